/*
 * Holds the data section of a school-details response, mapping its "Result" object to a
 * SchoolDetails instance, or leaving null when that key is absent.
 */
package com.home.optima.pojo.school.schooldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("Result")
    @Expose
    private SchoolDetails schoolDetails;

    public SchoolDetails getSchoolDetails() {
        return schoolDetails;
    }

    public void setSchoolDetails(SchoolDetails schoolDetails) {
        this.schoolDetails = schoolDetails;
    }
}
