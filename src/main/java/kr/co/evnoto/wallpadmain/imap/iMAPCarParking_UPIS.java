package kr.co.evnoto.wallpadmain.imap;

import android.content.Context;

/**
 * The parking request of a UPIS parking system (type 3). Its reply's <park_info> rows carry
 * location_1, location_2 and car_info instead of card_num, the location texts and ftp_*.
 */
public class iMAPCarParking_UPIS extends iMAPCarParking {

	public iMAPCarParking_UPIS(Context context, boolean bStandard) {
		super(context, bStandard);
		ServiceName = "car_parking_upis";
	}
}
