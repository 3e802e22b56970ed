/*
 * Looks up the named array resource at run time and passes its class names, unchanged and in
 * order, to a new PageList; the name must match an array resource in this package.
 */
package com.mivorio.dev354518.app407430;

import android.content.res.Resources;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Loads a list of the app's pages from the array resource of that name, which holds the pages'
 * class names in navigation order.
 */
final class ListLoader {
    PageList load(SherlockActivity page, String name) {
        Resources resources = page.getResources();
        return new PageList(page, resources.getStringArray(resources.getIdentifier(name, "array", page.getPackageName())));
    }
}
