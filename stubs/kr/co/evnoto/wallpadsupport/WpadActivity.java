// Stand-in for the support library's activity base (kr.co.evnoto.wallpadsupport.WpadActivity),
// which is not in the tree. It keeps the screens built on it and the current one, runs one
// broadcast receiver for the actions the screens ask for (plus ACTION_TIME_TICK and, when enabled,
// the finish broadcast), routes touches on registered views, hands popup results to the screens,
// and runs the auto-finish timer.
package kr.co.evnoto.wallpadsupport;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class WpadActivity extends Activity {
    private static final String TAG = "WpadActivity";
    static final String BR_APP_FINISH = "kr.co.evnoto.wallpad.BR_APP_FINISH";

    private final List<WpadScreen> screens = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask = this::finish;
    private WpadScreen currentScreen;
    private WpadSound sound;
    private boolean finishBrEnable;
    private boolean created;
    private BroadcastReceiver receiver;
    private int finishSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        updateReceiver();
    }

    @Override
    protected void onDestroy() {
        setFinishTimerDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /** Makes screen the current one; the one it replaces is closed. null only detaches. */
    protected void setCurrentScreen(WpadScreen screen) {
        WpadScreen previous = currentScreen;
        currentScreen = screen;
        if (screen != null && !screens.contains(screen)) {
            attachScreen(screen);
        }
        if (previous != null && previous != screen) {
            previous.Close();
        }
    }

    /** A touch anywhere in a registered page re-arms the finish timer. */
    protected void setAllLayoutRegistration(RelativeLayout root) {
        root.setOnTouchListener((v, event) -> {
            rearmFinishTimer();
            return false;
        });
    }

    protected void setFinishBrEnable(boolean enable) {
        finishBrEnable = enable;
        updateReceiver();
    }

    protected void AppVersionLogOut() {
        Log.i(TAG, "[AppVersionLogOut] " + getPackageName() + " version [" + getAppVersion() + "]");
    }

    protected String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Sizes the window to width x height px, centred. The flag is always false in the app. */
    protected void WindowReSize(int width, int height, boolean flag) {
        getWindow().setLayout(width, height);
        getWindow().setGravity(Gravity.CENTER);
    }

    /** Finishes the activity after the given seconds, unless re-armed or destroyed first. */
    protected void setFinishTimerCreate(int seconds) {
        finishSeconds = seconds;
        rearmFinishTimer();
    }

    protected void setFinishTimerDestroy() {
        finishSeconds = 0;
        handler.removeCallbacks(finishTask);
    }

    private void rearmFinishTimer() {
        if (finishSeconds > 0) {
            handler.removeCallbacks(finishTask);
            handler.postDelayed(finishTask, finishSeconds * 1000L);
        }
    }

    protected WpadSound Sound() {
        if (sound == null) {
            sound = new WpadSound(this);
        }
        return sound;
    }

    public boolean ChangeScreen(int screenId) {
        return onChangeScreen(screenId);
    }

    protected boolean onChangeScreen(int screenId) {
        Log.d(TAG, "[onChangeScreen] " + screenId);
        return true;
    }

    /** Hands a broadcast to each screen that asked for its action; the time tick goes to all. */
    protected void onBrReceive(Intent intent) {
        String action = intent.getAction();
        for (WpadScreen screen : new ArrayList<>(screens)) {
            if (Intent.ACTION_TIME_TICK.equals(action) || screen.wantsAction(action)) {
                screen.onBrReceive(intent);
            }
        }
    }

    /** Touches on the views of the screens; the base re-arms the finish timer on release. */
    protected void onTouchEvent(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rearmFinishTimer();
        }
    }

    /** A touch outside a popup-sized window tells the current screen and closes the activity. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View decor = getWindow().getDecorView();
        int action = event.getAction();
        boolean outside = action == MotionEvent.ACTION_OUTSIDE
                || (action == MotionEvent.ACTION_DOWN && (event.getX() < 0 || event.getY() < 0
                        || event.getX() > decor.getWidth() || event.getY() > decor.getHeight()));
        if (outside && currentScreen != null) {
            currentScreen.onOutSideTouchExit();
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The result of a popup activity goes to the screens living on this activity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            for (WpadScreen screen : new ArrayList<>(screens)) {
                screen.onPopupResult(data);
            }
        }
    }

    void attachScreen(WpadScreen screen) {
        screens.add(screen);
        updateReceiver();
    }

    void detachScreen(WpadScreen screen) {
        screens.remove(screen);
        if (currentScreen == screen) {
            currentScreen = null;
        }
        updateReceiver();
    }

    /** Registers the one receiver again with the actions wanted now. */
    void updateReceiver() {
        if (!created || isDestroyed()) {
            return;
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        if (finishBrEnable) {
            filter.addAction(BR_APP_FINISH);
        }
        for (WpadScreen screen : screens) {
            for (String action : screen.actions()) {
                if (!filter.hasAction(action)) {
                    filter.addAction(action);
                }
            }
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (finishBrEnable && BR_APP_FINISH.equals(intent.getAction())) {
                    Log.i(TAG, "[onReceive] finish broadcast");
                    finish();
                } else {
                    onBrReceive(intent);
                }
            }
        };
        registerReceiver(receiver, filter);
    }
}
