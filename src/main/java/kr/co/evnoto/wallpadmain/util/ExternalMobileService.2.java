package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.AirQualitySensorAPI;
import com.artncore.wallpadapi.CutOffConcentAPI;
import com.artncore.wallpadapi.DLockAPI;
import com.artncore.wallpadapi.EnergyMeterAPI;
import com.artncore.wallpadapi.FP_DlockAPI;
import com.artncore.wallpadapi.GasAPI;
import com.artncore.wallpadapi.HeatingV2API;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.VentiAPI;
import com.artncore.wallpadapi.WallPadAPI;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadmain.imap.iMapDeviceEvent;
import kr.co.evnoto.wallpadmain.imap.iMapPublicEvent;

/**
 * Service that receives wallpad broadcasts and forwards device and public
 * events to the mobile gateway.
 */
public class ExternalMobileService extends Service {
    private String TAG = "ExternalMobileService";
    private final int EVENT_MODULE_COUNT = 100;
    String[] straWallPadIPAddress;
    public static boolean bSubscriptionRunning = false;
    public static boolean bDeviceInitCompleted = false;
    private int m_loopIdx = 0;
    
    /*============================================================================================================================
        Device Class Declare
    ============================================================================================================================*/
    private iMapDeviceEvent[] maiMapDeviceEvent = new iMapDeviceEvent[EVENT_MODULE_COUNT];

    //wallpad
    private WallPadAPI mWallPadAPI								= null;

    //Light
    private IntLightAPI    mIntLightAPI                  	= null;
    private LightAPI    mLightAPI                  		    = null;
    public boolean[] mLivinglightStatus                     = {false,false,false,false,false,false};
    private boolean bLivingLight                            = true;

    //Multi Switch
    private MultiSwitchAPI mMultiSwitchAPI 	                = null;
    
    //SDB
    public SDBEMInfo mSDBEMInfo = null;
    private EnergyMeterAPI mEnergyMeterAPI = null;
    public ACEMInfo mACEMInfo = null;

    // Cut-Off Concent
    public CutOffConcentAPI mCutOffConcentAPI              = null;
    
    //Door Lock
    protected DLockAPI mDLockAPI	= null ;
    protected FP_DlockAPI mFP_DlockAPI	= null ;
    byte hDoorlockLastStatus = (byte)MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getIndex();

    //Air Quality
    public AirQualitySensorAPI mAirQualitySensorAPI     = null;
    public DataClasses.AirQualityData mAirQualityData         = null;
    public DataClasses.AirQualityData mAirQualityDataLast     = null;
    String strOldEmergencyType = "";

    //Gas
    private GasAPI mGasAPI = null;
    private int nGasCnt = 1;
    public byte[] haGasStatus = {GasAPI.GASSTATUS.Close, GasAPI.GASSTATUS.Close, GasAPI.GASSTATUS.Close};

    //ventil
    private VentiAPI mVentiAPI =null;
    public boolean bVentilOnOff = false;
    public byte hVentilWind = VentiAPI.WIND.LOW;

    //Heating
    private HeatingV2API mHeatingV2API = null;
    public class Heating {
        public HeatingRoom eachRoom[] = new HeatingRoom[10];
        public Heating() {
            for(int i=0 ; i<eachRoom.length ; i++) {
                eachRoom[i] = new HeatingRoom();
            }
        }
    }
    private Heating mHeating = new Heating();

    /**============================================================================================================================
     *  Feature enable settings
     ============================================================================================================================*/
    int[] naAllLightOffEnable = null;
    int[] naLightEnable = null;
    int[] naDoorlockEnable = null;
    int nThermostatEnable = 0;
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
    int nParkingLocationEnable = 1;
    int nCCTVMonitoringEnable = 1;
    int nElecVehicleChargingEnable = 1;
    boolean bVisitedVehicleEnable = false;
    boolean bBandLocationEnable = false;
    boolean bGuardingStreetLamp = false;
    int nMobileDeviceRegEnable = 0;
    int nOccupancySensorEnable = 0;
    boolean bStrangerRecordingEnable = false;
    int[] naKeyType = null;
    String strElevEnable = null;
    boolean bNonInternetSupportEnable = true;

    // Receives device change notifications and wallpad notices and forwards them to the mobile server
    BroadcastReceiver mMobileEventBR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!action.contains("SDB")) {
                Log.d(TAG, "[mMobileEventBR] ActionName [" + action + "], bSubscriptionRunning [" + bSubscriptionRunning
                        + "], bDeviceInitComplete [" + bDeviceInitCompleted + "]");
            }

            if (action.equals("kr.co.evnoto.mobileservice.BR_VISITOR_EVENT_HDC(4000)")) {
                if (bSubscriptionRunning) {
                    try {
                        String strKind = intent.getStringExtra("KIND");
                        String strTime = intent.getStringExtra("TIME");
                        Log.d(TAG, "strKIND : " + strKind + " , strTIME : " + strTime);
                        iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                        mobile_event.SetServerIPcfg("10.0.1.1", 8098);
                        String strDataBodyEx = "";
                        strDataBodyEx += "      <index>1</index>\r\n";
                        strDataBodyEx += "      <location>" + escapeXmlText(strKind) + "</location>\r\n";
                        strDataBodyEx += "      <report_time>" + escapeXmlText(strTime.replaceAll("_", "")) + "</report_time>\r\n";
                        mobile_event.DoWork(strDataBodyEx, MobileXmlDefine.XML_MSG_NAME.MSG_VISITOR_EVENT.getContents());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.w(TAG, "[mMobileEventBR] bSubscriptionRunning [" + bSubscriptionRunning + "]");
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_PARKING_EVENT_HDC(4000)")) {
                // Parking events are not forwarded
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_CARINOUT_EVENT_HDC(4000)")) {
                if (bSubscriptionRunning) {
                    String strKind = intent.getStringExtra("KIND");
                    String strCarNum = intent.getStringExtra("CarNum");
                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date date = new Date();
                    String strDataBodyEx = "";
                    strDataBodyEx += "      <data_type>" + escapeXmlText(strKind) + "</data_type>\r\n";
                    strDataBodyEx += "      <car_num>" + escapeXmlText(strCarNum) + "</car_num>\r\n";
                    strDataBodyEx += "      <report_time>" + dateformat.format(date) + "</report_time>\r\n";
                    iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                    mobile_event.SetServerIPcfg("10.0.1.1", 8098);
                    mobile_event.DoWork(strDataBodyEx, MobileXmlDefine.XML_MSG_NAME.MSG_CAR_INOUT_EVENT.getContents());
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_ALARM_EVENT_HDC(4000)")) {
                if (bSubscriptionRunning) {
                    try {
                        String strKind = intent.getStringExtra("KIND");
                        Log.d(TAG, "strKIND : " + strKind);
                        iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                        mobile_event.SetServerIPcfg("10.0.1.1", 8098);

                        String strSecurityType;
                        if (strKind.equalsIgnoreCase("irruption") || strKind.equalsIgnoreCase("bugout")
                                || strKind.equalsIgnoreCase("bugin") || strKind.equalsIgnoreCase("magnetic")) {
                            strSecurityType = "\uce68\uc785";
                        } else if (strKind.equalsIgnoreCase("fire") || strKind.equalsIgnoreCase("fire_IO")
                                || strKind.equalsIgnoreCase("fire_Comm") || strKind.equalsIgnoreCase("gas")
                                || strKind.equalsIgnoreCase("gas_IO") || strKind.equalsIgnoreCase("gas_Comm")) {
                            strSecurityType = "\uac00\uc2a4";
                        } else if (strKind.equalsIgnoreCase("ladder_Open") || strKind.equalsIgnoreCase("ladder_Close")
                                || strKind.equalsIgnoreCase("upladder_Open") || strKind.equalsIgnoreCase("upladder_Close")) {
                            strSecurityType = "\ud53c\ub09c\uc0ac\ub2e4\ub9ac";
                        } else {
                            strSecurityType = "\ube44\uc0c1";
                        }

                        SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
                        Date date = new Date();
                        String strDataBodyEx = "";
                        strDataBodyEx += "      <security_type>" + strSecurityType + "</security_type>\r\n";
                        strDataBodyEx += "      <report_time>" + dateformat.format(date) + "</report_time>\r\n";
                        mobile_event.DoWork(strDataBodyEx, MobileXmlDefine.XML_MSG_NAME.MSG_ALARM_EVENT.getContents());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkChangedLivingLight();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_LIVING_SDB_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkChangedSdbLivingLight();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_GAS_HDC(4000)")) {
                if (mGasAPI != null) {
                    Log.d(TAG, "[mMobileEventBR]  nGasCnt [" + nGasCnt + "], mGasAPI.data.DeviceCnt ["
                            + (int) mGasAPI.data.DeviceCnt + "]");
                }
                if (bDeviceInitCompleted) {
                    try {
                        if (mGasAPI != null) {
                            for (int j = 0; j < nGasCnt; j++) {
                                mGasAPI.Refresh((byte) j, false);
                                Log.d(TAG, " j : " + j + " , haGasStatus[j]  : " + (int) haGasStatus[j]
                                        + " mGasAPI.data.Device[j].GasStatus : " + (int) mGasAPI.data.Device[j].GasStatus);
                                if (haGasStatus[j] != mGasAPI.data.Device[j].GasStatus) {
                                    String strStatus = "close";
                                    if (mGasAPI.data.Device[j].GasStatus == GasAPI.GASSTATUS.Close) {
                                        strStatus = "close";
                                    } else if (mGasAPI.data.Device[j].GasStatus == GasAPI.GASSTATUS.Open) {
                                        strStatus = "open";
                                    } else if (mGasAPI.data.Device[j].GasStatus == GasAPI.GASSTATUS.Operation) {
                                        strStatus = "operation";
                                    }
                                    if (bCookTopOutletEnable) {
                                        SendMsgDeviceEvent(MobileXmlDefine.XML_DEVICENAME.COOKTOP.getContents(), j + 1, strStatus);
                                    } else {
                                        SendMsgDeviceEvent(MobileXmlDefine.XML_DEVICENAME.GAS.getContents(), j + 1, strStatus);
                                    }
                                    haGasStatus[j] = mGasAPI.data.Device[j].GasStatus;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_ENERGY_METER_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkChangedEnergyMeter();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_SDB_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkChangedSdb();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_MULTISWITCH_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkChangedMultiSwitch();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_VENTIL_HDC(4000)")) {
                if (bDeviceInitCompleted && mVentiAPI != null) {
                    try {
                        mVentiAPI.Refresh(false);
                        if (bVentilOnOff != mVentiAPI.data.OnOff || hVentilWind != mVentiAPI.data.Wind) {
                            String strOnOffStatus;
                            if (mVentiAPI.data.OnOff) {
                                if (mVentiAPI.data.Wind == VentiAPI.WIND.LOW)
                                    strOnOffStatus = "on/low";
                                else if (mVentiAPI.data.Wind == VentiAPI.WIND.MID)
                                    strOnOffStatus = "on/mid";
                                else
                                    strOnOffStatus = "on/high";
                            } else {
                                strOnOffStatus = "off";
                            }
                            bVentilOnOff = mVentiAPI.data.OnOff;
                            hVentilWind = mVentiAPI.data.Wind;
                            SendMsgDeviceEvent("ventil", 1, strOnOffStatus);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkChangedHeating();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_AIRQUALITY_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkAirQualityChange();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_DOORLOCK_HDC(4000)")) {
                if (bDeviceInitCompleted) {
                    checkDoorlockStatusChange();
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_SUBSCRIPTION_HDC(4000)")) {
                registerSubcriptionDeviceBR();
                sendperiodStatusEventReport();
                Common.MobileServiceEnergyDataReqBR(context);
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_UNSUBSCRIPTION_HDC(4000)")) {
                init_UnSubscriptionProc();
                SendMsgDeviceEvent("wallpad", 1, "unsubscription");
            } else if (action.equals("WALLPAD_NOTIFY")) {
                int nKind = intent.getIntExtra("KIND", 0);
                Log.d(TAG, "[mMobileEventBR] NOTIFY_ACNAME -> kind [" + nKind + "]");
                switch (nKind) {
                    case 1016:
                        // Notice event, only sent from specific wallpad addresses
                        try {
                            if (straWallPadIPAddress != null) {
                                for (int i = 0; i < straWallPadIPAddress.length; i++) {
                                    Log.d(TAG, "[mMobileEventBR] myCheckIP[" + i + "] = " + straWallPadIPAddress[i]);
                                }
                                if ((straWallPadIPAddress[2].equalsIgnoreCase("5") && straWallPadIPAddress[3].equalsIgnoreCase("1"))
                                        || (straWallPadIPAddress[2].equalsIgnoreCase("3") && straWallPadIPAddress[3].equalsIgnoreCase("1"))
                                        || (straWallPadIPAddress[2].equalsIgnoreCase("4") && straWallPadIPAddress[3].equalsIgnoreCase("5"))) {
                                    iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                                    mobile_event.SetServerIPcfg("10.0.1.1", 8098);
                                    mobile_event.DoWork("", MobileXmlDefine.XML_MSG_NAME.MSG_NOTICE_EVENT.getContents());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1017:
                        // Parcel box event
                        if (bSubscriptionRunning) {
                            try {
                                int nItem = intent.getIntExtra("ITEM", -1);
                                String strMoveMsg = intent.getStringExtra("NOTICONTENT");
                                Log.d(TAG, "[mMobileEventBR] NOTIFY_UPDATEPARCEL -> NOTIBR_CONTENT : moveMsg [" + strMoveMsg + "]");
                                String strDataBodyEx = "";
                                strDataBodyEx += "      <index>1</index>\r\n";
                                strDataBodyEx += "      <quantity>" + nItem + "</quantity>\r\n";
                                strDataBodyEx += "      <move_info>" + escapeXmlText(strMoveMsg) + "</move_info>\r\n";
                                SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
                                Date date = new Date();
                                strDataBodyEx += "      <report_time>" + dateformat.format(date) + "</report_time>\r\n";
                                iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                                mobile_event.SetServerIPcfg("10.0.1.1", 8098);
                                mobile_event.DoWork(strDataBodyEx, MobileXmlDefine.XML_MSG_NAME.MSG_BOX_EVENT.getContents());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 1047:
                        // Energy usage data
                        try {
                            if (bSubscriptionRunning) {
                                int nEnergyCount = intent.getIntExtra("Energy_Count", -1);
                                Log.w(TAG, "[mMobileEventBR] NOTIFY_ENERGY_DATA- > ENERGY_INTENT_ENERGY_COUNT [" + nEnergyCount + "]");
                                String strDataBodyEx = "";

                                String strElectric = intent.getStringExtra("Use_Electric");
                                if (strElectric != null && strElectric.length() > 0) {
                                    strDataBodyEx = "      <electricity_usage>" + Double.parseDouble(strElectric) + "</electricity_usage>\r\n";
                                    String strElectricAvg = intent.getStringExtra("Same_Space_Electric");
                                    if (strElectricAvg != null && strElectricAvg.length() > 0) {
                                        strDataBodyEx += "      <electricity_usage_average>" + Double.parseDouble(strElectricAvg) + "</electricity_usage_average>\r\n";
                                    }
                                }

                                String strWater = intent.getStringExtra("Use_Water");
                                if (strWater != null && strWater.length() > 0) {
                                    strDataBodyEx += "      <water_usage>" + Double.parseDouble(strWater) + "</water_usage>\r\n";
                                    String strWaterAvg = intent.getStringExtra("Same_Space_Water");
                                    if (strWaterAvg != null && strWaterAvg.length() > 0) {
                                        strDataBodyEx += "      <water_usage_average>" + Double.parseDouble(strWaterAvg) + "</water_usage_average>\r\n";
                                    }
                                }

                                String strGas = intent.getStringExtra("Use_Gas");
                                if (strGas != null && strGas.length() > 0) {
                                    strDataBodyEx += "      <gas_usage>" + Double.parseDouble(strGas) + "</gas_usage>\r\n";
                                    String strGasAvg = intent.getStringExtra("Same_Space_Gas");
                                    if (strGasAvg != null && strGasAvg.length() > 0) {
                                        strDataBodyEx += "      <gas_usage_average>" + Double.parseDouble(strGasAvg) + "</gas_usage_average>\r\n";
                                    }
                                }

                                if (nEnergyCount >= 5) {
                                    String strHotwater = intent.getStringExtra("Use_Hotwater");
                                    if (strHotwater != null && strHotwater.length() > 0) {
                                        strDataBodyEx += "      <hotwater_usage>" + Double.parseDouble(strHotwater) + "</hotwater_usage>\r\n";
                                        String strHotwaterAvg = intent.getStringExtra("Same_Space_Hotwater");
                                        if (strHotwaterAvg != null && strHotwaterAvg.length() > 0) {
                                            strDataBodyEx += "      <hotwater_usage_average>" + Double.parseDouble(strHotwaterAvg) + "</hotwater_usage_average>\r\n";
                                        }
                                    }
                                    String strHeating = intent.getStringExtra("Use_Heating");
                                    if (strHeating != null && strHeating.length() > 0) {
                                        strDataBodyEx += "      <heat_usage>" + Double.parseDouble(strHeating) + "</heat_usage>\r\n";
                                        String strHeatingAvg = intent.getStringExtra("Same_Space_Heating");
                                        if (strHeatingAvg != null && strHeatingAvg.length() > 0) {
                                            strDataBodyEx += "      <heat_usage_average>" + Double.parseDouble(strHeatingAvg) + "</heat_usage_average>\r\n";
                                        }
                                    }
                                } else if (nEnergyCount == 3) {
                                    strDataBodyEx += "      <hotwater_usage></hotwater_usage>\r\n";
                                    strDataBodyEx += "      <heat_usage></heat_usage>\r\n";
                                }

                                SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
                                Date date = new Date();
                                strDataBodyEx += "      <report_time>" + dateformat.format(date) + "</report_time>\r\n";
                                iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                                mobile_event.SetServerIPcfg("10.0.1.1", 8098);
                                mobile_event.DoWork(strDataBodyEx, MobileXmlDefine.XML_MSG_NAME.MSG_ENERGY_EVENT.getContents());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1049:
                        // Security (alarm) mode change
                        try {
                            if (bSubscriptionRunning) {
                                WallpadStatusData statusData = new WallpadStatusData(getApplicationContext());
                                int nAlarmStatus = statusData.GetAlarmStatus();
                                statusData.closeDB();
                                if (nAlarmStatus != 0 && nAlarmStatus != 3 && nAlarmStatus != 4) {
                                    strOldEmergencyType = "\uc54c\ub78c";
                                    break;
                                }
                                String strSecurityType = "\uc7ac\uc911";
                                if (nAlarmStatus == 3) {
                                    strSecurityType = "\uc678\ucd9c";
                                } else if (nAlarmStatus == 4) {
                                    strSecurityType = "\uc7ac\ud0dd";
                                }
                                if (!strOldEmergencyType.equalsIgnoreCase(strSecurityType)) {
                                    strOldEmergencyType = strSecurityType;
                                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
                                    Date date = new Date();
                                    String strDataBodyEx = "";
                                    strDataBodyEx += "      <security_type>" + strSecurityType + "</security_type>\r\n";
                                    strDataBodyEx += "      <report_time>" + dateformat.format(date) + "</report_time>\r\n";
                                    iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                                    mobile_event.SetServerIPcfg("10.0.1.1", 8098);
                                    mobile_event.DoWork(strDataBodyEx, MobileXmlDefine.XML_MSG_NAME.MSG_ALARM_EVENT.getContents());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1050:
                        // All lights off
                        if (bSubscriptionRunning) {
                            SendMsgDeviceEvent("batchlight", 1, "off");
                        }
                        break;
                    case 1051:
                        // All lights on
                        if (bSubscriptionRunning) {
                            SendMsgDeviceEvent("batchlight", 1, "on");
                        }
                        break;
                    case 1081:
                        // Not handled
                        break;
                    case 1100:
                        // Device service is ready
                        Log.d(TAG, "[mMobileEventBR] ========== DeviceService Complite!! ==========");
                        bDeviceInitCompleted = true;
                        loadDeviceAPI();
                        break;
                    case 4000:
                        // Mobile service request from a voice assistant company
                        String strKindMsg = intent.getStringExtra("NOTICONTENT");
                        Log.d(TAG, "[mMobileEventBR] BR_COM_MOBILE_SERVICE -> KindMsg [" + strKindMsg + "]");
                        if (strKindMsg.indexOf("KAKAO HOME") >= 0) {
                            unSubscriptionCompany("kakao");
                        } else if (strKindMsg.indexOf("GOOGLE HOME") >= 0) {
                            unSubscriptionCompany("google");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    int nAcceptableRange_Co2 = 200;
    int nAcceptableRange_FineDust = 15;
    int nAcceptableRange_UltraFineDust = 7;

    private static String escapeXmlText(String strValue) {
        return strValue == null ? null : TextUtils.htmlEncode(strValue);
    }
}
