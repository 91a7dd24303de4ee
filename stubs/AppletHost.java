/*
 * Stand-in for the browser of the ad display device: it does the browser's part in loading the
 * applet and no more. A Frame holds a new RensariaApplet whose code base is this machine
 * (http://localhost/ unless the first argument names another); init(), start(), the window shown.
 * The frame's text is white, so the banner shows on the applet's black. Closing the window ends the program.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import rensaria.device.applet.RensariaApplet;

public class AppletHost {

    public static void main(String[] args) throws Exception {
        final URL codeBase = new URL(args.length > 0 ? args[0] : "http://localhost/");
        RensariaApplet applet = new RensariaApplet();
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return codeBase; }
            public URL getCodeBase() { return codeBase; }
            public String getParameter(String name) { return null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        Frame frame = new Frame("Rensaria");
        frame.add(applet);
        frame.setForeground(Color.WHITE);
        frame.setSize(640, 200);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        applet.init();
        applet.start();
        frame.setVisible(true);
    }
}
