/*
 * Holds the app-wide constants and static helpers: package-style identifiers, network defaults,
 * broadcast action names and extra keys, popup and info-screen geometry, and command code tables.
 * The geometry lookups read the mutable SCREEN_TYPE field on every call, so whichever code sets it
 * decides which size table all later lookups use. The settings helpers each open a
 * WallpadDeviceSet or WallpadSalesSampleData, read or write through it, then close it; some catch
 * failures and return a default, others let them reach the caller. The subscription helpers keep a
 * linker list stored as an array through setHDCLinker, plus per-linker flags that
 * getGubunSubScription collects and getGubunXMLMsg turns into one XML element. The broadcast
 * helpers wrap an action name and a KIND extra into an Intent and send it through the given
 * Context.
 */
package kr.co.evnoto.wallpadmain.declare;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadSalesSampleData;
import com.util.LogUtil;

import java.util.List;

import kr.co.evnoto.wallpadmain.util.MainDatabaseManager;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadScale;

/**
 * Declared final so it can't be subclassed; every field and method in it is static, so all state
 * here is shared by the whole process.
 */
public final class Common {
    /**
     * TAG is neither final nor private, so a reassignment changes every log that uses it; several
     * methods log under the literal "Common" instead and would not follow such a change.
     */
    static String TAG = "Common";

    public static final String AppName_WallPadAppUpdater = "com.artncore.appupdater";
    public static final String AppName_WallPadUpdater = "com.artncore.updater";
    public static final String AppName_WallPadMain = "kr.co.evnoto.icwallpadmain";
    public static final String AppName_WallPadCall = "com.artncore.apps.ic_wallpad";
    public static final String AppName_WallPadConfig = "kr.co.evnoto.wallpadconfig";
    public static final String AppName_WallPadAlert = "com.artncore.wallpadalert";
    public static final String AppName_WallPadDeviceService = "com.artncore.deviceservice";
    public static final String AppName_WallPadLogOutput = "com.artncore.apps.ic_wallpad.service.log";
    public static final String AppName_WallPadManagerSetting = "com.artncore.managersetting";

    public static final String AppName_WallPadHomeCtrl = "kr.co.evnoto.wallpadhomectrl";
    public static final String AppName_WallPadEnergyCtrl = "kr.co.evnoto.wallpadenergyctrl";
    public static final String AppName_WallPadSecurity = "kr.co.evnoto.wallpadsecurity";
    public static final String AppName_WallPadEmergency = "kr.co.evnoto.wallpademergency";
    public static final String AppName_WallPadOutModerun = "kr.co.evnoto.wallpadoutmoderun";
    public static final String AppName_WallPadAutopicture = "kr.co.evnoto.autopicture";

    public static final String AppName_WallPadAddservice = "kr.co.evnoto.wallpadaddservice";

    public static final String APP_PACKAGE_ROOT = "kr.co.evnoto.";
    /**
     * Each of the six _APK constants holds exactly the same text as one AppName_ constant above,
     * and all six begin with APP_PACKAGE_ROOT; when one side of a pair is edited the other has to
     * be edited too, or the two names stop matching.
     */
    public static final String ADDSERVICE_APK = "kr.co.evnoto.wallpadaddservice";
    public static final String CONFIG_APK = "kr.co.evnoto.wallpadconfig";
    public static final String EMER_ALARM_APK = "kr.co.evnoto.wallpademergency";
    public static final String ENERGY_APK = "kr.co.evnoto.wallpadenergyctrl";
    public static final String HOMECTRL_APK = "kr.co.evnoto.wallpadhomectrl";
    public static final String SECURITY_APK = "kr.co.evnoto.wallpadsecurity";

    //////////////////////////////////////////////////////////////////////////////////
    ////Server Info and port
    public static final String DNS_IP = "10.0.1.1";
    /**
     * DNS_IP and DEFAULT_SERVER_IP hold the same value, and the default manager PC uses the same
     * port as the server.
     */
    public static final String DEFAULT_SERVER_IP = "10.0.1.1";
    public static final int DEFAULT_SERVER_PORT = 10000;
    public static final String DEFAULT_MANAGER_PC_IP = "10.0.1.10";
    public static final int DEFAULT_MANAGER_PC_PORT = 10000;
    public static final String SUBNET_MASK = "255.255.0.0";
    /**
     * These ints hold single trailing octets, not whole addresses, so each must stay within 0 to
     * 255.
     */
    public static final int DEFAULT_GUARD_IP_SECOND = 0;
    public static final int DEFAULT_GUARD_IP_THIRD = 128;
    public static final int DEFAULT_GUARD_IP_FORTH = 10;
    public static final int DEFAULT_LOBBY_IP_THIRD = 0;
    public static final int DEFAULT_LOBBY_IP_FORTH = 10;
    public static final int DEFAULT_GATEWAY_IP_THIRD = 0;
    public static final int DEFAULT_GATEWAY_IP_FORTH = 254;
    /**
     * Every code in this block is distinct, so a single switch over them can't confuse two
     * entries.
     */
    public static final int IGW200_DOOR_MONITERING = 1000;
    public static final int IGW200_DOOR_CONNECT = 1001;
    public static final int IGW200_DOOR_SUBPHONE_CONNECT = 1002;
    public static final int IGW200_DOOR_CLOSE = 1003;
    public static final int IGW200_PSTN_CONNECT = 1004;
    public static final int IGW200_PSTN_CLOSE = 1005;
    public static final int IGW200_MOIP_SUBPHONE_CONNECT = 1006;
    public static final int IGW200_MOIP_CLOSE = 1007;
    public static final int MULTICALL_DOOR_ACCEPT = 1200;
    public static final int MULTICALL_PSTN_ACCEPT = 1201;
    public static final int MULTICALL_HOLD_DOOR_ACCEPT = 1202;
    public static final int IGW200_EMER_ACK = 1030;
    public static final int IGW200_VIDEO_FRONT = 1020;
    public static final int IGW200_VIDEO_LOBBY = 1021;
    public static final int IGW200_SENSOR_CHECK = 1031;

    /**
     * The count GetMeteringCount returns when the setting row is missing, too short, or its count
     * text can't be parsed.
     */
    static final int DEFAULT_METERING_COUNT = 5;

    /**
     * Only SCREEN_TYPE_1280x800 changes what getPopupScreenSize_W and getPopupScreenSize_H return;
     * the other three values all select the base table.
     */
    public static final int SCREEN_TYPE_800x480   = 0;
    public static final int SCREEN_TYPE_1024x600 = 1;
    public static final int SCREEN_TYPE_1280x800  = 2;
    public static final int SCREEN_TYPE_1366x768  = 3;

    /**
     * Mutable global read on every popup-size lookup; set it before sizing any popup, because a
     * size fetched earlier is not recomputed when it changes.
     */
    public static int SCREEN_TYPE = SCREEN_TYPE_1024x600;

    public static GUI_TYPE eGUIType = GUI_TYPE.STANDARD;

    public enum GUI_TYPE {
        STANDARD, METRO, HYOSUNG, HIMCHAN
    }

    public static final int SCREEN_SIZE_INFO_W_1024 = 1024;
    public static final int SCREEN_SIZE_INFO_H_1024 = 600;
    public static final int SCREEN_SIZE_INFO_W_1280 = 1280;
    public static final int SCREEN_SIZE_INFO_H_1280 = 800;

    /**
     * The amounts that CtrlMarginLEFT and CtrlMarginTOP subtract from their arguments.
     */
    public static final int CTRL_MARGIN_LEFT = 210;
    public static final int CTRL_MARGIN_TOP = 75;

    /**
     * Accepts only INFO_STYLE_NORMAL (0); any other value is logged and yields 0, so a caller sees
     * 0 as "unknown style" rather than an exception. The four getInfoScreenSize_ methods share
     * this shape and differ only in the constant they return.
     */
    public static int getInfoScreenSize_W_1024(int _nScreenType){
        switch(_nScreenType){
            case INFO_STYLE_NORMAL:
                return SCREEN_SIZE_INFO_W_1024;
            default:
                Log.e("Common", "getInfoScreenSize_W_1024 - Out of range !!! ("+_nScreenType+")");
                return 0;
        }
    }

    public static int getInfoScreenSize_H_1024(int _nScreenType){
        switch(_nScreenType){
            case INFO_STYLE_NORMAL:
                return SCREEN_SIZE_INFO_H_1024;
            default:
                Log.e("Common", "getInfoScreenSize_H_1024 - Out of range !!! ("+_nScreenType+")");
                return 0;
        }
    }

    /**
     * The _1280 pair returns the larger info size without consulting SCREEN_TYPE; the caller
     * chooses the resolution by choosing the method.
     */
    public static int getInfoScreenSize_W_1280(int _nScreenType){
        switch(_nScreenType){
            case INFO_STYLE_NORMAL:
                return SCREEN_SIZE_INFO_W_1280;
            default:
                Log.e("Common", "getInfoScreenSize_W_1280 - Out of range !!! ("+_nScreenType+")");
                return 0;
        }
    }

    public static int getInfoScreenSize_H_1280(int _nScreenType){
        switch(_nScreenType){
            case INFO_STYLE_NORMAL:
                return SCREEN_SIZE_INFO_H_1280;
            default:
                Log.e("Common", "getInfoScreenSize_H_1280 - Out of range !!! ("+_nScreenType+")");
                return 0;
        }
    }

    /**
     * Subtracts 210 and clamps a negative result to 0: 1024 gives 814, while 100 gives -110, which
     * is logged and returned as 0. Only a negative difference is caught, so an argument within 210
     * of Integer.MIN_VALUE wraps around to a large positive value and is returned as is.
     */
    public static int CtrlMarginLEFT(int _nScreenType){
        int nSize = (_nScreenType - CTRL_MARGIN_LEFT);

        if(nSize < 0) {
            Log.e("Common", "CtrlMarginLEFT - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    /**
     * Same clamp with 75: 600 gives 525, 75 gives exactly 0 without a log, and 74 logs and returns
     * 0.
     */
    public static int CtrlMarginTOP(int _nScreenType){
        int nSize = (_nScreenType - CTRL_MARGIN_TOP);

        if(nSize < 0) {
            Log.e("Common", "CtrlMarginTOP - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    /**
     * Each skin constant's text is identical to its own name.
     */
    public static final String SKIN_01 = "SKIN_01";
    public static final String SKIN_02 = "SKIN_02";
    public static final String SKIN_03 = "SKIN_03";
    public static final String SKIN_04 = "SKIN_04";

    /**
     * POPUP_STYLE_ values 0 to 5, together with FULL_SCREEN (6, declared further down), are the
     * keys getPopupScreenSize_W and getPopupScreenSize_H switch on; a new style needs a case in
     * both methods and in both branches, or it falls through to the 0 default. INFO_STYLE_NORMAL
     * shares the value 0 with POPUP_STYLE_NOMAL but is only used by the getInfoScreenSize_
     * lookups.
     */
    public static final int POPUP_STYLE_NOMAL = 0;
    public static final int POPUP_STYLE_INPUT = 1;
    public static final int POPUP_STYLE_INSERT_WIDGET = 2;
    public static final int POPUP_STYLE_EVENTNOTIFICATION = 3;
    public static final int POPUP_STYLE_LIGHTPRESET = 4;
    public static final int POPUP_STYLE_FUNCGROUP = 5;
    public static final int INFO_STYLE_NORMAL = 0;

    /**
     * Base-table sizes, used for every SCREEN_TYPE except SCREEN_TYPE_1280x800; every width is 790
     * except the insert-widget popup's 728.
     */
    public static final int SCREEN_SIZE_POPUP_NOMAL_W = 790;
    public static final int SCREEN_SIZE_POPUP_NOMAL_H = 434;
    public static final int SCREEN_SIZE_POPUP_INPUT_W = 790;
    public static final int SCREEN_SIZE_POPUP_INPUT_H = 510;
    public static final int SCREEN_SIZE_POPUP_EVENTNOTI_W = 790;
    public static final int SCREEN_SIZE_POPUP_EVENTNOTI_H = 460;
    public static final int SCREEN_SIZE_POPUP_FUNCGROUP_W = 790;
    public static final int SCREEN_SIZE_POPUP_FUNCGROUP_H = 546;
    public static final int SCREEN_SIZE_POPUP_LIGHTPRESET_W = 790;
    public static final int SCREEN_SIZE_POPUP_LIGHTPRESET_H = 540;
    public static final int SCREEN_SIZE_POPUP_INSERT_WIDGET_W = 728;
    public static final int SCREEN_SIZE_POPUP_INSERT_WIDGET_H = 486;

    /**
     * Used only when SCREEN_TYPE equals SCREEN_TYPE_1280x800; the insert-widget popup has no
     * constant here and is returned as literals inside the lookups.
     */
    public static final int SCREEN_SIZE_POPUP_NOMAL_W_1280 = 990;
    public static final int SCREEN_SIZE_POPUP_NOMAL_H_1280 = 576;
    public static final int SCREEN_SIZE_POPUP_INPUT_W_1280 = 990;
    public static final int SCREEN_SIZE_POPUP_INPUT_H_1280 = 680;
    public static final int SCREEN_SIZE_POPUP_EVENTNOTI_W_1280 = 990;
    public static final int SCREEN_SIZE_POPUP_EVENTNOTI_H_1280 = 576;
    public static final int SCREEN_SIZE_POPUP_FUNCGROUP_W_1280 = 990;
    public static final int SCREEN_SIZE_POPUP_FUNCGROUP_H_1280 = 680;
    public static final int SCREEN_SIZE_POPUP_LIGHTPRESET_W_1280 = 990;
    public static final int SCREEN_SIZE_POPUP_LIGHTPRESET_H_1280 = 680;

    /**
     * Picks the table by comparing SCREEN_TYPE with SCREEN_TYPE_1280x800, then the width by style.
     * Example: with SCREEN_TYPE 2 and POPUP_STYLE_INPUT the result is 990; with the default
     * SCREEN_TYPE 1 the same style gives 790. An unknown style is logged and returns 0.
     */
    public static int getPopupScreenSize_W(int _nPopupType){
        Log.d(TAG, "*********** getPopupScreenSize_W : "+ SCREEN_TYPE);
        if(SCREEN_TYPE == SCREEN_TYPE_1280x800){
            switch(_nPopupType){
                case POPUP_STYLE_NOMAL:
                    return SCREEN_SIZE_POPUP_NOMAL_W_1280;
                case POPUP_STYLE_INPUT:
                    return SCREEN_SIZE_POPUP_INPUT_W_1280;
                // INSERT_WIDGET is 916 x 580 on this screen type.
                case POPUP_STYLE_INSERT_WIDGET:
                    return 916;
                case POPUP_STYLE_EVENTNOTIFICATION:
                    return SCREEN_SIZE_POPUP_EVENTNOTI_W_1280;
                case POPUP_STYLE_LIGHTPRESET:
                    return SCREEN_SIZE_POPUP_LIGHTPRESET_W_1280;
                case POPUP_STYLE_FUNCGROUP:
                    return SCREEN_SIZE_POPUP_FUNCGROUP_W_1280;
                // Full screen on this branch is the 1280 info width.
                case FULL_SCREEN:
                    return SCREEN_SIZE_INFO_W_1280;
                default:
                    Log.e(TAG, "getPopupScreenSize_W - Out of range !!! ("+_nPopupType+")");
                    return 0;
            }
        }else{
            switch(_nPopupType){
                case POPUP_STYLE_NOMAL:
                    return SCREEN_SIZE_POPUP_NOMAL_W;
                case POPUP_STYLE_INPUT:
                    return SCREEN_SIZE_POPUP_INPUT_W;
                case POPUP_STYLE_INSERT_WIDGET:
                    return SCREEN_SIZE_POPUP_INSERT_WIDGET_W;
                case POPUP_STYLE_EVENTNOTIFICATION:
                    return SCREEN_SIZE_POPUP_EVENTNOTI_W;
                case POPUP_STYLE_LIGHTPRESET:
                    return SCREEN_SIZE_POPUP_LIGHTPRESET_W;
                case POPUP_STYLE_FUNCGROUP:
                    return SCREEN_SIZE_POPUP_FUNCGROUP_W;
                case FULL_SCREEN:
                    // On the base branch the full-screen width comes from WpadScale, not from a
                    // constant in this class, so it follows whatever that class defines.
                    return WpadScale.DEFAULT_WIDTH_PIXELS;
                default:
                    Log.e(TAG, "getPopupScreenSize_W - Out of range !!! ("+_nPopupType+")");
                    return 0;
            }
        }
    }

    /**
     * Uses the same SCREEN_TYPE split as getPopupScreenSize_W, and keep both methods' cases in
     * step.
     */
    public static int getPopupScreenSize_H(int _nPopupType){
        Log.d(TAG, "*********** getPopupScreenSize_H : "+ SCREEN_TYPE);
        // Example: SCREEN_TYPE 2 with POPUP_STYLE_FUNCGROUP gives 680; SCREEN_TYPE 0, 1 or 3 with
        // the same style gives 546.
        if(SCREEN_TYPE == SCREEN_TYPE_1280x800){
            switch(_nPopupType){
                case POPUP_STYLE_NOMAL:
                    return SCREEN_SIZE_POPUP_NOMAL_H_1280;
                case POPUP_STYLE_INPUT:
                    return SCREEN_SIZE_POPUP_INPUT_H_1280;
                case POPUP_STYLE_INSERT_WIDGET:
                    // Pairs with the literal width returned by getPopupScreenSize_W for this
                    // style; neither number has a named constant.
                    return 580;
                case POPUP_STYLE_EVENTNOTIFICATION:
                    return SCREEN_SIZE_POPUP_EVENTNOTI_H_1280;
                case POPUP_STYLE_LIGHTPRESET:
                    return SCREEN_SIZE_POPUP_LIGHTPRESET_H_1280;
                case POPUP_STYLE_FUNCGROUP:
                    return SCREEN_SIZE_POPUP_FUNCGROUP_H_1280;
                case FULL_SCREEN:
                    return SCREEN_SIZE_INFO_H_1280;
                default:
                    Log.e(TAG, "getPopupScreenSize_H - Out of range !!! ("+_nPopupType+")");
                    return 0;
            }
        }else{
            switch(_nPopupType){
                case POPUP_STYLE_NOMAL:
                    return SCREEN_SIZE_POPUP_NOMAL_H;
                case POPUP_STYLE_INPUT:
                    return SCREEN_SIZE_POPUP_INPUT_H;
                case POPUP_STYLE_INSERT_WIDGET:
                    return SCREEN_SIZE_POPUP_INSERT_WIDGET_H;
                case POPUP_STYLE_EVENTNOTIFICATION:
                    return SCREEN_SIZE_POPUP_EVENTNOTI_H;
                case POPUP_STYLE_LIGHTPRESET:
                    return SCREEN_SIZE_POPUP_LIGHTPRESET_H;
                case POPUP_STYLE_FUNCGROUP:
                    return SCREEN_SIZE_POPUP_FUNCGROUP_H;
                case FULL_SCREEN:
                    return WpadScale.DEFAULT_HEIGHT_PIXELS;
                default:
                    Log.e(TAG, "getPopupScreenSize_H - Out of range !!! ("+_nPopupType+")");
                    return 0;
            }
        }
    }

    // Normal 다이얼로그 사이즈 (790 X 434)
    public static int PopupNomalMarginLEFT(int _nScreenType){
        // Subtracts 216 and clamps negatives to 0, like the other margin helpers: 1024 gives 808,
        // and 200 gives -16, which is logged and returned as 0.
        int nSize = (_nScreenType - 216);

        if(nSize < 0) {
            Log.e("Common", "PopupNomalMarginLEFT - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    public static int PopupNomalMarginTOP(int _nScreenType){
        // Offset 21: 600 gives 579, and anything below 21 logs and gives 0.
        int nSize = (_nScreenType - 21);

        if(nSize < 0) {
            Log.e("Common", "PopupNomalMarginTOP - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    // Alarm 다이얼로그 사이즈 (790 X 460)
    public static int PopupAlarmMarginLEFT(int _nScreenType){
        // Uses the same 216 offset as PopupNomalMarginLEFT, so both popups get the same left value
        // for a given argument.
        int nSize = (_nScreenType - 216);

        if(nSize < 0) {
            Log.e("Common", "PopupAlarmMarginLEFT - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    public static int PopupAlarmMarginTOP(int _nScreenType){
        // Offset 87: 600 gives 513, and anything below 87 logs and gives 0.
        int nSize = (_nScreenType - 87);

        if(nSize < 0) {
            Log.e("Common", "PopupAlarmMarginTOP - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    // InsertWidget 다이얼로그 사이즈 (728 X 486)
    public static int PopupInsertWidgetLEFT(int _nScreenType){
        // Offset 148: 1024 gives 876.
        int nSize = (_nScreenType - 148);

        if(nSize < 0) {
            Log.e("Common", "PopupInsertWidgetLEFT - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    public static int PopupInsertWidgetTOP(int _nScreenType){
        // Offset 57: 600 gives 543.
        int nSize = (_nScreenType - 57);

        if(nSize < 0) {
            Log.e("Common", "PopupInsertWidgetLEFT - Out of range !!! ("+_nScreenType+")");
            return 0;
        }
        return nSize;
    }

    /**
     * Always logs at debug level under the fixed tag "icwallpadmain" rather than TAG, and does not
     * consult DEBUG_LOG_ON.
     */
    public static void DebugLog(String strMsg){
        Log.d("icwallpadmain", strMsg);
    }

    public static final boolean DEBUG_LOG_ON = true;
    public static final boolean DIAGNOSTIC_MODE = false;

    /**
     * Mutable global flags shared by every caller in the process; the two record flags have no
     * initializer and so start false.
     */
    public static boolean bWallPadCallLive = false;
    public static boolean bWallPadCallingLive = false;
    public static boolean bRecordDelay;
    public static boolean bRecordStatus;

    public static final int BTN_DELAY_DEVCTRL = 300;    //delaying
    public static final int BTN_DELAY_SHOWPOPUP = 500;

    public static final String BR_IGW200FILTER = "kr.co.evnoto.wallpad.BR_IGW200FILTER";

    public static final String BR_PSTN_CALL_RECEIVED = "kr.co.evnoto.wallpad.BR_PSTN_CALL_RECEIVED";
    public static final String BR_DOOR_CALL_RECEIVED = "kr.co.evnoto.wallpad.BR_DOOR_CALL_RECEIVED";

    public static final String BR_PLAY_SOUND = "kr.co.evnoto.wallpad.BR_PLAY_SOUND";

    /**
     * The "(3000)" suffix is literal text in the action, so a receiver must register for the full
     * string, parentheses included.
     */
    public static final String BR_LIVINGLIGHT = "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(3000)";

    public static final String BR_ACK_WALLPADCALL_LIVE = "kr.co.evnoto.wallpad.BR_ACK_WALLPADCALL_LIVE";
    public static final String BR_REQUEST_WALLPADCALL_LIVE = "kr.co.evnoto.wallpad.BR_REQUEST_WALLPADCALL_LIVE";

    public static final String BR_CALLED_CID = "kr.co.evnoto.wallpad.BR_CALLED_CID";
    public static final String BR_CALLED_CID_ACK = "kr.co.evnoto.wallpad.BR_CALLED_CID_ACK";

    public static final String BR_EMER_LED_CONTROL = "kr.co.evnoto.wallpad.BR_EMER_LED_CONTROL";

    public static final String BR_PSTN_RING_FINISH = "kr.co.evnoto.wallpad.BR_PSTN_RING_FINISH";

    /**
     * These actions and keys carry no package prefix, unlike those above; only exact text equality
     * matters to a broadcast match.
     */
    public static final String BR_NOTIFY_ACNAME = "NOTIFY_ACNAME";

    public static final String BR_REQUEST_RECORD_STOP = "kr.co.evnoto.wallpad.BR_RECORDSTOP";

    public static final String BR_CAR_EVENT_GUEST = "kr.co.evnoto.wallpad.BR_CAR_EVENT_GUEST";
    public static final String BR_REQUEST_APK_RUN = "kr.co.evnoto.wallpad.BR_REQUEST_APK_RUN";

    public static final String BR_RUN_WIDGET = "BR_RUN_WIDGET";
    public static final String BR_RUN_WIDGET_ID = "BR_RUN_WIDGET_ID";
    public static final String BR_WIDGET_INSERT = "BR_WIDGET_INSERT";
    public static final String BR_WIDGET_DELETE = "BR_WIDGET_DELETE";
    public static final String BR_INSERT_WIDGET_ID = "BR_INSERT_WIDGET_ID";
    public static final String BR_DELETE_WIDGET_ID = "BR_DELETE_WIDGET_ID";

    public static final String WIDGET_POPUP_BR = "WIDGET_POPUP_BR";
    public static final String WIDGET_SELECTED_ID = "WIDGET_SELECTED_ID";

    public static final String BR_RECORD_NOT_USE = "StrangeRecordNotUse";
    public static final String BR_RECORD_DELAY_INIT = "StrangeRecordDelayInit";
    public static final String BR_RECORD_STOP = "StrangeRecordStop";
    public static final String BR_RECORD_DELAY = "StrangeDelayOn";
    public static final String BR_RECORD_EXCEPTION = "StrangeRecordStopException";
    public static final String BR_BLOCK_SIP_NEWCALL = "BR_BLOCK_SIP_NEWCALL";
    public static final String CALL_SUBMAIN_SCREEN = "CALL_SUBMAIN_SCREEN";
    public static final String CALL_ACTIVITY_HOME_CTRL  = "CALL_ACTIVITY_HOME_CTRL";
    public static final String MAIN_ACTIVITY = ".MainActivity";

    public static final String LIVINGLIGHT_PRESET_ID = "LIVINGLIGHT_PRESET_ID";
    public static final String BR_LIVINGLIGHT_PRESET_INFO = "BR_LIVINGLIGHT_PRESET_INFO";

    public static final String PSTN_CALL_TYPE = "국선";

    /**
     * The same "_" separator that the linker-list helpers use to join and split company names.
     */
    public static final String DONG_HO_SPLIT_TOKEN = "_";

    /**
     * The action MobileServiceEnergyDataReqBR broadcasts, without any extras.
     */
    public static final String MOBILE_SERVICE_ENERGY_UPDATE = "MOBILE_SERVICE_ENERGY_UPDATE";
    public static final String ENERGY_INTENT_USE_ELECTRIC = "Use_Electric";
    public static final String ENERGY_INTENT_USE_GAS = "Use_Gas";
    public static final String ENERGY_INTENT_USE_WATER = "Use_Water";
    public static final String ENERGY_INTENT_USE_HEATING = "Use_Heating";
    public static final String ENERGY_INTENT_USE_HOTWATER = "Use_Hotwater";
    public static final String ENERGY_INTENT_USE_CARBON = "Use_Carbon";

    public static final String ENERGY_INTENT_GOAL_ELECTRIC = "Goal_Electric";
    public static final String ENERGY_INTENT_GOAL_GAS = "Goal_Gas";
    public static final String ENERGY_INTENT_GOAL_WATER = "Goal_Water";
    public static final String ENERGY_INTENT_GOAL_HEATING = "Goal_Heating";
    public static final String ENERGY_INTENT_GOAL_HOTWATER = "Goal_Hotwater";
    public static final String ENERGY_INTENT_GOAL_CARBON = "Goal_Carbon";

    public static final String ENERGY_INTENT_GETDATA_TIME_YEAR = "GetData_Time_year";
    public static final String ENERGY_INTENT_GETDATA_TIME_MONTH = "GetData_Time_month";
    public static final String ENERGY_INTENT_GETDATA_TIME_DAY = "GetData_Time_day";
    public static final String ENERGY_INTENT_GETDATA_TIME_HOUR = "GetData_Time_hour";
    public static final String ENERGY_INTENT_GETDATA_TIME_MINUTE = "GetData_Time_minute";

    public static final String ENERGY_INTENT_SAME_SPACE_ELECTRIC = "Same_Space_Electric";
    public static final String ENERGY_INTENT_SAME_SPACE_GAS = "Same_Space_Gas";
    public static final String ENERGY_INTENT_SAME_SPACE_WATER = "Same_Space_Water";
    public static final String ENERGY_INTENT_SAME_SPACE_HEATING = "Same_Space_Heating";
    public static final String ENERGY_INTENT_SAME_SPACE_HOTWATER = "Same_Space_Hotwater";
    public static final String ENERGY_INTENT_ENERGY_COUNT = "Energy_Count";

    public static final int SETTING_ITEM_TYPE_BASE = 101;
    public static final int SETTING_ITEM_SUB_DEVICE_LIST = 110;
    public static final boolean ENABLED_SUB_DEVICE_DEFAULT_VALUE = true;

    /**
     * The item type for which getSubDevListItem substitutes a fixed default string when no
     * matching row is found.
     */
    public static final int SETTING_ITEM_SUB_DEVICE_ELEVATOR = 226;

    /**
     * GetInSensorUseOfNotFromDB compares against the same words through its own literals, so
     * editing these constants does not change that comparison.
     */
    public static final String CONTROLLER_SETTING_DO_USED = "사용함";
    public static final String CONTROLLER_SETTING_DO_NOT_USED = "사용안함";

    public static final String DOOR_CAMERA_TYPE_DEFAULT = "기본";
    public static final String DOOR_CAMERA_TYPE_SMART_KEY = "스마트키";
    public static final String DOOR_CAMERA_TYPE_HYOSUNG_SMART = "스마트현관카메라-효성";
    public static final String DOOR_CAMERA_TYPE_DAEWOO_SMART = "스마트현관카메라-대우";
    public static final String DOOR_CAMERA_TYPE_RF_DOOR_CAMERA = "RF현관카메라";
    public static final String DOOR_CAMERA_TYPE_IOT_SMART = "스마트IOT현관카메라";

    public static final int DEVICE_BOOTUP_RETRY = 40001;

    public static final int WALLPAD_CAM_AHD_FRONT = 0;
    public static final int WALLPAD_CAM_NORMAL_FRONT = 1;
    public static final int WALLPAD_CAM_AHD_FRONT_FLIP = 2;

    /**
     * Each constant carries a 1-based index (1 to 10) and a content string equal to its own name;
     * getGubun maps content back to the index, and getGubunSubScription uses the index directly as
     * an array slot, which is why slot 0 goes unused there.
     */
    public enum HDC_LINKER {
        SKT(1, "SKT"),
        KT(2, "KT"),
        LGUPLUS(3, "LGUPLUS"),
        KAKAO(4, "KAKAO"),
        NAVER(5, "NAVER"),
        LGE(6, "LGE"),
        SAMSUNG(7, "SAMSUNG"),
        GOOGLE(8, "GOOGLE"),
        AMAZON(9, "AMAZON"),
        APPLE(10, "APPLE");

        /**
         * A hand-kept copy of the highest index, 10; adding a constant with index 11 without
         * raising it leaves getGubunSubScription's array one slot short, and indexing that slot
         * throws ArrayIndexOutOfBoundsException.
         */
        private static int nAvailableLinkerCnt = 10;
        /**
         * Appended by getHomeContents: content "X" becomes "X_HOME".
         */
        private String strHomeTag = "_HOME";
        private int mIdx = 0;
        private String mContent = "";

        HDC_LINKER(int nIdx, String strContent) {
            mIdx = nIdx;
            mContent = strContent;
        }

        public String getContents() {
            return mContent;
        }

        public String getHomeContents(){
            return mContent+strHomeTag;
        }

        public int getIndex() {
            return mIdx;
        }

        public static int getAvailableLinkerCnt() {
            return nAvailableLinkerCnt;
        }
    }

    /**
     * Ends in "/" so that a file name can be appended to it directly.
     */
    public static final String CONTENTS_ROOT = "/storage/emulated/0/wallpaddata/";

    public static final int FINISH_TIME_SEC = 30;
    public static final boolean FINISH_TIME_ENABLE = true;
    public static final int FINISH_TIME_POPUP_NORMAL_SEC = 30;
    public static final int FINISH_TIME_POPUP_ELEVATOR = 30;
    public static final int FINISH_TIME_POPUP_ALARM_SEC = 10;
    public static final int FINISH_TIME_INFO_SEC = 30;

    /**
     * Starts at BOARD_TYPE.V40_IGW300_NOUGAT (7); as a plain int it accepts any value, not only
     * BOARD_TYPE codes. CurrentDistributionPanelType has no initializer and starts at 0.
     */
    public static int CurrentBoardType = BOARD_TYPE.V40_IGW300_NOUGAT;
    public static int CurrentDistributionPanelType;
    public static final int LIVING_LAMP_COUNT = 5;

    //조명제어 장비 타입(BLE, JOGDIAL)
    public static byte LIVINGEM_CTRL_TYEP_BLE = 1;
    /**
     * Has no initializer, so it holds 0; like the other byte fields here it is non-final and any
     * caller can change it.
     */
    public static byte LIVINGEM_CTRL_TYPE_JOGDIAL;

    //조명제어 타입(일반, 디밍, 컬러)
    public static byte LIVINGEM_CTRL_NORMAL = 0;
    /**
     * The value 1 also appears in LIVINGEM_CTRL_TYEP_BLE and LIVINGEM_LIGHTSTATUS_ON; these are
     * separate groups, and the same number means different things in each.
     */
    public static byte LIVINGEM_CTRL_DIM = 1;
    public static byte LIVINGEM_CTRL_COLOR = 2;

    public static byte LIVINGEM_LIGHTSTATUS_ON = 1;

    public static final boolean OPTION_TAB_ANMI_ENABLE = true;

    public static final String MAIN_EVENT_TIMER = "MAIN_EVENT_TIMER";
    public static final String MAIN_DRAW_TIMER = "MAIN_DRAW_TIMER";

    public static final int FRAG_DOOR = 10;
    public static final int FRAG_LOBBY = 20;
    public static final int FRAG_GUARD = 30;
    public static final int FRAG_NEI = 40;
    public static final int FRAG_CALL = 50;
    public static final int FRAG_HISTORY = 60;
    public static final int FRAG_VISITOR = 70;

    public static final String BR_SENDER_SCREEN = "BR_SENDER_SCREEN";
    public static final String BR_RECEIVE_SCREEN = "BR_RECEIVE_SCREEN";
    public static final String BR_BLACKOUT_SCREEN_RUN = "BR_BLACKOUT_SCREEN_RUN";

    /**
     * Opens the sales-sample store, reads slot 6, closes it, and returns true only when the slot
     * holds 1; any other value, or an exception while opening or reading, gives false. Each call
     * reopens the store, so nothing is cached.
     */
    public static boolean GetDeviceSampleMode(Context context){

        boolean bSampleMode = false;
        WallpadSalesSampleData wallpadSalesSampleData;
        try {
            wallpadSalesSampleData = new WallpadSalesSampleData(context);
            int nMode = wallpadSalesSampleData.getSalesSampleData(6);
            wallpadSalesSampleData.closeDB();
            Log.d(TAG, "[GetSampleMode] mode = "+nMode);

            if(nMode == 1)
                bSampleMode = true;
            else
                bSampleMode = false;

            return bSampleMode;

        } catch (RuntimeException e) {
            // Both catch blocks log and fall through to the final return false.
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[ExceptionError] - new GetDeviceSampleMode : "+e.toString());
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
        return false;
    }

    /**
     * Reads slot 1 and returns true only when it holds 0, the opposite of GetDeviceSampleMode's
     * test; any other value and any exception give false.
     */
    public static boolean GetModelHouseSleepModeRelease(Context context){
        WallpadSalesSampleData wallpadSalesSampleData;
        try{
            wallpadSalesSampleData = new WallpadSalesSampleData(context);
            int nMode = wallpadSalesSampleData.getSalesSampleData(1);
            wallpadSalesSampleData.closeDB();

            if(nMode == 0)
                return true;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[ExceptionError] - new GetModelHouseSleepModeRelease : "+e.toString());
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
        return false;
    }

    /**
     * Reads slot 10 and returns true only on 0; other values and exceptions give false.
     */
    public static boolean GetSensorSampleMode(Context context){
        WallpadSalesSampleData wallpadSalesSampleData;
        try{
            wallpadSalesSampleData = new WallpadSalesSampleData(context);
            int nMode = wallpadSalesSampleData.getSalesSampleData(10);
            wallpadSalesSampleData.closeDB();

            if(nMode == 0)
                return true;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[ExceptionError] - new GetSensorSampleMode : "+e.toString());
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
        return false;
    }

    /**
     * Same shape as GetDeviceSampleMode but reads slot 3: true only when it holds 1.
     */
    public static boolean GetElevatorSampleMode(Context context){

        boolean bSampleMode = false;
        WallpadSalesSampleData wallpadSalesSampleData;
        try {
            wallpadSalesSampleData = new WallpadSalesSampleData(context);
            int nMode = wallpadSalesSampleData.getSalesSampleData(3);
            wallpadSalesSampleData.closeDB();
            Log.d(TAG, "[GetSampleMode] mode = "+nMode);

            if(nMode == 1)
                bSampleMode = true;
            else
                bSampleMode = false;

            return bSampleMode;

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[ExceptionError] - new GetElevatorSampleMode : "+e.toString());
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
        return false;
    }

    /**
     * On model type 11100 nothing is read and the result is false. Otherwise the batch-switch info
     * array is read, and the result is true only when element 0 is 1 and element 1 is 22. A null
     * or too-short array, or a storage failure, throws inside the try and also ends as false.
     */
    public static boolean getUse485_SmartSwitch(Context context)
    {
        try{
            if(Version.getModelType() != 11100) {
                // 기기가 Smart Switch인지 검사
                WallpadDeviceSet ds = new WallpadDeviceSet(context);
                int[] nSwitchInfo = ds.Get_BatchSW_Info();
                ds.closeDB();

                if (nSwitchInfo[0] == 1)
                {
                    if (nSwitchInfo[1] == 22) { //switch 기기 정보
                        return true;
                    }
                }
            }
        }
        catch (RuntimeException e)
        {
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
        catch (Exception e)
        {
            LogUtil.errorLogInfo("", Common.TAG, e);
        }

        return false;
    }

    /**
     * Returns the "subdev_list" group, or null when it is missing or empty, so a normal result is
     * never empty. If closeDB throws after the read, the catch falls through and the list is
     * returned without that emptiness check; a failure before the read returns null.
     */
    public static List<String[]> getSubDevListContents(Context context){
        List<String[]> subDevList = null;
        try {
            WallpadDeviceSet wDeviceSet = new WallpadDeviceSet(context);
            subDevList = wDeviceSet.GetSettingGroupData("subdev_list");
            wDeviceSet.closeDB();

            if(subDevList == null || subDevList.size() <= 0){
                Log.d("getSubDevListContents", "return value null =========> ");
                return null;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
        return subDevList;
    }

    /**
     * Turns the item type into an ID through MainDatabaseManager.getSubDevID, then returns column
     * 1 of the first row whose column 0 equals that ID. Example: rows {"a","x"} and {"b","y"} with
     * ID "b" give "y". No list, no ID or no match gives null, except for
     * SETTING_ITEM_SUB_DEVICE_ELEVATOR, which falls back to the fixed string below.
     */
    public static String getSubDevListItem(Context context, int nItemType){
        List<String[]> subDevList = getSubDevListContents(context);
        String strItem = null;

        if(subDevList != null && subDevList.size() > 0){
            String strSubDevID = MainDatabaseManager.getSubDevID(nItemType);
            if(strSubDevID != null){
                for(int i=0; i<subDevList.size(); i++){
                    // The match is case-sensitive, and the break means only the first matching row
                    // counts.
                    if(strSubDevID.equals(subDevList.get(i)[0])){
                        strItem = subDevList.get(i)[1];
                        break;
                    }
                }
            }
        }else{
            DebugLog(" return value null");
        }

        // 엘리베이터 항목이 없으면 기본값 사용
        if(strItem == null && nItemType == SETTING_ITEM_SUB_DEVICE_ELEVATOR)
            return "1(1:엘리베이터(사용함)종류( 층표시 ))";
        return strItem;
    }

    /**
     * Broadcasts ACNAME_MAIN_LIVE_CHECKER with nKind under KIND; nKind is meant to be one of the
     * BR_MAIN_LIVE_CHECKER codes, but it is not checked.
     */
    public static void SendBRLiveChecker(Context context, int nKind){
        Intent i = new Intent();
        i.setAction(BR_MAIN_LIVE_CHECKER.ACNAME_MAIN_LIVE_CHECKER);
        i.putExtra(BR_MAIN_LIVE_CHECKER.KIND, nKind);
        context.sendBroadcast(i);
    }

    /**
     * Inside this class the simple name MAIN_ACTIVITY means the int code 1002 and hides the outer
     * String constant of the same name; code here must qualify the outer one as
     * Common.MAIN_ACTIVITY.
     */
    public static final class BR_MAIN_LIVE_CHECKER {
        public static final String ACNAME_MAIN_LIVE_CHECKER = "kr.co.evnoto.wallpad.ACNAME_MAIN_LIVE_CHECKER";
        public static final String KIND = "KIND";
        public static final int IMAP_SERVER = 1001;
        public static final int MAIN_ACTIVITY = 1002;
        public static final int SIP_ACTIVITY = 1003;
    }

    /**
     * Same pattern under ACNAME_MAIN_NOTI; only KIND is attached, so a receiver reading CARD_NUM
     * from this intent gets null.
     */
    public static void SendBRMainNoti(Context context, int nKind){
        Intent i = new Intent();
        i.setAction(BR_MAIN_NOTI.ACNAME_MAIN_NOTI);
        i.putExtra(BR_MAIN_NOTI.KIND, nKind);
        context.sendBroadcast(i);
    }

    /**
     * KIND values from 1001 up overlap the BR_MAIN_LIVE_CHECKER codes 1001 to 1003 but go out
     * under a different action, so the action decides how a KIND is read.
     */
    public static final class BR_MAIN_NOTI{
        public static final String ACNAME_MAIN_NOTI = "kr.co.evnoto.wallpad.BR_MAIN_NOTI";
        public static final String KIND = "KIND";
        public static final String CARD_NUM = "CARD_NUM";
        public static final int ARRIVED_CAR = 1001;
        public static final int DOOR_SOUND_OUTMODE = 1002;
        public static final int DOOR_SOUND_DEVICECHECK = 1003;
        public static final int CALL_ELEVATOR_DOWN = 1004;
        public static final int CALL_ELEVATOR_UP = 1005;
        public static final int OUTMODE_CTRL_WORKING = 1006;
        public static final int COMBACK_CTRL_WORKING = 1007;
        public static final int APK_EXIT_MAIN_CHECK = 1008;
        public static final int GO_BAD_CTRL_WORKING = 1009;
        public static final int OUT_BAD_CTRL_WORKING = 1010;
        public static final int UI_UPDATE_PARCEL = 1011;
        public static final int REQ_ELEVATOR_CALL_STATE = 1012;
        public static final int RET_ELEVATOR_CALL_STATE = 1013;
        public static final int SOUND_COMBACK_MODE = 1014;
        public static final int LIVE_CHECK_BR = 1015;
        public static final int SMARTKEY_ALARM_BR =1016;
        public static final int KMS_KEY_SEND_BR = 1017;
        public static final int NOTI_CALLAPP_FINISHING = 1018;
        public static final int REQ_UPLOAD_MISSEDVISITORPIC = 1019;
        public static final int UI_BANDLOCATION_ALARM=1020;
        public static final int UI_UPDATE_POST =1021;
        public static final int NOTICE_DETECT_STRANGER =1022;
        public static final int ACCEPT_RECORDING =1023;
        public static final int ACCEPT_TAKEPIC =1024;
        public static final int NOTICE_PSTN_RING_END =1025;
        public static final int STOP_RECORDING =1027;
    }

    /**
     * The action text exists only in this literal, not as a constant, and no extras are attached.
     */
    public static void SendAppFinishReqBR(Context context){
        Log.d(TAG, "SendAppFinishReqBR =========> ");
        Intent i = new Intent();
        i.setAction("kr.co.evnoto.wallpad.BR_APP_FINISH");
        context.sendBroadcast(i);
    }

    /**
     * Maps the stored state of the item: 2 gives 1, 1 gives -1, 0 gives -2, and anything else
     * gives -3, so only state 2 yields a positive result. There is no try here, so a failure from
     * WallpadDeviceSet reaches the caller; the initial -3 is overwritten on every path.
     */
    public static int getServerV2Use(Context context)
    {
        int nTNP_PHONE_ON = -3;

        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        int nRet = wdeviceSet.GetDeviceSetted("신형단지서버");
        wdeviceSet.closeDB();

        if(nRet == 2)
        {
            nTNP_PHONE_ON = 1;
        }
        else if(nRet == 1)  nTNP_PHONE_ON = -1;
        else if(nRet == 0)  nTNP_PHONE_ON = -2;
        else				nTNP_PHONE_ON = -3;

        return nTNP_PHONE_ON;
    }

    /**
     * False until setDeviceServeiceLoadComplite runs; no method in this class sets it back, so
     * once set it stays true for the life of the process.
     */
    private static boolean bDeviceServiceLoaded = false;

    public static void setDeviceServeiceLoadComplite(){
        Log.i(TAG, "[setDeviceServeiceLoadComplite] ========== START ==========");
        bDeviceServiceLoaded = true;
    }

    public static boolean getDeviceServeiceLoadComplite(){
        Log.i(TAG, "[getDeviceServeiceLoadComplite] bDeviceServiceLoaded ["+bDeviceServiceLoaded+"]");
        return bDeviceServiceLoaded;
    }

    public static final int PARKING_SYSTEM_BASIC = 0;
    public static final int PARKING_SYSTEM_EVNOTO = 1;
    public static final int PARKING_SYSTEM_NEXPA = 2;
    public static final int PARKING_SYSTEM_UPIS = 3;
    public static final int PARKING_SYSTEM_ETC = 4;
    public static final int PARKING_SYSTEM_IES_100 = 5;
    public static final int PARKING_SYSTEM_DARAM = 6;

    public static final String PID_WALLPADCALL = "PID_WALLPADCALL";

    public static final String DEVICE_SERVICE_WAIT_TIMEOUT = "DEVICE_SERVICE_WAIT_TIMEOUT";
    public static final String MENU_START_ID = "MENU_START_ID";
    public static final String MENU_START_OPTION = "MENU_START_OPTION";
    public static final String MENU_ID_LIST = "MENU_ID_LIST";
    public static final String MENU_DETAIL_INFO = "MENU_DETAIL_INFO";
    /**
     * Given the value 6, just past the POPUP_STYLE_ values 0 to 5, so it can sit as a case in the
     * same popup-size switches without colliding with them.
     */
    public static final int FULL_SCREEN = 6;

    public static final String MAIN_SCREEN_NOW_UPDATE = "MAIN_SCREEN_NOW_UPDATE";

    /**
     * The two-argument Intent constructor takes an action and a data URI, so the caller-ID string
     * itself becomes the action and only receivers registered for that exact string get the
     * broadcast.
     */
    public static void received_Call(Context context, String strCID){
        Intent i = new Intent(strCID, null);
        context.sendBroadcast(i);
    }

    /**
     * The key is the literal "KIND", the same text as the KIND constants in the nested broadcast
     * classes.
     */
    public static void command_iGW200(Context context, int nKIND){
        Intent i = new Intent();
        i.setAction(BR_IGW200FILTER);
        i.putExtra("KIND", nKIND);
        context.sendBroadcast(i);
    }

    public static final int MODE_NOMAL = 0;
    public static final int MODE_BUSINESS_SAMPLE = 1;

    /**
     * A final compile-time constant equal to MODE_NOMAL; it can't be switched at run time.
     */
    public static final int MODE = MODE_NOMAL;

    public enum ELEV_STATUS {

        NONE,
        UP,
        DOWN,
        UP_DOWN;

        /**
         * Returns the constant's name; a null status reaches the final else and yields "NONE"
         * instead of throwing.
         */
        public static String getString(ELEV_STATUS status) {

            if (status == NONE) {
                return NONE.toString();
            }
            else if (status == UP) {
                return UP.toString();
            }
            else if (status == DOWN) {
                return DOWN.toString();
            }
            else if (status == UP_DOWN) {
                return UP_DOWN.toString();
            }
            else{
                return NONE.toString();
            }
        }

        /**
         * Matches names ignoring case, so "up_down" gives UP_DOWN; unknown text gives NONE, and
         * null throws NullPointerException at the first equalsIgnoreCase call. Feeding it
         * getString's output returns the same constant.
         */
        public static ELEV_STATUS getEnum(String strStatus) {

            if (strStatus.equalsIgnoreCase(NONE.toString())) {
                return NONE;
            }
            else if (strStatus.equalsIgnoreCase(UP.toString())) {
                return UP;
            }
            else if (strStatus.equalsIgnoreCase(DOWN.toString())) {
                return DOWN;
            }
            else if (strStatus.equalsIgnoreCase(UP_DOWN.toString())) {
                return UP_DOWN;
            }
            else{
                return NONE;
            }
        }
    }

    /**
     * Global elevator call state, starting at NONE.
     */
    public static ELEV_STATUS eElevCallStatus = ELEV_STATUS.NONE;

    public static boolean mVeltilToastMsg = false;

    /**
     * Returns 0 when column 1 contains the disabled marker at a position above 0; a marker at
     * position 0 is not treated that way. Otherwise the count is parsed from the text between the
     * first '(' and the next ':': "n(7:x)" gives 7. A missing row, a row with fewer than two
     * columns, or unparsable text leaves the default 5. The store is opened outside the try, so a
     * failure there reaches the caller.
     */
    public static int GetMeteringCount(Context context){
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        String[] MetringDB = wdeviceSet.GetSettingData("원격검침");
        wdeviceSet.closeDB();
        int nCount = DEFAULT_METERING_COUNT;
        if(MetringDB != null){
            // This loop only logs each column and changes nothing.
            for(int i=0; i<MetringDB.length; i++){

                Log.d(TAG, "$$$$$$$$$$ MetringDB[ "+i+" ] : "+MetringDB[i]);
            }

            try {
                // 사용안함으로 됐을때
                if(MetringDB[1].indexOf("원격검침(사용안함)") > 0){
                    return 0;
                }else{
                    // 원격 검침(사용함:5회)
                    Log.d(TAG, "$$$$$$$$$$ MetringDB count : "+Integer.parseInt(MetringDB[1].split("[(]")[1].split("[:]")[0].trim()));
                    nCount = Integer.parseInt(MetringDB[1].split("[(]")[1].split("[:]")[0].trim());
                }
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", Common.TAG, e);
                // 예외처리
                nCount = DEFAULT_METERING_COUNT;
            } catch (Exception e) {
                LogUtil.errorLogInfo("", Common.TAG, e);
            }
        }
        return nCount;
    }

    // 동체설정 값으로 입구/출구 동체감지기 사용 여부를 가져옴
    public static int[] GetInSensorUseOfNotFromDB(Context context){

        // Element 0 is the entrance flag and element 1 the exit flag; both start at 1 and are
        // returned unchanged when the row is missing or any lookup throws. Index 3 is checked
        // first, then 7 before 5, and no element is written until its token has been read, so a
        // token array that is too short always leaves {1,1}.
        int[] nRet = {1,1};

        try {
            WallpadDeviceSet wDeviceSet = new WallpadDeviceSet(context);
            String[] ndata = wDeviceSet.GetSettingData("동체설정");
            wDeviceSet.closeDB();

            if(ndata == null) {
                Log.e(TAG, "GetSettingData(동체설정) is null");
                return nRet;
            }

            // 설정 문자열을 '_'로 분리: [3] 사용 여부, [5] 출구 동체, [7] 입구 동체
            String[] sSubData = ndata[1].replace('(','_').replace(':','_').replace(')','_').split("_");

            // These are exact comparisons with literal words: any other text at index 3 counts as
            // in use and moves on to the per-sensor checks, and any text at 7 or 5 other than the
            // "in use" word gives 0.
            if(sSubData[3].equals("사용안함"))
            {
                nRet[0] = 0;
                nRet[1] = 0;
                Log.d(TAG, "move sensor is not use");
                return nRet;
            }
            else
            {
                if(sSubData[7].equals("사용함"))
                {
                    nRet[0] = 1;
                    Log.d(TAG, "IN Move sensor is use");
                }
                else
                {
                    nRet[0] = 0;
                    Log.d(TAG, "IN Move sensor is not use");
                }

                if(sSubData[5].equals("사용함"))
                {
                    nRet[1] = 1;
                    Log.d(TAG, "OUT Move sensor is use");
                }
                else
                {
                    nRet[1] = 0;
                    Log.d(TAG, "OUT Move sensor is not use");
                }
            }

            return nRet;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        }

        return nRet;
    }

    public static void SendDoorCallStateForRFCamera(Context context, int state) {
        Log.d("Door","----------------------------------------------------------------");
    }

    /**
     * True when column 1 of the door-lock row contains the wireless marker at a position above 0.
     * Nothing here catches exceptions: a row with fewer than two columns throws
     * ArrayIndexOutOfBoundsException to the caller, and a null column 1 throws
     * NullPointerException.
     */
    public static boolean isWirelessDoorlock(Context context){
        // 디지털도어락에서 무선 타입을 확인하기 위해 db를 조회
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        String[] DoorlockDB = wdeviceSet.GetSettingData("디지털도어락");
        wdeviceSet.closeDB();
        if(DoorlockDB != null)
        {
            Log.d(TAG, "GetSettingData(디지털도어락) is value : "+DoorlockDB[1]);
            if(DoorlockDB[1].indexOf("무선") > 0){
                Log.d(TAG,"Wireless Doorlock");
                return true;
            }
        }else
        {
            Log.e(TAG, "GetSettingData(디지털도어락) is null");
        }
        return false;
    }

    // 문자열의 왼쪽에 0 으로 패딩 처리된 값을 반환
    public static String ZeroPadding_Head(int nOutLength, String strOriginalString){
        // Example: (5, "42") gives "00042", because each loop pass prepends one "0", 5 - 2 = 3
        // times. (2, "1234") comes back unchanged and is only logged, and any negative length does
        // the same. A null string throws NullPointerException inside the try, which is caught, so
        // null is returned.
        String strResult = strOriginalString;

        try {
            // String 문자열이 int 형 변수로 지정해 놓은 길이보다 작을 경우
            if(strResult.length() < nOutLength)
            {
                // String 문자열의 길이가 int 형 변수로 지정해 놓은 길이 만큼 될 때까지 반복합니다.
                for (int n=strResult.length(); n<nOutLength; n++) {
                    // String 문자열 왼쪽에 "0" 을 삽입합니다.
                    strResult = "0" + strResult;
                }
            }
            // String 문자열이 int 형 변수로 지정해 놓은 길이와 동일할 경우
            else if(strResult.length() == nOutLength)
            {
                return strResult;
            }
            // String 문자열이 int 형 변수로 지정해 놓은 길이보다 클 경우
            else{
                Log.d(TAG, "[ZeroPadding_Head] strOriginalString(" + strResult.length() + ") is longer than nOutLength(" + nOutLength + ")");
            }

            return strResult;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] ZeroPadding_Head(int nOutLength, String strOriginalString)");
            LogUtil.errorLogInfo("", Common.TAG, e);
        }

        return strResult;
    }

    // 문자열의 오른쪽에 0 으로 패딩 처리된 값을 반환
    public static String ZeroPadding_Tail(int nOutLength, String strOriginalString){
        // Example: (5, "42") gives "42000", and a longer string is returned unchanged. The length
        // log runs before the try, so a null string throws NullPointerException to the caller
        // here, whereas ZeroPadding_Head returns null.
        String strResult = strOriginalString;

        Log.d(TAG, "[ZeroPadding_Tail] (Length) strOriginalString ["+strResult.length()+"], nOutLength ["+nOutLength+"]");
        try {
            // String 문자열이 int 형 변수로 지정해 놓은 길이보다 작을 경우
            if(strResult.length() < nOutLength)
            {
                // String 문자열의 길이가 int 형 변수로 지정해 놓은 길이 만큼 될 때까지 반복합니다.
                for (int n=strResult.length(); n<nOutLength; n++) {
                    // String 문자열 오른쪽에 "0" 을 삽입합니다.
                    strResult = strResult + "0";
                }
                Log.d(TAG, "[ZeroPadding_Tail] strResult : "+strResult);
            }
            // String 문자열이 int 형 변수로 지정해 놓은 길이와 동일할 경우
            else if(strResult.length() == nOutLength)
            {
                Log.d(TAG, "[ZeroPadding_Tail] same length!");
            }
            // String 문자열이 int 형 변수로 지정해 놓은 길이보다 클 경우
            else{
                Log.d(TAG, "[ZeroPadding_Tail] strOriginalString(" + strResult.length() + ") is longer than nOutLength(" + nOutLength + ")");
            }

            return strResult;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] ZeroPadding_Tail(int nOutLength, String strOriginalString)");
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
        return strResult;
    }

    /**
     * Any exception from sendBroadcast is logged and swallowed, so the caller can't tell whether
     * the broadcast went out.
     */
    public static void MobileServiceEnergyDataReqBR(Context context){
        try {
            Intent i = new Intent();
            i.setAction(MOBILE_SERVICE_ENERGY_UPDATE);
            context.sendBroadcast(i);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
    }

    /**
     * Writes bFollow under the single legacy subscription item and returns whatever
     * SetSubDevListItem reports; setDeviceSubcription calls it with false whenever its new list
     * ends up null.
     */
    public static boolean setDeviceSubcriptionOld(Context context, boolean bFollow){
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        boolean nRet = wdeviceSet.SetSubDevListItem(bFollow, "월패드구독");
        wdeviceSet.closeDB();

        return nRet;
    }

    /**
     * True only when the stored state is 2; getGubunSubScription checks the same item before
     * anything else.
     */
    public static boolean getDeviceSubcriptionOld(Context context){
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        int nRet = wdeviceSet.GetDeviceSetted("월패드구독");
        wdeviceSet.closeDB();

        if(nRet == 2) // device setted
            return true;
        else
            return false;
    }

    /**
     * Read-modify-write of the stored linker list on one WallpadDeviceSet, kept open from
     * getHDCLinker to setHDCLinker. Subscribing appends strCompany with "_" unless an entry
     * already matches ignoring case: {"A","B"} plus "c" becomes {"A","B","c"}, while plus "a" it
     * stays {"A","B"}. Releasing drops every matching entry; "ALL" in any case, or dropping the
     * last entry, stores null. Returns the stored array or null, and strCompany must not be null.
     */
    public static String[] setDeviceSubcription(Context context, boolean bSetSubcription, String strCompany){
        Log.i(TAG, "[setDeviceSubcription] follow ["+bSetSubcription+"], company ["+strCompany+"]");

        String[] strLinker = null;
        String strLinkers = "";
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        String[] strHDCLinker = wdeviceSet.getHDCLinker();

        // The array is joined into one "_"-separated string so that the subscribe path can append
        // to it and split it back; a company name that contains "_" therefore ends up as two
        // entries.
        if(strHDCLinker != null)
            strLinkers = convertHDCLinkerArrayToString(strHDCLinker);

        Log.i(TAG, "[setDeviceSubcription] linkers ["+strLinkers+"]");

        if(bSetSubcription){
            //setSubscription
            if(strHDCLinker != null){
                //check exist company
                boolean bFind = false;
                for(int i=0; i<strHDCLinker.length; i++){
                    if(strHDCLinker[i].equalsIgnoreCase(strCompany.toUpperCase())){
                        bFind = true;
                    }
                }

                // The new entry keeps the caller's case; only the duplicate check ignores case.
                if(!bFind){ //at empty company
                    if(strLinkers.equalsIgnoreCase("")){
                        strLinkers = strCompany;
                    }else{
                        strLinkers = strLinkers+"_"+strCompany;
                    }
                }
            }else{
                strLinkers = strCompany;
            }

            Log.i(TAG, "[setDeviceSubcription] linkers ["+strLinkers+"]");
            // An empty strCompany with nothing stored leaves the string "", which the converter
            // turns into null.
            strLinker = convertHDCLinkerStringToArray(strLinkers);
        }else{
            //release Subscription
            if(!strCompany.equalsIgnoreCase("ALL")) {
                if (strHDCLinker != null) {
                    //release company
                    String[] strTempLinker = new String[strHDCLinker.length];
                    int nIdx = 0;
                    for (int i = 0; i < strHDCLinker.length; i++) {
                        if (!strHDCLinker[i].equalsIgnoreCase(strCompany.toUpperCase())) {
                            strTempLinker[nIdx] = strHDCLinker[i];
                            nIdx++;
                        }
                    }

                    // An empty result is stored as null, never as a zero-length array, so readers
                    // only need a null check.
                    if (!(nIdx == 0)) {
                        strLinker = new String[nIdx];
                        for (int i = 0; i < nIdx; i++) {
                            strLinker[i] = strTempLinker[i];
                        }
                    }else{
                        strLinker = null;
                    }
                } else {
                    strLinker = null;
                }
            }else{
                //ALL Release, null set
                strLinker = null;
            }
        }

        //db_update
        strLinkers = convertHDCLinkerArrayToString(strLinker);
        // strLinkers just above is recomputed only for the closing log; the array is what gets
        // stored.
        wdeviceSet.setHDCLinker(strLinker);
        wdeviceSet.closeDB();

        // Whenever the list ends up null, the legacy item read by getDeviceSubcriptionOld and
        // getGubunSubScription is also written with false; a non-empty result leaves it untouched.
        if(strLinker == null)
            setDeviceSubcriptionOld(context, false);

        Log.i(TAG, "[setDeviceSubcription] linkers ["+strLinkers+"]");
        return strLinker;
    }

    /**
     * A null array gives "", {"A"} gives "A", and {"A","B"} gives "A_B".
     */
    private static String convertHDCLinkerArrayToString(String[] _strLinker){
        String strLinkers = "";

        if(_strLinker != null){
            for(int i=0; i<_strLinker.length; i++){
                if(i == 0){
                    strLinkers = _strLinker[i];
                }else{
                    strLinkers = strLinkers + "_" + _strLinker[i];
                }
            }
        }

        return strLinkers;
    }

    /**
     * Only exactly "" maps to null; otherwise the text is trimmed and split on "_": "A_B" gives
     * {"A","B"}, "A_" gives {"A"}, "_A" gives {"","A"}, and "  " trims to "" and gives {""}. A
     * null argument throws NullPointerException.
     */
    private static String[] convertHDCLinkerStringToArray(String _strLinker){
        String[] strLinker = null;

        if(!_strLinker.equalsIgnoreCase(""))
            strLinker = _strLinker.trim().split("_");

        return strLinker;
    }

    //if null, not follow or release All
    public static String[] getDeviceSubcription(Context context){
        // Returns exactly what getHDCLinker returns, the same read that getHDCLinkerSubscription
        // performs.
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        String[] strLinker = wdeviceSet.getHDCLinker();
        wdeviceSet.closeDB();

        return strLinker;
    }

    /**
     * Matches ignoring case; with nothing stored the result is false, and a null _strCompany
     * matches no entry, because equalsIgnoreCase(null) returns false.
     */
    public static boolean checkDeviceSubscription(Context context, String _strCompany){
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        String[] strLinker = wdeviceSet.getHDCLinker();
        wdeviceSet.closeDB();

        if(strLinker == null)
            return false;

        for (int i = 0; i<strLinker.length; i++){
            if(strLinker[i].equalsIgnoreCase(_strCompany)){
                return true;
            }
        }

        return false;
    }

    /**
     * Stores a "_"-joined string as the linker array: "" stores null and "A_B" stores {"A","B"}. A
     * null argument throws in the converter before anything is written, leaving the store open.
     */
    public static boolean setHDCLinkerSubscriptionUsage(Context context, String _strLinker){	//_strLinker split token is "_";
        boolean bSet = false;
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        bSet = wdeviceSet.setHDCLinker(convertHDCLinkerStringToArray(_strLinker));
        wdeviceSet.closeDB();

        return bSet;
    }

    /**
     * Returns getHDCLinkerUsage's result unchanged.
     */
    public static boolean getHDCLinkerSubscriptionUsage(Context context){
        boolean bGet = false;
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        bGet = wdeviceSet.getHDCLinkerUsage();
        wdeviceSet.closeDB();

        return bGet;
    }

    // HDC 정보 받아오는 곳
    public static String[] getHDCLinkerSubscription(Context context){
        String[] strHDCLinker = null;
        WallpadDeviceSet wdeviceSet = new WallpadDeviceSet(context);
        strHDCLinker = wdeviceSet.getHDCLinker();
        wdeviceSet.closeDB();

        return strHDCLinker;
    }

    /**
     * Maps a name to its HDC_LINKER index ignoring case, so the lower-case content of the index-5
     * constant gives 5. Anything else, including the "_HOME" strings from getHomeContents, gives
     * 0, an index no constant uses. A null argument throws NullPointerException.
     */
    public static int getGubun(String strLinker){
        if(strLinker.equalsIgnoreCase(HDC_LINKER.SKT.getContents()))        return HDC_LINKER.SKT.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.KAKAO.getContents())) return HDC_LINKER.KAKAO.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.NAVER.getContents())) return HDC_LINKER.NAVER.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.GOOGLE.getContents())) return HDC_LINKER.GOOGLE.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.KT.getContents()))    return HDC_LINKER.KT.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.LGUPLUS.getContents())) return HDC_LINKER.LGUPLUS.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.LGE.getContents()))   return HDC_LINKER.LGE.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.SAMSUNG.getContents()))   return HDC_LINKER.SAMSUNG.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.AMAZON.getContents()))   return HDC_LINKER.AMAZON.getIndex();
        else if(strLinker.equalsIgnoreCase(HDC_LINKER.APPLE.getContents()))   return HDC_LINKER.APPLE.getIndex();

        return 0;   //error
    }

    // set Xml msg
    public static String getGubunXMLMsg(Context context){
        // Builds one indented element ending in CRLF: the contents of the flagged linkers joined
        // by "_", tested in the fixed order 1, 4, 5, 8, 2, 3, 6, 7, 9, 10 rather than by index.
        // Example: flags at 1 and 3 give "<req_company>" + content 1 + "_" + content 3 +
        // "</req_company>"; no flags give an empty element. A separator is added only when strMsg
        // already holds text.
        String strLinkInfo = "      <req_company>";
        boolean [] bSubScription = getGubunSubScription(context);
        String strMsg = "";

        // SKT Link client setting xml
        if(bSubScription[HDC_LINKER.SKT.getIndex()]){
            strMsg = strMsg +HDC_LINKER.SKT.getContents();
        }

        if(bSubScription[HDC_LINKER.KAKAO.getIndex()]){
            if(strMsg.length()>0){
                strMsg = strMsg+"_";
            }
            strMsg= strMsg +HDC_LINKER.KAKAO.getContents();
        }

        if(bSubScription[HDC_LINKER.NAVER.getIndex()]){
            if(strMsg.length()>0){
                strMsg = strMsg+"_";
            }
            strMsg=  strMsg +HDC_LINKER.NAVER.getContents();
        }

        if(bSubScription[HDC_LINKER.GOOGLE.getIndex()]){
            if(strMsg.length()>0){
                strMsg = strMsg+"_";
            }
            strMsg=  strMsg +HDC_LINKER.GOOGLE.getContents();
        }

        if(bSubScription[HDC_LINKER.KT.getIndex()]){
            if(strMsg.length()>0){
                strMsg = strMsg+"_";
            }
            strMsg=  strMsg +HDC_LINKER.KT.getContents();
        }

        if(bSubScription[HDC_LINKER.LGUPLUS.getIndex()]){
            if(strMsg.length()>0){
                strMsg = strMsg+"_";
            }
            strMsg=  strMsg +HDC_LINKER.LGUPLUS.getContents();
        }

        if(bSubScription[HDC_LINKER.LGE.getIndex()]){
            if(strMsg.length()>0){
                strMsg = strMsg+"_";
            }
            strMsg=  strMsg +HDC_LINKER.LGE.getContents();
        }

        if(bSubScription[HDC_LINKER.SAMSUNG.getIndex()]) {
            if (strMsg.length() > 0) {
                strMsg = strMsg + "_";
            }
            strMsg = strMsg + HDC_LINKER.SAMSUNG.getContents();
        }

        if(bSubScription[HDC_LINKER.AMAZON.getIndex()]){
            if(strMsg.length()>0){
                strMsg = strMsg+"_";
            }
            strMsg=  strMsg +HDC_LINKER.AMAZON.getContents();
        }

        if(bSubScription[HDC_LINKER.APPLE.getIndex()]) {
            if (strMsg.length() > 0) {
                strMsg = strMsg + "_";
            }
            strMsg = strMsg + HDC_LINKER.APPLE.getContents();
        }

        strLinkInfo = strLinkInfo + strMsg;

        strLinkInfo = strLinkInfo + "</req_company>"+"\r\n";

        return strLinkInfo;
    }

    // 연동사별 구독 여부 확인
    public static boolean[] getGubunSubScription(Context context) {
        // Returns flags indexed by HDC_LINKER index, with slot 0 always false. When the legacy
        // item is in state 2, exactly one slot is set, chosen by whether the model type is 11100,
        // and the per-linker items are not read; otherwise each of seven per-linker items sets its
        // own slot when its state is 2. One WallpadDeviceSet serves every read and is closed once
        // at the end.
        WallpadDeviceSet wDeviceSet = new WallpadDeviceSet(context);
        // HDC_LINKER index(1 ~ getAvailableLinkerCnt())로 접근
        boolean[] bSubDevice = new boolean[HDC_LINKER.getAvailableLinkerCnt() + 1];

        // 이전 월패드구독 상태가 사용인 경우
        int nTNP_PHONE_USAGE = wDeviceSet.GetDeviceSetted("월패드구독");
        if(nTNP_PHONE_USAGE == 2)
        {
            // SKT 장비인 경우 SKT 만 on
            if(Version.getModelType() == 11100)
            {
                bSubDevice[HDC_LINKER.SKT.getIndex()] = true;
            }
            else
            {
                bSubDevice[HDC_LINKER.LGUPLUS.getIndex()] = true;
            }
        }
        else{
            // Each per-linker check is independent, so any combination of these slots can be true
            // at once.
            if(wDeviceSet.GetDeviceSetted("구독_SKT") == 2 )
            {
                bSubDevice[HDC_LINKER.SKT.getIndex()] = true;
            }

            if(wDeviceSet.GetDeviceSetted("구독_유플러스") == 2 )
            {
                bSubDevice[HDC_LINKER.LGUPLUS.getIndex()] = true;
            }
            if(wDeviceSet.GetDeviceSetted("구독_KT") == 2 )
            {
                bSubDevice[HDC_LINKER.KT.getIndex()] = true;
            }

            // KAKAO
            if(wDeviceSet.GetDeviceSetted("구독_카카오") == 2 )
            {
                bSubDevice[HDC_LINKER.KAKAO.getIndex()] = true;
            }
            // NAVER
            if(wDeviceSet.GetDeviceSetted("구독_네이버") == 2 )
            {
                bSubDevice[HDC_LINKER.NAVER.getIndex()] = true;
            }
            // GOOGLE
            if(wDeviceSet.GetDeviceSetted("구독_구글") == 2 )
            {
                bSubDevice[HDC_LINKER.GOOGLE.getIndex()] = true;
            }

            // AMAZON
            if(wDeviceSet.GetDeviceSetted("구독_알렉사") == 2 )
            {
                bSubDevice[HDC_LINKER.AMAZON.getIndex()] = true;
            }
        }

        wDeviceSet.closeDB();

        return bSubDevice;
    }

    // 연동사별 구독 설정: getGubunSubScription 이 읽는 "구독_" 항목을 쓴다
    /**
     * Sets (bFollow) or clears the subscription of the linker with this HDC_LINKER index. Only
     * the linkers that getGubunSubScription reads have an item; any other index gives false.
     */
    public static boolean setGubunSubScription(Context context, int nGubun, boolean bFollow) {
        String strItem;
        // The item strings here must stay identical to the ones getGubunSubScription reads, or a
        // write made here won't show up there.
        if(nGubun == HDC_LINKER.SKT.getIndex())             strItem = "구독_SKT";
        else if(nGubun == HDC_LINKER.LGUPLUS.getIndex())    strItem = "구독_유플러스";
        else if(nGubun == HDC_LINKER.KT.getIndex())         strItem = "구독_KT";
        else if(nGubun == HDC_LINKER.KAKAO.getIndex())      strItem = "구독_카카오";
        else if(nGubun == HDC_LINKER.NAVER.getIndex())      strItem = "구독_네이버";
        else if(nGubun == HDC_LINKER.GOOGLE.getIndex())     strItem = "구독_구글";
        else if(nGubun == HDC_LINKER.AMAZON.getIndex())     strItem = "구독_알렉사";
        else return false;

        // The store is opened only after the index has matched an item, so an unknown index
        // touches no storage.
        WallpadDeviceSet wDeviceSet = new WallpadDeviceSet(context);
        boolean bRet = wDeviceSet.SetSubDevListItem(bFollow, strItem);
        wDeviceSet.closeDB();

        return bRet;
    }

    /**
     * The "(4000)" suffix is part of the action text. KIND is a String here, not an int as in the
     * other KIND senders, so receivers must read it as a string.
     */
    public static void CarInOoutEventBR(Context context, String strKind, String strCarnum) {
        try {
            Intent i = new Intent();
            i.setAction("kr.co.evnoto.mobileservice.BR_CARINOUT_EVENT_HDC(4000)");
            i.putExtra("KIND", strKind);
            i.putExtra("CarNum", strCarnum);
            context.sendBroadcast(i);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
    }

    /**
     * Broadcasts "WALLPAD_NOTIFY" with an int KIND and a String MSG; errors are logged and
     * swallowed.
     */
    public static void MobileDemolVentilBR(Context context, int n, String strMSG) {
        try {
            Intent i = new Intent();
            i.setAction("WALLPAD_NOTIFY");
            i.putExtra("KIND", n);
            i.putExtra("MSG", strMSG);
            context.sendBroadcast(i);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        } catch (Exception e) {
            LogUtil.errorLogInfo("", Common.TAG, e);
        }
    }


    public static final String VISITOR_REMOTE_CALL = "kr.co.evnoto.wallpad.BR_REMOTE_CALL";
    public static class VISITORREMOTECALL {
        public static final String INTERNAL_SERVER_IP = "10.2.110.110";
        public static final int INTERNAL_SERVER_PORT = 8000;
    }

    public static final int Notify_DoorCameraUse_End = 0;
    public static final int Notify_DoorCameraUse_Start = 1;

    /**
     * An inner rather than static nested class, but its members are compile-time constants, so
     * Common.BOARD_TYPE.V40 works without any instance; CurrentBoardType holds one of these
     * values.
     */
    public class BOARD_TYPE {
        public static final int TCC8935_IGW200 = 1;
        public static final int TCC8935 = 2;
        public static final int V40_IGW300 = 3;
        public static final int V40 = 4;
        public static final int A20_CMOS = 5;
        public static final int A20_CCD = 6;
        public static final int V40_IGW300_NOUGAT = 7;
        public static final int V40_NOUGAT = 8;
    }

    public static final class GLOBALSCREEN_ID {
        public static final int CTRL_LIGHT_LIVINGROOM = 11000;
        public static final int BLACKOUT_EMERGENCY_LIGHT = 12000;
    }

    /**
     * Byte codes 0 to 6; SmartRFCamStatusMode below has its own 0 to 3, where the same number
     * names a different state: 2 is LED_FLASH1 here but STATUS_AUTO_ON there.
     */
    public static class SmartRFCamLEDMode {
        public static final byte LED_OFF = 0;
        public static final byte LED_ON = 1;
        public static final byte LED_FLASH1 = 2;
        public static final byte LED_FLASH2 = 3;
        public static final byte LED_FLASH3 = 4;
        public static final byte LED_AUTO_ON = 5;
        public static final byte LED_AUTO_OFF = 6;
    }

    public static class SmartRFCamStatusMode {
        public static final byte STATUS_OFF = 0;
        public static final byte STATUS_ON = 1;
        public static final byte STATUS_AUTO_ON = 2;
        public static final byte STATUS_AUTO_OFF = 3;
    }

    /**
     * The thousands digit groups the codes (1 for FRONT_, 2 for VIDEO_, 3 for AUDIO_). The FRONT_
     * codes 1001 to 1006 reuse numbers from IGW200_DOOR_ and BR_MAIN_NOTI (IGW200_DOOR_CONNECT is
     * also 1001), so the context, not the number, says which table is meant.
     */
    public static class IGW200CMD {
        public static final int FRONT_PWR_ON = 1001;
        public static final int FRONT_PWR_OFF = 1002;
        public static final int FRONT_BELL_ON = 1003;
        public static final int FRONT_BELL_OFF = 1004;
        public static final int FRONT_MUTE_ON = 1005;
        public static final int FRONT_MUTE_OFF = 1006;
        public static final int VIDEO_FRONT = 2001;
        public static final int VIDEO_MOIP = 2002; //AOIP
        public static final int AUDIO_OFF = 3001;
        public static final int AUDIO_PSTN = 3002;
        public static final int AUDIO_FRONT_WALLPAD = 3003;
        public static final int AUDIO_FRONT_SUBPHONE = 3004;
        public static final int AUDIO_MOIP_SUBPHONE = 3005; //Internet Phone
    }

    /**
     * Uses 4, 5 and 6 as the thousands digits for the same groups, so these codes never collide
     * with IGW200CMD.
     */
    public static class IGW300CMD {
        public static final int FRONT_PWR_ON = 4001;
        public static final int FRONT_PWR_OFF = 4002;
        public static final int FRONT_BELL_ON = 4003;
        public static final int FRONT_BELL_OFF = 4004;
        public static final int VIDEO_FRONT = 5001;
        public static final int VIDEO_MOIP = 5002; //AOIP
        public static final int AUDIO_OFF = 6001;
        public static final int AUDIO_PSTN_WALLPAD = 6002;
        public static final int AUDIO_PSTN_SUBPHONE = 6003;
        public static final int AUDIO_FRONT_WALLPAD = 6004;
        public static final int AUDIO_FRONT_SUBPHONE = 6005;
        public static final int AUDIO_MOIP_SUBPHONE = 6006; //Internet Phone
    }
}
