package kr.co.evnoto.wallpadmain;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.menu.CallSubMenuScreen;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadActivity;

/**
 * Activity that keeps process-wide flags for whether the popup and info activities are running,
 * plus the light preset info shared through mLightInfo.
 */
public class MainActivity extends WpadActivity {
	static private boolean PopupActivityRun = false;
	static private boolean InfoActivityRun = false;
	
	public static LightInfo mLightInfo;
	
	protected Context mContext = null;
	
	public CallSubMenuScreen m_CallSubMenuScreen = null;
	
	public Context getContext() {
		return mContext;
	}
	
	public static boolean getPopupActivityRun() {
		return PopupActivityRun;
	}
	
	public static void setPopupActivityRun(boolean value) {
		PopupActivityRun = value;
	}
	
	public static boolean getInfoActivityRun() {
		Log.d("MainActivity", "[getInfoActivityRun] InfoActivityRun: " + InfoActivityRun);
		return InfoActivityRun;
	}
	
	/**
	 * Only clearing the flag resets the current info screen ID; setting it to true leaves the ID
	 * as it is.
	 */
	public static void setInfoActivityRun(boolean value) {
		InfoActivityRun = value;
		
		if (value == false) resetCurrentInfoScreenID();
	}
	
	private void DebugLogOutput(String strDebug) {
		Log.d("MainActivity",strDebug);
	}
	
	/**
	 * Reads the whole living-light mode table and only logs it. The DB is closed before logging,
	 * and failures are logged, not thrown.
	 */
	public void getLivinglightPreset() {
		try {
			WallpadStatusData wallData = new WallpadStatusData(this);
	    	String[] strEntireValue = wallData.getLivinglightModeCtrlEntireValue();
	    	wallData.closeDB();
	    	
	    	Log.i("MainActivity", "[getLivinglightPreset] strEntireValue.length = " + strEntireValue.length);
	    	for (int i=0; i<strEntireValue.length; i++) {
	    		Log.i("MainActivity", "[getLivinglightPreset] strEntireValue["+i+"] = " + strEntireValue[i]);
	    	}
		} catch(RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
    	catch(Exception e) {
    		Log.e("MainActivity", "[Exception] getLivinglightPreset()");
    		LogUtil.errorLogInfo("", "MainActivity", e);
    	}
	}
	
	/**
	 * For the listed model types, loads presets 1 to 4 of unit 0 into mLightInfo. mLightInfo must
	 * already be built with preset slots up to index 4.
	 */
	public void initLivinglightPreset() {
        int i;
        // Opened outside the try and closed after the catches, so the DB is closed even when
        // reading or parsing a preset throws.
        WallpadStatusData wallData = new WallpadStatusData(this);
        String strPreset, nPresetVal[];
        
    	try {
	        if (Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 || Version.getModelType() == 31570 || Version.getModelType() == 31630) {
	        	Log.i("MainActivity", "[initLivinglightPreset] Initialize preset for IHN-D101");
	            for (i=1; i<5; i++) {
	            	strPreset = wallData.getLivinglightModeCtrlUnitValues(i,0);
	            	Log.i("MainActivity", "[initLivinglightPreset] i = " + i + ", strPreset = " + strPreset);
	            	// The stored value is "onoff:dim:color", e.g. "on:7:5" gives ONOFF "on", DIM
	            	// 7, COLOR 5. Fewer than three fields or a non-numeric dim or color throws,
	            	// and the remaining presets are skipped.
	            	nPresetVal = strPreset.split(":");
	                // A dim or color of exactly "0" marks the preset as unset, so defaults are
	                // used instead of the stored value.
	                if (nPresetVal[1].equalsIgnoreCase("0") || nPresetVal[2].equalsIgnoreCase("0")) {
	                	if (i==1) {
	        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
	        	        	mLightInfo.mPreset[i].mLights[0].DIM = 7;
	        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 5;
	                	} else if (i==2) {
	        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
	        	        	mLightInfo.mPreset[i].mLights[0].DIM = 3;
	        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 2;
	                	} else if (i==3) {
	        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
	        	        	mLightInfo.mPreset[i].mLights[0].DIM = 1;
	        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 1;
	                	}
	                	// Writing the defaults back means later runs read them from the DB instead
	                	// of falling into this branch again.
	                	wallData.setLivinglightModeCtrlUnitValues(i,0,mLightInfo.mPreset[i].mLights[0].ONOFF,mLightInfo.mPreset[i].mLights[0].DIM, mLightInfo.mPreset[i].mLights[0].COLOR);
	                } else {
	                	mLightInfo.mPreset[i].mLights[0].ONOFF = nPresetVal[0];
	                	mLightInfo.mPreset[i].mLights[0].DIM = Integer.parseInt(nPresetVal[1]);
	                	mLightInfo.mPreset[i].mLights[0].COLOR = Integer.parseInt(nPresetVal[2]);
	                }
	            }
	        } else if (Version.getModelType() == 31110 || Version.getModelType() == 31510 || Version.getModelType() == 31650 || Version.getModelType() == 31670) {
	        	Log.i("MainActivity", "[initLivinglightPreset] Initialize preset for IHN-1010(-I)");
	        	// This model group gets presets only when the dimming controller device is
	        	// enabled.
	        	if (getKCCDimmingCtrl() == true) {
		            for (i=1; i<5; i++) {
		            	strPreset = wallData.getLivinglightModeCtrlUnitValues(i,0);
		            	Log.i("MainActivity", "[initLivinglightPreset] i = " + i + ", strPreset = " + strPreset);
		            	nPresetVal = strPreset.split(":");
		                if (nPresetVal[1].equalsIgnoreCase("0") || nPresetVal[2].equalsIgnoreCase("0")) {
		                	if (i==1) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 10;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 5;
		                	} else if (i==2) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 7;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 2;
		                	} else if (i==3) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 5;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 1;
		                	} else if (i==4) {
		        	        	mLightInfo.mPreset[i].mLights[0].ONOFF = "on";
		        	        	mLightInfo.mPreset[i].mLights[0].DIM = 2;
		        	        	mLightInfo.mPreset[i].mLights[0].COLOR = 1;
		                	}
		                	wallData.setLivinglightModeCtrlUnitValues(i,0,mLightInfo.mPreset[i].mLights[0].ONOFF,mLightInfo.mPreset[i].mLights[0].DIM, mLightInfo.mPreset[i].mLights[0].COLOR);
		                } else {
		                	Log.i("MainActivity", "[initLivinglightPreset] i = " + i + ", strPreset = " + strPreset);
		                	Log.i("MainActivity", "[initLivinglightPreset] mLightInfo.mPreset["+i+"].mLights[0].ONOFF = " + mLightInfo.mPreset[i].mLights[0].ONOFF);
		                	Log.i("MainActivity", "[initLivinglightPreset] mLightInfo.mPreset["+i+"].mLights[0].ONOFF = " + mLightInfo.mPreset[i].mLights[0].DIM);
		                	Log.i("MainActivity", "[initLivinglightPreset] mLightInfo.mPreset["+i+"].mLights[0].ONOFF = " + mLightInfo.mPreset[i].mLights[0].COLOR);
		                }
		            }
	        	}
	        }
        } catch(RuntimeException e) {
        	LogUtil.errorLogInfo("", "MainActivity", e);
        }
        catch(Exception e) {
        	Log.e("MainActivity", "[Exception] initLivinglightPreset()");
        	LogUtil.errorLogInfo("", "MainActivity", e);
        }
        
        wallData.closeDB();
	}
	
	/**
	 * True only when the device-set value for this entry is 2. Any other value or any exception
	 * gives false.
	 */
	private boolean getKCCDimmingCtrl() {
		boolean bValue = false;
		
		try {
			Log.i("MainActivity", "[getKCCDimmingCtrl] ========== START ==========");
			WallpadDeviceSet set = new WallpadDeviceSet(mContext);
			int nEnable = set.GetDeviceSetted("KCC디밍제어기");
			set.closeDB();

			Log.i("MainActivity", "[getKCCDimmingCtrl] nEnable [" + nEnable + "]");
			if (nEnable == 2) {
				bValue = true;
				Log.i("MainActivity", "[getKCCDimmingCtrl] Enabled");
			}
			else {
				bValue = false;
				Log.i("MainActivity", "[getKCCDimmingCtrl] Disabled");
			}
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] setKCCDimmingCtrl()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		
		return bValue;
	}
	
	/**
	 * When the ladder-down receive flag is set and the stored send value is 120, it is changed to
	 * 121 once. Later runs see 121 and only log it.
	 */
	private void initEscapeLadderDownSend() {
		int ladderDownSend;
		boolean ladderDownRecv;
		
		try {
			WallpadDeviceSet set = new WallpadDeviceSet(getContext());
			ladderDownSend = set.getEscapeLadderDownSend();
			ladderDownRecv = set.GetEscapeLadderDownRecv();
			Log.d("MainActivity", "[initEscapeLadderDownSend] ladderDownRecv ["+ladderDownRecv+"]");
	        if (ladderDownRecv == true) {
	    		if (ladderDownSend == 120) {
		        	Log.d("MainActivity", "[initEscapeLadderDownSend] ===== first setting =====");
		        	set.setEscapeLadderDownSend(121);
	    		} else {
		    		Log.d("MainActivity", "[initEscapeLadderDownSend] ladderDownSend ["+ladderDownSend+"]");
	    		}
	        }
	        set.closeDB();
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch (Exception e) {
			Log.e("MainActivity", "[Exception] initEscapeLadderDownSend()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}
	
    /**
     * Both ranges are inclusive, and any other ID is ignored. m_CallSubMenuScreen must be assigned
     * before this is called.
     */
    public void CallSubMenuScreen(int nID) {
    	if (nID >= 5011 && nID <= 5141) {		// 부가서비스
    		m_CallSubMenuScreen.callStartAddServiceAPK(nID);
    	} else if (nID >= 2011 && nID <= 2031) {	// 에너지
    		m_CallSubMenuScreen.callStartEnergyAPK(nID);    			
    	}
    }
    
	// 저장된 마스터 볼륨을 시스템 미디어 볼륨에 다시 적용
	private void restoreSystemVolume() {
		String strCurrentTopPackage;
		
		try {
			// The top activity is only logged. The volume is restored whatever is in front.
			strCurrentTopPackage = getTopActivity();
			Log.i("MainActivity", "[restoreSystemVolume] strCurrentTopPackage = " + strCurrentTopPackage);
			WallpadStatusData status = new WallpadStatusData(getContext());
			int nSavedVolume = status.GetWallPadMasterVolume();
			status.closeDB();

			AudioManager am = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
			// Read only so the log can show the value before and after.
			int nCurrentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Flags 0 apply the volume silently, with no volume UI and no sound.
			am.setStreamVolume(AudioManager.STREAM_MUSIC, nSavedVolume, 0);

			Log.i("MainActivity", "[restoreSystemVolume] #Before# nCurrentVolume = " + nCurrentVolume + ", #After# nSavedVolume = " + nSavedVolume);
		} catch (RuntimeException e) {
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] restoreSystemVolume()");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

}
