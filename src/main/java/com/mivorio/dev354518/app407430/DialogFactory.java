/*
 * Creates and refreshes dialog 0 for any page. create builds an alert with the message and an OK
 * button that only dismisses it, and prepare sets the message again just before each showing.
 */
package com.mivorio.dev354518.app407430;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0 of every page: one plain dialog whose message comes from resources.
 */
final class DialogFactory {
    private DialogFactory() {}

    static Dialog create(Activity page) {
        return new AlertDialog.Builder(page)
                .setMessage(R.string.dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Runs before each showing, so the message is read from resources again.
     */
    static void prepare(Dialog dialog) {
        ((AlertDialog) dialog).setMessage(dialog.getContext().getString(R.string.dialog_message));
    }
}
