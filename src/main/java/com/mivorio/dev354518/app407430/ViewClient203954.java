/*
 * Forwards WebView load events to Custompage203954. A start shows the progress view only while
 * progressEnabled is on, and a finish always clears loadingVisible and hides the view.
 */
package com.mivorio.dev354518.app407430;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ViewClient203954 extends WebViewClient {
    final Custompage203954 page;

    ViewClient203954(Custompage203954 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The pending flag lets onCreateOptionsMenu show the view if the menu comes later.
        if (this.page.progressEnabled) {
            this.page.loadingVisible = true;
            this.page.showProgress();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Cleared even when the start showed nothing, so the flag never outlives a finished load.
        this.page.loadingVisible = false;
        this.page.hideProgress();
    }
}
