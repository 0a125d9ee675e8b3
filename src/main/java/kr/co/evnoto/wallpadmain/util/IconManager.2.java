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

    // 설정된 기능에 따라 월패드 메뉴 아이콘 테이블을 구성한다 (실패 시 null)
    private DataClasses.IconInfoTable setWallpadFunction() {
        Log.i("IconManager", "[setWallpadFunction] ========== START ==========");
        try {
            DataClasses.IconInfoTable iconInfoTable = new DataClasses.IconInfoTable();
            iconInfoTable.clearTable();

            // 메인
            // - 엘리베이터 설정이 사용함으로 설정되어 있으면 메인을 추가한다
            if((strElevEnable != null) && (strElevEnable.contains("사용함") == true)){
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011, R.drawable.icon_add_elevator_normal, R.drawable.icon_add_elevator_pressed, R.drawable.icon_add_elevator_pressed, R.drawable.icon_add_elevator_pressed);
            }
            // 일괄소등
            if(naAllLightOffEnable[0] == 1){
                // Types 27, 21, 22, 25 and 26 all add the identical entry. Any other type only
                // logs a warning, so a new type needs a branch here to get the icon.
                if(naAllLightOffEnable[1] == 27){
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);
                }else if(naAllLightOffEnable[1] == 21){
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);
                }else if(naAllLightOffEnable[1] == 22){
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);
                }else if(naAllLightOffEnable[1] == 25){
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);
                }else if(naAllLightOffEnable[1] == 26){
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);
                }else{
                    Log.w("IconManager", "[setWallpadFunction] Not supported devicetype!!  naAllLightOffEnable[1] = " + naAllLightOffEnable[1]);
                }
            }
            // 커뮤니케이션
            // - 방문자 ( 프론트, 세대, 경비실, 전화, 이력, 사진 )
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011, R.drawable.icon_talk_front_normal, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed);
            // The talk entries are added on every configuration, with no setting check.
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031, R.drawable.icon_talk_neighbor_normal, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.icon_talk_guard_normal, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051, R.drawable.icon_talk_phone_normal, R.drawable.icon_talk_phone_pressed, R.drawable.icon_talk_phone_pressed, R.drawable.icon_talk_phone_pressed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(),3061, R.drawable.icon_talk_callhistory_normal, R.drawable.icon_talk_callhistory_pretssed, R.drawable.icon_talk_callhistory_pretssed, R.drawable.icon_talk_callhistory_pretssed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(),3071, R.drawable.icon_talk_visitorpicture_normal, R.drawable.icon_talk_visitorpicture_pressed, R.drawable.icon_talk_visitorpicture_pressed, R.drawable.icon_talk_visitorpicture_pressed);

            // 조명 및 플러그
            // - 아래 모델들은 (1구)거실 조명으로 표현 함
            if ((Version.getModelType() != 31100) && (Version.getModelType() != 31500) && (Version.getModelType() != 31170) && (Version.getModelType() != 31570) && (Version.getModelType() != 31630)) {
                if(naLightEnable != null && naLightEnable[0] == 1) {
                    // Types 12 and 16 share code 1014. Type 12 may also add the outlet icon; type
                    // 16 never does.
                    if(naLightEnable[1] == 11) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                    } else if(naLightEnable[1] == 12) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                        // CTRL_OUTLET with 1051 is also added when nDistributionPanelType is 2.
                        // With both settings on, addIconInfo is called twice for the same ID.
                        if(bMultiSWOutlet) {
                            iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051, R.drawable.icon_ctrl_outlet_normal, R.drawable.icon_ctrl_outlet_pressed, R.drawable.icon_ctrl_outlet_pressed, R.drawable.icon_ctrl_outlet_pressed);
                        }
                    } else if(naLightEnable[1] == 15) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1016, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                    } else if(naLightEnable[1] == 16) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                    } else if(naLightEnable[1] == 19) {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1017, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                        // Unlike type 12, type 19 always adds the outlet icon, with its own code
                        // 1052, whatever bMultiSWOutlet says.
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1052, R.drawable.icon_ctrl_outlet_normal, R.drawable.icon_ctrl_outlet_pressed, R.drawable.icon_ctrl_outlet_pressed, R.drawable.icon_ctrl_outlet_pressed);
                    } else {
                        Log.w("IconManager", "[setWallpadFunction] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
                    }
                }
            } else {
                // Only the shown name differs between these branches. With value 2 the CTRL_LIGHT
                // name is shown under the CTRL_LIVINGLIGHT ID; ID, code and drawables are the same
                // either way.
                if(Common.CurrentDistributionPanelType == 2) {   // nDistributionPanelType == 1 ---> 스마트분전반, nDistributionPanelType == 2 ---> 스마트아웃렛
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1011, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                } else {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(), ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(), 1011, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                }
            }
            if(nThermostatEnable == 1) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021, R.drawable.icon_ctrl_heating_normal, R.drawable.icon_ctrl_heating_pressed, R.drawable.icon_ctrl_heating_pressed, R.drawable.icon_ctrl_heating_pressed);
            }
            if(nGasValveEnable == 1) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031, R.drawable.icon_ctrl_gas_normal, R.drawable.icon_ctrl_gas_pressed, R.drawable.icon_ctrl_gas_pressed, R.drawable.icon_ctrl_gas_pressed);
            }
            if (bCookTopOutletEnable) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111, R.drawable.icon_ctrl_cooktopoutlet_normal, R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed);
            }
            if (checkAirconUsage()) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getID(), ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getNameKR(), 1071, R.drawable.icon_systemaircon_normal, R.drawable.icon_systemaircon_pressed, R.drawable.icon_systemaircon_pressed, R.drawable.icon_systemaircon_pressed);
            }
            // > nShadingEnable == 0 ---> 미사용, > nShadingEnable == 1 ---> 커튼, > nShadingEnable == 2 ---> 롤스크린
            if(nShadingEnable != 0) {
                String strName = ID.ICONS.MENUS.CTRL_CURTAIN.getNameKR();
                if(nShadingEnable == 2) {
                    strName = "롤스크린";
                }
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_CURTAIN.getID(), strName, 1081, R.drawable.icon_curtain_normal, R.drawable.icon_curtain_pressed, R.drawable.icon_curtain_pressed, R.drawable.icon_curtain_pressed);
            }
            // A null array here just leaves the icon out, unlike naAllLightOffEnable and
            // naFrontCamInfoEnable.
            if(naDoorlockEnable != null && naDoorlockEnable[0] == 1) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042, R.drawable.icon_ctrl_doorlock_normal, R.drawable.icon_ctrl_doorlock_pressed, R.drawable.icon_ctrl_doorlock_pressed, R.drawable.icon_ctrl_doorlock_pressed);
            }
            // 환기 장치 > naVentilEnable[0] == 1 이면 사용
            if(naVentilEnable != null && naVentilEnable[0] == 1) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061, R.drawable.icon_ctrl_ventilation_normal, R.drawable.icon_ctrl_ventilation_pressed, R.drawable.icon_ctrl_ventilation_pressed, R.drawable.icon_ctrl_ventilation_pressed);
            }
            if(nAirQualityEnable == 2) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091, R.drawable.icon_ctrl_airquality_normal, R.drawable.icon_ctrl_airquality_pressed, R.drawable.icon_ctrl_airquality_pressed, R.drawable.icon_ctrl_airquality_pressed);
            }
            if(bElecCooktopEnable) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101, R.drawable.icon_ctrl_eleccooktop_normal, R.drawable.icon_ctrl_eleccooktop_pressed, R.drawable.icon_ctrl_eleccooktop_pressed, R.drawable.icon_ctrl_eleccooktop_pressed);
            }

            // 생활 및 이벤트
            if(bNotice) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011, R.drawable.icon_add_notice_normal, R.drawable.icon_add_notice_pressed, R.drawable.icon_add_notice_pressed, R.drawable.icon_add_notice_pressed);
            }
            if(bNonInternetSupportEnable == false) {    // 인터넷 미지원 여부
                if(bWeather) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021, R.drawable.icon_add_weather_normal, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed);
                }
            }
            if(bMemo) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031, R.drawable.icon_add_memo_normal, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed);
            }
            if(bNonInternetSupportEnable == false) {    // 인터넷 미지원 여부
                if(bAutoPicture) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041, R.drawable.icon_add_eframe_normal, R.drawable.icon_add_eframe_pressed, R.drawable.icon_add_eframe_pressed, R.drawable.icon_add_eframe_pressed);
                }
            }
            if(bNonInternetSupportEnable == false) {    // 인터넷 미지원 여부
                if(bScedule) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051, R.drawable.icon_add_schedule_normal, R.drawable.icon_add_schedule_pressed, R.drawable.icon_add_schedule_pressed, R.drawable.icon_add_schedule_pressed);
                }
            }
            if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061, R.drawable.icon_add_cctv_normal, R.drawable.icon_add_cctv_pressed, R.drawable.icon_add_cctv_pressed, R.drawable.icon_add_cctv_pressed);
            }
            if(nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071, R.drawable.icon_add_parking_normal, R.drawable.icon_add_parking_pressed, R.drawable.icon_add_parking_pressed, R.drawable.icon_add_parking_pressed);
            }
            // The parking list is added on every configuration, independent of
            // nParkingLocationEnable.
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081, R.drawable.icon_add_parkinglist_normal, R.drawable.icon_add_parkinglist_pressed, R.drawable.icon_add_parkinglist_pressed, R.drawable.icon_add_parkinglist_pressed);
            // nElecVehicleChargingEnable == 2 일 때 전기자동차 충전 사용
            if(nElecVehicleChargingEnable == 2) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(), ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141, R.drawable.icon_add_electriccar_normal, R.drawable.icon_add_electriccar_pressed, R.drawable.icon_add_electriccar_pressed, R.drawable.icon_add_electriccar_pressed);
            }
            if(nInterFloorNoiseSensorEnable == 1) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151, R.drawable.metroui_icon_group_add_interlayernoisehistory_normal, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
            }
            // bVisitedVehicleEnable ---> 방문차량등록 사용
            if(bVisitedVehicleEnable) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161, R.drawable.icon_add_visitedvehicleregi_normal, R.drawable.icon_add_visitedvehicleregi_pressed, R.drawable.icon_add_visitedvehicleregi_pressed, R.drawable.icon_add_visitedvehicleregi_pressed);
            }
            // bBandLocationEnable ---> 밴드 위치 정보 사용
            if(bBandLocationEnable) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171, R.drawable.icon_add_bandlocation_normal, R.drawable.icon_add_bandlocation_pressed, R.drawable.icon_add_bandlocation_pressed, R.drawable.icon_add_bandlocation_pressed);
            }
            // 보안(방범 및 출입)
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011, R.drawable.icon_security_setarmed_normal, R.drawable.icon_security_setarmed_pressed, R.drawable.icon_security_setarmed_pressed, R.drawable.icon_security_setarmed_pressed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021, R.drawable.icon_ctrl_devicelink_normal, R.drawable.icon_ctrl_devicelink_pressed, R.drawable.icon_ctrl_devicelink_pressed, R.drawable.icon_ctrl_devicelink_pressed);
            // - 방문자 영상 녹화 관련 설정에 따른 내역 확인 (bStrangerRecordingEnable)
            if(naFrontCamInfoEnable[0] == 1) {
                if ((naFrontCamInfoEnable[1] == 53) || (naFrontCamInfoEnable[1] == 59) || (naFrontCamInfoEnable[1] == 56)){
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(), ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(), 4031, R.drawable.icon_security_accesshistory_normal, R.drawable.icon_security_accesshistory_pressed, R.drawable.icon_security_accesshistory_pressed, R.drawable.icon_security_accesshistory_pressed);
                }
            }
            if(naFrontCamInfoEnable[0] == 1) {
                // Visitor video needs both a camera type of 56, 57 or 58 and
                // bStrangerRecordingEnable. Either condition alone adds nothing.
                if (((naFrontCamInfoEnable[1] == 56) || (naFrontCamInfoEnable[1] == 57) || (naFrontCamInfoEnable[1] == 58)) && (bStrangerRecordingEnable == true)) {
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID(), ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getNameKR(), 4041, R.drawable.icon_security_visitorvideo_normal, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed);
                }
            }
            // > nDistributionPanelType : 스마트차단기 유형(0:미설정, 1:원격스마트분전반, 2:스마트아울렛(멀티탭))
            if(nDistributionPanelType == 1){
            // > 분전반 제어 정보 화면
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTPANEL.getID(), ID.ICONS.MENUS.ENERGY_SMARTPANEL.getNameKR(), 2061, R.drawable.icon_energy_smartpanel_normal, R.drawable.icon_energy_smartpanel_pressed, R.drawable.icon_energy_smartpanel_pressed, R.drawable.icon_energy_smartpanel_pressed);
            // > 조명 제어 정보 화면
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getID(), ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getNameKR(), 2071, R.drawable.icon_energy_smartlight_normal, R.drawable.icon_energy_smartlight_pressed, R.drawable.icon_energy_smartlight_pressed, R.drawable.icon_energy_smartlight_pressed);
            // > 아울렛(멀티탭) 제어 정보 화면
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getID(), ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getNameKR(), 2081, R.drawable.icon_energy_smartoutlet_normal, R.drawable.icon_energy_smartoutlet_pressed, R.drawable.icon_energy_smartoutlet_pressed, R.drawable.icon_energy_smartoutlet_pressed);
            } else if(nDistributionPanelType == 2) {
                // Type 2 adds the outlet under the CTRL_OUTLET ID but with the energy smart-outlet
                // drawables. Type 0, or any value besides 1 and 2, adds no panel icons.
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051, R.drawable.icon_energy_smartoutlet_normal, R.drawable.icon_energy_smartoutlet_pressed, R.drawable.icon_energy_smartoutlet_pressed, R.drawable.icon_energy_smartoutlet_pressed);
            }

            if(bRemoteMeterEnable) {
                // Remote metering adds two icons together, the meter and the consumption screen.
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021, R.drawable.icon_energy_remotemeter_normal, R.drawable.icon_energy_remotemeter_pressed, R.drawable.icon_energy_remotemeter_pressed, R.drawable.icon_energy_remotemeter_pressed);
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051, R.drawable.icon_energy_consumption_normal, R.drawable.icon_energy_consumption_pressed, R.drawable.icon_energy_consumption_pressed, R.drawable.icon_energy_consumption_pressed);
            }

            // 설정
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.icon_setting_config_normal, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021, R.drawable.icon_setting_screenclean_normal, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031, R.drawable.icon_setting_pw_normal, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed);
            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051, R.drawable.icon_setting_morningcall_normal, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed);
            if ((naFrontCamInfoEnable != null) && (naFrontCamInfoEnable[0] == 1)) {
                if ((naFrontCamInfoEnable[1] == 53) || (naFrontCamInfoEnable[1] == 59)) {     // IoT 도어캠
                    // Flag 1 with key type 63 switches the key menu from smart key to smart band.
                    // Any other key setting, including a null naKeyType, falls back to the smart
                    // key icon.
                    if ((naKeyType != null) && (naKeyType[0] == 1) && (naKeyType[1] == 63)) {     // 도어락 연동 스마트키 설정(BLE스마트키)
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(), ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131, R.drawable.icon_setting_smartband_normal, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed);
                    } else {
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTKEY.getID(), ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(),6061, R.drawable.icon_setting_smartkey_normal, R.drawable.icon_setting_smartkey_pressed, R.drawable.icon_setting_smartkey_pressed, R.drawable.icon_setting_smartkey_pressed);
                    }
                } else if (naFrontCamInfoEnable[1] == 56) {   // Smart IoT 도어캠 (Smartband(BLE)만 지원)
                    // Type 56 has no smart key fallback. Without key type 63 no key menu is added
                    // at all, and the log prints "null" rather than indexing a null naKeyType.
                    if ((naKeyType != null) && (naKeyType[0] == 1) && (naKeyType[1] == 63)) {     // 도어락 연동 스마트키 설정(BLE스마트키)
                        iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(), ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131, R.drawable.icon_setting_smartband_normal, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed);
                    } else {
                        Log.w("IconManager", "[setWallpadFunction] Smart IoT Doorcam suppots only Smartband(BLE)!! naKeyType[1] is not available!! -> " + (naKeyType != null ? naKeyType[1] : "null"));
                    }
                } else if (naFrontCamInfoEnable[1] == 52) {    // 출입카드(RF카드) 연동
                    // Access card type 52 adds its icon without looking at naKeyType.
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(), ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(), 6062, R.drawable.icon_setting_accesscard_normal, R.drawable.icon_setting_accesscard_pressed, R.drawable.icon_setting_accesscard_pressed, R.drawable.icon_setting_accesscard_pressed);
                } else if (naFrontCamInfoEnable[1] == 51)    {     // 기본형 현관 카메라
                    // The basic camera (51) adds no key menu; the warning is its only effect.
                    Log.w("IconManager", "[setWallpadFunction] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
                }  else {
                    Log.w("IconManager", "[setWallpadFunction] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
                }
            }

            iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071, R.drawable.icon_setting_calendar_normal, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed);
            // 원격제어 ---> nMobileDeviceRegEnable == 1 ---> 사용
            if(nMobileDeviceRegEnable == 1) {
                // Remote control needs both nMobileDeviceRegEnable equal to 1 and
                // bNonInternetSupportEnable false.
                if(bNonInternetSupportEnable == false) {    // 인터넷 미지원 여부
                    iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111, R.drawable.icon_setting_regimobiledevice_normal, R.drawable.icon_setting_regimobiledevice_pressed, R.drawable.icon_setting_regimobiledevice_pressed, R.drawable.icon_setting_regimobiledevice_pressed);
                }
            }
            if (nOccupancySensorEnable == 1) {
                iconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121, R.drawable.icon_setting_occupancysensor_normal, R.drawable.icon_setting_occupancysensor_pressed, R.drawable.icon_setting_occupancysensor_pressed, R.drawable.icon_setting_occupancysensor_pressed);
            }
            return iconInfoTable;
        } catch (RuntimeException re) {
            // Both handlers return null, so the caller never gets a partly built table and has to
            // handle null. A RuntimeException is logged only through LogUtil; any other exception
            // also gets a Log.e line.
            LogUtil.errorLogInfo("", "IconManager", re);
            return null;
        } catch (Exception e) {
            Log.e("IconManager", "[Exception] setWallpadFunction()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
}
