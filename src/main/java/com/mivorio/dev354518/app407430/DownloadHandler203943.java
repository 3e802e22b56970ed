/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class DownloadHandler203943 extends PageDownloadListener {
    DownloadHandler203943(Custompage203943 page) {
        super(page);
    }
}
