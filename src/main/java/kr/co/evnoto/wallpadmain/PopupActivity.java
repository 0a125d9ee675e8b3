/*
 * Hosts one popup screen at a time inside a single RelativeLayout, choosing and building it from
 * an integer screen id that arrives in the launch intent or through onChangeScreen. In mode 0,
 * onCreate creates the WallPadAPI and a Handler polls it every 10 ms until it reports connected;
 * only then is the first screen built and the IOInterface created. setChangeScreen is the single
 * path both for building a popup and, with OnlyRemove, for closing the current one. Building a
 * popup stores it in its static field, registers it with the base class, picks a window theme and
 * an auto-finish time, and resizes the window only when the theme changes. Static flags such as
 * mContext, mCreateComplete, InfoActivityRun and mCurrentInfoScreenId are shared with other
 * activities, and StartInfo either launches InfoActivity or switches its screen. The helper
 * methods read device settings through WallpadDeviceSet and WallpadStatusData, opening and closing
 * a database on each call.
 */
package kr.co.evnoto.wallpadmain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.popup.AddShortcut;
import kr.co.evnoto.wallpadmain.popup.AdminPWInput;
import kr.co.evnoto.wallpadmain.popup.AlarmUseEnergy_ServerConnect;
import kr.co.evnoto.wallpadmain.popup.BandLocationAlarmReceived;
import kr.co.evnoto.wallpadmain.popup.ChargingElectricVehicle;
import kr.co.evnoto.wallpadmain.popup.CollectiveLightCTRL;
import kr.co.evnoto.wallpadmain.popup.ConfigurePreset;
import kr.co.evnoto.wallpadmain.popup.DeleteShortcut;
import kr.co.evnoto.wallpadmain.popup.DeviceLoading;
import kr.co.evnoto.wallpadmain.popup.DiagnosticMode;
import kr.co.evnoto.wallpadmain.popup.DuplicatedShortcut;
import kr.co.evnoto.wallpadmain.popup.ElevatorCall;
import kr.co.evnoto.wallpadmain.popup.EnergyUsageAlert;
import kr.co.evnoto.wallpadmain.popup.EventNotification;
import kr.co.evnoto.wallpadmain.popup.GroupAdd;
import kr.co.evnoto.wallpadmain.popup.GroupCtrl;
import kr.co.evnoto.wallpadmain.popup.GroupEnergy;
import kr.co.evnoto.wallpadmain.popup.GroupSecurity;
import kr.co.evnoto.wallpadmain.popup.GroupSetting;
import kr.co.evnoto.wallpadmain.popup.GroupTalk;
import kr.co.evnoto.wallpadmain.popup.InterFloorNoiseError;
import kr.co.evnoto.wallpadmain.popup.InterFloorNoiseOccured;
import kr.co.evnoto.wallpadmain.popup.ModeLamp;
import kr.co.evnoto.wallpadmain.popup.MorningCall;
import kr.co.evnoto.wallpadmain.popup.NoMoreShortcut;
import kr.co.evnoto.wallpadmain.popup.NoticeDetectStranger;
import kr.co.evnoto.wallpadmain.popup.ParcelReceived;
import kr.co.evnoto.wallpadmain.popup.PostReceived;
import kr.co.evnoto.wallpadmain.popup.ReleaseInMode;
import kr.co.evnoto.wallpadmain.popup.ReleaseOutMode;
import kr.co.evnoto.wallpadmain.popup.ScheduleNotification;
import kr.co.evnoto.wallpadmain.popup.SmartKeyEmergency;
import kr.co.evnoto.wallpadmain.popup.VehicleArrived;
import kr.co.evnoto.wallpadsupport.WpadActivity;
import kr.co.evnoto.wallpadsupport.WpadScale;

/* 
 * Popup 화면사이즈에 따라 화면 전환시 새롭게 생성하는 방식 
 * */
public class PopupActivity extends WpadActivity
{
	private final static String TAG = "PopupActivity";

	// Menu ID Definition
	static AdminPWInput					AdminPWInputPopup;			// 관리자 모드 비밀번호
	/**
	 * Each popup field is static and holds the instance last built by setChangeScreen for its id;
	 * on close, only the field that matches mCurrentScreenId is used.
	 */
	static ElevatorCall					ElevatorCallPopup;			// 엘리베이터 사용
	static ReleaseInMode				ReleaseInModePopup;			// 재실경비 해제 안내
	static DeleteShortcut				DeleteShortcutPopup;		// 바로가기 삭제
	static AddShortcut					AddShortcutPopup;			// 바로가기 추가
	static NoMoreShortcut				NoMoreShortcutPopup;		// 더 이상 바로가기를 추가 하실 수 없습니다
	static DuplicatedShortcut			DuplicatedShortcutPopup;	// 바로가기 중복
	static CollectiveLightCTRL 			CollectiveLightCTRLPopup;	// 일괄소등/일괄점등 처리
	static ReleaseOutMode				ReleaseOutModePopup;		// 외출경비 해제 설정
	static ChargingElectricVehicle		ChargingElectricVehiclePopup;// 전기 자동차 충전 설비 에러 발생시 팝업
	static EventNotification			EventNotificationPopup;		// Event 표출
	static ConfigurePreset				ConfigurePresetPopup;		// 설정 값 동기화 설정
	static AlarmUseEnergy_ServerConnect AlarmUseEnergy_ServerConnectPopup;	// 에너지 사용 알림
	static DiagnosticMode				DiagnosticPopup;			// 자가진단 진행 팝업
	static ModeLamp						ModeLampPopup;				// 모드등
	static DeviceLoading 				DeviceLoadingPopup;			// 장치 로딩 Popup
	
	static NoticeDetectStranger 		NoticeDetectStrangerPopup; // 외부인 감지 Popup
	
	// Event ID Definition
	static InterFloorNoiseOccured		InterFloorNoiseOccuredPopup;// 층간소음 발생 알림
	static InterFloorNoiseError			InterFloorNoiseErrorPopup;	// 층간소음 오류 알림
	static SmartKeyEmergency			SmartKeyEmergencyPopup;		// 스마트 카드 비상상태
	static MorningCall					MorningCallPopup;			//모닝콜
	static ScheduleNotification 		ScheduleNotificationPopup;	//Event 타입별 예약 알림 팝업
	static EnergyUsageAlert				EnergyUsageAlertPopup;		//에너지 사용 알림 팝업
	static VehicleArrived				VehicleArrivedPopup;
	static ParcelReceived				ParcelReceivedPopup;
	static BandLocationAlarmReceived	BandLocationPopup;
	static PostReceived					PostReceivedPopup;
	

	static GroupCtrl GroupCtrlPopup;
	static GroupTalk GroupTalkPopup;
	static GroupSecurity GroupSecurityPopup;
	static GroupAdd GroupAddPopup;
	static GroupEnergy GroupEnergyPopup;
	static GroupSetting GroupSettingPopup;
	
	/**
	 * The ids fall into three ranges: 20000s-30000s for menu popups, 50000s for event popups and
	 * 70000s for group popups. Each id has one case in the build switch and one in the close
	 * switch of setChangeScreen, so a new popup needs both. Ids must be positive, because views
	 * are only cleared when mCurrentScreenId > 0.
	 */
	private static final int id_AdminPWInputPopup	      			= 20000; 	// 관리자 모드 비밀번호
	private static final int id_ElevatorCallPopup	      			= 21000; 	// 엘리베이터 사용 알람 설정
	private static final int id_ReleaseInModePopup	      			= 22000; 	// 재실경비 해제 설정
	private static final int id_DeleteShortcutPopup      			= 23000; 	// 바로가기 삭제
	private static final int id_AddShortcutPopup      	  			= 24000; 	// 바로가기 추가
	private static final int id_NoMoreShortcutPopup  				= 25000; 	// 더 이상 바로가기를 추가 하실 수 없습니다
	private static final int id_DuplicatedShortcutPopup  			= 26000; 	// 바로가기 중복
	private static final int id_CollectiveLightCTRLPopup 			= 27000; 	// 일괄소등/일괄점등 처리
	private static final int id_ReleaseOutModePopup 				= 28000; 	// 외출경비 해제 설정
	private static final int id_ChargingElectricVehiclePopup 		= 29000; 	// 전기차 충전 설비 장애 Popup
	private static final int id_EventNotificationPopup				= 30000; 	// Event 표출
	private static final int id_ConfigurePresetPopup				= 31000; 	// 설정 값 동기화 설정
	private static final int id_AlarmUseEnergy_ServerConnectPopup 	= 32000; 	// 에너지 사용 알림
	private static final int id_DiagnosticPopup 					= 33000; 	// 자가진단 진행 팝업		
	private static final int id_ModeLampPopup 						= 34000; 	// 모드등
	private static final int id_DeviceLoadingPopup 					= 35000; 	// 장치 로딩 Popup
	
	private static final int id_NoticeDetectStrangerPopup 			= 36000; 	// 외부인 감지 Popup
	
	private static final int id_InterFloorNoiseOccuredPopup			= 50000;	// 층간소음 발생 Popup
	private static final int id_InterFloorNoiseErrorPopup			= 51000;	// 층간소음 오류
	private static final int id_SmartKeyEmergencyPopup			 	= 52000;	// 스마트 카드 상태 이상 
	private static final int id_MorningCallPopup			 		= 53000;	// 모닝콜
	private static final int id_ScheduleNotificationPopup		 	= 54000;	// Event 알림 타입별 표출 
	private static final int id_EnergyUsageAlertPopup			 	= 55000;	// 에너지 사용 알림 표출
	private static final int id_VehicleArrivedPopup			 	 	= 56000;	
	private static final int id_ParcelReceivedPopup			 	 	= 57000;
	private static final int id_BandLocationPopup                   = 58000;
	private static final int id_PostReceivedPopup					= 59000;
	
	
	private static final int id_GroupCtrlPopup 						= 70000; 	// 디바이스 제어
	private static final int id_GroupTalkPopup 						= 71000; 	// 화상회의, 방문자확인
	private static final int id_GroupSecurityPopup			 		= 72000;	// 보안설정
	private static final int id_GroupAddPopup			 			= 73000;	// 그동의 추가
	private static final int id_GroupEnergyPopup			 		= 74000;	// 에너지 절약
	private static final int id_GroupSettingPopup		 			= 75000;	// 그룹 설정

	private final boolean			DEBUG_LOG_ON						= true;
	private WallPadAPI				mWallPadAPI							= null;	// WallPad API 모듈			
	/**
	 * 0 means the device and 1 means the business sample. setChangeScreen reassigns this from
	 * Common.GetDeviceSampleMode before building each popup.
	 */
	private int						OPERATION_MODE						= 0;	// 동작지정(0:단말, 1:Business Sample)
	
	/**
	 * Set only after a popup is built and sized successfully, and reset to -1 when construction
	 * throws. The value -1 means no popup is shown.
	 */
	private int						mCurrentScreenId					= -1;	// 현재 레이아웃ID
	/**
	 * The last theme applied to the window. Starting at -1 guarantees that the first popup resizes
	 * the window and calls setContentView.
	 */
	private int						mCurrentStyle						= -1;	// 현재 화면 스타일
	/**
	 * Holds the first screen id from the intent while the handler waits for the API connection.
	 */
	private int						mTempCurrentScreenId				= -1;
	private final int				COMPONENT_USE						= 1;

    /**
     * setChangeScreen returns false while this is false. onCreate sets it to true only for a valid
     * ScreenId, and setStaticVariablesInit and onDestroy clear it.
     */
    private static boolean mCreateComplete;	    								// 레이아웃 생성및 초기화 완료 여부
    /**
     * Points at the live instance. Popups are constructed with it and broadcasts are sent through
     * it; it becomes null again in setStaticVariablesInit.
     */
    private static Context mContext;											// 사용되는 레이아웃내 컨트롤객체생성용 Context
    private RelativeLayout AllLayout;
    private static boolean InfoActivityRun = false;		    					// InfoActivity Run Flag
    /**
     * The last id requested through StartInfo, where -1 means none. Clearing InfoActivityRun
     * resets it.
     */
    private static int mCurrentInfoScreenId = -1;
    /**
     * Stays null until the handler sees the API connected.
     */
    public  IOInterface mIOInterface = null;
    /**
     * Stays null if the WallpadStatusData constructor throws in onCreate.
     */
    private WallpadStatusData wdb;
	
    /*
	 * WallPadAPI 초기화 대기 하는 Handler								
	 */
	protected Handler mWallPadApiCheckHandler = new Handler(){
		
		// Message 0 polls Check_Connect and re-posts itself every 10 ms until it returns true,
		// then posts message 1. If mWallPadAPI is null, polling stops and nothing more is posted.
		// Message 1 builds the screen saved in mTempCurrentScreenId and then creates the
		// IOInterface.
		@Override
		public void handleMessage(Message msg) 
		{
			if(msg.what == 0)
			{
				if (mWallPadAPI != null)
				{
					if(mWallPadAPI.Check_Connect() == true)
					{
						mWallPadApiCheckHandler.sendEmptyMessageDelayed(1,10L); 		// 연결 완료 후 화면 생성
					}
					else{
						mWallPadApiCheckHandler.sendEmptyMessageDelayed(0, 10L);
					}
				}
			}
			else if(msg.what == 1)
			{
				setChangeScreen(mTempCurrentScreenId, false);
				
				// Created only here, after the connection check, with the static context that
				// onCreate set.
				mIOInterface = new IOInterface(PopupActivity.getContext(), mWallPadAPI);
			}			
		}
	};
	
    private void DebugLogOutput(String Msg)
    {
    	Log.d(TAG, Msg);
    }
    
    /**
     * Returns the current instance, or null before onCreate and after onDestroy, since
     * setStaticVariablesInit nulls it.
     */
    public static Context getContext()
    {
        return mContext;
    }
    
    protected static boolean getCreateComplete()
    {
        return mCreateComplete;
    }
    
    /**
     * Setting this to false makes every later setChangeScreen call return false until it is set to
     * true again.
     */
    protected static void setCreateComplete(boolean complete)
    {
        mCreateComplete = complete;
    }

    /**
     * May return null when WallpadStatusData creation failed in onCreate.
     */
    public WallpadStatusData GetDBObj() { return wdb;}
    
    /**
     * Clears the static state and the root layout. onCreate calls it first because static fields
     * can still hold values left by an earlier instance, and onDestroy calls it after the current
     * popup is closed.
     */
    private void setStaticVariablesInit()
    {
        mContext = null;
        mCreateComplete = false;
        
        if(AllLayout != null){
        	AllLayout.removeAllViews();
        	AllLayout = null;
        }
    }
    
    /**
     * The setup order matters: statics are reset, the API is created, the database is opened, the
     * root layout is registered, and only then is the first screen requested. setChangeScreen
     * needs both AllLayout and mCreateComplete in place.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) 
    {
    	final String METHOD = "onCreate";

		Log.i(TAG, "-------------------------------------------------------------");
		Log.i(TAG, "------------------ [START - PopupActivity] ------------------");
		Log.i(TAG, "-------------------------------------------------------------");
		super.onCreate(savedInstanceState);
		DebugLogOutput("[Create] - Step1 : EMData Create");
    	setStaticVariablesInit();
    	
		// context 를 가진다.
    	mContext = this;
    	DebugLogOutput("[Create] - Step2 : Auto Finish Setting");
    	super.setFinishBrEnable(true);
    	
    	// At this point OPERATION_MODE still holds its initial value 0, because setChangeScreen,
    	// which reassigns it, has not yet run.
    	DebugLogOutput("[Create] - Step3 : API Call");
    	// Mode에 따른 instance 생성
        switch(OPERATION_MODE)
        {
        	case 0: // Android WallPad
        		Log.d(TAG, "OperationMode = MODE_NOMAL");
        		mWallPadAPI = new WallPadAPI(this);
        		
        		break;
        		
        	case 1: // WallPad Business Sample
        		Log.d(TAG, "OperationMode = MODE_BUSINESS_SAMPLE");
        		break;
		}
        
        try
        {
        	// A failure here is only logged; the activity continues with wdb null.
        	wdb = new WallpadStatusData(this);
        }
        catch (RuntimeException e){
            LogUtil.errorLogInfo("", "PopupActivity", e);
        }catch (Exception e){
    		Log.e(TAG,"[ExceptionError] - onCreate->WallpadStatusData Create : " + e);
        }
        
    	DebugLogOutput("[Create] - Step4 : Layout registration");
    	AllLayout = new RelativeLayout(this);
    	// All popups draw into this one layout, whose id is 2001, and the base class is given it
    	// as the activity's layout.
    	AllLayout.setId(2001);
    	super.setAllLayoutRegistration(AllLayout);

    	// Intent로부터 ScreenId 얻음(초기화면ID)
		Intent intent = getIntent();
		int FirstScreen = intent.getIntExtra("ScreenId", -1);
		Log.d(TAG, "ScreenId = " + FirstScreen);
		// A missing extra defaults to -1, so it ends here too. mCreateComplete stays false, which
		// makes any later setChangeScreen call refuse.
		if(FirstScreen < 0)
		{
			Log.e(TAG, "[Error] ScreenId  Out of range (" + FirstScreen + ")");
			finish();
		}
		else{
			// 생성 완료 플래그
			mCreateComplete = true;
			
			// Mode 0 defers the first screen until the API is connected. The other branch builds
			// it at once and finishes the activity if that fails.
			if(OPERATION_MODE == 0)
			{
				// API 연결 대기 후 화면 전환
				mTempCurrentScreenId = FirstScreen;
				
				mWallPadApiCheckHandler.sendEmptyMessage(0);
			}
			else{
				// 전달된 ScreenId로의 화면전환 실행,
				if(setChangeScreen(FirstScreen, false) == false){
					Log.e(TAG, "[Error] setChangeScreen false...");
					finish();					
				}	
			}
		}
		Log.i(TAG, "End " + METHOD + " -------------------------------------------------");
	}
    
	
    /**
     * The current popup is closed through the OnlyRemove path before setStaticVariablesInit runs.
     * That order is required because setStaticVariablesInit clears mCreateComplete, and
     * setChangeScreen returns false when it is false. If no popup was ever built, the close switch
     * reaches its default case and only logs.
     */
    @Override
	protected void onDestroy()
    {
    	try {
    		super.onDestroy();

    		//내부 객체 들을 해제한다.
    		setChangeScreen(mCurrentScreenId, true);
    		setStaticVariablesInit();
    		
    		MainActivity.setPopupActivityRun(false);
    		MainActivity.setInfoActivityRun(false);
    		// Besides the flag, this resets mCurrentInfoScreenId to -1, so a later StartInfo with
    		// the same id is not rejected.
    		setInfoActivityRun(false);
    		
    		mCreateComplete = false;
    		
    		// wdb is null if its creation failed in onCreate.
    		if(wdb != null){
    			wdb.closeDB();
    		}
    		
    	} catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "PopupActivity", e);
    	} catch (Exception e) {
            LogUtil.errorLogInfo("", "PopupActivity", e);
    	}
    	
    	Log.d(TAG, "*************************************************************");
		Log.d(TAG, "****************** [END   - PopupActivity] ******************");
		Log.d(TAG, "*************************************************************");
	}
    
    /**
     * Resumes the API and clears the stranger popup's touch flag, so onPause sees only touches
     * made after this resume.
     */
    @Override
	protected void onResume()
    {    
    	super.onResume();
    	
    	// WallPadAPI Resume call
		if(mWallPadAPI != null){
			mWallPadAPI.Resume();
		}
		
		NoticeDetectStranger.bTouch = false;
		
    	DebugLogOutput("@@@@@@@@ [onResume] @@@@@@@@");
	}
	
    @Override
	protected void onPause()
    {
    	super.onPause();
    	
    	// WallPadAPI Pause
		if(mWallPadAPI != null){
			mWallPadAPI.Pause();
		}
    	Log.d(TAG, "[onPause] mCurrentScreenId [" + mCurrentScreenId + "]");

    	// For the band location popup, this only removes the keep-screen-on flag from this window.
    	if(mCurrentScreenId == id_BandLocationPopup)
    	{
    		ctrlLCDOff();
    	}
    	else if(mCurrentScreenId == id_NoticeDetectStrangerPopup)
    	{
    		// 사용자가 팝업을 터치하지 않고 닫힌 경우 알림 브로드캐스트를 보낸다.
    		
    		boolean bResult = NoticeDetectStranger.bTouch;
    		Log.d(TAG, "[onPause] bResult [" + bResult + "]");
    		
    		// The broadcast is sent only when the stranger-detection popup closes without being
    		// touched. KIND is 1604 when the door camera type is 56, 57 or 58, and -1 otherwise.
    		// For example, if Get_RFDoorCAM_Info returns {1, 57}, the type is 57 and KIND becomes
    		// 1604; if it returns {0, 57}, the type is -1 and KIND stays -1.
    		if(bResult == false)
    		{
    			int iCamType = -1;
    			
    			// Each call to getSmartDoorCamType opens and closes the device settings database,
    			// and this condition may call it up to three times.
    			if(getSmartDoorCamType() == 56
					|| getSmartDoorCamType() == 57
					|| getSmartDoorCamType() == 58){
    				iCamType = 1604;
    			}
    			
    			Intent i = new Intent();
    			
    			i.setAction("WALLPAD_NOTIFY");
    			i.putExtra("KIND", iCamType);
    			
    			mContext.sendBroadcast(i);
    		}    		
    	}
    	
		DebugLogOutput("@@@@@@@@ [onPause] @@@@@@@@");
	}
    
	/**
	 * Only adds logging to the base class handling.
	 */
	@Override
	protected void onBrReceive(Intent intent)
	{
		super.onBrReceive(intent);
		
		Log.d(TAG, "Receive alert BR " + intent.getAction());
	}
	@Override
	protected void onTouchEvent(View vw, MotionEvent me)
	{
		super.onTouchEvent(vw, me);
	}

	/**
	 * Logs the key and leaves all handling to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		DebugLogOutput("onKeyDown -  / keyCode : " + keyCode + " / Action : " + event.getAction());
		
		return super.onKeyDown(keyCode, event);
	}
	
	//Popup의 경우 화면 크기가 일정하지 않고 매우 다양하기 때문에 화면전환 시 새로운 레이아웃 생성및 컨트롤 객체 생성 방식으로 구현한다.
	// * 해당 화면 전환함수는 윈도우 모드 전환으로 인한 플리킹 현상을 최소화 하기 위해
	//   기존 레이아웃의 크기가 다음레이아웃의 크기와 같을 경우 파라미터 변경 없이 불러지는 컨트롤 객체의 내용만 프로퍼티에 따라 변경한다.
	//   레이아웃내 컨트롤 항목의 구성및 위치, 크기등이 모두 동일하고 표시내용만 변경되는 화면의 경우 간편성을 위해
	//   위와 같은 방식을 통하여 레이아웃 전환 함수를 구성 할 수 있으나, 잘못 구현 할 경우 심각한 장애가 발생할수 있으므로
	//   반드시 고려된 구현이 되어야 한다.
	@Override
	protected boolean onChangeScreen(int NextLayoutId)
	{
		// The base class is notified first. The result comes only from setChangeScreen, so asking
		// for the current id or an unknown id returns false.
		super.onChangeScreen(NextLayoutId);

		return setChangeScreen(NextLayoutId, false);
	}
	
	// 레이아웃 전환 실질적 동작
	public boolean setChangeScreen(int NextLayoutId, boolean OnlyRemove)
	{
		// 다음 레이아웃과 현재 레이아웃의 화면테마가 일치하는지 비교하여 변경시 생성된 레이아웃 객체들중 현재 레이아웃객체들은 모두 Delete시킨다.
		int NextViewTheme = 3;
		
		// NextViewTheme starts at 3 and is overwritten by every build case. On the create path,
		// the method clears the old views, builds and registers the new popup, resizes the window
		// if the theme changed, arms the finish timer and records the id. On the OnlyRemove path,
		// it only closes the current popup.
		Log.d(TAG, "[setChangeScreen] CurrentScreenId ["+mCurrentScreenId +"], NextLayoutId [" + NextLayoutId + "], OnlyRemove [" + OnlyRemove + "]");
		
        if(getCreateComplete() == false)
    	{
    		Log.w(TAG, "[Waring] setChangeLayout - CreateComplete is false !!!");
    		return false;
    	}
        // OnlyRemove skips this check so that onDestroy can close the popup that is on screen.
        if(mCurrentScreenId == NextLayoutId && OnlyRemove == false){
        	Log.w(TAG, "[Waring] Same Screen Called!!!");            
            return false;
        }
        
        // 해당 객체 Create시 null이 아닌 CurrentScreen 객체를 해제시킨다.
        if(mCurrentScreenId > 0)
        {
        	// This runs before either branch, so on the create path the old popup's views are gone
        	// even if the new popup then fails to build or the id is unknown.
        	AllLayout.removeAllViews();
        	
            super.setCurrentScreen(null);
        }
        
        // Closes the popup held in the static field that matches mCurrentScreenId and returns
        // true. mCurrentScreenId is left unchanged. An id with no case, such as -1, returns false.
        if(OnlyRemove == true)
		{
        	switch(mCurrentScreenId)
			{
	    		case id_AdminPWInputPopup          			: AdminPWInputPopup.Close(); ; break;
	    		case id_ElevatorCallPopup          			: ElevatorCallPopup.Close(); ; break;
	    		case id_ReleaseInModePopup         			: ReleaseInModePopup.Close();break;
	    		case id_DeleteShortcutPopup        			: DeleteShortcutPopup.Close();break;
	    		case id_AddShortcutPopup           			: AddShortcutPopup.Close();break;
	    		case id_NoMoreShortcutPopup        			: NoMoreShortcutPopup.Close();break;
	    		case id_DuplicatedShortcutPopup    			: DuplicatedShortcutPopup.Close();break;
	    		case id_CollectiveLightCTRLPopup   			: CollectiveLightCTRLPopup.Close();break;
	    		case id_ReleaseOutModePopup        			: ReleaseOutModePopup.Close();break;
	    		case id_ChargingElectricVehiclePopup 		: ChargingElectricVehiclePopup.Close();break;
	    		case id_EventNotificationPopup     			: EventNotificationPopup.Close();break;
	    		case id_ConfigurePresetPopup       			: ConfigurePresetPopup.Close();break;
	    		case id_AlarmUseEnergy_ServerConnectPopup 	: AlarmUseEnergy_ServerConnectPopup.Close();break;
	    		case id_DiagnosticPopup  					: DiagnosticPopup.Close();break;
	    		case id_ModeLampPopup            			: ModeLampPopup.Close();break;
	    		case id_DeviceLoadingPopup         			: DeviceLoadingPopup.Close();break;
	    		
	    		case id_NoticeDetectStrangerPopup         	: NoticeDetectStrangerPopup.Close();break;
	    		
	    		case id_InterFloorNoiseOccuredPopup			: InterFloorNoiseOccuredPopup.Close();break;
	    		case id_InterFloorNoiseErrorPopup  			: InterFloorNoiseErrorPopup.Close();break;
	    		case id_SmartKeyEmergencyPopup     			: SmartKeyEmergencyPopup.Close();break;
	    		case id_MorningCallPopup     				: MorningCallPopup.Close();break;
	    		case id_ScheduleNotificationPopup 			: ScheduleNotificationPopup.Close();break;
	    		case id_EnergyUsageAlertPopup 				: EnergyUsageAlertPopup.Close();break;
	    		case id_VehicleArrivedPopup 				: VehicleArrivedPopup.Close();break;
	    		case id_ParcelReceivedPopup 				: ParcelReceivedPopup.Close();break;
				case id_BandLocationPopup					: BandLocationPopup.Close(); break;
				case id_PostReceivedPopup					: PostReceivedPopup.Close(); break;

				case id_GroupCtrlPopup    					: GroupCtrlPopup.Close();break;
	    		case id_GroupTalkPopup    					: GroupTalkPopup.Close();break;
	    		case id_GroupSecurityPopup          		: GroupSecurityPopup.Close();break;
	    		case id_GroupAddPopup   					: GroupAddPopup.Close(); break;
	    		case id_GroupEnergyPopup    				: GroupEnergyPopup.Close(); break;
	    		case id_GroupSettingPopup    				: GroupSettingPopup.Close(); break;
	    			
	    		default : Log.e(TAG, "[Error] setChangeLayout - OnlyRemove Input ID_OLD Not found!!!");return false;
			}       
			
			return true;
		}
        
		// Create New Screen
        
        // 모드 멤버변수 셋팅
       	if( Common.GetDeviceSampleMode( this ) == true ){
       		OPERATION_MODE = 1;
       	}
       	else{
       		OPERATION_MODE = 0;
       	}        
 
       	// The default is 30 seconds. DiagnosticMode and MorningCall use 840, NoticeDetectStranger
       	// uses 3 and EnergyUsageAlert uses 3000; the value is applied after the switch, so the
       	// order within a case does not matter.
       	int finishTimer = 30;	// 화면이 종료되기 까지 남은 시간(sec)
       	
        try{
        	// Each case constructs the popup into its static field, hands it to the base class and
        	// selects its theme: 0, 1, 3, 4, 5 or 6. The group popups, ConfigurePreset,
        	// AlarmUseEnergy_ServerConnect, DiagnosticMode and CollectiveLightCTRL also receive
        	// mWallPadAPI.
        	switch(NextLayoutId)
			{
	    		case id_AdminPWInputPopup          			: super.setCurrentScreen(AdminPWInputPopup=new AdminPWInput(mContext,AllLayout));NextViewTheme=1; break;
	    		case id_ElevatorCallPopup          			: super.setCurrentScreen(ElevatorCallPopup=new ElevatorCall(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_ReleaseInModePopup         			: super.setCurrentScreen(ReleaseInModePopup=new ReleaseInMode(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_DeleteShortcutPopup        			: super.setCurrentScreen(DeleteShortcutPopup=new DeleteShortcut(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_AddShortcutPopup           			: super.setCurrentScreen(AddShortcutPopup=new AddShortcut(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_NoMoreShortcutPopup        			: super.setCurrentScreen(NoMoreShortcutPopup=new NoMoreShortcut(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_DuplicatedShortcutPopup    			: super.setCurrentScreen(DuplicatedShortcutPopup=new DuplicatedShortcut(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_CollectiveLightCTRLPopup  			: super.setCurrentScreen(CollectiveLightCTRLPopup=new CollectiveLightCTRL(mContext,AllLayout,mWallPadAPI,OPERATION_MODE));NextViewTheme=0; break;
	    		case id_ReleaseOutModePopup        			: super.setCurrentScreen(ReleaseOutModePopup=new ReleaseOutMode(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_ChargingElectricVehiclePopup 		: super.setCurrentScreen(ChargingElectricVehiclePopup=new ChargingElectricVehicle(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_EventNotificationPopup     			: super.setCurrentScreen(EventNotificationPopup=new EventNotification(mContext,AllLayout));NextViewTheme=3; break;
	    		case id_ConfigurePresetPopup       			: super.setCurrentScreen(ConfigurePresetPopup=new ConfigurePreset(mContext,AllLayout, mWallPadAPI));NextViewTheme=4; break;
	    		case id_AlarmUseEnergy_ServerConnectPopup	: super.setCurrentScreen(AlarmUseEnergy_ServerConnectPopup=new AlarmUseEnergy_ServerConnect(mContext,AllLayout, mWallPadAPI));NextViewTheme=0; break;
	    		case id_DiagnosticPopup  					: super.setCurrentScreen(DiagnosticPopup=new DiagnosticMode(mContext,AllLayout, mWallPadAPI));NextViewTheme=6; finishTimer = 840;  break;
	    		case id_ModeLampPopup            			: super.setCurrentScreen(ModeLampPopup=new ModeLamp(mContext,AllLayout));NextViewTheme=1; break;
	    		case id_DeviceLoadingPopup         			: super.setCurrentScreen(DeviceLoadingPopup=new DeviceLoading(mContext,AllLayout));NextViewTheme=0; break;
	    		
	    		case id_NoticeDetectStrangerPopup         	: super.setCurrentScreen(NoticeDetectStrangerPopup=new NoticeDetectStranger(mContext,AllLayout));NextViewTheme=0; finishTimer = 3; break;
	    	
	    		case id_InterFloorNoiseOccuredPopup			: super.setCurrentScreen(InterFloorNoiseOccuredPopup=new InterFloorNoiseOccured(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_InterFloorNoiseErrorPopup  			: super.setCurrentScreen(InterFloorNoiseErrorPopup=new InterFloorNoiseError(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_SmartKeyEmergencyPopup     			: super.setCurrentScreen(SmartKeyEmergencyPopup=new SmartKeyEmergency(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_MorningCallPopup            		: super.setCurrentScreen(MorningCallPopup=new MorningCall(mContext,AllLayout));NextViewTheme=0; finishTimer = 840;break;
	    		case id_ScheduleNotificationPopup 			: super.setCurrentScreen(ScheduleNotificationPopup=new ScheduleNotification(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_EnergyUsageAlertPopup 				: finishTimer = 3000; super.setCurrentScreen(EnergyUsageAlertPopup=new EnergyUsageAlert(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_VehicleArrivedPopup 				: super.setCurrentScreen(VehicleArrivedPopup=new VehicleArrived(mContext,AllLayout));NextViewTheme=0; break;
	    		case id_ParcelReceivedPopup 				: super.setCurrentScreen(ParcelReceivedPopup=new ParcelReceived(mContext,AllLayout));NextViewTheme=0; break;
				case id_BandLocationPopup					: super.setCurrentScreen(BandLocationPopup=new BandLocationAlarmReceived(mContext,AllLayout));NextViewTheme=0; break;
				case id_PostReceivedPopup 				: super.setCurrentScreen(PostReceivedPopup=new PostReceived(mContext,AllLayout));NextViewTheme=0; break;
	    	
				case id_GroupCtrlPopup             			: super.setCurrentScreen(GroupCtrlPopup=new GroupCtrl(mContext,AllLayout, mWallPadAPI));NextViewTheme=5; break;
	    		case id_GroupTalkPopup             			: super.setCurrentScreen(GroupTalkPopup=new GroupTalk(mContext,AllLayout, mWallPadAPI));NextViewTheme=5; break;
	    		case id_GroupSecurityPopup          		: super.setCurrentScreen(GroupSecurityPopup=new GroupSecurity(mContext,AllLayout, mWallPadAPI));NextViewTheme=5; break;
	    		case id_GroupAddPopup              			: super.setCurrentScreen(GroupAddPopup=new GroupAdd(mContext,AllLayout, mWallPadAPI));NextViewTheme=5; break;
	    		case id_GroupEnergyPopup            		: super.setCurrentScreen(GroupEnergyPopup=new GroupEnergy(mContext,AllLayout, mWallPadAPI));NextViewTheme=5; break;
	    		case id_GroupSettingPopup              		: super.setCurrentScreen(GroupSettingPopup=new GroupSetting(mContext,AllLayout, mWallPadAPI));NextViewTheme=5; break;
	    			
	    			
	    		// An unknown id returns false and leaves mCurrentScreenId and mCurrentStyle
	    		// unchanged.
	    		default : Log.e(TAG, "[Error] setChangeLayout - OnlyRemove Input ID_OLD Not found!!!");return false;
			}       
        	
        }
    	catch (RuntimeException e)
    	{
            LogUtil.errorLogInfo("", "PopupActivity", e);
			// Clearing the id means the next request for any id, including the one that failed,
			// passes the same-screen check.
			mCurrentScreenId = -1;
            return false;
    	}		
    	catch (Exception e)
		{
    		Log.e(TAG,"[ExceptionError] - setChangeScreen->Screen Create : " + e);
			mCurrentScreenId = -1;
            LogUtil.errorLogInfo("", "PopupActivity", e);
            return false;
		}

		// Window size를 재설정한다.
		if(mCurrentStyle != NextViewTheme)
		{
			// The theme is turned into a popup size by Common and then scaled by WpadScale. This
			// is skipped when the theme is unchanged: going from GroupCtrl to GroupTalk (both
			// theme 5) keeps the window, while going from GroupTalk to ElevatorCall (5 to 0)
			// resizes it.
			int ScreenWidth		= WpadScale.getWidth(Common.getPopupScreenSize_W(NextViewTheme));
			int ScreenHigh		= WpadScale.getHeight(Common.getPopupScreenSize_H(NextViewTheme));
			Log.e(TAG, "[setChangeScreen] ScreenWidth [" + ScreenWidth + "], ScreenHigh [" + ScreenHigh + "]");

			// This return leaves the newly registered popup in place, but neither mCurrentScreenId
			// nor mCurrentStyle is updated.
			if(ScreenWidth <= 0 || ScreenHigh <= 0){
	    		Log.e(TAG, "[Error] Style  UnDefined !!! (" + NextViewTheme + ")");
	    		return false;
	    	}

			RelativeLayout.LayoutParams aria_attrs = new RelativeLayout.LayoutParams(ScreenWidth,ScreenHigh);
			AllLayout.setLayoutParams(aria_attrs);

			// The layout params are set before setContentView so the root view is attached at the
			// new size.
			setContentView(AllLayout);

			super.WindowReSize(ScreenWidth, ScreenHigh, false);
			// Recorded only after the resize succeeds, so the next popup with the same theme skips
			// the resize.
			mCurrentStyle = NextViewTheme;
		}
		
		// finish Sec 설정
		super.setFinishTimerCreate(finishTimer);
		
		// Reached only on success, and after the finish timer for this popup has been armed.
		mCurrentScreenId = NextLayoutId;
        return true;
	}
	
	/*****	
	 * 현재 Activity의 실행 상태를 반환 한다.
	 *****/
	public static boolean getInfoActivityRun()
	{
		// Logs on every read, including each StartInfo call.
		Log.d(TAG, "[getInfoActivityRun] InfoActivityRun [" + InfoActivityRun + "]");
		return InfoActivityRun;
	}
	
	/*****
	 * 현재 Activity의 실행 상태를 설정 한다.
	 * @param run : 설정할 Run Flag
	 *****/
	public static void setInfoActivityRun(boolean run)
	{
		// Clearing the flag also forgets the last info screen id.
		InfoActivityRun = run;		
		Log.d(TAG, "[setInfopActivityRun] InfoActivityRun [" + InfoActivityRun + "]");
		
		if(!InfoActivityRun)
		{
			resetCurrentInfoScreenID();
		}
	}
	
	/**
	 * If InfoActivity is running, its screen is switched in place. Otherwise it is started
	 * unless iScreenID matches the last requested id.
	 */
	public boolean StartInfo(int iScreenID)
	{
		Log.d(TAG, "[startManualPopup] ScreenId [" + iScreenID + "], mCurrentInfoScreenId [" + mCurrentInfoScreenId + "]");
		
		// While InfoActivity runs, the id is recorded first and the result of its ChangeScreen is
		// returned unchanged.
		if(getInfoActivityRun())
		{
			mCurrentInfoScreenId = iScreenID;
			// Relies on InfoActivity.getContext() being that running activity.
			return ((WpadActivity) InfoActivity.getContext()).ChangeScreen(iScreenID);
		}
		else
		{
			// Outside a running InfoActivity, the same id is refused until the id is reset. For
			// example, StartInfo(5) then StartInfo(5) starts once and returns false the second
			// time.
			if(mCurrentInfoScreenId == iScreenID){
				return false;
			}
			else{
				mCurrentInfoScreenId = iScreenID;
			}
			
			// Set before startActivityForResult, so a second call before InfoActivity starts
			// switches its screen instead of starting another.
			setInfoActivityRun(true);
			
			Intent i = new Intent(mContext, InfoActivity.class);
			i.putExtra("ScreenId", iScreenID);
			
			// Zero for both animations requests no transition, and the activity is started with
			// request code 0.
			overridePendingTransition(0, 0);
			startActivityForResult(i,0);
			
			return true;
		}		
	}
	
	/**
	 * The only effect is setting the id to -1, after which StartInfo accepts any id again.
	 */
	public static void resetCurrentInfoScreenID()
	{
		try{
			mCurrentInfoScreenId = -1;
		}catch (RuntimeException e){
            LogUtil.errorLogInfo("", "PopupActivity", e);
		}catch (Exception e){
			Log.e(TAG,"[Exception] resetCurrentInfoScreenID()");
            LogUtil.errorLogInfo("", "PopupActivity", e);
		}
	}
	
	/**
	 * Opens the settings database, reads the row keyed by the Korean setting name and closes the
	 * database before checking the result. A null result gives false. Otherwise the second element
	 * decides, so the array needs at least two entries.
	 */
	public boolean GetManualUse()
	{
		boolean bUse = false;
		WallpadDeviceSet Wdb = new WallpadDeviceSet(mContext);
		String[] strResult = Wdb.GetSettingData("매뉴얼");
		Wdb.closeDB();

		if(strResult != null)
		{
			// A match at any position, including position 0, counts as used.
			if(strResult[1].indexOf("사용함") >= 0)
			{
				Log.d(TAG, "[GetManualUse] Use Manual");
				bUse = true;
			}
			else
			{
				bUse = false;
				Log.d(TAG, "[GetManualUse] Not Use Manual");
			}
		}
			
		return bUse;
	}
	
	/**
	 * Only clears FLAG_KEEP_SCREEN_ON on this activity's window, and any exception is logged
	 * rather than thrown.
	 */
	private void ctrlLCDOff()
	{
		try
		{
			Log.d(TAG, "[ctrlLCDOff]");

			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
		}
		catch (RuntimeException e)
		{
			LogUtil.errorLogInfo("", "PopupActivity", e);
		}
		catch (Exception e)
		{
			Log.e(TAG,"[Exception] ctrlLCDOff()");
			LogUtil.errorLogInfo("", "PopupActivity", e);
		}
	}
	
	/**
	 * Returns the second entry of the camera info only when the first entry is 1 and the second is
	 * 56, 57 or 58. Every other case, including an exception, returns -1.
	 */
	private int getSmartDoorCamType()
	{
		int iDoorCamType = -1;
		
		try {	
		
			WallpadDeviceSet WDevSet = new WallpadDeviceSet(getApplicationContext());
			int[] iRFDoorCamInfo =  WDevSet.Get_RFDoorCAM_Info();
			WDevSet.closeDB();
			
			if(iRFDoorCamInfo[0] == 1)
			{
				if(iRFDoorCamInfo[1] == 56
						|| iRFDoorCamInfo[1] == 57
						|| iRFDoorCamInfo[1] == 58)
				{		
					iDoorCamType = iRFDoorCamInfo[1];
				}
			}
			
		}catch (RuntimeException e)
		{
			LogUtil.errorLogInfo("", "PopupActivity", e);
			
		}catch (Exception e)
		{
			Log.e(TAG,"[Exception] getSmartDoorCamType()");
			LogUtil.errorLogInfo("", "PopupActivity", e);
		}
		
		return iDoorCamType;
	}
	
	/**
	 * The result is true only when both the device support flag and the stored use flag are true.
	 * An exception from either database read leaves the result false.
	 */
	public boolean GetEasyModeUXUse()
	{
		boolean bResult = false;
		boolean bSupport = false;
		boolean bUse = false;
		
		try
		{
			WallpadDeviceSet WDeviceSet = new WallpadDeviceSet(mContext);
			bSupport = WDeviceSet.Get_EasyModeUX_Support();
			WDeviceSet.closeDB();
			
			WallpadStatusData WStatus = new WallpadStatusData(mContext);
			bUse = WStatus.GetEasyModeUxUse();
			WStatus.closeDB();
			
			bResult = bSupport & bUse;
			Log.d(TAG, "[GetEasyModeUXUse] bSupport [" + bSupport + "], bUse [" + bUse + "]");
		}
		catch (RuntimeException e)
		{
			LogUtil.errorLogInfo("", "PopupActivity", e);
		}
		catch (Exception e)
		{
			Log.e(TAG,"[Exception] GetEasyModeUXUse()");
			LogUtil.errorLogInfo("", "PopupActivity", e);
		}
		
		return bResult;
	}
	
	
	/**
	 * Behaves like the base method and only adds a log line.
	 */
	@Override
	public void setFinishOnTouchOutside(boolean finish) {
		super.setFinishOnTouchOutside(finish);
		Log.d(TAG, "[setFinishOnTouchOutside] finish [" + finish + "]");
		
	};
   
}

// end of file
