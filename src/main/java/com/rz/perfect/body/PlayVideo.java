/*
 * Plays one YouTube video whose id arrives in the starting intent. onCreate reads the "video_id"
 * and "video_title" extras, then initializes the player view with the key held by AppConfig.
 * Initialization finishes asynchronously in the listener, which starts playback on success and
 * leaves the screen on failure.
 */
package com.rz.perfect.body;

import android.os.Bundle;
import android.util.Log;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.rz.perfect.body.dialog.AppConfig;

public class PlayVideo extends YouTubeBaseActivity {
    YouTubePlayerView youTubePlayerView;
    String videoId,videoTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        videoId=getIntent().getStringExtra("video_id");
        videoTitle=getIntent().getStringExtra("video_title");
        youTubePlayerView=findViewById(R.id.videoView);
        youTubePlayerView.initialize(AppConfig.apiKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // A failed initialization only logs the result and then returns to the previous
                // screen through onBackPressed, so the user is not left on an empty player.
                Log.d("PerfectBody","Result:"+youTubeInitializationResult.toString());
                onBackPressed();
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // wasRestored is true when a previous player was restored, in which case its video
                // is kept instead of loading again.
                if (!wasRestored) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                    youTubePlayer.loadVideo(videoId);
                }
            }
        });

    }
}
