// Stand-in for the support library's text label (kr.co.evnoto.wallpadsupport.WpadTextView), which
// is not in the tree: a TextView of the given size, gravity, colour, pixel text size and weight.
// A touchable label hands its touches to the screen that registered it; others let them through.
package kr.co.evnoto.wallpadsupport;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WpadTextView extends TextView {
    WpadScreen screen;
    private final boolean touchable;

    public WpadTextView(Context context, boolean touchable, int width, int height, int gravity, int textColor, int textSize, boolean bold, int viewId) {
        super(context);
        this.touchable = touchable;
        setId(viewId);
        setGravity(gravity);
        setTextColor(textColor);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, WpadScale.getHeight(textSize));
        setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        setLayoutParams(new RelativeLayout.LayoutParams(WpadScale.getWidth(width), WpadScale.getHeight(height)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || screen == null) {
            return false;
        }
        screen.routeTouch(this, event);
        return true;
    }
}
