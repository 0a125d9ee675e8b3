package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Holds per-site feature flags and turns them into the wall pad's menu icon table. The flags are
 * package-private and have no initializer here, so until something assigns them the ints read 0,
 * the booleans false, and the array and string fields null.
 */
public class IconManager {
	// Feature enable flags
	int nThermostatEnable; 			// 난방기 사용 여부
	/**
	 * Read as a pair. Index 0 equal to 1 turns lights on, and index 1 then picks the kind: 11 for
	 * single switches, 12 for combined switches. When index 0 is 1 the array must hold at least
	 * two elements. Otherwise the index error is caught and the whole table comes back null.
	 */
	int[] naLightEnable; 			// 조명 스위치 사용 여부
	/**
	 * Only index 0 is read, and 1 adds the ventilation icon. A null array just leaves ventilation
	 * out.
	 */
	int[] naVentilEnable;			// 환기 스위치 사용 여부
	int nGasValveEnable;			// 가스밸브 사용 여부
	boolean bElecCooktopEnable; 	// 전기쿡탑 사용 여부
	boolean bMultiSWOutlet;			// 복합조명스위치에 콘센트 여부
	/**
	 * Unlike the thermostat and gas flags, the air quality icon appears only for the value 2.
	 */
	int nAirQualityEnable;			// 공기질센서 사용 여부  
	int nInterFloorNoiseSensorEnable; 	//세대층간소음센서 사용 여부 
	boolean bCookTopOutletEnable;		// 쿡탑콘센트전원
	boolean bRemoteMeterEnable;			// 원격검침 사용 여부
	/**
	 * The parking location and CCTV icons appear for 2 and also for 0, so an unassigned field (0)
	 * still shows them. Any other value hides them.
	 */
	int nParkingLocationEnable;			// 주차정보 사용 여부
	int nCCTVMonitoringEnable;			// CCTV 모니터링 사용 여부
	int nMobileDeviceRegEnable;			// 모바일 디바이스 등록/제어 사용 여부
	int nOccupancySensorEnable;			// 재실센서 사용 여부
	boolean bNonInternetSupportEnable;	//비인터넷 사용 여부
	/**
	 * Tested with contains("사용함"), so any string holding that text enables the elevator icon. It
	 * must not be null: the NullPointerException is caught by the method's RuntimeException
	 * handler and the whole table is lost, not just this icon.
	 */
	String strElevEnable;				// 엘리베이터 호출 사용 여부

	// Vehicle/EV features
	boolean bVisitedVehicleEnable;		// 방문차량등록 사용 여부
	boolean bBandLocationEnable;		// 밴드 위치정보 수집 사용 여부
	/**
	 * The EV charging icon appears only for the value 2.
	 */
	int nElecVehicleChargingEnable;		// 친환경 자동차 충전 사용 여부
}
