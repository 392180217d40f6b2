package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistent DO for RC_DATA_FAILURE_BASE
 */
@Entity
@Inheritance( strategy = InheritanceType.TABLE_PER_CLASS )
public abstract class GloRcDataFailureBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 849460205L;
	
	/**
	 * Column info enumeration for table RC_DATA_FAILURE_BASE
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Constructor order is resource id, nullable flag, maximum length, type. A resource id of
		 * 0 means toString falls back to the constant name.
		 */
		ID ( 0, false, 19, Long.class ),
		STAMP ( 0, false, 14, Date.class ),
		CREATED ( 0, false, 14, Date.class ),
		USER_ID ( 0, false, 19, Long.class ),
		RC_ID ( 0, false, 19, Long.class ),
		QS_CODE_ID ( 0, false, 19, Long.class ),
		/**
		 * The stored column holds a flag string; the type here is the enum the getter converts it
		 * to.
		 */
		RC_VIOLATION ( 0, false, 10, GloRcCatalogFailureDO.RCVIOLATION.class ),
		SEQ_NO ( 0, false, 9, Integer.class ),
		RC_CATALOG_ID ( 0, false, 19, Long.class ),
		MAJOR_PRESET ( 0, true, 1, GloQsCodeDO.MAJORPRESET.class );
		

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Private Enum Constructor  
		 * @param aResourceId
		 * @param isNullable
		 * @param aMaxLen
		 * @param aType
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/*
		 * (non-Javadoc)
		 * @see ColumnInfo#getType()
		 */
		public Class getType() {
			return type;
		}

		/*
		 * (non-Javadoc)
		 * @see ColumnInfo#getMaxLength()
		 */
		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * (non-Javadoc)
		 * @see Object#toString()
		 */
		public String toString() {
            // Only a positive resource id is looked up in the resource pool; 0 or less returns the
            // enum constant name.
            if( resourceId > 0 )
                return ResourcePool.getInstance().getString( resourceId );
            else
                return name();
		}

		/*
		 * (non-Javadoc)
		 * @see ColumnInfo#isNullable()
		 */
		public boolean isNullable() {
			return nullable;
		}

		/*
		 * (non-Javadoc)
		 * @see ColumnInfo#getResourceId()
		 */
		public int getResourceId() {
            return resourceId;
        }
    }

	/**
	 * The id comes from the named sequence generator, so it stays null until the entity is
	 * persisted; hashCode throws until then.
	 */
	@Column(name = "ID",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 19)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RC_DATA_FAILURE")
	Long id;

	@Column(name = "STAMP",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 3,length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	Date stamp = new Date();

	@Column(name = "CREATED",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 3,length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	Date created = new Date();

	@Column(name = "USER_ID",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 19)
	Long userId;

	@Column(name = "RC_ID",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 19)
	@VersionUnique
	Long rcId;

	@Column(name = "QS_CODE_ID",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 19)
	Long qsCodeId;

	@Column(name = "RC_VIOLATION",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 10)
	String rcViolation;

	@Column(name = "SEQ_NO",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 9)
	@VersionRelevant
	Integer seqNo = 1;

	@Column(name = "RC_CATALOG_ID",nullable = false,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 19)
	Long rcCatalogId;

	@Column(name = "MAJOR_PRESET",nullable = true,table = "RC_DATA_FAILURE_BASE",precision = 0,length = 1)
	Integer majorPreset = 0;

	 /*
	 * Constructor 
	 */
	public GloRcDataFailureBaseDO() {
	}

	/**
	 * Column Id
	 * @return current value of Id
	 */
	public Long getId(){
		return id;
	}
	
	/**
	 * Changes value for column Id
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	
	/**
	 * Column Stamp
	 * @return current value of Stamp
	 */
	@SuppressWarnings( "unchecked" )
	public Date getStamp(){
		// A copy is returned so callers cannot change the stored timestamp through the returned
		// Date.
		return stamp != null ? new Date( stamp.getTime() ) : null;
	}
	
	/**
	 * Changes value for column Stamp
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "STAMP", 14, 3, false);
		// The incoming Date is copied so later changes by the caller do not reach this entity.
		stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	
	/**
	 * Column Created
	 * @return current value of Created
	 */
	@SuppressWarnings( "unchecked" )
	public Date getCreated(){
		return created != null ? new Date( created.getTime() ) : null;
	}
	
	/**
	 * Changes value for column Created
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "CREATED", 14, 3, false);
		created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	
	/**
	 * Column UserId
	 * @return current value of UserId
	 */
	public Long getUserId(){
		return userId;
	}
	
	/**
	 * Changes value for column UserId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	/**
	 * Column RcId
	 * @return current value of RcId
	 */
	public Long getRcId(){
		return rcId;
	}
	
	/**
	 * Changes value for column RcId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setRcId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "RC_ID", 19, 0, false);
		rcId = aValue;
		return this;
	}
	
	/**
	 * Column QsCodeId
	 * @return current value of QsCodeId
	 */
	public Long getQsCodeId(){
		return qsCodeId;
	}
	
	/**
	 * Changes value for column QsCodeId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setQsCodeId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "QS_CODE_ID", 19, 0, false);
		qsCodeId = aValue;
		return this;
	}
	
	/**
	 * Column RcViolation
	 * @return current value of RcViolation
	 */
	public GloRcCatalogFailureDO.RCVIOLATION getRcViolation(){
		// The stored flag is mapped back to the enum on each read; what an unknown or null flag
		// gives depends on getForFlag.
		return GloRcCatalogFailureDO.RCVIOLATION.getForFlag(rcViolation);	
	}

	/**
	 * Changes value for column RcViolation
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setRcViolation(GloRcCatalogFailureDO.RCVIOLATION aValue){
		// Null clears the flag, which bypasses the format check the other setters apply even
		// though the column is not nullable.
		if( aValue == null ) {
			rcViolation = null;
		} else if( aValue != GloRcCatalogFailureDO.RCVIOLATION.UNDEF ) {
			rcViolation = aValue.getFlag();
		}
		return this;
	}
	
	/**
	 * Column SeqNo
	 * @return current value of SeqNo
	 */
	public Integer getSeqNo(){
		return seqNo;
	}
	
	/**
	 * Changes value for column SeqNo
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setSeqNo(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}
	
	/**
	 * Column RcCatalogId
	 * @return current value of RcCatalogId
	 */
	public Long getRcCatalogId(){
		return rcCatalogId;
	}
	
	/**
	 * Changes value for column RcCatalogId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setRcCatalogId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_BASE", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aValue;
		return this;
	}
	
	/**
	 * Column MajorPreset
	 * @return current value of MajorPreset
	 */
	public GloQsCodeDO.MAJORPRESET getMajorPreset(){
		return GloQsCodeDO.MAJORPRESET.getForFlag(majorPreset);	
	}

	/**
	 * Changes value for column MajorPreset
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataFailureBaseDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue){
		// Null stores null, replacing the default of 0.
		if( aValue == null ) {
			majorPreset = null;
		} else if( aValue != GloQsCodeDO.MAJORPRESET.UNDEF ) {
			majorPreset = aValue.getFlag();
		}
		return this;
	}
	/**
	 * Identity is the id alone; two unsaved instances of the same class with null ids count as
	 * equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final GloRcDataFailureBaseDO other = (GloRcDataFailureBaseDO) aObject;
		if (this.id == null) {
			if (other.id != null) return false;
		}
		else if (!this.id.equals(other.id)) return false;

		return true;
	}

	/**
	 * Throws IllegalStateException while id is null, so an instance must be persisted or given an
	 * id before it goes into a hash set or map.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}

	/**
	 * Returns the state of all columns as a String.
	 * 
	 * @see Object#toString()
	 */
	public String toString() {
		return toString( true );
	}

	/**
	 * Returns the state of all columns as a String. Can be configured in the method
	 *
	 * @return toString
	 * @param trace
	 *            if the call should contain the package-name
	 */
	public String toString( boolean trace ) {
		return DataObjectUtility.toString( this, trace );
	}

	/**
	 * Transient display value, not mapped to a column and not included in the id-based equality.
	 */
	@Transient
	String qsCodeNr;

	/**
	 * 
	 * @param aqsCodeNr
	 */
	public void setQsCodeNr( String aqsCodeNr ) {
		qsCodeNr = aqsCodeNr;
	}

	/**
	 * 
	 * @return String
	 */
	public String getQsCodeNr() {
		return qsCodeNr;
	}

	@Transient
	String qsCodeKurzBez;

	/**
	 * 
	 * @return String
	 */
	public String getQsCodeKurzBez() {
		return qsCodeKurzBez;
	}

	/**
	 * 
	 * @param qsCodeKurzBez
	 */
	public void setQsCodeKurzBez( String qsCodeKurzBez ) {
		this.qsCodeKurzBez = qsCodeKurzBez;
	}

}
