/*
 * Holds a mutable pairing of an int icon identifier and a title string, with no validation, so
 * either may change after construction and title may be null.
 */
package com.example.asmpro.ui.fragment.shop.bean;

public class ShopItemSelect {
private int IcoId;
private String title;

    public ShopItemSelect(int icoId, String title) {
        // The parameter differs from the field only in case, so this assignment needs no this.
        IcoId = icoId;
        this.title = title;
    }

    public int getIcoId() {
        return IcoId;
    }

    public void setIcoId(int icoId) {
        IcoId = icoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
