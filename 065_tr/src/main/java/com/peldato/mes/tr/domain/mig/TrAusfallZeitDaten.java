/*
 * Serializable holder of one record's lohnArt, kostenArt and kostenStelle strings, with
 * ausfallZeit, begin and end time, userId and lineNr. It matches the first eight fields of
 * RmAusfallZeitDaten, except that userId is a long here.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrAusfallZeitDaten implements Serializable
{
    private static final long serialVersionUID = 6696910838700169804L;

    // Element lohnArt
    public String lohnArt = null;
    // Element kostenArt
    public String kostenArt = null;
    // Element kostenStelle
    public String kostenStelle = null;
    // Element ausfallZeit
    public long ausfallZeit = 0L;
    // Element beginTime
    public long beginTime = 0L;
    // Element endTime
    public long endTime = 0L;
    // Element userId
    public long userId = 0L;
    // Element lineNr
    public String lineNr = null;

    public TrAusfallZeitDaten()
    {
    }

    /**
     * Assigns the arguments in order; ausfallZeit is stored as given and is not derived from
     * endTime minus beginTime.
     */
    public TrAusfallZeitDaten(String _lohnArt, String _kostenArt,
                              String _kostenStelle, long _ausfallZeit,
                              long _beginTime, long _endTime, long _userId,
                              String _lineNr)
    {
        lohnArt = _lohnArt;
        kostenArt = _kostenArt;
        kostenStelle = _kostenStelle;
        ausfallZeit = _ausfallZeit;
        beginTime = _beginTime;
        endTime = _endTime;
        userId = _userId;
        lineNr = _lineNr;
    }
}
