package kr.co.evnoto.wallpadmain;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;

import com.artncore.WallPadDataMgr.WallpadCallHistoryData;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.WallpadVisitorPicData_A20;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadimap.WallPadiMAPNotifyAPI;
import com.util.LogUtil;
import java.util.Calendar;
import java.util.GregorianCalendar;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;


public class MainActivity extends WpadActivity {
	private int nHour = 0, nMin = 0, nDay = 0;

	public static boolean bUseofNot_ParkingInfo = false;

	private int m_LiveMainActivity = 0;

	private boolean MainSubScreenLoadingComplite = false;
}
