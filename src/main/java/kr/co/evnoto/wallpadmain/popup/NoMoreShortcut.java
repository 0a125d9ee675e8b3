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
 * 더 이상 바로가기를 추가 하실 수 없습니다 (25000): the main screen already holds
 * MainActivity.nShortcutMax shortcuts. One confirm button closes it.
 * Element ids are ID.POPUPS.NOMORESHORTCUT (225xxx).
 */
public class NoMoreShortcut extends WpadScreen {

	String TAG = "NoMoreShortcut";
	String strInstruction = "더 이상 바로가기를 추가 하실 수 없습니다.";

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	IMG_ICON;			// 아이콘
	WpadImageView	BTN_CONFIRM;		// 확인
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public NoMoreShortcut(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[NoMoreShortcut] ========== START ==========");

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(225100).W, getPosition(225100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 225100);
			IMG_ICON = new WpadImageView(context, 0, getPosition(225101).W, getPosition(225101).H,
					R.drawable.popup_icon_shortcut, 0, 225101);
			BTN_CONFIRM = new WpadImageView(context, 1, getPosition(225200).W, getPosition(225200).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, 225200);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(225300).W, getPosition(225300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 225300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(225100).X, getPosition(225100).Y);
			ViewRegistration(rlRoot, IMG_ICON, getPosition(225101).X, getPosition(225101).Y);
			ViewRegistration(rlRoot, BTN_CONFIRM, getPosition(225200).X, getPosition(225200).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(225300).X, getPosition(225300).Y);
			TXT_INSTRUCTION.setText(strInstruction);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		if (ev.getAction() == MotionEvent.ACTION_UP && v.getId() == 225200) {	// 확인
			Sound().Play(101);
			super.finish();
		}
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 83, 790, 434);		// default - HD

		switch (posId) {
			case 225100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 434);	// HD
				break;
			case 225101:	// 아이콘
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(550, 329, 180, 180);
				else							position.setPopupPosition(422, 210, 180, 180);
				break;
			case 225200:	// 확인 버튼 (가운데)
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(460, 585, 360, 80);
				else							position.setPopupPosition(367, 435, 290, 64);
				break;
			case 225300:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 174);
				else							position.setPopupPosition(119, 85, 786, 110);
				break;
		}
		return position;
	}
}
