package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Holds one booking date with batch and article numbers, used to check a booking date.
 */
public class BookdateChecker implements DataObject {

    private static final long serialVersionUID = -5789555490143681111L;

    static final String MODUL_NAME = "BookdateChecker";

    static final Date defDate = new Date(-1);

    private Date buchDate;
    private long chargeNr;
    private long asNr;


    /**
     * @return the buchDate
     */
    public Date getBuchDate() {
        return this.buchDate;
    }

    /**
     * @return the chargeNr
     */
    public long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * @return the asNr
     */
    public long getAsNr() {
        return this.asNr;
    }

    /**
     * Boxing means this never returns null; an unset value reads as 0.
     */
    public Long getAsNrObject() {
        return this.asNr;
    }

    public Long getChargeNrObject() {
        return this.chargeNr;
    }


    /**
     * @param buchDate the buchDate to set
     */
    public void setBuchDate(Date buchDate) {
        this.buchDate = buchDate;
    }

    /**
     * @param chargeNr the chargeNr to set
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     * @param asNr the asNr to set
     */
    public void setAsNr(long asNr) {
        this.asNr = asNr;
    }

    /**
     * Copies the field values of the given object into this one.
     * 
     * @param clone the source object; nothing happens if it is null
     * @throws CloneNotSupportedException
     */
    void clone(final BookdateChecker clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        // BookdateChecker does not implement Cloneable, so this throws CloneNotSupportedException
        // and no field is ever copied.
        super.clone();

        this.buchDate = clone.getBuchDate();
        this.chargeNr = clone.getChargeNr();
        this.asNr = clone.getAsNr();
    }

}
