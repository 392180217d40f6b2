/*
 * Serializable top-level result for one objectId, custId and werkId combination. It carries four
 * quantity totals, again as LastMrp and Act pairs, along with the stock, row, contract and
 * container quantity arrays. The items field holds the per-date DispoUebersichtItem rows.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class DispoUebersichtStruct implements Serializable {
	
	private static final long serialVersionUID = 2993463966623487487L;

    public long objectId = 0;
    
    public long custId = 0L;
    
    public long werkId = 0L;
    
    public double meDispoLastMrp = 0d;
    
    public double meDispoAct = 0d;
    
    public double meDispoQsLastMrp = 0d;
    
    public double meDispoQsAct = 0d;
    
    /**
     * The constructor has no parameter for this count, so it stays 0 unless assigned directly.
     */
    public int cntDispoDelays = 0;
    
    /**
     * All four arrays default to null and the constructor keeps the caller's references without
     * copying.
     */
    public MatBestandStruct[] matBestand = null;
    
    public DispoUebersichtItem[] items = null;
    
    public RahmenVertragStruct[] rahmenVertrag = null;
    
    public ContainerQtyGrpStruct[] contQty = null;
    
    public DispoUebersichtStruct() {
    }
    
    public DispoUebersichtStruct(long _objectId, long _custId, long _werkId,
                                 double _meDispoLastMrp, double _meDispoAct, 
                                 double _meDispoQsLastMrp, double _meDispoQsAct,
                                 MatBestandStruct[] _matBestand, 
                                 DispoUebersichtItem[] _items, RahmenVertragStruct[] _rahmenVertrag, ContainerQtyGrpStruct[] _contQty) {
        objectId = _objectId;
        custId = _custId;
        werkId = _werkId;
        meDispoLastMrp = _meDispoLastMrp;
        meDispoAct = _meDispoAct;
        meDispoQsLastMrp = _meDispoQsLastMrp;
        meDispoQsAct = _meDispoQsAct;
        matBestand = _matBestand;
        items = _items;
        rahmenVertrag = _rahmenVertrag;
        contQty = _contQty;
    }
    
}
