/*
 * Builds one page of the wall pad's app-launch grid on a shared RelativeLayout and turns touches
 * on its icons into launches or shortcut requests. The constructor derives the page's element ids
 * and log tag from the page number. It then places a background, plus one image and one name label
 * for each icon table entry, each positioned through getPosition. Touch handling maps a view id
 * back to a table index with the same page arithmetic used at build time, so the two must stay in
 * step. A lift launches the icon through MainActivity.runIcon, while repeated pointer-down events
 * on one icon check the shortcut count and list held statically by MainActivity and open a popup
 * to add a shortcut.
 */
package kr.co.evnoto.wallpadmain.screen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * Second page of the app grid: shows up to 24 icons, taking table entries 24 to 47, in an 8 by 3
 * grid, and turns a repeated pointer-down on an icon into a request to add a main-screen shortcut.
 * SUB_01 is the same page for entries 0 to 23: page n uses the element ids 111000 + 1000 * n
 * (112xxx, 113xxx).
 */
public class SUB_02 extends WpadScreen {
	/**
	 * Replaced in the constructor by "SUB_0" + page, e.g. "SUB_01" for page 1.
	 */
	String 		TAG = "SUB_02";

	WpadImageView IMG_BACKGROUND;

	WpadImageView IMG_PAGEINDICATOR_MAIN;
	WpadImageView IMG_PAGEINDICATOR_SUB_01;
	WpadImageView IMG_PAGEINDICATOR_SUB_02;

	/**
	 * Page number counted from 1, replaced by the constructor; the first table entry of the page
	 * is (page - 1) * 24.
	 */
	int SUBSCREEN_INDEX = 2;
	/** Element ids of this page: 112000 for page 1, 113000 for page 2. */
	int BASE = 113000;
	/**
	 * Set in registerBasicIcons and stays 0 until then.
	 */
	int SCREEN_ICON_START = 0;
	int SCREEN_ICON_CNT = 24;

	IconManager mIconManager;
	/**
	 * Kept after the build so touch handlers can resolve a view id to an icon; if
	 * registerBasicIcons gave up it stays null, and later lookups throw NullPointerException,
	 * which each handler catches and logs.
	 */
	DataClasses.IconInfoTable mIconInfoTable;

	/**
	 * Slot i holds the view for table entry SCREEN_ICON_START + i; slots past the last available
	 * entry stay null.
	 */
	WpadImageView[] BTN_SHORTCUT_ICON = new WpadImageView[SCREEN_ICON_CNT];
	WpadTextView[] TXT_SHORTCUT_NAME = new WpadTextView[SCREEN_ICON_CNT];
	int nNameFontSize = 17;


	private CallSubMenuScreen m_CallAPK = null;
	/**
	 * With a threshold of 0, the second consecutive pointer-down on the same icon already passes
	 * nLongKeyCnt > LONGKEY_THRESHOLD.
	 */
	private int LONGKEY_THRESHOLD = 0;
	private int nLongKeyCnt = 0;
	/**
	 * View id of the icon that got the last pointer-down; 0 means none and can't match an icon id,
	 * since those start at BASE + 200.
	 */
	private int nPreviousTargetID = 0;
	/**
	 * Set when a shortcut request starts during the current gesture, so the following ACTION_UP
	 * doesn't also launch the icon; cleared on ACTION_DOWN.
	 */
	private boolean bShortcutOpened = false;
	private boolean m_ElevatorDirectCall = false;

	Context mContext;
	WallPadAPI mWallPadAPI;

	public SUB_02(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi) {
		this(context, rootLayout, wallpadapi, 2);
	}

	/**
	 * Java runs the field initializers after super returns and before this body, so the values set
	 * here replace the page 2 defaults; page 1 gives BASE 112000 and TAG "SUB_01". Exceptions are
	 * logged rather than thrown, so a failure leaves a partly built page.
	 */
	protected SUB_02(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi, int nPage) {
		super(context, rootLayout);
		SUBSCREEN_INDEX = nPage;
		BASE = 111000 + 1000 * nPage;
		TAG = "SUB_0" + nPage;
		try {
			Log.d(TAG, "[" + TAG + "] ========== START ==========");

			this.mContext = context;
			this.mWallPadAPI = wallpadapi;

			initScreen();
			// Sized from WpadScale rather than getPosition; its id BASE + 100 (113100 on page 2)
			// maps there to the same full 1024 by 600 area.
			IMG_BACKGROUND = new WpadImageView(context, 0, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(),
					R.drawable.back_main_01, 0, BASE + 100);
			ViewRegistration(rootLayout, IMG_BACKGROUND, 0, 0);

			registerBasicIcons(rootLayout);

		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] SUB_02(Context context, RelativeLayout layout, WallPadAPI wallpadapi)");
			LogUtil.errorLogInfo("", TAG, e);					
		}
	}

	private void initScreen() {
		try {
			Log.d(TAG, "[initScreen] ========== START ==========");

			registerBRMessage();					
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] initScreen()");
			LogUtil.errorLogInfo("", TAG, e);					
		}
	}

	/**
	 * Removes the views in slots 0 to 17 from the layout and nulls them; the null checks make a
	 * second call, or a call on slots never filled, do nothing.
	 */
	private void unRegisterWidgetIcon(RelativeLayout rootLayout) {
		try {
			for (int i = 0; i < SCREEN_ICON_CNT - 6; i++) {
				if (BTN_SHORTCUT_ICON[i] != null) {
					rootLayout.removeView(BTN_SHORTCUT_ICON[i]);
					BTN_SHORTCUT_ICON[i] = null;
				}
				if (TXT_SHORTCUT_NAME[i] != null) {
					rootLayout.removeView(TXT_SHORTCUT_NAME[i]);
					TXT_SHORTCUT_NAME[i] = null;
				}
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] unRegisterWidgetIcon(RelativeLayout layout)");
			LogUtil.errorLogInfo("", TAG, e);					
		}
	}

	private void registerBasicIcons(RelativeLayout rootLayout) {
		try {
			mIconManager = new IconManager(mContext, mWallPadAPI);
			if (mIconManager == null) {
				Log.w(TAG, "[registerBasicIcons] mIconManager is null!!");
				return;
			}

			// A null table leaves the page with only its background.
			mIconInfoTable = mIconManager.getAvailableIcons();
			if (mIconInfoTable == null) {
				Log.w(TAG, "[registerBasicIcons] mIconInfoTable is null!!");
				return;
			}

			// For page 2 this is 24 * 2 - 24 = 24.
			SCREEN_ICON_START = (SCREEN_ICON_CNT * SUBSCREEN_INDEX) - SCREEN_ICON_CNT;

			int nIconCnt = mIconInfoTable.getCnt();
			Log.w(TAG, "[registerBasicIcons] nIconCnt [" + nIconCnt + "], SCREEN_ICON_START [" + SCREEN_ICON_START + "], SCREEN_ICON_CNT [" + SCREEN_ICON_CNT + "]");
			// With exactly SCREEN_ICON_START entries the test passes but the loop below runs zero
			// times; fewer entries go to the warning.
			if (nIconCnt >= SCREEN_ICON_START) {

				// icons left after the previous pages, at most one page
				for (int i = 0; i < nIconCnt - (SUBSCREEN_INDEX - 1) * SCREEN_ICON_CNT; i++) {
					// The loop bound equals nIconCnt - SCREEN_ICON_START. For example, 30 entries
					// give 6 icons at indexes 24 to 29, and 60 entries would give 36, cut to 24
					// here so the slots stay inside the arrays.
					if (i >= SCREEN_ICON_CNT) {
						break;
					}

					int nIndex = SCREEN_ICON_START + i;
					Log.d(TAG,
							"[registerBasicIcons] nIndex [" + nIndex + "], ID [" + mIconInfoTable.getIconInfoByIndex(nIndex).getIconID() + "], Name [" + mIconInfoTable.getIconInfoByIndex(nIndex).getIconName() + "]");

					// Icon ids run from BASE + 200 to BASE + 223, the range onTouchEvent tests;
					// slot i gets id BASE + 200 + i so the touch handler can recover i.
					int IconBaseID = BASE + 200;
					BTN_SHORTCUT_ICON[i] = new WpadImageView(mContext, 2, getPosition(IconBaseID + i).W, getPosition(IconBaseID + i).H,
							mIconInfoTable.getIconInfoByIndex(nIndex).getNormalImage(),
							mIconInfoTable.getIconInfoByIndex(nIndex).getPressedImage(), IconBaseID + i);
					ViewRegistration(rootLayout, BTN_SHORTCUT_ICON[i], getPosition(IconBaseID + i).X, getPosition(IconBaseID + i).Y);
					BTN_SHORTCUT_ICON[i].setTouchDelayMs(500);
					
					// The label is positioned from the BASE + 300 entries but is given the icon's
					// IconBaseID + i, not TextBaseID + i.
					int TextBaseID = BASE + 300;
					TXT_SHORTCUT_NAME[i] = new WpadTextView(mContext, false, getPosition(TextBaseID + i).W, getPosition(TextBaseID + i).H, 1, Color.WHITE, nNameFontSize, false, IconBaseID + i);
					ViewRegistration(rootLayout, TXT_SHORTCUT_NAME[i], getPosition(TextBaseID + i).X, getPosition(TextBaseID + i).Y);
					TXT_SHORTCUT_NAME[i].setText(mIconInfoTable.getIconInfoByIndex(nIndex).getIconName());
				}
			} else {
				Log.w(TAG, "[registerBasicIcons] There is no icons to show the second page!! nIconCnt [" + nIconCnt + "]");
			}

		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] registerBasicIcons(RelativeLayout layout)");
			LogUtil.errorLogInfo("", TAG, e);					
		}
	}



	@Override
	protected void onClose() {
		super.onClose();
	}

	@Override
	protected void onBrReceive(Intent intent) {
		super.onBrReceive(intent);
		try {
			Log.i(TAG, "[onBrReceive] intent : " + intent);

			// A null action throws NullPointerException here, which the RuntimeException handler
			// logs; a tick is only logged.
			if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
				Log.d(TAG, "[onBrReceive] (BR) ACTION_TIME_TICK");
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
			// The base class sees every event first, including the ones this method then ignores.
			super.onTouchEvent(v, event);

			int nEventID = event.getAction();
			int nTargetID = v.getId();

			Log.d(TAG, "[onTouchEvent] nEventID [" + nEventID + "], nTargetID [" + nTargetID + "]");
			switch (nEventID) {
				// Start of a new gesture: clears the flag so this gesture's lift can launch again.
				case MotionEvent.ACTION_DOWN:
					bShortcutOpened = false;
					break;
				case MotionEvent.ACTION_UP:
					// The same id window that registerBasicIcons hands to icons; other views reach
					// the outer break.
					if (BASE + 200 <= nTargetID && nTargetID <= (BASE + 200 + 23)) {
						// Any lift on an icon ends a long-press sequence, so the next pointer-down
						// starts counting anew.
						nLongKeyCnt = 0;
						nPreviousTargetID = 0;
						if (bShortcutOpened)
							break;
						Sound().Play(101);
						// Mirrors registerBasicIcons: page 2 and view 113205 give (48 - 24) + 5 =
						// 29, the table entry whose image sits there.
						int nIndex = ((SUBSCREEN_INDEX * SCREEN_ICON_CNT) - SCREEN_ICON_CNT) + (nTargetID - (BASE + 200));
						Log.d(TAG, "[onTouchEvent] nIndex [" + nIndex + "]");
						((MainActivity) mContext).runIcon(mIconInfoTable.getIconInfoByIndex(nIndex).getIconID());
						break;
					}
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					// repeated events on the same icon count as a long press that adds a shortcut
					if (BASE + 200 <= nTargetID && nTargetID <= (BASE + 200 + 23)) {
						// nShortcutCnt and nShortcutMax are static on MainActivity, shared by
						// every page; at the limit popup 25000 opens and the event is dropped
						// before any counting.
						if (MainActivity.nShortcutCnt >= MainActivity.nShortcutMax) {
							Log.w(TAG, "[onTouchEvent] No more Shortcuts allowed!!");
							((MainActivity) mContext).StartPopup(25000);

							return;
						}

						// Trace with LONGKEY_THRESHOLD 0. The first event on 113205 stores the id
						// and zeroes the count. A second on the same id makes the count 1, which
						// is above 0, so the state resets and addShortcut(5) runs. An event on
						// another icon in between restarts the count from that icon.
						if (nPreviousTargetID == nTargetID) {
							nLongKeyCnt++;
							Log.d(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "], nLongKeyCnt [" + nLongKeyCnt + "]");

							if (nLongKeyCnt > LONGKEY_THRESHOLD) {
								nLongKeyCnt = 0;
								nPreviousTargetID = 0;


								// Checked again just before the request, with the same popup at
								// the limit.
								if (MainActivity.nShortcutCnt >= MainActivity.nShortcutMax) {
									Log.w(TAG, "[onTouchEvent] No more Shortcuts allowed!!");

									((MainActivity) mContext).StartPopup(25000);

									return;
								}


								// Set before addShortcut so this gesture's lift skips runIcon even
								// when addShortcut returns early on a duplicate.
								bShortcutOpened = true;
								addShortcut(nTargetID - (BASE + 200));
							}
						} else {
							nPreviousTargetID = nTargetID;
							nLongKeyCnt = 0;
							Log.d(TAG, "[onTouchEvent] LongKey event [" + nTargetID + "]");
						}

						break;
					}
				// A pointer-down outside the icon ids falls through to here and is ignored.
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_OUTSIDE:
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_POINTER_UP:
					break;
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);					
		}

	}

	@Override
	protected void onPopupResult(Intent intent) {
		super.onPopupResult(intent);

		Log.d(TAG, "[onPopupResult] ========== START ==========");

	}

	@Override
	public void ViewRegistration(RelativeLayout rootLayout, WpadImageView iv, int x, int y) {
		super.ViewRegistration(rootLayout, iv, x, y);
	}

	/**
	 * Casts the context to MainActivity, so the screen must be built with a MainActivity context
	 * or this throws ClassCastException.
	 */
	public void callPopupActivity(int nPopupID) {
		((MainActivity) getContext()).StartPopup(nPopupID);
	}

	@Override
	public void ViewRegistration(RelativeLayout rootLayout, WpadTextView tv, int x, int y) {
		super.ViewRegistration(rootLayout, tv, x, y);
	}

	private void registerBRMessage() {
		try {
			IntentFilter filter = new IntentFilter();

			filter.addAction("WALLPAD_NOTIFY");
			filter.addAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");

			filter.addAction("MAIN_SCREEN_NOW_UPDATE");
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] registerBRMessage()");
			LogUtil.errorLogInfo("", TAG, e);					
		}
	}

	private void runShortcut(int index) {
		try {
			int widgetId = 0;
			Log.d(TAG, "[runShortcut] widgetId : " + widgetId + ", nIndex :" + index);
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] runShortcut(int idx)");
			LogUtil.errorLogInfo("", TAG, e);					
		}
	}

	// screen layout of page indicators (1131xx), icons (1132xx) and icon names (1133xx)
	private POSITION getPosition(int nID) {
		// Any id not listed below keeps this full-screen default of 1024 by 600 at 0, 0.
		POSITION position = new POSITION();
		position.setPosition(0, 0, 1024, 600);

		try {
			// Columns step 134 px from x = 2 (2, 136, ..., 940), and icon rows sit at y 41, 251
			// and 462. Each name box starts 84 px lower, right under its 84 px icon. For example,
			// 113213 is column 5, row 1, so x = 2 + 5 * 134 = 672 and y = 251.
			// page 1 takes the same places under its 112xxx ids
			switch (nID + 113000 - BASE) {

				case 113100:
					position.setPosition(0, 0, 1024, 600);
					break;

				// Three 18 px page dots, 29 px apart at y 580, spanning x 474 to 550 around the
				// centre 512.
				case 113101:
					position.setPosition(474, 580, 18, 18);
					break;

				case 113102:
					position.setPosition(503, 580, 18, 18);
					break;

				case 113103:
					position.setPosition(532, 580, 18, 18);
					break;

				case 113200:
					position.setPosition(2, 41, 84, 84);
					break;

				case 113201:
					position.setPosition(136, 41, 84, 84);
					break;

				case 113202:
					position.setPosition(270, 41, 84, 84);
					break;

				case 113203:
					position.setPosition(404, 41, 84, 84);
					break;

				case 113204:
					position.setPosition(538, 41, 84, 84);
					break;

				case 113205:
					position.setPosition(672, 41, 84, 84);
					break;

				case 113206:
					position.setPosition(806, 41, 84, 84);
					break;

				case 113207:
					position.setPosition(940, 41, 84, 84);
					break;

				case 113208:
					position.setPosition(2, 251, 84, 84);
					break;

				case 113209:
					position.setPosition(136, 251, 84, 84);
					break;

				case 113210:
					position.setPosition(270, 251, 84, 84);
					break;

				case 113211:
					position.setPosition(404, 251, 84, 84);
					break;

				case 113212:
					position.setPosition(538, 251, 84, 84);
					break;

				case 113213:
					position.setPosition(672, 251, 84, 84);
					break;

				case 113214:
					position.setPosition(806, 251, 84, 84);
					break;

				case 113215:
					position.setPosition(940, 251, 84, 84);
					break;

				case 113216:
					position.setPosition(2, 462, 84, 84);
					break;

				case 113217:
					position.setPosition(136, 462, 84, 84);
					break;

				case 113218:
					position.setPosition(270, 462, 84, 84);
					break;

				case 113219:
					position.setPosition(404, 462, 84, 84);
					break;

				case 113220:
					position.setPosition(538, 462, 84, 84);
					break;

				case 113221:
					position.setPosition(672, 462, 84, 84);
					break;

				case 113222:
					position.setPosition(806, 462, 84, 84);
					break;

				case 113223:
					position.setPosition(940, 462, 84, 84);
					break;

				// Name boxes are 50 px tall, so the last row ends at 546 + 50 = 596, inside the
				// 600 px screen.
				case 113300:
					position.setPosition(2, 125, 84, 50);
					break;

				case 113301:
					position.setPosition(136, 125, 84, 50);
					break;

				case 113302:
					position.setPosition(270, 125, 84, 50);
					break;

				case 113303:
					position.setPosition(404, 125, 84, 50);
					break;

				case 113304:
					position.setPosition(538, 125, 84, 50);
					break;

				case 113305:
					position.setPosition(672, 125, 84, 50);
					break;

				case 113306:
					position.setPosition(806, 125, 84, 50);
					break;

				case 113307:
					position.setPosition(940, 125, 84, 50);
					break;

				case 113308:
					position.setPosition(2, 335, 84, 50);
					break;

				case 113309:
					position.setPosition(136, 335, 84, 50);
					break;

				case 113310:
					position.setPosition(270, 335, 84, 50);
					break;

				case 113311:
					position.setPosition(404, 335, 84, 50);
					break;

				case 113312:
					position.setPosition(538, 335, 84, 50);
					break;

				case 113313:
					position.setPosition(672, 335, 84, 50);
					break;

				case 113314:
					position.setPosition(806, 335, 84, 50);
					break;

				case 113315:
					position.setPosition(940, 335, 84, 50);
					break;

				case 113316:
					position.setPosition(2, 546, 84, 50);
					break;

				case 113317:
					position.setPosition(136, 546, 84, 50);
					break;

				case 113318:
					position.setPosition(270, 546, 84, 50);
					break;

				case 113319:
					position.setPosition(404, 546, 84, 50);
					break;

				case 113320:
					position.setPosition(538, 546, 84, 50);
					break;

				case 113321:
					position.setPosition(672, 546, 84, 50);
					break;

				case 113322:
					position.setPosition(806, 546, 84, 50);
					break;

				case 113323:
					position.setPosition(940, 546, 84, 50);
					break;

			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getPosition(int nID)");
			LogUtil.errorLogInfo("", TAG, e);					
		}
		return position;
	}

	/**
	 * nIndex is the slot on this page, 0 to 23.
	 */
	private void addShortcut(int nIndex) {
		try {
			Log.i(TAG, "[addShortcut] nIndex = " + nIndex);
			// Same page arithmetic as onTouchEvent: slot 5 on page 2 is entry 29.
			int nIconIndex = nIndex + ((SUBSCREEN_INDEX * SCREEN_ICON_CNT) - SCREEN_ICON_CNT);
			Log.w(TAG, "[addShortcut] nIconIndex [" + nIconIndex + "]");

			int nShortcutID = mIconInfoTable.getIconInfoByIndex(nIconIndex).getIconID();
			// Rejects an icon already on the main screen: a MainActivity list entry whose widgetID
			// equals the icon id opens popup 26000, and nothing is requested.
			for (int i = 0; i < MainActivity.MainScreenShortcutList.size(); i++) {
				if (MainActivity.MainScreenShortcutList.get(i).widgetID == nShortcutID) {
					Log.w(TAG, "[addShortcut] Duplicated nShortcutID [" + nShortcutID + "]");
					((MainActivity) mContext).StartPopup(26000);
					return;
				}
			}

			// Popup 24000 gets the icon id in the WIDGET_SELECTED_ID extra; this method itself
			// changes neither nShortcutCnt nor the shortcut list.
			Intent iAddShortcut = new Intent();
			iAddShortcut.putExtra("WIDGET_SELECTED_ID", mIconInfoTable.getIconInfoByIndex(nIconIndex).getIconID());
			((MainActivity) mContext).StartPopup(24000, iAddShortcut);

		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] addShortcut(int nIndex)");
			LogUtil.errorLogInfo("", TAG, e);					
		}

	}

	/**
	 * Maps a digit 0 to 9 to its clock drawable; any other value, negative or above 9, gets the
	 * colon image, so the initial -1 is never returned.
	 */
	public int getResourceTimeNum(int nTimeNum) {
		int nResourceID = -1;

		switch (nTimeNum) {
			case 0:
				nResourceID = R.drawable.man_jump_clock_num_0;
				break;
			case 1:
				nResourceID = R.drawable.man_jump_clock_num_1;
				break;
			case 2:
				nResourceID = R.drawable.man_jump_clock_num_2;
				break;
			case 3:
				nResourceID = R.drawable.man_jump_clock_num_3;
				break;
			case 4:
				nResourceID = R.drawable.man_jump_clock_num_4;
				break;
			case 5:
				nResourceID = R.drawable.man_jump_clock_num_5;
				break;
			case 6:
				nResourceID = R.drawable.man_jump_clock_num_6;
				break;
			case 7:
				nResourceID = R.drawable.man_jump_clock_num_7;
				break;
			case 8:
				nResourceID = R.drawable.man_jump_clock_num_8;
				break;
			case 9:
				nResourceID = R.drawable.man_jump_clock_num_9;
				break;
			default:
				nResourceID = R.drawable.man_jump_clock_num_colon;
		}
		return nResourceID;
	}

	public int getResourceWeather(int nResourceCode) {
		return 1;
	}



}
