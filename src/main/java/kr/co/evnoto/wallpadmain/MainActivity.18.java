package kr.co.evnoto.wallpadmain;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;
import kr.co.evnoto.wallpadsupport.WpadRelativeLayoutParams;
import kr.co.evnoto.wallpadsupport.WpadUtil;

public class MainActivity extends WpadActivity {

    /**
     * This is static so that ReDirectCall can send broadcasts without an instance.
     */
    static Context mContext_call;
    //
    protected Context mContext = null;

    SurfaceHolder MyVideoHolder;                   //내화면 보이는 화면 8
    SurfaceView MyVideoSurface;                    //내화면 보이는 화면 7
    RelativeLayout MyVideoLayout;                  //내화면 보이는 화면 6
    RelativeLayout SurfaceLayout;                  //내화면 보이는 화면을  5

    boolean cv_bStrangerUserVideoRecordUsage;

    private SurfaceHolder.Callback MyVideoCallback;

    /***********************************************************
     * LCD Keeper 사용 변수
     ***********************************************************/
    //101 : protection, 102 : restore, 103 : use time
    private int nLCDKeeperType = 100;
    //LCD Keeper 사용여부
    private boolean bLCDKeeperUsage = false;
    //LCD Keeper View
    public static ImageView IMG_LCD_KEEPER;
    //LCD Keeper 동작 모드
    int nLCDKeeperRunMode;
    //LCD 백라이트 전원 상태
    boolean bLCDBacklightPower;

    /*********************************************************
     * 영상통화 내 화면 영역 toggle function
     *********************************************************/

    public void toggleMyVideo() {
        try {
            // A null MyVideoLayout is the "hidden" state. Each call flips between creating the
            // overlay and removing it.
            if (MyVideoLayout == null) {
                Log.e("MainActivity", "[toggleMyVideo] Show My Video!!!");
                initMyVideoSurfaceLayout();
            } else {
                Log.e("MainActivity", "[toggleMyVideo] Remove My Video!!!");
                removeMyVideoSurfaceLayout();
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] toggleMyVideo()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    public void initMyVideoSurfaceLayout() {
        try {
            if (MyVideoLayout != null) {
                // Detach the callback from the old surface before dropping it, so a stale surface
                // does not fire events into this activity.
                MyVideoSurface.getHolder().removeCallback(MyVideoCallback);
                MyVideoLayout.removeAllViews();
                MyVideoLayout = null;
            }
            MyVideoLayout = new RelativeLayout(mContext);
            WpadUtil.LayoutRegistration(SurfaceLayout, MyVideoLayout, 1024, 600, 0, 0, 160000);
            MyVideoSurface = new SurfaceView(mContext);
            MyVideoHolder = MyVideoSurface.getHolder();
            WpadRelativeLayoutParams param = new WpadRelativeLayoutParams(320, 240);
            param.setMargins(1300, 112, 0, 0);
            MyVideoLayout.addView(MyVideoSurface, param);
            MyVideoSurface.getHolder().addCallback(MyVideoCallback);
            // This puts the surface window above the activity window, so the preview stays visible
            // over the other views.
            MyVideoSurface.setZOrderOnTop(true);
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] initMyVideoSurfaceLayout()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /*********************************************************
     * 내 화면 영역 삭제 function
     *********************************************************/

    public void removeMyVideoSurfaceLayout() {
        try {
            Log.i("MainActivity", "[removeMyVideoSurfaceLayout] MyVideoLayout = " + MyVideoLayout);
            if (MyVideoLayout != null) {
                MyVideoLayout.removeAllViews();
                // Setting the layout to null marks the overlay hidden for toggleMyVideo.
                MyVideoLayout = null;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] removeRemoteVideoSurfaceLayout()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

    }

    /*********************************************************
     * 월패드 카메라 사용 유무 확인함수
     * 2 : use
     *********************************************************/

    private boolean getWallPadCameraUsage() {
        //월패드 카메라 사용유무 확인
        boolean bResult = false;
        try {
            WallpadDeviceSet dset = new WallpadDeviceSet(getContext());
            int nVal = dset.GetDeviceSetted("\uc6d4\ud328\ub4dc\uce74\uba54\ub77c");
            dset.closeDB();

            // Only the value 2 counts as in use. Any other value, or a failed lookup, gives false.
            if (nVal == 2)
                bResult = true;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] getWallPadCameraUsage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        Log.i("MainActivity", "[getWallPadCameraUsage] bResult [" + bResult + "]");
        return bResult;
    }

    /***********************************************************
     * Stranger 녹화 사용자 설정 강제 변경
     ***********************************************************/
    private void forceCtrlStrangerRecordingUserSettingDisable(boolean bEnable) {
        try {
            WallpadStatusData stat = new WallpadStatusData(getContext());
            // bEnable is written as given: true turns recording on and false turns it off.
            stat.SetStrangerRecordingOnOff(bEnable);
            stat.closeDB();
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] forceCtrlStrangerRecordingUserSettingDisable(boolean bEnable)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /***********************************************************
     * LCD Keeper 등록
     ***********************************************************/
    private void registerLCDKeeper() {
        try {
            Log.i("MainActivity", "[registerLCDKeeper] ===== START =====");
            if (bLCDKeeperUsage == false) {
                Log.w("MainActivity", "[registerLCDKeeper] bLCDKeeperUsage is false!!!");
                return;
            }
            // Below API 24 the keeper is never set up. The other keeper methods make the same
            // check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.w("MainActivity", "[registerLCDKeeper] not support LCDKeeper!! Build.VERSION.SDK_INT -> " + Build.VERSION.SDK_INT);
                return;
            }
            // runLCDKeeper and ctrlLCDKeeper return early while this view is null, so this must
            // run first. The overlay starts hidden and is brought above its siblings.
            IMG_LCD_KEEPER = (ImageView) findViewById(R.id.view_lcdkeeper);
            IMG_LCD_KEEPER.bringToFront();
            IMG_LCD_KEEPER.setVisibility(View.INVISIBLE);
            Log.i("MainActivity", "[registerLCDKeeper] ===== END =====");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] registerLCDKeeper()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /***********************************************************
     * LCD Keeper 실행
     ***********************************************************/
    private void runLCDKeeper(int nKeeperMode) {
        try {
            if (bLCDKeeperUsage == false) {
                Log.w("MainActivity", "[runLCDKeeper] bLCDKeeperUsage is false!!!");
                return;
            }
            Log.i("MainActivity", "[runLCDKeeper] nKeeperMode [" + nKeeperMode + "]" + ", bLCDBacklightPower [" + bLCDBacklightPower + "]");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.w("MainActivity", "[runLCDKeeper] not support LCDKeeper!! Build.VERSION.SDK_INT -> " + Build.VERSION.SDK_INT);
                return;
            }
            if (IMG_LCD_KEEPER == null) {
                Log.w("MainActivity", "[runLCDKeeper] IMG_LCD_KEEPER is null!!");
                return;
            }
            // If the mode is the same, return early so the GIF is not reloaded and the view is not
            // reset. The mode is recorded before the view is changed.
            if (nLCDKeeperRunMode == nKeeperMode) {
                Log.w("MainActivity", "[runLCDKeeper] LCD Keeper mode is same -> Asis [" + nLCDKeeperRunMode + "]" + ", Tobe [" + nKeeperMode + "]");
                return;
            }
            nLCDKeeperRunMode = nKeeperMode;
            if (nKeeperMode == LCDKEEPER_MODE_NONE) {
                IMG_LCD_KEEPER.setVisibility(View.INVISIBLE);
            } else if (nKeeperMode == LCDKEEPER_MODE_RESTROE) {
                // SCREEN_TYPE 2 uses the 1280 asset. Every other value falls back to the 1024
                // asset.
                if (Common.SCREEN_TYPE == 2)
                    Glide.with(this).asGif().load(R.drawable.lcd_restore_1280).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(IMG_LCD_KEEPER);
                else
                    Glide.with(this).asGif().load(R.drawable.lcd_restore_1024).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(IMG_LCD_KEEPER);
                IMG_LCD_KEEPER.setVisibility(View.VISIBLE);
            } else if (nKeeperMode == LCDKEEPER_MODE_PROTECT) {
                // Clear any image Glide left behind so the black background is what shows.
                IMG_LCD_KEEPER.setImageBitmap(null);
                IMG_LCD_KEEPER.setBackgroundColor(Color.BLACK);
                IMG_LCD_KEEPER.setVisibility(View.VISIBLE);
            } else {
                Log.w("MainActivity", "[runLCDKeeper] Not supported mode!! -> " + nKeeperMode);
                IMG_LCD_KEEPER.setVisibility(View.INVISIBLE);
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] runLCDKeeper(int nKeeperMode)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    /***********************************************************
     * LCD Keeper 제어
     ***********************************************************/
    private void ctrlLCDKeeper() {
        try {
            if (bLCDKeeperUsage == false) {
                Log.w("MainActivity", "[ctrlLCDKeeper] bLCDKeeperUsage is false!!");
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.w("MainActivity", "[ctrlLCDKeeper] not support LCDKeeper!! Build.VERSION.SDK_INT -> " + Build.VERSION.SDK_INT);
                return;
            }
            if (IMG_LCD_KEEPER == null) {
                Log.w("MainActivity", "[ctrlLCDKeeper] IMG_LCD_KEEPER is null!!");
                return;
            }
            Log.i("MainActivity", "[ctrlLCDKeeper] bLCDBacklightPower [" + bLCDBacklightPower + "]");

            // The keeper overlay is shown only while the backlight is off. Backlight on always
            // hides it.
            if (bLCDBacklightPower == true) {
                runLCDKeeper(LCDKEEPER_MODE_NONE);
            } else {
                // Any type other than 101, 102 or 103 calls nothing, so the keeper stays in its
                // current mode. That includes the initial 100.
                if (nLCDKeeperType == 101)
                    runLCDKeeper(LCDKEEPER_MODE_PROTECT);
                else if (nLCDKeeperType == 102)
                    runLCDKeeper(LCDKEEPER_MODE_RESTROE);
                else if (nLCDKeeperType == 103) {
                    Calendar cal = Calendar.getInstance();
                    int nYear = cal.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so add 1 to get 1 to 12, the same scale as the
                    // month test below.
                    int nMonth = cal.get(Calendar.MONTH) + 1;
                    int nDay = cal.get(Calendar.DATE);
                    int nHour = cal.get(Calendar.HOUR_OF_DAY);
                    Log.i("MainActivity", "[ctrlLCDKeeper] nYear [" + nYear + "]" + ", nMonth [" + nMonth + "]" + ", nDay [" + nDay + "]" + ", nHour [" + nHour + "]");
                    // HOUR_OF_DAY 2 or 3 means 02:00 to 03:59 local time. In those hours type 103
                    // shows the restore animation whatever the date.
                    if (nHour <= 3 && nHour >= 2)
                        runLCDKeeper(LCDKEEPER_MODE_RESTROE);
                    else {
                        // Restore runs here only within one fixed calendar year and an early part
                        // of it. In every other case this branch shows protect mode.
                        if (nYear == 2020 && ( nMonth < 8 && nDay < 20 || nMonth < 7 )  )
                            runLCDKeeper(LCDKEEPER_MODE_RESTROE);
                        else
                            runLCDKeeper(LCDKEEPER_MODE_PROTECT);
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] ctrlLCDKeeper()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

    }

    /***********************************************************
     * 투명패널 유무 체크
     ***********************************************************/
    private boolean checkTranslucentGlassUsage() {
        boolean bResult = false;
        try {
            // True when the model code is any of the listed values. Any other code, or an
            // exception, gives false.
            bResult = (Version.getModelType() == 31100
                    || Version.getModelType() == 31500
                    || Version.getModelType() == 31170
                    || Version.getModelType() == 31570
                    || Version.getModelType() == 31110
                    || Version.getModelType() == 31510
                    || Version.getModelType() == 31120
                    || Version.getModelType() == 31520
                    || Version.getModelType() == 31640
                    || Version.getModelType() == 31660
                    || Version.getModelType() == 31150
                    || Version.getModelType() == 31550
                    || Version.getModelType() == 31620
                    || Version.getModelType() == 31630
            )? true : false;
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkTranslucentGlassUsage()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
        return bResult;
    }

    public boolean checkLCDOnByCMD() {
        boolean bLCDPower = false;
        try {
            // Only the last line the command prints is used. "0" means on and "1" means off. Any
            // other value, no output, or a failure to run the command returns false.
            Process process = Runtime.getRuntime().exec("getprop persist.sys.lcdcon");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String Value = null;
            String line = null;

            // 마지막 줄의 값을 사용
            while ((line = bufferedReader.readLine()) != null) {
                Value = line;
            }

            if (Value != null) {
                if (Value.equals("0")) {
                    Log.e("MainActivity", "[checkLCDOnByCMD] LCD On");
                    bLCDPower = true;
                } else if (Value.equals("1")) {
                    Log.e("MainActivity", "[checkLCDOnByCMD] LCD Off");
                    bLCDPower = false;
                } else {
                    Log.e("MainActivity", "[checkLCDOnByCMD] Unknown value [" + Value + "], return false!!!");
                    bLCDPower = false;
                }

            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkLCDOnByCMD()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return bLCDPower;
    }

    public boolean getCompareBSPVersion() {
        int nComparev1 = 0;
        boolean bResult = false;
        try {
            String result = "";
            StringBuffer buffer = new StringBuffer();
            buffer.append(Build.DISPLAY);
            result += buffer.toString();
            Log.d("MainActivity", "[getCompareBSPVersion] result [" + result + "]");
            //0 : 이값이 같음. 1: 이값이 더큼. -1 이값이 더 작음.
            // simpleDateFormat 이용해서 기준 날짜(2020.09.18)와 비교해서 리턴해줌.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd");
            // SimpleDateFormat.parse reads yyyy.MM.dd from the start of Build.DISPLAY and ignores
            // any text after it. A string that does not start that way throws and is caught, so
            // the result is false. compareTo >= 0 below means the build stamp is the same as the
            // fixed reference or later.
            java.util.Date d2 = format1.parse(result);
            java.util.Date d3 = format1.parse("2020.09.18");
            nComparev1 = d2.compareTo(d3);
            if (nComparev1 >= 0) {
                Log.d("MainActivity", "[getCompareBSPVersion] BSP VERSION OVER!");
                bResult = true;
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] getCompareBSPVersion()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }

        return bResult;
    }

    public void resetCameraService() {
        try {
            Log.e("MainActivity", "[resetCameraService] start!!");
            // The process is not waited on and its exit status is not checked. Failures to start
            // it are only logged.
            Runtime.getRuntime().exec("setprop persist.sys.fakeactivitydel 1");
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] resetCameraService()");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    public void checkCameraLoading() {
        try {
            // Camera.open returns null when no back-facing camera exists. It throws when the
            // camera is busy or fails to connect. Every one of these cases triggers the reset.
            Camera checkCamera = Camera.open();

            if (checkCamera != null) {
                Log.e("MainActivity", "[checkCameraLoading] checkCamera is not null!!");
                // Release at once so this check does not hold the camera and block the real user
                // from opening it.
                checkCamera.release();
            } else {
                Log.e("MainActivity", "[checkCameraLoading] checkCamera is null!!");
                resetCameraService();
            }

        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
            resetCameraService();
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] checkCameraLoading()");
            LogUtil.errorLogInfo("", "MainActivity", e);
            resetCameraService();
        }
    }

    // 삭제 파일 sync 적용
    synchronized private void FileDelete(File file) {
        // A null or missing file is ignored. The result of delete is not checked. This is
        // synchronized on the activity, so it cannot overlap another synchronized method of this
        // instance.
        if ((file != null) && file.exists()) {
            file.delete();
        }
    }

    /**
     * CERES_CALL 브로드캐스트로 remoteinfo 전달
     *
     * @param remoteinfo :
     */
    public static void ReDirectCall(String remoteinfo) {
        Intent intent = new Intent();
        intent.setAction("CERES_CALL");
        intent.putExtra("REMOTEINFO", remoteinfo);

        // This is static and uses the static context, so that context must be assigned before any
        // call. A null value throws NullPointerException.
        mContext_call.sendBroadcast(intent);
    }

    /*********************************************************
     * 녹화 멈춤 function
     *********************************************************/
    private void stopStrangerRecord() {
        try {
            Log.d("MainActivity", "[stopStrangerRecord] bRecordStatus [" + Common.bRecordStatus + "]");
            // Clear the flag first. A second call then sends no broadcast and does not stop the
            // media again.
            if (Common.bRecordStatus == true) {
                Common.bRecordStatus = false;
                Intent broadcast = new Intent();
                broadcast.setAction("kr.co.evnoto.wallpad.BR_RECORDSTOP");
                broadcast.putExtra("KIND", 1);
                getApplicationContext().sendBroadcast(broadcast);
                mediaStopRecord();
            }
        } catch (RuntimeException e) {
            LogUtil.errorLogInfo("", "MainActivity", e);
        } catch (Exception e) {
            Log.e("MainActivity", "[Exception] stopStrangerRecord(boolean bSave)");
            LogUtil.errorLogInfo("", "MainActivity", e);
        }
    }

    Handler recordDelayHandler;

    /*********************************************************
     * 딜레이 녹화 function
     *********************************************************/
    private void RecordDelayOn() {
        try {
            Log.d("MainActivity", "[RecordDelayOn] Delay Start bRecordDelay : " + Common.bRecordDelay);
            // Drop any pending message 0 before re-arming, so only one 90-second timer is pending.
            // Each call restarts the full 90 000 ms window.
            recordDelayHandler.removeMessages(0);

            // Created lazily. new Handler() binds to the looper of the calling thread, so the
            // first call must come from a looper thread.
            if (StrangeDelayHandler == null)
                StrangeDelayHandler = new Handler();
            if (cv_bStrangerUserVideoRecordUsage && (cv_bStrangerUserVideoRecordUsage)) {
                // The runnable is posted only when no delayed recording is in progress. Removing
                // earlier posts first keeps it from running twice.
                if (Common.bRecordDelay == false) {
                    StrangeDelayHandler.removeCallbacksAndMessages(null);
                    StrangeDelayHandler.post(strangedelay_runnable);
                }

                Message msg = recordDelayHandler.obtainMessage();
                msg.what = 0;
                recordDelayHandler.sendMessageDelayed(msg, 90000); //90초
            } else {
                Common.bRecordDelay = false;
                Log.i("MainActivity", "[RecordDelayOn] - Not Use Strange()");
            }
        } catch (Exception e) {
        }
    }

    /**
     * This is posted by RecordDelayOn and must be assigned before that method runs.
     */
    Runnable strangedelay_runnable;
    Handler StrangeDelayHandler;

    //LCD Keeper 동작 모드 값
    int LCDKEEPER_MODE_NONE;
    /**
     * Keep these mode values distinct from one another and from LCDKEEPER_MODE_NONE, or
     * runLCDKeeper will take the wrong branch.
     */
    int LCDKEEPER_MODE_RESTROE;
    int LCDKEEPER_MODE_PROTECT;
}
