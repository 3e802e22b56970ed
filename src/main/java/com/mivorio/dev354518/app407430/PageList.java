/*
 * Drop-down adapter and navigation listener for one page's action bar. The constructor turns each
 * class name into its activity's label. Choosing an entry starts that activity, unless the entry
 * names the current page. Entries are added in array order, so position n always maps to pages[n].
 */
package com.mivorio.dev354518.app407430;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

/**
 * The app's pages as the action bar's drop-down shows them to one page: each entry is a page's
 * title, and choosing another page's entry starts that page.
 */
final class PageList extends ArrayAdapter<CharSequence> implements ActionBar.OnNavigationListener {
    private final SherlockActivity page;
    private final String[] pages;

    PageList(SherlockActivity page, String[] pages) {
        // The entries are drawn with the bar's own theme, so they read on a dark bar too.
        super(page.getSupportActionBar().getThemedContext(), R.layout.sherlock_spinner_item);
        setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Else the bar's spinner gives the open list the page's light theme, on the bar's dark popup.
            setDropDownViewTheme(getContext().getTheme());
        }
        this.page = page;
        this.pages = pages;
        PackageManager packageManager = page.getPackageManager();
        for (String name : pages) {
            // resolveActivity gives null for a name with no declared activity in this package, so
            // every array entry must name one.
            add(packageManager.resolveActivity(intentFor(name), 0).loadLabel(packageManager));
        }
    }

    private Intent intentFor(String name) {
        // Example: the name Custompage203490 becomes the class
        // com.mivorio.dev354518.app407430.Custompage203490 in this package.
        return new Intent().setClassName(this.page, this.page.getPackageName() + "." + name);
    }

    @Override
    public final boolean onNavigationItemSelected(int position, long itemId) {
        // The bar also reports the page's own entry whenever the page selects it.
        if (!this.pages[position].equals(this.page.getClass().getSimpleName())) {
            this.page.startActivity(intentFor(this.pages[position]));
        }
        // Always true, so the bar treats every selection as handled.
        return true;
    }
}
