// Stand-in for the support library's layout helper (kr.co.evnoto.wallpadsupport.WpadUtil), which
// is not in the tree: adds a child layout to a parent with an id, a size and a position in px.
package kr.co.evnoto.wallpadsupport;

import android.widget.RelativeLayout;

public class WpadUtil {
    public static void LayoutRegistration(RelativeLayout parent, RelativeLayout child, int width, int height, int x, int y, int viewId) {
        child.setId(viewId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        parent.addView(child, params);
    }
}
