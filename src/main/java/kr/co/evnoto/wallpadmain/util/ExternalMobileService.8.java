package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.util.Log;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.AirQualitySensorAPI;
import com.artncore.wallpadapi.EnergyMeterAPI;
import com.artncore.wallpadapi.GasAPI;
import com.artncore.wallpadapi.HeatingV2API;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.VentiAPI;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadmain.imap.iMapDeviceEvent;
import kr.co.evnoto.wallpadmain.imap.iMapPublicEvent;

/**
 * Service that serves mobile clients over a socket, builds the home device list, and pushes device
 * and air-quality events through the iMap event classes.
 */
public class ExternalMobileService extends Service
{
	private String TAG = ExternalMobileService.class.getSimpleName();

	int[] naAllLightOffEnable;
	int[] naVentilEnable;
	private IntLightAPI mIntLightAPI;
	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI;
	private GasAPI mGasAPI;
	private VentiAPI mVentiAPI;
	private HeatingV2API mHeatingV2API;
	private EnergyMeterAPI mEnergyMeterAPI;
	private SdbAPI mSdbAPI;
	private MultiSwitchAPI mMultiSwitchAPI;
	public AirQualitySensorAPI mAirQualitySensorAPI;
	
	boolean bCookTopOutletEnable;
	private int nGasCnt;
	
	public DataClasses.AirQualityData mAirQualityData;
	public DataClasses.AirQualityData mAirQualityDataLast;
	int nAcceptableRange_Co2;
	int nAcceptableRange_FineDust;
	int nAcceptableRange_UltraFineDust;
	
	/**
	 * Static gate checked by the list and air-quality methods. Until it is true they return
	 * without touching the device APIs.
	 */
	public static boolean bDeviceInitCompleted=false;

	private iMapDeviceEvent[] maiMapDeviceEvent;
	private int m_loopIdx;

	/**
	 * Blocks the calling thread for as long as the server socket stays open. The accept loop only
	 * ends on an IOException, after which the socket is closed in finally.
	 */
	public void ReceiveiMapMutiSocket() {
		long nConnectCnt = 0;
		ServerSocket serverSocket = null;
		Socket clientSocket = null;
		InetAddress inetaddr = null;
		int remote_port = 0;

		try {
			System.out.println("****************************************");
			System.out.println("Thread를 이용한 다중 접속 서버 작동됨...");
			System.out.println("****************************************");
			serverSocket = new ServerSocket(10002);

			while (true) {
				clientSocket = serverSocket.accept();
				inetaddr = clientSocket.getInetAddress();
				remote_port = clientSocket.getLocalPort();
				String client_ip = inetaddr.getHostAddress();
				nConnectCnt++;

				System.out.print(nConnectCnt);
				System.out.print(" 접속-Local Port: " + remote_port);
				System.out.println(" Client IP: " + client_ip);

				// The connection counter wraps back to 0 past two billion, so it only numbers log
				// lines.
				if (nConnectCnt > 2000000000)
					nConnectCnt = 0;

				// 쓰레드 시작!(접속 정보를 Thread로 넘겨 준다)
				new ThreadServerHandler(clientSocket).start();
			} // end of while...
		} catch (IOException e) {
			System.err.println("Exception generated...");
			System.out.print("Receive Socket Error : " + e.toString());
			e.printStackTrace();
		} finally {
			try {
				if (serverSocket != null)
					serverSocket.close();
			} catch (IOException ex) {
			}
		}
	}

	public synchronized void SendMsgDeviceEvent(String strDeviceName, int index, String strStatus)
	{		
		try{
			
			Log.i(TAG, "[SendMsgDeviceEvent] model_id ["+ strDeviceName +"], dev_num ["+ index + "], status ["+ strStatus + "]");
			
			// Events go into a ring of 100 slots reused in order, so maiMapDeviceEvent must hold
			// at least 100 entries. Any exception is printed and that event is dropped. The method
			// is synchronized so concurrent callers never share a slot or skip the index wrap.
			maiMapDeviceEvent[m_loopIdx] = new iMapDeviceEvent(getApplicationContext());
			
			maiMapDeviceEvent[m_loopIdx].SetServerIPcfg("10.0.1.1", 8098);
						
			maiMapDeviceEvent[m_loopIdx].DoWork(strDeviceName,index, strStatus);
			
			Log.d(TAG, "*********************   SendMsgDeviceEvent  ********************");
			
			m_loopIdx++;
		
			if (m_loopIdx >= 100)
				m_loopIdx = 0;
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	

	/**
	 * Returns null before device init completes or if building the list throws. Otherwise the
	 * result is a devlist header with total_count, followed by one devinfo element per detected
	 * device group.
	 */
	public String getHomeDeviceList() {

		try
		{
		
		String strReturnValue = "";
		int nDeviceCount = 0;

		if (bDeviceInitCompleted)
		{
			if (mIntLightAPI != null && mIntLightAPI.data.LightCount > 0)
			{
				nDeviceCount++;
				Log.d(TAG, "mLivinglight.data.LightCount : " + mIntLightAPI.data.LightCount);

				strReturnValue += "<devinfo name = \"livinglight\" value = \""+ mIntLightAPI.data.LightCount + "\" />\r\n";
			}

			// Sdb_LivingRoomLightAPI
			if(mSdb_LivingRoomLightAPI != null)
			{
				// Refresh runs before LightCount is read, so the count and per-light
				// dimming/colour flags come from the same fetch.
				mSdb_LivingRoomLightAPI.Refresh();
				
				if(mSdb_LivingRoomLightAPI.data.Info.LightCount > 0 )
				{
					nDeviceCount++;
					Log.d(TAG, "mLivinglight.data.LightCount : " + mSdb_LivingRoomLightAPI.data.Info.LightCount);

					strReturnValue += "<devinfo name = \"livinglight\" value = \"" + mSdb_LivingRoomLightAPI.data.Info.LightCount + "\">\r\n";
					
					for(int nLightCount=0;nLightCount<mSdb_LivingRoomLightAPI.data.Info.LightCount; nLightCount++)
					{
						boolean dimming = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightCount].Info.Support.Dimming;
						boolean color = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightCount].Info.Support.Color;
						
						strReturnValue += "<option devnum = \"" + (nLightCount+1) + "\" value = \"" + dimming + "/" + color + "\"/>\r\n";
					}
					
					strReturnValue += "</devinfo>\r\n";
				}
				else
				{
					Log.w(TAG, "[getHomeDeviceList] mSdb_LivingRoomLightAPI.data.Info.LightCount > 0!!");
				}
			}
			else
			{
				Log.w(TAG, "[getHomeDeviceList] mSdb_LivingRoomLightAPI is null!!");
			}
			
			// Only one of cooktop or gas is ever listed, chosen by bCookTopOutletEnable. Both
			// report nGasCnt.
			if (bCookTopOutletEnable == true)
			{
				if (mGasAPI != null)
				{
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"cooktop\" value = \""+ nGasCnt + "\" />\r\n";
				}
			}
			else
			{
				if (mGasAPI != null)
				{
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"gas\" value = \""+ nGasCnt + "\" />\r\n";
				}
			}

			if (naAllLightOffEnable != null)
			{
				if (naAllLightOffEnable[0] == 1)
				{
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"batchlight\" value = \"1\" />\r\n";
				}
			}

			if (naVentilEnable != null) 
			{
				if (naVentilEnable[0] == 1 && mVentiAPI != null)
				{
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"ventil\" value = \"1\" />\r\n";
				}
			}

			if (mHeatingV2API != null && mHeatingV2API.data.Device.info.RoomCount > 0) 
			{
				nDeviceCount++;
				strReturnValue += "<devinfo name = \"temper\" value = \""+ mHeatingV2API.data.Device.info.RoomCount + "\" />\r\n";
			}
			else
			{
				Log.d(TAG," Heating Ctrl Null !!!!!!!!!!!!");
			}

			if (mEnergyMeterAPI != null && mEnergyMeterAPI.data.RoomCnt > 0)
			{
				nDeviceCount++;
				strReturnValue += "<devinfo name = \"light\" value = \""+ mEnergyMeterAPI.data.RoomCnt + "\" >\r\n";

				MobileXmlDefine.XML_LIGHT[] a_xml_light = MobileXmlDefine.XML_LIGHT.values();
				
				for (int i = 0; i < mEnergyMeterAPI.data.RoomCnt; i++) 
				{
					strReturnValue += "<subdevinfo name=\""
							+ a_xml_light[i + 1].getContents()
							+ "\" value =\""
							+ mEnergyMeterAPI.data.Em.eachRoom[i].LightCnt
							+ "\" />\r\n";
				}

				strReturnValue += "</devinfo>\r\n";

				nDeviceCount++;
				strReturnValue += "<devinfo name = \"electric\" value = \""
						+ mEnergyMeterAPI.data.RoomCnt + "\" >\r\n";

				MobileXmlDefine.XML_ELECT[] a_xml_elect = MobileXmlDefine.XML_ELECT.values();

				for (int i = 0; i < mEnergyMeterAPI.data.RoomCnt; i++) 
				{
					int nConCnt;
					// Outlet counts of 3 or more are reported as 2, e.g. 4 gives 2 and 1 stays 1.
					if (mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt >= 3)
						nConCnt = 2;
					else
						nConCnt = mEnergyMeterAPI.data.Em.eachRoom[i].ConCnt;

					strReturnValue += "<subdevinfo name=\""
							+ a_xml_elect[i].getContents() + "\" value =\""
							+ nConCnt + "\" />\r\n";
				}

				strReturnValue += "</devinfo>\r\n";
			}

			// EnergySensor
			if(mSdbAPI != null && mSdbAPI.data.LivingRoom_EnergyMeter != null)
			{
				// Refreshed only after the null checks on mSdbAPI and LivingRoom_EnergyMeter. Info
				// can still be null, in which case the living room counts as having no outlets.
				mSdbAPI.Refresh((byte)0xFF, (byte)0xFF);
				
				int nLivingRoomConcentCnt = 0;
				if(mSdbAPI.data.LivingRoom_EnergyMeter.Info != null)
				{
					Log.i(TAG, "[getHomeDeviceList] mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount = "+mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount);
					nLivingRoomConcentCnt = mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount;
				}
				else
				{
					Log.w(TAG, "[getHomeDeviceList] mSdbAPI.data.LivingRoom_EnergyMeter.Info is null!!");
				}
				
				Log.i(TAG, "[getHomeDeviceList] nLivingRoomConcentCnt = "+ nLivingRoomConcentCnt);
				
				if(mSdbAPI.data.BadRoom_Em_Count > 0)
				{
					//Bedroom, Bath Light
					nDeviceCount++;
					strReturnValue += "<devinfo name = \"light\" value = \""+ mSdbAPI.data.BadRoom_Em_Count + "\" >\r\n";

					MobileXmlDefine.XML_LIGHT[] a_xml_light = MobileXmlDefine.XML_LIGHT.values();
					
					for (int i = 0; i < mSdbAPI.data.BadRoom_Em_Count; i++) 
					{
						// A bedroom or bath entry with lights stays open for its option lines and
						// is closed below. One with no lights is written self-closed, so both
						// checks must stay in step to keep the XML balanced.
						if(mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount != 0){
							strReturnValue += "<subdevinfo name=\""
								+ a_xml_light[i+1].getContents()
								+ "\" value =\""
								+ mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount
								+ "\">\r\n";
						
						}else{
							strReturnValue += "<subdevinfo name=\""
									+ a_xml_light[i+1].getContents()
									+ "\" value =\""
									+ mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount
									+ "\"/>\r\n";
						}
						
						for(int j=0;j<mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount;j++)
						{	
							boolean brightness = mSdbAPI.data.BadRoom_EnergyMeter[i].Data.LedLight[j].Info.Support.Dimming;
							boolean color = mSdbAPI.data.BadRoom_EnergyMeter[i].Data.LedLight[j].Info.Support.Color;
							
							strReturnValue += "<option devnum = \"" + (j+1) + "\" value = \"" + brightness + "/" + color + "\"/>\r\n";
						}
						
						if(mSdbAPI.data.BadRoom_EnergyMeter[i].Info.LightCount != 0){
							strReturnValue += "</subdevinfo>\r\n";
						}	
					}

					strReturnValue += "</devinfo>\r\n";

					//EnergySensor
					MobileXmlDefine.XML_ELECT[] a_xml_elect = MobileXmlDefine.XML_ELECT.values();
					
					// The living-room outlet entry takes slot 0 of XML_ELECT and raises the
					// electric total by one. Bedroom and bath entries therefore use slots from 1.
					if(nLivingRoomConcentCnt > 0)
					{
						strReturnValue += "<devinfo name = \"electric\" value = \""+ (mSdbAPI.data.BadRoom_Em_Count+1) + "\" >\r\n";
						//EnergySensor : LivingRoom
						strReturnValue += "<subdevinfo name=\""+ a_xml_elect[0].getContents() + "\" value =\""+ mSdbAPI.data.LivingRoom_EnergyMeter.Info.ConcentCount + "\" />\r\n";
					}
					else
					{
						strReturnValue += "<devinfo name = \"electric\" value = \""+ mSdbAPI.data.BadRoom_Em_Count + "\" >\r\n";
					}					
					//EnergySensor : Bedroom ,  Bath
					for (int i = 0; i < mSdbAPI.data.BadRoom_Em_Count; i++) 
					{
						strReturnValue += "<subdevinfo name=\""+ a_xml_elect[i+1].getContents() + "\" value =\""+ mSdbAPI.data.BadRoom_EnergyMeter[i].Info.ConcentCount + "\" />\r\n";
					}

					strReturnValue += "</devinfo>\r\n";
				}
			}

			if (mMultiSwitchAPI != null)
			{
				try
				{
					if (mMultiSwitchAPI.data.DeviceCnt > 0)
					{
						nDeviceCount++;
						strReturnValue += "<devinfo name = \"light\" value = \""+ mMultiSwitchAPI.data.DeviceCnt + "\" >\r\n";
	
						MobileXmlDefine.XML_LIGHT[] a_xml_light = MobileXmlDefine.XML_LIGHT.values();
						
						for (int i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) 
						{
							strReturnValue += "<subdevinfo name=\""
									+ a_xml_light[i].getContents()
									+ "\" value =\""
									+ mMultiSwitchAPI.data.Device[i].device.LightCount
									+ "\" />\r\n";
						}
	
						strReturnValue += "</devinfo>\r\n";
	
						nDeviceCount++;
						strReturnValue += "<devinfo name = \"electric\" value = \""
								+ mMultiSwitchAPI.data.DeviceCnt + "\" >\r\n";
	
						MobileXmlDefine.XML_ELECT[] a_xml_elect = MobileXmlDefine.XML_ELECT.values();
	
						for (int i = 0; i < mMultiSwitchAPI.data.DeviceCnt; i++) 
						{
							byte nConCnt = mMultiSwitchAPI.data.Device[i].device.ConcentCount;
	
							strReturnValue += "<subdevinfo name=\""
									+ a_xml_elect[i].getContents() + "\" value =\""
									+ nConCnt + "\" />\r\n";
						}
	
						strReturnValue += "</devinfo>\r\n";
					}
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			if(mAirQualitySensorAPI != null)
			{
				nDeviceCount++;
				try
				{
					strReturnValue += "<devinfo name = \"" +MobileXmlDefine.XML_DEVICENAME.AIRSENSOR.getContents() + "\" value = \"1\" />\r\n";
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}

			// The door lock entry is always added, so whenever init is complete the list is
			// non-empty and gets a total_count header.
			nDeviceCount++;
			strReturnValue += "<devinfo name = \"" +MobileXmlDefine.XML_DEVICENAME.DOORLOCK.getContents() + "\" value = \"1\" />\r\n";

			if (nDeviceCount > 0) {
				strReturnValue = "<devlist total_count = \"" + nDeviceCount+ "\" />\r\n" + strReturnValue;
			}
		} 
		else 
		{
			return null;
		}
		
		return strReturnValue;
		
		}catch(Exception e)
		{
			Log.e(TAG,"[Exception] getHomeDeviceList()");
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Does nothing until bDeviceInitCompleted is set. Sends the current CO2 and dust figures and
	 * their levels as a dust info event.
	 */
	public void sendMsgDustInfoEventPeriodic(boolean bRefresh)
	{
		try
		{
			if(!bDeviceInitCompleted)
			{
				Log.i(TAG, "[sendMsgDustInfoEventPeriodic] bDeviceInitComplete ["+ bDeviceInitCompleted +"]");
				return;
			}
			
			Log.i(TAG, "[sendMsgDustInfoEventPeriodic] bRefresh ["+ bRefresh +"]");
			
			iMapPublicEvent mPublic = new iMapPublicEvent(getApplicationContext());

			mPublic.SetServerIPcfg("10.0.1.1", 8098);

			// With bRefresh false the previously stored mAirQualityData is sent. If no refresh has
			// happened yet, the exception is caught and logged and nothing is sent.
			if(bRefresh)
			{
				mAirQualitySensorAPI.Refresh(false);

				// mAirQualityDataLast is assigned only here, so checkAirQualityChange measures
				// against the values of the last refreshing call.
				mAirQualityData = mAirQualitySensorAPI.mAirQualityData;
				mAirQualityDataLast = mAirQualitySensorAPI.mAirQualityData;
			}

			// A raw level equal to the base code maps to 1, e.g. hLevel_CO2 of 0x22 gives 1 and
			// 0x23 gives 2, before convertAirQualityLevel rescales it.
			int nCO2Level = (mAirQualityData.device.hLevel_CO2 - 0x22)+1;
			int nDustLevel = (mAirQualityData.device.hLevel_PM10 - 0x02)+1;
			int nUltraDustLevel = (mAirQualityData.device.hLevel_PM2p5 - 0x12)+1;

			int nNewlevelCO2 = convertAirQualityLevel(nCO2Level);
			int nNewlevelFineDust = convertAirQualityLevel(nDustLevel);
			int nNewlevelUltraDust = convertAirQualityLevel(nUltraDustLevel);

			String strXMLData = "";

			strXMLData += "      <model_id>" + MobileXmlDefine.XML_DEVICENAME.AIRSENSOR.getContents() + "</model_id>\r\n";

			strXMLData += "      <dev_num>1</dev_num>\r\n";

			strXMLData += "      <co2>" + mAirQualityData.device.dFigure_CO2+ "</co2>\r\n";

			strXMLData += "      <fine_dust>" + mAirQualityData.device.dFigure_PM10 + "</fine_dust>\r\n";

			strXMLData += "      <ultrafine_dust>" + mAirQualityData.device.dFigure_PM2p5 + "</ultrafine_dust>\r\n";

			strXMLData += "      <co2_level>" + nNewlevelCO2 + "</co2_level>\r\n";

			strXMLData += "      <fine_dust_level>" + nNewlevelFineDust + "</fine_dust_level>\r\n";

			strXMLData += "      <ultrafine_dust_level>" + nNewlevelUltraDust + "</ultrafine_dust_level>\r\n";

			mPublic.DoWork(strXMLData,MobileXmlDefine.XML_MSG_NAME.MSG_DUSTINFO_EVENT.getContents());
		}catch(Exception e)
		{	
			Log.e(TAG,"[Exception] sendMsgDustInfoEventPeriodic(boolean bRefresh)");
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Refreshes the sensor and sends a dust event only if some figure moved beyond its acceptable
	 * range since the last stored snapshot. Returns quietly before init or when there is no
	 * sensor.
	 */
	public void checkAirQualityChange()
	{
		try
		{
			if(!bDeviceInitCompleted)
			{
				Log.i(TAG, "[checkAirQualityChange] bDeviceInitComplete ["+ bDeviceInitCompleted +"]");
				return;
			}
			
			if(null == mAirQualitySensorAPI)
				return;
			
			mAirQualitySensorAPI.Refresh(false);
			
			DataClasses.AirQualityData mAirQualityData = mAirQualitySensorAPI.mAirQualityData;

			//compare last to new
			boolean bCompareResult = false;

			// The else-if chain stops at the first metric whose change is strictly above its
			// range, so one event is sent however many metrics moved. With a range of 50 and a
			// last CO2 of 400, a new 450 sends nothing and 451 sends.
			if(Math.abs(mAirQualityDataLast.device.dFigure_CO2 - mAirQualityData.device.dFigure_CO2) > nAcceptableRange_Co2)
			{
				bCompareResult = true;
			}
			else if(Math.abs(mAirQualityDataLast.device.dFigure_PM10 - mAirQualityData.device.dFigure_PM10) > nAcceptableRange_FineDust)
			{
				bCompareResult = true;
			}
			else if(Math.abs(mAirQualityDataLast.device.dFigure_PM2p5 - mAirQualityData.device.dFigure_PM2p5) > nAcceptableRange_UltraFineDust)
			{
				bCompareResult = true;
			}

			if(bCompareResult)
			{
				sendMsgDustInfoEventPeriodic(false);
			}
		}catch(Exception e)
		{
			Log.e(TAG,"[Exception] checkAirQualityChange()");
			e.printStackTrace();
		}
			
	}

}
