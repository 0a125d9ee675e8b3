package kr.co.evnoto.wallpadmain;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity
{
	/**
	 * Request code passed with the uninstall intent, so the result can be matched in
	 * onActivityResult. It is never assigned here, so it stays 0.
	 */
	int UNINSTALL_REQUEST_CODE;

	public static IOInterface mIOInterface;

	protected Context mContext = null;


	/**
	 * Shared in-memory copy of the light presets. savePresetValue updates it only after the
	 * database write succeeds.
	 */
	public static LightInfo mLightInfo;

	/*
	 * 응급호출 APK를 실행시키는 함수.
	 *
	 * Parameters:
	 * Context context
	 * int bStartID [기본 화면 지정]
	 * int startOption [실행 옵션]
	 * String detailInfo [부가 정보 문자열]
	 */
	public void runEmergencyAPK(Context context, int bStartID, int startOption, String detailInfo)
	{
		try
		{
			//응급 메뉴 ID 모음
			int[] bMenuID = {7011, 7021, 7031, 7041};

			final String packageName = "kr.co.evnoto.wallpademergency";
			final String className = "kr.co.evnoto.wallpademergency.MainActivity";
			Intent intent = new Intent(Intent.ACTION_MAIN);
			// The receiving app gets the whole list of emergency menu IDs, and MENU_START_ID
			// chooses which one opens first.
			intent.putExtra("MENU_ID_LIST", bMenuID);
			intent.putExtra("MENU_START_ID", bStartID);
			intent.putExtra("MENU_START_OPTION", startOption);
			intent.putExtra("MENU_DETAIL_INFO", detailInfo);
			intent.setComponent(new ComponentName(packageName, className));
			// Needed because the caller may pass a non-Activity context, and starting an activity
			// from such a context requires a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] runEmergencyAPK(Context context, int nScreenID, int startOption, String detailInfo)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/**
	 * Despite the name, this returns a menu ID, not the alarm type. The IDs are the same ones
	 * listed in bMenuID in runEmergencyAPK, and any unknown type maps to 7011.
	 */
	public int getAlarmType()
	{
		/*
		 * 알람 타입에 따라 해당 메뉴 ID 를 return.
		 * 1 또는 그 외: 7011, 2: 7021, 3: 7031, 4: 7041
		 */
		WallpadStatusData d = new WallpadStatusData(getContext());
		int nAlarmType = d.GetAlarmType();
		d.closeDB();

		int nMenuID;
		switch(nAlarmType)
		{
			case 1:
				nMenuID = 7011;
				break;
			case 2:
				nMenuID = 7021;
				break;
			case 3:
				nMenuID = 7031;
				break;
			case 4:
				nMenuID = 7041;
				break;

			default:
				nMenuID = 7011;
		}
		return nMenuID;
	}

	public void runGoogleLauncher()
	{
		try
		{
			final String packageName = "com.android.launcher3";
			final String className = "com.android.launcher3.Launcher";
			ComponentName compName = new ComponentName(packageName, className);
			Intent intent = new Intent(Intent.ACTION_MAIN);
			// CLEAR_TOP brings an existing launcher instance to the front and removes the
			// activities above it, instead of stacking a new copy.
			int intentFlag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;

			intent.addFlags(intentFlag);
			intent.setComponent(compName);
			startActivity(intent);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] runGoogleLauncher()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	public void setCallAppRunning(boolean bRunning)
	{
		try
		{
			Log.i("MainActivity", "[setCallAppRunning] bRunning [" + bRunning + "]");
			// The database handle is opened and closed on every call, so nothing stays open
			// between calls.
			WallpadStatusData dbHandler = new WallpadStatusData(getApplicationContext());
			dbHandler.SetCallAPKStatus(bRunning);
			dbHandler.closeDB();
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] setCallAppRunning(boolean bRunning)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	public Handler MainHandler;

	int nEnergyTypeCnt;
	boolean mEMS_Enable;
	private boolean mCostInfo_Enable;
	BroadcastReceiver MainActivityBroadcastReceiver;

	/**
	 * MainActivityBroadcastReceiver and mContext must be set before this runs. Otherwise the
	 * registration fails and the failure is only logged. ACTION_TIME_TICK is delivered only to
	 * receivers registered at runtime like this one.
	 */
	private void registerMainActivityBR()
	{
		try
		{
			IntentFilter BRFilter = new IntentFilter();
			BRFilter.addAction("kr.co.evnoto.wallpad.BR_REQUEST_APK_RUN");    //앱 실행 요청
			BRFilter.addAction(Intent.ACTION_TIME_TICK);                        //1분 단위 알람
			BRFilter.addAction("kr.co.evnoto.wallpad.BR_PLAY_SOUND");        //소리 출력 요청
			BRFilter.addAction("NOTIFY_ACNAME_LCD_BACKLIGHT_ON");              //LCD 백라이트 ON 공지
			BRFilter.addAction("NOTIFY_ACNAME_LCD_BACKLIGHT_OFF");             //LCD 백라이트 OFF 공지
			mContext.registerReceiver(MainActivityBroadcastReceiver, BRFilter);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] registerMainActivityBR()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/**
	 * Maps the stored GUI name to a type. Any unknown name, or a failure while reading it, gives
	 * STANDARD.
	 */
	public Common.GUI_TYPE checkGUIType(Context context)
	{
		try
		{
			WallpadDeviceSet db = new WallpadDeviceSet(context);
			String guiType = db.GetMainGUISelect();
			db.closeDB();

			if(guiType.equalsIgnoreCase("기본"))
				return Common.GUI_TYPE.STANDARD;
			else if(guiType.equalsIgnoreCase("메트로"))
				return Common.GUI_TYPE.METRO;
			else if(guiType.equalsIgnoreCase("효성"))
				return Common.GUI_TYPE.HYOSUNG;
			else if(guiType.equalsIgnoreCase("힘찬"))
				return Common.GUI_TYPE.HIMCHAN;
			else
				return Common.GUI_TYPE.STANDARD;

		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] checkGUIType(Context context)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}

		return Common.GUI_TYPE.STANDARD;
	}

	public void finishActivity()
	{
		try
		{
			Log.i("MainActivity", "[finishActivity]");
			super.finish();
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] finishActivity()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/**
	 * MainHandler must be assigned before this is called. If it is null, the exception is only
	 * logged and the message is dropped.
	 */
	public void sendHandlerMsg(int nWhatID, int arg1, int arg2)
	{
		try
		{
			Log.i("MainActivity", "[sendHandlerMsg] what [" + nWhatID + "], arg1 [" + arg1 + "], arg2 [" + arg2 + "]");
			android.os.Message msg = MainHandler.obtainMessage();

			msg.what = nWhatID;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			MainHandler.sendMessage(msg);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] sendHandlerMsg(msg)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/**
	 * The delay is in milliseconds and counts from the time of the call.
	 */
	public void sendHandlerMsgDelayed(int nWhatID, int arg1, int arg2, long lDelayedTime)
	{
		try
		{
			Log.i("MainActivity", "[sendHandlerMsgDelayed] what [" + nWhatID + "], arg1 [" + arg1 + "], arg2 [" + arg2 + "], delay [" + lDelayedTime + "]");
			android.os.Message msg = MainHandler.obtainMessage();

			msg.what = nWhatID;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			MainHandler.sendMessageDelayed(msg, lDelayedTime);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] sendHandlerMsgDelayed(msg)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/**
	 * Expects "preset/onoff:dim:color". For example, "2/on:80:3" gives preset 2, on/off "on", dim
	 * 80 and color 3. A malformed string or an out-of-range preset index throws, and the method
	 * returns false.
	 */
	private boolean savePresetValue(String strPresetValues)
	{
		try
		{
			Log.i("MainActivity", "[savePresetValue] strPresetValues [" + strPresetValues + "]");
			String[] stPresetNums = strPresetValues.split("/");
			int nPreset = Integer.parseInt(stPresetNums[0]);
			String[] stOneLightCont = stPresetNums[1].split(":");

			String stOnOff = stOneLightCont[0];
			int nDim = Integer.parseInt(stOneLightCont[1]);
			int nColor = Integer.parseInt(stOneLightCont[2]);

			WallpadStatusData d1;

			WallpadStatusData d;
			d1 = d = new WallpadStatusData(mContext);
			// Only light 0 of the preset is written.
			boolean bResult = d.setLivinglightModeCtrlUnitValues(nPreset, 0, "on", nDim, nColor);
			d1.closeDB();

			Log.d("MainActivity", "[savePresetValue] result [" + bResult + "], onoff [" + stOnOff + "], dim [" + nDim + "], color [" + nColor + "]");
			// The in-memory copy is changed only when the database accepted the values, which
			// keeps the two in step.
			if(bResult)
			{
				mLightInfo.mPreset[nPreset].mLights[0].ONOFF = stOnOff;
				mLightInfo.mPreset[nPreset].mLights[0].DIM = nDim;
				mLightInfo.mPreset[nPreset].mLights[0].COLOR = nColor;
				Log.d("MainActivity", "[savePresetValue] OnOff [" + mLightInfo.mPreset[nPreset].mLights[0].ONOFF + "], Level [" + mLightInfo.mPreset[nPreset].mLights[0].DIM + "], Color [" + mLightInfo.mPreset[nPreset].mLights[0].COLOR + "]");
				return true;
			}
			else
			{
				Log.w("MainActivity", "[savePresetValue] Fail to save light preset values!!");
				return false;
			}
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] savePresetValue(String strPresetValues)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		return false;
	}

	/**
	 * Reads the stored level and passes it to the sensor scaled by 3. For example, level 4 is sent
	 * as 12, so the valid range 0–5 maps to 0–15.
	 */
	private void initProximitySensor()
	{
		try
		{
			WallpadStatusData d = new WallpadStatusData(this);
			int nProximitySensorLevel = d.GetCloseSensorValue();
			d.closeDB();
			Log.i("MainActivity", "[initProximitySensor] nProximitySensorLevel = " + nProximitySensorLevel);
			//0~5 range, out of range uses 5
			if(nProximitySensorLevel < 0 || nProximitySensorLevel > 5)
			{
				Log.w("MainActivity", "[initProximitySensor] nProximitySensorLevel is out of range!!");
				nProximitySensorLevel = 5;
			}

			int nResult = mIOInterface.setProximitySensorLevel(nProximitySensorLevel * 3);
			Log.i("MainActivity", "[initProximitySensor] nResult = " + nResult);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] initProximitySensor()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/*
	 * 세대간 소음 감지 센서 확인.
	 *
	 * Return:
	 * true: 이상 상태
	 * false: 정상 상태
	 */
	private boolean checkInterFloorNoiseError()
	{
		try
		{
			WallpadStatusData d = new WallpadStatusData(getContext());
			String stSensorStatus = d.Get_InterlayerSensor_Status();
			d.closeDB();
			Log.i("MainActivity", "[checkInterFloorNoiseError] stSensorStatus : " + stSensorStatus);

			// Any status other than "NORMAL", ignoring case, counts as an error. A null status
			// throws, and the catch then reports no error.
			return !stSensorStatus.equalsIgnoreCase("NORMAL");
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] checkInterFloorNoiseError()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		return false;
	}

	/*
	 * 세대간 소음 팝업 기능 사용 유무 확인.
	 *
	 * Return:
	 * true: 기능 사용
	 * false: 기능 미사용
	 */
	private boolean checkInterFloorNoiseFuncUsage()
	{
		try
		{
			WallpadStatusData db = new WallpadStatusData(getContext());
			boolean bUse = db.GetNoisePopupUse();
			db.closeDB();
			return bUse;
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] checkInterFloorNoiseFuncUsage()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		return false;
	}

	/*
	 * key event를 broadcast로 전달.
	 *
	 * Return:
	 * 0: 성공
	 * -100: 예외처리
	 */
	private int sendKeyEventBR(int nKeyCode)
	{
		// Returns 0 when the broadcast was sent and -100 on exception. Only a key-up event is
		// built, with the key code also sent as a plain int extra.
		try
		{
			Log.i("MainActivity", "[sendKeyEventBR] nKeyCode [" + nKeyCode + "] -> EVENT_DEVICE_CONTROL");

			//Key up event
			KeyEvent key_KeyEvent = new KeyEvent(KeyEvent.ACTION_UP, nKeyCode);
			Intent intentKeyBR = new Intent("EVENT_DEVICE_CONTROL", null);
			intentKeyBR.putExtra(Intent.EXTRA_KEY_EVENT, key_KeyEvent);

			intentKeyBR.putExtra("keycode", nKeyCode);
			sendBroadcast(intentKeyBR);
			return 0;
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] sendKeyEventBR(int nKeyCode) [" + nKeyCode + "]");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		return -100;
	}

	private void startKakaoiFloatingBTN()
	{
		try
		{
			Log.i("MainActivity", "[startKakaoiFloatingBTN] ========== Run Kakao i floating button ==========");
			final String packageName = "kr.co.evnoto.wallpadglobalbutton";
			final String className = "kr.co.evnoto.wallpadglobalbutton.MainActivity";
			ComponentName compName = new ComponentName(packageName, className);
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setComponent(compName);
			startActivity(intent);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] startKakaoiFloatingBTN()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	public void Send_NotiSmartSwitch(int boardcastedC, int boardcastedP, int boardcastedV)
	{
		try
		{
			Intent intent = new Intent();
			intent.setAction("ISD_NotiInfo");

			// A notice count of zero or less is sent as 0.
			if(boardcastedC > 0)
			{
				Log.d("MainActivity", "LOG : NOTICE CNT INCREASED ++");
				intent.putExtra("NoticeCNT", boardcastedC);
				Log.d("MainActivity", "NoticeCNT BroadCast Added");
			}
			else
			{
				intent.putExtra("NoticeCNT", 0);
				Log.d("MainActivity", "NoticeCNT ZERO Added");
			}

			// A parcel count of zero or less is sent as 0.
			if(boardcastedP > 0)
			{
				Log.d("MainActivity", "LOG : Parcel CNT INCREASED ++");
				intent.putExtra("ParcelCNT", boardcastedP);
				Log.d("MainActivity", "ParcelCNT BroadCast Added");
			}
			else
			{
				intent.putExtra("ParcelCNT", 0);
				Log.d("MainActivity", "ParcelCNT ZERO Added");
			}

			if(boardcastedV > 0)
			{
				Log.d("MainActivity", "LOG : VISITOR CNT INCREASED ++");
				intent.putExtra("VisitorCNT", boardcastedV);
				Log.d("MainActivity", "VisitorCNT BroadCast Added");
			}
			else
			{
				intent.putExtra("VisitorCNT", boardcastedV);
				Log.d("MainActivity", "VisitorCNT ZERO Added");
			}

			getContext().sendBroadcast(intent);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", e.toString());
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	private void uninstallWallPadApp(String strAPK)
	{
		try
		{
			Log.w("MainActivity", "[uninstallWallPadApp] strAPK [" + strAPK + "]");
			// The uninstall request is started only for a package that is installed. The outcome
			// comes back through onActivityResult because EXTRA_RETURN_RESULT is set.
			if(checkAppInstalled(strAPK))
			{
				Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
				intent.setData(Uri.parse("package:" + strAPK));
				intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
				startActivityForResult(intent, UNINSTALL_REQUEST_CODE);
			}
			else
			{
				Log.w("MainActivity", "[uninstallWallPadApp] Not installed [" + strAPK + "]");
			}
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] uninstallWallPadApp()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/**
	 * Reads the remote-metering setting into nEnergyTypeCnt, mEMS_Enable and mCostInfo_Enable. If
	 * the setting is missing or cannot be parsed, the count becomes 5 and EMS is enabled, but
	 * mCostInfo_Enable keeps its previous value.
	 */
	public void GetMeteringCount()
	{
		WallpadDeviceSet db = new WallpadDeviceSet(getContext());
		String[] strSetData = db.GetSettingData("원격검침");
		db.closeDB();
		if(strSetData != null)
		{
			try
			{
				// '(', ':' and ')' all become '_' so that one split on '_' splits every field. For
				// example, "A(6)" becomes "A_6_", which splits to ["A", "6"], so index 1 is "6".
				// Trailing empty strings are dropped by split.
				String str_ = strSetData[1].replace('(', '_');
				str_ = str_.replace(':', '_');
				str_ = str_.replace(')', '_');
				String[] setdata_split = str_.split("_");

				// Only 2, 3, 5 or 6 energy types are accepted. A non-numeric value throws and
				// falls to the catch, which also sets 5.
				if(Integer.parseInt(setdata_split[1]) == 2 || Integer.parseInt(setdata_split[1]) == 3 || Integer.parseInt(setdata_split[1]) == 5 || Integer.parseInt(setdata_split[1]) == 6)
				{
					nEnergyTypeCnt = Integer.parseInt(setdata_split[1]);
				}
				else
				{
					// 그 외 값은 기본값 5
					nEnergyTypeCnt = 5;
				}

				// Index 5 holds the EMS flag and index 7 the cost-info flag. Only the exact text
				// "사용함" enables each one.
				if(setdata_split[5].equals("사용함"))
				{
					mEMS_Enable = true;
				}
				else
				{
					mEMS_Enable = false;
				}

				if(setdata_split[7].equals("사용함"))
				{
					mCostInfo_Enable = true;
				}
				else
				{
					mCostInfo_Enable = false;
				}
			}
			catch(RuntimeException e)
			{
				LogUtil.errorLogInfo("", "MainActivity", e);
				nEnergyTypeCnt = 5;
				mEMS_Enable = true;
			}
			catch(Exception e)
			{
				LogUtil.errorLogInfo("", "MainActivity", e);
				nEnergyTypeCnt = 5;
				mEMS_Enable = true;
			}
		}
		else
		{
			nEnergyTypeCnt = 5;
			mEMS_Enable = true;
		}
	}
}
