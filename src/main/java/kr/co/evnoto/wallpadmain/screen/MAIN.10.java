package kr.co.evnoto.wallpadmain.screen;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.Knx_LivingRoomLightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.WallPadAPI;
import com.util.LogUtil;

import kr.co.evnoto.wallpadmain.MainActivity;
import kr.co.evnoto.wallpadsupport.Version;
import kr.co.evnoto.wallpadsupport.WpadImageView;
import kr.co.evnoto.wallpadsupport.WpadScreen;

/**
 * Screen logic for the KNX living-room light, the HDC integrated living light and the multi-switch
 * dimming presets. The active preset is kept in MainActivity.mLightInfo.nLightPresetNo, which is
 * static and shared with MainActivity.
 */
public class MAIN extends WpadScreen {
	
	String TAG = "MAIN"; 
	
	Context mContext;
	
	/**
	 * setDimmingLightCtrlPreset handles modes 0 and 1 only and logs any other value.
	 */
	int DEVICE_OPERATION_MODE;
	
	
	/********************************************************************************************/
	/*                                                                                          */
	/* 			                    KNX여부에 따른 오브젝트                                             */
	/*                                                                                          */
	/********************************************************************************************/
	public String BR_CTRL_LIGHT_LIVINGROOM;
	private Knx_LivingRoomLightAPI KnxLivApi;
	
	private Data_KnxLiv mData_KnxLiv;

	
	/********************************************************************************************/
	/*                                                                                          */
	/* 			                   HDC내부 거실등 오브젝트                                               */
	/*                                                                                          */
	/********************************************************************************************/
	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI;
	
	private IntLightAPI mIntLightAPI;
	public String BR_HDCLIVINGLIGHT;
	private IntLightAPI.Data HDCLivingLightData;
	private WpadImageView[] BTN_HDCLIVINGLIGHT;
	
	
	
	/********************************************************************************************/
	/*                                                                                          */
	/* 			                   MULTI SWITCH 오브젝트                                                */
	/*                                                                                          */
	/********************************************************************************************/
	private MultiSwitchAPI mMultiSwitchAPI;
	private MultiSwitchAPI.Data mMultiSwitchData;		
	/**
	 * Indexed by preset number 0..4, so it must hold at least five levels.
	 */
	byte DimmingLevel[];
	WpadImageView BTN_LIGHT_PRESET_01 ;
	WpadImageView BTN_LIGHT_PRESET_02 ;
	WpadImageView BTN_LIGHT_PRESET_03 ;
	WpadImageView BTN_LIGHT_PRESET_04 ;
	
	
	
	
	
	/**
	 * Returns 0 on success, -1 when the API is not loaded, -2 when Refresh reports an error, and
	 * -100 on an exception. NewLivingEM is updated only on success.
	 */
	private int updateKnxStatus(boolean bLogOut)
	{
		Log.i(TAG, "[updateKnxStatus] ========== START ==========");
		
		int ret = 0;
		
		if( KnxLivApi == null )
		{
			Log.e(TAG, "[updateKnxStatus] KnxLivApi unloaded !!!");
			
			return -1;
		}
		
		try 
		{
			ret = KnxLivApi.Refresh();
			if( ret < 0 )
			{
				Log.e(TAG, "[updateKnxStatus] ret ("+ret+")" + "   ErrorCode = " + KnxLivApi.ErrorCode.ErrStr() );
				return -2;
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		mData_KnxLiv.NewLivingEM = KnxLivApi.data;
		
		for (int intNo = 0; intNo < mData_KnxLiv.NewLivingEM.Info.LightCount; intNo++) 
		{
			Log.i(TAG, mData_KnxLiv.NewLivingEM.Data.ToString() );
		}
		
		Log.i(TAG, "[updateKnxStatus] - OK");

		return 0;
	}
	
	
	// 활성 On/Off
	private boolean registorBRName_LivingEM(boolean bRegi)
	{
		
		try 
		{
			
			Log.i(TAG, "[registorBRName_LivingEM] bRegi ["+bRegi+"]");
			
			if( mSdb_LivingRoomLightAPI == null )
			{
				Log.e(TAG, "[registorBRName_LivingEM] mLivingRoomEnergyMeterV2API is null!!");
				return false;
			}
			
			if( bRegi )
			{
				mSdb_LivingRoomLightAPI.regChangedBR(BR_CTRL_LIGHT_LIVINGROOM);
			}
			else
			{
				mSdb_LivingRoomLightAPI.unregChangedBR(BR_CTRL_LIGHT_LIVINGROOM);
			}
			
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] registorBRName_LivingEM(boolean bRegi)");
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		}

		
		return true;
	}
	
	
	
	/**
	 * Returns 0 on success, -2 for a null wpapi, -100 on an exception, and -4 when no controller
	 * is returned.
	 */
	private int loadHDCLivingLightController(WallPadAPI wpapi)
	{
		Log.i(TAG, "[loadHDCLivingLightController] - Start");
		
		// The model check only logs a warning; loading continues on any model.
		if( Version.getModelType() == 31120
				|| Version.getModelType() == 31520
				|| Version.getModelType() == 31640
				|| Version.getModelType() == 31660 )
		{
		}
		else
		{
			Log.w(TAG, "[loadHDCLivingLightController] Not supported model!! -> " + Build.MODEL );
		}
		
		if(wpapi == null)
		{
			Log.e(TAG, "[loadHDCLivingLightController] - mWallPadAPI is null");
			return -2;
		}
		
		Log.i(TAG, "[loadHDCLivingLightController] - Step1 : mIntLightAPI Load...");
		
		try 
		{
			mIntLightAPI = wpapi.Get_IntLightController();
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[loadHDCLivingLightController] - [Exception Error] mWallPadAPI.Get_IntLightController");
			Log.e(TAG, "[loadHDCLivingLightController] - " + e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		if(mIntLightAPI == null)
		{
			Log.e(TAG, "[loadHDCLivingLightController] - mIntLightAPI is null");
			return -4;
		}
		
		Log.i(TAG, "[loadHDCLivingLightController] - OK");
		
		return 0;
	}
	
	private int updateHDCLivingLightStatus(boolean bLogOut)
	{
		Log.i(TAG, "[updateHDCLivingLightStatus] ========== START ==========");
		
		int ret = 0;
		
		if( Version.getModelType() == 31120
				|| Version.getModelType() == 31520
				|| Version.getModelType() == 31640
				|| Version.getModelType() == 31660 )
		{
		}
		else
		{
			Log.w(TAG, "[updateHDCLivingLightStatus] Not supported model!! -> " + Build.MODEL );
		}
		
		if( mIntLightAPI == null )
		{
			Log.e(TAG, "[updateHDCLivingLightStatus] mIntLightAPI unloaded !!!");
			
			return -1;
		}
		
		try 
		{
			ret = mIntLightAPI.Refresh(false);
			if( ret < 0 )
			{
				Log.e(TAG, "[updateHDCLivingLightStatus] ret ("+ret+")" + "   ErrorCode = " + mIntLightAPI.ErrorCode.ErrStr() );
				return -2;
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] updateHDCLivingLightStatus(boolean real)");
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		// Data is replaced only after a non-negative refresh, so failures leave the previous
		// snapshot in place.
		HDCLivingLightData = mIntLightAPI.data;
		
		Log.i(TAG, "[updateHDCLivingLightStatus] - OK");

		return 0;
	}
	
	
	// 활성 On/Off
	private boolean registorBRName_HDCLivingLight(boolean bRegi)
	{
		
		try 
		{
			
			Log.i(TAG, "[registorBRName_HDCLivingLight] bRegi ["+bRegi+"]");
			
			if( mIntLightAPI == null )
			{
				Log.e(TAG, "[registorBRName_HDCLivingLight] mIntLightAPI is null!!");
				return false;
			}
			
			if( bRegi )
			{
				mIntLightAPI.regChangedBR(BR_HDCLIVINGLIGHT);
			}
			else
			{
				mIntLightAPI.unregChangedBR(BR_HDCLIVINGLIGHT);
			}
			
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] registorBRName_HDCLivingLight(boolean bRegi)");
			LogUtil.errorLogInfo("", TAG, e);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns the light entries read from the device DB, or null on any exception.
	 */
	private int[] getHDCLivingLightUsage()
	{
		int[] nLightInfo;
		
		
		try 
		{
			Log.i(TAG, "[getHDCLivingLightUsage] ========== START ==========");
			
			WallpadDeviceSet DB = new WallpadDeviceSet(mContext);
			
			nLightInfo = DB.Get_Light_info(); // 실내등 DB정보 읽기
			
			DB.closeDB();
					
			Log.i(TAG, "[getHDCLivingLightUsage] nLightInfo.length [" + nLightInfo.length+ "]");
			
			for (int intNo = 0; intNo < nLightInfo.length; intNo++) 
			{
				Log.i(TAG, "[getHDCLivingLightUsage] nLightInfo["+intNo+"] = " + nLightInfo[intNo]);
			}
			
			// These checks only log. The returned array is the same whatever they find, and
			// callers must read the indices themselves.
			if( 1 == nLightInfo[0] )
			{
				Log.i(TAG, "[getHDCLivingLightUsage] HDC integrated living light enabled!!");
			}
			
			if( 15 == nLightInfo[1] || 16 == nLightInfo[0] )
			{
				Log.i(TAG, "[getHDCLivingLightUsage] HDC integrated living light type is correct!!");
			}
			
			// Assumes at least three entries. A shorter array throws, is caught below, and the
			// method returns null.
			Log.i(TAG, "[getHDCLivingLightUsage] Light Cnt = " + nLightInfo[2]);
		}
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return null;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] getHDCLivingLightUsage()");
			LogUtil.errorLogInfo("", TAG, e);
			return null;
		}
		
		return nLightInfo;
	}
	

	private void displayHDCLivingLightBTN(int nPresetNo, int nResult)
	{
		try 
		{
			Log.d(TAG, "[displayHDCLivingLightBTN] nPresetNo ["+ nPresetNo +"], nResult [" + nResult + "]");
			
			BTN_LIGHT_PRESET_01.setTouchDelayMs(500);
			BTN_LIGHT_PRESET_02.setTouchDelayMs(500);
			BTN_LIGHT_PRESET_03.setTouchDelayMs(500);
			BTN_LIGHT_PRESET_04.setTouchDelayMs(500);
			
			// A negative result leaves every image as it was, though the 500 ms touch delay is
			// still applied.
			if( nResult >= 0 )
			{
				// Preset 1..4 shows only that button in its rear image; 0 or any other value shows
				// all four in the front image.
				if( 0 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 1 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonRearImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 2 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonRearImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 3 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonRearImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
				else if( 4 == nPresetNo )
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonRearImage();
				}
				else
				{
					BTN_LIGHT_PRESET_01.setButtonFrontImage();
					BTN_LIGHT_PRESET_02.setButtonFrontImage();
					BTN_LIGHT_PRESET_03.setButtonFrontImage();
					BTN_LIGHT_PRESET_04.setButtonFrontImage();
				}
			}
			else
			{
				Log.d(TAG, "[displayHDCLivingLightBTN] Result is fail!! nResult ["+ nResult +"]");
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] displayHDCLivingLightBTN(int nPresetNo, int nResult)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	private void updateHDCLivingLightBTN()
	{
		try 
		{
			Log.d(TAG, "[updateHDCLivingLightBTN] ========== START ==========");
			
			// The return value is ignored, so a failed refresh redraws from the previous
			// HDCLivingLightData. If no refresh has ever succeeded, the null data throws here and
			// is only logged.
			updateHDCLivingLightStatus(false);
			
			for (int i = 0; i < HDCLivingLightData.LightCount; i++) 
			{
				// BTN_HDCLIVINGLIGHT needs at least LightCount entries; otherwise the exception
				// stops the loop and the later buttons keep their old images.
				if( HDCLivingLightData.LightStatus[i] )
				{
					BTN_HDCLIVINGLIGHT[i].setButtonRearImage();
				}
				else
				{
					BTN_HDCLIVINGLIGHT[i].setButtonFrontImage();
				}
			}
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] updateHDCLivingLightBTN()");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}
	
	
	private void ctrlHDCLivingLight(int nIndex)
	{
		
		try 
		{
			Log.d(TAG, "[ctrlHDCLivingLight] nIndex ["+ nIndex +"], HDCLivingLightData.LightStatus["+ (nIndex-1) +"] = " + HDCLivingLightData.LightStatus[nIndex-1] );
			
			// nIndex is 1-based while LightStatus is 0-based: nIndex 1 toggles LightStatus[0]. The
			// command sends the inverse of the cached status, so a stale cache sends the wrong
			// state; an index of 0 or above LightCount throws and is only logged.
			mIntLightAPI.LightControl((byte)nIndex, !HDCLivingLightData.LightStatus[nIndex-1]);
			
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] ctrlHDCLivingLight(int nIndex)");
			LogUtil.errorLogInfo("", TAG, e);
		}
	}

	
	private void setDimmingLightCtrlPreset(int nLightPresetNo)
	{
		
		try 
		{
			if( DEVICE_OPERATION_MODE == 0 )
			{
				Log.w(TAG, "[setDimmingLightCtrlPreset] nPreset [" + nLightPresetNo + "], MainActivity.mLightInfo.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");
			
				updateMultiSwitchStatus(false, (byte)0);
				
				boolean ison = false;
				int nResult = 0;
				
				// Refreshes device 0 first, so that the on/off check reads current power state;
				// one lit light is enough to take the branch where a light is on.
				for (int i = 0; i < mMultiSwitchData.Device[0].info.Support.hLightCnt; i++) 
				{
					Log.i(TAG, "[setDimmingLightCtrlPreset] LightOnOff ["+ mMultiSwitchData.Device[0].device.getLightPower(i) + "]");
					
					if( mMultiSwitchData.Device[0].device.getLightPower(i) )
					{
						ison = true;
						
					}
				}
				
				// While any light is on, choosing the preset that is already active switches the
				// lights off, and choosing a different preset only changes the dimming level.
				if( ison )
				{
					if( nLightPresetNo >= 0 && nLightPresetNo <= 4 )
					{
						
						if( MainActivity.mLightInfo.nLightPresetNo == nLightPresetNo )
						{
							// 꺼짐
							if( mMultiSwitchAPI != null )
							{
								nResult = mMultiSwitchAPI.SetLightOnOff((byte)0, (byte)-1, false );
								
								Log.i(TAG, "[setDimmingLightCtrlPreset] Light off -> nResult = " + nResult );
								
								if( nResult >= 0 )
								{
									Sound().Play( 101 );
								}
								else
								{
									Sound().Play( 102 );
								}
							}
						}
						else
						{
							// 밝기변경
							MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
							
							
							nResult = ctrlDimmingLevel(DimmingLevel[MainActivity.mLightInfo.nLightPresetNo]);
							
							Log.i(TAG, "[setDimmingLightCtrlPreset] Dimming ctrl -> nResult = " + nResult );
							
							if( nResult >= 0 )
							{
								Sound().Play( 101 );
							}
							else
							{
								Sound().Play( 102 );
							}
							
							
							displayDimmingPresetBTN(MainActivity.mLightInfo.nLightPresetNo, nResult);
							
							
						}
						
					}
				}
				else
				{
					// 켜짐
					
					MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
					
					// When all lights are off, the preset is stored and its dimming level is sent
					// before the on command, and the buttons show the dimming result rather than
					// the power-on result. This branch has no 0..4 range check, unlike the branch
					// where a light is on.
					nResult = ctrlDimmingLevel(DimmingLevel[MainActivity.mLightInfo.nLightPresetNo]);
					displayDimmingPresetBTN(MainActivity.mLightInfo.nLightPresetNo, nResult);
					
					nResult = mMultiSwitchAPI.SetLightOnOff((byte)0, (byte)-1, true );
					Log.i(TAG, "[setDimmingLightCtrlPreset] Light on -> nResult = " + nResult );
					
					if( nResult >= 0 )
					{
						Sound().Play( 101 );
					}
					else
					{
						Sound().Play( 102 );
					}
				}

				
			} // DEVICE_OPERATION_MODE == 0 END
			else if( DEVICE_OPERATION_MODE == 1 )
			{
				Log.w(TAG, "[setDimmingLightCtrlPreset] nPreset [" + nLightPresetNo + "], MainActivity.mLightInfo.nLightPresetNo [" + MainActivity.mLightInfo.nLightPresetNo + "]");
				
				
				if( nLightPresetNo >= 0 && nLightPresetNo <= 4 )
				{
					
					if( MainActivity.mLightInfo.nLightPresetNo != nLightPresetNo )
					{
						
						MainActivity.mLightInfo.nLightPresetNo = nLightPresetNo;
						
						
						int nResult = ctrlDimmingLevel(DimmingLevel[MainActivity.mLightInfo.nLightPresetNo]);
						Log.i(TAG, "[setDimmingLightCtrlPreset] Dimming ctrl -> nResult = " + nResult );
						
						if( nResult >= 0 )
						{
							
							Sound().Play( 101 );
						}
						else
						{
							Sound().Play( 102 );
						}
						
						
					}
					
					updateDimmingPresetBTN();
					
				}
				
			}
			else
			{
				Log.w(TAG, "[setDimmingLightCtrlPreset] Not supported operation mode!!! -> DEVICE_OPERATION_MODE [" +DEVICE_OPERATION_MODE+ "]");
			}
			

		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[Exception] setDimmingLightCtrlPreset(int nPreset)");
			LogUtil.errorLogInfo("", TAG, e);
		}
		
	}

	
	/**
	 * Same return codes as loadHDCLivingLightController. The broadcast is registered only after a
	 * non-null controller has been obtained.
	 */
	private int loadMultiSwitchController(WallPadAPI wpapi)
	{
		Log.i(TAG, "[loadMultiSwitchController] - Start");
		
		if(wpapi == null)
		{
			Log.e(TAG, "[loadMultiSwitchController] - wpapi is null");
			return -2;
		}
		
		Log.i(TAG, "[loadMultiSwitchController] - Step1 : Get_MultiSwitchController API Load...");
		
		try 
		{
			mMultiSwitchAPI = wpapi.Get_MultiSwitchController();
		} 
		catch (RuntimeException e) 
		{
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "[loadMultiSwitchController] - [Exception Error] wpapi.Get_MultiSwitchController");
			Log.e(TAG, "[loadMultiSwitchController] - " + e.toString());
			LogUtil.errorLogInfo("", TAG, e);
			return -100;
		}
		
		if(mMultiSwitchAPI == null)
		{
			Log.e(TAG, "[loadMultiSwitchController] - mMultiSwitchAPI is null");
			return -4;
		}
		
		Log.i(TAG, "[loadMultiSwitchController] - OK");
		
		registerBRforMultiSwitch(true);
		
		return 0;
	}	
	
}
