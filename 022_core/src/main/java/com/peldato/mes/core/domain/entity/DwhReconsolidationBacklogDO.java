/*
 * Maps a row of DWH.RECONSOLIDATION_BACKLOG that holds a user id, a start and end date, and a
 * target slice given as an amount plus a unit. A COLUMN enum records each column's nullability,
 * length and type, and every column here is declared non-nullable; each setter that runs
 * DataObjectUtility.testFormat passes false for nullable. The target slice unit is persisted as an
 * Integer flag and converted to and from SliceTypeUnit in its accessors, and setTargetSlice fills
 * both slice columns from one SliceTypeDefinition. Through HasHistory the entity names a separate
 * history class, and it also carries a non-persisted counter.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.qm.domain.SliceTypeDefinition;
import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The unique column combination is defined by DwhReconsolidationBacklogUniqueUniqueKey; equals and
 * hashCode still use only id.
 */
@UniqueKeys(DwhReconsolidationBacklogUniqueUniqueKey.class)
@Entity @Table(name = "RECONSOLIDATION_BACKLOG", schema = "DWH")
public class DwhReconsolidationBacklogDO implements Serializable, HasHistory 
{	

	@Transient
	private static final long serialVersionUID = 833652505L;

	//======================================================================================
	// Verificator of Columns
	//======================================================================================
	public enum COLUMN implements ColumnInfo
	{
		ID( 0,false,19,Long.class ),
		STAMP( 0,false,14,Date.class ),
		CREATED( 0,false,14,Date.class ),
		USER_ID( 0,false,19,Long.class ),
		START_DATE( 0,false,14,Date.class ),
		END_DATE( 0,false,14,Date.class ),
		TARGET_SLICE_AMOUNT( 0,false,9,Integer.class ),
		/**
		 * The type reported here is SliceTypeUnit, the type the accessors use, while the
		 * targetSliceUnit field holds the Integer flag.
		 */
		TARGET_SLICE_UNIT( 0,false,9,SliceTypeUnit.class );
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		private COLUMN( int aResourceId,
						boolean isNullable,
						int aMaxLen,
						Class aType )
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@Override public Class getType() { return type; }
		@Override public int getMaxLength() { return maxLen; }
		@Override
		public String toString() {
			// All entries pass resource id 0, so toString returns the constant name, e.g.
			// "TARGET_SLICE_UNIT".
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}
		@Override public boolean isNullable() { return nullable; }
		@Override public int getResourceId() { return resourceId; }	
	}

	//======================================================================================
	// Table Columns
	//======================================================================================
	@Column(name = "ID", precision = 0, length = 19, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	@Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RECONSOLIDATION_BACKLOG")
	private Long	id;
	@Column(name = "STAMP", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date	stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date	created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	private Long	userId;
	@Column(name = "START_DATE", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date	startDate;
	@Column(name = "END_DATE", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date	endDate;
	@Column(name = "TARGET_SLICE_AMOUNT", precision = 0, length = 9, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	private Integer	targetSliceAmount;
	/**
	 * Stores the flag of a SliceTypeUnit rather than the enum itself; only setTargetSliceUnit and
	 * getTargetSliceUnit translate between the two.
	 */
	@Column(name = "TARGET_SLICE_UNIT", precision = 0, length = 9, table = "RECONSOLIDATION_BACKLOG", nullable = false)
	private Integer	targetSliceUnit;

	//======================================================================================
	// Constructor
	//======================================================================================

	public DwhReconsolidationBacklogDO()
	{
		// Both timestamps start at construction time, so a new entry already has values for the
		// two non-nullable timestamp columns. setStamp and setCreated can overwrite them later.
		stamp = new Date();
		created = new Date();
	}

	//======================================================================================
	// history data object
	//======================================================================================
	public Class<DwhReconsolidationBacklogHistDO> getHistoryDataObjectClass()
	{
		// Returns the class used for this entity's history rows, as HasHistory requires; nothing
		// in this class creates instances of it.
		return DwhReconsolidationBacklogHistDO.class;
	}

	//======================================================================================
	// Getter / Setter Methods
	//======================================================================================

	/** getId
	 * @return Long
	 */
	public Long getId() {
		return id;
	}

	/** setId
	 * @param aValue Long
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setId( Long aValue ) {
		// Every testFormat call in this class passes false for nullable, in line with the COLUMN
		// entries, which all mark their columns as not nullable.
		DataObjectUtility.testFormat(aValue, false, "RECONSOLIDATION_BACKLOG", "ID", 19, 0, false);
		id = aValue;
		return this;		
	}

	/** getStamp 
	 * @return Date
	 */
	public Date getStamp() {
		// Returns a copy, so callers cannot change the stored timestamp through the result; a null
		// field stays null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** setStamp
	 * @param aValue Date
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setStamp( Date aValue ) {
		DataObjectUtility.testFormat(aValue, false, "RECONSOLIDATION_BACKLOG", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;		
	}

	/** getCreated 
	 * @return Date
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/** setCreated
	 * @param aValue Date
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setCreated( Date aValue ) {
		DataObjectUtility.testFormat(aValue, false, "RECONSOLIDATION_BACKLOG", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;		
	}

	/** getUserId 
	 * @return Long
	 */
	public Long getUserId() {
		return userId;
	}

	/** setUserId
	 * @param aValue Long
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setUserId( Long aValue ) {
		DataObjectUtility.testFormat(aValue, false, "RECONSOLIDATION_BACKLOG", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;		
	}

	/** getStartDate 
	 * @return Date
	 */
	public Date getStartDate() {
		return startDate != null ? new Date(startDate.getTime()) : null;
	}

	/** setStartDate
	 * @param aValue Date
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setStartDate( Date aValue ) {
		// START_DATE and END_DATE are each checked on their own; no method here compares them, so
		// this class does not enforce that start comes before end.
		DataObjectUtility.testFormat(aValue, false, "RECONSOLIDATION_BACKLOG", "START_DATE", 14, 3, false);
		startDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;		
	}

	/** getEndDate 
	 * @return Date
	 */
	public Date getEndDate() {
		return endDate != null ? new Date(endDate.getTime()) : null;
	}

	/** setEndDate
	 * @param aValue Date
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setEndDate( Date aValue ) {
		DataObjectUtility.testFormat(aValue, false, "RECONSOLIDATION_BACKLOG", "END_DATE", 14, 3, false);
		endDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;		
	}

	/** getTargetSliceAmount 
	 * @return Integer
	 */
	public Integer getTargetSliceAmount() {
		return targetSliceAmount;
	}

	/** setTargetSliceAmount
	 * @param aValue Integer
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setTargetSliceAmount( Integer aValue ) {
		// The length of 9 for the amount matches COLUMN.TARGET_SLICE_AMOUNT.
		DataObjectUtility.testFormat(aValue, false, "RECONSOLIDATION_BACKLOG", "TARGET_SLICE_AMOUNT", 9, 0, false);
		targetSliceAmount = aValue;
		return this;		
	}

	/** getTargetSliceUnit 
	 * @return SliceTypeUnit
	 */
	public SliceTypeUnit getTargetSliceUnit() {
		// Converts the stored Integer flag back to a SliceTypeUnit through
		// SliceTypeUnit.getForFlag; what comes back for a given flag, or for null, is decided by
		// that method.
		return SliceTypeUnit.getForFlag(targetSliceUnit);
	}

	/** setTargetSliceUnit
	 * @param aValue SliceTypeUnit
	 * @return DwhReconsolidationBacklogDO 
	 */
	public DwhReconsolidationBacklogDO setTargetSliceUnit( SliceTypeUnit aValue ) {
		// No testFormat check runs for this column. A non-null unit is stored as its getFlag()
		// value, and a null unit clears the field.
		if ( aValue != null )
		{
			this.targetSliceUnit = aValue.getFlag();
		}
		else
		{
			this.targetSliceUnit = null;
		}
		return this;		
	}

	//======================================================================================
	// Equals, Hashcode and toString Method
	//======================================================================================
	/**
	 * equals-Method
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
		DwhReconsolidationBacklogDO other = (DwhReconsolidationBacklogDO) aObject;
		// Equality depends only on id, so two unsaved entries with null ids are equal whatever
		// their dates or slices.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		
		return true;
	}

	/**
	 * hashCode-Method
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Hashing before the id is assigned throws IllegalStateException, so unsaved entries
		// cannot go into hash-based collections. With id 12 the result is 31 * 1 + 12 = 43.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}
	
	/**
	 * toString-Method
	 */
	@Override
	public String toString() {
		return toString(true);
	}
	
	/**
	 * toString-Method
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Transient and defaulting to 0, so the count is not persisted, and a loaded row reports 0
	 * until setAffectedStateRawCount is called.
	 */
	@Transient
	int affectedStateRawCount = 0;

	/**
	 * Copies the amount first, then the unit, from the definition. A null definition throws
	 * NullPointerException at the first call. The amount goes through the testFormat check in
	 * setTargetSliceAmount, and the unit goes through the flag conversion in setTargetSliceUnit.
	 */
	public DwhReconsolidationBacklogDO setTargetSlice(SliceTypeDefinition targetSliceType) {
		setTargetSliceAmount(targetSliceType.getAmount());
		setTargetSliceUnit(targetSliceType.getUnit());

		return this;
	}
	/**
	 * Chainable setter for the transient counter; no check runs, so any int is accepted, including
	 * negatives.
	 */
	public DwhReconsolidationBacklogDO setAffectedStateRawCount(int affectedStateRawCount) {
		this.affectedStateRawCount = affectedStateRawCount;
		return this;
	}

	public int getAffectedStateRawCount() {
		return affectedStateRawCount;
	}

}
