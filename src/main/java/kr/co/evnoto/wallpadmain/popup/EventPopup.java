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

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.PopupActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * The shape the event popups (50000-59000) and the shortcut popups (23000-26000) share:
 * background, icon, instruction, a confirm button and, for some, a cancel button. Their ids in
 * ID.POPUPS are 200000 + screen id plus 100 (background), 101 (icon), 200 (confirm), 201 (cancel)
 * and 300 (instruction). Confirm calls
 * onConfirm() and cancel onCancel(), then the popup closes; PopupActivity's timer closes it
 * otherwise.
 */
public class EventPopup extends WpadScreen {

	String TAG = "EventPopup";
	int nBase = 0;

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	IMG_ICON;			// 아이콘
	WpadImageView	BTN_CONFIRM;		// 확인
	WpadImageView	BTN_CANCEL;			// 취소
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	protected EventPopup(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
	}

	/** Builds the views of screen nScreenID; the cancel button only when bCancel. */
	protected void build(int nScreenID, int nIconID, String strInstruction, boolean bCancel) {
		nBase = 200000 + nScreenID;
		TAG = getClass().getSimpleName();
		Log.d(TAG, "[" + TAG + "] ========== START ========== " + strInstruction);

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);
			RelativeLayout rlRoot = getLayout();
			int nConfirm = bCancel ? 200 : 202;		// A single confirm button sits in the middle.

			IMG_BACKGROUND = new WpadImageView(getContext(), 0, getPosition(100).W, getPosition(100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, nBase + 100);
			IMG_ICON = new WpadImageView(getContext(), 0, getPosition(101).W, getPosition(101).H,
					nIconID, 0, nBase + 101);
			BTN_CONFIRM = new WpadImageView(getContext(), 1, getPosition(nConfirm).W, getPosition(nConfirm).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, nBase + 200);
			TXT_INSTRUCTION = new WpadTextView(getContext(), false, getPosition(300).W, getPosition(300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 40 : 30, true, nBase + 300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(100).X, getPosition(100).Y);
			ViewRegistration(rlRoot, IMG_ICON, getPosition(101).X, getPosition(101).Y);
			ViewRegistration(rlRoot, BTN_CONFIRM, getPosition(nConfirm).X, getPosition(nConfirm).Y);
			if (bCancel) {
				BTN_CANCEL = new WpadImageView(getContext(), 1, getPosition(201).W, getPosition(201).H,
						b1280 ? R.drawable.popup_btn_cancel_normal_1280 : R.drawable.popup_btn_cancel_normal,
						b1280 ? R.drawable.popup_btn_cancel_pressed_1280 : R.drawable.popup_btn_cancel_pressed, nBase + 201);
				ViewRegistration(rlRoot, BTN_CANCEL, getPosition(201).X, getPosition(201).Y);
			}
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(300).X, getPosition(300).Y);
			TXT_INSTRUCTION.setText(strInstruction);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/** 확인: nothing more than closing, unless the popup says otherwise. */
	protected void onConfirm() {
	}

	/** 취소 */
	protected void onCancel() {
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		if (ev.getAction() != MotionEvent.ACTION_UP)
			return;

		if (v.getId() == nBase + 200) {			// 확인
			Sound().Play(101);
			onConfirm();
			super.finish();
		} else if (v.getId() == nBase + 201) {	// 취소
			Sound().Play(101);
			onCancel();
			super.finish();
		}
	}

	/** Plays the alert when event alarm sound output is on, as the other event notices do. */
	protected void playEventAlarm() {
		WallpadStatusData db = GetDB();
		if (db != null && db.GetSoundOutputOfEventAlarm())
			Sound().Play(103);
	}

	/** Requires the hosting context to be a PopupActivity. */
	protected WallpadStatusData GetDB() {
		return ((PopupActivity) getContext()).GetDBObj();
	}

	/** Hands MainActivity.onActivityResult the app screen to open (CallSubMenuScreen). */
	protected void setCallSubMainScreen(int nScreenID) {
		Intent data = new Intent();
		data.putExtra("CALL_SUBMAIN_SCREEN", nScreenID);
		Log.d(TAG, "[setCallSubMainScreen] nScreenID [" + nScreenID + "]");
		((PopupActivity) getContext()).setResult(Activity.RESULT_OK, data);
	}

	/**
	 * Hands MainActivity.onActivityResult a shortcut popup's answer. The main screen that takes it
	 * is 25000 for the HYOSUNG GUI, 21000 for METRO, otherwise 11000 (MAIN).
	 */
	protected void setShortcutResult(int nSender, String strFlagKey, boolean bFlag, String strIdKey, int nWidgetID) {
		int nReceiveScreen = 11000;
		if (Common.eGUIType == Common.GUI_TYPE.HYOSUNG)		nReceiveScreen = 25000;
		else if (Common.eGUIType == Common.GUI_TYPE.METRO)	nReceiveScreen = 21000;

		Intent data = new Intent();
		data.putExtra("BR_SENDER_SCREEN", nSender);
		data.putExtra("BR_RECEIVE_SCREEN", nReceiveScreen);
		data.putExtra(strFlagKey, bFlag);
		data.putExtra(strIdKey, nWidgetID);
		Log.d(TAG, "[setShortcutResult] " + strFlagKey + " [" + bFlag + "], nWidgetID [" + nWidgetID + "], nReceiveScreen [" + nReceiveScreen + "]");
		((PopupActivity) getContext()).setResult(Activity.RESULT_OK, data);
	}

	//=============================================================================================
	//  Position Information (offset from nBase; 202 = the confirm button when it is alone)
	//=============================================================================================
	private POSITION getPosition(int nOffset) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 83, 790, 434);		// default - HD

		switch (nOffset) {
			case 100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 434);	// HD
				break;
			case 101:	// 아이콘
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(550, 329, 180, 180);
				else							position.setPopupPosition(422, 230, 180, 180);
				break;
			case 200:	// 확인 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(275, 585, 360, 80);
				else							position.setPopupPosition(212, 435, 290, 64);
				break;
			case 201:	// 취소 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(645, 585, 360, 80);
				else							position.setPopupPosition(522, 435, 290, 64);
				break;
			case 202:	// 확인 버튼 (가운데)
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(460, 585, 360, 80);
				else							position.setPopupPosition(367, 435, 290, 64);
				break;
			case 300:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 210);
				else							position.setPopupPosition(119, 85, 786, 140);
				break;
		}
		return position;
	}
}
