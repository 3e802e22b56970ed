/*
 * Chooses which ad network to show and forwards activity lifecycle events to the networks it has
 * created. All state is static, so every AdManager instance shares the network objects,
 * percentages, cut-offs and fallback position. pickRandomNetwork splits 100 points among the
 * enabled networks, turns them into cumulative cut-offs and maps a random draw to one network,
 * which is created on first use. loadNextFallbackNetwork instead walks a fixed sequence of ids to
 * the next enabled network and shows it in that network's own child view. clearAdsDisabled wipes
 * the cut-offs so that the next pick rebuilds them.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdManager implements AdNetworkManager {
	
	/**
	 * Network instances are static and shared by every AdManager. A null field means that network
	 * has not been created, and each lifecycle method skips it.
	 */
	private static JavascriptAdNetwork javascriptAdNetwork;
	private static MobPartnerNetwork mobPartnerNetwork;
	private static Airpush360Network airpush360Network;
	private static AirpushNetwork airpushNetwork;
	private static AdZerkNetwork adZerkNetwork;
	private static AmazonNetwork amazonNetwork;
	private static LeadBoltNetwork leadBoltNetwork;
	private static FacebookNetwork facebookNetwork;
	private static AppLovinNetwork appLovinNetwork;
	private static MillennialMediaNetwork millennialMediaNetwork;
	private static AdIQuityNetwork adIQuityNetwork;
	private static AdMobNetwork adMobNetwork;
	private static NullBannerNetwork nullBannerNetwork = null;
	private static NullInterstitialNetwork nullInterstitialNetwork = null;
	private static NullNativeNetwork nullNativeNetwork = null;

    /**
     * Compile-time switch that gates every LeadBolt branch in countEnabledNetworks,
     * pickRandomNetwork and loadNextFallbackNetwork.
     */
    private static final boolean leadBoltEnabled = false;

    /**
     * When false, pickRandomNetwork skips all selection and returns null.
     */
    private static final boolean debugMode = true;

    /**
     * -1 marks a share as unset. Any total other than 100 fails the check in pickRandomNetwork,
     * which then rewrites the enabled shares as equal parts of 100.
     */
    private static int adMobPercentage = -1;
    private static int facebookPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int javascriptAdPercentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int airpush360Percentage = -1;

    // Cumulative cut-offs compared against a random number in [0, 100)
    private static int adMobCutOff = -1;
    private static int facebookCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int javascriptAdCutOff = -1;
    private static int staticAdCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int airpush360CutOff = -1;

    /**
     * pickRandomNetwork rebuilds the cut-offs whenever this is false, and clearAdsDisabled sets it
     * back to false.
     */
    private static boolean cutOffsInitialized = false;

    /**
     * Last fallback id tried. loadNextFallbackNetwork moves past it, and pickRandomNetwork and
     * resetFallbackIndex put it back to 0 so the next chain starts again at id 1.
     */
    private static int fallbackIndex = 0;

    /**
     * Excludes AdMob from counting, selection and fallback while true. clearAdsDisabled sets it
     * back to false.
     */
    private static boolean adsDisabled = false;

    /**
     * Only ads up to this id will have fallbacks set
     */
    private static final int MAX_ID_FOR_FALLBACK = Math.max(countEnabledNetworks(), 9);

    /**
     * Forwards resume to every non-null network field in a fixed order that has nothing to do with
     * selection.
     */
    static void onResume(Activity activity) {
        if (adMobNetwork != null) {
            adMobNetwork.onResume(activity);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onResume(activity);
        }
        if (millennialMediaNetwork != null) {
            millennialMediaNetwork.onResume(activity);
        }
        if (mobPartnerNetwork != null) {
            mobPartnerNetwork.onResume(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onResume(activity);
        }
        if (javascriptAdNetwork != null) {
            javascriptAdNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (adIQuityNetwork != null) {
            adIQuityNetwork.onResume(activity);
        }
        if (amazonNetwork != null) {
            amazonNetwork.onResume(activity);
        }
        if (nullBannerNetwork != null) {
            nullBannerNetwork.onResume(activity);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onResume(activity);
        }
        if (nullInterstitialNetwork != null) {
            nullInterstitialNetwork.onResume(activity);
        }
        if (airpushNetwork != null) {
            airpushNetwork.onResume(activity);
        }
        if (airpush360Network != null) {
            airpush360Network.onResume(activity);
        }
        if (nullNativeNetwork != null) {
            nullNativeNetwork.onResume(activity);
        }
    }

    /**
     * Re-enables ads. The cut-offs are wiped only if ads had been disabled, so the next
     * pickRandomNetwork rebuilds them with AdMob included. The percentage fields keep their
     * values.
     */
    static void clearAdsDisabled() {
        if (adsDisabled) {
            cutOffsInitialized = false;
            adMobCutOff = -1;
            facebookCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            javascriptAdCutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticAdCutOff = -1;
        }
        adsDisabled = false;
    }

    /**
     * Same fan-out as onResume: every network that has been created gets the pause call.
     */
    static void onPause(Activity activity) {
        if (adMobNetwork != null) {
            adMobNetwork.onPause(activity);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onPause(activity);
        }
        if (millennialMediaNetwork != null) {
            millennialMediaNetwork.onPause(activity);
        }
        if (mobPartnerNetwork != null) {
            mobPartnerNetwork.onPause(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onPause(activity);
        }
        if (javascriptAdNetwork != null) {
            javascriptAdNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (adIQuityNetwork != null) {
            adIQuityNetwork.onPause(activity);
        }
        if (amazonNetwork != null) {
            amazonNetwork.onPause(activity);
        }
        if (nullBannerNetwork != null) {
            nullBannerNetwork.onPause(activity);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onPause(activity);
        }
        if (nullInterstitialNetwork != null) {
            nullInterstitialNetwork.onPause(activity);
        }
        if (airpushNetwork != null) {
            airpushNetwork.onPause(activity);
        }
        if (airpush360Network != null) {
            airpush360Network.onPause(activity);
        }
        if (nullNativeNetwork != null) {
            nullNativeNetwork.onPause(activity);
        }
    }

    /**
     * Same fan-out again, passing destroy to every network field that is non-null.
     */
    static void onDestroy(Activity activity) {
        if (adMobNetwork != null) {
            adMobNetwork.onDestroy(activity);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onDestroy(activity);
        }
        if (millennialMediaNetwork != null) {
            millennialMediaNetwork.onDestroy(activity);
        }
        if (mobPartnerNetwork != null) {
            mobPartnerNetwork.onDestroy(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onDestroy(activity);
        }
        if (javascriptAdNetwork != null) {
            javascriptAdNetwork.onDestroy(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDestroy(activity);
        }
        if (adIQuityNetwork != null) {
            adIQuityNetwork.onDestroy(activity);
        }
        if (amazonNetwork != null) {
            amazonNetwork.onDestroy(activity);
        }
        if (nullBannerNetwork != null) {
            nullBannerNetwork.onDestroy(activity);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onDestroy(activity);
        }
        if (nullInterstitialNetwork != null) {
            nullInterstitialNetwork.onDestroy(activity);
        }
        if (airpushNetwork != null) {
            airpushNetwork.onDestroy(activity);
        }
        if (airpush360Network != null) {
            airpush360Network.onDestroy(activity);
        }
        if (nullNativeNetwork != null) {
            nullNativeNetwork.onDestroy(activity);
        }
    }

    static void cleanUp() {}

    /**
     * Counts AdMob when ads are not disabled and LeadBolt when it is enabled, so the result is 0
     * to 2. pickRandomNetwork divides by it only when it is above 0.
     */
    private static int countEnabledNetworks() {
        int count = 0;
	    boolean ads = !adsDisabled;
	    
        if (ads) count++;
        if (leadBoltEnabled) count++;
        return count;
    }
    
    /**
     * Creates the AdMob instance on first request and returns that same static instance
     * afterwards. Only this getter and getLeadBoltNetwork create instances in this class.
     */
    private static AdNetwork getAdMobNetwork() {
    	if (adMobNetwork == null) {
            adMobNetwork = new AdMobNetwork();
        }
        return adMobNetwork;
    }
    
    private static AdNetwork getLeadBoltNetwork() {
    	if (leadBoltNetwork == null) {
    		leadBoltNetwork = new LeadBoltNetwork();
    	}
    	return leadBoltNetwork;

    }
    
    
    /**
     * Returns the first network whose cumulative cut-off is above a draw in [0, 100), after
     * refilling shares and cut-offs as needed. Returns null when no network is enabled or the draw
     * matches nothing.
     */
    public final AdNetwork pickRandomNetwork() {
        AdNetwork network = null;
        if (debugMode) {
            int totalAdPercentage = 0;
            int numEnabledNetworks = countEnabledNetworks();
            int newRandom = new Random().nextInt(100);
            boolean ads = !adsDisabled;
            if (ads) {
                totalAdPercentage += adMobPercentage;
            }
            if (leadBoltEnabled) {
                totalAdPercentage += leadBoltPercentage;
            }
            // Example: with only AdMob enabled the count is 1, the share is 100 and the remainder
            // is 0, so AdMob's cut-off of 100 beats every draw. With both networks enabled, each
            // share is 50 and the cut-offs are 50 and 100.
            if (totalAdPercentage != 100 && numEnabledNetworks > 0) {
                // give each an equal chance; the remainder goes to the first enabled network
                int remainder = 100 % numEnabledNetworks;
                int equalShare = numEnabledNetworks == 1 ? 100 : 100 / numEnabledNetworks;
                if (ads) {
                    adMobPercentage = equalShare + remainder;
                    // Zeroing the remainder after the first enabled network takes it stops it from
                    // being added twice, which keeps the shares summing to exactly 100.
                    remainder = 0;
                }

                if (leadBoltEnabled) {
                    leadBoltPercentage = equalShare + remainder;
                }
            }
            // Cut-offs are running totals in a fixed order, so AdMob covers draws below its
            // cut-off and LeadBolt's range begins where AdMob's ends.
            if (!cutOffsInitialized) {
                int currentCutOff = 0;
                if (ads) {
                    adMobCutOff = currentCutOff + adMobPercentage;
                    currentCutOff += adMobPercentage;
                }
                if (leadBoltEnabled) {
                    leadBoltCutOff = currentCutOff + leadBoltPercentage;
                    currentCutOff += leadBoltPercentage;
                }
            }
            // Tested in the same order the cut-offs were built. A draw at or above AdMob's cut-off
            // falls through to LeadBolt's higher cut-off.
            if (!adsDisabled && newRandom < adMobCutOff) {
                network = getAdMobNetwork();
            } else if (leadBoltEnabled && newRandom < leadBoltCutOff) {
                network = getLeadBoltNetwork();
            }

            // The chosen network is linked to this manager and marked as not yet shown. Resetting
            // fallbackIndex makes the next fallback call start again at id 1.
            if (network != null) {
                network.adManager = this;
                network.shown = false;
                fallbackIndex = 0;
            }
        }
        return network;
    }

    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    @Override
    public final void loadNextFallbackNetwork(Activity activity, View adContainer) {
        if (adContainer != null) {
            AdNetwork network = null;
            // Incremented before the loop so the id tried last time is skipped. Example with
            // LeadBolt off: starting from 0, the loop picks AdMob at 1. The next call scans 2 to
            // 9, finds nothing, and leaves fallbackIndex at 2 with no network shown.
            fallbackIndex++;
            for (int ii = fallbackIndex; ii <= MAX_ID_FOR_FALLBACK; ii++) {
	            
	            boolean ads = !adsDisabled;
                if (ads && ii == 1) {
                    fallbackIndex = ii;
                    network = getAdMobNetwork();
                    break;
                }

	            if (leadBoltEnabled && ii == 5) {
		            fallbackIndex = ii;
		            network = getLeadBoltNetwork();
		            break;
	            }
            }
            if (network != null) {
	            network.adManager = this;
	            network.shown = false;
            }
            if (network != null) {
                // The network's view id selects its own container inside adContainer. If no such
                // child is found, showIn is skipped, but the index has already advanced.
                View networkAdContainer = ViewFinder.find(adContainer, network.getViewId());
                if (networkAdContainer != null) {
                    network.showIn(activity, networkAdContainer);
                }
            }
        }
    }
}
