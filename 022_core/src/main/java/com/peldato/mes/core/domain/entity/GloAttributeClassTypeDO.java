/*
 * Maps one row of GLO.ATTRIBUTE_CLASS_TYPE, a link between an attribute class id and a
 * MesAttributeType, as a JPA entity whose two columns together form the key via
 * GloAttributeClassTypeDOBranchKey. The class id setter hands its value to
 * DataObjectUtility.testFormat before storing; the type is kept as its Integer flag and converted
 * back on read. equals and hashCode use both key fields, and the nested COLUMN enum lists each
 * column's length, nullability and Java type.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Class GloAttributeClassTypeDO
 */
@SuppressWarnings("JpaAttributeMemberSignatureInspection")
@Entity
@Table(schema = "GLO", name = "ATTRIBUTE_CLASS_TYPE")
@IdClass(GloAttributeClassTypeDOBranchKey.class)
public class GloAttributeClassTypeDO implements Serializable, DO {

	@Transient
	@SuppressWarnings("unused")
	private final static long serialVersionUID = -924757570L;

	/**
	 * Column metadata
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Constant ATTRIBUTE_CLASS_ID
		 */
		ATTRIBUTE_CLASS_ID(0, false, 19, Long.class),

		/**
		 * Constant TYP
		 */
		TYP(0, false, 9, MesAttributeType.class);

		private final int maxLen;

		private final boolean nullable;

		private final Class type;

		private final int resourceId;

		/**
		 * Parameters are resource id, nullable, length and type in that order; both constants pass
		 * resource id 0 and non-nullable.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		public String toString() {
			// With resource id 0 on both constants, the label is always the constant name,
			// ATTRIBUTE_CLASS_ID or TYP.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	//
	// attributes
	//

	/**
	 * Member variable attributeClassId
	 */
	@Id
	@Column(table = "ATTRIBUTE_CLASS_TYPE", name = "ATTRIBUTE_CLASS_ID", nullable = false,
			precision = 0, length = 19)
	private Long attributeClassId;

	/**
	 * Member variable typ
	 */
	@Id
	@Column(table = "ATTRIBUTE_CLASS_TYPE", name = "TYP", nullable = false, precision = 0, length = 9)
	private Integer typ;

	//
	// Constructors
	//

	/**
	 * Default Constructor
	 */
	public GloAttributeClassTypeDO() {
	}


	//
	// methods for attribute attributeClassId
	//

	/**
	 * attributeClassId
	 *
	 * @return
	 */
	public Long getAttributeClassId() {
		return attributeClassId;
	}

	/**
	 * set attributeClassId
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassTypeDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_TYPE", "ATTRIBUTE_CLASS_ID",
				19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	//
	// methods for attribute typ
	//

	/**
	 * typ
	 *
	 * @return
	 */
	public MesAttributeType getTyp() {
		// The stored value is the Integer flag; MesAttributeType.getForFlag maps it back to the
		// enum.
		return MesAttributeType.getForFlag(typ);
	}

	/**
	 * set typ
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassTypeDO setTyp(MesAttributeType aValue) {
		// Only the flag of the given enum is kept; null clears the field without any testFormat
		// call.
		if (aValue != null) {
			typ = aValue.getFlag();
		} else {
			typ = null;
		}
		return this;
	}


	@Override
	public boolean equals(Object aObject) {
		// Compares the class id and the type flag; null on both sides counts as equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloAttributeClassTypeDO other = (GloAttributeClassTypeDO)aObject; // type checked above
		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			}
		} else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		}
		if (typ == null) {
			if (other.typ != null) {
				return false;
			}
		} else if (!typ.equals(other.typ)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For class id 5 and typ 2 the result is 31*1+5=36, then 31*36+2=1118.
		int hashCode = 1;

		final int PRIME = 31;
		// Throws IllegalStateException when either key field is null, so both must be set before
		// the object is hashed.
		if (attributeClassId == null) {
			throw new IllegalStateException("Identifier attributeClassId is null!");
		} else {
			hashCode = PRIME * hashCode + (attributeClassId.hashCode());
		}
		if (typ == null) {
			throw new IllegalStateException("Identifier typ is null!");
		} else {
			hashCode = PRIME * hashCode + (typ.hashCode());
		}

		return hashCode;

	}

	@Override
	public String toString() {
		// Delegates to the traced form of DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
