package com.home.optima.pojo.homdedetails;

import k8.Exposed;
import k8.SerializedKey;

/**
 * One room or extra-feature row. Details, Dimensions, Level and Type are all plain Strings;
 * nothing here parses or validates them, so callers needing numeric sizes or an ordering of levels
 * must do that themselves.
 */
public class RoomsAndExtra {

    @Exposed
    @SerializedKey("Details")
    private String details;
    @Exposed
    @SerializedKey("Dimensions")
    private String dimensions;
    @Exposed
    @SerializedKey("Level")
    private String level;
    @Exposed
    @SerializedKey("Type")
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
