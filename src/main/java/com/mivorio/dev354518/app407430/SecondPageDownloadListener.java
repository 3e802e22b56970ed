/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class SecondPageDownloadListener extends PageDownloadListener {
    SecondPageDownloadListener(Custompage203492 page) {
        super(page);
    }
}
