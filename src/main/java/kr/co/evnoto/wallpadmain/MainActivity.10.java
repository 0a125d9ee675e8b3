package kr.co.evnoto.wallpadmain;

import android.os.Handler;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.WpadActivity;


public class MainActivity extends WpadActivity
{
    public static boolean bUseofNot_ParkingInfo = false;
}
