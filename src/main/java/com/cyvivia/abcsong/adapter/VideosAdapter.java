/*
 * Binds video entries to list rows showing channel, title, time text, view count and thumbnail.
 * The entry whose playing flag is set is drawn in a highlight color, and all others in black.
 * addAll replaces the backing list and triggers a redraw, while setListData swaps it silently. Row
 * views are recycled, so every text and color is rebound on each getView call.
 */
package com.cyvivia.abcsong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.contact.VideosContact;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class VideosAdapter extends BaseAdapter {
    ArrayList<VideosContact> listData;
    LayoutInflater inflater;

    /**
     * Replaces rather than appends: the given list becomes the backing list by reference.
     * notifyDataSetChanged makes the attached list view re-query getCount and rebind its visible
     * rows.
     */
    public void addAll(ArrayList<VideosContact> list){
        this.listData = list;
        notifyDataSetChanged();
    }

    public VideosAdapter(ArrayList<VideosContact> listData, Context context) {
        this.listData = listData;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ArrayList<VideosContact> getListData() {
        return listData;
    }

    /**
     * Unlike addAll, this does not notify the view, so the screen keeps showing old rows until
     * something triggers a rebind.
     */
    public void setListData(ArrayList<VideosContact> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public VideosContact getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideosContact item = getItem(position);

        // Inflates only when no recycled view is offered; everything below is reassigned because a
        // reused view keeps the previous row's values.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_videos, null);
        }
        TextView txtNameChannel, txtTitle, txtTimes, txtViews;
        ImageView imgThumbnail;
        txtNameChannel = convertView.findViewById(R.id.txtNameChannel);
        txtTitle = convertView.findViewById(R.id.txtTitle);
        txtTimes = convertView.findViewById(R.id.txtTimes);
        txtViews = convertView.findViewById(R.id.txtViews);
        imgThumbnail = convertView.findViewById(R.id.imgThumbnail);
        txtNameChannel.setText(item.getName_channel());
        txtTimes.setText(item.getTimes());
        txtTitle.setText(item.getTitle());
        txtViews.setText(item.getViews());

        // Both branches set the same three views, so a recycled row that once showed the playing
        // video loses its highlight. txtTimes is recolored in neither branch and keeps its layout
        // color.
        if(item.playing) {
            txtTitle.setTextColor(Color.parseColor("#FF4081"));
            txtNameChannel.setTextColor(Color.parseColor("#FF4081"));
            txtViews.setTextColor(Color.parseColor("#FF4081"));
        }
        else {
            txtTitle.setTextColor(Color.parseColor("#000000"));
            txtNameChannel.setTextColor(Color.parseColor("#000000"));
            txtViews.setTextColor(Color.parseColor("#000000"));
        }
        // Loading is handed to the shared ImageLoader singleton, which must already be initialised
        // before the first row binds.
        ImageLoader.getInstance().displayImage(item.getThumbails(), imgThumbnail);

        return convertView;
    }
}
