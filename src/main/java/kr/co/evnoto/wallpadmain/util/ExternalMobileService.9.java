package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.content.Intent;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadapi.DLockAPI;
import com.artncore.wallpadapi.FP_DlockAPI;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadmain.imap.iMapPublicEvent;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ExternalMobileService extends Service
{
    private String TAG = "ExternalMobileService";
    public static boolean bSubscription = true;
    public static boolean bSubscriptionRunning;
    public static boolean bDeviceInitCompleted;
    int[] naDoorlockEnable;
    byte hDoorlockLastStatus;
    protected DLockAPI mDLockAPI;
    protected FP_DlockAPI mFP_DlockAPI;

    public void checkDoorlockStatusChange() {
        try {
            if (!ExternalMobileService.bDeviceInitCompleted) {
                Log.i(this.TAG, "[checkDoorlockStatusChange] bDeviceInitComplete [" + ExternalMobileService.bDeviceInitCompleted + "]");
                return;
            }
            boolean bInitRenewDoorlock = false;
            if (this.naDoorlockEnable[0] == 1) {
                if (this.naDoorlockEnable[1] == 33) {
                    this.mFP_DlockAPI.Refresh(false);
                    if (this.hDoorlockLastStatus != this.mFP_DlockAPI.data.DoorStatus) {
                        bInitRenewDoorlock = true;
                        this.hDoorlockLastStatus = this.mFP_DlockAPI.data.DoorStatus;
                    }
                }
                else if (this.naDoorlockEnable[1] == 31) {
                    this.mDLockAPI.Refresh(false);
                    if (this.hDoorlockLastStatus != this.mDLockAPI.data.DoorStatus) {
                        bInitRenewDoorlock = true;
                        this.hDoorlockLastStatus = this.mDLockAPI.data.DoorStatus;
                    }
                }
                else if (this.naDoorlockEnable[1] == 32) {
                    Log.w(this.TAG, "[checkDoorlockStatusChange] The RF doorlock is not needed a device driver!!");
                }
                else {
                    Log.w(this.TAG, "[checkDoorlockStatusChange] Doorlock type is not available!! type -> " + this.naDoorlockEnable[1]);
                }
                Log.i(this.TAG, "[checkDoorlockStatusChange] hDoorlockLastStatus [" + this.hDoorlockLastStatus + "]");
            }
            else {
                Log.w(this.TAG, "[checkDoorlockStatusChange] Doorlock is not available!!");
            }
            if (bInitRenewDoorlock) {
                String strDoorlockStatus = "null";
                if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.OPERATION.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getContents();
                }
                else if (this.hDoorlockLastStatus == MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getIndex()) {
                    strDoorlockStatus = MobileXmlDefine.XML_DOORLOCKSTATUS.CLOSE_FAULT.getContents();
                }
                this.sendMsgDeviceEvent_DoorLock(strDoorlockStatus);
            }
        }
        catch (Exception e) {
            Log.e(this.TAG, "[Exception] checkDoorlockStatusChange()");
            e.printStackTrace();
        }
    }

    public void sendMsgDeviceEvent_DoorLock(final String strDoorlockStatus) {
        try {
            Log.i(this.TAG, "[sendMsgDeviceEvent_DoorLock] strDoorlockStatus [" + strDoorlockStatus + "]");
            final iMapPublicEvent mIMAP = new iMapPublicEvent(this.getApplicationContext());
            mIMAP.SetServerIPcfg("10.0.1.1", 8098);
            String strEventContents = "";
            strEventContents = String.valueOf(strEventContents) + "      <model_id>" + MobileXmlDefine.XML_DEVICENAME.DOORLOCK.getContents() + "</model_id>\r\n";
            strEventContents = String.valueOf(strEventContents) + "      <dev_num>" + "1" + "</dev_num>\r\n";
            strEventContents = String.valueOf(strEventContents) + "      <status>" + strDoorlockStatus + "</status>\r\n";
            mIMAP.DoWork(strEventContents, MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_EVENT.getContents());
        }
        catch (Exception e) {
            Log.e(this.TAG, "[Exception] sendMsgDeviceEvent_DoorLock(boolean bOpen)");
            e.printStackTrace();
        }
    }

    private int convertAirQualityLevel(final int nLevel) {
        int ret = 0;
        if (nLevel == 1) {
            ret = 4;
        }
        else if (nLevel == 2) {
            ret = 3;
        }
        else if (nLevel == 3) {
            ret = 2;
        }
        else if (nLevel == 4) {
            ret = 1;
        }
        return ret;
    }
    
    class ThreadServerHandler extends Thread
    {
        final int EVENTTIMELIMITE;
        private Socket connectedClientSocket;
        String strRcvMSG;
        String XMLHeader;
        long lSocketConnectionPeriod;
        int TIMEOUT_iMAP_WAIT;
        int SOCKET_BUFFER_SIZE_READ;
        Document doc;
        
        public ThreadServerHandler(final Socket clientSocket) {
            this.EVENTTIMELIMITE = 2000;
            this.lSocketConnectionPeriod = 0L;
            this.TIMEOUT_iMAP_WAIT = 4000;
            this.SOCKET_BUFFER_SIZE_READ = 50;
            this.connectedClientSocket = clientSocket;
            final WallpadStatusData mStatusData = new WallpadStatusData(ExternalMobileService.this.getApplicationContext());
            final wallpaddbmgr.AddressSet mAddress = mStatusData.getAddressMGR();
            mStatusData.closeDB();
            this.XMLHeader = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<imap ver = \"1.0\" address = \"" + mAddress.IPAddress + "\" sender = \"" + mAddress.Dong + "\ub3d9" + mAddress.Ho + "\ud638\">\r\n";
        }
        
        @Override
        public void run() {
            String retXML = "";
            boolean bRequestMsgDone = true;
            try {
                final InputStream clientSocketIn = this.connectedClientSocket.getInputStream();
                this.connectedClientSocket.setSoLinger(true, 3000);
                final BufferedReader iMessageReader = new BufferedReader(new InputStreamReader(clientSocketIn, "euc-kr"));
                this.strRcvMSG = "";
                this.lSocketConnectionPeriod = System.currentTimeMillis() + this.TIMEOUT_iMAP_WAIT;
                // read until the closing </imap> tag arrives or the wait time runs out
                while (true) {
                    if (System.currentTimeMillis() >= this.lSocketConnectionPeriod) {
                        bRequestMsgDone = false;
                        break;
                    }
                    try {
                        if (!iMessageReader.ready()) {
                            Thread.sleep(100L);
                            continue;
                        }
                        try {
                            final int SIZE_READ = this.SOCKET_BUFFER_SIZE_READ * 1024;
                            final char[] arr = new char[SIZE_READ];
                            int nRcvBuffSize = 0;
                            String rcvMSG2 = "";
                            while (iMessageReader.ready()) {
                                nRcvBuffSize = iMessageReader.read(arr);
                                rcvMSG2 = String.valueOf(rcvMSG2) + new String(arr, 0, nRcvBuffSize);
                            }
                            if (rcvMSG2 != null) {
                                this.strRcvMSG = String.valueOf(this.strRcvMSG) + rcvMSG2;
                            }
                            if (rcvMSG2.indexOf("</imap>") <= 0) {
                                continue;
                            }
                            System.out.println("[ThreadServerHandler] Received DONE!!");
                        }
                        catch (Exception e) {
                            System.out.println("[Exception] ThreadServerHandler ===== 1 =====");
                            e.printStackTrace();
                            return;
                        }
                    }
                    catch (Exception e) {
                        System.out.println("[Exception] ThreadServerHandler ===== 2 =====");
                        this.connectedClientSocket.close();
                        e.printStackTrace();
                        return;
                    }
                    break;
                }
                if (!bRequestMsgDone) {
                    System.out.println("[ThreadServerHandler] iMAP message is unacceptable!! :\n\r" + this.strRcvMSG);
                    this.connectedClientSocket.close();
                    return;
                }
                Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Received Msg Start ==========");
                Log.i(ExternalMobileService.this.TAG, this.strRcvMSG);
                Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Received Msg End ==========");
                this.strRcvMSG = this.strRcvMSG.substring(this.strRcvMSG.indexOf("<"));
                final DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                try {
                    dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                }
                catch (ParserConfigurationException e) {
                    // the platform parser does not know this feature
                }
                final DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                this.doc = dBuilder.parse(new ByteArrayInputStream(this.strRcvMSG.getBytes()));
                final XPathFactory pathfactory = XPathFactory.newInstance();
                final XPath xpath = pathfactory.newXPath();
                final String reqServicePath = "//imap/service";
                final Node reqServiceNode = (Node)xpath.evaluate(reqServicePath, this.doc, XPathConstants.NODE);
                final String requestType = reqServiceNode.getAttributes().getNamedItem("type").getTextContent().trim();
                final String requestCmd = reqServiceNode.getAttributes().getNamedItem("name").getTextContent().trim();
                Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] requestType [" + requestType + "], requestCmd [" + requestCmd + "]");
                if (requestType.equalsIgnoreCase("notice")) {
                    this.connectedClientSocket.close();
                    return;
                }
                if (!requestType.equalsIgnoreCase("request")) {
                    return;
                }
                if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_SUBSCRIPTION.getContents())) {
                    retXML = ExternalMobileService.this.ProcMsgDeviceSubcription(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_UNSUBSCRIPTION.getContents())) {
                    retXML = ExternalMobileService.this.ProcMsgDeviceSubcription(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_HOME_DEVICE_SET_CONTROL.getContents())) {
                    retXML = ExternalMobileService.this.ProcMsgDeviceSetControl(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_HOME_DEVICE_GET_STATUS.getContents())) {
                    retXML = ExternalMobileService.this.ProcMsgDeviceGetStatus(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.RENEW_REMOTE_GET_HOME_DEVICES.getContents())) {
                    retXML = ExternalMobileService.this.ProcMsgDeviceGetList(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_ELEVATOR_CALL.getContents())) {
                    retXML = this.ProcElevatorCall(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_VISITOR_LIST.getContents())) {
                    retXML = ExternalMobileService.this.ProcMsgVisitorList(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_CAR_PARKING_LIST.getContents())) {
                    retXML = ExternalMobileService.this.ProcMsgCarParkingList(this.doc, requestCmd);
                }
                else if (requestCmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_TOTAL_DEVICES_STATUS.getContents())) {
                    retXML = this.getTotalDeviceStatus(this.doc, requestCmd);
                }
                if (retXML != null) {
                    Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Reply Start ==========");
                    Log.i(ExternalMobileService.this.TAG, retXML);
                    Log.i(ExternalMobileService.this.TAG, "[ThreadServerHandler] ========== Reply End ==========");
                    final DataOutputStream dos = new DataOutputStream(this.connectedClientSocket.getOutputStream());
                    final byte[] szSendBuff = retXML.getBytes("euc-kr");
                    Log.d(ExternalMobileService.this.TAG, "Write Buffer size : " + szSendBuff.length);
                    dos.write(szSendBuff);
                    dos.flush();
                    Log.d(ExternalMobileService.this.TAG, "End Write Buffer size : ");
                    try {
                        Thread.sleep(3000L);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.connectedClientSocket.close();
                }
                else {
                    Log.w(ExternalMobileService.this.TAG, "[ThreadServerHandler] retXML is null!!");
                }
            }
            catch (Exception e2) {
                try {
                    this.connectedClientSocket.close();
                }
                catch (Exception e3) {
                    e3.printStackTrace();
                }
                e2.printStackTrace();
            }
        }

        public String returnXmlNoDataMsg(final String reqCmd, final String msg_no) {
            String retXML = this.XMLHeader;
            retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + reqCmd + "\" result = \"ok\">\r\n";
            retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
            retXML = String.valueOf(retXML) + "<visitor_list total_count = \"0\" />\r\n";
            retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            return retXML;
        }
        
        public String returnXmlFailMsg(final String reqCmd, final String msg_no) {
            String retXML = this.XMLHeader;
            retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + reqCmd + "\" result = \"fail\">\r\n";
            retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
            retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            return retXML;
        }
        
        public String returnXmlDenyMsg(final String reqCmd, final String msg_no) {
            String retXML = this.XMLHeader;
            retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + reqCmd + "\" result = \"deny\">\r\n";
            retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
            retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            return retXML;
        }
        
        public String ProcElevatorCall(final Document doc, final String requestCmd) {
            String retXML = "";
            String msg_no = "";
            try {
                final Intent intent2 = new Intent("kr.co.evnoto.wallpad.BR_MAIN_NOTI", null);
                intent2.putExtra("KIND", 1004);
                ExternalMobileService.this.getApplicationContext().sendBroadcast(intent2);
                final XPathFactory pathfactory = XPathFactory.newInstance();
                final XPath xpath_msgno = pathfactory.newXPath();
                final String reqTagPath_ = "//imap/service/target";
                final Node reqTagNode = (Node)xpath_msgno.evaluate(reqTagPath_, doc, XPathConstants.NODE);
                msg_no = reqTagNode.getAttributes().getNamedItem("msg_no").getTextContent();
                retXML = this.XMLHeader;
                retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + requestCmd + "\" result = \"ok\">\r\n";
                retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
                retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            }
            catch (Exception e) {
                e.printStackTrace();
                retXML = this.returnXmlFailMsg(requestCmd, msg_no);
            }
            return retXML;
        }
        
        public String getTotalDeviceStatus(final Document doc, final String requestCmd) {
            Log.i(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] ===== START =====");
            String retXML = "";
            String msg_no = "";
            try {
                final XPathFactory pathfactory = XPathFactory.newInstance();
                final XPath xpath_msgno = pathfactory.newXPath();
                final String reqTagPath_ = "//imap/service/target";
                final Node reqTagNode = (Node)xpath_msgno.evaluate(reqTagPath_, doc, XPathConstants.NODE);
                msg_no = reqTagNode.getAttributes().getNamedItem("msg_no").getTextContent();
                if (!ExternalMobileService.bSubscriptionRunning) {
                    Log.d(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] bSubscriptionRunning == false");
                    return this.returnXmlDenyMsg(requestCmd, msg_no);
                }
                if (!ExternalMobileService.bDeviceInitCompleted) {
                    Log.d(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] bDeviceInitComplete == false");
                    return this.returnXmlDenyMsg(requestCmd, msg_no);
                }
                if (!ExternalMobileService.bSubscription) {
                    Log.d(ExternalMobileService.this.TAG, "[getTotalDeviceStatus] bSubscription == false");
                    return this.returnXmlDenyMsg(requestCmd, msg_no);
                }
                final String xmlContweet = ExternalMobileService.this.getXMLDataTotalDeviceStatus();
                retXML = this.XMLHeader;
                retXML = String.valueOf(retXML) + "   <service type = \"reply\" name= \"" + requestCmd + "\" result = \"ok\">\r\n";
                retXML = String.valueOf(retXML) + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
                retXML = String.valueOf(retXML) + xmlContweet;
                retXML = String.valueOf(retXML) + "   </service>\r\n" + "</imap>";
            }
            catch (Exception e) {
                Log.e(ExternalMobileService.this.TAG, "[Exception] getTotalDeviceStatus(Document doc , String cmd)");
                e.printStackTrace();
                retXML = this.returnXmlFailMsg(requestCmd, msg_no);
            }
            return retXML;
        }
        
        private String getExtractData(final String orgString, final String searchString) {
            String subString = null;
            try {
                if (orgString.indexOf(searchString) > 0) {
                    final String cutString = orgString.substring(orgString.indexOf(searchString));
                    Log.d(ExternalMobileService.this.TAG, "CutString : " + cutString);
                    subString = cutString.substring(searchString.length() + 1, cutString.indexOf(")"));
                    Log.d(ExternalMobileService.this.TAG, "subString : " + subString);
                    return subString;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return subString;
        }
        
        private String getParserVehicleInfo(final String mapInfo) {
            Log.d(ExternalMobileService.this.TAG, "[getParserVehicleInfo] input  mapInfo : " + mapInfo);
            String retStr = "";
            try {
                final int idx_s = mapInfo.indexOf("s/");
                final int idx_d = mapInfo.indexOf("d/");
                if (idx_s >= 0) {
                    retStr = mapInfo.substring(idx_s + 2);
                }
                else if (idx_d >= 0) {
                    retStr = mapInfo.substring(idx_d + 2);
                }
                Log.d(ExternalMobileService.this.TAG, "[getParserVehicleInfo] retStr  retStr : " + retStr);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return retStr;
        }
    }
}
