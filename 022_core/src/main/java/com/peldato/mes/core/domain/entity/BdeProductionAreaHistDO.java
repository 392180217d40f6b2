package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import javax.persistence.Entity;
import javax.persistence.TemporalType;

/**
 * History entries of production areas.
 */
@Entity
@javax.persistence.Table(name = "PRODUCTION_AREA_HIST", schema = "BDE")
@javax.persistence.IdClass(BdeProductionAreaHistDOBranchKey.class)
public class BdeProductionAreaHistDO implements java.io.Serializable, com.peldato.util.persistence.HistoryDataObject {

	@javax.persistence.Transient
	private static final long serialVersionUID = -1119003357L;

	/**
	 * The enum class to access the column properties programmatically, e.g. via
	 * meta-data.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Column order and arguments mirror the constructor: resource ID, nullable flag, max
		 * length, Java type. A resource ID of 0 makes toString fall back to the constant name.
		 */
		ID              (0        , false, 19, java.lang.Long.class),
		STAMP           (0        , false, 14, java.util.Date.class),
		CREATED         (0        , false, 14, java.util.Date.class),
		USER_ID         (0        , false, 19, java.lang.Long.class),
		NAME            (0        , false,100, java.lang.String.class),
		DESCRIPTION     (0        , false,200, java.lang.String.class),
		/**
		 * Declared as Boolean for callers, but the mapped field is an Integer holding 1 or 0, so
		 * max length 1 applies to the stored digit.
		 */
		ACTIVE          (0        , false,  1, java.lang.Boolean.class),
		VALID_FROM      (0        , false, 14, java.util.Date.class),
		VALID_TO        (0        , false, 14, java.util.Date.class),
		PLANT_ID        (0        , false, 19, java.lang.Long.class),
		/**
		 * Only the four change columns carry resource IDs and so get localized labels from
		 * ResourcePool; the rest print their enum name.
		 */
		CHANGE_STAMP    (93007    , false, 11, java.util.Date.class),
		CHANGE_USER_ID  (81537    , false, 20, java.lang.Long.class),
		/**
		 * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns here, matching the true
		 * flag their setters pass to testFormat.
		 */
		CHANGE_COMMENT  (93008    , true,  80, java.lang.String.class),
		DELETED_STAMP   (93009    , true,  11, java.util.Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Constructor.
		 *
		 * @param aMaxLen The max length of the column property.
		 */
		COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// Resource IDs above zero are looked up in ResourcePool on every call, so the label
			// follows the pool's current strings rather than being cached.
			if ( this.resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);	
			}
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

	/**
	 * The unique internal database ID.
	 */
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "PRODUCTION_AREA_HIST", nullable = false)
	@javax.persistence.Id
	private java.lang.Long id;

	/**
	 * The time stamp of the record.
	 */
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "PRODUCTION_AREA_HIST", nullable = false)
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	/**
	 * The time stamp at which the object was created.
	 */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "PRODUCTION_AREA_HIST", nullable = false)
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	/**
	 * The user ID.
	 */
	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "PRODUCTION_AREA_HIST", nullable = false)
	private java.lang.Long userId;

	/**
	 * The name of the object.
	 */
	@javax.persistence.Column(name = "NAME", precision = 0, length = 100, table = "PRODUCTION_AREA_HIST", nullable = false)
	private java.lang.String name;

	/**
	 * A description of the object.
	 */
	@javax.persistence.Column(name = "DESCRIPTION", precision = 0, length = 200, table = "PRODUCTION_AREA_HIST", nullable = false)
	private java.lang.String description;

	/**
	 * The flag is set to true to indicate that the object is in active state.
	 */
	@javax.persistence.Column(name = "ACTIVE", precision = 0, length = 1, table = "PRODUCTION_AREA_HIST", nullable = false)
	private java.lang.Integer active;

	/**
	 * The date from which the object is valid.
	 */
	@javax.persistence.Column(name = "VALID_FROM", precision = 3, length = 14, table = "PRODUCTION_AREA_HIST", nullable = false)
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	/**
	 * The date until the object is valid.
	 */
	@javax.persistence.Column(name = "VALID_TO", precision = 3, length = 14, table = "PRODUCTION_AREA_HIST", nullable = false)
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validTo;

	/**
	 * ID of related entity 'Plant'.
	 */
	@javax.persistence.Column(name = "PLANT_ID", precision = 0, length = 19, table = "PRODUCTION_AREA_HIST", nullable = false)
	private java.lang.Long plantId;

	/**
	 * The time stamp at which the object was changed.
	 */
	@javax.persistence.Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PRODUCTION_AREA_HIST", nullable = false)
	@javax.persistence.Id
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * The ID of the user who changed the object.
	 */
	@javax.persistence.Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PRODUCTION_AREA_HIST", nullable = false)
	private java.lang.Long changeUserId;

	/**
	 * Comment to the change of the object.
	 */
	@javax.persistence.Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PRODUCTION_AREA_HIST", nullable = true)
	private java.lang.String changeComment;

	/**
	 * The time stamp at which the object was deleted.
	 */
	@javax.persistence.Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PRODUCTION_AREA_HIST", nullable = true)
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	/**
	 * Returns the object's property <code>id</code>.
	 */
	public java.lang.Long getId() {
		return this.id;
	}

	/**
	 * Sets the object's property <code>id</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setId(java.lang.Long aValue) {
		// Every setter checks the value against the column's nullability, length and precision
		// before assigning, so a rejected value leaves the field unchanged.
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>stamp</code>.
	 */
	public java.util.Date getStamp() {
		// Date is mutable, so getters and setters copy it; a caller changing a returned or passed
		// Date cannot alter this entity or its key.
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>stamp</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the object's property <code>created</code>.
	 */
	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>created</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the object's property <code>userId</code>.
	 */
	public java.lang.Long getUserId() {
		return this.userId;
	}

	/**
	 * Sets the object's property <code>userId</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>name</code>.
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Sets the object's property <code>name</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setName(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "NAME", 100, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>description</code>.
	 */
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Sets the object's property <code>description</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setDescription(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>active</code>.<br/>
	 */
	public java.lang.Boolean isActive() {
		// The stored Integer is turned into text and parsed back to Boolean; when active is null,
		// String.valueOf gives the text "null" for ValueParser to handle.
		return ValueParser.format(java.lang.Boolean.class, String.valueOf(this.active));
	}

	/**
	 * Sets the object's property <code>active</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setActive(java.lang.Boolean aValue) {
		// A null Boolean skips the format check and stores null, even though the column is
		// declared not nullable.
		Integer temp = null;
		if (aValue != null) {
			// true is stored as 1 and false as 0, which fits the one-digit ACTIVE column.
			temp = (aValue ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "PRODUCTION_AREA_HIST", "ACTIVE", 1, 0, false);
		}
		this.active = temp;
		return this;
	}

	/**
	 * Returns the object's property <code>validFrom</code>.
	 */
	public java.util.Date getValidFrom() {
		return this.validFrom != null ? new java.util.Date(this.validFrom.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>validFrom</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setValidFrom(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "VALID_FROM", 14, 3, false);
		this.validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the object's property <code>validTo</code>.
	 */
	public java.util.Date getValidTo() {
		return this.validTo != null ? new java.util.Date(this.validTo.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>validTo</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setValidTo(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "VALID_TO", 14, 3, false);
		this.validTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the object's property <code>plantId</code>.
	 */
	public java.lang.Long getPlantId() {
		return this.plantId;
	}

	/**
	 * Sets the object's property <code>plantId</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setPlantId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>changeStamp</code>.
	 */
	@Override
	public java.util.Date getChangeStamp() {
		return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>changeStamp</code>.
	 */
	@Override
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setChangeStamp(java.util.Date aValue) {
		// CHANGE_STAMP is part of the composite key together with ID, so this length of 11 and
		// precision of 3 must match the branch key's check for the same column.
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the object's property <code>changeUserId</code>.
	 */
	@Override
	public java.lang.Long getChangeUserId() {
		return this.changeUserId;
	}

	/**
	 * Sets the object's property <code>changeUserId</code>.
	 */
	@Override
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setChangeUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>changeComment</code>.
	 */
	@Override
	public java.lang.String getChangeComment() {
		return this.changeComment;
	}

	/**
	 * Sets the object's property <code>changeComment</code>.
	 */
	@Override
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setChangeComment(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>deletedStamp</code>.
	 */
	public java.util.Date getDeletedStamp() {
		return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>deletedStamp</code>.
	 */
	@Override
	public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDO setDeletedStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Determines if <code>this</code> equals <code>aObject</code>.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Identity rests only on id and changeStamp, the two @Id fields, so two history rows for
		// one area differ by their change time alone.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeProductionAreaHistDO other = (BdeProductionAreaHistDO) aObject;
		// Two null ids count as equal here, whereas hashCode throws on null; compare unsaved
		// entities only by equals, not in hashed collections.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}


	/**
	 * The hash code of <code>this</code>.
	 */
	@Override
	public int hashCode() {
		// Combines the key fields as 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(); the
		// order must stay id first, then changeStamp.
		final int PRIME = 31;
		int hashCode = 1;
		// Throws rather than hashing a partial key, so an entity must have both key fields set
		// before it goes into a HashSet or HashMap.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Returns this object as a string.
	 */
	@Override
	public String toString() {
		// The no-argument form always passes trace = true to DataObjectUtility.
		return toString(true);
	}

	/**
	 * Returns this object as a (multi-line)string.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
