// Stand-in for the integrated living-room light controller of the device library
// (com.artncore.wallpadapi), which is not in the tree: four lights kept in memory, numbered from 1
// in commands, and the button LED brightness.
package com.artncore.wallpadapi;

import android.content.Context;

public class IntLightAPI extends DeviceStandIn {
    public Data data = new Data();
    byte ledBright;

    public static class Data {
        public byte LightCount = 4;
        public boolean[] LightStatus = new boolean[4];
    }

    IntLightAPI(Context context) {
        super(context);
    }

    public int Refresh(boolean realTime) {
        return 0;
    }

    public synchronized int LightControl(byte index, boolean on) {
        log("LightControl(" + index + ", " + on + ")");
        return index < 1 ? fail("no light " + index) : set(data.LightStatus, index - 1, on);
    }

    public synchronized int LedBrightCtrl(byte level) {
        log("LedBrightCtrl(" + level + ")");
        boolean changed = ledBright != level;
        ledBright = level;
        return done(changed);
    }
}
