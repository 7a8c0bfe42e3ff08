/*
 * Maps one piece of property advice from JSON: a title, a description and an enable flag that
 * callers can read or overwrite.
 */
package com.home.optima.pojo.homdedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyAdvice {

    @Expose
    @SerializedName("AdviceDescription")
    private String adviceDescription;
    @Expose
    @SerializedName("AdviceTitle")
    private String adviceTitle;
    /**
     * A boxed Boolean with three states: true, false, or null when IsAdviceEnabled is absent or
     * null; unboxing null, as in if (getIsAdviceEnabled()), throws NullPointerException.
     */
    @Expose
    @SerializedName("IsAdviceEnabled")
    private Boolean isAdviceEnabled;

    /**
     *
     * @return
     * The adviceDescription
     */
    public String getAdviceDescription() {
        return adviceDescription;
    }

    /**
     *
     * @return
     * The adviceTitle
     */
    public String getAdviceTitle() {
        return adviceTitle;
    }

    /**
     *
     * @return
     * The isAdviceEnabled
     */
    public Boolean getIsAdviceEnabled() {
        // Returns the raw wrapper; Boolean.TRUE.equals(getIsAdviceEnabled()) treats null as false.
        return isAdviceEnabled;
    }

    /**
     *
     * @param adviceDescription
     * The AdviceDescription
     */
    public void setAdviceDescription(String adviceDescription) {
        this.adviceDescription = adviceDescription;
    }

    /**
     *
     * @param adviceTitle
     * The AdviceTitle
     */
    public void setAdviceTitle(String adviceTitle) {
        this.adviceTitle = adviceTitle;
    }

    /**
     *
     * @param isAdviceEnabled
     * The IsAdviceEnabled
     */
    public void setIsAdviceEnabled(Boolean isAdviceEnabled) {
        this.isAdviceEnabled = isAdviceEnabled;
    }

}
