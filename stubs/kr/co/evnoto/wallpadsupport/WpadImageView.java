// Stand-in for the support library's image button (kr.co.evnoto.wallpadsupport.WpadImageView),
// which is not in the tree. Type 0 is a plain image, 1 a button that shows its pressed image while
// held, 2 such a button that also repeats ACTION_POINTER_DOWN while held (the long-press ticks the
// screens count), 3 a full-screen image. Its touches go to the screen that registered it.
package kr.co.evnoto.wallpadsupport;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class WpadImageView extends ImageView {
    static final int LONG_PRESS_MS = 500;
    static final int TICK_MS = 100;

    WpadScreen screen;
    private final int type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int[] front;
    private int[] rear;
    private int[] shown;
    private int touchDelayMs;
    private long lastDownTime = -1;
    private boolean ignoring;
    private long downTime;
    private float downX;
    private float downY;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_POINTER_DOWN, downX, downY, 0);
            deliver(event);
            event.recycle();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public WpadImageView(Context context, int type, int width, int height, int normalResId, int pressedResId, int viewId) {
        this(context, type, width, height, new int[] {normalResId, pressedResId}, null, viewId);
    }

    public WpadImageView(Context context, int type, int width, int height, int[] frontResIds, int[] rearResIds, int viewId) {
        super(context);
        this.type = type;
        this.front = frontResIds;
        this.rear = rearResIds != null ? rearResIds : frontResIds;
        setId(viewId);
        setScaleType(ScaleType.FIT_XY);
        setLayoutParams(new RelativeLayout.LayoutParams(WpadScale.getWidth(width), WpadScale.getHeight(height)));
        show(front);
    }

    private void show(int[] pair) {
        shown = pair;
        setImageResource(pair[0]);
    }

    public void setButtonFrontImage() {
        show(front);
    }

    public void setButtonRearImage() {
        show(rear);
    }

    public void setImageChange(int normalResId, int pressedResId) {
        int[] pair = {normalResId, pressedResId};
        if (shown == rear) {
            rear = pair;
        }
        if (shown == front) {
            front = pair;
        }
        show(pair);
    }

    /** Touches within ms of an accepted one are ignored. */
    public void setTouchDelayMs(int ms) {
        touchDelayMs = ms;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            long now = SystemClock.uptimeMillis();
            ignoring = lastDownTime >= 0 && now - lastDownTime < touchDelayMs;
            if (!ignoring) {
                lastDownTime = now;
            }
        }
        if (ignoring) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            if (type != 0 && shown.length > 1 && shown[1] != 0) {
                setImageResource(shown[1]);
            }
            if (type == 2) {
                downTime = event.getDownTime();
                downX = event.getX();
                downY = event.getY();
                handler.postDelayed(tick, LONG_PRESS_MS);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release();
        }
        deliver(event);
        return true;
    }

    private void release() {
        handler.removeCallbacks(tick);
        setImageResource(shown[0]);
    }

    private void deliver(MotionEvent event) {
        if (screen != null) {
            screen.routeTouch(this, event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
