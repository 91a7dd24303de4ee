package rensaria.device.applet;

import rensaria.device.xml.AdDisplayMessage;

import java.util.logging.Level;
import java.util.logging.Logger;

import netscape.javascript.JSObject;

/**
 * We add an AdDisplayController to a Map, for every new message, we checkout that this Map doesn't have the zoneId added
 * if so, we get it and cancel this Controller, then we place the new ad, and create a new AdDisplayController.
 * When an abort is send to AdDisplayController, it changes its status and when it enters to "run" checks if abort is true
 * and ends the thread.
 * In the AdDisplayController.run method, the thread will be waiting till the TTL is reached, then will check with the ad browser
 * if the process is finished, if so, sends a FINISH message and ends the thread, if not will wait another TTL and check the status again.
 *
 */
public class AdDisplayController implements Runnable {

    private boolean abort = false;
    private JSObject win;
    private RensariaApplet applet;
    private AdDisplayMessage message;
    private int minWait = 1000;
    private Thread myThread;
    /**
     * This is the value of the page's status() result that counts as finished.
     */
    private int STOPPEDSTATUS = 0;


    public AdDisplayController(JSObject win,RensariaApplet applet, AdDisplayMessage message) {
        this.win = win;
        this.applet = applet;
        this.message = message;
        // ADLENGTH is used directly as the sleep time in milliseconds. A negative value makes
        // Thread.sleep throw IllegalArgumentException.
        minWait = message.getADLENGTH();
        // The thread starts inside the constructor, so polling begins before the caller stores
        // this controller in its map.
        myThread = new Thread(this);
        myThread.start();
    }

    public void run() {
        //Ad change try to get a status and wait till is finished
        while (!isAbort()) {
            try {
                //We sleep for a minWait, then we get the status from viewer, and if finished
                // send a FINISH message.
                Thread.sleep(minWait);
                Integer status = (Integer) this.win.call("status", null);
                // A null status becomes -1, which never equals STOPPEDSTATUS, so polling goes on.
                status = status == null ? -1 : status;
                boolean isFinished = status.intValue() == STOPPEDSTATUS;
                if (isFinished) {
                    System.out.println("AdDisplayController: Status from viewer gotten, Ad is Finished ");
                    // abort is set before the finish report, so the loop ends after this pass.
                    this.setAbort(true);
                    applet.adFinished(message);
                } else{
                    // An unfinished ad costs a second wait. With ADLENGTH 5000, checks happen at 5
                    // s, 15 s, 25 s and so on.
                    Thread.sleep(minWait);
                }
            } catch (InterruptedException ex) {
                // An interrupt is only logged. The loop keeps running until abort is set.
                Logger.getLogger(AdDisplayController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public boolean isAbort() {
        return abort;
    }

    public void setAbort(boolean abort) {
        this.abort = abort;
    }

}
