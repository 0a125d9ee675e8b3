/*
 * Builds a fixed grid of light settings: one LightInfo owns nine presets, each preset owns nine
 * light slots, and every slot starts as ONOFF "none" with DIM and COLOR zero. All arrays are
 * filled in the constructors, so no element starts null.
 */
package kr.co.evnoto.wallpadmain;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadScheduleData;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.artncore.wallpadimap.WallPadiMAPNotifyAPI;
import com.util.LogUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;


public class MainActivity extends WpadActivity  {

	public static class LightInfo
	{
		/**
		 * Preset and Lights are non-static inner classes, so each instance belongs to an enclosing
		 * object, and outside code must create one with a form like info.new Preset().
		 */
		public class Preset
		{
			public class Lights
			{
				public String ONOFF = "none";
				public int DIM = 0;
				public int COLOR = 0;
				/**
				 * Sets the same defaults as the field initializers, so a new slot always reads
				 * "none", 0, 0.
				 */
				public Lights()
				{
					ONOFF = "none";
					DIM = 0;
					COLOR = 0;
				}
			}
			
			public Lights[] mLights;
			public Preset()
			{
				// Nine slots, indexes 0 to 8, each filled by the loop below.
				mLights = new Lights[9];
				for(int i=0;i<mLights.length;i++)
				{
					mLights[i] = new Lights();
				}
			}
						
		}
		
		public Preset[] mPreset;
		public int nLightPresetNo;
		public LightInfo()
		{
			// Nine presets of nine slots each gives 81 Lights objects per LightInfo.
			mPreset = new Preset[9];
			for(int i=0;i<mPreset.length;i++)
			{
				mPreset[i] = new Preset();
			}
			nLightPresetNo = 0;
		}
		
	}
}
