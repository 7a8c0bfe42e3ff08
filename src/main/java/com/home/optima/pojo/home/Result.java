package com.home.optima.pojo.home;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One group of the home search result, holding its homes.
 */
public class Result {

    @Expose
    @SerializedName("Homes")
    private List<Home> homes;

    public List<Home> getHomes() {
        return homes;
    }

    public void setHomes(List<Home> homes) {
        this.homes = homes;
    }
}
