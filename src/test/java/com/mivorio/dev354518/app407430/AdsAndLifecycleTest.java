/*
 * Robolectric tests of the ad manager: a page's pause and resume must reach the network the
 * manager picked, and the fallback chain adds AdMob's banner once per reset. They also check that
 * the null networks never add a view, that a slot's helper keeps the slot's unit id, and that a
 * page logs one session start and one session end.
 */
package com.mivorio.dev354518.app407430;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ad manager as the pages' lifecycle and its own callers reach it, and page session tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndLifecycleTest {
    @Test
    public void aPagesResumeAndPauseReachTheNetworkAdManagerPicked() {
        // The assertions below hold only if the page drives this very instance, so the network a
        // manager picks must be shared rather than built anew for each manager.
        AdNetwork network = new AdManager().pickRandomNetwork();
        assertTrue(network instanceof AdMobNetwork);
        ActivityController<?> page = PageTest.launch(Custompage203950.class, null);
        page.pause();
        assertTrue(((AdMobNetwork) network).paused);
        page.resume();
        assertFalse(((AdMobNetwork) network).paused);
    }

    @Test
    public void theFallbackChainShowsAdMobInItsOwnViewOnceUntilItStartsOver() {
        Activity activity = PageTest.launch(Custompage203490.class, null).get();
        AdManager manager = new AdManager();
        FrameLayout container = new FrameLayout(activity);
        FrameLayout adView = new FrameLayout(activity);
        adView.setId(R.id.adMobView);
        container.addView(adView);
        FrameLayout withoutAdView = new FrameLayout(activity);

        // The test expects the first call after a reset to use up the AdMob step even with a null
        // container. The next two calls then reach steps that add nothing, whether or not the
        // container holds an adMobView.
        manager.resetFallbackIndex();
        manager.loadNextFallbackNetwork(activity, null);
        manager.loadNextFallbackNetwork(activity, withoutAdView);
        assertEquals(0, withoutAdView.getChildCount());
        manager.loadNextFallbackNetwork(activity, container);
        assertEquals(0, adView.getChildCount());

        // Each reset lets AdMob add one more banner inside adView, and nothing removes the earlier
        // one, hence the counts 1, 1 and then 2.
        manager.resetFallbackIndex();
        manager.loadNextFallbackNetwork(activity, container);
        assertEquals(1, adView.getChildCount());
        manager.loadNextFallbackNetwork(activity, container);
        assertEquals(1, adView.getChildCount());
        manager.resetFallbackIndex();
        manager.loadNextFallbackNetwork(activity, container);
        assertEquals(2, adView.getChildCount());
    }

    @Test
    public void theNullNetworksNeverShowAnything() {
        Activity activity = PageTest.launch(Custompage203490.class, null).get();
        FrameLayout container = new FrameLayout(activity);
        // Every call is made with the same container, so the final count of 0 proves that none of
        // the three networks added a view.
        for (AdNetwork network : new AdNetwork[] {new NullBannerNetwork(), new NullInterstitialNetwork(), new NullNativeNetwork()}) {
            assertFalse(network.isReady());
            assertFalse(network.showIn(activity, container));
            assertFalse(network.show(activity, container, AdPlacement.NONE));
        }
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aSlotsHelperCarriesTheSlotsOwnUnitId() {
        AdSlot slot = new AdMobSlot(3, "ca-app-pub-1111111111111111/2222222222");
        assertEquals(slot.adUnitId, ((AdMobInterstitialHelper) slot.createHelper()).adUnitId);
    }

    @Test
    public void aPagesStartAndStopLogItsSession() {
        // The page is paused before it is stopped, as the lifecycle requires.
        PageTest.launch(Custompage204068.class, null).pause().stop();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TrackingHelper")) {
            messages.add(item.msg);
        }
        // The start message carries the title and the class name, the end message only the class
        // name. Because the list must match exactly, no other message may be logged under this
        // tag.
        assertEquals(Arrays.asList("session start: Custom Page (Custompage204068)", "session end: Custompage204068"), messages);
    }
}
