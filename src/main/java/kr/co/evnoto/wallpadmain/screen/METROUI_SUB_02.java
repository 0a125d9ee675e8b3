package kr.co.evnoto.wallpadmain.screen;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * Second icon page of the METRO GUI (screen 23000, element ids ID.SCREENS.SUB_METROUI_02,
 * 123xxx): the METRO icon table's entries 15 to 29. METROUI_SUB_01 is the same page for entries
 * 0 to 14.
 */
public class METROUI_SUB_02 extends METROUI_SUB_01 {

	public METROUI_SUB_02(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi) {
		super(context, rootLayout, wallpadapi, 2);
	}
}
