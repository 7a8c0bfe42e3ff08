/*
 * Holds the nested "data" object of a home-refunds response, which RefundDetails carries and Gson
 * fills from JSON. It has headings, a recommendation message and a list of testimonials, and each
 * field is bound to the capitalised key in its @SerializedName. Keys missing from the JSON leave
 * their field null.
 */
package com.home.optima.pojo.home.homerefunds;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("MainHeading")
    @Expose
    private String mainHeading;
    @SerializedName("RecommendMessage")
    @Expose
    private String recommendMessage;
    @SerializedName("SubHeading")
    @Expose
    private String subHeading;
    @SerializedName("Testimonials")
    @Expose
    private List<Recommendation> testimonials = null;

    public String getMainHeading() {
        return mainHeading;
    }

    public String getRecommendMessage() {
        return recommendMessage;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public List<Recommendation> getTestimonials() {
        return testimonials;
    }

    public void setMainHeading(String mainHeading) {
        this.mainHeading = mainHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setTestimonials(List<Recommendation> testimonials) {
        this.testimonials = testimonials;
    }
}
