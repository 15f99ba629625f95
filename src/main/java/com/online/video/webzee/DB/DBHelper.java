/*
 * Opens the SQLite database "WEBZEE" at version 1 and creates nine local cache tables on first
 * open. Each table has an autoincrement id and only TEXT columns. A process-wide instance is
 * available through getInstance. The table classes here build their own helpers with the same
 * name, so they open the same file. Each table class keeps its column names in constants that must
 * match the strings below.
 */
package com.online.video.webzee.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * onCreate runs only when the database file does not yet exist. Raising this number calls
     * onUpgrade, which does nothing here, so a table added to onCreate would not appear on devices
     * that already have the file.
     */
    private static final int version = 1;
    private static final String DB_NAME = "WEBZEE";
    private static DBHelper dbHelper;
    /**
     * IF NOT EXISTS lets each statement run without error when the table is already present.
     */
    private static final String TABMENUCREAT = "CREATE TABLE IF NOT EXISTS TABLETABMENU("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "TABNAMEID TEXT," +
            "TABIMAGE TEXT," +
            "TABNAME TEXT" + ")";

    private static final String LANGUAGECREATETABLE = "CREATE TABLE IF NOT EXISTS TABLELANG("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "KEYLANGID TEXT," +
            "KEYLANGTITLE TEXT" + ")";

    private static final String VIDEOLOGCREATETABLE = "CREATE TABLE IF NOT EXISTS TABLEVIDEOLOG("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "VIDEOLOGID TEXT," +
            "VIDEOLOGNAME TEXT" + ")";

    private static final String SUBTABINFO = "CREATE TABLE IF NOT EXISTS TABLESUBTAB("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "SUBTABID TEXT," +
            "MAINTABID TEXT," +
            "SUBTABTITLE TEXT" + ")";
    private static final String FAQINFO = "CREATE TABLE IF NOT EXISTS TABLEFAQ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "FAQID TEXT," +
            "FAQQUESTION TEXT," +
            "FAQANSWER TEXT" + ")";

    private static final String TERMSPOLICYINFO = "CREATE TABLE IF NOT EXISTS TABLETERMSPOLICY("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "PRIVACYPOLICY TEXT," +
            "TERMSUSE TEXT" + ")";

    private static final String VLOGERLANGUAGECREATETABLE = "CREATE TABLE IF NOT EXISTS TABLELANGVLOGER("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "VLOGERLANGID TEXT," +
            "VLOGERLANGTITLE TEXT" + ")";
    private static final String ABOUTSINFO = "CREATE TABLE IF NOT EXISTS TABLEABOUTS("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "ABOUTSID TEXT," +
            "AUTHFIRSTLILE TEXT," +
            "AUTHSECONDLINE TEXT," +
            "AUTHTHIRDLINE TEXT," +
            "AUTCONTENT TEXT," +
            "AUTPSOTER TEXT," +
            "AUTINSTAGRAMLINK TEXT," +
            "AUTFACEBOOKLINK TEXT," +
            "AUTGMAILLINK TEXT" + ")";

    private static final String MYWATCHLISTINFO = "CREATE TABLE IF NOT EXISTS TABLEWATCHLIST("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "MYWATCHVIDEOTITLE TEXT," +
            "MYWATCHVIDEODIMG TEXT," +
            "MYWATCHVIDEODNAME TEXT," +
            "MYWATCHVIDEODESC TEXT" + ")";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, version);
    }

    /**
     * Creates the instance lazily on the first call. That first Context is the one kept, and later
     * calls ignore their argument.
     */
    public static DBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        return dbHelper;
    }

    /**
     * Returns null until the Context overload has run at least once.
     */
    public static DBHelper getInstance() {
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All nine statements share one try block. If one throws, the tables after it are not
        // created, the error is only printed, and opening the database still succeeds.
        try {
            db.execSQL(TABMENUCREAT);
            db.execSQL(LANGUAGECREATETABLE);
            db.execSQL(VIDEOLOGCREATETABLE);
            db.execSQL(SUBTABINFO);
            db.execSQL(FAQINFO);
            db.execSQL(TERMSPOLICYINFO);
            db.execSQL(VLOGERLANGUAGECREATETABLE);
            db.execSQL(ABOUTSINFO);
            db.execSQL(MYWATCHLISTINFO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
