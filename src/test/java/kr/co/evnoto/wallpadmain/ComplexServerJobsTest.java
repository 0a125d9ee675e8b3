package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.artncore.WallPadDataMgr.StoreDb;
import com.artncore.WallPadDataMgr.WallpadParkInfo;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.DataClasses;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Jobs 20, 21, 23, 24, 25 and 26: the app and the complex server (the stand-in), from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class ComplexServerJobsTest {
    private final Start host = new Start();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stop() throws Exception {
        host.stop();
        TimeZone.setDefault(zone);
    }

    private MainActivity launch(int port, String... more) throws Exception {
        List<String> settings = new ArrayList<>(List.of("model=31100", "dong=101", "ho=1203", "ip=127.0.0.1",
                "server=127.0.0.1:" + port, "server.data=stubs/standin/complex-server.txt"));
        settings.addAll(List.of(more));
        return host.launch(settings.toArray(new String[0]));
    }

    /** Moves the local clock, through the default time zone, so that it reads h:m:s now. */
    private static void clockAt(int h, int m, int s) {
        long day = 24 * 3600000L, offset = (h * 3600 + m * 60 + s) * 1000L - System.currentTimeMillis() % day;
        offset = offset > day / 2 ? offset - day : offset < -day / 2 ? offset + day : offset;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    private String request(String name) {
        for (String r : host.server.received())
            if (r.contains("name= \"" + name + "\""))
                return r;
        return null;
    }

    /** Lets time pass until the server received a request of that name (at most about 30 s). */
    private String awaitRequest(String name) {
        for (int i = 0; i < 60 && request(name) == null; i++)
            host.idle(500);
        return request(name);
    }

    private List<Intent> broadcasts(String action, int kind) {
        List<Intent> found = new ArrayList<>();
        for (Intent i : shadowOf(host.app).getBroadcastIntents())
            if (action.equals(i.getAction()) && (kind == 0 || i.getIntExtra("KIND", 0) == kind))
                found.add(i);
        return found;
    }

    private Intent started(String shortClass) {
        host.idle(0);
        for (Intent i : host.started)
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith(shortClass))
                return i;
        return null;
    }

    private void putStatus(String name, String... fields) {
        StoreDb.put(StoreDb.open(host.app), "status", name, StoreDb.join(fields));
    }

    /** Job 20: the day's settings request at the time spread by dong and ho, then the weekly reboot. */
    @Test
    public void dailySettingsRequestAndScheduledReboot() throws Exception {
        MainActivity main = launch(18120, "ho=1801"); // dong 101, ho 1801: the request is due at 03:01:58
        for (int i = 0; i < 80 && main.SCManager == null; i++) // made once the sub screens are registered
            host.idle(250);
        clockAt(3, 1, 52);
        host.broadcast("WALLPAD_NOTIFY KIND=1025"); // the clock is set: the day's schedule is built
        assertNull(request("get_setting"));
        String request = awaitRequest("get_setting");
        assertNotNull("the settings request went out once the clock passed 03:01:58", request);
        assertTrue(request, request.contains("sender = \"101동 1801호\""));
        assertNull(started("updater.MainActivity"));

        // weekly reboot at 04:00 on the stored day (Sunday 0), today as the clock at 04:00 reads it
        clockAt(4, 0, 30);
        putStatus("ResetSchedule", "1000", "" + (new GregorianCalendar().get(Calendar.DAY_OF_WEEK) - 1), "4");
        host.idle(1500);
        Intent reboot = started("updater.MainActivity");
        assertNotNull("the updater reboots at 04:00 of the reset day", reboot);
        assertEquals("reboot", reboot.getStringExtra("rebootcmd"));
        assertEquals("no", reboot.getStringExtra("updatesystem"));
        assertEquals(1, broadcasts("kr.co.evnoto.wallpad.BR_APP_FINISH", 0).size());
    }

    /** Job 21: the hourly metering request and what the app passes on from the reply. */
    @Test
    public void remoteMeteringFromServer() throws Exception {
        clockAt(10, 30, 0);
        launch(18121);
        String request = awaitRequest("get_metering");
        assertNotNull("the metering request reached the complex server of the settings", request);
        assertTrue(request, request.contains("sender = \"101동 1203호\""));
        host.idle(1000);
        int month = new GregorianCalendar().get(Calendar.MONTH) + 1;
        assertEquals(1, broadcasts("WALLPAD_NOTIFY", 1202).size());
        assertEquals("IcEnergyMgrScreen", broadcasts("WALLPAD_NOTIFY", 1202).get(0).getStringExtra("FromWhere"));
        Intent mobile = broadcasts("WALLPAD_NOTIFY", 1047).get(0);
        assertEquals(month, mobile.getIntExtra("GetData_Time_month", -1));
        assertEquals("" + (300 + 3 * month), mobile.getStringExtra("Use_Electric"));
    }

    /** Job 23: the parked-car locations of this household from the parking server, into the store. */
    @Test
    public void parkingLocationsStored() throws Exception {
        launch(18123, "WallpadDeviceSet.SetSettingData=주차확인,주차확인,주차확인(주차장(사용여부:사용함)종류:기본)서버:127.0.0.1:18123)");
        host.broadcast("WALLPAD_NOTIFY KIND=1048");
        String request = awaitRequest("car_parking");
        assertNotNull(request);
        assertTrue(request, request.contains("<home_info dong = \"101\" ho = \"1203\"/>"));
        host.idle(1000);
        DataClasses.CarParkingData[] rows = new WallpadParkInfo(host.app).getCarParkingData();
        assertEquals(1, rows.length);
        assertEquals("12가3456", rows[0].card_num);
        assertEquals("B2-14", rows[0].location_text);
        assertEquals(1, broadcasts("WALLPAD_NOTIFY", 1018).size());
    }

    /** Job 24: the charger status fetched at boot, and the popup when charging starts. */
    @Test
    public void evChargingInfoAndPopup() throws Exception {
        launch(18124, "WallpadDeviceSet.SetDeviceSetted=전기차충전,2");
        assertNotNull(awaitRequest("elec_car_charging_info"));
        host.idle(1000);
        Intent info = broadcasts("WALLPAD_NOTIFY", 1200).get(0);
        assertEquals("34나5678", info.getStringExtra("sCar_Num"));
        assertEquals("62", info.getStringExtra("sCharging_Ratio"));
        assertEquals(1, MainActivity.nElecVehicleChangingCnt);
        assertEquals("MainActivity", host.shown());

        host.broadcast("WALLPAD_NOTIFY KIND=1200 sCharging_Status=start sCar_Num=34나5678");
        host.idle(500);
        assertEquals("PopupActivity ChargingElectricVehicle", host.shown());
        Intent data = host.current().getIntent().getParcelableExtra("PopupScreenDataIntent");
        assertEquals("34나5678", data.getStringExtra("CarNum"));
        assertEquals("충전을 시작합니다.", data.getStringExtra("Msg"));
    }

    /** Job 25: the boot-up report with the app, settings and server versions. */
    @Test
    public void bootUpReport() throws Exception {
        launch(18125);
        putStatus("ServerVer", "2.3");
        host.broadcast("WALLPAD_NOTIFY KIND=1009");
        String report = awaitRequest("device_bootup");
        assertNotNull(report);
        String main = host.app.getPackageManager().getPackageInfo(host.app.getPackageName(), 0).versionName;
        assertTrue(report, report.contains("<version main = \"" + main + "\" setting = \"1.0\" app = \"2.3\"/>"));
    }

    /** Job 26: the system updater with the file, and the reboot on the V40 platform. */
    @Test
    public void systemUpdateAndRebootCommands() throws Exception {
        launch(18126);
        host.broadcast("WALLPAD_NOTIFY KIND=1006 PATH=update.img");
        Intent update = started("systemupdater.SystemUpdate");
        assertNotNull(update);
        assertEquals("update.img", update.getStringExtra("updatefile"));
        host.report();
        host.broadcast("WALLPAD_NOTIFY KIND=1022");
        List<String> r = host.report();
        assertTrue(r.toString(), r.contains("device: V40IOInterface.setV40Reboot(5)"));
    }

    /** Job 21, EMS protocol on: the EMS request, and the reply read by its own callback. */
    @Test
    public void meteringWithTheEmsProtocol() throws Exception {
        clockAt(10, 30, 0);
        launch(18131, "WallpadDeviceSet.SetDeviceInfo=EMSProtocol,1");
        String request = awaitRequest("get_ems_metering");
        assertNotNull(request);
        assertTrue(request, request.contains("carbon=\"yes\""));
        host.idle(1000);
        int month = new GregorianCalendar().get(Calendar.MONTH) + 1;
        assertEquals(1, broadcasts("WALLPAD_NOTIFY", 1202).size());
        assertEquals("" + (300 + 3 * month), broadcasts("WALLPAD_NOTIFY", 1047).get(0).getStringExtra("Use_Electric"));
    }

    /** Job 23: the reply replaces the stored cars, and keeps only this household's. */
    @Test
    public void parkingKeepsOnlyThisHouseholdsCars() throws Exception {
        launch(18133, "server.data=src/test/resources/parking-two-households.txt",
                "WallpadDeviceSet.SetSettingData=주차확인,주차확인,주차확인(주차장(사용여부:사용함)종류:기본)서버:127.0.0.1:18133)");
        new WallpadParkInfo(host.app).InputParkInfo("1", "101", "1203", "old", "", "", "", "", "", "", "", "", "", "");
        host.broadcast("WALLPAD_NOTIFY KIND=1048");
        assertNotNull(awaitRequest("car_parking"));
        host.idle(1000);
        DataClasses.CarParkingData[] rows = new WallpadParkInfo(host.app).getCarParkingData();
        assertEquals(1, rows.length);
        assertEquals("12가3456", rows[0].card_num);
    }

    /** Job 25: a failed report (1010) is sent again 10 s later. */
    @Test
    public void bootUpReportIsRetried() throws Exception {
        launch(18135);
        host.broadcast("WALLPAD_NOTIFY KIND=1010");
        host.idle(9000);
        assertNull(request("device_bootup"));
        host.idle(1500);
        assertEquals(1, broadcasts("WALLPAD_NOTIFY", 40001).size());
        assertNotNull(awaitRequest("device_bootup"));
    }

    /** Job 26: deep sleep (1023) starts the updater only for a pending update, which it then clears. */
    @Test
    public void deepSleepStartsAPendingUpdate() throws Exception {
        launch(18136);
        host.broadcast("WALLPAD_NOTIFY KIND=1023");
        assertNull(started("updater.MainActivity"));

        WallpadStatusData status = new WallpadStatusData(host.app);
        status.SetSystemUpdate("system.img", "app.apk");
        host.broadcast("WALLPAD_NOTIFY KIND=1023");
        Intent updater = started("updater.MainActivity");
        assertNotNull(updater);
        assertEquals("system.img", updater.getStringExtra("updatesystem"));
        assertEquals("app.apk", updater.getStringExtra("updateapp"));
        assertEquals("NONE", status.GetSystemUpdateStatus()[0]);
        assertEquals("1", StoreDb.get(StoreDb.open(host.app), "status", "UpgradeState"));
    }

    /** Job 24: a reply whose charger count does not match its chargers clears the count and tells no one. */
    @Test
    public void evReplyWithAMismatchedCountIsDropped() throws Exception {
        MainActivity.nElecVehicleChangingCnt = 1;
        launch(18134, "server.data=src/test/resources/ev-charger-count-mismatch.txt", "WallpadDeviceSet.SetDeviceSetted=전기차충전,2");
        assertNotNull(awaitRequest("elec_car_charging_info"));
        host.idle(1000);
        assertEquals(0, MainActivity.nElecVehicleChangingCnt);
        assertTrue(broadcasts("WALLPAD_NOTIFY", 1200).isEmpty());
    }
}
