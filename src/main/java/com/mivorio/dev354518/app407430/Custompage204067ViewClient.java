/*
 * Keeps the page's progress indicator in step with its web view. A load start shows the indicator,
 * but only while the page's showProgress is set. Every load finish clears the pending flag and
 * hides the indicator, whether or not the start showed it.
 */
package com.mivorio.dev354518.app407430;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class Custompage204067ViewClient extends WebViewClient {
    final Custompage204067 page;

    Custompage204067ViewClient(Custompage204067 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The pending flag lets onCreateOptionsMenu show the view if the menu comes later.
        if (this.page.showProgress) {
            this.page.loadingOnStart = true;
            this.page.showProgressIndicator();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.page.loadingOnStart = false;
        this.page.hideProgressIndicator();
    }
}
