/*
 * Caches the home menu tabs, each with a name, an id and an image, in a local SQLite table. insert
 * and insertTabName both upsert keyed by tab name. getTabMenu reads every row back as GetHomeMenu
 * objects, and deleteAll empties the table. Each method opens the database through DBHelper and
 * keeps the handle in the shared db field.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.GetHomeMenu;

import java.util.ArrayList;
import java.util.List;

public class TableTabMenu {
    public static final String KEYTABNAME = "TABNAME";
    public static final String KEYTABID = "TABNAMEID";
    public static final String KEYTABIMAGE = "TABIMAGE";
    public static final String TABLE_TABMENU = "TABLETABMENU";
    public static final String KEY_ID = "id";
    private final DBHelper mDatabaseHelper;
    private final Context mcontext;
    private SQLiteDatabase db;

    public TableTabMenu(Context mcontext) {
        this.mcontext = mcontext;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * Maps every row in cursor order. An empty table gives an empty list; if an exception is
     * thrown, it is printed and the rows read so far are returned.
     */
    public ArrayList<GetHomeMenu> getTabMenu() {
        ArrayList<GetHomeMenu> list = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            String selectQuery = "SELECT  * FROM " + TABLE_TABMENU;
            Cursor cursor = db.rawQuery(selectQuery, null);
            // Needed because the do-while reads a row before it calls moveToNext.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GetHomeMenu c1 = new GetHomeMenu();
                    c1.setTabMenu(cursor.getString(cursor.getColumnIndex(KEYTABNAME)));
                    c1.setTabPKey(cursor.getString(cursor.getColumnIndex(KEYTABID)));
                    c1.setTabImagePoster(cursor.getString(cursor.getColumnIndex(KEYTABIMAGE)));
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
     * Matches on the tab name, not the tab id. So an item with id 3 named B, when a row A with id
     * 3 exists, adds a new row B and leaves row A in place. Exceptions reach the caller.
     */
    public void insert(List<GetHomeMenu> getTaskList) {
        db = mDatabaseHelper.getWritableDatabase();
        for (GetHomeMenu task : getTaskList) {
            ContentValues values = new ContentValues();
            values.put(KEYTABNAME, task.getTabMenu());
            values.put(KEYTABID, task.getTabPKey());
            values.put(KEYTABIMAGE, task.getTabImagePoster());
            Cursor c1 = db.query(TABLE_TABMENU, null, KEYTABNAME + " =? ", new String[]{task.getTabMenu()}, null, null, null);
            if (c1.moveToFirst()) {
                // Only the first matching row's id is used; other rows with the same name are left
                // as they are.
                db.update(TABLE_TABMENU, values, KEY_ID + " = ?", new String[]{c1.getString(c1.getColumnIndex(KEY_ID))});
            } else {
                db.insert(TABLE_TABMENU, null, values);
            }
            c1.close();
        }
    }

    /**
     * Deletes every row, then closes the handle; the other methods obtain a handle again on their
     * own.
     */
    public void deleteAll() {
        db = mDatabaseHelper.getWritableDatabase();
        String selectALl = "delete from " + TABLE_TABMENU;
        db.execSQL(selectALl);
        db.close();
    }

    /**
     * Single-item form of insert, with the same update-or-insert keyed by name; exceptions reach
     * the caller.
     */
    public void insertTabName(String tabName, String tabKeyId, String tabImage) {
        db = mDatabaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(KEYTABNAME, tabName);
        values.put(KEYTABID, tabKeyId);
        values.put(KEYTABIMAGE, tabImage);

        Cursor c1 = db.query(TABLE_TABMENU, null, KEYTABNAME + " =? ", new String[]{tabName}, null, null, null);
        if (c1.moveToFirst()) {
            db.update(TABLE_TABMENU, values, KEY_ID + " = ?", new String[]{c1.getString(c1.getColumnIndex(KEY_ID))});
        } else {
            db.insert(TABLE_TABMENU, null, values);
        }
        c1.close();
    }
}
