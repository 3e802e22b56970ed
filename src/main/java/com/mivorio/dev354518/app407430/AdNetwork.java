/*
 * Base type for one ad network. A manager picks it, checks isReady, asks it to show an ad in a
 * page's view group for a placement, and forwards the page's resume, pause and destroy. These
 * three lifecycle hooks do nothing unless a subclass overrides them.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * One ad network, as AdManager picks and shows it and hands it a page's lifecycle.
 */
public abstract class AdNetwork {
    /**
     * The manager that handed this network out; set on each pick or fallback.
     */
    AdNetworkManager adManager;
    boolean shown;

    protected abstract boolean isReady();

    /**
     * Shows the ad inside adView, the view that carries this network's view id.
     */
    protected abstract boolean showIn(Activity activity, View adView);

    public abstract boolean show(Activity activity, ViewGroup adView, AdPlacement placement);

    protected abstract int getViewId();

    protected void onResume(Activity activity) {}

    protected void onPause(Activity activity) {}

    protected void onDestroy(Activity activity) {}
}
