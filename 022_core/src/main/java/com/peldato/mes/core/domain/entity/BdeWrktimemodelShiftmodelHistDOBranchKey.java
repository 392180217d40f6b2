/*
 * Composite key class named by the IdClass annotation of BdeWrktimemodelShiftmodelHistDO, holding
 * the same id and changeStamp pair that finds or compares one history row. Its field names and
 * types must stay in step with that entity's Id fields. The two-argument constructor and the
 * setters pass each value to testFormat and copy the date, and equals and hashCode use both
 * fields.
 */
package com.peldato.mes.core.domain.entity;

/**
 *
 * Do für History-Id {@link com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO}
 *
 */
@javax.persistence.Embeddable
public class BdeWrktimemodelShiftmodelHistDOBranchKey implements java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = 40682133;

    private java.lang.Long id;
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * Leaves both fields null; fill them before hashing, because hashCode throws on a null field.
     */
    public BdeWrktimemodelShiftmodelHistDOBranchKey() {
    }

    public BdeWrktimemodelShiftmodelHistDOBranchKey(java.lang.Long aId, java.util.Date aChangeStamp) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "ID", 19, 0, false);
        this.id = aId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null aChangeStamp fails here at the latest, since getTime is called on it, so this
        // constructor needs both parts.
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    public java.lang.Long getId() {
        return id;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDOBranchKey setId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public java.util.Date getChangeStamp() {
        return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDOBranchKey setChangeStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, null is not accepted here because getTime is called on it.
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * Same formula as the entity's hashCode, so a key and an entity with equal parts produce equal
     * hashes.
     */
    @java.lang.Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new java.lang.IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * A null part equals only a null part; objects of other classes, the entity included, never
     * match.
     */
    @java.lang.Override
    public boolean equals(java.lang.Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDOBranchKey other = (com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDOBranchKey) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
