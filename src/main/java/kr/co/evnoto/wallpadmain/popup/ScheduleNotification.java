package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;

/**
 * Event 타입별 예약 알림 (54000): opened by MakePopup_Schedule, which leaves the text in
 * EnergyAlramPopupMgr.SchedulePopupMsg and sounds the alert itself. Confirm opens the schedule
 * (5051); ids ID.POPUPS.SCHEDULENOTIFICATION (254xxx).
 */
public class ScheduleNotification extends EventPopup {

	public ScheduleNotification(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		build(54000, R.drawable.icon_add_schedule_normal, EnergyAlramPopupMgr.SchedulePopupMsg, true);
	}

	@Override
	protected void onConfirm() {
		setCallSubMainScreen(5051);		// 일정표
	}
}
