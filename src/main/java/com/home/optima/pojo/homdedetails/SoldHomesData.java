package com.home.optima.pojo.homdedetails;

import com.home.optima.pojo.CommonResponse;

import java.util.List;

import k8.Exposed;
import k8.SerializedKey;

public class SoldHomesData  extends CommonResponse{

    /**
     * Here "data" holds the list directly, not an object wrapping it. The list starts null, and
     * the getter returns the stored list itself.
     */
    @Exposed
    @SerializedKey("data")
    private List<SoldHome> SoldHomes = null;

    /**
     *
     * @return
     * The soldHomes
     */
    public List<SoldHome> getSoldHomes() {
        return SoldHomes;
    }

}
