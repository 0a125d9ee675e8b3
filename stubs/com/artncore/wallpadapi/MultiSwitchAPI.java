// Stand-in for the multi-switch controller of the device library (com.artncore.wallpadapi), which
// is not in the tree: two switch panels of four lights and two outlets each, kept in memory.
// Panels, lights and outlets are numbered from 0; light -1 means every light of the panel.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.DataClasses;

public class MultiSwitchAPI extends DeviceStandIn {
    public Data data = new Data();

    public static class Data {
        public byte DeviceCnt;
        public DataClasses.MultiSwitch[] Device = new DataClasses.MultiSwitch[0];
    }

    /** One panel's state: lights off, outlets on in always-on mode. */
    static class Panel extends DataClasses.MultiSwitch.Device {
        final boolean[] lights = new boolean[4];
        final Concent[] concents = {new Concent(), new Concent()};

        Panel() {
            LightCount = 4;
            ConcentCount = hOutletCnt = 2;
            for (Concent concent : concents) {
                concent.Mode = DataClasses.MultiSwitch.CONCENT_MODE.Always;
                concent.Status = DataClasses.MultiSwitch.CONCENT_STATUS.On;
            }
        }

        @Override
        public boolean GetLightOnOff(int index) {
            return lights[index];
        }

        @Override
        public boolean getLightPower(int index) {
            return lights[index];
        }

        @Override
        public Concent GetConcent(int index) {
            return concents[index];
        }
    }

    MultiSwitchAPI(Context context) {
        super(context);
        data.DeviceCnt = 2;
        data.Device = new DataClasses.MultiSwitch[2];
        for (int i = 0; i < data.DeviceCnt; i++) {
            data.Device[i] = new DataClasses.MultiSwitch();
            data.Device[i].info = new DataClasses.MultiSwitch.Info();
            data.Device[i].info.Support = new DataClasses.MultiSwitch.Info.Support();
            data.Device[i].info.Support.hLightCnt = 4;
            data.Device[i].device = new Panel();
        }
    }

    Panel panel(byte index) {
        return index >= 0 && index < data.DeviceCnt ? (Panel) data.Device[index].device : null;
    }

    public int Refresh(byte index, boolean realTime) {
        return 0;
    }

    public synchronized int SetLightOnOff(byte index, byte light, boolean on) {
        log("SetLightOnOff(" + index + ", " + light + ", " + on + ")");
        Panel panel = panel(index);
        return panel == null ? fail("no switch " + index) : set(panel.lights, light, on);
    }

    public synchronized int SetConcentOnOff(byte index, byte concent, boolean on) {
        log("SetConcentOnOff(" + index + ", " + concent + ", " + on + ")");
        Panel panel = panel(index);
        if (panel == null || concent < 0 || concent >= panel.concents.length)
            return fail("no outlet " + index + "/" + concent);
        byte status = on ? DataClasses.MultiSwitch.CONCENT_STATUS.On : DataClasses.MultiSwitch.CONCENT_STATUS.Off;
        boolean changed = panel.concents[concent].Status != status;
        panel.concents[concent].Status = status;
        return done(changed);
    }

    public boolean isExist_ConcentDevice() {
        for (int i = 0; i < data.DeviceCnt; i++)
            if (data.Device[i].device.ConcentCount > 0)
                return true;
        return false;
    }
}
