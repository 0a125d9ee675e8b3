/*
 * Connects gateway I/O events to the wall pad. A broadcast receiver turns call events into
 * output-line and call-path commands on the IGW300API controller. Sensor alarms refresh a cached
 * data snapshot, and active inputs are re-raised as key-event broadcasts or as an emergency
 * activity launch. Call state lives in boolean flags shared by the receiver's cases, so what an
 * event does depends on the events before it. A separate thread blinks the emergency LED until
 * stopped. The two public check methods read the sensors and the configured door lock to decide
 * whether a guard mode can be armed.
 */
package kr.co.evnoto.wallpadmain.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.DLockAPI;
import com.artncore.wallpadapi.FP_DlockAPI;
import com.artncore.wallpadapi.IGW300API;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.gledeviceinterface.jni;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.Version;

public class IGW300 {

	private Context mContext = null;
	private String TAG = "IGW300";

	private IGW300API mIGW300API = null;
	private WallPadAPI mWallPadAPI = null;
	/**
	 * Last snapshot from a successful updateDeviceStatus. It stays null until then, which makes
	 * checkSensor return early. A later failed refresh leaves the previous snapshot in place.
	 */
	private IGW300API.Data mIGW300API_Data = null;
	protected DLockAPI mDLockAPI = null;

	private DLockAPI doorLockAPI = null;
	private FP_DlockAPI FPdoorLockAPI = null;

	private WallPadEmerButton mWallPadEmerButton = null;

	/**
	 * Call-state flags kept across broadcasts by the receiver's call cases. Those cases read them
	 * to decide whether on-hook and PSTN-close events reset the call path and outputs.
	 */
	private boolean bMuticall_Front_Accept = false;
	private boolean bMulticall_PSTN_Accept	 = false;
	private boolean bPSTN_Connected  		 = false;
	private boolean bMulticall_PSTN_Hold     = false;
	private boolean bSubphone_Connected  	 = false;

	public IGW300(Context ctx, WallPadAPI wpapi) {
		mContext = ctx;
		mWallPadAPI  = wpapi;

		// Controllers are fetched before the receiver is registered, so the first broadcast
		// already sees them.
		initIGW300();

		registerIGW300InterfaceBR();
	}

	/**
	 * Subscribes to the four actions that onReceive dispatches on.
	 */
	public void registerIGW300InterfaceBR() {
	
		Log.i(TAG, "[registerIGW300InterfaceBR] ========== START ==========");
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("kr.co.evnoto.wallpad.BR_IGW200FILTER");
		intentFilter.addAction("kr.co.evnoto.wallpad.BR_EMER_LED_CONTROL");
		intentFilter.addAction("kr.co.evnoto.wallpaddevservice.BR_IGW300_SENSOR_ALARM");
		intentFilter.addAction("kr.co.evnoto.wallpad.BR_CALLED_CID_ACK");
		mContext.registerReceiver(IGW300InterfaceBR, intentFilter);

		Log.i(TAG, "[registerIGW300InterfaceBR] ========== END ==========");

	}

	BroadcastReceiver IGW300InterfaceBR = new BroadcastReceiver() {

		private boolean bFirst = true;

		@Override
		public void onReceive(Context context, Intent intent) {

			Log.i(TAG, "[IGW300InterfaceBR] intent [" + intent + "]");

			String action = intent.getAction();
			Log.i(TAG, "[IGW300InterfaceBR] ===== 1 =====");
			// The cached snapshot is refreshed first (non-real-time) so checkSensor sees the newly
			// read inputs. If the refresh fails, checkSensor uses the previous snapshot, or
			// returns if there is none.
			if (action.equals("kr.co.evnoto.wallpaddevservice.BR_IGW300_SENSOR_ALARM")) {

				Log.i(TAG, "[IGW300InterfaceBR] ===== 2 =====");
				updateDeviceStatus(false);
				Log.i(TAG, "[IGW300InterfaceBR] ===== 3 =====");
				checkSensor();
				Log.i(TAG, "[IGW300InterfaceBR] ===== 4 =====");

			} else if (action.equals("kr.co.evnoto.wallpad.BR_CALLED_CID_ACK")) {

				Log.d(TAG, "[IGW300InterfaceBR] BR_CALLED_CID_ACK");

			} else if (action.equals("kr.co.evnoto.wallpad.BR_IGW200FILTER")) {

				// A missing KIND extra yields 0, which matches no case and does nothing.
				int kind = intent.getIntExtra("KIND", 0);

				Log.i(TAG, "[IGW300InterfaceBR] strActionName : kr.co.evnoto.wallpad.BR_IGW200FILTER, kind : " + kind);

				switch(kind) {
					case 1020 :
						// While a subphone call is up, output 27 is left unchanged for these two
						// events.
						if (!bSubphone_Connected)
							ctrlDeviceIO((byte) 27, false);
						break;
					case 1021 :
						if (!bSubphone_Connected)
							ctrlDeviceIO((byte) 27, true);
						break;

					// subphone ringing
					case 1001 :

						// Ringing clears the front-accept and subphone flags, so later hook events
						// start from a known state.
						bMuticall_Front_Accept   = false;
						bSubphone_Connected 	 = false;
						ctrlDeviceIO((byte) 25, false);
						changeCallPath((byte) 2);
						break;

					// subphone off hook
					case 1002 :

						bMuticall_Front_Accept = false;
						bSubphone_Connected = true;
						ctrlDeviceIO((byte) 25, false);
						changeCallPath((byte) 3);
						break;

					// subphone on hook
					case 1003 :

						// If the front door took the multicall, this on-hook leaves path and
						// outputs alone. Otherwise the path returns to 0 unless a PSTN call still
						// holds it, and outputs 24 and 25 switch off.
						if (!bMuticall_Front_Accept) {
							if (!bPSTN_Connected) {
								changeCallPath((byte) 0);
							}

							ctrlDeviceIO((byte) 24, false);
							ctrlDeviceIO((byte) 25, false);
						}
						bSubphone_Connected = false;
						break;

					// PSTN connected
					case 1004 :
						// Clearing the hold here means a hold can suppress the next close only if
						// it arrives after this connect.
						bPSTN_Connected = true;
						bMulticall_PSTN_Hold = false;
						bSubphone_Connected = false;
						changeCallPath((byte) 1);
						break;

					// PSTN closed
					case 1005 :
						Log.d(TAG, "[IGW300InterfaceBR] IGW300_PSTN_CLOSE, bMulticall_PSTN_Hold : " + bMulticall_PSTN_Hold);
						// A pending hold absorbs exactly one close. Example: 1202 then 1005 keeps
						// bPSTN_Connected true, leaves the path as it was and clears the hold. A
						// second 1005 then sets the path to 0.
						if (!bMulticall_PSTN_Hold) {
							bPSTN_Connected = false;
							changeCallPath((byte) 0);
						} else {
							bMulticall_PSTN_Hold = false;
						}

						bSubphone_Connected = false;
						break;

					case 1006 :
						bSubphone_Connected = true;
						changeCallPath((byte) 4);
						break;
					case 1007 :
						bSubphone_Connected = false;
						changeCallPath((byte) 0);
						ctrlDeviceIO((byte) 27, false);
						break;

					// sensor check
					case 1031 :
						
						Log.d(TAG, "[IGW300InterfaceBR] Common.IGW200_SENSOR_CHECK ");
						// Two delayed messages: checkSensor at 500 ms, then the door lock check at
						// 600 ms, so they run in that order on the handler's thread. Here
						// checkSensor uses the cached snapshot without refreshing it.
						mSensorCheckHandler.sendEmptyMessageDelayed(0, 500);
						mSensorCheckHandler.sendEmptyMessageDelayed(1, 600);
						break;

					case 1000 :
						ctrlDeviceIO((byte) 27, false);
						ctrlDeviceIO((byte) 24, true);
						break;

					// multicall front accept
					case 1200:
						
						// Front accept takes the call over from PSTN: the path goes back to 0 and
						// the PSTN flag clears. While the flag stays true, case 1003 skips its
						// path and output reset.
						bMuticall_Front_Accept = true; 
						if (bPSTN_Connected) {
							changeCallPath((byte) 0);
							bPSTN_Connected = false;
						}
						break;

					// multicall PSTN accept
					case 1201:
						bMulticall_PSTN_Accept = true;
						break;

					// multicall PSTN hold
					case 1202:

						// Hold also sets front accept, so a subphone on-hook during the hold
						// leaves path and outputs untouched.
						bMuticall_Front_Accept = true; 
						bMulticall_PSTN_Hold = true;
						break;							
				}

			} else if (action.equals("kr.co.evnoto.wallpad.BR_EMER_LED_CONTROL")) {

				int kind = intent.getIntExtra("KIND", 0);
				Log.d(TAG, "[IGW300InterfaceBR] Common.BR_EMER_LED_CONTROL, kind  : " + kind);

				// KIND 1 starts a blinking thread only if none exists, so repeated 1s never start
				// a second one. Any other value, including a missing extra, stops it.
				if (kind == 1) {

					if (mWallPadEmerButton == null) {
						mWallPadEmerButton = new WallPadEmerButton();
						mWallPadEmerButton.start();
					}
				} else {
					if (mWallPadEmerButton != null) {
						// Exit only sets a flag. The 100 ms pause is longer than the thread's 50
						// ms poll, giving it time to switch the LED off before the reference is
						// dropped.
						mWallPadEmerButton.Exit();

						try {
							Thread.sleep(100);
						} catch(RuntimeException re) {
							LogUtil.errorLogInfo("", TAG, re);
						} catch(Exception ex) {
							LogUtil.errorLogInfo("", TAG, ex);
						}

						mWallPadEmerButton = null;
					}
				}
			}
		}
	};

	/**
	 * Each pass toggles the LED, then waits ten 50 ms slices. The LED therefore changes every 500
	 * ms, a 1 s blink period. The exit flag is polled every slice, and on exit the LED is turned
	 * off when the interface exists.
	 */
	class WallPadEmerButton extends Thread {
				
		private jni mGleInterface = null;
		private boolean m_LedOn = false;
		/**
		 * Volatile, so a flag written by Exit on the receiver's thread is seen by this thread's
		 * loop.
		 */
		private volatile boolean m_ThreadExit = false;
		
		public WallPadEmerButton() { 
			try {
				// If the native interface cannot be created, the field stays null and run just
				// sleeps until Exit, with no LED output.
				mGleInterface = new jni();
			} 
			catch(RuntimeException e) {
				LogUtil.errorLogInfo("", TAG, e);
			}
			catch (Exception ex)
			{
				 Log.e("Exception", "[ExceptionError] - onCreate->mGleInterface Create : " + ex);
			}
		}
		
		@Override
		public void run() {
			try {
				Common.DebugLog("WallPadEmerButton------ Thread Run");
				while(true) {
				
					if (mGleInterface != null) {

						if(!m_LedOn) {
							mGleInterface.setEmerLedOnOff(true);
							m_LedOn = true;							
						}
						else {
							mGleInterface.setEmerLedOnOff(false);
							m_LedOn = false;							
						}
					}

					for (int i =0; i < 10; i++)	{	

						try {
							Thread.sleep(50);
						} catch(RuntimeException e) {
							LogUtil.errorLogInfo("", TAG, e);
						}
						catch (Exception ex)
						{
							LogUtil.errorLogInfo("", TAG, ex);
						}
                      
						if (m_ThreadExit) {
							if (mGleInterface != null) {
								mGleInterface.setEmerLedOnOff(false);
							}
							return;
						}
					}			
				}
			} catch(RuntimeException e) {
				LogUtil.errorLogInfo("", TAG, e);
				return;
			}
			catch (Exception ex)
			{
				LogUtil.errorLogInfo("", TAG, ex);
				ex.getStackTrace();
			}
		}
		
		private void Exit() {
			m_ThreadExit = true;
		}
	}
	  
	/**
	 * Built on the thread that constructs IGW300, so messages run on that thread's looper. The
	 * what value picks the check: 0 runs checkSensor, 1 runs the door lock check.
	 */
	private Handler  mSensorCheckHandler =  new Handler() {   

		    @Override
		    public void handleMessage(Message msg) {

				if (msg.what == 0) {
					
					Log.d(TAG, "[mSensorCheckHandler] ");
					checkSensor();
				} else if (msg.what == 1) {

					checkGLEDoorlock();
				}
		    }
    };
 
	/**
	 * Checks the cached snapshot against the alarm mode and the ladder setting, both read fresh
	 * from the DBs. It does nothing when there is no controller, no snapshot, or while sensor
	 * sample mode is on.
	 */
	private void checkSensor() {

		if (mIGW300API == null) {
			return;
		}
		
		if (mIGW300API_Data == null) {
			return;
		}

		if (Common.GetSensorSampleMode(mContext)) {

			return;
		}

		// Get Device Status & Alarm Setting status. 
		WallpadStatusData statusDB = new WallpadStatusData(mContext);
		int nAlarmMode = statusDB.GetAlarmStatus();
		statusDB.closeDB();

		WallpadDeviceSet settingDB = new WallpadDeviceSet(mContext);
		int nFireSettting = settingDB.GetDeviceSetted("피난사다리");
		settingDB.closeDB();

		Log.d(TAG, "[checkSensor] nAlarmMode = " + nAlarmMode);

		// 3: guard out, 4: guard in
		if (nAlarmMode == 3 || nAlarmMode == 4) {

			Log.d(TAG, "[checkSensor] GUARD_OUT or GUARD_IN");

			// In guard mode each active input sends its own event. Indoor motion plus an active
			// magnetic input, for example, gives two broadcasts.
			if(mIGW300API_Data.senIn.In_Motion) {
				setSendEventBR(229);
			}

			if (mIGW300API_Data.senIn.Out_Motion) {
				setSendEventBR(230);
			}

			if (mIGW300API_Data.senIn.Magnetic) {
				setSendEventBR(226);
			}

		} else {

			Log.d(TAG, "[checkSensor] nAlarmMode is net set!!!");
		}

		// The shock input is reported on every check, whatever the alarm mode. Model 11100 writes
		// 255 or 0 through DoControl. The listed models broadcast 232 when it is set and 233 when
		// it is clear. Other models report nothing.
		if (mIGW300API_Data.senIn.APU) {

			// APU - Shock(진동) 감지 Log 발생 처리 
			if (Version.getModelType() == 11100) {
				new WallPadInterface().DoControl(64513, 255);
			}
			else if (Version.getModelType() == 31100 ||
						Version.getModelType() == 31500 ||
						Version.getModelType() == 31170 ||
						Version.getModelType() == 31570 ||
						Version.getModelType() == 31630) {

				setSendEventBR(232);
			}
		}
		else {

			// APU - Shock(진동) Log 발생 감지가 없는 동안에도 계속 Log가 발생하지 않도록 처리 (단말중복 Log 처리)
			if (Version.getModelType() == 11100) {

				new WallPadInterface().DoControl(64513, 0);
			}
			else if (Version.getModelType() == 31100 ||
						Version.getModelType() == 31500 ||
						Version.getModelType() == 31170 ||
						Version.getModelType() == 31570 ||
						Version.getModelType() == 31630) {
			
				setSendEventBR(233);
			}
		}

		// Check evacuation ladder sensors (1: fire, 2: gas alarm)
		if (nFireSettting == 2) {

			// A ladder launch is considered only when the setting is 2 and the alarm mode is
			// neither 1 nor 2. sendLadderEmergencyBR re-reads the mode and repeats that test.
			if (mIGW300API_Data.senIn.EVAC_Home) {
				if ((nAlarmMode != 1) && (nAlarmMode != 2)) {

					sendLadderEmergencyBR("ladder_Open");
				}
			}

			if (mIGW300API_Data.senIn.EVAC_UP) {
				if ((nAlarmMode != 1) && (nAlarmMode != 2)) {

					sendLadderEmergencyBR("upladder_Open");
				}
			}

		}

		return;
	}

	/**
	 * Broadcasts the code on EVENT_DEVICE_CONTROL, both as an ACTION_UP KeyEvent and as a plain
	 * keycode extra. Returns 0 once sent, or -100 if building or sending throws. Callers here
	 * ignore the result.
	 */
	private int setSendEventBR(int keycode) {

		int nRet = 0;

		try {

			KeyEvent keyevent = new KeyEvent(KeyEvent.ACTION_UP, keycode);
			Intent keyEventIntent = new Intent("EVENT_DEVICE_CONTROL",null);
			keyEventIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyevent);
			keyEventIntent.putExtra("keycode", keycode);
			mContext.sendBroadcast(keyEventIntent);
			
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
			return -100;
		} catch (Exception ex) {
			Log.e(TAG, "[Exception] setSendEventBR(int code) code = " + keycode);
			LogUtil.errorLogInfo("", TAG, ex);
			return -100;
		}

		return nRet;
	}
  
  	
  	/**
  	 * Launches the emergency activity for a ladder event, but only after three fresh checks: the
  	 * foreground package, the alarm mode and the ladder setting.
  	 */
  	private void sendLadderEmergencyBR(String strSubInfo) {

		final int[] APP_MAIN_NUMERIC = new int[] {
				7011,
				7021,
				7031,
				7041  };

		WallpadStatusData statusDB = new WallpadStatusData(mContext);
		int nAlarmMode = statusDB.GetAlarmStatus();
		statusDB.closeDB();
   
		// On failure this returns a two-space string. That never equals the settings package, so a
		// failed lookup lets the launch go ahead.
		String frontApp = getForegroundAPP();

		//메뉴설정 화면 중인경우 비상상황이 발생되도 피난사다리는 실행되지 않음.
		if(frontApp.equals("com.artncore.managersetting")) {
			return;
		}

		if ((nAlarmMode != 1) && (nAlarmMode != 2)) {

			WallpadDeviceSet settingDB = new WallpadDeviceSet(mContext);
			int nFireSettting = settingDB.GetDeviceSetted("피난사다리");
			settingDB.closeDB();

			// Setting 0 passes here as well as 2, though checkSensor calls this only when the
			// setting is 2.
			if ((nFireSettting == 2) || (nFireSettting == 0)) {

				// Other apps are asked to finish first. The intent then starts at the last menu
				// entry (index 3) with option 1 and the ladder detail string.
				Common.SendAppFinishReqBR(mContext);
				
				Intent calIntent = new Intent(Intent.ACTION_MAIN);
				calIntent.putExtra("MENU_ID_LIST", APP_MAIN_NUMERIC);
				calIntent.putExtra("MENU_START_ID", APP_MAIN_NUMERIC[3]);
				calIntent.putExtra("MENU_START_OPTION", 1);
				calIntent.putExtra("MENU_DETAIL_INFO", strSubInfo);

				ComponentName comp = new ComponentName(
						"kr.co.evnoto.wallpademergency", 
						"kr.co.evnoto.wallpademergency.MainActivity");

				calIntent.setComponent(comp);
				// NEW_TASK is needed because mContext need not be an Activity.
				calIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(calIntent);
			}
		}
  	}

	/**
	 * Asks ActivityManager for one running task and returns its top activity's package. Any
	 * exception, including an empty task list, gives the two-space string.
	 */
	protected String getForegroundAPP() {

		try {

			ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);

			List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
			ComponentName componentInfo = task.get(0).topActivity;

			return componentInfo.getPackageName();

		} catch (RuntimeException e){
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			LogUtil.errorLogInfo("", TAG, e);
		}

		return "  ";
	}
  
	/**
	 * The door lock getter is called twice, filling both mDLockAPI and doorLockAPI. The check
	 * methods later replace doorLockAPI and FPdoorLockAPI with fresh getter results. A null IGW300
	 * controller is only logged here.
	 */
	private void initIGW300() {
		
		mIGW300API = mWallPadAPI.Get_IGW300Controller();
		mDLockAPI  = mWallPadAPI.Get_DLockController();

		doorLockAPI = mWallPadAPI.Get_DLockController();
		FPdoorLockAPI = mWallPadAPI.Get_FP_DLockController();

		if (mIGW300API == null) {
			
			Common.DebugLog("mIGW300API == null");
		}
	}
	
	/**
	 * Sets one output line on the controller. Returns 0 on success, -1 without a controller, -2
	 * when the driver returns a negative value (its error string is logged), and -102 if the call
	 * throws.
	 */
	public int ctrlDeviceIO(byte kind, boolean status) {

		int ret = 0;
		try {
			Log.d(TAG, "[ctrlDeviceIO]  kind :" + kind + " , OnOff :" + status);
			if (mIGW300API == null) {
				
				Log.e(TAG, "[ctrlDeviceIO] - mIGW300API unload !!!");
				return -1;
			}

			ret = mIGW300API.ControlOutput(kind, status);
			if (ret < 0) {
				
				Log.e(TAG, "[ctrlDeviceIO] - mIGW300API.ControlOutput()  ret = "+ ret +" / ErrorCode = "+ mIGW300API.ErrorCode.ErrStr());
				return -2;
			}
				
		} catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		} 
		catch (Exception ex) {
			
			Log.e(TAG, "[ctrlDeviceIO] - [Exception Error] mIGW300API.ControlOutput()");
			Log.e(TAG, "[ctrlDeviceIO] - " + ex.toString());
			LogUtil.errorLogInfo("", TAG, ex);
			return -102;
		}
		return 0;
	}
	
	/**
	 * Switches the call path. Returns 0 on success, -1 without a controller, -2 on a negative
	 * driver result and -102 if the call throws. The outer handlers catch only what escapes the
	 * inner ones, then fall through to 0.
	 */
	public int changeCallPath(byte calltype) {
		
		int ret  = 0;
		
		try {
			
			if (mIGW300API == null) {
				
				Log.e(TAG, "[changeCallPath] - mIGW200dAPI unload !!!");
				return -1;
			}
			
			try {
				
				Log.e(TAG, "[changeCallPath] - -----------------1------ !!!");
				ret = mIGW300API.ControlTelPath(calltype);
				if (ret < 0) {
					
					Log.e(TAG, "[changeCallPath] - mIGW300API.ControlTelPath(" + calltype + ")  ret = "+ ret + " / ErrorCode = " + mIGW300API.ErrorCode.ErrStr());
					return -2; 
				}
				
			} catch(RuntimeException e) {
				LogUtil.errorLogInfo("", TAG, e);
				return -102;
			} catch (Exception ex) {
				
				Log.e(TAG, "[changeCallPath] - [Exception Error] mIGW300API.ControlTelPath()");
				Log.e(TAG, "[changeCallPath] - " + ex.toString());
				LogUtil.errorLogInfo("", TAG, ex);
				return -102;
			}
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}  catch (Exception ex) {
			
			Log.e(TAG, "[changeCallPath] - " + ex.toString());
			LogUtil.errorLogInfo("", TAG, ex);
		}
		return 0;
	}

	/**
	 * Passes bRealTime straight to Refresh. On success it points mIGW300API_Data at the
	 * controller's data and logs every input; on failure the cached reference is left as it was.
	 * Returns 0, -1, -2 or -102, matching ctrlDeviceIO.
	 */
	private int updateDeviceStatus(boolean bRealTime) {
		
		int ret = 0;
		
		if (mIGW300API == null) {
			
			Log.e(TAG, "[updateDeviceStatus] - mIGW200dAPI unload !!!");
			return -1;
		}

		try {
			ret = mIGW300API.Refresh(bRealTime);
			if (ret < 0) {
				
				Log.e(TAG, "[updateDeviceStatus] getState - ret ("+ ret + ")   ErrorCode = " + mIGW300API.ErrorCode.ErrStr());
				return -2;
			}
			
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
			return -102;
		} catch (Exception ex) {
			
			Log.e(TAG, "[updateDeviceStatus] - [Exception Error] mIGW300API.Refresh(" + bRealTime + ")");
			Log.e(TAG, "[updateDeviceStatus] - " + ex.toString());
			LogUtil.errorLogInfo("", TAG, ex);
			return -102;
		}
		
		mIGW300API_Data = mIGW300API.data;
		
		Common.DebugLog("---------------------------------------");
		Common.DebugLog("[updateDeviceStatus]");
		Common.DebugLog("---------------------------------------");
		Common.DebugLog("[senIn]");
		Common.DebugLog("In_Motion    : " + mIGW300API_Data.senIn.In_Motion);
		Common.DebugLog("Out_Motion    : " + mIGW300API_Data.senIn.Out_Motion);
		Common.DebugLog("Magnetic  : " + mIGW300API_Data.senIn.Magnetic);
		Common.DebugLog("APU       : " + mIGW300API_Data.senIn.APU);
		Common.DebugLog("EVAC_Home : " + mIGW300API_Data.senIn.EVAC_Home);
		Common.DebugLog("EVAC_UP   : " + mIGW300API_Data.senIn.EVAC_UP);
		Common.DebugLog("---------------------------------------");
		Common.DebugLog("[updateDeviceStatus] - OK");
		
		return 0;
	}

	/**
	 * Builds the same emergency intent as sendLadderEmergencyBR, but the caller picks the context,
	 * start entry, option and detail, and no gate is applied.
	 */
	private void callEmerAPK(Context context, int nMenuId , int nMenuOption , String strDetailInfo) {

		try {

			final int[] APP_MAIN_NUMERIC = new int[] {
					7011,
					7021,
					7031,
					7041  };

			Intent calIntent = new Intent(Intent.ACTION_MAIN);
			calIntent.putExtra("MENU_ID_LIST", APP_MAIN_NUMERIC);
			calIntent.putExtra("MENU_START_ID", nMenuId);
			calIntent.putExtra("MENU_START_OPTION", nMenuOption);
			calIntent.putExtra("MENU_DETAIL_INFO", strDetailInfo);

			ComponentName comp = new ComponentName(
					"kr.co.evnoto.wallpademergency", 
					"kr.co.evnoto.wallpademergency.MainActivity");

			calIntent.setComponent(comp);
			calIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(calIntent);

		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {

			Log.e(TAG, e.toString());
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Returns true only when nothing would trip the out-guard: every motion sensor in use is
	 * quiet, the magnetic input is off and the door lock reads Close. A missing door lock setting
	 * returns false.
	 */
	public boolean checkSensorforOutmode() {

		// Check Sensor
		updateDeviceStatus(true);
		if (mIGW300API == null) {
			return false;
		}
		// If the refresh above failed, this still reads whatever the controller currently holds.
		IGW300API.Data data = mIGW300API.data;

		boolean bInMotionSensor = data.senIn.In_Motion;
		boolean bOutMotionSensor = data.senIn.Out_Motion;
		boolean bMagneticSensor = data.senIn.Magnetic;

		Log.d(TAG, "[checkSensorforOutmode] bInMotionSensor [" + bInMotionSensor + "], bOutMotionSensor [" + bOutMotionSensor + "], bMagneticSensor [" + bMagneticSensor + "]");
		
		int nDoorLockStatus = DLockAPI.DOORSTATUS.Close;
		try {

			// 디지털DL이 설정되어 있는 경우 설정한 종류에 따른 읽기 동작을 수행한다.
			WallpadDeviceSet db = new WallpadDeviceSet(mContext);
			String[] arrSettingInfo = db.GetSettingData("디지털도어락");
			db.closeDB();

			if (arrSettingInfo == null) {
				Log.e("Common","GetSettingData(디지털도어락) is null");
				return false;
			} else {
				Log.d("Common","GetSettingData(디지털도어락) is value : " + arrSettingInfo[1]);
			}

			// The second field of the setting row picks the lock type. A branch is taken when its
			// marker appears after the first character.
			int nLocator = arrSettingInfo[1].indexOf("유선");
			if (nLocator > 0) {

				Log.d("Common","Normal Line Doorlock");

				// 유선 디지털DL
				if (mWallPadAPI != null && mWallPadAPI.Check_Connect()) {

					// Reached only with a connected wall pad. Otherwise the status keeps its Close
					// default, so an unreachable lock counts as closed.
					doorLockAPI = mWallPadAPI.Get_DLockController();

					doorLockAPI.Refresh(true);
					nDoorLockStatus = doorLockAPI.data.DoorStatus;
					Log.d(TAG, "Normal Line DoorLock State : " + "==> " + nDoorLockStatus);
				}
			}

			else {
				
				nLocator = arrSettingInfo[1].indexOf("지문인식");
				if (nLocator > 0 ) {
					
					// 지문DL
					if (mWallPadAPI != null && mWallPadAPI.Check_Connect()) {
					
						FPdoorLockAPI = mWallPadAPI.Get_FP_DLockController();
					
						FPdoorLockAPI.Refresh(true);
						nDoorLockStatus =  FPdoorLockAPI.data.DoorStatus;
						Log.d(TAG, "FingerPrint DoorLock State : " + "==> " + nDoorLockStatus);
					}
				}
			}
			
		} catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			LogUtil.errorLogInfo("", TAG, e);
		}

		// 무선 디지털DL인경우 도어락 상태를 항상 닫힘값으로 설정함
		if (Common.isWirelessDoorlock(mContext)) {
			// Applied after the read, so a wireless lock counts as closed even if a wired read
			// said otherwise.
			nDoorLockStatus = DLockAPI.DOORSTATUS.Close;
		}

		// Entries 0 and 1 gate the in-motion and out-motion sensors; the magnetic input has no
		// gate. Example: with {0, 1} and only in-motion active, bIsInMotion stays false, so the
		// result can still be true.
		int[] SensorInfoDB  = Common.GetInSensorUseOfNotFromDB(mContext);
		
		Log.w(TAG, "[checkSensorforOutmode] SensorInfoDB.length = " + SensorInfoDB.length);

		boolean bIsInMotion  	= false;
		boolean bIsOutMotion 	= false;
		boolean bIsMagnetic  	= false;
		boolean bIsDoorLock		= false;

		// a sensor set to 0 in the DB is not in use
		if (SensorInfoDB[0] != 0) {
			bIsInMotion = bInMotionSensor;
		}

		if (SensorInfoDB[1] != 0) {
			bIsOutMotion = bOutMotionSensor;
		}

		if (bMagneticSensor) {
			bIsMagnetic = bMagneticSensor;
		}

		if (nDoorLockStatus == DLockAPI.DOORSTATUS.Close) {
			bIsDoorLock = false;
		} else {
			bIsDoorLock = true;
		}

		if (!bIsInMotion) {
			if (!bIsOutMotion) {
				if (!bIsMagnetic) {
					if (!bIsDoorLock) {

						return true;
					}
				}
			}
		} 

		return false;
	}

	/**
	 * In-mode variant: only the magnetic input and the door lock are checked, so indoor motion
	 * does not block arming. The door lock is read the same way as in checkSensorforOutmode.
	 */
	public boolean checkSensorforInmode() {

		// Check Sensor
		updateDeviceStatus(true);
		
		IGW300API.Data data = mIGW300API.data;

		boolean bMagneticSensor = data.senIn.Magnetic;

		Log.d(TAG, "[checkSensorforInmode] bMagneticSensor [" + bMagneticSensor + "]");

		int nDoorLockStatus = DLockAPI.DOORSTATUS.Close;
		try {

			// 디지털DL이 설정되어 있는 경우 설정한 종류에 따른 읽기 동작을 수행한다.
			WallpadDeviceSet db = new WallpadDeviceSet(mContext);
			String[] arrSettingInfo = db.GetSettingData("디지털도어락");
			db.closeDB();

			if (arrSettingInfo == null) {
				Log.e("Common",
						"GetSettingData(디지털도어락) is null");
				return false;
			} else {
				Log.d("Common","GetSettingData(디지털도어락) is value : " + arrSettingInfo[1]);
			}

			int nLocator = arrSettingInfo[1].indexOf("유선");
			if (nLocator > 0) {

				Log.d("Common","Normal Line Doorlock");

				// 유선 디지털DL
				if (mWallPadAPI != null && mWallPadAPI.Check_Connect()) {

					doorLockAPI = mWallPadAPI.Get_DLockController();

					doorLockAPI.Refresh(true);
					nDoorLockStatus = doorLockAPI.data.DoorStatus;
					Log.d(TAG, "Normal Line DoorLock State : " + "==> "	+ nDoorLockStatus);
				}
			} else {
				nLocator = arrSettingInfo[1].indexOf("지문인식");
				if (nLocator > 0) {

					// 지문DL
					if (mWallPadAPI != null && mWallPadAPI.Check_Connect()) {

						FPdoorLockAPI = mWallPadAPI.Get_FP_DLockController();

						FPdoorLockAPI.Refresh(true);
						nDoorLockStatus = FPdoorLockAPI.data.DoorStatus;
						Log.d(TAG, "FingerPrint DoorLock State : " + "==> "	+ nDoorLockStatus);
					}
				}
			}

		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			LogUtil.errorLogInfo("", TAG, e);
		}

		// 무선 디지털DL인경우 도어락 상태를 항상 닫힘값으로 설정함
		if (Common.isWirelessDoorlock(mContext)) {
			nDoorLockStatus = DLockAPI.DOORSTATUS.Close;
		}

		boolean bIsMagnetic = false;
		if (bMagneticSensor) {
			bIsMagnetic = bMagneticSensor;
		}

		boolean bIsDoorLock = false;
		if (nDoorLockStatus == DLockAPI.DOORSTATUS.Close) {
			bIsDoorLock = false;
		} else  {
			bIsDoorLock = true;
		}

		if (!bIsMagnetic) {
			if (!bIsDoorLock) {

				return true;
			}
		}

		return false;
	}

	/**
	 * Runs 100 ms after checkSensor on a sensor-check event. If a wired or fingerprint lock reads
	 * anything other than Close, it sends event 226, the same code checkSensor uses for the
	 * magnetic input, and returns true. Wireless locks return true without being read.
	 */
	private boolean checkGLEDoorlock() {

		boolean bOpen = false;
		int nDoorLockStatus = DLockAPI.DOORSTATUS.Close;

		Log.d(TAG, "[checkGLEDoorlock] ========== START ==========");

		// 무선 디지털DL인경우 도어락 상태를 여기서 읽지 않음
		if (Common.isWirelessDoorlock(mContext)) {

			return true;
		}
		
		try {

			// 디지털DL이 설정되어 있는 경우 설정한 종류에 따른 읽기 동작을 수행한다.
			WallpadDeviceSet db = new WallpadDeviceSet(mContext);
			String[] arrSettingInfo = db.GetSettingData("디지털도어락");
			db.closeDB();

			if (arrSettingInfo == null) {
				Log.e("Common","GetSettingData(디지털도어락) is null");
				return false;
			} else {
				Log.d("Common","GetSettingData(디지털도어락) is value : " + arrSettingInfo[1]);
			}

			int nLocator = arrSettingInfo[1].indexOf("유선");
			if (nLocator > 0) {

				Log.d("Common","Normal Line Doorlock");

				// 유선 디지털DL
				if (mWallPadAPI != null && mWallPadAPI.Check_Connect()) {

					doorLockAPI = mWallPadAPI.Get_DLockController();

					doorLockAPI.Refresh(true);
					nDoorLockStatus = doorLockAPI.data.DoorStatus;
					Log.d(TAG, "[checkGLEDoorlock] DoorLockState [" + nDoorLockStatus + "]");
					if (nDoorLockStatus != DLockAPI.DOORSTATUS.Close) {
						setSendEventBR(226);
						return true;
					}
				}
			} else {
				nLocator = arrSettingInfo[1].indexOf("지문인식");
				if (nLocator > 0) {

					// 지문DL
					if (mWallPadAPI != null && mWallPadAPI.Check_Connect()) {

						FPdoorLockAPI = mWallPadAPI.Get_FP_DLockController();

						FPdoorLockAPI.Refresh(true);
						nDoorLockStatus = FPdoorLockAPI.data.DoorStatus;
						Log.d(TAG, "[checkGLEDoorlock] DoorLockState [" + nDoorLockStatus + "]");
						if (nDoorLockStatus != DLockAPI.DOORSTATUS.Close) {
							setSendEventBR(226);
							return true;
						}
					}
				}
			}

		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			LogUtil.errorLogInfo("", TAG, e);
		}

		// Reached when the lock is closed, unconfigured or unreachable, or when the read threw.
		// bOpen is never set, so this returns false.
		return bOpen;
	}
}
