/*
 * Holds one text value given at construction and returns it unchanged through getText.
 */
package com.fensabex.christmas.photocollage.widget;

public class Items {
    private String title;

    public Items(String title) {
        this.title = title;
    }

    public String getText() {
        return this.title;
    }
}
