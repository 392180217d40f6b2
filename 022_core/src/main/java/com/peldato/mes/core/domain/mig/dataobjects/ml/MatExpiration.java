package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * This class declares a serialVersionUID, so DataObject presumably extends Serializable. That
 * constant pins the stream format for every change to the fields.
 */
public class MatExpiration implements DataObject, Cloneable {
    
    static final String  MODUL_NAME    = "MatExpiration";

    /**
     * A fixed Date one millisecond before the epoch, shared by all instances.
     */
    static final Date    defDate       = new Date(-1L);

    static final long serialVersionUID = 8388107144749589159L;

    private String expirationLevel;
    private int expirationSpan;
    private long userId;
    private Date created;
    private Date stamp;
    /**
     * Divided by 360 in getMinExpirationHour, so the stored value is in units of one-tenth of
     * 3600.
     */
    private int minExpiration;

    public MatExpiration() {
        super();
    }

    ///////////////////////////////////////////////////////////////////////////
    // get-Methoden
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Returns the expirationLevel
     *
     * @return ExpirationLevel
     */
    public String getExpirationLevel() {
        return expirationLevel;
    }

    /**
     * Returns the expirationSpan
     *
     * @return ExpirationSpan
     */
    public int getExpirationSpan() {
        return expirationSpan;
    }

    /**
     * Returns the userId
     *
     * @return UserId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Returns the created
     *
     * @return Created
     */
    public Date getCreated() {
        return created;
    }

    /**
     * Returns the stamp
     *
     * @return Stamp
     */
    public Date getStamp() {
        return stamp;
    }

    ///////////////////////////////////////////////////////////////////////////
    // get-Methoden mit Object
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the expirationSpan
     *
     * @return ExpirationSpan
     */
    public Integer getExpirationSpanObj() {
        // Autoboxes the int, so this accessor never returns null.
        return expirationSpan;
    }

    /**
     * Returns the userId
     *
     * @return UserId
     */
    public Long getUserIdObj() {
        return userId;
    }

    ///////////////////////////////////////////////////////////////////////////
    // set-Methoden
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Sets the expirationLevel
     *
     * @param value
     */
    public void setExpirationLevel(final String value) {
        expirationLevel = value;
    }

    /**
     * Sets the expirationSpan
     *
     * @param value
     */
    public void setExpirationSpan(final int value) {
        expirationSpan = value;
    }

    /**
     * Sets the userId
     *
     * @param value
     */
    public void setUserId(final long value) {
        userId = value;
    }

    /**
     * Sets the created
     *
     * @param value
     */
    public void setCreated(final Date value) {
        created = value;
    }

    /**
     * Sets the stamp
     *
     * @param value
     */
    public void setStamp(final Date value) {
        stamp = value;
    }

    /**
     * @return the minExpiration
     */
    public int getMinExpiration() {
        return minExpiration;
    }

    /**
     * @return the minExpiration
     */
    public Integer getMinExpirationObj() {
        return minExpiration;
    }

    /**
     * Returns minExpiration in hours, rounded to one decimal place
     */
    public float getMinExpirationHour() {
        // Dividing by 360 gives tenths of an hour, because 3600 divided by 10 is 360. Rounding and
        // then dividing by 10 leaves one decimal place. Example: 5400 gives 15.0, which rounds to
        // 15, and the result is 1.5 hours.
        float ret = (minExpiration / 360f);
        return (Math.round(ret) / 10f);
    }

    /**
     * @param minExpiration the minExpiration to set
     */
    public void setMinExpiration(int minExpiration) {
        this.minExpiration = minExpiration;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface Cloneable
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Erzeugt einen Clone des Objektes
     *
     * @param clone
     *
     * @exception CloneNotSupportedException
     */
    public void clone(final MatExpiration clone) throws CloneNotSupportedException {

        // A null source leaves this object unchanged and does not throw.
        if (clone == null) {
            return;
        }

        // The result of super.clone() is discarded. The call only lets CloneNotSupportedException
        // propagate before this object is overwritten from the source.
        super.clone();
        this.expirationLevel = clone.getExpirationLevel();
        this.expirationSpan = clone.getExpirationSpan();
        this.userId = clone.getUserId();
        // The Date references are shared with the source rather than copied.
        this.created = clone.getCreated();
        this.stamp = clone.getStamp();
        this.minExpiration = clone.getMinExpiration();
    }

    @Override
    public String toString() {

        StringBuffer ret = new StringBuffer();

        ret.append(getExpirationLevel()).append("/ ").append(getExpirationSpanObj());
        // The hour suffix is added only for a non-zero minExpiration. Output takes the form
        // "level/ span" or "level/ span/ hours", and a null level prints as "null".
        if (minExpiration != 0)
            ret.append("/ ").append(getMinExpirationHour());

        return (ret.toString());
    }
} // end of class MatExpiration
