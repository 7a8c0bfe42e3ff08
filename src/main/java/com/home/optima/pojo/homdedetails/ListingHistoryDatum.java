package com.home.optima.pojo.homdedetails;

import k8.Exposed;
import k8.SerializedKey;

/**
 * One row of a listing's history. Every field is a String, so day counts, prices and dates must be
 * parsed by callers before any arithmetic or ordering.
 */
public class ListingHistoryDatum {

    @Exposed
    @SerializedKey("DOM")
    private String dOM;
    @Exposed
    @SerializedKey("HowMuch")
    private String howMuch;
    @Exposed
    @SerializedKey("When")
    private String when;
    @Exposed
    @SerializedKey("WhenNew")
    private String whenNew;
    /**
     * Status, WhenNew and MLS have getters only; the setters here cover DOM, HowMuch and When
     * alone.
     */
    @Exposed
    @SerializedKey("Status")
    private String status;
    @Exposed
    @SerializedKey("MLS")
    private String MLS;

    /**
     *
     * @return
     * The dOM
     */
    public String getDOM() {
        return dOM;
    }

    /**
     *
     * @return
     * The howMuch
     */
    public String getHowMuch() {
        return howMuch;
    }

    /**
     *
     * @return
     * The MLS
     */
    public String getMLS() {
        return MLS;
    }

    public String getStatus() {
        return status;
    }

    /**
     *
     * @return
     * The when
     */
    public String getWhen() {
        return when;
    }

    public String getWhenNew() {
        return whenNew;
    }

    /**
     *
     * @param dOM
     * The DOM
     */
    public void setDOM(String dOM) {
        this.dOM = dOM;
    }

    /**
     *
     * @param howMuch
     * The HowMuch
     */
    public void setHowMuch(String howMuch) {
        this.howMuch = howMuch;
    }

    /**
     *
     * @param when
     * The When
     */
    public void setWhen(String when) {
        this.when = when;
    }

}
