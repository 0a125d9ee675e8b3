package kr.co.evnoto.wallpadmain.util;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.WallPadDataMgr.wallpaddbmgr;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class StringUtil {
	private static final String TAG = "StringUtil";

	/** Longest delay, in seconds, over which the households' requests to the server are spread. */
	private static final int MAX_DELAY_TIME = 300;

	/**
	 * The last second before the given day began, as "yyyy-MM-dd HH:mm:ss": for any time on
	 * 2024-03-01 it is "2024-02-29 23:59:59".
	 */
	public static String GetDayofLastSecondTimeString(Calendar calendar) {
		Calendar lastSecond = (Calendar) calendar.clone();
		lastSecond.set(Calendar.HOUR_OF_DAY, 0);
		lastSecond.set(Calendar.MINUTE, 0);
		lastSecond.set(Calendar.SECOND, 0);
		lastSecond.set(Calendar.MILLISECOND, 0);
		lastSecond.add(Calendar.SECOND, -1);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(lastSecond.getTime());
	}

	/**
	 * A delay in seconds, 1 to MAX_DELAY_TIME, taken from the last two parts of the wall pad's IP
	 * address, so that the households do not all ask the server at once. -1 when the address is
	 * not set or is no IPv4 address.
	 */
	public static int GetDelayTimeBaseIP(Context context) {
		String strIP = null;
		try {
			WallpadStatusData statusData = new WallpadStatusData(context);
			wallpaddbmgr.AddressSet address = statusData.getAddressMGR();
			strIP = address.IPAddress;
			statusData.closeDB();

			String[] parts = strIP.trim().split("[.]");
			if (parts.length != 4)
				return -1;
			int third = Integer.parseInt(parts[2]);
			int fourth = Integer.parseInt(parts[3]);
			if (third < 0 || third > 255 || fourth < 0 || fourth > 255)
				return -1;
			return ((third * 256 + fourth) % MAX_DELAY_TIME) + 1;
		} catch (RuntimeException e) {
			Log.w(TAG, "[GetDelayTimeBaseIP] no IP address: " + strIP);
			return -1;
		}
	}
}
