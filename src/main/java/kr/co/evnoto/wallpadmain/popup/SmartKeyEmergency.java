package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;

/**
 * 스마트 카드 비상상태 (52000): opened on BR_MAIN_NOTI KIND 1016 (SMARTKEY_ALARM_BR) with that
 * broadcast as its data; shows the card number when the broadcast carries CARD_NUM. One confirm
 * button; ids ID.POPUPS.SMARTKEYEMERGENCY (252xxx).
 */
public class SmartKeyEmergency extends EventPopup {

	public SmartKeyEmergency(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		int nCardNum = getScreenIntent().getIntExtra(Common.BR_MAIN_NOTI.CARD_NUM, 0);
		build(52000, R.drawable.icon_setting_smartkey_normal,
				"스마트키 비상 상태가 발생하였습니다." + (nCardNum > 0 ? "\n(카드 번호 : " + nCardNum + ")" : ""), false);
		playEventAlarm();
	}
}
