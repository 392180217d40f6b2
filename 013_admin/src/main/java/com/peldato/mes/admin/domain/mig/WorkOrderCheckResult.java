/*
 * Carries the messages for one work order number as three separate string arrays in public fields,
 * with no behaviour of its own.
 */
package com.peldato.mes.admin.domain.mig;

public final class WorkOrderCheckResult {

    public long chargeNr;
    public String[] recipeMessage;
    public String[] customerMessage;
    public String[] generalMessage;

    public WorkOrderCheckResult() {
        chargeNr = 0L;
        recipeMessage = null;
        customerMessage = null;
        generalMessage = null;
    }

    /**
     * The arrays are stored by reference, not copied, and may be null, as the no-argument
     * constructor leaves them.
     */
    public WorkOrderCheckResult(long _chargeNr, String[] _recipeMessage, String[] _customerMessage, String[] _generalMessage) {
        chargeNr = _chargeNr;
        recipeMessage = _recipeMessage;
        customerMessage = _customerMessage;
        generalMessage = _generalMessage;
    }
}
