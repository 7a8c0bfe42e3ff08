package com.home.optima.pojo.NotificationCount;

import java.io.Serializable;

import k8.c_2;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field breaks reading copies serialized before the change.
 */
public class NotificationCount implements Serializable {
    /**
     * Every count is a primitive int, so a count that is never set reads as 0 and cannot be told
     * apart from a real zero.
     */
    @c_2("ListingCountLastLogin")
    private int listingCountLastLogin;
    @c_2("NewHomeCount")
    private int newHomeCount;
    @c_2("SearchManagerCount")
    private int searchManagerCount;
    @c_2("NowListingCount")
    private int nowListingCount;
    @c_2("NewMessageCount")
    private int newMessageCount;
    @c_2("TodayListingCount")
    private int todayListingCount;
    @c_2("HomeWorthCount")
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
