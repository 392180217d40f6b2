package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * One row per change of a license line, keyed by the line's id and the change time.
 */
@Entity
@Table(name = "LICENSE_LINE_HIST", schema = "BDE")
@IdClass(BdeLicenseLineHistDOBranchKey.class)
public class BdeLicenseLineHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1214175896L;

	// ########################## COLUMN ###########################
	public static enum COLUMN implements ColumnInfo {
		ID (0,false, 19, Long.class),
		STAMP (0,false, 14, Date.class),
		CREATED (0,false, 14, Date.class),
		USER_ID (0,false, 19, Long.class),
		LINE_NAME (0,false, 120, String.class),
		PLANT_ID (0,false, 19, Long.class),
		LINE_DESC (0,true, 250, String.class),
		/**
		 * Type is shared with the live entity, so history rows decode line types through the same
		 * flag lookup, including its UNDEF fallback.
		 */
		LINE_TYP (0,false, 30, BdeLicenseLineDO.LINETYP.class),
		CFG_APP_ID (0,true, 80, String.class),
		CFG_IDENTIFIER (0,true, 80, String.class),
		LINE_LICENSE (0,true, 250, String.class),
		/**
		 * From here on the columns exist only in the history table and carry label resource ids,
		 * so their toString shows translated text rather than the constant name.
		 */
		CHANGE_STAMP (93007,false, 11, Date.class),
		CHANGE_USER_ID (81537,false, 20, Long.class),
		CHANGE_COMMENT (93008,true, 80, String.class),
		DELETED_STAMP (93009,true, 11, Date.class);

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

	@Column(name = "ID", precision = 0, length = 19, table = "LICENSE_LINE_HIST", nullable = false)
	@Id
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "LICENSE_LINE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "LICENSE_LINE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "LICENSE_LINE_HIST", nullable = false)
	private Long userId;

	@Column(name = "LINE_NAME", precision = 0, length = 120, table = "LICENSE_LINE_HIST", nullable = false)
	private String lineName;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "LICENSE_LINE_HIST", nullable = false)
	private Long plantId;

	@Column(name = "LINE_DESC", precision = 0, length = 250, table = "LICENSE_LINE_HIST", nullable = true)
	private String lineDesc;

	@Column(name = "LINE_TYP", precision = 0, length = 30, table = "LICENSE_LINE_HIST", nullable = false)
	private String lineTyp;

	@Column(name = "CFG_APP_ID", precision = 0, length = 80, table = "LICENSE_LINE_HIST", nullable = true)
	private String cfgAppId;

	@Column(name = "CFG_IDENTIFIER", precision = 0, length = 80, table = "LICENSE_LINE_HIST", nullable = true)
	private String cfgIdentifier;

	@Column(name = "LINE_LICENSE", precision = 0, length = 250, table = "LICENSE_LINE_HIST", nullable = true)
	private String lineLicense;

	/**
	 * Part of the composite key together with id; two changes to one line recorded with the same
	 * timestamp would collide.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LICENSE_LINE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LICENSE_LINE_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LICENSE_LINE_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LICENSE_LINE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	// #########################  GETTER/SETTER #######################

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
	public BdeLicenseLineHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}


	/**
	 * C: The time of the today's last license check
	* @return [0,14] not null
	*/
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}


	/**
	 * @param aValue bean value for STAMP
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "STAMP", 14, 3, false);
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
	public BdeLicenseLineHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "CREATED", 14, 3, false);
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
	public BdeLicenseLineHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "USER_ID", 19, 0, false);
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
	public BdeLicenseLineHistDO setLineName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "LINE_NAME", 120, 0, false);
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
	public BdeLicenseLineHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "PLANT_ID", 19, 0, false);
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
	 * @param aValue bean value for LINE_DESC
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineHistDO setLineDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_HIST", "LINE_DESC", 250, 0, false);
		this.lineDesc = aValue;
		return this;
	}


	/**
	* type of the connector
	* @return [0,30] not null
	*/
	public BdeLicenseLineDO.LINETYP getLineTyp() {
		// Uses the live entity's lookup, so an unknown stored type returns the shared UNDEF
		// constant.
		return BdeLicenseLineDO.LINETYP.getForFlag(this.lineTyp);
	}


	/**
	 * @param aValue bean value for LINE_TYP
	 * @return this to allow method chaining
	 */
	public BdeLicenseLineHistDO setLineTyp(BdeLicenseLineDO.LINETYP aValue) {
		// Null clears the stored type even though the column is not nullable; a null here only
		// surfaces when the row is written.
		if (aValue==null) {
			this.lineTyp = null;
		} else if (aValue!=BdeLicenseLineDO.LINETYP.UNDEF) {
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
	public BdeLicenseLineHistDO setCfgAppId(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_HIST", "CFG_APP_ID", 80, 0, false);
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
	public BdeLicenseLineHistDO setCfgIdentifier(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_HIST", "CFG_IDENTIFIER", 80, 0, false);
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
	public BdeLicenseLineHistDO setLineLicense(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_HIST", "LINE_LICENSE", 250, 0, false);
		this.lineLicense = aValue;
		return this;
	}

	/**
	 * @return [0,11] not null
	 */
	@Override
	public Date getChangeStamp() {
		// Returns a copy so callers cannot change a key field through the returned Date.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * @param aValue bean value for CHANGE_STAMP
	 * @return this to allow method chaining
	 */
	@Override
	public BdeLicenseLineHistDO setChangeStamp(Date aValue) {
		// Length limit 11 differs from the 14 used for STAMP and CREATED, matching this column's
		// own definition.
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied on the way in; mutating a Date after passing it here would otherwise change the
		// composite key and break hash-based lookups.
		this.changeStamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * @return [0,20] not null
	 */
	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	/**
	 * @param aValue bean value for CHANGE_USER_ID
	 * @return this to allow method chaining
	 */
	@Override
	public BdeLicenseLineHistDO setChangeUserId(Long aValue) {
		// The length limit is 20 here, unlike 19 for the other id columns.
		DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}


	/**
	 * @return [0,80] null allowed
	 */
	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	/**
	 * @param aValue bean value for CHANGE_COMMENT
	 * @return this to allow method chaining
	 */
	@Override
	public BdeLicenseLineHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}


	/**
	* @return [0,11] null allowed
	*/
	public Date getDeletedStamp() {
		// Null means the history row does not record a deletion.
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	/**
	 * @param aValue bean value for DELETED_STAMP
	 * @return this to allow method chaining
	 */
	@Override
	public BdeLicenseLineHistDO setDeletedStamp(Date aValue) {
		// Nullable, unlike changeStamp, so null passes the format check.
		DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	// #########################  EQUALS AND HASHCODE  ########################

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null)  return false;
		if (getClass() != aObject.getClass()) return false;
		BdeLicenseLineHistDO other = (BdeLicenseLineHistDO) aObject;
		if (id == null) {
			if (other.id != null)
			return false;
		} else if (!id.equals(other.id))
			return false;
		// Identity is id plus changeStamp, matching the two @Id fields, so several history rows of
		// the same line differ only by change time.
		if (changeStamp == null) {
			if (other.changeStamp != null)
			return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}


    @Override
    public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Both key parts must be set before hashing; a null id or changeStamp throws rather than
		// producing a hash that would shift once the key is filled.
		if (id == null)
		throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME  * hashCode + id.hashCode();
		// Checked after the id, so a row missing both reports the id first.
		if (changeStamp == null)
		throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME  * hashCode + changeStamp.hashCode();
		return hashCode;
	}


	// ########################## TO STRING #######################################


    @Override
    public String toString() {
		return toString(true);
	}


	/**
	 * With trace true, used by toString(), output comes from the shared utility and is formatted
	 * the same way as the live entity's.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this,trace);
	}


}
