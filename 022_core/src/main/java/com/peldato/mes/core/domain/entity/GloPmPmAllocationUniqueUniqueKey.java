package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key object for data object.
 * <p>
 * Covers the columns OBJECT_ID_PM, VALID_FROM, VALID_TO, OBJECT_ID and ARTGRP_ID of PM_PM_ALLOCATION.
 */
public class GloPmPmAllocationUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -618372691;

    /**
     * These fields mirror columns of PM_PM_ALLOCATION, not the history table. All checks below
     * name that table.
     */
    private Long objectIdPm;

    private Date validFrom;

    private Date validTo;

    private Long objectId;

    private Long artgrpId;

    /**
     * All five attributes stay null until they are set through the setters.
     */
    public GloPmPmAllocationUniqueUniqueKey() {
        super();
    }

    /**
     * Full argument constructor.
     * <p>
     * Create an unique key with all its attributes.
     *
     * @param aObjectIdPm Column OBJECT_ID_PM
     * @param aValidFrom Column VALID_FROM
     * @param aValidTo Column VALID_TO
     * @param aObjectId Column OBJECT_ID
     * @param aArtgrpId Column ARTGRP_ID
     */
    public GloPmPmAllocationUniqueUniqueKey(Long aObjectIdPm, Date aValidFrom, Date aValidTo, Long aObjectId,
            Long aArtgrpId) {
        super();
        // OBJECT_ID_PM, VALID_FROM and VALID_TO are checked as required. OBJECT_ID and ARTGRP_ID
        // are checked as nullable.
        DataObjectUtility.testFormat(aObjectIdPm, false, "PM_PM_ALLOCATION", "OBJECT_ID_PM", 19, 0, false);
        this.objectIdPm = aObjectIdPm;
        DataObjectUtility.testFormat(aValidFrom, false, "PM_PM_ALLOCATION", "VALID_FROM", 14, 3, false);
        // Dates are copied so that later changes to the caller's Date objects do not alter the
        // key.
        this.validFrom = new Date(aValidFrom.getTime());
        DataObjectUtility.testFormat(aValidTo, false, "PM_PM_ALLOCATION", "VALID_TO", 14, 3, false);
        this.validTo = new Date(aValidTo.getTime());
        // The nullable flag is true, so null is accepted for OBJECT_ID.
        DataObjectUtility.testFormat(aObjectId, true, "PM_PM_ALLOCATION", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aArtgrpId, true, "PM_PM_ALLOCATION", "ARTGRP_ID", 19, 0, false);
        this.artgrpId = aArtgrpId;
    }

    /**
     * Getter for objectIdPm.
     *
     * @return objectIdPm
     */
    public Long getObjectIdPm() {
        return this.objectIdPm;
    }

    /**
     * Chaining setter for objectIdPm.
     *
     * @param aValue Long for objectIdPm.
     *
     * @return Reference to this BO.
     */
    public GloPmPmAllocationUniqueUniqueKey setObjectIdPm(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "OBJECT_ID_PM", 19, 0, false);
        this.objectIdPm = aValue;
        return this;
    }

    /**
     * Getter for validFrom.
     *
     * @return validFrom
     */
    public Date getValidFrom() {
        return this.validFrom == null ? null : new Date(this.validFrom.getTime());
    }

    /**
     * Chaining setter for validFrom.
     *
     * @param aValue Date for validFrom.
     *
     * @return Reference to this BO.
     */
    public GloPmPmAllocationUniqueUniqueKey setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "VALID_FROM", 14, 3, false);
        this.validFrom = new Date(aValue.getTime());
        return this;
    }

    /**
     * Getter for validTo.
     *
     * @return validTo
     */
    public Date getValidTo() {
        return this.validTo == null ? null : new Date(this.validTo.getTime());
    }

    /**
     * Chaining setter for validTo.
     *
     * @param aValue Date for validTo.
     *
     * @return Reference to this BO.
     */
    public GloPmPmAllocationUniqueUniqueKey setValidTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION", "VALID_TO", 14, 3, false);
        this.validTo = new Date(aValue.getTime());
        return this;
    }

    /**
     * Getter for objectId.
     *
     * @return objectId
     */
    public Long getObjectId() {
        return this.objectId;
    }

    /**
     * Chaining setter for objectId.
     *
     * @param aValue Long for objectId.
     *
     * @return Reference to this BO.
     */
    public GloPmPmAllocationUniqueUniqueKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * Getter for artgrpId.
     *
     * @return artgrpId
     */
    public Long getArtgrpId() {
        return this.artgrpId;
    }

    /**
     * Chaining setter for artgrpId.
     *
     * @param aValue Long for artgrpId.
     *
     * @return Reference to this BO.
     */
    public GloPmPmAllocationUniqueUniqueKey setArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION", "ARTGRP_ID", 19, 0, false);
        this.artgrpId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return Returns the hash code of the unique key.
     */
    @Override
    public int hashCode() {
        // Unlike the entity's hashCode, this accepts nulls: a null attribute contributes 0. With
        // all five null the hash is 7*37^5 = 485407699. The arithmetic is int, so it wraps for
        // large values.
        int hash = 7;
        hash = 37 * hash + (this.objectIdPm != null ? this.objectIdPm.hashCode() : 0);
        hash = 37 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
        hash = 37 * hash + (this.validTo != null ? this.validTo.hashCode() : 0);
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.artgrpId != null ? this.artgrpId.hashCode() : 0);
        return hash;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Equality of unique keys is defined by the equality of all attributes. If all are equal, then said the unique keys to be equal, otherwise not.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Classes are compared exactly, so a subclass instance is never equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloPmPmAllocationUniqueUniqueKey other = (GloPmPmAllocationUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so keys whose OBJECT_ID or ARTGRP_ID are both
        // null still match on that part.
        if (!Objects.equals(objectIdPm, other.objectIdPm)) {
            return false;
        }
        // Dates are compared to the millisecond, so validity bounds one millisecond apart make
        // different keys.
        if (!Objects.equals(validFrom, other.validFrom)) {
            return false;
        }
        if (!Objects.equals(validTo, other.validTo)) {
            return false;
        }
        if (!Objects.equals(objectId, other.objectId)) {
            return false;
        }
        if (!Objects.equals(artgrpId, other.artgrpId)) {
            return false;
        }
        return true;
    }

    /**
     * Creates a string representation of this business object following a specific format.
     *
     * @return String of all column values.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
