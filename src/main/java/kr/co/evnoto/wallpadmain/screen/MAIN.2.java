/*
 * Declares the MAIN screen as a WpadScreen subclass whose shown body holds only a nested holder
 * type that pairs a notification kind and an int with an image view.
 */
package kr.co.evnoto.wallpadmain.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.Knx_LivingRoomLightAPI;
import com.artncore.wallpadapi.LedDimmingKCC_API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScale;
import kr.co.evnoto.wallpadsupport.WpadScreen;


public class MAIN extends WpadScreen {

	static class NOTIFICATION {		// 상단 알림 아이콘류
		/**
		 * Five kinds are defined, so any code that branches on eNotiType has these five cases to
		 * cover.
		 */
		enum NOTI_TYPE { DEVICELOADING, MANUAL, EVENT, SECURITYMODE, EMERGENCYSTOP };
		/**
		 * A field with package access, zero until something assigns it.
		 */
		int nLinkedScreen;
		NOTI_TYPE eNotiType;
		/**
		 * Stays null until a view is assigned, so code reading it should check first.
		 */
		WpadImageView BTN_NOTI;
	}
}
