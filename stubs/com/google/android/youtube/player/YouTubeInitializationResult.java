// Stand-in for the YouTube player API's YouTubeInitializationResult; the stand-in player always
// initializes, so the app only names it as a type.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
