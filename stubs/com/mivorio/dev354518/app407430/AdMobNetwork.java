/*
 * Always ready. Each show adds one more grey "Ad" TextView to the given view and ignores the
 * placement.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the AdMob banner network: no ad service is reached. Showing it puts a plain
 * placeholder banner into the view it is given.
 */
public final class AdMobNetwork extends AdNetwork {
    /**
     * Whether the page showing the banner is paused, as the network hears of it.
     */
    boolean paused;

    @Override
    protected final boolean isReady() {
        return true;
    }

    @Override
    protected final boolean showIn(Activity activity, View adView) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        ((ViewGroup) adView).addView(banner);
        this.shown = true;
        return true;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup adView, AdPlacement placement) {
        return showIn(activity, adView);
    }

    @Override
    protected final int getViewId() {
        return R.id.adMobView;
    }

    @Override
    protected final void onResume(Activity activity) {
        this.paused = false;
    }

    @Override
    protected final void onPause(Activity activity) {
        this.paused = true;
    }
}
