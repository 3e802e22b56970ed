/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class DownloadHandler204064 extends PageDownloadListener {
    DownloadHandler204064(Custompage204064 page) {
        super(page);
    }
}
