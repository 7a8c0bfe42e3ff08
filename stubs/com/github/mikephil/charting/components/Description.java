// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description: a text a chart draws in its
// bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
