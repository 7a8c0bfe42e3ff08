/*
 * Holds one home-details payload read by Gson, which matches each field to the JSON key in its
 * @SerializedName: mortgage terms text, a nested HomeDetail, a rebate-screen flag and a
 * disclaimer.
 */
package com.home.optima.pojo.homdedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("mortgageTerms")
    private String mortgageTerms;

    /**
     * Read from the JSON key "details", not "homeDetail".
     */
    @Expose
    @SerializedName("details")
    private HomeDetail homeDetail;

    /**
     * The key is capitalized; if it is absent from the JSON, the flag stays false.
     */
    @Expose
    @SerializedName("RebateScreenOn")
    private boolean rebateScreenOn;

    @Expose
    @SerializedName("Disclaimer")
    private String Disclaimer;

    public String getDisclaimer() {
        return Disclaimer;
    }

    public HomeDetail getHomeDetail() {
        return homeDetail;
    }

    public String getMortgageTerms() {
        return mortgageTerms;
    }

    public boolean isRebateScreenOn() {
        return rebateScreenOn;
    }

    /**
     * Assigns the capitalized field Disclaimer, not the parameter.
     */
    public void setDisclaimer(String disclaimer) {
        Disclaimer = disclaimer;
    }

    public void setHomeDetail(HomeDetail homeDetail) {
        this.homeDetail = homeDetail;
    }

    public void setMortgageTerms(String mortgageTerms) {
        this.mortgageTerms = mortgageTerms;
    }
}
