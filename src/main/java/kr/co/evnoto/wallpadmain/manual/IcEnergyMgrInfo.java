/*
 * Shows one energy-management guide image, sized and placed from LayoutDevice entry 12100, which
 * is also its view id. The 1024 or the 1280 drawable is chosen once from Common.SCREEN_TYPE.
 * Releasing a touch on the image closes the screen, and broadcasts are only logged.
 */
package kr.co.evnoto.wallpadmain.manual;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.LayoutDevice;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;

public class IcEnergyMgrInfo extends WpadScreen {
	String TAG = "IcEnergyMgrInfo";
	Context mContext;

	int drawIdx;

	WpadImageView MAIN_IMAGE;

	int[] drawID = {R.drawable.hems_1024_info, R.drawable.hems_1280_info};

	public IcEnergyMgrInfo(Context context, RelativeLayout baselayout, WallPadAPI wapi) {
		super(context, baselayout);
		try {
			Log.d(TAG, "[IcEnergyMgrInfo]");
			mContext = context;
			// SCREEN_TYPE 1 picks index 0, the 1024 image; any other value picks index 1, the 1280
			// image.
			drawIdx = (Common.SCREEN_TYPE == 1) ? 0 : 1;
			Log.d(TAG, "[drawIdx] = " + drawIdx);

			MAIN_IMAGE = new WpadImageView(context, 3
					, LayoutDevice.Get(12100).W, LayoutDevice.Get(12100).H, drawID[drawIdx], 0, 12100);
			ViewRegistration(baselayout, MAIN_IMAGE, LayoutDevice.Get(12100).X, LayoutDevice.Get(12100).Y);
		} catch(Exception ex) {
			Log.e(TAG, "[Exception] IcEnergyMgrInfo");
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

			// Only a touch release on the image closes the screen; a press alone does nothing.
			if(action == MotionEvent.ACTION_UP){
				if (id == 12100) { // Main Image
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

}
