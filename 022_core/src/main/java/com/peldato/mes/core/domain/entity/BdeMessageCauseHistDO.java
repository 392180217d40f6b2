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
 * BdeMessageCauseHistDO History Data Object Class
 *
 */
@Entity
@Table (name="MESSAGE_CAUSE_HIST", schema="BDE")
@IdClass (BdeMessageCauseHistDOBranchKey.class)
public class BdeMessageCauseHistDO implements Serializable, HistoryDataObject {
	/**
	 * COLUMN is an enumeration of all persistent columns with properties like type, max length and many others.
	 */
	public static enum COLUMN implements ColumnInfo{
		/**
		 * The first seven entries match the live table's columns; the last four describe the
		 * change and have their own resource ids for display.
		 */
		ID(0, false, 19,Long.class),
		CREATED(0, false, 14,Date.class),
		STAMP(0, false, 14,Date.class),
		USER_ID(0, false, 19,Long.class),
		PLANT_ID(0, false, 19,Long.class),
		NAME(0, false, 120,String.class),
		DESCRIPTION(0, true, 250,String.class),
		/**
		 * CHANGE_STAMP has length 11 and is part of the primary key, so it must be non-null for
		 * every history row.
		 */
		CHANGE_STAMP(93007, false, 11,Date.class),
		CHANGE_USER_ID(81537, false, 20,Long.class),
		CHANGE_COMMENT(93008, true, 80,String.class),
		DELETED_STAMP(93009, true, 11,Date.class),
		;
		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType){
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		/**
		 * Returns the type of this column.<br>
		 * Use this method to avoid downcasts where you may have used enums like COLUMN before.
		 *
		 * @return Class
		 */
		@SuppressWarnings("rawtypes")
		public Class getType(){
			return this.type;
		}
		/**
		 * Gets the max length for this entity, 0 means no max restriction rule.
		 *
		 * @return int
		 */
		public int getMaxLength(){
			return maxLen;
		}
		/**
		 * Returns a description of this column. The short name may be used in message outputs like exceptions.
		 *
		 * @return String
		 */
		@Override
		public String toString(){
			return (resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name());
		}
		/**
		 * Returns whether this column may be null.
		 *
		 * @return boolean
		 */
		public boolean isNullable(){
			return nullable;
		}
		/**
		 * Returns the description's resourceId. Will be 0 if no resource available.
		 *
		 * @return int
		 */
		public int getResourceId() {
			return resourceId;
		}
	
	}
	/** The serial version UID */
	@Transient
	private static final long serialVersionUID = 784981082L;

	// The primary key is id and changeStamp together, as declared by the @IdClass key class. Each
	// change to a record therefore adds one row per distinct timestamp.
	@Id
	@Column (name="ID", precision = 0, length = 19, table="MESSAGE_CAUSE_HIST", nullable=false)
	private Long id;
	
	// Unlike the live entity, there is no constructor here that sets defaults, so created and
	// stamp stay null until they are set.
	@Column (name="CREATED", precision = 3, length = 14, table="MESSAGE_CAUSE_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column (name="STAMP", precision = 3, length = 14, table="MESSAGE_CAUSE_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column (name="USER_ID", precision = 0, length = 19, table="MESSAGE_CAUSE_HIST", nullable=false)
	private Long userId;
	
	@Column (name="PLANT_ID", precision = 0, length = 19, table="MESSAGE_CAUSE_HIST", nullable=false)
	private Long plantId;
	
	@Column (name="NAME", precision = 0, length = 120, table="MESSAGE_CAUSE_HIST", nullable=false)
	private String name;
	
	@Column (name="DESCRIPTION", precision = 0, length = 250, table="MESSAGE_CAUSE_HIST", nullable=true)
	private String description;
	
	// Second part of the composite key; several rows with the same id differ only by this
	// timestamp.
	@Column (name="CHANGE_STAMP", precision = 3, length = 11, table="MESSAGE_CAUSE_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	@Id
	private Date changeStamp;
	
	@Column (name="CHANGE_USER_ID", precision = 0, length = 20, table="MESSAGE_CAUSE_HIST", nullable=false)
	private Long changeUserId;
	
	@Column (name="CHANGE_COMMENT", precision = 0, length = 80, table="MESSAGE_CAUSE_HIST", nullable=true)
	private String changeComment;
	
	// DELETED_STAMP may be null, and the setter below accepts null for it.
	@Column (name="DELETED_STAMP", precision = 3, length = 11, table="MESSAGE_CAUSE_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	/**
	 * Returns the data object's id.
	 *
	 * @return Long
	 */
	public Long getId() {
		return this.id;
	}
	

	/**
	 * Sets the data object's id.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's created.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	

	/**
	 * Sets the data object's created.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMessageCauseHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	

	/**
	 * Returns the data object's stamp.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	

	/**
	 * Sets the data object's stamp.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMessageCauseHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	

	/**
	 * Returns the data object's userId.
	 *
	 * @return Long
	 */
	public Long getUserId() {
		return this.userId;
	}
	

	/**
	 * Sets the data object's userId.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's plantId.
	 *
	 * @return Long
	 */
	public Long getPlantId() {
		return this.plantId;
	}
	

	/**
	 * Sets the data object's plantId.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's name.
	 *
	 * @return String
	 */
	public String getName() {
		return this.name;
	}
	

	/**
	 * Sets the data object's name.
	 *
	 * @param aValue String
	 * @return this
	 */
	public BdeMessageCauseHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "NAME", 120, 0, false);
		this.name = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's description.
	 *
	 * @return String
	 */
	public String getDescription() {
		return this.description;
	}
	

	/**
	 * Sets the data object's description.
	 *
	 * @param aValue String
	 * @return this
	 */
	public BdeMessageCauseHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_CAUSE_HIST", "DESCRIPTION", 250, 0, false);
		this.description = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's changeStamp.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getChangeStamp() {
		// A null stamp gives null here, unlike the key class, whose getter requires a value.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}
	

	/**
	 * Sets the data object's changeStamp.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMessageCauseHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "CHANGE_STAMP", 11, 3, false);
		// This stores a copy; a null value gives null instead of throwing.
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	

	/**
	 * Returns the data object's changeUserId.
	 *
	 * @return Long
	 */
	public Long getChangeUserId() {
		return this.changeUserId;
	}
	

	/**
	 * Sets the data object's changeUserId.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseHistDO setChangeUserId(Long aValue) {
		// The change user id is checked against a length of 20, which differs from the 19 used for
		// the other id columns.
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's changeComment.
	 *
	 * @return String
	 */
	public String getChangeComment() {
		return this.changeComment;
	}
	

	/**
	 * Sets the data object's changeComment.
	 *
	 * @param aValue String
	 * @return this
	 */
	public BdeMessageCauseHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_CAUSE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's deletedStamp.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}
	

	/**
	 * Sets the data object's deletedStamp.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMessageCauseHistDO setDeletedStamp(Date aValue) {
		// The deleted stamp is the only timestamp checked as nullable.
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_CAUSE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	


	/** Compares a {@link BdeMessageCauseHistDO} to another object.<br>
	 * If instance is equal this method returns true, otherwise false. */
	@Override
	public boolean equals(Object aObject) {
		// Identical object instances always equals
		if(this == aObject){
			return true;
		}
		// NULL reference does never equal an object
		if(aObject == null){
			return false;
		}
		// it's a massive bug when something different than the same class is equal! means we'd treat different objects as equal!
		if(this.getClass() != aObject.getClass()){
		    return false;
		}
		BdeMessageCauseHistDO other = (BdeMessageCauseHistDO) aObject;

		// Rows are equal only when both id and changeStamp match; two null fields match each
		// other.
		if(this.id == null){
			if(other.id != null){
			    return false;
			}
		} else if(!this.id.equals(other.id)){
		    return false;
		}

		if(this.changeStamp == null){
			if(other.changeStamp != null){
			    return false;
			}
		} else if(!this.changeStamp.equals(other.changeStamp)){
		    return false;
		}

		return true;
	}

	/** Calculates the hash code for this object. */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Both key fields must be set before hashing, or an IllegalStateException is thrown.
		if(this.id == null){
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = hashCode * PRIME + this.id.hashCode();
		if(this.changeStamp == null){
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// The result is 31 * (31 + id.hashCode()) + changeStamp.hashCode(), the same formula as
		// the key class, so a row and its key hash alike.
		hashCode = hashCode * PRIME + this.changeStamp.hashCode();
		return hashCode;
	}
	
	/** Returns the string description object. */
	@Override
	public String toString() {
		return toString(true);
	}
	/** 
	 * Returns the string description object.
	 * 
	 * @param trace passed on to {@link DataObjectUtility#toString}
	 * @return the string description object
	 */

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
