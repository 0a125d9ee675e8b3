package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;

/**
 * Asks the complex server, the one the status store names, for the charging of this unit's
 * electric cars. The reply holds <charging_cnt> and one <charger_info> per charger.
 */
public class iMAPElecCarChargingInfo extends iMapDeviceEvent {

	public iMAPElecCarChargingInfo(Context context) {
		super(context);
		setContext(context);
	}

	public void DoWork()
	{
		SendXMLDoc(XMLHeader
				+ "   <service type = \"request\" name= \"elec_car_charging_info\">\r\n"
				+ "      <home_info dong = \"" + myDong + "\" ho = \"" + myHo + "\"/>\r\n"
				+ "   </service>\r\n"
				+ "</imap>", true);
	}
}
