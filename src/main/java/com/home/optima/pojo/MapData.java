/*
 * Pairs a parameter string with a selected flag; both are set once in the constructor and only
 * read afterwards.
 */
package com.home.optima.pojo;

public class MapData {
    private boolean isSelected;
    private String param;

    public MapData(String param, boolean isSelected) {
        this.param = param;
        this.isSelected = isSelected;
    }

    public String getParam() {
        return param;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
