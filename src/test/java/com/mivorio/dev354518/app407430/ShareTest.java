/*
 * Robolectric tests of the Share item. installReceivingApp registers one activity that takes
 * plain-text sends, and the item must list it and start it with the share text. With no such app
 * the item must be hidden, and an id matching no app must start nothing.
 */
package com.mivorio.dev354518.app407430;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.actionbarsherlock.internal.view.ActionProviderWrapper;
import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The Share item: the apps that take the share text, and the item's visibility.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * An activity registered only in Robolectric's package manager.
     */
    static final ComponentName RECEIVER = new ComponentName("com.example.notes", "com.example.notes.ShareActivity");

    static void installReceivingApp() {
        // ACTION_SEND with the default category and text/plain, the kind of intent a share of text
        // resolves against.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // addDataType declares a checked exception, so it is rethrown as an error that fails
            // the test.
            throw new AssertionError(e);
        }
        // The activity is added before its filter so the filter has an activity to attach to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(RECEIVER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(RECEIVER, filter);
    }

    static MenuItem shareItem(Activity page) {
        // Builds a new menu each time, so visibility reflects the apps installed at that moment.
        return PageTest.optionsMenu(page).findItem(R.id.share);
    }

    @Test
    public void shareListsTheAppsThatTakeTheShareTextAndTappingOneStartsIt() {
        installReceivingApp();
        Activity page = PageTest.launch(Custompage203943.class, null).get();
        Menu menu = PageTest.optionsMenu(page);
        assertTrue(menu.findItem(R.id.share).isVisible());

        // Performing the item's action fills its submenu, which is then read back.
        menu.performIdentifierAction(R.id.share, 0);
        SubMenu apps = menu.findItem(R.id.share).getSubMenu();
        // One entry, for the one registered receiver.
        assertEquals(1, apps.size());
        assertTrue(apps.performIdentifierAction(apps.getItem(0).getItemId(), 0));

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(RECEIVER, started.getComponent());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        // The text sent is the share_text string resource.
        assertEquals(page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoAppToTakeTheShareTheItemIsHidden() {
        // installReceivingApp is not called here, so no activity takes the send and the item must
        // be hidden.
        assertFalse(shareItem(PageTest.launch(Custompage204231.class, null).get()).isVisible());
    }

    @Test
    public void anIdWithNoAppStartsNothing() {
        installReceivingApp();
        Activity page = PageTest.launch(Custompage203490.class, null).get();
        // Unwraps the Sherlock wrapper to reach the app's own provider.
        ShareActionProvider provider = (ShareActionProvider) ((ActionProviderWrapper) shareItem(page).getActionProvider()).unwrap();
        // Id 1 matches no listed app. The click still reports true, meaning consumed, but starts
        // nothing.
        assertTrue(new ShareItemClickListener(provider).onMenuItemClick(new MenuItemWrapper(new RoboMenuItem(1))));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
