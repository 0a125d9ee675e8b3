package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Holds per-function enable settings and turns them into a DataClasses.IconInfoTable. The fields
 * are package-private and keep Java defaults until assigned: null arrays and string, 0 ints, false
 * booleans. With those defaults the builder fails on strElevEnable and returns null.
 * naVentilEnable is read only at index 0, and a value of 1 enables the ventilation icon.
 */
public class IconManager {

    //** Function Enable **//
    int[] naVentilEnable; // Ventilation
    /**
     * Index 0 == 1 turns lights on, and index 1 (11 or 12) picks the light code. The array must
     * hold at least two elements whenever index 0 is 1.
     */
    int[] naLightEnable; // Light
    /**
     * 1 shows the heating icon. Every other value hides it.
     */
    int nThermostatEnable; // Thermostat
    /**
     * 1 shows the gas valve icon. Every other value hides it.
     */
    int nGasValveEnable; // Gas Valve
    /**
     * Shares its drawables with bCookTopOutletEnable but uses a different code.
     */
    boolean bElecCooktopEnable; // Elec Cooktop
    /**
     * Consulted only when naLightEnable[1] is 12. Otherwise it has no effect.
     */
    boolean bMultiSWOutlet; // MULTI SWITCH & OUTLET  Enable/Disable
    /**
     * 2 enables the air quality icon. 0 and 1 both hide it.
     */
    int nAirQualityEnable; // Air Quality
    /**
     * 1 enables the interfloor noise icon.
     */
    int nInterFloorNoiseSensorEnable; // Interfloor Noise Sensor
    boolean bCookTopOutletEnable; // Cooktop Outlet
    /**
     * Read only by checkAirconUsage, where 132 through 136 count as in use.
     */
    int nSystemAirconEnable; // System Air-Conditioner
    /**
     * Adds both the remote meter and energy consumption entries.
     */
    boolean bRemoteMeterEnable; // Remote Meter
    /**
     * 0 or 2 shows the parking icon, so the default value shows it.
     */
    int nParkingLocationEnable; // Parking Location
    /**
     * 0 or 2 shows the CCTV icon, so the default value shows it.
     */
    int nCCTVMonitoringEnable; // CCTV Monitoring
    /**
     * Only 2 shows the charging icon.
     */
    int nElecVehicleChargingEnable; // Elec Vehicle Charging
    boolean bVisitedVehicleEnable; // Visited Vehicle
    boolean bBandLocationEnable; // Band Location
    /**
     * 1 enables registration, but only while bNonInternetSupportEnable is false.
     */
    int nMobileDeviceRegEnable; // Mobile Device Register
    /**
     * Only 1 shows the occupancy sensor entry.
     */
    int nOccupancySensorEnable; // Occupancy sensor
    /**
     * Matched by substring, and it must not be null when the builder runs.
     */
    String strElevEnable;
    /**
     * True hides weather, e-frame, schedule and mobile device registration.
     */
    boolean bNonInternetSupportEnable;
}
