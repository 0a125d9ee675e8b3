/*
 * Checks static helpers of Common: popup and info window sizes by style under both screen types,
 * the mobile-company subscription list kept in the settings store, and the elevator item of the
 * sub-device list. The first test changes the static SCREEN_TYPE, so resetScreenType sets it back
 * to 1024x600 after every test.
 */
package kr.co.evnoto.wallpadmain.declare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetScreenType() {
        Common.SCREEN_TYPE = Common.SCREEN_TYPE_1024x600;
    }

    /**
     * Width and height as one pair, so each style is checked in one assert.
     */
    private static int[] popupSize(int style) {
        return new int[]{Common.getPopupScreenSize_W(style), Common.getPopupScreenSize_H(style)};
    }

    @Test
    public void popupAndInfoWindowSizesFollowThemeAndScreenType() {
        Common.SCREEN_TYPE = Common.SCREEN_TYPE_1024x600;
        assertArrayEquals(new int[]{790, 434}, popupSize(Common.POPUP_STYLE_NOMAL));
        assertArrayEquals(new int[]{790, 510}, popupSize(Common.POPUP_STYLE_INPUT));
        assertArrayEquals(new int[]{728, 486}, popupSize(Common.POPUP_STYLE_INSERT_WIDGET));
        assertArrayEquals(new int[]{790, 460}, popupSize(Common.POPUP_STYLE_EVENTNOTIFICATION));
        assertArrayEquals(new int[]{790, 540}, popupSize(Common.POPUP_STYLE_LIGHTPRESET));
        assertArrayEquals(new int[]{790, 546}, popupSize(Common.POPUP_STYLE_FUNCGROUP));
        assertArrayEquals(new int[]{1024, 600}, popupSize(Common.FULL_SCREEN));
        // Style 99 matches no style and gives 0 × 0.
        assertArrayEquals(new int[]{0, 0}, popupSize(99));

        // On the larger screen every size grows, and full screen equals 1280 × 800.
        Common.SCREEN_TYPE = Common.SCREEN_TYPE_1280x800;
        assertArrayEquals(new int[]{990, 576}, popupSize(Common.POPUP_STYLE_NOMAL));
        assertArrayEquals(new int[]{990, 680}, popupSize(Common.POPUP_STYLE_INPUT));
        assertArrayEquals(new int[]{916, 580}, popupSize(Common.POPUP_STYLE_INSERT_WIDGET));
        assertArrayEquals(new int[]{990, 576}, popupSize(Common.POPUP_STYLE_EVENTNOTIFICATION));
        assertArrayEquals(new int[]{990, 680}, popupSize(Common.POPUP_STYLE_LIGHTPRESET));
        assertArrayEquals(new int[]{990, 680}, popupSize(Common.POPUP_STYLE_FUNCGROUP));
        assertArrayEquals(new int[]{1280, 800}, popupSize(Common.FULL_SCREEN));

        assertEquals(1024, Common.getInfoScreenSize_W_1024(Common.INFO_STYLE_NORMAL));
        assertEquals(600, Common.getInfoScreenSize_H_1024(Common.INFO_STYLE_NORMAL));
        assertEquals(1280, Common.getInfoScreenSize_W_1280(Common.INFO_STYLE_NORMAL));
        assertEquals(800, Common.getInfoScreenSize_H_1280(Common.INFO_STYLE_NORMAL));
        // Info style 1 has no size and gives 0.
        assertEquals(0, Common.getInfoScreenSize_W_1024(1));
    }

    @Test
    public void subscriptionIsWrittenAndReadBackThroughTheStore() {
        // A fresh store has no older subscription.
        assertFalse(Common.getDeviceSubcriptionOld(context));
        assertTrue(Common.setDeviceSubcriptionOld(context, true));
        assertTrue(Common.getDeviceSubcriptionOld(context));

        // Each call returns the whole list after the change, in the order the companies were
        // added.
        assertArrayEquals(new String[]{"SKT"}, Common.setDeviceSubcription(context, true, "SKT"));
        assertArrayEquals(new String[]{"SKT", "KT"}, Common.setDeviceSubcription(context, true, "KT"));
        // The same company again, in another case, is not added twice.
        assertArrayEquals(new String[]{"SKT", "KT"}, Common.setDeviceSubcription(context, true, "skt"));
        // Removing SKT leaves only KT.
        assertArrayEquals(new String[]{"KT"}, Common.setDeviceSubcription(context, false, "SKT"));
        WallpadDeviceSet ds = new WallpadDeviceSet(context);
        // The list is kept in the store, so a separate WallpadDeviceSet reads the same single KT.
        assertArrayEquals(new String[]{"KT"}, ds.getHDCLinker());
        ds.closeDB();
        // Removing the last company clears the list and the older subscription item.
        assertNull(Common.setDeviceSubcription(context, false, "KT"));
        assertFalse(Common.getDeviceSubcriptionOld(context));
    }

    @Test
    public void elevatorItemOfTheSubDeviceListComesFromItsRowOrItsDefault() {
        // With no row yet, the default item is returned.
        assertEquals("1(1:엘리베이터(사용함)종류( 층표시 ))",
                Common.getSubDevListItem(context, Common.SETTING_ITEM_SUB_DEVICE_ELEVATOR));

        WallpadDeviceSet ds = new WallpadDeviceSet(context);
        // A row under group subdev_list with the elevator's name replaces the default.
        ds.SetSettingGroupData("subdev_list", "엘리베이터", "0(0:엘리베이터(사용안함))");
        ds.closeDB();
        assertEquals("0(0:엘리베이터(사용안함))",
                Common.getSubDevListItem(context, Common.SETTING_ITEM_SUB_DEVICE_ELEVATOR));
        // The list item itself yields null.
        assertNull(Common.getSubDevListItem(context, Common.SETTING_ITEM_SUB_DEVICE_LIST));
    }
}
