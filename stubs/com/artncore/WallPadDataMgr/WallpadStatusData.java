// Stand-in for the settings library's status store (com.artncore.WallPadDataMgr.WallpadStatusData),
// which is not in the tree: runtime status and preferences kept as rows of the shared stand-in
// database (StoreDb), the shortcut (widget) and weather tables in tables of their own. What is set
// is what is read back. Calls that would act on the system (clock, photo-frame app, updater) are
// logged and stored.
package com.artncore.WallPadDataMgr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;

public class WallpadStatusData extends wallpaddbmgr {
    static final String TAG = "StoreStandIn";
    static final String STATUS = "status";
    static final String PRESET = "light_preset";
    public int MorningHour;
    public int MorningMin;

    public WallpadStatusData(Context context) {
        super(context);
    }

    private String get(String name, String def) {
        String v = StoreDb.get(db, STATUS, name);
        return v == null ? def : v;
    }

    private int getInt(String name, int def) {
        return StoreDb.getInt(db, STATUS, name, def);
    }

    private boolean getBool(String name, boolean def) {
        return getInt(name, def ? 1 : 0) == 1;
    }

    private void put(String name, Object value) {
        StoreDb.put(db, STATUS, name, value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
    }

    // ----- alarm, sensors, counts -----

    public int GetAlarmStatus() {
        return getInt("AlarmStatus", 0);
    }

    public void SetAlarmStatus(int status) {
        put("AlarmStatus", status);
    }

    public int GetAlarmType() {
        return getInt("AlarmType", 1);
    }

    public int GetCloseSensorValue() {
        return getInt("CloseSensorValue", 3);
    }

    public boolean GetNoisePopupUse() {
        return getBool("NoisePopupUse", false);
    }

    public void SetNoisePopupUse(boolean use) {
        put("NoisePopupUse", use);
    }

    public String Get_InterlayerSensor_Status() {
        return get("InterlayerSensorStatus", "NORMAL");
    }

    public void Set_InterlayerSensor_Status(String status) {
        put("InterlayerSensorStatus", status);
    }

    public boolean Get_MultiSwitch_Concent_Use() {
        return getBool("MultiSwitchConcentUse", false);
    }

    public int GetNoticeCNT() {
        return getInt("NoticeCNT", 0);
    }

    public int GetParcelCNT() {
        return getInt("ParcelCNT", 0);
    }

    public void SetParcelCNT(int count) {
        put("ParcelCNT", count);
    }

    public int GetPostCNT() {
        return getInt("PostCNT", 0);
    }

    public void SetPostCNT(int count) {
        put("PostCNT", count);
    }

    // ----- preferences -----

    public boolean GetEasyModeUxUse() {
        return getBool("EasyModeUxUse", false);
    }

    public void SetEasyModeUxUse(boolean use) {
        put("EasyModeUxUse", use);
    }

    public int GetLEDButtonBrightnessLevel() {
        return getInt("LEDButtonBrightnessLevel", 5);
    }

    public void SetLEDButtonBrightnessLevel(int level) {
        put("LEDButtonBrightnessLevel", level);
    }

    public boolean GetSoundOutputOfEventAlarm() {
        return getBool("SoundOutputOfEventAlarm", true);
    }

    public boolean GetStrangerRecordingOnOff() {
        return getBool("StrangerRecording", false);
    }

    public void SetStrangerRecordingOnOff(boolean on) {
        put("StrangerRecording", on);
    }

    public int GetWallPadMasterVolume() {
        return getInt("MasterVolume", 10);
    }

    public boolean GetRemoteControl() {
        return getBool("RemoteControl", true);
    }

    public void SetCallAPKStatus(boolean running) {
        put("CallAPKStatus", running);
    }

    public void SetSelectedMainScreen(int screen) {
        put("SelectedMainScreen", screen);
    }

    public void SetLastHeartbeat(String time) {
        put("LastHeartbeat", time);
    }

    public void SetEnergyCheckDate(String date) {
        put("EnergyCheckDate", date);
    }

    public void SetEnergyData(String data) {
        put("EnergyData", data);
    }

    // ----- remote metering -----

    public String GetRemoteMeteringTargetValue(int kind) {
        return get("RemoteMeteringTarget" + kind, "0");
    }

    public boolean GetRemoteMetering_Alarm() {
        return getBool("RemoteMeteringAlarm", false);
    }

    public int GetRemoteMetering_AlarmTime() {
        return getInt("RemoteMeteringAlarmTime", 0);
    }

    // ----- servers and versions -----

    public String GetServerIP() {
        return get("ServerIP", "NONE");
    }

    public int GetServerPort() {
        return getInt("ServerPort", 10000);
    }

    public void SetServerIP(String ip, int port) {
        put("ServerIP", ip);
        put("ServerPort", port);
    }

    public void SetManagePC(String ip, int port) {
        put("ManagePCIP", ip);
        put("ManagePCPort", port);
    }

    public String GetFTPIP() {
        return get("FTPIP", "NONE");
    }

    public void SetFTPIP(String ip) {
        put("FTPIP", ip);
    }

    /** Server protocol version; null when the server never gave one. */
    public String GetServerVer() {
        return StoreDb.get(db, STATUS, "ServerVer");
    }

    public String GetSettingVer() {
        return get("SettingVer", "1.0");
    }

    // ----- system: logged and stored -----

    public void setSystemTime(int year, int month, int day, int hour, int minute, int second) {
        String time = String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
        Log.i(TAG, "setSystemTime " + time);
        put("SystemTime", time);
    }

    /** The photo frame starts while its feature is enabled in the device settings. */
    public boolean DecideAutoPictureAppStartOrNot(Calendar now) {
        return StoreDb.getInt(db, WallpadDeviceSet.INFO, "AutoPicture", 0) == 1;
    }

    public boolean StartAutoPictureAPP() {
        Log.i(TAG, "StartAutoPictureAPP");
        put("AutoPictureStarted", System.currentTimeMillis());
        return true;
    }

    /** {"SET", system file, app file} while an update is pending, else {"NONE", "no", "no"}. */
    public String[] GetSystemUpdateStatus() {
        String[] v = StoreDb.split(StoreDb.get(db, STATUS, "SystemUpdate"));
        return v == null ? new String[]{"NONE", "no", "no"} : v;
    }

    public void SetSystemUpdate(String updateFile, String updateAppFile) {
        Log.i(TAG, "SetSystemUpdate " + updateFile + ", " + updateAppFile);
        if (updateFile == null && updateAppFile == null)
            StoreDb.delete(db, STATUS, "SystemUpdate");
        else
            put("SystemUpdate", StoreDb.join("SET", updateFile == null ? "no" : updateFile, updateAppFile == null ? "no" : updateAppFile));
    }

    public void SetUpgradeState(boolean upgrading) {
        Log.i(TAG, "SetUpgradeState " + upgrading);
        put("UpgradeState", upgrading);
    }

    /** {type, day, hour} of the scheduled reboot; {"NONE", "", ""} when none is set. */
    public String[] GetResetSchedule() {
        String[] v = StoreDb.split(StoreDb.get(db, STATUS, "ResetSchedule"));
        return v == null ? new String[]{"NONE", "", ""} : v;
    }

    // ----- morning call -----

    /** 1 while the morning call is on; also loads MorningHour and MorningMin. */
    public int GetMorningCallStatus() {
        String[] v = StoreDb.split(StoreDb.get(db, STATUS, "MorningCall"));
        if (v == null)
            return 0;
        MorningHour = Integer.parseInt(v[1]);
        MorningMin = Integer.parseInt(v[2]);
        return Integer.parseInt(v[0]);
    }

    public void SetMorningCall(int status, int hour, int minute) {
        put("MorningCall", StoreDb.join(String.valueOf(status), String.valueOf(hour), String.valueOf(minute)));
    }

    /** 0 once, 1 Monday to Friday, 2 every day but Sunday, 3 every day. */
    public int GetMorningCallPeriod() {
        return getInt("MorningCallPeriod", 0);
    }

    /** Actions run with the morning call (1 light on, 2 batch control); empty when none. */
    public int[] GetMorningCallReserve() {
        String v = get("MorningCallReserve", "");
        if (v.isEmpty())
            return new int[0];
        String[] f = StoreDb.split(v);
        int[] r = new int[f.length];
        for (int i = 0; i < f.length; i++)
            r[i] = Integer.parseInt(f[i]);
        return r;
    }

    // ----- weather -----

    /** The current-weather fields ([3] code, [4] text, [5] now, [6] low, [7] high); null when none. */
    public String[] GetCurWeatherData() {
        return StoreDb.split(StoreDb.get(db, STATUS, "CurWeather"));
    }

    public void SetCurWeatherData(String... fields) {
        put("CurWeather", StoreDb.join(fields));
    }

    public WeatherTable GetWeatherTableController() {
        return new WeatherTable(db);
    }

    public static class WeatherItem {
        public String date;
        public String state;
        public String code;
        public String low;
        public String high;
        public String am;
        public String pm;
    }

    public static class WeatherTable {
        private final SQLiteDatabase db;

        WeatherTable(SQLiteDatabase db) {
            this.db = db;
        }

        public ArrayList<WeatherItem> GetWeatherData() {
            ArrayList<WeatherItem> list = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT date, state, code, low, high, am, pm FROM weather ORDER BY date", null)) {
                while (c.moveToNext()) {
                    WeatherItem w = new WeatherItem();
                    w.date = c.getString(0);
                    w.state = c.getString(1);
                    w.code = c.getString(2);
                    w.low = c.getString(3);
                    w.high = c.getString(4);
                    w.am = c.getString(5);
                    w.pm = c.getString(6);
                    list.add(w);
                }
            }
            return list;
        }

        public void AddWeatherData(WeatherItem w) {
            db.execSQL("INSERT INTO weather (date, state, code, low, high, am, pm) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{w.date, w.state, w.code, w.low, w.high, w.am, w.pm});
        }
    }

    // ----- main-screen shortcuts -----

    public WidgetTable GetWidgetTableController() {
        return new WidgetTable(db);
    }

    public static class WidgetItem {
        public int idx;
        public int widgetID;
    }

    public static class WidgetTable {
        private final SQLiteDatabase db;

        WidgetTable(SQLiteDatabase db) {
            this.db = db;
        }

        /** Every shortcut row, by slot. */
        public ArrayList<WidgetItem> GetWidgetData() {
            ArrayList<WidgetItem> list = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT idx, widget_id FROM widget ORDER BY idx", null)) {
                while (c.moveToNext()) {
                    WidgetItem w = new WidgetItem();
                    w.idx = c.getInt(0);
                    w.widgetID = c.getInt(1);
                    list.add(w);
                }
            }
            return list;
        }

        public void AddWidgetData(int index, int widgetID) {
            ContentValues cv = new ContentValues();
            cv.put("idx", index);
            cv.put("widget_id", widgetID);
            db.insertWithOnConflict("widget", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void DeleteWidgetData(int index) {
            db.delete("widget", "idx = ?", new String[]{String.valueOf(index)});
        }

        public void DeleteWidgetDataID(int widgetID) {
            db.delete("widget", "widget_id = ?", new String[]{String.valueOf(widgetID)});
        }
    }

    // ----- living-room light presets: each unit stored as "onoff:dim:color" -----

    /** Every stored preset unit, as "preset,unit=onoff:dim:color". */
    public String[] getLivinglightModeCtrlEntireValue() {
        ArrayList<String> list = new ArrayList<>();
        for (String[] row : StoreDb.group(db, PRESET))
            list.add(row[0] + "=" + row[1]);
        return list.toArray(new String[0]);
    }

    /** One preset unit; "off:0:0" when it was never stored. */
    public String getLivinglightModeCtrlUnitValues(int preset, int unit) {
        String v = StoreDb.get(db, PRESET, preset + "," + unit);
        return v == null ? "off:0:0" : v;
    }

    public boolean setLivinglightModeCtrlUnitValues(int preset, int unit, String onOff, int dim, int color) {
        StoreDb.put(db, PRESET, preset + "," + unit, onOff + ":" + dim + ":" + color);
        return true;
    }

    /** Unit 0 of a preset, parsed. */
    public LightConfig getLivinglightModeEntireCtrlUnitValues(int preset) {
        String[] f = getLivinglightModeCtrlUnitValues(preset, 0).split(":");
        LightConfig config = new LightConfig();
        config.Power = f[0];
        config.Dim = (byte) Integer.parseInt(f[1]);
        config.Color = (byte) Integer.parseInt(f[2]);
        return config;
    }

    public static class LightConfig {
        public String Power = "off";
        public byte Dim;
        public byte Color;
    }
}
