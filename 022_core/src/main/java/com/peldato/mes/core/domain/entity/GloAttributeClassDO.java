/*
 * Maps one row of GLO.ATTRIBUTE_CLASS to a chainable data object that names
 * GloAttributeClassHistDO as its history type and can carry a GloAttributeClassI18nDO for
 * translated descriptions. Most setters pass the value and its column limits to
 * DataObjectUtility.testFormat before storing it. Two fields are converted on the way in: active
 * is stored as 1 or 0, and state as the String flag of a GloRcCatalogDO.STATE constant. The
 * constructor fills the non-nullable bookkeeping columns. Below the persisted columns, transient
 * members hold attribute types, class items and an error code, none of them mapped to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
 * GLO TABLE ATTRIBUTE_CLASS
 */
@UniqueKeys({
	GloAttributeClassUniqueUniqueKey.class
})
@Entity
@Table(name = "ATTRIBUTE_CLASS", schema = "GLO")
@I18nTranslatable(with = GloAttributeClassI18nDO.class)
@I18nResource(name = "attributeClass", description = "A AttributeClass in the MES", resource = 103431)
public class GloAttributeClassDO implements Serializable, HasHistory, AttributeClass {

	@Transient
	private static final long serialVersionUID = 2144790209L;

	// Column metadata for generic code. ACTIVE is described as Boolean and STATE as
	// GloRcCatalogDO.STATE, while the fields store an Integer and a String and the accessors
	// convert between them. All resource ids are 0, so toString gives the constant name.
	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		VERSION_NO(0, false, 9, Integer.class),
		ACTIVE(0, false, 1, Boolean.class),
		STATE(0, false, 1, GloRcCatalogDO.STATE.class),
		DESCRIPTION(0, true, 120, String.class),
		NAME(0, false, 80, String.class),
		PLANT_ID(0, false, 19, Long.class),
		VERSION_ERP(0, true, 30, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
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
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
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

	@Id
	@Column(name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ATTRIBUTE_CLASS")
	@I18nColumn(name = "id", resource = 103433)
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	private Long userId;

	@Column(name = "VERSION_NO", precision = 0, length = 9, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	private Integer versionNo;

	// Kept as 1, 0 or null rather than a Boolean; isActive and setActive convert in each
	// direction.
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	private Integer active;

	// Holds the String flag of a GloRcCatalogDO.STATE constant, mapped with length 1.
	@Column(name = "STATE", precision = 0, length = 1, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	private String state;

	@Column(name = "DESCRIPTION", precision = 0, length = 120, table = "ATTRIBUTE_CLASS", nullable = true, insertable = true, updatable = true)
	@I18nColumn(name = "description", resource = 103432)
	private String description;

	// The name is the column marked as the translation key, and plantId below is marked as the
	// site id.
	@Column(name = "NAME", precision = 0, length = 80, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	@I18nColumn(name = "name", resource = 103521, isKey = true)
	private String name;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "ATTRIBUTE_CLASS", nullable = false, insertable = true, updatable = true)
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	private Long plantId;

	@Column(name = "VERSION_ERP", precision = 0, length = 30, table = "ATTRIBUTE_CLASS", nullable = true, insertable = true, updatable = true)
	private String versionErp;

	/**
	 * Default constructor
	 */
	public GloAttributeClassDO() {
	    // Each non-nullable bookkeeping column gets a value here. Both timestamps take the
	    // construction time, versionNo starts at 1, active at 0 (the same value setActive(false)
	    // stores), and state at the flag "I".
	    stamp = new Date();
	    created = new Date();
	    versionNo = 1;
	    active = 0;
	    state = "I";
	}

	public Class<GloAttributeClassHistDO> getHistoryDataObjectClass() {
		return GloAttributeClassHistDO.class;
	}

	// Translation companion, excluded both from the JPA mapping and from Java serialization. It
	// stays null until setI18n is called, and while it is null getDescription(true) returns the
	// stored description.
	@Transient
	private transient GloAttributeClassI18nDO i18n = null;

	/**
	 * Method for setting the AttributeClass I18n data.
	 * @param i18n Attribute Class i18n data object.
	 * @return AttributeClass data object.
	 */
	public GloAttributeClassDO setI18n(GloAttributeClassI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	public GloAttributeClassI18nDO getI18n() {
		return i18n;
	}

	public Long getId() {
		return id;
	}

	public GloAttributeClassDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Date getStamp() {
		return (stamp != null ? new Date(stamp.getTime()) : null);
	}

	public GloAttributeClassDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "STAMP", 14, 3, false);
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getCreated() {
		return (created != null ? new Date(created.getTime()) : null);
	}

	public GloAttributeClassDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "CREATED", 14, 3, false);
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloAttributeClassDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	@Override
	public Integer getVersionNo() {
		return versionNo;
	}

	public GloAttributeClassDO setVersionNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "VERSION_NO", 9, 0, false);
		versionNo = aValue;
		return this;
	}

	// String.valueOf turns the stored Integer into "1" or "0", or into the text "null" when the
	// field is null; ValueParser then parses that string as a Boolean.
	public Boolean isActive() {
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	// True becomes 1 and false becomes 0. Only a non-null value is checked by testFormat; null is
	// stored without a check.
	public GloAttributeClassDO setActive(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ATTRIBUTE_CLASS", "ACTIVE", 1, 0, false);
		}
		active = temp;
		return this;
	}

	public GloRcCatalogDO.STATE getState() {
		return GloRcCatalogDO.STATE.getForFlag(state);
	}

	// Null clears the flag, and UNDEF leaves the previous flag unchanged. Any other constant
	// stores its String flag. No testFormat check runs here.
	public GloAttributeClassDO setState(GloRcCatalogDO.STATE aValue) {
		if (aValue == null) {
			state = null;
		} else if (aValue != GloRcCatalogDO.STATE.UNDEF) {
			state = aValue.getFlag();
		}
		return this;
	}

	@Override
	public String getDescription() {
		return description;
	}

	// Returns translated text only when i18nTranslated is true and a companion is set, passing the
	// stored description to the companion's getDescription. Otherwise the stored description is
	// returned unchanged.
	public String getDescription(boolean i18nTranslated) {
		return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
	}

	public GloAttributeClassDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS", "DESCRIPTION", 120, 0, false);
		description = aValue;
		return this;
	}

	public String getName() {
		return name;
	}

	public GloAttributeClassDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public GloAttributeClassDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	@Override
	public String getVersionErp() {
		return versionErp;
	}

	public GloAttributeClassDO setVersionErp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS", "VERSION_ERP", 30, 0, false);
		versionErp = aValue;
		return this;
	}

	/**
	* @see Object#equals(java.lang.Object)
	*/
	@Override
	public boolean equals(Object aObject) {
		// Identity is the id alone, so two instances whose ids are both null compare equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloAttributeClassDO other = (GloAttributeClassDO) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null id contributes 0 and gives 31, while id 7 gives 31 + 7 = 38. Instances without an
		// id can still go into hash collections, where they share one hash value and are equal to
		// each other.
		final int PRIME = 31;
		int hashCode = 1;
		hashCode = (PRIME * hashCode + (id == null ? 0 : id.hashCode()));
		return hashCode;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// Transient Part

	@Transient
	private Set<MesAttributeType> types = new HashSet<>();

	// Returns the live set, so callers add types to this object directly. setTypes replaces the
	// reference with whatever is passed, including null.
	public Set<MesAttributeType> getTypes() {
		return types;
	}

	public GloAttributeClassDO setTypes(Set<MesAttributeType> aTypes) {
		this.types = aTypes;
		return this;
	}

	// Starts as an empty list and is returned as the same instance by getItems, so callers can
	// fill it in place; setItems swaps the reference.
	@Transient
	private List<GloAttributeClassItemDO> items = new ArrayList<>();

	// Package-private and not persisted; it stays 0 until setErrorCode is called.
	@Transient
	int errorCode;

	/** Name of a dummy attribute class. */
	public static final String DUMMY_NAME = "-";

	public List<GloAttributeClassItemDO> getItems() {
		return items;
	}

	public GloAttributeClassDO setItems(List<GloAttributeClassItemDO> aItems) {
		this.items = aItems;
		return this;
	}

	// Error code kept for this attribute class
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
