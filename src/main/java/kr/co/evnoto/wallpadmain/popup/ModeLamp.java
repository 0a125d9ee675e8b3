package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * 모드등 (34000): nothing in the program opens it and ID.java gives it no elements, so it is the
 * plain notice its name gives: a text and one confirm button that closes it. Its element ids follow
 * the popup rule, 200000 + 34000 + 100/200/300.
 */
public class ModeLamp extends WpadScreen {

	String TAG = "ModeLamp";
	String strInstruction = "무드등";

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	BTN_CONFIRM;		// 확인
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public ModeLamp(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[ModeLamp] ========== START ==========");

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(234100).W, getPosition(234100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 234100);
			BTN_CONFIRM = new WpadImageView(context, 1, getPosition(234200).W, getPosition(234200).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, 234200);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(234300).W, getPosition(234300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 234300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(234100).X, getPosition(234100).Y);
			ViewRegistration(rlRoot, BTN_CONFIRM, getPosition(234200).X, getPosition(234200).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(234300).X, getPosition(234300).Y);
			TXT_INSTRUCTION.setText(strInstruction);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		if (ev.getAction() == MotionEvent.ACTION_UP && v.getId() == 234200) {	// 확인
			Sound().Play(101);
			super.finish();
		}
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 45, 790, 510);		// default - HD

		switch (posId) {
			case 234100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 60, 990, 680);	// WXGA
				else							position.setPopupPosition(117, 45, 790, 510);	// HD
				break;
			case 234200:	// 확인 버튼 (가운데)
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(460, 640, 360, 80);
				else							position.setPopupPosition(367, 475, 290, 64);
				break;
			case 234300:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 63, 984, 540);
				else							position.setPopupPosition(119, 47, 786, 400);
				break;
		}
		return position;
	}
}
