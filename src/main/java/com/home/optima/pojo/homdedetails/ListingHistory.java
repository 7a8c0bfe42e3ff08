/*
 * Wraps a listing-history reply: besides any CommonResponse fields, a nested Data object holds the
 * HistoryData list of entries.
 */
package com.home.optima.pojo.homdedetails;

import com.home.optima.pojo.CommonResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListingHistory extends CommonResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        @Expose
        @SerializedName("HistoryData")
        private List<ListingHistoryDatum> listingHistoryData = null;

        public List<ListingHistoryDatum> getListingHistoryData() {
            return listingHistoryData;
        }
    }

}
