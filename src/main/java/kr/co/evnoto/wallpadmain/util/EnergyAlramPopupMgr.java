package kr.co.evnoto.wallpadmain.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The latest energy usage and targets of the month (WALLPAD_NOTIFY KIND 1047), the texts of the
 * energy and schedule popups, and which energy alarm popup was already shown this month: the
 * step of each energy kind is kept with the month it was reached in, so each kind shows its
 * near-target (over 90%) popup once and its over-target popup once a month.
 */
public class EnergyAlramPopupMgr {
	public static int m_EnergyInfoCount = 0;
	public static int m_ReceiveYear = 0;
	public static int m_ReceiveMonth = 0;
	public static int m_ReceiveDay = 0;

	public static double m_Elec_UseValue = 0;
	public static double m_Elec_GoalValue = 0;
	public static double m_Water_UseValue = 0;
	public static double m_Water_GoalValue = 0;
	public static double m_Gas_UseValue = 0;
	public static double m_Gas_GoalValue = 0;
	public static double m_HotWater_UseValue = 0;
	public static double m_HotWater_GoalValue = 0;
	public static double m_Heating_UseValue = 0;
	public static double m_Heating_GoalValue = 0;

	/** Texts of the energy popup (55000): near the target, over the target. */
	public static String PopupMsg01 = "";
	public static String PopupMsg02 = "";
	/** Text of the schedule popup (54000). */
	public static String SchedulePopupMsg = "";

	public static final String DB_ELEC_ALAM_POPUP_STEP = "ELEC_ALAM_POPUP_STEP";
	public static final String DB_WATER_ALAM_POPUP_STEP = "WATER_ALAM_POPUP_STEP";
	public static final String DB_GAS_ALAM_POPUP_STEP = "GAS_ALAM_POPUP_STEP";
	public static final String DB_HOTWATER_ALAM_POPUP_STEP = "HOTWATER_ALAM_POPUP_STEP";
	public static final String DB_HEATING_ALAM_POPUP_STEP = "HEATING_ALAM_POPUP_STEP";

	private static final String PREF_NAME = "EnergyAlramPopup";
	private static final String PREF_REBOOTING_COUNT = "WALLPAD_REBOOTING_COUNT";

	private static final int STEP_NONE = 0;
	private static final int STEP_NEAR = 1;
	private static final int STEP_OVER = 2;

	private static SharedPreferences getPref(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	/** The month of the received data, which the stored steps belong to. */
	private static int getReceiveMonth() {
		return m_ReceiveYear * 100 + m_ReceiveMonth;
	}

	/** The step the kind's usage has reached now. */
	private static int getUsageStep(String strKey) {
		double use, goal;
		if (DB_ELEC_ALAM_POPUP_STEP.equals(strKey)) { use = m_Elec_UseValue; goal = m_Elec_GoalValue; }
		else if (DB_WATER_ALAM_POPUP_STEP.equals(strKey)) { use = m_Water_UseValue; goal = m_Water_GoalValue; }
		else if (DB_GAS_ALAM_POPUP_STEP.equals(strKey)) { use = m_Gas_UseValue; goal = m_Gas_GoalValue; }
		else if (DB_HOTWATER_ALAM_POPUP_STEP.equals(strKey)) { use = m_HotWater_UseValue; goal = m_HotWater_GoalValue; }
		else if (DB_HEATING_ALAM_POPUP_STEP.equals(strKey)) { use = m_Heating_UseValue; goal = m_Heating_GoalValue; }
		else return STEP_NONE;

		if (use <= 0 || goal <= 0) return STEP_NONE;
		if (use >= goal) return STEP_OVER;
		if (use > goal * 0.9) return STEP_NEAR;
		return STEP_NONE;
	}

	/** The step already shown this month (none when it was stored in another month). */
	private static int getStoredStep(Context context, String strKey) {
		SharedPreferences pref = getPref(context);
		if (pref.getInt(strKey + "_MONTH", -1) != getReceiveMonth())
			return STEP_NONE;
		return pref.getInt(strKey, STEP_NONE);
	}

	private static void setStoredStep(Context context, String strKey, int nStep) {
		getPref(context).edit().putInt(strKey, nStep).putInt(strKey + "_MONTH", getReceiveMonth()).commit();
	}

	/** True when the kind's usage has reached a step whose popup was not shown this month. */
	public static boolean CheckAlramPopupCreate(Context context, String strKey) {
		return getUsageStep(strKey) > getStoredStep(context, strKey);
	}

	public static void setAlramNearStep(Context context, String strKey) {
		setStoredStep(context, strKey, STEP_NEAR);
	}

	public static void setAlramOverStep(Context context, String strKey) {
		setStoredStep(context, strKey, STEP_OVER);
	}

	public static int get_WallPadRebootingCount(Context context) {
		return getPref(context).getInt(PREF_REBOOTING_COUNT, 0);
	}

	public static void set_WallPadRebootingCount(Context context, int nCount) {
		getPref(context).edit().putInt(PREF_REBOOTING_COUNT, nCount).commit();
	}
}
