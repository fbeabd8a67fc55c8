package com.example.asmpro.widget.address.model;

/**
 * A street (a fourth level; the region data shipped with the app stops at counties).
 */
public class Street {
    private String name;

    public Street(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
