package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Holds the installed-feature flags of the wallpad and turns them into the icon table for the
 * menus. The fields must be set before the table is built. Each flag is compared against the
 * specific values shown in setWallpadFunction_IHNHS101.
 */
public class IconManager {

	// 기능설정
	int[] naVentilEnable = null;											//환기 기능	
	/**
	 * Index 0 equal to 1 enables lights, and index 1 selects variant 11 or 12. Null means no light
	 * icon.
	 */
	int[] naLightEnable = null;												//조명기능	
	int nThermostatEnable = 0;												//난방기능 => 0:난방기능미사용, 1:난방제어기사용
	int nGasValveEnable = 0;												//가스조절기 => 0:Gas기능미사용, 1:Gas기능사용
	boolean bElecCooktopEnable = false;										//전기쿡탑	
	boolean bMultiSWOutlet = false; 										//콘센트, 멀티스위치 
	/**
	 * Only 2 adds the air-quality icon.
	 */
	int nAirQualityEnable = 0;												//공기질측정기
	/**
	 * Only 1 adds the noise-history icon.
	 */
	int nInterFloorNoiseSensorEnable = 0;									//층간소음센서
	boolean bCookTopOutletEnable = false;									//쿡탑아울렛
	boolean bRemoteMeterEnable = false;										//미터기Value 기능	
	/**
	 * 0 or 2 shows the parking icon. Any other value hides it.
	 */
	int nParkingLocationEnable = 0;											//차량위치
	/**
	 * 0 or 2 shows the CCTV icon. Any other value hides it.
	 */
	int nCCTVMonitoringEnable = 0;											//CCTV기능
	/**
	 * Only 1 allows the remote-control icon, and only while bNonInternetSupportEnable is false.
	 */
	int nMobileDeviceRegEnable = 0;											//원격제어
	int nOccupancySensorEnable = 0;											//외출기능 : 0 : 사용안함, 1:사용함
	/**
	 * The elevator icon is added when this text contains "사용함". It must be non-null before the
	 * table is built, or the build returns null.
	 */
	String strElevEnable;													//승강기설정
	/**
	 * When true, the weather, E-Frame, schedule and remote-control icons are left out.
	 */
	boolean bNonInternetSupportEnable = false;								//NonInternetSupport 월패드 => true : NonInternetSupport월패드 사용, false : NonInternetSupport월패드 사용안함
}
