/*
 * Base for the app's Robolectric tests. It can start a local HTTP server serving DATA and point
 * ServiceHandler at it through the youtube.api property. The @After method stops the server and
 * clears the property so nothing carries into the next test. Helpers drive the UI as a user would,
 * with taps, long presses, dialog answers and search, then run the main looper so posted work
 * lands before assertions. Results that leave no visible state, such as ads shown or videos
 * loaded, are read from log lines captured by ShadowLog.
 */
package com.cyvivia.abcsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvivia.abcsong.activity.PlaylistActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import youtubeapi.YouTubeDataServer;

/** Shared steps of the app's tests: the replacement YouTube Data API server and screen helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The ANIMAL SONGS playlists that the test server knows, in the category's order. */
    static final String[] ANIMAL_IDS = {"PLaKLlbutuIs_cHBBw0OPMVP80PX0nfrhL", "PLV-cxl3VSwWFsBZwigZ71s0gxInr5Z1jT",
            "PLQiKLJnked47KQaDKuftkznG4iyME5D9l", "PLHmAAna0scKCWtTu4iTRHS2Imgw3yKfPC", "PLYzr3Vg8woe24044OCc3-POVwWCzwzSda"};
    /**
     * Tab-separated records for YouTubeDataServer. The tests expect each P line's title to show
     * with a count of the V lines under it, such as Animal Sounds with five. They expect a V
     * line's last two fields to show as views and length, such as 1234 and PT4M13S as 1.2K views
     * and 04:13. Pets Sing Along comes first here but last on screen, and the final playlist must
     * never show.
     */
    static final String DATA = "P\t" + ANIMAL_IDS[4] + "\tPets Sing Along\tpets\t\n"
            + "V\tpets0000001\tMy Little Dog\tPet Channel\t\t10\tPT1M5S\n"
            + "P\t" + ANIMAL_IDS[0] + "\tAnimal Sounds\tsounds\t\n"
            + "V\tanimal00001\tOld MacDonald\tFarm Channel\t\t1234\tPT4M13S\n"
            + "V\tanimal00002\tBaby Shark\tSea Channel\t\t12345\tPT1H2M3S\n"
            + "V\tanimal00003\tFive Little Ducks\tFarm Channel\t\t12345678\tPT2M5S\n"
            + "V\tanimal00004\tBingo\tFarm Channel\t\t999\tPT1M0S\n"
            + "V\tanimal00005\tBaa Baa Black Sheep\tFarm Channel\t\t42\tPT3M3S\n"
            + "P\t" + ANIMAL_IDS[1] + "\tZoo Songs\tzoo\t\n"
            + "V\tzoo00000001\tAt the Zoo\tZoo Channel\t\t77\tPT2M0S\n"
            + "P\t" + ANIMAL_IDS[2] + "\tFarm Animals\tfarm\t\n"
            + "V\tfarm0000001\tOn the Farm\tFarm Channel\t\t5\tPT1M1S\n"
            + "V\tfarm0000002\tThe Cow Says Moo\tFarm Channel\t\t6\tPT1M2S\n"
            + "P\t" + ANIMAL_IDS[3] + "\tJungle Beats\tjungle\t\n"
            + "V\tjungle00001\tWalking in the Jungle\tJungle Channel\t\t8\tPT3M0S\n"
            + "P\tPLnotInAnyCategory00000000000000000\tElsewhere\tnot asked for\t\n";

    /**
     * Null until startServer runs, so stopServer can run after tests that never started it.
     */
    HttpServer server;

    /** Starts the replacement server on this machine with DATA and points the app at it. */
    void startServer() throws IOException {
        // The server reads its data from a file, so DATA is written to a fresh temp file each
        // time.
        Path file = Files.createTempFile("youtube", ".tsv");
        Files.write(file, DATA.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; the real one is read back from the server's
        // address below.
        server = YouTubeDataServer.start(0, file);
        // ServiceHandler reads this property on every call, so every request after this line goes
        // to the local server.
        System.setProperty("youtube.api", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        // Cleared even when no server was started, because a test may set the property itself, as
        // the silent-socket test does.
        System.clearProperty("youtube.api");
    }

    static void idle() {
        // Runs every message due now on the main looper without advancing its clock; delayed
        // messages stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for background work (AsyncTask over HTTP) while the main thread runs its messages. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, about 10 seconds in all. Between checks it
        // runs main-looper messages, so results that background work posts back to the main thread
        // get delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more so that running out of tries fails with "timed out" instead of
        // passing.
        assertTrue("timed out", done.getAsBoolean());
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and first layout, so its views
        // exist and are measured.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that from asked for last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the latest start request; if none was made, intent is null and the test fails on
        // the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = launch(type, intent);
        idle();
        return activity;
    }

    static PlaylistActivity loadPlaylists(String category) throws InterruptedException {
        final PlaylistActivity activity = launch(PlaylistActivity.class, new Intent().putExtra("PLAYLIST_NAME", category));
        // The progress bar turning INVISIBLE marks the end of the background load.
        waitUntil(() -> activity.findViewById(R.id.prGressBar).getVisibility() == View.INVISIBLE);
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(ListView list, int position) {
        // Builds a fresh row from the adapter instead of reading an on-screen child, so rows that
        // are off screen can be checked too.
        return list.getAdapter().getView(position, null, list);
    }

    static void tapCategory(ExpandableListView home, int group, int child) {
        // Converts the group and child pair to the flat position the list view uses, which counts
        // group headers and the children of the groups above. For example, group 0, child 0 is
        // flat position 1 when group 0 is expanded.
        home.performItemClick(null, home.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /** Holds a finger on the row at position past the long-press time, then lifts it. */
    static void longPress(ListView list, int position) {
        // getChildAt counts from the first visible row, so the adapter position is shifted by it.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = row.getLeft() + row.getWidth() / 4f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock one second, past the long-press timeout, lets the posted long-press
        // check fire while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same down time as the ACTION_DOWN makes both events one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static int icon(View imageView) {
        // Gives the drawable resource the image was created from, so tests compare icons by
        // resource id.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /** Presses the dialog button that carries label. */
    static void answer(String label) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive and negative buttons are checked; a label matching neither presses
        // nothing.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            if (dialog.getButton(which).getText().toString().equals(label)) {
                dialog.getButton(which).performClick();
            }
        }
        idle();
    }

    /** Types query into the action bar's search view. */
    static void search(Activity activity, String query) {
        // Passing false means the query text changes without being submitted.
        searchView(activity.getWindow().getDecorView()).setQuery(query, false);
        idle();
    }

    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        // Depth-first walk of the view tree. The first SearchView found wins, and null means there
        // is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void turnOffNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what TestNetwork.checkNetwork reports as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The video id that the stand-in player was last told to load. */
    static String lastLoaded() {
        List<String> loads = logs("StandInPlayer");
        // Strips the fixed prefix from the last StandInPlayer line; with no line logged yet,
        // get(-1) throws.
        return loads.get(loads.size() - 1).replace("Loading video ", "");
    }

    static int adsShown() {
        // One line per interstitial shown, and Robolectric clears ShadowLog between tests, so this
        // counts only the current test's ads.
        return logs("InterstitialAd").size();
    }
}
