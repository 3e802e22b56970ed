/*
 * Has a single method, so a lambda can supply the check.
 */
package com.mivorio.dev354518.app407430;

/**
 * Tells whether a menu item may show.
 */
interface VisibilityCheck {
    boolean isVisible();
}
