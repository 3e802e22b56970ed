/*
 * Panel that starts open and opens at once. Closing slides it down by its own height over the
 * short animation time, after which a listener hides it. The open flag changes before the slide
 * starts, so during the slide it already reads closed. The flag is saved in a SavedState parcel,
 * and a restored panel is shown or gone at once, with no animation.
 */
package com.mivorio.dev354518.app407430;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that opens and closes. Closing slides it out and hides it once the slide ends; its open
 * state survives a save and restore.
 */
public class SlidingPanel extends LinearLayout {
    private boolean open = true;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open() {
        this.open = true;
        setVisibility(VISIBLE);
    }

    public void close() {
        this.open = false;
        Animation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        slideOut.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        slideOut.setAnimationListener(new HidePanelOnAnimationEnd(this));
        startAnimation(slideOut);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.open = this.open;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        this.open = saved.open;
        // GONE rather than INVISIBLE, so a restored closed panel takes no layout space.
        setVisibility(saved.open ? VISIBLE : GONE);
    }

    static final class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SlidingPanelStateCreator();

        boolean open;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            // Read in the order writeToParcel writes: super state first, then one int, 1 for open
            // and 0 for closed.
            this.open = source.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.open ? 1 : 0);
        }
    }
}
