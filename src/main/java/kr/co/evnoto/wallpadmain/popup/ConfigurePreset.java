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

import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.PopupActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * 거실 조명 PRESET 값 설정 (31000): dimming and colour of the living-room light preset given as
 * LIVINGLIGHT_PRESET_ID, each 1 to 10 on a seek bar (0 would mark the preset unset). Save returns
 * BR_SENDER_SCREEN 31000, BR_RECEIVE_SCREEN 11000 and BR_LIVINGLIGHT_PRESET_INFO as
 * "preset/on:dim:color", the form MainActivity.savePresetValue parses. Element ids are
 * ID.POPUPS.CONFIGUREPRESET (231xxx).
 */
public class ConfigurePreset extends WpadScreen {

	String TAG = "ConfigurePreset";

	int nPreset = -1;
	int nDim = 1;
	int nColor = 1;

	WpadImageView	IMG_BACKGROUND;			// 배경
	WpadImageView	IMG_BACK_SEEKBAR_DIM;	// 밝기 바
	WpadImageView	IMG_BACK_SEEKBAR_COLOR;	// 색상 바
	WpadImageView	BTN_CLOSE;				// 닫기
	WpadImageView	BTN_SEEKBAR_DIM;		// 밝기 조절
	WpadImageView	BTN_SEEKBAR_COLOR;		// 색상 조절
	WpadImageView	BTN_SAVE;				// 저장
	WpadImageView	BTN_CANCEL;				// 취소
	WpadTextView	TXT_TITLE;
	WpadTextView	TXT_SUBTITLE_01;		// 밝기
	WpadTextView	TXT_SUBTITLE_02;		// 색상

	public ConfigurePreset(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot);
		Log.d(TAG, "[ConfigurePreset] ========== START ==========");

		try {
			nPreset = getScreenIntent().getIntExtra("LIVINGLIGHT_PRESET_ID", -1);
			// The stored values of the preset are the start; an unset one (0) starts at 1.
			if (MainActivity.mLightInfo != null && 0 <= nPreset && nPreset < MainActivity.mLightInfo.mPreset.length) {
				nDim = Math.max(1, MainActivity.mLightInfo.mPreset[nPreset].mLights[0].DIM);
				nColor = Math.max(1, MainActivity.mLightInfo.mPreset[nPreset].mLights[0].COLOR);
			}
			Log.d(TAG, "[ConfigurePreset] nPreset [" + nPreset + "], nDim [" + nDim + "], nColor [" + nColor + "]");

			boolean b1280 = (Common.SCREEN_TYPE == 2);

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(231100).W, getPosition(231100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, 231100);
			IMG_BACK_SEEKBAR_DIM = new WpadImageView(context, 0, getPosition(231102).W, getPosition(231102).H,
					R.drawable.popup_preset_seekbar_back, 0, 231102);
			IMG_BACK_SEEKBAR_COLOR = new WpadImageView(context, 0, getPosition(231103).W, getPosition(231103).H,
					R.drawable.popup_preset_seekbar_back, 0, 231103);
			BTN_CLOSE = new WpadImageView(context, 1, getPosition(231200).W, getPosition(231200).H,
					b1280 ? R.drawable.btn_back_normal_1280 : R.drawable.btn_back_normal,
					b1280 ? R.drawable.btn_back_pressed_1280 : R.drawable.btn_back_pressed, 231200);
			BTN_SEEKBAR_DIM = new WpadImageView(context, 1, getPosition(231201).W, getPosition(231201).H,
					R.drawable.popup_preset_seekbar_thumb_normal, R.drawable.popup_preset_seekbar_thumb_pressed, 231201);
			BTN_SEEKBAR_COLOR = new WpadImageView(context, 1, getPosition(231202).W, getPosition(231202).H,
					R.drawable.popup_preset_seekbar_thumb_normal, R.drawable.popup_preset_seekbar_thumb_pressed, 231202);
			BTN_SAVE = new WpadImageView(context, 1, getPosition(231203).W, getPosition(231203).H,
					b1280 ? R.drawable.popup_btn_confirm_normal_1280 : R.drawable.popup_btn_confirm_normal,
					b1280 ? R.drawable.popup_btn_confirm_pressed_1280 : R.drawable.popup_btn_confirm_pressed, 231203);
			BTN_CANCEL = new WpadImageView(context, 1, getPosition(231204).W, getPosition(231204).H,
					b1280 ? R.drawable.popup_btn_cancel_normal_1280 : R.drawable.popup_btn_cancel_normal,
					b1280 ? R.drawable.popup_btn_cancel_pressed_1280 : R.drawable.popup_btn_cancel_pressed, 231204);
			TXT_TITLE = new WpadTextView(context, false, getPosition(231300).W, getPosition(231300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, 231300);
			TXT_SUBTITLE_01 = new WpadTextView(context, false, getPosition(231301).W, getPosition(231301).H,
					Gravity.LEFT, Color.WHITE, b1280 ? 32 : 26, false, 231301);
			TXT_SUBTITLE_02 = new WpadTextView(context, false, getPosition(231302).W, getPosition(231302).H,
					Gravity.LEFT, Color.WHITE, b1280 ? 32 : 26, false, 231302);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(231100).X, getPosition(231100).Y);
			ViewRegistration(rlRoot, IMG_BACK_SEEKBAR_DIM, getPosition(231102).X, getPosition(231102).Y);
			ViewRegistration(rlRoot, IMG_BACK_SEEKBAR_COLOR, getPosition(231103).X, getPosition(231103).Y);
			ViewRegistration(rlRoot, BTN_CLOSE, getPosition(231200).X, getPosition(231200).Y);
			ViewRegistration(rlRoot, BTN_SEEKBAR_DIM, getPosition(231201).X, getPosition(231201).Y);
			ViewRegistration(rlRoot, BTN_SEEKBAR_COLOR, getPosition(231202).X, getPosition(231202).Y);
			ViewRegistration(rlRoot, BTN_SAVE, getPosition(231203).X, getPosition(231203).Y);
			ViewRegistration(rlRoot, BTN_CANCEL, getPosition(231204).X, getPosition(231204).Y);
			ViewRegistration(rlRoot, TXT_TITLE, getPosition(231300).X, getPosition(231300).Y);
			ViewRegistration(rlRoot, TXT_SUBTITLE_01, getPosition(231301).X, getPosition(231301).Y);
			ViewRegistration(rlRoot, TXT_SUBTITLE_02, getPosition(231302).X, getPosition(231302).Y);

			TXT_TITLE.setText("조명 프리셋 " + nPreset + " 설정");
			displaySeekBar();
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		int id = v.getId();
		int action = ev.getAction();

		// A seek bar follows the finger on its bar or on its thumb.
		if (id == 231102 || id == 231201) {
			nDim = getSeekBarValue(IMG_BACK_SEEKBAR_DIM, ev);
			displaySeekBar();
		} else if (id == 231103 || id == 231202) {
			nColor = getSeekBarValue(IMG_BACK_SEEKBAR_COLOR, ev);
			displaySeekBar();
		} else if (action == MotionEvent.ACTION_UP) {
			if (id == 231203) {						// 저장
				Sound().Play(101);
				setPopupResult();
				super.finish();
			} else if (id == 231200 || id == 231204) {	// 닫기, 취소
				Sound().Play(101);
				super.finish();
			}
		}
	}

	/**
	 * The bar is split into ten steps; the value is the step under the finger, from 1 to 10.
	 */
	private int getSeekBarValue(WpadImageView bar, MotionEvent ev) {
		int[] location = new int[2];
		bar.getLocationOnScreen(location);
		int nWidth = Math.max(1, bar.getWidth());
		int nValue = 1 + (int) ((ev.getRawX() - location[0]) * 10 / nWidth);
		return Math.min(10, Math.max(1, nValue));
	}

	private void displaySeekBar() {
		TXT_SUBTITLE_01.setText("밝기  " + nDim);
		TXT_SUBTITLE_02.setText("색상  " + nColor);

		// The thumb is registered at step 1; each step moves it by a ninth of its free run.
		int nRun = getPosition(231102).W - getPosition(231201).W;
		BTN_SEEKBAR_DIM.setTranslationX(WpadScale.getWidth((nDim - 1) * nRun / 9));
		BTN_SEEKBAR_COLOR.setTranslationX(WpadScale.getWidth((nColor - 1) * nRun / 9));
	}

	private void setPopupResult() {
		String strPresetInfo = nPreset + "/on:" + nDim + ":" + nColor;
		Log.d(TAG, "[setPopupResult] strPresetInfo [" + strPresetInfo + "]");

		Intent data = new Intent();
		data.putExtra("BR_SENDER_SCREEN", 31000);
		data.putExtra("BR_RECEIVE_SCREEN", 11000);
		data.putExtra("BR_LIVINGLIGHT_PRESET_INFO", strPresetInfo);
		((PopupActivity) getContext()).setResult(Activity.RESULT_OK, data);
	}

	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 30, 790, 540);		// default - HD

		switch (posId) {
			case 231100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 60, 990, 680);	// WXGA
				else							position.setPopupPosition(117, 30, 790, 540);	// HD
				break;
			case 231200:	// 닫기
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(1045, 70, 80, 80);
				else							position.setPopupPosition(832, 40, 64, 64);
				break;
			case 231300:	// 타이틀
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 63, 984, 100);
				else							position.setPopupPosition(119, 32, 786, 80);
				break;
			case 231301:	// 밝기 문구
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(195, 190, 890, 70);
				else							position.setPopupPosition(157, 130, 710, 60);
				break;
			case 231102:	// 밝기 바
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(195, 280, 890, 50);
				else							position.setPopupPosition(157, 200, 710, 40);
				break;
			case 231201:	// 밝기 조절 (1단계 자리)
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(195, 265, 80, 80);
				else							position.setPopupPosition(157, 190, 60, 60);
				break;
			case 231302:	// 색상 문구
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(195, 370, 890, 70);
				else							position.setPopupPosition(157, 270, 710, 60);
				break;
			case 231103:	// 색상 바
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(195, 460, 890, 50);
				else							position.setPopupPosition(157, 340, 710, 40);
				break;
			case 231202:	// 색상 조절 (1단계 자리)
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(195, 445, 80, 80);
				else							position.setPopupPosition(157, 330, 60, 60);
				break;
			case 231203:	// 저장
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(275, 640, 360, 80);
				else							position.setPopupPosition(212, 480, 290, 64);
				break;
			case 231204:	// 취소
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(645, 640, 360, 80);
				else							position.setPopupPosition(522, 480, 290, 64);
				break;
		}
		return position;
	}
}
