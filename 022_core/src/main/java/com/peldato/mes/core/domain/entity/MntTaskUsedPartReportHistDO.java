/*
 * Maps one row of the MNT.TASK_USED_PART_REPORT_HIST table, where each row records one change to a
 * task used-part report and is identified by the pair of ID and CHANGE_STAMP through the branch
 * key class named in @IdClass. Each setter first passes the value, with the column's nullability,
 * table and column names, length and precision, to DataObjectUtility.testFormat, then stores it
 * and returns this so calls can be chained. Date fields are copied on the way in and on the way
 * out, so no caller shares a Date instance with the entity. The nested COLUMN enum holds the same
 * per-column metadata as constants, for code that works with columns generically through
 * ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;

/**
 * This is an object version of the 'MNT.TASK_USED_PART_REPORT_HIST' table. 
 *
 */
@Entity
@javax.persistence.Table(name="TASK_USED_PART_REPORT_HIST", schema="MNT")
@IdClass(MntTaskUsedPartReportHistDOBranchKey.class)
public class MntTaskUsedPartReportHistDO implements Serializable, com.peldato.util.persistence.HistoryDataObject {

	@javax.persistence.Transient
	private static final long serialVersionUID = 994702522L;

	//
	// Constructors
	//

	/**
	 * Default constructor.
	 */
	public MntTaskUsedPartReportHistDO()
	{
		super();
	}

	//
	// Definitions of enums describing the columns of the table
	//


	/**
	 * This enumeration describes the different columns.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {


		/**
		 * Constructor arguments are, in order: resource id, nullable flag, maximum length and Java
		 * type. A resource id of 0, as on all the business columns, makes toString fall back to
		 * the constant's own name.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		SITE_ID(0, false, 19, Long.class),
		TASK_REPORT_ID(0, false, 19, Long.class),
		QUANTITY(0, true, 19, Double.class),
		UNIT(0, true, 80, String.class),
		PART_ID(0, true, 19, Long.class),
		PART_NUMBER(0, true, 80, String.class),
		CONTAINER_ID(0, true, 19, Long.class),
		CONTAINER_NUMBER(0, true, 80, String.class),
		SERIAL_NUMBER_INSERTED(0, true, 80, String.class),
		SERIAL_NUMBER_REPLACED(0, true, 80, String.class),
		ORDER_NUMBER(0, false, 80, String.class),
		ORDER_ID(0, false, 19, Long.class),
		PART_DESC(0, true, 80, String.class),
		/**
		 * The CHANGE_* columns and DELETED_STAMP carry nonzero resource ids, so their toString
		 * goes through ResourcePool instead of name(). Their maximum length is 11, while STAMP and
		 * CREATED use 14; the setters pass the same figures to testFormat.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		/**
		 * All four fields are final and set once by the constructor, so each constant's metadata
		 * cannot change at run time.
		 */
		private final int maxLen;
		private final boolean nullable; 
		private final Class type;
		private final int resourceId;
		
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		public Class getType()
		{
			return type;
		}

		/**
		 * Returns the declared length, for example 80 for UNIT or 19 for ID; the matching setter
		 * passes this same number to testFormat.
		 */
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// Only a strictly positive id is looked up. For ID (id 0) this returns "ID", and for
			// CHANGE_STAMP it returns whatever string ResourcePool holds under that constant's id.
			if (this.resourceId > 0)
			{
				// Calls the shared ResourcePool instance on every call, so each use of this enum
				// in string concatenation or logging triggers a lookup.
				return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);				
			}
			else
			{
				return name();
			}
		}

		public boolean isNullable()
		{
			return nullable;
		}
		
		public int getResourceId()
		{
			return resourceId;
		}
	}
	//
	// Attribute list
	//

	@javax.persistence.Column(name="ID", precision=0, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	@javax.persistence.Id
	private Long id;

	/**
	 * The date columns declare precision 3 in the mapping; the setters pass 3 as the precision
	 * argument to testFormat as well.
	 */
	@javax.persistence.Column(name="STAMP", precision=3, length=14,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp;

	@javax.persistence.Column(name="CREATED", precision=3, length=14,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date created;

	@javax.persistence.Column(name="USER_ID", precision=0, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	private Long userId;

	@javax.persistence.Column(name="SITE_ID", precision=0, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	private Long siteId;

	@javax.persistence.Column(name="TASK_REPORT_ID", precision=0, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	private Long taskReportId;

	/**
	 * QUANTITY is the only column with a nonzero precision that is not a date (5 digits, total
	 * length 19). setQuantity passes the same pair.
	 */
	@javax.persistence.Column(name="QUANTITY", precision=5, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private Double quantity;

	@javax.persistence.Column(name="UNIT", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private String unit;

	@javax.persistence.Column(name="PART_ID", precision=0, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private Long partId;

	@javax.persistence.Column(name="PART_NUMBER", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private String partNumber;

	@javax.persistence.Column(name="CONTAINER_ID", precision=0, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private Long containerId;

	@javax.persistence.Column(name="CONTAINER_NUMBER", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private String containerNumber;

	@javax.persistence.Column(name="SERIAL_NUMBER_INSERTED", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private String serialNumberInserted;

	@javax.persistence.Column(name="SERIAL_NUMBER_REPLACED", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private String serialNumberReplaced;

	/**
	 * ORDER_NUMBER and ORDER_ID are declared not nullable, unlike the part, container and
	 * serial-number columns around them. Their setters therefore pass false as the nullable flag.
	 */
	@javax.persistence.Column(name="ORDER_NUMBER", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	private String orderNumber;

	@javax.persistence.Column(name="ORDER_ID", precision=0, length=19,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	private Long orderId;

	@javax.persistence.Column(name="PART_DESC", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private String partDesc;

	@javax.persistence.Column(name="CHANGE_STAMP", precision=3, length=11,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	@javax.persistence.Id
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;

	@javax.persistence.Column(name="CHANGE_USER_ID", precision=0, length=20,  table="TASK_USED_PART_REPORT_HIST", nullable=false) 
	private Long changeUserId;

	@javax.persistence.Column(name="CHANGE_COMMENT", precision=0, length=80,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	private String changeComment;

	/**
	 * Nullable, so a history row can exist with no deletion recorded; its setter passes true as
	 * the nullable flag.
	 */
	@javax.persistence.Column(name="DELETED_STAMP", precision=3, length=11,  table="TASK_USED_PART_REPORT_HIST", nullable=true) 
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date deletedStamp;

	//
	// Attribute access
	//

		public java.lang.Long getId()
	{
		return id;
	}

	public MntTaskUsedPartReportHistDO setId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public java.util.Date getStamp()
	{
		// Returns a fresh copy so a caller that mutates the returned Date cannot alter the
		// entity's state. A null field stays null.
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	public MntTaskUsedPartReportHistDO setStamp(final java.util.Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "STAMP", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not leak into the entity. A null
		// argument is kept as null once testFormat has been called.
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getCreated()
	{
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	public MntTaskUsedPartReportHistDO setCreated(final java.util.Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getUserId()
	{
		return userId;
	}

	public MntTaskUsedPartReportHistDO setUserId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public java.lang.Long getSiteId()
	{
		return siteId;
	}

	public MntTaskUsedPartReportHistDO setSiteId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "SITE_ID", 19, 0, false);
		siteId = aValue;
		return this;
	}

	public java.lang.Long getTaskReportId()
	{
		return taskReportId;
	}

	public MntTaskUsedPartReportHistDO setTaskReportId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "TASK_REPORT_ID", 19, 0, false);
		taskReportId = aValue;
		return this;
	}

	public java.lang.Double getQuantity()
	{
		return quantity;
	}

	public MntTaskUsedPartReportHistDO setQuantity(final java.lang.Double aValue)
	{
		// Passes true as the nullable flag and 5 as the precision, matching the QUANTITY mapping.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "QUANTITY", 19, 5, false);
		quantity = aValue;
		return this;
	}

	public java.lang.String getUnit()
	{
		return unit;
	}

	public MntTaskUsedPartReportHistDO setUnit(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "UNIT", 80, 0, false);
		unit = aValue;
		return this;
	}

	public java.lang.Long getPartId()
	{
		return partId;
	}

	public MntTaskUsedPartReportHistDO setPartId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "PART_ID", 19, 0, false);
		partId = aValue;
		return this;
	}

	public java.lang.String getPartNumber()
	{
		return partNumber;
	}

	public MntTaskUsedPartReportHistDO setPartNumber(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "PART_NUMBER", 80, 0, false);
		partNumber = aValue;
		return this;
	}

	public java.lang.Long getContainerId()
	{
		return containerId;
	}

	public MntTaskUsedPartReportHistDO setContainerId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "CONTAINER_ID", 19, 0, false);
		containerId = aValue;
		return this;
	}

	public java.lang.String getContainerNumber()
	{
		return containerNumber;
	}

	public MntTaskUsedPartReportHistDO setContainerNumber(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "CONTAINER_NUMBER", 80, 0, false);
		containerNumber = aValue;
		return this;
	}

	public java.lang.String getSerialNumberInserted()
	{
		return serialNumberInserted;
	}

	public MntTaskUsedPartReportHistDO setSerialNumberInserted(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "SERIAL_NUMBER_INSERTED", 80, 0, false);
		serialNumberInserted = aValue;
		return this;
	}

	public java.lang.String getSerialNumberReplaced()
	{
		return serialNumberReplaced;
	}

	public MntTaskUsedPartReportHistDO setSerialNumberReplaced(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "SERIAL_NUMBER_REPLACED", 80, 0, false);
		serialNumberReplaced = aValue;
		return this;
	}

	public java.lang.String getOrderNumber()
	{
		return orderNumber;
	}

	public MntTaskUsedPartReportHistDO setOrderNumber(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "ORDER_NUMBER", 80, 0, false);
		orderNumber = aValue;
		return this;
	}

	public java.lang.Long getOrderId()
	{
		return orderId;
	}

	public MntTaskUsedPartReportHistDO setOrderId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "ORDER_ID", 19, 0, false);
		orderId = aValue;
		return this;
	}

	public java.lang.String getPartDesc()
	{
		return partDesc;
	}

	public MntTaskUsedPartReportHistDO setPartDesc(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "PART_DESC", 80, 0, false);
		partDesc = aValue;
		return this;
	}

	public java.util.Date getChangeStamp()
	{
		return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
	}

	public MntTaskUsedPartReportHistDO setChangeStamp(final java.util.Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "CHANGE_STAMP", 11, 3, false);
		// changeStamp is part of the identity used by equals and hashCode. Changing it on an
		// instance that already sits in a hash-based collection leaves that instance in the wrong
		// bucket.
		changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getChangeUserId()
	{
		return changeUserId;
	}

	public MntTaskUsedPartReportHistDO setChangeUserId(final java.lang.Long aValue)
	{
		// Uses length 20, one more than the 19 used for every other id column, matching both the
		// CHANGE_USER_ID mapping and its enum constant.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	public java.lang.String getChangeComment()
	{
		return changeComment;
	}

	public MntTaskUsedPartReportHistDO setChangeComment(final java.lang.String aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public java.util.Date getDeletedStamp()
	{
		return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
	}

	public MntTaskUsedPartReportHistDO setDeletedStamp(final java.util.Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	//
	// Logic
	//

	@Override
	public boolean equals(final Object aObject)
	{
		// Fast path: the same reference is always equal, so no fields are inspected.
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		// Compares exact runtime classes rather than using instanceof, so an instance of a
		// subclass never equals an instance of this class.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final MntTaskUsedPartReportHistDO other = (MntTaskUsedPartReportHistDO)aObject;
	// Only the two key fields take part in equality; all other columns are ignored. Two instances
	// whose id and changeStamp are both null count as equal here.
	if (this.id == null)
	{
		if (other.id != null)
		{
			return false;
		}
	}
	else
	{
		if (this.id.equals(other.id)==false)
		{
			return false;
		}
	}
	if (this.changeStamp == null)
	{
		if (other.changeStamp != null)
		{
			return false;
		}
	}
	else
	{
		if (this.changeStamp.equals(other.changeStamp)==false)
		{
			return false;
		}
	}		return true;
	}

	@Override
	public int hashCode()
	{
		// The hash is 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(). For id 5 and a stamp
		// whose getTime() is 1000, that is 31 * 36 + 1000 = 2116.
		int hashCode = 1;
		final int PRIME = 31;
	if (id == null)
	{
		// Throws instead of hashing a null. An instance must have both id and changeStamp set
		// before it goes into a HashSet or is used as a HashMap key.
		throw new IllegalStateException("Identifier id is null!");
	}
	else
	{
		hashCode = PRIME * hashCode + id.hashCode();
	}
	if (changeStamp == null)
	{
		throw new IllegalStateException("Identifier changeStamp is null!");
	}
	else
	{
		hashCode = PRIME * hashCode + changeStamp.hashCode();
	}		return hashCode;
	}

	/**
	 * The no-argument form always passes true as the trace flag.
	 */
	public String toString()
	{
		return this.toString(true);
	}

	public String toString(final boolean trace)
	{
		// Builds the text in DataObjectUtility, passing this instance and the trace flag.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}
}
