package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadParkInfo;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.DataClasses;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ExternalMobileService extends Service {

	private String TAG = "ExternalMobileService";
	
	public class VisitorData {
		public Date dateTime;
		public String distinct;
		public String imgPath;
	}
	
	class ThreadServerHandler extends Thread{
		String XMLHeader;
		
		public String ProcMsgCarParkingList(Document doc, String cmd) {
			String receiverName = "";
			boolean RemoteCtrl = true;
			
			String kindofpark = "";
			
			WallpadStatusData SetData = new WallpadStatusData(getApplicationContext());
			RemoteCtrl = SetData.GetRemoteControl();
			SetData.closeDB();
			
			try {
	            XPathFactory xpFactory = XPathFactory.newInstance();
	            XPath xpath = xpFactory.newXPath();

	            Node targetnode = (Node) xpath.evaluate("//imap/service/target", doc, XPathConstants.NODE);
	            receiverName = targetnode.getAttributes().getNamedItem("msg_no").getTextContent();

				// 원격제어 허용 여부를 체크
		    	if(!RemoteCtrl)
		    	{
		    		Log.d(TAG, "[ProcMsgCarParkingList] SetData.GetRemoteControl() : " + SetData.GetRemoteControl());
	    			String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"deny\">\r\n";
					tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";
					tmpMsg += "   </service>\r\n</imap>";
	    			return tmpMsg;
		    	}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			/******************************************************************************************/
			/***1. 주차장 타입 확인*********************************************************************/
			/******************************************************************************************/
			try
			{

				WallpadParkInfo ParkInf = new WallpadParkInfo(getApplicationContext());
				DataClasses.CarParkingData[] m_CarParkingData = ParkInf.getCarParkingData();
				ParkInf.closeDB();
				
				WallpadDeviceSet SetData1 = new WallpadDeviceSet(getApplicationContext());
				String[] strValue = SetData1.GetSettingData("주차확인");
				SetData1.closeDB();
				
				if(m_CarParkingData == null || strValue == null)
				{
					Log.w(TAG, "[ProcMsgCarParkingList] m_CarParkingData or strValue is null!!");
				}
				else
				{
					if(strValue != null)
					{
						for(int i = 0; i < strValue.length; i++)
						{
							Log.d(TAG, "i : " + i + " , strValue : " + strValue[i]);
						}
						kindofpark = getExtractData(strValue[1], "종류");
					}

					StringBuffer infobuf = new StringBuffer();

					if(m_CarParkingData != null)
					{
						infobuf.append("<parking_list total_count = \"" + m_CarParkingData.length + "\" >\r\n");
						//각 주차 정보를 xml에 삽입
						for(int i = 0; i < m_CarParkingData.length; i++)
						{
							String CarNum = "";
							
							if(kindofpark.equals("아이콘트롤스") || kindofpark.equals("비상벨"))
							{
								if(m_CarParkingData[i].card_sn.equals("ICARD")) {
									CarNum = m_CarParkingData[i].card_sn + "-" + m_CarParkingData[i].card_num;
								}
								else
									CarNum = m_CarParkingData[i].card_sn;
									
							}
							else if(kindofpark.equals("UPIS"))
							{
								CarNum = m_CarParkingData[i].card_sn;
							}
							else
							{	// vehicle_info 
								CarNum = getParserVehicleInfo(m_CarParkingData[i].vehicle_info);
							}

							infobuf.append("<parking_info index=\"" + (i+1) + "\" car_num =\"" + CarNum + "\" location =\"" + m_CarParkingData[i].location_text + "\" >\r\n");
							infobuf.append("</parking_info>\r\n");
							
							Log.d(TAG, m_CarParkingData[i].ToDebugString());
						}

						infobuf.append("</parking_list>\r\n");

					} //end if
					
					
					if(infobuf.length() > 0)
					{
						try
						{
							String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"ok\">\r\n";
							tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";

							tmpMsg += infobuf.toString();

							tmpMsg += "   </service>\r\n</imap>";

							return tmpMsg;
							
						}
						catch(Exception e)
						{
							e.printStackTrace();
							return returnXmlFailMsg(cmd, receiverName);
						}
					}
					else
					{
						return returnXmlFailMsg(cmd, receiverName);
					}
					
				} //end if
				
			}
			catch (Exception e) {
				e.printStackTrace();
			}


					
			return returnXmlFailMsg(cmd, receiverName);
			
		} //end func of ProcMsgCarParkingList 

		public String ProcMsgVisitorList(Document doc, String cmd) {
			String receiverName = "";
			String strpageNo = "";
			boolean RemoteCtrl = true;
			
			WallpadStatusData SetData = new WallpadStatusData(getApplicationContext());
			RemoteCtrl = SetData.GetRemoteControl();
			SetData.closeDB();
			
			try {
				XPathFactory xpFactory = XPathFactory.newInstance();
				XPath xpath = xpFactory.newXPath();
				
	            Node targetnode = (Node) xpath.evaluate("//imap/service/target", doc, XPathConstants.NODE);
	            receiverName = targetnode.getAttributes().getNamedItem("msg_no").getTextContent();

	            strpageNo = ((Node) xpath.evaluate("//imap/service/page_num", doc, XPathConstants.NODE)).getTextContent();

	            // list_count 값은 읽기만 하고 사용하지 않는다
	            ((Node) xpath.evaluate("//imap/service/list_count", doc, XPathConstants.NODE)).getTextContent();
				
				// 원격제어 허용 여부를 체크
		    	if(!RemoteCtrl)
		    	{
		    		Log.d(TAG, "ProcMsgDeviceSetControl => SetData.GetRemoteControl() : " + SetData.GetRemoteControl());
	    			String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"deny\">\r\n";
					tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";
					tmpMsg += "   </service>\r\n</imap>";
	    			return tmpMsg;
		    	}
	            
			} catch (Exception e) {
				e.printStackTrace();
			} 

			Log.d(TAG, "[ProcMsgVisitorList] ");
			
            String path = "/sdcard/BESTIN/VisitorPicture/";

            Log.d(TAG, "[ProcMsgVisitorList] path [" + path + "]");
            
			File imgchk = new File(path);
			File[] imgFiles = imgchk.listFiles();
			
			if( imgFiles == null ) {
				return returnXmlNoDataMsg(cmd, receiverName);
			}
			Log.w(TAG, "[ProcMsgVisitorList] files is null!!");
				
			
			List<VisitorData> historyList = new ArrayList();
			historyList.clear();
			
			if(imgFiles != null && imgFiles.length > 0)
			{

				try
				{
					Log.d(TAG, " Data Sorting Start -> ");
					for(int i = 0; i < imgFiles.length; i++)
					{
						String files = imgFiles[i].getParent();
						String filename = imgFiles[i].getName();
						String[] fileNameToken = imgFiles[i].getName().replace(".", "_").split("_");
					
						VisitorData visitor = new VisitorData();
						visitor.distinct = fileNameToken[4];	//event_kind
						SimpleDateFormat transFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
						
						Log.d(TAG, "--visitor fileNameToken[5] : " + fileNameToken[5] + " , fileNameToken[6] :" + fileNameToken[6]);
						visitor.dateTime = transFormat.parse(fileNameToken[5] + "-" + fileNameToken[6]);
						visitor.imgPath = files + "/" + filename;
						
						Log.d(TAG, filename + " : " + visitor.dateTime.toString());

						//정렬 알고리즘: 방문자 리스트에 데이터가 존재하는 경우
						if(historyList.size() > 0)
						{
							boolean sorted = false;
							for(int j = 0; j < historyList.size(); )
							{
								if(historyList.get(j).dateTime.compareTo(visitor.dateTime) > 0)
								{
									//j번째 항목의 방문자가 visitor 보다 이후 방문자인 경우 => 다음 비교를 위해 j 증가
									j++;
								}
								else
								{
									//j번째 방문자와 시간 비교를하여 위치 확인한 경우 => 해당 j번째 위치에 삽입
									//   이후의 데이터가 j+1번째로 뒤로 밀려난다
									historyList.add(j, visitor);
				        		    sorted = true;
				        		    break;
								}
							}
							
							if(sorted == false)	//리스트에 등록되지 않은 경우 => 리스트 맨 뒤에 추가
							{
								historyList.add(visitor);
							}
							
						}
						else //방문자 리스트가 비어 있는 경우 => 1번째 위치에 삽입
						{
							historyList.add(visitor);
						}
					}
					Log.d(TAG, " Data Sorting End -> ");
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
			}

			for(int i = 0; i < historyList.size(); i++)
			{
				VisitorData visitor = historyList.get(i);
				Log.d(TAG, "kind : " + visitor.distinct + " , date : " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(visitor.dateTime));
			}



			int totalCount = historyList.size();
			int totalPage = 0;

			
			totalPage = historyList.size() / 5;

			if( (historyList.size() % 5) > 0) totalPage++;		//페이지당 5건

			
			StringBuffer infobuf = new StringBuffer();
			
			if(totalCount > 0)
			{
				int targetCount = 0;
				int startNum = 0;
				
				int reqpage = Integer.parseInt(strpageNo);

				Log.d(TAG, "totalPage : " + totalPage + " , reqPageNum : " + reqpage);
				
				if(reqpage <= totalPage)
				{	
					//말단 페이지에서 자투리 개수 처리용
					if(reqpage == totalPage)
					{
						targetCount = totalCount % 5;
						
						if(targetCount == 0)
						{
							targetCount = 5;
						}
					}
					else	//마지막 페이지가 아닌 경우, 기본 5건 처리
					{
						targetCount = 5;
					}
					
					startNum = (reqpage - 1) * 5;
					
					infobuf.append("<visitor_list total_count = \"" + targetCount + "\" >\r\n");

					for(int i = startNum; i < startNum + targetCount; i++)
					{
						infobuf.append("<visitor_info index=\"" + (i+1) + "\" time =\"" + new SimpleDateFormat("yyyyMMddHHmmss").format(historyList.get(i).dateTime) + "\" distinct=\"" + historyList.get(i).distinct + "\" >\r\n");
						infobuf.append("\"" + ImageStringDataConvert.encodeJPEG(historyList.get(i).imgPath) + "\"");
						infobuf.append("</visitor_info>\r\n");
					}

					infobuf.append("</visitor_list>\r\n");
				}
			}

			Log.d(TAG, "Visitor File Length : " + imgFiles.length + "  , historyList : " + historyList.size());
			Log.d(TAG, "Visitor File Length :### ---> ");
			
			if(infobuf.length() > 0)
			{
				try
				{
					String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"ok\">\r\n";
					tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";

					tmpMsg += infobuf.toString();

					tmpMsg += "   </service>\r\n</imap>";

					return tmpMsg;
					
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return returnXmlFailMsg(cmd, receiverName);
				}
			}
			else
			{
				return returnXmlNoDataMsg(cmd, receiverName);
			}
			
		} //end func of ProcMsgVisitorList
		
		public String ProcMsgDeviceGetList(Document doc, String cmd) {
			try {
				String receiverName = "";
				
				try {
					XPathFactory xpFactory = XPathFactory.newInstance();
					XPath xpath = xpFactory.newXPath();

		            Node targetnode = (Node) xpath.evaluate("//imap/service/target", doc, XPathConstants.NODE);
		            receiverName = targetnode.getAttributes().getNamedItem("msg_no").getTextContent();
		            
				}
				catch (Exception e) {
					Log.e(TAG, "[Exception] ProcMsgDeviceGetList(Document doc, String cmd) = 1 =");
					e.printStackTrace();

				}

		
				String tmpStr = getHomeDeviceList();

				if(tmpStr != null)
				{
					try
					{
		    			String tmpMsg = XMLHeader + "   <service type = \"reply\" name= \"" + cmd + "\" result = \"ok\">\r\n";
						tmpMsg += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + receiverName + "\" />\r\n";

						tmpMsg += tmpStr;
						tmpMsg += "   </service>\r\n</imap>";

						return tmpMsg;
						
					}
					catch(Exception e)
					{
						e.printStackTrace();
						return returnXmlFailMsg(cmd, receiverName);
					}
				}
				else
				{
					return returnXmlFailMsg(cmd, receiverName);
				}
			}
			catch (Exception e) {
				Log.e(TAG, "[Exception] ProcMsgDeviceGetList(Document doc, String cmd) = 2 =");
				e.printStackTrace();
				return null;
			}
			
		}
}
	
}
