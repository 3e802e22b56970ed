/*
 * Resolves the share intent against the installed apps on every call, and turns a chosen index
 * into an explicit copy of the share. Each call queries the package manager again, so an index
 * matches the same app only while the installed receivers stay the same between building the
 * submenu and the tap.
 */
package com.mivorio.dev354518.app407430;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Addresses a share to one of the apps that can receive it. As a Condition it is enabled while at
 * least one app can.
 */
final class IntentFactory implements Condition {
    private final Context context;
    private final Intent share;

    private IntentFactory(Context context, Intent share) {
        this.context = context;
        this.share = share;
    }

    static IntentFactory getInstance(Context context, Intent share) {
        return new IntentFactory(context, share);
    }

    /**
     * The apps that can receive the share; a share submenu item's id is its index here.
     */
    List<ResolveInfo> targets() {
        return this.context.getPackageManager().queryIntentActivities(this.share, 0);
    }

    /**
     * The share addressed to the app with the given index, or null when no app has it.
     */
    Intent createIntent(int id) {
        List<ResolveInfo> targets = targets();
        // Example: with three receiving apps, ids 0 to 2 give an addressed intent, while 3 or -1
        // give null.
        if (id < 0 || id >= targets.size()) {
            return null;
        }
        ActivityInfo app = targets.get(id).activityInfo;
        // The copy keeps the action, type and text, and gains the chosen app's package and
        // activity class.
        return new Intent(this.share).setClassName(app.packageName, app.name);
    }

    @Override
    public boolean isEnabled() {
        return !targets().isEmpty();
    }
}
