// Stand-in for the basic light controller of the device library (com.artncore.wallpadapi), which
// is not in the tree: four lights kept in memory, numbered from 1 in commands.
package com.artncore.wallpadapi;

import android.content.Context;

public class LightAPI extends DeviceStandIn {
    public Data data = new Data();

    public static class Data {
        public byte LightCount = 4;
        public boolean[] OnOff = new boolean[4];
    }

    LightAPI(Context context) {
        super(context);
    }

    public int Refresh(boolean realTime) {
        return 0;
    }

    public synchronized int SetLightOnOff(byte index, boolean on) {
        log("SetLightOnOff(" + index + ", " + on + ")");
        return index < 1 ? fail("no light " + index) : set(data.OnOff, index - 1, on);
    }
}
