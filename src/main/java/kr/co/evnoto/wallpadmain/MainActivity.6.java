package kr.co.evnoto.wallpadmain;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.commons.APIErrorCode;
import com.artncore.wallpadapi.WallPadAPI;
import com.artncore.wallpadimap.RetProci;
import com.util.LogUtil;
import java.io.File;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.imap.iMAPAlarmOperation;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.screen.HYOSUNGUI_MAIN_HN;
import kr.co.evnoto.wallpadmain.screen.MAIN;
import kr.co.evnoto.wallpadmain.screen.METROUI_MAIN;
import kr.co.evnoto.wallpadmain.screen.METROUI_SUB_01;
import kr.co.evnoto.wallpadmain.screen.METROUI_SUB_02;
import kr.co.evnoto.wallpadmain.screen.SUB_01;
import kr.co.evnoto.wallpadmain.screen.SUB_02;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity
{
    public static IOInterface mIOInterface;
    protected Context mContext = null;
    private WallPadAPI mWallPadAPI = null;

    private int DEVICE_OPERATION_MODE = 0;

    /**
     * Static, so the last manual screen ID is shared by every instance of this activity in the
     * process. -1 means none is recorded.
     */
    private static int mCurrentInfoScreenId = -1;

    int UNINSTALL_REQUEST_CODE;

    /**
     * Routes results by the BR_SENDER_SCREEN and BR_RECEIVE_SCREEN extras. A missing extra reads
     * as -1 and matches no branch. Any exception is logged and swallowed, so a bad result never
     * leaves this callback.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        
        try
        {
             
             Log.d("MainActivity", "@@@@@@@@ [onActivityResult] @@@@@@@@");
             
             if (requestCode == UNINSTALL_REQUEST_CODE) 
             {              
                 // Uninstall results are only logged. They carry no data to route.
                 if (resultCode == RESULT_OK) 
                     Log.w("MainActivity", "[onActivityResult] user accepted the uninstall");
                 else if (resultCode == RESULT_CANCELED) 
                     Log.w("MainActivity", "[onActivityResult] user canceled the uninstall");
                 else if (resultCode == RESULT_FIRST_USER) 
                     Log.w("MainActivity", "[onActivityResult] failed to uninstall");
             }
             else
             {
                 // Without an intent there are no screen IDs, so nothing is routed.
                 if (data == null) 
                 { 
                     return; 
                 }
                 else 
                 {
                    int nSenderScreenID = -1;
                    nSenderScreenID = data.getIntExtra("BR_SENDER_SCREEN", -1);
                    
                    int nReceiveScreenID = -1;
                    nReceiveScreenID = data.getIntExtra("BR_RECEIVE_SCREEN", -1);
                    
                    int nCallSubMainScreenID = -1;
                    nCallSubMainScreenID = data.getIntExtra("CALL_SUBMAIN_SCREEN", -1);
                    
                    // A positive sub-main screen ID takes precedence over all sender/receiver
                    // routing below. 0 or the -1 default falls through to it.
                    if (nCallSubMainScreenID > 0)
                    {
                        CallSubMenuScreen(nCallSubMainScreenID);
                    }
                    else
                    {
                        Log.d("MainActivity", "[onActivityResult] nSenderScreenID : " +  nSenderScreenID + " , nReceiveScreenID : " + nReceiveScreenID );
                        
                        // A delete result from screen 23000. The receiver ID selects which
                        // main-screen object handles it, and any other receiver is ignored. A
                        // missing BR_WIDGET_DELETE reads as false and a missing ID as -1.
                        if(nSenderScreenID == 23000)
                        {
                            //Shortcut->Main Screen
                            if(nReceiveScreenID == 11000)
                            {
                                boolean bResult = false;
                                int nDeleteShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_DELETE", false);
                                nDeleteShortcutID = data.getIntExtra("BR_DELETE_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nDeleteShortcutID : " + nDeleteShortcutID);
                                
                                MainScreen.procDeleteShortcutPopupResult(bResult, nDeleteShortcutID);
                            }
                            else if(nReceiveScreenID == 25000)
                            {
                                boolean bResult = false;
                                int nDeleteShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_DELETE", false);
                                nDeleteShortcutID = data.getIntExtra("BR_DELETE_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nDeleteShortcutID : " + nDeleteShortcutID);
                                
                                Hyosung_HN_MainScreen.procDeleteShortcutPopupResult(bResult, nDeleteShortcutID);
                            }
                            else if(nReceiveScreenID == 21000)
                            {
                                boolean bResult = false;
                                int nDeleteShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_DELETE", false);
                                nDeleteShortcutID = data.getIntExtra("BR_DELETE_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nDeleteShortcutID : " + nDeleteShortcutID);
                                
                                MetroUI_MainScreen.procDeleteShortcutPopupResult(bResult, nDeleteShortcutID);
                            }
                        }
                        else if(nSenderScreenID == 24000)
                        {
                            //Shortcut->Main Screen
                            if(nReceiveScreenID == 11000)
                            {
                                boolean bResult = false;
                                int nAddShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_INSERT", false);
                                nAddShortcutID = data.getIntExtra("BR_INSERT_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nAddShortcutID : " + nAddShortcutID);
                                
                                MainScreen.procAddShortcutPopupResult(bResult, nAddShortcutID);
                            }
                            else if(nReceiveScreenID == 25000)
                            {
                                boolean bResult = false;
                                int nAddShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_INSERT", false);
                                nAddShortcutID = data.getIntExtra("BR_INSERT_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nAddShortcutID : " + nAddShortcutID);
                                
                                Hyosung_HN_MainScreen.procAddShortcutPopupResult(bResult, nAddShortcutID);
                            }
                            else if(nReceiveScreenID == 21000)
                            {
                                boolean bResult = false;
                                int nAddShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_INSERT", false);
                                nAddShortcutID = data.getIntExtra("BR_INSERT_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nAddShortcutID : " + nAddShortcutID);
                                
                                MetroUI_MainScreen.procAddShortcutPopupResult(bResult, nAddShortcutID);
                            }
                        }
                        else if(nSenderScreenID == 31000)
                        {
                            //Living Light->Main Screen
                            if(nReceiveScreenID == 11000)
                            {
                                String strLivinglightPresetInfo = "";
                                
                                // getStringExtra gives null when the extra is absent, so
                                // savePresetValue can receive null here.
                                strLivinglightPresetInfo = data.getStringExtra("BR_LIVINGLIGHT_PRESET_INFO");                            
                                Log.d("MainActivity", "[onActivityResult] strLivinglightPresetInfo [" + strLivinglightPresetInfo + "]");
                                
                                savePresetValue(strLivinglightPresetInfo);
                            }
                        }
                        else if( ( (70000 <= nSenderScreenID) && (nSenderScreenID <= 75000) ) 
                                && (nReceiveScreenID == 24000) )
                        {
                            boolean bRunIcon = false;
                            int nLaunchID = 0;
    
                            bRunIcon = data.getBooleanExtra("BR_RUN_WIDGET", false);
                            nLaunchID =  data.getIntExtra("BR_RUN_WIDGET_ID", 0);
                            Log.d("MainActivity", "[onPopupResult] bRun [" + bRunIcon + "], nIconID [" + nLaunchID + "]");
                            
                            // The icon runs only on an explicit true. A missing launch ID reads as
                            // 0.
                            if(bRunIcon)//Widget Execute
                            {
                                runIcon(nLaunchID);
                            }
                        }
                    }
                 }
            }
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", e.toString());
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    //Return Layout
    /*********************************************************/
    private RelativeLayout MainScreenLayout;
    
    //Screen Class 
    /*********************************************************/
    private MAIN MainScreen = null;
    private SUB_01 SUB_01Screen = null;
    private SUB_02 SUB_02Screen = null;  
    private METROUI_MAIN MetroUI_MainScreen = null; 
    private METROUI_SUB_01 MetroUI_SUB_01Screen = null;
    private METROUI_SUB_02 MetroUI_SUB_02Screen = null;
    private HYOSUNGUI_MAIN_HN Hyosung_HN_MainScreen = null;
    public CallSubMenuScreen m_CallSubMenuScreen = null;
    
    //Start Manual Screen
    public boolean startManualPopup(int ScreenId)
    {
        Log.d("MainActivity", "[startManualPopup] ScreenId ["+ ScreenId +"], mCurrentInfoScreenId [" + mCurrentInfoScreenId + "]");

        if (true == getInfoActivityRun())
        {                
            mCurrentInfoScreenId = ScreenId;
            return ((WpadActivity)ManualActivity.getContext()).ChangeScreen(ScreenId);
        }

        if(mCurrentInfoScreenId == ScreenId)   //같은 화면 Call
        {
            return false;
        }

        mCurrentInfoScreenId = ScreenId;
        // Marked as running before the launch, so a call made while ManualActivity is still
        // starting takes the ChangeScreen path instead of starting another one.
        setInfoActivityRun(true);
        
        Intent intent = new Intent(mContext, ManualActivity.class);
        intent.putExtra("ScreenId", ScreenId);
        // No transition animation when switching to the manual screen.
        overridePendingTransition(0, 0); //화면 변경시에 효과 없이
        startActivityForResult(intent, 0);
        return true;
    }
    
    /**
     * Puts the ID back to its starting value of -1, so the next startManualPopup call for the same
     * screen launches again.
     */
    public static void resetCurrentInfoScreenID()
    {
        try 
        {
            mCurrentInfoScreenId = -1;
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] resetCurrentInfoScreenID()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    //매뉴얼 사용 유무 조회
    public boolean GetManualUse()
    {
        boolean bUse = false;
        
        WallpadDeviceSet wpDeviceSet = new WallpadDeviceSet(mContext);
        String[] settingDatas = wpDeviceSet.GetSettingData("\ub9e4\ub274\uc5bc");
        
        wpDeviceSet.closeDB();
        
        if(settingDatas != null)
        {
            String strResult = settingDatas[1];
            
            if(strResult.indexOf("\uc0ac\uc6a9\ud568") > 0)
            {
                bUse = true;
                Log.d("MainActivity", "[GetManualUse] Use Manual");
            }
            else
            {
                Log.d("MainActivity", "[GetManualUse] Not Use Manual");
            }
        }
                
        return bUse;
    }    

    /**
     * The base class is notified first, then the layout is rebuilt. The value returned comes from
     * setChangeScreen.
     */
    protected boolean onChangeScreen(int nScreenId)
    {
        boolean bCreate = true;
        bCreate = super.onChangeScreen(nScreenId);
        bCreate = setChangeScreen(nScreenId, false, false);

        return bCreate;
    }
    
    //Layout Change Function. 
    /*********************************************************/
    private int mCurrentScreenId = -1;
    
    /**
     * Swaps the visible screen. An existing screen (ID above 0) has its views removed and is
     * unregistered from the base class before anything new is built, so two screens never share
     * MainScreenLayout. With bIsLoading true the method stops after that teardown and leaves
     * mCurrentScreenId unchanged. It returns false for an unknown ID or when building the screen
     * throws.
     */
    private boolean setChangeScreen(int nScreenId, boolean bIsLoading, boolean bGoToPage)
    {
        boolean bResult = true;
        
        DebugLogOutput("setChangeScreen - CurrentSelectDeviceId : " + mCurrentScreenId + " / NextLayoutId : " + nScreenId + " / OnlyRemove : " + bIsLoading);
        
        
        if(mCurrentScreenId > 0)
        {
            MainScreenLayout.removeAllViews();
            super.setCurrentScreen(null);
        }
        
        if(bIsLoading)
        {
            return bResult;
        }
        
        //Next Screen Create
        mCurrentScreenId = nScreenId;
        
        try
        {
            switch (nScreenId)
            {
                case 11000:
                    // MAIN is the only screen that receives DEVICE_OPERATION_MODE.
                    MainScreen = new MAIN(getContext(), MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen, DEVICE_OPERATION_MODE);
                    super.setCurrentScreen(MainScreen);
                break;
                case 12000:
                    SUB_01Screen = new SUB_01(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(SUB_01Screen);
                break;
                case 13000:
                    SUB_02Screen = new SUB_02(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(SUB_02Screen);
                break; 
                case 21000:
                    MetroUI_MainScreen = new METROUI_MAIN(getContext(), MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen);
                    super.setCurrentScreen(MetroUI_MainScreen);
                break;
                case 22000:
                    MetroUI_SUB_01Screen = new METROUI_SUB_01(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(MetroUI_SUB_01Screen);
                break;
                case 23000:
                    MetroUI_SUB_02Screen = new METROUI_SUB_02(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(MetroUI_SUB_02Screen);
                break;
                default:
                    Log.e("MainActivity", "[Error] setChangeScreen - nScreenId Not found!!! ("+ mCurrentScreenId +")");
                    // An unknown ID resets to -1 so the next call skips the teardown. The log line
                    // above prints mCurrentScreenId, which already equals nScreenId at that point.
                    mCurrentScreenId = -1;
                    bResult = false;
            }
        }        
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
            bResult = false;
        }
        catch (Exception e)
        {   
            Log.e("MainActivity", "[ExceptionError] - setChangeScreen->Screen Create : " + e);
            bResult = false;
        } 
        
        return bResult;
    }

    /**
     * Starts the device service at most once. The running process list is scanned for its process
     * name first, so an already running service is not started again. A sub wallpad starts it only
     * when GetSubWpdDirect_Light returns exactly two values and the second is 73. Any other
     * result, including null, skips it.
     */
    private void runDeviceService()
    {
        try 
        {
            Log.i("MainActivity", "[runDeviceService] ===== START =====");
            
            // DevService implem for mainapp
            boolean isSubWallpad = getIsSubWallpad();
            int lightDirect[] = null;
    
            if(isSubWallpad == false)
            {
                ActivityManager am = (ActivityManager)getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
                List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
                // MAIN 프로세서 Load문제 진단을 위한 로그
                Common.DebugLog("[runDeviceService] -----> RunningAppProcessInfo : " + list.size() + " +++ Version : " + getAppVersion());
                boolean alreadyRun = false;
                for (int i = 0; i < list.size(); i++) {
                    RunningAppProcessInfo rapi = list.get(i);
                    Common.DebugLog("[runDeviceService] -----> RunningAppListInfo.processName : " + rapi.processName);
                    if (rapi.processName.equals("com.artncore.deviceservice")) {
                        Log.w("MainActivity", "[runDeviceService] DevService is already running");
                        alreadyRun = true;
                        break;
                    }
                }
                if (alreadyRun == false) {
                    Log.i("MainActivity", "[runDeviceService] Start DevService!!");
                    // Implicit intent addressed by action string only. Whichever service declares
                    // that action is started.
                    Intent serviceIntent = new Intent("wallpaddevservice.ServiceMain");
                    startService(serviceIntent);
                }
            }
            else
            {
                WallpadDeviceSet wpDeviceSet = new WallpadDeviceSet(MainActivity.this);
                lightDirect =  wpDeviceSet.GetSubWpdDirect_Light();
                // The settings DB is closed before the values are checked, and the checks use only
                // the returned array.
                wpDeviceSet.closeDB();
                
                if(lightDirect != null && lightDirect.length == 2 && lightDirect[1] == 73)
                {
                    ActivityManager am = (ActivityManager)getApplicationContext().getSystemService(
                            Context.ACTIVITY_SERVICE);
                    List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
                    // MAIN 프로세서 Load문제 진단을 위한 로그
                    Common.DebugLog("[runDeviceService] -----> RunningAppProcessInfo : " + list.size() + " +++ Version : " + getAppVersion());
                    boolean alreadyRun = false;
                    for (int i = 0; i < list.size(); i++) {
                        RunningAppProcessInfo rapi = list.get(i);
                        Common.DebugLog("[runDeviceService] -----> RunningAppListInfo.processName : " + rapi.processName);
                        if (rapi.processName.equals("com.artncore.deviceservice")) {
                            Log.w("MainActivity", "[runDeviceService] DevService is already running");
                            alreadyRun = true;
                            break;
                        }
                    }
                    if (alreadyRun == false) {
                        Log.i("MainActivity", "[runDeviceService] Start DevService!!");
                        Intent serviceIntent = new Intent("wallpaddevservice.ServiceMain");
                        startService(serviceIntent);
                    }
                }
                else
                {
                    Log.w("MainActivity", "[runDeviceService] This wallpad is sub-wallpad. not need DevService!!!");
                }
            }  
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] runDeviceService()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    /**
     * Sends an alarm state and cause to the given server through iMAPAlarmOperation. The address
     * set is read first and the status DB closed before the request starts. The callbacks only
     * log: a result of "ok" in any letter case is logged a second time, and nothing is retried.
     */
    private void sendAlarmOperationToMainServer(String strDstIP, int nDstPort, iMAPAlarmOperation.EMER_STATE enAlarmMode, iMAPAlarmOperation.EMER_DETAIL_INFO enCause)
    {
        String strAlarmMode = "";
        String strCause = "";
        
        strAlarmMode = iMAPAlarmOperation.EMER_STATE.GetXMLData(enAlarmMode);
        strCause = iMAPAlarmOperation.EMER_DETAIL_INFO.GetXMLData(enCause);
        Log.d("MainActivity", "[sendAlarmOperationToMainServer] DstIP ["+strDstIP+"], DstPort ["+nDstPort+"], " +
        		             "alarm_mode ["+strAlarmMode+"], cause ["+strCause+"]");
        
        WallpadStatusData dbIO = new WallpadStatusData(getContext());
        wallpaddbmgr.AddressSet addressSet = dbIO.getAddressMGR();
        
        dbIO.closeDB();
        final iMAPAlarmOperation imapAlarmOperation = new iMAPAlarmOperation(getContext(), addressSet);
        imapAlarmOperation.SetServerIPcfg(strDstIP, nDstPort);
        imapAlarmOperation.DoWork(enAlarmMode, enCause);
        
        imapAlarmOperation.SetRetCtr(new RetProci()
        {

            @Override
            public void ProcSuccess()
            {
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] ProcSuccess()");
                String strResult = "";
                strResult = imapAlarmOperation.GetAttributeVal(0, "result");
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] result [" + strResult + "]");
                if( true == strResult.equalsIgnoreCase("ok") )
                {
                    Log.i("MainActivity", "[sendAlarmOperationToMainServer] result [" + strResult + "]");
                }
            }

            @Override
            public void ProcError()
            {
                String strPrefix = APIErrorCode.GetLogPrefix();
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] ProcError() -> " + strPrefix);
            }

            @Override
            public void ProcDoing()
            {
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] ProcDoing()");
            }
        });
    }

    
    private String getMainVersion()
    {
        String strMainVersion = getAppVersion();
        return strMainVersion;
    }
    
    /**
     * Turning on wakes the LCD only when it reads as off, then keeps the window awake. When
     * getCompareBSPVersion is true the state comes from checkLCDOnByCMD, otherwise from
     * PowerManager. Turning off only clears the keep-awake flag and never powers the LCD down. A
     * null mIOInterface ends in a NullPointerException, which is caught and logged.
     */
    private void ctrlLCDOnOff(boolean bOn)
    {
        try
        {
            if(bOn)
            {
                PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
                Log.d("MainActivity", "[ctrlLCDOnOff] Screen On: " + pm.isScreenOn());

                if(getCompareBSPVersion())
                {
                    if(!checkLCDOnByCMD()) //현재 LCD가 꺼져있으면,
                    {
                        Log.d("MainActivity", "[ctrlLCDOnOff] V40Interface LcdWakeUp Call!!");
                        mIOInterface.ctrlLcdWakeUp(); // LCD ON
                    }
                }
                else
                {
                    //pm.isScreenOn()으로 ONOFF 상태 받아옴.
                    if(!pm.isScreenOn()) //현재 LCD가 꺼져있으면,
                    {
                        Log.d("MainActivity", "[ctrlLCDOnOff] V40Interface LcdWakeUp Call!!");
                        mIOInterface.ctrlLcdWakeUp(); // LCD ON
                    }
                    
                }

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            else
            {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] ctrlLCDOnOff(boolean bOn)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    
    /**
     * Sends the light, batch and ventilation change broadcasts in that order, with no target
     * package, so any receiver of those actions gets them.
     */
    protected void refreshUserCtr()
    {
        Intent intent = new Intent();
        intent.setAction("LIGHTCHANGEDforSVC");
        Log.i("HIGH", "StatusChanged BR Send " + "LIGHTCHANGEDforSVC");
        sendBroadcast(intent);
        
        Intent intent2 = new Intent();
        intent2.setAction("BATCHCHANGEDforSVC");
        Log.i("HIGH", "StatusChanged BR Send " + "BATCHCHANGEDforSVC");
        sendBroadcast(intent2);
        
        Intent intent4 = new Intent();
        intent4.setAction("VENTILCHANGEDforSVC");
        Log.i("HIGH", "StatusChanged BR Send " + "VENTILCHANGEDforSVC");
        sendBroadcast(intent4);
    }
    
    /**
     * Removes update files once an update is recorded as SET. Entries 1 and 2 name files under
     * /sdcard, and "no" means no file. For example, {"SET", "a.apk", "no"} deletes only
     * /sdcard/a.apk. Files that are already gone are skipped, and the status is cleared in either
     * case so the cleanup runs only once.
     */
    private void Check_Upgrade_File()
    {
        try 
        {
            WallpadStatusData dbIO = new WallpadStatusData(getApplicationContext());
            String [] SetInfo = dbIO.GetSystemUpdateStatus();
            
            if(SetInfo[0].equalsIgnoreCase("SET"))
            {
                for(int i=1; i<3; i++)
                {
                    if(SetInfo[i].equals("no") == false)
                    {
                        String _path = "/sdcard/" + SetInfo[i];
                        
                        File f = new File(_path);
                        if(f.exists())
                        {
                            FileDelete(f);
                        }
                    }
                }
                
                // Clearing the status stops the same deletion from running at the next check.
                dbIO.SetSystemUpdate(null, null);
            }
            
            dbIO.closeDB();
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] Check_Upgrade_File()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    /**
     * Clears the keep-awake flag before the finish broadcast so the display can time out. The
     * broadcast goes through the application context.
     */
    protected void SendAppFinishReqBR()
    {
        try 
        {
            Log.e("MANUAL_MAIN", "Send Finish BR");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            
            Intent intent = new Intent();
            intent.setAction("kr.co.evnoto.wallpad.BR_APP_FINISH");
            getApplicationContext().sendBroadcast(intent);
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] SendAppFinishReqBR()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }   
}
