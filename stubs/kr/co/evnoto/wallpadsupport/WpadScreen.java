// Stand-in for the support library's screen base (kr.co.evnoto.wallpadsupport.WpadScreen), which
// is not in the tree. A screen is a controller, not a view: it places its views in the layout it
// is given at scaled positions, receives their touches, the broadcasts it asks for and popup
// results through the hosting WpadActivity, and is closed once.
package kr.co.evnoto.wallpadsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public class WpadScreen {
    private final Context context;
    private final RelativeLayout layout;
    private final WpadActivity host;
    private final Set<String> actions = new LinkedHashSet<>();
    private WpadSound sound;
    private boolean closed;

    public WpadScreen(Context context, RelativeLayout screenLayout) {
        this.context = context;
        this.layout = screenLayout;
        this.host = context instanceof WpadActivity ? (WpadActivity) context : null;
        if (host != null) {
            host.attachScreen(this);
        }
    }

    protected Context getContext() {
        return context;
    }

    protected RelativeLayout getLayout() {
        return layout;
    }

    protected WpadSound Sound() {
        if (host != null) {
            return host.Sound();
        }
        if (sound == null) {
            sound = new WpadSound(context);
        }
        return sound;
    }

    /** The data Intent the popup was started with ("PopupScreenDataIntent"), else the activity's. */
    protected Intent getScreenIntent() {
        Intent intent = context instanceof Activity ? ((Activity) context).getIntent() : null;
        if (intent == null) {
            return new Intent();
        }
        Intent data = intent.getParcelableExtra("PopupScreenDataIntent");
        return data != null ? data : intent;
    }

    public void ViewRegistration(RelativeLayout root, WpadImageView view, int x, int y) {
        view.screen = this;
        place(root, view, x, y);
    }

    public void ViewRegistration(RelativeLayout root, WpadTextView view, int x, int y) {
        view.screen = this;
        place(root, view, x, y);
    }

    private void place(RelativeLayout root, View view, int x, int y) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = WpadScale.getWidth(x);
        params.topMargin = WpadScale.getHeight(y);
        root.addView(view, params);
    }

    /**
     * A touch on one of this screen's views: the activity sees it first, then the screen. A press
     * lifted outside its view is no tap: they get ACTION_CANCEL in place of that ACTION_UP.
     */
    void routeTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && (event.getX() < 0 || event.getY() < 0
                || event.getX() >= view.getWidth() || event.getY() >= view.getHeight())) {
            event = MotionEvent.obtain(event);
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        if (host != null) {
            host.onTouchEvent(view, event);
        }
        onTouchEvent(view, event);
    }

    protected int addBrActionFilter(String action) {
        actions.add(action);
        if (host != null) {
            host.updateReceiver();
        }
        return 0;
    }

    protected int removeBrActionFilter(String action) {
        actions.remove(action);
        if (host != null) {
            host.updateReceiver();
        }
        return 0;
    }

    boolean wantsAction(String action) {
        return actions.contains(action);
    }

    Set<String> actions() {
        return actions;
    }

    /** Closes the screen by finishing the activity that shows it. */
    protected void finish() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Drops the screen's broadcasts and calls onClose(); later calls do nothing. */
    public void Close() {
        if (closed) {
            return;
        }
        closed = true;
        actions.clear();
        if (host != null) {
            host.detachScreen(this);
        }
        onClose();
    }

    protected void onClose() {
    }

    protected void onBrReceive(Intent intent) {
    }

    protected void onTouchEvent(View v, MotionEvent event) {
    }

    protected void onPopupResult(Intent data) {
    }

    protected void onOutSideTouchExit() {
    }
}
