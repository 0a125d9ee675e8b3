/*
 * Constructs an IGW300 and sends it gateway events as BR_IGW200FILTER broadcasts carrying a KIND.
 * It then checks the IGW300API commands logged under DeviceStandIn, reading and clearing that log
 * after each step.
 */
package kr.co.evnoto.wallpadmain.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.artncore.wallpadapi.WallPadAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IGW300Test {
    private final Application app = RuntimeEnvironment.getApplication();

    private void gatewayEvent(int kind) {
        app.sendBroadcast(new Intent("kr.co.evnoto.wallpad.BR_IGW200FILTER").putExtra("KIND", kind));
        // Idling the main looper delivers the broadcast before the commands are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The gateway commands since the last call. */
    private static List<String> gatewayCommands() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DeviceStandIn"))
            if (item.msg.startsWith("IGW300API."))
                calls.add(item.msg);
        // Clearing the log makes the next call return only later commands.
        ShadowLog.clear();
        return calls;
    }

    @Test
    public void theSubPhoneTakesTheCallAndHandsItBack() {
        new IGW300(app, new WallPadAPI(app));
        // Drops what the constructor logged.
        ShadowLog.clear();

        gatewayEvent(1002);
        assertEquals(List.of("IGW300API.ControlOutput(25, false)", "IGW300API.ControlTelPath(3)"), gatewayCommands());

        gatewayEvent(1003);
        assertEquals(List.of("IGW300API.ControlTelPath(0)", "IGW300API.ControlOutput(24, false)",
                "IGW300API.ControlOutput(25, false)"), gatewayCommands());
    }

    @Test
    public void aHeldPhoneLineKeepsItsPathWhenItCloses() {
        new IGW300(app, new WallPadAPI(app));
        gatewayEvent(1004);
        gatewayEvent(1202);
        // Discards the commands from the setup events.
        gatewayCommands();

        gatewayEvent(1005);
        // The first close while the line is held issues no command.
        assertEquals(List.of(), gatewayCommands());

        gatewayEvent(1005);
        // The second close resets the path to 0.
        assertEquals(List.of("IGW300API.ControlTelPath(0)"), gatewayCommands());
    }
}
