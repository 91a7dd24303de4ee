package rensaria.device.xml;

/**
 * Class AdDisplayMessage.
 */
public class AdDisplayMessage implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * zone id of the ad
     */
    private java.lang.String _ZONEID;

    /**
     * URL to be displayed
     */
    private java.lang.String _FILEURL;

    /**
     * Can be ACTION_CHANGELOCATION | ACTION_CHANGEAD
     */
    private java.lang.String _ACTION;

    /**
     * Can be STATUS_STARTED | STATUS_LOAD | STATUS_PAUSED | STATUS_FINISHED
     */
    private java.lang.String _STATUS;

    /**
     * how much time does the ad must be displayed
     */
    private int _ADLENGTH;

    /**
     * keeps track of state for field: _ADLENGTH
     */
    private boolean _has_ADLENGTH;


      //----------------/
     //- Constructors -/
    //----------------/

    public AdDisplayMessage() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteADLENGTH()
    {
        // Only the flag is cleared. getADLENGTH still returns the last value, and
        // AdDisplayController reads that value as its wait.
        this._has_ADLENGTH= false;
    } //-- void deleteADLENGTH() 

    /**
     * Returns the value of field 'ACTION'. The field 'ACTION' has
     * the following description: Can be ACTION_CHANGELOCATION |
     * ACTION_CHANGEAD
     * 
     * @return the value of field 'ACTION'.
     */
    public java.lang.String getACTION()
    {
        // The applet treats null or anything other than CHANGEAD as a location change.
        return this._ACTION;
    } //-- java.lang.String getACTION() 

    /**
     * Returns the value of field 'ADLENGTH'. The field 'ADLENGTH'
     * has the following description: how much time does the ad must
     * be displayed
     * 
     * @return the value of field 'ADLENGTH'.
     */
    public int getADLENGTH()
    {
        // Returns 0 when absent. AdDisplayController sleeps this many milliseconds, so 0 means
        // polling with no pause.
        return this._ADLENGTH;
    } //-- int getADLENGTH() 

    /**
     * Returns the value of field 'FILEURL'. The field 'FILEURL' has
     * the following description: URL to be displayed
     * 
     * @return the value of field 'FILEURL'.
     */
    public java.lang.String getFILEURL()
    {
        return this._FILEURL;
    } //-- java.lang.String getFILEURL() 

    /**
     * Returns the value of field 'STATUS'. The field 'STATUS' has
     * the following description: Can be STATUS_STARTED |
     * STATUS_LOAD | STATUS_PAUSED | STATUS_FINISHED
     * 
     * @return the value of field 'STATUS'.
     */
    public java.lang.String getSTATUS()
    {
        // RensariaApplet.adFinished sets this to FINISHED before sending the message back.
        return this._STATUS;
    } //-- java.lang.String getSTATUS() 

    /**
     * Returns the value of field 'ZONEID'. The field 'ZONEID' has
     * the following description: zone id of the ad
     * 
     * @return the value of field 'ZONEID'.
     */
    public java.lang.String getZONEID()
    {
        // This is the key of the applet's controller map. It must not be null for a CHANGEAD
        // message.
        return this._ZONEID;
    } //-- java.lang.String getZONEID() 

    /**
     * Method hasADLENGTH
     */
    public boolean hasADLENGTH()
    {
        return this._has_ADLENGTH;
    } //-- boolean hasADLENGTH() 

    /**
     * Returns false if this object is an invalid instance according
     * to the schema.
     */
    public boolean isValid()
    {
        // Only a ValidationException becomes false. Other exceptions propagate to the caller.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        try {
            // An IOException from building the Marshaller is wrapped, so callers see only the two
            // declared Castor exceptions.
            org.exolab.castor.xml.Marshaller marsh = new org.exolab.castor.xml.Marshaller(out);
            marsh.marshal(this);
        } catch (java.io.IOException ex) {
            throw new org.exolab.castor.xml.MarshalException(ex);
        }
    } //-- void marshal(java.io.Writer) 

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The handler overload lets an IOException reach the caller directly.
        org.exolab.castor.xml.Marshaller marsh = new org.exolab.castor.xml.Marshaller(handler);
        marsh.marshal(this);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'ACTION'. The field 'ACTION' has the
     * following description: Can be ACTION_CHANGELOCATION |
     * ACTION_CHANGEAD
     * 
     * @param ACTION the value of field 'ACTION'.
     */
    public void setACTION(java.lang.String ACTION)
    {
        this._ACTION = ACTION;
    } //-- void setACTION(java.lang.String) 

    /**
     * Sets the value of field 'ADLENGTH'. The field 'ADLENGTH' has
     * the following description: how much time does the ad must be
     * displayed
     * 
     * @param ADLENGTH the value of field 'ADLENGTH'.
     */
    public void setADLENGTH(int ADLENGTH)
    {
        // The value and flag are set together, so a set 0 counts as present.
        this._ADLENGTH = ADLENGTH;
        this._has_ADLENGTH = true;
    } //-- void setADLENGTH(int) 

    /**
     * Sets the value of field 'FILEURL'. The field 'FILEURL' has
     * the following description: URL to be displayed
     * 
     * @param FILEURL the value of field 'FILEURL'.
     */
    public void setFILEURL(java.lang.String FILEURL)
    {
        // No presence flag for strings; a null FILEURL makes the applet's URL decoding throw.
        this._FILEURL = FILEURL;
    } //-- void setFILEURL(java.lang.String) 

    /**
     * Sets the value of field 'STATUS'. The field 'STATUS' has the
     * following description: Can be STATUS_STARTED | STATUS_LOAD |
     * STATUS_PAUSED | STATUS_FINISHED
     * 
     * @param STATUS the value of field 'STATUS'.
     */
    public void setSTATUS(java.lang.String STATUS)
    {
        // Any string is accepted. The STATUS_ constants in AdDisplayStatus are the values the
        // field comment lists.
        this._STATUS = STATUS;
    } //-- void setSTATUS(java.lang.String) 

    /**
     * Sets the value of field 'ZONEID'. The field 'ZONEID' has the
     * following description: zone id of the ad
     * 
     * @param ZONEID the value of field 'ZONEID'.
     */
    public void setZONEID(java.lang.String ZONEID)
    {
        this._ZONEID = ZONEID;
    } //-- void setZONEID(java.lang.String) 

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during unmarshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled AdDisplayMessage
     */
    public static AdDisplayMessage unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Bound to AdDisplayMessage. RensariaApplet builds an equivalent Unmarshaller itself
        // rather than calling this.
        org.exolab.castor.xml.Unmarshaller unmarsh = new org.exolab.castor.xml.Unmarshaller(AdDisplayMessage.class);
        return (AdDisplayMessage) unmarsh.unmarshal(reader);
    } //-- AdDisplayMessage unmarshal(java.io.Reader) 

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is made on every call; none is shared between objects.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
