package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** Class representing a collection of columnes to uni quelt identifiy an entity object. */
@Embeddable
public class GloAttributeConditionHistDOBranchKey implements Serializable {

    /**
     * The serialization id must stay fixed so previously serialized keys still deserialize.
     */
    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = -172768730L;

    /** Description of ATTRIBUTE_CONDITION_HIST.ID. */
    private Long id;

    /** Description of ATTRIBUTE_CONDITION_HIST.CHANGE_STAMP. */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor.
     */   
    public GloAttributeConditionHistDOBranchKey() {
        super();
    }

    /**
     * Constructor.
     *
     * @param aId id
     * @param aChangeStamp changeStamp
     */
    public GloAttributeConditionHistDOBranchKey(Long aId, Date aChangeStamp) {
        super();
        // Each key column is tested with the same rules as in the entity, so a key cannot hold a
        // value the entity would reject.
        DataObjectUtility.testFormat(aId, false, "ATTRIBUTE_CONDITION_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ATTRIBUTE_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied after its format test, so a null stamp reaches getTime and fails
        // there.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Return the id.
     *
     * @return the id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the id.
     *
     * @param aValue
     *            the new id
     * @return this
     */
    public GloAttributeConditionHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Return the changeStamp.
     *
     * @return the changeStamp
     */
    public Date getChangeStamp() {
        // Calling this on a key built with the default constructor
        // before a stamp is set returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Set the changeStamp.
     *
     * @param aValue
     *            the new changeStamp
     * @return this
     */
    public GloAttributeConditionHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // The incoming Date is copied so that later changes to the caller's object do not alter
        // the key.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // A key with a missing id or stamp throws on hashing, while equals still treats two nulls
        // as matching.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = PRIME * result + changeStamp.hashCode();

        return result;
    }

    /** {@inheritDoc} */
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
        final GloAttributeConditionHistDOBranchKey other =
                (GloAttributeConditionHistDOBranchKey) aObject;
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

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
