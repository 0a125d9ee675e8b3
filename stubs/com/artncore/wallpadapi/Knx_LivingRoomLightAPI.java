// Stand-in for the KNX living-room light controller of the device library
// (com.artncore.wallpadapi), which is not in the tree: the living-room meter of four lights, read
// back by the app (the app sends it no command).
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.KNX_DataClasses;

public class Knx_LivingRoomLightAPI extends DeviceStandIn {
    public KNX_DataClasses.LivingEnergyMeterClass data = new KNX_DataClasses.LivingEnergyMeterClass();

    Knx_LivingRoomLightAPI(Context context) {
        super(context);
        data.Info = new KNX_DataClasses.LivingEnergyMeterClass.Info();
        data.Info.LightCount = 4;
        data.Data = new KNX_DataClasses.LivingEnergyMeterClass.Data();
    }

    public int Refresh() {
        return 0;
    }
}
