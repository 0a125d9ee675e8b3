// Stand-in for the support library's device identity (kr.co.evnoto.wallpadsupport.Version),
// which is not in the tree. The model and platform codes come from the system properties
// "wallpad.model" and "wallpad.platform", so a run can choose the model; 0 and 30000 otherwise.
package kr.co.evnoto.wallpadsupport;

public class Version {
    public static int getModelType() {
        return Integer.getInteger("wallpad.model", 0);
    }

    public static int getPlatformType() {
        return Integer.getInteger("wallpad.platform", 30000);
    }
}
