// Stand-in for the device library's KNX data holders (com.artncore.commons.KNX_DataClasses),
// which are not in the tree: the living-room meter image that the KNX light stand-in fills.
package com.artncore.commons;

public class KNX_DataClasses {
    public static class LivingEnergyMeterClass {
        public Info Info = new Info();
        public Data Data = new Data();

        public static class Info {
            public byte LightCount;
        }

        public static class Data {
            public boolean[] LightOnOff = new boolean[0];

            public String ToString() {
                return "LightOnOff " + java.util.Arrays.toString(LightOnOff);
            }
        }
    }
}
