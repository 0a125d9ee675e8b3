// Stand-in for the scheduler app's calendar store (com.artncore.WallPadDataMgr.WallpadScheduleData),
// which is not in the tree: the calendar entries in a table of the shared stand-in database
// (StoreDb), and the solar-to-lunar lookup in the lunar database file LunaDB.db that the app
// copies into wallpaddbmgr.dblocation. Its one table:
//   CREATE TABLE lunar (solar TEXT PRIMARY KEY, lunar TEXT NOT NULL)
// with both dates as "yyyyMMdd" (the lunar month and day of that solar day).
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class WallpadScheduleData {
    static final String LUNAR_DB = "LunaDB.db";
    private final SQLiteDatabase db;

    public WallpadScheduleData(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    public static class ScheduleData {
        public int seqnum;
        public int inqyear;
        public int inqmonth;
        public int inqday;
        public int inqhour;
        public String inqmsg;
        /** "moon" for a lunar date, else solar. */
        public String inqttype;
        /** Repeat: "month", "year", or once. */
        public String inqctype;
        /** Reminder: "no", "intime", "min", "hour", "day". */
        public String inqatype;
        /** Event code. */
        public String inqitype;
    }

    /** Every calendar entry; the app picks the due reminders. */
    public ArrayList<ScheduleData> getScheduledInfoforMainActivity() {
        return query();
    }

    /** The entries that fall on today (a "moon" entry by today's lunar date). */
    public ArrayList<ScheduleData> GetTodaySchedule() {
        Calendar now = Calendar.getInstance();
        String solar = String.format("%04d%02d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
        String lunar = GetLunarDate(solar);
        ArrayList<ScheduleData> today = new ArrayList<>();
        for (ScheduleData s : query()) {
            String date = "moon".equalsIgnoreCase(s.inqttype) ? lunar : solar;
            if (date == null)
                continue;
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(4, 6));
            int day = Integer.parseInt(date.substring(6, 8));
            boolean due = "month".equalsIgnoreCase(s.inqctype) ? s.inqday == day
                    : "year".equalsIgnoreCase(s.inqctype) ? s.inqmonth == month && s.inqday == day
                    : s.inqyear == year && s.inqmonth == month && s.inqday == day;
            if (due)
                today.add(s);
        }
        return today;
    }

    private ArrayList<ScheduleData> query() {
        ArrayList<ScheduleData> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT seqnum, inqyear, inqmonth, inqday, inqhour, inqmsg, inqttype, inqctype, inqatype, inqitype"
                + " FROM schedule ORDER BY seqnum", null)) {
            while (c.moveToNext()) {
                ScheduleData s = new ScheduleData();
                s.seqnum = c.getInt(0);
                s.inqyear = c.getInt(1);
                s.inqmonth = c.getInt(2);
                s.inqday = c.getInt(3);
                s.inqhour = c.getInt(4);
                s.inqmsg = c.getString(5);
                s.inqttype = c.getString(6);
                s.inqctype = c.getString(7);
                s.inqatype = c.getString(8);
                s.inqitype = c.getString(9);
                list.add(s);
            }
        }
        return list;
    }

    /** Records a calendar entry, as the scheduler app does. */
    public void AddSchedule(ScheduleData s) {
        db.execSQL("INSERT INTO schedule (inqyear, inqmonth, inqday, inqhour, inqmsg, inqttype, inqctype, inqatype, inqitype)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{s.inqyear, s.inqmonth, s.inqday, s.inqhour, s.inqmsg, s.inqttype, s.inqctype, s.inqatype, s.inqitype});
    }

    private static SQLiteDatabase openLunar() {
        File file = new File(wallpaddbmgr.dblocation, LUNAR_DB);
        if (!file.exists())
            return null;
        try {
            return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            return null;
        }
    }

    /** The lunar date "yyyyMMdd" of a solar date "yyyyMMdd"; null when the table lacks it. */
    public String GetLunarDate(String solarYYYYMMDD) {
        SQLiteDatabase lunar = openLunar();
        if (lunar == null)
            return null;
        try (Cursor c = lunar.rawQuery("SELECT lunar FROM lunar WHERE solar = ?", new String[]{solarYYYYMMDD})) {
            return c.moveToFirst() ? c.getString(0) : null;
        } catch (SQLiteException e) {
            return null;
        } finally {
            lunar.close();
        }
    }

    /** True when the lunar table is in place; else the folder is made ready for the app to copy it in. */
    public boolean CheckLunarTable() {
        SQLiteDatabase lunar = openLunar();
        if (lunar == null) {
            new File(wallpaddbmgr.dblocation).mkdirs();
            return false;
        }
        try (Cursor c = lunar.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'lunar'", null)) {
            return c.moveToFirst();
        } finally {
            lunar.close();
        }
    }
}
