/*
 * Holds call-related constants inside MainActivity: string keys and enums for what triggered a
 * call, plus an enum of call owners.
 */
package kr.co.evnoto.wallpadmain;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.util.LogUtil;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.ID;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadsupport.WpadActivity;


public class MainActivity extends WpadActivity  {

    /**
     * Static holder only; it groups three key strings with the TYPE and SOURCE enums that describe
     * a call trigger.
     */
    public static class CALLTRIGGER    
    {
    	/**
    	 * Each key string's value equals its own field name.
    	 */
    	public static String CALLOWNER 		 = "CALLOWNER";
    	public static String CALLEVENTTYPE   = "CALLEVENTTYPE";
    	public static String CALLTYPE 		 = "CALLTYPE";
    	public static enum TYPE
    	{
    		MENU,
    		FRONT,
    		LOBBY,
    		GUARD,
    		RESIDENCE,
    		PSTN
    	} 
    	/**
    	 * SOURCE has three values, separate from TYPE.
    	 */
    	public static enum SOURCE
    	{
    		USER,
    		CALL_RECEIVE,
    		SUBPHONE
    	}
    }
    /**
     * This enum is distinct from the CALLTRIGGER.CALLOWNER string key of the same name; it has
     * nine values, with NONE and ERROR alongside the device kinds.
     */
    public enum CALLOWNER
    {
    	NONE,
    	WALLPAD,
    	MOBILE,
    	SUB_WALLPAD,
    	KITCHEN_TV,
    	BATH_PHONE,
    	BATH_TV,
    	UNIVERSAL_DEVICE,
    	ERROR
    }
}
