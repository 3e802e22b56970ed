package com.mivorio.dev354518.app407430;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideViewOnAnimationEnd implements Animation.AnimationListener {
    final int hiddenVisibility;
    /**
     * Weak, so a pending animation does not keep the view alive; if it was collected, the end
     * callback does nothing.
     */
    final WeakReference viewRef;

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    public HideViewOnAnimationEnd(View view) {
        this.viewRef = new WeakReference<Object>(view);
        // 8 is View.GONE, so the view also stops taking layout space.
        this.hiddenVisibility = 8;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.setVisibility(this.hiddenVisibility);
        }
    }
}
