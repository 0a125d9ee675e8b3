/*
 * Declares the main wallpad screen as a WpadScreen subclass, with a nested holder that pairs a
 * notification's kind and linked screen with the image button that shows it.
 */
package kr.co.evnoto.wallpadmain.screen;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.commons.KNX_DataClasses;
import com.artncore.commons.Sdb_DataClasses;
import com.artncore.wallpadapi.LedDimmingKCC_API;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;


public class MAIN extends WpadScreen {

    /**
     * Plain holder with no methods: its fields are read and set directly, and start as null or
     * zero until assigned.
     */
    static class NOTIFICATION {
        /**
         * Five notification kinds, whose ordinals run from 0 to 4 in declaration order.
         */
        enum NOTI_TYPE {
            DEVICELOADING,
            MANUAL,
            EVENT,
            SECURITYMODE,
            EMERGENCYSTOP,
        }

        NOTI_TYPE eNotiType;        //공지의 종류 및 속성.
        int nLinkedScreen;            //링크된 스크린 실화면의 값.

        /**
         * Image button for this notification.
         */
        WpadImageView BTN_NOTI;
    }
}
