// Stand-in for the device library's smart distribution board data holders
// (com.artncore.commons.Sdb_DataClasses), which are not in the tree: the per-room energy-meter
// images (lights and cut-off outlets) that the SDB stand-ins fill. Every nested object is
// allocated; SetCount sizes the light and outlet arrays with allocated elements.
package com.artncore.commons;

public class Sdb_DataClasses {
    public static class RoomEnergyMeterClass {
        public EnergyMeterInfo Info = new EnergyMeterInfo();
        public EnergyMeterData Data = new EnergyMeterData();

        public void SetCount(byte lights, byte concents) {
            Info.LightCount = lights;
            Info.ConcentCount = concents;
            Data.LedLight = new LedLightClass[lights];
            for (int i = 0; i < lights; i++)
                Data.LedLight[i] = new LedLightClass();
            Data.Concent = new ConcentClass[concents];
            for (int i = 0; i < concents; i++)
                Data.Concent[i] = new ConcentClass();
        }
    }

    public static class LivingEnergyMeterClass extends RoomEnergyMeterClass {
    }

    public static class EnergyMeterInfo {
        public byte LightCount;
        public byte ConcentCount;
    }

    public static class EnergyMeterData {
        public LedLightClass[] LedLight = new LedLightClass[0];
        public ConcentClass[] Concent = new ConcentClass[0];
    }

    public static class LedLightClass {
        public LedLightInfo Info = new LedLightInfo();
        public LedLightData Data = new LedLightData();
    }

    public static class LedLightInfo {
        public Support Support = new Support();

        public static class Support {
            public boolean OnOff = true;
            public boolean Dimming;
            public boolean Color;
        }
    }

    public static class LedLightData {
        public boolean OnOff;
        public byte Dimming;
        public byte Color;
    }

    public static class ConcentClass {
        public ConcentData Data = new ConcentData();
    }

    public static class ConcentData {
        public CutOffConcentClass CutOffConcent = new CutOffConcentClass();
    }

    public static class CutOffConcentClass {
        public byte Mode = DataClasses.MultiSwitch.CONCENT_MODE.Always;
        public byte Status = DataClasses.MultiSwitch.CONCENT_STATUS.On;
    }
}
