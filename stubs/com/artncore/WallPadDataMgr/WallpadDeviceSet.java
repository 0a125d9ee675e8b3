// Stand-in for the settings library's installer device configuration
// (com.artncore.WallPadDataMgr.WallpadDeviceSet), which is not in the tree: the device settings
// kept as rows of the shared stand-in database (StoreDb). What is set is what is read back; a
// device that was never set reads as not installed ({0,0}, 0 or false).
package com.artncore.WallPadDataMgr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class WallpadDeviceSet {
    static final String DEVICE = "device";
    static final String SETTING = "setting";
    static final String INFO = "device_info";
    protected final SQLiteDatabase db;

    public WallpadDeviceSet(Context context) {
        db = StoreDb.open(context);
    }

    public void closeDB() {
    }

    /** State of a named feature: 2 means installed or on, 1 not installed (the default). */
    public int GetDeviceSetted(String deviceName) {
        return StoreDb.getInt(db, DEVICE, deviceName, 1);
    }

    public void SetDeviceSetted(String deviceName, int state) {
        StoreDb.put(db, DEVICE, deviceName, String.valueOf(state));
    }

    /** One settings row as its fields; null when the row was never set. */
    public String[] GetSettingData(String key) {
        return StoreDb.split(StoreDb.get(db, SETTING, key));
    }

    public void SetSettingData(String key, String... fields) {
        StoreDb.put(db, SETTING, key, StoreDb.join(fields));
    }

    /** Every row of a group, each as [id, value]. */
    public ArrayList<String[]> GetSettingGroupData(String group) {
        return StoreDb.group(db, group);
    }

    public void SetSettingGroupData(String group, String id, String value) {
        StoreDb.put(db, group, id, value);
    }

    /** Turns a sub-device item on (2) or off (1). */
    public boolean SetSubDevListItem(boolean follow, String item) {
        SetDeviceSetted(item, follow ? 2 : 1);
        return true;
    }

    /** A device entry as its fields ([0] use, [1] type ...); {0,0} when the device is not installed. */
    private int[] info(String name) {
        String[] v = StoreDb.split(StoreDb.get(db, INFO, name));
        if (v == null)
            return new int[]{0, 0};
        int[] r = new int[v.length];
        for (int i = 0; i < v.length; i++)
            r[i] = Integer.parseInt(v[i]);
        return r;
    }

    /** The first field of a device entry; 0 when not installed. */
    private int value(String name) {
        return info(name)[0];
    }

    private boolean use(String name) {
        return value(name) == 1;
    }

    /** Puts a device entry in place (e.g. "Light" 1, 0x0B); a flag is one field, 1 for on. */
    public void SetDeviceInfo(String name, int... values) {
        String[] v = new String[values.length];
        for (int i = 0; i < values.length; i++)
            v[i] = String.valueOf(values[i]);
        StoreDb.put(db, INFO, name, StoreDb.join(v));
    }

    /** Batch (all-off) switch: [0] use, [1] type; {0,0} when not installed. */
    public int[] Get_BatchSW_Info() {
        return info("BatchSW");
    }

    public void Set_BatchSW_Info(int use, int type) {
        SetDeviceInfo("BatchSW", use, type);
    }

    /** Light: [0] 1 when used, [1] type (0x0B, 0x0C, 0x0F, 0x10, 0x12 SDB). */
    public int[] Get_Light_info() {
        return info("Light");
    }

    /** Door lock: [0] 1 when used, [1] type (0x1F standard, 0x20 RF, 0x21 fingerprint). */
    public int[] Get_DoorLock_Info() {
        return info("DoorLock");
    }

    /** RF door camera: [0] 1 when used, [1] camera type. */
    public int[] Get_RFDoorCAM_Info() {
        return info("RFDoorCAM");
    }

    public int[] Get_Ventil_Info() {
        return info("Ventil");
    }

    public int[] Get_BLESmartKey_Info() {
        return info("BLESmartKey");
    }

    public int[] Get_RealTimeMetor_Info() {
        return info("RealTimeMetor");
    }

    public int[] Get_Handicapped_Mode() {
        return info("Handicapped");
    }

    /** Sub wall-pad direct light control: {use, 73} starts the device service. */
    public int[] GetSubWpdDirect_Light() {
        return info("SubWpdDirectLight");
    }

    public int Get_GAS_Info() {
        return value("GAS");
    }

    public int Get_Temper_Info() {
        return value("Temper");
    }

    public int Get_Thermo_Info() {
        return value("Thermo");
    }

    public int Get_AirCON_Info() {
        return value("AirCON");
    }

    public int Get_Elevator_Info() {
        return value("Elevator");
    }

    public int Get_Energy_Devices_Info() {
        return value("EnergyDevices");
    }

    public int Get_DistributionPannelType_Info() {
        return value("DistributionPannelType");
    }

    public int Get_Idle_Power_Saving_Switch_Info() {
        return value("IdlePowerSavingSwitch");
    }

    public int Get_SmartSwitchEnergy_Kind() {
        return value("SmartSwitchEnergyKind");
    }

    public int Get_Shading_Use() {
        return value("Shading");
    }

    public int Get_InnerRoomDetectSensor_Use() {
        return value("InnerRoomDetectSensor");
    }

    public int Get_NoiseSensor_Use() {
        return value("NoiseSensor");
    }

    public int Get_MobileAppAuth_Use() {
        return value("MobileAppAuth");
    }

    public int GetNewDanjiServer() {
        return value("NewDanjiServer");
    }

    public int getLCDKeeperUsage() {
        return value("LCDKeeper");
    }

    public int getEscapeLadderDownSend() {
        return value("EscapeLadderDownSend");
    }

    public void setEscapeLadderDownSend(int value) {
        SetDeviceInfo("EscapeLadderDownSend", value);
    }

    public boolean GetEscapeLadderDownRecv() {
        return use("EscapeLadderDownRecv");
    }

    public boolean GetEMSProtocolUse() {
        return use("EMSProtocol");
    }

    public boolean Get_AutoPicture() {
        return use("AutoPicture");
    }

    public boolean Get_CookTopConcent_Use() {
        return use("CookTopConcent");
    }

    public boolean Get_ElectricRange_Use() {
        return use("ElectricRange");
    }

    public boolean Get_EasyModeUX_Support() {
        return use("EasyModeUX");
    }

    public boolean Get_KakaoShow() {
        return use("KakaoShow");
    }

    public boolean Get_KakaoUse() {
        return use("KakaoUse");
    }

    public boolean Get_MainGUICtrlUse() {
        return use("MainGUICtrl");
    }

    public boolean Get_Memo() {
        return use("Memo");
    }

    public boolean Get_Notice() {
        return use("Notice");
    }

    public boolean Get_Scedule() {
        return use("Schedule");
    }

    public boolean Get_Weather() {
        return use("Weather");
    }

    public boolean Get_NonInternetSupportUse() {
        return use("NonInternetSupport");
    }

    public boolean Get_RemoteMeter_Use() {
        return use("RemoteMeter");
    }

    public boolean Get_SafeStreetLightUse() {
        return use("SafeStreetLight");
    }

    public boolean Get_SmartPostUse() {
        return use("SmartPost");
    }

    public boolean Get_Stranger_RecordUse() {
        return use("StrangerRecord");
    }

    public boolean getBandLocationUsage() {
        return use("BandLocation");
    }

    public boolean getVisitedVehicleRegiUsage() {
        return use("VisitedVehicleRegi");
    }

    public boolean getIsSubWallpad() {
        return use("SubWallpad");
    }

    public void Set_CallAppCallTimeout(boolean use) {
        SetDeviceInfo("CallAppCallTimeout", use ? 1 : 0);
    }

    /** The main GUI by name ("기본", "메트로", "효성", "힘찬"); "기본" when unset. */
    public String GetMainGUISelect() {
        String v = StoreDb.get(db, SETTING, "MainGUI");
        return v == null ? "기본" : v;
    }

    public void SetMainGUISelect(String gui) {
        StoreDb.put(db, SETTING, "MainGUI", gui);
    }

    /** The subscribed service-linker companies; null when there is none. */
    public String[] getHDCLinker() {
        String v = StoreDb.get(db, SETTING, "HDCLinker");
        return v == null || v.isEmpty() ? null : StoreDb.split(v);
    }

    /** Stores the linker list; null or empty clears it. */
    public boolean setHDCLinker(String[] linker) {
        if (linker == null || linker.length == 0)
            StoreDb.delete(db, SETTING, "HDCLinker");
        else
            StoreDb.put(db, SETTING, "HDCLinker", StoreDb.join(linker));
        return true;
    }

    /** The linker feature is in use while a linker is stored. */
    public boolean getHDCLinkerUsage() {
        return getHDCLinker() != null;
    }
}
