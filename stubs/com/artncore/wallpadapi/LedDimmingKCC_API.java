// Stand-in for the LED dimming controller of the device library (com.artncore.wallpadapi), which
// is not in the tree: one LED controller, its dimming level kept in memory; numbered from 0.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.DataClasses;

public class LedDimmingKCC_API extends DeviceStandIn {
    public Data data = new Data();

    public static class Data {
        public byte DeviceCnt = 1;
        public DataClasses.LedController[] Device = {new DataClasses.LedController()};
    }

    LedDimmingKCC_API(Context context) {
        super(context);
        data.Device[0].info = new DataClasses.LedController.Info();
        data.Device[0].device = new DataClasses.LedController.Device();
    }

    public int Refresh(byte index, boolean realTime) {
        return 0;
    }

    public synchronized int SetDimmingLevel(byte index, byte level) {
        log("SetDimmingLevel(" + index + ", " + level + ")");
        if (index < 0 || index >= data.DeviceCnt)
            return fail("no LED controller " + index);
        boolean changed = data.Device[index].device.Level != level;
        data.Device[index].device.Level = level;
        return done(changed);
    }
}
