/*
 * JPA entity for one row of BDE.KAST_ATTRIB, keyed by kapId, attribute code id and attribute class
 * name through BdeKastAttribDOBranchKey. As an AttributeDataObject it carries, besides the
 * persisted columns, two transient references (the attribute code object and the attribute class
 * object) that are set from outside and never stored. The validation failure is persisted as an
 * Integer flag but read and written as the ValidationFailure enum. Setters check values with
 * DataObjectUtility.testFormat against the column's metadata before storing them and return this
 * for chaining. @AttributeFor ties it to BdeKastDO, and getHistoryDataObjectClass names
 * BdeKastAttribHistDO as its history type.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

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
@Table(name = "KAST_ATTRIB", schema = "BDE", uniqueConstraints = {})
@AttributeFor(BdeKastDO.class)
@IdClass(BdeKastAttribDOBranchKey.class)
public class BdeKastAttribDO
implements Serializable, AttributeDataObject<BdeKastAttribCodeDO, BdeKastAttribDO, GloAttributeClassDO> {

	@Transient
	private static final long		serialVersionUID	= 1398727080L;

	// Metadata per persisted column in field order. Only A_DATA, USER_ID, STAMP and CREATED carry
	// a label resource, so the others render as their constant names.
	public static enum COLUMN implements ColumnInfo {
		KAP_ID(0, false, 19, Long.class),
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
		A_DATA(78119, true, 1024, String.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		/**
		 * Declared with the enum type even though the field stores an Integer flag, because
		 * callers see the value only through the enum accessors.
		 */
		VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		;

		private final int   		maxLen;
		private final boolean		nullable;
		private final int 			resourceId;
		private final Class			type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen         = aMaxLen;
			this.nullable       = isNullable;
			this.type           = aType;
			this.resourceId 	= aResourceId;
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
			if ( resourceId > 0 ) {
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

	@Column(name = "KAP_ID", precision = 0, length = 19, table = "KAST_ATTRIB", nullable = false)
	@Id
	private Long												kapId;


	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "KAST_ATTRIB", nullable = false)
	@Id
	private Long												attributeCodeId;


	// Part of the key and defaulted to "-" instead of null, so equals and hashCode have a value
	// for it before a class name is set.
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "KAST_ATTRIB", nullable = false)
	@Id
	private String												attributeClassName = "-";


	// The only free-text value column, nullable and limited to 1024, which setData checks with the
	// nullable flag true.
	@Column(name = "A_DATA", precision = 0, length = 1024, table = "KAST_ATTRIB", nullable = true)
	private String												data;


	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "KAST_ATTRIB", nullable = true)
	private Long												attributeClassId;


	// Holds ValidationFailure.getFlag() rather than the enum, so the column stays numeric; null
	// means no failure was recorded.
	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "KAST_ATTRIB", nullable = true)
	private Integer												validationFailure;


	// Defaults to 0 so the NOT NULL column has a value when no user id is set.
	@Column(name = "USER_ID", precision = 0, length = 19, table = "KAST_ATTRIB", nullable = false)
	private Long												userId = 0l;


	@Column(name = "STAMP", precision = 3, length = 11, table = "KAST_ATTRIB", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date												stamp = new Date();


	@Column(name = "CREATED", precision = 3, length = 11, table = "KAST_ATTRIB", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date												created = new Date();


	// Not mapped to a column; it is filled only through setAttributeCodeDataObject and is null on
	// a freshly loaded entity until something sets it.
	@Transient
	@I18nTranslatable
	private BdeKastAttribCodeDO									attribCodeDataObject;


	// Transient like the code object; it is set through setAttributeClass and is not derived from
	// attributeClassId.
	@Transient
	private GloAttributeClassDO									attribClass;

	// Names the history entity class that goes with this attribute entity.
	public Class<BdeKastAttribHistDO> getHistoryDataObjectClass() {
		return BdeKastAttribHistDO.class;
	}

	public Long getKapId() {
		return kapId;
	}

	public BdeKastAttribDO setKapId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	@Override
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	@Override
	public BdeKastAttribDO setAttributeCodeId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	@Override
	public String getAttributeClassName() {
		return attributeClassName;
	}

	@Override
	public BdeKastAttribDO setAttributeClassName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aValue;
		return this;
	}

	@Override
	public String getData() {
		return data;
	}

	@Override
	public BdeKastAttribDO setData(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB", "A_DATA", 1024, 0, false);
		this.data = aValue;
		return this;
	}

	public Long getAttributeClassId() {
		return attributeClassId;
	}

	@Override
	public BdeKastAttribDO setAttributeClassId(final Long aValue) {
		// Nullable, unlike the key columns, so clearing the class id passes the format check.
		DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aValue;
		return this;
	}

	@Override
	public AttributeDataObject.ValidationFailure getValidationFailure() {
		// Converts the stored Integer back to the enum through ValidationFailure.getForFlag, so
		// the flag never leaves this class as a raw number.
		return ValidationFailure.getForFlag(validationFailure);
	}

	@Override
	public BdeKastAttribDO setValidationFailure(final AttributeDataObject.ValidationFailure aValue) {
		// A null argument clears the stored flag instead of calling getFlag on null.
		if ( aValue != null ) {
			this.validationFailure = aValue.getFlag();
		} else {
			this.validationFailure = null;
		}
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	@Override
	public BdeKastAttribDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	@Override
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	@Override
	public BdeKastAttribDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	@Override
	public BdeKastAttribDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	// Stores the reference as given, without copying; both objects share the same code instance.
	@Override
	public BdeKastAttribDO setAttributeCodeDataObject(final BdeKastAttribCodeDO aAttributeCodeDataObject) {
		this.attribCodeDataObject = aAttributeCodeDataObject;
		return this;
	}

	@Override
	public BdeKastAttribCodeDO getAttributeCodeDataObject() {
		return attribCodeDataObject;
	}

	@Override
	public BdeKastAttribDO setAttributeClass(final GloAttributeClassDO aAttributeClass) {
		this.attribClass = aAttributeClass;
		return this;
	}

	@Override
	public GloAttributeClassDO getAttributeClass() {
		return attribClass;
	}

	// Compares only kapId, attributeCodeId and attributeClassName; data, class id, validation
	// flag, audit fields and the transient references do not take part.
	@Override
	public boolean equals(final Object aObject) {
		if ( this == aObject ) {
			return true;
		}

		if ( aObject == null ) {
			return false;
		}

		if ( getClass() != aObject.getClass() ) {
			return false;
		}

		final BdeKastAttribDO other = (BdeKastAttribDO) aObject;

		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}

		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}

		if (attributeClassName == null) {
			if (other.attributeClassName != null) {
				return false;
			}
		} else if (!attributeClassName.equals(other.attributeClassName)) {
			return false;
		}

		return true;
	}

	// Throws IllegalStateException while kapId or attributeCodeId is still null;
	// attributeClassName passes because of its "-" default. Example: kapId 2, code id 3, class
	// name "-" give 31 * (31 * 1 + 2) + 3 = 1026, then 31 * 1026 + 45 = 31851, since
	// "-".hashCode() is 45.
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if ( kapId == null ) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = ( PRIME * hashCode ) + kapId.hashCode();

		if ( attributeCodeId == null ) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = ( PRIME * hashCode ) + attributeCodeId.hashCode();

		if ( attributeClassName == null ) {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}
		hashCode = ( PRIME * hashCode ) + attributeClassName.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	// Delegates formatting to DataObjectUtility; toString() always passes true.
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
