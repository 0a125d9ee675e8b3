// Stand-in for the room energy-meter controller of the device library (com.artncore.wallpadapi),
// which is not in the tree: three rooms of two lights and two outlets each, kept in memory and
// numbered from 0 in commands.
package com.artncore.wallpadapi;

import android.content.Context;

public class EnergyMeterAPI extends DeviceStandIn {
    public Data data = new Data();

    public static class Data {
        public byte RoomCnt = 3;
        public EmData Em = new EmData();

        public static class EmData {
            public RoomData[] eachRoom = {new RoomData(), new RoomData(), new RoomData()};

            public static class RoomData {
                public byte LightCnt = 2;
                public boolean[] LightOnOff = new boolean[2];
                public byte ConCnt = 2;
                public boolean[] ConOnOff = new boolean[2];
                public boolean ConMode;
            }
        }
    }

    EnergyMeterAPI(Context context) {
        super(context);
    }

    public int Refresh(byte room, boolean realTime) {
        return 0;
    }

    public synchronized int SetLightOnOff(byte room, byte index, boolean on) {
        log("SetLightOnOff(" + room + ", " + index + ", " + on + ")");
        return room < 0 || room >= data.RoomCnt ? fail("no room " + room) : set(data.Em.eachRoom[room].LightOnOff, index, on);
    }

    public synchronized int SetConcentOnOff(byte room, byte index, boolean on) {
        log("SetConcentOnOff(" + room + ", " + index + ", " + on + ")");
        return room < 0 || room >= data.RoomCnt ? fail("no room " + room) : set(data.Em.eachRoom[room].ConOnOff, index, on);
    }
}
