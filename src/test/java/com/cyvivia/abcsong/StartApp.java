package com.cyvivia.abcsong;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.cyvivia.abcsong.activity.MainActivity;
import com.cyvivia.abcsong.activity.PlaylistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Paths;

import youtubeapi.YouTubeDataServer;

/**
 * The app's start: mvn -q test -Dtest=StartApp. Runs the launcher activity under Robolectric, with
 * the YouTube Data API replacement from stubs/ serving stubs/youtubeapi/sample-data.tsv on this
 * machine, prints what the home screen shows, then the playlists of its first category.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        server = YouTubeDataServer.start(0, Paths.get("stubs/youtubeapi/sample-data.tsv"));
        System.setProperty("youtube.api", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        System.out.println("== " + main.getTitle() + ": home");
        ExpandableListView home = main.findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = home.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            System.out.println(text(adapter.getGroupView(g, true, null, home), R.id.txtGroupName));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                System.out.println("    " + text(adapter.getChildView(g, c, false, null, home), R.id.txtChildName));
            }
        }

        tapCategory(home, 0, 0);
        String category = follow(main, PlaylistActivity.class).getIntent().getStringExtra("PLAYLIST_NAME");
        ListView playlists = loadPlaylists(category).findViewById(R.id.lvPlaylist);
        System.out.println("== " + category + ": playlists");
        for (int i = 0; i < playlists.getAdapter().getCount(); i++) {
            if (playlists.getAdapter().getItem(i) != null) {
                System.out.println("    " + text(row(playlists, i), R.id.txtTitle) + " (" + text(row(playlists, i), R.id.txtNumberVideos) + ")");
            } else {
                System.out.println("    [ad]");
            }
        }
    }
}
