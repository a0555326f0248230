/*
 * Immutable pair of a category label and the drawable resource id that ExpandableListAdapter shows
 * beside it.
 */
package com.cyvivia.abcsong.contact;

/**
 * A category on the home screen: its label and the drawable id of its picture.
 */
public class Child {
    private String name;
    private int image;

    public Child(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
