/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class FourthPageDownloadListener extends PageDownloadListener {
    FourthPageDownloadListener(Custompage203942 page) {
        super(page);
    }
}
