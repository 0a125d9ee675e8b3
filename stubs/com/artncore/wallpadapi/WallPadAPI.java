// Stand-in for the front of the home-device driver library (com.artncore.wallpadapi), which is not
// in the tree: it is connected at once (in this process) and hands out a controller for each
// device that the installer settings (WallpadDeviceSet) say is installed, else null. The devices
// are those of one home, so every WallPadAPI shares the same controllers, and the state of the
// batch (all-lights-off) switch, kind 0, which is released until switched. A new application (a
// new run) starts with new devices.
package com.artncore.wallpadapi;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class WallPadAPI {
    static final Map<Class<?>, DeviceStandIn> devices = new HashMap<>();
    static Context home;
    static Batch batch;
    final Context context;

    static class Batch extends DeviceStandIn {
        final boolean[] released = {true, true, true, true, true, true, true, true};

        Batch(Context context) {
            super(context);
        }
    }

    public WallPadAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (devices) {
            if (home != this.context) {
                home = this.context;
                devices.clear();
                batch = new Batch(home);
            }
        }
    }

    public boolean Check_Connect() {
        return true;
    }

    public void Pause() {
    }

    public void Resume() {
    }

    public void regChangedBR(String action) {
        batch.regChangedBR(action);
    }

    public void unregChangedBR(String action) {
        batch.unregChangedBR(action);
    }

    /** Kind 0 is all lights: false switches them all off, true releases. */
    public int DeviceBatchControl(int kind, boolean on) {
        synchronized (batch) {
            batch.log("DeviceBatchControl(" + kind + ", " + on + ")");
            return batch.set(batch.released, kind, on);
        }
    }

    /** 0 while all lights are switched off, 1 when released. */
    public int GetBatchSwitchStatus() {
        return batch.released[0] ? 1 : 0;
    }

    public int SetBatchSwitchStatus(boolean on) {
        synchronized (batch) {
            batch.log("SetBatchSwitchStatus(" + on + ")");
            return batch.set(batch.released, 0, on);
        }
    }

    public int GetHeatingKind() {
        return 1;
    }

    public void SetAutoIGALStatusClear(boolean clear) {
        batch.log("SetAutoIGALStatusClear(" + clear + ")");
    }

    public void SetDevService_DoorCamUseOnOff(boolean on) {
        batch.log("SetDevService_DoorCamUseOnOff(" + on + ")");
    }

    /** The one controller of a type, made on first use, or null when the device is not installed. */
    @SuppressWarnings("unchecked")
    <T extends DeviceStandIn> T device(boolean installed, Class<T> type, Function<Context, T> make) {
        if (!installed)
            return null;
        synchronized (devices) {
            DeviceStandIn device = devices.get(type);
            if (device == null) {
                devices.put(type, device = make.apply(context));
                Log.i(DeviceStandIn.TAG, "WallPadAPI: " + type.getSimpleName() + " connected");
            }
            return (T) device;
        }
    }

    /** Reads the installer settings. */
    boolean installed(Predicate<WallpadDeviceSet> test) {
        WallpadDeviceSet set = new WallpadDeviceSet(context);
        try {
            return test.test(set);
        } finally {
            set.closeDB();
        }
    }

    boolean lights() {
        return installed(set -> set.Get_Light_info()[0] == 1);
    }

    public LightAPI Get_LightController() {
        return device(lights(), LightAPI.class, LightAPI::new);
    }

    public IntLightAPI Get_IntLightController() {
        return device(lights(), IntLightAPI.class, IntLightAPI::new);
    }

    public MultiSwitchAPI Get_MultiSwitchController() {
        return device(lights(), MultiSwitchAPI.class, MultiSwitchAPI::new);
    }

    public Sdb_LivingRoomLightAPI Get_Sdb_LivingRoomLightAPI() {
        return device(lights(), Sdb_LivingRoomLightAPI.class, Sdb_LivingRoomLightAPI::new);
    }

    public SdbAPI Get_SdbController() {
        return device(lights(), SdbAPI.class, SdbAPI::new);
    }

    public Knx_LivingRoomLightAPI Get_Knx_LivingRoomLightAPI() {
        return device(lights(), Knx_LivingRoomLightAPI.class, Knx_LivingRoomLightAPI::new);
    }

    public LedDimmingKCC_API Get_KCCDimmingController() {
        return device(installed(set -> set.GetDeviceSetted("KCC디밍제어기") == 2), LedDimmingKCC_API.class, LedDimmingKCC_API::new);
    }

    public EnergyMeterAPI Get_EnergyMeterController() {
        return device(installed(set -> set.Get_Energy_Devices_Info() == 1), EnergyMeterAPI.class, EnergyMeterAPI::new);
    }

    public HeatingV2API Get_HeatingV2Controller() {
        return device(installed(set -> set.Get_Temper_Info() == 1), HeatingV2API.class, HeatingV2API::new);
    }

    public GasAPI Get_GasController() {
        return device(installed(set -> set.Get_GAS_Info() == 1), GasAPI.class, GasAPI::new);
    }

    public VentiAPI Get_VentiController() {
        return device(installed(set -> set.Get_Ventil_Info()[0] == 1), VentiAPI.class, VentiAPI::new);
    }

    public DLockAPI Get_DLockController() {
        return device(installed(set -> set.Get_DoorLock_Info()[0] == 1 && set.Get_DoorLock_Info()[1] == 0x1F), DLockAPI.class, DLockAPI::new);
    }

    public FP_DlockAPI Get_FP_DLockController() {
        return device(installed(set -> set.Get_DoorLock_Info()[0] == 1 && set.Get_DoorLock_Info()[1] == 0x21), FP_DlockAPI.class, FP_DlockAPI::new);
    }

    public AirQualitySensorAPI Get_SensorAp_API() {
        return device(installed(set -> set.GetDeviceSetted("센서AP") == 2), AirQualitySensorAPI.class, AirQualitySensorAPI::new);
    }

    public SmartKeyRfDoorAPI Get_SmartKeyRfDoorController() {
        return device(installed(set -> set.Get_RFDoorCAM_Info()[0] == 1), SmartKeyRfDoorAPI.class, SmartKeyRfDoorAPI::new);
    }

    /** The gateway boards are part of the wall pad itself, so they are always there. */
    public IGW200dAPI Get_IGW200dController() {
        return device(true, IGW200dAPI.class, IGW200dAPI::new);
    }

    public IGW300API Get_IGW300Controller() {
        return device(true, IGW300API.class, IGW300API::new);
    }
}
