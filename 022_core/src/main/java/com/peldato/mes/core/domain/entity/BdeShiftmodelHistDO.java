/*
 * Maps one row of the BDE.SHIFTMODEL_HIST table: a snapshot of a shift model's columns plus change
 * metadata, keyed jointly by id and change timestamp through BdeShiftmodelHistDOBranchKey. Each
 * setter passes its value and the column's settings to DataObjectUtility.testFormat before storing
 * it, and returns this so calls can be chained. Date values are copied on the way in and on the
 * way out, so a caller never shares a mutable Date with the entity. The nested COLUMN enum
 * describes each column's type, length and nullability for generic code through ColumnInfo. equals
 * and hashCode look only at the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

/**
 * Entity bean with JPA annotations
 * 
 */
@Entity
@Table(name = "SHIFTMODEL_HIST", schema = "BDE")
@IdClass(BdeShiftmodelHistDOBranchKey.class)
public class BdeShiftmodelHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 540062402L;

	/**
	 * Column metadata in declaration order. The first thirteen constants carry resource id 0, and
	 * the four change columns after them carry nonzero resource ids that toString uses for display
	 * text.
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Constructor arguments are resource id, nullable flag, maximum length and Java type.
		 * ACTIVE is typed as the BdeShiftmodelDO.ACTIVE enum even though the entity field stores
		 * an Integer flag.
		 */
		ID( 0, false, 19, java.lang.Long.class ), STAMP( 0, false, 14, java.util.Date.class ), CREATED( 0, false, 14, java.util.Date.class ), USER_ID( 0, false, 19,
		                java.lang.Long.class ), NAME( 0, false, 80, String.class ), PLANT_ID( 0, false, 19, java.lang.Long.class ), DESCRIPTION( 0, true, 255, String.class ), INFO1( 0,
		                true, 255, String.class ), INFO2( 0, true, 255, String.class ), INFO3( 0, true, 255, String.class ), INFO4( 0, true, 255, String.class ), INFO5( 0, true, 255,
		                String.class ), ACTIVE( 0, false, 9, BdeShiftmodelDO.ACTIVE.class ),

		/**
		 * CHANGE_COMMENT and DELETED_STAMP are the nullable ones among these four change columns.
		 */
		CHANGE_STAMP( 93007, false, 11, java.util.Date.class ), CHANGE_USER_ID( 81537, false, 20, java.lang.Long.class ), CHANGE_COMMENT( 93008, true, 80, String.class ), DELETED_STAMP( 93009,
		                true, 11, java.util.Date.class );

		private final int maxLen;

		private final boolean nullable;

		@SuppressWarnings("rawtypes")
		private final Class type;

		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// A positive resource id is resolved through the ResourcePool singleton. Resource id 0
			// falls back to the constant's name, so NAME prints as "NAME".
			if( this.resourceId > 0 ) return ResourcePool.getInstance().getString( this.resourceId );

			return name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}

	/* Persistent instance variables */

	@Column( name = "ID", precision = 0, length = 19, table = "SHIFTMODEL_HIST", nullable = false )
	@Id
	private Long id;

	@Column( name = "STAMP", precision = 3, length = 14, table = "SHIFTMODEL_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;

	@Column( name = "CREATED", precision = 3, length = 14, table = "SHIFTMODEL_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;

	@Column( name = "USER_ID", precision = 0, length = 19, table = "SHIFTMODEL_HIST", nullable = false )
	private Long userId;

	@Column( name = "NAME", precision = 0, length = 80, table = "SHIFTMODEL_HIST", nullable = false )
	private String name;

	@Column( name = "PLANT_ID", precision = 0, length = 19, table = "SHIFTMODEL_HIST", nullable = false )
	private Long plantId;

	@Column( name = "DESCRIPTION", precision = 0, length = 255, table = "SHIFTMODEL_HIST", nullable = true )
	private String description;

	@Column( name = "INFO1", precision = 0, length = 255, table = "SHIFTMODEL_HIST", nullable = true )
	private String info1;

	@Column( name = "INFO2", precision = 0, length = 255, table = "SHIFTMODEL_HIST", nullable = true )
	private String info2;

	@Column( name = "INFO3", precision = 0, length = 255, table = "SHIFTMODEL_HIST", nullable = true )
	private String info3;

	@Column( name = "INFO4", precision = 0, length = 255, table = "SHIFTMODEL_HIST", nullable = true )
	private String info4;

	@Column( name = "INFO5", precision = 0, length = 255, table = "SHIFTMODEL_HIST", nullable = true )
	private String info5;

	/**
	 * Holds the integer flag of BdeShiftmodelDO.ACTIVE rather than the enum itself; getActive and
	 * setActive convert between the two.
	 */
	@Column( name = "ACTIVE", precision = 0, length = 9, table = "SHIFTMODEL_HIST", nullable = false )
	private Integer active;

	/* History column fields */

	@Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "SHIFTMODEL_HIST", nullable = false )
	@Id
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	@Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SHIFTMODEL_HIST", nullable = false )
	private Long changeUserId;

	@Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SHIFTMODEL_HIST", nullable = true )
	private String changeComment;

	@Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "SHIFTMODEL_HIST", nullable = true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date deletedStamp;

	/* Accessor methods for persistent fields */

	public Long getId() {
		return this.id;
	}

	public BdeShiftmodelHistDO setId(Long aValue) {
		// The arguments after the value give nullability, table, column, length and precision as
		// in the field's @Column, and every setter below follows the same pattern. Because id is a
		// key field, changing it on an entity already held in a HashSet or used as a map key
		// changes its hashCode under that collection.
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a copy, so changing the returned Date cannot alter the entity; null stays null.
		return this.stamp == null ? null : new Date( this.stamp.getTime() );
	}

	public BdeShiftmodelHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "STAMP", 14, 3, false );
		// Stores a copy of the caller's Date for the same reason. The null branch keeps a null
		// argument from reaching getTime.
		this.stamp = aValue == null ? null : new Date( aValue.getTime() );
		return this;
	}

	public Date getCreated() {
		return this.created == null ? null : new Date( this.created.getTime() );
	}

	public BdeShiftmodelHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "CREATED", 14, 3, false );
		this.created = aValue == null ? null : new Date( aValue.getTime() );
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public BdeShiftmodelHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "USER_ID", 19, 0, false );
		this.userId = aValue;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public BdeShiftmodelHistDO setName(String aValue) {
		// NAME is non-nullable with maximum length 80. DESCRIPTION and INFO1 to INFO5 below use
		// the same call with the nullable flag true and length 255.
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "NAME", 80, 0, false );
		this.name = aValue;
		return this;
	}

	public Long getPlantId() {
		return this.plantId;
	}

	public BdeShiftmodelHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "PLANT_ID", 19, 0, false );
		this.plantId = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public BdeShiftmodelHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "DESCRIPTION", 255, 0, false );
		this.description = aValue;
		return this;
	}

	public String getInfo1() {
		return this.info1;
	}

	public BdeShiftmodelHistDO setInfo1(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "INFO1", 255, 0, false );
		this.info1 = aValue;
		return this;
	}

	public String getInfo2() {
		return this.info2;
	}

	public BdeShiftmodelHistDO setInfo2(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "INFO2", 255, 0, false );
		this.info2 = aValue;
		return this;
	}

	public String getInfo3() {
		return this.info3;
	}

	public BdeShiftmodelHistDO setInfo3(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "INFO3", 255, 0, false );
		this.info3 = aValue;
		return this;
	}

	public String getInfo4() {
		return this.info4;
	}

	public BdeShiftmodelHistDO setInfo4(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "INFO4", 255, 0, false );
		this.info4 = aValue;
		return this;
	}

	public String getInfo5() {
		return this.info5;
	}

	public BdeShiftmodelHistDO setInfo5(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "INFO5", 255, 0, false );
		this.info5 = aValue;
		return this;
	}

	public BdeShiftmodelDO.ACTIVE getActive() {
		// Turns the stored Integer flag back into the enum through
		// BdeShiftmodelDO.ACTIVE.getForFlag.
		return BdeShiftmodelDO.ACTIVE.getForFlag( this.active );
	}

	public BdeShiftmodelHistDO setActive(BdeShiftmodelDO.ACTIVE aValue) {
		// Unlike the other setters, this one does not call testFormat. Null clears the flag, and
		// UNDEF is ignored and leaves the previous flag in place: setActive(x) followed by
		// setActive(UNDEF) still stores x's flag. Any other constant stores its getFlag value.
		if( aValue == null ) this.active = null;
		else if( aValue != BdeShiftmodelDO.ACTIVE.UNDEF ) this.active = aValue.getFlag();
		return this;
	}

	/* History get and set methods */

	@Override
	public Date getChangeStamp() {
		return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
	}

	@Override
	public BdeShiftmodelHistDO setChangeStamp(Date aValue) {
		// changeStamp is the second key field, so setting it on an entity already in a hash-based
		// collection changes its hashCode there, just as setId does.
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = aValue == null ? null : new Date( aValue.getTime() );
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public BdeShiftmodelHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is declared with length 20 while USER_ID uses 19; each setter passes its
		// own column's length.
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "CHANGE_USER_ID", 20, 0, false );
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public BdeShiftmodelHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "CHANGE_COMMENT", 80, 0, false );
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp == null ? null : new Date( this.deletedStamp.getTime() );
	}

	@Override
	public BdeShiftmodelHistDO setDeletedStamp(Date aValue) {
		// DELETED_STAMP is the only nullable date column, and a null argument is stored as null.
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_HIST", "DELETED_STAMP", 11, 3, false );
		this.deletedStamp = aValue == null ? null : new Date( aValue.getTime() );
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if( this == aObject ) return true;

		if( aObject == null ) return false;

		// Comparing with getClass rather than instanceof means an instance of a subclass never
		// equals a BdeShiftmodelHistDO.
		if( this.getClass() != aObject.getClass() ) return false;

		BdeShiftmodelHistDO other = (BdeShiftmodelHistDO) aObject;

		// Two null ids count as equal here, but hashCode throws for a null id. Only objects with
		// both key fields set can therefore go into hash-based collections.
		if( this.id == null ) {
			if( other.id != null ) return false;
		}
		else if( !this.id.equals( other.id ) ) return false;
		if( this.changeStamp == null ) {
			if( other.changeStamp != null ) return false;
		}
		else if( !this.changeStamp.equals( other.changeStamp ) ) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Fails fast instead of hashing null, so an entity whose key is not yet assigned cannot be
		// used as a HashSet element or HashMap key.
		if( this.id == null )
			throw new IllegalStateException( "Identifier id is null!" );

		// id is mixed in first, then changeStamp. With id 5 and a changeStamp whose hashCode is h,
		// the result is 31 * (31 * 1 + 5) + h = 1116 + h.
		hashCode = (PRIME * hashCode) + this.id.hashCode();

		if( this.changeStamp == null )
			throw new IllegalStateException( "Identifier changeStamp is null!" );

		hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace set to true; DataObjectUtility.toString decides what the flag
		// changes.
		return this.toString( true );
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString( this, trace );
	}

}
