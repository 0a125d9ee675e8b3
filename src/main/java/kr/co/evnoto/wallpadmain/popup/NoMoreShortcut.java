package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;

/**
 * 더 이상 바로가기를 추가 하실 수 없습니다 (25000): the main screen already holds
 * MainActivity.nShortcutMax shortcuts. One confirm button closes it.
 * Element ids are ID.POPUPS.NOMORESHORTCUT (225xxx).
 */
public class NoMoreShortcut extends EventPopup {

	public NoMoreShortcut(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		build(25000, R.drawable.popup_icon_shortcut, "더 이상 바로가기를 추가 하실 수 없습니다.", false);
	}
}
