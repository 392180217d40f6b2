package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Implementation of unique key ({@link GloAttributeClassItemConditionDO#attributeClassId},
 * {@link GloAttributeClassItemConditionDO#attributeCodeId},
 * {@link GloAttributeClassItemConditionDO#typ},
 * {@link GloAttributeClassItemConditionDO#attributeConditionId}) of table GloAttributeClassItemCondition.
 * 
 * @see GloAttributeClassItemConditionDO
 * 
 * @see GloAttributeClassItemConditionDO#attributeClassId
 * @see GloAttributeClassItemConditionDO#attributeCodeId
 * @see GloAttributeClassItemConditionDO#typ
 * @see GloAttributeClassItemConditionDO#attributeConditionId
 * 
 */
@Embeddable
public class GloAttributeClassItemConditionDOBranchKey implements Serializable {
    /** constant version id. */
    @Transient
    private static final long serialVersionUID = -190072951L;

    /**
     * The default constructor to create a new instance.
     */
    public GloAttributeClassItemConditionDOBranchKey() {
        // Used by the persistence layer; all key parts stay null until set, so hashCode throws
        // until then.
        super();
    }

    /**
     * The constructor to create a new instance. Initialize all mandatory
     * members with the given parameter.
     * 
     * @param aAttributeClassId
     *            the {@link #attributeClassId} id..
     * @param aAttributeCodeId
     *            the {@link #attributeCodeId} id..
     * @param aTyp
     *            the {@link #typ} id..
     * @param aAttributeConditionId
     *            the {@link #attributeConditionId} id..
     */
    public GloAttributeClassItemConditionDOBranchKey (
            final Long aAttributeClassId,
            final Long aAttributeCodeId,
            final MesAttributeType aTyp,
            final Long aAttributeConditionId) {
        super();
        // Each id is checked before it is stored, in the same order as the key columns.
        DataObjectUtility.testFormat(aAttributeClassId, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aAttributeClassId;
        DataObjectUtility.testFormat(aAttributeCodeId, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aAttributeCodeId;
        // The type is stored as its integer flag to match the TYP column of the entity; a null
        // type is kept as null without a check.
        if (aTyp != null) {
            this.typ = aTyp.getFlag();
        } else {
            this.typ = null;
        }
        DataObjectUtility.testFormat(aAttributeConditionId, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aAttributeConditionId;
       
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDOBranchKey#attributeClassId}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Long
     *  database column name:   ATTRIBUTE_CLASS_ID
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  column flags:           nullable = false
     *  column length:          19
     *  column precision:       0
     * </pre>
     * 
     * see {@link GloAttributeClassItemConditionDO#attributeClassId}.
     */
    private Long attributeClassId;

    /**
     * The getter for {@link #attributeClassId} 
     *
     * @return the attributeClassId
     */
    public Long getAttributeClassId() {
        return this.attributeClassId;
    }

    /**
     * The setter for {@link #attributeClassId}
     *
     * @param aValue the attributeClassId to set
     * @return this instance for chaining.
     */
    public GloAttributeClassItemConditionDOBranchKey setAttributeClassId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDOBranchKey#attributeCodeId}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Long
     *  database column name:   ATTRIBUTE_CODE_ID
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  column flags:           nullable = false
     *  column length:          19
     *  column precision:       0
     * </pre>
     * 
     * see {@link GloAttributeClassItemConditionDO#attributeCodeId}.
     */
    private Long attributeCodeId;

    /**
     * The getter for {@link #attributeCodeId} 
     *
     * @return the attributeCodeId
     */
    public Long getAttributeCodeId() {
        return this.attributeCodeId;
    }

    /**
     * The setter for {@link #attributeCodeId}
     *
     * @param aValue the attributeCodeId to set
     * @return this instance for chaining.
     */
    public GloAttributeClassItemConditionDOBranchKey setAttributeCodeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDOBranchKey#typ}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Integer (flag of com.peldato.mes.core.attribute.domain.MesAttributeType)
     *  database column name:   TYP
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  column flags:           nullable = false
     *  column length:          9
     *  column precision:       0
     * </pre>
     * 
     * see {@link GloAttributeClassItemConditionDO#typ}.
     */
    private Integer typ;

    /**
     * The getter for {@link #typ} 
     *
     * @return the typ
     */
    public MesAttributeType getTyp() {
        // Returns the enum rebuilt from the stored flag, matching how the entity reads its TYP
        // column.
        return MesAttributeType.getForFlag(this.typ);
    }

    /**
     * The setter for {@link #typ}
     *
     * @param aValue the typ to set
     * @return this instance for chaining.
     */
    public GloAttributeClassItemConditionDOBranchKey setTyp(final MesAttributeType aValue) {
        // No format check is made here; a null type is accepted and only fails later in hashCode.
        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    /**
     * <i>GETTER/SETTER of member {@link GloAttributeClassItemConditionDOBranchKey#attributeConditionId}.</i>
     * <p/>
     * <i>Database specific informations:</i>
     * 
     * <pre>
     *  Members field type:     java.lang.Long
     *  database column name:   ATTRIBUTE_CONDITION_ID
     *  table name:             ATTRIBUTE_CLASS_ITEM_CONDITION in schema GLO
     *  column flags:           nullable = false
     *  column length:          19
     *  column precision:       0
     * </pre>
     * 
     * see {@link GloAttributeClassItemConditionDO#attributeConditionId}.
     */
    private Long attributeConditionId;

    /**
     * The getter for {@link #attributeConditionId} 
     *
     * @return the attributeConditionId
     */
    public Long getAttributeConditionId() {
        return this.attributeConditionId;
    }

    /**
     * The setter for {@link #attributeConditionId}
     *
     * @param aValue the attributeConditionId to set
     * @return this instance for chaining.
     */
    public GloAttributeClassItemConditionDOBranchKey setAttributeConditionId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM_CONDITION", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Same order and factor as the entity's hashCode, so a key and an entity with the same
        // four values give the same hash.
        int hashCode = 1;
        final int PRIME = 31;
        // All four key parts must be set; any null part raises IllegalStateException instead of a
        // hash.
        if (this.attributeClassId == null) {
            throw new IllegalStateException("Identifier attributeClassId is null!");
        } else {
            hashCode = PRIME * hashCode + this.attributeClassId.hashCode();
        }
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        } else {
            hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        }
        if (this.typ == null) {
            throw new IllegalStateException("Identifier typ is null!");
        } else {
            hashCode = PRIME * hashCode + this.typ.hashCode();
        }
        if (this.attributeConditionId == null) {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        } else {
            hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
        }
        return hashCode;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so a key never equals the entity even when all four values
        // match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAttributeClassItemConditionDOBranchKey other = (GloAttributeClassItemConditionDOBranchKey) aObject;
        // Null key parts compare equal here, while hashCode throws on them, so keys with missing
        // parts can be compared but not hashed.
        if (this.attributeClassId == null) {
            if (other.attributeClassId != null) {
                return false;
            }
        } else if (!this.attributeClassId.equals(other.attributeClassId)) {
            return false;
        }
        if (this.attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (this.typ == null) {
            if (other.typ != null) {
                return false;
            }
        } else if (!this.typ.equals(other.typ)) {
            return false;
        }
        if (this.attributeConditionId == null) {
            if (other.attributeConditionId != null) {
                return false;
            }
        } else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
            return false;
        }
        return true;
    }

    /**
     * View content with traces.
     *
     * @return complete this instance.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
