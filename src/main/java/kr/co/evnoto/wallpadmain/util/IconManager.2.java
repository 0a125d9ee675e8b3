package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadsupport.Version;

/**
 * Builds the wallpad menu icon table from per-site feature settings held in these package-private
 * fields. Each int array uses element 0 as its on/off flag (1 = on) and element 1 as a device type
 * code. Element 1 is read only when element 0 is 1, so a one-element array is enough for an "off"
 * setting.
 */
public class IconManager {

    int nShadingEnable;                  // 블라인드 지원여부(0:미사용, 1:커튼, 2:롤스크린)
    int[] naVentilEnable;                // 환기 장치 IoT 연동 제어
    int[] naAllLightOffEnable;           // 일괄소등 임의조작 가능여부(0:미사용, 1:사용)
    int[] naLightEnable;                 // 조명 기기단위 ON/OFF 임의조작 가능 여부(0:미사용, 1:사용)
    int[] naDoorlockEnable;              // 도어락 원격조작 사용여부(0:미사용, 1:사용)
    int nThermostatEnable;               // 난방 조절 화면 관련(0:미사용, 1:사용)
    int nGasValveEnable;                 // 가스 조절 화면 관련(0:미사용, 1:사용)
    boolean bElecCooktopEnable;          // 전기쿡탑 사용 유/무
    boolean bMultiSWOutlet;              // 멀티탭제어 사용 유/무
    /**
     * Only the value 2 adds the air-quality icon; 0 and 1 both leave it out.
     */
    int nAirQualityEnable;               // 공기질 정보 화면 관련 설정
    int[] naFrontCamInfoEnable;          // 출입 관련 현관 IoT 가전 연동(0:미사용, 1:IoT 도어캠 사용)
    /**
     * Only the value 1 adds the noise history icon.
     */
    int nInterFloorNoiseSensorEnable;    // 층간 소음 센서 사용여부
    boolean bCookTopOutletEnable;        // 쿡탑아울렛 사용 유/무
    boolean bRemoteMeterEnable;          // 원격검침 사용 유/무
    /**
     * The energy icons below follow this field. The living-light label on the fixed-light models
     * reads Common.CurrentDistributionPanelType instead, so the two values are not forced to
     * match.
     */
    int nDistributionPanelType;          // 스마트차단기 유형(0:미설정, 1:원격스마트분전반, 2:스마트아울렛(멀티탭))

    /**
     * The parking-location icon shows for 0 or 2 and is hidden only for 1, so 0 does not mean
     * hidden here.
     */
    int nParkingLocationEnable;          // 주차관련 관련 지원여부
    /**
     * Like parking, the CCTV icon shows for 0 or 2 and is hidden for 1.
     */
    int nCCTVMonitoringEnable;           // CCTV 사용여부
    /**
     * Only the value 2 adds the charging icon.
     */
    int nElecVehicleChargingEnable;      // 전기차 충전 사용 여부
    boolean bVisitedVehicleEnable;       // 방문차량등록 사용 유/무
    boolean bBandLocationEnable;         // 밴드 위치 정보 사용 유/무

    boolean bNotice;                     // 생활/이벤트 관련 공지사항 사용 유/무
    boolean bAutoPicture;                // 전자액자 사용 유/무
    boolean bWeather;                    // 날씨정보 사용 유/무
    boolean bMemo;                       // 메모 사용 유/무
    boolean bScedule;                    // 일정 사용 유/무

    int nMobileDeviceRegEnable;          // 원격제어 사용여부
    int nOccupancySensorEnable;          // 재실감지센서 사용여부

    boolean bStrangerRecordingEnable;    // 방문자 녹화 지원여부

    int[] naKeyType;                     // 마스터 Key 유형(0:미사용, 1:마스터키)
    /**
     * Matched by substring, so any text containing "사용함" turns on the elevator icon. A null value
     * leaves it off.
     */
    String strElevEnable;                // 엘리베이터 호출기능 사용 유/무
    /**
     * When true, hides the weather, e-frame, schedule and remote-control icons even if their own
     * flags are set. Notice and memo are not affected.
     */
    boolean bNonInternetSupportEnable;   // 인터넷 미지원 사업장 사용 유/무
}
