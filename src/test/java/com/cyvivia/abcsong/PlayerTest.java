/*
 * Exercises the video player opened from the favourite videos screen. It covers which video loads,
 * highlighting of the playing row, play and pause, next and back, repeat and shuffle, the heart
 * button and long-press removal. Before MainActivity starts, each test stores three favourites,
 * videoA to videoC, so the favourites list shows them in that order. Each load logs "Loading video
 * <id>" under tag StandInPlayer, and one minute of looper time brings the playing video to its
 * end.
 */
package com.cyvivia.abcsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvivia.abcsong.activity.MainActivity;
import com.cyvivia.abcsong.activity.PlayVideoActivity;
import com.cyvivia.abcsong.contact.VideosContact;
import com.cyvivia.abcsong.database.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A tall screen shows the whole list, so the player's scroll to the playing row ends at once. */
@Config(qualifiers = "h900dp")
public class PlayerTest extends AppTestBase {
    MainActivity main;
    ListView favourites;
    /**
     * Null until a test calls play.
     */
    PlayVideoActivity player;

    @Before
    public void openFavouriteVideos() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // Stored before the activity starts, so the favourites fragment reads all three when its
        // button is pressed.
        for (String id : new String[]{"videoA", "videoB", "videoC"}) {
            db.addVideoToFavorite(new VideosContact(id, "Title " + id, "Channel", "01:00", "1K views", ""));
        }
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnFavoriteVideo).performClick();
        idle();
        favourites = main.findViewById(R.id.lvFavoriteVideo);
    }

    private void play(int position) {
        favourites.performItemClick(null, position, 0);
        // follow launches the player from the intent the tap produced, so it gets the same extras
        // a real start would.
        player = follow(main, PlayVideoActivity.class);
    }

    private void press(int button) {
        player.findViewById(button).performClick();
        idle();
    }

    /** The rows of the player's list that are drawn in the highlight colour. */
    private List<Integer> highlighted() {
        ListView list = player.findViewById(R.id.lvPlaylistView);
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The playing row's title is drawn in #FF4081, and any row in that colour counts as
            // highlighted.
            if (((TextView) row(list, i).findViewById(R.id.txtTitle)).getCurrentTextColor() == Color.parseColor("#FF4081")) {
                rows.add(i);
            }
        }
        return rows;
    }

    private void videoEnds() {
        // Advances the looper clock a full minute, running every delayed message due in that span,
        // including the end of the playing video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void favouriteTapOpensThePlayerOnThatVideo() {
        assertEquals("Title videoB", text(row(favourites, 1), R.id.txtTitle));
        play(1);
        assertEquals("videoB", lastLoaded());
        // Only the tapped row is highlighted, and the button shows pause because playback starts
        // at once.
        assertEquals("[1]", highlighted().toString());
        assertEquals(R.drawable.pause, icon(player.findViewById(R.id.btnPlay)));
    }

    @Test
    public void playButtonPausesAndResumes() {
        play(0);
        press(R.id.btnPlay);
        assertEquals(R.drawable.play, icon(player.findViewById(R.id.btnPlay)));
        // While paused, the video must not end, so no second load appears after a minute.
        videoEnds();
        assertEquals("[videoA]", logs("StandInPlayer").toString().replace("Loading video ", ""));
        press(R.id.btnPlay);
        assertEquals(R.drawable.pause, icon(player.findViewById(R.id.btnPlay)));
    }

    @Test
    public void nextAndBackWrapAtTheEnds() {
        // From the last row, next wraps to row 0 and back from row 0 wraps to row 2: C, then A,
        // then C, then B.
        play(2);
        press(R.id.btnNext);
        assertEquals("videoA", lastLoaded());
        assertEquals("[0]", highlighted().toString());
        press(R.id.btnBack);
        assertEquals("videoC", lastLoaded());
        press(R.id.btnBack);
        assertEquals("videoB", lastLoaded());
        assertEquals("[1]", highlighted().toString());
    }

    @Test
    public void repeatAndShuffleExcludeEachOther() {
        play(0);
        // Turning one mode on turns the other off, and pressing repeat while on turns it off.
        press(R.id.btnRepeat);
        assertEquals(R.drawable.music_repeat_on, icon(player.findViewById(R.id.btnRepeat)));
        press(R.id.btnShuffle);
        assertEquals(R.drawable.music_shuffle_on, icon(player.findViewById(R.id.btnShuffle)));
        assertEquals(R.drawable.music_repeat_off, icon(player.findViewById(R.id.btnRepeat)));
        press(R.id.btnRepeat);
        assertEquals(R.drawable.music_repeat_on, icon(player.findViewById(R.id.btnRepeat)));
        assertEquals(R.drawable.music_shuffle_off, icon(player.findViewById(R.id.btnShuffle)));
        press(R.id.btnRepeat);
        assertEquals(R.drawable.music_repeat_off, icon(player.findViewById(R.id.btnRepeat)));
    }

    @Test
    public void rowTapPlaysThatVideo() {
        play(0);
        ListView list = player.findViewById(R.id.lvPlaylistView);
        list.performItemClick(null, 2, 0);
        idle();
        assertEquals("videoC", lastLoaded());
        assertEquals("[2]", highlighted().toString());
    }

    @Test
    public void videoEndPlaysTheNextOneOrTheSameOnRepeat() {
        play(0);
        videoEnds();
        assertEquals("videoB", lastLoaded());
        assertEquals("[1]", highlighted().toString());
        // With repeat on, the end of videoB loads videoB again rather than videoC.
        press(R.id.btnRepeat);
        videoEnds();
        assertEquals("[videoA, videoB, videoB]", logs("StandInPlayer").toString().replace("Loading video ", ""));
    }

    @Test
    public void homeButtonClosesThePlayer() {
        play(0);
        press(R.id.btnBackHome);
        // The home button finishes the player instead of starting MainActivity.
        assertTrue(player.isFinishing());
    }

    @Test
    public void heartTogglesTheVideoInFavourites() {
        play(0);
        // This second helper reads the same database the player writes, so it sees 3 favourites
        // drop to 2 and come back to 3.
        DBHelper db = new DBHelper(player);
        assertEquals(R.drawable.love, icon(player.findViewById(R.id.btnLove)));
        press(R.id.btnLove);
        assertEquals("Video has removed from favorite list", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.lovegray, icon(player.findViewById(R.id.btnLove)));
        assertEquals(2, db.getAllFavoriteVideos().size());
        press(R.id.btnLove);
        assertEquals("Video has added to favorite list", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.love, icon(player.findViewById(R.id.btnLove)));
        assertEquals(3, db.getAllFavoriteVideos().size());
    }

    @Test
    public void heartShowsTheStateOfEachVideoThePlayerMovesTo() {
        // videoB leaves the database after the favourites list was filled. The player still steps
        // through A, B and C, and only B must show the grey heart.
        new DBHelper(RuntimeEnvironment.getApplication()).removeVideoFromFavorite(new VideosContact("videoB", "", "", "", "", ""));
        play(0);
        press(R.id.btnNext);
        assertEquals(R.drawable.lovegray, icon(player.findViewById(R.id.btnLove)));
        press(R.id.btnBack);
        assertEquals(R.drawable.love, icon(player.findViewById(R.id.btnLove)));
        press(R.id.btnNext);
        videoEnds();
        assertEquals("videoC", lastLoaded());
        assertEquals(R.drawable.love, icon(player.findViewById(R.id.btnLove)));
    }

    @Test
    public void favouriteVideoLongPressRemovesItOnYesOnly() {
        // A long press opens a Yes/No dialog and must not also count as a tap that opens the
        // player.
        longPress(favourites, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        answer("No");
        assertEquals(3, favourites.getAdapter().getCount());
        longPress(favourites, 0);
        answer("Yes");
        assertEquals(2, favourites.getAdapter().getCount());
        // Removing row 0 moves videoB up to position 0.
        assertEquals("Title videoB", text(row(favourites, 0), R.id.txtTitle));
        assertFalse(new DBHelper(main).videoHasAdded(new VideosContact("videoA", "", "", "", "", "")));
    }
}
