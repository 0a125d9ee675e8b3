/*
 * Shows a two-page bookmark guide: a main image, back and next buttons, and a page label reading
 * "1/2" or "2/2". Each view uses its LayoutDevice key as its view id, and that key also supplies
 * the view's size and position. On a touch release, the buttons cycle the page with wraparound and
 * redraw both the image and the label, while the main image closes the screen. The image set
 * depends on both the screen type and the model type.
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
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

public class IcBookmarkInfo extends WpadScreen {
	String TAG = "IcBookmarkInfo";
	Context mContext;

	/**
	 * Row of mainImageID used on 1024 screens: model types 0 and 100 give row 0, and any other
	 * model type gives row 1.
	 */
	int nModelNum;
	/**
	 * 0 when SCREEN_TYPE is 1, which selects the first entry of the button and background arrays;
	 * otherwise 1, which selects the 1280 drawables.
	 */
	int drawIdx;

	/**
	 * Always between 1 and nTotalPage after movePage; page n shows column n - 1 of the chosen
	 * mainImageID row.
	 */
	int nCurrentPage = 1;
	int nTotalPage = 2;

	WpadImageView MAIN_IMAGE;
	WpadImageView PageBackBtn;
	WpadImageView PageNextBtn;
	WpadTextView PageText;

	/**
	 * Rows 0 and 1 hold the 1024 images for the two model groups, and row 2 holds the 1280 images;
	 * each row has one column per page.
	 */
	int[][] mainImageID = {{R.drawable.bookmark_w_1024_info1, R.drawable.bookmark_w_1024_info2},
			{R.drawable.bookmark_c_1024_info1, R.drawable.bookmark_c_1024_info2},
			{R.drawable.bookmark_c_1280_info1, R.drawable.bookmark_c_1280_info2}};

	int[][] pageBackID = {{R.drawable.btn_back_normal, R.drawable.btn_back_pressed},
			{R.drawable.btn_back_normal_1280, R.drawable.btn_back_pressed_1280}};

	int[][] pageNextID = {{R.drawable.btn_next_normal, R.drawable.btn_next_pressed},
			{R.drawable.btn_next_normal_1280, R.drawable.btn_next_pressed_1280}};

	int[] pageBGID = {R.drawable.bg_page, R.drawable.bg_page_1280};

	public IcBookmarkInfo(Context context, RelativeLayout baselayout, WallPadAPI wapi) {
		super(context, baselayout);
		try {    // 인자로 받은 context와 baselayout을 변수에 넣어 줍니다. baselayout에 View를 등록하면 해당 View가 화면에 보이게 됩니다.
			mContext = context;
			nModelNum = (Version.getModelType() == 0 || Version.getModelType() == 100) ? 0 : 1;
			drawIdx = (Common.SCREEN_TYPE == 1) ? 0 : 1;
			Log.d(TAG, "[nModelNum] = " + nModelNum + ", [drawIdx] = " + drawIdx);

			MAIN_IMAGE = new WpadImageView(context, 3, LayoutDevice.Get(11100).W, LayoutDevice.Get(11100).H, getMainImage(), 0, 11100);
			ViewRegistration(baselayout, MAIN_IMAGE, LayoutDevice.Get(11100).X, LayoutDevice.Get(11100).Y);

			PageBackBtn = new WpadImageView(context, 1, LayoutDevice.Get(11200).W, LayoutDevice.Get(11200).H, pageBackID[drawIdx][0], pageBackID[drawIdx][1], 11200);
			ViewRegistration(baselayout, PageBackBtn, LayoutDevice.Get(11200).X, LayoutDevice.Get(11200).Y);

			PageNextBtn = new WpadImageView(context, 1, LayoutDevice.Get(11201).W, LayoutDevice.Get(11201).H, pageNextID[drawIdx][0], pageNextID[drawIdx][1], 11201);
			ViewRegistration(baselayout, PageNextBtn, LayoutDevice.Get(11201).X, LayoutDevice.Get(11201).Y);

			PageText = new WpadTextView(context, true, LayoutDevice.Get(11300).W, LayoutDevice.Get(11300).H,
					Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, Color.WHITE, 25, false, 11300);
			ViewRegistration(baselayout, PageText, LayoutDevice.Get(11300).X, LayoutDevice.Get(11300).Y);
			PageText.setBackgroundResource(pageBGID[drawIdx]);
			PageText.setText(nCurrentPage + "/" + nTotalPage);

		} catch(Exception ex) {
			Log.e(TAG, "[Exception] IcBookmarkInfo");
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

			// Only a touch release acts, so a press never changes the page. The page label is
			// registered as touchable but does nothing.
			if(action == MotionEvent.ACTION_UP) {
				if (id == 11200) { // 이전 버튼
					Sound().Play(101);
					movePage(true);
				} else if (id == 11201) { // 다음 버튼
					Sound().Play(101);
					movePage(false);
				} else if (id == 11300) { // 페이지 체크용 Text

				} else if (id == 11100) { // Main Image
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
	 * Returns the page-1 image. For example, SCREEN_TYPE 1 with model type 100 gives drawIdx 0 and
	 * nModelNum 0, so row 0, column 0. With any other SCREEN_TYPE, row 2 is used whatever the
	 * model type. Because drawIdx is only ever 0 or 1, -1 is not returned.
	 */
	private int getMainImage() {
		switch(drawIdx) {
			case 0 :
				return mainImageID[nModelNum][0];
			case 1 :
				return mainImageID[drawIdx + 1][0];
			default :
				return -1;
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
		switch(drawIdx) {
			case 0 :
				// Uses the same row choice as getMainImage, so the pages keep to the image set
				// picked at construction.
				MAIN_IMAGE.setImageResource(mainImageID[nModelNum][nCurrentPage - 1]);
				break;
			case 1 :
				MAIN_IMAGE.setImageResource(mainImageID[drawIdx + 1][nCurrentPage - 1]);
				break;
			default : break;
		}

		PageText.setText(nCurrentPage + "/" + nTotalPage);
	}
}
