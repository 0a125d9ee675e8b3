/*
 * Robolectric tests that start the whole app through a Start host, with settings built by
 * StartUpTest's helpers, and drive it with touches, swipes and broadcasts. They check either the
 * views' state or the host's report, a list of text lines in which the app's started activities
 * and device calls appear. Each test gets its own host through a field, and the host is stopped
 * after every test.
 */
package kr.co.evnoto.wallpadmain;

import static kr.co.evnoto.wallpadmain.StartUpTest.ADDRESS;
import static kr.co.evnoto.wallpadmain.StartUpTest.home;
import static kr.co.evnoto.wallpadmain.StartUpTest.gui;
import static kr.co.evnoto.wallpadmain.StartUpTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ViewFlipper;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.ID;

/** The home screens' jobs from the program's start: the main pages, page flipping, the gateway and board I/O. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class HomeScreenJobsTest {
    /**
     * JUnit builds a new instance for each test, so no host is shared between tests.
     */
    private final Start host = new Start();

    @After
    public void stop() throws Exception {
        host.stop();
    }

    /**
     * The extra lines go after home() and ADDRESS. The host idles for 3000 before the first report
     * is read and dropped, so each test's own report() call looks past the start-up lines.
     */
    private MainActivity start(String... more) throws Exception {
        MainActivity main = host.launch(settings(home(), ADDRESS, more));
        host.idle(3000);
        host.report();
        return main;
    }

    /**
     * Matches on a substring of any line, so an empty report gives false.
     */
    private static boolean has(List<String> report, String text) {
        return report.stream().anyMatch(line -> line.contains(text));
    }

    /**
     * Child 0 is the first page; the swipe tests count from it.
     */
    private static int shownPage(MainActivity main) {
        return ((ViewFlipper) main.findViewById(R.id.viewFlipper)).getDisplayedChild();
    }

    @Test
    public void theStandardMainPageOpensTheWeather() throws Exception {
        start(gui("기본"));

        host.touch(111221);

        List<String> report = host.report();
        // The whole report is the failure message, so a failed check shows everything the app did.
        assertTrue(report.toString(), has(report, "activity started: android.intent.action.MAIN kr.co.evnoto.wallpadaddservice/.MainActivity MENU_START_ID=5021"));
    }

    @Test
    public void theMainPageIconsFollowTheDeviceServiceAndTheSecurityMode() throws Exception {
        MainActivity main = start(gui("기본"), "WallpadStatusData.SetAlarmStatus=4");
        assertEquals(View.VISIBLE, main.findViewById(111223).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(111224).getVisibility());

        host.idle(15000); // the screen takes broadcasts once the pages are loaded
        // Only 111224 hides after this broadcast, while 111223 stays visible with the alarm status
        // set to 4.
        host.broadcast("WALLPAD_NOTIFY KIND=1100");

        assertEquals(View.VISIBLE, main.findViewById(111223).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(111224).getVisibility());
    }

    @Test
    public void theHyosungMainPageRunsASavedShortcut() throws Exception {
        // a bookmark whose icon this house lacks comes first: it is dropped, and the first slot is the next one
        new WallpadStatusData(host.app).GetWidgetTableController().AddWidgetData(0, 9998);
        // Slot 1 holds TALK_FRONT, which becomes the first shown slot once slot 0 is dropped.
        new WallpadStatusData(host.app).GetWidgetTableController().AddWidgetData(1, ID.ICONS.MENUS.TALK_FRONT.getID());
        start(gui("효성"));

        host.touch(125220);

        List<String> report = host.report();
        assertTrue(report.toString(), has(report, "CALLEVENTTYPE=REQUEST_FRONT_MONITORING CALLTYPE=FRONT"));
    }

    @Test
    public void aSwipeFlipsThePageAndTheDotsFollow() throws Exception {
        MainActivity main = start(gui("기본"));

        // The two points are 400 apart, enough to flip forward from page 0 to page 1 and move the
        // lit dot with it.
        host.swipe(700, 300);
        assertEquals(1, shownPage(main));
        assertTrue(main.findViewById(R.id.pageindex_sub1).isSelected());
        assertFalse(main.findViewById(R.id.pageindex_main).isSelected());

        // The opposite move flips back to page 0.
        host.swipe(300, 700);
        assertEquals(0, shownPage(main));
        assertTrue(main.findViewById(R.id.pageindex_main).isSelected());
        List<String> report = host.report();
        // Checks that the touches of a swipe never reach the icon under them.
        assertFalse("a swipe runs no icon: " + report, has(report, "activity started"));
    }

    @Test
    public void aMoveOfFiftyPixelsIsNoSwipe() throws Exception {
        MainActivity main = start(gui("기본"));

        // A move of 50 is below whatever distance the flipper needs, so page 0 stays shown.
        host.swipe(500, 450);

        assertEquals(0, shownPage(main));
    }

    @Test
    public void onTheEasyPageItsOwnDotIsLit() throws Exception {
        MainActivity main = start(gui("기본"), "WallpadDeviceSet.SetDeviceInfo=EasyModeUX,1", "WallpadStatusData.SetEasyModeUxUse=true");

        // A backward swipe from page 0 lands on child 2, the easy page, not on page 1.
        host.swipe(300, 700);

        assertEquals(2, shownPage(main));
        assertTrue(main.findViewById(R.id.pageindex_easymain).isSelected());
        assertFalse(main.findViewById(R.id.pageindex_sub2).isSelected());
    }

    @Test
    public void theGatewayHandsTheCallToTheSubPhone() throws Exception {
        start(gui("기본"));

        host.broadcast("kr.co.evnoto.wallpad.BR_IGW200FILTER KIND=1002");

        List<String> report = host.report();
        // containsAll needs both device lines, in any order.
        assertTrue(report.toString(), report.containsAll(List.of("device: IGW300API.ControlOutput(25, false)", "device: IGW300API.ControlTelPath(3)")));
    }

    @Test
    public void aBoardWithoutTheGatewayLeavesItsBroadcastsAlone() throws Exception {
        // Launched without the start() helper, with a model line placed before the GUI choice;
        // IOInterfaceTest gives board type 6 for this model.
        host.launch(settings(home(), ADDRESS, new String[]{"model=21130", gui("기본")}));
        host.idle(3000);
        host.report();

        host.broadcast("kr.co.evnoto.wallpad.BR_IGW200FILTER KIND=1002");

        // No call to any IGW300API method may follow the broadcast.
        assertFalse(has(host.report(), "IGW300API."));
    }

    @Test
    public void theBoardIoSetsTheProximitySensorAtTheStart() throws Exception {
        // No idle here: the checks look only at what launch itself did.
        host.launch(settings(home(), ADDRESS, new String[]{gui("기본")}));

        assertEquals(Common.BOARD_TYPE.V40_IGW300_NOUGAT, Common.CurrentBoardType);
        List<String> report = host.report();
        // indexOf gives -1 when the line is absent. Requiring level > 0 also makes
        // report.get(level - 1) a valid index.
        int level = report.indexOf("device: V40IOInterface2.WpdInterfaceControl(0xfe04, 9)");
        assertTrue(report.toString(), level > 0);
        // The ioctl must be wrapped by an open just before it and a close just after it.
        assertEquals("device: V40IOInterface2.WpdInterfaceOpen()", report.get(level - 1));
        assertEquals("device: V40IOInterface2.WpdInterfaceClose()", report.get(level + 1));
    }
}
