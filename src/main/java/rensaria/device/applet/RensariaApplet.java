/*
 * Runs a reader thread that connects to port 9800 on the code base host, reads XML ad display
 * messages and unmarshals each one with Castor into an AdDisplayMessage. A CHANGEAD message loads
 * a file into a zone through the page's loadFile function and starts an AdDisplayController for
 * that zone. Any other action aborts and forgets every controller, then navigates through loadUrl.
 * Controllers call adFinished from their own threads, which writes the message back to the server
 * with a FINISHED status over the same socket.
 */
package rensaria.device.applet;

import rensaria.device.screen.ads.AdDisplayStatus;
import rensaria.device.xml.AdDisplayMessage;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import netscape.javascript.JSObject;

import org.apache.commons.logging.LogFactory;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

public class RensariaApplet extends Applet implements Runnable {

    // Just for debug purposes
    int counter = 0;
    /**
     * Port on the code base host that getNextMessage connects to.
     */
    public final static int DEFAULT_PORT = 9800;
    /**
     * Null means there is no connection; getNextMessage opens one when it finds null and sets it
     * back to null after a SocketException so the next pass reconnects.
     */
    DataInputStream serverInputStream;
    /**
     * Set together with serverInputStream and used by adFinished to report finished ads on the
     * same socket.
     */
    OutputStream serverOutputStream;
    JSObject win;
    String adBase = "http://localdevice.adviewer.example/ads/viewer.html";
    /**
     * Holds the URL as received, still URL-encoded, from the last changeLocation call.
     */
    String currentURL = "";
    /**
     * Reader thread; start only creates it while it is null, so repeated start calls never launch
     * a second reader.
     */
    Thread myThread;
    /**
     * <zoneId, controller>
     */
    Hashtable<String, AdDisplayController> adControllers = new Hashtable<String, AdDisplayController>();

    @Override
    public void init() {
        System.out.println("Initializing applet");
        try {
            win = JSObject.getWindow(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBackground(Color.BLACK);
     
    }

    @Override
    public void paint(Graphics g) {
        // Both counter reads in this expression give the same value because the post-increment
        // happens last, so the first paint shows 0 twice and the next shows 1 twice.
        g.drawString("B: " + counter + " Kestrel Browser Control System : " + counter++, 100, 50);
    }

    /**
     * Parse failures and any other exception are printed and the message is dropped; the reader
     * loop keeps going.
     */
    private void processMessage(String message) {
        try {
            AdDisplayMessage adMessage;
            System.out.println("Entering in processMessage: " + message);
            StringReader reader = new StringReader(message);
            Unmarshaller unmarshaller = new Unmarshaller();
            unmarshaller.setClass(AdDisplayMessage.class);
            adMessage = (AdDisplayMessage) unmarshaller.unmarshal(reader);
            // The constant is the receiver, so a null ACTION is not an error: it falls into the
            // change-location branch.
            if (AdDisplayStatus.ACTION_CHANGEAD.equalsIgnoreCase(adMessage.getACTION())) {
                System.out.println("processMessage: Is an AdChangeMessage");
                AdDisplayController adController = adControllers.get(adMessage.getZONEID());
                if (adController != null) {
                    // The zone's previous controller is flagged before the new ad is placed; its
                    // thread sees the flag only at the top of its polling loop.
                    adController.setAbort(true);
                }
                placeAd(adMessage.getZONEID(), adMessage.getFILEURL());
                // The controller constructor starts its own thread, which sleeps ADLENGTH
                // milliseconds before its first status poll.
                adController = new AdDisplayController(this.win, this, adMessage);
                // put replaces the aborted controller, so the table keeps at most one controller
                // per zone id.
                adControllers.put(adMessage.getZONEID(), adController);
            } else {
                System.out.println("processMessage: Is a changeURLMessage");
                stopAllAdController();
                this.changeLocation(adMessage.getFILEURL());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void placeAd(String zone, String ad) {
        try {
            // Decoding turns, for example, "a%2Fb+c" into "a/b c".
            String adUrl = URLDecoder.decode(ad, "UTF-8");
            // Place the ad from the passed string in the html javascript call
            if (adUrl != null) {
                String args[] = {zone, adUrl};
                System.out.println("Calling Ad change: loadFile( " + args[0] + "," + args[1] + ")");
                win.call("loadFile", args);
            }
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(RensariaApplet.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    private void changeLocation(String url) {
        try {
            // Change location
            String contentUrl = URLDecoder.decode(url, "UTF-8");
            String args[] = {contentUrl, null};
            // Calls the page's loadUrl function, which opens the new url
            win.call("loadUrl", args);
            this.currentURL = url;
            System.out.println("Changelocation invocked with URL: " + url);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(RensariaApplet.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void start() {

        // Sets commons-logging's rootLogger attribute to "error, stdout" before the reader thread
        // starts.
        LogFactory.getFactory().setAttribute("rootLogger", "error, stdout");

        if (myThread == null) {
            myThread = new Thread(this);
            myThread.start();
        }
    }

    public void run() {
        String message;
        System.out.println("Starting main loop");
        while (true) {
            try {
                message = getNextMessage();
                // Empty messages are skipped; after each read the loop pauses 200 ms.
                if (message != null && !"".equals(message)) {
                    processMessage(message);
                }
                Thread.sleep(200);

            } catch (InterruptedException ex) {
                Logger.getLogger(RensariaApplet.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    /**
     * Connect to the server and getting a message or create a new connection in case is not already established
     * and get the message
     */
    String getNextMessage() {
        // Loops until a message is read; connection and read failures are retried here instead of
        // reaching the caller.
        String nextMessage = null;
        while (nextMessage == null) {
            try {

                if (serverInputStream == null) {
                    System.out.println("Starting connection to server");
                    Socket s = new Socket(getCodeBase().getHost(), DEFAULT_PORT);
                    this.serverInputStream = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                    this.serverOutputStream = s.getOutputStream();
                    System.out.println("Connection to server started");
                }

                // One message: up to the end of an ad display message, however it arrives; else what is available
                ByteArrayOutputStream wholeContent = new ByteArrayOutputStream();
                // Leading whitespace is dropped. Reading stops at the closing tag; before an
                // opening tag is seen, it also stops once a byte is buffered and no more are
                // available. Example: "  <x/>" with nothing more pending returns "<x/>".
                do {
                    int next = serverInputStream.read();
                    if (next == -1) {
                        // End of stream is turned into a SocketException so the handler below
                        // resets the connection.
                        throw new SocketException("Connection closed by server");
                    }
                    if (wholeContent.size() > 0 || !Character.isWhitespace(next)) {
                        wholeContent.write(next);
                    }
                    nextMessage = wholeContent.toString();
                } while (!nextMessage.endsWith("</ad-display-message>") && (wholeContent.size() == 0
                        || serverInputStream.available() > 0 || nextMessage.contains("<ad-display-message")));



                if (!"".equals(nextMessage)) {
                    System.out.println("Message gotten from server: '" + nextMessage + "'");
                }

            } catch (SocketException e) {
                System.out.println("Can't connect to host: " + e.getMessage());
                // The partly read text is discarded; the next pass reconnects after a 5 second
                // pause.
                serverInputStream = null;
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ex) {
                }
            } catch (Exception e) {
                // Other failures keep the current connection and retry after 1 second.
                System.out.println("General exception: " + e.getClass().getName() + ": " + e.getMessage());
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                }
            }
        }
        return nextMessage;
    }

    /**
     * This is an asynchronously call from adController told us that the Ad is finished, so we have to
     * send a FINISH message to the localserver, sending the same message we got with all the params, just
     * changing the STATUS for FINISHED.
     *
     * @param message
     */
    public void adFinished(AdDisplayMessage message) {
        try {
            // Changes the same message object the controller holds, so its STATUS stays FINISHED
            // afterwards.
            message.setSTATUS(AdDisplayStatus.STATUS_FINISHED);
            message.marshal(new OutputStreamWriter(this.serverOutputStream));
        } catch (MarshalException ex) {
            Logger.getLogger(RensariaApplet.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ValidationException ex) {
            Logger.getLogger(RensariaApplet.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Stop all ad controllers, cause a URL change message
     */
    private void stopAllAdController() {
        // Flags every controller to abort and then empties the table, so the next CHANGEAD in any
        // zone starts a new controller.
        Enumeration<AdDisplayController> en = adControllers.elements();
        while (en.hasMoreElements()) {
            AdDisplayController adController = en.nextElement();
            adController.setAbort(true);
        }
        adControllers.clear();
    }
}
