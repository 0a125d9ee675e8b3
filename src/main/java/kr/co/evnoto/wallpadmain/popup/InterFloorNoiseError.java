package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import kr.co.evnoto.wallpadmain.R;

/**
 * 층간소음 오류 알림 (51000): opened on WALLPAD_NOTIFY KIND 1703 when the noise sensor's status is
 * not NORMAL; shows that status. One confirm button; ids ID.POPUPS.INTERFLOORNOISEERROR (251xxx).
 */
public class InterFloorNoiseError extends EventPopup {

	public InterFloorNoiseError(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		WallpadStatusData db = GetDB();
		String strStatus = (db != null) ? db.Get_InterlayerSensor_Status() : null;
		build(51000, R.drawable.metroui_icon_group_add_interlayernoisehistory_normal,
				"층간소음 센서에 이상이 있습니다.\n(센서 상태 : " + strStatus + ")", false);
		playEventAlarm();
	}
}
