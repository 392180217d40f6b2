package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * identifier for domain object TranTranUserGroupDO
 */
@Embeddable
public class TranTranUserGroupDOBranchKey implements Serializable {

    /** SerialVersionUid */
	@Transient
	private static final long serialVersionUID = -132531957L;

    /** IDOC_ID **/
    private Long idocId;

    /** GROUP_ID **/
    private Long groupId;

    /** SOURCE **/
    private Integer source;

    /** CREATED **/
    private Date created;

    /**
     * empty constructor
     */
    public TranTranUserGroupDOBranchKey() {
    }

    public TranTranUserGroupDOBranchKey(Long aIdocId, Long aGroupId, Integer aSource, Date aCreated) {
		DataObjectUtility.testFormat(aIdocId, false, "TRAN_USER_GROUP", "IDOC_ID", 19, 0, false);
        this.idocId = aIdocId;
		DataObjectUtility.testFormat(aGroupId, false, "TRAN_USER_GROUP", "GROUP_ID", 10, 0, false);
        this.groupId = aGroupId;
		DataObjectUtility.testFormat(aSource, false, "TRAN_USER_GROUP", "SOURCE", 1, 0, false);
        this.source = aSource;
		DataObjectUtility.testFormat(aCreated, false, "TRAN_USER_GROUP", "CREATED", 14, 3, false);
        // CREATED is copied to keep the key immutable from outside. A null aCreated fails here
        // with a NullPointerException, unlike the entity setter.
        this.created = new Date(aCreated.getTime());
    }

    /**
     * Get IDOC_ID.
     *
     * @return IDOC_ID
     */
    public Long getIdocId() {
        return idocId;
    }

    /**
     * Set IDOC_ID.
     *
     * @param aValue the new value for IDOC_ID
     * @return the current object
     */
    public TranTranUserGroupDOBranchKey setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    /**
     * Get GROUP_ID.
     *
     * @return GROUP_ID
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * Set GROUP_ID.
     *
     * @param aValue the new value for GROUP_ID
     * @return the current object
     */
    public TranTranUserGroupDOBranchKey setGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "GROUP_ID", 10, 0, false);
        groupId = aValue;
        return this;
    }

    /**
     * Get SOURCE.
     *
     * @return SOURCE
     */
    public Integer getSource() {
        return source;
    }

    /**
     * Set SOURCE.
     *
     * @param aValue the new value for SOURCE
     * @return the current object
     */
    public TranTranUserGroupDOBranchKey setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }

    /**
     * Get CREATED.
     *
     * @return CREATED
     */
    public Date getCreated() {
        // Calling this on a key whose created field was never set
        // returns null.
        return created == null ? null : new Date(created.getTime());
    }

    /**
     * Set CREATED.
     *
     * @param aValue the new value for CREATED
     * @return the current object
     */
    public TranTranUserGroupDOBranchKey setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_USER_GROUP", "CREATED", 14, 3, false);
        // Stores a copy of the argument; a null argument fails with NullPointerException.
        created = new Date(aValue.getTime());
        return this;
    }

	/** {@inheritDoc}. */
	@Override
	public int hashCode() {
        // Uses the same field order and fold as the entity's hashCode(), so a key and its entity
        // produce equal hashes for equal key values. An unset field throws IllegalStateException.
        final int PRIME = 31;
		int hashCode = 1;
		if (idocId == null) {
			throw new IllegalStateException("Identifier idocId is null!");
		}
		hashCode = (PRIME * hashCode) + idocId.hashCode();
		if (groupId == null) {
			throw new IllegalStateException("Identifier groupId is null!");
		}
		hashCode = (PRIME * hashCode) + groupId.hashCode();
		if (source == null) {
			throw new IllegalStateException("Identifier source is null!");
		}
		hashCode = (PRIME * hashCode) + source.hashCode();
		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = (PRIME * hashCode) + created.hashCode();
		return hashCode;
	}

	/** {@inheritDoc}. */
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
		TranTranUserGroupDOBranchKey other = (TranTranUserGroupDOBranchKey) aObject;
		// Compares the same four fields the entity treats as its identity, and requires the exact
		// same class on both sides.
		if (idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!idocId.equals(other.idocId))
			return false;
		if (groupId == null) {
			if (other.groupId != null)
				return false;
		} else if (!groupId.equals(other.groupId))
			return false;
		if (source == null) {
			if (other.source != null)
				return false;
		} else if (!source.equals(other.source))
			return false;
		if (created == null) {
			if (other.created != null)
				return false;
		} else if (!created.equals(other.created))
			return false;
		return true;
	}

	/** {@inheritDoc}. */
	@Override
	public String toString() {
        return DataObjectUtility.toString(this, true);
	}
}
