// Stand-in for the platform's hidden Ethernet settings record (android.net.ethernet), which the
// stock Android jar lacks: the interface settings that EthernetManager.UpdateEthDevInfo applies.
package android.net.ethernet;

public class EthernetDevInfo {
    String ifName, connectMode, ipAddress, routeAddr, dnsAddr, netMask;

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setConnectMode(String connectMode) {
        this.connectMode = connectMode;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setRouteAddr(String routeAddr) {
        this.routeAddr = routeAddr;
    }

    public void setDnsAddr(String dnsAddr) {
        this.dnsAddr = dnsAddr;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    @Override
    public String toString() {
        return ifName + " " + connectMode + " ip=" + ipAddress + " gw=" + routeAddr + " dns=" + dnsAddr + " mask=" + netMask;
    }
}
