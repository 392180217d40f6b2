/*
 * Maps one row of the GLO.ATTRIBUTE_CLASS_ITEM table as a JPA entity, keyed by the attribute class
 * id, attribute code id and type flag through GloAttributeClassItemDOBranchKey. Each setter passes
 * its value, with the column's table, name, length and precision, to DataObjectUtility.testFormat
 * before storing it, and returns this so calls can be chained. The type is stored as the Integer
 * flag of a MesAttributeType and turned back into the enum on read. The conditions list and the
 * attached AttributeCodeDataObject are transient, so they are filled and read by callers and never
 * persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class GloAttributeClassItemDO
 */
@SuppressWarnings("JpaAttributeMemberSignatureInspection")
@Entity
@Table(schema = "GLO", name = "ATTRIBUTE_CLASS_ITEM")
@IdClass(GloAttributeClassItemDOBranchKey.class)
public class GloAttributeClassItemDO implements Serializable, DO {

	@Transient
	@SuppressWarnings("unused")
	private final static long serialVersionUID = -1222105695L;

	/**
	 * Column metadata
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Constant STAMP
		 */
		STAMP(0, false, 14, Date.class),

		/**
		 * Constant CREATED
		 */
		CREATED(0, false, 14, Date.class),

		/**
		 * Constant USER_ID
		 */
		USER_ID(0, false, 19, Long.class),

		/**
		 * Constant ATTRIBUTE_CLASS_ID
		 */
		ATTRIBUTE_CLASS_ID(0, false, 19, Long.class),

		/**
		 * Constant ATTRIBUTE_CODE_ID
		 */
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),

		/**
		 * Constant TYP
		 */
		TYP(0, false, 9, MesAttributeType.class);

		private final int maxLen;

		private final boolean nullable;

		private final Class type;

		private final int resourceId;

		/**
		 * Arguments come in the order resource id, nullable, length, type, which differs from the
		 * field order above, so a new constant must follow this signature.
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
			// A positive resource id switches the label to a ResourcePool lookup; every constant
			// here passes 0, so each one prints its own name, e.g. USER_ID.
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
	 * Member variable stamp
	 */
	@Column(table = "ATTRIBUTE_CLASS_ITEM", name = "STAMP", nullable = false, precision = 3, length = 14)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * Member variable created
	 */
	@Column(table = "ATTRIBUTE_CLASS_ITEM", name = "CREATED", nullable = false, precision = 3, length = 14)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * Member variable userId
	 */
	@Column(table = "ATTRIBUTE_CLASS_ITEM", name = "USER_ID", nullable = false, precision = 0, length = 19)
	private Long userId;

	/**
	 * Member variable attributeClassId
	 */
	@Id
	@Column(table = "ATTRIBUTE_CLASS_ITEM", name = "ATTRIBUTE_CLASS_ID", nullable = false, precision = 0, length = 19)
	private Long attributeClassId;

	/**
	 * Member variable attributeCodeId
	 */
	@Id
	@Column(table = "ATTRIBUTE_CLASS_ITEM", name = "ATTRIBUTE_CODE_ID", nullable = false, precision = 0, length = 19)
	private Long attributeCodeId;

	/**
	 * Member variable typ
	 */
	@Id
	@Column(table = "ATTRIBUTE_CLASS_ITEM", name = "TYP", nullable = false, precision = 0, length = 9)
	private Integer typ;

	/**
	 * Error code
	 */
	@Transient
	int errorCode;


	//
	// Constructors
	//

	/**
	 * Default Constructor
	 */
	public GloAttributeClassItemDO() {
		// A new item starts with both timestamps at the moment of construction, so they are never
		// null unless a setter later clears them.
		stamp = new Date();
		created = new Date();
	}


	//
	// methods for attribute stamp
	//

	/**
	 * stamp
	 *
	 * @return
	 */
	public Date getStamp() {
		// Returns a copy so a caller changing the returned Date cannot alter the entity's stored
		// timestamp; the setter below copies for the same reason.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * set stamp
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassItemDO setStamp(Date aValue) {
		// testFormat is called with the column length 14 and precision 3 from the STAMP
		// annotation; the field is only assigned after the call returns.
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM", "STAMP",
				14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//
	// methods for attribute created
	//

	/**
	 * created
	 *
	 * @return
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * set created
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassItemDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM", "CREATED",
				14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//
	// methods for attribute userId
	//

	/**
	 * userId
	 *
	 * @return
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * set userId
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassItemDO setUserId(Long aValue) {
		// Same pattern as the timestamps, with length 19 and precision 0 matching USER_ID.
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM", "USER_ID",
				19, 0, false);
		userId = aValue;
		return this;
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
	public GloAttributeClassItemDO setAttributeClassId(Long aValue) {
		// The class id is part of the composite key, so changing it on a managed entity changes
		// its identity in equals and hashCode.
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM", "ATTRIBUTE_CLASS_ID",
				19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	//
	// methods for attribute attributeCodeId
	//

	/**
	 * attributeCodeId
	 *
	 * @return
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	/**
	 * set attributeCodeId
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassItemDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_ITEM", "ATTRIBUTE_CODE_ID",
				19, 0, false);
		attributeCodeId = aValue;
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
		// Converts the stored Integer flag back to the enum via MesAttributeType.getForFlag; the
		// raw flag is what JPA reads and writes.
		return MesAttributeType.getForFlag(typ);
	}

	/**
	 * set typ
	 *
	 * @param aValue
	 * @return
	 */
	public GloAttributeClassItemDO setTyp(MesAttributeType aValue) {
		// Unlike the other setters there is no testFormat call; only the enum's flag is stored,
		// and null clears it.
		if (aValue != null) {
			typ = aValue.getFlag();
		} else {
			typ = null;
		}
		return this;
	}


	@Override
	public boolean equals(Object aObject) {
		// Equality uses only the three key fields, so two items that differ in stamp, created,
		// userId or conditions still compare equal; getClass keeps subclasses from matching.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloAttributeClassItemDO other = (GloAttributeClassItemDO)aObject; // type checked above
		// Two null ids count as equal here, while hashCode below throws for them, so incomplete
		// items can be compared but not hashed.
		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			}
		} else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		}
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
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
		// Combines the three key fields with the factor 31, e.g. class id 5, code id 7, typ 2
		// gives 31*1+5=36, then 31*36+7=1123, then 31*1123+2=34815.
		int hashCode = 1;

		final int PRIME = 31;
		if (attributeClassId == null) {
			// A missing key field throws IllegalStateException, so an item must have all three ids
			// set before it is put in a HashSet or used as a HashMap key.
			throw new IllegalStateException("Identifier attributeClassId is null!");
		} else {
			hashCode = PRIME * hashCode + (attributeClassId.hashCode());
		}
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		} else {
			hashCode = PRIME * hashCode + (attributeCodeId.hashCode());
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
		// The no-argument form always asks DataObjectUtility for the traced form.
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * The error code is transient and defaults to 0; it is carried with the object but not stored
	 * in the table.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Starts as an empty list, so getConditions never returns null unless setConditions is given
	 * null.
	 */
	@Transient
	private List<GloAttributeClassItemConditionDO> conditions = new ArrayList<GloAttributeClassItemConditionDO>();

	public List<GloAttributeClassItemConditionDO> getConditions() {
		// Returns the live list, so callers adding to it change this item's conditions directly.
		return conditions;
	}

	public GloAttributeClassItemDO setConditions(
			List<GloAttributeClassItemConditionDO> aConditions) {
		// Stores the given list by reference without copying; later changes by the caller show up
		// here.
		conditions = aConditions;
		return this;
	}
	

	
	/**
	 * AttributeCodeDataObject
	 */
	@Transient
	private AttributeCodeDataObject attributeCodeDataObject;
	
	/**
	 * attributeCodeDataObject
	 *
	 * @return AttributeCodeDataObject
	 */
	public AttributeCodeDataObject getAttributeCodeDataObject() {
	   // Transient companion object that a caller attaches; it stays null until
	   // setAttributeCodeDataObject is called.
	   return attributeCodeDataObject;
	}
	
	/**
	 * set attributeCodeDataObject
	 *
	 * @param aAttributeCodeDataObject AttributeCodeDataObject
	 * @return GloAttributeClassItemDO
	 */
	public GloAttributeClassItemDO setAttributeCodeDataObject(
	      AttributeCodeDataObject aAttributeCodeDataObject) {
	   attributeCodeDataObject = aAttributeCodeDataObject;
	   return this;
	}
}
