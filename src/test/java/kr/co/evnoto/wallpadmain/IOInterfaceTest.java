/*
 * Robolectric tests of IOInterface's model-dependent hardware paths. The model is passed through
 * the wallpad.model system property before each IOInterface is built. Device calls are read back
 * in order from a log tag, and the app's broadcasts are read from the shadowed application.
 */
package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.artncore.wallpadapi.WallPadAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IOInterfaceTest {
    /**
     * The same application builds the IOInterface and collects its broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearModel() {
        // Cleared so the next test does not inherit a model.
        System.clearProperty("wallpad.model");
    }

    private IOInterface ioOfModel(int model) {
        // Set before the constructor runs, so the instance built here sees this model.
        System.setProperty("wallpad.model", String.valueOf(model));
        return new IOInterface(app, new WallPadAPI(app));
    }

    /** What the app asked of the devices and drivers, in order. */
    private static List<String> deviceCalls() {
        // Messages are kept in log order, which the open, call, close checks rely on.
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DeviceStandIn"))
            calls.add(item.msg);
        return calls;
    }

    /**
     * Keeps only each broadcast's action, in the order sent.
     */
    private List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents())
            actions.add(intent.getAction());
        return actions;
    }

    @Test
    public void wakingTheLcdOfAV40ModelGoesThroughItsDriverAndTellsTheApps() {
        IOInterface io = ioOfModel(31100);

        // Model 31100 has LCD control, so the wake returns 0.
        assertEquals(0, io.ctrlLcdWakeUp());

        List<String> calls = deviceCalls();
        int wake = calls.indexOf("V40IOInterface2.LcdWakeUp()");
        // Requiring wake > 0 keeps calls.get(wake - 1) in range.
        assertTrue(calls.toString(), wake > 0);
        assertEquals("V40IOInterface2.WpdInterfaceOpen()", calls.get(wake - 1));
        assertEquals("V40IOInterface2.WpdInterfaceClose()", calls.get(wake + 1));
        // Exactly one broadcast is sent, besides the driver call.
        assertEquals(List.of("NOTIFY_ACNAME_LCD_BACKLIGHT_ON"), broadcasts());
    }

    @Test
    public void aBoardWithoutLcdControlOnlyTellsTheApps() {
        IOInterface io = ioOfModel(21110);

        // Model 21110 gets -1, yet the broadcast is still sent.
        assertEquals(-1, io.ctrlLcdWakeUp());

        assertTrue(deviceCalls().toString(), deviceCalls().stream().noneMatch(call -> call.contains("LcdWakeUp")));
        assertEquals(List.of("NOTIFY_ACNAME_LCD_BACKLIGHT_ON"), broadcasts());
    }

    @Test
    public void theBoardFollowsTheModel() {
        // The int constructor needs no application; getBoardType only maps model numbers here.
        IOInterface io = new IOInterface(0);

        assertEquals(1, io.getBoardType(11100));
        assertEquals(2, io.getBoardType(11120));
        assertEquals(5, io.getBoardType(21110));
        assertEquals(6, io.getBoardType(21130));
        assertEquals(7, io.getBoardType(31640));
        assertEquals(8, io.getBoardType(31650));
        // A model outside the table, such as 0, gives -99.
        assertEquals(-99, io.getBoardType(0));
    }

    @Test
    public void theWallPadCameraIsPoweredThroughTheBoardIoctl() {
        IOInterface io = ioOfModel(21130);

        // On model 21130, power goes through the A20 board's ioctl rather than the gateway.
        assertEquals(0, io.ctrlWallPadCamPower(true));

        assertTrue(deviceCalls().toString(), deviceCalls().contains("A20IOInterface.WpdInterfaceControl(0xff07, 1)"));
    }

    @Test
    public void theDoorStationOfAV40ModelIsPoweredThroughTheGateway() {
        IOInterface io = ioOfModel(31100);

        // On model 31100 the gateway's ControlOutput switches this power, with output 24 here,
        // where HomeScreenJobsTest expects 25 for its call hand-over.
        assertEquals(0, io.ctrlFrontCamPower(true));

        assertTrue(deviceCalls().toString(), deviceCalls().contains("IGW300API.ControlOutput(24, true)"));
    }
}
