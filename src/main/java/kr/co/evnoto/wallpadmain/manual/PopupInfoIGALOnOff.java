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

/**
 * Help page of the IGAL on/off function (info screen 13000 of InfoActivity): one image over the
 * window, closed by a tap. PopupInfoElevCall is the same page for the elevator call.
 */
public class PopupInfoIGALOnOff extends WpadScreen {

	String TAG = "PopupInfoIGALOnOff";
	
	WpadImageView MAIN_IMAGE;
	
	Context mContext;
	
	int drawIdx;
    /**
     * Order matters: index 0 is used only when Common.SCREEN_TYPE is 1, and every other value uses
     * index 1.
     */
    int[] drawID = {
    		R.drawable.popup_igal_1024_info,
    		R.drawable.popup_igal_1280_info
    };
	
	public PopupInfoIGALOnOff(Context context, RelativeLayout layout, WallPadAPI api) {
		super(context, layout);
        // Any failure here is only logged, so the screen can open without its image.
        try{
        	Log.d(TAG, "[PopupInfoIGALOnOff]");
        	
        	mContext = context;
			// Pick the drawable matching the screen resolution
			drawIdx = Common.SCREEN_TYPE == 1? 0 : 1;
			Log.d(TAG, "[drawIdx] = " + drawIdx);

			// onTouchEvent closes the popup only for view id 13100, so this layout key and that
			// case must stay the same.
			MAIN_IMAGE = new WpadImageView(mContext, 3, 
					LayoutDevice.Get(13100).W, 
					LayoutDevice.Get(13100).H, 
					drawID[drawIdx], 0, 13100);
			ViewRegistration(layout, MAIN_IMAGE,
					LayoutDevice.Get(13100).X, 
					LayoutDevice.Get(13100).Y);
        }catch(Exception e){
        	Log.e(TAG, "[Excpetion] PopupInfoIGALOnOff");
        	e.printStackTrace();
        }
	}

	@Override
	protected void onClose() {
		
		Log.d(TAG, "[onClose]");
		super.onClose();
	
	}	
	
	@Override
	protected void onTouchEvent(View view, MotionEvent event) {
		super.onTouchEvent(view, event);
		
		try {
			int action = event.getAction();
			int SSID = view.getId();
			
			// Closing on release rather than press lets a tap finish before the popup is gone.
			if(action == MotionEvent.ACTION_UP){
				switch(SSID){

				case 13100:
					super.finish();
					break;
					
				}
			}
			
		} catch (Exception e) {
			Log.e(TAG, "[Excpeiton] onTouchEvent");
			e.printStackTrace();
		}
	}
	 @Override
	protected void onBrReceive(Intent intent) {
		super.onBrReceive(intent);
		
		try{
			 Log.d(TAG, "[onBrReceive] intent : "+intent);


		}catch(Exception e){
			Log.e(TAG, "[Exception] onBrReceive()");
			e.printStackTrace();
		}
	}

}
