// Stand-in for the IGW-200d I/O gateway controller of the device library
// (com.artncore.wallpadapi), which is not in the tree: the outputs switched and the call audio
// path chosen, kept in memory.
package com.artncore.wallpadapi;

import android.content.Context;

public class IGW200dAPI extends DeviceStandIn {
    final boolean[] outputs = new boolean[256];
    byte telPath;

    IGW200dAPI(Context context) {
        super(context);
    }

    public synchronized int ControlOutput(byte kind, boolean on) {
        log("ControlOutput(" + kind + ", " + on + ")");
        return set(outputs, kind & 0xFF, on);
    }

    public synchronized int ControlTelPath(byte path) {
        log("ControlTelPath(" + path + ")");
        boolean changed = telPath != path;
        telPath = path;
        return done(changed);
    }
}
