package com.mivorio.dev354518.app407430;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * The app's pages as the action bar's drop-down shows them to one page: each entry is a page's
 * title, and choosing another page's entry starts that page.
 */
final class PageList extends ArrayAdapter<CharSequence> implements ActionBar.OnNavigationListener {
    private final String[] pages;

    PageList(Context page, String[] pages) {
        super(page, android.R.layout.simple_spinner_dropdown_item);
        this.pages = pages;
        PackageManager packageManager = page.getPackageManager();
        for (String name : pages) {
            add(packageManager.resolveActivity(intentFor(name), 0).loadLabel(packageManager));
        }
    }

    private Intent intentFor(String name) {
        return new Intent().setClassName(getContext(), getContext().getPackageName() + "." + name);
    }

    @Override
    public final boolean onNavigationItemSelected(int position, long itemId) {
        // The bar also reports the page's own entry whenever the page selects it.
        if (!this.pages[position].equals(getContext().getClass().getSimpleName())) {
            getContext().startActivity(intentFor(this.pages[position]));
        }
        return true;
    }
}
