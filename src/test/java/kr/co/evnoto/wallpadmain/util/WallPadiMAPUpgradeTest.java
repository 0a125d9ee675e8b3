package kr.co.evnoto.wallpadmain.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import java.io.File;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;

import javax.xml.parsers.DocumentBuilderFactory;

import standin.ComplexServer;

@RunWith(RobolectricTestRunner.class)
public class WallPadiMAPUpgradeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void upgradeOrderIsProposedAndItsFileFetchedOverFtp() throws Exception {
        System.setProperty("wallpad.model", "31100");
        String name = "BSP_V40_IHND101_2210250101.zip";
        byte[] content = "firmware image".getBytes(StandardCharsets.US_ASCII);

        // the upgrade code connects to the FTP server's standard port
        FakeFtpServer ftp = new FakeFtpServer();
        ftp.setServerControlPort(21);
        ftp.addUserAccount(new UserAccount("wallpad", "secret", "/"));
        UnixFakeFileSystem files = new UnixFakeFileSystem();
        files.add(new DirectoryEntry("/upgrade"));
        files.add(new FileEntry("/upgrade/" + name, new String(content, StandardCharsets.US_ASCII)));
        ftp.setFileSystem(files);
        ftp.start();

        File data = tmp.newFile();
        Files.write(data.toPath(), ("[propose_upgrade]\n<guidemap type=\"bsp\" fname=\"" + name + "\" fsize=\"" + content.length + "\"/>\n")
                .getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        try (ComplexServer server = ComplexServer.start(data, 0);
             ServerSocket appPort = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            WallpadStatusData status = new WallpadStatusData(app);
            status.getAddressMGR().setAddress("101", "1203");
            status.SetServerIP("127.0.0.1", server.getPort());
            status.SetFTPIP("127.0.0.1");
            status.closeDB();
            WallpadDeviceSet devices = new WallpadDeviceSet(app);
            devices.SetDeviceInfo("NewDanjiServer", 1);
            devices.closeDB();
            WallPadiMAPUpgrade.DownloadLocation = tmp.getRoot().getPath();

            String order = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<imap ver = \"1.0\" address = \"127.0.0.1\" sender = \"server\">\r\n"
                    + "<service type = \"request\" name= \"upgrade\">\r\n"
                    + "<guidemap type = \"upgrade\" count = \"1\" user = \"wallpad\" passwd = \"secret\">\r\n"
                    + "<img module = \"BSP\" path = \"/upgrade/" + name + "\"/>\r\n</guidemap>\r\n</service>\r\n</imap>\r\n";
            CompletableFuture<String> answer = CompletableFuture.supplyAsync(() -> {
                try {
                    return server.sendToApp("127.0.0.1", appPort.getLocalPort(), order);
                } catch (Exception e) {
                    return e.toString();
                }
            });
            Socket socket = appPort.accept();
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(order)));
            new WallPadiMAPUpgrade(app, doc, socket).StartUpgrade();
            assertTrue(answer.get(), answer.get().contains("name= \"upgrade\" result = \"ok\""));

            File fetched = new File(tmp.getRoot(), name);
            for (int i = 0; i < 200 && !shadowOf(app).getBroadcastIntents().stream()
                    .anyMatch(intent -> "StrangeRecordNotUse".equals(intent.getAction())); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertArrayEquals(content, Files.readAllBytes(fetched.toPath()));
            assertTrue(server.received().get(0).contains("name= \"propose_upgrade\""));
            assertTrue(server.received().get(0).contains("<img module = \"BSP\" />"));
            status = new WallpadStatusData(app);
            assertTrue(String.join(",", status.GetSystemUpdateStatus()).contains(name));
            status.closeDB();
        } finally {
            ftp.stop();
            System.clearProperty("wallpad.model");
        }
    }
}
