/*
 * Models one selectable day for booking a tour: the constructor fixes its date parts and schedule
 * date, and only the selection flag can change afterwards.
 */
package com.home.optima.pojo.home;

public class ScheduleTour {

    private String date;
    private String dayOfWeek;
    private String month;
    private String monthName;
    private String year;

    /**
     * Starts false and is the only field with a setter, so all other values stay as constructed.
     */
    private boolean isSelected;

    public String getScheduleDate() {
        return scheduleDate;
    }

    private String scheduleDate;

    /**
     * Argument order is date, month, year, dayOfWeek, monthName, scheduleDate, unlike the field
     * order, so swapping two strings still compiles.
     */
    public ScheduleTour(String date, String month, String year, String dayOfWeek, String monthName, String scheduleDate){
        this.date =date;
        this.month =month;
        this.year =year;
        this.dayOfWeek =dayOfWeek;
        this.monthName =monthName;
        this.scheduleDate =scheduleDate;
    }
    public String getDate() {
        return date;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getMonth() {
        return month;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getYear() {
        return year;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
