/*
 * Grants or denies geolocation requests from one page's web view using that page's current
 * geolocationEnabled value. The client keeps only the page given at construction, so each client
 * serves one page.
 */
package com.mivorio.dev354518.app407430;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class ChromeClient203954 extends WebChromeClient {
    final Custompage203954 page;

    ChromeClient203954(Custompage203954 page) {
        this.page = page;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Answered with the page's setting, and not remembered, so each request reads it again.
        callback.invoke(origin, this.page.geolocationEnabled, false);
    }
}
