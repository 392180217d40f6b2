/*
 * Maps one row of BDE.MESSAGE_EFFECT_HIST, which repeats the columns of BdeMessageEffectDO and
 * adds a change stamp, a change user id, an optional change comment and an optional deleted stamp.
 * The primary key is composite: id and changeStamp are both marked @Id, and @IdClass mirrors them
 * in BdeMessageEffectHistDOBranchKey. Setters pass their values to DataObjectUtility.testFormat
 * with this table's name before storing, and return this for chaining. Date fields are copied on
 * the way in and on the way out. The change-related accessors implement HistoryDataObject, and
 * equals and hashCode cover exactly the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(schema = "BDE", name = "MESSAGE_EFFECT_HIST")
@IdClass(BdeMessageEffectHistDOBranchKey.class)
public class BdeMessageEffectHistDO implements Serializable, HistoryDataObject {

	/**
	 * Uses the same constructor order as the BdeMessageEffectDO enum: resource id, nullable flag,
	 * maximum length, type. The first seven constants match that entity's columns and the last
	 * four carry the change data.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, java.lang.Long.class),
		
		CREATED(0, false, 14, java.util.Date.class),
		
		STAMP(0, false, 14, java.util.Date.class),
		
		USER_ID(0, false, 19, java.lang.Long.class),
		
		PLANT_ID(0, false, 19, java.lang.Long.class),
		
		NAME(0, false, 120, java.lang.String.class),
		
		DESCRIPTION(0, true, 250, java.lang.String.class),
			/**
			 * The four change columns are the only constants with a nonzero resource id, so their
			 * toString goes through ResourcePool while the others return their constant name.
			 */
			CHANGE_STAMP(93007, false, 11, java.util.Date.class),
			CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
			CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
			DELETED_STAMP(93009, true, 11, java.util.Date.class);
	
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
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
			// For example, CHANGE_COMMENT takes its text from ResourcePool, whereas NAME yields
			// the string "NAME".
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			
			return this.name();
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
	
	@Transient
	private static final long serialVersionUID = 1233920564;
	
	@Column(name="ID", table="MESSAGE_EFFECT_HIST", length=19, nullable=false, precision=0)
	@Id 
	private Long id;
	
	@Column(name="CREATED", table="MESSAGE_EFFECT_HIST", length=14, nullable=false, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	
	@Column(name="STAMP", table="MESSAGE_EFFECT_HIST", length=14, nullable=false, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	
	@Column(name="USER_ID", table="MESSAGE_EFFECT_HIST", length=19, nullable=false, precision=0)
	private Long userId;
	
	@Column(name="PLANT_ID", table="MESSAGE_EFFECT_HIST", length=19, nullable=false, precision=0)
	private Long plantId;
	
	@Column(name="NAME", table="MESSAGE_EFFECT_HIST", length=120, nullable=false, precision=0)
	private String name;
	
	@Column(name="DESCRIPTION", table="MESSAGE_EFFECT_HIST", length=250, nullable=true, precision=0)
	private String description;
	
	@Column(name="CHANGE_STAMP", table="MESSAGE_EFFECT_HIST", length=11, nullable=false, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	@Id 
	private java.util.Date changeStamp;
	
	@Column(name="CHANGE_USER_ID", table="MESSAGE_EFFECT_HIST", length=20, nullable=false, precision=0)
	private Long changeUserId;

	@Column(name="CHANGE_COMMENT", table="MESSAGE_EFFECT_HIST", length=80, nullable=true, precision=0)
	private String changeComment;

	/**
	 * Nullable, and setDeletedStamp passes the nullable flag true, so a history row may carry no
	 * deletion time.
	 */
	@Column(name="DELETED_STAMP", table="MESSAGE_EFFECT_HIST", length=11, nullable=true, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;	
	
	public Long getId() {
		return this.id;
	}
	
	/**
	 * Because id is part of the key, changing it after the instance has been put into a hash-based
	 * collection changes its equals and hashCode results.
	 */
	public BdeMessageEffectHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","ID", 19, 0,false);
		this.id = aValue;
		return this;
	}
	
	public java.util.Date getCreated() {
		return this.created!=null ? new java.util.Date(this.created.getTime()) : null;
	}
	
	public BdeMessageEffectHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","CREATED", 14, 3,false);
		this.created = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.util.Date getStamp() {
		return this.stamp!=null ? new java.util.Date(this.stamp.getTime()) : null;
	}
	
	public BdeMessageEffectHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","STAMP", 14, 3,false);
		this.stamp = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getUserId() {
		return this.userId;
	}
	
	public BdeMessageEffectHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","USER_ID", 19, 0,false);
		this.userId = aValue;
		return this;
	}
	
	public Long getPlantId() {
		return this.plantId;
	}
	
	public BdeMessageEffectHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","PLANT_ID", 19, 0,false);
		this.plantId = aValue;
		return this;
	}
	
	public String getName() {
		return this.name;
	}
	
	public BdeMessageEffectHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","NAME", 120, 0,false);
		this.name = aValue;
		return this;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public BdeMessageEffectHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_EFFECT_HIST","DESCRIPTION", 250, 0,false);
		this.description = aValue;
		return this;
	}
	
	/**
	 * Returns a copy, like every Date getter in this class, so the key value cannot be changed
	 * from outside.
	 */
	@Override
	public java.util.Date getChangeStamp() {
		return this.changeStamp!=null ? new java.util.Date(this.changeStamp.getTime()) : null;
	}
	
	@Override
	public BdeMessageEffectHistDO setChangeStamp(java.util.Date aValue) {
		// The length 11 passed here differs from the 14 used for CREATED and STAMP; it matches the
		// COLUMN enum and the @Column annotation, and all three must be changed together.
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","CHANGE_STAMP", 11, 3,false);
		this.changeStamp = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}
	
	@Override
	public BdeMessageEffectHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","CHANGE_USER_ID", 20, 0,false);
		this.changeUserId = aValue;
		return this;
	}
	
	@Override
	public String getChangeComment() {
		return this.changeComment;
	}
	
	@Override
	public BdeMessageEffectHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_EFFECT_HIST","CHANGE_COMMENT", 80, 0,false);
		this.changeComment = aValue;
		return this;
	}
	
	public java.util.Date getDeletedStamp() {
		return this.deletedStamp!=null ? new java.util.Date(this.deletedStamp.getTime()) : null;
	}
	
	@Override
	public BdeMessageEffectHistDO setDeletedStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_EFFECT_HIST","DELETED_STAMP", 11, 3,false);
		this.deletedStamp = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if (this==aObject) return true;
		if (aObject==null) return false;
		if (this.getClass() != aObject.getClass()) return false;
		final BdeMessageEffectHistDO other = (BdeMessageEffectHistDO) aObject;
		
		// Both key fields are compared in a null-safe way, so two instances with null id and null
		// changeStamp are equal.
		if (this.id == null) {
			if (other.id != null) return false;
		} else if (!(this.id.equals(other.id))) return false;

		if (this.changeStamp == null) {
			if (other.changeStamp != null) return false;
		} else if (!(this.changeStamp.equals(other.changeStamp))) return false;

		return true;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		
		// hashCode needs both key fields to be set and throws IllegalStateException naming the
		// first one missing, checking id before changeStamp.
		if (this.id==null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		
		result = PRIME * result + this.id.hashCode();
		
		if (this.changeStamp==null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		
		// With id 5L the partial result is 31 + 5 = 36, and the final value is 31 * 36 +
		// changeStamp.hashCode(), that is 1116 plus the hash of the stamp.
		result = PRIME * result + this.changeStamp.hashCode();
		
		return result;
	}	

	@Override
	public String toString() {
		// The no-argument form always passes true as the trace flag.
		return this.toString(true);
	}
	
	 public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
