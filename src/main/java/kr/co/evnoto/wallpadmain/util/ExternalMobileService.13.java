package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadMobileDeviceData;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.AirQualitySensorAPI;
import java.util.Date;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ExternalMobileService extends Service {
    private String TAG = "ExternalMobileService";
	// 센서 측정
	public AirQualitySensorAPI mAirQualitySensorAPI = null;

	/**
	 * Starts as true, and is changed only by a subscribe or unsubscribe request whose stored write
	 * succeeds.
	 */
	public static boolean bSubscription = true;
	public static boolean bDeviceInitCompleted;

	class ThreadServerHandler extends Thread {
		String XMLHeader;

		public String resultXmlBody(String modelId, String devNum, String commandId, String status) {
			// Values are inserted exactly as given, with no escaping.
			String body = "   <model_id>" + modelId + "</model_id>\r\n";
			body = body + "   <dev_num>" + devNum + "</dev_num>\r\n";
			body = body + "   <status>" + status + "</status>\r\n";
			return body + "   <command_id>" + commandId + "</command_id>\r\n";
		}

		/**
		 * 구독 / 구독 해제 요청 처리 후 응답 XML 생성
		 */
		public String ProcMsgDeviceSubcription(Document doc, String cmd) {
			String msgNo = "";
			String regCompany;
			try {
				// A missing req_company node makes getTextContent throw on null; this is caught,
				// and regCompany becomes "" (whole-device unsubscribe).
				regCompany = ((Node) XPathFactory.newInstance().newXPath()
						.evaluate("//imap/service/req_company", doc, XPathConstants.NODE)).getTextContent();
			} catch (Exception ex) {
				ex.printStackTrace();
				regCompany = "";
			}
			Log.d(TAG, "[ProcMsgDeviceSubcription] bDeviceInitComplete : " + bDeviceInitCompleted
					+ "  , regCompany : " + regCompany);
			int result = 0;
			// Subscribing only takes effect after device init. Before that, result stays 0 and the
			// reply reports "fail" without touching stored settings.
			if (cmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_SUBSCRIPTION.getContents())) {
				if (bDeviceInitCompleted) {
					boolean setDeviceSubcription = Common.setDeviceSubcription(getApplicationContext(), true);
					Log.d(TAG, "[ProcMsgDeviceSubcription] MSG_DEVICE_SUBSCRIPTION setDeviceSubcription : "
							+ setDeviceSubcription);
					// The in-memory flag follows the stored setting only when the write succeeded,
					// so a failed write leaves bSubscription unchanged.
					if (setDeviceSubcription) {
						bSubscription = true;
					}
					int deviceSubcription = Common.getDeviceSubcription(getApplicationContext());
					Log.d(TAG, "[ProcMsgDeviceSubcription] getDeviceSubcription : " + deviceSubcription);
					Intent intent = new Intent();
					intent.setAction(MobileServiceID.BR_SUBSCRIPTION);
					getApplicationContext().sendBroadcast(intent);
					result = 1;
				}
			} else if (cmd.equalsIgnoreCase(MobileXmlDefine.XML_MSG_NAME.MSG_DEVICE_UNSUBSCRIPTION.getContents())
					&& bDeviceInitCompleted) {
				boolean setSubscription;
				// A company name longer than one character clears only that company's
				// subscription. An empty or missing req_company ends the whole device subscription
				// instead.
				if (regCompany.length() > 1) {
					Log.d(TAG, "[ProcMsgDeviceSubcription] MSG_DEVICE_UNSUBSCRIPTION regCompany : " + regCompany);
					setSubscription = Common.setGubunSubScription(getApplicationContext(),
							Common.getGubun(regCompany), false);
					// 해제 요청 업체의 모바일 기기 정보 삭제
					if (regCompany.equalsIgnoreCase("kakao")) {
						WallpadMobileDeviceData data = new WallpadMobileDeviceData(getApplicationContext());
						data.DeleteEachName("KAKAO HOME");
						data.closeDB();
					} else if (regCompany.equalsIgnoreCase("google")) {
						WallpadMobileDeviceData data = new WallpadMobileDeviceData(getApplicationContext());
						data.DeleteEachName("GOOGLE HOME");
						data.closeDB();
					}
				} else {
					setSubscription = Common.setDeviceSubcription(getApplicationContext(), false);
				}
				Log.d(TAG, "[ProcMsgDeviceSubcription] MSG_DEVICE_UNSUBSCRIPTION setDeviceSubcription : "
						+ setSubscription);
				if (setSubscription) {
					bSubscription = false;
				}
				int deviceSubcription = Common.getDeviceSubcription(getApplicationContext());
				Log.d(TAG, "[ProcMsgDeviceSubcription] getDeviceSubcription : " + deviceSubcription);
				Intent intent = new Intent();
				intent.setAction(MobileServiceID.BR_UNSUBSCRIPTION);
				getApplicationContext().sendBroadcast(intent);
				result = 1;
			}
			Log.d(TAG, "[ProcMsgDeviceSubcription] cmd : " + cmd + ", bDeviceInitComplete : " + bDeviceInitCompleted);
			try {
				// If the target node or its msg_no attribute is absent, msgNo stays "". A reply is
				// still built, with an empty msg_no.
				msgNo = ((Node) XPathFactory.newInstance().newXPath()
						.evaluate("//imap/service/target", doc, XPathConstants.NODE)).getAttributes()
						.getNamedItem("msg_no").getTextContent();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				String resultText = result == 1 ? "ok" : "fail";
				// cmd and msgNo come from the request, so they are HTML-encoded before going into
				// attribute values. The reply ends with </imap>, so XMLHeader must open that
				// element.
				String reply = XMLHeader + "   <service type = \"reply\" name= \"" + TextUtils.htmlEncode(cmd) + "\" result = \"" + resultText + "\">\r\n";
				reply = reply + "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + TextUtils.htmlEncode(msgNo) + "\" />\r\n";
				return reply + "   </service>\r\n</imap>";
			} catch (Exception ex) {
				Log.e(TAG, "[Exception] ProcMsgDeviceSubcription(Document doc, String cmd)");
				ex.printStackTrace();
				return returnXmlFailMsg(cmd, msgNo);
			}
		}

		/**
		 * This always replies with an empty string.
		 */
		public String ProcNoticeList(Document doc, String cmd) {
			return "";
		}
	}
	
	/**
	 * 상태 이벤트 주기적 발생을 위한 쓰레드 (15분 주기)
	 */
	public class EventPeriodThread extends Thread {
		public EventPeriodThread() {}

		@Override
		public void run() {
			try {
				// The loop ends only on an exception. An interrupted sleep or a failure in either
				// report stops the 15-minute reporting for good.
				while (true) {
					// 900000 ms = 15 × 60 × 1000.
					Thread.sleep(900000);   // 15분 간격
					sendperiodStatusEventReport();
                    getHeatingController();
				}
			} catch (Exception ex) {
                ex.printStackTrace();
			}
		}
	}
	public class InitThread extends Thread {
		public InitThread() {}
		@Override
		public void run() {
			try {
				Thread.sleep(500);
			} catch (Exception ex) {
                ex.printStackTrace();
			}
			// Load Info
			ReceiveiMapMutiSocket();// TCP-IP수신
		}
	}
	/**
	 * 일정 시간동안 장치 초기화가 되지 않으면
	 * 스레드 진입.
	 */
	public class DeviceInitThread extends Thread {
		public DeviceInitThread() {}
		@Override
		public void run() {
			try {
				Thread.sleep(5000);
			} catch (Exception ex) {
                ex.printStackTrace();
			}
			// Load Info
			if (bDeviceInitCompleted == false) {
				bDeviceInitCompleted = true;

				// 객체 생성/정보 요청
                loadDeviceAPI();
			}
		}
	}
	
	/**
	 * 10분 주기로 미세먼지 정보 이벤트 전송
	 */
	public class PeriodicEventSenderThread_10Min extends Thread {
		@Override
		public void run() {
			try {
				// Each tick is skipped while mAirQualitySensorAPI is null, but the loop keeps
				// running, so sending starts once the API exists.
				while (true) {
					// 10 × 60 × 1000 = 600000 ms.
					Thread.sleep(10 * 60 * 1000);
					if(mAirQualitySensorAPI != null) {
						sendMsgDustInfoEventPeriodic(true);
					}
				}
			} catch (Exception ex) {
                ex.printStackTrace();
			}
		}
	}

	public class HeatingRoom {
        /**
         * 현재 설정 온도
         */
        public double  setTemper;
        /**
         * 현재실내온도
         */
        public double 	curTemper;
        /**
         * 현재 가동 모드
         */
        public byte mode;

    }


    /**
     * 난방 정보
     *
     */
    public class Heating {
        /**
         * All 10 rooms are created in the constructor, so every slot is non-null.
         */
        public HeatingRoom[]  eachRoom = new HeatingRoom[10];

        public Heating(){
            for (int i = 0; i < eachRoom.length; i++) {
                eachRoom[i] = new HeatingRoom();
            }
        }
    }



	public class ACEMStatus {
			/**
			 * 조명 ON/OFF 상태
			 */
			public  boolean[] LightOnOff = {false, false, false, false, false, false};
			/**
			 * 콘센트 ON/OFF 상태
			 */
			public  boolean[] OutletOnOff = {false, false, false, false};
			
			/**
			 * 콘센트 차단 모드 상태
			 */
			public  boolean[] OutletMode = {false, false, false, false};

    }
	
    public class ACEMInfo {
        /**
         * There are 8 slots, but only indices 0 and 1 are constructed. Indices 2 to 7 stay null
         * until something assigns them.
         */
        public  ACEMStatus[] ACEMStatus = new ACEMStatus[8];

        public ACEMInfo() {
            // 앞의 두 항목만 생성
            for (int i = 0; i < 2; i++) {
                ACEMStatus[i] = new ACEMStatus();
            }

        }

    }
	
    public class SDBEMStatus {
			/**
			 * 조명 ON/OFF 상태
			 */
			public boolean[] Light_bOnOff = {false, false, false, false, false, false};
			/**
			 * 조명 조도 단계
			 */
			public  byte[] Light_hDim = {10, 10, 10, 10, 10, 10};
			/**
			 * 조명 색온도 단계
			 */
			public  byte[] Light_hColor = {10, 10, 10, 10, 10, 10};
			/**
			 * 콘센트 ON/OFF 상태
			 */
			public  byte[] Outlet_hOnOff = {DataClasses.MultiSwitch.CONCENT_STATUS.Off,
					DataClasses.MultiSwitch.CONCENT_STATUS.Off, DataClasses.MultiSwitch.CONCENT_STATUS.Off,
					DataClasses.MultiSwitch.CONCENT_STATUS.Off};
			
			/**
			 * 콘센트 차단 모드 상태
			 */
			public  byte[] Outlet_hCutoff = {DataClasses.MultiSwitch.CONCENT_MODE.Always,
					DataClasses.MultiSwitch.CONCENT_MODE.Always, DataClasses.MultiSwitch.CONCENT_MODE.Always,
					DataClasses.MultiSwitch.CONCENT_MODE.Always};

    }
	
	public class SDBEMInfo {
        int nRoomEMCnt = 8;
        public SDBEMStatus[] RoomEM = new SDBEMStatus[8];
        public SDBEMStatus LivingEM = new SDBEMStatus();

        public SDBEMInfo() {
            // nRoomEMCnt must not exceed RoomEM's length of 8, or this loop throws
            // ArrayIndexOutOfBoundsException.
            for(int i = 0; i < nRoomEMCnt; i++){
                RoomEM[i] = new SDBEMStatus();
            }
        }
    }
	public class VisitorData {
		public Date dateTime;						// 이미지 생성시간
		public String distinct;						// 구분
		public String imgPath;						// 이미지 파일 전체 경로

    }

	public static final class MobileServiceID
	{
		private static final int BASE 				= 4000;
														// application ID
		   
		// Alarm 
		private static final String BR_ACTION_BASE       	= "kr.co.evnoto.mobileservice.BR_";
		/**
		 * For example, BR_ALARM_EVENT is "kr.co.evnoto.mobileservice.BR_ALARM_EVENT_HDC(4000)".
		 * Receivers must register the exact same string, so changing BASE or the prefix changes
		 * every action.
		 */
		public static final String BR_ALARM_EVENT				= BR_ACTION_BASE 	+ "ALARM_EVENT" 		+ "_HDC(" + BASE + ")";
		// SDB  
		public static final String BR_SDB_EVENT			 		= BR_ACTION_BASE    + "SDB"				    + "_HDC(" + BASE + ")";
		public static final String BR_SDB_LIVING_EVENT			= BR_ACTION_BASE    + "LIVING_SDB"				+ "_HDC(" + BASE + ")";
		// GAS 
		public static final String BR_GAS				    	= BR_ACTION_BASE    + "GAS"				+ "_HDC(" + BASE + ")";
		// 일괄 소등 
		public static final String BR_BATCH_LIGHT		        = BR_ACTION_BASE    	+ "BATCH_LIGHT"   		+ "_HDC(" + BASE + ")";
		// 거실등 
		public static final String BR_LIVING_LIGHT		        = BR_ACTION_BASE    	+ "LIVING_LIGHT"   		+ "_HDC(" + BASE + ")";
		// 콘센트
		public static final String BR_CONCENT			        = BR_ACTION_BASE    	+ "CONCENT"   		  	+ "_HDC(" + BASE + ")";

		// DOOR LOCK 
		public static final String BR_DOORLOCK				    = BR_ACTION_BASE    + "DOORLOCK"			+ "_HDC(" + BASE + ")";
		// AirQuality
		public static final String BR_AIRQUALITY				= BR_ACTION_BASE 	+ "AIRQUALITY" 		+ "_HDC(" + BASE + ")";
		
		// HEATING 
		public static final String BR_HEATING				    = BR_ACTION_BASE    + "HEATING"			+ "_HDC(" + BASE + ")";
		// 전열교환기
		public static final String BR_VENTIL				    = BR_ACTION_BASE    + "VENTIL"			+ "_HDC(" + BASE + ")";
		// 멀티스위치
		public static final String BR_MULTISWITCH_EVENT		    = BR_ACTION_BASE    + "MULTISWITCH"		+ "_HDC(" + BASE + ")";
		// 구독 
		public static final String BR_SUBSCRIPTION		        = BR_ACTION_BASE    + "SUBSCRIPTION"		+ "_HDC(" + BASE + ")";
		// 구독 해제
		public static final String BR_UNSUBSCRIPTION	        = BR_ACTION_BASE    + "UNSUBSCRIPTION"	+ "_HDC(" + BASE + ")";
		
		// VISITOR_EVENT
		public static final String BR_VISITOR_EVENT=BR_ACTION_BASE+"VISITOR_EVENT"+"_HDC("+BASE+")";
		// 원격 검침
		public static final String BR_ENERGY_METER=BR_ACTION_BASE+"ENERGY_METER"+"_HDC("+BASE+")";

		// 주차장
		public static final String BR_PARKING_EVENT = BR_ACTION_BASE + "PARKING_EVENT" + "_HDC(" + BASE + ")";

		// 차량 입출 차단기
		public static final String BR_CAR_INOUT_EVENT = BR_ACTION_BASE + "CARINOUT_EVENT" + "_HDC(" + BASE + ")";
	}
	
	

}
