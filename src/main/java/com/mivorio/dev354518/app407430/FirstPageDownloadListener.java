/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class FirstPageDownloadListener extends PageDownloadListener {
    FirstPageDownloadListener(Custompage203490 page) {
        super(page);
    }
}
