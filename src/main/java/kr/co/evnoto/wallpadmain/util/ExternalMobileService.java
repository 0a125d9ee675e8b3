/*
 * Bridges wallpad home devices and a remote mobile server: it sends XML events to the complex
 * server on port 8098 and answers XML requests accepted on TCP port 10002, one ThreadServerHandler
 * per connection. onCreate reads feature settings, registers mMobileEventBR for the allowed
 * actions, and starts the listener, a five-second fallback device load and 10- and 15-minute
 * reporters. loadDeviceAPI gets per-model device APIs, copies their state into snapshot fields and
 * registers change actions. Each change broadcast re-reads a device, sends one event per item that
 * differs from its snapshot, then updates the snapshot. The static flags bDeviceInitCompleted,
 * bSubscription and bSubscriptionRunning gate events and replies.
 */
package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.VentiAPI;
import com.artncore.wallpadapi.WallPadAPI;
import kr.co.evnoto.wallpadmain.imap.iMapDeviceEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import java.text.SimpleDateFormat;
import java.util.Date;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadmain.imap.iMapPublicEvent;
import android.content.IntentFilter;
import android.os.IBinder;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadmain.imap.iMapPeriodStatusEvent;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import com.artncore.WallPadDataMgr.WallpadParkInfo;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_DEVICENAME;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_DOORLOCKSTATUS;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_ELECT;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_LIGHT;
import org.w3c.dom.NamedNodeMap;
import com.artncore.WallPadDataMgr.WallpadMobileDeviceData;

/**
 * Runs as a started Android service. Besides the main thread, its fields are read and written by
 * the listener, by every connection handler and by the two periodic threads. Only
 * SendMsgDeviceEvent and ProcMsgDeviceSetControl are declared synchronized, and the second locks
 * its own connection handler rather than the service.
 */
@SuppressWarnings("unused")
public class ExternalMobileService extends Service
{
    private String TAG = "ExternalMobileService";
    /**
     * Size of the maiMapDeviceEvent ring. SendMsgDeviceEvent wraps its index at the literal 100,
     * which equals this value, so the two must change together.
     */
    private final int EVENT_MODULE_COUNT = 100;
    /**
     * The wallpad's own IP address, split on dots at the end of onCreate. Notify kind 1016 reads
     * parts 2 and 3. It stays null until onCreate reaches that last step, and kind 1016 skips its
     * check while it is null.
     */
    String[] straWallPadIPAddress;
    // The complex server, which the mobile events go to on port 8098 (from the status store).
    String strServerIP;
    /**
     * Becomes true in registerSubcriptionDeviceBR when bSubscription holds, and false in
     * init_UnSubscriptionProc. It is static, so every thread and handler reads one value. Visitor,
     * car, alarm, parcel, energy, security-mode and batch-light forwarding, the periodic status
     * report and the total-status reply all require it.
     */
    public static boolean bSubscriptionRunning = false;
    /**
     * Set once the device service is ready, by notify kind 1100 or by DeviceInitThread after five
     * seconds, and cleared nowhere in this class. While it is false, change checks, the dust
     * report and most request handlers return early or reply fail.
     */
    public static boolean bDeviceInitCompleted = false;
    /**
     * Next slot of maiMapDeviceEvent to fill. SendMsgDeviceEvent advances it and wraps it to 0
     * after 99.
     */
    private int m_loopIdx = 0;
    
    /*============================================================================================================================
        Device Class Declare
    ============================================================================================================================*/
    private iMapDeviceEvent[] maiMapDeviceEvent = new iMapDeviceEvent[EVENT_MODULE_COUNT];

    //wallpad
    private WallPadAPI mWallPadAPI								= null;

    //Light
    private IntLightAPI    mIntLightAPI                  	= null;
    /**
     * Living-room light controller. It is used only on models outside 11100 and the SDB group, and
     * only when bLivingLight is true; otherwise loadDeviceAPI leaves it null.
     */
    private LightAPI    mLightAPI                  		    = null;
    /**
     * Snapshot of up to six living-room lights, indexed by light number minus one.
     * checkChangedLivingLight compares against it. loadDeviceAPI and getXMLDataTotalDeviceStatus
     * refresh it from the light APIs.
     */
    public boolean[] mLivinglightStatus                     = {false,false,false,false,false,false};
    /**
     * Picks the living-room light source on models outside 11100 and the SDB group. True uses
     * mLightAPI and its living-light action. False uses mMultiSwitchAPI and the multi-switch
     * action, and it decides which of the two registerSubcriptionDeviceBR and
     * init_UnSubscriptionProc handle.
     */
    private boolean bLivingLight                            = true;

    //Multi Switch
    private MultiSwitchAPI mMultiSwitchAPI 	                = null;
    
    //SDB
    public SDBEMInfo mSDBEMInfo = null;
    /**
     * Per-room light and outlet controller for model 11100. In change events, rooms 0 to 5 map to
     * the LIGHT01..06 and ELECTRIC01..06 names.
     */
    private EnergyMeterAPI mEnergyMeterAPI = null;
    /**
     * Outlet on/off and cut-off-mode snapshots per room, shared by the energy-meter and
     * multi-switch paths. It is created in onCreate before any check can run.
     */
    public ACEMInfo mACEMInfo = null;

    // Cut-Off Concent
    public CutOffConcentAPI mCutOffConcentAPI              = null;
    
    //Door Lock
    protected DLockAPI mDLockAPI	= null ;
    /**
     * Fingerprint doorlock controller, loaded only for doorlock type 0x21. The plain DLock
     * controller above is loaded for type 0x1F, and type 0x20 loads neither.
     */
    protected FP_DlockAPI mFP_DlockAPI	= null ;
    /**
     * Last doorlock status code seen; it starts at the OPERATION index. checkDoorlockStatusChange
     * sends an event only when a fresh reading differs from it, and doorlock status queries also
     * overwrite it.
     */
    byte hDoorlockLastStatus = (byte)MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getIndex();

    //Air Quality
    public AirQualitySensorAPI mAirQualitySensorAPI     = null;
    /**
     * Latest air-quality reading, taken by reference from the sensor API's mAirQualityData field.
     * getXMLDataTotalDeviceStatus and sendMsgDustInfoEventPeriodic build their values from it.
     */
    public DataClasses.AirQualityData mAirQualityData         = null;
    /**
     * Baseline for checkAirQualityChange. It is set only when sendMsgDustInfoEventPeriodic
     * refreshes, so it moves only when a dust event is actually sent.
     */
    public DataClasses.AirQualityData mAirQualityDataLast     = null;
    /**
     * Last security label sent for notify kind 1049. A mode change is sent only when its label
     * differs from this one.
     */
    String strOldEmergencyType = "";

    //Gas
    private GasAPI mGasAPI = null;
    /**
     * Number of gas valves polled. It is 1 until loadDeviceAPI replaces it with the gas API's
     * DeviceCnt. Loops over haGasStatus and the gas API run from 0 to this count minus one.
     */
    private int nGasCnt = 1;
    /**
     * Last reported status of up to three gas valves, all Close at start. The gas change branch
     * sends an event for a valve only when its live status differs from its entry here.
     */
    public byte[] haGasStatus = {GasAPI.GASSTATUS.Close, GasAPI.GASSTATUS.Close, GasAPI.GASSTATUS.Close};

    //ventil
    private VentiAPI mVentiAPI =null;
    /**
     * Ventilator snapshot of on/off and wind level. loadDeviceAPI fills it, and the ventilation
     * change branch updates it before each event is sent.
     */
    public boolean bVentilOnOff = false;
    public byte hVentilWind = VentiAPI.WIND.LOW;

    //Heating
    private HeatingV2API mHeatingV2API = null;
    /**
     * Per-room heating snapshot for up to ten rooms. checkChangedHeating compares against it;
     * loadDeviceAPI and getHeatingController fill it.
     */
    private Heating mHeating = new Heating();

    /**============================================================================================================================
     *  Feature enable settings
     ============================================================================================================================*/
    int[] naAllLightOffEnable = null;
    /**
     * Light setting. Element 0 is 1 when lights are enabled and element 1 is the light type.
     * registerEventBR maps 0x12 to the two SDB actions, 0x0F, 0x10 and 0x0B to the living-light
     * action, and 0x0C to the multi-switch action.
     */
    int[] naLightEnable = null;
    /**
     * Doorlock setting. Element 0 is 1 when enabled and element 1 is the type: 0x1F (31) selects
     * the DLock API, 0x21 (33) the fingerprint API, and 0x20 (32) needs no driver.
     */
    int[] naDoorlockEnable = null;
    /**
     * Only the value 1 adds the heating change action to the receiver filter.
     */
    int nThermostatEnable = 0;
    /**
     * Only the value 1 adds the gas change action to the receiver filter.
     */
    int nGasValveEnable = 0;
    boolean bElecCooktopEnable = false;
    boolean bMultiSWOutlet = false;
    int nMoodLightEnable = 0;
    /**
     * Compared with 2 wherever the sensor API is loaded, registered or unregistered. Any other
     * value skips all three steps.
     */
    int nAirQualityEnable = 0;
    int[] naFrontCamInfoEnable = null;
    int nInterFloorNoiseSensorEnable = 0;
    /**
     * When true, gas valves are reported and listed under the cooktop name instead of the gas
     * name. Cooktop status queries and control requests are accepted only when it is true.
     */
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
        // Runs on the main thread for every action in the filter built by registerEventBR.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches on the exact action string. Each literal here must equal one added in
            // registerEventBR, or its branch never runs. Device-change branches need
            // bDeviceInitCompleted because their APIs are loaded only then. The forwarding
            // branches need bSubscriptionRunning.
            String action = intent.getAction();
            if (!action.contains("SDB")) {
                Log.d(TAG, "[mMobileEventBR] ActionName [" + action + "], bSubscriptionRunning [" + bSubscriptionRunning
                        + "], bDeviceInitComplete [" + bDeviceInitCompleted + "]");
            }

            // Visitor event body: index 1, a location taken from the KIND extra, and a report_time
            // taken from the TIME extra with every underscore removed, so "12_34" becomes "1234".
            // Both values are XML-escaped. A missing TIME extra throws inside the try, and the
            // event is dropped.
            if (action.equals("kr.co.evnoto.mobileservice.BR_VISITOR_EVENT_HDC(4000)")) {
                if (bSubscriptionRunning) {
                    try {
                        String strKind = intent.getStringExtra("KIND");
                        String strTime = intent.getStringExtra("TIME");
                        Log.d(TAG, "strKIND : " + strKind + " , strTIME : " + strTime);
                        // Each event gets a fresh iMapPublicEvent pointed at the complex server on
                        // port 8098. DoWork takes the body and the message name.
                        iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                        mobile_event.SetServerIPcfg(strServerIP, 8098);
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
                // Car in/out event: KIND becomes data_type and CarNum becomes car_num, both
                // escaped. report_time is the current time as yyyyMMddHHmmss, 14 digits. Unlike
                // the visitor branch there is no try here, so an exception leaves onReceive.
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
                    mobile_event.SetServerIPcfg(strServerIP, 8098);
                    mobile_event.DoWork(strDataBodyEx, MobileXmlDefine.XML_MSG_NAME.MSG_CAR_INOUT_EVENT.getContents());
                }
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_ALARM_EVENT_HDC(4000)")) {
                // Alarm event. KIND is matched case-insensitively into one of four fixed security
                // labels: one for irruption, bugout, bugin and magnetic; one for the six fire and
                // gas kinds; one for the four ladder kinds; and a fallback for anything else. A
                // null KIND throws and is caught.
                if (bSubscriptionRunning) {
                    try {
                        String strKind = intent.getStringExtra("KIND");
                        Log.d(TAG, "strKIND : " + strKind);
                        iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                        mobile_event.SetServerIPcfg(strServerIP, 8098);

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

                        // The alarm body carries only the chosen label and the current time. The
                        // original KIND text is not sent.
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
                // This branch and the other device-change branches check only
                // bDeviceInitCompleted. SendMsgDeviceEvent itself does not look at any
                // subscription flag.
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
                // Gas change: refreshes each of nGasCnt valves and compares it with haGasStatus.
                // Close, Open and Operation become "close", "open" and "operation"; any other code
                // keeps "close". Only a differing valve sends an event, with dev number j+1, and
                // only that valve's snapshot entry is updated.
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
                                    // The valve is reported under the cooktop name when
                                    // bCookTopOutletEnable is set, otherwise under the gas name.
                                    // The same valve is never reported under both names.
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
                // Ventilation change: any difference in on/off or wind sends one event. When on,
                // LOW gives "on/low", MID gives "on/mid" and any other wind gives "on/high". When
                // off, the wind is ignored and "off" is sent. The snapshot is updated before
                // sending, so a failed send is not repeated on the next broadcast.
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
                // Subscription. registerSubcriptionDeviceBR runs first because it sets
                // bSubscriptionRunning, which sendperiodStatusEventReport requires. The full
                // status report follows, and then Common is asked to broadcast an energy data
                // request.
                registerSubcriptionDeviceBR();
                sendperiodStatusEventReport();
                Common.MobileServiceEnergyDataReqBR(context);
            } else if (action.equals("kr.co.evnoto.mobileservice.BR_UNSUBSCRIPTION_HDC(4000)")) {
                // Unsubscription. The change actions are unregistered first. The "unsubscription"
                // wallpad event still goes out, because SendMsgDeviceEvent does not check
                // bSubscriptionRunning.
                init_UnSubscriptionProc();
                SendMsgDeviceEvent("wallpad", 1, "unsubscription");
            } else if (action.equals("WALLPAD_NOTIFY")) {
                // KIND defaults to 0, which matches no case and is ignored.
                int nKind = intent.getIntExtra("KIND", 0);
                Log.d(TAG, "[mMobileEventBR] NOTIFY_ACNAME -> kind [" + nKind + "]");
                switch (nKind) {
                    case 1016:
                        // Notice event, only sent from specific wallpad addresses
                        try {
                            // A notice event goes out only from a wallpad whose address parts 2
                            // and 3 are 5 and 1, 3 and 1, or 4 and 5, compared as text. The notice
                            // body is empty, and this case does not check bSubscriptionRunning.
                            if (straWallPadIPAddress != null) {
                                for (int i = 0; i < straWallPadIPAddress.length; i++) {
                                    Log.d(TAG, "[mMobileEventBR] myCheckIP[" + i + "] = " + straWallPadIPAddress[i]);
                                }
                                if ((straWallPadIPAddress[2].equalsIgnoreCase("5") && straWallPadIPAddress[3].equalsIgnoreCase("1"))
                                        || (straWallPadIPAddress[2].equalsIgnoreCase("3") && straWallPadIPAddress[3].equalsIgnoreCase("1"))
                                        || (straWallPadIPAddress[2].equalsIgnoreCase("4") && straWallPadIPAddress[3].equalsIgnoreCase("5"))) {
                                    iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                                    mobile_event.SetServerIPcfg(strServerIP, 8098);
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
                                // Parcel event. ITEM defaults to -1 when absent and is sent as the
                                // quantity; NOTICONTENT is escaped into move_info.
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
                                mobile_event.SetServerIPcfg(strServerIP, 8098);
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
                                // Energy data. Energy_Count defaults to -1. Each usage extra is
                                // parsed as a double and printed back, so "12" is sent as "12.0".
                                // An average is added only when its usage is present. A value that
                                // is not a number throws, and nothing is sent.
                                int nEnergyCount = intent.getIntExtra("Energy_Count", -1);
                                Log.w(TAG, "[mMobileEventBR] NOTIFY_ENERGY_DATA- > ENERGY_INTENT_ENERGY_COUNT [" + nEnergyCount + "]");
                                String strDataBodyEx = "";

                                String strElectric = intent.getStringExtra("Use_Electric");
                                if (strElectric != null && strElectric.length() > 0) {
                                    // The first element uses plain assignment. The body is still
                                    // empty at this point, so the result is the same as appending.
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

                                // A count of 5 or more adds hot water and heating usage with their
                                // averages. A count of exactly 3 adds both tags empty. A count of
                                // 4, or any other count, adds neither.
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
                                mobile_event.SetServerIPcfg(strServerIP, 8098);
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
                                // Security mode change. Status 0, 3 and 4 select one of three
                                // labels, with 0 giving the default. Any other status records the
                                // alarm label and breaks out of the switch without sending, so the
                                // next return to a normal mode always differs and is sent.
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
                                // Only a label that differs from the last one is sent, so two
                                // mode-3 notices in a row send once.
                                if (!strOldEmergencyType.equalsIgnoreCase(strSecurityType)) {
                                    strOldEmergencyType = strSecurityType;
                                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
                                    Date date = new Date();
                                    String strDataBodyEx = "";
                                    strDataBodyEx += "      <security_type>" + strSecurityType + "</security_type>\r\n";
                                    strDataBodyEx += "      <report_time>" + dateformat.format(date) + "</report_time>\r\n";
                                    iMapPublicEvent mobile_event = new iMapPublicEvent(getApplicationContext());
                                    mobile_event.SetServerIPcfg(strServerIP, 8098);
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
                            // Batch light events carry a fixed dev number 1, with kind 1050
                            // sending "off" and kind 1051 sending "on".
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
                    // Device service ready. The flag is set before loadDeviceAPI, which returns
                    // early without it. DeviceInitThread checks the same flag after five seconds,
                    // so whichever comes first loads the APIs. A 1100 notice that arrives after
                    // the fallback loads them again.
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

    /**
     * Change thresholds for checkAirQualityChange, compared with a strict greater-than. With this
     * value, a CO2 move from 600 to 800 (difference 200) sends nothing, while 600 to 801 sends.
     * The fine-dust and ultra-fine-dust limits below work the same way.
     */
    int nAcceptableRange_Co2 = 200;
    int nAcceptableRange_FineDust = 15;
    int nAcceptableRange_UltraFineDust = 7;
    /**
     * Handles for the SDB model group (31100, 31500, 31170, 31570), set in loadDeviceAPI. The
     * living-room light API and the per-room energy-meter API are separate objects, each with its
     * own change action.
     */
    private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI; // SDB > 거실 setLivingRoomWallLightOnOff
    private SdbAPI mSdbAPI;                         // SDB > 거실 setWallLightOnOff


    /**
     * ReceiveiMapMutiSocket binds the literal 10002 rather than reading this constant, so both
     * must change together.
     */
    public static final int receiveSoketPort = 10002;  //외부 소켓접속 포트

    /**
     * Application context, saved in onCreate before the settings are read, because
     * getSettingInfofromDB opens its databases with it.
     */
    public static Context mContext;
    /**
     * Whether any company subscription is stored. It starts true, onCreate sets it from the stored
     * company list, and ProcMsgDeviceSubcription changes it. registerSubcriptionDeviceBR and the
     * periodic report do nothing while it is false.
     */
    public static boolean bSubscription = true;
    /**
     * Ventilation setting. Element 0 equal to 1 means a ventilator is present, which adds its
     * action to the filter and loads its API.
     */
    int[] naVentilEnable;
    /**
     * 1000*60*15 = 900000 ms, and EventPeriodThread sleeps the same value as a literal instead of
     * using this constant. The air-quality constant below is 1000*60*10 = 600000 ms, which matches
     * the 10 * 60 * 1000 in its thread.
     */
    public static final int nPeriodEventTime = 1000*60*15;	//<	모바일 기기 상태 전송 주기 - 15분
    public static final int nPeriodAirQualityEventTime = 1000*60*10;	//<	공기질 예보 전송 주기 - 10분
 // #endregion
	
	public class SDBEMInfo {
        /**
         * Eight room snapshots plus one living-room snapshot. nRoomEMCnt must match the RoomEM
         * length, because the constructor fills exactly that many entries.
         */
        int nRoomEMCnt = 8;
        public SDBEMStatus[] RoomEM = new SDBEMStatus[8];
        /**
         * Holds the SDB living-room lights and outlets. On multi-switch models RoomEM[0] holds the
         * living room instead, since those checks index RoomEM by device number.
         */
        public SDBEMStatus LivingEM = new SDBEMStatus();

        /**
         * Filling every entry up front means comparisons never meet a null snapshot; each entry
         * starts with the SDBEMStatus defaults.
         */
        public SDBEMInfo() {
            for(int i = 0; i < nRoomEMCnt; i++){
                RoomEM[i] = new SDBEMStatus();
            }
        }
    }
	
    /**
     * Eight ACEMStatus entries, indexed by energy-meter room on model 11100 and by multi-switch
     * device on the other non-SDB models.
     */
    public class ACEMInfo {
        public  ACEMStatus[] ACEMStatus = new ACEMStatus[8];

        public ACEMInfo() {
            for (int i = 0; i < ACEMStatus.length; i++) {
                ACEMStatus[i] = new ACEMStatus();
            }

        }

    }


    /**
     * 난방 정보
     *
     */
    public class Heating {
        /**
         * Ten HeatingRoom entries, filled in the constructor. The heating loops index them by the
         * API's room number.
         */
        public HeatingRoom[]  eachRoom = new HeatingRoom[10];

        public Heating(){
            for (int i = 0; i < eachRoom.length; i++) {
                eachRoom[i] = new HeatingRoom();
            }
        }
    }

    /**
     * Escapes text for an XML element using TextUtils.htmlEncode, which replaces <, >, &, ' and ",
     * so "A&B" becomes "A&amp;B". A null value stays null, and string concatenation then writes
     * the text "null".
     */
    private static String escapeXmlText(String strValue) {
        return strValue == null ? null : TextUtils.htmlEncode(strValue);
    }
	
	/**
	 * 상태 이벤트 주기적 발생을 위한 쓰레드 (15분 주기)
	 */
	public class EventPeriodThread extends Thread {
		public EventPeriodThread() {}

		@Override
		public void run() {
			// The loop sleeps first, so the first periodic report comes 900000 ms after start. Any
			// exception, including an interrupt, ends the loop and the thread for good.
			try {
				while (true) {
					Thread.sleep(900000);   // 15분 간격
					sendperiodStatusEventReport();
                    // Retries getting the heating controller in case the wallpad API had none when
                    // the APIs were loaded.
                    getHeatingController();
				}
			} catch (Exception ex) {
                ex.printStackTrace();
			}
		}
	}
	
	/**
	 * 10분 주기로 미세먼지 정보 이벤트 전송
	 */
	public class PeriodicEventSenderThread_10Min extends Thread {
		@Override
		public void run() {
			// Sleeps 600000 ms before each report. A missing sensor API skips the send but keeps
			// the loop running.
			try {
				while (true) {
					Thread.sleep(10 * 60 * 1000);
					if(mAirQualitySensorAPI != null) {
						// Passes true so that the sensor is read again and both the current
						// reading and the change baseline are reset.
						sendMsgDustInfoEventPeriodic(true);
					}
				}
			} catch (Exception ex) {
                ex.printStackTrace();
			}
		}
	}
	/**
	 * Runs the TCP listener off the main thread, because ReceiveiMapMutiSocket blocks in accept
	 * for as long as the service lives. The 500 ms pause only delays its start.
	 */
	public class InitThread extends Thread {
		public InitThread() {}
		@Override
		public void run() {
			try {
				Thread.sleep(500);
			} catch (Exception ex) {
                ex.printStackTrace();
			}
			// Load Info
			ReceiveiMapMutiSocket();// TCP-IP수신
		}
	}
	/**
	 * 일정 시간동안 장치 초기화가 되지 않으면
	 * 스레드 진입.
	 */
	public class DeviceInitThread extends Thread {
		/**
		 * Fallback for when the device service never sends notify kind 1100. After 5000 ms, if the
		 * flag is still false, it is set and the APIs are loaded. If 1100 arrived first, this
		 * thread does nothing.
		 */
		public DeviceInitThread() {}
		@Override
		public void run() {
			try {
				Thread.sleep(5000);
			} catch (Exception ex) {
                ex.printStackTrace();
			}
			// Load Info
			if (bDeviceInitCompleted == false) {
				bDeviceInitCompleted = true;

				// 객체 생성/정보 요청
                loadDeviceAPI();
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// ::::: Public
	////////////////////////////////////////////////////////////////////////////////////////////////////
	//---------------------------------------------------------------------
	// Public Method - onBind
	//---------------------------------------------------------------------
	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so the service cannot be bound and runs only as a started service.
		Log.d(TAG, "[onBind] ========== START ==========");
		return null;
	}

	//---------------------------------------------------------------------
	// Public Method - onCreate
	//---------------------------------------------------------------------
	@Override
	public void onCreate() {
		// Steps run in a fixed order: context, wallpad API, settings, living-light choice,
		// receiver, snapshots, threads, subscription flag, addresses. Any exception skips every
		// later step, and the catch only logs it.
		super.onCreate();
		
		Log.d(TAG, "[onCreate] ========== START ==========");
		
		try {
			// :::: 전역 변수 초기화
			mContext = getApplicationContext();

			//wallpadapi start
			mWallPadAPI = new WallPadAPI(mContext);

			// :::: 설정 정보 초기화
			getSettingInfofromDB();
			//거실등 사용유무에 따라 값 설정
			WallpadDeviceSet mWallpadDeviceSet = new WallpadDeviceSet(mContext);
			// Enabled lights ([0] == 1) set bLivingLight to whether their type is 0x0B. A null
			// array or unused lights leave it at its default of true.
			int[] naLivingLightInfo = mWallpadDeviceSet.Get_Light_info();
			if (naLivingLightInfo != null) {
				if (naLivingLightInfo[0] == 1) {
					if (naLivingLightInfo[1] == 0x0B) {
						bLivingLight = true;
					} else {
						bLivingLight = false;
					}
				} else {
					//미사용
				}
			} else {
				//널
			}
			// Broadcasts are delivered on the main thread, which is running onCreate. The receiver
			// therefore cannot run until this method returns, and by then the snapshot objects
			// created next exist.
			registerEventBR();
			
			mACEMInfo = new ACEMInfo();
			mSDBEMInfo = new SDBEMInfo();

			// The listener thread and the fallback loader start here, before strServerIP is read
			// at the end of this method.
			new InitThread().start();
			new DeviceInitThread().start();

			// The two periodic threads start here and run for the life of the process.
			new PeriodicEventSenderThread_10Min().start();
			new EventPeriodThread().start();

			// A stored company list marks the device subscribed, and no list marks it
			// unsubscribed. If anything earlier in this block throws, this step is skipped and
			// bSubscription keeps its default of true.
			String[] Result = Common.getDeviceSubcription(getApplicationContext());
			Log.d(TAG, "getDeviceSubcription : " + Result);
			if(Result != null){
				bSubscription = true;
			}else{
				bSubscription = false;
			}

			//wallpadapi
			WallpadStatusData mWallpadStatusData = new WallpadStatusData(getApplicationContext());
			wallpaddbmgr.AddressSet mAddressSet = mWallpadStatusData.getAddressMGR();
			strServerIP = mWallpadStatusData.GetServerIP();
			mWallpadStatusData.closeDB();
			// split takes a regular expression, so the dot is bracketed. A plain "." would match
			// every character and leave no parts.
			straWallPadIPAddress = mAddressSet.IPAddress.split("[.]");
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onCreate()");
			e.printStackTrace();
		}
	}

	//---------------------------------------------------------------------
	// Public Method - onStartCommand
	//---------------------------------------------------------------------
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		// Returns START_STICKY, so the system recreates the service after killing it. The intent
		// is not read.
		Log.d(TAG, "*********************   onStartCommand   ********************");
		return ExternalMobileService.START_STICKY;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// ::::: Private
	////////////////////////////////////////////////////////////////////////////////////////////////////
	//---------------------------------------------------------------------
	// Private Method - 설정 초기화 함수
	//---------------------------------------------------------------------
	private void getSettingInfofromDB() {
		// Loads every feature setting from WallpadDeviceSet, the multi-switch outlet flag from
		// WallpadStatusData, and the 0xE2 sub-device list entry through Common. On success each
		// database is closed right after use. On any exception both opened handles are closed, and
		// the settings not yet read keep their defaults.
		WallpadDeviceSet mWallpadDeviceSet = null;
		WallpadStatusData mWallpadStatusData = null;
		
		try {
			mWallpadDeviceSet = new WallpadDeviceSet(mContext);
			
			naAllLightOffEnable = mWallpadDeviceSet.Get_BatchSW_Info();
			naLightEnable = mWallpadDeviceSet.Get_Light_info();
			naDoorlockEnable = mWallpadDeviceSet.Get_DoorLock_Info();
			nThermostatEnable = mWallpadDeviceSet.Get_Temper_Info();
			naVentilEnable = mWallpadDeviceSet.Get_Ventil_Info();
			nGasValveEnable = mWallpadDeviceSet.Get_GAS_Info();
			bElecCooktopEnable = mWallpadDeviceSet.Get_ElectricRange_Use();
			// GetDeviceSetted takes a setting name and returns its stored number. The value read
			// on the next line is later compared with 2.
			nMoodLightEnable = mWallpadDeviceSet.GetDeviceSetted("무드등");
			nAirQualityEnable = mWallpadDeviceSet.GetDeviceSetted("센서AP");
			naFrontCamInfoEnable = mWallpadDeviceSet.Get_RFDoorCAM_Info();
			nInterFloorNoiseSensorEnable = mWallpadDeviceSet.Get_NoiseSensor_Use();
			bCookTopOutletEnable = mWallpadDeviceSet.Get_CookTopConcent_Use();
			nSystemAirconEnable = mWallpadDeviceSet.Get_AirCON_Info();
			bRemoteMeterEnable = mWallpadDeviceSet.Get_RemoteMeter_Use();
			naRealtimeEnergyMeterEnable = mWallpadDeviceSet.Get_RealTimeMetor_Info();
			nDistributionPanelType = mWallpadDeviceSet.Get_DistributionPannelType_Info();
			nParkingLocationEnable = mWallpadDeviceSet.GetDeviceSetted("주차확인");
			nCCTVMonitoringEnable = mWallpadDeviceSet.GetDeviceSetted("CCTV");
			nElecVehicleChargingEnable = mWallpadDeviceSet.GetDeviceSetted("전기차충전");
			bVisitedVehicleEnable = mWallpadDeviceSet.getVisitedVehicleRegiUsage();
			bBandLocationEnable = mWallpadDeviceSet.getBandLocationUsage();
			bGuardingStreetLamp = mWallpadDeviceSet.Get_SafeStreetLightUse();
			nMobileDeviceRegEnable = mWallpadDeviceSet.Get_MobileAppAuth_Use();
			nOccupancySensorEnable = mWallpadDeviceSet.Get_InnerRoomDetectSensor_Use();
			bStrangerRecordingEnable = mWallpadDeviceSet.Get_Stranger_RecordUse();
			naKeyType = mWallpadDeviceSet.Get_BLESmartKey_Info();
			mWallpadDeviceSet.closeDB();

			mWallpadStatusData = new WallpadStatusData(mContext);
			bMultiSWOutlet = mWallpadStatusData.Get_MultiSwitch_Concent_Use();
			mWallpadStatusData.closeDB();

			strElevEnable = Common.getSubDevListItem(mContext, 0xE2);
			
			Log.i(TAG, "[getSettingInfofromDB] nThermostatEnable [" + nThermostatEnable + "]"
					+ ", nGasValveEnable [" + nGasValveEnable + "]"
					+ ", bElecCooktopEnable [" + bElecCooktopEnable + "]"
					+ ", nMoodLightEnable [" + nMoodLightEnable + "]"
					+ ", nAirQualityEnable [" + nAirQualityEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] nInterFloorNoiseSensorEnable [" + nInterFloorNoiseSensorEnable + "]"
					+ ", bRemoteMeterEnable [" + bRemoteMeterEnable + "]"
					+ ", nDistributionPanelType [" + nDistributionPanelType + "]"
					+ ", nParkingLocationEnable [" + nParkingLocationEnable + "]"
					+ ", nCCTVMonitoringEnable [" + nCCTVMonitoringEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] nElecVehicleChargingEnable [" + nElecVehicleChargingEnable + "]"
					+ ", naKeyType [" + naKeyType + "]"
					+ ", strElevEnable [" + strElevEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] bMultiSWOutlet [" + bMultiSWOutlet + "]"
					+ ", bNonInternetSupportEnable [" + bNonInternetSupportEnable + "]"
					+ ", bCookTopOutletEnable [" + bCookTopOutletEnable + "]"
					+ ", nSystemAirconEnable [" + nSystemAirconEnable + "]"
					+ ", bVisitedVehicleEnable [" + bVisitedVehicleEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] bBandLocationEnable [" + bBandLocationEnable + "]"
					+ ", bGuardingStreetLamp [" + bGuardingStreetLamp + "]");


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
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getSettingInfofromDB()");
			e.printStackTrace();
			if (mWallpadDeviceSet != null) {
				mWallpadDeviceSet.closeDB();
			}
			if (mWallpadStatusData != null) {
				mWallpadStatusData.closeDB();
			}
		}
	}

	//---------------------------------------------------------------------
	// Private Method - 브로드캐스트 리시버 함수
	//---------------------------------------------------------------------
	private void registerEventBR() {
		// Builds one IntentFilter: nine actions always, then the light, outlet, gas, ventilation,
		// heating and doorlock actions that the settings allow. mMobileEventBR is registered once
		// with it, and an action left out here never reaches onReceive.
		try {
			Log.d(TAG, "[registerEventBR] ========== START ==========");
			
			IntentFilter intent = new IntentFilter();

			// :::: 기본
			intent.addAction("WALLPAD_NOTIFY");
			intent.addAction("kr.co.evnoto.mobileservice.BR_SUBSCRIPTION_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_UNSUBSCRIPTION_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_VISITOR_EVENT_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_PARKING_EVENT_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_ALARM_EVENT_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_CARINOUT_EVENT_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_AIRQUALITY_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_ENERGY_METER_HDC(4000)");

			// :::: 전등
			if (naLightEnable != null) {
				// Light type 0x12 (SDB) needs two actions, living-room light and per-room energy
				// meter. The three living-light types share one action, and 0x0C uses the
				// multi-switch action. Other types are logged and add nothing.
				if (naLightEnable[0] == 1) {
					if (naLightEnable[1] == 0x12) {	// SDB
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_SDB_HDC(4000)");
						intent.addAction("kr.co.evnoto.mobileservice.BR_SDB_HDC(4000)");
					} else if (naLightEnable[1] == 0x0F) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					} else if (naLightEnable[1] == 0x10) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					} else if (naLightEnable[1] == 0x0B) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					} else if (naLightEnable[1] == 0x0C) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_MULTISWITCH_HDC(4000)");
					} else {
						Log.w(TAG, "[registerEventBR] not supported naLightEnable!!! -> naLightEnable[1] : " + naLightEnable[1]);
					}
				} else {
					Log.w(TAG, "[registerEventBR] naLightEnable not use!!! -> naLightEnable[0] : " + naLightEnable[0]);
				}
			} else {
				Log.w(TAG, "[registerEventBR] naLightEnable is null");
			}

			// :::: 멀티스위치 콘센트
			if (bMultiSWOutlet) {
				intent.addAction("kr.co.evnoto.mobileservice.BR_CONCENT_HDC(4000)");	
			} else {				
				Log.w(TAG, "[registerEventBR] bMultiSWOutlet not use!!! -> bMultiSWOutlet : " + bMultiSWOutlet);
			} 

			// :::: 가스밸브
			if (nGasValveEnable == 1) {
				intent.addAction("kr.co.evnoto.mobileservice.BR_GAS_HDC(4000)");
			} else {
				Log.w(TAG, "[registerEventBR] nGasValveEnable not use!!! -> nGasValveEnable : " + nGasValveEnable);
			}

			// :::: 환기
			if (naVentilEnable != null) {
				if (naVentilEnable[0] == 1) {
				    intent.addAction("kr.co.evnoto.mobileservice.BR_VENTIL_HDC(4000)");
				} else {
					Log.w(TAG, "[registerEventBR] naVentilEnable not use!!! -> naVentilEnable[0] : " + naVentilEnable[0]);
				}
			} else {
				Log.w(TAG, "[registerEventBR] naVentilEnable is null");
			}

			// :::: 난방
			if (nThermostatEnable == 1) {
				intent.addAction("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
			} else {
				Log.w(TAG, "[registerEventBR] nThermostatEnable not use!!! -> nThermostatEnable : " + nThermostatEnable);
			}
			
			// :::: 도어락
			if (naDoorlockEnable != null) {
				if (naDoorlockEnable[0] == 1) {
					// Types 0x1F, 0x20 and 0x21 add the doorlock action. Type 0x20 has no driver,
					// so registerSubcriptionDeviceBR registers no change broadcast for it.
					if (naDoorlockEnable[1] == 0x1F || naDoorlockEnable[1] == 0x21|| naDoorlockEnable[1] == 0x20) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_DOORLOCK_HDC(4000)");
					} else {
						Log.w(TAG, "[registerEventBR] not supported naDoorlockEnable!!! -> naDoorlockEnable[1] : " + naDoorlockEnable[1]);
					}
				} else {
					Log.w(TAG, "[registerEventBR] naDoorlockEnable not use!!! -> naDoorlockEnable[0] : " + naDoorlockEnable[0]);
				}
			} else {
				Log.w(TAG, "[registerEventBR] naDoorlockEnable is null");
			}

			// If registration throws, the catch only logs, and the service keeps running with no
			// receiver.
			registerReceiver(mMobileEventBR, intent); 
			
			Log.d(TAG, "[registerEventBR] ========== END ==========");
		} catch (Exception e) {
			Log.e(TAG, "[Exception] registerEventBR()");
			e.printStackTrace();
		}
	}
	
    /**
     * Registers each loaded device API to broadcast its change action back to mMobileEventBR.
     * bSubscriptionRunning is set before the registrations and stays set even when APIs are null
     * or a registration throws. Light registration depends on the model: 11100 uses the integrated
     * light and the energy meter, the SDB group uses the two SDB APIs, and other models use
     * mLightAPI or mMultiSwitchAPI by bLivingLight.
     */
    private void registerSubcriptionDeviceBR()
    {
        try
        {
            Log.d(TAG, "[registerSubcriptionDeviceBR] ========== START ==========");

            if (bSubscription)
            {
                bSubscriptionRunning = true;

                // The SDB group takes the empty branch here and registers in the block below,
                // which only that group enters.
                if (Version.getModelType() == 11100) {
                	
                	if (mIntLightAPI != null) {
                		mIntLightAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
                	}
                	
                	if (mEnergyMeterAPI != null) {
            			mEnergyMeterAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_ENERGY_METER_HDC(4000)");
                	}

                } else if (Version.getModelType() == 31100 || Version.getModelType() == 31500
                		|| Version.getModelType() == 31170 || Version.getModelType() == 31570) {
                	// go to below to register BR interface.
				} else {
					
					if (bLivingLight) {
						if (mLightAPI != null) {
							mLightAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
						}
					} else {
						if (mMultiSwitchAPI != null) {
							mMultiSwitchAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_MULTISWITCH_HDC(4000)");
						}
					}
				}
                
                if (Version.getModelType() == 31100 || Version.getModelType() == 31500
                	|| Version.getModelType() == 31170 || Version.getModelType() == 31570) {
	                if (mSdb_LivingRoomLightAPI != null) {
	            		mSdb_LivingRoomLightAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_SDB_HDC(4000)");
	            	}   
	                if (mSdbAPI != null) {
		                mSdbAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_SDB_HDC(4000)");
	                }
                }
                
                // Gas, ventilation and heating are registered on every model whenever their API
                // was loaded.
                if (mGasAPI != null) {
                	mGasAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_GAS_HDC(4000)");
                }
                if (mVentiAPI != null) {
                	mVentiAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_VENTIL_HDC(4000)");
                }
                if (mHeatingV2API != null) {
                	mHeatingV2API.regChangedBR("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
                }
                             
 				// The doorlock type is read without checking element 0. The APIs are loaded only
 				// when element 0 is 1, so a disabled doorlock has null APIs and registers nothing.
 				if (naDoorlockEnable == null)
 				{
 					Log.w(TAG, "[registerSubcriptionDeviceBR] Doorlock is not available!!");
 				}
             // doorlock type 33 uses the FP doorlock driver
 				else if (naDoorlockEnable[1] == 0x21)
 				{
 					if (mFP_DlockAPI != null) {
 						mFP_DlockAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_DOORLOCK_HDC(4000)");
 					}
 				}
 				
 				// doorlock type 31 uses the DLock driver
 				else if (naDoorlockEnable[1] == 0x1F)
 				{
 					if (mDLockAPI != null) {
 						mDLockAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_DOORLOCK_HDC(4000)");
 					}
 				}

				// RF doorlock
 				else if (naDoorlockEnable[1] == 0x20)
 				{
 					Log.w(TAG, "[registerSubcriptionDeviceBR] The RF doorlock is not needed a device driver!!");
 				}

 				// none of the doorlock types matches
 				else
 				{
 					Log.w(TAG, "[registerSubcriptionDeviceBR] Doorlock type is not available!! type -> " + naDoorlockEnable[1]);
 				}
 				
 				// 2 means the air quality sensor is present
 				if (nAirQualityEnable == 2) {
 					if (mAirQualitySensorAPI != null) {
 						mAirQualitySensorAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_AIRQUALITY_HDC(4000)");
 					}
 				}
            }
            else
            {
                Log.w(TAG, "[registerSubcriptionDeviceBR] bSubscription [" + bSubscription + "]");
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] registerSubcriptionDeviceBR()");
            e.printStackTrace();
        }
    }
	
    /**
     * Re-reads the integrated living lights and compares each with mLivinglightStatus, sending
     * "on" or "off" under the living-light name with dev number i+1. If any light changed, all
     * entries are copied afterwards. Example: stored off,off and live off,on send one event, dev 2
     * "on".
     */
    public void checkChangedLivingLight()
    {
        try
        {
            int i = 0;
            boolean bChanged = false;
            String state;

            if (mIntLightAPI == null)
        	{
        		Log.w(TAG, "mLivinglight == null  ");
        	}
            
            if (mIntLightAPI != null)
            {
                mIntLightAPI.Refresh(false);

                bChanged = false;
                for (i = 0; i< mIntLightAPI.data.LightCount; i++)
                {
                    if (mLivinglightStatus[i] != mIntLightAPI.data.LightStatus[i])
                    {
                    	Log.d(TAG, "index : " + i +" , mLivinglight.data.LightStatus[i] : " + mIntLightAPI.data.LightStatus[i] +" , mLivinglightStatus[i]  : " + mLivinglightStatus[i] );
                        bChanged = true;
                        // to mobile
                        if (mIntLightAPI.data.LightStatus[i])
                        {
                            state = "on";
                        }
                        else
                        {
                            state = "off";
                        }
                        SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents(), i + 1, state);
                    }
                }

                // Copying only after the loop keeps every comparison against the old values.
                if (bChanged)
                {
                    for (i = 0; i < mIntLightAPI.data.LightCount; i++)
                    {
                        mLivinglightStatus[i] = mIntLightAPI.data.LightStatus[i];
                    }
                }
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] checkChangedLivingLight()");
            e.printStackTrace();
        }
    }
    
    /**
     * Compares each SDB living light's on/off, dimming and color with LivingEM. A change sends
     * "onoff/dim/color", with each part "null" when the light does not support it, e.g.
     * "on/7/null". All three fields are compared even when unsupported. Every light's snapshot is
     * copied when any light changed.
     */
    public void checkChangedSdbLivingLight() {
    	try {
            Log.d(TAG, "[checkChangedSdbLivingLight] ========== START ==========");
    		if (mSdb_LivingRoomLightAPI != null) {
    			mSdb_LivingRoomLightAPI.Refresh();
    			
	            boolean bChanged = false;
	            String state;
                for (int i = 0; i< mSdb_LivingRoomLightAPI.data.Info.LightCount; i++) {
                    Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI.data.Data.LedLight[" + i + "].Data.OnOff  = " + mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff + ", mSDBEMInfo.LivingRoom.Light_bOnOff[" + i + "] = " + mSDBEMInfo.LivingEM.Light_bOnOff[i]);
                    Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI.data.Data.LedLight[" + i + "].Data.Dimming = " + mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming + ", mSDBEMInfo.LivingRoom.Light_hDim[" + i + "] = " + mSDBEMInfo.LivingEM.Light_hDim[i]);
                    Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI.data.Data.LedLight[" + i + "].Data.Color = " + mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color + ", mSDBEMInfo.LivingRoom.Light_hColor[" + i + "] = " + mSDBEMInfo.LivingEM.Light_hColor[i]);

                    if ((mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff  != mSDBEMInfo.LivingEM.Light_bOnOff[i])
                    	|| (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming != mSDBEMInfo.LivingEM.Light_hDim[i])
                    	|| (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color != mSDBEMInfo.LivingEM.Light_hColor[i])) 
	                    {
	                        bChanged = true;
	                        
	                        // to mobile
	                        // state format : onoff / dimming / color
	                        
	                        String onoff = "null";
	                        String dimming = "null";
	                        String color = "null";

	                        if (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.OnOff) {
	                        	onoff = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff ? "on" : "off";
	                        }
	                        
	                        if (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Dimming) {
	                        	dimming = Integer.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming);
	                        }

	                        if (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Color) {
	                        	color = Integer.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color);
	                        }
	                        
	                        state = onoff + "/" + dimming + "/" + color;
	                        
	                        SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents(), i + 1, state);
	                    }
                }

	            if (bChanged) {
	                for (int i = 0; i < mSdb_LivingRoomLightAPI.data.Info.LightCount; i++) {
	                	mSDBEMInfo.LivingEM.Light_bOnOff[i] = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff;
	                	mSDBEMInfo.LivingEM.Light_hDim[i] = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming;
	                	mSDBEMInfo.LivingEM.Light_hColor[i] = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color;
	                }
	            }
    		} else {
                Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI == null");
    		}
    	} catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedSdbLivingLight()");
            e.printStackTrace();
    	}
    }

	
    /**
     * Re-reads the energy meter with 0xFF as the room argument and compares lights with RoomEM and
     * outlets with ACEMStatus. Rooms 0 to 5 send under LIGHT01..06 and ELECTRIC01..06. A room 6 or
     * higher is compared and marks a change but has no name, so it sends nothing. Any change saves
     * the whole snapshot through saveChangedEnergyMeterStatus.
     */
    public void checkChangedEnergyMeter()
    {
        try
        {
            int i = 0;
            int R = 0;
            boolean bChanged = false;
            String state;
            String mode;

            if (mEnergyMeterAPI != null)
            {
                mEnergyMeterAPI.Refresh((byte)0xFF, false);
                
                bChanged = false;
                for (R = 0; R < mEnergyMeterAPI.data.RoomCnt; R++)
                {
                    // check light status
                    for (i = 0; i < mEnergyMeterAPI.data.Em.eachRoom[R].LightCnt; i++)
                    {
                        if (mSDBEMInfo.RoomEM[R].Light_bOnOff[i] != mEnergyMeterAPI.data.Em.eachRoom[R].LightOnOff[i])
                        {
                            bChanged = true;

                            if (mEnergyMeterAPI.data.Em.eachRoom[R].LightOnOff[i])
                            {
                                state = "on";
                            }
                            else
                            {
                                state = "off";
                            }
                            switch (R)
                            {
                                case 0:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT01.getContents(), i + 1, state);
                                    break;

                                case 1:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT02.getContents(), i + 1, state);
                                    break;

                                case 2:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT03.getContents(), i + 1, state);
                                    break;

                                case 3:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT04.getContents(), i + 1, state);
                                    break;

                                case 4:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT05.getContents(), i + 1, state);
                                    break;

                                case 5:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT06.getContents(), i + 1, state);
                                    break;
                            } // end of switch
                        }
                    }

                    // check electric status
                    byte concnt = mEnergyMeterAPI.data.Em.eachRoom[R].ConCnt;
                    // At most two outlets per room are checked: a ConCnt of 3 or more becomes 2,
                    // so 4 gives 2, while 1 and 2 stay as they are.
                    if (concnt >= 3)
                        concnt = 2;

                    for (i = 0; i < concnt; i++)
                    {
                    	// ConMode is one flag per room, so every outlet in a room gets the same
                    	// prefix: "set/" when true and "unset/" when false, e.g. "unset/on".
                    	mode =  "set/";
                        if (mEnergyMeterAPI.data.Em.eachRoom[R].ConMode == false)
                        {
                        	mode =  "unset/";
                        }
                      	
                        Log.d(TAG, "before  => room number : " + R + ", switch : " + i + ", status : " + mACEMInfo.ACEMStatus[R].OutletOnOff[i]);
                        Log.d(TAG, "current => room number : " + R + ", switch : " + i + ", status : " + mEnergyMeterAPI.data.Em.eachRoom[R].ConOnOff[i]);

                        // An outlet counts as changed when either its on/off or its stored mode
                        // differs. A mode flip in a room therefore reports all of that room's
                        // checked outlets.
                        if (mACEMInfo.ACEMStatus[R].OutletOnOff[i] != mEnergyMeterAPI.data.Em.eachRoom[R].ConOnOff[i] || mACEMInfo.ACEMStatus[R].OutletMode[i] != mEnergyMeterAPI.data.Em.eachRoom[R].ConMode)
                        {
                            bChanged = true;
                            state = mode + "off";
                            if (mEnergyMeterAPI.data.Em.eachRoom[R].ConOnOff[i])
                            {
                                state = mode + "on";
                            }
                            switch (R)
                            {
                                case 0:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC01.getContents(), i + 1, state);
                                    break;

                                case 1:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC02.getContents(), i + 1, state);
                                    break;

                                case 2:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC03.getContents(), i + 1, state);
                                    break;

                                case 3:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC04.getContents(), i + 1, state);
                                    break;

                                case 4:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC05.getContents(), i + 1, state);
                                    break;

                                case 5:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC06.getContents(), i + 1, state);
                                    break;
                            } // end of switch
                        }
                    }
                }

                // The save reads the meter's data again, so the snapshot takes the values at save
                // time.
                if (bChanged)
                {
                    saveChangedEnergyMeterStatus();
                }

            } 
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] checkChangedEnergyMeter()");
            e.printStackTrace();
        }
    }

    /**
     * Checks SDB outlets and lights in two passes. The living-room energy meter is read once and
     * its outlets are sent under ELECTRIC01. Each room is then read by index, with its lights sent
     * under LIGHT01..08 and its outlets under ELECTRIC02..09, one name later than the lights
     * because the living room takes ELECTRIC01. Each snapshot group is saved only when a change
     * was found in it.
     */
    public void checkChangedSdb() {
        try {
            if(mSdbAPI != null) {
                boolean isChanged = false;
                String strData = "";

                mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, SdbAPI.EM_INDEX_LIVING);

                //Living outlet
                isChanged = false;
                boolean isLivingChanged = false;
                for (int i = 0; i < mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount; i++) {
                    String strState = "off";
                    String strMode = "set";

                    // Outlet state: On gives "on", Off gives "off", other codes give "null". Mode:
                    // Always gives "unset", Auto gives "set", others give "null". The two join as
                    // "mode/state", e.g. Auto and On give "set/on".
                    if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On) {
                        strState = "on";
                    } else if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.Off) {
                        strState = "off";
                    } else {
                        strState = "null";
                    }

                    if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always) {
                        strMode = "unset";
                    } else if(mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Auto) {
                        strMode = "set";
                    } else {
                        strMode = "null";
                    }

                    isChanged = false;
                    // The raw status and mode bytes are compared, not the derived text, so a
                    // change between two unknown codes still sends an event.
                    if(mSDBEMInfo.LivingEM.Outlet_hOnOff[i] != mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status)
                    {
                        isChanged = true;
                    }
                    if(mSDBEMInfo.LivingEM.Outlet_hCutoff[i]!= mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode)
                    {
                        isChanged = true;
                    }
                    strData = strMode + "/" + strState;

                    if(isChanged == true) {
                        SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC01.getContents(), i+1, strData);
                        isLivingChanged = true;
                    }
                }
                if(isLivingChanged == true) {
                    saveChangedSdbStatus_LivingOutlet();
                }

                //Etc room
                byte byRoomIdx = 0;
                byte byLightIdx = 0;
                // Once set, these stay set for the following rooms as well
                boolean isLightChanged = false;
                boolean isOutletChanged = false;

                isChanged = false;
                for (byRoomIdx = 0; byRoomIdx < mSdbAPI.data.BadRoom_Em_Count; byRoomIdx++) {
                    mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, byRoomIdx);

                    for(byLightIdx=0;byLightIdx<mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Info.LightCount;byLightIdx++)
                    {
                        // On/Off status
                        String strState = "";
                        String strDim   = "";
                        String strColor = "";

                        // Room lights always compare on/off, but compare dimming and color only
                        // when the light supports them. Unsupported parts are sent as "null", e.g.
                        // "off/null/3".
                        if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.OnOff == true)    strState = "on";
                        else                                                                                                strState = "off";

                        isChanged = false;
                        if(mSDBEMInfo.RoomEM[byRoomIdx].Light_bOnOff[byLightIdx] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.OnOff) {
                            isChanged = true;
                        }
                        // Dimming
                        if(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Info.Support.Dimming == true) {
                            if (mSDBEMInfo.RoomEM[byRoomIdx].Light_hDim[byLightIdx] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Dimming) {
                                isChanged = true;
                            }
                            strDim = Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Dimming);
                        } else {
                            strDim = "null";
                        }

                        // color
                        if(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Info.Support.Color == true) {
                            if (mSDBEMInfo.RoomEM[byRoomIdx].Light_hColor[byLightIdx] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Color) {
                                isChanged = true;
                            }
                            strColor = Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.LedLight[byLightIdx].Data.Color);
                        } else {
                            strColor = "null";
                        }
                        strData = strState + "/" + strDim + "/" +strColor;

                        if(isChanged == true) {
                            // Rooms 0 to 7 have names. A higher room index sends nothing, but
                            // isLightChanged is still set.
                            switch (byRoomIdx) {
                                case 0x00: //room1
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT01.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x01: //room2
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT02.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x02: //room3
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT03.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x03: //room4
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT04.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x04: //room5
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT05.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x05: //room6
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT06.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x06: //room7
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT07.getContents(), byLightIdx + 1, strData);
                                    break;
                                case 0x07: //room8
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT08.getContents(), byLightIdx + 1, strData);
                                    break;
                            }
                            isLightChanged = true;
                        }
                    }

                    isChanged = false;
                    for(int i = 0; i< mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Info.ConcentCount;i++) {
                        String strState = "off";
                        String strMode = "set";

                        if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On) {
                            strState = "on";
                        } else if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.Off) {
                            strState = "off";
                        } else {
                            strState = "null";
                        }

                        if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always) {
                            strMode = "unset";
                        } else if (mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Auto) {
                            strMode = "set";
                        } else {
                            strMode = "null";
                        }

                        isChanged = false;
                        if(mSDBEMInfo.RoomEM[byRoomIdx].Outlet_hOnOff[i] != mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Status)
                        {
                            isChanged = true;
                        }
                        if(mSDBEMInfo.RoomEM[byRoomIdx].Outlet_hCutoff[i]!= mSdbAPI.data.BadRoom_EnergyMeter[byRoomIdx].Data.Concent[i].Data.CutOffConcent.Mode)
                        {
                            isChanged = true;
                        }
                        strData = strMode + "/" + strState;

                        if(isChanged == true) {
                            switch(byRoomIdx) {
                                case 0x00: //Room #1
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC02.getContents(), i+1, strData);
                                    break;

                                case 0x01: //Room #2
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC03.getContents(), i+1, strData);
                                    break;

                                case 0x02: //Room #3
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC04.getContents(), i+1, strData);
                                    break;

                                case 0x03: //Room #4
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC05.getContents(), i+1, strData);
                                    break;

                                case 0x04: //Room #5
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC06.getContents(), i+1, strData);
                                    break;

                                case 0x05: //Room #6
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC07.getContents(), i+1, strData);
                                    break;

                                case 0x06: //Room #7
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC08.getContents(), i+1, strData);
                                    break;

                                case 0x07: //Room #8
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC09.getContents(), i+1, strData);
                                    break;
                            }
                            isOutletChanged = true;
                        }
                    }
                }
                // Both saves run once after every room is checked, so a change found in a later
                // room is still compared against its old saved state.
                if(isLightChanged == true) {
                    saveChangedSdbStatus_EachLight();
                }
                if(isOutletChanged == true) {
                    saveChangedSdbStatus_EachOutlet();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedSdb()");
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the multi-switch devices with (byte) -1, which is 0xFF, and compares lights with
     * RoomEM and outlets with ACEMStatus, both indexed by device. Device 0 is sent under the
     * living-light and ELECTRIC01 names, and devices 1 to 5 under LIGHT01..05 and ELECTRIC02..06.
     * Higher devices are compared but send nothing. Any change saves through
     * saveChangeMultiSwitchStatus.
     */
    public void checkChangedMultiSwitch() {
        try {
            if (mMultiSwitchAPI != null) {
                int i = 0, j = 0;
                String data = "";
                boolean check = false;

                mMultiSwitchAPI.Refresh((byte) -1, false);

                for(i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) {
                    for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.LightCount; j++) {
                        if(mSDBEMInfo.RoomEM[i].Light_bOnOff[j] != mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(j)) {
                            if(mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(j) == false) {
                                data = "off";
                            } else {
                                data = "on";
                            }
                            check = true;
                            switch (i) {
                                case 0x00: //거실 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents(), j+1, data);
                                    break;
                                case 0x01: //방1 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT01.getContents(), j+1, data);
                                    break;
                                case 0x02: //방2 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT02.getContents(), j+1, data);
                                    break;
                                case 0x03: //방3 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT03.getContents(), j+1, data);
                                    break;
                                case 0x04: //방4 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT04.getContents(), j+1, data);
                                    break;
                                case 0x05: //방5 조명
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT05.getContents(), j+1, data);
                                    break;
                            }
                        }
                    }

                    for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.ConcentCount; j++) {
                        // Outlet state is reduced to two booleans to fit ACEMStatus: any status
                        // other than Off counts as on, and any mode other than Always counts as
                        // set. The text label uses "unset/" only for Always and "on" only for
                        // status On.
                        String strMode = "set/";
                        if(mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always) {
                            strMode = "unset/";
                        }

                        boolean bState = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Status != DataClasses.MultiSwitch.CONCENT_STATUS.Off ? true : false;
                        boolean bMode = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always ? true: false;

                        Log.d(TAG, "before  => room number : "+ i +  ", switch : " + j + ", status : "
                                + mACEMInfo.ACEMStatus[i].OutletOnOff[j] );

                        Log.d(TAG, "current => room number : "+ i +  ", switch : " + j + ", status : "
                                + bMode );

                        if(mACEMInfo.ACEMStatus[i].OutletOnOff[j] != bState ||
                                mACEMInfo.ACEMStatus[i].OutletMode[j] != bMode) {
                            data = strMode + "off";
                            if(mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Status == DataClasses.MultiSwitch.CONCENT_STATUS.On) {
                                data = strMode + "on";
                            }
                            check = true;
                            switch (i) {
                                case 0x00: //거실 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC01.getContents(), j+1, data);
                                    break;
                                case 0x01: //방1 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC02.getContents(), j+1, data);
                                    break;
                                case 0x02: //방2 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC03.getContents(), j+1, data);
                                    break;
                                case 0x03: //방3 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC04.getContents(), j+1, data);
                                    break;
                                case 0x04: //방4 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC05.getContents(), j+1, data);
                                    break;
                                case 0x05: //방5 콘센트
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC06.getContents(), j+1, data);
                                    break;
                            }
                        }
                    }
                }
                if(check == true) {
                    saveChangeMultiSwitchStatus();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedMultiSwitch()");
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the heating rooms and compares mode, set temperature and current temperature,
     * rounded to one decimal, with mHeating. A changed room sends "on/set/now" when its mode is
     * HeatingON and "off/set/now" otherwise, under the name "temper" with dev number i+1. If any
     * room changed, every room's snapshot is replaced.
     */
    public void checkChangedHeating() {
        try {
            Log.i(TAG, "[checkChangedHeating] ===== START =====");
            if(mHeatingV2API != null) {
                int i=0, room_count=0;
                double old_temper = 0, new_temper = 0;

                mHeatingV2API.Refresh((byte)-1, false);

                room_count = mHeatingV2API.data.Device.info.RoomCount;
                boolean check = false;
                boolean isChanged = false;

                for(i = 0; i < room_count; i++) {
                    isChanged = false;
                    if(mHeating.eachRoom[i].mode != mHeatingV2API.data.Device.Room[i].Mode) {
                        isChanged = true;
                    }

                    // Round to one decimal place
                    old_temper = Math.round(mHeating.eachRoom[i].curTemper*10)/10.0;
                    // Example: a stored 23.44 rounds to 23.4 and a live 23.46 rounds to 23.5, so
                    // the room counts as changed. A live 23.41 against a stored 23.44 rounds to
                    // 23.4 on both sides and does not.
                    new_temper = Math.round(mHeatingV2API.data.Device.Room[i].NowTemp*10)/10.0;

                    if (old_temper != new_temper) {
                        isChanged = true;
                    }
                    if(mHeating.eachRoom[i].setTemper != mHeatingV2API.data.Device.Room[i].SetTemp) {
                        isChanged = true;
                    }

                    if (isChanged == true) {
                        String strOperation = "";

                        Log.d(TAG, "[checkChangedHeating] temper old_mode : " + mHeating.eachRoom[i].mode
                                + " , new_mode : " + mHeatingV2API.data.Device.Room[i].Mode);
                        Log.d(TAG, "[checkChangedHeating] temper old_set : " + mHeating.eachRoom[i].setTemper
                                + " , new_set : " + mHeatingV2API.data.Device.Room[i].SetTemp);
                        Log.d(TAG, "[checkChangedHeating] temper old_temer : " + old_temper + " , new_temer : " + new_temper);

                        if(mHeatingV2API.data.Device.Room[i].Mode == DataClasses.HeatingV2.MODE.HeatingON) {
                            strOperation = "on" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp + "/" + new_temper;
                        } else {
                            strOperation = "off" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp +"/" + new_temper;
                        }

                        if (isChanged == true) {
                            Log.i(TAG, "[checkChangedHeating] room[" + i + "] temper changed!!!");
                            SendMsgDeviceEvent("temper", i+1, strOperation);
                            check = true;
                        } else {
                            Log.w(TAG, "[checkChangedHeating] room[" + i + "] temper is not changed!!!");
                        }
                    }
                }
                if(check == true) {
                    for (i = 0; i < room_count; i++) {
                        mHeating.eachRoom[i].mode = mHeatingV2API.data.Device.Room[i].Mode;
                        mHeating.eachRoom[i].curTemper = mHeatingV2API.data.Device.Room[i].NowTemp;
                        mHeating.eachRoom[i].setTemper = mHeatingV2API.data.Device.Room[i].SetTemp;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedHeating()");
            e.printStackTrace();
        }
    }

    /**
     * Copies every multi-switch light state into RoomEM and every outlet into ACEMStatus, using
     * the same two-boolean reduction as checkChangedMultiSwitch, so the next comparison matches
     * what was just reported. It is called both after a change and at load.
     */
    public void saveChangeMultiSwitchStatus() {
        try {
            int i = 0, j = 0;
            for(i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) {
                for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.LightCount; j++) {
                    mSDBEMInfo.RoomEM[i].Light_bOnOff[j] = mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(j);
                }

                Log.d(TAG, "[saveChangeMultiSwitchStatus] mMultiSwitchAPI.data.Device[i].device.ConcentCount "
                        + mMultiSwitchAPI.data.Device[i].device.ConcentCount);

                for(j = 0; j < mMultiSwitchAPI.data.Device[i].device.ConcentCount; j++) {
                    boolean bState = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Status != DataClasses.MultiSwitch.CONCENT_STATUS.Off ? true : false;
                    boolean bMode = mMultiSwitchAPI.data.Device[i].device.GetConcent(j).Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always ? true: false;
                    mACEMInfo.ACEMStatus[i].OutletOnOff[j] = bState;
                    mACEMInfo.ACEMStatus[i].OutletMode[j] = bMode;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] saveChangeMultiSwitchStatus()");
            e.printStackTrace();
        }
    }

    /**
     * Copies energy-meter lights into RoomEM and up to two outlets per room into ACEMStatus,
     * writing the room-wide ConMode into each outlet's mode. The cap matches the one in
     * checkChangedEnergyMeter.
     */
    public void saveChangedEnergyMeterStatus() {
        try {
            int i, j;

            for (i = 0; i < mEnergyMeterAPI.data.RoomCnt; i++) {
                for(j=0;j<mEnergyMeterAPI.data.Em.eachRoom[i].LightCnt;j++)
                {
                    mSDBEMInfo.RoomEM[i].Light_bOnOff[j] = (mEnergyMeterAPI.data.Em.eachRoom[i].LightOnOff[j]);
                }

                Log.d(TAG,"mEnergyMeterAPI.data.Em.EachRoom[i].ConCnt : " + mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt);
                byte byMaxCon = mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt;
                if(mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt >= 3) byMaxCon = 2;

                for(j=0;j<byMaxCon;j++) {
                    mACEMInfo.ACEMStatus[i].OutletOnOff[j] = mEnergyMeterAPI.data.Em.eachRoom[i].ConOnOff[j]? true: false;
                    mACEMInfo.ACEMStatus[i].OutletMode[j] = mEnergyMeterAPI.data.Em.eachRoom[i].ConMode? true: false;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[Exception] saveChangedEnergyMeterStatus()");
            e.printStackTrace();
        }
    }

 // #endregion
    
// #region -- method private
    // Builds the XML status text of every connected device
    private String getXMLDataTotalDeviceStatus()
    {
        // Blocks are appended in a fixed order: model-specific lights, air sensor, doorlock, gas
        // or cooktop, ventilator, batch light, heating, energy meter, then living light or
        // multi-switch. Each block is a devinfo element with a count and one status per item. The
        // result has no XML header, which callers add. Because it refreshes devices as it goes, it
        // also rewrites mLivinglightStatus and haGasStatus.
        String  strXMLData = "";
        String strDevName;
        
        // -------------------------------------------------------------------------------
        // 조명
        // -------------------------------------------------------------------------------
		if( Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 || Version.getModelType() == 31570 )
		{
			// SDB living lights: each status is "onoff/dim/color" with "null" for unsupported
			// parts, the same form the change events use.
			if( mSdb_LivingRoomLightAPI != null )
			{
				mSdb_LivingRoomLightAPI.Refresh();

		        strDevName = MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents();
	        	strXMLData  +=  "<devinfo name = \"livinglight\" value = \"" + mSdb_LivingRoomLightAPI.data.Info.LightCount + "\">\r\n";
	        				
				int i=0;
	            for(i=0; i< mSdb_LivingRoomLightAPI.data.Info.LightCount; i++)
	            {
	                String   strOnOff;
	                
	                if( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.OnOff )
	                	strOnOff = (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff)? "on": "off";
	                else
                		strOnOff = "null";
	                
	                if( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Dimming )
	                	strOnOff += "/" + Integer.toString( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming );
	                else
	                	strOnOff += "/" + "null";
	                
	                if( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Color )
		                strOnOff += "/" + Integer.toString( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color );
	                else
	                	strOnOff += "/" + "null";

                    strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
	            }

	            strXMLData  +=  "</devinfo>\r\n";
			}
			else
			{
				Log.w(TAG, "[getXMLDataTotalDeviceStatus] mSdb_LivingRoomLightAPI is null!!");
			}

			if( mSdbAPI != null )
			{
				// Called with 0xFF for both arguments. Each room is then read again with device
				// index 0x00 and its room index before its lights are written.
				mSdbAPI.Refresh( (byte)0xFF, (byte)0xFF );

				if( mSdbAPI.data.BadRoom_Em_Count > 0 )
				{
		        	strXMLData  +=  "<devinfo name = \"light\" value = \"" + mSdbAPI.data.BadRoom_Em_Count + "\">\r\n";

			    	MobileXmlDefine.XML_LIGHT[] eLightDevice = MobileXmlDefine.XML_LIGHT.values();

					for( int ix=0; ix < mSdbAPI.data.BadRoom_Em_Count; ix++ )
					{
						mSdbAPI.Refresh( (byte)0x00, (byte)ix );

						if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.LightCount > 0 )
						{
					        // Room ix takes XML_LIGHT constant ix+1, so room 0 gets the second
					        // constant.
					        strDevName = eLightDevice[ix+1].getContents();

					        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.LightCount + "\" >\r\n";

							int i=0;
				            for(i=0; i< mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.LightCount; i++)
				            {
				                String   strOnOff;

				                if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Info.Support.OnOff )
				                	strOnOff = (mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Data.OnOff)? "on": "off";
				                else
			                		strOnOff = "null";

				                if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Info.Support.Dimming )
				                	strOnOff += "/" + Integer.toString( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Data.Dimming );
				                else
				                	strOnOff += "/" + "null";

				                if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Info.Support.Color )
					                strOnOff += "/" + Integer.toString( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Data.Color );
				                else
				                	strOnOff += "/" + "null";

				                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
				            }

				            strXMLData  +=  "</subdevinfo>\r\n";
						}
					}

			        strXMLData  +=  "</devinfo>\r\n";

			        // -------------------------------------------------------------------------------
			        // 대기전력
			        // -------------------------------------------------------------------------------
			    	MobileXmlDefine.XML_ELECT[] eElectDevice = MobileXmlDefine.XML_ELECT.values();

					Log.w(TAG, "[getXMLDataTotalDeviceStatus] mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount [" + mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount + "]" );

					if( mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount > 0 )
					{
				        // The electric count is the number of rooms plus one when the living meter
				        // has outlets, because the living room adds a group ahead of the rooms.
				        strXMLData  +=  "<devinfo name = \"electric\" value = \"" + ((int)mSdbAPI.data.BadRoom_Em_Count+1) + "\">\r\n";

						// The living room is written once, under the first outlet name.
						{
							byte dwMax = mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount;

							// At most four outlets per group are listed, so a count of 6 becomes
							// 4.
							if( dwMax > 4 )
								dwMax = 4;

				        	strDevName = eElectDevice[0].getContents();
				        	strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
							for(int j=0; j<dwMax; j++)
							{
								// Outlet label: "unset/" when the mode is Always and "set/"
								// otherwise, then "on" only for status On, e.g. Auto and Off give
								// "set/off".
								String   strOnOff = (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/off": "set/off";

								if( mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[j].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On )
									strOnOff = (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/on": "set/on";

				                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
							}

					        strXMLData  +=  "</subdevinfo>\r\n";
						}
					}
					else
					{
						Log.w(TAG, "[getXMLDataTotalDeviceStatus] mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount < 0!!!, mSdbAPI.data.BadRoom_Em_Count [" + mSdbAPI.data.BadRoom_Em_Count + "]" );
				        strXMLData  +=  "<devinfo name = \"electric\" value = \"" + mSdbAPI.data.BadRoom_Em_Count + "\">\r\n";
					}

					for( int ix=0; ix < mSdbAPI.data.BadRoom_Em_Count; ix++ )
					{
						if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.ConcentCount > 0 )
						{
							byte dwMax = mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.ConcentCount;

							if( dwMax > 4 )
								dwMax = 4;

				        	// Room outlets use XML_ELECT constant ix+1, because constant 0 named
				        	// the living group.
				        	strDevName = eElectDevice[ix+1].getContents();
				        	strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
							for(int j=0; j<dwMax; j++)
							{
								String   strOnOff = (mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/off": "set/off";

								if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.Concent[j].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On )
									strOnOff = (mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/on": "set/on";

				                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
							}

					        strXMLData  +=  "</subdevinfo>\r\n";
						}
					}

			        strXMLData  +=  "</devinfo>\r\n";
				}
			}
		}
		else if( Version.getModelType() == 31120 || Version.getModelType() == 31520 )
		{
			if( mIntLightAPI != null )
			{
				mIntLightAPI.Refresh( false );

		        strDevName = MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents();
	        	strXMLData  +=  "<devinfo name = \"livinglight\" value = \"" + mIntLightAPI.data.LightCount + "\">\r\n";
	            for(int i=0; i<mIntLightAPI.data.LightCount; i++)
	            {
	            	mLivinglightStatus[i] = mIntLightAPI.data.LightStatus[i] ? true:false;

	                String   strOnOff = (mLivinglightStatus[i])? "on": "off";
	                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
	            }

	            strXMLData  +=  "</devinfo>\r\n";
			}
		}
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        //공기질 센서
        // -------------------------------------------------------------------------------
		if(mAirQualitySensorAPI != null) 
		{
        // A negative result from Refresh leaves the air block out. Each raw level is shifted to
        // start at 1 (CO2 minus 34, PM10 minus 2, PM2.5 minus 18, each plus 1) and then inverted
        // by convertAirQualityLevel. Example: a CO2 level of 35 gives 2, which converts to 3.
        int nRet = mAirQualitySensorAPI.Refresh(false);
        if(nRet >= 0)
        {
        	mAirQualityData = mAirQualitySensorAPI.mAirQualityData;
    
            int co2_range, pm10_range, pm2_range;
            co2_range = (( (int)mAirQualityData.device.hLevel_CO2-34+1));
            pm10_range = (( (int)mAirQualityData.device.hLevel_PM10-2+1));
            pm2_range = (( (int)mAirQualityData.device.hLevel_PM2p5-18+1));
    
            int nLevelC = convertAirQualityLevel(co2_range);
            int nLevelM = convertAirQualityLevel(pm10_range);
            int nLevelP = convertAirQualityLevel(pm2_range);
            
            strDevName = MobileXmlDefine.XML_DEVICENAME.AIRSENSOR.getContents();
            // The status value is "co2/pm10/pm2.5/levelCO2/levelPM10/levelPM2.5": the three
            // figures followed by the three converted levels.
            String strEnergy = mAirQualityData.device.dFigure_CO2 + "/" + mAirQualityData.device.dFigure_PM10 + "/" +  
                    mAirQualityData.device.dFigure_PM2p5 + "/" + nLevelC + "/" + nLevelM + "/" + nLevelP;
            strXMLData += "<devinfo name = \"" + strDevName + "\" value = \"1\">\r\n";
            strXMLData += "   " + "<status name=\"" + strDevName + "\" dev_num=\"1\">" + strEnergy + "</status>\r\n";
            strXMLData += "</devinfo>\r\n";
        }
   
		}
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        // 도어락
        // -------------------------------------------------------------------------------
		byte state = -1;
		// The fingerprint doorlock is read when present, otherwise the DLock; with neither, state
		// stays -1. A code that matches no status index leaves "null". The doorlock block is
		// written in every case.
		if(mFP_DlockAPI != null ) {
			mFP_DlockAPI.Refresh(false);
			state = mFP_DlockAPI.data.DoorStatus ;
		} else {
		    if(mDLockAPI != null ) {
		        mDLockAPI.Refresh(false);
		        state = mDLockAPI.data.DoorStatus ;
		    }
		}
		
        String      strOnOff = "null";
        
        if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getContents();

        strDevName = MobileXmlDefine.XML_DEVICENAME.DOORLOCK.getContents();
        strXMLData += "<devinfo name=\"" + strDevName + "\" value=\"1\">\r\n";
        strXMLData += "   " + "<status name=\"" + strDevName + "\" dev_num=\"1\">" + strOnOff + "</status>\r\n";
        strXMLData += "</devinfo>\r\n";
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        // 가스콘
        // -------------------------------------------------------------------------------
        if( bCookTopOutletEnable )
        {
            // Gas block: Open and Operation both report "open", and any other code reports
            // "close". The refreshed codes also replace haGasStatus, so the next gas change check
            // compares against them.
            if( mGasAPI != null )
            {
	        	strXMLData  +=  "<devinfo name = \"cooktop\" value = \"" + nGasCnt + "\">\r\n";
	            
	            for(int i=0; i<nGasCnt; i++)
	            {
	            	mGasAPI.Refresh((byte)i, false);
	            	haGasStatus[i] = mGasAPI.data.Device[i].GasStatus;
		            
		            if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Open )
		            	strOnOff = "open";
		            else if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Operation )
		            	strOnOff = "open";
		            else
		            	strOnOff = "close";

	            	strXMLData += "<status name=\"cooktop\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
	            }

	            strXMLData += "</devinfo>\r\n";
            }
        }
        else
        {
            if( mGasAPI != null )
            {
	        	strXMLData  +=  "<devinfo name = \"gas\" value = \"" + nGasCnt + "\">\r\n";
	            
	            for(int i=0; i<nGasCnt; i++)
	            {
	            	mGasAPI.Refresh((byte)i, false);
	            	haGasStatus[i] = mGasAPI.data.Device[i].GasStatus;
		            
		            if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Open )
		            	strOnOff = "open";
		            else if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Operation )
		            	strOnOff = "open";
		            else
		            	strOnOff = "close";

	            	strXMLData += "<status name=\"gas\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
		        }

		        strXMLData += "</devinfo>\r\n";
	        }
        }
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        // 환풍기
        // -------------------------------------------------------------------------------
        if( naVentilEnable != null )
        if( naVentilEnable[0] == 1 )
        {
            // Ventilator: off gives "off"; on gives "on/low", "on/mid", or "on/high" for any other
            // wind.
            if( mVentiAPI != null )
            {
                mVentiAPI.Refresh(false);
                state = (mVentiAPI.data.OnOff)? (byte) 1: (byte) 0;
		       if( state == 1 )
		       {
		           if( mVentiAPI.data.Wind == VentiAPI.WIND.LOW )
		        	   strOnOff = "on" + "/" + "low";
		           else if( mVentiAPI.data.Wind == VentiAPI.WIND.MID )
		        	   strOnOff = "on" + "/" + "mid";
		           else
		        	   strOnOff = "on" + "/" + "high";
		       }
		       else
		           strOnOff = "off";
	           
	        	strXMLData  +=  "<devinfo name = \"ventil\" value = \"1\">\r\n";
               strXMLData += "<status name=\"ventil\" dev_num=\"1\">" + strOnOff + "</status>\r\n";
               strXMLData += "</devinfo>\r\n";
            }
        }
       
        // -------------------------------------------------------------------------------
        //전체 일괄소등 상태
        // -------------------------------------------------------------------------------
        if( naAllLightOffEnable != null )
        if( naAllLightOffEnable[0] == 1 )
        {
            // Batch switch status 1 is reported as "off" and any other value as "on".
            // ProcMsgDeviceGetStatus reads it the same way.
            int             nBatchState = mWallPadAPI.GetBatchSwitchStatus();

            if( nBatchState == 1 )
               strOnOff = "off";
            else
               strOnOff = "on";

        	strXMLData  +=  "<devinfo name = \"batchlight\" value = \"1\">\r\n";
           strXMLData += "<status name=\"batchlight\" dev_num=\"1\">" + strOnOff + "</status>\r\n";
           strXMLData += "</devinfo>\r\n";
        }

        // -------------------------------------------------------------------------------
        // 난방
        // -------------------------------------------------------------------------------
        if( mHeatingV2API != null )
        {
        	// The heating block is written only when rooms exist. Each status holds the mode, the
        	// set temperature and the current temperature rounded to one decimal, e.g.
        	// "on/<set>/23.5".
        	mHeatingV2API.Refresh((byte)0xFF, false);
		    byte        dwRegistCount = mHeatingV2API.data.Device.info.RoomCount;
		    double      dNowTemp;

		    if( dwRegistCount > 0 )
		    {
        		strXMLData  +=  "<devinfo name = \"temper\" value = \"" + mHeatingV2API.data.Device.info.RoomCount + "\">\r\n";

		        for(int i=0; i< dwRegistCount; i++)
		        {
		        	dNowTemp = Math.round(mHeatingV2API.data.Device.Room[i].NowTemp * 10.0) / 10.0;

		            if( mHeatingV2API.data.Device.Room[i].Mode == DataClasses.HeatingV2.MODE.HeatingON )
		               strOnOff = "on" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp + "/" + dNowTemp;
		            else
		               strOnOff = "off" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp + "/" + dNowTemp;

		            strXMLData  +=  "<status name=\"temper\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
		        }
		        strXMLData  +=  "</devinfo>\r\n";
		    }
        }
        
        // -------------------------------------------------------------------------------
        if( mEnergyMeterAPI != null )
        {
        	mEnergyMeterAPI.Refresh((byte)0xFF, false);
        	if( mEnergyMeterAPI.data.RoomCnt > 0 )
        	{
	        	strXMLData  +=  "<devinfo name = \"light\" value = \"" + mEnergyMeterAPI.data.RoomCnt + "\">\r\n";

		    	MobileXmlDefine.XML_LIGHT[] eLightDevice = MobileXmlDefine.XML_LIGHT.values();

				for( int ix=0; ix < mEnergyMeterAPI.data.RoomCnt; ix++ )
				{
					if( mEnergyMeterAPI.data.Em.eachRoom[ix].LightCnt > 0 )
					{
				        strDevName = eLightDevice[ix+1].getContents();
				        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + mEnergyMeterAPI.data.Em.eachRoom[ix].LightCnt + "\" >\r\n";
				        for(int i=0; i<mEnergyMeterAPI.data.Em.eachRoom[ix].LightCnt; i++)
				        {
				        	strOnOff = (mEnergyMeterAPI.data.Em.eachRoom[ix].LightOnOff[i] == true)? "on": "off";
				            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
				        }
				        strXMLData  +=  "</subdevinfo>\r\n";
					}
				}

		        strXMLData  +=  "</devinfo>\r\n";

	            // -------------------------------------------------------------------------------
	            // 대기전력
	            // -------------------------------------------------------------------------------
	        	strXMLData  +=  "<devinfo name = \"electric\" value = \"" + mEnergyMeterAPI.data.RoomCnt + "\">\r\n";

	        	MobileXmlDefine.XML_ELECT[] eElectDevice = MobileXmlDefine.XML_ELECT.values();

		        for( int ix=0; ix < mEnergyMeterAPI.data.RoomCnt; ix++ )
		        {
		        	if( mEnergyMeterAPI.data.Em.eachRoom[ix].ConCnt > 0 )
			        {
			        	byte dwMax = mEnergyMeterAPI.data.Em.eachRoom[ix].ConCnt;

			        	if( dwMax >= 3 )
			        		dwMax = 2;

				        strDevName = eElectDevice[ix].getContents();
				        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
				        String   ordStatus = (mEnergyMeterAPI.data.Em.eachRoom[ix].ConMode)? "set/": "unset/";
			        	
				        for(int j=0; j<dwMax; j++)
				        {
				        	strOnOff = ordStatus + "off";
			            	if( mEnergyMeterAPI.data.Em.eachRoom[ix].ConOnOff[j] == true )
			            		strOnOff = ordStatus + "on";

				            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
				        }
				        strXMLData  +=  "</subdevinfo>\r\n";
			        }
		        }
			    strXMLData  +=  "</devinfo>\r\n";
        	}
        }

        // When bLivingLight is set and the light API exists, only the living-room light block is
        // written and the multi-switch block is skipped.
        if( bLivingLight && mLightAPI != null )
        {
        	mLightAPI.Refresh(false);
	        strDevName = MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents();
        	strXMLData  +=  "<devinfo name = \"livinglight\" value = \"" + mLightAPI.data.LightCount + "\">\r\n";
            for(int i=0; i<mLightAPI.data.LightCount; i++)
            {
            	// Also refreshes mLivinglightStatus from the light API, so a later
            	// checkChangedLivingLight compares against these values.
            	mLivinglightStatus[i] = mLightAPI.data.OnOff[i] ? true:false;
            	
                strOnOff = (mLivinglightStatus[i])? "on": "off";
                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
            }

            strXMLData  +=  "</devinfo>\r\n";
        }
        else
        {
	    	MobileXmlDefine.XML_LIGHT[] eLightDevice;

	        if( mMultiSwitchAPI != null )
	        {
	        	// Multi-switch devices take XML_LIGHT and XML_ELECT constant ix with no offset,
	        	// and outlets are not capped here.
	        	mMultiSwitchAPI.Refresh((byte)0xFF, false);
	        	if( mMultiSwitchAPI.data.DeviceCnt > 0 )
	        	{
		        	strXMLData  +=  "<devinfo name = \"light\" value = \"" + mMultiSwitchAPI.data.DeviceCnt + "\">\r\n";
			    	eLightDevice = MobileXmlDefine.XML_LIGHT.values();
					for( int ix=0; ix < mMultiSwitchAPI.data.DeviceCnt; ix++ )
					{
						if( mMultiSwitchAPI.data.Device[ix].device.LightCount > 0 )
						{
					        strDevName = eLightDevice[ix].getContents();
					        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + mMultiSwitchAPI.data.Device[ix].device.LightCount + "\" >\r\n";
					        for(int i=0; i<mMultiSwitchAPI.data.Device[ix].device.LightCount; i++)
					        {
					        	strOnOff = (mMultiSwitchAPI.data.Device[ix].device.GetLightOnOff(i) == true)? "on": "off";
					            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
					        }
					        strXMLData  +=  "</subdevinfo>\r\n";
						}
					}

			        strXMLData  +=  "</devinfo>\r\n";

		            // -------------------------------------------------------------------------------
		            // 대기전력
		            // -------------------------------------------------------------------------------
		        	strXMLData  +=  "<devinfo name = \"electric\" value = \"" + mMultiSwitchAPI.data.DeviceCnt + "\">\r\n";

			        MobileXmlDefine.XML_ELECT[] eElectDevice = MobileXmlDefine.XML_ELECT.values();
			        for( int ix=0; ix < mMultiSwitchAPI.data.DeviceCnt; ix++ )
			        {
			        	if( mMultiSwitchAPI.data.Device[ix].device.ConcentCount > 0 )
				        {
				        	byte dwMax = mMultiSwitchAPI.data.Device[ix].device.ConcentCount;

					        strDevName = eElectDevice[ix].getContents();
					        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
					        for(int j=0; j<dwMax; j++)
					        {
				            	String   ordStatus = "unset/";
				            	
				            	if( mMultiSwitchAPI.data.Device[ix].device.GetConcent(j).Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always )
				            		ordStatus = "unset/";
				            	else
				            		ordStatus = "set/";

				            	strOnOff = ordStatus + "off";
				            	if( mMultiSwitchAPI.data.Device[ix].device.GetConcent(j).Status == DataClasses.MultiSwitch.CONCENT_STATUS.On )
				            		strOnOff = ordStatus + "on";
				            		
					            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
					        }
					        strXMLData  +=  "</subdevinfo>\r\n";
				        }
			        }
				    strXMLData  +=  "</devinfo>\r\n";
				}
	        }
        }
        // -------------------------------------------------------------------------------
        return  strXMLData;
    }

	/**
	 * Full SDB snapshot: the living outlets, then each room's lights and outlets after that room
	 * is read. It is used at load. The three partial saves below each refresh and copy one part.
	 */
	public void saveChangedSdbStatus(){
		try {
			mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, SdbAPI.EM_INDEX_LIVING);
			for(int i = 0; i < mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount; i++){
				mSDBEMInfo.LivingEM.Outlet_hOnOff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status;
				mSDBEMInfo.LivingEM.Outlet_hCutoff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode;
			}

			for(int j = 0; j < mSdbAPI.data.BadRoom_Em_Count; j++) {
				mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, (byte)j);

				// The light loop is bounded by LightCount and the outlet loop below by
				// ConcentCount.
				for (int i = 0; i < mSdbAPI.data.BadRoom_EnergyMeter[j].Info.LightCount ; i++)
				{
					mSDBEMInfo.RoomEM[j].Light_bOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.OnOff;
					mSDBEMInfo.RoomEM[j].Light_hDim[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Dimming;
					mSDBEMInfo.RoomEM[j].Light_hColor[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Color;
				}

				for (int i = 0; i < mSdbAPI.data.BadRoom_EnergyMeter[j].Info.ConcentCount ; i++)
				{
					mSDBEMInfo.RoomEM[j].Outlet_hOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Status;
					mSDBEMInfo.RoomEM[j].Outlet_hCutoff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Mode;

				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus()");
			e.printStackTrace();
		}
	}

	/**
	 * Saves living-room outlets only, after reading the living meter again. The values copied are
	 * this fresh reading, not the ones checkChangedSdb compared.
	 */
	public void saveChangedSdbStatus_LivingOutlet(){
		try {
			mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, SdbAPI.EM_INDEX_LIVING);
			for(int i = 0; i < mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount; i++){
				mSDBEMInfo.LivingEM.Outlet_hOnOff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status;
				mSDBEMInfo.LivingEM.Outlet_hCutoff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode;
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus_LivingOutlet()");
			e.printStackTrace();
		}
	}

	/**
	 * Saves every room's light on/off, dimming and color, reading each room again first.
	 */
	public void saveChangedSdbStatus_EachLight(){
		try {
			for(int j = 0; j < mSdbAPI.data.BadRoom_Em_Count; j++) {
				mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, (byte)j);

				for (int i = 0; i < mSdbAPI.data.BadRoom_EnergyMeter[j].Info.LightCount ; i++)
				{
					mSDBEMInfo.RoomEM[j].Light_bOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.OnOff;
					mSDBEMInfo.RoomEM[j].Light_hDim[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Dimming;
					mSDBEMInfo.RoomEM[j].Light_hColor[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Color;

				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus_EachLight()");
			e.printStackTrace();
		}
	}

	/**
	 * Saves every room's outlet status and mode, reading each room again first.
	 */
	public void saveChangedSdbStatus_EachOutlet(){
		try {
			for(int j = 0; j < mSdbAPI.data.BadRoom_Em_Count; j++) {
				mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, (byte)j);

				for (int i = 0; i < mSdbAPI.data.BadRoom_EnergyMeter[j].Info.ConcentCount ; i++)
				{
					mSDBEMInfo.RoomEM[j].Outlet_hOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Status;
					mSDBEMInfo.RoomEM[j].Outlet_hCutoff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Mode;

				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus_EachOutlet()");
			e.printStackTrace();
		}
	}

	/**
	 * iMap 서비스 등록 상태인 경우 iPMap 서버에 주기적으로 데이터 보냄
	 */

	public void sendperiodStatusEventReport() {
		// Sends the full device status only when a subscription is running, devices are loaded and
		// a subscription is stored. If any flag is false it returns with nothing sent. It is
		// called on subscription and by EventPeriodThread.
		Log.d(TAG, "[sendperiodStatusEventReport] bSubscriptionRunning [" + bSubscriptionRunning + "]" +
				", bDeviceInitComplete [" + bDeviceInitCompleted + "]" +
				", bSubscription [" + bSubscription + "]");

		/* 구독 상태 확인 */
		if(!bSubscriptionRunning)
		{
			Log.d(TAG, "[sendperiodStatusEventReport] SubcriptionRunning == false");
			return;
		}

		if(!bDeviceInitCompleted)
		{
			Log.d(TAG, "[sendperiodStatusEventReport] bDeviceInitComplete == false");
			return ;
		}

		if (!bSubscription)
		{
			Log.d(TAG, "[sendperiodStatusEventReport] bSubscription == false");
			return;
		}

		/* 전체 장치 상태 xml 불러오기 */
		String eventRequestxml = getXMLDataTotalDeviceStatus();

		/* xml 데이터 전송 */
		{
			iMapPeriodStatusEvent periodStatusEvent = new iMapPeriodStatusEvent(getApplicationContext());

			periodStatusEvent.SetServerIPcfg(strServerIP, 8098);
			// The status fragment goes to port 8098 as one periodic-status message, with no retry
			// here.
			periodStatusEvent.DoWork(eventRequestxml);
		}
	}

	// 업체 구독 해제 이벤트 전송
	private void unSubscriptionCompany(String company_name)
	{
		// Sends a device event with model wallpad, the given company and status unsubscription.
		// The name is written without escaping; the only callers in this class pass fixed
		// lowercase names.
		try {
			String xmlData = "";

			xmlData += "      <model_id>wallpad</model_id>\r\n";
			xmlData += "      <company>" + company_name + "</company>\r\n";
			xmlData += "      <status>unsubscription</status>\r\n";

			iMapPublicEvent iMapPublicEvent = new iMapPublicEvent(getApplicationContext());
			iMapPublicEvent.SetServerIPcfg(strServerIP, 8098);
			iMapPublicEvent.DoWork(xmlData, MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_EVENT.getContents());
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] unSubscriptionCompany(String company_name)");
			e.printStackTrace();
		}
	}

	/**
	 *  디바이스 초기화가 완료된 경우 각 디바이스 API를 불러와 현재 상태를 저장하고 변경 BR을 등록한다.
	 */
	public void loadDeviceAPI() {
		// Once devices are ready and the wallpad API reports a connection, gets each device
		// controller, copies the current state into the snapshot fields, then calls
		// registerSubcriptionDeviceBR. That call starts forwarding at once when a subscription is
		// stored, without waiting for a subscription broadcast. With no connection, nothing is
		// loaded.
		try {
			if (bDeviceInitCompleted) {
				Log.d(TAG, "[loadDeviceAPI] ========== Subscription RUN ==========");
				// 전등 제어 초기화
				if (mWallPadAPI.Check_Connect() == true) {
					/* 모델 코드별 전등제어 분기처리 */
					if (Version.getModelType() == 11100)
					{
						// Model 11100: integrated living lights plus the per-room energy meter,
						// whose snapshot is saved right away.
						mIntLightAPI = mWallPadAPI.Get_IntLightController();
						mIntLightAPI.Refresh(false);

						for (int kk = 0; kk < mIntLightAPI.data.LightCount; kk++) {
							mLivinglightStatus[kk] = mIntLightAPI.data.LightStatus[kk];
						}

						mEnergyMeterAPI = mWallPadAPI.Get_EnergyMeterController();
						mEnergyMeterAPI.Refresh((byte) 0xFF, false);
						saveChangedEnergyMeterStatus();
					} else if (Version.getModelType() == 31100 ||
							Version.getModelType() == 31500   ||
							Version.getModelType() == 31170   ||
							Version.getModelType() == 31570 )
					{
						//sdb 진행
						mSdb_LivingRoomLightAPI = mWallPadAPI.Get_Sdb_LivingRoomLightAPI();// 거실 램프 컨트롤러

						// The living lights' on/off, dimming and color go into LivingEM. Each room
						// is then read, and saveChangedSdbStatus takes the full snapshot.
						mSdb_LivingRoomLightAPI.Refresh();

						for (int kk = 0; kk < mSdb_LivingRoomLightAPI.data.Info.LightCount; kk++) {
							mSDBEMInfo.LivingEM.Light_bOnOff[kk] = mSdb_LivingRoomLightAPI.data.Data.LedLight[kk].Data.OnOff;
							mSDBEMInfo.LivingEM.Light_hDim[kk] =mSdb_LivingRoomLightAPI.data.Data.LedLight[kk].Data.Dimming;
							mSDBEMInfo.LivingEM.Light_hColor[kk] =mSdb_LivingRoomLightAPI.data.Data.LedLight[kk].Data.Color;
						}

						mSdbAPI = mWallPadAPI.Get_SdbController();

						for(int mm = 0; mm < mSdbAPI.data.BadRoom_Em_Count; mm++) {
							mSdbAPI.Refresh((byte) 0, (byte)mm);
						}
						saveChangedSdbStatus();
					} else {
						// Other models: the multi-switch controller always, and the light
						// controller only when bLivingLight is true.
						mMultiSwitchAPI = mWallPadAPI.Get_MultiSwitchController();// 멀티스위치 컨트롤러
						mMultiSwitchAPI.Refresh((byte) 0xFF, false);
						if (bLivingLight)
							mLightAPI = mWallPadAPI.Get_LightController();

						saveChangeMultiSwitchStatus();
					}

					//가스
					mGasAPI = mWallPadAPI.Get_GasController();

					if (mGasAPI != null) {
						// After valve 0 is read, DeviceCnt becomes nGasCnt. Each valve is then
						// read and its status stored in haGasStatus.
						mGasAPI.Refresh((byte)0, false);

						nGasCnt = mGasAPI.data.DeviceCnt;
						Log.d(TAG, " nGasCnt  : " + nGasCnt);

						for(int i = 0 ; i < nGasCnt ; i++)
						{
							mGasAPI.Refresh((byte)i, false);
							haGasStatus[i] = mGasAPI.data.Device[i].GasStatus;
						}
					}

					//환풍기
					if(naVentilEnable != null &&  naVentilEnable[0] == 1)//존재하는경우
					{
						// The ventilator API is loaded only when the setting marks one present.
						// Its on/off and wind seed the ventilation change check.
						mVentiAPI = mWallPadAPI.Get_VentiController();

						if(mVentiAPI != null)
						{
							mVentiAPI.Refresh(false);

							bVentilOnOff = mVentiAPI.data.OnOff;
							hVentilWind = mVentiAPI.data.Wind;
						}
					}
					// Heating is loaded on every model when the wallpad API returns a controller.
					// When it returns none, getHeatingController tries again every 15 minutes.
					mHeatingV2API = mWallPadAPI.Get_HeatingV2Controller();
					if (mHeatingV2API != null){

						Log.d(TAG, "[init_SubscriptionProc] mHeatingV2API.data.Device.info.RoomCount  : " + (int) mHeatingV2API.data.Device.info.RoomCount);
						mHeatingV2API.Refresh((byte)0xFF, false);
						byte hRoomCnt = mHeatingV2API.data.Device.info.RoomCount;

						for (int i = 0; i < hRoomCnt; i++) {
							mHeating.eachRoom[i].mode		= mHeatingV2API.data.Device.Room[i].Mode;
							mHeating.eachRoom[i].curTemper	= mHeatingV2API.data.Device.Room[i].NowTemp;
							mHeating.eachRoom[i].setTemper	= mHeatingV2API.data.Device.Room[i].SetTemp;
						}
					}

					//도어락
					if(naDoorlockEnable != null && naDoorlockEnable[0] == 1)//존재하는경우
					{
						// 0x21 selects the fingerprint API and 0x1F the DLock API. These are the
						// hexadecimal forms of the 33 and 31 that checkDoorlockStatusChange
						// compares.
						if(naDoorlockEnable[1] == 0x21)//지문현관
						{
							mFP_DlockAPI = mWallPadAPI.Get_FP_DLockController();
						}
						else if(naDoorlockEnable[1] == 0x1F)//일반 dlock
						{
							mDLockAPI = mWallPadAPI.Get_DLockController();
						}
						else if(naDoorlockEnable[1] == 0x20) //RF
						{
							Log.w(TAG,"[init_SubscriptionProc] The RF doorlock is not needed a device driver!!");
						}
						else
						{
							// 타입이 확인이 안되는 장치입니다.
							Log.w(TAG,"[init_SubscriptionProc] Doorlock type is not available!! type -> " + naDoorlockEnable[1] );
						}
					}
					else
					{
						Log.w(TAG,"[init_SubscriptionProc] Doorlock is not available!!");
					}

					// 공기질 센서
					if(nAirQualityEnable == 2) // 센서 존재
					{
						// An existing sensor API is reused, so a second load does not replace it.
						// Its first reading seeds mAirQualityData but not the change baseline.
						if( mAirQualitySensorAPI == null)
						{
							mAirQualitySensorAPI = mWallPadAPI.Get_SensorAp_API();
						}
						mAirQualitySensorAPI.Refresh(false);
						mAirQualityData = mAirQualitySensorAPI.mAirQualityData;
					}

					// register recv broadcastreceiver
					registerSubcriptionDeviceBR();
				}
			}
			else
			{
				Log.d(TAG,"[init_SubscriptionProc] Device loading is not completed, yet!! bDeviceInitComplete -> " + bDeviceInitCompleted );
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] init_SubscriptionProc()");
			e.printStackTrace();
		}
	}


	/**
	 * Called every 15 minutes. When devices are ready and heating is still missing, it tries
	 * again, copies the rooms into mHeating and registers the heating action directly, whether or
	 * not a subscription is running.
	 */
	private void getHeatingController() {
		try {
			/* 난방제어 분기처리 */
			if (bDeviceInitCompleted) {
				if (mHeatingV2API == null)
				{
					mHeatingV2API = mWallPadAPI.Get_HeatingV2Controller();
					if (mHeatingV2API != null) {
						Log.d(TAG, " mHeatingV2API.data.Device.info.RoomCount  : " + (int) mHeatingV2API.data.Device.info.RoomCount);
						mHeatingV2API.Refresh((byte) 0xFF, false);
						byte hRoomCnt = mHeatingV2API.data.Device.info.RoomCount;

						for (int i = 0; i < hRoomCnt; i++) {
							mHeating.eachRoom[i].mode = mHeatingV2API.data.Device.Room[i].Mode;
							mHeating.eachRoom[i].curTemper = mHeatingV2API.data.Device.Room[i].NowTemp;
							mHeating.eachRoom[i].setTemper = mHeatingV2API.data.Device.Room[i].SetTemp;
						}

						mHeatingV2API.regChangedBR("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
					}
				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] getHeatingController()");
			e.printStackTrace();
		}
	}

	/**
	 * Runs only while a subscription is running. The flag is cleared first, so forwarding gated on
	 * it stops before the unregistrations. Light actions are removed per model in the same
	 * branches registerSubcriptionDeviceBR uses, then gas, ventilation, heating and air quality.
	 * bSubscription is left unchanged.
	 */
	public void init_UnSubscriptionProc()
	{

		if(bSubscriptionRunning)
		{
			// 구독 실행 상태 해제
			bSubscriptionRunning = false;

			try
			{
				Log.d(TAG,"*********************   un registerDeviceBR !!   ********************");

				if (Version.getModelType() == 11100)
				{
					if( mIntLightAPI != null)
					{
						mIntLightAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					}
					if (mEnergyMeterAPI != null)
					{
						mEnergyMeterAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_ENERGY_METER_HDC(4000)");
					}
				}
				else if (Version.getModelType() == 31100 ||
						Version.getModelType() == 31500  ||
						Version.getModelType() == 31170 ||
						Version.getModelType() == 31570)
				{
					if( mSdb_LivingRoomLightAPI != null)
					{
						mSdb_LivingRoomLightAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_SDB_HDC(4000)");
					}
					if(mSdbAPI != null)
					{
						mSdbAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_SDB_HDC(4000)");
					}
				}
				else
				{
					if(bLivingLight){
						if( mLightAPI != null)
						{
							// unregister changed BR for Light API
							mLightAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
						}
					}
					else{
						if( mMultiSwitchAPI != null)
						{
							// unregister changed BR for MultiSwitch API
							mMultiSwitchAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_MULTISWITCH_HDC(4000)");
						}
					}
				}

				if (mGasAPI != null)
				{
					mGasAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_GAS_HDC(4000)");
				}

				if (mVentiAPI != null)
				{
					mVentiAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_VENTIL_HDC(4000)");
				}

				if (mHeatingV2API != null)
				{
					mHeatingV2API.unregChangedBR("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
				}

				if(nAirQualityEnable == 2)
				{
					if (mAirQualitySensorAPI != null)
					{
						mAirQualitySensorAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_AIRQUALITY_HDC(4000)");
					}
				}
			}
			catch(Exception e)
			{
				android.util.Log.e(TAG, "[Exception] init_UnSubscriptionProc()");
				e.printStackTrace();
			}
		}
		else
		{
			Log.d(TAG,"[init_UnSubscriptionProc] bSubscriptionRunning is not running!! bSubscriptionRunning -> " + bSubscriptionRunning );
		}
	}

	/**
	 * Listens on port 10002 and hands each accepted connection to a new ThreadServerHandler
	 * thread, so a slow client does not hold up others. nConnectCnt only numbers the log lines and
	 * restarts at 0 after 2,000,000,000. An IOException ends the loop and closes the server
	 * socket.
	 */
	public void ReceiveiMapMutiSocket() {
		long nConnectCnt = 0;
		ServerSocket serverSocket = null;
		Socket clientSocket = null;
		InetAddress inetaddr = null;
		int remote_port = 0;

		try {
			System.out.println("****************************************");
			System.out.println("Thread를 이용한 다중 접속 서버 작동됨...");
			System.out.println("****************************************");
			serverSocket = new ServerSocket(10002);

			while (true) {
				clientSocket = serverSocket.accept();
				inetaddr = clientSocket.getInetAddress();
				// remote_port receives getLocalPort, so the log shows the server's own port rather
				// than the client's.
				remote_port = clientSocket.getLocalPort();
				String client_ip = inetaddr.getHostAddress();
				nConnectCnt++;

				System.out.print(nConnectCnt);
				System.out.print(" 접속-Local Port: " + remote_port);
				System.out.println(" Client IP: " + client_ip);

				if (nConnectCnt > 2000000000)
					nConnectCnt = 0;

				// 쓰레드 시작!(접속 정보를 Thread로 넘겨 준다)
				new ThreadServerHandler(clientSocket).start();
			} // end of while...
		} catch (IOException e) {
			System.err.println("Exception generated...");
			System.out.print("Receive Socket Error : " + e.toString());
			e.printStackTrace();
		} finally {
			try {
				if (serverSocket != null)
					serverSocket.close();
			} catch (IOException ex) {
			}
		}
	}

	/**
	 * Sends one device event to port 8098 with the stored company list joined by "_": companies a
	 * and b give "a_b", and none gives "". It is synchronized, so m_loopIdx and its slot are
	 * changed by one thread at a time. Each call stores a new sender in the next of 100 ring
	 * slots, replacing the oldest. No subscription flag gates it.
	 */
	public synchronized void SendMsgDeviceEvent(String strDeviceName, int index, String strStatus)
	{		
		try{
			
			Log.i(TAG, "[SendMsgDeviceEvent] model_id ["+ strDeviceName +"], dev_num ["+ index + "], status ["+ strStatus + "]");
			
			maiMapDeviceEvent[m_loopIdx] = new iMapDeviceEvent(getApplicationContext());
			
			maiMapDeviceEvent[m_loopIdx].SetServerIPcfg(strServerIP, 8098);
						
			String[] straCompany = Common.getDeviceSubcription(getApplicationContext());
			maiMapDeviceEvent[m_loopIdx].DoWork(straCompany == null ? "" : TextUtils.join("_", straCompany), strDeviceName, index, strStatus);
			
			Log.d(TAG, "*********************   SendMsgDeviceEvent  ********************");
			
			m_loopIdx++;
		
			if (m_loopIdx >= 100)
				m_loopIdx = 0;
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	

	/**
	 * Builds the device list reply body. It returns null until devices are ready. Otherwise it
	 * writes one devinfo per present device, prefixed by a devlist element carrying the count. The
	 * doorlock entry is always added, so the count is at least 1. The energy meter and the
	 * multi-switch each add a light group and an electric group, counted as two devices. Any
	 * exception returns null.
	 */
	public String getHomeDeviceList() {

		try
		{
		
		String strReturnValue = "";
		int nDeviceCount = 0;

		if (bDeviceInitCompleted)
		{
			// The integrated living light is listed as a self-closing element carrying its light
			// count.
			if (mIntLightAPI != null && mIntLightAPI.data.LightCount > 0)
			{
				nDeviceCount++;
				Log.d(TAG, "mLivinglight.data.LightCount : " + mIntLightAPI.data.LightCount);

				strReturnValue += "<devinfo name = \"livinglight\" value = \""+ mIntLightAPI.data.LightCount + "\" />\r\n";
			}

			// Sdb_LivingRoomLightAPI
			if(mSdb_LivingRoomLightAPI != null)
			{
				mSdb_LivingRoomLightAPI.Refresh();
				
				if(mSdb_LivingRoomLightAPI.data.Info.LightCount > 0 )
				{
					nDeviceCount++;
					Log.d(TAG, "mLivinglight.data.LightCount : " + mSdb_LivingRoomLightAPI.data.Info.LightCount);

					strReturnValue += "<devinfo name = \"livinglight\" value = \"" + mSdb_LivingRoomLightAPI.data.Info.LightCount + "\">\r\n";
					
					for(int nLightCount=0;nLightCount<mSdb_LivingRoomLightAPI.data.Info.LightCount; nLightCount++)
					{
						boolean dimming = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightCount].Info.Support.Dimming;
						boolean color = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightCount].Info.Support.Color;
						
						strReturnValue += "<option devnum = \"" + (nLightCount+1) + "\" value = \"" + dimming + "/" + color + "\"/>\r\n";
					}
					
					strReturnValue += "</devinfo>\r\n";
				}
				else
				{
					Log.w(TAG, "[getHomeDeviceList] mSdb_LivingRoomLightAPI.data.Info.LightCount > 0!!");
				}
			}
			else
			{
				Log.w(TAG, "[getHomeDeviceList] mSdb_LivingRoomLightAPI is null!!");
			}
			
			if (bCookTopOutletEnable == true)
			{
				if (mGasAPI != null)
				{
					nDeviceCount++;
					// Gas valves are listed under one name only, cooktop or gas, as in the status
					// report.
					strReturnValue += "<devinfo name = \"cooktop\" value = \""+ nGasCnt + "\" />\r\n";
				}
			}
			else
			{
				if (mGasAPI != null)
				{
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"gas\" value = \""+ nGasCnt + "\" />\r\n";
				}
			}

			if (naAllLightOffEnable != null)
			{
				if (naAllLightOffEnable[0] == 1)
				{
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"batchlight\" value = \"1\" />\r\n";
				}
			}

			if (naVentilEnable != null) 
			{
				if (naVentilEnable[0] == 1 && mVentiAPI != null)
				{
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"ventil\" value = \"1\" />\r\n";
				}
			}

			// Heating is listed only when the controller reports at least one room.
			if (mHeatingV2API != null && mHeatingV2API.data.Device.info.RoomCount > 0) 
			{
				nDeviceCount++;
				strReturnValue += "<devinfo name = \"temper\" value = \""+ mHeatingV2API.data.Device.info.RoomCount + "\" />\r\n";
			}
			else
			{
				Log.d(TAG," Heating Ctrl Null !!!!!!!!!!!!");
			}

			if (mEnergyMeterAPI != null && mEnergyMeterAPI.data.RoomCnt > 0)
			{
				nDeviceCount++;
				strReturnValue += "<devinfo name = \"light\" value = \""+ mEnergyMeterAPI.data.RoomCnt + "\" >\r\n";

				MobileXmlDefine.XML_LIGHT[] a_xml_light = MobileXmlDefine.XML_LIGHT.values();
				
				for (int i = 0; i < mEnergyMeterAPI.data.RoomCnt; i++) 
				{
					strReturnValue += "<subdevinfo name=\""
							+ a_xml_light[i + 1].getContents()
							+ "\" value =\""
							+ mEnergyMeterAPI.data.Em.eachRoom[i].LightCnt
							+ "\" />\r\n";
				}

				strReturnValue += "</devinfo>\r\n";

				nDeviceCount++;
				strReturnValue += "<devinfo name = \"electric\" value = \""
						+ mEnergyMeterAPI.data.RoomCnt + "\" >\r\n";

				MobileXmlDefine.XML_ELECT[] a_xml_elect = MobileXmlDefine.XML_ELECT.values();

				for (int i = 0; i < mEnergyMeterAPI.data.RoomCnt; i++) 
				{
					int nConCnt;
					// Outlet counts are capped at two, as in the energy-meter status report and
					// change check.
					if (mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt >= 3)
						nConCnt = 2;
					else
						nConCnt = mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt;

					strReturnValue += "<subdevinfo name=\""
							+ a_xml_elect[i].getContents() + "\" value =\""
							+ nConCnt + "\" />\r\n";
				}

				strReturnValue += "</devinfo>\r\n";
			}

			// EnergySensor
			if(mSdbAPI != null && mSdbAPI.data.LivingRoom_EnergyMeter != null)
			{
				// SDB entries need the living meter to exist. A null Info leaves the living outlet
				// count at 0, and the electric group then lists only the rooms.
				mSdbAPI.Refresh((byte)0xFF, (byte)0xFF);
				
				int nLivingRoomConcentCnt = 0;
				if(mSdbAPI.data.LivingRoom_EnergyMeter.Info != null)
				{
					Log.i(TAG, "[getHomeDeviceList] mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount = "+mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount);
					nLivingRoomConcentCnt = mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount;
				}
				else
				{
					Log.w(TAG, "[getHomeDeviceList] mSdbAPI.data.LivingRoom_EnergyMeter.Info is null!!");
				}
				
				Log.i(TAG, "[getHomeDeviceList] nLivingRoomConcentCnt = "+ nLivingRoomConcentCnt);
				
				if(mSdbAPI.data.BadRoom_Em_Count > 0)
				{
					//Bedroom, Bath Light
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"light\" value = \""+ mSdbAPI.data.BadRoom_Em_Count + "\" >\r\n";

					MobileXmlDefine.XML_LIGHT[] a_xml_light = MobileXmlDefine.XML_LIGHT.values();
					
					for (int i = 0; i < mSdbAPI.data.BadRoom_Em_Count; i++) 
					{
						// A room with no lights gets a self-closing subdevinfo, and its option
						// loop adds nothing. Otherwise the "dim/color" option flags, such as
						// "true/false", are nested inside and the element is closed after them.
						if(mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount != 0){
							strReturnValue += "<subdevinfo name=\""
								+ a_xml_light[i+1].getContents()
								+ "\" value =\""
								+ mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount
								+ "\">\r\n";
						
						}else{
							strReturnValue += "<subdevinfo name=\""
									+ a_xml_light[i+1].getContents()
									+ "\" value =\""
									+ mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount
									+ "\"/>\r\n";
						}
						
						for(int j=0;j<mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount;j++)
						{	
							boolean brightness = mSdbAPI.data.BadRoom_EnergyMeter[i].Data.LedLight[j].Info.Support.Dimming;
							boolean color = mSdbAPI.data.BadRoom_EnergyMeter[i].Data.LedLight[j].Info.Support.Color;
							
							strReturnValue += "<option devnum = \"" + (j+1) + "\" value = \"" + brightness + "/" + color + "\"/>\r\n";
						}
						
						if(mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount != 0){
							strReturnValue += "</subdevinfo>\r\n";
						}	
					}

					strReturnValue += "</devinfo>\r\n";

					//EnergySensor
					MobileXmlDefine.XML_ELECT[] a_xml_elect = MobileXmlDefine.XML_ELECT.values();
					
					if(nLivingRoomConcentCnt > 0)
					{
						// With living outlets, the electric count is the number of rooms plus one.
						// The living group takes XML_ELECT constant 0 and the rooms take i+1.
						strReturnValue += "<devinfo name = \"electric\" value = \""+ (mSdbAPI.data.BadRoom_Em_Count+1) + "\" >\r\n";
						//EnergySensor : LivingRoom
						strReturnValue += "<subdevinfo name=\""+ a_xml_elect[0].getContents() + "\" value =\""+ mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount + "\" />\r\n";
					}
					else
					{
						strReturnValue += "<devinfo name = \"electric\" value = \""+ mSdbAPI.data.BadRoom_Em_Count + "\" >\r\n";
					}					
					//EnergySensor : Bedroom ,  Bath
					for (int i = 0; i < mSdbAPI.data.BadRoom_Em_Count; i++) 
					{
						strReturnValue += "<subdevinfo name=\""+ a_xml_elect[i+1].getContents() + "\" value =\""+ mSdbAPI.data.BadRoom_EnergyMeter[i].Info.ConcentCount + "\" />\r\n";
					}

					strReturnValue += "</devinfo>\r\n";
				}
			}

			if (mMultiSwitchAPI != null)
			{
				try
				{
					if (mMultiSwitchAPI.data.DeviceCnt > 0)
					{
						nDeviceCount++;
						strReturnValue += "<devinfo name = \"light\" value = \""+ mMultiSwitchAPI.data.DeviceCnt + "\" >\r\n";
	
						MobileXmlDefine.XML_LIGHT[] a_xml_light = MobileXmlDefine.XML_LIGHT.values();
						
						for (int i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) 
						{
							strReturnValue += "<subdevinfo name=\""
									+ a_xml_light[i].getContents()
									+ "\" value =\""
									+ mMultiSwitchAPI.data.Device[i].device.LightCount
									+ "\" />\r\n";
						}
	
						strReturnValue += "</devinfo>\r\n";
	
						nDeviceCount++;
						strReturnValue += "<devinfo name = \"electric\" value = \""
								+ mMultiSwitchAPI.data.DeviceCnt + "\" >\r\n";
	
						MobileXmlDefine.XML_ELECT[] a_xml_elect = MobileXmlDefine.XML_ELECT.values();
	
						for (int i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) 
						{
							byte nConCnt = mMultiSwitchAPI.data.Device[i].device.ConcentCount;
	
							strReturnValue += "<subdevinfo name=\""
									+ a_xml_elect[i].getContents() + "\" value =\""
									+ nConCnt + "\" />\r\n";
						}
	
						strReturnValue += "</devinfo>\r\n";
					}
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			// The air sensor is counted whenever its API exists; the inner try covers only the
			// name lookup.
			if(mAirQualitySensorAPI != null)
			{
				nDeviceCount++;
				try
				{
					strReturnValue += "<devinfo name = \"" +MobileXmlDefine.XML_DEVICENAME.AIRSENSOR.getContents() + "\" value = \"1\" />\r\n";
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}

			nDeviceCount++;
			strReturnValue += "<devinfo name = \"" +MobileXmlDefine.XML_DEVICENAME.DOORLOCK.getContents() + "\" value = \"1\" />\r\n";

			if (nDeviceCount > 0) {
				strReturnValue = "<devlist total_count = \"" + nDeviceCount+ "\" />\r\n" + strReturnValue;
			}
		} 
		else 
		{
			return null;
		}
		
		return strReturnValue;
		
		}catch(Exception e)
		{
			Log.e(TAG,"[Exception] getHomeDeviceList()");
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Sends the air-quality figures and their converted levels as a dust event. With bRefresh
	 * true, the sensor is read again and the reading becomes both the current data and the change
	 * baseline; both callers pass true. Nothing is sent before devices are ready.
	 */
	public void sendMsgDustInfoEventPeriodic(boolean bRefresh)
	{
		try
		{
			if(!bDeviceInitCompleted)
			{
				Log.i(TAG, "[sendMsgDustInfoEventPeriodic] bDeviceInitComplete ["+ bDeviceInitCompleted +"]");
				return;
			}
			
			Log.i(TAG, "[sendMsgDustInfoEventPeriodic] bRefresh ["+ bRefresh +"]");
			
			iMapPublicEvent mPublic = new iMapPublicEvent(getApplicationContext());

			mPublic.SetServerIPcfg(strServerIP, 8098);

			if(bRefresh)
			{
				mAirQualitySensorAPI.Refresh(false);

				mAirQualityData = mAirQualitySensorAPI.mAirQualityData;
				mAirQualityDataLast = mAirQualitySensorAPI.mAirQualityData;
			}

			// The same shifts as the status report, written in hex: 0x22 is 34 and 0x12 is 18.
			// Example: a PM2.5 level of 0x13 gives 2, which converts to 3.
			int nCO2Level = (mAirQualityData.device.hLevel_CO2 - 0x22)+1;
			int nDustLevel = (mAirQualityData.device.hLevel_PM10 - 0x02)+1;
			int nUltraDustLevel = (mAirQualityData.device.hLevel_PM2p5 - 0x12)+1;

			int nNewlevelCO2 = convertAirQualityLevel(nCO2Level);
			int nNewlevelFineDust = convertAirQualityLevel(nDustLevel);
			int nNewlevelUltraDust = convertAirQualityLevel(nUltraDustLevel);

			String strXMLData = "";

			strXMLData += "      <model_id>" + MobileXmlDefine.XML_DEVICENAME.AIRSENSOR.getContents() + "</model_id>\r\n";

			strXMLData += "      <dev_num>1</dev_num>\r\n";

			strXMLData += "      <co2>" + mAirQualityData.device.dFigure_CO2+ "</co2>\r\n";

			strXMLData += "      <fine_dust>" + mAirQualityData.device.dFigure_PM10 + "</fine_dust>\r\n";

			strXMLData += "      <ultrafine_dust>" + mAirQualityData.device.dFigure_PM2p5 + "</ultrafine_dust>\r\n";

			strXMLData += "      <co2_level>" + nNewlevelCO2 + "</co2_level>\r\n";

			strXMLData += "      <fine_dust_level>" + nNewlevelFineDust + "</fine_dust_level>\r\n";

			strXMLData += "      <ultrafine_dust_level>" + nNewlevelUltraDust + "</ultrafine_dust_level>\r\n";

			mPublic.DoWork(strXMLData,MobileXmlDefine.XML_MSG_NAME.MSG_DUSTINFO_EVENT.getContents());
		}catch(Exception e)
		{	
			Log.e(TAG,"[Exception] sendMsgDustInfoEventPeriodic(boolean bRefresh)");
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Re-reads the sensor and compares each figure with the last sent reading. A difference above
	 * its threshold in CO2, fine dust or ultra-fine dust triggers a send. The baseline moves only
	 * on a send, so slow drift adds up: CO2 readings of 700, 800 and 900 after a sent 600 send
	 * only at 900, a difference of 300.
	 */
	public void checkAirQualityChange()
	{
		try
		{
			if(!bDeviceInitCompleted)
			{
				Log.i(TAG, "[checkAirQualityChange] bDeviceInitComplete ["+ bDeviceInitCompleted +"]");
				return;
			}
			
			if(null == mAirQualitySensorAPI)
				return;
			
			mAirQualitySensorAPI.Refresh(false);
			
			DataClasses.AirQualityData mAirQualityData = mAirQualitySensorAPI.mAirQualityData;

			//compare last to new
			boolean bCompareResult = false;

			if(Math.abs(mAirQualityDataLast.device.dFigure_CO2 - mAirQualityData.device.dFigure_CO2) > nAcceptableRange_Co2)
			{
				bCompareResult = true;
			}
			else if(Math.abs(mAirQualityDataLast.device.dFigure_PM10 - mAirQualityData.device.dFigure_PM10) > nAcceptableRange_FineDust)
			{
				bCompareResult = true;
			}
			else if(Math.abs(mAirQualityDataLast.device.dFigure_PM2p5 - mAirQualityData.device.dFigure_PM2p5) > nAcceptableRange_UltraFineDust)
			{
				bCompareResult = true;
			}

			if(bCompareResult)
			{
				sendMsgDustInfoEventPeriodic(true);
			}
		}catch(Exception e)
		{
			Log.e(TAG,"[Exception] checkAirQualityChange()");
			e.printStackTrace();
		}
			
	}

    /**
     * Reads the configured doorlock and sends an event only when its status code differs from
     * hDoorlockLastStatus, which is updated before the send. Types are compared in decimal here:
     * 33 (0x21) is the fingerprint lock, 31 (0x1F) the DLock, and 32 (0x20) the RF lock without a
     * driver. The code is mapped to its status text, with "null" for an unmatched code.
     */
    public void checkDoorlockStatusChange() {
        try {
            if (!ExternalMobileService.bDeviceInitCompleted) {
                Log.i(this.TAG, "[checkDoorlockStatusChange] bDeviceInitComplete [" + ExternalMobileService.bDeviceInitCompleted + "]");
                return;
            }
            boolean bInitRenewDoorlock = false;
            if (this.naDoorlockEnable[0] == 1) {
                if (this.naDoorlockEnable[1] == 33) {
                    this.mFP_DlockAPI.Refresh(false);
                    if (this.hDoorlockLastStatus != this.mFP_DlockAPI.data.DoorStatus) {
                        bInitRenewDoorlock = true;
                        this.hDoorlockLastStatus = this.mFP_DlockAPI.data.DoorStatus;
                    }
                }
                else if (this.naDoorlockEnable[1] == 31) {
                    this.mDLockAPI.Refresh(false);
                    if (this.hDoorlockLastStatus != this.mDLockAPI.data.DoorStatus) {
                        bInitRenewDoorlock = true;
                        this.hDoorlockLastStatus = this.mDLockAPI.data.DoorStatus;
                    }
                }
                else if (this.naDoorlockEnable[1] == 32) {
                    Log.w(this.TAG, "[checkDoorlockStatusChange] The RF doorlock is not needed a device driver!!");
                }
                else {
                    Log.w(this.TAG, "[checkDoorlockStatusChange] Doorlock type is not available!! type -> " + this.naDoorlockEnable[1]);
                }
                Log.i(this.TAG, "[checkDoorlockStatusChange] hDoorlockLastStatus [" + this.hDoorlockLastStatus + "]");
            }
            else {
                Log.w(this.TAG, "[checkDoorlockStatusChange] Doorlock is not available!!");
            }
            if (bInitRenewDoorlock) {
                String strDoorlockStatus = "null";
                if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getContents();
                }
                this.sendMsgDeviceEvent_DoorLock(strDoorlockStatus);
            }
        }
        catch (Exception e) {
            Log.e(this.TAG, "[Exception] checkDoorlockStatusChange()");
            e.printStackTrace();
        }
    }

    /**
     * Sends the doorlock status as a device event with model doorlock and dev number 1. It uses a
     * public event rather than SendMsgDeviceEvent and its sender ring.
     */
    public void sendMsgDeviceEvent_DoorLock(final String strDoorlockStatus) {
        try {
            Log.i(this.TAG, "[sendMsgDeviceEvent_DoorLock] strDoorlockStatus [" + strDoorlockStatus + "]");
            final iMapPublicEvent mIMAP = new iMapPublicEvent(this.getApplicationContext());
            mIMAP.SetServerIPcfg(strServerIP, 8098);
            String strEventContents = "";
            strEventContents = String.valueOf(strEventContents) + "      <model_id>" + MobileXmlDefine.XML_DEVICENAME.DOORLOCK.getContents() + "</model_id>\r\n";
            strEventContents = String.valueOf(strEventContents) + "      <dev_num>" + "1" + "</dev_num>\r\n";
            strEventContents = String.valueOf(strEventContents) + "      <status>" + strDoorlockStatus + "</status>\r\n";
            mIMAP.DoWork(strEventContents, MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_EVENT.getContents());
        }
        catch (Exception e) {
            Log.e(this.TAG, "[Exception] sendMsgDeviceEvent_DoorLock(boolean bOpen)");
            e.printStackTrace();
        }
    }

    /**
     * Inverts a level in the range 1 to 4: 1 gives 4, 2 gives 3, 3 gives 2 and 4 gives 1. Anything
     * else, including 0 or 5, gives 0.
     */
    private int convertAirQualityLevel(final int nLevel) {
        int ret = 0;
        if (nLevel == 1) {
            ret = 4;
        }
        else if (nLevel == 2) {
            ret = 3;
        }
        else if (nLevel == 3) {
            ret = 2;
        }
        else if (nLevel == 4) {
            ret = 1;
        }
        return ret;
    }
    
    /**
     * Handles one accepted connection. It reads a request until the closing imap tag or a
     * four-second limit, parses it, dispatches on the service name, writes the reply in euc-kr and
     * closes. Every reply starts with XMLHeader, built once per connection from the wallpad's
     * address.
     */
    class ThreadServerHandler extends Thread
    {
        final int EVENTTIMELIMITE;
        private Socket connectedClientSocket;
        /**
         * Accumulates all text read from the connection. It is trimmed to start at the first '<'
         * before parsing.
         */
        String strRcvMSG;
        String XMLHeader;
        long lSocketConnectionPeriod;
        /**
         * Total wait for a complete request, in ms. It is counted from the start of reading, not
         * per read.
         */
        int TIMEOUT_iMAP_WAIT;
        /**
         * Read buffer size in KB: 50 * 1024 gives 51200 chars per read call.
         */
        int SOCKET_BUFFER_SIZE_READ;
        Document doc;
        
        /**
         * Reads the wallpad address once per connection. The header's address attribute is the IP,
         * and its sender attribute joins the Dong and Ho values, each followed by a fixed suffix
         * character. The values are inserted without escaping.
         */
        public ThreadServerHandler(final Socket clientSocket) {
            this.EVENTTIMELIMITE = 2000;
            this.lSocketConnectionPeriod = 0L;
            this.TIMEOUT_iMAP_WAIT = 4000;
            this.SOCKET_BUFFER_SIZE_READ = 50;
            this.connectedClientSocket = clientSocket;
            final WallpadStatusData mStatusData = new WallpadStatusData(ExternalMobileService.this.getApplicationContext());
            final wallpaddbmgr.AddressSet mAddress = mStatusData.getAddressMGR();
            mStatusData.closeDB();
            this.XMLHeader = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<imap ver = \"1.0\" address = \"" + mAddress.IPAddress + "\" sender = \"" + mAddress.Dong + "\ub3d9" + mAddress.Ho + "\ud638\">\r\n";
        }
        
        /**
         * Reading polls every 100 ms until data is ready or the 4000 ms deadline passes. Each
         * ready burst is read in 51200-char chunks and appended. Reading stops when a burst
         * contains "</imap>" past its first character. A timeout closes the socket with no reply.
         */
        @Override
        public void run() {
            String retXML = "";
            boolean bRequestMsgDone = true;
            try {
                final InputStream clientSocketIn = this.connectedClientSocket.getInputStream();
                // The linger time is in seconds, so close may wait up to 3000 seconds for unsent
                // reply bytes instead of returning at once.
                this.connectedClientSocket.setSoLinger(true, 3000);
                final BufferedReader iMessageReader = new BufferedReader(new InputStreamReader(clientSocketIn, "euc-kr"));
                this.strRcvMSG = "";
                this.lSocketConnectionPeriod = System.currentTimeMillis() + this.TIMEOUT_iMAP_WAIT;
                // read until the closing </imap> tag arrives or the wait time runs out
                while (true) {
                    if (System.currentTimeMillis() >= this.lSocketConnectionPeriod) {
                        bRequestMsgDone = false;
                        break;
                    }
                    try {
                        if (!iMessageReader.ready()) {
                            Thread.sleep(100L);
                            continue;
                        }
                        try {
                            final int SIZE_READ = this.SOCKET_BUFFER_SIZE_READ * 1024;
                            final char[] arr = new char[SIZE_READ];
                            int nRcvBuffSize = 0;
                            String rcvMSG2 = "";
                            while (iMessageReader.ready()) {
                                nRcvBuffSize = iMessageReader.read(arr);
                                rcvMSG2 = String.valueOf(rcvMSG2) + new String(arr, 0, nRcvBuffSize);
                            }
                            if (rcvMSG2 != null) {
                                this.strRcvMSG = String.valueOf(this.strRcvMSG) + rcvMSG2;
                            }
                            if (rcvMSG2.indexOf("</imap>") <= 0) {
                                continue;
                            }
                            System.out.println("[ThreadServerHandler] Received DONE!!");
                        }
                        catch (Exception e) {
                            System.out.println("[Exception] ThreadServerHandler ===== 1 =====");
                            e.printStackTrace();
                            return;
                        }
                    }
                    catch (Exception e) {
                        System.out.println("[Exception] ThreadServerHandler ===== 2 =====");
                        this.connectedClientSocket.close();
                        e.printStackTrace();
                        return;
                    }
                    break;
                }
                if (!bRequestMsgDone) {
                    System.out.println("[ThreadServerHandler] iMAP message is unacceptable!! :\n\r" + this.strRcvMSG);
                    this.connectedClientSocket.close();
                    return;
                }
                Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Received Msg Start ==========");
                Log.i(ExternalMobileService.this.TAG, this.strRcvMSG);
                Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Received Msg End ==========");
                // Drops anything before the first '<'. Text with no '<' makes substring throw, and
                // the outer catch closes the socket.
                this.strRcvMSG = this.strRcvMSG.substring(this.strRcvMSG.indexOf("<"));
                final DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                try {
                    // Rejects any DOCTYPE, so a request carrying one fails to parse and is
                    // dropped.
                    dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                }
                catch (ParserConfigurationException e) {
                    // the platform parser does not know this feature
                }
                final DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                // getBytes uses the platform default charset (UTF-8 on Android), so the text
                // decoded from euc-kr is re-encoded before parsing.
                this.doc = dBuilder.parse(new ByteArrayInputStream(this.strRcvMSG.getBytes()));
                final XPathFactory pathfactory = XPathFactory.newInstance();
                final XPath xpath = pathfactory.newXPath();
                final String reqServicePath = "//imap/service";
                final Node reqServiceNode = (Node)xpath.evaluate(reqServicePath, this.doc, XPathConstants.NODE);
                // The service element's type and name attributes drive dispatch. A missing
                // attribute throws, and the connection is closed.
                final String requestType = reqServiceNode.getAttributes().getNamedItem("type").getTextContent().trim();
                final String requestCmd = reqServiceNode.getAttributes().getNamedItem("name").getTextContent().trim();
                Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] requestType [" + requestType + "], requestCmd [" + requestCmd + "]");
                // Only type "request" gets a reply. "notice" and any other type close the
                // connection without one.
                if (requestType.equalsIgnoreCase("notice")) {
                    this.connectedClientSocket.close();
                    return;
                }
                if (!requestType.equalsIgnoreCase("request")) {
                    this.connectedClientSocket.close();
                    return;
                }
                // A name that matches no handler leaves retXML as "", which is not null, so an
                // empty reply is written and the socket is closed after the pause.
                if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_SUBSCRIPTION.getContents())) {
                    retXML = ProcMsgDeviceSubcription(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_UNSUBSCRIPTION.getContents())) {
                    retXML = ProcMsgDeviceSubcription(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_HOME_DEVICE_SET_CONTROL.getContents())) {
                    retXML = ProcMsgDeviceSetControl(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_HOME_DEVICE_GET_STATUS.getContents())) {
                    retXML = ProcMsgDeviceGetStatus(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.RENEW_REMOTE_GET_HOME_DEVICES.getContents())) {
                    retXML = ProcMsgDeviceGetList(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_ELEVATOR_CALL.getContents())) {
                    retXML = this.ProcElevatorCall(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_VISITOR_LIST.getContents())) {
                    retXML = ProcMsgVisitorList(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_CAR_PARKING_LIST.getContents())) {
                    retXML = ProcMsgCarParkingList(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_TOTAL_DEVICES_STATUS.getContents())) {
                    retXML = this.getTotalDeviceStatus(this.doc, requestCmd);
                }
                if (retXML != null) {
                    Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Reply Start ==========");
                    Log.i(ExternalMobileService.this.TAG, retXML);
                    Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Reply End ==========");
                    final DataOutputStream dos = new DataOutputStream(this.connectedClientSocket.getOutputStream());
                    final byte[] szSendBuff = retXML.getBytes("euc-kr");
                    Log.d(ExternalMobileService.this.TAG, "Write Buffer size : " + szSendBuff.length);
                    // The reply is sent in euc-kr, the same charset the request was read with.
                    dos.write(szSendBuff);
                    dos.flush();
                    Log.d(ExternalMobileService.this.TAG, "End Write Buffer size : ");
                    try {
                        // Waits three seconds after flushing before closing.
                        Thread.sleep(3000L);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.connectedClientSocket.close();
                }
                else {
                    // A null reply from a handler is only logged here.
                    Log.w(ExternalMobileService.this.TAG, "[ThreadServerHandler] retXML is null!!");
                }
            }
            catch (Exception e2) {
                try {
                    this.connectedClientSocket.close();
                }
                catch (Exception e3) {
                    e3.printStackTrace();
                }
                e2.printStackTrace();
            }
        }

        /**
         * Ok reply with an empty visitor list, used by the visitor handler when there are no
         * pictures to return. reqCmd and msg_no go in unescaped.
         */
        public String returnXmlNoDataMsg(final String reqCmd, final String msg_no) {
            String retXML = this.XMLHeader;
            retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + reqCmd + "\" result = \"ok\">\r\n";
            retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
            retXML = String.valueOf(retXML) + "<visitor_list total_count = \"0\" />\r\n";
            retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            return retXML;
        }
        
        /**
         * Fail reply carrying the request name and msg_no, with no body.
         */
        public String returnXmlFailMsg(final String reqCmd, final String msg_no) {
            String retXML = this.XMLHeader;
            retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + reqCmd + "\" result = \"fail\">\r\n";
            retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
            retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            return retXML;
        }
        
        /**
         * Deny reply, used when a gate flag or the remote-control setting refuses the request.
         */
        public String returnXmlDenyMsg(final String reqCmd, final String msg_no) {
            String retXML = this.XMLHeader;
            retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + reqCmd + "\" result = \"deny\">\r\n";
            retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
            retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            return retXML;
        }
        
        /**
         * Broadcasts notify kind 1004 on the main notification action before reading msg_no, so
         * the call goes out even when parsing fails and the reply is fail.
         */
        public String ProcElevatorCall(final Document doc, final String requestCmd) {
            String retXML = "";
            String msg_no = "";
            try {
                final Intent intent2 = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
                intent2.putExtra("KIND", 1004);
                ExternalMobileService.this.getApplicationContext().sendBroadcast(intent2);
                final XPathFactory pathfactory = XPathFactory.newInstance();
                final XPath xpath_msgno = pathfactory.newXPath();
                final String reqTagPath_ = "//imap/service/target";
                final Node reqTagNode = (Node)xpath_msgno.evaluate(reqTagPath_, doc, XPathConstants.NODE);
                msg_no = reqTagNode.getAttributes().getNamedItem("msg_no").getTextContent();
                retXML = this.XMLHeader;
                retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + requestCmd + "\" result = \"ok\">\r\n";
                retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
                retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            }
            catch (Exception e) {
                e.printStackTrace();
                retXML = this.returnXmlFailMsg(requestCmd, msg_no);
            }
            return retXML;
        }
        
        /**
         * Returns deny unless a subscription is running, devices are ready and a subscription is
         * stored, the same gates as the periodic report. Otherwise it wraps the full status
         * fragment in an ok reply.
         */
        public String getTotalDeviceStatus(final Document doc, final String requestCmd) {
            Log.i(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] ===== START =====");
            String retXML = "";
            String msg_no = "";
            try {
                final XPathFactory pathfactory = XPathFactory.newInstance();
                final XPath xpath_msgno = pathfactory.newXPath();
                final String reqTagPath_ = "//imap/service/target";
                final Node reqTagNode = (Node)xpath_msgno.evaluate(reqTagPath_, doc, XPathConstants.NODE);
                msg_no = reqTagNode.getAttributes().getNamedItem("msg_no").getTextContent();
                if (!ExternalMobileService.bSubscriptionRunning) {
                    Log.d(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] bSubscriptionRunning == false");
                    return this.returnXmlDenyMsg(requestCmd, msg_no);
                }
                if (!ExternalMobileService.bDeviceInitCompleted) {
                    Log.d(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] bDeviceInitComplete == false");
                    return this.returnXmlDenyMsg(requestCmd, msg_no);
                }
                if (!ExternalMobileService.bSubscription) {
                    Log.d(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] bSubscription == false");
                    return this.returnXmlDenyMsg(requestCmd, msg_no);
                }
                final String xmlContweet = ExternalMobileService.this.getXMLDataTotalDeviceStatus();
                retXML = this.XMLHeader;
                retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + requestCmd + "\" result = \"ok\">\r\n";
                retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
                retXML = String.valueOf(retXML) + xmlContweet;
                retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            }
            catch (Exception e) {
                Log.e(ExternalMobileService.this.TAG, "[Exception] getTotalDeviceStatus(Document doc , String cmd)");
                e.printStackTrace();
                retXML = this.returnXmlFailMsg(requestCmd, msg_no);
            }
            return retXML;
        }
        
        /**
         * Returns the text that starts one character after searchString and ends at the next ')'.
         * Example: "x(key:ABC)" with "key" cuts to "key:ABC)" and returns "ABC". A match at index
         * 0, no match, or no ')' returns null.
         */
        private String getExtractData(final String orgString, final String searchString) {
            String subString = null;
            try {
                if (orgString.indexOf(searchString) > 0) {
                    final String cutString = orgString.substring(orgString.indexOf(searchString));
                    Log.d(ExternalMobileService.this.TAG, "CutString : " + cutString);
                    subString = cutString.substring(searchString.length() + 1, cutString.indexOf(")"));
                    Log.d(ExternalMobileService.this.TAG, "subString : " + subString);
                    return subString;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return subString;
        }
        
        /**
         * Returns the text after the first "s/", or else after the first "d/"; "A s/12AB" gives
         * "12AB". With neither, or with a null input, it returns "".
         */
        private String getParserVehicleInfo(final String mapInfo) {
            Log.d(ExternalMobileService.this.TAG, "[getParserVehicleInfo] input  mapInfo : " + mapInfo);
            String retStr = "";
            try {
                final int idx_s = mapInfo.indexOf("s/");
                final int idx_d = mapInfo.indexOf("d/");
                if (idx_s >= 0) {
                    retStr = mapInfo.substring(idx_s + 2);
                }
                else if (idx_d >= 0) {
                    retStr = mapInfo.substring(idx_d + 2);
                }
                Log.d(ExternalMobileService.this.TAG, "[getParserVehicleInfo] retStr  retStr : " + retStr);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return retStr;
        }
		
		/**
		 * Replies with the stored parking list, or deny when remote control is off. The parking
		 * kind comes from the second value of the parking setting and selects the car number. The
		 * first two kinds use the card serial, joined with the card number when the serial is
		 * "ICARD". A third kind uses the card serial alone. Otherwise the number is parsed from
		 * vehicle_info. Missing data or a missing setting gives fail.
		 */
		public String ProcMsgCarParkingList(Document doc, String cmd) {
			String receiverName = "";
			boolean RemoteCtrl = true;
			
			String kindofpark = "";
			
			WallpadStatusData SetData = new WallpadStatusData(getApplicationContext());
			RemoteCtrl = SetData.GetRemoteControl();
			SetData.closeDB();
			
			try {
	            XPathFactory xpFactory = XPathFactory.newInstance();
	            XPath xpath = xpFactory.newXPath();

	            Node targetnode = (Node) xpath.evaluate("//imap/service/target", doc, XPathConstants.NODE);
	            receiverName = targetnode.getAttributes().getNamedItem("msg_no").getTextContent();

				// 원격제어 허용 여부를 체크
		    	if(!RemoteCtrl)
		    	{
		    		Log.d(TAG, "[ProcMsgCarParkingList] SetData.GetRemoteControl() : " + SetData.GetRemoteControl());
	    			String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"deny\">\r\n";
					tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";
					tmpMsg += "   </service>\r\n</imap>";
	    			return tmpMsg;
		    	}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			/******************************************************************************************/
			/***1. 주차장 타입 확인*********************************************************************/
			/******************************************************************************************/
			try
			{

				WallpadParkInfo ParkInf = new WallpadParkInfo(getApplicationContext());
				DataClasses.CarParkingData[] m_CarParkingData = ParkInf.getCarParkingData();
				ParkInf.closeDB();
				
				WallpadDeviceSet SetData1 = new WallpadDeviceSet(getApplicationContext());
				String[] strValue = SetData1.GetSettingData("주차확인");
				SetData1.closeDB();
				
				if(m_CarParkingData == null || strValue == null)
				{
					Log.w(TAG, "[ProcMsgCarParkingList] m_CarParkingData or strValue is null!!");
				}
				else
				{
					if(strValue != null)
					{
						for(int i = 0; i < strValue.length; i++)
						{
							Log.d(TAG, "i : " + i + " , strValue : " + strValue[i]);
						}
						// A null kind makes the equals calls below throw, and the outer catch
						// turns that into a fail reply.
						kindofpark = getExtractData(strValue[1], "종류");
					}

					StringBuffer infobuf = new StringBuffer();

					if(m_CarParkingData != null)
					{
						infobuf.append("<parking_list total_count = \"" + m_CarParkingData.length + "\" >\r\n");
						//각 주차 정보를 xml에 삽입
						for(int i = 0; i < m_CarParkingData.length; i++)
						{
							String CarNum = "";
							
							if(kindofpark.equals("아이콘트롤스") || kindofpark.equals("비상벨"))
							{
								if(m_CarParkingData[i].card_sn.equals("ICARD")) {
									CarNum = m_CarParkingData[i].card_sn + "-" + m_CarParkingData[i].card_num;
								}
								else
									CarNum = m_CarParkingData[i].card_sn;
									
							}
							else if(kindofpark.equals("UPIS"))
							{
								CarNum = m_CarParkingData[i].card_sn;
							}
							else
							{	// vehicle_info 
								CarNum = getParserVehicleInfo(m_CarParkingData[i].vehicle_info);
							}

							// car_num and location are written without escaping.
							infobuf.append("<parking_info index=\"" + (i+1) + "\" car_num =\"" + CarNum + "\" location =\"" + m_CarParkingData[i].location_text + "\" >\r\n");
							infobuf.append("</parking_info>\r\n");
							
							Log.d(TAG, m_CarParkingData[i].ToDebugString());
						}

						infobuf.append("</parking_list>\r\n");

					} //end if
					
					
					if(infobuf.length() > 0)
					{
						try
						{
							String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"ok\">\r\n";
							tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";

							tmpMsg += infobuf.toString();

							tmpMsg += "   </service>\r\n</imap>";

							return tmpMsg;
							
						}
						catch(Exception e)
						{
							e.printStackTrace();
							return returnXmlFailMsg(cmd, receiverName);
						}
					}
					else
					{
						return returnXmlFailMsg(cmd, receiverName);
					}
					
				} //end if
				
			}
			catch (Exception e) {
				e.printStackTrace();
			}


					
			return returnXmlFailMsg(cmd, receiverName);
			
		} //end func of ProcMsgCarParkingList 

		/**
		 * Returns one page of visitor pictures, newest first, five per page. It replies deny when
		 * remote control is off. It replies no-data when the picture folder cannot be listed or
		 * nothing falls on the requested page. File names are split into tokens for the kind and
		 * time, the entries are sorted by time, and each listed entry carries its JPEG encoded as
		 * text.
		 */
		public String ProcMsgVisitorList(Document doc, String cmd) {
			String receiverName = "";
			String strpageNo = "";
			boolean RemoteCtrl = true;
			
			WallpadStatusData SetData = new WallpadStatusData(getApplicationContext());
			RemoteCtrl = SetData.GetRemoteControl();
			SetData.closeDB();
			
			try {
				XPathFactory xpFactory = XPathFactory.newInstance();
				XPath xpath = xpFactory.newXPath();
				
	            Node targetnode = (Node) xpath.evaluate("//imap/service/target", doc, XPathConstants.NODE);
	            receiverName = targetnode.getAttributes().getNamedItem("msg_no").getTextContent();

	            // A missing page_num throws here and leaves strpageNo empty. If there are
	            // pictures, the later parseInt then throws, and the connection is closed without a
	            // reply.
	            strpageNo = ((Node) xpath.evaluate("//imap/service/page_num", doc, XPathConstants.NODE)).getTextContent();

	            // list_count 값은 읽기만 하고 사용하지 않는다
	            ((Node) xpath.evaluate("//imap/service/list_count", doc, XPathConstants.NODE)).getTextContent();
				
				// 원격제어 허용 여부를 체크
		    	if(!RemoteCtrl)
		    	{
		    		Log.d(TAG, "ProcMsgDeviceSetControl => SetData.GetRemoteControl() : " + SetData.GetRemoteControl());
	    			String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"deny\">\r\n";
					tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";
					tmpMsg += "   </service>\r\n</imap>";
	    			return tmpMsg;
		    	}
	            
			} catch (Exception e) {
				e.printStackTrace();
			} 

			if(!RemoteCtrl) {
				return returnXmlDenyMsg(cmd, receiverName);
			}

			Log.d(TAG, "[ProcMsgVisitorList] ");
			
            String path = "/sdcard/BESTIN/VisitorPicture/";

            Log.d(TAG, "[ProcMsgVisitorList] path [" + path + "]");
            
			File imgchk = new File(path);
			File[] imgFiles = imgchk.listFiles();
			
			if( imgFiles == null ) {
				return returnXmlNoDataMsg(cmd, receiverName);
			}
			Log.w(TAG, "[ProcMsgVisitorList] files is null!!");
				
			
			List<VisitorData> historyList = new ArrayList();
			historyList.clear();
			
			if(imgFiles != null && imgFiles.length > 0)
			{

				try
				{
					Log.d(TAG, " Data Sorting Start -> ");
					for(int i = 0; i < imgFiles.length; i++)
					{
						String files = imgFiles[i].getParent();
						String filename = imgFiles[i].getName();
						// Dots become underscores before splitting, so "p_q_r_s_K_D_T.jpg" gives
						// p, q, r, s, K, D, T, jpg. Token 4 is the kind, and tokens 5 and 6 join
						// as "D-T" for the yyyyMMdd-HHmmss parser. A name with fewer tokens, or a
						// time that does not parse, throws and stops the loop, keeping the entries
						// added so far.
						String[] fileNameToken = imgFiles[i].getName().replace(".", "_").split("_");
					
						VisitorData visitor = new VisitorData();
						visitor.distinct = fileNameToken[4];	//event_kind
						SimpleDateFormat transFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
						
						Log.d(TAG, "--visitor fileNameToken[5] : " + fileNameToken[5] + " , fileNameToken[6] :" + fileNameToken[6]);
						visitor.dateTime = transFormat.parse(fileNameToken[5] + "-" + fileNameToken[6]);
						visitor.imgPath = files + "/" + filename;
						
						Log.d(TAG, filename + " : " + visitor.dateTime.toString());

						//정렬 알고리즘: 방문자 리스트에 데이터가 존재하는 경우
						if(historyList.size() > 0)
						{
							boolean sorted = false;
							// Skips every entry later than the new one and inserts before the
							// first that is not later. The list stays newest first, and an equal
							// time goes ahead of the existing entry.
							for(int j = 0; j < historyList.size(); )
							{
								if(historyList.get(j).dateTime.compareTo(visitor.dateTime) > 0)
								{
									//j번째 항목의 방문자가 visitor 보다 이후 방문자인 경우 => 다음 비교를 위해 j 증가
									j++;
								}
								else
								{
									//j번째 방문자와 시간 비교를하여 위치 확인한 경우 => 해당 j번째 위치에 삽입
									//   이후의 데이터가 j+1번째로 뒤로 밀려난다
									historyList.add(j, visitor);
				        		    sorted = true;
				        		    break;
								}
							}
							
							if(sorted == false)	//리스트에 등록되지 않은 경우 => 리스트 맨 뒤에 추가
							{
								historyList.add(visitor);
							}
							
						}
						else //방문자 리스트가 비어 있는 경우 => 1번째 위치에 삽입
						{
							historyList.add(visitor);
						}
					}
					Log.d(TAG, " Data Sorting End -> ");
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
			}

			for(int i = 0; i < historyList.size(); i++)
			{
				VisitorData visitor = historyList.get(i);
				Log.d(TAG, "kind : " + visitor.distinct + " , date : " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(visitor.dateTime));
			}



			int totalCount = historyList.size();
			int totalPage = 0;

			
			// Pages hold five entries: 12 entries give 12/5 = 2 full pages plus 1 for the
			// remainder, 3 pages in all.
			totalPage = historyList.size() / 5;

			if( (historyList.size() % 5) > 0) totalPage++;		//페이지당 5건

			
			StringBuffer infobuf = new StringBuffer();
			
			if(totalCount > 0)
			{
				int targetCount = 0;
				int startNum = 0;
				
				int reqpage = Integer.parseInt(strpageNo);

				Log.d(TAG, "totalPage : " + totalPage + " , reqPageNum : " + reqpage);
				
				// A page past the end writes nothing, and the reply is no-data. The last page
				// takes the remainder or a full five: with 12 entries, page 3 starts at index 10
				// and lists 2; with 10 entries, page 2 lists 5.
				if(reqpage <= totalPage)
				{	
					//말단 페이지에서 자투리 개수 처리용
					if(reqpage == totalPage)
					{
						targetCount = totalCount % 5;
						
						if(targetCount == 0)
						{
							targetCount = 5;
						}
					}
					else	//마지막 페이지가 아닌 경우, 기본 5건 처리
					{
						targetCount = 5;
					}
					
					startNum = (reqpage - 1) * 5;
					
					// total_count is the number of entries on this page, not the overall count.
					// Each index is the entry's overall position plus one.
					infobuf.append("<visitor_list total_count = \"" + targetCount + "\" >\r\n");

					for(int i = startNum; i < startNum + targetCount; i++)
					{
						infobuf.append("<visitor_info index=\"" + (i+1) + "\" time =\"" + new SimpleDateFormat("yyyyMMddHHmmss").format(historyList.get(i).dateTime) + "\" distinct=\"" + historyList.get(i).distinct + "\" >\r\n");
						infobuf.append("\"" + ImageStringDataConvert.encodeJPEG(historyList.get(i).imgPath) + "\"");
						infobuf.append("</visitor_info>\r\n");
					}

					infobuf.append("</visitor_list>\r\n");
				}
			}

			Log.d(TAG, "Visitor File Length : " + imgFiles.length + "  , historyList : " + historyList.size());
			Log.d(TAG, "Visitor File Length :### ---> ");
			
			if(infobuf.length() > 0)
			{
				try
				{
					String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"ok\">\r\n";
					tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";

					tmpMsg += infobuf.toString();

					tmpMsg += "   </service>\r\n</imap>";

					return tmpMsg;
					
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return returnXmlFailMsg(cmd, receiverName);
				}
			}
			else
			{
				return returnXmlNoDataMsg(cmd, receiverName);
			}
			
		} //end func of ProcMsgVisitorList
		
		/**
		 * Wraps getHomeDeviceList in an ok reply. A null list, as before devices are ready, gives
		 * fail. A msg_no that cannot be read is logged and left empty rather than failing the
		 * request.
		 */
		public String ProcMsgDeviceGetList(Document doc, String cmd) {
			try {
				String receiverName = "";
				
				try {
					XPathFactory xpFactory = XPathFactory.newInstance();
					XPath xpath = xpFactory.newXPath();

		            Node targetnode = (Node) xpath.evaluate("//imap/service/target", doc, XPathConstants.NODE);
		            receiverName = targetnode.getAttributes().getNamedItem("msg_no").getTextContent();
		            
				}
				catch (Exception e) {
					Log.e(TAG, "[Exception] ProcMsgDeviceGetList(Document doc, String cmd) = 1 =");
					e.printStackTrace();

				}

		
				String tmpStr = getHomeDeviceList();

				if(tmpStr != null)
				{
					try
					{
		    			String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"ok\">\r\n";
						tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";

						tmpMsg += tmpStr;
						tmpMsg += "   </service>\r\n</imap>";

						return tmpMsg;
						
					}
					catch(Exception e)
					{
						e.printStackTrace();
						return returnXmlFailMsg(cmd, receiverName);
					}
				}
				else
				{
					return returnXmlFailMsg(cmd, receiverName);
				}
			}
			catch (Exception e) {
				Log.e(TAG, "[Exception] ProcMsgDeviceGetList(Document doc, String cmd) = 2 =");
				e.printStackTrace();
				return null;
			}
			
		}


        /**
         * Answers a status query for one model_id. Before devices are ready it fails with an empty
         * msg_no. msg_no, model_id, dev_num and command_id must all be present. The model is
         * matched against the wallpad, gas, cooktop, doorlock, ventilator, batch-light and heating
         * names, then the light names, then the outlet names. A match sets bRet and builds the
         * body; no match gives a fail reply.
         */
        public String ProcMsgDeviceGetStatus(Document dom, String service) {

            Log.d(TAG, "[ProcMsgDeviceGetStatus] bDeviceInitComplete :  : "+bDeviceInitCompleted );
            if(bDeviceInitCompleted == true) {
                String static_model_id = "";
                String static_dev_num = "";
                String static_command_id = "";
                String dev_info = "";

                String msg_no = "";
                boolean bRet = false;	// true when an ok reply is to be sent
                try {
                    XPathFactory factory = XPathFactory.newInstance();
                    XPath xpath = factory.newXPath();
                    Node node = (Node) xpath.evaluate("//imap/service/target", dom, XPathConstants.NODE);
                    NamedNodeMap nnm = node.getAttributes();
                    msg_no = nnm.getNamedItem("msg_no").getTextContent();
                    static_model_id = ((Node) xpath.evaluate("//imap/service/model_id",dom, XPathConstants.NODE)).getTextContent();
                    static_dev_num = ((Node) xpath.evaluate("//imap/service/dev_num",dom, XPathConstants.NODE)).getTextContent();
                    static_command_id = ((Node) xpath.evaluate("//imap/service/command_id", dom, XPathConstants.NODE)).getTextContent();
                    Log.d(TAG, "[ProcMsgDeviceGetStatus] ProcMsgDeviceSetControl model_id ["  +static_model_id+ "], dev_num [" +static_dev_num+ ",] command_id ["  +static_command_id+"]");
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return returnXmlFailMsg(service, msg_no);
                }

                try {
                    // Wallpad status: alarm status 1 or 2 with alarm type 2, 1, 3 or 4 adds fire,
                    // emergency, trespass or ladder. Every other case adds "normal". The status
                    // text is "sucess/" followed by that word, spelled as written.
                    if (static_model_id.equalsIgnoreCase("wallpad") == true) {
                        bRet = true;
                    	WallpadStatusData wData = new WallpadStatusData (ExternalMobileService.this.getApplicationContext());
                    	int nj = wData.GetAlarmStatus();
                    	int type = wData.GetAlarmType();
                    	wData.closeDB();

                    	String addInfo = "normal";

                    	if (nj == 1 || nj == 2) {
                    		if (type == 2) {
                    			addInfo = "fire";
                    		}
                    		else if (type == 1) {
                    			addInfo = "emergency";
                    		}
                    		else if (type == 3) {
                    			addInfo = "trespass";
                    		}
                    		else if (type == 4) {
    							addInfo = "ladder";
    						}
                    	}

                    	dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, ("sucess/" + addInfo));
                    }
                    else if (static_model_id.equalsIgnoreCase(XML_DEVICENAME.GAS.getContents()) == true) {
                    	if (mGasAPI == null) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}
                    	bRet = true;

                    	// dev_num is 1-based, so dev 1 reads valve 0. A value below 1 or past the
                    	// device array fails rather than throws. Open and Operation both report
                    	// "open".
                    	byte dId = (byte)(Integer.parseInt(static_dev_num) - 1);
                    	if (dId < 0 || dId >= mGasAPI.data.Device.length) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}

                    	mGasAPI.Refresh(dId, false);
    					String str = "close";
    					if(mGasAPI.data.Device[dId].GasStatus != GasAPI.GASSTATUS.Close) {
    						if ((mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Open) || (mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Operation)){
    							str = "open";
    						}
    					}

    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
                    }
                    else if (static_model_id.equalsIgnoreCase(XML_DEVICENAME.COOKTOP.getContents()) == true) {
                    	if (bCookTopOutletEnable == false) {
                    		Log.w(TAG, "[ProcMsgDeviceGetStatus] Not support cooktop outlet!!!");
                    		return returnXmlFailMsg(service, msg_no);
                    	}

                    	if (mGasAPI == null) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}
                    	bRet = true;

                    	byte dId = (byte)(Integer.parseInt(static_dev_num) - 1);
                    	if (dId < 0 || dId >= mGasAPI.data.Device.length) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}

                    	mGasAPI.Refresh(dId, false);
    					String str = "close";
    					if(mGasAPI.data.Device[dId].GasStatus != GasAPI.GASSTATUS.Close) {
    						if ((mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Open) || (mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Operation)){
    							str = "open";
    						}
    					}

    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);

                    }
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.DOORLOCK.getContents()) == true) {
    					// Doorlock types are compared in decimal, 33 and 31 being the 0x21 and
    					// 0x1F used elsewhere. A type without a loaded API fails the request. A
    					// status code with no match keeps the default "open".
    					boolean bRet2 = false;

    					if (naDoorlockEnable[0] == 1) {
    						if (naDoorlockEnable[1] == 33 && mFP_DlockAPI != null) {	// FP Doorlock
    							mFP_DlockAPI.Refresh(false);
    							hDoorlockLastStatus = mFP_DlockAPI.data.DoorStatus;
    							bRet2 = true;
    						}
    						else if (naDoorlockEnable[1] == 31 && mDLockAPI != null) {
    							mDLockAPI.Refresh(false);
    							hDoorlockLastStatus = mDLockAPI.data.DoorStatus;
    							bRet2 = true;
    						}
    						else if (naDoorlockEnable[1] == 32) {	// RF doorlock without a device driver
    							Log.w(TAG, "[ProcMsgDeviceGetStatus] The RF doorlock is not needed a device driver!!");
    						}
    						else {
    							Log.w(TAG, "[ProcMsgDeviceGetStatus] Doorlock type is not available!! type -> " + naDoorlockEnable[1]);
    						}

    						Log.i(TAG, "[ProcMsgDeviceGetStatus] hDoorlockLastStatus ["+hDoorlockLastStatus + "]");
    					}
    					else {
    						Log.w(TAG, "[ProcMsgDeviceGetStatus] Doorlock is not available!!");
    					}

    					if (bRet2 == false) {
            				Log.w(TAG, "[ProcMsgDeviceGetStatus] Not support doorlock!!!");
            				return returnXmlFailMsg(service, msg_no);
            			}
    					bRet = true;

    					String str = "open";
    					if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.CLOSE.getIndex())
    						str = XML_DOORLOCKSTATUS.CLOSE.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.OPEN.getIndex())
    						str = XML_DOORLOCKSTATUS.OPEN.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.OPERATION.getIndex())
    						str = XML_DOORLOCKSTATUS.OPERATION.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getIndex())
    						str = XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getIndex())
    						str = XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.CLOSE_FAULT.getIndex())
    						str = XML_DOORLOCKSTATUS.CLOSE_FAULT.getContents();
    					else {
    						Log.w(TAG, "[ProcMsgDeviceGetStatus] Not available hDoorlockLastStatus ["+hDoorlockLastStatus + "]");
    					}

    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);

                    }
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.VENTIL.getContents()) == true) {
    					if(mVentiAPI == null) {
    						return returnXmlFailMsg(service, msg_no);
    					}
    					bRet = true;
    					mVentiAPI.Refresh(false);
    					String str = "off";
    					if(mVentiAPI.data.OnOff == true) {
    						if(mVentiAPI.data.Wind == VentiAPI.WIND.LOW)
    							str = "on/low";
    						else if(mVentiAPI.data.Wind == VentiAPI.WIND.MID) {
    							str = "on/mid";
    						}
    						else {
    							str = "on/high";
    						}
    					}
    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
    				}
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.BATCH_LIGHT.getContents()) == true) {
    					bRet = true;
    					String str = "off";
    					// Batch status 1 reports "off" and any other value "on", the same inverse
    					// sense used when the switch is set.
    					if(mWallPadAPI.GetBatchSwitchStatus() != 1) {
    						str = "on";
    					}
    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
    				}
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.TEMPER.getContents()) == true) {
    					Log.d(TAG, "[ProcMsgDeviceGetStatus] temper ");
    					if(mHeatingV2API != null) {
    						bRet = true;
    						// dev_num 2 reads room index 1. An index outside the room count or the
    						// room array fails. The current temperature is rounded to one decimal,
    						// so 22.46 becomes 22.5.
    						int nIndex = Integer.parseInt(static_dev_num) - 1;
    						String strResult = "";

    						mHeatingV2API.Refresh((byte) -1,false);
    						byte nRoomCount = mHeatingV2API.data.Device.info.RoomCount;
    						Log.d(TAG, "[ProcMsgDeviceGetStatus] temper roomCount :" + nRoomCount);
    						// without rooms an ok reply with an empty body is sent
    						if(nRoomCount > 0) {
    							if (nIndex < 0 || nIndex >= nRoomCount || nIndex >= mHeatingV2API.data.Device.Room.length) {
    								return returnXmlFailMsg(service, msg_no);
    							}
    							double temp_temper = (double)Math.round(mHeatingV2API.data.Device.Room[nIndex].NowTemp*10.0);

    							temp_temper = (double)temp_temper / 10;

    							if(mHeatingV2API.data.Device.Room[nIndex].Mode == DataClasses.HeatingV2.MODE.HeatingON)
    								strResult += "on/";
    							else
    								strResult += "off/";
    							strResult += mHeatingV2API.data.Device.Room[nIndex].SetTemp + "/";
    							strResult += temp_temper;

    							dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, strResult);
    						}
    					}
    					else {
    						return returnXmlFailMsg(service, msg_no);
    					}
    				}
                    else { // for light status & energymeter
                    	Log.d(TAG, "[ProcMsgDeviceGetStatus] EnergyMeter ");
                    	boolean checkLight = false;

                    	XML_LIGHT[] lightValues = XML_LIGHT.values();
                    	// For the living-light name, the index is dev_num minus one on that
                    	// model's living controller. On multi-switch models without bLivingLight,
                    	// the device index is the loop position i of the matched XML_LIGHT
                    	// constant.
                    	for(int i = 0 ; i < lightValues.length ; i++) {
                    		if(static_model_id.equalsIgnoreCase(lightValues[i].getContents()) == true) {
    							Log.d(TAG, lightValues[i].getContents());
    							if(lightValues[i].getIndex() == XML_LIGHT.LIVING_LIGHT.getIndex()) {
    								Log.d(TAG, "[ProcMsgDeviceGetStatus] livingLight ");
    								String str = "off";
    								int nIndex = Integer.parseInt(static_dev_num) - 1;

    								// models using the SDB APIs
    								if (Version.getModelType() == 31100
    									|| Version.getModelType() == 31500
    									|| Version.getModelType() == 31170
    									|| Version.getModelType() == 31570)
    								{
    									mSdb_LivingRoomLightAPI.Refresh();
    									if(mSdb_LivingRoomLightAPI.data.Data.LedLight[nIndex].Data.OnOff == true)
    										str = "on";
    								}
    								else if (Version.getModelType() == 11100)
    								{
    									mIntLightAPI.Refresh(false);
    									if(mIntLightAPI.data.LightStatus[nIndex] == true)
    										str = "on";
    								}
    								else {
    									if (bLivingLight) {
    										mLightAPI.Refresh(false);
    										if (mLightAPI.data.OnOff[nIndex] == true)
    											str = "on";
    									} else {
    										mMultiSwitchAPI.Refresh((byte)i, false);
    										if (mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(nIndex) == true)
    											str = "on";
    									}
    								}
    								Log.d(TAG, "[ProcMsgDeviceGetStatus] model_id : "
    										+ static_model_id + " , dev_num : " + static_dev_num + " , command_id :"
    										+ static_command_id + " , retStatus :" + str);
    								bRet = true;
    								dev_info = resultXmlBody(static_model_id,static_dev_num, static_command_id, str);
    								checkLight = true;
    								break;
    							} else if (lightValues[i].getIndex() == XML_LIGHT.LIGHT01.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT02.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT03.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT04.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT05.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT06.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT07.getIndex()) {

    								String str;
    								// Room lights LIGHT01..07: SDB and 11100 models use the
    								// constant's index minus one as the room. Multi-switch models
    								// use the index itself, since checkChangedMultiSwitch sends
    								// device 0 under the living-light name.
    								byte dId = (byte)(lightValues[i].getIndex()-1);

    								byte index = (byte)(Integer.parseInt(static_dev_num)-1);

    								if (Version.getModelType() == 31100
    									|| Version.getModelType() == 31500
    									|| Version.getModelType() == 31170
    									|| Version.getModelType() == 31570)
    								{
    									mSdbAPI.Refresh((byte)0, dId);

    									if(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Info.Support.OnOff == true)
    										str = (mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Data.OnOff == true ? "on" : "off");
    									else
    										str = "null";

    									str += "/";

    									if(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Info.Support.Dimming == true)
    										str += Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Data.Dimming);
    									else
    										str += "null";

    									str += "/";

    									if(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Info.Support.Color == true)
    										str += Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Data.Color);
    									else
    										str += "null";
    								}
    								else if (Version.getModelType() == 11100) {
    									mEnergyMeterAPI.Refresh(dId, false);
    									if(mEnergyMeterAPI.data.Em.eachRoom[dId].LightOnOff[index] == true)
    										str = "on";
    									else
    										str = "off";
    								}
    								else {
    									dId = (byte)lightValues[i].getIndex();

    									mMultiSwitchAPI.Refresh((byte)dId, false);
    									if(mMultiSwitchAPI.data.Device[dId].device.GetLightOnOff(index))
    										str = "on";
    									else
    										str = "off";
    								}

    								Log.d(TAG, "[ProcMsgDeviceGetStatus] light roomIdx "+ dId +", roomIdx :" + dId);
    								Log.d(TAG, "[ProcMsgDeviceGetStatus] model_id : "
    										+ static_model_id + " , dev_num : " + static_dev_num + " , command_id :"
    										+ static_command_id + " , retStatus :" + str);

    								bRet = true;
    								dev_info = resultXmlBody(static_model_id,static_dev_num, static_command_id, str);
    								checkLight = true;
    								break;
    							}
                    		}
                    	}

                    	if(checkLight == false) {

    					XML_ELECT[] electValues = XML_ELECT.values();
    					for (int i = 0; i < electValues.length; i++) {
    						if (static_model_id.equalsIgnoreCase(electValues[i].getContents()) == true) {
    						Log.d(TAG, electValues[i].getContents());
    						if ((electValues[i].getIndex() != XML_ELECT.ELECTRIC01.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC02.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC03.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC04.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC05.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC06.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC07.getIndex()))
    							continue;

    						byte roomIdx;
    						byte index;

    						Log.d(TAG, "[ProcMsgDeviceGetStatus] Electric set Control -------" + i);

    						// Only the first two outlets of a group can be queried. A dev_num
    						// above 2 skips to the next name, and with no other match the reply is
    						// fail.
    						if (Integer.parseInt(static_dev_num) > 2)
    							continue;

    						// The outlet constant's index minus one is the room. On SDB models
    						// room 0 is the living meter and room n is energy-meter room n-1. The
    						// mode prefix is put in front of the state, giving e.g. "set/on".
    						roomIdx = (byte) (electValues[i].getIndex() - 1);
    						index = (byte)(Integer.parseInt(static_dev_num)-1);

    						Log.d(TAG, "[ProcMsgDeviceGetStatus] Electric set Control -----roomIdx --" + roomIdx);

    						String str = "";

    						if (Version.getModelType() == 31100
    							|| Version.getModelType() == 31500
    							|| Version.getModelType() == 31170
    							|| Version.getModelType() == 31570)
    						{
    							mSdbAPI.Refresh((byte)-1, (byte)-1);
    							if(roomIdx==0)
    								str += (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[index].Data.CutOffConcent.Status != DataClasses.MultiSwitch.CONCENT_STATUS.On ? "off":"on");
    							else
    								str += (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx-1].Data.Concent[index].Data.CutOffConcent.Status != DataClasses.MultiSwitch.CONCENT_STATUS.On ? "off":"on");
    						}
    						else if (Version.getModelType() == 11100) {
    							mEnergyMeterAPI.Refresh(roomIdx, false);
    							if (mEnergyMeterAPI.data.Em.eachRoom[roomIdx].ConOnOff[index] == true)
    								str += "on";
    							else
    								str += "off";
    						}
    						else {
    							mMultiSwitchAPI.Refresh(roomIdx, false);
    							str += (mMultiSwitchAPI.data.Device[roomIdx].device.GetConcent(index).Status != DataClasses.MultiSwitch.CONCENT_STATUS.On ? "off":"on");
    						}

    						// cut-off mode goes in front of the on/off status
    						String mode;
    						if (Version.getModelType() == 31100
    							|| Version.getModelType() == 31500
    							|| Version.getModelType() == 31170
    							|| Version.getModelType() == 31570)
    						{
    							mSdbAPI.Refresh(roomIdx, index);
    							if (roomIdx == 0) {
    								if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[index].Data.CutOffConcent.Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always) {
    									mode = "set/";
    								} else {
    									mode = "unset/";
    								}
    							} else {
    								if (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx-1].Data.Concent[index].Data.CutOffConcent.Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always) {
    									mode = "set/";
    								} else {
    									mode = "unset/";
    								}
    							}
    						}
    						else if (Version.getModelType() == 11100) {
    							if (mEnergyMeterAPI.data.Em.eachRoom[roomIdx].ConMode == false) {
    								mode = "unset/";
    							} else {
    								mode = "set/";
    							}
    						}
    						else {
    							DataClasses.MultiSwitch.Device.Concent concent = mMultiSwitchAPI.data.Device[roomIdx].device.GetConcent(index);
    							if (concent == null || concent.Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always) {
    								mode = "set/";
    							} else {
    								mode = "unset/";
    							}
    						}
    						str = mode + str;

    						Log.d(TAG, "model_id : " + static_model_id + " , dev_num : " + static_dev_num + " , command_id :" + static_command_id + " , retStatus :" + str);
    						bRet = true;
    						dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
    						break;
                    		}
    					}
    				}
                    }
                }
    			catch (Exception ex) {
                    ex.printStackTrace();
                }

    			if(bRet == true) {
    				try {
    					String response= "";
    					response+= XMLHeader;
    					// Unlike the other replies, the service name and msg_no are escaped here.
    					response+= "   <service type = \"reply\" name= \"" + TextUtils.htmlEncode(service) +  "\" result = \"ok\">\r\n";
    					response+= "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + TextUtils.htmlEncode(msg_no) + "\" />\r\n";
    					response+= dev_info;
    					response+= "   </service>\r\n</imap>";
    					return response;
    				}
    				catch (Exception ex) {
    					ex.printStackTrace();
    					return returnXmlFailMsg(service, msg_no);
    				}
                } else
                    return returnXmlFailMsg(service, msg_no);

            } else
                return returnXmlFailMsg(service, "");
        }

		/**
		 * Applies one control request and replies with the device's re-read state. synchronized
		 * locks this connection's handler, and each connection has its own handler, so requests on
		 * different connections are not serialized. It replies deny when remote control is off;
		 * parse failures, and device calls with a negative result, give fail.
		 */
		public synchronized String ProcMsgDeviceSetControl(Document Doc, String strServiceName) {
			boolean bRet = false;

			String strXmlTagRet = "";
			String model_id = "";
			String dev_num = "";
			String action_status = "";
			String command_id = "";
			String msg_no = "";
			int nResult = -1;

			Log.d(TAG, "[ProcMsgDeviceSetControl] bDeviceInitComplete [" + bDeviceInitCompleted + "]");


			WallpadStatusData SetData = new WallpadStatusData(
					getApplicationContext());
			// The remote-control setting is read once per request, before the request is parsed.
			boolean RemoteControl = SetData.GetRemoteControl();
			SetData.closeDB();
			try {
				XPathFactory xpathFac = XPathFactory.newInstance();
				XPath xpath = xpathFac.newXPath();

				Node node = (Node) xpath.evaluate("//imap/service/target",
						Doc, XPathConstants.NODE);
				NamedNodeMap attrs = node.getAttributes();
				Node attrNode;

				attrNode = attrs.getNamedItem("msg_no");
				msg_no = attrNode.getTextContent();

				node = (Node) xpath.evaluate("//imap/service/model_id",
						Doc, XPathConstants.NODE);
				model_id = node.getTextContent();
				node = (Node) xpath.evaluate("//imap/service/dev_num", Doc,
						XPathConstants.NODE);
				dev_num = node.getTextContent();
				node = (Node) xpath.evaluate("//imap/service/action", Doc,
						XPathConstants.NODE);
				action_status = node.getTextContent();


				node = (Node) xpath.evaluate("//imap/service/command_id", Doc,
						XPathConstants.NODE);
				command_id = node.getTextContent();

				Log.d(TAG, "[ProcMsgDeviceSetControl] model_id [" + model_id
						+ "], dev_num [" + dev_num + "], action_status ["
						+ action_status + "], command_id [" + command_id + "]");


				if(RemoteControl)
				{
					if (model_id.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.GAS.getContents())) {
						if (action_status.equalsIgnoreCase("close")) {
							// Gas and cooktop accept only "close"; any other action leaves bRet
							// false, and the reply is fail. dev_num 1 closes valve 0.
							nResult = mGasAPI.SetClose((byte) (Integer
									.parseInt(dev_num) - 1));
							if (nResult >= 0) {
								bRet = true;
								Log.d(TAG, "model_id : " + model_id
										+ " , dev_num : " + dev_num
										+ " , command_id :" + command_id
										+ " , retStatus :close");
								strXmlTagRet = resultXmlBody(model_id, dev_num,
										command_id, "close");
							}
						}
					} else if (model_id.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.COOKTOP
							.getContents())) {
						if (bCookTopOutletEnable == true) {
							if (action_status.equalsIgnoreCase("close")) {
								nResult = mGasAPI.SetClose((byte) (Integer
										.parseInt(dev_num) - 1));
								if (nResult >= 0) {
									bRet = true;
									Log.d(TAG, "model_id : " + model_id
											+ " , dev_num : " + dev_num
											+ " , command_id :" + command_id
											+ " , retStatus :close");
									strXmlTagRet = resultXmlBody(model_id, dev_num,
											command_id, "close");
								}
							}
						}

					} else if (model_id
							.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.BATCH_LIGHT
									.getContents())) {
						String retStatus = "off";
						if (action_status.equalsIgnoreCase("on"))
						{

							// The batch switch is set with the inverse flag: "on" passes false and
							// "off" passes true, matching the status read in which 1 means off.
							// Any other action leaves nResult at -1 and fails.
							nResult = mWallPadAPI.SetBatchSwitchStatus(false);
							retStatus = "on";
						}
						else if (action_status.equalsIgnoreCase("off"))
						{
							nResult = mWallPadAPI.SetBatchSwitchStatus(true);
							retStatus = "off";
						}
						if (nResult >= 0) {
							bRet = true;
							Log.d(TAG, "[ProcMsgDeviceSetControl] model_id : " + model_id
									+ " , dev_num : " + dev_num
									+ " , command_id :" + command_id
									+ " , retStatus :" + retStatus);
							strXmlTagRet = resultXmlBody(model_id, dev_num,
									command_id, retStatus);
						}

					} else if (model_id
							.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.VENTIL.getContents())) {
						if (mVentiAPI != null) {
							// On/off and wind are set from substrings of the action, so "on/mid"
							// switches on and then sets MID. nResult keeps only the last call's
							// result. The reply is the refreshed state; when the ventilator reads
							// off, the reply echoes the request text.
							if (action_status.indexOf("on") >= 0) {
								nResult = mVentiAPI.SetOnOff(true);
							} else if (action_status.indexOf("off") >= 0) {
								nResult = mVentiAPI.SetOnOff(false);
							}

							Log.d(TAG, "[ProcMsgDeviceSetControl] Ventil SetOnOff : bRet : "
											+ nResult);

							if (action_status.indexOf("low") >= 0) {
								nResult = mVentiAPI.SetWind(VentiAPI.WIND.LOW);
							} else if (action_status.indexOf("mid") >= 0) {
								nResult = mVentiAPI.SetWind(VentiAPI.WIND.MID);
							} else if (action_status.indexOf("high") >= 0) {
								nResult = mVentiAPI.SetWind(VentiAPI.WIND.HI);
							}

							Log.d(TAG, "[ProcMsgDeviceSetControl] Ventil SetWind : bRet : "
											+ nResult);

							if(nResult >=0) {
								bRet = true;
								mVentiAPI.Refresh(true);

								Log.d(TAG, "[ProcMsgDeviceSetControl] Ventil SetWind : mVentiAPI.data.OnOff : "
												+ mVentiAPI.data.OnOff);
								if(mVentiAPI.data.OnOff == true){

									if(mVentiAPI.data.Wind == VentiAPI.WIND.LOW	)
										action_status = "on/low";
									else if(mVentiAPI.data.Wind == VentiAPI.WIND.MID)
										action_status = "on/mid";
									else if(mVentiAPI.data.Wind == VentiAPI.WIND.HI)
										action_status = "on/high";
								}
								Log.d(TAG, "[ProcMsgDeviceSetControl] model_id : "
										+ model_id + " , dev_num : " + dev_num
										+ " , command_id :" + command_id
										+ " , action_status :" + action_status);
								strXmlTagRet = resultXmlBody(model_id, dev_num,
										command_id, action_status);
							}
						}
					} else if (model_id
							.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.TEMPER
									.getContents())) {
						if (mHeatingV2API == null) {
							Log.d(TAG, "[ProcMsgDeviceSetControl] mHeatingV2API  == null");

						} else {
							byte roomIndex = (byte) (Integer.parseInt(dev_num) - 1);
							if ((mHeatingV2API.data.Device.Room[roomIndex].Mode == DataClasses.HeatingV2.MODE.Pause)
									|| (mHeatingV2API.data.Device.Room[roomIndex].Mode == DataClasses.HeatingV2.MODE.Outing)) {

								// Paused or away rooms cannot be controlled remotely
								strXmlTagRet = resultXmlBody(model_id, dev_num,
										command_id, "fail");
							} else {
								// A two-part action containing "on" sets the mode from part 0,
								// then the temperature from part 1 if the mode call succeeded, so
								// "on/24.5" turns heating on at 24.5. "off/24" contains no "on",
								// so it only switches the room off and ignores 24. A single "on"
								// or "off" sets the mode alone.
								String token[] = action_status.split("/");
								Log.d(TAG, "[ProcMsgDeviceSetControl] token.length : "
												+ token.length);

								if (action_status.indexOf("on") >= 0
										&& token.length == 2) {

									Log.d(TAG, "[ProcMsgDeviceSetControl] token[0] : "
													+ token[0] + " , token[1] : "
													+ token[1]);
									if (token[0].equalsIgnoreCase("on")) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingON);
									} else if (token[0].equalsIgnoreCase("off")) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingOFF);
									}
									
									double setTemper = Double
											.parseDouble(token[1]);

									Log.d(TAG, "[ProcMsgDeviceSetControl] setTemper : "
													+ setTemper + " , bRet : "
													+ nResult);

									if (nResult >= 0) {
										nResult = mHeatingV2API
												.SetEachRoomTemp(
														roomIndex,
														setTemper);
									}
								} else {
									if (action_status.indexOf("off") >= 0) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingOFF);
									} else if (action_status.indexOf("on") >= 0) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingON);
									}
								}

								if (nResult < 0) {
									strXmlTagRet = resultXmlBody(model_id,
											dev_num, command_id, "fail");
								} else {
									bRet = true;
									if (mHeatingV2API != null)
									{
										// The reply reads the room back: mode, then set and
										// current temperature each rounded to one decimal, e.g.
										// "on/24.5/22.3".
										mHeatingV2API.Refresh((byte) -1, false);
										String retStatus;
										if (mHeatingV2API.data.Device.Room[roomIndex].Mode == DataClasses.HeatingV2.MODE.HeatingON)
											retStatus = "on";
										else
											retStatus = "off";

										double retTemp = 0;
										long lTmp = Math
												.round(mHeatingV2API.data.Device.Room[roomIndex].SetTemp * 10.0);
										retTemp = lTmp / 10.0;
										retStatus += "/" + retTemp;
										lTmp = Math.round(mHeatingV2API.data.Device.Room[roomIndex].NowTemp * 10.0);
										retTemp = lTmp / 10.0;
										retStatus += "/" + retTemp;

										action_status = retStatus;
									}

									Log.d(TAG, "[ProcMsgDeviceSetControl] model_id : "
											+ model_id + " , dev_num : "
											+ dev_num + " , command_id :"
											+ command_id + " , action_status :"
											+ action_status);

									strXmlTagRet = resultXmlBody(model_id,
											dev_num, command_id,
											action_status);
								}
							}
						}

					} else {
						Log.d(TAG, "[ProcMsgDeviceSetControl] in EnergyMeter");
					
						MobileXmlDefine.XML_LIGHT lightTable[] = MobileXmlDefine.XML_LIGHT.values();
						for (int i = 0; i < lightTable.length; i++) {
							if (model_id.equalsIgnoreCase(lightTable[i]
									.getContents())) {
								Log.d(TAG, "" + lightTable[i].getContents());
								if ((lightTable[i].getIndex()) == (MobileXmlDefine.XML_LIGHT.LIVING_LIGHT
										.getIndex())) { 
									Log.d(TAG, "[ProcMsgDeviceSetControl] in livingLight ");
									int nError = -1;

									boolean bLightOnOff = false;
									if (action_status.contains("on"))
										bLightOnOff = true;
									else
										bLightOnOff = false;

									// On model 11100, and with mLightAPI, dev_num is passed as is.
									// The multi-switch call passes dev_num minus one with device
									// 0. The light is switched on whenever the action contains
									// "on".
									if (Version.getModelType() == 11100) {
										byte nLightIdx = (byte) (Integer
												.parseInt(dev_num));
										nError = mIntLightAPI.LightControl(
												nLightIdx, bLightOnOff);
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] livingLight LightIdx : "
														+ nLightIdx
														+ " , bRet = "
														+ nError);
									} else if (Version.getModelType() != 31100
											&& Version.getModelType() != 31500
											&& Version.getModelType() != 31170
											&& Version.getModelType() != 31570) {
										if (bLivingLight) {
											byte nLightIdx = (byte) (Integer
													.parseInt(dev_num));
											nError = mLightAPI.SetLightOnOff(
													nLightIdx, bLightOnOff);
											Log.d(TAG,
													"[ProcMsgDeviceSetControl] livingLight LightIdx : "
															+ nLightIdx
															+ " , bRet = "
															+ nError);
										} else {
											byte nLightIdx = (byte) (Integer
													.parseInt(dev_num) - 1);
											nError = mMultiSwitchAPI.SetLightOnOff(
													(byte) (0), nLightIdx,
													bLightOnOff);
											Log.d(TAG,
													"[ProcMsgDeviceSetControl] livingLight LightIdx : "
															+ nLightIdx
															+ " , bRet = "
															+ nError);
										}

									} else {
										// SDB models: action is "onoff/dim/color", where "null" keeps the current value

										byte nLightIdx = (byte) (Integer.parseInt(dev_num) - 1);

										// SDB living light: the action is "onoff/dim/color" and
										// must have all three parts. The starting values are the
										// last ones read, with unsupported dimming or color forced
										// to 0x0a (10, the same default as the snapshots).
										// Example: "on/null/3" turns the light on, keeps the
										// dimming and sets color 3. A part that does not parse
										// keeps its starting value.
										String tokens[] = action_status
												.split("/");

										byte currentColor;
										byte currentDim;
										boolean bOnOff = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.OnOff;
										currentDim = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Dimming;
										currentColor = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Color;

										boolean bEnableOnOff = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.OnOff;
										boolean bEnableDim = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Dimming;
										boolean bEnableColor = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Color;
										Log.i(TAG, "[ProcMsgDeviceSetControl] livingLight Ctrl : LightIdx ["
														+ nLightIdx
														+ "], bEnableOnOff ["
														+ bEnableOnOff
														+ "], bEnableDim ["
														+ bEnableDim
														+ "], bEnableColor ["
														+ bEnableColor
														+ "]");

										if (!bEnableDim)
											currentDim = 0x0a;
										if (!bEnableColor)
											currentColor = 0x0a;

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] livingLight Ctrl : LightIdx ["
														+ nLightIdx
														+ "], OnOff [" + bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (!tokens[0].equalsIgnoreCase("null")) {
											if (tokens[0]
													.equalsIgnoreCase("on")) {
												bOnOff = true;

											} else if (tokens[0]
													.equalsIgnoreCase("off")) {
												bOnOff = false;

											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] Livinglight OnOff value is not available!!!");
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Livinglight OnOff Ctrl -> Don't Care!!");
										}

										if (!tokens[1].equalsIgnoreCase("null")) {
											try {
												currentDim = (byte) Integer
														.parseInt(tokens[1]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> livinglight =dim=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Livinglight Dim Ctrl -> Don't Care!!");
										}

										if (!tokens[2].equalsIgnoreCase("null")) {
											try {
												currentColor = (byte) Integer
														.parseInt(tokens[2]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> livinglight =color=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Livinglight Color Ctrl -> Don't Care!!");
										}

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] ===== livingLight Ctrl : LightIdx ["
														+ nLightIdx
														+ "], OnOff [" + bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor
														+ "] =====");
										nError = mSdb_LivingRoomLightAPI.SetLight(
												nLightIdx, bOnOff, currentDim,
												currentColor);

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] livingLight Ctrl : nResult ["
														+ nError
														+ "], LightIdx ["
														+ nLightIdx
														+ "], OnOff ["
														+ bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (nError >= 0) {

											// After success, the light is re-read and the reply is
											// built as "onoff/dim/color", with "null" for
											// unsupported parts.
											mSdb_LivingRoomLightAPI.Refresh();


											String resultStatus = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.OnOff ? "on" : "off";
											String resultDim = "null";
											String resultColor = "null";

											if (mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Dimming)
												resultDim = Integer
														.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Dimming);

											if (mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Color)
												resultColor = Integer
														.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Color);

											action_status = resultStatus + "/" + resultDim
													+ "/" + resultColor;
										}
									}
									
									if (nError >= 0) {
										bRet = true;
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] model_id : "
														+ model_id
														+ " , dev_num : "
														+ dev_num
														+ " , command_id :"
														+ command_id
														+ " , retStatus :"
														+ action_status);
										strXmlTagRet = resultXmlBody(model_id,
												dev_num, command_id,
												action_status);
									}
								}

								else if ((lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT01
										.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT02
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT03
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT04
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT05
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT06
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT07
												.getIndex()))) {
									boolean bLightOnOff = false;
									if (action_status.contains("on"))
										bLightOnOff = true;
									else
										bLightOnOff = false;

									// Room light: the room is the constant's index minus one.
									// Model 11100 uses the energy meter, multi-switch models use
									// device room plus one, and SDB models apply the same
									// three-part action as the living light to that room.
									byte nRoomIdx = (byte) (lightTable[i]
											.getIndex() - 1);
									byte nLightIdx = (byte) (Integer
											.parseInt(dev_num) - 1);

									int ret = -1;
									if (Version.getModelType() == 11100) {
										ret = mEnergyMeterAPI.SetLightOnOff(
												nRoomIdx, nLightIdx,
												bLightOnOff);
									} else if (Version.getModelType() != 31100
											&& Version.getModelType() != 31500
											&& Version.getModelType() != 31170
											&& Version.getModelType() != 31570) {
										if (mMultiSwitchAPI != null)
											ret = mMultiSwitchAPI.SetLightOnOff(
													(byte) (nRoomIdx + 1),
													nLightIdx, bLightOnOff);
									}
									else {
										mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, nRoomIdx);

										String tokens[] = action_status
												.split("/");

										byte currentColor;
										byte currentDim;
										boolean bOnOff = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.OnOff;
										currentDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Dimming;
										currentColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Color;

										boolean bEnableOnOff = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.OnOff;
										boolean bEnableDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Dimming;
										boolean bEnableColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Color;
										Log.i(TAG,
												"[ProcMsgDeviceSetControl] bEnableOnOff ["
														+ bEnableOnOff
														+ "], bEnableDim ["
														+ bEnableDim
														+ "], bEnableColor ["
														+ bEnableColor + "]");
										Log.i(TAG,
												"[ProcMsgDeviceSetControl] Light Ctrl : RoomIdx ["
														+ nRoomIdx
														+ "], LightIdx ["
														+ nLightIdx
														+ "], bEnableOnOff ["
														+ bEnableOnOff
														+ "], bEnableDim ["
														+ bEnableDim
														+ "], bEnableColor ["
														+ bEnableColor + "]");

										if (!bEnableDim)
											currentDim = 0x0a;
										if (!bEnableColor)
											currentColor = 0x0a;

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Light Ctrl : RoomIdx ["
														+ nRoomIdx
														+ "], LightIdx ["
														+ nLightIdx
														+ "], OnOff ["
														+ bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (!tokens[0].equalsIgnoreCase("null")) {
											if (tokens[0]
													.equalsIgnoreCase("on")) {
												bOnOff = true;

											} else if (tokens[0]
													.equalsIgnoreCase("off")) {
												bOnOff = false;

											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] Light OnOff value is not available!!!");
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Light OnOff Ctrl -> Don't Care!!");
										}

										if (!tokens[1].equalsIgnoreCase("null")) {
											try {
												currentDim = (byte) Integer
														.parseInt(tokens[1]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> Light =dim=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Light Dim Ctrl -> Don't Care!!");
										}

										if (!tokens[2].equalsIgnoreCase("null")) {
											try {
												currentColor = (byte) Integer
														.parseInt(tokens[2]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> Light =color=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Light Color Ctrl -> Don't Care!!");
										}

										ret = mSdbAPI.SetLight(nRoomIdx,
												nLightIdx, bOnOff, currentDim,
												currentColor);

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Light Ctrl : nResult ["
														+ ret
														+ "], RoomIdx ["
														+ nRoomIdx
														+ "], LightIdx ["
														+ nLightIdx
														+ "], OnOff ["
														+ bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (ret >= 0) {
											mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, nRoomIdx);

											String resultOnOff = "null";
											String resultDim = "null";
											String resultColor = "null";

											if (bEnableOnOff) {
												bOnOff = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.OnOff;
												resultOnOff = bOnOff ? "on"
														: "off";
											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] bEnableOnOff ["
																+ bEnableOnOff
																+ "]");
											}

											if (bEnableDim) {
												currentDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Dimming;
												resultDim = Integer
														.toString(currentDim);
											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] bEnableDim ["
																+ bEnableDim
																+ "]");
											}

											if (bEnableColor) {
												currentColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Color;
												resultColor = Integer
														.toString(currentColor);
											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] bEnableColor ["
																+ bEnableColor
																+ "]");
											}

											action_status = resultOnOff + "/"
													+ resultDim + "/"
													+ resultColor;
										}
									}

									Log.d(TAG,
											"[ProcMsgDeviceSetControl] light RoomIdx "
													+ nRoomIdx
													+ ", LightIdx :" + nLightIdx
													+ " ,nResult = " + ret);

									if (ret >= 0) {
										bRet = true;
										mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, nRoomIdx);

										String resultStatus = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.OnOff ? (mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.OnOff ? "on"
												: "off")
												: "null";
										String resultDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Dimming ? Integer
												.toString(mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Dimming)
												: "null";
										String resultColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Color ? Integer
												.toString(mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Color)
												: "null";
										action_status = resultStatus + "/"
												+ resultDim + "/"
												+ resultColor;

									
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] model_id : "
														+ model_id
														+ " , dev_num : "
														+ dev_num
														+ " , command_id :"
														+ command_id
														+ " , retStatus :"
														+ action_status);

										strXmlTagRet = resultXmlBody(model_id,
												dev_num, command_id,
												action_status);
									}
								}

							}

						}

						// Outlet names are checked after the light names. A model_id matches at
						// most one list, so only one block acts.
						MobileXmlDefine.XML_ELECT eArr[] = MobileXmlDefine.XML_ELECT.values();
						for (int i = 0; i < eArr.length; i++) {
							if (model_id.equalsIgnoreCase(eArr[i]
									.getContents())) {
								Log.d(TAG, "" + eArr[i].getContents());
								if ((eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC01
										.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC02
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC03
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC04
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC05
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC06
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC07
												.getIndex()))) {
									Log.d(TAG,
											"[ProcMsgDeviceSetControl] Electric set Control ["
													+ i + "]");
									boolean bCtrl_Set, bCtrl_OnOff;
									boolean bCtrl_Mode = false;
									boolean bCtrl_On = false;
									bCtrl_Set = bCtrl_OnOff = false;
									int ret_Set, ret_OnOff;
									ret_Set = ret_OnOff = -1;

									// Outlet dev_num must be at most 4. The action is "mode/onoff"
									// or a single "set", "unset", "on" or "off". "unset/on"
									// requests mode false and switches on; "set" alone changes
									// only the mode.
									if (Integer.parseInt(dev_num) <= 4) {
										// Action is "mode/onoff", or only one of "set"/"unset" or "on"/"off"
										if (action_status.contains("/")) {
										
											String token[] = action_status.split("/");
											if(token[0].equals("set")){
												bCtrl_Set = true;
												bCtrl_Mode = true;
											}
											else if(token[0].equals("unset")){
												bCtrl_Set = true;
											}
											
											if(token[1].equals("on")){
												bCtrl_On = true;
												bCtrl_OnOff = true;
											}
											else if(token[1].equals("off")){
												bCtrl_OnOff = true;
											}
										}

										else {
											if (action_status.contains("set")
													|| action_status
															.contains("unset")) {
												if (action_status.equalsIgnoreCase("set")) {
													bCtrl_Set = true;
													bCtrl_Mode = true;
												} else if (action_status
														.equalsIgnoreCase("unset")) {
													bCtrl_Set = true;
												}
											}

											if (action_status.contains("on")
													|| action_status
															.contains("off")) {
												if (action_status.equalsIgnoreCase("on")) {
													bCtrl_On = true;
													bCtrl_OnOff = true;
												} else if (action_status
														.equalsIgnoreCase("off")) {
													bCtrl_OnOff = true;
												}
											}

										}

										// A part that is not requested counts as done
										if (!bCtrl_Set && bCtrl_OnOff)
											ret_Set = 0;
										else if (bCtrl_Set && !bCtrl_OnOff)
											ret_OnOff = 0;

										byte roomIdx;
										byte type = 0x00;
										roomIdx = (byte) (eArr[i]
												.getIndex() - 1);
										// The room is the constant's index minus one, and type is
										// the outlet index, dev_num minus one.
										type = (byte) (Integer
												.parseInt(dev_num) - 1);
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Electric set Control roomIdx ["
														+ roomIdx
														+ "], bCtrl_Set ["
														+ bCtrl_Set
														+ "], bCtrl_OnOff ["
														+ bCtrl_OnOff + "]");

										// Only SDB models apply a mode change. On other models the
										// mode request is dropped and ret_Set is forced to 0
										// below, so a lone "set" still replies ok with the
										// unchanged state.
										if (Version.getModelType() == 11100) {
											if (bCtrl_OnOff)
												ret_OnOff = mEnergyMeterAPI
														.SetConcentOnOff(
																roomIdx,
																type,
																bCtrl_On);
										}
										else if (Version.getModelType() != 31100
												&& Version.getModelType() != 31500
												&& Version.getModelType() != 31170
												&& Version.getModelType() != 31570) {
											if (mMultiSwitchAPI != null)
												if (bCtrl_OnOff)
													ret_OnOff = mMultiSwitchAPI
															.SetConcentOnOff(
																	roomIdx,
																	type,
																	bCtrl_On);
										} else {
											// On SDB models, room 0 is the living meter and room n
											// is energy-meter room n-1.
											if (roomIdx == 0)
											{
												if (bCtrl_Set)
													ret_Set = mSdbAPI
															.SetConcentMode(
																	SdbAPI.EM_INDEX_LIVING,
																	type,
																	bCtrl_Mode);
												if (bCtrl_OnOff)
													ret_OnOff = mSdbAPI
															.SetConcentOnOff(
																	SdbAPI.EM_INDEX_LIVING,
																	type,
																	bCtrl_On);

											} else {
												if (bCtrl_Set)
													ret_Set = mSdbAPI
															.SetConcentMode(
																	(byte) (roomIdx - 1),
																	type,
																	bCtrl_Mode);
												if (bCtrl_OnOff)
													ret_OnOff = mSdbAPI
															.SetConcentOnOff(
																	(byte) (roomIdx - 1),
																	type,
																	bCtrl_On);
											}
											
										}

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Electric set Control ret_Set : "
														+ ret_Set
														+ ", ret_OnOff : "
														+ ret_OnOff);

										if (Version.getModelType() != 31100
												&& Version.getModelType() != 31500
												&& Version.getModelType() != 31170
												&& Version.getModelType() != 31570) {
											ret_Set = 0;
										}

										// Once both parts succeed, the outlet is re-read and the
										// reply is "mode/onoff", e.g. "unset/off".
										if (ret_Set >= 0
												&& ret_OnOff >= 0) {
											String conMode = "set/";
											String conOnoff = "off";
											String retStatus = "";

											if (Version.getModelType() == 11100) {
												mEnergyMeterAPI.Refresh(roomIdx, false);
												if (!mEnergyMeterAPI.data.Em.eachRoom[i].ConMode)
													conMode = "unset/";
												if (mEnergyMeterAPI.data.Em.eachRoom[roomIdx].ConOnOff[type])
													conOnoff = "on";
											} else if (Version.getModelType() != 31100
													&& Version.getModelType() != 31500
													&& Version.getModelType() != 31170
													&& Version.getModelType() != 31570) {
												mMultiSwitchAPI.Refresh(roomIdx, false);
												DataClasses.MultiSwitch.Device.Concent conSet = mMultiSwitchAPI.data.Device[roomIdx].device
														.GetConcent(type);
												if (conSet != null
														&& conSet.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On)
													conOnoff = "on";

												if (conSet != null
														&& conSet.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)
													conMode = "unset/";
											} else {
												mSdbAPI.Refresh((byte) -1,
														(byte) -1);
												if (roomIdx == 0) {
													if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[type].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)
														conMode = "unset/";

													if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[type].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On)
														conOnoff = "on";
													else
														conOnoff = "off";
												} else {
													if (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx - 1].Data.Concent[type].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)
														conMode = "unset/";

													if (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx - 1].Data.Concent[type].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On)
														conOnoff = "on";
													else
														conOnoff = "off";
												}

											}

											Log.d(TAG,
													"[ProcMsgDeviceSetControl] conMode : "
															+ conMode
															+ " , conOnoff : "
															+ conOnoff);

											retStatus = conMode;
											retStatus += conOnoff;

											bRet = true;
											Log.d(TAG,
													"[ProcMsgDeviceSetControl] model_id : "
															+ model_id
															+ " , dev_num : "
															+ dev_num
															+ " , command_id :"
															+ command_id
															+ " , retStatus :"
															+ retStatus);

											strXmlTagRet = resultXmlBody(
													model_id, dev_num,
													command_id,
													retStatus);
										}
									}
								}
							}
						}
					}
					
				}
				else {
					Log.d(TAG, "[ProcMsgDeviceSetControl] SetData.GetRemoteControl() : "
							+ SetData.GetRemoteControl());
					// Deny reply when remote control is off, built inline in the same layout as
					// returnXmlDenyMsg.
					strXmlTagRet = XMLHeader + "   <service type = \"reply\" name= \""+ strServiceName + "\" result = \"deny\">\r\n";
					strXmlTagRet += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
					strXmlTagRet += "   </service>\r\n</imap>";
					return strXmlTagRet;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			Log.d(TAG, "[ProcMsgDeviceSetControl] End  : ");

			// bRet is set only by a branch that finished its device call. Everything else,
			// including a parse exception, ends in a fail reply.
			if (bRet) {
				try {
					String strReply = XMLHeader + "   <service type = \"reply\" name= \"" + strServiceName + "\" result = \"ok\">\r\n";
					strReply += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
					strReply += strXmlTagRet;
					strReply += "   </service>\r\n</imap>";
					return strReply;
				} catch (Exception e) {
					e.printStackTrace();
					String strReply = XMLHeader + "   <service type = \"reply\" name= \"" + strServiceName + "\" result = \"fail\">\r\n";
					strReply += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
					strReply += strXmlTagRet;
					strReply += "   </service>\r\n</imap>";
					return strReply;
				}
			} else {
				return returnXmlFailMsg(strServiceName, msg_no);
			}
		}

		/**
		 * Reply body: model_id, dev_num, status and command_id, in that order, none of them
		 * escaped.
		 */
		public String resultXmlBody(String modelId, String devNum, String commandId, String status) {
			String body = "   <model_id>" + modelId + "</model_id>\r\n";
			body = body + "   <dev_num>" + devNum + "</dev_num>\r\n";
			body = body + "   <status>" + status + "</status>\r\n";
			return body + "   <command_id>" + commandId + "</command_id>\r\n";
		}

		/**
		 * 구독 / 구독 해제 요청 처리 후 응답 XML 생성
		 */
		public String ProcMsgDeviceSubcription(Document doc, String cmd) {
			// Handles subscribe and unsubscribe; a missing req_company becomes "". Subscribe works
			// only after devices are ready: the company is stored, bSubscription is set when
			// storing returned a value, and BR_SUBSCRIPTION is broadcast so this service's
			// receiver registers change actions and sends a status report. Before that, the reply
			// is fail.
			String msgNo = "";
			String regCompany;
			try {
				regCompany = ((Node) XPathFactory.newInstance().newXPath()
						.evaluate("//imap/service/req_company", doc, XPathConstants.NODE)).getTextContent();
			} catch (Exception ex) {
				ex.printStackTrace();
				regCompany = "";
			}
			Log.d(TAG, "[ProcMsgDeviceSubcription] bDeviceInitComplete : " + bDeviceInitCompleted
					+ "  , regCompany : " + regCompany);
			int result = 0;
			if (cmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_SUBSCRIPTION.getContents())) {
				if (bDeviceInitCompleted) {
					boolean setDeviceSubcription = Common.setDeviceSubcription(getApplicationContext(), true, regCompany) != null;
					Log.d(TAG, "[ProcMsgDeviceSubcription] MSG_DEVICE_SUBSCRIPTION setDeviceSubcription : "
							+ setDeviceSubcription);
					if (setDeviceSubcription) {
						bSubscription = true;
					}
					String[] deviceSubcription = Common.getDeviceSubcription(getApplicationContext());
					Log.d(TAG, "[ProcMsgDeviceSubcription] getDeviceSubcription : " + deviceSubcription);
					Intent intent = new Intent();
					intent.setAction(MobileServiceID.BR_SUBSCRIPTION);
					getApplicationContext().sendBroadcast(intent);
					result = 1;
				}
			} else if (cmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_UNSUBSCRIPTION.getContents())
					&& bDeviceInitCompleted) {
				boolean setSubscription;
				// A company name longer than one character turns off only that company, and for
				// the two fixed names it also deletes that company's registered mobile devices. A
				// shorter name passes "ALL" and counts as success when the call returns null.
				// bSubscription becomes false whenever the store call reports success.
				if (regCompany.length() > 1) {
					Log.d(TAG, "[ProcMsgDeviceSubcription] MSG_DEVICE_UNSUBSCRIPTION regCompany : " + regCompany);
					setSubscription = Common.setGubunSubScription(getApplicationContext(),
							Common.getGubun(regCompany), false);
					// 해제 요청 업체의 모바일 기기 정보 삭제
					if (regCompany.equalsIgnoreCase("kakao")) {
						WallpadMobileDeviceData data = new WallpadMobileDeviceData(getApplicationContext());
						data.DeleteEachName("KAKAO HOME");
						data.closeDB();
					} else if (regCompany.equalsIgnoreCase("google")) {
						WallpadMobileDeviceData data = new WallpadMobileDeviceData(getApplicationContext());
						data.DeleteEachName("GOOGLE HOME");
						data.closeDB();
					}
				} else {
					setSubscription = Common.setDeviceSubcription(getApplicationContext(), false, "ALL") == null;
				}
				Log.d(TAG, "[ProcMsgDeviceSubcription] MSG_DEVICE_UNSUBSCRIPTION setDeviceSubcription : "
						+ setSubscription);
				if (setSubscription) {
					bSubscription = false;
				}
				String[] deviceSubcription = Common.getDeviceSubcription(getApplicationContext());
				Log.d(TAG, "[ProcMsgDeviceSubcription] getDeviceSubcription : " + deviceSubcription);
				// BR_UNSUBSCRIPTION reaches this service's own receiver, which unregisters the
				// change actions and sends the unsubscription event.
				Intent intent = new Intent();
				intent.setAction(MobileServiceID.BR_UNSUBSCRIPTION);
				getApplicationContext().sendBroadcast(intent);
				result = 1;
			}
			Log.d(TAG, "[ProcMsgDeviceSubcription] cmd : " + cmd + ", bDeviceInitComplete : " + bDeviceInitCompleted);
			try {
				msgNo = ((Node) XPathFactory.newInstance().newXPath()
						.evaluate("//imap/service/target", doc, XPathConstants.NODE)).getAttributes()
						.getNamedItem("msg_no").getTextContent();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				// result stays 0, giving fail, for an unknown command or when devices are not
				// ready.
				String resultText = result == 1 ? "ok" : "fail";
				String reply = XMLHeader + "   <service type = \"reply\" name= \"" + TextUtils.htmlEncode(cmd) + "\" result = \"" + resultText + "\">\r\n";
				reply = reply + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + TextUtils.htmlEncode(msgNo) + "\" />\r\n";
				return reply + "   </service>\r\n</imap>";
			} catch (Exception ex) {
				Log.e(TAG, "[Exception] ProcMsgDeviceSubcription(Document doc, String cmd)");
				ex.printStackTrace();
				return returnXmlFailMsg(cmd, msgNo);
			}
		}

		public String ProcNoticeList(Document doc, String cmd) {
			return "";
		}
    }	public class VisitorData {
		/**
		 * Filled from a picture's file name. dateTime drives the newest-first order, and distinct
		 * is sent as the entry's kind attribute.
		 */
		public Date dateTime;						// 이미지 생성시간
		public String distinct;						// 구분
		public String imgPath;						// 이미지 파일 전체 경로

    }

	/**
	 * Heating snapshot for one room. checkChangedHeating compares mode and setTemper exactly, and
	 * curTemper after rounding to one decimal.
	 */
	public class HeatingRoom {
        /**
         * 현재 설정 온도
         */
        public double  setTemper;
        /**
         * 현재실내온도
         */
        public double 	curTemper;
        /**
         * 현재 가동 모드
         */
        public byte mode;

    }



	/**
	 * Outlet snapshot for one room or multi-switch device. OutletOnOff and OutletMode have four
	 * entries each, of which the energy-meter path fills at most two.
	 */
	public class ACEMStatus {
			/**
			 * 조명 ON/OFF 상태
			 */
			public  boolean[] LightOnOff = {false, false, false, false, false, false};
			/**
			 * 콘센트 ON/OFF 상태
			 */
			public  boolean[] OutletOnOff = {false, false, false, false};
			
			/**
			 * 콘센트 차단 모드 상태
			 */
			public  boolean[] OutletMode = {false, false, false, false};

    }
	
    /**
     * SDB snapshot for one room: lights off with dimming and color 10, and outlets Off in Always
     * mode. loadDeviceAPI overwrites these defaults from the devices before any change check
     * compares against them.
     */
    public class SDBEMStatus {
			/**
			 * 조명 ON/OFF 상태
			 */
			public boolean[] Light_bOnOff = {false, false, false, false, false, false};
			/**
			 * 조명 조도 단계
			 */
			public  byte[] Light_hDim = {10, 10, 10, 10, 10, 10};
			/**
			 * 조명 색온도 단계
			 */
			public  byte[] Light_hColor = {10, 10, 10, 10, 10, 10};
			/**
			 * 콘센트 ON/OFF 상태
			 */
			public  byte[] Outlet_hOnOff = {DataClasses.MultiSwitch.CONCENT_STATUS.Off,
					DataClasses.MultiSwitch.CONCENT_STATUS.Off, DataClasses.MultiSwitch.CONCENT_STATUS.Off,
					DataClasses.MultiSwitch.CONCENT_STATUS.Off};
			
			/**
			 * 콘센트 차단 모드 상태
			 */
			public  byte[] Outlet_hCutoff = {DataClasses.MultiSwitch.CONCENT_MODE.Always,
					DataClasses.MultiSwitch.CONCENT_MODE.Always, DataClasses.MultiSwitch.CONCENT_MODE.Always,
					DataClasses.MultiSwitch.CONCENT_MODE.Always};

    }

	/**
	 * ProcMsgDeviceSubcription broadcasts BR_SUBSCRIPTION and BR_UNSUBSCRIPTION from here, while
	 * registerEventBR and onReceive spell the same strings as literals.
	 */
	public static final class MobileServiceID
	{
		/**
		 * BASE supplies the number in every action suffix, so 4000 ends each action with "(4000)".
		 */
		private static final int BASE 				= 4000;
														// application ID
		   
		// Alarm 
		private static final String BR_ACTION_BASE       	= "kr.co.evnoto.mobileservice.BR_";
		/**
		 * For example, BR_ALARM_EVENT is "kr.co.evnoto.mobileservice.BR_ALARM_EVENT_HDC(4000)".
		 * Receivers must register the exact same string, so changing BASE or the prefix changes
		 * every action.
		 */
		public static final String BR_ALARM_EVENT				= BR_ACTION_BASE 	+ "ALARM_EVENT" 		+ "_HDC(" + BASE + ")";
		// SDB  
		public static final String BR_SDB_EVENT			 		= BR_ACTION_BASE    + "SDB"				    + "_HDC(" + BASE + ")";
		/**
		 * BR_SDB_LIVING_EVENT uses the device word "LIVING_SDB", and BR_CAR_INOUT_EVENT further
		 * down uses "CARINOUT_EVENT". These are the same forms the literal strings use.
		 */
		public static final String BR_SDB_LIVING_EVENT			= BR_ACTION_BASE    + "LIVING_SDB"				+ "_HDC(" + BASE + ")";
		// GAS 
		public static final String BR_GAS				    	= BR_ACTION_BASE    + "GAS"				+ "_HDC(" + BASE + ")";
		// 일괄 소등 
		public static final String BR_BATCH_LIGHT		        = BR_ACTION_BASE    	+ "BATCH_LIGHT"   		+ "_HDC(" + BASE + ")";
		// 거실등 
		public static final String BR_LIVING_LIGHT		        = BR_ACTION_BASE    	+ "LIVING_LIGHT"   		+ "_HDC(" + BASE + ")";
		// 콘센트
		public static final String BR_CONCENT			        = BR_ACTION_BASE    	+ "CONCENT"   		  	+ "_HDC(" + BASE + ")";

		// DOOR LOCK 
		public static final String BR_DOORLOCK				    = BR_ACTION_BASE    + "DOORLOCK"			+ "_HDC(" + BASE + ")";
		// AirQuality
		public static final String BR_AIRQUALITY				= BR_ACTION_BASE 	+ "AIRQUALITY" 		+ "_HDC(" + BASE + ")";
		
		// HEATING 
		public static final String BR_HEATING				    = BR_ACTION_BASE    + "HEATING"			+ "_HDC(" + BASE + ")";
		// 전열교환기
		public static final String BR_VENTIL				    = BR_ACTION_BASE    + "VENTIL"			+ "_HDC(" + BASE + ")";
		// 멀티스위치
		public static final String BR_MULTISWITCH_EVENT		    = BR_ACTION_BASE    + "MULTISWITCH"		+ "_HDC(" + BASE + ")";
		// 구독 
		public static final String BR_SUBSCRIPTION		        = BR_ACTION_BASE    + "SUBSCRIPTION"		+ "_HDC(" + BASE + ")";
		// 구독 해제
		public static final String BR_UNSUBSCRIPTION	        = BR_ACTION_BASE    + "UNSUBSCRIPTION"	+ "_HDC(" + BASE + ")";
		
		// VISITOR_EVENT
		public static final String BR_VISITOR_EVENT=BR_ACTION_BASE+"VISITOR_EVENT"+"_HDC("+BASE+")";
		// 원격 검침
		public static final String BR_ENERGY_METER=BR_ACTION_BASE+"ENERGY_METER"+"_HDC("+BASE+")";

		// 주차장
		public static final String BR_PARKING_EVENT = BR_ACTION_BASE + "PARKING_EVENT" + "_HDC(" + BASE + ")";

		// 차량 입출 차단기
		public static final String BR_CAR_INOUT_EVENT = BR_ACTION_BASE + "CARINOUT_EVENT" + "_HDC(" + BASE + ")";
	}
}
