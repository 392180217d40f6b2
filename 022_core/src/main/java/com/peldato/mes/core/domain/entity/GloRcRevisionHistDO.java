/*
 * A JPA entity for one row of table RC_REVISION_HIST in schema GLO, i.e. one stored snapshot of a
 * revision record. Each snapshot is identified by the composite key rcId, rcRev and changeStamp,
 * declared through the IdClass. Every setter first hands the value to DataObjectUtility.testFormat
 * along with that column's nullability, maximum length and precision, then stores it and returns
 * this so calls can be chained. Date fields are copied on the way in and out. The nested COLUMN
 * enum exposes the same column metadata to generic code, and equals/hashCode use only the three
 * key fields.
 */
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

@Entity
@Table(name = "RC_REVISION_HIST", schema = "GLO")
@IdClass(GloRcRevisionHistDOBranchKey.class)
public class GloRcRevisionHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 667657563L;
	/**
	 * Each column's nullability and length appear in three places: this annotation, the matching
	 * COLUMN constant and the arguments passed to testFormat in its setter. Changing a column
	 * means updating all three.
	 */
	@Column(name = "ACTIV", precision = 0, length = 1, table = "RC_REVISION_HIST", nullable = true)
	private String activ;
	@Column(name = "CHECKOUT_CHANGES", precision = 0, length = 5, table = "RC_REVISION_HIST", nullable = true)
	private Integer checkoutChanges;
	/**
	 * Timestamp columns declare precision 3, and their setters pass 3 as the precision argument to
	 * testFormat.
	 */
	@Column(name = "CHECKOUT_DATE", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date checkoutDate;
	@Column(name = "CHECKOUT_USER_ID", precision = 0, length = 12, table = "RC_REVISION_HIST", nullable = true)
	private String checkoutUserId;
	@Column(name = "CREATED", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "DEPARTMENT_CODE", precision = 0, length = 10, table = "RC_REVISION_HIST", nullable = true)
	private Long departmentCode;
	@Column(name = "GROUPID", precision = 0, length = 10, table = "RC_REVISION_HIST", nullable = false)
	private Long groupid;
	@Column(name = "GROUPPATH", precision = 0, length = 1023, table = "RC_REVISION_HIST", nullable = true)
	private String grouppath;
	@Column(name = "RC_CHANGE_NOTES", precision = 0, length = 512, table = "RC_REVISION_HIST", nullable = true)
	private String rcChangeNotes;
	@Column(name = "RC_COMMENT", precision = 0, length = 256, table = "RC_REVISION_HIST", nullable = true)
	private String rcComment;
	@Column(name = "RC_DATE", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date rcDate;
	@Column(name = "RC_FIRST_USE_DATE", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date rcFirstUseDate;
	/**
	 * rcId is the first key part. It is checked non-null by setRcId, and hashCode throws while it
	 * is unset.
	 */
	@Column(name = "RC_ID", precision = 0, length = 19, table = "RC_REVISION_HIST", nullable = false)
	@Id
	private Long rcId;
	/**
	 * rcRev is the second key part. It is compared with Double.equals, which is exact: 1.1 and
	 * 1.1000001 are different keys. Its scale of 3 is passed by setRcRev as the precision.
	 */
	@Column(name = "RC_REV", precision = 3, length = 10, table = "RC_REVISION_HIST", nullable = false)
	@Id
	private Double rcRev;
	/**
	 * rcRevId is declared non-null, but it is not part of the key and plays no part in equals or
	 * hashCode.
	 */
	@Column(name = "RC_REV_ID", precision = 0, length = 19, table = "RC_REVISION_HIST", nullable = false)
	private Long rcRevId;
	@Column(name = "RC_STATUS_CODE", precision = 0, length = 10, table = "RC_REVISION_HIST", nullable = true)
	private Long rcStatusCode;
	@Column(name = "STAMP", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "USER_ID", precision = 0, length = 12, table = "RC_REVISION_HIST", nullable = false)
	private String userId;
	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom;
	@Column(name = "VALID_TO", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo;
	@Column(name = "WF_PROCESS_ID", precision = 0, length = 19, table = "RC_REVISION_HIST", nullable = true)
	private Long wfProcessId;
	@Column(name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date wfReleasedDate;
	@Column(name = "WF_STATE", precision = 0, length = 5, table = "RC_REVISION_HIST", nullable = true)
	private Integer wfState;
	/**
	 * ARCHIV_STAMP has length 14 rather than the 11 used by the other timestamps, and
	 * setArchivStamp passes the same 14.
	 */
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;
	@Column(name = "CLEANUP_MODE", precision = 0, length = 1, table = "RC_REVISION_HIST", nullable = false)
	private Integer cleanupMode;
	@Column(name = "VERSION", precision = 0, length = 9, table = "RC_REVISION_HIST", nullable = false)
	private Integer version;
	@Column(name = "TP_HEAD_ID", precision = 0, length = 19, table = "RC_REVISION_HIST", nullable = true)
	private Long tpHeadId;
	@Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "RC_REVISION_HIST", nullable = true)
	private Long sampleDefinitionId;
	@Column(name = "TP_CRITERION_GROUP_ID", precision = 0, length = 19, table = "RC_REVISION_HIST", nullable = true)
	private Long tpCriterionGroupId;
	/**
	 * changeStamp is the third key part. It separates successive snapshots of the same rcId/rcRev
	 * pair, and it is the timestamp exposed through HistoryDataObject.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "RC_REVISION_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "RC_REVISION_HIST", nullable = true)
	private String changeComment;
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "RC_REVISION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/**
	 * Column metadata for generic code through ColumnInfo. The constructor arguments are
	 * resourceId, nullable, maxLen and type. A resourceId of 0 means there is no localized label.
	 * Only the four change and delete columns at the end carry non-zero ids.
	 */
	public enum COLUMN implements ColumnInfo {
		ACTIV(0, true, 1, String.class),
		CHECKOUT_CHANGES(0, true, 5, Integer.class),
		CHECKOUT_DATE(0, true, 11, Date.class),
		CHECKOUT_USER_ID(0, true, 12, String.class),
		CREATED(0, true, 11, Date.class),
		DEPARTMENT_CODE(0, true, 10, Long.class),
		GROUPID(0, false, 10, Long.class),
		GROUPPATH(0, true, 1023, String.class),
		RC_CHANGE_NOTES(0, true, 512, String.class),
		RC_COMMENT(0, true, 256, String.class),
		RC_DATE(0, true, 11, Date.class),
		RC_FIRST_USE_DATE(0, true, 11, Date.class),
		RC_ID(0, false, 19, Long.class),
		/**
		 * RC_REV's type here is Double with maxLen 10; its scale of 3 is not part of this enum.
		 */
		RC_REV(0, false, 10, Double.class),
		RC_REV_ID(0, false, 19, Long.class),
		RC_STATUS_CODE(0, true, 10, Long.class),
		STAMP(0, true, 11, Date.class),
		USER_ID(0, false, 12, String.class),
		VALID_FROM(0, true, 11, Date.class),
		VALID_TO(0, true, 11, Date.class),
		WF_PROCESS_ID(0, true, 19, Long.class),
		WF_RELEASED_DATE(0, true, 11, Date.class),
		WF_STATE(0, true, 5, Integer.class),
		ARCHIV_STAMP(0, true, 14, Date.class),
		CLEANUP_MODE(0, false, 1, Integer.class),
		VERSION(0, false, 9, Integer.class),
		TP_HEAD_ID(0, true, 19, Long.class),
		SAMPLE_DEFINITION_ID(0, true, 19, Long.class),
		TP_CRITERION_GROUP_ID(0, true, 19, Long.class),
		/**
		 * For example, CHANGE_STAMP.toString() looks up resource 93007 in ResourcePool, while
		 * ACTIV.toString() simply returns "ACTIV".
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;


		/**
		 * The parameter order differs from the field declaration order; each constant passes
		 * resourceId first and the type last.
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
			// The label is fetched from ResourcePool.getInstance() on every call and is not
			// cached, so it reflects whatever the pool returns at that moment.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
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


	public String getActiv() {
		return activ;
	}


	/**
	 * Shared setter pattern: testFormat(value, nullable, table, column, maxLen, precision, false),
	 * then assign, then return this. This allows chains such as new
	 * GloRcRevisionHistDO().setRcId(1L).setRcRev(1.0).
	 */
	public GloRcRevisionHistDO setActiv(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "ACTIV", 1, 0, false);
		this.activ = aValue;
		return this;
	}


	public Integer getCheckoutChanges() {
		return checkoutChanges;
	}


	public GloRcRevisionHistDO setCheckoutChanges(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "CHECKOUT_CHANGES", 5, 0, false);
		this.checkoutChanges = aValue;
		return this;
	}


	/**
	 * Returns a new Date built from the stored millis, so a caller mutating the result leaves the
	 * entity unchanged; null stays null.
	 */
	public Date getCheckoutDate() {
		return checkoutDate != null? new Date(checkoutDate.getTime()) : null;
	}


	/**
	 * testFormat receives the caller's Date, but the field stores an independent copy, so later
	 * changes to the argument do not reach the entity.
	 */
	public GloRcRevisionHistDO setCheckoutDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "CHECKOUT_DATE", 11, 3, false);
		this.checkoutDate = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getCheckoutUserId() {
		return checkoutUserId;
	}


	public GloRcRevisionHistDO setCheckoutUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "CHECKOUT_USER_ID", 12, 0, false);
		this.checkoutUserId = aValue;
		return this;
	}


	public Date getCreated() {
		return created != null? new Date(created.getTime()) : null;
	}


	public GloRcRevisionHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public Long getDepartmentCode() {
		return departmentCode;
	}


	public GloRcRevisionHistDO setDepartmentCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "DEPARTMENT_CODE", 10, 0, false);
		this.departmentCode = aValue;
		return this;
	}


	public Long getGroupid() {
		return groupid;
	}


	public GloRcRevisionHistDO setGroupid(Long aValue) {
		// false as the second argument marks GROUPID as non-nullable, matching nullable = false on
		// the field and in COLUMN.GROUPID.
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "GROUPID", 10, 0, false);
		this.groupid = aValue;
		return this;
	}


	public String getGrouppath() {
		return grouppath;
	}


	public GloRcRevisionHistDO setGrouppath(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "GROUPPATH", 1023, 0, false);
		this.grouppath = aValue;
		return this;
	}


	public String getRcChangeNotes() {
		return rcChangeNotes;
	}


	public GloRcRevisionHistDO setRcChangeNotes(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "RC_CHANGE_NOTES", 512, 0, false);
		this.rcChangeNotes = aValue;
		return this;
	}


	public String getRcComment() {
		return rcComment;
	}


	public GloRcRevisionHistDO setRcComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "RC_COMMENT", 256, 0, false);
		this.rcComment = aValue;
		return this;
	}


	public Date getRcDate() {
		return rcDate != null? new Date(rcDate.getTime()) : null;
	}


	public GloRcRevisionHistDO setRcDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "RC_DATE", 11, 3, false);
		this.rcDate = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getRcFirstUseDate() {
		return rcFirstUseDate != null? new Date(rcFirstUseDate.getTime()) : null;
	}


	public GloRcRevisionHistDO setRcFirstUseDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "RC_FIRST_USE_DATE", 11, 3, false);
		this.rcFirstUseDate = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public Long getRcId() {
		return rcId;
	}


	public GloRcRevisionHistDO setRcId(Long aValue) {
		// RC_ID is checked as non-nullable with length 19, which fits the range of a Java long.
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "RC_ID", 19, 0, false);
		this.rcId = aValue;
		return this;
	}


	public Double getRcRev() {
		return rcRev;
	}


	public GloRcRevisionHistDO setRcRev(Double aValue) {
		// Precision 3 here is the scale of the revision number, matching the @Column precision on
		// rcRev.
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "RC_REV", 10, 3, false);
		this.rcRev = aValue;
		return this;
	}


	public Long getRcRevId() {
		return rcRevId;
	}


	public GloRcRevisionHistDO setRcRevId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "RC_REV_ID", 19, 0, false);
		this.rcRevId = aValue;
		return this;
	}


	public Long getRcStatusCode() {
		return rcStatusCode;
	}


	public GloRcRevisionHistDO setRcStatusCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "RC_STATUS_CODE", 10, 0, false);
		this.rcStatusCode = aValue;
		return this;
	}


	public Date getStamp() {
		return stamp != null? new Date(stamp.getTime()) : null;
	}


	public GloRcRevisionHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getUserId() {
		return userId;
	}


	public GloRcRevisionHistDO setUserId(String aValue) {
		// USER_ID is a non-nullable string of length 12, unlike CHANGE_USER_ID, which is a Long.
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}


	public Date getValidFrom() {
		return validFrom != null? new Date(validFrom.getTime()) : null;
	}


	public GloRcRevisionHistDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "VALID_FROM", 11, 3, false);
		this.validFrom = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getValidTo() {
		return validTo != null? new Date(validTo.getTime()) : null;
	}


	public GloRcRevisionHistDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "VALID_TO", 11, 3, false);
		this.validTo = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public Long getWfProcessId() {
		return wfProcessId;
	}


	public GloRcRevisionHistDO setWfProcessId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "WF_PROCESS_ID", 19, 0, false);
		this.wfProcessId = aValue;
		return this;
	}


	public Date getWfReleasedDate() {
		return wfReleasedDate != null? new Date(wfReleasedDate.getTime()) : null;
	}


	public GloRcRevisionHistDO setWfReleasedDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "WF_RELEASED_DATE", 11, 3, false);
		this.wfReleasedDate = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public Integer getWfState() {
		return wfState;
	}


	public GloRcRevisionHistDO setWfState(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "WF_STATE", 5, 0, false);
		this.wfState = aValue;
		return this;
	}


	public Date getArchivStamp() {
		return archivStamp != null? new Date(archivStamp.getTime()) : null;
	}


	public GloRcRevisionHistDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "ARCHIV_STAMP", 14, 3, false);
		this.archivStamp = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}


	public Integer getCleanupMode() {
		return cleanupMode;
	}


	public GloRcRevisionHistDO setCleanupMode(Integer aValue) {
		// CLEANUP_MODE is non-nullable with length 1.
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "CLEANUP_MODE", 1, 0, false);
		this.cleanupMode = aValue;
		return this;
	}


	public Integer getVersion() {
		return version;
	}


	public GloRcRevisionHistDO setVersion(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "VERSION", 9, 0, false);
		this.version = aValue;
		return this;
	}


	public Long getTpHeadId() {
		return tpHeadId;
	}


	public GloRcRevisionHistDO setTpHeadId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "TP_HEAD_ID", 19, 0, false);
		this.tpHeadId = aValue;
		return this;
	}


	public Long getSampleDefinitionId() {
		return sampleDefinitionId;
	}


	public GloRcRevisionHistDO setSampleDefinitionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "SAMPLE_DEFINITION_ID", 19, 0, false);
		this.sampleDefinitionId = aValue;
		return this;
	}


	public Long getTpCriterionGroupId() {
		return tpCriterionGroupId;
	}


	public GloRcRevisionHistDO setTpCriterionGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "TP_CRITERION_GROUP_ID", 19, 0, false);
		this.tpCriterionGroupId = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return changeStamp != null? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public GloRcRevisionHistDO setChangeStamp(Date aValue) {
		// Because changeStamp is part of the key, changing it changes equals and hashCode. Do not
		// call this while the object sits in a HashSet or as a HashMap key.
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public GloRcRevisionHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is a Long with length 20, checked as non-nullable.
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public GloRcRevisionHistDO setChangeComment(String aValue) {
		// CHANGE_COMMENT is nullable and limited to 80 characters.
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		// Returns a copy of the stored Date, as the other date getters do.
		return deletedStamp != null? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public GloRcRevisionHistDO setDeletedStamp(Date aValue) {
		// DELETED_STAMP is nullable, so a null argument stores null.
		DataObjectUtility.testFormat(aValue, true, "RC_REVISION_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}
	

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloRcRevisionHistDO other = (GloRcRevisionHistDO)aObject;
		// Each key part matches if both are null or if equals holds. Unlike hashCode, this method
		// accepts unset keys.
		if (this.rcId == null) {
			if (other.rcId != null) {
				return false;
			}
		} else if (!this.rcId.equals(other.rcId)) {
			return false;
		}
		if (this.rcRev == null) {
			if (other.rcRev != null) {
				return false;
			}
		} else if (!this.rcRev.equals(other.rcRev)) {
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

	@Override
	public int hashCode() {
		// Combines the key hashes as 31*(31*(31*1 + h(rcId)) + h(rcRev)) + h(changeStamp), with
		// int overflow wrapping. For rcId = 5L: 31*1 + 5 = 36; then 36*31 = 1116 plus the hash of
		// rcRev, and so on.
		int	PRIME	= 31;
		int hashCode = 1;
		
		// Throws IllegalStateException while any key part is null, so an object must have its full
		// key set before it is used in a hash-based collection.
		if (this.rcId == null) {
			throw new IllegalStateException("Identifier rcId is null!");
		}
		hashCode = PRIME * hashCode + this.rcId.hashCode();
		if (this.rcRev == null) {
			throw new IllegalStateException("Identifier rcRev is null!");
		}
		hashCode = PRIME * hashCode + this.rcRev.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}
	

	@Override
	public String toString() {
		// The no-argument form always passes trace = true.
		return toString(true);
	}

	
	/**
	 * Formatting is delegated entirely to DataObjectUtility.toString, which receives the entity
	 * and the trace flag.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
