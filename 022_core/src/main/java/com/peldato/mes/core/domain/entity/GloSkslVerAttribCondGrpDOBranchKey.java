/*
 * Holds the composite key of a GLO.SKSL_VER_ATTRIB_COND_GRP row: attribute code id, attribute
 * condition id and creation time, mirroring the three @Id fields of GloSkslVerAttribCondGrpDO.
 * Values arrive through either the three-argument constructor or the chaining setters. Each value
 * is checked by DataObjectUtility.testFormat with the same table, column, length and precision
 * arguments that the entity uses. equals and hashCode cover exactly these three fields, in the
 * same way and the same order as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloSkslVerAttribCondGrpDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -630304848;    // NO_UCD
    private Long              attributeCodeId;
    private Long              attributeConditionId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date              created;

    /**
     * The no-argument constructor leaves every field null; hashCode throws until the
     * fields are set.
     */
    public GloSkslVerAttribCondGrpDOBranchKey() {
    }

    /**
     * Each value is checked before it is stored. aCreated must be non-null because its time is
     * read to make a copy, so passing null ends in a NullPointerException once testFormat returns.
     */
    public GloSkslVerAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
        DataObjectUtility.testFormat(aAttributeCodeId, false, "SKSL_VER_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0,
                false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeConditionId, false, "SKSL_VER_ATTRIB_COND_GRP",
                "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aAttributeConditionId;
        DataObjectUtility.testFormat(aCreated, false, "SKSL_VER_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        created = new Date(aCreated.getTime());
    }

    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    public GloSkslVerAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    }

    public Long getAttributeConditionId() {
        return attributeConditionId;
    }

    public GloSkslVerAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aValue;
        return this;
    }

    public Date getCreated() {
        // Like the entity getter, this returns null
        // on a key built with the no-argument constructor.
        return created == null ? null : new Date(created.getTime());
    }

    public GloSkslVerAttribCondGrpDOBranchKey setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        // As in the constructor, this reads aValue.getTime() and so needs a non-null Date. By
        // contrast, the entity's setCreated stores a passed null as null.
        created = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // This is the same fold over the same three fields, in the same order, as the entity's
        // hashCode, so a key and an entity with equal values produce equal hashes.
        int hashCode = 1;
        final int PRIME = 31;
        if (attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + attributeCodeId.hashCode();
        if (attributeConditionId == null) {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        }
        hashCode = PRIME * hashCode + attributeConditionId.hashCode();
        if (created == null) {
            throw new IllegalStateException("Identifier created is null!");
        }
        hashCode = PRIME * hashCode + created.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The class must match exactly, so a key never equals an entity, even when the values are
        // the same.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloSkslVerAttribCondGrpDOBranchKey other = (GloSkslVerAttribCondGrpDOBranchKey) aObject;
        if (attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (attributeConditionId == null) {
            if (other.attributeConditionId != null) {
                return false;
            }
        } else if (!attributeConditionId.equals(other.attributeConditionId)) {
            return false;
        }
        if (created == null) {
            if (other.created != null) {
                return false;
            }
        } else if (!created.equals(other.created)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // This always passes true as the trace flag, whereas the entity also offers
        // toString(boolean).
        return DataObjectUtility.toString(this, true);
    }
}
