/*
 * Maps one history row of a detection point's localized description and remark as a JPA entity
 * whose identity is the locale, the detection point id and the change stamp, joined through the
 * IdClass key type. The nested COLUMN enum carries per-column metadata (Java type, maximum length,
 * nullability, resource id for a display label) for code that works through ColumnInfo. Each
 * setter first passes the value to DataObjectUtility.testFormat with the same nullability, length
 * and precision the field's @Column declares, then stores it and returns this so calls can be
 * chained. Date fields are copied on every get and set, and equals and hashCode use only the three
 * key fields.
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

@Entity
@Table(name = "MESSAGE_D7N_P3T_I18N_HIST", schema = "BDE")
@IdClass(BdeMessageDetectionPointI18nHistDOBranchKey.class)
public class BdeMessageDetectionPointI18nHistDO implements Serializable, HistoryDataObject {
	
	/**
	 * The constructor arguments are, in order: Java type, maximum length, whether null is allowed,
	 * and a resource id, where zero means there is no label text.
	 */
	public enum COLUMN implements ColumnInfo {

		USER_ID(Long.class, 19, false, 81537),
		STAMP(Date.class, 11, false, 79790),
		CREATED(Date.class, 11, false, 77851),
		I18N_LOCALE(String.class, 10, false, 0),
		DETECTION_POINT_ID(Long.class, 19, false, 0),
		DESCRIPTION(String.class, 250, true, 0),
		REMARK(String.class, 500, true, 0),

		CHANGE_STAMP(Date.class, 11, false, 93007),
		CHANGE_USER_ID(Long.class, 20, false, 81537),
		CHANGE_COMMENT(String.class, 80, true, 93008),
		DELETED_STAMP(Date.class, 11, true, 93009);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final Class aType, final int aMaxLen, final boolean isNullable, final int aResourceId) {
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
			// A positive resource id is looked up in the shared ResourcePool to get display text;
			// I18N_LOCALE, with id 0, falls back to its constant name "I18N_LOCALE".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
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
	private static final long serialVersionUID = -505515327L;

	// columns
	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "USER_ID", precision = 0, nullable = false, length = 19)
	private  Long userId;

	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "STAMP", precision = 3, nullable = false, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date stamp;

	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "CREATED", precision = 3, nullable = false, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date created;

	@Id
	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "I18N_LOCALE", precision = 0, nullable = false, length = 10)
	private  String i18nLocale;

	@Id
	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "DETECTION_POINT_ID", precision = 0, nullable = false, length = 19)
	private  Long detectionPointId;

	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "DESCRIPTION", precision = 0, nullable = true, length = 250)
	private  String description;

	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "REMARK", precision = 0, nullable = true, length = 500)
	private String remark;

	/**
	 * Part of the key, so successive changes to one locale's text for one detection point are told
	 * apart by this timestamp.
	 */
	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "CHANGE_STAMP", precision = 3, nullable = false, length = 11)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private  Date changeStamp;

	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "CHANGE_USER_ID", precision = 0, nullable = false, length = 20)
	private  Long changeUserId;

	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "CHANGE_COMMENT", precision = 0, nullable = true, length = 80)
	private  String changeComment;

	@Column(table = "MESSAGE_DETECTION_POINT_I18N_HIST", name = "DELETED_STAMP", precision = 3, nullable = true, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date deletedStamp;

	// get/set
	public Long getUserId() {
		return this.userId;
	}

	public BdeMessageDetectionPointI18nHistDO setUserId(Long aValue) {
		// Validation runs before assignment, so if testFormat throws, the previous value stays in
		// place.
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a copy, so a caller changing the returned Date cannot alter the stored value;
		// null stays null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeMessageDetectionPointI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "STAMP", 11, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date object do not reach
		// this entity.
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeMessageDetectionPointI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "CREATED", 11, 3, false);
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public BdeMessageDetectionPointI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getDetectionPointId() {
		return this.detectionPointId;
	}

	public BdeMessageDetectionPointI18nHistDO setDetectionPointId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "DETECTION_POINT_ID", 19, 0, false);
		this.detectionPointId = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public BdeMessageDetectionPointI18nHistDO setDescription(String aValue) {
		// Unlike the key and audit fields, this passes true for the nullable argument, matching
		// nullable = true on the description column.
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_DETECTION_POINT_I18N_HIST", "DESCRIPTION", 250, 0, false);
		this.description = aValue;
		return this;
	}

	public String getRemark() {
		return remark;
	}

	public BdeMessageDetectionPointI18nHistDO setRemark(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_DETECTION_POINT_I18N_HIST", "REMARK", 500, 0, false);
		this.remark = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public BdeMessageDetectionPointI18nHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public BdeMessageDetectionPointI18nHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_DETECTION_POINT_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public BdeMessageDetectionPointI18nHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_DETECTION_POINT_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeMessageDetectionPointI18nHistDO setDeletedStamp(Date aValue) {
		// The nullable argument is true here, so passing null clears the deleted stamp.
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_DETECTION_POINT_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Compares this object with another object of the same class.
	 * The objects are equal if all primary keys
	 * are equal.
	 *
	 * @param aObject The object used for comparison.
	 * @return returns true if objects are equal, otherwise false.
	 */
	@Override
	public boolean equals( Object aObject )
	{
		// The same reference is equal without comparing any fields.
		if ( this == aObject )
		{
			return true;
		}
		if ( aObject == null )
		{
			return false;
		}
		// Requires the exact same runtime class, so an instance of a subclass never equals an
		// instance of this class.
		if ( getClass() != aObject.getClass() )
		{
			return false;
		}
		final BdeMessageDetectionPointI18nHistDO other = (BdeMessageDetectionPointI18nHistDO)aObject;
		// Each key field is compared null-safely: two nulls count as equal and one null counts as
		// different; non-key fields such as description and remark are ignored.
		if ( this.i18nLocale == null )
		{
			if ( other.i18nLocale != null )
			{
				return false;
			}
		}
		else if ( !this.i18nLocale.equals( other.i18nLocale ) )
		{
			return false;
		}
		if ( this.detectionPointId == null )
		{
			if ( other.detectionPointId != null )
			{
				return false;
			}
		}
		else if ( !this.detectionPointId.equals( other.detectionPointId ) )
		{
			return false;
		}
		if ( this.changeStamp == null )
		{
			if ( other.changeStamp != null )
			{
				return false;
			}
		}
		else if ( !this.changeStamp.equals( other.changeStamp ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns a hash code value for this object.
	 * This method is supported for the benefit of hash tables such as those provided by HashMap.
	 *
	 * @return hash code value
	 */
	@Override
	public int hashCode()
	{
    		final int PRIME = 31;
    		int hashCode = 1;
    		// Unlike equals, hashing rejects a null key field with IllegalStateException, so all
    		// three key fields must be set before the entity goes into a hash-based collection.
    		if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
    		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
    		if (this.detectionPointId == null) throw new IllegalStateException("Identifier detectionPointId is null!");
    		hashCode = PRIME * hashCode + this.detectionPointId.hashCode();
    		if (this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
    		// The result is 29791 + 961 × locale hash + 31 × id hash + stamp hash, wrapping on int
    		// overflow; for example, hashes 1, 2 and 3 give 29791 + 961 + 62 + 3 = 30817.
    		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    		return hashCode;
	}

	/**
	 * Returns a string representation of this object with Traceable values.
	 *
	 * @return string representation of this object
	 */
	@Override
	public String toString() {
	    // Defaults to the traced form by passing true to the overload below.
	    return this.toString(true);
	}

	public String toString(boolean trace) {
		// Rendering is done entirely by DataObjectUtility.toString, with the flag passed through
		// unchanged.
		return DataObjectUtility.toString(this, trace);
	}
}
