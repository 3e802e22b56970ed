package com.mivorio.dev354518.app407430;

final class AdMobSlot extends AdSlot {
    AdMobSlot(int id, String adUnitId) {
        super(id, adUnitId);
    }

    @Override
    final InterstitialHelperBase createHelper() {
        // Every slot's helper gets this fixed unit id; the adUnitId field is not read here.
        return new AdMobInterstitialHelper("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }
}
