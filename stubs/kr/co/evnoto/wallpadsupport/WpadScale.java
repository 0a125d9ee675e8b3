// Stand-in for the support library's screen scaling (kr.co.evnoto.wallpadsupport.WpadScale),
// which is not in the tree. Design coordinates (base DEFAULT_WIDTH_PIXELS x DEFAULT_HEIGHT_PIXELS
// unless changed) are scaled to the real display once auto-scale is on.
package kr.co.evnoto.wallpadsupport;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class WpadScale {
    public static final int DEFAULT_WIDTH_PIXELS = 1024;
    public static final int DEFAULT_HEIGHT_PIXELS = 600;

    private static boolean autoScale = false;
    private static int baseWidth = DEFAULT_WIDTH_PIXELS;
    private static int baseHeight = DEFAULT_HEIGHT_PIXELS;

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getWidthPixels() {
        DisplayMetrics m = metrics();
        return Math.max(m.widthPixels, m.heightPixels);
    }

    public static int getHeightPixels() {
        DisplayMetrics m = metrics();
        return Math.min(m.widthPixels, m.heightPixels);
    }

    public static void setAutoScale(boolean on) {
        autoScale = on;
    }

    public static void changeAutoScaleValue(int width, int height) {
        baseWidth = width;
        baseHeight = height;
    }

    public static int getWidth(int designWidth) {
        return autoScale ? designWidth * getWidthPixels() / baseWidth : designWidth;
    }

    public static int getHeight(int designHeight) {
        return autoScale ? designHeight * getHeightPixels() / baseHeight : designHeight;
    }
}
