/*
 * Builds an alarm_operation request from an alarm state and a cause, each turned into its
 * lowercase XML word, and sends it to the inherited server address. When the exchange completes,
 * the service element is selected before the base completion handling runs.
 */
package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;

import com.artncore.WallPadDataMgr.wallpaddbmgr;

/**
 * Reports an alarm state and its cause to the server the caller names. The callback's
 * GetAttributeVal(0, "result") reads the reply's service element.
 */
public class iMAPAlarmOperation extends iMapDeviceEvent {

	public enum EMER_STATE {
		ALARM_OFF("off"),
		ALARM_ON("on");

		private final String mXml;

		EMER_STATE(String strXml) {
			mXml = strXml;
		}

		public static String GetXMLData(EMER_STATE enState) {
			return enState.mXml;
		}
	}

	public enum EMER_DETAIL_INFO {
		NONE("none"),
		FIRE("fire"),
		GAS("gas"),
		TRESPASS("trespass"),
		EMERGENCY("emergency"),
		LADDER("ladder");

		private final String mXml;

		EMER_DETAIL_INFO(String strXml) {
			mXml = strXml;
		}

		public static String GetXMLData(EMER_DETAIL_INFO enCause) {
			return enCause.mXml;
		}
	}

	public iMAPAlarmOperation(Context context, wallpaddbmgr.AddressSet addressSet) {
		super(context);
	}

	/**
	 * For example, ALARM_ON with FIRE gives <alarm_mode>on</alarm_mode> and <cause>fire</cause>
	 * inside the request.
	 */
	public void DoWork(EMER_STATE enAlarmMode, EMER_DETAIL_INFO enCause)
	{
		// The target is set again on each call from the inherited ServerIP and SvrPort, before the
		// document is sent.
		SetServerIPConfig(ServerIP, SvrPort);
		SendXMLDoc(XMLHeader
				+ "   <service type = \"request\" name= \"alarm_operation\">\r\n"
				+ "      <alarm_mode>" + EMER_STATE.GetXMLData(enAlarmMode) + "</alarm_mode>\r\n"
				+ "      <cause>" + EMER_DETAIL_INFO.GetXMLData(enCause) + "</cause>\r\n"
				+ "   </service>\r\n"
				+ "</imap>", true);
	}

	@Override
	protected void ProcComplite() {
		// This comes before the base call, so the service element is already chosen when the base
		// completion handling runs.
		SetItem("service");
		super.ProcComplite();
	}
}
