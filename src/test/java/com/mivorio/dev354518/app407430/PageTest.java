/*
 * Helpers and Robolectric tests run over all twelve pages. Each page is launched by an intent with
 * an optional asset-path extra and then checked for content loading, path rejection, history
 * restore, refresh, back, the progress view, downloads and geolocation. NavigationTest and
 * ShareTest reuse launch, optionsMenu and PAGES, so their order and behaviour are shared.
 */
package com.mivorio.dev354518.app407430;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What every page does, run on each of the twelve pages as its intent launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
    /**
     * The order must match the drop-down, because NavigationTest compares PAGES.indexOf with the
     * selected index and PROGRESS_FLAGS is looked up by index / 4.
     */
    static final List<Class<? extends SherlockActivity>> PAGES = Arrays.asList(
            Custompage203490.class, Custompage203492.class, Custompage203493.class, Custompage203942.class,
            Custompage203943.class, Custompage203950.class, Custompage203954.class, Custompage204064.class,
            Custompage204067.class, Custompage204068.class, Custompage204231.class, Custompage204233.class);
    /** Each variant's progress flag, in the order of PAGES: four pages a variant. */
    static final String[] PROGRESS_FLAGS = {"progressEnabled", "progressEnabled", "showProgress"};
    /**
     * The intent extra holding a path inside the page's asset folder.
     */
    static final String EXTRA = "com.mivorio.dev354518.app407430.NAVIGATION_PAGE";

    /**
     * A null extra puts no extra into the intent at all, which differs from an empty string,
     * tested on its own below. setup() drives the page through to resumed and visible.
     */
    static ActivityController<? extends SherlockActivity> launch(Class<? extends SherlockActivity> page, String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (extra != null) {
            intent.putExtra(EXTRA, extra);
        }
        return Robolectric.buildActivity(page, intent).setup();
    }

    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    static String defaultUrl(Class<?> page) {
        return "file:///android_asset/" + page.getSimpleName() + "/index.html";
    }

    /** Builds the page's options menu as the window does. */
    static Menu optionsMenu(Activity page) {
        // A fresh MenuBuilder on every call, so whatever an item shows must come from the page's
        // state, not from an earlier menu.
        Menu menu = new MenuBuilder(page);
        // Goes through the Sherlock panel path that leads to the page's onCreateOptionsMenu, as
        // the window would.
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    static void pressBack(Activity page) {
        // Sends a full press, down then up, as the hardware key does.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theLauncherStartsTheFirstPage() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent must name the first page in PAGES.
        assertEquals(Custompage203490.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void eachPageLoadsItsDefaultContentShippedInAssets() throws Exception {
        for (Class<? extends SherlockActivity> page : PAGES) {
            Activity activity = launch(page, null).get();
            assertEquals(defaultUrl(page), shadowOf(webView(activity)).getLastLoadedUrl());
            // open throws IOException when the asset is missing, failing the test, and close
            // releases the stream.
            activity.getAssets().open(page.getSimpleName() + "/index.html").close();
        }
    }

    @Test
    public void eachPageOpensTheAssetPageNamedByTheExtra() {
        for (Class<? extends SherlockActivity> page : PAGES) {
            Activity activity = launch(page, "/more/page.html").get();
            assertEquals("file:///android_asset/" + page.getSimpleName() + "/more/page.html",
                    shadowOf(webView(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void eachPageFallsBackToTheDefaultForAParentSegmentOrAnEmptyExtra() {
        for (Class<? extends SherlockActivity> page : PAGES) {
            // Cases: a literal parent segment, percent-encoded dots, backslash separators, and an
            // empty string. The extra doubles as the failure message.
            for (String extra : new String[] {"/../secret.html", "/a/%2E%2E/b.html", "\\..\\c.html", ""}) {
                assertEquals(extra, defaultUrl(page), shadowOf(webView(launch(page, extra).get())).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void recreationWithoutAnExtraRestoresTheWebHistory() {
        for (Class<? extends SherlockActivity> page : PAGES) {
            ActivityController<? extends SherlockActivity> controller = launch(page, null);
            // Two entries are pushed, so after recreation the restored view can go back and shows
            // the second URL instead of reloading the default.
            shadowOf(webView(controller.get())).pushEntryToHistory(defaultUrl(page));
            shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/visited.html");
            // The intent still carries no extra, so only the saved state can bring back this
            // history.
            controller.recreate();
            WebView restored = webView(controller.get());
            assertTrue(page.getSimpleName(), restored.canGoBack());
            assertEquals("file:///android_asset/visited.html", restored.getUrl());
        }
    }

    @Test
    public void refreshReloadsThePage() {
        for (Class<? extends SherlockActivity> page : PAGES) {
            Activity activity = launch(page, null).get();
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            // Exactly one reload, so refresh must not also load the URL again some other way.
            assertEquals(page.getSimpleName(), 1, shadowOf(webView(activity)).getReloadInvocations());
        }
    }

    @Test
    public void backWalksTheWebHistoryThenLeavesThePage() {
        for (Class<? extends SherlockActivity> page : PAGES) {
            Activity activity = launch(page, null).get();
            shadowOf(webView(activity)).pushEntryToHistory(defaultUrl(page));
            shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/next.html");
            // With history behind it, back steps the WebView once and the page stays.
            pressBack(activity);
            assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
            assertEquals(defaultUrl(page), webView(activity).getUrl());
            assertFalse(activity.isFinishing());
            // With no history left, back finishes the page.
            pressBack(activity);
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void loadingShowsTheProgressViewOnRefreshUntilItEnds() throws Exception {
        for (Class<? extends SherlockActivity> page : PAGES) {
            Activity activity = launch(page, null).get();
            WebView webView = webView(activity);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // The item comes from a freshly built menu, yet it must reflect the load events sent
            // below.
            MenuItem refresh = optionsMenu(activity).findItem(R.id.refresh);
            client.onPageStarted(webView, defaultUrl(page), null);
            assertNotNull(page.getSimpleName(), refresh.getActionView());
            client.onPageFinished(webView, defaultUrl(page));
            // The finish removes the view again.
            assertNull(refresh.getActionView());

            // With the page's progress flag off, loading shows nothing.
            page.getDeclaredField(PROGRESS_FLAGS[PAGES.indexOf(page) / 4]).setBoolean(activity, false);
            // The flag was cleared above by name. getDeclaredField only sees fields declared on
            // the page class itself, and index 9 (Custompage204068) gives 9 / 4 = 2, so its
            // showProgress is cleared.
            client.onPageStarted(webView, defaultUrl(page), null);
            assertNull(refresh.getActionView());
        }
    }

    @Test
    public void loadingBegunBeforeTheMenuExistsShowsTheProgressViewOnceItDoes() {
        for (Class<? extends SherlockActivity> page : PAGES) {
            ActivityController<? extends SherlockActivity> controller =
                    Robolectric.buildActivity(page, new Intent(RuntimeEnvironment.getApplication(), page)).create();
            WebView webView = webView(controller.get());
            shadowOf(webView).getWebViewClient().onPageStarted(webView, defaultUrl(page), null);
            // The rest of the lifecycle follows, and the menu built afterwards must pick up the
            // pending load.
            controller.start().postCreate(null).resume().visible();
            assertNotNull(page.getSimpleName(), optionsMenu(controller.get()).findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void aDownloadLinkIsHandedToTheSystem() {
        for (Class<? extends SherlockActivity> page : PAGES) {
            Activity activity = launch(page, null).get();
            shadowOf(webView(activity)).getDownloadListener()
                    .onDownloadStart("https://example.com/file.pdf", "agent", "attachment", "application/pdf", 10);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.com/file.pdf", view.getDataString());
        }
    }

    @Test
    public void aGeolocationRequestIsAnsweredWithThePageSetting() throws Exception {
        for (Class<? extends SherlockActivity> page : PAGES) {
            Activity activity = launch(page, null).get();
            WebChromeClient client = shadowOf(webView(activity)).getWebChromeClient();
            List<Boolean> answers = new ArrayList<>();
            // Records each allow answer in call order.
            GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(allow);
            // The first prompt comes before the field is set, so the expected answers are false,
            // then true.
            client.onGeolocationPermissionsShowPrompt("https://example.com", callback);
            // Set by reflection on the page class's own declared field.
            page.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
            client.onGeolocationPermissionsShowPrompt("https://example.com", callback);
            assertEquals(page.getSimpleName(), Arrays.asList(false, true), answers);
        }
    }
}
