package com.home.optima.pojo.homdedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One room or extra-feature row. Details, Dimensions, Level and Type are all plain Strings;
 * nothing here parses or validates them, so callers needing numeric sizes or an ordering of levels
 * must do that themselves.
 */
public class RoomsAndExtra {

    @Expose
    @SerializedName("Details")
    private String details;
    @Expose
    @SerializedName("Dimensions")
    private String dimensions;
    @Expose
    @SerializedName("Level")
    private String level;
    @Expose
    @SerializedName("Type")
    private String type;

    /**
     *
     * @return
     * The details
     */
    public String getDetails() {
        return details;
    }

    /**
     *
     * @return
     * The dimensions
     */
    public String getDimensions() {
        return dimensions;
    }

    /**
     *
     * @return
     * The level
     */
    public String getLevel() {
        return level;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param details
     * The Details
     */
    public void setDetails(String details) {
        this.details = details;
    }

    /**
     *
     * @param dimensions
     * The Dimensions
     */
    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    /**
     *
     * @param level
     * The Level
     */
    public void setLevel(String level) {
        this.level = level;
    }

    /**
     *
     * @param type
     * The Type
     */
    public void setType(String type) {
        this.type = type;
    }

}
