package rensaria.device.xml;

/**
 * Class Ad.
 */
public class Ad implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The url of an ad
     */
    private java.lang.String _adurl;

    /**
     * the time the ad will be shown (in seconds)
     */
    private int _adtime;

    /**
     * keeps track of state for field: _adtime
     */
    private boolean _has_adtime;

    /**
     * Organization id
     */
    private java.lang.String _orgid;

    /**
     * showMap
     */
    private boolean _showmap;

    /**
     * keeps track of state for field: _showmap
     */
    private boolean _has_showmap;

    /**
     * the time the map will be shown (in seconds)
     */
    private int _maptime;

    /**
     * keeps track of state for field: _maptime
     */
    private boolean _has_maptime;

    /**
     * language used in the URL of this ad
     */
    private java.lang.String _lang;

    /**
     * The slogan to be shown with the ad
     */
    private java.lang.String _slogan;

    /**
     * The url that contains the ad promotion
     */
    private java.lang.String _couponURL;

    /**
     * The image url used in case the site is under SSL
     */
    private java.lang.String _imageURL;

    /**
     * Text to be displayed in the div near the adFrame
     */
    private java.lang.String _promotionText;

    /**
     * URL representing the ticker
     */
    private java.lang.String _tickerURL;


      //----------------/
     //- Constructors -/
    //----------------/

    public Ad() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteAdtime()
    {
        // Only the presence flag is cleared. _adtime keeps its last value, and getAdtime still
        // returns it.
        this._has_adtime= false;
    } //-- void deleteAdtime() 

    public void deleteMaptime()
    {
        // Only the flag is cleared. getMaptime still returns the last value set.
        this._has_maptime= false;
    } //-- void deleteMaptime() 

    public void deleteShowmap()
    {
        // Only the flag is cleared. getShowmap and isShowmap still return the last value set.
        this._has_showmap= false;
    } //-- void deleteShowmap() 

    /**
     * Returns the value of field 'adtime'. The field 'adtime' has
     * the following description: the time the ad will be shown (in
     * seconds)
     * 
     * @return the value of field 'adtime'.
     */
    public int getAdtime()
    {
        // Returns 0 when never set. Use hasAdtime to tell an unset value from a real 0.
        return this._adtime;
    } //-- int getAdtime() 

    /**
     * Returns the value of field 'adurl'. The field 'adurl' has the
     * following description: The url of an ad
     * 
     * @return the value of field 'adurl'.
     */
    public java.lang.String getAdurl()
    {
        return this._adurl;
    } //-- java.lang.String getAdurl() 

    /**
     * Returns the value of field 'couponURL'. The field 'couponURL'
     * has the following description: The url that contains the ad
     * promotion
     * 
     * @return the value of field 'couponURL'.
     */
    public java.lang.String getCouponURL()
    {
        return this._couponURL;
    } //-- java.lang.String getCouponURL() 

    /**
     * Returns the value of field 'imageURL'. The field 'imageURL'
     * has the following description: The image url used in case the
     * site is under SSL
     * 
     * @return the value of field 'imageURL'.
     */
    public java.lang.String getImageURL()
    {
        return this._imageURL;
    } //-- java.lang.String getImageURL() 

    /**
     * Returns the value of field 'lang'. The field 'lang' has the
     * following description: language used in the URL of this ad
     * 
     * @return the value of field 'lang'.
     */
    public java.lang.String getLang()
    {
        return this._lang;
    } //-- java.lang.String getLang() 

    /**
     * Returns the value of field 'maptime'. The field 'maptime' has
     * the following description: the time the map will be shown (in
     * seconds)
     * 
     * @return the value of field 'maptime'.
     */
    public int getMaptime()
    {
        // Returns 0 when never set. Use hasMaptime to tell unset from 0.
        return this._maptime;
    } //-- int getMaptime() 

    /**
     * Returns the value of field 'orgid'. The field 'orgid' has the
     * following description: Organization id
     * 
     * @return the value of field 'orgid'.
     */
    public java.lang.String getOrgid()
    {
        return this._orgid;
    } //-- java.lang.String getOrgid() 

    /**
     * Returns the value of field 'promotionText'. The field
     * 'promotionText' has the following description: Text to be
     * displayed in the div near the adFrame
     * 
     * @return the value of field 'promotionText'.
     */
    public java.lang.String getPromotionText()
    {
        return this._promotionText;
    } //-- java.lang.String getPromotionText() 

    /**
     * Returns the value of field 'showmap'. The field 'showmap' has
     * the following description: showMap
     * 
     * @return the value of field 'showmap'.
     */
    public boolean getShowmap()
    {
        // Same field as isShowmap. It reads false when never set, so check hasShowmap.
        return this._showmap;
    } //-- boolean getShowmap() 

    /**
     * Returns the value of field 'slogan'. The field 'slogan' has
     * the following description: The slogan to be shown with the ad
     * 
     * @return the value of field 'slogan'.
     */
    public java.lang.String getSlogan()
    {
        return this._slogan;
    } //-- java.lang.String getSlogan() 

    /**
     * Returns the value of field 'tickerURL'. The field 'tickerURL'
     * has the following description: URL representing the ticker
     * 
     * @return the value of field 'tickerURL'.
     */
    public java.lang.String getTickerURL()
    {
        return this._tickerURL;
    } //-- java.lang.String getTickerURL() 

    /**
     * Method hasAdtime
     */
    public boolean hasAdtime()
    {
        // True only between a setAdtime call and the next deleteAdtime.
        return this._has_adtime;
    } //-- boolean hasAdtime() 

    /**
     * Method hasMaptime
     */
    public boolean hasMaptime()
    {
        // True only between a setMaptime call and the next deleteMaptime.
        return this._has_maptime;
    } //-- boolean hasMaptime() 

    /**
     * Method hasShowmap
     */
    public boolean hasShowmap()
    {
        // True only between a setShowmap call and the next deleteShowmap.
        return this._has_showmap;
    } //-- boolean hasShowmap() 

    /**
     * Returns the value of field 'showmap'. The field 'showmap' has
     * the following description: showMap
     * 
     * @return the value of field 'showmap'.
     */
    public boolean isShowmap()
    {
        // Returns exactly what getShowmap returns; both accessors read the same field.
        return this._showmap;
    } //-- boolean isShowmap() 

    /**
     * Returns false if this object is an invalid instance according
     * to the schema.
     */
    public boolean isValid()
    {
        // Only a ValidationException becomes false. Any other exception from validate propagates
        // to the caller.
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
        // Uses Castor's static Marshaller entry point, so no Marshaller instance is kept.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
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
        // Here an IOException reaches the caller, unlike in AdDisplayMessage's writer overload.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'adtime'. The field 'adtime' has the
     * following description: the time the ad will be shown (in
     * seconds)
     * 
     * @param adtime the value of field 'adtime'.
     */
    public void setAdtime(int adtime)
    {
        // The value and its presence flag are set together, so an explicit 0 still counts as
        // present.
        this._adtime = adtime;
        this._has_adtime = true;
    } //-- void setAdtime(int) 

    /**
     * Sets the value of field 'adurl'. The field 'adurl' has the
     * following description: The url of an ad
     * 
     * @param adurl the value of field 'adurl'.
     */
    public void setAdurl(java.lang.String adurl)
    {
        // String fields carry no presence flag; null stands for an absent element.
        this._adurl = adurl;
    } //-- void setAdurl(java.lang.String) 

    /**
     * Sets the value of field 'couponURL'. The field 'couponURL'
     * has the following description: The url that contains the ad
     * promotion
     * 
     * @param couponURL the value of field 'couponURL'.
     */
    public void setCouponURL(java.lang.String couponURL)
    {
        this._couponURL = couponURL;
    } //-- void setCouponURL(java.lang.String) 

    /**
     * Sets the value of field 'imageURL'. The field 'imageURL' has
     * the following description: The image url used in case the
     * site is under SSL
     * 
     * @param imageURL the value of field 'imageURL'.
     */
    public void setImageURL(java.lang.String imageURL)
    {
        this._imageURL = imageURL;
    } //-- void setImageURL(java.lang.String) 

    /**
     * Sets the value of field 'lang'. The field 'lang' has the
     * following description: language used in the URL of this ad
     * 
     * @param lang the value of field 'lang'.
     */
    public void setLang(java.lang.String lang)
    {
        this._lang = lang;
    } //-- void setLang(java.lang.String) 

    /**
     * Sets the value of field 'maptime'. The field 'maptime' has
     * the following description: the time the map will be shown (in
     * seconds)
     * 
     * @param maptime the value of field 'maptime'.
     */
    public void setMaptime(int maptime)
    {
        // The flag is set with the value, so a set 0 is distinct from unset.
        this._maptime = maptime;
        this._has_maptime = true;
    } //-- void setMaptime(int) 

    /**
     * Sets the value of field 'orgid'. The field 'orgid' has the
     * following description: Organization id
     * 
     * @param orgid the value of field 'orgid'.
     */
    public void setOrgid(java.lang.String orgid)
    {
        this._orgid = orgid;
    } //-- void setOrgid(java.lang.String) 

    /**
     * Sets the value of field 'promotionText'. The field
     * 'promotionText' has the following description: Text to be
     * displayed in the div near the adFrame
     * 
     * @param promotionText the value of field 'promotionText'.
     */
    public void setPromotionText(java.lang.String promotionText)
    {
        this._promotionText = promotionText;
    } //-- void setPromotionText(java.lang.String) 

    /**
     * Sets the value of field 'showmap'. The field 'showmap' has
     * the following description: showMap
     * 
     * @param showmap the value of field 'showmap'.
     */
    public void setShowmap(boolean showmap)
    {
        // The flag is set with the value, so a set false is distinct from unset.
        this._showmap = showmap;
        this._has_showmap = true;
    } //-- void setShowmap(boolean) 

    /**
     * Sets the value of field 'slogan'. The field 'slogan' has the
     * following description: The slogan to be shown with the ad
     * 
     * @param slogan the value of field 'slogan'.
     */
    public void setSlogan(java.lang.String slogan)
    {
        this._slogan = slogan;
    } //-- void setSlogan(java.lang.String) 

    /**
     * Sets the value of field 'tickerURL'. The field 'tickerURL'
     * has the following description: URL representing the ticker
     * 
     * @param tickerURL the value of field 'tickerURL'.
     */
    public void setTickerURL(java.lang.String tickerURL)
    {
        this._tickerURL = tickerURL;
    } //-- void setTickerURL(java.lang.String) 

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during unmarshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled rensaria.device.xml.Ad
     */
    public static rensaria.device.xml.Ad unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor's static unmarshal is bound to Ad, so the result can be cast without a check.
        return (rensaria.device.xml.Ad) org.exolab.castor.xml.Unmarshaller.unmarshal(rensaria.device.xml.Ad.class, reader);
    } //-- rensaria.device.xml.Ad unmarshal(java.io.Reader) 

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
