package com.home.optima.pojo;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * City list response; resultFlag reads 0 and the other fields null until set.
 */
public class CityResult {

    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("ResultFlag")
    private int resultFlag;
    @a_2
    @c_2("UserMessage")
    private Object userMessage;
    @a_2
    @c_2("Result")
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


    /**
     * Non-static inner class, so each City instance needs an enclosing CityResult instance to be
     * created.
     */
    public class City {

        @a_2
        @c_2("Icon")
        private Object icon;
        @a_2
        @c_2("ItemID")
        private String itemID;
        @a_2
        @c_2("ItemName")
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
