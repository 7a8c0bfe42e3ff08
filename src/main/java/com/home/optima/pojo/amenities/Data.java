/*
 * Holds the body of the amenities response: convenience and walk-score summary values, an image
 * base path, and the GroupRatings array. Gson turns that array into Category objects, and each
 * Category carries its own SubCategory list. Callers reach it through AmenitiesResult.getData and
 * walk the groups with getCategories.
 */
package com.home.optima.pojo.amenities;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Every scalar here is a String even where the value looks numeric. Gson reads a JSON number
     * such as 85 as "85" and a boolean as "true", so parse before comparing.
     */
    @Expose
    @SerializedName("ConvienceStatus")
    private String convienceStatus;

    @Expose
    @SerializedName("ConvienceRating")
    private String convienceRating;
    @Expose
    @SerializedName("WalkScore")
    private String walkScore;
    @Expose
    @SerializedName("BaseImgPath")
    private String baseImgPath;
    /**
     * Null when GroupRatings is absent, whereas an empty JSON array yields an empty list.
     */
    @Expose
    @SerializedName("GroupRatings")
    private List<Category> categories;
    /**
     * The field name starts with a capital, unlike its setter's parameter, so the setter assigns
     * it without this.
     */
    @Expose
    @SerializedName("ConvienceRatingDescription")
    private String ConvienceRatingDescription;
    /**
     * The accessors for tTotalCat and tTotalSR are spelled getTTotalCat/setTTotalCat and
     * getTTotalSR/setTTotalSR, which differ in case from the field names.
     */
    @Expose
    @SerializedName("tTotalCat")
    private String tTotalCat;
    @Expose
    @SerializedName("tTotalSR")
    private String tTotalSR;

    public String getBaseImgPath() {
        return baseImgPath;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getConvienceRating() {
        return convienceRating;
    }

    public String getConvienceRatingDescription() {
        return ConvienceRatingDescription;
    }

    public String getConvienceStatus() {
        return convienceStatus;
    }

    public String getTTotalCat() {
        return tTotalCat;
    }

    public String getTTotalSR() {
        return tTotalSR;
    }

    public String getWalkScore() {
        return walkScore;
    }

    public void setBaseImgPath(String baseImgPath) {
        this.baseImgPath = baseImgPath;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setConvienceRating(String convienceRating) {
        this.convienceRating = convienceRating;
    }

    public void setConvienceRatingDescription(String convienceRatingDescription) {
        ConvienceRatingDescription = convienceRatingDescription;
    }

    public void setConvienceStatus(String convienceStatus) {
        this.convienceStatus = convienceStatus;
    }

    public void setTTotalCat(String tTotalCat) {
        this.tTotalCat = tTotalCat;
    }

    public void setTTotalSR(String tTotalSR) {
        this.tTotalSR = tTotalSR;
    }

    public void setWalkScore(String walkScore) {
        this.walkScore = walkScore;
    }

}
