/*
 * AdSlot whose helper is an AdMobInterstitialHelper built from the slot's ad unit id.
 */
package com.mivorio.dev354518.app407430;

final class AdMobSlot extends AdSlot {
    AdMobSlot(int id, String adUnitId) {
        super(id, adUnitId);
    }

    @Override
    final InterstitialHelperBase createHelper() {
        return new AdMobInterstitialHelper(this.adUnitId);
    }
}
