/*
 * Holds five search criteria for finding an order as public mutable fields that callers read and
 * set directly; the no-argument constructor leaves the numbers at zero and the strings null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Klasse zum Suchen eines Auftrages anhand verschiedener Kriterien.
 *
 */
public final class Auftragsuche
        implements Serializable
{

    public long chargeNr = 0;
    public String auftragNr = null;
    public String belegNr = null;
    public long maschGrp = 0;
    public int lage = 0;

    public Auftragsuche()
    {
    }

    /**
     * Copies each argument unchecked into its matching field, so null strings stay null.
     */
    public Auftragsuche(long _chargeNr, String _auftragNr, String _belegNr, long _maschGrp, int _lage)
    {
        this.chargeNr = _chargeNr;
        this.auftragNr = _auftragNr;
        this.belegNr = _belegNr;
        this.maschGrp = _maschGrp;
        this.lage = _lage;
    } // end Auftragsuche

} // End Class Auftragsuche
