/*
 * A two-button popup that shows a car number and a message from its intent. Confirm hands a
 * CALL_SUBMAIN_SCREEN result of 5141 to the hosting PopupActivity and closes; cancel closes
 * without setting a result. Every sound is 101. getPosition gives each element's rectangle for
 * WXGA when Common.SCREEN_TYPE is 2 and for HD otherwise, with the icon and the button pair
 * centred on the screen width.
 */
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

import kr.co.evnoto.wallpadmain.PopupActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * 전기차 충전 (29000): shows the car number (CarNum) and the message (Msg) that MainActivity gives
 * on WALLPAD_NOTIFY KIND 1200. Confirm opens the electric-vehicle charging service (5141) through
 * CALL_SUBMAIN_SCREEN; cancel only closes. Element ids are ID.POPUPS.CHARGINGELECTRICVEHICLE
 * (229xxx).
 */
public class ChargingElectricVehicle extends WpadScreen {

	String TAG = "ChargingElectricVehicle";

	/** 차량 번호와 안내문 */
	String strCarNum = "";
	/**
	 * Both strings start empty, so a missing extra leaves a blank line rather than any text.
	 */
	String strMsg = "";

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	IMG_ICON;			// 아이콘
	WpadImageView	BTN_CONFIRM;		// 확인
	WpadImageView	BTN_CANCEL;			// 취소
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public ChargingElectricVehicle(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[ChargingElectricVehicle] ========== START ==========");

		try {
			Intent data = getScreenIntent();
			// The null checks keep the empty default; concatenating a null would print "null" on
			// the popup.
			if (data.getStringExtra("CarNum") != null)	strCarNum = data.getStringExtra("CarNum");
			if (data.getStringExtra("Msg") != null)		strMsg = data.getStringExtra("Msg");
			Log.d(TAG, "[ChargingElectricVehicle] strCarNum [" + strCarNum + "], strMsg [" + strMsg + "]");

			// A SCREEN_TYPE of 2 selects the 1280 images and 46-point text; any other value gets
			// the HD set.
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(229100).W, getPosition(229100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 229100);
			IMG_ICON = new WpadImageView(context, 0, getPosition(229101).W, getPosition(229101).H,
					R.drawable.icon_add_electriccar_normal, 0, 229101);
			BTN_CONFIRM = new WpadImageView(context, 1, getPosition(229200).W, getPosition(229200).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, 229200);
			BTN_CANCEL = new WpadImageView(context, 1, getPosition(229201).W, getPosition(229201).H,
					b1280 ? R.drawable.popup_btn_cancel_normal_1280 : R.drawable.popup_btn_cancel_normal,
					b1280 ? R.drawable.popup_btn_cancel_pressed_1280 : R.drawable.popup_btn_cancel_pressed, 229201);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(229300).W, getPosition(229300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 229300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(229100).X, getPosition(229100).Y);
			ViewRegistration(rlRoot, IMG_ICON, getPosition(229101).X, getPosition(229101).Y);
			ViewRegistration(rlRoot, BTN_CONFIRM, getPosition(229200).X, getPosition(229200).Y);
			ViewRegistration(rlRoot, BTN_CANCEL, getPosition(229201).X, getPosition(229201).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(229300).X, getPosition(229300).Y);
			// The car number goes on the first line and the message on the second; with no CarNum
			// the text starts with an empty line.
			TXT_INSTRUCTION.setText(strCarNum + "\n" + strMsg);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		// Only a release acts; presses and moves reach only the base handler.
		if (ev.getAction() != MotionEvent.ACTION_UP)
			return;

		if (v.getId() == 229200) {				// 확인
			Sound().Play(101);
			// The cast needs the screen's context to be a PopupActivity; any other context throws
			// ClassCastException here.
			Intent data = new Intent();
			data.putExtra("CALL_SUBMAIN_SCREEN", 5141);
			((PopupActivity) getContext()).setResult(Activity.RESULT_OK, data);
			// The result is set before finishing so that it is in place when the screen closes.
			super.finish();
		} else if (v.getId() == 229201) {		// 취소
			// Cancel sets no result.
			Sound().Play(101);
			super.finish();
		}
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		// This matches the HD background, so an unlisted id gets the background rectangle.
		position.setPopupPosition(117, 83, 790, 434);		// default - HD

		switch (posId) {
			case 229100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 434);	// HD
				break;
			case 229101:	// 아이콘
				// The icon is centred horizontally: 550 + 90 = 640 on WXGA and 422 + 90 = 512 on
				// HD.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(550, 329, 180, 180);
				else							position.setPopupPosition(422, 210, 180, 180);
				break;
			case 229200:	// 확인 버튼
				// Confirm and cancel sit side by side around the centre: on WXGA 275 to 635 and
				// 645 to 1005, centred on 640; on HD 212 to 502 and 522 to 812, centred on 512.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(275, 585, 360, 80);
				else							position.setPopupPosition(212, 435, 290, 64);
				break;
			case 229201:	// 취소 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(645, 585, 360, 80);
				else							position.setPopupPosition(522, 435, 290, 64);
				break;
			case 229300:	// 안내문
				// The text area sits above the icon, ending at y 289 against the icon's 329 on
				// WXGA and 195 against 210 on HD.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 174);
				else							position.setPopupPosition(119, 85, 786, 110);
				break;
		}
		return position;
	}
}
