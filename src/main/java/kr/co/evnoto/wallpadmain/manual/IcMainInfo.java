/*
 * Shows a two-page guide to the main screen: a main image, back and next buttons, and a page label
 * reading "n/2". Each view uses its LayoutDevice key as its view id, and that key also supplies
 * the view's position and size. A touch release on a button cycles the page with wraparound, and
 * movePage redraws the image and label from nCurrentPage. Tapping the main image closes the
 * screen.
 */
package kr.co.evnoto.wallpadmain.manual;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.LayoutDevice;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

public class IcMainInfo extends WpadScreen {
	String TAG = "IcMainInfo";

	Context mContext;

	/**
	 * Kept between 1 and nTotalPage by movePage; page n maps to column n - 1 of mainImageID.
	 */
	int nCurrentPage = 1;
	int nTotalPage = 2;

	/**
	 * 0 when SCREEN_TYPE is 1, selecting the 1024 drawables in every array; otherwise 1, selecting
	 * the 1280 drawables.
	 */
	int drawIdx;


	WpadImageView MAIN_IMAGE;
	WpadImageView PageBackBtn;
	WpadImageView PageNextBtn;
	WpadTextView PageText;

	/**
	 * One row per screen size and one column per page, so nTotalPage must match the column count.
	 */
	int[][] mainImageID = {{R.drawable.main_1024_info1, R.drawable.main_1024_info2},
			{R.drawable.main_1280_info1, R.drawable.main_1280_info2}};

	int[][] pageBackID = {{R.drawable.btn_back_normal, R.drawable.btn_back_pressed},
			{R.drawable.btn_back_normal_1280, R.drawable.btn_back_pressed_1280}};

	int[][] pageNextID = {{R.drawable.btn_next_normal, R.drawable.btn_next_pressed},
			{R.drawable.btn_next_normal_1280, R.drawable.btn_next_pressed_1280}};

	int[] pageBGID = {R.drawable.bg_page, R.drawable.bg_page_1280};

	public IcMainInfo(Context context, RelativeLayout baselayout, WallPadAPI wapi) {
		super(context, baselayout);
		try {	// 인자로 받은 context와 baselayout을 변수에 넣어 줍니다.
			// baselayout에 View를 등록하면 해당 View가 화면에 보이게 됩니다.
			mContext = context;
			drawIdx = (Common.SCREEN_TYPE == 1) ? 0 : 1;
			Log.d(TAG, "[drawIdx] = " + drawIdx);

			MAIN_IMAGE = new WpadImageView(context, 3, LayoutDevice.Get(10100).W, LayoutDevice.Get(10100).H, mainImageID[drawIdx][0], 0, 10100);
			ViewRegistration(baselayout, MAIN_IMAGE, LayoutDevice.Get(10100).X, LayoutDevice.Get(10100).Y);

			PageBackBtn = new WpadImageView(context, 1, LayoutDevice.Get(10200).W, LayoutDevice.Get(10200).H, pageBackID[drawIdx][0], pageBackID[drawIdx][1], 10200);
			ViewRegistration(baselayout, PageBackBtn, LayoutDevice.Get(10200).X, LayoutDevice.Get(10200).Y);

			PageNextBtn = new WpadImageView(context, 1, LayoutDevice.Get(10201).W, LayoutDevice.Get(10201).H, pageNextID[drawIdx][0], pageNextID[drawIdx][1], 10201);
			ViewRegistration(baselayout, PageNextBtn, LayoutDevice.Get(10201).X, LayoutDevice.Get(10201).Y);

			PageText = new WpadTextView(context, true, LayoutDevice.Get(10300).W, LayoutDevice.Get(10300).H,
					Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, Color.WHITE, 25, false, 10300);
			ViewRegistration(baselayout, PageText, LayoutDevice.Get(10300).X, LayoutDevice.Get(10300).Y);
			PageText.setBackgroundResource(pageBGID[drawIdx]);
			PageText.setText(nCurrentPage + "/" + nTotalPage);

		} catch(Exception ex) {
			Log.e(TAG, "[Exception] IcMainInfoScreen");
			ex.printStackTrace();
		}
	}

	@Override
	protected void onClose() {
		Log.d(TAG, "[onClose]");

		super.onClose();
	}

	@Override
	protected void onTouchEvent(View v, MotionEvent event) {
		super.onTouchEvent(v, event);

		try {
			int action = event.getAction();
			int id = v.getId();

			// Acts only on a touch release; the page label is registered as touchable but ignores
			// touches.
			if(action == MotionEvent.ACTION_UP) {
				if (id == 10200) { // 이전 버튼
					Sound().Play(101);
					movePage(true);
				} else if (id == 10201) { // 다음 버튼
					Sound().Play(101);
					movePage(false);
				} else if (id == 10300) { // 페이지 체크용 Text

				} else if (id == 10100) { // Main Image
					// Tapping the guide image closes the screen.
					super.finish();
				}
			}
		} catch(Exception ex) {
			Log.e(TAG, "[Excpeiton] onTouchEvent");
			ex.printStackTrace();
		}
	}

	@Override
	protected void onBrReceive(Intent intent) {
		super.onBrReceive(intent);

		try {


			Log.d(TAG, "[onBrReceive] intent : " + intent);
		} catch(Exception ex) {
			Log.e(TAG, "[Exception] onBrReceive()");
			ex.printStackTrace();
		}
	}

	/**
	 * state true moves back. From page 1, back gives 0, which wraps to 2; from page 2, next gives
	 * 3, which wraps to 1.
	 */
	private void movePage(boolean state) {
		if(state) {
			nCurrentPage--;
			if(nCurrentPage < 1)
				nCurrentPage = nTotalPage;
		} else {
			nCurrentPage++;
			if(nCurrentPage > nTotalPage)
				nCurrentPage = 1;
		}
		drawCurrentPage();
	}

	private void drawCurrentPage() {
		// For example, a 1280 screen (drawIdx 1) on page 2 shows mainImageID[1][1], labelled
		// "2/2".
		MAIN_IMAGE.setImageResource(mainImageID[drawIdx][nCurrentPage - 1]);
		PageText.setText(nCurrentPage + "/" + nTotalPage);
	}
}
