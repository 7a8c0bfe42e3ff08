/*
 * Represents one rating group whose "Items" array becomes a list of SubCategory entries. By
 * implementing the expandable RecyclerView library's Parent interface, each Category can act as a
 * collapsible row whose children are that same list.
 */
package com.home.optima.pojo.amenities;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public class Category implements Parent<SubCategory> {
    /**
     * Rating and Score are kept as raw strings, so any arithmetic on them needs parsing first.
     */
    @Expose
    @SerializedName("Rating")
    private String rating;
    /**
     * The null initializer remains when "Items" is missing, and getChildList then returns null
     * rather than an empty list.
     */
    @Expose
    @SerializedName("Items")
    private List<SubCategory> subCategories = null;
    @Expose
    @SerializedName("RatingStatus")
    private String ratingStatus;
    @Expose
    @SerializedName("Score")
    private String score;
    @Expose
    @SerializedName("Group")
    private String group;

    /**
     * Returns the same list object as getSubCategories, so a change made through either one is
     * seen by both.
     */
    @Override
    public List<SubCategory> getChildList() {
        return subCategories;
    }

    public String getGroup() {
        return group;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingStatus() {
        return ratingStatus;
    }

    public String getScore() {
        return score;
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    /**
     * Fixed at false, so every group starts collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingStatus(String ratingStatus) {
        this.ratingStatus = ratingStatus;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubCategories(List<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }
}
