package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;

/**
 * 바로가기 추가 (24000): asks whether the icon in WIDGET_SELECTED_ID goes on the main screen. The
 * answer goes back to MainActivity.onActivityResult as BR_SENDER_SCREEN 24000, BR_RECEIVE_SCREEN
 * (the main screen of the GUI type), BR_WIDGET_INSERT and BR_INSERT_WIDGET_ID. Element ids are
 * ID.POPUPS.ADDSHORTCUT (224xxx).
 */
public class AddShortcut extends EventPopup {

	/** 추가할 아이콘 ID */
	int nWidgetID = -1;

	public AddShortcut(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		nWidgetID = getScreenIntent().getIntExtra("WIDGET_SELECTED_ID", -1);
		build(24000, R.drawable.popup_icon_shortcut, "메인화면에 바로가기를 추가 하시겠습니까?", true);
	}

	@Override
	protected void onConfirm() {
		setShortcutResult(24000, "BR_WIDGET_INSERT", true, "BR_INSERT_WIDGET_ID", nWidgetID);
	}

	@Override
	protected void onCancel() {
		setShortcutResult(24000, "BR_WIDGET_INSERT", false, "BR_INSERT_WIDGET_ID", nWidgetID);
	}
}
