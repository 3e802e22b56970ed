/*
 * Receives a page so it can start that page's background services; it starts nothing.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;

/**
 * Starts the app's background services for a page. The app has none, so nothing is started.
 */
final class ServiceStarter {
    private ServiceStarter() {}

    static void start(Activity page) {}
}
