package kr.co.evnoto.wallpadmain;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;

import com.artncore.WallPadDataMgr.WallpadCallHistoryData;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.WallpadVisitorPicData_A20;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadimap.WallPadiMAPNotifyAPI;
import com.util.LogUtil;
import java.util.Calendar;
import java.util.GregorianCalendar;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity {

	protected Context mContext = null;

	public static IOInterface mIOInterface;

	byte bootupretryCNT = 0;
	boolean SYSTEM_TIME_SET = false;
	private int nHour = 0, nMin = 0, nDay = 0;
	private int cGetParkingMin = 18;

	private boolean bUseofNot_ZeroEnergyHouseInfo = false;

	public static boolean bUseofNot_ParkingInfo = false;

	public static int nParkingSystemType = 1;

	private int m_LiveMainActivity = 0;

	ScheduleManager SCManager;

	public static String DB_WALLPAD_WIDGET_INIT = "DB_WALLPAD_WIDGET_INIT";

	String DayofLastSecond = "2000-01-01 00:00:00";

	int UNINSTALL_REQUEST_CODE;

	private boolean MainSubScreenLoadingComplite = false;
	
	/**
	 * Reads the call-history count and the visitor-picture count and broadcasts both as
	 * WALLPAD_NOTIFY with KIND 1035. A failed read counts as 0, so the broadcast is always
	 * attempted.
	 */
	private void CheckCallData_CalledCountAndVisitorCount()
	{
		try
		{
			Log.d("MainActivity", "CheckCallData_CalledCountAndVisitorCount Start");
			int nReceiveCount = 0;
			int nPictureCount = 0;
			try
			{
				WallpadCallHistoryData callHistoryData = new WallpadCallHistoryData(this.getContext());
				
				nReceiveCount = callHistoryData.RowCallHistoryCountData();
				
				callHistoryData.closeDB();
				
				Log.d("MainActivity", "RowCallHistoryCountData() :" + nReceiveCount);
				
				// A result of -999 is treated as no records, so 0 is sent instead.
				if(nReceiveCount == -999)
					nReceiveCount = 0;
				
				// 통화 기록 조회에 성공한 경우에만 방문자 사진 수를 조회한다.
				try
				{
					WallpadVisitorPicData_A20 visitorData = new WallpadVisitorPicData_A20(this.getContext());
					
					nPictureCount = visitorData.RowVisitorPictureCountData();
					visitorData.closeDB();
					
					Log.d("MainActivity", "RowVisitorPictureCountData() :" + nPictureCount);
					
					if(nPictureCount == -999)
						nPictureCount = 0;
				}
				catch(RuntimeException e)
				{
					nPictureCount = 0;
					LogUtil.errorLogInfo("", "MainActivity", e); 
				}
				catch(Exception e)
				{
					nPictureCount = 0;
					LogUtil.errorLogInfo("", "MainActivity", e); 
				}	
			}
			catch(RuntimeException e)
			{
				// The picture count is only read inside this try, so if the call-history read
				// throws, both values go out as 0.
				nReceiveCount = 0;
				LogUtil.errorLogInfo("", "MainActivity", e); 
			}
			catch(Exception e)
			{
				nReceiveCount = 0;
				LogUtil.errorLogInfo("", "MainActivity", e); 
			}
			
			Log.d("MainActivity", " Call Count Check  Receive Ccount :" + nReceiveCount + " , Photo Count : " + nPictureCount);
			
			// The payload is "received;pictures", for example 3 calls and 5 pictures give "3;5".
			String PhotoandCallCount = String.valueOf(nReceiveCount)+";"+String.valueOf(nPictureCount);
			Intent intent1 = new Intent();
			intent1.setAction("WALLPAD_NOTIFY");
			intent1.putExtra("KIND", 1035);
			intent1.putExtra("NOTICONTENT",PhotoandCallCount);
			getApplicationContext().sendBroadcast(intent1);
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] CheckCallData_CalledCountAndVisitorCount()");
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
	}

	/**
	 * Returns true only when the setting exists and its second field contains "사용함". A missing
	 * setting or any exception gives false.
	 */
	private boolean GetRemoteCallUseInfo() 
	{
		try
		{
			WallpadDeviceSet set = new WallpadDeviceSet(this);
			String[] astrRemoteCall = set.GetSettingData("방문객원격통화");
			if(astrRemoteCall != null)
			{
				if(astrRemoteCall[1].contains("사용함")){
					// The DB is closed on both return paths, since the early return skips the
					// closeDB below.
					set.closeDB();
					return true;
				}
			}
			else
			{
				Log.d("MainActivity", "[GetRemoteCallUseInfo] astrRemoteCall is null!!");
			}
			set.closeDB();
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] GetRemoteCallUseInfo()");
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
		return false;
	}
	
	/**
	 * Starts the system uninstall screen only when the package is present. The result comes back
	 * under UNINSTALL_REQUEST_CODE.
	 */
	private void uninstallAnCCallApp(String strAPK){
		try
		{
			Log.w("MainActivity", "[uninstallAnCCallApp] strAPK [" + strAPK + "]");
			// 앱 설치여부 체크
			if(checkAppInstalled(strAPK)){
				Intent intentUnInstall = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
		        intentUnInstall.setData(Uri.parse("package:" + strAPK));
		        intentUnInstall.putExtra(Intent.EXTRA_RETURN_RESULT, true);
		        startActivityForResult(intentUnInstall, UNINSTALL_REQUEST_CODE);
			}else{
				Log.w("MainActivity", "[uninstallAnCCallApp] Not installed [" + strAPK + "]");
			}
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] uninstallAnCCallApp()");
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
	}
	
	/**
	 * Any NameNotFoundException means not installed. Other exceptions also give false.
	 */
	private boolean checkAppInstalled(String strAPK)
	{
		try
		{
			PackageManager pm = this.getPackageManager();
	    	try
	    	{
	        	pm.getPackageInfo(strAPK, 1);
	        	return true;
	    	}
	    	catch (PackageManager.NameNotFoundException e)
	    	{
	    		Log.w("MainActivity", "[checkAppInstalled] No Package [" + strAPK + "]");
	        	return false;
	    	}
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e); 
			return false;
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] checkAppInstalled(String strAPK)");
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
		return false;
	}
	
	public boolean getMainSubScreenLoadingComplite()
	{
		return MainSubScreenLoadingComplite;
	}
	
	// 위젯 초기화 상태 값을 1로 저장한다. 갱신에 실패하면 새로 Insert 한다.
	public void set_WallPadWidgetInit(Context widget_mContext)
	{
		try
		{
			wallpaddbmgr wallpaddb = new wallpaddbmgr(widget_mContext);
			int nRet = 1;
			// An update result of false is taken to mean the row does not exist yet, so the value
			// is inserted instead.
			boolean bRet = wallpaddb.UpdateWallPADData(DB_WALLPAD_WIDGET_INIT, String.valueOf(nRet));
			if(bRet == false)
			{
				Log.d("MainActivity", "----- DB_WALLPAD_WIDGET_INIT insert ==> false ");
				wallpaddb.insertWallPADDB(DB_WALLPAD_WIDGET_INIT, "1");
			}
				
			wallpaddb.closeDB();
		}
		catch(RuntimeException rex)
		{
			LogUtil.errorLogInfo("", "MainActivity", rex); 
		}
		catch(Exception ex)
		{
			LogUtil.errorLogInfo("", "MainActivity", ex); 
		}
	}
	
	// 위젯 초기화 상태 값을 DB에서 읽어 온다.
	public int get_WallPadWidgetInit(Context widget_mContext)
	{
		try
		{
			// Returns 0 when the row is missing, inserting "0" so later reads find it. A
			// non-numeric value throws from parseInt and also returns 0.
			wallpaddbmgr wallpaddb = new wallpaddbmgr(widget_mContext);
			String strRet = wallpaddb.GetWallPADData(DB_WALLPAD_WIDGET_INIT);
			int IncreaseCNT = 0;
			
			if(strRet == null) // < DB에 해당 값이 없을때, 기본값 0으로 Insert 한다. >
			{
				Log.d("MainActivity", "----- get_WallPadRebootingCount strRet == null && insert ==> false ");
				wallpaddb.insertWallPADDB(DB_WALLPAD_WIDGET_INIT, "0");
				wallpaddb.closeDB();
				return IncreaseCNT;
			} 
			IncreaseCNT = Integer.parseInt(strRet);
			wallpaddb.closeDB();
			return IncreaseCNT;
		}
		catch(RuntimeException rex)
		{
			LogUtil.errorLogInfo("", "MainActivity", rex); 
			return 0;
		}
		catch(Exception ex)
		{
			LogUtil.errorLogInfo("", "MainActivity", ex); 
		}
		
		return 0;
	}
	
	/**
	 * Runs day, hour and minute tasks only when that field differs from the last one seen. nDay,
	 * nHour and nMin start at 0, and DATE is never 0, so the first call always runs the day tasks.
	 * It also runs the hour tasks unless the hour is 0, and the minute tasks unless the minute is
	 * 0.
	 */
	private void checkTimeTasks()
	{
		try
		{
			// Get System Time
			Calendar oCalendar = new GregorianCalendar();
			
			// 일단위 체크
			if(oCalendar.get(Calendar.DATE) != nDay)
			{
				Log.d("MainActivity", "[checkTimeTasks] day changed!!");
				nDay = oCalendar.get(Calendar.DATE);
				
				if(SCManager != null)
				{
					// The schedule is refreshed only once system time has been set, so a default
					// clock does not drive it.
					if(SYSTEM_TIME_SET)
						SCManager.refreshSchedule();
				}
				else
				{
					Log.w("MainActivity", "[checkTimeTasks] SYSTEM_TIME_SET is null!!");
				}
				
				Log.d("MainActivity", "[checkTimeTasks] Calendar.YEAR = " + oCalendar.get(Calendar.YEAR));
				// The year check and SYSTEM_TIME_SET keep an unset clock from producing
				// DayofLastSecond.
				if(bUseofNot_ZeroEnergyHouseInfo && oCalendar.get(Calendar.YEAR) > 2016 && SYSTEM_TIME_SET)
				{
					Log.i("MainActivity", "[checkTimeTasks] GetZeroEnergyHouseInfo_RandomCheckHandler(true);");
					DayofLastSecond = StringUtil.GetDayofLastSecondTimeString(oCalendar);
					Log.d("MainActivity", "[checkTimeTasks] DayofLastSecond : " + DayofLastSecond);
				}
			}
			
			// 시간단위 체크
			if(oCalendar.get(Calendar.HOUR_OF_DAY) != nHour)
			{
				nHour = oCalendar.get(Calendar.HOUR_OF_DAY);
				
				getTelemeteringDataOnRandomTime();
				
				DoScheduleHourUnit(oCalendar);
			}

			// blackout 시간 체크
			if(getBlackoutStatus()){
				Log.i("MainActivity", "[checkTimeTasks] getBlackoutStatus is true!!!");
				sendBlackoutScreenRunBR();
			}
			
			if(oCalendar.get(Calendar.MINUTE) != nMin) // 분단위 체크
			{		
				nMin = oCalendar.get(Calendar.MINUTE);
				
				// 화면이 꺼져 있으면 자동 사진 앱 실행 여부를 판단한다.
				if(Version.getPlatformType() == 30000)
				{
					Log.i("MainActivity", "[checkTimeTasks] m_LiveMainActivity : " + m_LiveMainActivity);
					if(m_LiveMainActivity > 0)
					{
						boolean bScreenOn = false;
				
						// When getCompareBSPVersion() is true, the screen state comes from the LCD
						// command rather than PowerManager.
						if(getCompareBSPVersion()) {
							bScreenOn = checkLCDOnByCMD();
						} else {
							bScreenOn = ((PowerManager) getSystemService(Context.POWER_SERVICE)).isScreenOn();
						}

				
						Log.i("MainActivity", "[checkTimeTasks] bScreenOn : " + bScreenOn);
				
						// Blackout is checked again here so the auto-picture app does not start
						// during blackout.
						if(!bScreenOn && !getBlackoutStatus())
						{
							WallpadStatusData DBStatus = new WallpadStatusData(getApplicationContext());
							boolean bRet = DBStatus.DecideAutoPictureAppStartOrNot(new GregorianCalendar());
							if(bRet)
							{
								boolean bAutoPictureRet = DBStatus.StartAutoPictureAPP();
								if(bAutoPictureRet)
								{
									Log.d("MainActivity", "[checkTimeTasks] StartAutoPictureAPP() is true");
									mIOInterface.ctrlLcdWakeUp();
									// This keeps the display on after the LCD wake-up so the
									// picture app stays visible.
									getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
									Log.d("MainActivity", "[checkTimeTasks] PowerManager will be set");
								}
								else
									Log.d("MainActivity", "[checkTimeTasks] StartAutoPictureAPP() is false");
							}
							else
								Log.d("MainActivity", "[checkTimeTasks] DecideAutoPictureAppStartOrNot(...) is false");
				
							DBStatus.closeDB();
						}
					}
				}
				
				// 매시 50분과 정각에 일정 알림을 체크한다.
				if(nMin == 50 || nMin == 0)
					try{
						checkScheduleReminder();
					}catch(RuntimeException e){
						LogUtil.errorLogInfo("", "MainActivity", e); 
					}catch(Exception e){
						LogUtil.errorLogInfo("", "MainActivity", e); 
					}
				
				if(SCManager != null)
				{
					SCManager.scheduleCheck();
				}
				
				// 시스템 시간이 설정되지 않았으면 설정값을 다시 요청한다.
				if(1200 < bootupretryCNT && (!SYSTEM_TIME_SET))
				{
					try
					{
						new WallPadiMAPNotifyAPI(getApplicationContext()).ReqGetSet();
					}
					catch(RuntimeException e)
					{
						LogUtil.errorLogInfo("", "MainActivity", e); 
					}
					catch(Exception e)
					{
						LogUtil.errorLogInfo("", "MainActivity", e); 
					}
				}
				
				// < 주차관제정보는 20분당 한번씩만 조회한다. > 
				if(bUseofNot_ParkingInfo == true)
				{
					// The counter starts at 18, so the first query runs on the second minute
					// change (19, then 20). After that it runs every 20 minutes. The reset happens
					// even when the system type is not 0 or 4.
					cGetParkingMin++;
					if(cGetParkingMin >= 20)
					{
						cGetParkingMin = 0;
						if(MainActivity.nParkingSystemType == 0 || MainActivity.nParkingSystemType == 4)
							GetParkingInfo_RandomCheckHandler();
					}
				}
			}
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] checkTimeTasks()");
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
	}
	
	/**
	 * Shows a schedule popup unless the alarm state is 1, 3 or 5, or a call is live. The screen is
	 * woken first if it is off.
	 */
	private void MakePopup_Schedule(String popup_msg)
	{
		try
		{
			Log.e("MainActivity", "[MakePopup_Schedule] popup_msg [" + popup_msg + "]");
		
			DebugLogOutput("===================================");
			DebugLogOutput(popup_msg);
			DebugLogOutput("===================================");
		
			// 이벤트 알람 설정 상태를 읽어 온다.
			WallpadStatusData DBStatus = new WallpadStatusData(getApplicationContext());
			int nAlarmState = DBStatus.GetAlarmStatus();
			boolean bSoundOutPutOrNot = DBStatus.GetSoundOutputOfEventAlarm();
			DBStatus.closeDB();
		
			// 알람 상태가 1, 3, 5인 경우 스케쥴 메세지를 띄우지 않는다.
			Log.e("MainActivity", "[MakePopup_Schedule] ========== ROBIN 1 ==========");
			if(nAlarmState != 1 && nAlarmState != 3 && nAlarmState != 5)
			{
				Log.e("MainActivity", "[MakePopup_Schedule] ========== ROBIN 2 ==========");
			
				// 통화 중이 아닐 때만 팝업을 띄운다.
				if(!Common.bWallPadCallLive)
				{
					Log.e("MainActivity", "[MakePopup_Schedule] ========== ROBIN 3 ==========");
					// The finish request goes out before the wake-up and the popup.
					Common.SendAppFinishReqBR(getApplicationContext());
					
					PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
					Log.d("MainActivity", "[MakePopup_Schedule] Screen On: " + powerManager.isScreenOn());
					
					if(getCompareBSPVersion())
					{
						if(!checkLCDOnByCMD()) // 화면이 꺼져 있으면
						{
							mIOInterface.ctrlLcdWakeUp(); 
						}
					}
					else
					{
						if(!powerManager.isScreenOn())
						{
							Log.d("MainActivity", "[MakePopup_Schedule] V40Interface LcdWakeUp Call!!");
							mIOInterface.ctrlLcdWakeUp();
						}
					}
					((MainActivity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					
					// < sound out this warning message. >
					if(bSoundOutPutOrNot)
					{
						Log.e("MainActivity", "[MakePopup_Schedule] ========== ROBIN 4 ==========");
						Sound().Play(103);
					}
				
					Log.e("MainActivity", "[MakePopup_Schedule] ========== ROBIN 5 ==========");
					// 화면을 키기 위해 팝업으로 디스플레이 시켜야 한다.
					EnergyAlramPopupMgr.SchedulePopupMsg = popup_msg;
					Log.e("MainActivity", "[MakePopup_Schedule] ========== ROBIN 6 ==========");
					StartPopup(54000);
				
					Log.e("MainActivity", "[MakePopup_Schedule] ========== ROBIN 7 ==========");
				}
			}
		}
		catch(RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
		catch(Exception e)
		{
			Log.e("MainActivity", "[Exception] MakePopup_Schedule(String popup_msg)");
			LogUtil.errorLogInfo("", "MainActivity", e); 
		}
	}
}
