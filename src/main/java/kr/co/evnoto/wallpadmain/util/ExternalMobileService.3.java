package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadapi.WallPadAPI;

import kr.co.evnoto.wallpadmain.declare.Common;

/**
 * Runs as a started, sticky service that relays device events through broadcasts and periodic
 * reports; binding is not supported.
 */
public class ExternalMobileService extends Service {
	private String TAG = ExternalMobileService.class.getSimpleName();
	public static Context mContext;

	//wallpadapi
	private WallPadAPI mWallPadAPI;
	public static boolean bSubscription = true;
	String[] straWallPadIPAddress;

	private boolean bLivingLight;
	public SDBEMInfo mSDBEMInfo;
	public ACEMInfo mACEMInfo;
	//---------------------------------------내부 조건 변수 선언----------------------------------
	boolean bMultiSWOutlet;
	
	//---------------------------------------설정정보 선언---------------------------------------
	int[] naAllLightOffEnable; //전등일괄 상태 미사용 : 0, 사용중 : 1
	int[] naLightEnable; //[0]:상태(미사용:0, 사용중:1), [1]-0x0B:1구(거실등)
	int[] naDoorlockEnable; //[0]:상태(미사용:0, 사용중:1), [1]:도어락 종류
	int nThermostatEnable; //난방기 상태(미사용:0, 사용중:1)
	int[] naVentilEnable; // [0] : Enable(1)/ Disable(0)
	int nGasValveEnable; //가스밸브 상태(미사용:0, 사용중:1)
	boolean bElecCooktopEnable; //전기쿡탑 상태(미사용, 사용중)
	int nMoodLightEnable;
	int nAirQualityEnable;
	int[] naFrontCamInfoEnable;
	int nInterFloorNoiseSensorEnable;
	boolean bCookTopOutletEnable; //쿡탑 전용콘센트 상태(미사용, 사용중)
	int nSystemAirconEnable;
	boolean bRemoteMeterEnable;
	int[] naRealtimeEnergyMeterEnable;
	int nDistributionPanelType;
	int nParkingLocationEnable;
	int nCCTVMonitoringEnable;
	int nElecVehicleChargingEnable;
	boolean bVisitedVehicleEnable;
	boolean bBandLocationEnable;
	boolean bGuardingStreetLamp;
	int nMobileDeviceRegEnable;
	int nOccupancySensorEnable;
	boolean bStrangerRecordingEnable;
	int[] naKeyType;
	String strElevEnable;
	boolean bNonInternetSupportEnable;
	//---------------------------------------설정정보  선언&---------------------------------------


	BroadcastReceiver mMobileEventBR;

	/**
	 * Sends the periodic status report and reads the heating controller every 900000 ms (15 min).
	 * The first send happens only after a full wait, and any exception ends the loop for the life
	 * of the service.
	 */
	public class EventPeriodThread extends Thread{
		@Override
		public void run() {
			try{
				while(true) {
					Thread.sleep(900000);

					sendperiodStatusEventReport();
					getHeatingController();

				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the periodic dust report every 600000 ms (10 min), first after one full wait. Sends
	 * are skipped while mAirQualitySensorAPI is null, and any exception ends the loop.
	 */
	public class PeriodicEventSenderThread_10Min extends Thread{
		@Override
		public void run() {
			try{
				while(true) {
					Thread.sleep(600000);
					if(mAirQualitySensorAPI != null){
						sendMsgDustInfoEventPeriodic(true);
					}
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	public class InitThread extends Thread{
		@Override
		public void run() {
			try{
				// A failed or interrupted sleep only logs, and ReceiveiMapMutiSocket still runs.
				Thread.sleep(500);
			}catch (Exception e){
				e.printStackTrace();
			}

			ReceiveiMapMutiSocket();
		}
	}

	public class DeviceInitThread extends Thread{
		@Override
		public void run() {
			try{
				// Waits 5 s after onCreate before loading the device APIs.
				Thread.sleep(5000);
			}catch (Exception e){
				e.printStackTrace();
			}

			// The flag is set before loadDeviceAPI, so a second start of this thread does not load
			// the APIs again.
			if(!bDeviceInitCompleted) {
				bDeviceInitCompleted = true;
				loadDeviceAPI();
			}
		}
	}

	/**
	 * Holds 8 room entries plus one living entry, all non-null once the constructor returns.
	 */
	public class SDBEMInfo {
		int nRoomEMCnt=8;
		public SDBEMStatus[] RoomEM = new SDBEMStatus[nRoomEMCnt];
		public SDBEMStatus LivingEM;

		public SDBEMInfo () {
			LivingEM = new SDBEMStatus();
			for (int i=0; i<nRoomEMCnt; i++) {
				RoomEM[i] = new SDBEMStatus();
			}
		}


	}

	public class ACEMInfo {
		/**
		 * The array has 8 slots, but the constructor fills only indices 0 and 1; slots 2 to 7 stay
		 * null.
		 */
		public ACEMStatus[] ACEMStatus = new ACEMStatus[8];

		public ACEMInfo () {
			for (int i=0; i< 2; i++) {
				ACEMStatus[i] = new ACEMStatus();			
			}		
		}


	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// ::::: Public
	////////////////////////////////////////////////////////////////////////////////////////////////////
	//---------------------------------------------------------------------
	// Public Method - onBind
	//---------------------------------------------------------------------
	@Override
	public IBinder onBind(Intent intent) {
		Log.d(TAG, "[onBind] ========== START ==========");
		// Returning null refuses every bind, so clients can only start this service.
		return null;
	}

	//---------------------------------------------------------------------
	// Public Method - onCreate
	//---------------------------------------------------------------------
	@Override
	public void onCreate() {
		super.onCreate();
		
		Log.d(TAG, "[onCreate] ========== START ==========");
		
		try {
			// :::: 전역 변수 초기화
			mContext = getApplicationContext();

			//wallpadapi start
			mWallPadAPI = new WallPadAPI(mContext);

			// :::: 설정 정보 초기화
			getSettingInfofromDB();
			//거실등 사용유무에 따라 값 설정
			WallpadDeviceSet mWallpadDeviceSet = new WallpadDeviceSet(mContext);
			// bLivingLight becomes true only when lights are enabled ([0] == 1) with type 0x0B. A
			// null array or unused lights leave it at its default of false.
			int[] naLivingLightInfo = mWallpadDeviceSet.Get_Light_info();
			if (naLivingLightInfo != null) {
				if (naLivingLightInfo[0] == 1) {
					if (naLivingLightInfo[1] == 0x0B) {
						bLivingLight = true;
					} else {
						bLivingLight = false;
					}
				} else {
					//미사용
				}
			} else {
				//널
			}
			// Must run after getSettingInfofromDB, because the set of actions it registers comes
			// from the enable fields loaded there.
			registerEventBR();
			
			mACEMInfo = new ACEMInfo();
			mSDBEMInfo = new SDBEMInfo();

			new InitThread().start();
			new DeviceInitThread().start();

			new PeriodicEventSenderThread_10Min().start();
			new EventPeriodThread().start();

			// A result of 0 or more marks the device subscribed, and a negative result marks it
			// unsubscribed. If anything earlier in this block throws, this step is skipped and
			// bSubscription keeps its default of true.
			int Result = Common.getDeviceSubcription(getApplicationContext());
			Log.d(TAG, "getDeviceSubcription : " + Result);
			if(Result >=0){
				bSubscription = true;
			}else{
				bSubscription = false;
			}

			//wallpadapi
			WallpadStatusData mWallpadStatusData = new WallpadStatusData(getApplicationContext());
			wallpaddbmgr.AddressSet mAddressSet = mWallpadStatusData.getAddressMGR();
			// Closed right after the read, so the split below works only on the returned
			// AddressSet.
			mWallpadStatusData.closeDB();
			// The regex needs "[.]" because a bare "." matches any character; "a.b.c.d" gives
			// {"a","b","c","d"}. The field stays null if an earlier step in onCreate throws.
			straWallPadIPAddress = mAddressSet.IPAddress.split("[.]");
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onCreate()");
			e.printStackTrace();
		}
	}

	//---------------------------------------------------------------------
	// Public Method - onStartCommand
	//---------------------------------------------------------------------
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		Log.d(TAG, "*********************   onStartCommand   ********************");
		// Asks the system to recreate the service after it is killed. Any restart intent is
		// ignored here.
		return ExternalMobileService.START_STICKY;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// ::::: Private
	////////////////////////////////////////////////////////////////////////////////////////////////////
	//---------------------------------------------------------------------
	// Private Method - 설정 초기화 함수
	//---------------------------------------------------------------------
	private void getSettingInfofromDB() {
		WallpadDeviceSet mWallpadDeviceSet = null;
		WallpadStatusData mWallpadStatusData = null;
		
		try {
			// Each read fills one enable field. If a read throws, every later field keeps its Java
			// default (0, false or null), and registerEventBR then treats those devices as unused.
			mWallpadDeviceSet = new WallpadDeviceSet(mContext);
			
			naAllLightOffEnable = mWallpadDeviceSet.Get_BatchSW_Info();
			naLightEnable = mWallpadDeviceSet.Get_Light_info();
			naDoorlockEnable = mWallpadDeviceSet.Get_DoorLock_Info();
			nThermostatEnable = mWallpadDeviceSet.Get_Temper_Info();
			naVentilEnable = mWallpadDeviceSet.Get_Ventil_Info();
			nGasValveEnable = mWallpadDeviceSet.Get_GAS_Info();
			bElecCooktopEnable = mWallpadDeviceSet.Get_ElectricRange_Use();
			nMoodLightEnable = mWallpadDeviceSet.GetDeviceSetted("무드등");
			nAirQualityEnable = mWallpadDeviceSet.GetDeviceSetted("센서AP");
			naFrontCamInfoEnable = mWallpadDeviceSet.Get_RFDoorCAM_Info();
			nInterFloorNoiseSensorEnable = mWallpadDeviceSet.Get_NoiseSensor_Use();
			bCookTopOutletEnable = mWallpadDeviceSet.Get_CookTopConcent_Use();
			nSystemAirconEnable = mWallpadDeviceSet.Get_AirCON_Info();
			bRemoteMeterEnable = mWallpadDeviceSet.Get_RemoteMeter_Use();
			naRealtimeEnergyMeterEnable = mWallpadDeviceSet.Get_RealTimeMetor_Info();
			nDistributionPanelType = mWallpadDeviceSet.Get_DistributionPannelType_Info();
			nParkingLocationEnable = mWallpadDeviceSet.GetDeviceSetted("주차확인");
			nCCTVMonitoringEnable = mWallpadDeviceSet.GetDeviceSetted("CCTV");
			nElecVehicleChargingEnable = mWallpadDeviceSet.GetDeviceSetted("전기차충전");
			bVisitedVehicleEnable = mWallpadDeviceSet.getVisitedVehicleRegiUsage();
			bBandLocationEnable = mWallpadDeviceSet.getBandLocationUsage();
			bGuardingStreetLamp = mWallpadDeviceSet.Get_SafeStreetLightUse();
			nMobileDeviceRegEnable = mWallpadDeviceSet.Get_MobileAppAuth_Use();
			nOccupancySensorEnable = mWallpadDeviceSet.Get_InnerRoomDetectSensor_Use();
			bStrangerRecordingEnable = mWallpadDeviceSet.Get_Stranger_RecordUse();
			naKeyType = mWallpadDeviceSet.Get_BLESmartKey_Info();
			// Closed as soon as the reads finish. The catch block closes it again only when an
			// exception is raised.
			mWallpadDeviceSet.closeDB();

			mWallpadStatusData = new WallpadStatusData(mContext);
			bMultiSWOutlet = mWallpadStatusData.Get_MultiSwitch_Concent_Use();
			mWallpadStatusData.closeDB();

			// 0xE2 is the sub-device list key read for the elevator setting.
			strElevEnable = Common.getSubDevListItem(mContext, 0xE2);
			
			Log.i(TAG, "[getSettingInfofromDB] nThermostatEnable [" + nThermostatEnable + "]"
					+ ", nGasValveEnable [" + nGasValveEnable + "]"
					+ ", bElecCooktopEnable [" + bElecCooktopEnable + "]"
					+ ", nMoodLightEnable [" + nMoodLightEnable + "]"
					+ ", nAirQualityEnable [" + nAirQualityEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] nInterFloorNoiseSensorEnable [" + nInterFloorNoiseSensorEnable + "]"
					+ ", bRemoteMeterEnable [" + bRemoteMeterEnable + "]"
					+ ", nDistributionPanelType [" + nDistributionPanelType + "]"
					+ ", nParkingLocationEnable [" + nParkingLocationEnable + "]"
					+ ", nCCTVMonitoringEnable [" + nCCTVMonitoringEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] nElecVehicleChargingEnable [" + nElecVehicleChargingEnable + "]"
					+ ", naKeyType [" + naKeyType + "]"
					+ ", strElevEnable [" + strElevEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] bMultiSWOutlet [" + bMultiSWOutlet + "]"
					+ ", bNonInternetSupportEnable [" + bNonInternetSupportEnable + "]"
					+ ", bCookTopOutletEnable [" + bCookTopOutletEnable + "]"
					+ ", nSystemAirconEnable [" + nSystemAirconEnable + "]"
					+ ", bVisitedVehicleEnable [" + bVisitedVehicleEnable + "]");
			Log.i(TAG, "[getSettingInfofromDB] bBandLocationEnable [" + bBandLocationEnable + "]"
					+ ", bGuardingStreetLamp [" + bGuardingStreetLamp + "]");


			if (naAllLightOffEnable != null) {
				for (int i = 0; i < naAllLightOffEnable.length; i++) {
					Log.i(TAG, "[getSettingInfofromDB] naAllLightOffEnable[" + i + "] = " + naAllLightOffEnable[i]);
				}
			}
			if (naLightEnable != null) {
				for (int i = 0; i < naLightEnable.length; i++) {
					Log.i(TAG, "[getSettingInfofromDB] naLightEnable[" + i + "] = " + naLightEnable[i]);
				}
			}
			if (naDoorlockEnable != null) {
				for (int i = 0; i < naDoorlockEnable.length; i++) {
					Log.i(TAG, "[getSettingInfofromDB] naDoorlockEnable[" + i + "] = " + naDoorlockEnable[i]);
				}
			}
			if (naVentilEnable != null) {
				for (int i = 0; i < naVentilEnable.length; i++) {
					Log.i(TAG, "[getSettingInfofromDB] naVentilEnable[" + i + "] = " + naVentilEnable[i]);
				}
			}
			if (naFrontCamInfoEnable != null) {
				for (int i = 0; i < naFrontCamInfoEnable.length; i++) {
					Log.i(TAG, "[getSettingInfofromDB] naFrontCamInfoEnable[" + i + "] = " + naFrontCamInfoEnable[i]);
				}
			}
			if (naRealtimeEnergyMeterEnable != null) {
				for (int i = 0; i < naRealtimeEnergyMeterEnable.length; i++) {
					Log.i(TAG, "[getSettingInfofromDB] naRealtimeEnergyMeterEnable[" + i + "] = " + naRealtimeEnergyMeterEnable[i]);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getSettingInfofromDB()");
			e.printStackTrace();
			// Releases whichever DB helpers were opened before the failure.
			if (mWallpadDeviceSet != null) {
				mWallpadDeviceSet.closeDB();
			}
			if (mWallpadStatusData != null) {
				mWallpadStatusData.closeDB();
			}
		}
	}

	//---------------------------------------------------------------------
	// Private Method - 브로드캐스트 리시버 함수
	//---------------------------------------------------------------------
	private void registerEventBR() {
		try {
			Log.d(TAG, "[registerEventBR] ========== START ==========");
			
			IntentFilter intent = new IntentFilter();

			// :::: 기본
			intent.addAction("WALLPAD_NOTIFY");
			// These base actions are registered for every device configuration.
			intent.addAction("kr.co.evnoto.mobileservice.BR_SUBSCRIPTION_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_UNSUBSCRIPTION_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_VISITOR_EVENT_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_PARKING_EVENT_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_ALARM_EVENT_HDC(4000)");
			intent.addAction("kr.co.evnoto.mobileservice.BR_CARINOUT_EVENT_HDC(4000)");

			// :::: 전등
			if (naLightEnable != null) {
				// Index [1] is read only when [0] == 1, so an enabled light entry must hold at
				// least two elements.
				if (naLightEnable[0] == 1) {
					// Light type 0x12 registers both SDB actions.
					if (naLightEnable[1] == 0x12) {	// SDB
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_SDB_HDC(4000)");
						intent.addAction("kr.co.evnoto.mobileservice.BR_SDB_HDC(4000)");
					} else if (naLightEnable[1] == 0x0F) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					} else if (naLightEnable[1] == 0x10) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					} else if (naLightEnable[1] == 0x0B) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					} else if (naLightEnable[1] == 0x0C) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_MULTISWITCH_HDC(4000)");
					} else {
						Log.w(TAG, "[registerEventBR] not supported naLightEnable!!! -> naLightEnable[1] : " + naLightEnable[1]);
					}
				} else {
					Log.w(TAG, "[registerEventBR] naLightEnable not use!!! -> naLightEnable[0] : " + naLightEnable[0]);
				}
			} else {
				Log.w(TAG, "[registerEventBR] naLightEnable is null");
			}

			// :::: 멀티스위치 콘센트
			if (bMultiSWOutlet) {
				intent.addAction("kr.co.evnoto.mobileservice.BR_CONCENT_HDC(4000)");	
			} else {				
				Log.w(TAG, "[registerEventBR] bMultiSWOutlet not use!!! -> bMultiSWOutlet : " + bMultiSWOutlet);
			} 

			// :::: 가스밸브
			if (nGasValveEnable == 1) {
				intent.addAction("kr.co.evnoto.mobileservice.BR_GAS_HDC(4000)");
			} else {
				Log.w(TAG, "[registerEventBR] nGasValveEnable not use!!! -> nGasValveEnable : " + nGasValveEnable);
			}

			// :::: 환기
			if (naVentilEnable != null) {
				if (naVentilEnable[0] == 1) {
				    intent.addAction("kr.co.evnoto.mobileservice.BR_VENTIL_HDC(4000)");
				} else {
					Log.w(TAG, "[registerEventBR] naVentilEnable not use!!! -> naVentilEnable[0] : " + naVentilEnable[0]);
				}
			} else {
				Log.w(TAG, "[registerEventBR] naVentilEnable is null");
			}

			// :::: 난방
			if (nThermostatEnable == 1) {
				intent.addAction("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
			} else {
				Log.w(TAG, "[registerEventBR] nThermostatEnable not use!!! -> nThermostatEnable : " + nThermostatEnable);
			}
			
			// :::: 도어락
			if (naDoorlockEnable != null) {
				if (naDoorlockEnable[0] == 1) {
					// Only doorlock types 0x1F, 0x20 and 0x21 register the doorlock action.
					if (naDoorlockEnable[1] == 0x1F || naDoorlockEnable[1] == 0x21|| naDoorlockEnable[1] == 0x20) {
						intent.addAction("kr.co.evnoto.mobileservice.BR_DOORLOCK_HDC(4000)");
					} else {
						Log.w(TAG, "[registerEventBR] not supported naDoorlockEnable!!! -> naDoorlockEnable[1] : " + naDoorlockEnable[1]);
					}
				} else {
					Log.w(TAG, "[registerEventBR] naDoorlockEnable not use!!! -> naDoorlockEnable[0] : " + naDoorlockEnable[0]);
				}
			} else {
				Log.w(TAG, "[registerEventBR] naDoorlockEnable is null");
			}

			// Registration happens once, with whatever actions passed the checks above. Changing
			// the settings later does not change this filter until the service is created again.
			registerReceiver(mMobileEventBR, intent); 
			
			Log.d(TAG, "[registerEventBR] ========== END ==========");
		} catch (Exception e) {
			Log.e(TAG, "[Exception] registerEventBR()");
			e.printStackTrace();
		}
	}
}
