package kr.co.evnoto.wallpadmain;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadCallHistoryData;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.WallpadVisitorPicData_A20;
import com.artncore.commons.APIErrorCode;
import com.artncore.commons.define;
import com.util.LogUtil;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import kr.co.evnoto.wallpadsupport.WpadActivity;

/**
 * Event counts and feature flags are static, so every instance shares them and they keep their
 * values between checks.
 */
public class MainActivity extends WpadActivity {
    public static int nMissedCallCnt;
    public static int nVisitorPicCnt;
    public static int nNoticeCnt;
    public static int nParcelCnt;
    public static int nPostCnt;
    public static int nElecVehicleChangingCnt;
    public static boolean bSmartPostUsage = false;
    public static boolean bElecVehicleUsage = false;
    BroadcastReceiver MainActivityBroadcastReceiver;
    BroadcastReceiver StrangeRecordBroadcastReceiver;
    BroadcastReceiver mWallPadAlertBR;
    BroadcastReceiver mWallPadNotifyBR;

    /**
     * All registrations share one try block; if one registerReceiver call throws, the ones after
     * it are skipped.
     */
    private void registerBroadcastReceiver() {
        try {
            //mWallPadAlertBR
            IntentFilter filter_alert = new IntentFilter();
            filter_alert.addAction("WALLPAD_ALERT");
            registerReceiver(mWallPadAlertBR, filter_alert);

            //mWallPadNotifyBR
            IntentFilter filter_notify = new IntentFilter();
            filter_notify.addAction("WALLPAD_NOTIFY");
            filter_notify.addAction("VENTILCHANGEDforSVC");
            filter_notify.addAction("kr.co.evnoto.wallpad.BR_MAIN_NOTI");
            filter_notify.addAction("kr.co.evnoto.wallpad.ACNAME_MAIN_LIVE_CHECKER");
            filter_notify.addAction("kr.co.evnoto.wallpad.BR_ACK_WALLPADCALL_LIVE");
            registerReceiver(mWallPadNotifyBR, filter_notify);

            registerMainActivityBR();

            registerStrangeRecordBR();
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] registerBroadcastReceiver()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * If one unregisterReceiver call throws, for example for a receiver that was never registered,
     * the ones after it stay registered.
     */
    private void unregisterBroadcastReceiver() {
        try {
            unregisterReceiver(mWallPadAlertBR);
            unregisterReceiver(mWallPadNotifyBR);
            unregisterReceiver(MainActivityBroadcastReceiver);
            unregisterReceiver(StrangeRecordBroadcastReceiver);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] unregisterBroadcastReceiver()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void MainScrLog(String _strLog) {
        Log.e("MAINSCREEN", APIErrorCode.GetLogPrefix() + _strLog);
    }

    // Creates the storage directories if they are missing
    protected void CheckEnv() {
        try {
            File BestinDir = new File(define.BESTIN_LOCATION);
            if (!BestinDir.exists())
                BestinDir.mkdir();

            File dir = new File(define.ALBUM_PICTURE_LOCATION);
            if (!dir.exists())
                dir.mkdir();

        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] CheckEnv()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Copies the whole input into one buffer and writes it out in a single call. Errors are
     * logged, not thrown, so the caller gets no signal that the copy failed.
     */
    public void FileCopy(String OutputFile, String InputFile) {
        try {
            FileInputStream FIS = null;
            FileOutputStream FOS = null;

            try {
                FIS = new FileInputStream(InputFile);
                int Size = (int) FIS.available();
                byte[] Buffer = new byte[Size];
                FIS.read(Buffer);
                // The output is opened only after the input has been read, so a missing input
                // leaves any existing output file untouched. Opening it truncates an existing
                // file.
                FOS = new FileOutputStream(OutputFile);
                FOS.write(Buffer);
                FOS.flush();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] FileCopy(String Target, String Source)");
                LogUtil.errorLogInfo("", "MainActivity", e);
            } finally {
                // Each stream is closed in its own try so a failed input close still lets the
                // output close.
                if (FIS != null) {
                    try {
                        FIS.close();
                    } catch(IOException e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    }
                }
                if (FOS != null) {
                    try {
                        FOS.close();
                    } catch(IOException e) {
                        LogUtil.errorLogInfo("", "MainActivity", e);
                    }
                }
            }
        } catch(Throwable $ex) {
            throw rethrow$($ex);
        }
    }

    /**
     * Reads feature flags and event counts, clamps them, stores them in the static fields and
     * broadcasts them. Any exception is logged and no broadcast is sent.
     */
    public void checkEventNotifications() {
        try {
            Log.d("MainActivity", "[checkEventNotifications] ========== START ==========)");

            WallpadDeviceSet mWallpadDeviceSet = new WallpadDeviceSet(getContext());

            bSmartPostUsage = mWallpadDeviceSet.Get_SmartPostUse();
            // Only a return of exactly 2 enables the charging flag; every other value, including
            // error codes, leaves it false.
            int nRetElecVehicle = mWallpadDeviceSet.GetDeviceSetted("\uc804\uae30\ucc28\ucda9\uc804");

            // Each data helper is closed right after use, and its inner catch swallows read
            // failures, so closeDB still runs when a count query throws.
            mWallpadDeviceSet.closeDB();

            if(nRetElecVehicle == 2)
                bElecVehicleUsage = true;
            else
                bElecVehicleUsage = false;

            Log.d("MainActivity", "[checkEventNotifications] bSmartPostUsage [" + bSmartPostUsage + "], nRetElecVehicle [" + nRetElecVehicle + "], bElecVehicleUsage [" + bElecVehicleUsage + "]");

            WallpadCallHistoryData mWallpadCallHistoryData = new WallpadCallHistoryData(getContext());
            // A failed read leaves the static count at its value from the previous call rather
            // than resetting it to zero.
            try {
                nMissedCallCnt = mWallpadCallHistoryData.RowCallHistoryCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] checkEventNotifications() -> mWallpadCallHistoryData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadCallHistoryData.closeDB();

            WallpadVisitorPicData_A20 mWallpadVisitorPicData_A20 = new WallpadVisitorPicData_A20(getContext());
            try {
                nVisitorPicCnt = mWallpadVisitorPicData_A20.RowVisitorPictureCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] checkEventNotifications() -> mWallpadVisitorPicData_A20");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadVisitorPicData_A20.closeDB();

            WallpadStatusData mWallpadStatusData = new WallpadStatusData(getContext());
            try {
                nNoticeCnt = mWallpadStatusData.GetNoticeCNT();
                nParcelCnt = mWallpadStatusData.GetParcelCNT();
                nPostCnt = mWallpadStatusData.GetPostCNT();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] checkEventNotifications() -> mWallpadStatusData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadStatusData.closeDB();

            // Negative counts are treated as errors and clamped to zero so the broadcast never
            // carries a negative field.
            if(nMissedCallCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nMissedCallCnt [" + nMissedCallCnt + "]");
                nMissedCallCnt = 0;
            }

            if(nVisitorPicCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nVisitorPicCnt [" + nVisitorPicCnt + "]");
                nVisitorPicCnt = 0;
            }

            if(nNoticeCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nNoticeCnt [" + nNoticeCnt + "]");
                nNoticeCnt = 0;
            }

            if(nParcelCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nParcelCnt [" + nParcelCnt + "]");
                nParcelCnt = 0;
            }

            if(nPostCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nPostCnt [" + nPostCnt + "]");
                nPostCnt = 0;
            }

            // This method never reads a charging count; it only clamps and possibly zeroes
            // whatever the static field already holds.
            if(nElecVehicleChangingCnt < 0) {
                Log.w("MainActivity", "[checkEventNotifications] out of range!! nElecVehicleChangingCnt [" + nElecVehicleChangingCnt + "]");
                nElecVehicleChangingCnt = 0;
            }

            // An unsupported feature still keeps its slot in the broadcast, sent as zero, so
            // receivers always get six fields.
            if(!bSmartPostUsage) {
                Log.w("MainActivity", "[checkEventNotifications] bSmartPostUsage is not supported!! -> bSmartPostUsage [" + bSmartPostUsage + "]");
                nPostCnt = 0;
            }

            if(!bElecVehicleUsage) {
                Log.w("MainActivity", "[checkEventNotifications] bElecVehicleUsage is not supported!! -> bElecVehicleUsage [" + bElecVehicleUsage + "]");
                nElecVehicleChangingCnt = 0;
            }

            Log.d("MainActivity", "[checkEventNotifications] nMissedCallCnt [" + nMissedCallCnt + "], nVisitorPicCnt [" + nVisitorPicCnt + "], nNoticeCnt [" + nNoticeCnt + "], nParcelCnt [" + nParcelCnt + "], nPostCnt [" + nPostCnt + "], nElecVehicleChangingCnt [" + nElecVehicleChangingCnt + "]");
            // The six-field overload is used here. For example, 2 missed calls, 1 picture, 0
            // notices, 3 parcels, post off and charging off gives "2;1;0;3;0;0".
            sendEventNotiBR(nMissedCallCnt, nVisitorPicCnt, nNoticeCnt, nParcelCnt, nPostCnt, nElecVehicleChangingCnt);
            // Only notice, parcel and visitor-picture counts go to the smart switch, and in that
            // order, not the broadcast order.
            Send_NotiSmartSwitch(nNoticeCnt, nParcelCnt, nVisitorPicCnt);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] checkEventNotifications()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /**
     * Builds the semicolon string from fresh database reads into locals starting at zero, so a
     * failed read yields 0 instead of a stale value. Returns null if an exception escapes the
     * inner catches.
     */
    public String getEventNotificationInfo() {
        try {
            Log.d("MainActivity", "[getEventNotificationInfo] ========== START ==========)");

            WallpadCallHistoryData mWallpadCallHistoryData = new WallpadCallHistoryData(getContext());
            int nMissedCall = 0;
            try {
                nMissedCall = mWallpadCallHistoryData.RowCallHistoryCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] getEventNotificationInfo() -> mWallpadCallHistoryData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadCallHistoryData.closeDB();

            WallpadVisitorPicData_A20 mWallpadVisitorPicData_A20 = new WallpadVisitorPicData_A20(getContext());
            int nVisitorPicNoti = 0;
            try {
                nVisitorPicNoti = mWallpadVisitorPicData_A20.RowVisitorPictureCountData();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] getEventNotificationInfo() -> mWallpadVisitorPicData_A20");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadVisitorPicData_A20.closeDB();

            WallpadStatusData mWallpadStatusData = new WallpadStatusData(getContext());
            int nNoticeNoti = 0;
            int nParcelNoti = 0;
            int nPostNoti = 0;
            try {
                nNoticeNoti = mWallpadStatusData.GetNoticeCNT();
                nParcelNoti = mWallpadStatusData.GetParcelCNT();
                nPostNoti = mWallpadStatusData.GetPostCNT();
            } catch(RuntimeException e) {
                LogUtil.errorLogInfo("", "MainActivity", e);
            } catch(Exception e) {
                Log.e("MainActivity", "[Exception] getEventNotificationInfo() -> mWallpadStatusData");
                LogUtil.errorLogInfo("", "MainActivity", e);
            }
            mWallpadStatusData.closeDB();

            if(nMissedCall < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nMissedCallCnt [" + nMissedCall + "]");
                nMissedCall = 0;
            }

            if(nVisitorPicNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nVisitorPicCnt [" + nVisitorPicNoti + "]");
                nVisitorPicNoti = 0;
            }

            if(nNoticeNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nNoticeCnt [" + nNoticeNoti + "]");
                nNoticeNoti = 0;
            }

            if(nParcelNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nParcelCnt [" + nParcelNoti + "]");
                nParcelNoti = 0;
            }

            if(nPostNoti < 0) {
                Log.w("MainActivity", "[getEventNotificationInfo] out of range!! nPostCnt [" + nPostNoti + "]");
                nPostNoti = 0;
            }

            Log.d("MainActivity", "[getEventNotificationInfo] nMissedCallCnt [" + nMissedCall + "], nVisitorPicCnt [" + nVisitorPicNoti + "], nNoticeCnt [" + nNoticeNoti + "], nParcelCnt [" + nParcelNoti + "], nPostCnt [" + nPostNoti + "]");

            String requestStr = null;
            // bSmartPostUsage is set only by checkEventNotifications; until that runs it is false
            // and the post field is left out. For example, 2, 1, 0, 3, 5 gives "2;1;0;3;5" with
            // post and "2;1;0;3" without. Charging is never included here.
            if(bSmartPostUsage) {
                requestStr = nMissedCall + ";" + nVisitorPicNoti + ";" + nNoticeNoti + ";" + nParcelNoti + ";" + nPostNoti;
            } else {
                requestStr = nMissedCall + ";" + nVisitorPicNoti + ";" + nNoticeNoti + ";" + nParcelNoti;
            }

            return requestStr;
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] getEventNotificationInfo()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return null;
    }

    /**
     * All overloads send action WALLPAD_NOTIFY with KIND 1035; only the number of fields in
     * NOTICONTENT differs, so receivers must tell the formats apart by field count.
     */
    private void sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel) {
        try {
            Log.d("MainActivity", "[sendEventNotiBR] missedcall [" + missedcall + "], visitorpic [" + visitorpic + "], notice [" + notice + "], parcel [" + parcel + "]");

            String strResult = String.valueOf(missedcall) + ";" + String.valueOf(visitorpic) + ";" + String.valueOf(notice) + ";" + String.valueOf(parcel);
            Log.d("MainActivity", "[sendEventNotiBR] strResult [" + strResult + "]");

            Intent mIntent = new Intent();
            mIntent.setAction("WALLPAD_NOTIFY");
            mIntent.putExtra("KIND", 1035);
            mIntent.putExtra("NOTICONTENT", strResult);
            getApplicationContext().sendBroadcast(mIntent);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post) {
        try {
            Log.d("MainActivity", "[sendEventNotiBR] missedcall [" + missedcall + "], visitorpic [" + visitorpic + "], notice [" + notice + "], parcel [" + parcel + "], post [" + post + "]");

            String strResult = String.valueOf(missedcall) + ";" + String.valueOf(visitorpic) + ";" + String.valueOf(notice) + ";" + String.valueOf(parcel) + ";" + String.valueOf(post);
            Log.d("MainActivity", "[sendEventNotiBR] strResult [" + strResult + "]");

            Intent mIntent = new Intent();
            mIntent.setAction("WALLPAD_NOTIFY");
            mIntent.putExtra("KIND", 1035);
            mIntent.putExtra("NOTICONTENT", strResult);
            getApplicationContext().sendBroadcast(mIntent);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    private void sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post, int elecvehiclecharging) {
        try {
            Log.d("MainActivity", "[sendEventNotiBR] missedcall [" + missedcall + "], visitorpic [" + visitorpic + "], notice [" + notice + "], parcel [" + parcel + "], post [" + post + "], elecvehiclecharging [" + elecvehiclecharging + "]");

            String strResult = String.valueOf(missedcall) + ";" + String.valueOf(visitorpic) + ";" + String.valueOf(notice) + ";" + String.valueOf(parcel) + ";" + String.valueOf(post) + ";" + String.valueOf(elecvehiclecharging);
            Log.d("MainActivity", "[sendEventNotiBR] strResult [" + strResult + "]");

            Intent mIntent = new Intent();
            mIntent.setAction("WALLPAD_NOTIFY");
            mIntent.putExtra("KIND", 1035);
            mIntent.putExtra("NOTICONTENT", strResult);
            getApplicationContext().sendBroadcast(mIntent);
        } catch(RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch(Exception e) {
            Log.e("MainActivity", "[Exception] sendEventNotiBR(int missedcall, int visitorpic, int notice, int parcel, int post, int elecvehiclecharging)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }
}
