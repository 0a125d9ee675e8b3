package kr.co.evnoto.wallpadmain.screen;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;

/**
 * First icon page of the METRO GUI (screen 22000, element ids ID.SCREENS.SUB_METROUI_01, 122xxx):
 * the METRO icon table's entries 0 to 14 as tiles in 5 columns by 3 rows. A tap runs the icon; a
 * repeated pointer-down adds it to the main page's shortcuts (popups 25000, 26000, 24000), as on
 * SUB_02. The two page dots switch between this page and METROUI_SUB_02 (screen 23000, entries 15
 * to 29, 123xxx); a tap on the background goes back to the main page (screen 21000).
 */
public class METROUI_SUB_01 extends WpadScreen {
	String TAG = "METROUI_SUB_01";

	static final int SCREEN_ICON_CNT = 15;

	int SUBSCREEN_INDEX = 1;
	/** Element ids of this page: 122000 for page 1, 123000 for page 2. */
	int BASE = 122000;

	Context mContext;
	WallPadAPI mWallPadAPI;
	DataClasses.IconInfoTable mIconInfoTable;

	WpadImageView IMG_BACKGROUND;
	WpadImageView[] IMG_PAGEINDICATOR = new WpadImageView[2];
	WpadImageView[] BTN_ICON = new WpadImageView[SCREEN_ICON_CNT];

	private int LONGKEY_THRESHOLD = 0;
	private int nLongKeyCnt = 0;
	private int nPreviousTargetID = 0;
	private int nTouchDownPosX = 0;
	private boolean bShortcutOpened = false;

	public METROUI_SUB_01(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi) {
		this(context, rootLayout, wallpadapi, 1);
	}

	protected METROUI_SUB_01(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi, int nPage) {
		super(context, rootLayout);
		SUBSCREEN_INDEX = nPage;
		BASE = 121000 + 1000 * nPage;
		TAG = "METROUI_SUB_0" + nPage;
		try {
			Log.d(TAG, "[" + TAG + "] ========== START ==========");
			mContext = context;
			mWallPadAPI = wallpadapi;

			IMG_BACKGROUND = new WpadImageView(context, 1, WpadScale.getWidthPixels(), WpadScale.getHeightPixels(), R.drawable.back_main_01, 0, BASE + 100);
			ViewRegistration(rootLayout, IMG_BACKGROUND, 0, 0);

			mIconInfoTable = new IconManager(mContext, mWallPadAPI).getAvailableIcons();
			int nIconCnt = mIconInfoTable == null ? 0 : mIconInfoTable.getCnt();
			int nStart = (SUBSCREEN_INDEX - 1) * SCREEN_ICON_CNT;
			Log.d(TAG, "[" + TAG + "] nIconCnt [" + nIconCnt + "], nStart [" + nStart + "]");

			// slot i (id BASE + 200 + i) shows table entry nStart + i
			for (int i = 0; i < SCREEN_ICON_CNT && nStart + i < nIconCnt; i++) {
				DataClasses.IconInfoTable.IconInfo info = mIconInfoTable.getIconInfoByIndex(nStart + i);
				BTN_ICON[i] = new WpadImageView(context, 2, 160, 150, info.getNormalImage(), info.getPressedImage(), BASE + 200 + i);
				ViewRegistration(rootLayout, BTN_ICON[i], 92 + 170 * (i % 5), 40 + 165 * (i / 5));
				BTN_ICON[i].setTouchDelayMs(500);
			}

			// the dots show only when there is a second page
			for (int i = 0; i < IMG_PAGEINDICATOR.length && nIconCnt > SCREEN_ICON_CNT; i++) {
				IMG_PAGEINDICATOR[i] = new WpadImageView(context, 1, 18, 18, R.drawable.pageindex, R.drawable.pageindex, BASE + 101 + i);
				ViewRegistration(rootLayout, IMG_PAGEINDICATOR[i], 489 + 29 * i, 560);
				IMG_PAGEINDICATOR[i].setSelected(i == SUBSCREEN_INDEX - 1);
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] " + TAG + "(Context context, RelativeLayout layout, WallPadAPI wallpadapi)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent event) {
		try {
			super.onTouchEvent(v, event);
			int nTargetID = v.getId();
			int nSlot = nTargetID - (BASE + 200);
			MainActivity ma = (MainActivity) mContext;

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				nTouchDownPosX = (int) event.getX();
				bShortcutOpened = false;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				nLongKeyCnt = 0;
				nPreviousTargetID = 0;
				if (0 <= nSlot && nSlot < SCREEN_ICON_CNT) {
					if (!bShortcutOpened) {
						Sound().Play(101);
						ma.runIcon(getIconID(nSlot));
					}
				} else if (nTargetID == BASE + 101 || nTargetID == BASE + 102) {
					Sound().Play(101);
					if (nTargetID - BASE - 100 != SUBSCREEN_INDEX)
						ma.ChangeScreen(nTargetID == BASE + 101 ? 22000 : 23000);
				} else if (nTargetID == BASE + 100 && Math.abs((int) event.getX() - nTouchDownPosX) <= 50) {
					// a tap, not a swipe, on the background
					ma.ChangeScreen(21000);
				}
			} else if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN && 0 <= nSlot && nSlot < SCREEN_ICON_CNT) {
				// the second tick on the same icon adds it to the main page's shortcuts
				if (MainActivity.nShortcutCnt >= METROUI_MAIN.SHORTCUT_MAX) {
					ma.StartPopup(25000);
					return;
				}
				if (nPreviousTargetID != nTargetID) {
					nPreviousTargetID = nTargetID;
					nLongKeyCnt = 0;
				} else if (++nLongKeyCnt > LONGKEY_THRESHOLD) {
					nLongKeyCnt = 0;
					nPreviousTargetID = 0;
					bShortcutOpened = true;
					addShortcut(getIconID(nSlot));
				}
			}
		} catch (RuntimeException re) {
			LogUtil.errorLogInfo("", TAG, re);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	private int getIconID(int nSlot) {
		return mIconInfoTable.getIconInfoByIndex((SUBSCREEN_INDEX - 1) * SCREEN_ICON_CNT + nSlot).getIconID();
	}

	/** A shortcut already on the main page shows popup 26000; otherwise popup 24000 asks. */
	private void addShortcut(int nShortcutID) {
		for (int i = 0; MainActivity.MainScreenShortcutList != null && i < MainActivity.MainScreenShortcutList.size(); i++) {
			if (MainActivity.MainScreenShortcutList.get(i).widgetID == nShortcutID) {
				((MainActivity) mContext).StartPopup(26000);
				return;
			}
		}
		Intent intent = new Intent();
		intent.putExtra("WIDGET_SELECTED_ID", nShortcutID);
		((MainActivity) mContext).StartPopup(24000, intent);
	}
}
