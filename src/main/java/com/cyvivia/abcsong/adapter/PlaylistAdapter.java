/*
 * Feeds a list view with playlist rows showing title, video count, thumbnail and a favorite button
 * that appears only while the playlist is not yet stored in the favorites database. For each row,
 * getView asks a DBPlaylist helper whether the playlist id is already saved. It then wires the
 * button to a listener that asks for confirmation in a dialog, inserts the playlist and hides the
 * button. The adapter keeps the list by reference, and setListData swaps it without calling
 * notifyDataSetChanged.
 */
package com.cyvivia.abcsong.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.contact.PlaylistContact;
import com.cyvivia.abcsong.database.DBPlaylist;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PlaylistAdapter extends BaseAdapter {
    /**
     * Shared by reference with the caller; getCount and getItem read it directly, so it must be
     * non-null before the list first draws.
     */
    ArrayList<PlaylistContact> listData;
    LayoutInflater inflater;

    public ArrayList<PlaylistContact> getListData() {
        return listData;
    }

    public void setListData(ArrayList<PlaylistContact> listData) {
        this.listData = listData;
    }

    /**
     * The inflater is fetched once from the given context and reused for every row this adapter
     * inflates.
     */
    public PlaylistAdapter(ArrayList<PlaylistContact> listData, Context context) {
        this.listData = listData;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public PlaylistContact getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PlaylistContact item = getItem(position);
        final Context context = parent.getContext();
        // A new helper is made on every bind, so the favorite lookup below reflects the database
        // as it is now, not when the row was first created.
        final DBPlaylist playlist = new DBPlaylist(context);

        // Rows are recycled, so a view is inflated only when none is offered. Every field below is
        // rebound because a reused view still holds the previous row's text, image and button
        // state.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_playlist, null);
        }
        TextView txtTitle, txtNumberVideos;
        ImageView imgThumbnail;
        final ImageButton btnFavorite;
        txtTitle = convertView.findViewById(R.id.txtTitle);
        txtNumberVideos = convertView.findViewById(R.id.txtNumberVideos);
        imgThumbnail = convertView.findViewById(R.id.imgThumbnail);
        btnFavorite = convertView.findViewById(R.id.btnAdd_Favorite);

        txtTitle.setText(item.getTitle());
        txtNumberVideos.setText(item.getNumber_videos());
        ImageLoader.getInstance().displayImage(item.getImgAvata(), imgThumbnail);

        // Visibility is set in both branches, so a recycled row whose button was hidden for a
        // saved playlist shows it again for an unsaved one. INVISIBLE keeps the button's space, so
        // the row layout does not shift.
        if(playlist.checkPlaylist(item))  btnFavorite.setVisibility(View.INVISIBLE);
        else btnFavorite.setVisibility(View.VISIBLE);
        // A fresh listener replaces the one left from the view's previous row, so a click always
        // acts on this row's item and button.
        btnFavorite.setOnClickListener(new PlaylistFavoriteListener(context, playlist, item, btnFavorite));
        return convertView;
    }

    /**
     * Click handler tied to one row. It keeps the context for the dialog and toast, the helper
     * that writes the favorite, the playlist to save and the button to hide once saved.
     */
    class PlaylistFavoriteListener implements View.OnClickListener{
        final Context context;
        final DBPlaylist playlist;
        final PlaylistContact item;
        final ImageButton button;

        PlaylistFavoriteListener(Context context, DBPlaylist playlist, PlaylistContact item, ImageButton button) {
            this.context = context;
            this.playlist = playlist;
            this.item = item;
            this.button = button;
        }

        @Override
        public void onClick(View v){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setIcon(R.drawable.app_icon2);
            alertDialogBuilder.setMessage("Do you want to add this to favorite playlist?");
            alertDialogBuilder.setPositiveButton("No",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            alertDialogBuilder.setNegativeButton("Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Hiding the button right after the insert matches what checkPlaylist
                            // will report on the next bind, so the row stays consistent without a
                            // full list refresh.
                            playlist.addPlaylistToFavorite(item);
                            button.setVisibility(View.INVISIBLE);
                            Toast.makeText(context, "Add To Favorite", Toast.LENGTH_LONG).show();
                        }
                    });
            // The click only shows the dialog and returns; the database write happens later, in
            // the confirming handler.
            alertDialogBuilder.show();
        }
    }

}
