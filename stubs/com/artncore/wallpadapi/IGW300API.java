// Stand-in for the IGW-300 I/O gateway controller of the device library
// (com.artncore.wallpadapi), which is not in the tree: the outputs switched and the call audio
// path chosen, kept in memory, and the sensor inputs, all at rest.
package com.artncore.wallpadapi;

import android.content.Context;

public class IGW300API extends IGW200dAPI {
    public Data data = new Data();

    public static class Data {
        public SensorIn senIn = new SensorIn();

        public static class SensorIn {
            public boolean In_Motion, Out_Motion, Magnetic, APU, EVAC_Home, EVAC_UP;
        }
    }

    IGW300API(Context context) {
        super(context);
    }

    public int Refresh(boolean realTime) {
        return 0;
    }
}
