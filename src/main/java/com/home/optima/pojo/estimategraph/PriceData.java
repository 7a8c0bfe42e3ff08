/*
 * Estimate figures for one home, read from the PriceData JSON object: three string values plus a
 * float difference, each tied to its key by @SerializedName.
 */
package com.home.optima.pojo.estimategraph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceData {

    /**
     * Kept as a String, so whatever formatting the response carries is passed through untouched.
     */
    @Expose
    @SerializedName("HomeEstimate")
    private String homeEstimate;
    @Expose
    @SerializedName("HomeEstimateDescription")
    private String homeEstimateDescription;
    @Expose
    @SerializedName("HomeEstimateDiff")
    private String homeEstimateDiff;
    /**
     * Read from "HomeEstimateDiffDouble" into a float, so the JSON number is narrowed to float
     * precision. It stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("HomeEstimateDiffDouble")
    private float homeEstimateDiffDouble;

    public String getHomeEstimate() {
        return homeEstimate;
    }

    public String getHomeEstimateDescription() {
        return homeEstimateDescription;
    }

    public String getHomeEstimateDiff() {
        return homeEstimateDiff;
    }

    public float getHomeEstimateDiffDouble() {
        return homeEstimateDiffDouble;
    }

    public void setHomeEstimate(String homeEstimate) {
        this.homeEstimate = homeEstimate;
    }

    public void setHomeEstimateDescription(String homeEstimateDescription) {
        this.homeEstimateDescription = homeEstimateDescription;
    }

    public void setHomeEstimateDiff(String homeEstimateDiff) {
        this.homeEstimateDiff = homeEstimateDiff;
    }
}
