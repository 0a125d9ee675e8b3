// Stand-in for the V40 board driver (kr.co.evnoto.v40ioctl), which is not in the tree and needs
// the board's kernel driver: each call is logged on the tag "DeviceStandIn" with its arguments
// and returns success (0); the reboot and the live update are only logged.
package kr.co.evnoto.v40ioctl;

import android.util.Log;

public class V40IOInterface {
    static final String TAG = "DeviceStandIn";
    final String name = getClass().getSimpleName();

    public int WpdInterfaceOpen() {
        Log.i(TAG, name + ".WpdInterfaceOpen()");
        return 0;
    }

    public int WpdInterfaceClose() {
        Log.i(TAG, name + ".WpdInterfaceClose()");
        return 0;
    }

    public int WpdInterfaceControl(int method, int value) {
        Log.i(TAG, name + ".WpdInterfaceControl(0x" + Integer.toHexString(method) + ", " + value + ")");
        return 0;
    }

    public int SetMacAddr(String macAddr) {
        Log.i(TAG, name + ".SetMacAddr(" + macAddr + ")");
        return 0;
    }

    public int LcdWakeUp() {
        Log.i(TAG, name + ".LcdWakeUp()");
        return 0;
    }

    public int LiveUpdate() {
        Log.i(TAG, name + ".LiveUpdate()");
        return 0;
    }

    public void setV40Reboot(int value) {
        Log.i(TAG, name + ".setV40Reboot(" + value + ")");
    }
}
