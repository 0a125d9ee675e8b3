/*
 * Builds a two-page guide screen on top of WpadScreen. The constructor creates every image and
 * text view in advance, sizing and placing each from the rectangle getPosition returns for its
 * numeric ID, then shows page one. Touch releases on the previous and next buttons go to
 * changePage, which moves nCurrentPage with wrap-around, rewrites the "n / 2" label and calls
 * displayGuidePage to switch which group of views is visible. A release on any other ID calls
 * finish. displayGuidePage assumes the constructor has already assigned all guide view fields.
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
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * Two-page guide screen. Page one labels the weather, clock and shortcut areas; page two explains
 * the main screen and how to add or delete shortcuts.
 */
public class MANUAL_MAIN extends WpadScreen {
	String TAG = "MANUAL_MAIN";
	
	Context mContext;
	
	/**
	 * Guide texts are fixed Korean strings; the explicit "\n" breaks decide where each label wraps
	 * inside its fixed-size text view.
	 */
	String strGuide01Weather = "현재 날씨를 표시하며, 터치시\n" +
			"상세화면으로 이동합니다.";
    String strGuide01Clock = "달력/시간을 나타내며, 터치시 시간설정화면으로 이동합니다.";
    String strGuide01Shortcut = "즐겨찾기 아이콘이며,\n" +
			"편집이 가능합니다.";
    String strGuide02TitleMainScreen = "[메인화면 사용법]";
    /**
     * Only one of the two main-screen descriptions is used, chosen by Version.getModelType() in
     * the constructor.
     */
    String strGuide02MainScreen_IHND101 = "메인화면(즐겨찾기)과 아이콘화면으로 구성됩니다.\n" +
			"즐겨찾기 편집이 가능하며, 조그다이얼 조명제어시 제어화면이 표시됩니다.";
    String strGuide02MainScreen_IHN1010 = "메인화면(즐겨찾기)과 아이콘화면으로 구성되며,\n" +
			"즐겨찾기 편집이 가능합니다.";
    String strGuide02TitleShortEdit = "[즐겨찾기 추가/삭제]";
    String strGuide02SubTitleShortEdit_01 = "즐겨찾기 추가 팝업";
    String strGuide02SubTitleShortEdit_02 = "즐겨찾기 삭제 팝업";
    String strGuide02ShortcutEdit = "즐겨찾기 편집이 가능합니다.(최대 12개)\n" +
			"추가 : 아이콘 화면에서 아이콘 롱터치\n" +
			"삭제 : 즐겨찾기 화면에서 아이콘 롱터치";

	/**
	 * Shared font size for every guide text view; the page label uses its own size of 25.
	 */
	int nManualInfoFontSize = 20;
	/**
	 * nTotalPage feeds the label and the upward wrap in changePage, but the downward wrap assigns
	 * the literal 2, so these must be kept in agreement. nCurrentPage starts at 1 and always stays
	 * in 1..2 after changePage.
	 */
	int nTotalPage = 2;
	int nCurrentPage = 1;
    
    /**
     * Background, buttons and page label are never hidden by displayGuidePage, so they stay on
     * screen for both pages.
     */
    WpadImageView IMG_BACKGROUND;
    WpadImageView BTN_PREVIOUS;
    WpadImageView BTN_NEXT;
    WpadTextView TXT_PAGE;
    
    /**
     * Page-one views; displayGuidePage shows them for page 1 and for any value other than 2.
     */
    WpadImageView IMG_GUIDE_01_WEATHER;
    WpadImageView IMG_GUIDE_01_CLOCK;
    WpadImageView IMG_GUIDE_01_SHORTCUT;
    WpadTextView TXT_GUIDE_01_WEATHER;
    WpadTextView TXT_GUIDE_01_CLOCK;
    WpadTextView TXT_GUIDE_01_SHORTCUT;
    
    /**
     * Page-two views; visible only when displayGuidePage receives 2.
     */
    WpadImageView IMG_GUIDE_02_MAINSCREEN;
    WpadImageView IMG_GUIDE_02_SHORTCUTEDIT;
    WpadTextView TXT_GUIDE_02_TITLE_MAINSCREEN;
    WpadTextView TXT_GUIDE_02_INFO_MAINSCREEN;
    WpadTextView TXT_GUIDE_02_TITLE_SHORTCUTEDIT;
    WpadTextView TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_01;
    WpadTextView TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_02;
    WpadTextView TXT_GUIDE_02_INFO_SHORTCUTEDIT;

	/**
	 * Horizontal position of the last ACTION_DOWN, stored by onTouchEvent.
	 */
	private int nTouchDownPosX = 0;
	private int nTouchUpPosX = 0;

	public MANUAL_MAIN(Context context, RelativeLayout container, WallPadAPI wpapi) {
		super(context, container);
		
		try {
			mContext = context;
			
			// Every view follows the same pattern. Width and height come from getPosition(id), the
			// view is registered at that rectangle's X and Y, and the same id is handed to the
			// view. onTouchEvent compares v.getId() against these ids.
			IMG_BACKGROUND = new WpadImageView(context, 1, getPosition(11100).W, getPosition(11100).H, 0, 0, 11100);
			ViewRegistration(container, IMG_BACKGROUND, getPosition(11100).X, getPosition(11100).Y);
			
			// Buttons get separate normal and pressed drawables. The guide images below pass 0 as
			// the second drawable.
			BTN_PREVIOUS = new WpadImageView(context, 1, getPosition(11200).W, getPosition(11200).H, R.drawable.btn_manual_previous_normal, R.drawable.btn_manual_previous_pressed, 11200);
			ViewRegistration(container, BTN_PREVIOUS, getPosition(11200).X, getPosition(11200).Y);
			BTN_NEXT = new WpadImageView(context, 1, getPosition(11201).W, getPosition(11201).H, R.drawable.btn_manual_next_normal, R.drawable.btn_manual_next_pressed, 11201);
			ViewRegistration(container, BTN_NEXT, getPosition(11201).X, getPosition(11201).Y);
			
			// Label starts as "1 / 2" from the initial field values; changePage is the only other
			// place that rewrites it.
			TXT_PAGE = new WpadTextView(context, false, getPosition(11300).W, getPosition(11300).H, Gravity.CENTER, Color.WHITE, 25, false, 11300);
			ViewRegistration(container, TXT_PAGE, getPosition(11300).X, getPosition(11300).Y);
			TXT_PAGE.setText(nCurrentPage + " / " + nTotalPage);
			
			IMG_GUIDE_01_WEATHER = new WpadImageView(context, 0, getPosition(11101).W, getPosition(11101).H, R.drawable.img_manual_guide_main_weather, 0, 11101);
			ViewRegistration(container, IMG_GUIDE_01_WEATHER, getPosition(11101).X, getPosition(11101).Y);
			IMG_GUIDE_01_CLOCK = new WpadImageView(context, 0, getPosition(11102).W, getPosition(11102).H, R.drawable.img_manual_guide_main_clock, 0, 11102);
			ViewRegistration(container, IMG_GUIDE_01_CLOCK, getPosition(11102).X, getPosition(11102).Y);
			IMG_GUIDE_01_SHORTCUT = new WpadImageView(context, 0, getPosition(11103).W, getPosition(11103).H, R.drawable.img_manual_guide_main_shortcut, 0, 11103);
			ViewRegistration(container, IMG_GUIDE_01_SHORTCUT, getPosition(11103).X, getPosition(11103).Y);

			TXT_GUIDE_01_WEATHER = new WpadTextView(context, false, getPosition(11301).W, getPosition(11301).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11301);
			ViewRegistration(container, TXT_GUIDE_01_WEATHER, getPosition(11301).X, getPosition(11301).Y);
			TXT_GUIDE_01_WEATHER.setText(strGuide01Weather);
			TXT_GUIDE_01_CLOCK = new WpadTextView(context, false, getPosition(11302).W, getPosition(11302).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11302);
			ViewRegistration(container, TXT_GUIDE_01_CLOCK, getPosition(11302).X, getPosition(11302).Y);
			TXT_GUIDE_01_CLOCK.setText(strGuide01Clock);
			TXT_GUIDE_01_SHORTCUT = new WpadTextView(context, false, getPosition(11303).W, getPosition(11303).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11303);
			ViewRegistration(container, TXT_GUIDE_01_SHORTCUT, getPosition(11303).X, getPosition(11303).Y);
			TXT_GUIDE_01_SHORTCUT.setText(strGuide01Shortcut);
			
			// Main screen example image depends on the model type
			if (Version.getModelType() == 31100 ||
				Version.getModelType() == 31500 ||
				Version.getModelType() == 31170 ||
				Version.getModelType() == 31570 ||
				Version.getModelType() == 31630) {
				// Models 31100, 31500, 31170, 31570 and 31630 get the wider example (ID 11104, 321
				// wide). Models 31110, 31510 and 31650 get the narrower one (ID 11105, 154 wide).
				// Both start at the same origin.
				IMG_GUIDE_02_MAINSCREEN = new WpadImageView(context, 0, getPosition(11104).W, getPosition(11104).H, R.drawable.img_manual_example_main_ihnd101, 0, 11104);
				ViewRegistration(container, IMG_GUIDE_02_MAINSCREEN, getPosition(11104).X, getPosition(11104).Y);
			} else if (Version.getModelType() == 31110 ||
					Version.getModelType() == 31510 ||
					Version.getModelType() == 31650) {
				IMG_GUIDE_02_MAINSCREEN = new WpadImageView(context, 0, getPosition(11105).W, getPosition(11105).H, R.drawable.img_manual_example_main_ihn1010, 0, 11105);
				ViewRegistration(container, IMG_GUIDE_02_MAINSCREEN, getPosition(11105).X, getPosition(11105).Y);
			} else {
				// Any model type not listed falls back to the same image and layout as the first
				// group.
				IMG_GUIDE_02_MAINSCREEN = new WpadImageView(context, 0, getPosition(11104).W, getPosition(11104).H, R.drawable.img_manual_example_main_ihnd101, 0, 11104);
				ViewRegistration(container, IMG_GUIDE_02_MAINSCREEN, getPosition(11104).X, getPosition(11104).Y);
			}
			IMG_GUIDE_02_SHORTCUTEDIT = new WpadImageView(context, 0, getPosition(11106).W, getPosition(11106).H, R.drawable.img_manual_example_shortcut, 0, 11106);
			ViewRegistration(container, IMG_GUIDE_02_SHORTCUTEDIT, getPosition(11106).X, getPosition(11106).Y);
			
			TXT_GUIDE_02_TITLE_MAINSCREEN = new WpadTextView(context, false, getPosition(11304).W, getPosition(11304).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11304);
			ViewRegistration(container, TXT_GUIDE_02_TITLE_MAINSCREEN, getPosition(11304).X, getPosition(11304).Y);
			TXT_GUIDE_02_TITLE_MAINSCREEN.setText(strGuide02TitleMainScreen);
			// The same model grouping places the description beside the example image. 71+321=392,
			// so text 11305 starts at x=397. 71+154=225, so text 11306 starts at x=230. The image
			// and text choices must stay in step.
			if (Version.getModelType() == 31100 ||
					Version.getModelType() == 31500 ||
					Version.getModelType() == 31170 ||
					Version.getModelType() == 31570 ||
					Version.getModelType() == 31630) {
				TXT_GUIDE_02_INFO_MAINSCREEN = new WpadTextView(context, false, getPosition(11305).W, getPosition(11305).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11305);
				ViewRegistration(container, TXT_GUIDE_02_INFO_MAINSCREEN, getPosition(11305).X, getPosition(11305).Y);
				TXT_GUIDE_02_INFO_MAINSCREEN.setText(strGuide02MainScreen_IHND101);
			} else if (Version.getModelType() == 31110 ||
						Version.getModelType() == 31510 ||
						Version.getModelType() == 31650) {
				TXT_GUIDE_02_INFO_MAINSCREEN = new WpadTextView(context, false, getPosition(11306).W, getPosition(11306).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11306);
				ViewRegistration(container, TXT_GUIDE_02_INFO_MAINSCREEN, getPosition(11306).X, getPosition(11306).Y);
				TXT_GUIDE_02_INFO_MAINSCREEN.setText(strGuide02MainScreen_IHN1010);
			} else {
				TXT_GUIDE_02_INFO_MAINSCREEN = new WpadTextView(context, false, getPosition(11305).W, getPosition(11305).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11305);
				ViewRegistration(container, TXT_GUIDE_02_INFO_MAINSCREEN, getPosition(11305).X, getPosition(11305).Y);
				TXT_GUIDE_02_INFO_MAINSCREEN.setText(strGuide02MainScreen_IHND101);
			}
			TXT_GUIDE_02_TITLE_SHORTCUTEDIT = new WpadTextView(context, false, getPosition(11307).W, getPosition(11307).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11307);
			ViewRegistration(container, TXT_GUIDE_02_TITLE_SHORTCUTEDIT, getPosition(11307).X, getPosition(11307).Y);
			TXT_GUIDE_02_TITLE_SHORTCUTEDIT.setText(strGuide02TitleShortEdit);
			
			// Both subtitles are centred in their boxes, unlike the left-aligned body texts.
			TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_01 = new WpadTextView(context, false, getPosition(11308).W, getPosition(11308).H, Gravity.CENTER, Color.WHITE, nManualInfoFontSize, false, 11308);
			ViewRegistration(container, TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_01, getPosition(11308).X, getPosition(11308).Y);
			TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_01.setText(strGuide02SubTitleShortEdit_01);
			TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_02 = new WpadTextView(context, false, getPosition(11309).W, getPosition(11309).H, Gravity.CENTER, Color.WHITE, nManualInfoFontSize, false, 11309);
			ViewRegistration(container, TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_02, getPosition(11309).X, getPosition(11309).Y);
			TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_02.setText(strGuide02SubTitleShortEdit_02);
			TXT_GUIDE_02_INFO_SHORTCUTEDIT = new WpadTextView(context, false, getPosition(11310).W, getPosition(11310).H, Gravity.LEFT, Color.WHITE, nManualInfoFontSize, false, 11310);
			ViewRegistration(container, TXT_GUIDE_02_INFO_SHORTCUTEDIT, getPosition(11310).X, getPosition(11310).Y);
			TXT_GUIDE_02_INFO_SHORTCUTEDIT.setText(strGuide02ShortcutEdit);

			// Hides the page-two views that were just created, so the screen opens on page one in
			// step with the "1 / 2" label.
			displayGuidePage(nCurrentPage);
			
		} catch (RuntimeException e) {
			// A failure part-way through is only logged. Views created before it stay registered
			// and later fields stay null, so a following displayGuidePage call throws and logs
			// again in its own handler.
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] MANUAL_MAIN(Context context, RelativeLayout layout, WallPadAPI wpapi)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
	}//MANUAL_MAIN

	@Override
	protected void onClose() {
		// Only logs; all teardown is left to WpadScreen.onClose.
		Log.d(TAG, "[onClose]");
		
		super.onClose();
	}
	
	@Override
	protected void onTouchEvent(View v, MotionEvent event) {
		// The base class sees the event first; the paging logic below runs afterwards for every
		// event.
		super.onTouchEvent(v, event);
		
		try {
			
			// Actions other than DOWN and UP, such as MOVE or CANCEL, match no case and are
			// ignored.
			int nEvent = event.getAction();
			int nID = v.getId();
			
			Log.v(TAG, "[onTouchEvent] nEvent [" + nEvent + "], nID [" + nID + "]");
			
			switch (nEvent) {
				case MotionEvent.ACTION_DOWN:
					{
						// Only the X coordinate is kept; the ID of the pressed view is not checked
						// on DOWN.
						nTouchDownPosX = (int)event.getX();
					}
					break;
				
				case MotionEvent.ACTION_UP:
					{
						// Paging happens on release, not press. 11200 is the previous button and
						// 11201 is next. Sound 101 plays before the page changes.
						if (nID == 11200) {
							Sound().Play(101);
							
							changePage(false);
							
						} else if (nID == 11201) {
							Sound().Play(101);
							
							changePage(true);
							
						} else {
							// A release reported for any other view ID, for example a guide image
							// or the background, is logged and closes this screen.
							Log.w(TAG, "[onTouchEvent] Undefined thouch button!! nEvent [" + nEvent + "], nID [" + nID + "]");
							
							super.finish();
							
						}
					}
					break;
			}
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onTouchEvent(View v, MotionEvent event)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
	}//onTouchEvent

	/**
	 * Shows one page's group and hides the other, using INVISIBLE so the hidden views still keep
	 * their place in the container. Any number other than 1 or 2 gives the page-one layout, as 1
	 * does.
	 */
	private void displayGuidePage(int nPageNo) {
		try {
			Log.v(TAG, "[displayGuidePage] nPageNo [" + nPageNo + "]");
			
			if (nPageNo == 1) {
				IMG_GUIDE_01_WEATHER.setVisibility(View.VISIBLE);
				IMG_GUIDE_01_CLOCK.setVisibility(View.VISIBLE);
				IMG_GUIDE_01_SHORTCUT.setVisibility(View.VISIBLE);
				TXT_GUIDE_01_WEATHER.setVisibility(View.VISIBLE);
				TXT_GUIDE_01_CLOCK.setVisibility(View.VISIBLE);
				TXT_GUIDE_01_SHORTCUT.setVisibility(View.VISIBLE);
				IMG_GUIDE_02_MAINSCREEN.setVisibility(View.INVISIBLE);
				IMG_GUIDE_02_SHORTCUTEDIT.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_TITLE_MAINSCREEN.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_INFO_MAINSCREEN.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_TITLE_SHORTCUTEDIT.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_01.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_02.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_INFO_SHORTCUTEDIT.setVisibility(View.INVISIBLE);
			} else if (nPageNo == 2) {
				IMG_GUIDE_01_WEATHER.setVisibility(View.INVISIBLE);
				IMG_GUIDE_01_CLOCK.setVisibility(View.INVISIBLE);
				IMG_GUIDE_01_SHORTCUT.setVisibility(View.INVISIBLE);
				TXT_GUIDE_01_WEATHER.setVisibility(View.INVISIBLE);
				TXT_GUIDE_01_CLOCK.setVisibility(View.INVISIBLE);
				TXT_GUIDE_01_SHORTCUT.setVisibility(View.INVISIBLE);
				IMG_GUIDE_02_MAINSCREEN.setVisibility(View.VISIBLE);
				IMG_GUIDE_02_SHORTCUTEDIT.setVisibility(View.VISIBLE);
				TXT_GUIDE_02_TITLE_MAINSCREEN.setVisibility(View.VISIBLE);
				TXT_GUIDE_02_INFO_MAINSCREEN.setVisibility(View.VISIBLE);
				TXT_GUIDE_02_TITLE_SHORTCUTEDIT.setVisibility(View.VISIBLE);
				TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_01.setVisibility(View.VISIBLE);
				TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_02.setVisibility(View.VISIBLE);
				TXT_GUIDE_02_INFO_SHORTCUTEDIT.setVisibility(View.VISIBLE);
			} else {
				IMG_GUIDE_01_WEATHER.setVisibility(View.VISIBLE);
				IMG_GUIDE_01_CLOCK.setVisibility(View.VISIBLE);
				IMG_GUIDE_01_SHORTCUT.setVisibility(View.VISIBLE);
				TXT_GUIDE_01_WEATHER.setVisibility(View.VISIBLE);
				TXT_GUIDE_01_CLOCK.setVisibility(View.VISIBLE);
				TXT_GUIDE_01_SHORTCUT.setVisibility(View.VISIBLE);
				IMG_GUIDE_02_MAINSCREEN.setVisibility(View.INVISIBLE);
				IMG_GUIDE_02_SHORTCUTEDIT.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_TITLE_MAINSCREEN.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_INFO_MAINSCREEN.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_TITLE_SHORTCUTEDIT.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_01.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_SUBTITLE_SHORTCUTEDIT_02.setVisibility(View.INVISIBLE);
				TXT_GUIDE_02_INFO_SHORTCUTEDIT.setVisibility(View.INVISIBLE);
			}
			
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] displayGuidePage(int nPageNo)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	/**
	 * true moves forward and false moves back, wrapping at both ends. Next from page 2 gives 3 >
	 * 2, so it becomes 1. Previous from page 1 gives 0 < 1, so it becomes 2. The label is updated
	 * before the views are switched.
	 */
	private void changePage(boolean bUp) {
		try {
			Log.v(TAG, "[changePage] bUp [" + bUp + "]");
			
			if (bUp) {
				nCurrentPage++;
				if (nCurrentPage > nTotalPage) {
					// Wrap to the first page
					nCurrentPage = 1;
				}
			} else {
				nCurrentPage--;
				if (nCurrentPage < 1) {
					// Wrap to the last page
					nCurrentPage = 2;
				}
			}
			
			// Built from the updated counter, so the label always matches what displayGuidePage is
			// asked to show.
			TXT_PAGE.setText(nCurrentPage + " / " + nTotalPage);
			
			displayGuidePage(nCurrentPage);
			
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] changePage(boolean bUp)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}//changePage
	
	@Override
	protected void onBrReceive(Intent intent) {
		// Base handling runs first; this screen only logs the intent and reacts to no broadcast
		// itself.
		super.onBrReceive(intent);
		
		try {
			Log.d(TAG, "[onBrReceive] intent : " + intent);
			
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] onBrReceive()");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
	}// onBrReceive
	
	/**
	 * Returns a new POSITION for each call, so the constructor allocates and logs four times per
	 * view (W, H, X, Y). Read as X, Y, width, height on a 1024x600 screen.
	 */
	private POSITION getPosition(int nID) {
		Log.i(TAG, "[getPosition] nID = " + nID);
		
		POSITION p = new POSITION();
		// Default set before the switch, so an ID with no case gets the full-screen rectangle.
		p.setPosition(0, 0, 1024, 600);
		
		try {
			switch (nID) {
			
				case 11100 : {
					p.setPosition(0, 0, 1024, 600);
				}
				break;
				
				// The top bar is contiguous. Previous spans 270..380, the label 380..644 (380+264)
				// and next starts at 644, all 110 high.
				case 11200 : {
					p.setPosition(270, 0, 110, 110);
				}
				break;
				
				case 11201 : {
					p.setPosition(644, 0, 110, 110);
				}
				break;
				
				case 11300 : {
					p.setPosition(380, 0, 264, 110);
				}
				break;
				
				// Page-one rectangles: 11101–11103 are the images and 11301–11303 are the texts
				// beside them.
				case 11101 : {
					p.setPosition(256, 190, 75, 55);
				}
				break;
				
				case 11102 : {
					p.setPosition(10, 256, 353, 110);
				}
				break;
				
				case 11103 : {
					p.setPosition(578, 119, 404, 404);
				}
				break;
				
				case 11301 : {
					p.setPosition(30, 160, 245, 85);
				}
				break;
				
				case 11302 : {
					p.setPosition(363, 250, 197, 85);
				}
				break;
				
				case 11303 : {
					p.setPosition(392, 395, 197, 63);
				}
				break;
				
				// 11104 and 11105 share origin (71,147) and differ in width, for the
				// model-dependent example image.
				case 11104 : {
					p.setPosition(71, 147, 321, 105);
				}
				break;
				
				case 11105 : {
					p.setPosition(71, 147, 154, 104);
				}
				break;
				
				// Shortcut example spans x 72..635; its description 11310 starts at 640, just to
				// the right.
				case 11106 : {
					p.setPosition(72, 318, 563, 244);
				}
				break;
				
				case 11304 : {
					p.setPosition(70, 116, 197, 26);
				}
				break;
				
				case 11305 : {
					p.setPosition(397, 141, 618, 120);
				}
				break;
				
				case 11306 : {
					p.setPosition(230, 142, 618, 119);
				}
				break;
				
				case 11307 : {
					p.setPosition(70, 287, 197, 26);
				}
				break;
				
				// Subtitles share x=255 and width 197; 11309 sits lower at y=565, near the bottom
				// of the 600-high screen.
				case 11308 : {
					p.setPosition(255, 425, 197, 26);
				}
				break;
				
				case 11309 : {
					p.setPosition(255, 565, 197, 26);
				}
				break;
				
				case 11310 : {
					p.setPosition(640, 315, 384, 180);
				}
				break;
				
			}//switch
			
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] getPosition(int nID)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
		// Returned even if the switch threw, holding whatever rectangle was last set.
		return p;
	}// getPosition

}//MANUAL_MAIN
