/*
 * Extends the SKSL version row with the change stamp, change user and change comment of a history
 * entry; clone(SkslVerHist) first copies the inherited fields through the SkslVer copy, then its
 * own three.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object for the history table of the SKSL.
 *
 *
 */
public class SkslVerHist extends SkslVer implements DataObject, Cloneable {
    static final String MODUL_NAME = "SkslVerHist";
    static final Date defDate = new Date(-1);

    private Date changeStamp;

    private long changeUserId;

    private String changeComment;

    public Date getChangeStamp() {
        return changeStamp;
    }

    public long getChangeUserId() {
        return changeUserId;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public Long getChangeUserIdObj() {
        return changeUserId;
    }

    public void setChangeStamp(Date changeStamp) {
        this.changeStamp = changeStamp;
    }

    public void setChangeUserId(long changeUserId) {
        this.changeUserId = changeUserId;
    }

    public void setChangeComment(String changeComment) {
        this.changeComment = changeComment;
    }

    /**
     * @param clone
     *            the class to be cloned
     */
    public void clone(SkslVerHist clone) throws CloneNotSupportedException {
        if (clone == null)
            return;

        // Resolves to clone(SkslVer), since the argument is a SkslVer; passing a SkslVerHist typed
        // only as SkslVer to this object selects that overload too and leaves the three history
        // fields untouched.
        super.clone(clone);

        changeStamp = clone.getChangeStamp();
        changeUserId = clone.getChangeUserId();
        changeComment = clone.getChangeComment();
    }

}
