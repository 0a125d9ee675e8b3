/*
 * Builds an iMAP XML metering request for electricity, gas, water, hot water and energy readings
 * by year or by month, sends it to the complex server, and checks the reply before telling the
 * registered RetProci whether it succeeded. The constructor reads this unit's address and the
 * server IP and port from the status database and prebuilds the XML header. DoWork sends the
 * request built by GetXMLGetRemoteMeter, which records the chosen mode in
 * isDistinguishYear_String. ProcComplite then checks the reply against that mode and against the
 * EMS setting, which is read again from the device settings at both points. Nothing is reported
 * unless SetRetCtr has been given a handler.
 */
package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadimap.RetProci;
import com.artncore.wallpadimap.WallPadiMAPClient;

public class iMAPRemotemeter extends WallPadiMAPClient {

	String 		TAG 			= iMAPRemotemeter.class.getSimpleName();
	
	/**
	 * Placeholders only; the constructor overwrites the address fields and the server IP and port
	 * from the database.
	 */
	String myIP 				= "NONE";
	String myDong 				= "NONE";
	String myHo 				= "NONE";
	String ServerIP 			= "10.0.1.1";
	int 	SvrPort 			= 10000;
	
	String XMLHeader;
	
	Context ctx 			 	= null;
		
	RetProci Proc;

	// "year" 또는 "month" : 마지막 요청의 조회 구분, 응답 검증에 사용
	String isDistinguishYear_String 		= null;

	String NewsVersionFromServer											= null;

	WallpadStatusData DBMGR;
	
	/**
	 * The address and server settings come from one database handle, which is closed only after
	 * all reads are done; the address fields are copied out of the already fetched AddressSet
	 * afterwards.
	 */
	public iMAPRemotemeter(Context context) {	
		super.setContext(context);
		wallpaddbmgr.AddressSet st;
		DBMGR = new WallpadStatusData(context);	
		st = DBMGR.getAddressMGR();
		// The complex server is the one the settings name.
		ServerIP = DBMGR.GetServerIP();
		SvrPort = DBMGR.GetServerPort();
		DBMGR.closeDB();
		myIP = st.IPAddress;
		myDong = st.Dong;
		myHo = st.Ho;	
		
		SetSocketWaitCount(2000);
		
		XMLHeader = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n";
		// The header leaves the imap element open; every request appends its service element and
		// the closing imap tag.
		XMLHeader += "<imap ver = \"1.0\" address = \"" + myIP + "\" sender = \"" + myDong + "동 " + myHo + "호\">\r\n";
		ctx =context;
	}
	
	//----------------------------------------------------------------------------
	// private method
	//----------------------------------------------------------------------------
	private String GetXMLGetRemoteMeter(boolean isDistinguishYear, boolean elect, boolean gas, boolean water, boolean hotwater, boolean energy, boolean carbon, boolean support_ems,int year, int month)
	{
		// Turns each boolean into a "yes" or "no" attribute and picks the service name from the
		// EMS protocol setting.
		Log.i(TAG,"[GetXMLGetRemoteMeter] isDistinguishYear [" + isDistinguishYear + "], elect [" + elect + "], gas [" + gas + "], water [" + water + "], hotwater [" + hotwater +
				"], energy [" + energy + "], carbon [" + carbon + "]");
		Log.i(TAG,"[GetXMLGetRemoteMeter] support_ems [" + support_ems + "], year [" + year + "], month [" + month + "]");
		String XMLOut;
		String str_elect;
		String str_gas;
		String str_water;
		String str_hotwater;
		String str_energy;
		String str_carbon;
		String str_support_ems;



		
		// Year mode always sends month 0, so a year-mode call with month 7 produces month="0".
		if(isDistinguishYear)
		{
			isDistinguishYear_String = "year";
			month = 0;
		}
		else
		{
			isDistinguishYear_String = "month";
		}

		if(elect)
		{
			str_elect = "yes";
		}
		else
		{
			str_elect = "no";
		}
		
		if(gas)
		{
			str_gas = "yes";
		}
		else
		{
			str_gas = "no";
		}
		

		if(water)
		{
			str_water = "yes";
		}
		else
		{
			str_water = "no";
		}

		if(hotwater)
		{
			str_hotwater = "yes";
		}
		else
		{
			str_hotwater = "no";
		}

		if(energy)
		{
			str_energy = "yes";
		}
		else
		{
			str_energy = "no";
		}

		
		if(carbon)
		{
			str_carbon = "yes";
		}
		else
		{
			str_carbon = "no";
		}

		if(support_ems)
		{
			str_support_ems = "yes";
		}
		else
		{
			str_support_ems = "no";
		}


		//설비 논리정보 객체 생성
		WallpadDeviceSet dvcSet = new WallpadDeviceSet(ctx);
		//EMS 프로토콜 사용 설정 값을 읽어온다.
		boolean ems_use = dvcSet.GetEMSProtocolUse();

		//설비 논리정보 객체 해제
		dvcSet.closeDB();

		// With EMS the request is get_ems_metering and also carries carbon and support_ems;
		// without EMS it is get_metering and those two flags are not sent.
		if(ems_use)
        {
            XMLOut = XMLHeader
                    + "   <service type = \"request\" name= \"get_ems_metering\">\r\n"
                    + "      <guidemap distinguish=\""+ isDistinguishYear_String + "\" elect=\"" + str_elect + "\" gas=\"" + str_gas + "\" water=\"" + str_water + "\" hotwater=\"" + str_hotwater + "\" energy=\"" + str_energy + "\" carbon=\"" + str_carbon + "\" support_ems=\"" + str_support_ems + "\">\r\n"
                    + "         <datelist year=\"" + year + "\" month=\"" + month + "\" />\r\n"
                    + "      </guidemap>\r\n"
                    + "   </service>\r\n"
                    + "</imap>";
        }
        else
        {
            XMLOut = XMLHeader
                    + "   <service type = \"request\" name= \"get_metering\">\r\n"
                    + "      <guidemap distinguish=\""+ isDistinguishYear_String + "\" elect=\"" + str_elect + "\" gas=\"" + str_gas + "\" water=\"" + str_water + "\" hotwater=\"" + str_hotwater + "\" energy=\"" + str_energy + "\">\r\n"
                    + "         <datelist year=\"" + year + "\" month=\"" + month + "\" />\r\n"
                    + "      </guidemap>\r\n"
                    + "   </service>\r\n"
                    + "</imap>";
        }

		return XMLOut;
	}
	


	/**
	 * Only stores the values; they take effect when DoWork passes them to SetServerIPConfig.
	 */
	public void SetServerIPcfg(String IP,int Port)
	{
		ServerIP = IP;
		SvrPort  = Port;
	}
	
	
	public void SetRetCtr(RetProci Ctr)
	{
		this.Proc =    Ctr;		
	}

	/**
	 * ProcSuccess is called only when all of these hold: the result is "ok", the name matches the
	 * EMS mode, the type is "reply", there is exactly one guidemap, its distinguish attribute
	 * matches the last request's mode, and at least one valuelist exists. Every other path falls
	 * through to ProcError at the end.
	 */
	@Override
	protected void ProcComplite() {

		String tname;
		String type;
		String res_val 				= null;
		
		if(Proc != null)
		{
			SetItem("service");	
			
			// Attributes are read from the first service item selected by the SetItem call above.
			res_val = GetAttributeVal(0, "result");
			
			if(res_val != null && res_val.equalsIgnoreCase("ok"))
			{
				tname = GetAttributeVal(0, "name");
				type = GetAttributeVal(0, "type");

				// The setting is read again here, so if EMS use changes between the request and
				// the reply, the reply name no longer matches and an error is reported.
				WallpadDeviceSet dvcSet = new WallpadDeviceSet(ctx);
				boolean ems_use = dvcSet.GetEMSProtocolUse();
				dvcSet.closeDB();

				if(ems_use) //ems 인 경우
				{
					if(tname != null && tname.equalsIgnoreCase("get_ems_metering"))
					{
						if(type != null && type.equalsIgnoreCase("reply"))
						{
							if( SetItem("guidemap") == 1)
							{
								// If no request has been built, isDistinguishYear_String is null,
								// neither branch runs, and the reply counts as an error.
								if( isDistinguishYear_String != null && isDistinguishYear_String.equalsIgnoreCase("year"))
								{
									tname = GetAttributeVal(0, "distinguish");

									if(tname != null && tname.equalsIgnoreCase("year"))
									{
										if(SetItem("valuelist") > 0)
										{
											Proc.ProcSuccess();
											return;
										}
									}
								}
								else if( isDistinguishYear_String != null && isDistinguishYear_String.equalsIgnoreCase("month"))
								{
									tname = GetAttributeVal(0, "distinguish");

									if(tname != null && tname.equalsIgnoreCase("month"))
									{
										if(SetItem("valuelist") > 0)
										{
											Proc.ProcSuccess();

											return;
										}
									}
								}
							}
						}
					}
				}
				else	// ems 가 아닌 경우
				{
					if(tname != null && tname.equalsIgnoreCase("get_metering"))
					{
						if(type != null && type.equalsIgnoreCase("reply"))
						{
							if( SetItem("guidemap") == 1)
							{
								if( isDistinguishYear_String != null && isDistinguishYear_String.equalsIgnoreCase("year"))
								{
									tname = GetAttributeVal(0, "distinguish");

									if(tname != null && tname.equalsIgnoreCase("year"))
									{
										if(SetItem("valuelist") > 0)
										{
											Proc.ProcSuccess();

											return;
										}
									}
								}
								else if( isDistinguishYear_String != null && isDistinguishYear_String.equalsIgnoreCase("month"))
								{
									tname = GetAttributeVal(0, "distinguish");

									if(tname != null && tname.equalsIgnoreCase("month"))
									{
										if(SetItem("valuelist") > 0)
										{
											Proc.ProcSuccess();

											return;
										}
									}
								}
							}
						}
					}
				}





			}			
		}
		
		// This is reached by every rejected reply, including a result other than "ok" or a missing
		// result.
		if(Proc != null)
			Proc.ProcError();
			
	}
		

	/**
	 * Forwards the base client's error to the handler, if one is set.
	 */
	@Override
	protected void ProcError() {		
		if(Proc != null)
			Proc.ProcError();
	}
	
	/**
	 * The server config is applied on each call, so a SetServerIPcfg call made before DoWork is
	 * used for this request.
	 */
	public void DoWork(boolean isDistinguishYear, boolean elect, boolean gas, boolean water, boolean hotwater, boolean energy, boolean carbon, boolean support_ems,int year, int month)
	{
		Log.i(TAG,"[iMAPRemotemeter.DoWork] isDistinguishYear [" + isDistinguishYear + "], elect [" + elect + "], gas [" + gas + "], water [" + water + "], hotwater [" + hotwater +
				"], energy [" + energy + "], carbon [" + carbon + "]");
		Log.i(TAG,"[iMAPRemotemeter.DoWork] support_ems [" + support_ems + "], year [" + year + "], month [" + month + "]");
		SetServerIPConfig(ServerIP,SvrPort);
		SendXMLDoc(GetXMLGetRemoteMeter(isDistinguishYear, elect, gas, water, hotwater, energy, carbon, support_ems, year, month), true);
	}


}
