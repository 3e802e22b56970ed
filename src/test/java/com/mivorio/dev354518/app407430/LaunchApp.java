/*
 * Plays the Android launcher: it finds the package's launch activity, starts it through the whole
 * lifecycle and prints its title, the drop-down entries with the selected one starred, and the URL
 * its WebView last loaded.
 */
package com.mivorio.dev354518.app407430;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does and prints its first screen. It plays the host's part only and
 * checks nothing; a plain test run leaves it out (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // This is the activity the manifest marks as the launcher, the same intent PageTest
        // checks.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> page = Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the menu and navigation
        // exist before they are read.
        Activity activity = Robolectric.buildActivity(page.asSubclass(Activity.class), launch).setup().get();
        // Runs everything queued on the main looper, so work posted during startup has finished
        // before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen:  " + activity.getTitle() + " (" + page.getSimpleName() + ")");
        // The casts assume the launch activity is a SherlockActivity and throw ClassCastException
        // otherwise.
        ActionBar bar = ((SherlockActivity) activity).getSupportActionBar();
        // The action bar only exposes a count and the selected index, so the "list" entries are
        // loaded again to print their names.
        PageList pages = new ListLoader().load((SherlockActivity) activity, "list");
        for (int i = 0; i < bar.getNavigationItemCount(); i++) {
            System.out.println((i == bar.getSelectedNavigationIndex() ? "  * " : "    ") + pages.getItem(i));
        }
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        System.out.println("WebView: " + shadowOf(webView).getLastLoadedUrl());
    }
}
