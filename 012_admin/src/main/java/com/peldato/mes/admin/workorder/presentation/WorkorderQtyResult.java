/*
 * Read-only holder for the three results of a workorder quantity check: a boolean outcome, a new
 * quantity and a maximum workorder quantity.
 */
package com.peldato.mes.admin.workorder.presentation;

public class WorkorderQtyResult {

    private boolean returnValue;
    private Long newME;
    private Long maxWoQty;

    public WorkorderQtyResult(boolean returnValue, Long newME, Long  maxWoQty) {
        super();
        this.returnValue = returnValue;
        this.newME = newME;
        this.maxWoQty = maxWoQty;
    }

    public Long getNewME() {
        return newME;
    }

    public boolean isReturnValue() {
        return returnValue;
    }

    public Long getMaxWoQty() {
        return maxWoQty;
    }
}
