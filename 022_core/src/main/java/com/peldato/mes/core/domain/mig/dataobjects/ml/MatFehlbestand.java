package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.linked.WeAuftDataHolder;

import java.util.Date;

/**
 * DataObject fuer die MatFehlbestand-Tabelle
 */
public class MatFehlbestand implements DataObject, Cloneable {
    /**
     * Keys used by equals are custId, stkVers, asNr, chargeNr and objectId. Quantities, unit,
     * plant and text do not take part in equality.
     */
    static final String  MODUL_NAME    = "MatFehlbestand";
    
    
    // Das Feld objectId kann ein Kommponente ([pc-ed:comp-class],[po-id])
    // oder ein Rohartikel
    private long          objectId;
    // Kundennummer
    private long          custId;
    // Versionsnummer der Stueckliste
    private long          stkVers;
    // Gueltige Menge
    private double        me;
    // Menge, die noch ausgeglichen werden muss
    private double        meAusgleich;
    // Mengeneinheit
    private long          meh;
    // Anlegedatum
    private Date          created;
    // Benutzer
    private String        userId;
    // Zeitstempel
    private Date          stamp;
    // Werk
    private long          werkId;
    // chargeNr
    private long          chargeNr;
    // asNr, optional
    private long          asNr;
    /**
     * Read through getInfoText, which replaces null with an empty string.
     */
    private String       infoText;
     // Daten des WeAuf fuer die Verfuehrungen links zu anderen Modulen
    private WeAuftDataHolder weAuftData = null;
    
    /**
     * Returns the objectId
     * 
     * @return ObjectId
     */
    public long getObjectId() {
        return this.objectId;
    }

    /**
     * Returns the custId
     * 
     * @return CustId
     */
    public long getCustId() {
        return this.custId;
    }

    /**
     * Returns the stkVers
     * 
     * @return StkVers
     */
    public long getStkVers() {
        return this.stkVers;
    }

    /**
     * Returns the me
     * 
     * @return Me
     */
    public double getMe() {
        return this.me;
    }

    /**
     * Returns the meh
     * 
     * @return Meh
     */
    public long getMeh() {
        return this.meh;
    }

    /**
     * Returns the created
     * 
     * @return Created
     */
    public Date getCreated() {
        return this.created;
    }

    /**
     * Returns the userId
     * 
     * @return UserId
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Returns the stamp
     * 
     * @return Stamp
     */
    public Date getStamp() {
        return this.stamp;
    }

    /**
     * Returns the werkId
     * 
     * @return WerkId
     */
    public long getWerkId() {
        return this.werkId;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getObj - Methoden
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the objectId
     * 
     * @return ObjectId
     */
    public Long getObjectIdObj() {
        return Long.valueOf(this.objectId);
    }

    /**
     * Returns the custId
     * 
     * @return CustId
     */
    public Long getCustIdObj() {
        return Long.valueOf(this.custId);
    }

    /**
     * Returns the stkVers
     * 
     * @return StkVers
     */
    public Long getStkVersObj() {
        return Long.valueOf(this.stkVers);
    }

    /**
     * Returns the me
     * 
     * @return Me
     */
    public Double getMeObj() {
        return Double.valueOf(this.me);
    }

    /**
     * Returns the meh
     * 
     * @return Meh
     */
    public Long getMehObj() {
        return Long.valueOf(this.meh);
    }

    /**
     * Returns the werkId
     * 
     * @return WerkId
     */
    public Long getWerkIdObj() {
        return Long.valueOf(this.werkId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // "set" Methoden
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Sets the objectId
     * 
     * @param value
     */
    public void setObjectId(final long value) {
        this.objectId = value;
    }

    /**
     * Sets the custId
     * 
     * @param value
     */
    public void setCustId(final long value) {
        this.custId = value;
    }

    /**
     * Sets the stkVers
     * 
     * @param value
     */
    public void setStkVers(final long value) {
        this.stkVers = value;
    }

    /**
     * Sets the me
     * 
     * @param value
     */
    public void setMe(final double value) {
        this.me = value;
    }

    /**
     * Sets the meh
     * 
     * @param value
     */
    public void setMeh(final long value) {
        this.meh = value;
    }

    /**
     * Sets the created
     * 
     * @param value
     */
    public void setCreated(final Date value) {
        this.created = value;
    }

    /**
     * Sets the userId
     * 
     * @param value
     */
    public void setUserId(final String value) {
        this.userId = value;
    }

    /**
     * Sets the stamp
     * 
     * @param value
     */
    public void setStamp(final Date value) {
        this.stamp = value;
    }

    /**
     * Sets the werkId
     * 
     * @param value
     */
    public void setWerkId(final long value) {
        this.werkId = value;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface Cloneable
    ///////////////////////////////////////////////////////////////////////////

    public void clone(final MatFehlbestand clone) throws CloneNotSupportedException {

        // A null source leaves this object unchanged.
        if (clone == null) {
            return;
        }

        // The clone result is discarded. Only the exception behaviour of Object.clone matters
        // here.
        super.clone();
        this.objectId = clone.getObjectId();
        this.custId = clone.getCustId();
        this.stkVers = clone.getStkVers();
        this.me = clone.getMe();
        this.meh = clone.getMeh();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        // meAusgleich is copied along with the other fields.
        this.meAusgleich = clone.getMeAusgleich();
        this.werkId = clone.getWerkId();
        this.chargeNr = clone.getChargeNr();
        this.asNr = clone.getAsNr();
        // Going through the getter means a null infoText in the source is set to "" in both the
        // source and the copy.
        this.infoText = clone.getInfoText();
        // The holder is copied into a fresh instance rather than shared. When the source holds
        // none, any existing holder on this object is left in place.
        if (clone.weAuftData != null) {
            this.weAuftData = new WeAuftDataHolder();
            this.weAuftData.clone(clone.weAuftData);
        }
    }

    /**
     * Hash code built from the same keys that equals compares.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (int) (this.custId ^ (this.custId >>> 32));
        result = 31 * result + (int) (this.stkVers ^ (this.stkVers >>> 32));
        result = 31 * result + (int) (this.asNr ^ (this.asNr >>> 32));
        result = 31 * result + (int) (this.chargeNr ^ (this.chargeNr >>> 32));
        result = 31 * result + (int) (this.objectId ^ (this.objectId >>> 32));
        return result;
    }

    /**
     * hashCode uses the same keys, so equal objects land in the same hash bucket when used as
     * HashMap or HashSet keys.
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof check also rejects null. A subclass instance with the same keys compares
        // as equal.
        if (!(obj instanceof MatFehlbestand))
            return false;
        return (((MatFehlbestand) obj).custId == this.custId &&
                ((MatFehlbestand) obj).stkVers == this.stkVers &&
                ((MatFehlbestand) obj).asNr == this.asNr &&
                ((MatFehlbestand) obj).chargeNr == this.chargeNr &&
                ((MatFehlbestand) obj).objectId == this.objectId
                ); 
    }
    
    /**
     * @return the weAuftData
     */
    public WeAuftDataHolder getWeAuftData() {
        return weAuftData;
    }

    /**
     * @param weAuftData the weAuftData to set
     */
    public void setWeAuftData(WeAuftDataHolder weAuftData) {
        this.weAuftData = weAuftData;
    }
    
    public long getAsNr() {
        return asNr;
    }

    public Long getAsNrObj() {
        // Autoboxes the long, so the result is never null.
        return asNr;
    }

    /**
     * @param asNr the asNr to set
     */
    public void setAsNr(long asNr) {
        this.asNr = asNr;
    }

    public String getInfoText() {
        // Lazily replaces null with "", so this getter changes state and never returns null.
        if (infoText == null)
            infoText = "";
        return infoText;
    }
    
    /**
     * @param info The info to set
     */
    public void setInfoText(String info) {
        this.infoText = info;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public Long getChargeNrObj() {
        return Long.valueOf(chargeNr);
    }

    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     * Boxes meAusgleich. The extra 't' in the getter name is part of the public API, so callers
     * rely on it as spelled.
     */
    public Double getMeAusgleichtObj() {
        return Double.valueOf(meAusgleich);
    }

    public double getMeAusgleich() {
        return meAusgleich;
    }

    
    public void setMeAusgleich(double me_rest) {
        this.meAusgleich = me_rest;
    }
}
