package kr.co.evnoto.wallpadmain.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * 에너지 절약 (74000): the energy group of the METRO icons; the icon tapped is returned for runIcon.
 */
public class GroupEnergy extends GroupPopup {

	public GroupEnergy(Context context, RelativeLayout rlRoot, WallPadAPI wallPadAPI) {
		super(context, rlRoot, wallPadAPI, 74000, "energy", "에너지", false);
	}
}
