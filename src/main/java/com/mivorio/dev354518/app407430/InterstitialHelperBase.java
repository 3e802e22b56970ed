package com.mivorio.dev354518.app407430;

/**
 * A full-screen ad of one network, as an AdSlot creates it.
 */
abstract class InterstitialHelperBase {}
