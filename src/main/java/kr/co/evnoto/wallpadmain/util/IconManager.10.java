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

	/**
	 * IHN1040 용 메뉴 아이콘 테이블 생성
	 */
	private DataClasses.IconInfoTable setWallpadFunction_IHN1040() {
		// Builds the table from the current flag values. Each icon is added in one of two branches
		// on Common.SCREEN_TYPE, and 2 selects the _1280 drawables. The method returns null if
		// anything throws while building, so callers must check for null. The third addIconInfo
		// argument is written as group base + slot*10 + variant, e.g. 3000 + 40 + 1 = 3041 for the
		// guard call. Groups are added in the order 3000, 1000, 5000, 4000, 2000, 6000, not in
		// numeric order.
		Log.i("IconManager", "[setWallpadFunction_IHN1040] ========== START ==========");
		
		// Declared outside the try so both catch blocks can reset it to null and one return serves
		// every path.
		DataClasses.IconInfoTable table = null;
		
		try {
			// Create table
			table = new DataClasses.IconInfoTable();
			
			table.clearTable();

			// ---------------------------------------------------------------------------------------------------
			// 실시간 모니터링 -----------------------------------------------------------------------------------
			// *** 3011 : 실시간 모니터링_엘리베이터
			// 엘리베이터 사용하지 않을 경우 추가하지 않음.
			if (strElevEnable.contains("사용함")){
				// The elevator entry shares 3011 with the lights-out and visitor check entries
				// below; all three carry the same number.
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),
							ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), (3000 + 10 + 1),
							R.drawable.metroui_icon_group_add_elevator_normal_1280,
							R.drawable.metroui_icon_group_add_elevator_pressed_1280,
							R.drawable.metroui_icon_group_add_elevator_pressed_1280,
							R.drawable.metroui_icon_group_add_elevator_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),
							ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), (3000 + 10 + 1),
							R.drawable.metroui_icon_group_add_elevator_normal,
							R.drawable.metroui_icon_group_add_elevator_pressed,
							R.drawable.metroui_icon_group_add_elevator_pressed,
							R.drawable.metroui_icon_group_add_elevator_pressed);
				}
			}
			// *** 3011 : 실시간 모니터링_일괄 소등
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
						ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), (3000 + 10 + 1),
						R.drawable.metroui_icon_group_ctrl_lightsout_normal_1280,
						R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280,
						R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280,
						R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
						ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), (3000 + 10 + 1),
						R.drawable.metroui_icon_group_ctrl_lightsout_normal,
						R.drawable.metroui_icon_group_ctrl_lightsout_pressed,
						R.drawable.metroui_icon_group_ctrl_lightsout_pressed,
						R.drawable.metroui_icon_group_ctrl_lightsout_pressed);
			}
			// *** 3011 : 실시간 모니터링_방문자 확인
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),
						ID.ICONS.MENUS.TALK_FRONT.getNameKR(), (3000 + 10 + 1),
						R.drawable.metroui_icon_group_talk_front_normal_1280,
						R.drawable.metroui_icon_group_talk_front_pressed_1280,
						R.drawable.metroui_icon_group_talk_front_pressed_1280,
						R.drawable.metroui_icon_group_talk_front_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),
						ID.ICONS.MENUS.TALK_FRONT.getNameKR(), (3000 + 10 + 1),
						R.drawable.metroui_icon_group_talk_front_normal,
						R.drawable.metroui_icon_group_talk_front_pressed,
						R.drawable.metroui_icon_group_talk_front_pressed,
						R.drawable.metroui_icon_group_talk_front_pressed);
			}
			// *** 3031 : 실시간 모니터링_이웃 통화
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(),
						ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), (3000 + 30 + 1),
						R.drawable.metroui_icon_group_talk_neighbor_normal_1280,
						R.drawable.metroui_icon_group_talk_neighbor_pressed_1280,
						R.drawable.metroui_icon_group_talk_neighbor_pressed_1280,
						R.drawable.metroui_icon_group_talk_neighbor_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(),
						ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), (3000 + 30 + 1),
						R.drawable.metroui_icon_group_talk_neighbor_normal,
						R.drawable.metroui_icon_group_talk_neighbor_pressed,
						R.drawable.metroui_icon_group_talk_neighbor_pressed,
						R.drawable.metroui_icon_group_talk_neighbor_pressed);
			}
			// *** 3041 : 실시간 모니터링_관리실 통화
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),
						ID.ICONS.MENUS.TALK_GUARD.getNameKR(), (3000 + 40 + 1),
						R.drawable.metroui_icon_group_talk_guard_normal_1280,
						R.drawable.metroui_icon_group_talk_guard_pressed_1280,
						R.drawable.metroui_icon_group_talk_guard_pressed_1280,
						R.drawable.metroui_icon_group_talk_guard_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),
						ID.ICONS.MENUS.TALK_GUARD.getNameKR(), (3000 + 40 + 1),
						R.drawable.metroui_icon_group_talk_guard_normal,
						R.drawable.metroui_icon_group_talk_guard_pressed,
						R.drawable.metroui_icon_group_talk_guard_pressed,
						R.drawable.metroui_icon_group_talk_guard_pressed);
			}
			// *** 3051 : 실시간 모니터링_국선전화
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(),
						ID.ICONS.MENUS.TALK_PHONE.getNameKR(), (3000 + 50 + 1),
						R.drawable.metroui_icon_group_talk_pstn_normal_1280,
						R.drawable.metroui_icon_group_talk_pstn_pressed_1280,
						R.drawable.metroui_icon_group_talk_pstn_pressed_1280,
						R.drawable.metroui_icon_group_talk_pstn_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(),
						ID.ICONS.MENUS.TALK_PHONE.getNameKR(), (3000 + 50 + 1),
						R.drawable.metroui_icon_group_talk_pstn_normal,
						R.drawable.metroui_icon_group_talk_pstn_pressed,
						R.drawable.metroui_icon_group_talk_pstn_pressed,
						R.drawable.metroui_icon_group_talk_pstn_pressed);
			}
			// *** 3061 : 실시간 모니터링_통화 이력
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(),
						ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), (3000 + 60 + 1),
						R.drawable.metroui_icon_group_talk_callhistory_normal_1280,
						R.drawable.metroui_icon_group_talk_callhistory_pressed_1280,
						R.drawable.metroui_icon_group_talk_callhistory_pressed_1280,
						R.drawable.metroui_icon_group_talk_callhistory_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(),
						ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), (3000 + 60 + 1),
						R.drawable.metroui_icon_group_talk_callhistory_normal,
						R.drawable.metroui_icon_group_talk_callhistory_pressed,
						R.drawable.metroui_icon_group_talk_callhistory_pressed,
						R.drawable.metroui_icon_group_talk_callhistory_pressed);
			}
			// *** 3071 : 실시간 모니터링_방문자 사진
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),
						ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), (3000 + 70 + 1),
						R.drawable.metroui_icon_group_talk_visitorpicture_normal_1280,
						R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280,
						R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280,
						R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),
						ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), (3000 + 70 + 1),
						R.drawable.metroui_icon_group_talk_visitorpicture_normal,
						R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
						R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
						R.drawable.metroui_icon_group_talk_visitorpicture_pressed);
			}

			// 1000 : 홈네트워크 기기(조명, 난방, 가스, 환기 등)
			// *** 1013 : 단일 조명 스위치
			// *** 1014 : 복합 조명 스위치
			// *** 1051 : 복합조명 콘센트
			if(naLightEnable!= null) {
				// The light kind is only checked when index 0 is 1. Values of index 1 other than
				// 11 or 12 add no light icon and only log a warning.
				if (naLightEnable[0] == 1) {

					// 조명 ------------------------------------------------------------------------------------
					if (naLightEnable[1] == 11) {	//단일조명
						// *** 1013 : 조명 - 단일
						if(Common.SCREEN_TYPE == 2) {
							table.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
									ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), (1000 + 10 + 3),
									R.drawable.metroui_icon_group_ctrl_light_normal_1280,
									R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
									R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
									R.drawable.metroui_icon_group_ctrl_light_pressed_1280);
						} else {
							table.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
									ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), (1000 + 10 + 3),
									R.drawable.metroui_icon_group_ctrl_light_normal,
									R.drawable.metroui_icon_group_ctrl_light_pressed,
									R.drawable.metroui_icon_group_ctrl_light_pressed,
									R.drawable.metroui_icon_group_ctrl_light_pressed);
						}
					} else if (naLightEnable[1] == 12){			//복합조명
						// *** 1014 : 조명 - 복합
						if(Common.SCREEN_TYPE == 2) {
							// Same CTRL_LIGHT id as the single-switch entry. Only the number
							// differs: 1014 here against 1013 there.
							table.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
									ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), (1000 + 10 + 4),
									R.drawable.metroui_icon_group_ctrl_light_normal_1280,
									R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
									R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
									R.drawable.metroui_icon_group_ctrl_light_pressed_1280);
						} else {
							table.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
									ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), (1000 + 10 + 4),
									R.drawable.metroui_icon_group_ctrl_light_normal,
									R.drawable.metroui_icon_group_ctrl_light_pressed,
									R.drawable.metroui_icon_group_ctrl_light_pressed,
									R.drawable.metroui_icon_group_ctrl_light_pressed);
						}
						//콘센트 기능 추가
						if(bMultiSWOutlet) {
							// *** 1051 : 복합조명 콘센트 - 사용
							if(Common.SCREEN_TYPE == 2) {
								// The outlet icon 1051 is offered only for combined switches (kind
								// 12) with bMultiSWOutlet set. A single-switch site never gets it,
								// even with the flag on.
								table.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(),
										ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), (1000 + 50 + 1),
										R.drawable.metroui_icon_group_ctrl_outlet_normal_1280,
										R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280,
										R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280,
										R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280);
							} else {
								table.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(),
										ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), (1000 + 50 + 1),
										R.drawable.metroui_icon_group_ctrl_outlet_normal,
										R.drawable.metroui_icon_group_ctrl_outlet_pressed,
										R.drawable.metroui_icon_group_ctrl_outlet_pressed,
										R.drawable.metroui_icon_group_ctrl_outlet_pressed);
							}
					}
					}else{
						// Reached for any kind value other than 11 or 12; the table is still
						// built, just without a light icon.
						Log.w("IconManager", "[setWallpadFunction_IHN1040] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
					}
				}
			}

			// *** 1021 : 난방
			if(nThermostatEnable == 1){
				// The thermostat, gas valve and ventilation flags all use 1 as their on value.
				if (Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),
							ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), (1000 + 20 + 1),
							R.drawable.metroui_icon_group_ctrl_heating_normal_1280,
							R.drawable.metroui_icon_group_ctrl_heating_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_heating_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_heating_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),
							ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), (1000 + 20 + 1),
							R.drawable.metroui_icon_group_ctrl_heating_normal,
							R.drawable.metroui_icon_group_ctrl_heating_pressed,
							R.drawable.metroui_icon_group_ctrl_heating_pressed,
							R.drawable.metroui_icon_group_ctrl_heating_pressed);
				}
			}

			// 가스 밸브 ------------------------------------------------------------------------------------------------------------------
			if(nGasValveEnable == 1){
				// *** 1031 : 가스밸브
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),
							ID.ICONS.MENUS.CTRL_GAS.getNameKR(), (1000 + 30 + 1),
							R.drawable.metroui_icon_group_ctrl_gas_normal_1280,
							R.drawable.metroui_icon_group_ctrl_gas_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_gas_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_gas_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),
							ID.ICONS.MENUS.CTRL_GAS.getNameKR(), (1000 + 30 + 1),
							R.drawable.metroui_icon_group_ctrl_gas_normal,
							R.drawable.metroui_icon_group_ctrl_gas_pressed,
							R.drawable.metroui_icon_group_ctrl_gas_pressed,
							R.drawable.metroui_icon_group_ctrl_gas_pressed);
				}
			}

			// 쿡탑콘센트전원 ------------------------------------------------------------------------------------------------------------------
			if(bCookTopOutletEnable){
				// *** 1111 : 쿡탑 콘센트 전원 차단
				if(Common.SCREEN_TYPE == 2) {
					// The cooktop outlet entry reuses the electric cooktop drawables. Its number
					// is 1100 + 10 + 1 = 1111, above the 1000 block, while the electric cooktop
					// below is 1000 + 100 + 1 = 1101.
					table.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),
							ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), (1100 + 10 + 1),
							R.drawable.metroui_icon_group_ctrl_eleccooktop_normal_1280,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),
							ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), (1100 + 10 + 1),
							R.drawable.metroui_icon_group_ctrl_eleccooktop_normal,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);
				}
			}

			// *** 1042 : 도어락
			if(Common.SCREEN_TYPE == 2) {
				// These entries are added with no flag check: door lock, notice, memo, both
				// security entries, and the configuration, screen clean, password, morning call
				// and calendar settings. Every table built here holds them.
				table.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(),
						ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), (1000 + 40 + 2),
						R.drawable.metroui_icon_group_ctrl_doorlock_normal_1280,
						R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280,
						R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280,
						R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280);
			}else {
				table.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(),
						ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), (1000 + 40 + 2),
						R.drawable.metroui_icon_group_ctrl_doorlock_normal,
						R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
						R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
						R.drawable.metroui_icon_group_ctrl_doorlock_pressed);
			}

			if(naVentilEnable!= null) {
				if (naVentilEnable[0] == 1) {
					// 환기
					// *** 1061 : 환기
					if(Common.SCREEN_TYPE == 2) {
						table.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(),
								ID.ICONS.MENUS.CTRL_VENT.getNameKR(), (1000 + 60 + 1),
								R.drawable.metroui_icon_group_ctrl_ventilation_normal_1280,
								R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280,
								R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280,
								R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280);
					} else {
						table.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(),
								ID.ICONS.MENUS.CTRL_VENT.getNameKR(), (1000 + 60 + 1),
								R.drawable.metroui_icon_group_ctrl_ventilation_normal,
								R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
								R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
								R.drawable.metroui_icon_group_ctrl_ventilation_pressed);
					}
				}
			}
			// *** 1091 : 공기질 센서(Air Quality)
			if(nAirQualityEnable == 2){
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(),
							ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), (1000 + 90 + 1),
							R.drawable.metroui_icon_group_ctrl_airquality_normal_1280,
							R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280);
				}else {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(),
							ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), (1000 + 90 + 1),
							R.drawable.metroui_icon_group_ctrl_airquality_normal,
							R.drawable.metroui_icon_group_ctrl_airquality_pressed,
							R.drawable.metroui_icon_group_ctrl_airquality_pressed,
							R.drawable.metroui_icon_group_ctrl_airquality_pressed);
				}
			}

			// *** 1101 : 전기 쿡탑
			if(bElecCooktopEnable){
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(),
							ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), (1000 + 100 + 1),
							R.drawable.metroui_icon_group_ctrl_eleccooktop_normal_1280,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(),
							ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), (1000 + 100 + 1),
							R.drawable.metroui_icon_group_ctrl_eleccooktop_normal,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
							R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);
				}
			}


			// ---------------------------------------------------------------------------------------------------
			// 알림 메뉴 ---------------------------------------------------------------------------------------------
			// *** 5011 : 알림(공지사항)
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(),
						ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), (5000 + 10 + 1),
						R.drawable.metroui_icon_group_add_notice_normal_1280,
						R.drawable.metroui_icon_group_add_notice_pressed_1280,
						R.drawable.metroui_icon_group_add_notice_pressed_1280,
						R.drawable.metroui_icon_group_add_notice_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(),
						ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), (5000 + 10 + 1),
						R.drawable.metroui_icon_group_add_notice_normal,
						R.drawable.metroui_icon_group_add_notice_pressed,
						R.drawable.metroui_icon_group_add_notice_pressed,
						R.drawable.metroui_icon_group_add_notice_pressed);
			}
			// *** 5021 : 날씨
			// 비인터넷 세대가 아닌 경우에만 표시
			if(!bNonInternetSupportEnable){
				if(Common.SCREEN_TYPE == 2) {
					// Weather, e-frame, scheduler and mobile device registration are all left out
					// when bNonInternetSupportEnable is true.
					table.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(),
							ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), (5000 + 20 + 1),
							R.drawable.metroui_icon_group_add_weather_normal_1280,
							R.drawable.metroui_icon_group_add_weather_pressed_1280,
							R.drawable.metroui_icon_group_add_weather_pressed_1280,
							R.drawable.metroui_icon_group_add_weather_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(),
							ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), (5000 + 20 + 1),
							R.drawable.metroui_icon_group_add_weather_normal,
							R.drawable.metroui_icon_group_add_weather_pressed,
							R.drawable.metroui_icon_group_add_weather_pressed,
							R.drawable.metroui_icon_group_add_weather_pressed);
				}
			}
			// *** 5031 : 메모
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(),
						ID.ICONS.MENUS.ADD_MEMO.getNameKR(), (5000 + 30 + 1),
						R.drawable.metroui_icon_group_add_memo_normal_1280,
						R.drawable.metroui_icon_group_add_memo_pressed_1280,
						R.drawable.metroui_icon_group_add_memo_pressed_1280,
						R.drawable.metroui_icon_group_add_memo_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(),
						ID.ICONS.MENUS.ADD_MEMO.getNameKR(), (5000 + 30 + 1),
						R.drawable.metroui_icon_group_add_memo_normal,
						R.drawable.metroui_icon_group_add_memo_pressed,
						R.drawable.metroui_icon_group_add_memo_pressed,
						R.drawable.metroui_icon_group_add_memo_pressed);
			}
			// *** 5041 : E-액자
			//비인터넷세대 사용불가
			if(!bNonInternetSupportEnable){
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(),
							ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), (5000 + 40 + 1),
							R.drawable.metroui_icon_group_add_eframe_normal_1280,
							R.drawable.metroui_icon_group_add_eframe_pressed_1280,
							R.drawable.metroui_icon_group_add_eframe_pressed_1280,
							R.drawable.metroui_icon_group_add_eframe_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(),
							ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), (5000 + 40 + 1),
							R.drawable.metroui_icon_group_add_eframe_normal,
							R.drawable.metroui_icon_group_add_eframe_pressed,
							R.drawable.metroui_icon_group_add_eframe_pressed,
							R.drawable.metroui_icon_group_add_eframe_pressed);
				}
			}
			// *** 5051 : 스케줄러
			// 비인터넷 세대는 사용 불가능함.
			if(!bNonInternetSupportEnable){
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(),
							ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), (5000 + 50 + 1),
							R.drawable.metroui_icon_group_add_scheduler_normal_1280,
							R.drawable.metroui_icon_group_add_scheduler_pressed_1280,
							R.drawable.metroui_icon_group_add_scheduler_pressed_1280,
							R.drawable.metroui_icon_group_add_scheduler_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(),
							ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), (5000 + 50 + 1),
							R.drawable.metroui_icon_group_add_scheduler_normal,
							R.drawable.metroui_icon_group_add_scheduler_pressed,
							R.drawable.metroui_icon_group_add_scheduler_pressed,
							R.drawable.metroui_icon_group_add_scheduler_pressed);
				}
			}
			// *** 5061 : CCTV
			if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
				if(Common.SCREEN_TYPE == 2) {
					// Also shown for 0, so the default field value keeps CCTV visible.
					table.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(),
							ID.ICONS.MENUS.ADD_CCTV.getNameKR(), (5000 + 60 + 1),
							R.drawable.metroui_icon_group_add_cctv_normal_1280,
							R.drawable.metroui_icon_group_add_cctv_pressed_1280,
							R.drawable.metroui_icon_group_add_cctv_pressed_1280,
							R.drawable.metroui_icon_group_add_cctv_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(),
							ID.ICONS.MENUS.ADD_CCTV.getNameKR(), (5000 + 60 + 1),
							R.drawable.metroui_icon_group_add_cctv_normal,
							R.drawable.metroui_icon_group_add_cctv_pressed,
							R.drawable.metroui_icon_group_add_cctv_pressed,
							R.drawable.metroui_icon_group_add_cctv_pressed);
				}
			}

			// *** 5071 : 주차 위치 정보
			if(nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {
				if (Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(),
							ID.ICONS.MENUS.ADD_PARKING.getNameKR(), (5000 + 70 + 1),
							R.drawable.metroui_icon_group_add_parking_normal_1280,
							R.drawable.metroui_icon_group_add_parking_pressed_1280,
							R.drawable.metroui_icon_group_add_parking_pressed_1280,
							R.drawable.metroui_icon_group_add_parking_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(),
							ID.ICONS.MENUS.ADD_PARKING.getNameKR(), (5000 + 70 + 1),
							R.drawable.metroui_icon_group_add_parking_normal,
							R.drawable.metroui_icon_group_add_parking_pressed,
							R.drawable.metroui_icon_group_add_parking_pressed,
							R.drawable.metroui_icon_group_add_parking_pressed);
				}
			}

			// *** 5081 : 주차 목록
			if(Common.SCREEN_TYPE == 2) {
				// The parking list is added without checking nParkingLocationEnable, so it stays
				// even when the parking location icon is hidden.
				table.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(),
						ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), (5000 + 80 + 1),
						R.drawable.metroui_icon_group_add_parkinglist_normal_1280,
						R.drawable.metroui_icon_group_add_parkinglist_pressed_1280,
						R.drawable.metroui_icon_group_add_parkinglist_pressed_1280,
						R.drawable.metroui_icon_group_add_parkinglist_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(),
						ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), (5000 + 80 + 1),
						R.drawable.metroui_icon_group_add_parkinglist_normal,
						R.drawable.metroui_icon_group_add_parkinglist_pressed,
						R.drawable.metroui_icon_group_add_parkinglist_pressed,
						R.drawable.metroui_icon_group_add_parkinglist_pressed);
			}

			// *** 5141 : 전기 자동차 충전 제어
			if(nElecVehicleChargingEnable == 2) {
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(),
							ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), (5000 + 140 + 1),
							R.drawable.metroui_icon_group_add_electricvehicle_normal_1280,
							R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280,
							R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280,
							R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(),
							ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), (5000 + 140 + 1),
							R.drawable.metroui_icon_group_add_electricvehicle_normal,
							R.drawable.metroui_icon_group_add_electricvehicle_pressed,
							R.drawable.metroui_icon_group_add_electricvehicle_pressed,
							R.drawable.metroui_icon_group_add_electricvehicle_pressed);
				}
			}

			// *** 5151 : 세대층간소음센서
			if(nInterFloorNoiseSensorEnable == 1) {
				if(Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(),
							ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), (5000 + 150 + 1),
							R.drawable.metroui_icon_group_add_interlayernoisehistory_normal_1280,
							R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280,
							R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280,
							R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(),
							ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), (5000 + 150 + 1),
							R.drawable.metroui_icon_group_add_interlayernoisehistory_normal,
							R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
							R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
							R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
				}
			}

			// *** 5161 : 방문차량등록
			if(bVisitedVehicleEnable ) {
				if (Common.SCREEN_TYPE == 2) {
					// The number is written 5100 + 60 + 1, which still comes to 5161 and follows
					// on from 5151 above. The band entry below gives 5171.
					table.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(),
							ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), (5100 + 60 + 1),
							R.drawable.metroui_icon_group_add_visitedvehicleregi_normal_1280,
							R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280,
							R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280,
							R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(),
							ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), (5100 + 60 + 1),
							R.drawable.metroui_icon_group_add_visitedvehicleregi_normal,
							R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed,
							R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed,
							R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed);
				}
			}

			// *** 5171 : 밴드 위치정보
			if(bBandLocationEnable ) {
				if (Common.SCREEN_TYPE == 2) {
					table.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(),
							ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), (5100 + 70 + 1),
							R.drawable.metroui_icon_group_add_bandlocation_normal_1280,
							R.drawable.metroui_icon_group_add_bandlocation_pressed_1280,
							R.drawable.metroui_icon_group_add_bandlocation_pressed_1280,
							R.drawable.metroui_icon_group_add_bandlocation_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(),
							ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), (5100 + 70 + 1),
							R.drawable.metroui_icon_group_add_bandlocation_normal,
							R.drawable.metroui_icon_group_add_bandlocation_pressed,
							R.drawable.metroui_icon_group_add_bandlocation_pressed,
							R.drawable.metroui_icon_group_add_bandlocation_pressed);
				}
			}

			// ---------------------------------------------------------------------------------------------------
			// 보안 ---------------------------------------------------------------------------------------------
			// *** 4011 : 보안(외출설정)
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),
						ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), (4000 + 10 + 1),
						R.drawable.metroui_icon_group_security_setarmed_normal_1280,
						R.drawable.metroui_icon_group_security_setarmed_pressed_1280,
						R.drawable.metroui_icon_group_security_setarmed_pressed_1280,
						R.drawable.metroui_icon_group_security_setarmed_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),
						ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), (4000 + 10 + 1),
						R.drawable.metroui_icon_group_security_setarmed_normal,
						R.drawable.metroui_icon_group_security_setarmed_pressed,
						R.drawable.metroui_icon_group_security_setarmed_pressed,
						R.drawable.metroui_icon_group_security_setarmed_pressed);
			}

			// *** 4021 : 보안 기기 연동
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(),
						ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), (4000 + 20 + 1),
						R.drawable.metroui_icon_group_security_link_normal_1280,
						R.drawable.metroui_icon_group_security_link_pressed_1280,
						R.drawable.metroui_icon_group_security_link_pressed_1280,
						R.drawable.metroui_icon_group_security_link_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(),
						ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), (4000 + 20 + 1),
						R.drawable.metroui_icon_group_security_link_normal,
						R.drawable.metroui_icon_group_security_link_pressed,
						R.drawable.metroui_icon_group_security_link_pressed,
						R.drawable.metroui_icon_group_security_link_pressed);
			}

			//원격검침 서비스
			//2021 - 원격검침
			//2051 - 에너지 소비 현황
			if(bRemoteMeterEnable ) {
				if(Common.SCREEN_TYPE == 2) {
					// One flag adds two icons, 2021 remote meter and 2051 energy consumption. They
					// are always added or left out together.
					table.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),
							ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), (2000 + 20 + 1),
							R.drawable.metroui_icon_group_energy_remotemeter_normal_1280,
							R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280,
							R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280,
							R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280);
					table.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(),
							ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), (2000 + 50 + 1),
							R.drawable.metroui_icon_group_energy_energyconsumtion_normal_1280,
							R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280,
							R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280,
							R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),
							ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), (2000 + 20 + 1),
							R.drawable.metroui_icon_group_energy_remotemeter_normal,
							R.drawable.metroui_icon_group_energy_remotemeter_pressed,
							R.drawable.metroui_icon_group_energy_remotemeter_pressed,
							R.drawable.metroui_icon_group_energy_remotemeter_pressed);
					table.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(),
							ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), (2000 + 50 + 1),
							R.drawable.metroui_icon_group_energy_energyconsumtion_normal,
							R.drawable.metroui_icon_group_energy_energyconsumtion_pressed,
							R.drawable.metroui_icon_group_energy_energyconsumtion_pressed,
							R.drawable.metroui_icon_group_energy_energyconsumtion_pressed);
				}
			}

			// ---------------------------------------------------------------------------------------------------
			// 설정 ---------------------------------------------------------------------------------------------
			// *** 6011 : 설정(화면설정)
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),
						ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), (6000 + 10 + 1),
						R.drawable.metroui_icon_group_setting_config_normal_1280,
						R.drawable.metroui_icon_group_setting_config_pressed_1280,
						R.drawable.metroui_icon_group_setting_config_pressed_1280,
						R.drawable.metroui_icon_group_setting_config_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),
						ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), (6000 + 10 + 1),
						R.drawable.metroui_icon_group_setting_config_normal,
						R.drawable.metroui_icon_group_setting_config_pressed,
						R.drawable.metroui_icon_group_setting_config_pressed,
						R.drawable.metroui_icon_group_setting_config_pressed);
			}
			// *** 6021 : 설정(화면 클린)
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(),
						ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), (6000 + 20 + 1),
						R.drawable.metroui_icon_group_setting_screenclean_normal_1280,
						R.drawable.metroui_icon_group_setting_screenclean_pressed_1280,
						R.drawable.metroui_icon_group_setting_screenclean_pressed_1280,
						R.drawable.metroui_icon_group_setting_screenclean_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(),
						ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), (6000 + 20 + 1),
						R.drawable.metroui_icon_group_setting_screenclean_normal,
						R.drawable.metroui_icon_group_setting_screenclean_pressed,
						R.drawable.metroui_icon_group_setting_screenclean_pressed,
						R.drawable.metroui_icon_group_setting_screenclean_pressed);
			}
			// *** 6031 : 설정(비밀번호 변경)
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(),
						ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), (6000 + 30 + 1),
						R.drawable.metroui_icon_group_setting_pw_normal_1280,
						R.drawable.metroui_icon_group_setting_pw_pressed_1280,
						R.drawable.metroui_icon_group_setting_pw_pressed_1280,
						R.drawable.metroui_icon_group_setting_pw_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(),
						ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), (6000 + 30 + 1),
						R.drawable.metroui_icon_group_setting_pw_normal,
						R.drawable.metroui_icon_group_setting_pw_pressed,
						R.drawable.metroui_icon_group_setting_pw_pressed,
						R.drawable.metroui_icon_group_setting_pw_pressed);
			}
			// *** 6051 : 모닝콜
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(),
						ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), (6000 + 50 + 1),
						R.drawable.metroui_icon_group_setting_morningcall_normal_1280,
						R.drawable.metroui_icon_group_setting_morningcall_pressed_1280,
						R.drawable.metroui_icon_group_setting_morningcall_pressed_1280,
						R.drawable.metroui_icon_group_setting_morningcall_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(),
						ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), (6000 + 50 + 1),
						R.drawable.metroui_icon_group_setting_morningcall_normal,
						R.drawable.metroui_icon_group_setting_morningcall_pressed,
						R.drawable.metroui_icon_group_setting_morningcall_pressed,
						R.drawable.metroui_icon_group_setting_morningcall_pressed);
			}
			// *** 6071 : 달력
			if(Common.SCREEN_TYPE == 2) {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(),
						ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), (6000 + 70 + 1),
						R.drawable.metroui_icon_group_setting_calendar_normal_1280,
						R.drawable.metroui_icon_group_setting_calendar_pressed_1280,
						R.drawable.metroui_icon_group_setting_calendar_pressed_1280,
						R.drawable.metroui_icon_group_setting_calendar_pressed_1280);
			} else {
				table.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(),
						ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), (6000 + 70 + 1),
						R.drawable.metroui_icon_group_setting_calendar_normal,
						R.drawable.metroui_icon_group_setting_calendar_pressed,
						R.drawable.metroui_icon_group_setting_calendar_pressed,
						R.drawable.metroui_icon_group_setting_calendar_pressed);

			}

			// *** 6111 : 설정(모바일 기기 등록/제어), 비인터넷 세대는 사용 불가
			if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable) {
				if (Common.SCREEN_TYPE == 2) {
					// Needs both nMobileDeviceRegEnable equal to 1 and bNonInternetSupportEnable
					// false.
					table.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(),
							ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), (6000 + 110 + 1),
							R.drawable.metroui_icon_group_setting_regimobiledevice_normal_1280,
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280,
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280,
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(),
							ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), (6000 + 110 + 1),
							R.drawable.metroui_icon_group_setting_regimobiledevice_normal,
							R.drawable.metroui_icon_group_setting_regimobiledevice_normal_1280,
							R.drawable.metroui_icon_group_setting_regimobiledevice_normal_1280,
							R.drawable.metroui_icon_group_setting_regimobiledevice_normal_1280);
				}
			}

			// *** 6121 : 설정(재실센서정보)
			if(nOccupancySensorEnable == 1) {
				if(Common.SCREEN_TYPE == 2) {
					// The occupancy sensor drawables use the metroui_icon_setting_ prefix without
					// _group_, unlike every other entry here.
					table.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(),
							ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), (6000 + 120 + 1),
							R.drawable.metroui_icon_setting_occupancysensor_normal_1280,
							R.drawable.metroui_icon_setting_occupancysensor_pressed_1280,
							R.drawable.metroui_icon_setting_occupancysensor_pressed_1280,
							R.drawable.metroui_icon_setting_occupancysensor_pressed_1280);
				} else {
					table.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(),
							ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), (6000 + 120 + 1),
							R.drawable.metroui_icon_setting_occupancysensor_normal,
							R.drawable.metroui_icon_setting_occupancysensor_pressed,
							R.drawable.metroui_icon_setting_occupancysensor_pressed,
							R.drawable.metroui_icon_setting_occupancysensor_pressed);
				}
			}

		} catch (RuntimeException e) {
            // Any runtime failure lands here, such as a null strElevEnable or a short
            // naLightEnable, and the partial table is discarded. This path does not write a Log.e
            // line.
            LogUtil.errorLogInfo("","IconManager",e);
			table = null;
		} catch (Exception e) { // 기타 예외 처리
			Log.e("IconManager", "[Exception] setWallpadFunction_IHN1040()");
            LogUtil.errorLogInfo("","IconManager",e);
			// Checked exceptions end the same way, with null returned.
			table = null;
		}
		
		// Null after any failure, otherwise the filled table; a partly built table is never
		// returned.
		return table;
	}

}
