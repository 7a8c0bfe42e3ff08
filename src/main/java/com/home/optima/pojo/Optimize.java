package com.home.optima.pojo;

/**
 * One choice of the optimize form's grids: its label and whether the user picked it.
 */
public class Optimize {
    private String name;
    private boolean selected;

    public Optimize(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
