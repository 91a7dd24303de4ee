/*
 * Stand-in for the browser Java Plug-in's netscape.javascript.JSObject, which no registry serves:
 * the window of the ad viewer page that holds the applet. It runs the page's three functions,
 * loadFile(zone, url), loadUrl(url, x) and status(), prints each call, and keeps what the page shows.
 * A file plays for the milliseconds of the system property adviewer.playtime (5000 by default).
 */
package netscape.javascript;

import java.applet.Applet;
import java.util.Arrays;
import java.util.Hashtable;

public class JSObject {

    /** What each zone of the page shows: <zoneId, file url> */
    public Hashtable<String, String> zones = new Hashtable<String, String>();
    /** The URL the page opened last */
    public String url;
    private long playTime = Long.getLong("adviewer.playtime", 5000);
    /** When the file loaded last started playing; -1 while nothing plays */
    private long playStart = -1;

    /**
     * Each call gives a new object with empty zones, unlike the plug-in, which returns the page's
     * own window.
     */
    public static JSObject getWindow(Applet applet) {
        return new JSObject();
    }

    public synchronized Object call(String function, Object[] args) {
        System.out.println("Page: " + function + (args == null ? "()" : Arrays.asList(args)));
        if ("loadFile".equals(function)) {
            zones.put((String) args[0], (String) args[1]);
            playStart = System.currentTimeMillis();
        } else if ("loadUrl".equals(function)) {
            url = (String) args[0];
            zones.clear();
            playStart = -1;
        } else if ("status".equals(function)) {
            return playStart < 0 || System.currentTimeMillis() - playStart >= playTime ? 0 : 1;
        }
        return null;
    }
}
