/*
 * Caches sub-tab entries in a local SQLite table, each linked to a main tab through its MAINTABID
 * column. insert upserts a list keyed by sub-tab id, getSubTab reads back the entries of one main
 * tab, and deleteAll empties the table. Each method opens the database through DBHelper and keeps
 * the handle in the shared db field.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.GetSubMenu;

import java.util.ArrayList;
import java.util.List;

public class TableSubTab {
    public static final String KEYMAINTABID = "MAINTABID";
    public static final String KEYSUBTABID = "SUBTABID";
    public static final String KEYSUBTABTITLE = "SUBTABTITLE";
    public static final String TABLE_SUBTAB = "TABLESUBTAB";
    public static final String KEY_ID = "id";
    private final DBHelper mDatabaseHelper;
    private SQLiteDatabase db;
    private final Context mcontext;

    public TableSubTab(Context mcontext) {
        this.mcontext = mcontext;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * Removes every row with one SQL statement, then closes the handle it just obtained.
     */
    public void deleteAll() {
        db = mDatabaseHelper.getWritableDatabase();
        String selectALl = "delete from " + TABLE_SUBTAB;
        db.execSQL(selectALl);
        db.close();
    }

    /**
     * Returns the entries whose main-tab column equals tabName, in cursor order. No match gives an
     * empty list; a caught exception gives the rows read so far.
     */
    public ArrayList<GetSubMenu> getSubTab(String tabName) {
        ArrayList<GetSubMenu> listOne = new ArrayList<>();
        try {
            // The column name is written out here; it is the same text as KEYMAINTABID.
            String selectQuery = "SELECT * FROM  " + TABLE_SUBTAB + " WHERE MAINTABID" + "=?";
            db = mDatabaseHelper.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, new String[]{tabName});
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    GetSubMenu c1 = new GetSubMenu();
                    c1.setPkeyId(c.getString(c.getColumnIndex(KEYSUBTABID)));
                    c1.setNewTabPkeyId(c.getString(c.getColumnIndex(KEYMAINTABID)));
                    c1.setSubTabTitle(c.getString(c.getColumnIndex(KEYSUBTABTITLE)));
                    listOne.add(listOne.size(), c1);

                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOne;
    }

    /**
     * Each item either updates the first row with the same sub-tab id or is inserted as a new row.
     * For example, a list holding id 5 twice leaves one row for 5, with the second item's values.
     * Exceptions reach the caller, and items written before a failure stay written.
     */
    public void insert(List<GetSubMenu> getTaskList) {
        db = mDatabaseHelper.getWritableDatabase();
        for (GetSubMenu task : getTaskList) {
            ContentValues values = new ContentValues();
            values.put(KEYSUBTABID, task.getPkeyId());
            values.put(KEYMAINTABID, task.getNewTabPkeyId());
            values.put(KEYSUBTABTITLE, task.getSubTabTitle());

            Cursor c1 = db.query(TABLE_SUBTAB, null, KEYSUBTABID + " =? ", new String[]{task.getPkeyId()}, null, null, null);
            if (c1.moveToFirst()) {
                db.update(TABLE_SUBTAB, values, KEY_ID + " = ?", new String[]{c1.getString(c1.getColumnIndex(KEY_ID))});
            } else {
                db.insert(TABLE_SUBTAB, null, values);
            }
            c1.close();
        }
    }
}
