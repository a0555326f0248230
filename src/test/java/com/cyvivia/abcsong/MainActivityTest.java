/*
 * Drives MainActivity through its three buttons and the home list. It checks which fragment sits
 * in the container, the labels of every group and category, and what a category tap does with and
 * without a network. Each test starts from a freshly set-up activity. Button presses are followed
 * by an idle so the fragment transaction commits before the check.
 */
package com.cyvivia.abcsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.cyvivia.abcsong.activity.MainActivity;
import com.cyvivia.abcsong.activity.PlaylistActivity;
import com.cyvivia.abcsong.fragment.FavoritePlaylistFragment;
import com.cyvivia.abcsong.fragment.FavoriteVideoFragment;
import com.cyvivia.abcsong.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTestBase {
    MainActivity main;

    @Before
    public void startApp() {
        main = Robolectric.setupActivity(MainActivity.class);
    }

    private Class<?> shown() {
        // After a replace, the fragment found in the container is the one most recently shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    private void press(int button) {
        main.findViewById(button).performClick();
        // commit() runs later on the main looper, so the swap is visible only after idling.
        idle();
    }

    @Test
    public void opensOnHomeAndEachButtonShowsItsFragment() {
        assertEquals(HomeFragment.class, shown());
        press(R.id.btnFavoriteVideo);
        assertEquals(FavoriteVideoFragment.class, shown());
        press(R.id.btnFavoritePlaylist);
        assertEquals(FavoritePlaylistFragment.class, shown());
        press(R.id.btnHome);
        assertEquals(HomeFragment.class, shown());
    }

    @Test
    public void homeShowsSevenExpandedGroupsOf29Categories() {
        ExpandableListView list = main.findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // Every group must start expanded, or its categories would not be on screen to tap.
            assertTrue(list.isGroupExpanded(g));
            // Rows are built straight from the adapter with no convertView, so every label is read
            // whether or not it is on screen.
            groups.add(text(adapter.getGroupView(g, true, null, list), R.id.txtGroupName));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                categories.add(text(adapter.getChildView(g, c, false, null, list), R.id.txtChildName));
            }
        }
        assertEquals("BEST SONGS FOR KIDS, BEDTIMES, CARTOON & ANIMATIONS, SPECIAL SONGS, LEARNING, DISCOVER THE WORLD, "
                + "POPULAR VIDEOS FOR KIDS", String.join(", ", groups));
        // 29 categories in group order; AROUND THE WORLD is child 1 of group 5, which the next
        // test taps.
        assertEquals("ABC SONGS, ANIMAL SONGS, NUMBER SONGS, FUNNY SONGS, WHEEL ON THE BUS, SHAPE SONGS, COLOR SONGS, "
                + "VEHICLES SONGS, CHILDREN SONGS, LULLABY, BEDTIMES STORY, FAIRY TALES, 3D ANIMATION, FUNNY CARTOON, "
                + "CHRISTMAS SONGS, HALLOWEEN SONGS, HAPPY BIRTHDAY, KARAOKE SONGS, TUTORIAL DRAW, LEARNING VIDEOS, "
                + "CONVERSATION DAILY, QUESTION & ANSWER, AROUND THE WORLD, KIDS GOT TALENTS, PRESCHOOL EDUCATION, OTHER, "
                + "NURSERY RHYMES, BEST VIDEOS, FUNNY VIDEOS", String.join(", ", categories));
    }

    @Test
    public void categoryTapWithNetworkOpensItsPlaylists() {
        // The tapped category's label travels as PLAYLIST_NAME, here "AROUND THE WORLD".
        tapCategory(main.findViewById(R.id.lvExp), 5, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaylistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("AROUND THE WORLD", intent.getStringExtra("PLAYLIST_NAME"));
    }

    @Test
    public void categoryTapWithoutNetworkAsksForOne() {
        // With no active network the tap must start nothing and show only the toast.
        turnOffNetwork();
        tapCategory(main.findViewById(R.id.lvExp), 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("You need turn on network or wifi!", ShadowToast.getTextOfLatestToast());
    }
}
