package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.util.Log;
import com.artncore.commons.DataClasses;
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
import com.artncore.wallpadapi.WallPadAPI;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadsupport.Version;

/**
 * Service that gathers the current state of the wallpad's devices into an XML-like text for the
 * mobile side.
 */
public class ExternalMobileService extends Service
{
// #region -- variable
    
    private String TAG = "ExternalMobileService";

    private WallPadAPI mWallPadAPI;
    
    private MultiSwitchAPI mMultiSwitchAPI;
    private EnergyMeterAPI mEnergyMeterAPI;
    protected DLockAPI mDLockAPI;
    protected FP_DlockAPI mFP_DlockAPI;
    
	public AirQualitySensorAPI mAirQualitySensorAPI;
    public DataClasses.AirQualityData mAirQualityData;
    
    private GasAPI mGasAPI;
    /**
     * Number of gas devices looped over. haGasStatus is indexed up to this count.
     */
    private int nGasCnt;
    /**
     * Holds the last gas status read for each device, filled while the XML is built.
     */
    public byte[] haGasStatus;
    
    private VentiAPI mVentiAPI;
    private HeatingV2API mHeatingV2API;
    
    private LightAPI            mLightAPI;
    private IntLightAPI         mIntLightAPI;
    private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI;
    private SdbAPI              mSdbAPI;
    /**
     * Living-room light states, overwritten while the XML is built. Must be at least as long as
     * the light count read.
     */
    public boolean[]            mLivinglightStatus;
    
    /**
     * Only index 0 is read. Null or any value other than 1 leaves out the batch-light block.
     */
    int[] naAllLightOffEnable = null;   //전체 일괄소등 사용 유무    1:사용 0: 미사용
    /**
     * Only index 0 is read. Null or any value other than 1 leaves out the ventilator block.
     */
    int[] naVentilEnable = null; //환풍기 사용유무    1:사용 0: 미사용
    
    private boolean bLivingLight    = false;
    boolean         bCookTopOutletEnable = false;   //가스콘센트 사용

 // #endregion
    
// #region -- method private
    // Builds the XML status text of every connected device
    private String getXMLDataTotalDeviceStatus()
    {
        // Builds a flat run of devinfo blocks, each line ending in \r\n, with no root element.
        // Every opened devinfo or subdevinfo is closed in the same branch. The doorlock block is
        // written unconditionally, so the result is never empty.
        String  strXMLData = "";
        String strDevName;
        
        // -------------------------------------------------------------------------------
        // 조명
        // -------------------------------------------------------------------------------
		if( Version.getModelType() == 31100 || Version.getModelType() == 31500 || Version.getModelType() == 31170 || Version.getModelType() == 31570 )
		{
			if( mSdb_LivingRoomLightAPI != null )
			{
				// Refreshes before LightCount is read so the count and the per-light data come
				// from the same refresh.
				mSdb_LivingRoomLightAPI.Refresh();

		        strDevName = MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents();
	        	strXMLData  +=  "<devinfo name = \"livinglight\" value = \"" + mSdb_LivingRoomLightAPI.data.Info.LightCount + "\">\r\n";
	        				
				int i=0;
	            for(i=0; i< mSdb_LivingRoomLightAPI.data.Info.LightCount; i++)
	            {
	                String   strOnOff;
	                
	                // Each feature the light does not support is written as "null". This keeps
	                // every status at three slash-separated fields, e.g. "on/null/null" or
	                // "off/50/null".
	                if( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.OnOff )
	                	strOnOff = (mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.OnOff)? "on": "off";
	                else
                		strOnOff = "null";
	                
	                if( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Dimming )
	                	strOnOff += "/" + Integer.toString( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Dimming );
	                else
	                	strOnOff += "/" + "null";
	                
	                if( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Info.Support.Color )
		                strOnOff += "/" + Integer.toString( mSdb_LivingRoomLightAPI.data.Data.LedLight[i].Data.Color );
	                else
	                	strOnOff += "/" + "null";

                    strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
	            }

	            strXMLData  +=  "</devinfo>\r\n";
			}
			else
			{
				Log.w(TAG, "[getXMLDataTotalDeviceStatus] mSdb_LivingRoomLightAPI is null!!");
			}

			if( mSdbAPI != null )
			{
				// Refreshes with 0xFF for both arguments before any count is read. Each room is
				// then refreshed again with its own index before its data is read.
				mSdbAPI.Refresh( (byte)0xFF, (byte)0xFF );

				// With zero rooms, neither the light nor the electric block is written for this
				// model, even if the living room has outlets.
				if( mSdbAPI.data.BadRoom_Em_Count > 0 )
				{
		        	strXMLData  +=  "<devinfo name = \"light\" value = \"" + mSdbAPI.data.BadRoom_Em_Count + "\">\r\n";

			    	MobileXmlDefine.XML_LIGHT[] eLightDevice = MobileXmlDefine.XML_LIGHT.values();

					for( int ix=0; ix < mSdbAPI.data.BadRoom_Em_Count; ix++ )
					{
						mSdbAPI.Refresh( (byte)0x00, (byte)ix );

						if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.LightCount > 0 )
						{
					        // Room ix takes name entry ix+1, so entry 0 is never used here.
					        // XML_LIGHT must have at least BadRoom_Em_Count+1 values.
					        strDevName = eLightDevice[ix+1].getContents();

					        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.LightCount + "\" >\r\n";

							int i=0;
				            for(i=0; i< mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.LightCount; i++)
				            {
				                String   strOnOff;

				                if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Info.Support.OnOff )
				                	strOnOff = (mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Data.OnOff)? "on": "off";
				                else
			                		strOnOff = "null";

				                if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Info.Support.Dimming )
				                	strOnOff += "/" + Integer.toString( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Data.Dimming );
				                else
				                	strOnOff += "/" + "null";

				                if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Info.Support.Color )
					                strOnOff += "/" + Integer.toString( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.LedLight[i].Data.Color );
				                else
				                	strOnOff += "/" + "null";

				                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
				            }

				            strXMLData  +=  "</subdevinfo>\r\n";
						}
					}

			        strXMLData  +=  "</devinfo>\r\n";

			        // -------------------------------------------------------------------------------
			        // 대기전력
			        // -------------------------------------------------------------------------------
			    	MobileXmlDefine.XML_ELECT[] eElectDevice = MobileXmlDefine.XML_ELECT.values();

					Log.w(TAG, "[getXMLDataTotalDeviceStatus] mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount [" + mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount + "]" );

					if( mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount > 0 )
					{
				        // When the living room has outlets it is counted as one more entry. For
				        // example, 3 rooms gives value "4"; otherwise the else branch writes just
				        // the room count. Both branches open the devinfo that is closed after the
				        // per-room loop.
				        strXMLData  +=  "<devinfo name = \"electric\" value = \"" + ((int)mSdbAPI.data.BadRoom_Em_Count+1) + "\">\r\n";

						for(int i=0; i<mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount; i++)
						{
							// At most 4 outlets are reported. A ConcentCount of 6 gives value "4"
							// and four status lines.
							byte dwMax = mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount;

							if( dwMax > 4 )
								dwMax = 4;

				        	strDevName = eElectDevice[i].getContents();
				        	strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
							for(int j=0; j<dwMax; j++)
							{
								// Outlet text is "<mode>/<state>": mode Always gives "unset", any
								// other mode gives "set". Status On gives "on", anything else
								// "off", e.g. "set/on".
								String   strOnOff = (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/off": "set/off";

								if( mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[j].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On )
									strOnOff = (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/on": "set/on";

				                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
							}

					        strXMLData  +=  "</subdevinfo>\r\n";
						}
					}
					else
					{
						Log.w(TAG, "[getXMLDataTotalDeviceStatus] mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount < 0!!!, mSdbAPI.data.BadRoom_Em_Count [" + mSdbAPI.data.BadRoom_Em_Count + "]" );
				        strXMLData  +=  "<devinfo name = \"electric\" value = \"" + mSdbAPI.data.BadRoom_Em_Count + "\">\r\n";
					}

					for( int ix=0; ix < mSdbAPI.data.BadRoom_Em_Count; ix++ )
					{
						if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.ConcentCount > 0 )
						{
							byte dwMax = mSdbAPI.data.BadRoom_EnergyMeter[ix].Info.ConcentCount;

							if( dwMax > 4 )
								dwMax = 4;

				        	// Room ix takes outlet name entry ix+1, because entry 0 is the one the
				        	// living-room block starts with.
				        	strDevName = eElectDevice[ix+1].getContents();
				        	strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
							for(int j=0; j<dwMax; j++)
							{
								String   strOnOff = (mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/off": "set/off";

								if( mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.Concent[j].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On )
									strOnOff = (mSdbAPI.data.BadRoom_EnergyMeter[ix].Data.Concent[j].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)? "unset/on": "set/on";

				                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
							}

					        strXMLData  +=  "</subdevinfo>\r\n";
						}
					}

			        strXMLData  +=  "</devinfo>\r\n";
				}
			}
		}
		else if( Version.getModelType() == 31120 || Version.getModelType() == 31520 )
		{
			// This light API is used only for the model types checked just above.
			if( mIntLightAPI != null )
			{
				mIntLightAPI.Refresh( false );

		        strDevName = MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents();
	        	strXMLData  +=  "<devinfo name = \"livinglight\" value = \"" + mIntLightAPI.data.LightCount + "\">\r\n";
	            for(int i=0; i<mIntLightAPI.data.LightCount; i++)
	            {
	            	// Also refreshes the shared mLivinglightStatus array as a side effect. The
	            	// array must hold at least LightCount entries.
	            	mLivinglightStatus[i] = mIntLightAPI.data.LightStatus[i] ? true:false;

	                String   strOnOff = (mLivinglightStatus[i])? "on": "off";
	                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
	            }

	            strXMLData  +=  "</devinfo>\r\n";
			}
		}
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        //공기질 센서
        // -------------------------------------------------------------------------------
		if(mAirQualitySensorAPI != null) 
		{
        int nRet = mAirQualitySensorAPI.Refresh(false);
        // A negative return from Refresh skips the whole air-quality block.
        if(nRet >= 0)
        {
        	mAirQualityData = mAirQualitySensorAPI.mAirQualityData;
    
            int co2_range, pm10_range, pm2_range;
            // Each raw level is shifted so its base value becomes 1. For example, hLevel_CO2 36
            // gives 3, hLevel_PM10 2 gives 1, and hLevel_PM2p5 20 gives 3.
            co2_range = (( (int)mAirQualityData.device.hLevel_CO2-34+1));
            pm10_range = (( (int)mAirQualityData.device.hLevel_PM10-2+1));
            pm2_range = (( (int)mAirQualityData.device.hLevel_PM2p5-18+1));
    
            int nLevelC = convertAirQualityLevel(co2_range);
            int nLevelM = convertAirQualityLevel(pm10_range);
            int nLevelP = convertAirQualityLevel(pm2_range);
            
            strDevName = MobileXmlDefine.XML_DEVICENAME.AIRSENSOR.getContents();
            // Field order is CO2/PM10/PM2.5 readings, then the CO2/PM10/PM2.5 levels.
            String strEnergy = mAirQualityData.device.dFigure_CO2 + "/" + mAirQualityData.device.dFigure_PM10 + "/" +  
                    mAirQualityData.device.dFigure_PM2p5 + "/" + nLevelC + "/" + nLevelM + "/" + nLevelP;
            strXMLData += "<devinfo name = \"" + strDevName + "\" value = \"1\">\r\n";
            strXMLData += "   " + "<status name=\"" + strDevName + "\" dev_num=\"1\">" + strEnergy + "</status>\r\n";
            strXMLData += "</devinfo>\r\n";
        }
   
		}
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        // 도어락
        // -------------------------------------------------------------------------------
		byte state = -1;
		// The fingerprint doorlock takes priority, and the plain doorlock is read only when it is
		// absent. With neither, state keeps its initial value.
		if(mFP_DlockAPI != null ) {
			mFP_DlockAPI.Refresh(false);
			state = mFP_DlockAPI.data.DoorStatus ;
		} else {
		    if(mDLockAPI != null ) {
		        mDLockAPI.Refresh(false);
		        state = mDLockAPI.data.DoorStatus ;
		    }
		}
		
        // Falls back to "null" when state matches none of the listed doorlock statuses. The
        // variable is reused by every later section, and each assigns it before writing.
        String      strOnOff = "null";
        
        if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getContents();
        else if( state == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getIndex() )
            strOnOff = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getContents();

        strDevName = MobileXmlDefine.XML_DEVICENAME.DOORLOCK.getContents();
        strXMLData += "<devinfo name=\"" + strDevName + "\" value=\"1\">\r\n";
        strXMLData += "   " + "<status name=\"" + strDevName + "\" dev_num=\"1\">" + strOnOff + "</status>\r\n";
        strXMLData += "</devinfo>\r\n";
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        // 가스콘
        // -------------------------------------------------------------------------------
        if( bCookTopOutletEnable )
        {
            // bCookTopOutletEnable only changes the tag name ("cooktop" or "gas"); the content is
            // built the same way in both branches.
            if( mGasAPI != null )
            {
	        	strXMLData  +=  "<devinfo name = \"cooktop\" value = \"" + nGasCnt + "\">\r\n";
	            
	            for(int i=0; i<nGasCnt; i++)
	            {
	            	// Refreshes one device at a time by its index. haGasStatus must be sized to at
	            	// least nGasCnt.
	            	mGasAPI.Refresh((byte)i, false);
	            	haGasStatus[i] = mGasAPI.data.Device[i].GasStatus;
		            
		            // Operation is reported as "open" as well. Only statuses other than Open and
		            // Operation give "close".
		            if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Open )
		            	strOnOff = "open";
		            else if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Operation )
		            	strOnOff = "open";
		            else
		            	strOnOff = "close";

	            	strXMLData += "<status name=\"cooktop\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
	            }

	            strXMLData += "</devinfo>\r\n";
            }
        }
        else
        {
            if( mGasAPI != null )
            {
	        	strXMLData  +=  "<devinfo name = \"gas\" value = \"" + nGasCnt + "\">\r\n";
	            
	            for(int i=0; i<nGasCnt; i++)
	            {
	            	mGasAPI.Refresh((byte)i, false);
	            	haGasStatus[i] = mGasAPI.data.Device[i].GasStatus;
		            
		            if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Open )
		            	strOnOff = "open";
		            else if( mGasAPI.data.Device[i].GasStatus == GasAPI.GASSTATUS.Operation )
		            	strOnOff = "open";
		            else
		            	strOnOff = "close";

	            	strXMLData += "<status name=\"gas\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
		        }

		        strXMLData += "</devinfo>\r\n";
	        }
        }
        // -------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------
        // 환풍기
        // -------------------------------------------------------------------------------
        if( naVentilEnable != null )
        if( naVentilEnable[0] == 1 )
        {
            // Only the first element of naVentilEnable is checked; a null array skips the section.
            if( mVentiAPI != null )
            {
                mVentiAPI.Refresh(false);
                // Reuses the doorlock's state variable as a 1/0 on flag.
                state = (mVentiAPI.data.OnOff)? (byte) 1: (byte) 0;
		       if( state == 1 )
		       {
		           // Any wind value other than LOW or MID is reported as "high".
		           if( mVentiAPI.data.Wind == VentiAPI.WIND.LOW )
		        	   strOnOff = "on" + "/" + "low";
		           else if( mVentiAPI.data.Wind == VentiAPI.WIND.MID )
		        	   strOnOff = "on" + "/" + "mid";
		           else
		        	   strOnOff = "on" + "/" + "high";
		       }
		       else
		           strOnOff = "off";
	           
	        	strXMLData  +=  "<devinfo name = \"ventil\" value = \"1\">\r\n";
               strXMLData += "<status name=\"ventil\" dev_num=\"1\">" + strOnOff + "</status>\r\n";
               strXMLData += "</devinfo>\r\n";
            }
        }
       
        // -------------------------------------------------------------------------------
        //전체 일괄소등 상태
        // -------------------------------------------------------------------------------
        if( naAllLightOffEnable != null )
        if( naAllLightOffEnable[0] == 1 )
        {
            // A batch status of 1 is written as "off" and any other value as "on". Only the first
            // element of naAllLightOffEnable is checked.
            int             nBatchState = mWallPadAPI.GetBatchSwitchStatus();

            if( nBatchState == 1 )
               strOnOff = "off";
            else
               strOnOff = "on";

        	strXMLData  +=  "<devinfo name = \"batchlight\" value = \"1\">\r\n";
           strXMLData += "<status name=\"batchlight\" dev_num=\"1\">" + strOnOff + "</status>\r\n";
           strXMLData += "</devinfo>\r\n";
        }

        // -------------------------------------------------------------------------------
        // 난방
        // -------------------------------------------------------------------------------
        if( mHeatingV2API != null )
        {
        	mHeatingV2API.Refresh((byte)0xFF, false);
		    // RoomCount is a byte and bounds the room loop. A count of 0 or less writes no heating
		    // block.
		    byte        dwRegistCount = mHeatingV2API.data.Device.info.RoomCount;
		    double      dNowTemp;

		    if( dwRegistCount > 0 )
		    {
        		strXMLData  +=  "<devinfo name = \"temper\" value = \"" + mHeatingV2API.data.Device.info.RoomCount + "\">\r\n";

		        for(int i=0; i< dwRegistCount; i++)
		        {
		        	// Rounds the current temperature to one decimal, e.g. 23.46 becomes 23.5. The
		        	// text is "<on|off>/<set temp>/<now temp>".
		        	dNowTemp = Math.round(mHeatingV2API.data.Device.Room[i].NowTemp * 10.0) / 10.0;

		            if( mHeatingV2API.data.Device.Room[i].Mode == DataClasses.HeatingV2.MODE.HeatingON )
		               strOnOff = "on" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp + "/" + dNowTemp;
		            else
		               strOnOff = "off" + "/" + mHeatingV2API.data.Device.Room[i].SetTemp + "/" + dNowTemp;

		            strXMLData  +=  "<status name=\"temper\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
		        }
		        strXMLData  +=  "</devinfo>\r\n";
		    }
        }
        
        // -------------------------------------------------------------------------------
        if( mEnergyMeterAPI != null )
        {
        	mEnergyMeterAPI.Refresh((byte)0xFF, false);
        	if( mEnergyMeterAPI.data.RoomCnt > 0 )
        	{
	        	strXMLData  +=  "<devinfo name = \"light\" value = \"" + mEnergyMeterAPI.data.RoomCnt + "\">\r\n";

		    	MobileXmlDefine.XML_LIGHT[] eLightDevice = MobileXmlDefine.XML_LIGHT.values();

				for( int ix=0; ix < mEnergyMeterAPI.data.RoomCnt; ix++ )
				{
					if( mEnergyMeterAPI.data.Em.eachRoom[ix].LightCnt > 0 )
					{
				        // Light names use entry ix+1 here, while the outlet loop below uses entry
				        // ix for the same room.
				        strDevName = eLightDevice[ix+1].getContents();
				        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + mEnergyMeterAPI.data.Em.eachRoom[ix].LightCnt + "\" >\r\n";
				        for(int i=0; i<mEnergyMeterAPI.data.Em.eachRoom[ix].LightCnt; i++)
				        {
				        	strOnOff = (mEnergyMeterAPI.data.Em.eachRoom[ix].LightOnOff[i] == true)? "on": "off";
				            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
				        }
				        strXMLData  +=  "</subdevinfo>\r\n";
					}
				}

		        strXMLData  +=  "</devinfo>\r\n";

	            // -------------------------------------------------------------------------------
	            // 대기전력
	            // -------------------------------------------------------------------------------
	        	strXMLData  +=  "<devinfo name = \"electric\" value = \"" + mEnergyMeterAPI.data.RoomCnt + "\">\r\n";

	        	MobileXmlDefine.XML_ELECT[] eElectDevice = MobileXmlDefine.XML_ELECT.values();

		        for( int ix=0; ix < mEnergyMeterAPI.data.RoomCnt; ix++ )
		        {
		        	if( mEnergyMeterAPI.data.Em.eachRoom[ix].ConCnt > 0 )
			        {
			        	byte dwMax = mEnergyMeterAPI.data.Em.eachRoom[ix].ConCnt;

			        	// Three or more outlets are reported as 2. For example, ConCnt 5 gives
			        	// value "2" and two status lines.
			        	if( dwMax >= 3 )
			        		dwMax = 2;

				        strDevName = eElectDevice[ix].getContents();
				        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
				        // Here set/unset comes from one ConMode per room and applies to all of its
				        // outlets.
				        String   ordStatus = (mEnergyMeterAPI.data.Em.eachRoom[ix].ConMode)? "set/": "unset/";
			        	
				        for(int j=0; j<dwMax; j++)
				        {
				        	strOnOff = ordStatus + "off";
			            	if( mEnergyMeterAPI.data.Em.eachRoom[ix].ConOnOff[j] == true )
			            		strOnOff = ordStatus + "on";

				            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
				        }
				        strXMLData  +=  "</subdevinfo>\r\n";
			        }
		        }
			    strXMLData  +=  "</devinfo>\r\n";
        	}
        }

        // When bLivingLight is set, only the living-room light block is written and the
        // multi-switch block is skipped.
        if( bLivingLight )
        {
        	mLightAPI.Refresh(false);
	        strDevName = MobileXmlDefine.XML_LIGHT.LIVING_LIGHT.getContents();
        	strXMLData  +=  "<devinfo name = \"livinglight\" value = \"" + mLightAPI.data.LightCount + "\">\r\n";
            for(int i=0; i<mLightAPI.data.LightCount; i++)
            {
            	// Also refreshes the shared mLivinglightStatus array; it must hold at least
            	// LightCount entries.
            	mLivinglightStatus[i] = mLightAPI.data.OnOff[i] ? true:false;
            	
                strOnOff = (mLivinglightStatus[i])? "on": "off";
                strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
            }

            strXMLData  +=  "</devinfo>\r\n";
        }
        else
        {
	    	MobileXmlDefine.XML_LIGHT[] eLightDevice;

	        if( mMultiSwitchAPI != null )
	        {
	        	mMultiSwitchAPI.Refresh((byte)0xFF, false);
	        	if( mMultiSwitchAPI.data.DeviceCnt > 0 )
	        	{
		        	strXMLData  +=  "<devinfo name = \"light\" value = \"" + mMultiSwitchAPI.data.DeviceCnt + "\">\r\n";
			    	eLightDevice = MobileXmlDefine.XML_LIGHT.values();
					for( int ix=0; ix < mMultiSwitchAPI.data.DeviceCnt; ix++ )
					{
						if( mMultiSwitchAPI.data.Device[ix].device.LightCount > 0 )
						{
					        // Multi-switch device ix takes name entry ix with no offset, unlike
					        // the SDB and energy-meter light loops.
					        strDevName = eLightDevice[ix].getContents();
					        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + mMultiSwitchAPI.data.Device[ix].device.LightCount + "\" >\r\n";
					        for(int i=0; i<mMultiSwitchAPI.data.Device[ix].device.LightCount; i++)
					        {
					        	strOnOff = (mMultiSwitchAPI.data.Device[ix].device.GetLightOnOff(i) == true)? "on": "off";
					            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (i+1) + "\">" + strOnOff + "</status>\r\n";
					        }
					        strXMLData  +=  "</subdevinfo>\r\n";
						}
					}

			        strXMLData  +=  "</devinfo>\r\n";

		            // -------------------------------------------------------------------------------
		            // 대기전력
		            // -------------------------------------------------------------------------------
		        	strXMLData  +=  "<devinfo name = \"electric\" value = \"" + mMultiSwitchAPI.data.DeviceCnt + "\">\r\n";

			        MobileXmlDefine.XML_ELECT[] eElectDevice = MobileXmlDefine.XML_ELECT.values();
			        for( int ix=0; ix < mMultiSwitchAPI.data.DeviceCnt; ix++ )
			        {
			        	if( mMultiSwitchAPI.data.Device[ix].device.ConcentCount > 0 )
				        {
				        	// No outlet cap is applied here, unlike the other electric sections.
				        	byte dwMax = mMultiSwitchAPI.data.Device[ix].device.ConcentCount;

					        strDevName = eElectDevice[ix].getContents();
					        strXMLData  +=  "<subdevinfo name=\"" + strDevName + "\" value =\"" + dwMax + "\" >\r\n";
					        for(int j=0; j<dwMax; j++)
					        {
				            	String   ordStatus = "unset/";
				            	
				            	// Set/unset is decided per outlet from its own mode, unlike the
				            	// per-room ConMode of the energy meter.
				            	if( mMultiSwitchAPI.data.Device[ix].device.GetConcent(j).Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always )
				            		ordStatus = "unset/";
				            	else
				            		ordStatus = "set/";

				            	strOnOff = ordStatus + "off";
				            	if( mMultiSwitchAPI.data.Device[ix].device.GetConcent(j).Status == DataClasses.MultiSwitch.CONCENT_STATUS.On )
				            		strOnOff = ordStatus + "on";
				            		
					            strXMLData  +=  "<status name=\"" + strDevName + "\" dev_num=\"" + (j+1) + "\">" + strOnOff + "</status>\r\n";
					        }
					        strXMLData  +=  "</subdevinfo>\r\n";
				        }
			        }
				    strXMLData  +=  "</devinfo>\r\n";
				}
	        }
        }
        // -------------------------------------------------------------------------------
        return  strXMLData;
    }
 // #endregion
}
