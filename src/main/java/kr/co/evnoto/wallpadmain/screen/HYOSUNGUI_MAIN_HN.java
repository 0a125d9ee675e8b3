/*
 * Builds and drives a wall pad home screen: a full-screen background, a row of up to five
 * notification icons, a date and clock panel, a weather panel and a grid of shortcut buttons read
 * from the widget table of WallpadStatusData. Each view's integer ID is both its layout key in
 * getPosition and the key that onTouchEvent dispatches on. The constructor registers the broadcast
 * receiver first, then builds the views, starts a one-second background thread and fills in time,
 * weather and notification state; broadcasts and the thread keep these current until onClose
 * interrupts the thread and unregisters the receiver. Shortcut state is shared through
 * MainActivity's static list and count, and every add or delete rewrites the table, renumbers its
 * rows and rebuilds the grid. Date and time live in the static fields of MainCal, which
 * getCalendar must fill before the weather lookup reads today's month and day.
 */
package kr.co.evnoto.wallpadmain.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import java.util.Calendar;
import java.util.List;

import kr.co.evnoto.v40ioctl.V40IOInterface;
import kr.co.evnoto.v40ioctl.V40IOInterface2;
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
 * Screen subclass of WpadScreen; the base supplies view registration, getLayout, Sound and the
 * onTouchEvent, onBrReceive, onPopupResult and onClose hooks that this class overrides.
 */
public class HYOSUNGUI_MAIN_HN extends WpadScreen {
	String TAG = "HYOSUNGUI_MAIN_HN";

	/**
	 * Created and started by the constructor; onClose interrupts it, which ends its loop at the
	 * next sleep.
	 */
	MainScreenThread mMainScreenThread = null;

	Context mContext;
	WallPadAPI mWallPadAPI = null;

	WpadImageView IMG_BACKGROUND;
	WpadImageView IMG_BACK_LINE_1;

	WpadImageView BTN_MANUAL;

	WpadImageView[] BTN_FUNCTION = new WpadImageView[11];

	/**
	 * Holds the widget rows read by addShortcutDB; only its size is used, to decide whether
	 * another shortcut still fits.
	 */
	List<WallpadStatusData.WidgetItem>AddShortcutList;

	/**
	 * Order matters here: initScreen registers the receiver, the notification slots must exist
	 * before displayNotificationIcon dereferences them, and the calendar and weather views must
	 * exist before getCalendar and getWeatherInfo write into them. Any exception stops
	 * construction at that point and is only logged, so the views after it are never built.
	 */
	public HYOSUNGUI_MAIN_HN(Context context, RelativeLayout relLayout, WallPadAPI wallpadapi , CallSubMenuScreen callAPK) {
		super(context, relLayout);

		try {
			Log.d(TAG, "[HYOSUNGUI_MAIN_HN] ========== START ==========");

			mContext = context;
			mWallPadAPI = wallpadapi;
			m_CallAPK = callAPK;

			initScreen();

			int x = 0, y = 0;

			// The background covers the whole scaled screen from the origin and is registered
			// first, so views added later are drawn above it.
			IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(),
					R.drawable.back_main_01, 0, 125100);
			ViewRegistration(relLayout, IMG_BACKGROUND, x, y);

			// Thin divider at 67,217 sized 294 by 8, filling the 8-pixel gap between the clock
			// area (y 67 to 217) and the weather area that starts at y 225.
			IMG_BACK_LINE_1 = new WpadImageView(context, 0, getPosition(125101).W, getPosition(125101).H,
					R.drawable.hyosungui_main_line_1, 0, 125101);
			ViewRegistration(relLayout, IMG_BACK_LINE_1, getPosition(125101).X, getPosition(125101).Y);

			// One slot per array element with IDs counting up from 125200; with five elements that
			// is 125200 to 125204, the same range onTouchEvent maps back to indexes. Each starts
			// with no image and hidden until displayNotificationIcon assigns one.
			int nID = 125200;
			for(int i=0; i<mNOTIFICATION.length; i++)
			{
				mNOTIFICATION[i] = new NOTIFICATION();
				mNOTIFICATION[i].BTN_NOTI = new WpadImageView(context, 1, getPosition(nID).W, getPosition(nID).H,
						0, 0, nID);
				ViewRegistration(relLayout, mNOTIFICATION[i].BTN_NOTI,
						getPosition(nID).X, getPosition(nID).Y);
				mNOTIFICATION[i].BTN_NOTI.setTouchDelayMs(300);
				mNOTIFICATION[i].BTN_NOTI.setVisibility(View.INVISIBLE);
				nID++;
			}

			// May delete unusable shortcuts from the table and, if it removes any, request a
			// device reboot.
			registerShortcutIcon(relLayout);

			registerCalendar();
			registerWeather();

			mMainScreenThread = new MainScreenThread();
			mMainScreenThread.start();

			// Fills MainCal before getWeatherInfo, which builds today's "MMdd" key from
			// MainCal.nMonth and nDate to pick the rainfall entry.
			getCalendar();

			getWeatherInfo();
			displayNotificationIcon();

			// The clock and weather touch areas are added after the text and icon views they
			// cover, so in the RelativeLayout they lie on top and receive the touches for those
			// regions.
			BTN_CLOCK = new WpadImageView(context, 2, getPosition(125205).W, getPosition(125205).H, 0, 0, 125205);
			ViewRegistration(relLayout, BTN_CLOCK, getPosition(125205).X, getPosition(125205).Y);
			BTN_CLOCK.setTouchDelayMs(500);

			BTN_WEATHER = new WpadImageView(context, 1, getPosition(125206).W, getPosition(125206).H, 0, 0, 125206);
			ViewRegistration(relLayout, BTN_WEATHER, getPosition(125206).X, getPosition(125206).Y);
			BTN_WEATHER.setTouchDelayMs(500);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] HYOSUNGUI_MAIN_HN(Context context, RelativeLayout layout, WallPadAPI wallpadapi , CallSubMenuScreen callAPK)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	private CallSubMenuScreen m_CallAPK = null;

	// API Handling Starts
	@Override
	protected void onClose() {
		// Interrupting the thread makes its sleep throw InterruptedException, which breaks its
		// loop; the receiver registered by initScreen is unregistered on the same context.
		try {
			super.onClose();
			Log.i(TAG, "[onClose] ===== START =====");
			if (mMainScreenThread != null)
				mMainScreenThread.interrupt();
			mContext.unregisterReceiver(MainScreenBroadcastReceiver);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] onClose()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Handles the minute tick delivered through the base screen; super.onBrReceive sits outside
	 * the try, so it still runs when handling throws, for example on an intent with no action.
	 */
	@Override
	protected void onBrReceive(Intent recvintent) {
		try {
			String func = recvintent.getAction();
			Log.i(TAG, "[onBrReceive] Action [" + func + "]");

			if (func.equalsIgnoreCase(Intent.ACTION_TIME_TICK)) {
				Log.d(TAG, "[onBrReceive] (BR) ACTION_TIME_TICK");
				updateCalendarClock();
			}
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] onBrReceive(Intent intent)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		super.onBrReceive(recvintent);
	}

	/**
	 * Press and release coordinates shared by all views; all four are zeroed after every release
	 * so each gesture starts fresh.
	 */
	int nTouchDownPosX = 0, nTouchDownPosY = 0, nTouchUpPosX = 0, nTouchUpPosY = 0;

	@Override
	protected void onTouchEvent(View v, MotionEvent event) {
		try {
			// The base handler runs before this screen's own dispatch on every event.
			super.onTouchEvent(v, event);

			int nAction = event.getAction();

			int nTargetID = v.getId();

			if (nAction == MotionEvent.ACTION_DOWN)
			{
				nTouchDownPosX = (int)event.getX();
				nTouchDownPosY = (int)event.getY();
			}
			else if (nAction == MotionEvent.ACTION_UP)
			{
				nTouchUpPosX = (int)event.getX();
				nTouchUpPosY = (int)event.getY();

				// A release more than 50 pixels from the press on either axis counts as a drag and
				// is dropped; e.g. press at (100,100) and release at (160,110) is a 60-pixel x
				// move and nothing runs, while a release at (130,140) passes.
				if (Math.abs(nTouchDownPosX - nTouchUpPosX) > 50 || Math.abs(nTouchDownPosY - nTouchUpPosY) > 50)
				{
					Log.w(TAG, "[onTouchEvent] Ignore touch event! Touch point moved too much away.");
					nTouchDownPosX = 0;
					nTouchDownPosY = 0;
					nTouchUpPosX = 0;
					nTouchUpPosY = 0;
					return;
				}

				nTouchDownPosX = 0;
				nTouchDownPosY = 0;
				nTouchUpPosX = 0;
				nTouchUpPosY = 0;

				// Reset the long-key count on release
				nLongKeyCnt = 0;

				// Notification slot IDs map to array indexes, e.g. 125202 reads mNOTIFICATION[2],
				// whose eNotiType was set by the last displayNotificationIcon call.
				if (125200 <= nTargetID && nTargetID <= 125204)
				{
					Sound().Play(101);

					int nIndex = nTargetID - 125200;
					Log.v(TAG, "[onTouchEvent] nTargetID [" + nTargetID + "], nIndex [" + nIndex + "]");

					runNotiIconPressed(mNOTIFICATION[nIndex].eNotiType);
				}
				else if (nTargetID == 125206)
				{
					Sound().Play(101);

					((MainActivity)mContext).runIcon(ID.ICONS.MENUS.ADD_WEATHER.getID());
				}
				else if (nTargetID == 125205)
				{
					Sound().Play(101);

					((MainActivity)mContext).runIcon(ID.ICONS.MENUS.SETTING_CALENDAR.getID());
				}
				else if (125220 <= nTargetID && nTargetID <= 125228)
				{
					Sound().Play(101);

					// The button ID minus 125220 is used directly as the HSScreenShortcutList
					// index, e.g. 125223 runs the fourth saved shortcut; this relies on
					// registerShortcutIcon packing buttons from slot 0 in list order.
					int nIndex = nTargetID - 125220;
					int nMenuID = MainActivity.HSScreenShortcutList.get(nIndex).widgetID;

					Log.v(TAG, "[onTouchEvent] nTargetID [" + nTargetID + "], nIndex [" + nIndex + "], nMenuID [" + nMenuID + "]");

					// The elevator shortcut does not run as a menu: if sub-device item 226
					// contains both marker words it broadcasts BR_MAIN_NOTI with KIND 1004,
					// otherwise it opens popup 21000; a null item does nothing.
					if (nMenuID == ID.ICONS.MENUS.MAIN_ELEVATOR.getID())
					{
						final String strElevShortEnabled = Common.getSubDevListItem(getContext(), 226);
						if (strElevShortEnabled != null) {
							Log.d(TAG, "[onTouchEvent] strElevShortEnabled [" + strElevShortEnabled + "]");
							if (strElevShortEnabled.contains("사용함") && strElevShortEnabled.contains("기본")) {
								Sound().Play(101);
								Intent mMainSwiperIntent = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
								mMainSwiperIntent.putExtra("KIND", 1004);
								getContext().sendBroadcast(mMainSwiperIntent);

							} else {
								((MainActivity)(MainActivity)getContext()).StartPopup(21000);
							}

						}
					}
					else {
						((MainActivity) mContext).runIcon(nMenuID);
					}
				}
				else if (nTargetID == 125230)
				{
					Sound().Play(101);

					((MainActivity)mContext).startManualPopup(20000);
				}

			}
			else if(nAction == MotionEvent.ACTION_POINTER_DOWN)
			{
				// Long-press counting on ACTION_POINTER_DOWN: the first event on a new view only
				// records it and zeroes the count, and later events on the same view increment it.
				// nPreviousTargetID survives the release, so the next press on the same view goes
				// straight to counting from zero.
				if(nTargetID == 125205)
				{
					if(nPreviousTargetID == nTargetID)
					{
						// No counting until MainActivity reports its sub-screens loaded.
						if(!((MainActivity)mContext).getMainSubScreenLoadingComplite())
						{
							return;
						}
						nLongKeyCnt++;
						Log.d(TAG, "[onTouchEvent] LongKey event ["+nTargetID+"], nLongKeyCnt ["+nLongKeyCnt+"]");
						// With a threshold of 30 the popup is requested on the 31st counted event;
						// bAdminJoinPwRun keeps it from being requested again until a
						// MAIN_SCREEN_NOW_UPDATE broadcast clears it.
						if(nLongKeyCnt > LONGKEY_THRESHOLD_ADMIN)
						{
							if(!bAdminJoinPwRun)
							{
								bAdminJoinPwRun = true;
								((MainActivity) mContext).StartPopup(20000);
							}
						}
					}
					else
					{
						nPreviousTargetID = nTargetID;
						nLongKeyCnt = 0;
						Log.d(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
					}
				}
				else if (125220 <= nTargetID && nTargetID <= 125228)
				{
					if(nPreviousTargetID == nTargetID)
					{
						// No counting while MainActivity reports a popup activity running.
						if(MainActivity.getPopupActivityRun())
						{
							return;
						}
						nLongKeyCnt++;
						Log.v(TAG, "[onTouchEvent] LongKey event ["+nTargetID+"], nLongKeyCnt ["+nLongKeyCnt+"]");
						// The fourth counted event exceeds the threshold of 3. Clearing the count
						// and stored target means a continued hold needs one event to re-arm and
						// four more before the delete popup is requested again.
						if(nLongKeyCnt > LONGKEY_THRESHOLD)
						{
							nLongKeyCnt = 0;
							nPreviousTargetID = 0;

							int nIndex = nTargetID - 125220;
							deleteShortcut(nIndex);
						}
					}
					else
					{
						nPreviousTargetID = nTargetID;
						nLongKeyCnt = 0;
						Log.v(TAG, "[onTouchEvent] LongKey event ["+nTargetID+"]");
					}
				}
			}
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	private int LONGKEY_THRESHOLD = 3; // Delete shortcut popup
	private int LONGKEY_THRESHOLD_ADMIN = 30; // Admin password popup

	/**
	 * Shared by the clock and shortcut long presses; reset on release, on a change of target,
	 * after a delete request and by MAIN_SCREEN_NOW_UPDATE.
	 */
	private int nLongKeyCnt = 0;
	private int nPreviousTargetID = 0;

	/**
	 * Set when the admin password popup is requested; only the MAIN_SCREEN_NOW_UPDATE broadcast
	 * clears it.
	 */
	private boolean bAdminJoinPwRun = false;

	/**
	 * Set by initScreen when sub-device item 226 contains both marker words.
	 */
	private boolean m_ElevatorDirectCall = false;

	/**
	 * Only logs the sender and receiver screen names carried in the result intent, after the base
	 * class has handled it.
	 */
	@Override
	protected void onPopupResult(Intent data) {
		try {
			super.onPopupResult(data);
			Log.i(TAG, "[onPopupResult] ========== START ==========");

			final String strSenderScreen = data.getStringExtra("BR_SENDER_SCREEN");
			final String strReceiveScreen = data.getStringExtra("BR_RECEIVE_SCREEN");
			Log.d(TAG, "[onPopupResult] strSenderScreen [" + strSenderScreen+"]" + ", strReceiveScreen [" + strReceiveScreen+"]");
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] onPopupResult(Intent data)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Both ViewRegistration overrides pass straight through to WpadScreen.
	 */
	@Override
	public void ViewRegistration(RelativeLayout layout, WpadImageView wpadImage, int x, int y)  {
		super.ViewRegistration(layout, wpadImage, x, y);
	}

	/**
	 * Opens a popup by screen ID; the context must be a MainActivity, or the cast throws
	 * ClassCastException, which nothing here catches.
	 */
	public void callPopupActivity(int nScreenID)
	{
		((MainActivity)(MainActivity)getContext()).StartPopup(nScreenID);
	}

	// API Handling End

	@Override
	public void ViewRegistration(RelativeLayout layout, WpadTextView wpadText, int x, int y) {
		super.ViewRegistration(layout, wpadText, x, y);
	}

	/**
	 * Snapshots the current time into MainCal's static fields; the MainCal instance is only a
	 * handle, so the values are shared with displayCalendar, getDayofWeekValue and getWeatherInfo.
	 * Calendar.MONTH is zero-based and DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which
	 * is why callers add 1 to the month and subtract 1 from the weekday.
	 */
	protected void getCalendar()
	{
		try {
			Calendar calendar = Calendar.getInstance();
			MainCal cal = new MainCal();

			cal.nYear = calendar.get(Calendar.YEAR);
			cal.nMonth = calendar.get(Calendar.MONTH);
			cal.nDate = calendar.get(Calendar.DATE);
			cal.nWeekday = calendar.get(Calendar.DAY_OF_WEEK);
			cal.nHour = calendar.get(Calendar.HOUR_OF_DAY);
			cal.nMin = calendar.get(Calendar.MINUTE);
			cal.nAMPM = calendar.get(Calendar.AM_PM);

			String strAMPM;
			if (cal.nAMPM == calendar.AM)
				strAMPM = "AM";
			else
				strAMPM = "PM";

			Log.i(TAG, "[getCalendar] CALENDAR [" + cal.nYear + "."
					 + Common.ZeroPadding_Head(2, Integer.toString(cal.nMonth + 1))
					 + "." + Common.ZeroPadding_Head(2, Integer.toString(cal.nDate))
					 + " " + cal.nWeekday+ "]");
			Log.i(TAG, "[getCalendar] CALENDAR [" + Common.ZeroPadding_Head(2, Integer.toString(cal.nHour)) + ":"
					 + Common.ZeroPadding_Head(2, Integer.toString(cal.nMin))
					 + " " + strAMPM + "]");
			displayCalendar();
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] getCalendar()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	/**
	 * Called on each minute tick and on MAIN_SCREEN_NOW_UPDATE; rereads the time and redraws both
	 * text views.
	 */
	private void updateCalendarClock() {
		try {
			getCalendar();
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] updateCalendarClock()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}


	/**
	 * The date reads year.MM.dd.Ddd and the clock H:mm with the hour unpadded; e.g. month index 2,
	 * date 5 and weekday 3 give ".03.05.Tue" after the year, and 9 hours 5 minutes gives "9:05".
	 * Both views must already exist, so registerCalendar has to run first.
	 */
	protected void displayCalendar()
	{
		try {
			TXT_CALENDAR_DAYOFWEEK.setText(MainCal.nYear + "." + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nMonth + 1)) + "."
					+ Common.ZeroPadding_Head(2, Integer.toString(MainCal.nDate)) + "." + getDayofWeekValue(MainCal.nWeekday));
			TXT_CLOCK.setText(MainCal.nHour + ":" + Common.ZeroPadding_Head(2, Integer.toString(MainCal.nMin)));
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] displayCalendar()");
			LogUtil.errorLogInfo("", TAG, e);
		}

	}

	private String getDayofWeekValue(int nValue) {
		try {
			Log.d(TAG, "[getDayofWeekValue] nValue : " + nValue);
			// The lookup uses MainCal.nWeekday; nValue only appears in the log. Weekday 1 gives
			// index 0, "Sun"; a value outside 1 to 7 throws and the method falls back to "Sun".
			String strCurrentTime = TXT_DayofWeek[MainCal.nWeekday - 1];
			return strCurrentTime;
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] getDayofWeekValue(int nValue)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		return TXT_DayofWeek[0];
	}


	/**
	 * Reads the current weather array and the weekly list from WallpadStatusData, copies the
	 * fields it uses into this screen's weather strings, then redraws through updateWeather.
	 */
	private void getWeatherInfo() {
		try {
			WallpadStatusData DB = new WallpadStatusData(getContext());
			List<WallpadStatusData.WeatherItem> WeatherInfoList = null;
			String[] strWeatherInfo = DB.GetCurWeatherData();
			WallpadStatusData.WeatherTable WeatherTableController = DB.GetWeatherTableController();
			WeatherInfoList = WeatherTableController.GetWeatherData();
			DB.closeDB();

			// Only positions 3 to 7 are used: weather code, text, current, lowest and highest
			// temperature. A shorter or null array leaves the earlier values, at first the field
			// defaults, in place.
			if (strWeatherInfo != null) {
				Log.d(TAG, "[getWeatherInfo] curWeatherData.length :" + strWeatherInfo.length);
				for (int i = 0; i < strWeatherInfo.length; i++) {
					Log.d(TAG, "[getWeatherInfo] curWeatherData[" + i + "] :" + strWeatherInfo[i]);

					if (i == 3) {
						// A non-numeric code throws NumberFormatException, which the outer catch
						// logs, so updateWeather is skipped and the old display stays.
						nWeatherCode = Integer.parseInt(strWeatherInfo[i]);
					}

					if (i == 4) {
						strWeatherText = strWeatherInfo[i];
					}

					if (i == 5) {
						strCurrentTemperature = strWeatherInfo[i];
					}

					if (i == 6) {
						strLowestTemperature = strWeatherInfo[i];
					}

					if (i == 7) {
						strHighestTemperature = strWeatherInfo[i];
					}
				}
			}

			Log.d(TAG, "[getWeatherInfo] nWeatherCode [" + nWeatherCode + "], strWeatherText [" + strWeatherText +
					"], strCurrentTemperature [" + strCurrentTemperature + "], strLowestTemperature [" + strLowestTemperature +
					"], strHighestTemperature [" + strHighestTemperature + "]");

			// Codes below 1 become 1 and an empty or null text falls back to the default text, so
			// the icon and label always have a value.
			if(nWeatherCode < 1)
			{
				nWeatherCode = 1;
			}

			if(strWeatherText == null || strWeatherText.equalsIgnoreCase(""))
			{
				strWeatherText = "맑음";
			}

			if (WeatherInfoList.size() == 0) {
				Log.d(TAG, "[getWeatherInfo] WeatherInfoList size is zero!!");
			}

			// Today's key is the zero-padded month and day, e.g. month index 2 and date 5 give
			// "0305"; a weekly entry with that date supplies the morning and afternoon rainfall, a
			// later match overwrites an earlier one, and with no match both keep their previous
			// values.
			String strDate = Common.ZeroPadding_Head(2, Integer.toString(MainCal.nMonth+1))
					+ Common.ZeroPadding_Head(2, Integer.toString(MainCal.nDate));
			Log.d(TAG, "[getWeatherInfo] strDate : " + strDate);

			for(int i=0; i<WeatherInfoList.size(); i++)
			{
				WallpadStatusData.WeatherItem week_dw = WeatherInfoList.get(i);

				Log.d(TAG, "[getWeatherInfo] date : " + week_dw.date
						+ " ,state : " + week_dw.state + " ,code : " + week_dw.code + " , low : " + week_dw.low +
						" , high :" + week_dw.high + " , am : " + week_dw.am + " , pm :" + week_dw.pm);

				if( strDate.equalsIgnoreCase(week_dw.date))
				{
					strRainfall_AM = week_dw.am;
					strRainfall_PM = week_dw.pm;
				}
			}

			updateWeather();
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] getWeatherInfo()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	// Maps a weather code to its icon resource
	public int getWeatherImgResource(int imgCODE) {

		// Codes 2, 3, 5 and 6 only break, so they keep the weather_02 image set here; ranges share
		// one image, e.g. code 12 falls in 10 to 14 and gets weather_06.
		int nCodeImgID = R.drawable.hyosungui_main_weather_02;
		switch (imgCODE) {
			case 1:
				nCodeImgID = R.drawable.hyosungui_main_weather_01;
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				nCodeImgID = R.drawable.hyosungui_main_weather_03;
				break;
			case 5:
				break;
			case 6:
				break;
			case 7:
			case 8:
			case 9:
			case 15:
			case 16:
			case 17:
				nCodeImgID = R.drawable.hyosungui_main_weather_05;
				break;
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				nCodeImgID = R.drawable.hyosungui_main_weather_06;
				break;
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
				nCodeImgID = R.drawable.hyosungui_main_weather_07;
				break;
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
				nCodeImgID = R.drawable.hyosungui_main_weather_08;
				break;
			case 39:
				nCodeImgID = R.drawable.hyosungui_main_weather_09;
				break;
			case 40:
				nCodeImgID = R.drawable.hyosungui_main_weather_10;
				break;
			case 41:
				nCodeImgID = R.drawable.hyosungui_main_weather_11;
				break;
			default:
				nCodeImgID = 1;
				break;
		}
		return nCodeImgID;
	}

	/**
	 * Each target view is null-checked, so a call before registerWeather only logs warnings. With
	 * the field defaults the panel shows "24˚" and "20/26℃".
	 */
	public void updateWeather() {
		try {
			Log.d(TAG, "[updateWeather] ========== START ==========");

		if (IMG_WEATHER != null)
			IMG_WEATHER.setImageResource(getWeatherImgResource(nWeatherCode));
		else
			Log.w(TAG, "[updateWeather] IMG_WEATHER is null!!");

		if(TXT_TEMPERATURE_CURRENT != null)
			TXT_TEMPERATURE_CURRENT.setText(strCurrentTemperature + "\u02da");
		else
			Log.w(TAG, "[updateWeather] TXT_TEMPERATURE_CURRENT is null!!");

		if(TXT_TEMPERATURE_LOWEST_HIGHEST != null)
			TXT_TEMPERATURE_LOWEST_HIGHEST.setText(strLowestTemperature + "/" + strHighestTemperature + "℃");
		else
			Log.w(TAG, "[updateWeather] TXT_TEMPERATURE_LOWEST_HIGHEST is null!!");
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] updateWeather()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Built by registerShortcutIcon; the table maps a menu ID to its icon images and name, and a
	 * saved menu ID it lacks is deleted from the shortcut table.
	 */
	IconManager mIconManager;
	DataClasses.IconInfoTable mIconInfoTable;

	int nFontsize_CalendarDayofWeek = 15;
	int nFontsize_Clock = 70;
	int nFontsize_TemperLowestNHighest = 20;
	int nFontsize_TemperCurrent = 50;

	WpadImageView BTN_CLOCK;
	WpadTextView TXT_TEMPERATURE_CURRENT;
	WpadTextView TXT_TEMPERATURE_LOWEST_HIGHEST;
	WpadImageView BTN_WEATHER;
	WpadImageView IMG_WEATHER;
	WpadTextView TXT_CALENDAR_DAYOFWEEK;
	WpadTextView TXT_CLOCK;

	/**
	 * Indexed by packed slot: button IDs are 125220 plus slot, icons 125210 plus slot and names
	 * 125310 plus slot; getPosition lays out slots 0 to 8.
	 */
	WpadImageView[] BTN_SHORTCUT_BUTTON = new WpadImageView[MainActivity.nShortcutMax_HS];
	WpadImageView[] BTN_SHORTCUT_ICON = new WpadImageView[MainActivity.nShortcutMax_HS];
	WpadTextView[] TXT_SHORTCUT_NAME = new WpadTextView[MainActivity.nShortcutMax_HS];
	int nNameFontSize = 17;

	/**
	 * Loads the saved shortcuts into MainActivity.HSScreenShortcutList, drops those this device
	 * cannot use and draws the rest. A drop calls procDeleteShortcutPopupResult, which deletes the
	 * row and runs unRegisterWidgetIcon, reOrderingShortcut and this method again, so each drop
	 * redraws the whole grid from the table and replaces the static list and count. The loop bound
	 * rereads nShortcutCnt_HS on each pass, so it follows whatever the nested rebuild leaves.
	 */
	private void registerShortcutIcon(RelativeLayout relLayout)
	{
		try {
			int nMenuID;

			mIconManager = new IconManager(mContext, mWallPadAPI);

			if (mIconManager == null) {
				Log.w(TAG, "[registerShortcutIcon] mIconManager is null!!");
				return;
			}
			// Without the available icon table nothing is read or drawn and no shortcut is
			// removed.
			if ((mIconInfoTable = mIconManager.getAvailableIcons()) == null) {
				Log.w(TAG, "[registerShortcutIcon] mIconInfoTable is null!!");
				return;
			}

			//1. Register Shortcut Item info.
			WallpadStatusData DB = new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable WidgetTable_Controller;
			WidgetTable_Controller = DB.GetWidgetTableController();
			MainActivity.HSScreenShortcutList = WidgetTable_Controller.GetWidgetData(); // All the saved shortcuts.
			DB.closeDB();

			MainActivity.nShortcutCnt_HS = MainActivity.HSScreenShortcutList.size();
			Log.d(TAG, "[registerShortcutIcon] nShortcutCnt_HS [" + MainActivity.nShortcutCnt_HS + "]");

			//2. Check available widget
			WallpadDeviceSet Config = new WallpadDeviceSet(getContext());
			// Device configuration decides which shortcut kinds stay: an elevator type of 51, main
			// GUI control turned off, or a zero first light entry, gas, thermostat or remote-meter
			// setting each mark matching shortcuts for removal.
			int nElevatorType = Config.Get_Elevator_Info();
			boolean bMainGUICtrlUse = Config.Get_MainGUICtrlUse();
			int[] light_info = Config.Get_Light_info();
			boolean bLightUse = (light_info[0] > 0);
			boolean bGasUse = (Config.Get_GAS_Info() > 0);
			boolean bHeatUse = (Config.Get_Thermo_Info() > 0);
			boolean bIsEnergyUse = Config.Get_RemoteMeter_Use();
			Config.closeDB();
			Log.d(TAG, "[registerShortcutIcon] bLightUse [" + bLightUse + "], bGasUse [" + bGasUse + "], bHeatUse [" + bHeatUse + "]");

			// Counts removals in this pass; any removal ends in a reboot request after the loop.
			int nDelCount = 0;
			int nPosition = 0;
			// nPosition advances only for entries that get views, so visible slots are packed from
			// 0. The touch handler reads HSScreenShortcutList at the slot index, so an entry
			// without icon info is deleted and the loop stops: the rebuild that the delete runs
			// has drawn the rest.
			for (int i = 0; i < MainActivity.nShortcutCnt_HS; i++) {
				nMenuID = MainActivity.HSScreenShortcutList.get(i).widgetID;

				// Calendar and weather shortcuts are always removed; this layout already has fixed
				// clock and weather areas.
				if (nMenuID == ID.ICONS.MENUS.MAIN_CALRENDAR.getID() ||
						nMenuID == ID.ICONS.MENUS.MAIN_WEATHER.getID()) {
					nDelCount++;
					procDeleteShortcutPopupResult(true, nMenuID);
				}
				else if (nElevatorType == 51 && nMenuID == ID.ICONS.MENUS.MAIN_ELEVATOR.getID()) {
					nDelCount++;
					procDeleteShortcutPopupResult(true, nMenuID);
				} else if (!bMainGUICtrlUse && (ID.ICONS.MENUS.CTRL_LIGHT.getID() <= nMenuID && nMenuID <= ID.ICONS.MENUS.CTRL_SYSTEMAIRCON.getID())) {
					// With main GUI control off, every menu ID from CTRL_LIGHT through
					// CTRL_SYSTEMAIRCON is removed as a range, before the per-device checks below.
					nDelCount++;
					procDeleteShortcutPopupResult(true, nMenuID);
				} else if (!bLightUse && nMenuID == ID.ICONS.MENUS.CTRL_LIGHT.getID()) {
					nDelCount++;
					procDeleteShortcutPopupResult(true, nMenuID);
				} else if (!bGasUse && nMenuID == ID.ICONS.MENUS.CTRL_GAS.getID()) {
					nDelCount++;
					procDeleteShortcutPopupResult(true, nMenuID);
				} else if (!bHeatUse && nMenuID == ID.ICONS.MENUS.CTRL_HEATING.getID()) {
					nDelCount++;
					procDeleteShortcutPopupResult(true, nMenuID);
				} else if (!bIsEnergyUse && nMenuID == ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID()) { // 원격검침 미사용시 제거.
					nDelCount++;
					procDeleteShortcutPopupResult(true, nMenuID);
				} else {
					DataClasses.IconInfoTable.IconInfo mIconInfo = null;
					mIconInfo = mIconInfoTable.getIconInfoByID(nMenuID);

					if (mIconInfo != null) {
						Log.d(TAG, "[registerShortcutIcon] getIconName[" + i + "] = " + mIconInfo.getIconName());

						// Slots at or below nShortcutMax_HS minus 3 that are not multiples of 3
						// get the small button art and the rest the big art, matching the 141 and
						// 290 pixel widths in getPosition; with a maximum of 9, slots 1, 2, 4 and
						// 5 are small and 0, 3, 6, 7 and 8 are big.
						if (nPosition <= MainActivity.nShortcutMax_HS - 3 && nPosition % 3 != 0) {
							BTN_SHORTCUT_BUTTON[nPosition] = new WpadImageView(getContext(), 2, getPosition(125220 + nPosition).W, getPosition(125220 + nPosition).H,
									R.drawable.btn_small_normal, R.drawable.btn_small_pressed, 125220 + nPosition);
						} else {
							BTN_SHORTCUT_BUTTON[nPosition] = new WpadImageView(getContext(), 2, getPosition(125220 + nPosition).W, getPosition(125220 + nPosition).H,
									R.drawable.btn_big_normal, R.drawable.btn_big_pressed, 125220 + nPosition);
						}

						ViewRegistration(relLayout, BTN_SHORTCUT_BUTTON[nPosition],
								getPosition(125220 + nPosition).X, getPosition(125220 + nPosition).Y);
						BTN_SHORTCUT_BUTTON[nPosition].setTouchDelayMs(500);

						BTN_SHORTCUT_ICON[nPosition] = new WpadImageView(getContext(), 0, getPosition(125210 + nPosition).W, getPosition(125210 + nPosition).H,
								mIconInfo.getNormalImage(), mIconInfo.getPressedImage(), 125210 + nPosition);
						ViewRegistration(relLayout, BTN_SHORTCUT_ICON[nPosition],
								getPosition(125210 + nPosition).X, getPosition(125210 + nPosition).Y);

						TXT_SHORTCUT_NAME[nPosition] = new WpadTextView(getContext(), false, getPosition(125310 + nPosition).W, getPosition(125310 + nPosition).H, 3, Color.parseColor("#b1b1b1"), nNameFontSize, false, 125310 + nPosition);
						ViewRegistration(relLayout, TXT_SHORTCUT_NAME[nPosition],
								getPosition(125310 + nPosition).X, getPosition(125310 + nPosition).Y);
						TXT_SHORTCUT_NAME[nPosition].setText(mIconInfo.getIconName());
						nPosition++;
					} else {
						Log.w(TAG, "[registerShortcutIcon] mIconInfo is null!!!");
						procDeleteShortcutPopupResult(true, nMenuID);
						break;
					}
				}
			}
			// Any removal requests a reboot through the V40 IO interface; API levels above 23 use
			// V40IOInterface2 and older ones V40IOInterface, both called with 5.
			if(nDelCount > 0)
			{
				Log.w(TAG, "[registerShortcutIcon] WallPad Reboot!!!!! === nDelCount ["+nDelCount+"]");
				if (Build.VERSION.SDK_INT > 23)
				{
					V40IOInterface2 mV40IO = new V40IOInterface2();
					mV40IO.setV40Reboot(5);
				}
				else
				{
					V40IOInterface mV40IO = new V40IOInterface();
					mV40IO.setV40Reboot(5);
				}
			}
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] registerShortcutIcon(RelativeLayout layout)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Removes every shortcut button, icon and name view from the layout and nulls its slot, so a
	 * following registerShortcutIcon starts from an empty grid; empty slots are skipped.
	 */
	private void unRegisterWidgetIcon(RelativeLayout relLayout)
	{
		try {
			for (int i = 0; i < MainActivity.nShortcutMax_HS; i++) {
				if (BTN_SHORTCUT_BUTTON[i] != null) {
					relLayout.removeView(BTN_SHORTCUT_BUTTON[i]);
					BTN_SHORTCUT_BUTTON[i] = null;
				}
				if (BTN_SHORTCUT_ICON[i] != null) {
					relLayout.removeView(BTN_SHORTCUT_ICON[i]);
					BTN_SHORTCUT_ICON[i] = null;
				}
				if (TXT_SHORTCUT_NAME[i] != null) {
					relLayout.removeView(TXT_SHORTCUT_NAME[i]);
					TXT_SHORTCUT_NAME[i] = null;
				}
			}
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] unRegisterWidgetIcon(RelativeLayout layout)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}


	/**
	 * Static, so every instance of this screen shares one date and time; written only by
	 * getCalendar.
	 */
	static class MainCal {
		static int nYear;
		static int nMonth;
		static int nDate;
		static int nWeekday;
		static int nHour;
		static int nMin;
		static int nAMPM;
	}

	int[] IMG_Weather = new int[]{
			R.drawable.hyosungui_main_weather_01,
			R.drawable.hyosungui_main_weather_02,
			R.drawable.hyosungui_main_weather_03,
			R.drawable.hyosungui_main_weather_04,
			R.drawable.hyosungui_main_weather_05,
			R.drawable.hyosungui_main_weather_06,
			R.drawable.hyosungui_main_weather_07,
			R.drawable.hyosungui_main_weather_08,
			R.drawable.hyosungui_main_weather_09,
			R.drawable.hyosungui_main_weather_10,
			R.drawable.hyosungui_main_weather_11
	};

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0.
	 */
	String[] TXT_DayofWeek = new String[]{
			"Sun",
			"Mon",
			"Tue",
			"Wed",
			"Thu",
			"Fri",
			"Sat"
	};

	/**
	 * Background loop started once by the constructor. It ends when the thread is interrupted and
	 * ticks about once per second.
	 */
	public class MainScreenThread extends Thread {

		/**
		 * Counts one-second ticks and drives the periodic broadcasts below.
		 */
		private int TimerCount = 0;
		public void run() {

			//1. 1초 Timeout monitor Thread.
			while (true) {
				try {
					try {
						// An interrupted sleep ends the loop.
						Thread.sleep(1000);
					}
					catch (InterruptedException e) {
						break;
					}
					catch (Exception e) {
						e.printStackTrace();
					}

					// 2. Send Device Service Live Checker.
					TimerCount++;
					// Every 20th tick, about every 20 seconds, sends the live check with ID 1002
					// through Common.
					if (TimerCount % 20 == 0) {
						Common.SendBRLiveChecker(getContext(), 1002);
					}

					// 3. Device service wait timeout check.
					if(TimerCount == 120)
					{
						// Sent when the count reaches 120, about two minutes after start, and
						// again only after the counter wraps.
						Intent mServiceIntent = new Intent("DEVICE_SERVICE_WAIT_TIMEOUT", null);
						getContext().sendBroadcast(mServiceIntent);
					}

					// 4. Periodic main notification request on specific models.
					if(Version.getModelType() == 11130
							|| Version.getModelType() == 21100
							|| Version.getModelType() == 21120)
					{
						// For three model types only, asks for a main notification with KIND 1015
						// every fifth tick.
						if(TimerCount % 5 == 0)
						{
							Intent mMainSwiperIntent = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
							mMainSwiperIntent.putExtra("KIND", 1015);
							getContext().sendBroadcast(mMainSwiperIntent);
						}
					}

					// Bounds the counter: once it passes 100000 it drops to 0, so the tick after
					// 100001 is 1, and the 20-tick broadcast that fired at 100000 next fires 21
					// ticks later, at 20.
					if (TimerCount > 100000) TimerCount = 0;
				}
				catch (Exception e) {
					Log.e(TAG, "Thread Exception : TimerCount : " + TimerCount);
					LogUtil.errorLogInfo("", TAG, e);
				}
			}
		}
	}

	/**
	 * Defaults shown until the DB supplies values; getWeatherInfo overwrites only the fields its
	 * data reaches.
	 */
	private int nWeatherCode = 1;
	private String strWeatherText = "맑음";
	private String strCurrentTemperature = "24";
	private String strLowestTemperature = "20";
	private String strHighestTemperature = "26";
	private String strRainfall_AM = "60";
	private String strRainfall_PM = "10";


	/**
	 * One notification slot: its view and the type currently assigned, which onTouchEvent passes
	 * to runNotiIconPressed.
	 */
	static class NOTIFICATION
	{
		enum NOTI_TYPE
		{
			DEVICELOADING,
			MANUAL,
			EVENT,
			SECURITYMODE,
			EMERGENCYSTOP
		}
		WpadImageView BTN_NOTI;
		NOTI_TYPE eNotiType;
		int nLinkedScreen;
	}

	/**
	 * Five slots, created by the constructor and filled left to right by displayNotificationIcon.
	 */
	NOTIFICATION[] mNOTIFICATION = new NOTIFICATION[5];

	/**
	 * Recomputed on every displayNotificationIcon call.
	 */
	boolean bManualUsage = false;
	boolean bEventNoti = false;
	boolean bSecurityMode = false;
	boolean bEmergencyStop = false;

	/**
	 * Creates the white date and clock text views at 125300 and 125301; displayCalendar writes
	 * into them, so this must run before getCalendar.
	 */
	public void registerCalendar()
	{
		try {
			// 날짜 요일
			TXT_CALENDAR_DAYOFWEEK = new WpadTextView(getContext(), false, getPosition(125300).W, getPosition(125300).H, 17, 0xFFFFFFFF, nFontsize_CalendarDayofWeek, false, 125300);
			ViewRegistration(getLayout(), TXT_CALENDAR_DAYOFWEEK, getPosition(125300).X, getPosition(125300).Y);

			// 시간
			TXT_CLOCK = new WpadTextView(getContext(), false, getPosition(125301).W, getPosition(125301).H, 17, 0xFFFFFFFF, nFontsize_Clock, false, 125301);
			ViewRegistration(getLayout(), TXT_CLOCK, getPosition(125301).X, getPosition(125301).Y);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] registerCalendar()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * The weather icon starts with weather_01 until updateWeather sets the image for the current
	 * code; both temperature views are white with their own font sizes.
	 */
	public void registerWeather()
	{
		try {
			// 날씨 theme
			IMG_WEATHER = new WpadImageView(getContext(), 0, getPosition(125102).W, getPosition(125102).H, R.drawable.hyosungui_main_weather_01, 0, 125102);
			ViewRegistration(getLayout(), IMG_WEATHER, getPosition(125102).X, getPosition(125102).Y);

			// 현재 온도
			TXT_TEMPERATURE_CURRENT = new WpadTextView(getContext(), false, getPosition(125302).W, getPosition(125302).H, 3, 0xFFFFFFFF, nFontsize_TemperCurrent, false, 125302);
			ViewRegistration(getLayout(), TXT_TEMPERATURE_CURRENT, getPosition(125302).X, getPosition(125302).Y);

			TXT_TEMPERATURE_LOWEST_HIGHEST = new WpadTextView(getContext(), false, getPosition(125303).W, getPosition(125303).H, 3, 0xFFFFFFFF, nFontsize_TemperLowestNHighest, false, 125303);
			ViewRegistration(getLayout(), TXT_TEMPERATURE_LOWEST_HIGHEST, getPosition(125303).X, getPosition(125303).Y);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] registerWeather()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Alarm status 4 opens popup 22000 and status 6 opens popup 28000; any other status does
	 * nothing. These are the two statuses displayNotificationIcon shows as security mode.
	 */
	private void checkSecurityMode() {
		try {
			WallpadStatusData DB = new WallpadStatusData(getContext());
			int nSecurityMode = DB.GetAlarmStatus();
			DB.closeDB();

			Log.w(TAG, "[checkSecurutyMode] nSecurityMode [" + nSecurityMode + "]");
			if (nSecurityMode == 4) {
				((MainActivity) mContext).StartPopup(22000);
			} else if (nSecurityMode == 6) {
				((MainActivity) mContext).StartPopup(28000);
			}
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] checkSecurityMode()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Maps a slot's type to its action; a slot whose type was never set passes null, matches
	 * nothing and reaches the final warning.
	 */
	private void runNotiIconPressed(NOTIFICATION.NOTI_TYPE eType) {
		try {
			Log.v(TAG, "[runNotiIconPressed] eType [" + eType + "]");

			if (eType == NOTIFICATION.NOTI_TYPE.DEVICELOADING)
			{
				((MainActivity) mContext).StartPopup(35000);
			}
			else if (eType == NOTIFICATION.NOTI_TYPE.MANUAL) {
				((MainActivity) mContext).startManualPopup(22000);
			} else if (eType == NOTIFICATION.NOTI_TYPE.EVENT) {
				((MainActivity) mContext).StartPopup(30000);
			} else if (eType == NOTIFICATION.NOTI_TYPE.SECURITYMODE) {
				checkSecurityMode();
			} else if (eType == NOTIFICATION.NOTI_TYPE.EMERGENCYSTOP) {
				((MainActivity) mContext).runSecurityAPK(4011);
			} else {
				Log.w(TAG, "[runNotiIconPressed] Not supported notification type -> eType ["+eType+"]");
			}
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] runNotiIconPressed(NOTIFICATION.NOTI_TYPE eType)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	// 알림
	private void displayNotificationIcon()
	{
		// Recomputes the flags, hides all five slots, then fills slots from 0 in a fixed order:
		// device loading, manual, event, security mode, emergency stop. Alarm status 2 sets
		// emergency stop while 4 or 6 set security mode, so those two never show together and at
		// most four slots are used; e.g. loading done, manual on, no events and status 2 put
		// manual in slot 0 and emergency stop in slot 1.
		try {
			int nIndex = 0;
			boolean bDeviceServiceLoadComplite = Common.getDeviceServeiceLoadComplite();

			boolean bSecurity = false;
			//1. bManual Check
			bManualUsage = ((MainActivity) mContext).GetManualUse();

			//2. bEventNoti Check
			if (MainActivity.nMissedCallCnt > 0
					|| MainActivity.nVisitorPicCnt > 0
					|| MainActivity.nNoticeCnt > 0
					|| MainActivity.nParcelCnt > 0
					|| MainActivity.nPostCnt > 0
					|| MainActivity.nElecVehicleChangingCnt > 0)
			{
				// Any of the six MainActivity counters above zero shows the event icon.
				bEventNoti = true;
			}
			else
			{
				bEventNoti = false;
			}

			//3. bSecurity Check
			WallpadStatusData DB = new WallpadStatusData(getContext());
			int nSecurityMode = DB.GetAlarmStatus();
			DB.closeDB();
			Log.w(TAG, "[displayNotificationIcon] nSecurityMode [" + nSecurityMode + "]");
			if (nSecurityMode == 4)
			{
				bSecurity = true;
			}
			else if (nSecurityMode == 6)
			{
				bSecurity = true;
			}
			else
			{
				bSecurity = false;
			}
			bSecurityMode = bSecurity;

			//4. bEmergencyStop Check
			if (nSecurityMode == 2)
			{
				bEmergencyStop = true;
			}
			else
			{
				bEmergencyStop = false;
			}

			//5. Set All Icons to INVISIBLE.
			for(int i = 0; i < mNOTIFICATION.length; i++)
			{
				// Hiding every slot first keeps slots past the new count hidden when fewer icons
				// show than before.
				mNOTIFICATION[i].BTN_NOTI.setVisibility(View.INVISIBLE);
			}

			Log.w(TAG, "[displayNotificationIcon] bManualUsage [" + bManualUsage + "], bEventNoti [" + bEventNoti + "]" +
					", bSecurityMode [" + bSecurityMode + "], bEmergencyStop [" + bEmergencyStop + "]");

			//6. Change ICON Image , Set Visible
			if(!bDeviceServiceLoadComplite)
			{
				// Until Common reports the device service loaded, slot 0 always holds the
				// device-loading icon.
				mNOTIFICATION[nIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_deviceloading_normal, R.drawable.btn_icon_notification_deviceloading_pressed);
				mNOTIFICATION[nIndex].BTN_NOTI.setVisibility(View.VISIBLE);
				mNOTIFICATION[nIndex].eNotiType = NOTIFICATION.NOTI_TYPE.DEVICELOADING;
				nIndex ++;
			}
			if (bManualUsage)
			{
				mNOTIFICATION[nIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notificatioin_manual_normal, R.drawable.btn_icon_notificatioin_manual_pressed);
				mNOTIFICATION[nIndex].BTN_NOTI.setVisibility(View.VISIBLE);
				mNOTIFICATION[nIndex].eNotiType = NOTIFICATION.NOTI_TYPE.MANUAL;
				nIndex++;
			}

			if (bEventNoti)
			{
				mNOTIFICATION[nIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_event_normal, R.drawable.btn_icon_notification_event_pressed);
				mNOTIFICATION[nIndex].BTN_NOTI.setVisibility(View.VISIBLE);
				mNOTIFICATION[nIndex].eNotiType = NOTIFICATION.NOTI_TYPE.EVENT;
				nIndex++;
			}

			if (bSecurityMode)
			{
				mNOTIFICATION[nIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_securitynode_normal, R.drawable.btn_icon_notification_securitynode_pressed);
				mNOTIFICATION[nIndex].BTN_NOTI.setVisibility(View.VISIBLE);
				mNOTIFICATION[nIndex].eNotiType = NOTIFICATION.NOTI_TYPE.SECURITYMODE;
				nIndex++;
			}

			if (bEmergencyStop)
			{
				mNOTIFICATION[nIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_emergencystop_normal, R.drawable.btn_icon_notification_emergencystop_pressed);
				mNOTIFICATION[nIndex].BTN_NOTI.setVisibility(View.VISIBLE);
				mNOTIFICATION[nIndex].eNotiType = NOTIFICATION.NOTI_TYPE.EMERGENCYSTOP;
				nIndex++;
			}
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] displayNotificationIcon()");
			LogUtil.errorLogInfo("", TAG, e);
		}

	}

	/**
	 * Returns from every broadcast until MainActivity reports its sub-screens loaded; those
	 * broadcasts are not handled later.
	 */
	BroadcastReceiver MainScreenBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (!((MainActivity) (MainActivity) getContext()).getMainSubScreenLoadingComplite()) {
					return;
				}

				String strActionName = intent.getAction();
				Log.d(TAG, "[MainScreenBroadcastReceiver]  strActionName [" + strActionName + "]");

				// The minute tick, which Android delivers only to receivers registered at runtime
				// such as this one, redraws the date and clock.
				if (strActionName.equals(Intent.ACTION_TIME_TICK)) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) ACTION_TIME_TICK");

					updateCalendarClock();
				}
				else if (strActionName.equals("kr.co.evnoto.wallpad.BR_MAIN_NOTI")) {

					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) ACNAME_MAIN_NOTI");
					int nKind = intent.getIntExtra("KIND", 0);
					Log.d(TAG, "[MainScreenBroadcastReceiver]  nKind [" + nKind + "]");
					// Parcel and post kinds only redraw the icons; the counters themselves are
					// read from MainActivity.
					if (nKind == 1011) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) UI_UPDATE_PARCEL");
						displayNotificationIcon();
					}
					else if (nKind == 1021) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) UI_UPDATE_POST");
						displayNotificationIcon();
					}
				}
				else if (strActionName.equals("WALLPAD_NOTIFY")) {
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) NOTIFY_ACNAME");
					int nKind = intent.getIntExtra("KIND", 0);
					Log.d(TAG, "[MainScreenBroadcastReceiver]  nKind [" + nKind + "]");

					// Notice updates first have MainActivity re-check its event counts, then
					// redraw the icons.
					if (nKind == 1016) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATENOTICE");
						((MainActivity) mContext).checkEventNotifications();

						displayNotificationIcon();
					}
					else if (nKind == 1015) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATEWEATHER");
						getWeatherInfo();
					}
					else if (nKind == 1035) {
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_UPDATECALLDATA");
						Log.d(TAG, "[MainScreenBroadcastReceiver] nMissedCallCnt [" +
								MainActivity.nMissedCallCnt + "], nVisitorPicCnt [" + MainActivity.nVisitorPicCnt + "], nNoticeCnt [" + MainActivity.nNoticeCnt +"]");
						Log.d(TAG, "[MainScreenBroadcastReceiver] nParcelCnt [" +
								MainActivity.nParcelCnt + "], nPostCnt [" + MainActivity.nPostCnt + "], nElecVehicleChangingCnt [" +
								MainActivity.nElecVehicleChangingCnt + "]");

						displayNotificationIcon();
					}
					else if (nKind == 1100) {
						// Marks the device service as loaded so this redraw drops the
						// device-loading icon.
						Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.nKind) NOTIFY_DEVICE_INIT_COMPLETION");
						Common.setDeviceServeiceLoadComplite();
						displayNotificationIcon();
					}
					else if (nKind == 1703) {

						// The noise kind redraws the icons only when the noise popup setting is
						// on.
						if(checkInterFloorNoiseFuncUsage())
						{
							displayNotificationIcon();
						}
					}
				}
				else if (strActionName.equals("MAIN_SCREEN_NOW_UPDATE")) {
					// Full refresh of the main screen: background image, event counts, icons and
					// clock; it also clears the admin popup guard and the long-press count.
					Log.d(TAG, "[MainScreenBroadcastReceiver] (BR.Action) MAIN_SCREEN_NOW_UPDATE");
					try {
						if (IMG_BACKGROUND != null) IMG_BACKGROUND.setImageResource(R.drawable.back_main_01);

						((MainActivity)mContext).checkEventNotifications();
						displayNotificationIcon();
						updateCalendarClock();
						bAdminJoinPwRun = false;
						nLongKeyCnt = 0;
					}
					catch (Exception e) {
						LogUtil.errorLogInfo("", TAG, e);
					}
				}
			}
			catch (Exception e) {
				Log.e(TAG, "[Exception] MainScreenBroadcastReceiver()");
				LogUtil.errorLogInfo("", TAG, e);
			}
		}
	};

	/**
	 * Registers MainScreenBroadcastReceiver on the screen's context for the minute tick and three
	 * app actions; onClose unregisters it on the same context.
	 */
	private void registerEventAlarmBr() {
		try {
			IntentFilter iFilter = new IntentFilter();

			iFilter.addAction(Intent.ACTION_TIME_TICK);
			iFilter.addAction("WALLPAD_NOTIFY");
			iFilter.addAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
			iFilter.addAction("MAIN_SCREEN_NOW_UPDATE");

			mContext.registerReceiver(MainScreenBroadcastReceiver, iFilter);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] registerEventAlarmBr()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Runs first in the constructor, so the receiver is registered before any view exists; it then
	 * sets m_ElevatorDirectCall from sub-device item 226.
	 */
	private void initScreen() {
		try {
			Log.d(TAG, "[initScreen] ========== START ==========");

			registerEventAlarmBr();

			String strElevShortEnabled;

			strElevShortEnabled = Common.getSubDevListItem(getContext(), 226);
			if (strElevShortEnabled != null) {
				Log.d(TAG, "[initScreen] strElevShortEnabled [" + strElevShortEnabled + "]");
				if (strElevShortEnabled.contains("사용함") && strElevShortEnabled.contains("기본")) {
					m_ElevatorDirectCall = true;
				}
			}
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] initScreen()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * Returns the rectangle (X, Y, W, H) for a view ID in a 1024 by 600 layout; each call makes a
	 * new POSITION.
	 */
	private POSITION getPosition(int type) {

		POSITION pos = new POSITION();
		pos.setPosition(0, 0, 1024, 600);

		try {
			switch (type) {
				// The default label sits above case 125100, so an unknown ID falls through into
				// the background case and gets the full-screen rectangle.
				default:
				// Background
				case 125100: pos.setPosition(0, 0, 1024, 600); break;
				case 125101: pos.setPosition(67, 217, 294, 8); break;
				// Weather image
				case 125102: pos.setPosition(92, 250, 110, 100); break;
				// Notification icons
				case 125200: pos.setPosition(0, 0, 72, 70); break;
				case 125201: pos.setPosition(72, 0, 72, 70); break;
				case 125202: pos.setPosition(144, 0, 72, 70); break;
				case 125203: pos.setPosition(216, 0, 72, 70); break;
				case 125204: pos.setPosition(288, 0, 72, 70); break;
				// Clock and weather touch areas
				case 125205: pos.setPosition(67, 67, 294, 150); break;
				case 125206: pos.setPosition(67, 225, 294, 150); break;
				// Shortcut icons
				case 125210: pos.setPosition(474, 91, 80, 80); break;
				case 125211: pos.setPosition(698, 91, 80, 80); break;
				case 125212: pos.setPosition(847, 91, 80, 80); break;
				case 125213: pos.setPosition(474, 249, 80, 80); break;
				case 125214: pos.setPosition(698, 249, 80, 80); break;
				case 125215: pos.setPosition(847, 249, 80, 80); break;
				case 125216: pos.setPosition(176, 407, 80, 80); break;
				case 125217: pos.setPosition(474, 407, 80, 80); break;
				case 125218: pos.setPosition(772, 407, 80, 80); break;
				// Shortcut buttons
				case 125220: pos.setPosition(369, 67, 290, 150); break;
				// Button rows start at y 67, 225 and 383: each is 150 tall with an 8-pixel gap, 67
				// + 150 + 8 = 225; columns use the same gap, 369 + 290 + 8 = 667 and 667 + 141 + 8
				// = 816.
				case 125221: pos.setPosition(667, 67, 141, 150); break;
				case 125222: pos.setPosition(816, 67, 141, 150); break;
				case 125223: pos.setPosition(369, 225, 290, 150); break;
				case 125224: pos.setPosition(667, 225, 141, 150); break;
				case 125225: pos.setPosition(816, 225, 141, 150); break;
				case 125226: pos.setPosition(71, 383, 290, 150); break;
				case 125227: pos.setPosition(369, 383, 290, 150); break;
				case 125228: pos.setPosition(667, 383, 290, 150); break;
				// Calendar, clock and temperature texts
				case 125300: pos.setPosition(67, 90, 294, 25); break;
				case 125301: pos.setPosition(67, 100, 294, 90); break;
				case 125302: pos.setPosition(213, 250, 120, 60); break;
				case 125303: pos.setPosition(213, 310, 120, 30); break;
				// Shortcut names
				case 125310: pos.setPosition(384, 185, 111, 20); break;
				case 125311: pos.setPosition(682, 185, 111, 20); break;
				case 125312: pos.setPosition(831, 185, 111, 20); break;
				case 125313: pos.setPosition(384, 343, 111, 20); break;
				case 125314: pos.setPosition(682, 343, 111, 20); break;
				case 125315: pos.setPosition(831, 343, 111, 20); break;
				case 125316: pos.setPosition(86, 501, 111, 20); break;
				case 125317: pos.setPosition(384, 501, 111, 20); break;
				case 125318: pos.setPosition(682, 501, 111, 20); break;
			}
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] getPosition(int nID)");
			LogUtil.errorLogInfo("", TAG, e);
		}

		return pos;
	}

	/**
	 * Reads the noise popup setting; any exception yields false.
	 */
	private boolean checkInterFloorNoiseFuncUsage() {
		try {
			WallpadStatusData DB = new WallpadStatusData(getContext());
			boolean IsUse = DB.GetNoisePopupUse();
			DB.closeDB();

			return IsUse;
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] checkInterFloorNoiseFuncUsage()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		return false;
	}

	/**
	 * True for any sensor status other than "NORMAL", ignoring case; an exception, including one
	 * from a null status, yields false.
	 */
	private boolean checkInterFloorNoiseError() {
		try {
			WallpadStatusData DB = new WallpadStatusData(getContext());
			String stSensorStatus = DB.Get_InterlayerSensor_Status();
			DB.closeDB();

			Log.i(TAG, "[checkInterFloorNoiseError] stSensorStatus : " + stSensorStatus);
			return !(stSensorStatus.equalsIgnoreCase("NORMAL"));
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] checkInterFloorNoiseError()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		return false;
	}

	//Shortcut Control.
	private void deleteShortcut(int nIndex) {
		// Only asks for confirmation: popup 23000 gets the entry's widget ID in
		// WIDGET_SELECTED_ID, and the removal itself is done by procDeleteShortcutPopupResult.
		try {
			Log.i(TAG, "[deleteShortcut] nIndex = " + nIndex);
			if (MainActivity.HSScreenShortcutList.size() >= nIndex) {
				Intent addPopupReceive = new Intent();
				addPopupReceive.putExtra("WIDGET_SELECTED_ID", MainActivity.HSScreenShortcutList.get(nIndex).widgetID);
				((MainActivity) mContext).StartPopup(23000, addPopupReceive);
			}
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] deleteShortcut(int nIndex)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	public void procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID) {
		// For each list entry with the given widget ID, deletes its rows from the table, then
		// removes all shortcut views, renumbers the rows and rebuilds the grid, which also
		// replaces HSScreenShortcutList. bDelete false or a null list does nothing.
		try {
			Log.d(TAG, "[procDeleteShortcutPopupResult] bDelete : " + bDelete + ", nShortcutID : " + nShortcutID);
			if (bDelete) {
				if (MainActivity.HSScreenShortcutList != null) {
					for (int i = 0; i < MainActivity.HSScreenShortcutList.size(); i++) {
						if (MainActivity.HSScreenShortcutList.get(i).widgetID == nShortcutID) {
							if (deleteShortcutDB(nShortcutID)) {
								unRegisterWidgetIcon(getLayout());
								reOrderingShortcut();
								registerShortcutIcon(getLayout());
							} else {
								Log.w(TAG, "[procDeleteShortcutPopupResult] deleteShortcutDB = false!!");
							}
						}
					}
				}
			}
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	public void procAddShortcutPopupResult(boolean bAdd, int nShortcutID) {
		// Appends the shortcut and rebuilds the grid the same way as a delete; a full table only
		// logs a warning and leaves the grid as it is.
		try {
			Log.d(TAG, "[procAddShortcutPopupResult] bAdd : " + bAdd + ", nShortcutID : " + nShortcutID);
			if (bAdd) {
				if (addShortcutDB(nShortcutID)) {
					unRegisterWidgetIcon(getLayout());
					reOrderingShortcut();
					registerShortcutIcon(getLayout());
				} else {
					Log.w(TAG, "[procAddShortcutPopupResult] addShortcutDB = false!!");
				}
			}
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] procAddShortcutPopupResult(boolean bAdd, int nShortcutID)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/**
	 * The new row takes the index equal to the current row count, e.g. rows 0 to 3 give a new row
	 * 4; a table already holding nShortcutMax_HS rows returns false. The finally block closes the
	 * DB on every path, including that early return.
	 */
	private boolean addShortcutDB(int nID) {

		Log.d(TAG, "[addShortcutDB] nID [" + nID + "]");

		WallpadStatusData DB = new WallpadStatusData(mContext);
		try {

			WallpadStatusData.WidgetTable WidgetTable_Controller = DB.GetWidgetTableController();
			AddShortcutList = WidgetTable_Controller.GetWidgetData();
			int nShortcutCnt = AddShortcutList.size();

			Log.i(TAG, "[addShortcutDB] nShortcutCnt [" + nShortcutCnt + "]");

			if (nShortcutCnt >= MainActivity.nShortcutMax_HS) {
				return false;
			}

			WidgetTable_Controller.AddWidgetData(nShortcutCnt, nID);
			return true;
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] addShortcutDB(int nID)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		finally {
			DB.closeDB();
		}
		return false;
	}

	/**
	 * Removes rows by widget ID rather than by index, which can leave a gap in the row indexes
	 * that reOrderingShortcut then closes. Returns true unless an exception is thrown.
	 */
	private boolean deleteShortcutDB(int nID) {
		try {
			Log.d(TAG, "[deleteShortcutDB] nID [" + nID + "]");

			WallpadStatusData DB = new WallpadStatusData(mContext);
			WallpadStatusData.WidgetTable WidgetTable_Controller = DB.GetWidgetTableController();
			WidgetTable_Controller.DeleteWidgetDataID(nID);
			DB.closeDB();
			return true;
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] deleteShortcutDB(int nIndex)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		return false;
	}

	/**
	 * Renumbers the widget rows: it keeps every widget ID in list order, calls DeleteWidgetData
	 * for each index from 0 through the list size, then adds the IDs back under indexes 0 to n−1;
	 * e.g. three remaining shortcuts end up at 0, 1 and 2, matching the slot numbers
	 * registerShortcutIcon uses.
	 */
	private void reOrderingShortcut() {
		Log.d(TAG, "[reOrderingShortcut] ========== START ==========");

		WallpadStatusData DB = new WallpadStatusData(mContext);
		try {
			WallpadStatusData.WidgetTable WidgetTable_Controller = DB.GetWidgetTableController();
			List<WallpadStatusData.WidgetItem> WidgetList = WidgetTable_Controller.GetWidgetData();
			int nSize = WidgetList.size();

			// IconUnitInfo holds each widget ID between the delete and the re-add; only its icon
			// ID is read back.
			DataClasses.IconUnitInfo[] IconUnitList = new DataClasses.IconUnitInfo[nSize];

			for (int i = 0; i < WidgetList.size(); i++) {

				Log.v(TAG, "[reOrderingShortcut] widgetID [" + i + "] = " + WidgetList.get(i).widgetID);

				IconUnitList[i] = new DataClasses.IconUnitInfo(
						WidgetList.get(i).widgetID,
						"none",
						0, 0, 0, 0, 0
				);
			}

			for (int i = 0; i <= WidgetList.size(); i++) {
				WidgetTable_Controller.DeleteWidgetData(i);
			}

			for (int i = 0; i < nSize; i++) {
				WidgetTable_Controller.AddWidgetData(i, IconUnitList[i].getIconID());
			}
		}
		catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
		catch (Exception e) {
			Log.e(TAG, "[Exception] reOrderingShortcut()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		// Placed after the catch blocks, so the DB is also closed after any caught exception.
		DB.closeDB();
	}
}
