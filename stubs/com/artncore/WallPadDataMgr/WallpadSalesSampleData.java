// Stand-in for the settings library's model-house (sales sample) settings
// (com.artncore.WallPadDataMgr.WallpadSalesSampleData), which is not in the tree: one value per
// index, as rows of the shared stand-in database (StoreDb); 0 when unset.
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class WallpadSalesSampleData {
    private final SQLiteDatabase db;

    public WallpadSalesSampleData(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    public int getSalesSampleData(int index) {
        return StoreDb.getInt(db, "sales_sample", String.valueOf(index), 0);
    }

    public void setSalesSampleData(int index, int value) {
        StoreDb.put(db, "sales_sample", String.valueOf(index), String.valueOf(value));
    }

    /** Main-screen logo option of the sample unit; 0 when unset. */
    public int GetSampleMainScreenLogoOption() {
        return StoreDb.getInt(db, "sales_sample", "logo", 0);
    }
}
