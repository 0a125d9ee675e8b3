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
 * 바로가기 삭제 (23000): asks whether the shortcut in WIDGET_SELECTED_ID leaves the main screen. The
 * answer goes back to MainActivity.onActivityResult as BR_SENDER_SCREEN 23000, BR_RECEIVE_SCREEN
 * (the main screen of the GUI type), BR_WIDGET_DELETE and BR_DELETE_WIDGET_ID. Element ids are
 * ID.POPUPS.DELETESHORTCUT (223xxx).
 */
public class DeleteShortcut extends WpadScreen {

	String TAG = "DeleteShortcut";
	String strInstruction = "선택한 바로가기를 삭제 하시겠습니까?";

	/** 삭제할 바로가기 ID */
	int nWidgetID = -1;

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	IMG_ICON;			// 아이콘
	WpadImageView	BTN_CONFIRM;		// 확인
	WpadImageView	BTN_CANCEL;			// 취소
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public DeleteShortcut(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[DeleteShortcut] ========== START ==========");

		try {
			nWidgetID = getScreenIntent().getIntExtra("WIDGET_SELECTED_ID", -1);
			Log.d(TAG, "[DeleteShortcut] nWidgetID [" + nWidgetID + "]");

			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(223100).W, getPosition(223100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 223100);
			IMG_ICON = new WpadImageView(context, 0, getPosition(223101).W, getPosition(223101).H,
					R.drawable.popup_icon_shortcut, 0, 223101);
			BTN_CONFIRM = new WpadImageView(context, 1, getPosition(223200).W, getPosition(223200).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, 223200);
			BTN_CANCEL = new WpadImageView(context, 1, getPosition(223201).W, getPosition(223201).H,
					b1280 ? R.drawable.popup_btn_cancel_normal_1280 : R.drawable.popup_btn_cancel_normal,
					b1280 ? R.drawable.popup_btn_cancel_pressed_1280 : R.drawable.popup_btn_cancel_pressed, 223201);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(223300).W, getPosition(223300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 223300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(223100).X, getPosition(223100).Y);
			ViewRegistration(rlRoot, IMG_ICON, getPosition(223101).X, getPosition(223101).Y);
			ViewRegistration(rlRoot, BTN_CONFIRM, getPosition(223200).X, getPosition(223200).Y);
			ViewRegistration(rlRoot, BTN_CANCEL, getPosition(223201).X, getPosition(223201).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(223300).X, getPosition(223300).Y);
			TXT_INSTRUCTION.setText(strInstruction);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		if (ev.getAction() != MotionEvent.ACTION_UP)
			return;

		if (v.getId() == 223200) {				// 확인
			Sound().Play(101);
			setPopupResult(true);
			super.finish();
		} else if (v.getId() == 223201) {		// 취소
			Sound().Play(101);
			setPopupResult(false);
			super.finish();
		}
	}

	/**
	 * The main screen that takes the result: 25000 for the HYOSUNG GUI, 21000 for METRO, otherwise
	 * 11000 (MAIN).
	 */
	private void setPopupResult(boolean bDelete) {
		int nReceiveScreen = 11000;
		if (Common.eGUIType == Common.GUI_TYPE.HYOSUNG)		nReceiveScreen = 25000;
		else if (Common.eGUIType == Common.GUI_TYPE.METRO)	nReceiveScreen = 21000;

		Intent data = new Intent();
		data.putExtra("BR_SENDER_SCREEN", 23000);
		data.putExtra("BR_RECEIVE_SCREEN", nReceiveScreen);
		data.putExtra("BR_WIDGET_DELETE", bDelete);
		data.putExtra("BR_DELETE_WIDGET_ID", nWidgetID);
		Log.d(TAG, "[setPopupResult] bDelete [" + bDelete + "], nWidgetID [" + nWidgetID + "], nReceiveScreen [" + nReceiveScreen + "]");
		((PopupActivity) getContext()).setResult(Activity.RESULT_OK, data);
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 83, 790, 434);		// default - HD

		switch (posId) {
			case 223100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 434);	// HD
				break;
			case 223101:	// 아이콘
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(550, 329, 180, 180);
				else							position.setPopupPosition(422, 210, 180, 180);
				break;
			case 223200:	// 확인 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(275, 585, 360, 80);
				else							position.setPopupPosition(212, 435, 290, 64);
				break;
			case 223201:	// 취소 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(645, 585, 360, 80);
				else							position.setPopupPosition(522, 435, 290, 64);
				break;
			case 223300:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 174);
				else							position.setPopupPosition(119, 85, 786, 110);
				break;
		}
		return position;
	}
}
