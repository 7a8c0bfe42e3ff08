/*
 * Immutable pair of a display name and an int image value, both fixed by the constructor.
 */
package com.home.optima.pojo;

public class HomeDetailItem {
    private String itemName;
    private int itemImage;

    public HomeDetailItem(String itemName, int itemImage) {
        this.itemName = itemName;
        this.itemImage = itemImage;
    }

    public int getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
    }
}
