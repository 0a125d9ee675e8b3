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
	
	
	/**
	 * Set wallpad function table For GoodDesign2020
	 * 
	 * @return icon table, or null on error
	 */
	private DataClasses.IconInfoTable setWallpadFunction_GoodDesign2020() {
		// Builds the menu icon table from the feature flags of this class. Any null array or any
		// array shorter than two that is read without a guard throws, so the catch below drops the
		// whole table and null is returned instead of a partial one.
		Log.i("IconManager", "[setWallpadFunction_GoodDesign2020] ========== START ==========");
		try {
			DataClasses.IconInfoTable wpft = new DataClasses.IconInfoTable();
			// Clearing the table first means the returned table holds only the entries added
			// below.
			wpft.clearTable();
						
			// [Menu]엘리베이터 Icon	- Add Elevator
			if (strElevEnable != null && strElevEnable.contains("사용함")) {
				wpft.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011, R.drawable.icon_add_elevator_normal , R.drawable.icon_add_elevator_pressed , R.drawable.icon_add_elevator_pressed , R.drawable.icon_add_elevator_pressed);
			}
			
			// [Menu]전등끄기
			if (naAllLightOffEnable[0] == 1) {
				// Device types 21, 22, 25 and 26 all add the same lights-out entry. Any other type
				// is only logged, so the menu has no lights-out icon.
				if (naAllLightOffEnable[1] == 21) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else if (naAllLightOffEnable[1] == 22) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else if (naAllLightOffEnable[1] == 25) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else if (naAllLightOffEnable[1] == 26) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else {
					// Unknown device types do not fail the build. They are logged and skipped.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] Not supported devicetype!!  naAllLightOffEnable[1] = " + naAllLightOffEnable[1]);
				}				
			}
			
			// [Menu] Talk - Front
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011, R.drawable.gooddesign2020_icon_talk_front_normal ,R.drawable.gooddesign2020_icon_talk_front_pressed , R.drawable.gooddesign2020_icon_talk_front_pressed , R.drawable.gooddesign2020_icon_talk_front_pressed);
			
			// [Menu] Talk - Neighbor
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031, R.drawable.gooddesign2020_icon_talk_neighbor_normal , R.drawable.gooddesign2020_icon_talk_neighbor_pressed , R.drawable.gooddesign2020_icon_talk_neighbor_pressed , R.drawable.gooddesign2020_icon_talk_neighbor_pressed);
				
			// [Menu] Talk - Security
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.icon_talk_guard_normal , R.drawable.icon_talk_guard_pressed , R.drawable.icon_talk_guard_pressed , R.drawable.icon_talk_guard_pressed);
			
			// [Menu] Talk - Call
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051, R.drawable.icon_talk_phone_normal , R.drawable.icon_talk_phone_pressed , R.drawable.icon_talk_phone_pressed , R.drawable.icon_talk_phone_pressed);
			
			// [Menu] Talk - Call History
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061, R.drawable.icon_talk_callhistory_normal , R.drawable.icon_talk_callhistory_pretssed , R.drawable.icon_talk_callhistory_pretssed , R.drawable.icon_talk_callhistory_pretssed);
			
			// [Menu] Talk - Visitor Picture
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071, R.drawable.gooddesign2020_icon_talk_visitorpicture_normal , R.drawable.gooddesign2020_icon_talk_visitorpicture_pressed , R.drawable.gooddesign2020_icon_talk_visitorpicture_pressed , R.drawable.gooddesign2020_icon_talk_visitorpicture_pressed);
			
			// [Menu] CTRL - Light + Outlet	- 조명 제어 연동
			// 아래 모델은 거실 조명 아이콘만 표시
			if (Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 ||
				Version.getModelType() == 31570 || Version.getModelType() == 31630) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(), ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(), 1011, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
			} else if (naLightEnable != null && naLightEnable[0] == 1) {
				// Types 11 and 12 add the same icon ID but pass different values, 1013 and 1014.
				// Type 16 matches type 12 but never adds the outlet icon.
				if (naLightEnable[1] == 11) {
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
				} else if (naLightEnable[1] == 12) {
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
					
					// 중복 콘센트 기능 제어
					if (bMultiSWOutlet) {
						wpft.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,  R.drawable.icon_ctrl_outlet_normal , R.drawable.icon_ctrl_outlet_pressed , R.drawable.icon_ctrl_outlet_pressed , R.drawable.icon_ctrl_outlet_pressed);
					}
				} else if (naLightEnable[1] == 15) {
					// Type 15 gives the same living-room light entry as the model list above.
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(), ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(), 1011, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
				} else if (naLightEnable[1] == 16) {
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
				} else {
					// An unknown light type adds no light icon. The rest of the table is still
					// built.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
				}
			}
			
			// [Menu] CTRL - Heating	- 난방 제어 연동
			if (nThermostatEnable  == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021, R.drawable.icon_ctrl_heating_normal , R.drawable.icon_ctrl_heating_pressed , R.drawable.icon_ctrl_heating_pressed , R.drawable.icon_ctrl_heating_pressed);
			}
			
			// [Menu] CTRL - Gas 가스밸브 사용여부
			if (nGasValveEnable == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031, R.drawable.icon_ctrl_gas_normal , R.drawable.icon_ctrl_gas_pressed , R.drawable.icon_ctrl_gas_pressed , R.drawable.icon_ctrl_gas_pressed);
			}
			
			// 쿡탑콘센트 사용여부
			if (bCookTopOutletEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111, R.drawable.icon_ctrl_cooktopoutlet_normal , R.drawable.icon_ctrl_cooktopoutlet_pressed , R.drawable.icon_ctrl_cooktopoutlet_pressed , R.drawable.icon_ctrl_cooktopoutlet_pressed);
			} 
			
			// [Menu] 시스템에어콘
			if (checkAirconUsage()) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getID(), ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getNameKR(), 1071, R.drawable.icon_systemaircon_normal , R.drawable.icon_systemaircon_pressed , R.drawable.icon_systemaircon_pressed , R.drawable.icon_systemaircon_pressed);
			}
						
			// [Menu] CTRL - doorlock	- 도어락 제어
			if (naDoorlockEnable != null && naDoorlockEnable[0] == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042, R.drawable.icon_ctrl_doorlock_normal , R.drawable.icon_ctrl_doorlock_pressed , R.drawable.icon_ctrl_doorlock_pressed , R.drawable.icon_ctrl_doorlock_pressed);
			}
			
			// 전열교환기
			if (naVentilEnable != null && naVentilEnable[0] == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061, R.drawable.icon_ctrl_ventilation_normal , R.drawable.icon_ctrl_ventilation_pressed , R.drawable.icon_ctrl_ventilation_pressed , R.drawable.icon_ctrl_ventilation_pressed);
			}
						
			// 실내공기질
			if (nAirQualityEnable == 2) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(),1091, R.drawable.icon_ctrl_airquality_normal , R.drawable.icon_ctrl_airquality_pressed , R.drawable.icon_ctrl_airquality_pressed , R.drawable.icon_ctrl_airquality_pressed);
			}
			
			// 전기쿡탑 (ELEC COOKTOP)
			if (bElecCooktopEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101, R.drawable.icon_ctrl_eleccooktop_normal , R.drawable.icon_ctrl_eleccooktop_pressed , R.drawable.icon_ctrl_eleccooktop_pressed , R.drawable.icon_ctrl_eleccooktop_pressed);
			}
			
			// [Menu] Add Notice Icon	- 알림 게시판
			wpft.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011, R.drawable.gooddesign2020_icon_add_notice_normal , R.drawable.gooddesign2020_icon_add_notice_pressed , R.drawable.gooddesign2020_icon_add_notice_pressed , R.drawable.gooddesign2020_icon_add_notice_pressed);
			
			// [Menu] Add Weather Icon	- 날씨 정보
			if (!bNonInternetSupportEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021, R.drawable.gooddesign2020_icon_add_weather_normal , R.drawable.gooddesign2020_icon_add_weather_pressed , R.drawable.gooddesign2020_icon_add_weather_pressed , R.drawable.gooddesign2020_icon_add_weather_pressed);
			}
			
			// [Menu] Add Memo Icon	- 메모
			wpft.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031, R.drawable.icon_add_memo_normal , R.drawable.icon_add_memo_pressed , R.drawable.icon_add_memo_pressed , R.drawable.icon_add_memo_pressed);
			
			// [Menu] Add E-Frame Icon	- 액자
			if (!bNonInternetSupportEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041, R.drawable.icon_add_eframe_normal , R.drawable.icon_add_eframe_pressed , R.drawable.icon_add_eframe_pressed , R.drawable.icon_add_eframe_pressed);
			}
			
			// [Menu] Add Schedule Icon	- 일정 관리
			if (!bNonInternetSupportEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051, R.drawable.gooddesign2020_icon_add_schedule_normal , R.drawable.gooddesign2020_icon_add_schedule_pressed , R.drawable.gooddesign2020_icon_add_schedule_pressed , R.drawable.gooddesign2020_icon_add_schedule_pressed);
			}
			
			// [Menu] Add CCTV Icon	- CCTV
			if (nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061, R.drawable.gooddesign2020_icon_add_cctv_normal , R.drawable.gooddesign2020_icon_add_cctv_pressed , R.drawable.gooddesign2020_icon_add_cctv_pressed, R.drawable.gooddesign2020_icon_add_cctv_pressed);
			}
			
			// [Menu] Add Parking Icon	- 원격주차
			if (nParkingLocationEnable == 2 || nParkingLocationEnable == 0)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071, R.drawable.icon_add_parking_normal , R.drawable.icon_add_parking_pressed , R.drawable.icon_add_parking_pressed , R.drawable.icon_add_parking_pressed);
			}
			
			// [Menu] My Parking List
			wpft.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081, R.drawable.icon_add_parkinglist_normal , R.drawable.icon_add_parkinglist_pressed , R.drawable.icon_add_parkinglist_pressed , R.drawable.icon_add_parkinglist_pressed);
			
			// [Menu] Add Electric Car Icon	-  전기차 충전소
			if (nElecVehicleChargingEnable == 2)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(), ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141, R.drawable.icon_add_electriccar_normal , R.drawable.icon_add_electriccar_pressed , R.drawable.icon_add_electriccar_pressed , R.drawable.icon_add_electriccar_pressed);
			}
			
			// [Menu] Add InterFloorNoiseHistory - 층간소음 히스토리
			if (nInterFloorNoiseSensorEnable == 1)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151, R.drawable.metroui_icon_group_add_interlayernoisehistory_normal , R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed , R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed , R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
			}
			
			// [Menu] Add VisitedVehicleRegi - 방문차량등록
			if (bVisitedVehicleEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161, R.drawable.icon_add_visitedvehicleregi_normal , R.drawable.icon_add_visitedvehicleregi_pressed , R.drawable.icon_add_visitedvehicleregi_pressed , R.drawable.icon_add_visitedvehicleregi_pressed);
			}
			
			// [Menu] Add Band Location Icion	- 밴드위치조회
			if (bBandLocationEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171, R.drawable.icon_add_bandlocation_normal , R.drawable.icon_add_bandlocation_pressed , R.drawable.icon_add_bandlocation_pressed , R.drawable.icon_add_bandlocation_pressed);
			}
			
			// [Menu] Security - Setting Control   세대 외부 출입 제어
			wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011, R.drawable.gooddesign2020_icon_security_setarmed_normal , R.drawable.gooddesign2020_icon_security_setarmed_pressed , R.drawable.gooddesign2020_icon_security_setarmed_pressed , R.drawable.gooddesign2020_icon_security_setarmed_pressed);
			
			// [Menu] Security - device Link
			wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021, R.drawable.icon_ctrl_devicelink_normal , R.drawable.icon_ctrl_devicelink_pressed , R.drawable.icon_ctrl_devicelink_pressed , R.drawable.icon_ctrl_devicelink_pressed);
			
			// [Menu] Security - Access History   출입 이력
			if (naFrontCamInfoEnable[0] == 1 && (naFrontCamInfoEnable[1] == 53  || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56)) {
				wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(), ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(), 4031, R.drawable.icon_security_accesshistory_normal , R.drawable.icon_security_accesshistory_pressed , R.drawable.icon_security_accesshistory_pressed , R.drawable.icon_security_accesshistory_pressed);
			}
			
			// [Menu] Security - Visitor History   외부인 영상
			if (naFrontCamInfoEnable[0] == 1 && (naFrontCamInfoEnable[1] == 56 || naFrontCamInfoEnable[1] == 57 || naFrontCamInfoEnable[1] == 58)) {
				if(bStrangerRecordingEnable){
					wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID(), ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getNameKR(), 4041, R.drawable.icon_security_visitorvideo_normal, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed);
				}
			}
			
			// [Menu] Energy - Intelligent Power Panel
			if (nDistributionPanelType == 1) {
				// Distribution panel type 1 adds the panel, light and outlet energy icons
				// together. Any other type adds none of the three.
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTPANEL.getID(), ID.ICONS.MENUS.ENERGY_SMARTPANEL.getNameKR(), 2061, R.drawable.icon_energy_smartpanel_normal , R.drawable.icon_energy_smartpanel_pressed , R.drawable.icon_energy_smartpanel_pressed , R.drawable.icon_energy_smartpanel_pressed);
				// [Menu] Energy - Intelligent Light
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getID(), ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getNameKR(), 2071, R.drawable.icon_energy_smartlight_normal , R.drawable.icon_energy_smartlight_pressed , R.drawable.icon_energy_smartlight_pressed , R.drawable.icon_energy_smartlight_pressed);
				// [Menu] Energy - Intelligent Outlet
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getID(), ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getNameKR(), 2081, R.drawable.icon_energy_smartoutlet_normal , R.drawable.icon_energy_smartoutlet_pressed , R.drawable.icon_energy_smartoutlet_pressed , R.drawable.icon_energy_smartoutlet_pressed);
			}

			// [Menu] Energy - Remote Meter : 원격검침
			if (bRemoteMeterEnable) {
				// Remote metering adds the consumption icon as well, so neither icon appears
				// without the other.
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021, R.drawable.gooddesign2020_icon_energy_remotemeter_normal , R.drawable.gooddesign2020_icon_energy_remotemeter_pressed , R.drawable.gooddesign2020_icon_energy_remotemeter_pressed , R.drawable.gooddesign2020_icon_energy_remotemeter_pressed);
				// [Menu] Energy - Consumption 
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051, R.drawable.icon_energy_consumption_normal , R.drawable.icon_energy_consumption_pressed , R.drawable.icon_energy_consumption_pressed , R.drawable.icon_energy_consumption_pressed);
				
			} 
			
			// [Menu] Settings - Setting
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.gooddesign2020_icon_setting_config_normal , R.drawable.gooddesign2020_icon_setting_config_pressed , R.drawable.gooddesign2020_icon_setting_config_pressed , R.drawable.gooddesign2020_icon_setting_config_pressed);
			
			// [Menu] Settings - Clean Screen
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021, R.drawable.icon_setting_screenclean_normal , R.drawable.icon_setting_screenclean_pressed , R.drawable.icon_setting_screenclean_pressed , R.drawable.icon_setting_screenclean_pressed);
			
			// [Menu] Settings - Change PW
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031, R.drawable.icon_setting_pw_normal , R.drawable.icon_setting_pw_pressed , R.drawable.icon_setting_pw_pressed , R.drawable.icon_setting_pw_pressed);
			
			// [Menu] Settings - MorningCall Set
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051, R.drawable.gooddesign2020_icon_setting_morningcall_normal , R.drawable.gooddesign2020_icon_setting_morningcall_pressed , R.drawable.gooddesign2020_icon_setting_morningcall_pressed , R.drawable.gooddesign2020_icon_setting_morningcall_pressed);
			
			// [Menu] Settings - SmartKey Set 공동현관제어
			if (naFrontCamInfoEnable != null && naFrontCamInfoEnable[0] == 1) {
				if (naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59) {
					if(naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
						wpft.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(), ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131, R.drawable.icon_setting_smartband_normal , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed);
					}else{
						wpft.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTKEY.getID(), ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(), 6061, R.drawable.icon_setting_smartkey_normal , R.drawable.icon_setting_smartkey_pressed , R.drawable.icon_setting_smartkey_pressed , R.drawable.icon_setting_smartkey_pressed);
					}
				}
				else if (naFrontCamInfoEnable[1] == 56) {
					// Camera 56 supports only the smartband. With any other key type no key icon
					// is added, and only a log line is written.
					if(naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
						wpft.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(), ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131, R.drawable.icon_setting_smartband_normal , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed);
					}else{
						// naKeyType is checked for null before index 1 is read, so this log line
						// cannot throw on a null array. It would still throw on an array of length
						// 1.
						Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] Smart IoT Doorcam suppots only Smartband(BLE)!! naKeyType[1] is not available!! -> " + (naKeyType != null ? naKeyType[1] : "null"));
					}
				}
				else if (naFrontCamInfoEnable[1] == 51) {
					// A basic camera, code 51, adds no key or card icon.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
				}
				else if (naFrontCamInfoEnable[1] == 52) {
					// Camera 52 gets the access card icon in place of a smart key or smartband
					// icon.
					wpft.addIconInfo(ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(), ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(), 6062, R.drawable.icon_setting_accesscard_normal , R.drawable.icon_setting_accesscard_pressed , R.drawable.icon_setting_accesscard_pressed , R.drawable.icon_setting_accesscard_pressed);
				}
				else {
					// Unknown camera codes are logged and add no key icon.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
				}
			}
			
			// [Menu] Settings - Calendar
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071, R.drawable.gooddesign2020_icon_setting_calendar_normal , R.drawable.gooddesign2020_icon_setting_calendar_pressed , R.drawable.gooddesign2020_icon_setting_calendar_pressed , R.drawable.gooddesign2020_icon_setting_calendar_pressed);
			
			// [Menu] Settings - Remote control Set   Remote Ctrl
			if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111, R.drawable.icon_setting_regimobiledevice_normal , R.drawable.icon_setting_regimobiledevice_pressed , R.drawable.icon_setting_regimobiledevice_pressed , R.drawable.icon_setting_regimobiledevice_pressed);
			}
			
			// [Menu] Settings - Occupancy Set   재실감지
			if (nOccupancySensorEnable == 1)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121, R.drawable.icon_setting_occupancysensor_normal , R.drawable.icon_setting_occupancysensor_pressed ,R.drawable.icon_setting_occupancysensor_pressed ,R.drawable.icon_setting_occupancysensor_pressed);
			}
			
			// The table is returned only after every step has run without an exception.
			return wpft;
		} catch (RuntimeException re) {
			// Runtime failures such as a null array or a short array end up here. They are logged,
			// and then the method falls through to return null.
			LogUtil.errorLogInfo("", "IconManager", re);
		} catch (Exception e) {
			Log.e("IconManager", "[Exception] setWallpadFunction_GoodDesign2020()");
			LogUtil.errorLogInfo("", "IconManager", e);
		}
		// Callers must handle null, which stands for any failure while building the table.
		return null;
	}
	
}
