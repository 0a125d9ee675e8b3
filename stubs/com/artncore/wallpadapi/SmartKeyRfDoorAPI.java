// Stand-in for the smart-key RF door camera controller of the device library
// (com.artncore.wallpadapi), which is not in the tree: the LED mode, camera mode and sensor
// settings given, kept in memory.
package com.artncore.wallpadapi;

import android.content.Context;

public class SmartKeyRfDoorAPI extends DeviceStandIn {
    byte ledMode, cameraMode;
    final byte[] sensorConfig = new byte[256];

    SmartKeyRfDoorAPI(Context context) {
        super(context);
    }

    public synchronized int SetLEDmode(byte mode) {
        log("SetLEDmode(" + mode + ")");
        boolean changed = ledMode != mode;
        ledMode = mode;
        return done(changed);
    }

    public synchronized int SetCAMERAmode(byte mode) {
        log("SetCAMERAmode(" + mode + ")");
        boolean changed = cameraMode != mode;
        cameraMode = mode;
        return done(changed);
    }

    public synchronized int SetSensorConfig(byte item, byte value) {
        log("SetSensorConfig(" + item + ", " + value + ")");
        boolean changed = sensorConfig[item & 0xFF] != value;
        sensorConfig[item & 0xFF] = value;
        return done(changed);
    }
}
