/*
 * Maps one row of the DWH.PM_FAILURE table as a JPA entity whose id comes from the SEQ_PM_FAILURE
 * generator. Each column has a getter and a fluent setter; the setters pass the column's
 * nullability, length and precision to DataObjectUtility.testFormat before storing, and Date
 * values are copied on the way in and out. The nested COLUMN enum describes every column's
 * nullability, maximum length and Java type. The SOURCE enum converts the stored integer source
 * code to a constant and back. A second constructor fills the row from a PmFailureKey plus a date
 * range, and identity rests on the id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.qm.domain.PmFailureKey;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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

@UniqueKeys(DwhPmFailureUniqueUniqueKey.class)
@Entity
@Table(name = "PM_FAILURE",
       schema = "DWH")
public class DwhPmFailureDO implements Serializable,DO {
	
	/**
	 * Version identifier needed for serialization. Do not change!
	 */
	@Transient
	private static final long serialVersionUID = 1280872457L;
	/**
	 * Filled by the persistence provider from the SEQ_PM_FAILURE generator, so it stays null until
	 * the entity is persisted, unless setId is called first.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,
	                generator = "SEQ_PM_FAILURE")
	@Column(name = "ID",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long id;
		

	/**
	 * Set to the current time by the no-argument constructor, so a fresh instance never starts
	 * with a null stamp.
	 */
	@Temporal (TemporalType.TIMESTAMP)
	@Column(name = "STAMP",
	        precision = 3,
	        length = 14,
	        nullable = false,
	        table = "PM_FAILURE")
	private Date stamp;
		

	@Temporal (TemporalType.TIMESTAMP)
	@Column(name = "CREATED",
	        precision = 3,
	        length = 14,
	        nullable = false,
	        table = "PM_FAILURE")
	private Date created;
		

/**
 * 0:Qs_fehler,1:PM_failure
 */
	@Column(name = "SOURCE",
	        length = 9,
	        nullable = false,
	        table = "PM_FAILURE")
	private Integer source;
		

	@Column(name = "KAP_ID",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long kapId;
		

	@Column(name = "CHARGE_NR",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long chargeNr;
		

	@Column(name = "AS_NR",
	        length = 9,
	        nullable = false,
	        table = "PM_FAILURE")
	private Integer asNr;
		

	@Column(name = "OBJECT_ID",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long objectId;
		

	@Column(name = "FAILURE_QTY",
	        length = 9,
	        nullable = false,
	        table = "PM_FAILURE")
	private Integer failureQty;
		

	/**
	 * Filled from the key's getKompName(); the 85 here matches the length passed to testFormat in
	 * setCompName and COMP_NAME's maxLen.
	 */
	@Column(name = "COMP_NAME",
	        length = 85,
	        nullable = false,
	        table = "PM_FAILURE")
	private String compName;
		

	@Column(name = "COMPONENTE_ID",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long componenteId;
		

	/**
	 * The key constructor fills this from fk.getFailureClass(), not from a method named after the
	 * column.
	 */
	@Column(name = "FAILURE_IMAGE",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long failureImage;
		

	@Column(name = "FAILURE_TYPE",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long failureType;
		

	@Column(name = "FAILURE_CAUSE",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long failureCause;
		

	/**
	 * This column and KAP_ID_T are the only ones declared nullable, and the key constructor sets
	 * neither, so both stay null on rows built from a key.
	 */
	@Column(name = "REPAIR_QTY",
	        length = 9,
	        nullable = true,
	        table = "PM_FAILURE")
	private Integer repairQty;
		

	/**
	 * Starts at 0 from the no-argument constructor; the key constructor then overwrites it with
	 * the key's value.
	 */
	@Column(name = "MAJOR_FAILURE",
	        length = 9,
	        nullable = false,
	        table = "PM_FAILURE")
	private Integer majorFailure;
		

	@Temporal (TemporalType.TIMESTAMP)
	@Column(name = "FROM_DATE",
	        precision = 3,
	        length = 14,
	        nullable = false,
	        table = "PM_FAILURE")
	private Date fromDate;
		

	@Temporal (TemporalType.TIMESTAMP)
	@Column(name = "TO_DATE",
	        precision = 3,
	        length = 14,
	        nullable = false,
	        table = "PM_FAILURE")
	private Date toDate;
		

	@Column(name = "KAP_ID_T",
	        length = 19,
	        nullable = true,
	        table = "PM_FAILURE")
	private Long kapIdT;
		

	@Column(name = "WDUP_ID",
	        length = 19,
	        nullable = false,
	        table = "PM_FAILURE")
	private Long wdupId;
		

	/**
	 * Starts at 0 and is not taken from the key, so rows built from a key keep 0 unless the setter
	 * is called.
	 */
	@Column(name = "QTY_SOLDERING_POINT_FAILURE",
	        length = 9,
	        nullable = false,
	        table = "PM_FAILURE")
	private Integer qtySolderingPointFailure;
		
	
    public enum COLUMN implements ColumnInfo{
    	ID(0,false,19, Long.class),
			STAMP(0,false,14, Date.class),
			CREATED(0,false,14, Date.class),
			SOURCE(0,false,9, SOURCE.class),
			KAP_ID(0,false,19, Long.class),
			CHARGE_NR(0,false,19, Long.class),
			AS_NR(0,false,9, Integer.class),
			OBJECT_ID(0,false,19, Long.class),
			FAILURE_QTY(0,false,9, Integer.class),
			COMP_NAME(0,false,85, String.class),
			COMPONENTE_ID(0,false,19, Long.class),
			FAILURE_IMAGE(0,false,19, Long.class),
			FAILURE_TYPE(0,false,19, Long.class),
			FAILURE_CAUSE(0,false,19, Long.class),
			REPAIR_QTY(0,true,9, Integer.class),
			MAJOR_FAILURE(0,false,9, Integer.class),
			FROM_DATE(0,false,14, Date.class),
			TO_DATE(0,false,14, Date.class),
			KAP_ID_T(0,true,19, Long.class),
			WDUP_ID(0,false,19, Long.class),
			QTY_SOLDERING_POINT_FAILURE(0,false,9, Integer.class);
    	
		private final boolean nullable;
		private final int maxLen;
		private final int resourceId;
		private final Class type;
		
    	/**
    	 * The argument order (resource id, nullable, length, type) differs from the order the
    	 * fields are declared in; keep it in step with the constant list above.
    	 */
    	COLUMN (final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
    		
    		this.maxLen = aMaxLen;
    		this.nullable = isNullable;
    		this.type = aType;
    		this.resourceId = aResourceId;
    	}
	    public Class getType() {return type;}
		public int getMaxLength() {
		      return this.maxLen;
		}
		/**
		 * Every constant passes 0 as its resource id, so this falls through to name() and yields
		 * the column name, e.g. "KAP_ID".
		 */
		public String toString() {
			
			if( resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			
			return name();
		}
		public boolean isNullable() {
	          return nullable;
	    }
		public int getResourceId() {
			return resourceId;
		}
}
	

	/**
	 * The no-argument constructor is the one JPA uses to build instances it loads. The two
	 * timestamps come from separate new Date() calls, so they can differ by a millisecond.
	 */
	public DwhPmFailureDO () {
		this.stamp = new Date();
					this.created = new Date();
					this.majorFailure = 0;
					this.qtySolderingPointFailure = 0;
		
	}
	public Long getId( ) { 
		return this.id;
	}
	
	public DwhPmFailureDO setId(Long aValue) {
	    // The check runs before the assignment, so if testFormat throws, the field keeps its
	    // previous value. Every setter below follows this order.
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","ID",19,0,false);
		this.id = aValue;
		return this;
	}		

	public Date getStamp( ) { 
		// Hands out a copy, so a caller changing the returned Date cannot alter the stored stamp.
		return (this.stamp != null
				    ? new Date(this.stamp.getTime())
				    : null);
	}
	
	public DwhPmFailureDO setStamp(Date aValue) {
	    // The 3 passed here matches the precision of 3 declared in the column annotation; the
	    // other Date setters pass the same value.
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","STAMP",14,3,false);
		this.stamp = (aValue != null
				  ? new Date(aValue.getTime())
				  : null);
		return this;
	}		

	public Date getCreated( ) { 
		return (this.created != null
				    ? new Date(this.created.getTime())
				    : null);
	}
	
	public DwhPmFailureDO setCreated(Date aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","CREATED",14,3,false);
		this.created = (aValue != null
				  ? new Date(aValue.getTime())
				  : null);
		return this;
	}		


    /**
     * The flags mirror the codes in the source field's comment: PM_FAILURE is stored as 1 and
     * QS_FEHLER as 0.
     */
    public static enum SOURCE implements FlaggedEnum<SOURCE, Integer> {
		PM_FAILURE(1),
		QS_FEHLER(0),
		/**
		 * UNDEF is the only constant with a resource id, so its toString text comes from
		 * ResourcePool while the other two print their names.
		 */
		@Deprecated UNDEF(null, 75008);
    	
	    private final Integer flag;
	    private final Integer resourceId;
	
	    /**
	     * Constants built with this constructor have a null resource id, so toString returns
	     * name().
	     */
	    private SOURCE(final Integer aFlag) {
	
	    	this(aFlag,null);
	    }
	
	    private SOURCE(final Integer aFlag, final Integer aResourceId) {
	
	    	this.flag = aFlag;
	    	this.resourceId = aResourceId;
	    }
	
	    public Integer getFlag() {
	
	    	return this.flag;
	    }
	
	    public String toString() {
	
	    	if( resourceId != null)
	    		return ResourcePool.getInstance().getString(resourceId);
	    	
	        return name();
	    }
	
	    public static SOURCE getForFlag(final Integer aFlag) {
	    
	    	// An unmatched flag falls back to UNDEF, whose flag stays null; the shared constant
	    	// is never changed.
	    	return FlaggedEnumUtility.getForFlag(SOURCE.class,aFlag,SOURCE.UNDEF);
	    }
	}

	
	
	/**
	 * The stored integer is translated on every call rather than cached; for example, a stored 0
	 * yields QS_FEHLER.
	 */
	public SOURCE getSource( ) {
	      return SOURCE.getForFlag(this.source);
	}
	
	/**
	 * The enum is stored by its flag, and no testFormat check runs; UNDEF keeps the flag already
	 * stored. A null value is accepted here even though SOURCE is declared not nullable.
	 */
	public DwhPmFailureDO setSource(SOURCE aValue) {
	
		// For example, setSource(SOURCE.PM_FAILURE) stores 1, and setSource(null) clears the
		// field.
		if( aValue == null )
	    	this.source = null;
	    else if( aValue != SOURCE.UNDEF )
	    	this.source = aValue.getFlag();
	    	return this;
	}
	
	
	
	
	public Long getKapId( ) { 
		return this.kapId;
	}
	
	public DwhPmFailureDO setKapId(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","KAP_ID",19,0,false);
		this.kapId = aValue;
		return this;
	}		

	public Long getChargeNr( ) { 
		return this.chargeNr;
	}
	
	public DwhPmFailureDO setChargeNr(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","CHARGE_NR",19,0,false);
		this.chargeNr = aValue;
		return this;
	}		

	public Integer getAsNr( ) { 
		return this.asNr;
	}
	
	public DwhPmFailureDO setAsNr(Integer aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","AS_NR",9,0,false);
		this.asNr = aValue;
		return this;
	}		

	public Long getObjectId( ) { 
		return this.objectId;
	}
	
	public DwhPmFailureDO setObjectId(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","OBJECT_ID",19,0,false);
		this.objectId = aValue;
		return this;
	}		

	public Integer getFailureQty( ) { 
		return this.failureQty;
	}
	
	public DwhPmFailureDO setFailureQty(Integer aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","FAILURE_QTY",9,0,false);
		this.failureQty = aValue;
		return this;
	}		

	public String getCompName( ) { 
		return this.compName;
	}
	
	public DwhPmFailureDO setCompName(String aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","COMP_NAME",85,0,false);
		this.compName = aValue;
		return this;
	}		

	public Long getComponenteId( ) { 
		return this.componenteId;
	}
	
	public DwhPmFailureDO setComponenteId(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","COMPONENTE_ID",19,0,false);
		this.componenteId = aValue;
		return this;
	}		

	public Long getFailureImage( ) { 
		return this.failureImage;
	}
	
	public DwhPmFailureDO setFailureImage(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","FAILURE_IMAGE",19,0,false);
		this.failureImage = aValue;
		return this;
	}		

	public Long getFailureType( ) { 
		return this.failureType;
	}
	
	public DwhPmFailureDO setFailureType(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","FAILURE_TYPE",19,0,false);
		this.failureType = aValue;
		return this;
	}		

	public Long getFailureCause( ) { 
		return this.failureCause;
	}
	
	public DwhPmFailureDO setFailureCause(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","FAILURE_CAUSE",19,0,false);
		this.failureCause = aValue;
		return this;
	}		

	public Integer getRepairQty( ) { 
		return this.repairQty;
	}
	
	public DwhPmFailureDO setRepairQty(Integer aValue) {
	    // Passes true as the nullable argument, matching REPAIR_QTY's nullable column, so a null
	    // here is passed on as allowed.
	    DataObjectUtility.testFormat(aValue,true,"PM_FAILURE","REPAIR_QTY",9,0,false);
		this.repairQty = aValue;
		return this;
	}		

	public Integer getMajorFailure( ) { 
		return this.majorFailure;
	}
	
	public DwhPmFailureDO setMajorFailure(Integer aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","MAJOR_FAILURE",9,0,false);
		this.majorFailure = aValue;
		return this;
	}		

	public Date getFromDate( ) { 
		return (this.fromDate != null
				    ? new Date(this.fromDate.getTime())
				    : null);
	}
	
	public DwhPmFailureDO setFromDate(Date aValue) {
	    // The incoming Date is copied, so later changes to the caller's object do not reach this
	    // entity.
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","FROM_DATE",14,3,false);
		this.fromDate = (aValue != null
				  ? new Date(aValue.getTime())
				  : null);
		return this;
	}		

	public Date getToDate( ) { 
		return (this.toDate != null
				    ? new Date(this.toDate.getTime())
				    : null);
	}
	
	public DwhPmFailureDO setToDate(Date aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","TO_DATE",14,3,false);
		this.toDate = (aValue != null
				  ? new Date(aValue.getTime())
				  : null);
		return this;
	}		

	public Long getKapIdT( ) { 
		return this.kapIdT;
	}
	
	public DwhPmFailureDO setKapIdT(Long aValue) {
	    // Like setRepairQty, this passes true as the nullable argument because KAP_ID_T is a
	    // nullable column.
	    DataObjectUtility.testFormat(aValue,true,"PM_FAILURE","KAP_ID_T",19,0,false);
		this.kapIdT = aValue;
		return this;
	}		

	public Long getWdupId( ) { 
		return this.wdupId;
	}
	
	public DwhPmFailureDO setWdupId(Long aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","WDUP_ID",19,0,false);
		this.wdupId = aValue;
		return this;
	}		

	public Integer getQtySolderingPointFailure( ) { 
		return this.qtySolderingPointFailure;
	}
	
	public DwhPmFailureDO setQtySolderingPointFailure(Integer aValue) {
	    DataObjectUtility.testFormat(aValue,false,"PM_FAILURE","QTY_SOLDERING_POINT_FAILURE",9,0,false);
		this.qtySolderingPointFailure = aValue;
		return this;
	}		


	public boolean equals(Object aObject) {
		boolean result = true;
		if (this == aObject) {
			// same object
			result = true;
	    } else {
	    	if (aObject == null) {
	        	result = false; // not same object
	        } else {
	        	// The exact class comparison means an instance of any subclass is never equal to a
	        	// DwhPmFailureDO, even with the same id.
	        	if (this.getClass() != aObject.getClass()) {
	            	result = false; // not same object class
	            } else {
	            	DwhPmFailureDO other = (DwhPmFailureDO) aObject;
				        // Equality uses only the id. An instance with a null id equals only
				        // itself.
				        if (this.id == null) {
						    result = false;
						} else if (!this.id.equals(other.id)) {
						    result = false;
						}

				}
		      }
		   }
		return result;
	}

		@Override
	public int hashCode() {
	    int result = 1;
	    final int PRIME = 31;
	    // An instance that has not been given an id yet hashes as if its id were zero.
	    if (id == null) {
	    	result = PRIME * result;
	    } else {
	        // With id 5L, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36. Objects that
	        // are equal share an id and therefore share a hash.
	        result = PRIME * result + id.hashCode();
	    }
	    return result;
	}


	public String toString() {
	    return toString(true); 
	}
	
	public String toString(boolean trace) {
	    // toString() passes true for trace, and both forms leave the formatting to
	    // DataObjectUtility.
	    return DataObjectUtility.toString(this,trace);
	}
	
	/**
	 * This constructor chains to the no-argument one, so stamp, created and
	 * qtySolderingPointFailure start with their defaults. The fields are assigned directly, so no
	 * testFormat checks run here. A null fk, or
	 * a key whose getSource() is null, throws NullPointerException.
	 */
	public DwhPmFailureDO( PmFailureKey fk, Date from, Date to) {
		this();
		
		// The key's enum is stored by its flag, the same encoding setSource uses.
		this.source				= fk.getSource().getFlag();
		this.kapId				= fk.getKapId();
		this.chargeNr			= fk.getChargeNr();
		this.objectId			= fk.getObjectId();
		this.asNr				= fk.getAsNr();
		this.compName			= fk.getKompName();
		this.componenteId		= fk.getKompId();
		this.failureImage		= fk.getFailureClass();
		this.failureType		= fk.getFailureType();
		this.failureCause		= fk.getFailureCause();
		this.majorFailure		= fk.getMajorFailure();
		// A null from or to stays null, while a given Date is copied, as the Date setters do.
		this.fromDate			= (from != null ? new Date(from.getTime()) : null);
		this.toDate				= (to != null ? new Date(to.getTime()) : null);
		// The id, repairQty and kapIdT are not taken from the key, so they stay null until they
		// are set or the row is persisted.
		this.wdupId				= fk.getWdupId();
	}
}
