package kr.co.evnoto.wallpadmain;

import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadScheduleData;
import com.util.LogUtil;
import java.util.Calendar;
import java.util.List;
import kr.co.evnoto.wallpadsupport.WpadActivity;

/**
 * Main wallpad screen. Schedule reminder state is kept in fields across calls to the check below.
 */
public class MainActivity extends WpadActivity {

	/**
	 * Counts the schedules that matched during the current pass. Reset to 0 once the popup has
	 * been built.
	 */
	private int AlarmScheduleCount = 0;
	/**
	 * Holds the first matched entry's text; the suffix is added only after the loop.
	 */
	private String AlarmScheduleString = null;
	/**
	 * Becomes true on the first match of a pass. Later matches only raise the count and never
	 * replace the text.
	 */
	private boolean bAlarmScheduleString = false;
	
	/**
     * 스케쥴 상태를 확인하고, 알람 주기에 도달한 스케쥴은 표시하도록 한다.
     */
	private void checkScheduleReminder() {
		try {
			// This instant is taken once, so every entry is compared against the same time. An
			// entry fires only if this method runs during its due minute. Two calls within that
			// minute each count it again.
			Calendar c = Calendar.getInstance();
			Log.i("MainActivity", "[checkScheduleReminder] ScheduleCal: " + c.getTime());

			WallpadScheduleData scheduleDataDB = new WallpadScheduleData(MainActivity.this.getApplicationContext());
			List<WallpadScheduleData.ScheduleData> myScheduleData = scheduleDataDB.getScheduledInfoforMainActivity();
			// The database is closed right after the read, and nothing below queries it again.
			scheduleDataDB.closeDB();

			// A null list skips the whole check and shows no popup. An empty list goes through the
			// loop without matches and also shows no popup.
			if ( myScheduleData != null ) {
				Log.i("MainActivity", "scheduleDataDB.size() [" + myScheduleData.size() + "]");
				for (int i = 0; i < myScheduleData.size(); i++) {
					DebugLogOutput("[checkScheduleReminder] ===================================");
					DebugLogOutput("[checkScheduleReminder] index [" + i + "], year [" + myScheduleData.get(i).inqyear + "], month ["
							+ myScheduleData.get(i).inqmonth + "], day ["
							+ myScheduleData.get(i).inqday + "], hour ["
							+ myScheduleData.get(i).inqhour + "]");
					DebugLogOutput("[checkScheduleReminder] msg [" + myScheduleData.get(i).inqmsg + "], seq ["
							+ myScheduleData.get(i).seqnum + "]");
					DebugLogOutput("[checkScheduleReminder] lunar [" + myScheduleData.get(i).inqttype + "], cycle ["
							+ myScheduleData.get(i).inqctype + "], remindtime ["
							+ myScheduleData.get(i).inqatype + "], event ["
							+ myScheduleData.get(i).inqitype + "]");
					DebugLogOutput("[checkScheduleReminder] ===================================\n");

					// A fresh calendar is made for each entry, so one entry's shift cannot carry
					// into the next.
					Calendar aCal = Calendar.getInstance();
					// The comparison ignores case. Any value other than "no", including an unknown
					// one, counts as alarm on.
					if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("no") ) {
						Log.i("MainActivity", "[checkScheduleReminder] ========== alarm off ==========");
					} else {
						Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on ==========");
						// 알람이 설정되어 있는 경우 체크한다.
						if ( myScheduleData.get(i).inqctype.equalsIgnoreCase("month") ) {
							Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month ==========");
							if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("intime") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> intime ==========");
								// Calendar months are zero-based, so a stored month of 3 becomes
								// index 2. Minute is fixed at 0, so an on-time alarm is due only
								// at minute 0 of inqhour. Seconds are left at the current value
								// and are never compared.
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								
								// Monthly repeat compares only day, hour and minute, so this fires
								// in every month whose day matches. A day-31 entry never fires in
								// a 30-day month, because the current date never reaches 31 there.
								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									// The count includes every match this pass. The flag below
									// makes only the first match in list order supply the popup
									// text.
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										// A "moon" inqttype puts a fixed prefix in front of the
										// event text. Any other value uses the event text alone.
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("min") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> 10 min before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1),
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								// Subtracting rolls across day and month borders. A 00:00 entry on
								// day 1 becomes 23:50 on the last day of the previous month, and
								// that shifted day is what gets compared.
								aCal.add(Calendar.MINUTE, -10); // 10 분 전으로 설정

								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("hour") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> 1 hour before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								// Going back one hour from 00:00 moves to 23:00 on the previous
								// day, so the day field compared below changes too.
								aCal.add(Calendar.HOUR_OF_DAY, -1); // 1 시간 전으로 설정
								
								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							} 
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("day") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> month -> 1 day before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								// The day before is worked out in inqyear's calendar. Day 1 of
								// month 3 becomes day 28 or 29 of month 2, depending on whether
								// inqyear is a leap year.
								aCal.add(Calendar.DATE, -1); // 1 일 전으로 설정
								
								if ( c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
						}
						else if ( myScheduleData.get(i).inqctype.equalsIgnoreCase("year") ) {
							Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year ==========");
							if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("intime") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> intime ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								
								// Yearly repeat ignores the year but needs month, day, hour and
								// minute to match. A day-29 entry in month 2 only matches in years
								// where the current calendar has that day.
								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("min") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> 10 min before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1),
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.MINUTE, -10); // 10 분 전으로 설정

								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("hour") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> 1 hour before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.HOUR_OF_DAY, -1); // 1 시간 전으로 설정
								
								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("day") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> year -> 1 day before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.DATE, -1); // 1 일 전으로 설정
								
								if ( c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										 c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
			                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
			                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
						}
						else {
							// Any inqctype other than "month" or "year" is treated as a one-time
							// schedule. Only this branch logs unknown alarm types; the month and
							// year branches skip them silently.
							Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat ==========");
							if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("intime") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> intime ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								
								// Without a repeat, every field down to the minute must match, so
								// the entry fires in at most one minute.
								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("min") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> 10 min before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1),
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.MINUTE, -10); // 10 분 전으로 설정

								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("hour") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> 1 hour before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.HOUR_OF_DAY, -1); // 1 시간 전으로 설정
								
								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else if ( myScheduleData.get(i).inqatype.equalsIgnoreCase("day") ) {
								Log.i("MainActivity", "[checkScheduleReminder] ========== alarm on -> no repeat -> 1 day before ==========");
								aCal.set(myScheduleData.get(i).inqyear, (myScheduleData.get(i).inqmonth-1), 
										myScheduleData.get(i).inqday, myScheduleData.get(i).inqhour, 0);
								aCal.add(Calendar.DATE, -1); // 1 일 전으로 설정
								
								if ( c.get(Calendar.YEAR) == aCal.get(Calendar.YEAR)&&
										c.get(Calendar.MONTH) == aCal.get(Calendar.MONTH)&&
										c.get(Calendar.DAY_OF_MONTH) == aCal.get(Calendar.DAY_OF_MONTH)&&
		                			 c.get(Calendar.HOUR_OF_DAY) == aCal.get(Calendar.HOUR_OF_DAY)&&
		                			 c.get(Calendar.MINUTE) == aCal.get(Calendar.MINUTE)) {
									AlarmScheduleCount++;
									
									// 가장 최초의 알람만 출력한다.
									if ( bAlarmScheduleString == false ) {
										bAlarmScheduleString = true;
										
										if ( myScheduleData.get(i).inqttype.equalsIgnoreCase("moon") ) {
											AlarmScheduleString = "[\uc74c\ub825] " + 
                        					        getScheduleEventType(myScheduleData.get(i).inqitype);
										}
										else {
											AlarmScheduleString = getScheduleEventType(myScheduleData.get(i).inqitype);
										}
									}
								}
							}
							else {
								Log.w("MainActivity", "[checkScheduleReminder] Unsupported alarm type!! -> " + myScheduleData.get(i).inqatype);
							}
						}
					}
				}

				Log.i("MainActivity", "[checkScheduleReminder] bAlarmScheduleString [" +
						bAlarmScheduleString + "], AlarmScheduleCount [" + AlarmScheduleCount + "]");
				
				if ( bAlarmScheduleString ) {
					if ( AlarmScheduleCount == 1 ) {
						AlarmScheduleString = AlarmScheduleString
						        + " \uc77c\uc815\uc774 \uc788\uc2b5\ub2c8\ub2e4.\r\n\ud655\uc778 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
					}
					else {
						// With several matches, the text names the first one and counts the rest.
						// For example, 3 matches gives the first entry's text plus 2 others.
						AlarmScheduleString = AlarmScheduleString + " \uc77c\uc815 \uc678 "
						        + (AlarmScheduleCount - 1)
						        + "\uac74\uc774 \uc788\uc2b5\ub2c8\ub2e4.\r\n\ud655\uc778 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
					}

					// Both fields are cleared before the popup is shown, so the next pass starts
					// from zero. They are only cleared when a popup is made.
					AlarmScheduleCount = 0;
					bAlarmScheduleString = false;

					MakePopup_Schedule(AlarmScheduleString);
				}
			}
			else {
				Log.w("MainActivity", "[checkScheduleReminder] scheduleDataDB is null!!");
			}
		} catch (RuntimeException e) {
			// A null field in any entry throws here. This ends the pass for all remaining entries,
			// and no popup is shown.
			LogUtil.errorLogInfo("", "MainActivity", e);
		} catch (Exception e) {
			Log.e("MainActivity", "[Exception] checkScheduleReminder(Calendar cal)");
			LogUtil.errorLogInfo("", "MainActivity", e);
		}
	}
}
