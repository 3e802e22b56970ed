package com.mivorio.dev354518.app407430;

/**
 * Stand-in for the Airpush360 ad network, which this build does not include: see AbsentNetwork.
 */
final class Airpush360Network extends AbsentNetwork {}
