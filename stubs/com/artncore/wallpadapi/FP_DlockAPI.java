// Stand-in for the fingerprint door-lock controller of the device library
// (com.artncore.wallpadapi), which is not in the tree: the door state, closed, read back by the app.
package com.artncore.wallpadapi;

import android.content.Context;

public class FP_DlockAPI extends DeviceStandIn {
    public Data data = new Data();

    public static class Data {
        public byte DoorStatus = DLockAPI.DOORSTATUS.Close;
    }

    FP_DlockAPI(Context context) {
        super(context);
    }

    public int Refresh(boolean realTime) {
        return 0;
    }
}
