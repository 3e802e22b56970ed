package com.mivorio.dev354518.app407430;

/**
 * Stand-in for AdMob's full-screen ad of one ad unit: no ad service is reached.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase {
    /**
     * Only records the unit id.
     */
    final String adUnitId;

    AdMobInterstitialHelper(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
