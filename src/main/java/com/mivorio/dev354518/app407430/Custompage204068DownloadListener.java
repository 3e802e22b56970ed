/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class Custompage204068DownloadListener extends PageDownloadListener {
    Custompage204068DownloadListener(Custompage204068 page) {
        super(page);
    }
}
