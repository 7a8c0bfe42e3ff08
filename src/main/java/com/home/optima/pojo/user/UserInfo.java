/*
 * Carries the user record returned inside update-info replies, together with app-level switches:
 * the app version, a maintenance flag, rating-prompt texts and whether access without login is
 * allowed. Gson fills each field from the JSON key named in its @SerializedName, and it reads
 * RealtorDetails as a nested object of that type.
 */
package com.home.optima.pojo.user;

import com.home.optima.pojo.RealtorDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * The three boolean flags are primitives, so a reply that omits any of them reads as false
     * rather than unknown.
     */
    @Expose
    @SerializedName("AccessWithoutLogin")
    private boolean accessWithoutLogin;
    /**
     * AppVersion is kept as raw text; nothing here parses or compares versions.
     */
    @Expose
    @SerializedName("AppVersion")
    private String appVersion;
    @Expose
    @SerializedName("AskForRating")
    private boolean askForRating;
    /**
     * Gson matches keys case-sensitively, so the key must be spelled DownforMaintenance exactly as
     * the server sends it, lowercase f included.
     */
    @Expose
    @SerializedName("DownforMaintenance")
    private boolean downforMaintenance;
    @Expose
    @SerializedName("RatingDescription")
    private String ratingDescription;
    @Expose
    @SerializedName("RatingTitle")
    private String ratingTitle;
    /**
     * Null when the key is absent or its JSON value is null.
     */
    @Expose
    @SerializedName("RealtorDetails")
    private RealtorDetails realtorDetails;
    @Expose
    @SerializedName("UserID")
    private String userID;

    public String getAppVersion() {
        return appVersion;
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    public String getRatingTitle() {
        return ratingTitle;
    }

    public RealtorDetails getRealtorDetails() {
        return realtorDetails;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isAccessWithoutLogin() {
        return accessWithoutLogin;
    }

    public boolean isAskForRating() {
        return askForRating;
    }

    public boolean isDownforMaintenance() {
        return downforMaintenance;
    }

    public void setAccessWithoutLogin(boolean accessWithoutLogin) {
        this.accessWithoutLogin = accessWithoutLogin;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAskForRating(boolean askForRating) {
        this.askForRating = askForRating;
    }

    public void setDownforMaintenance(boolean downforMaintenance) {
        this.downforMaintenance = downforMaintenance;
    }

    public void setRatingDescription(String ratingDescription) {
        this.ratingDescription = ratingDescription;
    }

    public void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    public void setRealtorDetails(RealtorDetails realtorDetails) {
        this.realtorDetails = realtorDetails;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
