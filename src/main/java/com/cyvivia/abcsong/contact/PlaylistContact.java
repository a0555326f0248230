/*
 * Plain holder for one playlist: its id, thumbnail address, title and video count, all as strings,
 * plus a public position index. The empty constructor lets DBPlaylist fill the fields through
 * setters when reading stored rows.
 */
package com.cyvivia.abcsong.contact;

public class PlaylistContact {
   private  String id, imgAvata,title,number_videos;
    /**
     * Not set by either constructor; DBPlaylist assigns it as the zero-based order of rows read
     * back.
     */
    public int position;
    public PlaylistContact(String id, String imgAvata, String title, String number_videos){
        this.id = id;
        this.imgAvata = imgAvata;
        this.title = title;
        this.number_videos = number_videos;
    }
    public PlaylistContact(){

    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgAvata() {
        return imgAvata;
    }

    public void setImgAvata(String imgAvata) {
        this.imgAvata = imgAvata;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber_videos() {
        return number_videos;
    }

    public void setNumber_videos(String number_videos) {
        this.number_videos = number_videos;
    }
}
