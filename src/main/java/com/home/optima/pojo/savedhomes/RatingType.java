/*
 * Maps one JSON object with keys "ID" and "Value" to two strings through Gson; each stays null
 * when its key is absent, and nothing here parses a number.
 */
package com.home.optima.pojo.savedhomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingType {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Value")
    @Expose
    private String value;

    public String getID() {
        return iD;
    }

    public String getValue() {
        return value;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
