/*
 * Keeps one month's table row as four strings inside MainActivity; the constructor sets them and
 * getters read them back.
 */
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
	 * A non-static inner class, so each instance holds a reference to an enclosing MainActivity
	 * and can only be created through one.
	 */
	class MonthTableClass
	{
		private String	Use;
		private String	SamePyungUse;
		private String	Rank;
		private String	Goal;

		/**
		 * Stores the arguments exactly as given, with no parsing or null checks, so callers must
		 * pass text that is already formatted.
		 */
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
}
