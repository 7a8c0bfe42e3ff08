/*
 * Describes one user message as exchanged in JSON: sender and recipient text, a timestamp, display
 * and navigation hints, and read state. Gson reads and writes the fields directly by their
 * @SerializedName keys, so the accessors matter only to Java callers. The read-state field is
 * reached through two getter names and two setter names.
 */
package com.home.optima.pojo.usermessage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserMessage {

    @Expose
    @SerializedName("ByEmail")
    private String byEmail;
    @Expose
    @SerializedName("ByHomeOptima")
    private boolean byHomeOptima;
    /**
     * DateTime stays a raw string; this class does no date parsing or time-zone handling, so
     * callers parse it in whatever format arrives.
     */
    @Expose
    @SerializedName("DateTime")
    private String dateTime;
    @Expose
    @SerializedName("ExtraInfo")
    private String extraInfo;
    @Expose
    @SerializedName("From")
    private String from;
    /**
     * Because the field name starts with "is", isIsMessageRead and setIsMessageRead follow the
     * field name, while isMessageRead and setMessageRead follow the property name; both pairs read
     * and write this one field.
     */
    @Expose
    @SerializedName("IsMessageRead")
    private boolean isMessageRead;
    /**
     * This Message belongs to the nested object, so Gson keeps it apart from the wrapper's Message
     * at the outer level.
     */
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * PageToRedirect, ExtraInfo and ProfilePic are plain text passed through unchanged; each is
     * null when its key is absent.
     */
    @Expose
    @SerializedName("PageToRedirect")
    private String pageToRedirect;
    @Expose
    @SerializedName("ProfilePic")
    private String profilePic;
    /**
     * ShowButton and ToShow are primitive booleans, so each defaults to false when missing.
     */
    @Expose
    @SerializedName("ShowButton")
    private boolean showButton;
    @Expose
    @SerializedName("To")
    private String to;
    @Expose
    @SerializedName("ToShow")
    private boolean toShow;
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("UserName")
    private String userName;

    public String getByEmail() {
        return byEmail;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getPageToRedirect() {
        return pageToRedirect;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getTo() {
        return to;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isByHomeOptima() {
        return byHomeOptima;
    }

    /**
     * Returns the same field as isMessageRead().
     */
    public boolean isIsMessageRead() {
        return isMessageRead;
    }

    public boolean isMessageRead() {
        return isMessageRead;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public boolean isToShow() {
        return toShow;
    }

    public void setByEmail(String byEmail) {
        this.byEmail = byEmail;
    }

    public void setByHomeOptima(boolean byHomeOptima) {
        this.byHomeOptima = byHomeOptima;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Writes the same field as setMessageRead, so whichever setter runs last wins.
     */
    public void setIsMessageRead(boolean isMessageRead) {
        this.isMessageRead = isMessageRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageRead(boolean isMessageRead) {
        this.isMessageRead = isMessageRead;
    }

    public void setPageToRedirect(String pageToRedirect) {
        this.pageToRedirect = pageToRedirect;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToShow(boolean toShow) {
        this.toShow = toShow;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
