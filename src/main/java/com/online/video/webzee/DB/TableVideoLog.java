/*
 * Caches video log entries, each a name and an id, in a local SQLite table, carried in GetLang
 * objects: the name goes to the language title and the id to the language key id. insert upserts
 * keyed by name, and getVideoLogInfo reads all rows back. Each method opens the database through
 * DBHelper.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.GetLang;

import java.util.ArrayList;
import java.util.List;

public class TableVideoLog {
    public static final String KEYVIDEOLOGNAME = "VIDEOLOGNAME";
    public static final String KEYVIDEOLOGID = "VIDEOLOGID";
    public static final String TABLE_VIDEOLOG = "TABLEVIDEOLOG";
    public static final String KEY_ID = "id";
    private final DBHelper mDatabaseHelper;
    private final Context mcontext;
    private SQLiteDatabase db;

    public TableVideoLog(Context mcontext) {
        this.mcontext = mcontext;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * Rows come back in cursor order. An empty table gives an empty list; a caught exception gives
     * the rows read so far.
     */
    public ArrayList<GetLang> getVideoLogInfo() {
        ArrayList<GetLang> list = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            String selectQuery = "SELECT  * FROM " + TABLE_VIDEOLOG;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GetLang c1 = new GetLang();
                    c1.setLangTitle(cursor.getString(cursor.getColumnIndex(KEYVIDEOLOGNAME)));
                    c1.setLanguageKeyId(cursor.getString(cursor.getColumnIndex(KEYVIDEOLOGID)));
                    list.add(list.size(), c1);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Exceptions reach the caller; items written before a failure stay written.
     */
    public void insert(List<GetLang> getTaskList) {
        db = mDatabaseHelper.getWritableDatabase();
        for (GetLang task : getTaskList) {
            ContentValues values = new ContentValues();
            values.put(KEYVIDEOLOGNAME, task.getLangTitle());
            values.put(KEYVIDEOLOGID, task.getLanguageKeyId());
            // Keyed by name: items (News, 1) then (News, 2) leave one News row with id 2. Only the
            // first matching row is updated.
            Cursor c1 = db.query(TABLE_VIDEOLOG, null, KEYVIDEOLOGNAME + " =? ", new String[]{task.getLangTitle()}, null, null, null);
            if (c1.moveToFirst()) {
                db.update(TABLE_VIDEOLOG, values, KEY_ID + " = ?", new String[]{c1.getString(c1.getColumnIndex(KEY_ID))});
            } else {
                db.insert(TABLE_VIDEOLOG, null, values);
            }
            c1.close();
        }
    }
}
