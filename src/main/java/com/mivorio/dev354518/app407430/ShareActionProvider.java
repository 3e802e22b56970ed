/*
 * Action provider for the Share item. It builds one send intent from the share_type and share_text
 * strings, and exposes a ProviderVisibilityCheck that the action bar helper reads. It rebuilds its
 * submenu of receiving apps each time the submenu opens. Each item's id and order are its index in
 * the freshly resolved list, which lets the click listener ask IntentFactory for the matching app.
 */
package com.mivorio.dev354518.app407430;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The Share item's provider: its submenu lists the apps that can receive the app's share text,
 * and tapping one starts it with that text.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    /**
     * The share that IntentFactory addresses to the chosen app: the share text and its type.
     */
    final Intent shareIntent;
    final Condition condition;
    /**
     * This initializer runs before the constructor body, so context, shareIntent and condition are
     * still null while ProviderVisibilityCheck is being built; the check must read them only
     * later.
     */
    final VisibilityCheck visibility = new ProviderVisibilityCheck(this);

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        this.shareIntent = new Intent(Intent.ACTION_SEND)
                .setType(context.getString(R.string.share_type))
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        this.condition = IntentFactory.getInstance(context, this.shareIntent);
    }

    @Override
    public final View onCreateActionView() {
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first, so a reopened submenu holds no items left from an earlier listing.
        subMenu.clear();
        PackageManager packageManager = this.context.getPackageManager();
        List<ResolveInfo> targets = IntentFactory.getInstance(this.context, this.shareIntent).targets();
        for (int id = 0; id < targets.size(); id++) {
            subMenu.add(0, id, id, targets.get(id).loadLabel(packageManager))
                    .setIcon(targets.get(id).loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this));
        }
    }
}
