package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import kr.co.evnoto.wallpadmain.R;

/**
 * 택배 도착 알림 (57000): opened on BR_MAIN_NOTI KIND 1011 (UI_UPDATE_PARCEL) after the parcel
 * count is stored; shows that count. One confirm button; ids ID.POPUPS.PARCELRECEIVED (257xxx).
 */
public class ParcelReceived extends EventPopup {

	public ParcelReceived(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		WallpadStatusData db = GetDB();
		build(57000, R.drawable.btn_icon_notification_event_normal,
				"택배가 도착하였습니다.\n(보관 중인 택배 : " + (db != null ? db.GetParcelCNT() : 0) + "건)", false);
		playEventAlarm();
	}
}
