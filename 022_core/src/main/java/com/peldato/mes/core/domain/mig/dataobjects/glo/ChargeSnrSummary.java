package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * Adds run-time summary values to a ChargeSnr; the inherited clone(ChargeSnr) does not copy these
 * three fields.
 */
public class ChargeSnrSummary extends ChargeSnr implements DataObject {

    private static final long serialVersionUID = 6330090472579515934L;

    /**
     * -1 marks a start time that was never set; real values are epoch milliseconds.
     */
    protected long startedDateMillies = -1;
    /**
     * -1 likewise marks no finish time.
     */
    protected long finishedDateMillies = -1;

    protected int lastState = 0;

    /**
     * @return the finishedDateMillies
     */
    public long getFinishedDateMillies() {
        return finishedDateMillies;
    }

    /**
     * @param finishedDateMillies the finishedDateMillies to set
     */
    public void setFinishedDateMillies(long finishedDateMillies) {
        this.finishedDateMillies = finishedDateMillies;
    }

    /**
     * @return the lastState
     */
    public int getLastState() {
        return lastState;
    }

    /**
     * @param lastState the lastState to set
     */
    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    /**
     * @return the startedDateMillies
     */
    public long getStartedDateMillies() {
        return startedDateMillies;
    }

    /**
     * @param startedDateMillies the startedDateMillies to set
     */
    public void setStartedDateMillies(long startedDateMillies) {
        this.startedDateMillies = startedDateMillies;
    }
}
