/*
 * Stores favorite videos in one SQLite table in its own database file, one row per save, holding
 * the video id and display text. Add and remove open a writable connection, act, and close it,
 * while the listing and membership queries read through the same helper. Any version upgrade drops
 * the table and recreates it empty, so a version bump discards all saved favorites.
 */
package com.cyvivia.abcsong.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyvivia.abcsong.contact.VideosContact;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    public DBHelper(Context context) {
        // Raising this version number triggers onUpgrade, which erases the stored favorites.
        super(context, "database_Video.sqlite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order matters: getAllFavoriteVideos reads by index, with 0 the autoincrement key
        // and 1 through 6 the video fields in the order declared here.
        sqLiteDatabase.execSQL("CREATE TABLE TABLE_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_video TEXT NOT NULL, title TEXT NOT NULL," +
                "name_channel TEXT NOT NULL," +
                "times TEXT NOT NULL," + "views TEXT NOT NULL" +
                ", thumbails TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // No data is migrated; existing rows are lost before the table is recreated.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_FAVORITE");
        onCreate(sqLiteDatabase);
    }

    public void addVideoToFavorite(VideosContact item) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Recreates the table if it is missing so the insert does not hit an absent table. This
        // uses the same schema as onCreate, so both definitions must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS TABLE_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_video TEXT NOT NULL, title TEXT NOT NULL," + "name_channel TEXT NOT NULL," +
                "times TEXT NOT NULL," + "views TEXT NOT NULL" +
                ", thumbails TEXT NOT NULL)");
        ContentValues contentValues = new ContentValues();
        contentValues.put("id_video", item.getId());
        contentValues.put("title", item.getTitle());
        contentValues.put("name_channel", item.getName_channel());
        contentValues.put("times", item.getTimes());
        contentValues.put("views", item.getViews());
        contentValues.put("thumbails", item.getThumbails());
        // Nothing here prevents a second row for the same video id; videoHasAdded tests membership
        // first. Every column is NOT NULL, so a null field makes insert return -1 and store
        // nothing.
        db.insert("TABLE_FAVORITE", null, contentValues);
        db.close();
    }

    public void removeVideoFromFavorite(VideosContact item) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with this video id, so repeated saves of one video are removed
        // together.
        db.delete("TABLE_FAVORITE", "id_video=?", new String[]{item.getId()});
        db.close();
    }

    public ArrayList<VideosContact> getAllFavoriteVideos() {
        ArrayList<VideosContact> items = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM TABLE_FAVORITE", null);
        // moveToFirst returns false on an empty table, leaving the list empty instead of reading
        // from a cursor with no row.
        if (c.moveToFirst()) {
            int i = 0;
            do {
                VideosContact item = new VideosContact();
                // Index 0 is the autoincrement key and is skipped; indices 1 to 6 follow the
                // column order created in onCreate.
                item.setId(c.getString(1));
                item.setTitle(c.getString(2));
                item.setName_channel(c.getString(3));
                item.setTimes(c.getString(4));
                item.setViews(c.getString(5));
                item.setThumbails(c.getString(6));
                // Zero-based order within this result, not the database key: the third row read
                // gets 2 even if its stored id is 17.
                item.position = i++;
                items.add(item);
            } while (c.moveToNext());
        }
        c.close();
        return items;
    }

    public boolean videoHasAdded(VideosContact item) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM TABLE_FAVORITE WHERE id_video=?", new String[]{item.getId()});
        // True when at least one row matches the id; the row's contents are never read.
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }
}
