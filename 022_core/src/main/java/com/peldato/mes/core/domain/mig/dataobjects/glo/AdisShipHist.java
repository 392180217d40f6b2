/*
 * Extends AdisShip with the id of the user who made a change and the time of that change, kept
 * apart from the inherited userId and stamp.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import java.util.Date;

/**
 * AdisShip with the user and time of a change.
 */
public class AdisShipHist extends AdisShip {

    private static final long serialVersionUID = 3546083574907417145L;

    /**
     * The inherited clone(AdisShip) copies only AdisShip fields, so changeUserId and changeStamp
     * keep their values when it is used.
     */
    protected long  changeUserId;
    protected Date  changeStamp;

    public long getChangeUserId() {
        return changeUserId;
    }

    public Date getChangeStamp() {
        return changeStamp;
    }

    public void setChangeUserId(long changeuserid) {
        this.changeUserId = changeuserid;
    }

    public void setChangeStamp(Date changestamp) {
        this.changeStamp = changestamp;
    }
   
}
