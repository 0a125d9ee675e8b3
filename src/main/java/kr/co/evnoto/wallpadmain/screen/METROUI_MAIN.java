/*
 * Builds a fixed 1024x600 layout through getPosition, then keeps it current from broadcasts. A
 * time tick redraws the clock; weather, notice, call-data and device-loaded notifies and parcel or
 * post notices redraw their parts. Touches open settings, apps, pages and popups through the
 * MainActivity context. Repeated pointer-down events on one view are counted as a long press: a
 * long press on a shortcut tile opens the delete popup, and a much longer one on the clock opens
 * popup 20000. Shortcuts live in the status store's widget table and in
 * MainActivity.MainScreenShortcutList, which registerShortcutIcon reloads. MainScreenThread runs
 * until onClose.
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

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * Main page of the METRO GUI (screen 21000, element ids ID.SCREENS.MAIN_METROUI, 121xxx): clock,
 * calendar and weather tiles, three shortcut tiles from MainActivity.MainScreenShortcutList, the
 * small-icon (METROUI_SUB_01, screen 22000) and group-page buttons, the manual button (manual
 * 20000) and a row of five notification icons. Shortcut results of popups 23000 and 24000 come
 * back through procDeleteShortcutPopupResult and procAddShortcutPopupResult. The weather and
 * notification helpers are shared with EASYUI_MAIN.
 */
public class METROUI_MAIN extends WpadScreen {
	String TAG = "METROUI_MAIN";

	/** The page has three shortcut tiles (SHORTCUT_BUTTON_01..03). */
	public static final int SHORTCUT_MAX = 3;

	Context mContext;
	WallPadAPI mWallPadAPI;
	private CallSubMenuScreen m_CallAPK = null;

	IconManager mIconManager;
	DataClasses.IconInfoTable mIconInfoTable;

	WpadImageView IMG_BACKGROUND, IMG_WEATHER, BTN_CLOCK, BTN_CALENDAR, BTN_WEATHER, BTN_ICONS_SMALL, BTN_ICONS_BIG, BTN_MANUAL;
	WpadTextView TXT_CLOCK, TXT_AMPM, TXT_YEAR_MONTH, TXT_DATE, TXT_DAYOFWEEK, TXT_LOWEST_HIGHEST, TXT_TEMPERATURE, TXT_RAINFALL_AM, TXT_RAINFALL_PM, TXT_WEATHER;
	/**
	 * Tile views exist only for loaded shortcuts; unused entries stay null and
	 * unRegisterWidgetIcon skips them.
	 */
	WpadImageView[] BTN_SHORTCUT = new WpadImageView[SHORTCUT_MAX];
	WpadImageView[] IMG_SHORTCUT_ICON = new WpadImageView[SHORTCUT_MAX];
	WpadTextView[] TXT_SHORTCUT_NAME = new WpadTextView[SHORTCUT_MAX];
	WpadImageView[] BTN_NOTIFICATION = new WpadImageView[5];
	/**
	 * The notification type shown in each of the five slots, written by showNotifications and read
	 * on touch.
	 */
	int[] nNotiType = new int[5];

	/**
	 * Thresholds are counts of repeated pointer-down events on one view: more than 3 on a shortcut
	 * tile opens the delete popup, more than 30 on the clock opens popup 20000.
	 */
	private int LONGKEY_THRESHOLD = 3;			// delete shortcut popup
	private int LONGKEY_THRESHOLD_ADMIN = 30;	// admin password popup
	private int nLongKeyCnt = 0;
	private int nPreviousTargetID = 0;
	/**
	 * Keeps the clock's long press from opening popup 20000 again until MAIN_SCREEN_NOW_UPDATE
	 * clears it.
	 */
	private boolean bAdminJoinPwRun = false;
	/**
	 * Set on the screen's thread in onClose and read by MainScreenThread's loop, hence volatile.
	 */
	private volatile boolean bClosed = false;

	public METROUI_MAIN(Context context, RelativeLayout relLayout, WallPadAPI wallpadapi, CallSubMenuScreen callAPK) {
		super(context, relLayout);
		try {
			Log.d(TAG, "[METROUI_MAIN] ========== START ==========");
			mContext = context;
			mWallPadAPI = wallpadapi;
			m_CallAPK = callAPK;

			IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_01, 0, 121100);
			ViewRegistration(relLayout, IMG_BACKGROUND, 0, 0);

			BTN_CLOCK = addButton(relLayout, 121200, R.drawable.btn_big_normal, R.drawable.btn_big_pressed);
			TXT_CLOCK = addText(relLayout, 121300, 60);
			TXT_AMPM = addText(relLayout, 121301, 20);
			BTN_CALENDAR = addButton(relLayout, 121201, R.drawable.btn_small_normal, R.drawable.btn_small_pressed);
			TXT_YEAR_MONTH = addText(relLayout, 121302, 18);
			TXT_DATE = addText(relLayout, 121303, 50);
			TXT_DAYOFWEEK = addText(relLayout, 121304, 18);
			BTN_WEATHER = addButton(relLayout, 121202, R.drawable.btn_small_normal, R.drawable.btn_small_pressed);
			IMG_WEATHER = new WpadImageView(context, 0, getPosition(121102).W, getPosition(121102).H, R.drawable.main_weather_01, 0, 121102);
			ViewRegistration(relLayout, IMG_WEATHER, getPosition(121102).X, getPosition(121102).Y);
			TXT_TEMPERATURE = addText(relLayout, 121306, 30);
			TXT_LOWEST_HIGHEST = addText(relLayout, 121305, 15);
			TXT_RAINFALL_AM = addText(relLayout, 121307, 13);
			TXT_RAINFALL_PM = addText(relLayout, 121308, 13);
			TXT_WEATHER = addText(relLayout, 121309, 15);

			BTN_ICONS_SMALL = addButton(relLayout, 121206, R.drawable.btn_big_normal, R.drawable.btn_big_pressed);
			addLabel(relLayout, 121206, "전체 메뉴");
			BTN_ICONS_BIG = addButton(relLayout, 121207, R.drawable.btn_big_normal, R.drawable.btn_big_pressed);
			addLabel(relLayout, 121207, "그룹 메뉴");
			BTN_MANUAL = addButton(relLayout, 121208, R.drawable.btn_icon_notificatioin_manual_normal, R.drawable.btn_icon_notificatioin_manual_pressed);
			// Whether the manual is in use is read only here; a later change does not show or hide
			// the button.
			BTN_MANUAL.setVisibility(((MainActivity) mContext).GetManualUse() ? View.VISIBLE : View.INVISIBLE);

			for (int i = 0; i < BTN_NOTIFICATION.length; i++) {
				BTN_NOTIFICATION[i] = addButton(relLayout, 121209 + i, 0, 0);
				BTN_NOTIFICATION[i].setVisibility(View.INVISIBLE);
			}

			// The shortcut tiles load from the store before the clock, weather and notifications
			// are filled.
			registerShortcutIcon(relLayout);
			updateCalendarClock();
			getWeatherInfo();
			displayNotificationIcon();

			addBrActionFilter(Intent.ACTION_TIME_TICK);
			addBrActionFilter("WALLPAD_NOTIFY");
			addBrActionFilter("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
			addBrActionFilter("MAIN_SCREEN_NOW_UPDATE");

			// The thread starts last and stops itself within about a second after onClose sets
			// bClosed.
			new MainScreenThread().start();
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] METROUI_MAIN(Context context, RelativeLayout layout, WallPadAPI wallpadapi, CallSubMenuScreen callAPK)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	private WpadImageView addButton(RelativeLayout relLayout, int nID, int nNormal, int nPressed) {
		// Each button takes its rectangle from getPosition; an id missing from the switch would
		// get the whole 1024x600 screen.
		WpadImageView btn = new WpadImageView(mContext, 2, getPosition(nID).W, getPosition(nID).H, nNormal, nPressed, nID);
		ViewRegistration(relLayout, btn, getPosition(nID).X, getPosition(nID).Y);
		btn.setTouchDelayMs(500);
		return btn;
	}

	private WpadTextView addText(RelativeLayout relLayout, int nID, int nFontSize) {
		WpadTextView txt = new WpadTextView(mContext, false, getPosition(nID).W, getPosition(nID).H, Gravity.CENTER, Color.WHITE, nFontSize, false, nID);
		ViewRegistration(relLayout, txt, getPosition(nID).X, getPosition(nID).Y);
		return txt;
	}

	/** The word over a button whose image has none; it takes no touch. */
	private void addLabel(RelativeLayout relLayout, int nButtonID, String strLabel) {
		WpadTextView txt = new WpadTextView(mContext, false, getPosition(nButtonID).W, getPosition(nButtonID).H, Gravity.CENTER, Color.WHITE, 24, true, View.NO_ID);
		ViewRegistration(relLayout, txt, getPosition(nButtonID).X, getPosition(nButtonID).Y);
		txt.setText(strLabel);
	}

	@Override
	protected void onClose() {
		// The flag is set before the base close so the background thread sees it and leaves its
		// loop.
		bClosed = true;
		super.onClose();
	}

	@Override
	protected void onBrReceive(Intent intent) {
		super.onBrReceive(intent);
		try {
			String strAction = intent.getAction();
			int nKind = intent.getIntExtra("KIND", 0);
			Log.i(TAG, "[onBrReceive] Action [" + strAction + "], nKind [" + nKind + "]");

			if (Intent.ACTION_TIME_TICK.equals(strAction)) {
				updateCalendarClock();
			} else if ("kr.co.evnoto.wallpad.BR_MAIN_NOTI".equals(strAction)) {
				if (nKind == 1011 || nKind == 1021)		// parcel, post
					displayNotificationIcon();
			} else if ("WALLPAD_NOTIFY".equals(strAction)) {
				if (nKind == 1015) {					// weather
					getWeatherInfo();
				} else if (nKind == 1016) {				// notice
					((MainActivity) mContext).checkEventNotifications();
					displayNotificationIcon();
				} else if (nKind == 1035) {				// call data
					displayNotificationIcon();
				} else if (nKind == 1100) {				// device service loaded
					Common.setDeviceServeiceLoadComplite();
					displayNotificationIcon();
				}
			} else if ("MAIN_SCREEN_NOW_UPDATE".equals(strAction)) {
				((MainActivity) mContext).checkEventNotifications();
				displayNotificationIcon();
				updateCalendarClock();
				// The update also re-arms the clock's long press and clears any partial long-press
				// count.
				bAdminJoinPwRun = false;
				nLongKeyCnt = 0;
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
			int nAction = event.getAction();
			int nTargetID = v.getId();

			if (nAction == MotionEvent.ACTION_UP) {
				// Releasing clears the count but keeps nPreviousTargetID, so a new press on the
				// same view counts from its first pointer-down.
				nLongKeyCnt = 0;
				MainActivity ma = (MainActivity) mContext;

				if (nTargetID == 121200 || nTargetID == 121201) {
					Sound().Play(101);
					ma.runIcon(ID.ICONS.MENUS.SETTING_CALENDAR.getID());
				} else if (nTargetID == 121202) {
					Sound().Play(101);
					ma.runIcon(ID.ICONS.MENUS.ADD_WEATHER.getID());
				} else if (121203 <= nTargetID && nTargetID <= 121205) {
					Sound().Play(101);
					// Tiles exist only for list indices below the loaded count, so tile 121205
					// runs list entry 2.
					ma.runIcon(MainActivity.MainScreenShortcutList.get(nTargetID - 121203).widgetID);
				} else if (nTargetID == 121206) {
					Sound().Play(101);
					ma.ChangeScreen(22000);
				} else if (nTargetID == 121207) {
					Sound().Play(101);
					ma.moveNextPage();
				} else if (nTargetID == 121208) {
					Sound().Play(101);
					ma.startManualPopup(20000);
				} else if (121209 <= nTargetID && nTargetID <= 121213) {
					Sound().Play(101);
					runNotification(ma, nNotiType[nTargetID - 121209], 20000);
				}
			} else if (nAction == MotionEvent.ACTION_POINTER_DOWN) {
				// repeated pointer-down ticks on the same view count as a long press
				if (nPreviousTargetID != nTargetID) {
					nPreviousTargetID = nTargetID;
					nLongKeyCnt = 0;
					return;
				}
				nLongKeyCnt++;
				if (nTargetID == 121200) {
					// The 31st counted event opens popup 20000, and only once the main sub-screens
					// have finished loading.
					if (nLongKeyCnt > LONGKEY_THRESHOLD_ADMIN && !bAdminJoinPwRun && ((MainActivity) mContext).getMainSubScreenLoadingComplite()) {
						bAdminJoinPwRun = true;
						((MainActivity) mContext).StartPopup(20000);
					}
				} else if (121203 <= nTargetID && nTargetID <= 121205) {
					// When no popup activity is running, the 4th counted event opens the delete
					// popup. Resetting both counters makes the next pointer-down start a new
					// press.
					if (!MainActivity.getPopupActivityRun() && nLongKeyCnt > LONGKEY_THRESHOLD) {
						nLongKeyCnt = 0;
						nPreviousTargetID = 0;
						deleteShortcut(nTargetID - 121203);
					}
				}
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	// ===== clock, calendar and weather =====

	private void updateCalendarClock() {
		try {
			Calendar cal = Calendar.getInstance();
			// HOUR runs 0..11, so midnight and noon show as 12: 00:05 shows 12:05 AM and 13:07
			// shows 1:07 PM.
			int nHour = cal.get(Calendar.HOUR);
			TXT_CLOCK.setText((nHour == 0 ? 12 : nHour) + ":" + Common.ZeroPadding_Head(2, Integer.toString(cal.get(Calendar.MINUTE))));
			TXT_AMPM.setText(cal.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
			TXT_YEAR_MONTH.setText(cal.get(Calendar.YEAR) + "." + Common.ZeroPadding_Head(2, Integer.toString(cal.get(Calendar.MONTH) + 1)));
			TXT_DATE.setText(Integer.toString(cal.get(Calendar.DATE)));
			TXT_DAYOFWEEK.setText(DAY_OF_WEEK[cal.get(Calendar.DAY_OF_WEEK) - 1]);
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, Sunday first; EASYUI_MAIN uses the same table.
	 */
	static final String[] DAY_OF_WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

	private void getWeatherInfo() {
		try {
			String[] strWeather = readWeather(mContext);
			// Indices follow readWeather: 0 code, 1 text, 2 current, 3 lowest, 4 highest, 5 and 6
			// rainfall AM and PM.
			IMG_WEATHER.setImageResource(getWeatherImgResource(Integer.parseInt(strWeather[0])));
			TXT_WEATHER.setText(strWeather[1]);
			TXT_TEMPERATURE.setText(strWeather[2] + "\u02da");
			TXT_LOWEST_HIGHEST.setText(strWeather[3] + "/" + strWeather[4] + "℃");
			TXT_RAINFALL_AM.setText("AM " + strWeather[5] + "%");
			TXT_RAINFALL_PM.setText("PM " + strWeather[6] + "%");
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}

	/**
	 * The current weather of the status store: code, text, current, lowest and highest temperature
	 * (fields 3 to 7 of the current-weather row), then today's rainfall probability, morning and
	 * afternoon, from the forecast row dated MMdd. Missing values keep the defaults.
	 */
	static String[] readWeather(Context context) {
		// Defaults in result order: code, text, current, lowest, highest, rainfall AM, rainfall
		// PM. They are kept wherever the store gives nothing.
		String[] strResult = {"1", "맑음", "24", "20", "26", "0", "0"};
		WallpadStatusData DB = new WallpadStatusData(context);
		try {
			String[] strCurrent = DB.GetCurWeatherData();
			// Current-weather fields 3..7 fill results 0..4; a row of length 6 fills only results
			// 0..2, and null or empty fields keep their defaults.
			for (int i = 3; strCurrent != null && i < strCurrent.length && i <= 7; i++) {
				if (strCurrent[i] != null && !strCurrent[i].isEmpty())
					strResult[i - 3] = strCurrent[i];
			}
			Calendar cal = Calendar.getInstance();
			// The date key is the zero-padded month followed by the day, four digits, compared
			// without case against each forecast row.
			String strDate = Common.ZeroPadding_Head(2, Integer.toString(cal.get(Calendar.MONTH) + 1))
					+ Common.ZeroPadding_Head(2, Integer.toString(cal.get(Calendar.DATE)));
			// Every row matching today overwrites the rainfall, so the last match in the list
			// wins.
			for (WallpadStatusData.WeatherItem item : DB.GetWeatherTableController().GetWeatherData()) {
				if (strDate.equalsIgnoreCase(item.date)) {
					strResult[5] = item.am;
					strResult[6] = item.pm;
				}
			}
			// The code is trimmed and reparsed so callers get a plain integer string: " 07"
			// becomes "7".
			strResult[0] = Integer.toString(Integer.parseInt(strResult[0].trim()));
		} catch (RuntimeException re) {
			// a weather code that is no number shows as code 1
			strResult[0] = "1";
			LogUtil.errorLogInfo("", "METROUI_MAIN", re);
		} finally {
			// The store is closed on both the normal and the failure path.
			DB.closeDB();
		}
		return strResult;
	}

	/** Weather code to image, grouped as on the other main screens. */
	static int getWeatherImgResource(int nCode) {
		// Zero and negative codes show the first image; 12 falls in 10..14 and shows image 06.
		if (nCode <= 1) return R.drawable.main_weather_01;
		if (nCode == 4) return R.drawable.main_weather_03;
		if ((7 <= nCode && nCode <= 9) || (15 <= nCode && nCode <= 17)) return R.drawable.main_weather_05;
		if (10 <= nCode && nCode <= 14) return R.drawable.main_weather_06;
		if (18 <= nCode && nCode <= 25) return R.drawable.main_weather_07;
		if (26 <= nCode && nCode <= 38) return R.drawable.main_weather_08;
		if (nCode == 39) return R.drawable.main_weather_09;
		if (nCode == 40) return R.drawable.main_weather_10;
		if (nCode == 41) return R.drawable.main_weather_11;
		// Codes 2, 3, 5 and 6 and anything above 41 fall through to image 02.
		return R.drawable.main_weather_02;
	}

	// ===== notifications =====

	static final int NOTI_DEVICELOADING = 0, NOTI_MANUAL = 1, NOTI_EVENT = 2, NOTI_SECURITYMODE = 3, NOTI_EMERGENCYSTOP = 4;
	/**
	 * Indexed by the NOTI_ constants; each row is the normal then the pressed image.
	 */
	static final int[][] NOTI_IMAGES = {
			{R.drawable.btn_icon_notification_deviceloading_normal, R.drawable.btn_icon_notification_deviceloading_pressed},
			{R.drawable.btn_icon_notificatioin_manual_normal, R.drawable.btn_icon_notificatioin_manual_pressed},
			{R.drawable.btn_icon_notification_event_normal, R.drawable.btn_icon_notification_event_pressed},
			{R.drawable.btn_icon_notification_securitynode_normal, R.drawable.btn_icon_notification_securitynode_pressed},
			{R.drawable.btn_icon_notification_emergencystop_normal, R.drawable.btn_icon_notification_emergencystop_pressed}};

	/**
	 * The notifications to show, in the order of the other main screens: device loading, manual
	 * (when bWithManual and the manual is in use), event, security mode (alarm status 4 or 6),
	 * emergency stop (alarm status 2).
	 */
	static List<Integer> getNotifications(MainActivity ma, boolean bWithManual) {
		// Entries are appended in display order, so the first shown slot always holds the
		// highest-ranked notification.
		List<Integer> list = new ArrayList<>();
		if (!Common.getDeviceServeiceLoadComplite())
			list.add(NOTI_DEVICELOADING);
		if (bWithManual && ma.GetManualUse())
			list.add(NOTI_MANUAL);
		if (MainActivity.nMissedCallCnt > 0 || MainActivity.nVisitorPicCnt > 0 || MainActivity.nNoticeCnt > 0
				|| MainActivity.nParcelCnt > 0 || MainActivity.nPostCnt > 0 || MainActivity.nElecVehicleChangingCnt > 0)
			list.add(NOTI_EVENT);
		// The alarm status is read from the store on each call, not cached.
		WallpadStatusData DB = new WallpadStatusData(ma);
		int nSecurityMode = DB.GetAlarmStatus();
		DB.closeDB();
		// Only one security entry is added: 4 or 6 gives security mode, 2 gives emergency stop,
		// any other value neither.
		if (nSecurityMode == 4 || nSecurityMode == 6)
			list.add(NOTI_SECURITYMODE);
		else if (nSecurityMode == 2)
			list.add(NOTI_EMERGENCYSTOP);
		return list;
	}

	/** Shows the notifications packed from the first slot; slots left over are hidden. */
	static void showNotifications(List<Integer> list, WpadImageView[] slots, int[] types) {
		// With the list [event, security mode] on five slots, slot 0 shows event, slot 1 shows
		// security mode and slots 2..4 are hidden.
		for (int i = 0; i < slots.length; i++) {
			if (i < list.size()) {
				types[i] = list.get(i);
				slots[i].setImageChange(NOTI_IMAGES[types[i]][0], NOTI_IMAGES[types[i]][1]);
				slots[i].setVisibility(View.VISIBLE);
			} else {
				slots[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/** A pressed notification: popups 35000 and 30000, the manual, the release popups 22000/28000, the emergency-stop screen. */
	static void runNotification(MainActivity ma, int nType, int nManualID) {
		if (nType == NOTI_DEVICELOADING) {
			ma.StartPopup(35000);
		} else if (nType == NOTI_MANUAL) {
			ma.startManualPopup(nManualID);
		} else if (nType == NOTI_EVENT) {
			ma.StartPopup(30000);
		} else if (nType == NOTI_SECURITYMODE) {
			// The status is read again at touch time; if it is no longer 4 or 6, no popup opens.
			WallpadStatusData DB = new WallpadStatusData(ma);
			int nSecurityMode = DB.GetAlarmStatus();
			DB.closeDB();
			if (nSecurityMode == 4)
				ma.StartPopup(22000);
			else if (nSecurityMode == 6)
				ma.StartPopup(28000);
		} else if (nType == NOTI_EMERGENCYSTOP) {
			ma.runSecurityAPK(4011);
		}
	}

	private void displayNotificationIcon() {
		try {
			// the manual has its own button on this page
			showNotifications(getNotifications((MainActivity) mContext, false), BTN_NOTIFICATION, nNotiType);
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}

	// ===== shortcuts =====

	private void registerShortcutIcon(RelativeLayout relLayout) {
		try {
			// A new IconManager and icon table are built on each registration, including after
			// every reorder.
			mIconManager = new IconManager(mContext, mWallPadAPI);
			mIconInfoTable = mIconManager.getAvailableIcons();

			WallpadStatusData DB = new WallpadStatusData(mContext);
			// The shared list is reloaded from the store, so after a reorder both taps and deletes
			// use the new order.
			MainActivity.MainScreenShortcutList = DB.GetWidgetTableController().GetWidgetData();
			DB.closeDB();
			MainActivity.nShortcutCnt = MainActivity.MainScreenShortcutList.size();
			Log.d(TAG, "[registerShortcutIcon] nShortcutCnt [" + MainActivity.nShortcutCnt + "]");

			// slot n shows list entry n, so a touch on slot n runs that entry
			for (int i = 0; i < MainActivity.nShortcutCnt && i < SHORTCUT_MAX; i++) {
				// An unknown or missing icon gives a tile with image 0 and an empty name.
				DataClasses.IconInfoTable.IconInfo info = mIconInfoTable == null ? null
						: mIconInfoTable.getIconInfoByID(MainActivity.MainScreenShortcutList.get(i).widgetID);
				BTN_SHORTCUT[i] = addButton(relLayout, 121203 + i, R.drawable.btn_small_normal, R.drawable.btn_small_pressed);
				IMG_SHORTCUT_ICON[i] = new WpadImageView(mContext, 0, getPosition(121104 + i).W, getPosition(121104 + i).H,
						info == null ? 0 : info.getNormalImage(), 0, 121104 + i);
				ViewRegistration(relLayout, IMG_SHORTCUT_ICON[i], getPosition(121104 + i).X, getPosition(121104 + i).Y);
				TXT_SHORTCUT_NAME[i] = addText(relLayout, 121310 + i, 17);
				TXT_SHORTCUT_NAME[i].setText(info == null ? "" : info.getIconName());
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] registerShortcutIcon(RelativeLayout layout)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	private void unRegisterWidgetIcon(RelativeLayout relLayout) {
		// All three slots are cleared, including unused ones, so the next registration starts from
		// empty arrays.
		for (int i = 0; i < SHORTCUT_MAX; i++) {
			if (BTN_SHORTCUT[i] != null) relLayout.removeView(BTN_SHORTCUT[i]);
			if (IMG_SHORTCUT_ICON[i] != null) relLayout.removeView(IMG_SHORTCUT_ICON[i]);
			if (TXT_SHORTCUT_NAME[i] != null) relLayout.removeView(TXT_SHORTCUT_NAME[i]);
			BTN_SHORTCUT[i] = null;
			IMG_SHORTCUT_ICON[i] = null;
			TXT_SHORTCUT_NAME[i] = null;
		}
	}

	private void deleteShortcut(int nIndex) {
		// Long presses on a tile beyond the list open nothing.
		if (nIndex < MainActivity.MainScreenShortcutList.size()) {
			Intent intent = new Intent();
			// The popup gets the widget id, not the tile index; its result comes back through
			// procDeleteShortcutPopupResult.
			intent.putExtra("WIDGET_SELECTED_ID", MainActivity.MainScreenShortcutList.get(nIndex).widgetID);
			((MainActivity) mContext).StartPopup(23000, intent);
		}
	}

	public void procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID) {
		try {
			Log.d(TAG, "[procDeleteShortcutPopupResult] bDelete : " + bDelete + ", nShortcutID : " + nShortcutID);
			// Deletes the row with the id given back, then renumbers the rest.
			if (bDelete && MainActivity.MainScreenShortcutList != null) {
				WallpadStatusData DB = new WallpadStatusData(mContext);
				DB.GetWidgetTableController().DeleteWidgetDataID(nShortcutID);
				DB.closeDB();
				reOrderingShortcut();
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}

	public void procAddShortcutPopupResult(boolean bAdd, int nShortcutID) {
		try {
			Log.d(TAG, "[procAddShortcutPopupResult] bAdd : " + bAdd + ", nShortcutID : " + nShortcutID);
			if (!bAdd)
				return;
			WallpadStatusData DB = new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable table = DB.GetWidgetTableController();
			int nShortcutCnt = table.GetWidgetData().size();
			// the list is full once the three tiles are taken
			if (nShortcutCnt < SHORTCUT_MAX)
				table.AddWidgetData(nShortcutCnt, nShortcutID);
			else
				Log.w(TAG, "[procAddShortcutPopupResult] no more shortcuts!!");
			DB.closeDB();
			// The tiles are redrawn even when nothing was added.
			reOrderingShortcut();
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		}
	}

	/** Rewrites the rows at indices 0..n-1 in saved order, then redraws the tiles. */
	private void reOrderingShortcut() {
		WallpadStatusData DB = new WallpadStatusData(mContext);
		try {
			WallpadStatusData.WidgetTable table = DB.GetWidgetTableController();
			// The list is read before deleting because the re-add loop needs its widget ids.
			List<WallpadStatusData.WidgetItem> list = table.GetWidgetData();
			for (int i = 0; i < list.size(); i++)
				table.DeleteWidgetData(list.get(i).idx);
			for (int i = 0; i < list.size(); i++)
				table.AddWidgetData(i, list.get(i).widgetID);
		} finally {
			DB.closeDB();
		}
		// Old tile views are removed before new ones are added, so the layout never holds two
		// sets.
		unRegisterWidgetIcon(getLayout());
		registerShortcutIcon(getLayout());
	}

	/** Live check to MainActivity every 20 s, the device-service wait timeout once after 120 s. */
	class MainScreenThread extends Thread {
		public void run() {
			// One tick per second.
			int nTimerCount = 0;
			while (!bClosed) {
				try {
					Thread.sleep(1000);
					nTimerCount++;
					// A live check every 20 ticks, about every 20 s.
					if (nTimerCount % 20 == 0)
						Common.SendBRLiveChecker(getContext(), 1002);
					// Fires at tick 120; after the counter wraps it fires again 120 ticks later.
					if (nTimerCount == 120)
						getContext().sendBroadcast(new Intent("DEVICE_SERVICE_WAIT_TIMEOUT", null));
					// On the three listed model types, a BR_MAIN_NOTI KIND 1015 broadcast goes out
					// every 5 ticks.
					if ((Version.getModelType() == 11130 || Version.getModelType() == 21100 || Version.getModelType() == 21120) && nTimerCount % 5 == 0) {
						Intent intent = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
						intent.putExtra("KIND", 1015);
						getContext().sendBroadcast(intent);
					}
					// The counter restarts from 0 after passing 100000 ticks, about 27.8 hours.
					if (nTimerCount > 100000) nTimerCount = 0;
				} catch (InterruptedException ie) {
					// An interrupt ends the thread at once; other runtime errors are logged and
					// the loop goes on.
					return;
				} catch (RuntimeException re) {
					LogUtil.errorLogInfo("", TAG, re);
				}
			}
		}
	}

	// Places on 1024x600: clock and calendar/weather tiles on the left, the shortcut tiles and the
	// icon buttons on the right, the notification row along the top.
	private POSITION getPosition(int nID) {
		POSITION pos = new POSITION();
		// The full-screen default is what any id missing from the switch gets.
		pos.setPosition(0, 0, 1024, 600);
		switch (nID) {
			case 121102: pos.setPosition(225, 255, 70, 60); break;		// weather image
			case 121104: case 121105: case 121106:						// shortcut icons
				// Each icon is 60 px into its tile: icon 121105 sits at x = 400 + 200 + 60 = 660.
				pos.setPosition(400 + 200 * (nID - 121104) + 60, 100, 80, 75); break;
			case 121200: pos.setPosition(40, 80, 330, 160); break;		// clock
			case 121201: pos.setPosition(40, 250, 160, 300); break;		// calendar
			case 121202: pos.setPosition(210, 250, 160, 300); break;	// weather
			case 121203: case 121204: case 121205:						// shortcut tiles
				// Tiles are 190 wide on a 200 px step, at x 400, 600 and 800.
				pos.setPosition(400 + 200 * (nID - 121203), 80, 190, 160); break;
			case 121206: pos.setPosition(400, 250, 290, 300); break;	// all icons
			case 121207: pos.setPosition(700, 250, 290, 300); break;	// group page
			case 121208: pos.setPosition(950, 0, 72, 70); break;		// manual
			case 121209: case 121210: case 121211: case 121212: case 121213:	// notifications
				// Slots are 72 px apart from the left edge: slot 121213 starts at x = 288.
				pos.setPosition(72 * (nID - 121209), 0, 72, 70); break;
			case 121300: pos.setPosition(40, 110, 260, 90); break;		// clock
			case 121301: pos.setPosition(290, 150, 70, 40); break;		// AM/PM
			case 121302: pos.setPosition(40, 290, 160, 30); break;		// year.month
			case 121303: pos.setPosition(40, 340, 160, 80); break;		// date
			case 121304: pos.setPosition(40, 440, 160, 30); break;		// day of the week
			case 121305: pos.setPosition(210, 380, 160, 25); break;		// lowest/highest
			case 121306: pos.setPosition(210, 320, 160, 50); break;		// current temperature
			case 121307: pos.setPosition(210, 450, 160, 22); break;		// rainfall AM
			case 121308: pos.setPosition(210, 475, 160, 22); break;		// rainfall PM
			case 121309: pos.setPosition(210, 410, 160, 25); break;		// weather text
			case 121310: case 121311: case 121312:						// shortcut names
				pos.setPosition(400 + 200 * (nID - 121310), 190, 190, 30); break;
		}
		return pos;
	}
}
