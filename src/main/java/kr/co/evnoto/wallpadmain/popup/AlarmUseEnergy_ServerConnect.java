/*
 * A one-button notice: a background, a two-line centred text and a confirm button that plays sound
 * 101 and closes the screen on release. Every rectangle comes from getPosition, using WXGA numbers
 * when Common.SCREEN_TYPE is 2 and HD numbers otherwise.
 */
package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * 에너지 사용 알림 (32000): nothing in the program opens it and ID.java gives it no elements, so it is
 * the plain notice its name gives: a text and one confirm button that closes it. Its element ids
 * follow the popup rule, 200000 + 32000 + 100/200/300.
 */
public class AlarmUseEnergy_ServerConnect extends WpadScreen {

	String TAG = "AlarmUseEnergy_ServerConnect";
	/**
	 * The line break splits this into a heading line and a request line inside the one centred
	 * text view.
	 */
	String strInstruction = "에너지 사용 알림\n에너지 사용량을 확인해 주세요.";

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	BTN_CONFIRM;		// 확인
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public AlarmUseEnergy_ServerConnect(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot);
		Log.d(TAG, "[AlarmUseEnergy_ServerConnect] ========== START ==========");

		try {
			// A SCREEN_TYPE of 2 selects the 1280 images and 46-point text; any other value gets
			// the HD images and 35-point text.
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(232100).W, getPosition(232100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 232100);
			BTN_CONFIRM = new WpadImageView(context, 1, getPosition(232200).W, getPosition(232200).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, 232200);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(232300).W, getPosition(232300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 232300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(232100).X, getPosition(232100).Y);
			ViewRegistration(rlRoot, BTN_CONFIRM, getPosition(232200).X, getPosition(232200).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(232300).X, getPosition(232300).Y);
			TXT_INSTRUCTION.setText(strInstruction);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		// Only a release on the confirm id closes the screen; every other touch goes to the base
		// handler alone.
		if (ev.getAction() == MotionEvent.ACTION_UP && v.getId() == 232200) {	// 확인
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
			case 232100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 434);	// HD
				break;
			case 232200:	// 확인 버튼 (가운데)
				// The button is centred horizontally: 460 + 360/2 = 640 is half of 1280, and 367 +
				// 290/2 = 512 is half of 1024.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(460, 585, 360, 80);
				else							position.setPopupPosition(367, 435, 290, 64);
				break;
			case 232300:	// 안내문
				// The text area ends above the button, at y 515 against 585 on WXGA and 385
				// against 435 on HD.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 400);
				else							position.setPopupPosition(119, 85, 786, 300);
				break;
		}
		return position;
	}
}
