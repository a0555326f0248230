/*
 * Holds a group label and its list of Child categories. The list is kept by reference, so the
 * adapter's child counts follow any later change made to it.
 */
package com.cyvivia.abcsong.contact;

import java.util.ArrayList;

/**
 * A group of categories on the home screen, shown under its name.
 */
public class Group {
    private String name;
    private ArrayList<Child> items;

    public Group(String name, ArrayList<Child> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Child> getItems() {
        return items;
    }
}
