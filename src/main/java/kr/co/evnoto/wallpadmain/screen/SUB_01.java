package kr.co.evnoto.wallpadmain.screen;

import android.content.Context;
import android.widget.RelativeLayout;

import com.artncore.wallpadapi.WallPadAPI;

/**
 * First page of the app grid: table entries 0 to 23 under the element ids 112xxx
 * (ID.SCREENS.SUB_01). SUB_02 is the same page for the second 24 entries.
 */
public class SUB_01 extends SUB_02 {

	public SUB_01(Context context, RelativeLayout rootLayout, WallPadAPI wallpadapi) {
		super(context, rootLayout, wallpadapi, 1);
	}
}
