package kr.co.evnoto.wallpadmain.screen;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.KNX_DataClasses;
import com.artncore.commons.Sdb_DataClasses;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import java.util.ArrayList;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.util.IconManager;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;
import kr.co.evnoto.wallpadsupport.WpadTextView;

/**
 * Main screen that places the shortcut icons with their names and the light buttons for the model
 * type, and that holds the current weather code.
 */
public class MAIN extends WpadScreen {
  
    
    String                                  TAG = "MAIN";
       
    Context                                 mContext;
    WallPadAPI                             mWallPadAPI;

    IconManager                             mIconManager;
    DataClasses.IconInfoTable               mIconInfoTable;
    
    private EMData                          mEMData;
    private Data_KnxLiv                    mData_KnxLiv;
       
	private boolean							m_ElevatorDirectCall = false;
	
    private int                             mWeatherCode;
    int[]                                   img_hdclight_normal;
    int[]                                   img_hdclight_pressed;
    int[]                                   img_hdclight_selected;
    
    private WpadImageView[]                BTN_HDCLIVINGLIGHT;
    
    /**
     * Both arrays are sized once from MainActivity.nShortcutMax, and shortcut slot i always maps
     * to index i.
     */
    WpadImageView[]                         BTN_SHORTCUT_ICON = new WpadImageView[MainActivity.nShortcutMax];
    WpadTextView[]                          TXT_SHORTCUT_NAME = new WpadTextView[MainActivity.nShortcutMax];
    int                                     nNameFontSize  = 17;

    WpadImageView                           BTN_LIGHT_PRESET_01_DIMMING;
    WpadImageView                           BTN_LIGHT_PRESET_02_DIMMING;
    WpadImageView                           BTN_LIGHT_PRESET_03_DIMMING;
    WpadImageView                           BTN_LIGHT_PRESET_04_DIMMING;
    
    WpadImageView                           BTN_LIGHT_PRESET_01;
    WpadImageView                           BTN_LIGHT_PRESET_02;
    WpadImageView                           BTN_LIGHT_PRESET_03;
    WpadImageView                           BTN_LIGHT_PRESET_04;
    
    boolean                               bWeather = false;
    boolean                               bNonInternetSupport = false;
       
    /**
     * Holds an Sdb living energy meter object. It is created only for distribution panel type 1.
     */
    private class EMData {
        
        boolean ControlType = false;
        
        Sdb_DataClasses.LivingEnergyMeterClass NewLivingEM;
        
        public EMData() {
            NewLivingEM = new Sdb_DataClasses.LivingEnergyMeterClass();
        }
    }
    
    /**
     * Holds a KNX living energy meter object. It is created only for distribution panel type 2.
     */
    private class Data_KnxLiv {

        boolean ControlType = false;

        KNX_DataClasses.LivingEnergyMeterClass NewLivingEM;

        public Data_KnxLiv() {
            NewLivingEM = new KNX_DataClasses.LivingEnergyMeterClass();
        }
    }
    
    private void initScreen() {
        
        try {
            Log.d(TAG, "[initScreen] ========== START ==========");
                    
            registerEventAlarmBr(); 
            
            // 무인터넷 유무 확인
            WallpadDeviceSet WallPadSet = new WallpadDeviceSet(mContext);
            bNonInternetSupport = WallPadSet.Get_NonInternetSupportUse();
            bWeather = WallPadSet.Get_Weather();
            WallPadSet.closeDB();
            
            Log.d(TAG, "[initScreen] bNonInternetSupport [" + bNonInternetSupport + "]");

            // Sub wallpads and setups without internet skip the weather read, so mWeatherCode
            // keeps its current value.
            if(!bNonInternetSupport && !getIsSubWallpad() ) {
                
                WallpadStatusData WallPadSettingData = new WallpadStatusData(getContext());
                String StrWeather[] = WallPadSettingData.GetCurWeatherData();
                WallPadSettingData.closeDB();

                if( StrWeather != null )
                {
                    for(int Loop=0;Loop<StrWeather.length;Loop++)
                    {
                        if ( Loop == 4 ) {
                            String StrWeatherTmp = StrWeather[Loop];
                        }

                        // Element 3 is parsed as the weather code. A non-numeric value throws
                        // NumberFormatException, which the RuntimeException catch logs. Everything
                        // below, the elevator flag and the meter object, is then skipped.
                        if ( Loop == 3 ) {
                            // Weather Icon 체크
                            mWeatherCode = Integer.parseInt(StrWeather[Loop]);
                        }
                    }
                }
   
                // Codes below 1, including the default 0 when the array is null or shorter than
                // four items, are raised to 1. A stored "-1", for example, becomes 1.
                if( mWeatherCode < 1 ) {
                    
                    mWeatherCode = 1;
                }         
            }
                        
            // 엘리베이터 부가 기능 - 직접 호출 유무 확인
			String strElevShortEnabled = Common.getSubDevListItem(getContext(), 226);

            if(strElevShortEnabled != null) { 
                
            	Log.d(TAG, "[initScreen] strElevShortEnabled [" + strElevShortEnabled + "]");
            	// Direct elevator call is enabled only when the item text contains both
            	// substrings. A null item leaves it false.
            	if(strElevShortEnabled.contains("사용함") && strElevShortEnabled.contains("기본"))
					m_ElevatorDirectCall = true; 
            }
                        
            // Only one meter holder is created, matching the panel type: the Sdb one for type 1
            // and the KNX one for type 2. The other stays null, and any other type leaves both
            // null.
            if( Common.CurrentDistributionPanelType == 1) {
                
                mEMData = new EMData();
            }
            else if( Common.CurrentDistributionPanelType == 2) {

                mData_KnxLiv = new Data_KnxLiv();
            }
            else {
                
                Log.w(TAG, "[initScreen] Common.CurrentDistributionPanelType is not supported!! -> " + Common.CurrentDistributionPanelType);
            }
            
        } catch (RuntimeException e) {
           LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] initScreen()");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
         
    private void registerLightCtrlBTN(RelativeLayout layout) {
        
        try {
            Log.w(TAG, "[registerLightCtrlBTN] ========== START ==========");
             
            if(Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 || Version.getModelType() == 31570 || Version.getModelType() == 31630) { // 기본 조명 탭(D101) 일 때 조명 버튼 처리
                
                // On these models the four preset buttons exist only for panel type 1. Other panel
                // types get no buttons and no log line.
                if(Common.CurrentDistributionPanelType == 1) {
                    
                    // 프리셋 버튼 - IHN_D101
                    Log.w(TAG, "[registerLightCtrlBTN] Register 4 preset buttons!! -> IHN_D101");                   
                    // Each button's id doubles as its position key, 111212 to 111215. The fourth
                    // button is built with mode 2, while the first three use 1.
                    BTN_LIGHT_PRESET_01 = new WpadImageView(mContext, 1,                           
                            getPosition(111212).W, getPosition(111212).H,
                            new int[]{R.drawable.btn_main_lightpreset_book_normal,  R.drawable.btn_main_lightpreset_book_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_book_selected,  R.drawable.btn_main_lightpreset_book_pressed}, 
                                    111212);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_01, getPosition(111212).X, getPosition(111212).Y);
                    // Each preset button gets a 500 ms touch delay.
                    BTN_LIGHT_PRESET_01.setTouchDelayMs(500);
                    
                    BTN_LIGHT_PRESET_02 = new WpadImageView(mContext, 1,                           
                            getPosition(111213).W, getPosition(111213).H,
                            new int[]{R.drawable.btn_main_lightpreset_rest_normal,  R.drawable.btn_main_lightpreset_rest_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_rest_selected,  R.drawable.btn_main_lightpreset_rest_pressed}, 
                                    111213);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_02, getPosition(111213).X, getPosition(111213).Y);
                    BTN_LIGHT_PRESET_02.setTouchDelayMs(500);
                    
                    BTN_LIGHT_PRESET_03 = new WpadImageView(mContext, 1,                           
                            getPosition(111214).W, getPosition(111214).H,
                            new int[]{R.drawable.btn_main_lightpreset_movie_normal,  R.drawable.btn_main_lightpreset_movie_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_movie_selected,  R.drawable.btn_main_lightpreset_movie_pressed}, 
                                    111214);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_03, getPosition(111214).X, getPosition(111214).Y);
                    BTN_LIGHT_PRESET_03.setTouchDelayMs(500);
    
                    BTN_LIGHT_PRESET_04 = new WpadImageView(mContext, 2,                           
                            getPosition(111215).W, getPosition(111215).H,
                            new int[]{R.drawable.btn_main_lightpreset_user_normal,  R.drawable.btn_main_lightpreset_user_pressed}, 
                            new int[]{R.drawable.btn_main_lightpreset_user_selected,  R.drawable.btn_main_lightpreset_user_pressed}, 
                                    111215);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_04, getPosition(111215).X, getPosition(111215).Y);
                    BTN_LIGHT_PRESET_04.setTouchDelayMs(500);
                }
            }
            else if(Version.getModelType() == 31110 || Version.getModelType() == 31510 || Version.getModelType() == 31650 || Version.getModelType() == 31670) {
                
                // 디밍전용 - IHN_1010(-I)
                if(getKCCDimmingCtrl()) {

                    Log.w(TAG, "[registerLightCtrlBTN] Register 4 preset buttons!! -> IHN_1010(-I)");
                    BTN_LIGHT_PRESET_01_DIMMING = new WpadImageView(mContext, 1,                           
                        getPosition(111216).W, getPosition(111216).H,
                        new int[]{R.drawable.main_btn_preset01_dim_normal_normal, R.drawable.main_btn_preset01_dim_normal_pressed}, 
                        new int[]{R.drawable.main_btn_preset01_dim_normal_selected, R.drawable.main_btn_preset01_dim_normal_pressed}, 
                                111216);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_01_DIMMING, getPosition(111216).X, getPosition(111216).Y);
                    BTN_LIGHT_PRESET_01_DIMMING.setTouchDelayMs(500);

                    BTN_LIGHT_PRESET_02_DIMMING = new WpadImageView(mContext, 1,                           
                        getPosition(111217).W, getPosition(111217).H,
                        new int[]{R.drawable.main_btn_preset02_dim_study_normal, R.drawable.main_btn_preset02_dim_study_pressed}, 
                        new int[]{R.drawable.main_btn_preset02_dim_study_selected, R.drawable.main_btn_preset02_dim_study_pressed}, 
                                111217);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_02_DIMMING, getPosition(111217).X, getPosition(111217).Y);
                    BTN_LIGHT_PRESET_02_DIMMING.setTouchDelayMs(500);
                    
                    BTN_LIGHT_PRESET_03_DIMMING = new WpadImageView(mContext, 1,                           
                        getPosition(111218).W, getPosition(111218).H,
                        new int[]{R.drawable.main_btn_preset03_dim_sensitivity_normal, R.drawable.main_btn_preset03_dim_sensitivity_pressed}, 
                        new int[]{R.drawable.main_btn_preset03_dim_sensitivity_selected, R.drawable.main_btn_preset03_dim_sensitivity_pressed}, 
                                111218);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_03_DIMMING, getPosition(111218).X, getPosition(111218).Y);
                    BTN_LIGHT_PRESET_03_DIMMING.setTouchDelayMs(500);

                    BTN_LIGHT_PRESET_04_DIMMING = new WpadImageView(mContext, 2,                           
                        getPosition(111219).W, getPosition(111219).H,
                        new int[]{R.drawable.main_btn_preset04_dim_rest_normal, R.drawable.main_btn_preset04_dim_rest_pressed}, 
                        new int[]{R.drawable.main_btn_preset04_dim_rest_selected, R.drawable.main_btn_preset04_dim_rest_pressed}, 
                                111219);
                    ViewRegistration(layout, BTN_LIGHT_PRESET_04_DIMMING, getPosition(111219).X, getPosition(111219).Y);
                    BTN_LIGHT_PRESET_04_DIMMING.setTouchDelayMs(500);
                }
                else {
                    Log.w(TAG, "[registerLightCtrlBTN] Light preset is not supported!!");
                }
            }
            else if(Version.getModelType() == 31120 || Version.getModelType() == 31520
                    || Version.getModelType() == 31640 || Version.getModelType() == 31660) {
                
                Log.w(TAG, "[registerLightCtrlBTN] Register HDC living light control buttons!! -> IHN_1010GL(-I)");
                // [0]: 사용 여부, [2]: 조명 개수
                int[] nHDCLivingLightUsage = getHDCLivingLightUsage();
                // Element 0 equal to 1 turns the lights on, and element 2 gives how many buttons
                // to build.
                if(nHDCLivingLightUsage[0] == 1) {
                    
                    int no = 111238;
                    // i and no advance together, so no-111238 always equals i. The third light,
                    // for example, uses position and id 111240 and image index 2. The count must
                    // fit BTN_HDCLIVINGLIGHT and the three image arrays. Otherwise the index
                    // exception lands in the catch below, and the buttons already added stay on
                    // screen.
                    for(int i = 0; i< nHDCLivingLightUsage[2]; i++, no++) {
                        
                        BTN_HDCLIVINGLIGHT[i] = new WpadImageView(mContext, 1,                           
                                                        getPosition(no).W, getPosition(no).H,
                                                        new int[]{img_hdclight_normal[no- 111238],  img_hdclight_pressed[no- 111238]}, 
                                                        new int[]{img_hdclight_selected[no- 111238],  img_hdclight_pressed[no- 111238]}, 
                                                        no);
                        
                        ViewRegistration(layout, BTN_HDCLIVINGLIGHT[i], getPosition(no).X, getPosition(no).Y);
    
                        if (null != BTN_HDCLIVINGLIGHT[i] ) {
                            BTN_HDCLIVINGLIGHT[i].setTouchDelayMs(500);
                        }
                    }
                }
            }
            else {
                Log.w(TAG, "[registerLightCtrlBTN] Light preset is not supported!!");
            }
            
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] registerLightCtrlBTN()");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
    
    // Weather 데이터를 확인한다.
    private void getWeatherInfo() {
    	
    	// With weather disabled the method returns before any database access, and mWeatherCode is
    	// left as it was.
    	if(!bWeather)
    		return;
    	
        try {
            Log.i(TAG, "[getWeatherInfo] bNonInternetSupport = " + bNonInternetSupport);           
            
            // Internet Support
            if(bNonInternetSupport == false && getIsSubWallpad() == false) {
                
                WallpadStatusData WallPadSettingData = new WallpadStatusData(getContext());
                String StrWeather[] = WallPadSettingData.GetCurWeatherData();
                WallPadSettingData.closeDB();

                if( StrWeather != null )
                {
                    for(int Loop=0;Loop<StrWeather.length;Loop++)
                    {
                        if ( Loop == 4 ) {
                            String StrWeatherTmp = StrWeather[Loop];
                        }

                        if ( Loop == 3 ) {
                            // Weather Icon 체크
                            mWeatherCode = Integer.parseInt(StrWeather[Loop]);
                        }
                    }
                }
   
                if( mWeatherCode < 1 ) {
                    
                    mWeatherCode = 1;
                }
            }
            // None-Internet
            else {
                Log.w(TAG, "[getWeatherInfo] Internet is not supported!!");
            }
            
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getWeatherInfo()");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
    
    private void unRegisterWidgetIcon(RelativeLayout Layout) {

        try {
            for(int i = 0; i < MainActivity.nShortcutMax; i++) {

            	// The null checks let this run on arrays that are only partly filled. Because each
            	// slot is nulled, a second call does nothing.
            	if( BTN_SHORTCUT_ICON[i] != null) {
                    Layout.removeView(BTN_SHORTCUT_ICON[i]);
                    BTN_SHORTCUT_ICON[i] = null;
                }

                if( TXT_SHORTCUT_NAME[i] != null) {
                    Layout.removeView(TXT_SHORTCUT_NAME[i]);
                    TXT_SHORTCUT_NAME[i] = null;
                }
            }
        } catch (RuntimeException e) {
           LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] unRegisterWidgetIcon(RelativeLayout layout)");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
    
    private void registerShortcutIcon(RelativeLayout Layout) {

        try
        {
            mIconManager = new IconManager(mContext, mWallPadAPI);

            // A new IconManager is built on every call, including the nested rebuild call below.
            mIconInfoTable = mIconManager.getAvailableIcons();
            
            // Without an icon table nothing is drawn, and MainScreenShortcutList and nShortcutCnt
            // keep their earlier values.
            if(mIconInfoTable == null) {
                Log.w(TAG, "[registerShortcutIcon] mIconInfoTable is null!!");
                return;
            }            
            
            ArrayList<WallpadStatusData.WidgetItem> delItem = null;
            WallpadStatusData WallPadWidgetTable = new WallpadStatusData(mContext);
            // The list replaces the shared static in MainActivity, so other readers see the
            // reloaded rows.
            MainActivity.MainScreenShortcutList = WallPadWidgetTable.GetWidgetTableController().GetWidgetData();
            WallPadWidgetTable.closeDB();

            MainActivity.nShortcutCnt = MainActivity.MainScreenShortcutList.size();
            // The count covers every stored row, but only the first nShortcutMax get a view,
            // because the view arrays have that length. Rows past the limit are neither drawn nor
            // deleted.
            for (int i = 0; i < MainActivity.nShortcutCnt; i++) {
                if (i < MainActivity.nShortcutMax) {
                    Log.d(TAG, "[registerShortcutIcon] MainScreenShortcutList.get(" + i + ").idx() : " + MainActivity.MainScreenShortcutList.get(i).idx + ", MainScreenShortcutList.get(" + i + ").widgetID() : " + MainActivity.MainScreenShortcutList.get(i).widgetID);

                    // KNX 패널에서는 6005 아이콘을 삭제하고 3006 아이콘을 추가
                    if (Common.CurrentDistributionPanelType == 2 && MainActivity.MainScreenShortcutList.get(i).widgetID == 6005) {
                        procDeleteShortcutPopupResult(true, 6005);
                        procAddShortcutPopupResult(true, 3006);
                    } else {

                        DataClasses.IconInfoTable.IconInfo mIconInfo = mIconInfoTable.getIconInfoByID(MainActivity.MainScreenShortcutList.get(i).widgetID);
                        Log.d(TAG, "-----------------i : " + i);
                        if(mIconInfo !=null) {

                            // Slot i uses position key 111200+i for its icon and 111300+i for its
                            // name. Slot 2, for example, uses 111202 and 111302, and both views
                            // carry the id 111202.
                            BTN_SHORTCUT_ICON[i] = new WpadImageView(getContext(), 2,
                                                                                   getPosition(111200+i).W,
                                                                                   getPosition(111200+i).H,
                                                                                   mIconInfo.getNormalImage(),
                                                                                   mIconInfo.getPressedImage(),
                                                                                   111200+i);
                            ViewRegistration(Layout, BTN_SHORTCUT_ICON[i], getPosition(111200+i).X, getPosition(111200+i).Y);

                            BTN_SHORTCUT_ICON[i].setTouchDelayMs(500);

                            TXT_SHORTCUT_NAME[i] = new WpadTextView(getContext(), false,
                                                                                   getPosition(111300+i).W,
                            		                                               getPosition(111300+i).H,
                            		                                               1, 0xffffffff , nNameFontSize, false, 111200+i);

                            ViewRegistration(Layout, TXT_SHORTCUT_NAME[i], getPosition(111300+i).X, getPosition(111300+i).Y);
                            TXT_SHORTCUT_NAME[i].setText(mIconInfo.getIconName());
                        }
                        else {
                            if (delItem == null)
                                delItem = new ArrayList<WallpadStatusData.WidgetItem>();

                            Log.w(TAG, "Del Add Icon ID : " + MainActivity.MainScreenShortcutList.get(i).widgetID);
                            delItem.add(MainActivity.MainScreenShortcutList.get(i));
                            Log.w(TAG, "[registerShortcutIcon] mIconInfo is null!!");
                        }
                    }
                }
            }

            // When any row had no icon info, its database rows are deleted, every view is removed,
            // the rest are reordered, and this method calls itself. The nested call reloads the
            // widget table from the database, so rows deleted here no longer take part.
            if (delItem != null && delItem.size() != 0) {
                for (int i = 0; i < delItem.size(); i++) {
                    int nShortcutID = delItem.get(i).widgetID;
                    try {
                        if (MainActivity.MainScreenShortcutList != null) {
                            // Every row whose widget ID matches is deleted, not only the collected
                            // row, so duplicate rows of one unknown ID all go in one pass.
                            for (int ln = 0; ln < MainActivity.MainScreenShortcutList.size(); ln++) {
                                if (MainActivity.MainScreenShortcutList.get(ln).widgetID == nShortcutID) {

                                    mIconInfoTable.getIconInfoByID(MainActivity.MainScreenShortcutList.get(ln).widgetID);
                                    if (!deleteShortcutDB(MainActivity.MainScreenShortcutList.get(ln).idx)) {
                                        Log.w(TAG, "[procDeleteShortcutPopupResult] deleteShortcutDB = false!!");
                                    }
                                }
                            }
                        }

                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", TAG, e);
                    } catch (Exception e) {
                        Log.e(TAG, "[Exception] procDeleteShortcutPopupResult(boolean bDelete, int nShortcutID)");
                        LogUtil.errorLogInfo("", TAG, e);
                    }
                }

                // Old views have to leave the layout and their slots have to be nulled before the
                // rebuild fills the arrays again.
                unRegisterWidgetIcon(getLayout());
                reOrderingShortcut();

                registerShortcutIcon(getLayout());
            }

            if (delItem != null)
                delItem.clear();

        } catch (RuntimeException e) {
           LogUtil.errorLogInfo("",TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] registerShortcutIcon(RelativeLayout layout)");
            LogUtil.errorLogInfo("",TAG, e);
        }
    }
}
