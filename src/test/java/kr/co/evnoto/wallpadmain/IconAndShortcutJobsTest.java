package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.ID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Jobs 5, 6, 8, 33, 38 and 39: icons, shortcuts, sub-menu apps, manuals, admin and group popups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class IconAndShortcutJobsTest {
    final Start host = new Start();

    @After
    public void stop() throws Exception {
        host.stop();
    }

    void launch(String gui, String... more) throws Exception {
        List<String> lines = new ArrayList<>(List.of("model=31100", "dong=101", "ho=1203", "ip=127.0.0.1",
                "server=127.0.0.1:10931", "WallpadDeviceSet.SetMainGUISelect=" + gui, "WallpadDeviceSet.SetDeviceInfo=Light,1,11"));
        lines.addAll(List.of(more));
        MainActivity main = host.launch(lines.toArray(new String[0]));
        // the home screen takes touches and requests once its pages report loading complete
        for (int i = 0; i < 300 && !main.getMainSubScreenLoadingComplite(); i++)
            host.idle(100);
        host.report();
    }

    /** The line of the last report that starts with the text given, or "" when there is none. */
    String line(String start) {
        for (String l : host.report())
            if (l.startsWith(start))
                return l;
        return "";
    }

    /** The id of the icon whose name is shown under it. */
    int icon(String name) {
        List<TextView> found = new ArrayList<>();
        collect(host.current().getWindow().getDecorView(), name, found);
        assertTrue("no icon " + name, !found.isEmpty());
        return found.get(0).getId();
    }

    static void collect(View v, String name, List<TextView> found) {
        if (v instanceof TextView && name.contentEquals(((TextView) v).getText()))
            found.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), name, found);
    }

    List<Integer> shortcutRows() {
        WallpadStatusData status = new WallpadStatusData(host.app);
        List<Integer> ids = new ArrayList<>();
        for (WallpadStatusData.WidgetItem item : status.GetWidgetTableController().GetWidgetData())
            ids.add(item.widgetID);
        status.closeDB();
        return ids;
    }

    /** Job 5: a tap on an icon of the icon page runs it: the home-control app opens on its screen. */
    @Test
    public void job05_iconTapRunsItsApp() throws Exception {
        launch("기본");
        host.broadcast("WALLPAD_NOTIFY KIND=1100"); // the device service has loaded
        host.swipe(700, 300); // to the first icon page
        host.touch(icon("거실조명"));
        assertTrue(line("activity started").startsWith("activity started: android.intent.action.MAIN kr.co.evnoto.wallpadhomectrl/.MainActivity"
                + " MENU_START_ID=1011 MENU_DETAIL_INFO=-1 MENU_START_OPTION=-1 MENU_ID_LIST=[1011]"));
    }

    /** Job 6: holding an icon adds it to the main-screen bookmarks; holding the bookmark deletes it. */
    @Test
    public void job06_holdAddsShortcutAndHoldOnShortcutDeletesIt() throws Exception {
        launch("기본");
        int living = ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID();
        host.hold(icon("거실조명"), 1000);
        assertEquals("the popup takes the touch: the icon does not run", "", line("activity started: android"));
        assertEquals("shown: PopupActivity AddShortcut", line("shown"));
        host.touch(224200);
        assertEquals(List.of(living), shortcutRows());
        assertEquals(111200, icon("거실조명"));
        host.broadcast("WALLPAD_NOTIFY KIND=1100"); // the device service has loaded
        host.touch(111200);
        assertTrue(line("activity started").contains("kr.co.evnoto.wallpadhomectrl/.MainActivity MENU_START_ID=1011"));
        host.idle(500);
        host.hold(111200, 1000);
        assertEquals("shown: PopupActivity DeleteShortcut", line("shown"));
        host.touch(223200);
        assertEquals(List.of(), shortcutRows());
        assertEquals(112200, icon("거실조명") / 100 * 100);
    }

    /** Stored bookmarks whose icons this house lacks are dropped at the start; the others close up, each once. */
    @Test
    public void bookmarksWithoutTheirIconAreDroppedAndTheRestCloseUp() throws Exception {
        WallpadStatusData status = new WallpadStatusData(host.app);
        int[] stored = {9998, 9999, ID.ICONS.MENUS.CTRL_LIVINGLIGHT.getID(), ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getID()};
        for (int i = 0; i < stored.length; i++)
            status.GetWidgetTableController().AddWidgetData(i, stored[i]);
        status.closeDB();
        launch("기본");
        assertEquals(List.of(stored[2], stored[3], stored[4]), shortcutRows());
    }

    /** The bookmark rules: an icon already on the main screen is not added twice, and at most twelve are kept. */
    @Test
    public void shortcutDuplicateAndLimit() throws Exception {
        launch("기본");
        for (int i = 0; i < 11; i++) {
            host.hold(112200 + i, 700);
            host.touch(224200);
        }
        host.hold(112203, 700);
        assertEquals("shown: PopupActivity DuplicatedShortcut", line("shown"));
        host.touch(226200);
        assertEquals(11, shortcutRows().size());
        host.hold(112211, 700);
        host.touch(224200);
        assertEquals(12, shortcutRows().size());
        host.hold(112212, 700);
        assertEquals("shown: PopupActivity NoMoreShortcut", line("shown"));
        host.touch(225200);
        assertEquals(12, shortcutRows().size());
    }

    /** StartPopup refuses the event popups (50000-59000) while the alarm is set or a call is live, and any popup while one is shown. */
    @Test
    public void startPopupRefusals() throws Exception {
        launch("기본", "WallpadStatusData.SetAlarmStatus=1");
        host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        assertEquals("shown: MainActivity", line("shown"));
        WallpadStatusData status = new WallpadStatusData(host.app);
        status.SetAlarmStatus(0);
        status.closeDB();
        // nothing in the program sets the call-live flag (the call app's answer is not read), so it is set here
        Common.bWallPadCallLive = true;
        try {
            host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
            assertEquals("shown: MainActivity", line("shown"));
        } finally {
            Common.bWallPadCallLive = false;
        }
        host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        assertEquals("shown: PopupActivity ParcelReceived", line("shown"));
        host.broadcast("kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1021");
        assertEquals("shown: PopupActivity ParcelReceived", line("shown"));
    }

    /** Job 8: another app asks for an add-on service screen; the add-on app opens with the menus in use. */
    @Test
    public void job08_requestOpensSubMenuApp() throws Exception {
        launch("기본", "WallpadDeviceSet.SetDeviceSetted=공지사항,2", "WallpadDeviceSet.SetDeviceSetted=날씨,2");
        host.broadcast("kr.co.evnoto.wallpad.BR_REQUEST_APK_RUN APKType=5000 MenuType=5021 CARD_NUM=3");
        assertEquals("activity started: android.intent.action.MAIN kr.co.evnoto.wallpadaddservice/.MainActivity"
                + " MENU_START_ID=5021 MENU_DETAIL_INFO=3 MENU_START_OPTION=-1 MENU_ID_LIST=[5011, 5021]", line("activity started"));
    }

    /** Job 33: the manual icon of the main screen opens the manual in InfoActivity; it turns pages, closes on a tap or after 30 s. */
    @Test
    public void job33_manualIconOpensManual() throws Exception {
        launch("기본", "WallpadDeviceSet.SetSettingData=매뉴얼,매뉴얼,[사용함]");
        host.broadcast("WALLPAD_NOTIFY KIND=1100"); // the device service has loaded
        host.touch(111223);
        assertEquals("shown: InfoActivity MANUAL_MAIN", line("shown"));
        assertEquals(View.INVISIBLE, host.view(11106).getVisibility());
        host.touch(11201);
        assertEquals(View.VISIBLE, host.view(11106).getVisibility());
        host.touch(11100);
        assertEquals("shown: MainActivity", line("shown"));
        host.touch(111223);
        assertEquals("shown: InfoActivity MANUAL_MAIN", line("shown"));
        host.idle(31000);
        assertEquals("shown: MainActivity", line("shown"));
    }

    /** Job 38: a long press on the calendar tile opens the admin password entry. */
    @Test
    public void job38_holdOnCalendarOpensAdminPassword() throws Exception {
        launch("기본");
        host.hold(111222, 4000);
        assertEquals("shown: PopupActivity AdminPWInput", line("shown"));
        for (int key : new int[]{220202, 220203, 220204, 220205, 220213})
            host.touch(key);
        assertEquals("비밀번호가 일치하지 않습니다.", ((TextView) host.view(220301)).getText().toString());
        host.touch(220200);
        assertEquals("shown: MainActivity", line("shown"));
    }

    /** Job 39: an icon chosen in a METRO group popup is run. */
    @Test
    public void job39_groupPopupRunsChosenIcon() throws Exception {
        launch("메트로");
        host.touch(121207); // the group page
        host.touch(124205);
        assertEquals("shown: PopupActivity GroupSetting", line("shown"));
        host.touch(275201);
        assertTrue(line("activity started").startsWith("activity started: android.intent.action.MAIN kr.co.evnoto.wallpadconfig/.MainActivity MENU_START_ID=6011"));
    }
}
