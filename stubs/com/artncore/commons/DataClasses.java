// Stand-in for the device library's shared data holders (com.artncore.commons.DataClasses),
// which are not in the tree: plain device images that the device stand-ins fill and the app
// reads, and the parking row of the parking store. Every nested object is allocated, so a reader
// never meets null; the Set...Count methods size the arrays with allocated elements.
package com.artncore.commons;

import java.util.Arrays;

public class DataClasses {
    public static class AirQualityData {
        public Device device = new Device();

        public static class Device {
            public double dFigure_CO2;
            public double dFigure_PM10;
            public double dFigure_PM2p5;
            // Level codes start at 34, 2 and 18 (the lowest level of each scale).
            public byte hLevel_CO2 = 34;
            public byte hLevel_PM10 = 2;
            public byte hLevel_PM2p5 = 18;
        }
    }

    /** One stored parking-location row (WallpadParkInfo). */
    public static class CarParkingData {
        public String card_num;
        public String card_sn;
        public String location_text;
        public String vehicle_info;

        public String ToDebugString() {
            return "card_num [" + card_num + "], card_sn [" + card_sn + "], location_text [" + location_text
                    + "], vehicle_info [" + vehicle_info + "]";
        }
    }

    public static class EnergyMeterV2 {
        public static class Device {
            public LedController[] ledController = new LedController[0];

            public void SetLedCount(byte count) {
                ledController = new LedController[count];
                for (int i = 0; i < count; i++)
                    ledController[i] = new LedController();
            }
        }
    }

    public static class HeatingV2 {
        public Info info = new Info();
        public RoomData[] Room = new RoomData[0];

        public static class Info {
            public byte RoomCount;
        }

        public static class RoomData {
            public byte Mode = MODE.HeatingOFF;
            public double SetTemp;
            public double NowTemp;
        }

        public static class MODE {
            public static final byte HeatingOFF = 0x00;
            public static final byte HeatingON = 0x01;
            public static final byte Pause = 0x02;
            public static final byte Outing = 0x03;
        }

        public void SetRoomCount(byte count) {
            info.RoomCount = count;
            Room = new RoomData[count];
            for (int i = 0; i < count; i++)
                Room[i] = new RoomData();
        }
    }

    public static class LedController {
        public Info info = new Info();
        public Device device = new Device();

        public static class POWER {
            public static final byte Off = 0x00;
            public static final byte On = 0x01;
        }

        public static class Info {
            public String ToDebugString(byte index) {
                return "LedController[" + index + "]";
            }
        }

        public static class Device {
            public byte OnOff = POWER.Off;
            public byte Level;
            public byte Color;

            public String ToDebugString(byte index) {
                return "LedController[" + index + "] OnOff [" + OnOff + "], Level [" + Level + "], Color [" + Color + "]";
            }
        }
    }

    public static class MultiSwitch {
        public Info info = new Info();
        public Device device = new Device();

        public static class CONCENT_MODE {
            public static final byte Always = 0x00;
            public static final byte Auto = 0x01;
        }

        public static class CONCENT_STATUS {
            public static final byte Off = 0x00;
            public static final byte On = 0x01;
        }

        public static class Info {
            public Support Support = new Support();

            public static class Support {
                public byte hLightCnt;
            }
        }

        public static class Device {
            public byte LightCount;
            public byte ConcentCount;
            public byte hOutletCnt;
            public boolean[] Light = new boolean[0];
            public Concent[] Concents = new Concent[0];

            public static class Concent {
                public byte Mode = CONCENT_MODE.Always;
                public byte Status = CONCENT_STATUS.On;
            }

            /** Sizes the lights and outlets; every outlet gets its state object. */
            public void SetCount(byte lights, byte concents) {
                LightCount = lights;
                ConcentCount = concents;
                hOutletCnt = concents;
                Light = new boolean[lights];
                Concents = new Concent[concents];
                for (int i = 0; i < concents; i++)
                    Concents[i] = new Concent();
            }

            public boolean GetLightOnOff(int index) {
                return Light[index];
            }

            public boolean getLightPower(int index) {
                return Light[index];
            }

            public Concent GetConcent(int index) {
                return Concents[index];
            }

            public String ToDebugString(byte index) {
                StringBuilder sb = new StringBuilder("MultiSwitch[" + index + "] Light " + Arrays.toString(Light) + ", Concent [");
                for (Concent c : Concents)
                    sb.append(" mode ").append(c.Mode).append(" status ").append(c.Status);
                return sb.append(" ]").toString();
            }
        }
    }
}
