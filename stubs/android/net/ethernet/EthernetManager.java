// Stand-in for the platform's hidden Ethernet service (android.net.ethernet), which the stock
// Android jar lacks: it logs each call on the tag "DeviceStandIn" and keeps the state and the
// device info given. The app gets it with getSystemService("ethernet"); a host that runs the
// app registers an instance under that name (without one the callers get null).
package android.net.ethernet;

import android.util.Log;

public class EthernetManager {
    static final String TAG = "DeviceStandIn";
    int state;
    EthernetDevInfo info;

    public void setEthernetState(int state) {
        Log.i(TAG, "EthernetManager.setEthernetState(" + state + ")");
        this.state = state;
    }

    public void UpdateEthDevInfo(EthernetDevInfo info) {
        Log.i(TAG, "EthernetManager.UpdateEthDevInfo(" + info + ")");
        this.info = info;
    }
}
