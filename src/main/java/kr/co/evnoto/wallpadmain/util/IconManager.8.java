package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

public class IconManager {
    /**
     * Package-private and never assigned in this class, so it stays false unless set from outside,
     * and the weather icon is then included.
     */
    boolean bNonInternetSupportEnable;

    // 서브 월패드용 icon 정보 table을 구성한다.
    private DataClasses.IconInfoTable setWallpadFunction_IHN1010_SubWallPad(){
        Log.i("IconManager", "[setWallpadFunction_IHN1010_SubWallPad] ========== START ==========");
        try {
            DataClasses.IconInfoTable icTable = new DataClasses.IconInfoTable();
            icTable.clearTable();

            // Each entry passes the pressed drawable for all three non-normal states, so only the
            // normal state has its own image.
            icTable.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(), ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,
                    R.drawable.icon_talk_front_normal, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed, R.drawable.icon_talk_front_pressed);
            icTable.addIconInfo(ID.ICONS.MENUS.TALK_NEIGHBOR.getID(), ID.ICONS.MENUS.TALK_NEIGHBOR.getNameKR(), 3031,
                    R.drawable.icon_talk_neighbor_normal, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed, R.drawable.icon_talk_neighbor_pressed);
            icTable.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(), ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041,
                    R.drawable.icon_talk_guard_normal, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed, R.drawable.icon_talk_guard_pressed);

            // 인터넷 미지원 모드가 아닐 때만 날씨 icon을 추가한다.
            if(!bNonInternetSupportEnable) {
                // In non-internet mode the weather icon is left out, so the table holds one entry
                // fewer.
                icTable.addIconInfo(ID.ICONS.MENUS.ADD_WEATHER.getID(), ID.ICONS.MENUS.ADD_WEATHER.getNameKR(), 5021,
                        R.drawable.icon_add_weather_normal, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed, R.drawable.icon_add_weather_pressed);
            }

            icTable.addIconInfo(ID.ICONS.MENUS.ADD_MEMO.getID(), ID.ICONS.MENUS.ADD_MEMO.getNameKR(), 5031,
                    R.drawable.icon_add_memo_normal, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed, R.drawable.icon_add_memo_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(), ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011,
                    R.drawable.icon_setting_config_normal, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed, R.drawable.icon_setting_config_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_CLREANSCREEN.getID(), ID.ICONS.MENUS.SETTING_CLREANSCREEN.getNameKR(), 6021,
                    R.drawable.icon_setting_screenclean_normal, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed, R.drawable.icon_setting_screenclean_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_PWCHANGE.getID(), ID.ICONS.MENUS.SETTING_PWCHANGE.getNameKR(), 6031,
                    R.drawable.icon_setting_pw_normal, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed, R.drawable.icon_setting_pw_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_MORNINGCALL.getID(), ID.ICONS.MENUS.SETTING_MORNINGCALL.getNameKR(), 6051,
                    R.drawable.icon_setting_morningcall_normal, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed, R.drawable.icon_setting_morningcall_pressed);

            icTable.addIconInfo(ID.ICONS.MENUS.SETTING_CALENDAR.getID(), ID.ICONS.MENUS.SETTING_CALENDAR.getNameKR(), 6071,
                    R.drawable.icon_setting_calendar_normal, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed, R.drawable.icon_setting_calendar_pressed);

            return  icTable;
        } catch (RuntimeException re) {
            // RuntimeException must be caught before Exception, because a subclass catch placed
            // after its superclass does not compile.
            LogUtil.errorLogInfo("", "IconManager", re);
        } catch (Exception e){
            Log.e("IconManager","[Exception] setWallpadFunction_IHN1010_SubWallPad()");
            LogUtil.errorLogInfo("", "IconManager", e);
        }
        // Reached only after an exception, since the try block always returns the table.
        return  null;
    }
}
