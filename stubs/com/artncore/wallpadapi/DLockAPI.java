// Stand-in for the door-lock controller of the device library (com.artncore.wallpadapi), which is
// not in the tree: the door state, closed, read back by the app (the lock is not commanded).
package com.artncore.wallpadapi;

import android.content.Context;

public class DLockAPI extends DeviceStandIn {
    public Data data = new Data();

    public static class DOORSTATUS {
        public static final byte Close = 0x00;
    }

    public static class Data {
        public byte DoorStatus = DOORSTATUS.Close;
    }

    DLockAPI(Context context) {
        super(context);
    }

    public int Refresh(boolean realTime) {
        return 0;
    }
}
