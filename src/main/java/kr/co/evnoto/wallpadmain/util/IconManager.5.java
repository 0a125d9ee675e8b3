package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadsupport.Version;

public class IconManager {
	
	/** 전등끄기 */
	int[] naAllLightOffEnable;
	
	/** 조명기능 */
	int[] naLightEnable;
	
	/** 난방기능 */
	int nThermostatEnable;
	
	/** 가스밸브기능 */
	int nGasValveEnable;
	
	/** 쿡탑콘센트 사용여부 */
	boolean bCookTopOutletEnable;
	
	/** 전열교환기 */
	int[] naVentilEnable;
	
	/** 전기쿡탑 */
	boolean bElecCooktopEnable;
	
	/** 엘리베이터 Option 사용여부 */
	String strElevEnable;
	
	/** 도어락 사용여부 */
	int[] naDoorlockEnable;
	
	/** 중복콘센트 기능 사용여부 */
	boolean bMultiSWOutlet;
	
	/** 실내공기질 */
	int nAirQualityEnable;
	
	/** FrontCamera 사용정보 */
	int[] naFrontCamInfoEnable;
	
	/** 방문차량등록 */
	boolean bVisitedVehicleEnable;
		
	/** 밴드위치조회 */
	boolean bBandLocationEnable;
	
	/** 모바일 기기 등록 */
	int nMobileDeviceRegEnable;
	
	/** 층간소음히스토리 사용여부 */
	int nInterFloorNoiseSensorEnable;
	
	/** 재실감지설정  */
	int nOccupancySensorEnable;
	
	/** 전기차충전 사용 */
	int nElecVehicleChargingEnable;
	
	/** 원격주차 유무 */
	int nParkingLocationEnable;
	
	/** CCTV Monitoring */
	int nCCTVMonitoringEnable;
	
	/** Key Type */
	int[] naKeyType;
	
	/** 배분전반 Type  */
	int nDistributionPanelType;
	
	/** 원격검침 사용여부 */
	boolean bRemoteMeterEnable;
	
	/** 외부인녹화기능사용여부 */
	boolean bStrangerRecordingEnable;
	
	/** 비인터넷 지원 여부 */
	boolean bNonInternetSupportEnable;
}
