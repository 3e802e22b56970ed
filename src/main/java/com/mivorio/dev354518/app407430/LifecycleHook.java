/*
 * Static lifecycle relay for pages. Only resume, pause and destroy reach AdManager; attach, start,
 * stop and back do nothing. A page can therefore call every hook in lifecycle order, and only
 * those three have any effect.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hands a page's lifecycle on to the ad manager.
 */
final class LifecycleHook {
    private LifecycleHook() {}

    /**
     * NONE, the only placement, leaves the page's content layout without an ad.
     */
    static void attach(Activity page, LinearLayout contentLayout, AdPlacement placement) {}

    static void onStart(Activity page) {}

    static void onResume(Activity page) {
        AdManager.onResume(page);
    }

    static void onPause(Activity page) {
        AdManager.onPause(page);
    }

    static void onStop(Activity page) {}

    static void onDestroy(Activity page) {
        AdManager.onDestroy(page);
    }

    static void onBackPressed(Activity page) {}
}
