package kr.co.evnoto.wallpadmain.declare;

/**
 * Words of the XML protocol spoken with the mobile app and the complex server (the service names
 * and the device names in <model_id> and <status name>). The stand-in server and the tests use
 * the same texts.
 */
public class MobileXmlDefine {

	/** Service names (the "name" of <service>), matched case-insensitively. */
	public enum XML_MSG_NAME {
		MSG_ALARM_EVENT("alarm_event"),
		MSG_BOX_EVENT("box_event"),
		MSG_CAR_INOUT_EVENT("car_inout_event"),
		MSG_CAR_PARKING_LIST("car_parking_list"),
		MSG_DEVICE_EVENT("device_event"),
		MSG_DEVICE_SUBSCRIPTION("device_subscription"),
		MSG_DEVICE_UNSUBSCRIPTION("device_unsubscription"),
		MSG_DUSTINFO_EVENT("dustinfo_event"),
		MSG_ELEVATOR_CALL("elevator_call"),
		MSG_ENERGY_EVENT("energy_event"),
		MSG_HOME_DEVICE_GET_STATUS("home_device_get_status"),
		MSG_HOME_DEVICE_SET_CONTROL("home_device_set_control"),
		MSG_NOTICE_EVENT("notice_event"),
		MSG_TOTAL_DEVICES_STATUS("total_devices_status"),
		MSG_VISITOR_EVENT("visitor_event"),
		MSG_VISITOR_LIST("visitor_list"),
		RENEW_REMOTE_GET_HOME_DEVICES("renew_remote_get_home_devices");

		private final String mContent;

		XML_MSG_NAME(String strContent) {
			mContent = strContent;
		}

		public String getContents() {
			return mContent;
		}
	}

	/** Device names; the same words the device events send as literals elsewhere. */
	public enum XML_DEVICENAME {
		AIRSENSOR("airsensor"),
		BATCH_LIGHT("batchlight"),
		COOKTOP("cooktop"),
		DOORLOCK("doorlock"),
		GAS("gas"),
		TEMPER("temper"),
		VENTIL("ventil");

		private final String mContent;

		XML_DEVICENAME(String strContent) {
			mContent = strContent;
		}

		public String getContents() {
			return mContent;
		}
	}

	/** Door-lock states: the index is the driver's DoorStatus code (0 = closed). */
	public enum XML_DOORLOCKSTATUS {
		CLOSE(0, "close"),
		OPEN(1, "open"),
		OPERATION(2, "operation"),
		OPEN_LOCKINGFORCE(3, "open_lockingforce"),
		CLOSE_LOCKINGFORCE(4, "close_lockingforce"),
		CLOSE_FAULT(5, "close_fault");

		private final int mIdx;
		private final String mContent;

		XML_DOORLOCKSTATUS(int nIdx, String strContent) {
			mIdx = nIdx;
			mContent = strContent;
		}

		public int getIndex() {
			return mIdx;
		}

		public String getContents() {
			return mContent;
		}
	}

	/** Lights: the living room first (index 0), then room n as LIGHT0n with index n. */
	public enum XML_LIGHT {
		LIVING_LIGHT(0, "livinglight"),
		LIGHT01(1, "light01"),
		LIGHT02(2, "light02"),
		LIGHT03(3, "light03"),
		LIGHT04(4, "light04"),
		LIGHT05(5, "light05"),
		LIGHT06(6, "light06"),
		LIGHT07(7, "light07"),
		LIGHT08(8, "light08");

		private final int mIdx;
		private final String mContent;

		XML_LIGHT(int nIdx, String strContent) {
			mIdx = nIdx;
			mContent = strContent;
		}

		public int getIndex() {
			return mIdx;
		}

		public String getContents() {
			return mContent;
		}
	}

	/** Outlets: ELECTRIC0n has index n; ELECTRIC01 is the living room, n the room n-1. */
	public enum XML_ELECT {
		ELECTRIC01(1, "electric01"),
		ELECTRIC02(2, "electric02"),
		ELECTRIC03(3, "electric03"),
		ELECTRIC04(4, "electric04"),
		ELECTRIC05(5, "electric05"),
		ELECTRIC06(6, "electric06"),
		ELECTRIC07(7, "electric07"),
		ELECTRIC08(8, "electric08"),
		ELECTRIC09(9, "electric09");

		private final int mIdx;
		private final String mContent;

		XML_ELECT(int nIdx, String strContent) {
			mIdx = nIdx;
			mContent = strContent;
		}

		public int getIndex() {
			return mIdx;
		}

		public String getContents() {
			return mContent;
		}
	}
}
