package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.AirQualitySensorAPI;
import com.artncore.wallpadapi.CutOffConcentAPI;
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
import kr.co.evnoto.wallpadmain.imap.iMapDeviceEvent;

@SuppressWarnings("unused")
public class ExternalMobileService extends Service
{
    private String TAG = "ExternalMobileService";
    private WallPadAPI mWallPadAPI;
    protected DLockAPI mDLockAPI;                   // 일괄소등, 도어락 apk
    protected FP_DlockAPI mFP_DlockAPI;             // 획일형 도어락 apk
    private LightAPI mLightAPI;                     // 전등 apk
    private IntLightAPI mIntLightAPI;               // 각방 개별전등 apk
    private EnergyMeterAPI mEnergyMeterAPI;         // 에너지 apk
    public CutOffConcentAPI mCutOffConcentAPI;      // 일괄소등 apk
    public AirQualitySensorAPI mAirQualitySensorAPI;// 공기질 apk
    private GasAPI mGasAPI;                         // 가스 apk
    private VentiAPI mVentiAPI;                     // 환풍기 apk
    private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI; // SDB > 거실 setLivingRoomWallLightOnOff
    private SdbAPI mSdbAPI;                         // SDB > 거실 setWallLightOnOff
    private HeatingV2API mHeatingV2API;             // 난방 apk
    public boolean[] mLivinglightStatus;
    private boolean bLivingLight;


    /**
     * This is a compile-time constant, so other classes that read it get the value copied in and
     * must be recompiled if it changes.
     */
    public static final int receiveSoketPort = 10002;  //외부 소켓접속 포트

    /**
     * Non-static inner class, so constructing one needs an enclosing ExternalMobileService
     * instance.
     */
    public class SDBEMInfo {               //SDB 실시간 전력량 구조체
        /**
         * Field initializers run in textual order, so this must stay above RoomEM; declared below
         * it, the count would still be 0 and the array would be empty.
         */
        int nRoomEMCnt = 8;  // 각방 실시간 전력소비량 갯수
        public SDBEMStatus[] RoomEM = new SDBEMStatus[nRoomEMCnt];
        public SDBEMStatus LivingEM = new SDBEMStatus();

        public SDBEMInfo()
        {
            for (int i = 0; i < nRoomEMCnt; i++)
            {
                RoomEM[i] = new SDBEMStatus();
            }
        }
    }

    public class ACEMInfo  {               //AC 실시간 전력량 구조체
        /**
         * Only the first two slots are constructed, so slots 2 to 7 stay null and readers must
         * check before use.
         */
        public ACEMStatus[] ACEMStatus = new ACEMStatus[8];

        public ACEMInfo()
        {
            // 앞의 2대만 생성
            for (int i = 0; i < 2; i++)
            {
                ACEMStatus[i] = new ACEMStatus();
            }
        }
    }
	 public class Heating  //스마트난방 구조체
    {
        /**
         * All ten rooms are constructed, so no slot is null.
         */
        public HeatingRoom[] eachRoom = new HeatingRoom[10];
        public Heating()
        {
            for (int i = 0; i < eachRoom.length; i++)
            {
                eachRoom[i] = new HeatingRoom();
            }
        }
    }
    private MultiSwitchAPI mMultiSwitchAPI;         // 멀티탭 apk

    /**
     * Static fields are shared by every instance of this service in the process.
     */
    public static Context mContext;
    public static boolean bSubscription = true;
    public static boolean bSubscriptionRunning = false;
    public static boolean bDeviceInitCompleted = false;

    /**
     * Has no initializer, so every constructor must assign it exactly once.
     */
    private final int EVENT_MODULE_COUNT;
    private int m_loopIdx = 0;

    byte hDoorlockLastStatus;
    String strOldEmergencyType;
    private int nGasCnt;
    public byte[] haGasStatus;
    public boolean bVentilOnOff;
    public byte hVentilWind;
    private Heating mHeating;

   	int[] naAllLightOffEnable;
   	int[] naLightEnable;
   	int[] naDoorlockEnable;
   	int nThermostatEnable;
   	int nGasValveEnable;
   	boolean bElecCooktopEnable;
   	boolean bMultiSWOutlet;
   	int nMoodLightEnable;
   	int nAirQualityEnable;
   	int[] naFrontCamInfoEnable;
   	int nInterFloorNoiseSensorEnable;
   	boolean bCookTopOutletEnable;
   	int nSystemAirconEnable;
   	boolean bRemoteMeterEnable;
   	int[] naRealtimeEnergyMeterEnable;
   	int nDistributionPanelType;//분전반 타입
   	int nParkingLocationEnable;
   	int nCCTVMonitoringEnable;
   	int nElecVehicleChargingEnable;
   	boolean bVisitedVehicleEnable;
   	boolean bBandLocationEnable;
    int[] naKeyType;
    String[] straWallPadIPAddress;
    int[] naVentilEnable;
    String strElevEnable;
    boolean bNonInternetSupportEnable; //인터넷 시간 사용 유무
    boolean bGuardingStreetLamp;
    int nMobileDeviceRegEnable;
    int nOccupancySensorEnable;
    boolean bStrangerRecordingEnable;
    BroadcastReceiver mMobileEventBR;
    int nAcceptableRange_Co2;
    int nAcceptableRange_FineDust;
    int nAcceptableRange_UltraFineDust;
    /**
     * 1000 * 60 * 15 = 900000 ms between mobile device status sends.
     */
    public static final int nPeriodEventTime = 1000*60*15;	//<	모바일 기기 상태 전송 주기 - 15분
    /**
     * 1000 * 60 * 10 = 600000 ms between air quality forecast sends.
     */
    public static final int nPeriodAirQualityEventTime = 1000*60*10;	//<	공기질 예보 전송 주기 - 10분

    public SDBEMInfo mSDBEMInfo;
    public ACEMInfo mACEMInfo;
    public DataClasses.AirQualityData mAirQualityData;    //공기질 예보 현재 상태
    public DataClasses.AirQualityData mAirQualityDataLast;

    private iMapDeviceEvent[] maiMapDeviceEvent;

}
