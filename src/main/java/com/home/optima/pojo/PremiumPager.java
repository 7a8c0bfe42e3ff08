/*
 * Holds a title, description and int icon for one page; the constructor sets all three and the
 * setters let each be replaced later.
 */
package com.home.optima.pojo;

public class PremiumPager {

    private String pageTitle,pageDescription;
    private int  icon;


    /**
     * Takes title before description; swapping them still compiles because both are String.
     */
    public PremiumPager(String pageTitle, String pageDescription, int icon) {
        this.pageTitle = pageTitle;
        this.pageDescription = pageDescription;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
