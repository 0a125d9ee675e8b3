/*
 * Builds and runs a popup for switching every light off together or releasing that state. The
 * constructor sizes the title, creates the background, icon, two buttons and title with geometry
 * from getPosition, and registers for a status broadcast when a WallPadAPI is supplied. It then
 * draws the current state. Broadcasts and ACTION_UP touches both end in syncBTNAllLightOff, which
 * flips the two buttons' images. onClose undoes the broadcast registration. OPERATION_MODE 0 sends
 * real device commands, while any other mode only changes the button images.
 */
package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.PopupActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.POSITION;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

public class CollectiveLightCTRL extends WpadScreen {

    String TAG = "CollectiveLightCTRL";
    /**
     * initInfo overwrites this in the constructor: 46 when Common.SCREEN_TYPE is 2, otherwise 35.
     */
    int nTitleSize = 35;
    String strTitle = "전체소등 제어";


//	[Logic Variables]=================================================================================================
    private WallPadAPI mWallPadAPI = null;

    /**
     * In mode 0 the screen reads and controls the wallpad through mWallPadAPI, and in any other
     * mode the buttons only change their images.
     */
    private int OPERATION_MODE = 0;

//	[Resource Variables]==============================================================================================

    //- RelativeLayout Variables
    WpadImageView	IMG_BACKGROUND;				//배경
    WpadImageView	IMG_ICON;					//아이콘 
    /**
     * The numbers passed as the last constructor argument are also the getPosition keys, and
     * onTouchEvent compares 227200 and 227201 with v.getId().
     */
    WpadImageView	BTN_COLLECTIVEOFF_ON;		//일괄 소등
    WpadImageView	BTN_COLLECTIVEOFF_OFF;		//소등해제
    WpadTextView	TXT_TITLE;
//	[System Routines]=================================================================================================

	public CollectiveLightCTRL(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI, int nOperationMode) {
		// initInfo must run before the views are built, because TXT_TITLE is created with
		// nTitleSize.
		super(context, rlRoot);
		initInfo();
		
		// The API and mode are stored before Device_BrRegistration and
		// displayCollectiveLightStatus run at the end of the constructor, since both read them.
		this.mWallPadAPI = wallPadAPI;
		this.OPERATION_MODE = nOperationMode;
		
		Log.d(TAG, "[CollectiveLightCTRL] ========== START ==========");
		
		//- Resource
		
        if(Common.SCREEN_TYPE == 2)	{
        	
        	// This is the SCREEN_TYPE 2 branch, and it uses the 1280 background drawable. The HD
        	// branch below differs only in its background drawable, because getPosition already
        	// switches the geometry.
        	IMG_BACKGROUND			= new WpadImageView( context,0,	getPosition(227100).W,getPosition(227100).H, 
        																			R.drawable.back_popup_01_1280, 0, 227100);
	 	
	 		IMG_ICON				= new WpadImageView( context,1,	getPosition(227101).W,getPosition(227101).H,
	 																					R.drawable.popup_icon_alllightctrl, 0, 227101);
	 		
	 		// The two arrays are the image sets that setButtonFrontImage and setButtonRearImage
	 		// switch between in syncBTNAllLightOff.
	 		BTN_COLLECTIVEOFF_ON	= new WpadImageView( context,1,	getPosition(227200).W,getPosition(227200).H,
					new int[] {R.drawable.popup_alllightctrl_btn_set_normal,R.drawable.popup_alllightctrl_btn_set_pressed},
					new int[] {R.drawable.popup_alllightctrl_btn_set_disabled,R.drawable.popup_alllightctrl_btn_set_disabled},   227200);
	 		
	 		BTN_COLLECTIVEOFF_OFF	= new WpadImageView( context,1,	getPosition(227201).W,getPosition(227201).H,
					new int[] {R.drawable.popup_alllightctrl_btn_release_normal,R.drawable.popup_alllightctrl_btn_release_pressed},
					new int[] {R.drawable.popup_alllightctrl_btn_release_disabled,R.drawable.popup_alllightctrl_btn_release_disabled}, 227201);
	 		
	 	
	 		TXT_TITLE = new WpadTextView( context,false, getPosition(227300).W,
	 										getPosition(227300).H, 
					17,Color.WHITE, nTitleSize, true,  
					227300);
				
			//- Background 
				ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(227100).X,getPosition(227100).Y);	//배경
	 			ViewRegistration(rlRoot, IMG_ICON, getPosition(227101).X,getPosition(227101).Y);	//아이콘
	 			
	 			//- Control Button
	 			ViewRegistration(rlRoot, BTN_COLLECTIVEOFF_ON,getPosition(227200).X, getPosition(227200).Y);
	 			ViewRegistration(rlRoot, BTN_COLLECTIVEOFF_OFF,getPosition(227201).X, getPosition(227201).Y);
	 			
	 			
	 			ViewRegistration(rlRoot, TXT_TITLE, getPosition(227300).X,getPosition(227300).Y);
	 			
	 			TXT_TITLE.setText(strTitle);
        	
        }
        else{

			IMG_BACKGROUND			= new WpadImageView( context,0,	getPosition(227100).W,getPosition(227100).H, 
					R.drawable.back_popup_01, 0, 227100);
	 	
			IMG_ICON				= new WpadImageView( context,1,	getPosition(227101).W,getPosition(227101).H,
					R.drawable.popup_icon_alllightctrl, 0, 227101);
	 		
			BTN_COLLECTIVEOFF_ON	= new WpadImageView( context,1,	getPosition(227200).W,getPosition(227200).H,
					new int[] {R.drawable.popup_alllightctrl_btn_set_normal,R.drawable.popup_alllightctrl_btn_set_pressed},
					new int[] {R.drawable.popup_alllightctrl_btn_set_disabled,R.drawable.popup_alllightctrl_btn_set_disabled},   227200);
	 		
			BTN_COLLECTIVEOFF_OFF	= new WpadImageView( context,1,	getPosition(227201).W,getPosition(227201).H,
					new int[] {R.drawable.popup_alllightctrl_btn_release_normal,R.drawable.popup_alllightctrl_btn_release_pressed},
					new int[] {R.drawable.popup_alllightctrl_btn_release_disabled,R.drawable.popup_alllightctrl_btn_release_disabled}, 227201);
	 		
	 	
			TXT_TITLE = new WpadTextView( context,false, getPosition(227300).W,
					getPosition(227300).H, 
					17,Color.WHITE, nTitleSize, true,  
					227300);
				
			//- Background 
			ViewRegistration(rlRoot, IMG_BACKGROUND, getPosition(227100).X,getPosition(227100).Y);	//배경
			ViewRegistration(rlRoot, IMG_ICON, getPosition(227101).X,getPosition(227101).Y);	//아이콘
	 			
			//- Control Button
			ViewRegistration(rlRoot, BTN_COLLECTIVEOFF_ON,getPosition(227200).X, getPosition(227200).Y);
			ViewRegistration(rlRoot, BTN_COLLECTIVEOFF_OFF,getPosition(227201).X, getPosition(227201).Y);
	 			
	 			
			ViewRegistration(rlRoot, TXT_TITLE, getPosition(227300).X,getPosition(227300).Y);
	 			
			TXT_TITLE.setText(strTitle);
        }
		
		// Registration happens only with an API, and onClose repeats the same null check before
		// unregistering.
		if(mWallPadAPI!=null){
			this.Device_BrRegistration(true);
		}
		
		//1. 전체소등 상태 표시
		this.displayCollectiveLightStatus();
	}
	
	/**
	 * Returns 0 on success, -1 when there is no API, -101 when registration throws and -102 when
	 * unregistration throws. The local action filter is added or removed only after the API call
	 * succeeds, so a failed registration leaves no filter behind. Callers ignore the result.
	 */
	private int Device_BrRegistration(boolean bOnOff) {
		Log.d(TAG, "[Device_BrRegistration] - Start (OnOff:"+ bOnOff +")");
		
		if(mWallPadAPI==null){
			Log.e(TAG, "[Device_BrRegistration] - mWallPadAPI unload !!!");
			return -1;
		}else{
			
			if (bOnOff) {
				try {
					// The action string begins with a space. It must match character for character
					// in regChangedBR, the filter calls and the comparison in onBrReceive.
					mWallPadAPI.regChangedBR(" kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(227000)");
				} catch (RuntimeException e) {
					LogUtil.errorLogInfo("", TAG, e);
					return  -101;
				} catch (Exception e) {
					Log.e(TAG, "[Device_BrRegistration] - [Exception Error] gasApi.regChangedBR");
					Log.e(TAG, "[Device_BrRegistration] - " + e.toString());
					LogUtil.errorLogInfo("", TAG, e);
					return  -101;
				}
				
				super.addBrActionFilter(" kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(227000)");
			} else {

				try {
					mWallPadAPI.unregChangedBR(" kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(227000)");
				} catch (RuntimeException e) {
					LogUtil.errorLogInfo("", TAG, e);
					return -102;
				} catch (Exception e) {
					Log.e(TAG, "[Device_BrRegistration] - [Exception Error] mWallPadAPI.unregChangedBR");
					Log.e(TAG, "[Device_BrRegistration] - " + e.toString());
					LogUtil.errorLogInfo("", TAG, e);
					return -102;
				}
				
				super.removeBrActionFilter(" kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(227000)");
			}
		}
		
		return  0;
		
	}
	
	
	private WallpadStatusData GetDB(){
		// This cast assumes the screen's context is a PopupActivity, and any other context throws
		// ClassCastException.
		return ((PopupActivity)super.getContext()).GetDBObj();
	}

	
	private void initInfo(){

		// SCREEN_TYPE 2 selects the larger WXGA layout, the same test that getPosition and the
		// constructor use.
		if(Common.SCREEN_TYPE == 2){
			nTitleSize = 46;
		}
		else{
			nTitleSize = 35;
		}
		
	}
	
//	[System Routines]=================================================================================================
	@Override
	protected int addBrActionFilter(String strAction) {
		// Only delegates to the base class.
		return super.addBrActionFilter(strAction);
	}
	
	@Override
	protected void onBrReceive(Intent intent) {
		
		super.onBrReceive(intent);
		String ActionName = intent.getAction();
		Log.d(TAG, "[[[[ onBrReceive ]]]]  ActionName = "+ActionName);
		
        // Only this action re-reads and redraws the state, and every other action just reaches the
        // debug log.
        if(ActionName.equals(" kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(227000)")){
        	Log.d(TAG, "onBrReceive - BR_COLLECTIVELIGHTCTRL");
  			displayCollectiveLightStatus();
        }
		
		Common.DebugLog("--------------------onBrReceive ---> intent.getAction(): " +intent.getAction());
	}
	
	@Override
	protected void onTouchEvent(View v, MotionEvent ev) {
		super.onTouchEvent(v, ev);
		int id		= v.getId();
		int action	= ev.getAction();
		
		// Acting only on ACTION_UP means one press and release sends one command.
		if(action == MotionEvent.ACTION_UP){
			if(id == 227200 ){	// 일괄소등
				// Sound 101 plays for both buttons before any mode check.
				MainActivity.mSound.Play(101);
				
				if(OPERATION_MODE == 0 ){
					if(mWallPadAPI!=null){
						
						// Batch control with false turns the lights off. The buttons switch to the
						// light-off state whatever nResult is, and nResult is only logged.
						int nResult = mWallPadAPI.DeviceBatchControl(0,false);
						
						syncBTNAllLightOff(true);		//일괄소등
						
						Log.w(TAG, "[onTouchEvent] nResult = " + nResult);
					}else{
						Log.w(TAG, "[onTouchEvent] mWallPadAPI is null!!");
					}
				}else{
					// Outside mode 0 no command is sent, and only the images change.
					syncBTNAllLightOff(true);		//일괄소등
				}
				
			}
			else if(id == 227201 ){	// 소등해제
				MainActivity.mSound.Play(101);
				
				if(OPERATION_MODE == 0 ){
					if(mWallPadAPI!=null){
						
						// Batch control with true releases the light-off state, again without
						// checking nResult before updating the buttons.
						int nResult = mWallPadAPI.DeviceBatchControl(0,true);
						
						syncBTNAllLightOff(false);	//소등해제
						
						Log.w(TAG, "[onTouchEvent] nResult = " + nResult);
					}else{
						Log.w(TAG, "[onTouchEvent] mWallPadAPI is null!!");
					}
				}
				else{
					syncBTNAllLightOff(false);	//소등해제
				}
				
			}
		}
	}

	@Override
	protected void onClose() {
		super.onClose();
		if(mWallPadAPI!=null){
			// Unregistration keeps the receiver from outliving the popup.
			this.Device_BrRegistration(false);
		}	
		Log.d(TAG, "[END   - Screen] ********************************************");
	}
//	[User Routines]===================================================================================================
	
	private void Exit(){
		((PopupActivity)super.getContext()).finish();

    }
	
	private void displayCollectiveLightStatus(){
		// The device is queried only in mode 0.
		if( OPERATION_MODE == 0 ){
			if(mWallPadAPI==null){
				Log.w(TAG, "[displayCollectiveLightStatus] mWallPadAPI is null!!");
				return;
			}
			// A status of 0 means lights off and any other value counts as released. For example,
			// nStatus 1 leads to syncBTNAllLightOff(false).
			int nStatus = mWallPadAPI.GetBatchSwitchStatus();	//0(소등상태)
			
			Log.d(TAG, "[displayCollectiveLightStatus] nStatus ["+nStatus+"]");
			
			if(nStatus == 0){	//소등상태
				syncBTNAllLightOff(true);	//일괄소등
			}else {							//소등해제상태
				syncBTNAllLightOff(false);	//소등해제
			}
		}else{
			// Outside mode 0 the popup always opens showing the light-off state.
			syncBTNAllLightOff(true);	//일괄소등
		}
	}
	
	/**
	 * The two buttons always get opposite image sets. With true, the light-off button gets the
	 * rear set and the release button the front set, and false swaps them.
	 */
	private void syncBTNAllLightOff(boolean bLightOffRunning){
		try{
		    
			Log.i(TAG, "[syncBTNAllLightOff] bLightOffRunning ["+bLightOffRunning+"]");
			if(bLightOffRunning){	//소등상태
				BTN_COLLECTIVEOFF_ON.setButtonRearImage();
				BTN_COLLECTIVEOFF_OFF.setButtonFrontImage();

			}else{
				BTN_COLLECTIVEOFF_ON.setButtonFrontImage();
				BTN_COLLECTIVEOFF_OFF.setButtonRearImage();
			}

		}catch (RuntimeException e) {
			LogUtil.errorLogInfo("", TAG, e);
		}catch (Exception e) {
			Log.e(TAG, "[Exception] syncBTNAllLightOff(boolean bLightOffRunning)");
			LogUtil.errorLogInfo("", TAG, e);
		}    
	}
	

	
	//=============================================================================================
	//  Position Information
	//=============================================================================================
	private POSITION getPosition(int posId){
		// A new POSITION is built on each call, and the constructor calls this several times per
		// view. An unknown id returns this default, the HD background geometry 117,83,790,434.
		POSITION position = new POSITION();
        position.setPopupPosition(117,83,790,434);		//default - HD
        
        try{
        	
            // Every case picks WXGA values when SCREEN_TYPE is 2 and HD values otherwise. For
            // example, 227201 on WXGA gives 645,585,360,80.
            switch(posId){
                case    227100:	// 배경
                	
                	if(Common.SCREEN_TYPE==2)	position.setPopupPosition(145,112,990 ,576);//WXGA
                	else								position.setPopupPosition(117,83,790,434);	//HD
                    break;
                case    227101:	// 아이콘
                	
                	if(Common.SCREEN_TYPE==2)	position.setPopupPosition(550,329,180,180);//WXGA
                	else								position.setPopupPosition(422,210,180,180);		//HD
                    break;
                case    227200:	// 일괄소등 버튼
                	
                	// Both buttons share the second and fourth values, 585 and 80 on WXGA or 435
                	// and 64 on HD, and differ only in the first value.
                	if(Common.SCREEN_TYPE==2)	position.setPopupPosition(275,585,360,80);//WXGA
                	else								position.setPopupPosition(212,435,290,64);		//HD  
                    
                    
                    break;
                case    227201:	// 소등해제 버튼
                	
                	if(Common.SCREEN_TYPE==2)	position.setPopupPosition(645,585,360,80);//WXGA
                	else								position.setPopupPosition(522,435,290,64);		//HD
                    
                	break;
                case    227300:	// 타이틀
                    
                	// The title values sit a few units inside the background values, for example
                	// 148,115 against 145,112 on WXGA.
                	if(Common.SCREEN_TYPE==2)	position.setPopupPosition(148,115,984,174);	//WXGA
                	else								position.setPopupPosition(119,85,786,110);	//HD
                    break;
            }
            
        }catch(RuntimeException e){
            LogUtil.errorLogInfo("", TAG, e);
        }catch(Exception e){
            Log.e(TAG, "[Exception] getPosition(int nID)");
            LogUtil.errorLogInfo("", TAG, e);
        }
        
        return position;
    }
	
	
}
