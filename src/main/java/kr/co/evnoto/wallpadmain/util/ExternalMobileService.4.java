package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.util.Log;
import com.artncore.wallpadapi.AirQualitySensorAPI;
import com.artncore.wallpadapi.DLockAPI;
import com.artncore.wallpadapi.EnergyMeterAPI;
import com.artncore.wallpadapi.FP_DlockAPI;
import com.artncore.wallpadapi.GasAPI;
import com.artncore.wallpadapi.HeatingV2API;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.VentiAPI;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadsupport.Version;

/**
 * Background service that registers device change broadcasts and turns wallpad device state
 * changes into per-device event messages for the mobile side.
 */
public class ExternalMobileService extends Service
{
    private String TAG = "ExternalMobileService";
	
	private boolean bLivingLight;
	private LightAPI mLightAPI;
	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI;
	private SdbAPI mSdbAPI;
	
	private IntLightAPI mIntLightAPI;
	private MultiSwitchAPI mMultiSwitchAPI;
	
	/**
	 * Last living-light on/off states reported to mobile, indexed by light. It must hold at least
	 * mIntLightAPI.data.LightCount entries, or the compare loop throws and the whole check is
	 * lost.
	 */
	public boolean[] mLivinglightStatus;
	
	/**
	 * Set to true once registration starts and never cleared in this class.
	 */
	static public boolean bSubscriptionRunning = false;
	/**
	 * Defaults to true. When false, registerSubcriptionDeviceBR registers nothing and only logs.
	 */
	static public boolean bSubscription = true;
	
	private EnergyMeterAPI mEnergyMeterAPI;
	
	public SDBEMInfo mSDBEMInfo;
	
	public ACEMInfo mACEMInfo;
	
	/**
	 * Only index 1 is read, as the door lock type. A null or shorter array throws during
	 * registration.
	 */
	int[] naDoorlockEnable;
	protected DLockAPI		mDLockAPI;
	protected FP_DlockAPI			mFP_DlockAPI;
	
	int nAirQualityEnable;
	public AirQualitySensorAPI mAirQualitySensorAPI;
	private GasAPI	mGasAPI;	
	private VentiAPI mVentiAPI;
	private HeatingV2API mHeatingV2API;
	
    /**
     * Registers the change broadcast action for each present device API. The order matters: any
     * exception aborts every registration after it, while those already made stay in place.
     */
    private void registerSubcriptionDeviceBR()
    {
        try
        {
            Log.d(TAG, "[registerSubcriptionDeviceBR] ========== START ==========");

            if (bSubscription)
            {
                bSubscriptionRunning = true;

                // The model decides which light driver reports living-room lights: 11100 uses
                // IntLight and also the energy meter, and the four 31xxx models use the Sdb
                // drivers in the block below. Every other model uses Light or MultiSwitch.
                if (Version.getModelType() == 11100) {
                	
                	if (mIntLightAPI != null) {
                		mIntLightAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
                	}
                	
                	if (mEnergyMeterAPI != null) {
            			mEnergyMeterAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_ENERGY_METER_HDC(4000)");
                	}

                } else if (Version.getModelType() == 31100 || Version.getModelType() == 31500
                		|| Version.getModelType() == 31170 || Version.getModelType() == 31570) {
                	// go to below to register BR interface.
				} else {
					
					// Only one of the two is registered, chosen by bLivingLight.
					if (bLivingLight) {
						if (mLightAPI != null) {
							mLightAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_LIGHT_HDC(4000)");
						}
					} else {
						if (mMultiSwitchAPI != null) {
							mMultiSwitchAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_MULTISWITCH_HDC(4000)");
						}
					}
				}
                
                // Keep this model list identical to the one above, or those models end up with no
                // light registration at all.
                if (Version.getModelType() == 31100 || Version.getModelType() == 31500
                	|| Version.getModelType() == 31170 || Version.getModelType() == 31570) {
	                if (mSdb_LivingRoomLightAPI != null) {
	            		mSdb_LivingRoomLightAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_LIVING_SDB_HDC(4000)");
	            	}   
	                if (mSdbAPI != null) {
		                mSdbAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_SDB_HDC(4000)");
	                }
                }
                
                // Gas, ventilation and heating are registered for every model, as long as their
                // API exists.
                if (mGasAPI != null) {
                	mGasAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_GAS_HDC(4000)");
                }
                if (mVentiAPI != null) {
                	mVentiAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_VENTIL_HDC(4000)");
                }
                if (mHeatingV2API != null) {
                	mHeatingV2API.regChangedBR("kr.co.evnoto.mobileservice.BR_HEATING_HDC(4000)");
                }
                             
             // doorlock type 33 uses the FP doorlock driver
 				if (naDoorlockEnable[1] == 0x21)
 				{
 					// Both door lock drivers register the same broadcast action, so receivers
 					// cannot tell them apart.
 					if (mFP_DlockAPI != null) {
 						mFP_DlockAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_DOORLOCK_HDC(4000)");
 					}
 				}
 				
 				// doorlock type 31 uses the DLock driver
 				else if (naDoorlockEnable[1] == 0x1F)
 				{
 					if (mDLockAPI != null) {
 						mDLockAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_DOORLOCK_HDC(4000)");
 					}
 				}

				// RF doorlock
 				else if (naDoorlockEnable[1] == 0x20)
 				{
 					// An RF door lock gets no registration.
 					Log.w(TAG, "[registerSubcriptionDeviceBR] The RF doorlock is not needed a device driver!!");
 				}

 				// none of the doorlock types matches
 				else
 				{
 					Log.w(TAG, "[registerSubcriptionDeviceBR] Doorlock type is not available!! type -> " + naDoorlockEnable[1]);
 				}
 				
 				// 2 means the air quality sensor is present
 				if (nAirQualityEnable == 2) {
 					// The air quality sensor is registered only when the flag equals exactly 2. It
 					// is also skipped whenever the door lock step throws.
 					if (mAirQualitySensorAPI != null) {
 						mAirQualitySensorAPI.regChangedBR("kr.co.evnoto.mobileservice.BR_AIRQUALITY_HDC(4000)");
 					}
 				}
            }
            else
            {
                Log.w(TAG, "[registerSubcriptionDeviceBR] bSubscription [" + bSubscription + "]");
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] registerSubcriptionDeviceBR()");
            e.printStackTrace();
        }
    }
	
    /**
     * Refreshes the IntLight data and sends one event per light whose on/off differs from
     * mLivinglightStatus. Light numbers are 1-based in events, so index 0 goes out as light 1.
     */
    public void checkChangedLivingLight()
    {
        try
        {
            int i = 0;
            boolean bChanged = false;
            String state;

            // This null check only logs. The real guard is the check below.
            if (mIntLightAPI == null)
        	{
        		Log.w(TAG, "mLivinglight == null  ");
        	}
            
            if (mIntLightAPI != null)
            {
                mIntLightAPI.Refresh(false);

                bChanged = false;
                for (i = 0; i< mIntLightAPI.data.LightCount; i++)
                {
                    if (mLivinglightStatus[i] != mIntLightAPI.data.LightStatus[i])
                    {
                    	Log.d(TAG, "index : " + i +" , mLivinglight.data.LightStatus[i] : " + mIntLightAPI.data.LightStatus[i] +" , mLivinglightStatus[i]  : " + mLivinglightStatus[i] );
                        bChanged = true;
                        // to mobile
                        if (mIntLightAPI.data.LightStatus[i])
                        {
                            state = "on";
                        }
                        else
                        {
                            state = "off";
                        }
                        SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents(), i + 1, state);
                    }
                }

                // The cache is updated only after every event is sent. If the loop throws partway,
                // the events already sent repeat on the next call, because the cache is still
                // stale.
                if (bChanged)
                {
                    for (i = 0; i < mIntLightAPI.data.LightCount; i++)
                    {
                        mLivinglightStatus[i] = mIntLightAPI.data.LightStatus[i];
                    }
                }
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] checkChangedLivingLight()");
            e.printStackTrace();
        }
    }
    
    /**
     * Same change check for the Sdb living-room lights, with on/off, dimming and color cached in
     * mSDBEMInfo.LivingEM. Events use the same LIVING_LIGHT name as checkChangedLivingLight.
     */
    public void checkChangedSdbLivingLight() {
    	try {
            Log.d(TAG, "[checkChangedSdbLivingLight] ========== START ==========");
    		if (mSdb_LivingRoomLightAPI != null) {
    			mSdb_LivingRoomLightAPI.Refresh();
    			
	            boolean bChanged = false;
	            String state;
                for (int i = 0; i< mSdb_LivingRoomLightAPI.data.Info.LightCount; i++) {
                    Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI.data.Data.LedLight[" + i + "].Data.OnOff  = " + mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff + ", mSDBEMInfo.LivingRoom.Light_bOnOff[" + i + "] = " + mSDBEMInfo.LivingEM.Light_bOnOff[i]);
                    Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI.data.Data.LedLight[" + i + "].Data.Dimming = " + mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming + ", mSDBEMInfo.LivingRoom.Light_hDim[" + i + "] = " + mSDBEMInfo.LivingEM.Light_hDim[i]);
                    Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI.data.Data.LedLight[" + i + "].Data.Color = " + mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color + ", mSDBEMInfo.LivingRoom.Light_hColor[" + i + "] = " + mSDBEMInfo.LivingEM.Light_hColor[i]);

                    // The raw values are compared even for features the light does not support, so
                    // a change in an unsupported field still sends an event.
                    if ((mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff  != mSDBEMInfo.LivingEM.Light_bOnOff[i])
                    	|| (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming != mSDBEMInfo.LivingEM.Light_hDim[i])
                    	|| (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color != mSDBEMInfo.LivingEM.Light_hColor[i])) 
	                    {
	                        bChanged = true;
	                        
	                        // to mobile
	                        // state format : onoff / dimming / color
	                        
	                        String onoff = "null";
	                        // A feature the light lacks is sent as the literal text "null". For
	                        // example, a light that is on, at dimming level 3, with no color
	                        // support sends "on/3/null".
	                        String dimming = "null";
	                        String color = "null";

	                        if (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.OnOff) {
	                        	onoff = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff ? "on" : "off";
	                        }
	                        
	                        if (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Dimming) {
	                        	dimming = Integer.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming);
	                        }

	                        if (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Color) {
	                        	color = Integer.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color);
	                        }
	                        
	                        state = onoff + "/" + dimming + "/" + color;
	                        
	                        SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents(), i + 1, state);
	                    }
                }

	            if (bChanged) {
	                for (int i = 0; i < mSdb_LivingRoomLightAPI.data.Info.LightCount; i++) {
	                	mSDBEMInfo.LivingEM.Light_bOnOff[i] = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff;
	                	mSDBEMInfo.LivingEM.Light_hDim[i] = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming;
	                	mSDBEMInfo.LivingEM.Light_hColor[i] = mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color;
	                }
	            }
    		} else {
                Log.d(TAG, "[checkChangedSdbLivingLight] mSdb_LivingRoomLightAPI == null");
    		}
    	} catch (Exception e) {
            Log.e(TAG, "[Exception] checkChangedSdbLivingLight()");
            e.printStackTrace();
    	}
    }

	
    /**
     * Compares room light and outlet states from the energy meter against the cached snapshots
     * mSDBEMInfo.RoomEM and mACEMInfo, and sends one event per difference.
     */
    public void checkChangedEnergyMeter()
    {
        try
        {
            int i = 0;
            int R = 0;
            boolean bChanged = false;
            String state;
            String mode;

            if (mEnergyMeterAPI != null)
            {
                mEnergyMeterAPI.Refresh((byte)0xFF, false);
                
                bChanged = false;
                for (R = 0; R < mEnergyMeterAPI.data.RoomCnt; R++)
                {
                    // check light status
                    for (i = 0; i < mEnergyMeterAPI.data.Em.eachRoom[R].LightCnt; i++)
                    {
                        if (mSDBEMInfo.RoomEM[R].Light_bOnOff[i] != mEnergyMeterAPI.data.Em.eachRoom[R].LightOnOff[i])
                        {
                            bChanged = true;

                            if (mEnergyMeterAPI.data.Em.eachRoom[R].LightOnOff[i])
                            {
                                state = "on";
                            }
                            else
                            {
                                state = "off";
                            }
                            // Only rooms 0 to 5 map to an event name (LIGHT01 to LIGHT06). A
                            // change in a higher room sends nothing, but it still sets bChanged.
                            switch (R)
                            {
                                case 0:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT01.getContents(), i + 1, state);
                                    break;

                                case 1:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT02.getContents(), i + 1, state);
                                    break;

                                case 2:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT03.getContents(), i + 1, state);
                                    break;

                                case 3:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT04.getContents(), i + 1, state);
                                    break;

                                case 4:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT05.getContents(), i + 1, state);
                                    break;

                                case 5:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_LIGHT.LIGHT06.getContents(), i + 1, state);
                                    break;
                            } // end of switch
                        }
                    }

                    // check electric status
                    byte concnt = mEnergyMeterAPI.data.Em.eachRoom[R].ConCnt;
                    // At most 2 outlets per room are reported. For example, ConCnt 4 checks only
                    // outlets 1 and 2. A byte above 127 reads as negative here, so no outlets are
                    // checked.
                    if (concnt >= 3)
                        concnt = 2;

                    for (i = 0; i < concnt; i++)
                    {
                    	// ConMode is one value per room, so every outlet in the room gets the same
                    	// prefix. The state reads like "set/on" or "unset/off".
                    	mode =  "set/";
                        if (mEnergyMeterAPI.data.Em.eachRoom[R].ConMode == false)
                        {
                        	mode =  "unset/";
                        }
                      	
                        Log.d(TAG, "before  => room number : " + R + ", switch : " + i + ", status : " + mACEMInfo.ACEMStatus[R].OutletOnOff[i]);
                        Log.d(TAG, "current => room number : " + R + ", switch : " + i + ", status : " + mEnergyMeterAPI.data.Em.eachRoom[R].ConOnOff[i]);

                        // An outlet counts as changed when either its on/off state or the room
                        // mode differs from the cache.
                        if (mACEMInfo.ACEMStatus[R].OutletOnOff[i] != mEnergyMeterAPI.data.Em.eachRoom[R].ConOnOff[i] || mACEMInfo.ACEMStatus[R].OutletMode[i] != mEnergyMeterAPI.data.Em.eachRoom[R].ConMode)
                        {
                            bChanged = true;
                            state = mode + "off";
                            if (mEnergyMeterAPI.data.Em.eachRoom[R].ConOnOff[i])
                            {
                                state = mode + "on";
                            }
                            switch (R)
                            {
                                case 0:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC01.getContents(), i + 1, state);
                                    break;

                                case 1:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC02.getContents(), i + 1, state);
                                    break;

                                case 2:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC03.getContents(), i + 1, state);
                                    break;

                                case 3:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC04.getContents(), i + 1, state);
                                    break;

                                case 4:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC05.getContents(), i + 1, state);
                                    break;

                                case 5:
                                    SendMsgDeviceEvent(MobileXmlDefine.XML_ELECT.ELECTRIC06.getContents(), i + 1, state);
                                    break;
                            } // end of switch
                        }
                    }
                }

                // The snapshot is saved only when at least one light or outlet differed.
                if (bChanged)
                {
                    saveChangedEnergyMeterStatus();
                }

            } 
        }
        catch (Exception e)
        {
            Log.e(TAG, "[Exception] checkChangedEnergyMeter()");
            e.printStackTrace();
        }
    }
    
}
