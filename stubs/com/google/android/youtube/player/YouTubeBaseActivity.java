// Stand-in for the YouTube player API's YouTubeBaseActivity (the player is a separate service on a
// phone and is not served here): a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
