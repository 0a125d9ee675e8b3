package kr.co.evnoto.wallpadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Jobs 9, 10, 14, 15, 16 and 17 of the home screen, run from the program's start through the host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class LightAndEventJobsTest {
    private final Start host = new Start();

    @After
    public void stop() throws Exception {
        // closes what is still open, as the back key would, so the next test may open its popup
        while (host.activities.size() > 1) {
            host.current().finish();
            host.idle(100);
        }
        host.stop();
    }

    private MainActivity start(String... settings) throws Exception {
        // a later model= line takes the place of this one
        String[] lines = new String[settings.length + 2];
        lines[0] = "model=31100";
        lines[1] = "WallpadDeviceSet.SetMainGUISelect=기본";
        System.arraycopy(settings, 0, lines, 2, settings.length);
        MainActivity main = host.launch(lines);
        // the home screen takes broadcasts once its pages have loaded
        for (int i = 0; i < 40 && !main.getMainSubScreenLoadingComplite(); i++)
            host.idle(500);
        host.report();
        return main;
    }

    /** What the app did for one step. */
    private String step(String line) throws Exception {
        host.step(line);
        return String.join("\n", host.report());
    }

    private static int idOfText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v.getId();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                int id = idOfText(((ViewGroup) v).getChildAt(i), text);
                if (id != View.NO_ID)
                    return id;
            }
        return View.NO_ID;
    }

    private String storedPreset(int preset) {
        WallpadStatusData store = new WallpadStatusData(host.app);
        return store.getLivinglightModeCtrlUnitValues(preset, 0);
    }

    /** Job 9: a tap on an unset preset sends the mode and opens popup 31000; saving stores the preset. */
    @Test
    public void livingLightPresetIsSetThroughPopup31000() throws Exception {
        start("WallpadDeviceSet.SetDeviceInfo=Light,1,18", "WallpadDeviceSet.SetDeviceInfo=DistributionPannelType,1");

        String out = step("touch 111215");
        assertTrue(out, out.contains("device: Sdb_LivingRoomLightAPI.SetLightMode(4)"));
        assertTrue(out, out.contains("ScreenId=31000"));
        assertEquals("PopupActivity ConfigurePreset", host.shown());

        out = step("touch 231203");
        assertTrue(out, out.contains("BR_LIVINGLIGHT_PRESET_INFO=4/on:1:1"));
        assertEquals("MainActivity", host.shown());
        assertEquals("on:1:1", storedPreset(4));
        assertEquals(1, MainActivity.mLightInfo.mPreset[4].mLights[0].DIM);

        // now set, a second tap on the active preset turns the lights off
        out = step("touch 111215");
        assertTrue(out, out.contains("device: Sdb_LivingRoomLightAPI.SetLightOnOff(-1, false)"));
        assertFalse(out, out.contains("PopupActivity"));
    }

    /** Job 9's rule: after another app controls the living light, a tap applies the preset again. */
    @Test
    public void livingLightControlledElsewhereResetsTheActivePreset() throws Exception {
        start("WallpadDeviceSet.SetDeviceInfo=Light,1,18", "WallpadDeviceSet.SetDeviceInfo=DistributionPannelType,1");
        String out = step("touch 111212");
        assertTrue(out, out.contains("device: Sdb_LivingRoomLightAPI.SetLightMode(1)"));

        step("broadcast kr.co.evnoto.wallpadglobalscreen.BR_CTRL_LIGHT_LIVINGROOM");
        host.idle(500);
        out = step("touch 111212");
        assertTrue(out, out.contains("device: Sdb_LivingRoomLightAPI.SetLightMode(1)"));
    }

    /** Job 9, HDC lights: a tap switches the light and its button follows the light's broadcast. */
    @Test
    public void hdcLivingLightTapSwitchesTheLightAndItsButton() throws Exception {
        start("model=31120", "WallpadDeviceSet.SetDeviceInfo=Light,1,15,4");
        ImageView button = (ImageView) host.view(111239);
        assertEquals(R.drawable.btn_main_hdclivinglight_l2_normal, shadowOf(button.getDrawable()).getCreatedFromResId());

        String out = step("touch 111239");
        assertTrue(out, out.contains("device: IntLightAPI.LightControl(2, true)"));
        assertEquals(R.drawable.btn_main_hdclivinglight_l2_selected, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    /** Job 9, dimming presets: a tap dims and turns the lights on; a tap on the active preset turns them off. */
    @Test
    public void dimmingPresetTapDimsAndSwitchesTheLights() throws Exception {
        start("model=31110", "WallpadDeviceSet.SetDeviceInfo=Light,1,11", "WallpadDeviceSet.SetDeviceSetted=KCC디밍제어기,2");
        ImageView button = (ImageView) host.view(111217);

        String out = step("touch 111217");
        assertTrue(out, out.contains("device: LedDimmingKCC_API.SetDimmingLevel(0, 70)"));
        assertTrue(out, out.contains("device: MultiSwitchAPI.SetLightOnOff(0, -1, true)"));
        assertEquals(R.drawable.main_btn_preset02_dim_study_selected, shadowOf(button.getDrawable()).getCreatedFromResId());

        host.idle(500);
        out = step("touch 111217");
        assertTrue(out, out.contains("device: MultiSwitchAPI.SetLightOnOff(0, -1, false)"));
    }

    /** Job 10: the lights-out icon opens popup 27000, whose buttons switch the lights off and release them. */
    @Test
    public void collectiveLightPopupSwitchesAllLights() throws Exception {
        start("WallpadDeviceSet.Set_BatchSW_Info=1,21");
        int icon = idOfText(host.current().getWindow().getDecorView(), "일괄소등");

        host.swipe(700, 300); // to its icon page
        String out = step("touch " + icon);
        assertTrue(out, out.contains("ScreenId=27000"));
        assertEquals("PopupActivity CollectiveLightCTRL", host.shown());

        out = step("touch 227200");
        assertTrue(out, out.contains("device: WallPadAPI.DeviceBatchControl(0, false)"));
        assertTrue(out, out.contains("broadcast:  kr.co.evnoto.wallpadmain.BR_COLLECTIVELIGHTCTRL(227000)"));
        out = step("touch 227201");
        assertTrue(out, out.contains("device: WallPadAPI.DeviceBatchControl(0, true)"));
    }

    /** Job 14: a notice update counts the events, publishes them, shows the event icon, which opens popup 30000. */
    @Test
    public void eventCountsArePublishedAndTheEventListOpens() throws Exception {
        start("WallpadStatusData.SetParcelCNT=2");

        String out = step("broadcast WALLPAD_NOTIFY KIND=1016");
        assertTrue(out, out.contains("broadcast: WALLPAD_NOTIFY KIND=1035 NOTICONTENT=0;0;0;2;0;0"));
        assertTrue(out, out.contains("broadcast: ISD_NotiInfo NoticeCNT=0 ParcelCNT=2 VisitorCNT=0"));

        // slot 1 (the first holds the device-loading icon until the device service reports)
        assertEquals(View.VISIBLE, host.view(111224).getVisibility());
        out = step("touch 111224");
        assertTrue(out, out.contains("ScreenId=30000"));
        assertEquals("PopupActivity EventNotification", host.shown());
    }

    /** Job 15: a band-location alarm opens popup 58000 with the card number; confirming opens the band's location. */
    @Test
    public void bandLocationAlarmOpensPopup58000() throws Exception {
        start();
        String out = step("broadcast kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1020 CARD_NUM=7");
        assertTrue(out, out.contains("ScreenId=58000"));
        Intent data = host.current().getIntent().getParcelableExtra("PopupScreenDataIntent");
        assertEquals(7, data.getIntExtra("CARD_NUM", 0));
        assertEquals("PopupActivity BandLocationAlarmReceived", host.shown());

        out = step("touch 258200");
        assertTrue(out, out.contains("broadcast: kr.co.evnoto.wallpad.BR_REQUEST_APK_RUN MenuType=5171 APKType=5000 CARD_NUM=7"));
        assertTrue(out, out.contains("MENU_START_ID=5171 MENU_DETAIL_INFO=7"));
        assertEquals("MainActivity", host.shown());
    }

    /** Job 15's rules: no arrival popup while the alarm is on, and only one popup at a time. */
    @Test
    public void arrivalPopupsAreRefusedDuringAlarmAndWhileAPopupIsOpen() throws Exception {
        start("WallpadStatusData.SetAlarmStatus=1");
        String out = step("broadcast kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        assertFalse(out, out.contains("activity started"));
        assertEquals("MainActivity", host.shown());

        new WallpadStatusData(host.app).SetAlarmStatus(0);
        out = step("broadcast kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1011");
        assertEquals("PopupActivity ParcelReceived", host.shown());
        out = step("broadcast kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1001");
        assertFalse(out, out.contains("activity started"));
        assertEquals("PopupActivity ParcelReceived", host.shown());
    }

    /** Job 16: a noise event wakes the screen and opens popup 50000 when the noise popup is in use. */
    @Test
    public void interFloorNoiseOpensPopup50000() throws Exception {
        start("WallpadStatusData.SetNoisePopupUse=true");
        String out = step("broadcast WALLPAD_NOTIFY KIND=1700");
        assertTrue(out, out.contains("device: V40IOInterface2.LcdWakeUp()"));
        assertTrue(out, out.contains("ScreenId=50000"));
        assertEquals("PopupActivity InterFloorNoiseOccured", host.shown());
    }

    /** Job 16's rule: a sensor report opens popup 51000 only when the sensor is not normal. */
    @Test
    public void noiseSensorErrorOpensPopup51000OnlyWhenNotNormal() throws Exception {
        start("WallpadStatusData.SetNoisePopupUse=true");
        String out = step("broadcast WALLPAD_NOTIFY KIND=1703");
        assertFalse(out, out.contains("activity started"));

        new WallpadStatusData(host.app).Set_InterlayerSensor_Status("ERROR");
        out = step("broadcast WALLPAD_NOTIFY KIND=1703");
        assertTrue(out, out.contains("ScreenId=51000"));
        assertEquals("PopupActivity InterFloorNoiseError", host.shown());
    }

    /**
     * Job 17: a detected stranger wakes the screen and is reported; the door recording starts the call
     * app; stopping it drives the door camera into delayed recording, and back after 90 s.
     */
    @Test
    public void strangerDetectionAndDoorRecording() throws Exception {
        start("WallpadDeviceSet.SetDeviceInfo=StrangerRecord,1", "WallpadDeviceSet.SetDeviceInfo=RFDoorCAM,1,56",
                "WallpadStatusData.SetStrangerRecordingOnOff=true");

        String out = step("broadcast kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1022 DOORCAM_TYPE=56");
        assertTrue(out, out.contains("device: V40IOInterface2.LcdWakeUp()"));
        assertTrue(out, out.contains("broadcast: WALLPAD_NOTIFY KIND=1604"));

        out = step("broadcast kr.co.evnoto.wallpad.BR_MAIN_NOTI KIND=1023 EMERGENCY_STATE=1");
        assertTrue(out, out.contains("CALLEVENTTYPE=DETECT_STRANGER") && out.contains("EMERGENCY_STATE=1"));

        out = step("broadcast StrangeRecordStop");
        assertTrue(out, out.contains("broadcast: kr.co.evnoto.wallpad.BR_RECORDSTOP KIND=1"));
        assertTrue(out, out.contains("SmartKeyRfDoorAPI.SetLEDmode(6)"));
        assertTrue(out, out.contains("SmartKeyRfDoorAPI.SetCAMERAmode(3)"));
        assertTrue(out, out.contains("SmartKeyRfDoorAPI.SetSensorConfig(5, 64)"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        out = String.join("\n", host.report());
        assertTrue(out, out.contains("SmartKeyRfDoorAPI.SetLEDmode(5)"));
        assertTrue(out, out.contains("SmartKeyRfDoorAPI.SetCAMERAmode(2)"));
        assertTrue(out, out.contains("SmartKeyRfDoorAPI.SetSensorConfig(5, 1)"));
    }

    /** Job 17's rule: the door camera is driven only while the user's recording setting is on, read again on StrangeRecordDelayInit. */
    @Test
    public void doorRecordingFollowsTheUsersSetting() throws Exception {
        start("WallpadDeviceSet.SetDeviceInfo=StrangerRecord,1", "WallpadDeviceSet.SetDeviceInfo=RFDoorCAM,1,56",
                "WallpadStatusData.SetStrangerRecordingOnOff=false");
        String out = step("broadcast StrangeDelayOn");
        assertFalse(out, out.contains("SmartKeyRfDoorAPI"));

        new WallpadStatusData(host.app).SetStrangerRecordingOnOff(true);
        step("broadcast StrangeRecordDelayInit");
        out = step("broadcast StrangeDelayOn");
        assertTrue(out, out.contains("SmartKeyRfDoorAPI.SetLEDmode(6)"));
    }
}
