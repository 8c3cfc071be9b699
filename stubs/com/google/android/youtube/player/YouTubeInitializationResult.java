/*
 * Stand-in for the YouTube player API (a video renderer that no registry serves). It plays
 * nothing: the player view shows the id of the video it was asked to load as plain text.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /** initialize was given a null or empty developer key. */
    NO_DEVELOPER_KEY
}
