// Replacement for the complex-server client library (com.artncore.wallpadimap), which is not in
// the tree: a TCP client of the complex server's XML protocol ("iMAP"), written from the app's
// callers. One XML document goes out per connection, in EUC-KR (the encoding of the app's own
// server side), from a worker thread, so SendXMLDoc returns at once. The reply is read up to its
// closing </imap> (or the end of the stream) within the wait the caller set, parsed, and
// ProcComplite() or ProcError() called on that thread; SetItem/GetAttributeVal/GetItemVal then
// read it. The server is the one the caller names, else the one in the status store.
package com.artncore.wallpadimap;

import android.content.Context;
import android.util.Log;

import com.artncore.WallPadDataMgr.WallpadStatusData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.xml.parsers.DocumentBuilderFactory;

public class WallPadiMAPClient {
    static final String TAG = "WallPadiMAPClient";
    static final String CHARSET = "EUC-KR";

    private Context context;
    private String serverIP;
    private int serverPort;
    private int waitMillis = 3000;
    private volatile Document reply;
    private NodeList items;

    public WallPadiMAPClient() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** How long, in milliseconds, connecting and each read of the reply may take. */
    public void SetSocketWaitCount(int count) {
        waitMillis = count;
    }

    public void SetServerIPConfig(String ip, int port) {
        serverIP = ip;
        serverPort = port;
    }

    public void SendXMLDoc(String xml, boolean waitResponse) {
        SendXMLDoc(null, 0, xml, waitResponse);
    }

    public void SendXMLDoc(final String ip, final int port, final String xml, final boolean waitResponse) {
        new Thread(() -> exchange(ip, port, xml, waitResponse), TAG).start();
    }

    private void exchange(String ip, int port, String xml, boolean waitResponse) {
        Document doc = null;
        try {
            if (ip == null) {
                ip = serverIP;
                port = serverPort;
            }
            if (ip == null && context != null) {
                WallpadStatusData status = new WallpadStatusData(context);
                ip = status.GetServerIP();
                port = status.GetServerPort();
                status.closeDB();
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ip, port), waitMillis);
                socket.setSoTimeout(waitMillis);
                OutputStream out = socket.getOutputStream();
                out.write(xml.getBytes(CHARSET));
                out.flush();
                if (waitResponse)
                    doc = parse(readDocument(socket.getInputStream()));
            }
        } catch (Exception e) {
            Log.w(TAG, "request to " + ip + ":" + port + " failed: " + e);
            ProcError();
            return;
        }
        reply = doc;
        items = null;
        ProcComplite();
    }

    /** Reads one document: up to its closing tag, or to the end of the stream. */
    static String readDocument(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
            if (buf.toString(CHARSET).contains("</imap>"))
                break;
        }
        return buf.toString(CHARSET);
    }

    static Document parse(String text) throws Exception {
        // the text is already decoded: the declaration's encoding does not apply
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(text.substring(text.indexOf('<')))));
    }

    /** Selects the reply's elements with this tag and returns their count. */
    public int SetItem(String tagName) {
        Document doc = reply;
        items = doc == null ? null : doc.getElementsByTagName(tagName);
        return items == null ? 0 : items.getLength();
    }

    public String GetAttributeVal(int index, String attrName) {
        if (items == null || index < 0 || index >= items.getLength())
            return null;
        Element element = (Element) items.item(index);
        return element.hasAttribute(attrName) ? element.getAttribute(attrName) : null;
    }

    public String GetItemVal(int index) {
        if (items == null || index < 0 || index >= items.getLength())
            return null;
        return items.item(index).getTextContent().trim();
    }

    /** Called on the worker thread once the request went out and its reply, if awaited, parsed. */
    protected void ProcComplite() {
    }

    /** Called on the worker thread when connecting, sending, reading or parsing failed. */
    protected void ProcError() {
    }
}
