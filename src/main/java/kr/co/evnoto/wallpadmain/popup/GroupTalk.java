package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * 화상회의, 방문자확인 (71000): the talk group of the METRO icons; the icon tapped is returned for runIcon.
 */
public class GroupTalk extends GroupPopup {

	public GroupTalk(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot, wallPadAPI, 71000, "talk", "통화", false);
	}
}
