// Stand-in for the YouTube player API's YouTubePlayer interface and its nested types, with only
// the members that the app calls and implements. StandInPlayer implements it.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onBuffering(boolean isBuffering);

        void onPaused();

        void onPlaying();

        void onSeekTo(int newPositionMillis);

        void onStopped();
    }

    interface PlayerStateChangeListener {
        void onAdStarted();

        void onError(ErrorReason reason);

        void onLoaded(String videoId);

        void onLoading();

        void onVideoEnded();

        void onVideoStarted();
    }

    enum ErrorReason {
        UNKNOWN
    }
}
