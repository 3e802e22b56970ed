/*
 * Ad positions a page can ask for; only NONE exists.
 */
package com.mivorio.dev354518.app407430;

/**
 * Where in a page an ad goes; NONE places none.
 */
public enum AdPlacement {
    NONE
}
