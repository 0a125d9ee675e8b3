// Stand-in for the board driver of the TCC8935 boards (com.artncore.deviceinterface), which is
// not in the tree and needs the board's kernel driver: each call is logged on the tag
// "DeviceStandIn" with its arguments and returns success (0).
package com.artncore.deviceinterface;

import android.util.Log;

public class WallPadInterface {
    static final String TAG = "DeviceStandIn";

    public int WpdInterfaceOpen() {
        Log.i(TAG, "WallPadInterface.WpdInterfaceOpen()");
        return 0;
    }

    public int WpdInterfaceClose() {
        Log.i(TAG, "WallPadInterface.WpdInterfaceClose()");
        return 0;
    }

    public int WpdInterfaceControl(int method, int value) {
        Log.i(TAG, "WallPadInterface.WpdInterfaceControl(0x" + Integer.toHexString(method) + ", " + value + ")");
        return 0;
    }

    public int SetMacAddr(int keyNumber, String macAddr) {
        Log.i(TAG, "WallPadInterface.SetMacAddr(" + keyNumber + ", " + macAddr + ")");
        return 0;
    }

    public void setMacAddr(String macAddr) {
        Log.i(TAG, "WallPadInterface.setMacAddr(" + macAddr + ")");
    }

    public void DoControl(int method, int value) {
        Log.i(TAG, "WallPadInterface.DoControl(" + method + ", " + value + ")");
    }

    public void callLEDControll(boolean on) {
        Log.i(TAG, "WallPadInterface.callLEDControll(" + on + ")");
    }
}
