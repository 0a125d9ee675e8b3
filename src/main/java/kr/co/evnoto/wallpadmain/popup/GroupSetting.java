package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * 그룹 설정 (75000): the setting group of the METRO icons; the icon tapped is returned for runIcon.
 */
public class GroupSetting extends GroupPopup {

	public GroupSetting(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot, wallPadAPI, 75000, "setting", "설정", false);
	}
}
