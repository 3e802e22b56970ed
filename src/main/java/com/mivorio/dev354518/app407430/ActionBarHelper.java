/*
 * Static helpers that every page calls to build its action bar. setUp puts the bar in list
 * navigation, with one PageList as both the drop-down's adapter and its listener.
 * getNavigationPosition finds the page's entry so that applyNavigation can select it. The common
 * menu adds About and Share, and handleMenuItem answers About. The position is the index of the
 * page's simple class name in the list array, so it matches the drop-down only when the PageList
 * was built from that same array.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * What every page's action bar shares: the drop-down of the app's pages, and the common menu items
 * beside each page's own.
 */
final class ActionBarHelper {
    private ActionBarHelper() {}

    /**
     * The page's position in the app's list of pages, which is also its drop-down entry.
     */
    static int getNavigationPosition(Context page) {
        // Example: a page whose class name is the first entry of the array gets 0; a class name
        // absent from the array gets -1 from indexOf.
        return Arrays.asList(page.getResources().getStringArray(R.array.list)).indexOf(page.getClass().getSimpleName());
    }

    static void setUp(ActionBar bar, boolean homeAsUp, PageList pages) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
        // The drop-down takes the title's place.
        bar.setDisplayShowTitleEnabled(false);
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        // The same PageList draws the entries and starts the chosen page.
        bar.setListNavigationCallbacks(pages, pages);
    }

    static void applyNavigation(Activity page, ActionBar bar, int position) {
        // Selecting the entry makes the bar report it to the PageList listener, which does not
        // restart the page for its own entry.
        selectNavigationItem(bar, position);
    }

    static void selectNavigationItem(ActionBar bar, int position) {
        bar.setSelectedNavigationItem(position);
    }

    /**
     * Adds About and Share; Share shows only while its provider's check allows it.
     */
    static void addCommonMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
        MenuItem share = menu.findItem(R.id.share);
        // The cast needs the menu resource to declare ShareActionProvider as the share item's
        // provider; the check runs once here, each time the menu is built.
        share.setVisible(((ShareActionProvider) share.getActionProvider()).visibility.isVisible());
    }

    /**
     * Returns false for an item it does not handle, so the page's own fallback runs.
     */
    static boolean handleMenuItem(Activity page, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            page.startActivity(new Intent(page, About54037.class));
            return true;
        }
        return false;
    }
}
