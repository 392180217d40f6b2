package com.peldato.mes.core.domain.mig.dataobjects.glo;

import java.util.Date;

/**
 * History row of a proz entry. It adds who changed the entry, when, and why.
 */
public class ProzHist extends Proz{
    /**
     * der Name des Moduls
     */
    static final String MODUL_NAME = "ProzHist";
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
        return this.changeUserId;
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
     * Copies the Proz fields via the parent clone, then the three change fields. A null source
     * leaves this object unchanged.
     */
    public void clone(ProzHist clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        super.clone(clone);

        this.changeStamp = clone.getChangeStamp();
        this.changeUserId = clone.getChangeUserId();
        this.changeComment = clone.getChangeComment();
    }

    /**
     * equal, if it is the same position in an proz tree.
     * <b>Attention:</b> changComment, changeStamp und changeUserId are not compared!!!
     * @param obj the obj to compare
     * @return true if equal.
     */
    public boolean equals(Object obj){
        // Any Proz passes this check, not only ProzHist. A plain Proz with the same four key
        // fields counts as equal.
        if (!(obj instanceof Proz)) {
            return false;
        }

        Proz value = (Proz) obj;
        // Compares only clientId, kompName, kompArt and verCode. Position, dates, flags and change
        // data are ignored. A null kompName only equals another null kompName.
        if (	value.getClientId() == this.getClientId() &&
                (value.getKompName() == null ? this.getKompName() == null
                        : value.getKompName().equals(this.getKompName())) &&
                value.getKompArt() == this.getKompArt() &&
                value.getVerCode() == this.getVerCode()){
            return true;
        }

        return false;
    }
    @Override
    public int hashCode() {
        // A constant hash keeps the hashCode contract for any equals rule, at the cost of putting
        // all instances in one hash bucket.
        return 1;
    }
}
