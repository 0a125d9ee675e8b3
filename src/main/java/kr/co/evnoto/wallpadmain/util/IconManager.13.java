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

	/**
	 * [IHNHS101] 설치 되어 있는 기능에 맞추어서 Icon을 Setting한다.
	 */
	private DataClasses.IconInfoTable setWallpadFunction_IHNHS101() {
		// Builds the icon table from the feature fields of this object. It returns null instead of
		// a table if any step throws, so callers must handle null.
		Log.i("IconManager", "[setWallpadFunction_IHNHS101] ========== START ==========");
		
		// strElevEnable is read first and has no default. If it is still null, contains() throws
		// NullPointerException, the RuntimeException branch catches it, and no icons are returned
		// at all.
		try
		{
			DataClasses.IconInfoTable ut = new DataClasses.IconInfoTable();
			
			ut.clearTable();
			
			//로비영상(승강기호출)
			if(strElevEnable.contains("사용함"))
			{	
				ut.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 3011, 
						R.drawable.metroui_icon_group_add_elevator_normal, R.drawable.metroui_icon_group_add_elevator_pressed, 
						R.drawable.metroui_icon_group_add_elevator_pressed, R.drawable.metroui_icon_group_add_elevator_pressed);
			}
			
			//일괄소등
			ut.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 3011, 
					R.drawable.metroui_icon_group_ctrl_lightsout_normal, R.drawable.metroui_icon_group_ctrl_lightsout_pressed, 
					R.drawable.metroui_icon_group_ctrl_lightsout_pressed, R.drawable.metroui_icon_group_ctrl_lightsout_pressed);
			
			//현관 초인종
			ut.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,	
					R.drawable.metroui_icon_group_talk_front_normal, R.drawable.metroui_icon_group_talk_front_pressed, 
					R.drawable.metroui_icon_group_talk_front_pressed, R.drawable.metroui_icon_group_talk_front_pressed);
			
			//이웃통화
			ut.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,		
					R.drawable.metroui_icon_group_talk_neighbor_normal, R.drawable.metroui_icon_group_talk_neighbor_pressed, 
					R.drawable.metroui_icon_group_talk_neighbor_pressed, R.drawable.metroui_icon_group_talk_neighbor_pressed);
			
			//경비실통화
			ut.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
					R.drawable.metroui_icon_group_talk_guard_normal, R.drawable.metroui_icon_group_talk_guard_pressed, 
					R.drawable.metroui_icon_group_talk_guard_pressed, R.drawable.metroui_icon_group_talk_guard_pressed);

			//자동응답
			ut.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051,
					R.drawable.metroui_icon_group_talk_pstn_normal, R.drawable.metroui_icon_group_talk_pstn_pressed, 
					R.drawable.metroui_icon_group_talk_pstn_pressed, R.drawable.metroui_icon_group_talk_pstn_pressed);
			
			//방문내역
			ut.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061,
					R.drawable.metroui_icon_group_talk_callhistory_normal, R.drawable.metroui_icon_group_talk_callhistory_pressed, 
					R.drawable.metroui_icon_group_talk_callhistory_pressed, R.drawable.metroui_icon_group_talk_callhistory_pressed);
			
			//방문자화면			
			ut.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071,
					R.drawable.metroui_icon_group_talk_visitorpicture_normal, R.drawable.metroui_icon_group_talk_visitorpicture_pressed, 
					R.drawable.metroui_icon_group_talk_visitorpicture_pressed, R.drawable.metroui_icon_group_talk_visitorpicture_pressed);
			
			//조명제어
			if(naLightEnable != null) { 
				// When index 0 is 1, the array needs at least two elements. A one-element array
				// throws ArrayIndexOutOfBoundsException here, and the method returns null.
				if(naLightEnable[0] == 1)
				{
					// Index 1 picks the light variant. 11 passes 1013 and 12 passes 1014. Any
					// other value logs a warning and adds no light icon.
					if(naLightEnable[1] == 11)
					{
						ut.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013,
								R.drawable.metroui_icon_group_ctrl_light_normal, R.drawable.metroui_icon_group_ctrl_light_pressed, 
								R.drawable.metroui_icon_group_ctrl_light_pressed, R.drawable.metroui_icon_group_ctrl_light_pressed);
					}
					else if(naLightEnable[1] == 12)
					{
						ut.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014,
								R.drawable.metroui_icon_group_ctrl_light_normal, R.drawable.metroui_icon_group_ctrl_light_pressed, 
								R.drawable.metroui_icon_group_ctrl_light_pressed, R.drawable.metroui_icon_group_ctrl_light_pressed);
						// The outlet icon is reachable only through light variant 12. With variant
						// 11, or with lights disabled, bMultiSWOutlet has no effect.
						if(bMultiSWOutlet == true) //Multi 스위치당 콘센트 기능을 포함 할때 
						{
							ut.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,
									R.drawable.metroui_icon_group_ctrl_outlet_normal, R.drawable.metroui_icon_group_ctrl_outlet_pressed, 
									R.drawable.metroui_icon_group_ctrl_outlet_pressed, R.drawable.metroui_icon_group_ctrl_outlet_pressed);
						}
					}
					else
						Log.w("IconManager", "[setWallpadFunction_IHNHS101] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
				}
			}
			
			//난방제어
			if(nThermostatEnable == 1)
			{							
				ut.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021,
						R.drawable.metroui_icon_group_ctrl_heating_normal, R.drawable.metroui_icon_group_ctrl_heating_pressed, 
						R.drawable.metroui_icon_group_ctrl_heating_pressed, R.drawable.metroui_icon_group_ctrl_heating_pressed);
			}
			
			//가스제어
			if(nGasValveEnable == 1)
			{
				ut.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031,
						R.drawable.metroui_icon_group_ctrl_gas_normal, R.drawable.metroui_icon_group_ctrl_gas_pressed, 
						R.drawable.metroui_icon_group_ctrl_gas_pressed, R.drawable.metroui_icon_group_ctrl_gas_pressed);
			}
			
			if(bCookTopOutletEnable == true)
			{
				ut.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111,
	            		R.drawable.icon_ctrl_cooktopoutlet_normal, R.drawable.icon_ctrl_cooktopoutlet_pressed, 
	            		R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed);
			}
			
			//도어락제어
			ut.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042,
					R.drawable.metroui_icon_group_ctrl_doorlock_normal, R.drawable.metroui_icon_group_ctrl_doorlock_pressed, 
					R.drawable.metroui_icon_group_ctrl_doorlock_pressed, R.drawable.metroui_icon_group_ctrl_doorlock_pressed);
			
			//환기제어
			 if(naVentilEnable != null) {
				 // Only index 0 is read. An empty array throws and makes the method return null,
				 // but a null array just skips the icon.
				 if(naVentilEnable[0] == 1) { 
					 ut.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061,
	 						R.drawable.metroui_icon_group_ctrl_ventilation_normal, R.drawable.metroui_icon_group_ctrl_ventilation_pressed, 
	 						R.drawable.metroui_icon_group_ctrl_ventilation_pressed, R.drawable.metroui_icon_group_ctrl_ventilation_pressed);
				 }
			 }
			
			//공기질제어
			if(nAirQualityEnable == 2)
			{
				// Only value 2 adds this icon. 0, 1 and every other value leave it out.
				ut.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091,
						R.drawable.metroui_icon_group_ctrl_airquality_normal, R.drawable.metroui_icon_group_ctrl_airquality_pressed, 
						R.drawable.metroui_icon_group_ctrl_airquality_pressed, R.drawable.metroui_icon_group_ctrl_airquality_pressed);
			}
			if(bElecCooktopEnable == true)
			{
				ut.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101,
						R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed, R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed, 
						R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed, R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);
			}
			
			//공지사항
			ut.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011,
					R.drawable.metroui_icon_group_add_notice_normal, R.drawable.metroui_icon_group_add_notice_pressed, 
					R.drawable.metroui_icon_group_add_notice_pressed, R.drawable.metroui_icon_group_add_notice_pressed);
			
			// This flag is checked separately before weather, E-Frame, schedule and remote
			// control. Any new icon of this kind needs the same check.
			if(bNonInternetSupportEnable == false)
			{
				//날씨
				ut.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,	
						R.drawable.metroui_icon_group_add_weather_normal, R.drawable.metroui_icon_group_add_weather_pressed, 
						R.drawable.metroui_icon_group_add_weather_pressed, R.drawable.metroui_icon_group_add_weather_pressed);
			}
			
			//메모
			ut.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
					R.drawable.metroui_icon_group_add_memo_normal, R.drawable.metroui_icon_group_add_memo_pressed, 
					R.drawable.metroui_icon_group_add_memo_pressed, R.drawable.metroui_icon_group_add_memo_pressed);
			if(bNonInternetSupportEnable == false)
			{
				//E-Frame
				ut.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041,
						R.drawable.metroui_icon_group_add_eframe_normal, R.drawable.metroui_icon_group_add_eframe_pressed, 
						R.drawable.metroui_icon_group_add_eframe_pressed, R.drawable.metroui_icon_group_add_eframe_pressed);
			}
			
			if(bNonInternetSupportEnable == false)
			{
			    //일정표
				ut.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051,
						R.drawable.metroui_icon_group_add_scheduler_normal, R.drawable.metroui_icon_group_add_scheduler_pressed, 
						R.drawable.metroui_icon_group_add_scheduler_pressed, R.drawable.metroui_icon_group_add_scheduler_pressed);
			}
			
			// The icon is shown for 0 and 2 and hidden for every other value. The field defaults
			// to 0, so it appears unless a value such as 1 is assigned.
			if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0)
			{            		
	            //CCTV감시
				ut.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061,
						R.drawable.metroui_icon_group_add_cctv_normal, R.drawable.metroui_icon_group_add_cctv_pressed, 
						R.drawable.metroui_icon_group_add_cctv_pressed, R.drawable.metroui_icon_group_add_cctv_pressed);
			}
			
			// Same 0-or-2 rule as CCTV. The parking-history icon after this block sits in a bare
			// block, so it is added regardless of nParkingLocationEnable.
			if(nParkingLocationEnable == 2 || nParkingLocationEnable == 0)
			{
				//주차정보
				ut.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071,
						R.drawable.metroui_icon_group_add_parking_normal, R.drawable.metroui_icon_group_add_parking_pressed, 
						R.drawable.metroui_icon_group_add_parking_pressed, R.drawable.metroui_icon_group_add_parking_pressed);
			}
			{
		        //주차기록
				ut.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081,  
						R.drawable.metroui_icon_group_add_parkinglist_normal, R.drawable.metroui_icon_group_add_parkinglist_pressed, 
						R.drawable.metroui_icon_group_add_parkinglist_pressed, R.drawable.metroui_icon_group_add_parkinglist_pressed);
			}
			
			// Only value 1 adds this icon.
			if(nInterFloorNoiseSensorEnable == 1)
			{
				//층간소음기록
				ut.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151,
						R.drawable.metroui_icon_group_add_interlayernoisehistory_normal, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, 
						R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
			}
			
			//보안설정
			ut.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,
					R.drawable.metroui_icon_group_security_setarmed_normal, R.drawable.metroui_icon_group_security_setarmed_pressed, 
					R.drawable.metroui_icon_group_security_setarmed_pressed, R.drawable.metroui_icon_group_security_setarmed_pressed);
			
			//보안장치설정
			ut.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021,
					R.drawable.metroui_icon_group_security_link_normal, R.drawable.metroui_icon_group_security_link_pressed, 
					R.drawable.metroui_icon_group_security_link_pressed, R.drawable.metroui_icon_group_security_link_pressed);
			
			//원격검침
			if(bRemoteMeterEnable == true)
			{
				//원격검침
				ut.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021,
						R.drawable.metroui_icon_group_energy_remotemeter_normal, R.drawable.metroui_icon_group_energy_remotemeter_pressed, 
						R.drawable.metroui_icon_group_energy_remotemeter_pressed, R.drawable.metroui_icon_group_energy_remotemeter_pressed);
				
				//에너지사용량
				ut.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051,
						R.drawable.metroui_icon_group_energy_energyconsumtion_normal, R.drawable.metroui_icon_group_energy_energyconsumtion_pressed, 
						R.drawable.metroui_icon_group_energy_energyconsumtion_pressed, R.drawable.metroui_icon_group_energy_energyconsumtion_pressed);
			}
			
			{
				//환경설정
				ut.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
						R.drawable.metroui_icon_group_setting_config_normal, R.drawable.metroui_icon_group_setting_config_pressed, 
						R.drawable.metroui_icon_group_setting_config_pressed, R.drawable.metroui_icon_group_setting_config_pressed);
			}			
			{
				//화면청소
				ut.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
						R.drawable.metroui_icon_group_setting_screenclean_normal, R.drawable.metroui_icon_group_setting_screenclean_pressed, 
						R.drawable.metroui_icon_group_setting_screenclean_pressed, R.drawable.metroui_icon_group_setting_screenclean_pressed);
			}			
			{
				//비밀번호
				ut.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
						R.drawable.metroui_icon_group_setting_pw_normal, R.drawable.metroui_icon_group_setting_pw_pressed, 
						R.drawable.metroui_icon_group_setting_pw_pressed, R.drawable.metroui_icon_group_setting_pw_pressed);
			}			
			{
				//알람
				ut.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
						R.drawable.metroui_icon_group_setting_morningcall_normal, R.drawable.metroui_icon_group_setting_morningcall_pressed, 
						R.drawable.metroui_icon_group_setting_morningcall_pressed, R.drawable.metroui_icon_group_setting_morningcall_pressed);
			}			
			{
				//캘린더
				ut.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
						R.drawable.metroui_icon_group_setting_calendar_normal, R.drawable.metroui_icon_group_setting_calendar_pressed, 
						R.drawable.metroui_icon_group_setting_calendar_pressed, R.drawable.metroui_icon_group_setting_calendar_pressed);
			}

			// Both conditions are needed: registration enabled (1) and bNonInternetSupportEnable
			// false.
			if(nMobileDeviceRegEnable == 1)
			{
				if(bNonInternetSupportEnable == false)
				{
					//원격제어(단말제어)
					ut.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111,
							R.drawable.metroui_icon_group_setting_regimobiledevice_normal, R.drawable.metroui_icon_group_setting_regimobiledevice_pressed, 
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed, R.drawable.metroui_icon_group_setting_regimobiledevice_pressed);
				}
			}
			
			if(nOccupancySensorEnable == 1)
			{
				//외출설정
				ut.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121,
						R.drawable.metroui_icon_setting_occupancysensor_normal, R.drawable.metroui_icon_setting_occupancysensor_pressed, 
						R.drawable.metroui_icon_setting_occupancysensor_pressed, R.drawable.metroui_icon_setting_occupancysensor_pressed);				
			}
			
			return ut;
		}
		catch (RuntimeException e) {
			// Runtime failures such as a null strElevEnable or a too-short flag array end here.
			// They skip the Log.e line of the other branch and fall through to return null.
			LogUtil.errorLogInfo("", "IconManager", e);
		}
		catch (Exception e) {
			Log.e("IconManager", "[Exception] setWallpadFunction_IHNHS101()");
			LogUtil.errorLogInfo("", "IconManager", e);
		}
		
		// Reached only after an exception. The partly filled table is dropped, not returned.
		return null;
		
	}

}
