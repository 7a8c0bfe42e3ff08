/*
 * Maps one row of the "SchoolGrades" list to four strings, the total, the school score, the
 * provincial score and the grade, with no parsing.
 */
package com.home.optima.pojo.school.schooldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolGrade {

    /**
     * The field is named Total with a capital T, unlike its neighbours; setTotal takes a lowercase
     * total, so the bare assignment there lands on this field.
     */
    @SerializedName("Total")
    @Expose
    private String Total;
    @SerializedName("SchoolScore")
    @Expose
    private String schoolScore;
    @SerializedName("ProvincialScore")
    @Expose
    private String provincialScore;
    @SerializedName("Grade")
    @Expose
    private String grade;

    public String getGrade() {
        return grade;
    }

    public String getProvincialScore() {
        return provincialScore;
    }

    public String getSchoolScore() {
        return schoolScore;
    }

    public String getTotal() {
        return Total;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setProvincialScore(String provincialScore) {
        this.provincialScore = provincialScore;
    }

    public void setSchoolScore(String schoolScore) {
        this.schoolScore = schoolScore;
    }

    public void setTotal(String total) {
        Total = total;
    }
}
