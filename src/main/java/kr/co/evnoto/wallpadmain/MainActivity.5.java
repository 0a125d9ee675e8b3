package kr.co.evnoto.wallpadmain;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ethernet.EthernetManager;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;
import java.io.File;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.iMapServer;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity
{
	protected Context mContext = null;
    private WallPadAPI mWallPadAPI = null;
    private Handler mGetCallHistoryCheckHandler;

    /**
     * Runs only on model type 11100, and only while the marker file exists. The file is deleted
     * only after LedBrightCtrl returns a non-negative result, so a failed or skipped attempt
     * (including a null mIntLightAPI) is retried on the next call.
     */
    private void ChangeLEDButtonLevel()
    {
        if(Version.getModelType() == 11100)
        {
            try
            {
                File savefile = new File("/sdcard/led_button_reset.txt");
                Log.d("MainActivity", "8888888888888888888888 savefile : " + savefile.exists());
                if(savefile.exists())
                {
                    // Level 1 is sent to the hardware first and stored in the database only once
                    // the hardware call succeeds.
                    int nBrightness = 1;
                    Log.d("MainActivity", "try file is exist... ");
                    if(mIntLightAPI != null)
                    {
                        int nresult = mIntLightAPI.LedBrightCtrl((byte)nBrightness);
                        if(nresult >= 0)
                        {
                            WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
                            wallpadStatusData.SetLEDButtonBrightnessLevel(nBrightness);
                            int nDbResult = wallpadStatusData.GetLEDButtonBrightnessLevel();
                            wallpadStatusData.closeDB();
                            Log.d("MainActivity", "88888888 button brightness Level " + nBrightness + " == " + nDbResult);

                            wallpadStatusData = new WallpadStatusData(getApplicationContext());
                            wallpadStatusData.SetLEDButtonBrightnessLevel(nBrightness);
                            nDbResult = wallpadStatusData.GetLEDButtonBrightnessLevel();
                            wallpadStatusData.closeDB();
                            FileDelete(savefile);
                            Log.d("MainActivity", "8888888888888888888888 button brightness Level " + nBrightness + " == " + nDbResult);
                        }
                    }
                }

            }catch(RuntimeException e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }catch(Exception e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }
    }

    // iGAL 상태 전부 해제
    private void AutoIGALStatusReleaseSinario()
    {
        try
        {
            WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(getApplicationContext());
            int bSet = wallpadDeviceSet.Get_Energy_Devices_Info();
            Log.d("MainActivity", "Get_IPark_Energy_Info bSet: setIparkEnergy : " + bSet);
            if(bSet == 1)
            {
                mWallPadAPI.SetAutoIGALStatusClear(true);
                Log.d("MainActivity", "AutoIGALStatusReleaseSinario bSet: true");
            }
            wallpadDeviceSet.closeDB();
        }catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch(Exception e)
        {
            Log.e("MainActivity", e.toString());
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    @Override
    protected void onDestroy() 
    {
    	// These steps must run before super.onDestroy(): leave the current screen, stop receiving
    	// broadcasts, then stop the finish timer.
    	setChangeScreen(mCurrentScreenId, true, false);
    	unregisterBroadcastReceiver(); 
    	super.setFinishTimerDestroy();
        Log.i("MainActivity","*************************************************************");
        Log.i("MainActivity","****************** [END   - MainActivity] *******************");
        Log.i("MainActivity","*************************************************************");
        super.onDestroy();
    }
    
    ////////////////////////////////////////////////////////////////////////////////////////
    // Handle mWallPadAPI.
    
    
    private int mCurrentScreenId = -1;
    int MAINStatus = 0;
    private IntLightAPI mIntLightAPI = null;
    private boolean m_ModelHouseSleepModeRelease = false;

	private boolean m_thisAcitivityRusume;

    @Override
    protected void onResume() 
    {
    	super.onResume();
    	
    	// Set before any work below, so the flag is already true while onResume is still running.
    	m_thisAcitivityRusume = true;
    	if(mWallPadAPI != null)
    	{
    		if(mWallPadAPI.Check_Connect())
    		{
    			Log.w("MainActivity", "[onResume] mWallPadAPI.Check_Connect() = true!!!");
    		}else
    		{
    			Log.w("MainActivity", "[onResume] mWallPadAPI.Check_Connect() = false!!!");
    		}
    		
    		mWallPadAPI.Resume();
    	}
        // 슬립 모드 해제 시 화면 꺼짐 방지
        try {
       		if(m_ModelHouseSleepModeRelease) {
       			((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
       		}
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
		}catch (Exception e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
	    }
    	// MAINStatus is reset to 0 only after an IP address other than "NONE" has been read. Until
    	// then every resume repeats this block, so the services start on the first resume after an
    	// address is set.
    	if(MAINStatus == 1)
    	{
            try
            {
                WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
                wallpaddbmgr.AddressSet addressSet = wallpadStatusData.getAddressMGR();
                wallpadStatusData.closeDB();

                Log.i("MAINSCREEN", "onResume MAIN_WAIT_SETIP " + addressSet.IPAddress);
                if (addressSet.IPAddress != null && addressSet.IPAddress.equals("NONE") == false) {
                    Log.i("MAINSCREEN", "onResume Start Server");
                    EthernetManager ethernetManager = (EthernetManager) (getSystemService("ethernet"));
                    // State 1 is set before state 3. This order is kept on every pass.
                    ethernetManager.setEthernetState(1);
                    ethernetManager.setEthernetState(3);

                    Intent imapintent = new Intent(getApplicationContext(), iMapServer.class);
                    Log.w("MAINSCREEN", "Call Start iMapServer");
                    startService(imapintent);

                    WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(getApplicationContext());
                    // The SIP service starts only when a "site_code" setting exists. A failure
                    // here is logged and does not stop the database close or the MAINStatus reset
                    // below.
                    if (wallpadDeviceSet.GetSettingData("site_code") != null) {
                        try {
                            Intent sipintent = new Intent("cm.sip.hns.SIPStun.StartService");
                            getApplicationContext().startService(sipintent);
                        } catch (RuntimeException e) {
                            LogUtil.errorLogInfo("", "MainActivity", e);
                        } catch (Exception e) {
                            Common.DebugLog("SIP StartServerice Error!!!!!!!!!!!!!!");
                        }
                    }
                    wallpadDeviceSet.closeDB();

                    MAINStatus = 0;
                }
            }catch(RuntimeException e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }catch(Exception e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }
    	try {
	    	WallPadInterface mWallPadInterface = null;
	    	
	    	mWallPadInterface = new WallPadInterface();
	    	
	    	// Audio is put back to normal mode on every resume, before control 65291 and the main
	    	// screen update broadcast.
	    	AudioManager audio = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audio.setMode(AudioManager.MODE_NORMAL);
			
			mWallPadInterface.DoControl(65291, 0);

			Intent intent = new Intent("MAIN_SCREEN_NOW_UPDATE", null);
			getContext().sendBroadcast(intent);
			
			// Message 0 is posted with a 1000 ms delay, so the call history check runs after the
			// resume work has finished.
			mGetCallHistoryCheckHandler.sendEmptyMessageDelayed(0, 1000);
    	}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch(Exception e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
		bScreenCheck = true;

		// Both recording flags are read again on each resume, so setting changes made while paused
		// take effect here.
		WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(getApplicationContext());
		cv_bStrangerVideoRecordUsage = wallpadDeviceSet.Get_Stranger_RecordUse();
		wallpadDeviceSet.closeDB();

        WallpadStatusData PopupCallSave = new WallpadStatusData(this);
        try {
            cv_bStrangerUserVideoRecordUsage = PopupCallSave.GetStrangerRecordingOnOff();
            PopupCallSave.closeDB();
            Log.d("MainActivity", "[getStrangerRecordingUserSetting] bResult [" + cv_bStrangerUserVideoRecordUsage + "]");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            PopupCallSave.closeDB();
            // On any failure the user setting falls back to false, and the database is closed on
            // every path.
            cv_bStrangerUserVideoRecordUsage = false;
        }catch (Exception e) {
            PopupCallSave.closeDB();
            Log.e("MainActivity", "[Exception] getStrangerRecordingUserSetting()");
            LogUtil.errorLogInfo("", "MainActivity", e);
            cv_bStrangerUserVideoRecordUsage = false;
        }

		try {
			// Only these model types get control 65025. It is posted on a new Handler 2000 ms
			// after resume, and any exception while scheduling it is ignored.
			if(Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170
					|| Version.getModelType() == 31570 || Version.getModelType() == 31120
					|| Version.getModelType() == 31520 || Version.getModelType() == 31640
					|| Version.getModelType() == 31660 || Version.getModelType() == 31630)
			{
				Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable(){
                    @Override
                    public void run()
					{
                    	WallPadInterface mInterface = new WallPadInterface();
                        mInterface.DoControl(65025, 0);
                    }
                }, 2000);
			}
		} catch (Exception e) {
		}

        DebugLogOutput("@@@@@@@@ [onResume] @@@@@@@@");
    }
    
    /**
     * Returns the package name of the top activity in the most recent running task. On any
     * exception it returns a two-space string instead of null, so callers can compare the result
     * without a null check.
     */
    protected String getForegroundAPK ()
    {
        try {
                ActivityManager am ;
                am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                return taskInfo.get(0).topActivity.getPackageName();
        }catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return "  ";
        }catch(Exception e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        return "  ";
    }

    @Override
    protected void onPause() 
    {
    	// Both flags are cleared before super.onPause(), so code that checks them during pause
    	// already sees the paused state.
    	m_thisAcitivityRusume = false;
    	if(mWallPadAPI != null)
    	{
    		mWallPadAPI.Pause();
    	}
    	bScreenCheck = false;

        DebugLogOutput("@@@@@@@@ [onPause] @@@@@@@@");
    	super.onPause();
    }


    // Handle mWallPadAPI end.
    ////////////////////////////////////////////////////////////////////////////////////////
	
	// 거실 조명 ALL ON/OFF 를 위한 저장용
	public static LightInfo mLightInfo;
	
	public String BR_CTRL_LIGHT_LIVINGROOM = "kr.co.evnoto.wallpadglobalscreen.BR_CTRL_LIGHT_LIVINGROOM";
	
	/**
	 * A null action throws here and is caught below. The intent is still passed to
	 * super.onBrReceive in every case, including after an exception.
	 */
	@Override
    protected void onBrReceive(Intent intent)
    {
        try
        {
			String action = intent.getAction();
			Log.i("MainActivity", "[onBrReceive] Action [" + action + "]");
			
			if (action.equals(BR_CTRL_LIGHT_LIVINGROOM))
			{
				Log.d("MainActivity", "[onBrReceive] (BR) BR_CTRL_LIGHT_LIVINGROOM");
				
				// Resets the living room preset number to 0 on the shared static instance used for
				// ALL ON/OFF.
				mLightInfo.nLightPresetNo = 0;
			}	
		}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] onBrReceive(Intent intent)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        
        super.onBrReceive(intent);
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    boolean cv_bStrangerVideoRecordUsage = false;
    boolean cv_bStrangerUserVideoRecordUsage = false;
    boolean bScreenCheck = false;

    @Override
	protected void onTouchEvent(View v, MotionEvent event) 
    {
		super.onTouchEvent(v, event);
		
		Log.i("MainActivity", "[onTouchEvent] TargetId [" + v.getId() + "]" + ", MoveEvent [" + event.getAction() + "]");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	Log.i("MainActivity", "[onKeyDown] keyCode" + " : "  + keyCode + ", Action : " + event.getAction());
    	boolean bresult = super.onKeyDown(keyCode, event);
        return bresult; 
    }
 
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
    	Log.i("MainActivity", "[onKeyUp] keyCode" + " : "  + keyCode + ", Action : " + event.getAction());
    	boolean bresult = super.onKeyUp(keyCode, event);
        return bresult; 
    }
    
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) 
    {
    	DebugLogOutput("onKeyLongPress - " + " / keyCode : "  + keyCode + " / Action : " + event.getAction());
    	boolean bresult = super.onKeyLongPress(keyCode, event);
        return bresult; 
    }


    /************************************************************************************************************************************
     * popup
     * */
    public boolean StartPopup(int ScreenId)
    {
    	try
        {
	    	if(50000 <= ScreenId && ScreenId <= 59000)
	    	{
		    	if(Common.bWallPadCallLive == true)
		    	{
		    		Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === WallPadCall is running!! ScreenId [" + ScreenId + "]");
		    		
		    		return false;
		    	}else
		    	{
		    		WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
		    		int nAlarmStatus = wallpadStatusData.GetAlarmStatus();
		    		wallpadStatusData.closeDB();
		    		
		    		if(nAlarmStatus == 0x01 || nAlarmStatus == 0x03 || nAlarmStatus == 0x05)
		    		{
		    			Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === AlarmStatus [" + nAlarmStatus + "]");
		    			
		    			return false;
		    		}
		    	}
	    	}
	    	
	    	// Only one popup activity may exist. While it is running, only screen 36000 is
	    	// forwarded to it through ChangeScreen, and every other ID is refused.
	    	if(getPopupActivityRun())
	    	{
	    		// 팝업이 이미 떠 있으면 36000 화면만 전환
	    		if(ScreenId == 36000)
	    		{
	    			WpadActivity activity = (WpadActivity)PopupActivity.getContext();
	    			return activity.ChangeScreen(ScreenId);
	    		}else
	    		{
	    			return false;
	    		}
	    	}else
	    	{
	    		// The flag is set before the activity is started, so a second call arriving before
	    		// the popup appears is refused instead of opening another one.
	    		setPopupActivityRun(true);
	    		
		    	Intent intent = new Intent(mContext, PopupActivity.class);
		    	intent.putExtra("ScreenId", ScreenId);
		    	overridePendingTransition(0, 0);
				
		        // Request code 0 is used for every popup.
		        startActivityForResult(intent, 0);
		        
		        return true;
	    	}
		}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] StartPopup(int ScreenId)");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }
    }
    
    /**
     * Same rules as StartPopup(int). The extra Intent is passed to the popup unchanged under
     * "PopupScreenDataIntent".
     */
    public boolean StartPopup(int ScreenId, Intent data)
    {
    	try
        {
	    	if(50000 <= ScreenId && ScreenId <= 59000)
	    	{
		    	if(Common.bWallPadCallLive == true)
		    	{
		    		Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === WallPadCall is running!! ScreenId [" + ScreenId + "]");
		    		
		    		return false;
		    	}else
		    	{
		    		WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
		    		int nAlarmStatus = wallpadStatusData.GetAlarmStatus();
		    		wallpadStatusData.closeDB();
		    		
		    		if(nAlarmStatus == 0x01 || nAlarmStatus == 0x03 || nAlarmStatus == 0x05)
		    		{
		    			Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === AlarmStatus [" + nAlarmStatus + "]");
		    			
		    			return false;
		    		}
		    	}
	    	}
	    	
	    	// While a popup is running, the data Intent is dropped, even for screen 36000, because
	    	// only the screen ID is forwarded to ChangeScreen.
	    	if(getPopupActivityRun())
	    	{
	    		// 팝업이 이미 떠 있으면 36000 화면만 전환
	    		if(ScreenId == 36000)
	    		{
	    			WpadActivity activity = (WpadActivity)PopupActivity.getContext();
	    			return activity.ChangeScreen(ScreenId);
	    		}else
	    		{
	    			return false;
	    		}
	    	}else
	    	{
	    		setPopupActivityRun(true);
	    		
		    	Intent intent = new Intent(mContext, PopupActivity.class);
		    	intent.putExtra("ScreenId", ScreenId);
		    	intent.putExtra("PopupScreenDataIntent", data);
		    	overridePendingTransition(0, 0);
				
		        startActivityForResult(intent, 0);
		        
		        return true;
	    	}
		}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] StartPopup(int ScreenId, Intent data)");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }
    }
}
