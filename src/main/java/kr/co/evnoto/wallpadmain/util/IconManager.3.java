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

    /**
     * 메트로 UI용 아이콘 테이블을 만든다.
     * - SCREEN_TYPE 2 에서는 _1280 아이콘을 사용
     */
    private DataClasses.IconInfoTable setWallpadFunction_MetroUX() {
        // The two branches build the same menu from the same fields. They differ in drawable size,
        // the gas and cooktop-outlet rule, the key-type rule and the guard street lamp. In the
        // SCREEN_TYPE 2 branch every entry uses _1280 drawables except the parking list, which
        // uses the default size. With nDistributionPanelType == 1, the smart panel, smart light
        // and smart outlet entries are added together. A change to one flag's rule has to be made
        // in both branches to keep them alike.
        Log.i("IconManager","[setWallpadFunction_MetroUX] ========== START ==========");

        try {
            DataClasses.IconInfoTable iconInfoTable = new DataClasses.IconInfoTable();
            iconInfoTable.clearTable();

            // Only SCREEN_TYPE equal to 2 takes the _1280 drawables. Every other value takes the
            // default-size branch below.
            if( Common.SCREEN_TYPE == 2)
            {
                // 엘리베이터
                String strValue = strElevEnable;
                if (strValue != null) {
                    // Substring match, so any value containing this text enables the elevator
                    // entry. A null value hides it.
                    if (strValue.contains("사용함")) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),
                                ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 3011,
                                R.drawable.metroui_icon_group_add_elevator_normal_1280,
                                R.drawable.metroui_icon_group_add_elevator_pressed_1280,
                                R.drawable.metroui_icon_group_add_elevator_pressed_1280,
                                R.drawable.metroui_icon_group_add_elevator_pressed_1280);
                    }
                }
                // 소등
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                        ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_ctrl_lightsout_normal_1280,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280);

                // 출입문영상 추가
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),
                        ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_talk_front_normal_1280,
                        R.drawable.metroui_icon_group_talk_front_pressed_1280,
                        R.drawable.metroui_icon_group_talk_front_pressed_1280,
                        R.drawable.metroui_icon_group_talk_front_pressed_1280);
                //커뮤니티
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(),
                        ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,
                        R.drawable.metroui_icon_group_talk_neighbor_normal_1280,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed_1280,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed_1280,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed_1280);
                //경비실
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),
                        ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
                        R.drawable.metroui_icon_group_talk_guard_normal_1280,
                        R.drawable.metroui_icon_group_talk_guard_pressed_1280,
                        R.drawable.metroui_icon_group_talk_guard_pressed_1280,
                        R.drawable.metroui_icon_group_talk_guard_pressed_1280);
                //외부전화
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(),
                        ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051,
                        R.drawable.metroui_icon_group_talk_pstn_normal_1280,
                        R.drawable.metroui_icon_group_talk_pstn_pressed_1280,
                        R.drawable.metroui_icon_group_talk_pstn_pressed_1280,
                        R.drawable.metroui_icon_group_talk_pstn_pressed_1280);
                //통화이력
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(),
                        ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061,
                        R.drawable.metroui_icon_group_talk_callhistory_normal_1280,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed_1280,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed_1280,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed_1280);
                //방문객사진
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),
                        ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071,
                        R.drawable.metroui_icon_group_talk_visitorpicture_normal_1280,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280);

                // bCtrlUse gates the whole home-control group: lighting, heating, gas or cooktop
                // outlet, aircon, door lock, ventilation, air quality and electric cooktop. When
                // it is false, none of their own flags matter.
                if (bCtrlUse) {
                    // 조명 (일부 모델은 거실등 아이콘만 표시)
                    if (Version.getModelType() == 31100
                            || Version.getModelType() == 31500
                            || Version.getModelType() == 31170
                            || Version.getModelType() == 31570
                            || Version.getModelType() == 31630) {

                        // For the listed model types, only the living-room light entry (1011) is
                        // added. naLightEnable and bMultiSWOutlet are not consulted, so those
                        // models never get the outlet entry. Version.getModelType() is called
                        // again for each comparison.
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(),
                                ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(), 1011,
                                R.drawable.metroui_icon_group_ctrl_light_normal_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280);
                    } else {
                        // naLightEnable[0] == 1 enables lighting, and naLightEnable[1] selects the
                        // variant. Code 11 adds CTRL_LIGHT with 1013. Code 12 adds it with 1014
                        // and is the only path to the outlet entry. Any other code adds no light
                        // entry and only logs. The null test protects index 0, but index 1 is read
                        // whenever index 0 is 1, so the array needs two entries in that case.
                        if (naLightEnable != null && naLightEnable[0] == 1) {
                            if (naLightEnable[1] == 11) {
                                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
                                        ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013,
                                        R.drawable.metroui_icon_group_ctrl_light_normal_1280,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed_1280);
                            } else if (naLightEnable[1] == 12) {
                                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
                                        ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014,
                                        R.drawable.metroui_icon_group_ctrl_light_normal_1280,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed_1280);

                                // Example: naLightEnable {1, 12} with bMultiSWOutlet true adds
                                // CTRL_LIGHT (1014) and then CTRL_OUTLET (1051). {1, 11} with the
                                // same flag adds CTRL_LIGHT (1013) alone.
                                if (bMultiSWOutlet == true) {
                                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(),
                                            ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,
                                            R.drawable.metroui_icon_group_ctrl_outlet_normal_1280,
                                            R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280,
                                            R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280,
                                            R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280);
                                }
                            } else {
                                Log.w("IconManager", "[setWallpadFunction_MetroUX] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
                            }
                        }
                    }

                    // 난방
                    if (nThermostatEnable == 1) {
                        // nThermostatEnable must be exactly 1. The int default 0 hides heating.
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),
                                ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021,
                                R.drawable.metroui_icon_group_ctrl_heating_normal_1280,
                                R.drawable.metroui_icon_group_ctrl_heating_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_heating_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_heating_pressed_1280);
                    }

                    //가스 또는 인덕션전원차단기
                    if (nGasValveEnable == 1) {
                        // In this layout the cooktop outlet and the gas valve share one slot. Both
                        // require nGasValveEnable == 1, and bCookTopOutletEnable then picks the
                        // cooktop outlet (1111) in place of the gas entry (1031). If
                        // nGasValveEnable is anything other than 1, neither entry appears, even
                        // with bCookTopOutletEnable true.
                        if (bCookTopOutletEnable == true) {
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),
                                    ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111,
                                    R.drawable.metroui_icon_group_ctrl_cooktopoutlet_normal_1280,
                                    R.drawable.metroui_icon_group_ctrl_cooktopoutlet_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_cooktopoutlet_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_cooktopoutlet_pressed_1280);
                        } else {
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),
                                    ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031,
                                    R.drawable.metroui_icon_group_ctrl_gas_normal_1280,
                                    R.drawable.metroui_icon_group_ctrl_gas_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_gas_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_gas_pressed_1280);
                        }
                    }

                    if( checkAirconUsage()) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getID(),
                                ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getNameKR(), 1071,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_normal_1280,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_pressed_1280);
                    }

                    // Only index 0 of naDoorlockEnable is read. A null array hides the door-lock
                    // entry rather than failing the build.
                    if (naDoorlockEnable != null) {
                        if (naDoorlockEnable[0] == 1) {
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(),
                                    ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_normal_1280,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280);
                        }
                    }

                    // Only index 0 of naVentilEnable is read. A null array hides ventilation
                    // rather than failing the build.
                    if (naVentilEnable != null) {
                        if(naVentilEnable[0] == 1) {
                            // 환기
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(),
                                    ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_normal_1280,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280);
                        }
                    }

                    // 대기질(대기질센서 사용유무)
                    if (nAirQualityEnable == 2) {
                        // Air quality uses 2 as its "on" value, unlike heating and gas, which use
                        // 1. A value of 1 hides this entry, and so does the int default 0.
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(),
                                ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091,
                                R.drawable.metroui_icon_group_ctrl_airquality_normal_1280,
                                R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280);
                    }

                    // 전기쿠킹오브사용유무(전기인덕션 사용유무)
                    if (bElecCooktopEnable) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(),
                                ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_normal_1280,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280);
                    }

                }

                // 공지
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(),
                        ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011,
                        R.drawable.metroui_icon_group_add_notice_normal_1280,
                        R.drawable.metroui_icon_group_add_notice_pressed_1280,
                        R.drawable.metroui_icon_group_add_notice_pressed_1280,
                        R.drawable.metroui_icon_group_add_notice_pressed_1280);
                // 날씨
                if (bNonInternetSupportEnable == false) {
                    // Weather, e-frame, schedule and remote control all follow
                    // bNonInternetSupportEnable. The online calendar entry further down is added
                    // unconditionally in both layouts.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(),
                            ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,
                            R.drawable.metroui_icon_group_add_weather_normal_1280,
                            R.drawable.metroui_icon_group_add_weather_pressed_1280,
                            R.drawable.metroui_icon_group_add_weather_pressed_1280,
                            R.drawable.metroui_icon_group_add_weather_pressed_1280);
                }
                // 메모
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(),
                        ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
                        R.drawable.metroui_icon_group_add_memo_normal_1280,
                        R.drawable.metroui_icon_group_add_memo_pressed_1280,
                        R.drawable.metroui_icon_group_add_memo_pressed_1280,
                        R.drawable.metroui_icon_group_add_memo_pressed_1280);
                // 전자액자
                if (bNonInternetSupportEnable == false) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(),
                            ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041,
                            R.drawable.metroui_icon_group_add_eframe_normal_1280,
                            R.drawable.metroui_icon_group_add_eframe_pressed_1280,
                            R.drawable.metroui_icon_group_add_eframe_pressed_1280,
                            R.drawable.metroui_icon_group_add_eframe_pressed_1280);
                }
                // 일정관리
                if (bNonInternetSupportEnable == false) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(),
                            ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051,
                            R.drawable.metroui_icon_group_add_scheduler_normal_1280,
                            R.drawable.metroui_icon_group_add_scheduler_pressed_1280,
                            R.drawable.metroui_icon_group_add_scheduler_pressed_1280,
                            R.drawable.metroui_icon_group_add_scheduler_pressed_1280);
                }

                // CCTV
                // CCTV는 nCCTVMonitoringEnable값이 없을 때도 표시한다.
                if (nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
                    // 0 is treated like 2, so an unset value (the int default) still shows CCTV.
                    // Only 1, or any value other than 0 and 2, hides it.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(),
                            ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061,
                            R.drawable.metroui_icon_group_add_cctv_normal_1280,
                            R.drawable.metroui_icon_group_add_cctv_pressed_1280,
                            R.drawable.metroui_icon_group_add_cctv_pressed_1280,
                            R.drawable.metroui_icon_group_add_cctv_pressed_1280);
                }

                // 주차장찾기 ( nParkingLocationEnable값이 없을 때도 표시한다.)
                if (nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {
                    // As with CCTV, an unset 0 still shows parking location; only 1, or any value
                    // other than 0 and 2, hides it.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(),
                            ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071,
                            R.drawable.metroui_icon_group_add_parking_normal_1280,
                            R.drawable.metroui_icon_group_add_parking_pressed_1280,
                            R.drawable.metroui_icon_group_add_parking_pressed_1280,
                            R.drawable.metroui_icon_group_add_parking_pressed_1280);
                }

                // 주차장검색(찾고자하는 차량번호 검색)
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(),
                        ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081,
                        R.drawable.metroui_icon_group_add_parkinglist_normal,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed);

                // Only 2 shows the EV-charging entry. Unlike CCTV and parking, an unset 0 hides
                // it.
                if (nElecVehicleChargingEnable == 2) {    // 전기차현황
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(),
                            ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141,
                            R.drawable.metroui_icon_group_add_electricvehicle_normal_1280,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280);
                }

                // 층간 소음 이력
                if (nInterFloorNoiseSensorEnable == 1) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(),
                            ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_normal_1280,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280);
                }

                // 외부차량등록
                if( bVisitedVehicleEnable == true ) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(),
                            ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_normal_1280,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280);
                }

                // 지정밴드위치조회
                if( bBandLocationEnable == true ) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(),
                            ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171,
                            R.drawable.metroui_icon_group_add_bandlocation_normal_1280,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed_1280,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed_1280,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed_1280);
                }

                // 즉시경비
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),
                        ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,
                        R.drawable.metroui_icon_group_security_setarmed_normal_1280,
                        R.drawable.metroui_icon_group_security_setarmed_pressed_1280,
                        R.drawable.metroui_icon_group_security_setarmed_pressed_1280,
                        R.drawable.metroui_icon_group_security_setarmed_pressed_1280);

                // Device link (4021) follows bCtrlUse like the control group, even though it sits
                // among the security entries.
                if (bCtrlUse) {
                    // 기기연동
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(),
                            ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021,
                            R.drawable.metroui_icon_group_security_link_normal_1280,
                            R.drawable.metroui_icon_group_security_link_pressed_1280,
                            R.drawable.metroui_icon_group_security_link_pressed_1280,
                            R.drawable.metroui_icon_group_security_link_pressed_1280);
                }

                // Indexes naFrontCamInfoEnable directly, so the array must be non-null and hold at
                // least two entries by the time this runs. Otherwise the exception is caught at
                // the end of the method, and the caller gets null instead of a table. Index 0
                // equal to 1 marks the front camera as present, and index 1 holds its type code.
                // Codes 53, 59 and 56 add the access-history entry (4031).
                if (naFrontCamInfoEnable[0] == 1 &&
                        (naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56)) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(),
                            ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(), 4031,
                            R.drawable.metroui_icon_group_security_accesshistory_normal_1280,
                            R.drawable.metroui_icon_group_security_accesshistory_pressed_1280,
                            R.drawable.metroui_icon_group_security_accesshistory_pressed_1280,
                            R.drawable.metroui_icon_group_security_accesshistory_pressed_1280);
                }
                // Code 56 passes both this test and the one above, so a type-56 camera gets access
                // history and visitor video together. Visitor video also needs
                // bStrangerRecordingEnable, and codes 57 and 58 give visitor video alone. Example:
                // {1, 57} with bStrangerRecordingEnable false adds neither entry; {1, 56} with it
                // true adds 4031 and then 4041.
                if (naFrontCamInfoEnable[0] == 1 &&
                        (naFrontCamInfoEnable[1] == 56 || naFrontCamInfoEnable[1] == 57 || naFrontCamInfoEnable[1] == 58) && bStrangerRecordingEnable) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID(),
                            ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getNameKR(), 4041,
                            R.drawable.metroui_icon_group_security_visitorvideo_normal_1280,
                            R.drawable.metroui_icon_group_security_visitorvideo_pressed_1280,
                            R.drawable.metroui_icon_group_security_visitorvideo_pressed_1280,
                            R.drawable.metroui_icon_group_security_visitorvideo_pressed_1280);
                }

                // 스마트 에너지
                if (nDistributionPanelType == 1) {
                    // 스마트 분전반
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTPANEL.getID(),
                            ID.ICONS.MENUS.ENERGY_SMARTPANEL.getNameKR(), 2061,
                            R.drawable.metroui_icon_group_energy_smartpanel_normal_1280,
                            R.drawable.metroui_icon_group_energy_smartpanel_pressed_1280,
                            R.drawable.metroui_icon_group_energy_smartpanel_pressed_1280,
                            R.drawable.metroui_icon_group_energy_smartpanel_pressed_1280);

                    // 스마트 전등
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getID(),
                            ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getNameKR(), 2071,
                            R.drawable.metroui_icon_group_energy_smartlight_normal_1280,
                            R.drawable.metroui_icon_group_energy_smartlight_pressed_1280,
                            R.drawable.metroui_icon_group_energy_smartlight_pressed_1280,
                            R.drawable.metroui_icon_group_energy_smartlight_pressed_1280);

                    // 스마트 콘센트
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getID(),
                            ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getNameKR(), 2081,
                            R.drawable.metroui_icon_group_energy_smartoutlet_normal_1280,
                            R.drawable.metroui_icon_group_energy_smartoutlet_pressed_1280,
                            R.drawable.metroui_icon_group_energy_smartoutlet_pressed_1280,
                            R.drawable.metroui_icon_group_energy_smartoutlet_pressed_1280);
                }

                // 원격검침
                if (bRemoteMeterEnable == true) {    // 원격검침 사용일때
                    // bRemoteMeterEnable adds two entries together: remote metering (2021) and
                    // energy consumption (2051). Energy consumption has no flag of its own.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),
                            ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021,
                            R.drawable.metroui_icon_group_energy_remotemeter_normal_1280,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280);
                    // 에너지사용량
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(),
                            ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_normal_1280,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280);
                }


                // 환경설정
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),
                        ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
                        R.drawable.metroui_icon_group_setting_config_normal_1280,
                        R.drawable.metroui_icon_group_setting_config_pressed_1280,
                        R.drawable.metroui_icon_group_setting_config_pressed_1280,
                        R.drawable.metroui_icon_group_setting_config_pressed_1280);
                // 화면청소
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(),
                        ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
                        R.drawable.metroui_icon_group_setting_screenclean_normal_1280,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed_1280,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed_1280,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed_1280);

                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(),
                        ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
                        R.drawable.metroui_icon_group_setting_pw_normal_1280,
                        R.drawable.metroui_icon_group_setting_pw_pressed_1280,
                        R.drawable.metroui_icon_group_setting_pw_pressed_1280,
                        R.drawable.metroui_icon_group_setting_pw_pressed_1280);

                // Home-Net 모닝콜
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(),
                        ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
                        R.drawable.metroui_icon_group_setting_morningcall_normal_1280,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed_1280,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed_1280,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed_1280);

                // Key-entry rules differ between the layouts. Here, camera codes 53 and 59 fall
                // back to the smart key (6061) for any key type other than 63, including a null
                // naKeyType. The default layout requires key type 62 for the smart key. Example:
                // naFrontCamInfoEnable {1, 53} with naKeyType {1, 64} adds the smart key here, but
                // in the other layout it only logs a warning.
                if( naFrontCamInfoEnable != null && naFrontCamInfoEnable[0] == 1 ) {
                    // Camera code 56 does not take this branch; it is handled just below and can
                    // only yield the smart band.
                    if (naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59) {
                        // 스마트밴드가 아니면 스마트키 아이콘을 표시
                        if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {    // 스마트밴드(Smartband) Ble 장치
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(),
                                    ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131,
                                    R.drawable.metroui_icon_group_setting_smartband_normal_1280,
                                    R.drawable.metroui_icon_group_setting_smartband_pressed_1280,
                                    R.drawable.metroui_icon_group_setting_smartband_pressed_1280,
                                    R.drawable.metroui_icon_group_setting_smartband_pressed_1280);
                        } else {    // 스마트키
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTKEY.getID(),
                                    ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(), 6061,
                                    R.drawable.metroui_icon_group_setting_smartkey_normal_1280,
                                    R.drawable.metroui_icon_group_setting_smartkey_pressed_1280,
                                    R.drawable.metroui_icon_group_setting_smartkey_pressed_1280,
                                    R.drawable.metroui_icon_group_setting_smartkey_pressed_1280);
                        }
                    }
                    else if (naFrontCamInfoEnable[1] == 56) {    // 스마트 IoT 도어캠일 때
                        // A type-56 camera in this layout offers only the smart band (6131). Any
                        // other key type adds no key entry and logs a warning. That warning reads
                        // naKeyType[1], so naKeyType must hold two entries whenever a type-56
                        // camera is configured without key type 63.
                        if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(),
                                    ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131,
                                    R.drawable.metroui_icon_group_setting_smartband_normal_1280,
                                    R.drawable.metroui_icon_group_setting_smartband_pressed_1280,
                                    R.drawable.metroui_icon_group_setting_smartband_pressed_1280,
                                    R.drawable.metroui_icon_group_setting_smartband_pressed_1280);
                        }
                        else {
                            Log.w("IconManager", "[setWallpadFunction_MetroUX] Smart IoT Doorcam suppots only Smartband(BLE)!! naKeyType[1] is not available!! -> " + naKeyType[1]);
                        }
                    }
                    else if (naFrontCamInfoEnable[1] == 52) {    // 스마트카드(RFID) 장치
                        // Code 52 gives the access-card entry (6062); naKeyType is not read on
                        // this path.
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(),
                                ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(), 6062,
                                R.drawable.metroui_icon_group_setting_accesscard_normal_1280,
                                R.drawable.metroui_icon_group_setting_accesscard_pressed_1280,
                                R.drawable.metroui_icon_group_setting_accesscard_pressed_1280,
                                R.drawable.metroui_icon_group_setting_accesscard_pressed_1280);
                    } else if (naFrontCamInfoEnable[1] == 51)  // 기본형 출입문 카메라
                    {
                        // Code 51 adds no key, band or card entry; it only logs.
                        Log.w("IconManager", "[setWallpadFunction_MetroUX] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
                    } else {
                        Log.w("IconManager", "[setWallpadFunction_MetroUX] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
                    }
                }

                //온라인 캘린더 item
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(),
                        ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
                        R.drawable.metroui_icon_group_setting_calendar_normal_1280,
                        R.drawable.metroui_icon_group_setting_calendar_pressed_1280,
                        R.drawable.metroui_icon_group_setting_calendar_pressed_1280,
                        R.drawable.metroui_icon_group_setting_calendar_pressed_1280);
                // 모바일기기 등록여부 (원격제어)
                if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable ) {
                    // nMobileDeviceRegEnable uses 1 for "on", following its field encoding. The
                    // entry is also hidden whenever bNonInternetSupportEnable is true, even if
                    // registration is enabled.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(),
                            ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_normal_1280,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280);
                }
                // 재실감지(부재모드설정)
                if (nOccupancySensorEnable == 1) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(),
                            ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121,
                            R.drawable.metroui_icon_setting_occupancysensor_normal_1280,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed_1280,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed_1280,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed_1280);
                }

            }
            else {
                // 엘리베이터
                String strValue = strElevEnable;
                if (strValue != null) {
                    // Substring match; a null or non-matching value hides the elevator entry.
                    if (strValue.contains("사용함")) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),
                                ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 3011,
                                R.drawable.metroui_icon_group_add_elevator_normal,
                                R.drawable.metroui_icon_group_add_elevator_pressed,
                                R.drawable.metroui_icon_group_add_elevator_pressed,
                                R.drawable.metroui_icon_group_add_elevator_pressed);
                    }
                }
                // 소등
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                        ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_ctrl_lightsout_normal,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed);

                // 출입문영상 추가
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),
                        ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_talk_front_normal,
                        R.drawable.metroui_icon_group_talk_front_pressed,
                        R.drawable.metroui_icon_group_talk_front_pressed,
                        R.drawable.metroui_icon_group_talk_front_pressed);
                //커뮤니티
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(),
                        ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,
                        R.drawable.metroui_icon_group_talk_neighbor_normal,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed);
                //경비실
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),
                        ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
                        R.drawable.metroui_icon_group_talk_guard_normal,
                        R.drawable.metroui_icon_group_talk_guard_pressed,
                        R.drawable.metroui_icon_group_talk_guard_pressed,
                        R.drawable.metroui_icon_group_talk_guard_pressed);
                //외부전화
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(),
                        ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051,
                        R.drawable.metroui_icon_group_talk_pstn_normal,
                        R.drawable.metroui_icon_group_talk_pstn_pressed,
                        R.drawable.metroui_icon_group_talk_pstn_pressed,
                        R.drawable.metroui_icon_group_talk_pstn_pressed);
                //통화이력
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(),
                        ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061,
                        R.drawable.metroui_icon_group_talk_callhistory_normal,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed);
                //방문객사진
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),
                        ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071,
                        R.drawable.metroui_icon_group_talk_visitorpicture_normal,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed);

                // Same gate as the SCREEN_TYPE 2 layout. When bCtrlUse is false, every control
                // entry is skipped regardless of its own flag.
                if (bCtrlUse) {
                    // 조명 (일부 모델은 거실등 아이콘만 표시)
                    if (Version.getModelType() == 31100
                            || Version.getModelType() == 31500
                            || Version.getModelType() == 31170
                            || Version.getModelType() == 31570
                            || Version.getModelType() == 31630) {

                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(),
                                ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(), 1011,
                                R.drawable.metroui_icon_group_ctrl_light_normal,
                                R.drawable.metroui_icon_group_ctrl_light_pressed,
                                R.drawable.metroui_icon_group_ctrl_light_pressed,
                                R.drawable.metroui_icon_group_ctrl_light_pressed);
                    } else {

                        // Same rule as the SCREEN_TYPE 2 layout: index 0 equal to 1 enables
                        // lighting, and index 1 picks 11 or 12. Only 12 can add the outlet entry.
                        if (naLightEnable != null && naLightEnable[0] == 1) {

                            if (naLightEnable[1] == 11) {

                                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
                                        ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013,
                                        R.drawable.metroui_icon_group_ctrl_light_normal,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed);

                            } else if (naLightEnable[1] == 12) {

                                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
                                        ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014,
                                        R.drawable.metroui_icon_group_ctrl_light_normal,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed,
                                        R.drawable.metroui_icon_group_ctrl_light_pressed);

                                // The outlet entry is reachable only through light code 12 on
                                // models outside the list above.
                                if (bMultiSWOutlet == true) {

                                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(),
                                            ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,
                                            R.drawable.metroui_icon_group_ctrl_outlet_normal,
                                            R.drawable.metroui_icon_group_ctrl_outlet_pressed,
                                            R.drawable.metroui_icon_group_ctrl_outlet_pressed,
                                            R.drawable.metroui_icon_group_ctrl_outlet_pressed);

                                }
                            } else {
                                Log.w("IconManager", "[setWallpadFunction_MetroUX] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
                            }
                        }
                    }

                    // 난방
                    if (nThermostatEnable == 1) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),
                                ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021,
                                R.drawable.metroui_icon_group_ctrl_heating_normal,
                                R.drawable.metroui_icon_group_ctrl_heating_pressed,
                                R.drawable.metroui_icon_group_ctrl_heating_pressed,
                                R.drawable.metroui_icon_group_ctrl_heating_pressed);
                    }

                    //가스
                    if (nGasValveEnable == 1) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),
                                ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031,
                                R.drawable.metroui_icon_group_ctrl_gas_normal,
                                R.drawable.metroui_icon_group_ctrl_gas_pressed,
                                R.drawable.metroui_icon_group_ctrl_gas_pressed,
                                R.drawable.metroui_icon_group_ctrl_gas_pressed);
                    }

                    // In this layout the cooktop outlet does not depend on the gas valve. With
                    // nGasValveEnable == 1 and bCookTopOutletEnable true, both the gas entry
                    // (1031) and the cooktop-outlet entry (1111) are added. With nGasValveEnable
                    // == 0, the cooktop outlet still appears when its flag is true.
                    if (bCookTopOutletEnable) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),
                                ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111,
                                R.drawable.metroui_icon_group_ctrl_cooktopoutlet_normal,
                                R.drawable.metroui_icon_group_ctrl_cooktopoutlet_pressed,
                                R.drawable.metroui_icon_group_ctrl_cooktopoutlet_pressed,
                                R.drawable.metroui_icon_group_ctrl_cooktopoutlet_pressed);
                    }

                    if( checkAirconUsage()) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getID(),
                                ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getNameKR(), 1071,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_normal,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_pressed,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_pressed,
                                R.drawable.metroui_icon_group_ctrl_systemaircon_pressed);
                    }

                    // Only index 0 of naDoorlockEnable is read. A null array hides the door-lock
                    // entry rather than failing the build.
                    if (naDoorlockEnable != null) {
                        if (naDoorlockEnable[0] == 1) {
                            // 도어락
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(),
                                    ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_normal,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
                                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed);
                        }
                    }

                    // Only index 0 of naVentilEnable is read. A null array hides ventilation
                    // rather than failing the build.
                    if (naVentilEnable != null) {
                        if (naVentilEnable[0] == 1) {
                            // 환기
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(),
                                    ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_normal,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
                                    R.drawable.metroui_icon_group_ctrl_ventilation_pressed);
                        }
                    }

                    // 대기질(대기질센서 사용유무)
                    if (nAirQualityEnable == 2) {
                        // Air quality shows only for 2. A value of 1, or an unset 0, hides it.
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(),
                                ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091,
                                R.drawable.metroui_icon_group_ctrl_airquality_normal,
                                R.drawable.metroui_icon_group_ctrl_airquality_pressed,
                                R.drawable.metroui_icon_group_ctrl_airquality_pressed,
                                R.drawable.metroui_icon_group_ctrl_airquality_pressed);
                    }

                    // 전기쿠킹오브사용유무(전기인덕션 사용유무)
                    if (bElecCooktopEnable) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(),
                                ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_normal,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                                R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);
                    }
                }


                // 공지
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(),
                        ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011,
                        R.drawable.metroui_icon_group_add_notice_normal,
                        R.drawable.metroui_icon_group_add_notice_pressed,
                        R.drawable.metroui_icon_group_add_notice_pressed,
                        R.drawable.metroui_icon_group_add_notice_pressed);
                // 날씨
                if (bNonInternetSupportEnable == false) {
                    // Hidden when bNonInternetSupportEnable is true, like e-frame, schedule and
                    // remote control. The online calendar entry is added regardless.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(),
                            ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,
                            R.drawable.metroui_icon_group_add_weather_normal,
                            R.drawable.metroui_icon_group_add_weather_pressed,
                            R.drawable.metroui_icon_group_add_weather_pressed,
                            R.drawable.metroui_icon_group_add_weather_pressed);
                }
                // 메모
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(),
                        ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
                        R.drawable.metroui_icon_group_add_memo_normal,
                        R.drawable.metroui_icon_group_add_memo_pressed,
                        R.drawable.metroui_icon_group_add_memo_pressed,
                        R.drawable.metroui_icon_group_add_memo_pressed);
                // 전자액자
                if (bNonInternetSupportEnable == false) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(),
                            ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041,
                            R.drawable.metroui_icon_group_add_eframe_normal,
                            R.drawable.metroui_icon_group_add_eframe_pressed,
                            R.drawable.metroui_icon_group_add_eframe_pressed,
                            R.drawable.metroui_icon_group_add_eframe_pressed);
                }
                // 일정관리
                if (bNonInternetSupportEnable == false) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(),
                            ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051,
                            R.drawable.metroui_icon_group_add_scheduler_normal,
                            R.drawable.metroui_icon_group_add_scheduler_pressed,
                            R.drawable.metroui_icon_group_add_scheduler_pressed,
                            R.drawable.metroui_icon_group_add_scheduler_pressed);
                }

                // CCTV
                // CCTV는 nCCTVMonitoringEnable값이 없을 때도 표시한다.
                if (nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
                    // As in the other layout, 0 and 2 show CCTV and only other values hide it.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(),
                            ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061,
                            R.drawable.metroui_icon_group_add_cctv_normal,
                            R.drawable.metroui_icon_group_add_cctv_pressed,
                            R.drawable.metroui_icon_group_add_cctv_pressed,
                            R.drawable.metroui_icon_group_add_cctv_pressed);
                }

                // 주차장찾기 ( nParkingLocationEnable값이 없을 때도 표시한다.)
                if (nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {
                    // 0 and 2 show parking location, so an unset value still shows it.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(),
                            ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071,
                            R.drawable.metroui_icon_group_add_parking_normal,
                            R.drawable.metroui_icon_group_add_parking_pressed,
                            R.drawable.metroui_icon_group_add_parking_pressed,
                            R.drawable.metroui_icon_group_add_parking_pressed);
                }

                // 주차장검색(찾고자하는 차량번호 검색)
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(),
                        ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081,
                        R.drawable.metroui_icon_group_add_parkinglist_normal,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed);

                // Only 2 shows the EV-charging entry; an unset 0 hides it.
                if (nElecVehicleChargingEnable == 2) {    // 전기차현황
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(),
                            ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141,
                            R.drawable.metroui_icon_group_add_electricvehicle_normal,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed);
                }

                if (nInterFloorNoiseSensorEnable == 1) {    // 층간 소음 이력
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(),
                            ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_normal,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
                }

                // 외부차량등록
                if( bVisitedVehicleEnable == true ) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(),
                            ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_normal,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed);
                }

                // 지정밴드위치조회
                if( bBandLocationEnable == true ) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(),
                            ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171,
                            R.drawable.metroui_icon_group_add_bandlocation_normal,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed);
                }

                // 방범가로등
                if( bGuardingStreetLamp == true ) {
                    // Only the default layout offers the guard street-lamp entry; the SCREEN_TYPE
                    // 2 branch never reads bGuardingStreetLamp.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_GUARDINGSTREETLAMP.getID(),
                            ID.ICONS.MENUS.ADD_GUARDINGSTREETLAMP.getNameKR(), 5181,
                            R.drawable.metroui_icon_group_add_guardingstreetlamp_normal,
                            R.drawable.metroui_icon_group_add_guardingstreetlamp_pressed,
                            R.drawable.metroui_icon_group_add_guardingstreetlamp_pressed,
                            R.drawable.metroui_icon_group_add_guardingstreetlamp_pressed);
                }

                // 즉시경비
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),
                        ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,
                        R.drawable.metroui_icon_group_security_setarmed_normal,
                        R.drawable.metroui_icon_group_security_setarmed_pressed,
                        R.drawable.metroui_icon_group_security_setarmed_pressed,
                        R.drawable.metroui_icon_group_security_setarmed_pressed);

                // Device link follows bCtrlUse, the same flag that gates the control group.
                if (bCtrlUse) {
                    // 기기연동
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(),
                            ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021,
                            R.drawable.metroui_icon_group_security_link_normal,
                            R.drawable.metroui_icon_group_security_link_pressed,
                            R.drawable.metroui_icon_group_security_link_pressed,
                            R.drawable.metroui_icon_group_security_link_pressed);
                }

                // Same rule as the SCREEN_TYPE 2 layout: naFrontCamInfoEnable is indexed directly,
                // so it must hold two entries here, or the whole build returns null. Codes 53, 59
                // and 56 add access history.
                if (naFrontCamInfoEnable[0] == 1 &&
                        (naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56)) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(),
                            ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(), 4031,
                            R.drawable.metroui_icon_group_security_accesshistory_normal,
                            R.drawable.metroui_icon_group_security_accesshistory_pressed,
                            R.drawable.metroui_icon_group_security_accesshistory_pressed,
                            R.drawable.metroui_icon_group_security_accesshistory_pressed);
                }

                // A type-56 camera passes both this test and the one above. Visitor video for 56,
                // 57 or 58 also needs bStrangerRecordingEnable.
                if (naFrontCamInfoEnable[0] == 1 &&
                        (naFrontCamInfoEnable[1] == 56 || naFrontCamInfoEnable[1] == 57 || naFrontCamInfoEnable[1] == 58) && bStrangerRecordingEnable) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID(),
                            ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getNameKR(), 4041,
                            R.drawable.metroui_icon_group_security_visitorvideo_normal,
                            R.drawable.metroui_icon_group_security_visitorvideo_pressed,
                            R.drawable.metroui_icon_group_security_visitorvideo_pressed,
                            R.drawable.metroui_icon_group_security_visitorvideo_pressed);
                }

                // 스마트 에너지
                if (nDistributionPanelType == 1) {
                    // 스마트 분전반
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTPANEL.getID(),
                            ID.ICONS.MENUS.ENERGY_SMARTPANEL.getNameKR(), 2061,
                            R.drawable.metroui_icon_group_energy_smartpanel_normal,
                            R.drawable.metroui_icon_group_energy_smartpanel_pressed,
                            R.drawable.metroui_icon_group_energy_smartpanel_pressed,
                            R.drawable.metroui_icon_group_energy_smartpanel_pressed);

                    // 스마트 전등
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getID(),
                            ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getNameKR(), 2071,
                            R.drawable.metroui_icon_group_energy_smartlight_normal,
                            R.drawable.metroui_icon_group_energy_smartlight_pressed,
                            R.drawable.metroui_icon_group_energy_smartlight_pressed,
                            R.drawable.metroui_icon_group_energy_smartlight_pressed);

                    // 스마트 콘센트
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getID(),
                            ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getNameKR(), 2081,
                            R.drawable.metroui_icon_group_energy_smartoutlet_normal,
                            R.drawable.metroui_icon_group_energy_smartoutlet_pressed,
                            R.drawable.metroui_icon_group_energy_smartoutlet_pressed,
                            R.drawable.metroui_icon_group_energy_smartoutlet_pressed);
                }

                // 원격검침
                if (bRemoteMeterEnable == true) {    // 원격검침 사용일때
                    // Remote metering and energy consumption appear or disappear together under
                    // bRemoteMeterEnable.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),
                            ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021,
                            R.drawable.metroui_icon_group_energy_remotemeter_normal,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed);
                    // 에너지사용량
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(),
                            ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_normal,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed);
                }


                // 환경설정
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),
                        ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
                        R.drawable.metroui_icon_group_setting_config_normal,
                        R.drawable.metroui_icon_group_setting_config_pressed,
                        R.drawable.metroui_icon_group_setting_config_pressed,
                        R.drawable.metroui_icon_group_setting_config_pressed);
                // 화면청소
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(),
                        ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
                        R.drawable.metroui_icon_group_setting_screenclean_normal,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed);

                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(),
                        ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
                        R.drawable.metroui_icon_group_setting_pw_normal,
                        R.drawable.metroui_icon_group_setting_pw_pressed,
                        R.drawable.metroui_icon_group_setting_pw_pressed,
                        R.drawable.metroui_icon_group_setting_pw_pressed);
                // Home-Net 모닝콜
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(),
                        ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
                        R.drawable.metroui_icon_group_setting_morningcall_normal,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed);

                if( naFrontCamInfoEnable != null )
                {
                    if (naFrontCamInfoEnable[0] == 1) {
                        if (naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56)
                        {
                            // In this layout camera codes 53, 59 and 56 are handled alike. Key
                            // type 62 gives the smart key, 63 gives the smart band, and 61 gives
                            // neither. The 62 and 63 tests also require naKeyType[0] to be 1, but
                            // the later 61 test and the warning read naKeyType[1] without checking
                            // index 0 or null. So naKeyType must be a non-null array of at least
                            // two entries whenever those later branches are reached.
                            if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 62) { // 스마트키 (SmartPhone(BLE))
                                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTKEY.getID(),
                                        ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(), 6061,
                                        R.drawable.metroui_icon_group_setting_smartkey_normal,
                                        R.drawable.metroui_icon_group_setting_smartkey_pressed,
                                        R.drawable.metroui_icon_group_setting_smartkey_pressed,
                                        R.drawable.metroui_icon_group_setting_smartkey_pressed);
                            }
                            else if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {    // 스마트밴드(Smartband) Ble 장치
                                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(),
                                        ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131,
                                        R.drawable.metroui_icon_group_setting_smartband_normal,
                                        R.drawable.metroui_icon_group_setting_smartband_pressed,
                                        R.drawable.metroui_icon_group_setting_smartband_pressed,
                                        R.drawable.metroui_icon_group_setting_smartband_pressed);
                            }
                            else if (naKeyType[1] == 61) {
                                // 스마트키, 스마트밴드 모두 쓰지 않는 경우
                                Log.w("IconManager", "[setWallpadFunction_MetroUX] SmartKey and SmartBand is not activated");
                            }
                            else {
                                // Reached for any key type other than 61, 62 or 63, and also for
                                // 62 or 63 when naKeyType[0] is not 1. No key entry is added in
                                // that case.
                                Log.w("IconManager", "[setWallpadFunction_MetroUX] naKeyType[1] is not available!! -> " + naKeyType[1]);
                            }
                        } else if (naFrontCamInfoEnable[1] == 52) {    // 스마트카드(RFID) 장치
                            // Code 52 gives the access-card entry (6062) instead of any key entry;
                            // naKeyType is not consulted.
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(),
                                    ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(), 6062,
                                    R.drawable.metroui_icon_group_setting_accesscard_normal,
                                    R.drawable.metroui_icon_group_setting_accesscard_pressed,
                                    R.drawable.metroui_icon_group_setting_accesscard_pressed,
                                    R.drawable.metroui_icon_group_setting_accesscard_pressed);
                        } else if (naFrontCamInfoEnable[1] == 51)  // 기본형 출입문 카메라
                        {
                            // Code 51 adds no key, band or card entry; it only logs.
                            Log.w("IconManager", "[setWallpadFunction_MetroUX] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
                        } else {
                            Log.w("IconManager", "[setWallpadFunction_MetroUX] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
                        }
                    }
                }


                //온라인 캘린더 item
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(),
                        ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
                        R.drawable.metroui_icon_group_setting_calendar_normal,
                        R.drawable.metroui_icon_group_setting_calendar_pressed,
                        R.drawable.metroui_icon_group_setting_calendar_pressed,
                        R.drawable.metroui_icon_group_setting_calendar_pressed);
                // 모바일기기 등록여부 (원격제어)
                if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable ) {    // 모바일 기기 등록 사용일때
                    // Needs nMobileDeviceRegEnable == 1 and bNonInternetSupportEnable false
                    // together.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(),
                            ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_normal,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed);
                }
                // 재실감지(부재모드설정)
                if (nOccupancySensorEnable == 1) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(),
                            ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121,
                            R.drawable.metroui_icon_setting_occupancysensor_normal,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed);
                }
            }

            // Returns the table that was filled. The null returns below come only from the catch
            // blocks.
            return iconInfoTable;
        }
        catch( RuntimeException r ) {
            LogUtil.errorLogInfo("","IconManager",r);
            return null;
        }
        catch( Exception e ){
            Log.e("IconManager", "[Exception] setWallpadFunction_MetroUX()");
            LogUtil.errorLogInfo("","IconManager",e);
            return null;
        }
    }

}
