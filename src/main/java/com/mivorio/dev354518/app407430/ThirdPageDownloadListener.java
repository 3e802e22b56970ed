/*
 * Routes this page's web view downloads through PageDownloadListener, adding nothing.
 */
package com.mivorio.dev354518.app407430;

final class ThirdPageDownloadListener extends PageDownloadListener {
    ThirdPageDownloadListener(Custompage203493 page) {
        super(page);
    }
}
