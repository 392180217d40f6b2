/*
 * Maps one row of GLO.EQU_GRP to an object whose chained setters check each value against its
 * column's nullability, length and precision through DataObjectUtility.testFormat before storing
 * it. The COLUMN enum repeats that column metadata for code that works through ColumnInfo. A
 * GloEquGrpI18nDO attached with setI18n lets getDesc(true) return a locale-specific description,
 * which falls back to the base one. Identity rests on id alone: equals compares it, and hashCode
 * throws until it is set. The equipment list and the setup position travel with the object but are
 * @Transient, so JPA does not persist them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * GloEquGrpDO (Table name in database: GLO.EQU_GRP).
 * 
 * @see GloEquGrpI18nDO
 * @see GloEquGrpUniqueUniqueKey
 */
@I18nResource(name = "equipmentGroup", description = "An EquipmentGroup in the MES", resource = 102930)
@UniqueKeys({GloEquGrpUniqueUniqueKey.class})
@Entity
@Table(name = "EQU_GRP", schema = "GLO")
@I18nTranslatable(with = GloEquGrpI18nDO.class)
public class GloEquGrpDO implements Serializable, DO{

	@Transient
	private static final long serialVersionUID = 1423779969L;

	/**
	 * Columns for GloEquGrpDO.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Constructor arguments are resource id, nullable, maximum length and Java type, so A_NAME
		 * is a non-null String of up to 80 characters with no resource id.
		 */
		ID(0, false, 19, Long.class),
		A_NAME(0, false, 80, String.class),
		A_DESC(0, true, 200, String.class),
		PLANT_ID(0, false, 19, Long.class),
		/**
		 * The length 14 for both timestamps is the same length that setCreated and setStamp pass
		 * to testFormat.
		 */
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class);

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;

		@SuppressWarnings("rawtypes")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return this.type;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// Only positive resource ids are looked up in the ResourcePool. Every constant here
			// has 0, so each one prints its own name, for example "PLANT_ID".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	// This field is transient for serialization and @Transient for JPA, so it is neither stored
	// nor restored. It stays null after loading or deserializing until setI18n is called, and
	// until then getDesc(true) returns the base desc.
	@Transient
	private transient GloEquGrpI18nDO i18n = null;
	
	/**
	 * GloEquGrpDO.
	 */
	public GloEquGrpDO() {
		// Both non-null timestamp columns get the current time up front. The values are assigned
		// directly, without testFormat, as two separate Date instances.
		this.created = new Date();
		this.stamp = new Date();
	}
	
	/**
	 * Sets GloEquGrpI18nDO for I18n.
	 *
	 * @param i18n.
	 * @return GloEquGrpDO.
	 */
	public GloEquGrpDO setI18n (final GloEquGrpI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}
	
	/**
	 * Gets GloEquGrpI18nDO for I18n.
	 *
	 * @return GloEquGrpI18nDO.
	 */
	public GloEquGrpI18nDO getI18n () {
		return i18n;
	}

	// The id stays null until the SEQ_EQU_GRP generator fills it on persist. While it is null,
	// hashCode throws.
	@Column(name = "ID", precision = 0, length = 19, table = "EQU_GRP", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_EQU_GRP")
	@I18nColumn(name = "id")
	private Long id;

	/**
	 * Gets id.
	 *
	 * @return id.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets id.
	 *
	 * @param id.
	 * @return GloEquGrpDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpDO setId(Long aValue) {
		// The check runs before the assignment, so a value that fails it leaves the current id
		// unchanged. The false makes null invalid, and 19 and 0 are the column's length and
		// precision.
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	// The name is marked as the key column for i18n handling and is checked against 80 characters
	// as non-null.
	@Column(name = "A_NAME", precision = 0, length = 80, table = "EQU_GRP", nullable = false)
	@I18nColumn(name = "name", resource = 102925, isKey = true)
	private String name;

	/**
	 * Gets name.
	 *
	 * @return name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets name.
	 *
	 * @param name.
	 * @return GloEquGrpDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "A_NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	@Column(name = "A_DESC", precision = 0, length = 200, table = "EQU_GRP", nullable = true)
	@I18nColumn(name = "description", resource = 102924)
	private String desc;

	/**
	 * Gets desc.
	 *
	 * @return desc.
	 */
	public String getDesc() {
		return desc;
	}
	
	/**
	 * Gets desc or i18n if exists.
	 *
	 * @param i18nTranslated.
	 * @return desc
	 */
	public String getDesc(boolean i18nTranslated){
	    // Without an attached translation, or when false is passed, this returns the base desc.
	    // Otherwise the translation's getDesc(desc) returns its own text, or the base desc when
	    // that text is null or empty. For example, a base of "Press line" with an empty
	    // translation yields "Press line".
	    return (i18nTranslated && (i18n != null))? i18n.getDesc(desc): desc;
	}

	/**
	 * Sets desc.
	 *
	 * @param desc.
	 * @return GloEquGrpDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpDO setDesc(String aValue) {
		// Unlike the other setters, this passes true for nullability, so setDesc(null) passes the
		// check and clears the description.
		DataObjectUtility.testFormat(aValue, true, "EQU_GRP", "A_DESC", 200, 0, false);
		this.desc = aValue;
		return this;
	}

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "EQU_GRP", nullable = false)
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	private Long plantId;

	/**
	 * Gets plantId.
	 *
	 * @return plantId.
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Sets plantId.
	 *
	 * @param plantId.
	 * @return GloEquGrpDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	@Column(name = "CREATED", precision = 3, length = 14, table = "EQU_GRP", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * Gets created.
	 *
	 * @return created.
	 */
	public Date getCreated() {
		// Returning a copy keeps callers from changing the stored timestamp through the returned
		// Date. The setter copies its input for the same reason.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets created.
	 *
	 * @param created.
	 * @return GloEquGrpDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "CREATED", 14, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "USER_ID", precision = 0, length = 19, table = "EQU_GRP", nullable = false)
	private Long userId;

	/**
	 * Gets userId.
	 *
	 * @return userId.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets userId.
	 *
	 * @param userId.
	 * @return GloEquGrpDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	@Column(name = "STAMP", precision = 3, length = 14, table = "EQU_GRP", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * Gets stamp.
	 *
	 * @return stamp.
	 */
	public Date getStamp() {
		return (stamp == null)? null: new Date(stamp.getTime());
	}

	/**
	 * Sets stamp.
	 *
	 * @param stamp.
	 * @return GloEquGrpDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "STAMP", 14, 3, false);
		this.stamp = (aValue == null)? null: new Date(aValue.getTime());
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		// An exact class comparison means an instance of a subclass never equals a GloEquGrpDO,
		// even with the same id.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		GloEquGrpDO other = (GloEquGrpDO)aObject;
		// Check identifiers - id
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = 1;
		final int PRIME = 31;
		if (id == null) {
			// Failing here stops an unsaved group from being hashed under a changing key. Once id
			// is set, the result is 31 + id.hashCode(), so id 5 gives 36.
			throw new IllegalStateException("Identifier id is null!");
		}
		result = PRIME * result + id.hashCode();
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns the string representation of this object.
	 *
	 * @param trace.
	 * @return String.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// The list starts out empty, but setEquipment stores whatever reference it is given, null
	// included. Callers should not assume getEquipment returns a non-null or private list.
	@Transient
	private List<GloPmRefDO> equipment = new LinkedList<GloPmRefDO>();

	/**
	 * Set equipment.
	 *
	 * @param equipment.
	 *
	 * @return GloEquGrpDO.
	 */
	public GloEquGrpDO setEquipment(List<GloPmRefDO> equipment){
	    this.equipment = equipment;
	    return this;
	}

	/**
	 * Get equipment.
	 *
	 * @return List<GloPmRefDO>.
	 */
	public List<GloPmRefDO> getEquipment(){
	    return equipment;
	}

    @Transient
	private String wpPmGrpItemSetupPosition;
    
    // This pair sits outside the column model: it has no testFormat check and no COLUMN constant.
    // Its setter returns void, so it cannot be chained like the other setters.
    public String getWpPmGrpItemSetupPosition(){
        return wpPmGrpItemSetupPosition;
    }
    
    public void setWpPmGrpItemSetupPosition(String wpPmGrpItemSetupPosition){
        this.wpPmGrpItemSetupPosition = wpPmGrpItemSetupPosition;
    }
   
}
