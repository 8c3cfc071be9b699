/*
 * Tests the video list and player. A tapped row in ArticlesScreen starts PlayVideo with the
 * video's title and id, and the player shows that id. An empty api key makes player initialization
 * fail and closes the screen.
 */
package com.rz.perfect.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.rz.perfect.body.dialog.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void tappedVideoOpensThePlayerWithItsId() {
        ArticlesScreen screen = Robolectric.buildActivity(ArticlesScreen.class).setup().get();
        ListView list = screen.findViewById(R.id.itemList);
        TextView second = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("2. Squat form", second.getText().toString());
        // Position and id are both 1, the second video.
        list.performItemClick(second, 1, 1);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The title extra carries the name without the row's "n. " prefix.
        assertEquals("Squat form", intent.getStringExtra("video_title"));
        PlayVideo player = Robolectric.buildActivity(PlayVideo.class, intent).setup().get();
        ViewGroup playerView = player.findViewById(R.id.videoView);
        // The player view's first child is a TextView holding the video id it was given.
        assertEquals("squatBasics", ((TextView) playerView.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedPlayerInitializationClosesTheScreen() {
        // apiKey is a static shared by every test, so it is saved here and restored in finally
        // even if the assertion fails.
        String key = AppConfig.apiKey;
        AppConfig.apiKey = "";
        try {
            // Only the id is passed; the player is expected to finish on the failed initialization
            // alone.
            Intent intent = new Intent().putExtra("video_id", "squatBasics");
            PlayVideo player = Robolectric.buildActivity(PlayVideo.class, intent).setup().get();
            assertTrue(player.isFinishing());
        } finally {
            AppConfig.apiKey = key;
        }
    }
}
