package kr.co.evnoto.wallpadmain.util;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;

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

}
