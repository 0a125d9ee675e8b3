package kr.co.evnoto.wallpadmain;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.wallpadimap.RetProci;
import com.util.LogUtil;
import java.util.Calendar;
import kr.co.evnoto.wallpadmain.imap.iMAPRemotemeter;
import kr.co.evnoto.wallpadmain.util.StringUtil;
import kr.co.evnoto.wallpadsupport.WpadActivity;

public class MainActivity extends WpadActivity
{
	protected Context					mContext = null;
	
	private Calendar					nowCal;
	
	private Calendar					EnergyDataGetCal;
	
	int									nEnergyTypeCnt;
	
	/**
	 * Each value stays "Error" until it is replaced, and that text is what the 1047 broadcast
	 * carries for a meter that has not been read.
	 */
	private String						elect_target	= "Error";
	private String						elect_used		= "Error";
	
	private String						water_target	= "Error";
	private String						water_used		= "Error";
	
	private String						gas_target		= "Error";
	private String						gas_used		= "Error";
	
	private String						hotwater_target	= "Error";
	private String						hotwater_used	= "Error";
	
	private String						heating_target	= "Error";
	private String						heating_used	= "Error";
	
	int									CalendarYear;
	int									CalendarMonth;
	int									CalendarDate;
	
	int									ShowNowEnergyIndex;
	
	iMAPRemotemeter						miMAPRemotemeter;
	
	boolean								bTelemeteringToISS;
	
	private Handler						getTelemeteringDataHandler;
	

	
	/**
	 * Requests a month of meter rows and broadcasts the usage of one day. nMonth is compared as
	 * one-based against each row's month attribute, so callers pass Calendar.MONTH + 1.
	 */
	private void getTelemeringDailyUsageData( final int nYear, final int nMonth , final int nDate )
	{
		try
		{
			Log.i( "MainActivity", "[getTelemeringDailyUsageData] nYear [" + nYear + "], nMonth [" + nMonth + "], nDate [" + nDate + "]" );
			
			// Each call replaces the field with a new instance. The callbacks read
			// miMAPRemotemeter when they run, so they see whichever instance the field holds at
			// that moment.
			miMAPRemotemeter = new iMAPRemotemeter( getApplicationContext() );
			miMAPRemotemeter.DoWork( false, true, true, true, true, true, false, false, nYear, nMonth );
			
			WallpadDeviceSet w = new WallpadDeviceSet( this.getContext() );
			boolean EMSProtocolState = w.GetEMSProtocolUse();
			w.closeDB();
			
			if( EMSProtocolState )
			{
				miMAPRemotemeter.SetRetCtr( new RetProci()
				{
					@Override
					public void ProcSuccess()
					{
						try
						{
							// SetItem returns the number of "valuelist" rows. With none, the
							// callback returns quietly, without the warning that is logged for an
							// unmatched date.
							int nDataCnt = miMAPRemotemeter.SetItem( "valuelist" );
							if( nDataCnt == 0 ) {
								return;
							}
							
							Log.i( "MainActivity", "[getTelemeringDailyData] nDataCnt [" + nDataCnt + "]" );
							
							String		strElect_used		= "";
							String		strWater_used		= "";
							String		strGas_used			= "";
							String		strHotwater_used	= "";
							String		strHeating_used		= "";
							
							boolean bResult = false;
							
							// If several rows match the date, later rows overwrite each field they
							// carry, so the last non-null value wins.
							for( int i = 0; i < nDataCnt; i++ )
							{
								// Every row must carry a numeric year, month and day. A missing or
								// non-numeric value makes parseInt throw, which ends the whole
								// scan in the catch below with no broadcast, even if an earlier
								// row matched.
								if( Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "year"  ) ) == nYear &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "month" ) ) == nMonth &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "day"   ) ) == nDate )
								{
									Log.i( "MainActivity", "[getTelemeringDailyUsageData] Find!!! nYear [" + nYear + "], nMonth [" + nMonth + "], nDate [" + nDate + "]" );
									
									// Each pass of j reads one meter: 0 electricity, 1 water, 2
									// gas, 3 hot water and 4 heating, the last taken from
									// "energy_used". The exact string "1000000" is reported as
									// "0". A null attribute keeps the earlier value, which is an
									// empty string if no earlier row matched.
									for( int j = 0; j < 5; j++ )
									{
										if( j == 0 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ).equals( "1000000" ) )
													strElect_used = "0";
												else
													strElect_used = miMAPRemotemeter.GetAttributeVal( i, "elect_used" );
											}
										}
										else if( j == 1 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ).equals( "1000000" ) )
													strWater_used = "0";
												else
													strWater_used = miMAPRemotemeter.GetAttributeVal( i, "water_used" );
											}
										}
										else if( j == 2 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ).equals( "1000000" ) )
													strGas_used = "0";
												else
													strGas_used = miMAPRemotemeter.GetAttributeVal( i, "gas_used" );
											}
										}
										else if( j == 3 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ).equals( "1000000" ) )
													strHotwater_used = "0";
												else
													strHotwater_used = miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" );
											}
										}
										else if( j == 4 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ).equals( "1000000" ) )
													strHeating_used = "0";
												else
													strHeating_used = miMAPRemotemeter.GetAttributeVal( i, "energy_used" );
											}
										}
									}
									
									bResult = true;
								}
							}
							
							// The kind 1203 broadcast goes out only when at least one row matched
							// the requested date.
							if( bResult )
							{
								Intent i = new Intent();
								i.setAction( "WALLPAD_NOTIFY" );
								i.putExtra( "KIND", 1203 );
								i.putExtra( "elect_used", strElect_used );
								i.putExtra( "water_used", strWater_used );
								i.putExtra( "gas_used", strGas_used );
								i.putExtra( "hotwater_used", strHotwater_used );
								i.putExtra( "heating_used", strHeating_used );
								
								getApplicationContext().sendBroadcast( i );
							}
							else
							{
								Log.w( "MainActivity", "[getTelemeringDailyUsageData.ProcSuccess] bResult [" + bResult + "]" );
							}
						}
						catch ( RuntimeException e )
						{
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
						catch ( Exception e ) {
							Log.e( "MainActivity", "[Exception] getTelemeringDailyData.ProcSuccess" );
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
					}

					@Override
					public void ProcError()
					{
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcError] Error!!!" );
					}

					@Override
					public void ProcDoing()
					{	
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcDoing] Processing!!!" );
					}
				});
			}
			else
			{
				miMAPRemotemeter.SetRetCtr( new RetProci()
				{
					@Override
					public void ProcSuccess()
					{
						try
						{
							int nDataCnt = miMAPRemotemeter.SetItem( "valuelist" );
							if( nDataCnt == 0 ) {
								return;
							}
							
							Log.i( "MainActivity", "[getTelemeringDailyData] nDataCnt [" + nDataCnt + "]" );
							
							String		strElect_used		= "";
							String		strWater_used		= "";
							String		strGas_used			= "";
							String		strHotwater_used	= "";
							String		strHeating_used		= "";
							
							boolean bResult = false;
							
							for( int i = 0; i < nDataCnt; i++ )
							{
								if( Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "year"  ) ) == nYear &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "month" ) ) == nMonth &&
									Integer.parseInt( miMAPRemotemeter.GetAttributeVal( i, "day"   ) ) == nDate )
								{
									Log.i( "MainActivity", "[getTelemeringDailyUsageData] Find!!! nYear [" + nYear + "], nMonth [" + nMonth + "], nDate [" + nDate + "]" );
									
									// Same mapping as the other callback: j 0 to 4 in the same
									// meter order, "1000000" sent as "0", and a null attribute
									// keeping the earlier value.
									for( int j = 0; j < 5; j++ )
									{
										if( j == 0 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "elect_used" ).equals( "1000000" ) )
													strElect_used = "0";
												else
													strElect_used = miMAPRemotemeter.GetAttributeVal( i, "elect_used" );
											}
										}
										else if( j == 1 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "water_used" ).equals( "1000000" ) )
													strWater_used = "0";
												else
													strWater_used = miMAPRemotemeter.GetAttributeVal( i, "water_used" );
											}
										}
										else if( j == 2 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "gas_used" ).equals( "1000000" ) )
													strGas_used = "0";
												else
													strGas_used = miMAPRemotemeter.GetAttributeVal( i, "gas_used" );
											}
										}
										else if( j == 3 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" ).equals( "1000000" ) )
													strHotwater_used = "0";
												else
													strHotwater_used = miMAPRemotemeter.GetAttributeVal( i, "hotwater_used" );
											}
										}
										else if( j == 4 )
										{
											if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ) != null )
											{
												if( miMAPRemotemeter.GetAttributeVal( i, "energy_used" ).equals( "1000000" ) )
													strHeating_used = "0";
												else
													strHeating_used = miMAPRemotemeter.GetAttributeVal( i, "energy_used" );
											}
										}
									}
									
									bResult = true;
								}
							}
							
							// Same rule as the other callback: kind 1203 is sent only when a row
							// matched the date.
							if( bResult )
							{
								Intent i = new Intent();
								i.setAction( "WALLPAD_NOTIFY" );
								i.putExtra( "KIND", 1203 );
								i.putExtra( "elect_used", strElect_used );
								i.putExtra( "water_used", strWater_used );
								i.putExtra( "gas_used", strGas_used );
								i.putExtra( "hotwater_used", strHotwater_used );
								i.putExtra( "heating_used", strHeating_used );
								
								getApplicationContext().sendBroadcast( i );
							}
							else
							{
								Log.w( "MainActivity", "[getTelemeringDailyUsageData.ProcSuccess] bResult [" + bResult + "]" );
							}
						}
						catch ( RuntimeException e )
						{
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
						catch ( Exception e ) {
							Log.e( "MainActivity", "[Exception] getTelemeringDailyData.ProcSuccess" );
							LogUtil.errorLogInfo( "", "MainActivity", e );
						}
					}

					@Override
					public void ProcError()
					{
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcError] Error!!!" );
					}

					@Override
					public void ProcDoing()
					{	
						Log.w( "MainActivity", "[getTelemeringDailyData.ProcDoing] Processing!!!" );
					}
				});
			}
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getTelemeringDailyData(int nYear, int nMonth)" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	@SuppressWarnings("static-access")
	public void sendRemotemeterDataToMobile()
	{
		try
		{
			Log.i( "MainActivity", "[sendRemotemeterDataToMobile] ========== START ==========" );
			
			Intent i = new Intent();
	        i.setAction( "WALLPAD_NOTIFY" );

	        i.putExtra( "KIND", 1047 );

	        i.putExtra( "Energy_Count", nEnergyTypeCnt );
	        
	        // If EnergyDataGetCal has not been set yet, this call throws and the catch below drops
	        // the whole broadcast.
	        i.putExtra( "GetData_Time_year", EnergyDataGetCal.get( EnergyDataGetCal.YEAR ) );
	        // MONTH is zero-based, so 1 is added: January goes out as 1.
	        i.putExtra( "GetData_Time_month", EnergyDataGetCal.get( EnergyDataGetCal.MONTH ) + 1 );
	        i.putExtra( "GetData_Time_day", EnergyDataGetCal.get( EnergyDataGetCal.DATE ) );
	        i.putExtra( "GetData_Time_hour", EnergyDataGetCal.get( EnergyDataGetCal.HOUR_OF_DAY ) );
	        i.putExtra( "GetData_Time_minute", EnergyDataGetCal.get( EnergyDataGetCal.MINUTE ) );
	        
	        // A count of 2 sends electricity and water, 3 adds gas, 4 adds hot water and heating
	        // but no gas, and 5 sends all of them. Any other count sends only the count and the
	        // time.
	        if( nEnergyTypeCnt == 2 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	        }
	        else if( nEnergyTypeCnt == 3 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	            
	            i.putExtra( "Use_Gas", gas_used );
	            i.putExtra( "Goal_Gas", gas_target );
	        }
	        else if( nEnergyTypeCnt == 4 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	            
	            i.putExtra( "Use_Hotwater", hotwater_used );
	            i.putExtra( "Goal_Hotwater", hotwater_target );
	            
	            i.putExtra( "Use_Heating", heating_used );
	            i.putExtra( "Goal_Heating", heating_target );
	        }
	        else if( nEnergyTypeCnt == 5 )
	        {
	        	i.putExtra( "Use_Electric", elect_used );
	            i.putExtra( "Goal_Electric", elect_target );
	            
	            i.putExtra( "Use_Water", water_used );
	            i.putExtra( "Goal_Water", water_target );
	            
	            i.putExtra( "Use_Gas", gas_used );
	            i.putExtra( "Goal_Gas", gas_target );
	            
	            i.putExtra( "Use_Hotwater", hotwater_used );
	            i.putExtra( "Goal_Hotwater", hotwater_target );
	            
	            i.putExtra( "Use_Heating", heating_used );
	            i.putExtra( "Goal_Heating", heating_target );
	        }
	        
	        getContext().sendBroadcast( i );
	        
	        Log.i( "MainActivity", "[sendRemotemeterDataToMobile] Sent ENERGY_INTENT_ BR 1047" );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] sendRemotemeterDataToMobile()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	private void getTelemeteringDataOnRandomTime()
	{
		try
		{
			// The delay is in seconds. A value below 1 skips scheduling entirely.
			int nDelayTime = StringUtil.GetDelayTimeBaseIP( getContext() );
			if( nDelayTime < 1 ) {
				return;
			}
			
			Log.i( "MainActivity", "[getTelemeteringDataOnRandomTime] DelayTime : " + nDelayTime );
			
			// Converted to milliseconds for the handler, so 45 becomes 45000. Message 0 is posted
			// once per call.
			getTelemeteringDataHandler.sendEmptyMessageDelayed( 0, nDelayTime * 1000 );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getTelemeteringDataOnRandomTime()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	/**
	 * Sets bTelemeteringToISS from the smart switch energy kind stored in the device settings.
	 */
	private void checkISSEnergyType()
	{
		try
		{
			int nEnergyType = -1;
			
			WallpadDeviceSet w = new WallpadDeviceSet( this.getApplication() );
			nEnergyType = w.Get_SmartSwitchEnergy_Kind();
			w.closeDB();
			
			// Only kind 0x5C enables the daily usage request. If reading the setting throws, the
			// flag keeps its earlier value.
			if( nEnergyType == 0x5C ) {
				bTelemeteringToISS = true;
			} else {
				bTelemeteringToISS = false;
			}
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] checkISSEnergyType()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	@SuppressWarnings("static-access")
	public void getRemoteMeterDataFromServer( boolean bSendToMobile )
	{
		try
		{
			nowCal = Calendar.getInstance();
			
			CalendarYear = nowCal.get( nowCal.YEAR );
			// Calendar.MONTH is zero-based, so CalendarMonth holds 0 for January.
			// LoadRemotemeterDataFromServer receives this zero-based value, while the daily usage
			// request below adds 1.
			CalendarMonth = nowCal.get( nowCal.MONTH );
			CalendarDate = nowCal.get( nowCal.DATE );
			
			GetMeteringCount();
			
			LoadRemotemeterDataFromServer( 0, CalendarYear, CalendarMonth, ShowNowEnergyIndex, bSendToMobile );
			
			// Runs only when checkISSEnergyType found the matching energy kind. The month is
			// shifted to one-based because rows are compared against it: March is 2 in
			// CalendarMonth and 3 here.
			if( bTelemeteringToISS )
				getTelemeringDailyUsageData( CalendarYear, CalendarMonth + 1 , CalendarDate );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getRemoteMeterDataFromServer()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	private boolean getBlackoutStatus()
	{
		try
		{
			// Gives false when the preference file or key is missing, and also when any exception
			// is caught below.
			return getSharedPreferences( "BlackoutStatus", Context.MODE_PRIVATE ).getBoolean( "status", false );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getBlackoutStatus()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		
		return false;
	}
	
	private void sendBlackoutScreenRunBR()
	{
		try
		{
			Log.i( "MainActivity", "[sendBlackoutScreenRunBR] ========== START ==========" );
			
			Intent i = new Intent( "BR_BLACKOUT_SCREEN_RUN", null );
			mContext.sendBroadcast( i );
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] sendBlackoutScreenRunBR()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
	}
	
	/**
	 * Reads the "서브월패드" setting and reports whether it is in use. Any failure reports false.
	 */
	public boolean getIsSubWallpad()
	{
		try
		{
			WallpadDeviceSet w=new WallpadDeviceSet( this );
			String Status[] = w.GetSettingData( "서브월패드" );
			w.closeDB();
			
			boolean bResult = false;
			
			if( Status != null ) {
				// True only when the second field contains "사용함" after its first character. A null
				// result gives false. An array shorter than two elements throws into the catch
				// below, which also returns false.
				if( Status[1].indexOf( "사용함" ) > 0 ) {
					bResult = true;
				}
			}
			
			Log.d( "MainActivity", "[getIsSubWallpad] bResult [" + bResult + "]" );
			return bResult;
		}
		catch ( RuntimeException e )
		{
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		catch ( Exception e ) {
			Log.e( "MainActivity", "[Exception] getIsSubWallpad()" );
			LogUtil.errorLogInfo( "", "MainActivity", e );
		}
		return false;
	}
}
