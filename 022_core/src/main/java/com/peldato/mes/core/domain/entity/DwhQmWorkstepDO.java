/*
 * Maps one row of the DWH.QM_WORKSTEP table to a JPA entity that is also published as an outbound
 * REST type through MappedClass and MappedField. Each column has a COLUMN enum entry with its
 * nullability, maximum length and Java type. Every setter passes those same limits to
 * DataObjectUtility.testFormat before it stores the value, so the enum, the Column annotations and
 * the setter checks must be changed together. Identity rests on the sequence-generated id alone,
 * while the UniqueKeys annotation ties the row to the wdupId, wdupPosId and workstep combination
 * held in DwhQmWorkstepUniqueUniqueKey. A non-persisted boolean flag is carried along in memory
 * for callers that set it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Helper Class for Workstep data of a Qm Workplan
 */
@MappedClass(name = "QmWorkstep", description = "step of a workorder in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@NamedNativeQueries ({
	// Native query with positional parameters: the first binds WDUP_ID and the second the WORKSTEP
	// number, and it returns all columns of the matching rows. Callers look it up by
	// FETCH_BY_WDUP_ID_AND_WORKSTEP_NR.
	@NamedNativeQuery(name = DwhQmWorkstepDO.FETCH_BY_WDUP_ID_AND_WORKSTEP_NR, query = "select * from dwh.qm_workstep where WDUP_ID = ? and WORKSTEP = ?")
})
@UniqueKeys(DwhQmWorkstepUniqueUniqueKey.class)
@Entity @Table(name = "QM_WORKSTEP", schema = "DWH")
public class DwhQmWorkstepDO implements Serializable,DO 
{	

	@Transient
	private static final long serialVersionUID = 1243335883L;
	// Name under which the native query above is registered; the annotation reads this constant,
	// so the registered name and the lookup name stay identical.
	@Transient
	public static final String FETCH_BY_WDUP_ID_AND_WORKSTEP_NR = "com.peldato.mes.core.domain.entity.DwhQmWorkstepDO.fetchByWdupIdAndWorkstepNr";

	//======================================================================================
	// Verificator of Columns
	//======================================================================================
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Each entry's arguments are resource id, nullable, maximum length and Java type, in the
		 * order the constructor takes them; ID, for example, is not nullable, has up to 19 digits
		 * and is a Long.
		 */
		ID( 0,false,19,Long.class ),
		LAYER( 0,true,10,String.class ),
		WDUP_ID( 0,true,10,Long.class ),
		WORKSTEP( 0,true,10,Long.class ),
		WORKSTEP_DESC( 0,true,80,String.class ),
		ERP_GRP_ID( 0,false,10,Long.class ),
		ERP_GRP_NUMBER( 0,false,20,String.class ),
		ERP_GRP_DESC( 0,false,40,String.class ),
		WDUP_POS_ID( 0,false,19,Long.class ),
		AVO( 0,true,10,Integer.class ),
		CREATED( 0,true,14,Date.class ),
		STAMP( 0,true,14,Date.class );
		
		private final int maxLen;
		private final boolean nullable;
		/**
		 * Resource id of a localized label. The value 0 means no label, and every entry in this
		 * enum passes 0.
		 */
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
			// Because all entries pass 0 as resource id, this branch is not taken here and
			// toString yields the constant name, e.g. "WORKSTEP_DESC". A positive id would switch
			// to the ResourcePool text.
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
	/**
	 * Primary Key by Sequence
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "QM_WORKSTEP", nullable = false)
	@Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QM_WORKSTEP")
	@MappedField(name = "id", since = "9.50.00")
	private Long	id;

	// MappedField gives the external REST name, which differs from the Java name for several
	// fields; for example, layer is published as processLayer and avo as erpWorkstep.
	@Column(name = "LAYER", precision = 0, length = 10, table = "QM_WORKSTEP", nullable = true)
	@MappedField(name = "processLayer", since = "9.50.00")
	private String	layer;
	@Column(name = "WDUP_ID", precision = 0, length = 10, table = "QM_WORKSTEP", nullable = true)
	@MappedField(name = "workplanId", description="Id of the workplan in MES", since = "9.50.00")
	private Long	wdupId;
	@Column(name = "WORKSTEP", precision = 0, length = 10, table = "QM_WORKSTEP", nullable = true)
	@MappedField(name = "workstepNumber", since = "9.50.00")
	private Long	workstep;
	@Column(name = "WORKSTEP_DESC", precision = 0, length = 80, table = "QM_WORKSTEP", nullable = true)
	@MappedField(name = "workstepDescription", since = "9.50.00")
	private String	workstepDesc;
	@Column(name = "ERP_GRP_ID", precision = 0, length = 10, table = "QM_WORKSTEP", nullable = false)
	@MappedField(name = "erpGroupId", description="Id of the ERP-Group in MES", since = "9.50.00")
	private Long	erpGrpId;
	@Column(name = "ERP_GRP_NUMBER", precision = 0, length = 20, table = "QM_WORKSTEP", nullable = false)
	@MappedField(name = "erpGroupNumber", since = "9.50.00")
	private String	erpGrpNumber;
	@Column(name = "ERP_GRP_DESC", precision = 0, length = 40, table = "QM_WORKSTEP", nullable = false)
	@MappedField(name = "erpGroupDescription", since = "9.50.00")
	private String	erpGrpDesc;
	@Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "QM_WORKSTEP", nullable = false)
	@MappedField(name = "workstepId", description="Id of the workstep in MES", since = "9.50.00")
	private Long	wdupPosId;
	@Column(name = "AVO", precision = 0, length = 10, table = "QM_WORKSTEP", nullable = true)
	@MappedField(name = "erpWorkstep", since = "9.50.00")
	private Integer	avo	;
	
	/**
	 * data creation date
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "QM_WORKSTEP", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", since = "9.50.00")
	private Date	created	= new Date();

	/**
	 * data modification date
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "QM_WORKSTEP", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", since = "9.50.00")
	private Date	stamp   = new Date();

	//======================================================================================
	// Constructor
	//======================================================================================

	public DwhQmWorkstepDO()
	{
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
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setId( Long aValue ) {
		// The nullable flag false, length 19 and precision 0 mirror COLUMN.ID. Only setId, the
		// three ERP group setters and setWdupPosId pass false here, matching their COLUMN entries.
		DataObjectUtility.testFormat(aValue, false, "QM_WORKSTEP", "ID", 19, 0, false);
		id = aValue;
		// Returning this lets setters be chained, as in new
		// DwhQmWorkstepDO().setWdupId(w).setWorkstep(n).
		return this;		
	}

	/** getLayer 
	 * @return String
	 */
	public String getLayer() {
		return layer;
	}

	/** setLayer
	 * @param aValue String
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setLayer( String aValue ) {
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "LAYER", 10, 0, false);
		layer = aValue;
		return this;		
	}

	/** getWdupId 
	 * @return Long
	 */
	public Long getWdupId() {
		return wdupId;
	}

	/** setWdupId
	 * @param aValue Long
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setWdupId( Long aValue ) {
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "WDUP_ID", 10, 0, false);
		wdupId = aValue;
		return this;		
	}

	/** getWorkstep 
	 * @return Long
	 */
	public Long getWorkstep() {
		return workstep;
	}

	/** setWorkstep
	 * @param aValue Long
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setWorkstep( Long aValue ) {
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "WORKSTEP", 10, 0, false);
		workstep = aValue;
		return this;		
	}

	/** getWorkstepDesc 
	 * @return String
	 */
	public String getWorkstepDesc() {
		return workstepDesc;
	}

	/** setWorkstepDesc
	 * @param aValue String
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setWorkstepDesc( String aValue ) {
		// The limit checked here is 80, the longest string column of this entity, matching
		// COLUMN.WORKSTEP_DESC.
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "WORKSTEP_DESC", 80, 0, false);
		workstepDesc = aValue;
		return this;		
	}

	/** getErpGrpId 
	 * @return Long
	 */
	public Long getErpGrpId() {
		return erpGrpId;
	}

	/** setErpGrpId
	 * @param aValue Long
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setErpGrpId( Long aValue ) {
		DataObjectUtility.testFormat(aValue, false, "QM_WORKSTEP", "ERP_GRP_ID", 10, 0, false);
		erpGrpId = aValue;
		return this;		
	}

	/** getErpGrpNumber 
	 * @return String
	 */
	public String getErpGrpNumber() {
		return erpGrpNumber;
	}

	/** setErpGrpNumber
	 * @param aValue String
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setErpGrpNumber( String aValue ) {
		DataObjectUtility.testFormat(aValue, false, "QM_WORKSTEP", "ERP_GRP_NUMBER", 20, 0, false);
		erpGrpNumber = aValue;
		return this;		
	}

	/** getErpGrpDesc 
	 * @return String
	 */
	public String getErpGrpDesc() {
		return erpGrpDesc;
	}

	/** setErpGrpDesc
	 * @param aValue String
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setErpGrpDesc( String aValue ) {
		DataObjectUtility.testFormat(aValue, false, "QM_WORKSTEP", "ERP_GRP_DESC", 40, 0, false);
		erpGrpDesc = aValue;
		return this;		
	}

	/** getWdupPosId 
	 * @return Long
	 */
	public Long getWdupPosId() {
		return wdupPosId;
	}

	/** setWdupPosId
	 * @param aValue Long
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setWdupPosId( Long aValue ) {
		DataObjectUtility.testFormat(aValue, false, "QM_WORKSTEP", "WDUP_POS_ID", 19, 0, false);
		wdupPosId = aValue;
		return this;		
	}

	/** getAvo 
	 * @return Integer
	 */
	public Integer getAvo() {
		return avo;
	}

	/** setAvo
	 * @param aValue Integer
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setAvo( Integer aValue ) {
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "AVO", 10, 0, false);
		avo = aValue;
		return this;		
	}

	/** getCreated 
	 * @return Date
	 */
	public Date getCreated() {
		// Returns a copy, so a caller that changes the returned Date cannot alter the stored
		// timestamp; a null field yields null.
		return created != null ? new Date(created.getTime()) : null;
	}

	/** setCreated
	 * @param aValue Date
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setCreated( Date aValue ) {
		// Date columns are checked with length 14 and precision 3, unlike the precision 0 used for
		// the numeric and text columns.
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date object do not reach
		// this entity.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;		
	}

	/** getStamp 
	 * @return Date
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** setStamp
	 * @param aValue Date
	 * @return DwhQmWorkstepDO 
	 */
	public DwhQmWorkstepDO setStamp( Date aValue ) {
		DataObjectUtility.testFormat(aValue, true, "QM_WORKSTEP", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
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
		DwhQmWorkstepDO other = (DwhQmWorkstepDO) aObject;
		// Two instances are equal when their ids match, including when both ids are null. Two
		// unsaved entities therefore count as equal regardless of their other fields.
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
		// An entity whose id has not been assigned cannot be hashed. Putting it into a HashSet, or
		// using it as a HashMap key, before the id is set throws IllegalStateException.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// With id 5 the result is 31 * 1 + 5 = 36, since Long.hashCode of a small non-negative
		// value is the value itself.
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}
	
	/**
	 * toString-Method
	 */
	@Override
	public String toString() {
		// Delegates with trace set to true; what trace changes is decided inside
		// DataObjectUtility.toString.
		return toString(true);
	}
	
	/**
	 * toString-Method
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	// Marked Transient, so the flag is not written to or read from the table. It starts false on
	// every new instance and on every loaded row.
	@Transient
	boolean steuerKey;

	// Returns the transient flag last set through setSteuerKey, or false if it was never set.
	public boolean isObligatory() {
		return steuerKey;
	}

	// The only writer of the transient flag. It returns this so it can be chained with the column
	// setters.
	public DwhQmWorkstepDO setSteuerKey(boolean steuerKey) {
		this.steuerKey = steuerKey;
		return this;
	}
	
}
