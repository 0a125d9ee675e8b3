package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;

/**
 * 바로가기 삭제 (23000): asks whether the shortcut in WIDGET_SELECTED_ID leaves the main screen. The
 * answer goes back to MainActivity.onActivityResult as BR_SENDER_SCREEN 23000, BR_RECEIVE_SCREEN
 * (the main screen of the GUI type), BR_WIDGET_DELETE and BR_DELETE_WIDGET_ID. Element ids are
 * ID.POPUPS.DELETESHORTCUT (223xxx).
 */
public class DeleteShortcut extends EventPopup {

	/** 삭제할 바로가기 ID */
	int nWidgetID = -1;

	public DeleteShortcut(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		nWidgetID = getScreenIntent().getIntExtra("WIDGET_SELECTED_ID", -1);
		build(23000, R.drawable.popup_icon_shortcut, "선택한 바로가기를 삭제 하시겠습니까?", true);
	}

	@Override
	protected void onConfirm() {
		setShortcutResult(23000, "BR_WIDGET_DELETE", true, "BR_DELETE_WIDGET_ID", nWidgetID);
	}

	@Override
	protected void onCancel() {
		setShortcutResult(23000, "BR_WIDGET_DELETE", false, "BR_DELETE_WIDGET_ID", nWidgetID);
	}
}
