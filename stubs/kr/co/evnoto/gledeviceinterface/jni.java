// Stand-in for the GPIO/DTMF native driver of the TCC8935 boards (kr.co.evnoto.gledeviceinterface),
// which is not in the tree: each call is logged on the tag "DeviceStandIn" and returns success.
package kr.co.evnoto.gledeviceinterface;

import android.util.Log;

public class jni {
    static final String TAG = "DeviceStandIn";

    public boolean setEmerLedOnOff(boolean on) {
        Log.i(TAG, "jni.setEmerLedOnOff(" + on + ")");
        return true;
    }

    public boolean setDTMFWrite(int digit) {
        Log.i(TAG, "jni.setDTMFWrite(" + digit + ")");
        return true;
    }
}
