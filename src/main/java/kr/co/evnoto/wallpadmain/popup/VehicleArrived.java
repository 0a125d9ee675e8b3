package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;

/**
 * 차량 입차 알림 (56000): opened on BR_MAIN_NOTI KIND 1001 (ARRIVED_CAR) with that broadcast as
 * its data; shows the car number when it carries CarNum. Confirm opens the parking check (5071);
 * ids ID.POPUPS.VEHICLEARRIVED (256xxx).
 */
public class VehicleArrived extends EventPopup {

	public VehicleArrived(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		String strCarNum = getScreenIntent().getStringExtra("CarNum");
		build(56000, R.drawable.icon_add_parking_normal, (strCarNum != null ? "[" + strCarNum + "] " : "")
				+ "차량이 입차하였습니다.\n주차 위치를 확인 하시겠습니까?", true);
		playEventAlarm();
	}

	@Override
	protected void onConfirm() {
		setCallSubMainScreen(5071);		// 주차확인
	}
}
