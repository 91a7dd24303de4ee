/*
 * Drives one RensariaApplet over a real loopback socket, with the test class acting as the local
 * server that sends ad display messages and reads the applet's replies. The applet, server socket
 * and accepted connection are static and shared by every test, and JUnit fixes no test order, so
 * each test uses its own zone id. Each test waits on state it can observe, such as adControllers
 * and the page window's zones and url, rather than on fixed delays. Messages are built by
 * changeAd, written with send, and their effect polled with waitFor.
 */
package rensaria.device.applet;

import rensaria.device.xml.AdDisplayMessage;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Runs the applet as its host does, against a ServerSocket on port 9800 playing the local server.
 * The page window is the stand-in of stubs/netscape/javascript/JSObject.
 */
public class RensariaAppletTest {

    static RensariaApplet applet;
    static ServerSocket server;
    static Socket connection;

    @BeforeClass
    public static void startAppletBeforeServerListens() throws Exception {
        // Set before the applet exists because the page window reads adviewer.playtime once, when
        // it is constructed; 300 lets a short ad finish quickly.
        System.setProperty("adviewer.playtime", "300");
        final URL codeBase = new URL("http://localhost/");
        applet = new RensariaApplet();
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return codeBase; }
            public URL getCodeBase() { return codeBase; }
            public String getParameter(String name) { return null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        applet.init();
        applet.start();
        // The applet has started while nothing listens on the port, so the accept below succeeds
        // only if it keeps trying to connect.
        Thread.sleep(1000);
        // Uses the applet's own DEFAULT_PORT so both sides agree, with a backlog of 1 on loopback
        // only.
        server = new ServerSocket(RensariaApplet.DEFAULT_PORT, 1, InetAddress.getLoopbackAddress());
        // accept gives up after 15 s, which fails the whole class if the applet never connects.
        server.setSoTimeout(15000);
        connection = server.accept();
        // Reads in finishedAdIsReportedBack fail after 10 s instead of blocking forever.
        connection.setSoTimeout(10000);
    }

    @AfterClass
    public static void closeServer() throws Exception {
        server.close();
    }

    @Test
    public void startConnectsOnceTheServerListens() {
        assertTrue(connection.isConnected());
        assertNotNull(applet.win);
        assertEquals(Color.BLACK, applet.getBackground());
        Thread loop = applet.myThread;
        applet.stop();
        applet.start();
        // A stop followed by a start must reuse the existing loop thread, not start a second one.
        assertSame("a restart keeps the one main loop", loop, applet.myThread);
    }

    @Test
    public void reconnectsWhenTheServerClosesTheConnection() throws Exception {
        // The server side closes, so the applet must notice and connect again; the new connection
        // replaces the shared one for every later test.
        connection.close();
        connection = server.accept();
        connection.setSoTimeout(10000);
        send(changeAd("zone5", "http://localhost/ads/ad5.html", 60000));
        waitFor(() -> applet.adControllers.containsKey("zone5"));
    }

    @Test
    public void paintCountsUp() {
        BufferedImage image = new BufferedImage(600, 100, BufferedImage.TYPE_INT_RGB);
        int before = applet.counter;
        applet.paint(image.getGraphics());
        applet.paint(image.getGraphics());
        assertEquals(before + 2, applet.counter);
    }

    @Test
    public void changeAdLoadsTheFileAndReplacesTheZoneController() throws Exception {
        // The space makes the encoded FILEURL "ad+1.html", so the page receiving "ad 1.html" shows
        // that the applet decodes it.
        send(changeAd("zone1", "http://localhost/ads/ad 1.html", 60000));
        waitFor(() -> "http://localhost/ads/ad 1.html".equals(applet.win.zones.get("zone1")));
        AdDisplayController first = applet.adControllers.get("zone1");
        send(changeAd("zone1", "http://localhost/ads/ad2.html", 60000));
        waitFor(() -> applet.adControllers.get("zone1") != first);
        // Replacing a zone's controller must abort the old one.
        assertTrue(first.isAbort());
        assertEquals("http://localhost/ads/ad2.html", applet.win.zones.get("zone1"));
    }

    @Test
    public void messagesSplitOrJoinedInTheStreamAreEachProcessed() throws Exception {
        String split = changeAd("zone6", "http://localhost/ads/ad6.html", 60000);
        // The first 50 characters end right after "zone6", inside the ZONEID element, so the
        // applet must keep the partial message until the rest arrives.
        send(split.substring(0, 50));
        Thread.sleep(500);
        send(split.substring(50));
        waitFor(() -> applet.adControllers.containsKey("zone6"));
        // Two complete messages in one write must both be applied.
        send(changeAd("zone7", "http://localhost/ads/ad7.html", 60000)
                + changeAd("zone8", "http://localhost/ads/ad8.html", 60000));
        waitFor(() -> applet.adControllers.containsKey("zone7") && applet.adControllers.containsKey("zone8"));
    }

    @Test
    public void finishedAdIsReportedBack() throws Exception {
        // The reply is expected to carry FILEURL still encoded, as it was sent.
        String url = URLEncoder.encode("http://localhost/ads/short.html", "UTF-8");
        // An ADLENGTH of 200 together with the 300 ms play time lets the ad finish well within the
        // read timeout.
        send(changeAd("zone2", "http://localhost/ads/short.html", 200));
        StringBuilder reply = new StringBuilder();
        InputStream in = connection.getInputStream();
        // Reads one byte at a time until the closing tag; each byte becomes one char, which
        // matches the text only while it is ASCII.
        while (reply.indexOf("</ad-display-message>") < 0) {
            int c = in.read();
            assertTrue("server closed", c >= 0);
            reply.append((char) c);
        }
        AdDisplayMessage finished = AdDisplayMessage.unmarshal(new StringReader(reply.toString()));
        assertEquals("FINISHED", finished.getSTATUS());
        assertEquals("zone2", finished.getZONEID());
        assertEquals(url, finished.getFILEURL());
    }

    @Test
    public void changeLocationStopsAdsAndOpensTheUrl() throws Exception {
        send(changeAd("zone3", "http://localhost/ads/ad3.html", 60000));
        waitFor(() -> applet.adControllers.containsKey("zone3"));
        AdDisplayController running = applet.adControllers.get("zone3");
        send("<ad-display-message><FILEURL>" + URLEncoder.encode("http://localhost/news.html", "UTF-8")
                + "</FILEURL><ACTION>CHANGELOCATION</ACTION></ad-display-message>");
        waitFor(() -> "http://localhost/news.html".equals(applet.win.url));
        assertTrue(running.isAbort());
        // CHANGELOCATION must drop every zone controller; currentURL is compared after decoding,
        // so it may hold either the encoded or the plain form.
        assertTrue(applet.adControllers.isEmpty());
        assertEquals("http://localhost/news.html", URLDecoder.decode(applet.currentURL, "UTF-8"));
    }

    @Test
    public void badMessageIsSkipped() throws Exception {
        send("this is no ad display message");
        // Gives the applet time to deal with the junk, after which the next valid message must
        // still be handled.
        Thread.sleep(1000);
        send(changeAd("zone4", "http://localhost/ads/ad4.html", 60000));
        waitFor(() -> applet.adControllers.containsKey("zone4"));
    }

    /**
     * Builds a CHANGEAD message with the URL form-encoded as FILEURL and length as the ADLENGTH
     * attribute.
     */
    static String changeAd(String zone, String url, int length) throws Exception {
        return "<ad-display-message ADLENGTH=\"" + length + "\"><ZONEID>" + zone + "</ZONEID><FILEURL>"
                + URLEncoder.encode(url, "UTF-8") + "</FILEURL><ACTION>CHANGEAD</ACTION></ad-display-message>";
    }

    static void send(String message) throws Exception {
        connection.getOutputStream().write(message.getBytes("UTF-8"));
        connection.getOutputStream().flush();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 50 ms and fails with "timed out" once 10 s have passed.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
