/*
 * Holds the three-part identity of a MATORDER_ATTRIB_COND_GRP row, which the entity in this
 * package names as its @IdClass, so rows can be found and compared by attribute code id, attribute
 * condition id and creation time. The fields match the entity's @Id fields by name and type, and
 * equals and hashCode use the same three fields in the same order as the entity's own. The no-arg
 * constructor leaves every field null, so all three setters must run before the key is hashed.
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
public class MlMatorderAttribCondGrpDOBranchKey implements Serializable
    {

    @Transient
    private static final long serialVersionUID = -688159920L;

    private Long attributeCodeId /* NOT NULL */;

    private Long attributeConditionId /* NOT NULL */;

    /**
     * Creation time completes the key, so one code and condition pair may appear in several rows
     * that differ only in this timestamp.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date created /* NOT NULL */;

    /**
     * The persistence layer uses this constructor and fills the fields afterwards; until all three
     * are set, hashCode throws.
     */
    public MlMatorderAttribCondGrpDOBranchKey()
        {
            // no-arg constructor required for persistence
        }

    /**
     * Each argument goes through the same testFormat check (table, column, length and scale) as
     * the matching entity setter, so a key built here follows the same column rules.
     */
    public MlMatorderAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated)
        {
            DataObjectUtility.testFormat(aAttributeCodeId, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
            this.attributeCodeId = aAttributeCodeId;
            DataObjectUtility.testFormat(aAttributeConditionId, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
            this.attributeConditionId = aAttributeConditionId;
            DataObjectUtility.testFormat(aCreated, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
            // Stores a copy, so later changes to the caller's Date cannot alter the key while it
            // sits in a hashed collection.
            this.created = new Date(aCreated.getTime());
        }

    public Long getAttributeCodeId()
        {
            return attributeCodeId;
        }

    public MlMatorderAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)
        {
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
            attributeCodeId = aValue;
            return this;
        }

    public Long getAttributeConditionId()
        {
            return attributeConditionId;
        }

    public MlMatorderAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)
        {
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
            attributeConditionId = aValue;
            return this;
        }

    public Date getCreated()
        {
            // Returns a copy, so callers cannot change the stored key time through the result.
            return created != null ? new Date(created.getTime()) : null;
        }

    public MlMatorderAttribCondGrpDOBranchKey setCreated(Date aValue)
        {
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
            created = new Date(aValue.getTime());
            return this;
        }

    /**
     * Folds the fields as 31 * (31 * (31 + h1) + h2) + h3. With field hashes 5, 7 and 11 this
     * gives 36, then 1123, then 34824. A null field throws here, while equals treats two nulls as
     * equal.
     */
    @Override
    public int hashCode()
        {
            int hashCode = 1;
            final int PRIME = 31;
            if (attributeCodeId == null)
                throw new IllegalStateException("Identifier attributeCodeId is null!");
            hashCode = PRIME * hashCode + attributeCodeId.hashCode();
            if (attributeConditionId == null)
                throw new IllegalStateException("Identifier attributeConditionId is null!");
            hashCode = PRIME * hashCode + attributeConditionId.hashCode();
            if (created == null)
                throw new IllegalStateException("Identifier created is null!");
            hashCode = PRIME * hashCode + created.hashCode();
            return hashCode;
        }

    @Override
    public boolean equals(Object aObject)
        {
            if (this == aObject)
                return true;
            if (aObject == null)
                return false;
            // The classes must match exactly, so an instance of a subclass never equals a plain
            // key.
            if (getClass() != aObject.getClass())
                return false;
            final MlMatorderAttribCondGrpDOBranchKey other = (MlMatorderAttribCondGrpDOBranchKey)aObject;
            if (attributeCodeId == null)
                {
                    if (other.attributeCodeId != null)
                        return false;
                }
            else if (!attributeCodeId.equals(other.attributeCodeId))
                return false;
            if (attributeConditionId == null)
                {
                    if (other.attributeConditionId != null)
                        return false;
                }
            else if (!attributeConditionId.equals(other.attributeConditionId))
                return false;
            if (created == null)
                {
                    if (other.created != null)
                        return false;
                }
            else if (!created.equals(other.created))
                return false;
            return true;
        }

    @Override
    public String toString()
        {
            return DataObjectUtility.toString(this, true);
        }
    }
