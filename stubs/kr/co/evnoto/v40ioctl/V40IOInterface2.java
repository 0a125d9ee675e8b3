// Stand-in for the V40 board driver of Android 7 and later (kr.co.evnoto.v40ioctl), which is not
// in the tree: the calls of V40IOInterface, logged under this name, and the camera setting.
package kr.co.evnoto.v40ioctl;

import android.util.Log;

public class V40IOInterface2 extends V40IOInterface {
    public void CameraSet(int value) {
        Log.i(TAG, name + ".CameraSet(" + value + ")");
    }
}
