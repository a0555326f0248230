/*
 * Builds the home screen: a fixed, in-code catalogue of seven groups of playlist categories shown
 * in an ExpandableListView with every group expanded. Tapping a category looks up its name in the
 * same groups list the adapter was built from and starts PlaylistActivity with that name only when
 * TestNetwork reports a connection; otherwise a toast asks the user to turn on the network. Before
 * the list is built, onCreateView calls configImageLoader with this fragment's context through a
 * PlaylistActivity instance.
 */
package com.cyvivia.abcsong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.cyvivia.abcsong.Global;
import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.activity.PlaylistActivity;
import com.cyvivia.abcsong.adapter.ExpandableListAdapter;
import com.cyvivia.abcsong.contact.Child;
import com.cyvivia.abcsong.contact.Group;
import com.cyvivia.abcsong.helper.TestNetwork;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    ExpandableListView expandableListView;

    ArrayList<Group> groups;
    ExpandableListAdapter expandableAdapter;
    PlaylistActivity playlistActivity;

    /**
     * Refreshed by each child click, so it reflects the network state at the moment of the tap.
     */
    boolean networkAvailable = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        //Khoi tao
        initView(v);

        // The instance serves only to call configImageLoader with this fragment's context; it is
        // never started as an activity.
        playlistActivity = new PlaylistActivity();
        playlistActivity.configImageLoader(getContext());

        //Lay du lieu ra
        groups = getData();
        expandableAdapter = new ExpandableListAdapter(getActivity(), groups);
        expandableAdapter.notifyDataSetChanged();

        expandableListView.setAdapter(expandableAdapter);

        // Expanding groups 0 through getGroupCount() - 1 shows every category at once; with the
        // seven groups from getData that is positions 0 to 6.
        for (int i = 0; i < expandableAdapter.getGroupCount(); i++){
            expandableListView.expandGroup(i);
        }

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                networkAvailable = TestNetwork.checkNetwork(getContext());

                // groupPosition and childPosition index straight into groups, so the order built
                // in getData is the order the user taps; for example group 1, child 0 gives the
                // name LULLABY.
                Group group = groups.get(groupPosition);
                String playlistName = group.getItems().get(childPosition).getName();

                if (networkAvailable) {
                    Intent intent = new Intent(getActivity().getApplication(), PlaylistActivity.class);
                    // Only the category name is passed, and PlaylistActivity receives it under
                    // PLAYLIST_NAME.
                    intent.putExtra("PLAYLIST_NAME", playlistName);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "You need turn on network or wifi!", Toast.LENGTH_LONG).show();
                }
                // Returning false reports the click as not handled, leaving the list view's
                // default child-click handling in place.
                return false;
            }
        });

        Global.setFifteenTouchAds(expandableListView);
        return v;
    }

    //Khai bao
    private void initView(View v) {
        expandableListView = v.findViewById(R.id.lvExp);
    }

    /**
     * Builds the catalogue fresh on each call, pairing each on-screen name with a drawable
     * resource; the seven groups hold 9, 3, 2, 4, 3, 5 and 3 entries, 29 in all.
     */
    private ArrayList<Group> getData() {
        ArrayList<Group> groups = new ArrayList<>();
        ArrayList<Child> acts;

        // acts is reassigned to a new list for each group instead of being cleared, so no two
        // groups are handed the same list object.
        acts = new ArrayList<>();
        acts.add(new Child("ABC SONGS", R.drawable.img_abc));
        acts.add(new Child("ANIMAL SONGS", R.drawable.img_animal));
        acts.add(new Child("NUMBER SONGS", R.drawable.img_number));
        acts.add(new Child("FUNNY SONGS", R.drawable.img_funny));
        acts.add(new Child("WHEEL ON THE BUS", R.drawable.img_wheel_on_bus));
        acts.add(new Child("SHAPE SONGS", R.drawable.img_shape));
        acts.add(new Child("COLOR SONGS", R.drawable.img_color));
        acts.add(new Child("VEHICLES SONGS", R.drawable.img_vehicle));
        acts.add(new Child("CHILDREN SONGS", R.drawable.img_children));
        groups.add(new Group("BEST SONGS FOR KIDS", acts));

        acts = new ArrayList<>();
        acts.add(new Child("LULLABY", R.drawable.img_lullaby));
        acts.add(new Child("BEDTIMES STORY", R.drawable.img_bedtimes_story));
        acts.add(new Child("FAIRY TALES", R.drawable.img_fairy_tales));
        groups.add(new Group("BEDTIMES", acts));

        acts = new ArrayList<>();
        acts.add(new Child("3D ANIMATION", R.drawable.img_3danimation));
        acts.add(new Child("FUNNY CARTOON", R.drawable.img_funny_cartoon));
        groups.add(new Group("CARTOON & ANIMATIONS", acts));

        acts = new ArrayList<>();
        acts.add(new Child("CHRISTMAS SONGS", R.drawable.img_christamas));
        acts.add(new Child("HALLOWEEN SONGS", R.drawable.img_halloween));
        acts.add(new Child("HAPPY BIRTHDAY", R.drawable.img_birthday));
        acts.add(new Child("KARAOKE SONGS", R.drawable.img_karaoke));
        groups.add(new Group("SPECIAL SONGS", acts));

        acts = new ArrayList<>();
        acts.add(new Child("TUTORIAL DRAW", R.drawable.img_tutorial_draw));
        acts.add(new Child("LEARNING VIDEOS", R.drawable.img_learning_videos));
        acts.add(new Child("CONVERSATION DAILY", R.drawable.img_conversation));
        groups.add(new Group("LEARNING", acts));

        acts = new ArrayList<>();
        acts.add(new Child("QUESTION & ANSWER", R.drawable.img_question));
        acts.add(new Child("AROUND THE WORLD", R.drawable.img_around_the_world));
        acts.add(new Child("KIDS GOT TALENTS", R.drawable.img_kids_tallent));
        acts.add(new Child("PRESCHOOL EDUCATION", R.drawable.img_preschool));
        acts.add(new Child("OTHER", R.drawable.img_other));
        groups.add(new Group("DISCOVER THE WORLD", acts));

        acts = new ArrayList<>();
        acts.add(new Child("NURSERY RHYMES", R.drawable.img_nursery));
        acts.add(new Child("BEST VIDEOS", R.drawable.img_best_videos));
        acts.add(new Child("FUNNY VIDEOS", R.drawable.img_funny_videos));
        groups.add(new Group("POPULAR VIDEOS FOR KIDS", acts));

        return groups;

    }
}
