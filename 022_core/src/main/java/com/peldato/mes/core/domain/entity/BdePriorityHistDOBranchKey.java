package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary key of BdePriorityHistDO
 */
@Embeddable
public class BdePriorityHistDOBranchKey implements Serializable {
    /** Unique identifier */
    @Transient
    private static final long serialVersionUID = 468852393L;

    /**
     * ID Definitions
     */
    private String code;
    private Long plantId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor
     */
    public BdePriorityHistDOBranchKey() {
        // do nothing
    }

    /**
     * Constructor
     */
    public BdePriorityHistDOBranchKey(String aCode, Long aPlantId,
            Date aChangeStamp) {
        // Each key part is validated before it is assigned. CHANGE_STAMP uses the same length of
        // 11 and precision of 3 as the entity.
        DataObjectUtility.testFormat(aCode,
                false,
                "PRIORITY_HIST",
                "CODE",
                50,
                0,
                false);
        code = aCode;
        DataObjectUtility.testFormat(aPlantId,
                false,
                "PRIORITY_HIST",
                "PLANT_ID",
                19,
                0,
                false);
        plantId = aPlantId;
        DataObjectUtility.testFormat(aChangeStamp,
                false,
                "PRIORITY_HIST",
                "CHANGE_STAMP",
                11,
                3,
                false);
        // This copies without a null check, so it relies on testFormat having rejected a null
        // stamp for this non-nullable column. Otherwise a NullPointerException would occur here.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Getter and Setter Methods
     */

    /**
     * Get CODE value
     * 
     * @return value
     */
    public String getCode() {
        return code;
    }

    /**
     * Set CODE
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDOBranchKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "CODE",
                50,
                0,
                false);
        code = aValue;
        return this;
    }

    /**
     * Get PLANT_ID value
     * 
     * @return value
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set PLANT_ID
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDOBranchKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "PLANT_ID",
                19,
                0,
                false);
        plantId = aValue;
        return this;
    }

    /**
     * Get the field CHANGE_STAMP value
     * 
     * @return value
     */
    public Date getChangeStamp() {
        // Like the entity getter, on a key built with the default
        // constructor whose stamp was never set, this returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Set the field CHANGE_STAMP
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "CHANGE_STAMP",
                11,
                3,
                false);
        // Like the constructor, this copies unconditionally and depends on the preceding non-null
        // validation.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Get the hash code
     * 
     * @return hash code value
     */
    @Override
    public int hashCode() {
        // The hash matches the entity's formula over the same fields in the same order, and it
        // throws on the same null keys.
        int hashCode = 1;
        final int PRIME = 31;
        if (code == null) {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + code.hashCode();
        if (plantId == null) {
            throw new IllegalStateException("Identifier plantId is null!");
        }
        hashCode = PRIME * hashCode + plantId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * The comparison rules match BdePriorityHistDO.equals: all three key parts must be equal, and
     * null equals only null.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdePriorityHistDOBranchKey other = (BdePriorityHistDOBranchKey)aObject;
        if (code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!code.equals(other.code)) {
            return false;
        }
        if (plantId == null) {
            if (other.plantId != null) {
                return false;
            }
        } else if (!plantId.equals(other.plantId)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
