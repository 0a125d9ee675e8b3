// Stand-in for the ventilator controller of the device library (com.artncore.wallpadapi), which
// is not in the tree: power and fan speed kept in memory.
package com.artncore.wallpadapi;

import android.content.Context;

public class VentiAPI extends DeviceStandIn {
    public Data data = new Data();

    public static class WIND {
        public static final byte LOW = 0x01;
        public static final byte MID = 0x02;
        public static final byte HI = 0x03;
    }

    public static class Data {
        public boolean OnOff;
        public byte Wind = WIND.LOW;
    }

    VentiAPI(Context context) {
        super(context);
    }

    public int Refresh(boolean realTime) {
        return 0;
    }

    public synchronized int SetOnOff(boolean on) {
        log("SetOnOff(" + on + ")");
        boolean changed = data.OnOff != on;
        data.OnOff = on;
        return done(changed);
    }

    public synchronized int SetWind(byte wind) {
        log("SetWind(" + wind + ")");
        if (wind < WIND.LOW || wind > WIND.HI)
            return fail("no wind " + wind);
        boolean changed = data.Wind != wind;
        data.Wind = wind;
        return done(changed);
    }
}
