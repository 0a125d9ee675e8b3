package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;

/**
 * 밴드 위치 알림 (58000): opened on BR_MAIN_NOTI KIND 1020 (UI_BANDLOCATION_ALARM) with the
 * band's CARD_NUM. Confirm asks MainActivity (BR_REQUEST_APK_RUN, APKType 5000) to open the band
 * location (5171) for that card; ids ID.POPUPS.BANDALARMRECEIVED (258xxx).
 */
public class BandLocationAlarmReceived extends EventPopup {

	int nCardNum = 0;

	public BandLocationAlarmReceived(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		nCardNum = getScreenIntent().getIntExtra(Common.BR_MAIN_NOTI.CARD_NUM, 0);
		build(58000, R.drawable.icon_add_bandlocation_normal,
				"밴드 위치 알림이 도착하였습니다. (카드 번호 : " + nCardNum + ")\n위치를 확인 하시겠습니까?", true);
		playEventAlarm();
	}

	@Override
	protected void onConfirm() {
		Intent intent = new Intent(Common.BR_REQUEST_APK_RUN);
		intent.putExtra("APKType", 5000);
		intent.putExtra("MenuType", 5171);		// 밴드위치 확인
		intent.putExtra(Common.BR_MAIN_NOTI.CARD_NUM, nCardNum);
		getContext().sendBroadcast(intent);
	}
}
