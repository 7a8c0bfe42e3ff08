/*
 * One selectable answer option, built in code rather than from JSON since it has no Gson
 * annotations. It holds two text lines, an int icon value and a selection flag, and
 * MortgageQuestion keeps lists of these.
 */
package com.home.optima.pojo.mortgage;

public class MortgageAnswer {
    private int icon;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;
    private String answer1;
    private String answer2;

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
