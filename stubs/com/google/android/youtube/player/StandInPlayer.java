// The stand-in player behind YouTubePlayerView. It shows no video: loading reports onLoading and
// onLoaded on the main thread, play() reports onPlaying and onVideoStarted, and the video then
// ends after VIDEO_MILLIS of main-thread time unless it is paused or replaced first.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

class StandInPlayer implements YouTubePlayer {
    static final long VIDEO_MILLIS = 60000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackEventListener playbackListener;
    private PlayerStateChangeListener stateListener;
    private boolean playing = false;

    private final Runnable videoEnd = new Runnable() {
        @Override
        public void run() {
            playing = false;
            if (stateListener != null) {
                stateListener.onVideoEnded();
            }
        }
    };

    @Override
    public void loadVideo(final String videoId) {
        Log.i("StandInPlayer", "Loading video " + videoId);
        handler.removeCallbacksAndMessages(null);
        playing = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onLoading();
                    stateListener.onLoaded(videoId);
                }
            }
        });
    }

    @Override
    public void play() {
        playing = true;
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
        if (stateListener != null) {
            stateListener.onVideoStarted();
        }
        handler.removeCallbacks(videoEnd);
        handler.postDelayed(videoEnd, VIDEO_MILLIS);
    }

    @Override
    public void pause() {
        playing = false;
        handler.removeCallbacks(videoEnd);
        if (playbackListener != null) {
            playbackListener.onPaused();
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackListener = listener;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }
}
