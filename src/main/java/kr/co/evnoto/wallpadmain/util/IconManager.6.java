package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Builds the wallpad menu icon table from the feature fields below. The fields are package-private
 * with no setters here, so they must be filled in before setWallpadFunction_IHND101 runs. Their
 * encodings differ by feature. Many int flags enable on 1, but nAirQualityEnable and
 * nElecVehicleChargingEnable enable on 2, and nCCTVMonitoringEnable and nParkingLocationEnable
 * enable on 2 or 0. The array fields carry an enable flag in [0] and a device type in [1].
 * strElevEnable is matched by substring.
 */
public class IconManager {

    /** 세대환풍기 제어 enable/disable */
    int[] naVentilEnable;
    /** 전등 일괄 소등 enable/disable */
    int[] naAllLightOffEnable;
    /** 난방 제어 enable/disable */
    int nThermostatEnable;
    /** 가스밸브 enable/disable */
    int nGasValveEnable;
    /** 전기조리기기 제어 enable/disable */
    boolean bElecCooktopEnable;
    /** 대기질 enable/disable */
    int nAirQualityEnable;
    /** FronCamera info. enable/disable */
    int[] naFrontCamInfoEnable;
    /** 층간소음센서 enable/disable */
    int nInterFloorNoiseSensorEnable;
    /** 쿡탑 아웃렛 enable/disable */
    boolean bCookTopOutletEnable;
    /** 원격검침서비스 enable/disable */
    boolean bRemoteMeterEnable;
    /** 분전반 제어 서비스 enable/disable */
    int nDistributionPanelType;
    /** 천장식 주차위치 확인 시스템 enable/disable */
    int nParkingLocationEnable;
    /** CCTV 모니터링 서비스 enable/disable */
    int nCCTVMonitoringEnable;
    /** 승강기관리시스템 enable/disable */
    String strElevEnable;
    /** 전기차 충전기 enable/disable */
    int nElecVehicleChargingEnable;
    /** 방문차량등록 enable/disable */
    boolean bVisitedVehicleEnable = false;
    /** 밴드 위치 contrl enable/disable */
    boolean bBandLocationEnable = false;
    /** 인터넷 미연동 enable/disable (true = 인터넷 연동 기능 없음) */
    boolean bNonInternetSupportEnable = false;
    /** 모바일 기기 원격제어 기능 enable/disable */
    int nMobileDeviceRegEnable;
    /** 재실감지센서 기능 enable/disable */
    int nOccupancySensorEnable;

    /** 출입 녹화 정보 enable/disable */
    boolean bStrangerRecordingEnable;

    /** KeyType(스마트열쇠) enable/disable */
    int[] naKeyType;
}
