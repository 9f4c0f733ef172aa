/*
 * Holds a menu row whose id, icon and title are fixed at construction, plus flags that start false
 * and are set after the rows are built.
 */
package com.mg.subtitle.module.userinfo.my;

import androidx.annotation.DrawableRes;

/**
 * One row of the profile menu. First and last mark the rows that MenuAdapter draws with the top
 * and bottom shapes (isTop and isBottom read the same flags); MenuAdapter shows no divider or
 * new badge.
 */
public class PersonalMenuItem {
    private final int id;
    @DrawableRes
    private final int icon;
    private final String title;
    private boolean first;
    private boolean last;
    private boolean dividerVisible;
    private boolean newBadge;

    /**
     * icon must be a drawable resource id, which the annotation lets lint check at call sites.
     */
    public PersonalMenuItem(int id, @DrawableRes int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * isTop and isBottom return the values that setFirst and setLast store, so an item marked both
     * first and last reports both.
     */
    public boolean isTop() {
        return first;
    }

    public boolean isBottom() {
        return last;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public void setNewBadge(boolean newBadge) {
        this.newBadge = newBadge;
    }
}
