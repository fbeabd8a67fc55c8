package com.example.asmpro.widget.address.model;

/**
 * A province (the first level of the region picker).
 */
public class Province {
    private String name;

    public Province(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
