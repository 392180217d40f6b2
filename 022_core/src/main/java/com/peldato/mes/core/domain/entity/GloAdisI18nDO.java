/*
 * Maps rows of table GLO.ADIS_I18N to a JPA entity, keyed by the pair I18N_LOCALE and OBJECT_ID,
 * with three audit columns and five nullable text columns. Each setter first passes its value,
 * with the table name, column name and length limit, to DataObjectUtility.testFormat, then assigns
 * it and returns this so calls can be chained. The nested COLUMN enum repeats each column's
 * nullability, length and Java type, and builds a display label from ResourcePool. Equality and
 * hashing use only the two key fields, which GloAdisI18nDOBranchKey mirrors as the @IdClass.
 * getHistoryDataObjectClass names GloAdisI18nHistDO, whose rows carry the same columns plus change
 * columns.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
	name = "ADIS_I18N",
	schema = "GLO"
)
@IdClass(GloAdisI18nDOBranchKey.class)
@I18nTranslatable(of = GloAdisDO.class)
public class GloAdisI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = -650499937L;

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

			// A positive resource id is looked up in the ResourcePool singleton on every call, and
			// nothing is cached. An id of 0, as for ATTRIB1, falls back to the constant name, here
			// "ATTRIB1".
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

	@Column(
		name = "USER_ID",
		precision = 0,
		length = 19,
		table = "ADIS_I18N",
		nullable = false
	)
	private Long userId = 0L;

	/**
	 * STAMP and CREATED both start as the time the object was constructed, not the time it was
	 * saved, and keep that value until a setter replaces it.
	 */
	@Column(
		name = "STAMP",
		precision = 3,
		length = 11,
		table = "ADIS_I18N",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(
		name = "CREATED",
		precision = 3,
		length = 11,
		table = "ADIS_I18N",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(
		name = "I18N_LOCALE",
		precision = 0,
		length = 10,
		table = "ADIS_I18N",
		nullable = false
	)
	@Id
	private String i18nLocale;

	/**
	 * Part of the composite id together with i18nLocale; the value is the OBJECT_ID
	 * of the translated part.
	 */
	@Column(
		name = "OBJECT_ID",
		precision = 0,
		length = 19,
		table = "ADIS_I18N",
		nullable = false
	)
	@Id
	private Long objectId;

	@Column(
		name = "ARTBEZ",
		precision = 0,
		length = 80,
		table = "ADIS_I18N",
		nullable = true
	)
	private String artbez;

	@Column(
		name = "ATTRIB1",
		precision = 0,
		length = 512,
		table = "ADIS_I18N",
		nullable = true
	)
	private String attrib1;

	@Column(
		name = "ATTRIB2",
		precision = 0,
		length = 512,
		table = "ADIS_I18N",
		nullable = true
	)
	private String attrib2;

	@Column(
		name = "ATTRIB3",
		precision = 0,
		length = 512,
		table = "ADIS_I18N",
		nullable = true
	)
	private String attrib3;

	@Column(
		name = "INFO",
		precision = 0,
		length = 40,
		table = "ADIS_I18N",
		nullable = true
	)
	private String info;


	/**
	 * Returns the history entity's class, which repeats these columns and adds the change columns.
	 * It creates no object.
	 */
	public Class<GloAdisI18nHistDO> getHistoryDataObjectClass() {
		return GloAdisI18nHistDO.class;
	}

	public Long getUserId() {

		return this.userId;
	}

	/**
	 * In every setter the value goes through testFormat before it is assigned, so if testFormat
	 * throws, the old value is kept. The blank flag is false for key and non-null columns and true
	 * for the nullable text columns.
	 */
	public GloAdisI18nDO setUserId(Long aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N", "USER_ID", /*maxLength*/19, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {

		// Returns a copy because Date is mutable, so changing the returned object leaves the
		// stored timestamp as it was. A null field gives null.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloAdisI18nDO setStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N", "STAMP", /*maxLength*/11, /*maxScale*/3, /*treatIntegerOnly*/false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// entity. A null argument that passes testFormat is stored as null.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {

		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloAdisI18nDO setCreated(Date aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N", "CREATED", /*maxLength*/11, /*maxScale*/3, /*treatIntegerOnly*/false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {

		return this.i18nLocale;
	}

	/**
	 * Overrides the I18nDO setter. The return type GloAdisI18nDO keeps chained calls typed to this
	 * class.
	 */
	@Override
	public GloAdisI18nDO setI18nLocale(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N", "I18N_LOCALE", /*maxLength*/10, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getObjectId() {

		return this.objectId;
	}

	public GloAdisI18nDO setObjectId(Long aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/false, "ADIS_I18N", "OBJECT_ID", /*maxLength*/19, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.objectId = aValue;
		return this;
	}

	public String getArtbez() {

		return this.artbez;
	}

	/**
	 * Returns defaultValue only for null or the empty string: "" gives the default, but " " is
	 * returned unchanged, because isEmpty checks length, not whitespace. The other text getters
	 * that take a default follow the same rule.
	 */
	public String getArtbez(String defaultValue) {

		return (this.artbez != null && !this.artbez.isEmpty()) ? this.artbez : defaultValue;
	}

	public GloAdisI18nDO setArtbez(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N", "ARTBEZ", /*maxLength*/80, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.artbez = aValue;
		return this;
	}

	public String getAttrib1() {

		return this.attrib1;
	}

	public String getAttrib1(String defaultValue) {

		return (this.attrib1 != null && !this.attrib1.isEmpty()) ? this.attrib1 : defaultValue;
	}

	public GloAdisI18nDO setAttrib1(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N", "ATTRIB1", /*maxLength*/512, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.attrib1 = aValue;
		return this;
	}

	public String getAttrib2() {

		return this.attrib2;
	}

	public String getAttrib2(String defaultValue) {

		return (this.attrib2 != null && !this.attrib2.isEmpty()) ? this.attrib2 : defaultValue;
	}

	public GloAdisI18nDO setAttrib2(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N", "ATTRIB2", /*maxLength*/512, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.attrib2 = aValue;
		return this;
	}

	public String getAttrib3() {

		return this.attrib3;
	}

	public String getAttrib3(String defaultValue) {

		return (this.attrib3 != null && !this.attrib3.isEmpty()) ? this.attrib3 : defaultValue;
	}

	public GloAdisI18nDO setAttrib3(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N", "ATTRIB3", /*maxLength*/512, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.attrib3 = aValue;
		return this;
	}

	public String getInfo() {

		return this.info;
	}

	public String getInfo(String defaultValue) {

		return (this.info != null && !this.info.isEmpty()) ? this.info : defaultValue;
	}

	public GloAdisI18nDO setInfo(String aValue) {

		DataObjectUtility.testFormat(aValue, /*isBlankStringAllowed*/true, "ADIS_I18N", "INFO", /*maxLength*/40, /*maxScale*/0, /*treatIntegerOnly*/false);
		this.info = aValue;
		return this;
	}

	/**
	 * Compares only the key pair, so two objects with the same locale and objectId are equal even
	 * if their text or timestamps differ. The getClass test means a subclass instance never equals
	 * this class. Two objects whose keys are both null count as equal here, although hashCode
	 * throws for them.
	 */
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) return true;
		if (null == aObject) return false;
		if(getClass() != aObject.getClass()) return false;

		GloAdisI18nDO other = (GloAdisI18nDO) aObject;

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

		return true;
	}

	/**
	 * Throws instead of hashing null keys, so an entity must have both key fields set before it
	 * goes into a hash-based collection; an unsaved object whose id is still to be set
	 * cannot be hashed.
	 */
	@Override
	public int hashCode() {

		final int PRIME = 31;
		int hashCode = 1;

		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}

		// For locale "de" (hash 3201) and objectId 5: first 31*1 + 3201 = 3232, then 31*3232 + 5 =
		// 100197. For longer strings the int arithmetic wraps silently.
		hashCode = PRIME * hashCode + i18nLocale.hashCode();

		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}

		hashCode = PRIME * hashCode + objectId.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {

		return toString(true);
	}

	/**
	 * The no-argument toString passes trace as true. What the flag changes is decided inside
	 * DataObjectUtility.toString.
	 */
	public String toString(boolean trace) {

		return DataObjectUtility.toString(this, trace);
	}
}
