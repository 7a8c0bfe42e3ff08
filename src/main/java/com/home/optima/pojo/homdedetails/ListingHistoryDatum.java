/*
 * Maps one listing-history row from JSON, keeping every value, counts and prices included, as the
 * raw string the server sends. Only some fields have setters, so Status, WhenNew and MLS can be
 * filled only through deserialization.
 */
package com.home.optima.pojo.homdedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListingHistoryDatum {

    @Expose
    @SerializedName("DOM")
    private String dOM;
    @Expose
    @SerializedName("HowMuch")
    private String howMuch;
    @Expose
    @SerializedName("When")
    private String when;
    /**
     * Kept apart from When; both arrive as unparsed strings, so any date handling is left to
     * callers.
     */
    @Expose
    @SerializedName("WhenNew")
    private String whenNew;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("MLS")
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
