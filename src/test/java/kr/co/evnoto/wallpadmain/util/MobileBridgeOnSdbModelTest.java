package kr.co.evnoto.wallpadmain.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.evnoto.wallpadmain.Start;

/**
 * The mobile-app bridge on a model with the SDB devices, in a JVM of its own: the bridge keeps its
 * port once it has opened it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class MobileBridgeOnSdbModelTest {
    private final Start host = new Start();

    @After
    public void stop() throws Exception {
        host.stop();
    }

    @Test
    public void aSubscribedAppReadsTheWholeHouse() throws Exception {
        host.launch("model=31100", "dong=101", "ho=1203", "ip=127.0.0.1",
                "WallpadDeviceSet.SetDeviceInfo=Light,1,11", "WallpadDeviceSet.SetDeviceInfo=GAS,1");
        host.idle(6000); // the service loads the devices 5 s after it starts
        String reply = host.xml(10002, MobileBridgeTest.request("device_subscription", "<req_company>KAKAO</req_company>"));
        assertTrue(reply, reply.contains("result = \"ok\""));

        String total = host.xml(10002, MobileBridgeTest.request("total_devices_status", ""));
        assertTrue(total, total.contains("result = \"ok\"") && total.contains("<devinfo name = \"gas\" value = \"1\">"));
        // the living room's outlets are listed once, under the first outlet name, and each room under its own
        for (String outlets : new String[]{"electric01", "electric02", "electric03"})
            assertEquals(total, 1, total.split("<subdevinfo name=\"" + outlets + "\"").length - 1);
    }
}
