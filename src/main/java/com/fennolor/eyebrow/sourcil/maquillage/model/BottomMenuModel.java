package com.fennolor.eyebrow.sourcil.maquillage.model;

/**
 * One bottom menu item: the id CropActivity switches on and the label the adapter shows.
 */
public class BottomMenuModel {
    private int itemId;
    private String itemName;

    public BottomMenuModel(int itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
