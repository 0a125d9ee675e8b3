package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Holds per-site enable settings and turns them into the wallpad's menu icon table. Fields keep
 * Java defaults (0, false, null) until assigned, and the build reads strElevEnable without a null
 * check.
 */
public class IconManager {
    /**
     * Heating and gas icons show only for exactly 1. The default 0 and any other value hide them.
     */
    int nThermostatEnable;
    int nGasValveEnable;
    /**
     * Index 1 is read only when index 0 is 1, so an enabled array needs at least two elements.
     * Index 1 must be 11 or 12 for any light icon to appear.
     */
    int[] naLightEnable;      // 0 : Enable & Disable, 1 : light layout type
    /**
     * Only index 0 is read. A non-null but empty array makes the build throw and return null.
     */
    int[] naVentilEnable;     // 0 : Enable & Disable
    int nAirQualityEnable;
    /**
     * The noise history icon is shown only for exactly 1.
     */
    int nInterFloorNoiseSensorEnable;


    boolean bElecCooktopEnable;
    boolean bCookTopOutletEnable;

    boolean bRemoteMeterEnable;
    boolean bMultiSWOutlet;
    String strElevEnable;


    /**
     * Mobile device registration also requires bNonInternetSupportEnable to be false.
     */
    int nMobileDeviceRegEnable;
    int nParkingLocationEnable;
    /**
     * The CCTV and parking location icons show for 0 or 2. The field's default of 0 therefore
     * shows them; only other values, such as 1, hide them.
     */
    int nCCTVMonitoringEnable;
    int nOccupancySensorEnable;
    boolean bVisitedVehicleEnable;

    boolean bBandLocationEnable;

    // Non Internet Support
    boolean bNonInternetSupportEnable;

    /**
     * Builds the menu icon table for the IHNT1010 wallpad, adding each icon
     * according to the enable settings held in the fields.
     *
     * @return the icon table, or null if building it failed
     */
private DataClasses.IconInfoTable setWallpadFunction_IHNT1010()
    {
        Log.i("IconManager", "[setWallpadFunction_IHNT1010] ========== START ==========");

        try {

            // A new table is built on every call and nothing is stored in this object. A changed
            // setting therefore shows only after the method runs again.
            DataClasses.IconInfoTable IconInfoTable = new DataClasses.IconInfoTable();
            IconInfoTable.clearTable();

            //-----// Main
            // 엘리베이터
            if (strElevEnable.contains("사용함")) {
                // Icons are added in the order of these calls, grouped as main, talk, control,
                // add, security, energy and settings. Throughout, the focused and dimmed images
                // reuse the pressed drawable.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),           //  iconID
                        ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(),     //  iconName
                        3011,          //  iconSrcID
                        R.drawable.icon_add_elevator_normal,        // iconNormalImageID
                        R.drawable.icon_add_elevator_pressed,       // iconPressedImageID
                        R.drawable.icon_add_elevator_pressed,       // iconFocusedImageID
                        R.drawable.icon_add_elevator_pressed);           // iconDimmedImageID
            }

            // 집안 전체 소등
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(),           //  iconID
                    ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(),     //  iconName
                    3011,          //  iconSrcID
                    R.drawable.icon_ctrl_lightsout_normal,        // iconNormalImageID
                    R.drawable.icon_ctrl_lightsout_pressed,       // iconPressedImageID
                    R.drawable.icon_ctrl_lightsout_pressed,       // iconFocusedImageID
                    R.drawable.icon_ctrl_lightsout_pressed);           // iconDimmedImageID


            //-----// Talk visit
            // 현관 방문
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),           //  iconID
                    ID.ICONS.MENUS.TALK_FRONT.getNameKR(),     //  iconName
                    3011,          //  iconSrcID
                    R.drawable.metroui_icon_group_talk_front_normal,
                    R.drawable.metroui_icon_group_talk_front_pressed,
                    R.drawable.metroui_icon_group_talk_front_pressed,
                    R.drawable.metroui_icon_group_talk_front_pressed);

            // 이웃간 통화
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(),           //  iconID
                    ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(),     //  iconName
                    3031,          //  iconSrcID
                    R.drawable.metroui_icon_group_talk_neighbor_normal,
                    R.drawable.metroui_icon_group_talk_neighbor_pressed,
                    R.drawable.metroui_icon_group_talk_neighbor_pressed,
                    R.drawable.metroui_icon_group_talk_neighbor_pressed);


            //경비실 통화
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),           //  iconID
                    ID.ICONS.MENUS.TALK_GUARD.getNameKR(),     //  iconName
                    3041,          //  iconSrcID
                    R.drawable.metroui_icon_group_talk_guard_normal,
                    R.drawable.metroui_icon_group_talk_guard_pressed,
                    R.drawable.metroui_icon_group_talk_guard_pressed,
                    R.drawable.metroui_icon_group_talk_guard_pressed);

            //전화 통화
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(),           //  iconID
                    ID.ICONS.MENUS.TALK_PHONE.getNameKR(),     //  iconName
                    3051,          //  iconSrcID
                    R.drawable.metroui_icon_group_talk_pstn_normal,
                    R.drawable.metroui_icon_group_talk_pstn_pressed,
                    R.drawable.metroui_icon_group_talk_pstn_pressed,
                    R.drawable.metroui_icon_group_talk_pstn_pressed);

        //통화기록
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(),           //  iconID
                    ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(),     //  iconName
                    3061,          //  iconSrcID
                    R.drawable.metroui_icon_group_talk_callhistory_normal,
                    R.drawable.metroui_icon_group_talk_callhistory_pressed,
                    R.drawable.metroui_icon_group_talk_callhistory_pressed,
                    R.drawable.metroui_icon_group_talk_callhistory_pressed);

            //방문자사진
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),           //  iconID
                    ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(),     //  iconName
                    3071,          //  iconSrcID
                    R.drawable.metroui_icon_group_talk_visitorpicture_normal,
                    R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
                    R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
                    R.drawable.metroui_icon_group_talk_visitorpicture_pressed);


            //-----// Control

            //조명 판넬
            if (naLightEnable != null && (naLightEnable[0] == 1)) {
                // Layouts 11 and 12 add the same CTRL_LIGHT icon with the same drawables. They
                // differ only in iconSrcID, 1013 versus 1014.
                if (naLightEnable[1] == 11) {
                    IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),           //  iconID
                            ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(),     //  iconName
                            1013,          //  iconSrcID
                            R.drawable.metroui_icon_group_ctrl_light_normal,
                            R.drawable.metroui_icon_group_ctrl_light_pressed,
                            R.drawable.metroui_icon_group_ctrl_light_pressed,
                            R.drawable.metroui_icon_group_ctrl_light_pressed);
                } else if (naLightEnable[1] == 12) {
                    IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),           //  iconID
                            ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(),     //  iconName
                            1014,          //  iconSrcID
                            R.drawable.metroui_icon_group_ctrl_light_normal,
                            R.drawable.metroui_icon_group_ctrl_light_pressed,
                            R.drawable.metroui_icon_group_ctrl_light_pressed,
                            R.drawable.metroui_icon_group_ctrl_light_pressed);


                    //multi-outlet
                    if (bMultiSWOutlet) {
                        // The multi-outlet icon sits inside the layout 12 branch, so with layout
                        // 11 it is never added, even when bMultiSWOutlet is true.
                        IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(),            //  iconID
                                ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(),    //  iconName
                                1051,             //  iconSrcID
                                R.drawable.metroui_icon_group_ctrl_outlet_normal,
                                R.drawable.metroui_icon_group_ctrl_outlet_pressed,
                                R.drawable.metroui_icon_group_ctrl_outlet_pressed,
                                R.drawable.metroui_icon_group_ctrl_outlet_pressed);
                    }

                }else{
                    // Any layout value other than 11 or 12 adds no light icon at all. The value is
                    // only logged and building continues with the next icons.
                    Log.w("IconManager", "[setWallpadFunction_IHNT1010] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
                }
            }

            // 난방
            if (nThermostatEnable == 1) {
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),            //  iconID
                        ID.ICONS.MENUS.CTRL_HEATING.getNameKR(),  //  iconName
                        1021,            //  iconSrcID
                        R.drawable.metroui_icon_group_ctrl_heating_normal,
                        R.drawable.metroui_icon_group_ctrl_heating_pressed,
                        R.drawable.metroui_icon_group_ctrl_heating_pressed,
                        R.drawable.metroui_icon_group_ctrl_heating_pressed);

            }
            // 가스제어
            if (nGasValveEnable == 1) {
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),            //  iconID
                        ID.ICONS.MENUS.CTRL_GAS.getNameKR(),  //  iconName
                        1031,            //  iconSrcID
                        R.drawable.metroui_icon_group_ctrl_gas_normal,
                        R.drawable.metroui_icon_group_ctrl_gas_pressed,
                        R.drawable.metroui_icon_group_ctrl_gas_pressed,
                        R.drawable.metroui_icon_group_ctrl_gas_pressed);
            }
            // 인덕션(중계기) 콘센트 제어
            if (bCookTopOutletEnable) {
                // This icon depends only on bCookTopOutletEnable and is independent of
                // bElecCooktopEnable, which controls the separate cooktop icon below.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),            //  iconID
                        ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(),  //  iconName
                        1111,            //  iconSrcID
                        R.drawable.icon_ctrl_cooktopoutlet_normal,
                        R.drawable.icon_ctrl_cooktopoutlet_pressed,
                        R.drawable.icon_ctrl_cooktopoutlet_pressed,
                        R.drawable.icon_ctrl_cooktopoutlet_pressed);
            }

            // 도어락 제어
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(),            //  iconID
                    ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(),  //  iconName
                    1042,            //  iconSrcID
                    R.drawable.metroui_icon_group_ctrl_doorlock_normal,
                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
                    R.drawable.metroui_icon_group_ctrl_doorlock_pressed);

            // 환기 제어
            if (naVentilEnable != null && (naVentilEnable[0] == 1)) {
                // Only index 0 is checked; any value other than 1 hides the ventilation icon.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(),            //  iconID
                        ID.ICONS.MENUS.CTRL_VENT.getNameKR(),  //  iconName
                        1061,            //  iconSrcID
                        R.drawable.metroui_icon_group_ctrl_ventilation_normal,
                        R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
                        R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
                        R.drawable.metroui_icon_group_ctrl_ventilation_pressed);
            }

            // 공기정화
            if (nAirQualityEnable == 2) {
                // Air quality needs the value 2. A value of 1, which is what heating, gas, noise,
                // occupancy and mobile registration need, leaves this icon hidden.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(),            //  iconID
                        ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(),  //  iconName
                        1091,            //  iconSrcID
                        R.drawable.metroui_icon_group_ctrl_airquality_normal,
                        R.drawable.metroui_icon_group_ctrl_airquality_pressed,
                        R.drawable.metroui_icon_group_ctrl_airquality_pressed,
                        R.drawable.metroui_icon_group_ctrl_airquality_pressed);
            }
            //eleccooktop
            if (bElecCooktopEnable) {
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(),            //  iconID
                        ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(),  //  iconName
                        1101,            //  iconSrcID
                        R.drawable.metroui_icon_group_ctrl_eleccooktop_normal,
                        R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                        R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                        R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);
            }


            //-----// Add
            // 공동 공지사항
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(),            //  iconID
                    ID.ICONS.MENUS.ADD_NOTICE.getNameKR(),  //  iconName
                    5011,            //  iconSrcID
                    R.drawable.metroui_icon_group_add_notice_normal,
                    R.drawable.metroui_icon_group_add_notice_pressed,
                    R.drawable.metroui_icon_group_add_notice_pressed,
                    R.drawable.metroui_icon_group_add_notice_pressed);

            // 날씨 정보
            if(!bNonInternetSupportEnable) {
                // When bNonInternetSupportEnable is true, this weather icon is left out, as are
                // the e-frame, scheduler and mobile device registration icons. Notice and memo
                // stay either way.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021, R.drawable.metroui_icon_group_add_weather_normal, R.drawable.metroui_icon_group_add_weather_pressed, R.drawable.metroui_icon_group_add_weather_pressed, R.drawable.metroui_icon_group_add_weather_pressed);
            }

            // 공동 메모
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(),            //  iconID
                    ID.ICONS.MENUS.ADD_MEMO.getNameKR(), //  iconName
                    5031,            //  iconSrcID
                    R.drawable.metroui_icon_group_add_memo_normal,
                    R.drawable.metroui_icon_group_add_memo_pressed,
                    R.drawable.metroui_icon_group_add_memo_pressed,
                    R.drawable.metroui_icon_group_add_memo_pressed);

            // 공동 알림판
            if(!bNonInternetSupportEnable) {
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041, R.drawable.metroui_icon_group_add_eframe_normal, R.drawable.metroui_icon_group_add_eframe_pressed, R.drawable.metroui_icon_group_add_eframe_pressed, R.drawable.metroui_icon_group_add_eframe_pressed);
            }


            // 스케쥴러
            if(!bNonInternetSupportEnable) {
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051, R.drawable.metroui_icon_group_add_scheduler_normal, R.drawable.metroui_icon_group_add_scheduler_pressed, R.drawable.metroui_icon_group_add_scheduler_pressed, R.drawable.metroui_icon_group_add_scheduler_pressed);
            }
            //CCTV monitoring
            if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061, R.drawable.metroui_icon_group_add_cctv_normal, R.drawable.metroui_icon_group_add_cctv_pressed, R.drawable.metroui_icon_group_add_cctv_pressed, R.drawable.metroui_icon_group_add_cctv_pressed);
            }

            //--parking location
            if(nParkingLocationEnable == 2 || nParkingLocationEnable == 0){
                // Same rule as CCTV: 0 or 2 shows the parking location icon. The parking history
                // icon after it is always added.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071, R.drawable.metroui_icon_group_add_parking_normal, R.drawable.metroui_icon_group_add_parking_pressed, R.drawable.metroui_icon_group_add_parking_pressed, R.drawable.metroui_icon_group_add_parking_pressed);
            }

            //parking look up history
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081, R.drawable.metroui_icon_group_add_parkinglist_normal, R.drawable.metroui_icon_group_add_parkinglist_pressed, R.drawable.metroui_icon_group_add_parkinglist_pressed, R.drawable.metroui_icon_group_add_parkinglist_pressed);

            //interfloor noise detection
            if(nInterFloorNoiseSensorEnable == 1){
                // The inter-floor noise icon shows only for exactly 1.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151, R.drawable.metroui_icon_group_add_interlayernoisehistory_normal, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
            }

            //방문차량정보 등록
            if(bVisitedVehicleEnable){
                // Added whenever the flag is true, with no internet-support check.
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161, R.drawable.metroui_icon_group_add_visitedvehicleregi_normal, R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed, R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed, R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed);
            }

            // Band location follows the same rule as visited vehicle: the flag alone decides,
            // regardless of internet support.
            if(bBandLocationEnable){
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171, R.drawable.metroui_icon_group_add_bandlocation_normal, R.drawable.metroui_icon_group_add_bandlocation_pressed, R.drawable.metroui_icon_group_add_bandlocation_pressed, R.drawable.metroui_icon_group_add_bandlocation_pressed);
            }

            //-----// Security
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),           //  iconID
                    ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(),     //  iconName
                    4011,          //  iconSrcID
                    R.drawable.metroui_icon_group_security_setarmed_normal,
                    R.drawable.metroui_icon_group_security_setarmed_pressed,
                    R.drawable.metroui_icon_group_security_setarmed_pressed,
                    R.drawable.metroui_icon_group_security_setarmed_pressed);

            // 기기연동
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(),           //  iconID
                    ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(),     //  iconName
                    4021,          //  iconSrcID
                    R.drawable.metroui_icon_group_security_link_normal,
                    R.drawable.metroui_icon_group_security_link_pressed,
                    R.drawable.metroui_icon_group_security_link_pressed,
                    R.drawable.metroui_icon_group_security_link_pressed);


            //-----// Energy
            // Energy Meter
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYMETER.getID(),           //  iconID
                    ID.ICONS.MENUS.ENERGY_ENERGYMETER.getNameKR(),     //  iconName
                    2031,          //  iconSrcID
                    R.drawable.metroui_icon_group_energy_energymeter_normal,
                    R.drawable.metroui_icon_group_energy_energymeter_pressed,
                    R.drawable.metroui_icon_group_energy_energymeter_pressed,
                    R.drawable.metroui_icon_group_energy_energymeter_pressed);

            //remote meter icon
             if(bRemoteMeterEnable) {
              IconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),	//icon ID
                      ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 				// icon Name
                     2021,      				// icon num
                      R.drawable.metroui_icon_group_energy_remotemeter_normal, //        int iconNormalImageID,
                      R.drawable.metroui_icon_group_energy_remotemeter_pressed, //     int iconPressedImageID,
                      R.drawable.metroui_icon_group_energy_remotemeter_pressed, //     int iconFocusedImageID,
                      R.drawable.metroui_icon_group_energy_remotemeter_pressed); //      int iconDimmedImageID

              // The energy consumption icon has no flag of its own. It is added or left out
              // together with the remote meter icon and always right after it.
              IconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(),	//icon ID
                      ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 				// icon Name
                     2051,      				// icon num
                      R.drawable.metroui_icon_group_energy_energyconsumtion_normal, //        int iconNormalImageID,
                      R.drawable.metroui_icon_group_energy_energyconsumtion_pressed, //     int iconPressedImageID,
                      R.drawable.metroui_icon_group_energy_energyconsumtion_pressed, //     int iconFocusedImageID,
                      R.drawable.metroui_icon_group_energy_energyconsumtion_pressed); //      int iconDimmedImageID
            }
            //-----// Setting
            // 환경설정
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),           //  iconID
                    ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(),     //  iconName
                    6011,          //  iconSrcID
                    R.drawable.metroui_icon_group_setting_config_normal,
                    R.drawable.metroui_icon_group_setting_config_pressed,
                    R.drawable.metroui_icon_group_setting_config_pressed,
                    R.drawable.metroui_icon_group_setting_config_pressed);

            // 화면청소
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(),           //  iconID
                    ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(),     //  iconName
                    6021,          //  iconSrcID
                    R.drawable.metroui_icon_group_setting_screenclean_normal,
                    R.drawable.metroui_icon_group_setting_screenclean_pressed,
                    R.drawable.metroui_icon_group_setting_screenclean_pressed,
                    R.drawable.metroui_icon_group_setting_screenclean_pressed);

            // 비밀번호변경
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(),           //  iconID
                    ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(),  //  iconName
                    6031,          //  iconSrcID
                    R.drawable.metroui_icon_group_setting_pw_normal,
                    R.drawable.metroui_icon_group_setting_pw_pressed,
                    R.drawable.metroui_icon_group_setting_pw_pressed,
                    R.drawable.metroui_icon_group_setting_pw_pressed);

            // 모닝콜
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(),           //  iconID
                    ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(),  //  iconName
                    6051,          //  iconSrcID
                    R.drawable.metroui_icon_group_setting_morningcall_normal,
                    R.drawable.metroui_icon_group_setting_morningcall_pressed,
                    R.drawable.metroui_icon_group_setting_morningcall_pressed,
                    R.drawable.metroui_icon_group_setting_morningcall_pressed);

            // 달력
            IconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(),           //  iconID
                    ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(),     //  iconName
                    6071,          //  iconSrcID
                    R.drawable.metroui_icon_group_setting_calendar_normal,
                    R.drawable.metroui_icon_group_setting_calendar_pressed,
                    R.drawable.metroui_icon_group_setting_calendar_pressed,
                    R.drawable.metroui_icon_group_setting_calendar_pressed);

          // Both conditions must hold: the setting must be exactly 1 and bNonInternetSupportEnable
          // must be false.
          if(nMobileDeviceRegEnable == 1){
            if(!bNonInternetSupportEnable) {
                IconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111, R.drawable.metroui_icon_group_setting_regimobiledevice_normal, R.drawable.metroui_icon_group_setting_regimobiledevice_pressed, R.drawable.metroui_icon_group_setting_regimobiledevice_pressed, R.drawable.metroui_icon_group_setting_regimobiledevice_pressed);
            }
          }

          // Occupancy Sensor
         if(nOccupancySensorEnable == 1){
         // The occupancy sensor icon needs exactly 1. Unlike mobile device registration, it does
         // not depend on bNonInternetSupportEnable.
         IconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121, R.drawable.metroui_icon_setting_occupancysensor_normal, R.drawable.metroui_icon_setting_occupancysensor_pressed, R.drawable.metroui_icon_setting_occupancysensor_pressed, R.drawable.metroui_icon_setting_occupancysensor_pressed);
        }

        // Reached only when every add succeeded. The table then holds the always-present icons
        // plus those whose settings matched.
        return IconInfoTable;

	 }
	 catch (RuntimeException e) {
            // Any RuntimeException during the build is only logged and turns into a null result.
            // That includes a null strElevEnable, or a light or ventilation array too short for
            // the index read. Callers must therefore handle null; a partly built table is never
            // returned.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        } catch (Exception e) {
            // Exceptions not caught above are logged with the method name as well as the LogUtil
            // trace, and also yield null.
            Log.e("IconManager", "[Exception] setWallpadFunction_IHNT1010()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }

    }



}
