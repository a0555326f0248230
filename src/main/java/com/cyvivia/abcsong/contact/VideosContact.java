/*
 * Holder for one video's id, title, channel name, time text, view count and thumbnail address, all
 * stored as strings. It is Serializable, so the whole object can be written out as one value. The
 * playing flag drives row highlighting in VideosAdapter. position records the entry's index when
 * DBHelper reads favorites back.
 */
package com.cyvivia.abcsong.contact;

import java.io.Serializable;

public class VideosContact implements Serializable{
    private  String id, title,name_channel,times,views,thumbails;
    /**
     * False for every new instance, including those DBHelper rebuilds from storage, so a favorite
     * is never shown as playing until this is set.
     */
    public boolean playing = false;
    /**
     * Untouched by the constructors; DBHelper sets it to the zero-based row order of its query
     * result.
     */
    public int position;

    public VideosContact(String id, String title, String name_channel, String times, String views, String thumbails){
        this.id = id;
        this.title = title;
        this.name_channel = name_channel;
        this.times = times;
        this.views = views;
        this.thumbails = thumbails;
    }
    public VideosContact(){

    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName_channel() {
        return name_channel;
    }

    public void setName_channel(String name_channel) {
        this.name_channel = name_channel;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getThumbails() {
        return thumbails;
    }

    public void setThumbails(String thumbails) {
        this.thumbails = thumbails;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
