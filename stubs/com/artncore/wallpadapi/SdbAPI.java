// Stand-in for the smart distribution board controller of the device library
// (com.artncore.wallpadapi), which is not in the tree: the living room and three other rooms,
// each an energy meter with dimmable colour lights and standby-power cut-off outlets, kept in
// memory. Rooms, lights and outlets are numbered from 0; index -1 means every light.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.DataClasses;
import com.artncore.commons.Sdb_DataClasses;

public class SdbAPI extends SdbMeters {
    public static final byte EM_INDEX_LIVING = (byte) 0xFE;
    public Data data = new Data();

    public static class DEVICE_INDEX {
        public static final byte ENERGY_METER = 0x01;
    }

    public static class Data {
        public byte BadRoom_Em_Count = 3;
        public Sdb_DataClasses.LivingEnergyMeterClass LivingRoom_EnergyMeter = new Sdb_DataClasses.LivingEnergyMeterClass();
        public Sdb_DataClasses.RoomEnergyMeterClass[] BadRoom_EnergyMeter = new Sdb_DataClasses.RoomEnergyMeterClass[3];
    }

    SdbAPI(Context context) {
        super(context);
        data.LivingRoom_EnergyMeter.Info = info(4, 2);
        data.LivingRoom_EnergyMeter.Data = meter(4, 2);
        for (int i = 0; i < data.BadRoom_Em_Count; i++) {
            data.BadRoom_EnergyMeter[i] = new Sdb_DataClasses.RoomEnergyMeterClass();
            data.BadRoom_EnergyMeter[i].Info = info(2, 2);
            data.BadRoom_EnergyMeter[i].Data = meter(2, 2);
        }
    }

    Sdb_DataClasses.EnergyMeterData room(byte room) {
        if (room == EM_INDEX_LIVING)
            return data.LivingRoom_EnergyMeter.Data;
        return room >= 0 && room < data.BadRoom_Em_Count ? data.BadRoom_EnergyMeter[room].Data : null;
    }

    Sdb_DataClasses.CutOffConcentClass concent(byte room, byte index) {
        Sdb_DataClasses.EnergyMeterData meter = room(room);
        return meter == null || index < 0 || index >= meter.Concent.length ? null : meter.Concent[index].Data.CutOffConcent;
    }

    public int Refresh(byte deviceIndex, byte subIndex) {
        return 0;
    }

    public synchronized int SetLightOnOff(byte room, byte index, boolean on) {
        log("SetLightOnOff(" + room + ", " + index + ", " + on + ")");
        return light(room(room), index, on, null, null);
    }

    public synchronized int SetLight(byte room, byte index, boolean on, byte dim, byte color) {
        log("SetLight(" + room + ", " + index + ", " + on + ", " + dim + ", " + color + ")");
        return light(room(room), index, on, dim, color);
    }

    public synchronized int SetConcentOnOff(byte room, byte index, boolean on) {
        log("SetConcentOnOff(" + room + ", " + index + ", " + on + ")");
        Sdb_DataClasses.CutOffConcentClass concent = concent(room, index);
        if (concent == null)
            return fail("no outlet " + room + "/" + index);
        byte status = on ? DataClasses.MultiSwitch.CONCENT_STATUS.On : DataClasses.MultiSwitch.CONCENT_STATUS.Off;
        boolean changed = concent.Status != status;
        concent.Status = status;
        return done(changed);
    }

    public synchronized int SetConcentMode(byte room, byte index, boolean auto) {
        log("SetConcentMode(" + room + ", " + index + ", " + auto + ")");
        Sdb_DataClasses.CutOffConcentClass concent = concent(room, index);
        if (concent == null)
            return fail("no outlet " + room + "/" + index);
        byte mode = auto ? DataClasses.MultiSwitch.CONCENT_MODE.Auto : DataClasses.MultiSwitch.CONCENT_MODE.Always;
        boolean changed = concent.Mode != mode;
        concent.Mode = mode;
        return done(changed);
    }
}
