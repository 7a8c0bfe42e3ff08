/*
 * Holds the data section of a saved-homes response as Gson fills it: SavedHome entries under
 * "Results" and RatingType entries under "RatingType".
 */
package com.home.optima.pojo.savedhomes;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Both lists stay null, not empty, when their key is missing from the JSON.
     */
    @SerializedName("Results")
    @Expose
    private List<SavedHome> results = null;
    @SerializedName("RatingType")
    @Expose
    private List<RatingType> ratingType = null;

    public List<RatingType> getRatingType() {
        return ratingType;
    }

    public List<SavedHome> getResults() {
        return results;
    }

    public void setRatingType(List<RatingType> ratingType) {
        this.ratingType = ratingType;
    }

    public void setResults(List<SavedHome> results) {
        this.results = results;
    }
}
