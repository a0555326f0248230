/*
 * Checks when interstitial ads appear and how ad rows sit inside the playlist and video lists.
 * Each shown interstitial writes one log line under tag InterstitialAd, and the tests count those
 * lines. Idling the main looper for one minute makes the playing video end. The list tests load
 * from the local server that AppTestBase starts.
 */
package com.cyvivia.abcsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyvivia.abcsong.activity.MainActivity;
import com.cyvivia.abcsong.activity.PlayVideoActivity;
import com.cyvivia.abcsong.activity.PlaylistActivity;
import com.cyvivia.abcsong.activity.PlaylistsEnglish;
import com.cyvivia.abcsong.contact.VideosContact;
import com.cyvivia.abcsong.database.DBHelper;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class AdsTest extends AppTestBase {

    /**
     * An ad row is the ad_container view whose first child is a NativeExpressAdView.
     */
    private static boolean isAdRow(View row) {
        return row.getId() == R.id.ad_container && ((ViewGroup) row).getChildAt(0) instanceof NativeExpressAdView;
    }

    @Test
    public void fifteenthTouchOfTheHomeListShowsAnInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View list = main.findViewById(R.id.lvExp);
        // The count stays 0 for touches 1 to 14 and becomes 1 exactly on touch 15.
        for (int touch = 1; touch <= 15; touch++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            idle();
            assertEquals("after touch " + touch, touch == 15 ? 1 : 0, adsShown());
        }
    }

    @Test
    public void heartAndVideoEndShowAnInterstitial() {
        new DBHelper(RuntimeEnvironment.getApplication()).addVideoToFavorite(new VideosContact("videoA", "A", "C", "01:00", "1 views", ""));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnFavoriteVideo).performClick();
        idle();
        ((ListView) main.findViewById(R.id.lvFavoriteVideo)).performItemClick(null, 0, 0);
        PlayVideoActivity player = follow(main, PlayVideoActivity.class);
        assertEquals(0, adsShown());
        player.findViewById(R.id.btnLove).performClick();
        idle();
        assertEquals(1, adsShown());
        // A minute of looper time ends the video, which must show the second interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, adsShown());
        // The second logged interstitial must carry an AdMob ad unit id.
        assertTrue(logs("InterstitialAd").get(1).contains("ca-app-pub-"));
    }

    @Test
    public void adRowsSitBetweenPlaylistsAndTapsOpenTheRightOne() throws Exception {
        startServer();
        PlaylistActivity playlists = loadPlaylists("ANIMAL SONGS");
        ListView list = playlists.findViewById(R.id.lvPlaylist);
        // Five playlists plus two ad rows: rows 0 and 1 are playlists, 2 is an ad, 3 and 4 are
        // playlists, 5 is an ad and 6 is the last playlist.
        assertEquals(7, list.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals("row " + i, i == 2 || i == 5, isAdRow(row(list, i)));
        }
        // Tapping an ad row must start nothing.
        list.performItemClick(null, 2, 0);
        assertNull(shadowOf(playlists).getNextStartedActivity());
        // Position 3 has one ad row above it, so it is the third playlist: 3 - 1 = 2, hence
        // ANIMAL_IDS[2].
        list.performItemClick(null, 3, 0);
        PlaylistsEnglish videos = follow(playlists, PlaylistsEnglish.class);
        assertEquals(ANIMAL_IDS[2], videos.getIntent().getStringExtra("PLAYLIST_ID"));
    }

    @Test
    public void videoTapAfterAnAdRowPlaysTheRightVideo() throws Exception {
        startServer();
        PlaylistsEnglish videos = PlaylistsTest.openVideos(loadPlaylists("ANIMAL SONGS"), 0);
        ListView list = videos.findViewById(R.id.lvPlaylistItems);
        assertTrue(isAdRow(row(list, 5)));
        // Position 6 lies past the ad row at 5. The expected animal00005 is the fifth and last
        // video, so the tap must be mapped past the ad rows to the underlying list.
        list.performItemClick(null, 6, 0);
        follow(videos, PlayVideoActivity.class);
        assertEquals("Loading video animal00005", logs("StandInPlayer").get(0));
    }
}
