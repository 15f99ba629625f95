/*
 * Stores privacy-policy and terms-of-use texts as pairs in a local SQLite table. insert adds each
 * TermPolicy pair that is not already present, and getTermsInfo reads all stored pairs back. Both
 * methods open the database through DBHelper and keep the handle in the shared db field.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.TermPolicy;

import java.util.ArrayList;
import java.util.List;

public class TableTermsPolicy {
    public static final String KEYPRIVACYPOLICY = "PRIVACYPOLICY";
    public static final String KEYTERMSUSE = "TERMSUSE";
    public static final String TABLE_TERMSPOLICY = "TABLETERMSPOLICY";
    public static final String KEY_ID = "id";
    private final DBHelper mDatabaseHelper;
    private final Context mcontext;
    private SQLiteDatabase db;

    public TableTermsPolicy(Context mcontext) {
        this.mcontext = mcontext;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * Returns one TermPolicy per row in cursor order. An empty table gives an empty list; a caught
     * exception gives the rows read so far.
     */
    public ArrayList<TermPolicy> getTermsInfo() {
        ArrayList<TermPolicy> list = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            String selectQuery = "SELECT  * FROM " + TABLE_TERMSPOLICY;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    TermPolicy c1 = new TermPolicy();
                    c1.setPrivacyPolicy(cursor.getString(cursor.getColumnIndex(KEYPRIVACYPOLICY)));
                    c1.setTermsUse(cursor.getString(cursor.getColumnIndex(KEYTERMSUSE)));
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
     * Exceptions are not caught, so if one item fails, the items before it stay written.
     */
    public void insert(List<TermPolicy> getTaskList) {
        db = mDatabaseHelper.getWritableDatabase();
        for (TermPolicy task : getTaskList) {
            ContentValues values = new ContentValues();
            values.put(KEYPRIVACYPOLICY, task.getPrivacyPolicy());
            values.put(KEYTERMSUSE, task.getTermsUse());

            // Both columns must match, so an update rewrites a row with the values it already
            // holds; in effect only new pairs are added. For example, storing (P, T) and then (P,
            // T2) leaves two rows.
            Cursor c1 = db.query(TABLE_TERMSPOLICY, null, KEYPRIVACYPOLICY + " =? AND " + KEYTERMSUSE + " =? ",
                    new String[]{task.getPrivacyPolicy(), task.getTermsUse()}, null, null, null);
            if (c1.moveToFirst()) {
                db.update(TABLE_TERMSPOLICY, values, KEY_ID + " = ?", new String[]{c1.getString(c1.getColumnIndex(KEY_ID))});
            } else {
                db.insert(TABLE_TERMSPOLICY, null, values);
            }
            c1.close();
        }
    }
}
