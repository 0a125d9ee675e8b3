// Part of the device stand-ins (com.artncore.wallpadapi): the energy meters of the smart
// distribution board that SdbAPI and Sdb_LivingRoomLightAPI keep in memory, and the light command
// both use.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.DataClasses;
import com.artncore.commons.Sdb_DataClasses;

abstract class SdbMeters extends DeviceStandIn {
    SdbMeters(Context context) {
        super(context);
    }

    static Sdb_DataClasses.EnergyMeterInfo info(int lights, int concents) {
        Sdb_DataClasses.EnergyMeterInfo info = new Sdb_DataClasses.EnergyMeterInfo();
        info.LightCount = (byte) lights;
        info.ConcentCount = (byte) concents;
        return info;
    }

    /** A meter with its lights off (each can switch, dim and change colour) and outlets on, always-on mode. */
    static Sdb_DataClasses.EnergyMeterData meter(int lights, int concents) {
        Sdb_DataClasses.EnergyMeterData meter = new Sdb_DataClasses.EnergyMeterData();
        meter.LedLight = new Sdb_DataClasses.LedLightClass[lights];
        for (int i = 0; i < lights; i++) {
            Sdb_DataClasses.LedLightClass light = meter.LedLight[i] = new Sdb_DataClasses.LedLightClass();
            light.Info = new Sdb_DataClasses.LedLightInfo();
            light.Info.Support = new Sdb_DataClasses.LedLightInfo.Support();
            light.Info.Support.OnOff = light.Info.Support.Dimming = light.Info.Support.Color = true;
            light.Data = new Sdb_DataClasses.LedLightData();
        }
        meter.Concent = new Sdb_DataClasses.ConcentClass[concents];
        for (int i = 0; i < concents; i++) {
            meter.Concent[i] = new Sdb_DataClasses.ConcentClass();
            meter.Concent[i].Data = new Sdb_DataClasses.ConcentData();
            meter.Concent[i].Data.CutOffConcent = new Sdb_DataClasses.CutOffConcentClass();
            meter.Concent[i].Data.CutOffConcent.Mode = DataClasses.MultiSwitch.CONCENT_MODE.Always;
            meter.Concent[i].Data.CutOffConcent.Status = DataClasses.MultiSwitch.CONCENT_STATUS.On;
        }
        return meter;
    }

    /** Sets light index (-1 every light) of a meter; a null dim or colour is left as it is. */
    int light(Sdb_DataClasses.EnergyMeterData meter, byte index, boolean on, Byte dim, Byte color) {
        if (meter == null || index < -1 || index >= meter.LedLight.length)
            return fail("no light " + index);
        boolean changed = false;
        for (int i = 0; i < meter.LedLight.length; i++) {
            Sdb_DataClasses.LedLightData light = meter.LedLight[i].Data;
            if (index != -1 && i != index)
                continue;
            changed |= light.OnOff != on || dim != null && light.Dimming != dim || color != null && light.Color != color;
            light.OnOff = on;
            if (dim != null)
                light.Dimming = dim;
            if (color != null)
                light.Color = color;
        }
        return done(changed);
    }
}
