package kr.co.evnoto.wallpadmain.screen;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.commons.KNX_DataClasses;
import com.artncore.commons.Sdb_DataClasses;
import com.artncore.wallpadapi.LedDimmingKCC_API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;

public class MAIN extends WpadScreen {
    // 디버깅 메시지 표시를 위한 태그값.
    String TAG = "MAIN";
    private MultiSwitchAPI mMultiSwitchAPI;
    private MultiSwitchAPI.Data mMultiSwitchData;
    private LedDimmingKCC_API mLedDimmingKCC_API;
    private DimData mDimData;
    Context mContext;

    /**
     * Must be set before registerBRforMultiSwitch(true), since it is passed to regChangedBR and
     * added as a filter.
     */
    String BR_MULTISWITCH;

    /**
     * Lookup table for getDimmingLevel. Its order defines the position returned for a device
     * level.
     */
    byte[] DimmingLevel;
    /**
     * Must be set before registerBRforDimming(true), for the same reason as BR_MULTISWITCH.
     */
    String BR_NAME_DIMMING;

    private class DimData {    /* 데이터 */
        LedDimmingKCC_API.Data DimData = null;

        public DimData() {
        }
    }

    /*
     *   멀티스위치 변경 브로드케스트 수신 등록하기.
     *    BR_MULTISWITCH 값이 갖는 브로드케스트리시을 수신하기 위하여 설정한다.
     *
     *    return : 성공 시  0
     *            실패 시  음의 값
     */
    private int registerBRforMultiSwitch(boolean OnOff) {
        Log.i(TAG, "[registerBRforMultiSwitch] - Start (OnOff:" + OnOff + ")");

        if (mMultiSwitchAPI == null) {
            Log.e(TAG, "[registerBRforMultiSwitch] - mMultiSwitchAPI unload !!!");
            return -1;
        }

        if (OnOff) {
            try {
                mMultiSwitchAPI.regChangedBR(BR_MULTISWITCH);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforMultiSwitch] - [Exception Error] mMultiSwitchAPI.regChangedBR");
                Log.e(TAG, "[registerBRforMultiSwitch] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            }
            // Filters are added only after regChangedBR succeeds. WALLPAD_NOTIFY is the same
            // action registerBRforDimming adds and removes.
            super.addBrActionFilter(BR_MULTISWITCH);
            super.addBrActionFilter("WALLPAD_NOTIFY");
        } else {
            try {
                mMultiSwitchAPI.unregChangedBR(BR_MULTISWITCH);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforMultiSwitch] - [Exception Error] mMultiSwitchAPI.unregChangedBR");
                Log.e(TAG, "[registerBRforMultiSwitch] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            }

            // If unregChangedBR fails, the method returns -102 before this, so the filters stay in
            // place.
            super.removeBrActionFilter(BR_MULTISWITCH);
            super.removeBrActionFilter("WALLPAD_NOTIFY");
        }

        return 0;
    }

    /*
 *  다른 멀티스위치 값등을 변경 및 상태값을 불러올경우
 *   다른 탭에서 업데이트 여부 확인
 *
 *    return : 성공 시  0
 *            실패 시  음의 값
 */
    private int updateMultiSwitchStatus(boolean real, byte index) {

        Log.i(TAG, "[updateMultiSwitchStatus] - Start   (real : " + real + ", index:" + index + ")");

        if (mMultiSwitchAPI == null) {
            Log.e(TAG, "[updateMultiSwitchStatus] multiSwitchAPI unload !!!");
            return -1;
        }

        try {
            // A negative Refresh result returns -2 and an exception returns -100. In both cases
            // the stored data is not touched.
            int ret = mMultiSwitchAPI.Refresh(index, real);

            if (ret < 0) {
                Log.d(TAG, "[updateMultiSwitchStatus] Refresh(" + index + ", " + real + ")  ret = " + ret
                        + " / ErrorCode = " + mMultiSwitchAPI.ErrorCode.ErrStr());

                // 에러 리턴 -----
                return -2;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[updateMultiSwitchStatus] - [Exception Error] multiSwitchAPI.Refresh(index:" + index + ", real:" + real + ")");
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }


        // DeviceCnt is a byte, so a count above 127 reads as negative and is rejected along with
        // zero. On this error the previous mMultiSwitchData is kept.
        if (mMultiSwitchAPI.data.DeviceCnt <= 0) {
            Log.e(TAG, "[updateMultiSwitchStatus] - DeviceCnt Out of range !!! (DeviceCnt:" + mMultiSwitchAPI.data.DeviceCnt + ")");
            return -10;
        }

        // This holds the API's own data object, not a copy, so later refreshes through the API
        // show up here.
        mMultiSwitchData = mMultiSwitchAPI.data;

        Log.i(TAG, "---------------------------------------");
        Log.i(TAG, "[Device_Update]");
        Log.i(TAG, "---------------------------------------");

        // 세대내 디바이스 카운트
        Log.i(TAG, "DeviceCnt   = " + mMultiSwitchAPI.data.DeviceCnt);

        byte TmpDeviceCnt = mMultiSwitchAPI.data.DeviceCnt;

        // An index of -1 logs every device. Any other index is used directly as an array position
        // and must lie in 0..DeviceCnt-1. This line is outside the try, so a bad index throws to
        // the caller.
        if (index == -1) {
            for (byte i = 0; i < TmpDeviceCnt; i++) {
                Log.i(TAG, mMultiSwitchAPI.data.Device[i].device.ToDebugString(i));
            }
        } else {
            Log.e(TAG, mMultiSwitchAPI.data.Device[index].device.ToDebugString(index));
        }

        Log.e(TAG, "---------------------------------------");
        Log.e(TAG, "[Device_Update] - OK");

        return 0;
    }


    /**
     * 디밍 장치 로드함.
     *
     * @return : 성공 시  0
     * : 실패 시  음의 값
     */
    private int loadKCCDimmingController(WallPadAPI api) {
        Log.i(TAG, "[loadKCCDimmingController] - Start");

        // A null api returns -2, while a null controller from the getter returns -4, so callers
        // can tell the two apart.
        if (api == null) {
            Log.e(TAG, "[loadKCCDimmingController] - wpapi is null");
            return -2;
        }

        Log.i(TAG, "[loadKCCDimmingController] - Step1 : Light API Load...");

        try {
            // Any exception from the getter returns -100 and leaves the previous
            // mLedDimmingKCC_API value unchanged.
            mLedDimmingKCC_API = api.Get_KCCDimmingController();
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[loadKCCDimmingController] - [Exception Error] wpapi.Get_KCCDimmingController");
            Log.e(TAG, "[loadKCCDimmingController] - " + e.toString());
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[loadKCCDimmingController] - mLedDimmingKCC_API is null");
            return -4;
        }

        Log.i(TAG, "[loadKCCDimmingController] - OK");

        // The registration result is not checked, so this method returns 0 even if registration
        // fails.
        registerBRforDimming(true);

        return 0;
    }


    /*
     *   디밍 변경 브로드케스트 수신 등록하기.
     *    BR_NAME_DIMMING 값이 갖는 브로드케스트리시을 수신하기 위하여 설정한다.
     *
     *    return : 성공 시  0
     *            실패 시  음의 값
     */
    private int registerBRforDimming(boolean OnOff) {
        Log.i(TAG, "[registerBRforDimming] - Start (OnOff:" + OnOff + ")");

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[registerBRforDimming] - mLedDimmingKCC_API unload !!!");
            return -1;
        }

        if (OnOff) {
            try {
                mLedDimmingKCC_API.regChangedBR(BR_NAME_DIMMING);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforDimming] - [Exception Error] multiSwitchAPI.regChangedBR");
                Log.e(TAG, "[registerBRforDimming] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -101;
            }
            super.addBrActionFilter("WALLPAD_NOTIFY");
            super.addBrActionFilter(BR_NAME_DIMMING);
        } else {
            try {
                mLedDimmingKCC_API.unregChangedBR(BR_NAME_DIMMING);
            } catch (RuntimeException e) {
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            } catch (Exception e) {
                Log.e(TAG, "[registerBRforDimming] - [Exception Error] multiSwitchAPI.unregChangedBR");
                Log.e(TAG, "[registerBRforDimming] - " + e.toString());
                LogUtil.errorLogInfo("", TAG, e);
                return -102;
            }

            // Turning dimming off also removes WALLPAD_NOTIFY, which the multi-switch registration
            // adds as well.
            super.removeBrActionFilter(BR_NAME_DIMMING);
            super.removeBrActionFilter("WALLPAD_NOTIFY");
        }

        return 0;
    }


    /*
*  디밍 값등을 변경 및 상태값을 불러올경우
*   다른 탭에서 업데이트 여부 확인
*
*    return : 성공 시  0
*            실패 시  음의 값
*/
    private int updateDimmingStatus(boolean real, byte index) {

        Log.i(TAG, "[updateDimmingStatus] - Start   (real : " + real + ", index:" + index + ")");

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[updateDimmingStatus] mLedDimmingKCC_API unload !!!");
            return -1;
        }

        try {
            int ret = mLedDimmingKCC_API.Refresh(index, real);

            if (ret < 0) {
                Log.e(TAG, "[updateDimmingStatus] Refresh(" + index + ", " + real + ")  ret = " + ret
                        + " / ErrorCode = " + mLedDimmingKCC_API.ErrorCode.ErrStr());

                // 에러 리턴 -----
                return -2;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[updateDimmingStatus] - [Exception Error] mLedDimmingKCC_API.Refresh(index:" + index + ", real:" + real + ")");
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }


        // Same byte rule as the multi-switch count: zero or a negative count returns -10, and the
        // previous mDimData.DimData stays.
        if (mLedDimmingKCC_API.data.DeviceCnt <= 0) {
            Log.e(TAG, "[updateDimmingStatus] - DeviceCnt Out of range !!! (DeviceCnt:" + mLedDimmingKCC_API.data.DeviceCnt + ")");
            return -10;
        }

        mDimData.DimData = mLedDimmingKCC_API.data;

        Log.i(TAG, "---------------------------------------");
        Log.i(TAG, "[updateDimmingStatus]");
        Log.i(TAG, "---------------------------------------");

        // 세대내 디바이스 카운트
        Log.i(TAG, "DeviceCnt   = " + mLedDimmingKCC_API.data.DeviceCnt);

        byte TmpDeviceCnt = mLedDimmingKCC_API.data.DeviceCnt;

        // An index of -1 logs both info and device for every unit. A single index logs only the
        // device part and must be in range, since this is outside the try.
        if (index == -1) {
            for (byte i = 0; i < TmpDeviceCnt; i++) {
                Log.i(TAG, mLedDimmingKCC_API.data.Device[i].info.ToDebugString(i));
                Log.i(TAG, mLedDimmingKCC_API.data.Device[i].device.ToDebugString(i));
            }
        } else {
            Log.i(TAG, mLedDimmingKCC_API.data.Device[index].device.ToDebugString(index));
        }

        Log.i(TAG, "---------------------------------------");
        Log.i(TAG, "[updateDimmingStatus] - OK");

        return 0;
    }

    /*
     *    Dimming Level Contrl - KCC Only
     */
    private int ctrlDimmingLevel(byte Level) {
        Log.i(TAG, "[ctrlDimmingLevel] - Start   (Level : " + Level + ")");

        if (mLedDimmingKCC_API == null) {
            Log.e(TAG, "[ctrlDimmingLevel] mLedDimmingKCC_API unload !!!");
            return -1;
        }

        // Requires mDimData and its DimData to be filled by a successful updateDimmingStatus
        // first. This check is outside the try, so a null here reaches the caller.
        if (mDimData.DimData.DeviceCnt == 0) {
            Log.w(TAG, "[ctrlDimmingLevel] mData.DeviceCnt == 0");
            return -2;
        }

        try {
            // The level is sent with the index byte 0x00. Only a negative return is treated as
            // failure.
            int ret = mLedDimmingKCC_API.SetDimmingLevel((byte) 0x00, Level);
            if (ret < 0) {
                Log.e(TAG, "[ctrlDimmingLevel] SetAllDimmingLevel Error (" + ret + ")   ErrorCode = " + mLedDimmingKCC_API.ErrorCode.ErrStr());
                return -6;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        } catch (Exception e) {
            Log.e(TAG, "[ctrlDimmingLevel] - [Exception Error] mLedDimmingKCC_API.SetAllDimmingLevel()");
            LogUtil.errorLogInfo("", TAG, e);
            return -100;
        }

        Log.i(TAG, "[ctrlDimmingLevel] - OK");
        return 0;
    }

    private int getDimmingLevel() {
        try {
            // Returns the position of device 0's level in DimmingLevel. For example, with
            // DimmingLevel {10, 40, 70, 100} and a level of 70, it returns 2. A level not in the
            // table also returns 0, the same as a match at position 0. A null DimmingLevel or
            // unloaded dimming data is caught and returns 0 as well.
            byte index = mDimData.DimData.Device[0].device.Level;
            for (int i = 0; i < DimmingLevel.length; i++) {
                if (DimmingLevel[i] == index) {
                    return i;
                }
            }
            return 0;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getDimmingLevel()");
            LogUtil.errorLogInfo("", TAG, e);
        }
        return 0;
    }

    /*
     * 메인화면에서 다른field와 연동하기 위해 전등끄기를 쏴줌
     */
    private void ctrlAllLightsOut(boolean OnOff) {
        try {
            Intent intent = new Intent();
            intent.setAction("WALLPAD_NOTIFY");
            // The value of KIND carries the on/off state. The action is the same WALLPAD_NOTIFY
            // this screen adds to its own filters.
            if (OnOff)
                intent.putExtra("KIND", 1051);
            else
                intent.putExtra("KIND", 1050);
            mContext.sendBroadcast(intent);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] ctrlAllLightsOut(boolean OnOff)");
            LogUtil.errorLogInfo("", TAG, e);
        }
    }

    /**
     * These fields are static, so every MAIN instance shares one set of date and time values.
     */
    static class MainCal {

        static int nYear;
        static int nMonth;
        static int nDate;
        static int nWeekday;
        static int nHour;
        static int nMin;

    }

    static class NOTIFICATION {
        enum NOTI_TYPE {
            DEVICELOADING,
            MANUAL,
            EVENT,
            SECURITYMODE,
            EMERGENCYSTOP,
        }

        NOTI_TYPE eNotiType;        //공지의 종류 및 속성.
        int nLinkedScreen;            //링크된 스크린 실화면의 값.

        WpadImageView BTN_NOTI;
    }


    public static final class lightEtcEachDimMain {
        /**
         * IDs are derived from BASE: images at +1xx, buttons at +2xx, text at +3xx. For example,
         * button LIGHT_1 is 19200 and text ROOM_1 is 19300. New IDs must not collide within this
         * range.
         */
        static final int BASE = 19000;

        /**
         * The action string ends with the base in parentheses, giving
         * "kr.co.evnoto.wallpadhomectrl.BR_LIGHT(19000)". Senders and receivers must use this
         * exact string.
         */
        public static final String BR_LIGHT = "kr.co.evnoto.wallpadhomectrl.BR_LIGHT" + "(" + BASE + ")";
        public static final String BR_DIMMING = "kr.co.evnoto.wallpadhomectrl.BR_DIMMING" + "(" + BASE + ")";
        public static final String BR_ALLLIGHT = "kr.co.evnoto.wallpadhomectrl.BR_ALLLIGHT" + "(" + BASE + ")";

        public static final class layout {
        }

        public static final class text {
            public static final int ROOM_1 = BASE + 300;
            public static final int ROOM_2 = BASE + 301;
            public static final int ROOM_3 = BASE + 302;
            public static final int ROOM_4 = BASE + 303;
            public static final int ROOM_5 = BASE + 304;
            public static final int ROOM_6 = BASE + 305;
        }

        public static final class button {
            public static final int LIGHT_1 = BASE + 200;
            public static final int LIGHT_2 = BASE + 201;
            public static final int LIGHT_3 = BASE + 202;
            public static final int LIGHT_4 = BASE + 203;
            public static final int LIGHT_5 = BASE + 204;
            public static final int LIGHT_6 = BASE + 205;

            public static final int ROOM_1 = BASE + 210;
            public static final int ROOM_2 = BASE + 211;
            public static final int ROOM_3 = BASE + 212;
            public static final int ROOM_4 = BASE + 213;
            public static final int ROOM_5 = BASE + 214;
            public static final int ROOM_6 = BASE + 215;

            public static final int DIM_LEV1 = BASE + 220;
            public static final int DIM_LEV2 = BASE + 221;
            public static final int DIM_LEV3 = BASE + 222;
            public static final int DIM_LEV4 = BASE + 223;

            public static final int BATCHOFF_ENABLE = BASE + 230;
            public static final int BATCHOFF_DISABLE = BASE + 231;
        }

        public static final class image {
            public static final int BACKGROUND = BASE + 100;
            public static final int DIMMING_BOX = BASE + 101;

            public static final int NUM_1 = BASE + 120;
            public static final int NUM_2 = BASE + 121;
            public static final int NUM_3 = BASE + 122;
            public static final int NUM_4 = BASE + 123;
            public static final int NUM_5 = BASE + 124;
            public static final int NUM_6 = BASE + 125;
        }
    }

    private class EMData {
        boolean ControlType = false;
        Sdb_DataClasses.LivingEnergyMeterClass NewLivingEM = new Sdb_DataClasses.LivingEnergyMeterClass();

        public EMData() {
        }
    }

    private class Data_KnxLiv {
        boolean ControlType = false;
        KNX_DataClasses.LivingEnergyMeterClass NewLivingEM = new KNX_DataClasses.LivingEnergyMeterClass();

        public Data_KnxLiv() {
        }
    }


    /*
     * Function	: KCC디밍제어기 설정값 확인
     * Return	: 설정값 - true
     */
    private boolean getKCCDimmingCtrl() {
        try {
            Log.i(TAG, "[getKCCDimmingCtrl] ========== START ==========");
            boolean bResult = false;
            WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(mContext);
            // The lookup key must match the name stored in the device settings exactly.
            int nEnable = wallpadDeviceSet.GetDeviceSetted("KCC디밍제어기");
            wallpadDeviceSet.closeDB();
            Log.i(TAG, "[getKCCDimmingCtrl] nEnable [" + nEnable + "]");
            // Only the stored value 2 counts as enabled. Any other value, or an exception while
            // reading, gives false.
            if (2 == nEnable) {
                Log.i(TAG, "[getKCCDimmingCtrl] Enabled");
                bResult = true;
            } else {
                Log.i(TAG, "[getKCCDimmingCtrl] Disabled");
            }
            return bResult;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] setKCCDimmingCtrl()");
            LogUtil.errorLogInfo("", TAG, e);
        }
        return false;
    }


    /*
     * 현재 장치가 서브월패드인지 알아본다.
     */
    public boolean getIsSubWallpad() {
        boolean bIsSubWallpad = false;
        try {
            WallpadDeviceSet wallpadDeviceSet = new WallpadDeviceSet(mContext);
            final String[] results = wallpadDeviceSet.GetSettingData("서브월패드");
            wallpadDeviceSet.closeDB();
            if (results != null) {
                String strValue = results[1];
                // Only a match starting past index 0 sets the flag, because indexOf returns -1
                // when the text is absent. A results array shorter than two elements throws, is
                // caught, and leaves the flag false.
                if (0 < strValue.indexOf("사용함")) {
                    bIsSubWallpad = true;
                } else {
                    bIsSubWallpad = false;
                }
            } else {
                bIsSubWallpad = false;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", TAG, e);
        } catch (Exception e) {
            Log.e(TAG, "[Exception] getIsSubWallpad()");
            LogUtil.errorLogInfo("", TAG, e);
        }
        Log.d(TAG, "[getIsSubWallpad] bResult [" + bIsSubWallpad + "]");
        return bIsSubWallpad;
    }



    /*
     * Thread 동작 영역 
     */

    public class MainScreenThread extends Thread {
        private int TimerCount = 0;

        @Override
        public void run() {

            // The loop has no exit. An interrupted sleep is caught and only shortens that tick,
            // and any other exception ends just that pass, not the thread.
            while (true) {
                try {
                    try {
                        Thread.sleep(1000);
                    } catch (RuntimeException e) {
                        LogUtil.errorLogInfo("", TAG, e);
                    } catch (Exception e) {
                        LogUtil.errorLogInfo("", TAG, e);
                    }
                    TimerCount++;

                    //LiveChecker
                    if ((TimerCount % 20) == 0) {
                        Common.SendBRLiveChecker(getContext(), 1002);
                    }

                    // Sent once per count cycle, on the 120th tick, about two minutes after the
                    // thread starts when every sleep completes.
                    if (TimerCount == 120) {
                        Intent intent = new Intent("DEVICE_SERVICE_WAIT_TIMEOUT", null);
                        getContext().sendBroadcast(intent);
                    }


                    // 지정 모델에서는 5초마다 메인 알림 브로드케스트를 전송함.
                    if (Version.getModelType() == 11130
                            || Version.getModelType() == 21100 
                            || Version.getModelType() == 21120 ) {

                        // Only the listed model types send this, every 5 ticks. The model type is
                        // checked again on every tick.
                        if ((TimerCount % 5) == 0) {
                            Intent intent = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
                            intent.putExtra("KIND", 1015);
                            getContext().sendBroadcast(intent);
                        }
                    }

                    // After the reset the count climbs from 0 again, so the 120-tick broadcast
                    // fires again about 120 seconds later. Both cadences restart from the reset
                    // instead of continuing evenly.
                    if (TimerCount > 100000) {
                        TimerCount = 0;
                    }

                } catch (RuntimeException e) {
                    LogUtil.errorLogInfo("", TAG, e);
                } catch (Exception e) {
                    Log.e(TAG, "[Exception] MainScreenThread.run()");
                    LogUtil.errorLogInfo("", TAG, e);
                }
            }

        }
    }

}
