/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class Custompage204233DownloadListener extends PageDownloadListener {
    Custompage204233DownloadListener(Custompage204233 page) {
        super(page);
    }
}
