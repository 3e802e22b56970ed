/*
 * Single yes-or-no check that ProviderVisibilityCheck reads to decide visibility.
 */
package com.mivorio.dev354518.app407430;

public interface Condition {
    boolean isEnabled();
}
