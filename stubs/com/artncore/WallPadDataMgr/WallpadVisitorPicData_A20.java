// Stand-in for the intercom app's visitor-picture store
// (com.artncore.WallPadDataMgr.WallpadVisitorPicData_A20), which is not in the tree: the visitor
// snapshots recorded in a table of the shared stand-in database (StoreDb).
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class WallpadVisitorPicData_A20 {
    private final SQLiteDatabase db;

    public WallpadVisitorPicData_A20(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    /** Number of recorded visitor pictures. */
    public int RowVisitorPictureCountData() {
        return (int) DatabaseUtils.queryNumEntries(db, "visitor_picture");
    }

    /** Records a visitor picture, as the intercom app does. */
    public void AddVisitorPicture(String time, String file) {
        db.execSQL("INSERT INTO visitor_picture (time, file) VALUES (?, ?)", new Object[]{time, file});
    }
}
