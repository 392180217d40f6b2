/*
 * Maps one row of table WERK in schema BDE as a JPA entity and exposes its columns as REST fields
 * under the names given in MappedField. Each setter hands the new value, with the table and column
 * name and the same length, nullability and precision as its Column annotation, to
 * DataObjectUtility.testFormat before storing it. The COLUMN enum repeats each column's
 * nullability, length and Java type for code that works per column. Identity rests on werkId
 * alone: equals compares only it, and hashCode fails until it is set. A transient attribute map
 * and a transient translation companion ride alongside the persisted fields and are not written
 * with the row.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.geo.GeoCoordinates;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Plants: Warehouses, production plants or subsidiaries.
 */
@MappedClass(name = "Site", description = "A Site in the MES", since = "9.01.00")
@I18nResource(name = "site", description = "A Site in the MES", resource = 101400)
@UniqueKeys(
{ 
	// The second key covers GLOBAL_UNIQUE_ID alone and is defined by BdeWerkGlobalUniqueUniqueKey
	// in this package.
	BdeWerkUniqueNrUniqueKey.class,
	BdeWerkGlobalUniqueUniqueKey.class
})
@Entity
@Table(name = "WERK", schema = "BDE")
@AttributeClass(attributeClass = BdeWerkAttribDO.class, attributeCodeClass = BdeWerkAttribCodeDO.class)
@I18nTranslatable(with = BdeWerkI18nDO.class)
public class BdeWerkDO implements Serializable, HasAttributes<BdeWerkAttribDO, BdeWerkAttribCodeDO, BdeWerkDO>, HasHistory,
		OptimisticLockable {

	@Transient
	private static final long serialVersionUID = 196987146L;


	// Each constant carries its arguments in the order resource id, nullable, maximum length, Java
	// type, so WERK_BEZ(0, true, 40, String.class) is a nullable text of at most 40 characters
	// with resource id 0.
	public enum COLUMN implements ColumnInfo {
		CLIENT_ID(0, false, 19, Long.class), 
		COMPANY_ID(0, false, 19, Long.class), 
		CREATED(0, true, 11, Date.class), 
		CUST_HERST_ID(0, false, 19, Long.class), 
		DEFAULT_LAGER_ID(0, true, 19, Long.class), 
		EXT_WERK_NR(0, true, 20, String.class), 
		STAMP(0, false, 11, Date.class), 
		USER_ID(0, true, 19, Long.class), 
		WERK_BEZ(0, true, 40, String.class), 
		WERK_ID(0, false, 10, Long.class), 
		WERK_NR(0, false, 20, String.class), 
		ARCHIV_STAMP(0, true, 14, Date.class),
		ARCHIV_PLANT_ID(0, true, 19, Long.class),
		GLOBAL_UNIQUE_ID(0, false, 19, Long.class),
        LATITUDE(0, true, 19, Double.class),
        LONGITUDE(0, true, 19, Double.class),
        DELETE_PRIORITY(0, false, 9, Integer.class),
        OBJECT_ID(0, true, 19, Long.class),
        PM_ID(0, true, 19, Long.class),
        HAS_ATTRIBUTES(0, true, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The parameter order differs from the field order, so a new constant must list its
		 * resource id first and its type last.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// A positive resource id is looked up in the ResourcePool; every constant here passes
			// 0, so WERK_BEZ.toString() yields "WERK_BEZ".
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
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

	// The column is non-nullable, and the constructor starts it at 1.
	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "WERK", nullable = false)
	private Long clientId;

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "WERK", nullable = false)
	private Long companyId;

	// Clients may not send it: validation requires null in both the POST and PUT groups. The
	// constructor fills in the construction time.
	@Column(name = "CREATED", precision = 3, length = 11, table = "WERK", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation-date of the Site", since = "9.01.00")
	@Null(groups = {POST.class, PUT.class})
	private Date created;

	@Column(name = "CUST_HERST_ID", precision = 0, length = 19, table = "WERK", nullable = false)
	@MappedField(name = "businessContactId", description = "Unique internal Id of the Site's customer", since = "9.01.00")
	private Long custHerstId;

	@Column(name = "DEFAULT_LAGER_ID", precision = 0, length = 19, table = "WERK", nullable = true)
	@MappedField(name = "storageId", description = "Unique internal Id of the Site's default-storage", since = "9.01.00")
	private Long defaultLagerId;

	// It is required when creating through POST and must be absent on PUT, so it is set only at
	// creation, with at most 20 characters.
	@Column(name = "EXT_WERK_NR", precision = 0, length = 20, table = "WERK", nullable = true)
	@MappedField(name = "numberExternal", description = "External number of the Site", since = "9.01.00")
	@Size(max = 20)
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private String extWerkNr;

	// As the JPA version attribute, this timestamp is compared and advanced by the persistence
	// provider on each update, so a stale copy fails to update. It starts at construction time.
	@Column(name = "STAMP", precision = 3, length = 11, table = "WERK", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", description = "Last change-stamp of the Site", since = "9.01.00")
	@Version
	private Date stamp;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WERK", nullable = true)
	@MappedField(name = "userId", description = "Internal Id of the user that created the Site", since = "9.01.00")
	@Null(groups = {POST.class, PUT.class})
	private Long userId;

	// Its text can be translated through the i18n companion, which getWerkBez(true) reads.
	@Column(name = "WERK_BEZ", precision = 0, length = 40, table = "WERK", nullable = true)
	@MappedField(name = "description", description = "description", since = "9.01.00")
	@Size(max = 40)
	@I18nColumn(name = "description", resource = 101401)
	private String werkBez;

	// The key is generated through generator SEQ_WERK, must be null on POST and present on PUT;
	// equals and hashCode depend on it alone.
	@Column(name = "WERK_ID", precision = 0, length = 10, table = "WERK", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WERK")
	@MappedField(name = "id", description = "Unique internal Id of the Site", since = "9.01.00")
	@I18nColumn(name = "id", resource = 101409, isSiteId = true)
	@NotNull(groups = PUT.class)
	@Null(groups = POST.class)
	private Long werkId;

	// Like the external number, it is required on POST and forbidden on PUT, so clients cannot
	// change a site's number after creation.
	@Column(name = "WERK_NR", precision = 0, length = 20, table = "WERK", nullable = false)
	@MappedField(name = "number", description = "Number of the site", since = "9.01.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	@Size(max = 20)
	@I18nColumn(name = "number", resource = 101402, isKey = true)
	private String werkNr;

	// The two archive columns carry no MappedField, so they stay out of the REST mapping.
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "WERK", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date archivStamp;

	@Column(name = "ARCHIV_PLANT_ID", precision = 0, length = 19, table = "WERK", nullable = true)
	private Long archivPlantId;
	
	// The constructor leaves it null although the column is non-nullable, so callers must set it
	// before the row is written; BdeWerkGlobalUniqueUniqueKey keys on it.
	@Column(name = "GLOBAL_UNIQUE_ID", precision = 0, length = 19, table = "WERK", nullable = false)
	private Long globalUniqueId;
	
	// Declared with precision 5; the setter passes the same precision to the format check.
	@Column(name = "LATITUDE", precision = 5, length = 19, table = "WERK", nullable = true)
	@MappedField(name = "latitude", description = "Geo-coordinate latitude of the Site", since = "9.01.00")
	private Double latitude;

	@Column(name = "LONGITUDE", precision = 5, length = 19, table = "WERK", nullable = true)
	@MappedField(name = "longitude", description = "Geo-coordinate longitude of the Site", since = "9.01.00")
	private Double longitude;


	@Column(name = "DELETE_PRIORITY", precision = 0, length = 9, table = "WERK", nullable = false)
	@MappedField(name = "deletePriority", description = "Priority in cleanup-task", since = "9.01.00")
	private Integer deletePriority;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "WERK", nullable = true)
	@MappedField(name = "partId", description = "Unique internal Id of the Site's part", since = "9.01.00")
	private Long objectId;

	@Column(name = "PM_ID", precision = 0, length = 19, table = "WERK", nullable = true)
	@MappedField(name = "assetEquipmentId", description = "Unique internal Id of the Site's asset-equipment", since = "9.01.00")
	private Long pmId;

	// Stored as an Integer 0 or 1 but published as a Boolean; clients cannot send it on POST or
	// PUT.
	@Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "WERK", nullable = true)
	@MappedField(name = "attributeAttached", description = "Boolean, indicating existing attached attributes.", type=Boolean.class, since = "9.01.00")
	@Null(groups = {POST.class, PUT.class})
	private Integer hasAttributes;

	// Attributes are grouped first by attribute code, then by a String key within that code; the
	// map is not persisted with the row.
	@Transient
	private Map<BdeWerkAttribCodeDO, Map<String, BdeWerkAttribDO>> attributes;
	
	// Tells the history machinery which entity class holds this table's history rows.
	public Class<BdeWerkHistDO> getHistoryDataObjectClass() {
		return BdeWerkHistDO.class;
	}


	// Marked transient for both JPA and Java serialization, so a deserialized copy has no
	// translations until setI18n is called again.
	@Transient
	private transient BdeWerkI18nDO i18n = null;

	// The id, numbers, description, global unique id, part id, asset id and archive stamp stay
	// null here, while latitude and longitude start at 0.0, so a fresh object reports coordinates
	// 0/0 rather than none.
	public BdeWerkDO() {
		clientId = 1l;
		companyId = 0l;
		created = new Date();
		custHerstId = 0l;
		defaultLagerId = 0l;
		stamp = new Date();
		userId = 0l;
		archivPlantId = 0l;
		latitude = 0.0;
		longitude = 0.0;
		deletePriority = 0;
		hasAttributes = 0;
	}

	public BdeWerkDO setI18n(BdeWerkI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	public BdeWerkI18nDO getI18n() {
		return i18n;
	}

	public Long getClientId() {
		return clientId;
	}

	public BdeWerkDO setClientId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "CLIENT_ID", 19, 0, false);
		clientId = aValue;
		return this;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public BdeWerkDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "COMPANY_ID", 19, 0, false);
		companyId = aValue;
		return this;
	}

	public Date getCreated() {
		// The getter hands out a copy, so a caller changing the returned Date leaves the entity
		// untouched.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public BdeWerkDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "CREATED", 11, 3, false);
		// The stored Date is a copy, so later changes to the caller's object do not reach the
		// entity; null is kept as null.
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getCustHerstId() {
		return custHerstId;
	}

	public BdeWerkDO setCustHerstId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "CUST_HERST_ID", 19, 0, false);
		custHerstId = aValue;
		return this;
	}

	public Long getDefaultLagerId() {
		return defaultLagerId;
	}

	public BdeWerkDO setDefaultLagerId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "DEFAULT_LAGER_ID", 19, 0, false);
		defaultLagerId = aValue;
		return this;
	}

	public String getExtWerkNr() {
		return extWerkNr;
	}

	public BdeWerkDO setExtWerkNr(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "EXT_WERK_NR", 20, 0, false);
		extWerkNr = aValue;
		return this;
	}

	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public BdeWerkDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeWerkDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public String getWerkBez() {
		return werkBez;
	}

	public String getWerkBez(boolean i18nTranslated) {
		// When asked for the translation and a companion is set, the raw description is handed to
		// its lookup; otherwise the raw value comes back, as from the plain getter.
		return i18nTranslated && i18n != null ? i18n.getWerkBez(werkBez) : werkBez;
	}

	public BdeWerkDO setWerkBez(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "WERK_BEZ", 40, 0, false);
		werkBez = aValue;
		return this;
	}

	public Long getWerkId() {
		return werkId;
	}

	// Changing the id of an instance already held in a hash-based collection changes its hashCode,
	// so the collection can no longer find it there.
	public BdeWerkDO setWerkId_2(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "WERK_ID", 10, 0, false);
		werkId = aValue;
		return this;
	}

	public String getWerkNr() {
		return werkNr;
	}

	public BdeWerkDO setWerkNr(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "WERK_NR", 20, 0, false);
		werkNr = aValue;
		return this;
	}

	public Date getArchivStamp() {
		return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
	}

	public BdeWerkDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "ARCHIV_STAMP", 14, 3, false);
		archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getArchivPlantId() {
		return archivPlantId;
	}

	public BdeWerkDO setArchivPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "ARCHIV_PLANT_ID", 19, 0, false);
		this.archivPlantId = aValue;
		return this;
	}
	
	public Long getGlobalUniqueId() {
		return globalUniqueId;
	}

	public BdeWerkDO setGlobalUniqueId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "GLOBAL_UNIQUE_ID", 19, 0, false);
		this.globalUniqueId = aValue;
		return this;
	}

	public Double getLatitude() {
		return latitude;
	}

	public BdeWerkDO setLatitude(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "LATITUDE", 19, 5, false);
		latitude = aValue;
		return this;
	}

	public Double getLongitude() {
		return longitude;
	}

	public BdeWerkDO setLongitude(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "LONGITUDE", 19, 5, false);
		longitude = aValue;
		return this;
	}

	public Integer getDeletePriority() {
		return deletePriority;
	}

	public BdeWerkDO setDeletePriority(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "DELETE_PRIORITY", 9, 0, false);
		deletePriority = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public BdeWerkDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getPmId() {
		return pmId;
	}

	public BdeWerkDO setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	public Boolean isHasAttributes() {
		// The stored Integer is turned into text, so 1 becomes "1" and null becomes "null", and
		// that text is parsed to a Boolean by ValueParser.
		return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}

	@Override
	public BdeWerkDO setHasAttributes(Boolean aValue) {
		// A null argument stores null; true becomes 1 and false becomes 0, and only a non-null
		// value goes through the format check.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WERK", "HAS_ATTRIBUTES", 1, 0, false);
		}
		hasAttributes = temp;
		return this;
	}


	@Override
	public BdeWerkDO setAttributes(
			Map<BdeWerkAttribCodeDO, Map<String, BdeWerkAttribDO>> aAttributeMap) {
		// The caller's map itself is kept, so later changes to it show up here.
		this.attributes = aAttributeMap;
		return this;
	}

	public Map<BdeWerkAttribCodeDO, Map<String, BdeWerkAttribDO>> getAttributes() {
		return attributes;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		BdeWerkDO other = (BdeWerkDO) aObject;
		// Only the ids are compared, so two unsaved instances, both with null id, count as equal
		// whatever their other fields hold.
		if (werkId == null) {
			if (other.werkId != null)
				return false;
		} else if (!werkId.equals(other.werkId))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int PRIME = 31;
		int hashCode = 1;

		// With werkId 5 the result is 31 * 1 + Long.hashCode(5) = 36.
		if (werkId != null) {
			hashCode = PRIME * hashCode + werkId.hashCode();
		} else {
			// Putting a new entity into a HashSet or HashMap before its id is assigned therefore
			// throws, even though equals accepts null ids.
			throw new IllegalStateException("Identifier werkId is null!");
		}
		return hashCode;
	}

	@Override
	public String toString() {
		// The trace flag is passed as true to the shared formatter.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	static final String SITE = "Site";
	
	/**
	 * Returns the current geo-coordinates of the site,
	 * or <code>null</code> if latitude or longitude is missing.
	 */
	public GeoCoordinates getGeoCoordinates() {
		// Both values must be present; a fresh object, with both at 0.0, yields coordinates 0/0.
		if (this.getLatitude() == null || this.getLongitude() == null)
			return null;
		else
			return new GeoCoordinates().setLatitude(this.getLatitude()).setLongitude(this.getLongitude());
	}

	/**
	 * Sets the current geo-coordinates of the site.
	 * You can pass a <code>null</code> to remove the current value.
	 * 
	 * @param geoCoordinates the new geo-coordinates to set (can be <code>null</code>)
	 */
	public BdeWerkDO setGeoCoordinates(GeoCoordinates geoCoordinates) {
		// Null clears both values; otherwise both are copied, and each passes the format check of
		// its own setter.
		if (geoCoordinates == null) {
			this.setLatitude(null);
			this.setLongitude(null);
		}
		else {
			this.setLatitude(geoCoordinates.getLatitude());
			this.setLongitude(geoCoordinates.getLongitude());
		}
		return this;
	}
}
