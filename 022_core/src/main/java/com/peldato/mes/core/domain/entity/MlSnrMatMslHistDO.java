/*
 * Maps one row of ML.SNR_MAT_MSL_HIST, a history record keyed by snrMatId together with
 * changeStamp, as a JPA entity. Each fluent setter passes its value to
 * DataObjectUtility.testFormat with the same nullable flag, length and precision as the field's
 * @Column, then assigns it and returns this so calls can be chained. Date fields are copied when
 * stored and when returned, so callers never share a Date instance with the entity. The MSL level
 * and state are held as flag strings and exposed as the MlMslDefinitionDO.MSLLEVEL and
 * MlSnrMatMslDO.MSLSTATE enums. The nested COLUMN enum describes every column for generic code
 * through ColumnInfo, and equals and hashCode look only at the two key fields.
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
@Table(name = "SNR_MAT_MSL_HIST", schema = "ML")
@IdClass(MlSnrMatMslHistDOBranchKey.class)
public class MlSnrMatMslHistDO implements Serializable, HistoryDataObject {

	@Transient
	private final static long serialVersionUID = -191532112L;

	/**
	 * First half of the composite key: because changeStamp is the second half, one snrMatId can
	 * own several history rows, one per distinct change time.
	 */
	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_HIST", nullable = false)
	@Id
	private Long snrMatId;

	@Column(name = "MSL_DEFINITION_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_HIST", nullable = true)
	private Long mslDefinitionId;

	/**
	 * Held as the raw flag string of MSLLEVEL, at most two characters; the accessors below convert
	 * between flag and enum, so callers never see the string.
	 */
	@Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "SNR_MAT_MSL_HIST", nullable = false)
	private String mslLevel;

	@Column(name = "THICKNESS", precision = 5, length = 15, table = "SNR_MAT_MSL_HIST", nullable = true)
	private Double thickness;

	@Column(name = "SOAK_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_HIST", nullable = false)
	private Long soakId;

	@Column(name = "FLOOR_LIFETIME_TOTAL", precision = 0, length = 9, table = "SNR_MAT_MSL_HIST", nullable = false)
	private Integer floorLifetimeTotal;

	@Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "SNR_MAT_MSL_HIST", nullable = false)
	private Integer floorLifetimeRemain;

	@Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date drypackExpiredate;

	@Column(name = "DRYPACK_OPENDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date drypackOpendate;

	@Column(name = "SOAK_ENDDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date soakEnddate;

	@Column(name = "MAX_EXPIRE_DATE", precision = 3, length = 14, table = "SNR_MAT_MSL_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date maxExpireDate;

	@Column(name = "CREATED", precision = 3, length = 14, table = "SNR_MAT_MSL_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "STAMP", precision = 3, length = 14, table = "SNR_MAT_MSL_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_HIST", nullable = true)
	private Integer userId;

	/**
	 * Stored the same way as mslLevel, as a one-character MSLSTATE flag.
	 */
	@Column(name = "MSL_STATE", precision = 0, length = 1, table = "SNR_MAT_MSL_HIST", nullable = false)
	private String mslState;

	@Column(name = "LAGER_ID", precision = 0, length = 19, table = "SNR_MAT_MSL_HIST", nullable = true)
	private Long lagerId;

	@Column(name = "SEQ_NO", precision = 0, length = 9, table = "SNR_MAT_MSL_HIST", nullable = false)
	private Integer seqNo;

	@Column(name = "DRY_STARTDATE", precision = 3, length = 14, table = "SNR_MAT_MSL_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dryStartdate;

	/**
	 * Second half of the composite key; its accessors are also part of the HistoryDataObject
	 * contract overridden below.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SNR_MAT_MSL_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SNR_MAT_MSL_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SNR_MAT_MSL_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SNR_MAT_MSL_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public Long getSnrMatId() {
		return this.snrMatId;
	}

	public MlSnrMatMslHistDO setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;
	}

	public Long getMslDefinitionId() {
		return this.mslDefinitionId;
	}

	public MlSnrMatMslHistDO setMslDefinitionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "MSL_DEFINITION_ID", 19, 0, false);
		this.mslDefinitionId = aValue;
		return this;
	}

	/**
	 * Converts the stored flag through MSLLEVEL.getForFlag each time it is read, so no enum
	 * instance is cached in the entity.
	 */
	public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
	}

	/**
	 * A null argument clears the field; UNDEF is skipped and leaves the previous flag in place, so
	 * setting UNDEF cannot reset the level. No testFormat check is made on this path.
	 */
	public MlSnrMatMslHistDO setMslLevel(final MlMslDefinitionDO.MSLLEVEL aValue) {
		if (aValue == null) {
			this.mslLevel = null;
		} else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
			this.mslLevel = aValue.getFlag();
		}
		return this;
	}

	public Double getThickness() {
		return this.thickness;
	}

	public MlSnrMatMslHistDO setThickness(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "THICKNESS", 15, 5, false);
		this.thickness = aValue;
		return this;
	}

	public Long getSoakId() {
		return this.soakId;
	}

	public MlSnrMatMslHistDO setSoakId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "SOAK_ID", 19, 0, false);
		this.soakId = aValue;
		return this;
	}

	public Integer getFloorLifetimeTotal() {
		return this.floorLifetimeTotal;
	}

	public MlSnrMatMslHistDO setFloorLifetimeTotal(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "FLOOR_LIFETIME_TOTAL", 9, 0, false);
		this.floorLifetimeTotal = aValue;
		return this;
	}

	public Integer getFloorLifetimeRemain() {
		return this.floorLifetimeRemain;
	}

	public MlSnrMatMslHistDO setFloorLifetimeRemain(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "FLOOR_LIFETIME_REMAIN", 9, 0, false);
		this.floorLifetimeRemain = aValue;
		return this;
	}

	/**
	 * Returns a copy, so a caller changing the returned Date cannot alter the stored value; a null
	 * field stays null.
	 */
	public Date getDrypackExpiredate() {
		return this.drypackExpiredate != null ? new Date(this.drypackExpiredate.getTime()) : null;
	}

	public MlSnrMatMslHistDO setDrypackExpiredate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "DRYPACK_EXPIREDATE", 14, 3, false);
		// Stores a copy for the same reason: later changes to the caller's Date object do not
		// reach the entity.
		this.drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getDrypackOpendate() {
		return this.drypackOpendate != null ? new Date(this.drypackOpendate.getTime()) : null;
	}

	public MlSnrMatMslHistDO setDrypackOpendate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "DRYPACK_OPENDATE", 14, 3, false);
		this.drypackOpendate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getSoakEnddate() {
		return this.soakEnddate != null ? new Date(this.soakEnddate.getTime()) : null;
	}

	public MlSnrMatMslHistDO setSoakEnddate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "SOAK_ENDDATE", 14, 3, false);
		this.soakEnddate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getMaxExpireDate() {
		return this.maxExpireDate != null ? new Date(this.maxExpireDate.getTime()) : null;
	}

	public MlSnrMatMslHistDO setMaxExpireDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "MAX_EXPIRE_DATE", 14, 3, false);
		this.maxExpireDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MlSnrMatMslHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MlSnrMatMslHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Integer getUserId() {
		return this.userId;
	}

	public MlSnrMatMslHistDO setUserId(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public MlSnrMatMslDO.MSLSTATE getMslState() {
		return MlSnrMatMslDO.MSLSTATE.getForFlag(mslState);
	}

	/**
	 * Same rule as setMslLevel: null clears the flag, UNDEF is ignored and keeps whatever flag was
	 * stored before.
	 */
	public MlSnrMatMslHistDO setMslState(final MlSnrMatMslDO.MSLSTATE aValue) {
		if (aValue == null) {
			this.mslState = null;
		} else if (aValue != MlSnrMatMslDO.MSLSTATE.UNDEF) {
			this.mslState = aValue.getFlag();
		}
		return this;
	}

	public Long getLagerId() {
		return this.lagerId;
	}

	public MlSnrMatMslHistDO setLagerId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "LAGER_ID", 19, 0, false);
		this.lagerId = aValue;
		return this;
	}

	public Integer getSeqNo() {
		return this.seqNo;
	}

	public MlSnrMatMslHistDO setSeqNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "SEQ_NO", 9, 0, false);
		this.seqNo = aValue;
		return this;
	}

	public Date getDryStartdate() {
		return this.dryStartdate != null ? new Date(this.dryStartdate.getTime()) : null;
	}

	public MlSnrMatMslHistDO setDryStartdate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "DRY_STARTDATE", 14, 3, false);
		this.dryStartdate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * The change stamp, change user, change comment and deleted stamp setters implement
	 * HistoryDataObject, so code holding this entity only through that interface can still fill
	 * these audit columns.
	 */
	@Override
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public MlSnrMatMslHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public MlSnrMatMslHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public MlSnrMatMslHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public MlSnrMatMslHistDO setDeletedStamp(Date aValue) {
		// Passed as nullable, unlike CHANGE_STAMP, so a row with no deletion time keeps null here.
		DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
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
		MlSnrMatMslHistDO other = (MlSnrMatMslHistDO) aObject;
		// Two null values count as equal here, so two entities whose key fields are both unset
		// compare equal.
		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;
			}
		} else if (!snrMatId.equals(other.snrMatId)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (snrMatId == null) {
			throw new IllegalStateException("Identifier snrMatId is null!");
		}
		result = PRIME * result + snrMatId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		result = PRIME * result + changeStamp.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The flag is handed to DataObjectUtility.toString unchanged; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public static enum COLUMN implements ColumnInfo {

		SNR_MAT_ID(0, false, 19, Long.class),

		MSL_DEFINITION_ID(0, true, 19, Long.class),

		/**
		 * The declared type is the MSLLEVEL enum rather than String, matching what the accessors
		 * expose, not the flag the field holds.
		 */
		MSL_LEVEL(0, false, 2, MlMslDefinitionDO.MSLLEVEL.class),

		THICKNESS(0, true, 15, Double.class),

		SOAK_ID(0, false, 19, Long.class),

		FLOOR_LIFETIME_TOTAL(0, false, 9, Integer.class),

		FLOOR_LIFETIME_REMAIN(0, false, 9, Integer.class),

		DRYPACK_EXPIREDATE(0, false, 14, Date.class),

		DRYPACK_OPENDATE(0, true, 14, Date.class),

		SOAK_ENDDATE(0, true, 14, Date.class),

		MAX_EXPIRE_DATE(0, false, 14, Date.class),

		CREATED(0, false, 14, Date.class),

		STAMP(0, false, 14, Date.class),

		USER_ID(0, true, 19, Integer.class),

		MSL_STATE(0, false, 1, MlSnrMatMslDO.MSLSTATE.class),

		LAGER_ID(0, true, 19, Long.class),

		SEQ_NO(0, false, 9, Integer.class),

		DRY_STARTDATE(0, true, 14, Date.class),

		/**
		 * Only the four history columns carry non-zero resource ids; every other constant uses 0
		 * and so prints its own name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),

		CHANGE_USER_ID(81537, false, 20, Long.class),

		CHANGE_COMMENT(93008, true, 80, String.class),

		DELETED_STAMP(93009, true, 11, Date.class);

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// Ids above zero are looked up in ResourcePool for a display text; 0 means no
			// resource, so SNR_MAT_ID, for example, prints as "SNR_MAT_ID".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
	}
}
