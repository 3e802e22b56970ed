/*
 * Pairs an integer id with an ad unit or app id. Each subclass builds its own interstitial helper
 * through createHelper.
 */
package com.mivorio.dev354518.app407430;

abstract class AdSlot {
    final String adUnitId;
    final int id;

    public AdSlot(int id, String adUnitOrAppId) {
        this.id = id;
        this.adUnitId = adUnitOrAppId;
    }

    abstract InterstitialHelperBase createHelper();
}
