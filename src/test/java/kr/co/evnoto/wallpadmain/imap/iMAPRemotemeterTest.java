package kr.co.evnoto.wallpadmain.imap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.artncore.WallPadDataMgr.WallpadStatusData;
import com.artncore.wallpadimap.RetProci;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.ComplexServer;

@RunWith(RobolectricTestRunner.class)
public class iMAPRemotemeterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Sends a month request as MainActivity does (callback installed after sending); returns the outcome. */
    private String requestMonth(ComplexServer server) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        WallpadStatusData status = new WallpadStatusData(ctx);
        // Dong 101 and ho 1203 become the request's sender field checked below.
        status.getAddressMGR().setAddress("101", "1203");
        status.closeDB();
        iMAPRemotemeter meter = new iMAPRemotemeter(ctx);
        meter.SetServerIPcfg("127.0.0.1", server.getPort());
        BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        // The arguments go in as they stand; the last two are year 2026 and month 11.
        meter.DoWork(false, true, true, true, true, true, false, false, 2026, 11);
        meter.SetRetCtr(new RetProci() {
            public void ProcSuccess() {
                // SetItem selects the valuelist element before its attributes are read.
                meter.SetItem("valuelist");
                outcome.add("success " + meter.GetAttributeVal(0, "month") + " " + meter.GetAttributeVal(0, "elect_used"));
            }

            public void ProcError() {
                outcome.add("error");
            }

            public void ProcDoing() {
            }
        });
        // Returns null if neither callback ran within five seconds, and the assert then fails
        // showing null.
        return outcome.poll(5, TimeUnit.SECONDS);
    }

    private ComplexServer serve(String data) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick a free port, which requestMonth reads with getPort.
        return ComplexServer.start(file, 0);
    }

    @Test
    public void monthRequestIsAnsweredAndParsed() throws Exception {
        // The ${...} placeholders echo the request, so month reads back as 11.
        try (ComplexServer server = serve("[get_metering]\n<guidemap distinguish=\"${distinguish}\">\n"
                + "<valuelist year=\"${year}\" month=\"${month}\" elect_used=\"321\"/>\n</guidemap>\n")) {
            assertEquals("success 11 321", requestMonth(server));
            String request = server.received().get(0);
            assertTrue(request, request.contains("name= \"get_metering\""));
            assertTrue(request, request.contains("distinguish=\"month\""));
            assertTrue(request, request.contains("sender = \"101동 1203호\""));
        }
    }

    @Test
    public void replyForAnotherPeriodIsAnError() throws Exception {
        // A fixed reply for a year, sent in answer to the month request.
        try (ComplexServer server = serve("[get_metering]\n<guidemap distinguish=\"year\">\n"
                + "<valuelist year=\"2026\" month=\"0\" elect_used=\"321\"/>\n</guidemap>\n")) {
            assertEquals("error", requestMonth(server));
        }
    }
}
