package kr.co.evnoto.wallpadmain.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.KNX_DataClasses;
import com.artncore.commons.Sdb_DataClasses;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.Knx_LivingRoomLightAPI;
import com.artncore.wallpadapi.LedDimmingKCC_API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import java.util.List;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/*
 * Main home screen of the wall pad.
 */
public class MAIN extends WpadScreen {
    String TAG = "MAIN";

	public static final String BR_ACTION_BASE = "kr.co.evnoto.wallpadhomectrl.BR_";
    Context mContext;
    WallPadAPI mWallPadAPI;

    /**
     * Stays null until a thread is assigned, so code touching it must handle the null case.
     */
    MainScreenThread mMainScreenThread = null;
    /**
     * Static nested class, so an instance holds no reference to the enclosing MAIN screen.
     */
    static class NOTIFICATION {
        enum NOTI_TYPE {
            DEVICELOADING, MANUAL, EVENT, SECURITYMODE, EMERGENCYSTOP
        }

        WpadImageView BTN_NOTI;
        int nLinkedScreen;
        NOTI_TYPE eNotiType;
    }

    WpadImageView IMG_BACKGROUND, BTN_CALENDAR, BTN_WEATHER, BTN_CLOCK;
    WpadImageView BTN_LIGHT_PRESET_01, BTN_LIGHT_PRESET_01_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_02, BTN_LIGHT_PRESET_02_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_03, BTN_LIGHT_PRESET_03_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_04, BTN_LIGHT_PRESET_04_DIMMING;
    /**
     * Five slots, one for each NOTI_TYPE value; adding a notification type means growing this
     * array too.
     */
    NOTIFICATION[] mNOTIFICATION = new NOTIFICATION[5];
    /**
     * This array and TXT_SHORTCUT_NAME are both sized by MainActivity.nShortcutMax, so index i in
     * each refers to the same shortcut slot.
     */
    WpadImageView[] BTN_SHORTCUT_ICON = new WpadImageView[MainActivity.nShortcutMax];
    WpadTextView[] TXT_SHORTCUT_NAME = new WpadTextView[MainActivity.nShortcutMax];

    int nNameFontSize = 17;
    /**
     * Declared final with no initializer, so every constructor must assign it exactly once or the
     * class will not compile.
     */
    private final int IMG_CALENDAR_CLOCK_CNT;
    private WpadImageView[] IMG_CALENDAR_CLOCK;
    private WpadImageView[] BTN_HDCLIVINGLIGHT;
    private WpadImageView IMG_WEATHER;

    IconManager mIconManager;
    DataClasses.IconInfoTable mIconInfoTable;

	private int mWeatherCode;

    private CallSubMenuScreen mCallSubMenuScreen;

    private IntLightAPI mIntLightAPI;
    private IntLightAPI.Data HDCLivingLightData;

    private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI;
    private EMData mEMData;
    /**
     * NewLivingEM is created with each instance, so it is never null right after construction;
     * ControlType starts false.
     */
    private class EMData {
        boolean ControlType = false;
        Sdb_DataClasses.LivingEnergyMeterClass NewLivingEM = new Sdb_DataClasses.LivingEnergyMeterClass();

        public EMData() {}
    }

    private Knx_LivingRoomLightAPI KnxLivApi;
    private Data_KnxLiv mData_KnxLiv;
    /**
     * Same layout as EMData, but built on KNX_DataClasses instead of Sdb_DataClasses.
     */
    private class Data_KnxLiv {
        boolean ControlType = false;
        KNX_DataClasses.LivingEnergyMeterClass NewLivingEM = new KNX_DataClasses.LivingEnergyMeterClass();

        public Data_KnxLiv() {}
    }



    private int LONGKEY_THRESHOLD;
    private int LONGKEY_THRESHOLD_ADMIN;
    private int nLongKeyCnt;
    private int nPreviousTargetID;
    private boolean bAdminJoinPwRun;



    private boolean m_ElevatorDirectCall;


    boolean bNonInternetSupport;

    boolean bWeather;
    int DEVICE_OPERATION_MODE;

    boolean bManualUsage;
    boolean bEventNoti;
    boolean bSecurityMode;
    boolean bEmergencyStop;
    List<WallpadStatusData.WidgetItem> AddShortcutList;


    BroadcastReceiver MainScreenBroadcastReceiver;

    int[] IMG_Calendar;

    int[] IMG_Clock;

    int[] IMG_Weekday;


    int[] IMG_Weather;

    int[] IMG_Calendar_GoodDesign2020;

    int[] IMG_Clock_GoodDesign2020;

    int[] IMG_Weekday_GoodDesign2020;

    int[] IMG_Weather_GoodDesign2020;



    private class DimData{
        /**
         * Starts null; readers must check for null before using it.
         */
        LedDimmingKCC_API.Data DimData = null;

        public DimData(){

        }
    }
    protected Handler EMDriverCheckHandler;
    protected Handler KnxDriverCheckHandler;
    protected Handler HDCLivingLightDriverCheckHandler;



    public String BR_CTRL_LIGHT_LIVINGROOM;

    public String BR_HDCLIVINGLIGHT;


    protected Handler MultiSwitchDriverCheckHandler;
    protected Handler DimmingDriverCheckHandler;
    private MultiSwitchAPI mMultiSwitchAPI;
    private MultiSwitchAPI.Data mMultiSwitchData;
    private LedDimmingKCC_API mLedDimmingKCC_API;
    private DimData mDimData;
    byte[] DimmingLevel;

    String BR_NAME_DIMMING;
    String BR_MULTISWITCH;

    String BR_KCCDIMMING_LIGHT;
    String BR_KCCDIMMING_DIMMING;

    int[] img_hdclight_normal;
    int[] img_hdclight_pressed;
    int[] img_hdclight_selected;}
