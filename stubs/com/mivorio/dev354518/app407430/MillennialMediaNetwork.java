package com.mivorio.dev354518.app407430;

/**
 * Stand-in for the MillennialMedia ad network, which this build does not include: see AbsentNetwork.
 */
final class MillennialMediaNetwork extends AbsentNetwork {}
