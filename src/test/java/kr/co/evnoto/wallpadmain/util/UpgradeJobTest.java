/*
 * Starts an in-process FTP server holding one firmware file, launches the program with the
 * complex-server link on and iMapServer on port 18101, then sends an upgrade order naming that
 * file. The test expects an ok answer and a propose_upgrade request at the server on 18100. It
 * also expects the file downloaded intact into WallPadiMAPUpgrade.DownloadLocation and a
 * live-update call in the report. The FTP server and the downloaded file are removed in finally
 * whether or not the checks pass.
 */
package kr.co.evnoto.wallpadmain.util;

import static org.junit.Assert.assertTrue;

import org.junit.After;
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
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import kr.co.evnoto.wallpadmain.Start;

/** The complex server's upgrade order, taken by iMapServer as the program starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-mdpi")
public class UpgradeJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Start host = new Start();

    @After
    public void stop() throws Exception {
        host.stop();
    }

    @Test
    public void anUpgradeOrderOnTheServersPortIsProposedAndFetchedOverFtp() throws Exception {
        // The same name appears in the server data with fsize 14, the length of "firmware image"
        // (8 + 1 + 5).
        String name = "BSP_V40_IHND101_2210250101.zip";
        FakeFtpServer ftp = new FakeFtpServer();
        // The order and the settings give only the host, so the server listens on the standard FTP
        // control port.
        ftp.setServerControlPort(21);
        // Matches the user and passwd attributes of the order below.
        ftp.addUserAccount(new UserAccount("wallpad", "secret", "/"));
        UnixFakeFileSystem files = new UnixFakeFileSystem();
        // The directory entry is added first so the file's path has a parent in the fake file
        // system.
        files.add(new DirectoryEntry("/upgrade"));
        files.add(new FileEntry("/upgrade/" + name, "firmware image"));
        ftp.setFileSystem(files);
        ftp.start();
        // Declared before the try so finally can delete the download even when a check fails.
        File fetched = new File(WallPadiMAPUpgrade.DownloadLocation, name);
        try {
            File data = tmp.newFile();
            Files.write(data.toPath(), ("[propose_upgrade]\n<guidemap type=\"bsp\" fname=\"" + name + "\" fsize=\"14\"/>\n").getBytes());
            host.launch("model=31100", "dong=101", "ho=1203", "ip=127.0.0.1", "server=127.0.0.1:18100", "server.data=" + data,
                    "WallpadStatusData.SetFTPIP=127.0.0.1", "WallpadDeviceSet.SetSettingData=iMapServer,port,18101",
                    "WallpadDeviceSet.SetDeviceInfo=NewDanjiServer,1");
            // Gives iMapServer time to open its port before the order is sent.
            host.idle(1000);
            // The order uses spaces around '=' and a utf-8 declaration, unlike the mobile
            // requests; it names one BSP image under /upgrade.
            String order = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<imap ver = \"1.0\" address = \"127.0.0.1\" sender = \"server\">\r\n"
                    + "<service type = \"request\" name= \"upgrade\">\r\n"
                    + "<guidemap type = \"upgrade\" count = \"1\" user = \"wallpad\" passwd = \"secret\">\r\n"
                    + "<img module = \"BSP\" path = \"/upgrade/" + name + "\"/>\r\n</guidemap>\r\n</service>\r\n</imap>\r\n";
            String answer = host.xml(18101, order);
            assertTrue(answer, answer.contains("name= \"upgrade\" result = \"ok\""));
            // Polls at most 100 times with 100 ms each, so the download gets up to 10 s of idle
            // time; the loop ends as soon as the file exists.
            for (int i = 0; i < 100 && !fetched.exists(); i++)
                host.idle(100);
            // Extra time after the file appears so the write completes and the propose request and
            // live-update call are recorded.
            host.idle(500);
            assertTrue(host.server.received().stream().anyMatch(r -> r.contains("name= \"propose_upgrade\"")));
            // Comparing contents, not just existence, shows the whole file was transferred.
            assertTrue(fetched.exists() && new String(Files.readAllBytes(fetched.toPath())).equals("firmware image"));
            assertTrue(host.report().contains("device: V40IOInterface.LiveUpdate()"));
        } finally {
            ftp.stop();
            fetched.delete();
        }
    }
}
