package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <pre>
 * The persistence mapping of the base table RC_FUNCTION_BASE.
 * Classes derived, must provide:
 *    * the implementation of the seq. generator (see {@link javax.persistence.SequenceGenerator} and {@link javax.persistence.GeneratedValue})
 *    * the mapping for the table inheritance (see {@link javax.persistence.Inheritance})
 * 
 * The responsibility of this class is to provide, the type safe access to all relevant data information of persistence 
 * - <b>the column definitions</b> in context of table RC_FUNCTION_BASE; this information might 
 * be used for SQL generation e.g. -&gt; see {@link com.peldato.util.persistence.ColumnInfo}
 * - <b>the mapping of the column information to attribute variables and access methods</b> -&gt; see {@link javax.persistence.Column}</pre>
 */
@Entity
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class GloRcFunctionBaseDO implements Serializable, DO {

	/** The serial version UID */
	@Transient
	private static final long serialVersionUID = -1832704744L;
	/** Name of the native query to fetch all rc functions for the given RC REV id*/
	@Transient
	public static final String FETCH_BY_RC_REV_ID = "com.peldato.mes.core.domain.entity.GloRcFunctionDO.FETCH_BY_RC_REV_ID";
	
	 /**
	  * The definition of the table columns
	  */
	 public enum COLUMN implements ColumnInfo {
		 
		 /** Date time stamp, when the Instance was created.  */
		CREATED(0, true, 11, java.util.Date.class),
		

		/** Name of the function.  */
		NAME(0, false, 60, java.lang.String.class),
		

		/** Order index for the function.  */
		NR(0, true, 14, java.lang.Double.class),
		

		/**
		 * Primary key column; it has no display resource, so toString falls back to the constant
		 * name.
		 */
		RC_FUNCTION_ID(0, false, 19, java.lang.Long.class),
		

		/** Additional information.  */
		REMARK(0, true, 256, java.lang.String.class),
		

		/** Timestamp.  */
		STAMP(0, true, 11, java.util.Date.class),
		

		/**
		 * Not nullable; setUserId rejects null through testFormat.
		 */
		USER_ID(0, false, 19, java.lang.Long.class),
		

		/**
		 * Not nullable and marked VersionUnique on the field, so it identifies the recipe that the
		 * versioned rows share.
		 */
		RC_ID(0, false, 19, java.lang.Long.class),
		

		/** Link to a sample definition.  */
		SAMPLE_DEFINITION_ID(0, true, 19, java.lang.Long.class),
		

		/** Link to a TP criterion group.  */
		TP_CRITERION_GROUP_ID(0, true, 19, java.lang.Long.class),
		
		/**
		 * The constant order matches the field declaration order below; code that iterates
		 * values() sees this order.
		 */
		;
		/**
		 * The constructor of the enumeration
		 * @param aResourceId the resource id of the column's display name; 0 if none
		 * @param isNullable <code>true</code> describes a nullable column
		 * @param aMaxLen the max. length of strings or number of digits of numericals 
		 * @param aType the type of the column given as class
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
			
			// The length is a digit count for numeric columns and a character count for strings,
			// for example 19 digits for the Long ids.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
       /** the resource id of the column's display name */
	   private final int resourceId;
	   
       /** the max length allowed */
	   private final int maxLen;
	   
	    /** <code>true</code> if column is nullable  */
	   private final boolean nullable;
	   
	   /** the column type  */
	   private final Class type;
		 
 		
		//== implementation of the interface ==========================
		 
		/** 
		 * Determinates the type of the instance	 
		 * @return the columns type
		 */
		@SuppressWarnings("unchecked")
		@Override
		public Class getType(){
			// The raw Class is returned because the constants mix Date, String, Double and Long.
			return this.type;
		}
		 
		/**
		 * The maximal length of the data instance
		 * @return the size of the data value
		 */
		@Override
		public int getMaxLength(){
			return this.maxLen;
		}
		
		/**
		 * May optional be used to display the value in GUIs
		 * @return the display name of the value
		 */
		@Override
		public String toString(){
			// A resource id of 0 means there is no display text; every constant here uses 0, so
			// the enum name is shown.
			if(resourceId > 0){
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}
		
		/**
		 * The information if the instance might be <code>null</code>
		 * @return <code>true</code> if instances can be <code>null</code>
		 */
		@Override
		public boolean isNullable(){
			return this.nullable;
		}
		
		/**
		 * The ResourceId of the columns name if using enums as display names
		 * @return the ResourceId of the defined display/symbol name
		 */
		@Override
		public int getResourceId(){
			return this.resourceId;
		}
		//== end of interface implementation ============================================================================
 	

	}; //inline enumeration

	
	/** Date time stamp, when the Instance was created. */
	@Column(name = "CREATED", precision = 3, length = 11, table = "RC_FUNCTION_BASE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	Date created;
 	
	/** Name of the function. */
	@Column(name = "NAME", precision = 0, length = 60, table = "RC_FUNCTION_BASE", nullable = false)
	@VersionRelevant
	String name;
 	
	/** Order index for the function. */
	@Column(name = "NR", precision = 4, length = 14, table = "RC_FUNCTION_BASE", nullable = true)
	@VersionRelevant
	Double nr;
 	
	/**
	 * The generator name SEQ_RC_FUNCTION must be declared by each concrete subclass, because this
	 * abstract base maps no sequence itself.
	 */
	@Column(name = "RC_FUNCTION_ID", precision = 0, length = 19, table = "RC_FUNCTION_BASE", nullable = false)
	@Id
	@VersionNotUpdatable
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_RC_FUNCTION")
	Long rcFunctionId;
 	
	/** Additional information. */
	@Column(name = "REMARK", precision = 0, length = 256, table = "RC_FUNCTION_BASE", nullable = true)
	@VersionRelevant
	String remark;
 	
	/** Timestamp. */
	@Column(name = "STAMP", precision = 3, length = 11, table = "RC_FUNCTION_BASE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	Date stamp;
 	
	/**
	 * A mandatory column, but the constructor gives it no default, so it must be set before
	 * persisting.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "RC_FUNCTION_BASE", nullable = false)
	Long userId;
	
	/**
	 * VersionUnique marks the column that stays constant across the version rows of one recipe.
	 */
	@Column(name = "RC_ID", precision = 0, length = 19, table = "RC_FUNCTION_BASE", nullable = false)
	@VersionUnique
	Long rcId;

	/** Link to a sample definition. */
	@Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "RC_FUNCTION_BASE", nullable = true)
	@VersionRelevant
	Long sampleDefinitionId;
 	
	/** Link to a TP criterion group. */
	@Column(name = "TP_CRITERION_GROUP_ID", precision = 0, length = 19, table = "RC_FUNCTION_BASE", nullable = true)
	@VersionRelevant
	Long tpCriterionGroupId;
 	

	/**
	 * The default constructor
	 */
	public GloRcFunctionBaseDO() {
		//column definitions with default value
		this.created = new Date();
		// NR is nullable, yet it defaults to 0 so that new functions still sort.
		this.nr = 0D;
		this.stamp = new Date();
	}
	
	/** 
	 * Gets the value for the attribute 'created'
	 * @return the value of the attribute
	 */
	public Date getCreated() {
		// Returns a copy so that callers cannot change the stored timestamp through the returned
		// Date.
		return created != null ? new Date(created.getTime()) : null;
	}

	/** 
	 * Sets the value for the attribute 'created'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setCreated(Date aValue) {

	    // Validates against the column definition before assigning, so a rejected value leaves the
	    // field unchanged.
	    DataObjectUtility.testFormat(
	        aValue, //value
	        true, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "CREATED", //columnname
	        11, //length
	        3, //precision
	        false //isUnique	
	    );
		
		// Stores a copy so that later changes to the caller's Date do not reach this entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'name'
	 * @return the value of the attribute
	 */
	public String getName() {
		return name;
	}

	/** 
	 * Sets the value for the attribute 'name'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setName(String aValue) {

	    // NAME is not nullable and holds at most 60 characters; testFormat enforces both before
	    // the field is assigned.
	    DataObjectUtility.testFormat(
	        aValue, //value
	        false, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "NAME", //columnname
	        60, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.name = aValue;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'nr'
	 * @return the value of the attribute
	 */
	public Double getNr() {
		return nr;
	}

	/** 
	 * Sets the value for the attribute 'nr'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setNr(Double aValue) {

	    // A length of 14 with precision 4 allows at most 10 digits before the decimal point, for
	    // example 1234567890.1234.
	    DataObjectUtility.testFormat(
	        aValue, //value
	        true, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "NR", //columnname
	        14, //length
	        4, //precision
	        false //isUnique	
	    );
		
		this.nr = aValue;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'rcFunctionId'
	 * @return the value of the attribute
	 */
	public Long getRcFunctionId() {
		return rcFunctionId;
	}

	/** 
	 * Sets the value for the attribute 'rcFunctionId'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setRcFunctionId(Long aValue) {

	    // The id is normally generated on persist; this setter still refuses null.
	    DataObjectUtility.testFormat(
	        aValue, //value
	        false, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "RC_FUNCTION_ID", //columnname
	        19, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.rcFunctionId = aValue;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'remark'
	 * @return the value of the attribute
	 */
	public String getRemark() {
		return remark;
	}

	/** 
	 * Sets the value for the attribute 'remark'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setRemark(String aValue) {

	    DataObjectUtility.testFormat(
	        aValue, //value
	        true, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "REMARK", //columnname
	        256, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.remark = aValue;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'stamp'
	 * @return the value of the attribute
	 */
	public Date getStamp() {
		// A defensive copy, as for created.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** 
	 * Sets the value for the attribute 'stamp'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setStamp(Date aValue) {

	    DataObjectUtility.testFormat(
	        aValue, //value
	        true, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "STAMP", //columnname
	        11, //length
	        3, //precision
	        false //isUnique	
	    );
		
		// A defensive copy of the caller's Date.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'userId'
	 * @return the value of the attribute
	 */
	public Long getUserId() {
		return userId;
	}

	/** 
	 * Sets the value for the attribute 'userId'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setUserId(Long aValue) {

	    DataObjectUtility.testFormat(
	        aValue, //value
	        false, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "USER_ID", //columnname
	        19, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.userId = aValue;
		return this;
	}
	/** 
	 * Gets the value for the attribute 'rcId'
	 * @return the value of the attribute
	 */
	public Long getRcId() {
		return rcId;
	}

	/** 
	 * Sets the value for the attribute 'rcId'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setRcId(Long aValue) {

	    // Rejects null, since every function row must belong to a recipe.
	    DataObjectUtility.testFormat(
	        aValue, //value
	        false, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "RC_ID", //columnname
	        19, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.rcId = aValue;
		return this;
	}
	
	
	/** 
	 * Gets the value for the attribute 'sampleDefinitionId'
	 * @return the value of the attribute
	 */
	public Long getSampleDefinitionId() {
		return sampleDefinitionId;
	}

	/** 
	 * Sets the value for the attribute 'sampleDefinitionId'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setSampleDefinitionId(Long aValue) {

	    DataObjectUtility.testFormat(
	        aValue, //value
	        true, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "SAMPLE_DEFINITION_ID", //columnname
	        19, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.sampleDefinitionId = aValue;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'tpCriterionGroupId'
	 * @return the value of the attribute
	 */
	public Long getTpCriterionGroupId() {
		return tpCriterionGroupId;
	}

	/** 
	 * Sets the value for the attribute 'tpCriterionGroupId'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionBaseDO setTpCriterionGroupId(Long aValue) {

	    DataObjectUtility.testFormat(
	        aValue, //value
	        true, //isNullable
	        "RC_FUNCTION_BASE", //tablename
	        "TP_CRITERION_GROUP_ID", //columnname
	        19, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.tpCriterionGroupId = aValue;
		return this;
	}
	
	
	
		
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object aObject) {
		if ( this == aObject ) {
			return true;
		}
		if ( aObject == null ) {
			return false;
		}
		// Exact class comparison keeps a base instance and a subclass instance unequal even when
		// their ids match.
		if ( getClass() != aObject.getClass() ) {
			return false;
		}
		GloRcFunctionBaseDO other = (GloRcFunctionBaseDO) aObject;
		
	    //equality is determined by the primary key only
		if ( getRcFunctionId() == null ) {
			if ( other.getRcFunctionId() != null ) {
				return false;
			}
		} else if ( !getRcFunctionId().equals( other.getRcFunctionId() ) ) {
			return false;
		}
			 

		return true;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		
			 
		// Hashing a new, unsaved instance fails, so it must not be put into a hash-based set
		// before it has an id.
		if ( getRcFunctionId() == null ) {
            //the identifier must be set before the instance can be hashed
			throw new java.lang.IllegalStateException("Identifier rcFunctionId is null!");
		}
		
		// With a single key, the result is 31 + id.hashCode().
		hashCode = PRIME * hashCode + this.getRcFunctionId().hashCode();
		 
		return hashCode;
	}
	
	/**
	 * {@inheritDoc}<b>
	 * (!Overwritten by complex DO's)</b>
	 */
	@Override
	public String toString(){
		// The default output limits referenced objects to id depth 1.
		return this.toString(true);
	}
	
	/**
	 * Gets a multi line string representation of the instance with supported Id's due the parameter
	 * 
	 * @param informativeIdRootDepth <code>true</code>: max Id info level will be 1; this implies non Id references are printed as initialized objekts,
	 * but as long this instance holds the UID of them		 
	 * @return a multi line string representation of the instances current state
	 */
	public String toString(boolean informativeIdRootDepth){
		return DataObjectUtility.toString(this, informativeIdRootDepth);
	}



		
	/** initialized set of all child items of funcsteps  */
	@Transient
	LinkedHashSet<? extends GloRcFuncstepBaseDO> funcsteps = new LinkedHashSet<GloRcFuncstepBaseDO>();
	/**
	 * Gets the children of reference set funcsteps
	 * @return the list of the children  
	 */
	public abstract LinkedHashSet<? extends GloRcFuncstepBaseDO> getFuncsteps();
	
	
    /**
     * Sets the children of reference set funcsteps
	 * @param aRcFuncstepSet of the children
     */
    public void setFuncsteps(LinkedHashSet<? extends GloRcFuncstepBaseDO> aRcFuncstepSet) {
        // Keeps the caller's set instance without copying it, so later changes to that set show
        // through this entity.
        this.funcsteps = aRcFuncstepSet;
    }
    
}
