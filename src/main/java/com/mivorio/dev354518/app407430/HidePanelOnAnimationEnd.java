/*
 * Animation listener that sets a SlidingPanel to GONE once the animation finishes. Its start and
 * repeat callbacks do nothing. Unlike HideViewOnAnimationEnd, it keeps a plain strong reference to
 * the panel.
 */
package com.mivorio.dev354518.app407430;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener {
    final SlidingPanel panel;

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    HidePanelOnAnimationEnd(SlidingPanel slidingPanel) {
        this.panel = slidingPanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The panel hides only after the animation ends, not when it starts.
        this.panel.setVisibility(View.GONE);
    }
}
