/*
 * Turns every download that a web view starts into a view intent for its URL, started from the
 * page. The user agent, content disposition, MIME type and length are not passed on, and the
 * per-page subclasses add nothing.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a page's download links to the system, which opens each with an app that can take it.
 */
class PageDownloadListener implements DownloadListener {
    final Activity page;

    PageDownloadListener(Activity page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
