/*
 * Maps one row of the AMS.ALERT_CONDITION table: a condition of an alert, keyed by alertId and
 * seqNo, that compares a parameter through an operator against a list of values. Setters validate
 * each value with DataObjectUtility.testFormat before storing it and return this for chaining, and
 * Date fields are copied on the way in and out. The operator is stored as its flag string and
 * turned back into an OPERATOR on every read. Equality and hashing use only the two key fields,
 * matching AmsAlertConditionDOBranchKey.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(AmsAlertConditionUniqueUniqueKey.class)
@Entity
@Table(name = "ALERT_CONDITION", schema = "AMS")
@IdClass(AmsAlertConditionDOBranchKey.class)
public class AmsAlertConditionDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = 267712099L;

	/**
	 * Each constant carries a column's resource id, nullable flag, maximum length and Java type.
	 * OPERATOR reports the enum class even though the column holds its flag string.
	 */
	public enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		ALERT_ID(0, false, 19, Long.class),
		SEQ_NO(0, false, 9, Integer.class),
		PARAMETER(0, false, 80, String.class),
		OPERATOR(0, true, 12, OPERATOR.class);

		final private int maxLen;
		final private boolean nullable;
		final private Class type;
		final private int resourceId;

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
			// Every column here has resource id 0, so toString always yields the constant's name.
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

	@Column(name = "STAMP", precision = 3, length = 14, table = "ALERT_CONDITION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "ALERT_CONDITION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "ALERT_CONDITION", nullable = false)
	private Long userId;

	/**
	 * <p>
	 * Alarm-Bedingung
	 * </p>
	 */
	@Column(name = "ALERT_ID", precision = 0, length = 19, table = "ALERT_CONDITION", nullable = false)
	@Id
	private Long alertId;

	@Column(name = "SEQ_NO", precision = 0, length = 9, table = "ALERT_CONDITION", nullable = false)
	@Id
	private Integer seqNo;

	/**
	 * <p>
	 * Parameter
	 * </p>
	 */
	@Column(name = "PARAMETER", precision = 0, length = 80, table = "ALERT_CONDITION", nullable = false)
	private String parameter;

	/**
	 * <p>
	 * Vergleichsoperator
	 * </p>
	 */
	@Column(name = "OPERATOR", precision = 0, length = 12, table = "ALERT_CONDITION", nullable = true)
	private String operator;

	/**
	 * Standardkonstruktor
	 */
	public AmsAlertConditionDO() {
		// Sets both timestamps to now and seqNo to 1, so only alertId is still missing before
		// hashCode stops throwing.
		super();
		stamp = new Date();
		created = new Date();
		this.seqNo = 1;
	}

	@Override
	public Class<AmsAlertConditionHistDO> getHistoryDataObjectClass() {
		return AmsAlertConditionHistDO.class;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public AmsAlertConditionDO setStamp(Date aValue) {
		// The check runs before the assignment, so the field changes only once testFormat has
		// returned; every setter below follows this order.
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public AmsAlertConditionDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public AmsAlertConditionDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Long getAlertId() {
		return alertId;
	}

	public AmsAlertConditionDO setAlertId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "ALERT_ID", 19, 0, false);
		alertId = aValue;
		return this;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public AmsAlertConditionDO setSeqNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	public String getParameter() {
		return parameter;
	}

	public AmsAlertConditionDO setParameter(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "PARAMETER", 80, 0, false);
		parameter = aValue;
		return this;
	}

	/**
	 * <p>
	 * Vergleichsoperator
	 * </p>
	 *
	 */
	public enum OPERATOR implements FlaggedEnum<OPERATOR, String> {

		/**
		 * BETWEEN
		 */
		BETWEEN_("BETWEEN", 92977),
		/**
		 * =
		 */
		EQUAL("=", 92969),
		/**
		 * >
		 */
		GREATER(">", 92971),
		/**
		 * >=
		 */
		GREATER_EQUAL(">=", 92972),
		/**
		 * IN
		 */
		IN_("IN", 92973),
		/**
		 * <
		 */
		LESS("<", 92967),
		/**
		 * <=
		 */
		LESS_EQUAL("<=", 92968),
		/**
		 * LIKE
		 */
		LIKE_("LIKE", 92975),
		/**
		 * NOT BETWEEN
		 */
		NOT_BETWEEN("NOT BETWEEN", 92978),
		/**
		 * !=
		 */
		NOT_EQUAL("!=", 92970),
		/**
		 * NOT IN
		 */
		NOT_IN("NOT IN", 92974),
		/**
		 * NOT LIKE
		 */
		NOT_LIKE("NOT LIKE", 92976),
		/**
		 * undefiniert (deprecated)
		 */
		@Deprecated
		UNDEF(null, 75008);

		/**
		 * flag is the text written to the OPERATOR column; resourceId only feeds the display text
		 * returned by toString.
		 */
		private OPERATOR(String aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		private final String flag;
		private final Integer resourceId;

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		public static OPERATOR getForFlag(String aFlag) {
			// An unrecognised flag yields UNDEF; setOperator keeps the stored text when handed
			// UNDEF, so the text survives a read followed by a write.
			return FlaggedEnumUtility.getForFlag(OPERATOR.class, aFlag, UNDEF);
		}

	}

	public OPERATOR getOperator() {
		return OPERATOR.getForFlag(operator);
	}

	/**
	 * No testFormat check here. Passing UNDEF keeps the flag already stored.
	 */
	public AmsAlertConditionDO setOperator(OPERATOR aValue) {
		if (aValue == null) {
			operator = null;
		} else if (aValue != OPERATOR.UNDEF) {
			operator = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Only alertId and seqNo count, so two conditions that differ in parameter, operator or values
	 * are still equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final AmsAlertConditionDO other = (AmsAlertConditionDO) aObject;
		if (alertId == null) {
			if (other.alertId != null)
				return false;
		} else if (!alertId.equals(other.alertId))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same formula as the branch key, so an entity and its key hash alike: alertId 5
		// and seqNo 2 give 31 * (31 + 5) + 2 = 1118. Unlike equals, a null key field throws here.
		final int PRIME = 31;
		int hashCode = 1;
		if (alertId != null) {
			hashCode = PRIME * hashCode + alertId.hashCode();
		} else {
			throw new IllegalStateException("Identifier alertId is null!");
		}
		if (seqNo != null) {
			hashCode = PRIME * hashCode + seqNo.hashCode();
		} else {
			throw new IllegalStateException("Identifier seqNo is null!");
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * toString() passes true for trace; DataObjectUtility builds the text either way.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * Comparison values in insertion order. The list is empty after the default constructor and
	 * can be changed through addValue and getValues.
	 */
	@Transient
	List<String> values = new ArrayList<String>();

	/**
	 * This constructor calls the default one, so stamp, created and seqNo are set here as well.
	 */
	public AmsAlertConditionDO(String parameter, OPERATOR operator, String ...values) {
		this();
		setParameter(parameter);
		setOperator(operator);
		// Copied into an ArrayList because the Arrays.asList view has a fixed size and addValue
		// must be able to append.
		this.values = new ArrayList<>(Arrays.asList(values));
	}

	public AmsAlertConditionDO addValue(String value) {
		values.add(value);
		return this;
	}

	/**
	 * Returns the live list, so changes made by the caller alter this condition.
	 */
	public List<String> getValues() {
		return values;
	}

}
