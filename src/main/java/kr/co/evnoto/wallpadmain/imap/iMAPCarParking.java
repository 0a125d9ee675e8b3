package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;

/**
 * Asks the parking server for this unit's parking records. The reply holds <home_info count>
 * and one <park_info> per record. The flag picks the request form: true for the parking systems
 * of types 0, 1, 2 and 5, false for type 6.
 */
public class iMAPCarParking extends iMapDeviceEvent {
	String ServiceName;

	public iMAPCarParking(Context context, boolean bStandard) {
		super(context);
		ServiceName = bStandard ? "car_parking" : "car_parking_ex";
	}

	public void DoWork()
	{
		SetServerIPConfig(ServerIP, SvrPort);
		SendXMLDoc(XMLHeader
				+ "   <service type = \"request\" name= \"" + ServiceName + "\">\r\n"
				+ "      <home_info dong = \"" + myDong + "\" ho = \"" + myHo + "\"/>\r\n"
				+ "   </service>\r\n"
				+ "</imap>", true);
	}
}
