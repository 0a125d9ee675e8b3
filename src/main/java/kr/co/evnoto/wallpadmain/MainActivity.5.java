package kr.co.evnoto.wallpadmain;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ethernet.EthernetManager;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.deviceinterface.WallPadInterface;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;
import java.io.File;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.util.iMapServer;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;


public class MainActivity extends WpadActivity
{

    ////////////////////////////////////////////////////////////////////////////////////////
    boolean cv_bStrangerVideoRecordUsage = false;
    boolean cv_bStrangerUserVideoRecordUsage = false;
}
