package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Holds the per-feature enable settings and turns them into a table of main-menu icons. Each
 * addIconInfo call passes an ID, a Korean name, a number and four drawables, normal first and then
 * three pressed states.
 */
public class IconManager
{
    // wallpad의 각각의 기능을 사용하는 변수
    int[] naVentilEnable;                    // 환풍기 사용 여부 [0]:기본, [1]:디테일 관리번호
    /**
     * Index [1] is compared against 21, 22, 25 and 26 when [0] is 1.
     */
    int[] naAllLightOffEnable;               // 일괄소등 사용 여부 [0]:기본, [1]:디테일 관리번호
    int nThermostatEnable;                   // 난방조절기 사용 여부
    int nGasValveEnable;                     // 가스밸브 사용 여부
    boolean bElecCooktopEnable;              // 전기쿡텝 사용 여부
    int nAirQualityEnable;                   // 공기질 사용 여부
    /**
     * Index [1] detail codes used below: 51, 52, 53, 56, 57, 58, 59. Both indexes are read with no
     * null guard in the access-history check.
     */
    int[] naFrontCamInfoEnable;              // 공동현관 사용 여부 [0]:기본 [1]:디테일 관리번호
    int nInterFloorNoiseSensorEnable;        // 세대간소음 사용 여부
    boolean bCookTopOutletEnable;            // 쿡텝 콘센트 사용여부
    boolean bRemoteMeterEnable;              // 원격검침 사용 여부
    int nParkingLocationEnable;              // 주차위치안내 사용 여부
    int nCCTVMonitoringEnable;               // CCTV 모니터링 사용 여부
    int nElecVehicleChargingEnable;          // 전기차충전 사용 여부
    boolean bVisitedVehicleEnable;           // 방문 차량 등록 여부
    boolean bBandLocationEnable;             // 밴드 위치등록 여부
    int nMobileDeviceRegEnable;              // 모바일장치 연동 여부
    int nOccupancySensorEnable;              // 재실감지 센서 사용 여부
    boolean bStrangerRecordingEnable;        // 낯선사람 안내 동영상 녹화 설정
    /**
     * Index [1] codes used below: 61, 62, 63. They are read only in the front-cam branch for codes
     * 53, 59 and 56.
     */
    int[] naKeyType;                         // 키 타입 [0] 기본, [1] 디테일
    /**
     * Enabled when the text contains the marker string, not by equality.
     */
    String strElevEnable;                    // 엘리베이터 설정
    /**
     * When true, hides the features that need an internet connection.
     */
    boolean bNonInternetSupportEnable;       // 비인터넷 환경 지원 설정
}
