package com.home.optima.pojo.homdedetails;

import k8.Exposed;
import k8.SerializedKey;

public class PropertyAdvice {

    @Exposed
    @SerializedKey("AdviceDescription")
    private String adviceDescription;
    @Exposed
    @SerializedKey("AdviceTitle")
    private String adviceTitle;
    /**
     * Boxed Boolean, so getIsAdviceEnabled can return null, and using that directly in an if
     * statement throws NullPointerException on unboxing. Boolean.TRUE.equals(...) treats null as
     * false.
     */
    @Exposed
    @SerializedKey("IsAdviceEnabled")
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
