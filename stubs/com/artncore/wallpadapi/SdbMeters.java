// Part of the device stand-ins (com.artncore.wallpadapi): the energy meters of the smart
// distribution board that SdbAPI and Sdb_LivingRoomLightAPI keep in memory, and the light command
// both use.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.Sdb_DataClasses;

abstract class SdbMeters extends DeviceStandIn {
    SdbMeters(Context context) {
        super(context);
    }

    /** Sizes a meter: its lights off, each able to switch, dim and change colour; its outlets on, always-on mode. */
    static <T extends Sdb_DataClasses.RoomEnergyMeterClass> T meter(T meter, int lights, int concents) {
        meter.SetCount((byte) lights, (byte) concents);
        for (Sdb_DataClasses.LedLightClass light : meter.Data.LedLight)
            light.Info.Support.Dimming = light.Info.Support.Color = true;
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
