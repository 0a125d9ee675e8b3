// Stand-in for the room heating controller of the device library (com.artncore.wallpadapi), which
// is not in the tree: four rooms, numbered from 0, their mode and set-point kept in memory; off at
// 22.0 degrees, 21.5 measured.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.DataClasses;

public class HeatingV2API extends DeviceStandIn {
    public Data data = new Data();

    public static class Data {
        public DataClasses.HeatingV2 Device = new DataClasses.HeatingV2();
    }

    HeatingV2API(Context context) {
        super(context);
        data.Device.info = new DataClasses.HeatingV2.Info();
        data.Device.info.RoomCount = 4;
        data.Device.Room = new DataClasses.HeatingV2.RoomData[4];
        for (int i = 0; i < data.Device.Room.length; i++) {
            data.Device.Room[i] = new DataClasses.HeatingV2.RoomData();
            data.Device.Room[i].Mode = DataClasses.HeatingV2.MODE.HeatingOFF;
            data.Device.Room[i].SetTemp = 22.0;
            data.Device.Room[i].NowTemp = 21.5;
        }
    }

    DataClasses.HeatingV2.RoomData room(byte room) {
        return room >= 0 && room < data.Device.Room.length ? data.Device.Room[room] : null;
    }

    public int Refresh(byte room, boolean realTime) {
        return 0;
    }

    public synchronized int SetEachRoomMode(byte room, byte mode) {
        log("SetEachRoomMode(" + room + ", " + mode + ")");
        DataClasses.HeatingV2.RoomData data = room(room);
        if (data == null)
            return fail("no room " + room);
        boolean changed = data.Mode != mode;
        data.Mode = mode;
        return done(changed);
    }

    public synchronized int SetEachRoomTemp(byte room, double temp) {
        log("SetEachRoomTemp(" + room + ", " + temp + ")");
        DataClasses.HeatingV2.RoomData data = room(room);
        if (data == null)
            return fail("no room " + room);
        boolean changed = data.SetTemp != temp;
        data.SetTemp = temp;
        return done(changed);
    }
}
