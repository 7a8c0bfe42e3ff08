package com.home.optima.pojo.home.homerefunds;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Holds the refund page headings, message and testimonials. recommendMessage has no setter, so
 * outside code can only read it.
 */
public class Data {

    @c_2("MainHeading")
    @a_2
    private String mainHeading;
    @c_2("RecommendMessage")
    @a_2
    private String recommendMessage;
    @c_2("SubHeading")
    @a_2
    private String subHeading;
    /**
     * Starts as null, not an empty list. getTestimonials returns the stored list itself, so
     * callers must null-check it, and any change they make shows here.
     */
    @c_2("Testimonials")
    @a_2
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
