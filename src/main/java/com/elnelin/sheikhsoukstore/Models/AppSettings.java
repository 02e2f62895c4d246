/*
 * Keeps four sort-order flags in memory and mirrors each change into Paper's default book, so the
 * values survive app restarts. The constructor loads each flag, falling back to false when nothing
 * has been written yet. Each setter updates the field and then writes it back under the same key
 * it was read from. The flags are independent of each other, so more than one can be true at the
 * same time.
 */
package com.elnelin.sheikhsoukstore.Models;

import android.content.Context;

import io.paperdb.Paper;

public class AppSettings {
    private boolean sortMostRecentFirst;
    private boolean sortMostSellingFirst;
    private boolean sortMostExpensiveFirst;
    private boolean sortCheapestFirst;


    /**
     * Paper.init has to run before any Paper.book() call, which is why it comes first here.
     */
    public AppSettings(Context context) {
        Paper.init(context);
        this.sortMostRecentFirst = Paper.book().read("AppSettingsSortMostRecentFirst", false);
        this.sortMostSellingFirst = Paper.book().read("AppSettingsSortMostSellingFirst", false);
        this.sortMostExpensiveFirst = Paper.book().read("AppSettingsSortMostExpensiveFirst", false);
        this.sortCheapestFirst = Paper.book().read("AppSettingsSortCheapestFirst", false);
    }

    public boolean isSortMostRecentFirst() {
        return sortMostRecentFirst;
    }

    /**
     * The key written here must match the key read in the constructor, or the saved value would
     * not be loaded next time.
     */
    public void setSortMostRecentFirst(boolean sortMostRecentFirst) {
        this.sortMostRecentFirst = sortMostRecentFirst;
        Paper.book().write("AppSettingsSortMostRecentFirst", this.sortMostRecentFirst);
    }

    public boolean isSortMostSellingFirst() {
        return sortMostSellingFirst;
    }

    public void setSortMostSellingFirst(boolean sortMostSellingFirst) {
        this.sortMostSellingFirst = sortMostSellingFirst;
        Paper.book().write("AppSettingsSortMostSellingFirst", this.sortMostSellingFirst);
    }

    public boolean isSortMostExpensiveFirst() {
        return sortMostExpensiveFirst;
    }

    public void setSortMostExpensiveFirst(boolean sortMostExpensiveFirst) {
        this.sortMostExpensiveFirst = sortMostExpensiveFirst;
        Paper.book().write("AppSettingsSortMostExpensiveFirst", this.sortMostExpensiveFirst);
    }

    public boolean isSortCheapestFirst() {
        return sortCheapestFirst;
    }

    public void setSortCheapestFirst(boolean sortCheapestFirst) {
        this.sortCheapestFirst = sortCheapestFirst;
        Paper.book().write("AppSettingsSortCheapestFirst", this.sortCheapestFirst);
    }
}
