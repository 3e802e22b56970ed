/*
 * Counts as visible only when the ShareActionProvider has a condition that reports enabled. A null
 * condition short-circuits to not visible before isEnabled is called.
 */
package com.mivorio.dev354518.app407430;

final class ProviderVisibilityCheck implements VisibilityCheck {
    final ShareActionProvider provider;

    ProviderVisibilityCheck(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean isVisible() {
        return this.provider.condition != null && this.provider.condition.isEnabled();
    }
}
