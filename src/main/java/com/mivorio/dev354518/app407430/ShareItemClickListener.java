/*
 * Menu click handler that asks IntentFactory, using the provider's context and share intent, for
 * an intent matching the clicked item's id, and starts that intent.
 */
package com.mivorio.dev354518.app407430;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareItemClickListener(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = IntentFactory.getInstance(this.provider.context, this.provider.shareIntent).createIntent(item.getItemId());
        if (intent != null) {
            this.provider.context.startActivity(intent);
        }
        // Returns true even when no intent was produced, so the click is consumed either way.
        return true;
    }
}
