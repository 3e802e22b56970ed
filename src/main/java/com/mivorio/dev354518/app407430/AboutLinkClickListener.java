/*
 * Click listener that passes the URL captured at construction to About54037.openUrl each time the
 * bound view is tapped.
 */
package com.mivorio.dev354518.app407430;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
    final About54037 about;
    final String url;

    AboutLinkClickListener(About54037 about, String linkUrl) {
        this.about = about;
        this.url = linkUrl;
    }

    @Override
    public final void onClick(View v) {
        this.about.openUrl(this.url);
    }
}
