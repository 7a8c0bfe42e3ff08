package com.home.optima.pojo.homdedetails;

import com.home.optima.pojo.CommonResponse;

import java.util.List;

import k8.Exposed;
import k8.SerializedKey;

public class ListingHistory extends CommonResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Inner (non-static) class, so each instance holds a reference to an enclosing ListingHistory.
     */
    public class Data {

        /**
         * Starts as null, not as an empty list; check it before iterating.
         */
        @Exposed
        @SerializedKey("HistoryData")
        private List<ListingHistoryDatum> listingHistoryData = null;

        public List<ListingHistoryDatum> getListingHistoryData() {
            return listingHistoryData;
        }
    }

}
