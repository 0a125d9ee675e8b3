/*
 * Holds feature enable settings as package-private fields with no methods, so code in the same
 * package reads and writes them directly.
 */
package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

public class IconManager {
    int nThermostatEnable;
    int nGasValveEnable;
    /**
     * Stays null until an array is assigned, so reading index 0 or 1 needs an array of at least
     * two entries.
     */
    int[] naLightEnable;      // 0 : Enable & Disable, 1 : light layout type
    int[] naVentilEnable;     // 0 : Enable & Disable
    int nAirQualityEnable;
    int nInterFloorNoiseSensorEnable;


    boolean bElecCooktopEnable;
    boolean bCookTopOutletEnable;

    boolean bRemoteMeterEnable;
    boolean bMultiSWOutlet;
    /**
     * Unlike the other flags this one is a String, so it starts as null rather than zero or false.
     */
    String strElevEnable;


    int nMobileDeviceRegEnable;
    int nParkingLocationEnable;
    int nCCTVMonitoringEnable;
    int nOccupancySensorEnable;
    boolean bVisitedVehicleEnable;

    boolean bBandLocationEnable;

    // Non Internet Support
    boolean bNonInternetSupportEnable;
}
