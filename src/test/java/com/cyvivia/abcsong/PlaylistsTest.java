/*
 * Covers the playlist and video screens filled over HTTP from the local server, and the favourite
 * playlists screen. Each test starts the server, opens a category and waits for the progress bar
 * to hide before reading rows. Row lists are read through the adapter inside the ad wrapper, so ad
 * rows never appear in them. Taps still use ListView positions, which include the ad rows.
 */
package com.cyvivia.abcsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import com.clockbyte.admobadapter.expressads.AdmobExpressAdapterWrapper;
import com.cyvivia.abcsong.activity.MainActivity;
import com.cyvivia.abcsong.activity.PlayVideoActivity;
import com.cyvivia.abcsong.activity.PlaylistActivity;
import com.cyvivia.abcsong.activity.PlaylistsEnglish;
import com.cyvivia.abcsong.contact.PlaylistContact;
import com.cyvivia.abcsong.database.DBPlaylist;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class PlaylistsTest extends AppTestBase {

    @Before
    public void start() throws Exception {
        // Every test here needs the server; the base class's @After stops it.
        startServer();
    }

    /** The rows of the list's own adapter, without the ad rows: each row's text views joined. */
    static List<String> rows(ListView list, int... ids) {
        // Unwraps the ad wrapper to reach the list's own adapter, which holds the real rows and is
        // what search filters.
        Adapter adapter = ((AdmobExpressAdapterWrapper) list.getAdapter()).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            StringBuilder line = new StringBuilder();
            for (int id : ids) {
                // Fields are joined with " | ", giving for example "Animal Sounds | 5 Videos".
                line.append(line.length() == 0 ? "" : " | ").append(text(row, id));
            }
            rows.add(line.toString());
        }
        return rows;
    }

    static PlaylistsEnglish openVideos(PlaylistActivity playlists, int position) throws InterruptedException {
        ((ListView) playlists.findViewById(R.id.lvPlaylist)).performItemClick(null, position, 0);
        final PlaylistsEnglish videos = follow(playlists, PlaylistsEnglish.class);
        // Videos load in the background like playlists, and the progress bar hiding marks the end.
        waitUntil(() -> videos.findViewById(R.id.prGressBar).getVisibility() == View.INVISIBLE);
        return videos;
    }

    @Test
    public void loadsOneRowPerKnownPlaylistInCategoryOrder() throws Exception {
        PlaylistActivity activity = loadPlaylists("ANIMAL SONGS");
        // Order follows ANIMAL_IDS, not DATA: Pets Sing Along is first in DATA but last here, and
        // the playlist in no category is absent.
        assertEquals("[Animal Sounds | 5 Videos, Zoo Songs | 1 Videos, Farm Animals | 2 Videos, Jungle Beats | 1 Videos, "
                + "Pets Sing Along | 1 Videos]", rows(activity.findViewById(R.id.lvPlaylist), R.id.txtTitle, R.id.txtNumberVideos).toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prGressBar).getVisibility());
    }

    @Test
    public void searchFiltersPlaylistsByTitleIgnoringCase() throws Exception {
        PlaylistActivity activity = loadPlaylists("ANIMAL SONGS");
        ListView list = activity.findViewById(R.id.lvPlaylist);
        // Mixed case still matches "Animal Sounds" and "Farm Animals", and no other title contains
        // "animal".
        search(activity, "aNiMaL");
        assertEquals("[Animal Sounds, Farm Animals]", rows(list, R.id.txtTitle).toString());
        // An empty query brings back all five playlists.
        search(activity, "");
        assertEquals(5, rows(list, R.id.txtTitle).size());
    }

    @Test
    public void searchBeforeTheLoadEndsAsksToWait() throws Exception {
        // A server that takes connections and never answers holds the load open.
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // The socket accepts connections through its backlog but never replies, so the load's
        // request blocks and the progress bar stays visible.
        System.setProperty("youtube.api", "http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort());
        final PlaylistActivity activity = launch(PlaylistActivity.class, new Intent().putExtra("PLAYLIST_NAME", "ANIMAL SONGS"));
        search(activity, "zoo");
        // Searching during the load shows this toast instead of filtering.
        assertEquals("Data is loading! Please wait a few second!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prGressBar).getVisibility());
        // Closing the socket makes the pending request fail, so the load ends and the progress bar
        // hides.
        silent.close();
        waitUntil(() -> activity.findViewById(R.id.prGressBar).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void favouriteButtonStoresThePlaylistOnYesOnly() throws Exception {
        ListView list = loadPlaylists("ANIMAL SONGS").findViewById(R.id.lvPlaylist);
        // Position 1 is Zoo Songs; the first ad row comes after it at position 2.
        View button = row(list, 1).findViewById(R.id.btnAdd_Favorite);
        DBPlaylist db = new DBPlaylist(RuntimeEnvironment.getApplication());
        button.performClick();
        // Answering No stores nothing and leaves the button visible.
        answer("No");
        assertEquals(0, db.getAllFavoritePlaylist().size());
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        answer("Yes");
        assertEquals(ANIMAL_IDS[1], db.getAllFavoritePlaylist().get(0).getId());
        assertEquals(View.INVISIBLE, button.getVisibility());
        // A freshly built row for the same playlist hides the button too.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.btnAdd_Favorite).getVisibility());
    }

    @Test
    public void playlistTapLoadsItsVideos() throws Exception {
        PlaylistsEnglish videos = openVideos(loadPlaylists("ANIMAL SONGS"), 0);
        assertEquals(ANIMAL_IDS[0], videos.getIntent().getStringExtra("PLAYLIST_ID"));
        assertEquals("Animal Sounds", videos.getSupportActionBar().getTitle());
        // Counts and lengths come formatted: 1234 shows as 1.2K, 12345 as 12K and 12345678 as 12M,
        // while PT1H2M3S shows as 01:02:03 and PT1M0S as 01:00.
        assertEquals("[Old MacDonald | Farm Channel | 04:13 | 1.2K views, Baby Shark | Sea Channel | 01:02:03 | 12K views, "
                + "Five Little Ducks | Farm Channel | 02:05 | 12M views, Bingo | Farm Channel | 01:00 | 999 views, "
                + "Baa Baa Black Sheep | Farm Channel | 03:03 | 42 views]",
                rows(videos.findViewById(R.id.lvPlaylistItems), R.id.txtTitle, R.id.txtNameChannel, R.id.txtTimes, R.id.txtViews).toString());
    }

    @Test
    public void videoSearchThenTapPlaysTheTappedVideo() throws Exception {
        PlaylistsEnglish videos = openVideos(loadPlaylists("ANIMAL SONGS"), 0);
        ListView list = videos.findViewById(R.id.lvPlaylistItems);
        // After filtering, position 0 is Bingo, so animal00004 must load rather than the first
        // video of the full list.
        search(videos, "BINGO");
        assertEquals("[Bingo]", rows(list, R.id.txtTitle).toString());
        list.performItemClick(null, 0, 0);
        follow(videos, PlayVideoActivity.class);
        assertEquals("animal00004", lastLoaded());
    }

    @Test
    public void upArrowClosesPlaylistsAndVideos() throws Exception {
        PlaylistActivity playlists = loadPlaylists("ANIMAL SONGS");
        PlaylistsEnglish videos = openVideos(playlists, 0);
        // The up arrow arrives as the android.R.id.home menu item, and each screen must finish on
        // it.
        shadowOf(videos).clickMenuItem(android.R.id.home);
        assertTrue(videos.isFinishing());
        shadowOf(playlists).clickMenuItem(android.R.id.home);
        assertTrue(playlists.isFinishing());
    }

    private ListView favouritePlaylists(MainActivity main) {
        DBPlaylist db = new DBPlaylist(main);
        // Stored straight in the database before the favourites button is pressed, so the new
        // fragment reads both.
        db.addPlaylistToFavorite(new PlaylistContact(ANIMAL_IDS[0], "", "Animal Sounds", "5 Videos"));
        db.addPlaylistToFavorite(new PlaylistContact(ANIMAL_IDS[1], "", "Zoo Songs", "1 Videos"));
        main.findViewById(R.id.btnFavoritePlaylist).performClick();
        idle();
        return main.findViewById(R.id.lvFavoritePlaylist);
    }

    @Test
    public void favouritePlaylistTapOpensItsVideosWhenOnline() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = favouritePlaylists(main);
        assertEquals("Zoo Songs", text(row(list, 1), R.id.txtTitle));
        list.performItemClick(null, 1, 0);
        PlaylistsEnglish videos = follow(main, PlaylistsEnglish.class);
        assertEquals(ANIMAL_IDS[1], videos.getIntent().getStringExtra("PLAYLIST_ID"));
        assertEquals("Zoo Songs", videos.getIntent().getStringExtra("PLAYLIST_NAME"));
        // Going offline after the first tap means the next tap must start nothing and show the
        // network toast.
        turnOffNetwork();
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("You need turn on network or wifi!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritePlaylistLongPressRemovesItOnYesOnly() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = favouritePlaylists(main);
        longPress(list, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        answer("No");
        assertEquals(2, list.getAdapter().getCount());
        longPress(list, 0);
        answer("Yes");
        assertEquals(1, list.getAdapter().getCount());
        // After row 0 is removed, Zoo Songs moves to row 0 on screen and is the only favourite
        // left in the database.
        assertEquals("Zoo Songs", text(row(list, 0), R.id.txtTitle));
        assertEquals("Zoo Songs", new DBPlaylist(main).getAllFavoritePlaylist().get(0).getTitle());
        assertEquals(1, new DBPlaylist(main).getAllFavoritePlaylist().size());
    }
}
