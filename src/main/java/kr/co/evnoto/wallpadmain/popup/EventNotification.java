package kr.co.evnoto.wallpadmain.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.PopupActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * Event 표출 (30000): lists the six event counts MainActivity keeps (missed calls, visitor
 * pictures, notices, parcels, post, electric-vehicle charging), one slot each. Post shows only
 * with bSmartPostUsage and charging only with bElecVehicleUsage. Tapping a slot returns the
 * screen of its app as CALL_SUBMAIN_SCREEN; parcels and post have no app of their own, so their
 * slot only closes the popup. Element ids are ID.POPUPS.EVENTNOTIFICATION (230xxx): event n has
 * its button at 230200 + n and its text at 230300 + n.
 */
public class EventNotification extends WpadScreen {

	String TAG = "EventNotification";
	String strInstruction = "새로운 알림";

	String[] strEventName = {"부재중 통화", "방문자 사진", "공지사항", "택배", "우편", "전기차 충전"};
	/** 이벤트별 실행 화면 ID (0 : 없음) */
	int[] nEventScreen = {3061, 3071, 5011, 0, 0, 5141};

	WpadImageView	IMG_BACKGROUND;								// 배경
	WpadImageView	BTN_EXIT;									// 닫기
	WpadImageView[]	BTN_EVENT = new WpadImageView[6];			// 이벤트 버튼
	WpadTextView	TXT_INSTRUCTION;							// 안내문
	WpadTextView[]	TXT_EVENT = new WpadTextView[6];			// 이벤트 개수

	public EventNotification(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[EventNotification] ========== START ==========");

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);
			int[] nEventCnt = {MainActivity.nMissedCallCnt, MainActivity.nVisitorPicCnt, MainActivity.nNoticeCnt,
					MainActivity.nParcelCnt, MainActivity.nPostCnt, MainActivity.nElecVehicleChangingCnt};
			boolean[] bEventUse = {true, true, true, true, MainActivity.bSmartPostUsage, MainActivity.bElecVehicleUsage};

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(230100).W, getPosition(230100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 230100);
			BTN_EXIT = new WpadImageView(context, 1, getPosition(230200).W, getPosition(230200).H,
					b1280 ? R.drawable.btn_back_normal_1280 : R.drawable.btn_back_normal,
					b1280 ? R.drawable.btn_back_pressed_1280 : R.drawable.btn_back_pressed, 230200);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(230300).W, getPosition(230300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 230300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(230100).X, getPosition(230100).Y);
			ViewRegistration(rlRoot, BTN_EXIT, getPosition(230200).X, getPosition(230200).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(230300).X, getPosition(230300).Y);
			TXT_INSTRUCTION.setText(strInstruction);

			for (int i = 0; i < 6; i++) {
				int nBtnID = 230201 + i;
				int nTxtID = 230301 + i;
				BTN_EVENT[i] = new WpadImageView(context, 1, getPosition(nBtnID).W, getPosition(nBtnID).H,
						R.drawable.btn_big_normal, R.drawable.btn_big_pressed, nBtnID);
				TXT_EVENT[i] = new WpadTextView(context, false, getPosition(nTxtID).W, getPosition(nTxtID).H,
						Gravity.CENTER, Color.WHITE, b1280 ? 32 : 26, true, nTxtID);
				ViewRegistration(rlRoot, BTN_EVENT[i], getPosition(nBtnID).X, getPosition(nBtnID).Y);
				ViewRegistration(rlRoot, TXT_EVENT[i], getPosition(nTxtID).X, getPosition(nTxtID).Y);
				TXT_EVENT[i].setText(strEventName[i] + "  " + nEventCnt[i] + "건");

				if (!bEventUse[i]) {
					BTN_EVENT[i].setVisibility(View.INVISIBLE);
					TXT_EVENT[i].setVisibility(View.INVISIBLE);
				}
			}
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		if (ev.getAction() != MotionEvent.ACTION_UP)
			return;

		int id = v.getId();
		if (id == 230200) {		// 닫기
			Sound().Play(101);
			super.finish();
		} else if (230201 <= id && id <= 230206) {	// 이벤트
			Sound().Play(101);
			int nScreen = nEventScreen[id - 230201];
			Log.d(TAG, "[onTouchEvent] event [" + id + "], nScreen [" + nScreen + "]");
			if (nScreen > 0) {
				Intent data = new Intent();
				data.putExtra("CALL_SUBMAIN_SCREEN", nScreen);
				((PopupActivity) getContext()).setResult(Activity.RESULT_OK, data);
			}
			super.finish();
		}
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 70, 790, 460);		// default - HD

		// 이벤트 : 2열 3행, 버튼과 문구는 같은 자리
		if ((230201 <= posId && posId <= 230206) || (230301 <= posId && posId <= 230306)) {
			int nCol = ((posId % 100) - 1) % 2;
			int nRow = ((posId % 100) - 1) / 2;
			if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(165 + (nCol * 485), 230 + (nRow * 120), 465, 100);	// WXGA
			else							position.setPopupPosition(132 + (nCol * 390), 160 + (nRow * 95), 370, 80);		// HD
			return position;
		}

		switch (posId) {
			case 230100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 70, 790, 460);	// HD
				break;
			case 230200:	// 닫기 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(460, 600, 360, 80);
				else							position.setPopupPosition(367, 455, 290, 64);
				break;
			case 230300:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 100);
				else							position.setPopupPosition(119, 72, 786, 80);
				break;
		}
		return position;
	}
}
