/*
 * Stand-in for the YouTube player API (a video renderer that no registry serves). It plays
 * nothing: the player view shows the id of the video it was asked to load as plain text.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
