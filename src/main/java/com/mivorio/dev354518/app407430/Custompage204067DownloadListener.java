/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class Custompage204067DownloadListener extends PageDownloadListener {
    Custompage204067DownloadListener(Custompage204067 page) {
        super(page);
    }
}
