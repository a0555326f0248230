/*
 * Keeps favorite playlists in their own SQLite database file with one table, in the same pattern
 * DBHelper uses for videos. Rows are added and removed by playlist id and listed in storage order.
 * checkPlaylist tests membership and is called by PlaylistAdapter on every row bind to decide
 * whether the favorite button shows. An upgrade past version 1 drops and recreates the table,
 * losing saved playlists.
 */
package com.cyvivia.abcsong.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyvivia.abcsong.contact.PlaylistContact;

import java.util.ArrayList;

public class DBPlaylist extends SQLiteOpenHelper {



    public DBPlaylist(Context context) {
        super(context, "database_Playlist.sqlite", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAllFavoritePlaylist reads by index, so this column order (key, playlist id, image,
        // title, video count) must stay in step with it.
        db.execSQL("CREATE TABLE PLAYLIST_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_playlist TEXT NOT NULL, img_avata TEXT NOT NULL," +
                "title TEXT NOT NULL,"+
                "number_videos TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS PLAYLIST_FAVORITE");
        onCreate(db);
    }

    public void addPlaylistToFavorite(PlaylistContact item){
        SQLiteDatabase db = this.getWritableDatabase();
        // Creates the table if it is missing, using the same schema as onCreate; the two strings
        // must be kept identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS PLAYLIST_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_playlist TEXT NOT NULL, img_avata TEXT NOT NULL," +
                "title TEXT NOT NULL,"+
                "number_videos TEXT NOT NULL)");
        ContentValues contentValues = new ContentValues();
        contentValues.put("id_playlist", item.getId());
        contentValues.put("img_avata", item.getImgAvata());
        contentValues.put("title", item.getTitle());
        contentValues.put("number_videos", item.getNumber_videos());
        // id_playlist has no unique constraint, so a repeated call stores another row. A null
        // field violates NOT NULL, and insert then returns -1 instead of throwing.
        db.insert("PLAYLIST_FAVORITE", null, contentValues);
        db.close();
    }

    public void removePlaylistFromFavorite(PlaylistContact item){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all rows sharing this playlist id, including duplicates from repeated adds.
        db.delete("PLAYLIST_FAVORITE", "id_playlist=?", new String[]{item.getId()});
        db.close();
    }

    public ArrayList<PlaylistContact> getAllFavoritePlaylist(){
        ArrayList<PlaylistContact> items = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM PLAYLIST_FAVORITE", null);
        // An empty table skips the loop and returns an empty list.
        if (c.moveToFirst()) {
            int i = 0;
            do {
                PlaylistContact item = new PlaylistContact();
                item.setId(c.getString(1));
                item.setImgAvata(c.getString(2));
                item.setTitle(c.getString(3));
                item.setNumber_videos(c.getString(4));
                // Zero-based order within this result, independent of the stored autoincrement
                // key.
                item.position = i++;
                items.add(item);
            } while (c.moveToNext());
        }
        c.close();
        return items;
    }

    public boolean checkPlaylist(PlaylistContact item){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM PLAYLIST_FAVORITE WHERE id_playlist=?" , new String[]{item.getId()});
        // Only existence matters: true when any row carries this playlist id.
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }
}
