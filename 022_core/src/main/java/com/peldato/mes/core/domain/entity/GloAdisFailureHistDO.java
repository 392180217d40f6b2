/*
 * Maps one history row of GLO.ADIS_FAILURE_HIST: the failure's columns as they stood at one point,
 * plus when, by whom and why the change happened, and a deleted stamp. The key is composite, id
 * plus changeStamp, declared through the IdClass, so one failure id may own many rows, one per
 * change stamp. Setters run DataObjectUtility.testFormat before storing and return this, and Date
 * values are copied in and out. equals and hashCode both use exactly the two key fields, and
 * hashCode needs both to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/*
 * Failures History
*
 */

@Entity
@Table(name = "ADIS_FAILURE_HIST", schema = "GLO")
@IdClass(GloAdisFailureHistDOBranchKey.class)
public class GloAdisFailureHistDO implements Serializable, HistoryDataObject {
	
	/* GENERATOR MARKER default-fields */
	@SuppressWarnings("rawtypes")
	@Transient
	/* serialization-id */
	private final static long serialVersionUID = -324332673L;
	
	/**
	 * Mirrors the failure table's seven columns and appends four change columns. Those four carry
	 * positive resource ids, so their toString yields a ResourcePool text; the others have id 0
	 * and print their constant name.
	 */
	public enum COLUMN implements ColumnInfo {
		
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		FAILURE_TYPE_ID(0, false, 19, Long.class),
		FAILURE_SCRAP_ENABLE(0, true, 1, Boolean.class),
		
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		 
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@Override
		public Class getType() {
			return type;
		}
		
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}
		
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	
	@Column(name = "ID", precision = 0, length = 19, table = "ADIS_FAILURE_HIST", nullable = false)
	@Id
	private Long id;
	
	@Column(name = "STAMP", precision = 3, length = 14, table = "ADIS_FAILURE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
    @Column(name = "CREATED", precision = 3, length = 14, table = "ADIS_FAILURE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_FAILURE_HIST", nullable = false)
	private Long userId;
	
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_FAILURE_HIST", nullable = false)
	private Long objectId;
	
	@Column(name = "FAILURE_TYPE_ID", precision = 0, length = 19, table = "ADIS_FAILURE_HIST", nullable = false)
	private Long failureTypeId;
	
	@Column(name = "FAILURE_SCRAP_ENABLE", precision = 0, length = 1, table = "ADIS_FAILURE_HIST", nullable = true)
	private Integer failureScrapEnable;
	
	/**
	 * Second half of the key: together with id it identifies one history entry, so two entries for
	 * the same failure need different change stamps.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_FAILURE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@Id
	private Date changeStamp;
	
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_FAILURE_HIST", nullable = false)
	private Long changeUserId;
	
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_FAILURE_HIST", nullable = true)
	private String changeComment;
	
	/**
	 * Nullable, unlike CHANGE_STAMP; its setter passes true as the nullable flag to the format
	 * check.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_FAILURE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	/* GENERATOR MARKER default-fields END */
	
	/**
	* Getter for id
	*/
	public Long getId() {
		return id;
	}

	/**
	* Setter for id
	*/
	public GloAdisFailureHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	
	/**
	* Getter for stamp
	*/
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	* Setter for stamp
	*/
	public GloAdisFailureHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
    /**
    * Getter for created
    */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
    * Setter for created
    */
    public GloAdisFailureHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/**
	* Getter for userId
	*/
	public Long getUserId() {
		return userId;
	}

	/**
	* Setter for userId
	*/
	public GloAdisFailureHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	/**
	* Getter for objectId
	*/
	public Long getObjectId() {
		return objectId;
	}

	/**
	* Setter for objectId
	*/
	public GloAdisFailureHistDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}
	
	/**
	* Getter for failureTypeId
	*/
	public Long getFailureTypeId() {
		return failureTypeId;
	}

	/**
	* Setter for failureTypeId
	*/
	public GloAdisFailureHistDO setFailureTypeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "FAILURE_TYPE_ID", 19, 0, false);
		failureTypeId = aValue;
		return this;
	}
	
	/**
	* Getter for failureScrapEnable
	*/
	public Boolean isFailureScrapEnable() {
		// Parses the String form of the stored Integer, so a null column reaches ValueParser as
		// the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(failureScrapEnable));
	}

	/**
	* Setter for failureScrapEnable
	*/
	public GloAdisFailureHistDO setFailureScrapEnable(Boolean aValue) {
		Integer temp = null;
		// true stores 1 and false stores 0; null clears the column without a format check.
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "ADIS_FAILURE_HIST", "FAILURE_SCRAP_ENABLE", 1, 0, false);
		}
		failureScrapEnable = temp;
		return this;
	}
	
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public GloAdisFailureHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public GloAdisFailureHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is checked against length 20, while the other id columns use 19.
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public GloAdisFailureHistDO setChangeComment(String aValue) {
		// The comment may be null, and the format check limits it to length 80.
		DataObjectUtility.testFormat(aValue, true, "ADIS_FAILURE_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public GloAdisFailureHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADIS_FAILURE_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		// validity check
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		// now check the primary key!
		/* GENERATOR MARKER equals-primarykey */
		GloAdisFailureHistDO other = (GloAdisFailureHistDO) aObject;
		// Compares id, then changeStamp, so rows for the same failure with different change stamps
		// are different entries.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		/* GENERATOR MARKER equals-primarykey END */
		return true;
	}
	@Override
	public int hashCode() {
		// Example: id 5 and a changeStamp of 1000 ms give 31 * (31 * 1 + 5) = 1116. Date.hashCode
		// adds 1000, the time XORed with its upper 32 bits, which are 0 here, for a total of 2116.
		// A null value in either key field throws IllegalStateException.
		final int PRIME = 31;
		int hashCode = 1;
		/* GENERATOR MARKER hascode-primarykey */
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		/* GENERATOR MARKER hascode-primarykey END */
		return hashCode;
	}
	
	@Override
    public String toString() {
        // trace defaults to true, as it does in GloAdisFailureDO.
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
