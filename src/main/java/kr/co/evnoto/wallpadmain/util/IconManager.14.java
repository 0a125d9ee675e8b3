package kr.co.evnoto.wallpadmain.util;

import android.util.Log;
import com.util.LogUtil;
import kr.co.evnoto.wallpadmain.R;
import kr.co.evnoto.wallpadmain.declare.Common;
import kr.co.evnoto.wallpadmain.declare.DataClasses;
import kr.co.evnoto.wallpadmain.declare.ID;

public class IconManager {

    // Settings loaded by getSettingInfofromDB()
    int[] naLightEnable;
    int nGasValveEnable;
    boolean bCookTopOutletEnable;
    String strElevEnable;

    /**
     * Builds the main-screen icon table and returns null if building fails. Callers must check for
     * null before reading the count or the rows.
     */
    public DataClasses.IconInfoTable getHyosungHNMainIcons(){
        try{
            Log.i("IconManager", "[getHyosungHNMainIcons] ========== START =========");
            
            // This must run before the table is built, because the builder reads the setting
            // fields.
            getSettingInfofromDB();
            
            new DataClasses.IconInfoTable().clearTable();
            
            // Update
            DataClasses.IconInfoTable mIconInfoTable;
            if( Common.eGUIType == Common.GUI_TYPE.HYOSUNG ){
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HN();
            } else {
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HN();   // Default HN Version
            }
            
            // Info
            Log.i("IconManager", "[getHyosungHNMainIcons] mIconInfoTable.getCnt() [" + mIconInfoTable.getCnt() + "]");
            
            // Return
            return mIconInfoTable;
            
        }catch(RuntimeException e){
            // Any failure yields null instead of a partial table, so callers never get a
            // half-filled list.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] getHyosungHNMainIcons()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
    
    /**
     * Returns the table from the same HN builder as getHyosungHNMainIcons, and null on failure.
     * The settings are reloaded first here too.
     */
    public DataClasses.IconInfoTable getHyosungHAMainIcons(){
        try{
            Log.i("IconManager", "[getHyosungHAMainIcons] ========== START =========");
            
            // This must run before the table is built, because the builder reads the setting
            // fields.
            getSettingInfofromDB();
            
            new DataClasses.IconInfoTable().clearTable();
            
            // Update
            DataClasses.IconInfoTable mIconInfoTable;
            if( Common.eGUIType == Common.GUI_TYPE.HYOSUNG ){
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HN();
            } else {
                mIconInfoTable = setWallpadMainIcon_IHNHS101_HN();   // Default HN Version
            }
            
            // Info
            Log.i("IconManager", "[getHyosungHAMainIcons] mIconInfoTable.getCnt() [" + mIconInfoTable.getCnt() + "]");
            
            // Return
            return mIconInfoTable;
            
        }catch(RuntimeException e){
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] getHyosungHAMainIcons()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
    
    // IHNHS-101 : 효성용
    private DataClasses.IconInfoTable setWallpadMainIcon_IHNHS101_HN(){
        // Builds the HN table with nine fixed rows plus up to two rows that depend on settings.
        // Example: light type 12, gas 0 and cooktop true gives 9 + 1 + 1 = 11 rows. Light disabled
        // and gas 0 with cooktop false gives 9 rows.
        Log.i("IconManager", "[setWallpadMainIcon_IHNHS101_HN] ========== START ==========");
        try{
            
            // Table Construct
            DataClasses.IconInfoTable IconInfoValues = new DataClasses.IconInfoTable();
            
            // Clear
            IconInfoValues.clearTable();
            
            // =======================  Icon 별 구성  ================================
            // ID, Name, FunctionID, Normal, Pressed, Pressed, Pressed
            // ---------------------------------------------------------------------
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_CALRENDAR.getID(),  ID.ICONS.MENUS.MAIN_CALRENDAR.getNameKR(),  6071, 0, 0, 0, 0);      
            // The calendar row above and the weather row below pass 0 for all four images, so they
            // carry no drawable resource.
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),   ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011, R.drawable.hyosungui_btn_main_elev_normal, R.drawable.hyosungui_btn_main_elev_pressed, R.drawable.hyosungui_btn_main_elev_pressed, R.drawable.hyosungui_btn_main_elev_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),  ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.hyosungui_btn_main_talk_guard_normal, R.drawable.hyosungui_btn_main_talk_guard_pressed, R.drawable.hyosungui_btn_main_talk_guard_pressed, R.drawable.hyosungui_btn_main_talk_guard_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.ENERGY_REMOTEMETER.getID(),  ID.ICONS.MENUS.ENERGY_REMOTEMETER.getNameKR(), 2021, R.drawable.hyosungui_btn_main_energy_remotemeter_normal, R.drawable.hyosungui_btn_main_energy_remotemeter_pressed, R.drawable.hyosungui_btn_main_energy_remotemeter_pressed, R.drawable.hyosungui_btn_main_energy_remotemeter_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_WEATHER.getID(), ID.ICONS.MENUS.MAIN_WEATHER.getNameKR(), 5021, 0, 0, 0, 0);
            // ---------------------------------------------------------------------

            IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_HEATING.getID(),  ID.ICONS.MENUS.CTRL_HEATING.getNameKR(), 1021, R.drawable.hyosungui_btn_main_heating_normal, R.drawable.hyosungui_btn_main_heating_pressed, R.drawable.hyosungui_btn_main_heating_pressed, R.drawable.hyosungui_btn_main_heating_pressed);
            
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),  ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011, R.drawable.hyosungui_btn_main_security_normal, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed);
            
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),  ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.hyosungui_btn_main_set_normal, R.drawable.hyosungui_btn_main_set_pressed, R.drawable.hyosungui_btn_main_set_pressed, R.drawable.hyosungui_btn_main_set_pressed);
            
            // Light icon: enabled flag in [0], light type (11 or 12) selects the function ID
            if (this.naLightEnable != null && this.naLightEnable[0] == 1) {
            	// When [0] is 1, the array must have at least two elements. A shorter array throws
            	// here, and the catch turns the whole table into null.
            	if (this.naLightEnable[1] == 11) {
            		// Both light rows share the same ID, name and images and differ only in
            		// function ID: 1013 for type 11, 1014 for type 12.
            		IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),  ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1013, R.drawable.hyosungui_btn_main_light_normal, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed);
            	} else if (this.naLightEnable[1] == 12) {
            		IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_LIGHT.getID(),  ID.ICONS.MENUS.CTRL_LIGHT.getNameKR(), 1014, R.drawable.hyosungui_btn_main_light_normal, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed, R.drawable.hyosungui_btn_main_light_pressed);
            	} else {
            		// Any other type adds no light row. It is logged and building continues.
            		Log.w("IconManager", "[setWallpadMainIcon_IHNHS101_HN] naLightEnable[1] is not available!! -> " + this.naLightEnable[1]);
            	}
            }

            // Gas valve takes precedence over the cooktop outlet
            if (this.nGasValveEnable == 1) {
            	// Only the value 1 enables the gas row. Any other value falls through to the
            	// cooktop check, so at most one of these two rows is added.
            	IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_GAS.getID(),  ID.ICONS.MENUS.CTRL_GAS.getNameKR(), 1031, R.drawable.hyosungui_btn_main_gasvalve_normal, R.drawable.hyosungui_btn_main_gasvalve_pressed, R.drawable.hyosungui_btn_main_gasvalve_pressed, R.drawable.hyosungui_btn_main_gasvalve_pressed);
            } else if (this.bCookTopOutletEnable) {
            	IconInfoValues.addIconInfo(ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getID(),  ID.ICONS.MENUS.CTRL_COOKTOPOUTLET.getNameKR(), 1111, R.drawable.hyosungui_btn_main_cooktopoutlet_normal, R.drawable.hyosungui_btn_main_cooktopoutlet_pressed, R.drawable.hyosungui_btn_main_cooktopoutlet_pressed, R.drawable.hyosungui_btn_main_cooktopoutlet_pressed);
            }
            
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011, R.drawable.hyosungui_btn_main_notice_normal, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed);
            // =================================================================
            
            
            // return
            return IconInfoValues;

        }catch(RuntimeException e){
            // Any exception while adding rows discards the table and returns null.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] setWallpadMainIcon_IHNHS101_HN()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
    
    // IHNHS-101 : 효성용 (하자용)
    private DataClasses.IconInfoTable setWallpadMainIcon_IHNHS101_HA(){
        // Builds the HA table, which always has eight rows. Exactly one of elevator or front-door
        // talk fills the third slot.
        Log.i("IconManager", "[setWallpadMainIcon_IHNHS101_HA] ========== START ==========");
        try{
            
            // Table Construct
            DataClasses.IconInfoTable IconInfoValues = new DataClasses.IconInfoTable();
            
            // Clear
            IconInfoValues.clearTable();
            
            // =======================  Icon 별 구성  ================================
            // ID, Name, FunctionID, Normal, Pressed, Pressed, Pressed
            // ---------------------------------------------------------------------
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_CALRENDAR.getID(),  ID.ICONS.MENUS.MAIN_CALRENDAR.getNameKR(),  6071, 0, 0, 0, 0); 
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_GUARD.getID(),  ID.ICONS.MENUS.TALK_GUARD.getNameKR(), 3041, R.drawable.hyosungui_ha_btn_main_talk_guard_normal, R.drawable.hyosungui_ha_btn_main_talk_guard_pressed, R.drawable.hyosungui_ha_btn_main_talk_guard_pressed, R.drawable.hyosungui_ha_btn_main_talk_guard_pressed);
           
            // Elevator icon when enabled, front-door talk icon otherwise
            if( strElevEnable!= null && strElevEnable.contains("사용함") ) {
                IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_ELEVATOR.getID(),   ID.ICONS.MENUS.MAIN_ELEVATOR.getNameKR(), 8011, R.drawable.hyosungui_ha_btn_main_elev_normal, R.drawable.hyosungui_ha_btn_main_elev_pressed, R.drawable.hyosungui_ha_btn_main_elev_pressed, R.drawable.hyosungui_ha_btn_main_elev_pressed);
            } else {
                // This row uses function ID 3011, while the elevator row uses 8011, so the tap
                // target changes with the setting.
                IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_FRONT.getID(),  ID.ICONS.MENUS.TALK_FRONT.getNameKR(), 3011,  R.drawable.hyosungui_ha_btn_main_talk_front_normal, R.drawable.hyosungui_ha_btn_main_talk_front_pressed, R.drawable.hyosungui_ha_btn_main_talk_front_pressed, R.drawable.hyosungui_ha_btn_main_talk_front_pressed);
            }
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.MAIN_WEATHER.getID(), ID.ICONS.MENUS.MAIN_WEATHER.getNameKR(), 5021, 0, 0, 0, 0);
            // The security row uses the shared images rather than the "ha" set, and the notice row
            // does the same.
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SECURITY_SETARMED.getID(),  ID.ICONS.MENUS.SECURITY_SETARMED.getNameKR(), 4011,  R.drawable.hyosungui_btn_main_security_normal, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed, R.drawable.hyosungui_btn_main_security_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.SETTING_CONFIG.getID(),  ID.ICONS.MENUS.SETTING_CONFIG.getNameKR(), 6011, R.drawable.hyosungui_ha_btn_main_set_normal, R.drawable.hyosungui_ha_btn_main_set_pressed, R.drawable.hyosungui_ha_btn_main_set_pressed, R.drawable.hyosungui_ha_btn_main_set_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.TALK_VISITORPIC.getID(),  ID.ICONS.MENUS.TALK_VISITORPIC.getNameKR(), 3071, R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_normal,  R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_pressed, R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_pressed, R.drawable.hyosungui_ha_btn_main_talk_visitorpicture_pressed);
            IconInfoValues.addIconInfo(ID.ICONS.MENUS.ADD_NOTICE.getID(), ID.ICONS.MENUS.ADD_NOTICE.getNameKR(), 5011, R.drawable.hyosungui_btn_main_notice_normal, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed, R.drawable.hyosungui_btn_main_notice_pressed);
            // =================================================================
            
            
            // return
            return IconInfoValues;

        }catch(RuntimeException e){
            // Any exception while adding rows discards the table and returns null.
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }catch(Exception e){
            Log.e("IconManager", "[Exception] setWallpadMainIcon_IHNHS101_HA()");
            LogUtil.errorLogInfo("", "IconManager", e);
            return null;
        }
    }
    
}
