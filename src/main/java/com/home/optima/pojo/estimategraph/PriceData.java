package com.home.optima.pojo.estimategraph;

import k8.a_2;
import k8.c_2;

/**
 * HomeEstimate and HomeEstimateDiff are held as strings. homeEstimateDiffDouble is the only
 * numeric field, and it is a float. This class gives it a getter but no setter.
 */
public class PriceData {

    @a_2
    @c_2("HomeEstimate")
    private String homeEstimate;
    @a_2
    @c_2("HomeEstimateDescription")
    private String homeEstimateDescription;
    @a_2
    @c_2("HomeEstimateDiff")
    private String homeEstimateDiff;
    @a_2
    @c_2("HomeEstimateDiffDouble")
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
