// Stand-in for the intercom app's call-history store
// (com.artncore.WallPadDataMgr.WallpadCallHistoryData), which is not in the tree: the calls
// recorded in a table of the shared stand-in database (StoreDb).
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class WallpadCallHistoryData {
    private final SQLiteDatabase db;

    public WallpadCallHistoryData(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    /** Number of recorded calls. */
    public int RowCallHistoryCountData() {
        return (int) DatabaseUtils.queryNumEntries(db, "call_history");
    }

    /** Records a call, as the intercom app does. */
    public void AddCallHistory(String time, String kind) {
        db.execSQL("INSERT INTO call_history (time, kind) VALUES (?, ?)", new Object[]{time, kind});
    }
}
