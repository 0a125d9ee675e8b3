package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.artncore.WallPadDataMgr.StoreDb;
import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import kr.co.evnoto.wallpadmain.declare.Common;

/** The program starts for each GUI type with its pages in the flipper (job 1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class StartUpTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a new host with an empty
     * activity stack and report counters at zero.
     */
    private final Start host = new Start();

    /** The complex server is the stand-in on this machine, on a free port. */
    static String[] home() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            return new String[]{"model=31100", "server=127.0.0.1:" + free.getLocalPort(), "server.data=stubs/standin/complex-server.txt",
                    "WallpadStatusData.SetFTPIP=127.0.0.1", "WallpadDeviceSet.SetDeviceInfo=Light,1,11", "WallpadDeviceSet.SetDeviceInfo=GAS,1"};
        }
    }

    /**
     * Leaving this group out makes the app open its address setting instead of starting its
     * services, as the test without an address shows.
     */
    static final String[] ADDRESS = {"dong=101", "ho=1203", "ip=127.0.0.1"};
    /** Devices and services enough for more than the 24 icons of the first icon page. */
    static final String[] MORE = {"WallpadDeviceSet.SetDeviceInfo=Temper,1", "WallpadDeviceSet.SetDeviceInfo=DoorLock,1,31",
            "WallpadDeviceSet.SetDeviceInfo=Notice,1", "WallpadDeviceSet.SetDeviceInfo=Weather,1", "WallpadDeviceSet.SetDeviceInfo=Memo,1",
            "WallpadDeviceSet.SetDeviceInfo=Scedule,1", "WallpadDeviceSet.SetDeviceInfo=AutoPicture,1", "WallpadDeviceSet.SetDeviceSetted=CCTV,2",
            "WallpadDeviceSet.SetDeviceInfo=Ventil,1", "WallpadDeviceSet.SetDeviceSetted=주차확인,2"};

    @After
    public void stop() throws Exception {
        host.stop();
    }

    static String[] settings(String[]... groups) {
        // Lines stay in order, so launch calls the setters in the order the groups are given.
        return Stream.of(groups).flatMap(Arrays::stream).toArray(String[]::new);
    }

    static String gui(String name) {
        return "WallpadDeviceSet.SetMainGUISelect=" + name;
    }

    /** The flipper's pages, each as the ids of the views the screens registered on it. */
    static List<Set<Integer>> pages(MainActivity main) {
        // Each child of the flipper is one page.
        ViewFlipper flipper = main.findViewById(R.id.viewFlipper);
        List<Set<Integer>> pages = new ArrayList<>();
        for (int i = 0; i < flipper.getChildCount(); i++) {
            Set<Integer> ids = new HashSet<>();
            collect(flipper.getChildAt(i), ids);
            pages.add(ids);
        }
        return pages;
    }

    private static void collect(View view, Set<Integer> ids) {
        // A view without an id adds View.NO_ID to the set; this does no harm because the checks
        // only use containsAll.
        ids.add(view.getId());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), ids);
    }

    static void assertHolds(Set<Integer> page, Integer... ids) {
        assertTrue(page.toString(), page.containsAll(List.of(ids)));
    }

    @Test
    public void theStandardHomeStartsWithItsMainPageAndBothIconPagesAndItsServices() throws Exception {
        MainActivity main = host.launch(settings(home(), ADDRESS, MORE, new String[]{gui("기본")}));
        // Three seconds of idling let the app's handlers and timers run, and the host creates the
        // services the app started.
        host.idle(3000);

        List<Set<Integer>> pages = pages(main);
        // MORE adds enough devices to fill more than the first icon page's 24 icons, so there are
        // three pages: the main page and two icon pages.
        assertEquals(3, pages.size());
        assertHolds(pages.get(0), 111100, 111221, 111222);
        assertHolds(pages.get(1), 112100, 112200, 112223);
        assertHolds(pages.get(2), 113100, 113200);
        assertTrue(main.findViewById(R.id.pageindex_main).isSelected());
        assertFalse(main.findViewById(R.id.pageindex_sub2).isSelected());
        List<String> report = host.report();
        // describe names an explicit intent that has no action by its short class name, relative
        // to the package, hence the leading dot.
        assertTrue(report.toString(), report.contains("service started: .util.iMapServer"));
        assertTrue(report.toString(), report.contains("service started: .util.ExternalMobileService"));
        // launch stored 30000, so 28000 shows that the app wrote its own screen-off timeout.
        assertEquals(28000, Settings.System.getInt(host.app.getContentResolver(), "screen_off_timeout"));
        String heartbeat = StoreDb.get(StoreDb.open(host.app), "status", "LastHeartbeat");
        // Only the date prefix in yyyy.MM.dd. form is compared, so the time part of the stored
        // heartbeat can be anything.
        assertTrue(heartbeat, heartbeat.startsWith(new SimpleDateFormat("yyyy.MM.dd.").format(new Date())));
    }

    @Test
    public void theHyosungHomeStartsWithItsMainPageAndTheGroupPage() throws Exception {
        MainActivity main = host.launch(settings(home(), ADDRESS, new String[]{gui("효성")}));
        host.idle(3000);

        List<Set<Integer>> pages = pages(main);
        assertEquals(2, pages.size());
        assertHolds(pages.get(0), 125100, 125101, 125200, 125204, 125205, 125206);
        assertHolds(pages.get(1), 124100, 124200, 124205, 124206, 124207);
        // This layout has no main-page indicator at all.
        assertNull(main.findViewById(R.id.pageindex_main));
    }

    @Test
    public void theMetroHomeStartsWithItsMainAndGroupPagesAndOpensItsIconPages() throws Exception {
        MainActivity main = host.launch(settings(home(), ADDRESS, new String[]{gui("메트로")}));
        host.idle(3000);

        List<Set<Integer>> pages = pages(main);
        assertEquals(2, pages.size());
        assertHolds(pages.get(0), 121100, 121200, 121202, 121206, 121207, 121208);
        assertHolds(pages.get(1), 124100, 124200, 124205);

        // A touch replaces the screen on the first page; host.shown() reads the activity's
        // currentScreen field to name the screen now shown.
        host.touch(121206);
        assertEquals("MainActivity METROUI_SUB_01", host.shown());
        assertHolds(pages(main).get(0), 122100, 122200, 122214, 122102);
        host.touch(122102);
        assertEquals("MainActivity METROUI_SUB_02", host.shown());
        assertHolds(pages(main).get(0), 123100, 123200);
    }

    @Test
    public void theEasyPageComesLastWhenTheInstallerAndTheUserTurnItOn() throws Exception {
        MainActivity main = host.launch(settings(home(), ADDRESS, new String[]{gui("기본"),
                "WallpadDeviceSet.SetDeviceInfo=EasyModeUX,1", "WallpadStatusData.SetEasyModeUxUse=true"}));
        host.idle(3000);

        List<Set<Integer>> pages = pages(main);
        // Without MORE there is only one icon page, so the easy page takes the third place.
        assertEquals(3, pages.size());
        assertHolds(pages.get(0), 111100, 111221);
        assertHolds(pages.get(1), 112100, 112200);
        assertHolds(pages.get(2), 126100, 126200, 126202, 126207, 126208);
        assertNotNull(main.findViewById(R.id.pageindex_easymain));
    }

    @Test
    public void withoutTheInstallerSettingTheEasyPageStaysOffAndTheUsersChoiceIsCleared() throws Exception {
        MainActivity main = host.launch(settings(home(), ADDRESS, new String[]{gui("기본"), "WallpadStatusData.SetEasyModeUxUse=true"}));
        host.idle(3000);

        assertEquals(2, pages(main).size());
        assertNull(main.findViewById(R.id.pageindex_easymain));
        // The choice saved with SetEasyModeUxUse=true reads back as false after launch.
        assertFalse(new WallpadStatusData(host.app).GetEasyModeUxUse());
    }

    @Test
    public void withoutAnAddressTheAddressSettingStartsInsteadOfTheServices() throws Exception {
        host.launch(settings(home(), new String[]{gui("기본")}));

        // Peeking, unlike the host's dispatch, leaves the intent queued, and it is checked before
        // any idling lets dispatch take it.
        Intent started = shadowOf(host.app).peekNextStartedActivity();
        assertEquals("com.artncore.managersetting/.ui.activities.SetAddress", started.getComponent().flattenToShortString());
        assertEquals("SOLO", started.getStringExtra("KIND"));
        host.idle(3000);
        String report = host.report().toString();
        // None of the app's own .util services may start while the address is missing.
        assertFalse(report, report.contains("service started: .util"));
    }

    @Test
    public void anAddressKeptOnlyInTheBackupIsRestoredAndTheServicesStart() throws Exception {
        // The address exists only in the address_backup table before launch; the main address is
        // never set.
        android.database.sqlite.SQLiteDatabase db = StoreDb.open(host.app);
        StoreDb.put(db, "address_backup", "Dong", "102");
        StoreDb.put(db, "address_backup", "Ho", "304");
        StoreDb.put(db, "address_backup", "IPAddress", "127.0.0.1");
        host.launch(settings(home(), new String[]{gui("기본")}));
        host.idle(3000);

        assertTrue(host.report().contains("service started: .util.iMapServer"));
        // The Ho value from the backup is now read back through the main address store.
        assertEquals("304", new WallpadStatusData(host.app).getAddressMGR().Ho);
    }

    @Test
    public void theHomeFillsA1280x800Screen() throws Exception {
        MainActivity main = host.launch(settings(home(), ADDRESS, new String[]{"screen=1280x800", gui("기본")}));
        host.idle(3000);

        // screen=1280x800 makes launch switch the qualifiers, and the app then sets SCREEN_TYPE to
        // 2.
        assertEquals(2, Common.SCREEN_TYPE);
        View background = main.findViewById(111100);
        // The background view's layout params take the full 1280 by 800 size of the screen.
        assertEquals(1280, background.getLayoutParams().width);
        assertEquals(800, background.getLayoutParams().height);
        assertEquals(2, pages(main).size());
    }
}
