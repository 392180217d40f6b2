/*
 * Holds the five values entityType, entityId, startDate, shiftmodelId and startShiftIndex that
 * together form a UniqueKey for BdeWrktimemodelShiftmodelDO, as the class comment states. The
 * constructor and setters check each value against table WRKTIMEMODEL_SHIFTMODEL through
 * testFormat, store the entity type as its flag string and copy the start date. equals and
 * hashCode compare all five fields and accept nulls, so a partly filled key can still be hashed
 * and compared.
 */
package com.peldato.mes.core.domain.entity;

/**
 *
 * UK-Klasse fuer {@link com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO}
 *
 */
public class BdeWrktimemodelShiftmodelUkUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = 57052215;

    /**
     * Stored as the flag string, so equals and hashCode compare flags rather than enum constants.
     */
    private java.lang.String entityType;
    private java.lang.Long entityId;
    private java.util.Date startDate;
    private java.lang.Long shiftmodelId;
    private java.lang.Integer startShiftIndex;

    /**
     * Leaves all fields null; hashCode and equals still work on such a key.
     */
    public BdeWrktimemodelShiftmodelUkUniqueKey() {
    }

    public BdeWrktimemodelShiftmodelUkUniqueKey(com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntityType, java.lang.Long aEntityId, java.util.Date aStartDate, java.lang.Long aShiftmodelId, java.lang.Integer aStartShiftIndex) {
        // A null type is stored as null without a format check, unlike the other parameters;
        // unlike setEntityType, UNDEF is stored here with its own flag.
        if (aEntityType != null) {
            this.entityType = aEntityType.getFlag();
        } else {
            this.entityType = null;
        }
        com.peldato.util.persistence.DataObjectUtility.testFormat(aEntityId, false, "WRKTIMEMODEL_SHIFTMODEL", "ENTITY_ID", 19, 0, false);
        this.entityId = aEntityId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aStartDate, false, "WRKTIMEMODEL_SHIFTMODEL", "START_DATE", 14, 3, false);
        // aStartDate must not be null, since getTime is called on it; the copy keeps later changes
        // to the caller's Date out of the key.
        this.startDate = new java.util.Date(aStartDate.getTime());
        com.peldato.util.persistence.DataObjectUtility.testFormat(aShiftmodelId, false, "WRKTIMEMODEL_SHIFTMODEL", "SHIFTMODEL_ID", 19, 0, false);
        this.shiftmodelId = aShiftmodelId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aStartShiftIndex, false, "WRKTIMEMODEL_SHIFTMODEL", "START_SHIFT_INDEX", 9, 0, false);
        this.startShiftIndex = aStartShiftIndex;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityType() {
        return com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE.getForFlag(entityType);
    }

    /**
     * Null clears the flag, UNDEF leaves the current flag in place, and any other constant stores
     * its flag.
     */
    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey setEntityType(com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE aValue) {
        if (aValue == null) {
            this.entityType = null;
        } else if (aValue != com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE.UNDEF) {
            this.entityType = aValue.getFlag();
        }
        return this;
    }

    public java.lang.Long getEntityId() {
        return entityId;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey setEntityId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "ENTITY_ID", 19, 0, false);
        this.entityId = aValue;
        return this;
    }

    /**
     * Returns a copy, or null when the key came from the no-argument constructor and no start date
     * was set.
     */
    public java.util.Date getStartDate() {
        return startDate == null ? null : new java.util.Date(startDate.getTime());
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey setStartDate(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "START_DATE", 14, 3, false);
        // Null is not accepted, because getTime is called on it.
        this.startDate = new java.util.Date(aValue.getTime());
        return this;
    }

    public java.lang.Long getShiftmodelId() {
        return shiftmodelId;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey setShiftmodelId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "SHIFTMODEL_ID", 19, 0, false);
        this.shiftmodelId = aValue;
        return this;
    }

    public java.lang.Integer getStartShiftIndex() {
        return startShiftIndex;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey setStartShiftIndex(java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "START_SHIFT_INDEX", 9, 0, false);
        this.startShiftIndex = aValue;
        return this;
    }

    /**
     * Null fields count as 0 and the fields are mixed in declaration order. Example: with all five
     * fields null the hash goes 7, 259, 9583, 354571, 13119127 and ends at 485407699, which is 7 *
     * 37^5.
     */
    @java.lang.Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.entityType != null ? this.entityType.hashCode() : 0);
        hash = 37 * hash + (this.entityId != null ? this.entityId.hashCode() : 0);
        hash = 37 * hash + (this.startDate != null ? this.startDate.hashCode() : 0);
        hash = 37 * hash + (this.shiftmodelId != null ? this.shiftmodelId.hashCode() : 0);
        hash = 37 * hash + (this.startShiftIndex != null ? this.startShiftIndex.hashCode() : 0);
        return hash;
    }

    /**
     * Compares field by field with Objects.equals, so two nulls are equal; start dates must match
     * to the millisecond, since Date.equals compares their getTime values.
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
        com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey other = (com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey) aObject;
        if (!java.util.Objects.equals(this.entityType, other.entityType)) {
            return false;
        }
        if (!java.util.Objects.equals(this.entityId, other.entityId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        if (!java.util.Objects.equals(this.shiftmodelId, other.shiftmodelId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.startShiftIndex, other.startShiftIndex)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
