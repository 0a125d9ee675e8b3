/*
 * Builds a fixed layout with hard-coded coordinates, then keeps it current from broadcasts: a time
 * tick redraws the clock, a weather notify redraws the weather, and the other main broadcasts
 * redraw the notification row and event count. The weather reading, icon images, notification list
 * and notification actions all come from the static helpers of METROUI_MAIN. Touches on the
 * function buttons go to the CallSubMenuScreen; every other touch goes through the MainActivity
 * that must be the context.
 */
package kr.co.evnoto.wallpadmain.screen;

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

import java.util.Calendar;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * The easy page, last page of the STANDARD GUI in easy mode (screen 26000, element ids
 * ID.SCREENS.ESAYUI_MAIN, 126xxx): a clock and calendar button (time setting), a weather button,
 * six large function buttons in 2 rows by 3 that start the control, talk, security, energy,
 * add-on service and settings apps through the CallSubMenuScreen given, an event button with the
 * count of new events (popup 30000) and six notification icons like the main page's.
 */
public class EASYUI_MAIN extends WpadScreen {
	String TAG = "EASYUI_MAIN";

	Context mContext;
	WallPadAPI mWallPadAPI;
	private CallSubMenuScreen m_CallAPK = null;

	WpadImageView IMG_BACKGROUND, IMG_WEATHER, BTN_CLOCK_CALENDAR, BTN_WEATHER, BTN_EVENTNOTIFICATION;
	WpadTextView TXT_CLOCK, TXT_CALENDAR, TXT_TEMPERATURE, TXT_EVENT_CNT;
	/**
	 * The function and notification button ids are consecutive, 126202..126207 and 126209..126214,
	 * so a touched id minus the first id gives the array index.
	 */
	WpadImageView[] BTN_FUNCTION = new WpadImageView[6];
	WpadImageView[] BTN_NOTIFICATION = new WpadImageView[6];
	/**
	 * The notification type shown in each slot, filled by showNotifications and read back on touch
	 * so a slot runs what it currently shows.
	 */
	int[] nNotiType = new int[6];


	public EASYUI_MAIN(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi, CallSubMenuScreen callAPK) {
		super(context, rootLayout);
		try {
			Log.d(TAG, "[EASYUI_MAIN] ========== START ==========");
			mContext = context;
			mWallPadAPI = wallpadapi;
			m_CallAPK = callAPK;

			// The background covers the whole screen and is registered first.
			IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_01, 0, 126100);
			ViewRegistration(rootLayout, IMG_BACKGROUND, 0, 0);

			// Clock and calendar share one button; the two texts are laid over it and take the
			// same area.
			BTN_CLOCK_CALENDAR = addButton(rootLayout, 126200, R.drawable.btn_big_normal, R.drawable.btn_big_pressed, 40, 90, 330, 230);
			TXT_CLOCK = addText(rootLayout, 126300, 70, 40, 120, 330, 100);
			TXT_CALENDAR = addText(rootLayout, 126301, 22, 40, 230, 330, 40);
			BTN_WEATHER = addButton(rootLayout, 126201, R.drawable.btn_big_normal, R.drawable.btn_big_pressed, 40, 330, 330, 230);
			IMG_WEATHER = new WpadImageView(context, 0, 110, 100, R.drawable.main_weather_01, 0, 126101);
			ViewRegistration(rootLayout, IMG_WEATHER, 70, 390);
			TXT_TEMPERATURE = addText(rootLayout, 126302, 50, 190, 390, 160, 100);

			for (int i = 0; i < BTN_FUNCTION.length; i++) {
				// the six groups of the group page, in its order
				int[] images = METROUI_SUB_GROUP.GROUP_IMAGES[i];
				// Two rows of three: i = 4 gives x = 390 + 205 = 595 and y = 90 + 240 = 330.
				int x = 390 + 205 * (i % 3), y = 90 + 240 * (i / 3);
				BTN_FUNCTION[i] = addButton(rootLayout, 126202 + i, images[0], images[1], x, y, 195, 230);
				// The label covers the whole button and has no id, so touch handling never matches
				// it.
				addText(rootLayout, View.NO_ID, 32, x, y, 195, 230).setText(METROUI_SUB_GROUP.GROUP_NAMES[i]);
			}

			BTN_EVENTNOTIFICATION = addButton(rootLayout, 126208, R.drawable.btn_icon_notification_event_normal, R.drawable.btn_icon_notification_event_pressed, 900, 0, 72, 70);
			TXT_EVENT_CNT = addText(rootLayout, 126303, 20, 970, 0, 50, 70);

			for (int i = 0; i < BTN_NOTIFICATION.length; i++) {
				// The slots start with no image and hidden; displayNotificationIcon sets the
				// images and visibility.
				BTN_NOTIFICATION[i] = addButton(rootLayout, 126209 + i, 0, 0, 72 * i, 0, 72, 70);
				BTN_NOTIFICATION[i].setVisibility(View.INVISIBLE);
			}

			// The views are filled once here, because the broadcast filters below only update them
			// on the next event.
			updateCalendarClock();
			updateWeather();
			displayNotificationIcon();

			addBrActionFilter(Intent.ACTION_TIME_TICK);
			addBrActionFilter("WALLPAD_NOTIFY");
			addBrActionFilter("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
			addBrActionFilter("MAIN_SCREEN_NOW_UPDATE");
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] EASYUI_MAIN(Context context, RelativeLayout layout, WallPadAPI wallpadapi, CallSubMenuScreen callAPK)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	private WpadImageView addButton(RelativeLayout rootLayout, int nID, int nNormal, int nPressed, int x, int y, int w, int h) {
		WpadImageView btn = new WpadImageView(mContext, 1, w, h, nNormal, nPressed, nID);
		ViewRegistration(rootLayout, btn, x, y);
		btn.setTouchDelayMs(500);
		return btn;
	}

	private WpadTextView addText(RelativeLayout rootLayout, int nID, int nFontSize, int x, int y, int w, int h) {
		// The ninth constructor flag is true only for id-less labels such as the function-button
		// names.
		WpadTextView txt = new WpadTextView(mContext, false, w, h, Gravity.CENTER, Color.WHITE, nFontSize, nID == View.NO_ID, nID);
		ViewRegistration(rootLayout, txt, x, y);
		return txt;
	}

	@Override
	protected void onBrReceive(Intent intent) {
		super.onBrReceive(intent);
		try {
			String strAction = intent.getAction();
			int nKind = intent.getIntExtra("KIND", 0);
			Log.i(TAG, "[onBrReceive] Action [" + strAction + "], nKind [" + nKind + "]");

			// The branches are checked in order, so WALLPAD_NOTIFY kinds 1015 and 1100 never fall
			// into the general notification redraw below.
			if (Intent.ACTION_TIME_TICK.equals(strAction)) {
				updateCalendarClock();
			} else if ("WALLPAD_NOTIFY".equals(strAction) && nKind == 1015) {
				updateWeather();
			} else if ("WALLPAD_NOTIFY".equals(strAction) && nKind == 1100) {
				// The device service is marked loaded before the redraw, so getNotifications no
				// longer includes the loading icon.
				Common.setDeviceServeiceLoadComplite();
				displayNotificationIcon();
			} else if ("WALLPAD_NOTIFY".equals(strAction) || "kr.co.evnoto.wallpad.BR_MAIN_NOTI".equals(strAction)
					|| "MAIN_SCREEN_NOW_UPDATE".equals(strAction)) {
				displayNotificationIcon();
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onBrReceive(Intent intent)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent event) {
		try {
			super.onTouchEvent(v, event);
			if (event.getAction() != MotionEvent.ACTION_UP)
				return;
			int nTargetID = v.getId();
			// The context must be MainActivity; a failed cast is a RuntimeException and is only
			// logged.
			MainActivity ma = (MainActivity) mContext;

			if (nTargetID == 126200) {
				Sound().Play(101);
				ma.runIcon(ID.ICONS.MENUS.SETTING_CALENDAR.getID());
			} else if (nTargetID == 126201) {
				Sound().Play(101);
				ma.runIcon(ID.ICONS.MENUS.ADD_WEATHER.getID());
			} else if (126202 <= nTargetID && nTargetID <= 126207) {
				Sound().Play(101);
				runFunction(nTargetID - 126202);
			} else if (nTargetID == 126208) {
				Sound().Play(101);
				ma.StartPopup(30000);
			} else if (126209 <= nTargetID && nTargetID <= 126214) {
				Sound().Play(101);
				// 11000 is the manual id passed for this page; METROUI_MAIN passes 20000 for its
				// own.
				METROUI_MAIN.runNotification(ma, nNotiType[nTargetID - 126209], 11000);
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/** Starts the app of function button n (0 to 5) on its first screen. */
	private void runFunction(int n) {
		Log.d(TAG, "[runFunction] " + METROUI_SUB_GROUP.GROUP_NAMES[n]);
		// Indices outside 0..5 start nothing.
		switch (n) {
			case 0: m_CallAPK.callStartHomeCtrlAPK(); break;
			case 1: m_CallAPK.callStartCallAPK(3011); break;
			case 2: m_CallAPK.callStartSecurityAPK(4011); break;
			case 3: m_CallAPK.callStartAddServiceAPK(); break;
			case 4: m_CallAPK.callStartEnergyAPK(); break;
			case 5: m_CallAPK.callStartConfigAPK(); break;
		}
	}

	private void updateCalendarClock() {
		try {
			Calendar cal = Calendar.getInstance();
			// A 24-hour clock with an unpadded hour and a two-digit minute, such as 9:05.
			TXT_CLOCK.setText(cal.get(Calendar.HOUR_OF_DAY) + ":" + Common.ZeroPadding_Head(2, Integer.toString(cal.get(Calendar.MINUTE))));
			// Calendar.MONTH counts from 0, hence + 1. DAY_OF_WEEK counts from 1 on Sunday, hence
			// - 1 into the Sunday-first name table.
			TXT_CALENDAR.setText(cal.get(Calendar.YEAR) + "." + Common.ZeroPadding_Head(2, Integer.toString(cal.get(Calendar.MONTH) + 1))
					+ "." + Common.ZeroPadding_Head(2, Integer.toString(cal.get(Calendar.DATE))) + " " + METROUI_MAIN.DAY_OF_WEEK[cal.get(Calendar.DAY_OF_WEEK) - 1]);
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}

	private void updateWeather() {
		try {
			// Index 0 is the weather code and 2 the current temperature; readWeather returns its
			// defaults where the store has no value.
			String[] strWeather = METROUI_MAIN.readWeather(mContext);
			IMG_WEATHER.setImageResource(METROUI_MAIN.getWeatherImgResource(Integer.parseInt(strWeather[0])));
			TXT_TEMPERATURE.setText(strWeather[2] + "\u02da");
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}

	/** The notification icons, and the number of new events (missed calls, visitor pictures, notices, parcels, posts, EV charging). */
	private void displayNotificationIcon() {
		try {
			MainActivity ma = (MainActivity) mContext;
			// Passing true includes the manual, so the list holds at most four entries and fits
			// the six slots.
			METROUI_MAIN.showNotifications(METROUI_MAIN.getNotifications(ma, true), BTN_NOTIFICATION, nNotiType);
			// The count is the sum of the same six counters that decide whether the event
			// notification appears.
			TXT_EVENT_CNT.setText(Integer.toString(MainActivity.nMissedCallCnt + MainActivity.nVisitorPicCnt + MainActivity.nNoticeCnt
					+ MainActivity.nParcelCnt + MainActivity.nPostCnt + MainActivity.nElecVehicleChangingCnt));
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}
}
