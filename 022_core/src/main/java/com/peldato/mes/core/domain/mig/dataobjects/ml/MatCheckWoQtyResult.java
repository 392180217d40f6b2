package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * the result to a performQtyCheckForWO Calculation
 */
public final class MatCheckWoQtyResult implements Serializable {
    /**
     * The three counters are stored independently of partItems. Their sum is not checked against
     * the array length.
     */
    public MatCheckWoQtyItemContainer[] partItems;
    public String[]  chargeExtList;
    public int cntQtyStateOk;
    public int cntQtyStateErr;
    public int cntQtyStateWarn;
    
    /**
     * Default constructor, creates an empty MatCheckWoQtyResult
     */
    public MatCheckWoQtyResult() {
    }

    /**
     * MatCheckWoQtyResult
     * @param _partItems
     * @param _chargeExtList
     * @param _cntQtyStateOk
     * @param _cntQtyStateErr
     * @param _cntQtyStateWarn
     */
    public MatCheckWoQtyResult(MatCheckWoQtyItemContainer[] _partItems,
            String[] _chargeExtList, int _cntQtyStateOk, int _cntQtyStateErr,
            int _cntQtyStateWarn) {
        // The explicit super() call only invokes Object's constructor and has no further effect.
        super();
        this.partItems = _partItems;
        this.chargeExtList = _chargeExtList;

        this.cntQtyStateOk = _cntQtyStateOk;
        this.cntQtyStateErr = _cntQtyStateErr;
        this.cntQtyStateWarn = _cntQtyStateWarn;
    }      
}
