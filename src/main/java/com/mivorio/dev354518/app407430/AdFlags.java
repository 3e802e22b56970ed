/*
 * Two mutable static int flags that start at zero, and isAdFlagSet, which returns false regardless
 * of them.
 */
package com.mivorio.dev354518.app407430;

public final class AdFlags {
    public static int adFlagA = 0;
    public static int adFlagB = 0;

    public static boolean isAdFlagSet() {
        return false;
    }
}
