/*
 * Extends Sksl with three change fields: a change timestamp, the id of the changing user and a
 * comment text. clone(SkslHist) first lets Sksl copy its own state from the argument and then
 * copies these three fields.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import java.util.Date;

public class SkslHist extends Sksl {

    ///////////////////////////////////////////////////////////////////////////
    // INSTANCE VARIABLE's
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Timestamp of the modification
     */
    private Date changeStamp;

    /**
     * user who modified the object
     */
    private long changeUserId;

    /**
     * Text description of the modification
     */
    private String changeComment;

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////

    public Date getChangeStamp() {
        return (changeStamp);
    }

    public long getChangeUserId() {
        return (changeUserId);
    }

    public String getChangeComment() {
        return (changeComment);
    }

    /**
     * Boxed accessor for changeUserId
     */
    public Long getChangeUserIdObj() {
        return (changeUserId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////

    public void setChangeStamp(Date changeStamp) {
        this.changeStamp = changeStamp;
    }

    public void setChangeUserId(long changeUserId) {
        this.changeUserId = changeUserId;
    }

    public void setChangeComment(String changeComment) {
        this.changeComment = changeComment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // INTERNAL METHODS
    ///////////////////////////////////////////////////////////////////////////

    public void clone(SkslHist clone) throws CloneNotSupportedException {

        if (clone != null) {

            // Passes the SkslHist on to Sksl's copy method, so the inherited fields are taken from
            // the same source before the three change fields.
            super.clone(clone);

            // The timestamp reference is shared with the source and not copied.
            changeStamp = clone.getChangeStamp();

            changeUserId = clone.getChangeUserId();

            changeComment = clone.getChangeComment();

        }

    }

}
