package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * 보안설정 (72000): the security group of the METRO icons; the icon tapped is returned for runIcon.
 */
public class GroupSecurity extends GroupPopup {

	public GroupSecurity(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot, wallPadAPI, 72000, "security", "방범보안", false);
	}
}
