/*
 * Builds a full-screen background, six group buttons in a grid with a name label laid over each,
 * and back and manual buttons, all registered on the root layout. Touch handling passes every
 * event to the base class, then acts only on the release, choosing an action from the touched
 * view's id. Both the constructor and the touch handler cast the stored context to MainActivity,
 * so this page works only inside that activity.
 */
package kr.co.evnoto.wallpadmain.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * Group page of the METRO and HYOSUNG GUIs (screen 24000, element ids ID.SCREENS.SUB_METROUI_GROUP,
 * 124xxx): six group buttons open the group popups 70000 (control), 71000 (talk), 72000
 * (security), 73000 (add-on services), 74000 (energy) and 75000 (settings), whose chosen icon comes
 * back to MainActivity with BR_RECEIVE_SCREEN 24000 and is run there. HOME goes back to the main
 * page, MANUAL opens the manual 21000.
 */
public class METROUI_SUB_GROUP extends WpadScreen {
	String TAG = "METROUI_SUB_GROUP";

	Context mContext;

	WpadImageView IMG_BACKGROUND;
	WpadImageView[] BTN_GROUP = new WpadImageView[6];
	WpadImageView BTN_HOME;
	WpadImageView BTN_MANUAL;

	/**
	 * Row i holds group i's normal image then its pressed image; the order must match GROUP_NAMES
	 * and the popup order in onTouchEvent, since button i gets id 124200 + i.
	 */
	static final int[][] GROUP_IMAGES = {
			{R.drawable.metroui_icon_group_ctrl_light_normal, R.drawable.metroui_icon_group_ctrl_light_pressed},
			{R.drawable.metroui_icon_group_talk_front_normal, R.drawable.metroui_icon_group_talk_front_pressed},
			{R.drawable.metroui_icon_group_security_setarmed_normal, R.drawable.metroui_icon_group_security_setarmed_pressed},
			{R.drawable.metroui_icon_group_add_notice_normal, R.drawable.metroui_icon_group_add_notice_pressed},
			{R.drawable.metroui_icon_group_energy_energymeter_normal, R.drawable.metroui_icon_group_energy_energymeter_pressed},
			{R.drawable.metroui_icon_group_setting_config_normal, R.drawable.metroui_icon_group_setting_config_pressed}};
	static final String[] GROUP_NAMES = {"제어", "통화", "방범", "부가서비스", "에너지", "설정"};

	public METROUI_SUB_GROUP(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi) {
		super(context, rootLayout);
		try {
			Log.d(TAG, "[METROUI_SUB_GROUP] ========== START ==========");
			mContext = context;

			// The background's id 124100 falls in none of the ranges checked in onTouchEvent, so a
			// tap on it does nothing here.
			IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_01, 0, 124100);
			ViewRegistration(rootLayout, IMG_BACKGROUND, 0, 0);

			// 3 columns by 2 rows, each button with its group's name over it
			for (int i = 0; i < BTN_GROUP.length; i++) {
				// Index i sets column i % 3 and row i / 3; for example i = 4 gives column 1, row
				// 1, so x = 112 + 270 = 382 and y = 80 + 230 = 310.
				int x = 112 + 270 * (i % 3), y = 80 + 230 * (i / 3);
				BTN_GROUP[i] = new WpadImageView(context, 1, 250, 210, GROUP_IMAGES[i][0], GROUP_IMAGES[i][1], 124200 + i);
				ViewRegistration(rootLayout, BTN_GROUP[i], x, y);
				BTN_GROUP[i].setTouchDelayMs(500);
				// The label has the button's size and position, and its View.NO_ID matches none of
				// the ids handled in onTouchEvent.
				WpadTextView name = new WpadTextView(context, false, 250, 210, Gravity.CENTER, Color.WHITE, 30, true, View.NO_ID);
				ViewRegistration(rootLayout, name, x, y);
				name.setText(GROUP_NAMES[i]);
			}

			BTN_HOME = new WpadImageView(context, 1, 80, 70, R.drawable.btn_back_normal, R.drawable.btn_back_pressed, 124206);
			ViewRegistration(rootLayout, BTN_HOME, 10, 5);
			BTN_MANUAL = new WpadImageView(context, 1, 72, 70, R.drawable.btn_icon_notificatioin_manual_normal, R.drawable.btn_icon_notificatioin_manual_pressed, 124207);
			ViewRegistration(rootLayout, BTN_MANUAL, 950, 5);
			// INVISIBLE keeps the manual button in the layout but hides it when the activity
			// reports the manual as unused.
			BTN_MANUAL.setVisibility(((MainActivity) mContext).GetManualUse() ? View.VISIBLE : View.INVISIBLE);
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] METROUI_SUB_GROUP(Context context, RelativeLayout layout, WallPadAPI wallpadapi)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent event) {
		try {
			super.onTouchEvent(v, event);
			// Down and move events reach only the base class, so each action fires once, on
			// release.
			if (event.getAction() != MotionEvent.ACTION_UP)
				return;
			int nTargetID = v.getId();
			MainActivity ma = (MainActivity) mContext;

			// Offset 0 to 5 from 124200 picks the popup 70000 + 1000 * offset; for example id
			// 124203 opens 73000.
			if (124200 <= nTargetID && nTargetID <= 124205) {
				Sound().Play(101);
				ma.StartPopup(70000 + 1000 * (nTargetID - 124200));
			} else if (nTargetID == 124206) {
				Sound().Play(101);
				ma.movePreviousPage();
			} else if (nTargetID == 124207) {
				Sound().Play(101);
				ma.startManualPopup(21000);
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
}
