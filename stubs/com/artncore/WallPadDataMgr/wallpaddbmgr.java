// Stand-in for the settings library's base store (com.artncore.WallPadDataMgr.wallpaddbmgr),
// which is not in the tree: the wall-pad key/value table, the installed package versions and the
// household address, kept as rows of the shared stand-in database (StoreDb). The address objects
// write through at once; an unset dong, ho or IP reads "NONE".
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class wallpaddbmgr {
    /** Folder of the shared database files (the app copies LunaDB.db here); a run may point it elsewhere. */
    public static final String dblocation = System.getProperty("wallpad.dblocation", "/data/data/kr.co.evnoto.wallpadmain/databases");
    static final String WALLPAD = "wallpad";
    static final String VERSION = "version";
    static final String ADDRESS = "address";
    static final String ADDRESS_BACKUP = "address_backup";
    protected final SQLiteDatabase db;

    public wallpaddbmgr(Context context) {
        db = StoreDb.open(context);
    }

    /** The shared database stays open for the other stores. */
    public void closeDB() {
    }

    public String GetWallPADData(String key) {
        return StoreDb.get(db, WALLPAD, key);
    }

    public void insertWallPADDB(String key, String value) {
        StoreDb.put(db, WALLPAD, key, value);
    }

    /** Updates an existing key; false when the key is not stored yet. */
    public boolean UpdateWallPADData(String key, String value) {
        if (StoreDb.get(db, WALLPAD, key) == null)
            return false;
        StoreDb.put(db, WALLPAD, key, value);
        return true;
    }

    public void UpdateVersionData(String packageName, String version) {
        StoreDb.put(db, VERSION, packageName, version);
    }

    public AddressSet getAddressMGR() {
        return new AddressSet(db);
    }

    public AddressSetBackup getAddressMGR_Backup() {
        return new AddressSetBackup(db);
    }

    static String address(SQLiteDatabase db, String grp, String name) {
        String v = StoreDb.get(db, grp, name);
        return v == null ? "NONE" : v;
    }

    /** The household address; the setters write it, and its backup copy, at once. */
    public static class AddressSet {
        private final SQLiteDatabase db;
        public String Dong;
        public String Ho;
        public String IPAddress;
        public int Ho_Integer;
        public boolean UseOrNotRentHouse;

        AddressSet(SQLiteDatabase db) {
            this.db = db;
            Dong = address(db, ADDRESS, "Dong");
            Ho = address(db, ADDRESS, "Ho");
            IPAddress = address(db, ADDRESS, "IPAddress");
            Ho_Integer = hoInteger(Ho);
        }

        private static int hoInteger(String ho) {
            try {
                return Integer.parseInt(ho);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public void setAddress(String dong, String ho) {
            for (String grp : new String[]{ADDRESS, ADDRESS_BACKUP}) {
                StoreDb.put(db, grp, "Dong", dong);
                StoreDb.put(db, grp, "Ho", ho);
            }
            Dong = dong;
            Ho = ho;
            Ho_Integer = hoInteger(ho);
        }

        public void setIPAddress(String ip) {
            StoreDb.put(db, ADDRESS, "IPAddress", ip);
            StoreDb.put(db, ADDRESS_BACKUP, "IPAddress", ip);
            IPAddress = ip;
        }
    }

    /** The backup copy of the address. */
    public static class AddressSetBackup {
        public String Dong;
        public String Ho;
        public String IPAddress;

        AddressSetBackup(SQLiteDatabase db) {
            Dong = address(db, ADDRESS_BACKUP, "Dong");
            Ho = address(db, ADDRESS_BACKUP, "Ho");
            IPAddress = address(db, ADDRESS_BACKUP, "IPAddress");
        }
    }
}
