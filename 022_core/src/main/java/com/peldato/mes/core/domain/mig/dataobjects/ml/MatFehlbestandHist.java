package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * History row built from a MatFehlbestand. It stores quantity changes (deltas) instead of absolute
 * quantities and has no equals override.
 */
public class MatFehlbestandHist implements DataObject, Cloneable {

    static final String  MODUL_NAME    = "MatFehlbestandHist";
    /**
     * A fixed Date one millisecond before the epoch, shared by all instances.
     */
    static final Date    defDate       = new Date(-1L);

    private long objectId;
    private long custId;
    private long stkVers;
    private double meDelta;
    // menge die zum Ausgleich der Bestellung verplant ist.
    private double meAusgleichDelta;
    private long meh;
    private Date created;
    private String userId;
    private Date stamp;
    private long werkId;
    private long chargeNr;
    // optional
    private long asNr;
    private String infoText;

    public MatFehlbestandHist() {
        super();
    }

    /**
     * @param clone
     * @param newDelta
     * @param newRestDelta
     */
    public MatFehlbestandHist(final MatFehlbestand clone, final double newDelta, final double newRestDelta) {
        super();
        // With a null source the object stays all-default. The constructor does not throw.
        if (clone == null) {
            return;
        }

        this.objectId = clone.getObjectId();
        this.custId = clone.getCustId();
        this.stkVers = clone.getStkVers();
        this.meDelta = newDelta;
        this.meAusgleichDelta = newRestDelta;
        this.meh = clone.getMeh();
        // Date references are shared with the source, not copied.
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.werkId = clone.getWerkId();
        this.chargeNr = clone.getChargeNr();
        // MatFehlbestand.getInfoText returns "" for null and writes that back into the source, so
        // this field is never null here.
        this.infoText = clone.getInfoText();
        this.asNr = clone.getAsNr();
    }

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
     * Returns the meDelta
     *
     * @return MeDelta
     */
    public double getMeDelta() {
        return this.meDelta;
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

    public long getChargeNr() {
        return chargeNr;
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
     * returns the meDelta
     *
     * @return MeDelta
     */
    public Double getMeDeltaObj() {
        return Double.valueOf(this.meDelta);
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

    public Long getChargeNrObj() {
        return Long.valueOf(chargeNr);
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
     * Sets the meDelta
     *
     * @param value
     */
    public void setMeDelta(final double value) {
        this.meDelta = value;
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

    /**
     * Sets the charge_nr
     *
     * @param value
     */
    public void setChargeNr(final long value) {
        this.chargeNr = value;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface Cloneable
    ///////////////////////////////////////////////////////////////////////////

    // XXX ACHTUNG:
    //Bei Aenderung der Felder mit get/set-XX-Methoden ist sicherzustellen, dass die clone()-Methoden die neuen
    // SetXX-Methoden korrekt eingebunden sind.
    public void clone(final MatFehlbestandHist clone) throws CloneNotSupportedException {

        // A null source leaves this object unchanged.
        if (clone == null) {
            return;
        }

        // The clone result is discarded, as in the sibling classes.
        super.clone();
        this.objectId = clone.getObjectId();
        this.custId = clone.getCustId();
        this.stkVers = clone.getStkVers();
        this.meDelta = clone.getMeDelta();
        this.meAusgleichDelta = clone.getMeAusgleichDelta();
        this.meh = clone.getMeh();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.werkId = clone.getWerkId();
        this.chargeNr = clone.getChargeNr();
        this.asNr = clone.getAsNr();
        // Unlike MatFehlbestand, this getInfoText returns null as stored, so the copied value can
        // be null.
        this.infoText = clone.getInfoText();
    }

    public double getMeAusgleichDelta() {
        return meAusgleichDelta;
    }

    public void setMeAusgleichDelta(final double meRestDelta) {
        this.meAusgleichDelta = meRestDelta;
    }

    public long getAsNr() {
        return asNr;
    }

    public Long getAsNrObj() {
        // Autoboxes the long, so the result is never null.
        return asNr;
    }

    public void setAsNr(final long asNr) {
        this.asNr = asNr;
    }

    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(final String infoText) {
        this.infoText = infoText;
    }
}
