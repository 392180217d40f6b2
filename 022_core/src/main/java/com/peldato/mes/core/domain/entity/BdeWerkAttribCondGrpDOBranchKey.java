/*
 * Holds the three composite key values of a WERK_ATTRIB_COND_GRP row (attribute code id, attribute
 * condition id and created) in a serializable key class that the entity names in @IdClass. The
 * full constructor and the setters run the same DataObjectUtility.testFormat checks as the entity
 * setters, and created is copied whenever it is set. equals and hashCode follow the entity's
 * rules, so keys built from the same three values compare and hash as the entity does.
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
public class BdeWerkAttribCondGrpDOBranchKey implements Serializable {


    @Transient
    private static final long serialVersionUID = 748155824;
    private Long attributeCodeId;
    private Long attributeConditionId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Leaves all three fields null, and hashCode throws until every field has been set.
     */
    public BdeWerkAttribCondGrpDOBranchKey() {
    }

    /**
     * Checks and assigns the arguments one at a time, in order. A null aCreated is never stored:
     * if testFormat lets it pass, getTime() throws NullPointerException.
     */
    public BdeWerkAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
        DataObjectUtility.testFormat(aAttributeCodeId, false, "WERK_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeConditionId, false, "WERK_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aAttributeConditionId;
        DataObjectUtility.testFormat(aCreated, false, "WERK_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        created = new Date(aCreated.getTime());
    }

    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    public BdeWerkAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    }

    public Long getAttributeConditionId() {
        return attributeConditionId;
    }

    public BdeWerkAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aValue;
        return this;
    }

    public Date getCreated() {
        // Like the entity getter, this returns null on a
        // key built with the empty constructor.
        return created == null ? null : new Date(created.getTime());
    }

    public BdeWerkAttribCondGrpDOBranchKey setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        // Copies the Date, so a later change to the caller's object does not alter the key; as in
        // the constructor, a null ends in an exception and does not clear the field.
        created = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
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
        if (getClass() != aObject.getClass()) {
            return false;
        }

        BdeWerkAttribCondGrpDOBranchKey other = (BdeWerkAttribCondGrpDOBranchKey) aObject;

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
        // Always passes trace true; this class has no toString(boolean) overload.
        return DataObjectUtility.toString(this, true);
    }

}
