// Stand-in for the settings library's parking-location store
// (com.artncore.WallPadDataMgr.WallpadParkInfo), which is not in the tree: the rows the app
// downloads from the parking server, in a table of the shared stand-in database (StoreDb).
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.artncore.commons.DataClasses;

public class WallpadParkInfo {
    private final SQLiteDatabase db;

    public WallpadParkInfo(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    public void DeleteAllParkInfo() {
        db.delete("park", null, null);
    }

    public void InputParkInfo(String schemaIdx, String dong, String ho, String cardNum, String uid, String sn,
                              String cardType, String time, String locationText, String locationMap,
                              String vehicleInfo, String ftpPath, String ftpInfo, String message) {
        db.execSQL("INSERT INTO park (schema_idx, dong, ho, card_num, uid, sn, card_type, time, location_text, location_map,"
                        + " vehicle_info, ftp_path, ftp_info, message) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{schemaIdx, dong, ho, cardNum, uid, sn, cardType, time, locationText, locationMap,
                        vehicleInfo, ftpPath, ftpInfo, message});
    }

    /** Every stored row in input order; null when there is none. */
    public DataClasses.CarParkingData[] getCarParkingData() {
        try (Cursor c = db.rawQuery("SELECT card_num, sn, location_text, vehicle_info FROM park ORDER BY rowid", null)) {
            if (c.getCount() == 0)
                return null;
            DataClasses.CarParkingData[] rows = new DataClasses.CarParkingData[c.getCount()];
            for (int i = 0; c.moveToNext(); i++) {
                rows[i] = new DataClasses.CarParkingData();
                rows[i].card_num = c.getString(0);
                rows[i].card_sn = c.getString(1);
                rows[i].location_text = c.getString(2);
                rows[i].vehicle_info = c.getString(3);
            }
            return rows;
        }
    }
}
