package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Builds the main-menu icon table from the feature fields below. Each field only decides whether
 * an icon is added and is never changed here.
 */
public class IconManager {
	
	/**
	 * Null, or a first element other than 1, leaves out the ventilation icon. An empty array
	 * throws and aborts the whole table.
	 */
	int[] naVentilEnable;
	/**
	 * Null, or a first element other than 1, leaves out the light icon. When index 0 is 1, index 1
	 * must also exist, or the out-of-range read aborts the whole table.
	 */
	int[] naLightEnable;
	int nThermostatEnable;
	int nGasValveEnable;
	boolean bElecCooktopEnable;
	boolean bMultiSWOutlet;
	/**
	 * Unlike the other int flags here, air quality is shown only on 2, not on 1.
	 */
	int nAirQualityEnable;
	int nInterFloorNoiseSensorEnable;
	boolean bCookTopOutletEnable;				/* 쿡탑콘센트 */
	boolean bRemoteMeterEnable;
	/**
	 * An unset int field is 0, and 0 shows the parking icon the same way 2 does. Only other values
	 * hide it.
	 */
	int nParkingLocationEnable;
	int nCCTVMonitoringEnable;
	boolean bVisitedVehicleEnable;				/* 방문차량등록 */
	boolean bBandLocationEnable;				/* 밴드위치 */
	int nMobileDeviceRegEnable;
	int nOccupancySensorEnable;
	/**
	 * Must not be null, because contains() on null throws and the method then returns null instead
	 * of a table. This is a substring match, so any text containing "사용함" enables the elevator
	 * icon.
	 */
	String strElevEnable;
	/**
	 * True hides weather, E-Frame, scheduler and mobile device registration, whatever their own
	 * flags say.
	 */
	boolean bNonInternetSupportEnable;
	
	/**
	 * IconInfoTable 생성 및 월패드에 장착된 기능 값에 따라서 화면에 표출할 Icon 적용. 
	 */
	private DataClasses.IconInfoTable setWallpadFunction_IHN1050() {
		Log.i("IconManager", "[setWallpadFunction_IHN1050] ========== START ==========");
		
		// An exception anywhere in here discards the partly filled table.
		try {	
			DataClasses.IconInfoTable tableInstance = new DataClasses.IconInfoTable();
			// Starts from an empty table, so only the icons added below appear in it.
			tableInstance.clearTable();
			
			// Each icon is given its normal drawable first, then the pressed drawable for the
			// remaining three states.
			if (strElevEnable.contains("사용함")) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 3011,		// 엘리베이터콜
						R.drawable.metroui_icon_group_add_elevator_normal, R.drawable.metroui_icon_group_add_elevator_pressed, 
						R.drawable.metroui_icon_group_add_elevator_pressed, R.drawable.metroui_icon_group_add_elevator_pressed);	
			}
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 3011,		// 일괄소등
					R.drawable.metroui_icon_group_ctrl_lightsout_normal, R.drawable.metroui_icon_group_ctrl_lightsout_pressed, 
					R.drawable.metroui_icon_group_ctrl_lightsout_pressed, R.drawable.metroui_icon_group_ctrl_lightsout_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,		// 대화:현관
					R.drawable.metroui_icon_group_talk_front_normal, R.drawable.metroui_icon_group_talk_front_pressed, 
					R.drawable.metroui_icon_group_talk_front_pressed, R.drawable.metroui_icon_group_talk_front_pressed);

			tableInstance.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,		// 대화:세대간
					R.drawable.metroui_icon_group_talk_neighbor_normal, R.drawable.metroui_icon_group_talk_neighbor_pressed, 
					R.drawable.metroui_icon_group_talk_neighbor_pressed, R.drawable.metroui_icon_group_talk_neighbor_pressed);
		
			tableInstance.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,			// 대화:경비실
					R.drawable.metroui_icon_group_talk_guard_normal, R.drawable.metroui_icon_group_talk_guard_pressed, 
					R.drawable.metroui_icon_group_talk_guard_pressed, R.drawable.metroui_icon_group_talk_guard_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051,			// 대화:일반전화
					R.drawable.metroui_icon_group_talk_pstn_normal, R.drawable.metroui_icon_group_talk_pstn_pressed, 
					R.drawable.metroui_icon_group_talk_pstn_pressed, R.drawable.metroui_icon_group_talk_pstn_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061,		// 대화 : 통화기록
					R.drawable.metroui_icon_group_talk_callhistory_normal, R.drawable.metroui_icon_group_talk_callhistory_pressed, 
					R.drawable.metroui_icon_group_talk_callhistory_pressed, R.drawable.metroui_icon_group_talk_callhistory_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071,		// 대화:방문자사진
					R.drawable.metroui_icon_group_talk_visitorpicture_normal, R.drawable.metroui_icon_group_talk_visitorpicture_pressed, 
					R.drawable.metroui_icon_group_talk_visitorpicture_pressed, R.drawable.metroui_icon_group_talk_visitorpicture_pressed);
					
			if (naLightEnable != null) {
				if (naLightEnable[0] == 1) {
					// Mode 11 and mode 12 add the same light id, but with 1013 and 1014 as the
					// third argument.
					if (naLightEnable[1] == 11) {
						tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013,		// 조명
								R.drawable.metroui_icon_group_ctrl_light_normal, R.drawable.metroui_icon_group_ctrl_light_pressed, 
								R.drawable.metroui_icon_group_ctrl_light_pressed, R.drawable.metroui_icon_group_ctrl_light_pressed);	

					} else if (naLightEnable[1] == 12) {
						tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014,		// 조명
								R.drawable.metroui_icon_group_ctrl_light_normal, R.drawable.metroui_icon_group_ctrl_light_pressed, 
								R.drawable.metroui_icon_group_ctrl_light_pressed, R.drawable.metroui_icon_group_ctrl_light_pressed);	
						
						// The outlet icon is added only in light mode 12, so bMultiSWOutlet has no
						// effect in mode 11.
						if (bMultiSWOutlet) {
							tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,		// 콘센트
									R.drawable.metroui_icon_group_ctrl_outlet_normal, R.drawable.metroui_icon_group_ctrl_outlet_pressed, 
									R.drawable.metroui_icon_group_ctrl_outlet_pressed, R.drawable.metroui_icon_group_ctrl_outlet_pressed);	
						}
						
					} else {
						// Any other mode leaves out the light icon and only logs a warning.
						// Building continues with the next icons.
						Log.w("IconManager", "[setWallpadFunction_IHN1050] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
					}	
				}			
			}
			
			if (nThermostatEnable == 1) { 
				tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021,		// 난방
						R.drawable.metroui_icon_group_ctrl_heating_normal, R.drawable.metroui_icon_group_ctrl_heating_pressed, 
						R.drawable.metroui_icon_group_ctrl_heating_pressed, R.drawable.metroui_icon_group_ctrl_heating_pressed);
			}
			
			if (nGasValveEnable == 1) {	
				tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031,		// 가스
						R.drawable.metroui_icon_group_ctrl_gas_normal, R.drawable.metroui_icon_group_ctrl_gas_pressed, 
						R.drawable.metroui_icon_group_ctrl_gas_pressed, R.drawable.metroui_icon_group_ctrl_gas_pressed);		
			}
			
			if(bCookTopOutletEnable) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111,		// 쿡탑콘센트
						R.drawable.icon_ctrl_cooktopoutlet_normal, R.drawable.icon_ctrl_cooktopoutlet_pressed,
						R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed);
			}
						
			// Door lock, notice, memo, parking list, security, energy meter and most setting icons
			// are added whatever the fields hold.
			tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042,		// 현관 출입문열림	
					R.drawable.metroui_icon_group_ctrl_doorlock_normal, R.drawable.metroui_icon_group_ctrl_doorlock_pressed, 
					R.drawable.metroui_icon_group_ctrl_doorlock_pressed, R.drawable.metroui_icon_group_ctrl_doorlock_pressed);
		
			if (naVentilEnable != null) {
				if (naVentilEnable[0] == 1) {
					tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061,		// 환기
							R.drawable.metroui_icon_group_ctrl_ventilation_normal, R.drawable.metroui_icon_group_ctrl_ventilation_pressed, 
							R.drawable.metroui_icon_group_ctrl_ventilation_pressed, R.drawable.metroui_icon_group_ctrl_ventilation_pressed);				
				}			
			}
			
			if (nAirQualityEnable == 2) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091,		// 공기질
						R.drawable.metroui_icon_group_ctrl_airquality_normal, R.drawable.metroui_icon_group_ctrl_airquality_pressed, 
						R.drawable.metroui_icon_group_ctrl_airquality_pressed, R.drawable.metroui_icon_group_ctrl_airquality_pressed);					
			}

			if(bElecCooktopEnable) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101,		// 화구제어
						R.drawable.metroui_icon_group_ctrl_eleccooktop_normal, R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed, 
						R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed, R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);			
			}
						
			tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011,		// 부가서비스 : 관리소 공지
					R.drawable.metroui_icon_group_add_notice_normal, R.drawable.metroui_icon_group_add_notice_pressed, 
					R.drawable.metroui_icon_group_add_notice_pressed, R.drawable.metroui_icon_group_add_notice_pressed);
			
			if(!bNonInternetSupportEnable){
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,		// 부가서비스 : 날씨
						R.drawable.metroui_icon_group_add_weather_normal, R.drawable.metroui_icon_group_add_weather_pressed, 
						R.drawable.metroui_icon_group_add_weather_pressed, R.drawable.metroui_icon_group_add_weather_pressed);
			}
					
			tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,		// 부가서비스 : 메모
					R.drawable.metroui_icon_group_add_memo_normal, R.drawable.metroui_icon_group_add_memo_pressed, 
					R.drawable.metroui_icon_group_add_memo_pressed, R.drawable.metroui_icon_group_add_memo_pressed);
			
			if(!bNonInternetSupportEnable){
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041,		// 부가서비스 : E-Frame
						R.drawable.metroui_icon_group_add_eframe_normal, R.drawable.metroui_icon_group_add_eframe_pressed, 
						R.drawable.metroui_icon_group_add_eframe_pressed, R.drawable.metroui_icon_group_add_eframe_pressed);
			}
					
			if(!bNonInternetSupportEnable){
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051,		// 부가서비스 : 스케쥴러
						R.drawable.metroui_icon_group_add_scheduler_normal, R.drawable.metroui_icon_group_add_scheduler_pressed, 
						R.drawable.metroui_icon_group_add_scheduler_pressed, R.drawable.metroui_icon_group_add_scheduler_pressed);
			}
			// An unset field (0) shows CCTV, so hiding it needs a value other than 0 and 2.
			if (nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {// 2 또는 0일 때만 표시
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061,		// 부가서비스 : CCTV
						R.drawable.metroui_icon_group_add_cctv_normal, R.drawable.metroui_icon_group_add_cctv_pressed, 
						R.drawable.metroui_icon_group_add_cctv_pressed, R.drawable.metroui_icon_group_add_cctv_pressed);
			}
			if (nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {// 2 또는 0일 때만 표시
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071,		// 부가서비스 : 주차위치확인
						R.drawable.metroui_icon_group_add_parking_normal, R.drawable.metroui_icon_group_add_parking_pressed, 
						R.drawable.metroui_icon_group_add_parking_pressed, R.drawable.metroui_icon_group_add_parking_pressed);
			}
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081,		// 부가서비스 : 주차위치기록
					R.drawable.metroui_icon_group_add_parkinglist_normal, R.drawable.metroui_icon_group_add_parkinglist_pressed, 
					R.drawable.metroui_icon_group_add_parkinglist_pressed, R.drawable.metroui_icon_group_add_parkinglist_pressed);
			
			if(nInterFloorNoiseSensorEnable == 1) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151,		// 부가서비스 : 경량충격음 감지 이력
						R.drawable.metroui_icon_group_add_interlayernoisehistory_normal, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, 
						R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);												
			}
			
			if(bVisitedVehicleEnable) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161,		// 부가서비스 : 방문 차량 등록
						R.drawable.metroui_icon_group_add_visitedvehicleregi_normal, R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed, 
						R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed, R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed);								
			}
			
			if(bBandLocationEnable) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171,		// 부가서비스 : 밴드위치
						R.drawable.metroui_icon_group_add_bandlocation_normal, R.drawable.metroui_icon_group_add_bandlocation_pressed, 
						R.drawable.metroui_icon_group_add_bandlocation_pressed, R.drawable.metroui_icon_group_add_bandlocation_pressed);												
			}
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,		// 방범시스템 : 방범설정
					R.drawable.metroui_icon_group_security_setarmed_normal, R.drawable.metroui_icon_group_security_setarmed_pressed, 
					R.drawable.metroui_icon_group_security_setarmed_pressed, R.drawable.metroui_icon_group_security_setarmed_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021,		// 방범시스템 : 장치연동
					R.drawable.metroui_icon_group_security_link_normal, R.drawable.metroui_icon_group_security_link_pressed, 
					R.drawable.metroui_icon_group_security_link_pressed, R.drawable.metroui_icon_group_security_link_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYMETER.getID(), ID.ICONS.MENUS.ENERGY_ENERGYMETER.getNameKR(), 2031,		// 에너지 관리 : 에너지검침기
					R.drawable.metroui_icon_group_energy_energymeter_normal, R.drawable.metroui_icon_group_energy_energymeter_pressed, 
					R.drawable.metroui_icon_group_energy_energymeter_pressed, R.drawable.metroui_icon_group_energy_energymeter_pressed);		
			
			// One flag controls two icons: remote metering and energy consumption.
			if(bRemoteMeterEnable) {
				tableInstance.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021,		// 에너지 관리 : 원격검침
						R.drawable.metroui_icon_group_energy_remotemeter_normal, R.drawable.metroui_icon_group_energy_remotemeter_pressed, 
						R.drawable.metroui_icon_group_energy_remotemeter_pressed, R.drawable.metroui_icon_group_energy_remotemeter_pressed);		
				
				tableInstance.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051,		// 에너지 관리 : 에너지 사용량
						R.drawable.metroui_icon_group_energy_energyconsumtion_normal, R.drawable.metroui_icon_group_energy_energyconsumtion_pressed, 
						R.drawable.metroui_icon_group_energy_energyconsumtion_pressed, R.drawable.metroui_icon_group_energy_energyconsumtion_pressed);
			}

			tableInstance.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,		// 시스템환경설정 : 단지정보
					R.drawable.metroui_icon_group_setting_config_normal, R.drawable.metroui_icon_group_setting_config_pressed, 
					R.drawable.metroui_icon_group_setting_config_pressed, R.drawable.metroui_icon_group_setting_config_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,		// 시스템환경설정 : 화면청소
					R.drawable.metroui_icon_group_setting_screenclean_normal, R.drawable.metroui_icon_group_setting_screenclean_pressed, 
					R.drawable.metroui_icon_group_setting_screenclean_pressed, R.drawable.metroui_icon_group_setting_screenclean_pressed);	
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,		// 시스템환경설정 : 비밀번호 변경
					R.drawable.metroui_icon_group_setting_pw_normal, R.drawable.metroui_icon_group_setting_pw_pressed, 
					R.drawable.metroui_icon_group_setting_pw_pressed, R.drawable.metroui_icon_group_setting_pw_pressed);
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,		// 시스템환경설정 : 아침알람
					R.drawable.metroui_icon_group_setting_morningcall_normal, R.drawable.metroui_icon_group_setting_morningcall_pressed, 
					R.drawable.metroui_icon_group_setting_morningcall_pressed, R.drawable.metroui_icon_group_setting_morningcall_pressed);		
			
			tableInstance.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,		// 시스템환경설정 : 달력
					R.drawable.metroui_icon_group_setting_calendar_normal, R.drawable.metroui_icon_group_setting_calendar_pressed,
					R.drawable.metroui_icon_group_setting_calendar_pressed, R.drawable.metroui_icon_group_setting_calendar_pressed);
			
			// Needs both the registration flag at 1 and bNonInternetSupportEnable false.
			if(nMobileDeviceRegEnable == 1){
				if(!bNonInternetSupportEnable){
					tableInstance.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111,		// 시스템환경설정 : 단말기 등록
							R.drawable.metroui_icon_group_setting_regimobiledevice_normal, R.drawable.metroui_icon_group_setting_regimobiledevice_pressed, 
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed, R.drawable.metroui_icon_group_setting_regimobiledevice_pressed);
				}
			}
			
			 if(nOccupancySensorEnable == 1) {
				 tableInstance.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121,		// 시스템환경설정 : 재실감지
							R.drawable.metroui_icon_setting_occupancysensor_normal, R.drawable.metroui_icon_setting_occupancysensor_pressed, 
							R.drawable.metroui_icon_setting_occupancysensor_pressed, R.drawable.metroui_icon_setting_occupancysensor_pressed);
			 	}		
					
			return tableInstance;
	
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", "IconManager", e);
		} catch (Exception e) {			
			Log.e("IconManager", "[Exception] setWallpadFunction_IHN1050()");
			LogUtil.errorLogInfo("", "IconManager", e);		
		}
		
		// Any failure gives null rather than a partial table, so callers must check for it before
		// use.
		return null;
	}
}
