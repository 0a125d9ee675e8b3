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

public class MainActivity extends WpadActivity {

	static boolean Alert_App_On;
	public static String WALLPAD_ALERT = "WALLPAD_ALERT";
	public static boolean bUseofNot_ParkingInfo;
	public static IOInterface mIOInterface;
	public static int nParkingSystemType = 1;
	ScheduleManager SCManager;
	boolean cv_bStrangerUserVideoRecordUsage;
	boolean cv_bStrangerVideoRecordUsage;
	iMAPElecCarChargingInfo imapElecCarChargingInfo;
	public Camera mMyCamera;
	private int nDay;
	private int nHour;
	private int nMin;

	protected Context mContext = null;

	private WallPadAPI mWallPadAPI = null;
	public CallSubMenuScreen m_CallSubMenuScreen = null;

	byte bootupretryCNT = 0;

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
	private String hotwater_info = "Error";

	private String heating_target = "Error";
	private String heating_used = "Error";
	private String heating_info = "Error";

	SmartKeyRfDoorAPI mSmartKeyRfDoorAPI = null;

	// LCD Keeper
	private int nLCDKeeperType = 100;
	private boolean bLCDKeeperUsage = false;

	private final int BOOKMARK_SCREEN_RETURN_CHECK_TIME;
	private boolean m_thisAcitivityRusume;
	private int nTouchDownPosX;
	private int nTouchUpPosX;
	protected Handler mWallPadApiCheckHandler;
	private long EmerCommDelayTime;
	BroadcastReceiver mWallPadAlertBR;
	private int m_LiveImapServer;
	private int m_LiveMainActivity;
	private boolean m_IPActivity;
	BroadcastReceiver mWallPadNotifyBR;
	int UNINSTALL_REQUEST_CODE;
	private boolean MainSubScreenLoadingComplite;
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
	MonthTableClass[] monthTableClass;
	private Handler getTelemeteringDataHandler;
	boolean bTelemeteringToISS;
	private SurfaceHolder.Callback MyVideoCallback;
	int LCDKEEPER_MODE_NONE;
	int LCDKEEPER_MODE_RESTROE;
	int LCDKEEPER_MODE_PROTECT;
	// LCD OFF 상태를 구분하기 위한 값
	boolean bLCDBacklightPower;
	int nLCDKeeperRunMode;
	Handler StrangeDelayHandler;
	Runnable strangedelay_runnable;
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
					int nMentID = intent.getIntExtra("NOTICONTENT", 0);
					Sound().PlayMent(nMentID);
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
}
