package kr.co.evnoto.wallpadmain;

import android.content.Intent;
import android.net.ethernet.EthernetDevInfo;
import android.net.ethernet.EthernetManager;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.deviceinterface.WallPadInterface;
import com.util.LogUtil;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity
{
    public static IOInterface mIOInterface;
	
	ScheduleManager SCManager;

    private boolean bUseofNot_EnergyServer = false;
	
	private int nHour;

	private boolean ResultGetIntent = false;
	private String elect_target = "Error";
	private String elect_used = "Error";
	private String elect_info = "Error";
	private String water_target = "Error";
	private String water_used = "Error";
	private String water_info = "Error";
	private String gas_target = "Error";
	private String gas_used = "Error";
	private String gas_info = "Error";
	private String hotwater_target = "Error";
	private String hotwater_used = "Error";
	private String hotwater_info ="Error";
	private String heating_target = "Error";
	private String heating_used = "Error";
	private String heating_info = "Error";
	
	
	/**
	    * @brief 스케쥴 실행 Interface 단위 설정
	    * @return void
	    */
	private void DoScheduleHourUnit(Calendar c)
	{
	    nHour = c.get(Calendar.HOUR_OF_DAY);
		
		try
		{
			// The energy popup check happens only when the current hour equals the configured
			// alarm hour.
			if (nHour == GetEnergyAlarmTime())			// 지정한 시간에만 에너지 팝업 데이터 확인
			{
				if (GetEnergyAlarm())						// 팝업여부를 설정했을 경우
				{
					if (bUseofNot_EnergyServer)
					{
						if (ResultGetIntent)
						{
							// The flag is cleared before sending, so each batch of received data
							// is broadcast at most once, even if this hour is checked again.
							// Fields still hold "Error" until they are filled.
							ResultGetIntent = false;
							
				   			Intent intent = new Intent();										
			    			intent.setAction("WALLPAD_NOTIFY");
			    			intent.putExtra("KIND", 1201);
			    			
			    			intent.putExtra("elect_target", elect_target);
			    			intent.putExtra("elect_used", elect_used);
			    			intent.putExtra("elect_info", elect_info);
			    			
			    			intent.putExtra("water_target", water_target);
			    			intent.putExtra("water_used", water_used);
			    			intent.putExtra("water_info", water_info);
			    			
			    			intent.putExtra("gas_target", gas_target);
			    			intent.putExtra("gas_used", gas_used);
			    			intent.putExtra("gas_info", gas_info);
			    			
			    			intent.putExtra("heating_target", heating_target);
			    			intent.putExtra("heating_used", heating_used);
			    			intent.putExtra("heating_info", heating_info);
			    			
			    			intent.putExtra("hotwater_target", hotwater_target);
			    			intent.putExtra("hotwater_used", hotwater_used);
			    			intent.putExtra("hotwater_info", hotwater_info);			    			
			    			sendBroadcast(intent);
						}
					}				
					else		// 외부서버 사용 안할 경우
					{
						CheckEnergyUsage();
					}				
				}		
			}
		}catch(RuntimeException e){
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e){
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		
		// This runs on every call, outside the try block, even when the energy check threw.
		if (SCManager != null) SCManager.CheckSysResetData();
	}
	
	
	/**
	 * @brief 에너지 사용량을 목표값과 비교하여 알람 팝업 생성 여부 확인  
	 * @return void
	 */	
	public void CheckEnergyUsage()
	{
		WallpadStatusData mWallpadStatusData;
		Log.d("MainActivity", "***********************************************");
		Log.d("MainActivity", "[CheckEnergyUsage] CheckEnergyUsage Function in");
		Log.d("MainActivity", "***********************************************");
		
		try
		{
			{
				// 팝업 메시지 처리 
				String str01 = "";
				String str02 = "";
				
				mWallpadStatusData = new WallpadStatusData(getApplicationContext());
				int n269 = mWallpadStatusData.GetAlarmStatus();
				mWallpadStatusData.closeDB();
				// Alarm status 1 or 3 suppresses every energy popup for this check.
				if(n269 == 1 || n269 == 3)
				{
					return;
				}				
				else
				{
					// 전기 체크
					if (EnergyAlramPopupMgr.m_Elec_UseValue > 0 && EnergyAlramPopupMgr.m_Elec_GoalValue > 0)
					{
						if (EnergyAlramPopupMgr.CheckAlramPopupCreate(this.getContext(), EnergyAlramPopupMgr.DB_ELEC_ALAM_POPUP_STEP))
						{
							if (EnergyAlramPopupMgr.m_Elec_UseValue >= EnergyAlramPopupMgr.m_Elec_GoalValue)
							{
								str02 += "전기 ";
								EnergyAlramPopupMgr.setAlramOverStep(this.getContext(), EnergyAlramPopupMgr.DB_ELEC_ALAM_POPUP_STEP);
							} else if (EnergyAlramPopupMgr.m_Elec_UseValue > (EnergyAlramPopupMgr.m_Elec_GoalValue * 0.9))
							{
								str01 += "전기 ";
								EnergyAlramPopupMgr.setAlramNearStep(this.getContext(), EnergyAlramPopupMgr.DB_ELEC_ALAM_POPUP_STEP);
							}
						}
					}
					// 수도 체크
					if (EnergyAlramPopupMgr.m_Water_UseValue > 0 && EnergyAlramPopupMgr.m_Water_GoalValue > 0)
					{
						if (EnergyAlramPopupMgr.CheckAlramPopupCreate(this.getContext(), EnergyAlramPopupMgr.DB_WATER_ALAM_POPUP_STEP))
						{
							if (EnergyAlramPopupMgr.m_Water_UseValue >= EnergyAlramPopupMgr.m_Water_GoalValue)
							{
								str02 += "수도 ";
								EnergyAlramPopupMgr.setAlramOverStep(this.getContext(), EnergyAlramPopupMgr.DB_WATER_ALAM_POPUP_STEP);
							} else if (EnergyAlramPopupMgr.m_Water_UseValue > (EnergyAlramPopupMgr.m_Water_GoalValue * 0.9))
							{
								str01 += "수도 ";
								EnergyAlramPopupMgr.setAlramNearStep(this.getContext(), EnergyAlramPopupMgr.DB_WATER_ALAM_POPUP_STEP);
							}
						}
					}
					// 가스 체크
					if (EnergyAlramPopupMgr.m_Gas_UseValue > 0 && EnergyAlramPopupMgr.m_Gas_GoalValue > 0)
					{
						if (EnergyAlramPopupMgr.CheckAlramPopupCreate(this.getContext(), EnergyAlramPopupMgr.DB_GAS_ALAM_POPUP_STEP))
						{
							if (EnergyAlramPopupMgr.m_Gas_UseValue >= EnergyAlramPopupMgr.m_Gas_GoalValue)
							{
								str02 += "가스 ";
								EnergyAlramPopupMgr.setAlramOverStep(this.getContext(), EnergyAlramPopupMgr.DB_GAS_ALAM_POPUP_STEP);
							} else if (EnergyAlramPopupMgr.m_Gas_UseValue > (EnergyAlramPopupMgr.m_Gas_GoalValue * 0.9))
							{
								str01 += "가스 ";
								EnergyAlramPopupMgr.setAlramNearStep(this.getContext(), EnergyAlramPopupMgr.DB_GAS_ALAM_POPUP_STEP);
							}
						}
					}
					// 온수 체크
					if (EnergyAlramPopupMgr.m_HotWater_UseValue > 0 && EnergyAlramPopupMgr.m_HotWater_GoalValue > 0)
					{
						if (EnergyAlramPopupMgr.CheckAlramPopupCreate(this.getContext(), EnergyAlramPopupMgr.DB_HOTWATER_ALAM_POPUP_STEP))
						{
							if (EnergyAlramPopupMgr.m_HotWater_UseValue >= EnergyAlramPopupMgr.m_HotWater_GoalValue)
							{
								str02 += "온수 ";
								EnergyAlramPopupMgr.setAlramOverStep(this.getContext(), EnergyAlramPopupMgr.DB_HOTWATER_ALAM_POPUP_STEP);
							} else if (EnergyAlramPopupMgr.m_HotWater_UseValue > (EnergyAlramPopupMgr.m_HotWater_GoalValue * 0.9))
							{
								str01 += "온수 ";
								EnergyAlramPopupMgr.setAlramNearStep(this.getContext(), EnergyAlramPopupMgr.DB_HOTWATER_ALAM_POPUP_STEP);
							}
						}
					}
					// 난방 체크
					if (EnergyAlramPopupMgr.m_Heating_UseValue > 0 && EnergyAlramPopupMgr.m_Heating_GoalValue > 0)
					{
						if (EnergyAlramPopupMgr.CheckAlramPopupCreate(this.getContext(), EnergyAlramPopupMgr.DB_HEATING_ALAM_POPUP_STEP))
						{
							if (EnergyAlramPopupMgr.m_Heating_UseValue >= EnergyAlramPopupMgr.m_Heating_GoalValue)
							{
								str02 += "난방 ";
								EnergyAlramPopupMgr.setAlramOverStep(this.getContext(), EnergyAlramPopupMgr.DB_HEATING_ALAM_POPUP_STEP);
							} else if (EnergyAlramPopupMgr.m_Heating_UseValue > (EnergyAlramPopupMgr.m_Heating_GoalValue * 0.9))
							{
								str01 += "난방 ";
								EnergyAlramPopupMgr.setAlramNearStep(this.getContext(), EnergyAlramPopupMgr.DB_HEATING_ALAM_POPUP_STEP);
							}
						}
					}
					
					
					// 팝업시 표시할 문구 만들기
					// 1. 사용량이 목표값 근처입니다.
					if (str01.length() > 8)
					{
						EnergyAlramPopupMgr.PopupMsg01 = str01 + "사용량이\n목표값에 가까워지고 있습니다.\n확인 하시겠습니까?";
					}
					else if (str01.length() > 0 && str01.length() <= 8)
					{
						EnergyAlramPopupMgr.PopupMsg01 = str01 + "사용량이 목표값에 가까워지고 있습니다.\n확인 하시겠습니까?";
					}
					else
					{
						EnergyAlramPopupMgr.PopupMsg01 = "";
					}
		
					// 2. 사용량이 목표값을 초과 했습니다.
					if (str02.length() > 10)
					{
						EnergyAlramPopupMgr.PopupMsg02 = str02 + "사용량이\n목표값을 초과하였습니다.\n확인 하시겠습니까?";
					}
					else if (str02.length() > 0 && str02.length() <= 10)
					{
						EnergyAlramPopupMgr.PopupMsg02 = str02 + "사용량이 목표값을 초과하였습니다.\n확인 하시겠습니까?";
					}
					else
					{
						EnergyAlramPopupMgr.PopupMsg02 = "";
					}
					
					// The popup opens only if at least one kind was flagged. Otherwise both
					// messages are left empty.
					if (EnergyAlramPopupMgr.PopupMsg01.length() > 0 || EnergyAlramPopupMgr.PopupMsg02.length() > 0)
					{				   		
						// LCD 켜주기  
						mIOInterface.ctrlLcdWakeUp();
						
						StartPopup(55000);						
					}				
				}
			}	
		}catch(RuntimeException e){
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e){
			Log.e("MainActivity", "[Exception] CheckEnergyUsage()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}		
	}	
	
	
	/**
	 * @brief 경비실 서버의 시간 sync 맞추기 시간 계산
	 * @return 동/호 주소로 분산된 실행 시간, 실패 시 null
	 */	
	protected Calendar GetTimeSyncTime()
	{
		Calendar cal;
		
		cal = new GregorianCalendar();
		
		// The address is read before the try block, so a failure while opening the status DB is
		// not caught here.
		WallpadStatusData mWallpadStatusData = new WallpadStatusData(getApplicationContext());
		wallpaddbmgr.AddressSet address = mWallpadStatusData.getAddressMGR();
        mWallpadStatusData.closeDB();
		
		try
		{
			// 동/호 주소로 세대별 실행 시간을 분산
			
			// Wallpad 거주 동수
			int nDongNo = Integer.parseInt(address.Dong);
			// Wallpad 거주 호수
			int nHoNo;
			// A rental-house address uses the stored integer ho. Otherwise the ho string is
			// parsed. A non-numeric Dong or Ho throws, is caught below, and the method returns
			// null.
			if (address.UseOrNotRentHouse == true)
			{
				nHoNo = address.Ho_Integer;
			}
			else
			{
				nHoNo = Integer.parseInt(address.Ho);
			}
			int nTotalHouse;
			// The offset in seconds is (dong mod 100) * 100 + (ho / 100). For example, dong 101
			// and ho 1203 give 1 * 100 + 12 = 112 s, which schedules 06:01:52.
			int nTotalSecond = (nDongNo - ((int) (nDongNo / 100) * 100)) * 100 + (int) (nHoNo / 100); 
			
			int nHour = 0;
			int nMin = 0;
			int nSec = 0;		// 전체 초단위
			
			// 초를 시간 표시로 변경
			nTotalHouse = (int) (nTotalSecond / 3600);
			if (nTotalHouse > 0)
			{
				// An offset of 3600 s or more sets the hour to 3 plus the whole hours. Smaller
				// offsets stay in hour 6.
				nHour = 3 + nTotalHouse;
				nSec = nTotalSecond % 3600;
			}
			else
			{
				nHour = 6;
				nSec = nTotalSecond;
			}
			
			nTotalHouse = (int) (nSec / 60);
			if (nTotalHouse > 0)
			{
				nMin = nTotalHouse;
				nSec = nSec % 60;
			}
		    // hour of the day (0 - 23)
			cal.set(Calendar.HOUR_OF_DAY, nHour);

			// minute (0 - 59) 
			cal.set(Calendar.MINUTE, nMin);

			// second (0 - 59) 
			cal.set(Calendar.SECOND, nSec);

			return cal;
		} catch(RuntimeException e){
			LogUtil.errorLogInfo("", "MainActivity", e);
    		return null;		
    	} catch (Exception e) {
    		LogUtil.errorLogInfo("", "MainActivity", e);			
    		return null;
    	}
	}
	
	
	/**
	 * @brief 경비실 서버에 에너지 정보 요청 시간 계산   
	 * @return 동/호 주소로 분산된 요청 시간, 실패 시 null
	 */	
	protected Calendar GetEnergyDataLoadingTime()
	{
		Calendar cal = new GregorianCalendar();
		WallpadStatusData mWallpadStatusData = new WallpadStatusData(getApplicationContext());
		wallpaddbmgr.AddressSet address = mWallpadStatusData.getAddressMGR();
        mWallpadStatusData.closeDB();
        
		try
		{
			// 동/호 주소로 세대별 요청 시간을 분산
			// Wallpad 거주 동수
			int nDongNo         = Integer.parseInt(address.Dong);
			// Wallpad 거주 호수
			int nHoNo           = (address.UseOrNotRentHouse == true) ? address.Ho_Integer : Integer.parseInt(address.Ho);
			int nTotalHouse;
			// This is the same offset formula as the time-sync time. Here an offset of 3600 s or
			// more gives 6 plus the whole hours.
			int nTotalSecond    = (nDongNo - ((int) (nDongNo / 100) * 100)) * 100 + (int) (nHoNo / 100);
			int nHour = 0;
			int nMin = 0;
			int nSec = 0;       // 전체 초단위
			
			// 초를 시간 표시로 변경
			nTotalHouse = (int) (nTotalSecond / 3600);
			if (nTotalHouse > 0)
			{
				nHour = 6 + nTotalHouse;
				nSec = nTotalSecond % 3600;
			}
			else
			{
				nHour = 6;
				nSec = nTotalSecond;
			}
			
			nTotalHouse = (int) (nSec / 60); 
			if (nTotalHouse > 0)
			{
				nMin = nTotalHouse;
				nSec = nSec % 60;
			}    
		    // hour of the day (0 - 23)
			cal.set(Calendar.HOUR_OF_DAY, nHour);

			// minute (0 - 59) 
			cal.set(Calendar.MINUTE, nMin);

			// second (0 - 59) 
			cal.set(Calendar.SECOND, nSec);

			return cal;
		} catch(RuntimeException e){
			LogUtil.errorLogInfo("", "MainActivity", e);
    		return null;		
    	} catch (Exception e) {
    		LogUtil.errorLogInfo("", "MainActivity", e);
    		return null;
    	}
	}	
	
	
	/**
	 * @brief 주소 정보로 IP, MAC 주소 및 서버 주소를 설정
	 * @return void
	 */	
	private void setNetworkAddr(int nDong, int nFloor, int nLine)
	{
		try
		{
			String strIP = String.format("10.%d.%d.%d", nDong, nFloor, nLine);
			String strGateway = String.format("10.%d.%d.%d", nDong, 0, 254);
			String strMac = String.format("00:0A:%02x:%02x:%02x:00", nDong, nFloor, nLine);
			
			wallpaddbmgr mWallpaddbmgr = new wallpaddbmgr(this);
			wallpaddbmgr.AddressSet address = mWallpaddbmgr.getAddressMGR();
			// For the same example, the stored dong becomes "103" and the ho becomes "1204".
			address.setAddress(String.format("%d%02d", 1, nDong), String.format("%d%02d", nFloor, nLine));
			address.setIPAddress(strIP);
			mWallpaddbmgr.closeDB();
			
			WallpadStatusData mWallpadStatusData = new WallpadStatusData(this);
			mWallpadStatusData.SetServerIP("10.0.1.1", 10000);
			mWallpadStatusData.SetManagePC("10.0.1.10", 10000);
			mWallpadStatusData.closeDB();
			
			EthernetDevInfo info = new EthernetDevInfo();
			info.setIfName("eth0");
			info.setConnectMode("manual");
			info.setIpAddress(strIP);
			info.setRouteAddr(strGateway);
			info.setDnsAddr("10.0.1.1");
			// A /16 mask keeps every 10.dong.x.x address and the 10.dong.0.254 gateway on one
			// subnet.
			info.setNetMask("255.255.0.0");
			
			EthernetManager mEthernetManager = (EthernetManager) getSystemService("ethernet");
			// The stored address and server settings are written before the interface is
			// reconfigured. Any exception stops the remaining steps without rolling back earlier
			// ones.
			mEthernetManager.setEthernetState(1);
			mEthernetManager.UpdateEthDevInfo(info);
			mEthernetManager.setEthernetState(3);
			
			new WallPadInterface().setMacAddr(strMac);
			Log.d("MANAGERSETTING", " IP : " + strIP + " Mac : " + strMac);
			writeMacAddress(strMac);
		} catch(RuntimeException e){
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}
	
	
	/**
	 * @brief MAC 주소를 network_setting.inc 파일에 기록
	 * @return 기록 성공 여부
	 */	
	private boolean writeMacAddress(String strMac)
	{
		boolean bRet = false;
		BufferedWriter writer = null;
		
		try
		{
			// Opening with append false truncates the file. A null MAC therefore still leaves an
			// empty file and returns false.
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("/storage/emulated/0/wallpaddata/network_setting.inc", false), "UTF-8"), 1024);
			if (strMac != null)
			{
				writer.write(strMac, 0, strMac.length());
				writer.newLine();
				writer.flush();
				// True is returned only after the write and flush succeed.
				bRet = true;
			}
		} catch(RuntimeException e){
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		} finally {
			if (writer != null)
			{
				try
				{
					// Errors while closing are logged and do not change the return value.
					writer.close();
				} catch(RuntimeException e){
					LogUtil.errorLogInfo("", "MainActivity", e);
				} catch (Exception e) {
					LogUtil.errorLogInfo("", "MainActivity", e);
				}
			}
		}
		
		Log.d("MainActivity", "writeMacAddress() path : /storage/emulated/0/wallpaddata/network_setting.inc, MacAddr : " + strMac + ", ret : " + bRet);
		return bRet;
	}

}
