/*
 * Sends a one-way device-status notice (company, model, device number, status) to the server and
 * forwards the outcome to a registered RetProci. The constructor reads only the unit's address,
 * not the server settings, so ServerIP and SvrPort keep their defaults unless SetServerIPcfg is
 * called. ProcComplite reports success without inspecting the reply.
 */
package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadimap.RetProci;
import com.artncore.wallpadimap.WallPadiMAPClient;

import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;

public class iMapDeviceEvent extends WallPadiMAPClient {
	String myIP 				= "NONE";
	String myDong 				= "NONE";
	String myHo 				= "NONE";
	String ServerIP 			= "10.0.1.11";
	
	String 		TAG 				= iMapDeviceEvent.class.getSimpleName();
	
	int 	SvrPort 			= 10000;
	
	String XMLHeader;
	
	Context ctx 			 	= null;
		
	RetProci Proc;
	WallpadStatusData DBMGR;
		
	public iMapDeviceEvent(Context context) {	
		
		wallpaddbmgr.AddressSet st;
		DBMGR = new WallpadStatusData(context);	
		st = DBMGR.getAddressMGR();
		DBMGR.closeDB();
		myIP = st.IPAddress;
		myDong = st.Dong;
		myHo = st.Ho;	
		
		SetSocketWaitCount(2000);
		
		XMLHeader = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n";
		// Unlike the metering client, the sender attribute has no space between the dong and ho
		// parts.
		XMLHeader += "<imap ver = \"1.0\" address = \"" + myIP + "\" sender = \"" + myDong + "동" + myHo + "호\">\r\n";
		ctx =context;
	}
	
	
	/**
	 * All four values are concatenated into the XML as given, with no escaping, and the whole
	 * document is logged.
	 */
	private String SendXMLDeviceStatusEvent(String req_company, String model_id, int dev_num, String status)
	{
		
		String XMLOut = XMLHeader
				+ "   <service type = \"notice\" name= \""+ MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_EVENT.getContents() +"\">\r\n"
				+ "      <req_company>" + req_company + "</req_company>\r\n"
				+ "      <model_id>" + model_id + "</model_id>\r\n"
				+ "      <dev_num>" + dev_num + "</dev_num>\r\n"
				+ "      <status>" + status + "</status>\r\n"
				+ "   </service>\r\n"
				+ "</imap>";
		
			Log.i(TAG, "[SendXMLDeviceStatusEvent] ========== Start ==========");
			Log.i(TAG,XMLOut);
			Log.i(TAG, "[SendXMLDeviceStatusEvent] ========== End ==========");
		return XMLOut;
	}
	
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
	 * Any completion counts as success; no result or name check is made.
	 */
	@Override
	protected void ProcComplite() {		
		if(Proc != null)
		{	
			Proc.ProcSuccess();			
		}
	}


	@Override
	protected void ProcError() {			
		if(Proc != null)
			Proc.ProcError();
	}
	
	/**
	 * Applies the stored server config, then sends the notice built from the arguments.
	 */
	public void DoWork(String req_company, String model_id, int dev_num, String status)
	{
		SetServerIPConfig(ServerIP,SvrPort);		
		SendXMLDoc(SendXMLDeviceStatusEvent(req_company, model_id, dev_num, status), false);
	}


}
