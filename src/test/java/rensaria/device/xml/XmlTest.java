/*
 * Checks that AdDisplayMessage and Ad each survive a marshal to XML text and an unmarshal back,
 * field by field. Each object is filled through its setters and must pass isValid before it is
 * written to a StringWriter. It is then read back with the static unmarshal from a StringReader,
 * and every getter must return the value that was set. The FILEURL is set already percent-encoded
 * and must come back in that exact encoded form, unchanged by the round trip.
 */
package rensaria.device.xml;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import static org.junit.Assert.*;

public class XmlTest {

    @Test
    public void adDisplayMessageRoundTrips() throws Exception {
        AdDisplayMessage message = new AdDisplayMessage();
        message.setZONEID("zone1");
        message.setFILEURL("http%3A%2F%2Flocalhost%2Fads%2Fad1.html");
        message.setACTION("CHANGEAD");
        message.setSTATUS("FINISHED");
        message.setADLENGTH(3000);
        assertTrue(message.isValid());
        StringWriter out = new StringWriter();
        message.marshal(out);
        AdDisplayMessage back = AdDisplayMessage.unmarshal(new StringReader(out.toString()));
        assertEquals("zone1", back.getZONEID());
        assertEquals("http%3A%2F%2Flocalhost%2Fads%2Fad1.html", back.getFILEURL());
        assertEquals("CHANGEAD", back.getACTION());
        assertEquals("FINISHED", back.getSTATUS());
        assertEquals(3000, back.getADLENGTH());
    }

    @Test
    public void adRoundTrips() throws Exception {
        Ad ad = new Ad();
        ad.setAdurl("http://localhost/ads/ad1.html");
        ad.setAdtime(30);
        ad.setOrgid("org1");
        ad.setShowmap(true);
        ad.setMaptime(10);
        ad.setLang("en");
        ad.setSlogan("Fly with us");
        ad.setTickerURL("http://localhost/ticker");
        assertTrue(ad.isValid());
        StringWriter out = new StringWriter();
        ad.marshal(out);
        Ad back = Ad.unmarshal(new StringReader(out.toString()));
        assertEquals("http://localhost/ads/ad1.html", back.getAdurl());
        assertEquals(30, back.getAdtime());
        assertEquals("org1", back.getOrgid());
        assertTrue(back.isShowmap());
        assertEquals(10, back.getMaptime());
        assertEquals("en", back.getLang());
        assertEquals("Fly with us", back.getSlogan());
        assertEquals("http://localhost/ticker", back.getTickerURL());
    }
}
