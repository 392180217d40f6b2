package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Plain data holder for one booking time range plus its batch and article references; no
 * validation is done on any setter.
 */
public class AuftBuchungen implements DataObject {

    private static final long serialVersionUID = 4936412851109422153L;

    static final String MODUL_NAME = "AuftBuchungen";

    /**
     * One millisecond before the epoch, used as a sentinel date distinct from null.
     */
    static final Date defDate = new Date(-1);

    private Date buchDateStart;
    private Date buchDateEnde;
    private String chargeExt;
    private long chargeNr;
    private String chargeBez;
    private long asNr;
    private String artNr;

    /**
     * @return the buchDateStart
     */
    public Date getBuchDateStart() {
        return this.buchDateStart;
    }

    /**
     * @return the buchDateEnde
     */
    public Date getBuchDateEnde() {
        return this.buchDateEnde;
    }

    /**
     * @return the chargeExt
     */
    public String getChargeExt() {
        return this.chargeExt;
    }

    /**
     * @return the chargeNr
     */
    public long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * @return the chargeBez
     */
    public String getChargeBez() {
        return this.chargeBez;
    }

    /**
     * @return the asNr
     */
    public long getAsNr() {
        return this.asNr;
    }

    /**
     * @return the artNr
     */
    public String getArtNr() {
        return this.artNr;
    }

    /**
     * Boxes the primitive, so this never returns null; an unset asNr comes back as 0, not null.
     */
    public Long getAsNrObject() {
        return this.asNr;
    }

    public Long getChargeNrObject() {
        return this.chargeNr;
    }

    /**
     * @param buchDateStart the buchDateStart to set
     */
    public void setBuchDateStart(Date buchDateStart) {
        this.buchDateStart = buchDateStart;
    }

    /**
     * @param buchDateEnde the buchDateEnde to set
     */
    public void setBuchDateEnde(Date buchDateEnde) {
        this.buchDateEnde = buchDateEnde;
    }

    /**
     * @param chargeExt the chargeExt to set
     */
    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    /**
     * @param chargeNr the chargeNr to set
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     * @param chargeBez the chargeBez to set
     */
    public void setChargeBez(String chargeBez) {
        this.chargeBez = chargeBez;
    }

    /**
     * @param asNr the asNr to set
     */
    public void setAsNr(long asNr) {
        this.asNr = asNr;
    }

    /**
     * @param artNr the artNr to set
     */
    public void setArtNr(String artNr) {
        this.artNr = artNr;
    }

    /**
     * Copies the field values of the given object into this one.
     * 
     * @param clone the source object; nothing happens if it is null
     * @throws CloneNotSupportedException
     */
    void clone(final AuftBuchungen clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        // Object.clone is called only for its checked exception; the copy it makes is discarded
        // and this object is filled field by field instead. AuftBuchungen does not implement
        // Cloneable, so this call throws CloneNotSupportedException and the field copies after it
        // are never reached.
        super.clone();

        // Dates are copied by reference, so both objects share the same mutable Date instances.
        this.buchDateStart = clone.getBuchDateStart();
        this.buchDateEnde = clone.getBuchDateEnde();
        this.chargeExt = clone.getChargeExt();
        this.chargeNr = clone.getChargeNr();
        this.chargeBez = clone.getChargeBez();
        this.asNr = clone.getAsNr();
        this.artNr = clone.getArtNr();
    }

}
