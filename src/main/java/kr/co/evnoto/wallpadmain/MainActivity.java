package kr.co.evnoto.wallpadmain;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.APIErrorCode;
import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.SmartKeyRfDoorAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.artncore.wallpadimap.WallPadiMAPNotifyAPI;
import com.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.GregorianCalendar;

import kr.co.evnoto.v40ioctl.V40IOInterface;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.imap.iMAPElecCarChargingInfo;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import java.io.File;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.LayoutDevice;
import kr.co.evnoto.wallpadmain.screen.HYOSUNGUI_MAIN_HN;
import kr.co.evnoto.wallpadmain.screen.MAIN;
import kr.co.evnoto.wallpadmain.screen.METROUI_MAIN;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadmain.util.IGW300;
import kr.co.evnoto.wallpadmain.util.ExternalMobileService;
import kr.co.evnoto.wallpadmain.util.iMapServer;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadSound;
import kr.co.evnoto.wallpadsupport.WpadUtil;
import android.app.ActivityManager;
import android.net.ethernet.EthernetDevInfo;
import android.net.ethernet.EthernetManager;
import android.os.Build;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kr.co.evnoto.wallpadmain.screen.EASYUI_MAIN;
import kr.co.evnoto.wallpadmain.screen.METROUI_SUB_GROUP;
import kr.co.evnoto.wallpadmain.screen.SUB_01;
import kr.co.evnoto.wallpadmain.screen.SUB_02;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.app.ActivityManager.RunningAppProcessInfo;
import com.artncore.wallpadimap.RetProci;
import kr.co.evnoto.wallpadmain.imap.iMAPAlarmOperation;
import kr.co.evnoto.wallpadmain.screen.METROUI_SUB_01;
import kr.co.evnoto.wallpadmain.screen.METROUI_SUB_02;
import android.content.IntentFilter;
import com.artncore.WallPadDataMgr.WallpadCallHistoryData;
import com.artncore.WallPadDataMgr.WallpadVisitorPicData_A20;
import com.artncore.commons.define;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import android.content.pm.PackageManager;
import android.net.Uri;
import com.artncore.WallPadDataMgr.WallpadScheduleData;
import com.artncore.WallPadDataMgr.WallpadParkInfo;
import kr.co.evnoto.wallpadmain.imap.iMAPCarParking;
import kr.co.evnoto.wallpadmain.imap.iMAPCarParking_UPIS;
import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import android.database.SQLException;
import java.io.InputStream;
import java.io.OutputStream;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadmain.imap.iMAPRemotemeter;
import android.graphics.Color;
import android.view.SurfaceView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.text.SimpleDateFormat;
import kr.co.evnoto.wallpadsupport.WpadRelativeLayoutParams;
import android.content.pm.PackageInfo;
import com.artncore.WallPadDataMgr.WallpadSalesSampleData;
import java.util.ArrayList;

public class MainActivity extends WpadActivity {

	static boolean Alert_App_On;
	public static String WALLPAD_ALERT = "WALLPAD_ALERT";

	public static boolean bUseofNot_ParkingInfo = false;
	
	public static IOInterface mIOInterface = null;	
	/**
	 * This is static, so every instance shares it.
	 */
    public static int nParkingSystemType = 1; // 0 : [기본], 1 : [아이콘트롤스], 2 : [넥스파/NEXPA], 3 : [UPIS], 4 : [ETC], 5 : [비상벨], 6 : [다람정보]
	ScheduleManager SCManager;
    boolean cv_bStrangerUserVideoRecordUsage = false;

    ////////////////////////////////////////////////////////////////////////////////////////
    boolean cv_bStrangerVideoRecordUsage = false;
	iMAPElecCarChargingInfo imapElecCarChargingInfo;
	public Camera mMyCamera;
	private int nHour = 0, nMin = 0, nDay = 0;

	/* app context */
	protected Context mContext = null;

	private WallPadAPI mWallPadAPI = null;
	public CallSubMenuScreen m_CallSubMenuScreen = null;

	int bootupretryCNT = 0;

	boolean SYSTEM_TIME_SET = false;

	private IntLightAPI mIntLightAPI = null;

	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI = null;
	private SdbAPI mSdbAPI = null;
	private MultiSwitchAPI m_MultiSwitch = null;
	private LightAPI m_LightCtrl = null;

	private boolean m_ModelHouseSleepModeRelease = false;

	private int cGetParkingMin = 18;

	private boolean bSetMSG_GetParkingInfo = false;

	private boolean bUseofNot_ZeroEnergyHouseInfo = false;

	String DayofLastSecond = "2000-01-01 00:00:00";

	private boolean ResultGetIntent = false;
    //전기
	/**
	 * These hold the latest used and target strings per type. Each starts as "Error" and keeps it
	 * until a reply with a matching row covers that type.
	 * Each value stays "Error" until it is replaced, and that text is what the 1047 broadcast
	 * carries for a meter that has not been read.
	 */
    private String elect_target = "Error";
	private String elect_used = "Error";
	private String elect_info = "Error";
    //수도
    private String water_target = "Error";
	private String water_used = "Error";
	private String water_info = "Error";
    //가스
    private String gas_target = "Error";
	private String gas_used = "Error";
	private String gas_info = "Error";
    //온수
    private String hotwater_target = "Error";
	private String hotwater_used = "Error";
	private String hotwater_info = "Error";
    //난방
    private String heating_target = "Error";
	private String heating_used = "Error";
	private String heating_info = "Error";

	SmartKeyRfDoorAPI mSmartKeyRfDoorAPI = null;

	// LCD Keeper
    /***********************************************************
     * LCD Keeper 사용 변수
     ***********************************************************/
    //101 : protection, 102 : restore, 103 : use time
	private int nLCDKeeperType = 100;
    //LCD Keeper 사용여부
    private boolean bLCDKeeperUsage = false;

	private final int BOOKMARK_SCREEN_RETURN_CHECK_TIME;
	private boolean m_thisAcitivityRusume;
	private int nTouchDownPosX;
	private int nTouchUpPosX;
	protected Handler mWallPadApiCheckHandler;
	private long EmerCommDelayTime;
	BroadcastReceiver mWallPadAlertBR;
	private int m_LiveImapServer;

	private int m_LiveMainActivity = 0;
	private boolean m_IPActivity;
	BroadcastReceiver mWallPadNotifyBR;
	/**
	 * Request code passed with the uninstall intent, so the result can be matched in
	 * onActivityResult. The constructor sets it to 1.
	 */
	int UNINSTALL_REQUEST_CODE;

	private boolean MainSubScreenLoadingComplite = false;
	Handler Checker;
	Handler handlerEverySecond;
	private Handler mGetParkInfoRandomCheckHandler;
	private final String NETWORK_SETTING;
	private final String MAC_ADDRESS_FILE_PATH;
	private Handler mGetElecricCarRandomCheckHandler;
	protected Handler mLedFlickerHandler;
	String strWallPadCallPakageName;
	private Handler mGetCallHistoryCheckHandler;
	protected Handler mLCD_SleepHandler;
	String strAPKType;
	String strMenuType;
	String strSoundID;
	BroadcastReceiver MainActivityBroadcastReceiver;
	public Handler MainHandler;
	protected boolean bKakaoHomeEnable;
	UninstallAPKs mUninstallAPKs;
	private boolean mCostInfo_Enable;
	int ShowNowEnergyIndex;
	/* 에너지 분류 인덱스 */
	String[] ShowListEnergyType_String;

	/**
	 * Indexed by type position as read in ProcSuccess: 0 electricity, 1 water, 2 gas, 3 hot water,
	 * 4 energy, 5 carbon. Rows are replaced on each matching reply, and the array length is not
	 * checked.
	 */
	MonthTableClass[]	monthTableClass;
	private Handler getTelemeteringDataHandler;
	boolean bTelemeteringToISS;
	private SurfaceHolder.Callback MyVideoCallback;

    //LCD Keeper 동작 모드 값
    int LCDKEEPER_MODE_NONE;
    /**
     * Keep these mode values distinct from one another and from LCDKEEPER_MODE_NONE, or
     * runLCDKeeper will take the wrong branch.
     */
    int LCDKEEPER_MODE_RESTROE;
	int LCDKEEPER_MODE_PROTECT;
	// LCD OFF 상태를 구분하기 위한 값
    //LCD 백라이트 전원 상태
	boolean bLCDBacklightPower;
    //LCD Keeper 동작 모드
    int nLCDKeeperRunMode;
	Handler StrangeDelayHandler;

    /**
     * This is posted by RecordDelayOn and must be assigned before that method runs.
     */
    Runnable strangedelay_runnable;

    Runnable mLaunchTaskKakao = new Runnable() {
        @Override
        public void run() {
            bKakaoHomeEnable = true;
            startKakaoiFloatingBTN();
        }
    };
	Handler recordDelayHandler;
	BroadcastReceiver StrangeRecordBroadcastReceiver;

	class MonthTableClass {
		private String Price;
		private String Use;
		private String SamePyungUse;
		private String Rank;
		private String Goal;

		public MonthTableClass(String use, String samePyungUse, String rank, String goal) {
			Use = use;
			SamePyungUse = samePyungUse;
			Rank = rank;
			Goal = goal;
		}

		public String getUse() {
			return Use;
		}

		public String getSamePyungUse() {
			return SamePyungUse;
		}

		public String getRank() {
			return Rank;
		}

		public String getGoal() {
			return Goal;
		}

		public String getPrice() {
			return Price;
		}
	}

	public MainActivity() {
		BOOKMARK_SCREEN_RETURN_CHECK_TIME = 30;
		m_thisAcitivityRusume = false;
		nTouchDownPosX = 0;
		nTouchUpPosX = 0;

		mWallPadApiCheckHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				if (msg.what == 0) {
					if (mWallPadAPI != null) {
						if (mWallPadAPI.Check_Connect()) {
							mWallPadApiCheckHandler.sendEmptyMessageDelayed(1, 10);
						} else {
							mWallPadApiCheckHandler.sendEmptyMessageDelayed(0, 10);
						}
					}
				} else if (msg.what == 1) {

					AutoIGALStatusReleaseSinario();

					if ((Version.getModelType() == 31100)
							|| (Version.getModelType() == 31500)
							|| (Version.getModelType() == 31170)
							|| (Version.getModelType() == 31570)
							|| (Version.getModelType() == 31630)) {

						mSdb_LivingRoomLightAPI = mWallPadAPI.Get_Sdb_LivingRoomLightAPI();
						mSdbAPI = mWallPadAPI.Get_SdbController();

						if (mSdb_LivingRoomLightAPI == null) {
							Log.d("MainActivity", "[mWallPadApiCheckHandler] Get_Sdb_LivingRoomLightAPI Fail "
									+ "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
						} else {
							Log.d("MainActivity", "[mWallPadApiCheckHandler] Get_Sdb_LivingRoomLightAPI Success !");
						}

						if (mSdbAPI == null) {
							Log.d("MainActivity",
									"[mWallPadApiCheckHandler] Get_SdbController Fail " + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
						} else {
							Log.d("MainActivity", "[mWallPadApiCheckHandler] Get_SdbController Success !");
						}
					} else {
						if (Version.getModelType() == 31120 || Version.getModelType() == 31520
								|| Version.getModelType() == 31640
								|| Version.getModelType() == 31660) {
							mIntLightAPI = mWallPadAPI.Get_IntLightController();

							if (mIntLightAPI == null) {
								Log.d("MainActivity", "[mWallPadApiCheckHandler] Get_IntLightController Fail "
										+ "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
							} else {
								Log.d("MainActivity", "[mWallPadApiCheckHandler] Get_IntLightController Success !");
							}
						} else {

							WallpadDeviceSet dbww = new WallpadDeviceSet(getApplicationContext());

							int[] light_infoData = dbww.Get_Light_info();
							dbww.closeDB();

							if (light_infoData != null && light_infoData[0] == 1) {

								if (light_infoData[1] == 11) {

									m_LightCtrl = mWallPadAPI.Get_LightController();

									if (m_LightCtrl == null) {
										Log.d("MainActivity", "Get_LightController Fail "
												+ "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
									} else {
										Log.d("MainActivity", "Get_LightController Success !");
									}
								} else {
									// Multi Switch use

									m_MultiSwitch = mWallPadAPI.Get_MultiSwitchController();
									if (m_MultiSwitch == null) {
										Log.d("MainActivity", "Get_MultiSwitchController Fail "
												+ "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
									} else {
										Log.d("MainActivity", "Get_MultiSwitchController Success !");
									}
								}
							}

						}
					}
				} else if (msg.what == 10) {
					Log.d("MainActivity", "NOTIFY_SENDBOOTUP_FAIL Retry!!!!");
					Intent BR = new Intent();
					BR.setAction("WALLPAD_NOTIFY");
					BR.putExtra("KIND", 40001);
					sendBroadcast(BR);
				}
			}
		};

		EmerCommDelayTime = 0L;

		mWallPadAlertBR = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				Log.i("MainActivity", "[mWallPadAlertBR] Receive alert BR");

				String strAction = intent.getAction();

				Log.d("MainActivity", "[mWallPadAlertBR] strAction [" + strAction + "]");

				if (strAction.equalsIgnoreCase(WALLPAD_ALERT) == true) {

					int nKind = intent.getIntExtra("KIND", 0);

					Log.i("MainActivity",
							"[mWallPadAlertBR] " + String.format("Receive alert BR [%d][tag:%s]", nKind, String.valueOf(Alert_App_On)));

					if (nKind == 30) {
						Alert_App_On = true;
					} else if (nKind == 40) {
						Alert_App_On = false;
					} else {
						WallpadStatusData mStatus = new WallpadStatusData(getApplicationContext());

						int nAlarmStatus = mStatus.GetAlarmStatus();
						mStatus.closeDB();

						// 화재, 가스알람발생중일경우 처리
						if (nAlarmStatus == 1 || nAlarmStatus == 2) {
							Log.d("MainActivity", "Skip BR ==> Current Alarm state : " + nAlarmStatus);
							return;
						}

						if ((nKind == 4)
								&& (Math.abs(System.currentTimeMillis() - EmerCommDelayTime) < 1000)) {

							Log.d("MainActivity", "Skip BR ==> deleayTime :"
									+ String.valueOf(Math.abs(System.currentTimeMillis() - EmerCommDelayTime)));
							return;
						}
						EmerCommDelayTime = System.currentTimeMillis();

						SendAppFinishReqBR();
						Log.i("MainActivity", "[mWallPadAlertBR] before Call Alert App");

						int nIDList[] = { 7011, 7021, 7031, 7041, 7051 };
						int nStartId = 7021;

						String strDetailInfo;
						if (nKind == 1) {
							strDetailInfo = "gas";
						} else if (nKind == 2) {
							strDetailInfo = "fire";
						} else if (nKind == 4) {
							strDetailInfo = "emergency_Comm";
						} else if (nKind == 5) {
							strDetailInfo = "heating_Leak";
							nStartId = 7051;
						} else {
							strDetailInfo = "unknown(" + nKind + ")";
						}

						Intent mIntent = new Intent("android.intent.action.MAIN");
						mIntent.putExtra("MENU_ID_LIST", nIDList);
						mIntent.putExtra("MENU_START_ID", nStartId);
						mIntent.putExtra("MENU_START_OPTION", 1);
						mIntent.putExtra("MENU_DETAIL_INFO", strDetailInfo);
						mIntent.setComponent(new ComponentName("kr.co.evnoto.wallpademergency",
								"kr.co.evnoto.wallpademergency.MainActivity"));
						mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(mIntent);
					}
				}
			}
		};

		m_LiveImapServer = 0;
		m_LiveMainActivity = 0;
		m_IPActivity = false;

		mWallPadNotifyBR = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				String strAction = intent.getAction();
				Log.i("MainActivity", "[mWallPadNotifyBR] strAction [" + strAction + "]");

				// WALLPAD_NOTIFY and unknown actions continue to the KIND handling below
				if (strAction.equals("WALLPAD_NOTIFY") == true) {
					int nNotifyKind = intent.getIntExtra("KIND", 0);

					Log.d("MainActivity", "[mWallPadNotifyBR] define.NOTIFY_ACNAME -> kind : " + nNotifyKind);

					if (nNotifyKind == 1038 || nNotifyKind == 1100) {
						if (nNotifyKind == 1038) {
							int nMentID = intent.getIntExtra("NOTICONTENT", 0);
							Sound().PlayMent(nMentID);
						}

						Log.i("MainActivity", "[mWallPadNotifyBR] NOTIFY_DEVICE_INIT_COMPLETION: bLCDKeeperUsage ["
								+ bLCDKeeperUsage + "]");

						if (bLCDKeeperUsage) {
							registerLCDKeeper();
						}
					} else if (nNotifyKind == 1049) {
						Log.d("MainActivity", "[mWallPadNotifyBR] define.NOTIFY_ALARM_CHANGE");
					} else if (nNotifyKind == 1200) {
						String strChargingStatus = intent.getStringExtra("sCharging_Status");
						String strCarNum = intent.getStringExtra("sCar_Num");

						if (strChargingStatus.equals("start")) {
							try {
								WallpadStatusData statusdb = new WallpadStatusData(getContext());
								boolean SoundOn = statusdb.GetSoundOutputOfEventAlarm();
								statusdb.closeDB();
								if (SoundOn) {
									Sound().Play(103);
								}
							} catch (RuntimeException e) {
								LogUtil.errorLogInfo("", "MainActivity", e);
							} catch (Exception e) {
								LogUtil.errorLogInfo("", "MainActivity", e);
							}

							Intent PopupIntent = new Intent();
							PopupIntent.putExtra("CarNum", strCarNum);
							PopupIntent.putExtra("Msg", "충전을 시작합니다.");
							mIOInterface.ctrlLcdWakeUp();
							StartPopup(29000, PopupIntent);
						} else if (strChargingStatus.equals("stop")) {
							try {
								WallpadStatusData statusdb = new WallpadStatusData(getContext());
								boolean SoundOn = statusdb.GetSoundOutputOfEventAlarm();
								statusdb.closeDB();
								if (SoundOn) {
									Sound().Play(103);
								}
							} catch (RuntimeException e) {
								LogUtil.errorLogInfo("", "MainActivity", e);
							} catch (Exception e) {
								LogUtil.errorLogInfo("", "MainActivity", e);
							}

							Intent PopupIntent = new Intent();
							PopupIntent.putExtra("CarNum", strCarNum);
							PopupIntent.putExtra("Msg", "충전이 종료되었습니다.");
							mIOInterface.ctrlLcdWakeUp();
							StartPopup(29000, PopupIntent);
						}
					} else if (nNotifyKind == 1700) {
						if (checkInterFloorNoiseFuncUsage()) {
							mIOInterface.ctrlLcdWakeUp();
							StartPopup(50000);
						}
					} else if (nNotifyKind == 1703) {
						if (checkInterFloorNoiseFuncUsage() && checkInterFloorNoiseError()) {
							mIOInterface.ctrlLcdWakeUp();
							StartPopup(51000);
						}
					} else if (nNotifyKind == 1900) {
						Log.d("MainActivity", "[mWallPadNotifyBR] define.NOTIFY_AUTOPICTURE_FINISH");
						ctrlLCDOnOff(false);
					} else {
						Log.w("MainActivity", "[mWallPadNotifyBR] (BR.nKind) Not support!! -> " + nNotifyKind);
					}
				} else if (strAction.equals("kr.co.evnoto.wallpad.BR_ACK_WALLPADCALL_LIVE") == true) {
					Log.d("MainActivity", "[mWallPadNotifyBR] Common.BR_ACK_WALLPADCALL_LIVE");
					return;
				} else if (strAction.equals("VENTILCHANGEDforSVC") == true) {
					Log.d("MainActivity", "[mWallPadNotifyBR] define.DRIVER_VENTIL_BR");
					return;
				} else if (strAction.equals("kr.co.evnoto.wallpad.BR_MAIN_NOTI") == true) {
					try {
						int nKindName = intent.getIntExtra("KIND", 0);

						Log.d("MainActivity", "[mWallPadNotifyBR] ACNAME_MAIN_NOTI -> kind : " + nKindName);

						switch (nKindName) {
							case 1001:
								StartPopup(56000, intent);
								break;
							case 1011:
								StartPopup(57000);
								break;
							case 1016:
								StartPopup(52000, intent);
								break;
							case 1027:
								Log.v("devtag", "Common.BR_MAIN_NOTI.STOP_RECORDING     Common.bWallPadRecoder = false");

								Common.bRecordStatus = false;
								mediaStopRecord();
								break;
							case 1020: {
								ctrlLCDOnOff(true);
								int nCardNum = intent.getIntExtra("CARD_NUM", 0);

								Intent WallPadCallIntent = new Intent();
								WallPadCallIntent.putExtra("CARD_NUM", nCardNum);

								StartPopup(58000, WallPadCallIntent);
								break;
							}
							case 1021:
								ctrlLCDOnOff(true);
								StartPopup(59000);
								break;
							case 1022: {
								int nDoorCamType = intent.getIntExtra("DOORCAM_TYPE", -1);

								Intent WallPadCallIntent = new Intent();
								WallPadCallIntent.putExtra("DOORCAM_TYPE", nDoorCamType);

								mIOInterface.ctrlLcdWakeUp();

								WallpadStatusData statusdb = new WallpadStatusData(mContext);
								// 비디오알림 콜 보낸다.
								boolean SoundOn = statusdb.GetSoundOutputOfEventAlarm();
								statusdb.closeDB();
								if (SoundOn) {
									Sound().Play(103);
								}

								Intent Liveloggingbr = new Intent();
								Liveloggingbr.setAction("WALLPAD_NOTIFY");
								Liveloggingbr.putExtra("KIND", 1604);
								mContext.sendBroadcast(Liveloggingbr);
								break;
							}
							case 1023: {
								int nEmergencyState = intent.getIntExtra("EMERGENCY_STATE", -1);
								Common.bRecordStatus = true;

								boolean isCall = intent.getBooleanExtra("FROMCALL", false);

								if (!isCall) {
									Intent mIntentRecord = new Intent();
									mIntentRecord.setAction("WALLPAD_NOTIFY");
									mIntentRecord.putExtra("KIND", 1600);
									Log.d("MainActivity", "devuser - Call Record");
									m_CallSubMenuScreen.callStartCallAPK(3081, nEmergencyState);
								}
								break;
							}
							default:
								Log.w("MainActivity", "[mWallPadNotifyBR] (BR.nKind) Not support!! -> " + nKindName);
								break;
						}
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						e.toString();
					}
					return;
				} else if (strAction.equals("kr.co.evnoto.wallpad.ACNAME_MAIN_LIVE_CHECKER") == true) {
					int nKindName = intent.getIntExtra("KIND", 0);

					Log.d("MainActivity", "[mWallPadNotifyBR] BR_MAIN_LIVE_CHECKER" + ".ACNAME_MAIN_LIVE_CHECKER -> kind : "
							+ nKindName + ", m_LiveImapServer [" + m_LiveImapServer + "], m_LiveMainActivity ["
							+ m_LiveMainActivity + "]");

					if (nKindName == 1001) {
						Log.d("MainActivity", "[mWallPadNotifyBR] received Imap Server Live !");
						m_LiveImapServer++;
					} else if (nKindName == 1002) {
						Log.d("MainActivity", "[mWallPadNotifyBR] received Main Activity Live !");
						m_LiveMainActivity++;

						if (m_IPActivity == false) {
							Log.d("MainActivity", "[mWallPadNotifyBR] IP is not set");
							m_LiveImapServer++;
						}
					}

					Log.d("MainActivity", "[mWallPadNotifyBR] m_LiveImapServer [" + m_LiveImapServer
							+ "], m_LiveMainActivity [" + m_LiveMainActivity + "]");
					return;
				}

				int nKind = intent.getIntExtra("KIND", 0);
				Log.d("MainActivity", "MainActivity mWallPadNotifyBR Receive Notify BR " + nKind + " ");

				if (nKind == 1009 || nKind == 40001) {
					// Boot-up report to the server; a failure is retried through KIND 1010
					Log.i("MainActivity", "Try Send Boot up MSG kind : " + nKind);
					bootupretryCNT++;
					if (bootupretryCNT <= 1200) {
						try {
							WallpadStatusData statusdb1 = new WallpadStatusData(getApplicationContext());
							WallPadiMAPNotifyAPI mIMAPServerApi;
							String strServerVerNo;
							String strAppVerNo;
							String strServerIP;
							int strServerPort;

							strServerIP = statusdb1.GetServerIP();
							strServerPort = statusdb1.GetServerPort();
							strServerVerNo = statusdb1.GetServerVer();
							Log.d("MainActivity", "DB Server Version : " + strServerVerNo);
							if (strServerVerNo == null) {
								strServerVerNo = "1.0";
							}
							String strSettingsVerNo = "" + statusdb1.GetSettingVer();

							statusdb1.closeDB();
							Log.i("MainActivity", "Setting's Version :" + strSettingsVerNo);

							int NewServerDATAType;
							try {

								WallpadDeviceSet db = new WallpadDeviceSet(getApplicationContext());

								if (db.GetNewDanjiServer() == 1) {
									NewServerDATAType = 0;
								} else {
									NewServerDATAType = 1;
								}

								db.closeDB();
							} catch (RuntimeException e) {
								LogUtil.errorLogInfo("", "MainActivity", e);
								NewServerDATAType = 0;
							} catch (Exception e) {
								Log.e("MainActivity",
										"[" + "iMapSverSocket" + "] " + "- " + "GetNewDanjiServer" + " ExceptionError !!!");
								LogUtil.errorLogInfo("", "MainActivity", e);
								NewServerDATAType = 0;
							}

							if (NewServerDATAType == 1) {
								strAppVerNo = strServerVerNo;
							} else {
								strAppVerNo = "1.0";
							}

							mIMAPServerApi = new WallPadiMAPNotifyAPI(getApplicationContext());
							mIMAPServerApi.SetSocketWaitCount(3000);
							mIMAPServerApi.SetServerIPcfg(strServerIP, strServerPort);
							mIMAPServerApi.Send_Device_BootUP(getMainVersion(), strSettingsVerNo, strAppVerNo);
						} catch (RuntimeException e) {
							LogUtil.errorLogInfo("", "MainActivity", e);
							Intent BR = new Intent();
							BR.setAction("WALLPAD_NOTIFY");
							BR.putExtra("KIND", 1010);
							sendBroadcast(BR);
						} catch (Exception e) {
							LogUtil.errorLogInfo("", "MainActivity", e);
							Intent BR = new Intent();
							BR.setAction("WALLPAD_NOTIFY");
							BR.putExtra("KIND", 1010);
							sendBroadcast(BR);
						}
					}
				} else if (nKind == 1010) {
					mWallPadApiCheckHandler.sendEmptyMessageDelayed(10, 10000);
				} else if (nKind == 1022) {
					try {
						if (Version.getPlatformType() == 30000) {
							new V40IOInterface().setV40Reboot(5);
						} else {
							SendAppFinishReqBR();
							ComponentName cName = new ComponentName("com.artncore.updater",
									"com.artncore.updater" + ".MainActivity");

							Intent mIntent = new Intent("android.intent.action.MAIN");
							mIntent.addCategory("android.intent.category.LAUNCHER");
							mIntent.putExtra("updatesystem", "no");
							mIntent.putExtra("updateapp", " no ");
							mIntent.putExtra("rebootcmd", "reboot");
							mIntent.setComponent(cName);
							startActivity(mIntent);
						}
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1023) {
					try {
						Log.d("MainActivity", "[mWallPadAlertBR] NOTIFY_DEVICEDEEPSLEEP");
						WallpadStatusData statusdb = new WallpadStatusData(getApplicationContext());

						String[] getstate = statusdb.GetSystemUpdateStatus();

						for (int nindex = 0; nindex < getstate.length; nindex++) {
							Log.d("MainActivity", "[mWallPadAlertBR] getstate[" + nindex + "] = " + getstate[nindex]);
						}

						if (getstate[0].equalsIgnoreCase("SET")) {
							statusdb.SetSystemUpdate(null, null);

							statusdb.SetUpgradeState(true);

							ComponentName cName = new ComponentName("com.artncore.updater",
									"com.artncore.updater" + ".MainActivity");

							Intent mIntent = new Intent("android.intent.action.MAIN");
							mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mIntent.addCategory("android.intent.category.LAUNCHER");
							mIntent.putExtra("updatesystem", getstate[1]);
							mIntent.putExtra("updateapp", getstate[2]);
							mIntent.setComponent(cName);
							Log.e("MAINSCREEN", "Call Upgrade Request BSP : " + getstate[1] + " APP : " + getstate[2]);

							startActivity(mIntent);
						}

						statusdb.closeDB();
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1035) {
					try {
						// answer Y/N, count
						String countdata[] = intent.getStringExtra("NOTICONTENT").split(";");
						Log.i(APIErrorCode.GetLogPrefix(), "Receive NOTIFY_UPDATECALLDATA " + countdata[0] + ";" + countdata[1]);
						try {
							Integer.parseInt(countdata[0]);
							Integer.parseInt(countdata[1]);
						} catch (RuntimeException re) {
							LogUtil.errorLogInfo("", "MainActivity", re);
						} catch (Exception e) {
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
					} catch (RuntimeException re) {
						LogUtil.errorLogInfo("", "MainActivity", re);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1038) {
					// the WALLPAD_NOTIFY branch above has played the announcement
					int nMentID = intent.getIntExtra("NOTICONTENT", 0);
					if (nMentID == 500) {
						Log.e("MANUAL_MAIN", " PLAY MENT Get Ele Call : " + (int) intent.getByteExtra("FLOOR", (byte) 0));
					}
				} else if (nKind == 1075) {
					// Post 개수 업데이트
					try {
						int nPostCNT = intent.getIntExtra("ITEM", -1);

						Log.d("MainActivity", "[UI_UPDATE_POST] nItemCnt [" + nPostCNT + "]");

						WallpadStatusData statusdb1 = new WallpadStatusData(getApplicationContext());

						if (nPostCNT != -1) {
							statusdb1.SetPostCNT(nPostCNT);
						}

						statusdb1.closeDB();
						Common.DebugLog("Main Activity Receive Br=== . define.NOTIFY_UPDATEPOST  nItemCnt : " + nPostCNT);

						Log.d("MainActivity", "Send BR --> Common.BR_MAIN_NOTI.UI_UPDATE_POST");
						Intent mIntentBR = new Intent();
						mIntentBR.setAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
						mIntentBR.putExtra("KIND", 1021);
						getApplicationContext().sendBroadcast(mIntentBR);
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						Log.e("MainActivity", "[Exception] mWallPadNotifyBR.onReceive()");
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1202) {
					if (intent.getStringExtra("FromWhere") == null) {
						ResultGetIntent = true;
					}
					String strElectTarget = intent.getStringExtra("elect_target");
					if (strElectTarget != null) {
						elect_target = strElectTarget;
					}
					String strElectUsed = intent.getStringExtra("elect_used");
					if (strElectUsed != null) {
						elect_used = strElectUsed;
					}
					String strElectInfo = intent.getStringExtra("elect_info");
					if (strElectInfo != null) {
						elect_info = strElectInfo;
					}
					String strWaterTarget = intent.getStringExtra("water_target");
					if (strWaterTarget != null) {
						water_target = strWaterTarget;
					}
					String strWaterUsed = intent.getStringExtra("water_used");
					if (strWaterUsed != null) {
						water_used = strWaterUsed;
					}
					String strWaterInfo = intent.getStringExtra("water_info");
					if (strWaterInfo != null) {
						water_info = strWaterInfo;
					}
					String strGasTarget = intent.getStringExtra("gas_target");
					if (strGasTarget != null) {
						gas_target = strGasTarget;
					}
					String strGasUsed = intent.getStringExtra("gas_used");
					if (strGasUsed != null) {
						gas_used = strGasUsed;
					}
					String strGasInfo = intent.getStringExtra("gas_info");
					if (strGasInfo != null) {
						gas_info = strGasInfo;
					}
					String strHotwaterTarget = intent.getStringExtra("hotwater_target");
					if (strHotwaterTarget != null) {
						hotwater_target = strHotwaterTarget;
					}
					String strHotwaterUsed = intent.getStringExtra("hotwater_used");
					if (strHotwaterUsed != null) {
						hotwater_used = strHotwaterUsed;
					}
					String strHotwaterInfo = intent.getStringExtra("hotwater_info");
					if (strHotwaterInfo != null) {
						hotwater_info = strHotwaterInfo;
					}
					String strHeatingTarget = intent.getStringExtra("heating_target");
					if (strHeatingTarget != null) {
						heating_target = strHeatingTarget;
					}
					String strHeatingUsed = intent.getStringExtra("heating_used");
					if (strHeatingUsed != null) {
						heating_used = strHeatingUsed;
					}
					String strHeatingInfo = intent.getStringExtra("heating_info");
					if (strHeatingInfo != null) {
						heating_info = strHeatingInfo;
					}
				} else if (nKind == 1047) {
					try {
						Log.w("MAINSCREEN", " Receive NOTIFY_ENERGY DATA Start  ");
						EnergyAlramPopupMgr.m_EnergyInfoCount = intent.getIntExtra("Energy_Count", -1);
						Log.w("MAINSCREEN", " ENERGY_INTENT_ENERGY_COUNT :" + EnergyAlramPopupMgr.m_EnergyInfoCount);
						EnergyAlramPopupMgr.m_ReceiveYear = intent.getIntExtra("GetData_Time_year", -1);
						Log.w("MAINSCREEN", " ENERGY_INTENT_GETDATA_TIME_YEAR :" + EnergyAlramPopupMgr.m_ReceiveYear);
						EnergyAlramPopupMgr.m_ReceiveMonth = intent.getIntExtra("GetData_Time_month", -1);
						Log.w("MAINSCREEN", " ENERGY_INTENT_GETDATA_TIME_MONTH :" + EnergyAlramPopupMgr.m_ReceiveMonth);
						EnergyAlramPopupMgr.m_ReceiveDay = intent.getIntExtra("GetData_Time_day", -1);
						Log.w("MAINSCREEN", " ENERGY_INTENT_GETDATA_TIME_DAY :" + EnergyAlramPopupMgr.m_ReceiveDay);
						Log.w("MAINSCREEN", " ENERGY_INTENT_GETDATA_TIME_HOUR :" + intent.getIntExtra("GetData_Time_hour", -1));
						Log.w("MAINSCREEN", " ENERGY_INTENT_GETDATA_TIME_MINUTE :" + intent.getIntExtra("GetData_Time_minute", -1));

						String strUseElectric = intent.getStringExtra("Use_Electric");
						if (strUseElectric != null && strUseElectric.length() > 0) {
							EnergyAlramPopupMgr.m_Elec_UseValue = Double.parseDouble(strUseElectric);
						}
						String strGoalElectric = intent.getStringExtra("Goal_Electric");
						if (strGoalElectric != null && strGoalElectric.length() > 0) {
							EnergyAlramPopupMgr.m_Elec_GoalValue = Double.parseDouble(strGoalElectric);
						}
						String strUseWater = intent.getStringExtra("Use_Water");
						if (strUseWater != null && strUseWater.length() > 0) {
							EnergyAlramPopupMgr.m_Water_UseValue = Double.parseDouble(strUseWater);
						}
						String strGoalWater = intent.getStringExtra("Goal_Water");
						if (strGoalWater != null && strGoalWater.length() > 0) {
							EnergyAlramPopupMgr.m_Water_GoalValue = Double.parseDouble(strGoalWater);
						}
						String strUseGas = intent.getStringExtra("Use_Gas");
						if (strUseGas != null && strUseGas.length() > 0) {
							EnergyAlramPopupMgr.m_Gas_UseValue = Double.parseDouble(strUseGas);
						}
						String strGoalGas = intent.getStringExtra("Goal_Gas");
						if (strGoalGas != null && strGoalGas.length() > 0) {
							EnergyAlramPopupMgr.m_Gas_GoalValue = Double.parseDouble(strGoalGas);
						}
						if (EnergyAlramPopupMgr.m_EnergyInfoCount >= 5) {
							String strUseHotwater = intent.getStringExtra("Use_Hotwater");
							if (strUseHotwater != null && strUseHotwater.length() > 0) {
								EnergyAlramPopupMgr.m_HotWater_UseValue = Double.parseDouble(strUseHotwater);
							}
							String strGoalHotwater = intent.getStringExtra("Goal_Hotwater");
							if (strGoalHotwater != null && strGoalHotwater.length() > 0) {
								EnergyAlramPopupMgr.m_HotWater_GoalValue = Double.parseDouble(strGoalHotwater);
							}
							String strUseHeating = intent.getStringExtra("Use_Heating");
							if (strUseHeating != null && strUseHeating.length() > 0) {
								EnergyAlramPopupMgr.m_Heating_UseValue = Double.parseDouble(strUseHeating);
							}
							String strGoalHeating = intent.getStringExtra("Goal_Heating");
							if (strGoalHeating != null && strGoalHeating.length() > 0) {
								EnergyAlramPopupMgr.m_Heating_GoalValue = Double.parseDouble(strGoalHeating);
							}
						}
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1048) {
					try {
						if (bUseofNot_ParkingInfo) {
							bSetMSG_GetParkingInfo = true;
							LoadParkingDataFromServer();
						} else {
							DebugLogOutput("bUseofNot_ParkingInfo == false");
						}
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1004) {
					Log.i("AIDLTEST", "Receive NOTIFY_ELE_ARRIVAL_UP");
					Sound().Play(502);
				} else if (nKind == 1005) {
					try {
						WallpadDeviceSet elevatorset = new WallpadDeviceSet(getApplicationContext());
						int nElementCheck = elevatorset.Get_Elevator_Info();
						elevatorset.closeDB();

						if (52 == nElementCheck) {
							Sound().Play(503);
						} else if (53 == nElementCheck) {
							Sound().Play(501);
						}
					} catch (RuntimeException re) {
						LogUtil.errorLogInfo("", "MainActivity", re);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1006) {
					try {
						String strIntentContent = intent.getStringExtra("PATH");
						Log.i("WALLPADAPI", "Call Update App :" + strIntentContent);
						if (strIntentContent == null) {
							return;
						}

						// Call System Updater.
						ComponentName cName = new ComponentName("com.telechips.android.systemupdater",
								"com.telechips.android.systemupdater" + ".SystemUpdate");

						Intent mIntent = new Intent("android.intent.action.MAIN");

						mIntent.addCategory("android.intent.category.LAUNCHER");
						mIntent.putExtra("updatefile", strIntentContent);
						mIntent.setComponent(cName);

						startActivity(mIntent);
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1007) {
					mWallPadAPI = new WallPadAPI(getApplicationContext());
				} else if (nKind == 1016) {
					Common.DebugLog("Main Activity Receive Br=== . define.NOTIFY_UPDATENOTICE ");
					try {
						WallpadStatusData statusdb = new WallpadStatusData(getApplicationContext());
						boolean SoundOn = statusdb.GetSoundOutputOfEventAlarm();
						statusdb.closeDB();

						if (SoundOn) {
							Sound().PlayMent(103);
						}

						mIOInterface.ctrlLcdWakeUp();
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1017) {
					// Parcel 개수 업데이트
					try {
						intent.getStringExtra("NOTICONTENT");
						int nItemCnt = intent.getIntExtra("ITEM", -1);

						WallpadStatusData statusdb1 = new WallpadStatusData(getApplicationContext());
						statusdb1.GetSoundOutputOfEventAlarm();

						if (nItemCnt != -1) {
							statusdb1.SetParcelCNT(nItemCnt);
						}

						statusdb1.closeDB();

						Common.DebugLog("Main Activity Receive Br=== . define.NOTIFY_UPDATEPARCEL  itemcnt : " + nItemCnt);

						Log.d("MainActivity", "Send BR --> Common.BR_MAIN_NOTI.UI_UPDATE_PARCEL");

						Intent mIntentBR = new Intent();
						mIntentBR.setAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
						mIntentBR.putExtra("KIND", 1011);
						getApplicationContext().sendBroadcast(mIntentBR);
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1018) {
					Common.DebugLog("Main Activity Receive Br=== . define.NOTIFY_UPDATEPARKING ");
				} else if (nKind == 1025) {
					try {
						Common.DebugLog("MainActivity ---------- > define.NOTIFY_SYSTEMTIMESETTED");

						new GregorianCalendar();
						if (SYSTEM_TIME_SET == false) {
							SYSTEM_TIME_SET = true;
							if ((SCManager != null) && (SCManager.isSetted == false)) {

								SCManager.refreshSchedule();
							}
						}
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1026 || nKind == 1027) {
					try {
						int nOption = intent.getIntExtra("ITEM", 0);

						if (nOption == 3) {
							int nIDList[] = { 8011 };

							Intent mIntent = new Intent("android.intent.action.MAIN");
							mIntent.putExtra("MENU_ID_LIST", nIDList);
							mIntent.putExtra("MENU_START_ID", 8011);
							mIntent.putExtra("MENU_START_OPTION", -1);
							mIntent.setComponent(new ComponentName("kr.co.evnoto.wallpadoutmoderun",
									"kr.co.evnoto.wallpadoutmoderun" + ".MainActivity"));
							startActivity(mIntent);
						} else if (nOption == 4) {
							new WallpadStatusData(getApplicationContext()).closeDB();
						}
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1030) {
					try {
						Calendar cal;
						cal = new GregorianCalendar();
						intent.getStringExtra("NOTICONTENT").split(";");
						String fullDateString = String.format("%04d%02d%02d", cal.get(Calendar.YEAR),
								cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));

						WallpadStatusData mData = new WallpadStatusData(getApplicationContext());
						mData.SetEnergyData(intent.getStringExtra("NOTICONTENT"));
						mData.SetEnergyCheckDate(fullDateString);
						mData.closeDB();
					} catch (RuntimeException e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1031) {
					try {
						Log.w("MAINSCREEN", " Receive NOTIFY_STARTEFRAME Start StartAutoPictureAPP ");

						WallpadStatusData statusdb = new WallpadStatusData(getApplicationContext());

						if (statusdb.DecideAutoPictureAppStartOrNot(new GregorianCalendar())) {
							statusdb.StartAutoPictureAPP();
						}
						statusdb.closeDB();
					} catch (RuntimeException re) {
						LogUtil.errorLogInfo("", "MainActivity", re);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				} else if (nKind == 1032) {
					Log.w("MAINSCREEN", " Receive NOTIFY_ADDDEVICELOCK Start  ");
				} else if (nKind == 1033) {
					Log.w("MAINSCREEN", " Receive NOTIFY_RELEASEDEVICELOCK Start  ");
				}
			}
		};

		UNINSTALL_REQUEST_CODE = 1;
		MainSubScreenLoadingComplite = false;

		Checker = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				Calendar cal;
				cal = new GregorianCalendar();

				if (cal.get(Calendar.DAY_OF_MONTH) != nDay) {
					nDay = cal.get(Calendar.DAY_OF_MONTH);
					Log.d("MainActivity", "-----------------day change repeat");
					if (SCManager != null) {
						if (SYSTEM_TIME_SET == true) {
							SCManager.refreshSchedule();
						}
					}

					ClearEnergyUsage();

					Log.d("MainActivity", "cal.get(Calendar.YEAR) :" + cal.get(Calendar.YEAR));

					if ((bUseofNot_ZeroEnergyHouseInfo == true) && (cal.get(Calendar.YEAR) > 2016)
							&& (SYSTEM_TIME_SET == true)) {
						Log.d("MainActivity", "/**********************************************/");
						Log.d("MainActivity", "GetZeroEnergyHouseInfo_RandomCheckHandler(true);");
						Log.d("MainActivity", "/**********************************************/");

						DayofLastSecond = StringUtil.GetDayofLastSecondTimeString(cal);
						Log.d("MainActivity", "DayofLastSecond : " + DayofLastSecond);
					}
				}
				if (cal.get(Calendar.HOUR_OF_DAY) != nHour) {
					nHour = cal.get(Calendar.HOUR_OF_DAY);
					DoScheduleHourUnit(cal);
				}

				if (cal.get(Calendar.MINUTE) != nMin) {
					nMin = cal.get(Calendar.MINUTE);

					// Model House - Sample Sleep Mode
					if (Version.getPlatformType() == 20000) {
						Log.i("MainActivity", "[Checker handler] ========== ALEX 1 ========== m_LiveMainActivity : "
								+ m_LiveMainActivity);

						if (m_LiveMainActivity > 0) {

							String lcdSyncStr = null;
							Process lcdSyncProcess = null;
							Runtime lcdSyncRuntime = Runtime.getRuntime();
							try {

								lcdSyncProcess = lcdSyncRuntime.exec("getprop persist.sys.display.lcdoff");
								BufferedReader in = new BufferedReader(
										new InputStreamReader(lcdSyncProcess.getInputStream()));

								String stringToParse = null;
								while ((stringToParse = in.readLine()) != null) {
									lcdSyncStr = stringToParse;
								}
							} catch (RuntimeException e) {
								LogUtil.errorLogInfo("", "MainActivity", e);
							} catch (Exception error) {
								error.fillInStackTrace();
								Log.e("Process Manager", "Unable to execute top command");
							}

							if (lcdSyncStr != null) {

								Log.d("MainActivity", "The LCD_Sleep_Status : " + lcdSyncStr);
								if (lcdSyncStr.equals("1")) { // LCD Status is ON(0) or OFF(1)

									WallpadStatusData statusdb1 = new WallpadStatusData(getApplicationContext());
									Calendar mTime;
									mTime = new GregorianCalendar();
									if (statusdb1.DecideAutoPictureAppStartOrNot(mTime)) {
										if (statusdb1.StartAutoPictureAPP()) {
											Log.d("MainActivity", "StartAutoPictureAPP is true");
											getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
											Log.d("MainActivity", "PowerManager will be set");
										} else {
											Log.d("MainActivity", "StartAutoPictureAPP is false");
										}
									} else {
										Log.d("MainActivity", "DecideAutoPictureAppStartOrNot is false");
									}
									statusdb1.closeDB();
								}
							} else {
								Log.e("MainActivity", "The LCD_Sleep_Status is null");
							}
						}

					}

					if (Version.getPlatformType() == 30000) {
						Log.i("MainActivity", "[Checker handler] ========== ALEX 2 ========== m_LiveMainActivity : "
								+ m_LiveMainActivity);

						if (m_LiveMainActivity > 0) {

							boolean bisScreenOn = false;
							if (getCompareBSPVersion()) {
								bisScreenOn = checkLCDOnByCMD();
							} else {
								PowerManager pMgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
								bisScreenOn = pMgr.isScreenOn();
							}

							Log.i("MainActivity", "[Checker handler] bisScreenOn : " + bisScreenOn);

							if (bisScreenOn == false) {

								if (getBlackoutStatus()) {

									Log.i("MainActivity", "[Checker handler] getBlackoutStatus is true!!!");

									sendBlackoutScreenRunBR();
								} else {
									WallpadStatusData statusdb1 = new WallpadStatusData(getApplicationContext());
									Calendar mTime;
									mTime = new GregorianCalendar();

									if (statusdb1.DecideAutoPictureAppStartOrNot(mTime)) {
										if (statusdb1.StartAutoPictureAPP()) {
											Log.d("MainActivity", "StartAutoPictureAPP is true");

											mIOInterface.ctrlLcdWakeUp();

											// PowerManager Set
											getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
											Log.d("MainActivity", "PowerManager will be set");
										} else {
											Log.d("MainActivity", "StartAutoPictureAPP is false");
										}
									} else {
										Log.d("MainActivity", "DecideAutoPictureAppStartOrNot is false");
									}
									statusdb1.closeDB();
								}
							}
						}
					}

					if ((nMin == 50) || (nMin == 0)) {
						try {
							checkScheduleReminder();
						} catch (RuntimeException e) {
							LogUtil.errorLogInfo("", "MainActivity", e);
						} catch (Exception e) {
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
					}
					if (SCManager != null) {
						SCManager.scheduleCheck();
					}

					if ((1200 < bootupretryCNT) && (SYSTEM_TIME_SET == false)) {
						try {
							WallPadiMAPNotifyAPI mIMAPServerApi = new WallPadiMAPNotifyAPI(getApplicationContext());
							mIMAPServerApi.ReqGetSet();
						} catch (RuntimeException e) {
							LogUtil.errorLogInfo("", "MainActivity", e);
						} catch (Exception e) {
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
					}

					if (bUseofNot_ParkingInfo == true) {
						cGetParkingMin++;
						if (cGetParkingMin >= 20) {
							cGetParkingMin = 0; // min var Reset
							if ((nParkingSystemType == 0) || (nParkingSystemType == 4)) {
								GetParkingInfo_RandomCheckHandler();
							}
						}
					}
				}
				Checker.sendEmptyMessageDelayed(0, 1000);
			}
		};

		handlerEverySecond = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				checkTimeTasks();

				handlerEverySecond.sendEmptyMessageDelayed(0, 1000);
			}
		};

		mGetParkInfoRandomCheckHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					DebugLogOutput("[GetParkingInfo] mGetParkInfoRandomCheckHandler() will be called");
					LoadParkingDataFromServer();
				}
			}
		};

		NETWORK_SETTING = "network_setting";
		MAC_ADDRESS_FILE_PATH = "/storage/emulated/0/wallpaddata/network_setting.inc";

		mGetElecricCarRandomCheckHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					Log.i("MainActivity", "[GetElectricCarInfo] mGetElecricCarRandomCheckHandler() will be called!!");

					imapElecCarChargingInfo = new iMAPElecCarChargingInfo(getApplicationContext());
					LoadElectricCarDataFromServer();
				}
			}
		};

		mLedFlickerHandler = new Handler() {
			boolean Flicker = false;

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					Flicker = true;
					mLedFlickerHandler.sendEmptyMessageDelayed(1, 500);

					WallPadInterface falcon = new WallPadInterface();
					falcon.callLEDControll(true);

				} else if (msg.what == 1) {

					mLedFlickerHandler.sendEmptyMessageDelayed(0, 500);

					WallPadInterface falcon = new WallPadInterface();
					falcon.callLEDControll(false);

				} else if (msg.what == 2) {
					Flicker = false;
				} else if (msg.what == 4) {
					Flicker = false;
				}
			}
		};

		strWallPadCallPakageName = "kr.co.evnoto.wallpadcall";

		mGetCallHistoryCheckHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				if (msg.what == 0) {
					checkEventNotifications();
				}
			}
		};

		mLCD_SleepHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				if (msg.what == 0) {
					try {
						if (m_ModelHouseSleepModeRelease) {

							if (Version.getPlatformType() == 30000) {
								getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							} else {
								getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							}

							Log.i("MainActivity", "[SAMPLE SLEEP MODE] Never Sleep Run ~~~");
						}
					} catch (RuntimeException re) {
						LogUtil.errorLogInfo("", "MainActivity", re);
					} catch (Exception e) {
						LogUtil.errorLogInfo("", "MainActivity", e);
					}
				}
			}
		};

		strAPKType = "APKType";
		strMenuType = "MenuType";
		strSoundID = "SoundID";

		MainActivityBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					if (((MainActivity) getContext()).getMainSubScreenLoadingComplite() == false) {
						return;
					}
					String strActionName = "";
					int nAPKType = 0;
					int nMenuType = 0;
					int nSoundID = 0;

					strActionName = intent.getAction();
					Log.d("MainActivity", "[MainActivityBroadcastReceiver] strActionName [" + strActionName + "]");

					if (strActionName.equals("kr.co.evnoto.wallpad.BR_REQUEST_APK_RUN") == true) {
						Log.d("MainActivity", "[MainActivityBroadcastReceiver] (BR.Action) BR_REQUEST_APK_RUN");
						nAPKType = intent.getIntExtra(strAPKType, 0);
						nMenuType = intent.getIntExtra(strMenuType, 0);
						int nCardNum = intent.getIntExtra("CARD_NUM", 0);

						Log.d("MainActivity", "[MainActivityBroadcastReceiver] " + "nAPKType [" + nAPKType + "]"
								+ ", nMenuType [" + nMenuType + "]" + ", nCardNum [" + nCardNum + "]");

						if (nAPKType == 3000) {
							m_CallSubMenuScreen.callStartCallAPK(nMenuType);
						} else if (nAPKType == 5000) {

							m_CallSubMenuScreen.callStartAddServiceAPK(nMenuType, nCardNum);
						}
					} else if (strActionName.equals(Intent.ACTION_TIME_TICK) == true) {
						if (bLCDKeeperUsage) {
							ctrlLCDKeeper();
						}
					} else if (strActionName.equals("kr.co.evnoto.wallpad.BR_PLAY_SOUND") == true) {
						nSoundID = intent.getIntExtra(strSoundID, 0);
						Sound().Play(nSoundID);
					} else if (strActionName.equals("NOTIFY_ACNAME_LCD_BACKLIGHT_ON") == true) {
						Log.d("MainActivity", "[MainActivityBroadcastReceiver] (BR.Action) " + "NOTIFY_ACNAME_LCD_BACKLIGHT_ON: "
								+ "bLCDKeeperUsage [" + bLCDKeeperUsage + "], "
								+ "nLCDKeeperType [" + getLCDKeeperType(nLCDKeeperType) + "]");

						if (bLCDKeeperUsage) {
							bLCDBacklightPower = true;
							ctrlLCDKeeper();
						}
					} else if (strActionName.equals("NOTIFY_ACNAME_LCD_BACKLIGHT_OFF") == true) {
						Log.d("MainActivity", "[MainActivityBroadcastReceiver] (BR.Action) " + "NOTIFY_ACNAME_LCD_BACKLIGHT_OFF: "
								+ "bLCDKeeperUsage [" + bLCDKeeperUsage + "], "
								+ "nLCDKeeperType [" + getLCDKeeperType(nLCDKeeperType) + "]");

						if (bLCDKeeperUsage) {
							bLCDBacklightPower = false;
							ctrlLCDKeeper();
						}
					} else {
						Log.w("MainActivity", "[MainActivityBroadcastReceiver] Not supported strActionName [" + strActionName + "]");
					}
				} catch (RuntimeException re) {
					LogUtil.errorLogInfo("", "MainActivity", re);
				} catch (Exception e) {
					Log.e("MainActivity", "[Exception] MainActivityBroadcastReceiver()");
					LogUtil.errorLogInfo("", "MainActivity", e);
				}
			}
		};

		MainHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Log.d("MainActivity", "[MainHandler] MainHandler : what [" + msg.what + "], arg1 [" + msg.arg1 + "], arg2 [" + msg.arg2 + "]");

				int nwhat = msg.what;
				switch (nwhat) {
					case 999: {// finish activity
						finishActivity();
					}
					break;
					case 500: {
						checkCameraLoading();
					}
					break;
					case 400: {
						if (getWallPadCameraUsage()) {
							resetCameraService();
						}
					}
					break;
					case 300:
						if (getWallPadCameraUsage()) {
							removeMyVideoSurfaceLayout();
						}
						break;
					case 200:
						if (getWallPadCameraUsage()) {
							initMyVideoSurfaceLayout();
							sendHandlerMsgDelayed(300, 0, 0, 3 * 1000L);
						}
						break;
					case 100:
						break;
					default:
						Log.d("MainActivity", "MainHandler : " + msg.what);
						break;
				}
			}
		};

		bKakaoHomeEnable = false;
		mUninstallAPKs = new UninstallAPKs();
		mCostInfo_Enable = false;
		ShowNowEnergyIndex = 0;
		ShowListEnergyType_String = new String[] { "전기", "수도", "가스", "온수", "난방", "탄소" };
		monthTableClass = new MonthTableClass[6];

		getTelemeteringDataHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {

					getRemoteMeterDataFromServer(true);
				}
			}
		};

		bTelemeteringToISS = false;

		MyVideoCallback = new SurfaceHolder.Callback() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				try {
					Log.i("MainActivity", "[MyVideoCallback] surfaceCreated!!");

					if ((Common.CurrentBoardType == 4) || (Common.CurrentBoardType == 8)) {
						mIOInterface.ctrlWallPadCamPower(true);
						mMyCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
						Camera.Parameters parameters = mMyCamera.getParameters();
						parameters.setPictureSize(320, 240);

						mMyCamera.setParameters(parameters);

						mMyCamera.setPreviewDisplay(holder);
					} else {
						Log.w("MainActivity", "[MyVideoCallback] surfaceCreated!! " + "-> NOT Supported "
								+ "Common.CurrentBoardType [" + Common.CurrentBoardType + "]");
					}
				} catch (RuntimeException re) {
					LogUtil.errorLogInfo("", "MainActivity", re);
				} catch (Exception e) {
					Log.e("MainActivity", "[Exception] MyVideoCallback " + "-> surfaceCreated(SurfaceHolder holder)");
					LogUtil.errorLogInfo("", "MainActivity", e);
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				try {
					Log.i("MainActivity", "[MyVideoCallback] surfaceChanged!!");

					if ((Common.CurrentBoardType == 4) || (Common.CurrentBoardType == 8)) {

						mMyCamera.startPreview();

					} else {
						Log.w("MainActivity", "[MyVideoCallback] surfaceChanged!! " + "-> NOT Supported " + "Common.CurrentBoardType ["
								+ Common.CurrentBoardType + "]");
					}
				} catch (RuntimeException e) {
					LogUtil.errorLogInfo("", "MainActivity", e);
				} catch (Exception e) {
					Log.e("MainActivity", "[Exception] MyVideoCallback " + "-> surfaceChanged(SurfaceHolder holder, "
							+ "int format, int width, int height)");
					LogUtil.errorLogInfo("", "MainActivity", e);
				}
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				try {
					Log.i("MainActivity", "[MyVideoCallback] surfaceDestroyed!!");

					if ((Common.CurrentBoardType == 4) || (Common.CurrentBoardType == 8)) {

						mIOInterface.ctrlWallPadCamPower(false);
						if (mMyCamera != null) {
							mMyCamera.stopPreview();
							mMyCamera.release();
							mMyCamera = null;
						}
					} else {
						Log.w("MainActivity", "[MyVideoCallback] surfaceDestroyed!! " + "-> NOT Supported "
								+ "Common.CurrentBoardType [" + Common.CurrentBoardType + "]");
					}
				} catch (RuntimeException re) {
					LogUtil.errorLogInfo("", "MainActivity", re);
				} catch (Exception e) {
					Log.e("MainActivity", "[Exception] MyVideoCallback " + "-> surfaceDestroyed(SurfaceHolder holder)");
					LogUtil.errorLogInfo("", "MainActivity", e);
				}
			}
		};

		LCDKEEPER_MODE_NONE = 0;
		LCDKEEPER_MODE_RESTROE = 1;
		LCDKEEPER_MODE_PROTECT = 2;
		bLCDBacklightPower = true;
		nLCDKeeperRunMode = 0;
		StrangeDelayHandler = null;

		strangedelay_runnable = new Runnable() {
			@Override
			public void run() {
				if (cv_bStrangerVideoRecordUsage == true && cv_bStrangerUserVideoRecordUsage == true) {
					Log.d("MainActivity", "[RecordDelay]");

					Common.bRecordDelay = true;
					if (mSmartKeyRfDoorAPI == null && mWallPadAPI != null) {
						mSmartKeyRfDoorAPI = mWallPadAPI.Get_SmartKeyRfDoorController();
					}
					if (mSmartKeyRfDoorAPI != null) {
						mSmartKeyRfDoorAPI.SetLEDmode((byte) 6);
					}
					if (mSmartKeyRfDoorAPI != null) {
						mSmartKeyRfDoorAPI.SetCAMERAmode((byte) 3);
					}
					if (mSmartKeyRfDoorAPI != null) {
						mSmartKeyRfDoorAPI.SetSensorConfig((byte) 5, (byte) 64);
					}
				}
			}
		};

		recordDelayHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				Common.bRecordDelay = false;
				Log.d("MainActivity", "[recordDelayHandler] RecordDelay Init + CallingStatus : "
						+ Common.bWallPadCallingLive);

				// 녹화장치기능/녹화사용기능
				if (cv_bStrangerVideoRecordUsage == true && cv_bStrangerUserVideoRecordUsage == true
						&& Common.bWallPadCallingLive == false) {
					if (mSmartKeyRfDoorAPI != null) {
						mSmartKeyRfDoorAPI.SetLEDmode((byte) 5);
					} else {
						Log.w("MainActivity", "[recordDelayHandler] Status LED ON smartKeyRfDoorAPI is null!!");
					}
					if (mSmartKeyRfDoorAPI != null) {
						mSmartKeyRfDoorAPI.SetCAMERAmode((byte) 2);
					} else {
						Log.w("MainActivity", "[recordDelayHandler] Status Auto ON smartKeyRfDoorAPI is null!!");
					}
					if (mSmartKeyRfDoorAPI != null) {
						Log.i("MainActivity", "[recordDelayHandler SenSorConfig] - Test Setting result = "
								+ mSmartKeyRfDoorAPI.SetSensorConfig((byte) 5, (byte) 1));
					}
				}
			}
		};

		StrangeRecordBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("StrangeRecordStopException")) {
					mediaStopRecord();
				} else if (intent.getAction().equals("StrangeRecordStop")) {
					stopStrangerRecord();
				} else if (intent.getAction().equals("StrangeDelayOn")) {
					Log.d("MainActivity", "BR - RecordDelayOn()");
					RecordDelayOn();
				} else if (intent.getAction().equals("StrangeRecordNotUse")) {
					Log.d("MainActivity", "RecordDelay isCalling");
					RecordNotUse(false);
				} else if (intent.getAction().equals("StrangeRecordDelayInit")) {
					WallpadStatusData statusdb = null;
					Log.d("MainActivity", "Recrod Delay Init Config, RecordDelay Status :" + Common.bRecordDelay);
					WallpadDeviceSet db = new WallpadDeviceSet(getApplicationContext());
					cv_bStrangerVideoRecordUsage = db.Get_Stranger_RecordUse();
					db.closeDB();

					statusdb = new WallpadStatusData(getApplicationContext());
					try {
						cv_bStrangerUserVideoRecordUsage = statusdb.GetStrangerRecordingOnOff();
						statusdb.closeDB();
						Log.d("MainActivity", "[getStrangerRecordingUserSetting] bResult ["
								+ cv_bStrangerUserVideoRecordUsage + "]");
					} catch (RuntimeException re) {
						LogUtil.errorLogInfo("", "MainActivity", re);
						statusdb.closeDB();
						cv_bStrangerUserVideoRecordUsage = false;
					} catch (Exception e) {
						statusdb.closeDB();
						Log.e("MainActivity", "[Exception] getStrangerRecordingUserSetting()");
						LogUtil.errorLogInfo("", "MainActivity", e);
						cv_bStrangerUserVideoRecordUsage = false;
					}
					if (Common.bRecordDelay == false) {
						RecordNotUse(true);
					}
				}
			}
		};
	}

	/*
	 * Activity that keeps process-wide flags for whether the popup and info activities are running,
	 * plus the light preset info shared through mLightInfo.
	 */
	static private boolean PopupActivityRun = false;
	static private boolean InfoActivityRun = false;


    // Handle mWallPadAPI end.
    ////////////////////////////////////////////////////////////////////////////////////////
	
	// 거실 조명 ALL ON/OFF 를 위한 저장용
	/**
	 * Shared in-memory copy of the light presets. savePresetValue updates it only after the
	 * database write succeeds.
	 */
	public static LightInfo mLightInfo;
	
	public Context getContext() {
		return mContext;
	}
	
	public static boolean getPopupActivityRun() {
		return PopupActivityRun;
	}
	
	public static void setPopupActivityRun(boolean value) {
		PopupActivityRun = value;
	}
	
	public static boolean getInfoActivityRun() {
		Log.d("MainActivity", "[getInfoActivityRun] InfoActivityRun: " + InfoActivityRun);
		return InfoActivityRun;
	}
	
	/**
	 * Only clearing the flag resets the current info screen ID; setting it to true leaves the ID
	 * as it is.
	 */
	public static void setInfoActivityRun(boolean value) {
		InfoActivityRun = value;
		
		if (value == false) resetCurrentInfoScreenID();
	}
	
	private void DebugLogOutput(String strDebug) {
		Log.d("MainActivity",strDebug);
	}
	
	/**
	 * Reads the whole living-light mode table and only logs it. The DB is closed before logging,
	 * and failures are logged, not thrown.
	 */
	public void getLivinglightPreset() {
		try {
			WallpadStatusData wallData = new WallpadStatusData(this);
	    	String[] strEntireValue = wallData.getLivinglightModeCtrlEntireValue();
	    	wallData.closeDB();
	    	
	    	Log.i("MainActivity", "[getLivinglightPreset] strEntireValue.length = " + strEntireValue.length);
	    	for (int i=0; i<strEntireValue.length; i++) {
	    		Log.i("MainActivity", "[getLivinglightPreset] strEntireValue["+i+"] = " + strEntireValue[i]);
	    	}
		} catch(RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
    	catch(Exception e) {
    		Log.e("MainActivity", "[Exception] getLivinglightPreset()");
    		LogUtil.errorLogInfo("", "MainActivity", e);
    	}
	}
	
	/**
	 * For the listed model types, loads presets 1 to 4 of unit 0 into mLightInfo. mLightInfo must
	 * already be built with preset slots up to index 4.
	 */
	public void initLivinglightPreset() {
        int i;
        // Opened outside the try and closed after the catches, so the DB is closed even when
        // reading or parsing a preset throws.
        WallpadStatusData wallData = new WallpadStatusData(this);
        String strPreset, nPresetVal[];
        
    	try {
	        if (Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 || Version.getModelType() == 31570 || Version.getModelType() == 31630) {
	        	Log.i("MainActivity", "[initLivinglightPreset] Initialize preset for IHN-D101");
	            for (i=1; i<5; i++) {
	            	strPreset = wallData.getLivinglightModeCtrlUnitValues(i,0);
	            	Log.i("MainActivity", "[initLivinglightPreset] i = " + i + ", strPreset = " + strPreset);
	            	// The stored value is "onoff:dim:color", e.g. "on:7:5" gives ONOFF "on", DIM
	            	// 7, COLOR 5. Fewer than three fields or a non-numeric dim or color throws,
	            	// and the remaining presets are skipped.
	            	nPresetVal = strPreset.split(":");
	                // A dim or color of exactly "0" marks the preset as unset, so defaults are
	                // used instead of the stored value.
	                if (nPresetVal[1].equalsIgnoreCase("0") || nPresetVal[2].equalsIgnoreCase("0")) {
	                	if (i==1) {
	        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
	        	        	mLightInfo.mPreset[i].mLights[0].DIM = 7;
	        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 5;
	                	} else if (i==2) {
	        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
	        	        	mLightInfo.mPreset[i].mLights[0].DIM = 3;
	        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 2;
	                	} else if (i==3) {
	        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
	        	        	mLightInfo.mPreset[i].mLights[0].DIM = 1;
	        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 1;
	                	}
	                	// Writing the defaults back means later runs read them from the DB instead
	                	// of falling into this branch again.
	                	wallData.setLivinglightModeCtrlUnitValues(i,0,mLightInfo.mPreset[i].mLights[0].ONOFF,mLightInfo.mPreset[i].mLights[0].DIM, mLightInfo.mPreset[i].mLights[0].COLOR);
	                } else {
	                	mLightInfo.mPreset[i].mLights[0].ONOFF = nPresetVal[0];
	                	mLightInfo.mPreset[i].mLights[0].DIM = Integer.parseInt(nPresetVal[1]);
	                	mLightInfo.mPreset[i].mLights[0].COLOR = Integer.parseInt(nPresetVal[2]);
	                }
	            }
	        } else if (Version.getModelType() == 31110 || Version.getModelType() == 31510 || Version.getModelType() == 31650 || Version.getModelType() == 31670) {
	        	Log.i("MainActivity", "[initLivinglightPreset] Initialize preset for IHN-1010(-I)");
	        	// This model group gets presets only when the dimming controller device is
	        	// enabled.
	        	if (getKCCDimmingCtrl() == true) {
		            for (i=1; i<5; i++) {
		            	strPreset = wallData.getLivinglightModeCtrlUnitValues(i,0);
		            	Log.i("MainActivity", "[initLivinglightPreset] i = " + i + ", strPreset = " + strPreset);
		            	nPresetVal = strPreset.split(":");
		                if (nPresetVal[1].equalsIgnoreCase("0") || nPresetVal[2].equalsIgnoreCase("0")) {
		                	if (i==1) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 10;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 5;
		                	} else if (i==2) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 7;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 2;
		                	} else if (i==3) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 5;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 1;
		                	} else if (i==4) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 2;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 1;
		                	}
		                	wallData.setLivinglightModeCtrlUnitValues(i,0,mLightInfo.mPreset[i].mLights[0].ONOFF,mLightInfo.mPreset[i].mLights[0].DIM, mLightInfo.mPreset[i].mLights[0].COLOR);
		                } else {
		                	Log.i("MainActivity", "[initLivinglightPreset] i = " + i + ", strPreset = " + strPreset);
		                	Log.i("MainActivity", "[initLivinglightPreset] mLightInfo.mPreset["+i+"].mLights[0].ONOFF = " + mLightInfo.mPreset[i].mLights[0].ONOFF);
		                	Log.i("MainActivity", "[initLivinglightPreset] mLightInfo.mPreset["+i+"].mLights[0].ONOFF = " + mLightInfo.mPreset[i].mLights[0].DIM);
		                	Log.i("MainActivity", "[initLivinglightPreset] mLightInfo.mPreset["+i+"].mLights[0].ONOFF = " + mLightInfo.mPreset[i].mLights[0].COLOR);
		                }
		            }
	        	}
	        }
        } catch(RuntimeException e) {
        	LogUtil.errorLogInfo("", "MainActivity", e);
        }
        catch(Exception e) {
        	Log.e("MainActivity", "[Exception] initLivinglightPreset()");
        	LogUtil.errorLogInfo("", "MainActivity", e);
        }
        
        wallData.closeDB();
	}
	
	/**
	 * True only when the device-set value for this entry is 2. Any other value or any exception
	 * gives false.
	 */
	private boolean getKCCDimmingCtrl() {
		boolean bValue = false;
		
		try {
			Log.i("MainActivity", "[getKCCDimmingCtrl] ========== START ==========");
			WallpadDeviceSet set = new WallpadDeviceSet(mContext);
			int nEnable = set.GetDeviceSetted("KCC디밍제어기");
			set.closeDB();

			Log.i("MainActivity", "[getKCCDimmingCtrl] nEnable [" + nEnable + "]");
			if (nEnable == 2) {
				bValue = true;
				Log.i("MainActivity", "[getKCCDimmingCtrl] Enabled");
			}
			else {
				bValue = false;
				Log.i("MainActivity", "[getKCCDimmingCtrl] Disabled");
			}
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] setKCCDimmingCtrl()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		
		return bValue;
	}
	
	/**
	 * When the ladder-down receive flag is set and the stored send value is 120, it is changed to
	 * 121 once. Later runs see 121 and only log it.
	 */
	private void initEscapeLadderDownSend() {
		int ladderDownSend;
		boolean ladderDownRecv;
		
		try {
			WallpadDeviceSet set = new WallpadDeviceSet(getContext());
			ladderDownSend = set.getEscapeLadderDownSend();
			ladderDownRecv = set.GetEscapeLadderDownRecv();
			Log.d("MainActivity", "[initEscapeLadderDownSend] ladderDownRecv ["+ladderDownRecv+"]");
	        if (ladderDownRecv == true) {
	    		if (ladderDownSend == 120) {
		        	Log.d("MainActivity", "[initEscapeLadderDownSend] ===== first setting =====");
		        	set.setEscapeLadderDownSend(121);
	    		} else {
		    		Log.d("MainActivity", "[initEscapeLadderDownSend] ladderDownSend ["+ladderDownSend+"]");
	    		}
	        }
	        set.closeDB();
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch (Exception e) {
			Log.e("MainActivity", "[Exception] initEscapeLadderDownSend()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}
	
    /**
     * Both ranges are inclusive, and any other ID is ignored. m_CallSubMenuScreen must be assigned
     * before this is called.
     */
    public void CallSubMenuScreen(int nID) {
    	if (nID >= 5011 && nID <= 5141) {		// 부가서비스
    		m_CallSubMenuScreen.callStartAddServiceAPK(nID);
    	} else if (nID >= 2011 && nID <= 2031) {	// 에너지
    		m_CallSubMenuScreen.callStartEnergyAPK(nID);    			
    	}
    }
    
	// 저장된 마스터 볼륨을 시스템 미디어 볼륨에 다시 적용
	private void restoreSystemVolume() {
		String strCurrentTopPackage;
		
		try {
			// The top activity is only logged. The volume is restored whatever is in front.
			strCurrentTopPackage = getTopActivity();
			Log.i("MainActivity", "[restoreSystemVolume] strCurrentTopPackage = " + strCurrentTopPackage);
			WallpadStatusData status = new WallpadStatusData(getContext());
			int nSavedVolume = status.GetWallPadMasterVolume();
			status.closeDB();

			AudioManager am = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
			// Read only so the log can show the value before and after.
			int nCurrentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Flags 0 apply the volume silently, with no volume UI and no sound.
			am.setStreamVolume(AudioManager.STREAM_MUSIC, nSavedVolume, 0);

			Log.i("MainActivity", "[restoreSystemVolume] #Before# nCurrentVolume = " + nCurrentVolume + ", #After# nSavedVolume = " + nSavedVolume);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] restoreSystemVolume()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/*
	 * Main wallpad screen. onCreate waits for boot and storage, sets screen scaling, and builds the
	 * main, sub and easy pages in a ViewFlipper. It then checks the stored addresses and starts
	 * services and periodic handlers.
	 */

	public static WpadSound	mSound;
	
	private int DEVICE_OPERATION_MODE = 0;		// 0:MODE_NOMAL,  1:MODE_BUSINESS_SAMPLE

	boolean bEasyModeUsage = false;
	private RelativeLayout EasyMainLayout;
	private RelativeLayout EasyMainScreenLayout;

	private RelativeLayout MainLayout;
    //Return Layout
	private RelativeLayout MainScreenLayout;         // MainScreen 용
	private RelativeLayout SubLayout_01;						// SubScreen 용
	private RelativeLayout SubLayout_02;						// SubScreen 용
	private RelativeLayout SubScreenLayout_01;				// MainScreen 변경용
	private RelativeLayout SubScreenLayout_02;				// MainScreen 변경용
	private ViewFlipper	mViewFlipper;
    
    //Screen Class 
    /*********************************************************/
    private MAIN MainScreen = null;
	private METROUI_MAIN MetroUI_MainScreen = null;
	private HYOSUNGUI_MAIN_HN Hyosung_HN_MainScreen = null;
    RelativeLayout SurfaceLayout;                  //내화면 보이는 화면을  5
	int	MAINStatus	= 0;

	public Thread mThread_getAppsVersion = null;

	public static boolean bKakaoiEnable = false;
	public DataClasses.IconInfoTable mIconInfoTable;
	IconManager	mIconManager;
    /**
     * Number of icons on the first sub screen. Beyond this count the second sub screen is needed.
     */
    int nIconsOnSubScreen = 24;

    /**
     * This is static so that ReDirectCall can send broadcasts without an instance.
     */
    static Context mContext_call;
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
		// The boards with the IGW-300 home gateway get its handler of the gateway broadcasts.
		if (Common.CurrentBoardType == Common.BOARD_TYPE.V40_IGW300 || Common.CurrentBoardType == Common.BOARD_TYPE.V40_IGW300_NOUGAT)
			new IGW300(this, mWallPadAPI);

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
			WpadUtil.LayoutRegistration(MainLayout, SurfaceLayout, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), 0, 0, 150000);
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

							Intent serviceintent = new Intent(getApplicationContext(), ExternalMobileService.class);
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

					Intent serviceintent = new Intent(getApplicationContext(), ExternalMobileService.class);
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
    Animation aniSlideIn;
    Animation aniSlideOut;
    private SUB_01 SUB_01Screen = null;
    private SUB_02 SUB_02Screen = null;
    private METROUI_SUB_GROUP MetroUI_SUB_GroupScreen = null;
    private EASYUI_MAIN EasyUI_MainScreen = null;
    boolean bScreenCheck = false;
    int nSubScreenTimeout = 20;
    /**
     * Value the sub-screen countdown is reloaded with.
     */
    int SCREENTIMEOUT = 20;


    /**
     * Maps a stored LCD keeper code to a name for logging. Only 100 to 103 are known codes, and
     * any other value gives "UNKNOWN".
     */
    private String getLCDKeeperType(int nLCDKeeperType) {
        try {
            Log.i("MainActivity", "[getLCDKeeperUsage] nLCDKeeperType [" + nLCDKeeperType + "]");
            if (nLCDKeeperType == 100) {
                return "LCDKEEPER_NONE";
            } else if (nLCDKeeperType == 101) {
                return "LCDKEEPER_PROTECT";
            } else if (nLCDKeeperType == 102) {
                return "LCDKEEPER_RECOVER";
            } else if (nLCDKeeperType == 103) {
                return "LCDKEEPER_PROTECT_RECOVER";
            } else {
                return "UNKNOWN";
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return "ERROR";
        }
        catch (Exception e) {
            Log.e("MainActivity", "[Exception] getLCDKeeperType(int nLCDKeeperType)");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return "ERROR";
        }
    }

    /**
     * Reads the LCD keeper code from the device settings database. The database is closed before
     * the code is checked. Usage is switched on for codes 101, 102 and 103. This method only ever
     * sets the flag to true and never clears it. If reading fails, the previous code stays, which
     * is 100 (none) at start.
     */
    private void getLCDKeeperUsage() {
        try {
            WallpadDeviceSet oWallPadDeviceDataMgr = new WallpadDeviceSet(getContext());
            nLCDKeeperType = oWallPadDeviceDataMgr.getLCDKeeperUsage();
            oWallPadDeviceDataMgr.closeDB();
            if (nLCDKeeperType == 101 || nLCDKeeperType == 102
                    || nLCDKeeperType == 103) {
                bLCDKeeperUsage = true;
            }

            Log.i("MainActivity", "[getLCDKeeperUsage] bLCDKeeperUsage [" + bLCDKeeperUsage + "], nLCDKeeperType [" + getLCDKeeperType(nLCDKeeperType) + "]");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] getLCDKeeperUsage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }


    /**
     * True only when the address found is a full dotted IPv4 address. An empty string, a partial
     * address or trailing text makes it false, and so does any exception.
     */
    public boolean isSystemIPSet() {

        try {
            Log.i("MainActivity", "[isSystemIPSet] START!");
            String address = "";
            if (android.os.Build.VERSION.SDK_INT > 23) {
                address = getIPAddress();
            }else {
                // On older platforms the address is taken from the text form of eth0. The part
                // after the last ']' is split on '/', and the piece after the first '/' is used.
                // If there is no '/', indexing [1] throws, and the catch returns false.
                if (NetworkInterface.getByName("eth0") != null) {
                    String strNetInfo = NetworkInterface.getByName("eth0").toString();
                    Log.i("MainActivity", "[isSystemIPSet] strNetInfo : " + strNetInfo + "]");
                    strNetInfo.trim();
                    String[] split1 = strNetInfo.split("\\]");
                    String[] split2 = split1[split1.length - 1].split("\\/");
                    address = split2[1];
                }
            }

            Log.i("MainActivity", "[isSystemIPSet] DONE! [IP Address : " + address + "]");

            Pattern pattern = Pattern.compile("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

            return pattern.matcher(address).matches();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] isSystemIPSet()");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }
    }

    /**
     * Returns the first non-loopback address without a ':', which is the first IPv4 address in
     * interface enumeration order. It returns an empty string when none is found or the lookup
     * throws.
     */
    public static String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':')<0;

                        if (isIPv4)
                            return sAddr;
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        catch (Exception e) {
            Log.e("MainActivity", "[Exception] isSystemIPSet()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        return "";
    }

    /**
     * Replaces the shared static IO interface used by all instances. If construction throws, the
     * previous instance stays in place.
     */
    public void initIOInterface(WallPadAPI objWallpadAPI) {

        try {
            mIOInterface = new IOInterface(getContext(), objWallpadAPI);

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] initIOInterface(WallPadAPI wallpadapi)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

    }

    public void checkDongHoSetting() {
        try {
            Log.d("MainActivity", "[checkDongHoSetting] ========== START ==========");
            EthernetDevInfo mEthInfo = new EthernetDevInfo();
            int ethState;
            // The call-APK status is cleared and the database closed before the address check.
            // This happens even when the address is unset.
            WallpadStatusData oChangeData = new WallpadStatusData(getContext());
            wallpaddbmgr.AddressSet oAddressSet = oChangeData.getAddressMGR();
            oChangeData.SetCallAPKStatus(false);
            oChangeData.closeDB();
            // "NONE" marks an unset value, so the block runs only when dong, ho and IP are all
            // stored.
            if (oAddressSet.Dong != null && !oAddressSet.Dong.equals("NONE")
                    && oAddressSet.Ho != null && !oAddressSet.Ho.equals("NONE")
                    && oAddressSet.IPAddress != null && !oAddressSet.IPAddress.equals("NONE")) {
                if (Version.getModelType() == 11100)
                    if (Version.getModelType() == 11110)
                        if (Version.getModelType() == 11120)
                            if (Version.getModelType() == 11130)
                                if (oAddressSet.IPAddress != null) {
                                    String[] iptbl = oAddressSet.IPAddress.split("[.]");
                                    Log.d("MainActivity", "[checkDongHoSetting] Mac Set "
                                            + " -> " + "IP : " + oAddressSet.IPAddress
                                            + ", Length : " + iptbl.length);
                                    EthernetManager mEthManager = (EthernetManager) getSystemService("ethernet");
                                    ethState = 1;
                                    mEthManager.setEthernetState(ethState);
                                    Log.d("MainActivity", "[checkDongHoSetting] ETH_STATE_DISABLED!!!");
                                    ethState = 3;
                                    mEthManager.setEthernetState(ethState);
                                    Log.d("MainActivity", "[checkDongHoSetting] ETH_STATE_ENABLING!!!");

                                    // Derive the MAC address from the four IP address octets.
                                    if (iptbl.length == 4) {
                                        String mac = String.format("00:%02x:%02x:%02x:%02x:%02x", Integer.parseInt(iptbl[0]),
                                                Integer.parseInt(iptbl[1]), Integer.parseInt(iptbl[2]),
                                                Integer.parseInt(iptbl[3]), 0);
                                        Log.d("MainActivity", "[checkDongHoSetting] Mac Set " + mac);
                                        try {

                                            new WallPadInterface().setMacAddr(mac);

                                        } catch (RuntimeException e) {
                                            LogUtil.errorLogInfo("", "MainActivity", e);
                                        }catch (Exception e) {
                                            LogUtil.errorLogInfo("", "MainActivity", e);
                                        }
                                        Log.d("MainActivity", "[checkDongHoSetting] -----------------------------------MacSet");
                                    } else {
                                        Log.d("MainActivity", "[checkDongHoSetting] -----------------------------------Mac iptbl.length fail !!");
                                    }
                                    ethState = 3;
                                    mEthManager.setEthernetState(ethState);
                                    Log.d("MainActivity", "[checkDongHoSetting] ETH_STATE_ENABLING!!!");
                                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkDongHoSetting()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Each screen is built at most once, because of the null check, and only if its layout exists.
     * The schedule manager, however, is replaced on every call. METRO and HYOSUNG share one group
     * screen on the first layout.
     */
    public void registerSubScreen() {

        try {

            if (Common.eGUIType == Common.GUI_TYPE.METRO) {
                if (MetroUI_SUB_GroupScreen == null && SubScreenLayout_01 != null) {
                    MetroUI_SUB_GroupScreen = new METROUI_SUB_GROUP(getContext(), SubScreenLayout_01, mWallPadAPI);
                }
            } else if (Common.eGUIType == Common.GUI_TYPE.HYOSUNG) {
                if (MetroUI_SUB_GroupScreen == null && SubScreenLayout_01 != null) {
                    MetroUI_SUB_GroupScreen = new METROUI_SUB_GROUP(getContext(), SubScreenLayout_01, mWallPadAPI);
                }
            } else {
                // With 1 to 24 icons only the first sub screen is built. From 25 icons on, the
                // second one is built as well.
                if (mIconInfoTable.getCnt() > 0) {
                    if (SUB_01Screen == null && SubScreenLayout_01 != null) {
                        SUB_01Screen = new SUB_01(getContext(), SubScreenLayout_01, mWallPadAPI);
                    }
                }
                if (mIconInfoTable.getCnt() > nIconsOnSubScreen) {
                    if (SUB_02Screen == null && SubScreenLayout_02 != null) {
                        SUB_02Screen = new SUB_02(getContext(), SubScreenLayout_02, mWallPadAPI);
                    }
                }
                // easy mode
                if (bEasyModeUsage) {
                    if (EasyUI_MainScreen == null && EasyMainScreenLayout != null) {
                        EasyUI_MainScreen = new EASYUI_MAIN(getContext(), EasyMainScreenLayout, mWallPadAPI, m_CallSubMenuScreen);
                    }
                }
            }
            SCManager = new ScheduleManager();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.w("MainActivity", "[registerSubScreen] registerSubScreen()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * The slide-in and slide-out animations are set before the page changes, so the swap uses the
     * right-to-left direction.
     */
    public void moveNextPage() {

        try {
            Log.d("MainActivity", "[moveNextPage] ===== START =====");

            aniSlideIn = AnimationUtils.loadAnimation(getContext(), R.layout.appear_from_right);
            aniSlideOut = AnimationUtils.loadAnimation(getContext(), R.layout.disappear_to_left);

            mViewFlipper.setInAnimation(aniSlideIn);
            mViewFlipper.setOutAnimation(aniSlideOut);

            mViewFlipper.showNext();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] moveNextPage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Mirror of moveNextPage with left-to-right animations.
     */
    public void movePreviousPage() {

        try {
            Log.d("MainActivity", "[movePreviousPage] ===== START =====");

            aniSlideIn = AnimationUtils.loadAnimation(getContext(), R.layout.appear_from_left);
            aniSlideOut = AnimationUtils.loadAnimation(getContext(), R.layout.disappear_to_right);

            mViewFlipper.setInAnimation(aniSlideIn);
            mViewFlipper.setOutAnimation(aniSlideOut);

            mViewFlipper.showPrevious();

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] moveNextPage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Meant to be called once per tick. Away from page 0, the counter counts down and then jumps
     * back to page 0. With a timeout of 20, it takes 20 ticks to reach 0, and the 21st tick
     * switches the page and reloads 20. While checking is off, the counter is held at the full
     * timeout.
     */
    public void checkMainPage() {
        try {
            if (bScreenCheck) {
                int nViewFlipperIndex = mViewFlipper.getDisplayedChild();
                if (nViewFlipperIndex != 0) {
                    if (nSubScreenTimeout > 0) {
                        nSubScreenTimeout--;
                    } else {
                        nSubScreenTimeout = SCREENTIMEOUT;
                        mViewFlipper.setDisplayedChild(0);
                    }

                    Log.i("MainActivity", "[checkMainPage] nViewFlipperIndex [" + nViewFlipperIndex + "], nSubScreenTimeout [" + nSubScreenTimeout + "]");
                } else {
                    // On page 0 an exhausted counter is refilled so the next visit to a sub page
                    // starts a full countdown.
                    if (nSubScreenTimeout <= 0) {
                        nSubScreenTimeout = SCREENTIMEOUT;
                        Log.i("MainActivity", "[checkMainPage] nViewFlipperIndex [" + nViewFlipperIndex + "], nSubScreenTimeout [" + nSubScreenTimeout + "]");
                    }
                }

            } else {
                nSubScreenTimeout = SCREENTIMEOUT;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkMainPage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * On newer platforms this is true if any foreground process lists the package. On older ones,
     * only the package of the top task counts. An empty task list throws, and the catch then
     * returns false.
     */
    private boolean isPackageTop(String strPackageName) {

        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

            Log.i("MainActivity", "[isPackageTop] Build.VERSION.SDK_INT  [" + Build.VERSION.SDK_INT + "]");

            if(android.os.Build.VERSION.SDK_INT > 23) {
                List processes = am.getRunningAppProcesses();
                for (Iterator iter = processes.iterator(); iter.hasNext(); ) {
                    ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo)iter.next();

                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    {
                        String pkgList[] = process.pkgList;
                        for (String pkgName : pkgList) {
                            if(pkgName.equals(strPackageName)){
                                Log.i("MainActivity", "[isPackageTop] The top package is [" + strPackageName + "]");
                                return true;
                            }
                        }
                    }
                }
            }else{
                if (am.getRunningTasks(1).get(0).topActivity.getPackageName().equals(strPackageName))
                {
                    Log.i("MainActivity", "[isPackageTop] The top package is [" + strPackageName + "]");
                    return true;
                }
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] isPackageTop(String strPackageName)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return false;
    }

    private boolean m_SetBookMarkMainScreen = false;
    /**
     * The in-memory flag is set before the database write, so it holds even if the write fails.
     * The stored value is 1 for the main screen and 0 otherwise.
     */
    public void SetBookMarkMainScreen(boolean bMainScreen){
        m_SetBookMarkMainScreen = bMainScreen;
        try {
            WallpadStatusData oWallpadStatusData = new WallpadStatusData(getContext());
            if(bMainScreen)
                oWallpadStatusData.SetSelectedMainScreen(1);
            else
                oWallpadStatusData.SetSelectedMainScreen(0);
            oWallpadStatusData.closeDB();
            
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    /**
     * True only when the flipper is showing child index 1.
     */
    public boolean CheckCurrentEnergyScreen(){
        int currentView = mViewFlipper.getDisplayedChild();
        Log.d("MainActivity", "-------> currentView : " + currentView);
        if(currentView == 1)
            return true;

        return false;
    }

    /**
     * Only the X positions of the down and up events are compared. The event is always passed on
     * to super, so child views still get every touch, including swipes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if(ev.getAction() == MotionEvent.ACTION_DOWN){
                nTouchDownPosX = (int)ev.getX();
            }
            else if(ev.getAction() == MotionEvent.ACTION_UP){
                nTouchUpPosX = (int)ev.getX();

                Log.d("MainActivity", "[dispatchTouchEvent] nTouchDownPosX [" + nTouchDownPosX + "], nTouchUpPosX [" + nTouchUpPosX + "]");

                // A move of more than 50 pixels counts as a swipe. For example, going from 300
                // down to 240 moves to the next page, while going from 300 to 260 does nothing.
                if(nTouchUpPosX < (nTouchDownPosX -50 )){
                    moveNextPage();
                    setPageIndicator();
                }
                else if(nTouchUpPosX > (nTouchDownPosX +50 )){
                    movePreviousPage();
                    setPageIndicator();
                }

                // Resets the start point so that an up event without a new down event does not
                // repeat the swipe.
                nTouchDownPosX = nTouchUpPosX;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] dispatchTouchEvent(MotionEvent ev)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Marks exactly the indicator of the shown child as selected, and only in the STANDARD GUI
     * type. Easy mode adds a fourth indicator for the easy main screen.
     */
    private void setPageIndicator() {
        try {

            int nViewFlipperIndex = mViewFlipper.getDisplayedChild();

            ImageView[] PageIndex;

            int nChildCnt = mViewFlipper.getChildCount();
            Log.d("MainActivity", "[setPageIndicator] nViewFlipperIndex [" + nViewFlipperIndex + "], nChildCnt [" + nChildCnt + "]");

            if (Common.eGUIType == Common.GUI_TYPE.STANDARD) {
                Log.d("MainActivity", "[setPageIndicator] eGUIType == GUI_TYPE.STANDARD");
                if (bEasyModeUsage) {
                    PageIndex = new ImageView[]{
                            (ImageView) findViewById(R.id.pageindex_main),
                            (ImageView) findViewById(R.id.pageindex_sub1),
                            (ImageView) findViewById(R.id.pageindex_sub2),
                            (ImageView) findViewById(R.id.pageindex_easymain)
                    };
                } else {
                    PageIndex = new ImageView[]{
                            (ImageView) findViewById(R.id.pageindex_main),
                            (ImageView) findViewById(R.id.pageindex_sub1),
                            (ImageView) findViewById(R.id.pageindex_sub2)
                    };
                }

                // The easy page is the last child, also when there is no second icon page.
                if (bEasyModeUsage && nChildCnt < PageIndex.length)
                    PageIndex[nChildCnt - 1] = PageIndex[PageIndex.length - 1];
                // The loop runs over the flipper's child count, so the indicator array needs at
                // least that many entries.
                for(int i=0;i<nChildCnt;i++)
                {
                    if(i==nViewFlipperIndex){
                        if(i == 0) {
                            PageIndex[i].setSelected(true);
                        }else{
                            PageIndex[i].setSelected(true);
                        }
                    }else{
                        if(i == 0) {
                            PageIndex[i].setSelected(false);
                        }else{
                            PageIndex[i].setSelected(false);
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch (Exception e) {
            Log.e("MainActivity", "[Exception] setPageIndicator()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Runs only on model type 11100, and only while the marker file exists. The file is deleted
     * only after LedBrightCtrl returns a non-negative result, so a failed or skipped attempt
     * (including a null mIntLightAPI) is retried on the next call.
     */
    private void ChangeLEDButtonLevel()
    {
        if(Version.getModelType() == 11100)
        {
            try
            {
                File savefile = new File("/sdcard/led_button_reset.txt");
                Log.d("MainActivity", "8888888888888888888888 savefile : " + savefile.exists());
                if(savefile.exists())
                {
                    // Level 1 is sent to the hardware first and stored in the database only once
                    // the hardware call succeeds.
                    int nBrightness = 1;
                    Log.d("MainActivity", "try file is exist... ");
                    if(mIntLightAPI != null)
                    {
                        int nresult = mIntLightAPI.LedBrightCtrl((byte)nBrightness);
                        if(nresult >= 0)
                        {
                            WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
                            wallpadStatusData.SetLEDButtonBrightnessLevel(nBrightness);
                            int nDbResult = wallpadStatusData.GetLEDButtonBrightnessLevel();
                            wallpadStatusData.closeDB();
                            Log.d("MainActivity", "88888888 button brightness Level " + nBrightness + " == " + nDbResult);

                            wallpadStatusData = new WallpadStatusData(getApplicationContext());
                            wallpadStatusData.SetLEDButtonBrightnessLevel(nBrightness);
                            nDbResult = wallpadStatusData.GetLEDButtonBrightnessLevel();
                            wallpadStatusData.closeDB();
                            FileDelete(savefile);
                            Log.d("MainActivity", "8888888888888888888888 button brightness Level " + nBrightness + " == " + nDbResult);
                        }
                    }
                }

            }catch(RuntimeException e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }catch(Exception e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }
    }

    // iGAL 상태 전부 해제
    private void AutoIGALStatusReleaseSinario()
    {
        try
        {
            WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(getApplicationContext());
            int bSet = wallpadDeviceSet.Get_Energy_Devices_Info();
            Log.d("MainActivity", "Get_IPark_Energy_Info bSet: setIparkEnergy : " + bSet);
            if(bSet == 1)
            {
                mWallPadAPI.SetAutoIGALStatusClear(true);
                Log.d("MainActivity", "AutoIGALStatusReleaseSinario bSet: true");
            }
            wallpadDeviceSet.closeDB();
        }catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch(Exception e)
        {
            Log.e("MainActivity", e.toString());
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    @Override
    protected void onDestroy() 
    {
    	// These steps must run before super.onDestroy(): leave the current screen, stop receiving
    	// broadcasts, then stop the finish timer.
    	setChangeScreen(mCurrentScreenId, true, false);
    	unregisterBroadcastReceiver(); 
    	super.setFinishTimerDestroy();
        Log.i("MainActivity","*************************************************************");
        Log.i("MainActivity","****************** [END   - MainActivity] *******************");
        Log.i("MainActivity","*************************************************************");
        super.onDestroy();
    }
    
    ////////////////////////////////////////////////////////////////////////////////////////
    // Handle mWallPadAPI.
    
    
    //Layout Change Function. 
    private int mCurrentScreenId = -1;

    @Override
    protected void onResume() 
    {
    	super.onResume();
    	
    	// Set before any work below, so the flag is already true while onResume is still running.
    	m_thisAcitivityRusume = true;
    	if(mWallPadAPI != null)
    	{
    		if(mWallPadAPI.Check_Connect())
    		{
    			Log.w("MainActivity", "[onResume] mWallPadAPI.Check_Connect() = true!!!");
    		}else
    		{
    			Log.w("MainActivity", "[onResume] mWallPadAPI.Check_Connect() = false!!!");
    		}
    		
    		mWallPadAPI.Resume();
    	}
        // 슬립 모드 해제 시 화면 꺼짐 방지
        try {
       		if(m_ModelHouseSleepModeRelease) {
       			((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
       		}
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
		}catch (Exception e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
	    }
    	// MAINStatus is reset to 0 only after an IP address other than "NONE" has been read. Until
    	// then every resume repeats this block, so the services start on the first resume after an
    	// address is set.
    	if(MAINStatus == 1)
    	{
            try
            {
                WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
                wallpaddbmgr.AddressSet addressSet = wallpadStatusData.getAddressMGR();
                wallpadStatusData.closeDB();

                Log.i("MAINSCREEN", "onResume MAIN_WAIT_SETIP " + addressSet.IPAddress);
                if (addressSet.IPAddress != null && addressSet.IPAddress.equals("NONE") == false) {
                    Log.i("MAINSCREEN", "onResume Start Server");
                    EthernetManager ethernetManager = (EthernetManager) (getSystemService("ethernet"));
                    // State 1 is set before state 3. This order is kept on every pass.
                    ethernetManager.setEthernetState(1);
                    ethernetManager.setEthernetState(3);

                    Intent imapintent = new Intent(getApplicationContext(), iMapServer.class);
                    Log.w("MAINSCREEN", "Call Start iMapServer");
                    startService(imapintent);

                    WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(getApplicationContext());
                    // The SIP service starts only when a "site_code" setting exists. A failure
                    // here is logged and does not stop the database close or the MAINStatus reset
                    // below.
                    if (wallpadDeviceSet.GetSettingData("site_code") != null) {
                        try {
                            Intent sipintent = new Intent("cm.sip.hns.SIPStun.StartService");
                            getApplicationContext().startService(sipintent);
                        } catch (RuntimeException e) {
                            LogUtil.errorLogInfo("", "MainActivity", e);
                        } catch (Exception e) {
                            Common.DebugLog("SIP StartServerice Error!!!!!!!!!!!!!!");
                        }
                    }
                    wallpadDeviceSet.closeDB();

                    MAINStatus = 0;
                }
            }catch(RuntimeException e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }catch(Exception e)
            {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }
    	try {
	    	WallPadInterface mWallPadInterface = null;
	    	
	    	mWallPadInterface = new WallPadInterface();
	    	
	    	// Audio is put back to normal mode on every resume, before control 65291 and the main
	    	// screen update broadcast.
	    	AudioManager audio = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audio.setMode(AudioManager.MODE_NORMAL);
			
			mWallPadInterface.DoControl(65291, 0);

			Intent intent = new Intent("MAIN_SCREEN_NOW_UPDATE", null);
			getContext().sendBroadcast(intent);
			
			// Message 0 is posted with a 1000 ms delay, so the call history check runs after the
			// resume work has finished.
			mGetCallHistoryCheckHandler.sendEmptyMessageDelayed(0, 1000);
    	}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch(Exception e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
		bScreenCheck = true;

		// Both recording flags are read again on each resume, so setting changes made while paused
		// take effect here.
		WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(getApplicationContext());
		cv_bStrangerVideoRecordUsage = wallpadDeviceSet.Get_Stranger_RecordUse();
		wallpadDeviceSet.closeDB();

        WallpadStatusData PopupCallSave = new WallpadStatusData(this);
        try {
            cv_bStrangerUserVideoRecordUsage = PopupCallSave.GetStrangerRecordingOnOff();
            PopupCallSave.closeDB();
            Log.d("MainActivity", "[getStrangerRecordingUserSetting] bResult [" + cv_bStrangerUserVideoRecordUsage + "]");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            PopupCallSave.closeDB();
            // On any failure the user setting falls back to false, and the database is closed on
            // every path.
            cv_bStrangerUserVideoRecordUsage = false;
        }catch (Exception e) {
            PopupCallSave.closeDB();
            Log.e("MainActivity", "[Exception] getStrangerRecordingUserSetting()");
            LogUtil.errorLogInfo("", "MainActivity", e);
            cv_bStrangerUserVideoRecordUsage = false;
        }

		try {
			// Only these model types get control 65025. It is posted on a new Handler 2000 ms
			// after resume, and any exception while scheduling it is ignored.
			if(Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170
					|| Version.getModelType() == 31570 || Version.getModelType() == 31120
					|| Version.getModelType() == 31520 || Version.getModelType() == 31640
					|| Version.getModelType() == 31660 || Version.getModelType() == 31630)
			{
				Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable(){
                    @Override
                    public void run()
					{
                    	WallPadInterface mInterface = new WallPadInterface();
                        mInterface.DoControl(65025, 0);
                    }
                }, 2000);
			}
		} catch (Exception e) {
		}

        DebugLogOutput("@@@@@@@@ [onResume] @@@@@@@@");
    }
    
    /**
     * Returns the package name of the top activity in the most recent running task. On any
     * exception it returns a two-space string instead of null, so callers can compare the result
     * without a null check.
     */
    protected String getForegroundAPK ()
    {
        try {
                ActivityManager am ;
                am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                return taskInfo.get(0).topActivity.getPackageName();
        }catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return "  ";
        }catch(Exception e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        return "  ";
    }

    @Override
    protected void onPause() 
    {
    	// Both flags are cleared before super.onPause(), so code that checks them during pause
    	// already sees the paused state.
    	m_thisAcitivityRusume = false;
    	if(mWallPadAPI != null)
    	{
    		mWallPadAPI.Pause();
    	}
    	bScreenCheck = false;

        DebugLogOutput("@@@@@@@@ [onPause] @@@@@@@@");
    	super.onPause();
    }
	
	public String BR_CTRL_LIGHT_LIVINGROOM = "kr.co.evnoto.wallpadglobalscreen.BR_CTRL_LIGHT_LIVINGROOM";
	
	/**
	 * A null action throws here and is caught below. The intent is still passed to
	 * super.onBrReceive in every case, including after an exception.
	 */
	@Override
    protected void onBrReceive(Intent intent)
    {
        try
        {
			String action = intent.getAction();
			Log.i("MainActivity", "[onBrReceive] Action [" + action + "]");
			
			if (action.equals(BR_CTRL_LIGHT_LIVINGROOM))
			{
				Log.d("MainActivity", "[onBrReceive] (BR) BR_CTRL_LIGHT_LIVINGROOM");
				
				// Resets the living room preset number to 0 on the shared static instance used for
				// ALL ON/OFF.
				mLightInfo.nLightPresetNo = 0;
			}	
		}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] onBrReceive(Intent intent)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        
        super.onBrReceive(intent);
    }

    @Override
	protected void onTouchEvent(View v, MotionEvent event) 
    {
		super.onTouchEvent(v, event);
		
		Log.i("MainActivity", "[onTouchEvent] TargetId [" + v.getId() + "]" + ", MoveEvent [" + event.getAction() + "]");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	Log.i("MainActivity", "[onKeyDown] keyCode" + " : "  + keyCode + ", Action : " + event.getAction());
    	boolean bresult = super.onKeyDown(keyCode, event);
        return bresult; 
    }
 
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
    	Log.i("MainActivity", "[onKeyUp] keyCode" + " : "  + keyCode + ", Action : " + event.getAction());
    	boolean bresult = super.onKeyUp(keyCode, event);
        return bresult; 
    }
    
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) 
    {
    	DebugLogOutput("onKeyLongPress - " + " / keyCode : "  + keyCode + " / Action : " + event.getAction());
    	boolean bresult = super.onKeyLongPress(keyCode, event);
        return bresult; 
    }


    /************************************************************************************************************************************
     * popup
     * */
    public boolean StartPopup(int ScreenId)
    {
    	try
        {
	    	if(50000 <= ScreenId && ScreenId <= 59000)
	    	{
		    	if(Common.bWallPadCallLive == true)
		    	{
		    		Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === WallPadCall is running!! ScreenId [" + ScreenId + "]");
		    		
		    		return false;
		    	}else
		    	{
		    		WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
		    		int nAlarmStatus = wallpadStatusData.GetAlarmStatus();
		    		wallpadStatusData.closeDB();
		    		
		    		if(nAlarmStatus == 0x01 || nAlarmStatus == 0x03 || nAlarmStatus == 0x05)
		    		{
		    			Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === AlarmStatus [" + nAlarmStatus + "]");
		    			
		    			return false;
		    		}
		    	}
	    	}
	    	
	    	// Only one popup activity may exist. While it is running, only screen 36000 is
	    	// forwarded to it through ChangeScreen, and every other ID is refused.
	    	if(getPopupActivityRun())
	    	{
	    		// 팝업이 이미 떠 있으면 36000 화면만 전환
	    		if(ScreenId == 36000)
	    		{
	    			WpadActivity activity = (WpadActivity)PopupActivity.getContext();
	    			return activity.ChangeScreen(ScreenId);
	    		}else
	    		{
	    			return false;
	    		}
	    	}else
	    	{
	    		// The flag is set before the activity is started, so a second call arriving before
	    		// the popup appears is refused instead of opening another one.
	    		setPopupActivityRun(true);
	    		
		    	Intent intent = new Intent(mContext, PopupActivity.class);
		    	intent.putExtra("ScreenId", ScreenId);
		    	overridePendingTransition(0, 0);
				
		        // Request code 0 is used for every popup.
		        startActivityForResult(intent, 0);
		        
		        return true;
	    	}
		}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] StartPopup(int ScreenId)");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }
    }
    
    /**
     * Same rules as StartPopup(int). The extra Intent is passed to the popup unchanged under
     * "PopupScreenDataIntent".
     */
    public boolean StartPopup(int ScreenId, Intent data)
    {
    	try
        {
	    	if(50000 <= ScreenId && ScreenId <= 59000)
	    	{
		    	if(Common.bWallPadCallLive == true)
		    	{
		    		Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === WallPadCall is running!! ScreenId [" + ScreenId + "]");
		    		
		    		return false;
		    	}else
		    	{
		    		WallpadStatusData wallpadStatusData = new WallpadStatusData(getApplicationContext());
		    		int nAlarmStatus = wallpadStatusData.GetAlarmStatus();
		    		wallpadStatusData.closeDB();
		    		
		    		if(nAlarmStatus == 0x01 || nAlarmStatus == 0x03 || nAlarmStatus == 0x05)
		    		{
		    			Log.w("MainActivity", "[StartPopup] StartPopup denied!!! === AlarmStatus [" + nAlarmStatus + "]");
		    			
		    			return false;
		    		}
		    	}
	    	}
	    	
	    	// While a popup is running, the data Intent is dropped, even for screen 36000, because
	    	// only the screen ID is forwarded to ChangeScreen.
	    	if(getPopupActivityRun())
	    	{
	    		// 팝업이 이미 떠 있으면 36000 화면만 전환
	    		if(ScreenId == 36000)
	    		{
	    			WpadActivity activity = (WpadActivity)PopupActivity.getContext();
	    			return activity.ChangeScreen(ScreenId);
	    		}else
	    		{
	    			return false;
	    		}
	    	}else
	    	{
	    		setPopupActivityRun(true);
	    		
		    	Intent intent = new Intent(mContext, PopupActivity.class);
		    	intent.putExtra("ScreenId", ScreenId);
		    	intent.putExtra("PopupScreenDataIntent", data);
		    	overridePendingTransition(0, 0);
				
		        startActivityForResult(intent, 0);
		        
		        return true;
	    	}
		}catch(RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] StartPopup(int ScreenId, Intent data)");
            LogUtil.errorLogInfo("", "MainActivity", e);
            return false;
        }
    }

    /**
     * Static, so the last manual screen ID is shared by every instance of this activity in the
     * process. -1 means none is recorded.
     */
    private static int mCurrentInfoScreenId = -1;

    /**
     * Routes results by the BR_SENDER_SCREEN and BR_RECEIVE_SCREEN extras. A missing extra reads
     * as -1 and matches no branch. Any exception is logged and swallowed, so a bad result never
     * leaves this callback.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        
        try
        {
             
             Log.d("MainActivity", "@@@@@@@@ [onActivityResult] @@@@@@@@");
             
             if (requestCode == UNINSTALL_REQUEST_CODE) 
             {              
                 // Uninstall results are only logged. They carry no data to route.
                 if (resultCode == RESULT_OK) 
                     Log.w("MainActivity", "[onActivityResult] user accepted the uninstall");
                 else if (resultCode == RESULT_CANCELED) 
                     Log.w("MainActivity", "[onActivityResult] user canceled the uninstall");
                 else if (resultCode == RESULT_FIRST_USER) 
                     Log.w("MainActivity", "[onActivityResult] failed to uninstall");
             }
             else
             {
                 // Without an intent there are no screen IDs, so nothing is routed.
                 if (data == null) 
                 { 
                     return; 
                 }
                 else 
                 {
                    int nSenderScreenID = -1;
                    nSenderScreenID = data.getIntExtra("BR_SENDER_SCREEN", -1);
                    
                    int nReceiveScreenID = -1;
                    nReceiveScreenID = data.getIntExtra("BR_RECEIVE_SCREEN", -1);
                    
                    int nCallSubMainScreenID = -1;
                    nCallSubMainScreenID = data.getIntExtra("CALL_SUBMAIN_SCREEN", -1);
                    
                    // A positive sub-main screen ID takes precedence over all sender/receiver
                    // routing below. 0 or the -1 default falls through to it.
                    if (nCallSubMainScreenID > 0)
                    {
                        CallSubMenuScreen(nCallSubMainScreenID);
                    }
                    else
                    {
                        Log.d("MainActivity", "[onActivityResult] nSenderScreenID : " +  nSenderScreenID + " , nReceiveScreenID : " + nReceiveScreenID );
                        
                        // A delete result from screen 23000. The receiver ID selects which
                        // main-screen object handles it, and any other receiver is ignored. A
                        // missing BR_WIDGET_DELETE reads as false and a missing ID as -1.
                        if(nSenderScreenID == 23000)
                        {
                            //Shortcut->Main Screen
                            if(nReceiveScreenID == 11000)
                            {
                                boolean bResult = false;
                                int nDeleteShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_DELETE", false);
                                nDeleteShortcutID = data.getIntExtra("BR_DELETE_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nDeleteShortcutID : " + nDeleteShortcutID);
                                
                                MainScreen.procDeleteShortcutPopupResult(bResult, nDeleteShortcutID);
                            }
                            else if(nReceiveScreenID == 25000)
                            {
                                boolean bResult = false;
                                int nDeleteShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_DELETE", false);
                                nDeleteShortcutID = data.getIntExtra("BR_DELETE_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nDeleteShortcutID : " + nDeleteShortcutID);
                                
                                Hyosung_HN_MainScreen.procDeleteShortcutPopupResult(bResult, nDeleteShortcutID);
                            }
                            else if(nReceiveScreenID == 21000)
                            {
                                boolean bResult = false;
                                int nDeleteShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_DELETE", false);
                                nDeleteShortcutID = data.getIntExtra("BR_DELETE_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nDeleteShortcutID : " + nDeleteShortcutID);
                                
                                MetroUI_MainScreen.procDeleteShortcutPopupResult(bResult, nDeleteShortcutID);
                            }
                        }
                        else if(nSenderScreenID == 24000)
                        {
                            //Shortcut->Main Screen
                            if(nReceiveScreenID == 11000)
                            {
                                boolean bResult = false;
                                int nAddShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_INSERT", false);
                                nAddShortcutID = data.getIntExtra("BR_INSERT_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nAddShortcutID : " + nAddShortcutID);
                                
                                MainScreen.procAddShortcutPopupResult(bResult, nAddShortcutID);
                            }
                            else if(nReceiveScreenID == 25000)
                            {
                                boolean bResult = false;
                                int nAddShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_INSERT", false);
                                nAddShortcutID = data.getIntExtra("BR_INSERT_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nAddShortcutID : " + nAddShortcutID);
                                
                                Hyosung_HN_MainScreen.procAddShortcutPopupResult(bResult, nAddShortcutID);
                            }
                            else if(nReceiveScreenID == 21000)
                            {
                                boolean bResult = false;
                                int nAddShortcutID = -1;
                                
                                bResult = data.getBooleanExtra("BR_WIDGET_INSERT", false);
                                nAddShortcutID = data.getIntExtra("BR_INSERT_WIDGET_ID", -1);
                                Log.d("MainActivity", "[onActivityResult] bResult : " +  bResult + ", nAddShortcutID : " + nAddShortcutID);
                                
                                MetroUI_MainScreen.procAddShortcutPopupResult(bResult, nAddShortcutID);
                            }
                        }
                        else if(nSenderScreenID == 31000)
                        {
                            //Living Light->Main Screen
                            if(nReceiveScreenID == 11000)
                            {
                                String strLivinglightPresetInfo = "";
                                
                                // getStringExtra gives null when the extra is absent, so
                                // savePresetValue can receive null here.
                                strLivinglightPresetInfo = data.getStringExtra("BR_LIVINGLIGHT_PRESET_INFO");                            
                                Log.d("MainActivity", "[onActivityResult] strLivinglightPresetInfo [" + strLivinglightPresetInfo + "]");
                                
                                savePresetValue(strLivinglightPresetInfo);
                            }
                        }
                        else if( ( (70000 <= nSenderScreenID) && (nSenderScreenID <= 75000) ) 
                                && (nReceiveScreenID == 24000) )
                        {
                            boolean bRunIcon = false;
                            int nLaunchID = 0;
    
                            bRunIcon = data.getBooleanExtra("BR_RUN_WIDGET", false);
                            nLaunchID =  data.getIntExtra("BR_RUN_WIDGET_ID", 0);
                            Log.d("MainActivity", "[onPopupResult] bRun [" + bRunIcon + "], nIconID [" + nLaunchID + "]");
                            
                            // The icon runs only on an explicit true. A missing launch ID reads as
                            // 0.
                            if(bRunIcon)//Widget Execute
                            {
                                runIcon(nLaunchID);
                            }
                        }
                    }
                 }
            }
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", e.toString());
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    private METROUI_SUB_01 MetroUI_SUB_01Screen = null;
    private METROUI_SUB_02 MetroUI_SUB_02Screen = null;
    
    //Start Manual Screen
    public boolean startManualPopup(int ScreenId)
    {
        Log.d("MainActivity", "[startManualPopup] ScreenId ["+ ScreenId +"], mCurrentInfoScreenId [" + mCurrentInfoScreenId + "]");

        if (true == getInfoActivityRun())
        {                
            mCurrentInfoScreenId = ScreenId;
            return ((WpadActivity)InfoActivity.getContext()).ChangeScreen(ScreenId);
        }

        if(mCurrentInfoScreenId == ScreenId)   //같은 화면 Call
        {
            return false;
        }

        mCurrentInfoScreenId = ScreenId;
        // Marked as running before the launch, so a call made while InfoActivity is still
        // starting takes the ChangeScreen path instead of starting another one.
        setInfoActivityRun(true);
        
        Intent intent = new Intent(mContext, InfoActivity.class);
        intent.putExtra("ScreenId", ScreenId);
        // No transition animation when switching to the manual screen.
        overridePendingTransition(0, 0); //화면 변경시에 효과 없이
        startActivityForResult(intent, 0);
        return true;
    }
    
    /**
     * Puts the ID back to its starting value of -1, so the next startManualPopup call for the same
     * screen launches again.
     */
    public static void resetCurrentInfoScreenID()
    {
        try 
        {
            mCurrentInfoScreenId = -1;
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] resetCurrentInfoScreenID()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    //매뉴얼 사용 유무 조회
    public boolean GetManualUse()
    {
        boolean bUse = false;
        
        WallpadDeviceSet wpDeviceSet = new WallpadDeviceSet(mContext);
        String[] settingDatas = wpDeviceSet.GetSettingData("\ub9e4\ub274\uc5bc");
        
        wpDeviceSet.closeDB();
        
        if(settingDatas != null)
        {
            String strResult = settingDatas[1];
            
            if(strResult.indexOf("\uc0ac\uc6a9\ud568") > 0)
            {
                bUse = true;
                Log.d("MainActivity", "[GetManualUse] Use Manual");
            }
            else
            {
                Log.d("MainActivity", "[GetManualUse] Not Use Manual");
            }
        }
                
        return bUse;
    }    

    /**
     * The base class is notified first, then the layout is rebuilt. The value returned comes from
     * setChangeScreen.
     */
    protected boolean onChangeScreen(int nScreenId)
    {
        boolean bCreate = true;
        bCreate = super.onChangeScreen(nScreenId);
        bCreate = setChangeScreen(nScreenId, false, false);

        return bCreate;
    }
    
    /**
     * Swaps the visible screen. An existing screen (ID above 0) has its views removed and is
     * unregistered from the base class before anything new is built, so two screens never share
     * MainScreenLayout. With bIsLoading true the method stops after that teardown and leaves
     * mCurrentScreenId unchanged. It returns false for an unknown ID or when building the screen
     * throws.
     */
    private boolean setChangeScreen(int nScreenId, boolean bIsLoading, boolean bGoToPage)
    {
        boolean bResult = true;
        
        DebugLogOutput("setChangeScreen - CurrentSelectDeviceId : " + mCurrentScreenId + " / NextLayoutId : " + nScreenId + " / OnlyRemove : " + bIsLoading);
        
        
        if(mCurrentScreenId > 0)
        {
            MainScreenLayout.removeAllViews();
            super.setCurrentScreen(null);
        }
        
        if(bIsLoading)
        {
            return bResult;
        }
        
        //Next Screen Create
        mCurrentScreenId = nScreenId;
        
        try
        {
            switch (nScreenId)
            {
                case 11000:
                    // MAIN is the only screen that receives DEVICE_OPERATION_MODE.
                    MainScreen = new MAIN(getContext(), MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen, DEVICE_OPERATION_MODE);
                    super.setCurrentScreen(MainScreen);
                break;
                case 12000:
                    SUB_01Screen = new SUB_01(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(SUB_01Screen);
                break;
                case 13000:
                    SUB_02Screen = new SUB_02(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(SUB_02Screen);
                break; 
                case 21000:
                    MetroUI_MainScreen = new METROUI_MAIN(getContext(), MainScreenLayout, mWallPadAPI, m_CallSubMenuScreen);
                    super.setCurrentScreen(MetroUI_MainScreen);
                break;
                case 22000:
                    MetroUI_SUB_01Screen = new METROUI_SUB_01(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(MetroUI_SUB_01Screen);
                break;
                case 23000:
                    MetroUI_SUB_02Screen = new METROUI_SUB_02(getContext(), MainScreenLayout, mWallPadAPI);
                    super.setCurrentScreen(MetroUI_SUB_02Screen);
                break;
                default:
                    Log.e("MainActivity", "[Error] setChangeScreen - nScreenId Not found!!! ("+ mCurrentScreenId +")");
                    // An unknown ID resets to -1 so the next call skips the teardown. The log line
                    // above prints mCurrentScreenId, which already equals nScreenId at that point.
                    mCurrentScreenId = -1;
                    bResult = false;
            }
        }        
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
            bResult = false;
        }
        catch (Exception e)
        {   
            Log.e("MainActivity", "[ExceptionError] - setChangeScreen->Screen Create : " + e);
            bResult = false;
        } 
        
        return bResult;
    }

    /**
     * Starts the device service at most once. The running process list is scanned for its process
     * name first, so an already running service is not started again. A sub wallpad starts it only
     * when GetSubWpdDirect_Light returns exactly two values and the second is 73. Any other
     * result, including null, skips it.
     */
    private void runDeviceService()
    {
        try 
        {
            Log.i("MainActivity", "[runDeviceService] ===== START =====");
            
            // DevService implem for mainapp
            boolean isSubWallpad = getIsSubWallpad();
            int lightDirect[] = null;
    
            if(isSubWallpad == false)
            {
                ActivityManager am = (ActivityManager)getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
                List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
                // MAIN 프로세서 Load문제 진단을 위한 로그
                Common.DebugLog("[runDeviceService] -----> RunningAppProcessInfo : " + list.size() + " +++ Version : " + getAppVersion());
                boolean alreadyRun = false;
                for (int i = 0; i < list.size(); i++) {
                    RunningAppProcessInfo rapi = list.get(i);
                    Common.DebugLog("[runDeviceService] -----> RunningAppListInfo.processName : " + rapi.processName);
                    if (rapi.processName.equals("com.artncore.deviceservice")) {
                        Log.w("MainActivity", "[runDeviceService] DevService is already running");
                        alreadyRun = true;
                        break;
                    }
                }
                if (alreadyRun == false) {
                    Log.i("MainActivity", "[runDeviceService] Start DevService!!");
                    // Implicit intent addressed by action string only. Whichever service declares
                    // that action is started.
                    Intent serviceIntent = new Intent("wallpaddevservice.ServiceMain");
                    startService(serviceIntent);
                }
            }
            else
            {
                WallpadDeviceSet wpDeviceSet = new WallpadDeviceSet(MainActivity.this);
                lightDirect =  wpDeviceSet.GetSubWpdDirect_Light();
                // The settings DB is closed before the values are checked, and the checks use only
                // the returned array.
                wpDeviceSet.closeDB();
                
                if(lightDirect != null && lightDirect.length == 2 && lightDirect[1] == 73)
                {
                    ActivityManager am = (ActivityManager)getApplicationContext().getSystemService(
                            Context.ACTIVITY_SERVICE);
                    List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
                    // MAIN 프로세서 Load문제 진단을 위한 로그
                    Common.DebugLog("[runDeviceService] -----> RunningAppProcessInfo : " + list.size() + " +++ Version : " + getAppVersion());
                    boolean alreadyRun = false;
                    for (int i = 0; i < list.size(); i++) {
                        RunningAppProcessInfo rapi = list.get(i);
                        Common.DebugLog("[runDeviceService] -----> RunningAppListInfo.processName : " + rapi.processName);
                        if (rapi.processName.equals("com.artncore.deviceservice")) {
                            Log.w("MainActivity", "[runDeviceService] DevService is already running");
                            alreadyRun = true;
                            break;
                        }
                    }
                    if (alreadyRun == false) {
                        Log.i("MainActivity", "[runDeviceService] Start DevService!!");
                        Intent serviceIntent = new Intent("wallpaddevservice.ServiceMain");
                        startService(serviceIntent);
                    }
                }
                else
                {
                    Log.w("MainActivity", "[runDeviceService] This wallpad is sub-wallpad. not need DevService!!!");
                }
            }  
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] runDeviceService()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    /**
     * Sends an alarm state and cause to the given server through iMAPAlarmOperation. The address
     * set is read first and the status DB closed before the request starts. The callbacks only
     * log: a result of "ok" in any letter case is logged a second time, and nothing is retried.
     */
    private void sendAlarmOperationToMainServer(String strDstIP, int nDstPort, iMAPAlarmOperation.EMER_STATE enAlarmMode, iMAPAlarmOperation.EMER_DETAIL_INFO enCause)
    {
        String strAlarmMode = "";
        String strCause = "";
        
        strAlarmMode = iMAPAlarmOperation.EMER_STATE.GetXMLData(enAlarmMode);
        strCause = iMAPAlarmOperation.EMER_DETAIL_INFO.GetXMLData(enCause);
        Log.d("MainActivity", "[sendAlarmOperationToMainServer] DstIP ["+strDstIP+"], DstPort ["+nDstPort+"], " +
        		             "alarm_mode ["+strAlarmMode+"], cause ["+strCause+"]");
        
        WallpadStatusData dbIO = new WallpadStatusData(getContext());
        wallpaddbmgr.AddressSet addressSet = dbIO.getAddressMGR();
        
        dbIO.closeDB();
        final iMAPAlarmOperation imapAlarmOperation = new iMAPAlarmOperation(getContext(), addressSet);
        imapAlarmOperation.SetServerIPcfg(strDstIP, nDstPort);
        imapAlarmOperation.DoWork(enAlarmMode, enCause);
        
        imapAlarmOperation.SetRetCtr(new RetProci()
        {

            @Override
            public void ProcSuccess()
            {
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] ProcSuccess()");
                String strResult = "";
                strResult = imapAlarmOperation.GetAttributeVal(0, "result");
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] result [" + strResult + "]");
                if( true == strResult.equalsIgnoreCase("ok") )
                {
                    Log.i("MainActivity", "[sendAlarmOperationToMainServer] result [" + strResult + "]");
                }
            }

            @Override
            public void ProcError()
            {
                String strPrefix = APIErrorCode.GetLogPrefix();
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] ProcError() -> " + strPrefix);
            }

            @Override
            public void ProcDoing()
            {
                Log.i("MainActivity", "[sendAlarmOperationToMainServer] ProcDoing()");
            }
        });
    }

    
    private String getMainVersion()
    {
        String strMainVersion = getAppVersion();
        return strMainVersion;
    }
    
    /**
     * Turning on wakes the LCD only when it reads as off, then keeps the window awake. When
     * getCompareBSPVersion is true the state comes from checkLCDOnByCMD, otherwise from
     * PowerManager. Turning off only clears the keep-awake flag and never powers the LCD down. A
     * null mIOInterface ends in a NullPointerException, which is caught and logged.
     */
    private void ctrlLCDOnOff(boolean bOn)
    {
        try
        {
            if(bOn)
            {
                PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
                Log.d("MainActivity", "[ctrlLCDOnOff] Screen On: " + pm.isScreenOn());

                if(getCompareBSPVersion())
                {
                    if(!checkLCDOnByCMD()) //현재 LCD가 꺼져있으면,
                    {
                        Log.d("MainActivity", "[ctrlLCDOnOff] V40Interface LcdWakeUp Call!!");
                        mIOInterface.ctrlLcdWakeUp(); // LCD ON
                    }
                }
                else
                {
                    //pm.isScreenOn()으로 ONOFF 상태 받아옴.
                    if(!pm.isScreenOn()) //현재 LCD가 꺼져있으면,
                    {
                        Log.d("MainActivity", "[ctrlLCDOnOff] V40Interface LcdWakeUp Call!!");
                        mIOInterface.ctrlLcdWakeUp(); // LCD ON
                    }
                    
                }

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            else
            {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] ctrlLCDOnOff(boolean bOn)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    
    /**
     * Sends the light, batch and ventilation change broadcasts in that order, with no target
     * package, so any receiver of those actions gets them.
     */
    protected void refreshUserCtr()
    {
        Intent intent = new Intent();
        intent.setAction("LIGHTCHANGEDforSVC");
        Log.i("HIGH", "StatusChanged BR Send " + "LIGHTCHANGEDforSVC");
        sendBroadcast(intent);
        
        Intent intent2 = new Intent();
        intent2.setAction("BATCHCHANGEDforSVC");
        Log.i("HIGH", "StatusChanged BR Send " + "BATCHCHANGEDforSVC");
        sendBroadcast(intent2);
        
        Intent intent4 = new Intent();
        intent4.setAction("VENTILCHANGEDforSVC");
        Log.i("HIGH", "StatusChanged BR Send " + "VENTILCHANGEDforSVC");
        sendBroadcast(intent4);
    }
    
    /**
     * Removes update files once an update is recorded as SET. Entries 1 and 2 name files under
     * /sdcard, and "no" means no file. For example, {"SET", "a.apk", "no"} deletes only
     * /sdcard/a.apk. Files that are already gone are skipped, and the status is cleared in either
     * case so the cleanup runs only once.
     */
    private void Check_Upgrade_File()
    {
        try 
        {
            WallpadStatusData dbIO = new WallpadStatusData(getApplicationContext());
            String [] SetInfo = dbIO.GetSystemUpdateStatus();
            
            if(SetInfo[0].equalsIgnoreCase("SET"))
            {
                for(int i=1; i<3; i++)
                {
                    if(SetInfo[i].equals("no") == false)
                    {
                        String _path = "/sdcard/" + SetInfo[i];
                        
                        File f = new File(_path);
                        if(f.exists())
                        {
                            FileDelete(f);
                        }
                    }
                }
                
                // Clearing the status stops the same deletion from running at the next check.
                dbIO.SetSystemUpdate(null, null);
            }
            
            dbIO.closeDB();
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] Check_Upgrade_File()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    
    /**
     * Clears the keep-awake flag before the finish broadcast so the display can time out. The
     * broadcast goes through the application context.
     */
    protected void SendAppFinishReqBR()
    {
        try 
        {
            Log.e("MANUAL_MAIN", "Send Finish BR");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            
            Intent intent = new Intent();
            intent.setAction("kr.co.evnoto.wallpad.BR_APP_FINISH");
            getApplicationContext().sendBroadcast(intent);
        }
        catch(RuntimeException re)
        {
            LogUtil.errorLogInfo("", "MainActivity", re);
        }
        catch(Exception e)
        {
            Log.e("MainActivity", "[Exception] SendAppFinishReqBR()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }   

	/*
	 * Event counts and feature flags are static, so every instance shares them and they keep their
	 * values between checks.
	 */
    public static int nMissedCallCnt;
    public static int nVisitorPicCnt;
    public static int nNoticeCnt;
    public static int nParcelCnt;
    public static int nPostCnt;

    /**
     * This is static and shared by all instances. A value of 0 means no charging entries or that
     * the last fetch failed validation.
     */
    public static int nElecVehicleChangingCnt = 0; // 전기차충전기 충전 개수
    public static boolean bSmartPostUsage = false;
    public static boolean bElecVehicleUsage = false;

    // Main-screen shortcuts: MAIN (12 slots) and HYOSUNGUI_MAIN_HN (9 slots) read the widget rows
    // of WallpadStatusData into these lists when they build their shortcut grids.
    public static List<WallpadStatusData.WidgetItem> MainScreenShortcutList;
    public static List<WallpadStatusData.WidgetItem> HSScreenShortcutList;
    public static int nShortcutCnt;
    public static int nShortcutCnt_HS;
    public static int nShortcutMax = 12;
    public static int nShortcutMax_HS = 9;
    public static boolean bGoodDesign2020 = false;
    public static Activity mInfoActivity;

    /**
     * All registrations share one try block; if one registerReceiver call throws, the ones after
     * it are skipped.
     */
    private void registerBroadcastReceiver() {
        try {
            //mWallPadAlertBR
            IntentFilter filter_alert = new IntentFilter();
            filter_alert.addAction("WALLPAD_ALERT");
            registerReceiver(mWallPadAlertBR, filter_alert);

            //mWallPadNotifyBR
            IntentFilter filter_notify = new IntentFilter();
            filter_notify.addAction("WALLPAD_NOTIFY");
            filter_notify.addAction("VENTILCHANGEDforSVC");
            filter_notify.addAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
            filter_notify.addAction("kr.co.evnoto.wallpad.ACNAME_MAIN_LIVE_CHECKER");
            filter_notify.addAction("kr.co.evnoto.wallpad.BR_ACK_WALLPADCALL_LIVE");
            registerReceiver(mWallPadNotifyBR, filter_notify);

            registerMainActivityBR();

            registerStrangeRecordBR();
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] registerBroadcastReceiver()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * If one unregisterReceiver call throws, for example for a receiver that was never registered,
     * the ones after it stay registered.
     */
    private void unregisterBroadcastReceiver() {
        try {
            unregisterReceiver(mWallPadAlertBR);
            unregisterReceiver(mWallPadNotifyBR);
            unregisterReceiver(MainActivityBroadcastReceiver);
            unregisterReceiver(StrangeRecordBroadcastReceiver);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] unregisterBroadcastReceiver()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void MainScrLog(String _strLog) {
        Log.e("MAINSCREEN", APIErrorCode.GetLogPrefix() + _strLog);
    }

    // Creates the storage directories if they are missing
    protected void CheckEnv() {
        try {
            File BestinDir = new File(define.BESTIN_LOCATION);
            if (!BestinDir.exists())
                BestinDir.mkdir();

            File dir = new File(define.ALBUM_PICTURE_LOCATION);
            if (!dir.exists())
                dir.mkdir();

        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] CheckEnv()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Copies the whole input into one buffer and writes it out in a single call. Errors are
     * logged, not thrown, so the caller gets no signal that the copy failed.
     */
    public void FileCopy(String OutputFile, String InputFile) {
        FileInputStream FIS = null;
        FileOutputStream FOS = null;

        try {
            FIS = new FileInputStream(InputFile);
            int Size = (int) FIS.available();
            byte[] Buffer = new byte[Size];
            FIS.read(Buffer);
            // The output is opened only after the input has been read, so a missing input
            // leaves any existing output file untouched. Opening it truncates an existing
            // file.
            FOS = new FileOutputStream(OutputFile);
            FOS.write(Buffer);
            FOS.flush();
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] FileCopy(String Target, String Source)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        } finally {
            // Each stream is closed in its own try so a failed input close still lets the
            // output close.
            if (FIS != null) {
                try {
                    FIS.close();
                } catch(IOException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }
            }
            if (FOS != null) {
                try {
                    FOS.close();
                } catch(IOException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }
            }
        }
    }

    /**
     * Reads feature flags and event counts, clamps them, stores them in the static fields and
     * broadcasts them. Any exception is logged and no broadcast is sent.
     */
    public void checkEventNotifications() {
        try {
            Log.d("MainActivity", "[checkEventNotifications] ========== START ==========)");

            WallpadDeviceSet mWallpadDeviceSet = new WallpadDeviceSet(getContext());

            bSmartPostUsage = mWallpadDeviceSet.Get_SmartPostUse();
            // Only a return of exactly 2 enables the charging flag; every other value, including
            // error codes, leaves it false.
            int nRetElecVehicle = mWallpadDeviceSet.GetDeviceSetted("\uc804\uae30\ucc28\ucda9\uc804");

            // Each data helper is closed right after use, and its inner catch swallows read
            // failures, so closeDB still runs when a count query throws.
            mWallpadDeviceSet.closeDB();

            if(nRetElecVehicle == 2)
                bElecVehicleUsage = true;
            else
                bElecVehicleUsage = false;

            Log.d("MainActivity", "[checkEventNotifications] bSmartPostUsage [" + bSmartPostUsage + "], nRetElecVehicle [" + nRetElecVehicle + "], bElecVehicleUsage [" + bElecVehicleUsage + "]");

            WallpadCallHistoryData mWallpadCallHistoryData = new WallpadCallHistoryData(getContext());
            // A failed read leaves the static count at its value from the previous call rather
            // than resetting it to zero.
            try {
                nMissedCallCnt = mWallpadCallHistoryData.RowCallHistoryCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] checkEventNotifications() -> mWallpadCallHistoryData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadCallHistoryData.closeDB();

            WallpadVisitorPicData_A20 mWallpadVisitorPicData_A20 = new WallpadVisitorPicData_A20(getContext());
            try {
                nVisitorPicCnt = mWallpadVisitorPicData_A20.RowVisitorPictureCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] checkEventNotifications() -> mWallpadVisitorPicData_A20");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadVisitorPicData_A20.closeDB();

            WallpadStatusData mWallpadStatusData = new WallpadStatusData(getContext());
            try {
                nNoticeCnt = mWallpadStatusData.GetNoticeCNT();
                nParcelCnt = mWallpadStatusData.GetParcelCNT();
                nPostCnt = mWallpadStatusData.GetPostCNT();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] checkEventNotifications() -> mWallpadStatusData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadStatusData.closeDB();

            // Negative counts are treated as errors and clamped to zero so the broadcast never
            // carries a negative field.
            if(nMissedCallCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nMissedCallCnt [" + nMissedCallCnt + "]");
                nMissedCallCnt = 0;
            }

            if(nVisitorPicCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nVisitorPicCnt [" + nVisitorPicCnt + "]");
                nVisitorPicCnt = 0;
            }

            if(nNoticeCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nNoticeCnt [" + nNoticeCnt + "]");
                nNoticeCnt = 0;
            }

            if(nParcelCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nParcelCnt [" + nParcelCnt + "]");
                nParcelCnt = 0;
            }

            if(nPostCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nPostCnt [" + nPostCnt + "]");
                nPostCnt = 0;
            }

            // This method never reads a charging count; it only clamps and possibly zeroes
            // whatever the static field already holds.
            if(nElecVehicleChangingCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nElecVehicleChangingCnt [" + nElecVehicleChangingCnt + "]");
                nElecVehicleChangingCnt = 0;
            }

            // An unsupported feature still keeps its slot in the broadcast, sent as zero, so
            // receivers always get six fields.
            if(!bSmartPostUsage) {
                Log.w("MainActivity", "[checkEventNotifications] bSmartPostUsage is not supported!! -> bSmartPostUsage [" + bSmartPostUsage + "]");
                nPostCnt = 0;
            }

            if(!bElecVehicleUsage) {
                Log.w("MainActivity", "[checkEventNotifications] bElecVehicleUsage is not supported!! -> bElecVehicleUsage [" + bElecVehicleUsage + "]");
                nElecVehicleChangingCnt = 0;
            }

            Log.d("MainActivity", "[checkEventNotifications] nMissedCallCnt [" + nMissedCallCnt + "], nVisitorPicCnt [" + nVisitorPicCnt + "], nNoticeCnt [" + nNoticeCnt + "], nParcelCnt [" + nParcelCnt + "], nPostCnt [" + nPostCnt + "], nElecVehicleChangingCnt [" + nElecVehicleChangingCnt + "]");
            // The six-field overload is used here. For example, 2 missed calls, 1 picture, 0
            // notices, 3 parcels, post off and charging off gives "2;1;0;3;0;0".
            sendEventNotiBR(nMissedCallCnt, nVisitorPicCnt, nNoticeCnt, nParcelCnt, nPostCnt, nElecVehicleChangingCnt);
            // Only notice, parcel and visitor-picture counts go to the smart switch, and in that
            // order, not the broadcast order.
            Send_NotiSmartSwitch(nNoticeCnt, nParcelCnt, nVisitorPicCnt);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] checkEventNotifications()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Builds the semicolon string from fresh database reads into locals starting at zero, so a
     * failed read yields 0 instead of a stale value. Returns null if an exception escapes the
     * inner catches.
     */
    public String getEventNotificationInfo() {
        try {
            Log.d("MainActivity", "[getEventNotificationInfo] ========== START ==========)");

            WallpadCallHistoryData mWallpadCallHistoryData = new WallpadCallHistoryData(getContext());
            int nMissedCall = 0;
            try {
                nMissedCall = mWallpadCallHistoryData.RowCallHistoryCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] getEventNotificationInfo() -> mWallpadCallHistoryData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadCallHistoryData.closeDB();

            WallpadVisitorPicData_A20 mWallpadVisitorPicData_A20 = new WallpadVisitorPicData_A20(getContext());
            int nVisitorPicNoti = 0;
            try {
                nVisitorPicNoti = mWallpadVisitorPicData_A20.RowVisitorPictureCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] getEventNotificationInfo() -> mWallpadVisitorPicData_A20");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadVisitorPicData_A20.closeDB();

            WallpadStatusData mWallpadStatusData = new WallpadStatusData(getContext());
            int nNoticeNoti = 0;
            int nParcelNoti = 0;
            int nPostNoti = 0;
            try {
                nNoticeNoti = mWallpadStatusData.GetNoticeCNT();
                nParcelNoti = mWallpadStatusData.GetParcelCNT();
                nPostNoti = mWallpadStatusData.GetPostCNT();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] getEventNotificationInfo() -> mWallpadStatusData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadStatusData.closeDB();

            if(nMissedCall < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nMissedCallCnt [" + nMissedCall + "]");
                nMissedCall = 0;
            }

            if(nVisitorPicNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nVisitorPicCnt [" + nVisitorPicNoti + "]");
                nVisitorPicNoti = 0;
            }

            if(nNoticeNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nNoticeCnt [" + nNoticeNoti + "]");
                nNoticeNoti = 0;
            }

            if(nParcelNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nParcelCnt [" + nParcelNoti + "]");
                nParcelNoti = 0;
            }

            if(nPostNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nPostCnt [" + nPostNoti + "]");
                nPostNoti = 0;
            }

            Log.d("MainActivity", "[getEventNotificationInfo] nMissedCallCnt [" + nMissedCall + "], nVisitorPicCnt [" + nVisitorPicNoti + "], nNoticeCnt [" + nNoticeNoti + "], nParcelCnt [" + nParcelNoti + "], nPostCnt [" + nPostNoti + "]");

            String requestStr = null;
            // bSmartPostUsage is set only by checkEventNotifications; until that runs it is false
            // and the post field is left out. For example, 2, 1, 0, 3, 5 gives "2;1;0;3;5" with
            // post and "2;1;0;3" without. Charging is never included here.
            if(bSmartPostUsage) {
                requestStr = nMissedCall + ";" + nVisitorPicNoti + ";" + nNoticeNoti + ";" + nParcelNoti + ";" + nPostNoti;
            } else {
                requestStr = nMissedCall + ";" + nVisitorPicNoti + ";" + nNoticeNoti + ";" + nParcelNoti;
            }

            return requestStr;
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] getEventNotificationInfo()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return null;
    }

    /**
     * All overloads send action WALLPAD_NOTIFY with KIND 1035; only the number of fields in
     * NOTICONTENT differs, so receivers must tell the formats apart by field count.
     */
    private void sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel) {
        try {
            Log.d("MainActivity", "[sendEventNotiBR] missedcall [" + missedcall + "], visitorpic [" + visitorpic + "], notice [" + notice + "], parcel [" + parcel + "]");

            String strResult = String.valueOf(missedcall) + ";" + String.valueOf(visitorpic) + ";" + String.valueOf(notice) + ";" + String.valueOf(parcel);
            Log.d("MainActivity", "[sendEventNotiBR] strResult [" + strResult + "]");

            Intent mIntent = new Intent();
            mIntent.setAction("WALLPAD_NOTIFY");
            mIntent.putExtra("KIND", 1035);
            mIntent.putExtra("NOTICONTENT", strResult);
            getApplicationContext().sendBroadcast(mIntent);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post) {
        try {
            Log.d("MainActivity", "[sendEventNotiBR] missedcall [" + missedcall + "], visitorpic [" + visitorpic + "], notice [" + notice + "], parcel [" + parcel + "], post [" + post + "]");

            String strResult = String.valueOf(missedcall) + ";" + String.valueOf(visitorpic) + ";" + String.valueOf(notice) + ";" + String.valueOf(parcel) + ";" + String.valueOf(post);
            Log.d("MainActivity", "[sendEventNotiBR] strResult [" + strResult + "]");

            Intent mIntent = new Intent();
            mIntent.setAction("WALLPAD_NOTIFY");
            mIntent.putExtra("KIND", 1035);
            mIntent.putExtra("NOTICONTENT", strResult);
            getApplicationContext().sendBroadcast(mIntent);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post, int elecvehiclecharging) {
        try {
            Log.d("MainActivity", "[sendEventNotiBR] missedcall [" + missedcall + "], visitorpic [" + visitorpic + "], notice [" + notice + "], parcel [" + parcel + "], post [" + post + "], elecvehiclecharging [" + elecvehiclecharging + "]");

            String strResult = String.valueOf(missedcall) + ";" + String.valueOf(visitorpic) + ";" + String.valueOf(notice) + ";" + String.valueOf(parcel) + ";" + String.valueOf(post) + ";" + String.valueOf(elecvehiclecharging);
            Log.d("MainActivity", "[sendEventNotiBR] strResult [" + strResult + "]");

            Intent mIntent = new Intent();
            mIntent.setAction("WALLPAD_NOTIFY");
            mIntent.putExtra("KIND", 1035);
            mIntent.putExtra("NOTICONTENT", strResult);
            getApplicationContext().sendBroadcast(mIntent);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post, int elecvehiclecharging)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

	public static String DB_WALLPAD_WIDGET_INIT = "DB_WALLPAD_WIDGET_INIT";
	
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

	/*
	 * Main wallpad screen. Schedule reminder state is kept in fields across calls to the check below.
	 */

	/**
	 * Counts the schedules that matched during the current pass. Reset to 0 once the popup has
	 * been built.
	 */
	private int AlarmScheduleCount = 0;
	/**
	 * Holds the first matched entry's text; the suffix is added only after the loop.
	 */
	private String AlarmScheduleString = null;
	/**
	 * Becomes true on the first match of a pass. Later matches only raise the count and never
	 * replace the text.
	 */
	private boolean bAlarmScheduleString = false;
	
	/**
     * 스케쥴 상태를 확인하고, 알람 주기에 도달한 스케쥴은 표시하도록 한다.
     */
	private void checkScheduleReminder() {
		try {
			// This instant is taken once, so every entry is compared against the same time. An
			// entry fires only if this method runs during its due minute. Two calls within that
			// minute each count it again.
			Calendar c = Calendar.getInstance();
			Log.i("MainActivity", "[checkScheduleReminder] ScheduleCal: " + c.getTime());

			WallpadScheduleData scheduleDataDB = new WallpadScheduleData(MainActivity.this.getApplicationContext());
			List<WallpadScheduleData.ScheduleData> myScheduleData = scheduleDataDB.getScheduledInfoforMainActivity();
			// The database is closed right after the read, and nothing below queries it again.
			scheduleDataDB.closeDB();

			// A null list skips the whole check and shows no popup. An empty list goes through the
			// loop without matches and also shows no popup.
			if ( myScheduleData != null ) {
				Log.i("MainActivity", "scheduleDataDB.size() [" + myScheduleData.size() + "]");
				for (int i = 0; i < myScheduleData.size(); i++) {
					DebugLogOutput("[checkScheduleReminder] ===================================");
					DebugLogOutput("[checkScheduleReminder] index [" + i + "], year [" + myScheduleData.get(i).inqyear + "], month ["
							+ myScheduleData.get(i).inqmonth + "], day ["
							+ myScheduleData.get(i).inqday + "], hour ["
							+ myScheduleData.get(i).inqhour + "]");
					DebugLogOutput("[checkScheduleReminder] msg [" + myScheduleData.get(i).inqmsg + "], seq ["
							+ myScheduleData.get(i).seqnum + "]");
					DebugLogOutput("[checkScheduleReminder] lunar [" + myScheduleData.get(i).inqttype + "], cycle ["
							+ myScheduleData.get(i).inqctype + "], remindtime ["
							+ myScheduleData.get(i).inqatype + "], event ["
							+ myScheduleData.get(i).inqitype + "]");
					DebugLogOutput("[checkScheduleReminder] ===================================\n");

					// A fresh calendar is made for each entry, so one entry's shift cannot carry
					// into the next.
					Calendar aCal = Calendar.getInstance();
					// The comparison ignores case. Any value other than "no", including an unknown
					// one, counts as alarm on.
					if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("no") ) {
						Log.i("MainActivity", "[checkScheduleReminder] ========== alarm off ==========");
					} else {
						Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on ==========");
						// 알람이 설정되어 있는 경우 체크한다.
						if ( myScheduleData.get(i).inqctype.equalsIgnoreCase("month") ) {
							Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month ==========");
							if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("intime") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> intime ==========");
								// Calendar months are zero-based, so a stored month of 3 becomes
								// index 2. Minute is fixed at 0, so an on-time alarm is due only
								// at minute 0 of inqhour. Seconds are left at the current value
								// and are never compared.
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								
								// Monthly repeat compares only day, hour and minute, so this fires
								// in every month whose day matches. A day-31 entry never fires in
								// a 30-day month, because the current date never reaches 31 there.
								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									// The count includes every match this pass. The flag below
									// makes only the first match in list order supply the popup
									// text.
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										// A "moon" inqttype puts a fixed prefix in front of the
										// event text. Any other value uses the event text alone.
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("min") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> 10 min before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1),
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								// Subtracting rolls across day and month borders. A 00:00 entry on
								// day 1 becomes 23:50 on the last day of the previous month, and
								// that shifted day is what gets compared.
								aCal.add(Calendar.MINUTE, -10); // 10 분 전으로 설정

								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("hour") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> 1 hour before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								// Going back one hour from 00:00 moves to 23:00 on the previous
								// day, so the day field compared below changes too.
								aCal.add(Calendar.HOUR_OF_DAY, -1); // 1 시간 전으로 설정
								
								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							} 
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("day") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> 1 day before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								// The day before is worked out in inqyear's calendar. Day 1 of
								// month 3 becomes day 28 or 29 of month 2, depending on whether
								// inqyear is a leap year.
								aCal.add(Calendar.DATE, -1); // 1 일 전으로 설정
								
								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
						}
						else if ( myScheduleData.get(i).inqctype.equalsIgnoreCase("year") ) {
							Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year ==========");
							if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("intime") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> intime ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								
								// Yearly repeat ignores the year but needs month, day, hour and
								// minute to match. A day-29 entry in month 2 only matches in years
								// where the current calendar has that day.
								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("min") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> 10 min before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1),
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.MINUTE, -10); // 10 분 전으로 설정

								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("hour") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> 1 hour before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.HOUR_OF_DAY, -1); // 1 시간 전으로 설정
								
								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("day") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> 1 day before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.DATE, -1); // 1 일 전으로 설정
								
								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
						}
						else {
							// Any inqctype other than "month" or "year" is treated as a one-time
							// schedule. Only this branch logs unknown alarm types; the month and
							// year branches skip them silently.
							Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat ==========");
							if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("intime") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> intime ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								
								// Without a repeat, every field down to the minute must match, so
								// the entry fires in at most one minute.
								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("min") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> 10 min before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1),
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.MINUTE, -10); // 10 분 전으로 설정

								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("hour") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> 1 hour before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.HOUR_OF_DAY, -1); // 1 시간 전으로 설정
								
								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("day") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> 1 day before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.DATE, -1); // 1 일 전으로 설정
								
								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else {
								Log.w("MainActivity", "[checkScheduleReminder] Unsupported alarm type!! -> " + myScheduleData.get(i).inqatype);
							}
						}
					}
				}

				Log.i("MainActivity", "[checkScheduleReminder] bAlarmScheduleString [" +
						bAlarmScheduleString + "], AlarmScheduleCount [" + AlarmScheduleCount + "]");
				
				if ( bAlarmScheduleString ) {
					if ( AlarmScheduleCount == 1 ) {
						AlarmScheduleString = AlarmScheduleString
						        + " \uc77c\uc815\uc774 \uc788\uc2b5\ub2c8\ub2e4.\r\n\ud655\uc778 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
					}
					else {
						// With several matches, the text names the first one and counts the rest.
						// For example, 3 matches gives the first entry's text plus 2 others.
						AlarmScheduleString = AlarmScheduleString + " \uc77c\uc815 \uc678 "
						        + (AlarmScheduleCount - 1)
						        + "\uac74\uc774 \uc788\uc2b5\ub2c8\ub2e4.\r\n\ud655\uc778 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
					}

					// Both fields are cleared before the popup is shown, so the next pass starts
					// from zero. They are only cleared when a popup is made.
					AlarmScheduleCount = 0;
					bAlarmScheduleString = false;

					MakePopup_Schedule(AlarmScheduleString);
				}
			}
			else {
				Log.w("MainActivity", "[checkScheduleReminder] scheduleDataDB is null!!");
			}
		} catch (RuntimeException e) {
			// A null field in any entry throws here. This ends the pass for all remaining entries,
			// and no popup is shown.
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] checkScheduleReminder(Calendar cal)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

	/* Parking 정보 */
	private String ParkingServerIP = null;
    private int ParkingServerPort = 10000;

    /**
     * Maps a schedule event code to its display name, ignoring case. Unknown codes, and a null
     * code through the caught exception, give "알수없음".
     */
    private String getScheduleEventType(String strEvent)
    {
        String result = "";

        try
        {
            Log.i("MainActivity", "[getScheduleEventType] strEvent ["+strEvent+"]");

            // 일정 이벤트 코드를 표시용 이름으로 변환
            if (strEvent.equalsIgnoreCase("birth")) // 생일
            {
                result = "생일";
            }
            else if (strEvent.equalsIgnoreCase("memorial"))//기념일
            {
                result = "기념일";
            }
            else if (strEvent.equalsIgnoreCase("appoint"))//약속
            {
                result = "약속";
            }
            else if (strEvent.equalsIgnoreCase("trip"))//여행
            {
                result = "여행";
            }
            else if (strEvent.equalsIgnoreCase("first")) //돌
            {
                result = "돌";
            }
            else if (strEvent.equalsIgnoreCase("wedding")) //결혼일
            {
                result = "결혼";
            }
            else if (strEvent.equalsIgnoreCase("tax")) //공과금
            {
                result = "공과금";
            }
            else if (strEvent.equalsIgnoreCase("meeting")) //모임
            {
                result = "모임";
            }
            else if (strEvent.equalsIgnoreCase("car")) //생일
            {
                result = "생일";
            }
            else if (strEvent.equalsIgnoreCase("ancestor")) //제사
            {
                result = "제사";
            }
            else //알수 없음 
            {
                result = "알수없음";
            }
        }
        catch (RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
            result = "알수없음";
        }
        catch (Exception e)
        {
            Log.e("MainActivity", "[Exception] getScheduleEventType(String strEvent)");
            LogUtil.errorLogInfo("", "MainActivity", e);

            result = "알수없음";
        }

        return result;
    }
    private void getParkedVehicleLocationSysInfo()
    {
        String[] getResult = null;
        String[] parsingResult = null;

        try {
            DebugLogOutput("getParkedVehicleLocationSysInfo Init");
            WallpadDeviceSet dbMgr = new WallpadDeviceSet(getContext());
            getResult = dbMgr.GetSettingData("주차확인");
            // The DB is closed before parsing, so a parse error never keeps it open.
            dbMgr.closeDB();

            if (getResult == null) {
                bUseofNot_ParkingInfo = false;
                DebugLogOutput("[getParkedVehicleLocationSysInfo] bUseofNot_ParkingInfo [" + bUseofNot_ParkingInfo + "]");
            } else {
                try {
                    // The value is split on '(', ':' and ')' so each field lands at a fixed index.
                    // [3] is the use flag, [5] the parking system name, [7] the server IP and [8]
                    // the port. Split parts are not trimmed, so a stray space makes a name fail to
                    // match.
                    parsingResult = getResult[1].replace('(', '_').replace(':', '_').replace(')', '_').split("_");
                    //주차확인(주차장사용함: 사용함(주차유도시스템: 아이콘트롤스(매핑서버 IP : ... 매핑서버 Port: 10000)

                    if (parsingResult[3].equalsIgnoreCase("사용함")) {
                        bUseofNot_ParkingInfo = true;
                    }
                    // [parsingResult 세부 내용]
                    // [3] 사용함
                    // [5] 아이콘트롤스

                    if (parsingResult[5].equalsIgnoreCase("기본")) {
                        nParkingSystemType = 0;
                    } else if (parsingResult[5].equalsIgnoreCase("아이콘트롤스")) {
                        nParkingSystemType = 1;
                    } else if (parsingResult[5].equalsIgnoreCase("넥스파")) {
                        nParkingSystemType = 2;
                    } else if (parsingResult[5].equalsIgnoreCase("NEXPA")) {
                        nParkingSystemType = 2;
                    } else if (parsingResult[5].equalsIgnoreCase("UPIS")) {
                        nParkingSystemType = 3;
                    } else if (parsingResult[5].equalsIgnoreCase("ETC")) {
                        nParkingSystemType = 4;
                    } else if (parsingResult[5].equalsIgnoreCase("비상벨")) {
                        nParkingSystemType = 5;
                    } else if (parsingResult[5].equalsIgnoreCase("다람정보")) {
                        nParkingSystemType = 6;
                    }

                    ParkingServerIP = parsingResult[7];
                    // A bad port throws after the IP has already been replaced, so the new IP is
                    // left paired with the old port.
                    ParkingServerPort = Integer.parseInt(parsingResult[8]);

                    DebugLogOutput("[getParkedVehicleLocationSysInfo] bUseofNot_ParkingInfo [" + bUseofNot_ParkingInfo + ", nParkingSystemType [" + nParkingSystemType + "]");
                    DebugLogOutput("[getParkedVehicleLocationSysInfo] ParkingServerIP [" + ParkingServerIP + "], ParkingServerPort [" + ParkingServerPort + "]");
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                    bUseofNot_ParkingInfo = false;
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                    bUseofNot_ParkingInfo = false;
                }
            }
        }
        catch (RuntimeException e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        catch (Exception e)
        {
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    private void GetParkingInfo_RandomCheckHandler()
    {
        int nDelayTime = StringUtil.GetDelayTimeBaseIP(getContext());
        // A delay below 1 schedules nothing and leaves bSetMSG_GetParkingInfo unchanged.
        if(nDelayTime < 1)
            return;

        DebugLogOutput("[GetParkingInfo] DelayTime : "+ nDelayTime);

        bSetMSG_GetParkingInfo = true;
        // The delay is in seconds, so 30 becomes 30000 ms.
        mGetParkInfoRandomCheckHandler.sendEmptyMessageDelayed(0, nDelayTime*1000);
    }

	iMAPCarParking iMAPcarParking;
	iMAPCarParking_UPIS iMapcarParking_UPIS;


	/**
	 * Fetches parking records from the parking server and replaces the locally stored records with
	 * those for this unit's dong and ho. It does nothing unless bSetMSG_GetParkingInfo is set.
	 * Every callback path clears that flag and cGetParkingMin, except a parking system type that
	 * matches no branch.
	 */
	private void LoadParkingDataFromServer() {
		try {
			WallpadStatusData wpDataMgr = new WallpadStatusData(getApplicationContext());
			// The unit address is read once here and captured by the callbacks below, so the
			// filter uses the dong and ho as they were when the request started.
			wallpaddbmgr.AddressSet wpDataMgr_Address = wpDataMgr.getAddressMGR();
			wpDataMgr.closeDB();

			// The address lookup above runs even when this returns early.
			if(bSetMSG_GetParkingInfo==false)
				return;

			// Types 0, 1, 2 and 5 share this path. Type 6 differs only in the constructor flag,
			// and type 3 uses the UPIS client. Any other value makes no request and leaves the
			// flag set.
			if (nParkingSystemType == 0 ||
					nParkingSystemType == 1 ||
					nParkingSystemType == 2 ||
					nParkingSystemType == 5) {
				iMAPcarParking = new iMAPCarParking(mContext, true);
				iMAPcarParking.SetServerIPcfg(ParkingServerIP, ParkingServerPort);

				DebugLogOutput("ParkingServerIP :" + ParkingServerIP + ",  ParkingServerPort : " + ParkingServerPort);
				DebugLogOutput("iMAPcarParking.DoWork()");
				iMAPcarParking.DoWork();

				iMAPcarParking.SetRetCtr(new RetProci() {
					@Override
					public void ProcSuccess() {
						DebugLogOutput("Load EMData From Server - ProcSuccess");
						try {
							int home_info_count = 0;
							int park_info_count = 0;
							// The count is read while home_info is the selected item, before
							// switching to park_info. The number returned by SetItem("park_info")
							// is taken as the record count.
							int homeitem = iMAPcarParking.SetItem("home_info");
							// A missing or non-numeric count makes parseInt throw
							// NumberFormatException. The RuntimeException handler below catches it
							// and clears the flag.
							home_info_count = Integer.parseInt(iMAPcarParking.GetAttributeVal(0, "count"));
							homeitem = iMAPcarParking.SetItem("park_info");
							park_info_count = homeitem;
							// When the two counts disagree, the stored records are kept and no
							// broadcast is sent.
							if (home_info_count != park_info_count) {
								DebugLogOutput("home_info_count != park_info_count -->" + home_info_count+" != "+park_info_count);
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;
								return;
							}
							// An empty reply still clears the stored records and broadcasts, so
							// listeners refresh to an empty list.
							if (park_info_count == 0) {
								DebugLogOutput("park_info_count :" + park_info_count);
								WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
								wpDataMgr.DeleteAllParkInfo();
								wpDataMgr.closeDB();
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;

								Intent intent = new Intent();
								intent.setAction("WALLPAD_NOTIFY");
								intent.putExtra("KIND", 1018);
								getApplicationContext().sendBroadcast(intent);
								return;
							}

							// All stored records are deleted before inserting, so the table is a
							// full replacement. If an exception occurs partway through the loop,
							// only the rows inserted so far remain.
							WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
							wpDataMgr.DeleteAllParkInfo();
							wpDataMgr.closeDB();

							// Only rows whose dong and ho match this unit, ignoring case, are
							// stored. A null value from the server gives false, but a null Dong or
							// Ho in the address throws into the handler below.
							for (int i = 0; i < park_info_count; i++) {
								//만약, 동과 호 모두 일치한다면, 저장한다.
								if (wpDataMgr_Address.Dong.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "dong")) &&
										wpDataMgr_Address.Ho.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "ho"))) {
									// Each matching row opens and closes its own WallpadParkInfo.
									WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
									parkInfo.InputParkInfo(
											iMAPcarParking.GetAttributeVal(i, "index"),         //schema_idx
											iMAPcarParking.GetAttributeVal(i, "dong"),          //dong
											iMAPcarParking.GetAttributeVal(i, "ho"),            //ho
											iMAPcarParking.GetAttributeVal(i, "card_num"),      //card_num
											iMAPcarParking.GetAttributeVal(i, "uid"),           //uid
											iMAPcarParking.GetAttributeVal(i, "sn"),            //sn
											iMAPcarParking.GetAttributeVal(i, "card_type"),     //card_type
											iMAPcarParking.GetAttributeVal(i, "time"),          //time
											iMAPcarParking.GetAttributeVal(i, "location_text"), //location_text
											iMAPcarParking.GetAttributeVal(i, "location_map"), //location_map
											iMAPcarParking.GetAttributeVal(i, "vehicle_info"), //vehicle_info
											iMAPcarParking.GetAttributeVal(i, "ftp_path"),      //ftp_path
											iMAPcarParking.GetAttributeVal(i, "ftp_info"),		//ftp_info
											iMAPcarParking.GetAttributeVal(i, "message")        //message
									);
									parkInfo.closeDB();
								}
							}
							// The stored rows are read back only to write them to the debug log.
							WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
							com.artncore.commons.DataClasses.CarParkingData[] td = parkInfo.getCarParkingData();
							parkInfo.closeDB();
							if (td != null) {
								for (int t = 0; t < td.length; t++) {
									DebugLogOutput(td[t].ToDebugString());
								}
							}

							// This broadcast is sent only after the store has been rewritten.
							Intent intent = new Intent();
							intent.setAction("WALLPAD_NOTIFY");
							intent.putExtra("KIND", 1018);
							getApplicationContext().sendBroadcast(intent);

						} catch (RuntimeException ex) {
							LogUtil.errorLogInfo("", "MainActivity", ex);
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
						} catch (Exception e) {
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
							Log.e("MainActivity", "[Exception] " + "iMAPcarParking.ProcSuccess()");
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						// This reset covers the normal path and both catch paths. The early
						// returns above skip it, which is why they reset the flag themselves.
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;
					}

					@Override
					public void ProcError() {
						// Clearing the flag on error lets the next request go ahead. The stored
						// records are left unchanged.
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;

						DebugLogOutput("Load EMData From Server - ProcError");
					}

					@Override
					public void ProcDoing() {
					}
				});
			} else if (nParkingSystemType == 6) {
				// Same handling as the branch above, but the client is built with false.
				iMAPcarParking = new iMAPCarParking(mContext, false);
				iMAPcarParking.SetServerIPcfg(ParkingServerIP, ParkingServerPort);

				DebugLogOutput("ParkingServerIP :" + ParkingServerIP + ",  ParkingServerPort : " + ParkingServerPort);
				DebugLogOutput("iMAPcarParking.DoWork()");

				iMAPcarParking.DoWork();

				iMAPcarParking.SetRetCtr(new RetProci() {
					@Override
					public void ProcSuccess() {
						DebugLogOutput("Load EMData From Server - ProcSuccess");
						try {
							int home_info_count = 0;
							int park_info_count = 0;
							int homeitem = iMAPcarParking.SetItem("home_info");
							home_info_count = Integer.parseInt(iMAPcarParking.GetAttributeVal(0, "count"));
							homeitem = iMAPcarParking.SetItem("park_info");
							park_info_count = homeitem;
							if (home_info_count != park_info_count) {
								DebugLogOutput("home_info_count != park_info_count -->" + home_info_count+" != "+park_info_count);
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;
								return;
							}
							if (park_info_count == 0) {
								DebugLogOutput("park_info_count :" + park_info_count);
								WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
								wpDataMgr.DeleteAllParkInfo();
								wpDataMgr.closeDB();
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;

								Intent intent = new Intent();
								intent.setAction("WALLPAD_NOTIFY");
								intent.putExtra("KIND", 1018);
								getApplicationContext().sendBroadcast(intent);
								return;
							}

							WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
							wpDataMgr.DeleteAllParkInfo();
							wpDataMgr.closeDB();

							for (int i = 0; i < park_info_count; i++) {
								//만약, 동과 호 모두 일치한다면, 저장한다.
								if (wpDataMgr_Address.Dong.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "dong")) &&
										wpDataMgr_Address.Ho.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "ho"))) {
									WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
									parkInfo.InputParkInfo(
											iMAPcarParking.GetAttributeVal(i, "index"),         //schema_idx
											iMAPcarParking.GetAttributeVal(i, "dong"),          //dong
											iMAPcarParking.GetAttributeVal(i, "ho"),            //ho
											iMAPcarParking.GetAttributeVal(i, "card_num"),      //card_num
											iMAPcarParking.GetAttributeVal(i, "uid"),           //uid
											iMAPcarParking.GetAttributeVal(i, "sn"),            //sn
											iMAPcarParking.GetAttributeVal(i, "card_type"),     //card_type
											iMAPcarParking.GetAttributeVal(i, "time"),          //time
											iMAPcarParking.GetAttributeVal(i, "location_text"), //location_text
											iMAPcarParking.GetAttributeVal(i, "location_map"), //location_map
											iMAPcarParking.GetAttributeVal(i, "vehicle_info"), //vehicle_info
											iMAPcarParking.GetAttributeVal(i, "ftp_path"),      //ftp_path
											iMAPcarParking.GetAttributeVal(i, "ftp_info"),        //ftp_info
											iMAPcarParking.GetAttributeVal(i, "message")        //message
									);
									parkInfo.closeDB();
								}
							}
							WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
							com.artncore.commons.DataClasses.CarParkingData[] td = parkInfo.getCarParkingData();
							parkInfo.closeDB();
							if (td != null) {
								for (int t = 0; t < td.length; t++) {
									DebugLogOutput(td[t].ToDebugString());
								}
							}

							Intent intent = new Intent();
							intent.setAction("WALLPAD_NOTIFY");
							intent.putExtra("KIND", 1018);
							getApplicationContext().sendBroadcast(intent);
						} catch (RuntimeException ex) {
							LogUtil.errorLogInfo("", "MainActivity", ex);
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
						} catch (Exception e) {
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
							Log.e("MainActivity", "[Exception] " + "iMAPcarParking.ProcSuccess()");
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;
					}

					@Override
					public void ProcError() {
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;

						DebugLogOutput("Load EMData From Server - ProcError");
					}

					@Override
					public void ProcDoing() {
					}
				});
			} else if (nParkingSystemType == 3) {
				//UPIS
				iMapcarParking_UPIS = new iMAPCarParking_UPIS(mContext, false);
				iMapcarParking_UPIS.SetServerIPcfg(ParkingServerIP, ParkingServerPort);

				DebugLogOutput("ParkingServerIP :" + ParkingServerIP + ",  ParkingServerPort : " + ParkingServerPort);
				DebugLogOutput("iMapcarParking_UPIS.DoWork()");

				iMapcarParking_UPIS.DoWork();

				iMapcarParking_UPIS.SetRetCtr(new RetProci() {
					@Override
					public void ProcSuccess() {
						DebugLogOutput("Load EMData From Server - ProcSuccess");
						try {
							int home_info_count = 0;
							int park_info_count = 0;
							int homeitem = iMapcarParking_UPIS.SetItem("home_info");
							home_info_count = Integer.parseInt(iMapcarParking_UPIS.GetAttributeVal(0, "count"));
							homeitem = iMapcarParking_UPIS.SetItem("park_info");
							park_info_count = homeitem;
							if (home_info_count != park_info_count) {
								DebugLogOutput("home_info_count != park_info_count -->" + home_info_count+" != "+park_info_count);
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;
								return;
							}
							if (park_info_count == 0) {
								DebugLogOutput("park_info_count :" + park_info_count);
								WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
								wpDataMgr.DeleteAllParkInfo();
								wpDataMgr.closeDB();
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;

								Intent intent = new Intent();
								intent.setAction("WALLPAD_NOTIFY");
								intent.putExtra("KIND", 1018);
								getApplicationContext().sendBroadcast(intent);
								return;
							}

							WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
							wpDataMgr.DeleteAllParkInfo();
							wpDataMgr.closeDB();

							for (int i = 0; i < park_info_count; i++) {
								//만약, 동과 호 모두 일치한다면, 저장한다.
								if (wpDataMgr_Address.Dong.equalsIgnoreCase(iMapcarParking_UPIS.GetAttributeVal(i, "dong")) &&
										wpDataMgr_Address.Ho.equalsIgnoreCase(iMapcarParking_UPIS.GetAttributeVal(i, "ho"))) {
									WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
									// UPIS replies have no card_num, ftp_path or ftp_info, so the
									// four-character string "null" is stored for them, not a Java
									// null. location_2, location_1 and car_info fill
									// location_text, location_map and vehicle_info.
									parkInfo.InputParkInfo(
											iMapcarParking_UPIS.GetAttributeVal(i, "index"),         //schema_idx
											iMapcarParking_UPIS.GetAttributeVal(i, "dong"),          //dong
											iMapcarParking_UPIS.GetAttributeVal(i, "ho"),            //ho
											"null",      													//card_num - NULL(UPIS)
											iMapcarParking_UPIS.GetAttributeVal(i, "uid"),           //uid
											iMapcarParking_UPIS.GetAttributeVal(i, "sn"),            //sn
											iMapcarParking_UPIS.GetAttributeVal(i, "card_type"),     //card_type
											iMapcarParking_UPIS.GetAttributeVal(i, "time"),          //time
											iMapcarParking_UPIS.GetAttributeVal(i, "location_2"), //location_text
											iMapcarParking_UPIS.GetAttributeVal(i, "location_1"), //location_map
											iMapcarParking_UPIS.GetAttributeVal(i, "car_info"), //vehicle_info
											"null",      											//ftp_path - NULL(UPIS)
											"null",        										//ftp_info - NULL(UPIS)
											iMapcarParking_UPIS.GetAttributeVal(i, "message")        //message
									);
									parkInfo.closeDB();
								}
							}
							WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
							com.artncore.commons.DataClasses.CarParkingData[] td = parkInfo.getCarParkingData();
							parkInfo.closeDB();
							if (td != null) {
								for (int t = 0; t < td.length; t++) {
									DebugLogOutput(td[t].ToDebugString());
								}
							}

							Intent intent = new Intent();
							intent.setAction("WALLPAD_NOTIFY");
							intent.putExtra("KIND", 1018);
							getApplicationContext().sendBroadcast(intent);
						} catch (RuntimeException ex) {
							LogUtil.errorLogInfo("", "MainActivity", ex);
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
						} catch (Exception e) {
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
							Log.e("MainActivity", "[Exception] " + "iMAPcarParking.ProcSuccess()");
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;
					}

					@Override
					public void ProcError() {
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;

						DebugLogOutput("Load EMData From Server - ProcError");
					}

					@Override
					public void ProcDoing() {
					}
				});
			}
		} catch (RuntimeException ex) {
			LogUtil.errorLogInfo("", "MainActivity", ex);
			return;
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] " + "LoadParkingDataFromServer()");
			LogUtil.errorLogInfo("", "MainActivity", e);
			return;
		}
	}

    private boolean bUseofNot_EnergyServer = false;
	
	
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
    /**
     * Constant names in these enums are sent as intent extras by runCallMainActivity, so their
     * spelling is part of the contract with the call app.
     */
    public enum CALLOWNER {
        NONE,
        WALLPAD,
        MOBILE,
        SUB_WALLPAD,
        KITCHEN_TV,
        BATH_PHONE,
        BATH_TV,
        UNIVERSAL_DEVICE,
        ERROR,
    }

    public enum CALLEVENTTYPE {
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

    public enum CALLTYPE {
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

    public static class CALLTRIGGER {
        /**
         * These strings are the intent extra keys read by the receiving call activity. They must
         * stay the same on both sides.
         */
        public static String CALLOWNER = "CALLOWNER";
        public static String CALLEVENTTYPE = "CALLEVENTTYPE";
        public static String CALLTYPE = "CALLTYPE";

        public static enum TYPE {
            MENU,
            FRONT,
            LOBBY,
            GUARD,
            RESIDENCE,
            PSTN
        };

        public static enum SOURCE {
            USER,
            CALL_RECEIVE,
            SUBPHONE
        };
    }
    private boolean bUseofNot_EnergyAlarm = false;

    // 전기차 충전기 사용 설정 여부 확인
    private void GetElectricCarInfo() {
        try {
            Log.d("MainActivity", "[GetElectricCarInfo] ===== START =====");

            WallpadDeviceSet dbDeviceMgr = new WallpadDeviceSet(getApplicationContext());
            int intRetInt = dbDeviceMgr.GetDeviceSetted("전기차충전");
            dbDeviceMgr.closeDB();

            Log.d("MainActivity", "[GetElectricCarInfo] retInt = " + intRetInt);
            // Only a result of 2 enables the charger check. Any other value, including an error
            // result, leaves it disabled.
            if (intRetInt == 2) {
                Log.i("MainActivity", "[GetElectricCarInfo] Electronic car changing enabled!!");

                GetElectricCarInfo_RandomCheckHandler();
            } else {
                Log.i("MainActivity", "[GetElectricCarInfo] Electronic car changing disabled!!");
            }

        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] GetElectricCarInfo()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    // IP 기반 지연 시간 후 전기차 충전 정보 확인 요청
    private void GetElectricCarInfo_RandomCheckHandler() {
        try {
            Log.d("MainActivity", "[GetElectricCarInfo_RandomCheckHandler] ===== START =====");

            int nDelayTime = StringUtil.GetDelayTimeBaseIP(getContext());

            Log.d("MainActivity", "[GetElectricCarInfo_RandomCheckHandler] nDelayTime : " + nDelayTime);

            // Zero or negative delays are rejected and the check is not scheduled at all. No retry
            // is attempted.
            if (nDelayTime < 1) {
                Log.w("MainActivity", "[GetElectricCarInfo_RandomCheckHandler] DelayTime error!! -> nDelayTime = " + nDelayTime);
                return;
            }

            // The delay from StringUtil.GetDelayTimeBaseIP is in seconds and is converted to
            // milliseconds here, so 30 becomes 30000 ms. The handler field must already be
            // assigned; a null handler throws a NullPointerException, which the RuntimeException
            // branch below catches, and then nothing is scheduled.
            mGetElecricCarRandomCheckHandler.sendEmptyMessageDelayed(0, nDelayTime * 1000);

        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] GetElectricCarInfo_RandomCheckHandler()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    void LoadElectricCarDataFromServer() {
        DebugLogOutput("LoadElectricCarDataFromServer");
        imapElecCarChargingInfo.DoWork();
        imapElecCarChargingInfo.SetRetCtr(new RetProci() {
            @Override
            public void ProcSuccess() {
                Log.i("MainActivity", "[LoadElectricCarDataFromServer] ProcSuccess");

                try {
                    // SetItem must report exactly 1 match for charging_cnt. Any other result
                    // resets the count.
                    int SetItemResult = imapElecCarChargingInfo.SetItem("charging_cnt");
                    if (SetItemResult != 1) {
                        Log.w("MainActivity", "[LoadElectricCarDataFromServer.ProcSuccess()] Error1 - SetItemResult : " + SetItemResult);

                        // Every validation failure resets the shared count to 0, so a bad response
                        // does not leave an earlier charger count in place.
                        nElecVehicleChangingCnt = 0;
                        return;
                    }

                    // A non-numeric value makes parseInt throw NumberFormatException. The catch
                    // below handles it without resetting nElecVehicleChangingCnt, so the previous
                    // count stays in that case.
                    int nCount = Integer.parseInt(imapElecCarChargingInfo.GetItemVal(0));

                    if (nCount < 1) {
                        Log.w("MainActivity", "[LoadElectricCarDataFromServer.ProcSuccess()] Error1 - intChargingCount : " + nCount);

                        nElecVehicleChangingCnt = 0;
                        return;
                    }

                    SetItemResult = imapElecCarChargingInfo.SetItem("charger_info");
                    // The number of charger_info entries must equal charging_cnt. For example,
                    // charging_cnt of 2 needs exactly two charger_info items, or the count is
                    // reset to 0.
                    if (SetItemResult != nCount) {
                        Log.w("MainActivity", "[LoadElectricCarDataFromServer.ProcSuccess()] Error1 - SetItemResult : " + SetItemResult);

                        nElecVehicleChangingCnt = 0;
                        return;
                    }

                    // This is always true here because nCount below 1 already returned. Only the
                    // first entry (index 0) is broadcast, even when several chargers are reported.
                    if (nCount > 0) {
                        nElecVehicleChangingCnt = nCount;

                        Intent intent = new Intent();
                        intent.setAction("WALLPAD_NOTIFY");
                        intent.putExtra("KIND", 1200);
                        intent.putExtra("sCard_Num", imapElecCarChargingInfo.GetAttributeVal(0, "card_num"));
                        intent.putExtra("sCar_Num", imapElecCarChargingInfo.GetAttributeVal(0, "car_num"));
                        intent.putExtra("sCharger_Num", imapElecCarChargingInfo.GetAttributeVal(0, "charger_num"));
                        intent.putExtra("sCharger_Loc", imapElecCarChargingInfo.GetAttributeVal(0, "charger_loc"));
                        // The status is sent as the fixed value "charging" rather than read from
                        // the server attribute.
                        intent.putExtra("sCharging_Status", "charging");
                        intent.putExtra("sCharger_sort", imapElecCarChargingInfo.GetAttributeVal(0, "charger_sort"));
                        intent.putExtra("sCharging_Ratio", imapElecCarChargingInfo.GetAttributeVal(0, "charging_ratio"));
                        intent.putExtra("sStart_Time", imapElecCarChargingInfo.GetAttributeVal(0, "start_time"));
                        intent.putExtra("sRemain_Time", imapElecCarChargingInfo.GetAttributeVal(0, "remain_time"));
                        intent.putExtra("sMessage", imapElecCarChargingInfo.GetAttributeVal(0, "c_msg"));
                        getApplicationContext().sendBroadcast(intent);
                    }

                } catch (RuntimeException re) {
                    LogUtil.errorLogInfo("", "MainActivity", re);

                } catch(Exception e) {
                    Log.e("MainActivity", "[Exception] LoadElectricCarDataFromServer() -> ProcSuccess");
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }
            }

            @Override
            public void ProcError() {
                Log.i("MainActivity", "[LoadElectricCarDataFromServer] ProcError");
            }

            @Override
            public void ProcDoing() {
                Log.i("MainActivity", "[LoadElectricCarDataFromServer] ProcDoing");
            }
        });
    }

    public void GetEnergyServerInfo() {

        WallpadDeviceSet dbWallStatusData = new WallpadDeviceSet(getContext());
        String [] arrayDevice =dbWallStatusData.GetSettingData("에너지관리서버");
        dbWallStatusData.closeDB();

        // When there is no setting row, the flag keeps whatever value it already had.
        if(arrayDevice != null) {
            try {
                // The second setting field has '(', ':' and ')' turned into '_' and is then split.
                // For example, "a_b(c:사용함)" becomes "a_b_c_사용함_", which gives tokens [a, b, c,
                // 사용함], because split drops trailing empty strings. Index 3 is then compared.
                String szStringTokenizer = arrayDevice[1];
                szStringTokenizer = szStringTokenizer.replace('(', '_');
                szStringTokenizer = szStringTokenizer.replace(':', '_');
                szStringTokenizer = szStringTokenizer.replace(')', '_');

                // 토큰을 통한 분리
                String[] strTokenizer = szStringTokenizer.split("_");
                // Fewer than four tokens throws ArrayIndexOutOfBoundsException, which is caught
                // below and leaves the flag unchanged.
                String strArrayDeviceUseKind = strTokenizer[3];

                if (strArrayDeviceUseKind.equals("사용함")) {
                    // The flag is only ever set to true here and is never cleared, so a later call
                    // cannot switch it back off.
                    bUseofNot_EnergyServer = true;
                }
            } catch (RuntimeException re) {
                LogUtil.errorLogInfo("", "MainActivity", re);

            } catch (Exception e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }

        Log.d("MainActivity", "[bUseofNot_EnergyServer] bUseofNot_EnergyServer :" + bUseofNot_EnergyServer);
    }

    /**
     * Only SQLException is caught, and in that case the result is false. Any other exception
     * reaches the caller.
     */
    public boolean getKakaoHomeCheck()
    {
        boolean bKakaohomeUse = false;
        WallpadDeviceSet dbStatusData = new WallpadDeviceSet(getContext());
        try {
            bKakaohomeUse = dbStatusData.Get_KakaoUse();
        } catch (SQLException ex) {
            LogUtil.errorLogInfo("", "MainActivity", ex);
            return false;
        }
        return bKakaohomeUse;
    }

    /**
     * This works the same way as getKakaoHomeCheck: a SQLException gives false.
     */
    public boolean getShowKakaoCheck(){
        boolean bKakaoShow = false;
        WallpadDeviceSet dbStatusData = new WallpadDeviceSet(getContext());
        try {
            bKakaoShow = dbStatusData.Get_KakaoShow();
        } catch (SQLException ex) {
            LogUtil.errorLogInfo("", "MainActivity", ex);
            return false;
        }
        return bKakaoShow;
    }

    /**
     * If reading the alarm setting fails, the default "false" is written back to the database and
     * false is returned. The cached field always mirrors the return value.
     */
    public boolean GetEnergyAlarm(){
        WallpadStatusData dbWallStatusData = new WallpadStatusData(getContext());
        boolean bRetValue = false;
        try {
            bRetValue = dbWallStatusData.GetRemoteMetering_Alarm();
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);
            dbWallStatusData.insertWallPADDB("REMOTE_METERING_ALARM_USE_DEFAULT", "false");
        }catch(Exception e){
            LogUtil.errorLogInfo("", "MainActivity", e);
            dbWallStatusData.insertWallPADDB("REMOTE_METERING_ALARM_USE_DEFAULT", "false");
        }

        dbWallStatusData.closeDB();
        bUseofNot_EnergyAlarm = bRetValue;
        Log.d("MainActivity","[bUseofNot_EnergyAlarm] bUseofNot_EnergyAlarm :" + bUseofNot_EnergyAlarm);
        return bRetValue;
    }

    public int GetEnergyAlarmTime(){
        WallpadStatusData dbWallStatusData = new WallpadStatusData(getContext());
        // 12 is returned when reading the stored alarm time throws.
        int nAlarmTime = 12;
        try {
            nAlarmTime = dbWallStatusData.GetRemoteMetering_AlarmTime();
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        }catch(Exception e){
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        dbWallStatusData.closeDB();
        Log.d("MainActivity","[GetEnergyAlarmTime] GetEnergyAlarmTime :" + nAlarmTime);
        return nAlarmTime;
    }

    /**
     * This restores every usage field to the "Error" value they start with and clears
     * ResultGetIntent.
     */
    public void ClearEnergyUsage()
    {
        ResultGetIntent = false;
        //전기
        elect_target = "Error";
        elect_used = "Error";
        elect_info = "Error";
        //수도
        water_target = "Error";
        water_used = "Error";
        water_info = "Error";
        //가스
        gas_target = "Error";
        gas_used = "Error";
        gas_info= "Error";
        //온수
        hotwater_target = "Error";
        hotwater_used = "Error";
        hotwater_info = "Error";
        //난방
        heating_target = "Error";
        heating_used = "Error";
        heating_info= "Error";
    }

    public void runWallPadCallAPKByUX(int nScreen) {
        try {
            Log.i("MainActivity","[runWallPadCallAPKByUX] nScreen ["+nScreen+"]");

            // The owner stays NONE for every screen except 3011.
            CALLOWNER eCallOwner = CALLOWNER.NONE;
            CALLEVENTTYPE eEventType = CALLEVENTTYPE.NONE;
            CALLTYPE eCallType = CALLTYPE.GUARD;


            if (nScreen == 3011) {
                // 월패드에서 카메라 모니터링 요청
                if (getIsSubWallpad() == true) {
                    eCallOwner = CALLOWNER.SUB_WALLPAD;
                }
                else {
                    eCallOwner = CALLOWNER.WALLPAD;
                }

                eEventType = CALLEVENTTYPE.REQUEST_FRONT_MONITORING;
                eCallType = CALLTYPE.FRONT;
            }
            else if (nScreen == 3081)
            {
                // 낯선 사람 감지
                eCallType = CALLTYPE.FRONT;
                eEventType = CALLEVENTTYPE.DETECT_STRANGER;
            }
            else if(nScreen == 3021){
                // 공동현관 호출
                eCallType = CALLTYPE.LOBBY;
            }
            else if (nScreen	== 3041) {
                // 경비실 호출
                eCallType = CALLTYPE.GUARD;
            }
            else if (nScreen	== 3031) {
                // 세대통화
                eCallType = CALLTYPE.RESIDENCE;
            }
            else if (nScreen	== 3051) {
                // 일반전화
                eCallType = CALLTYPE.PSTN;
            }
            else if (nScreen == 3061) {
                // 통화 히스토리
                eCallType = CALLTYPE.HISTORY_CALL;
            }
            else if (nScreen == 3071) {
                // 방문객 사진 히스토리
                eCallType = CALLTYPE.HISTORY_VISITORPIC;
            }
            else{
                // An unsupported screen is only logged. The call screen is still launched below
                // with the defaults NONE owner, NONE event and GUARD type.
                Log.w("MainActivity", "[runWallPadCallAPKByUX] NOT Supported nScreen!! ["+nScreen+"]");
            }

            Log.i("MainActivity", "[runWallPadCallAPKByUX] eCallOwner ["+eCallOwner+"], eEventType ["+eEventType+"], eCallType ["+eCallType+"]");
            // A sub wallpad never launches a PSTN call (screen 3051). All other call types go
            // through on both kinds of device.
            if ( getIsSubWallpad() ) {
                if (eCallType != CALLTYPE.PSTN) {
                    runCallMainActivity( eCallOwner, eEventType, eCallType );
                }
            }
            else {
                runCallMainActivity( eCallOwner, eEventType, eCallType );
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] runWallPadCallAPKByUX(int nScreen)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    /**
     * This uses the same screen-to-call mapping as the single-argument overload and also passes
     * nEmerState through. Both mappings must be changed together.
     */
    public void runWallPadCallAPKByUX(int nScreen, int nEmerState) {
        try {
            Log.i("MainActivity","[runWallPadCallAPKByUX] nScreen ["+nScreen+"], nEmerState ["+nEmerState+"]");

            CALLOWNER eCallOwner = CALLOWNER.NONE;
            CALLEVENTTYPE eEventType = CALLEVENTTYPE.NONE;
            CALLTYPE eCallType = CALLTYPE.GUARD;


            if (nScreen == 3011) {
                // 월패드에서 카메라 모니터링 요청
                if (getIsSubWallpad() == true) {
                    eCallOwner = CALLOWNER.SUB_WALLPAD;
                }
                else {
                    eCallOwner = CALLOWNER.WALLPAD;
                }

                eEventType = CALLEVENTTYPE.REQUEST_FRONT_MONITORING;
                eCallType = CALLTYPE.FRONT;
            }
            else if (nScreen == 3081)
            {
                // 낯선 사람 감지
                eCallType = CALLTYPE.FRONT;
                eEventType = CALLEVENTTYPE.DETECT_STRANGER;
            }
            else if(nScreen == 3021){
                // 공동현관 호출
                eCallType = CALLTYPE.LOBBY;
            }
            else if (nScreen	== 3041) {
                // 경비실 호출
                eCallType = CALLTYPE.GUARD;
            }
            else if (nScreen	== 3031) {
                // 세대통화
                eCallType = CALLTYPE.RESIDENCE;
            }
            else if (nScreen	== 3051) {
                // 일반전화
                eCallType = CALLTYPE.PSTN;
            }
            else if (nScreen == 3061) {
                // 통화 히스토리
                eCallType = CALLTYPE.HISTORY_CALL;
            }
            else if (nScreen == 3071) {
                // 방문객 사진 히스토리
                eCallType = CALLTYPE.HISTORY_VISITORPIC;
            }
            else{
                Log.w("MainActivity", "[runWallPadCallAPKByUX] NOT Supported nScreen!! ["+nScreen+"]");
            }

            Log.i("MainActivity", "[runWallPadCallAPKByUX] eCallOwner ["+eCallOwner+"], eEventType ["+eEventType+"], eCallType ["+eCallType+"]");
            if ( getIsSubWallpad() ) {
                if (eCallType != CALLTYPE.PSTN) {
                    runCallMainActivity( eCallOwner, eEventType, eCallType, nEmerState );
                }
            }
            else {
                runCallMainActivity( eCallOwner, eEventType, eCallType, nEmerState );
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] runWallPadCallAPKByUX(int nScreen, int nEmerState)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
    public void runCallMainActivity(CALLOWNER eCallOwner, CALLEVENTTYPE eEventType, CALLTYPE eCallType ) {
        try {
            Log.i("MainActivity", "[runCallMainActivity] Common.bWallPadCallLive ["+Common.bWallPadCallLive+"], eCallOwner ["+eCallOwner+"], eEventType ["+eEventType+"], eCallType ["+eCallType+"]");
            // Common.bWallPadCallLive prevents a second call screen from being started while one
            // is already running.
            if (Common.bWallPadCallLive == false) {
                // The backlight is turned on before the call screen is started.
                sendLCDBacklightStatus(true);

                ComponentName mCN = new ComponentName("kr.co.evnoto.wallpadcall",
                        "kr.co.evnoto.wallpadcall.MainActivity");
                Intent callIntent = new Intent(Intent.ACTION_MAIN);
                // Enum values are sent by name, so renaming a CALLOWNER, CALLEVENTTYPE or CALLTYPE
                // constant changes what the receiving call app gets.
                callIntent.putExtra(CALLTRIGGER.CALLOWNER, eCallOwner.toString() );
                callIntent.putExtra(CALLTRIGGER.CALLEVENTTYPE, eEventType.toString() );
                callIntent.putExtra(CALLTRIGGER.CALLTYPE, eCallType.toString() );
                // The call app's activity is started in its own task.
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setComponent(mCN);
                startActivity(callIntent);
            }
            else {
                Log.w("MainActivity", "[runCallMainActivity] WallPadCall is already running!!");
            }
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] runCallMainActivity()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void sendLCDBacklightStatus (boolean bOn) {
        try {
            Log.d("MainActivity", "[sendLCDBacklightStatus] bOn ["+bOn+"]");

            Intent intent = new Intent();
            if (bOn) {
                intent.setAction("NOTIFY_ACNAME_LCD_BACKLIGHT_ON");
            }
            else {
                intent.setAction("NOTIFY_ACNAME_LCD_BACKLIGHT_OFF");
            }

            getApplicationContext().sendBroadcast(intent);
        } catch (RuntimeException re) {
            LogUtil.errorLogInfo("", "MainActivity", re);

        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendLCDBacklightStatus(boolean bOn)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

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
	/**
	 * Sets how many rows are built and which fields are filled. Only values 2 to 5 lead to a
	 * broadcast.
	 */
	int										nEnergyTypeCnt;
	/**
	 * mEMS_Enable is used only for InputType 0, as the eighth DoWork flag.
	 */
	boolean									mEMS_Enable;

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
			boolean bResult = d.setLivinglightModeCtrlUnitValues(nPreset, 0, stOnOff, nDim, nColor);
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
				intent.putExtra("VisitorCNT", 0);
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
	private Calendar						EnergyDataGetCal;
	iMAPRemotemeter							miMAPRemotemeter;

	/**
	 * These select which reply row is used. Server months are compared with CalendarMonth + 1, so
	 * a CalendarMonth of 4 selects month 5.
	 */
	int					CalendarYear;
	int					CalendarMonth;

	/**
	 * Energy 데이터 로딩.
	 */
	private void LoadRemotemeterDataFromServer(int InputType, int Year, int Month, int Energy, boolean bSendToMobile)
	{
		// Requests one month of metering data. On an InputType 0 reply, it fills monthTableClass
		// and the per-type fields, broadcasts WALLPAD_NOTIFY, and, when bSendToMobile is set,
		// calls sendRemotemeterDataToMobile.
		try
		{
			Log.i("MainActivity", "[LoadRemotemeterDataFromServer] " + "InputType [" + InputType + "], Year [" + Year + "], Month [" + Month + "], Energy [" + Energy + "], bSendToMobile [" + bSendToMobile + "]");

			// Month is shifted up by one before the request, so 0 is sent as 1 and 11 as 12.
			// ProcSuccess applies the same shift when it matches rows against CalendarMonth + 1.
			// The callbacks below never read Month, and they cannot, because an anonymous class
			// cannot capture a reassigned parameter.
			Month++;

			Log.i("MainActivity", "[LoadRemotemeterDataFromServer] " + "inputType [" + InputType + "], year [" + Year + "], month [" + Month + "]");

			// A new iMAPRemotemeter is built on every call and replaces the previous one in the
			// field.
			miMAPRemotemeter = new iMAPRemotemeter(getApplicationContext());

			// InputType 0 passes true for the first seven DoWork flags and mEMS_Enable for the
			// eighth. InputType 1 passes true only for the second to sixth. Any other value sends
			// no request, yet a callback is still registered below.
			switch (InputType)
			{
			case 0:
				miMAPRemotemeter.DoWork(true, true, true, true, true, true, true, mEMS_Enable, Year, Month);
				break;
			case 1:
				miMAPRemotemeter.DoWork(false, true, true, true, true, true, false, false, Year, Month);
				break;
			}

			WallpadDeviceSet vDeviceSet = new WallpadDeviceSet(getContext());
			// The EMS flag selects the callback. With it set, each row also gets the same-size
			// average, rank and price; without it, only Use and Goal are filled. The device-set
			// database is closed right after this read, before any callback runs.
			boolean GerEMSProtocolUse = vDeviceSet.GetEMSProtocolUse();
			vDeviceSet.closeDB();

			if (GerEMSProtocolUse == true)
			{
				// InputType and bSendToMobile are read inside this callback, so they must stay
				// effectively final; assigning either of them anywhere in the method stops it
				// compiling. The callback reads miMAPRemotemeter, monthTableClass, nEnergyTypeCnt
				// and the calendar fields when it runs, not when it is registered. If this method
				// runs again first, the callback parses whichever instance the latest call stored.
				miMAPRemotemeter.SetRetCtr(new RetProci()
				{
					public void ProcDoing()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcDoing] Processing!!!");
					}

					public void ProcError()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcError] Error!!!");
					}

					public void ProcSuccess()
					{
						WallpadStatusData vWallpadStatusData = null;
						try
						{
							vWallpadStatusData = new WallpadStatusData(getApplicationContext());

							Log.i("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] inputType [" + InputType + "]");

							boolean bResult = false;

							// Only InputType 0 replies are parsed. For any other type, the success
							// callback just opens and closes the status database.
							if (InputType == 0)
							{
								// This timestamp is taken on every successful InputType 0 reply,
								// before parsing, so it changes even when no row matches or
								// parsing fails.
								EnergyDataGetCal = Calendar.getInstance();

								int nTmp = 0;
								String sRank = "";

								int iCount = miMAPRemotemeter.SetItem("valuelist");
								if (iCount != 0)
								{
									for (int i = 0; i < iCount; i++)
									{
										// Integer.parseInt throws NumberFormatException on a
										// missing or non-numeric month or year. That ends the
										// whole parse in the RuntimeException catch below, and no
										// broadcast is sent.
										int month = Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "month"));

										// Only the row for CalendarYear and server month
										// CalendarMonth + 1 is used. If several rows match, the
										// last one wins, because each match rebuilds every row.
										if (month == CalendarMonth + 1 && Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "year")) == CalendarYear)
										{
											bResult = true;

											// With two energy types, three rows (electricity,
											// water, gas) are still built, but only rows 0 and 1
											// are copied to the fields later. monthTableClass must
											// hold at least 3 entries when nEnergyTypeCnt is 2,
											// and at least nEnergyTypeCnt otherwise. If it is
											// shorter, the store throws
											// ArrayIndexOutOfBoundsException, which the catch
											// below logs. Indexes from 6 up match no case and are
											// left unwritten.
											if (nEnergyTypeCnt == 2)
												nTmp = 3;
											else
												nTmp = nEnergyTypeCnt;

											for (int j = 0; j < nTmp; j++)
											{
												switch (j)
												{
													case 0 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "elect_used") != null) {
						                                    // Only the exact string "1000000" is shown as "0";
						                                    // any other value, including the text "null", is
						                                    // stored as sent. A missing attribute leaves Use at
						                                    // "".
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "elect_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "elect_used");
						                                }
														if(miMAPRemotemeter.GetAttributeVal(i, "elect_average_used_samesize") != null) {
						                                    // Here the text "null" becomes "0", while a missing
						                                    // attribute leaves "".
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "elect_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "elect_average_used_samesize");
							                            }

														// Rank is set only when both the ranking and
														// count_samesize attributes exist, in the form "rank
														// / count", e.g. "12 / 340". The text "null" on
														// either side becomes "-", giving "- / 340" or "12 /
														// -". Otherwise Rank stays "". sRank is shared
														// across types, but each branch overwrites it
														// completely.
														if (miMAPRemotemeter.GetAttributeVal(i, "elect_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "elect_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "elect_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														// The constructor never sets Price, so it stays
														// null, and getPrice returns null, when cost info is
														// off or the attribute is missing. The text "null"
														// becomes "".
														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "elect_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "elect_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "elect_price");
							                                }
							                            }

														// Goal comes from the local status data for the same
														// index j, not from the server row.
														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 1 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "water_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "water_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "water_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "water_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "water_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "water_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "water_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "water_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "water_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "water_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "water_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "water_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 2 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "gas_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "gas_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "gas_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "gas_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "gas_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "gas_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "gas_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "gas_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "gas_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "gas_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "gas_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "gas_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 3 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "hotwater_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "hotwater_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "hotwater_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "hotwater_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "hotwater_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "hotwater_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "hotwater_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "hotwater_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 4 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "energy_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "energy_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "energy_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "energy_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "energy_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "energy_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "energy_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "energy_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "energy_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "energy_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "energy_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "energy_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 5 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "carbon_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "carbon_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "carbon_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "carbon_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "carbon_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "carbon_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "carbon_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "carbon_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "carbon_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "carbon_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "carbon_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "carbon_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;
												}
											}
										}
									}

									if (bResult)
									{
										// Only counts 2 to 5 reach the fields and the broadcast.
										// Counts of 0, 1, or 6 and above log and return without
										// notifying, even though rows were parsed.
										if (1 < nEnergyTypeCnt && nEnergyTypeCnt < 6)
										{
											// 1. 이벤트 알림.
											Intent intent = new Intent();

											// The intent carries only KIND 1202 and FromWhere, not
											// the readings. The per-type fields are all assigned
											// before sendBroadcast.
											intent.setAction("WALLPAD_NOTIFY");
											intent.putExtra("KIND", 1202);
											intent.putExtra("FromWhere", "IcEnergyMgrScreen");

											// Fields are chosen by row position, not by attribute
											// name. With four types, row 2 (read from gas_*
											// attributes) goes to hotwater_* and row 3 (read from
											// hotwater_*) goes to heating_*. Fields not listed for
											// a count keep their previous value, which starts as
											// "Error"; with three types, for example, hotwater_*
											// and heating_* stay "Error".
											if (nEnergyTypeCnt == 2)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;
											}
											else if (nEnergyTypeCnt == 3)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;
											}
											else if (nEnergyTypeCnt == 4)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												hotwater_target = monthTableClass[2].Goal;
												hotwater_used = monthTableClass[2].Use;

												heating_target = monthTableClass[3].Goal;
												heating_used = monthTableClass[3].Use;
											}
											else if (nEnergyTypeCnt == 5)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;

												hotwater_target = monthTableClass[3].Goal;
												hotwater_used = monthTableClass[3].Use;

												heating_target = monthTableClass[4].Goal;
												heating_used = monthTableClass[4].Use;
											}
											else
											{
												Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =1 = mNumberOfEnergy -> " + nEnergyTypeCnt);
												return;
											}

											getApplicationContext().sendBroadcast(intent);

											if (bSendToMobile == true)
											{
												sendRemotemeterDataToMobile();
											}
										}
										else
										{
											Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =2 = mNumberOfEnergy -> " + nEnergyTypeCnt);
										}
										return;
									}
									else
									{
										Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] result [" + bResult + "]");
									}
								}
							}

							vWallpadStatusData.closeDB();
						}
						catch (RuntimeException e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						catch (Exception e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
					}
				});
			}
			else
			{
				miMAPRemotemeter.SetRetCtr(new RetProci()
				{
					public void ProcDoing()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcDoing] Processing!!!");
					}

					public void ProcError()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcError] Error!!!");
					}

					public void ProcSuccess()
					{
						WallpadStatusData vWallpadStatusData = null;
						try
						{
							vWallpadStatusData = new WallpadStatusData(getApplicationContext());

							Log.i("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] inputType [" + InputType + "]");

							boolean bResult = false;

							if (InputType == 0)
							{
								EnergyDataGetCal = Calendar.getInstance();

								int nTmp = 0;

								int iCount = miMAPRemotemeter.SetItem("valuelist");
								if (iCount != 0)
								{
									for (int i = 0; i < iCount; i++)
									{
										// Same row filter and row-count rules as the EMS callback,
										// but only Use and Goal are filled.
										int month = Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "month"));

										if (month == CalendarMonth + 1 && Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "year")) == CalendarYear)
										{
											bResult = true;

											if (nEnergyTypeCnt == 2)
												nTmp = 3;
											else
												nTmp = nEnergyTypeCnt;

											for (int j = 0; j < nTmp; j++)
											{
												switch (j)
												{
												case 0:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "elect_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "elect_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "elect_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 1:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "water_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "water_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "water_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 2:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "gas_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "gas_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "gas_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 3:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "hotwater_used");
													}

													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 4:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "energy_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "energy_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "energy_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												// Without EMS, a sixth type gets only its Goal; Use
												// stays "".
												case 5:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;
												}
											}
										}
									}

									if (bResult)
									{
										if (1 < nEnergyTypeCnt && nEnergyTypeCnt < 6)
										{
											// 1. 이벤트 알림.
											Intent intent = new Intent();

											intent.setAction("WALLPAD_NOTIFY");
											intent.putExtra("KIND", 1202);
											intent.putExtra("FromWhere", "IcEnergyMgrScreen");

											if (nEnergyTypeCnt == 2)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;
											}
											else if (nEnergyTypeCnt == 3)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;
											}
											else if (nEnergyTypeCnt == 4)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												hotwater_target = monthTableClass[2].Goal;
												hotwater_used = monthTableClass[2].Use;

												heating_target = monthTableClass[3].Goal;
												heating_used = monthTableClass[3].Use;
											}
											else if (nEnergyTypeCnt == 5)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;

												hotwater_target = monthTableClass[3].Goal;
												hotwater_used = monthTableClass[3].Use;

												heating_target = monthTableClass[4].Goal;
												heating_used = monthTableClass[4].Use;
											}
											else
											{
												Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =1 = mNumberOfEnergy -> " + nEnergyTypeCnt);
												return;
											}

											getApplicationContext().sendBroadcast(intent);

											if (bSendToMobile == true)
											{
												sendRemotemeterDataToMobile();
											}
										}
										else
										{
											Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =2 = mNumberOfEnergy -> " + nEnergyTypeCnt);
										}
										return;
									}
									else
									{
										Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] result [" + bResult + "]");
									}
								}
							}

							vWallpadStatusData.closeDB();
						}
						catch (RuntimeException e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						catch (Exception e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
					}
				});
			}
		}
		catch (RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch (Exception e)
		{
			Log.e("MainActivity", "[Exception] LoadRemotemeterDataFromServer(int InputType, int Year, int Month, int Energy)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}
	
	private Calendar					nowCal;
	int									CalendarDate;
	

	
	/**
	 * Requests a month of meter rows and broadcasts the usage of one day. nMonth is compared as
	 * one-based against each row's month attribute, so callers pass Calendar.MONTH + 1.
	 */
	private void getTelemeringDailyUsageData( final int nYear, final int nMonth , final int nDate )
	{
		try
		{
			Log.i( "MainActivity", "[getTelemeringDailyUsageData] nYear [" + nYear + "], nMonth [" + nMonth + "], nDate [" + nDate + "]" );
			
			// Each call replaces the field with a new instance. The callbacks read
			// miMAPRemotemeter when they run, so they see whichever instance the field holds at
			// that moment.
			miMAPRemotemeter = new iMAPRemotemeter( getApplicationContext() );
			miMAPRemotemeter.DoWork( false, true, true, true, true, true, false, false, nYear, nMonth );
			
			WallpadDeviceSet w = new WallpadDeviceSet( this.getContext() );
			boolean EMSProtocolState = w.GetEMSProtocolUse();
			w.closeDB();
			
			if( EMSProtocolState )
			{
				miMAPRemotemeter.SetRetCtr( new RetProci()
				{
					@Override
					public void ProcSuccess()
					{
						try
						{
							// SetItem returns the number of "valuelist" rows. With none, the
							// callback returns quietly, without the warning that is logged for an
							// unmatched date.
							int nDataCnt = miMAPRemotemeter.SetItem( "valuelist" );
							if( nDataCnt == 0 ) {
								return;
							}
							
							Log.i( "MainActivity", "[getTelemeringDailyData] nDataCnt [" + nDataCnt + "]" );
							
							String		strElect_used		= "";
							String		strWater_used		= "";
							String		strGas_used			= "";
							String		strHotwater_used	= "";
							String		strHeating_used		= "";
							
							boolean bResult = false;
							
							// If several rows match the date, later rows overwrite each field they
							// carry, so the last non-null value wins.
							for( int i = 0; i < nDataCnt; i++ )
							{
								// Every row must carry a numeric year, month and day. A missing or
								// non-numeric value makes parseInt throw, which ends the whole
								// scan in the catch below with no broadcast, even if an earlier
								// row matched.
								if( Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "year"  ) ) == nYear &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "month" ) ) == nMonth &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "day"   ) ) == nDate )
								{
									Log.i( "MainActivity", "[getTelemeringDailyUsageData] Find!!! nYear [" + nYear + "], nMonth [" + nMonth + "], nDate [" + nDate + "]" );
									
									// Each pass of j reads one meter: 0 electricity, 1 water, 2
									// gas, 3 hot water and 4 heating, the last taken from
									// "energy_used". The exact string "1000000" is reported as
									// "0". A null attribute keeps the earlier value, which is an
									// empty string if no earlier row matched.
									for( int j = 0; j < 5; j++ )
									{
										if( j == 0 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ).equals( "1000000" ) )
													strElect_used = "0";
												else
													strElect_used = miMAPRemotemeter.GetAttributeVal( i, "elect_used" );
											}
										}
										else if( j == 1 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ).equals( "1000000" ) )
													strWater_used = "0";
												else
													strWater_used = miMAPRemotemeter.GetAttributeVal( i, "water_used" );
											}
										}
										else if( j == 2 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ).equals( "1000000" ) )
													strGas_used = "0";
												else
													strGas_used = miMAPRemotemeter.GetAttributeVal( i, "gas_used" );
											}
										}
										else if( j == 3 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ).equals( "1000000" ) )
													strHotwater_used = "0";
												else
													strHotwater_used = miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" );
											}
										}
										else if( j == 4 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ).equals( "1000000" ) )
													strHeating_used = "0";
												else
													strHeating_used = miMAPRemotemeter.GetAttributeVal( i, "energy_used" );
											}
										}
									}
									
									bResult = true;
								}
							}
							
							// The kind 1203 broadcast goes out only when at least one row matched
							// the requested date.
							if( bResult )
							{
								Intent i = new Intent();
								i.setAction( "WALLPAD_NOTIFY" );
								i.putExtra( "KIND", 1203 );
								i.putExtra( "elect_used", strElect_used );
								i.putExtra( "water_used", strWater_used );
								i.putExtra( "gas_used", strGas_used );
								i.putExtra( "hotwater_used", strHotwater_used );
								i.putExtra( "heating_used", strHeating_used );
								
								getApplicationContext().sendBroadcast( i );
							}
							else
							{
								Log.w( "MainActivity", "[getTelemeringDailyUsageData.ProcSuccess] bResult [" + bResult + "]" );
							}
						}
						catch ( RuntimeException e )
						{
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
						catch ( Exception e ) {
							Log.e( "MainActivity", "[Exception] getTelemeringDailyData.ProcSuccess" );
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
					}

					@Override
					public void ProcError()
					{
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcError] Error!!!" );
					}

					@Override
					public void ProcDoing()
					{	
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcDoing] Processing!!!" );
					}
				});
			}
			else
			{
				miMAPRemotemeter.SetRetCtr( new RetProci()
				{
					@Override
					public void ProcSuccess()
					{
						try
						{
							int nDataCnt = miMAPRemotemeter.SetItem( "valuelist" );
							if( nDataCnt == 0 ) {
								return;
							}
							
							Log.i( "MainActivity", "[getTelemeringDailyData] nDataCnt [" + nDataCnt + "]" );
							
							String		strElect_used		= "";
							String		strWater_used		= "";
							String		strGas_used			= "";
							String		strHotwater_used	= "";
							String		strHeating_used		= "";
							
							boolean bResult = false;
							
							for( int i = 0; i < nDataCnt; i++ )
							{
								if( Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "year"  ) ) == nYear &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "month" ) ) == nMonth &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "day"   ) ) == nDate )
								{
									Log.i( "MainActivity", "[getTelemeringDailyUsageData] Find!!! nYear [" + nYear + "], nMonth [" + nMonth + "], nDate [" + nDate + "]" );
									
									// Same mapping as the other callback: j 0 to 4 in the same
									// meter order, "1000000" sent as "0", and a null attribute
									// keeping the earlier value.
									for( int j = 0; j < 5; j++ )
									{
										if( j == 0 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ).equals( "1000000" ) )
													strElect_used = "0";
												else
													strElect_used = miMAPRemotemeter.GetAttributeVal( i, "elect_used" );
											}
										}
										else if( j == 1 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ).equals( "1000000" ) )
													strWater_used = "0";
												else
													strWater_used = miMAPRemotemeter.GetAttributeVal( i, "water_used" );
											}
										}
										else if( j == 2 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ).equals( "1000000" ) )
													strGas_used = "0";
												else
													strGas_used = miMAPRemotemeter.GetAttributeVal( i, "gas_used" );
											}
										}
										else if( j == 3 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ).equals( "1000000" ) )
													strHotwater_used = "0";
												else
													strHotwater_used = miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" );
											}
										}
										else if( j == 4 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ).equals( "1000000" ) )
													strHeating_used = "0";
												else
													strHeating_used = miMAPRemotemeter.GetAttributeVal( i, "energy_used" );
											}
										}
									}
									
									bResult = true;
								}
							}
							
							// Same rule as the other callback: kind 1203 is sent only when a row
							// matched the date.
							if( bResult )
							{
								Intent i = new Intent();
								i.setAction( "WALLPAD_NOTIFY" );
								i.putExtra( "KIND", 1203 );
								i.putExtra( "elect_used", strElect_used );
								i.putExtra( "water_used", strWater_used );
								i.putExtra( "gas_used", strGas_used );
								i.putExtra( "hotwater_used", strHotwater_used );
								i.putExtra( "heating_used", strHeating_used );
								
								getApplicationContext().sendBroadcast( i );
							}
							else
							{
								Log.w( "MainActivity", "[getTelemeringDailyUsageData.ProcSuccess] bResult [" + bResult + "]" );
							}
						}
						catch ( RuntimeException e )
						{
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
						catch ( Exception e ) {
							Log.e( "MainActivity", "[Exception] getTelemeringDailyData.ProcSuccess" );
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
					}

					@Override
					public void ProcError()
					{
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcError] Error!!!" );
					}

					@Override
					public void ProcDoing()
					{	
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcDoing] Processing!!!" );
					}
				});
			}
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getTelemeringDailyData(int nYear, int nMonth)" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	@SuppressWarnings("static-access")
	public void sendRemotemeterDataToMobile()
	{
		try
		{
			Log.i( "MainActivity", "[sendRemotemeterDataToMobile] ========== START ==========" );
			
			Intent i = new Intent();
	        i.setAction( "WALLPAD_NOTIFY" );

	        i.putExtra( "KIND", 1047 );

	        i.putExtra( "Energy_Count", nEnergyTypeCnt );
	        
	        // If EnergyDataGetCal has not been set yet, this call throws and the catch below drops
	        // the whole broadcast.
	        i.putExtra( "GetData_Time_year", EnergyDataGetCal.get( EnergyDataGetCal.YEAR ) );
	        // MONTH is zero-based, so 1 is added: January goes out as 1.
	        i.putExtra( "GetData_Time_month", EnergyDataGetCal.get( EnergyDataGetCal.MONTH ) + 1 );
	        i.putExtra( "GetData_Time_day", EnergyDataGetCal.get( EnergyDataGetCal.DATE ) );
	        i.putExtra( "GetData_Time_hour", EnergyDataGetCal.get( EnergyDataGetCal.HOUR_OF_DAY ) );
	        i.putExtra( "GetData_Time_minute", EnergyDataGetCal.get( EnergyDataGetCal.MINUTE ) );
	        
	        // A count of 2 sends electricity and water, 3 adds gas, 4 adds hot water and heating
	        // but no gas, and 5 sends all of them. Any other count sends only the count and the
	        // time.
	        if( nEnergyTypeCnt == 2 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	        }
	        else if( nEnergyTypeCnt == 3 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	            
	            i.putExtra( "Use_Gas", gas_used );
	            i.putExtra( "Goal_Gas", gas_target );
	        }
	        else if( nEnergyTypeCnt == 4 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	            
	            i.putExtra( "Use_Hotwater", hotwater_used );
	            i.putExtra( "Goal_Hotwater", hotwater_target );
	            
	            i.putExtra( "Use_Heating", heating_used );
	            i.putExtra( "Goal_Heating", heating_target );
	        }
	        else if( nEnergyTypeCnt == 5 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	            
	            i.putExtra( "Use_Gas", gas_used );
	            i.putExtra( "Goal_Gas", gas_target );
	            
	            i.putExtra( "Use_Hotwater", hotwater_used );
	            i.putExtra( "Goal_Hotwater", hotwater_target );
	            
	            i.putExtra( "Use_Heating", heating_used );
	            i.putExtra( "Goal_Heating", heating_target );
	        }
	        
	        getContext().sendBroadcast( i );
	        
	        Log.i( "MainActivity", "[sendRemotemeterDataToMobile] Sent ENERGY_INTENT_ BR 1047" );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] sendRemotemeterDataToMobile()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	private void getTelemeteringDataOnRandomTime()
	{
		try
		{
			// The delay is in seconds. A value below 1 skips scheduling entirely.
			int nDelayTime = StringUtil.GetDelayTimeBaseIP( getContext() );
			if( nDelayTime < 1 ) {
				return;
			}
			
			Log.i( "MainActivity", "[getTelemeteringDataOnRandomTime] DelayTime : " + nDelayTime );
			
			// Converted to milliseconds for the handler, so 45 becomes 45000. Message 0 is posted
			// once per call.
			getTelemeteringDataHandler.sendEmptyMessageDelayed( 0, nDelayTime * 1000 );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getTelemeteringDataOnRandomTime()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	/**
	 * Sets bTelemeteringToISS from the smart switch energy kind stored in the device settings.
	 */
	private void checkISSEnergyType()
	{
		try
		{
			int nEnergyType = -1;
			
			WallpadDeviceSet w = new WallpadDeviceSet( this.getApplication() );
			nEnergyType = w.Get_SmartSwitchEnergy_Kind();
			w.closeDB();
			
			// Only kind 0x5C enables the daily usage request. If reading the setting throws, the
			// flag keeps its earlier value.
			if( nEnergyType == 0x5C ) {
				bTelemeteringToISS = true;
			} else {
				bTelemeteringToISS = false;
			}
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] checkISSEnergyType()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	@SuppressWarnings("static-access")
	public void getRemoteMeterDataFromServer( boolean bSendToMobile )
	{
		try
		{
			nowCal = Calendar.getInstance();
			
			CalendarYear = nowCal.get( nowCal.YEAR );
			// Calendar.MONTH is zero-based, so CalendarMonth holds 0 for January.
			// LoadRemotemeterDataFromServer receives this zero-based value, while the daily usage
			// request below adds 1.
			CalendarMonth = nowCal.get( nowCal.MONTH );
			CalendarDate = nowCal.get( nowCal.DATE );
			
			GetMeteringCount();
			
			LoadRemotemeterDataFromServer( 0, CalendarYear, CalendarMonth, ShowNowEnergyIndex, bSendToMobile );
			
			// Runs only when checkISSEnergyType found the matching energy kind. The month is
			// shifted to one-based because rows are compared against it: March is 2 in
			// CalendarMonth and 3 here.
			if( bTelemeteringToISS )
				getTelemeringDailyUsageData( CalendarYear, CalendarMonth + 1 , CalendarDate );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getRemoteMeterDataFromServer()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	private boolean getBlackoutStatus()
	{
		try
		{
			// Gives false when the preference file or key is missing, and also when any exception
			// is caught below.
			return getSharedPreferences( "BlackoutStatus", Context.MODE_PRIVATE ).getBoolean( "status", false );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getBlackoutStatus()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		
		return false;
	}
	
	private void sendBlackoutScreenRunBR()
	{
		try
		{
			Log.i( "MainActivity", "[sendBlackoutScreenRunBR] ========== START ==========" );
			
			Intent i = new Intent( "BR_BLACKOUT_SCREEN_RUN", null );
			mContext.sendBroadcast( i );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] sendBlackoutScreenRunBR()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	/**
	 * Reads the "서브월패드" setting and reports whether it is in use. Any failure reports false.
	 */
	public boolean getIsSubWallpad()
	{
		try
		{
			WallpadDeviceSet w=new WallpadDeviceSet( this );
			String Status[] = w.GetSettingData( "서브월패드" );
			w.closeDB();
			
			boolean bResult = false;
			
			if( Status != null ) {
				// True only when the second field contains "사용함" after its first character. A null
				// result gives false. An array shorter than two elements throws into the catch
				// below, which also returns false.
				if( Status[1].indexOf( "사용함" ) > 0 ) {
					bResult = true;
				}
			}
			
			Log.d( "MainActivity", "[getIsSubWallpad] bResult [" + bResult + "]" );
			return bResult;
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getIsSubWallpad()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		return false;
	}

    SurfaceHolder MyVideoHolder;                   //내화면 보이는 화면 8
    SurfaceView MyVideoSurface;                    //내화면 보이는 화면 7
    RelativeLayout MyVideoLayout;                  //내화면 보이는 화면 6
    //LCD Keeper View
    public static ImageView IMG_LCD_KEEPER;

    /*********************************************************
     * 영상통화 내 화면 영역 toggle function
     *********************************************************/

    public void toggleMyVideo() {
        try {
            // A null MyVideoLayout is the "hidden" state. Each call flips between creating the
            // overlay and removing it.
            if (MyVideoLayout == null) {
                Log.e("MainActivity", "[toggleMyVideo] Show My Video!!!");
                initMyVideoSurfaceLayout();
            } else {
                Log.e("MainActivity", "[toggleMyVideo] Remove My Video!!!");
                removeMyVideoSurfaceLayout();
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] toggleMyVideo()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    public void initMyVideoSurfaceLayout() {
        try {
            if (MyVideoLayout != null) {
                // Detach the callback from the old surface before dropping it, so a stale surface
                // does not fire events into this activity.
                MyVideoSurface.getHolder().removeCallback(MyVideoCallback);
                MyVideoLayout.removeAllViews();
                MyVideoLayout = null;
            }
            MyVideoLayout = new RelativeLayout(mContext);
            WpadUtil.LayoutRegistration(SurfaceLayout, MyVideoLayout, 1024, 600, 0, 0, 160000);
            MyVideoSurface = new SurfaceView(mContext);
            MyVideoHolder = MyVideoSurface.getHolder();
            WpadRelativeLayoutParams param = new WpadRelativeLayoutParams(320, 240);
            param.setMargins(1300, 112, 0, 0);
            MyVideoLayout.addView(MyVideoSurface, param);
            MyVideoSurface.getHolder().addCallback(MyVideoCallback);
            // This puts the surface window above the activity window, so the preview stays visible
            // over the other views.
            MyVideoSurface.setZOrderOnTop(true);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] initMyVideoSurfaceLayout()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /*********************************************************
     * 내 화면 영역 삭제 function
     *********************************************************/

    public void removeMyVideoSurfaceLayout() {
        try {
            Log.i("MainActivity", "[removeMyVideoSurfaceLayout] MyVideoLayout = " + MyVideoLayout);
            if (MyVideoLayout != null) {
                MyVideoLayout.removeAllViews();
                // Setting the layout to null marks the overlay hidden for toggleMyVideo.
                MyVideoLayout = null;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] removeRemoteVideoSurfaceLayout()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

    }

    /*********************************************************
     * 월패드 카메라 사용 유무 확인함수
     * 2 : use
     *********************************************************/

    private boolean getWallPadCameraUsage() {
        //월패드 카메라 사용유무 확인
        boolean bResult = false;
        try {
            WallpadDeviceSet dset = new WallpadDeviceSet(getContext());
            int nVal = dset.GetDeviceSetted("\uc6d4\ud328\ub4dc\uce74\uba54\ub77c");
            dset.closeDB();

            // Only the value 2 counts as in use. Any other value, or a failed lookup, gives false.
            if (nVal == 2)
                bResult = true;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] getWallPadCameraUsage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        Log.i("MainActivity", "[getWallPadCameraUsage] bResult [" + bResult + "]");
        return bResult;
    }

    /***********************************************************
     * Stranger 녹화 사용자 설정 강제 변경
     ***********************************************************/
    private void forceCtrlStrangerRecordingUserSettingDisable(boolean bEnable) {
        try {
            WallpadStatusData stat = new WallpadStatusData(getContext());
            // bEnable is written as given: true turns recording on and false turns it off.
            stat.SetStrangerRecordingOnOff(bEnable);
            stat.closeDB();
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] forceCtrlStrangerRecordingUserSettingDisable(boolean bEnable)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /***********************************************************
     * LCD Keeper 등록
     ***********************************************************/
    private void registerLCDKeeper() {
        try {
            Log.i("MainActivity", "[registerLCDKeeper] ===== START =====");
            if (bLCDKeeperUsage == false) {
                Log.w("MainActivity", "[registerLCDKeeper] bLCDKeeperUsage is false!!!");
                return;
            }
            // Below API 24 the keeper is never set up. The other keeper methods make the same
            // check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.w("MainActivity", "[registerLCDKeeper] not support LCDKeeper!! Build.VERSION.SDK_INT -> " + Build.VERSION.SDK_INT);
                return;
            }
            // runLCDKeeper and ctrlLCDKeeper return early while this view is null, so this must
            // run first. The overlay starts hidden and is brought above its siblings.
            IMG_LCD_KEEPER = (ImageView) findViewById(R.id.view_lcdkeeper);
            IMG_LCD_KEEPER.bringToFront();
            IMG_LCD_KEEPER.setVisibility(View.INVISIBLE);
            Log.i("MainActivity", "[registerLCDKeeper] ===== END =====");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] registerLCDKeeper()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /***********************************************************
     * LCD Keeper 실행
     ***********************************************************/
    private void runLCDKeeper(int nKeeperMode) {
        try {
            if (bLCDKeeperUsage == false) {
                Log.w("MainActivity", "[runLCDKeeper] bLCDKeeperUsage is false!!!");
                return;
            }
            Log.i("MainActivity", "[runLCDKeeper] nKeeperMode [" + nKeeperMode + "]" + ", bLCDBacklightPower [" + bLCDBacklightPower + "]");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.w("MainActivity", "[runLCDKeeper] not support LCDKeeper!! Build.VERSION.SDK_INT -> " + Build.VERSION.SDK_INT);
                return;
            }
            if (IMG_LCD_KEEPER == null) {
                Log.w("MainActivity", "[runLCDKeeper] IMG_LCD_KEEPER is null!!");
                return;
            }
            // If the mode is the same, return early so the GIF is not reloaded and the view is not
            // reset. The mode is recorded before the view is changed.
            if (nLCDKeeperRunMode == nKeeperMode) {
                Log.w("MainActivity", "[runLCDKeeper] LCD Keeper mode is same -> Asis [" + nLCDKeeperRunMode + "]" + ", Tobe [" + nKeeperMode + "]");
                return;
            }
            nLCDKeeperRunMode = nKeeperMode;
            if (nKeeperMode == LCDKEEPER_MODE_NONE) {
                IMG_LCD_KEEPER.setVisibility(View.INVISIBLE);
            } else if (nKeeperMode == LCDKEEPER_MODE_RESTROE) {
                // SCREEN_TYPE 2 uses the 1280 asset. Every other value falls back to the 1024
                // asset.
                if (Common.SCREEN_TYPE == 2)
                    Glide.with(this).asGif().load(R.drawable.lcd_restore_1280).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(IMG_LCD_KEEPER);
                else
                    Glide.with(this).asGif().load(R.drawable.lcd_restore_1024).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(IMG_LCD_KEEPER);
                IMG_LCD_KEEPER.setVisibility(View.VISIBLE);
            } else if (nKeeperMode == LCDKEEPER_MODE_PROTECT) {
                // Clear any image Glide left behind so the black background is what shows.
                IMG_LCD_KEEPER.setImageBitmap(null);
                IMG_LCD_KEEPER.setBackgroundColor(Color.BLACK);
                IMG_LCD_KEEPER.setVisibility(View.VISIBLE);
            } else {
                Log.w("MainActivity", "[runLCDKeeper] Not supported mode!! -> " + nKeeperMode);
                IMG_LCD_KEEPER.setVisibility(View.INVISIBLE);
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] runLCDKeeper(int nKeeperMode)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /***********************************************************
     * LCD Keeper 제어
     ***********************************************************/
    private void ctrlLCDKeeper() {
        try {
            if (bLCDKeeperUsage == false) {
                Log.w("MainActivity", "[ctrlLCDKeeper] bLCDKeeperUsage is false!!");
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.w("MainActivity", "[ctrlLCDKeeper] not support LCDKeeper!! Build.VERSION.SDK_INT -> " + Build.VERSION.SDK_INT);
                return;
            }
            if (IMG_LCD_KEEPER == null) {
                Log.w("MainActivity", "[ctrlLCDKeeper] IMG_LCD_KEEPER is null!!");
                return;
            }
            Log.i("MainActivity", "[ctrlLCDKeeper] bLCDBacklightPower [" + bLCDBacklightPower + "]");

            // The keeper overlay is shown only while the backlight is off. Backlight on always
            // hides it.
            if (bLCDBacklightPower == true) {
                runLCDKeeper(LCDKEEPER_MODE_NONE);
            } else {
                // Any type other than 101, 102 or 103 calls nothing, so the keeper stays in its
                // current mode. That includes the initial 100.
                if (nLCDKeeperType == 101)
                    runLCDKeeper(LCDKEEPER_MODE_PROTECT);
                else if (nLCDKeeperType == 102)
                    runLCDKeeper(LCDKEEPER_MODE_RESTROE);
                else if (nLCDKeeperType == 103) {
                    Calendar cal = Calendar.getInstance();
                    int nYear = cal.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so add 1 to get 1 to 12, the same scale as the
                    // month test below.
                    int nMonth = cal.get(Calendar.MONTH) + 1;
                    int nDay = cal.get(Calendar.DATE);
                    int nHour = cal.get(Calendar.HOUR_OF_DAY);
                    Log.i("MainActivity", "[ctrlLCDKeeper] nYear [" + nYear + "]" + ", nMonth [" + nMonth + "]" + ", nDay [" + nDay + "]" + ", nHour [" + nHour + "]");
                    // HOUR_OF_DAY 2 or 3 means 02:00 to 03:59 local time. In those hours type 103
                    // shows the restore animation whatever the date.
                    if (nHour <= 3 && nHour >= 2)
                        runLCDKeeper(LCDKEEPER_MODE_RESTROE);
                    else {
                        // Restore runs here only within one fixed calendar year and an early part
                        // of it. In every other case this branch shows protect mode.
                        if (nYear == 2020 && ( nMonth < 8 && nDay < 20 || nMonth < 7 )  )
                            runLCDKeeper(LCDKEEPER_MODE_RESTROE);
                        else
                            runLCDKeeper(LCDKEEPER_MODE_PROTECT);
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] ctrlLCDKeeper()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

    }

    /***********************************************************
     * 투명패널 유무 체크
     ***********************************************************/
    private boolean checkTranslucentGlassUsage() {
        boolean bResult = false;
        try {
            // True when the model code is any of the listed values. Any other code, or an
            // exception, gives false.
            bResult = (Version.getModelType() == 31100
                    || Version.getModelType() == 31500
                    || Version.getModelType() == 31170
                    || Version.getModelType() == 31570
                    || Version.getModelType() == 31110
                    || Version.getModelType() == 31510
                    || Version.getModelType() == 31120
                    || Version.getModelType() == 31520
                    || Version.getModelType() == 31640
                    || Version.getModelType() == 31660
                    || Version.getModelType() == 31150
                    || Version.getModelType() == 31550
                    || Version.getModelType() == 31620
                    || Version.getModelType() == 31630
            )? true : false;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkTranslucentGlassUsage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        return bResult;
    }

    public boolean checkLCDOnByCMD() {
        boolean bLCDPower = false;
        try {
            // Only the last line the command prints is used. "0" means on and "1" means off. Any
            // other value, no output, or a failure to run the command returns false.
            Process process = Runtime.getRuntime().exec("getprop persist.sys.lcdcon");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String Value = null;
            String line = null;

            // 마지막 줄의 값을 사용
            while ((line = bufferedReader.readLine()) != null) {
                Value = line;
            }

            if (Value != null) {
                if (Value.equals("0")) {
                    Log.e("MainActivity", "[checkLCDOnByCMD] LCD On");
                    bLCDPower = true;
                } else if (Value.equals("1")) {
                    Log.e("MainActivity", "[checkLCDOnByCMD] LCD Off");
                    bLCDPower = false;
                } else {
                    Log.e("MainActivity", "[checkLCDOnByCMD] Unknown value [" + Value + "], return false!!!");
                    bLCDPower = false;
                }

            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkLCDOnByCMD()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return bLCDPower;
    }

    public boolean getCompareBSPVersion() {
        int nComparev1 = 0;
        boolean bResult = false;
        try {
            String result = "";
            StringBuffer buffer = new StringBuffer();
            buffer.append(Build.DISPLAY);
            result += buffer.toString();
            Log.d("MainActivity", "[getCompareBSPVersion] result [" + result + "]");
            //0 : 이값이 같음. 1: 이값이 더큼. -1 이값이 더 작음.
            // simpleDateFormat 이용해서 기준 날짜(2020.09.18)와 비교해서 리턴해줌.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd");
            // SimpleDateFormat.parse reads yyyy.MM.dd from the start of Build.DISPLAY and ignores
            // any text after it. A string that does not start that way throws and is caught, so
            // the result is false. compareTo >= 0 below means the build stamp is the same as the
            // fixed reference or later.
            java.util.Date d2 = format1.parse(result);
            java.util.Date d3 = format1.parse("2020.09.18");
            nComparev1 = d2.compareTo(d3);
            if (nComparev1 >= 0) {
                Log.d("MainActivity", "[getCompareBSPVersion] BSP VERSION OVER!");
                bResult = true;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] getCompareBSPVersion()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return bResult;
    }

    public void resetCameraService() {
        try {
            Log.e("MainActivity", "[resetCameraService] start!!");
            // The process is not waited on and its exit status is not checked. Failures to start
            // it are only logged.
            Runtime.getRuntime().exec("setprop persist.sys.fakeactivitydel 1");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] resetCameraService()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    public void checkCameraLoading() {
        try {
            // Camera.open returns null when no back-facing camera exists. It throws when the
            // camera is busy or fails to connect. Every one of these cases triggers the reset.
            Camera checkCamera = Camera.open();

            if (checkCamera != null) {
                Log.e("MainActivity", "[checkCameraLoading] checkCamera is not null!!");
                // Release at once so this check does not hold the camera and block the real user
                // from opening it.
                checkCamera.release();
            } else {
                Log.e("MainActivity", "[checkCameraLoading] checkCamera is null!!");
                resetCameraService();
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            resetCameraService();
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkCameraLoading()");
            LogUtil.errorLogInfo("", "MainActivity", e);
            resetCameraService();
        }
    }

    // 삭제 파일 sync 적용
    synchronized private void FileDelete(File file) {
        // A null or missing file is ignored. The result of delete is not checked. This is
        // synchronized on the activity, so it cannot overlap another synchronized method of this
        // instance.
        if ((file != null) && file.exists()) {
            file.delete();
        }
    }

    /**
     * CERES_CALL 브로드캐스트로 remoteinfo 전달
     *
     * @param remoteinfo :
     */
    public static void ReDirectCall(String remoteinfo) {
        Intent intent = new Intent();
        intent.setAction("CERES_CALL");
        intent.putExtra("REMOTEINFO", remoteinfo);

        // This is static and uses the static context, so that context must be assigned before any
        // call. A null value throws NullPointerException.
        mContext_call.sendBroadcast(intent);
    }

    /*********************************************************
     * 녹화 멈춤 function
     *********************************************************/
    private void stopStrangerRecord() {
        try {
            Log.d("MainActivity", "[stopStrangerRecord] bRecordStatus [" + Common.bRecordStatus + "]");
            // Clear the flag first. A second call then sends no broadcast and does not stop the
            // media again.
            if (Common.bRecordStatus == true) {
                Common.bRecordStatus = false;
                Intent broadcast = new Intent();
                broadcast.setAction("kr.co.evnoto.wallpad.BR_RECORDSTOP");
                broadcast.putExtra("KIND", 1);
                getApplicationContext().sendBroadcast(broadcast);
                mediaStopRecord();
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] stopStrangerRecord(boolean bSave)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /*********************************************************
     * 딜레이 녹화 function
     *********************************************************/
    private void RecordDelayOn() {
        try {
            Log.d("MainActivity", "[RecordDelayOn] Delay Start bRecordDelay : " + Common.bRecordDelay);
            // Drop any pending message 0 before re-arming, so only one 90-second timer is pending.
            // Each call restarts the full 90 000 ms window.
            recordDelayHandler.removeMessages(0);

            // Created lazily. new Handler() binds to the looper of the calling thread, so the
            // first call must come from a looper thread.
            if (StrangeDelayHandler == null)
                StrangeDelayHandler = new Handler();
            if (cv_bStrangerVideoRecordUsage && cv_bStrangerUserVideoRecordUsage) {
                // The runnable is posted only when no delayed recording is in progress. Removing
                // earlier posts first keeps it from running twice.
                if (Common.bRecordDelay == false) {
                    StrangeDelayHandler.removeCallbacksAndMessages(null);
                    StrangeDelayHandler.post(strangedelay_runnable);
                }

                Message msg = recordDelayHandler.obtainMessage();
                msg.what = 0;
                recordDelayHandler.sendMessageDelayed(msg, 90000); //90초
            } else {
                Common.bRecordDelay = false;
                Log.i("MainActivity", "[RecordDelayOn] - Not Use Strange()");
            }
        } catch (Exception e) {
        }
    }

	/*
	 * Main wallpad screen. Starts call services by platform and model, records installed package
	 * versions, loads sub screens and handles the stranger-recording broadcasts.
	 */

    public final class HANDLERMSG {

        public static final int FINISH_ACTIVITY = 999;
        public static final int CHECK_FLIPPER_MAINSCREEN_ID = 100;
        public static final int CHECK_WALLPAD_CAMERA_INIT = 200;
        public static final int CHECK_WALLPAD_CAMERA_REMOVE = 300;
        public static final int CHECK_WALLPAD_CAMERA_RESET = 400;
        public static final int CHECK_WALLPAD_CAMERA_CHECK = 500;
    }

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

    /**
     * 콜 서비스 시작
     */
    class runCallServices extends Thread {
        public runCallServices() {
        }

        /**
         * Which services start depends first on platform type and only then on model. A 30000
         * platform never reaches the model check, even when its model is 11130.
         */
        @Override
        public void run() {
            // Services start one at a time, so an exception ends this try. Later services in the
            // same branch are then not started, and the error is only logged.
            try {
                if (Version.getPlatformType() == 30000)
                {
                    // A sub-wallpad starts only its serial manager and none of the SIP or
                    // sub-phone services.
                    if (getIsSubWallpad()) {
                        Log.w("MainActivity", "[runCallServices.run()] ############### This wallpad is set as a sub-wallpad ###############");
                        // 1. 서브 월패드
                        // SubWallPadSerialManager
                        Intent _intentSubWallSerialManager = new Intent("kr.co.evnoto.callengine.subwallpad.SubWallPadSerialManager.StartService");
                        getApplicationContext().startService(_intentSubWallSerialManager);
                    } else {
                        Log.w("MainActivity", "[runCallServices.run()] ############### This wallpad is set as a main-wallpad ###############");
                        // 2. 메인 월패드
                        // SIPStun
                        Intent _intent = new Intent("kr.co.evnoto.callengine.sip.SIPStun.StartService");
                        getApplicationContext().startService(_intent);
                        // SubPhoneSerialManager
                        Intent _intentSubPhoneSerialManager = new Intent("kr.co.evnoto.callengine.subphone.SubPhoneSerialManager.StartService");
                        getApplicationContext().startService(_intentSubPhoneSerialManager);

                        // RemoteCall 사용여부
                        if (GetRemoteCallUseInfo()) {
                            //RemoteCallManager
                            Intent _intentRemoteCallManager = new Intent("kr.co.evnoto.callengine.remotecall.RemoteCallManager.StartService");
                            getApplicationContext().startService(_intentRemoteCallManager);
                        }
                    }
                }else if (Version.getModelType() == 11130)
                {
                    // Model 11130 starts SIPStun alone, with no PSTN or sub-phone manager.
                    Intent _intent = new Intent("kr.co.evnoto.callengine.sip.SIPStun.StartService");
                    getApplicationContext().startService(_intent);
                } else {
                    // SIPStun
                    Intent _intent = new Intent("kr.co.evnoto.callengine.sip.SIPStun.StartService");
                    getApplicationContext().startService(_intent);

                    //PSTNSerialManager
                    Intent _intentPstnSerialManager = new Intent("kr.co.evnoto.callengine.pstn.PSTNSerialManager.StartService");
                    getApplicationContext().startService(_intentPstnSerialManager);

                    //SubPhoneSerialManager
                    Intent _intentSubPhoneSerialManager = new Intent("kr.co.evnoto.callengine.subphone.SubPhoneSerialManager.StartService");
                    getApplicationContext().startService(_intentSubPhoneSerialManager);
                }
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch (Exception e) {
                Log.e("MainActivity", "[Exception] runCallServices().run()");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }

        }
    }

    class getInstalledPackageInfo extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Log.d("MainActivity", "[getInstalledPackageInfo] Started getting installed package infomation");
                ArrayList<PackageVersionInfo> updatelist = new ArrayList<PackageVersionInfo>();

                PackageManager mPackageManager = getPackageManager();
                List<PackageInfo> listPackageInstalled = mPackageManager.getInstalledPackages(0); // 현재 설치되어 있는 패키지 리스트

                Log.d("MainActivity", "[getInstalledPackageInfo.run()] Get installed packages start!!");
                try {
                    for (PackageInfo listPackage : listPackageInstalled) {
                        Log.d("MainActivity", "# PackageName : " + listPackage.packageName);
                        Log.d("MainActivity", "# VersionName   : " + listPackage.versionName);
                        // The match is a substring test anywhere in the name, so any package
                        // containing one of these words is saved, this app included.
                        if (listPackage.packageName.contains("evnoto")
                                || listPackage.packageName.contains("artncore")
                                || listPackage.packageName.contains("dadam")) {
                            updatelist.add(new PackageVersionInfo(listPackage.packageName, listPackage.versionName));
                        }
                    }
                    Log.d("MainActivity", "[getInstalledPackageInfo.run()] Get installed packages end!!");
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }

                Log.d("MainActivity", "[getInstalledPackageInfo.run()] Save installed packages start!!");
                wallpaddbmgr _datapackageverion = new wallpaddbmgr(getApplicationContext());
                // One version row is written per matched package, and an empty list writes nothing
                // before closeDB().
                for (int k = 0; k < updatelist.size(); k++) {
                    _datapackageverion.UpdateVersionData(updatelist.get(k).getPackageName(), updatelist.get(k).getPackageVersion());
                }
                _datapackageverion.closeDB();
                Log.d("MainActivity", "[getInstalledPackageInfo.run()] Save installed packages end!!");

                // Sub screens register no sooner than 1.5 s after the versions are saved. Models
                // 21100 and 21120 add 1 s more, so registration starts at 2.5 s at the earliest.
                try {
                    Thread.sleep(1500);
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }

                if (Version.getModelType() == 21100 || Version.getModelType() == 21120)
                {
                    try {
                        Thread.sleep(1000);
                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    } catch (Exception e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    }
                }

                // The call is only queued on the UI thread, and this thread goes on to the lunar
                // check without waiting for registration.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        registerSubScreen();
                    }
                });

                try {
                    WallpadScheduleData scheduleData = new WallpadScheduleData(getApplicationContext());
                    boolean isCopy = scheduleData.CheckLunarTable();
                    // The schedule DB is closed before the copy runs. The copy happens only when
                    // CheckLunarTable() reports false, and an IOException is logged without
                    // retrying.
                    scheduleData.closeDB();
                    if (isCopy == false) {
                        try {
                            Log.d("MainActivity", "DB File Copy Start");
                            copyDataBase(wallpaddbmgr.dblocation + "/LunaDB.db");
                            Log.d("MainActivity", "DB File Copy End");
                        } catch (IOException e) {
                            LogUtil.errorLogInfo("", "MainActivity", e);
                        }
                    }

                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }
                checkDongHoSetting();


                /**
                 * 엘리베이터 샘플모드가 켜져 있을경우
                 */
                if (Common.GetElevatorSampleMode(getApplicationContext())) {
                    // Each run of this thread adds one, so a stored count of 3 becomes 4.
                    int count = EnergyAlramPopupMgr.get_WallPadRebootingCount(getApplicationContext());
                    count = count + 1;
                    EnergyAlramPopupMgr.set_WallPadRebootingCount(getApplicationContext(), count);
                    Log.d("MainActivity", "################################# rebooting Count : " + count);
                }
                WallpadSalesSampleData sampleData = new WallpadSalesSampleData(getApplicationContext());
                // The value is read and the DB closed before any control call. Only a stored 0
                // sends the control; any other value skips it.
                int isSampleMode = sampleData.getSalesSampleData(2);
                sampleData.closeDB();
                WallPadInterface wpi = new WallPadInterface();
                if (isSampleMode == 0)
                {
                    wpi.DoControl(63233, 0);
                }

                CheckEnv();
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch (Exception e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }

            // The loading flag turns true at least 5 s after the steps above end, whether or not
            // they failed. That makes it about 6.5 s after the save on most models and 7.5 s on
            // 21100 and 21120.
            try {
                Thread.sleep(5000);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
                MainSubScreenLoadingComplite = true;
            } catch (Exception e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            MainSubScreenLoadingComplite = true;
        }
    }

    class PackageVersionInfo {
        protected String strPackageName;
        protected String strPackageVersion;

        public PackageVersionInfo(String strPackageName, String strPackageVersion) {
            this.strPackageName = strPackageName;
            this.strPackageVersion = strPackageVersion;
        }

        public String getPackageName() {
            return this.strPackageName;
        }

        public String getPackageVersion() {
            return this.strPackageVersion;
        }
    }

    class UninstallAPKs extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Log.d("MainActivity", "[UninstallAPKs.run()] Started getting installed package infomation");
                ArrayList<PackageVersionInfo> uninstalllist = new ArrayList<PackageVersionInfo>();

                PackageManager mPackageManager = getPackageManager();
                List<PackageInfo> listPackageInstalled = mPackageManager.getInstalledPackages(0); // 현재 설치되어 있는 패키지 리스트

                Log.d("MainActivity", "[UninstallAPKs.run()] Get installed packages start!!");
                try {
                    for (PackageInfo listPackage : listPackageInstalled) {
                        // Unlike the version list, this filter leaves out "dadam" packages. It
                        // does match this app's own kr.co.evnoto package.
                        if (listPackage.packageName.contains("evnoto") ||
                                listPackage.packageName.contains("artncore")) {
                            uninstalllist.add(new PackageVersionInfo(listPackage.packageName, listPackage.versionName));
                        }
                    }
                    Log.d("MainActivity", "[getInstalledPackageInfo.run()] Get installed packages end!!");
                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                } catch (Exception e) {
                    LogUtil.errorLogInfo("", "MainActivity", e);
                }

                // Removals run one after another with a 5 s pause after each, the last one too, so
                // 4 packages take at least 20 s.
                for (int k = 0; k < uninstalllist.size(); k++) {
                    Log.d("MainActivity", "[UninstallAPKs.run()] Package Name [" + uninstalllist.get(k).getPackageName() + "]");
                    Log.d("MainActivity", "[UninstallAPKs.run()] Version Name [" + uninstalllist.get(k).getPackageVersion() + "]");
                    // The package list is built before any removal starts, so removals during the
                    // loop do not change which names are visited.
                    uninstallWallPadApp(uninstalllist.get(k).getPackageName());
                    try {
                        Thread.sleep(5000);
                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    } catch (Exception e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    }
                }
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch (Exception e) {
                Log.e("MainActivity", "[Exception] UninstallAPKs.run()");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
        }
    }

    /**
     * mContext must be set before this runs. If it is null, the exception is caught, no action is
     * registered and only a log entry remains. The receiver gets the five Strange* actions listed.
     */
    private void registerStrangeRecordBR() {
        try {
            IntentFilter fltEthernet = new IntentFilter();
            fltEthernet.addAction("StrangeRecordStopException");
            fltEthernet.addAction("StrangeRecordStop");
            fltEthernet.addAction("StrangeDelayOn");
            fltEthernet.addAction("StrangeRecordNotUse");
            fltEthernet.addAction("StrangeRecordDelayInit");
            mContext.registerReceiver(StrangeRecordBroadcastReceiver, fltEthernet);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] registerMainActivityBR()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void mediaStopRecord() {
        try {
            Log.d("MainActivity", "[mediaStopRecord]");

            Log.d("MainActivity", "[mediaStopRecord] - RecordDelayOn()");
            // RecordDelayOn() runs before the status flag is cleared. If it throws,
            // Common.bRecordStatus stays true.
            RecordDelayOn();
            Common.bRecordStatus = false;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] mediaStopRecord()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void RecordNotUse(boolean use) {
        try {
            // Nothing is sent unless both stranger-recording flags are true. The door controller
            // is fetched lazily from mWallPadAPI the first time it is needed. If neither is
            // available, every call is skipped.
            if (cv_bStrangerVideoRecordUsage && cv_bStrangerUserVideoRecordUsage) {
                if ((mSmartKeyRfDoorAPI == null) && (mWallPadAPI != null)) {
                    mSmartKeyRfDoorAPI = mWallPadAPI.Get_SmartKeyRfDoorController();
                }

                // The LED, camera and sensor settings are sent in that order. An exception ends
                // the sequence silently with no log, so settings after the failing one are not
                // applied.
                if (use == true) {
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetLEDmode((byte) 0x05);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetCAMERAmode((byte) 2);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetSensorConfig((byte) 0x05, (byte) 0x01);
                    }
                } else {
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetLEDmode((byte) 0x06);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetCAMERAmode((byte) 3);
                    }
                    if (mSmartKeyRfDoorAPI != null) {
                        mSmartKeyRfDoorAPI.SetSensorConfig((byte) 0x05, (byte) 0x40);
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
