/*
 * Serializable holder of one record with public fields: bauteileNr, artikel and charge strings, a
 * menge count, a timeStamp, a userId and a lineNr.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrAbwurfDaten implements Serializable
{
    private static final long serialVersionUID = -6271720298501337774L;

    /**
     * Bauteil-Nr.
     */
    public String bauteileNr = null;

    /**
     * Artikel
     */
    public String artikel = null;

    /**
     * Charge
     */
    public String charge = null;

    /**
     * Anzahl der abgeworfenen LP
     */
    public int menge = 0;

    /**
     * Zeitpunkt zu dem die LP abgeworfen wurde
     */
    public long timeStamp = 0L;

    /**
     * User Id
     */
    public long userId = 0L;

    /**
     * LineNr der Linie auf der die LP abgeworfen wurde
     */
    public String lineNr = null;


    public TrAbwurfDaten()
    {
    }

    /**
     * Assigns the arguments in order without checks, so menge is stored as given even when zero or
     * negative; userId is a long here, while RmAusfallZeitDaten holds it as a String.
     */
    public TrAbwurfDaten(String _bauteileNr, String _artikel, String _charge,
                         int _menge, long _timeStamp, long _userId, String _lineNr)
    {
        bauteileNr = _bauteileNr;
        artikel = _artikel;
        charge = _charge;
        menge = _menge;
        timeStamp = _timeStamp;
        userId = _userId;
        lineNr = _lineNr;
    }
}
