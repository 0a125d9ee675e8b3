package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadsupport.Version;

/**
 * Holds per-site option flags and builds the Metro UI icon table from them. The fields are
 * package-private and only read in this class. Java defaults apply until they are set: ints are 0,
 * booleans false and arrays null. With every field left at its default, CCTV and parking location
 * would show through their 0 rule. However, the build throws at the first front-camera check
 * because naFrontCamInfoEnable is null, and it returns null. So at least that array must be filled
 * first.
 */
public class IconManager {

    /**
     * Index 0 equal to 1 enables lighting, and index 1 is 11 or 12 to choose the light variant.
     * Two entries are needed whenever index 0 is 1.
     */
    int[] naLightEnable = null;
    /**
     * Only index 0 is read, and 1 shows the door-lock entry. Null hides it.
     */
    int[] naDoorlockEnable = null;
    /**
     * Only index 0 is read, and 1 shows ventilation. Null hides it.
     */
    int[] naVentilEnable = null;
    /**
     * 1 shows heating; any other value hides it.
     */
    int nThermostatEnable;
    /**
     * 1 shows the gas entry. In the SCREEN_TYPE 2 layout it is also required for the
     * cooktop-outlet entry.
     */
    int nGasValveEnable;
    boolean bCookTopOutletEnable;
    boolean bElecCooktopEnable;
    boolean bMultiSWOutlet;
    /**
     * 2 shows air quality; 0 and 1 hide it.
     */
    int nAirQualityEnable;
    /**
     * Index 0 equal to 1 marks the key type as valid, and index 1 is the type code. 61 means
     * neither smart key nor smart band, 62 the smart key, and 63 the smart band. Some paths read
     * index 1 without testing index 0 or null.
     */
    int[] naKeyType;
    /**
     * Gates the home-control group and the device-link entry.
     */
    boolean bCtrlUse;
    /**
     * Tested by substring for the in-use text; null hides the elevator.
     */
    String strElevEnable;

    boolean bStrangerRecordingEnable;

    boolean bRemoteMeterEnable;			// 원격검침 사용유무
    int nElecVehicleChargingEnable; 	// 전기차 충전소 유무 ( 0:Undefined 1:미사용, 2:사용)
    int nMobileDeviceRegEnable; 		// 모바일기기 등록여부 ( 0:Undefined 1:사용, 2:미사용)
    int nDistributionPanelType; 		// 0 : 스마트홈()전원분전반없음), 1 : 스마트홈 (전원분전반설치됨)
    boolean bVisitedVehicleEnable; 		// 외부차량등록 ( false:미사용, true:사용)
    boolean bBandLocationEnable; 		// 지정밴드 위치확인/연락 ( false:미사용, true:사용)
    boolean bGuardingStreetLamp; 		// 방범가로등 ( false:미사용, true:사용)
    int nParkingLocationEnable; 		// 주차위치확인 ( 0:Undefined 1:미사용, 2:사용)
    int nCCTVMonitoringEnable; 			// CCTV 모니터링 ( 0:Undefined 1:미사용, 2:사용)
    boolean bNonInternetSupportEnable;  // true면 인터넷 기반 메뉴(날씨, 전자액자, 일정관리, 원격제어)를 숨김
    int nOccupancySensorEnable;         // Wallpad Occupancy Sensor enable( 1:use, 0:unuse)
    int nInterFloorNoiseSensorEnable; 	// 0 : 미설치, 1 : 설치

    /**
     * Index 0 equal to 1 marks the front camera present, and index 1 holds its type code, read as
     * 51, 52, 53, 56, 57, 58 or 59. The array must be non-null with two entries before the table
     * is built, since both layouts index it directly.
     */
    int[] naFrontCamInfoEnable;
}
