package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.text.TextUtils;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.DLockAPI;
import com.artncore.wallpadapi.EnergyMeterAPI;
import com.artncore.wallpadapi.FP_DlockAPI;
import com.artncore.wallpadapi.GasAPI;
import com.artncore.wallpadapi.HeatingV2API;
import com.artncore.wallpadapi.IntLightAPI;
import com.artncore.wallpadapi.LightAPI;
import com.artncore.wallpadapi.MultiSwitchAPI;
import com.artncore.wallpadapi.SdbAPI;
import com.artncore.wallpadapi.Sdb_LivingRoomLightAPI;
import com.artncore.wallpadapi.VentiAPI;
import com.artncore.wallpadapi.WallPadAPI;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_DEVICENAME;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_DOORLOCKSTATUS;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_ELECT;
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine.XML_LIGHT;
import kr.co.evnoto.wallpadsupport.Version;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Service that answers mobile status queries by reading the wallpad device APIs and building XML
 * replies. Some device API fields may be null when a device is absent, so each branch that checks
 * for null sends a fail reply in that case.
 */
public class ExternalMobileService extends Service {
    private VentiAPI	mVentiAPI;
    protected DLockAPI	mDLockAPI;
    protected FP_DlockAPI mFP_DlockAPI;
    private GasAPI mGasAPI;
    private HeatingV2API mHeatingV2API;
	private LightAPI	mLightAPI;
	private Sdb_LivingRoomLightAPI	mSdb_LivingRoomLightAPI;
	private IntLightAPI mIntLightAPI;
	private WallPadAPI mWallPadAPI;
	private MultiSwitchAPI mMultiSwitchAPI;
	private EnergyMeterAPI mEnergyMeterAPI;
	private SdbAPI        mSdbAPI;

	private boolean		bLivingLight;   // true: living room light is read through LightAPI instead of the multi switch

    private String	TAG					= "ExternalMobileService";

	/**
	 * Holds the doorlock status from the most recent successful refresh. Calls where no doorlock
	 * API could be refreshed leave it unchanged.
	 */
	byte hDoorlockLastStatus;

    int[]	naDoorlockEnable;	// [0]: doorlock enabled (1), [1]: doorlock type
    boolean bCookTopOutletEnable;	// CookTop Outlet enable

    public static boolean bDeviceInitCompleted	= false;

    /**
     * XMLHeader is put at the start of every ok reply this handler builds.
     */
    class ThreadServerHandler extends Thread {
        String XMLHeader;

        /**
         * Builds the reply for one status query. Any parse error in the request gives a fail
         * reply. The device branches return a fail reply directly, or set bRet and dev_info for
         * the ok reply. An exception thrown after bRet is set is swallowed, so an ok reply still
         * goes out with whatever dev_info holds, which may be empty.
         */
        public String ProcMsgDeviceGetStatus(Document dom, String service) {

            Log.d(TAG, "[ProcMsgDeviceGetStatus] bDeviceInitComplete :  : "+bDeviceInitCompleted );
            // Until device init completes, no request is parsed, so the fail reply carries an
            // empty msg_no.
            if(bDeviceInitCompleted == true) {
                String static_model_id = "";
                String static_dev_num = "";
                String static_command_id = "";
                String dev_info = "";

                String msg_no = "";
                boolean bRet = false;	// true when an ok reply is to be sent
                try {
                    XPathFactory factory = XPathFactory.newInstance();
                    XPath xpath = factory.newXPath();
                    // A missing target, attribute or element throws a NullPointerException. The
                    // catch below turns it into a fail reply. msg_no is read first, so it is still
                    // echoed when a later element is missing.
                    Node node = (Node) xpath.evaluate("//imap/service/target", dom, XPathConstants.NODE);
                    NamedNodeMap nnm = node.getAttributes();
                    msg_no = nnm.getNamedItem("msg_no").getTextContent();
                    static_model_id = ((Node) xpath.evaluate("//imap/service/model_id",dom, XPathConstants.NODE)).getTextContent();
                    static_dev_num = ((Node) xpath.evaluate("//imap/service/dev_num",dom, XPathConstants.NODE)).getTextContent();
                    static_command_id = ((Node) xpath.evaluate("//imap/service/command_id", dom, XPathConstants.NODE)).getTextContent();
                    Log.d(TAG, "[ProcMsgDeviceGetStatus] ProcMsgDeviceSetControl model_id ["  +static_model_id+ "], dev_num [" +static_dev_num+ ",] command_id ["  +static_command_id+"]");
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return returnXmlFailMsg(service, msg_no);
                }

                try {
                    if (static_model_id.equalsIgnoreCase("wallpad") == true) {
                        bRet = true;
                    	WallpadStatusData wData = new WallpadStatusData (ExternalMobileService.this.getApplicationContext());
                    	int nj = wData.GetAlarmStatus();
                    	int type = wData.GetAlarmType();
                    	wData.closeDB();

                    	String addInfo = "normal";

                    	// Only alarm status 1 or 2 reports an alarm type. Any other status, or an
                    	// unknown type, reports "normal".
                    	if (nj == 1 || nj == 2) {
                    		if (type == 2) {
                    			addInfo = "fire";
                    		}
                    		else if (type == 1) {
                    			addInfo = "emergency";
                    		}
                    		else if (type == 3) {
                    			addInfo = "trespass";
                    		}
                    		else if (type == 4) {
    							addInfo = "ladder";
    						}
                    	}

                    	dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, ("sucess/" + addInfo));
                    }
                    else if (static_model_id.equalsIgnoreCase(XML_DEVICENAME.GAS.getContents()) == true) {
                    	if (mGasAPI == null) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}
                    	bRet = true;

                    	// dev_num is 1-based, so "1" selects Device[0]. The byte cast wraps: "130"
                    	// gives 129, which becomes -127 and fails the range check. A non-numeric
                    	// dev_num throws after bRet is set.
                    	byte dId = (byte)(Integer.parseInt(static_dev_num) - 1);
                    	if (dId < 0 || dId >= mGasAPI.data.Device.length) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}

                    	mGasAPI.Refresh(dId, false);
    					String str = "close";
    					// Every status other than Open or Operation, including unknown ones, is
    					// reported as "close".
    					if(mGasAPI.data.Device[dId].GasStatus != GasAPI.GASSTATUS.Close) {
    						if ((mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Open) || (mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Operation)){
    							str = "open";
    						}
    					}

    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
                    }
                    else if (static_model_id.equalsIgnoreCase(XML_DEVICENAME.COOKTOP.getContents()) == true) {
                    	// The cooktop shares the gas API and device table. It is answered only
                    	// when the cooktop outlet is enabled.
                    	if (bCookTopOutletEnable == false) {
                    		Log.w(TAG, "[ProcMsgDeviceGetStatus] Not support cooktop outlet!!!");
                    		return returnXmlFailMsg(service, msg_no);
                    	}

                    	if (mGasAPI == null) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}
                    	bRet = true;

                    	byte dId = (byte)(Integer.parseInt(static_dev_num) - 1);
                    	if (dId < 0 || dId >= mGasAPI.data.Device.length) {
                    		return returnXmlFailMsg(service, msg_no);
                    	}

                    	mGasAPI.Refresh(dId, false);
    					String str = "close";
    					if(mGasAPI.data.Device[dId].GasStatus != GasAPI.GASSTATUS.Close) {
    						if ((mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Open) || (mGasAPI.data.Device[dId].GasStatus == GasAPI.GASSTATUS.Operation)){
    							str = "open";
    						}
    					}

    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);

                    }
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.DOORLOCK.getContents()) == true) {
    					boolean bRet2 = false;

    					// Index 0 must be 1 for the doorlock to be enabled. Index 1 selects the
    					// driver: 33 uses the FP API, 31 uses DLockAPI, and 32 has no driver, so
    					// it ends in a fail reply.
    					if (naDoorlockEnable[0] == 1) {
    						if (naDoorlockEnable[1] == 33 && mFP_DlockAPI != null) {	// FP Doorlock
    							mFP_DlockAPI.Refresh(false);
    							hDoorlockLastStatus = mFP_DlockAPI.data.DoorStatus;
    							bRet2 = true;
    						}
    						else if (naDoorlockEnable[1] == 31 && mDLockAPI != null) {
    							mDLockAPI.Refresh(false);
    							hDoorlockLastStatus = mDLockAPI.data.DoorStatus;
    							bRet2 = true;
    						}
    						else if (naDoorlockEnable[1] == 32) {	// RF doorlock without a device driver
    							Log.w(TAG, "[ProcMsgDeviceGetStatus] The RF doorlock is not needed a device driver!!");
    						}
    						else {
    							Log.w(TAG, "[ProcMsgDeviceGetStatus] Doorlock type is not available!! type -> " + naDoorlockEnable[1]);
    						}

    						Log.i(TAG, "[ProcMsgDeviceGetStatus] hDoorlockLastStatus ["+hDoorlockLastStatus + "]");
    					}
    					else {
    						Log.w(TAG, "[ProcMsgDeviceGetStatus] Doorlock is not available!!");
    					}

    					if (bRet2 == false) {
            				Log.w(TAG, "[ProcMsgDeviceGetStatus] Not support doorlock!!!");
            				return returnXmlFailMsg(service, msg_no);
            			}
    					bRet = true;

    					// A status that matches none of the known indexes is reported as "open".
    					String str = "open";
    					if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.CLOSE.getIndex())
    						str = XML_DOORLOCKSTATUS.CLOSE.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.OPEN.getIndex())
    						str = XML_DOORLOCKSTATUS.OPEN.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.OPERATION.getIndex())
    						str = XML_DOORLOCKSTATUS.OPERATION.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getIndex())
    						str = XML_DOORLOCKSTATUS.OPEN_LOCKINGFORCE.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getIndex())
    						str = XML_DOORLOCKSTATUS.CLOSE_LOCKINGFORCE.getContents();
    					else if(hDoorlockLastStatus == XML_DOORLOCKSTATUS.CLOSE_FAULT.getIndex())
    						str = XML_DOORLOCKSTATUS.CLOSE_FAULT.getContents();
    					else {
    						Log.w(TAG, "[ProcMsgDeviceGetStatus] Not available hDoorlockLastStatus ["+hDoorlockLastStatus + "]");
    					}

    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);

                    }
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.VENTIL.getContents()) == true) {
    					if(mVentiAPI == null) {
    						return returnXmlFailMsg(service, msg_no);
    					}
    					bRet = true;
    					mVentiAPI.Refresh(false);
    					String str = "off";
    					// Any fan speed other than LOW or MID is reported as "on/high".
    					if(mVentiAPI.data.OnOff == true) {
    						if(mVentiAPI.data.Wind == VentiAPI.WIND.LOW)
    							str = "on/low";
    						else if(mVentiAPI.data.Wind == VentiAPI.WIND.MID) {
    							str = "on/mid";
    						}
    						else {
    							str = "on/high";
    						}
    					}
    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
    				}
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.BATCH_LIGHT.getContents()) == true) {
    					bRet = true;
    					String str = "off";
    					// Only batch switch status 1 reads as "off". Every other value reads as
    					// "on".
    					if(mWallPadAPI.GetBatchSwitchStatus() != 1) {
    						str = "on";
    					}
    					dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
    				}
    				else if(static_model_id.equalsIgnoreCase(XML_DEVICENAME.TEMPER.getContents()) == true) {
    					Log.d(TAG, "[ProcMsgDeviceGetStatus] temper ");
    					if(mHeatingV2API != null) {
    						bRet = true;
    						int nIndex = Integer.parseInt(static_dev_num) - 1;
    						String strResult = "";

    						mHeatingV2API.Refresh((byte) -1,false);
    						byte nRoomCount = mHeatingV2API.data.Device.info.RoomCount;
    						Log.d(TAG, "[ProcMsgDeviceGetStatus] temper roomCount :" + nRoomCount);
    						// without rooms an ok reply with an empty body is sent
    						if(nRoomCount > 0) {
    							// Both the reported room count and the array length bound the
    							// index, so a count larger than the array cannot index past it.
    							if (nIndex < 0 || nIndex >= nRoomCount || nIndex >= mHeatingV2API.data.Device.Room.length) {
    								return returnXmlFailMsg(service, msg_no);
    							}
    							// Rounds to one decimal place: 23.46 becomes 234.6, rounds to 235,
    							// and is divided back to 23.5. The reply reads mode/set/current,
    							// for example "on/25/23.5".
    							double temp_temper = (double)Math.round(mHeatingV2API.data.Device.Room[nIndex].NowTemp*10.0);

    							temp_temper = (double)temp_temper / 10;

    							if(mHeatingV2API.data.Device.Room[nIndex].Mode == DataClasses.HeatingV2.MODE.HeatingON)
    								strResult += "on/";
    							else
    								strResult += "off/";
    							strResult += mHeatingV2API.data.Device.Room[nIndex].SetTemp + "/";
    							strResult += temp_temper;

    							dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, strResult);
    						}
    					}
    					else {
    						return returnXmlFailMsg(service, msg_no);
    					}
    				}
                    else { // for light status & energymeter
                    	Log.d(TAG, "[ProcMsgDeviceGetStatus] EnergyMeter ");
                    	boolean checkLight = false;

                    	// The request model_id is matched against each light entry's text.
                    	// LIVING_LIGHT and LIGHT01 to LIGHT07 are answered here. Any other match,
                    	// or no match, falls through to the outlet lookup.
                    	XML_LIGHT[] lightValues = XML_LIGHT.values();
                    	for(int i = 0 ; i < lightValues.length ; i++) {
                    		if(static_model_id.equalsIgnoreCase(lightValues[i].getContents()) == true) {
    							Log.d(TAG, lightValues[i].getContents());
    							if(lightValues[i].getIndex() == XML_LIGHT.LIVING_LIGHT.getIndex()) {
    								Log.d(TAG, "[ProcMsgDeviceGetStatus] livingLight ");
    								String str = "off";
    								int nIndex = Integer.parseInt(static_dev_num) - 1;

    								// models using the SDB APIs
    								if (Version.getModelType() == 31100
    									|| Version.getModelType() == 31500
    									|| Version.getModelType() == 31170
    									|| Version.getModelType() == 31570)
    								{
    									mSdb_LivingRoomLightAPI.Refresh();
    									if(mSdb_LivingRoomLightAPI.data.Data.LedLight[nIndex].Data.OnOff == true)
    										str = "on";
    								}
    								else if (Version.getModelType() == 11100)
    								{
    									mIntLightAPI.Refresh(false);
    									if(mIntLightAPI.data.LightStatus[nIndex] == true)
    										str = "on";
    								}
    								else {
    									if (bLivingLight) {
    										mLightAPI.Refresh(false);
    										if (mLightAPI.data.OnOff[nIndex] == true)
    											str = "on";
    									} else {
    										// In this path the multi switch device is picked by
    										// the entry's position i in XML_LIGHT.values().
    										// Reordering the enum changes which device is read.
    										mMultiSwitchAPI.Refresh((byte)i, false);
    										if (mMultiSwitchAPI.data.Device[i].device.GetLightOnOff(nIndex) == true)
    											str = "on";
    									}
    								}
    								Log.d(TAG, "[ProcMsgDeviceGetStatus] model_id : "
    										+ static_model_id + " , dev_num : " + static_dev_num + " , command_id :"
    										+ static_command_id + " , retStatus :" + str);
    								bRet = true;
    								dev_info = resultXmlBody(static_model_id,static_dev_num, static_command_id, str);
    								checkLight = true;
    								break;
    							} else if (lightValues[i].getIndex() == XML_LIGHT.LIGHT01.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT02.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT03.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT04.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT05.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT06.getIndex()
    								|| lightValues[i].getIndex() == XML_LIGHT.LIGHT07.getIndex()) {

    								String str;
    								// The SDB and energy meter paths use getIndex() - 1 as the
    								// room. The multi switch path below uses getIndex() as is. For
    								// index 3, that means room 2 in the first two paths and device
    								// 3 in the last.
    								byte dId = (byte)(lightValues[i].getIndex()-1);

    								byte index = (byte)(Integer.parseInt(static_dev_num)-1);

    								if (Version.getModelType() == 31100
    									|| Version.getModelType() == 31500
    									|| Version.getModelType() == 31170
    									|| Version.getModelType() == 31570)
    								{
    									mSdbAPI.Refresh((byte)0, dId);

    									// The SDB reply is onoff/dimming/color. Each unsupported
    									// field is sent as "null", for example "on/null/null" or
    									// "off/5/null".
    									if(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Info.Support.OnOff == true)
    										str = (mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Data.OnOff == true ? "on" : "off");
    									else
    										str = "null";

    									str += "/";

    									if(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Info.Support.Dimming == true)
    										str += Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Data.Dimming);
    									else
    										str += "null";

    									str += "/";

    									if(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Info.Support.Color == true)
    										str += Integer.toString(mSdbAPI.data.BadRoom_EnergyMeter[dId].Data.LedLight[index].Data.Color);
    									else
    										str += "null";
    								}
    								else if (Version.getModelType() == 11100) {
    									mEnergyMeterAPI.Refresh(dId, false);
    									if(mEnergyMeterAPI.data.Em.eachRoom[dId].LightOnOff[index] == true)
    										str = "on";
    									else
    										str = "off";
    								}
    								else {
    									dId = (byte)lightValues[i].getIndex();

    									mMultiSwitchAPI.Refresh((byte)dId, false);
    									if(mMultiSwitchAPI.data.Device[dId].device.GetLightOnOff(index))
    										str = "on";
    									else
    										str = "off";
    								}

    								Log.d(TAG, "[ProcMsgDeviceGetStatus] light roomIdx "+ dId +", roomIdx :" + dId);
    								Log.d(TAG, "[ProcMsgDeviceGetStatus] model_id : "
    										+ static_model_id + " , dev_num : " + static_dev_num + " , command_id :"
    										+ static_command_id + " , retStatus :" + str);

    								bRet = true;
    								dev_info = resultXmlBody(static_model_id,static_dev_num, static_command_id, str);
    								checkLight = true;
    								break;
    							}
                    		}
                    	}

                    	// Outlets are looked up only when no light entry matched the model_id.
                    	if(checkLight == false) {

    					XML_ELECT[] electValues = XML_ELECT.values();
    					for (int i = 0; i < electValues.length; i++) {
    						if (static_model_id.equalsIgnoreCase(electValues[i].getContents()) == true) {
    						Log.d(TAG, electValues[i].getContents());
    						// Only ELECTRIC01 to ELECTRIC07 are answered. Other matching entries
    						// are skipped, and skipping them leaves bRet false, which gives a fail
    						// reply.
    						if ((electValues[i].getIndex() != XML_ELECT.ELECTRIC01.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC02.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC03.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC04.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC05.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC06.getIndex())
    							&& (electValues[i].getIndex() != XML_ELECT.ELECTRIC07.getIndex()))
    							continue;

    						byte roomIdx;
    						byte index;

    						Log.d(TAG, "[ProcMsgDeviceGetStatus] Electric set Control -------" + i);

    						// Only outlets 1 and 2 per room are answered. A higher dev_num skips
    						// the entry, which also ends in a fail reply.
    						if (Integer.parseInt(static_dev_num) > 2)
    							continue;

    						// On SDB models, room 0 is the living room meter and room n is
    						// BadRoom_EnergyMeter[n - 1]. For example, ELECTRIC03 reads
    						// BadRoom_EnergyMeter[1].
    						roomIdx = (byte) (electValues[i].getIndex() - 1);
    						index = (byte)(Integer.parseInt(static_dev_num)-1);

    						Log.d(TAG, "[ProcMsgDeviceGetStatus] Electric set Control -----roomIdx --" + roomIdx);

    						String str = "";

    						if (Version.getModelType() == 31100
    							|| Version.getModelType() == 31500
    							|| Version.getModelType() == 31170
    							|| Version.getModelType() == 31570)
    						{
    							// The on/off status is read after a refresh with -1 for both
    							// arguments. The cut-off mode below is read after a second refresh
    							// with the room and outlet.
    							mSdbAPI.Refresh((byte)-1, (byte)-1);
    							if(roomIdx==0)
    								str += (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[index].Data.CutOffConcent.Status != DataClasses.MultiSwitch.CONCENT_STATUS.On ? "off":"on");
    							else
    								str += (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx-1].Data.Concent[index].Data.CutOffConcent.Status != DataClasses.MultiSwitch.CONCENT_STATUS.On ? "off":"on");
    						}
    						else if (Version.getModelType() == 11100) {
    							mEnergyMeterAPI.Refresh(roomIdx, false);
    							if (mEnergyMeterAPI.data.Em.eachRoom[roomIdx].ConOnOff[index] == true)
    								str += "on";
    							else
    								str += "off";
    						}
    						else {
    							mMultiSwitchAPI.Refresh(roomIdx, false);
    							str += (mMultiSwitchAPI.data.Device[roomIdx].device.GetConcent(index).Status != DataClasses.MultiSwitch.CONCENT_STATUS.On ? "off":"on");
    						}

    						// cut-off mode goes in front of the on/off status
    						String mode;
    						if (Version.getModelType() == 31100
    							|| Version.getModelType() == 31500
    							|| Version.getModelType() == 31170
    							|| Version.getModelType() == 31570)
    						{
    							mSdbAPI.Refresh(roomIdx, index);
    							if (roomIdx == 0) {
    								if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[index].Data.CutOffConcent.Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always) {
    									mode = "set/";
    								} else {
    									mode = "unset/";
    								}
    							} else {
    								if (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx-1].Data.Concent[index].Data.CutOffConcent.Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always) {
    									mode = "set/";
    								} else {
    									mode = "unset/";
    								}
    							}
    						}
    						else if (Version.getModelType() == 11100) {
    							// On this model the mode comes from the per-room ConMode refreshed
    							// above, so both outlets of a room report the same mode.
    							if (mEnergyMeterAPI.data.Em.eachRoom[roomIdx].ConMode == false) {
    								mode = "unset/";
    							} else {
    								mode = "set/";
    							}
    						}
    						else {
    							DataClasses.MultiSwitch.Device.Concent concent = mMultiSwitchAPI.data.Device[roomIdx].device.GetConcent(index);
    							// A missing outlet entry is reported as "set/".
    							if (concent == null || concent.Mode != DataClasses.MultiSwitch.CONCENT_MODE.Always) {
    								mode = "set/";
    							} else {
    								mode = "unset/";
    							}
    						}
    						// The final value reads mode/status, for example "set/on" or
    						// "unset/off".
    						str = mode + str;

    						Log.d(TAG, "model_id : " + static_model_id + " , dev_num : " + static_dev_num + " , command_id :" + static_command_id + " , retStatus :" + str);
    						bRet = true;
    						dev_info = resultXmlBody(static_model_id, static_dev_num, static_command_id, str);
    						break;
                    		}
    					}
    				}
                    }
                }
    			catch (Exception ex) {
                    ex.printStackTrace();
                }

    			if(bRet == true) {
    				try {
    					String response= "";
    					response+= XMLHeader;
    					// service and msg_no come from the request and are HTML-encoded so they
    					// cannot break the attribute quoting. dev_info is inserted as built.
    					response+= "   <service type = \"reply\" name= \"" + TextUtils.htmlEncode(service) +  "\" result = \"ok\">\r\n";
    					response+= "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + TextUtils.htmlEncode(msg_no) + "\" />\r\n";
    					response+= dev_info;
    					response+= "   </service>\r\n</imap>";
    					return response;
    				}
    				catch (Exception ex) {
    					ex.printStackTrace();
    					return returnXmlFailMsg(service, msg_no);
    				}
                } else
                    return returnXmlFailMsg(service, msg_no);

            } else
                return returnXmlFailMsg(service, "");
        }
    }
}
