package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Holds per-function enable settings and turns them into a DataClasses.IconInfoTable. The fields
 * are package-private and keep Java defaults until assigned: null arrays and string, 0 ints, false
 * booleans. With those defaults the builder fails on strElevEnable and returns null.
 * naVentilEnable is read only at index 0, and a value of 1 enables the ventilation icon.
 */
public class IconManager {

    //** Function Enable **//
    int[] naVentilEnable; // Ventilation
    /**
     * Index 0 == 1 turns lights on, and index 1 (11 or 12) picks the light code. The array must
     * hold at least two elements whenever index 0 is 1.
     */
    int[] naLightEnable; // Light
    /**
     * 1 shows the heating icon. Every other value hides it.
     */
    int nThermostatEnable; // Thermostat
    /**
     * 1 shows the gas valve icon. Every other value hides it.
     */
    int nGasValveEnable; // Gas Valve
    /**
     * Shares its drawables with bCookTopOutletEnable but uses a different code.
     */
    boolean bElecCooktopEnable; // Elec Cooktop
    /**
     * Consulted only when naLightEnable[1] is 12. Otherwise it has no effect.
     */
    boolean bMultiSWOutlet; // MULTI SWITCH & OUTLET  Enable/Disable
    /**
     * 2 enables the air quality icon. 0 and 1 both hide it.
     */
    int nAirQualityEnable; // Air Quality
    /**
     * 1 enables the interfloor noise icon.
     */
    int nInterFloorNoiseSensorEnable; // Interfloor Noise Sensor
    boolean bCookTopOutletEnable; // Cooktop Outlet
    /**
     * Read only by checkAirconUsage, where 132 through 136 count as in use.
     */
    int nSystemAirconEnable; // System Air-Conditioner
    /**
     * Adds both the remote meter and energy consumption entries.
     */
    boolean bRemoteMeterEnable; // Remote Meter
    /**
     * 0 or 2 shows the parking icon, so the default value shows it.
     */
    int nParkingLocationEnable; // Parking Location
    /**
     * 0 or 2 shows the CCTV icon, so the default value shows it.
     */
    int nCCTVMonitoringEnable; // CCTV Monitoring
    /**
     * Only 2 shows the charging icon.
     */
    int nElecVehicleChargingEnable; // Elec Vehicle Charging
    boolean bVisitedVehicleEnable; // Visited Vehicle
    boolean bBandLocationEnable; // Band Location
    /**
     * 1 enables registration, but only while bNonInternetSupportEnable is false.
     */
    int nMobileDeviceRegEnable; // Mobile Device Register
    /**
     * Only 1 shows the occupancy sensor entry.
     */
    int nOccupancySensorEnable; // Occupancy sensor
    /**
     * Matched by substring, and it must not be null when the builder runs.
     */
    String strElevEnable;
    /**
     * True hides weather, e-frame, schedule and mobile device registration.
     */
    boolean bNonInternetSupportEnable;

    // Setup menu icon preparing
    private DataClasses.IconInfoTable setWallpadFunction_IHN1020B_I() {
        // Builds a new icon table from the enable fields on every call; nothing is cached between
        // calls. Each entry gets a menu ID and Korean name from ID.ICONS.MENUS, a numeric code,
        // and four drawables: the normal image, then the pressed image three times.
        // Common.SCREEN_TYPE == 2 selects the _1280 drawable set, and any other value selects the
        // base set. Entries are added in the order of the blocks below, so moving a block moves
        // its entry in the table. Any exception yields null rather than a partial table, so
        // callers must check for null.
        Log.i("IconManager", "[setWallpadFunction_IHN1020B_I] ========== START ==========");
        try {
            DataClasses.IconInfoTable iIconInfoTable = new DataClasses.IconInfoTable();
            iIconInfoTable.clearTable(); // Clear Table
            // strElevEnable is read before any icon is added, so a null value throws here. The
            // RuntimeException handler then returns null and no icons are built at all. The test
            // is a substring match, so any setting text that merely contains the marker enables
            // the elevator icon.
            if (strElevEnable.contains("사용함")) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 3011,
                            R.drawable.metroui_icon_group_add_elevator_normal_1280,
                            R.drawable.metroui_icon_group_add_elevator_pressed_1280,
                            R.drawable.metroui_icon_group_add_elevator_pressed_1280,
                            R.drawable.metroui_icon_group_add_elevator_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 3011,
                            R.drawable.metroui_icon_group_add_elevator_normal,
                            R.drawable.metroui_icon_group_add_elevator_pressed,
                            R.drawable.metroui_icon_group_add_elevator_pressed,
                            R.drawable.metroui_icon_group_add_elevator_pressed);
                }
            }

            // From here through the visitor-picture block, every entry is added regardless of any
            // enable field. Only the drawable set depends on SCREEN_TYPE.
            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_ctrl_lightsout_normal_1280,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_ctrl_lightsout_normal,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed,
                        R.drawable.metroui_icon_group_ctrl_lightsout_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_talk_front_normal_1280,
                        R.drawable.metroui_icon_group_talk_front_pressed_1280,
                        R.drawable.metroui_icon_group_talk_front_pressed_1280,
                        R.drawable.metroui_icon_group_talk_front_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,
                        R.drawable.metroui_icon_group_talk_front_normal,
                        R.drawable.metroui_icon_group_talk_front_pressed,
                        R.drawable.metroui_icon_group_talk_front_pressed,
                        R.drawable.metroui_icon_group_talk_front_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,
                        R.drawable.metroui_icon_group_talk_neighbor_normal_1280,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed_1280,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed_1280,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,
                        R.drawable.metroui_icon_group_talk_neighbor_normal,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed,
                        R.drawable.metroui_icon_group_talk_neighbor_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
                        R.drawable.metroui_icon_group_talk_guard_normal_1280,
                        R.drawable.metroui_icon_group_talk_guard_pressed_1280,
                        R.drawable.metroui_icon_group_talk_guard_pressed_1280,
                        R.drawable.metroui_icon_group_talk_guard_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
                        R.drawable.metroui_icon_group_talk_guard_normal,
                        R.drawable.metroui_icon_group_talk_guard_pressed,
                        R.drawable.metroui_icon_group_talk_guard_pressed,
                        R.drawable.metroui_icon_group_talk_guard_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051,
                        R.drawable.metroui_icon_group_talk_pstn_normal_1280,
                        R.drawable.metroui_icon_group_talk_pstn_pressed_1280,
                        R.drawable.metroui_icon_group_talk_pstn_pressed_1280,
                        R.drawable.metroui_icon_group_talk_pstn_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051,
                        R.drawable.metroui_icon_group_talk_pstn_normal,
                        R.drawable.metroui_icon_group_talk_pstn_pressed,
                        R.drawable.metroui_icon_group_talk_pstn_pressed,
                        R.drawable.metroui_icon_group_talk_pstn_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061,
                        R.drawable.metroui_icon_group_talk_callhistory_normal_1280,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed_1280,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed_1280,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061,
                        R.drawable.metroui_icon_group_talk_callhistory_normal,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed,
                        R.drawable.metroui_icon_group_talk_callhistory_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071,
                        R.drawable.metroui_icon_group_talk_visitorpicture_normal_1280,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071,
                        R.drawable.metroui_icon_group_talk_visitorpicture_normal,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed,
                        R.drawable.metroui_icon_group_talk_visitorpicture_pressed);
            }

            // The null check guards only the array reference. When index 0 is 1, index 1 is read
            // as well, so an array shorter than two elements throws and the whole method returns
            // null.
            if (naLightEnable != null && naLightEnable[0] == 1) {
                // Index 1 selects the light code: 11 gives 1013 and 12 gives 1014. Any other value
                // only logs a warning and adds no light icon, even though index 0 turned lights
                // on.
                if (naLightEnable[1] == 11) {
                    if (Common.SCREEN_TYPE == 2) {
                        iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013,
                                R.drawable.metroui_icon_group_ctrl_light_normal_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280);
                    }else {
                        iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013,
                                R.drawable.metroui_icon_group_ctrl_light_normal,
                                R.drawable.metroui_icon_group_ctrl_light_pressed,
                                R.drawable.metroui_icon_group_ctrl_light_pressed,
                                R.drawable.metroui_icon_group_ctrl_light_pressed);
                    }
                } else if (naLightEnable[1] == 12) {
                    if (Common.SCREEN_TYPE == 2) {
                        iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014,
                                R.drawable.metroui_icon_group_ctrl_light_normal_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280,
                                R.drawable.metroui_icon_group_ctrl_light_pressed_1280);
                    }else {
                        iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014,
                                R.drawable.metroui_icon_group_ctrl_light_normal,
                                R.drawable.metroui_icon_group_ctrl_light_pressed,
                                R.drawable.metroui_icon_group_ctrl_light_pressed,
                                R.drawable.metroui_icon_group_ctrl_light_pressed);
                    }
                    // The outlet icon needs both bMultiSWOutlet and naLightEnable[1] == 12. With
                    // light type 11, or with lights disabled, it never appears, whatever
                    // bMultiSWOutlet holds.
                    if (bMultiSWOutlet) {
                    	if (Common.SCREEN_TYPE == 2) {
                            iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,
                                    R.drawable.metroui_icon_group_ctrl_outlet_normal_1280,
                                    R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280,
                                    R.drawable.metroui_icon_group_ctrl_outlet_pressed_1280);
                        }else {
                            iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,
                                    R.drawable.metroui_icon_group_ctrl_outlet_normal,
                                    R.drawable.metroui_icon_group_ctrl_outlet_pressed,
                                    R.drawable.metroui_icon_group_ctrl_outlet_pressed,
                                    R.drawable.metroui_icon_group_ctrl_outlet_pressed);
                        }

                    }
                }
                else {
                    Log.w("IconManager", "[setWallpadFunction_IHN1020B_I] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
                }
            }

            // Only 1 enables the heating icon.
            if (nThermostatEnable == 1) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021,
                            R.drawable.metroui_icon_group_ctrl_heating_normal_1280,
                            R.drawable.metroui_icon_group_ctrl_heating_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_heating_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_heating_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021,
                            R.drawable.metroui_icon_group_ctrl_heating_normal,
                            R.drawable.metroui_icon_group_ctrl_heating_pressed,
                            R.drawable.metroui_icon_group_ctrl_heating_pressed,
                            R.drawable.metroui_icon_group_ctrl_heating_pressed);
                }
            }

            // Only 1 enables the gas valve icon.
            if (nGasValveEnable == 1) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031,
                            R.drawable.metroui_icon_group_ctrl_gas_normal_1280,
                            R.drawable.metroui_icon_group_ctrl_gas_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_gas_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_gas_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031,
                            R.drawable.metroui_icon_group_ctrl_gas_normal,
                            R.drawable.metroui_icon_group_ctrl_gas_pressed,
                            R.drawable.metroui_icon_group_ctrl_gas_pressed,
                            R.drawable.metroui_icon_group_ctrl_gas_pressed);
                }
            }
            // Uses the same eleccooktop drawables as the electric cooktop block below, but with
            // code 1111 instead of 1101. When both flags are true, both entries are added and they
            // look identical.
            if (bCookTopOutletEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_normal_1280,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_normal,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);
                }
            }

            // The door lock entry is added unconditionally, regardless of any field.
            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042,
                        R.drawable.metroui_icon_group_ctrl_doorlock_normal_1280,
                        R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280,
                        R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280,
                        R.drawable.metroui_icon_group_ctrl_doorlock_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042,
                        R.drawable.metroui_icon_group_ctrl_doorlock_normal,
                        R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
                        R.drawable.metroui_icon_group_ctrl_doorlock_pressed,
                        R.drawable.metroui_icon_group_ctrl_doorlock_pressed);
            }

            // Only index 0 is read, and it must be 1. An empty array throws here and the method
            // returns null.
            if (naVentilEnable != null && naVentilEnable[0] == 1) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061,
                            R.drawable.metroui_icon_group_ctrl_ventilation_normal_1280,
                            R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_ventilation_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061,
                            R.drawable.metroui_icon_group_ctrl_ventilation_normal,
                            R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
                            R.drawable.metroui_icon_group_ctrl_ventilation_pressed,
                            R.drawable.metroui_icon_group_ctrl_ventilation_pressed);
                }
            }

            // Air quality is enabled by 2, not by 1 as the thermostat and gas flags are. Both 0
            // and 1 hide it.
            if (nAirQualityEnable == 2) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091,
                            R.drawable.metroui_icon_group_ctrl_airquality_normal_1280,
                            R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_airquality_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(), 1091,
                            R.drawable.metroui_icon_group_ctrl_airquality_normal,
                            R.drawable.metroui_icon_group_ctrl_airquality_pressed,
                            R.drawable.metroui_icon_group_ctrl_airquality_pressed,
                            R.drawable.metroui_icon_group_ctrl_airquality_pressed);
                }
            }

            // Independent of bCookTopOutletEnable. Both cooktop entries may be present at once.
            if (bElecCooktopEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_normal_1280,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_normal,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed,
                            R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed);
                }
            }

            // The notice entry is always added. The weather entry after it depends on internet
            // support.
            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011,
                        R.drawable.metroui_icon_group_add_notice_normal_1280,
                        R.drawable.metroui_icon_group_add_notice_pressed_1280,
                        R.drawable.metroui_icon_group_add_notice_pressed_1280,
                        R.drawable.metroui_icon_group_add_notice_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011,
                        R.drawable.metroui_icon_group_add_notice_normal,
                        R.drawable.metroui_icon_group_add_notice_pressed,
                        R.drawable.metroui_icon_group_add_notice_pressed,
                        R.drawable.metroui_icon_group_add_notice_pressed);
            }

            // When bNonInternetSupportEnable is true, it hides weather here, and also e-frame,
            // schedule and mobile device registration further down. Its default of false keeps all
            // four.
            if(!bNonInternetSupportEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,
                            R.drawable.metroui_icon_group_add_weather_normal_1280,
                            R.drawable.metroui_icon_group_add_weather_pressed_1280,
                            R.drawable.metroui_icon_group_add_weather_pressed_1280,
                            R.drawable.metroui_icon_group_add_weather_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,
                            R.drawable.metroui_icon_group_add_weather_normal,
                            R.drawable.metroui_icon_group_add_weather_pressed,
                            R.drawable.metroui_icon_group_add_weather_pressed,
                            R.drawable.metroui_icon_group_add_weather_pressed);
                }
            }


            // The memo entry is always added.
            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
                        R.drawable.metroui_icon_group_add_memo_normal_1280,
                        R.drawable.metroui_icon_group_add_memo_pressed_1280,
                        R.drawable.metroui_icon_group_add_memo_pressed_1280,
                        R.drawable.metroui_icon_group_add_memo_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
                        R.drawable.metroui_icon_group_add_memo_normal,
                        R.drawable.metroui_icon_group_add_memo_pressed,
                        R.drawable.metroui_icon_group_add_memo_pressed,
                        R.drawable.metroui_icon_group_add_memo_pressed);
            }


            // Gated by the same no-internet flag as weather.
            if(!bNonInternetSupportEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041,
                            R.drawable.metroui_icon_group_add_eframe_normal_1280,
                            R.drawable.metroui_icon_group_add_eframe_pressed_1280,
                            R.drawable.metroui_icon_group_add_eframe_pressed_1280,
                            R.drawable.metroui_icon_group_add_eframe_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041,
                            R.drawable.metroui_icon_group_add_eframe_normal,
                            R.drawable.metroui_icon_group_add_eframe_pressed,
                            R.drawable.metroui_icon_group_add_eframe_pressed,
                            R.drawable.metroui_icon_group_add_eframe_pressed);
                }
            }

            // Gated by the same no-internet flag as weather.
            if(!bNonInternetSupportEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051,
                            R.drawable.metroui_icon_group_add_scheduler_normal_1280,
                            R.drawable.metroui_icon_group_add_scheduler_pressed_1280,
                            R.drawable.metroui_icon_group_add_scheduler_pressed_1280,
                            R.drawable.metroui_icon_group_add_scheduler_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051,
                            R.drawable.metroui_icon_group_add_scheduler_normal,
                            R.drawable.metroui_icon_group_add_scheduler_pressed,
                            R.drawable.metroui_icon_group_add_scheduler_pressed,
                            R.drawable.metroui_icon_group_add_scheduler_pressed);
                }
            }

            // Here 0 counts as enabled alongside 2, so a field still at its default int value
            // shows the CCTV icon. The parking check below follows the same rule. The other int
            // flags in this method need 1 or 2 and treat 0 as off.
            if(nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061,
                            R.drawable.metroui_icon_group_add_cctv_normal_1280,
                            R.drawable.metroui_icon_group_add_cctv_pressed_1280,
                            R.drawable.metroui_icon_group_add_cctv_pressed_1280,
                            R.drawable.metroui_icon_group_add_cctv_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061,
                            R.drawable.metroui_icon_group_add_cctv_normal,
                            R.drawable.metroui_icon_group_add_cctv_pressed,
                            R.drawable.metroui_icon_group_add_cctv_pressed,
                            R.drawable.metroui_icon_group_add_cctv_pressed);
                }
            }

            // Same rule as the CCTV check: 0 or 2 shows the parking icon, and 1 or any other value
            // hides it.
            if(nParkingLocationEnable == 2 || nParkingLocationEnable == 0) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071,
                            R.drawable.metroui_icon_group_add_parking_normal_1280,
                            R.drawable.metroui_icon_group_add_parking_pressed_1280,
                            R.drawable.metroui_icon_group_add_parking_pressed_1280,
                            R.drawable.metroui_icon_group_add_parking_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071,
                            R.drawable.metroui_icon_group_add_parking_normal,
                            R.drawable.metroui_icon_group_add_parking_pressed,
                            R.drawable.metroui_icon_group_add_parking_pressed,
                            R.drawable.metroui_icon_group_add_parking_pressed);
                }
            }

            // The parking list icon is always added, even when nParkingLocationEnable hides the
            // parking icon above.
            if(Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081,
                        R.drawable.metroui_icon_group_add_parkinglist_normal_1280,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed_1280,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed_1280,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed_1280);
            } else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081,
                        R.drawable.metroui_icon_group_add_parkinglist_normal,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed,
                        R.drawable.metroui_icon_group_add_parkinglist_pressed);
            }

            // Like air quality, only 2 enables the electric vehicle charging icon. 0 and 1 both
            // hide it.
            if(nElecVehicleChargingEnable == 2) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(), ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141,
                            R.drawable.metroui_icon_group_add_electricvehicle_normal_1280,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(), ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141,
                            R.drawable.metroui_icon_group_add_electricvehicle_normal,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed,
                            R.drawable.metroui_icon_group_add_electricvehicle_pressed);
                }
            }

            // Only 1 enables the interfloor noise icon.
            if(nInterFloorNoiseSensorEnable == 1) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_normal_1280,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_normal,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed,
                            R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
                }
            }

            // Plain boolean gate. The default false hides the visited-vehicle entry.
            if(bVisitedVehicleEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_normal_1280,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_normal,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed,
                            R.drawable.metroui_icon_group_add_visitedvehicleregi_pressed);
                }
            }

            // Plain boolean gate. The default false hides the band location entry.
            if(bBandLocationEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171,
                            R.drawable.metroui_icon_group_add_bandlocation_normal_1280,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed_1280,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed_1280,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171,
                            R.drawable.metroui_icon_group_add_bandlocation_normal,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed,
                            R.drawable.metroui_icon_group_add_bandlocation_pressed);
                }
            }
            // Both security entries, this one and the device link after it, are added
            // unconditionally.
            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,
                        R.drawable.metroui_icon_group_security_setarmed_normal_1280,
                        R.drawable.metroui_icon_group_security_setarmed_pressed_1280,
                        R.drawable.metroui_icon_group_security_setarmed_pressed_1280,
                        R.drawable.metroui_icon_group_security_setarmed_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,
                        R.drawable.metroui_icon_group_security_setarmed_normal,
                        R.drawable.metroui_icon_group_security_setarmed_pressed,
                        R.drawable.metroui_icon_group_security_setarmed_pressed,
                        R.drawable.metroui_icon_group_security_setarmed_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021,
                        R.drawable.metroui_icon_group_security_link_normal_1280,
                        R.drawable.metroui_icon_group_security_link_pressed_1280,
                        R.drawable.metroui_icon_group_security_link_pressed_1280,
                        R.drawable.metroui_icon_group_security_link_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021,
                        R.drawable.metroui_icon_group_security_link_normal,
                        R.drawable.metroui_icon_group_security_link_pressed,
                        R.drawable.metroui_icon_group_security_link_pressed,
                        R.drawable.metroui_icon_group_security_link_pressed);
            }
            // One flag adds two entries, remote meter (2021) and energy consumption (2051). No
            // separate field controls energy consumption.
            if (bRemoteMeterEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021,
                            R.drawable.metroui_icon_group_energy_remotemeter_normal_1280,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed_1280);
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_normal_1280,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed_1280);
                }else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021,
                            R.drawable.metroui_icon_group_energy_remotemeter_normal,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed,
                            R.drawable.metroui_icon_group_energy_remotemeter_pressed);
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_normal,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed,
                            R.drawable.metroui_icon_group_energy_energyconsumtion_pressed);
                }
            }

            // The five setting entries from here through the calendar block are always added. Only
            // the mobile device and occupancy sensor entries after them are gated.
            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
                        R.drawable.metroui_icon_group_setting_config_normal_1280,
                        R.drawable.metroui_icon_group_setting_config_pressed_1280,
                        R.drawable.metroui_icon_group_setting_config_pressed_1280,
                        R.drawable.metroui_icon_group_setting_config_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
                        R.drawable.metroui_icon_group_setting_config_normal,
                        R.drawable.metroui_icon_group_setting_config_pressed,
                        R.drawable.metroui_icon_group_setting_config_pressed,
                        R.drawable.metroui_icon_group_setting_config_pressed);
            }


            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
                        R.drawable.metroui_icon_group_setting_screenclean_normal_1280,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed_1280,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed_1280,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
                        R.drawable.metroui_icon_group_setting_screenclean_normal,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed,
                        R.drawable.metroui_icon_group_setting_screenclean_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
                        R.drawable.metroui_icon_group_setting_pw_normal_1280,
                        R.drawable.metroui_icon_group_setting_pw_pressed_1280,
                        R.drawable.metroui_icon_group_setting_pw_pressed_1280,
                        R.drawable.metroui_icon_group_setting_pw_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
                        R.drawable.metroui_icon_group_setting_pw_normal,
                        R.drawable.metroui_icon_group_setting_pw_pressed,
                        R.drawable.metroui_icon_group_setting_pw_pressed,
                        R.drawable.metroui_icon_group_setting_pw_pressed);
            }


            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
                        R.drawable.metroui_icon_group_setting_morningcall_normal_1280,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed_1280,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed_1280,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
                        R.drawable.metroui_icon_group_setting_morningcall_normal,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed,
                        R.drawable.metroui_icon_group_setting_morningcall_pressed);
            }

            if (Common.SCREEN_TYPE == 2) {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
                        R.drawable.metroui_icon_group_setting_calendar_normal_1280,
                        R.drawable.metroui_icon_group_setting_calendar_pressed_1280,
                        R.drawable.metroui_icon_group_setting_calendar_pressed_1280,
                        R.drawable.metroui_icon_group_setting_calendar_pressed_1280);
            }else {
                iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
                        R.drawable.metroui_icon_group_setting_calendar_normal,
                        R.drawable.metroui_icon_group_setting_calendar_pressed,
                        R.drawable.metroui_icon_group_setting_calendar_pressed,
                        R.drawable.metroui_icon_group_setting_calendar_pressed);
            }

            // Needs nMobileDeviceRegEnable == 1 and also bNonInternetSupportEnable false. Either
            // condition alone adds nothing.
            if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_normal_1280,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_normal,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed,
                            R.drawable.metroui_icon_group_setting_regimobiledevice_pressed);
                }

            }

            // Only 1 enables this entry. Its drawables use the metroui_icon_setting_ prefix rather
            // than metroui_icon_group_, so a resource rename must cover both prefixes.
            if (nOccupancySensorEnable == 1) {
                if (Common.SCREEN_TYPE == 2) {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121,
                            R.drawable.metroui_icon_setting_occupancysensor_normal_1280,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed_1280,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed_1280,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed_1280);
                } else {
                    iIconInfoTable.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121,
                            R.drawable.metroui_icon_setting_occupancysensor_normal,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed,
                            R.drawable.metroui_icon_setting_occupancysensor_pressed);
                }
            }

            // Success is the only path that returns a table. Both handlers below end in null.
            return iIconInfoTable;
        } catch (RuntimeException re) {
            // Covers the null strElevEnable and the short-array cases above. It logs through
            // LogUtil only and gives the caller null.
            LogUtil.errorLogInfo("", "IconManager", re);
            return null;
        } catch (Exception e) {
            // Any other exception is logged twice, once by Log.e and once through LogUtil. It then
            // falls through to the final null return.
            Log.e("IconManager", "[Exception] setWallpadFunction_IHN1020B_I()");
            LogUtil.errorLogInfo("", "IconManager", e);
        }
        // Reached only after the generic Exception handler runs.
        return null;
    }

    /**
     * System Air-Conditioner 항목 사용 중인지 체크
     *
     * @return true if the system air-conditioner setting is one of the in-use values
     */
    private boolean checkAirconUsage() {
        // Maps the numeric setting to a yes/no answer for callers that only care whether the air
        // conditioner is in use.
        try {
            // True only for 132 through 136 inclusive. 131, 137 and the default 0 all return
            // false.
            if (nSystemAirconEnable == 132 ||
                    nSystemAirconEnable == 133 ||
                    nSystemAirconEnable == 134 ||
                    nSystemAirconEnable == 135 ||
                    nSystemAirconEnable == 136) {
                return true;
            } else {
                return false;
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "IconManager", re);
            return false;
        } catch (Exception e) {
            Log.e("IconManager", "[Exception] checkAirconUsage()");
            LogUtil.errorLogInfo("", "IconManager", e);
        }

        return false;
    }


}
