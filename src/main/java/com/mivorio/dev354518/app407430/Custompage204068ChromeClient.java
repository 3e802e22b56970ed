/*
 * Grants or denies geolocation requests from one page's web view using that page's current
 * geolocationEnabled value. The client holds only the page given at construction, so each client
 * serves exactly one page.
 */
package com.mivorio.dev354518.app407430;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class Custompage204068ChromeClient extends WebChromeClient {
    final Custompage204068 page;

    Custompage204068ChromeClient(Custompage204068 page) {
        this.page = page;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Answered with the page's setting, and not remembered, so each request reads it again.
        callback.invoke(origin, this.page.geolocationEnabled, false);
    }
}
