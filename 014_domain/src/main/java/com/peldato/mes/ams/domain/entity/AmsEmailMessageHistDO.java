/*
 * Snapshot row of AMS.EMAIL_MESSAGE_HIST holding every EMAIL_MESSAGE column plus change data: when
 * and by whom a change was made, an optional comment and an optional deletion time. The @IdClass
 * annotation makes id and changeStamp together the primary key, so one message can have many
 * snapshots, one per change stamp. Setters check each value with DataObjectUtility.testFormat,
 * using the same nullability, length and scale as the COLUMN enum. All Date fields are copied on
 * set and on get, and null is allowed. ACTIVE is stored as the Integer 1 or 0 but is read and
 * written as a Boolean.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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

@Entity
@Table(name="EMAIL_MESSAGE_HIST",schema="AMS")
@IdClass(AmsEmailMessageHistDOBranchKey.class)
public class AmsEmailMessageHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -144919862L;


	/**Enum for all columns of class EMAIL_MESSAGE_HIST*/
	public enum COLUMN implements ColumnInfo {
		/**
		 * The arguments are resource id, nullable flag, maximum length and Java type, as in the
		 * message entity. Only the four change columns carry a nonzero resource id, so only they
		 * get a ResourcePool label in toString.
		 */
		ID(0,false,19, Long.class),
		STAMP(0,false,14, Date.class),
		CREATED(0,false,14, Date.class),
		USER_ID(0,false,19, Long.class),
		DESCRIPTION(0,true,128, String.class),
		ACTIVE(0,false,1, Boolean.class),
		SUBJECT(0,true,128, String.class),
		EMAIL_ADDRESS_ID(0,false,19, Long.class),
		PLANT_ID(0,false,19, Long.class),
		CHANGE_STAMP(93007,false,11, Date.class),
		CHANGE_USER_ID(81537,false,20, Long.class),
		/**
		 * CHANGE_COMMENT and DELETED_STAMP are the only change columns flagged nullable;
		 * CHANGE_STAMP and CHANGE_USER_ID must always be set.
		 */
		CHANGE_COMMENT(93008,true,80, String.class),
		DELETED_STAMP(93009,true,11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId ;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;			
		}

		@Override
		public Class getType() { return type; }

		@Override
		public int getMaxLength() { return maxLen; }

		@Override
		public String toString() {
			// Columns with resource id 0 show their constant name.
			if (resourceId > 0) { return ResourcePool.getInstance().getString(resourceId); }
			return name();
		}

		@Override
		public boolean isNullable() { return nullable; }

		@Override
		public int getResourceId() { return resourceId; }
	}
	
	/** Identifier ID. */
	@Column(name="ID",precision=0,length=19,table="EMAIL_MESSAGE_HIST",nullable=false)
	@Id
	private Long id;
	/** Attribute STAMP. */
	@Column(name="STAMP",precision=3,length=14,table="EMAIL_MESSAGE_HIST",nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	/** Attribute CREATED. */
	@Column(name="CREATED",precision=3,length=14,table="EMAIL_MESSAGE_HIST",nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	/** Attribute USER_ID. */
	@Column(name="USER_ID",precision=0,length=19,table="EMAIL_MESSAGE_HIST",nullable=false)
	private Long userId;
	/** Attribute DESCRIPTION. */
	@Column(name="DESCRIPTION",precision=0,length=128,table="EMAIL_MESSAGE_HIST",nullable=true)
	private String description;
	/** Attribute ACTIVE. */
	@Column(name="ACTIVE",precision=0,length=1,table="EMAIL_MESSAGE_HIST",nullable=false)
	private Integer active;
	/** Attribute SUBJECT. */
	@Column(name="SUBJECT",precision=0,length=128,table="EMAIL_MESSAGE_HIST",nullable=true)
	private String subject;
	/** Attribute EMAIL_ADDRESS_ID. */
	@Column(name="EMAIL_ADDRESS_ID",precision=0,length=19,table="EMAIL_MESSAGE_HIST",nullable=false)
	private Long emailAddressId;
	/** Attribute PLANT_ID. */
	@Column(name="PLANT_ID",precision=0,length=19,table="EMAIL_MESSAGE_HIST",nullable=false)
	private Long plantId;
	/** Identifier CHANGE_STAMP. */
	@Column(name="CHANGE_STAMP",precision=3,length=11,table="EMAIL_MESSAGE_HIST",nullable=false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/** Attribute CHANGE_USER_ID. */
	@Column(name="CHANGE_USER_ID",precision=0,length=20,table="EMAIL_MESSAGE_HIST",nullable=false)
	private Long changeUserId;
	/** Attribute CHANGE_COMMENT. */
	@Column(name="CHANGE_COMMENT",precision=0,length=80,table="EMAIL_MESSAGE_HIST",nullable=true)
	private String changeComment;
	/** Attribute DELETED_STAMP. */
	@Column(name="DELETED_STAMP",precision=3,length=11,table="EMAIL_MESSAGE_HIST",nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/** Returns the ID.*/
	public Long getId() {
		return this.id;
	}

	/** Sets the ID. */
	public AmsEmailMessageHistDO setId(Long aValue) {
		// ID is one of the two key parts and is non-nullable, hence the flag false.
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","ID",19,0,false);
		this.id = aValue;
		return this;
	}

	/** Returns the STAMP.*/
	public Date getStamp() {
		// Unlike the branch key, a missing stamp is returned as null instead of throwing.
		// Otherwise a copy is returned, so the caller cannot change the stored time.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/** Sets the STAMP. */
	public AmsEmailMessageHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","STAMP",14,3,false);
		// Copying keeps the stored time independent of the caller's Date object, and a null
		// argument is stored as null.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** Returns the CREATED.*/
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/** Sets the CREATED. */
	public AmsEmailMessageHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","CREATED",14,3,false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** Returns the USER_ID.*/
	public Long getUserId() {
		return this.userId;
	}

	/** Sets the USER_ID. */
	public AmsEmailMessageHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","USER_ID",19,0,false);
		this.userId = aValue;
		return this;
	}

	/** Returns the DESCRIPTION.*/
	public String getDescription() {
		return this.description;
	}

	/** Sets the DESCRIPTION. */
	public AmsEmailMessageHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue,true,"EMAIL_MESSAGE_HIST","DESCRIPTION",128,0,false);
		this.description = aValue;
		return this;
	}

	/** Returns whether column ACTIVE is set or not.*/
	public Boolean isActive() {
		// String.valueOf turns the stored Integer into text such as "1" or "0", and a null field
		// into the text "null". ValueParser.format then converts that text to a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	/** Sets the ACTIVE. */
	public AmsEmailMessageHistDO setActive(Boolean aValue) {
		// true maps to 1 and false to 0, matching the one-digit ACTIVE column. A null argument
		// skips the format check and clears the field.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp,false,"EMAIL_MESSAGE_HIST","ACTIVE",1,0,false);
		}
		this.active = temp;
		return this;
	}

	/** Returns the SUBJECT.*/
	public String getSubject() {
		return this.subject;
	}

	/** Sets the SUBJECT. */
	public AmsEmailMessageHistDO setSubject(String aValue) {
		DataObjectUtility.testFormat(aValue,true,"EMAIL_MESSAGE_HIST","SUBJECT",128,0,false);
		this.subject = aValue;
		return this;
	}

	/** Returns the EMAIL_ADDRESS_ID.*/
	public Long getEmailAddressId() {
		return this.emailAddressId;
	}

	/** Sets the EMAIL_ADDRESS_ID. */
	public AmsEmailMessageHistDO setEmailAddressId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","EMAIL_ADDRESS_ID",19,0,false);
		this.emailAddressId = aValue;
		return this;
	}

	/** Returns the PLANT_ID.*/
	public Long getPlantId() {
		return this.plantId;
	}

	/** Sets the PLANT_ID. */
	public AmsEmailMessageHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","PLANT_ID",19,0,false);
		this.plantId = aValue;
		return this;
	}

	/** Returns the CHANGE_STAMP. */
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/** Sets the CHANGE_STAMP. */
	public AmsEmailMessageHistDO setChangeStamp(Date aValue) {
		// changeStamp is the second key part, so changing it on an object already held in a
		// hash-based collection changes its hash code while the object stays under the old one.
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","CHANGE_STAMP",11,3,false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** Returns the CHANGE_USER_ID.*/
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	/** Sets the CHANGE_USER_ID. */
	public AmsEmailMessageHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is checked against length 20, one more than the other id columns, as
		// declared in the COLUMN enum.
		DataObjectUtility.testFormat(aValue,false,"EMAIL_MESSAGE_HIST","CHANGE_USER_ID",20,0,false);
		this.changeUserId = aValue;
		return this;
	}

	/** Returns the CHANGE_COMMENT.*/
	public String getChangeComment() {
		return this.changeComment;
	}

	/** Sets the CHANGE_COMMENT. */
	public AmsEmailMessageHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue,true,"EMAIL_MESSAGE_HIST","CHANGE_COMMENT",80,0,false);
		this.changeComment = aValue;
		return this;
	}

	/** Returns the DELETED_STAMP.*/
	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	/** Sets the DELETED_STAMP. */
	public AmsEmailMessageHistDO setDeletedStamp(Date aValue) {
		// DELETED_STAMP passes true as the nullable flag, and the next line stores a null argument
		// as null.
		DataObjectUtility.testFormat(aValue,true,"EMAIL_MESSAGE_HIST","DELETED_STAMP",11,3,false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object aObject) {
		// Equality uses only the two key parts, so two snapshots with the same id and change stamp
		// are equal even when their other columns differ. Date.equals compares millisecond values.
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;

		final AmsEmailMessageHistDO other = (AmsEmailMessageHistDO) aObject;
		if (this.id == null) {
			if (other.id != null) return false;
		}
		else if (!id.equals(other.id)) return false;
		if (this.changeStamp == null) {
			if (other.changeStamp != null) return false;
		}
		else if (!changeStamp.equals(other.changeStamp)) return false;
		return true;
	}

	/** Calculates the hash code.*/
	@Override
	public int hashCode() {
		// Example: id 7 gives 31 * 1 + 7 = 38, and the result is then 38 * 31 +
		// changeStamp.hashCode(). Either key part being null throws IllegalStateException, even
		// though equals accepts nulls.
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id != null) { hashCode = PRIME * hashCode + this.id.hashCode(); }
		else { throw new IllegalStateException("Identifier id is null!"); }
		if (this.changeStamp != null) { hashCode = PRIME * hashCode + this.changeStamp.hashCode(); }
		else { throw new IllegalStateException("Identifier changeStamp is null!"); }
		
		return hashCode;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return toString(true);
	}

	/** Converts object to String. */
	public String toString(boolean trace) {
		// The trace flag is passed through to DataObjectUtility.toString; the no-argument toString
		// always passes true.
		return DataObjectUtility.toString(this, trace);
	}
}
