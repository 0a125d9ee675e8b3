package kr.co.evnoto.wallpadmain;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.LayoutDevice;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.screen.HYOSUNGUI_MAIN_HN;
import kr.co.evnoto.wallpadmain.screen.MAIN;
import kr.co.evnoto.wallpadmain.screen.METROUI_MAIN;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadmain.util.MobileProcService;
import kr.co.evnoto.wallpadmain.util.iMapServer;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadSound;
import kr.co.evnoto.wallpadsupport.WpadUtil;

/**
 * Main wallpad screen. onCreate waits for boot and storage, sets screen scaling, and builds the
 * main, sub and easy pages in a ViewFlipper. It then checks the stored addresses and starts
 * services and periodic handlers.
 */
public class MainActivity extends WpadActivity
{
	protected Context mContext = null;

	public static WpadSound	mSound;

	private static boolean PopupActivityRun;
	private static boolean InfoActivityRun;

/////////////////////////////////////////////////////////////////////////////////////////////////
	private WallPadAPI mWallPadAPI = null;
/////////////////////////////////////////////////////////////////////////////////////////////////

	public static IOInterface mIOInterface;
	public static LightInfo mLightInfo;
	
	private int DEVICE_OPERATION_MODE = 0;		// 0:MODE_NOMAL,  1:MODE_BUSINESS_SAMPLE

	boolean bEasyModeUsage = false;
	private RelativeLayout EasyMainLayout;
	private RelativeLayout EasyMainScreenLayout;

	private RelativeLayout MainLayout;
	private RelativeLayout MainScreenLayout;         // MainScreen 용
	private RelativeLayout SubLayout_01;						// SubScreen 용
	private RelativeLayout SubLayout_02;						// SubScreen 용
	private RelativeLayout SubScreenLayout_01;				// MainScreen 변경용
	private RelativeLayout SubScreenLayout_02;				// MainScreen 변경용
	private ViewFlipper	mViewFlipper;
	private MAIN MainScreen = null;
	private METROUI_MAIN MetroUI_MainScreen = null;
	private HYOSUNGUI_MAIN_HN Hyosung_HN_MainScreen = null;
	public CallSubMenuScreen	m_CallSubMenuScreen	= null;
	RelativeLayout SurfaceLayout;
	int	MAINStatus	= 0;

	public Thread mThread_getAppsVersion = null;

	public static boolean bKakaoiEnable = false;

/////////////////////////////////////////////////////////////////////////////////////////////////////
	private boolean m_ModelHouseSleepModeRelease = false;
	public DataClasses.IconInfoTable mIconInfoTable;
	IconManager	mIconManager;
	int nIconsOnSubScreen = 24;
	
	private boolean	m_IPActivity;
	static Context mContext_call;

	protected Handler mWallPadApiCheckHandler;
	Handler handlerEverySecond;
	private Handler mGetCallHistoryCheckHandler;
	protected Handler mLCD_SleepHandler;
/////////////////////////////////////////////////////////////////////////////////////////////////////

    public static class LightInfo{
        /**
         * Each preset holds 9 lights and there are 9 presets. All are allocated up front, so no
         * slot is ever null. Defaults are ONOFF "none", DIM 0 and COLOR 0.
         */
        public class Preset {
        	public class Lights{
             public String ONOFF = "none";
             public int DIM = 0;
             public int COLOR = 0;
          }

          public Lights[] mLights = new Lights[9];

            public Preset()
            {
                super();

                for( int i=0 ; i < mLights.length ; i++ )
                    mLights[i] = new Lights();
            }
        }

        public Preset[] mPreset = new Preset[9];
        /**
         * Index of the selected preset; starts at 0.
         */
        public int nLightPresetNo;

        public LightInfo()
        {
            super();

            for( int i=0 ; i < mPreset.length ; i++ )
                mPreset[i] = new Preset();

            nLightPresetNo = 0;
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		Log.i("MainActivity", "[onCreate] ========== START ==========");

		Log.w("MainActivity", "[onCreate] Start to check booting status!!!");
		Runtime runtime = Runtime.getRuntime();

		// 부팅 완료 및 저장소 마운트까지 대기
		int cnt = 0;
		// Blocks onCreate until the boot-complete property reads "1" and shared storage exists,
		// polling every 100 ms. Failed polls and thrown exceptions are logged and the loop
		// continues, so nothing past this loop runs on a device that never reports ready.
		while(true)
		{
			try
			{
				Process proc = runtime.exec("getprop dev.bootcomplete");
				BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));

				String line = null;
				String sLine = null;
				// Only the last line of the getprop output is kept; empty output leaves sLine null
				// and counts as not ready.
				while((line = reader.readLine()) != null)
				{
					sLine = line;
				}

				if(sLine != null && sLine.equals("1") && new File("/storage/emulated/0").exists() == true)
				{
					// The extra 1 s sleep runs only once, after both conditions hold.
					cnt = 0;
					Thread.sleep(1000);
					break;
				}

				cnt++;

				Thread.sleep(100);

				// After 400 failed polls (about 40 s at 100 ms each), this reboot request is sent
				// again on every later failed poll until the loop exits.
				if(cnt > 400)
				{
					runtime.exec("setprop persist.sys.reboot 1");
				}
			}
			catch (RuntimeException re)
			{
				LogUtil.errorLogInfo("", "MainActivity", re);
			}
			catch (Exception e)
			{
				Log.e("MainActivity", "[Exception] Checking device booting status -> Unable to execute top command");
				e.fillInStackTrace();

				LogUtil.errorLogInfo("", "MainActivity", e);
			}
		}

		Log.w("MainActivity", "[onCreate] Device booting completed!!");
		Log.i("MainActivity", "[onCreate] Wallpad model name [" + Version.getModelType() + "]");
		
		if((WpadScale.getWidthPixels() == 800) && (WpadScale.getHeightPixels() == 480))
		{
			Log.i("MainActivity", "[onCreate] Wallpad LCD resolution. -> Width [" + WpadScale.getWidthPixels() + "], Height [" + WpadScale.getHeightPixels() + "] -> setAutoScale ON !!!");
			WpadScale.setAutoScale(true);
		}
		else if(WpadScale.getWidthPixels() == 1366 && WpadScale.getHeightPixels() == 768)
		{
			Log.i("MainActivity", "[onCreate] Wallpad LCD resolution. -> Width [" + WpadScale.getWidthPixels() + "], Height [" + WpadScale.getHeightPixels() + "] -> setAutoScale ON !!!");
			WpadScale.setAutoScale(true);
			WpadScale.changeAutoScaleValue(1024, 600);
		}

		// Any resolution not listed leaves Common.SCREEN_TYPE at its prior value.
		if ( 		(WpadScale.getWidthPixels() == 1024) && (WpadScale.getHeightPixels() == 600) 	) { Common.SCREEN_TYPE = 1; 		}
		else if (   (WpadScale.getWidthPixels() == 1280) && (WpadScale.getHeightPixels() == 800) 	) { Common.SCREEN_TYPE = 2; 		}
		else if (   (WpadScale.getWidthPixels() == 800) && (WpadScale.getHeightPixels() == 480) 	) { Common.SCREEN_TYPE = 0; 		}
		else if ( 	(WpadScale.getWidthPixels() == 1366) && (WpadScale.getHeightPixels() == 768) ) { Common.SCREEN_TYPE = 1; 		}
		Log.d("MainActivity", "[onCreate] SCREEN_TYPE: "+Common.SCREEN_TYPE);
		
    	super.setFinishBrEnable(false);

		super.AppVersionLogOut();

		LayoutDevice.InitGetScreenSize(
				this.getWindowManager(),
				this.getApplicationContext()
				);

		//	DB 생성 및 Open
		try
		{
			// mkdir creates only the last directory level; a missing parent leaves the folder
			// uncreated.
			File dbhome = new File(wallpaddbmgr.dblocation);
			Log.d("MainActivity", "[Create] - Step0.3 : dbhome path ["+dbhome.getPath()+"]");
			if (!dbhome.exists())
			{
				dbhome.mkdir();	// 디렉토리가 존재하지 않는다면 새로 만든다.
				Log.d("MainActivity", "[Create] - Step0.3 : Make DB Folder");
			} else {
				Log.d("MainActivity", "[Create] - Step0.3 : DB exists");
			}

			// Opened only to confirm the status database opens, then closed at once. A failure is
			// logged and start-up continues.
			WallpadStatusData mWallpadStatusData = new WallpadStatusData(getApplicationContext());		// WallPad 상태 정보를 가져오기 위한 변수
			DebugLogOutput("[Create] - Step0.3 : WallpadStatusData Open OK");
			mWallpadStatusData.closeDB();
		}
		catch( RuntimeException re )
		{
			LogUtil.errorLogInfo("", "MainActivity", re);
		}
		catch( Exception e )
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}

		DebugLogOutput("[Create] - Step0.5 : WallpadStatusData end");
		Log.i("Version", "<><><><>  WallPadAPI     Version = [2022.10.25.01] <><><><>");
		
		//월패드 에너지 타입 파악
        checkISSEnergyType();
        
		//월패드 정보갱신 서비스 가동
		runDeviceService();

		DebugLogOutput("[Create] - Step1 : EMData Create");

		// Static flags are shared by all instances and reset on each create.
		PopupActivityRun = false;
        InfoActivityRun = false;

        mContext = this;
        mContext_call = this;
        setCallAppRunning(false);

		DebugLogOutput("[Create] - Step2 : Auto Finish Setting");

		DebugLogOutput("[Create] - Step3 : API Call");

    	try
    	{
	    	mWallPadAPI = new WallPadAPI(mContext);		// WallPad 기능 구현
    	} catch (RuntimeException re) {
           	LogUtil.errorLogInfo("", "MainActivity", re);
    	} catch (Exception e) {
    		Log.e("MainActivity", "[ExceptionError] - new WallPadAPI : " + e);
           	LogUtil.errorLogInfo("", "MainActivity", e);
    	}

		// If WallPadAPI construction threw above, mWallPadAPI is still null when passed here and
		// to the screens below.
		initIOInterface(mWallPadAPI);

		Common.CurrentBoardType = mIOInterface.getBoardType( Version.getModelType() );

		DebugLogOutput("[Create] - Step3.5 : API Call end");

		//	메인화면 레이아웃 생성

		if( Common.GetDeviceSampleMode(this) == true )
		{
			Log.d("MainActivity", "[Create] OperationMode = MODE_BUSINESS_SAMPLE");
			DEVICE_OPERATION_MODE = 1;
		}
		else
		{
			Log.d("MainActivity", "[Create] OperationMode = MODE_NOMAL");
			DEVICE_OPERATION_MODE = 0;
		}
		
		// The distribution panel type is read once here and kept in Common for later use.
		WallpadDeviceSet mWallpadDeviceSet = new WallpadDeviceSet(this);
		Common.CurrentDistributionPanelType = mWallpadDeviceSet.Get_DistributionPannelType_Info();
		mWallpadDeviceSet.closeDB();

		DebugLogOutput("[Create] - Step4 : Layout registration");

		Common.eGUIType = checkGUIType(getContext());
		Log.i("MainActivity", "[Create] eGUIType = "+Common.eGUIType);
		
		mIconManager = new IconManager(mContext, mWallPadAPI);
		mIconInfoTable = mIconManager.getAvailableIcons();
		if(mIconInfoTable == null)
		{
			Log.w("MainActivity", "[Create] mIconInfoTable is null!!");
		}
		else
		{
			Log.i("MainActivity", "[Create] mIconInfoTable.getCnt() = "+mIconInfoTable.getCnt());
		}

		WallpadDeviceSet mWallpadDeviceSet1 = new WallpadDeviceSet(mContext);
		boolean bEasyModeUsageSet = mWallpadDeviceSet1.Get_EasyModeUX_Support();
		mWallpadDeviceSet1.closeDB();
		
		WallpadStatusData mWallpadStatusData = new WallpadStatusData(getApplicationContext());
		// When the device settings do not support easy mode, the stored user flag is forced off,
		// so re-enabling support later starts with easy mode off.
		if(bEasyModeUsageSet == false)
			mWallpadStatusData.SetEasyModeUxUse(false);
		// Easy mode is on only when both the device setting and the stored user flag are true; the
		// non-short-circuit & still evaluates both sides.
		bEasyModeUsage = bEasyModeUsageSet&mWallpadStatusData.GetEasyModeUxUse();
		mWallpadStatusData.closeDB();
		
		mSound	= new WpadSound(this);
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		//	Main
		/////////////////////////////////////////////////////////////////////////////////////////////////////////

		MainLayout						= new RelativeLayout(this);
		RelativeLayout.LayoutParams lp	= new RelativeLayout.LayoutParams( WpadScale.getWidthPixels(), WpadScale.getHeightPixels());
		MainLayout.setLayoutParams(lp);
		MainLayout.setId(1001);

		// Each page gets its own outer layout with id 1001 and an inner screen layout with id
		// 1004, so these ids repeat across pages.
		super.setAllLayoutRegistration(MainLayout);

		MainScreenLayout = new RelativeLayout(this);
		WpadUtil.LayoutRegistration(MainLayout, MainScreenLayout, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), 0, 0, 1004);

		// The surface layout is created only when the camera is in use and the board type is 4 or
		// 8.
		if( getWallPadCameraUsage() == true && (Common.CurrentBoardType == 4 || Common.CurrentBoardType == 8) )
		{
			Log.i("MainActivity", "[Create] SurfaceLayout Registration!!!");
	
			SurfaceLayout = new RelativeLayout(this);
			WpadUtil.LayoutRegistration(MainLayout, SurfaceLayout, WpadScale.getWidthPixels(), WpadScale.getWidthPixels(), 0, 0, 150000);
		}
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		//	Sub	- 일상 정보
		/////////////////////////////////////////////////////////////////////////////////////////////////////////

		if (Common.eGUIType == Common.GUI_TYPE.STANDARD)
			nIconsOnSubScreen = 24;
		else
			nIconsOnSubScreen = 24;

		// The first sub page exists only when at least one icon is available. The second exists
		// only beyond nIconsOnSubScreen icons: with 30 icons and 24 per page, both sub pages are
		// built.
		if(mIconInfoTable.getCnt() > 0)
		{
			SubLayout_01	= new RelativeLayout(this);
			RelativeLayout.LayoutParams lp_01	= new RelativeLayout.LayoutParams( WpadScale.getWidthPixels(), WpadScale.getHeightPixels());
			SubLayout_01.setLayoutParams(lp_01);
			SubLayout_01.setId(1001);
	
			super.setAllLayoutRegistration(SubLayout_01);
			
			SubScreenLayout_01 = new RelativeLayout(this);
			WpadUtil.LayoutRegistration(SubLayout_01, SubScreenLayout_01, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), 0, 0, 1004);
		}		

		if(mIconInfoTable.getCnt() > nIconsOnSubScreen)
		{
			SubLayout_02	= new RelativeLayout(this);
			RelativeLayout.LayoutParams lp_02	= new RelativeLayout.LayoutParams( WpadScale.getWidthPixels(), WpadScale.getHeightPixels());
			SubLayout_02.setLayoutParams(lp_02);
			SubLayout_02.setId(1001);
	
			super.setAllLayoutRegistration(SubLayout_02);
	
			SubScreenLayout_02 = new RelativeLayout(this);
			WpadUtil.LayoutRegistration(SubLayout_02, SubScreenLayout_02, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), 0, 0, 1004);
		}
		
		if(bEasyModeUsage == true)
		{
			EasyMainLayout						= new RelativeLayout(this);
			RelativeLayout.LayoutParams lp_05	= new RelativeLayout.LayoutParams( WpadScale.getWidthPixels(), WpadScale.getHeightPixels());
			EasyMainLayout.setLayoutParams(lp_05);
			EasyMainLayout.setId(1001);
	
			super.setAllLayoutRegistration(EasyMainLayout);
	
			EasyMainScreenLayout = new RelativeLayout(this);
			WpadUtil.LayoutRegistration(EasyMainLayout, EasyMainScreenLayout, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), 0, 0, 1004);
		}

		m_ModelHouseSleepModeRelease = Common.GetModelHouseSleepModeRelease(this);
		Log.d("MainActivity", "  %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% =====> GetModelHouseSleepModeRelease :"+m_ModelHouseSleepModeRelease);

		if (m_ModelHouseSleepModeRelease)
		{
			// With model-house sleep release enabled, the LCD sleep handler first runs 30 s after
			// create.
			mLCD_SleepHandler.sendEmptyMessageDelayed(0, 30000L);
		}
		
		DebugLogOutput("[Create] - Step5 : Top Menu - ImageView registration");
		
		restoreSystemVolume();
				
		initProximitySensor();
		
		 // 메인 화면 생성
		m_CallSubMenuScreen	= new CallSubMenuScreen(this, mWallPadAPI);
		// Only the MAIN screen takes DEVICE_OPERATION_MODE; the METRO and HYOSUNG screens do not.
		// An unlisted GUI type falls back to MAIN.
		if (Common.eGUIType == Common.GUI_TYPE.STANDARD)
			MainScreen = new MAIN(this, MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen, DEVICE_OPERATION_MODE);
		else if (Common.eGUIType == Common.GUI_TYPE.METRO)
			MetroUI_MainScreen = new METROUI_MAIN(this, MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen);
		else if (Common.eGUIType == Common.GUI_TYPE.HYOSUNG)
			Hyosung_HN_MainScreen = new HYOSUNGUI_MAIN_HN(this, MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen);
		else // 기본값
			MainScreen = new MAIN(this, MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen, DEVICE_OPERATION_MODE);

		DebugLogOutput("[Create] - Step6 : Main Screen registration");
		DebugLogOutput("[Create] - Step7 : setContentView");
		try
		{
			// More than nIconsOnSubScreen icons selects R.layout.main, otherwise R.layout.main_2.
			// Easy mode then replaces whichever was set with R.layout.main_easy.
			if (Common.eGUIType == Common.GUI_TYPE.STANDARD)
			{
				if(mIconInfoTable.getCnt() > nIconsOnSubScreen)
				{
					setContentView(R.layout.main);
				}
				else
				{
					setContentView(R.layout.main_2);
				}
			}
			else if (Common.eGUIType == Common.GUI_TYPE.METRO)
				setContentView(R.layout.main_metro);
			else if (Common.eGUIType == Common.GUI_TYPE.HYOSUNG)
				setContentView(R.layout.main_hyosung);
			else  // 기본값
			{
				if(mIconInfoTable.getCnt() > nIconsOnSubScreen)
				{
					setContentView(R.layout.main);
				}
				else
				{
					setContentView(R.layout.main_2);
				}
			}
				
			if (bEasyModeUsage)
			{
				setContentView(R.layout.main_easy);
			}

			// Pages are flipped in the order they are added: main, first sub, second sub (STANDARD
			// GUI only), then easy main (easy mode only). A layout without a viewFlipper id adds
			// no pages.
			mViewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper);
			if (mViewFlipper != null)
			{
				if (MainLayout != null)
				{
					mViewFlipper.addView(MainLayout);
				}

				if (SubLayout_01 != null)
				{
					mViewFlipper.addView(SubLayout_01);
				}
				
				if (SubLayout_02 != null)
				{
					if (Common.eGUIType == Common.GUI_TYPE.STANDARD)
						mViewFlipper.addView(SubLayout_02);
				}
				
				if (EasyMainLayout != null)
				{
					if (bEasyModeUsage)
						mViewFlipper.addView(EasyMainLayout);
				}
				
				DebugLogOutput("[Create] - Step8 : Add Flipper !!! ");
			}
		} catch (RuntimeException re) {
           	LogUtil.errorLogInfo("", "MainActivity", re);
		} catch (Exception e) {
           	LogUtil.errorLogInfo("", "MainActivity", e);
		}	

		registerBroadcastReceiver();

		Check_Upgrade_File();

		try
		{
			Log.d("MainActivity", "mThread_getAppsVersion Start!! ");
			// The version thread is started at most once per activity instance; the field starts
			// null.
			if( mThread_getAppsVersion == null )
			{
				mThread_getAppsVersion = new getInstalledPackageInfo();
				mThread_getAppsVersion.start();
			}
			else
			{
				Log.w("MainActivity", "mThread_getAppsVersion is null!!");
			}
	
			Log.d("MainActivity", "mThread_getAppsVersion End!! ");
		} catch (RuntimeException re) {
           	LogUtil.errorLogInfo("", "MainActivity", re);
		} catch (Exception e) {
           	LogUtil.errorLogInfo("", "MainActivity", e);
		}

		/////////////////////////////////////////////////////////////////////////////////////////////
		//	IP 주소 및 세대 정보 확인
		////////////////////////////////////////////////////////////////////////////////////////////
		try
		{
			WallpadStatusData mWallpadStatusData1 = new WallpadStatusData(getApplicationContext());

			wallpaddbmgr.AddressSet mAddressSet = mWallpadStatusData1.getAddressMGR();
			wallpaddbmgr.AddressSetBackup mAddressSetBackup = mWallpadStatusData1.getAddressMGR_Backup();
			
			// Passing 0, 0 disables the enter and exit animations for the next activity
			// transition.
			MainActivity.this.overridePendingTransition(0, 0);
				
			//	Check OS IP Address
			if(isSystemIPSet()== false)
			{
				Log.w("MainActivity", "[onCreate] The IP Address of OS is not set!");
				startManagerSettingSetAddress();
			}
			else if(mAddressSet.Dong.equals("NONE") || mAddressSet.Ho.equals("NONE"))
			{
				Log.w("MainActivity", "[onCreate]  The info. of resi. is not set! [primary db]");

				if(mAddressSetBackup.Dong.equals("NONE") || mAddressSetBackup.Ho.equals("NONE"))
				{
					Log.w("MainActivity", "[onCreate]  The info. of resi. is not set! [secondary db]");
					startManagerSettingSetAddress();
				}
				else
				{
					// The primary record is restored from the backup before the services start, so
					// they see the restored address.
					mAddressSet.setAddress(mAddressSetBackup.Dong, mAddressSetBackup.Ho);
					mAddressSet.setIPAddress(mAddressSetBackup.IPAddress);
					
					m_IPActivity = true;

					// The services start only when an IP address other than "NONE" is stored;
					// otherwise the activity stays on the main screen without them.
					if (mAddressSet.IPAddress != null)
					{
						if(mAddressSet.IPAddress.equals("NONE") == false)
						{
							Log.w("MainActivity", "[onCreate] ========== start iMapServer service ========== [secondary db]");
							Intent p2pIntent = new Intent(getApplicationContext(), iMapServer.class);
							startService(p2pIntent);

							Intent serviceintent = new Intent(getApplicationContext(), MobileProcService.class);
							Log.w("MainActivity", "[onCreate] ========== start MobileProcServicee ========== [secondary db]");
							startService(serviceintent);
						}
					}

					MAINStatus	= 0;
				}
			}
			else
			{
				m_IPActivity = true;

				if(mAddressSet.IPAddress.equals("NONE") == false)
				{
					Log.w("MainActivity", "[onCreate] ========== start iMapServer service ========== [primary db]");
					Intent p2pIntent = new Intent(this, iMapServer.class);
					startService(p2pIntent);

					Intent serviceintent = new Intent(getApplicationContext(), MobileProcService.class);
					Log.w("MainActivity", "[onCreate] ========== start MobileProcServicee ========== [secondary db]");
					startService(serviceintent);
				}

				MAINStatus	= 0;
			}
			
			mWallpadStatusData1.closeDB();
		}catch (RuntimeException re){
           	LogUtil.errorLogInfo("", "MainActivity", re);
		}catch (Exception e){
			Log.e("MainActivity", "[Exception] check device addresses(ip, resi. info.)");
           	LogUtil.errorLogInfo("", "MainActivity", e);
		}

		getParkedVehicleLocationSysInfo();
		GetElectricCarInfo();
		GetEnergyServerInfo();
		GetEnergyAlarm();
		
		setCallAppTimeoutAsDefault();
	    if(getKakaoHomeCheck())
	    {
			// Kakao launch is posted 500 ms later instead of running inside onCreate.
			new Handler().postDelayed(mLaunchTaskKakao, 500L);
		}

		try
		{
			mWallPadApiCheckHandler.sendEmptyMessage(0);
			
		} catch (RuntimeException re){
           	LogUtil.errorLogInfo("", "MainActivity", re);
		} catch (Exception e) {
           	LogUtil.errorLogInfo("", "MainActivity", e);
		}
		
		Log.d("MainActivity", "[onCreate] startCallService start");
		
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		//	Call Service 초기화
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		try 
		{
			new runCallServices().start();
			
		} catch (RuntimeException re){
           	LogUtil.errorLogInfo("", "MainActivity", re);
		} catch (Exception e) {
           	LogUtil.errorLogInfo("", "MainActivity", e);
		}

		Log.d("MainActivity", "[onCreate] startCallService end");
		
		try
        {
            Calendar now = new GregorianCalendar();
            // Heartbeat format is yyyy.MM.dd.HH.mm.ss with zero padding. Calendar.MONTH is
            // zero-based, so January (0) is written as "01".
            String TimeString =    String.format("%04d", now.get(GregorianCalendar.YEAR))
                                              + "." + String.format("%02d", ((now.get(GregorianCalendar.MONTH) + 1)))      // 월별 데이터 보정
                                              + "." + String.format("%02d", now.get(GregorianCalendar.DAY_OF_MONTH))
                                              + "." + String.format("%02d", now.get(GregorianCalendar.HOUR_OF_DAY))
                                              + "." + String.format("%02d", now.get(GregorianCalendar.MINUTE))
                                              + "." + String.format("%02d", now.get(GregorianCalendar.SECOND)); 
            
            WallpadStatusData mWallpadStatusData2 = new WallpadStatusData(getApplicationContext());
            // Clears the upgrade-success flag on every start before recording the heartbeat.
            mWallpadStatusData2.SetUpgradeState(false);      	// 업그레이드 성공여부 관련 false 
            mWallpadStatusData2.SetLastHeartbeat(TimeString);    // 하트비트 시작
            mWallpadStatusData2.closeDB();
            
        } catch (RuntimeException re) {
        	LogUtil.errorLogInfo("", "MainActivity", re);
		} catch (Exception e) {
        LogUtil.errorLogInfo("", "MainActivity", e);
        }

		// 시스템 시간이 2018년 이전이면 기본 시간으로 설정
		try
		{
			// Only a clock earlier than the year checked here is reset; a later clock is left as
			// is.
			if (Calendar.getInstance().get(Calendar.YEAR) < 2018)
			{
				WallpadStatusData mWallpadStatusData3 = new WallpadStatusData(getApplicationContext());
				mWallpadStatusData3.setSystemTime(2018, 8, 1, 13, 0, 0);
				mWallpadStatusData3.closeDB();
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", "MainActivity", re);
		} catch (Exception e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		}

		// The preset table is allocated before it is read, so the get and init calls always find
		// all 81 light slots.
		mLightInfo = new LightInfo();
		getLivinglightPreset();
		initLivinglightPreset();
		// Read a second time so mLightInfo reflects the presets as they stand after
		// initialization.
		getLivinglightPreset();

		initEscapeLadderDownSend();
		setPageIndicator();
		
		// The first call-history check runs 10 s after create.
		mGetCallHistoryCheckHandler.sendEmptyMessageDelayed(0, 10000L);

		try {
			// The setting is stored in milliseconds; 30000 reads as 30 here.
			int mSleepModeTime = Settings.System.getInt(getContext().getContentResolver(), "screen_off_timeout") / 1000;

			Log.d("MainActivity", "[Create] mSleepModeTime [" + mSleepModeTime + "]");

			if(mSleepModeTime <= 30){
				Log.d("MainActivity", "[Create] Reset mSleepModeTime ===== [" + mSleepModeTime + "] =====");
				Settings.System.putInt(getContext().getContentResolver(), "screen_off_timeout", 28000);
			}
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		
		try 
		{		
			// The first per-second tick runs 1 s after create.
			handlerEverySecond.sendEmptyMessageDelayed(0, 1000L);
		} catch (RuntimeException re){
	       	LogUtil.errorLogInfo("", "MainActivity", re);
		} catch (Exception e) {
	       	LogUtil.errorLogInfo("", "MainActivity", e);
		}
		
		if( bKakaoiEnable )
		{
			Log.i("MainActivity", "[onCreate] ========== Kakao function enabled ==========");
			startKakaoiFloatingBTN();
		}		
		
		getLCDKeeperUsage();
		Log.i("MainActivity", "[onCreate] ==================== onCreate end ====================");
	}
}
