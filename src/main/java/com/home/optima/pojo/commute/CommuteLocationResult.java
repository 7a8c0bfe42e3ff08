/*
 * Wraps the response listing a user's saved commute locations: Gson maps JSON "data" to a list of
 * CommuteLocation, along with "Message" and "ResultFlag".
 */
package com.home.optima.pojo.commute;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommuteLocationResult {
    public List<CommuteLocation> getCommuteLocations() {
        return commuteLocations;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setCommuteLocations(List<CommuteLocation> commuteLocations) {
        this.commuteLocations = commuteLocations;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * The JSON key is "data" even though the field is commuteLocations. The list stays null when
     * the key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<CommuteLocation> commuteLocations = null;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
}
