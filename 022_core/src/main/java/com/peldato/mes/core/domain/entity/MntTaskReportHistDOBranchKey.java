package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Compound class as Identifier for {@see MntTaskReportHistDO}
 */
@Embeddable
public class MntTaskReportHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 895329487L;
    /**
     * attribute: id
     */
    private Long id;
    
    /**
     * attribute: changeStamp
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /**
     * Empty constructor
     */
    public MntTaskReportHistDOBranchKey() {
	}
    
    /**
     * constructs a key from an id and a point in time where any modification started
     * @param aId of the affected entity entry
     * @param aChangeStamp when any modification started
     */
	public MntTaskReportHistDOBranchKey (final Long  aId, final Date aChangeStamp) {
		// Both key parts are validated against the same column rules as the entity setters, so a
		// key cannot hold values the entity would reject.
		super();
		DataObjectUtility.testFormat(aId, false, "TASK_REPORT_HIST", "ID", 19, 0, false);
        this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "TASK_REPORT_HIST", "CHANGE_STAMP", 11, 3, false);
        // This line calls getTime() on aChangeStamp, so a null value throws here unless testFormat
        // has already rejected it.
        this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
     * get attribute: id
     * @return identifies an historic entry of the related entity
     */
    public Long getId() {
        return id;
    }

	/**
     * set attribute: id
     * @param aValue
     *            identifies an historic entry of the related entity
     */
    public MntTaskReportHistDOBranchKey  setId(Long aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

	/**
     * get attribute: changeStamp
     * @return changeStamp
     */
    public Date getChangeStamp() {
        // After the empty constructor, and before setChangeStamp is
        // called, this getter returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * set attribute: changeStamp
     * @param aValue
     *            changeStamp
     */
    public MntTaskReportHistDOBranchKey  setChangeStamp(Date aValue) 	{
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_HIST", "CHANGE_STAMP", 11, 3, false);
        // The value is copied so that later changes to the caller's Date cannot change the key's
        // hash. Without the copy the key could be lost in hashed collections.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Like the entity, the key refuses to hash while incomplete. It must be built with both
		// parts before it is used in hashed collections. The combination matches
		// MntTaskReportHistDO.hashCode, so equal keys give equal hashes.
		if (id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + ((id == null) ? 0 : id.hashCode());
		if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + ((changeStamp == null) ? 0 : changeStamp.hashCode());
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final MntTaskReportHistDOBranchKey other = (MntTaskReportHistDOBranchKey) aObject;
		if (id == null) {
			if (other.id != null) return false;
		} else if (!id.equals(other.id)) return false;
		if (changeStamp == null) {
			if (other.changeStamp != null) return false;
		} else if (!changeStamp.equals(other.changeStamp)) return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
