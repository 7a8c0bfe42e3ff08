/*
 * The inner "data" object of a ListingCommission response, carrying only the ListingCommission
 * value as a String, so any numeric use needs parsing by the caller.
 */
package com.home.optima.pojo.listingcommission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("ListingCommission")
    @Expose
    private String listingCommission;

    public String getListingCommission() {
        return listingCommission;
    }

    public void setListingCommission(String listingCommission) {
        this.listingCommission = listingCommission;
    }

}
