package kr.co.evnoto.wallpadmain.util;

import kr.co.evnoto.wallpadmain.declare.Common;

/**
 * A view's rectangle: X, Y, width W and height H, in the design pixels of the screen.
 */
public class POSITION {
	public int X = 0;
	public int Y = 0;
	public int W = 0;
	public int H = 0;

	public POSITION() {
	}

	public POSITION(int x, int y, int w, int h) {
		setPosition(x, y, w, h);
	}

	/** Screen coordinates, stored as given. */
	public void setPosition(int x, int y, int w, int h) {
		X = x;
		Y = y;
		W = w;
		H = h;
	}

	/**
	 * Popups give their rectangles in whole-screen coordinates, while their views sit in the
	 * popup window, which is centred on the screen: the popup background (117, 83, 790, 434) on
	 * 1024x600, or (145, 112, 990, 576) on 1280x800, becomes (0, 0) of the window.
	 */
	public void setPopupPosition(int x, int y, int w, int h) {
		if (Common.SCREEN_TYPE == Common.SCREEN_TYPE_1280x800)
			setPosition(x - (Common.SCREEN_SIZE_INFO_W_1280 - Common.SCREEN_SIZE_POPUP_NOMAL_W_1280) / 2,
					y - (Common.SCREEN_SIZE_INFO_H_1280 - Common.SCREEN_SIZE_POPUP_NOMAL_H_1280) / 2, w, h);
		else
			setPosition(x - (Common.SCREEN_SIZE_INFO_W_1024 - Common.SCREEN_SIZE_POPUP_NOMAL_W) / 2,
					y - (Common.SCREEN_SIZE_INFO_H_1024 - Common.SCREEN_SIZE_POPUP_NOMAL_H) / 2, w, h);
	}
}
