/*
 * Drives EnergyAlramPopupMgr's static month data and its stored per-kind steps directly. checkElec
 * repeats the electricity branch: it asks whether a popup may be created, then marks over at or
 * above the goal, or near above 90 % of it. Each kind keeps its own step key, and a changed month
 * lets a step show again.
 */
package kr.co.evnoto.wallpadmain.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The electricity steps as CheckEnergyUsage takes them: check, then mark near or over. */
@RunWith(RobolectricTestRunner.class)
public class EnergyAlramPopupMgrTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void monthData() {
        // These static fields are shared by every test, so @Before resets year, month and goal.
        EnergyAlramPopupMgr.m_ReceiveYear = 2026;
        EnergyAlramPopupMgr.m_ReceiveMonth = 11;
        EnergyAlramPopupMgr.m_Elec_GoalValue = 100;
    }

    /** Marks the step CheckEnergyUsage would mark; true when it would show the popup. */
    private boolean checkElec() {
        String key = EnergyAlramPopupMgr.DB_ELEC_ALAM_POPUP_STEP;
        if (!EnergyAlramPopupMgr.CheckAlramPopupCreate(ctx, key))
            return false;
        // With goal 100, 100 or more is over, 95 is above 90 and so near, and 80 returns false
        // without marking anything.
        if (EnergyAlramPopupMgr.m_Elec_UseValue >= EnergyAlramPopupMgr.m_Elec_GoalValue)
            EnergyAlramPopupMgr.setAlramOverStep(ctx, key);
        else if (EnergyAlramPopupMgr.m_Elec_UseValue > EnergyAlramPopupMgr.m_Elec_GoalValue * 0.9)
            EnergyAlramPopupMgr.setAlramNearStep(ctx, key);
        else
            return false;
        return true;
    }

    @Test
    public void nearThenOverEachShowOnceAMonth() {
        EnergyAlramPopupMgr.m_Elec_UseValue = 80;
        assertFalse(checkElec());
        EnergyAlramPopupMgr.m_Elec_UseValue = 95;
        assertTrue(checkElec());
        // 95 again: near is already marked for this month.
        assertFalse(checkElec());
        EnergyAlramPopupMgr.m_Elec_UseValue = 100;
        assertTrue(checkElec());
        EnergyAlramPopupMgr.m_Elec_UseValue = 130;
        // 130 after over: nothing more shows this month.
        assertFalse(checkElec());
    }

    @Test
    public void aNewMonthStartsOver() {
        EnergyAlramPopupMgr.m_Elec_UseValue = 120;
        assertTrue(checkElec());
        assertFalse(checkElec());
        // Month 12 with the same usage counts as a new month.
        EnergyAlramPopupMgr.m_ReceiveMonth = 12;
        assertTrue(checkElec());
    }

    @Test
    public void eachEnergyKindKeepsItsOwnStep() {
        EnergyAlramPopupMgr.m_Elec_UseValue = 120;
        assertTrue(checkElec());
        EnergyAlramPopupMgr.m_Gas_UseValue = 120;
        EnergyAlramPopupMgr.m_Gas_GoalValue = 100;
        // Gas has its own key, so the electricity over step does not block it.
        assertTrue(EnergyAlramPopupMgr.CheckAlramPopupCreate(ctx, EnergyAlramPopupMgr.DB_GAS_ALAM_POPUP_STEP));
    }
}
