package kr.co.evnoto.wallpadmain;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadParkInfo;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;
import com.artncore.wallpadimap.RetProci;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.imap.iMAPCarParking;
import kr.co.evnoto.wallpadmain.imap.iMAPCarParking_UPIS;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity {

	/* app context */
	protected Context mContext = null;

	iMAPCarParking iMAPcarParking;
	iMAPCarParking_UPIS iMapcarParking_UPIS;

	/* Parking 정보 */
	private String ParkingServerIP = null;
	private int ParkingServerPort = 10000;

	private int cGetParkingMin = 18;
	private boolean bSetMSG_GetParkingInfo = false;
	/**
	 * This is static, so every instance shares it.
	 */
	public static int nParkingSystemType = 1;


	/**
	 * Fetches parking records from the parking server and replaces the locally stored records with
	 * those for this unit's dong and ho. It does nothing unless bSetMSG_GetParkingInfo is set.
	 * Every callback path clears that flag and cGetParkingMin, except a parking system type that
	 * matches no branch.
	 */
	private void LoadParkingDataFromServer() {
		try {
			WallpadStatusData wpDataMgr = new WallpadStatusData(getApplicationContext());
			// The unit address is read once here and captured by the callbacks below, so the
			// filter uses the dong and ho as they were when the request started.
			wallpaddbmgr.AddressSet wpDataMgr_Address = wpDataMgr.getAddressMGR();
			wpDataMgr.closeDB();

			// The address lookup above runs even when this returns early.
			if(bSetMSG_GetParkingInfo==false)
				return;

			// Types 0, 1, 2 and 5 share this path. Type 6 differs only in the constructor flag,
			// and type 3 uses the UPIS client. Any other value makes no request and leaves the
			// flag set.
			if (nParkingSystemType == 0 ||
					nParkingSystemType == 1 ||
					nParkingSystemType == 2 ||
					nParkingSystemType == 5) {
				iMAPcarParking = new iMAPCarParking(mContext, true);
				iMAPcarParking.SetServerIPcfg(ParkingServerIP, ParkingServerPort);

				DebugLogOutput("ParkingServerIP :" + ParkingServerIP + ",  ParkingServerPort : " + ParkingServerPort);
				DebugLogOutput("iMAPcarParking.DoWork()");
				iMAPcarParking.DoWork();

				iMAPcarParking.SetRetCtr(new RetProci() {
					@Override
					public void ProcSuccess() {
						DebugLogOutput("Load EMData From Server - ProcSuccess");
						try {
							int home_info_count = 0;
							int park_info_count = 0;
							// The count is read while home_info is the selected item, before
							// switching to park_info. The number returned by SetItem("park_info")
							// is taken as the record count.
							int homeitem = iMAPcarParking.SetItem("home_info");
							// A missing or non-numeric count makes parseInt throw
							// NumberFormatException. The RuntimeException handler below catches it
							// and clears the flag.
							home_info_count = Integer.parseInt(iMAPcarParking.GetAttributeVal(0, "count"));
							homeitem = iMAPcarParking.SetItem("park_info");
							park_info_count = homeitem;
							// When the two counts disagree, the stored records are kept and no
							// broadcast is sent.
							if (home_info_count != park_info_count) {
								DebugLogOutput("home_info_count != park_info_count -->" + home_info_count+" != "+park_info_count);
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;
								return;
							}
							// An empty reply still clears the stored records and broadcasts, so
							// listeners refresh to an empty list.
							if (park_info_count == 0) {
								DebugLogOutput("park_info_count :" + park_info_count);
								WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
								wpDataMgr.DeleteAllParkInfo();
								wpDataMgr.closeDB();
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;

								Intent intent = new Intent();
								intent.setAction("WALLPAD_NOTIFY");
								intent.putExtra("KIND", 1018);
								getApplicationContext().sendBroadcast(intent);
								return;
							}

							// All stored records are deleted before inserting, so the table is a
							// full replacement. If an exception occurs partway through the loop,
							// only the rows inserted so far remain.
							WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
							wpDataMgr.DeleteAllParkInfo();
							wpDataMgr.closeDB();

							// Only rows whose dong and ho match this unit, ignoring case, are
							// stored. A null value from the server gives false, but a null Dong or
							// Ho in the address throws into the handler below.
							for (int i = 0; i < park_info_count; i++) {
								//만약, 동과 호 모두 일치한다면, 저장한다.
								if (wpDataMgr_Address.Dong.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "dong")) &&
										wpDataMgr_Address.Ho.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "ho"))) {
									// Each matching row opens and closes its own WallpadParkInfo.
									WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
									parkInfo.InputParkInfo(
											iMAPcarParking.GetAttributeVal(i, "index"),         //schema_idx
											iMAPcarParking.GetAttributeVal(i, "dong"),          //dong
											iMAPcarParking.GetAttributeVal(i, "ho"),            //ho
											iMAPcarParking.GetAttributeVal(i, "card_num"),      //card_num
											iMAPcarParking.GetAttributeVal(i, "uid"),           //uid
											iMAPcarParking.GetAttributeVal(i, "sn"),            //sn
											iMAPcarParking.GetAttributeVal(i, "card_type"),     //card_type
											iMAPcarParking.GetAttributeVal(i, "time"),          //time
											iMAPcarParking.GetAttributeVal(i, "location_text"), //location_text
											iMAPcarParking.GetAttributeVal(i, "location_map"), //location_map
											iMAPcarParking.GetAttributeVal(i, "vehicle_info"), //vehicle_info
											iMAPcarParking.GetAttributeVal(i, "ftp_path"),      //ftp_path
											iMAPcarParking.GetAttributeVal(i, "ftp_info"),		//ftp_info
											iMAPcarParking.GetAttributeVal(i, "message")        //message
									);
									parkInfo.closeDB();
								}
							}
							// The stored rows are read back only to write them to the debug log.
							WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
							com.artncore.commons.DataClasses.CarParkingData[] td = parkInfo.getCarParkingData();
							parkInfo.closeDB();
							if (td != null) {
								for (int t = 0; t < td.length; t++) {
									DebugLogOutput(td[t].ToDebugString());
								}
							}

							// This broadcast is sent only after the store has been rewritten.
							Intent intent = new Intent();
							intent.setAction("WALLPAD_NOTIFY");
							intent.putExtra("KIND", 1018);
							getApplicationContext().sendBroadcast(intent);

						} catch (RuntimeException ex) {
							LogUtil.errorLogInfo("", "MainActivity", ex);
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
						} catch (Exception e) {
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
							Log.e("MainActivity", "[Exception] " + "iMAPcarParking.ProcSuccess()");
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						// This reset covers the normal path and both catch paths. The early
						// returns above skip it, which is why they reset the flag themselves.
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;
					}

					@Override
					public void ProcError() {
						// Clearing the flag on error lets the next request go ahead. The stored
						// records are left unchanged.
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;

						DebugLogOutput("Load EMData From Server - ProcError");
					}

					@Override
					public void ProcDoing() {
					}
				});
			} else if (nParkingSystemType == 6) {
				// Same handling as the branch above, but the client is built with false.
				iMAPcarParking = new iMAPCarParking(mContext, false);
				iMAPcarParking.SetServerIPcfg(ParkingServerIP, ParkingServerPort);

				DebugLogOutput("ParkingServerIP :" + ParkingServerIP + ",  ParkingServerPort : " + ParkingServerPort);
				DebugLogOutput("iMAPcarParking.DoWork()");

				iMAPcarParking.DoWork();

				iMAPcarParking.SetRetCtr(new RetProci() {
					@Override
					public void ProcSuccess() {
						DebugLogOutput("Load EMData From Server - ProcSuccess");
						try {
							int home_info_count = 0;
							int park_info_count = 0;
							int homeitem = iMAPcarParking.SetItem("home_info");
							home_info_count = Integer.parseInt(iMAPcarParking.GetAttributeVal(0, "count"));
							homeitem = iMAPcarParking.SetItem("park_info");
							park_info_count = homeitem;
							if (home_info_count != park_info_count) {
								DebugLogOutput("home_info_count != park_info_count -->" + home_info_count+" != "+park_info_count);
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;
								return;
							}
							if (park_info_count == 0) {
								DebugLogOutput("park_info_count :" + park_info_count);
								WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
								wpDataMgr.DeleteAllParkInfo();
								wpDataMgr.closeDB();
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;

								Intent intent = new Intent();
								intent.setAction("WALLPAD_NOTIFY");
								intent.putExtra("KIND", 1018);
								getApplicationContext().sendBroadcast(intent);
								return;
							}

							WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
							wpDataMgr.DeleteAllParkInfo();
							wpDataMgr.closeDB();

							for (int i = 0; i < park_info_count; i++) {
								//만약, 동과 호 모두 일치한다면, 저장한다.
								if (wpDataMgr_Address.Dong.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "dong")) &&
										wpDataMgr_Address.Ho.equalsIgnoreCase(iMAPcarParking.GetAttributeVal(i, "ho"))) {
									WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
									parkInfo.InputParkInfo(
											iMAPcarParking.GetAttributeVal(i, "index"),         //schema_idx
											iMAPcarParking.GetAttributeVal(i, "dong"),          //dong
											iMAPcarParking.GetAttributeVal(i, "ho"),            //ho
											iMAPcarParking.GetAttributeVal(i, "card_num"),      //card_num
											iMAPcarParking.GetAttributeVal(i, "uid"),           //uid
											iMAPcarParking.GetAttributeVal(i, "sn"),            //sn
											iMAPcarParking.GetAttributeVal(i, "card_type"),     //card_type
											iMAPcarParking.GetAttributeVal(i, "time"),          //time
											iMAPcarParking.GetAttributeVal(i, "location_text"), //location_text
											iMAPcarParking.GetAttributeVal(i, "location_map"), //location_map
											iMAPcarParking.GetAttributeVal(i, "vehicle_info"), //vehicle_info
											iMAPcarParking.GetAttributeVal(i, "ftp_path"),      //ftp_path
											iMAPcarParking.GetAttributeVal(i, "ftp_info"),        //ftp_info
											iMAPcarParking.GetAttributeVal(i, "message")        //message
									);
									parkInfo.closeDB();
								}
							}
							WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
							com.artncore.commons.DataClasses.CarParkingData[] td = parkInfo.getCarParkingData();
							parkInfo.closeDB();
							if (td != null) {
								for (int t = 0; t < td.length; t++) {
									DebugLogOutput(td[t].ToDebugString());
								}
							}

							Intent intent = new Intent();
							intent.setAction("WALLPAD_NOTIFY");
							intent.putExtra("KIND", 1018);
							getApplicationContext().sendBroadcast(intent);
						} catch (RuntimeException ex) {
							LogUtil.errorLogInfo("", "MainActivity", ex);
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
						} catch (Exception e) {
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
							Log.e("MainActivity", "[Exception] " + "iMAPcarParking.ProcSuccess()");
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;
					}

					@Override
					public void ProcError() {
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;

						DebugLogOutput("Load EMData From Server - ProcError");
					}

					@Override
					public void ProcDoing() {
					}
				});
			} else if (nParkingSystemType == 3) {
				//UPIS
				iMapcarParking_UPIS = new iMAPCarParking_UPIS(mContext, false);
				iMapcarParking_UPIS.SetServerIPcfg(ParkingServerIP, ParkingServerPort);

				DebugLogOutput("ParkingServerIP :" + ParkingServerIP + ",  ParkingServerPort : " + ParkingServerPort);
				DebugLogOutput("iMapcarParking_UPIS.DoWork()");

				iMapcarParking_UPIS.DoWork();

				iMapcarParking_UPIS.SetRetCtr(new RetProci() {
					@Override
					public void ProcSuccess() {
						DebugLogOutput("Load EMData From Server - ProcSuccess");
						try {
							int home_info_count = 0;
							int park_info_count = 0;
							int homeitem = iMapcarParking_UPIS.SetItem("home_info");
							home_info_count = Integer.parseInt(iMapcarParking_UPIS.GetAttributeVal(0, "count"));
							homeitem = iMapcarParking_UPIS.SetItem("park_info");
							park_info_count = homeitem;
							if (home_info_count != park_info_count) {
								DebugLogOutput("home_info_count != park_info_count -->" + home_info_count+" != "+park_info_count);
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;
								return;
							}
							if (park_info_count == 0) {
								DebugLogOutput("park_info_count :" + park_info_count);
								WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
								wpDataMgr.DeleteAllParkInfo();
								wpDataMgr.closeDB();
								cGetParkingMin = 0;
								bSetMSG_GetParkingInfo = false;

								Intent intent = new Intent();
								intent.setAction("WALLPAD_NOTIFY");
								intent.putExtra("KIND", 1018);
								getApplicationContext().sendBroadcast(intent);
								return;
							}

							WallpadParkInfo wpDataMgr = new WallpadParkInfo(getApplicationContext());
							wpDataMgr.DeleteAllParkInfo();
							wpDataMgr.closeDB();

							for (int i = 0; i < park_info_count; i++) {
								//만약, 동과 호 모두 일치한다면, 저장한다.
								if (wpDataMgr_Address.Dong.equalsIgnoreCase(iMapcarParking_UPIS.GetAttributeVal(i, "dong")) &&
										wpDataMgr_Address.Ho.equalsIgnoreCase(iMapcarParking_UPIS.GetAttributeVal(i, "ho"))) {
									WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
									// UPIS replies have no card_num, ftp_path or ftp_info, so the
									// four-character string "null" is stored for them, not a Java
									// null. location_2, location_1 and car_info fill
									// location_text, location_map and vehicle_info.
									parkInfo.InputParkInfo(
											iMapcarParking_UPIS.GetAttributeVal(i, "index"),         //schema_idx
											iMapcarParking_UPIS.GetAttributeVal(i, "dong"),          //dong
											iMapcarParking_UPIS.GetAttributeVal(i, "ho"),            //ho
											"null",      													//card_num - NULL(UPIS)
											iMapcarParking_UPIS.GetAttributeVal(i, "uid"),           //uid
											iMapcarParking_UPIS.GetAttributeVal(i, "sn"),            //sn
											iMapcarParking_UPIS.GetAttributeVal(i, "card_type"),     //card_type
											iMapcarParking_UPIS.GetAttributeVal(i, "time"),          //time
											iMapcarParking_UPIS.GetAttributeVal(i, "location_2"), //location_text
											iMapcarParking_UPIS.GetAttributeVal(i, "location_1"), //location_map
											iMapcarParking_UPIS.GetAttributeVal(i, "car_info"), //vehicle_info
											"null",      											//ftp_path - NULL(UPIS)
											"null",        										//ftp_info - NULL(UPIS)
											iMapcarParking_UPIS.GetAttributeVal(i, "message")        //message
									);
									parkInfo.closeDB();
								}
							}
							WallpadParkInfo parkInfo = new WallpadParkInfo(getApplicationContext());
							com.artncore.commons.DataClasses.CarParkingData[] td = parkInfo.getCarParkingData();
							parkInfo.closeDB();
							if (td != null) {
								for (int t = 0; t < td.length; t++) {
									DebugLogOutput(td[t].ToDebugString());
								}
							}

							Intent intent = new Intent();
							intent.setAction("WALLPAD_NOTIFY");
							intent.putExtra("KIND", 1018);
							getApplicationContext().sendBroadcast(intent);
						} catch (RuntimeException ex) {
							LogUtil.errorLogInfo("", "MainActivity", ex);
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
						} catch (Exception e) {
							cGetParkingMin = 0;
							bSetMSG_GetParkingInfo = false;
							Log.e("MainActivity", "[Exception] " + "iMAPcarParking.ProcSuccess()");
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;
					}

					@Override
					public void ProcError() {
						cGetParkingMin = 0;
						bSetMSG_GetParkingInfo = false;

						DebugLogOutput("Load EMData From Server - ProcError");
					}

					@Override
					public void ProcDoing() {
					}
				});
			}
		} catch (RuntimeException ex) {
			LogUtil.errorLogInfo("", "MainActivity", ex);
			return;
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] " + "LoadParkingDataFromServer()");
			LogUtil.errorLogInfo("", "MainActivity", e);
			return;
		}
	}

}
