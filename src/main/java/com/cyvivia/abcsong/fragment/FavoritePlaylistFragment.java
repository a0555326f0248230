/*
 * Shows the user's favorite playlists, read from DBPlaylist when the view is created, in a
 * ListView backed by PlaylistAdapter. A tap checks the network through TestNetwork and opens
 * PlaylistsEnglish with the tapped playlist's id and title only if that check reports a
 * connection; otherwise it shows a toast. A long press asks for confirmation and, on the button
 * labelled Yes, removes the playlist from the database and from favoritePlaylists, then refreshes
 * the adapter. Both listeners read fields that onCreateView assigns, so they depend on that method
 * having run first.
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
import android.widget.Toast;

import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.activity.PlaylistsEnglish;
import com.cyvivia.abcsong.adapter.PlaylistAdapter;
import com.cyvivia.abcsong.contact.PlaylistContact;
import com.cyvivia.abcsong.database.DBPlaylist;
import com.cyvivia.abcsong.helper.TestNetwork;

import java.util.ArrayList;

public class FavoritePlaylistFragment extends Fragment {

    ListView favoritePlaylistView;
    PlaylistAdapter playlistAdapter;

    ArrayList<PlaylistContact> favoritePlaylists;
    DBPlaylist playlistDb;

    /**
     * Holds the result of the latest network check; it is refreshed on every tap rather than once,
     * so a connection change between taps is picked up.
     */
    boolean networkAvailable = false;

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            networkAvailable = TestNetwork.checkNetwork(getContext());
            if (networkAvailable) {
                Intent showPlaylist = new Intent(getActivity(), PlaylistsEnglish.class);
                // The position i indexes the adapter, so the id and title sent come from the
                // tapped row; the receiver reads them under the keys PLAYLIST_ID and
                // PLAYLIST_NAME.
                showPlaylist.putExtra("PLAYLIST_ID", playlistAdapter.getItem(i).getId());
                showPlaylist.putExtra("PLAYLIST_NAME", playlistAdapter.getItem(i).getTitle());
                startActivity(showPlaylist);
            } else {
                Toast.makeText(getContext(), "You need turn on network or wifi!", Toast.LENGTH_LONG).show();
            }
        }
    };

    AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setMessage("Do you want to remove this playlist?");

            // The No label sits on the positive button, which only closes the dialog and leaves
            // the data as it was.
            alertDialog.setPositiveButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });

            alertDialog.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // position is final so this callback, which runs later when the user answers,
                    // can still use it; this line and the next both fetch the item before
                    // favoritePlaylists changes, since remove evaluates its argument first.
                    playlistDb.removePlaylistFromFavorite(playlistAdapter.getItem(position));
                    favoritePlaylists.remove(playlistAdapter.getItem(position));
                    playlistAdapter.notifyDataSetChanged();
                }
            });

            alertDialog.show();

            // Returning true reports the long press as handled, so no item click follows it.
            return true;
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_favorite_playlist, container, false);

        favoritePlaylistView = v.findViewById(R.id.lvFavoritePlaylist);

        playlistDb = new DBPlaylist(getActivity());
        favoritePlaylists = playlistDb.getAllFavoritePlaylist();
        playlistAdapter = new PlaylistAdapter(favoritePlaylists, getContext());
        favoritePlaylistView.setAdapter(playlistAdapter);
        playlistAdapter.notifyDataSetChanged();
        favoritePlaylistView.setOnItemClickListener(itemClickListener);
        favoritePlaylistView.setOnItemLongClickListener(itemLongClickListener);
        return v;
    }
}
