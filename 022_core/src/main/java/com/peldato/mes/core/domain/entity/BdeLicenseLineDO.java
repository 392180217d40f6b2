package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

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
* Licensing for interfaces
*/
@I18nResource(name = "interfaceLicense", description = "Licensing for interfaces", resource = 103503)
@UniqueKeys(BdeLicenseLineUk1UniqueKey.class)
@Entity
@Table(name = "LICENSE_LINE", schema = "BDE")
@I18nTranslatable(
    with = BdeLicenseLineI18nDO.class)
public class BdeLicenseLineDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = 457170126L;

	public BdeLicenseLineDO() {
		// Both timestamps start at construction time, so a new row satisfies the not-null STAMP
		// and CREATED columns before any setter is called.
		this.stamp = new Date();
		this.created = new Date();
	}

	// ########################## COLUMN ###########################
	public static enum COLUMN implements ColumnInfo {
		ID (0,false, 19, Long.class),
		STAMP (0,false, 14, Date.class),
		CREATED (0,false, 14, Date.class),
		USER_ID (0,false, 19, Long.class),
		LINE_NAME (0,false, 120, String.class),
		PLANT_ID (0,false, 19, Long.class),
		LINE_DESC (0,true, 250, String.class),
		LINE_TYP (0,false, 30, LINETYP.class),
		CFG_APP_ID (0,true, 80, String.class),
		CFG_IDENTIFIER (0,true, 80, String.class),
		LINE_LICENSE (0,true, 250, String.class);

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
			// A resource id of 0, which every column here uses, means no label is defined, so the
			// constant name is shown instead.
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

		private COLUMN(int aResourceId,boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

	}

	// ######################## DaoDahlia ##########################

	@Column(name = "ID", precision = 0, length = 19, table = "LICENSE_LINE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LICENSE_LINE")
	@I18nColumn(name = "id")
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "LICENSE_LINE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "LICENSE_LINE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "LICENSE_LINE", nullable = false)
	private Long userId;

	@Column(name = "LINE_NAME", precision = 0, length = 120, table = "LICENSE_LINE", nullable = false)
	@I18nColumn(name = "number", resource = 103517, isKey = true)
	private String lineName;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "LICENSE_LINE", nullable = false)
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	private Long plantId;

	@Column(name = "LINE_DESC", precision = 0, length = 250, table = "LICENSE_LINE", nullable = true)
	@I18nColumn(name = "description", resource = 103516)
	private String lineDesc;

	@Column(name = "LINE_TYP", precision = 0, length = 30, table = "LICENSE_LINE", nullable = false)
	private String lineTyp;

	@Column(name = "CFG_APP_ID", precision = 0, length = 80, table = "LICENSE_LINE", nullable = true)
	private String cfgAppId;

	@Column(name = "CFG_IDENTIFIER", precision = 0, length = 80, table = "LICENSE_LINE", nullable = true)
	private String cfgIdentifier;

	@Column(name = "LINE_LICENSE", precision = 0, length = 250, table = "LICENSE_LINE", nullable = true)
	private String lineLicense;

	/**
	 * Not persisted or serialized; after deserialization it is null until setI18n is called again,
	 * and the translated getter then returns raw values.
	 */
	@Transient
	private transient BdeLicenseLineI18nDO i18n = null;

	/**
	 * Names the history entity that mirrors this table for change tracking.
	 */
	public Class<BdeLicenseLineHistDO> getHistoryDataObjectClass() {
		return BdeLicenseLineHistDO.class;
	}

	public BdeLicenseLineDO setI18n(BdeLicenseLineI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	public BdeLicenseLineI18nDO getI18n() {
		return i18n;
	}

	// ######################### GETTER / SETTER  ######################



	/**
	 * A key value
	* @return [0,19] not null
	*/
	public Long getId() {
		return this.id;
	}


	/**
	 * @param aValue bean value for ID
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setId(Long aValue) {
		// Checks nullability and length against the column limits before assigning; a failing
		// value leaves the field unchanged.
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}


	/**
	 * C: The time of the today's last license check
	* @return [0,14] not null
	*/
	public Date getStamp() {
		// A copy is returned because Date is mutable; callers cannot change the stored timestamp
		// through the result.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}


	/**
	 * @param aValue bean value for STAMP
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "STAMP", 14, 3, false);
		// The argument is copied so later changes to the caller's Date do not leak into the
		// entity.
		this.stamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * C: Erstellungsdatum
	* @return [0,14] not null
	*/
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}


	/**
	 * @param aValue bean value for CREATED
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "CREATED", 14, 3, false);
		this.created = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * C: Erstellt durch User
	* @return [0,19] not null
	*/
	public Long getUserId() {
		return this.userId;
	}


	/**
	 * @param aValue bean value for USER_ID
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}


	/**
	 * Name of the interface
	* @return [0,120] not null
	*/
	public String getLineName() {
		return this.lineName;
	}


	/**
	 * @param aValue bean value for LINE_NAME
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setLineName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "LINE_NAME", 120, 0, false);
		this.lineName = aValue;
		return this;
	}


	/**
	 * Plant for this interface
	* @return [0,19] not null
	*/
	public Long getPlantId() {
		return this.plantId;
	}


	/**
	 * @param aValue bean value for PLANT_ID
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}


	/**
	 * An optional description of the interface
	* @return [0,250] null allowed
	*/
	public String getLineDesc() {
		return this.lineDesc;
	}


	/**
	 * An optional description of the interface
	 * <p>translated String will be returned if available
	 * @return translated String if available and <code>i18nTranslated</code> is <code>true</code>
	 * <br> otherwise the non translated value
	 */
	public String getLineDesc(boolean i18nTranslated) {
		// Falls back to the raw column value when no translation object is attached or translation
		// is not requested.
		return (i18nTranslated&&i18n!=null) ?
		i18n.getLineDesc(this.lineDesc) : this.lineDesc;
	}


	/**
	 * @param aValue bean value for LINE_DESC
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setLineDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE", "LINE_DESC", 250, 0, false);
		this.lineDesc = aValue;
		return this;
	}


	/**
	 * type of the connector
	 */
	public enum LINETYP implements FlaggedEnum<LINETYP,String> {
		ASM("ASM",null),
		ASSEMBLEON("ASSEMBLEON",null),
		CFX("CFX",null),
		COGISCAN("COGISCAN",null),
		COMMONSMT("COMMONSMT",null),
		FUJI("FUJI",null),
		OPCUA("OPCUA",null),
		PANASONIC("PANASONIC",null),
		PLC("PLC",null),
		SAMSUNG("SAMSUNG",null),
		SDA_BACK_END("SDA_BACK_END",null),
		SDA_NODE("SDA_NODE",null),
		YAMAHA("YAMAHA",null),
		@Deprecated
		UNDEF(null, 75008);

		private LINETYP(String aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		private final String flag;
		private final Integer resourceId;

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			// Only UNDEF carries a resource id; every other type displays as its constant name.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}
		public static LINETYP getForFlag(String aFlag) {
			// Lookup falls back to UNDEF rather than returning null, so getLineTyp() never yields
			// null even when the column is null or holds an unknown string.
			return FlaggedEnumUtility.getForFlag(LINETYP.class, aFlag, UNDEF);
		}
	}

	/**
	* type of the connector
	* @return [0,30] not null
	*/
	public LINETYP getLineTyp() {
		// Decoded on every call from the stored string; the enum is not cached, so a changed
		// lineTyp field is seen at once.
		return LINETYP.getForFlag(this.lineTyp);
	}


	/**
	 * @param aValue bean value for LINE_TYP
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setLineTyp(LINETYP aValue) {
		// Only the flag string is kept. Setting UNDEF keeps the flag already stored.
		if (aValue==null) {
			this.lineTyp = null;
		} else if (aValue!=LINETYP.UNDEF) {
			this.lineTyp = aValue.getFlag();
		}
		return this;
	}


	/**
	 * Referenz auf die Konfiguration (Applikation)
	* @return [0,80] null allowed
	*/
	public String getCfgAppId() {
		return this.cfgAppId;
	}


	/**
	 * @param aValue bean value for CFG_APP_ID
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setCfgAppId(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE", "CFG_APP_ID", 80, 0, false);
		this.cfgAppId = aValue;
		return this;
	}


	/**
	 * Referenz auf die Konfiguration (Verbindungsname)
	* @return [0,80] null allowed
	*/
	public String getCfgIdentifier() {
		return this.cfgIdentifier;
	}


	/**
	 * @param aValue bean value for CFG_IDENTIFIER
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setCfgIdentifier(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE", "CFG_IDENTIFIER", 80, 0, false);
		this.cfgIdentifier = aValue;
		return this;
	}


	/**
	 * For special json license
	* @return [0,250] null allowed
	*/
	public String getLineLicense() {
		return this.lineLicense;
	}


	/**
	 * @param aValue bean value for LINE_LICENSE
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineDO setLineLicense(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE", "LINE_LICENSE", 250, 0, false);
		this.lineLicense = aValue;
		return this;
	}


	// #########################  EQUALS AND HASHCODE  ########################

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null)  return false;
		if (getClass() != aObject.getClass()) return false;
		BdeLicenseLineDO other = (BdeLicenseLineDO) aObject;
		// Identity is the id alone, so two unsaved rows with null ids compare equal even if every
		// other column differs.
		if (id == null) {
			if (other.id != null)
			return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}


    @Override
    public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Hashing an unsaved row fails fast instead of returning a hash that would change once the
		// generated id is assigned; keep new instances out of hash sets and maps until the id is
		// set.
		if (id == null)
		throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME  * hashCode + id.hashCode();
		return hashCode;
	}


	// ########################## TO STRING #######################################


    @Override
    public String toString() {
		return toString(true);
	}


	public String toString(boolean trace) {
		return DataObjectUtility.toString(this,trace);
	}


	/**
	 * Not persisted; it lives only on this instance and is false again after each load.
	 */
	@Transient
	private boolean licenseFlag=false;

	/**
	* A special prefix (filename) for SMD.
	*/
	public static final String SMD_PREFIX = "SMTLINE";

	public void setLicenseFlag(boolean aFlag) {
		this.licenseFlag=aFlag;
	}

	public boolean getLicenseFlag() {
		return this.licenseFlag;
	}

}
