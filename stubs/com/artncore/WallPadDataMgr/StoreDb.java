// Part of the stand-in for the settings and status stores (com.artncore.WallPadDataMgr), which
// are not in the tree: one SQLite database that every store instance shares. A row is a named
// value in a group (a setting, a device entry, a sub-device item ...); a value that holds several
// fields keeps them separated by SEP. Records with real columns (widgets, weather, schedules, call
// history, visitor pictures, parking rows) have tables of their own. Opening is cheap (one helper for the process) and safe
// from several threads; closeDB() of a store leaves the shared database open.
package com.artncore.WallPadDataMgr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class StoreDb extends SQLiteOpenHelper {
    public static final String SEP = "\u001f";
    private static StoreDb instance;
    private final Context app;

    private StoreDb(Context app) {
        super(app, "wallpad_standin.db", null, 2);
        this.app = app;
    }

    /** The shared database of the application (a new application, as in a test, gets its own). */
    public static synchronized SQLiteDatabase open(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.app != app)
            instance = new StoreDb(app);
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE rows (grp TEXT NOT NULL, name TEXT NOT NULL, value TEXT, PRIMARY KEY (grp, name))");
        onUpgrade(db, 1, 2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("CREATE TABLE IF NOT EXISTS widget (idx INTEGER PRIMARY KEY, widget_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS weather (date TEXT, state TEXT, code TEXT, low TEXT, high TEXT, am TEXT, pm TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS schedule (seqnum INTEGER PRIMARY KEY AUTOINCREMENT, inqyear INTEGER, inqmonth INTEGER,"
                + " inqday INTEGER, inqhour INTEGER, inqmsg TEXT, inqttype TEXT, inqctype TEXT, inqatype TEXT, inqitype TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS call_history (time TEXT, kind TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS visitor_picture (time TEXT, file TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS park (schema_idx TEXT, dong TEXT, ho TEXT, card_num TEXT, uid TEXT, sn TEXT, card_type TEXT,"
                + " time TEXT, location_text TEXT, location_map TEXT, vehicle_info TEXT, ftp_path TEXT, ftp_info TEXT, message TEXT)");
    }

    public static String get(SQLiteDatabase db, String grp, String name) {
        try (Cursor c = db.rawQuery("SELECT value FROM rows WHERE grp = ? AND name = ?", new String[]{grp, name})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public static int getInt(SQLiteDatabase db, String grp, String name, int def) {
        String v = get(db, grp, name);
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static void put(SQLiteDatabase db, String grp, String name, String value) {
        ContentValues cv = new ContentValues();
        cv.put("grp", grp);
        cv.put("name", name);
        cv.put("value", value);
        db.insertWithOnConflict("rows", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void delete(SQLiteDatabase db, String grp, String name) {
        db.delete("rows", "grp = ? AND name = ?", new String[]{grp, name});
    }

    /** The rows of a group in insertion order, each as [name, value]. */
    public static ArrayList<String[]> group(SQLiteDatabase db, String grp) {
        ArrayList<String[]> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT name, value FROM rows WHERE grp = ? ORDER BY rowid", new String[]{grp})) {
            while (c.moveToNext())
                list.add(new String[]{c.getString(0), c.getString(1)});
        }
        return list;
    }

    public static String join(String... fields) {
        return String.join(SEP, fields);
    }

    public static String[] split(String value) {
        return value == null ? null : value.split(SEP, -1);
    }
}
