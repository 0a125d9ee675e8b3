/*
 * Lets the user call the elevator up or down from a popup and shows which directions have been
 * called while it is open. Each release on a direction button broadcasts one call through
 * callElevator, sets that direction's flag, and redraws through displayCallStatus, which picks the
 * arrow images and the status text from the two flags. The flags only go from false to true while
 * the popup is open, and pressing a direction again sends another broadcast. No activity result is
 * set, and nothing in this class finishes the popup.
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

import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * 엘리베이터 호출 (21000): opened when the elevator is not set up for the direct call. The UP and
 * DOWN buttons call the elevator by the broadcast the direct call uses: BR_MAIN_NOTI with KIND
 * CALL_ELEVATOR_UP (1005) or CALL_ELEVATOR_DOWN (1004). The arrow of each direction called lights
 * up. Element ids are ID.POPUPS.ELEVATORCALL (221xxx).
 */
public class ElevatorCall extends WpadScreen {

	String TAG = "ElevatorCall";
	String strInstruction = "호출할 방향을 선택하세요.";

	/** 이 팝업에서 호출한 방향 */
	boolean bUpCalled = false;
	/**
	 * Both flags start false, so the popup opens with both arrows off and the status 호출 대기;
	 * nothing here resets them.
	 */
	boolean bDownCalled = false;

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadImageView	IMG_FLOOR_BACK;		// 호출 상태 배경
	WpadImageView	IMG_UP;				// 상행 표시
	WpadImageView	IMG_DOWN;			// 하행 표시
	WpadImageView	BTN_UP;				// 상행 호출
	WpadImageView	BTN_DOWN;			// 하행 호출
	WpadTextView	TXT_FLOOR;			// 호출 상태
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public ElevatorCall(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Log.d(TAG, "[ElevatorCall] ========== START ==========");

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(221100).W, getPosition(221100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 221100);
			IMG_FLOOR_BACK = new WpadImageView(context, 0, getPosition(221101).W, getPosition(221101).H,
					R.drawable.btn_big_normal, 0, 221101);
			// The arrows are not touch targets. Each holds an off image set as its front and an on
			// image set as its rear, and displayCallStatus switches between the two.
			IMG_UP = new WpadImageView(context, 0, getPosition(221102).W, getPosition(221102).H,
					new int[] {R.drawable.popup_elevator_up_off, R.drawable.popup_elevator_up_off},
					new int[] {R.drawable.popup_elevator_up_on, R.drawable.popup_elevator_up_on}, 221102);
			IMG_DOWN = new WpadImageView(context, 0, getPosition(221103).W, getPosition(221103).H,
					new int[] {R.drawable.popup_elevator_down_off, R.drawable.popup_elevator_down_off},
					new int[] {R.drawable.popup_elevator_down_on, R.drawable.popup_elevator_down_on}, 221103);
			BTN_UP = new WpadImageView(context, 1, getPosition(221200).W, getPosition(221200).H,
					R.drawable.popup_elevator_btn_up_normal, R.drawable.popup_elevator_btn_up_pressed, 221200);
			BTN_DOWN = new WpadImageView(context, 1, getPosition(221201).W, getPosition(221201).H,
					R.drawable.popup_elevator_btn_down_normal, R.drawable.popup_elevator_btn_down_pressed, 221201);
			TXT_FLOOR = new WpadTextView(context, false, getPosition(221300).W, getPosition(221300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 40 : 30, true, 221300);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(221301).W, getPosition(221301).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 221301);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(221100).X, getPosition(221100).Y);
			ViewRegistration(rlRoot, IMG_FLOOR_BACK, getPosition(221101).X, getPosition(221101).Y);
			ViewRegistration(rlRoot, IMG_UP, getPosition(221102).X, getPosition(221102).Y);
			ViewRegistration(rlRoot, IMG_DOWN, getPosition(221103).X, getPosition(221103).Y);
			ViewRegistration(rlRoot, BTN_UP, getPosition(221200).X, getPosition(221200).Y);
			ViewRegistration(rlRoot, BTN_DOWN, getPosition(221201).X, getPosition(221201).Y);
			ViewRegistration(rlRoot, TXT_FLOOR, getPosition(221300).X, getPosition(221300).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(221301).X, getPosition(221301).Y);
			TXT_INSTRUCTION.setText(strInstruction);

			// This draws the initial idle state. It needs the views above to exist; if building
			// failed, the null views throw inside the try and the error is logged.
			displayCallStatus();
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		// Calls act on release only, so one tap sends exactly one broadcast.
		if (ev.getAction() != MotionEvent.ACTION_UP)
			return;

		if (v.getId() == 221200) {				// 상행 호출
			Sound().Play(101);
			// The broadcast goes out before the flag is set. A repeat tap sends the call again but
			// leaves the display unchanged.
			callElevator(1005);
			bUpCalled = true;
			displayCallStatus();
		} else if (v.getId() == 221201) {		// 하행 호출
			Sound().Play(101);
			callElevator(1004);
			bDownCalled = true;
			displayCallStatus();
		}
	}

	/**
	 * nKind is Common.BR_MAIN_NOTI.CALL_ELEVATOR_UP or CALL_ELEVATOR_DOWN.
	 */
	private void callElevator(int nKind) {
		Log.d(TAG, "[callElevator] nKind [" + nKind + "]");
		// The intent carries only an action, with a null data Uri and no target component, so
		// every receiver registered for that action gets it.
		Intent intent = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
		intent.putExtra("KIND", nKind);
		getContext().sendBroadcast(intent);
	}

	private void displayCallStatus() {
		// Each arrow is set both ways on every call, so the display always matches the flags
		// rather than only ever turning on.
		if (bUpCalled)		IMG_UP.setButtonRearImage();
		else				IMG_UP.setButtonFrontImage();
		if (bDownCalled)	IMG_DOWN.setButtonRearImage();
		else				IMG_DOWN.setButtonFrontImage();

		// Four states come from the two flags: both, up only, down only, or neither.
		if (bUpCalled && bDownCalled)	TXT_FLOOR.setText("상행/하행 호출");
		else if (bUpCalled)				TXT_FLOOR.setText("상행 호출");
		else if (bDownCalled)			TXT_FLOOR.setText("하행 호출");
		else							TXT_FLOOR.setText("호출 대기");
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 83, 790, 434);		// default - HD

		switch (posId) {
			case 221100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 576);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 434);	// HD
				break;
			case 221101:	// 호출 상태 배경
			// The status background and its text share one rectangle, so the text is centred on
			// the box. On HD, 397 + 230/2 = 512, the middle of the 790-wide background that starts
			// at 117.
			case 221300:	// 호출 상태
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(515, 330, 250, 150);
				else							position.setPopupPosition(397, 220, 230, 110);
				break;
			case 221102:	// 상행 표시
				// The arrows flank the status box symmetrically. On HD the up centre is 282 + 45 =
				// 327 and the down centre is 652 + 45 = 697, each 185 from 512.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(365, 345, 120, 120);
				else							position.setPopupPosition(282, 230, 90, 90);
				break;
			case 221103:	// 하행 표시
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(795, 345, 120, 120);
				else							position.setPopupPosition(652, 230, 90, 90);
				break;
			case 221200:	// 상행 호출 버튼
				// The two buttons sit side by side under the box. On HD they span 212 to 502 and
				// 522 to 812, leaving a 20-unit gap centred on 512.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(275, 585, 360, 80);
				else							position.setPopupPosition(212, 435, 290, 64);
				break;
			case 221201:	// 하행 호출 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(645, 585, 360, 80);
				else							position.setPopupPosition(522, 435, 290, 64);
				break;
			case 221301:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 115, 984, 174);
				else							position.setPopupPosition(119, 85, 786, 110);
				break;
		}
		return position;
	}
}
