/*
 * Checks StringUtil.GetDelayTimeBaseIP, which turns the stored IP address into a delay: the third
 * and fourth parts make a number, which is reduced modulo 300 and raised by 1. An address that is
 * missing or has too few parts gives -1.
 */
package kr.co.evnoto.wallpadmain.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The delay that spreads the parking, EV-charging and metering requests over the households. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Writes the address into the status store that GetDelayTimeBaseIP reads, then closes it.
     */
    private void setIP(String ip) {
        WallpadStatusData status = new WallpadStatusData(ctx);
        status.getAddressMGR().setIPAddress(ip);
        status.closeDB();
    }

    @Test
    public void delayComesFromTheLastTwoPartsOfTheAddress() {
        setIP("10.1.3.17");
        assertEquals((3 * 256 + 17) % 300 + 1, StringUtil.GetDelayTimeBaseIP(ctx));
        setIP("10.1.1.43");
        assertEquals(300, StringUtil.GetDelayTimeBaseIP(ctx));
    }

    @Test
    public void noAddressGivesAnErrorTheCallersSkip() {
        // Robolectric gives each test a fresh application, so no address is stored yet.
        assertEquals(-1, StringUtil.GetDelayTimeBaseIP(ctx));
        // Three parts are not enough for the formula, so this also yields -1.
        setIP("10.1.3");
        assertEquals(-1, StringUtil.GetDelayTimeBaseIP(ctx));
    }
}
