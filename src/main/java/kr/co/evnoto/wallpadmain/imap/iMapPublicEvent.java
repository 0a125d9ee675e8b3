package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;

/**
 * Sends a public event (visitor, car in/out, alarm, notice, parcel box, energy, dust …) to the
 * server as a notice of the given service name, with the body as it is given. No reply is read.
 */
public class iMapPublicEvent extends iMapDeviceEvent {

	public iMapPublicEvent(Context context) {
		super(context);
	}

	public void DoWork(String body, String serviceName)
	{
		SetServerIPConfig(ServerIP, SvrPort);
		SendXMLDoc(XMLHeader
				+ "   <service type = \"notice\" name= \"" + serviceName + "\">\r\n"
				+ body
				+ "   </service>\r\n"
				+ "</imap>", false);
	}
}
