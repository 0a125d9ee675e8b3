/*
 * Each clock-driven test sets the app's clock a minute or two before the moment under test,
 * launches with the example settings plus its own store lines, and clears the host's report with
 * did(). It then moves the clock to the moment and checks the new report lines, the shown screen
 * and view texts. clock() makes a moment local by swapping the JVM's default time zone for one
 * whose offset carries the current instant to the wanted fields, and stop() restores the default
 * after each test. The other jobs are started by broadcasts, handler messages or shadowed Android
 * services, with bounded idle loops where work runs on other threads.
 */
package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.PowerManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The jobs that time passing, the backlight and the camera messages set going: schedule reminders,
 * morning call, energy target alert, LCD keeper, auto picture frame and blackout, camera self-view.
 * The app reads the wall clock (Calendar in the default time zone), so a test sets the local time
 * it needs by the zone's offset; the host's idle() runs the once-a-second task meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class TimedJobsTest {
    /**
     * JUnit builds a new TimedJobsTest for each test, so each test gets its own Start, and stop()
     * shuts it down afterwards.
     */
    private final Start host = new Start();

    @After
    public void stop() throws Exception {
        host.stop();
        // clock() replaces the JVM-wide default zone; null restores the startup default so a
        // shifted clock does not carry into later tests.
        TimeZone.setDefault(null);
    }

    private MainActivity launch(String... extra) throws Exception {
        // the example settings; these jobs need no complex server: it points at a free port of this machine
        List<String> lines = new ArrayList<>();
        // Every line starting with server is dropped, so the one added below is the only server
        // entry.
        for (String line : Start.read("examples/settings.txt"))
            if (!line.startsWith("server"))
                lines.add(line);
        // Port 0 asks the system for any free port; the socket closes at the end of the block,
        // before the app starts, so nothing of this test listens there.
        try (ServerSocket free = new ServerSocket(0)) {
            lines.add("server=127.0.0.1:" + free.getLocalPort());
        }
        // The test's own lines come after the example settings.
        lines.addAll(Arrays.asList(extra));
        MainActivity main = host.launch(lines.toArray(new String[0]));
        // the home screens finish loading some seconds after the start; broadcasts wait for that
        for (int i = 0; i < 100 && !main.getMainSubScreenLoadingComplite(); i++)
            host.idle(200);
        // Returns even if loading never completes; the loop gives up after 100 idles of 200 ms.
        return main;
    }

    /** The coming day of the week (tomorrow or later) at hour:minute:05, as fields read in UTC. */
    private static Calendar coming(int dayOfWeek, int hour, int minute) {
        // Fields are read in UTC so clock() can turn them into an offset that does not depend on
        // the host's own zone.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The do-while adds at least one day, so asking for today's weekday gives the one a week
        // ahead and never today; on a Monday, MONDAY returns next Monday.
        do {
            c.add(Calendar.DATE, 1);
        } while (c.get(Calendar.DAY_OF_WEEK) != dayOfWeek);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        // Second 5 puts the moment five seconds into the wanted minute.
        c.set(Calendar.SECOND, 5);
        return c;
    }

    /** Moves the app's local clock to the given time (plus minutes), then lets two seconds pass. */
    private void clock(Calendar local, int plusMinutes) {
        // A clone, so the caller's calendar keeps its value for later calls with other minute
        // offsets.
        Calendar c = (Calendar) local.clone();
        c.add(Calendar.MINUTE, plusMinutes);
        // The offset is the target instant minus now, so the local time in the new zone shows the
        // target's UTC fields; at 12:00 UTC with a target of tomorrow 10:00 it is 22 h, 79,200,000
        // ms. coming() stays within eight days, about 691,200,000 ms, well under the int limit of
        // 2,147,483,647.
        TimeZone.setDefault(new SimpleTimeZone((int) (c.getTimeInMillis() - System.currentTimeMillis()), "TEST"));
        // Two seconds of host time let the once-a-second task run at the new time.
        host.idle(2000);
    }

    /** What the app did since the last call, one line each. */
    private String did() {
        // Each call consumes the report, so a bare did() before the moment under test discards
        // what the launch produced.
        return String.join("\n", host.report());
    }

    private String text(int id) {
        // The id must name a TextView.
        return ((TextView) host.view(id)).getText().toString();
    }

    @Test
    public void scheduleReminderOpensPopup54000WhenAnEntryIsDue() throws Exception {
        Calendar due = coming(Calendar.MONDAY, 10, 0);
        // Two minutes early, so the app starts and reads the entry before it is due.
        clock(due, -2);
        // Calendar months are 0-based, hence the +1; the entry sits at hour 10 of the due day, and
        // the fields after the hour go in as they stand.
        launch("WallpadScheduleData.AddSchedule=0," + due.get(Calendar.YEAR) + "," + (due.get(Calendar.MONTH) + 1) + ","
                + due.get(Calendar.DATE) + ",10,dentist,sun,once,intime,appoint");
        did();
        // At 10:00:05 the entry is due, and the popup opens within the two seconds that clock()
        // idles.
        clock(due, 0);
        String did = did();
        assertTrue(did, did.contains("activity started: .PopupActivity ScreenId=54000"));
        assertEquals("PopupActivity ScheduleNotification", host.shown());
        assertEquals("약속 일정이 있습니다.\r\n확인 하시겠습니까?", text(254300));
    }

    @Test
    public void morningCallOpensPopup53000RunsTheBatchAndOnceSwitchesItselfOff() throws Exception {
        Calendar wake = coming(Calendar.SATURDAY, 7, 30);
        clock(wake, -2);
        // with it: a light on, and batch control (the store keeps the two as fields of one row)
        launch("WallpadStatusData.SetMorningCall=1,7,30", "WallpadDeviceSet.SetSettingGroupData=status,MorningCallReserve,1\u001f2");
        did();
        clock(wake, 0);
        String did = did();
        assertTrue(did, did.contains("activity started: .PopupActivity ScreenId=53000"));
        assertTrue(did, did.contains("device: SdbAPI.SetLightOnOff(1, 0, true)"));
        assertTrue(did, did.contains("DeviceBatchControl(3, true)"));
        assertEquals("PopupActivity MorningCall", host.shown());
        assertEquals("좋은 아침입니다.\n모닝콜 시간 (07:30) 입니다.", text(253300));
        // A fresh WallpadStatusData reads the store; 0 after firing shows this one-time alarm
        // switched itself off, while the period test below sees a repeat stay at 1.
        WallpadStatusData status = new WallpadStatusData(host.app);
        assertEquals(0, status.GetMorningCallStatus());
    }

    @Test
    public void energyAlarmHourOpensPopup55000ForTheKindsNearOrOverTarget() throws Exception {
        Calendar hour = coming(Calendar.MONDAY, 20, 0);
        clock(hour, -2);
        // The alarm is switched on and its hour is 20, matching the 20:00 clock below.
        launch("WallpadDeviceSet.SetSettingGroupData=status,RemoteMeteringAlarm,1",
                "WallpadDeviceSet.SetSettingGroupData=status,RemoteMeteringAlarmTime,20");
        // Against their targets, electricity at 95 of 100 is above 90 % and so near, gas at 120.5
        // of 100 is over, and water at 10 of 100 is neither; the expected text has one line for
        // electricity and one for gas.
        host.broadcast("WALLPAD_NOTIFY KIND=1047 Energy_Count=3 Use_Electric=95.0 Goal_Electric=100.0"
                + " Use_Water=10.0 Goal_Water=100.0 Use_Gas=120.5 Goal_Gas=100.0");
        did();
        clock(hour, 0);
        String did = did();
        assertTrue(did, did.contains("activity started: .PopupActivity ScreenId=55000"));
        assertEquals("PopupActivity EnergyUsageAlert", host.shown());
        assertEquals("전기 사용량이 목표값에 가까워지고 있습니다.\n가스 사용량이 목표값을 초과하였습니다.\n확인 하시겠습니까?", text(255300));
    }

    @Test
    public void scheduleReminderFiresTenMinutesOrADayAheadAndCountsTheOthers() throws Exception {
        // 10:50 is ten minutes before the 11:00 at which entry() places every entry.
        Calendar due = coming(Calendar.MONDAY, 10, 50);
        Calendar tomorrow = (Calendar) due.clone();
        tomorrow.add(Calendar.DATE, 1);
        clock(due, -2);
        // Two entries remind ten minutes ahead (a monthly lunar one dated a year back, and a once
        // entry), one has no reminder, and one dated tomorrow reminds a day ahead.
        launch(entry(due, "moon,month,min,trip", 1), entry(due, "sun,once,min,birth", 0),
                entry(due, "sun,once,no,meeting", 0), entry(tomorrow, "sun,once,day,wedding", 0));
        did();
        clock(due, 0);
        assertTrue(did().contains("ScreenId=54000"));
        // The text names the first due entry and counts the other ten-minute one as one more; the
        // entry without a reminder is not counted.
        assertEquals("[음력] 여행 일정 외 1건이 있습니다.\r\n확인 하시겠습니까?", text(254300));
        // Touching view 254201 closes the popup and returns to MainActivity, so the next popup can
        // be seen opening.
        host.touch(254201);
        assertEquals("MainActivity", host.shown());
        // 11:00 today is exactly a day before the wedding entry at 11:00 tomorrow; the text has
        // the single-entry form.
        clock(due, 10);
        assertTrue(did().contains("ScreenId=54000"));
        assertEquals("결혼 일정이 있습니다.\r\n확인 하시겠습니까?", text(254300));
    }

    /** A settings line of a calendar entry at 11:00 of the day (its year moved back for a repeat). */
    private static String entry(Calendar day, String kind, int yearsBack) {
        // The year is lowered by yearsBack, the month gets +1 for 0-based Calendar months, and the
        // hour is fixed at 11, followed by the text and the kind fields.
        return "WallpadScheduleData.AddSchedule=0," + (day.get(Calendar.YEAR) - yearsBack) + "," + (day.get(Calendar.MONTH) + 1)
                + "," + day.get(Calendar.DATE) + ",11,text," + kind;
    }

    @Test
    public void morningCallPeriodSkipsTheWeekendOrSundayAndARepeatStaysOn() throws Exception {
        Calendar saturday = coming(Calendar.SATURDAY, 7, 30);
        clock(saturday, -2);
        // With period 1, Saturday's 7:30 passes with no popup.
        launch("WallpadStatusData.SetMorningCall=1,7,30", "WallpadDeviceSet.SetSettingGroupData=status,MorningCallPeriod,1");
        clock(saturday, 0);
        assertFalse(did().contains("ScreenId=53000"));
        // Period 2 is written straight to the store while the app runs, and it applies from the
        // Sunday check on.
        new WallpadDeviceSet(host.app).SetSettingGroupData("status", "MorningCallPeriod", "2");
        Calendar sunday = coming(Calendar.SUNDAY, 7, 30);
        // As in the other tests, the clock first passes through a time before the alarm minute.
        clock(sunday, -1);
        clock(sunday, 0);
        assertFalse(did().contains("ScreenId=53000"));
        Calendar monday = coming(Calendar.MONDAY, 7, 30);
        clock(monday, -1);
        clock(monday, 0);
        assertTrue(did().contains("ScreenId=53000"));
        // A repeating alarm stays on (1) after it fires.
        assertEquals(1, new WallpadStatusData(host.app).GetMorningCallStatus());
    }

    @Test
    public void energyServerInUseGetsBroadcast1201InsteadOfThePopup() throws Exception {
        Calendar hour = coming(Calendar.MONDAY, 20, 0);
        clock(hour, -2);
        launch("WallpadDeviceSet.SetSettingGroupData=status,RemoteMeteringAlarm,1",
                "WallpadDeviceSet.SetSettingGroupData=status,RemoteMeteringAlarmTime,20",
                "WallpadDeviceSet.SetSettingData=에너지관리서버,1,1_에너지(서버:사용함)");
        // The server figures are 280.5 used of a 300.5 target.
        host.broadcast("WALLPAD_NOTIFY KIND=1202 elect_target=300.5 elect_used=280.5 elect_info=near");
        did();
        clock(hour, 0);
        String did = did();
        // (?s) lets .* cross lines, while [^\n]* keeps KIND=1201 and elect_used on the same report
        // line.
        assertTrue(did, did.matches("(?s).*broadcast: WALLPAD_NOTIFY [^\n]*KIND=1201[^\n]* elect_used=280\\.5.*"));
        // No popup: MainActivity is still shown.
        assertEquals("MainActivity", host.shown());
    }

    @Test
    public void lcdKeeperShowsTheRestoreGifWhileTheBacklightIsOff() throws Exception {
        launch("WallpadDeviceSet.SetDeviceInfo=LCDKeeper,102");
        host.broadcast("WALLPAD_NOTIFY KIND=1100");
        ImageView keeper = (ImageView) host.view(R.id.view_lcdkeeper);
        // Hidden while the backlight is on.
        assertEquals(View.INVISIBLE, keeper.getVisibility());
        host.broadcast("NOTIFY_ACNAME_LCD_BACKLIGHT_OFF");
        // Glide decodes the GIF on its own threads
        for (int i = 0; i < 50 && keeper.getDrawable() == null; i++)
            host.idle(200);
        assertEquals(View.VISIBLE, keeper.getVisibility());
        assertTrue(String.valueOf(keeper.getDrawable()), keeper.getDrawable() instanceof GifDrawable);
        host.broadcast("NOTIFY_ACNAME_LCD_BACKLIGHT_ON");
        // Backlight on hides it at once, with no idle in between.
        assertEquals(View.INVISIBLE, keeper.getVisibility());
    }

    @Test
    public void lcdKeeperType103RestoresAtNightAndProtectsByDayOnTheMinuteTick() throws Exception {
        launch("WallpadDeviceSet.SetDeviceInfo=LCDKeeper,103");
        host.broadcast("WALLPAD_NOTIFY KIND=1100");
        Calendar night = coming(Calendar.MONDAY, 2, 30);
        // 2:30 at night on a coming Monday.
        clock(night, 0);
        host.broadcast("NOTIFY_ACNAME_LCD_BACKLIGHT_OFF");
        ImageView keeper = (ImageView) host.view(R.id.view_lcdkeeper);
        for (int i = 0; i < 50 && keeper.getDrawable() == null; i++)
            host.idle(200);
        assertTrue(keeper.getDrawable() instanceof GifDrawable);
        // Two hours later, at 4:30, the minute tick swaps the GIF for a plain black background
        // while the view stays visible.
        clock(night, 120);
        host.broadcast("android.intent.action.TIME_TICK");
        assertEquals(View.VISIBLE, keeper.getVisibility());
        assertFalse(keeper.getDrawable() instanceof GifDrawable);
        assertEquals(Color.BLACK, ((ColorDrawable) keeper.getBackground()).getColor());
    }

    @Test
    public void screenOffStartsPictureFrameBlackoutBroadcastsAndModelHouseStaysAwake() throws Exception {
        // 15:10 on a coming Monday; the clock is only moved later, to 15:15.
        Calendar now = coming(Calendar.MONDAY, 15, 10);
        MainActivity main = launch("WallpadDeviceSet.SetDeviceInfo=AutoPicture,1", "WallpadSalesSampleData.setSalesSampleData=1,0");
        // Real elapsed time, used by the wait loop below.
        long started = System.currentTimeMillis();
        // a model-house panel never sleeps
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // the picture-frame request of another app
        host.broadcast("WALLPAD_NOTIFY KIND=1031");
        // One start from the broadcast; the counts are cumulative because the log is never
        // cleared.
        assertEquals(1, pictureFrameStarts());
        // the home screen's thread reports it alive after 20 s; the picture frame waits for that
        while (System.currentTimeMillis() - started < 23000)
            host.idle(1000);
        // Discards what the wait produced.
        did();
        // Robolectric's PowerManager shadow now reports the screen off.
        shadowOf((PowerManager) host.app.getSystemService(Context.POWER_SERVICE)).turnScreenOn(false);
        // At 15:15 the once-a-second task runs with the screen off.
        clock(now, 5);
        String did = did();
        assertEquals(2, pictureFrameStarts());
        assertTrue(did, did.contains("device: V40IOInterface2.LcdWakeUp()"));

        // commit() writes synchronously, so the blackout flag is set before the idle.
        host.app.getSharedPreferences("BlackoutStatus", Context.MODE_PRIVATE).edit().putBoolean("status", true).commit();
        host.idle(3000);
        did = did();
        // split with limit -1 keeps trailing pieces, so n occurrences give n+1 pieces; 3 or more
        // means the blackout broadcast came at least twice in those three seconds.
        assertTrue(did, did.split("broadcast: BR_BLACKOUT_SCREEN_RUN", -1).length >= 3);
        clock(now, 6);
        // A minute later there is still no third picture-frame start.
        assertEquals(2, pictureFrameStarts());
    }

    private static long pictureFrameStarts() {
        // Counts log lines tagged StoreStandIn whose message is exactly StartAutoPictureAPP,
        // across the whole test.
        return ShadowLog.getLogsForTag("StoreStandIn").stream().filter(l -> l.msg.equals("StartAutoPictureAPP")).count();
    }

    @Test
    public void cameraMessagesShowTheSelfViewForThreeSecondsAndResetTheService() throws Exception {
        MainActivity main = launch("model=31110", "WallpadDeviceSet.SetDeviceSetted=월패드카메라,2");
        did();
        // After handler message 200, the test expects a 320 × 240 SurfaceView under view 150000.
        main.sendHandlerMsg(200, 0, 0);
        host.idle(200);
        ViewGroup surfaces = (ViewGroup) host.view(150000);
        SurfaceView self = find(surfaces);
        assertEquals(320, self.getLayoutParams().width);
        assertEquals(240, self.getLayoutParams().height);
        // the surface comes up, as Android reports it
        SurfaceHolder holder = self.getHolder();
        // Robolectric's fake holder does not call back on its own, so each registered callback
        // gets surfaceCreated by hand; the interface control checked next follows from it.
        for (SurfaceHolder.Callback callback : shadowOf(self).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceCreated(holder);
        String did = did();
        assertTrue(did, did.contains("WpdInterfaceControl(0xff07, 1)"));
        // 3.2 s passes the three seconds the self view lasts, after which no SurfaceView is left.
        host.idle(3200);
        assertEquals(null, find(surfaces));

        File props = new File(System.getenv("WALLPAD_PROPS"));
        // The current length marks where new property writes begin, or 0 if the file does not
        // exist yet.
        int before = props.exists() ? Files.readString(props.toPath()).length() : 0;
        // Handler message 400, followed by up to 50 polls of 100 ms for the property to appear.
        main.sendHandlerMsg(400, 0, 0);
        for (int i = 0; i < 50 && !setSince(props, before).contains("persist.sys.fakeactivitydel=1"); i++)
            host.idle(100);
        assertTrue(setSince(props, before).contains("persist.sys.fakeactivitydel=1"));
    }

    /** The device properties set since the file had that length. */
    private static String setSince(File props, int length) throws Exception {
        // Characters after the old length; an absent file reads as empty.
        return props.exists() ? Files.readString(props.toPath()).substring(length) : "";
    }

    /**
     * Searches depth-first in child order and returns the first SurfaceView, or null when there is
     * none.
     */
    private static SurfaceView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SurfaceView)
                return (SurfaceView) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null)
                return find((ViewGroup) child);
        }
        return null;
    }
}
