/*
 * Lists the icons of one function group and lets the user pick one, eight to a page in a
 * four-by-two grid. The constructor does all the setup once: it filters the icon table into
 * mIcons, creates and registers every view, then calls drawPage, which only swaps images, names
 * and visibility for the current nPage. onTouchEvent acts on ACTION_UP only: it closes, turns the
 * page, or maps a tapped slot back to an entry of mIcons before setting the activity result and
 * finishing.
 */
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

import java.util.ArrayList;

import kr.co.evnoto.wallpadmain.PopupActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * The shape the function-group popups of the METRO sub page (70000-75000) share: a title, a
 * close button and up to 8 icons of one group of the icon table IconManager builds. An icon
 * belongs to the group its METRO image is named for (metroui_icon_group_<group>_...). Tapping an
 * icon returns BR_SENDER_SCREEN (the popup), BR_RECEIVE_SCREEN 24000, BR_RUN_WIDGET and
 * BR_RUN_WIDGET_ID, which MainActivity.onActivityResult runs with runIcon. Ids are 200000 + screen
 * id plus 100 (background), 200 (close), the icon buttons from 201, 300 (title) and the icon
 * names 301-308; with paging (GroupAdd) 201 and 202 are previous and next and the icons start at
 * 203.
 */
public class GroupPopup extends WpadScreen {

	/**
	 * The constructor replaces this with the runtime class name, so each group's log lines carry
	 * GroupAdd, GroupCtrl and so on.
	 */
	String TAG = "GroupPopup";
	/**
	 * This is both the page size and the slot count. getPosition lays slots out in four columns,
	 * so a value above 8 adds a third row that falls past the background's lower edge.
	 */
	static final int ICON_MAX = 8;

	int nScreenID;
	/**
	 * Every view id is nBase plus an offset. For GroupCtrl, 200000 + 70000 = 270000, so close is
	 * 270200 and the title is 270300.
	 */
	int nBase;
	/** 첫 아이콘 버튼 ID */
	int nIconBtnID;
	/**
	 * Zero-based. Only the previous and next buttons change it; drawPage and the icon tap read it
	 * to turn a slot into an index.
	 */
	int nPage = 0;
	/**
	 * Filled once in the constructor, in table order, and never changed afterwards; its size
	 * decides how many slots show and whether next is offered.
	 */
	ArrayList<DataClasses.IconInfoTable.IconInfo> mIcons = new ArrayList<DataClasses.IconInfoTable.IconInfo>();

	WpadImageView	IMG_BACKGROUND;								// 배경
	WpadImageView	BTN_CLOSE;									// 닫기
	WpadImageView	BTN_PREVIOUS;								// 이전
	WpadImageView	BTN_NEXT;									// 다음
	WpadImageView[]	BTN_ICON = new WpadImageView[ICON_MAX];		// 아이콘
	WpadTextView	TXT_TITLE;									// 타이틀
	WpadTextView[]	TXT_ICON = new WpadTextView[ICON_MAX];		// 아이콘 이름

	protected GroupPopup(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI, int nScreenID,
			String strGroup, String strTitle, boolean bPaging) {
		super(context, rlRoot);
		this.nScreenID = nScreenID;
		nBase = 200000 + nScreenID;
		// GroupAdd (73000) gets icon ids 273203 to 273210, which leaves 273201 and 273202 to
		// previous and next; the other groups start at nBase + 201.
		nIconBtnID = nBase + (bPaging ? 203 : 201);
		TAG = getClass().getSimpleName();
		Log.d(TAG, "[" + TAG + "] ========== START ==========");

		try {
			boolean b1280 = (Common.SCREEN_TYPE == 2);

			// A null table leaves mIcons empty, so drawPage hides all eight slots.
			DataClasses.IconInfoTable table = new IconManager(context, wallPadAPI).getAvailableIcons();
			String strPrefix = "metroui_icon_group_" + strGroup + "_";
			for (int i = 0; table != null && i < table.getCnt(); i++) {
				DataClasses.IconInfoTable.IconInfo info = table.getIconInfoByIndex(i);
				// This matches the resource entry name of the icon's normal image. For example,
				// metroui_icon_group_add_interlayernoisehistory_normal falls in the add group,
				// whose prefix is metroui_icon_group_add_.
				if (context.getResources().getResourceEntryName(info.getNormalImage()).startsWith(strPrefix))
					mIcons.add(info);
			}
			Log.d(TAG, "[" + TAG + "] icons [" + mIcons.size() + "]");

			IMG_BACKGROUND = new WpadImageView(context, 0, getPosition(100).W, getPosition(100).H,
					b1280 ? R.drawable.back_popup_01_1280 : R.drawable.back_popup_01, 0, nBase + 100);
			BTN_CLOSE = new WpadImageView(context, 1, getPosition(200).W, getPosition(200).H,
					b1280 ? R.drawable.btn_back_normal_1280 : R.drawable.btn_back_normal,
					b1280 ? R.drawable.btn_back_pressed_1280 : R.drawable.btn_back_pressed, nBase + 200);
			TXT_TITLE = new WpadTextView(context, false, getPosition(300).W, getPosition(300).H,
					Gravity.CENTER, Color.WHITE, b1280 ? 46 : 35, true, nBase + 300);

			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(100).X, getPosition(100).Y);
			ViewRegistration(rlRoot, BTN_CLOSE, getPosition(200).X, getPosition(200).Y);
			ViewRegistration(rlRoot, TXT_TITLE, getPosition(300).X, getPosition(300).Y);
			TXT_TITLE.setText(strTitle);

			// Only paging popups get these buttons. drawPage and onTouchEvent tell a paging popup
			// apart by BTN_PREVIOUS being non-null.
			if (bPaging) {
				BTN_PREVIOUS = new WpadImageView(context, 1, getPosition(201).W, getPosition(201).H,
						R.drawable.btn_manual_previous_normal, R.drawable.btn_manual_previous_pressed, nBase + 201);
				BTN_NEXT = new WpadImageView(context, 1, getPosition(202).W, getPosition(202).H,
						R.drawable.btn_manual_next_normal, R.drawable.btn_manual_next_pressed, nBase + 202);
				ViewRegistration(rlRoot, BTN_PREVIOUS, getPosition(201).X, getPosition(201).Y);
				ViewRegistration(rlRoot, BTN_NEXT, getPosition(202).X, getPosition(202).Y);
			}

			// Slots start with no image (0, 0); drawPage gives them their icons.
			for (int i = 0; i < ICON_MAX; i++) {
				BTN_ICON[i] = new WpadImageView(context, 1, getPosition(1000 + i).W, getPosition(1000 + i).H, 0, 0, nIconBtnID + i);
				TXT_ICON[i] = new WpadTextView(context, false, getPosition(301 + i).W, getPosition(301 + i).H,
						Gravity.CENTER, Color.WHITE, b1280 ? 28 : 22, false, nBase + 301 + i);
				ViewRegistration(rlRoot, BTN_ICON[i], getPosition(1000 + i).X, getPosition(1000 + i).Y);
				ViewRegistration(rlRoot, TXT_ICON[i], getPosition(301 + i).X, getPosition(301 + i).Y);
			}
			drawPage();
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	/** Shows the icons of nPage, and previous/next only where there is a page to go to. */
	private void drawPage() {
		for (int i = 0; i < ICON_MAX; i++) {
			// Page 1, slot 2 gives index 1 * 8 + 2 = 10.
			int nIndex = (nPage * ICON_MAX) + i;
			if (nIndex < mIcons.size()) {
				BTN_ICON[i].setImageChange(mIcons.get(nIndex).getNormalImage(), mIcons.get(nIndex).getPressedImage());
				TXT_ICON[i].setText(mIcons.get(nIndex).getIconName());
				BTN_ICON[i].setVisibility(View.VISIBLE);
				TXT_ICON[i].setVisibility(View.VISIBLE);
			} else {
				BTN_ICON[i].setVisibility(View.INVISIBLE);
				TXT_ICON[i].setVisibility(View.INVISIBLE);
			}
		}
		// BTN_NEXT is created together with BTN_PREVIOUS, so this single null check covers both.
		if (BTN_PREVIOUS != null) {
			BTN_PREVIOUS.setVisibility(nPage > 0 ? View.VISIBLE : View.INVISIBLE);
			// Next shows while icons remain after this page. With 17 icons, page 1 gives 16 < 17
			// (shown) and page 2 gives 24 < 17 (hidden).
			BTN_NEXT.setVisibility(((nPage + 1) * ICON_MAX) < mIcons.size() ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		if (ev.getAction() != MotionEvent.ACTION_UP)
			return;

		int id = v.getId();
		if (id == nBase + 200) {											// 닫기
			Sound().Play(101);
			super.finish();
		} else if (BTN_PREVIOUS != null && (id == nBase + 201 || id == nBase + 202)) {	// 이전, 다음
			Sound().Play(101);
			nPage += (id == nBase + 201) ? -1 : 1;
			drawPage();
		} else if (nIconBtnID <= id && id < nIconBtnID + ICON_MAX) {		// 아이콘
			Sound().Play(101);
			// On GroupAdd page 1, id 273205 gives 1 * 8 + (273205 - 273203) = 10.
			int nIndex = (nPage * ICON_MAX) + (id - nIconBtnID);
			// A slot past the end of mIcons sets no result, but the popup still closes.
			if (nIndex < mIcons.size())
				setPopupResult(mIcons.get(nIndex).getIconID());
			super.finish();
		}
	}

	/** The chosen icon, for MainActivity.runIcon. */
	private void setPopupResult(int nIconID) {
		Intent data = new Intent();
		data.putExtra("BR_SENDER_SCREEN", nScreenID);
		data.putExtra("BR_RECEIVE_SCREEN", 24000);
		data.putExtra("BR_RUN_WIDGET", true);
		data.putExtra("BR_RUN_WIDGET_ID", nIconID);
		Log.d(TAG, "[setPopupResult] nIconID [" + nIconID + "]");
		((PopupActivity) getContext()).setResult(Activity.RESULT_OK, data);
	}

	//=============================================================================================
	//  Position Information (offset from nBase; 1000 + n = icon button n, 301 + n = its name)
	//=============================================================================================
	private POSITION getPosition(int nOffset) {
		POSITION position = new POSITION();
		position.setPopupPosition(117, 83, 790, 546);		// default - HD

		// 아이콘 : 4열 2행, 이름은 아이콘 아래
		if (1000 <= nOffset && nOffset < 1000 + ICON_MAX) {
			// Offset 1006 is column 2, row 1, so on HD x = 182 + 2 * 180 = 542 and y = 170 + 215 =
			// 385.
			int nCol = (nOffset - 1000) % 4;
			int nRow = (nOffset - 1000) / 4;
			if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(228 + (nCol * 225), 215 + (nRow * 270), 150, 150);	// WXGA
			else							position.setPopupPosition(182 + (nCol * 180), 170 + (nRow * 215), 120, 120);	// HD
			return position;
		}
		if (301 <= nOffset && nOffset < 301 + ICON_MAX) {
			// Each name cell is one column step wide and centred under its icon: on HD, 152 + (180
			// - 120) / 2 = 182, the icon's x. Its y of 295 sits 5 px below the icon's bottom at
			// 290.
			int nCol = (nOffset - 301) % 4;
			int nRow = (nOffset - 301) / 4;
			if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(190 + (nCol * 225), 370 + (nRow * 270), 225, 75);	// WXGA
			else							position.setPopupPosition(152 + (nCol * 180), 295 + (nRow * 215), 180, 60);	// HD
			return position;
		}

		switch (nOffset) {
			case 100:	// 배경
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(145, 112, 990, 680);	// WXGA
				else							position.setPopupPosition(117, 83, 790, 546);	// HD
				break;
			case 200:	// 닫기 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(1045, 120, 80, 80);
				else							position.setPopupPosition(833, 90, 64, 64);
				break;
			case 201:	// 이전 버튼
				// Previous and next sit below the grid but inside the background's lower edge: on
				// HD, 573 + 50 = 623 against 83 + 546 = 629.
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(375, 725, 150, 60);
				else							position.setPopupPosition(300, 573, 120, 50);
				break;
			case 202:	// 다음 버튼
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(755, 725, 150, 60);
				else							position.setPopupPosition(604, 573, 120, 50);
				break;
			case 300:	// 타이틀
				if (Common.SCREEN_TYPE == 2)	position.setPopupPosition(148, 117, 984, 90);
				else							position.setPopupPosition(119, 88, 786, 70);
				break;
		}
		return position;
	}
}
