/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class Custompage204231DownloadListener extends PageDownloadListener {
    Custompage204231DownloadListener(Custompage204231 page) {
        super(page);
    }
}
