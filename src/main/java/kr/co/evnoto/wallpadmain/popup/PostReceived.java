package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import kr.co.evnoto.wallpadmain.R;

/**
 * 우편 도착 알림 (59000): opened on BR_MAIN_NOTI KIND 1021 (UI_UPDATE_POST) after the post count
 * is stored; shows that count. One confirm button; ids ID.POPUPS.POSTRECEIVED (259xxx).
 */
public class PostReceived extends EventPopup {

	public PostReceived(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		WallpadStatusData db = GetDB();
		build(59000, R.drawable.btn_icon_notification_event_normal,
				"우편물이 도착하였습니다.\n(보관 중인 우편물 : " + (db != null ? db.GetPostCNT() : 0) + "건)", false);
		playEventAlarm();
	}
}
