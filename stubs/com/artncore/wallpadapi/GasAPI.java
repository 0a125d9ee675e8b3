// Stand-in for the gas valve controller of the device library (com.artncore.wallpadapi), which is
// not in the tree: one valve kept in memory, open until the app closes it (a valve is not opened
// from the wall pad).
package com.artncore.wallpadapi;

import android.content.Context;

public class GasAPI extends DeviceStandIn {
    public Data data = new Data();

    public static class GASSTATUS {
        public static final byte Close = 0x00;
        public static final byte Open = 0x01;
        public static final byte Operation = 0x02;
    }

    public static class Data {
        public byte DeviceCnt = 1;
        public DeviceData[] Device = {new DeviceData()};

        public static class DeviceData {
            public byte GasStatus = GASSTATUS.Open;
        }
    }

    GasAPI(Context context) {
        super(context);
    }

    public int Refresh(byte index, boolean realTime) {
        return 0;
    }

    public synchronized int SetClose(byte index) {
        log("SetClose(" + index + ")");
        if (index < 0 || index >= data.DeviceCnt)
            return fail("no valve " + index);
        boolean changed = data.Device[index].GasStatus != GASSTATUS.Close;
        data.Device[index].GasStatus = GASSTATUS.Close;
        return done(changed);
    }
}
