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
 * 관리자 모드 비밀번호 (20000): a 4-digit entry with digits 0-9, back (last digit), delete (all
 * digits), confirm and close; each entered digit shows as a filled PW image. No admin password is
 * stored or compared anywhere in the program, so confirm accepts no entry: it clears the entry and
 * says so. Element ids are ID.POPUPS.ADMINPWINPUT (220xxx); digit d is key 220201 + d.
 */
public class AdminPWInput extends WpadScreen {

	String TAG = "AdminPWInput";
	String strTitle = "관리자 비밀번호";
	String strInstruction = "비밀번호 4자리를 입력하세요.";
	String strMismatch = "비밀번호가 일치하지 않습니다.";

	/** 입력된 비밀번호 */
	String strInput = "";

	WpadImageView	IMG_BACKGROUND;								// 배경
	WpadImageView	IMG_BACK_PWINPUT;							// 입력란 배경
	WpadImageView[]	IMG_PW = new WpadImageView[4];				// 입력 표시
	WpadImageView	BTN_CLOSE;									// 닫기
	WpadTextView[]	BTN_KEY = new WpadTextView[13];				// 0-9, 한 자리 지우기, 전체 지우기, 확인
	WpadTextView	TXT_TITLE;
	WpadTextView	TXT_INSTRUCTION;

	public AdminPWInput(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[AdminPWInput] ========== START ==========");

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(220100).W, getPosition(220100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 220100);
			IMG_BACK_PWINPUT = new WpadImageView(context, 0, getPosition(220101).W, getPosition(220101).H,
					R.drawable.btn_big_normal, 0, 220101);
			BTN_CLOSE = new WpadImageView(context, 1, getPosition(220200).W, getPosition(220200).H,
					b1280 ? R.drawable.btn_back_normal_1280 : R.drawable.btn_back_normal,
					b1280 ? R.drawable.btn_back_pressed_1280 : R.drawable.btn_back_pressed, 220200);
			TXT_TITLE = new WpadTextView(context, false, getPosition(220300).W, getPosition(220300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 220300);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(220301).W, getPosition(220301).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 32 : 26, false, 220301);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(220100).X, getPosition(220100).Y);
			ViewRegistration(rlRoot, IMG_BACK_PWINPUT, getPosition(220101).X, getPosition(220101).Y);
			ViewRegistration(rlRoot, BTN_CLOSE, getPosition(220200).X, getPosition(220200).Y);
			ViewRegistration(rlRoot, TXT_TITLE, getPosition(220300).X, getPosition(220300).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(220301).X, getPosition(220301).Y);
			TXT_TITLE.setText(strTitle);
			TXT_INSTRUCTION.setText(strInstruction);

			for (int i = 0; i < IMG_PW.length; i++) {
				int nID = 220102 + i;
				IMG_PW[i] = new WpadImageView(context, 0, getPosition(nID).W, getPosition(nID).H,
						new int[] {R.drawable.btn_small_normal, R.drawable.btn_small_normal},
						new int[] {R.drawable.btn_small_pressed, R.drawable.btn_small_pressed}, nID);
				ViewRegistration(rlRoot, IMG_PW[i], getPosition(nID).X, getPosition(nID).Y);
			}

			// The keys are touchable texts on a button image: the digit, ←, 전체 삭제 and 확인.
			for (int i = 0; i < BTN_KEY.length; i++) {
				int nID = 220201 + i;
				BTN_KEY[i] = new WpadTextView(context, true, getPosition(nID).W, getPosition(nID).H,
						Gravity.CENTER, Color.WHITE, b1280 ? 40 : 32, true, nID);
				BTN_KEY[i].setBackgroundResource(R.drawable.btn_small_normal);
				ViewRegistration(rlRoot, BTN_KEY[i], getPosition(nID).X, getPosition(nID).Y);
				if (i < 10)			BTN_KEY[i].setText(String.valueOf(i));
				else if (i == 10)	BTN_KEY[i].setText("←");
				else if (i == 11)	BTN_KEY[i].setText("전체 삭제");
				else				BTN_KEY[i].setText("확인");
			}

			displayInput();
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
		if (id == 220200) {								// 닫기
			Sound().Play(101);
			super.finish();
			return;
		}

		if (220201 <= id && id <= 220210) {				// 숫자
			Sound().Play(101);
			if (strInput.length() < 4)
				strInput += (id - 220201);
			TXT_INSTRUCTION.setText(strInstruction);
		} else if (id == 220211) {						// 한 자리 지우기
			Sound().Play(101);
			if (strInput.length() > 0)
				strInput = strInput.substring(0, strInput.length() - 1);
		} else if (id == 220212) {						// 전체 지우기
			Sound().Play(101);
			strInput = "";
		} else if (id == 220213) {						// 확인
			Sound().Play(101);
			if (strInput.length() < 4) {
				TXT_INSTRUCTION.setText(strInstruction);
			} else {
				// There is no admin password to compare with, so no entry passes.
				Log.w(TAG, "[onTouchEvent] no admin password is set");
				TXT_INSTRUCTION.setText(strMismatch);
				strInput = "";
			}
		}
		displayInput();
	}

	private void displayInput() {
		for (int i = 0; i < IMG_PW.length; i++) {
			if (i < strInput.length())	IMG_PW[i].setButtonRearImage();
			else						IMG_PW[i].setButtonFrontImage();
		}
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 45, 790, 510);		// default - HD

		// 입력 표시 4개
		if (220102 <= posId && posId <= 220105) {
			int n = posId - 220102;
			if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(443 + (n * 115), 250, 50, 50);	// WXGA
			else							position.setPopupPosition(357 + (n * 90), 185, 40, 40);	// HD
			return position;
		}
		// 숫자 1-5 가 첫째 줄, 6-9 와 0 이 둘째 줄, 지우기/전체 지우기/확인이 셋째 줄
		if (220201 <= posId && posId <= 220210) {
			int nDigit = posId - 220201;
			int nCol = (nDigit == 0) ? 4 : (nDigit - 1) % 5;
			int nRow = (nDigit == 0 || nDigit > 5) ? 1 : 0;
			if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(190 + (nCol * 185), 350 + (nRow * 95), 175, 75);
			else							position.setPopupPosition(152 + (nCol * 148), 260 + (nRow * 70), 140, 60);
			return position;
		}
		if (220211 <= posId && posId <= 220213) {
			int nCol = posId - 220211;
			if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(190 + (nCol * 305), 540, 290, 75);
			else							position.setPopupPosition(152 + (nCol * 245), 400, 230, 60);
			return position;
		}

		switch (posId) {
			case 220100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 60, 990, 680);	// WXGA
				else							position.setPopupPosition(117, 45, 790, 510);	// HD
				break;
			case 220101:	// 입력란 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(390, 230, 500, 90);
				else							position.setPopupPosition(312, 170, 400, 70);
				break;
			case 220200:	// 닫기
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(1045, 70, 80, 80);
				else							position.setPopupPosition(832, 55, 64, 64);
				break;
			case 220300:	// 타이틀
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 63, 880, 90);
				else							position.setPopupPosition(119, 47, 700, 70);
				break;
			case 220301:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 160, 984, 60);
				else							position.setPopupPosition(119, 115, 786, 50);
				break;
		}
		return position;
	}
}
