// Stand-in for the support library's layout parameters
// (kr.co.evnoto.wallpadsupport.WpadRelativeLayoutParams), which is not in the tree:
// RelativeLayout parameters whose design size is scaled by WpadScale.
package kr.co.evnoto.wallpadsupport;

import android.widget.RelativeLayout;

public class WpadRelativeLayoutParams extends RelativeLayout.LayoutParams {
    public WpadRelativeLayoutParams(int width, int height) {
        super(WpadScale.getWidth(width), WpadScale.getHeight(height));
    }
}
