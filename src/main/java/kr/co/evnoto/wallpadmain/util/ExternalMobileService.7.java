package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.util.Log;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.AirQualitySensorAPI;
import com.artncore.wallpadapi.DLockAPI;
import com.artncore.wallpadapi.EnergyMeterAPI;
import com.artncore.wallpadapi.FP_DlockAPI;
import com.artncore.wallpadapi.GasAPI;
import com.artncore.wallpadapi.HeatingV2API;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.VentiAPI;
import com.artncore.wallpadapi.WallPadAPI;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadmain.imap.iMapPeriodStatusEvent;
import kr.co.evnoto.wallpadmain.imap.iMapPublicEvent;
import kr.co.evnoto.wallpadsupport.Version;

/**
 * Service that keeps the wallpad device API handles and cached status snapshots, and sends them to
 * the iMap server while a subscription is active.
 */
public class ExternalMobileService extends Service
{
	private String TAG = "ExternalMobileService" ;

	/**
	 * 변수 선언 모음
	 */
	public static boolean bDeviceInitCompleted = false ;
	private boolean bLivingLight = false;

	/**
	 * These flags are static, so every instance of this service shares them. bSubscription starts
	 * true, so reports depend on the running and init flags.
	 */
	public static boolean bSubscription = true;
	public static boolean bSubscriptionRunning = false;

	private WallPadAPI mWallPadAPI ;
	private LightAPI mLightAPI ;
	private IntLightAPI mIntLightAPI;
	public boolean[] mLivinglightStatus ;
	private MultiSwitchAPI mMultiSwitchAPI ;
	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI;
	public SDBEMInfo mSDBEMInfo;
	private SdbAPI mSdbAPI;
	private EnergyMeterAPI mEnergyMeterAPI;
	protected DLockAPI mDLockAPI;
	protected  FP_DlockAPI mFP_DlockAPI;
	public AirQualitySensorAPI mAirQualitySensorAPI; // 보건안전기반 센서
	public DataClasses.AirQualityData mAirQualityData;

	/** gas controller **/
	private GasAPI mGasAPI;
	private int nGasCnt;
	public byte haGasStatus[];
	/** ** **/

	/** ventilation controller **/
	private VentiAPI mVentiAPI;
	public boolean	bVentilOnOff;
	public byte		hVentilWind;
	/** ** **/

	/** heating controller **/
	private HeatingV2API mHeatingV2API;
	private Heating mHeating;
	/** ** **/

	int[] naVentilEnable, naDoorlockEnable;
	int nAirQualityEnable;

	/**
	 * Refreshes the living-room meter, then each room meter. Any exception stops the copy partway,
	 * leaving earlier entries updated and later ones holding old values.
	 */
	public void saveChangedSdbStatus(){
		try {
			mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, SdbAPI.EM_INDEX_LIVING);
			for(int i = 0; i < mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount; i++){
				mSDBEMInfo.LivingEM.Outlet_hOnOff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status;
				mSDBEMInfo.LivingEM.Outlet_hCutoff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode;
			}

			for(int j = 0; j < mSdbAPI.data.BadRoom_Em_Count; j++) {
				// The room index is passed as a byte, so indexes above 127 wrap to negative
				// values.
				mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, (byte)j);

				// This loop is bounded by LightCount, and the outlet entries in the same body use
				// the same index i.
				for (int i = 0; i < mSdbAPI.data.BadRoom_EnergyMeter[j].Info.LightCount ; i++)
				{
					mSDBEMInfo.RoomEM[j].Light_bOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.OnOff;
					mSDBEMInfo.RoomEM[j].Light_hDim[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Dimming;
					mSDBEMInfo.RoomEM[j].Light_hColor[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Color;

					mSDBEMInfo.RoomEM[j].Outlet_hOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Status;
					mSDBEMInfo.RoomEM[j].Outlet_hCutoff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Mode;

				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus()");
			e.printStackTrace();
		}
	}

	public void saveChangedSdbStatus_LivingOutlet(){
		try {
			mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, SdbAPI.EM_INDEX_LIVING);
			for(int i = 0; i < mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount; i++){
				mSDBEMInfo.LivingEM.Outlet_hOnOff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Status;
				mSDBEMInfo.LivingEM.Outlet_hCutoff[i] = mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[i].Data.CutOffConcent.Mode;
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus_LivingOutlet()");
			e.printStackTrace();
		}
	}

	public void saveChangedSdbStatus_EachLight(){
		try {
			// Updates only room light on/off, dimming and colour. Living-room outlets are handled
			// by saveChangedSdbStatus_LivingOutlet.
			for(int j = 0; j < mSdbAPI.data.BadRoom_Em_Count; j++) {
				mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, (byte)j);

				for (int i = 0; i < mSdbAPI.data.BadRoom_EnergyMeter[j].Info.LightCount ; i++)
				{
					mSDBEMInfo.RoomEM[j].Light_bOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.OnOff;
					mSDBEMInfo.RoomEM[j].Light_hDim[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Dimming;
					mSDBEMInfo.RoomEM[j].Light_hColor[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.LedLight[i].Data.Color;

				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus_EachLight()");
			e.printStackTrace();
		}
	}

	public void saveChangedSdbStatus_EachOutlet(){
		try {
			for(int j = 0; j < mSdbAPI.data.BadRoom_Em_Count; j++) {
				mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, (byte)j);

				for (int i = 0; i < mSdbAPI.data.BadRoom_EnergyMeter[j].Info.ConcentCount ; i++)
				{
					mSDBEMInfo.RoomEM[j].Outlet_hOnOff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Status;
					mSDBEMInfo.RoomEM[j].Outlet_hCutoff[i] = mSdbAPI.data.BadRoom_EnergyMeter[j].Data.Concent[i].Data.CutOffConcent.Mode;

				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] saveChangedSdbStatus_EachOutlet()");
			e.printStackTrace();
		}
	}

	/**
	 * iMap 서비스 등록 상태인 경우 iPMap 서버에 주기적으로 데이터 보냄
	 */

	public void sendperiodStatusEventReport() {
		Log.d(TAG, "[sendperiodStatusEventReport] bSubscriptionRunning [" + bSubscriptionRunning + "]" +
				", bDeviceInitComplete [" + bDeviceInitCompleted + "]" +
				", bSubscription [" + bSubscription + "]");

		/* 구독 상태 확인 */
		if(!bSubscriptionRunning)
		{
			Log.d(TAG, "[sendperiodStatusEventReport] SubcriptionRunning == false");
			return;
		}

		if(!bDeviceInitCompleted)
		{
			Log.d(TAG, "[sendperiodStatusEventReport] bDeviceInitComplete == false");
			return ;
		}

		if (!bSubscription)
		{
			Log.d(TAG, "[sendperiodStatusEventReport] bSubscription == false");
			return;
		}

		/* 전체 장치 상태 xml 불러오기 */
		String eventRequestxml = getXMLDataTotalDeviceStatus();

		/* xml 데이터 전송 */
		{
			iMapPeriodStatusEvent periodStatusEvent = new iMapPeriodStatusEvent(getApplicationContext());

			// The periodic report and the unsubscription event both go to this fixed address and
			// port.
			periodStatusEvent.SetServerIPcfg("10.0.1.1", 8098);
			periodStatusEvent.DoWork(eventRequestxml);
		}
	}

	// 업체 구독 해제 이벤트 전송
	private void unSubscriptionCompany(String company_name)
	{
		try {
			// Only the inner elements are built here. DoWork is given the MSG_DEVICE_EVENT message
			// name separately.
			String xmlData = "";

			xmlData += "      <model_id>wallpad</model_id>\r\n";
			xmlData += "      <company>" + company_name + "</company>\r\n";
			xmlData += "      <status>unsubscription</status>\r\n";

			iMapPublicEvent iMapPublicEvent = new iMapPublicEvent(getApplicationContext());
			iMapPublicEvent.SetServerIPcfg("10.0.1.1", 8098);
			iMapPublicEvent.DoWork(xmlData, MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_EVENT.getContents());
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] unSubscriptionCompany(String company_name)");
			e.printStackTrace();
		}
	}

	/**
	 *  디바이스 초기화가 완료된 경우 각 디바이스 API를 불러와 현재 상태를 저장하고 변경 BR을 등록한다.
	 */
	public void loadDeviceAPI() {
		try {
			if (bDeviceInitCompleted) {
				Log.d(TAG, "[loadDeviceAPI] ========== Subscription RUN ==========");
				// 전등 제어 초기화
				if (mWallPadAPI.Check_Connect() == true) {
					/* 모델 코드별 전등제어 분기처리 */
					if (Version.getModelType() == 11100)
					{
						mIntLightAPI = mWallPadAPI.Get_IntLightController();
						mIntLightAPI.Refresh(false);

						for (int kk = 0; kk < mIntLightAPI.data.LightCount; kk++) {
							// mLivinglightStatus must have at least LightCount entries.
							mLivinglightStatus[kk] = mIntLightAPI.data.LightStatus[kk];
						}

						mEnergyMeterAPI = mWallPadAPI.Get_EnergyMeterController();
						mEnergyMeterAPI.Refresh((byte) 0xFF, false);
						saveChangedEnergyMeterStatus();
					} else if (Version.getModelType() == 31100 ||
							Version.getModelType() == 31500   ||
							Version.getModelType() == 31170   ||
							Version.getModelType() == 31570 )
					{
						//sdb 진행
						mSdb_LivingRoomLightAPI = mWallPadAPI.Get_Sdb_LivingRoomLightAPI();// 거실 램프 컨트롤러

						mSdb_LivingRoomLightAPI.Refresh();

						for (int kk = 0; kk < mSdb_LivingRoomLightAPI.data.Info.LightCount; kk++) {
							mSDBEMInfo.LivingEM.Light_bOnOff[kk] = mSdb_LivingRoomLightAPI.data.Data.LedLight[kk].Data.OnOff;
							mSDBEMInfo.LivingEM.Light_hDim[kk] =mSdb_LivingRoomLightAPI.data.Data.LedLight[kk].Data.Dimming;
							mSDBEMInfo.LivingEM.Light_hColor[kk] =mSdb_LivingRoomLightAPI.data.Data.LedLight[kk].Data.Color;
						}

						mSdbAPI = mWallPadAPI.Get_SdbController();

						for(int mm = 0; mm < mSdbAPI.data.BadRoom_Em_Count; mm++) {
							mSdbAPI.Refresh((byte) 0, (byte)mm);
						}
						saveChangedSdbStatus();
					} else {
						mMultiSwitchAPI = mWallPadAPI.Get_MultiSwitchController();// 멀티스위치 컨트롤러
						mMultiSwitchAPI.Refresh((byte) 0xFF, false);

						saveChangeMultiSwitchStatus();
					}

					//가스
					mGasAPI = mWallPadAPI.Get_GasController();

					if (mGasAPI != null) {
						mGasAPI.Refresh((byte)0, false);

						// The first refresh at index 0 supplies DeviceCnt. Each device is then
						// refreshed by its own index, so haGasStatus must hold at least nGasCnt
						// entries.
						nGasCnt = mGasAPI.data.DeviceCnt;
						Log.d(TAG, " nGasCnt  : " + nGasCnt);

						for(int i = 0 ; i < nGasCnt ; i++)
						{
							mGasAPI.Refresh((byte)i, false);
							haGasStatus[i] = mGasAPI.data.Device[i].GasStatus;
						}
					}

					//환풍기
					if(naVentilEnable != null &&  naVentilEnable[0] == 1)//존재하는경우
					{
						mVentiAPI = mWallPadAPI.Get_VentiController();

						if(mVentiAPI != null)
						{
							mVentiAPI.Refresh(false);

							bVentilOnOff = mVentiAPI.data.OnOff;
							hVentilWind = mVentiAPI.data.Wind;
						}
					}
					mHeatingV2API = mWallPadAPI.Get_HeatingV2Controller();
					if (mHeatingV2API != null){

						// This logs RoomCount before the Refresh below, so it can differ from the
						// count used by the loop.
						Log.d(TAG, "[init_SubscriptionProc] mHeatingV2API.data.Device.info.RoomCount  : " + (int) mHeatingV2API.data.Device.info.RoomCount);
						mHeatingV2API.Refresh((byte)0xFF, false);
						// RoomCount is a signed byte, so a value above 127 is negative and the
						// loop copies no rooms. mHeating.eachRoom must hold at least RoomCount
						// entries.
						byte hRoomCnt = mHeatingV2API.data.Device.info.RoomCount;

						for (int i = 0; i < hRoomCnt; i++) {
							mHeating.eachRoom[i].mode		= mHeatingV2API.data.Device.Room[i].Mode;
							mHeating.eachRoom[i].curTemper	= mHeatingV2API.data.Device.Room[i].NowTemp;
							mHeating.eachRoom[i].setTemper	= mHeatingV2API.data.Device.Room[i].SetTemp;
						}
					}

					//도어락
					if(naDoorlockEnable[0] == 1)//존재하는경우
					{
						if(naDoorlockEnable[1] == 0x21)//지문현관
						{
							mFP_DlockAPI = mWallPadAPI.Get_FP_DLockController();
						}
						else if(naDoorlockEnable[1] == 0x1F)//일반 dlock
						{
							mDLockAPI = mWallPadAPI.Get_DLockController();
						}
						else if(naDoorlockEnable[1] == 0x20) //RF
						{
							Log.w(TAG,"[init_SubscriptionProc] The RF doorlock is not needed a device driver!!");
						}
						else
						{
							// 타입이 확인이 안되는 장치입니다.
							Log.w(TAG,"[init_SubscriptionProc] Doorlock type is not available!! type -> " + naDoorlockEnable[1] );
						}
					}
					else
					{
						Log.w(TAG,"[init_SubscriptionProc] Doorlock is not available!!");
					}

					// 공기질 센서
					if(nAirQualityEnable == 2) // 센서 존재
					{
						// The existing sensor handle is reused if one is already set.
						if( mAirQualitySensorAPI == null)
						{
							mAirQualitySensorAPI = mWallPadAPI.Get_SensorAp_API();
						}
						mAirQualitySensorAPI.Refresh(false);
						// Keeps the API's own data object rather than a snapshot taken at this
						// moment.
						mAirQualityData = mAirQualitySensorAPI.mAirQualityData;
					}

					// register recv broadcastreceiver
					registerSubcriptionDeviceBR();
				}
			}
			else
			{
				Log.d(TAG,"[init_SubscriptionProc] Device loading is not completed, yet!! bDeviceInitComplete -> " + bDeviceInitCompleted );
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] init_SubscriptionProc()");
			e.printStackTrace();
		}
	}


	/**
	 * Fetches the heating controller only while mHeatingV2API is null. Once loadDeviceAPI has set
	 * it, this method does nothing, including the receiver registration.
	 */
	private void getHeatingController() {
		try {
			/* 난방제어 분기처리 */
			if (bDeviceInitCompleted) {
				if (mHeatingV2API == null)
				{
					mHeatingV2API = mWallPadAPI.Get_HeatingV2Controller();
					if (mHeatingV2API != null) {
						Log.d(TAG, " mHeatingV2API.data.Device.info.RoomCount  : " + (int) mHeatingV2API.data.Device.info.RoomCount);
						mHeatingV2API.Refresh((byte) 0xFF, false);
						byte hRoomCnt = mHeatingV2API.data.Device.info.RoomCount;

						for (int i = 0; i < hRoomCnt; i++) {
							mHeating.eachRoom[i].mode = mHeatingV2API.data.Device.Room[i].Mode;
							mHeating.eachRoom[i].curTemper = mHeatingV2API.data.Device.Room[i].NowTemp;
							mHeating.eachRoom[i].setTemper = mHeatingV2API.data.Device.Room[i].SetTemp;
						}

						// This action string must match the one passed to unregChangedBR in
						// init_UnSubscriptionProc, or the receiver is never released.
						mHeatingV2API.regChangedBR("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
					}
				}
			}
		}
		catch (Exception e)
		{
			android.util.Log.e(TAG, "[Exception] getHeatingController()");
			e.printStackTrace();
		}
	}

	/**
	 * Acts only while bSubscriptionRunning is true. The flag is cleared before any unregistration,
	 * so periodic reports stop at once. If one unregChangedBR throws, the flag stays false and the
	 * remaining unregistrations are skipped.
	 */
	public void init_UnSubscriptionProc()
	{

		if(bSubscriptionRunning)
		{
			// 구독 실행 상태 해제
			bSubscriptionRunning = false;

			try
			{
				Log.d(TAG,"*********************   un registerDeviceBR !!   ********************");

				// Uses the same model-type branching as loadDeviceAPI, so each receiver is
				// released through the API it was obtained from.
				if (Version.getModelType() == 11100)
				{
					if( mIntLightAPI != null)
					{
						mIntLightAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
					}
					if (mEnergyMeterAPI != null)
					{
						mEnergyMeterAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_ENERGY_METER_HDC(4000)");
					}
				}
				else if (Version.getModelType() == 31100 ||
						Version.getModelType() == 31500  ||
						Version.getModelType() == 31170 ||
						Version.getModelType() == 31570)
				{
					if( mSdb_LivingRoomLightAPI != null)
					{
						mSdb_LivingRoomLightAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_SDB_HDC(4000)");
					}
					if(mSdbAPI != null)
					{
						mSdbAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_SDB_HDC(4000)");
					}
				}
				else
				{
					// Selects which API's receiver is released: the LightAPI when bLivingLight is
					// true, otherwise the multi-switch.
					if(bLivingLight){
						if( mLightAPI != null)
						{
							// unregister changed BR for Light API
							mLightAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
						}
					}
					else{
						if( mMultiSwitchAPI != null)
						{
							// unregister changed BR for MultiSwitch API
							mMultiSwitchAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_MULTISWITCH_HDC(4000)");
						}
					}
				}

				if (mGasAPI != null)
				{
					mGasAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_GAS_HDC(4000)");
				}

				if (mVentiAPI != null)
				{
					mVentiAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_VENTIL_HDC(4000)");
				}

				if (mHeatingV2API != null)
				{
					mHeatingV2API.unregChangedBR("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
				}

				// The air-quality receiver is released only while nAirQualityEnable is still 2. If
				// it changes after subscribing, the receiver stays registered.
				if(nAirQualityEnable == 2)
				{
					if (mAirQualitySensorAPI != null)
					{
						mAirQualitySensorAPI.unregChangedBR("kr.co.evnoto.mobileservice.BR_AIRQUALITY_HDC(4000)");
					}
				}
			}
			catch(Exception e)
			{
				android.util.Log.e(TAG, "[Exception] init_UnSubscriptionProc()");
				e.printStackTrace();
			}
		}
		else
		{
			Log.d(TAG,"[init_UnSubscriptionProc] bSubscriptionRunning is not running!! bSubscriptionRunning -> " + bSubscriptionRunning );
		}
	}
}
