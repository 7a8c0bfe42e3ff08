/*
 * Maps a score entry with an int "Score", a string "Grade" and an untyped "CategoryName", all
 * filled by Gson.
 */
package com.home.optima.pojo.school.schooldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolMaxScore {
    @SerializedName("Score")
    @Expose
    private int score;
    @SerializedName("Grade")
    @Expose
    private String grade;
    /**
     * Typed as Object, so Gson stores whatever the JSON holds, such as a String, a Double, a map
     * or null; callers check the type before use.
     */
    @SerializedName("CategoryName")
    @Expose
    private Object categoryName;

    public Object getCategoryName() {
        return categoryName;
    }

    public String getGrade() {
        return grade;
    }

    public int getScore() {
        return score;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
