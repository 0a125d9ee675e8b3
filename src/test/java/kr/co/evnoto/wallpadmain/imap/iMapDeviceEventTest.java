package kr.co.evnoto.wallpadmain.imap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.artncore.wallpadimap.RetProci;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.ComplexServer;

@RunWith(RobolectricTestRunner.class)
public class iMapDeviceEventTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deviceChangeReachesTheServerAsNotice() throws Exception {
        try (ComplexServer server = ComplexServer.start(tmp.newFile(), 0)) {
            iMapDeviceEvent event = new iMapDeviceEvent(RuntimeEnvironment.getApplication());
            event.SetServerIPcfg("127.0.0.1", server.getPort());
            BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
            event.SetRetCtr(new RetProci() {
                public void ProcSuccess() {
                    outcome.add("success");
                }

                public void ProcError() {
                    outcome.add("error");
                }

                public void ProcDoing() {
                }
            });
            event.DoWork("evnoto", "gas", 1, "close");
            assertEquals("success", outcome.poll(5, TimeUnit.SECONDS));
            for (int i = 0; i < 100 && server.received().isEmpty(); i++)
                Thread.sleep(20);
            String notice = server.received().get(0);
            assertTrue(notice, notice.contains("<service type = \"notice\" name= \"device_event\">"));
            assertTrue(notice, notice.contains("<model_id>gas</model_id>"));
            assertTrue(notice, notice.contains("<status>close</status>"));
        }
    }
}
