/*
 * Animation listener that hides a view once its animation ends. It reaches the view only through a
 * WeakReference, so the listener does not keep the view from being garbage-collected.
 */
package com.mivorio.dev354518.app407430;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideViewOnAnimationEnd implements Animation.AnimationListener {
    final int hiddenVisibility;
    final WeakReference<View> viewRef;

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    public HideViewOnAnimationEnd(View view) {
        this.viewRef = new WeakReference<View>(view);
        // GONE rather than INVISIBLE, so the view also stops taking layout space.
        this.hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.viewRef.get();
        // If the view was collected before the animation ended, get returns null and the callback
        // does nothing.
        if (view != null) {
            view.setVisibility(this.hiddenVisibility);
        }
    }
}
