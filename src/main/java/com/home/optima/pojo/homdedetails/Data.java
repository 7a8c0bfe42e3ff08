package com.home.optima.pojo.homdedetails;

import k8.Exposed;
import k8.JsonName;

public class Data {

    @Exposed
    @JsonName("mortgageTerms")
    private String mortgageTerms;

    /**
     * The annotation name "details" differs from the field name, so keep it when renaming.
     */
    @Exposed
    @JsonName("details")
    private HomeDetail homeDetail;

    /**
     * No setter exists; as a primitive boolean this reads false until something outside this class
     * assigns it.
     */
    @Exposed
    @JsonName("RebateScreenOn")
    private boolean rebateScreenOn;

    @Exposed
    @JsonName("Disclaimer")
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
