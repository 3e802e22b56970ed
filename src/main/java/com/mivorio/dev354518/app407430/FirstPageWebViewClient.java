/*
 * Keeps the page's progress indicator in step with its web view. A load start shows the indicator,
 * but only while the page's progressEnabled is set. Every load finish clears the pending flag and
 * hides the indicator, even after a start that showed nothing.
 */
package com.mivorio.dev354518.app407430;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FirstPageWebViewClient extends WebViewClient {
    final Custompage203490 page;

    FirstPageWebViewClient(Custompage203490 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The pending flag lets onCreateOptionsMenu show the view if the menu comes later.
        if (this.page.progressEnabled) {
            this.page.progressPending = true;
            this.page.showProgress();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.page.progressPending = false;
        this.page.hideProgress();
    }
}
