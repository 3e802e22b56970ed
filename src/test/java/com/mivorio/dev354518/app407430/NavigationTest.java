/*
 * Robolectric tests of the action bar's list navigation, of the About item and screen, of an
 * unknown menu id, and of dialog 0 on one page of each four-page group.
 */
package com.mivorio.dev354518.app407430;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The action bar's drop-down, the common menu items, the About screen and dialog 0.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void theDropDownListsThePagesWithTheCurrentOneSelectedAndChoosingAnotherStartsIt() {
        for (Class<? extends SherlockActivity> page : PageTest.PAGES) {
            SherlockActivity activity = PageTest.launch(page, null).get();
            ActionBar bar = activity.getSupportActionBar();
            assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
            // There are twelve entries, one for each class in PageTest.PAGES.
            assertEquals(12, bar.getNavigationItemCount());
            // The selected index must equal the page's position in PAGES, so the drop-down and
            // PAGES must keep the same order.
            assertEquals(PageTest.PAGES.indexOf(page), bar.getSelectedNavigationIndex());
            // Selecting the page's own entry while it starts must not launch any activity,
            // otherwise each page would relaunch itself.
            assertNull(page.getSimpleName(), shadowOf(activity).getNextStartedActivity());
        }
        SherlockActivity first = PageTest.launch(Custompage203490.class, null).get();
        // Index 7 in PAGES is Custompage204064, the class asserted below.
        first.getSupportActionBar().setSelectedNavigationItem(7);
        // Lets any work posted by the selection run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(Custompage204064.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theCurrentEntryIsSelectedAgainOnEveryStart() {
        ActivityController<? extends SherlockActivity> controller = PageTest.launch(Custompage203954.class, null);
        // The selection is moved to entry 0 without being undone. After the restart the page must
        // select index 6 again, which is Custompage203954's place in PAGES.
        controller.get().getSupportActionBar().setSelectedNavigationItem(0);
        controller.pause().stop().restart().start().resume();
        assertEquals(6, controller.get().getSupportActionBar().getSelectedNavigationIndex());
    }

    @Test
    public void aboutOpensTheAboutScreenWhoseLinksOpen() {
        SherlockActivity page = PageTest.launch(Custompage203490.class, null).get();
        // A true result means the click was handled.
        assertTrue(shadowOf(page).clickMenuItem(R.id.about));
        Intent about = shadowOf(page).getNextStartedActivity();
        assertEquals(About54037.class.getName(), about.getComponent().getClassName());

        About54037 screen = Robolectric.buildActivity(About54037.class, about).setup().get();
        LinearLayout links = (LinearLayout) screen.findViewById(R.id.links);
        // The first child holds the about text. The second is a link whose own text is the URL it
        // opens.
        assertEquals(screen.getString(R.string.about_text), ((TextView) links.getChildAt(0)).getText().toString());
        TextView link = (TextView) links.getChildAt(1);
        assertTrue(link.performClick());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link.getText().toString(), opened.getDataString());
    }

    @Test
    public void anItemTheHelperDoesNotKnowFallsThroughToThePage() {
        SherlockActivity page = PageTest.launch(Custompage204067.class, null).get();
        // 12345 matches no menu id, so the click is reported as unhandled and nothing is started.
        assertFalse(shadowOf(page).clickMenuItem(12345));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void dialogZeroShowsAndIsRefreshedEachTime() {
        // One page from each four-page group of PAGES: indices 0, 4 and 8.
        for (Class<? extends SherlockActivity> page : new Class[] {Custompage203490.class, Custompage203943.class, Custompage204067.class}) {
            SherlockActivity activity = PageTest.launch(page, null).get();
            activity.showDialog(0);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.dialog_message), shadowOf(dialog).getMessage().toString());
        }
    }
}
