/*
 * Stores and reads a watch list of videos in a local SQLite table through DBHelper. insertTabName
 * writes one video: it updates the row whose name column matches, or adds a new row if none does,
 * so the name acts as the key. checkAlreadyExist tests that key, and getAllMatchList reads every
 * row back as GetMyWatchList objects. Each method opens the database itself and keeps the handle
 * in the shared db field, so nothing needs calling before them beyond the constructor.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class TableMyWatchList {

    /**
     * Built in the constructor; every method asks it for a database handle when it runs.
     */
    private final DBHelper mDatabaseHelper;
    private final Context mcontext;
    public static final String TABLEMYWATCHLIST = "TABLEWATCHLIST";
    public static final String KEY_ID = "id";

    public static final String KEYMYWATCHVIDEOTITLE = "MYWATCHVIDEOTITLE";
    public static final String KEYMYWATCHVIDEODESC = "MYWATCHVIDEODESC";
    public static final String KEYMYWATCHVIDEODIMG = "MYWATCHVIDEODIMG";
    public static final String KEYMYWATCHVIDEODNAME = "MYWATCHVIDEODNAME";

    private SQLiteDatabase db;

    public TableMyWatchList(Context mcontext) {
        this.mcontext = mcontext;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * Returns one object per row, in cursor order. An empty table gives an empty list; if an
     * exception is thrown partway, its stack trace is printed and the rows read so far are
     * returned.
     */
    public ArrayList<GetMyWatchList> getAllMatchList() {
        ArrayList<GetMyWatchList> listDta = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            String selectQuery = "SELECT * FROM  " + TABLEMYWATCHLIST;
            Cursor c = db.rawQuery(selectQuery, null);
            // The count check guards the do-while, which reads the current row before it tests
            // moveToNext.
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    GetMyWatchList c1 = new GetMyWatchList();
                    c1.setVideoTitle(c.getString(c.getColumnIndex(KEYMYWATCHVIDEOTITLE)));
                    c1.setVideoDesc(c.getString(c.getColumnIndex(KEYMYWATCHVIDEODESC)));
                    c1.setVideoImg(c.getString(c.getColumnIndex(KEYMYWATCHVIDEODIMG)));
                    c1.setVideoName(c.getString(c.getColumnIndex(KEYMYWATCHVIDEODNAME)));
                    // Adding at index size appends, so the list keeps the cursor's order.
                    listDta.add(listDta.size(), c1);

                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listDta;
    }

    /**
     * Exceptions are not caught here, so a database failure reaches the caller.
     */
    public void insertTabName(String video_name, String title, String desc, String vimage) {
        db = mDatabaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(KEYMYWATCHVIDEOTITLE, title);
        values.put(KEYMYWATCHVIDEODESC, desc);
        values.put(KEYMYWATCHVIDEODIMG, vimage);
        values.put(KEYMYWATCHVIDEODNAME, video_name);

        // Looks for rows with the same video name. For example, saving name X twice leaves one row
        // for X, holding the second call's title, description and image.
        Cursor c1 = db.query(TABLEMYWATCHLIST, null, KEYMYWATCHVIDEODNAME + " =? ", new String[]{video_name}, null, null, null);
        if (c1.moveToFirst()) {
            // Only the first matching row's id is used, so if several rows already share the name,
            // only that row is rewritten.
            db.update(TABLEMYWATCHLIST, values, KEY_ID + " = ?", new String[]{c1.getString(c1.getColumnIndex(KEY_ID))});
        } else {
            db.insert(TABLEMYWATCHLIST, null, values);
        }
        c1.close();
    }

    /**
     * True when at least one row has the given name; false when none does or when the query
     * throws.
     */
    public boolean checkAlreadyExist(String pref) {
        boolean isAlready = false;
        try {
            SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
            String selectQuery = "SELECT * FROM  " + TABLEMYWATCHLIST + " WHERE " + TableMyWatchList.KEYMYWATCHVIDEODNAME + "=?";
            Cursor c = db.rawQuery(selectQuery, new String[]{pref});
            if (c.getCount() > 0) {
                c.moveToFirst();
                isAlready = true;
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAlready;
    }
}
