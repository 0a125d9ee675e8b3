/*
 * Runs a TCP listener inside an Android service. onStartCommand binds the ServerSocket once and
 * starts one accept thread, which starts one thread per connection. onDestroy closes the socket,
 * which ends the accept loop. The serverSocket field is the only state these threads share. onBind
 * returns null, so clients can start the service but cannot bind to it.
 */
package kr.co.evnoto.wallpadmain.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadDeviceSet;
import com.util.LogUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Accepts the messages of the complex server: one XML document per connection, in EUC-KR, on the
 * port of the "iMapServer" setting ([1]), DEFAULT_PORT when it is not set. An "upgrade" service
 * is handed, with its parsed document and its socket, to WallPadiMAPUpgrade, which replies and
 * fetches the files; any other message is closed unanswered.
 */
public class iMapServer extends Service {
    static final String TAG = "iMapServer";
    /**
     * Used when GetSettingData("iMapServer") returns null.
     */
    public static final int DEFAULT_PORT = 10001;

    private ServerSocket serverSocket;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check keeps a repeated start command from binding the port twice. If the
        // constructor or getPort() throws, the field stays null and a later start tries again.
        if (serverSocket == null) {
            try {
                serverSocket = new ServerSocket(getPort());
                new Thread(this::acceptLoop, TAG).start();
            } catch (Exception e) {
                LogUtil.errorLogInfo("", TAG, e);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // binding again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Closing makes the blocked accept() throw and isClosed() return true, so acceptLoop
        // returns.
        try {
            if (serverSocket != null)
                serverSocket.close();
        } catch (Exception e) {
            LogUtil.errorLogInfo("", TAG, e);
        }
        super.onDestroy();
    }

    private int getPort() {
        WallpadDeviceSet deviceSet = new WallpadDeviceSet(getApplicationContext());
        String[] setting = deviceSet.GetSettingData("iMapServer");
        deviceSet.closeDB();
        // setting[1] holds the port text. A non-numeric value throws NumberFormatException, which
        // onStartCommand logs, and no listener is started.
        return setting == null ? DEFAULT_PORT : Integer.parseInt(setting[1].trim());
    }

    private void acceptLoop() {
        // Accept errors are logged and the loop goes on; only a closed socket ends it.
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                new Thread(() -> handle(socket), TAG).start();
            } catch (Exception e) {
                Log.w(TAG, "[acceptLoop] " + e);
            }
        }
    }

    private void handle(Socket socket) {
        try {
            // With a 4 s read timeout, a sender that stalls before "</imap>" raises
            // SocketTimeoutException, and the catch closes the socket.
            socket.setSoTimeout(4000);
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reading stops once the decoded text holds "</imap>" or read() reports end of stream
            // with -1.
            while (!received.toString("euc-kr").contains("</imap>") && (n = in.read(buffer)) > 0)
                received.write(buffer, 0, n);
            String text = received.toString("euc-kr");
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text.substring(text.indexOf('<')))));
            Element service = (Element) doc.getElementsByTagName("service").item(0);
            // A document without a service element gives an empty name, which is not "upgrade", so
            // the socket is closed.
            String name = service == null ? "" : service.getAttribute("name");
            Log.i(TAG, "[handle] service [" + name + "]");
            // For an upgrade the socket is left open and passed to WallPadiMAPUpgrade.
            if (name.equalsIgnoreCase("upgrade"))
                new WallPadiMAPUpgrade(getApplicationContext(), doc, socket).StartUpgrade();
            else
                socket.close();
        } catch (Exception e) {
            LogUtil.errorLogInfo("", TAG, e);
            // If the socket fails to close here, that error is ignored.
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
