/*
 * Drives the whole app under Robolectric through a Start host. launch() boots MainActivity with a
 * home, an address and one GUI setting plus any extra setting lines, and ready() waits out the
 * start-up. Each test then touches views by id or sends broadcasts written as an action followed
 * by KEY=value pairs. Results are read from the lines host.report() returns, the intents in
 * host.started, the screen host.shown() names, and the log tag WpadSound for sounds. Statics that
 * outlive a test are reset before each one, and the host is stopped after it.
 */
package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.ID;

/**
 * Jobs 7 (intercom and call engine), 11 (elevator call), 12 (security mode), 13 (emergency alarm
 * hand-off), 36 (device service and "device loading") and 37 (sound requests), each from the
 * program's start, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class CallAndSecurityJobsTest {
    // the home screen's first notification slot
    private static final int NOTI_FIRST = 111223;
    /**
     * A new Start for every test, since JUnit makes a fresh instance of the class for each test
     * method.
     */
    private final Start host = new Start();
    private MainActivity main;

    @Before
    public void freshProcess() throws Exception {
        // what a fresh process of the app starts with; the JVM keeps these statics between tests
        Common.bWallPadCallLive = false;
        MainActivity.setPopupActivityRun(false);
        // The flag is set through reflection with setAccessible, so it is false at each test's
        // start instead of keeping the value an earlier test left.
        Field loaded = Common.class.getDeclaredField("bDeviceServiceLoaded");
        loaded.setAccessible(true);
        loaded.set(null, false);
    }

    @After
    public void stop() throws Exception {
        host.stop();
    }

    private void launch(String... more) throws Exception {
        // The extra lines in more follow the home, the address and the single GUI "기본" entry. For
        // example, "WallpadStatusData.SetAlarmStatus=4" sets the alarm status before boot.
        main = host.launch(StartUpTest.settings(StartUpTest.home(), StartUpTest.ADDRESS,
                new String[]{StartUpTest.gui("기본")}, more));
    }

    /** Lets the start-up finish: the icon pages are built and MainActivity takes requests. */
    private String ready() {
        // Polls once per simulated second, up to 120 times, until
        // getMainSubScreenLoadingComplite() is true, then idles one more second. If it never turns
        // true, the method still returns after about 121 s and the next icon lookup fails.
        for (int i = 0; i < 120 && !main.getMainSubScreenLoadingComplite(); i++)
            host.idle(1000);
        host.idle(1000);
        return String.join("\n", host.report());
    }

    private String reported() {
        return String.join("\n", host.report());
    }

    /** The id of an icon of the icon pages, found by its name; the pages flip until it is shown. */
    private int icon(ID.ICONS.MENUS menu) {
        // Walks the window's views depth-first with a stack, starting from the decor view. The
        // first TextView whose text equals the menu's Korean name wins, and up to three
        // host.swipe(700, 300) calls bring its page into view before its id is returned.
        Deque<View> views = new ArrayDeque<>(List.of(main.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v instanceof TextView && menu.getNameKR().contentEquals(((TextView) v).getText())) {
                for (int i = 0; i < 3 && !v.isShown(); i++)
                    host.swipe(700, 300);
                return v.getId();
            }
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    views.push(((ViewGroup) v).getChildAt(i));
        }
        // Reached only when no TextView in the tree carries the menu's name.
        throw new AssertionError("no icon " + menu);
    }

    /** The last activity the app started in another app's package, or null. */
    private Intent startedIn(String pkg) {
        // found is overwritten on each match, so the last matching intent in host.started wins.
        // Intents without a component are skipped.
        Intent found = null;
        for (Intent intent : host.started)
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(pkg))
                found = intent;
        return found;
    }

    private static List<String> sounds() {
        List<String> out = new ArrayList<>();
        // Each message is a line such as "[Play] 502" or "[PlayMent] 500", which the sound tests
        // look for.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WpadSound"))
            out.add(item.msg);
        return out;
    }

    /**
     * Opens, reads and closes a WallpadStatusData on the test application, so the value returned
     * is the one last stored.
     */
    private static int alarmStatus() {
        WallpadStatusData status = new WallpadStatusData(org.robolectric.RuntimeEnvironment.getApplication());
        int value = status.GetAlarmStatus();
        status.closeDB();
        return value;
    }

    private static void setAlarmStatus(int value) {
        WallpadStatusData status = new WallpadStatusData(org.robolectric.RuntimeEnvironment.getApplication());
        status.SetAlarmStatus(value);
        status.closeDB();
    }

    // ----- job 7 -----

    @Test
    public void bootStartsTheCallEngineAndTheFrontIconOpensTheCallApp() throws Exception {
        launch();
        String boot = ready();
        // On this setup, boot starts both SIPStun and SubPhoneSerialManager.
        assertTrue(boot, boot.contains("service started: kr.co.evnoto.callengine.sip.SIPStun.StartService"));
        assertTrue(boot, boot.contains("service started: kr.co.evnoto.callengine.subphone.SubPhoneSerialManager.StartService"));
        assertFalse("a main wall-pad of platform 30000 has no PSTN manager", boot.contains("PSTNSerialManager"));

        host.touch(icon(ID.ICONS.MENUS.TALK_FRONT));
        String r = reported();
        Intent call = startedIn("kr.co.evnoto.wallpadcall");
        assertNotNull(r, call);
        assertEquals("kr.co.evnoto.wallpadcall.MainActivity", call.getComponent().getClassName());
        // A front-door call opened from the icon: the wall pad owns it, the event is front
        // monitoring, and the call app gets a new task.
        assertEquals("WALLPAD", call.getStringExtra("CALLOWNER"));
        assertEquals("REQUEST_FRONT_MONITORING", call.getStringExtra("CALLEVENTTYPE"));
        assertEquals("FRONT", call.getStringExtra("CALLTYPE"));
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Opening the call also turns the LCD backlight on.
        assertTrue(r, r.contains("broadcast: NOTIFY_ACNAME_LCD_BACKLIGHT_ON"));

        // another app asks for the guard call
        host.started.clear();
        // APK type 3000 with menu 3041 asks for a guard call, and unlike the icon its owner is
        // NONE.
        host.broadcast("kr.co.evnoto.wallpad.BR_REQUEST_APK_RUN APKType=3000 MenuType=3041");
        call = startedIn("kr.co.evnoto.wallpadcall");
        assertNotNull(reported(), call);
        assertEquals("GUARD", call.getStringExtra("CALLTYPE"));
        assertEquals("NONE", call.getStringExtra("CALLOWNER"));
    }

    @Test
    public void aSubWallPadStartsOnlyItsSerialManagerAndNoDeviceService() throws Exception {
        // With the sub wall pad setting on, the sub-wall-pad serial manager starts, while the SIP
        // engine and the device service do not.
        launch("WallpadDeviceSet.SetSettingData=서브월패드,1,1(사용함)");
        String boot = ready();
        assertTrue(boot, boot.contains("service started: kr.co.evnoto.callengine.subwallpad.SubWallPadSerialManager.StartService"));
        assertFalse(boot, boot.contains("SIPStun"));
        assertFalse("its lights are not wired to it", boot.contains("wallpaddevservice.ServiceMain"));
    }

    @Test
    public void aLiveCallRefusesASecondCallAndTheEventPopups() throws Exception {
        launch();
        ready();
        // The flag is set directly. While it is true, both the front icon and the parcel notice
        // (KIND=1011) are refused.
        Common.bWallPadCallLive = true;
        host.touch(icon(ID.ICONS.MENUS.TALK_FRONT));
        host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        String r = reported();
        assertNull(r, startedIn("kr.co.evnoto.wallpadcall"));
        assertFalse(r, r.contains("PopupActivity"));

        // Once the flag is cleared, the same notice opens the parcel popup, so the flag alone
        // decides.
        Common.bWallPadCallLive = false;
        host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        assertEquals("PopupActivity ParcelReceived", host.shown());
    }

    // ----- job 11 -----

    @Test
    public void elevatorIconOpensTheCallPopupWhoseButtonCallsTheCar() throws Exception {
        launch();
        ready();
        // Without the direct-call setting, the icon opens the call popup, and its button 221201
        // sends KIND=1004 on BR_MAIN_NOTI.
        host.touch(icon(ID.ICONS.MENUS.MAIN_ELEVATOR));
        assertEquals("PopupActivity ElevatorCall", host.shown());
        host.touch(221201);		// 하행 호출
        String r = reported();
        assertTrue(r, r.contains("broadcast: kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1004"));

        // the car arrives
        host.broadcast("WALLPAD_NOTIFY KIND=1004");
        // The arrival notice plays sound 502.
        assertTrue(sounds().toString(), sounds().contains("[Play] 502"));
    }

    @Test
    public void elevatorSetForTheDirectCallCallsTheCarWithoutThePopup() throws Exception {
        // An elevator entry of kind 기본 in subdev_list makes the icon send KIND=1004 itself and
        // stay on MainActivity.
        launch("WallpadDeviceSet.SetSettingGroupData=subdev_list,엘리베이터,1(1:엘리베이터(사용함)종류(기본))");
        ready();
        host.touch(icon(ID.ICONS.MENUS.MAIN_ELEVATOR));
        String r = reported();
        assertEquals("MainActivity", host.shown());
        assertTrue(r, r.contains("broadcast: kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1004"));
    }

    // ----- job 12 -----

    @Test
    public void securityModeIconOffersToReleaseTheInHomeGuard() throws Exception {
        // The test starts with alarm status 4 and releases it through the popup.
        launch("WallpadStatusData.SetAlarmStatus=4");
        ready();
        host.broadcast("WALLPAD_NOTIFY KIND=1100");		// devices ready: the security icon comes first
        host.touch(NOTI_FIRST);
        assertEquals("PopupActivity ReleaseInMode", host.shown());
        host.touch(222200);		// 확인
        String r = reported();
        // Confirming sets the alarm status to 0 and sends KIND=1049 on WALLPAD_NOTIFY.
        assertEquals(0, alarmStatus());
        assertTrue(r, r.contains("broadcast: WALLPAD_NOTIFY KIND=1049"));
        assertEquals("MainActivity", host.shown());

        // released: the security icon opens the security app
        host.touch(icon(ID.ICONS.MENUS.SECURITY_SETARMED));
        Intent security = startedIn("kr.co.evnoto.wallpadsecurity");
        assertNotNull(reported(), security);
        assertEquals(4011, security.getIntExtra("MENU_START_ID", 0));
    }

    @Test
    public void anActiveEmergencyMakesTheSecurityIconOpenTheEmergencyApp() throws Exception {
        // With status 2, the security icon opens the emergency app instead, at menu 7011 with
        // option 2 and detail "모름".
        launch("WallpadStatusData.SetAlarmStatus=2");
        ready();
        host.touch(icon(ID.ICONS.MENUS.SECURITY_SETARMED));
        String r = reported();
        assertNull(r, startedIn("kr.co.evnoto.wallpadsecurity"));
        Intent emergency = startedIn("kr.co.evnoto.wallpademergency");
        assertNotNull(r, emergency);
        assertEquals(7011, emergency.getIntExtra("MENU_START_ID", 0));
        assertEquals(2, emergency.getIntExtra("MENU_START_OPTION", 0));
        assertEquals("모름", emergency.getStringExtra("MENU_DETAIL_INFO"));
    }

    // ----- job 13 -----

    @Test
    public void alertClosesTheAppsAndOpensTheEmergencyAppOnItsPage() throws Exception {
        // There is no ready() call: only one second of start-up passes before the alert arrives.
        launch();
        host.idle(1000);
        // The lines gathered so far are read and dropped, so r below is checked for what the alert
        // produced.
        host.report();
        host.broadcast("WALLPAD_ALERT KIND=5");
        String r = reported();
        assertTrue(r, r.contains("broadcast: kr.co.evnoto.wallpad.BR_APP_FINISH"));
        Intent emergency = startedIn("kr.co.evnoto.wallpademergency");
        assertNotNull(r, emergency);
        assertEquals("kr.co.evnoto.wallpademergency.MainActivity", emergency.getComponent().getClassName());
        // Alert kind 5 selects the last of the five menus, 7051, with option 1 and detail
        // heating_Leak, after BR_APP_FINISH closes the apps.
        assertArrayEquals(new int[]{7011, 7021, 7031, 7041, 7051}, emergency.getIntArrayExtra("MENU_ID_LIST"));
        assertEquals(7051, emergency.getIntExtra("MENU_START_ID", 0));
        assertEquals(1, emergency.getIntExtra("MENU_START_OPTION", 0));
        assertEquals("heating_Leak", emergency.getStringExtra("MENU_DETAIL_INFO"));
    }

    @Test
    public void alertIsSkippedDuringAFireOrGasAlarmAndARepeatedCallWithinASecond() throws Exception {
        // Status 1 keeps alert kind 2 from opening the app. After status 0, kind 4 opens it with
        // detail emergency_Comm.
        launch("WallpadStatusData.SetAlarmStatus=1");
        host.idle(1000);
        host.broadcast("WALLPAD_ALERT KIND=2");
        assertNull(reported(), startedIn("kr.co.evnoto.wallpademergency"));

        setAlarmStatus(0);
        host.broadcast("WALLPAD_ALERT KIND=4");
        assertEquals("emergency_Comm", startedIn("kr.co.evnoto.wallpademergency").getStringExtra("MENU_DETAIL_INFO"));
        // Cleared so that only a second start could be found.
        host.started.clear();
        host.broadcast("WALLPAD_ALERT KIND=4");
        assertNull("a repeat within 1 s is dropped", startedIn("kr.co.evnoto.wallpademergency"));
        host.idle(3000);		// the app measures the second on the wall clock
        host.broadcast("WALLPAD_ALERT KIND=4");
        assertNotNull(startedIn("kr.co.evnoto.wallpademergency"));
    }

    @Test
    public void anAlarmRefusesTheEventPopups() throws Exception {
        // Status 3 keeps the parcel popup away while status 4 lets it through, so not every alarm
        // status blocks popups.
        launch("WallpadStatusData.SetAlarmStatus=3");
        host.idle(1000);
        host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        assertEquals("MainActivity", host.shown());
        setAlarmStatus(4);
        host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        assertEquals("PopupActivity ParcelReceived", host.shown());
    }

    // ----- job 36 -----

    @Test
    public void deviceServiceStartsAndTheLoadingIconShowsUntilTheDevicesAreReady() throws Exception {
        launch();
        String boot = ready();
        // Boot starts the device service ServiceMain.
        assertTrue(boot, boot.contains("service started: wallpaddevservice.ServiceMain"));
        host.idle(20000); // the home screen's live check goes out every 20 s
        String live = reported();
        assertTrue(live, live.contains("broadcast: kr.co.evnoto.wallpad.ACNAME_MAIN_LIVE_CHECKER KIND=1002"));

        // Before KIND=1100 arrives, the first slot holds the device-loading icon, whose popup
        // closes with button 235200.
        host.touch(NOTI_FIRST);
        assertEquals("PopupActivity DeviceLoading", host.shown());
        host.touch(235200);		// 확인
        assertEquals("MainActivity", host.shown());

        // KIND=1100 hides that slot.
        host.broadcast("WALLPAD_NOTIFY KIND=1100");
        assertEquals(View.INVISIBLE, host.view(NOTI_FIRST).getVisibility());
    }

    // ----- job 37 -----

    @Test
    public void soundAndAnnouncementRequestsPlay() throws Exception {
        launch();
        ready();
        // A request for sound 104 logs "[Play] 104".
        host.broadcast("kr.co.evnoto.wallpad.BR_PLAY_SOUND SoundID=104");
        assertTrue(sounds().toString(), sounds().contains("[Play] 104"));
        host.broadcast("WALLPAD_NOTIFY KIND=1038 NOTICONTENT=500");
        // The announcement line is counted rather than just found, so it must have played exactly
        // once.
        assertEquals(sounds().toString(), 1, sounds().stream().filter("[PlayMent] 500"::equals).count());
    }
}
