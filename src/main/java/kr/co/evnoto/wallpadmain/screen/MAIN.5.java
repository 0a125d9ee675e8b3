package kr.co.evnoto.wallpadmain.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;

public class MAIN extends WpadScreen {
    String TAG = "MAIN";



    private WpadImageView IMG_WEATHER;
    private WpadImageView[] IMG_CALENDAR_CLOCK;

    /*-- Notification variables --*/
    static class NOTIFICATION {
        enum NOTI_TYPE {
            DEVICELOADING,
            MANUAL,
            EVENT,
            SECURITYMODE,
            EMERGENCYSTOP
        }
        WpadImageView BTN_NOTI;
        int nLinkedScreen;
        NOTI_TYPE eNotiType;
    }

    /**
     * All five entries start as null and must be filled before displayNotificatoinIcon or a press
     * handler runs. Five slots cover the five conditions, so nNotiIndex never goes past 4.
     */
    NOTIFICATION[] mNOTIFICATION = new NOTIFICATION[5];

    /*-- Notification variables --*/
    /*-- Weather variables --*/
    private int mWeatherCode;
    /*-- Weather variables --*/

    /** NOTIFICATION **/
    boolean bManualUsage;
    boolean bEventNoti;
    boolean bSecurityMode;
    boolean bEmergencyStop;
    /** NOTIFICATION **/


    Context mContext;


    /**
     * When true, the weather view is neither created nor updated.
     */
    boolean bNonInternetSupport;
    boolean bWeather;
	
    public int getWeatherImgResource(int nWeatherCode) {
        // Codes outside 1..41, including 0 and negative values, fall through every case and return
        // 1 unchanged. updateWeather passes that value straight to setImageResource.
        int nResourceID = 1;
        try {
            // Both branches group the codes the same way and differ only in the drawable set. A
            // change to one table must be made to the other as well.
            if (MainActivity.bGoodDesign2020) {
                switch (nWeatherCode) {
                    case 1:
                        nResourceID = R.drawable.gooddesign2020_main_weather_01;
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        nResourceID = R.drawable.gooddesign2020_main_weather_02;
                        break;
                    case 4:
                        nResourceID = R.drawable.gooddesign2020_main_weather_03;
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 15:
                    case 16:
                    case 17:
                        nResourceID = R.drawable.gooddesign2020_main_weather_05;
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        nResourceID = R.drawable.gooddesign2020_main_weather_06;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        nResourceID = R.drawable.gooddesign2020_main_weather_07;
                        break;
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                        nResourceID = R.drawable.gooddesign2020_main_weather_08;
                        break;
                    case 39:
                        nResourceID = R.drawable.gooddesign2020_main_weather_09;
                        break;
                    case 40:
                        nResourceID = R.drawable.gooddesign2020_main_weather_10;
                        break;
                    case 41:
                        nResourceID = R.drawable.gooddesign2020_main_weather_11;
                        break;
                }
            } else {
                switch (nWeatherCode) {
                    case 1:
                        nResourceID = R.drawable.main_weather_01;
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        nResourceID = R.drawable.main_weather_02;
                        break;
                    case 4:
                        nResourceID = R.drawable.main_weather_03;
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 15:
                    case 16:
                    case 17:
                        nResourceID = R.drawable.main_weather_05;
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        nResourceID = R.drawable.main_weather_06;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        nResourceID = R.drawable.main_weather_07;
                        break;
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                        nResourceID = R.drawable.main_weather_08;
                        break;
                    case 39:
                        nResourceID = R.drawable.main_weather_09;
                        break;
                    case 40:
                        nResourceID = R.drawable.main_weather_10;
                        break;
                    case 41:
                        nResourceID = R.drawable.main_weather_11;
                        break;
                }
            }

        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] getWeatherImgResource(int nWeatherCode)");
            LogUtil.errorLogInfo("",TAG,aE);
        }
        return nResourceID;
    }

    public void updateWeather() {
        // When bWeather is false the weather image is never touched, even if mWeatherCode changes.
        if (!bWeather) {
            return;
        }
        try {
            Log.i(TAG,"[updateWeather] bNonInternetSupport = "+bNonInternetSupport);
            // This is the same condition under which registerCalendarClock creates IMG_WEATHER.
            // The null check covers the case where the view was never created.
            if (!bNonInternetSupport&&!getIsSubWallpad()) {
                if (IMG_WEATHER != null) {
                    IMG_WEATHER.setImageResource(getWeatherImgResource(mWeatherCode));
                }
            } else {
                Log.w(TAG,"[updateWeather] Internet is not supported!!");
            }
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] updateWeather()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }


    /**
     * Rebuilds the notification bar. All five slots are hidden first, then filled from slot 0 in a
     * fixed priority order: device loading, manual, event, security mode, emergency stop. Visible
     * icons are packed to the left with no gaps.
     */
    private void displayNotificatoinIcon() {
        try {
            /*-- MANUAL ICON Display --*/
            if (((MainActivity) mContext).GetManualUse()) {
                bManualUsage = true;
            } else {
                bManualUsage = false;
            }
            /*-- MANUAL ICON Display --*/

            /*-- EVENT ICON Display --*/
            if (MainActivity.nMissedCallCnt > 0
                    || MainActivity.nVisitorPicCnt > 0
                    || MainActivity.nNoticeCnt > 0
                    || MainActivity.nParcelCnt > 0
                    || MainActivity.nPostCnt > 0
                    || MainActivity.nElecVehicleChangingCnt > 0) {
                bEventNoti = true;
            } else {
                bEventNoti = false;
            }
            /*-- EVENT ICON Display --*/

            /*-- SECURITYMODE & EMERGENCSTOP --*/
            WallpadStatusData wsd = new WallpadStatusData(getContext());
            // Read the alarm status and close the database right away. The value is used only in
            // this call.
            int nSecurityMode = wsd.GetAlarmStatus();
            wsd.closeDB();
            Log.d(TAG, "[displayNotificatoinIcon] nSecurityMode ["+nSecurityMode+"]");

            /*-- SECURITYMODE --*/
            if (nSecurityMode == 4 || nSecurityMode == 6) {
                bSecurityMode = true;
            } else {
                bSecurityMode = false;
            }
            /*-- SECURITYMODE --*/

            /*-- EMERGENCYSTOP --*/
            if (nSecurityMode == 2) {
                bEmergencyStop = true;
            } else {
                bEmergencyStop = false;
            }
            /*-- EMERGENCYSTOP --*/
            /*-- SECURITYMODE & EMERGENCSTOP --*/

            /*-- ICON LAYOUT --*/
            int nNotiIndex = 0;

            // All slots must be hidden first, or an icon from an earlier call would stay visible
            // after its condition clears. Every mNOTIFICATION entry and its BTN_NOTI must be
            // non-null here. Otherwise the RuntimeException catch ends the layout with every icon
            // hidden.
            for (int i = 0; i < mNOTIFICATION.length; i++) {
                mNOTIFICATION[i].BTN_NOTI.setVisibility(View.INVISIBLE);
            }

            Log.d(TAG,"[displayNotificatoinIcon] bManualUsage ["+bManualUsage+"]" +
                    ", bEventNoti ["+bEventNoti+"]" +
                    ", bSecurityMode ["+bSecurityMode+"]" +
                    ", bEmergencyStop ["+bEmergencyStop+"]");

            // The device loading and event icons are never shown on a sub wallpad. The manual,
            // security mode and emergency stop icons are.
            if (!Common.getDeviceServeiceLoadComplite()&&!getIsSubWallpad()) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_deviceloading_normal, R.drawable.btn_icon_notification_deviceloading_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                // The type is stored with the slot because positions shift from call to call. A
                // press must dispatch on eType, not on the slot index.
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.DEVICELOADING;
                ++nNotiIndex;
            }
            if (bManualUsage) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notificatioin_manual_normal, R.drawable.btn_icon_notificatioin_manual_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.MANUAL;
                ++nNotiIndex;
            }
            if (bEventNoti&&!getIsSubWallpad()) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_event_normal, R.drawable.btn_icon_notification_event_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.EVENT;
                ++nNotiIndex;
            }
            if (bSecurityMode) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_securitynode_normal, R.drawable.btn_icon_notification_securitynode_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.SECURITYMODE;
                ++nNotiIndex;
            }
            if (bEmergencyStop) {
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setImageChange(R.drawable.btn_icon_notification_emergencystop_normal, R.drawable.btn_icon_notification_emergencystop_pressed);
                mNOTIFICATION[nNotiIndex].BTN_NOTI.setVisibility(View.VISIBLE);
                // This is the last possible icon, so nNotiIndex is not advanced.
                mNOTIFICATION[nNotiIndex].eNotiType = NOTIFICATION.NOTI_TYPE.EMERGENCYSTOP;
            }
            /*-- ICON LAYOUT --*/
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] displayNotificatoinIcon()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }


    /**
     * Dispatches on the type stored with the pressed slot. A slot that was never laid out has a
     * null eType, and a null falls through to the warning branch.
     */
    private void runNotiIconPressed(NOTIFICATION.NOTI_TYPE eType) {
        try {
            Log.v(TAG, "[runNotiIconPressed] eType ["+eType+"]");

            if (eType == NOTIFICATION.NOTI_TYPE.DEVICELOADING) {
                ((MainActivity) mContext).StartPopup(35000);
            } else if (eType == NOTIFICATION.NOTI_TYPE.MANUAL) {
                ((MainActivity) mContext).startManualPopup(11000);
            } else if (eType == NOTIFICATION.NOTI_TYPE.EVENT) {
                ((MainActivity) mContext).StartPopup(30000);
            } else if (eType == NOTIFICATION.NOTI_TYPE.SECURITYMODE) {
                // The alarm status is read again at press time instead of using bSecurityMode. If
                // the status has changed since the layout, no popup may open.
                checkSecurityMode();
            } else if (eType == NOTIFICATION.NOTI_TYPE.EMERGENCYSTOP) {
                ((MainActivity) mContext).runSecurityAPK(4011);
            } else {
                Log.w(TAG,"[runNotiIconPressed] Not supported notification type -> eType ["+eType+"]");
            }
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] runNotiIconPressed(NOTIFICATION.NOTI_TYPE eType)");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }


    String BR_KCCDIMMING_LIGHT;
    String BR_KCCDIMMING_DIMMING;

    public String BR_CTRL_LIGHT_LIVINGROOM;

    public String BR_HDCLIVINGLIGHT;

    /**Broadcast string 등록**/
    private void registerEventAlarmBr() {
        try {
            /*-- EVENT ALARM ACTION START --*/
            IntentFilter intentfilter = new IntentFilter();
            // ACTION_TIME_TICK is delivered only to receivers registered in code, which is why
            // this filter is registered at runtime.
            intentfilter.addAction(Intent.ACTION_TIME_TICK);
            intentfilter.addAction("WALLPAD_DIAL");
            intentfilter.addAction("kr.co.evnoto.wallpadhomectrl.BR_LIGHT(3000)");
            intentfilter.addAction("WALLPAD_NOTIFY");
            intentfilter.addAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
            intentfilter.addAction("MAIN_SCREEN_NOW_UPDATE");
            // The BR_* action fields must be assigned before this method runs. Assigning them
            // later does not change the filter that is already registered.
            intentfilter.addAction(BR_CTRL_LIGHT_LIVINGROOM);
            intentfilter.addAction("WALLPAD_NOTIFY__LIVING_LIGHT_MODE");
            intentfilter.addAction(BR_KCCDIMMING_LIGHT);
            intentfilter.addAction(BR_KCCDIMMING_DIMMING);
            intentfilter.addAction(BR_HDCLIVINGLIGHT);
            // MainScreenBroadcastReceiver must be assigned before this call. Any failure is only
            // logged, so the screen then runs without receiving these broadcasts.
            mContext.registerReceiver(MainScreenBroadcastReceiver, intentfilter);
            /*-- EVENT ALARM ACTION END --*/
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] registerEventAlarmBr()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }

    BroadcastReceiver MainScreenBroadcastReceiver;

    /**
     * Status 4 and status 6 open different popups. Any other value, including one that changed
     * after the icon was drawn, opens nothing.
     */
    private void checkSecurityMode() {
        try {
            WallpadStatusData wsd = new WallpadStatusData(getContext());
            int nSecurityMode = wsd.GetAlarmStatus();
            wsd.closeDB();
            Log.w(TAG, "[checkSecurutyMode] nSecurityMode ["+nSecurityMode+"]");

            if (nSecurityMode == 4) {
                ((MainActivity) mContext).StartPopup(22000);
            } else if(nSecurityMode == 6){
                ((MainActivity) mContext).StartPopup(28000);
            }
        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] checkSecurityMode()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }


    /**
     * Creates the sixteen calendar and clock views. IMG_CALENDAR_CLOCK must already hold at least
     * 16 elements. Position IDs run 111101 to 111111, then 111113 to 111117; 111112 is kept for
     * the weather image.
     */
    private void registerCalendarClock() {
        try {
            /** Register Calendar/Clock **/
            IMG_CALENDAR_CLOCK[0] = new WpadImageView(mContext, 0, getPosition(111101).W, getPosition(111101).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111101);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[0], getPosition(111101).X, getPosition(111101).Y);

            IMG_CALENDAR_CLOCK[1] = new WpadImageView(mContext, 0, getPosition(111102).W, getPosition(111102).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111102);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[1], getPosition(111102).X, getPosition(111102).Y);

            IMG_CALENDAR_CLOCK[2] = new WpadImageView(mContext, 0, getPosition(111103).W, getPosition(111103).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111103);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[2], getPosition(111103).X, getPosition(111103).Y);

            IMG_CALENDAR_CLOCK[3] = new WpadImageView(mContext, 0, getPosition(111104).W, getPosition(111104).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111104);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[3], getPosition(111104).X, getPosition(111104).Y);

            IMG_CALENDAR_CLOCK[4] = new WpadImageView(mContext, 0, getPosition(111105).W, getPosition(111105).H, R.drawable.main_calendar_dot, R.drawable.main_calendar_dot, 111105);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[4], getPosition(111105).X, getPosition(111105).Y);

            IMG_CALENDAR_CLOCK[5] = new WpadImageView(mContext, 0, getPosition(111106).W, getPosition(111106).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111106);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[5], getPosition(111106).X, getPosition(111106).Y);

            IMG_CALENDAR_CLOCK[6] = new WpadImageView(mContext, 0, getPosition(111107).W, getPosition(111107).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111107);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[6], getPosition(111107).X, getPosition(111107).Y);

            IMG_CALENDAR_CLOCK[7] = new WpadImageView(mContext, 0, getPosition(111108).W, getPosition(111108).H, R.drawable.main_calendar_dot, R.drawable.main_calendar_dot, 111108);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[7], getPosition(111108).X, getPosition(111108).Y);

            IMG_CALENDAR_CLOCK[8] = new WpadImageView(mContext, 0, getPosition(111109).W, getPosition(111109).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111109);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[8], getPosition(111109).X, getPosition(111109).Y);

            IMG_CALENDAR_CLOCK[9] = new WpadImageView(mContext, 0, getPosition(111110).W, getPosition(111110).H, R.drawable.main_calendar_0, R.drawable.main_calendar_0, 111110);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[9], getPosition(111110).X, getPosition(111110).Y);

            IMG_CALENDAR_CLOCK[10] = new WpadImageView(mContext, 0, getPosition(111111).W, getPosition(111111).H, R.drawable.main_week_sunday, R.drawable.main_week_sunday, 111111);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[10], getPosition(111111).X, getPosition(111111).Y);

            // The array index and the position ID are offset by one from here on, because 111112
            // belongs to the weather view. For example, index 11 uses 111113.
            IMG_CALENDAR_CLOCK[11] = new WpadImageView(mContext, 0, getPosition(111113).W, getPosition(111113).H, R.drawable.main_time_0, R.drawable.main_time_0, 111113);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[11], getPosition(111113).X, getPosition(111113).Y);

            IMG_CALENDAR_CLOCK[12] = new WpadImageView(mContext, 0, getPosition(111114).W, getPosition(111114).H, R.drawable.main_time_0, R.drawable.main_time_0, 111114);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[12], getPosition(111114).X, getPosition(111114).Y);

            IMG_CALENDAR_CLOCK[13] = new WpadImageView(mContext, 0, getPosition(111115).W, getPosition(111115).H, R.drawable.main_time_colon, R.drawable.main_time_colon, 111115);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[13], getPosition(111115).X, getPosition(111115).Y);

            IMG_CALENDAR_CLOCK[14] = new WpadImageView(mContext, 0, getPosition(111116).W, getPosition(111116).H, R.drawable.main_time_0, R.drawable.main_time_0, 111116);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[14], getPosition(111116).X, getPosition(111116).Y);

            IMG_CALENDAR_CLOCK[15] = new WpadImageView(mContext, 0, getPosition(111117).W, getPosition(111117).H, R.drawable.main_time_0, R.drawable.main_time_0, 111117);
            ViewRegistration(getLayout(), IMG_CALENDAR_CLOCK[15], getPosition(111117).X, getPosition(111117).Y);
            /** Register Calendar/Clock **/

            /** WEATHER **/
            if (!bNonInternetSupport&&!getIsSubWallpad()) {
               // The starting image is always from the main_weather set, even when bGoodDesign2020
               // is set. updateWeather replaces it with the matching set.
               IMG_WEATHER = new WpadImageView(mContext, 0, getPosition(111112).W, getPosition(111112).H, R.drawable.main_weather_01, R.drawable.main_weather_01, 111112);
                ViewRegistration(getLayout(), IMG_WEATHER, getPosition(111112).X, getPosition(111112).Y);
            }
            /** WEATHER **/

            updateCalendarClock();

        }catch (RuntimeException aE) {
            LogUtil.errorLogInfo("",TAG,aE);
        }catch(Exception aE){
            Log.e(TAG, "[Exception] registerCalendarClock()");
            LogUtil.errorLogInfo("",TAG,aE);
        }
    }
}
