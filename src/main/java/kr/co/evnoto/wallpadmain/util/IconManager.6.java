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

    /**
     * 월패드 타입 구분 : IHND101
     *
     * @return IconInfoTable 월패드 기능에 맞게 메뉴를 구성한 테이블
     */
    private DataClasses.IconInfoTable setWallpadFunction_IHND101() {
        // Start marker for this build. Log lines from the branches below follow it.
        Log.i("IconManager", "[setWallpadFunction_IHND101] ========== START ==========");

        // Icons are added in the order of the calls below. Moving a block changes its position
        // relative to the other entries passed to addIconInfo.
        try {
            // A new table is created on every call, so the result reflects the feature fields as
            // they are at call time. No entries carry over from an earlier call.
            DataClasses.IconInfoTable iconTable = new DataClasses.IconInfoTable();
            // 화면 아이콘 목록 테이블 초기화
            iconTable.clearTable();

            // 승강기 관리 추가 기능 존재 시 활성화
            if (strElevEnable.contains("사용함")) {
                // 승강기 호출
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),
                        ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(),
                        8011,
                        R.drawable.icon_add_elevator_normal,
                        R.drawable.icon_add_elevator_pressed,
                        R.drawable.icon_add_elevator_pressed,
                        R.drawable.icon_add_elevator_pressed
                );
            }

            // 일괄 소등 기능 지원 시 장치 타입별로 소등 아이콘 추가
            if (naAllLightOffEnable[0] == 1) {
                // Device types 21, 22, 25 and 26 all add the same lights-out entry with the same
                // arguments. The branches are mutually exclusive, so at most one lights-out icon
                // is added. [1] is only read when [0] is 1.
                if (naAllLightOffEnable[1] == 21) {
                    // 소등
                    iconTable.addIconInfo(
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed
                    );
                } else if (naAllLightOffEnable[1] == 22) {
                    // 소등
                    iconTable.addIconInfo(
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed
                    );
                } else if (naAllLightOffEnable[1] == 25) {
                    // 소등
                    iconTable.addIconInfo(
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed
                    );
                } else if (naAllLightOffEnable[1] == 26) {
                    // 소등
                    iconTable.addIconInfo(
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),
                            ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),
                            8015,
                            R.drawable.icon_ctrl_lightsout_normal,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed,
                            R.drawable.icon_ctrl_lightsout_pressed
                    );
                } else {
                    // Any other device type leaves the lights-out icon off the menu. The only
                    // trace is this warning with the offending value.
                    Log.w("IconManager", "[setWallpadFunction_IHND101] Not supported devicetype!!  naAllLightOffEnable[1] = " + naAllLightOffEnable[1]);
                }
            }

            // 현관인터폰
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.TALK_FRONT.getID(),
                    ID.ICONS.MENUS.TALK_FRONT.getNameKR(),
                    3011,
                    R.drawable.icon_talk_front_normal,
                    R.drawable.icon_talk_front_pressed,
                    R.drawable.icon_talk_front_pressed,
                    R.drawable.icon_talk_front_pressed
            );

            // 이웃간 통화
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.TALK_NEIGHBOR.getID(),
                    ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(),
                    3031,
                    R.drawable.icon_talk_neighbor_normal,
                    R.drawable.icon_talk_neighbor_pressed,
                    R.drawable.icon_talk_neighbor_pressed,
                    R.drawable.icon_talk_neighbor_pressed
            );

            // 경비실 통화
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.TALK_GUARD.getID(),
                    ID.ICONS.MENUS.TALK_GUARD.getNameKR(),
                    3041,
                    R.drawable.icon_talk_guard_normal,
                    R.drawable.icon_talk_guard_pressed,
                    R.drawable.icon_talk_guard_pressed,
                    R.drawable.icon_talk_guard_pressed
            );

            // 전화걸기
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.TALK_PHONE.getID(),
                    ID.ICONS.MENUS.TALK_PHONE.getNameKR(),
                    3051,
                    R.drawable.icon_talk_phone_normal,
                    R.drawable.icon_talk_phone_pressed,
                    R.drawable.icon_talk_phone_pressed,
                    R.drawable.icon_talk_phone_pressed
            );

            // 통화내역
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.TALK_CALLHISTORY.getID(),
                    ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(),
                    3061,
                    R.drawable.icon_talk_callhistory_normal,
                    R.drawable.icon_talk_callhistory_pretssed,
                    R.drawable.icon_talk_callhistory_pretssed,
                    R.drawable.icon_talk_callhistory_pretssed
            );

            // 방문자 사진
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.TALK_VISITORPIC.getID(),
                    ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(),
                    3071,
                    R.drawable.icon_talk_visitorpicture_normal,
                    R.drawable.icon_talk_visitorpicture_pressed,
                    R.drawable.icon_talk_visitorpicture_pressed,
                    R.drawable.icon_talk_visitorpicture_pressed
            );

            // 전등 제어
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(),
                    ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(),
                    1011,
                    R.drawable.icon_ctrl_light_normal,
                    R.drawable.icon_ctrl_light_pressed,
                    R.drawable.icon_ctrl_light_pressed,
                    R.drawable.icon_ctrl_light_pressed
            );

            // 온도조절기 제어 존재 시 활성화
            if (nThermostatEnable == 1) {
                // 난방
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.CTRL_HEATING.getID(),
                        ID.ICONS.MENUS.CTRL_HEATING.getNameKR(),
                        1021,
                        R.drawable.icon_ctrl_heating_normal,
                        R.drawable.icon_ctrl_heating_pressed,
                        R.drawable.icon_ctrl_heating_pressed,
                        R.drawable.icon_ctrl_heating_pressed
                );
            }

            // 가스 차단기 상태제어 존재 시 활성화
            if (nGasValveEnable == 1) {
                // 가스 제어
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.CTRL_GAS.getID(),
                        ID.ICONS.MENUS.CTRL_GAS.getNameKR(),
                        1031,
                        R.drawable.icon_ctrl_gas_normal,
                        R.drawable.icon_ctrl_gas_pressed,
                        R.drawable.icon_ctrl_gas_pressed,
                        R.drawable.icon_ctrl_gas_pressed
                );
            }

            // Boolean flag, unlike the int-coded thermostat and gas checks above. True alone adds
            // the cooktop outlet icon.
            if (bCookTopOutletEnable) {
                //  쿡탑 아웃렛 제어
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),
                        ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(),
                        1111,
                        R.drawable.icon_ctrl_cooktopoutlet_normal,
                        R.drawable.icon_ctrl_cooktopoutlet_pressed,
                        R.drawable.icon_ctrl_cooktopoutlet_pressed,
                        R.drawable.icon_ctrl_cooktopoutlet_pressed
                );
            }

            // 도어락 제어
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.CTRL_DOORLOCK.getID(),
                    ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(),
                    1042,
                    R.drawable.icon_ctrl_doorlock_normal,
                    R.drawable.icon_ctrl_doorlock_pressed,
                    R.drawable.icon_ctrl_doorlock_pressed,
                    R.drawable.icon_ctrl_doorlock_pressed
            );

            // A null naVentilEnable simply means no ventilation icon. [0] is read only after this
            // check, so null does not reach the catch below.
            if (naVentilEnable != null) {
                // 환풍기 제어 존재 시 활성화
                if (naVentilEnable[0] == 1) {
                    // 환풍기 제어
                    iconTable.addIconInfo(
                            ID.ICONS.MENUS.CTRL_VENT.getID(),
                            ID.ICONS.MENUS.CTRL_VENT.getNameKR(),
                            1061,
                            R.drawable.icon_ctrl_ventilation_normal,
                            R.drawable.icon_ctrl_ventilation_pressed,
                            R.drawable.icon_ctrl_ventilation_pressed,
                            R.drawable.icon_ctrl_ventilation_pressed
                    );
                }
            }

            // 대기질 Icon 추가
            if (nAirQualityEnable == 2) {
                // 대기질제어
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(),
                        ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(),
                        1091,
                        R.drawable.icon_ctrl_airquality_normal,
                        R.drawable.icon_ctrl_airquality_pressed,
                        R.drawable.icon_ctrl_airquality_pressed,
                        R.drawable.icon_ctrl_airquality_pressed
                );
            }

            // 전기조리기기 추가
            if (bElecCooktopEnable) {
                //  전기조리기기 제어
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(),
                        ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(),
                        1101,
                        R.drawable.icon_ctrl_eleccooktop_normal,
                        R.drawable.icon_ctrl_eleccooktop_pressed,
                        R.drawable.icon_ctrl_eleccooktop_pressed,
                        R.drawable.icon_ctrl_eleccooktop_pressed
                );
            }

            // 단지공지사항
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.ADD_NOTICE.getID(),
                    ID.ICONS.MENUS.ADD_NOTICE.getNameKR(),
                    5011,
                    R.drawable.icon_add_notice_normal,
                    R.drawable.icon_add_notice_pressed,
                    R.drawable.icon_add_notice_pressed,
                    R.drawable.icon_add_notice_pressed
            );

            // 인터넷 연동 기능이 있을 경우에만 추가 ( true = 기능 없음 )
            if (!bNonInternetSupportEnable) {
                // 외부날씨
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_WEATHER.getID(),
                        ID.ICONS.MENUS.ADD_WEATHER.getNameKR(),
                        5021,
                        R.drawable.icon_add_weather_normal,
                        R.drawable.icon_add_weather_pressed,
                        R.drawable.icon_add_weather_pressed,
                        R.drawable.icon_add_weather_pressed
                );
            }

            // 메모
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.ADD_MEMO.getID(),
                    ID.ICONS.MENUS.ADD_MEMO.getNameKR(),
                    5031,
                    R.drawable.icon_add_memo_normal,
                    R.drawable.icon_add_memo_pressed,
                    R.drawable.icon_add_memo_pressed,
                    R.drawable.icon_add_memo_pressed
            );

            // 인터넷 연동 기능이 있을 경우에만 추가 ( true = 기능 없음 )
            if (!bNonInternetSupportEnable) {
                // 전자액자
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_E_FRAME.getID(),
                        ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(),
                        5041,
                        R.drawable.icon_add_eframe_normal,
                        R.drawable.icon_add_eframe_pressed,
                        R.drawable.icon_add_eframe_pressed,
                        R.drawable.icon_add_eframe_pressed
                );
            }

            // 인터넷 연동 기능이 있을 경우에만 추가 ( true = 기능 없음 )
            if (!bNonInternetSupportEnable) {
                // 일정관리
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_SCHEDULE.getID(),
                        ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(),
                        5051,
                        R.drawable.icon_add_schedule_normal,
                        R.drawable.icon_add_schedule_pressed,
                        R.drawable.icon_add_schedule_pressed,
                        R.drawable.icon_add_schedule_pressed
                );
            }

            // CCTV 모니터링
            if (nCCTVMonitoringEnable == 2
                    || nCCTVMonitoringEnable == 0) {
                // CCTV is shown for 2 and also for 0, so only other values, such as 1, hide it.
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_CCTV.getID(),
                        ID.ICONS.MENUS.ADD_CCTV.getNameKR(),
                        5061,
                        R.drawable.icon_add_cctv_normal,
                        R.drawable.icon_add_cctv_pressed,
                        R.drawable.icon_add_cctv_pressed,
                        R.drawable.icon_add_cctv_pressed
                );
            }


            // 천정식 주차 위치 확인 시스템
            // (내차 주차위치 검색)
            if (nParkingLocationEnable
                    == 2
                    || nParkingLocationEnable
                    == 0) {
                // Same rule as CCTV: 2 or 0 shows the parking location icon, anything else hides
                // it.
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_PARKING.getID(),
                        ID.ICONS.MENUS.ADD_PARKING.getNameKR(),
                        5071,
                        R.drawable.icon_add_parking_normal,
                        R.drawable.icon_add_parking_pressed,
                        R.drawable.icon_add_parking_pressed,
                        R.drawable.icon_add_parking_pressed
                );
            }

            // 주차등록 리스트 관리
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.ADD_PARKINGLIST.getID(),
                    ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(),
                    5081,
                    R.drawable.icon_add_parkinglist_normal,
                    R.drawable.icon_add_parkinglist_pressed,
                    R.drawable.icon_add_parkinglist_pressed,
                    R.drawable.icon_add_parkinglist_pressed
            );

            // 전기차 충전기
            if (nElecVehicleChargingEnable == 2) {
                // Unlike CCTV and parking, only 2 enables the charger icon here. 0 hides it.
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(),
                        ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(),
                        5141,
                        R.drawable.icon_add_electriccar_normal,
                        R.drawable.icon_add_electriccar_pressed,
                        R.drawable.icon_add_electriccar_pressed,
                        R.drawable.icon_add_electriccar_pressed
                );
            }

            // 층간 소음 센서
            if (nInterFloorNoiseSensorEnable == 1) {
                // 층간 소음 추가
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(),
                        ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(),
                        5151,
                        R.drawable.metroui_icon_group_add_interlayernoisehistory_normal,
                        R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
                        R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
                        R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed
                );
            }

            // 방문차량등록 기능 추가
            if (bVisitedVehicleEnable) {
                // Defaults to false, so the visited vehicle icon appears only if this field was
                // set true before the call.
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(),
                        ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(),
                        5161,
                        R.drawable.icon_add_visitedvehicleregi_normal,
                        R.drawable.icon_add_visitedvehicleregi_pressed,
                        R.drawable.icon_add_visitedvehicleregi_pressed,
                        R.drawable.icon_add_visitedvehicleregi_pressed
                );
            }

            // 밴드 위치 확인 기능 추가
            if (bBandLocationEnable) {
                // Defaults to false, like bVisitedVehicleEnable. The band location icon stays
                // hidden unless it was set true.
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ADD_BANDLOCATION.getID(),
                        ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(),
                        5171,
                        R.drawable.icon_add_bandlocation_normal,
                        R.drawable.icon_add_bandlocation_pressed,
                        R.drawable.icon_add_bandlocation_pressed,
                        R.drawable.icon_add_bandlocation_pressed
                );
            }

            // 보안 - 외출/취침
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.SECURITY_SETARMED.getID(),
                    ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(),
                    4011,
                    R.drawable.icon_security_setarmed_normal,
                    R.drawable.icon_security_setarmed_pressed,
                    R.drawable.icon_security_setarmed_pressed,
                    R.drawable.icon_security_setarmed_pressed
            );

            // 보안 - 디바이스간 연동
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(),
                    ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(),
                    4021,
                    R.drawable.icon_ctrl_devicelink_normal,
                    R.drawable.icon_ctrl_devicelink_pressed,
                    R.drawable.icon_ctrl_devicelink_pressed,
                    R.drawable.icon_ctrl_devicelink_pressed
            );

            // 보안 - 입출입 이력 (출입녹화 이력)
            if (naFrontCamInfoEnable[0] == 1) {
                // Access history shows only for front camera types 53, 59 and 56. Visitor video
                // below uses 56, 57 and 58. With type 56 and bStrangerRecordingEnable true, both
                // icons are added. With 59, only access history is added. With 57, only visitor
                // video is added, and only if recording is enabled.
                if (naFrontCamInfoEnable[1] == 53
                        || naFrontCamInfoEnable[1] == 59
                        || naFrontCamInfoEnable[1] == 56) {
                    iconTable.addIconInfo(
                            ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(),
                            ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(),
                            4031,
                            R.drawable.icon_security_accesshistory_normal,
                            R.drawable.icon_security_accesshistory_pressed,
                            R.drawable.icon_security_accesshistory_pressed,
                            R.drawable.icon_security_accesshistory_pressed
                    );
                }
            }

            // 보안 - 방문객 영상 (출입녹화 영상)
            if (naFrontCamInfoEnable[0] == 1) {
                // Same naFrontCamInfoEnable[0] == 1 gate as access history, but a different,
                // overlapping set of device types. Keep the two lists separate when adding a type.
                if (naFrontCamInfoEnable[1] == 56
                        || naFrontCamInfoEnable[1] == 57
                        || naFrontCamInfoEnable[1] == 58) {
                    // Device type alone is not enough here. Recording must also be switched on, or
                    // the video icon is left out.
                    if (bStrangerRecordingEnable) {
                        // The third argument is a per-entry number. Each entry in this method
                        // passes its own, except the four lights-out branches, which share 8015
                        // and cannot run together.
                        iconTable.addIconInfo(
                                ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID(),
                                ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getNameKR(),
                                4041,
                                R.drawable.icon_security_visitorvideo_normal,
                                R.drawable.icon_security_visitorvideo_pressed,
                                R.drawable.icon_security_visitorvideo_pressed,
                                R.drawable.icon_security_visitorvideo_pressed
                        );
                    }
                }
            }

            // 분전반(스마트 패널) 기능 지원 시
            if (nDistributionPanelType == 1) {
                // 분전반 컨트롤 추가
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ENERGY_SMARTPANEL.getID(),
                        ID.ICONS.MENUS.ENERGY_SMARTPANEL.getNameKR(),
                        2061,
                        R.drawable.icon_energy_smartpanel_normal,
                        R.drawable.icon_energy_smartpanel_pressed,
                        R.drawable.icon_energy_smartpanel_pressed,
                        R.drawable.icon_energy_smartpanel_pressed
                );

                // 스마트조명
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getID(),
                        ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getNameKR(),
                        2071,
                        R.drawable.icon_energy_smartlight_normal,
                        R.drawable.icon_energy_smartlight_pressed,
                        R.drawable.icon_energy_smartlight_pressed,
                        R.drawable.icon_energy_smartlight_pressed
                );
                // 스마트콘센트
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getID(),
                        ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getNameKR(),
                        2081,
                        R.drawable.icon_energy_smartoutlet_normal,
                        R.drawable.icon_energy_smartoutlet_pressed,
                        R.drawable.icon_energy_smartoutlet_pressed,
                        R.drawable.icon_energy_smartoutlet_pressed
                );

            }

            // 원격검침서비스 추가
            if (bRemoteMeterEnable) {
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),
                        ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(),
                        2021,
                        R.drawable.icon_energy_remotemeter_normal,
                        R.drawable.icon_energy_remotemeter_pressed,
                        R.drawable.icon_energy_remotemeter_pressed,
                        R.drawable.icon_energy_remotemeter_pressed
                );

                // 에너지 소비량 추가
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(),
                        ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(),
                        2051,
                        R.drawable.icon_energy_consumption_normal,
                        R.drawable.icon_energy_consumption_pressed,
                        R.drawable.icon_energy_consumption_pressed,
                        R.drawable.icon_energy_consumption_pressed
                );
            }

            // 환경설정 - 설정
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.SETTING_CONFIG.getID(),
                    ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(),
                    6011,
                    R.drawable.icon_setting_config_normal,
                    R.drawable.icon_setting_config_pressed,
                    R.drawable.icon_setting_config_pressed,
                    R.drawable.icon_setting_config_pressed
            );

            // 환경설정 - 화면청소
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(),
                    ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(),
                    6021,
                    R.drawable.icon_setting_screenclean_normal,
                    R.drawable.icon_setting_screenclean_pressed,
                    R.drawable.icon_setting_screenclean_pressed,
                    R.drawable.icon_setting_screenclean_pressed
            );

            // 환경설정 - 비밀번호 변경
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.SETTING_PWCHANGE.getID(),
                    ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(),
                    6031,
                    R.drawable.icon_setting_pw_normal,
                    R.drawable.icon_setting_pw_pressed,
                    R.drawable.icon_setting_pw_pressed,
                    R.drawable.icon_setting_pw_pressed
            );

            // 환경설정 - 모닝콜
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(),
                    ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(),
                    6051,
                    R.drawable.icon_setting_morningcall_normal,
                    R.drawable.icon_setting_morningcall_pressed,
                    R.drawable.icon_setting_morningcall_pressed,
                    R.drawable.icon_setting_morningcall_pressed
            );

            // 환경설정 - 출입카드 관련 (키사용, 출입카드)
            if (naFrontCamInfoEnable != null && naFrontCamInfoEnable[0] == 1) {
                // 스마트키/스마트밴드 가능 타입
                if (naFrontCamInfoEnable[1] == 53
                        || naFrontCamInfoEnable[1] == 59
                        || naFrontCamInfoEnable[1] == 56) {
                    // This key check is reached only for front camera types 53, 59 and 56. Type 62
                    // adds the smart key icon and 63 adds the smart band icon. Both also need
                    // naKeyType[0] == 1, so at most one of the two is added.
                    if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 62) {
                        // 스마트키
                        iconTable.addIconInfo(
                                ID.ICONS.MENUS.SETTING_SMARTKEY.getID(),
                                ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(),
                                6061,
                                R.drawable.icon_setting_smartkey_normal,
                                R.drawable.icon_setting_smartkey_pressed,
                                R.drawable.icon_setting_smartkey_pressed,
                                R.drawable.icon_setting_smartkey_pressed
                        );

                    } else if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
                        // 스마트밴드
                        iconTable.addIconInfo(
                                ID.ICONS.MENUS.SETTING_SMARTBAND.getID(),
                                ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(),
                                6131,
                                R.drawable.icon_setting_smartband_normal,
                                R.drawable.icon_setting_smartband_pressed,
                                R.drawable.icon_setting_smartband_pressed,
                                R.drawable.icon_setting_smartband_pressed
                        );

                    } else if (naKeyType[1] == 61) {
                        // Key type 61 means neither smart key nor smart band is active. No
                        // settings icon is added, only a warning.
                        Log.w("IconManager", "[setWallpadFunction_IHN1010] SmartKey and SmartBand is not activated");
                    } else {
                        // Any other key type, including 62 or 63 with naKeyType[0] not 1, adds
                        // nothing and is only logged.
                        Log.w("IconManager", "[setWallpadFunction_IHN1010] naKeyType[1] is not available!! -> " + naKeyType[1]);
                    }

                } else if (naFrontCamInfoEnable[1] == 52) {
                    // 출입카드
                    iconTable.addIconInfo(
                            ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(),
                            ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(),
                            6062,
                            R.drawable.icon_setting_accesscard_normal,
                            R.drawable.icon_setting_accesscard_pressed,
                            R.drawable.icon_setting_accesscard_pressed,
                            R.drawable.icon_setting_accesscard_pressed
                    );
                } else if (naFrontCamInfoEnable[1] == 51) {
                    // Type 51 is the basic front camera. It gets neither a key or band icon nor
                    // the access card icon, which only type 52 adds.
                    Log.w("IconManager", "[setWallpadFunction_IHN1010] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
                } else {
                    // Unknown front camera types add no access related settings icon. The value is
                    // logged for diagnosis.
                    Log.w("IconManager", "[setWallpadFunction_IHN1010] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
                }
            }

            // 달력관리 기능 지원
            iconTable.addIconInfo(
                    ID.ICONS.MENUS.SETTING_CALENDAR.getID(),
                    ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(),
                    6071,
                    R.drawable.icon_setting_calendar_normal,
                    R.drawable.icon_setting_calendar_pressed,
                    R.drawable.icon_setting_calendar_pressed,
                    R.drawable.icon_setting_calendar_pressed
            );

            // 모바일 단말기 등록 / 원격 제어 기능 추가
            // 인터넷 연동 기능이 있을 경우에만 추가 ( true = 기능 없음 )
            if ((nMobileDeviceRegEnable == 1) && !(bNonInternetSupportEnable)) {
                // Both conditions are required. Mobile registration must be enabled, and
                // bNonInternetSupportEnable must be false. With no internet support the icon stays
                // hidden even when nMobileDeviceRegEnable is 1.
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(),
                        ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(),
                        6111,
                        R.drawable.icon_setting_regimobiledevice_normal,
                        R.drawable.icon_setting_regimobiledevice_pressed,
                        R.drawable.icon_setting_regimobiledevice_pressed,
                        R.drawable.icon_setting_regimobiledevice_pressed
                );
            }

            // 재실감지센서
            if (nOccupancySensorEnable == 1) {
                // 재실감지센서
                iconTable.addIconInfo(
                        ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(),
                        ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(),
                        6121,
                        R.drawable.icon_setting_occupancysensor_normal,
                        R.drawable.icon_setting_occupancysensor_pressed,
                        R.drawable.icon_setting_occupancysensor_pressed,
                        R.drawable.icon_setting_occupancysensor_pressed
                );
            }

            // Reached only when every block above ran without throwing. The table may still lack
            // any icon whose flag did not match.
            return iconTable;
        } catch (RuntimeException ex) {
            // An empty string is passed as the first argument. The class name and the exception
            // identify the failure.
            LogUtil.errorLogInfo("", "IconManager", ex);
            return null;
        } catch (Exception e) {
            Log.e("IconManager", "[Exception] setWallpadFunction_IHND101()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
}
