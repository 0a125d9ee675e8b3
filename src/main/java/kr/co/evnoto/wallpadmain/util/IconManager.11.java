/*
 * Groups feature enable settings as package-private fields with no methods, so Java defaults hold
 * until other code in the package assigns them: zero for ints, false for booleans, null for arrays
 * and the string.
 */
package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

public class IconManager {
	
	/**
	 * Null until assigned, so a reader must check before indexing.
	 */
	int[] naVentilEnable;
	int[] naLightEnable;
	int nThermostatEnable;
	int nGasValveEnable;
	boolean bElecCooktopEnable;
	boolean bMultiSWOutlet;
	int nAirQualityEnable;
	int nInterFloorNoiseSensorEnable;
	boolean bCookTopOutletEnable;				/* 쿡탑콘센트 */
	boolean bRemoteMeterEnable;
	int nParkingLocationEnable;
	int nCCTVMonitoringEnable;
	boolean bVisitedVehicleEnable;				/* 방문차량등록 */
	boolean bBandLocationEnable;				/* 밴드위치 */
	int nMobileDeviceRegEnable;
	int nOccupancySensorEnable;
	String strElevEnable;
	boolean bNonInternetSupportEnable;
}
