package com.example.asmpro.widget.address.model;

/**
 * A city (the second level of the region picker).
 */
public class City {
    private String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
