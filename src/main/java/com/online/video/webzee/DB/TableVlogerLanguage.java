/*
 * Caches vlogger languages, each a title and an id, in a local SQLite table. insert upserts a list
 * keyed by title, and getAllLanguageInfo reads all rows back as GetLang objects. Both open the
 * database through DBHelper and keep the handle in the shared db field.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.GetLang;

import java.util.ArrayList;
import java.util.List;

public class TableVlogerLanguage {

    private final DBHelper mDatabaseHelper;

    private final Context mcontext;
    public static final String TABLE_LANG_VLOGER = "TABLELANGVLOGER";
    public static final String KEY_ID = "id";

    public static final String KEYVLOGERLANGTITLE = "VLOGERLANGTITLE";
    public static final String KEYVLOGERLANGID = "VLOGERLANGID";
    private SQLiteDatabase db;

    public TableVlogerLanguage(Context mcontext) {
        this.mcontext = mcontext;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * One GetLang per row, in cursor order. An empty table gives an empty list; a caught exception
     * gives the rows read so far.
     */
    public ArrayList<GetLang> getAllLanguageInfo() {
        ArrayList<GetLang> listDta = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            String selectQuery = "SELECT  * FROM " + TABLE_LANG_VLOGER;
            Cursor c = db.rawQuery(selectQuery, null);
            // Guards the do-while, which reads a row before it tests moveToNext.
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    GetLang c1 = new GetLang();
                    c1.setLangTitle(c.getString(c.getColumnIndex(KEYVLOGERLANGTITLE)));
                    c1.setLanguageKeyId(c.getString(c.getColumnIndex(KEYVLOGERLANGID)));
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
     * Exceptions are not caught, so items written before a failure stay written.
     */
    public void insert(List<GetLang> getTaskList) {
        db = mDatabaseHelper.getWritableDatabase();
        for (GetLang task : getTaskList) {
            ContentValues values = new ContentValues();

            values.put(KEYVLOGERLANGTITLE, task.getLangTitle());
            values.put(KEYVLOGERLANGID, task.getLanguageKeyId());

            // Matches on title, so a language whose id changes keeps its row and takes the new id,
            // while a changed title is added as a new row. Only the first match is updated.
            Cursor c1 = db.query(TABLE_LANG_VLOGER, null, KEYVLOGERLANGTITLE + " =? ", new String[]{task.getLangTitle()}, null, null, null);
            if (c1.moveToFirst()) {
                db.update(TABLE_LANG_VLOGER, values, KEY_ID + " = ?", new String[]{c1.getString(c1.getColumnIndex(KEY_ID))});
            } else {
                db.insert(TABLE_LANG_VLOGER, null, values);
            }
            c1.close();
        }
    }
}
