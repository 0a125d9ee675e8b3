package kr.co.evnoto.wallpadmain;
import android.content.Intent;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadimap.RetProci;
import com.util.LogUtil;
import java.util.Calendar;
import kr.co.evnoto.wallpadmain.imap.iMAPRemotemeter;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity
{
	/**
	 * mEMS_Enable is used only for InputType 0, as the eighth DoWork flag.
	 */
	boolean									mEMS_Enable;
	private boolean							mCostInfo_Enable;
	private Calendar						EnergyDataGetCal;
	iMAPRemotemeter							miMAPRemotemeter;
	/**
	 * Sets how many rows are built and which fields are filled. Only values 2 to 5 lead to a
	 * broadcast.
	 */
	int										nEnergyTypeCnt;

	/**
	 * These hold the latest used and target strings per type. Each starts as "Error" and keeps it
	 * until a reply with a matching row covers that type.
	 */
	private String							elect_target		= "Error";
	private String							elect_used			= "Error";

	private String							water_target		= "Error";
	private String							water_used			= "Error";

	private String							gas_target			= "Error";
	private String							gas_used			= "Error";

	private String							hotwater_target		= "Error";
	private String							hotwater_used		= "Error";

	private String							heating_target		= "Error";
	private String							heating_used		= "Error";

	/**
	 * Holds one display row for one energy type in the selected month. The enclosing activity
	 * writes the fields directly. Every construction here passes "" for all four values, and Price
	 * starts as null.
	 */
	class MonthTableClass
	{
		private String	Use;
		private String	SamePyungUse;
		private String	Rank;
		private String	Goal;

		public MonthTableClass(String use, String samePyungUse, String rank, String goal)
		{
			super();

			Use = use;
			SamePyungUse = samePyungUse;
			Rank = rank;
			Goal = goal;
		}

		public String getUse()
		{
			return Use;
		}

		public String getSamePyungUse()
		{
			return SamePyungUse;
		}

		public String getRank()
		{
			return Rank;
		}

		public String getGoal()
		{
			return Goal;
		}

		public String getPrice()
		{
			return Price;
		}

		private String	Price;
	}

	/**
	 * Indexed by type position as read in ProcSuccess: 0 electricity, 1 water, 2 gas, 3 hot water,
	 * 4 energy, 5 carbon. Rows are replaced on each matching reply, and the array length is not
	 * checked.
	 */
	MonthTableClass[]	monthTableClass;

	/**
	 * These select which reply row is used. Server months are compared with CalendarMonth + 1, so
	 * a CalendarMonth of 4 selects month 5.
	 */
	int					CalendarYear;
	int					CalendarMonth;

	/**
	 * Energy 데이터 로딩.
	 */
	private void LoadRemotemeterDataFromServer(int InputType, int Year, int Month, int Energy, boolean bSendToMobile)
	{
		// Requests one month of metering data. On an InputType 0 reply, it fills monthTableClass
		// and the per-type fields, broadcasts WALLPAD_NOTIFY, and, when bSendToMobile is set,
		// calls sendRemotemeterDataToMobile.
		try
		{
			Log.i("MainActivity", "[LoadRemotemeterDataFromServer] " + "InputType [" + InputType + "], Year [" + Year + "], Month [" + Month + "], Energy [" + Energy + "], bSendToMobile [" + bSendToMobile + "]");

			// Month is shifted up by one before the request, so 0 is sent as 1 and 11 as 12.
			// ProcSuccess applies the same shift when it matches rows against CalendarMonth + 1.
			// The callbacks below never read Month, and they cannot, because an anonymous class
			// cannot capture a reassigned parameter.
			Month++;

			Log.i("MainActivity", "[LoadRemotemeterDataFromServer] " + "inputType [" + InputType + "], year [" + Year + "], month [" + Month + "]");

			// A new iMAPRemotemeter is built on every call and replaces the previous one in the
			// field.
			miMAPRemotemeter = new iMAPRemotemeter(getApplicationContext());

			// InputType 0 passes true for the first seven DoWork flags and mEMS_Enable for the
			// eighth. InputType 1 passes true only for the second to sixth. Any other value sends
			// no request, yet a callback is still registered below.
			switch (InputType)
			{
			case 0:
				miMAPRemotemeter.DoWork(true, true, true, true, true, true, true, mEMS_Enable, Year, Month);
				break;
			case 1:
				miMAPRemotemeter.DoWork(false, true, true, true, true, true, false, false, Year, Month);
				break;
			}

			WallpadDeviceSet vDeviceSet = new WallpadDeviceSet(getContext());
			// The EMS flag selects the callback. With it set, each row also gets the same-size
			// average, rank and price; without it, only Use and Goal are filled. The device-set
			// database is closed right after this read, before any callback runs.
			boolean GerEMSProtocolUse = vDeviceSet.GetEMSProtocolUse();
			vDeviceSet.closeDB();

			if (GerEMSProtocolUse == true)
			{
				// InputType and bSendToMobile are read inside this callback, so they must stay
				// effectively final; assigning either of them anywhere in the method stops it
				// compiling. The callback reads miMAPRemotemeter, monthTableClass, nEnergyTypeCnt
				// and the calendar fields when it runs, not when it is registered. If this method
				// runs again first, the callback parses whichever instance the latest call stored.
				miMAPRemotemeter.SetRetCtr(new RetProci()
				{
					public void ProcDoing()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcDoing] Processing!!!");
					}

					public void ProcError()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcError] Error!!!");
					}

					public void ProcSuccess()
					{
						WallpadStatusData vWallpadStatusData = null;
						try
						{
							vWallpadStatusData = new WallpadStatusData(getApplicationContext());

							Log.i("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] inputType [" + InputType + "]");

							boolean bResult = false;

							// Only InputType 0 replies are parsed. For any other type, the success
							// callback just opens and closes the status database.
							if (InputType == 0)
							{
								// This timestamp is taken on every successful InputType 0 reply,
								// before parsing, so it changes even when no row matches or
								// parsing fails.
								EnergyDataGetCal = Calendar.getInstance();

								int nTmp = 0;
								String sRank = "";

								int iCount = miMAPRemotemeter.SetItem("valuelist");
								if (iCount != 0)
								{
									for (int i = 0; i < iCount; i++)
									{
										// Integer.parseInt throws NumberFormatException on a
										// missing or non-numeric month or year. That ends the
										// whole parse in the RuntimeException catch below, and no
										// broadcast is sent.
										int month = Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "month"));

										// Only the row for CalendarYear and server month
										// CalendarMonth + 1 is used. If several rows match, the
										// last one wins, because each match rebuilds every row.
										if (month == CalendarMonth + 1 && Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "year")) == CalendarYear)
										{
											bResult = true;

											// With two energy types, three rows (electricity,
											// water, gas) are still built, but only rows 0 and 1
											// are copied to the fields later. monthTableClass must
											// hold at least 3 entries when nEnergyTypeCnt is 2,
											// and at least nEnergyTypeCnt otherwise. If it is
											// shorter, the store throws
											// ArrayIndexOutOfBoundsException, which the catch
											// below logs. Indexes from 6 up match no case and are
											// left unwritten.
											if (nEnergyTypeCnt == 2)
												nTmp = 3;
											else
												nTmp = nEnergyTypeCnt;

											for (int j = 0; j < nTmp; j++)
											{
												switch (j)
												{
													case 0 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "elect_used") != null) {
						                                    // Only the exact string "1000000" is shown as "0";
						                                    // any other value, including the text "null", is
						                                    // stored as sent. A missing attribute leaves Use at
						                                    // "".
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "elect_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "elect_used");
						                                }
														if(miMAPRemotemeter.GetAttributeVal(i, "elect_average_used_samesize") != null) {
						                                    // Here the text "null" becomes "0", while a missing
						                                    // attribute leaves "".
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "elect_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "elect_average_used_samesize");
							                            }

														// Rank is set only when both the ranking and
														// count_samesize attributes exist, in the form "rank
														// / count", e.g. "12 / 340". The text "null" on
														// either side becomes "-", giving "- / 340" or "12 /
														// -". Otherwise Rank stays "". sRank is shared
														// across types, but each branch overwrites it
														// completely.
														if (miMAPRemotemeter.GetAttributeVal(i, "elect_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "elect_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "elect_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														// The constructor never sets Price, so it stays
														// null, and getPrice returns null, when cost info is
														// off or the attribute is missing. The text "null"
														// becomes "".
														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "elect_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "elect_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "elect_price");
							                                }
							                            }

														// Goal comes from the local status data for the same
														// index j, not from the server row.
														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 1 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "water_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "water_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "water_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "water_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "water_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "water_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "water_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "water_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "water_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "water_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "water_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "water_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 2 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "gas_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "gas_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "gas_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "gas_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "gas_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "gas_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "gas_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "gas_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "gas_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "gas_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "gas_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "gas_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 3 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "hotwater_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "hotwater_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "hotwater_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "hotwater_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "hotwater_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "hotwater_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "hotwater_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "hotwater_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 4 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "energy_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "energy_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "energy_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "energy_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "energy_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "energy_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "energy_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "energy_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "energy_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "energy_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "energy_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "energy_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;

													case 5 : {
														monthTableClass[j] = new MonthTableClass("", "", "", "");
														if(miMAPRemotemeter.GetAttributeVal(i, "carbon_used") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "carbon_used").equals("1000000"))
						                                    	monthTableClass[j].Use = "0";
						                                    else
						                                    	monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "carbon_used");
							                            }
														if(miMAPRemotemeter.GetAttributeVal(i, "carbon_average_used_samesize") != null) {
						                                    if (miMAPRemotemeter.GetAttributeVal(i, "carbon_average_used_samesize").equals("null"))
						                                    	monthTableClass[j].SamePyungUse = "0";
						                                    else
						                                    	monthTableClass[j].SamePyungUse = miMAPRemotemeter.GetAttributeVal(i, "carbon_average_used_samesize");
							                            }

														if (miMAPRemotemeter.GetAttributeVal(i, "carbon_ranking_samesize") != null && miMAPRemotemeter.GetAttributeVal(i, "count_samesize") != null)
														{
															if (!miMAPRemotemeter.GetAttributeVal(i, "carbon_ranking_samesize").equals("null"))
																sRank = miMAPRemotemeter.GetAttributeVal(i, "carbon_ranking_samesize") + " / ";
															else
																sRank = "- / ";

															if (miMAPRemotemeter.GetAttributeVal(i, "count_samesize").equals("null"))
																sRank = sRank + "-";
															else
																sRank = sRank + miMAPRemotemeter.GetAttributeVal(i, "count_samesize");

															monthTableClass[j].Rank = sRank;
														}

														if(mCostInfo_Enable) {
							                                if(miMAPRemotemeter.GetAttributeVal(i, "carbon_price") != null) {
							                                    if (miMAPRemotemeter.GetAttributeVal(i, "carbon_price").equals("null"))
							                                    	monthTableClass[j].Price = "";
							                                    else
							                                    	monthTableClass[j].Price = miMAPRemotemeter.GetAttributeVal(i, "carbon_price");
							                                }
							                            }

														monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													}
													break;
												}
											}
										}
									}

									if (bResult)
									{
										// Only counts 2 to 5 reach the fields and the broadcast.
										// Counts of 0, 1, or 6 and above log and return without
										// notifying, even though rows were parsed.
										if (1 < nEnergyTypeCnt && nEnergyTypeCnt < 6)
										{
											// 1. 이벤트 알림.
											Intent intent = new Intent();

											// The intent carries only KIND 1202 and FromWhere, not
											// the readings. The per-type fields are all assigned
											// before sendBroadcast.
											intent.setAction("WALLPAD_NOTIFY");
											intent.putExtra("KIND", 1202);
											intent.putExtra("FromWhere", "IcEnergyMgrScreen");

											// Fields are chosen by row position, not by attribute
											// name. With four types, row 2 (read from gas_*
											// attributes) goes to hotwater_* and row 3 (read from
											// hotwater_*) goes to heating_*. Fields not listed for
											// a count keep their previous value, which starts as
											// "Error"; with three types, for example, hotwater_*
											// and heating_* stay "Error".
											if (nEnergyTypeCnt == 2)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;
											}
											else if (nEnergyTypeCnt == 3)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;
											}
											else if (nEnergyTypeCnt == 4)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												hotwater_target = monthTableClass[2].Goal;
												hotwater_used = monthTableClass[2].Use;

												heating_target = monthTableClass[3].Goal;
												heating_used = monthTableClass[3].Use;
											}
											else if (nEnergyTypeCnt == 5)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;

												hotwater_target = monthTableClass[3].Goal;
												hotwater_used = monthTableClass[3].Use;

												heating_target = monthTableClass[4].Goal;
												heating_used = monthTableClass[4].Use;
											}
											else
											{
												Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =1 = mNumberOfEnergy -> " + nEnergyTypeCnt);
												return;
											}

											getApplicationContext().sendBroadcast(intent);

											if (bSendToMobile == true)
											{
												sendRemotemeterDataToMobile();
											}
										}
										else
										{
											Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =2 = mNumberOfEnergy -> " + nEnergyTypeCnt);
										}
										return;
									}
									else
									{
										Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] result [" + bResult + "]");
									}
								}
							}

							vWallpadStatusData.closeDB();
						}
						catch (RuntimeException e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						catch (Exception e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
					}
				});
			}
			else
			{
				miMAPRemotemeter.SetRetCtr(new RetProci()
				{
					public void ProcDoing()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcDoing] Processing!!!");
					}

					public void ProcError()
					{
						Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcError] Error!!!");
					}

					public void ProcSuccess()
					{
						WallpadStatusData vWallpadStatusData = null;
						try
						{
							vWallpadStatusData = new WallpadStatusData(getApplicationContext());

							Log.i("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] inputType [" + InputType + "]");

							boolean bResult = false;

							if (InputType == 0)
							{
								EnergyDataGetCal = Calendar.getInstance();

								int nTmp = 0;

								int iCount = miMAPRemotemeter.SetItem("valuelist");
								if (iCount != 0)
								{
									for (int i = 0; i < iCount; i++)
									{
										// Same row filter and row-count rules as the EMS callback,
										// but only Use and Goal are filled.
										int month = Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "month"));

										if (month == CalendarMonth + 1 && Integer.parseInt(miMAPRemotemeter.GetAttributeVal(i, "year")) == CalendarYear)
										{
											bResult = true;

											if (nEnergyTypeCnt == 2)
												nTmp = 3;
											else
												nTmp = nEnergyTypeCnt;

											for (int j = 0; j < nTmp; j++)
											{
												switch (j)
												{
												case 0:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "elect_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "elect_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "elect_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 1:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "water_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "water_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "water_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 2:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "gas_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "gas_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "gas_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 3:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "hotwater_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "hotwater_used");
													}

													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												case 4:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													if (miMAPRemotemeter.GetAttributeVal(i, "energy_used") != null)
													{
														if (miMAPRemotemeter.GetAttributeVal(i, "energy_used").equals("1000000"))
															monthTableClass[j].Use = "0";
														else
															monthTableClass[j].Use = miMAPRemotemeter.GetAttributeVal(i, "energy_used");
													}
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;

												// Without EMS, a sixth type gets only its Goal; Use
												// stays "".
												case 5:
													monthTableClass[j] = new MonthTableClass("", "", "", "");
													monthTableClass[j].Goal = vWallpadStatusData.GetRemoteMeteringTargetValue(j);
													break;
												}
											}
										}
									}

									if (bResult)
									{
										if (1 < nEnergyTypeCnt && nEnergyTypeCnt < 6)
										{
											// 1. 이벤트 알림.
											Intent intent = new Intent();

											intent.setAction("WALLPAD_NOTIFY");
											intent.putExtra("KIND", 1202);
											intent.putExtra("FromWhere", "IcEnergyMgrScreen");

											if (nEnergyTypeCnt == 2)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;
											}
											else if (nEnergyTypeCnt == 3)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;
											}
											else if (nEnergyTypeCnt == 4)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												hotwater_target = monthTableClass[2].Goal;
												hotwater_used = monthTableClass[2].Use;

												heating_target = monthTableClass[3].Goal;
												heating_used = monthTableClass[3].Use;
											}
											else if (nEnergyTypeCnt == 5)
											{
												elect_target = monthTableClass[0].Goal;
												elect_used = monthTableClass[0].Use;

												water_target = monthTableClass[1].Goal;
												water_used = monthTableClass[1].Use;

												gas_target = monthTableClass[2].Goal;
												gas_used = monthTableClass[2].Use;

												hotwater_target = monthTableClass[3].Goal;
												hotwater_used = monthTableClass[3].Use;

												heating_target = monthTableClass[4].Goal;
												heating_used = monthTableClass[4].Use;
											}
											else
											{
												Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =1 = mNumberOfEnergy -> " + nEnergyTypeCnt);
												return;
											}

											getApplicationContext().sendBroadcast(intent);

											if (bSendToMobile == true)
											{
												sendRemotemeterDataToMobile();
											}
										}
										else
										{
											Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] Out of range!! =2 = mNumberOfEnergy -> " + nEnergyTypeCnt);
										}
										return;
									}
									else
									{
										Log.w("MainActivity", "[LoadRemotemeterDataFromServer.ProcSuccess] result [" + bResult + "]");
									}
								}
							}

							vWallpadStatusData.closeDB();
						}
						catch (RuntimeException e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
						catch (Exception e)
						{
							if (vWallpadStatusData != null)
								vWallpadStatusData.closeDB();
							LogUtil.errorLogInfo("", "MainActivity", e);
						}
					}
				});
			}
		}
		catch (RuntimeException e)
		{
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
		catch (Exception e)
		{
			Log.e("MainActivity", "[Exception] LoadRemotemeterDataFromServer(int InputType, int Year, int Month, int Energy)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}

}
