package kr.co.evnoto.wallpadmain.declare;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import kr.co.evnoto.wallpadmain.util.POSITION;

/**
 * Positions of the views of the full-window help screens (manual/*), keyed by view id: xx100 the
 * page image, xx200/xx201 the back and next buttons, xx300 the page number. The table follows the
 * screen measured by InitGetScreenSize: 1280x800 or larger, else 1024x600.
 */
public class LayoutDevice {
	private static final String TAG = "LayoutDevice";

	private static boolean bScreen1280 = false;

	public static void InitGetScreenSize(WindowManager windowManager, Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getRealMetrics(metrics);
		bScreen1280 = (metrics.widthPixels >= Common.SCREEN_SIZE_INFO_W_1280) && (metrics.heightPixels >= Common.SCREEN_SIZE_INFO_H_1280);
		Log.d(TAG, "[InitGetScreenSize] " + metrics.widthPixels + "x" + metrics.heightPixels + ", 1280 table: " + bScreen1280);
	}

	/** The rectangle of a view id; an unknown id gives an empty rectangle. */
	public static POSITION Get(int key) {
		POSITION pos = new POSITION();
		switch (key) {
			case 10100: case 11100: case 12100: case 13100: case 14100:	// page image, whole window
				if (bScreen1280) pos.setPosition(0, 0, 1280, 800);
				else pos.setPosition(0, 0, 1024, 600);
				break;
			case 10200: case 11200:	// back button
				if (bScreen1280) pos.setPosition(20, 350, 100, 100);
				else pos.setPosition(16, 260, 80, 80);
				break;
			case 10201: case 11201:	// next button
				if (bScreen1280) pos.setPosition(1160, 350, 100, 100);
				else pos.setPosition(928, 260, 80, 80);
				break;
			case 10300: case 11300:	// page number
				if (bScreen1280) pos.setPosition(565, 730, 150, 50);
				else pos.setPosition(452, 548, 120, 40);
				break;
			default:
				Log.w(TAG, "[Get] unknown key " + key);
				break;
		}
		return pos;
	}
}
