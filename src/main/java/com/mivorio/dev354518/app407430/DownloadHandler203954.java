/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class DownloadHandler203954 extends PageDownloadListener {
    DownloadHandler203954(Custompage203954 page) {
        super(page);
    }
}
