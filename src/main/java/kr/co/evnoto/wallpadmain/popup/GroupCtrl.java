package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * 디바이스 제어 (70000): the ctrl group of the METRO icons; the icon tapped is returned for runIcon.
 */
public class GroupCtrl extends GroupPopup {

	public GroupCtrl(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot, wallPadAPI, 70000, "ctrl", "제어", false);
	}
}
