package kr.co.evnoto.wallpadmain;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ethernet.EthernetDevInfo;
import android.net.ethernet.EthernetManager;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.screen.EASYUI_MAIN;
import kr.co.evnoto.wallpadmain.screen.METROUI_SUB_GROUP;
import kr.co.evnoto.wallpadmain.screen.SUB_01;
import kr.co.evnoto.wallpadmain.screen.SUB_02;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity {
    private WallPadAPI mWallPadAPI = null;
    private ViewFlipper mViewFlipper;
    public DataClasses.IconInfoTable mIconInfoTable;
    boolean bEasyModeUsage = false;
    Animation aniSlideIn;
    Animation aniSlideOut;
    private RelativeLayout SubScreenLayout_01;
    private RelativeLayout SubScreenLayout_02;
    private RelativeLayout EasyMainScreenLayout;
    private SUB_01 SUB_01Screen = null;
    private SUB_02 SUB_02Screen = null;
    private METROUI_SUB_GROUP MetroUI_SUB_GroupScreen = null;
    private EASYUI_MAIN EasyUI_MainScreen = null;
    public CallSubMenuScreen m_CallSubMenuScreen = null;
    /**
     * Number of icons on the first sub screen. Beyond this count the second sub screen is needed.
     */
    int nIconsOnSubScreen = 24;
    public static IOInterface mIOInterface;
    private int nLCDKeeperType = 100;
    private boolean bLCDKeeperUsage = false;
    ScheduleManager SCManager;
    boolean bScreenCheck = false;
    int nSubScreenTimeout = 20;
    /**
     * Value the sub-screen countdown is reloaded with.
     */
    int SCREENTIMEOUT = 20;


    /**
     * Maps a stored LCD keeper code to a name for logging. Only 100 to 103 are known codes, and
     * any other value gives "UNKNOWN".
     */
    private String getLCDKeeperType(int nLCDKeeperType) {
        try {
            Log.i("MainActivity", "[getLCDKeeperUsage] nLCDKeeperType [" + nLCDKeeperType + "]");
            if (nLCDKeeperType == 100) {
                return "LCDKEEPER_NONE";
            } else if (nLCDKeeperType == 101) {
                return "LCDKEEPER_PROTECT";
            } else if (nLCDKeeperType == 102) {
                return "LCDKEEPER_RECOVER";
            } else if (nLCDKeeperType == 103) {
                return "LCDKEEPER_PROTECT_RECOVER";
            } else {
                return "UNKNOWN";
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return "ERROR";
        }
        catch (Exception e) {
            Log.e("MainActivity", "[Exception] getLCDKeeperType(int nLCDKeeperType)");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return "ERROR";
        }
    }

    /**
     * Reads the LCD keeper code from the device settings database. The database is closed before
     * the code is checked. Usage is switched on for codes 101, 102 and 103. This method only ever
     * sets the flag to true and never clears it. If reading fails, the previous code stays, which
     * is 100 (none) at start.
     */
    private void getLCDKeeperUsage() {
        try {
            WallpadDeviceSet oWallPadDeviceDataMgr = new WallpadDeviceSet(getContext());
            nLCDKeeperType = oWallPadDeviceDataMgr.getLCDKeeperUsage();
            oWallPadDeviceDataMgr.closeDB();
            if (nLCDKeeperType == 101 || nLCDKeeperType == 102
                    || nLCDKeeperType == 103) {
                bLCDKeeperUsage = true;
            }

            Log.i("MainActivity", "[getLCDKeeperUsage] bLCDKeeperUsage [" + bLCDKeeperUsage + "], nLCDKeeperType [" + getLCDKeeperType(nLCDKeeperType) + "]");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] getLCDKeeperUsage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }


    /**
     * True only when the address found is a full dotted IPv4 address. An empty string, a partial
     * address or trailing text makes it false, and so does any exception.
     */
    public boolean isSystemIPSet() {

        try {
            Log.i("MainActivity", "[isSystemIPSet] START!");
            String address = "";
            if (android.os.Build.VERSION.SDK_INT > 23) {
                address = getIPAddress();
            }else {
                // On older platforms the address is taken from the text form of eth0. The part
                // after the last ']' is split on '/', and the piece after the first '/' is used.
                // If there is no '/', indexing [1] throws, and the catch returns false.
                if (NetworkInterface.getByName("eth0") != null) {
                    String strNetInfo = NetworkInterface.getByName("eth0").toString();
                    Log.i("MainActivity", "[isSystemIPSet] strNetInfo : " + strNetInfo + "]");
                    strNetInfo.trim();
                    String[] split1 = strNetInfo.split("\\]");
                    String[] split2 = split1[split1.length - 1].split("\\/");
                    address = split2[1];
                }
            }

            Log.i("MainActivity", "[isSystemIPSet] DONE! [IP Address : " + address + "]");

            Pattern pattern = Pattern.compile("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

            return pattern.matcher(address).matches();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] isSystemIPSet()");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }
    }

    /**
     * Returns the first non-loopback address without a ':', which is the first IPv4 address in
     * interface enumeration order. It returns an empty string when none is found or the lookup
     * throws.
     */
    public static String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':')<0;

                        if (isIPv4)
                            return sAddr;
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        catch (Exception e) {
            Log.e("MainActivity", "[Exception] isSystemIPSet()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        return "";
    }

    /**
     * Replaces the shared static IO interface used by all instances. If construction throws, the
     * previous instance stays in place.
     */
    public void initIOInterface(WallPadAPI objWallpadAPI) {

        try {
            mIOInterface = new IOInterface(getContext(), objWallpadAPI);

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] initIOInterface(WallPadAPI wallpadapi)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

    }

    public void checkDongHoSetting() {
        try {
            Log.d("MainActivity", "[checkDongHoSetting] ========== START ==========");
            EthernetDevInfo mEthInfo = new EthernetDevInfo();
            int ethState;
            // The call-APK status is cleared and the database closed before the address check.
            // This happens even when the address is unset.
            WallpadStatusData oChangeData = new WallpadStatusData(getContext());
            wallpaddbmgr.AddressSet oAddressSet = oChangeData.getAddressMGR();
            oChangeData.SetCallAPKStatus(false);
            oChangeData.closeDB();
            // "NONE" marks an unset value, so the block runs only when dong, ho and IP are all
            // stored.
            if (oAddressSet.Dong != null && !oAddressSet.Dong.equals("NONE")
                    && oAddressSet.Ho != null && !oAddressSet.Ho.equals("NONE")
                    && oAddressSet.IPAddress != null && !oAddressSet.IPAddress.equals("NONE")) {
                if (Version.getModelType() == 11100)
                    if (Version.getModelType() == 11110)
                        if (Version.getModelType() == 11120)
                            if (Version.getModelType() == 11130)
                                if (oAddressSet.IPAddress != null) {
                                    String[] iptbl = oAddressSet.IPAddress.split("[.]");
                                    Log.d("MainActivity", "[checkDongHoSetting] Mac Set "
                                            + " -> " + "IP : " + oAddressSet.IPAddress
                                            + ", Length : " + iptbl.length);
                                    EthernetManager mEthManager = (EthernetManager) getSystemService("ethernet");
                                    ethState = 1;
                                    mEthManager.setEthernetState(ethState);
                                    Log.d("MainActivity", "[checkDongHoSetting] ETH_STATE_DISABLED!!!");
                                    ethState = 3;
                                    mEthManager.setEthernetState(ethState);
                                    Log.d("MainActivity", "[checkDongHoSetting] ETH_STATE_ENABLING!!!");

                                    // Derive the MAC address from the four IP address octets.
                                    if (iptbl.length == 4) {
                                        String mac = String.format("00:%02x:%02x:%02x:%02x:%02x", Integer.parseInt(iptbl[0]),
                                                Integer.parseInt(iptbl[1]), Integer.parseInt(iptbl[2]),
                                                Integer.parseInt(iptbl[3]), 0);
                                        Log.d("MainActivity", "[checkDongHoSetting] Mac Set " + mac);
                                        try {

                                            new WallPadInterface().setMacAddr(mac);

                                        } catch (RuntimeException e) {
                                            LogUtil.errorLogInfo("", "MainActivity", e);
                                        }catch (Exception e) {
                                            LogUtil.errorLogInfo("", "MainActivity", e);
                                        }
                                        Log.d("MainActivity", "[checkDongHoSetting] -----------------------------------MacSet");
                                    } else {
                                        Log.d("MainActivity", "[checkDongHoSetting] -----------------------------------Mac iptbl.length fail !!");
                                    }
                                    ethState = 3;
                                    mEthManager.setEthernetState(ethState);
                                    Log.d("MainActivity", "[checkDongHoSetting] ETH_STATE_ENABLING!!!");
                                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkDongHoSetting()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Each screen is built at most once, because of the null check, and only if its layout exists.
     * The schedule manager, however, is replaced on every call. METRO and HYOSUNG share one group
     * screen on the first layout.
     */
    public void registerSubScreen() {

        try {

            if (Common.eGUIType == Common.GUI_TYPE.METRO) {
                if (MetroUI_SUB_GroupScreen == null && SubScreenLayout_01 != null) {
                    MetroUI_SUB_GroupScreen = new METROUI_SUB_GROUP(getContext(), SubScreenLayout_01, mWallPadAPI);
                }
            } else if (Common.eGUIType == Common.GUI_TYPE.HYOSUNG) {
                if (MetroUI_SUB_GroupScreen == null && SubScreenLayout_01 != null) {
                    MetroUI_SUB_GroupScreen = new METROUI_SUB_GROUP(getContext(), SubScreenLayout_01, mWallPadAPI);
                }
            } else {
                // With 1 to 24 icons only the first sub screen is built. From 25 icons on, the
                // second one is built as well.
                if (mIconInfoTable.getCnt() > 0) {
                    if (SUB_01Screen == null && SubScreenLayout_01 != null) {
                        SUB_01Screen = new SUB_01(getContext(), SubScreenLayout_01, mWallPadAPI);
                    }
                }
                if (mIconInfoTable.getCnt() > nIconsOnSubScreen) {
                    if (SUB_02Screen == null && SubScreenLayout_02 != null) {
                        SUB_02Screen = new SUB_02(getContext(), SubScreenLayout_02, mWallPadAPI);
                    }
                }
                // easy mode
                if (bEasyModeUsage) {
                    if (EasyUI_MainScreen == null && EasyMainScreenLayout != null) {
                        EasyUI_MainScreen = new EASYUI_MAIN(getContext(), EasyMainScreenLayout, mWallPadAPI, m_CallSubMenuScreen);
                    }
                }
            }
            SCManager = new ScheduleManager();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.w("MainActivity", "[registerSubScreen] registerSubScreen()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * The slide-in and slide-out animations are set before the page changes, so the swap uses the
     * right-to-left direction.
     */
    public void moveNextPage() {

        try {
            Log.d("MainActivity", "[moveNextPage] ===== START =====");

            aniSlideIn = AnimationUtils.loadAnimation(getContext(), R.layout.appear_from_right);
            aniSlideOut = AnimationUtils.loadAnimation(getContext(), R.layout.disappear_to_left);

            mViewFlipper.setInAnimation(aniSlideIn);
            mViewFlipper.setOutAnimation(aniSlideOut);

            mViewFlipper.showNext();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] moveNextPage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Mirror of moveNextPage with left-to-right animations.
     */
    public void movePreviousPage() {

        try {
            Log.d("MainActivity", "[movePreviousPage] ===== START =====");

            aniSlideIn = AnimationUtils.loadAnimation(getContext(), R.layout.appear_from_left);
            aniSlideOut = AnimationUtils.loadAnimation(getContext(), R.layout.disappear_to_right);

            mViewFlipper.setInAnimation(aniSlideIn);
            mViewFlipper.setOutAnimation(aniSlideOut);

            mViewFlipper.showPrevious();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] moveNextPage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Meant to be called once per tick. Away from page 0, the counter counts down and then jumps
     * back to page 0. With a timeout of 20, it takes 20 ticks to reach 0, and the 21st tick
     * switches the page and reloads 20. While checking is off, the counter is held at the full
     * timeout.
     */
    public void checkMainPage() {
        try {
            if (bScreenCheck) {
                int nViewFlipperIndex = mViewFlipper.getDisplayedChild();
                if (nViewFlipperIndex != 0) {
                    if (nSubScreenTimeout > 0) {
                        nSubScreenTimeout--;
                    } else {
                        nSubScreenTimeout = SCREENTIMEOUT;
                        mViewFlipper.setDisplayedChild(0);
                    }

                    Log.i("MainActivity", "[checkMainPage] nViewFlipperIndex [" + nViewFlipperIndex + "], nSubScreenTimeout [" + nSubScreenTimeout + "]");
                } else {
                    // On page 0 an exhausted counter is refilled so the next visit to a sub page
                    // starts a full countdown.
                    if (nSubScreenTimeout <= 0) {
                        nSubScreenTimeout = SCREENTIMEOUT;
                        Log.i("MainActivity", "[checkMainPage] nViewFlipperIndex [" + nViewFlipperIndex + "], nSubScreenTimeout [" + nSubScreenTimeout + "]");
                    }
                }

            } else {
                nSubScreenTimeout = SCREENTIMEOUT;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkMainPage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * On newer platforms this is true if any foreground process lists the package. On older ones,
     * only the package of the top task counts. An empty task list throws, and the catch then
     * returns false.
     */
    private boolean isPackageTop(String strPackageName) {

        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

            Log.i("MainActivity", "[isPackageTop] Build.VERSION.SDK_INT  [" + Build.VERSION.SDK_INT + "]");

            if(android.os.Build.VERSION.SDK_INT > 23) {
                List processes = am.getRunningAppProcesses();
                for (Iterator iter = processes.iterator(); iter.hasNext(); ) {
                    ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo)iter.next();

                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    {
                        String pkgList[] = process.pkgList;
                        for (String pkgName : pkgList) {
                            if(pkgName.equals(strPackageName)){
                                Log.i("MainActivity", "[isPackageTop] The top package is [" + strPackageName + "]");
                                return true;
                            }
                        }
                    }
                }
            }else{
                if (am.getRunningTasks(1).get(0).topActivity.getPackageName().equals(strPackageName))
                {
                    Log.i("MainActivity", "[isPackageTop] The top package is [" + strPackageName + "]");
                    return true;
                }
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] isPackageTop(String strPackageName)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return false;
    }

    private boolean m_SetBookMarkMainScreen = false;
    /**
     * The in-memory flag is set before the database write, so it holds even if the write fails.
     * The stored value is 1 for the main screen and 0 otherwise.
     */
    public void SetBookMarkMainScreen(boolean bMainScreen){
        m_SetBookMarkMainScreen = bMainScreen;
        try {
            WallpadStatusData oWallpadStatusData = new WallpadStatusData(getContext());
            if(bMainScreen)
                oWallpadStatusData.SetSelectedMainScreen(1);
            else
                oWallpadStatusData.SetSelectedMainScreen(0);
            oWallpadStatusData.closeDB();
            
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    /**
     * True only when the flipper is showing child index 1.
     */
    public boolean CheckCurrentEnergyScreen(){
        int currentView = mViewFlipper.getDisplayedChild();
        Log.d("MainActivity", "-------> currentView : " + currentView);
        if(currentView == 1)
            return true;

        return false;
    }

    private int nTouchDownPosX;
    private int nTouchUpPosX;

    /**
     * Only the X positions of the down and up events are compared. The event is always passed on
     * to super, so child views still get every touch, including swipes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if(ev.getAction() == MotionEvent.ACTION_DOWN){
                nTouchDownPosX = (int)ev.getX();
            }
            else if(ev.getAction() == MotionEvent.ACTION_UP){
                nTouchUpPosX = (int)ev.getX();

                Log.d("MainActivity", "[dispatchTouchEvent] nTouchDownPosX [" + nTouchDownPosX + "], nTouchUpPosX [" + nTouchUpPosX + "]");

                // A move of more than 50 pixels counts as a swipe. For example, going from 300
                // down to 240 moves to the next page, while going from 300 to 260 does nothing.
                if(nTouchUpPosX < (nTouchDownPosX -50 )){
                    moveNextPage();
                    setPageIndicator();
                }
                else if(nTouchUpPosX > (nTouchDownPosX +50 )){
                    movePreviousPage();
                    setPageIndicator();
                }

                // Resets the start point so that an up event without a new down event does not
                // repeat the swipe.
                nTouchDownPosX = nTouchUpPosX;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] dispatchTouchEvent(MotionEvent ev)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Marks exactly the indicator of the shown child as selected, and only in the STANDARD GUI
     * type. Easy mode adds a fourth indicator for the easy main screen.
     */
    private void setPageIndicator() {
        try {

            int nViewFlipperIndex = mViewFlipper.getDisplayedChild();

            ImageView[] PageIndex;

            int nChildCnt = mViewFlipper.getChildCount();
            Log.d("MainActivity", "[setPageIndicator] nViewFlipperIndex [" + nViewFlipperIndex + "], nChildCnt [" + nChildCnt + "]");

            if (Common.eGUIType == Common.GUI_TYPE.STANDARD) {
                Log.d("MainActivity", "[setPageIndicator] eGUIType == GUI_TYPE.STANDARD");
                if (bEasyModeUsage) {
                    PageIndex = new ImageView[]{
                            (ImageView) findViewById(R.id.pageindex_main),
                            (ImageView) findViewById(R.id.pageindex_sub1),
                            (ImageView) findViewById(R.id.pageindex_sub2),
                            (ImageView) findViewById(R.id.pageindex_easymain)
                    };
                } else {
                    PageIndex = new ImageView[]{
                            (ImageView) findViewById(R.id.pageindex_main),
                            (ImageView) findViewById(R.id.pageindex_sub1),
                            (ImageView) findViewById(R.id.pageindex_sub2)
                    };
                }

                // The loop runs over the flipper's child count, so the indicator array needs at
                // least that many entries.
                for(int i=0;i<nChildCnt;i++)
                {
                    if(i==nViewFlipperIndex){
                        if(i == 0) {
                            PageIndex[i].setSelected(true);
                        }else{
                            PageIndex[i].setSelected(true);
                        }
                    }else{
                        if(i == 0) {
                            PageIndex[i].setSelected(false);
                        }else{
                            PageIndex[i].setSelected(false);
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] setPageIndicator()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

}
