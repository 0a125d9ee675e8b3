// Stand-in for the A20 board driver (kr.co.evnoto.a20ioctl), which is not in the tree and needs
// the board's kernel driver: each call is logged on the tag "DeviceStandIn" with its arguments
// and returns success (0).
package kr.co.evnoto.a20ioctl;

import android.util.Log;

public class A20IOInterface {
    static final String TAG = "DeviceStandIn";

    public int WpdInterfaceOpen() {
        Log.i(TAG, "A20IOInterface.WpdInterfaceOpen()");
        return 0;
    }

    public int WpdInterfaceClose() {
        Log.i(TAG, "A20IOInterface.WpdInterfaceClose()");
        return 0;
    }

    public int WpdInterfaceControl(int method, int value) {
        Log.i(TAG, "A20IOInterface.WpdInterfaceControl(0x" + Integer.toHexString(method) + ", " + value + ")");
        return 0;
    }

    public int SetMacAddr(int keyNumber, String macAddr) {
        Log.i(TAG, "A20IOInterface.SetMacAddr(" + keyNumber + ", " + macAddr + ")");
        return 0;
    }
}
