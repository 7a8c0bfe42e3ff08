/*
 * Holds a set of integer counters that Gson fills by reflection, binding each field to the
 * capitalized JSON key in its @SerializedName; other code then reads them through the getters.
 * Because the class implements Serializable, a filled instance can also be passed through Java
 * object serialization.
 */
package com.home.optima.pojo.NotificationCount;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NotificationCount implements Serializable {
    /**
     * A key missing from the JSON, or sent as null, leaves its int at 0. A reported 0 therefore
     * cannot be told apart from an absent count.
     */
    @SerializedName("ListingCountLastLogin")
    private int listingCountLastLogin;
    @SerializedName("NewHomeCount")
    private int newHomeCount;
    @SerializedName("SearchManagerCount")
    private int searchManagerCount;
    @SerializedName("NowListingCount")
    private int nowListingCount;
    @SerializedName("NewMessageCount")
    private int newMessageCount;
    @SerializedName("TodayListingCount")
    private int todayListingCount;
    /**
     * Has a getter but no setter, so only Gson's reflection writes this value.
     */
    @SerializedName("HomeWorthCount")
    private int homeWorthCount;

    public int getHomeWorthCount() {
        return homeWorthCount;
    }

    public int getNewHomeCount() {
        return newHomeCount;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public int getNowListingCount() {
        return nowListingCount;
    }

    public int getSearchManagerCount() {
        return searchManagerCount;
    }

    public int getTodayListingCount() {
        return todayListingCount;
    }

    public void setNewHomeCount(int newHomeCount) {
        this.newHomeCount = newHomeCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public void setNowListingCount(int nowListingCount) {
        this.nowListingCount = nowListingCount;
    }

    public void setSearchManagerCount(int searchManagerCount) {
        this.searchManagerCount = searchManagerCount;
    }

    public void setTodayListingCount(int todayListingCount) {
        this.todayListingCount = todayListingCount;
    }
}
