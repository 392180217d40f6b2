/*
 * Bundles seven identifier and type values of one child work order entry as public mutable fields,
 * filled either one by one after the no-argument constructor or all at once by position.
 */
package com.peldato.mes.admin.domain.mig;

public final class WorkOrderChildEntry {

    public long chargeNr;
    public String chargeExt;
    public long objectId;
    public int stkVers;
    public int fart;
    public long custId;
    public long parentChargeNr;

    public WorkOrderChildEntry() {
        chargeNr = 0L;
        chargeExt = null;
        objectId = 0L;
        stkVers = 0;
        fart = 0;
        custId = 0L;
        parentChargeNr = 0L;
    }

    /**
     * chargeNr, objectId, custId and parentChargeNr are all long, so their argument order must be
     * kept exactly; a swap compiles without warning.
     */
    public WorkOrderChildEntry(long _chargeNr, String _chargeExt, long _objectId, int _stkVers, int _fart, long _custId, long _parentChargeNr) {
        chargeNr = _chargeNr;
        chargeExt = _chargeExt;
        objectId = _objectId;
        stkVers = _stkVers;
        fart = _fart;
        custId = _custId;
        parentChargeNr = _parentChargeNr;
    }
}
