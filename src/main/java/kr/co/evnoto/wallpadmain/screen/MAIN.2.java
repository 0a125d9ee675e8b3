package kr.co.evnoto.wallpadmain.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.Knx_LivingRoomLightAPI;
import com.artncore.wallpadapi.LedDimmingKCC_API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;

//메인 화면
public class MAIN extends WpadScreen {
	String TAG = "MAIN";

	MainScreenThread mMainScreenThread = null;

	Context mContext;

	WallPadAPI mWallPadAPI;

	static class NOTIFICATION {		// 상단 알림 아이콘류
		enum NOTI_TYPE { DEVICELOADING, MANUAL, EVENT, SECURITYMODE, EMERGENCYSTOP };
		int nLinkedScreen;
		NOTI_TYPE eNotiType;
		WpadImageView BTN_NOTI;
	}

	/**
	 * There are five slots, one per NOTI_TYPE value. They are bound to view IDs 111223 through
	 * 111227 in the constructor.
	 */
	NOTIFICATION mNOTIFICATION[] = new NOTIFICATION[5];
	private WpadImageView IMG_WEATHER;
	WpadImageView IMG_BACKGROUND;
	WpadImageView BTN_CALENDAR;
	WpadImageView BTN_WEATHER;
	WpadImageView BTN_CLOCK;
	/**
	 * This is the fixed number of image slots used for the calendar, clock, weekday and weather
	 * digits.
	 */
	private final int IMG_CALENDAR_CLOCK_CNT = 16;
	private WpadImageView IMG_CALENDAR_CLOCK[] = new WpadImageView[IMG_CALENDAR_CLOCK_CNT];
	
	/**
	 * There are six HDC buttons. Index i uses entry i of the normal, pressed and selected drawable
	 * arrays below, so all four arrays must keep length 6.
	 */
	private WpadImageView BTN_HDCLIVINGLIGHT[] = new WpadImageView[6];
	
	int img_hdclight_normal[] = {
			R.drawable.btn_main_hdclivinglight_l1_normal,
			R.drawable.btn_main_hdclivinglight_l2_normal,
			R.drawable.btn_main_hdclivinglight_l3_normal,
			R.drawable.btn_main_hdclivinglight_l4_normal,
			R.drawable.btn_main_hdclivinglight_l5_normal,
			R.drawable.btn_main_hdclivinglight_l6_normal,
	};
	
	int img_hdclight_pressed[] = {
			R.drawable.btn_main_hdclivinglight_l1_pressed,
			R.drawable.btn_main_hdclivinglight_l2_pressed,
			R.drawable.btn_main_hdclivinglight_l3_pressed,
			R.drawable.btn_main_hdclivinglight_l4_pressed,
			R.drawable.btn_main_hdclivinglight_l5_pressed,
			R.drawable.btn_main_hdclivinglight_l6_pressed,
	};
	
	int img_hdclight_selected[] = {
			R.drawable.btn_main_hdclivinglight_l1_selected,
			R.drawable.btn_main_hdclivinglight_l2_selected,
			R.drawable.btn_main_hdclivinglight_l3_selected,
			R.drawable.btn_main_hdclivinglight_l4_selected,
			R.drawable.btn_main_hdclivinglight_l5_selected,
			R.drawable.btn_main_hdclivinglight_l6_selected,
	};
	
	private CallSubMenuScreen mCallSubMenuScreen = null;				// 서브 메뉴 화면 관련 콜백 API

	private EMData mEMData = null;
	private Data_KnxLiv mData_KnxLiv = null;
	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI = null;	// 거실 조명 컨트롤 클래스 (SDB)
	private Knx_LivingRoomLightAPI KnxLivApi = null;				// 거실 조명 컨트롤 클래스 (KNX)
	private IntLightAPI mIntLightAPI = null;						// 거실 조명 컨트롤 (HDC)
	
	private MultiSwitchAPI mMultiSwitchAPI = null;					// 멀티 스위치 컨트롤 클래스
	private MultiSwitchAPI.Data mMultiSwitchData;					// 멀티 스위치 데이터 클래스
	
	private LedDimmingKCC_API mLedDimmingKCC_API = null;			// KCC 조명 컨트롤 클래스
	private DimData mDimData = null;								// 디밍 등 데이터 클래스
	/**
	 * These are preset levels indexed by position; index 0 is 0.
	 */
	byte DimmingLevel[] = {0, (byte) 100, 70, 50, 20};				// 디밍 값 프리셋
	/**
	 * The receiver compares incoming actions against these exact strings, so they must match what
	 * is registered and sent.
	 */
	String BR_MULTISWITCH = "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(19000)";
	String BR_NAME_DIMMING = "kr.co.evnoto.wallpadhomectrl.BR_DIMMING(19000)";
	
	private int mWeatherCode = 0;
	
	private int LONGKEY_THRESHOLD = 0;
	private int LONGKEY_THRESHOLD_ADMIN = 30; 		//관리자 암호 설정부분
	private int nLongKeyCnt = 0;
	private int nPreviousTargetID = 0;
	private boolean bAdminJoinPwRun = false;
	private boolean m_ElevatorDirectCall = false;

	boolean bNonInternetSupport = false;
	boolean bWeather = false;
	
	int DEVICE_OPERATION_MODE = 0;

	boolean bManualUsage = false;
	boolean bEventNoti = false;
	boolean bSecurityMode = false;
	boolean bEmergencyStop = false;

	//켈린더 이미지 선언
	int IMG_Calendar[] = { 	R.drawable.main_calendar_0,
			R.drawable.main_calendar_1,
			R.drawable.main_calendar_2,
			R.drawable.main_calendar_3,
			R.drawable.main_calendar_4,
			R.drawable.main_calendar_5,
			R.drawable.main_calendar_6,
			R.drawable.main_calendar_7,
			R.drawable.main_calendar_8,
			R.drawable.main_calendar_9	};

	//시간 이미지 선언
	int IMG_Clock[] = {		R.drawable.main_time_0,
			R.drawable.main_time_1,
			R.drawable.main_time_2,
			R.drawable.main_time_3,
			R.drawable.main_time_4,
			R.drawable.main_time_5,
			R.drawable.main_time_6,
			R.drawable.main_time_7,
			R.drawable.main_time_8,
			R.drawable.main_time_9 };

	//요일 이미지 선언
	int IMG_Weekday[] = {	R.drawable.main_week_sunday,
			R.drawable.main_week_monday,
			R.drawable.main_week_tuesday,
			R.drawable.main_week_wednesday,
			R.drawable.main_week_thursday,
			R.drawable.main_week_friday,
			R.drawable.main_week_saturday };

	//날씨 아이콘 이미지 선언
	int IMG_Weather[] = {	R.drawable.main_weather_01,
			R.drawable.main_weather_02,
			R.drawable.main_weather_03,
			R.drawable.main_weather_04,
			R.drawable.main_weather_05,
			R.drawable.main_weather_06,
			R.drawable.main_weather_07,
			R.drawable.main_weather_08,
			R.drawable.main_weather_09,
			R.drawable.main_weather_10,
			R.drawable.main_weather_11 };

	/////////////////////////////////////////////////////////////////////////
	//방송을 받아서 화면을 갱신한다.
	/////////////////////////////////////////////////////////////////////////
	BroadcastReceiver MainScreenBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Every broadcast is dropped until MainActivity reports that sub-screen loading is
				// complete. Events arriving earlier are not queued, so the screen only catches up
				// on the next broadcast of that kind.
				if (!((MainActivity)getContext()).getMainSubScreenLoadingComplite())
					return;

				String strActionName = intent.getAction();
				Log.d(TAG, "[MainScreenBroadcastReceiver]  strActionName [" + strActionName + "]");

				// ACTION_TIME_TICK arrives once a minute, which drives the clock and calendar
				// redraw.
				if(strActionName.equals(Intent.ACTION_TIME_TICK)) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) ACTION_TIME_TICK");
					updateCalendarClock();
				} else if (strActionName.equals(BR_CTRL_LIGHT_LIVINGROOM)) {
					// This action is only logged and causes no redraw.
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR) BR_CTRL_LIGHT_LIVINGROOM");
				} else if (strActionName.equals(BR_MULTISWITCH) || strActionName.equals(BR_NAME_DIMMING)) {
					updateMultiSwitchStatus(false, (byte) 0x00);
					updateDimmingStatus(false, (byte) 0x00);
					updateDimmingPresetBTN();
				} else if (strActionName.equals("WALLPAD_NOTIFY__LIVING_LIGHT_MODE")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR) define.NOTIFY_ACNAME__LIVING_LIGHT_MODE");
					// An intent without a MODE extra passes -18 unchanged to syncPresetMode.
					final byte Mode = intent.getByteExtra("MODE", (byte) -18);
					Log.d(TAG, "[MainScreenBroadcastReceiver] Mode [" + Mode + "]");
					
					syncPresetMode(Mode);
				} else if (strActionName.equals("WALLPAD_DIAL")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] The livinglight status changed!!");
					updatePresetBTN();
				} else if (strActionName.equals("kr.co.evnoto.wallpadhomectrl.BR_LIGHT(3000)")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] The livinglight status changed!!");
					// The shared preset number is reset to 0 before the redraw, so the preset
					// buttons are drawn from the reset value.
					MainActivity.mLightInfo.nLightPresetNo = 0;
					updatePresetBTN();
				}  else if (strActionName.equals(BR_HDCLIVINGLIGHT)) {
					// HDC living-light support is keyed to four model types. The same list appears
					// in the NOTIFY_DEVICE_INIT_COMPLETION and MAIN_SCREEN_NOW_UPDATE branches,
					// and all three must stay in sync.
					if (Version.getModelType() == 31120 ||  Version.getModelType() ==  31520 ||  Version.getModelType() ==  31640 || Version.getModelType() == 31660) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] The livinglight status changed!!");
						updateHDCLivingLightStatus(false);
						updateHDCLivingLightBTN();
					} else
						Log.d(TAG, "[MainScreenBroadcastReceiver] Not supported function!! -> BR_HDCLIVINGLIGHT");
				}  else if (strActionName.equals("kr.co.evnoto.wallpad.BR_MAIN_NOTI")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) ACNAME_MAIN_NOTI");
					final int nKind = intent.getIntExtra("KIND", 0);
					Log.d(TAG, "[MainScreenBroadcastReceiver]  nKind [" + nKind + "]");
					// Parcel and post kinds both just redraw the notification icons.
					if (nKind == 1011) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) UI_UPDATE_PARCEL");
						displayNotificatoinIcon();
					} else if (nKind == 1021) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) UI_UPDATE_POST");
						displayNotificatoinIcon();
					} else
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) Not support!! -> " + nKind);
				} else if (strActionName.equals("WALLPAD_NOTIFY")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) NOTIFY_ACNAME");
					final int nKind = intent.getIntExtra("KIND", 0);
					Log.d(TAG, "[MainScreenBroadcastReceiver]  nKind [" + nKind + "]");
					if(nKind == 1016){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATENOTICE");
						((MainActivity)mContext).checkEventNotifications();
						displayNotificatoinIcon();
					} else if(nKind == 1015){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATEWEATHER");
						// The weather data is read first so that the icon drawn next uses it.
						getWeatherInfo();
						updateWeather();
					} else if(nKind == 1035){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATECALLDATA");
						Log.d(TAG, "[MainScreenBroadcastReceiver] nMissedCallCnt [" + MainActivity.nMissedCallCnt + "], nVisitorPicCnt [" + MainActivity.nVisitorPicCnt + "], nNoticeCnt [" + MainActivity.nNoticeCnt + "]");
						Log.d(TAG, "[MainScreenBroadcastReceiver] nParcelCnt [" + MainActivity.nParcelCnt + "], nPostCnt [" + MainActivity.nPostCnt + "], nElecVehicleChangingCnt [" + MainActivity.nElecVehicleChangingCnt + "]");
						displayNotificatoinIcon();
					} else if(nKind == 1100){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_DEVICE_INIT_COMPLETION");
						// The shared load-complete flag is set before the icons are redrawn, so
						// the redraw sees it set.
						Common.setDeviceServeiceLoadComplite();	// 공용 플래그 가동
						displayNotificatoinIcon();
						
						if ((Version.getModelType() == 31120) || (Version.getModelType() == 31520) || (Version.getModelType() == 31640) || (Version.getModelType() == 31660)) {
							updateHDCLivingLightStatus(false);
							updateHDCLivingLightBTN();
						} else {
							// Non-HDC models refresh the multi-switch and dimming views only when
							// getKCCDimmingCtrl() returns true.
							if(getKCCDimmingCtrl()) {
								updateMultiSwitchStatus(false, (byte) 0x00);
								updateDimmingStatus(false, (byte) 0x00);
								updateDimmingPresetBTN();
							}
						}

					} else if(nKind == 1049){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_ALARM_CHANGE");
						displayNotificatoinIcon();
					} else{
						Log.w(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) Not support!! -> " + nKind);
					}
				} else if (strActionName.equals("MAIN_SCREEN_NOW_UPDATE")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) MAIN_SCREEN_NOW_UPDATE");
					try {
						if (IMG_BACKGROUND != null) {
							// The background choice mirrors the one made in the constructor, so
							// the same design flag is used.
							if (MainActivity.bGoodDesign2020)
								IMG_BACKGROUND.setImageResource(R.drawable.back_main_gooddesign2020);
							else
								IMG_BACKGROUND.setImageResource(R.drawable.back_main_01);
						}
						((MainActivity)mContext).checkEventNotifications();
						displayNotificatoinIcon();
						updateCalendarClock();
						updatePresetBTN();
						if ((Version.getModelType() == 31120) || (Version.getModelType() == 31520) || (Version.getModelType() == 31640) || (Version.getModelType() == 31660)) {
							updateHDCLivingLightStatus(false);
							updateHDCLivingLightBTN();
						}
						// The admin long-press state is cleared, so a partial press count does not
						// carry over past a screen refresh.
						bAdminJoinPwRun = false;
						nLongKeyCnt = 0;
					} catch(RuntimeException e) {
						LogUtil.errorLogInfo("", TAG,e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", TAG,e);
					}
				}
			} catch(RuntimeException e) {
				LogUtil.errorLogInfo("", TAG,e);
			} catch (Exception e) {
				Log.e(TAG, "[Exception] MainScreenBroadcastReceiver()");
				LogUtil.errorLogInfo("", TAG,e);
			}
		}
	};

	// Wallpad Main Screen의 큰 원형 숫자판 - 2020 구디자인 작업시
	int IMG_Calendar_GoodDesign2020[] = { 	R.drawable.gooddesign2020_main_calendar_0,
											R.drawable.gooddesign2020_main_calendar_1,
											R.drawable.gooddesign2020_main_calendar_2,
											R.drawable.gooddesign2020_main_calendar_3,
											R.drawable.gooddesign2020_main_calendar_4,
											R.drawable.gooddesign2020_main_calendar_5,
											R.drawable.gooddesign2020_main_calendar_6,
											R.drawable.gooddesign2020_main_calendar_7,
											R.drawable.gooddesign2020_main_calendar_8,
											R.drawable.gooddesign2020_main_calendar_9	};

	// Wallpad Main Screen 원형 배경 시간 - 2020 구디자인 작업시
	int IMG_Clock_GoodDesign2020[] = {		R.drawable.main_time_0,
											R.drawable.main_time_1,
											R.drawable.main_time_2,
											R.drawable.main_time_3,
											R.drawable.main_time_4,
											R.drawable.main_time_5,
											R.drawable.main_time_6,
											R.drawable.main_time_7,
											R.drawable.main_time_8,
											R.drawable.main_time_9 };

	//요일 이미지 선언 - 2020 구디자인 작업시
	int IMG_Weekday_GoodDesign2020[] = {	R.drawable.gooddesign2020_main_week_sunday,
											R.drawable.gooddesign2020_main_week_monday,
											R.drawable.gooddesign2020_main_week_tuesday,
											R.drawable.gooddesign2020_main_week_wednesday,
											R.drawable.gooddesign2020_main_week_thursday,
											R.drawable.gooddesign2020_main_week_friday,
											R.drawable.gooddesign2020_main_week_saturday };

	//날씨 아이콘 이미지 선언 - 2020 구디자인 작업시
	int IMG_Weather_GoodDesign2020[] = {	R.drawable.gooddesign2020_main_weather_01,
											R.drawable.gooddesign2020_main_weather_02,
											R.drawable.gooddesign2020_main_weather_03,
											R.drawable.gooddesign2020_main_weather_04,
											R.drawable.gooddesign2020_main_weather_05,
											R.drawable.gooddesign2020_main_weather_06,
											R.drawable.gooddesign2020_main_weather_07,
											R.drawable.gooddesign2020_main_weather_08,
											R.drawable.gooddesign2020_main_weather_09,
											R.drawable.gooddesign2020_main_weather_10,
											R.drawable.gooddesign2020_main_weather_11 };

	/**
	 * A no-argument Handler binds to the Looper of the thread running the constructor. All four
	 * driver loops therefore run on that thread.
	 */
	protected Handler EMDriverCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// This is a two-state poll. State 0 loads the driver and reads its status. A failed
			// load, or any nonzero status, retries state 0 after 5 s with no limit. State 1 runs
			// once after 10 ms and schedules nothing further.
			if (msg.what == 0) 
			{
				final int nStatus = loadLivingEMController(mWallPadAPI);	

				if (nStatus >= 0) 
				{
					if (updateLivingEMStatus(false) == 0)
						EMDriverCheckHandler.sendEmptyMessageDelayed(1, 10);
					else
						EMDriverCheckHandler.sendEmptyMessageDelayed(0, 5000);	// 없으면 5초 후 다시 검색 시작
				} else 
				{
					Log.i(TAG, "EMDriverCheckHandler --> mAPI == null");
					EMDriverCheckHandler.sendEmptyMessageDelayed(0, 5000);		// 로드 실패시 5초 후 다시 검색
				}
			} else if (msg.what == 1) 
			{
				Log.i(TAG, "EMDriverCheckHandler OK");

				// State 1 touches the driver only if loading left the API object set.
				if(mSdb_LivingRoomLightAPI != null)
				{
					updateLivingEMStatus(false);
				}
			}
		}
	};

	protected Handler KnxDriverCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) 
			{
				final int nStatus = loadKnxController(mWallPadAPI);	

				if (nStatus >= 0) 
				{
					if (updateKnxStatus(false) == 0)
						KnxDriverCheckHandler.sendEmptyMessageDelayed(1, 10);
					else
						KnxDriverCheckHandler.sendEmptyMessageDelayed(0, 5000);	// 없으면 5초 후 다시 검색 시작
				} else 
				{
					Log.i(TAG, "KnxDriverCheckHandler --> mAPI == null");
					KnxDriverCheckHandler.sendEmptyMessageDelayed(0, 5000);		// 로드 실패시 5초 후 다시 검색
				}
			} else if (msg.what == 1) 
			{
				Log.i(TAG, "KnxDriverCheckHandler OK");

				// State 1 touches the driver only if loading left the API object set.
				if(KnxLivApi != null)
				{
					updateKnxStatus(false);
				}
			}
		}
	};

	/**
	 * The receiver reads this field at receive time, not at construction, so declaring it after
	 * the receiver is fine.
	 */
	public String BR_CTRL_LIGHT_LIVINGROOM = "kr.co.evnoto.wallpadglobalscreen.BR_CTRL_LIGHT_LIVINGROOM";

	protected Handler HDCLivingLightDriverCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) 
			{
				final int nStatus = loadHDCLivingLightController(mWallPadAPI);	

				if (nStatus >= 0) 
				{
					if (updateHDCLivingLightStatus(false) == 0)
						HDCLivingLightDriverCheckHandler.sendEmptyMessageDelayed(1, 10);
					else
						HDCLivingLightDriverCheckHandler.sendEmptyMessageDelayed(0, 5000);	// 없으면 5초 후 다시 검색 시작
				} else 
				{
					Log.i(TAG, "HDCLivingLightDriverCheckHandler --> mAPI == null");
					HDCLivingLightDriverCheckHandler.sendEmptyMessageDelayed(0, 5000);		// 로드 실패시 5초 후 다시 검색
				}
			} else if (msg.what == 1) {
				Log.i(TAG, "HDCLivingLightDriverCheckHandler -> OK");
				if(mIntLightAPI != null)
				{
					// The HDC broadcast is registered before the first status read and redraw.
					// Changes reported after registration then reach the receiver.
					registorBRName_HDCLivingLight(true);

					updateHDCLivingLightStatus(false);
					updateHDCLivingLightBTN();
				}
			}
		}
	};

	public String BR_HDCLIVINGLIGHT = "kr.co.evnoto.wallpadmain.BR_HDCLIVINGLIGHT";

	protected Handler MultiSwitchDriverCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// State 0 re-checks Check_Connect every 10 ms until it connects, with no cap. A null
			// mWallPadAPI ends the chain silently and it is never restarted here.
			if (msg.what == 0) {
				if (mWallPadAPI == null)
					return;

				if(mWallPadAPI.Check_Connect()){
					MultiSwitchDriverCheckHandler.sendEmptyMessageDelayed(1, 10);
				}else {
					MultiSwitchDriverCheckHandler.sendEmptyMessageDelayed(0, 10);
				}
			} else if (msg.what == 1) 
			{	
				// Only a negative load or update result retries, after 1 s. Unlike the 5 s
				// EM/KNX/HDC loops, a positive nonzero status counts as success here.
				int nStatus = loadMultiSwitchController(mWallPadAPI);	
				if (nStatus >= 0) 
				{
					if (updateMultiSwitchStatus(false, (byte) 0x00) < 0)
					{
						Log.e(TAG, "[MultiSwitchDriverCheckHandler] - [updateMultiSwitchStatus] error, MultiSwitchDriverCheckHandler 1 recall");
						MultiSwitchDriverCheckHandler.sendEmptyMessageDelayed(1, 1000);	// 오류 발생시 1초 후 재기동
					}
				} else 
				{
					Log.e(TAG, "[MultiSwitchDriverCheckHandler] - [loadMultiSwitchController] error, MultiSwitchDriverCheckHandler 1 recall");
					MultiSwitchDriverCheckHandler.sendEmptyMessageDelayed(1, 1000);	// 오류 발생시 1초 후 재기동
				}
			}
		}
	};


	
	protected Handler DimmingDriverCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				if (mWallPadAPI == null)
					return;
				
				if(mWallPadAPI.Check_Connect()){
					DimmingDriverCheckHandler.sendEmptyMessageDelayed(1, 10);
				}else {
					DimmingDriverCheckHandler.sendEmptyMessageDelayed(0, 10);
				}
			} else if (msg.what == 1) 
			{	
				// This follows the same retry rule as the multi-switch loop: only negative results
				// retry, once per second, with no limit.
				int nStatus = loadKCCDimmingController(mWallPadAPI);	
				if (nStatus >= 0) 
				{
					if (updateDimmingStatus(false, (byte) 0x00) < 0)
					{
						Log.e(TAG, "[DimmingDriverCheckHandler] - [updateDimmingStatus] error, DimmingDriverCheckHandler 1 recall");
						DimmingDriverCheckHandler.sendEmptyMessageDelayed(1, 1000);	// 오류 발생시 1초 후 재기동
					}
				} else 
				{
					Log.e(TAG, "[DimmingDriverCheckHandler] - [loadKCCDimmingController] error, DimmingDriverCheckHandler 1 recall");
					DimmingDriverCheckHandler.sendEmptyMessageDelayed(1, 1000);	// 오류 발생시 1초 후 재기동
				}
			}
		}
	};
	
	/**
	 * These hold the same action strings as BR_MULTISWITCH and BR_NAME_DIMMING. The receiver
	 * compares only against those two, so a change to one pair must be matched in the other.
	 */
	String BR_KCCDIMMING_LIGHT = "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(19000)";
	String BR_KCCDIMMING_DIMMING = "kr.co.evnoto.wallpadhomectrl.BR_DIMMING(19000)";

	public MAIN(Context context, RelativeLayout layout, WallPadAPI api, CallSubMenuScreen callSubMenu, int nMode) {
		super(context, layout);

		try {
			Log.d(TAG, "[MAIN] ========== START ==========");

			mContext = context;
			mWallPadAPI = api;

			mCallSubMenuScreen = callSubMenu;

			DEVICE_OPERATION_MODE = nMode;

			// The screen and controller setup run before any view is built, so the flags they set,
			// such as bNonInternetSupport, are in place for the checks below.
			initScreen();
			initDeviceController();

			if(MainActivity.bGoodDesign2020)
				IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_gooddesign2020, R.drawable.back_main_gooddesign2020, 111100);
			else
				IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_01, R.drawable.back_main_01, 111100);
			ViewRegistration(layout, IMG_BACKGROUND, 0, 0);

			// The IDs run 111223 to 111227, one per slot. Every icon starts invisible and only
			// displayNotificatoinIcon shows it.
			for(int i=0, btnID=111223; i<mNOTIFICATION.length; i++, btnID++){	// 상단 아이콘류 배치
				mNOTIFICATION[i] = new NOTIFICATION();
				mNOTIFICATION[i].BTN_NOTI = new WpadImageView(context, 1, getPosition(btnID).W, getPosition(btnID).H, 0, 0,  btnID);
				ViewRegistration(layout, mNOTIFICATION[i].BTN_NOTI, getPosition(btnID).X, getPosition(btnID).Y);
				mNOTIFICATION[i].BTN_NOTI.setTouchDelayMs(300);
				mNOTIFICATION[i].BTN_NOTI.setVisibility(View.INVISIBLE);
			}

			registerShortcutIcon(layout);	// 중간단 아이콘류 생성

			// Only one of the two calendar and clock layouts is built, chosen by the same design
			// flag as the background.
			if (MainActivity.bGoodDesign2020) {
				registerCalendarClock_2020GoodDesign();		// 시계/일자/요일/날씨 등
			} else {
				registerCalendarClock();		// 시계/일자/요일/날씨 등
			}
			
			ViewRegistration(layout, BTN_CALENDAR = new WpadImageView(context, 1, getPosition(111220).W, getPosition(111220).H, 0, 0, 111220), getPosition(111220).X, getPosition(111220).Y);
			BTN_CALENDAR.setTouchDelayMs(500);

			// The weather button exists only with internet support on a main wallpad. Otherwise
			// BTN_WEATHER stays null, and any use of it must check for that.
			if (!bNonInternetSupport && !getIsSubWallpad()) {
				ViewRegistration(layout, BTN_WEATHER = new WpadImageView(context, 1, getPosition(111221).W, getPosition(111221).H, 0, 0, 111221), getPosition(111221).X, getPosition(111221).Y);
				BTN_WEATHER.setTouchDelayMs(500);
			}
			ViewRegistration(layout, BTN_CLOCK = new WpadImageView(context, 2, getPosition(111222).W, getPosition(111222).H, 0, 0, 111222), getPosition(111222).X, getPosition(111222).Y);
			BTN_CLOCK.setTouchDelayMs(500);

			registerLightCtrlBTN(layout);

			mMainScreenThread = new MainScreenThread();
			mMainScreenThread.start();

			getWeatherInfo();	// 날씨 정보 읽기
			updateWeather();	// 날씨 아이콘 정보 표시

			// bWeather is tested after getWeatherInfo, so this reflects the value just read.
			// IMG_WEATHER may be null if the registration step did not create it.
			if (!bWeather) {
				if (IMG_WEATHER != null)
					IMG_WEATHER.setVisibility(View.INVISIBLE);	// 미사용이면 invisible 처리함
			}
			displayNotificatoinIcon();	// 알림 아이콘 세팅

		} catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG,e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] MAIN(Context context, RelativeLayout layout, WallPadAPI wallpadapi , CallSubMenuScreen callAPK)");
			LogUtil.errorLogInfo("", TAG,e);
		}
	}

}
