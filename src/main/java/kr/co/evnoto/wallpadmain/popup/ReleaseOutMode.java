/*
 * Shows the prompt that asks whether to release the away guard mode, on a fixed set of views sized
 * for the HD or the WXGA screen. The constructor builds and places the background, icon, two
 * buttons and instruction text, taking each rectangle from getPosition. A touch release on confirm
 * runs releaseGuardMode and closes the popup. A touch release on cancel only closes it.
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
 * 외출경비 해제 설정 (28000): the away guard mode (alarm status 6) is set. Confirm releases it:
 * the alarm status goes back to 0 in the status store, and WALLPAD_NOTIFY KIND 1049
 * (NOTIFY_ALARM_CHANGE) tells the main screen and the mobile service. Element ids are
 * ID.POPUPS.RELEASEOUTMODE (228xxx).
 */
public class ReleaseOutMode extends WpadScreen {

	String TAG = "ReleaseOutMode";
	String strInstruction = "외출경비가 설정되어 있습니다.\n해제 하시겠습니까?";

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	IMG_ICON;			// 아이콘
	WpadImageView	BTN_CONFIRM;		// 확인
	WpadImageView	BTN_CANCEL;			// 취소
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public ReleaseOutMode(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[ReleaseOutMode] ========== START ==========");

		try {
			// The screen type is read once here. When it is 2, the 1280 drawables and a 46 font
			// size are used instead of 35, and getPosition separately returns the WXGA rectangles
			// for the same check.
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			// Every getPosition call builds a new POSITION, so each view reads its width and
			// height here and its X and Y again at registration.
			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(228100).W, getPosition(228100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 228100);
			IMG_ICON = new WpadImageView(context, 0, getPosition(228101).W, getPosition(228101).H,
					R.drawable.icon_security_setarmed_normal, 0, 228101);
			BTN_CONFIRM = new WpadImageView(context, 1, getPosition(228200).W, getPosition(228200).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, 228200);
			BTN_CANCEL = new WpadImageView(context, 1, getPosition(228201).W, getPosition(228201).H,
					b1280 ? R.drawable.popup_btn_cancel_normal_1280 : R.drawable.popup_btn_cancel_normal,
					b1280 ? R.drawable.popup_btn_cancel_pressed_1280 : R.drawable.popup_btn_cancel_pressed, 228201);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(228300).W, getPosition(228300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 228300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(228100).X, getPosition(228100).Y);
			ViewRegistration(rlRoot, IMG_ICON, getPosition(228101).X, getPosition(228101).Y);
			ViewRegistration(rlRoot, BTN_CONFIRM, getPosition(228200).X, getPosition(228200).Y);
			ViewRegistration(rlRoot, BTN_CANCEL, getPosition(228201).X, getPosition(228201).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(228300).X, getPosition(228300).Y);
			TXT_INSTRUCTION.setText(strInstruction);
		} catch (RuntimeException e) {
			// A failure stops construction at the failing step and is only logged, so views after
			// that point may never be added.
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		// Only the release of a touch acts; down and move events stop after the base handling.
		if (ev.getAction() != MotionEvent.ACTION_UP)
			return;

		if (v.getId() == 228200) {				// 확인
			Sound().Play(101);
			// releaseGuardMode catches its own runtime errors, so the popup still closes when the
			// status write or the broadcast fails.
			releaseGuardMode();
			super.finish();
		} else if (v.getId() == 228201) {		// 취소
			Sound().Play(101);
			super.finish();
		}
	}

	private void releaseGuardMode() {
		try {
			WallpadStatusData wallpadStatusData = new WallpadStatusData(getContext());
			// The old status is logged only for tracing; the write below does not depend on it.
			Log.d(TAG, "[releaseGuardMode] AlarmStatus [" + wallpadStatusData.GetAlarmStatus() + "] -> 0");
			wallpadStatusData.SetAlarmStatus(0);
			wallpadStatusData.closeDB();

			// The broadcast is sent only after the status has been set to 0 and the store closed.
			// A failure before this point means no notify is sent.
			Intent intent = new Intent("WALLPAD_NOTIFY");
			intent.putExtra("KIND", 1049);
			getContext().sendBroadcast(intent);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		// This HD background rectangle is also what any id missing from the switch gets.
		position.setPopupPosition(117, 83, 790, 434);		// default - HD

		switch (posId) {
			case 228100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 434);	// HD
				break;
			case 228101:	// 아이콘
				// Centred on the background: on HD 422 + 180/2 = 512 = 117 + 790/2; on WXGA 550 +
				// 90 = 640 = 145 + 990/2.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(550, 329, 180, 180);
				else							position.setPopupPosition(422, 210, 180, 180);
				break;
			case 228200:	// 확인 버튼
				// Confirm and cancel sit side by side with a 20 px gap, around the same centre: on
				// HD 212..502 and 522..812 around x 512.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(275, 585, 360, 80);
				else							position.setPopupPosition(212, 435, 290, 64);
				break;
			case 228201:	// 취소 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(645, 585, 360, 80);
				else							position.setPopupPosition(522, 435, 290, 64);
				break;
			case 228300:	// 안내문
				// The text box sits 2 px inside the background's top-left corner on HD and 3 px
				// inside on WXGA, and is 4 or 6 px narrower.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 174);
				else							position.setPopupPosition(119, 85, 786, 110);
				break;
		}
		return position;
	}
}
