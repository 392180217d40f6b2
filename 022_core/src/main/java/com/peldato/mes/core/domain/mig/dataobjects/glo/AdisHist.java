package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object class for adis_hist items.
 */
@SuppressWarnings("serial")
public class AdisHist extends Adis implements DataObject,Cloneable {
    String changeComment = "";
    /**
     * Defaults to the moment this object is created, not the moment it is stored.
     */
    Date changeStamp = new Date();
    long changeUserId = 0;
    boolean createdFlag = false;

    /**
     * Creates a history entry holding a copy of the given adis.
     */
    public AdisHist(Adis anAdis) {
        super.clone(anAdis);
    }
    public AdisHist() {
        super();
    }

    /**
     * @return Returns the changeComment.
     */
    public String getChangeComment() {
        return changeComment;
    }
    /**
     * @return Returns the changeStamp.
     */
    public Date getChangeStamp() {
        return changeStamp;
    }
    /**
     * @return Returns the changeUserId.
     */
    public long getChangeUserId() {
        return changeUserId;
    }

    /**
     * @return Returns the changeUserId as Long object.
     */
    public Long getChangeUserIdObj() {
        return changeUserId;
    }

    /**
     * @return Returns the createdFlag.
     */
    public boolean isCreatedFlag() {
        return createdFlag;
    }

    /**
     * @param changeComment The changeComment to set.
     */
    public void setChangeComment(String changeComment) {
        this.changeComment = changeComment;
    }

    /**
     * @param changeStamp The changeStamp to set.
     */
    public void setChangeStamp(Date changeStamp) {
        this.changeStamp = changeStamp;
    }

    /**
     * @param changeUserId The changeUserId to set.
     */
    public void setChangeUserId(long changeUserId) {
        this.changeUserId = changeUserId;
    }

    /**
     * @param createdFlag The createdFlag to set.
     */
    public void setCreatedFlag(boolean createdFlag) {
        this.createdFlag = createdFlag;
    }

    /**
     * Copy the attribute values from clone to this object.
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(AdisHist clone) throws CloneNotSupportedException {
        if (clone == null ) return;
        // Only checks that the class is Cloneable; the copy it makes is not kept.
        super.clone();
        super.clone(clone);

        this.changeComment = clone.getChangeComment();
        this.changeStamp = clone.getChangeStamp();
        this.changeUserId = clone.getChangeUserId();
        this.createdFlag = clone.isCreatedFlag();
    }
}
