/*
 * Maps GLO.ADIS_I18N_HIST as a JPA entity that implements HistoryDataObject. It carries every
 * column of ADIS_I18N plus CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. Its
 * identity is the triple of locale, object id and change stamp, so one locale and object id can
 * have many rows, one for each distinct change time. Setters pass values through
 * DataObjectUtility.testFormat and return this, and Date values are copied both in and out. Unlike
 * GloAdisI18nDO, it sets no field defaults and has no getters with a fallback value.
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
@Table(
	name = "ADIS_I18N_HIST",
	schema = "GLO"
)
@IdClass(GloAdisI18nHistDOBranchKey.class)
public class GloAdisI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1999414250L;

	/**
	 * The first ten constants match GloAdisI18nDO.COLUMN entry for entry, with the same resource
	 * ids, lengths and nullability. The last four describe the change columns. CHANGE_USER_ID
	 * reuses the resource id of USER_ID, so both resolve to the same label, and its length is 20
	 * against 19 for USER_ID.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

		USER_ID(
			81537,
			false,
			19,
			Long.class
		),

		STAMP(
			79790,
			false,
			11,
			java.util.Date.class
		),

		CREATED(
			77851,
			false,
			11,
			java.util.Date.class
		),

		I18N_LOCALE(
			0,
			false,
			10,
			String.class
		),

		OBJECT_ID(
			0,
			false,
			19,
			Long.class
		),

		ARTBEZ(
			79789,
			true,
			80,
			String.class
		),

		ATTRIB1(
			0,
			true,
			512,
			String.class
		),

		ATTRIB2(
			0,
			true,
			512,
			String.class
		),

		ATTRIB3(
			0,
			true,
			512,
			String.class
		),

		INFO(
			0,
			true,
			40,
			String.class
		),

		CHANGE_STAMP(
			93007,
			false,
			11,
			java.util.Date.class
		),

		CHANGE_USER_ID(
			81537,
			false,
			20,
			Long.class
		),

		CHANGE_COMMENT(
			93008,
			true,
			80,
			String.class
		),

		DELETED_STAMP(
			93009,
			true,
			11,
			java.util.Date.class
		);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {

			return type;
		}

		@Override
		public int getMaxLength() {

			return maxLen;
		}

		@Override
		public String toString() {

			// Uses the same label rule as the translation entity: a positive id is resolved
			// through ResourcePool on each call, and otherwise the constant name, such as
			// "OBJECT_ID", is returned.
			if (resourceId > 0) {

				return ResourcePool.getInstance().getString(resourceId);
			}

			return name();
		}

		@Override
		public boolean isNullable() {

			return nullable;
		}

		@Override
		public int getResourceId() {

			return resourceId;
		}
	}

	/**
	 * Has no initial value, unlike the translation entity. userId, stamp and created stay null
	 * until a caller sets them.
	 */
	@Column(
		name = "USER_ID",
		precision = 0,
		length = 19,
		table = "ADIS_I18N_HIST",
		nullable = false
	)
	private Long userId;

	@Column(
		name = "STAMP",
		precision = 3,
		length = 11,
		table = "ADIS_I18N_HIST",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(
		name = "CREATED",
		precision = 3,
		length = 11,
		table = "ADIS_I18N_HIST",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(
		name = "I18N_LOCALE",
		precision = 0,
		length = 10,
		table = "ADIS_I18N_HIST",
		nullable = false
	)
	@Id
	private String i18nLocale;

	@Column(
		name = "OBJECT_ID",
		precision = 0,
		length = 19,
		table = "ADIS_I18N_HIST",
		nullable = false
	)
	@Id
	private Long objectId;

	@Column(
		name = "ARTBEZ",
		precision = 0,
		length = 80,
		table = "ADIS_I18N_HIST",
		nullable = true
	)
	private String artbez;

	@Column(
		name = "ATTRIB1",
		precision = 0,
		length = 512,
		table = "ADIS_I18N_HIST",
		nullable = true
	)
	private String attrib1;

	@Column(
		name = "ATTRIB2",
		precision = 0,
		length = 512,
		table = "ADIS_I18N_HIST",
		nullable = true
	)
	private String attrib2;

	@Column(
		name = "ATTRIB3",
		precision = 0,
		length = 512,
		table = "ADIS_I18N_HIST",
		nullable = true
	)
	private String attrib3;

	@Column(
		name = "INFO",
		precision = 0,
		length = 40,
		table = "ADIS_I18N_HIST",
		nullable = true
	)
	private String info;

	/**
	 * changeStamp is the third key field, so two history rows for the same locale and object id
	 * differ only if their change times differ. Two rows saved with an equal Date share one
	 * identity.
	 */
	@Column(
		name = "CHANGE_STAMP",
		precision = 3,
		length = 11,
		table = "ADIS_I18N_HIST",
		nullable = false
	)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(
		name = "CHANGE_USER_ID",
		precision = 0,
		length = 20,
		table = "ADIS_I18N_HIST",
		nullable = false
	)
	private Long changeUserId;

	@Column(
		name = "CHANGE_COMMENT",
		precision = 0,
		length = 80,
		table = "ADIS_I18N_HIST",
		nullable = true
	)
	private String changeComment;

	/**
	 * The only nullable timestamp in this class. Its setter calls testFormat with blanks allowed,
	 * matching the nullable column, and stores a null argument as null.
	 */
	@Column(
		name = "DELETED_STAMP",
		precision = 3,
		length = 11,
		table = "ADIS_I18N_HIST",
		nullable = true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	public Long getUserId() {

		return this.userId;
	}

	/**
	 * In each setter the check comes before the assignment, so a rejected value leaves the field
	 * unchanged. Every call here passes the table name ADIS_I18N_HIST.
	 */
	public GloAdisI18nHistDO setUserId(Long aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N_HIST", "USER_ID", /*maxLength*/19, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {

		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloAdisI18nHistDO setStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N_HIST", "STAMP", /*maxLength*/11, /*maxScale*/3, /*treatIntegerOnly*/false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {

		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloAdisI18nHistDO setCreated(Date aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N_HIST", "CREATED", /*maxLength*/11, /*maxScale*/3, /*treatIntegerOnly*/false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {

		return this.i18nLocale;
	}

	public GloAdisI18nHistDO setI18nLocale(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N_HIST", "I18N_LOCALE", /*maxLength*/10, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getObjectId() {

		return this.objectId;
	}

	public GloAdisI18nHistDO setObjectId(Long aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N_HIST", "OBJECT_ID", /*maxLength*/19, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.objectId = aValue;
		return this;
	}

	public String getArtbez() {

		return this.artbez;
	}

	public GloAdisI18nHistDO setArtbez(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N_HIST", "ARTBEZ", /*maxLength*/80, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.artbez = aValue;
		return this;
	}

	public String getAttrib1() {

		return this.attrib1;
	}

	public GloAdisI18nHistDO setAttrib1(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N_HIST", "ATTRIB1", /*maxLength*/512, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.attrib1 = aValue;
		return this;
	}

	public String getAttrib2() {

		return this.attrib2;
	}

	public GloAdisI18nHistDO setAttrib2(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N_HIST", "ATTRIB2", /*maxLength*/512, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.attrib2 = aValue;
		return this;
	}

	public String getAttrib3() {

		return this.attrib3;
	}

	public GloAdisI18nHistDO setAttrib3(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N_HIST", "ATTRIB3", /*maxLength*/512, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.attrib3 = aValue;
		return this;
	}

	public String getInfo() {

		return this.info;
	}

	public GloAdisI18nHistDO setInfo(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N_HIST", "INFO", /*maxLength*/40, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.info = aValue;
		return this;
	}

	/**
	 * These change accessors implement HistoryDataObject, so they can be called through that
	 * interface.
	 */
	@Override
	public Date getChangeStamp() {

		// changeStamp is a key field. Because the getter returns a copy and the setter stores one,
		// a caller cannot change this object's identity, and with it its hash value, through a
		// shared Date.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public GloAdisI18nHistDO setChangeStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N_HIST", "CHANGE_STAMP", /*maxLength*/11, /*maxScale*/3, /*treatIntegerOnly*/false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {

		return this.changeUserId;
	}

	@Override
	public GloAdisI18nHistDO setChangeUserId(Long aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N_HIST", "CHANGE_USER_ID", /*maxLength*/20, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {

		return this.changeComment;
	}

	@Override
	public GloAdisI18nHistDO setChangeComment(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N_HIST", "CHANGE_COMMENT", /*maxLength*/80, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {

		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public GloAdisI18nHistDO setDeletedStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N_HIST", "DELETED_STAMP", /*maxLength*/11, /*maxScale*/3, /*treatIntegerOnly*/false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares the three key fields in turn and returns false at the first mismatch. Content
	 * columns such as artbez are ignored, and a changeStamp that is null on both sides still
	 * matches.
	 */
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) return true;
		if (null == aObject) return false;
		if(getClass() != aObject.getClass()) return false;

		GloAdisI18nHistDO other = (GloAdisI18nHistDO) aObject;

		if (i18nLocale == null) {
			if (other.i18nLocale != null)
				return false;
		}
		else if (!i18nLocale.equals(other.i18nLocale))
			return false;

		if (objectId == null) {
			if (other.objectId != null)
				return false;
		}
		else if (!objectId.equals(other.objectId))
			return false;

		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		}
		else if (!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	/**
	 * Extends the two-field formula by one step: h = 31*(31*(31 + locale hash) + objectId hash) +
	 * changeStamp hash. Date's hash depends only on its millisecond time, so stamps a millisecond
	 * apart usually hash differently. Throws IllegalStateException naming the first null key
	 * field, checked in the order locale, objectId, changeStamp.
	 */
	@Override
	public int hashCode() {

		final int PRIME = 31;
		int hashCode = 1;

		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}

		hashCode = PRIME * hashCode + i18nLocale.hashCode();

		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}

		hashCode = PRIME * hashCode + objectId.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}

		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {

		return toString(true);
	}

	/**
	 * The no-argument toString passes trace as true, as in GloAdisI18nDO.
	 */
	public String toString(boolean trace) {

		return DataObjectUtility.toString(this, trace);
	}
}
