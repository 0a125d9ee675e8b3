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

    /**
     * 기능 별 아이콘 테이블 설정(IHN1010GL)
     * @return 아이콘 테이블, 오류 시 null
     */
    private DataClasses.IconInfoTable setWallpadFunction_IHN1010GL()
    {
        Log.i("IconManager", "[setWallpadFunction_IHN1010GL] ========== START ==========");

        try {
            // clearTable runs on the new table before any entries are added.
            DataClasses.IconInfoTable iconTable = new DataClasses.IconInfoTable();

            // 기존 테이블 초기화
            iconTable.clearTable();

            // contains() matches the marker anywhere in the string. A null strElevEnable throws,
            // and the method returns null, so the field must be set before this runs.
            if (strElevEnable.contains("사용함")) {
                iconTable.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),
                        ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(),
                        8011,
                        R.drawable.icon_add_elevator_normal, R.drawable.icon_add_elevator_pressed, R.drawable.icon_add_elevator_pressed, R.drawable.icon_add_elevator_pressed);
            }
            // 일괄소등사용 체크
            if (naAllLightOffEnable[0] == 1) {
                // 기기 타입 체크
                if (naAllLightOffEnable[1] == 21) {
                    iconTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);

                } else if (naAllLightOffEnable[1] == 22) {
                    iconTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);

                } else if (naAllLightOffEnable[1] == 25) {
                    iconTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);

                } else if (naAllLightOffEnable[1] == 26) {
                    iconTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);

                } else {
                    // 지원하지 않는 기기 타입
                    Log.w("IconManager", "[setWallpadFunction_IHN1010GL] Not supported devicetype!!  naAllLightOffEnable[1] = " + naAllLightOffEnable[1]);
                }
            }

            // 방문 통화
            iconTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),
                    ID.ICONS.MENUS.TALK_FRONT.getNameKR(),
                    3011,
                    R.drawable.icon_talk_front_normal, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed);
            // 이웃세대 호출
            iconTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(),
                    ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(),
                    3031,
                    R.drawable.icon_talk_neighbor_normal, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed);
            // Guard call is always added, with no flag.
            iconTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),
                    ID.ICONS.MENUS.TALK_GUARD.getNameKR(),
                    3041,
                    R.drawable.icon_talk_guard_normal, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed);
            // 외부발신
            iconTable.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(),
                    ID.ICONS.MENUS.TALK_PHONE.getNameKR(),
                    3051,
                    R.drawable.icon_talk_phone_normal, R.drawable.icon_talk_phone_pressed, R.drawable.icon_talk_phone_pressed, R.drawable.icon_talk_phone_pressed);
            // 통화리스트
            iconTable.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(),
                    ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(),
                    3061,
                    R.drawable.icon_talk_callhistory_normal, R.drawable.icon_talk_callhistory_pretssed, R.drawable.icon_talk_callhistory_pretssed, R.drawable.icon_talk_callhistory_pretssed);
            // 사진열람 (방문이력사진)
            iconTable.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),
                    ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(),
                    3071,
                    R.drawable.icon_talk_visitorpicture_normal, R.drawable.icon_talk_visitorpicture_pressed, R.drawable.icon_talk_visitorpicture_pressed, R.drawable.icon_talk_visitorpicture_pressed);
            // 조명제어
            iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),
                    ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(),
                    1014,
                    R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);

            // 사용여부에 따른 메뉴 추가
            if (nThermostatEnable == 1) {
                // Thermostat is enabled only at value 1; 0 or other values hide it.
                iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),
                        ID.ICONS.MENUS.CTRL_HEATING.getNameKR(),
                        1021,
                        R.drawable.icon_ctrl_heating_normal, R.drawable.icon_ctrl_heating_pressed, R.drawable.icon_ctrl_heating_pressed, R.drawable.icon_ctrl_heating_pressed);
            }
            if (nGasValveEnable == 1) {
                iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),
                        ID.ICONS.MENUS.CTRL_GAS.getNameKR(),
                        1031,
                        R.drawable.icon_ctrl_gas_normal, R.drawable.icon_ctrl_gas_pressed, R.drawable.icon_ctrl_gas_pressed, R.drawable.icon_ctrl_gas_pressed);
            }
            // Boolean flags such as this one are added whenever true.
            if (bCookTopOutletEnable) {
                iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),
                        ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(),
                        1111,
                        R.drawable.icon_ctrl_cooktopoutlet_normal, R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed);
            }
            // Door lock is always added, independent of any flag.
            iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(),
                    ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(),
                    1042,
                    R.drawable.icon_ctrl_doorlock_normal, R.drawable.icon_ctrl_doorlock_pressed, R.drawable.icon_ctrl_doorlock_pressed, R.drawable.icon_ctrl_doorlock_pressed);

            // naVentilEnable may be null here; the null check skips ventilation instead of
            // throwing.
            if (naVentilEnable != null && naVentilEnable[0] == 1) {
                iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(),
                        ID.ICONS.MENUS.CTRL_VENT.getNameKR(),
                        1061,
                        R.drawable.icon_ctrl_ventilation_normal, R.drawable.icon_ctrl_ventilation_pressed, R.drawable.icon_ctrl_ventilation_pressed, R.drawable.icon_ctrl_ventilation_pressed);
            }
            // Enabled only at value 2, unlike the thermostat and gas flags, which use 1.
            if (nAirQualityEnable == 2) {
                iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(),
                        ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(),
                        1091,
                        R.drawable.icon_ctrl_airquality_normal, R.drawable.icon_ctrl_airquality_pressed, R.drawable.icon_ctrl_airquality_pressed, R.drawable.icon_ctrl_airquality_pressed);
            }

            if (bElecCooktopEnable) {
                iconTable.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(),
                        ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(),
                        1101,
                        R.drawable.icon_ctrl_eleccooktop_normal, R.drawable.icon_ctrl_eleccooktop_pressed, R.drawable.icon_ctrl_eleccooktop_pressed, R.drawable.icon_ctrl_eleccooktop_pressed);
            }

            // 생활기능
            // 공지사항
            iconTable.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(),
                    ID.ICONS.MENUS.ADD_NOTICE.getNameKR(),
                    5011,
                    R.drawable.icon_add_notice_normal, R.drawable.icon_add_notice_pressed, R.drawable.icon_add_notice_pressed, R.drawable.icon_add_notice_pressed);

            // 비인터넷 환경 지원 관련 미지원 기능
            if (!bNonInternetSupportEnable) {
                // 날씨확인
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(),
                        ID.ICONS.MENUS.ADD_WEATHER.getNameKR(),
                        5021,
                        R.drawable.icon_add_weather_normal, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed);
            }

            // 메모장
            iconTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(),
                    ID.ICONS.MENUS.ADD_MEMO.getNameKR(),
                    5031,
                    R.drawable.icon_add_memo_normal, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed);

            // E-Frame(이미지뷰어)
            if (!bNonInternetSupportEnable) {
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(),
                        ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(),
                        5041,
                        R.drawable.icon_add_eframe_normal, R.drawable.icon_add_eframe_pressed, R.drawable.icon_add_eframe_pressed, R.drawable.icon_add_eframe_pressed);
            }

            // 일정관리
            if (!bNonInternetSupportEnable) {
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(),
                        ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(),
                        5051,
                        R.drawable.icon_add_schedule_normal, R.drawable.icon_add_schedule_pressed, R.drawable.icon_add_schedule_pressed, R.drawable.icon_add_schedule_pressed);
            }

            // 관리기능
            // CCTV 모니터링
            if (nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(),
                        ID.ICONS.MENUS.ADD_CCTV.getNameKR(),
                        5061,
                        R.drawable.icon_add_cctv_normal, R.drawable.icon_add_cctv_pressed, R.drawable.icon_add_cctv_pressed, R.drawable.icon_add_cctv_pressed);
            }
            // 주차위치
            if (nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(),
                        ID.ICONS.MENUS.ADD_PARKING.getNameKR(),
                        5071,
                        R.drawable.icon_add_parking_normal, R.drawable.icon_add_parking_pressed, R.drawable.icon_add_parking_pressed, R.drawable.icon_add_parking_pressed);
            }
            // 주차장출입 (방문차량 리스트 조회)
            iconTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(),
                    ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(),
                    5081,
                    R.drawable.icon_add_parkinglist_normal, R.drawable.icon_add_parkinglist_pressed, R.drawable.icon_add_parkinglist_pressed, R.drawable.icon_add_parkinglist_pressed);
            // 전기차충전
            if (nElecVehicleChargingEnable == 2) {
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(),
                        ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(),
                        5141,
                        R.drawable.icon_add_electriccar_normal, R.drawable.icon_add_electriccar_pressed, R.drawable.icon_add_electriccar_pressed, R.drawable.icon_add_electriccar_pressed);
            }
            // 세대간 소음이력조회
            if (nInterFloorNoiseSensorEnable == 1) {
                // Noise history uses a different (metroui) drawable set from most entries.
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(),
                        ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(),
                        5151,
                        R.drawable.metroui_icon_group_add_interlayernoisehistory_normal, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
                        R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
            }

            // 방문차량등록
            if (bVisitedVehicleEnable) {
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(),
                        ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(),
                        5161,
                        R.drawable.icon_add_visitedvehicleregi_normal, R.drawable.icon_add_visitedvehicleregi_pressed, R.drawable.icon_add_visitedvehicleregi_pressed, R.drawable.icon_add_visitedvehicleregi_pressed);
            }

            if (bBandLocationEnable) {
                iconTable.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(),
                        ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(),
                        5171,
                        R.drawable.icon_add_bandlocation_normal, R.drawable.icon_add_bandlocation_pressed, R.drawable.icon_add_bandlocation_pressed, R.drawable.icon_add_bandlocation_pressed);
            }

            // 보안기능
            // 외출(재실) 설정
            iconTable.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),
                    ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(),
                    4011,
                    R.drawable.icon_security_setarmed_normal, R.drawable.icon_security_setarmed_pressed, R.drawable.icon_security_setarmed_pressed, R.drawable.icon_security_setarmed_pressed);
            // 자동방범연동
            iconTable.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(),
                    ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(),
                    4021,
                    R.drawable.metroui_icon_group_security_link_normal, R.drawable.metroui_icon_group_security_link_pressed,
                    R.drawable.metroui_icon_group_security_link_pressed, R.drawable.metroui_icon_group_security_link_pressed);

            // 출입기록
            if (naFrontCamInfoEnable[0] == 1 && (naFrontCamInfoEnable[1] == 53
                    || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56)) {
                iconTable.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(),
                        ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(),
                        4031,
                        R.drawable.icon_security_accesshistory_normal, R.drawable.icon_security_accesshistory_pressed, R.drawable.icon_security_accesshistory_pressed, R.drawable.icon_security_accesshistory_pressed);
            }

            // Detail 56 is in both this set and the access-history set. With 56, both icons can
            // appear, provided bStrangerRecordingEnable is also true. Codes 57 and 58 give only
            // the visitor-video icon.
            if (naFrontCamInfoEnable[0] == 1 && (naFrontCamInfoEnable[1] == 56
                    || naFrontCamInfoEnable[1] == 57 || naFrontCamInfoEnable[1] == 58)) {
                // 낯선사람녹화 영상 - 해당 메뉴가 켜져 있는 경우에만 활성화
                if (bStrangerRecordingEnable) {
                    // Depends on both the front-cam detail code and this recording setting.
                    iconTable.addIconInfo(ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID(),
                            ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getNameKR(),
                            4041,
                            R.drawable.icon_security_visitorvideo_normal, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed);
                }
            }
            // 원격검침
            if (bRemoteMeterEnable) {
                // Numbers 2021 and 2051 belong to the two energy entries.
                iconTable.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),
                        ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(),
                        2021,
                        R.drawable.icon_energy_remotemeter_normal, R.drawable.icon_energy_remotemeter_pressed, R.drawable.icon_energy_remotemeter_pressed, R.drawable.icon_energy_remotemeter_pressed);

                iconTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(),
                        ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(),
                        2051,
                        R.drawable.icon_energy_consumption_normal, R.drawable.icon_energy_consumption_pressed, R.drawable.icon_energy_consumption_pressed, R.drawable.icon_energy_consumption_pressed);

            }

            // 환경설정
            // 설정
            iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),
                    ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(),
                    6011,
                    R.drawable.icon_setting_config_normal, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed);

            // 청소모드
            iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(),
                    ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(),
                    6021,
                    R.drawable.icon_setting_screenclean_normal, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed);

            // PW변경
            iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(),
                    ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(),
                    6031,
                    R.drawable.icon_setting_pw_normal, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed);

            // 모닝콜
            iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(),
                    ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(),
                    6051,
                    R.drawable.icon_setting_morningcall_normal, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed);

            // 공동현관(스마트카드/스마트키/스마트밴드)
            if (naFrontCamInfoEnable != null && naFrontCamInfoEnable[0] == 1) {
                // Partitions the same 53/59/56 set as access history. Those codes go to the
                // key-type branch. All other codes are checked for 52 (access card) or 51 (basic,
                // no icon); anything else is only logged.
                if (naFrontCamInfoEnable[1] != 53 && naFrontCamInfoEnable[1] != 59 && naFrontCamInfoEnable[1] != 56) {
                    if (naFrontCamInfoEnable[1] == 52) {
                        iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(),
                                ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(),
                                6062,
                                R.drawable.icon_setting_accesscard_normal, R.drawable.icon_setting_accesscard_pressed, R.drawable.icon_setting_accesscard_pressed, R.drawable.icon_setting_accesscard_pressed);
                    } else if (naFrontCamInfoEnable[1] == 51) {
                        Log.w("IconManager", "[setWallpadFunction_IHN1010GL] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
                    } else {
                        Log.w("IconManager", "[setWallpadFunction_IHN1010GL] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
                    }
                } else {
                    // Smart key (62) and smart band (63) share number 6061. The else-if chain
                    // ensures at most one of them is added. naKeyType[0] must be 1 for either.
                    if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 62) {
                        iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTKEY.getID(),
                                ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(),
                                6061,
                                R.drawable.icon_setting_smartkey_normal, R.drawable.icon_setting_smartkey_pressed, R.drawable.icon_setting_smartkey_pressed, R.drawable.icon_setting_smartkey_pressed);
                    } else if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
                        iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(),
                                ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(),
                                6061,
                                R.drawable.icon_setting_smartband_normal, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed);
                    } else if (naKeyType[1] == 61) {
                        Log.w("IconManager", "[setWallpadFunction_IHN1010GL] SmartKey and SmartBand is not activated");
                    } else {
                        Log.w("IconManager", "[setWallpadFunction_IHN1010GL] naKeyType[1] is not available!! -> " + naKeyType[1]);
                    }
                }
            }

            // 달력
            iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(),
                    6071, R.drawable.icon_setting_calendar_normal, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed);

            // 모바일 기기 등록
            if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable) {
                iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(),
                        6111, R.drawable.icon_setting_regimobiledevice_normal, R.drawable.icon_setting_regimobiledevice_pressed,
                        R.drawable.icon_setting_regimobiledevice_pressed, R.drawable.icon_setting_regimobiledevice_pressed);
            }

            if (nOccupancySensorEnable == 1) {
                iconTable.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(),
                        ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(),
                        6121,
                        R.drawable.icon_setting_occupancysensor_normal, R.drawable.icon_setting_occupancysensor_pressed,
                        R.drawable.icon_setting_occupancysensor_pressed, R.drawable.icon_setting_occupancysensor_pressed);
            }

            // Reached only when every field access above succeeded.
            return iconTable;
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "IconManager", e);
        }
        catch (Exception exception) {
            Log.e("IconManager", "[Exception] setWallpadFunction_IHN1010GL()");
            LogUtil.errorLogInfo("", "IconManager", exception);
        }
        // Reached only after one of the handlers has logged the error.
        return null;
    }
}
