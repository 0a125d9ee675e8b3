package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.commons.DataClasses;
import com.artncore.wallpadapi.EnergyMeterAPI;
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
import kr.co.evnoto.wallpadmain.declare.MobileXmlDefine;
import kr.co.evnoto.wallpadsupport.Version;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ExternalMobileService extends Service {
	private String TAG = ExternalMobileService.class.getSimpleName();
	public static boolean bDeviceInitCompleted = false;
	private boolean bLivingLight = false;
	boolean bCookTopOutletEnable = false;

	private WallPadAPI mWallPadAPI;
	private HeatingV2API mHeatingV2API;
	private GasAPI mGasAPI;
	private EnergyMeterAPI mEnergyMeterAPI;
	private LightAPI mLightAPI;
	private IntLightAPI mIntLightAPI;
	private MultiSwitchAPI mMultiSwitchAPI;
	private SdbAPI mSdbAPI;
	private Sdb_LivingRoomLightAPI mSdb_LivingRoomLightAPI;
	private VentiAPI mVentiAPI;


	class ThreadServerHandler extends Thread {
		String XMLHeader;

		public synchronized String ProcMsgDeviceSetControl(Document Doc, String strServiceName) {
			boolean bRet = false;

			String strXmlTagRet = "";
			String model_id = "";
			String dev_num = "";
			String action_status = "";
			String command_id = "";
			String msg_no = "";
			int nResult = -1;

			Log.d(TAG, "[ProcMsgDeviceSetControl] bDeviceInitComplete [" + bDeviceInitCompleted + "]");


			WallpadStatusData SetData = new WallpadStatusData(
					getApplicationContext());
			boolean RemoteControl = SetData.GetRemoteControl();
			SetData.closeDB();
			try {
				XPathFactory xpathFac = XPathFactory.newInstance();
				XPath xpath = xpathFac.newXPath();

				Node node = (Node) xpath.evaluate("//imap/service/target",
						Doc, XPathConstants.NODE);
				NamedNodeMap attrs = node.getAttributes();
				Node attrNode;

				attrNode = attrs.getNamedItem("msg_no");
				msg_no = attrNode.getTextContent();

				node = (Node) xpath.evaluate("//imap/service/model_id",
						Doc, XPathConstants.NODE);
				model_id = node.getTextContent();
				node = (Node) xpath.evaluate("//imap/service/dev_num", Doc,
						XPathConstants.NODE);
				dev_num = node.getTextContent();
				node = (Node) xpath.evaluate("//imap/service/action", Doc,
						XPathConstants.NODE);
				action_status = node.getTextContent();


				node = (Node) xpath.evaluate("//imap/service/command_id", Doc,
						XPathConstants.NODE);
				command_id = node.getTextContent();

				Log.d(TAG, "[ProcMsgDeviceSetControl] model_id [" + model_id
						+ "], dev_num [" + dev_num + "], action_status ["
						+ action_status + "], command_id [" + command_id + "]");


				if(RemoteControl)
				{
					if (model_id.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.GAS.getContents())) {
						if (action_status.equalsIgnoreCase("close")) {
							nResult = mGasAPI.SetClose((byte) (Integer
									.parseInt(dev_num) - 1));
							if (nResult >= 0) {
								bRet = true;
								Log.d(TAG, "model_id : " + model_id
										+ " , dev_num : " + dev_num
										+ " , command_id :" + command_id
										+ " , retStatus :close");
								strXmlTagRet = resultXmlBody(model_id, dev_num,
										command_id, "close");
							}
						}
					} else if (model_id.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.COOKTOP
							.getContents())) {
						if (bCookTopOutletEnable == true) {
							if (action_status.equalsIgnoreCase("close")) {
								nResult = mGasAPI.SetClose((byte) (Integer
										.parseInt(dev_num) - 1));
								if (nResult >= 0) {
									bRet = true;
									Log.d(TAG, "model_id : " + model_id
											+ " , dev_num : " + dev_num
											+ " , command_id :" + command_id
											+ " , retStatus :close");
									strXmlTagRet = resultXmlBody(model_id, dev_num,
											command_id, "close");
								}
							}
						}

					} else if (model_id
							.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.BATCH_LIGHT
									.getContents())) {
						String retStatus = "off";
						if (action_status.equalsIgnoreCase("on"))
						{

							nResult = mWallPadAPI.SetBatchSwitchStatus(false);
							retStatus = "on";
						}
						else if (action_status.equalsIgnoreCase("off"))
						{
							nResult = mWallPadAPI.SetBatchSwitchStatus(true);
							retStatus = "off";
						}
						if (nResult >= 0) {
							bRet = true;
							Log.d(TAG, "[ProcMsgDeviceSetControl] model_id : " + model_id
									+ " , dev_num : " + dev_num
									+ " , command_id :" + command_id
									+ " , retStatus :" + retStatus);
							strXmlTagRet = resultXmlBody(model_id, dev_num,
									command_id, retStatus);
						}

					} else if (model_id
							.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.VENTIL.getContents())) {
						if (mVentiAPI != null) {
							if (action_status.indexOf("on") >= 0) {
								nResult = mVentiAPI.SetOnOff(true);
							} else if (action_status.indexOf("off") >= 0) {
								nResult = mVentiAPI.SetOnOff(false);
							}

							Log.d(TAG, "[ProcMsgDeviceSetControl] Ventil SetOnOff : bRet : "
											+ nResult);

							if (action_status.indexOf("low") >= 0) {
								nResult = mVentiAPI.SetWind(VentiAPI.WIND.LOW);
							} else if (action_status.indexOf("mid") >= 0) {
								nResult = mVentiAPI.SetWind(VentiAPI.WIND.MID);
							} else if (action_status.indexOf("high") >= 0) {
								nResult = mVentiAPI.SetWind(VentiAPI.WIND.HI);
							}

							Log.d(TAG, "[ProcMsgDeviceSetControl] Ventil SetWind : bRet : "
											+ nResult);

							if(nResult >=0) {
								bRet = true;
								mVentiAPI.Refresh(true);

								Log.d(TAG, "[ProcMsgDeviceSetControl] Ventil SetWind : mVentiAPI.data.OnOff : "
												+ mVentiAPI.data.OnOff);
								if(mVentiAPI.data.OnOff == true){

									if(mVentiAPI.data.Wind == VentiAPI.WIND.LOW	)
										action_status = "on/low";
									else if(mVentiAPI.data.Wind == VentiAPI.WIND.MID)
										action_status = "on/mid";
									else if(mVentiAPI.data.Wind == VentiAPI.WIND.HI)
										action_status = "on/high";
								}
								Log.d(TAG, "[ProcMsgDeviceSetControl] model_id : "
										+ model_id + " , dev_num : " + dev_num
										+ " , command_id :" + command_id
										+ " , action_status :" + action_status);
								strXmlTagRet = resultXmlBody(model_id, dev_num,
										command_id, action_status);
							}
						}
					} else if (model_id
							.equalsIgnoreCase(MobileXmlDefine.XML_DEVICENAME.TEMPER
									.getContents())) {
						if (mHeatingV2API == null) {
							Log.d(TAG, "[ProcMsgDeviceSetControl] mHeatingV2API  == null");

						} else {
							byte roomIndex = (byte) (Integer.parseInt(dev_num) - 1);
							if ((mHeatingV2API.data.Device.Room[roomIndex].Mode == DataClasses.HeatingV2.MODE.Pause)
									|| (mHeatingV2API.data.Device.Room[roomIndex].Mode == DataClasses.HeatingV2.MODE.Outing)) {

								// Paused or away rooms cannot be controlled remotely
								strXmlTagRet = resultXmlBody(model_id, dev_num,
										command_id, "fail");
							} else {
								String token[] = action_status.split("/");
								Log.d(TAG, "[ProcMsgDeviceSetControl] token.length : "
												+ token.length);

								if (action_status.indexOf("on") >= 0
										&& token.length == 2) {

									Log.d(TAG, "[ProcMsgDeviceSetControl] token[0] : "
													+ token[0] + " , token[1] : "
													+ token[1]);
									if (token[0].equalsIgnoreCase("on")) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingON);
									} else if (token[0].equalsIgnoreCase("off")) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingOFF);
									}
									
									double setTemper = Double
											.parseDouble(token[1]);

									Log.d(TAG, "[ProcMsgDeviceSetControl] setTemper : "
													+ setTemper + " , bRet : "
													+ nResult);

									if (nResult >= 0) {
										nResult = mHeatingV2API
												.SetEachRoomTemp(
														roomIndex,
														setTemper);
									}
								} else {
									if (action_status.indexOf("off") >= 0) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingOFF);
									} else if (action_status.indexOf("on") >= 0) {
										nResult = mHeatingV2API
												.SetEachRoomMode(
														roomIndex,
														DataClasses.HeatingV2.MODE.HeatingON);
									}
								}

								if (nResult < 0) {
									strXmlTagRet = resultXmlBody(model_id,
											dev_num, command_id, "fail");
								} else {
									bRet = true;
									if (mHeatingV2API != null)
									{
										mHeatingV2API.Refresh((byte) -1, false);
										String retStatus;
										if (mHeatingV2API.data.Device.Room[roomIndex].Mode == DataClasses.HeatingV2.MODE.HeatingON)
											retStatus = "on";
										else
											retStatus = "off";

										double retTemp = 0;
										long lTmp = Math
												.round(mHeatingV2API.data.Device.Room[roomIndex].SetTemp * 10.0);
										retTemp = lTmp / 10.0;
										retStatus += "/" + retTemp;
										lTmp = Math.round(mHeatingV2API.data.Device.Room[roomIndex].NowTemp * 10.0);
										retTemp = lTmp / 10.0;
										retStatus += "/" + retTemp;

										action_status = retStatus;
									}

									Log.d(TAG, "[ProcMsgDeviceSetControl] model_id : "
											+ model_id + " , dev_num : "
											+ dev_num + " , command_id :"
											+ command_id + " , action_status :"
											+ action_status);

									strXmlTagRet = resultXmlBody(model_id,
											dev_num, command_id,
											action_status);
								}
							}
						}

					} else {
						Log.d(TAG, "[ProcMsgDeviceSetControl] in EnergyMeter");
					
						MobileXmlDefine.XML_LIGHT lightTable[] = MobileXmlDefine.XML_LIGHT.values();
						for (int i = 0; i < lightTable.length; i++) {
							if (model_id.equalsIgnoreCase(lightTable[i]
									.getContents())) {
								Log.d(TAG, "" + lightTable[i].getContents());
								if ((lightTable[i].getIndex()) == (MobileXmlDefine.XML_LIGHT.LIVING_LIGHT
										.getIndex())) { 
									Log.d(TAG, "[ProcMsgDeviceSetControl] in livingLight ");
									int nError = -1;

									boolean bLightOnOff = false;
									if (action_status.contains("on"))
										bLightOnOff = true;
									else
										bLightOnOff = false;

									if (Version.getModelType() == 11100) {
										byte nLightIdx = (byte) (Integer
												.parseInt(dev_num));
										nError = mIntLightAPI.LightControl(
												nLightIdx, bLightOnOff);
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] livingLight LightIdx : "
														+ nLightIdx
														+ " , bRet = "
														+ nError);
									} else if (Version.getModelType() != 31100
											&& Version.getModelType() != 31500
											&& Version.getModelType() != 31170
											&& Version.getModelType() != 31570) {
										if (bLivingLight) {
											byte nLightIdx = (byte) (Integer
													.parseInt(dev_num));
											nError = mLightAPI.SetLightOnOff(
													nLightIdx, bLightOnOff);
											Log.d(TAG,
													"[ProcMsgDeviceSetControl] livingLight LightIdx : "
															+ nLightIdx
															+ " , bRet = "
															+ nError);
										} else {
											byte nLightIdx = (byte) (Integer
													.parseInt(dev_num) - 1);
											nError = mMultiSwitchAPI.SetLightOnOff(
													(byte) (0), nLightIdx,
													bLightOnOff);
											Log.d(TAG,
													"[ProcMsgDeviceSetControl] livingLight LightIdx : "
															+ nLightIdx
															+ " , bRet = "
															+ nError);
										}

									} else {
										// SDB models: action is "onoff/dim/color", where "null" keeps the current value

										byte nLightIdx = (byte) (Integer.parseInt(dev_num) - 1);

										String tokens[] = action_status
												.split("/");

										byte currentColor;
										byte currentDim;
										boolean bOnOff = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.OnOff;
										currentDim = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Dimming;
										currentColor = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Color;

										boolean bEnableOnOff = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.OnOff;
										boolean bEnableDim = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Dimming;
										boolean bEnableColor = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Color;
										Log.i(TAG, "[ProcMsgDeviceSetControl] livingLight Ctrl : LightIdx ["
														+ nLightIdx
														+ "], bEnableOnOff ["
														+ bEnableOnOff
														+ "], bEnableDim ["
														+ bEnableDim
														+ "], bEnableColor ["
														+ bEnableColor
														+ "]");

										if (!bEnableDim)
											currentDim = 0x0a;
										if (!bEnableColor)
											currentColor = 0x0a;

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] livingLight Ctrl : LightIdx ["
														+ nLightIdx
														+ "], OnOff [" + bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (!tokens[0].equalsIgnoreCase("null")) {
											if (tokens[0]
													.equalsIgnoreCase("on")) {
												bOnOff = true;

											} else if (tokens[0]
													.equalsIgnoreCase("off")) {
												bOnOff = false;

											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] Livinglight OnOff value is not available!!!");
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Livinglight OnOff Ctrl -> Don't Care!!");
										}

										if (!tokens[1].equalsIgnoreCase("null")) {
											try {
												currentDim = (byte) Integer
														.parseInt(tokens[1]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> livinglight =dim=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Livinglight Dim Ctrl -> Don't Care!!");
										}

										if (!tokens[2].equalsIgnoreCase("null")) {
											try {
												currentColor = (byte) Integer
														.parseInt(tokens[2]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> livinglight =color=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Livinglight Color Ctrl -> Don't Care!!");
										}

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] ===== livingLight Ctrl : LightIdx ["
														+ nLightIdx
														+ "], OnOff [" + bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor
														+ "] =====");
										nError = mSdb_LivingRoomLightAPI.SetLight(
												nLightIdx, bOnOff, currentDim,
												currentColor);

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] livingLight Ctrl : nResult ["
														+ nError
														+ "], LightIdx ["
														+ nLightIdx
														+ "], OnOff ["
														+ bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (nError >= 0) {

											mSdb_LivingRoomLightAPI.Refresh();


											String resultStatus = mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.OnOff ? "on" : "off";
											String resultDim = "null";
											String resultColor = "null";

											if (mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Dimming)
												resultDim = Integer
														.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Dimming);

											if (mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Info.Support.Color)
												resultColor = Integer
														.toString(mSdb_LivingRoomLightAPI.data.Data.LedLight[nLightIdx].Data.Color);

											action_status = resultStatus + "/" + resultDim
													+ "/" + resultColor;
										}
									}
									
									if (nError >= 0) {
										bRet = true;
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] model_id : "
														+ model_id
														+ " , dev_num : "
														+ dev_num
														+ " , command_id :"
														+ command_id
														+ " , retStatus :"
														+ action_status);
										strXmlTagRet = resultXmlBody(model_id,
												dev_num, command_id,
												action_status);
									}
								}

								else if ((lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT01
										.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT02
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT03
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT04
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT05
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT06
												.getIndex()))
										|| (lightTable[i].getIndex() == (MobileXmlDefine.XML_LIGHT.LIGHT07
												.getIndex()))) {
									boolean bLightOnOff = false;
									if (action_status.contains("on"))
										bLightOnOff = true;
									else
										bLightOnOff = false;

									byte nRoomIdx = (byte) (lightTable[i]
											.getIndex() - 1);
									byte nLightIdx = (byte) (Integer
											.parseInt(dev_num) - 1);

									int ret = -1;
									if (Version.getModelType() == 11100) {
										ret = mEnergyMeterAPI.SetLightOnOff(
												nRoomIdx, nLightIdx,
												bLightOnOff);
									} else if (Version.getModelType() != 31100
											&& Version.getModelType() != 31500
											&& Version.getModelType() != 31170
											&& Version.getModelType() != 31570) {
										if (mMultiSwitchAPI != null)
											ret = mMultiSwitchAPI.SetLightOnOff(
													(byte) (nRoomIdx + 1),
													nLightIdx, bLightOnOff);
									}
									else {
										mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, nRoomIdx);

										String tokens[] = action_status
												.split("/");

										byte currentColor;
										byte currentDim;
										boolean bOnOff = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.OnOff;
										currentDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Dimming;
										currentColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Color;

										boolean bEnableOnOff = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.OnOff;
										boolean bEnableDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Dimming;
										boolean bEnableColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Color;
										Log.i(TAG,
												"[ProcMsgDeviceSetControl] bEnableOnOff ["
														+ bEnableOnOff
														+ "], bEnableDim ["
														+ bEnableDim
														+ "], bEnableColor ["
														+ bEnableColor + "]");
										Log.i(TAG,
												"[ProcMsgDeviceSetControl] Light Ctrl : RoomIdx ["
														+ nRoomIdx
														+ "], LightIdx ["
														+ nLightIdx
														+ "], bEnableOnOff ["
														+ bEnableOnOff
														+ "], bEnableDim ["
														+ bEnableDim
														+ "], bEnableColor ["
														+ bEnableColor + "]");

										if (!bEnableDim)
											currentDim = 0x0a;
										if (!bEnableColor)
											currentColor = 0x0a;

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Light Ctrl : RoomIdx ["
														+ nRoomIdx
														+ "], LightIdx ["
														+ nLightIdx
														+ "], OnOff ["
														+ bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (!tokens[0].equalsIgnoreCase("null")) {
											if (tokens[0]
													.equalsIgnoreCase("on")) {
												bOnOff = true;

											} else if (tokens[0]
													.equalsIgnoreCase("off")) {
												bOnOff = false;

											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] Light OnOff value is not available!!!");
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Light OnOff Ctrl -> Don't Care!!");
										}

										if (!tokens[1].equalsIgnoreCase("null")) {
											try {
												currentDim = (byte) Integer
														.parseInt(tokens[1]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> Light =dim=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Light Dim Ctrl -> Don't Care!!");
										}

										if (!tokens[2].equalsIgnoreCase("null")) {
											try {
												currentColor = (byte) Integer
														.parseInt(tokens[2]);
											} catch (Exception e) {
												Log.e(TAG,
														"[Exception] ProcMsgDeviceSetControl -> Light =color=");
												e.printStackTrace();
											}
										} else {
											Log.i(TAG,
													"[ProcMsgDeviceSetControl] Light Color Ctrl -> Don't Care!!");
										}

										ret = mSdbAPI.SetLight(nRoomIdx,
												nLightIdx, bOnOff, currentDim,
												currentColor);

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Light Ctrl : nResult ["
														+ ret
														+ "], RoomIdx ["
														+ nRoomIdx
														+ "], LightIdx ["
														+ nLightIdx
														+ "], OnOff ["
														+ bOnOff
														+ "], hDim ["
														+ currentDim
														+ "], hColor ["
														+ currentColor + "]");

										if (ret >= 0) {
											mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, nRoomIdx);

											String resultOnOff = "null";
											String resultDim = "null";
											String resultColor = "null";

											if (bEnableOnOff) {
												bOnOff = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.OnOff;
												resultOnOff = bOnOff ? "on"
														: "off";
											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] bEnableOnOff ["
																+ bEnableOnOff
																+ "]");
											}

											if (bEnableDim) {
												currentDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Dimming;
												resultDim = Integer
														.toString(currentDim);
											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] bEnableDim ["
																+ bEnableDim
																+ "]");
											}

											if (bEnableColor) {
												currentColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Color;
												resultColor = Integer
														.toString(currentColor);
											} else {
												Log.w(TAG,
														"[ProcMsgDeviceSetControl] bEnableColor ["
																+ bEnableColor
																+ "]");
											}

											action_status = resultOnOff + "/"
													+ resultDim + "/"
													+ resultColor;
										}
									}

									Log.d(TAG,
											"[ProcMsgDeviceSetControl] light RoomIdx "
													+ nRoomIdx
													+ ", LightIdx :" + nLightIdx
													+ " ,nResult = " + ret);

									if (ret >= 0) {
										bRet = true;
										mSdbAPI.Refresh(SdbAPI.DEVICE_INDEX.ENERGY_METER, nRoomIdx);

										String resultStatus = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.OnOff ? (mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.OnOff ? "on"
												: "off")
												: "null";
										String resultDim = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Dimming ? Integer
												.toString(mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Dimming)
												: "null";
										String resultColor = mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Info.Support.Color ? Integer
												.toString(mSdbAPI.data.BadRoom_EnergyMeter[nRoomIdx].Data.LedLight[nLightIdx].Data.Color)
												: "null";
										action_status = resultStatus + "/"
												+ resultDim + "/"
												+ resultColor;

									
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] model_id : "
														+ model_id
														+ " , dev_num : "
														+ dev_num
														+ " , command_id :"
														+ command_id
														+ " , retStatus :"
														+ action_status);

										strXmlTagRet = resultXmlBody(model_id,
												dev_num, command_id,
												action_status);
									}
								}

							}

						}

						MobileXmlDefine.XML_ELECT eArr[] = MobileXmlDefine.XML_ELECT.values();
						for (int i = 0; i < eArr.length; i++) {
							if (model_id.equalsIgnoreCase(eArr[i]
									.getContents())) {
								Log.d(TAG, "" + eArr[i].getContents());
								if ((eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC01
										.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC02
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC03
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC04
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC05
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC06
												.getIndex()))
										|| (eArr[i].getIndex() == (MobileXmlDefine.XML_ELECT.ELECTRIC07
												.getIndex()))) {
									Log.d(TAG,
											"[ProcMsgDeviceSetControl] Electric set Control ["
													+ i + "]");
									boolean bCtrl_Set, bCtrl_OnOff;
									boolean bCtrl_Mode = false;
									boolean bCtrl_On = false;
									bCtrl_Set = bCtrl_OnOff = false;
									int ret_Set, ret_OnOff;
									ret_Set = ret_OnOff = -1;

									if (Integer.parseInt(dev_num) <= 4) {
										// Action is "mode/onoff", or only one of "set"/"unset" or "on"/"off"
										if (action_status.contains("/")) {
										
											String token[] = action_status.split("/");
											if(token[0].equals("set")){
												bCtrl_Set = true;
												bCtrl_Mode = true;
											}
											else if(token[0].equals("unset")){
												bCtrl_Set = true;
											}
											
											if(token[1].equals("on")){
												bCtrl_On = true;
												bCtrl_OnOff = true;
											}
											else if(token[1].equals("off")){
												bCtrl_OnOff = true;
											}
										}

										else {
											if (action_status.contains("set")
													|| action_status
															.contains("unset")) {
												if (action_status.equalsIgnoreCase("set")) {
													bCtrl_Set = true;
													bCtrl_Mode = true;
												} else if (action_status
														.equalsIgnoreCase("unset")) {
													bCtrl_Set = true;
												}
											}

											if (action_status.contains("on")
													|| action_status
															.contains("off")) {
												if (action_status.equalsIgnoreCase("on")) {
													bCtrl_On = true;
													bCtrl_OnOff = true;
												} else if (action_status
														.equalsIgnoreCase("off")) {
													bCtrl_OnOff = true;
												}
											}

										}

										// A part that is not requested counts as done
										if (!bCtrl_Set && bCtrl_OnOff)
											ret_Set = 0;
										else if (bCtrl_Set && !bCtrl_OnOff)
											ret_OnOff = 0;

										byte roomIdx;
										byte type = 0x00;
										roomIdx = (byte) (eArr[i]
												.getIndex() - 1);
										type = (byte) (Integer
												.parseInt(dev_num) - 1);
										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Electric set Control roomIdx ["
														+ roomIdx
														+ "], bCtrl_Set ["
														+ bCtrl_Set
														+ "], bCtrl_OnOff ["
														+ bCtrl_OnOff + "]");

										if (Version.getModelType() == 11100) {
											if (bCtrl_OnOff)
												ret_OnOff = mEnergyMeterAPI
														.SetConcentOnOff(
																roomIdx,
																type,
																bCtrl_On);
										}
										else if (Version.getModelType() != 31100
												&& Version.getModelType() != 31500
												&& Version.getModelType() != 31170
												&& Version.getModelType() != 31570) {
											if (mMultiSwitchAPI != null)
												if (bCtrl_OnOff)
													ret_OnOff = mMultiSwitchAPI
															.SetConcentOnOff(
																	roomIdx,
																	type,
																	bCtrl_On);
										} else {
											if (roomIdx == 0)
											{
												if (bCtrl_Set)
													ret_Set = mSdbAPI
															.SetConcentMode(
																	SdbAPI.EM_INDEX_LIVING,
																	type,
																	bCtrl_Mode);
												if (bCtrl_OnOff)
													ret_OnOff = mSdbAPI
															.SetConcentOnOff(
																	SdbAPI.EM_INDEX_LIVING,
																	type,
																	bCtrl_On);

											} else {
												if (bCtrl_Set)
													ret_Set = mSdbAPI
															.SetConcentMode(
																	(byte) (roomIdx - 1),
																	type,
																	bCtrl_Mode);
												if (bCtrl_OnOff)
													ret_OnOff = mSdbAPI
															.SetConcentOnOff(
																	(byte) (roomIdx - 1),
																	type,
																	bCtrl_On);
											}
											
										}

										Log.d(TAG,
												"[ProcMsgDeviceSetControl] Electric set Control ret_Set : "
														+ ret_Set
														+ ", ret_OnOff : "
														+ ret_OnOff);

										if (Version.getModelType() != 31100
												&& Version.getModelType() != 31500
												&& Version.getModelType() != 31170
												&& Version.getModelType() != 31570) {
											ret_Set = 0;
										}

										if (ret_Set >= 0
												&& ret_OnOff >= 0) {
											String conMode = "set/";
											String conOnoff = "off";
											String retStatus = "";

											if (Version.getModelType() == 11100) {
												if (!mEnergyMeterAPI.data.Em.eachRoom[i].ConMode)
													conMode = "unset/";
											} else if (Version.getModelType() != 31100
													&& Version.getModelType() != 31500
													&& Version.getModelType() != 31170
													&& Version.getModelType() != 31570) {
												DataClasses.MultiSwitch.Device.Concent conSet = mMultiSwitchAPI.data.Device[roomIdx].device
														.GetConcent(type);

												if (conSet != null
														&& conSet.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)
													conMode = "unset/";
											} else {
												mSdbAPI.Refresh((byte) -1,
														(byte) -1);
												if (roomIdx == 0) {
													if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[type].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)
														conMode = "unset/";

													if (mSdbAPI.data.LivingRoom_EnergyMeter.Data.Concent[type].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On)
														conOnoff = "on";
													else
														conOnoff = "off";
												} else {
													if (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx - 1].Data.Concent[type].Data.CutOffConcent.Mode == DataClasses.MultiSwitch.CONCENT_MODE.Always)
														conMode = "unset/";

													if (mSdbAPI.data.BadRoom_EnergyMeter[roomIdx - 1].Data.Concent[type].Data.CutOffConcent.Status == DataClasses.MultiSwitch.CONCENT_STATUS.On)
														conOnoff = "on";
													else
														conOnoff = "off";
												}

											}

											Log.d(TAG,
													"[ProcMsgDeviceSetControl] conMode : "
															+ conMode
															+ " , conOnoff : "
															+ conOnoff);

											retStatus = conMode;
											retStatus += conOnoff;

											bRet = true;
											Log.d(TAG,
													"[ProcMsgDeviceSetControl] model_id : "
															+ model_id
															+ " , dev_num : "
															+ dev_num
															+ " , command_id :"
															+ command_id
															+ " , retStatus :"
															+ retStatus);

											strXmlTagRet = resultXmlBody(
													model_id, dev_num,
													command_id,
													retStatus);
										}
									}
								}
							}
						}
					}
					
				}
				else {
					Log.d(TAG, "[ProcMsgDeviceSetControl] SetData.GetRemoteControl() : "
							+ SetData.GetRemoteControl());
					strXmlTagRet = XMLHeader + "   <service type = \"reply\" name= \""+ strServiceName + "\" result = \"deny\">\r\n";
					strXmlTagRet += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
					strXmlTagRet += "   </service>\r\n</imap>";
					return strXmlTagRet;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			Log.d(TAG, "[ProcMsgDeviceSetControl] End  : ");

			if (bRet) {
				try {
					String strReply = XMLHeader + "   <service type = \"reply\" name= \"" + strServiceName + "\" result = \"ok\">\r\n";
					strReply += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
					strReply += strXmlTagRet;
					strReply += "   </service>\r\n</imap>";
					return strReply;
				} catch (Exception e) {
					e.printStackTrace();
					String strReply = XMLHeader + "   <service type = \"reply\" name= \"" + strServiceName + "\" result = \"fail\">\r\n";
					strReply += "   <target name=\"wallpad\" id=\"1\" msg_no=\"" + msg_no + "\" />\r\n";
					strReply += strXmlTagRet;
					strReply += "   </service>\r\n</imap>";
					return strReply;
				}
			} else {
				return returnXmlFailMsg(strServiceName, msg_no);
			}
		}
	}
}
