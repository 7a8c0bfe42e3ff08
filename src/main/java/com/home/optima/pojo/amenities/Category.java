package com.home.optima.pojo.amenities;

import java.util.List;

import k8.a_2;
import k8.c_2;

import u1.b_2;

public class Category implements b_2<SubCategory> {
    /**
     * Rating and Score are Strings, so they must be parsed before numeric ordering or arithmetic.
     */
    @a_2
    @c_2("Rating")
    private String rating;
    /**
     * Starts as null, not an empty list, so getChildList and getSubCategories can both return
     * null.
     */
    @a_2
    @c_2("Items")
    private List<SubCategory> subCategories = null;
    @a_2
    @c_2("RatingStatus")
    private String ratingStatus;
    @a_2
    @c_2("Score")
    private String score;
    @a_2
    @c_2("Group")
    private String group;

    /**
     * Returns the same list reference as getSubCategories, so a change made through one is seen
     * through the other.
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
     * Returns false for every instance, whatever its content or child count.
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
