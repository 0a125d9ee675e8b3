// Stand-in for the air-quality sensor of the device library (com.artncore.wallpadapi), which is
// not in the tree: steady readings of good air (CO2 450 ppm, PM10 20 and PM2.5 10 ug/m3, each at
// the first level code) read back by the app.
package com.artncore.wallpadapi;

import android.content.Context;

import com.artncore.commons.DataClasses;

public class AirQualitySensorAPI extends DeviceStandIn {
    public DataClasses.AirQualityData mAirQualityData = new DataClasses.AirQualityData();

    AirQualitySensorAPI(Context context) {
        super(context);
        DataClasses.AirQualityData.Device device = mAirQualityData.device = new DataClasses.AirQualityData.Device();
        device.dFigure_CO2 = 450;
        device.dFigure_PM10 = 20;
        device.dFigure_PM2p5 = 10;
        device.hLevel_CO2 = 34;
        device.hLevel_PM10 = 2;
        device.hLevel_PM2p5 = 18;
    }

    public int Refresh(boolean realTime) {
        return 0;
    }
}
