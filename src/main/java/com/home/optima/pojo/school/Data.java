/*
 * Gson fills schoolList from the SchoolList key; the list stays null when the key is absent.
 */
package com.home.optima.pojo.school;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The schools of a school search.
 */
public class Data {

    @Expose
    @SerializedName("SchoolList")
    private List<School> schoolList;

    public List<School> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(List<School> schoolList) {
        this.schoolList = schoolList;
    }
}
