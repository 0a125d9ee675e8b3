package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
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
 * 자가진단 진행 팝업 (33000): nothing in the program opens it and ID.java gives it no elements, so it
 * is the plain full-screen notice its name gives, shown until PopupActivity's 840 s timer closes
 * it. Its element ids follow the popup rule, 200000 + 33000 + 100/300.
 */
public class DiagnosticMode extends WpadScreen {

	String TAG = "DiagnosticMode";
	String strInstruction = "자가진단을 진행 중입니다.";

	WpadImageView	IMG_BACKGROUND;		// 배경
	WpadTextView	TXT_INSTRUCTION;	// 안내문

	public DiagnosticMode(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot);
		Log.d(TAG, "[DiagnosticMode] ========== START ==========");

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(233100).W, getPosition(233100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 233100);
			TXT_INSTRUCTION = new WpadTextView(context, false, getPosition(233300).W, getPosition(233300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 233300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(233100).X, getPosition(233100).Y);
			ViewRegistration(rlRoot, TXT_INSTRUCTION, getPosition(233300).X, getPosition(233300).Y);
			TXT_INSTRUCTION.setText(strInstruction);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(0, 0, 1024, 600);		// default - HD

		switch (posId) {
			case 233100:	// 배경 (전체 화면)
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(0, 0, 1280, 800);	// WXGA
				else							position.setPopupPosition(0, 0, 1024, 600);	// HD
				break;
			case 233300:	// 안내문
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(0, 340, 1280, 120);
				else							position.setPopupPosition(0, 250, 1024, 100);
				break;
		}
		return position;
	}
}
