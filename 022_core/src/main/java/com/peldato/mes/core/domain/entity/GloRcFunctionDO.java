package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.mda.recipe.RcFunction;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.LinkedHashSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * <pre>The main persistence mapping of table GLO.RC_FUNCTION.<br/><br/>
 * The responsibility of this class is to provide, the type safe access to all relevant data information of persistence 
 * - <b>the column definitions</b> in context of table GLO.RC_FUNCTION; this information might 
 * be used for SQL generation e.g. -&gt; see {@link com.peldato.util.persistence.ColumnInfo}
 * - <b>the mapping of the column information to attribute variables and access methods</b> -&gt; see {@link javax.persistence.Column}
 * - <b>the identification of the datarecord</b> -&gt; see {@link javax.persistence.IdClass}</pre>
 */
@NamedNativeQueries({
	// Selects the function rows whose half-open version range [vers_from, vers_to) contains the
	// revision's version.
	@NamedNativeQuery(
		name = GloRcFunctionDO.FETCH_BY_RC_REV_ID,
		query="SELECT f.* FROM glo.rc_function f JOIN glo.rc_revision r ON (r.rc_id = f.rc_id AND r.version >= f.vers_from and r.version < f.vers_to) WHERE r.rc_rev_id = ? ORDER BY f.name"
	)
})
@VersionReceiver(versionProvidedBy=GloRcRevisionDO.class, isEditManaged=true)
@Entity
@Table(name = "RC_FUNCTION", schema = "GLO")
@IdClass(GloRcFunctionDOBranchKey.class)
public class GloRcFunctionDO extends GloRcFunctionBaseDO implements Serializable, DO {

	/** The serial version UID */
	@Transient
	private static final long serialVersionUID = 685019233L;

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
		 * One part of the composite key together with VERS_FROM, so the same id repeats across
		 * version ranges.
		 */
		RC_FUNCTION_ID(0, false, 19, java.lang.Long.class),
		

		/** Additional information.  */
		REMARK(0, true, 256, java.lang.String.class),
		

		/** Timestamp.  */
		STAMP(0, true, 11, java.util.Date.class),
		

		USER_ID(0, false, 19, java.lang.Long.class),
		

		/**
		 * Together with RC_FUNCTION_ID it forms the primary key in GloRcFunctionDOBranchKey.
		 */
		VERS_FROM(0, false, 9, java.lang.Integer.class),
		

		/**
		 * An exclusive upper bound, matching the less-than comparison in the named query.
		 */
		VERS_TO(0, false, 9, java.lang.Integer.class),
		

		RC_ID(0, false, 19, java.lang.Long.class),

		/** Link to a sample definition.  */
		SAMPLE_DEFINITION_ID(0, true, 19, java.lang.Long.class),
		

		/** Link to a TP criterion group.  */
		TP_CRITERION_GROUP_ID(0, true, 19, java.lang.Long.class),
		
		/**
		 * This list adds VERS_FROM and VERS_TO after USER_ID, so the ordinals differ from those of
		 * the base enum.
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

	
	/**
	 * The default constructor
	 */
	public GloRcFunctionDO() {
		// Keeps the base defaults for created, stamp and nr.
		super();
		//version properties with default value
		this.versFrom = 1;
		this.versTo = 999999;
	}

	/** 
	 * Gets the value for the attribute 'versFrom'
	 * @return the value of the attribute
	 */
	public Integer getVersFrom() {
		return versFrom;
	}

	/** 
	 * Sets the value for the attribute 'versFrom'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionDO setVersFrom(Integer aValue) {

	    DataObjectUtility.testFormat(
	        aValue, //value
	        false, //isNullable
	        "RC_FUNCTION", //tablename
	        "VERS_FROM", //columnname
	        9, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.versFrom = aValue;
		return this;
	}
	
	/** 
	 * Gets the value for the attribute 'versTo'
	 * @return the value of the attribute
	 */
	public Integer getVersTo() {
		return versTo;
	}

	/** 
	 * Sets the value for the attribute 'versTo'
	 * @param aValue the value of the attribute to set
	 */
	public GloRcFunctionDO setVersTo(Integer aValue) {

	    DataObjectUtility.testFormat(
	        aValue, //value
	        false, //isNullable
	        "RC_FUNCTION", //tablename
	        "VERS_TO", //columnname
	        9, //length
	        0, //precision
	        false //isUnique	
	    );
		
		this.versTo = aValue;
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
		// An exact class match, so this instance never equals a base-class instance.
		if ( getClass() != aObject.getClass() ) {
			return false;
		}
		GloRcFunctionDO other = (GloRcFunctionDO) aObject;
		
	    //equality is determined by the primary key only
		if ( getRcFunctionId() == null ) {
			if ( other.getRcFunctionId() != null ) {
				return false;
			}
		} else if ( !getRcFunctionId().equals( other.getRcFunctionId() ) ) {
			return false;
		}
			 
		// VERS_FROM is part of the key, so rows of the same function in different version ranges
		// are distinct.
		if ( getVersFrom() == null ) {
			if ( other.getVersFrom() != null ) {
				return false;
			}
		} else if ( !getVersFrom().equals( other.getVersFrom() ) ) {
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
		
			 
		// Both key parts must be set before hashing, or the call throws IllegalStateException.
		if ( getRcFunctionId() == null ) {
            //the identifier must be set before the instance can be hashed
			throw new java.lang.IllegalStateException("Identifier rcFunctionId is null!");
		}
		
		hashCode = PRIME * hashCode + this.getRcFunctionId().hashCode();
		 
		if ( getVersFrom() == null ) {
            //the identifier must be set before the instance can be hashed
			throw new java.lang.IllegalStateException("Identifier versFrom is null!");
		}
		
		// For example, id 5 and versFrom 1 give 31*(31+5)+1 = 1117.
		hashCode = PRIME * hashCode + this.getVersFrom().hashCode();
		 
		return hashCode;
	}
	
	/**
	 * {@inheritDoc}<b>
	 * (!Overwritten by complex DO's)</b>
	 */
	@Override
	public String toString(){
		return this.toString(true);
	}
	
	/**
	 * Gets a multi line string representation of the instance with supported Id's due the parameter
	 * 
	 * @param informativeIdRootDepth <code>true</code>: max Id info level will be 1; this implies non Id references are printed as initialized objekts,
	 * but as long this instance holds the UID of them		 
	 * @return a multi line string representation of the instances current state
	 */
	@Override
	public String toString(boolean informativeIdRootDepth){
		return DataObjectUtility.toString(this, informativeIdRootDepth);
	}
	
	//== Migration Handling
	public GloRcFunctionDO(RcFunction aRcFunction) {
		this.created = aRcFunction.getCreated();
		this.name = aRcFunction.getName();
		this.nr = aRcFunction.getNr();
		this.rcFunctionId = aRcFunction.getRcFunctionId();
		this.remark = aRcFunction.getRemark();
		this.stamp = aRcFunction.getStamp();
		this.userId = aRcFunction.getUserId();
	}

	// Copies only the columns that RcFunction carries; version, recipe and link ids are dropped.
	public RcFunction getRcFunction() {
		RcFunction f = new RcFunction();
		f.setCreated(this.created);
		f.setName(this.name);
		f.setNr(this.nr);
		f.setRcFunctionId(this.rcFunctionId);
		f.setRemark(this.remark);
		f.setStamp(this.stamp);
		f.setUserId(this.userId);
		return f;
	}
	
	/**
	 * The first version this record is valid for; part of the primary key
	 */
	@Id
	@VersionFrom
	@Column(name = "VERS_FROM", precision = 0, length = 9, table = "RC_FUNCTION", nullable = false)
 	private Integer versFrom;
 	
	/**
	 * The version up to which (exclusive) this record is valid
	 */
	@Column(name = "VERS_TO", precision = 0, length = 9, table = "RC_FUNCTION", nullable = false)
 	@VersionTo
	private Integer versTo;
	
 	
	//== Override Reference Sets to ensure typed objects
	@SuppressWarnings("unchecked")
	@Override
	public LinkedHashSet<GloRcFuncstepDO> getFuncsteps() {
		// An unchecked cast; it holds only as long as the set contains GloRcFuncstepDO elements.
		return (LinkedHashSet<GloRcFuncstepDO>)super.funcsteps;
	}
	
}
