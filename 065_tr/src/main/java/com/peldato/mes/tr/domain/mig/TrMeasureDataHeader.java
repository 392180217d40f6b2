/*
 * Serializable flat record of twelve public header values for a measurement: charge, kap and rc
 * identifiers with their texts, plus an object id and an artikel string. Every field is public and
 * mutable, and the class performs no checks and derives no values.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrMeasureDataHeader implements Serializable {
    
    private static final long serialVersionUID = -2054899851932829584L;
    
    public TrMeasureDataHeader() {
    }
    
    public TrMeasureDataHeader(long _chargeNr,
                               String _chargeExt,
                               String _chargeBez,
                               long _kapId,
                               String _kapNr,
                               String _kapBez,
                               long _rcRevId,
                               long _rcId,
                               String _rcRev,
                               String _rcComment,
                               long _objectId,
                               String _artikel) {
        chargeNr = _chargeNr;
        chargeExt = _chargeExt;
        chargeBez = _chargeBez;
        kapId = _kapId;
        kapNr = _kapNr;
        kapBez = _kapBez;
        rcRevId = _rcRevId;
        rcId = _rcId;
        rcRev = _rcRev;
        rcComment = _rcComment;
        objectId = _objectId;
        artikel = _artikel;
    }
    
    /**
     * The explicit 0 and null initializers run before the constructor body, so the twelve-argument
     * constructor overwrites them, while the no-argument constructor leaves them in place.
     */
    public long chargeNr = 0;
    public String chargeExt = null;
    public String chargeBez = null;
    public long kapId = 0;
    public String kapNr = null;
    public String kapBez = null;
    public long rcRevId = 0;
    public long rcId = 0;
    public String rcRev = null;
    public String rcComment = null;
    public long objectId = 0;
    public String artikel = null;
}
