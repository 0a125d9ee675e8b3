package kr.co.evnoto.wallpadmain;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.util.LogUtil;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity  {

    protected Context                   mContext                = null;

    /**
     * Intent extra keys under which runCallMainActivity sends the enum names. The fields are
     * non-final statics, so reassigning one changes the key for every later call.
     */
    public static class CALLTRIGGER    
    {
    	public static String CALLOWNER 		 = "CALLOWNER";
    	public static String CALLEVENTTYPE   = "CALLEVENTTYPE";
    	public static String CALLTYPE 		 = "CALLTYPE";
    	public static enum TYPE
    	{
    		MENU,
    		FRONT,
    		LOBBY,
    		GUARD,
    		RESIDENCE,
    		PSTN
    	} 
    	public static enum SOURCE
    	{
    		USER,
    		CALL_RECEIVE,
    		SUBPHONE
    	}
    }
    public enum CALLTYPE
    {
    	NONE,
    	FRONT,
    	RESIDENCE,
    	LOBBY,
    	GUARD,
    	PSTN,
    	IHUB,
    	HISTORY_CALL,
    	HISTORY_VISITORPIC,
    	FRONT_RECORD,
    	FRONT_TAKEPIC,
    	ERROR
    }
   public enum CALLEVENTTYPE
   {
   	RECEIVE_CALL,	
   	TRYING_CALL,	
   	RECEIVE_CALL_2ND,
   	RECEIVE_CALL_ACK,
   	REQUEST_FRONT_MONITORING,
   	CONNECT_CALL,	
   	TERMINATE_CALL, 
   	CANCEL_CALL,
   	CANCEL_CALL_2ND,
   	REJECT_CALL,	
   	REJECT_BUSY_CALL,
   	FORWARD_CALL,	
   	CALLERID,
   	TIMEOUT_1STCALL,
   	TIMEOUT_2NDCALL,
   	TIMEOUT_3RDCALL,
   	MOIP_VIDEO_SET,
   	DOOR_OPEN,
    DETECT_STRANGER,
   	NONE
   }
    public enum CALLOWNER
    {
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
	public CallSubMenuScreen m_CallSubMenuScreen = null;
	int MAINStatus = 0;

	/**
	 * Starts the call app's MainActivity with owner, event, type and emergency state as extras. A
	 * null enum argument throws at toString after the backlight step and is caught, so nothing is
	 * launched.
	 */
	public void runCallMainActivity(CALLOWNER eCallOwner,CALLEVENTTYPE eEventType ,CALLTYPE eCallType, int nEmerState) {
		try
		{
			Log.i("MainActivity", "[runCallMainActivity] Common.bWallPadCallLive ["+ Common.bWallPadCallLive +"], eCallOwner ["+ eCallOwner +"], eEventType ["+ eEventType +"], eCallType ["+ eCallType +"], nEmerState ["+ nEmerState +"]");

			// The whole launch is skipped while a call is live. The request is only logged, so an
			// event that arrives during a call is dropped, not queued.
			if(Common.bWallPadCallLive == false)
			{
				//화면 켜기
				sendLCDBacklightStatus(true);
				
				//침입감지 일 경우 실행 중인 앱을 모두 종료
				if(eEventType == CALLEVENTTYPE.DETECT_STRANGER) {
					if(nEmerState >= 0 && nEmerState != 3) {
						Common.SendAppFinishReqBR(getApplicationContext());
					}
				}

				ComponentName name = new ComponentName("kr.co.evnoto.wallpadcall",
						"kr.co.evnoto.wallpadcall.MainActivity");

				Intent nextIntent = new Intent(Intent.ACTION_MAIN);


				// Each extra carries the enum constant's name, so renaming a constant changes the
				// string the call app receives.
				nextIntent.putExtra(CALLTRIGGER.CALLOWNER, eCallOwner.toString());
				nextIntent.putExtra(CALLTRIGGER.CALLEVENTTYPE, eEventType.toString());
				nextIntent.putExtra(CALLTRIGGER.CALLTYPE, eCallType.toString());
				
				nextIntent.putExtra("EMERGENCY_STATE", nEmerState);
				
				// 비상(3)이 아니면 실행 중인 앱 종료 요청
				if (nEmerState !=  3){
					Common.SendAppFinishReqBR(getApplicationContext());
				}
					
				// NEW_TASK starts the call activity in its own task rather than on top of this
				// one.
				nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				nextIntent.setComponent(name);

		        // If the target package or activity is absent, this throws a RuntimeException that
		        // is only logged. By then the backlight has been turned on and the finish request
		        // sent.
		        startActivity(nextIntent);
		        
			}
			else
			{
				Log.w("MainActivity", "[runCallMainActivity] WallPadCall is already running!!");
			}
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	    catch(Exception e)
	    {
	    	Log.e("MainActivity", "[Exception] runCallMainActivity(CALLOWNER eCallOwner, CALLEVENTTYPE eEventType, CALLTYPE eCallType, int nEmerState)");
	    	LogUtil.errorLogInfo("", "MainActivity", e);
	    }
	}

	private String getTopActivity() {
		try
		{
	        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
	        // getRunningTasks(1) returns at most one task. An empty list makes get(0) throw, which
	        // is caught and turns into a null return. Only the package name is returned, not the
	        // activity class.
	        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
	
	        ComponentName componentInfo = taskInfo.get(0).topActivity;
	        return componentInfo.getPackageName();
		}
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] getTopActivity()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
		return null;
	}
	
	/**
	 * closeDB is called in each branch rather than in a finally. A throw from the constructor
	 * happens before the try and reaches the caller.
	 */
	public void setCallAppTimeoutAsDefault()
	{
		WallpadDeviceSet wallpadDevice = new WallpadDeviceSet(getContext());

		try
		{
			wallpadDevice.Set_CallAppCallTimeout(true);
			wallpadDevice.closeDB();
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
			wallpadDevice.closeDB();
		}
	    catch(Exception e)
	    {
	    	Log.e("MainActivity", "[Exception] setCallAppTimeoutAsDefault()");
	    	LogUtil.errorLogInfo("", "MainActivity", e);
	    	wallpadDevice.closeDB();
	    }
	}
	
	private void startManagerSettingSetAddress()
	{
		try
		{
			Intent nextIntent = new Intent(Intent.ACTION_MAIN);
			// MAINStatus is set before the launch, so it stays 1 even if startActivity throws.
			MAINStatus = 1;
			nextIntent.setComponent(new ComponentName("com.artncore.managersetting","com.artncore.managersetting.ui.activities.SetAddress"));
			nextIntent.putExtra("KIND", "SOLO");
			startActivity(nextIntent);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] startManagerSettingSetAddress()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}
	
    private void copyDataBase(String arg_DBPath) throws IOException {
		// Open your local db as the input stream.
		InputStream myInput = getResources().openRawResource(R.raw.luna_db);
	    OutputStream myOutput = new FileOutputStream(arg_DBPath);
	    try
	    {
	        // transfer bytes from the input file to the output file
	        byte[] buffer = new byte[1024];
	        int length;
	        // read() returns -1 at end of stream, which ends the loop. Read and write failures are
	        // logged here and not rethrown; only opening the streams and closing them can throw
	        // IOException to the caller.
	        while ((length = myInput.read(buffer))>0){
	            myOutput.write(buffer, 0, length);
	        }
			myOutput.flush();
	    }
	    catch(RuntimeException e)
	    {
			LogUtil.errorLogInfo("", "MainActivity", e);
	    }
	    catch(Exception e)
	    {
			LogUtil.errorLogInfo("", "MainActivity", e);
	    }
	    finally{
	    	myOutput.close();
	        if( myInput != null )
	        	myInput.close();
	    }
	}
    
	public void runIcon(int nIconID)
	{
		try
		{
			Log.d("MainActivity", "[runIcon] nIconID ["+ nIconID +"]");
			// Branches are matched in order, so if two menu IDs shared a value only the first
			// would run. Any throw, such as from an unset m_CallSubMenuScreen or a failed cast of
			// getContext(), is caught and logged, and the tap then does nothing.
			if(nIconID == ID.ICONS.MENUS.MAIN_ELEVATOR.getID())
			{
				String strElevShortEnabled = Common.getSubDevListItem(getContext(), 226);
				// A missing sub-device item leaves the tap with no effect and no popup.
				if(strElevShortEnabled != null)
				{
					Log.d("MainActivity", "[runIcon] strElevShortEnabled ["+ strElevShortEnabled +"]");
					// The shortcut fires only when the item contains both escaped markers. Any
					// other non-null value shows popup 21000 instead.
					if(strElevShortEnabled.contains("\uc0ac\uc6a9\ud568") && strElevShortEnabled.contains("\uae30\ubcf8"))
					{
						Sound().Play(101);
						
				    	Intent intent = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
				    	intent.putExtra("KIND", 1004);
				        getContext().sendBroadcast(intent);
					}
					else
					{
						((MainActivity)getContext()).StartPopup(21000);

					}
				}
			}
			else if(nIconID == ID.ICONS.MENUS.MAIN_LIGHTS_OUT.getID())
			{
				((MainActivity)getContext()).StartPopup(27000);
			}
			else if(nIconID == ID.ICONS.MENUS.MAIN_CALRENDAR.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6071);
			}
			else if(nIconID == ID.ICONS.MENUS.MAIN_WEATHER.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5021);
			}
			else if(nIconID == ID.ICONS.MENUS.TALK_FRONT.getID())
			{
				m_CallSubMenuScreen.callStartCallAPK(3011);
			}
			else if(nIconID == ID.ICONS.MENUS.TALK_LOBBY.getID())
			{
				// 로비 호출은 동작 없음
			}
			else if(nIconID == ID.ICONS.MENUS.TALK_NEIGHBOR.getID())
			{
				m_CallSubMenuScreen.callStartCallAPK(3031);
			}
			else if(nIconID == ID.ICONS.MENUS.TALK_GUARD.getID())
			{
				m_CallSubMenuScreen.callStartCallAPK(3041);
			}
			else if(nIconID == ID.ICONS.MENUS.TALK_PHONE.getID())
			{
				m_CallSubMenuScreen.callStartCallAPK(3051);
			}
			else if(nIconID == ID.ICONS.MENUS.TALK_CALLHISTORY.getID())
			{
				m_CallSubMenuScreen.callStartCallAPK(3061);
			}
			else if(nIconID == ID.ICONS.MENUS.TALK_VISITORPIC.getID())
			{
				m_CallSubMenuScreen.callStartCallAPK(3071);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_LIGHT.getID())
			{
	            WallpadDeviceSet wallpadDevice = new WallpadDeviceSet(mContext);
	            int arrLight_info[] = wallpadDevice.Get_Light_info();
	            wallpadDevice.closeDB();
	            
	            // Get_Light_info must return at least two entries. Index 1 picks the screen: 15
	            // opens 1016, 19 opens 1017, any other value opens 1012. The DB is closed before
	            // the launch, so it is not held open.
	            if(arrLight_info[1] == 15)
	            {
	            	m_CallSubMenuScreen.callStartHomeCtrlAPK(1016);
	            }
	            else if(arrLight_info[1] == 19)
				{
					m_CallSubMenuScreen.callStartHomeCtrlAPK(1017);
				}
	            else
	            {
					m_CallSubMenuScreen.callStartHomeCtrlAPK(1012);
	            }
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_HEATING.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1021);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_CURTAIN.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1081);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_GAS.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1031);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_DOORLOCK.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1042);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_VENT.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1061);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_OUTLET.getID())
			{
		        WallpadDeviceSet wallpadDevice = new WallpadDeviceSet(mContext);
		        int arrLight_info[] = wallpadDevice.Get_Light_info();
		        wallpadDevice.closeDB();

		        // Same index as the light branch, but only 19 is special here: it opens 1052, and
		        // every other value opens 1051.
		        if(arrLight_info[1] == 19)
		        {
		        	m_CallSubMenuScreen.callStartHomeCtrlAPK(1052);
		        }
		        else
		        {
		        	m_CallSubMenuScreen.callStartHomeCtrlAPK(1051);
		        }
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1011);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_AIRQUALTY.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1091);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_ELECCOOKTOP.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1101);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1111);
			}
			else if(nIconID == ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getID())
			{
				m_CallSubMenuScreen.callStartHomeCtrlAPK(1071);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_NOTICE.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5011);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_WEATHER.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5021);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_MEMO.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5031);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_E_FRAME.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5041);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_SCHEDULE.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5051);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_CCTV.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5061);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_PARKING.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5071);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_PARKINGLIST.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5081);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_ELECTRICCAR.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5141);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_INTERLAYERNOISE.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5151);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_VISITEDVEHICLEREGI.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5161);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_BANDLOCATION.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5171);
			}
			else if(nIconID == ID.ICONS.MENUS.ADD_GUARDINGSTREETLAMP.getID())
			{
				m_CallSubMenuScreen.callStartAddServiceAPK(5181);
			}
			else if(nIconID == ID.ICONS.MENUS.SECURITY_SETARMED.getID())
			{
				// Security icons go through runSecurityAPK, which checks the alarm status before
				// opening any screen.
				runSecurityAPK(4011);
			}
			else if(nIconID == ID.ICONS.MENUS.SECURITY_DEVICELINK.getID())
			{
				runSecurityAPK(4021);
			}
			else if(nIconID == ID.ICONS.MENUS.SECURITY_DEVICELINKSLEEP.getID())
			{
				runSecurityAPK(4022);
			}
			else if(nIconID == ID.ICONS.MENUS.SECURITY_ACCESSHISTORY.getID())
			{
				runSecurityAPK(4031);
			}
			else if(nIconID == ID.ICONS.MENUS.SECURITY_VISITORVIDEO.getID())
			{
				runSecurityAPK(4041);
			}
			else if(nIconID == ID.ICONS.MENUS.ENERGY_SMARTPANEL.getID())
			{
				m_CallSubMenuScreen.callStartEnergyAPK(2061);
			}
			else if(nIconID == ID.ICONS.MENUS.ENERGY_SMARTLIGHT.getID())
			{
				m_CallSubMenuScreen.callStartEnergyAPK(2071);
			}
			else if(nIconID == ID.ICONS.MENUS.ENERGY_SMARTOUTLET.getID())
			{
				m_CallSubMenuScreen.callStartEnergyAPK(2081);
			}
			else if(nIconID == ID.ICONS.MENUS.ENERGY_ENERGYMETER.getID())
			{
				m_CallSubMenuScreen.callStartEnergyAPK(2031);
			}
			else if(nIconID == ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID())
			{
				m_CallSubMenuScreen.callStartEnergyAPK(2021);
			}
			else if(nIconID == ID.ICONS.MENUS.ENERGY_ENERGYCONSUMPTION.getID())
			{
				m_CallSubMenuScreen.callStartEnergyAPK(2051);
			}
			else if(nIconID == ID.ICONS.MENUS.ENERGY_ENERGYCOSTTABLE.getID())
			{
				m_CallSubMenuScreen.callStartEnergyAPK(2041);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_CONFIG.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6011);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6021);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_PWCHANGE.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6031);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_MORNINGCALL.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6051);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_SMARTKEY.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6061);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_SMARTBAND.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6131);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_ACCESSCARD.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6062);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_CALENDAR.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6071);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_REMOTECALLUSER.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6101);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_REMOTECTRL.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6111);
			}
			else if(nIconID == ID.ICONS.MENUS.SETTING_OCCUPANCYSENSOR.getID())
			{
				m_CallSubMenuScreen.callStartConfigAPK(6121);
			}
			else
			{
				Log.w("MainActivity", "[runShortcut] nIconID is not supported!! ["+ nIconID +"]");
			}

		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] runShortcut(int nIconID)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		
	}
	
	/**
	 * Opens security screen nScreenID unless the alarm status calls for something else. Status 4
	 * shows popup 22000, 6 shows popup 28000, and 2 starts runEmergencyAPK; in those cases
	 * nScreenID is ignored. Any other status, including unknown values, opens the screen.
	 */
	public void runSecurityAPK(int nScreenID)
	{
		try
		{
			WallpadStatusData wallpadStatusData = new WallpadStatusData(getContext());
			int nSecurityMode = wallpadStatusData.GetAlarmStatus();
			// The status DB is closed before branching, so neither the popup nor the launch runs
			// with it open.
			wallpadStatusData.closeDB();

			Log.w("MainActivity", "[runSecurityAPK] nSecurityMode ["+ nSecurityMode +"]");
			
			if(nSecurityMode == 4)
			{
				StartPopup(22000);
			}
			else if(nSecurityMode == 6)
			{
				StartPopup(28000);
			}
			else if(nSecurityMode == 2)
			{
				runEmergencyAPK(this, getAlarmType(), 2, "모름");
			}
			else
			{
				m_CallSubMenuScreen.callStartSecurityAPK(nScreenID);
			}
			
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] runSecurityAPK(int nScreenID)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

}
