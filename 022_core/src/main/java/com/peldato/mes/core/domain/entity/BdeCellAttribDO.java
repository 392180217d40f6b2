package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Data object for the table BDE.CELL_ATTRIB, holding the attribute values of a cell.
 * <p>
 * See also:
 * <ul>
 * <li>{@link BdeCellAttribCodeDO}</li>
 * <li>{@link GloAttributeClassDO}</li>
 * <li>{@link BdeCellAttribHistDO}</li>
 * </ul>
 */
@AttributeFor(BdeCellDO.class)
@Entity
@IdClass(BdeCellAttribDOBranchKey.class)
@Table(name = "CELL_ATTRIB", schema = "BDE")
public class BdeCellAttribDO implements Serializable, HasHistory, AttributeDataObject<BdeCellAttribCodeDO, BdeCellAttribDO, GloAttributeClassDO> {

	/**
	 * Fixed identifier. Changing it breaks reading of previously serialized instances.
	 */
	@Transient
	private static final long serialVersionUID = 289487430L;

	/**
	* Enumeration of column attributes used in this DO class
	*/
	public enum COLUMN implements ColumnInfo {
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		/**
		 * A_DATA holds the attribute value as text of up to 1024 characters, and is the only
		 * optional text column.
		 */
		A_DATA(0, true, 1024, String.class),
		USER_ID(0, false, 19, Long.class),
		CREATED(0, false, 14, Date.class),
		STAMP(0, false, 14, Date.class),
		LINE_ID(0, false, 19, Long.class),
		/**
		 * The type is ValidationFailure, but the field stores its integer flag. The length of 9
		 * limits the flag width.
		 */
		VALIDATION_FAILURE(0, true, 9, ValidationFailure.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		/**
		 * Part of the key and not nullable. The field defaults to "-" so a key exists without a
		 * named class.
		 */
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Get the data type for this column attribute.
		 * @return the type
		 */
		@Override
		public Class getType() {
			return type;
		}

		/**
		 * Get the maximum length for this column attribute.
		 * @return the maximum length
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Get a String representation for this column attribute.
		 * @return the String representation
		 */
		@Override
		public String toString() {
			// All constants use resource ID 0, so the label is the constant name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Test if this column attribute may contain null values.
		 * @return true if this column may contain null
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Get the resource ID.
		 * @return the resource ID
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * The no-argument constructor is required by JPA. created and stamp default to the
	 * construction time, and attributeClassName defaults to "-".
	 */
	public BdeCellAttribDO() {
	}

	/**
	 * This field is part of the composite key
	 * Attribute 'attributeCodeId'
	 */
	@Id
	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "CELL_ATTRIB", nullable = false)
	private Long attributeCodeId;
	/**
	 * The value of the attribute as a String
	 */
	@Column(name = "A_DATA", precision = 0, length = 1024, table = "CELL_ATTRIB", nullable = true)
	private String data;
	/**
	 * Attribute 'userId'
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "CELL_ATTRIB", nullable = false)
	private Long userId;
	/**
	 * Attribute 'created'
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 14, table = "CELL_ATTRIB", nullable = false)
	private Date created = new Date();
	/**
	 * Attribute 'stamp'
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 14, table = "CELL_ATTRIB", nullable = false)
	private Date stamp = new Date();
	/**
	 * This field is part of the composite key
	 * Attribute 'lineId'
	 */
	@Id
	@Column(name = "LINE_ID", precision = 0, length = 19, table = "CELL_ATTRIB", nullable = false)
	private Long lineId;
	/**
	 * Flag value of the {@link ValidationFailure} of this entry
	 */
	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "CELL_ATTRIB", nullable = true)
	private Integer validationFailure;
	/**
	 * Attribute 'attributeClassId'
	 */
	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "CELL_ATTRIB", nullable = true)
	private Long attributeClassId;
	/**
	 * This field is part of the composite key
	 * Attribute 'attributeClassName'
	 */
	@Id
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "CELL_ATTRIB", nullable = false)
	private String attributeClassName = "-";

	/**
	 * Get the data object class holding the history of this table.
	 * @return the history data object class
	 */
	public Class<BdeCellAttribHistDO> getHistoryDataObjectClass() {
		// Names the history entity that receives the old states of this table.
		return BdeCellAttribHistDO.class;
	}

	/**
	 * Get value for column attribute 'attributeCodeId'
	 * @return current attributeCodeId value
	 */
	@Override
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}
	/**
	 * Set new value for column attribute 'attributeCodeId'
	 * @param aValue new attributeCodeId value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setAttributeCodeId(Long aValue) {
		// The composite key is attributeCodeId, lineId and attributeClassName. Null is rejected
		// here.
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'data'
	 * @return current data value
	 */
	@Override
	public String getData() {
		return data;
	}
	/**
	 * Set new value for column attribute 'data'
	 * @param aValue new data value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setData(String aValue) {
		// The flag true allows null. The length check is against 1024.
		DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB", "A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'userId'
	 * @return current userId value
	 */
	public Long getUserId() {
		return userId;
	}
	/**
	 * Set new value for column attribute 'userId'
	 * @param aValue new userId value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'created'
	 * @return current created value
	 */
	public Date getCreated() {
		// Returns a copy so the stored timestamp cannot be changed through the result.
		return created != null ? new Date(created.getTime()) : null;
	}
	/**
	 * Set new value for column attribute 'created'
	 * @param aValue new created value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "CREATED", 14, 3, false);
		// Keeps a copy of the argument rather than the caller's object.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Get value for column attribute 'stamp'
	 * @return current stamp value
	 */
	@Override
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/**
	 * Set new value for column attribute 'stamp'
	 * @param aValue new stamp value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Get value for column attribute 'lineId'
	 * @return current lineId value
	 */
	public Long getLineId() {
		return lineId;
	}
	/**
	 * Set new value for column attribute 'lineId'
	 * @param aValue new lineId value
	 * @return self (DO implementor)
	 */
	public BdeCellAttribDO setLineId(Long aValue) {
		// Part of the key. Setting it on an object already in a hash set changes its hash.
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "LINE_ID", 19, 0, false);
		lineId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'validationFailure'
	 * @return current validationFailure value
	 */
	@Override
	public ValidationFailure getValidationFailure() {
		// The stored flag is mapped back through ValidationFailure.getForFlag, including when it
		// is null.
		return ValidationFailure.getForFlag(validationFailure);
	}
	/**
	 * Set new value for column attribute 'validationFailure'
	 * @param aValue new validationFailure value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setValidationFailure(ValidationFailure aValue) {
		// Only the enum's flag is persisted. Null clears the column.
		if (aValue != null) {
			validationFailure = aValue.getFlag();
		} else {
			validationFailure = null;
		}
		return this;
	}
	/**
	 * Get value for column attribute 'attributeClassId'
	 * @return current attributeClassId value
	 */
	public Long getAttributeClassId() {
		return attributeClassId;
	}
	/**
	 * Set new value for column attribute 'attributeClassId'
	 * @param aValue new attributeClassId value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setAttributeClassId(Long aValue) {
		// Nullable, unlike attributeClassName, which is part of the key and defaults to "-".
		DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'attributeClassName'
	 * @return current attributeClassName value
	 */
	@Override
	public String getAttributeClassName() {
		return attributeClassName;
	}
	/**
	 * Set new value for column attribute 'attributeClassName'
	 * @param aValue new attributeClassName value
	 * @return self (DO implementor)
	 */
	@Override
	public BdeCellAttribDO setAttributeClassName(String aValue) {
		// Null is rejected, so the "-" default has to be replaced explicitly with another non-null
		// name.
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public boolean equals(Object aObject) {
		// Only the key fields decide equality. Data, user, timestamps and validation state are
		// ignored.
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeCellAttribDO other = (BdeCellAttribDO) aObject;
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (lineId == null) {
			if (other.lineId != null) return false;
		} else if (!lineId.equals(other.lineId)) {
			return false;
		}
		// Compares class names by exact, case-sensitive String equality.
		if (attributeClassName == null) {
			if (other.attributeClassName != null) return false;
		} else if (!attributeClassName.equals(other.attributeClassName)) {
			return false;
		}
		return true;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public int hashCode() {
		// Hashes the same key fields as equals, in the same order.
		final int PRIME = 31;
		int hashCode = 1;
		// Throws instead of hashing a null key field. Set attributeCodeId and lineId before using
		// the object in a hash-based collection.
		if (attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (lineId == null) throw new IllegalStateException("Identifier lineId is null!");
		hashCode = PRIME * hashCode + lineId.hashCode();
		if (attributeClassName == null) throw new IllegalStateException("Identifier attributeClassName is null!");
		hashCode = PRIME * hashCode + attributeClassName.hashCode();
		return hashCode;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public String toString() {
		// Delegates with tracing enabled.
		return toString(true);
	}

	/**
	 * Get a String representation of this data object.
	 * @param trace passed on to {@link DataObjectUtility#toString}
	 * @return the String representation
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// AttributeDataObject implementation

	/**
	 * The attribute code data object of this entry, not persisted.
	 */
	@Transient
	BdeCellAttribCodeDO attributeCodeDataObject;
	/**
	 * The attribute class of this entry, not persisted.
	 */
	@Transient
	private GloAttributeClassDO attribClass;

	/**
	* {@inheritDoc }
	**/
	@Override
	public BdeCellAttribDO setAttributeCodeDataObject(final BdeCellAttribCodeDO aAttributeCodeDataObject) {
		// Not persisted, because the field is @Transient. It is lost when the object is reloaded
		// or serialized.
		this.attributeCodeDataObject = aAttributeCodeDataObject;
		return this;
	}
	/**
	* {@inheritDoc }
	**/
	@Override
	public BdeCellAttribCodeDO getAttributeCodeDataObject() {
		return attributeCodeDataObject;
	}

	/**
	 * Holds the attribute class object in memory only. attributeClassId and attributeClassName are
	 * not updated from it here.
	 */
	@Override
	public BdeCellAttribDO setAttributeClass(final GloAttributeClassDO aAttributeClass) {
		this.attribClass = aAttributeClass;
		return this;
	}

	@Override
	public GloAttributeClassDO getAttributeClass() {
		return this.attribClass;
	}

}
