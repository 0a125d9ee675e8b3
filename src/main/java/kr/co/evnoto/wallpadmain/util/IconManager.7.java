package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Builds the wallpad menu icon table from per-site feature settings held in the fields below. The
 * fields are read as they are when the builder runs, so set them before calling it.
 */
public class IconManager {

    /**
     * Boolean flags default to false when never assigned, so their icons stay hidden unless a flag
     * is set to true.
     */
    boolean bRemoteMeterEnable, bBandLocationEnable, bMultiSWOutlet, bVisitedVehicleEnable, bCookTopOutletEnable;
    boolean bNonInternetSupportEnable, bElecCooktopEnable;
    /**
     * Int settings default to 0 when never assigned. CCTV and parking location treat 0 like 2 and
     * show their icons. The other settings need an exact 1 or 2, so 0 hides them.
     */
    int nMobileDeviceRegEnable, nElecVehicleChargingEnable, nParkingLocationEnable, nOccupancySensorEnable,
            nGasValveEnable, nThermostatEnable, nAirQualityEnable,
            nInterFloorNoiseSensorEnable, nCCTVMonitoringEnable;
    /**
     * A null value here makes the elevator check throw, and the whole build then returns null
     * instead of a table.
     */
    String strElevEnable;

    /**
     * Each array uses [0] as an enable flag, where 1 means enabled, and [1] as a type code. A null
     * array hides its icons. An array with [0] == 1 but fewer than two elements throws when [1] is
     * read, which also makes the build return null.
     */
    int[] naVentilEnable, naAllLightOffEnable, naLightEnable, naDoorlockEnable, naFrontCamInfoEnable;
    int[] naKeyType;

    /**
     * Summary : 단지별 설정 사항에 따른 메뉴 초기화
     */
    private DataClasses.IconInfoTable setWallpadFunction_IHN1010()
    {
        // Icons are added in the order of the calls below. The third argument passed with each
        // icon is a fixed number per menu entry.
        Log.i("IconManager", "[setWallpadFunction_IHN1010] ========== START ==========");
        try
        {
            // Starts from an emptied table, so the result holds only the icons added in this call.
            DataClasses.IconInfoTable table = new DataClasses.IconInfoTable();
            table.clearTable();

            // This is a substring match, not equality. Any setting text that contains "사용함" turns
            // the elevator icon on.
            if(strElevEnable.contains("사용함")) {
                table.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011,
                        R.drawable.icon_add_elevator_normal, R.drawable.icon_add_elevator_pressed, R.drawable.icon_add_elevator_pressed, R.drawable.icon_add_elevator_pressed);
            }

            // The null check comes first, so [0] is read only when an array is present.
            if (naAllLightOffEnable != null && naAllLightOffEnable[0] == 1) {
                table.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 3011,
                        R.drawable.icon_ctrl_lightsout_normal, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed, R.drawable.icon_ctrl_lightsout_pressed);
            }

            // The talk icons, notice, memo, parking list, the two security entries, config, screen
            // clean, password, morning call and calendar are added on every site regardless of
            // settings.
            table.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,
                    R.drawable.icon_talk_front_normal, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed);
            table.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,
                    R.drawable.icon_talk_neighbor_normal, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed);
            table.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
                    R.drawable.icon_talk_guard_normal, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed);
            table.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051,
                    R.drawable.icon_talk_phone_normal, R.drawable.icon_talk_phone_pressed, R.drawable.icon_talk_phone_pressed, R.drawable.icon_talk_phone_pressed);
            table.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061,
                    R.drawable.icon_talk_callhistory_normal, R.drawable.icon_talk_callhistory_pretssed, R.drawable.icon_talk_callhistory_pretssed, R.drawable.icon_talk_callhistory_pretssed);
            table.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071,
                    R.drawable.icon_talk_visitorpicture_normal, R.drawable.icon_talk_visitorpicture_pressed, R.drawable.icon_talk_visitorpicture_pressed, R.drawable.icon_talk_visitorpicture_pressed);

            // The light type code picks the variant. Code 11 adds the light icon with 1013. Code
            // 12 adds it with 1014 and may also add the outlet icon. Any other code adds no light
            // icon and only logs.
            if (naLightEnable != null && naLightEnable[0] == 1) {
                if(naLightEnable[1] == 11) {
                    table.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013,
                            R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                }
                else if(naLightEnable[1] == 12) {
                    table.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014,
                            R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                    // The outlet icon depends on both light type 12 and bMultiSWOutlet. With light
                    // type 11, setting bMultiSWOutlet alone shows nothing.
                    if(bMultiSWOutlet) {
                        table.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,
                                R.drawable.icon_ctrl_outlet_normal, R.drawable.icon_ctrl_outlet_pressed, R.drawable.icon_ctrl_outlet_pressed, R.drawable.icon_ctrl_outlet_pressed);
                    }
                }
                else {
                    Log.w("IconManager", "[setWallpadFunction_IHN1010] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
                }
            }

            if (nThermostatEnable == 1) {
                table.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021,
                        R.drawable.icon_ctrl_heating_normal, R.drawable.icon_ctrl_heating_pressed, R.drawable.icon_ctrl_heating_pressed, R.drawable.icon_ctrl_heating_pressed);
            }

            if (nGasValveEnable == 1) {
                table.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031,
                        R.drawable.icon_ctrl_gas_normal, R.drawable.icon_ctrl_gas_pressed, R.drawable.icon_ctrl_gas_pressed, R.drawable.icon_ctrl_gas_pressed);
            }

            if(bCookTopOutletEnable) {
                table.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111,
                        R.drawable.icon_ctrl_cooktopoutlet_normal, R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed, R.drawable.icon_ctrl_cooktopoutlet_pressed);
            }

            if (naDoorlockEnable != null && naDoorlockEnable[0] == 1) {
                table.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042,
                        R.drawable.icon_ctrl_doorlock_normal, R.drawable.icon_ctrl_doorlock_pressed, R.drawable.icon_ctrl_doorlock_pressed, R.drawable.icon_ctrl_doorlock_pressed);
            }

            if (naVentilEnable != null && naVentilEnable[0] == 1) {
                table.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061,
                        R.drawable.icon_ctrl_ventilation_normal, R.drawable.icon_ctrl_ventilation_pressed, R.drawable.icon_ctrl_ventilation_pressed, R.drawable.icon_ctrl_ventilation_pressed);
            }

            // Air quality is enabled by the value 2, not 1 like thermostat or gas. A value of 1
            // hides this icon.
            if(nAirQualityEnable == 2)
            {
                table.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091,
                        R.drawable.icon_ctrl_airquality_normal, R.drawable.icon_ctrl_airquality_pressed, R.drawable.icon_ctrl_airquality_pressed, R.drawable.icon_ctrl_airquality_pressed);
            }

            if(bElecCooktopEnable) {
                table.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101,
                        R.drawable.icon_ctrl_eleccooktop_normal, R.drawable.icon_ctrl_eleccooktop_pressed, R.drawable.icon_ctrl_eleccooktop_pressed, R.drawable.icon_ctrl_eleccooktop_pressed);
            }

            table.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011,
                    R.drawable.icon_add_notice_normal, R.drawable.icon_add_notice_pressed, R.drawable.icon_add_notice_pressed, R.drawable.icon_add_notice_pressed);
            // bNonInternetSupportEnable hides the weather, e-frame and schedule icons, and also
            // the mobile device registration icon below.
            if(!bNonInternetSupportEnable) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,
                        R.drawable.icon_add_weather_normal, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed);
            }
            table.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
                    R.drawable.icon_add_memo_normal, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed);
            if(!bNonInternetSupportEnable) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041,
                        R.drawable.icon_add_eframe_normal, R.drawable.icon_add_eframe_pressed, R.drawable.icon_add_eframe_pressed, R.drawable.icon_add_eframe_pressed);
            }

            if(!bNonInternetSupportEnable) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051,
                        R.drawable.icon_add_schedule_normal, R.drawable.icon_add_schedule_pressed, R.drawable.icon_add_schedule_pressed, R.drawable.icon_add_schedule_pressed);
            }

            // Shown for both 0 and 2, so a value that was never set still shows CCTV. Only values
            // such as 1 hide it.
            if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061,
                        R.drawable.icon_add_cctv_normal, R.drawable.icon_add_cctv_pressed, R.drawable.icon_add_cctv_pressed, R.drawable.icon_add_cctv_pressed);
            }

            if(nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071,
                        R.drawable.icon_add_parking_normal, R.drawable.icon_add_parking_pressed, R.drawable.icon_add_parking_pressed, R.drawable.icon_add_parking_pressed);
            }

            // Always added, even when parking location is hidden.
            table.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081,
                    R.drawable.icon_add_parkinglist_normal, R.drawable.icon_add_parkinglist_pressed, R.drawable.icon_add_parkinglist_pressed, R.drawable.icon_add_parkinglist_pressed);

            if(nInterFloorNoiseSensorEnable == 1) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151,
                        R.drawable.metroui_icon_group_add_interlayernoisehistory_normal, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed, R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
            }

            // Electric vehicle charging, like air quality, is enabled only by the value 2.
            if(nElecVehicleChargingEnable == 2) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(), ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141,
                        R.drawable.icon_add_electriccar_normal, R.drawable.icon_add_electriccar_pressed, R.drawable.icon_add_electriccar_pressed, R.drawable.icon_add_electriccar_pressed);
            }

            if(bVisitedVehicleEnable) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161,
                        R.drawable.icon_add_visitedvehicleregi_normal, R.drawable.icon_add_visitedvehicleregi_pressed, R.drawable.icon_add_visitedvehicleregi_pressed, R.drawable.icon_add_visitedvehicleregi_pressed);
            }

            if(bBandLocationEnable) {
                table.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171,
                        R.drawable.icon_add_bandlocation_normal, R.drawable.icon_add_bandlocation_pressed, R.drawable.icon_add_bandlocation_pressed, R.drawable.icon_add_bandlocation_pressed);
            }

            table.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,
                    R.drawable.icon_security_setarmed_normal, R.drawable.icon_security_setarmed_pressed, R.drawable.icon_security_setarmed_pressed, R.drawable.icon_security_setarmed_pressed);
            table.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021,
                    R.drawable.icon_ctrl_devicelink_normal, R.drawable.icon_ctrl_devicelink_pressed, R.drawable.icon_ctrl_devicelink_pressed, R.drawable.icon_ctrl_devicelink_pressed);

            // Access history appears only for front camera type codes 53, 59 and 56. The same
            // three codes gate the smart key and smart band choice further down.
            if (naFrontCamInfoEnable != null && naFrontCamInfoEnable[0] == 1) {
                if(naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56) {
                    table.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(), ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(), 5051,
                            R.drawable.icon_security_accesshistory_normal, R.drawable.icon_security_accesshistory_pressed, R.drawable.icon_security_accesshistory_pressed, R.drawable.icon_security_accesshistory_pressed);
                }
            }

            // One flag controls two icons, remote meter and energy consumption, so they are always
            // added or skipped together.
            if (bRemoteMeterEnable) {
                table.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021,
                        R.drawable.icon_energy_remotemeter_normal, R.drawable.icon_energy_remotemeter_pressed, R.drawable.icon_energy_remotemeter_pressed, R.drawable.icon_energy_remotemeter_pressed);

                table.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051,
                        R.drawable.icon_energy_consumption_normal, R.drawable.icon_energy_consumption_pressed, R.drawable.icon_energy_consumption_pressed, R.drawable.icon_energy_consumption_pressed);
            }

            table.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
                    R.drawable.icon_setting_config_normal, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed);

            table.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
                    R.drawable.icon_setting_screenclean_normal, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed);

            table.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
                    R.drawable.icon_setting_pw_normal, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed);

            table.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
                    R.drawable.icon_setting_morningcall_normal, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed);

            // This check repeats the front camera test above. It picks one setting entry: a smart
            // key or smart band for cameras 53, 59 and 56, an access card for 52, and nothing for
            // 51 or any other code.
            if (naFrontCamInfoEnable != null && naFrontCamInfoEnable[0] == 1) {
                if (naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56) {
                    // Key type 62 gives the smart key and 63 gives the smart band. Both use 6061
                    // and sit in one if/else chain, so at most one of them is added.
                    if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 62) {
                        table.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTKEY.getID(), ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(), 6061,
                                R.drawable.icon_setting_smartkey_normal, R.drawable.icon_setting_smartkey_pressed, R.drawable.icon_setting_smartkey_pressed, R.drawable.icon_setting_smartkey_pressed);
                    }
                    else if (naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
                        table.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(), ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6061,
                                R.drawable.icon_setting_smartband_normal, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed, R.drawable.icon_setting_smartband_pressed);
                    }
                    else if(naKeyType[1] == 61){
                        Log.w("IconManager", "[setWallpadFunction_IHN1010] SmartKey and SmartBand is not activated");
                    }
                    else{
                        Log.w("IconManager", "[setWallpadFunction_IHN1010] naKeyType[1] is not available!! -> " + naKeyType[1]);
                    }
                }
                else if (naFrontCamInfoEnable[1] == 52) {
                    table.addIconInfo(ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(), ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(), 6062,
                            R.drawable.icon_setting_accesscard_normal, R.drawable.icon_setting_accesscard_pressed, R.drawable.icon_setting_accesscard_pressed, R.drawable.icon_setting_accesscard_pressed);
                }
                else if (naFrontCamInfoEnable[1] == 51) {
                    Log.w("IconManager", "[setWallpadFunction_IHN1010] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
                }
                else {
                    Log.w("IconManager", "[setWallpadFunction_IHN1010] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
                }
            }

            table.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
                    R.drawable.icon_setting_calendar_normal, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed);

            // Needs registration enabled (== 1) and internet support. Either one failing hides the
            // icon.
            if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable) {
                table.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111,
                        R.drawable.icon_setting_regimobiledevice_normal, R.drawable.icon_setting_regimobiledevice_pressed, R.drawable.icon_setting_regimobiledevice_pressed, R.drawable.icon_setting_regimobiledevice_pressed);

            }

            if (nOccupancySensorEnable == 1) {
                table.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121,
                        R.drawable.icon_setting_occupancysensor_normal, R.drawable.icon_setting_occupancysensor_pressed, R.drawable.icon_setting_occupancysensor_pressed, R.drawable.icon_setting_occupancysensor_pressed);
            }

            // On success the caller receives the full table. On any exception below, it receives
            // null rather than a partial table, so callers must handle null.
            return table;
        }
        catch (RuntimeException e)
        {
            // Runtime failures, such as a null setting string or a short settings array, are
            // logged and give a null table.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
        catch (Exception e)
        {
            // Any other exception logs one extra line before the shared error log, and also
            // returns null.
            Log.e("IconManager", "[Exception] setWallpadFunction_IHN1010()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
}
