package com.peldato.mes.core.workorder.domain;

import java.io.Serializable;

/**
 * Container class for holding short information about reservations of a Workorder.
 */
public class WorkorderReservation implements Serializable {

    /**
     * The Serial Version ID
     */
    private static final long serialVersionUID = 6622360052858608067L;

    /**
     * All fields default to zero or null until set; no setter checks its value.
     */
    private long objectId;
    private long chargeNr;
    /**
     * Kept as a primitive long, so an unset creation time reads as zero.
     */
    private long chargeCreated;
    private String chargeExt;
    private String artikel;
    /**
     * A double, so fractional reserved quantities are possible; the unit is held separately in
     * meh.
     */
    private double meReserved;
    private String meh;
    /**
     * Kept apart from chargeExt; the setters do not relate the two values.
     */
    private String csChargeExt;

    /**
     * Getter for csChargeExt
     * @return csChargeExt
     */
    public String getCsChargeExt() {
        return csChargeExt;
    }

    /**
     * Setter for csChargeExt
     * @param csChargeExt
     */
    public void setCsChargeExt(String csChargeExt) {
        this.csChargeExt = csChargeExt;
    }

    /**
     * Getter for article
     * @return article
     */
    public String getArtikel() {
        return artikel;
    }

    /**
     * Setter for article
     * @param artikel .
     */
    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }

    /**
     * Getter for charge creation time stamp.
     *
     * @return charge creation time stamp
     */
    public long getChargeCreated() {
        return chargeCreated;
    }

    /**
     * Setter for charge creation time stamp.
     *
     * @param chargeCreated charge creation time stamp
     */
    public void setChargeCreated(long chargeCreated) {
        this.chargeCreated = chargeCreated;
    }

    /**
     * Getter for external charge Id
     *
     * @return external charge Id
     */
    public String getChargeExt() {
        return chargeExt;
    }

    /**
     * Setter for external charge Id
     *
     * @param chargeExt external charge Id
     */
    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    /**
     * Getter for charge Id
     *
     * @return charge Id
     */
    public long getChargeNr() {
        return chargeNr;
    }

    /**
     * Setter for charge Id
     *
     * @param chargeNr charge Id
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     * Getter for reserved quantity
     *
     * @return reserved quantity
     */
    public double getMeReserved() {
        return meReserved;
    }

    /**
     * Setter for reserved quantity
     *
     * @param meReserved reserved quantity
     */
    public void setMeReserved(double meReserved) {
        this.meReserved = meReserved;
    }

    /**
     * Getter for unit
     *
     * @return unit
     */
    public String getMeh() {
        return meh;
    }

    /**
     * Setter for unit
     *
     * @param meh unit
     */
    public void setMeh(String meh) {
        this.meh = meh;
    }

    /**
     * Getter for object Id
     *
     * @return object Id
     */
    public long getObjectId() {
        return objectId;
    }

    /**
     * Setter for object Id
     *
     * @param objectId object Id
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

}
