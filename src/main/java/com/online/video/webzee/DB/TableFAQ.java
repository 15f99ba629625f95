/*
 * Caches FAQ entries in TABLEFAQ and reads them back as GetFAQ objects in table order. insert
 * upserts by question text, not by FAQID. The database is opened through a DBHelper private to
 * this object.
 */
package com.online.video.webzee.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.online.video.webzee.Method.GetFAQ;

import java.util.ArrayList;
import java.util.List;

public class TableFAQ {
    public static final String TABLE_FAQ = "TABLEFAQ";

    public static final String KEY_ID = "id";

    public static final String KEYFAQID = "FAQID";
    public static final String KEYFAQQUESTION = "FAQQUESTION";
    public static final String KEYFAQANSWER = "FAQANSWER";


    private final Context mcontext;
    private final DBHelper mDatabaseHelper;
    private SQLiteDatabase db;

    public TableFAQ(Context context) {
        this.mcontext = context;
        mDatabaseHelper = new DBHelper(mcontext);
    }

    /**
     * If the table is empty, the list is empty; the count check guards the do-while. If an
     * exception occurs, the rows read before it are returned.
     */
    public ArrayList<GetFAQ> getFAQINFO() {
        ArrayList<GetFAQ> activityLog = new ArrayList<>();
        try {
            db = mDatabaseHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_FAQ, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GetFAQ nse_attendance_model = new GetFAQ();
                    nse_attendance_model.setFAQPkey(cursor.getString(cursor.getColumnIndex(KEYFAQID)));
                    nse_attendance_model.setQuestion(cursor.getString(cursor.getColumnIndex(KEYFAQQUESTION)));
                    nse_attendance_model.setAnswer(cursor.getString(cursor.getColumnIndex(KEYFAQANSWER)));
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
     * Rows are matched on the question text, so an item whose question is already stored replaces
     * that row's id and answer. For example, an item with a new FAQID but the same question
     * updates the old row instead of adding one. Changing a question's wording adds a new row.
     */
    public void insert(List<GetFAQ> getFAQS) {
        db = mDatabaseHelper.getWritableDatabase();
        for (GetFAQ getFAQ : getFAQS) {
            ContentValues values = new ContentValues();
            values.put(KEYFAQID, getFAQ.getFAQPkey());
            values.put(KEYFAQQUESTION, getFAQ.getQuestion());
            values.put(KEYFAQANSWER, getFAQ.getAnswer());

            Cursor resultCursor = db.query(TABLE_FAQ, null,
                    KEYFAQQUESTION + " =? ",
                    new String[]{getFAQ.getQuestion()}, null, null, null);
            if (resultCursor.moveToFirst()) {
                // already in db
                db.update(TABLE_FAQ, values, KEYFAQQUESTION + " =? ",
                        new String[]{getFAQ.getQuestion()});
            } else {
                db.insert(TABLE_FAQ, null, values);
            }
            // Closed on every pass so one cursor is not left open per item.
            resultCursor.close();
        }
    }

}
