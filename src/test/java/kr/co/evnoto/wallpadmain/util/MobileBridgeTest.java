/*
 * Launches the whole program on a Robolectric host with a light and a gas valve configured, then
 * sends mobile requests to port 10002 and checks three things: the XML replies, the host's report
 * of device calls and broadcasts, and the device state read through WallPadAPI. After a
 * subscription request, a gas change made through the API, not through the bridge, must reach the
 * server as a device_event. Each test launches before its first request, and stop() runs after it.
 */
package kr.co.evnoto.wallpadmain.util;

import static org.junit.Assert.assertTrue;

import com.artncore.wallpadapi.WallPadAPI;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kr.co.evnoto.wallpadmain.Start;

/**
 * The mobile-app bridge (ExternalMobileService, port 10002), as the program starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class MobileBridgeTest {
    /**
     * Holds the server data file that launch() writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host.
     */
    private final Start host = new Start();

    @After
    public void stop() throws Exception {
        host.stop();
    }

    /**
     * Wraps a service body in the bridge's envelope: sender mobile, target wallpad id 1, msg_no 7,
     * CRLF line ends. With name "elevator_call" and an empty body, the service holds only the
     * target element.
     */
    static String request(String name, String body) {
        return "<?xml version=\"1.0\" encoding=\"euc-kr\"?>\r\n<imap ver=\"1.0\" address=\"127.0.0.1\" sender=\"mobile\">\r\n"
                + "<service type=\"request\" name=\"" + name + "\">\r\n<target name=\"wallpad\" id=\"1\" msg_no=\"7\"/>\r\n"
                + body + "</service>\r\n</imap>\r\n";
    }

    /**
     * The server data file holds only the propose_upgrade section header. Extra settings in more
     * are placed after the base ones.
     */
    void launch(String... more) throws Exception {
        File data = tmp.newFile();
        Files.write(data.toPath(), "[propose_upgrade]\n".getBytes());
        String[] base = {"dong=101", "ho=1203", "ip=127.0.0.1", "server=127.0.0.1:8098", "server.data=" + data,
                "WallpadDeviceSet.SetDeviceInfo=Light,1,11", "WallpadDeviceSet.SetDeviceInfo=GAS,1"};
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        host.launch(all);
        // 6000 ms leaves one second beyond that start-up delay before the first request.
        host.idle(6000); // the service loads the devices 5 s after it starts
        // The result is dropped here, as after the subscription, so the later checks read a report
        // taken after their own step.
        host.report();
    }

    /**
     * True when any report line contains text as a substring; an empty report gives false.
     */
    private static boolean has(List<String> report, String text) {
        return report.stream().anyMatch(line -> line.contains(text));
    }

    @Test
    public void mobileRequestsReadAndControlTheDevicesAndSubscribeToTheirChanges() throws Exception {
        launch();
        // Light number 1 is read before any control, so it must still be off.
        String status = host.xml(10002, request("home_device_get_status", "<model_id>livinglight</model_id><dev_num>1</dev_num><command_id>2</command_id>"));
        assertTrue(status, status.contains("result = \"ok\"") && status.contains("<status>off</status>"));

        String control = host.xml(10002, request("home_device_set_control",
                "<model_id>livinglight</model_id><dev_num>1</dev_num><action>on</action><command_id>3</command_id>"));
        assertTrue(control, control.contains("result = \"ok\"") && control.contains("<status>on</status>"));
        assertTrue(has(host.report(), "LightAPI.SetLightOnOff(1, true)"));
        // dev_num 1 of the request maps to index 0 of the controller's OnOff array.
        assertTrue(new WallPadAPI(host.app).Get_LightController().data.OnOff[0]);

        String outlet = host.xml(10002, request("home_device_set_control",
                "<model_id>electric01</model_id><dev_num>1</dev_num><action>on</action><command_id>4</command_id>"));
        // The outlet is not among the devices launch() configures, yet the reply is still ok, with
        // the status text unset/on.
        assertTrue(outlet, outlet.contains("result = \"ok\"") && outlet.contains("<status>unset/on</status>"));

        // An empty body is enough for an elevator call; the result shows up as a main broadcast in
        // the report.
        String elevator = host.xml(10002, request("elevator_call", ""));
        assertTrue(elevator, elevator.contains("result = \"ok\""));
        assertTrue(has(host.report(), "broadcast: kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1004"));

        // once a mobile app has subscribed, a device change is pushed to the server
        String reply = host.xml(10002, request("device_subscription", "<req_company>KAKAO</req_company>"));
        assertTrue(reply, reply.contains("result = \"ok\""));
        // Waits for the subscription to settle, then drops the report so the gas check sees only
        // later lines.
        host.idle(500);
        host.report();

        new WallPadAPI(host.app).Get_GasController().SetClose((byte) 0);
        host.idle(1500);
        List<String> report = host.report();
        // The four fragments may sit on different lines; req_company must carry back the value
        // given at subscription. On failure the whole report is printed.
        assertTrue(report.toString(), has(report, "name= \"device_event\"") && has(report, "<model_id>gas</model_id>")
                && has(report, "<status>close</status>") && has(report, "<req_company>KAKAO</req_company>"));
    }
}
