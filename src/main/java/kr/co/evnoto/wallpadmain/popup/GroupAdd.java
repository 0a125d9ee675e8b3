package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * 부가서비스 (73000): the add group of the METRO icons, 8 a page with previous/next; the icon
 * tapped is returned for runIcon.
 */
public class GroupAdd extends GroupPopup {

	public GroupAdd(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot, wallPadAPI, 73000, "add", "부가서비스", true);
	}
}
