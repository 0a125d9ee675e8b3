package kr.co.evnoto.wallpadmain;

import android.content.ComponentName;
import android.content.Intent;
import android.database.SQLException;
import android.os.Handler;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadimap.RetProci;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.imap.iMAPElecCarChargingInfo;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.WpadActivity;


public class MainActivity extends WpadActivity{

    /**
     * This is static and shared by all instances. A value of 0 means no charging entries or that
     * the last fetch failed validation.
     */
    public static int nElecVehicleChangingCnt = 0; // 전기차충전기 충전 개수
}
