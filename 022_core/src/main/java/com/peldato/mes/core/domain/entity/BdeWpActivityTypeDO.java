package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Entity for the BDE.WP_ACTIVITY_TYPE table. Identity is the generated ID alone; equals and
 * hashCode use no other column. HasHistory ties it to BdeWpActivityTypeHistDO, whose rows copy
 * these columns.
 */
@Entity
@Table(name = "WP_ACTIVITY_TYPE", schema = "BDE")
@UniqueKeys({BdeWpActivityTypeUk1UniqueKey.class})
@MappedClass(description = "Workplan activity type", name = BdeWpActivityTypeDO.WP_ACTIVITY_TYPE, since = "9.51.00")
public class BdeWpActivityTypeDO implements java.io.Serializable, HasHistory {

	/**
	 * Serial UID
	 */
	@Transient
	private static final long serialVersionUID = -1676552021L;

	/**
	 * Name of this entity
	 */
	static final String WP_ACTIVITY_TYPE = "WorkplanActivityType";
	
	/**
	 * Names of all columns in this table
	 *
	 */
	public enum COLUMN implements ColumnInfo {
		ID( 0, false, 19, Long.class), //$NON-NLS-1$
		STAMP( 0, false, 14, java.util.Date.class), //$NON-NLS-1$
		CREATED( 0, false, 14, java.util.Date.class), //$NON-NLS-1$
		USER_ID( 0, false, 19, Long.class), //$NON-NLS-1$
		NAME( 0, false, 80, String.class), //$NON-NLS-1$
		DESCRIPTION( 0, true, 255, String.class), //$NON-NLS-1$
		ATEXT( 0, true, 2000, String.class), //$NON-NLS-1$
		PLANT_ID( 0, false, 19, Long.class), //$NON-NLS-1$
		/**
		 * STATE is declared with the enum type BdeMesParamDO.STATE, but the state field holds the
		 * Integer flag of that enum.
		 */
		STATE( 0, false, 9, BdeMesParamDO.STATE.class) //$NON-NLS-1$
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Creates one instance.
		 *
		 * @param aMaxLen the max length.
		 * @param aType the data type.
		 */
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

		/*
		 * (non-Javadoc)
		 *
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// A resourceId of 0 means no localized label exists. Every column here has 0, so
			// toString always returns the constant's name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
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
	 * The Identifier
	*/
	@Column(name = "ID", precision = 0, scale = 0, length = 19, table = "WP_ACTIVITY_TYPE", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@Id
	@GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_WP_ACTIVITY_TYPE")
	@MappedField(description = "Unique internal Id of the WorkplanActivityType", name = "id", since = "9.51.00")
	@Null(groups = {POST.class})
	private Long id;

	/**
	 * Last change stamp
	*/
	@Column(name = "STAMP", precision = 3, scale = 0, length = 14, table = "WP_ACTIVITY_TYPE", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(description = "Last change-stamp of the WorkplanActivityType", name = "stamp", since = "9.51.00")
	@Null(groups = {POST.class, PUT.class})
	private java.util.Date stamp = new java.util.Date();

	/**
	 * Creation datum
	*/
	@Column(name = "CREATED", precision = 3, scale = 0, length = 14, table = "WP_ACTIVITY_TYPE", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(description = "Creation-date of the ", name = "created", since = "9.51.00")
	@Null(groups = {POST.class, PUT.class})
	private java.util.Date created = new java.util.Date();

	/**
	 * User that created this entry
	*/
	@Column(name = "USER_ID", precision = 0, scale = 0, length = 19, table = "WP_ACTIVITY_TYPE", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	private Long userId;

	/**
	 * Activity type name
	*/
	@Column(name = "NAME", precision = 0, scale = 0, length = 80, table = "WP_ACTIVITY_TYPE", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@MappedField(description = "Name of the WorkplanActivityType", name = "name", since = "9.51.00")
	@NotNull(groups = {POST.class})
	private String name;

	/**
	 * Activity type description
	*/
	@Column(name = "DESCRIPTION", precision = 0, scale = 0, length = 255, table = "WP_ACTIVITY_TYPE", nullable = true, insertable = true, updatable = true) //$NON-NLS-1$
	@MappedField(description = "Description of the ", name = "description", since = "9.51.00")
	private String description;

	/**
	 * Detailed information about this entry
	*/
	@Column(name = "ATEXT", precision = 0, scale = 0, length = 2000, table = "WP_ACTIVITY_TYPE", nullable = true, insertable = true, updatable = true) //$NON-NLS-1$
	@MappedField(name = "info", since = "9.51.00")
	private String atext;

	/**
	 * Foreign key to plant
	*/
	@Column(name = "PLANT_ID", precision = 0, scale = 0, length = 19, table = "WP_ACTIVITY_TYPE", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	private Long plantId;

	/**
	 * State flag
	*/
	@Column(name = "STATE", precision = 0, scale = 0, length = 9, table = "WP_ACTIVITY_TYPE", nullable = false, insertable = true, updatable = true) //$NON-NLS-1$
	@MappedField(name = "state", since = "9.51.00", type = BdeMesParamDO.STATE.class)
	@NotNull(groups = {POST.class})
	private Integer state = 0;

	/**
	 * Field factory for field id.
	 *
	 * @return the id.
	 * @see #id
	 */
	public Long getId() {
		// Stays null until the sequence generator assigns it. A POST must send it as null (@Null
		// on POST).
		return id;
	}

	/**
	 * Sets the Identifier of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setId(final Long aValue) {
		// ID may not be null here (second argument false), even though a new entity keeps a null
		// id until it is persisted.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.ID.name(), 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Field factory for field stamp.
	 *
	 * @return the stamp.
	 * @see #stamp
	 */
	public java.util.Date getStamp() {
		// Returns a copy, so callers cannot change the stored stamp through the Date they get
		// back.
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the stamp of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setStamp(final java.util.Date aValue) {
		// The copy on write keeps the entity's stamp independent of the caller's Date object. Null
		// is rejected by testFormat before the null branch of the ternary can be reached.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.STAMP.name(), 14, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field factory for field created.
	 *
	 * @return the created.
	 * @see #created
	 */
	public java.util.Date getCreated() {
		// Returns a defensive copy, for the same reason as getStamp.
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	/**
	 * Sets the creation date of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setCreated(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.CREATED.name(), 14, 3, false);
		// Copied on write, so later changes to the caller's Date do not reach this entity.
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field factory for field userId.
	 *
	 * @return the userId.
	 * @see #userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the user id of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.USER_ID.name(), 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Field factory for field name.
	 *
	 * @return the name.
	 * @see #name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setName(final String aValue) {
		// NAME is not nullable and holds at most 80 characters. It is also @NotNull for POST and
		// belongs to the BdeWpActivityTypeUk1UniqueKey constraint.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.NAME.name(), 80, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Field factory for field description.
	 *
	 * @return the description.
	 * @see #description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setDescription(final String aValue) {
		// DESCRIPTION may be null (second argument true) and holds at most 255 characters.
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.DESCRIPTION.name(), 255, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Field factory for field atext.
	 *
	 * @return the atext.
	 * @see #atext
	 */
	public String getAtext() {
		return atext;
	}

	/**
	 * Sets the info text of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setAtext(final String aValue) {
		// ATEXT is exposed as "info" in the REST mapping and holds at most 2000 characters.
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.ATEXT.name(), 2000, 0, false);
		this.atext = aValue;
		return this;
	}

	/**
	 * Field factory for field plantId.
	 *
	 * @return the plantId.
	 * @see #plantId
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Sets the plant id of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", BdeWpActivityTypeDO.COLUMN.PLANT_ID.name(), 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Field factory for field state.
	 *
	 * @return the state.
	 * @see #state
	 */
	public BdeMesParamDO.STATE getState() {
		// Converts the stored Integer flag back to the enum. The field starts at 0, so a new
		// entity returns the value that getForFlag gives for flag 0.
		return BdeMesParamDO.STATE.getForFlag(state);
	}

	/**
	 * Sets the state of this entity to the specified value.
	 * 
	 * @param aValue the new value is to be set.
	 */
	public BdeWpActivityTypeDO setState(final BdeMesParamDO.STATE aValue) {
		// setState(null) stores a null flag even though the column is not nullable. Unlike the
		// other setters, this one calls no testFormat, so the column constraint is not checked
		// here.
		if (aValue == null) {
			state = null;
		} else if (aValue != BdeMesParamDO.STATE.UNDEF) {
			state = aValue.getFlag();
		}
		return this;
	}

	// Compares only id. Two unsaved entities, both with a null id, are equal to each other.
	@Override
	@SuppressWarnings("all")
	public boolean equals(final Object aObject) {
		// check if the object is the same...
		if (this == aObject) {
			return true;
		}

		// check if the other object is null or of different class...
		if ((aObject == null) || (getClass() != aObject.getClass())) {
			return false;
		}

		// assumption made: all given objects are of the same type!
		final BdeWpActivityTypeDO other = (BdeWpActivityTypeDO) aObject;

		// check in all defined unique columns...
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	// Throws for an unsaved entity, so an instance must not be put into a hash-based collection
	// before its id is assigned.
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!"); //$NON-NLS-1$
		}
		// With one key field this evaluates to 31 + id.hashCode(). For example, id 5 gives 36.
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * Returns the class of the history data object of this entity.
	 *
	 * @return the history data object class.
	 */
	public Class<BdeWpActivityTypeHistDO> getHistoryDataObjectClass() {
		// Tells the history machinery which entity class stores the snapshots of this type.
		return BdeWpActivityTypeHistDO.class;
	}

	/**
	 * Returns the string representation of this entity.
	 * 
	 * @param trace the flag for tracing the inheritance structure.
	 * @return the String representation of this DataObject.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	@Override
	public String toString() {
		// Delegates with trace = true, so the default string includes the inheritance trace.
		return toString(true);
	}

}
