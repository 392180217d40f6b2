package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

// +++ BEGIN MODIFICATION DO NOT EDIT HERE +++
@Entity
@Table(name = "WDUP_POS_SKILL", schema = "BDE")
@IdClass(BdeWdupPosSkillDOBranchKey.class)
@SuppressWarnings("all")
public class BdeWdupPosSkillDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = -1282883070L;

	public static enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		SKILL_ID(0, false, 19, Long.class),
		ID(0, false, 19, Long.class),
		REQUIRED_WORKER_CNT(0, true, 9, Integer.class),
		WORKER_UTILIZATION(0, true, 5, Double.class),
		ACTIVITY_TYPE(0, false, 5, BdeUserGroupSkillDO.QUALITYPE.class)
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

	public Class<BdeWdupPosSkillHistDO> getHistoryDataObjectClass() {
		return BdeWdupPosSkillHistDO.class;
	}

	@Column(name = "STAMP", precision = 3, length = 14, table = "WDUP_POS_SKILL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "WDUP_POS_SKILL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_SKILL", nullable = false)
	private Long userId;

	@Column(name = "SKILL_ID", precision = 0, length = 19, table = "WDUP_POS_SKILL", nullable = false)
	@Id
	private Long skillId;

	@Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_SKILL", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WDUP_POS_SKILL")
	private Long id;

	@Column(name = "REQUIRED_WORKER_CNT", precision = 0, length = 9, table = "WDUP_POS_SKILL", nullable = true)
	private Integer requiredWorkerCnt;

	@Column(name = "WORKER_UTILIZATION", precision = 2, length = 5, table = "WDUP_POS_SKILL", nullable = true)
	private Double workerUtilization = 100d;

	@Column(name = "ACTIVITY_TYPE", precision = 0, length = 5, table = "WDUP_POS_SKILL", nullable = false)
	@Id
	private String activityType = "A";

	@Transient
	private BdeSkillDO skill;

	@Transient
	private BdeWdupPosDO workstep;

	@Transient
	private BdeWdupPosDO wdupPos;

	public BdeWdupPosSkillDO()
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
	public BdeWdupPosSkillDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL",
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
	public BdeWdupPosSkillDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL",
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
	public BdeWdupPosSkillDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL",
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
	public BdeWdupPosSkillDO setSkillId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL",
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
	public BdeWdupPosSkillDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL",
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
	public BdeWdupPosSkillDO setRequiredWorkerCnt(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_SKILL",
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
	public BdeWdupPosSkillDO setWorkerUtilization(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_SKILL",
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
	public BdeWdupPosSkillDO setActivityType(BdeUserGroupSkillDO.QUALITYPE aValue)
	{
		if (aValue == null) {
			activityType = null;
		} else if (aValue != BdeUserGroupSkillDO.QUALITYPE.UNDEF) {
			activityType = aValue.getFlag();
		}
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
		final BdeWdupPosSkillDO other = (BdeWdupPosSkillDO) aObject;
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

	public BdeSkillDO getSkill() {
		return skill;
	}

	public BdeWdupPosSkillDO setSkill(final BdeSkillDO skill) {
		this.skill = skill;
		return this;
	}

	/**
	 * Gets the <b>workstep</b> relation.
	 *
	 * @return the workstep.
	 */
	public BdeWdupPosDO getWorkstep() {
		return workstep;
	}

	public BdeWdupPosSkillDO setWorkstep(BdeWdupPosDO aWorkstep) {
		workstep = aWorkstep;
		return this;
	}

	/**
	 * @return the wdupPos
	 */
	public BdeWdupPosDO getWdupPos() {
		return wdupPos;
	}

	/**
	 * @param wdupPos the wdupPos to set
	 */
	public BdeWdupPosSkillDO setWdupPos(final BdeWdupPosDO wdupPos) {
		this.wdupPos = wdupPos;
		return this;
	}

}
