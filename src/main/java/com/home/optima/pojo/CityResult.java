/*
 * Holds a city list response decoded by Gson: the JSON keys Message, ResultFlag, UserMessage and
 * Result map onto the fields of CityResult, and each element of the Result array becomes a City
 * with an item id, name and icon. The getters and setters only read and write those fields.
 */
package com.home.optima.pojo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityResult {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResultFlag")
    private int resultFlag;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives (string, number, map,
     * list or null), and callers must check its type before using it.
     */
    @Expose
    @SerializedName("UserMessage")
    private Object userMessage;
    /**
     * Stays null when the JSON has no Result key, so check for null before iterating.
     */
    @Expose
    @SerializedName("Result")
    private List<City> cities = null;

    public List<City> getCities() {
        return cities;
    }

    public String getMessage() {
        return message;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public Object getUserMessage() {
        return userMessage;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setUserMessage(Object userMessage) {
        this.userMessage = userMessage;
    }


    public class City {

        @Expose
        @SerializedName("Icon")
        private Object icon;
        @Expose
        @SerializedName("ItemID")
        private String itemID;
        @Expose
        @SerializedName("ItemName")
        private String itemName;

        public Object getIcon() {
            return icon;
        }

        public String getItemID() {
            return itemID;
        }

        public String getItemName() {
            return itemName;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public void setItemID(String itemID) {
            this.itemID = itemID;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

    }

}
