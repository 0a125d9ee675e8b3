/*
 * Builds the requested info screen into AllLayout, sizes the window to the info-screen size and
 * starts a 30-second finish timer. With OPERATION_MODE at 0, onCreate stores the requested id and
 * starts mWallPadApiCheckHandler. That handler polls WallPadAPI.Check_Connect every 10 ms and
 * builds the screen only once a connection is reported; if the build fails, the activity finishes.
 * Later screen changes arrive through onChangeScreen. onDestroy clears the current screen, resets
 * the static context and create flag, and clears the info-running flag in MainActivity and
 * PopupActivity.
 */
package kr.co.evnoto.wallpadmain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.WallPadAPI;

import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.manual.IcBookmarkInfo;
import kr.co.evnoto.wallpadmain.manual.IcEnergyMgrInfo;
import kr.co.evnoto.wallpadmain.manual.IcMainInfo;
import kr.co.evnoto.wallpadmain.manual.MANUAL_MAIN;
import kr.co.evnoto.wallpadmain.manual.PopupInfoElevCall;
import kr.co.evnoto.wallpadmain.manual.PopupInfoIGALOnOff;
import kr.co.evnoto.wallpadsupport.WpadActivity;
import kr.co.evnoto.wallpadsupport.WpadScale;

/**
 * Hosts one info screen, chosen by the "ScreenId" intent extra, inside a single RelativeLayout
 * that it resizes to the info-screen size. It finishes at once when the extra is missing or
 * negative. It is also the manual screen of MainActivity.startManualPopup: the manual ids 11000,
 * 20000, 21000 and 22000 show MANUAL_MAIN (11000 only when MainActivity asked, as the bookmark
 * info of PopupActivity.StartInfo has the same id).
 */
public class InfoActivity extends WpadActivity {
	private final String TAG = "InfoActivity";

	/**
	 * Static so other classes can reach the running instance through getContext; it is null before
	 * onCreate and again after onDestroy.
	 */
	private static Context mContext;
	public static Context getContext() { return mContext; }

	/**
	 * Static gate checked by setChangeScreen, which refuses to build or clear anything while it is
	 * false; it is true only between a valid ScreenId in onCreate and onDestroy.
	 */
	private static boolean mCreateComplete;
	protected static boolean getCreateComplete() { return mCreateComplete; }

	public RelativeLayout AllLayout;

	/**
	 * Nothing in this class assigns it, so it stays 0. Any other value would skip creating
	 * WallPadAPI, pass a null API to every screen and build the first screen directly in onCreate.
	 */
	private int OPERATION_MODE = 0;

	/**
	 * Stays -1 until a screen change fully succeeds. A value above 0 tells setChangeScreen that
	 * AllLayout holds views to remove.
	 */
	private int mCurrentScreenId = -1;
	/**
	 * Holds the requested id while the handler waits for the WallPadAPI connection; message 1
	 * builds from it.
	 */
	private int mTempCurrentScreenId = -1;

	private WallPadAPI wpapi = null;
	private WallpadStatusData wdb = null;

	IcMainInfo mIcMainInfo; // Main
	IcBookmarkInfo mIcBookmarkInfo; // Bookmark
	IcEnergyMgrInfo mIcEnergyMgrInfo; //에너지
	PopupInfoElevCall mPopupInfoElevCall; // 엘리베이터 호출
	PopupInfoIGALOnOff mPopupInfoIGALOnOff; // IGAL On/Off
	MANUAL_MAIN mManualMain; // 매뉴얼

	/**
	 * Called in onCreate before mContext is set and again in onDestroy, so getContext returns null
	 * once this instance is gone. On a fresh instance AllLayout is still null, so only the statics
	 * are reset.
	 */
	private void setStaticVariablesInit() {
		mContext = null;
		mCreateComplete = false;

		if(AllLayout != null){
			AllLayout.removeAllViews();
			AllLayout = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "[InfoActivity] START!!!!");
		super.onCreate(savedInstanceState);

		// Registered before any step that can finish the activity, so MainActivity can reach this
		// instance even when ScreenId turns out invalid.
		MainActivity.mInfoActivity = this;
		setStaticVariablesInit();
		mContext = this;

		if (OPERATION_MODE == 0) {	// 동작 방식을 선언합니다. NOMAL 일때 wpapi를 함꼐 활성화 합니다.
			Log.d(TAG, "OPERATION_MODE = MODE_NOMAL");
			wpapi = new WallPadAPI(this);	// wallpadapi 를 활성화합니다.
		} else if (OPERATION_MODE == 1) {
			Log.d(TAG, "OPERATION_MODE = MODE_BUSINESS_SAMPLE");
		}

		// If creation fails, wdb stays null, and onDestroy skips closeDB for a null wdb.
		try {
			wdb = new WallpadStatusData(this);
		} catch (Exception ex) {
			Log.e(TAG, "[Error] - WallpadStatusData Create : " + ex);
		}


		AllLayout = new RelativeLayout(this);
		AllLayout.setId(3001);

		super.setAllLayoutRegistration(AllLayout);

		Intent intent = getIntent();

		int ScreenId = intent.getIntExtra("ScreenId", -1);

		Log.d(TAG, "ScreenId = " + ScreenId);


		// A missing extra reads as the default -1, so it finishes here like any negative id; 0 and
		// above pass.
		if(ScreenId < 0) {
			Log.e(TAG, "[Error] ScreenId Out of range (" + ScreenId + ")");
			this.finish();
		} else {
			// Must be set before any setChangeScreen call, because that method returns false while
			// the flag is false.
			mCreateComplete = true;

			if(OPERATION_MODE == 0) {
				Log.d(TAG, "[setChangeScreen] OPERATION_MODE == Common.MODE_NOMAL");
				mTempCurrentScreenId = ScreenId;
				mWallPadApiCheckHandler.sendEmptyMessage(0);
			} else {
				if(!setChangeScreen(ScreenId, false)) {
					Log.e(TAG, "[Error] setChangeScreen false...");
					this.finish();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Drops any queued poll or build message, so the handler cannot build a screen into a
		// layout that is being torn down.
		mWallPadApiCheckHandler.removeCallbacksAndMessages(null);

		// With OnlyRemove true, this only clears the current screen's views; if onCreate finished
		// early, the create flag is false and nothing happens.
		setChangeScreen(mCurrentScreenId, true);

		setStaticVariablesInit();

		MainActivity.setInfoActivityRun(false);
		PopupActivity.setInfoActivityRun(false);

		mCreateComplete = false;

		if(wdb != null)
			wdb.closeDB();

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if(wpapi != null)
			wpapi.Resume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		if(wpapi != null)
			wpapi.Pause();
	}

	@Override
	protected void onBrReceive(Intent intent) {
		super.onBrReceive(intent);

		Log.d(TAG, "Receive alert BR " + intent.getAction());
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent event) {
		super.onTouchEvent(v, event);


	}

	// ==== [Key 이벤트] ==========================================
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d(TAG,"onKeyDown -  / keyCode : " + keyCode + " / Action : " + event.getAction());
		// Key 이벤트는 사용하지 않습니다.
		return super.onKeyDown(keyCode, event);
	}

	// ==== [ChangeMode 호출] ==========================================
	@Override
	protected boolean onChangeScreen(int NewScreenId) {
		// Returns setChangeScreen's result, so a failed switch reports false to the caller.
		super.onChangeScreen(NewScreenId);
		return setChangeScreen(NewScreenId, false);
	}

	// ==== [화면 처리] ==========================================
	private boolean setChangeScreen(int NextLayoutId, boolean OnlyRemove) {
		Log.d(TAG, "setChangeLayout - CurrentScreenId : " + mCurrentScreenId + " / " +
				"NextLayoutId : " + NextLayoutId + " / OnlyRemove : " + OnlyRemove);

		if(!getCreateComplete())	{
			Log.w(TAG, "[setChangeScreen] setChangeLayout - CreateComplete is false !!!");
			return false;
		}

		// On the first call the id is -1, so there is nothing to remove. Afterwards the old
		// screen's views go and the base class loses its current screen before a new one is built.
		if(mCurrentScreenId > 0) {
			AllLayout.removeAllViews();
			super.setCurrentScreen(null);
		}

		if(OnlyRemove)
			return true;
		////////////////////////////////////////////////////////////

		try {
			Log.d(TAG, "[setChangeScreen] screenId: "+NextLayoutId);
			// An id that matches no case builds no screen, but the window is still sized and the
			// id is recorded as current.
			switch (NextLayoutId) {
				case 10000:	// 메인 정보
					mIcMainInfo = new IcMainInfo(mContext, AllLayout, wpapi);
					super.setCurrentScreen(mIcMainInfo);
					break;
				case 11000: // 북마크 정보
					// 11000 doubles as a manual id: while MainActivity reports the info activity
					// as running, the case falls through to MANUAL_MAIN instead of the bookmark
					// info.
					if (!MainActivity.getInfoActivityRun()) {
						mIcBookmarkInfo = new IcBookmarkInfo(mContext, AllLayout, wpapi);
						super.setCurrentScreen(mIcBookmarkInfo);
						break;
					}
					// else the main manual, asked for by MainActivity.startManualPopup
				case 20000:	// METRO main manual
				case 21000:	// METRO group page manual
				case 22000:	// HYOSUNG main manual
					mManualMain = new MANUAL_MAIN(mContext, AllLayout, wpapi);
					super.setCurrentScreen(mManualMain);
					break;
				case 12000: // 에너지 정보
					mIcEnergyMgrInfo = new IcEnergyMgrInfo(mContext, AllLayout, wpapi);
					super.setCurrentScreen(mIcEnergyMgrInfo);
					break;
				case 13000:	// IGAL On/Off 정보
					mPopupInfoIGALOnOff = new PopupInfoIGALOnOff(mContext, AllLayout, wpapi);
					super.setCurrentScreen(mPopupInfoIGALOnOff);
					break;
				case 14000:	// 엘리베이터 호출 정보
					mPopupInfoElevCall = new PopupInfoElevCall(mContext, AllLayout, wpapi);
					super.setCurrentScreen(mPopupInfoElevCall);
					break;

			}
		} catch (Exception ex) {
			Log.e(TAG, "[Error] - setChangeScreen->Screen Create : " + ex.toString());
			ex.printStackTrace();
			// Resets the current id so the next change or onDestroy does not try to clear a screen
			// that was never completed; callers in onCreate and the handler finish the activity on
			// false.
			mCurrentScreenId = -1;
			return false;
		}

		boolean ScreenMode = true;
		// SCREEN_TYPE 1 selects the 1024 info-screen size, and any other value selects the 1280
		// size.
		ScreenMode = Common.SCREEN_TYPE != 1; // Common.SCREEN_TYPE 값에 따른 화면 SIZE 설정

		// Only style 0 is requested. If Common returns no positive size for it, the change fails
		// after the new screen's views were already added, and mCurrentScreenId keeps its old
		// value.
		int Style = 0;
		int width = 0, height = 0;

		if (!ScreenMode) {
			width = WpadScale.getWidth(Common.getInfoScreenSize_W_1024(Style));
			height = WpadScale.getHeight(Common.getInfoScreenSize_H_1024(Style));
		} else {
			width = WpadScale.getWidth(Common.getInfoScreenSize_W_1280(Style));
			height = WpadScale.getHeight(Common.getInfoScreenSize_H_1280(Style));
		}
		// ==============================================

		if (width <= 0 || height <= 0) {
			Log.e(TAG, "[Error] Style UnDefined !!! (" + Style + ")");
			return false;
		}

		// AllLayout becomes the whole content view at exactly the info-screen size, and the window
		// is shrunk to match.
		RelativeLayout.LayoutParams layout2 =
				new RelativeLayout.LayoutParams(width, height);

		AllLayout.setLayoutParams(layout2);
		setContentView(AllLayout);
		super.WindowReSize(width, height, false);

		int AutoScreenCloseTimer = 30;	//초

		super.setFinishTimerCreate(AutoScreenCloseTimer);

		// Recorded last, so the current id only changes after the screen, the size and the timer
		// are all in place.
		mCurrentScreenId = NextLayoutId;

		return true;
	}

	// ==== [WallPadAPI 를 체크하기 위한 핸들러] ==========================================
	@SuppressLint("HandlerLeak")
	protected Handler mWallPadApiCheckHandler = new Handler() {
		@Override
		@SuppressLint("HandlerLeak")
		public void handleMessage(Message msg) {
			// Message 0 repeats every 10 ms until Check_Connect succeeds and then queues message
			// 1; if wpapi is null, the chain stops and no screen is ever built.
			if (msg.what == 0) {
				if(wpapi != null) {
					if(wpapi.Check_Connect())
						mWallPadApiCheckHandler.sendEmptyMessageDelayed(1, 10L);
					else
						mWallPadApiCheckHandler.sendEmptyMessageDelayed(0, 10L);
				}
			} else if (msg.what == 1){
				// Builds the screen stored by onCreate; a failure finishes the activity just as an
				// invalid ScreenId does.
				if(!setChangeScreen(mTempCurrentScreenId, false)) {
					Log.e(TAG, "[Error] setChangeScreen false...");
					InfoActivity.this.finish();
				}
			}
		}
	};

}
