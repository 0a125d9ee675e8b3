package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;

import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;

/**
 * Sends the periodic report of every device's status: the run of <devinfo> blocks that
 * ExternalMobileService builds, as a total-status notice.
 */
public class iMapPeriodStatusEvent extends iMapPublicEvent {

	public iMapPeriodStatusEvent(Context context) {
		super(context);
	}

	public void DoWork(String devinfoXml)
	{
		DoWork(devinfoXml, MobileXmlDefine.XML_MSG_NAME.MSG_TOTAL_DEVICES_STATUS.getContents());
	}
}
