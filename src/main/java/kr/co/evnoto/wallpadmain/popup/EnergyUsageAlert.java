package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.util.EnergyAlramPopupMgr;

/**
 * 에너지 사용 알림 (55000): opened by CheckEnergyUsage, which leaves the near-target text in
 * EnergyAlramPopupMgr.PopupMsg01 and the over-target text in PopupMsg02 (either may be empty).
 * Confirm opens the remote meter readings (2021); PopupActivity closes it after 3000 s. Ids
 * ID.POPUPS.ENERGYUSAGEALERT (255xxx).
 */
public class EnergyUsageAlert extends EventPopup {

	public EnergyUsageAlert(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		String strMsg01 = EnergyAlramPopupMgr.PopupMsg01;
		String strMsg02 = EnergyAlramPopupMgr.PopupMsg02;
		// Both texts end in the same question; with both, it is asked once, at the end.
		if (strMsg01.length() > 0 && strMsg02.length() > 0)
			strMsg01 = strMsg01.substring(0, strMsg01.lastIndexOf('\n') + 1);
		build(55000, R.drawable.icon_energy_consumption_normal, strMsg01 + strMsg02, true);
		playEventAlarm();
	}

	@Override
	protected void onConfirm() {
		setCallSubMainScreen(2021);		// 원격검침
	}
}
