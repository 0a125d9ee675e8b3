/*
 * Builds an integer array of sub-menu screen IDs for each wallpad category from the device
 * settings database and the model type, then launches the matching external app's MainActivity
 * with that array and a start ID as Intent extras. Each category keeps a list, a start ID and a
 * built flag. The home, energy and add-service builders set the start ID to the list's first
 * entry. The launchers build a list when its flag is false, and home control can also rebuild when
 * its list is already built. Home-control and energy launches first require sample mode or a
 * loaded device service, while voice-call launches are handed to MainActivity and all others go
 * through startSubScreenActivity.
 */
package kr.co.evnoto.wallpadmain.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadSalesSampleData;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.Version;

public class CallSubMenuScreen {
	
	private  final String TAG="CallSubMenuScreen";
	
	private final int COMPONENT_NOT_USE = 0;			// 월패드 부가 기능 미사용
	private final int COMPONENT_USE 	= 1;			// 월패드 부가 기능 사용
    	
    /**
     * Read once in the constructor; when true, getDeviceInitDone and the home-control and energy
     * launchers pass their readiness test without waiting for the device service.
     */
    private boolean DeviceSampleMode = false;			// 월패드 부가 기기 샘플데이터 모드
    

	// 홈제어 서브메뉴 리스트
	private int[]   m_HomeCtrlMenuList  	= null;
	// 시작위치 ID (DEFAULT는 조명 메인 화면)
	private int     m_HomeCtrlStartMenuID 	= 1013;
	// 서브메뉴 리스트 생성여부
	private boolean m_MakeListHomeCtrl 		= false;
	
	// 보안 서브메뉴 리스트
	private int[]   m_SecurityMenuList = null;
	// 시작위치 ID (DEFAULT는 보안 메인 화면)
	private int     m_SecurityStartMenuID = 4011;
	// 서브메뉴 리스트 생성여부
	private boolean m_MakeListSecurity = false;
	
	// 전력 서브메뉴 리스트
	private int[]   m_EnergyMenuList  		= null;
	// 시작위치 ID (DEFAULT는 전력 메인 화면)
	private int     m_EnergyStartMenuID 	= 2021;
	// 서브메뉴 리스트 생성여부
	private boolean m_MakeListEnergy 		= false;
	
	// 부가 서비스 서브메뉴 리스트
	private int[]   m_AddServiceMenuList  	= null;
	// 시작위치 ID (DEFAULT는 공지사항 메인 화면)
	private int     m_AddServiceStartMenuID = 5011;
	// 서브메뉴 리스트 생성여부
	private boolean m_MakeListAddService 	= false;	
	
	// 환경설정 서브메뉴 리스트
	private int[]   m_ConfigMenuList  		= null;
	// 시작위치 ID (DEFAULT는 환경설정 메인 화면)
	private int     m_ConfigStartMenuID 	= 6011;
	// 서브메뉴 리스트 생성여부
	private boolean m_MakeListConfig		= false;


	// 비상상황 서브메뉴 리스트
	private int[]   m_EmergencyMenuList  	= null;
	// 시작위치 ID (DEFAULT는 비상상황 메인 화면)
	private int     m_EmerStartMenuID		= 7011;
	// 서브메뉴 리스트 생성여부
	private boolean m_MankeListEmer			= false;
	
	/**
	 * Cast to MainActivity for the loading popup and the voice-call launches, so those paths need
	 * this to be that activity; a failed cast is caught and logged by the caller's handler.
	 */
	private Context mContext 				= null;
	/**
	 * May be null: makeHomeCtrlMenuList tests it before the heating and multi-switch queries,
	 * while CheckMultiSwitchConcent calls it inside its try and relies on the catch.
	 */
	private WallPadAPI m_WpApi 				= null;
	
		
	/** 
	 * START 기능 설명 : 생성자
	 *
	 * 인자 :
	 *   context - Context
	 *   wpApi 월패드 API 
	 *   
	 * END 
	 */
	public CallSubMenuScreen(Context context, WallPadAPI wpApi)
	{
		mContext = context;
		m_WpApi  = wpApi;	
		
		// Nothing else in this class reads the setting, so the sample-mode value stays fixed for
		// this object's lifetime.
		DeviceSampleMode = Common.GetDeviceSampleMode(context);		
	}
	
	/** 
	 * START 기능 설명 : 홈제어 부가기기별 메뉴 리스트를 생성한다.
	 *   
	 * END 
	 */
	public boolean makeHomeCtrlMenuList()
	{
		//////////////////////////////////////
		// 부가기기 정보를 읽어온다.
		//////////////////////////////////////
		WallpadDeviceSet devDB = null;
		// Each screen ID starts at -1 and only positive IDs reach the list, so a device whose
		// setting is off or whose type is unmatched drops out. Any exception returns false with
		// the built flag untouched. With no devices at all, setStartMenuHomeCtrl reads index 0 of
		// a zero-length array, which ends in the RuntimeException handler, so the method returns
		// false.
		try 
		{
			Log.v(TAG,"[makeHomeCtrlMenuList] ===== START =====");
			// 기기 정보를 가져온다.
			devDB = new WallpadDeviceSet(mContext);
			
			
			///////////////////////
			// 부가기기 유무 체크
			///////////////////////
			
			int lightMenuID     = -1;
			int temperMenuID    = -1;
			int gasMenuID       = -1;
			int concentMenuID   = -1;
			int doorlockMenuID  = -1;
			int ventilMenuID    = -1;
			// Set to 1 when the energy devices setting is in use; it changes the light screen only
			// for the first model group tested below.
			int energyAssistID  = -1;
			
			// 조명 정보를 가져온다.
			int[] lightDevInfo = devDB.Get_Light_info();
			if (devDB.Get_Energy_Devices_Info() == COMPONENT_USE) {
				energyAssistID = 1;
			}
			if(lightDevInfo != null)
			{
				// Index 0 is the in-use flag and index 1 the device type; the model type is tested
				// before the type, so for the two model groups the light type is ignored.
				if(lightDevInfo[0] == COMPONENT_USE) {					
					
					Common.DebugLog("Get_Light_info :" + lightDevInfo[1]);

					// Model types 31100, 31500, 31170, 31570 and 31630 get 1012 when energy assist
					// is on and 1011 otherwise.
					if(Version.getModelType() == 31100
					|| Version.getModelType() == 31500
					|| Version.getModelType() == 31170
					|| Version.getModelType() == 31570
					|| Version.getModelType() == 31630 ) 
					{
						if (energyAssistID == 1) {
							lightMenuID = 1012;
						} else {
							lightMenuID = 1011;
						}
					}
					else if (Version.getModelType() == 31120
							|| Version.getModelType() == 31520
							|| Version.getModelType() == 31640
							|| Version.getModelType() == 31660){
						// This model group always gets 1016, which later adds concent screen 1052
						// without any device query.
						lightMenuID = 1016;
					}else if(GetZeroEnergyHouseInfo() == true) {
						lightMenuID = 1012;
					}else{
						// Otherwise the type decides: 12 gives 1014, 11 gives 1013, and any other
						// type leaves -1 so no light screen is listed. Only 1014 triggers the
						// multi-switch query below.
						if(lightDevInfo[1] == 12){
							lightMenuID = 1014;
						}else if(lightDevInfo[1] == 11){
							lightMenuID = 1013;
						}
					}
				}
			}
			else
			{
				Common.DebugLog("devDB.Get_Light_info() ===== null");
			}
			
			// 난방정보를 가져온다.
			if(devDB.Get_Temper_Info() == COMPONENT_USE) {
				// The heating screen is 1022 whenever the setting is in use; the heating kind is
				// read only for logging, and a value other than 1 or 2, or an exception, does not
				// remove the screen.
				temperMenuID = 1022;
				
				int retType = 0;
				
				try
				{
					if(m_WpApi  == null)
					{
						Common.DebugLog("m_WpApi == null");
					}
					else
					{
						retType = m_WpApi.GetHeatingKind();
						if(retType != 1 && retType != 2)
						{
							Common.DebugLog("m_WpApi.GetHeatingKind() Error --- ret : "+retType);
						}
					}
				}
				catch (RuntimeException e) 
				{
					LogUtil.errorLogInfo("", TAG, e);	
				}
				catch (Exception e) 
				{
					
					Log.e(TAG, e.toString());
				}
			}			
			// 가스정보를 가져온다.
			if(devDB.Get_GAS_Info() == COMPONENT_USE) {
				// The gas screen is a single fixed ID; 1031 is also the fallback screen in
				// callStartHomeCtrlAPK.
				gasMenuID = 1031;
				Common.DebugLog("Get_Light_info");
			}			
			// 도어락 정보를 가져온다.
            int[] doorlokDevInfo = devDB.Get_DoorLock_Info();
			if(doorlokDevInfo != null) {
				if(doorlokDevInfo[0] == COMPONENT_USE) {
					// Default door-lock screen is 1042; the first model group switches to 1041
					// unless the door-lock type is 32. Example: model 31500 with type 31 gives
					// 1041, with type 32 gives 1042.
					doorlockMenuID = 1042;
					
					if((Version.getModelType() == 31100
						|| Version.getModelType() == 31500
						|| Version.getModelType() == 31170
						|| Version.getModelType() == 31570
						|| Version.getModelType() == 31630	)
						&& doorlokDevInfo[1] != 32)
						doorlockMenuID = 1041;
				}
			}			
			// 다세대 제어 기기 정보를 가져온다.            
			if(m_WpApi  != null && Version.getModelType() != 31640) {
				
				// The concent screen depends on the light ID chosen above, so the light block must
				// run first. 1014 lists 1051 only if the multi-switch controller reports a concent
				// device, and 1016 lists 1052 directly. A null API or model 31640 skips both.
				if (lightMenuID == 1014) {
					try{
						MultiSwitchAPI MSAPI = m_WpApi
								.Get_MultiSwitchController();

						if (MSAPI != null) {
							// Refresh runs before isExist_ConcentDevice so the existence test sees
							// current controller data; an exception here only leaves the concent
							// screen out.
							MSAPI.Refresh((byte) 0xFF, false);
							if (MSAPI.isExist_ConcentDevice()) {
								concentMenuID = 1051;
							}
						}
					}catch(RuntimeException re)
					{
						LogUtil.errorLogInfo("", TAG, re);							
					}catch(Exception e)
					{
						Log.e(TAG, e.toString());
					}
				} else if (lightMenuID == 1016) {
					concentMenuID = 1052;
				}
			}
			
			// 환기 기기 정보를 가져온다.
            int[] ventilDevInfo = devDB.Get_Ventil_Info();
            if(ventilDevInfo != null) {
                if(ventilDevInfo[0] == COMPONENT_USE) {
                    // Ventilation type 32 gives 1062, type 33 gives 1063, and any other type keeps
                    // 1061.
                    ventilMenuID = 1061;
                    if(ventilDevInfo[1] == 32) {
                    	ventilMenuID = 1062;
                    } else if(ventilDevInfo[1] == 33) {
                    	ventilMenuID = 1063;
                    }
                }
            }
			            			
			//////////////////////////////////////////
			// 메뉴 리스트 생성					    //
			//////////////////////////////////////////
			int iCount = 0;	
		
			
			// Two passes over the same conditions: this one sizes the array and the next fills it,
			// so every condition must stay identical in both or the fill overruns or leaves empty
			// slots. Example: light 1014, heating 1022 and ventilation 1061 give a length of 3.
			if(lightMenuID > 0) iCount++;
			if(temperMenuID > 0) iCount++;
			if(gasMenuID > 0) iCount++;
			if(doorlockMenuID > 0) iCount++;
			if(ventilMenuID > 0) iCount++;
			if(concentMenuID > 0) iCount++;
			
			Common.DebugLog("HomeCtrl Component Count :" + iCount);
			
			// 배열생성
			m_HomeCtrlMenuList = new int[iCount];			
			
			iCount = 0;
			
			// Fill order is the on-screen order: light, heating, gas, door lock, concent,
			// ventilation. Concent is placed before ventilation although it is counted after it,
			// and the final block skips the increment. Example result: [1014, 1022, 1061].
			if(lightMenuID > 0) 
			{
				m_HomeCtrlMenuList[iCount] = lightMenuID;
				iCount++;
			}
			
			if(temperMenuID > 0) 
			{
				m_HomeCtrlMenuList[iCount] = temperMenuID;
				iCount++;
			}
			
			if(gasMenuID > 0) 
			{
				m_HomeCtrlMenuList[iCount] = gasMenuID;
				iCount++;
			}
			
			if(doorlockMenuID > 0) 
			{
				m_HomeCtrlMenuList[iCount] = doorlockMenuID;
				iCount++;
			}

			if(concentMenuID > 0)
			{
				m_HomeCtrlMenuList[iCount] = concentMenuID;				
				iCount++;
			}
			
			if(ventilMenuID > 0)
			{
				m_HomeCtrlMenuList[iCount] = ventilMenuID;
			}
			
			devDB.closeDB();

			// The start ID becomes the first listed screen, so the no-argument launcher opens the
			// light screen whenever one is listed.
			setStartMenuHomeCtrl();
			
			// Set only after the array and start ID are complete, so the flag marks a fully
			// successful build.
			m_MakeListHomeCtrl = true;
			
			return true;
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);	
			
			if(devDB != null)
			{
				devDB.closeDB();
			}
			
			return false;		
		}
		catch (Exception e) 
		{
			
			Log.e(TAG, e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			if(devDB != null)
			{
				devDB.closeDB();
			}
			
			return false;
		}		
	}
	
	/**
	 * Returns true only when a concent outlet exists that the current list lacks. The model must
	 * be outside the first group and the light must be in use with type 12. The list must not hold
	 * 1051, and the first multi-switch device must report hOutletCnt above 0. The list scan sits
	 * outside the try, so the list must already exist; callStartHomeCtrlAPK calls this only when
	 * its built flag is set.
	 */
	public boolean CheckMultiSwitchConcent()
	{
		Log.d(TAG, "-----CheckMultiSwitchConcent ");
		WallpadDeviceSet devDB = null;
		if (Version.getModelType() != 31100
				&& Version.getModelType() != 31500
				&& Version.getModelType() != 31170
				&& Version.getModelType() != 31570
				&& Version.getModelType() != 31630 ) {
			int[] lightDevInfo = null;
			// A fresh connection reads the current light setting rather than the values used for
			// the last build, and it is closed before the multi-switch query.
			devDB = new WallpadDeviceSet(mContext);
			lightDevInfo = devDB.Get_Light_info();
			devDB.closeDB();

			if (lightDevInfo != null) {
				if (lightDevInfo[0] == COMPONENT_USE
						&& lightDevInfo[1] == 12) {
					boolean flashIcon = false;
					for(int i=0; i< m_HomeCtrlMenuList.length; i++)
					{
						if(m_HomeCtrlMenuList[i] == 1051)
						{
							flashIcon = true;
							break;
						}
					}
					
					MultiSwitchAPI MSAPI = null;
					try
					{
						MSAPI = m_WpApi
								.Get_MultiSwitchController();
						
						if (MSAPI != null) 
						{
							MSAPI.Refresh((byte) 0xFF, false);
							// Device[0] is read for this log before DeviceCnt is tested, so an
							// empty device array ends in the catch and the method returns false.
							Log.d(TAG, "CheckMultiSwitchConcent === > MSAPI.data.Device[0].device.hOutletCnt :" + (int) MSAPI.data.Device[0].device.hOutletCnt);
							if (MSAPI.data.DeviceCnt > 0) 
							{					
								if (MSAPI.data.Device[0].device.hOutletCnt > 0 ) 
								{
									// A list already holding 1051 returns false, so the caller
									// rebuilds only for a concent not yet listed.
									if(flashIcon == false)
									{
										return true;
									}
								}
							}
						}
					}catch(RuntimeException re)
					{
						LogUtil.errorLogInfo("", TAG, re);							
					}catch(Exception e)
					{
						Log.e(TAG, e.toString());
					}
								
				} // 조명 사용 및 타입 12
			}
		}
		return false;
	}
	
	private void setStartMenuHomeCtrl()
	{		
		// Needs a non-empty list; a zero-length array throws here and the calling builder returns
		// false.
		m_HomeCtrlStartMenuID = m_HomeCtrlMenuList[0];		
	}
	
	
	/** 
	 * START 기능 설명 : 보안 부가기기별 메뉴 리스트를 생성한다.
	 *   
	 * END 
	 */
	public boolean makeSecurityMenuList()
	{
		// CCTV mode is on when the door camera is in use with type 53 or 59; a null info array
		// throws and the method returns false.
		boolean isCCTVMode = false;
		try 
		{
			WallpadDeviceSet devDB = new WallpadDeviceSet(mContext);
			int[] RFDoorCamInfo = devDB.Get_RFDoorCAM_Info();					
			devDB.closeDB();	
			if( (RFDoorCamInfo[0] == 1 && RFDoorCamInfo[1] == 53) 
				|| (RFDoorCamInfo[0] == 1 && RFDoorCamInfo[1] == 59))
			{
				isCCTVMode = true;
			}
			// 모델별로 메뉴 구성이 다름
			if (Version.getModelType()==11120) 
			{
				
				// Model 11120 lists 4011, 4021 and 4022 and adds 4031 in CCTV mode; model 11130
				// lists only 4011; every other model lists 4011 and 4021 and adds 4031 in CCTV
				// mode.
				int []menuID = null;
				if(isCCTVMode)
				{
					menuID = new int[4];
					menuID[0] = 4011;
					menuID[1] = 4021;
					menuID[2] = 4022;
					menuID[3] = 4031;
				}
				else
				{
					menuID = new int[3];
					menuID[0] = 4011;
					menuID[1] = 4021;
					menuID[2] = 4022;
				}
				
				m_SecurityMenuList = menuID;
			}
			else if(Version.getModelType() == 11130){
				int []menuID = null;
				menuID = new int[1];
				menuID[0] = 4011;
				m_SecurityMenuList = menuID;
			}
			else
			{
				int []menuID = new int[2];
				menuID[0] = 4011;
				menuID[1] = 4021;
				
				if(isCCTVMode)
				{
					menuID = new int[3];
					menuID[0] = 4011;
					menuID[1] = 4021;
					menuID[2] = 4031;
				}
				m_SecurityMenuList = menuID;
			}
			
			// No start ID is derived here; the security launcher always takes its start screen
			// from the caller, so m_SecurityStartMenuID keeps its default.
			m_MakeListSecurity = true;
			
			return true;
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);		
			return false;	
		}
		catch (Exception e) 
		{
			
			Log.e(TAG, e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		}				
	}
	
	/** 
	 * START 기능 설명 : 전력 부가기기별 메뉴 리스트를 생성한다.
	 *   
	 * END 
	 */
	public boolean makeEnergyMenuList()
	{
		WallpadDeviceSet devDB = null;
		try 
		{
			int electronicMenuID = -1;
			int zeroenergyMenuID = -1;
			int usageMenuID = -1;
			
			devDB = new WallpadDeviceSet(mContext);									
		
			// 전력정보를 가져온다.
			int energyDevInfo = devDB.Get_Energy_Devices_Info();
			// Screen 2031 needs the energy devices setting in use plus either model 11100 or the
			// zero-energy-house setting; the second test opens another connection while this one
			// is still open.
			if ((Version.getModelType() == 11100 && energyDevInfo == COMPONENT_USE)
					|| (GetZeroEnergyHouseInfo() && energyDevInfo == COMPONENT_USE))
			{
				zeroenergyMenuID = 2031;
			}

			// The remote-metering text is split into tokens after the two brackets and the colon
			// are turned into underscores. Example: a(b:c)d becomes a_b_c_d and splits into four
			// tokens. Adjacent separators such as ): yield an empty token that still takes a
			// position.
			String[] sData = devDB.GetSettingData("원격검침");
			
			if(sData != null)
			{
				try
				{
					sData[1] = sData[1].replace('(', '_');
					sData[1] = sData[1].replace(':', '_');
					sData[1] = sData[1].replace(')', '_');
					
					// Token 3 decides electricity screen 2021 and token 7 usage screen 2041. Too
					// few tokens throws inside this inner try, leaving both IDs at -1, or only
					// 2021 set when just token 7 is missing.
					String[] arrsData = sData[1].split("_");
					if(arrsData[3].equals("사용함"))
					{
						electronicMenuID = 2021;	
					}
					if(arrsData[7].equals("사용함"))
					{
						usageMenuID = 2041;	
					}						
				}
				catch (RuntimeException e) 
				{
					LogUtil.errorLogInfo("", TAG, e);								
				}
				catch (Exception e) 
				{	
					
					LogUtil.errorLogInfo("", TAG, e);						
				}	
			}
			
			// Same count-then-fill pattern as home control, in the order 2021, 2031, 2041. With
			// none enabled, setStartMenuEnergy fails on the empty array and the method returns
			// false.
			int iCount = 0;

			if(electronicMenuID > 0)
			{
				iCount++;
			}
			if(zeroenergyMenuID > 0)
			{
				iCount++;
			}
			if(usageMenuID > 0)
			{
				iCount++;
			}
			
			Common.DebugLog("Energy Component Count :" + iCount);
			
			// 배열생성
			m_EnergyMenuList = new int[iCount];						
			
			iCount = 0;

			if(electronicMenuID > 0) 
			{
				m_EnergyMenuList[iCount] = electronicMenuID;
				iCount++;
			}
			if(zeroenergyMenuID > 0)
			{
				m_EnergyMenuList[iCount] = zeroenergyMenuID;
				iCount++;
			}
			if(usageMenuID > 0)
			{
				m_EnergyMenuList[iCount] = usageMenuID;
			}
			
			devDB.closeDB();
			
			setStartMenuEnergy();
			
			m_MakeListEnergy = true;
			
			return true;
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);	
			
			if(devDB != null)
			{
				devDB.closeDB();
			}
			
			return false;		
		}
		catch (Exception e) 
		{
			
			Log.e(TAG, e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			
			if(devDB != null)
			{
				devDB.closeDB();
			}
			
			return false;
		}				
	}	
	
	private void setStartMenuEnergy()
	{		
		m_EnergyStartMenuID = m_EnergyMenuList[0];		
	}
	
	
	/** 
	 * START 기능 설명 : 부가서비스 부가기기별 메뉴 리스트를 생성한다.
	 *   
	 * END 
	 */
	public boolean makeAddServiceMenuList()
	{
		WallpadDeviceSet devDB = null;
		try 
		{
			// 샘플 메인화면 로고 옵션이 6이면 고정 메뉴를 사용한다.
			try {
				// With sample logo option 6 the list is fixed to 5031 and 5041, the same IDs the
				// memo and photo-frame settings use, and the method returns without reading device
				// settings. A failure reading the sample data falls through to the normal settings
				// path.
				WallpadSalesSampleData sampleData = new WallpadSalesSampleData(mContext);
				int iLogoOpt = sampleData.GetSampleMainScreenLogoOption();
				sampleData.closeDB();
				if (iLogoOpt == 6) {
					int[] menuID = new int[2];
					menuID[0] = 5031;
					menuID[1] = 5041;
					
					m_AddServiceMenuList = menuID;
					setStartMenuAddService();
					m_MakeListAddService = true;
					return true;
				}
					
			}
			catch (RuntimeException e) 
			{
				LogUtil.errorLogInfo("", TAG, e);		
			}
			catch (Exception e) 
			{	
				LogUtil.errorLogInfo("", TAG, e);		
			}
			
			int noticeMenuID = -1;
			int weatherMenuID = -1;
			int memoMenuID = -1;
			int cctvMenuID = -1;
			int photoFrameMenuID = -1;
			int scheduleMenuID = -1;
			int carCheckMenuID = -1;
			int malsoonMenuID = -1;
			int bpMenuID = -1; 
			int areaMenuID = -1; 
			int maintenanceMenuID = -1; 
			int ucityMenuID = -1; 
			int elecCollisionID = -1;
			int parkingMenuID = -1;
			int instantMsgID = -1;
			
			devDB = new WallpadDeviceSet(mContext);
			
			// 설정값 2(사용) 또는 0(샘플)이면 메뉴를 추가한다.
			// 공지사항 정보를 가져온다.
			int noticeSet = devDB.GetDeviceSetted("공지사항");
			if(noticeSet == 2 || noticeSet == 0){
				noticeMenuID = 5011;
			}			
			// 날씨 정보를 가져온다.
			int weatherSet = devDB.GetDeviceSetted("날씨");
			if(weatherSet == 2 || weatherSet == 0){
				weatherMenuID = 5021;
			}						
			// 메모 정보를 가져온다.
			int memoSet = devDB.GetDeviceSetted("메모");
			if(memoSet == 2 || memoSet == 0){
				memoMenuID = 5031;
			}			
			// 전자액자 정보를 가져온다.
			int photoFrameSet = devDB.GetDeviceSetted("전자액자");
			if(photoFrameSet == 2 || photoFrameSet == 0) {
				photoFrameMenuID = 5041;
			}
			
			// 일정표 정보를 가져온다.
			int scheduleSet = devDB.GetDeviceSetted("일정표");
			if(scheduleSet == 2 || scheduleSet == 0){
				scheduleMenuID = 5051;
			}
			// CCTV 정보를 가져온다.
			if(Version.getModelType() != 11130)
			{
				// On model 11130 CCTV is listed only for value 2, so sample value 0 does not add
				// it there as it does on other models.
				int cctvSet = devDB.GetDeviceSetted("CCTV");
				if(cctvSet == 2 || cctvSet == 0) 
				{
					cctvMenuID = 5061;
				}
			}
			else
			{
				if(devDB.GetDeviceSetted("CCTV") == 2)
				{
					cctvMenuID = 5061;
				}
			}
			// 주차확인 정보를 가져온다.
			int carCheckSet = devDB.GetDeviceSetted("주차확인");
			if(carCheckSet == 2 || carCheckSet == 0) {
				carCheckMenuID = 5071;
			}
			// 제로에너지하우스 사용 시 메뉴를 추가한다.
			if(GetZeroEnergyHouseInfo())
			{
				// Both this test and the U-City setting on model 11120 write 5131 into the same
				// variable, so the screen appears at most once.
				ucityMenuID = 5131;
			}
			if(Version.getModelType() == 11120)
			{
				// Maintenance request, resident vote, area information and management-fee screens
				// exist only on model 11120.
				int maintenanceSet = devDB.GetDeviceSetted("보수신청");
				if(maintenanceSet == 2 || maintenanceSet == 0)
				{
					maintenanceMenuID = 5091;
				}
				int bpSet = devDB.GetDeviceSetted("주민투표");
				if(bpSet == 2 || bpSet == 0)
				{
					bpMenuID = 5101;
				}
				int areaSet = devDB.GetDeviceSetted("지역정보");
				if(areaSet == 2 || areaSet == 0)
				{
					areaMenuID = 5111;
				}
				int malsoonSet = devDB.GetDeviceSetted("관리비조회");
				if(malsoonSet == 2 || malsoonSet == 0)
				{
					malsoonMenuID = 5121;
				}
				if(devDB.GetDeviceSetted("U-City") == 2)
				{
					ucityMenuID = 5131;
				}
			}
			// Electric-vehicle charging, visitor-vehicle and band-location screens need value 2;
			// value 0 does not add them.
			if(devDB.GetDeviceSetted("전기차충전") == 2)
			{
				elecCollisionID = 5141;
			}
			if( devDB.GetDeviceSetted("방문객차량등록") == 2)
			{
				Log.i(TAG, "[makeAddServiceMenuList] - VisitedVehicleRegi USE !!!");
				parkingMenuID = 5161;
			}
			if( devDB.GetDeviceSetted("밴드위치확인") == 2)
			{
				Log.i(TAG, "[makeAddServiceMenuList] - BandLocation USE !!!");
				instantMsgID = 5171;
			}
			
			// Fifteen conditions are counted here and filled below in the same order, so a new
			// screen has to be added at the same position in both passes.
			int iCount = 0;	
			
			if(noticeMenuID > 0)	iCount++;
			if(weatherMenuID > 0) iCount++;
			if(memoMenuID > 0) iCount++;
			if(photoFrameMenuID > 0) iCount++;
			if(scheduleMenuID > 0) iCount++;
			if(cctvMenuID > 0)  iCount++;
			if(carCheckMenuID > 0) iCount++;
			if(maintenanceMenuID > 0)	iCount++;
			if(bpMenuID > 0)	iCount++;
			if(areaMenuID > 0)	iCount++;
			if(malsoonMenuID > 0)	iCount++;
			if(ucityMenuID > 0)	iCount++;
			if(elecCollisionID > 0)	iCount++;
			if(parkingMenuID > 0)	iCount++;
			if (instantMsgID > 0)	iCount++;
			
			Common.DebugLog("AddService Component Count :" + iCount);			
			// 배열생성
			m_AddServiceMenuList = new int[iCount];						
			
			iCount = 0;
			
			if(noticeMenuID > 0)
			{
				m_AddServiceMenuList[iCount] = noticeMenuID;
				iCount++;
			}			
			if(weatherMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = weatherMenuID;
				iCount++;
			}
			if(memoMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = memoMenuID;
				iCount++;
			}
			if(photoFrameMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = photoFrameMenuID;
				iCount++;
			}
			if(scheduleMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = scheduleMenuID;				
				iCount++;
			}
			if(cctvMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = cctvMenuID;				
				iCount++;
			}
			if(carCheckMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = carCheckMenuID;
				iCount++;
			}
			if(maintenanceMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = maintenanceMenuID;
				iCount++;
			}
			if(bpMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = bpMenuID;
				iCount++;
			}
			if(areaMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = areaMenuID;
				iCount++;
			}
			if(malsoonMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = malsoonMenuID;
				iCount++;
			}
			if(ucityMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = ucityMenuID;
				iCount++;
			}
			if(elecCollisionID > 0) 
			{
				m_AddServiceMenuList[iCount] = elecCollisionID;
				iCount++;
			}
			
			if(parkingMenuID > 0) 
			{
				m_AddServiceMenuList[iCount] = parkingMenuID;
				iCount++;
			}
			if(instantMsgID > 0) 
			{
				m_AddServiceMenuList[iCount] = instantMsgID;
			}
			
			devDB.closeDB();
		
			// Start ID is the first enabled entry, for example 5011 when notices are enabled.
			setStartMenuAddService();
			
			m_MakeListAddService = true;			
			
			return true;
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);	
			
			if(devDB != null)
			{
				devDB.closeDB();
			}
			return false;		
		}
		catch (Exception e) 
		{
			
			Log.e(TAG, e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			if(devDB != null)
			{
				devDB.closeDB();
			}
			return false;
		}	
	}
	
	
	private void setStartMenuAddService()
	{
		m_AddServiceStartMenuID = m_AddServiceMenuList[0];
	}

	
	
	/** 
	 * START 기능 설명 : 메뉴 리스트를 다시 생성한다.
	 *   
	 * END 
	 */
	public boolean changeMenuList()
	{
		// 홈제어 서브메뉴 리스트 생성
		makeHomeCtrlMenuList();
		// 음성통화 서브메뉴 리스트 생성
		makeCallMenuList();		
		// 보안 서브메뉴 리스트 생성
		makeSecurityMenuList();		
		// 전력 서브메뉴 리스트 생성
		makeEnergyMenuList();		
		// 환경설정 서브메뉴 리스트 생성
		m_MakeListConfig = false;
		// Clearing m_MakeListConfig beforehand is what makes makeConfigMenuList rebuild; otherwise
		// the stored list is kept. The add-service list is not rebuilt here, and true is returned
		// whatever each builder returned. makeConfigMenuList has no try, so its exceptions reach
		// this method's caller.
		makeConfigMenuList();
		
		return true;
	}
	
	
	/** 
	 * START 기능 설명 : 서브메뉴 리스트 위치 찾기(새로고침용)
	 * 
	 * 인자 :
	 *   startMenu - 시작 메뉴
	 *   endMenu - 끝 메뉴
	 *   
	 *   리턴 : 서브메뉴 리스트 위치
	 * END 
	 */
	private int findSubMenuListIdx(int startMenu, int endMenu)
	{
		// The outer loop walks the list, so the earliest list position holding any ID in the
		// inclusive range wins. Example: list [1014, 1022, 1031] with range 1011 to 1016 gives 0,
		// and with range 1061 to 1063 gives -1.
		for(int i=0; i < m_HomeCtrlMenuList.length; i++)
		{
			for(int menu=startMenu; menu <= endMenu; menu++)
			{
				if(m_HomeCtrlMenuList[i] == menu) return i;
			}
		}
		
		return -1;
	}	
	
	/** 
	 * START 기능 설명 : 홈제어 서비스를 기동할 수 있도록 준비되었는지 체크한다.
	 * 
	 * 리턴 : true - 서비스 기동 되었음, false - 서비스 기동 안됨		  
	 * 
	 * END 
	 */
	public boolean getDeviceInitDone()
	{
		try
		{
			// True in sample mode or once Common reports the device service loaded; the
			// home-control and energy launchers apply the same test inline.
			return (DeviceSampleMode || Common.getDeviceServeiceLoadComplite());
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			
			return false;
		}
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] getDeviceInitDone()");
			
			LogUtil.errorLogInfo("", TAG, e);	
			
			return false;
		}
	}
	
	/** 
	 * START 기능 설명 : 홈제어 부가기기별 실행
	 * 
	 * 인자 :
	 *   nScreenID - 실행 할 스크린 ID. 
	 * 
	 * 리턴 : true - 실행 OK, false - 실행 NG		  
	 * 
	 * END 
	 */
	public boolean callStartHomeCtrlAPK(int nScreenID)
	{			
		try 
		{
			Log.d(TAG, "[callStartHomeCtrlAPK] nScreenID ["+nScreenID+"]");
			if(DeviceSampleMode || Common.getDeviceServeiceLoadComplite())
			{
				Log.v(TAG, "[callStartHomeCtrlAPK] m_MakeListHomeCtr ["+m_MakeListHomeCtrl+"]");
				
				// The list is rebuilt on every call so device changes show up; the second call
				// retries once when the first left the flag false.
				makeHomeCtrlMenuList();
				if(!m_MakeListHomeCtrl)
				{
					makeHomeCtrlMenuList();
				}
				
				// A requested light, heating or ventilation screen is mapped to whichever variant
				// of that group the list holds, falling back to 1031 when the group is absent.
				// Example: a request for 1013 with list [1014, 1022] launches 1014, and a request
				// for 1062 with no ventilation launches 1031. Other IDs pass through unchanged.
				if((nScreenID >= 1011) && (nScreenID <= 1016))
				{
					Log.d(TAG, "[callStartHomeCtrlAPK] ===== 1 =====");
					for(int i =0; i<m_HomeCtrlMenuList.length; i++)
						Log.d(TAG, "[callStartHomeCtrlAPK] m_HomeCtrlMenuList["+i+"] = " + m_HomeCtrlMenuList[i]);
					int fndIdx = findSubMenuListIdx(1011, 1016);
					Log.d(TAG, "[callStartHomeCtrlAPK] findIdx ["+fndIdx+"]");
					Log.d(TAG, "[callStartHomeCtrlAPK] ===== 2 =====");
					if(fndIdx >= 0)
					{
						Log.d(TAG, "[callStartHomeCtrlAPK] ===== 3 =====");
						nScreenID = m_HomeCtrlMenuList[fndIdx];
					}
					else
					{
						nScreenID = 1031;
					}
									
				}
				else if(nScreenID >= 1021 && nScreenID <= 1022)
				{
					Log.d(TAG, "[callStartHomeCtrlAPK] ===== 4 =====");
					int fndIdx = findSubMenuListIdx(1021, 1022);
					Log.d(TAG, "[callStartHomeCtrlAPK] ===== 5 =====");
					if(fndIdx >= 0)
					{
						Log.d(TAG, "[callStartHomeCtrlAPK] ===== 6 =====");
						nScreenID = m_HomeCtrlMenuList[fndIdx];
					}
					else
					{
						nScreenID = 1031;
					}
				}
				else if(nScreenID >= 1061 && nScreenID <= 1063)
				{
					Log.d(TAG, "[callStartHomeCtrlAPK] ===== 7 =====");
					int fndIdx = findSubMenuListIdx(1061, 1063);
					Log.d(TAG, "[callStartHomeCtrlAPK] ===== 8 =====");
					if(fndIdx >= 0)
					{
						Log.d(TAG, "[callStartHomeCtrlAPK] ===== 9 =====");
						nScreenID = m_HomeCtrlMenuList[fndIdx];
					}
					else
					{
						nScreenID = 1031;
					}
				}
				else
				{
					Log.d(TAG, "[callStartHomeCtrlAPK] ===== 10 =====");
				}

				// Start option and detail info are both -1, the values callers use for the
				// defaults.
				startSubScreenActivity(m_HomeCtrlMenuList, nScreenID, -1, -1, "kr.co.evnoto.wallpadhomectrl");
					
				return true;
			}
			else
			{
				// Only this overload shows the device-loading popup; the no-argument home launcher
				// just logs and returns false.
				Log.w(TAG, "[callStartHomeCtrlAPK] not Ready Device Service");

				// 기기 로딩 중 팝업
				((MainActivity)mContext).StartPopup(35000);
				
				return false;
			}			
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			
			return false;
		}
		catch(Exception e)
		{
			Log.e(TAG, "[Exception] callStartHomeCtrlAPK(int nScreenID)");
			
			LogUtil.errorLogInfo("", TAG, e);	
			
			return false;
		}		
	}
	
	/** 
	 * START 기능 설명 : 홈제어 메인(스마트폰, 디바이스 대기 화면) 실행
	 *   
	 * END 
	 */
	public boolean callStartHomeCtrlAPK()
	{
		try 
		{
			if(DeviceSampleMode || Common.getDeviceServeiceLoadComplite()) 
			{
				// 메뉴 생성 전이면 다시 생성
                Common.DebugLog("callStartHomeCtrlAPK m_MakeListHomeCtrl:"+m_MakeListHomeCtrl);
				// A built list is reused and rebuilt only when CheckMultiSwitchConcent finds an
				// unlisted concent outlet. The start ID is the list's first entry, or 1013 if no
				// build has ever succeeded.
				if(m_MakeListHomeCtrl)
				{				
					// 다세대 콘센트가 새로 확인되면 메뉴 리스트를 다시 생성
					if(CheckMultiSwitchConcent())
					{
						makeHomeCtrlMenuList();
					}
					startSubScreenActivity(m_HomeCtrlMenuList, m_HomeCtrlStartMenuID, -1, -1, "kr.co.evnoto.wallpadhomectrl");
				}
				else
				{				
					makeHomeCtrlMenuList();
					startSubScreenActivity(m_HomeCtrlMenuList, m_HomeCtrlStartMenuID, -1, -1, "kr.co.evnoto.wallpadhomectrl");			
				}
				
				return true;
			}
			else
			{
                Log.d(TAG, "not Ready Device Service ");
				return false;
			}			
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);	
			
			return false;
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			LogUtil.errorLogInfo("", TAG, e);		
		
			return false;
		}		
	}
	
	/** 
	 * START 기능 설명 : 음성통화 부가기기별 실행
	 * 
	 * 인자 :
	 *   startScreen - 실행 할 스크린 ID. 
	 * 
	 * END 
	 */
	public void callStartCallAPK(final int startScreen)
	{
		// Voice-call launches use no menu list; the screen ID is handed to MainActivity, so
		// mContext must be that activity.
		try 
		{
			Log.e(TAG, "[callStartCallAPK] StartScreen ["+startScreen+"]");
			((MainActivity)mContext).runWallPadCallAPKByUX(startScreen);
		
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);					
		}
		catch(Exception e)
		{
			
			Log.e(TAG, "[Exception] callStartCallAPK(int StartScreen)");
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}	
	}

	/** 
	 * START 기능 설명 : 비상 상태를 함께 전달하여 음성통화를 실행
	 */
	public void callStartCallAPK(final int startScreen, final int nEmerState)
	{
		// Same hand-off as the single-argument overload, with the emergency state passed through
		// unchanged.
		try 
		{
			Log.e(TAG, "[callStartCallAPK] StartScreen ["+startScreen + "], EmerState ["+nEmerState+"]");
			((MainActivity)mContext).runWallPadCallAPKByUX(startScreen, nEmerState);
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);					
		}
		catch(Exception e)
		{
			
			Log.e(TAG, "[Exception] callStartCallAPK(int StartScreen)");
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}	
	}
	
	/** 
	 * START 기능 설명 : 보안 부가기기별 실행
	 * 
	 * 인자 :
	 *   startScreen - 실행 할 스크린 ID. 
	 *   
	 * END 
	 */
	public void callStartSecurityAPK(int startScreen)
	{
		try 
		{
			
			// Security launches have no readiness check and use the caller's start screen. A
			// failed first build leaves the list null, and startSubScreenActivity then only logs
			// the error.
			if(m_MakeListSecurity)
			{				
				startSubScreenActivity(m_SecurityMenuList, startScreen, -1, -1, "kr.co.evnoto.wallpadsecurity");
			}
			else
			{
				makeSecurityMenuList();
				
				startSubScreenActivity(m_SecurityMenuList, startScreen, -1, -1, "kr.co.evnoto.wallpadsecurity");			
			}		
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);			
		}
		catch(Exception e)
		{
			
			Log.e(TAG, "[Exception] callStartSecurityAPK()");
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}		
	}
	
	/** 
	 * START 기능 설명 : 전력 부가기기별 실행(메인화면)
	 *   
	 * END 
	 */
	public boolean callStartEnergyAPK()
	{	
		try 
		{
			if(DeviceSampleMode || Common.getDeviceServeiceLoadComplite())
			{	
				// The main energy screen starts at m_EnergyStartMenuID, which is the first listed
				// screen after a successful build and 2021 before one.
				if(m_MakeListEnergy)
				{				
					startSubScreenActivity(m_EnergyMenuList, m_EnergyStartMenuID, -1, -1, "kr.co.evnoto.wallpadenergyctrl");			
				}
				else
				{				
					makeEnergyMenuList();
					
					startSubScreenActivity(m_EnergyMenuList, m_EnergyStartMenuID, -1, -1, "kr.co.evnoto.wallpadenergyctrl");			
				}
        		
				return true;
			}
			else
			{
                Log.d(TAG, "not Ready Device Service ");
				return false;
			}			
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);			
		
			return false;
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
			return false;
		}		
	}
	
	/** 
	 * START 기능 설명 : 전력 부가기기별 실행(하위 화면)
	 *   
	 * END 
	 */
	public boolean callStartEnergyAPK(int iStartScreen)
	{			
		try 
		{
			if(DeviceSampleMode || Common.getDeviceServeiceLoadComplite())
			{	
				// Builds only when needed, then launches the caller's screen without checking that
				// it is in the list.
				if(!m_MakeListEnergy)
				{				
					makeEnergyMenuList();					
				}
        		
				startSubScreenActivity(m_EnergyMenuList, iStartScreen, -1, -1, "kr.co.evnoto.wallpadenergyctrl");			
        		
				return true;
			}
			else
			{
                Log.d(TAG, "not Ready Device Service ");
				return false;
			}			
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);						
			return false;
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
			return false;
		}		
	}
	
	
	/** 
	 * START 기능 설명 : 부가 서비스별 실행
	 *   
	 *
	 * END 
	 */
	public void callStartAddServiceAPK()
	{
		try 
		{			
			// No readiness check here; the start ID is the first enabled add-service screen once a
			// build has succeeded.
			if(m_MakeListAddService)
			{						
				startSubScreenActivity(m_AddServiceMenuList, m_AddServiceStartMenuID, -1, -1, "kr.co.evnoto.wallpadaddservice");
			}
			else
			{
				makeAddServiceMenuList();
				
				startSubScreenActivity(m_AddServiceMenuList, m_AddServiceStartMenuID, -1, -1, "kr.co.evnoto.wallpadaddservice");				
			}
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);	
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}		
	}
	
	/** 
	 * START 기능 설명 : 부가 서비스별 실행
	 * 
	 * 인자 :
	 *   startScreen - 실행 할 스크린 ID. 
	 *   
	 * END 
	 */
	public void callStartAddServiceAPK(final int startScreen)
	{
		
		try 
		{
			if(!m_MakeListAddService)			
			{
				makeAddServiceMenuList();				
			}
			
			startSubScreenActivity(m_AddServiceMenuList, startScreen, -1, -1, "kr.co.evnoto.wallpadaddservice");			
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);							
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}
		
	}
	
	/** 
	 * START 기능 설명 : 부가 서비스별 실행
	 * 
	 * 인자 :
	 *   startScreen - 실행 할 스크린 ID. 
	 * 	 nDetailInfo - 상세에 대한 옵션값
	 * END 
	 */

	public void callStartAddServiceAPK(final int startScreen, final int nDetailInfo)
	{		
		try 
		{
			// nDetailInfo is sent as MENU_DETAIL_INFO while the start option stays -1.
			Log.d(TAG, "[callStartAddServiceAPK] nDetailInfo ["+nDetailInfo+"]");
			
			if(!m_MakeListAddService)			
			{
				makeAddServiceMenuList();				
			}
			startSubScreenActivity(m_AddServiceMenuList, startScreen, -1, nDetailInfo, "kr.co.evnoto.wallpadaddservice");		
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);					
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}		
	}
	
	/** 
	 * START 기능 설명 : 환경설정 메뉴 리스트를 생성한다.
	 *   
	 * END 
	 */
	public void makeConfigMenuList()
	{
		//////////////////////////////////////////
		// 메뉴 리스트 생성					    //
		//////////////////////////////////////////
		
		// 환경설정의 메인
		if(!m_MakeListConfig) 
		{
			// 부가기기 설정 정보를 가져온다.                					
			WallpadDeviceSet devDB = new WallpadDeviceSet(mContext);
			// All three settings are read and the connection closed before the array is built;
			// with no try here, a database failure propagates to the caller.
			int[] RFDoorCamInfo = devDB.Get_RFDoorCAM_Info();
			int[] HandicInfo = devDB.Get_Handicapped_Mode();
			String[] manualInfo = devDB.GetSettingData("매뉴얼");
			devDB.closeDB();
			
			// Six screens are always present and up to three optional ones are counted with the
			// same conditions the fill uses below. Example: door camera type 54, handicapped mode
			// on and manual off give 8 slots, [6011, 6021, 6031, 6041, 6051, 6071, 6063, 6081].
			int mNum = 6;
			
			// Only the door camera type is tested, not the in-use flag at index 0; type 51 adds no
			// screen.
			if(RFDoorCamInfo != null && RFDoorCamInfo[1] != 51)
				mNum++;
			
			if(HandicInfo != null && HandicInfo[0] == 1)
				mNum++;
			
			// A match at any position, including position 0, counts as used.
			if(manualInfo != null && manualInfo[1].indexOf("사용함") >= 0)
				mNum++;
			
			int[] menuID = new int[mNum];
			
			menuID[0] = 6011;
			menuID[1] = 6021;
			menuID[2] = 6031;
			menuID[3] = 6041;
			menuID[4] = 6051;			
			menuID[5] = 6071;
			
			int iIdx = 6;
			
			if(RFDoorCamInfo != null && RFDoorCamInfo[1] != 51)
			{
				// Types 53 and 59 give 6061, type 54 gives 6063, and any other type except 51
				// gives 6062.
				if (RFDoorCamInfo[1] == 53 || RFDoorCamInfo[1] == 59)
				{
					// RF도어캠 연동 설정
					menuID[iIdx] = 6061;
				}
				else if(RFDoorCamInfo[1] == 54)
				{
					menuID[iIdx] = 6063;
				}
				// 실시간 영상 연동 설정
				else
				{
					menuID[iIdx] = 6062;
				}
				iIdx++;
			}
			
			if(HandicInfo != null && HandicInfo[0] == 1)
			{	
				// 재실감지 설정
				menuID[iIdx] = 6081;
				iIdx++;
			}
			
			if(manualInfo != null && manualInfo[1].indexOf("사용함") >= 0)
			{				
				menuID[iIdx] = 6091;					
			}
			
			m_ConfigMenuList = menuID;
			// The list is then kept until changeMenuList clears the flag, so both config launchers
			// reuse it.
			m_MakeListConfig = true;
		}		     
	}
	
	/** 
	 * START 기능 설명 : 환경설정화면 메인을 호출한다.
	 *   
	 * END 
	 */
	public void callStartConfigAPK()
	{
		try 
		{
			// Builds only on first use; the start ID stays 6011 because nothing in this class
			// changes m_ConfigStartMenuID.
			makeConfigMenuList();
	
			startSubScreenActivity(m_ConfigMenuList, m_ConfigStartMenuID, -1, -1, "kr.co.evnoto.wallpadconfig");			
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);								
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}		
	}
	
	/** 
	 * START 기능 설명 : 환경설정화면의 서브화면을 호출한다.
	 * 
	 * 인자 :
	 *   iStartScreen - 환경설정 서브화면 ID. 
	 *   
	 * END 
	 */
	public void callStartConfigAPK(int iStartScreen)
	{
		try 
		{
			makeConfigMenuList();
			
			startSubScreenActivity(m_ConfigMenuList, iStartScreen, -1, -1, "kr.co.evnoto.wallpadconfig");			
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);							
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}		
	}    		
	
	
	/** 
	 * START 기능 설명 : 메뉴 ID 설정 및 APK 실행
	 * 
	 * 인자 :
	 *   menuIDList - 메뉴 ID 리스트
	 *   iStartID - 시작 메뉴 ID
	 *   iStartOption - 시작 옵션(-1 : The default option is applied.)
	 *   iDetailInfo - 상세 옵션
	 *   packName - 패키지명
	 *   
	 * END 
	 */
	private void startSubScreenActivity(int[] menuIDList, int iStartID, int iStartOption, int iDetailInfo, String packName)
	{
		try 
		{
			// The joined text only feeds the debug log; a null list throws in this loop and is
			// caught, so nothing is launched.
			String menuID = "";
			
			for(int i=0; i < menuIDList.length; i++)
			{
				menuID += menuIDList[i] + ", ";
			}
			
			Common.DebugLog("MENU_ID_LIST : " + menuID);
			Common.DebugLog("startId :" + iStartID);
			
			// The receiving app reads these four extra keys, so the names must match on both
			// sides; callers pass -1 for the option and detail values they do not set.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			
			intent.putExtra("MENU_ID_LIST", menuIDList);
			intent.putExtra("MENU_START_ID", iStartID);
			intent.putExtra("MENU_START_OPTION", iStartOption);
			intent.putExtra("MENU_DETAIL_INFO", iDetailInfo);
			// The class name is the package name plus .MainActivity, so every target package must
			// declare its main activity under exactly that name.
			intent.setComponent(new ComponentName(packName,
					packName + ".MainActivity"));		
			
			// setFlags replaces all flags; with FLAG_ACTIVITY_SINGLE_TOP an instance already at
			// the top receives the intent through onNewIntent instead of a new instance being
			// created.
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);			
			
			mContext.startActivity(intent);					
		}	
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);					
		}
		catch(Exception e)
		{
			
			Log.e(TAG, e.toString());
			
			LogUtil.errorLogInfo("", TAG, e);	
			
		}	
	}
	/**
	 * Only setting value 2 counts here. Each call opens and closes its own connection, and with no
	 * catch, a database exception reaches the calling method's handler.
	 */
	private boolean GetZeroEnergyHouseInfo()
	{
		Log.d(TAG, "GetZeroEnergyHouseInfo");
		WallpadDeviceSet devDB = null;
		
		devDB = new WallpadDeviceSet(mContext);
		if(devDB.GetDeviceSetted("제로에너지하우스") == 2)
		{
			devDB.closeDB();
			return true;
		}
		devDB.closeDB();
		return false;
		
	}
	
	/**
	 * Builds nothing and always returns true; changeMenuList still calls it in the voice-call
	 * slot.
	 */
	public boolean makeCallMenuList()
	{			
		return true;
	}
}
