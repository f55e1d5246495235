/*
 * Immutable data for one More apps row: icon is a drawable resource id. toString() returns name,
 * which ArrayAdapter shows as the row's main text.
 */
package com.selravo.phonecleaner.model;

public class MoreAppItem {

    public final int icon;
    public final String name;
    public final String rating;
    public final String link;

    public MoreAppItem(int icon, String name, String rating, String link) {
        this.icon = icon;
        this.name = name;
        this.rating = rating;
        this.link = link;
    }

    @Override
    public String toString() {
        return name;
    }
}
