/*
 * Holds package-private feature-enable fields and no methods, so each value keeps its Java default
 * until code in the same package assigns it.
 */
package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

public class IconManager {

    /**
     * These booleans start false, and the ints below start zero.
     */
    boolean bRemoteMeterEnable, bBandLocationEnable, bMultiSWOutlet, bVisitedVehicleEnable, bCookTopOutletEnable;
    boolean bNonInternetSupportEnable, bElecCooktopEnable;
    int nMobileDeviceRegEnable, nElecVehicleChargingEnable, nParkingLocationEnable, nOccupancySensorEnable,
            nGasValveEnable, nThermostatEnable, nAirQualityEnable,
            nInterFloorNoiseSensorEnable, nCCTVMonitoringEnable;
    /**
     * Starts null, not empty.
     */
    String strElevEnable;

    /**
     * The arrays start null, so check them before reading their length.
     */
    int[] naVentilEnable, naAllLightOffEnable, naLightEnable, naDoorlockEnable, naFrontCamInfoEnable;
    int[] naKeyType;
}
