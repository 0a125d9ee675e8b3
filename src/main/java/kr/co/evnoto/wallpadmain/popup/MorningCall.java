package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Calendar;

import kr.co.evnoto.wallpadmain.R;

/**
 * 모닝콜 (53000): opened by checkMorningCall in the minute the morning call is set for; shows that
 * time and sounds the alert. One confirm button; PopupActivity closes it after 840 s. Ids
 * ID.POPUPS.MORNINGCALL (253xxx).
 */
public class MorningCall extends EventPopup {

	public MorningCall(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		Calendar now = Calendar.getInstance();
		build(53000, R.drawable.icon_setting_morningcall_normal, String.format("좋은 아침입니다.\n모닝콜 시간 (%02d:%02d) 입니다.",
				now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)), false);
		Sound().Play(103);
	}
}
