package kr.co.evnoto.wallpadmain;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadSalesSampleData;
import com.artncore.WallPadDataMgr.WallpadScheduleData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.SmartKeyRfDoorAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;

/**
 * Main wallpad screen. Starts call services by platform and model, records installed package
 * versions, loads sub screens and handles the stranger-recording broadcasts.
 */
public class MainActivity extends WpadActivity {
    protected Context mContext = null;

    private WallPadAPI mWallPadAPI = null;

    SmartKeyRfDoorAPI mSmartKeyRfDoorAPI = null;
    boolean cv_bStrangerVideoRecordUsage;
    boolean cv_bStrangerUserVideoRecordUsage;

    private boolean MainSubScreenLoadingComplite;

    public final class HANDLERMSG {

        public static final int FINISH_ACTIVITY = 999;
        public static final int CHECK_FLIPPER_MAINSCREEN_ID = 100;
        public static final int CHECK_WALLPAD_CAMERA_INIT = 200;
        public static final int CHECK_WALLPAD_CAMERA_REMOVE = 300;
        public static final int CHECK_WALLPAD_CAMERA_RESET = 400;
        public static final int CHECK_WALLPAD_CAMERA_CHECK = 500;
    }

    public static class CALLTRIGGER {
        public static String CALLOWNER = "CALLOWNER";
        public static String CALLTYPE = "CALLTYPE";
        public static String CALLEVENTTYPE = "CALLEVENTTYPE";

        /**
         * The trailing comments give ordinal() values, and inserting or reordering constants
         * shifts them. TYPE's order differs from CALLTYPE's, so ordinals don't carry over:
         * TYPE.LOBBY is 2 but CALLTYPE.LOBBY is 3.
         */
        public enum TYPE {
            MENU,  //0
            FRONT,//1
            LOBBY, //2
            GUARD, //3
            RESIDENCE, //4
            PSTN,  //5
        }

        public enum SOURCE {
            USER, //0
            CALL_RECEIVE, //1
            SUBPHONE   //2
        }
    }

    //通话
    public enum CALLTYPE {
        /**
         * CALLTYPE has an extra IHUB constant and history/record entries, so ERROR ends at ordinal
         * 11.
         */
        NONE, //　0
        FRONT, //　1
        RESIDENCE,  //　2
        LOBBY,      //　3
        GUARD,      //　4
        PSTN,       //　5
        IHUB,       //　6
        HISTORY_CALL,  //　7
        HISTORY_VISITORPIC,  //　8
        FRONT_RECORD, //　9
        FRONT_TAKEPIC,     //　10
        ERROR;     //　11
    }

    public enum CALLEVENTTYPE {
        RECEIVE_CALL, //0
        TRYING_CALL,        //1
        RECEIVE_CALL_2ND,    //2
        RECEIVE_CALL_ACK,   //3
        REQUEST_FRONT_MONITORING, //4
        CONNECT_CALL,       //5
        TERMINATE_CALL,       //6
        CANCEL_CALL,       //7
        CANCEL_CALL_2ND,       //8
        REJECT_CALL,       //9
        REJECT_BUSY_CALL,       //10
        FORWARD_CALL,       //11
        CALLERID,       //12
        TIMEOUT_1STCALL,       //13
        TIMEOUT_2NDCALL,       //14
        TIMEOUT_3RDCALL,       //15
        MOIP_VIDEO_SET,       //16
        DOOR_OPEN,       //17
        DETECT_STRANGER,       //18
        NONE,//19
    }

    public enum CALLOWNER {
        NONE,
        WALLPAD,
        MOBILE,
        SUB_WALLPAD,
        KITCHEN_TV,
        BATH_PHONE,
        BATH_TV,
        UNIVERSAL_DEVICE,
        ERROR
    }

    class ScheduleManager {
        public static final int SCHEDULE_TYPE_GETINFO = 5000;
        public static final int SCHEDULE_TYPE_MORNINGCALL = 5001;
        public static final int SCHEDULE_TYPE_SCHEDULER = 5002;
        public static final int SCHEDULE_TYPE_SYSRESET = 5003;
        public static final int SCHEDULE_TYPE_NONE = 5004;

        public boolean isSetted = false;

        List<TimeScheduleUnit> SchedulerData = new ArrayList<TimeScheduleUnit>();
        List<TimeScheduleUnit> GeneralData = new ArrayList<TimeScheduleUnit>();

        public class TimeScheduleUnit {
            Calendar TimeSet;
            int type;
            String message;

            /**
             * This constructor leaves message null.
             */
            TimeScheduleUnit(int type, Calendar calendar) {
                this.type = type;
                this.TimeSet = calendar;
            }

            TimeScheduleUnit(int type, Calendar calendar, String message) {

                Log.i("MAINSCREEN","TimeScheduleUnit Create "+type+" : MSG : "+message);
                this.type = type;
                this.TimeSet = calendar;
                this.message = message;
            }

            /**
             * Compares against the clock at call time and is true only when strictly past TimeSet,
             * so an equal instant returns false. A null TimeSet also returns false, because
             * Calendar.after() is false for anything that is not a Calendar.
             */
            public boolean isOver() {
                GregorianCalendar calendar = new GregorianCalendar();
                if (calendar.after(this.TimeSet)) {
                    return true;
                } else return false;
            }

        }
    }

    /**
     * 콜 서비스 시작
     */
    class runCallServices extends Thread {
        public runCallServices() {
        }

        /**
         * Which services start depends first on platform type and only then on model. A 30000
         * platform never reaches the model check, even when its model is 11130.
         */
        @Override
        public void run() {
            // Services start one at a time, so an exception ends this try. Later services in the
            // same branch are then not started, and the error is only logged.
            try {
                if (Version.getPlatformType() == 30000)
                {
                    // A sub-wallpad starts only its serial manager and none of the SIP or
                    // sub-phone services.
                    if (getIsSubWallpad()) {
                        Log.w("MainActivity", "[runCallServices.run()] ############### This wallpad is set as a sub-wallpad ###############");
                        // 1. 서브 월패드
                        // SubWallPadSerialManager
                        Intent _intentSubWallSerialManager = new Intent("kr.co.evnoto.callengine.subwallpad.SubWallPadSerialManager.StartService");
                        getApplicationContext().startService(_intentSubWallSerialManager);
                    } else {
                        Log.w("MainActivity", "[runCallServices.run()] ############### This wallpad is set as a main-wallpad ###############");
                        // 2. 메인 월패드
                        // SIPStun
                        Intent _intent = new Intent("kr.co.evnoto.callengine.sip.SIPStun.StartService");
                        getApplicationContext().startService(_intent);
                        // SubPhoneSerialManager
                        Intent _intentSubPhoneSerialManager = new Intent("kr.co.evnoto.callengine.subphone.SubPhoneSerialManager.StartService");
                        getApplicationContext().startService(_intentSubPhoneSerialManager);

                        // RemoteCall 사용여부
                        if (GetRemoteCallUseInfo()) {
                            //RemoteCallManager
                            Intent _intentRemoteCallManager = new Intent("kr.co.evnoto.callengine.remotecall.RemoteCallManager.StartService");
                            getApplicationContext().startService(_intentRemoteCallManager);
                        }
                    }
                }else if (Version.getModelType() == 11130)
                {
                    // Model 11130 starts SIPStun alone, with no PSTN or sub-phone manager.
                    Intent _intent = new Intent("kr.co.evnoto.callengine.sip.SIPStun.StartService");
                    getApplicationContext().startService(_intent);
                } else {
                    // SIPStun
                    Intent _intent = new Intent("kr.co.evnoto.callengine.sip.SIPStun.StartService");
                    getApplicationContext().startService(_intent);

                    //PSTNSerialManager
                    Intent _intentPstnSerialManager = new Intent("kr.co.evnoto.callengine.pstn.PSTNSerialManager.StartService");
                    getApplicationContext().startService(_intentPstnSerialManager);

                    //SubPhoneSerialManager
                    Intent _intentSubPhoneSerialManager = new Intent("kr.co.evnoto.callengine.subphone.SubPhoneSerialManager.StartService");
                    getApplicationContext().startService(_intentSubPhoneSerialManager);
                }
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch (Exception e) {
                Log.e("MainActivity", "[Exception] runCallServices().run()");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }

        }
    }

    class getInstalledPackageInfo extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Log.d("MainActivity", "[getInstalledPackageInfo] Started getting installed package infomation");
                ArrayList<PackageVersionInfo> updatelist = new ArrayList<PackageVersionInfo>();

                PackageManager mPackageManager = getPackageManager();
                List<PackageInfo> listPackageInstalled = mPackageManager.getInstalledPackages(0); // 현재 설치되어 있는 패키지 리스트

                Log.d("MainActivity", "[getInstalledPackageInfo.run()] Get installed packages start!!");
                try {
                    for (PackageInfo listPackage : listPackageInstalled) {
                        Log.d("MainActivity", "# PackageName : " + listPackage.packageName);
                        Log.d("MainActivity", "# VersionName   : " + listPackage.versionName);
                        // The match is a substring test anywhere in the name, so any package
                        // containing one of these words is saved, this app included.
                        if (listPackage.packageName.contains("evnoto")
                                || listPackage.packageName.contains("artncore")
                                || listPackage.packageName.contains("dadam")) {
                            updatelist.add(new PackageVersionInfo(listPackage.packageName, listPackage.versionName));
                        }
                    }
                    Log.d("MainActivity", "[getInstalledPackageInfo.run()] Get installed packages end!!");
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }

                Log.d("MainActivity", "[getInstalledPackageInfo.run()] Save installed packages start!!");
                wallpaddbmgr _datapackageverion = new wallpaddbmgr(getApplicationContext());
                // One version row is written per matched package, and an empty list writes nothing
                // before closeDB().
                for (int k = 0; k < updatelist.size(); k++) {
                    _datapackageverion.UpdateVersionData(updatelist.get(k).getPackageName(), updatelist.get(k).getPackageVersion());
                }
                _datapackageverion.closeDB();
                Log.d("MainActivity", "[getInstalledPackageInfo.run()] Save installed packages end!!");

                // Sub screens register no sooner than 1.5 s after the versions are saved. Models
                // 21100 and 21120 add 1 s more, so registration starts at 2.5 s at the earliest.
                try {
                    Thread.sleep(1500);
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }

                if (Version.getModelType() == 21100 || Version.getModelType() == 21120)
                {
                    try {
                        Thread.sleep(1000);
                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    } catch (Exception e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    }
                }

                // The call is only queued on the UI thread, and this thread goes on to the lunar
                // check without waiting for registration.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        registerSubScreen();
                    }
                });

                try {
                    WallpadScheduleData scheduleData = new WallpadScheduleData(getApplicationContext());
                    boolean isCopy = scheduleData.CheckLunarTable();
                    // The schedule DB is closed before the copy runs. The copy happens only when
                    // CheckLunarTable() reports false, and an IOException is logged without
                    // retrying.
                    scheduleData.closeDB();
                    if (isCopy == false) {
                        try {
                            Log.d("MainActivity", "DB File Copy Start");
                            copyDataBase(wallpaddbmgr.dblocation + "/LunaDB.db");
                            Log.d("MainActivity", "DB File Copy End");
                        } catch (IOException e) {
                            LogUtil.errorLogInfo("", "MainActivity", e);
                        }
                    }

                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }
                checkDongHoSetting();


                /**
                 * 엘리베이터 샘플모드가 켜져 있을경우
                 */
                if (Common.GetElevatorSampleMode(getApplicationContext())) {
                    // Each run of this thread adds one, so a stored count of 3 becomes 4.
                    int count = EnergyAlramPopupMgr.get_WallPadRebootingCount(getApplicationContext());
                    count = count + 1;
                    EnergyAlramPopupMgr.set_WallPadRebootingCount(getApplicationContext(), count);
                    Log.d("MainActivity", "################################# rebooting Count : " + count);
                }
                WallpadSalesSampleData sampleData = new WallpadSalesSampleData(getApplicationContext());
                // The value is read and the DB closed before any control call. Only a stored 0
                // sends the control; any other value skips it.
                int isSampleMode = sampleData.getSalesSampleData(2);
                sampleData.closeDB();
                WallPadInterface wpi = new WallPadInterface();
                if (isSampleMode == 0)
                {
                    wpi.DoControl(63233, 0);
                }

                CheckEnv();
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch (Exception e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }

            // The loading flag turns true at least 5 s after the steps above end, whether or not
            // they failed. That makes it about 6.5 s after the save on most models and 7.5 s on
            // 21100 and 21120.
            try {
                Thread.sleep(5000);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
                MainSubScreenLoadingComplite = true;
            } catch (Exception e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            MainSubScreenLoadingComplite = true;
        }
    }

    class PackageVersionInfo {
        protected String strPackageName;
        protected String strPackageVersion;

        public PackageVersionInfo(String strPackageName, String strPackageVersion) {
            this.strPackageName = strPackageName;
            this.strPackageVersion = strPackageVersion;
        }

        public String getPackageName() {
            return this.strPackageName;
        }

        public String getPackageVersion() {
            return this.strPackageVersion;
        }
    }

    class UninstallAPKs extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Log.d("MainActivity", "[UninstallAPKs.run()] Started getting installed package infomation");
                ArrayList<PackageVersionInfo> uninstalllist = new ArrayList<PackageVersionInfo>();

                PackageManager mPackageManager = getPackageManager();
                List<PackageInfo> listPackageInstalled = mPackageManager.getInstalledPackages(0); // 현재 설치되어 있는 패키지 리스트

                Log.d("MainActivity", "[UninstallAPKs.run()] Get installed packages start!!");
                try {
                    for (PackageInfo listPackage : listPackageInstalled) {
                        // Unlike the version list, this filter leaves out "dadam" packages. It
                        // does match this app's own kr.co.evnoto package.
                        if (listPackage.packageName.contains("evnoto") ||
                                listPackage.packageName.contains("artncore")) {
                            uninstalllist.add(new PackageVersionInfo(listPackage.packageName, listPackage.versionName));
                        }
                    }
                    Log.d("MainActivity", "[getInstalledPackageInfo.run()] Get installed packages end!!");
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }

                // Removals run one after another with a 5 s pause after each, the last one too, so
                // 4 packages take at least 20 s.
                for (int k = 0; k < uninstalllist.size(); k++) {
                    Log.d("MainActivity", "[UninstallAPKs.run()] Package Name [" + uninstalllist.get(k).getPackageName() + "]");
                    Log.d("MainActivity", "[UninstallAPKs.run()] Version Name [" + uninstalllist.get(k).getPackageVersion() + "]");
                    // The package list is built before any removal starts, so removals during the
                    // loop do not change which names are visited.
                    uninstallWallPadApp(uninstalllist.get(k).getPackageName());
                    try {
                        Thread.sleep(5000);
                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    } catch (Exception e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    }
                }
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch (Exception e) {
                Log.e("MainActivity", "[Exception] UninstallAPKs.run()");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }
    }

    class MonthTableClass {

        private String Price;
        private String Use;
        private String SamePyungUse; //유사평형대비
        private String Rank; //등급
        private String Goal; //목표사용

        public MonthTableClass(String Use, String SamePyungUse, String Rank, String Goal) {
            this.Use = Use;
            this.SamePyungUse = SamePyungUse;
            this.Rank = Rank;
            this.Goal = Goal;
        }

        public String getUse() {
            return Use;
        }

        public String getSamePyungUse() {
            return SamePyungUse;
        }

        public String getRank() {
            return Rank;
        }

        public String getGoal() {
            return Goal;
        }

        public String getPrice() {
            return Price;
        }

    }

    /**
     * mContext must be set before this runs. If it is null, the exception is caught, no action is
     * registered and only a log entry remains. The receiver gets the five Strange* actions listed.
     */
    private void registerStrangeRecordBR() {
        try {
            IntentFilter fltEthernet = new IntentFilter();
            fltEthernet.addAction("StrangeRecordStopException");
            fltEthernet.addAction("StrangeRecordStop");
            fltEthernet.addAction("StrangeDelayOn");
            fltEthernet.addAction("StrangeRecordNotUse");
            fltEthernet.addAction("StrangeRecordDelayInit");
            mContext.registerReceiver(StrangeRecordBroadcastReceiver, fltEthernet);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] registerMainActivityBR()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    BroadcastReceiver StrangeRecordBroadcastReceiver;

    private void mediaStopRecord() {
        try {
            Log.d("MainActivity", "[mediaStopRecord]");

            Log.d("MainActivity", "[mediaStopRecord] - RecordDelayOn()");
            // RecordDelayOn() runs before the status flag is cleared. If it throws,
            // Common.bRecordStatus stays true.
            RecordDelayOn();
            Common.bRecordStatus = false;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] mediaStopRecord()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void RecordNotUse(boolean use) {
        try {
            // Nothing is sent unless both stranger-recording flags are true. The door controller
            // is fetched lazily from mWallPadAPI the first time it is needed. If neither is
            // available, every call is skipped.
            if (cv_bStrangerVideoRecordUsage && cv_bStrangerUserVideoRecordUsage) {
                if ((mSmartKeyRfDoorAPI == null) && (mWallPadAPI != null)) {
                    mSmartKeyRfDoorAPI = mWallPadAPI.Get_SmartKeyRfDoorController();
                }

                // The LED, camera and sensor settings are sent in that order. An exception ends
                // the sequence silently with no log, so settings after the failing one are not
                // applied.
                if (use == true) {
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetLEDmode((byte) 0x05);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetCAMERAmode((byte) 2);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetSensorConfig((byte) 0x05, (byte) 0x01);
                    }
                } else {
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetLEDmode((byte) 0x06);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetCAMERAmode((byte) 3);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetSensorConfig((byte) 0x05, (byte) 0x40);
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
