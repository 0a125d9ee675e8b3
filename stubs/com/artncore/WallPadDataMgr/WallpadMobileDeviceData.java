// Stand-in for the settings library's store of registered mobile and voice-assistant devices
// (com.artncore.WallPadDataMgr.WallpadMobileDeviceData), which is not in the tree: one row per
// device name in the shared stand-in database (StoreDb).
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class WallpadMobileDeviceData {
    private final SQLiteDatabase db;

    public WallpadMobileDeviceData(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    public void DeleteEachName(String name) {
        StoreDb.delete(db, "mobile_device", name);
    }
}
