/*
 * Every method returns a fixed false or zero, whatever arguments it receives.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for an ad network whose service this build does not include: never ready, and it
 * shows nothing.
 */
abstract class AbsentNetwork extends AdNetwork {
    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final boolean showIn(Activity activity, View adView) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup adView, AdPlacement placement) {
        return false;
    }

    @Override
    protected final int getViewId() {
        return 0;
    }
}
