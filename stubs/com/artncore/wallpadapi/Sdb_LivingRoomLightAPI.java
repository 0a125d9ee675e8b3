// Stand-in for the living-room light controller of the smart distribution board in the device
// library (com.artncore.wallpadapi), which is not in the tree: the living-room meter (four
// dimmable colour lights, two outlets) kept in memory, and the light preset mode; a preset
// switches every light on, NONE every light off.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.Sdb_DataClasses;

public class Sdb_LivingRoomLightAPI extends SdbMeters {
    public Sdb_DataClasses.LivingEnergyMeterClass data = new Sdb_DataClasses.LivingEnergyMeterClass();
    byte mode = LIGHT_MODE.NONE;

    public static class LIGHT_MODE {
        public static final byte NONE = 0x00;
        public static final byte USER = 0x04;
    }

    Sdb_LivingRoomLightAPI(Context context) {
        super(context);
        data.Info = info(4, 2);
        data.Data = meter(4, 2);
    }

    public int Refresh() {
        return 0;
    }

    public synchronized int SetLightMode(byte mode) {
        log("SetLightMode(" + mode + ")");
        if (mode < LIGHT_MODE.NONE || mode > LIGHT_MODE.USER)
            return fail("no light mode " + mode);
        boolean changed = this.mode != mode;
        this.mode = mode;
        int result = light(data.Data, (byte) -1, mode != LIGHT_MODE.NONE, null, null);
        return changed ? done(true) : result;
    }

    public synchronized int SetLightOnOff(byte index, boolean on) {
        log("SetLightOnOff(" + index + ", " + on + ")");
        return light(data.Data, index, on, null, null);
    }

    public synchronized int SetLight(byte index, boolean on, byte dim, byte color) {
        log("SetLight(" + index + ", " + on + ", " + dim + ", " + color + ")");
        return light(data.Data, index, on, dim, color);
    }
}
