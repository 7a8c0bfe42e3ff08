package com.home.optima.pojo.listingcommission;

import k8.a_2;
import k8.c_2;

public class Data {

    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    @c_2("ListingCommission")
    @a_2
    private String listingCommission;

    public String getListingCommission() {
        return listingCommission;
    }

    public void setListingCommission(String listingCommission) {
        this.listingCommission = listingCommission;
    }

}
