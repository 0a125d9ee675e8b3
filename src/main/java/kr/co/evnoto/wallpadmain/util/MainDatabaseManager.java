package kr.co.evnoto.wallpadmain.util;

import kr.co.evnoto.wallpadmain.declare.Common;

/**
 * Maps a setting item type to the id of its row in the "subdev_list" setting group, whose rows
 * are [id, value] (Common.getSubDevListContents).
 */
public class MainDatabaseManager {
    public static String getSubDevID(int nItemType) {
        switch (nItemType) {
            case Common.SETTING_ITEM_SUB_DEVICE_ELEVATOR:
                return "엘리베이터";
            default:
                return null;
        }
    }
}
