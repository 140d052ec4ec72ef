/*
 * The fields are public and mutable: the constructor sets them, but they stay writable afterwards.
 */
package app.model;

/**
 * One row of the main menu's drawer: an icon resource and its label, read by IconArrayAdapter.
 */
public class DrawerItem {
    public int icon;
    public String name;

    public DrawerItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
