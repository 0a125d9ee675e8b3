package kr.co.evnoto.wallpadmain.util;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadsupport.Version;

/**
 * Builds the table of menu icons for the main screen from the device settings stored in the
 * wallpad databases. The setting fields are package-private instance state, and each call to
 * getAvailableIcons overwrites them.
 */
public class IconManager {
    private final String TAG = "IconManager";

    private Context mContext = null;

    private WallPadAPI mWallPadAPI = null;

    // Setting Info. from DB
    boolean bUseAsSubWallPad = false;                            // 서브월패드등록

    boolean bCtrlUse = true;
    int nShadingEnable;                                          // 차광차단

    int[] naSubWallPadLight;

    int[] naAllLightOffEnable = null;
    int[] naLightEnable = null;
    int[] naDoorlockEnable = null;
    int nThermostatEnable = 0;
    int[] naVentilEnable;                                        // 환풍기
    int nGasValveEnable = 0;

    boolean bElecCooktopEnable = false;

    boolean bMultiSWOutlet = false;

    int nMoodLightEnable = 0;
    int nAirQualityEnable = 0;

    int[] naFrontCamInfoEnable = null;

    int nInterFloorNoiseSensorEnable = 0;
    boolean bCookTopOutletEnable = false;
    int nSystemAirconEnable = 0;

    boolean bRemoteMeterEnable = false;

    int[] naRealtimeEnergyMeterEnable = null;
    int nDistributionPanelType = 0;
    int nEnergyProductionUse = 0;
    int nEnergyMultiSWOutlet = 0;

    /**
     * These three start at 1 rather than 0, so if loading stops before they are read, parking,
     * CCTV and EV charging count as set.
     */
    int nParkingLocationEnable = 1;
    int nCCTVMonitoringEnable = 1;
    int nElecVehicleChargingEnable = 1;
    boolean bVisitedVehicleEnable = false;
    boolean bBandLocationEnable = false;

    boolean bGuardingStreetLamp = false;

    boolean bNotice = false;
    boolean bAutoPicture = false;
    boolean bWeather = false;
    boolean bMemo = false;
    boolean bScedule = false;

    int nMobileDeviceRegEnable = 0;                              // 스마트기기등록
    int nOccupancySensorEnable = 0;
    boolean bStrangerRecordingEnable = false;

    int[] naKeyType = null;

    String strElevEnable = null;
    boolean bNonInternetSupportEnable = false;

    /**
     * Only keeps the references. No database is opened until getAvailableIcons runs.
     */
    public IconManager(Context context, WallPadAPI wallpadapi) {
        try {
            mContext = context;
            mWallPadAPI = wallpadapi;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] IconManager(Context context, WallPadAPI wallpadapi)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    /**
     * Returns the icon table for the current GUI type and wallpad role, or null if anything
     * throws. Callers must handle null.
     */
    public DataClasses.IconInfoTable getAvailableIcons() {
        try {
            Log.i(TAG, "[getAvailableIcons] ========== START =========");

            // Settings are reloaded on every call, so the table follows the current database
            // contents. If loading fails partway, fields not yet reached keep their previous or
            // default values.
            getSettingInfofromDB();
            DataClasses.IconInfoTable iconInfoTable = new DataClasses.IconInfoTable();
            iconInfoTable.clearTable();

            // METRO and HYOSUNG share the Metro layout. In both families the sub-wallpad setting
            // is checked first, and the GoodDesign2020 layout is only chosen for a main wallpad
            // outside the Metro family.
            if (Common.eGUIType == Common.GUI_TYPE.METRO ||
                    Common.eGUIType == Common.GUI_TYPE.HYOSUNG) {
                // 월패드 메뉴 세팅
                if (bUseAsSubWallPad) {
                    iconInfoTable = setSubWallpadFunction_MetroUX();
                }
                else {
                    iconInfoTable = setWallpadFunction_MetroUX();
                }
            }
            else {
                // 월패드 메뉴 세팅
                if (bUseAsSubWallPad) {
                    iconInfoTable = setSubWallpadFunction();
                } else {
                    if(MainActivity.bGoodDesign2020)
                        iconInfoTable = setWallpadFunction_GoodDesign2020();
                    else
                        iconInfoTable = setWallpadFunction();
                }
            }

            Log.i(TAG, "[getAvailableIcons] mIconInfoTable.getCnt() [" + iconInfoTable.getCnt() + "]");

            return iconInfoTable;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return null;
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getAvailableIcons()");
            LogUtil.errorLogInfo("", TAG, e);
            return null;
        }
    }

    /**
     * Fills the setting fields from WallpadDeviceSet and WallpadStatusData. Exceptions are logged
     * and not rethrown, and whichever helper was opened is closed again.
     */
    private void getSettingInfofromDB() {
        WallpadDeviceSet wpdSet = null;
        WallpadStatusData editStatusData = null;

        try {
            wpdSet = new WallpadDeviceSet(mContext);
            String[] dataArr = wpdSet.GetSettingData("서브월패드");
            // When the setting row is missing, bUseAsSubWallPad keeps its previous value. When
            // present, it must have at least two entries.
            if (dataArr != null) {
                // The marker must appear at index 1 or later. A value that begins with it is
                // treated as not in use.
                if (dataArr[1].indexOf("사용함") > 0) {
                    bUseAsSubWallPad = true;
                }
                else {
                    bUseAsSubWallPad = false;
                }
            }
            naAllLightOffEnable = wpdSet.Get_BatchSW_Info();
            naLightEnable = wpdSet.Get_Light_info();
            naDoorlockEnable = wpdSet.Get_DoorLock_Info();
            nThermostatEnable = wpdSet.Get_Temper_Info();
            naVentilEnable = wpdSet.Get_Ventil_Info();
            nGasValveEnable = wpdSet.Get_GAS_Info();
            bElecCooktopEnable = wpdSet.Get_ElectricRange_Use();

            nMoodLightEnable = wpdSet.GetDeviceSetted("무드등");
            nAirQualityEnable = wpdSet.GetDeviceSetted("센서AP");

            naFrontCamInfoEnable = wpdSet.Get_RFDoorCAM_Info();

            nInterFloorNoiseSensorEnable = wpdSet.Get_NoiseSensor_Use();

            bCookTopOutletEnable = wpdSet.Get_CookTopConcent_Use();

            nSystemAirconEnable = wpdSet.Get_AirCON_Info();

            bCtrlUse = wpdSet.Get_MainGUICtrlUse();

            nShadingEnable = wpdSet.Get_Shading_Use();

            bRemoteMeterEnable = wpdSet.Get_RemoteMeter_Use();

            naRealtimeEnergyMeterEnable = wpdSet.Get_RealTimeMetor_Info();
            nDistributionPanelType = wpdSet.Get_DistributionPannelType_Info();
            nEnergyProductionUse = wpdSet.Get_Energy_Devices_Info();
            nEnergyMultiSWOutlet = wpdSet.Get_Idle_Power_Saving_Switch_Info();

            nParkingLocationEnable = wpdSet.GetDeviceSetted("주차확인");
            nCCTVMonitoringEnable = wpdSet.GetDeviceSetted("CCTV");
            nElecVehicleChargingEnable = wpdSet.GetDeviceSetted("전기차충전");
            bVisitedVehicleEnable = wpdSet.getVisitedVehicleRegiUsage();
            bBandLocationEnable = wpdSet.getBandLocationUsage();

            bGuardingStreetLamp = wpdSet.Get_SafeStreetLightUse();

            bNotice = wpdSet.Get_Notice();
            bAutoPicture = wpdSet.Get_AutoPicture();
            bWeather = wpdSet.Get_Weather();
            bMemo = wpdSet.Get_Memo();
            bScedule = wpdSet.Get_Scedule();

            nMobileDeviceRegEnable = wpdSet.Get_MobileAppAuth_Use();
            nOccupancySensorEnable = wpdSet.Get_InnerRoomDetectSensor_Use();
            bStrangerRecordingEnable = wpdSet.Get_Stranger_RecordUse();

            naKeyType = wpdSet.Get_BLESmartKey_Info();

            bNonInternetSupportEnable = wpdSet.Get_NonInternetSupportUse();

            // This asks the device set directly rather than using bUseAsSubWallPad. When it
            // returns false, naSubWallPadLight is not refreshed and keeps its earlier value, which
            // is null on the first call.
            if (wpdSet.getIsSubWallpad()) {
                naSubWallPadLight = wpdSet.GetSubWpdDirect_Light();
            }
            // The device-set database is closed before the status database is opened, so on
            // success only one is open at a time.
            wpdSet.closeDB();

            editStatusData = new WallpadStatusData(mContext);
            bMultiSWOutlet = editStatusData.Get_MultiSwitch_Concent_Use();
            editStatusData.closeDB();

            // This is read after both databases are closed and goes through Common rather than
            // either helper.
            strElevEnable = Common.getSubDevListItem(mContext, 226);

            Log.i(TAG, "[getSettingInfofromDB] bCtrlUse [" + bCtrlUse + "]");
            Log.i(TAG, "[getSettingInfofromDB] nThermostatEnable [" + nThermostatEnable + "]" +
                    ", nGasValveEnable [" + nGasValveEnable + "]" +
                    ", bElecCooktopEnable [" + bElecCooktopEnable + "]" +
                    ", nMoodLightEnable [" + nMoodLightEnable + "]" +
                    ", nAirQualityEnable [" + nAirQualityEnable + "]");

            Log.i(TAG, "[getSettingInfofromDB] nInterFloorNoiseSensorEnable [" + nInterFloorNoiseSensorEnable + "]" +
                    ", bRemoteMeterEnable [" + bRemoteMeterEnable + "]" +
                    ", nDistributionPanelType [" + nDistributionPanelType + "]" +
                    ", nParkingLocationEnable [" + nParkingLocationEnable + "]" +
                    ", nCCTVMonitoringEnable [" + nCCTVMonitoringEnable + "]");

            Log.i(TAG, "[getSettingInfofromDB] nElecVehicleChargingEnable [" + nElecVehicleChargingEnable + "]" +
                    ", naKeyType [" + naKeyType + "]" +
                    ", strElevEnable [" + strElevEnable + "]");
            Log.i(TAG, "[getSettingInfofromDB] bMultiSWOutlet [" + bMultiSWOutlet + "]" +
                    ", bNonInternetSupportEnable [" + bNonInternetSupportEnable + "]" +
                    ", bCookTopOutletEnable [" + bCookTopOutletEnable + "]" +
                    ", nSystemAirconEnable [" + nSystemAirconEnable + "]" +
                    ", bVisitedVehicleEnable [" + bVisitedVehicleEnable + "]");
            Log.i(TAG, "[getSettingInfofromDB] bBandLocationEnable [" + bBandLocationEnable + "]" +
                    ", bGuardingStreetLamp [" + bGuardingStreetLamp + "]");

            // Any of these arrays can be null here, so each is only dumped element by element when
            // present.
            if (naAllLightOffEnable != null) {
                for (int i = 0; i < naAllLightOffEnable.length; i++) {
                    Log.i(TAG, "[getSettingInfofromDB] naAllLightOffEnable[" + i + "] = " + naAllLightOffEnable[i]);
                }
            }
            if (naLightEnable != null) {
                for (int i = 0; i < naLightEnable.length; i++) {
                    Log.i(TAG, "[getSettingInfofromDB] naLightEnable[" + i + "] = " + naLightEnable[i]);
                }
            }
            if (naDoorlockEnable != null) {
                for (int i = 0; i < naDoorlockEnable.length; i++) {
                    Log.i(TAG, "[getSettingInfofromDB] naDoorlockEnable[" + i + "] = " + naDoorlockEnable[i]);
                }
            }
            if (naVentilEnable != null) {
                for (int i = 0; i < naVentilEnable.length; i++) {
                    Log.i(TAG, "[getSettingInfofromDB] naVentilEnable[" + i + "] = " + naVentilEnable[i]);
                }
            }
            if (naFrontCamInfoEnable != null) {
                for (int i = 0; i < naFrontCamInfoEnable.length; i++) {
                    Log.i(TAG, "[getSettingInfofromDB] naFrontCamInfoEnable[" + i + "] = " + naFrontCamInfoEnable[i]);
                }
            }
            if (naRealtimeEnergyMeterEnable != null) {
                for (int i = 0; i < naRealtimeEnergyMeterEnable.length; i++) {
                    Log.i(TAG, "[getSettingInfofromDB] naRealtimeEnergyMeterEnable[" + i + "] = " + naRealtimeEnergyMeterEnable[i]);
                }
            }
        } catch(RuntimeException e) {
            // A failure leaves later fields unread. Both helpers are closed here if they were
            // created, because the normal close calls above may not have been reached.
            LogUtil.errorLogInfo("", TAG, e);
            if (wpdSet != null) {
                wpdSet.closeDB();
            }
            if (editStatusData != null) {
                editStatusData.closeDB();
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getSettingInfofromDB()");
            LogUtil.errorLogInfo("", TAG, e);
            if (wpdSet != null) {
                wpdSet.closeDB();
            }
            if (editStatusData != null) {
                editStatusData.closeDB();
            }
        }
    }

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

    /**
     * Builds the sub wallpad icon table in registration order. Returns null instead of a partial
     * table if anything throws, so callers must handle null.
     */
    private DataClasses.IconInfoTable setSubWallpadFunction() {
        Log.i("IconManager", "[setSubWallpadFunction] ========== START ==========");
        try {
            DataClasses.IconInfoTable stTemp = new DataClasses.IconInfoTable();
            stTemp.clearTable();

            // Each entry takes the normal drawable first, then the pressed drawable for the three
            // remaining state slots. These codes and this order are the same in the MetroUX table.
            stTemp.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011, R.drawable.icon_talk_front_normal, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031, R.drawable.icon_talk_neighbor_normal, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.icon_talk_guard_normal, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed);

            /* 조명 버튼 종류에 따라 조명 제어 아이콘을 등록한다 */
            if (naSubWallPadLight != null && naSubWallPadLight.length == 2) {
                // The light icon is added only when naSubWallPadLight has exactly two entries, its
                // second is 73, naLightEnable is non-null and naLightEnable[0] is 1. Otherwise the
                // table is built without it.
                if (naSubWallPadLight[1] == 73) {
                    if (naLightEnable != null) {
                        if (naLightEnable[0] == 1) {
                            // naLightEnable[1] is read without a length check. An array shorter
                            // than two throws, the catch below takes it, and the whole method
                            // returns null.
                            if (naLightEnable[1] == 11) {
                                stTemp.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                            } else if (naLightEnable[1] == 12) {
                                stTemp.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                            } else if(naLightEnable[1] == 15){
                                stTemp.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1016, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                            } else if (naLightEnable[1] == 16) {
                                // Values 12 and 16 both register code 1014.
                                stTemp.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                            } else if (naLightEnable[1] == 19){
                                stTemp.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1017, R.drawable.icon_ctrl_light_normal, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed, R.drawable.icon_ctrl_light_pressed);
                            } else {
                                // Any other value only logs a warning. No light icon is added and
                                // the rest of the table is still built.
                                Log.w("IconManager", "[setWallpadFunction] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
                            }
                        }
                    }
                }
            }

            /* 인터넷 미지원일 경우 날씨를 보이지 않는다 */
            if (!bNonInternetSupportEnable) {
                // The weather icon is left out when internet is not supported. The icons after it
                // keep their relative order.
                stTemp.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021, R.drawable.icon_add_weather_normal, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed);
            }
            stTemp.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031, R.drawable.icon_add_memo_normal, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed);

            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.icon_setting_config_normal, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021, R.drawable.icon_setting_screenclean_normal, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031, R.drawable.icon_setting_pw_normal, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051, R.drawable.icon_setting_morningcall_normal, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071, R.drawable.icon_setting_calendar_normal, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed);

            return stTemp;
        } catch (RuntimeException e) {
            // RuntimeException must be caught before Exception. The reverse order would not
            // compile, because the subclass catch would be unreachable.
            LogUtil.errorLogInfo("", "IconManager", e);
        } catch (Exception e) {
            Log.e("IconManager", "[Exception] setSubWallpadFunction()");
            LogUtil.errorLogInfo("", "IconManager", e);
        }
        // Reached only after an exception was logged.
        return null;
    }

    /**
     * MetroUX variant of the sub wallpad table. It has the same menu codes and order but no light
     * control icon, and it uses metroui drawables. It also returns null on any exception.
     */
    private DataClasses.IconInfoTable setSubWallpadFunction_MetroUX() {
        Log.i("IconManager", "[setSubWallpadFunction_MetroUX] ========== START ==========");
        try {
            DataClasses.IconInfoTable stTemp = new DataClasses.IconInfoTable();
            stTemp.clearTable();

            stTemp.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011, R.drawable.metroui_icon_group_talk_front_normal, R.drawable.metroui_icon_group_talk_front_pressed, R.drawable.metroui_icon_group_talk_front_pressed, R.drawable.metroui_icon_group_talk_front_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031, R.drawable.metroui_icon_group_talk_neighbor_normal, R.drawable.metroui_icon_group_talk_neighbor_pressed, R.drawable.metroui_icon_group_talk_neighbor_pressed, R.drawable.metroui_icon_group_talk_neighbor_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.metroui_icon_group_talk_guard_normal, R.drawable.metroui_icon_group_talk_guard_pressed, R.drawable.metroui_icon_group_talk_guard_pressed, R.drawable.metroui_icon_group_talk_guard_pressed);

            /* 인터넷 미지원일 경우 날씨를 보이지 않는다 */
            if (!bNonInternetSupportEnable) {
                // The same internet rule as the default table applies here.
                stTemp.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021, R.drawable.metroui_icon_group_add_weather_normal, R.drawable.metroui_icon_group_add_weather_pressed, R.drawable.metroui_icon_group_add_weather_pressed, R.drawable.metroui_icon_group_add_weather_pressed);
            }

            stTemp.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031, R.drawable.metroui_icon_group_add_memo_normal, R.drawable.metroui_icon_group_add_memo_pressed, R.drawable.metroui_icon_group_add_memo_pressed, R.drawable.metroui_icon_group_add_memo_pressed);

            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.metroui_icon_group_setting_config_normal, R.drawable.metroui_icon_group_setting_config_pressed, R.drawable.metroui_icon_group_setting_config_pressed, R.drawable.metroui_icon_group_setting_config_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021, R.drawable.metroui_icon_group_setting_screenclean_normal, R.drawable.metroui_icon_group_setting_screenclean_pressed, R.drawable.metroui_icon_group_setting_screenclean_pressed, R.drawable.metroui_icon_group_setting_screenclean_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031, R.drawable.metroui_icon_group_setting_pw_normal, R.drawable.metroui_icon_group_setting_pw_pressed, R.drawable.metroui_icon_group_setting_pw_pressed, R.drawable.metroui_icon_group_setting_pw_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051, R.drawable.metroui_icon_group_setting_morningcall_normal, R.drawable.metroui_icon_group_setting_morningcall_pressed, R.drawable.metroui_icon_group_setting_morningcall_pressed, R.drawable.metroui_icon_group_setting_morningcall_pressed);
            stTemp.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071, R.drawable.metroui_icon_group_setting_calendar_normal, R.drawable.metroui_icon_group_setting_calendar_pressed, R.drawable.metroui_icon_group_setting_calendar_pressed, R.drawable.metroui_icon_group_setting_calendar_pressed);

            return stTemp;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "IconManager", e);
        } catch (Exception e) {
            Log.e("IconManager", "[Exception] setSubWallpadFunction_MetroUX()");
            LogUtil.errorLogInfo("", "IconManager", e);
        }
        return null;
    }

	/**
	 * Set wallpad function table For GoodDesign2020
	 * 
	 * @return icon table, or null on error
	 */
	private DataClasses.IconInfoTable setWallpadFunction_GoodDesign2020() {
		// Builds the menu icon table from the feature flags of this class. Any null array or any
		// array shorter than two that is read without a guard throws, so the catch below drops the
		// whole table and null is returned instead of a partial one.
		Log.i("IconManager", "[setWallpadFunction_GoodDesign2020] ========== START ==========");
		try {
			DataClasses.IconInfoTable wpft = new DataClasses.IconInfoTable();
			// Clearing the table first means the returned table holds only the entries added
			// below.
			wpft.clearTable();
						
			// [Menu]엘리베이터 Icon	- Add Elevator
			if (strElevEnable != null && strElevEnable.contains("사용함")) {
				wpft.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(), ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011, R.drawable.icon_add_elevator_normal , R.drawable.icon_add_elevator_pressed , R.drawable.icon_add_elevator_pressed , R.drawable.icon_add_elevator_pressed);
			}
			
			// [Menu]전등끄기
			if (naAllLightOffEnable[0] == 1) {
				// Device types 21, 22, 25 and 26 all add the same lights-out entry. Any other type
				// is only logged, so the menu has no lights-out icon.
				if (naAllLightOffEnable[1] == 21) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else if (naAllLightOffEnable[1] == 22) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else if (naAllLightOffEnable[1] == 25) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else if (naAllLightOffEnable[1] == 26) {
					wpft.addIconInfo(ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID(), ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getNameKR(), 8015, R.drawable.icon_ctrl_lightsout_normal , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed , R.drawable.icon_ctrl_lightsout_pressed);
				} else {
					// Unknown device types do not fail the build. They are logged and skipped.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] Not supported devicetype!!  naAllLightOffEnable[1] = " + naAllLightOffEnable[1]);
				}				
			}
			
			// [Menu] Talk - Front
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011, R.drawable.gooddesign2020_icon_talk_front_normal ,R.drawable.gooddesign2020_icon_talk_front_pressed , R.drawable.gooddesign2020_icon_talk_front_pressed , R.drawable.gooddesign2020_icon_talk_front_pressed);
			
			// [Menu] Talk - Neighbor
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031, R.drawable.gooddesign2020_icon_talk_neighbor_normal , R.drawable.gooddesign2020_icon_talk_neighbor_pressed , R.drawable.gooddesign2020_icon_talk_neighbor_pressed , R.drawable.gooddesign2020_icon_talk_neighbor_pressed);
				
			// [Menu] Talk - Security
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.icon_talk_guard_normal , R.drawable.icon_talk_guard_pressed , R.drawable.icon_talk_guard_pressed , R.drawable.icon_talk_guard_pressed);
			
			// [Menu] Talk - Call
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_PHONE.getID(), ID.ICONS.MENUS.TALK_PHONE.getNameKR(), 3051, R.drawable.icon_talk_phone_normal , R.drawable.icon_talk_phone_pressed , R.drawable.icon_talk_phone_pressed , R.drawable.icon_talk_phone_pressed);
			
			// [Menu] Talk - Call History
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_CALLHISTORY.getID(), ID.ICONS.MENUS.TALK_CALLHISTORY.getNameKR(), 3061, R.drawable.icon_talk_callhistory_normal , R.drawable.icon_talk_callhistory_pretssed , R.drawable.icon_talk_callhistory_pretssed , R.drawable.icon_talk_callhistory_pretssed);
			
			// [Menu] Talk - Visitor Picture
			wpft.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(), ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071, R.drawable.gooddesign2020_icon_talk_visitorpicture_normal , R.drawable.gooddesign2020_icon_talk_visitorpicture_pressed , R.drawable.gooddesign2020_icon_talk_visitorpicture_pressed , R.drawable.gooddesign2020_icon_talk_visitorpicture_pressed);
			
			// [Menu] CTRL - Light + Outlet	- 조명 제어 연동
			// 아래 모델은 거실 조명 아이콘만 표시
			if (Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 ||
				Version.getModelType() == 31570 || Version.getModelType() == 31630) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(), ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(), 1011, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
			} else if (naLightEnable != null && naLightEnable[0] == 1) {
				// Types 11 and 12 add the same icon ID but pass different values, 1013 and 1014.
				// Type 16 matches type 12 but never adds the outlet icon.
				if (naLightEnable[1] == 11) {
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
				} else if (naLightEnable[1] == 12) {
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
					
					// 중복 콘센트 기능 제어
					if (bMultiSWOutlet) {
						wpft.addIconInfo(ID.ICONS.MENUS.CTRL_OUTLET.getID(), ID.ICONS.MENUS.CTRL_OUTLET.getNameKR(), 1051,  R.drawable.icon_ctrl_outlet_normal , R.drawable.icon_ctrl_outlet_pressed , R.drawable.icon_ctrl_outlet_pressed , R.drawable.icon_ctrl_outlet_pressed);
					}
				} else if (naLightEnable[1] == 15) {
					// Type 15 gives the same living-room light entry as the model list above.
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(), ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getNameKR(), 1011, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
				} else if (naLightEnable[1] == 16) {
					wpft.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(), ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.icon_ctrl_light_normal , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed , R.drawable.icon_ctrl_light_pressed);
				} else {
					// An unknown light type adds no light icon. The rest of the table is still
					// built.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] naLightEnable[1] is not available!! -> " + naLightEnable[1]);
				}
			}
			
			// [Menu] CTRL - Heating	- 난방 제어 연동
			if (nThermostatEnable  == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(), ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021, R.drawable.icon_ctrl_heating_normal , R.drawable.icon_ctrl_heating_pressed , R.drawable.icon_ctrl_heating_pressed , R.drawable.icon_ctrl_heating_pressed);
			}
			
			// [Menu] CTRL - Gas 가스밸브 사용여부
			if (nGasValveEnable == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(), ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031, R.drawable.icon_ctrl_gas_normal , R.drawable.icon_ctrl_gas_pressed , R.drawable.icon_ctrl_gas_pressed , R.drawable.icon_ctrl_gas_pressed);
			}
			
			// 쿡탑콘센트 사용여부
			if (bCookTopOutletEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(), ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111, R.drawable.icon_ctrl_cooktopoutlet_normal , R.drawable.icon_ctrl_cooktopoutlet_pressed , R.drawable.icon_ctrl_cooktopoutlet_pressed , R.drawable.icon_ctrl_cooktopoutlet_pressed);
			} 
			
			// [Menu] 시스템에어콘
			if (checkAirconUsage()) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getID(), ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getNameKR(), 1071, R.drawable.icon_systemaircon_normal , R.drawable.icon_systemaircon_pressed , R.drawable.icon_systemaircon_pressed , R.drawable.icon_systemaircon_pressed);
			}
						
			// [Menu] CTRL - doorlock	- 도어락 제어
			if (naDoorlockEnable != null && naDoorlockEnable[0] == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_DOORLOCK.getID(), ID.ICONS.MENUS.CTRL_DOORLOCK.getNameKR(), 1042, R.drawable.icon_ctrl_doorlock_normal , R.drawable.icon_ctrl_doorlock_pressed , R.drawable.icon_ctrl_doorlock_pressed , R.drawable.icon_ctrl_doorlock_pressed);
			}
			
			// 전열교환기
			if (naVentilEnable != null && naVentilEnable[0] == 1) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_VENT.getID(), ID.ICONS.MENUS.CTRL_VENT.getNameKR(), 1061, R.drawable.icon_ctrl_ventilation_normal , R.drawable.icon_ctrl_ventilation_pressed , R.drawable.icon_ctrl_ventilation_pressed , R.drawable.icon_ctrl_ventilation_pressed);
			}
						
			// 실내공기질
			if (nAirQualityEnable == 2) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_AIRQUALTY.getID(), ID.ICONS.MENUS.CTRL_AIRQUALTY.getNameKR(),1091, R.drawable.icon_ctrl_airquality_normal , R.drawable.icon_ctrl_airquality_pressed , R.drawable.icon_ctrl_airquality_pressed , R.drawable.icon_ctrl_airquality_pressed);
			}
			
			// 전기쿡탑 (ELEC COOKTOP)
			if (bElecCooktopEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID(), ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getNameKR(), 1101, R.drawable.icon_ctrl_eleccooktop_normal , R.drawable.icon_ctrl_eleccooktop_pressed , R.drawable.icon_ctrl_eleccooktop_pressed , R.drawable.icon_ctrl_eleccooktop_pressed);
			}
			
			// [Menu] Add Notice Icon	- 알림 게시판
			wpft.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011, R.drawable.gooddesign2020_icon_add_notice_normal , R.drawable.gooddesign2020_icon_add_notice_pressed , R.drawable.gooddesign2020_icon_add_notice_pressed , R.drawable.gooddesign2020_icon_add_notice_pressed);
			
			// [Menu] Add Weather Icon	- 날씨 정보
			if (!bNonInternetSupportEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021, R.drawable.gooddesign2020_icon_add_weather_normal , R.drawable.gooddesign2020_icon_add_weather_pressed , R.drawable.gooddesign2020_icon_add_weather_pressed , R.drawable.gooddesign2020_icon_add_weather_pressed);
			}
			
			// [Menu] Add Memo Icon	- 메모
			wpft.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031, R.drawable.icon_add_memo_normal , R.drawable.icon_add_memo_pressed , R.drawable.icon_add_memo_pressed , R.drawable.icon_add_memo_pressed);
			
			// [Menu] Add E-Frame Icon	- 액자
			if (!bNonInternetSupportEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_E_FRAME.getID(), ID.ICONS.MENUS.ADD_E_FRAME.getNameKR(), 5041, R.drawable.icon_add_eframe_normal , R.drawable.icon_add_eframe_pressed , R.drawable.icon_add_eframe_pressed , R.drawable.icon_add_eframe_pressed);
			}
			
			// [Menu] Add Schedule Icon	- 일정 관리
			if (!bNonInternetSupportEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_SCHEDULE.getID(), ID.ICONS.MENUS.ADD_SCHEDULE.getNameKR(), 5051, R.drawable.gooddesign2020_icon_add_schedule_normal , R.drawable.gooddesign2020_icon_add_schedule_pressed , R.drawable.gooddesign2020_icon_add_schedule_pressed , R.drawable.gooddesign2020_icon_add_schedule_pressed);
			}
			
			// [Menu] Add CCTV Icon	- CCTV
			if (nCCTVMonitoringEnable == 2 || nCCTVMonitoringEnable == 0)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_CCTV.getID(), ID.ICONS.MENUS.ADD_CCTV.getNameKR(), 5061, R.drawable.gooddesign2020_icon_add_cctv_normal , R.drawable.gooddesign2020_icon_add_cctv_pressed , R.drawable.gooddesign2020_icon_add_cctv_pressed, R.drawable.gooddesign2020_icon_add_cctv_pressed);
			}
			
			// [Menu] Add Parking Icon	- 원격주차
			if (nParkingLocationEnable == 2 || nParkingLocationEnable == 0)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_PARKING.getID(), ID.ICONS.MENUS.ADD_PARKING.getNameKR(), 5071, R.drawable.icon_add_parking_normal , R.drawable.icon_add_parking_pressed , R.drawable.icon_add_parking_pressed , R.drawable.icon_add_parking_pressed);
			}
			
			// [Menu] My Parking List
			wpft.addIconInfo(ID.ICONS.MENUS.ADD_PARKINGLIST.getID(), ID.ICONS.MENUS.ADD_PARKINGLIST.getNameKR(), 5081, R.drawable.icon_add_parkinglist_normal , R.drawable.icon_add_parkinglist_pressed , R.drawable.icon_add_parkinglist_pressed , R.drawable.icon_add_parkinglist_pressed);
			
			// [Menu] Add Electric Car Icon	-  전기차 충전소
			if (nElecVehicleChargingEnable == 2)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_ELECTRICCAR.getID(), ID.ICONS.MENUS.ADD_ELECTRICCAR.getNameKR(), 5141, R.drawable.icon_add_electriccar_normal , R.drawable.icon_add_electriccar_pressed , R.drawable.icon_add_electriccar_pressed , R.drawable.icon_add_electriccar_pressed);
			}
			
			// [Menu] Add InterFloorNoiseHistory - 층간소음 히스토리
			if (nInterFloorNoiseSensorEnable == 1)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID(), ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getNameKR(), 5151, R.drawable.metroui_icon_group_add_interlayernoisehistory_normal , R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed , R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed , R.drawable.metroui_icon_group_add_interlayernoisehistory_pressed);
			}
			
			// [Menu] Add VisitedVehicleRegi - 방문차량등록
			if (bVisitedVehicleEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID(), ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getNameKR(), 5161, R.drawable.icon_add_visitedvehicleregi_normal , R.drawable.icon_add_visitedvehicleregi_pressed , R.drawable.icon_add_visitedvehicleregi_pressed , R.drawable.icon_add_visitedvehicleregi_pressed);
			}
			
			// [Menu] Add Band Location Icion	- 밴드위치조회
			if (bBandLocationEnable) {
				wpft.addIconInfo(ID.ICONS.MENUS.ADD_BANDLOCATION.getID(), ID.ICONS.MENUS.ADD_BANDLOCATION.getNameKR(), 5171, R.drawable.icon_add_bandlocation_normal , R.drawable.icon_add_bandlocation_pressed , R.drawable.icon_add_bandlocation_pressed , R.drawable.icon_add_bandlocation_pressed);
			}
			
			// [Menu] Security - Setting Control   세대 외부 출입 제어
			wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(), ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011, R.drawable.gooddesign2020_icon_security_setarmed_normal , R.drawable.gooddesign2020_icon_security_setarmed_pressed , R.drawable.gooddesign2020_icon_security_setarmed_pressed , R.drawable.gooddesign2020_icon_security_setarmed_pressed);
			
			// [Menu] Security - device Link
			wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_DEVICELINK.getID(), ID.ICONS.MENUS.SECURITY_DEVICELINK.getNameKR(), 4021, R.drawable.icon_ctrl_devicelink_normal , R.drawable.icon_ctrl_devicelink_pressed , R.drawable.icon_ctrl_devicelink_pressed , R.drawable.icon_ctrl_devicelink_pressed);
			
			// [Menu] Security - Access History   출입 이력
			if (naFrontCamInfoEnable[0] == 1 && (naFrontCamInfoEnable[1] == 53  || naFrontCamInfoEnable[1] == 59 || naFrontCamInfoEnable[1] == 56)) {
				wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(), ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(), 4031, R.drawable.icon_security_accesshistory_normal , R.drawable.icon_security_accesshistory_pressed , R.drawable.icon_security_accesshistory_pressed , R.drawable.icon_security_accesshistory_pressed);
			}
			
			// [Menu] Security - Visitor History   외부인 영상
			if (naFrontCamInfoEnable[0] == 1 && (naFrontCamInfoEnable[1] == 56 || naFrontCamInfoEnable[1] == 57 || naFrontCamInfoEnable[1] == 58)) {
				if(bStrangerRecordingEnable){
					wpft.addIconInfo(ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID(), ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getNameKR(), 4041, R.drawable.icon_security_visitorvideo_normal, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed, R.drawable.icon_security_visitorvideo_pressed);
				}
			}
			
			// [Menu] Energy - Intelligent Power Panel
			if (nDistributionPanelType == 1) {
				// Distribution panel type 1 adds the panel, light and outlet energy icons
				// together. Any other type adds none of the three.
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTPANEL.getID(), ID.ICONS.MENUS.ENERGY_SMARTPANEL.getNameKR(), 2061, R.drawable.icon_energy_smartpanel_normal , R.drawable.icon_energy_smartpanel_pressed , R.drawable.icon_energy_smartpanel_pressed , R.drawable.icon_energy_smartpanel_pressed);
				// [Menu] Energy - Intelligent Light
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getID(), ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getNameKR(), 2071, R.drawable.icon_energy_smartlight_normal , R.drawable.icon_energy_smartlight_pressed , R.drawable.icon_energy_smartlight_pressed , R.drawable.icon_energy_smartlight_pressed);
				// [Menu] Energy - Intelligent Outlet
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getID(), ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getNameKR(), 2081, R.drawable.icon_energy_smartoutlet_normal , R.drawable.icon_energy_smartoutlet_pressed , R.drawable.icon_energy_smartoutlet_pressed , R.drawable.icon_energy_smartoutlet_pressed);
			}

			// [Menu] Energy - Remote Meter : 원격검침
			if (bRemoteMeterEnable) {
				// Remote metering adds the consumption icon as well, so neither icon appears
				// without the other.
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(), ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021, R.drawable.gooddesign2020_icon_energy_remotemeter_normal , R.drawable.gooddesign2020_icon_energy_remotemeter_pressed , R.drawable.gooddesign2020_icon_energy_remotemeter_pressed , R.drawable.gooddesign2020_icon_energy_remotemeter_pressed);
				// [Menu] Energy - Consumption 
				wpft.addIconInfo(ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID(), ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getNameKR(), 2051, R.drawable.icon_energy_consumption_normal , R.drawable.icon_energy_consumption_pressed , R.drawable.icon_energy_consumption_pressed , R.drawable.icon_energy_consumption_pressed);
				
			} 
			
			// [Menu] Settings - Setting
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.gooddesign2020_icon_setting_config_normal , R.drawable.gooddesign2020_icon_setting_config_pressed , R.drawable.gooddesign2020_icon_setting_config_pressed , R.drawable.gooddesign2020_icon_setting_config_pressed);
			
			// [Menu] Settings - Clean Screen
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021, R.drawable.icon_setting_screenclean_normal , R.drawable.icon_setting_screenclean_pressed , R.drawable.icon_setting_screenclean_pressed , R.drawable.icon_setting_screenclean_pressed);
			
			// [Menu] Settings - Change PW
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031, R.drawable.icon_setting_pw_normal , R.drawable.icon_setting_pw_pressed , R.drawable.icon_setting_pw_pressed , R.drawable.icon_setting_pw_pressed);
			
			// [Menu] Settings - MorningCall Set
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051, R.drawable.gooddesign2020_icon_setting_morningcall_normal , R.drawable.gooddesign2020_icon_setting_morningcall_pressed , R.drawable.gooddesign2020_icon_setting_morningcall_pressed , R.drawable.gooddesign2020_icon_setting_morningcall_pressed);
			
			// [Menu] Settings - SmartKey Set 공동현관제어
			if (naFrontCamInfoEnable != null && naFrontCamInfoEnable[0] == 1) {
				if (naFrontCamInfoEnable[1] == 53 || naFrontCamInfoEnable[1] == 59) {
					if(naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
						wpft.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(), ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131, R.drawable.icon_setting_smartband_normal , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed);
					}else{
						wpft.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTKEY.getID(), ID.ICONS.MENUS.SETTING_SMARTKEY.getNameKR(), 6061, R.drawable.icon_setting_smartkey_normal , R.drawable.icon_setting_smartkey_pressed , R.drawable.icon_setting_smartkey_pressed , R.drawable.icon_setting_smartkey_pressed);
					}
				}
				else if (naFrontCamInfoEnable[1] == 56) {
					// Camera 56 supports only the smartband. With any other key type no key icon
					// is added, and only a log line is written.
					if(naKeyType != null && naKeyType[0] == 1 && naKeyType[1] == 63) {
						wpft.addIconInfo(ID.ICONS.MENUS.SETTING_SMARTBAND.getID(), ID.ICONS.MENUS.SETTING_SMARTBAND.getNameKR(), 6131, R.drawable.icon_setting_smartband_normal , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed , R.drawable.icon_setting_smartband_pressed);
					}else{
						// naKeyType is checked for null before index 1 is read, so this log line
						// cannot throw on a null array. It would still throw on an array of length
						// 1.
						Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] Smart IoT Doorcam suppots only Smartband(BLE)!! naKeyType[1] is not available!! -> " + (naKeyType != null ? naKeyType[1] : "null"));
					}
				}
				else if (naFrontCamInfoEnable[1] == 51) {
					// A basic camera, code 51, adds no key or card icon.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] The Basic FrontCam!! -> " + naFrontCamInfoEnable[1]);
				}
				else if (naFrontCamInfoEnable[1] == 52) {
					// Camera 52 gets the access card icon in place of a smart key or smartband
					// icon.
					wpft.addIconInfo(ID.ICONS.MENUS.SETTING_ACCESSCARD.getID(), ID.ICONS.MENUS.SETTING_ACCESSCARD.getNameKR(), 6062, R.drawable.icon_setting_accesscard_normal , R.drawable.icon_setting_accesscard_pressed , R.drawable.icon_setting_accesscard_pressed , R.drawable.icon_setting_accesscard_pressed);
				}
				else {
					// Unknown camera codes are logged and add no key icon.
					Log.w("IconManager", "[setWallpadFunction_GoodDesign2020] naFrontCamInfoEnable[1] is not available!! -> " + naFrontCamInfoEnable[1]);
				}
			}
			
			// [Menu] Settings - Calendar
			wpft.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071, R.drawable.gooddesign2020_icon_setting_calendar_normal , R.drawable.gooddesign2020_icon_setting_calendar_pressed , R.drawable.gooddesign2020_icon_setting_calendar_pressed , R.drawable.gooddesign2020_icon_setting_calendar_pressed);
			
			// [Menu] Settings - Remote control Set   Remote Ctrl
			if (nMobileDeviceRegEnable == 1 && !bNonInternetSupportEnable)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.SETTING_REMOTECTRL.getID(), ID.ICONS.MENUS.SETTING_REMOTECTRL.getNameKR(), 6111, R.drawable.icon_setting_regimobiledevice_normal , R.drawable.icon_setting_regimobiledevice_pressed , R.drawable.icon_setting_regimobiledevice_pressed , R.drawable.icon_setting_regimobiledevice_pressed);
			}
			
			// [Menu] Settings - Occupancy Set   재실감지
			if (nOccupancySensorEnable == 1)
			{
				wpft.addIconInfo(ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID(), ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getNameKR(), 6121, R.drawable.icon_setting_occupancysensor_normal , R.drawable.icon_setting_occupancysensor_pressed ,R.drawable.icon_setting_occupancysensor_pressed ,R.drawable.icon_setting_occupancysensor_pressed);
			}
			
			// The table is returned only after every step has run without an exception.
			return wpft;
		} catch (RuntimeException re) {
			// Runtime failures such as a null array or a short array end up here. They are logged,
			// and then the method falls through to return null.
			LogUtil.errorLogInfo("", "IconManager", re);
		} catch (Exception e) {
			Log.e("IconManager", "[Exception] setWallpadFunction_GoodDesign2020()");
			LogUtil.errorLogInfo("", "IconManager", e);
		}
		// Callers must handle null, which stands for any failure while building the table.
		return null;
	}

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
                    table.addIconInfo(ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID(), ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getNameKR(), 4031,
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

    // 서브 월패드용 icon 정보 table을 구성한다.
    private DataClasses.IconInfoTable setWallpadFunction_IHN1010_SubWallPad(){
        Log.i("IconManager", "[setWallpadFunction_IHN1010_SubWallPad] ========== START ==========");
        try {
            DataClasses.IconInfoTable icTable = new DataClasses.IconInfoTable();
            icTable.clearTable();

            // Each entry passes the pressed drawable for all three non-normal states, so only the
            // normal state has its own image.
            icTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,
                    R.drawable.icon_talk_front_normal, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed);
            icTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,
                    R.drawable.icon_talk_neighbor_normal, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed);
            icTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
                    R.drawable.icon_talk_guard_normal, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed);

            // 인터넷 미지원 모드가 아닐 때만 날씨 icon을 추가한다.
            if(!bNonInternetSupportEnable) {
                // In non-internet mode the weather icon is left out, so the table holds one entry
                // fewer.
                icTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,
                        R.drawable.icon_add_weather_normal, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed);
            }

            icTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
                    R.drawable.icon_add_memo_normal, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
                    R.drawable.icon_setting_config_normal, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
                    R.drawable.icon_setting_screenclean_normal, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
                    R.drawable.icon_setting_pw_normal, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
                    R.drawable.icon_setting_morningcall_normal, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
                    R.drawable.icon_setting_calendar_normal, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed);

            return  icTable;
        } catch (RuntimeException re) {
            // RuntimeException must be caught before Exception, because a subclass catch placed
            // after its superclass does not compile.
            LogUtil.errorLogInfo("", "IconManager", re);
        } catch (Exception e){
            Log.e("IconManager","[Exception] setWallpadFunction_IHN1010_SubWallPad()");
            LogUtil.errorLogInfo("", "IconManager", e);
        }
        // Reached only after an exception, since the try block always returns the table.
        return  null;
    }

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
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed,
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed,
							R.drawable.metroui_icon_group_setting_regimobiledevice_pressed);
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
						R.drawable.metroui_icon_group_ctrl_eleccooktop_normal, R.drawable.metroui_icon_group_ctrl_eleccooktop_pressed, 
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

    /**
     * Builds the main-screen icon table and returns null if building fails. Callers must check for
     * null before reading the count or the rows.
     */
    public DataClasses.IconInfoTable getHyosungHNMainIcons(){
        try{
            Log.i("IconManager", "[getHyosungHNMainIcons] ========== START =========");
            
            // This must run before the table is built, because the builder reads the setting
            // fields.
            getSettingInfofromDB();
            
            new DataClasses.IconInfoTable().clearTable();
            
            // Update
            DataClasses.IconInfoTable mIconInfoTable;
            if( Common.eGUIType == Common.GUI_TYPE.HYOSUNG ){
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HN();
            } else {
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HN();   // Default HN Version
            }
            
            // Info
            Log.i("IconManager", "[getHyosungHNMainIcons] mIconInfoTable.getCnt() [" + mIconInfoTable.getCnt() + "]");
            
            // Return
            return mIconInfoTable;
            
        }catch(RuntimeException e){
            // Any failure yields null instead of a partial table, so callers never get a
            // half-filled list.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] getHyosungHNMainIcons()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
    
    /**
     * Returns the HA table for the HYOSUNG GUI (the HN table otherwise), and null on failure.
     * The settings are reloaded first here too.
     */
    public DataClasses.IconInfoTable getHyosungHAMainIcons(){
        try{
            Log.i("IconManager", "[getHyosungHAMainIcons] ========== START =========");
            
            // This must run before the table is built, because the builder reads the setting
            // fields.
            getSettingInfofromDB();
            
            new DataClasses.IconInfoTable().clearTable();
            
            // Update
            DataClasses.IconInfoTable mIconInfoTable;
            if( Common.eGUIType == Common.GUI_TYPE.HYOSUNG ){
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HA();
            } else {
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HN();   // Default HN Version
            }
            
            // Info
            Log.i("IconManager", "[getHyosungHAMainIcons] mIconInfoTable.getCnt() [" + mIconInfoTable.getCnt() + "]");
            
            // Return
            return mIconInfoTable;
            
        }catch(RuntimeException e){
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] getHyosungHAMainIcons()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
    
    // IHNHS-101 : 효성용
    private DataClasses.IconInfoTable setWallpadMainIcon_IHNHS101_HN(){
        // Builds the HN table with nine fixed rows plus up to two rows that depend on settings.
        // Example: light type 12, gas 0 and cooktop true gives 9 + 1 + 1 = 11 rows. Light disabled
        // and gas 0 with cooktop false gives 9 rows.
        Log.i("IconManager", "[setWallpadMainIcon_IHNHS101_HN] ========== START ==========");
        try{
            
            // Table Construct
            DataClasses.IconInfoTable IconInfoValues = new DataClasses.IconInfoTable();
            
            // Clear
            IconInfoValues.clearTable();
            
            // =======================  Icon 별 구성  ================================
            // ID, Name, FunctionID, Normal, Pressed, Pressed, Pressed
            // ---------------------------------------------------------------------
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_CALRENDAR.getID(),  ID.ICONS.MENUS.MAIN_CALRENDAR.getNameKR(),  6071, 0, 0, 0, 0);      
            // The calendar row above and the weather row below pass 0 for all four images, so they
            // carry no drawable resource.
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),   ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011, R.drawable.hyosungui_btn_main_elev_normal, R.drawable.hyosungui_btn_main_elev_pressed, R.drawable.hyosungui_btn_main_elev_pressed, R.drawable.hyosungui_btn_main_elev_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),  ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.hyosungui_btn_main_talk_guard_normal, R.drawable.hyosungui_btn_main_talk_guard_pressed, R.drawable.hyosungui_btn_main_talk_guard_pressed, R.drawable.hyosungui_btn_main_talk_guard_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),  ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021, R.drawable.hyosungui_btn_main_energy_remotemeter_normal, R.drawable.hyosungui_btn_main_energy_remotemeter_pressed, R.drawable.hyosungui_btn_main_energy_remotemeter_pressed, R.drawable.hyosungui_btn_main_energy_remotemeter_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_WEATHER.getID(), ID.ICONS.MENUS.MAIN_WEATHER.getNameKR(), 5021, 0, 0, 0, 0);
            // ---------------------------------------------------------------------

            IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),  ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021, R.drawable.hyosungui_btn_main_heating_normal, R.drawable.hyosungui_btn_main_heating_pressed, R.drawable.hyosungui_btn_main_heating_pressed, R.drawable.hyosungui_btn_main_heating_pressed);
            
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),  ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011, R.drawable.hyosungui_btn_main_security_normal, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed);
            
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),  ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.hyosungui_btn_main_set_normal, R.drawable.hyosungui_btn_main_set_pressed, R.drawable.hyosungui_btn_main_set_pressed, R.drawable.hyosungui_btn_main_set_pressed);
            
            // Light icon: enabled flag in [0], light type (11 or 12) selects the function ID
            if (this.naLightEnable != null && this.naLightEnable[0] == 1) {
            	// When [0] is 1, the array must have at least two elements. A shorter array throws
            	// here, and the catch turns the whole table into null.
            	if (this.naLightEnable[1] == 11) {
            		// Both light rows share the same ID, name and images and differ only in
            		// function ID: 1013 for type 11, 1014 for type 12.
            		IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),  ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013, R.drawable.hyosungui_btn_main_light_normal, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed);
            	} else if (this.naLightEnable[1] == 12) {
            		IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),  ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.hyosungui_btn_main_light_normal, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed);
            	} else {
            		// Any other type adds no light row. It is logged and building continues.
            		Log.w("IconManager", "[setWallpadMainIcon_IHNHS101_HN] naLightEnable[1] is not available!! -> " + this.naLightEnable[1]);
            	}
            }

            // Gas valve takes precedence over the cooktop outlet
            if (this.nGasValveEnable == 1) {
            	// Only the value 1 enables the gas row. Any other value falls through to the
            	// cooktop check, so at most one of these two rows is added.
            	IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),  ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031, R.drawable.hyosungui_btn_main_gasvalve_normal, R.drawable.hyosungui_btn_main_gasvalve_pressed, R.drawable.hyosungui_btn_main_gasvalve_pressed, R.drawable.hyosungui_btn_main_gasvalve_pressed);
            } else if (this.bCookTopOutletEnable) {
            	IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),  ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111, R.drawable.hyosungui_btn_main_cooktopoutlet_normal, R.drawable.hyosungui_btn_main_cooktopoutlet_pressed, R.drawable.hyosungui_btn_main_cooktopoutlet_pressed, R.drawable.hyosungui_btn_main_cooktopoutlet_pressed);
            }
            
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011, R.drawable.hyosungui_btn_main_notice_normal, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed);
            // =================================================================
            
            
            // return
            return IconInfoValues;

        }catch(RuntimeException e){
            // Any exception while adding rows discards the table and returns null.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] setWallpadMainIcon_IHNHS101_HN()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
    
    // IHNHS-101 : 효성용 (하자용)
    private DataClasses.IconInfoTable setWallpadMainIcon_IHNHS101_HA(){
        // Builds the HA table, which always has eight rows. Exactly one of elevator or front-door
        // talk fills the third slot.
        Log.i("IconManager", "[setWallpadMainIcon_IHNHS101_HA] ========== START ==========");
        try{
            
            // Table Construct
            DataClasses.IconInfoTable IconInfoValues = new DataClasses.IconInfoTable();
            
            // Clear
            IconInfoValues.clearTable();
            
            // =======================  Icon 별 구성  ================================
            // ID, Name, FunctionID, Normal, Pressed, Pressed, Pressed
            // ---------------------------------------------------------------------
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_CALRENDAR.getID(),  ID.ICONS.MENUS.MAIN_CALRENDAR.getNameKR(),  6071, 0, 0, 0, 0); 
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),  ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.hyosungui_ha_btn_main_talk_guard_normal, R.drawable.hyosungui_ha_btn_main_talk_guard_pressed, R.drawable.hyosungui_ha_btn_main_talk_guard_pressed, R.drawable.hyosungui_ha_btn_main_talk_guard_pressed);
           
            // Elevator icon when enabled, front-door talk icon otherwise
            if( strElevEnable!= null && strElevEnable.contains("사용함") ) {
                IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),   ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011, R.drawable.hyosungui_ha_btn_main_elev_normal, R.drawable.hyosungui_ha_btn_main_elev_pressed, R.drawable.hyosungui_ha_btn_main_elev_pressed, R.drawable.hyosungui_ha_btn_main_elev_pressed);
            } else {
                // This row uses function ID 3011, while the elevator row uses 8011, so the tap
                // target changes with the setting.
                IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),  ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,  R.drawable.hyosungui_ha_btn_main_talk_front_normal, R.drawable.hyosungui_ha_btn_main_talk_front_pressed, R.drawable.hyosungui_ha_btn_main_talk_front_pressed, R.drawable.hyosungui_ha_btn_main_talk_front_pressed);
            }
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_WEATHER.getID(), ID.ICONS.MENUS.MAIN_WEATHER.getNameKR(), 5021, 0, 0, 0, 0);
            // The security row uses the shared images rather than the "ha" set, and the notice row
            // does the same.
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),  ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,  R.drawable.hyosungui_btn_main_security_normal, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),  ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.hyosungui_ha_btn_main_set_normal, R.drawable.hyosungui_ha_btn_main_set_pressed, R.drawable.hyosungui_ha_btn_main_set_pressed, R.drawable.hyosungui_ha_btn_main_set_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),  ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071, R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_normal,  R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_pressed, R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_pressed, R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011, R.drawable.hyosungui_btn_main_notice_normal, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed);
            // =================================================================
            
            
            // return
            return IconInfoValues;

        }catch(RuntimeException e){
            // Any exception while adding rows discards the table and returns null.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] setWallpadMainIcon_IHNHS101_HA()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }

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
