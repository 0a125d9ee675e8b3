package kr.co.evnoto.wallpadmain;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadScheduleData;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.artncore.wallpadimap.WallPadiMAPNotifyAPI;
import com.util.LogUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity  {
	
	public static IOInterface mIOInterface = null;	
	
	private WallPadAPI mWallPadAPI = null;
	private IntLightAPI mIntLightAPI = null;
	private SdbAPI mSdbAPI = null;
	
	private MultiSwitchAPI m_MultiSwitch = null;
	private LightAPI m_LightCtrl = null;

	class ScheduleManager
	{
		/**
		 * This becomes true when any entry is queued. Nothing here sets it back to false.
		 */
		public boolean isSetted = false;
		
		/**
		 * Types used here: 5000 info request, 5001 morning call, 5002 calendar message and 5003
		 * system reset.
		 */
		public class TimeScheduleUnit
		{
			Calendar TimeSet;
			int type;
			String message;
			
			TimeScheduleUnit(int _type, Calendar CalSet)
			{
				type = _type;
				TimeSet = CalSet;
			}
			
			TimeScheduleUnit(int _type, Calendar CalSet,String msg)
			{
				Log.i("MAINSCREEN", "TimeScheduleUnit Create "+ _type + " : MSG : "+msg );
				type = _type;
				TimeSet = CalSet;
				message = msg;
			}
			@SuppressWarnings("UnusedDeclaration")
			public boolean isOver()
			{
				Calendar now = new GregorianCalendar();
				if(now.after(TimeSet)) return true;
				return false;
			}
			
		}
		
		List<TimeScheduleUnit> SchedulerData;
		List<TimeScheduleUnit> GeneralData;
		

		
		ScheduleManager()
		{
			SchedulerData = new ArrayList<TimeScheduleUnit>();
			GeneralData = new ArrayList<TimeScheduleUnit>();  
			
		}
		
		public void refreshSchedulerData()
		{
			try 
			{
				// Cleared first so that each refresh replaces today's entries instead of adding to
				// them.
				SchedulerData.clear();
				WallpadScheduleData Schedule_Data = new WallpadScheduleData(getApplicationContext());
				List<WallpadScheduleData.ScheduleData> DataList =Schedule_Data.GetTodaySchedule();
				TimeScheduleUnit TempTSU;
				Log.i("MAINSCREEN", "refreshSchedulerData "+DataList.size());
				for(int i = 0 ; i < DataList.size();i++)
				{
					WallpadScheduleData.ScheduleData SchData = (WallpadScheduleData.ScheduleData)DataList.get(i);
					Log.i("MAINSCREEN", "refreshSchedulerData "+SchData.inqatype+" : "+SchData.inqhour+" : ");
					if(!SchData.inqatype.equals("no"))
					{
						int hour=0,min=0;
						// "intime" and "day" fire on the hour itself, "hour" one hour before, and
						// "min" at :50 of the previous hour. Any other value is ignored.
						if(SchData.inqatype.equals("intime")||SchData.inqatype.equals("day"))
						{
							hour = SchData.inqhour;
							min = 0;
						}else if(SchData.inqatype.equals("hour"))
						{
							hour = SchData.inqhour -1 ;
							min = 0;
							// An inqhour of 0 would move the time into the previous day, so such
							// entries are dropped.
							if(hour < 0) continue;
						}else if(SchData.inqatype.equals("min"))
						{
							hour = SchData.inqhour -1 ;
							min = 50;
							if(hour < 0) continue;
						}else continue;
						Calendar NowC =  new GregorianCalendar();
						
						// The lunar lookup takes today as yyyyMMdd and returns a string whose
						// characters 4-8 hold the month and day. If it returns null or fails, both
						// stay 0 and the message shows "(음 00/00)".
						String LunarStr = String.format("%04d%02d%02d",NowC.get(Calendar.YEAR) , NowC.get(Calendar.MONTH)+1,NowC.get(Calendar.DATE));
						String GetLunar = null;
						int Lunar_nMonth = 0;
						int Lunar_nDay = 0;
						
						try{
							GetLunar = Schedule_Data.GetLunarDate(LunarStr);
							if(!(GetLunar==null))
							{
								Lunar_nMonth = Integer.parseInt(GetLunar.substring(4,6));
								Lunar_nDay = Integer.parseInt(GetLunar.substring(6,8));
								
								Log.i("MAINSCREEN"," Get Lunar Date "+ GetLunar +" : "+Lunar_nMonth+"/"+Lunar_nDay);
							}
						}
						catch(RuntimeException ex){
							LogUtil.errorLogInfo("","MainActivity",ex);
						}
						catch (Exception e) {
							LogUtil.errorLogInfo("","MainActivity",e);
						}
						
						NowC.set(Calendar.HOUR_OF_DAY, hour);
						NowC.set(Calendar.MINUTE, min);
						String SendMsg = String.format("%04d년 %02d월 %02d일 (음 %02d/%02d)\n", NowC.get(Calendar.YEAR),NowC.get(Calendar.MONTH)+1,NowC.get(Calendar.DATE), Lunar_nMonth,Lunar_nDay);
						SendMsg += SchData.inqmsg;
						Log.i("MAINSCREEN", "refreshSchedulerData add "+SchData.inqatype+" : "+SchData.inqhour+" : "+SendMsg);
						// Unlike the GeneralData entries, these are added even when their time has
						// already passed today.
						TempTSU = new TimeScheduleUnit(5002,NowC,SendMsg);
						isSetted = true;
						
						SchedulerData.add(TempTSU);
					}
				}
				Schedule_Data.closeDB();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		}
		
		public void refreshMorningCall()
		{
			try 
			{
				// The loop stops at the first 5001 entry, so removing it does not disturb the
				// index. Because SetMorningCallData adds at most one, only one such entry exists
				// at a time.
				for(int i = 0 ; i < GeneralData.size();i++)
				{
					TimeScheduleUnit TempTSU = GeneralData.get(i);
					if(TempTSU.type == 5001)
					{
						GeneralData.remove(i);
						break;
					}
				}
				
				SetMorningCallData();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		}
		private boolean checkMorningCall()
		{
			try 
			{
				WallpadStatusData StatusData = new WallpadStatusData(getApplicationContext());

				int checkshow =  StatusData.GetAlarmStatus();
				// The morning call is only considered while the alarm status is 0, 2 or 4.
				if (checkshow==0||checkshow==4||checkshow==2)
				{
					Calendar NowC =  new GregorianCalendar();
					
					int MorningCallStatus = StatusData.GetMorningCallStatus();
					Log.i("MainActivity","[checkMorningCall] GetMorningCallStatus : " + MorningCallStatus);
					if(MorningCallStatus == 1)
					{
						int Period = StatusData.GetMorningCallPeriod();
						 Log.i("MainActivity","[checkMorningCall] GetMorningCallPeriod : " + Period);
						int NowWeek = NowC.get(Calendar.DAY_OF_WEEK);
						 
						 // Period 0 fires on any day once, 1 on Monday to Friday, 2 on every day
						 // but Sunday, and 3 on every day. SetMorningCallData uses the same test,
						 // so the two must change together.
						 if((Period == 2 && NowWeek != Calendar.SUNDAY) || ((Period == 1) && (NowWeek != Calendar.SUNDAY)&& (NowWeek != Calendar.SATURDAY)) ||(Period == 0)||(Period == 3))
						 {
							 Log.i("MainActivity","[checkMorningCall] "+NowC.get(Calendar.HOUR_OF_DAY)+";"+StatusData.MorningHour
								                     +" -- "+NowC.get(Calendar.MINUTE)+":"+StatusData.MorningMin);
							 // Matching is on hour and minute only, so each call during that
							 // minute triggers it again. Period 0 alone is switched off after
							 // firing.
							 if((NowC.get(Calendar.HOUR_OF_DAY) == StatusData.MorningHour) && (NowC.get(Calendar.MINUTE) == StatusData.MorningMin))
							 {					
								SendAppFinishReqBR();
								// mIOInterface and mWallPadAPI are used without a null check, so
								// they must be assigned before a morning call can fire.
								mIOInterface.ctrlLcdWakeUp();
								StartPopup(53000);
								int[] MorningData = StatusData.GetMorningCallReserve();
								if(MorningData != null && MorningData.length > 0)
								{
									for(int i = 0; i < MorningData.length;i++)
									{
										// Reserve code 1 turns on one light using the API that
										// fits the model type; code 2 runs batch control 3. Other
										// codes do nothing.
										switch(MorningData[i])
										{
										case 1:
											if( Version.getModelType() == 31100 || Version.getModelType() == 31500
													 || Version.getModelType() == 31170 || Version.getModelType() == 31570
													 || Version.getModelType() == 31630) // Run SDB
											{
												Log.d("MainActivity","[checkMorningCall] mSdbAPI Room 2 - Lamp 1 On");
												if(mSdbAPI != null)
												{
													int nResult = mSdbAPI.SetLightOnOff((byte) 1, (byte)0, true);
													Log.d("MainActivity","[checkMorningCall] mSdbAPI nResult = " + nResult);
												}
											}
											else if (Version.getModelType() == 31120 || Version.getModelType() == 31520
													 || Version.getModelType() == 31640 || Version.getModelType() == 31660) // Run IntLight
											{
												Log.d("MainActivity","[checkMorningCall] mIntLightAPI "+ "Living Room" + " - Lamp 1 On");
												if(mIntLightAPI != null)
												{
													int nResult = mIntLightAPI.LightControl((byte)1, true);
													Log.d("MainActivity","[checkMorningCall] mIntLightAPI nResult = " + nResult);
												}
											}
											else
											{
												WallpadDeviceSet DeviceData = new WallpadDeviceSet(getApplicationContext());
												int[] lightinfo = DeviceData.Get_Light_info();
												DeviceData.closeDB();
												if(lightinfo != null && lightinfo[0] == 1)
												{
													if(lightinfo[1] == 11)
													{
														if(m_LightCtrl != null)
														{
															m_LightCtrl.Refresh(false);
															m_LightCtrl.SetLightOnOff((byte)1, true);
														}
														
													}
													else
													{
														if(m_MultiSwitch != null)
														{
															// Refresh runs before the count is read so that
															// DeviceCnt is current. With no devices, no light is
															// switched.
															m_MultiSwitch.Refresh((byte)0, false);
															if(m_MultiSwitch.data.DeviceCnt > 1)
															{
																m_MultiSwitch.SetLightOnOff((byte)1, (byte)0, true);
															}		
															else if(m_MultiSwitch.data.DeviceCnt == 1)
															{
																m_MultiSwitch.SetLightOnOff((byte)0, (byte)0, true);
															}		
														}
													}
												}
											}
											
											break;
										case 2:
											mWallPadAPI.DeviceBatchControl(3, true);
											break;
										}
									}
								}
								
								
								if(Period == 0)
								{
									StatusData.SetMorningCall(0, StatusData.MorningHour, StatusData.MorningMin);	
								}
							 }
						 }
					 }
				}
				StatusData.closeDB();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
			
			// The result is always false.
			return false;
		}
		private void CheckSysResetData()
		{
			try
			{
				Calendar NowC =  new GregorianCalendar();
				Log.i("MAINSCREEN", "CheckSysResetData Schedule");
				WallpadStatusData StatusData = new WallpadStatusData(getApplicationContext());
				
				// [0] is "NONE" or the type, [1] the day and [2] the hour. A non-numeric field
				// throws and is logged.
				String[] sysresetData = StatusData.GetResetSchedule();
				
				if(!sysresetData[0].equals("NONE"))
				{
					int type = Integer.parseInt(sysresetData[0]);
					Log.i("MAINSCREEN", "CheckSysResetData Schedule check typr : "+type+" Week : "+NowC.get(Calendar.DAY_OF_WEEK)+" Set Week : "+sysresetData[1]);
					// Type 1001 matches when today's date is one less than the stored value. Type
					// 1000 matches when Calendar's DAY_OF_WEEK, where SUNDAY is 1, equals the
					// stored value plus one.
					if(
							( type == 1001 && ((NowC.get(Calendar.DATE)+1) == Integer.parseInt(sysresetData[1])))||
							( type == 1000 && NowC.get(Calendar.DAY_OF_WEEK) == (Integer.parseInt(sysresetData[1])+1))
						)
					{
						// This fires during the first two minutes of the stored hour, once on
						// every call made in that window.
						if((NowC.get(Calendar.HOUR_OF_DAY)==Integer.parseInt(sysresetData[2]))&&
								(NowC.get(Calendar.MINUTE)<2))
						{
							SendAppFinishReqBR();
							
							ComponentName componentName 
							= new ComponentName("com.artncore.updater", "com.artncore.updater.MainActivity"); 
							Intent intent = new Intent(Intent.ACTION_MAIN); 
							intent.addCategory(Intent.CATEGORY_LAUNCHER); 
							intent.putExtra("updatesystem", "no"); 
							intent.putExtra("updateapp", " no ");
							intent.putExtra("rebootcmd", "reboot");
							intent.setComponent(componentName); 
							startActivity(intent);
						}
					}
				}
				StatusData.closeDB();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				Log.e("MainActivity", "[Exception] CheckSysResetData()");
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		}
		private void SetSysResetData()
		{
			try
			{
				Log.i("MAINSCREEN", "SetSysResetData Schedule");
				Calendar NowC =  new GregorianCalendar();
				WallpadStatusData StatusData = new WallpadStatusData(getApplicationContext());
				String[] sysresetData = StatusData.GetResetSchedule();
				
				if(!sysresetData[0].equals("NONE"))
				{
					int type = Integer.parseInt(sysresetData[0]);
				
					// Unlike CheckSysResetData, the stored day is compared here with no offset.
					if(
							( type == 1001 && NowC.get(Calendar.DATE) == Integer.parseInt(sysresetData[1]))||
							( type == 1000 && NowC.get(Calendar.DAY_OF_WEEK) == Integer.parseInt(sysresetData[1]))
						)
					{
						Log.i("MAINSCREEN", "SetSysResetData Setted");
						// The reset is queued for hour:00:00 today, and only if that time has not
						// passed yet.
						NowC.set(Calendar.HOUR_OF_DAY, Integer.parseInt(sysresetData[2]));
						NowC.set(Calendar.MINUTE, 0);
						NowC.set(Calendar.SECOND, 0);
					
						TimeScheduleUnit TempTSU = new TimeScheduleUnit(5003,NowC);
						if(!TempTSU.isOver()){
							isSetted = true;
							GeneralData.add(TempTSU);
						}
					}
				}
				StatusData.closeDB();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		}
		public void refreshsysreset()
		{
			try 
			{
				Log.i("MAINSCREEN", "refreshsysreset Schedule");
				for(int i = 0 ; i < GeneralData.size();i++)
				{
					TimeScheduleUnit TempTSU = GeneralData.get(i);
					if(TempTSU.type == 5003)
					{
						GeneralData.remove(i);
						break;
					}
				}
				
				SetSysResetData();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		 }
		private void SetMorningCallData()
		{
			try
			{
				Log.i("MAINSCREEN", "SetMorningCallData Schedule");
				Calendar NowC =  new GregorianCalendar();
				WallpadStatusData StatusData = new WallpadStatusData(getApplicationContext());
				if(StatusData.GetMorningCallStatus() == 1)
				{
					int Period = StatusData.GetMorningCallPeriod();
					int NowWeek = NowC.get(Calendar.DAY_OF_WEEK);
					 
						 if((Period == 2 && NowWeek != Calendar.SUNDAY) || ((Period == 1) && (NowWeek != Calendar.SUNDAY)&& (NowWeek != Calendar.SATURDAY)) ||(Period == 0)||(Period == 3))
						 {
							 	NowC.set(Calendar.HOUR_OF_DAY, StatusData.MorningHour);
							 	NowC.set(Calendar.MINUTE, StatusData.MorningMin);
							 	NowC.set(Calendar.SECOND, 0);
								
							 	TimeScheduleUnit TempTSU = new TimeScheduleUnit(5001,NowC);
								if(!TempTSU.isOver()){
									isSetted = true;
									GeneralData.add(TempTSU);
								}
								
							 	
						 }
					
					 
				}
				StatusData.closeDB();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		}
		public void refreshSchedule()
		{
			try 
			{
				Log.i("MAINSCREEN", "Refresh Schedule");
				// The list is cleared first so that repeated refreshes do not pile up copies. The
				// Set methods below only append to it.
				GeneralData.clear();
				TimeScheduleUnit TSU_TMP;
				Calendar NowC =  new GregorianCalendar();
				WallpadStatusData StatusData = new WallpadStatusData(getApplicationContext());
				wallpaddbmgr.AddressSet _data = StatusData.getAddressMGR();
				StatusData.closeDB();
				// A non-numeric Dong or Ho throws here, and the whole refresh stops, so the
				// morning-call, reset and calendar entries are not rebuilt either.
				int mdong = Integer.parseInt(_data.Dong);
				int ho =0;
				if(_data.UseOrNotRentHouse)
				{
					ho = _data.Ho_Integer;
				}else
				{
					ho = Integer.parseInt(_data.Ho);
				}
				
				// spread the info request over the early morning by dong/ho
				mdong = mdong - ((mdong/100)*100);
				mdong = (mdong *100)+(ho/100);
			
				int nHour =0,nMin=0,nSec=0;
				
				nHour = mdong/3600;
				if(nHour > 0)
				{
					nHour = (3+mdong/3600);
					mdong = (mdong%3600);
				}else nHour = 3;
				
				if((mdong/60) > 0)
				{
					nMin = mdong/60;
					nSec = mdong%60;
				}else
				{
					nMin = 0;
					nSec = mdong;
				}
				
				NowC.set(Calendar.HOUR_OF_DAY, nHour);
				NowC.set(Calendar.MINUTE, nMin);
				NowC.set(Calendar.SECOND, nSec);
				TSU_TMP = new TimeScheduleUnit(5000,NowC);
				// The time is set on today's date. If it has already passed, the info request is
				// skipped until the next refresh.
				if(!TSU_TMP.isOver()) 
				GeneralData.add(TSU_TMP);
				
				SetMorningCallData();
				SetSysResetData();
				refreshSchedulerData();
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		}
		public void doSchedule(String cmd,int var)
		{

		}
		private void scheduleCheck()
		{
			try 
			{
				Log.d("scheduleCheck","++++++++++++++++++++++++++++++++++++++++");
				Log.d("scheduleCheck","Enter scheduleCheck "+ GeneralData.size() +" : "+SchedulerData.size());
				// The morning call is checked by minute match on every pass, so 5001 entries in
				// GeneralData are never acted on or removed here.
				checkMorningCall();
				if(GeneralData.size() > 0)
				{
					TimeScheduleUnit TempTSU = null;
					for(int i = 0 ; i < GeneralData.size();i++)
					{
						TempTSU = GeneralData.get(i);
						if(TempTSU.isOver())
						{
							switch (TempTSU.type) {
							case 5003:
								{
									// The entry is removed before it acts, so the reboot request
									// is sent once per queued reset.
									GeneralData.remove(TempTSU);
									Log.d("scheduleCheck","++++++++++++++++++++++++++++++++++++++++ SCHEDULE_TYPE_SYSRESET");
									SendAppFinishReqBR();

									ComponentName componentName 
									= new ComponentName("com.artncore.updater", "com.artncore.updater.MainActivity"); 
									Intent intent = new Intent(Intent.ACTION_MAIN); 
									intent.addCategory(Intent.CATEGORY_LAUNCHER); 
									intent.putExtra("updatesystem", "no"); 
									intent.putExtra("updateapp", "no");
									intent.putExtra("rebootcmd", "reboot");
									intent.setComponent(componentName); 
									startActivity(intent);
									
								}
								break;
							case 5000:
							{
								// The entry is removed before the request so that settings are
								// fetched once per refresh.
								GeneralData.remove(TempTSU);
								Log.d("scheduleCheck","++++++++++++++++++++++++++++++++++++++++ SCHEDULE_TYPE_GETINFO");
								WallPadiMAPNotifyAPI notiapi = new WallPadiMAPNotifyAPI(getApplicationContext());
								notiapi.ReqGetSet();
								break;
							}
							default:
								break;
							}
						}
					}
					Log.d("scheduleCheck","after scheduleCheck "+ GeneralData.size());
				}
			}
			catch(RuntimeException ex){
				LogUtil.errorLogInfo("","MainActivity",ex);
			}
			catch (Exception e) {
				LogUtil.errorLogInfo("","MainActivity",e);
			}
		}
		
	}

	public static class LightInfo
	{
		public class Preset
		{
			public class Lights
			{
				public String ONOFF = "none";
				public int DIM = 0;
				public int COLOR = 0;
				public Lights()
				{
					ONOFF = "none";
					DIM = 0;
					COLOR = 0;
				}
			}
			
			public Lights[] mLights;
			public Preset()
			{
				// Each preset holds nine lights, which start as "none" with DIM and COLOR set to
				// 0.
				mLights = new Lights[9];
				for(int i=0;i<mLights.length;i++)
				{
					mLights[i] = new Lights();
				}
			}
						
		}
		
		public Preset[] mPreset;
		public int nLightPresetNo;
		public LightInfo()
		{
			// There are nine presets, and preset number 0 is selected at first.
			mPreset = new Preset[9];
			for(int i=0;i<mPreset.length;i++)
			{
				mPreset[i] = new Preset();
			}
			nLightPresetNo = 0;
		}
		
	}
}
