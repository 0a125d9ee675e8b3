// Stand-in for the apartment complex's server (and the parking and EV-charger servers, which the
// app reaches with the same protocol). The real one commands other machines and is not rebuilt:
// this one listens on a loopback port, takes one iMAP XML document per connection (EUC-KR),
// records it, waits a little as a server on a network does, and answers
// <service type = "reply" name= "<the request's name>" result = "ok"> with the body its data
// file holds for that name (empty for a name it does not hold). It can also send the app a
// document on a port of the app's, as the server does to order an upgrade.
//
// Data file (UTF-8): lines starting with # are comments; "delay <ms>" before the first header sets
// the reply delay (default 100 ms); "[name]" or "[name result]" starts the reply body for requests
// of that service name (result defaults to ok), and the lines up to the next header are the body.
// In a body, ${attr} is replaced by the value of the request's first attribute of that name.
package standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class ComplexServer implements Closeable {
    static final String CHARSET = "EUC-KR";
    private static final Pattern FIELD = Pattern.compile("\\$\\{([\\w-]+)\\}");

    private final ServerSocket serverSocket;
    private final Map<String, String[]> replies = new HashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private int delayMillis = 100;

    /** Starts a server on 127.0.0.1:port (0: any free port) answering from the data file. */
    public static ComplexServer start(File dataFile, int port) throws IOException {
        return new ComplexServer(Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8), port);
    }

    ComplexServer(List<String> data, int port) throws IOException {
        String[] current = null;
        for (String line : data) {
            String t = line.trim();
            if (t.startsWith("#") || (current == null && t.isEmpty()))
                continue;
            if (t.startsWith("[") && t.endsWith("]")) {
                String[] head = t.substring(1, t.length() - 1).trim().split("\\s+");
                current = new String[]{head.length > 1 ? head[1] : "ok", ""};
                replies.put(head[0], current);
            } else if (current != null) {
                current[1] += line + "\r\n";
            } else if (t.startsWith("delay ")) {
                delayMillis = Integer.parseInt(t.substring(6).trim());
            }
        }
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "complex-server");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The documents received so far, oldest first. */
    public List<String> received() {
        return received;
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                new Thread(() -> answer(client), "complex-server-conn").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket client) {
        try (Socket socket = client) {
            socket.setSoTimeout(5000);
            String request = readDocument(socket.getInputStream());
            received.add(request);
            Document doc = parse(request);
            Element service = (Element) doc.getElementsByTagName("service").item(0);
            String name = service.getAttribute("name").trim();
            System.out.println("[complex-server] received " + service.getAttribute("type") + " " + name);
            String[] reply = replies.getOrDefault(name, new String[]{"ok", ""});
            Matcher m = FIELD.matcher(reply[1]);
            StringBuilder body = new StringBuilder();
            while (m.find())
                m.appendReplacement(body, Matcher.quoteReplacement(firstAttribute(doc, m.group(1))));
            m.appendTail(body);
            Thread.sleep(delayMillis);
            String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<imap ver = \"1.0\" address = \"127.0.0.1\" sender = \"complex server\">\r\n"
                    + "<service type = \"reply\" name= \"" + name + "\" result = \"" + reply[0] + "\">\r\n"
                    + body + "</service>\r\n</imap>\r\n";
            socket.getOutputStream().write(xml.getBytes(CHARSET));
            socket.getOutputStream().flush();
        } catch (Exception e) {
            System.out.println("[complex-server] no reply: " + e);
        }
    }

    private static String firstAttribute(Document doc, String attr) {
        NodeList all = doc.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            if (e.hasAttribute(attr))
                return e.getAttribute(attr);
        }
        return "";
    }

    /** Sends a document to the app at host:port and returns the app's reply ("" if none). */
    public String sendToApp(String host, int port, String xml) throws IOException {
        try (Socket socket = new Socket(host, port)) {
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(xml.getBytes(CHARSET));
            socket.getOutputStream().flush();
            String reply = readDocument(socket.getInputStream());
            System.out.println("[complex-server] app answered: " + reply.trim());
            return reply;
        }
    }

    static String readDocument(InputStream in) throws IOException {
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
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(text.substring(text.indexOf('<')))));
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    /** Runs the server alone: ComplexServer <data file> [port]. */
    public static void main(String[] args) throws Exception {
        ComplexServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 10000);
        System.out.println("[complex-server] listening on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }
}
