package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;

/**
 * 층간소음 발생 알림 (50000): opened on WALLPAD_NOTIFY KIND 1700 when the noise popup is in use.
 * One confirm button; ids ID.POPUPS.INTERFLOORNOISEOCCURED (250xxx).
 */
public class InterFloorNoiseOccured extends EventPopup {

	public InterFloorNoiseOccured(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		build(50000, R.drawable.metroui_icon_group_add_interlayernoisehistory_normal,
				"층간소음이 감지되었습니다.\n이웃을 위해 소음에 주의해 주세요.", false);
		playEventAlarm();
	}
}
