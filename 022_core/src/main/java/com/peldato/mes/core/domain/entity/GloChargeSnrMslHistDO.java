package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@Table(name = "CHARGE_SNR_MSL_HIST", schema = "GLO")
@IdClass(value = GloChargeSnrMslHistDOBranchKey.class)
public class GloChargeSnrMslHistDO implements Serializable,
		com.peldato.util.persistence.HistoryDataObject {

	@javax.persistence.Transient
	private static final long serialVersionUID = -682357604L;

	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created;

	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private Long userId;

	@javax.persistence.Column(name = "SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	@javax.persistence.Id
	private Long snrId;

	@javax.persistence.Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private String mslLevel;

	@javax.persistence.Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private Integer floorLifetimeRemain;

	@javax.persistence.Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date drypackExpiredate;

	@javax.persistence.Column(name = "DRYPACK_OPENDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_HIST", nullable = true)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date drypackOpendate;

	@javax.persistence.Column(name = "SOAK_ENDDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_HIST", nullable = true)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date soakEnddate;

	@javax.persistence.Column(name = "LAGER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_HIST", nullable = true)
	private Long lagerId;

	@javax.persistence.Column(name = "MSL_STATE", precision = 0, length = 1, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private String mslState;

	@javax.persistence.Column(name = "HAS_MSL_COMPONENT", precision = 0, length = 1, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private Integer hasMslComponent;

	@javax.persistence.Column(name = "WORST_CASE_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private Long worstCaseSnrMatId;

	@javax.persistence.Column(name = "WORST_CASE_SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_HIST", nullable = true)
	private Long worstCaseSnrId;

	@javax.persistence.Column(name = "MAX_EXPIRE_DATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date maxExpireDate;

	@javax.persistence.Column(name = "DRY_STARTDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_HIST", nullable = true)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date dryStartdate;

	@javax.persistence.Column(name = "SEQ_NO", precision = 0, length = 9, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private Integer seqNo;

	@javax.persistence.Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	@javax.persistence.Id
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@javax.persistence.Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CHARGE_SNR_MSL_HIST", nullable = false)
	private Long changeUserId;

	@javax.persistence.Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CHARGE_SNR_MSL_HIST", nullable = true)
	private String changeComment;

	@javax.persistence.Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MSL_HIST", nullable = true)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	/**
	 * Enumeration representing the history table GloChargeSnrMslHistDO.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		/** The field for STAMP. 
		 */
		STAMP(0, false, 14, java.util.Date.class), 
		/** The field for CREATED. 
		 */
		CREATED(0, false, 14, java.util.Date.class), 
		/** The field for USER_ID. 
		 */
		USER_ID(0, false, 19, Long.class), 
		/** The field for SNR_ID. 
		 */
		SNR_ID(0, false, 19, Long.class), 
		/** The field for MSL_LEVEL. 
		 */
		MSL_LEVEL(0, false, 2, MlMslDefinitionDO.MSLLEVEL.class), 
		/** The field for FLOOR_LIFETIME_REMAIN. 
		 */
		FLOOR_LIFETIME_REMAIN(0, false, 9, Integer.class), 
		/** The field for DRYPACK_EXPIREDATE. 
		 */
		DRYPACK_EXPIREDATE(0, false, 14, java.util.Date.class), 
		/** The field for DRYPACK_OPENDATE. 
		 */
		DRYPACK_OPENDATE(0, true, 14, java.util.Date.class), 
		/** The field for SOAK_ENDDATE. 
		 */
		SOAK_ENDDATE(0, true, 14, java.util.Date.class), 
		/** The field for LAGER_ID. 
		 */
		LAGER_ID(0, true, 19, Long.class), 
		/** The field for MSL_STATE. 
		 */
		MSL_STATE(0, false, 1, MlSnrMatMslDO.MSLSTATE.class), 
		/** The field for HAS_MSL_COMPONENT. 
		 */
		HAS_MSL_COMPONENT(0, false, 1, Boolean.class), 
		/** The field for WORST_CASE_SNR_MAT_ID. 
		 */
		WORST_CASE_SNR_MAT_ID(0, false, 19, Long.class), 
		/** The field for WORST_CASE_SNR_ID. 
		 */
		WORST_CASE_SNR_ID(0, true, 19, Long.class), 
		/** The field for MAX_EXPIRE_DATE. 
		 */
		MAX_EXPIRE_DATE(0, false, 14, java.util.Date.class), 
		/** The field for DRY_STARTDATE. 
		 */
		DRY_STARTDATE(0, true, 14, java.util.Date.class), 
		/** The field for SEQ_NO. 
		 */
		SEQ_NO(0, false, 9, Integer.class), 
		/** The field for CHANGE_STAMP. 
		 */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class), 
		/** The field for CHANGE_USER_ID. 
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class), 
		/** The field for CHANGE_COMMENT. 
		 */
		CHANGE_COMMENT(93008, true, 80, String.class), 
		/** The field for DELETED_STAMP. 
		 */
		DELETED_STAMP(93009, true, 11, java.util.Date.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		/**
		 * Constructs the enum.
		 * @param aResourceId Identifier for the localization resource, 0 otherwise.
		 * @param isNullable flag for database dependent NULLABLE property
		 * @param aMaxLen maximum number of digits allowed
		 * @param aType the field type as defined in the model
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return type;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/** Returns STAMP.
	     *
	     * @return a copy of the field value.
	     */
	public java.util.Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** Sets STAMP.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	public GloChargeSnrMslHistDO setStamp(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/* GENERATED SECTION DO NOT EDIT HERE (createdTyped) BEGIN*/
	    /** Returns CREATED.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	    }

	    /** Sets CREATED.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setCreated(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (createdTyped) END*/



	/** Returns USER_ID.
	     *
	     * @return the field value.
	     */
	public Long getUserId() {
		return userId;
	}

	/** Sets USER_ID.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	public GloChargeSnrMslHistDO setUserId(final Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/** Returns SNR_ID.
	     *
	     * @return the field value.
	     */
	public Long getSnrId() {
		return snrId;
	}

	/** Sets SNR_ID.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	public GloChargeSnrMslHistDO setSnrId(final Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "SNR_ID", 19, 0, false);
		snrId = aValue;
		return this;
	}

	/* GENERATED SECTION DO NOT EDIT HERE (mslLevelTyped) BEGIN*/
	    /** Returns MSL_LEVEL.
	     *
	     * @return the level matching the stored flag.
	     */
	    public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
	    }

	    /** Sets MSL_LEVEL.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setMslLevel(final MlMslDefinitionDO.MSLLEVEL aValue) {
		if(aValue == null) {
		    mslLevel = null;
		} else if(aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
		    mslLevel = aValue.getFlag();
		}
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (mslLevelTyped) END*/



	/** Returns FLOOR_LIFETIME_REMAIN.
	     *
	     * @return the field value.
	     */
	public Integer getFloorLifetimeRemain() {
		return floorLifetimeRemain;
	}

	/** Sets FLOOR_LIFETIME_REMAIN.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	public GloChargeSnrMslHistDO setFloorLifetimeRemain(final Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "FLOOR_LIFETIME_REMAIN", 9, 0, false);
		floorLifetimeRemain = aValue;
		return this;
	}

	/* GENERATED SECTION DO NOT EDIT HERE (drypackExpiredateTyped) BEGIN*/
	    /** Returns DRYPACK_EXPIREDATE.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getDrypackExpiredate() {
		return drypackExpiredate != null ? new Date(drypackExpiredate.getTime()) : null;
	    }

	    /** Sets DRYPACK_EXPIREDATE.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setDrypackExpiredate(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "DRYPACK_EXPIREDATE", 14, 3, false);
		drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (drypackExpiredateTyped) END*/


	/* GENERATED SECTION DO NOT EDIT HERE (drypackOpendateTyped) BEGIN*/
	    /** Returns DRYPACK_OPENDATE.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getDrypackOpendate() {
		return drypackOpendate != null ? new Date(drypackOpendate.getTime()) : null;
	    }

	    /** Sets DRYPACK_OPENDATE.
	     *
	     * @param aValue the value to set, may be NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setDrypackOpendate(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_HIST", "DRYPACK_OPENDATE", 14, 3, false);
		drypackOpendate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (drypackOpendateTyped) END*/


	/* GENERATED SECTION DO NOT EDIT HERE (soakEnddateTyped) BEGIN*/
	    /** Returns SOAK_ENDDATE.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getSoakEnddate() {
		return soakEnddate != null ? new Date(soakEnddate.getTime()) : null;
	    }

	    /** Sets SOAK_ENDDATE.
	     *
	     * @param aValue the value to set, may be NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setSoakEnddate(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_HIST", "SOAK_ENDDATE", 14, 3, false);
		soakEnddate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (soakEnddateTyped) END*/



	/** Returns LAGER_ID.
	     *
	     * @return the field value.
	     */
	public Long getLagerId() {
		return lagerId;
	}

	/** Sets LAGER_ID.
	     *
	     * @param aValue the value to set, may be NULL.
	     * @return this for convenience.
	     */
	public GloChargeSnrMslHistDO setLagerId(final Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_HIST", "LAGER_ID", 19, 0, false);
		lagerId = aValue;
		return this;
	}

	/* GENERATED SECTION DO NOT EDIT HERE (mslStateTyped) BEGIN*/
	    /** Returns MSL_STATE.
	     *
	     * @return the state matching the stored flag.
	     */
	    public MlSnrMatMslDO.MSLSTATE getMslState() {
		return MlSnrMatMslDO.MSLSTATE.getForFlag(mslState);
	    }

	    /** Sets MSL_STATE.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setMslState(final MlSnrMatMslDO.MSLSTATE aValue) {
		if(aValue == null) {
		    mslState = null;
		} else if(aValue != MlSnrMatMslDO.MSLSTATE.UNDEF) {
		    mslState = aValue.getFlag();
		}
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (mslStateTyped) END*/



	/* GENERATED SECTION DO NOT EDIT HERE (hasMslComponentTyped) BEGIN*/
	    /** Returns HAS_MSL_COMPONENT.
	     *
	     * @return the stored flag as Boolean.
	     */
	    public Boolean isHasMslComponent() {
		return com.peldato.util.tool.ValueParser.format(Boolean.class, String.valueOf(hasMslComponent));
	    }

	    /** Sets HAS_MSL_COMPONENT.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setHasMslComponent(final Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
		    temp = aValue ? 1 : 0;
		    com.peldato.util.persistence.DataObjectUtility.testFormat(temp, false, "CHARGE_SNR_MSL_HIST", "HAS_MSL_COMPONENT", 1, 0, false);
		}
		hasMslComponent = temp;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (hasMslComponentTyped) END*/



	/* GENERATED SECTION DO NOT EDIT HERE (worstCaseSnrMatIdTyped) BEGIN*/
	    /** Returns WORST_CASE_SNR_MAT_ID.
	     *
	     * @return the field value.
	     */
	    public Long getWorstCaseSnrMatId() {
		return worstCaseSnrMatId;
	    }

	    /** Sets WORST_CASE_SNR_MAT_ID.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setWorstCaseSnrMatId(final Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "WORST_CASE_SNR_MAT_ID", 19, 0, false);
		worstCaseSnrMatId = aValue;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (worstCaseSnrMatIdTyped) END*/



	/* GENERATED SECTION DO NOT EDIT HERE (worstCaseSnrIdTyped) BEGIN*/
	    /** Returns WORST_CASE_SNR_ID.
	     *
	     * @return the field value.
	     */
	    public Long getWorstCaseSnrId() {
		return worstCaseSnrId;
	    }

	    /** Sets WORST_CASE_SNR_ID.
	     *
	     * @param aValue the value to set, may be NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setWorstCaseSnrId(final Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_HIST", "WORST_CASE_SNR_ID", 19, 0, false);
		worstCaseSnrId = aValue;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (worstCaseSnrIdTyped) END*/


	/* GENERATED SECTION DO NOT EDIT HERE (maxExpireDateTyped) BEGIN*/
	    /** Returns MAX_EXPIRE_DATE.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getMaxExpireDate() {
		return maxExpireDate != null ? new Date(maxExpireDate.getTime()) : null;
	    }

	    /** Sets MAX_EXPIRE_DATE.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setMaxExpireDate(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "MAX_EXPIRE_DATE", 14, 3, false);
		maxExpireDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (maxExpireDateTyped) END*/


	/* GENERATED SECTION DO NOT EDIT HERE (dryStartdateTyped) BEGIN*/
	    /** Returns DRY_STARTDATE.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getDryStartdate() {
		return dryStartdate != null ? new Date(dryStartdate.getTime()) : null;
	    }

	    /** Sets DRY_STARTDATE.
	     *
	     * @param aValue the value to set, may be NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDO setDryStartdate(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_HIST", "DRY_STARTDATE", 14, 3, false);
		dryStartdate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (dryStartdateTyped) END*/



	/** Returns SEQ_NO.
	     *
	     * @return the field value.
	     */
	public Integer getSeqNo() {
		return seqNo;
	}

	/** Sets SEQ_NO.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	public GloChargeSnrMslHistDO setSeqNo(final Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	/* GENERATED SECTION DO NOT EDIT HERE (changeStampTyped) BEGIN*/
	    /** Returns CHANGE_STAMP.
	     *
	     * @return a copy of the field value.
	     */
	    @Override
	    public java.util.Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	    }

	    /** Sets CHANGE_STAMP.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    @Override
	    public GloChargeSnrMslHistDO setChangeStamp(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (changeStampTyped) END*/



	/* GENERATED SECTION DO NOT EDIT HERE (changeUserIdTyped) BEGIN*/
	    /** Returns CHANGE_USER_ID.
	     *
	     * @return the field value.
	     */
	    @Override
	    public Long getChangeUserId() {
		return changeUserId;
	    }

	    /** Sets CHANGE_USER_ID.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    @Override
	    public GloChargeSnrMslHistDO setChangeUserId(final Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (changeUserIdTyped) END*/



	/** Returns CHANGE_COMMENT.
	     *
	     * @return the field value.
	     */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/** Sets CHANGE_COMMENT.
	     *
	     * @param aValue the value to set, may be NULL.
	     * @return this for convenience.
	     */
	@Override
	public GloChargeSnrMslHistDO setChangeComment(final String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/* GENERATED SECTION DO NOT EDIT HERE (deletedStampTyped) BEGIN*/
	    /** Returns DELETED_STAMP.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	    }

	    /** Sets DELETED_STAMP.
	     *
	     * @param aValue the value to set, may be NULL.
	     * @return this for convenience.
	     */
	    @Override
	    public GloChargeSnrMslHistDO setDeletedStamp(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (deletedStampTyped) END*/


	// GENERATED SECTION (equals,hashCode) BEGIN

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloChargeSnrMslHistDO other = (GloChargeSnrMslHistDO) aObject;
		if (snrId == null) {
			if (other.snrId != null) {
				return false;
			}
		} else if (!snrId.equals(other.snrId)) {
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

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (snrId == null) {
			throw new IllegalStateException("Identifier snrId is null!");
		}
		hashCode = PRIME * hashCode + snrId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	// GENERATED SECTION (equals,hashCode) END

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(final boolean trace) {
	    return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}
}
