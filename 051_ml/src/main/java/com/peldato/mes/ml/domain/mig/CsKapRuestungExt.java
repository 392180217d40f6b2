/*
 * Adds counters to one CsKapRuestung: number, startQuantity, restQuantity, picks, placed and
 * missPicks, a date held as long, and picksTotal and missPicksTotal. The class only holds these
 * values; nothing here keeps restQuantity, picks or the totals consistent with each other.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CsKapRuestung;

import java.io.Serializable;

public final class CsKapRuestungExt implements Serializable {

	private static final long serialVersionUID = 3360065906402798868L;

	public int number;
    public long startQuantity;
    public long restQuantity;
    public long picks;
    public long placed;
    public long missPicks;
    public long date;
    public long picksTotal;
    public long missPicksTotal;

    public CsKapRuestung kapRuestung;

    public CsKapRuestungExt () {}

    /**
     * Sets all ten fields in parameter order, without checks.
     */
    public CsKapRuestungExt (
            int _number,
            long _startQuantity,
            long _restQuantity,
            long _picks,
            long _placed,
            long _missPicks,
            long _date,
            long _picksTotal,
            long _missPicksTotal,
            CsKapRuestung _kapRuestung) {

        number = _number;
        startQuantity = _startQuantity;
        restQuantity = _restQuantity;
        picks = _picks;
        placed = _placed;
        missPicks = _missPicks;
        date = _date;
        picksTotal = _picksTotal;
        missPicksTotal = _missPicksTotal;
        kapRuestung = _kapRuestung;
    }
}
