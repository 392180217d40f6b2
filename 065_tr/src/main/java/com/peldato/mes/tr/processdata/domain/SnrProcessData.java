/*
 * Plain data holder for one serial number's process data: its external number, an active flag,
 * created and booked times, charge external id and description, and article. It has no logic of
 * its own.
 */
package com.peldato.mes.tr.processdata.domain;

import java.util.Date;

public class SnrProcessData {

    private String snrExt;
    /**
     * Defaults to false until setAktiv is called, and the Date and String fields default to null.
     */
    private boolean aktiv;
    private Date created;
    private Date booked;
    private String chargeExt;
    private String chargeBez;
    private String artikel;

    public boolean isAktiv() {
        return aktiv;
    }

    public void setAktiv(boolean aktiv) {
        this.aktiv = aktiv;
    }

    public String getArtikel() {
        return artikel;
    }

    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }

    public Date getBooked() {
        return booked;
    }

    public void setBooked(Date booked) {
        this.booked = booked;
    }

    public String getChargeBez() {
        return chargeBez;
    }

    public void setChargeBez(String chargeBez) {
        this.chargeBez = chargeBez;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }
}
