package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import kr.co.evnoto.wallpadmain.R;

/**
 * 바로가기 중복 (26000): the chosen icon is already a shortcut on the main screen. One confirm
 * button closes it.
 * Element ids are ID.POPUPS.DUPLICATEDSHORTCUT (226xxx).
 */
public class DuplicatedShortcut extends EventPopup {

	public DuplicatedShortcut(Context context, RelativeLayout rlRoot) {
		super(context, rlRoot);
		build(26000, R.drawable.popup_icon_shortcut, "이미 등록된 바로가기입니다.", false);
	}
}
