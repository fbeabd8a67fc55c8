package com.example.asmpro.widget.address.model;

/**
 * A county or district (the third level of the region picker).
 */
public class County {
    private String name;

    public County(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
