/*
 * Delegates to View.findViewById, so a null root throws NullPointerException before any search.
 */
package com.mivorio.dev354518.app407430;

import android.view.View;

final class ViewFinder {
    private ViewFinder() {}

    /**
     * The view with the given id inside root, root included, or null when there is none.
     */
    static View find(View root, int id) {
        return root.findViewById(id);
    }
}
