/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class DownloadHandler203950 extends PageDownloadListener {
    DownloadHandler203950(Custompage203950 page) {
        super(page);
    }
}
