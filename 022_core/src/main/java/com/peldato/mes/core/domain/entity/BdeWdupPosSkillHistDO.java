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

// +++ BEGIN MODIFICATION DO NOT EDIT HERE +++
@Entity
@Table(name = "WDUP_POS_SKILL_HIST", schema = "BDE")
@IdClass(BdeWdupPosSkillHistDOBranchKey.class)
@SuppressWarnings("all")
public class BdeWdupPosSkillHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1921169263L;

	public static enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		SKILL_ID(0, false, 19, Long.class),
		ID(0, false, 19, Long.class),
		REQUIRED_WORKER_CNT(0, true, 9, Integer.class),
		WORKER_UTILIZATION(0, true, 5, Double.class),
		ACTIVITY_TYPE(0, false, 5, BdeUserGroupSkillDO.QUALITYPE.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class)
		;
		private final int maxLen;

		private final boolean nullable;

		private final Class<?> type;

		private final int resourceId;

		private COLUMN(int aResourceId, final boolean isNullable,
				int aMaxLen, Class aType) {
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

	@Column(name = "STAMP", precision = 3, length = 14, table = "WDUP_POS_SKILL_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "WDUP_POS_SKILL_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * The user_id
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_SKILL_HIST", nullable = false)
	private Long userId;

	/**
	 * skill_id
	 */
	@Column(name = "SKILL_ID", precision = 0, length = 19, table = "WDUP_POS_SKILL_HIST", nullable = false)
	@Id
	private Long skillId;

	/**
	 * id
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_SKILL_HIST", nullable = false)
	@Id
	private Long id;

	/**
	 * required_worker_count
	 */
	@Column(name = "REQUIRED_WORKER_CNT", precision = 0, length = 9, table = "WDUP_POS_SKILL_HIST", nullable = true)
	private Integer requiredWorkerCnt;

	/**
	 * worker_utilization
	 */
	@Column(name = "WORKER_UTILIZATION", precision = 2, length = 5, table = "WDUP_POS_SKILL_HIST", nullable = true)
	private Double workerUtilization;

	/**
	 * activity_type
	 */
	@Column(name = "ACTIVITY_TYPE", precision = 0, length = 5, table = "WDUP_POS_SKILL_HIST", nullable = false)
	@Id
	private String activityType;

	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WDUP_POS_SKILL_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WDUP_POS_SKILL_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WDUP_POS_SKILL_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WDUP_POS_SKILL_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public BdeWdupPosSkillHistDO()
	{
	}

	/**
	 * Gets the <b>stamp</b> (column: STAMP) field.
	 * <b>Java Type:</b> Date
	 * @return the stamp field.
	 */
	public Date getStamp()
	{
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the <b>stamp</b> (column: STAMP)<br />
	 * <b>Java Type:</b> Date
	 * @param aValue stamp to set
	 */
	public BdeWdupPosSkillHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST",
				"STAMP", 14, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Gets the <b>created</b> (column: CREATED) field.
	 * <b>Java Type:</b> Date
	 * @return the created field.
	 */
	public Date getCreated()
	{
		return (created != null) ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the <b>created</b> (column: CREATED)<br />
	 * <b>Java Type:</b> Date
	 * @param aValue created to set
	 */
	public BdeWdupPosSkillHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST",
				"CREATED", 14, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * The user_id
	 * Gets the <b>userId</b> (column: USER_ID) field.
	 * <b>Java Type:</b> Long
	 * @return the userId field.
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * The user_id
	 * Sets the <b>userId</b> (column: USER_ID)<br />
	 * <b>Java Type:</b> Long
	 * @param aValue userId to set
	 */
	public BdeWdupPosSkillHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST",
				"USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * skill_id
	 * Gets the <b>skillId</b> (column: SKILL_ID) field.
	 * <b>Java Type:</b> Long
	 * @return the skillId field.
	 */
	public Long getSkillId()
	{
		return skillId;
	}

	/**
	 * skill_id
	 * Sets the <b>skillId</b> (column: SKILL_ID)<br />
	 * <b>Java Type:</b> Long
	 * @param aValue skillId to set
	 */
	public BdeWdupPosSkillHistDO setSkillId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST",
				"SKILL_ID", 19, 0, false);
		skillId = aValue;
		return this;
	}

	/**
	 * id
	 * Gets the <b>id</b> (column: ID) field.
	 * <b>Java Type:</b> Long
	 * @return the id field.
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * id
	 * Sets the <b>id</b> (column: ID)<br />
	 * <b>Java Type:</b> Long
	 * @param aValue id to set
	 */
	public BdeWdupPosSkillHistDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST",
				"ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * required_worker_count
	 * Gets the <b>requiredWorkerCnt</b> (column: REQUIRED_WORKER_CNT) field.
	 * <b>Java Type:</b> Integer
	 * @return the requiredWorkerCnt field.
	 */
	public Integer getRequiredWorkerCnt()
	{
		return requiredWorkerCnt;
	}

	/**
	 * required_worker_count
	 * Sets the <b>requiredWorkerCnt</b> (column: REQUIRED_WORKER_CNT)<br />
	 * <b>Java Type:</b> Integer
	 * @param aValue requiredWorkerCnt to set
	 */
	public BdeWdupPosSkillHistDO setRequiredWorkerCnt(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_SKILL_HIST",
				"REQUIRED_WORKER_CNT", 9, 0, false);
		requiredWorkerCnt = aValue;
		return this;
	}

	/**
	 * worker_utilization
	 * Gets the <b>workerUtilization</b> (column: WORKER_UTILIZATION) field.
	 * <b>Java Type:</b> Double
	 * @return the workerUtilization field.
	 */
	public Double getWorkerUtilization()
	{
		return workerUtilization;
	}

	/**
	 * worker_utilization
	 * Sets the <b>workerUtilization</b> (column: WORKER_UTILIZATION)<br />
	 * <b>Java Type:</b> Double
	 * @param aValue workerUtilization to set
	 */
	public BdeWdupPosSkillHistDO setWorkerUtilization(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_SKILL_HIST",
				"WORKER_UTILIZATION", 5, 2, false);
		workerUtilization = aValue;
		return this;
	}

	/**
	 * activity_type
	 * Gets the <b>activityType</b> (column: ACTIVITY_TYPE) field.
	 * <b>Java Type:</b> QUALITYPE
	 * @return the activityType field.
	 */
	public BdeUserGroupSkillDO.QUALITYPE getActivityType()
	{
		return BdeUserGroupSkillDO.QUALITYPE.getForFlag(activityType);
	}

	/**
	 * activity_type
	 * Sets the <b>activityType</b> (column: ACTIVITY_TYPE)<br />
	 * <b>Java Type:</b> QUALITYPE
	 * @param aValue activityType to set
	 */
	public BdeWdupPosSkillHistDO setActivityType(BdeUserGroupSkillDO.QUALITYPE aValue)
	{
		if (aValue == null) {
			activityType = null;
		} else if (aValue != BdeUserGroupSkillDO.QUALITYPE.UNDEF) {
			activityType = aValue.getFlag();
		}
		return this;
	}

	@Override
	public Date getChangeStamp()
	{
		return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public BdeWdupPosSkillHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST",
				"CHANGE_STAMP", 11, 3, false);
		changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	@Override
	public BdeWdupPosSkillHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST",
				"CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	@Override
	public BdeWdupPosSkillHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_SKILL_HIST",
				"CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp()
	{
		return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeWdupPosSkillHistDO setDeletedStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_SKILL_HIST",
				"DELETED_STAMP", 11, 3, false);
		deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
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
		final BdeWdupPosSkillHistDO other = (BdeWdupPosSkillHistDO) aObject;
		if (skillId == null) {
			if (other.skillId != null) {
				return false;
			}
		} else if (!skillId.equals(other.skillId)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (activityType == null) {
			if (other.activityType != null) {
				return false;
			}
		} else if (!activityType.equals(other.activityType)) {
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
		int hashCode = 1;
		if (skillId == null) {
			throw new IllegalStateException("Identifier skillId is null!");
		}
		hashCode = PRIME * hashCode + skillId.hashCode();
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (activityType == null) {
			throw new IllegalStateException("Identifier activityType is null!");
		}
		hashCode = PRIME * hashCode + activityType.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * @param trace enable out put of relations
	 * @return a string representation
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// +++ END MODIFICATION DO NOT EDIT HERE +++
	// =============================================
	// YOUR ADDITIONAL CODE BELOW - Do not remove this comment

}
