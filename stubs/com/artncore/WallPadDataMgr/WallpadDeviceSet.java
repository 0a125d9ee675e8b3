// Stand-in for the settings library's installer device configuration
// (com.artncore.WallPadDataMgr.WallpadDeviceSet), which is not in the tree: the device settings
// kept as rows of the shared stand-in database (StoreDb). What is set is what is read back.
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class WallpadDeviceSet {
    static final String DEVICE = "device";
    static final String SETTING = "setting";
    static final String INFO = "device_info";
    protected final SQLiteDatabase db;

    public WallpadDeviceSet(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    /** State of a named feature: 2 means installed or on, 1 not installed (the default). */
    public int GetDeviceSetted(String deviceName) {
        return StoreDb.getInt(db, DEVICE, deviceName, 1);
    }

    public void SetDeviceSetted(String deviceName, int state) {
        StoreDb.put(db, DEVICE, deviceName, String.valueOf(state));
    }

    /** One settings row as its fields; null when the row was never set. */
    public String[] GetSettingData(String key) {
        return StoreDb.split(StoreDb.get(db, SETTING, key));
    }

    public void SetSettingData(String key, String... fields) {
        StoreDb.put(db, SETTING, key, StoreDb.join(fields));
    }

    /** Every row of a group, each as [id, value]. */
    public ArrayList<String[]> GetSettingGroupData(String group) {
        return StoreDb.group(db, group);
    }

    public void SetSettingGroupData(String group, String id, String value) {
        StoreDb.put(db, group, id, value);
    }

    /** Turns a sub-device item on (2) or off (1). */
    public boolean SetSubDevListItem(boolean follow, String item) {
        SetDeviceSetted(item, follow ? 2 : 1);
        return true;
    }

    /** Batch (all-off) switch: [0] use, [1] type; {0,0} when not installed. */
    public int[] Get_BatchSW_Info() {
        String[] v = StoreDb.split(StoreDb.get(db, INFO, "BatchSW"));
        return v == null ? new int[]{0, 0} : new int[]{Integer.parseInt(v[0]), Integer.parseInt(v[1])};
    }

    public void Set_BatchSW_Info(int use, int type) {
        StoreDb.put(db, INFO, "BatchSW", StoreDb.join(String.valueOf(use), String.valueOf(type)));
    }

    /** The subscribed service-linker companies; null when there is none. */
    public String[] getHDCLinker() {
        String v = StoreDb.get(db, SETTING, "HDCLinker");
        return v == null || v.isEmpty() ? null : StoreDb.split(v);
    }

    /** Stores the linker list; null or empty clears it. */
    public boolean setHDCLinker(String[] linker) {
        if (linker == null || linker.length == 0)
            StoreDb.delete(db, SETTING, "HDCLinker");
        else
            StoreDb.put(db, SETTING, "HDCLinker", StoreDb.join(linker));
        return true;
    }

    /** The linker feature is in use while a linker is stored. */
    public boolean getHDCLinkerUsage() {
        return getHDCLinker() != null;
    }
}
