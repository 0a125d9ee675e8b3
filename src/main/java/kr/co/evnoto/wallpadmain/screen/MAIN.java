package kr.co.evnoto.wallpadmain.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.KNX_DataClasses;
import com.artncore.commons.Sdb_DataClasses;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.Knx_LivingRoomLightAPI;
import com.artncore.wallpadapi.LedDimmingKCC_API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import java.util.List;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadScale;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import java.util.ArrayList;
import android.view.MotionEvent;
import kr.co.evnoto.wallpadmain.declare.ID;
import android.content.IntentFilter;
import java.util.Calendar;
import kr.co.evnoto.wallpadmain.util.POSITION;
import android.os.Build;

/*
 * Main home screen of the wall pad.
 */
public class MAIN extends WpadScreen {
    // 디버깅 메시지 표시를 위한 태그값.
    String TAG = "MAIN"; // For log debugging

	/**
	 * Shared prefix of the home-control action strings; the literal
	 * "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(3000)" in registerEventAlarmBr and the BR_LIGHT and
	 * BR_DIMMING names further down all begin with this text.
	 */
	public static final String BR_ACTION_BASE = "kr.co.evnoto.wallpadhomectrl.BR_";
    /** NOTIFICATION **/


    Context mContext;
    /**
     * Device access object handed in by the constructor; every load*Controller method and both
     * connection-polling handlers obtain their device APIs through it, and each of them treats
     * null as a load failure.
     */
    WallPadAPI mWallPadAPI;

    /**
     * Background ticker started near the end of the constructor and interrupted in onClose; it
     * stays null when construction throws before reaching the start call.
     */
    MainScreenThread mMainScreenThread = null;
    /*-- Notification variables --*/
    static class NOTIFICATION {
        /**
         * Kinds of notification a slot can hold; runNotiIconPressed branches on the kind stored in
         * the slot that was tapped, not on the slot's position in the strip.
         */
        enum NOTI_TYPE {
            DEVICELOADING, MANUAL, EVENT, SECURITYMODE, EMERGENCYSTOP
        }

        /**
         * Icon view for one slot; created invisible in the constructor, with the slot's view ID,
         * and shown or hidden only by displayNotificatoinIcon.
         */
        WpadImageView BTN_NOTI;
        int nLinkedScreen;
        /**
         * Kind last assigned to this slot by displayNotificatoinIcon; a slot that is hidden on a
         * later pass keeps its previous kind until it is filled again.
         */
        NOTI_TYPE eNotiType;
    }

    /**
     * Full-screen background sized from WpadScale; MAIN_SCREEN_NOW_UPDATE sets its image again
     * from MainActivity.bGoodDesign2020, so a change of that flag shows without rebuilding the
     * screen.
     */
    WpadImageView IMG_BACKGROUND;

    /**
     * Touch area over the date row, view ID 111220, placed at x=35, y=194 and 232 px wide so it
     * spans the year, month, day and weekday images.
     */
    WpadImageView BTN_CALENDAR;

    /**
     * Weather touch area, view ID 111221, created only on a main wall pad with internet support
     * and otherwise left null; a tap opens the weather menu icon through MainActivity.runIcon.
     */
    WpadImageView BTN_WEATHER;

    /**
     * Clock touch area, view ID 111222; a tap opens the calendar settings icon, and a hold long
     * enough to exceed LONGKEY_THRESHOLD_ADMIN repeated pointer-down events opens popup 20000
     * once.
     */
    WpadImageView BTN_CLOCK;

    // LIGHT PRESET
    WpadImageView BTN_LIGHT_PRESET_01;

    /****************************************************************************************************/
    /*																									*/
    /*	Preset buttons																				    */
    /*																									*/
    /****************************************************************************************************/
    WpadImageView BTN_LIGHT_PRESET_01_DIMMING;
    /**
     * Preset buttons 01 to 04 (IDs 111212 to 111215) are created only on the first model group in
     * registerLightCtrlBTN with distribution panel type 1; on any other setup they remain null.
     */
    WpadImageView BTN_LIGHT_PRESET_02;
    /**
     * The _DIMMING buttons (IDs 111216 to 111219) exist only when getKCCDimmingCtrl() is true on
     * the second model group; updateDimmingPresetBTN checks each one for null because
     * initDeviceController can run it before registerLightCtrlBTN creates them.
     */
    WpadImageView BTN_LIGHT_PRESET_02_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_03;
    WpadImageView BTN_LIGHT_PRESET_03_DIMMING;
    WpadImageView BTN_LIGHT_PRESET_04;
    WpadImageView BTN_LIGHT_PRESET_04_DIMMING;
    /**
     * Five slots, one for each NOTI_TYPE value; adding a notification type means growing this
     * array too.
     * Fixed five slots, looked up by the notification icon index in onTouchEvent.
     * All five entries start as null and must be filled before displayNotificatoinIcon or a press
     * handler runs. Five slots cover the five conditions, so nNotiIndex never goes past 4.
     */
    NOTIFICATION[] mNOTIFICATION = new NOTIFICATION[5];
    /**
     * This array and TXT_SHORTCUT_NAME are both sized by MainActivity.nShortcutMax, so index i in
     * each refers to the same shortcut slot.
     * Both arrays are sized once from MainActivity.nShortcutMax, and shortcut slot i always maps
     * to index i.
     */
    WpadImageView[] BTN_SHORTCUT_ICON = new WpadImageView[MainActivity.nShortcutMax];
    /**
     * Labels are placed with the positions of IDs 111300+i, but each label view carries ID
     * 111200+i, the same view ID as its icon.
     */
    WpadTextView[] TXT_SHORTCUT_NAME = new WpadTextView[MainActivity.nShortcutMax];

    /**
     * Font size handed to every shortcut label WpadTextView when registerShortcutIcon builds it.
     */
    int nNameFontSize = 17;
	/**
	 * Sixteen date and clock images: slots 0 to 10 hold IDs 111101 to 111111 (four year digits,
	 * dot, two month digits, dot, two day digits, weekday) and slots 11 to 15 hold IDs 111113 to
	 * 111117 (two hour digits, colon, two minute digits); ID 111112 is skipped because it belongs
	 * to IMG_WEATHER.
	 */
	private final int IMG_CALENDAR_CLOCK_CNT = 16;
	private WpadImageView IMG_CALENDAR_CLOCK[] = new WpadImageView[IMG_CALENDAR_CLOCK_CNT];
	
	/**
	 * One toggle per living light, IDs 111238 to 111243; registerLightCtrlBTN fills only the first
	 * nLightInfo[2] entries from getHDCLivingLightUsage, and updateHDCLivingLightBTN indexes it by
	 * light number minus one.
	 */
	private WpadImageView BTN_HDCLIVINGLIGHT[] = new WpadImageView[6];
    /**
     * Weather icon at ID 111112, created by either registerCalendarClock variant only on a main
     * wall pad with internet support; updateWeather and the constructor test it for null before
     * use.
     */
    private WpadImageView IMG_WEATHER;

    /**
     * Icon catalogue rebuilt in registerShortcutIcon; mIconInfoTable maps a stored widget ID to
     * the images and name used for its shortcut, and a null table stops shortcut creation
     * altogether.
     */
    IconManager mIconManager;
    DataClasses.IconInfoTable mIconInfoTable;
	
    /*-- Notification variables --*/
    /*-- Weather variables --*/
	private int mWeatherCode = 0;
	
	private CallSubMenuScreen mCallSubMenuScreen = null;				// 서브 메뉴 화면 관련 콜백 API
	private IntLightAPI mIntLightAPI = null;						// 거실 조명 컨트롤 (HDC)
    /**
     * Latest light state copied from mIntLightAPI.data by updateHDCLivingLightStatus; its
     * LightCount and LightStatus drive the BTN_HDCLIVINGLIGHT images and the toggle direction in
     * ctrlHDCLivingLight.
     */
    private IntLightAPI.Data HDCLivingLightData;
    /*	Dimming control - private valuables																*/
	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI = null;	// 거실 조명 컨트롤 클래스 (SDB)

    /*	Private valuables                                         						                */
	private EMData mEMData = null;
    /**
     * Holder for the living-room data read through mSdb_LivingRoomLightAPI; initScreen creates it
     * only for distribution panel type 1, and updateLivingEMStatus points NewLivingEM at the API's
     * data object after each successful refresh.
     */
    private class EMData {
        boolean ControlType = false;
        Sdb_DataClasses.LivingEnergyMeterClass NewLivingEM = new Sdb_DataClasses.LivingEnergyMeterClass();

        public EMData() {}
    }
	private Knx_LivingRoomLightAPI KnxLivApi = null;				// 거실 조명 컨트롤 클래스 (KNX)
	private Data_KnxLiv mData_KnxLiv = null;
    /**
     * Holder for the data read through KnxLivApi; initScreen creates it only for distribution
     * panel type 2, and updateKnxStatus points NewLivingEM at the API's data object after each
     * successful refresh.
     */
    private class Data_KnxLiv {
        boolean ControlType = false;
        KNX_DataClasses.LivingEnergyMeterClass NewLivingEM = new KNX_DataClasses.LivingEnergyMeterClass();

        public Data_KnxLiv() {}
    }
	
	/**
	 * With a threshold of 0, the second ACTION_POINTER_DOWN on the same shortcut or preset button
	 * already exceeds it: the first event only records the target, the second raises nLongKeyCnt
	 * to 1.
	 */
	private int LONGKEY_THRESHOLD = 0;
	/**
	 * The clock needs nLongKeyCnt above 30, which is the 32nd consecutive pointer-down on it,
	 * counting the first event that only records the target.
	 */
	private int LONGKEY_THRESHOLD_ADMIN = 30; 		//관리자 암호 설정부분
	/**
	 * Long-press state shared by all long-press targets: nPreviousTargetID is the last target that
	 * got a pointer-down and nLongKeyCnt counts repeats on it; moving to another target restarts
	 * the count, and ACTION_UP clears the count but keeps the target.
	 */
	private int nLongKeyCnt = 0;
	private int nPreviousTargetID = 0;
    /**
     * Keeps popup 20000 from opening more than once per clock hold; only the
     * MAIN_SCREEN_NOW_UPDATE branch of the receiver clears it again.
     */
    private boolean bAdminJoinPwRun = false;
	/**
	 * Set in initScreen when sub-device list item 226 holds text containing both marker words;
	 * otherwise it keeps its false default.
	 */
	private boolean m_ElevatorDirectCall = false;

	/**
	 * Both are loaded from WallpadDeviceSet in initScreen before any view is built;
	 * bNonInternetSupport, together with getIsSubWallpad, decides whether weather views exist, and
	 * bWeather gates getWeatherInfo and updateWeather and hides IMG_WEATHER when false.
	 */
	boolean bNonInternetSupport = false;
	boolean bWeather = false;
	
	/**
	 * Operation mode passed in as nMode: 0 ties the dimming preset to the multi-switch power
	 * state, 1 uses the dimming level alone; any other value only logs a warning in the dimming
	 * methods.
	 */
	int DEVICE_OPERATION_MODE = 0;

    /*-- Weather variables --*/
    /** NOTIFICATION **/
	boolean bManualUsage = false;
	/**
	 * These flags are recomputed on every displayNotificatoinIcon call; each one decides whether
	 * its icon takes the next free slot in the strip.
	 */
	boolean bEventNoti = false;
	boolean bSecurityMode = false;
	boolean bEmergencyStop = false;
    /**
     * Widget list last read by addShortcutDB; that method uses it only to count the existing rows
     * before adding one.
     */
    List<WallpadStatusData.WidgetItem> AddShortcutList = null;

	/////////////////////////////////////////////////////////////////////////
	//방송을 받아서 화면을 갱신한다.
	/////////////////////////////////////////////////////////////////////////
	BroadcastReceiver MainScreenBroadcastReceiver = new BroadcastReceiver() {
		// Runs for every action in the filter built by registerEventAlarmBr; since it is
		// registered without a handler, Android delivers it on the main thread, so the view
		// updates below happen on the UI thread. Nothing is done until MainActivity reports its
		// sub-screens loaded, so broadcasts arriving earlier are dropped, not queued.
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (!((MainActivity)getContext()).getMainSubScreenLoadingComplite())
					return;

				// The action is compared with equals, so an intent with no action would throw here
				// and end up in the catch at the bottom, which only logs it.
				String strActionName = intent.getAction();
				Log.d(TAG, "[MainScreenBroadcastReceiver]  strActionName [" + strActionName + "]");

				// A minute tick rereads the time and redraws every date and clock digit;
				// onBrReceive runs the same update for ticks delivered through the base screen.
				if(strActionName.equals(Intent.ACTION_TIME_TICK)) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) ACTION_TIME_TICK");
					updateCalendarClock();
				} else if (strActionName.equals(BR_CTRL_LIGHT_LIVINGROOM)) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR) BR_CTRL_LIGHT_LIVINGROOM");
				} else if (strActionName.equals(BR_MULTISWITCH) || strActionName.equals(BR_NAME_DIMMING)) {
					updateMultiSwitchStatus(false, (byte) 0x00);
					updateDimmingStatus(false, (byte) 0x00);
					updateDimmingPresetBTN();
				} else if (strActionName.equals("WALLPAD_NOTIFY__LIVING_LIGHT_MODE")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR) define.NOTIFY_ACNAME__LIVING_LIGHT_MODE");
					// When MODE is missing the default is passed on unchanged; syncPresetMode
					// accepts only values in the LIGHT_MODE.NONE to USER range and ignores
					// anything else.
					final byte Mode = intent.getByteExtra("MODE", (byte) -18);
					Log.d(TAG, "[MainScreenBroadcastReceiver] Mode [" + Mode + "]");
					
					syncPresetMode(Mode);
				} else if (strActionName.equals("WALLPAD_DIAL")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] The livinglight status changed!!");
					// Redraws the preset buttons from the preset number already stored in
					// MainActivity.mLightInfo; no device read happens here.
					updatePresetBTN();
				} else if (strActionName.equals("kr.co.evnoto.wallpadhomectrl.BR_LIGHT(3000)")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] The livinglight status changed!!");
					// A light change reported on this action clears the active preset before the
					// redraw, so no preset button stays highlighted afterwards.
					MainActivity.mLightInfo.nLightPresetNo = 0;
					updatePresetBTN();
				}  else if (strActionName.equals(BR_HDCLIVINGLIGHT)) {
					// Only these four model types have living-light buttons; on any other model
					// the broadcast is only logged, since BTN_HDCLIVINGLIGHT stays empty there.
					if (Version.getModelType() == 31120 ||  Version.getModelType() ==  31520 ||  Version.getModelType() ==  31640 || Version.getModelType() == 31660) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] The livinglight status changed!!");
						// The state is refreshed here and refreshed again inside
						// updateHDCLivingLightBTN before the images are set.
						updateHDCLivingLightStatus(false);
						updateHDCLivingLightBTN();
					} else
						Log.d(TAG, "[MainScreenBroadcastReceiver] Not supported function!! -> BR_HDCLIVINGLIGHT");
				}  else if (strActionName.equals("kr.co.evnoto.wallpad.BR_MAIN_NOTI")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) ACNAME_MAIN_NOTI");
					final int nKind = intent.getIntExtra("KIND", 0);
					Log.d(TAG, "[MainScreenBroadcastReceiver]  nKind [" + nKind + "]");
					// KIND 1011 and 1021 both lead to the same notification redraw; any other KIND
					// on this action is logged and ignored.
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
					// On WALLPAD_NOTIFY the KIND extra picks the work: 1016 rechecks events, 1015
					// rereads weather, 1035 and 1049 redraw icons from counters already held in
					// MainActivity, 1100 marks device loading complete; anything else is logged as
					// unsupported.
					if(nKind == 1016){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATENOTICE");
						((MainActivity)mContext).checkEventNotifications();
						displayNotificatoinIcon();
					} else if(nKind == 1015){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATEWEATHER");
						// getWeatherInfo has to run first so that updateWeather draws the newly
						// read mWeatherCode rather than the previous one.
						getWeatherInfo();
						updateWeather();
					} else if(nKind == 1035){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATECALLDATA");
						Log.d(TAG, "[MainScreenBroadcastReceiver] nMissedCallCnt [" + MainActivity.nMissedCallCnt + "], nVisitorPicCnt [" + MainActivity.nVisitorPicCnt + "], nNoticeCnt [" + MainActivity.nNoticeCnt + "]");
						Log.d(TAG, "[MainScreenBroadcastReceiver] nParcelCnt [" + MainActivity.nParcelCnt + "], nPostCnt [" + MainActivity.nPostCnt + "], nElecVehicleChangingCnt [" + MainActivity.nElecVehicleChangingCnt + "]");
						displayNotificatoinIcon();
					} else if(nKind == 1100){
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_DEVICE_INIT_COMPLETION");
						// Setting the shared flag before the redraw removes the device-loading
						// icon, because displayNotificatoinIcon shows that icon only while
						// Common.getDeviceServeiceLoadComplite() returns false.
						Common.setDeviceServeiceLoadComplite();	// 공용 플래그 가동
						displayNotificatoinIcon();
						
						if ((Version.getModelType() == 31120) || (Version.getModelType() == 31520) || (Version.getModelType() == 31640) || (Version.getModelType() == 31660)) {
							updateHDCLivingLightStatus(false);
							updateHDCLivingLightBTN();
						} else {
							// On the dimming models the switch and dimming state are read again
							// once device initialisation completes, and the preset highlight is
							// derived from those fresh values.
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
					// Full refresh when the screen is shown again: background, event check, icons,
					// clock, preset buttons and living-light buttons. Resetting bAdminJoinPwRun
					// and nLongKeyCnt lets the clock long press open popup 20000 again; an
					// exception here skips the remaining steps of this branch only.
					try {
						if (IMG_BACKGROUND != null) {
							// Background image set follows MainActivity.bGoodDesign2020, the same
							// choice the constructor makes when it first creates IMG_BACKGROUND.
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
     * Wrapper so updateDimmingStatus can replace the dimming data reference in place; DimData
     * stays null until the first successful refresh, and ctrlDimmingLevel, updateDimmingPresetBTN
     * and getDimmingLevel read it through mDimData.
     */
    private class DimData{
        LedDimmingKCC_API.Data DimData = null;

        public DimData(){

        }
    }

	/**
	 * Retry loop for the living light on panel type 1, started by initDeviceController with
	 * message 0 when the first load fails. Message 0 loads and refreshes; only when both succeed
	 * is message 1 posted after 10 ms, otherwise message 0 is posted again after 5000 ms. Built
	 * with the no-argument Handler constructor, it runs on the looper of the thread that
	 * constructs MAIN.
	 */
	protected Handler EMDriverCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) 
			{
				final int nStatus = loadLivingEMController(mWallPadAPI);	

				if (nStatus >= 0) 
				{
					// A load that succeeds but whose refresh fails still counts as a failure, so
					// the whole load is tried again five seconds later.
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

				// Message 1 does one more refresh and posts nothing, so the retry loop ends at
				// this point.
				if(mSdb_LivingRoomLightAPI != null)
				{
					updateLivingEMStatus(false);
				}
			}
		}
	};

	/**
	 * Same 0/1 retry loop as EMDriverCheckHandler, here for KnxLivApi on distribution panel type
	 * 2: message 0 loads and refreshes, success leads to message 1 after 10 ms, failure repeats
	 * message 0 after 5000 ms.
	 */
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

				if(KnxLivApi != null)
				{
					updateKnxStatus(false);
				}
			}
		}
	};

	/**
	 * Same retry loop for mIntLightAPI on the four living-light models; after success its message
	 * 1 registers BR_HDCLIVINGLIGHT, refreshes and also redraws the living-light buttons.
	 */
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
					// Registering makes mIntLightAPI report changes as BR_HDCLIVINGLIGHT, which
					// the receiver turns into a button redraw.
					registorBRName_HDCLivingLight(true);

					updateHDCLivingLightStatus(false);
					updateHDCLivingLightBTN();
				}
			}
		}
	};

	/**
	 * Action for living-room light changes; it is in the receiver's filter, added to the base
	 * screen's filter, and passed to mSdb_LivingRoomLightAPI by registorBRName_LivingEM.
	 */
	public String BR_CTRL_LIGHT_LIVINGROOM = "kr.co.evnoto.wallpadglobalscreen.BR_CTRL_LIGHT_LIVINGROOM";

	/**
	 * Action given to mIntLightAPI.regChangedBR; when it arrives the receiver refreshes the
	 * living-light state and redraws the buttons.
	 */
	public String BR_HDCLIVINGLIGHT = "kr.co.evnoto.wallpadmain.BR_HDCLIVINGLIGHT";

	/**
	 * Two-stage start-up for the multi-switch: message 0 polls mWallPadAPI.Check_Connect() every
	 * 10 ms until it reports a connection, then message 1 loads the controller and refreshes it,
	 * retrying every 1000 ms on either failure. A null mWallPadAPI ends the loop at once, since no
	 * further message is posted.
	 */
	protected Handler MultiSwitchDriverCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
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
				// loadMultiSwitchController also registers BR_MULTISWITCH, so a successful load
				// subscribes to switch changes before the first refresh here.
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


	
	/**
	 * Same two-stage loop for the dimming controller: poll the connection every 10 ms, then load
	 * and refresh, retrying every 1000 ms; a successful load also registers BR_NAME_DIMMING
	 * through loadKCCDimmingController.
	 */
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
	 * Multi-switch API and its latest data; mMultiSwitchData is replaced only after a refresh that
	 * reports at least one device, and setDimmingLightCtrlPreset and updateDimmingPresetBTN read
	 * Device[0] from it.
	 */
	private MultiSwitchAPI mMultiSwitchAPI = null;					// 멀티 스위치 컨트롤 클래스
	private MultiSwitchAPI.Data mMultiSwitchData;					// 멀티 스위치 데이터 클래스
	
	/**
	 * Dimming API; while it is null, updateDimmingStatus, ctrlDimmingLevel and
	 * registerBRforDimming all return -1 without touching the device.
	 */
	private LedDimmingKCC_API mLedDimmingKCC_API = null;			// KCC 조명 컨트롤 클래스
	private DimData mDimData = null;								// 디밍 등 데이터 클래스
	/**
	 * Index is the preset number: preset 0 maps to level 0 and presets 1 to 4 to 100, 70, 50 and
	 * 20. The same table sends a level (ctrlDimmingLevel) and turns the current level back into a
	 * preset (updateDimmingPresetBTN, getDimmingLevel), so each level has to stay distinct for the
	 * reverse lookup to work.
	 */
	byte DimmingLevel[] = {0, (byte) 100, 70, 50, 20};				// 디밍 값 프리셋
	/**
	 * Actions the dimming and multi-switch APIs are asked to broadcast on change; the text equals
	 * BR_KCCDIMMING_DIMMING and BR_KCCDIMMING_LIGHT below and lightEtcEachDimMain.BR_DIMMING and
	 * BR_LIGHT.
	 */
	String BR_NAME_DIMMING = "kr.co.evnoto.wallpadhomectrl.BR_DIMMING(19000)";
	String BR_MULTISWITCH = "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(19000)";
	
	/**
	 * Same text as BR_MULTISWITCH and BR_NAME_DIMMING; these two names are the ones
	 * registerEventAlarmBr adds to the receiver's filter.
	 */
	String BR_KCCDIMMING_LIGHT = "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(19000)";
	String BR_KCCDIMMING_DIMMING = "kr.co.evnoto.wallpadhomectrl.BR_DIMMING(19000)";
	
	/**
	 * Images per living-light button, indexed from 0; the button with ID no uses entry no minus
	 * 111238, so the six entries cover IDs 111238 to 111243, e.g. ID 111241 uses entry 3.
	 */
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

	//메인 화면

	public MAIN(Context context, RelativeLayout layout, WallPadAPI api, CallSubMenuScreen callSubMenu, int nMode) {
		// Construction order matters: initScreen must run first because it reads
		// bNonInternetSupport and bWeather and registers the receiver, which later steps depend
		// on; initDeviceController runs before the light buttons exist, which is why its dimming
		// redraw tolerates null buttons. Any exception ends the rest of construction and is only
		// logged, leaving later fields null.
		super(context, layout);

		try {
			Log.d(TAG, "[MAIN] ========== START ==========");

			mContext = context;
			mWallPadAPI = api;

			mCallSubMenuScreen = callSubMenu;

			// Stored before initDeviceController, whose dimming redraw already branches on the
			// operation mode.
			DEVICE_OPERATION_MODE = nMode;

			initScreen();
			initDeviceController();

			// Background image set follows MainActivity.bGoodDesign2020; view ID 111100 matches
			// the full-screen entry in getPosition.
			if(MainActivity.bGoodDesign2020)
				IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_gooddesign2020, R.drawable.back_main_gooddesign2020, 111100);
			else
				IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_01, R.drawable.back_main_01, 111100);
			ViewRegistration(layout, IMG_BACKGROUND, 0, 0);

			// The IDs run 111223 to 111226, and 111237 for the fifth slot, as in getPosition. Every
			// icon starts invisible and only displayNotificatoinIcon shows it.
			for(int i=0, btnID=111223; i<mNOTIFICATION.length; i++, btnID = (i == 4) ? 111237 : btnID + 1){	// 상단 아이콘류 배치
				mNOTIFICATION[i] = new NOTIFICATION();
				// Each icon is built with its slot's ID as view ID, which is how onTouchEvent maps
				// a tap back to a slot; no images are passed yet (0, 0) because
				// displayNotificatoinIcon assigns them when it fills the slot.
				mNOTIFICATION[i].BTN_NOTI = new WpadImageView(context, 1, getPosition(btnID).W, getPosition(btnID).H, 0, 0,  btnID);
				ViewRegistration(layout, mNOTIFICATION[i].BTN_NOTI, getPosition(btnID).X, getPosition(btnID).Y);
				// Notification icons use a 300 ms touch delay; the other buttons on this screen
				// use 500 ms.
				mNOTIFICATION[i].BTN_NOTI.setTouchDelayMs(300);
				mNOTIFICATION[i].BTN_NOTI.setVisibility(View.INVISIBLE);
			}

			// Reads the stored shortcut list and places one icon and one label per entry, up to
			// MainActivity.nShortcutMax.
			registerShortcutIcon(layout);	// 중간단 아이콘류 생성

			// The digit images, weekday and weather icon come from the 2020 set or the older set
			// according to MainActivity.bGoodDesign2020; both variants use the same IDs and array
			// slots.
			if (MainActivity.bGoodDesign2020) {
				registerCalendarClock_2020GoodDesign();		// 시계/일자/요일/날씨 등
			} else {
				registerCalendarClock();		// 시계/일자/요일/날씨 등
			}
			
			// The assignment inside the call both creates BTN_CALENDAR and registers it at the
			// position for ID 111220.
			ViewRegistration(layout, BTN_CALENDAR = new WpadImageView(context, 1, getPosition(111220).W, getPosition(111220).H, 0, 0, 111220), getPosition(111220).X, getPosition(111220).Y);
			BTN_CALENDAR.setTouchDelayMs(500);

			// The weather touch area needs internet support and a main wall pad, the same test
			// under which IMG_WEATHER is created.
			if (!bNonInternetSupport && !getIsSubWallpad()) {
				ViewRegistration(layout, BTN_WEATHER = new WpadImageView(context, 1, getPosition(111221).W, getPosition(111221).H, 0, 0, 111221), getPosition(111221).X, getPosition(111221).Y);
				BTN_WEATHER.setTouchDelayMs(500);
			}
			ViewRegistration(layout, BTN_CLOCK = new WpadImageView(context, 2, getPosition(111222).W, getPosition(111222).H, 0, 0, 111222), getPosition(111222).X, getPosition(111222).Y);
			BTN_CLOCK.setTouchDelayMs(500);

			// Which light buttons appear depends on model type, panel type and device settings;
			// see registerLightCtrlBTN.
			registerLightCtrlBTN(layout);

			// The thread starts once all views exist, so its broadcasts find a complete screen
			// when they are received.
			mMainScreenThread = new MainScreenThread();
			mMainScreenThread.start();

			// Weather is read and drawn after IMG_WEATHER exists; with bWeather false both calls
			// return at once and the icon is hidden just below.
			getWeatherInfo();	// 날씨 정보 읽기
			updateWeather();	// 날씨 아이콘 정보 표시

			if (!bWeather) {
				if (IMG_WEATHER != null)
					IMG_WEATHER.setVisibility(View.INVISIBLE);	// 미사용이면 invisible 처리함
			}
			// First icon pass; at this moment Common.getDeviceServeiceLoadComplite() decides
			// whether the device-loading icon appears, and the receiver's KIND 1100 branch sets
			// that flag and redraws later.
			displayNotificatoinIcon();	// 알림 아이콘 세팅

		} catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG,e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] MAIN(Context context, RelativeLayout layout, WallPadAPI wallpadapi , CallSubMenuScreen callAPK)");
			LogUtil.errorLogInfo("", TAG,e);
		}
	}

    
    /**
     * Reads the settings the rest of construction depends on, registers the broadcast receiver,
     * takes the starting weather code and the elevator option, and creates the data holder that
     * matches Common.CurrentDistributionPanelType.
     */
    private void initScreen() {
        
        try {
            Log.d(TAG, "[initScreen] ========== START ==========");
                    
            // Receiver registration comes first, so broadcasts sent while the rest of the screen
            // is being built reach the receiver, which then drops them until MainActivity reports
            // loading complete.
            registerEventAlarmBr(); 
            
            // 무인터넷 유무 확인
            WallpadDeviceSet WallPadSet = new WallpadDeviceSet(mContext);
            // The WallpadDeviceSet is closed right after the two reads, like the other DB helpers
            // in this class.
            bNonInternetSupport = WallPadSet.Get_NonInternetSupportUse();
            bWeather = WallPadSet.Get_Weather();
            WallPadSet.closeDB();
            
            Log.d(TAG, "[initScreen] bNonInternetSupport [" + bNonInternetSupport + "]");

            // The starting weather code is read only on a main wall pad with internet support;
            // elsewhere mWeatherCode keeps its initial 0.
            if(!bNonInternetSupport && !getIsSubWallpad() ) {
                
                WallpadStatusData WallPadSettingData = new WallpadStatusData(getContext());
                String StrWeather[] = WallPadSettingData.GetCurWeatherData();
                WallPadSettingData.closeDB();

                if( StrWeather != null )
                {
                    // Only element 3 is used, parsed as the weather code; a non-numeric value
                    // throws NumberFormatException, which the catch at the end logs, and the throw
                    // also skips the remaining steps of initScreen, including the elevator and
                    // panel-type setup.
                    for(int Loop=0;Loop<StrWeather.length;Loop++)
                    {
                        if ( Loop == 4 ) {
                            String StrWeatherTmp = StrWeather[Loop];
                        }

                        if ( Loop == 3 ) {
                            // Weather Icon 체크
                            mWeatherCode = Integer.parseInt(StrWeather[Loop]);
                        }
                    }
                }
   
                // Codes below 1, including the initial 0 when no data was read, are raised to 1 so
                // getWeatherImgResource receives a code it maps.
                if( mWeatherCode < 1 ) {
                    
                    mWeatherCode = 1;
                }         
            }
                        
            // 엘리베이터 부가 기능 - 직접 호출 유무 확인
			String strElevShortEnabled = Common.getSubDevListItem(getContext(), 226);

            // The direct-call option turns on only when item 226's text holds both marker words;
            // null or any other text leaves m_ElevatorDirectCall false.
            if(strElevShortEnabled != null) { 
                
            	Log.d(TAG, "[initScreen] strElevShortEnabled [" + strElevShortEnabled + "]");
            	if(strElevShortEnabled.contains("사용함") && strElevShortEnabled.contains("기본"))
					m_ElevatorDirectCall = true; 
            }
                        
            // Panel type 1 uses the EMData holder with mSdb_LivingRoomLightAPI, type 2 uses
            // Data_KnxLiv with KnxLivApi; initDeviceController makes the same split, so each
            // update method finds its holder already created.
            if( Common.CurrentDistributionPanelType == 1) {
                
                mEMData = new EMData();
            }
            else if( Common.CurrentDistributionPanelType == 2) {

                mData_KnxLiv = new Data_KnxLiv();
            }
            else {
                
                Log.w(TAG, "[initScreen] Common.CurrentDistributionPanelType is not supported!! -> " + Common.CurrentDistributionPanelType);
            }
            
        } catch (RuntimeException e) {
           LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] initScreen()");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
         
    /**
     * Chooses one of three button sets by model type: four preset buttons on the first group with
     * panel type 1, four dimming preset buttons on the second group when the dimming controller is
     * enabled, or one toggle per configured living light on the third group. Every other case
     * places no light buttons and leaves those fields null.
     */
    private void registerLightCtrlBTN(RelativeLayout layout) {
        
        try {
            Log.w(TAG, "[registerLightCtrlBTN] ========== START ==========");
             
            if(Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 || Version.getModelType() == 31570 || Version.getModelType() == 31630) { // 기본 조명 탭(D101) 일 때 조명 버튼 처리
                
                if(Common.CurrentDistributionPanelType == 1) {
                    
                    // 프리셋 버튼 - IHN_D101
                    Log.w(TAG, "[registerLightCtrlBTN] Register 4 preset buttons!! -> IHN_D101");                   
                    // The first image array pairs the normal and pressed images, the second the
                    // selected and pressed images; the display methods move each button between
                    // its two looks with setButtonRearImage and setButtonFrontImage.
                    BTN_LIGHT_PRESET_01 = new WpadImageView(mContext, 1,                           
                            getPosition(111212).W, getPosition(111212).H,
                            new int[]{R.drawable.btn_main_lightpreset_book_normal,  R.drawable.btn_main_lightpreset_book_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_book_selected,  R.drawable.btn_main_lightpreset_book_pressed}, 
                                    111212);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_01, getPosition(111212).X, getPosition(111212).Y);
                    BTN_LIGHT_PRESET_01.setTouchDelayMs(500);
                    
                    BTN_LIGHT_PRESET_02 = new WpadImageView(mContext, 1,                           
                            getPosition(111213).W, getPosition(111213).H,
                            new int[]{R.drawable.btn_main_lightpreset_rest_normal,  R.drawable.btn_main_lightpreset_rest_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_rest_selected,  R.drawable.btn_main_lightpreset_rest_pressed}, 
                                    111213);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_02, getPosition(111213).X, getPosition(111213).Y);
                    BTN_LIGHT_PRESET_02.setTouchDelayMs(500);
                    
                    BTN_LIGHT_PRESET_03 = new WpadImageView(mContext, 1,                           
                            getPosition(111214).W, getPosition(111214).H,
                            new int[]{R.drawable.btn_main_lightpreset_movie_normal,  R.drawable.btn_main_lightpreset_movie_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_movie_selected,  R.drawable.btn_main_lightpreset_movie_pressed}, 
                                    111214);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_03, getPosition(111214).X, getPosition(111214).Y);
                    BTN_LIGHT_PRESET_03.setTouchDelayMs(500);
    
                    BTN_LIGHT_PRESET_04 = new WpadImageView(mContext, 2,                           
                            getPosition(111215).W, getPosition(111215).H,
                            new int[]{R.drawable.btn_main_lightpreset_user_normal,  R.drawable.btn_main_lightpreset_user_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_user_selected,  R.drawable.btn_main_lightpreset_user_pressed}, 
                                    111215);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_04, getPosition(111215).X, getPosition(111215).Y);
                    BTN_LIGHT_PRESET_04.setTouchDelayMs(500);
                }
            }
            else if(Version.getModelType() == 31110 || Version.getModelType() == 31510 || Version.getModelType() == 31650 || Version.getModelType() == 31670) {
                
                // 디밍전용 - IHN_1010(-I)
                if(getKCCDimmingCtrl()) {

                    Log.w(TAG, "[registerLightCtrlBTN] Register 4 preset buttons!! -> IHN_1010(-I)");
                    BTN_LIGHT_PRESET_01_DIMMING = new WpadImageView(mContext, 1,                           
                        getPosition(111216).W, getPosition(111216).H,
                        new int[]{R.drawable.main_btn_preset01_dim_normal_normal, R.drawable.main_btn_preset01_dim_normal_pressed}, 
                        new int[]{R.drawable.main_btn_preset01_dim_normal_selected, R.drawable.main_btn_preset01_dim_normal_pressed}, 
                                111216);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_01_DIMMING, getPosition(111216).X, getPosition(111216).Y);
                    BTN_LIGHT_PRESET_01_DIMMING.setTouchDelayMs(500);

                    BTN_LIGHT_PRESET_02_DIMMING = new WpadImageView(mContext, 1,                           
                        getPosition(111217).W, getPosition(111217).H,
                        new int[]{R.drawable.main_btn_preset02_dim_study_normal, R.drawable.main_btn_preset02_dim_study_pressed}, 
                        new int[]{R.drawable.main_btn_preset02_dim_study_selected, R.drawable.main_btn_preset02_dim_study_pressed}, 
                                111217);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_02_DIMMING, getPosition(111217).X, getPosition(111217).Y);
                    BTN_LIGHT_PRESET_02_DIMMING.setTouchDelayMs(500);
                    
                    BTN_LIGHT_PRESET_03_DIMMING = new WpadImageView(mContext, 1,                           
                        getPosition(111218).W, getPosition(111218).H,
                        new int[]{R.drawable.main_btn_preset03_dim_sensitivity_normal, R.drawable.main_btn_preset03_dim_sensitivity_pressed}, 
                        new int[]{R.drawable.main_btn_preset03_dim_sensitivity_selected, R.drawable.main_btn_preset03_dim_sensitivity_pressed}, 
                                111218);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_03_DIMMING, getPosition(111218).X, getPosition(111218).Y);
                    BTN_LIGHT_PRESET_03_DIMMING.setTouchDelayMs(500);

                    BTN_LIGHT_PRESET_04_DIMMING = new WpadImageView(mContext, 2,                           
                        getPosition(111219).W, getPosition(111219).H,
                        new int[]{R.drawable.main_btn_preset04_dim_rest_normal, R.drawable.main_btn_preset04_dim_rest_pressed}, 
                        new int[]{R.drawable.main_btn_preset04_dim_rest_selected, R.drawable.main_btn_preset04_dim_rest_pressed}, 
                                111219);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_04_DIMMING, getPosition(111219).X, getPosition(111219).Y);
                    BTN_LIGHT_PRESET_04_DIMMING.setTouchDelayMs(500);
                }
                else {
                    Log.w(TAG, "[registerLightCtrlBTN] Light preset is not supported!!");
                }
            }
            else if(Version.getModelType() == 31120 || Version.getModelType() == 31520
                    || Version.getModelType() == 31640 || Version.getModelType() == 31660) {
                
                Log.w(TAG, "[registerLightCtrlBTN] Register HDC living light control buttons!! -> IHN_1010GL(-I)");
                // [0]: 사용 여부, [2]: 조명 개수
                int[] nHDCLivingLightUsage = getHDCLivingLightUsage();
                if(nHDCLivingLightUsage[0] == 1) {
                    
                    // no runs in step with i from 111238, so button i gets ID 111238+i, the
                    // position of that ID and image entry i; e.g. the third light (i = 2) is ID
                    // 111240 at x=150. Counts up to six fit the six-slot arrays and the six
                    // positions.
                    int no = 111238;
                    for(int i = 0; i< nHDCLivingLightUsage[2]; i++, no++) {
                        
                        BTN_HDCLIVINGLIGHT[i] = new WpadImageView(mContext, 1,                           
                                                        getPosition(no).W, getPosition(no).H,
                                                        new int[]{img_hdclight_normal[no- 111238],  img_hdclight_pressed[no- 111238]}, 
                                                        new int[]{img_hdclight_selected[no- 111238],  img_hdclight_pressed[no- 111238]}, 
                                                        no);
                        
                        ViewRegistration(layout, BTN_HDCLIVINGLIGHT[i], getPosition(no).X, getPosition(no).Y);
    
                        if (null != BTN_HDCLIVINGLIGHT[i] ) {
                            BTN_HDCLIVINGLIGHT[i].setTouchDelayMs(500);
                        }
                    }
                }
            }
            else {
                Log.w(TAG, "[registerLightCtrlBTN] Light preset is not supported!!");
            }
            
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] registerLightCtrlBTN()");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
    
    // Weather 데이터를 확인한다.
    private void getWeatherInfo() {
    	
    	// Rereads the weather code with the same parsing as initScreen: element 3 of
    	// GetCurWeatherData, raised to at least 1. Without internet support or on a sub wall pad
    	// it leaves mWeatherCode as it was and only logs.
    	if(!bWeather)
    		return;
    	
        try {
            Log.i(TAG, "[getWeatherInfo] bNonInternetSupport = " + bNonInternetSupport);           
            
            // Internet Support
            if(bNonInternetSupport == false && getIsSubWallpad() == false) {
                
                WallpadStatusData WallPadSettingData = new WallpadStatusData(getContext());
                String StrWeather[] = WallPadSettingData.GetCurWeatherData();
                WallPadSettingData.closeDB();

                if( StrWeather != null )
                {
                    for(int Loop=0;Loop<StrWeather.length;Loop++)
                    {
                        if ( Loop == 4 ) {
                            String StrWeatherTmp = StrWeather[Loop];
                        }

                        if ( Loop == 3 ) {
                            // Weather Icon 체크
                            mWeatherCode = Integer.parseInt(StrWeather[Loop]);
                        }
                    }
                }
   
                if( mWeatherCode < 1 ) {
                    
                    mWeatherCode = 1;
                }
            }
            // None-Internet
            else {
                Log.w(TAG, "[getWeatherInfo] Internet is not supported!!");
            }
            
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getWeatherInfo()");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
    
    /**
     * Removes every shortcut icon and label from the layout and nulls the array slots so
     * registerShortcutIcon can rebuild from index 0; slots that are already null are skipped.
     */
    private void unRegisterWidgetIcon(RelativeLayout Layout) {

        try {
            for(int i = 0; i < MainActivity.nShortcutMax; i++) {

            	if( BTN_SHORTCUT_ICON[i] != null) {
                    Layout.removeView(BTN_SHORTCUT_ICON[i]);
                    BTN_SHORTCUT_ICON[i] = null;
                }

                if( TXT_SHORTCUT_NAME[i] != null) {
                    Layout.removeView(TXT_SHORTCUT_NAME[i]);
                    TXT_SHORTCUT_NAME[i] = null;
                }
            }
        } catch (RuntimeException e) {
           LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] unRegisterWidgetIcon(RelativeLayout layout)");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
    
    /**
     * Rebuilds the shortcut grid from the widget table: the stored list becomes
     * MainActivity.MainScreenShortcutList and nShortcutCnt, entry i gets icon ID 111200+i and
     * label position 111300+i, and entries past nShortcutMax are not drawn. Entries whose widget
     * ID has no icon in mIconInfoTable are deleted from the DB, then the table is compacted and
     * this method calls itself to redraw.
     */
    private void registerShortcutIcon(RelativeLayout Layout) {

        try
        {
            // A new IconManager is made on every call, so the set of available icons is worked out
            // again on each rebuild.
            mIconManager = new IconManager(mContext, mWallPadAPI);

            mIconInfoTable = mIconManager.getAvailableIcons();
            
            if(mIconInfoTable == null) {
                Log.w(TAG, "[registerShortcutIcon] mIconInfoTable is null!!");
                return;
            }            
            
            ArrayList<WallpadStatusData.WidgetItem> delItem = null;
            WallpadStatusData WallPadWidgetTable = new WallpadStatusData(mContext);
            MainActivity.MainScreenShortcutList = WallPadWidgetTable.GetWidgetTableController().GetWidgetData();
            WallPadWidgetTable.closeDB();

            // nShortcutCnt counts every stored row, including rows past nShortcutMax that the loop
            // below skips.
            MainActivity.nShortcutCnt = MainActivity.MainScreenShortcutList.size();
            for (int i = 0; i < MainActivity.nShortcutCnt; i++) {
                if (i < MainActivity.nShortcutMax) {
                    Log.d(TAG, "[registerShortcutIcon] MainScreenShortcutList.get(" + i + ").idx() : " + MainActivity.MainScreenShortcutList.get(i).idx + ", MainScreenShortcutList.get(" + i + ").widgetID() : " + MainActivity.MainScreenShortcutList.get(i).widgetID);

                    // KNX 패널에서는 6005 아이콘을 삭제하고 3006 아이콘을 추가
                    if (Common.CurrentDistributionPanelType == 2 && MainActivity.MainScreenShortcutList.get(i).widgetID == 6005) {
                        procDeleteShortcutPopupResult(true, 6005);
                        procAddShortcutPopupResult(true, 3006);
                        return;
                    } else {

                        DataClasses.IconInfoTable.IconInfo mIconInfo = mIconInfoTable.getIconInfoByID(MainActivity.MainScreenShortcutList.get(i).widgetID);
                        Log.d(TAG, "-----------------i : " + i);
                        if(mIconInfo !=null) {

                            // Index i and ID 111200+i line up with onTouchEvent, which turns a tap
                            // on ID 111200+i back into MainScreenShortcutList.get(i); e.g. i = 5
                            // is ID 111205, drawn at x=672, y=251.
                            BTN_SHORTCUT_ICON[i] = new WpadImageView(getContext(), 2,
                                                                                   getPosition(111200+i).W,
                                                                                   getPosition(111200+i).H,
                                                                                   mIconInfo.getNormalImage(),
                                                                                   mIconInfo.getPressedImage(),
                                                                                   111200+i);
                            ViewRegistration(Layout, BTN_SHORTCUT_ICON[i], getPosition(111200+i).X, getPosition(111200+i).Y);

                            BTN_SHORTCUT_ICON[i].setTouchDelayMs(500);

                            TXT_SHORTCUT_NAME[i] = new WpadTextView(getContext(), false,
                                                                                   getPosition(111300+i).W,
                            		                                               getPosition(111300+i).H,
                            		                                               1, 0xffffffff , nNameFontSize, false, 111200+i);

                            ViewRegistration(Layout, TXT_SHORTCUT_NAME[i], getPosition(111300+i).X, getPosition(111300+i).Y);
                            TXT_SHORTCUT_NAME[i].setText(mIconInfo.getIconName());
                        }
                        else {
                            // Widget IDs with no icon are collected instead of deleted here, so
                            // the loop keeps walking an unchanged list while it draws.
                            if (delItem == null)
                                delItem = new ArrayList<WallpadStatusData.WidgetItem>();

                            Log.w(TAG, "Del Add Icon ID : " + MainActivity.MainScreenShortcutList.get(i).widgetID);
                            delItem.add(MainActivity.MainScreenShortcutList.get(i));
                            Log.w(TAG, "[registerShortcutIcon] mIconInfo is null!!");
                        }
                    }
                }
            }

            // Each collected ID is deleted for every row holding it, so duplicate rows of the same
            // widget all go.
            if (delItem != null && delItem.size() != 0) {
                for (int i = 0; i < delItem.size(); i++) {
                    int nShortcutID = delItem.get(i).widgetID;
                    try {
                        if (MainActivity.MainScreenShortcutList != null) {
                            for (int ln = 0; ln < MainActivity.MainScreenShortcutList.size(); ln++) {
                                if (MainActivity.MainScreenShortcutList.get(ln).widgetID == nShortcutID) {

                                    mIconInfoTable.getIconInfoByID(MainActivity.MainScreenShortcutList.get(ln).widgetID);
                                    if (!deleteShortcutDB(MainActivity.MainScreenShortcutList.get(ln).idx)) {
                                        Log.w(TAG, "[procDeleteShortcutPopupResult] deleteShortcutDB = false!!");
                                    }
                                }
                            }
                        }

                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", TAG, e);
                    } catch (Exception e) {
                        Log.e(TAG, "[Exception] procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID)");
                        LogUtil.errorLogInfo("", TAG, e);
                    }
                }

                // Rebuild sequence used by every shortcut change: remove the views, compact the
                // table's indexes, then draw again from the DB. When the deletes succeeded the
                // recursive call reads a list without those IDs and finds nothing more to delete.
                unRegisterWidgetIcon(getLayout());
                reOrderingShortcut();

                registerShortcutIcon(getLayout());
            }

            if (delItem != null)
                delItem.clear();

        } catch (RuntimeException e) {
           LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] registerShortcutIcon(RelativeLayout layout)");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }

    /**
     * Passes the popup type straight to MainActivity.StartPopup; like the other MainActivity casts
     * in this class, it needs the screen's context to be a MainActivity.
     */
    public void callPopupActivity(int popupType) {
        ((MainActivity) getContext()).StartPopup(popupType);
    }

   /*******************************************************************
   **                       디바이스 드라이버 Controller 정의                  **
   *******************************************************************/
    private void initDeviceController(){
        // Tries to load the light controller for this model and panel straight away; when a load
        // fails it starts the matching retry handler instead of waiting. The model groups are the
        // same ones registerLightCtrlBTN uses.
        try {
            if (Version.getModelType() == 31100 || Version.getModelType() == 31500
                || Version.getModelType() == 31170 || Version.getModelType() == 31570 || Version.getModelType() == 31630) {
                if (Common.CurrentDistributionPanelType == 1) {
                    // A successful load takes the direct path and refreshes once; a failed load
                    // starts EMDriverCheckHandler at message 0.
                    if (loadLivingEMController(mWallPadAPI) >= 0) {
                        updateLivingEMStatus(false);

                    } else {
                        EMDriverCheckHandler.sendEmptyMessage(0);
                    }
                } else if (Common.CurrentDistributionPanelType == 2) {
                    if (loadKnxController(mWallPadAPI) >= 0) {
                        updateKnxStatus(false);
                    } else {
                        KnxDriverCheckHandler.sendEmptyMessage(0);
                    }
                } else {
                    Log.w(TAG, "[initDeviceController] Common.CurrentDistributionPanelType is not supported!!! -> " + Common.CurrentDistributionPanelType);
                }
            }
            else if (Version.getModelType() == 31120 || Version.getModelType() == 31520
                    || Version.getModelType() == 31640 || Version.getModelType() == 31660) {
                // HDCLivingLightData starts as an empty IntLightAPI.Data so
                // updateHDCLivingLightBTN and ctrlHDCLivingLight have an object to read before the
                // first refresh replaces it.
                HDCLivingLightData = new IntLightAPI.Data();
                if (loadHDCLivingLightController(mWallPadAPI) >= 0) {
                    // The change broadcast is registered before the first refresh, on the direct
                    // path as on the handler path.
                    registorBRName_HDCLivingLight(true);
                    updateHDCLivingLightStatus(false);

                } else {
                    HDCLivingLightDriverCheckHandler.sendEmptyMessage(0);
                }
            }
            else if (Version.getModelType() == 31110 || Version.getModelType() == 31510
                || Version.getModelType() == 31650 || Version.getModelType() == 31670) {
                // Dimming models do nothing unless the dimming controller setting is enabled;
                // mDimData is created before updateDimmingStatus runs because that method writes
                // into its DimData field.
                if (getKCCDimmingCtrl()) {
                    mMultiSwitchData = new MultiSwitchAPI.Data();
                    if (loadMultiSwitchController(mWallPadAPI) >= 0) {
                        updateMultiSwitchStatus(false, (byte) 0);

                    } else {
                        if (MultiSwitchDriverCheckHandler != null)
                        MultiSwitchDriverCheckHandler.sendEmptyMessage(0);
                    }

                    mDimData = new DimData();
                    if (loadKCCDimmingController(mWallPadAPI) >= 0) {
                        updateDimmingStatus(false, (byte) 0);
                        updateDimmingPresetBTN();
                    }
                    else {
                        if (DimmingDriverCheckHandler != null)
                            DimmingDriverCheckHandler.sendEmptyMessage(0);
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] initDeviceController()");
            LogUtil.errorLogInfo("", TAG, e);
        }

    }

    /**
     * Stops the ticker thread and removes MainScreenBroadcastReceiver after the base screen's own
     * close; the interrupt ends MainScreenThread at its next sleep.
     */
    @Override
    protected void onClose() {
        try {
            super.onClose();
            Log.i(TAG, "[onClose] ===== START =====");
            if (mMainScreenThread != null)
                mMainScreenThread.interrupt();
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case lands in the catch below and is only logged.
            mContext.unregisterReceiver(MainScreenBroadcastReceiver);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onClose()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    /**
     * Handles actions delivered through the base screen's filter; only the minute tick is acted on
     * here, and super.onBrReceive runs afterwards even when the handling threw, because it sits
     * outside the try.
     */
    @Override
    protected void onBrReceive(Intent data) {
        try {
            String strAction = data.getAction();
            Log.i(TAG, "[onBrReceive] Action [" + strAction + "]");

            if (strAction.equalsIgnoreCase(Intent.ACTION_TIME_TICK)) {
                Log.d(TAG, "[onBrReceive] (BR) ACTION_TIME_TICK");
                updateCalendarClock();

            } else {
                Log.i(TAG, "[onBrReceive] Not supported action [" + strAction + "]");
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onBrReceive(Intent intent)");
            LogUtil.errorLogInfo("", TAG, e);
        }

        super.onBrReceive(data);
    }

    /**
     * Routes touches by view ID. ACTION_UP performs taps on notification slots, shortcuts, weather
     * and clock areas, preset and dimming buttons and living-light toggles. ACTION_POINTER_DOWN
     * drives long presses on shortcuts, the clock and the four preset buttons through
     * nPreviousTargetID and nLongKeyCnt.
     */
    @Override
    protected void onTouchEvent(View v, MotionEvent event) {
        try {
            super.onTouchEvent(v, event);
    		int nEventID = event.getAction();
    		int nTargetID = v.getId();
            Log.d(TAG, "[onTouchEvent] nEventID [" + nEventID + "], nTargetID [" + nTargetID + "]");

            if (nEventID == MotionEvent.ACTION_UP) {
                // Any release clears the long-press count, so a long press only fires while
                // pointer-down events keep coming without an up between them.
                nLongKeyCnt = 0;

                if ( (111223 <= nTargetID) &&
                    (nTargetID <= 111237) ) { // notification icons
                    Sound().Play(101);
                    // Slots 0 to 3 use consecutive IDs from 111223 and slot 4 uses 111237, e.g.
                    // 111225 gives slot 2 and 111237 gives slot 4; the kind stored in that slot
                    // then picks the action.
                    int nIndex = (nTargetID == 111237) ? 4 : nTargetID - 111223;
                    Log.v(TAG, "[onTouchEvent] nTargetID [" + nTargetID + "], nIndex [" + nIndex + "]");
                    runNotiIconPressed(mNOTIFICATION[nIndex].eNotiType);


                } else if ((111200 <= nTargetID)
                    && (nTargetID <= 111211)) { // main screen shortcuts
                    Sound().Play(101);
                    // e.g. ID 111203 gives index 3, the fourth stored shortcut, whose widget ID is
                    // passed to MainActivity.runIcon.
                    int nIndex = nTargetID - 111200;
                    Log.v(TAG, "[onTouchEvent] nTargetID [" + nTargetID + "], nIndex [" + nIndex + "]");
                    ((MainActivity) mContext).runIcon(MainActivity.MainScreenShortcutList.get(nIndex).widgetID);

                } else if (nTargetID == 111221) {
                    // Weather and clock taps go through MainActivity.runIcon with menu icon IDs,
                    // the same path a shortcut tap takes.
                    Sound().Play(101);
                    ((MainActivity) mContext).runIcon(ID.ICONS.MENUS.ADD_WEATHER.getID());

                } else if (nTargetID == 111222) {
                    Sound().Play(101);
                    ((MainActivity) mContext).runIcon(ID.ICONS.MENUS.SETTING_CALENDAR.getID());

                } else if (nTargetID == 111212) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_01");
                    // A configured preset toggles on a tap; an unconfigured one (DIM or COLOR 0)
                    // is forced on and popup 31000 opens so its values can be set.
                    if (isPresetConfigured(1)) {
                        ctrlLightPreset(1, false);
                    }
                    else {
                        ctrlLightPreset(1, true);
                        setLivinglightPresetValue(1);
                    }

                } else if (nTargetID == 111213) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_02");
                    if (isPresetConfigured(2)) {
                        ctrlLightPreset(2, false);
                    }
                    else {
                        ctrlLightPreset(2, true);
                        setLivinglightPresetValue(2);
                    }

                } else if (nTargetID == 111214) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_03");
                    if (isPresetConfigured(3)) {
                        ctrlLightPreset(3, false);
                    }
                    else {
                        ctrlLightPreset(3, true);
                        setLivinglightPresetValue(3);
                    }

                } else if (nTargetID == 111215) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_04");
                    // Preset 04 also reads its stored values from WallpadStatusData for the log
                    // line; the decision below still comes from isPresetConfigured(4) alone.
                    WallpadStatusData.LightConfig mLightConfig = new WallpadStatusData.LightConfig();
                    WallpadStatusData WallpadDB = new WallpadStatusData(mContext);

                    mLightConfig = WallpadDB.getLivinglightModeEntireCtrlUnitValues(4);
                    WallpadDB.closeDB();
                    Log.v(TAG, "[onTouchEvent] mLightConfig.Power [" + mLightConfig.Power + "], mLightConfig.Dim [" + (int) mLightConfig.Dim + "], mLightConfig.Color [" + (int) mLightConfig.Color + "]" );
                    if (isPresetConfigured(4)) {
                        ctrlLightPreset(4, false);
                    }
                    else {
                        ctrlLightPreset(4, true);
                        setLivinglightPresetValue(4);
                    }
                } else if (nTargetID == 111216) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_01_DIMMING");
                    // Dimming buttons map IDs 111216 to 111219 to presets 1 to 4;
                    // setDimmingLightCtrlPreset decides between level change and on/off.
                    setDimmingLightCtrlPreset(1);

                } else if (nTargetID == 111217) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_02_DIMMING");
                    setDimmingLightCtrlPreset(2);

                } else if (nTargetID == 111218) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_03_DIMMING");
                    setDimmingLightCtrlPreset(3);

                } else if (nTargetID == 111219) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_04_DIMMING");
                    setDimmingLightCtrlPreset(4);

                } else if ( (nTargetID >= 111238) && (nTargetID <= 111243) ) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_HDCLIVING");
                    // IDs 111238 to 111243 become light numbers 1 to 6, e.g. 111240 gives light 3.
                    ctrlHDCLivingLight(nTargetID - 111238 + 1);
                }


            }
            else if (nEventID == MotionEvent.ACTION_POINTER_DOWN) {
                // 롱키 동작 처리
                if ( (111200 <= nTargetID) &&
                    (nTargetID <= 111211)) {

                    // Long press on a shortcut: the first pointer-down only records the target,
                    // and with LONGKEY_THRESHOLD at 0 the next one on the same target opens the
                    // delete popup through deleteShortcut. Nothing is counted while a popup
                    // activity is running.
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            // Clearing both fields makes the next press start over, so the delete
                            // popup is not requested again on each further pointer-down.
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            int nIndex = nTargetID - 111200;
                            deleteShortcut(nIndex);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111222) {
                    if (nPreviousTargetID == nTargetID) {
                        // The clock's admin long press waits until MainActivity's sub-screens have
                        // loaded and, unlike the other targets, does not reset its count after
                        // firing; bAdminJoinPwRun is what keeps popup 20000 from opening again.
                        if (!((MainActivity)mContext).getMainSubScreenLoadingComplite())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD_ADMIN) {
                            if (!bAdminJoinPwRun) {
                                bAdminJoinPwRun = true;
                                ((MainActivity)mContext).StartPopup(20000);
                            }

                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111212) {
                    // A long press on a preset forces it on and opens popup 31000 to edit it,
                    // whether or not the preset is configured yet.
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_01");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            ctrlLightPreset(1, true);
                            setLivinglightPresetValue(1);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }

                }
                else if (nTargetID == 111213) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_02");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            ctrlLightPreset(2, true);
                            setLivinglightPresetValue(2);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111214) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_03");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD+1) {
                            return;
                        }
                        else if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            ctrlLightPreset(3, true);
                            setLivinglightPresetValue(3);
                        }

                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }
                else if (nTargetID == 111215) {
                    Log.v(TAG, "[onTouchEvent] ID.SCREENS.MANUAL_MAIN.ELEMENTS.BTNS.LIGHT_PRESET_04");
                    if (nPreviousTargetID == nTargetID) {
                        if (MainActivity.getPopupActivityRun())
                            return;
                        nLongKeyCnt++;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

                        if (nLongKeyCnt > LONGKEY_THRESHOLD) {
                            nLongKeyCnt = 0;
                            nPreviousTargetID = 0;
                            ctrlLightPreset(4, true);
                            setLivinglightPresetValue(4);
                        }
                    }
                    else {
                        nPreviousTargetID = nTargetID;
                        nLongKeyCnt = 0;
                        Log.v(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
                    }
                }

            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    /**
     * Reads the sender, receiver and preset-info extras of a popup result and logs them; no state
     * of the screen changes.
     */
    @Override
    protected void onPopupResult(Intent data) {
        try {
            Log.i(TAG, "[onPopupResult] ========== START ==========");
            String strSenderScreen = data.getStringExtra("BR_SENDER_SCREEN");
            String strReceiveScreen = data.getStringExtra("BR_RECEIVE_SCREEN");
            String strPresetInfo = data.getStringExtra("BR_LIVINGLIGHT_PRESET_INFO");
            Log.d(TAG, "[onPopupResult] strSenderScreen [" + strSenderScreen + "], strReceiveScreen [" + strReceiveScreen + "], strPresetInfo [" + strPresetInfo + "]");

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] onPopupResult(Intent data)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    /**
     * Forwards image views to WpadScreen unchanged; every image on this screen is placed through
     * this overload.
     */
    @Override
    public void ViewRegistration(RelativeLayout mRoot, WpadImageView pView, int nX, int nY) {
        super.ViewRegistration(mRoot, pView, nX, nY);

    }

    /**
     * Forwards text views to WpadScreen unchanged; the shortcut labels are placed through this
     * overload.
     */
    @Override
    public void ViewRegistration(RelativeLayout mRoot, WpadTextView pView, int nX, int nY) {
        super.ViewRegistration(mRoot, pView, nX, nY);

    }
	
    /**
     * Maps a weather code to one of ten icon images, taking the set from
     * MainActivity.bGoodDesign2020; both switches use the same grouping. e.g. code 12 lies in 10
     * to 14 and gets weather_06, code 39 gets weather_09. A code outside 1 to 41 matches no case
     * and returns the initial value 1.
     */
    public int getWeatherImgResource(int nWeatherCode) {
        int nResourceID = 1;
        try {
            if (MainActivity.bGoodDesign2020) {
                switch (nWeatherCode) {
                    case 1:
                        nResourceID = R.drawable.gooddesign2020_main_weather_01;
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        nResourceID = R.drawable.gooddesign2020_main_weather_02;
                        break;
                    case 4:
                        nResourceID = R.drawable.gooddesign2020_main_weather_03;
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 15:
                    case 16:
                    case 17:
                        nResourceID = R.drawable.gooddesign2020_main_weather_05;
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        nResourceID = R.drawable.gooddesign2020_main_weather_06;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        nResourceID = R.drawable.gooddesign2020_main_weather_07;
                        break;
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                        nResourceID = R.drawable.gooddesign2020_main_weather_08;
                        break;
                    case 39:
                        nResourceID = R.drawable.gooddesign2020_main_weather_09;
                        break;
                    case 40:
                        nResourceID = R.drawable.gooddesign2020_main_weather_10;
                        break;
                    case 41:
                        nResourceID = R.drawable.gooddesign2020_main_weather_11;
                        break;
                }
            } else {
                switch (nWeatherCode) {
                    case 1:
                        nResourceID = R.drawable.main_weather_01;
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        nResourceID = R.drawable.main_weather_02;
                        break;
                    case 4:
                        nResourceID = R.drawable.main_weather_03;
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 15:
                    case 16:
                    case 17:
                        nResourceID = R.drawable.main_weather_05;
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        nResourceID = R.drawable.main_weather_06;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        nResourceID = R.drawable.main_weather_07;
                        break;
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                        nResourceID = R.drawable.main_weather_08;
                        break;
                    case 39:
                        nResourceID = R.drawable.main_weather_09;
                        break;
                    case 40:
                        nResourceID = R.drawable.main_weather_10;
                        break;
                    case 41:
                        nResourceID = R.drawable.main_weather_11;
                        break;
                }
            }

        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] getWeatherImgResource(int nWeatherCode)");
            LogUtil.errorLogInfo("",TAG,aE);
        }
        return nResourceID;
    }

    /**
     * Draws mWeatherCode on IMG_WEATHER, using the same internet and sub wall pad test that
     * decided whether IMG_WEATHER was created, and still checking it for null.
     */
    public void updateWeather() {
        if (!bWeather) {
            return;
        }
        try {
            Log.i(TAG,"[updateWeather] bNonInternetSupport = "+bNonInternetSupport);
            if (!bNonInternetSupport&&!getIsSubWallpad()) {
                if (IMG_WEATHER != null) {
                    IMG_WEATHER.setImageResource(getWeatherImgResource(mWeatherCode));
                }
            } else {
                Log.w(TAG,"[updateWeather] Internet is not supported!!");
            }
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] updateWeather()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }


    /**
     * Recomputes the flags, hides every slot, then fills slots from 0 in fixed order: device
     * loading, manual, event, security mode, emergency stop. Because slots are packed, an icon's
     * position shifts with what is shown, e.g. without the loading and manual icons the event icon
     * takes slot 0 at x=0. The device-loading and event icons never appear on a sub wall pad.
     */
    private void displayNotificatoinIcon() {
        try {
            /*-- MANUAL ICON Display --*/
            if (((MainActivity) mContext).GetManualUse()) {
                bManualUsage = true;
            } else {
                bManualUsage = false;
            }
            /*-- MANUAL ICON Display --*/

            /*-- EVENT ICON Display --*/
            if (MainActivity.nMissedCallCnt > 0
                    || MainActivity.nVisitorPicCnt > 0
                    || MainActivity.nNoticeCnt > 0
                    || MainActivity.nParcelCnt > 0
                    || MainActivity.nPostCnt > 0
                    || MainActivity.nElecVehicleChangingCnt > 0) {
                bEventNoti = true;
            } else {
                bEventNoti = false;
            }
            /*-- EVENT ICON Display --*/

            /*-- SECURITYMODE & EMERGENCSTOP --*/
            WallpadStatusData wsd = new WallpadStatusData(getContext());
            // One alarm status read decides two icons: 4 or 6 shows security mode and 2 shows
            // emergency stop, so at most one of the two appears.
            int nSecurityMode = wsd.GetAlarmStatus();
            wsd.closeDB();
            Log.d(TAG, "[displayNotificatoinIcon] nSecurityMode ["+nSecurityMode+"]");

            /*-- SECURITYMODE --*/
            if (nSecurityMode == 4 || nSecurityMode == 6) {
                bSecurityMode = true;
            } else {
                bSecurityMode = false;
            }
            /*-- SECURITYMODE --*/

            /*-- EMERGENCYSTOP --*/
            if (nSecurityMode == 2) {
                bEmergencyStop = true;
            } else {
                bEmergencyStop = false;
            }
            /*-- EMERGENCYSTOP --*/
            /*-- SECURITYMODE & EMERGENCSTOP --*/

            /*-- ICON LAYOUT --*/
            int nNotiIndex = 0;

            // Hiding every slot first clears icons from the previous pass; the code below only
            // makes visible the slots it fills.
            for (int i = 0; i < mNOTIFICATION.length; i++) {
                mNOTIFICATION[i].BTN_NOTI.setVisibility(View.INVISIBLE);
            }

            Log.d(TAG,"[displayNotificatoinIcon] bManualUsage ["+bManualUsage+"]" +
                    ", bEventNoti ["+bEventNoti+"]" +
                    ", bSecurityMode ["+bSecurityMode+"]" +
                    ", bEmergencyStop ["+bEmergencyStop+"]");

            // Checked before the other conditions, so the device-loading icon, when shown, sits in
            // slot 0.
            if (!Common.getDeviceServeiceLoadComplite()&&!getIsSubWallpad()) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_deviceloading_normal, R.drawable.btn_icon_notification_deviceloading_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.DEVICELOADING;
                ++nNotiIndex;
            }
            if (bManualUsage) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notificatioin_manual_normal, R.drawable.btn_icon_notificatioin_manual_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.MANUAL;
                ++nNotiIndex;
            }
            if (bEventNoti&&!getIsSubWallpad()) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_event_normal, R.drawable.btn_icon_notification_event_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.EVENT;
                ++nNotiIndex;
            }
            if (bSecurityMode) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_securitynode_normal, R.drawable.btn_icon_notification_securitynode_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.SECURITYMODE;
                ++nNotiIndex;
            }
            if (bEmergencyStop) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_emergencystop_normal, R.drawable.btn_icon_notification_emergencystop_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                // The last condition does not advance nNotiIndex since no slot is filled after it.
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.EMERGENCYSTOP;
            }
            /*-- ICON LAYOUT --*/
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] displayNotificatoinIcon()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }


    /**
     * Turns the tapped slot's kind into an action: popup 35000 for device loading, the manual
     * popup 11000, popup 30000 for events, a fresh alarm check for security mode, and
     * runSecurityAPK(4011) for emergency stop.
     */
    private void runNotiIconPressed(NOTIFICATION.NOTI_TYPE eType) {
        try {
            Log.v(TAG, "[runNotiIconPressed] eType ["+eType+"]");

            if (eType == NOTIFICATION.NOTI_TYPE.DEVICELOADING) {
                ((MainActivity) mContext).StartPopup(35000);
            } else if (eType == NOTIFICATION.NOTI_TYPE.MANUAL) {
                ((MainActivity) mContext).startManualPopup(11000);
            } else if (eType == NOTIFICATION.NOTI_TYPE.EVENT) {
                ((MainActivity) mContext).StartPopup(30000);
            } else if (eType == NOTIFICATION.NOTI_TYPE.SECURITYMODE) {
                checkSecurityMode();
            } else if (eType == NOTIFICATION.NOTI_TYPE.EMERGENCYSTOP) {
                ((MainActivity) mContext).runSecurityAPK(4011);
            } else {
                Log.w(TAG,"[runNotiIconPressed] Not supported notification type -> eType ["+eType+"]");
            }
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] runNotiIconPressed(NOTIFICATION.NOTI_TYPE eType)");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }

    /**Broadcast string 등록**/
    private void registerEventAlarmBr() {
        // Builds the receiver's filter and registers it on mContext; onClose unregisters the same
        // receiver object. Each string the receiver compares against has to be in this list, or
        // that branch never runs.
        try {
            /*-- EVENT ALARM ACTION START --*/
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction(Intent.ACTION_TIME_TICK);
            intentfilter.addAction("WALLPAD_DIAL");
            intentfilter.addAction("kr.co.evnoto.wallpadhomectrl.BR_LIGHT(3000)");
            intentfilter.addAction("WALLPAD_NOTIFY");
            intentfilter.addAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
            intentfilter.addAction("MAIN_SCREEN_NOW_UPDATE");
            intentfilter.addAction(BR_CTRL_LIGHT_LIVINGROOM);
            // MainActivity.onBrReceive clears the active preset on it
            super.addBrActionFilter(BR_CTRL_LIGHT_LIVINGROOM);
            intentfilter.addAction("WALLPAD_NOTIFY__LIVING_LIGHT_MODE");
            // These two carry the same text as BR_MULTISWITCH and BR_NAME_DIMMING, the names the
            // receiver compares against.
            intentfilter.addAction(BR_KCCDIMMING_LIGHT);
            intentfilter.addAction(BR_KCCDIMMING_DIMMING);
            intentfilter.addAction(BR_HDCLIVINGLIGHT);
            mContext.registerReceiver(MainScreenBroadcastReceiver, intentfilter);
            /*-- EVENT ALARM ACTION END --*/
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] registerEventAlarmBr()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }

    /**
     * Reads the alarm status again at tap time instead of relying on the icon: 4 opens popup
     * 22000, 6 opens popup 28000, and any other value, such as a mode that ended after the icon
     * was drawn, does nothing.
     */
    private void checkSecurityMode() {
        try {
            WallpadStatusData wsd = new WallpadStatusData(getContext());
            int nSecurityMode = wsd.GetAlarmStatus();
            wsd.closeDB();
            Log.w(TAG, "[checkSecurutyMode] nSecurityMode ["+nSecurityMode+"]");

            if (nSecurityMode == 4) {
                ((MainActivity) mContext).StartPopup(22000);
            } else if(nSecurityMode == 6){
                ((MainActivity) mContext).StartPopup(28000);
            }
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] checkSecurityMode()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }


    /**
     * Creates the sixteen date and clock images with placeholder digits, the weather icon when
     * allowed, then draws the current date and time; dots and colon keep their images from here
     * on.
     */
    private void registerCalendarClock() {
        try {
            /** Register Calendar/Clock **/
            IMG_CALENDAR_CLOCK[0] = new WpadImageView(mContext, 0, getPosition(111101).W, getPosition(111101).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111101);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[0], getPosition(111101).X, getPosition(111101).Y);

            IMG_CALENDAR_CLOCK[1] = new WpadImageView(mContext, 0, getPosition(111102).W, getPosition(111102).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111102);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[1], getPosition(111102).X, getPosition(111102).Y);

            IMG_CALENDAR_CLOCK[2] = new WpadImageView(mContext, 0, getPosition(111103).W, getPosition(111103).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111103);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[2], getPosition(111103).X, getPosition(111103).Y);

            IMG_CALENDAR_CLOCK[3] = new WpadImageView(mContext, 0, getPosition(111104).W, getPosition(111104).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111104);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[3], getPosition(111104).X, getPosition(111104).Y);

            IMG_CALENDAR_CLOCK[4] = new WpadImageView(mContext, 0, getPosition(111105).W, getPosition(111105).H, R.drawable.main_calendar_dot, R.drawable.main_calendar_dot, 111105);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[4], getPosition(111105).X, getPosition(111105).Y);

            IMG_CALENDAR_CLOCK[5] = new WpadImageView(mContext, 0, getPosition(111106).W, getPosition(111106).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111106);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[5], getPosition(111106).X, getPosition(111106).Y);

            IMG_CALENDAR_CLOCK[6] = new WpadImageView(mContext, 0, getPosition(111107).W, getPosition(111107).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111107);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[6], getPosition(111107).X, getPosition(111107).Y);

            IMG_CALENDAR_CLOCK[7] = new WpadImageView(mContext, 0, getPosition(111108).W, getPosition(111108).H, R.drawable.main_calendar_dot, R.drawable.main_calendar_dot, 111108);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[7], getPosition(111108).X, getPosition(111108).Y);

            IMG_CALENDAR_CLOCK[8] = new WpadImageView(mContext, 0, getPosition(111109).W, getPosition(111109).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111109);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[8], getPosition(111109).X, getPosition(111109).Y);

            IMG_CALENDAR_CLOCK[9] = new WpadImageView(mContext, 0, getPosition(111110).W, getPosition(111110).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111110);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[9], getPosition(111110).X, getPosition(111110).Y);

            IMG_CALENDAR_CLOCK[10] = new WpadImageView(mContext, 0, getPosition(111111).W, getPosition(111111).H, R.drawable.main_week_sunday, R.drawable.main_week_sunday, 111111);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[10], getPosition(111111).X, getPosition(111111).Y);

            IMG_CALENDAR_CLOCK[11] = new WpadImageView(mContext, 0, getPosition(111113).W, getPosition(111113).H, R.drawable.main_time_0, R.drawable.main_time_0, 111113);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[11], getPosition(111113).X, getPosition(111113).Y);

            IMG_CALENDAR_CLOCK[12] = new WpadImageView(mContext, 0, getPosition(111114).W, getPosition(111114).H, R.drawable.main_time_0, R.drawable.main_time_0, 111114);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[12], getPosition(111114).X, getPosition(111114).Y);

            IMG_CALENDAR_CLOCK[13] = new WpadImageView(mContext, 0, getPosition(111115).W, getPosition(111115).H, R.drawable.main_time_colon, R.drawable.main_time_colon, 111115);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[13], getPosition(111115).X, getPosition(111115).Y);

            IMG_CALENDAR_CLOCK[14] = new WpadImageView(mContext, 0, getPosition(111116).W, getPosition(111116).H, R.drawable.main_time_0, R.drawable.main_time_0, 111116);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[14], getPosition(111116).X, getPosition(111116).Y);

            IMG_CALENDAR_CLOCK[15] = new WpadImageView(mContext, 0, getPosition(111117).W, getPosition(111117).H, R.drawable.main_time_0, R.drawable.main_time_0, 111117);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[15], getPosition(111117).X, getPosition(111117).Y);
            /** Register Calendar/Clock **/

            /** WEATHER **/
            if (!bNonInternetSupport&&!getIsSubWallpad()) {
               IMG_WEATHER = new WpadImageView(mContext, 0, getPosition(111112).W, getPosition(111112).H, R.drawable.main_weather_01, R.drawable.main_weather_01, 111112);
                ViewRegistration(getLayout(), IMG_WEATHER, getPosition(111112).X, getPosition(111112).Y);
            }
            /** WEATHER **/

            updateCalendarClock();

        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] registerCalendarClock()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }

    /**
     * Static fields shared by every MAIN instance: getCalendar writes them and setImage_Calendar
     * and setImage_Time read them, so the three must run in that order, as updateCalendarClock
     * does. nMonth is 0-based as Calendar.MONTH returns it, and nWeekday runs from 1 (Sunday) to 7
     * (Saturday).
     */
    static class MainCal {
        static int nYear;
        static int nMonth;
        static int nDate;
        static int nWeekday;
        static int nHour;
        static int nMin;
    }
    
    /**
     * Same layout and IDs as registerCalendarClock with the 2020 images for date digits, dots,
     * weekday and weather; the clock digits and colon use the common images, matching
     * IMG_Clock_GoodDesign2020.
     */
    private void registerCalendarClock_2020GoodDesign(){
        try{
            //  Year
            IMG_CALENDAR_CLOCK[0]   = new WpadImageView(mContext, 0, getPosition(111101).W, getPosition(111101).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111101);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[0], getPosition(111101).X, getPosition(111101).Y);

            IMG_CALENDAR_CLOCK[1]   = new WpadImageView(mContext, 0, getPosition(111102).W, getPosition(111102).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111102);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[1], getPosition(111102).X, getPosition(111102).Y);

            IMG_CALENDAR_CLOCK[2]   = new WpadImageView(mContext, 0, getPosition(111103).W, getPosition(111103).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111103);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[2], getPosition(111103).X, getPosition(111103).Y);

            IMG_CALENDAR_CLOCK[3]   = new WpadImageView(mContext, 0, getPosition(111104).W, getPosition(111104).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111104);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[3], getPosition(111104).X, getPosition(111104).Y);

            //  Dot (.)
            IMG_CALENDAR_CLOCK[4]   = new WpadImageView(mContext, 0, getPosition(111105).W, getPosition(111105).H, R.drawable.gooddesign2020_main_calendar_dot, R.drawable.gooddesign2020_main_calendar_dot, 111105);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[4], getPosition(111105).X, getPosition(111105).Y);

            //  Month           [01-12]
            IMG_CALENDAR_CLOCK[5]   = new WpadImageView(mContext, 0, getPosition(111106).W, getPosition(111106).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111106);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[5], getPosition(111106).X, getPosition(111106).Y);

            IMG_CALENDAR_CLOCK[6]   = new WpadImageView(mContext, 0, getPosition(111107).W, getPosition(111107).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111107);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[6], getPosition(111107).X, getPosition(111107).Y);

            //  Dot (.)
            IMG_CALENDAR_CLOCK[7]   = new WpadImageView(mContext, 0, getPosition(111108).W, getPosition(111108).H, R.drawable.gooddesign2020_main_calendar_dot, R.drawable.gooddesign2020_main_calendar_dot, 111108);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[7], getPosition(111108).X, getPosition(111108).Y);

            //  Day             [01-31]
            IMG_CALENDAR_CLOCK[8]   = new WpadImageView(mContext, 0, getPosition(111109).W, getPosition(111109).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111109);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[8], getPosition(111109).X, getPosition(111109).Y);

            IMG_CALENDAR_CLOCK[9]   = new WpadImageView(mContext, 0, getPosition(111110).W, getPosition(111110).H, R.drawable.gooddesign2020_main_calendar_0, R.drawable.gooddesign2020_main_calendar_0, 111110);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[9], getPosition(111110).X, getPosition(111110).Y);

            //  Week of Day     [SUN-SAT]       [SUN,MON,TUE,WED,THU,FRI,SAT]
            IMG_CALENDAR_CLOCK[10]   = new WpadImageView(mContext, 0, getPosition(111111).W, getPosition(111111).H, R.drawable.gooddesign2020_main_week_sunday, R.drawable.gooddesign2020_main_week_sunday, 111111);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[10], getPosition(111111).X, getPosition(111111).Y);

            IMG_CALENDAR_CLOCK[11]   = new WpadImageView(mContext, 0, getPosition(111113).W, getPosition(111113).H, R.drawable.main_time_0, R.drawable.main_time_0, 111113);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[11], getPosition(111113).X, getPosition(111113).Y);

            IMG_CALENDAR_CLOCK[12]   = new WpadImageView(mContext, 0, getPosition(111114).W, getPosition(111114).H, R.drawable.main_time_0, R.drawable.main_time_0, 111114);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[12], getPosition(111114).X, getPosition(111114).Y);

            IMG_CALENDAR_CLOCK[13]   = new WpadImageView(mContext, 0, getPosition(111115).W, getPosition(111115).H, R.drawable.main_time_colon, R.drawable.main_time_colon, 111115);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[13], getPosition(111115).X, getPosition(111115).Y);

            IMG_CALENDAR_CLOCK[14]   = new WpadImageView(mContext, 0, getPosition(111116).W, getPosition(111116).H, R.drawable.main_time_0, R.drawable.main_time_0, 111116);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[14], getPosition(111116).X, getPosition(111116).Y);

            IMG_CALENDAR_CLOCK[15]   = new WpadImageView(mContext, 0, getPosition(111117).W, getPosition(111117).H, R.drawable.main_time_0, R.drawable.main_time_0, 111117);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[15], getPosition(111117).X, getPosition(111117).Y);

            // Weather icon only on the main wallpad with internet support
            if(bNonInternetSupport == false)
            {
                if(getIsSubWallpad()==false)
                {
                    IMG_WEATHER              = new WpadImageView(mContext, 0, getPosition(111112).W,        getPosition(111112).H,        R.drawable.gooddesign2020_main_weather_01                     , R.drawable.gooddesign2020_main_weather_01                     , 111112);
                    ViewRegistration(getLayout(), IMG_WEATHER              , getPosition(111112).X       , getPosition(111112).Y             );
                }
            }

            updateCalendarClock();
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] registerCalendarClock_2020GoodDesign()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }
    
    /**
     * Reads the current time into MainCal, then redraws date and time; it runs at construction, on
     * every minute tick and on a full screen refresh.
     */
    private void updateCalendarClock(){
        try{
            getCalendar();
            setImage_Calendar();
            setImage_Time();
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] updateCalendarClock()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }
    
    protected void getCalendar() {
        try{
            // Calendar.getInstance() uses the device's default time zone and locale, so the
            // display follows the system clock settings.
            Calendar cl     = Calendar.getInstance();

            MainCal.nYear   = cl.get(Calendar.YEAR);
            MainCal.nMonth  = cl.get(Calendar.MONTH);
            MainCal.nDate   = cl.get(Calendar.DATE);
            MainCal.nWeekday= cl.get(Calendar.DAY_OF_WEEK);
            MainCal.nHour   = cl.get(Calendar.HOUR_OF_DAY);
            MainCal.nMin    = cl.get(Calendar.MINUTE);

            Log.i(TAG, "[getCalendar] CALENDAR [" + MainCal.nYear + "." + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nMonth+1)) + "." + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nDate)) + " " + MainCal.nWeekday + "]");
            Log.i(TAG, "[getCalendar] CALENDAR [" + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nHour)) + ":" + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nMin))  + "]");
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] getCalendar()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }
    
    protected void setImage_Calendar() {
        try{
            // Splits the year into four digits by subtraction: for 2024, nYear_1 = 2, nYear_2 = 20
            // - 20 = 0, nYear_3 = 202 - 200 - 0 = 2, nYear_4 = 2024 - 2000 - 0 - 20 = 4.
            int nYear_1     = MainCal.nYear/1000;
            int nYear_2     = ((MainCal.nYear/100)-(nYear_1*10));
            int nYear_3     = ((MainCal.nYear/10)-(nYear_1*100)-(nYear_2*10));
            int nYear_4     = (MainCal.nYear-(nYear_1*1000)-(nYear_2*100)-(nYear_3*10));

            // Calendar months run 0 to 11, so 1 is added first: March is stored as 2, becomes 3,
            // and is drawn as the digits 0 and 3.
            int nMonth_1    = (MainCal.nMonth+1)/10;
            int nMonth_2    = (MainCal.nMonth+1)%10;

            // The day is already 1-based, so the 7th is drawn as 0 and 7 and the 31st as 3 and 1.
            int nDate_1     = MainCal.nDate/10;
            int nDate_2     = MainCal.nDate%10;

            int nWeekday    = MainCal.nWeekday;

            Log.d(TAG, "[setImage_Calendar] Calendar [" + nYear_1 + "" + nYear_2 + "" + nYear_3 + "" + nYear_4 + "/" + nMonth_1 + "" + nMonth_2 + "/" + nDate_1 + "" + nDate_2 + "/" + nWeekday + "]");

            if(MainActivity.bGoodDesign2020 == true)
            {
                IMG_CALENDAR_CLOCK[0].setImageResource(IMG_Calendar_GoodDesign2020[nYear_1]);
                IMG_CALENDAR_CLOCK[1].setImageResource(IMG_Calendar_GoodDesign2020[nYear_2]);
                IMG_CALENDAR_CLOCK[2].setImageResource(IMG_Calendar_GoodDesign2020[nYear_3]);
                IMG_CALENDAR_CLOCK[3].setImageResource(IMG_Calendar_GoodDesign2020[nYear_4]);

                IMG_CALENDAR_CLOCK[5].setImageResource(IMG_Calendar_GoodDesign2020[nMonth_1]);
                IMG_CALENDAR_CLOCK[6].setImageResource(IMG_Calendar_GoodDesign2020[nMonth_2]);

                IMG_CALENDAR_CLOCK[8].setImageResource(IMG_Calendar_GoodDesign2020[nDate_1]);
                IMG_CALENDAR_CLOCK[9].setImageResource(IMG_Calendar_GoodDesign2020[nDate_2]);

                // DAY_OF_WEEK starts at 1 for Sunday, so subtracting 1 lands on index 0 of the
                // weekday array, which begins with Sunday; Saturday (7) gives index 6.
                IMG_CALENDAR_CLOCK[10].setImageResource(IMG_Weekday_GoodDesign2020[nWeekday-1]);
            }
            else
            {
                IMG_CALENDAR_CLOCK[0].setImageResource(IMG_Calendar[nYear_1]);
                IMG_CALENDAR_CLOCK[1].setImageResource(IMG_Calendar[nYear_2]);
                IMG_CALENDAR_CLOCK[2].setImageResource(IMG_Calendar[nYear_3]);
                IMG_CALENDAR_CLOCK[3].setImageResource(IMG_Calendar[nYear_4]);

                IMG_CALENDAR_CLOCK[5].setImageResource(IMG_Calendar[nMonth_1]);
                IMG_CALENDAR_CLOCK[6].setImageResource(IMG_Calendar[nMonth_2]);

                IMG_CALENDAR_CLOCK[8].setImageResource(IMG_Calendar[nDate_1]);
                IMG_CALENDAR_CLOCK[9].setImageResource(IMG_Calendar[nDate_2]);

                IMG_CALENDAR_CLOCK[10].setImageResource(IMG_Weekday[nWeekday-1]);
            }
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] setImage_Calendar()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }

    protected void setImage_Time() {
        try{
            // HOUR_OF_DAY runs 0 to 23, so the hour shows in 24-hour form: 21:05 draws the digits
            // 2, 1, 0 and 5 into slots 11, 12, 14 and 15, while slot 13 keeps the colon.
            int nHour_1     = MainCal.nHour/10;
            int nHour_2     = MainCal.nHour%10;

            int nMin_1      = MainCal.nMin/10;
            int nMin_2      = MainCal.nMin%10;

            Log.d(TAG, "[setImage_Time] Time [" + nHour_1 + "" + nHour_2 + ":" + nMin_1 + "" + nMin_2 + "]");
            // Both clock tables list the same images, so the two branches draw the same result.
            if(MainActivity.bGoodDesign2020 == true)
            {
                IMG_CALENDAR_CLOCK[11].setImageResource(IMG_Clock_GoodDesign2020[nHour_1]);
                IMG_CALENDAR_CLOCK[12].setImageResource(IMG_Clock_GoodDesign2020[nHour_2]);

                IMG_CALENDAR_CLOCK[14].setImageResource(IMG_Clock_GoodDesign2020[nMin_1]);
                IMG_CALENDAR_CLOCK[15].setImageResource(IMG_Clock_GoodDesign2020[nMin_2]);
            }
            else
            {
                IMG_CALENDAR_CLOCK[11].setImageResource(IMG_Clock[nHour_1]);
                IMG_CALENDAR_CLOCK[12].setImageResource(IMG_Clock[nHour_2]);

                IMG_CALENDAR_CLOCK[14].setImageResource(IMG_Clock[nMin_1]);
                IMG_CALENDAR_CLOCK[15].setImageResource(IMG_Clock[nMin_2]);
            }
        }
        catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG,e);
        }
        catch (Exception e) {
            Log.e(TAG, "[Exception] setImage_Time()");
            LogUtil.errorLogInfo("",TAG,e);
        }
    }

	
	  // Unknown IDs keep the full-screen default position.
	  private POSITION getPosition(int nID) {
	    POSITION pos = new  POSITION();
	    pos.setPosition(0,0,1024,600);
	    try {
	      switch(nID) {
	        case 111100:
	          pos.setPosition(0,0,1024,600);
	          break;
	        case 111101:
	          // Read as X, Y, W, H, the entries fit together: year digits sit 21 px apart (x=39,
	          // 60, 81, 102) and 17 px wide, and the 3-px dots fall in the gaps before the month
	          // and day digits.
	          pos.setPosition(39,206,17,26);
	          break;
	        case 111102:
	          pos.setPosition(60,206,17,26);
	          break;
	        case 111103:
	          pos.setPosition(81,206,17,26);
	          break;
	        case 111104:
	          pos.setPosition(102,206,17,26);
	          break;
	        case 111105:
	          pos.setPosition(124,206,3,26);
	          break;
	        case 111106:
	          pos.setPosition(132,206,17,26);
	          break;
	        case 111107:
	          pos.setPosition(153,206,17,26);
	          break;
	        case 111108:
	          pos.setPosition(175,206,3,26);
	          break;
	        case 111109:
	          pos.setPosition(183,206,17,26);
	          break;
	        case 111110:
	          pos.setPosition(204,206,17,26);
	          break;
	        case 111111:
	          pos.setPosition(227,201,36,36);
	          break;
	        case 111112:
	          pos.setPosition(275,194,50,50);
	          break;
	        case 111113:
	          pos.setPosition(10,261,65,99);
	          break;
	        case 111114:
	          pos.setPosition(89,261,65,99);
	          break;
	        case 111115:
	          pos.setPosition(169,261,23,99);
	          break;
	        case 111116:
	          pos.setPosition(207,261,65,99);
	          break;
	        case 111117:
	          pos.setPosition(286,261,65,99);
	          break;
	    
	        // Shortcut grid: three rows at y=41, 251 and 462, four columns 134 px apart from
	        // x=538, each icon 84 px square; icon 111200 ends at y=125, exactly where label 111300
	        // starts.
	        case 111200:
	          pos.setPosition(538,41,84,84);
	          break;
	        case 111201:
	          pos.setPosition(672,41,84,84);
	          break;
	        case 111202:
	          pos.setPosition(806,41,84,84);
	          break;
	        case 111203:
	          pos.setPosition(940,41,84,84);
	          break;
	        case 111204:
	          pos.setPosition(538,251,84,84);
	          break;
	        case 111205:
	          pos.setPosition(672,251,84,84);
	          break;
	        case 111206:
	          pos.setPosition(806,251,84,84);
	          break;
	        case 111207:
	          pos.setPosition(940,251,84,84);
	          break;
	        case 111208:
	          pos.setPosition(538,462,84,84);
	          break;    
	        case 111209:
	          pos.setPosition(672,462,84,84);
	          break;
	        case 111210:
	          pos.setPosition(806,462,84,84);
	          break;
	        case 111211:
	          pos.setPosition(940,462,84,84);
	          break;      
	              
	        // Preset buttons: four 68-px squares, 80 px apart from x=27, on the row at y=502.
	        case 111212:
	          pos.setPosition(27,502,68,68);
	          break;
	        case 111213:
	          pos.setPosition(107,502,68,68);
	          break;
	        case 111214:
	          pos.setPosition(187,502,68,68);
	          break;
	        case 111215:
	          pos.setPosition(267,502,68,68);
	          break;
	         
	        // Dimming preset buttons: four 54-px squares, 68 px apart from x=55, on the row at
	        // y=535.
	        case 111216:
	          pos.setPosition(55,535,54,54);
	          break;
	        case 111217:
	          pos.setPosition(123,535,54,54);
	          break;
	        case 111218:
	          pos.setPosition(191,535,54,54);
	          break;
	        case 111219:
	          pos.setPosition(259,535,54,54);
	          break;
	    
	        // Touch areas over the digit images: 111220 spans the date row, 111221 takes the same
	        // box as the weather icon 111112, and 111222 covers the clock digits from x=6.
	        case 111220:
	          pos.setPosition(35,194,232,50);
	          break;
	        case 111221:
	          pos.setPosition(275,194,50,50);
	          break;
	        case 111222:
	          pos.setPosition(6,257,349,107);
	          break;
	        // Notification strip: five 72 by 70 slots side by side from x=0; the fifth slot's ID
	        // is 111237, not 111227.
	        case 111223:
	          pos.setPosition(0,0,72,70);
	          break;
	        case 111224:
	          pos.setPosition(72,0,72,70);
	          break;
	        case 111225:
	          pos.setPosition(144,0,72,70);
	          break;
	        case 111226:
	          pos.setPosition(216,0,72,70);
	          break;
	        case 111237:
	          pos.setPosition(288,0,72,70);
	          break;
	        
	        // Living-light buttons: 68 px wide, 74 px apart from x=2 on the row at y=521, six
	        // positions in all.
	        case 111238:
	          pos.setPosition(2,521,68,68);
	          break;
	        case 111239:
	          pos.setPosition(76,521,68,68);
	          break;
	        case 111240:
	          pos.setPosition(150,521,68,68);
	          break; 
	        case 111241:
	          pos.setPosition(224,521,68,68);
	          break;
	        case 111242:
	          pos.setPosition(298,521,68,68);
	          break;
	          
	        case 111243:
	          pos.setPosition(372,521,68,68);
	          break;          
	          
	        // Shortcut labels: the same four columns as the icons, 50 px high, directly below each
	        // icon row at y=125, 335 and 546.
	        case 111300:
	          pos.setPosition(538,125,84,50);
	          break;    
	        case 111301:
	          pos.setPosition(672,125,84,50);
	          break;
	        case 111302:
	          pos.setPosition(806,125,84,50);
	          break;
	        case 111303:
	          pos.setPosition(940,125,84,50);
	          break;
	        case 111304:
	          pos.setPosition(538,335,84,50);
	          break;
	        case 111305:
	          pos.setPosition(672,335,84,50);
	          break;
	        case 111306:
	          pos.setPosition(806,335,84,50);
	          break;
	        case 111307:
	          pos.setPosition(940,335,84,50);
	          break;
	        case 111308:
	          pos.setPosition(538,546,84,50);
	          break;
	        case 111309:
	          pos.setPosition(672,546,84,50);
	          break;
	        case 111310:
	          pos.setPosition(806,546,84,50);
	          break;              
	        case 111311:
	          pos.setPosition(940,546,84,50);
	          break;

	        case 111312:
	          pos.setPosition(39,370,400,300); 
	          break;
	      }
	    }
	    catch(RuntimeException e) {
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	    catch(Exception e) {
	      Log.e(TAG,"[Exception] getPosition(int nID)");
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	    
	    return pos;
	  }
	  
	  /**
	   * Opens popup 23000 carrying the widget ID stored at nIndex; the removal itself is done by
	   * procDeleteShortcutPopupResult. An index past the end of the list opens nothing.
	   */
	  private void deleteShortcut(int nIndex) {
	    try {
	      Log.i(TAG,"[deleteShortcut] nIndex = " + nIndex);
	      if (MainActivity.MainScreenShortcutList.size() > nIndex) {

	          Intent intent = new Intent();
	          intent.putExtra("WIDGET_SELECTED_ID", MainActivity.MainScreenShortcutList.get(nIndex).widgetID);
	          ((MainActivity)mContext).StartPopup(23000, intent);
	          
	      }
	    }
	    catch(RuntimeException e) {
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	    catch(Exception e) {
	      Log.e(TAG,"[Exception] deleteShortcut(int nIndex)");
	      LogUtil.errorLogInfo("", TAG, e);
	    }
	  }
	  /**
	   * Removes every stored shortcut whose widget ID matches, rebuilding the grid after each
	   * successful DB delete; with bDelete false or no list loaded, nothing happens.
	   */
	  public void procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID) {
		    try {
		      Log.d(TAG,"[procDeleteShortcutPopupResult] bDelete : " + bDelete + ", nShortcutID : " + nShortcutID);
		      int i = 0;
		      
		      if (null != MainActivity.MainScreenShortcutList) {
		        
		        if (bDelete) {
		          for (i=0;i<MainActivity.MainScreenShortcutList.size();i++) {
		            if (MainActivity.MainScreenShortcutList.get(i).widgetID == nShortcutID) {
		              if (deleteShortcutDB(MainActivity.MainScreenShortcutList.get(i).idx)) {
		                 unRegisterWidgetIcon(getLayout());
		                  reOrderingShortcut();
		                registerShortcutIcon(getLayout());
		              } else {
		                Log.w(TAG,"[procDeleteShortcutPopupResult] deleteShortcutDB = false!!");
		              }
		            }
		          }
		        }
		      }
		    }
		    catch(RuntimeException e) {
		      LogUtil.errorLogInfo("", TAG, e);
		    }
		    catch(Exception e) {
		      Log.e(TAG,"[Exception] procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID)");
		      LogUtil.errorLogInfo("", TAG, e);
		    }
		  }



    // [START] ShortcutAddPopup에서 받은 리턴 값을 처리
    public void procAddShortcutPopupResult(boolean bAdd, int nShortcutID) {
        // Appends the chosen widget to the table and redraws the grid; when addShortcutDB returns
        // false, for instance because the table is full, the screen stays as it was apart from a
        // log line.
        try {
            Log.d(TAG, "[procAddShortcutPopupResult] " +
                    "bAdd : " + bAdd + ", nShortcutID : " + nShortcutID);

            if (bAdd) {
                if (addShortcutDB(nShortcutID) == true) {
                    unRegisterWidgetIcon(getLayout());
                    reOrderingShortcut();
                    registerShortcutIcon(getLayout());
                } else {
                    Log.w(TAG, "[procAddShortcutPopupResult] addShortcutDB = false!!");
                }
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] procAddShortcutPopupResult(boolean bAdd, int nShortcutID)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] ShortcutPopup에서 받은 리턴 값을 처리


    // [START] 단축아이콘 지우기
    public boolean deleteShortcutDB(int nIndex) {
        // Deletes the widget row whose stored index is nIndex; returns true once the delete and
        // close return without an exception, false when either throws.
        try {
            WallpadStatusData wpsData = new WallpadStatusData(mContext);
            wpsData.GetWidgetTableController().DeleteWidgetData(nIndex);
            wpsData.closeDB();

            return true;
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] deleteShortcutDB(int nIndex)");
            LogUtil.errorLogInfo("", TAG, e);
        }
        return false;
    }

    // [START] 단축아이콘 추가
    public boolean addShortcutDB(int nID) {
        // Adds the widget at the index right after the existing rows, e.g. with 5 rows the new one
        // gets index 5; once the count reaches MainActivity.nShortcutMax it refuses. The DB is
        // closed on every return path.
        WallpadStatusData wpsData = new WallpadStatusData(mContext);

        try {
            WallpadStatusData.WidgetTable widget_table = wpsData.GetWidgetTableController();
            AddShortcutList = widget_table.GetWidgetData();

            int nShortcutCnt = AddShortcutList.size();
            Log.i(TAG, "[addShortcutDB] nID [" + nID + "], nShortcutCnt [" + nShortcutCnt + "]");
            if (nShortcutCnt >= MainActivity.nShortcutMax) {
                wpsData.closeDB();
                return false;
            }

            widget_table.AddWidgetData(nShortcutCnt, nID);
            wpsData.closeDB();

            return true;
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            wpsData.closeDB();
            return false;
        } catch (Exception e) {
            Log.e(TAG, "[Exception] addShortcutDB(int nID)");
            LogUtil.errorLogInfo("", TAG, e);
            wpsData.closeDB();
            return false;
        }
    }
    // [END] 단축아이콘 추가


    // [START] 단축아이콘 재정렬
    public void reOrderingShortcut() {
        // Compacts the widget table so stored indexes run 0, 1, 2 in list order: it copies the
        // widget IDs, deletes every row by its old index, then adds them back. e.g. rows with
        // indexes 0, 3 and 7 return as 0, 1 and 2 holding the same widgets in the same order.
        Log.d(TAG, "[reOrderingShortcut] ========== START ==========");
        WallpadStatusData wpsData = new WallpadStatusData(mContext);
        try {
            WallpadStatusData.WidgetTable widget_table = wpsData.GetWidgetTableController();
            List<WallpadStatusData.WidgetItem> wsdList = widget_table.GetWidgetData();

            int nShortcutCnt = wsdList.size();
            // One slot per stored row; only the widget ID is carried over, and the other
            // IconUnitInfo fields are filler values.
            DataClasses.IconUnitInfo[] tmp = new DataClasses.IconUnitInfo[nShortcutCnt];

            for (int idx = 0; idx < wsdList.size() && idx < MainActivity.nShortcutMax; idx++) {
                Log.i(TAG, "[reOrderingShortcut] " +
                        "idx [" + wsdList.get(idx).idx + "], " +
                        "widgetID [" + wsdList.get(idx).widgetID + "]");
            }

            for (int idx = 0; idx < wsdList.size() && idx < MainActivity.nShortcutMax; idx++) {
                tmp[idx] = new DataClasses.IconUnitInfo(wsdList.get(idx).widgetID, "none", 0, 0, 0, 0, 0);
            }

            // Clears every row by its stored index before re-adding, so the
            // table only holds what tmp re-inserts below.
            for (int idx = 0; idx < wsdList.size(); idx++) {
                widget_table.DeleteWidgetData(wsdList.get(idx).idx);
            }

            for (int idx = 0; idx < tmp.length; idx++) {
                widget_table.AddWidgetData(idx, tmp[idx].getIconID());
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] reOrderingShortcut()");
            LogUtil.errorLogInfo("", TAG, e);
        }

        // Closed after the try, so the DB is released whether or not the reordering threw.
        wpsData.closeDB();
    }

    // [END] 단축아이콘 재정렬


    // [START] 조명 PRESET 세팅
    private void ctrlLightPreset(int nLightPresetNo, boolean bSet) {
        // Sets or toggles the active preset in MainActivity.mLightInfo and applies it through
        // mSdb_LivingRoomLightAPI. With bSet true the preset is forced on; with false a tap on the
        // active preset switches off (preset 0) and a tap on another selects it. e.g. active 2:
        // tap 2 gives 0 and lights off, tap 3 gives 3.
        try {
            Log.d(TAG, "[ctrlLightPreset] === 1 === " +
                    "nPresetNo [" + nLightPresetNo + "], " +
                    "MainActivity.mLIGHT_PRESET.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");

            if (bSet) {
                MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
            } else {
                if (MainActivity.mLightInfo.nLightPresetNo == nLightPresetNo) {
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                } else {
                    MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
                }
            }
            Log.d(TAG, "[ctrlLightPreset] === 2 === " +
                    "nPresetNo [" + nLightPresetNo + "], " +
                    "MainActivity.mLIGHT_PRESET.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");

            com.artncore.commons.DataClasses.EnergyMeterV2.Device device = new com.artncore.commons.DataClasses.EnergyMeterV2.Device();
            // Without LED data from a successful updateLivingEMStatus there is nothing to size the
            // device from, so the method stops before sending; the preset number has already been
            // changed above by then.
            if (mEMData.NewLivingEM.Data.LedLight == null) {
                Log.e(TAG, "[ctrlLightPreset] mEMData.NewLivingEM.Data == null");
                return;
            }
            device.SetLedCount((byte) mEMData.NewLivingEM.Data.LedLight.length);
            for (int i = 0; i < mEMData.NewLivingEM.Data.LedLight.length; i++) {
                if (MainActivity.mLightInfo.nLightPresetNo == 0) {
                    device.ledController[i].device.OnOff = com.artncore.commons.DataClasses.LedController.POWER.Off;
                } else {
                    device.ledController[i].device.OnOff = com.artncore.commons.DataClasses.LedController.POWER.On;
                    // Preset DIM and COLOR are scaled by 10 into a byte, e.g. DIM 7 becomes level
                    // 70; values up to 12 stay within the byte's upper limit of 127.
                    device.ledController[i].device.Level = (byte) (MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].DIM * 10);
                    device.ledController[i].device.Color = (byte) (MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].COLOR * 10);
                }
            }

            for (int i = 0; i < mEMData.NewLivingEM.Data.LedLight.length; i++) {
                Log.d(TAG, "[ctrlLightPreset] " +
                        "OnOff [" + device.ledController[i].device.OnOff + "], " +
                        "Level [" + device.ledController[i].device.Level + "], " +
                        "Color [" + device.ledController[i].device.Color + "]");
            }

            int hResult = 0;

            // Preset 0 switches all lights off (light -1, false); any other preset is sent as a
            // light mode number.
            if (MainActivity.mLightInfo.nLightPresetNo == 0) {
                hResult = (int) mSdb_LivingRoomLightAPI.SetLightOnOff((byte) -1, false);
            } else {
                hResult = (int) mSdb_LivingRoomLightAPI.SetLightMode((byte) MainActivity.mLightInfo.nLightPresetNo);
            }

            // Sound 101 on success and 102 on failure, the same pair every control path in this
            // class uses.
            if (hResult >= 0) {
                Sound().Play(101);
            } else {
                Sound().Play(102);
            }

            // Buttons are redrawn only when the command succeeded; on failure displayPresetBTN
            // leaves them as they were, while mLightInfo keeps the new number.
            displayPresetBTN(MainActivity.mLightInfo.nLightPresetNo, hResult);
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] ctrlLightPreset(int nPresetNo)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] 조명 PRESET 세팅


    // [START] 거실 조명 PRESET 값 설정
    private void setLivinglightPresetValue(int nPreset) {
        // Opens popup 31000 with LIVINGLIGHT_PRESET_ID set to the preset to edit.
        try {
            Intent i = new Intent();
            i.putExtra("LIVINGLIGHT_PRESET_ID", nPreset);
            ((MainActivity) mContext).StartPopup(31000, i);
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] setLivinglightPresetValue(int nPreset)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] 거실 조명 PRESET 값 설정


    // [START] MainActivity.mLightInfo.mPreset 정보 프린트
    private void printLivinglightPreset() {
        // Logs DIM and COLOR of the first light of every stored preset, for checking preset data.
        try {
            for (int i = 0; i < MainActivity.mLightInfo.mPreset.length; i++) {
                Log.d(TAG, "[printLivinglightPreset] MainActivity.mLightInfo.mPreset [" + i + "] : " +
                        "DIM = " + MainActivity.mLightInfo.mPreset[i].mLights[0].DIM + ", " +
                        "COLOR = " + MainActivity.mLightInfo.mPreset[i].mLights[0].COLOR);
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] printLivinglightPreset()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] MainActivity.mLightInfo.mPreset 정보 프린트


    // [START] 설정된 PRESET인지 확인
    private boolean isPresetConfigured(int nPresetID) {
        // A preset counts as set only when both DIM and COLOR of its first light are nonzero; any
        // exception, such as an index past mPreset, also returns false, which makes the tap
        // handler open the setup popup.
        try {
            if (MainActivity.mLightInfo.mPreset[nPresetID].mLights[0].DIM == 0 ||
                    MainActivity.mLightInfo.mPreset[nPresetID].mLights[0].COLOR == 0) {
                return false;
            } else {
                return true;
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
            return false;
        } catch (Exception e) {
            Log.e(TAG, "[Exception] isPresetConfigured(int nPresetID)");
            LogUtil.errorLogInfo("", TAG, e);
            return false;
        }
    }
    // [END] 설정된 PRESET인지 확인


    // [START] PresetBTN 디스플래이
    private void displayPresetBTN(int nPresetNo, int nResult) {
        // Shows which preset is active after a command: the active button gets its rear image and
        // the rest the front image, and preset 0 or an unknown number shows none active. A
        // negative nResult leaves every button as it was. Unlike updatePresetBTN, an unsupported
        // model only logs a warning and carries on.
        try {
            // 지원 모델이 아닐경우 경고만 남기고 계속 진행
            if (Version.getModelType() != 31100 &&
                    Version.getModelType() != 31500 &&
                    Version.getModelType() != 31170 &&
                    Version.getModelType() != 31570 &&
                    Version.getModelType() != 31630) {
                Log.w(TAG, "[displayPresetBTN] Not supported model!! -> " + Build.MODEL);
            }

            Log.d(TAG, "[displayPresetBTN] " +
                    "nPresetNo [" + nPresetNo + "], " +
                    "nResult [" + nResult + "]");

            // The touch delay of all four buttons is set to 500 ms again before their images
            // change.
            BTN_LIGHT_PRESET_01.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_02.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_03.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_04.setTouchDelayMs(500);

            if (nResult >= 0) {
                if (nPresetNo == 0) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 1) {
                    BTN_LIGHT_PRESET_01.setButtonRearImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 2) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonRearImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 3) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonRearImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                } else if (nPresetNo == 4) {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonRearImage();
                } else {
                    BTN_LIGHT_PRESET_01.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04.setButtonFrontImage();
                }
            } else {
                Log.d(TAG, "[displayPresetBTN] Result is fail!! nResult [" + nResult + "]");
                return;
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] displayPresetBTN(int nPresetNo, int nResult)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] PresetBTN 디스플래이


    // [START] updatePresetBTN
    private void updatePresetBTN() {
        // Redraws the four preset buttons from MainActivity.mLightInfo.nLightPresetNo; it runs
        // only on the first model group with panel type 1, the one setup where those buttons are
        // created.
        try {
            // 지원 모델이 아닐경우 표시 하지 않음
            if (Version.getModelType() != 31100 &&
                    Version.getModelType() != 31500 &&
                    Version.getModelType() != 31170 &&
                    Version.getModelType() != 31570 &&
                    Version.getModelType() != 31630) {
                Log.w(TAG, "[updatePresetBTN] Not supported model!! -> " + Build.MODEL);
                return;
            }

            if (Common.CurrentDistributionPanelType != 1) {
                Log.w(TAG, "[updatePresetBTN] Not supported Distribution panel!! -> " + Common.CurrentDistributionPanelType);
                return;
            }

            Log.d(TAG, "[updatePresetBTN] MainActivity.mLIGHT_PRESET.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");
            Log.d(TAG, "[updatePresetBTN] " +
                    "mPreset[" + MainActivity.mLightInfo.nLightPresetNo + "] : " +
                    "ONOFF [" + MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].ONOFF + "], " +
                    "DIM [" + MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].DIM + "], " +
                    "COLOR [" + MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].COLOR + "]");

            // Only preset 4 is checked here: when its ONOFF is "none" or its DIM or COLOR is 0,
            // the stored preset falls back to 0 so no button shows active.
            if (MainActivity.mLightInfo.nLightPresetNo == 4) {
                if (MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].ONOFF.equalsIgnoreCase("none") ||
                        MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].DIM == 0 ||
                        MainActivity.mLightInfo.mPreset[MainActivity.mLightInfo.nLightPresetNo].mLights[0].COLOR == 0) {
                    Log.w(TAG, "[updatePresetBTN] LightPreset is not set!! [" + MainActivity.mLightInfo.nLightPresetNo + "]");
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                }
            }


           if (MainActivity.mLightInfo.nLightPresetNo == 0) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 1) {
                BTN_LIGHT_PRESET_01.setButtonRearImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 2) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonRearImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 3) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonRearImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            } else if (MainActivity.mLightInfo.nLightPresetNo == 4) {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonRearImage();
            } else {
                BTN_LIGHT_PRESET_01.setButtonFrontImage();
                BTN_LIGHT_PRESET_02.setButtonFrontImage();
                BTN_LIGHT_PRESET_03.setButtonFrontImage();
                BTN_LIGHT_PRESET_04.setButtonFrontImage();
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] updatePresetBTN()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }
    // [END] updatePresetBTN


    // [START] 월패드에서 이전에 실행한 기능 동기화 하기
    private void syncPresetMode(byte nLightPresetNo) {
        // Adopts a preset number reported by broadcast when it lies within LIGHT_MODE.NONE to USER
        // and redraws; values outside that range leave the stored preset untouched.
        try {
            Log.i(TAG, "[syncPresetMode] hMode [" + nLightPresetNo + "]");
            if (Sdb_LivingRoomLightAPI.LIGHT_MODE.NONE <= nLightPresetNo && nLightPresetNo <= Sdb_LivingRoomLightAPI.LIGHT_MODE.USER) {
                MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
                updatePresetBTN();
            } else {
                Log.i(TAG, "[syncPresetMode] hMode is not supported!! -> [" + nLightPresetNo + "]");
            }

        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", TAG, re);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] syncPresetMode(byte hMode)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }


    /****************************************************************************************************/
    /*																									*/
    /*	Load the living room light controller from WallPadAPI											*/
    /*																									*/
    /****************************************************************************************************/
    private int loadLivingEMController(WallPadAPI mWallPadAPI) {
        // Gets the living-room light API from the passed WallPadAPI, whose parameter name hides
        // the field. Return codes: 0 loaded, -2 no WallPadAPI, -4 API returned null, -100
        // exception; callers take any value of 0 or more as loaded.
        Log.i(TAG, "[loadLivingEMController] - Start");

        // Step1. WallPadController Null Check
        if(mWallPadAPI == null) {
            Log.e(TAG, "[loadLivingEMController] - mWallPadAPI is null");
            return -2; // No WallPadAPI
        }

        // Step2. Living Light Load
        Log.i(TAG, "[loadLivingEMController] - Step1 : mSdb_LivingRoomLightAPI Load...");
        try
        {
            mSdb_LivingRoomLightAPI = mWallPadAPI.Get_Sdb_LivingRoomLightAPI();
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
            return -100; //UnknownError
        }
        catch (Exception e)
        {
            Log.e(TAG, "[loadLivingEMController] - [Exception Error] mWallPadAPI.Get_Sdb_LivingRoomLightAPI()");
            Log.e(TAG, "[loadLivingEMController] - "+e.toString());
            LogUtil.errorLogInfo("", TAG, e);
            // UnknownError
            return -100;
        }

        // Step3. Check SdbLivingController
        if(mSdb_LivingRoomLightAPI == null) {
            // Error
            Log.e(TAG, "[loadLivingEMController] - mSdb_LivingRoomLightAPI is null");
            return -4;
        }

        Log.i(TAG, "[loadLivingEMController] - OK");
        return 0;
    }

    /****************************************************************************************************/
    /*																									*/
    /*	Load the KNX living room light controller from WallPadAPI										*/
    /*																									*/
    /****************************************************************************************************/
    private int loadKnxController(WallPadAPI mWallPadAPI) {
        // Gets KnxLivApi the same way as loadLivingEMController, with the same codes: 0 loaded, -2
        // no WallPadAPI, -4 null API, -100 exception.
        Log.i(TAG, "[loadKnxController] - Start");

        // Step1. WallPadController Null Check
        if(mWallPadAPI == null) {
            Log.e(TAG, "[loadKnxController] - mWallPadAPI is null");
            return -2; // No WallPadAPI
        }

        // Step2. KNX Load
        Log.i(TAG, "[loadKnxController] - Step1 : loadKnxController Load...");
        try
        {
            KnxLivApi = mWallPadAPI.Get_Knx_LivingRoomLightAPI();
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
            return -100; //UnknownError
        }
        catch (Exception e)
        {
            Log.e(TAG, "[loadKnxController] - [Exception Error] mWallPadAPI.Get_KnxController()");
            Log.e(TAG, "[loadKnxController] - "+e.toString());
            LogUtil.errorLogInfo("", TAG, e);
            // UnknownError
            return -100;
        }

        // Step3. Check KnxLivApi
        if(KnxLivApi == null) {
            // Error
            Log.e(TAG, "[loadKnxController] - KnxLivApi is null");
            return -4;
        }

        Log.i(TAG, "[loadKnxController] - OK");
        return 0;
    }

    /****************************************************************************************************/
    /*																									*/
    /*	Updates the communication with the living room light controller										*/
    /*																									*/
    /****************************************************************************************************/
    private int updateLivingEMStatus(boolean isCyclic)
    {
        // Refreshes mSdb_LivingRoomLightAPI and on success points mEMData.NewLivingEM at the API's
        // data. Codes: 0 ok, -1 not loaded, -2 refresh below zero, -100 exception; the retry
        // handler treats only 0 as success. mEMData exists because initScreen creates it for panel
        // type 1, the only panel this is called for.
        Log.i(TAG, "[updateLivingEMStatus] ========== START ==========");

        // Step1. Check SdbLivingController
        if(mSdb_LivingRoomLightAPI == null)
        {
            // Error
            Log.e(TAG, "[updateLivingEMStatus] mSdb_LivingRoomLightAPI unloaded !!!");
            return -1;
        }

        // Step2. Request data
        int ret = 0;
        try
        {
            ret = mSdb_LivingRoomLightAPI.Refresh();
            if(ret < 0)
            {
                Log.e(TAG, "[updateLivingEMStatus] ret ("+ret+")   ErrorCode = "+mSdb_LivingRoomLightAPI.ErrorCode.ErrStr());
                return -2;
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
            return -100; //UnknownError
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] updateLivingEMStatus()");
            LogUtil.errorLogInfo("", TAG, e);
            // UnknownError
            return -100;
        }

        // Step3. With responses from controllers Update data
        mEMData.NewLivingEM = mSdb_LivingRoomLightAPI.data;

        Log.i(TAG, "[updateLivingEMStatus] - OK");
        return 0;
    }

    /****************************************************************************************************/
    /*                                                            	                                    */
    /*	display Dimming Preset Button	                                      	                            */
    /*                                                            	                                    */
    /****************************************************************************************************/
    private void displayDimmingPresetBTN(int nPresetNo, int nResult)
    {
        // Same highlight rule as displayPresetBTN for the four dimming buttons: rear image for the
        // active preset, front for the rest; a negative nResult leaves them unchanged.
        try
        {
            Log.d(TAG, "[displayDimmingPresetBTN] nPresetNo ["+nPresetNo+"], nResult [" + nResult + "]");
            // 연타에 의한 오동작 방지
            BTN_LIGHT_PRESET_01_DIMMING.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_02_DIMMING.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_03_DIMMING.setTouchDelayMs(500);
            BTN_LIGHT_PRESET_04_DIMMING.setTouchDelayMs(500);

            if(nResult >= 0)
            {
                if (nPresetNo == 0)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 1)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonRearImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 2)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonRearImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 3)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonRearImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }
                else if (nPresetNo == 4)
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonRearImage();
                }
                else
                {
                    BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage();
                    BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage();
                }

            }
            else
            {
                Log.d(TAG, "[displayDimmingPresetBTN] Result is fail!! nResult ["+nResult+"]");
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] displayDimmingPresetBTN(int nPresetNo, int nResult)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }


    /****************************************************************************************************/
    /*                                                            	                                    */
    /*	Update Preset Button 		                                           	                            */
    /*                                                            	                                    */
    /****************************************************************************************************/
    private void updateDimmingPresetBTN()
    {
        // Derives the active preset from device state, not from the last tap, and writes it back
        // to MainActivity.mLightInfo: the first dimmer's level is matched against DimmingLevel[1]
        // to [4], e.g. level 50 gives preset 3. In mode 0 the first light of multi-switch
        // Device[0] must also be on, otherwise the preset is 0. Without data from a successful
        // refresh the read throws and is logged.
        try
        {
            if(DEVICE_OPERATION_MODE == 1)
            {
                Log.d(TAG, "[updateDimmingPresetBTN] nLightPresetNo[" + MainActivity.mLightInfo.nLightPresetNo + "] : ONOFF ["+ mDimData.DimData.Device[0].device.OnOff + "], DIM [" + (int) mDimData.DimData.Device[0].device.Level + "]");

                // A level of 0, or any value not in the table, falls through to the last branch
                // and clears the preset.
                if (mDimData.DimData.Device[0].device.Level == DimmingLevel[1])
                {
                    MainActivity.mLightInfo.nLightPresetNo = 1;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonRearImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
                else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[2])
                {
                    MainActivity.mLightInfo.nLightPresetNo = 2;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonRearImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
                else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[3])
                {
                    MainActivity.mLightInfo.nLightPresetNo = 3;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonRearImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
                else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[4])
                {
                    MainActivity.mLightInfo.nLightPresetNo = 4;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonRearImage(); }
                }
                else
                {
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
            }
            else if(DEVICE_OPERATION_MODE == 0)
            {
                Log.d(TAG, "[updateDimmingPresetBTN] MultiSwitch Status ["+ mMultiSwitchData.Device[0].device.getLightPower(0)+"], nLightPresetNo[" + MainActivity.mLightInfo.nLightPresetNo + "] : ONOFF ["+ mDimData.DimData.Device[0].device.OnOff + "], DIM [" + (int) mDimData.DimData.Device[0].device.Level + "]");

                // Switch power wins over level: with the switch off the preset is 0, whatever
                // level the dimmer last held.
                if (mMultiSwitchData.Device[0].device.getLightPower(0)) // 스위치 ON 상태에서
                {
                    if (mDimData.DimData.Device[0].device.Level == DimmingLevel[1])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 1;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonRearImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                    else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[2])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 2;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonRearImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                    else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[3])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 3;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonRearImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                    else if (mDimData.DimData.Device[0].device.Level == DimmingLevel[4])
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 4;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonRearImage(); }
                    }
                    else
                    {
                        MainActivity.mLightInfo.nLightPresetNo = 0;
                        if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                        if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                    }
                }
                else // 스위치 OFF 상태에서
                {
                    Log.w(TAG, "[updateDimmingPresetBTN] Dimming light off!!");
                    MainActivity.mLightInfo.nLightPresetNo = 0;
                    if (BTN_LIGHT_PRESET_01_DIMMING != null) { BTN_LIGHT_PRESET_01_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_02_DIMMING != null) { BTN_LIGHT_PRESET_02_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_03_DIMMING != null) { BTN_LIGHT_PRESET_03_DIMMING.setButtonFrontImage(); }
                    if (BTN_LIGHT_PRESET_04_DIMMING != null) { BTN_LIGHT_PRESET_04_DIMMING.setButtonFrontImage(); }
                }
            }
            else
            {
                Log.w(TAG, "[updateDimmingPresetBTN] Not supported operation mode!!! -> DEVICE_OPERATION_MODE [" + DEVICE_OPERATION_MODE + "]");
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] updateDimmingPresetBTN()");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }


    /****************************************************************************************************/
    /*                                                            	                                    */
    /*	Synchronize Preset Data to screen  			                                           	                */
    /*                                                            	                                    */
    /****************************************************************************************************/
    private void syncDimmingPresetMode(byte presetNo)
    {
        // Same range check and store as syncPresetMode: a value within LIGHT_MODE.NONE to USER
        // becomes the active preset, anything else is only logged.
        try{
            Log.i(TAG, "[syncDimmingPresetMode] hMode ["+(int) presetNo+"]");
            if( ((presetNo >= Sdb_LivingRoomLightAPI.LIGHT_MODE.NONE) && (presetNo <= Sdb_LivingRoomLightAPI.LIGHT_MODE.USER)) )
            {
               MainActivity.mLightInfo.nLightPresetNo = presetNo;

               updatePresetBTN();

            }
            else
            {
                Log.i(TAG, "[syncDimmingPresetMode] hMode is not supported!! -> ["+(int) presetNo+"]");
            }
        }
        catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", TAG, e);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] syncDimmingPresetMode(byte hMode)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

	
	
	
	
	
	/**
	 * Refreshes KnxLivApi and points mData_KnxLiv.NewLivingEM at its data; codes match
	 * updateLivingEMStatus (0, -1, -2, -100). mData_KnxLiv exists because initScreen creates it
	 * for panel type 2, the only panel this runs on.
	 */
	private int updateKnxStatus(boolean bLogOut)
	{
		Log.i(TAG, "[updateKnxStatus] ========== START ==========");
		
		int ret = 0;
		
		if( KnxLivApi == null )
		{
			Log.e(TAG, "[updateKnxStatus] KnxLivApi unloaded !!!");
			
			return -1;
		}
		
		try 
		{
			ret = KnxLivApi.Refresh();
			if( ret < 0 )
			{
				Log.e(TAG, "[updateKnxStatus] ret ("+ret+")" + "   ErrorCode = " + KnxLivApi.ErrorCode.ErrStr() );
				return -2;
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		mData_KnxLiv.NewLivingEM = KnxLivApi.data;
		
		// Logs the same data string once per reported light.
		for (int intNo = 0; intNo < mData_KnxLiv.NewLivingEM.Info.LightCount; intNo++) 
		{
			Log.i(TAG, mData_KnxLiv.NewLivingEM.Data.ToString() );
		}
		
		Log.i(TAG, "[updateKnxStatus] - OK");

		return 0;
	}
	
	
	// 활성 On/Off
	private boolean registorBRName_LivingEM(boolean bRegi)
	{
		
		// Asks mSdb_LivingRoomLightAPI to report changes as BR_CTRL_LIGHT_LIVINGROOM (true) or to
		// stop (false); returns false when the API is missing or the call throws.
		try 
		{
			
			Log.i(TAG, "[registorBRName_LivingEM] bRegi ["+bRegi+"]");
			
			if( mSdb_LivingRoomLightAPI == null )
			{
				Log.e(TAG, "[registorBRName_LivingEM] mLivingRoomEnergyMeterV2API is null!!");
				return false;
			}
			
			if( bRegi )
			{
				mSdb_LivingRoomLightAPI.regChangedBR(BR_CTRL_LIGHT_LIVINGROOM);
			}
			else
			{
				mSdb_LivingRoomLightAPI.unregChangedBR(BR_CTRL_LIGHT_LIVINGROOM);
			}
			
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] registorBRName_LivingEM(boolean bRegi)");
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		}

		
		return true;
	}
	
	
	
	/**
	 * Gets mIntLightAPI with the same codes as the other loaders (0, -2, -4, -100); the model test
	 * at the top only logs and does not stop the load.
	 */
	private int loadHDCLivingLightController(WallPadAPI wpapi)
	{
		Log.i(TAG, "[loadHDCLivingLightController] - Start");
		
		if( Version.getModelType() == 31120
				|| Version.getModelType() == 31520
				|| Version.getModelType() == 31640
				|| Version.getModelType() == 31660 )
		{
		}
		else
		{
			Log.w(TAG, "[loadHDCLivingLightController] Not supported model!! -> " + Build.MODEL );
		}
		
		if(wpapi == null)
		{
			Log.e(TAG, "[loadHDCLivingLightController] - mWallPadAPI is null");
			return -2;
		}
		
		Log.i(TAG, "[loadHDCLivingLightController] - Step1 : mIntLightAPI Load...");
		
		try 
		{
			mIntLightAPI = wpapi.Get_IntLightController();
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[loadHDCLivingLightController] - [Exception Error] mWallPadAPI.Get_IntLightController");
			Log.e(TAG, "[loadHDCLivingLightController] - " + e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		if(mIntLightAPI == null)
		{
			Log.e(TAG, "[loadHDCLivingLightController] - mIntLightAPI is null");
			return -4;
		}
		
		Log.i(TAG, "[loadHDCLivingLightController] - OK");
		
		return 0;
	}
	
	/**
	 * Calls Refresh(false), then replaces HDCLivingLightData with the API's data; codes 0, -1, -2,
	 * -100. Until the first success HDCLivingLightData is the empty object made in
	 * initDeviceController.
	 */
	private int updateHDCLivingLightStatus(boolean bLogOut)
	{
		Log.i(TAG, "[updateHDCLivingLightStatus] ========== START ==========");
		
		int ret = 0;
		
		if( Version.getModelType() == 31120
				|| Version.getModelType() == 31520
				|| Version.getModelType() == 31640
				|| Version.getModelType() == 31660 )
		{
		}
		else
		{
			Log.w(TAG, "[updateHDCLivingLightStatus] Not supported model!! -> " + Build.MODEL );
		}
		
		if( mIntLightAPI == null )
		{
			Log.e(TAG, "[updateHDCLivingLightStatus] mIntLightAPI unloaded !!!");
			
			return -1;
		}
		
		try 
		{
			ret = mIntLightAPI.Refresh(false);
			if( ret < 0 )
			{
				Log.e(TAG, "[updateHDCLivingLightStatus] ret ("+ret+")" + "   ErrorCode = " + mIntLightAPI.ErrorCode.ErrStr() );
				return -2;
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] updateHDCLivingLightStatus(boolean real)");
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		HDCLivingLightData = mIntLightAPI.data;
		
		Log.i(TAG, "[updateHDCLivingLightStatus] - OK");

		return 0;
	}
	
	
	// 활성 On/Off
	private boolean registorBRName_HDCLivingLight(boolean bRegi)
	{
		
		// Asks mIntLightAPI to report changes as BR_HDCLIVINGLIGHT (true) or to stop (false);
		// returns false when the API is missing or the call throws.
		try 
		{
			
			Log.i(TAG, "[registorBRName_HDCLivingLight] bRegi ["+bRegi+"]");
			
			if( mIntLightAPI == null )
			{
				Log.e(TAG, "[registorBRName_HDCLivingLight] mIntLightAPI is null!!");
				return false;
			}
			
			if( bRegi )
			{
				mIntLightAPI.regChangedBR(BR_HDCLIVINGLIGHT);
			}
			else
			{
				mIntLightAPI.unregChangedBR(BR_HDCLIVINGLIGHT);
			}
			
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] registorBRName_HDCLivingLight(boolean bRegi)");
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Reads the indoor-light settings as an int array: element 0 is the enable flag (1 means on)
	 * and element 2 the light count, as registerLightCtrlBTN uses them; the checks here only log.
	 * Returns null on any exception, including an array shorter than three.
	 */
	private int[] getHDCLivingLightUsage()
	{
		int[] nLightInfo;
		
		
		try 
		{
			Log.i(TAG, "[getHDCLivingLightUsage] ========== START ==========");
			
			WallpadDeviceSet DB = new WallpadDeviceSet(mContext);
			
			nLightInfo = DB.Get_Light_info(); // 실내등 DB정보 읽기
			
			DB.closeDB();
					
			Log.i(TAG, "[getHDCLivingLightUsage] nLightInfo.length [" + nLightInfo.length+ "]");
			
			for (int intNo = 0; intNo < nLightInfo.length; intNo++) 
			{
				Log.i(TAG, "[getHDCLivingLightUsage] nLightInfo["+intNo+"] = " + nLightInfo[intNo]);
			}
			
			if( 1 == nLightInfo[0] )
			{
				Log.i(TAG, "[getHDCLivingLightUsage] HDC integrated living light enabled!!");
			}
			
			if( 15 == nLightInfo[1] || 16 == nLightInfo[0] )
			{
				Log.i(TAG, "[getHDCLivingLightUsage] HDC integrated living light type is correct!!");
			}
			
			Log.i(TAG, "[getHDCLivingLightUsage] Light Cnt = " + nLightInfo[2]);
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return null;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] getHDCLivingLightUsage()");
			LogUtil.errorLogInfo("", TAG, e);
			return null;
		}
		
		return nLightInfo;
	}
	

	/**
	 * Applies the preset highlight rule to the BTN_LIGHT_PRESET_01 to 04 buttons, as
	 * displayPresetBTN does but without its model check; a negative nResult leaves them unchanged.
	 */
	private void displayHDCLivingLightBTN(int nPresetNo, int nResult)
	{
		try 
		{
			Log.d(TAG, "[displayHDCLivingLightBTN] nPresetNo ["+ nPresetNo +"], nResult [" + nResult + "]");
			
			BTN_LIGHT_PRESET_01.setTouchDelayMs(500);
			BTN_LIGHT_PRESET_02.setTouchDelayMs(500);
			BTN_LIGHT_PRESET_03.setTouchDelayMs(500);
			BTN_LIGHT_PRESET_04.setTouchDelayMs(500);
			
			if( nResult >= 0 )
			{
				if( 0 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 1 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonRearImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 2 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonRearImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 3 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonRearImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 4 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonRearImage();
				}
				else
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
			}
			else
			{
				Log.d(TAG, "[displayHDCLivingLightBTN] Result is fail!! nResult ["+ nResult +"]");
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] displayHDCLivingLightBTN(int nPresetNo, int nResult)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Refreshes state, then shows each light's button in its rear image when LightStatus reports
	 * it on and its front image when off. Expects BTN_HDCLIVINGLIGHT to hold at least LightCount
	 * buttons, i.e. the count in settings matching the count the device reports.
	 */
	private void updateHDCLivingLightBTN()
	{
		try 
		{
			Log.d(TAG, "[updateHDCLivingLightBTN] ========== START ==========");
			
			// The refresh here makes the method self-contained; callers that refreshed just before
			// cause a second Refresh call.
			updateHDCLivingLightStatus(false);
			
			for (int i = 0; i < HDCLivingLightData.LightCount; i++) 
			{
				if( HDCLivingLightData.LightStatus[i] )
				{
					BTN_HDCLIVINGLIGHT[i].setButtonRearImage();
				}
				else
				{
					BTN_HDCLIVINGLIGHT[i].setButtonFrontImage();
				}
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] updateHDCLivingLightBTN()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	
	/**
	 * Toggles light nIndex (1-based) by sending the opposite of the cached state, e.g. light 3
	 * reads LightStatus[2]. The button image is not changed here; it follows once the
	 * BR_HDCLIVINGLIGHT broadcast reaches the receiver and updateHDCLivingLightBTN runs.
	 */
	private void ctrlHDCLivingLight(int nIndex)
	{
		
		try 
		{
			Log.d(TAG, "[ctrlHDCLivingLight] nIndex ["+ nIndex +"], HDCLivingLightData.LightStatus["+ (nIndex-1) +"] = " + HDCLivingLightData.LightStatus[nIndex-1] );
			
			mIntLightAPI.LightControl((byte)nIndex, !HDCLivingLightData.LightStatus[nIndex-1]);
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] ctrlHDCLivingLight(int nIndex)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	
	/**
	 * Applies a dimming preset. Mode 0 works with the multi-switch: if any of its lights is on,
	 * tapping the active preset switches all off and another preset changes the level; if all are
	 * off, the level is set first and the lights are then turned on. Mode 1 only changes the level
	 * when the preset differs, then reads the result back through updateDimmingPresetBTN.
	 */
	private void setDimmingLightCtrlPreset(int nLightPresetNo)
	{
		
		try 
		{
			if( DEVICE_OPERATION_MODE == 0 )
			{
				Log.w(TAG, "[setDimmingLightCtrlPreset] nPreset [" + nLightPresetNo + "], MainActivity.mLightInfo.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");
			
				// Fresh switch state is read first, so the on/off decision uses the device's
				// current state rather than the last broadcast.
				updateMultiSwitchStatus(false, (byte)0);
				
				boolean ison = false;
				int nResult = 0;
				
				// Any one light on counts as on; only lights below info.Support.hLightCnt of
				// Device[0] are checked.
				for (int i = 0; i < mMultiSwitchData.Device[0].info.Support.hLightCnt; i++) 
				{
					Log.i(TAG, "[setDimmingLightCtrlPreset] LightOnOff ["+ mMultiSwitchData.Device[0].device.getLightPower(i) + "]");
					
					if( mMultiSwitchData.Device[0].device.getLightPower(i) )
					{
						ison = true;
						
					}
				}
				
				if( ison )
				{
					// The 0 to 4 check keeps the preset a valid index into the five-entry
					// DimmingLevel.
					if( nLightPresetNo >= 0 && nLightPresetNo <= 4 )
					{
						
						if( MainActivity.mLightInfo.nLightPresetNo == nLightPresetNo )
						{
							// 꺼짐
							if( mMultiSwitchAPI != null )
							{
								// Device 0, light -1 with false switches the lights off; the
								// stored preset is left as it was, and the receiver's redraw sets
								// it when a BR_MULTISWITCH broadcast arrives.
								nResult = mMultiSwitchAPI.SetLightOnOff((byte)0, (byte)-1, false );
								
								Log.i(TAG, "[setDimmingLightCtrlPreset] Light off -> nResult = " + nResult );
								
								if( nResult >= 0 )
								{
									Sound().Play( 101 );
								}
								else
								{
									Sound().Play( 102 );
								}
							}
						}
						else
						{
							// 밝기변경
							MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
							
							
							nResult = ctrlDimmingLevel(DimmingLevel[MainActivity.mLightInfo.nLightPresetNo]);
							
							Log.i(TAG, "[setDimmingLightCtrlPreset] Dimming ctrl -> nResult = " + nResult );
							
							if( nResult >= 0 )
							{
								Sound().Play( 101 );
							}
							else
							{
								Sound().Play( 102 );
							}
							
							
							displayDimmingPresetBTN(MainActivity.mLightInfo.nLightPresetNo, nResult);
							
							
						}
						
					}
				}
				else
				{
					// 켜짐
					
					MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
					
					// The level command is sent before the switch-on command, and the highlight is
					// drawn from the level command's result.
					nResult = ctrlDimmingLevel(DimmingLevel[MainActivity.mLightInfo.nLightPresetNo]);
					displayDimmingPresetBTN(MainActivity.mLightInfo.nLightPresetNo, nResult);
					
					nResult = mMultiSwitchAPI.SetLightOnOff((byte)0, (byte)-1, true );
					Log.i(TAG, "[setDimmingLightCtrlPreset] Light on -> nResult = " + nResult );
					
					if( nResult >= 0 )
					{
						Sound().Play( 101 );
					}
					else
					{
						Sound().Play( 102 );
					}
				}

				
			} // DEVICE_OPERATION_MODE == 0 END
			else if( DEVICE_OPERATION_MODE == 1 )
			{
				Log.w(TAG, "[setDimmingLightCtrlPreset] nPreset [" + nLightPresetNo + "], MainActivity.mLightInfo.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");
				
				
				if( nLightPresetNo >= 0 && nLightPresetNo <= 4 )
				{
					
					// Re-selecting the active preset in mode 1 sends nothing; the redraw below
					// still runs and reflects the device state.
					if( MainActivity.mLightInfo.nLightPresetNo != nLightPresetNo )
					{
						
						MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
						
						
						int nResult = ctrlDimmingLevel(DimmingLevel[MainActivity.mLightInfo.nLightPresetNo]);
						Log.i(TAG, "[setDimmingLightCtrlPreset] Dimming ctrl -> nResult = " + nResult );
						
						if( nResult >= 0 )
						{
							
							Sound().Play( 101 );
						}
						else
						{
							Sound().Play( 102 );
						}
						
						
					}
					
					updateDimmingPresetBTN();
					
				}
				
			}
			else
			{
				Log.w(TAG, "[setDimmingLightCtrlPreset] Not supported operation mode!!! -> DEVICE_OPERATION_MODE [" +DEVICE_OPERATION_MODE+ "]");
			}
			

		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] setDimmingLightCtrlPreset(int nPreset)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
	}

	
	/**
	 * Gets mMultiSwitchAPI with codes 0, -2, -4, -100 and on success subscribes to BR_MULTISWITCH;
	 * the subscription's own result does not change the value returned.
	 */
	private int loadMultiSwitchController(WallPadAPI wpapi)
	{
		Log.i(TAG, "[loadMultiSwitchController] - Start");
		
		if(wpapi == null)
		{
			Log.e(TAG, "[loadMultiSwitchController] - wpapi is null");
			return -2;
		}
		
		Log.i(TAG, "[loadMultiSwitchController] - Step1 : Get_MultiSwitchController API Load...");
		
		try 
		{
			mMultiSwitchAPI = wpapi.Get_MultiSwitchController();
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[loadMultiSwitchController] - [Exception Error] wpapi.Get_MultiSwitchController");
			Log.e(TAG, "[loadMultiSwitchController] - " + e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		if(mMultiSwitchAPI == null)
		{
			Log.e(TAG, "[loadMultiSwitchController] - mMultiSwitchAPI is null");
			return -4;
		}
		
		Log.i(TAG, "[loadMultiSwitchController] - OK");
		
		registerBRforMultiSwitch(true);
		
		return 0;
	}	

    /*
     *   멀티스위치 변경 브로드케스트 수신 등록하기.
     *    BR_MULTISWITCH 값이 갖는 브로드케스트리시을 수신하기 위하여 설정한다.
     *
     *    return : 성공 시  0
     *            실패 시  음의 값
     */
    private int registerBRforMultiSwitch(boolean OnOff) {
        // Subscribing also adds BR_MULTISWITCH and WALLPAD_NOTIFY to the base screen's filter, and
        // unsubscribing removes both. Codes: -1 API missing, -101 subscribe threw, -102
        // unsubscribe threw; on those failures the base filter is left as it was.
        Log.i(TAG, "[registerBRforMultiSwitch] - Start (OnOff:" + OnOff + ")");

        if (mMultiSwitchAPI == null) {
            Log.e(TAG, "[registerBRforMultiSwitch] - mMultiSwitchAPI unload !!!");
            return -1;
        }

        if (OnOff) {
            try {
                mMultiSwitchAPI.regChangedBR(BR_MULTISWITCH);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforMultiSwitch] - [Exception Error] mMultiSwitchAPI.regChangedBR");
                Log.e(TAG, "[registerBRforMultiSwitch] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            }
            super.addBrActionFilter(BR_MULTISWITCH);
            super.addBrActionFilter("WALLPAD_NOTIFY");
        } else {
            try {
                mMultiSwitchAPI.unregChangedBR(BR_MULTISWITCH);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforMultiSwitch] - [Exception Error] mMultiSwitchAPI.unregChangedBR");
                Log.e(TAG, "[registerBRforMultiSwitch] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            }

            super.removeBrActionFilter(BR_MULTISWITCH);
            super.removeBrActionFilter("WALLPAD_NOTIFY");
        }

        return 0;
    }

    /*
 *  다른 멀티스위치 값등을 변경 및 상태값을 불러올경우
 *   다른 탭에서 업데이트 여부 확인
 *
 *    return : 성공 시  0
 *            실패 시  음의 값
 */
    private int updateMultiSwitchStatus(boolean real, byte index) {

        // Refreshes device index (0 from every caller here; -1 logs every device) with real passed
        // to Refresh, then replaces mMultiSwitchData. Codes: 0 ok, -1 not loaded, -2 refresh
        // failed, -10 no devices, -100 exception; on -10 the previous data is kept.
        Log.i(TAG, "[updateMultiSwitchStatus] - Start   (real : " + real + ", index:" + index + ")");

        if (mMultiSwitchAPI == null) {
            Log.e(TAG, "[updateMultiSwitchStatus] multiSwitchAPI unload !!!");
            return -1;
        }

        try {
            int ret = mMultiSwitchAPI.Refresh(index, real);

            if (ret < 0) {
                Log.d(TAG, "[updateMultiSwitchStatus] Refresh(" + index + ", " + real + ")  ret = " + ret
                        + " / ErrorCode = " + mMultiSwitchAPI.ErrorCode.ErrStr());

                // 에러 리턴 -----
                return -2;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[updateMultiSwitchStatus] - [Exception Error] multiSwitchAPI.Refresh(index:" + index + ", real:" + real + ")");
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }


        if (mMultiSwitchAPI.data.DeviceCnt <= 0) {
            Log.e(TAG, "[updateMultiSwitchStatus] - DeviceCnt Out of range !!! (DeviceCnt:" + mMultiSwitchAPI.data.DeviceCnt + ")");
            return -10;
        }

        mMultiSwitchData = mMultiSwitchAPI.data;

        Log.i(TAG, "---------------------------------------");
        Log.i(TAG, "[Device_Update]");
        Log.i(TAG, "---------------------------------------");

        // 세대내 디바이스 카운트
        Log.i(TAG, "DeviceCnt   = " + mMultiSwitchAPI.data.DeviceCnt);

        byte TmpDeviceCnt = mMultiSwitchAPI.data.DeviceCnt;

        if (index == -1) {
            for (byte i = 0; i < TmpDeviceCnt; i++) {
                Log.i(TAG, mMultiSwitchAPI.data.Device[i].device.ToDebugString(i));
            }
        } else {
            Log.e(TAG, mMultiSwitchAPI.data.Device[index].device.ToDebugString(index));
        }

        Log.e(TAG, "---------------------------------------");
        Log.e(TAG, "[Device_Update] - OK");

        return 0;
    }


    /**
     * 디밍 장치 로드함.
     *
     * @return : 성공 시  0
     * : 실패 시  음의 값
     */
    private int loadKCCDimmingController(WallPadAPI api) {
        // Gets mLedDimmingKCC_API and on success subscribes to BR_NAME_DIMMING; codes 0, -2, -4,
        // -100 as in the other loaders.
        Log.i(TAG, "[loadKCCDimmingController] - Start");

        if (api == null) {
            Log.e(TAG, "[loadKCCDimmingController] - wpapi is null");
            return -2;
        }

        Log.i(TAG, "[loadKCCDimmingController] - Step1 : Light API Load...");

        try {
            mLedDimmingKCC_API = api.Get_KCCDimmingController();
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[loadKCCDimmingController] - [Exception Error] wpapi.Get_KCCDimmingController");
            Log.e(TAG, "[loadKCCDimmingController] - " + e.toString());
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[loadKCCDimmingController] - mLedDimmingKCC_API is null");
            return -4;
        }

        Log.i(TAG, "[loadKCCDimmingController] - OK");

        registerBRforDimming(true);

        return 0;
    }


    /*
     *   디밍 변경 브로드케스트 수신 등록하기.
     *    BR_NAME_DIMMING 값이 갖는 브로드케스트리시을 수신하기 위하여 설정한다.
     *
     *    return : 성공 시  0
     *            실패 시  음의 값
     */
    private int registerBRforDimming(boolean OnOff) {
        // Same pattern as registerBRforMultiSwitch for BR_NAME_DIMMING, adding or removing it and
        // WALLPAD_NOTIFY in the base filter, with the same -1, -101 and -102 codes.
        Log.i(TAG, "[registerBRforDimming] - Start (OnOff:" + OnOff + ")");

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[registerBRforDimming] - mLedDimmingKCC_API unload !!!");
            return -1;
        }

        if (OnOff) {
            try {
                mLedDimmingKCC_API.regChangedBR(BR_NAME_DIMMING);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforDimming] - [Exception Error] multiSwitchAPI.regChangedBR");
                Log.e(TAG, "[registerBRforDimming] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            }
            super.addBrActionFilter("WALLPAD_NOTIFY");
            super.addBrActionFilter(BR_NAME_DIMMING);
        } else {
            try {
                mLedDimmingKCC_API.unregChangedBR(BR_NAME_DIMMING);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforDimming] - [Exception Error] multiSwitchAPI.unregChangedBR");
                Log.e(TAG, "[registerBRforDimming] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            }

            super.removeBrActionFilter(BR_NAME_DIMMING);
            super.removeBrActionFilter("WALLPAD_NOTIFY");
        }

        return 0;
    }


    /*
*  디밍 값등을 변경 및 상태값을 불러올경우
*   다른 탭에서 업데이트 여부 확인
*
*    return : 성공 시  0
*            실패 시  음의 값
*/
    private int updateDimmingStatus(boolean real, byte index) {

        // Refreshes the dimmer and points mDimData.DimData at the API's data; codes as in
        // updateMultiSwitchStatus (0, -1, -2, -10, -100). mDimData must exist, which
        // initDeviceController ensures before the first call; index -1 logs info and state of
        // every device.
        Log.i(TAG, "[updateDimmingStatus] - Start   (real : " + real + ", index:" + index + ")");

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[updateDimmingStatus] mLedDimmingKCC_API unload !!!");
            return -1;
        }

        try {
            int ret = mLedDimmingKCC_API.Refresh(index, real);

            if (ret < 0) {
                Log.e(TAG, "[updateDimmingStatus] Refresh(" + index + ", " + real + ")  ret = " + ret
                        + " / ErrorCode = " + mLedDimmingKCC_API.ErrorCode.ErrStr());

                // 에러 리턴 -----
                return -2;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[updateDimmingStatus] - [Exception Error] mLedDimmingKCC_API.Refresh(index:" + index + ", real:" + real + ")");
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }


        if (mLedDimmingKCC_API.data.DeviceCnt <= 0) {
            Log.e(TAG, "[updateDimmingStatus] - DeviceCnt Out of range !!! (DeviceCnt:" + mLedDimmingKCC_API.data.DeviceCnt + ")");
            return -10;
        }

        mDimData.DimData = mLedDimmingKCC_API.data;

        Log.i(TAG, "---------------------------------------");
        Log.i(TAG, "[updateDimmingStatus]");
        Log.i(TAG, "---------------------------------------");

        // 세대내 디바이스 카운트
        Log.i(TAG, "DeviceCnt   = " + mLedDimmingKCC_API.data.DeviceCnt);

        byte TmpDeviceCnt = mLedDimmingKCC_API.data.DeviceCnt;

        if (index == -1) {
            for (byte i = 0; i < TmpDeviceCnt; i++) {
                Log.i(TAG, mLedDimmingKCC_API.data.Device[i].info.ToDebugString(i));
                Log.i(TAG, mLedDimmingKCC_API.data.Device[i].device.ToDebugString(i));
            }
        } else {
            Log.i(TAG, mLedDimmingKCC_API.data.Device[index].device.ToDebugString(index));
        }

        Log.i(TAG, "---------------------------------------");
        Log.i(TAG, "[updateDimmingStatus] - OK");

        return 0;
    }

    /*
     *    Dimming Level Contrl - KCC Only
     */
    private int ctrlDimmingLevel(byte Level) {
        // Sends one level to device 0. Codes: -1 not loaded, -2 no devices known yet, -6 command
        // refused, -100 exception, 0 sent. mDimData.DimData must already hold data from
        // updateDimmingStatus, since the DeviceCnt test reads it.
        Log.i(TAG, "[ctrlDimmingLevel] - Start   (Level : " + Level + ")");

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[ctrlDimmingLevel] mLedDimmingKCC_API unload !!!");
            return -1;
        }

        if (mDimData.DimData.DeviceCnt == 0) {
            Log.w(TAG, "[ctrlDimmingLevel] mData.DeviceCnt == 0");
            return -2;
        }

        try {
            int ret = mLedDimmingKCC_API.SetDimmingLevel((byte) 0x00, Level);
            if (ret < 0) {
                Log.e(TAG, "[ctrlDimmingLevel] SetAllDimmingLevel Error (" + ret + ")   ErrorCode = " + mLedDimmingKCC_API.ErrorCode.ErrStr());
                return -6;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[ctrlDimmingLevel] - [Exception Error] mLedDimmingKCC_API.SetAllDimmingLevel()");
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }

        Log.i(TAG, "[ctrlDimmingLevel] - OK");
        return 0;
    }

    /**
     * Reverse lookup in DimmingLevel: returns the preset whose level equals device 0's current
     * level, e.g. 70 gives 2; an unknown level or missing data gives 0.
     */
    private int getDimmingLevel() {
        try {
            byte index = mDimData.DimData.Device[0].device.Level;
            for (int i = 0; i < DimmingLevel.length; i++) {
                if (DimmingLevel[i] == index) {
                    return i;
                }
            }
            return 0;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getDimmingLevel()");
            LogUtil.errorLogInfo("", TAG, e);
        }
        return 0;
    }

    /*
     * 메인화면에서 다른field와 연동하기 위해 전등끄기를 쏴줌
     */
    private void ctrlAllLightsOut(boolean OnOff) {
        // Broadcasts WALLPAD_NOTIFY with KIND 1051 for true and 1050 for false so other screens
        // can act on an all-lights command; this screen's own receiver treats both KINDs as
        // unsupported and only logs them.
        try {
            Intent intent = new Intent();
            intent.setAction("WALLPAD_NOTIFY");
            if (OnOff)
                intent.putExtra("KIND", 1051);
            else
                intent.putExtra("KIND", 1050);
            mContext.sendBroadcast(intent);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] ctrlAllLightsOut(boolean OnOff)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }


    /**
     * Constant set keyed on BASE 19000: broadcast action names plus view IDs grouped by kind, with
     * images from 19100, buttons from 19200 and texts from 19300.
     */
    public static final class lightEtcEachDimMain {
        static final int BASE = 19000;

        /**
         * The action string ends with the base in parentheses, giving
         * "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(19000)". Senders and receivers must use this
         * exact string.
         */
        public static final String BR_LIGHT = "kr.co.evnoto.wallpadhomectrl.BR_LIGHT" + "(" + BASE + ")";
        /**
         * Same pattern as BR_LIGHT: BR_DIMMING ends in "BR_DIMMING(19000)", equal to
         * BR_NAME_DIMMING, and BR_ALLLIGHT ends in "BR_ALLLIGHT(19000)".
         */
        public static final String BR_DIMMING = "kr.co.evnoto.wallpadhomectrl.BR_DIMMING" + "(" + BASE + ")";
        public static final String BR_ALLLIGHT = "kr.co.evnoto.wallpadhomectrl.BR_ALLLIGHT" + "(" + BASE + ")";

        public static final class layout {
        }

        public static final class text {
            /**
             * Room label IDs 19300 to 19305, one per room.
             */
            public static final int ROOM_1 = BASE + 300;
            public static final int ROOM_2 = BASE + 301;
            public static final int ROOM_3 = BASE + 302;
            public static final int ROOM_4 = BASE + 303;
            public static final int ROOM_5 = BASE + 304;
            public static final int ROOM_6 = BASE + 305;
        }

        public static final class button {
            /**
             * Light buttons 19200 to 19205, room buttons 19210 to 19215, dimming levels 19220 to
             * 19223, batch-off pair 19230 and 19231; each group starts at its own tens value so no
             * two constants collide.
             */
            public static final int LIGHT_1 = BASE + 200;
            public static final int LIGHT_2 = BASE + 201;
            public static final int LIGHT_3 = BASE + 202;
            public static final int LIGHT_4 = BASE + 203;
            public static final int LIGHT_5 = BASE + 204;
            public static final int LIGHT_6 = BASE + 205;

            public static final int ROOM_1 = BASE + 210;
            public static final int ROOM_2 = BASE + 211;
            public static final int ROOM_3 = BASE + 212;
            public static final int ROOM_4 = BASE + 213;
            public static final int ROOM_5 = BASE + 214;
            public static final int ROOM_6 = BASE + 215;

            public static final int DIM_LEV1 = BASE + 220;
            public static final int DIM_LEV2 = BASE + 221;
            public static final int DIM_LEV3 = BASE + 222;
            public static final int DIM_LEV4 = BASE + 223;

            public static final int BATCHOFF_ENABLE = BASE + 230;
            public static final int BATCHOFF_DISABLE = BASE + 231;
        }

        public static final class image {
            /**
             * Background 19100, dimming box 19101, number images 19120 to 19125.
             */
            public static final int BACKGROUND = BASE + 100;
            public static final int DIMMING_BOX = BASE + 101;

            public static final int NUM_1 = BASE + 120;
            public static final int NUM_2 = BASE + 121;
            public static final int NUM_3 = BASE + 122;
            public static final int NUM_4 = BASE + 123;
            public static final int NUM_5 = BASE + 124;
            public static final int NUM_6 = BASE + 125;
        }
    }


    /*
     * Function	: KCC디밍제어기 설정값 확인
     * Return	: 설정값 - true
     */
    private boolean getKCCDimmingCtrl() {
        // Reads the dimming-controller device setting by its Korean key; only the value 2 means
        // enabled. Any other value, or a DB failure, returns false, which leaves out the dimming
        // buttons and controller setup on the second model group.
        try {
            Log.i(TAG, "[getKCCDimmingCtrl] ========== START ==========");
            boolean bResult = false;
            WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(mContext);
            int nEnable = wallpadDeviceSet.GetDeviceSetted("KCC디밍제어기");
            wallpadDeviceSet.closeDB();
            Log.i(TAG, "[getKCCDimmingCtrl] nEnable [" + nEnable + "]");
            if (2 == nEnable) {
                Log.i(TAG, "[getKCCDimmingCtrl] Enabled");
                bResult = true;
            } else {
                Log.i(TAG, "[getKCCDimmingCtrl] Disabled");
            }
            return bResult;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] setKCCDimmingCtrl()");
            LogUtil.errorLogInfo("", TAG, e);
        }
        return false;
    }


    /*
     * 현재 장치가 서브월패드인지 알아본다.
     */
    public boolean getIsSubWallpad() {
        // Reads the sub wall pad setting fresh on each call, opening and closing the DB every
        // time. Element 1 must contain the marker text after its first character: indexOf returns
        // 0 for a match at the start and -1 for none, and both read as false. A missing setting or
        // a DB failure also gives false.
        boolean bIsSubWallpad = false;
        try {
            WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(mContext);
            final String[] results = wallpadDeviceSet.GetSettingData("서브월패드");
            wallpadDeviceSet.closeDB();
            if (results != null) {
                String strValue = results[1];
                if (0 < strValue.indexOf("사용함")) {
                    bIsSubWallpad = true;
                } else {
                    bIsSubWallpad = false;
                }
            } else {
                bIsSubWallpad = false;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getIsSubWallpad()");
            LogUtil.errorLogInfo("", TAG, e);
        }
        Log.d(TAG, "[getIsSubWallpad] bResult [" + bIsSubWallpad + "]");
        return bIsSubWallpad;
    }



    /*
     * Thread 동작 영역 
     */

    public class MainScreenThread extends Thread {
        /**
         * Tick counter advanced once per loop pass, about once a second; it resets to 0 after
         * passing 100000 so the modulo tests keep working.
         */
        private int TimerCount = 0;

        /**
         * One pass per roughly one second: every 20th tick a live-check broadcast (1002), at tick
         * 120 a single DEVICE_SERVICE_WAIT_TIMEOUT broadcast, and on three model types a
         * BR_MAIN_NOTI with KIND 1015 every 5th tick.
         */
        @Override
        public void run() {

            // The loop exits only when the thread is interrupted, which ends it at the sleep,
            // and any other exception ends just that pass, not the thread.
            while (true) {
                try {
                    try {
                        // The interrupt from onClose lands here; if it arrives while the thread is
                        // busy elsewhere, the set interrupt flag makes the next sleep throw at
                        // once, so the loop still ends.
                        Thread.sleep(1000);
                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", TAG, e);
                    } catch (InterruptedException e) {
                        break;
                    } catch (Exception e) {
                        LogUtil.errorLogInfo("", TAG, e);
                    }
                    TimerCount++;

                    //LiveChecker
                    if ((TimerCount % 20) == 0) {
                        Common.SendBRLiveChecker(getContext(), 1002);
                    }

                    // Fires once per counter cycle: after the reset at 100001 the counter reaches
                    // 120 again about 100121 ticks after the start.
                    if (TimerCount == 120) {
                        Intent intent = new Intent("DEVICE_SERVICE_WAIT_TIMEOUT", null);
                        getContext().sendBroadcast(intent);
                    }


                    // 지정 모델에서는 5초마다 메인 알림 브로드케스트를 전송함.
                    if (Version.getModelType() == 11130
                            || Version.getModelType() == 21100 
                            || Version.getModelType() == 21120 ) {

                        if ((TimerCount % 5) == 0) {
                            Intent intent = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
                            intent.putExtra("KIND", 1015);
                            getContext().sendBroadcast(intent);
                        }
                    }

                    // The reset comes after the tests and the next pass increments before testing,
                    // so 0 itself is never tested and the 20-tick and 5-tick rhythms restart from
                    // 1.
                    if (TimerCount > 100000) {
                        TimerCount = 0;
                    }

                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", TAG, e);
                } catch (Exception e) {
                    Log.e(TAG, "[Exception] MainScreenThread.run()");
                    LogUtil.errorLogInfo("", TAG, e);
                }
            }

        }
    }
}
