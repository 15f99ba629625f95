/*
 * Caches the language list in TABLELANG and returns it as GetLang objects with title and key id
 * set. insert upserts one row per item, keyed on the title text. Reads and writes open the
 * database through this object's own DBHelper.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.GetLang;

import java.util.ArrayList;
import java.util.List;

public class TableLanguage {
    public static final String TABLE_LANG = "TABLELANG";

    public static final String KEY_ID = "id";

    public static final String KEYLANGID = "KEYLANGID";
    public static final String KEYLANGTITLE = "KEYLANGTITLE";

    private final Context mcontext;
    private final DBHelper mDatabaseHelper;
    private SQLiteDatabase db;

    public TableLanguage(Context context) {
        this.mcontext = context;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * Returns all rows in table order, or an empty list for an empty table. If an exception
     * occurs, the rows read so far are returned and the error is printed.
     */
    public ArrayList<GetLang> getAllLanguageInfo() {
        ArrayList<GetLang> activityLog = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_LANG, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GetLang nse_attendance_model = new GetLang();
                    nse_attendance_model.setLangTitle(cursor.getString(cursor.getColumnIndex(KEYLANGTITLE)));
                    nse_attendance_model.setLanguageKeyId(cursor.getString(cursor.getColumnIndex(KEYLANGID)));
                    activityLog.add(activityLog.size(), nse_attendance_model);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activityLog;
    }

    /**
     * Matching by title means an item with a stored title only updates KEYLANGID on that row. For
     * example, "English" arriving with a new id changes the id, while a renamed title inserts a
     * second row.
     */
    public void insert(List<GetLang> getLangs) {
        db = mDatabaseHelper.getWritableDatabase();
        for (GetLang langTitle : getLangs) {
            ContentValues values = new ContentValues();
            values.put(KEYLANGTITLE, langTitle.getLangTitle());
            values.put(KEYLANGID, langTitle.getLanguageKeyId());

            Cursor resultCursor = db.query(TABLE_LANG, null,
                    KEYLANGTITLE + " =? ",
                    new String[]{langTitle.getLangTitle()}, null, null, null);
            if (resultCursor.moveToFirst()) {
                // already in db
                db.update(TABLE_LANG, values, KEYLANGTITLE + " =? ",
                        new String[]{langTitle.getLangTitle()});
            } else {
                db.insert(TABLE_LANG, null, values);
            }
            // Each lookup cursor is closed before the next item is processed.
            resultCursor.close();
        }
    }

}
