/*
 * Contract for walking the ad fallback order: reset the walk to its start, or load the next
 * network into a container.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.view.View;

/**
 * Walks the fallback order of ad networks for the networks it hands out.
 */
public interface AdNetworkManager {
    void resetFallbackIndex();

    void loadNextFallbackNetwork(Activity activity, View adContainer);
}
