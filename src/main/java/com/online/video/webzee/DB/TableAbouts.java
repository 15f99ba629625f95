/*
 * Caches "about" content in TABLEABOUTS and reads it back as GetAboutsUs objects. insert writes or
 * overwrites one row per item, matched on ABOUTSID. getAllLanguageInfo returns every row in table
 * order. Each call opens the database through its own DBHelper, so instances share nothing but the
 * file.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.GetAboutsUs;

import java.util.ArrayList;
import java.util.List;

public class TableAbouts {
    public static final String TABLE_ABOUTS = "TABLEABOUTS";

    public static final String KEY_ID = "id";

    public static final String KEYABOUTSID = "ABOUTSID";
    public static final String KEYAUTHFIRSTLILE = "AUTHFIRSTLILE";
    public static final String KEYAUTHSECONDLINE = "AUTHSECONDLINE";
    public static final String KEYAUTHTHIRDLINE = "AUTHTHIRDLINE";
    public static final String KEYAUTCONTENT = "AUTCONTENT";
    public static final String KEYAUTPSOTER = "AUTPSOTER";
    public static final String KEYAUTINSTAGRAMLINK = "AUTINSTAGRAMLINK";
    public static final String KEYAUTFACEBOOKLINK = "AUTFACEBOOKLINK";
    public static final String KEYAUTGMAILLINK = "AUTGMAILLINK";

    private final Context mcontext;
    private final DBHelper mDatabaseHelper;
    /**
     * Reassigned on every call, so it only holds the handle from the most recent method.
     */
    private SQLiteDatabase db;

    public TableAbouts(Context context) {
        this.mcontext = context;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * Reads every row, whatever its ABOUTSID. If an exception occurs, the rows read so far are
     * returned and the error is printed.
     */
    public ArrayList<GetAboutsUs> getAllLanguageInfo() {
        ArrayList<GetAboutsUs> activityLog = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_ABOUTS, null);
            // The count check is needed because the do-while reads the first row before testing
            // moveToNext; an empty table yields an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GetAboutsUs nse_attendance_model = new GetAboutsUs();
                    nse_attendance_model.setPkey(cursor.getString(cursor.getColumnIndex(KEYABOUTSID)));
                    nse_attendance_model.setAutfirstline(cursor.getString(cursor.getColumnIndex(KEYAUTHFIRSTLILE)));
                    nse_attendance_model.setAutSecondline(cursor.getString(cursor.getColumnIndex(KEYAUTHSECONDLINE)));
                    nse_attendance_model.setAutThirdLine(cursor.getString(cursor.getColumnIndex(KEYAUTHTHIRDLINE)));
                    nse_attendance_model.setAutContent(cursor.getString(cursor.getColumnIndex(KEYAUTCONTENT)));
                    nse_attendance_model.setAutPoster(cursor.getString(cursor.getColumnIndex(KEYAUTPSOTER)));
                    nse_attendance_model.setAutInstagramlink(cursor.getString(cursor.getColumnIndex(KEYAUTINSTAGRAMLINK)));
                    nse_attendance_model.setAutFacebookLink(cursor.getString(cursor.getColumnIndex(KEYAUTFACEBOOKLINK)));
                    nse_attendance_model.setAutGmailLink(cursor.getString(cursor.getColumnIndex(KEYAUTGMAILLINK)));
                    // Inserting at the current size appends, so the list keeps the cursor's row
                    // order.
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
     * Upsert per item without a transaction: each item is queried by ABOUTSID and then updated or
     * inserted. For example, if ids "1" and "2" are stored and items "2" and "3" arrive, row "2"
     * is overwritten, "3" is added and "1" stays.
     */
    public void insert(List<GetAboutsUs> getAboutsUs) {
        db = mDatabaseHelper.getWritableDatabase();
        for (GetAboutsUs getAboutsUs1 : getAboutsUs) {
            ContentValues values = new ContentValues();
            values.put(KEYABOUTSID, getAboutsUs1.getPkey());
            values.put(KEYAUTHFIRSTLILE, getAboutsUs1.getAutfirstline());
            values.put(KEYAUTHSECONDLINE, getAboutsUs1.getAutSecondline());
            values.put(KEYAUTHTHIRDLINE, getAboutsUs1.getAutThirdLine());
            values.put(KEYAUTCONTENT, getAboutsUs1.getAutContent());
            values.put(KEYAUTPSOTER, getAboutsUs1.getAutPoster());
            values.put(KEYAUTINSTAGRAMLINK, getAboutsUs1.getAutInstagramlink());
            values.put(KEYAUTFACEBOOKLINK, getAboutsUs1.getAutFacebookLink());
            values.put(KEYAUTGMAILLINK, getAboutsUs1.getAutGmailLink());

            // Selecting all columns is only used to test whether a matching row exists.
            Cursor resultCursor = db.query(TABLE_ABOUTS, null,
                    KEYABOUTSID + " =? ",
                    new String[]{getAboutsUs1.getPkey()}, null, null, null);
            if (resultCursor.moveToFirst()) {
                // already in db
                db.update(TABLE_ABOUTS, values, KEYABOUTSID + " =? ",
                        new String[]{getAboutsUs1.getPkey()});
            } else {
                db.insert(TABLE_ABOUTS, null, values);
            }
            // The lookup cursor is closed on each pass, whether the row was updated or inserted.
            resultCursor.close();
        }
    }
}
