/*
 * Robolectric tests of SlidingPanel: close keeps the panel visible until its slide-out animation
 * ends and then sets it GONE, open makes it visible at once, and a closed panel saved to a parcel
 * comes back GONE.
 */
package com.mivorio.dev354518.app407430;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {
    @Test
    public void closingHidesThePanelOnlyOnceItsAnimationEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with a null attribute set, as when created from code.
        SlidingPanel panel = new SlidingPanel(activity, null);
        // Attached as content so it sits in a window like a real panel.
        activity.setContentView(panel);
        panel.close();

        // Plays the slide-out as frames would: its first frame, then one past its end.
        Animation slideOut = panel.getAnimation();
        slideOut.getTransformation(0, new Transformation());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A time past the duration ends the animation, and only then is the panel hidden.
        slideOut.getTransformation(slideOut.getDuration() + 1, new Transformation());
        assertEquals(View.GONE, panel.getVisibility());

        // Opening takes effect at once, with no frame played.
        panel.open();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void theClosedStateSurvivesSavingToAParcelAndRestoring() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel panel = new SlidingPanel(activity, null);
        panel.close();
        Parcel parcel = Parcel.obtain();
        // Written to a parcel as the system does when saving the view hierarchy.
        panel.onSaveInstanceState().writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the data just written.
        parcel.setDataPosition(0);

        SlidingPanel restored = new SlidingPanel(activity, null);
        restored.onRestoreInstanceState(SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        // The closed state comes back straight away, with no animation to play.
        assertEquals(View.GONE, restored.getVisibility());
    }
}
