/*
 * Lists the user's favorite videos, read from DBHelper when the view is created, through
 * VideosAdapter in a ListView. A tap packs the whole favoriteVideos list and the tapped index into
 * a Bundle and starts PlayVideoActivity with it, so the player receives the surrounding videos as
 * well as the chosen one. A long press asks for confirmation and, on the Yes button, removes the
 * video from the database and from favoriteVideos, then refreshes the adapter.
 */
package com.cyvivia.abcsong.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.activity.PlayVideoActivity;
import com.cyvivia.abcsong.adapter.VideosAdapter;
import com.cyvivia.abcsong.contact.VideosContact;
import com.cyvivia.abcsong.database.DBHelper;

import java.util.ArrayList;

public class FavoriteVideoFragment extends Fragment {

    ListView favoriteVideoView;

    DBHelper dbHelper;
    ArrayList<VideosContact> favoriteVideos;
    VideosAdapter videosAdapter;

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Bundle bundle = new Bundle();
            // The list goes in as a Serializable, so each VideosContact it holds has to be
            // serializable when the intent is delivered; send_INDEX lets the receiver find the
            // tapped entry, for example index 2 for the third row.
            bundle.putSerializable("LIST_ADAPTER", favoriteVideos);
            bundle.putInt("send_INDEX", i);
            Intent showPlayVideo = new Intent(getActivity(), PlayVideoActivity.class);
            showPlayVideo.putExtra("BUNDLE", bundle);
            startActivity(showPlayVideo);
        }
    };

    AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setMessage("Do you want to remove this video?");

            // The No label sits on the positive button, which only closes the dialog.
            alertDialog.setPositiveButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });

            alertDialog.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // This call and the next both fetch the item at position before favoriteVideos
                    // changes, because remove evaluates its argument first; the database removal
                    // runs before the list update.
                    dbHelper.removeVideoFromFavorite(videosAdapter.getItem(position));
                    favoriteVideos.remove(videosAdapter.getItem(position));
                    videosAdapter.notifyDataSetChanged();
                }
            });

            alertDialog.show();

            // The long press is handled here, so no item click follows it.
            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_favorite_video, container, false);
        favoriteVideoView = v.findViewById(R.id.lvFavoriteVideo);

        dbHelper = new DBHelper(getActivity());
        favoriteVideos = dbHelper.getAllFavoriteVideos();
        videosAdapter = new VideosAdapter(favoriteVideos, getContext());
        videosAdapter.notifyDataSetChanged();
        favoriteVideoView.setAdapter(videosAdapter);
        favoriteVideoView.setOnItemClickListener(itemClickListener);
        favoriteVideoView.setOnItemLongClickListener(itemLongClickListener);
        return v;
    }
}
