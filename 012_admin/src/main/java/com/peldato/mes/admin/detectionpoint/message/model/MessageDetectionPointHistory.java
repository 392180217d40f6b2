/*
 * Holds one history entry for a detection point, which is either a message detection point history
 * record or a general detection point history record, together with the detection point and, once
 * it is set, a BdePersStammDO. Each constructor stores one kind of record, sets the other to null
 * and copies that record's change stamp, so getChangeStamp works the same way for both kinds.
 */
package com.peldato.mes.admin.detectionpoint.message.model;

import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeDetectionPointHistDO;
import com.peldato.mes.core.domain.entity.BdeMessageDetectionPointHistDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;

import java.util.Date;

public class MessageDetectionPointHistory
{
    // Fields
    private BdeMessageDetectionPointHistDO messageDetectionPointHistory;
    private BdeDetectionPointHistDO detectionPointHistory;
    private BdeDetectionPointDO detectionPoint;
    /**
     * Null until setPersStamm is called, because neither constructor sets it.
     */
    private BdePersStammDO persStamm;
    /**
     * Captured once in the constructor from the record passed there; the setters below don't
     * update it, so replacing a history record leaves this stamp at its original value.
     */
    private Date changeStamp;

    public MessageDetectionPointHistory(final BdeMessageDetectionPointHistDO messageDetectionPointHistory,
                                        final BdeDetectionPointDO detectionPoint)
    {
        this.messageDetectionPointHistory = messageDetectionPointHistory;
        this.detectionPointHistory = null;
        this.detectionPoint = detectionPoint;
        // The stamp is read eagerly, so passing a null record makes the constructor throw a
        // NullPointerException; the same holds for the second constructor.
        this.changeStamp = messageDetectionPointHistory.getChangeStamp();
    }

    public MessageDetectionPointHistory(final BdeDetectionPointHistDO detectionPointHistory,
                                        final BdeDetectionPointDO detectionPoint)
    {
        this.detectionPointHistory = detectionPointHistory;
        this.messageDetectionPointHistory = null;
        this.detectionPoint = detectionPoint;
        this.changeStamp = detectionPointHistory.getChangeStamp();
    }

    public Date getChangeStamp()
    {
        return changeStamp;
    }

    public BdePersStammDO getPersStamm()
    {
        return persStamm;
    }

    public void setPersStamm(BdePersStammDO persStamm)
    {
        this.persStamm = persStamm;
    }

    public BdeMessageDetectionPointHistDO getMessageDetectionPointHistory()
    {
        return messageDetectionPointHistory;
    }

    public void setMessageDetectionPointHistory(BdeMessageDetectionPointHistDO messageDetectionPointHistory)
    {
        this.messageDetectionPointHistory = messageDetectionPointHistory;
    }

    public BdeDetectionPointDO getDetectionPoint()
    {
        return detectionPoint;
    }

    public void setDetectionPoint(BdeDetectionPointDO detectionPoint)
    {
        this.detectionPoint = detectionPoint;
    }

    public BdeDetectionPointHistDO getDetectionPointHistory()
    {
        return detectionPointHistory;
    }

    public void setDetectionPointHistory(BdeDetectionPointHistDO detectionPointHistory)
    {
        this.detectionPointHistory = detectionPointHistory;
    }
}
