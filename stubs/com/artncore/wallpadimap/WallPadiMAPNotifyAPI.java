// Replacement for the complex-server client library (com.artncore.wallpadimap), which is not in
// the tree: the wall-pad's own notices to the complex server (boot-up with its versions, and the
// request that the server push its settings, the time among them), sent over the same transport
// as WallPadiMAPClient, from the address and server in the status store unless the caller sets one.
package com.artncore.wallpadimap;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;

public class WallPadiMAPNotifyAPI extends WallPadiMAPClient {
    private final String header;

    public WallPadiMAPNotifyAPI(Context context) {
        setContext(context);
        WallpadStatusData status = new WallpadStatusData(context);
        wallpaddbmgr.AddressSet address = status.getAddressMGR();
        status.closeDB();
        header = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<imap ver = \"1.0\" address = \"" + address.IPAddress
                + "\" sender = \"" + address.Dong + "동 " + address.Ho + "호\">\r\n";
    }

    public void SetServerIPcfg(String ip, int port) {
        SetServerIPConfig(ip, port);
    }

    public void Send_Device_BootUP(String mainVersion, String settingsVersion, String appVersion) {
        SendXMLDoc(header + "   <service type = \"notice\" name= \"device_bootup\">\r\n"
                + "      <version main = \"" + mainVersion + "\" setting = \"" + settingsVersion + "\" app = \"" + appVersion + "\"/>\r\n"
                + "   </service>\r\n</imap>", true);
    }

    public void ReqGetSet() {
        SendXMLDoc(header + "   <service type = \"request\" name= \"get_setting\"/>\r\n</imap>", true);
    }

    @Override
    protected void ProcComplite() {
        SetItem("service");
        Log.i(TAG, "notice answered: " + GetAttributeVal(0, "name") + " " + GetAttributeVal(0, "result"));
    }

    @Override
    protected void ProcError() {
        Log.w(TAG, "notice not answered");
    }
}
