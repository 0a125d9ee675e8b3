/*
 * Shows a popup asking the resident whether to start video recording after a suspicious person is
 * detected at the entrance, and reports the answer as a "WALLPAD_NOTIFY" broadcast. The
 * constructor first runs Initialize, which reads the DOORCAM_TYPE extra, picks font sizes for the
 * screen type and may play an alert sound. It then builds seven views whose sizes and places come
 * from getPosition, keyed by view ID. A touch-up on the confirm or cancel button, or a touch
 * outside the popup, goes through setPopupResult, which maps doorCamType and the choice to a KIND
 * code. The static bTouch flag records that the user answered and is cleared again in onClose.
 */
package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * Popup screen built on WpadScreen; every view is created once in the constructor and never
 * rebuilt, so changing a text or size after construction needs a direct setter call on that view.
 */
public class NoticeDetectStranger extends WpadScreen {
	
	String TAG = "NoticeDetectStranger";
	/**
	 * Static, so one value is shared by every instance of this popup rather than held per screen;
	 * it turns true when the user lifts a touch or touches outside the popup, and back to false in
	 * onClose.
	 */
	public static boolean bTouch = false;
	Context mContext;
	
	/** 배경 */
	WpadImageView Background; 
	/** 알림 아이콘 */
	WpadImageView mIcon;
	/** 긍정 버튼 */
	WpadImageView mAccepBtn; 
	/** 부정 버튼 */
	WpadImageView mRejectBtn; 
	/** 팝업 내용 */
	WpadTextView mRemoteIntoTxt; 
	/** 안내문 */
	WpadTextView mInstructionTxt; 
	/** 멘트 */
	WpadTextView mMentTxt; 

	/** 아이콘 */
	int nIconID = R.drawable.icon_recording;
	
	/** 안내문 폰트 사이즈 */
	int nInstructionSize_1 = 35;
	/**
	 * These defaults only matter until Initialize runs; it overwrites both, to 46 and 25 on
	 * SCREEN_TYPE 2 and to 35 and 16 otherwise.
	 */
	int nInstructionSize_2 = 16;
	
	/** DoorCam 타입 */
	int doorCamType;
	
	//==================================================================================================
	// Constructor
	//==================================================================================================
	public NoticeDetectStranger(Context mContext, RelativeLayout screenLayout ) 
	{
		super(mContext, screenLayout);			
		
		try {
			// mContext must be set before Initialize, which passes it to WallpadStatusData, and
			// before setPopupResult sends its broadcast through it.
			this.mContext = mContext;
			
			Log.d(TAG, "================= [PopupNoticeDetectStranger] =================");
			
			// Runs before any view is built because it sets the font sizes and nIconID that the
			// views read. The string fields already hold their values here, since field
			// initializers run right after the super call even though they appear below the
			// constructor.
			Initialize(); // 초기화
			
			// The two branches differ only in drawables: SCREEN_TYPE 2 uses the _1280 background
			// and button images, and getPosition supplies the matching coordinates for each
			// branch.
			if(Common.SCREEN_TYPE == 2)	{ // 1280 Case
				// The last constructor argument is the same number getPosition is keyed on;
				// onTouchEvent compares view.getId() with 236200 and 236201 to tell the two
				// buttons apart.
				Background = new WpadImageView(mContext, 0,
						getPosition(236100).W, getPosition(236100).H,
						R.drawable.back_popup_01_1280, 0, 236100);
				ViewRegistration(screenLayout, Background, getPosition(236100).X, getPosition(236100).Y);
				
				mIcon = new WpadImageView(mContext, 0, 
						getPosition(236101).W, getPosition(236101).H,
						nIconID, 0, 236101);
				ViewRegistration(screenLayout, mIcon, getPosition(236101).X, getPosition(236101).Y);							
				
				mAccepBtn = new WpadImageView(mContext, 1, 
						getPosition(236200).W, getPosition(236200).H, 
						R.drawable.popup_btn_confirm_normal_1280, 
						R.drawable.popup_btn_confirm_pressed_1280, 236200);
				ViewRegistration(screenLayout, mAccepBtn, getPosition(236200).X, getPosition(236200).Y);

				mRejectBtn = new WpadImageView(mContext, 1, 
						getPosition(236201).W, getPosition(236201).H, 
						R.drawable.popup_btn_cancel_normal_1280, 
						R.drawable.popup_btn_cancel_pressed_1280, 236201);
				ViewRegistration(screenLayout, mRejectBtn, getPosition(236201).X, getPosition(236201).Y);
				
				mRemoteIntoTxt = new WpadTextView(mContext, false, 
						getPosition(236300).W, getPosition(236300).H, 
						Gravity.CENTER, mContext.getResources().getColor(R.color.orange),
						nInstructionSize_1, true, 236300);
				ViewRegistration(screenLayout, mRemoteIntoTxt, getPosition(236300).X, getPosition(236300).Y);		
				mRemoteIntoTxt.setText(strTXT_REMOTEINFO);
				
				mInstructionTxt = new WpadTextView(mContext, false, 
						getPosition(236301).W, getPosition(236301).H, 
						Gravity.CENTER, Color.WHITE, nInstructionSize_1, 
						true, 236301);
				ViewRegistration(screenLayout, mInstructionTxt, getPosition(236301).X, getPosition(236301).Y);		
				mInstructionTxt.setText(strTXT_INSTRUCTION);

				mMentTxt = new WpadTextView(mContext, false, 
						getPosition(236302).W, getPosition(236302).H, 
						Gravity.CENTER, Color.GRAY, nInstructionSize_2, 
						false, 236302);
				ViewRegistration(screenLayout, mMentTxt, getPosition(236302).X, getPosition(236302).Y);				
				mMentTxt.setText(strTXT_MENT);
			}
			else	{
				// 배경
				Background = new WpadImageView(mContext, 0,
						getPosition(236100).W, getPosition(236100).H,
						R.drawable.back_popup_01, 0, 236100);
				ViewRegistration(screenLayout, Background, getPosition(236100).X, getPosition(236100).Y);
				
				// 아이콘
				mIcon = new WpadImageView(mContext, 0, 
						getPosition(236101).W, getPosition(236101).H,
						nIconID, 0, 236101);
				ViewRegistration(screenLayout, mIcon, getPosition(236101).X, getPosition(236101).Y);							
				
				// 긍정 버튼
				mAccepBtn = new WpadImageView(mContext, 1, 
						getPosition(236200).W, getPosition(236200).H, 
						R.drawable.popup_btn_confirm_normal, 
						R.drawable.popup_btn_confirm_pressed, 236200);
				ViewRegistration(screenLayout, mAccepBtn, getPosition(236200).X, getPosition(236200).Y);
				
				// 부정 버튼
				mRejectBtn = new WpadImageView(mContext, 1, 
						getPosition(236201).W, getPosition(236201).H, 
						R.drawable.popup_btn_cancel_normal, 
						R.drawable.popup_btn_cancel_pressed, 236201);
				ViewRegistration(screenLayout, mRejectBtn, getPosition(236201).X, getPosition(236201).Y);
				
				// 거동수상자 감지 문구
				mRemoteIntoTxt = new WpadTextView(mContext, false, 
						getPosition(236300).W, getPosition(236300).H, 
						Gravity.CENTER, mContext.getResources().getColor(R.color.orange),
						nInstructionSize_1, true, 236300);
				ViewRegistration(screenLayout, mRemoteIntoTxt, getPosition(236300).X, getPosition(236300).Y);		
				mRemoteIntoTxt.setText(strTXT_REMOTEINFO);
		
				// 녹화 여부 문구
				mInstructionTxt = new WpadTextView(mContext, false, 
						getPosition(236301).W, getPosition(236301).H, 
						Gravity.CENTER, Color.WHITE, nInstructionSize_1, 
						true, 236301);
				ViewRegistration(screenLayout, mInstructionTxt, getPosition(236301).X, getPosition(236301).Y);		
				mInstructionTxt.setText(strTXT_INSTRUCTION);
				
				// 3초 멘트
				mMentTxt = new WpadTextView(mContext, false, 
						getPosition(236302).W, getPosition(236302).H, 
						Gravity.CENTER, Color.GRAY, nInstructionSize_2, 
						false, 236302);
				ViewRegistration(screenLayout, mMentTxt, getPosition(236302).X, getPosition(236302).Y);				
				mMentTxt.setText(strTXT_MENT);
			}	
		}				
		catch(RuntimeException e) {
			// A failure part-way through is logged, not thrown, so the popup can still appear with
			// the views after the failing step unbuilt.
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch(Exception e){
			Log.e(TAG, "[Exception] PopupNoticeDetectStranger(Context context, RelativeLayout layout)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}	
	//==================================================================================================
	// [E]End - Constructor
	//==================================================================================================
	
	String strTXT_REMOTEINFO = "현관에서 거동수상자가 감지되었습니다.";
	String strTXT_INSTRUCTION = "영상 녹화를 시작하시겠습니까?";
	String strTXT_MENT = "3초 이내 선택하지 않는 경우, 자동으로 녹화가 시작됩니다.";
		
	@Override
	protected void onClose() {
		super.onClose();
		
		// Clears the shared flag so the next popup starts as unanswered.
		bTouch = false;
	}

	//==================================================================================================
	// Initialize
	//==================================================================================================
	private void Initialize()
	{
		try {
			if(Common.SCREEN_TYPE == 2) {
				nInstructionSize_1 = 46;
				nInstructionSize_2 = 25;
			}
			else {
				nInstructionSize_1 = 35;
				nInstructionSize_2 = 16;
			}
			
			// getIntExtra yields -1 when the screen intent lacks DOORCAM_TYPE; with -1, or any
			// value other than 56, 57 or 58, setPopupResult later broadcasts KIND -1.
			doorCamType = getScreenIntent().getIntExtra("DOORCAM_TYPE", -1);
			Log.d(TAG, "[Initialize] doorCamType [" + doorCamType + "]" );
			
			// DoorCam 녹화 안내문
			if (doorCamType == 56 		||
				doorCamType == 57 		||
				doorCamType == 58) {				
				// For these three types the prompt texts and icon are assigned here, before the
				// constructor reads them into the views.
				strTXT_INSTRUCTION = "영상 녹화를 시작하시겠습니까?";
				strTXT_MENT = "3초 이내 선택하지 않는 경우, 자동으로 녹화가 시작됩니다.";				
				nIconID = R.drawable.icon_recording;
			}
			
			// The event-alarm sound setting is read and the database closed at once, before any
			// sound plays, so the handle is not kept while the popup is open.
			WallpadStatusData wallpadStatusData = new WallpadStatusData(mContext);
			boolean sound = wallpadStatusData.GetSoundOutputOfEventAlarm();
			wallpadStatusData.closeDB();
			
			Log.i(TAG, "[initInfo] soundOut = " + sound );

			// Sound 103 plays only when that setting is on.
			if(sound)
				Sound().Play(103);
		}
		catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch(Exception e) {
			Log.e(TAG, "[Exception] Initialize()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}	
	//==================================================================================================
	// [E]End - Initialize()
	//==================================================================================================
	
	//==================================================================================================
	// OnTouchEvent()
	//==================================================================================================
	@Override
	protected void onTouchEvent(View view, MotionEvent event) {
		// The base handler runs first for every event; this override acts only on ACTION_UP, so
		// down and move events do nothing here.
		super.onTouchEvent(view, event);	
		
		try {
			int viewID = view.getId();
			// 터치 반응
			if (event.getAction() == MotionEvent.ACTION_UP) {
				
				// Sound 101 plays on each lifted touch, whatever the event-alarm setting read in
				// Initialize.
				Sound().Play(101);
				
				// Set for any lifted touch, including on views other than the two buttons.
				bTouch = true;
				
				// 확인
				if(viewID == 236200) {
					setPopupResult(true); 				
				} 
				// 취소
				else if(viewID == 236201)
				{
					setPopupResult(false);  
				}
				// Runs on every ACTION_UP, so a lifted touch on any other view that reports
				// touches closes the popup without a broadcast, while the two buttons send their
				// result first.
				super.finish();
			}
		}
		catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch(Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View view, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}	
	//==================================================================================================
	// [E]End - OnTouchEvent()
	//==================================================================================================
	
	//==================================================================================================
	// 녹화팝업 응답 메소드
	//==================================================================================================
	private void setPopupResult(boolean b) {
		// Stays -1 unless doorCamType is 56, 57 or 58. For example, doorCamType 57 with b true
		// gives 1604 and with b false 1605, while doorCamType -1 broadcasts -1 in both cases.
		int kind = -1;
		
		try {
			if(doorCamType == 56 	|| 
				doorCamType == 57 		||
				doorCamType == 58) {
				if(b)
					kind = 1604;
				else
					kind = 1605;
			}
			
			Log.d(TAG, "[setPopupResult] kind [" + kind + "]");
			// The intent carries only the action and KIND with no component set, so any receiver
			// registered for "WALLPAD_NOTIFY" gets it.
			Intent intent = new Intent();
			intent.setAction("WALLPAD_NOTIFY");
			intent.putExtra("KIND", kind);
			mContext.sendBroadcast( intent );
		}
		catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch(Exception e) {
			Log.e(TAG, "[Exception] setPopupResult()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}	
	//==================================================================================================
	// [E]End - 녹화팝업 응답 메소드
	//==================================================================================================
	
	//==================================================================================================
	// getPosition()
	//==================================================================================================
	private POSITION getPosition(int nViewID) 
	{
		// Every call builds a new POSITION, and the constructor calls this four times per view for
		// W, H, X and Y, so all four reads for one ID rely on the same SCREEN_TYPE value.
		POSITION obj = new POSITION();
		// Returned unchanged for any ID not listed below and also if the switch throws; it equals
		// the non-1280 background entry.
		obj.setPopupPosition(117, 83, 790, 434); // 기본 리턴 값

		try {
			switch(nViewID) 
			{
				case 236100: // Background
					if(Common.SCREEN_TYPE == 2)/* 1280 Case */
						obj.setPopupPosition(145, 112, 990, 576);
					else
						obj.setPopupPosition(117, 83, 790, 434);
					break;				
				case 236101: // Icon
					if(Common.SCREEN_TYPE == 2) /* 1280 Case */
						obj.setPopupPosition(550, 329, 180, 180); 
					else
						obj.setPopupPosition(422, 210, 180, 180); 
					break;				
				// The two buttons share a row and size on each layout and differ only in their
				// first value: 275 and 645 on SCREEN_TYPE 2, 212 and 522 otherwise.
				case 236200: // 확인 버튼
					if(Common.SCREEN_TYPE == 2) /* 1280 Case */
						obj.setPopupPosition(275, 585, 360, 80);
					else
						obj.setPopupPosition(212, 435, 290, 64);
					break;
				case 236201: // 취소 버튼
					if(Common.SCREEN_TYPE == 2) /* 1280 Case */
						obj.setPopupPosition(645, 585, 360, 80);
					else
						obj.setPopupPosition(522, 435, 290, 64);
					break;
				case 236300: // 거동수상자 감지 문구
					if(Common.SCREEN_TYPE == 2) /* 1280 Case */
						obj.setPopupPosition(190, 120, 900, 80);
					else
						obj.setPopupPosition(119, 85, 786, 110);
					break;
				case 236301: // 녹화 여부
					if(Common.SCREEN_TYPE == 2) /* 1280 Case */
						obj.setPopupPosition(190, 200, 900, 80);
					else
						obj.setPopupPosition(119, 134, 786, 110);
					break;
				case 236302: // 녹화 멘트
					if(Common.SCREEN_TYPE == 2) /* 1280 Case */
						obj.setPopupPosition(190, 500, 900, 80);					
					else
						obj.setPopupPosition(119, 355, 786, 90);
					break;
			}
		}
		catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch(Exception e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		return obj;
	}	
	//==================================================================================================
	// [E]End - getPosition()
	//==================================================================================================
	
	//==================================================================================================
	// onOutSideTouchExit() - 팝업 외관을 터치하면 '취소' 로 간주한다.
	//==================================================================================================
	@Override
	protected void onOutSideTouchExit() {	
		
		try {
			// Treated as a cancel: the flag is set and setPopupResult(false) sends 1605 for
			// door-camera types 56 to 58, or -1 otherwise; unlike onTouchEvent, this override
			// neither calls super nor calls finish itself.
			bTouch = true;
			setPopupResult(false);
		}
		catch(RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch(Exception e) {
			Log.e(TAG, "[Exception] onOutSideTouchExit()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	//==================================================================================================
	// [E]End - onOutSideTouchExit()
	//==================================================================================================
}
