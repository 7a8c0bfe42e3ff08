/*
 * Wraps a sold-homes reply whose data key is an array of SoldHome objects, alongside any
 * CommonResponse fields.
 */
package com.home.optima.pojo.homdedetails;

import com.home.optima.pojo.CommonResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoldHomesData  extends CommonResponse{

    @Expose
    @SerializedName("data")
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
