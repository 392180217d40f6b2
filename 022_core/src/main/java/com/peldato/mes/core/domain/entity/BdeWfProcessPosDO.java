/*
 * Maps one row of the BDE.WF_PROCESS_POS table to a persistent object whose state lives in the
 * annotated private fields further down. The COLUMN enum describes each column's Java type,
 * nullability and maximum length. The getter and setter pairs convert between the stored Integer,
 * Long and Date values and the Date copies and flag enums that callers see. Setters return this so
 * calls can be chained. Identity rests on the three @Id fields, which BdeWfProcessPosDOBranchKey
 * mirrors; equals and hashCode use only them, and hashCode throws until all three are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@UniqueKeys(BdeWfProcessPosUk1UniqueKey.class)
@Entity
@Table(name="WF_PROCESS_POS",schema="BDE")
@IdClass(BdeWfProcessPosDOBranchKey.class)
public class BdeWfProcessPosDO implements Serializable, DO {
@Transient
private static final long serialVersionUID = 701971876;

public enum COLUMN implements ColumnInfo {
		 /**
		  * Arguments are resource id, nullable, max length and Java type; flag columns such as
		  * DISABLED report their enum class as type although the field stores an Integer.
		  */
		 CREATED(0, false, 11, Date.class)
		,DISABLED(0, true, 5, BdeWfProcessPosDO.DISABLED.class)
		,LAST_POS_NR(0, false, 10, Long.class)
		,PERS_ID(0, false, 19, Long.class)
		,POS_LFD_NR(0, false, 10, Long.class)
		,POS_NR(0, false, 10, Long.class)
		,REQUIRED(0, true, 2, BdeWfPosDO.REQUIRED.class)
		,SIGNUP(0, true, 1, BdeWfPosDO.SIGNUP.class)
		,STAMP(0, false, 11, Date.class)
		,STATE(0, true, 5, State.class)
		,STATE_STAMP(0, true, 11, Date.class)
		,STATE_WF_TXT_ID(0, true, 19, Long.class)
		,USER_ID(0, false, 19, Long.class)
		,WF_PROCESS_ID(0, false, 19, Long.class)
		,WF_USER_GRP_ID(0, true, 19, Long.class);
	private final int maxLen;
	private final boolean nullable;
	private final Class type;
	private final int resourceId;
	COLUMN(final int aResourceId,
			final boolean isNullable,
			final int aMaxLen,
			final Class aType) {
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
		// Every constant above uses resource id 0, so this returns name(), e.g. "POS_NR", without
		// touching ResourcePool.
		if (resourceId > 0) {
			return ResourcePool.getInstance().getString(resourceId);
			}
		return name();
		}
		@Override
		public boolean isNullable () {
		return nullable;
		}
		@Override
		public int getResourceId () {
		return resourceId;
		}
	}
public Date getCreated() {
		// Returns a copy, so a caller changing the returned Date cannot alter the stored
		// timestamp; null stays null.
		return (null != created) ? new Date(created.getTime()) : null;
		}
public BdeWfProcessPosDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"CREATED",
		11,
		3,
		false);
		created = (null != aValue) ? new Date(aValue.getTime()) : null;
	return this;
		}
/**
 * Flag values for the DISABLED column: ENABLED is 0, DISABLED_USER 10 and DISABLED_FINISHED 99.
 * UNDEF has no flag and is the only constant with a resource id, so only its toString reads
 * ResourcePool.
 */
public enum DISABLED implements FlaggedEnum<BdeWfProcessPosDO.DISABLED, Integer> {
		DISABLED_FINISHED(99, null)
		,DISABLED_USER(10, null)
		,ENABLED(0, null)
		,@Deprecated UNDEF(null, 75008);
		private final Integer flag;
		private final Integer resourceId;
	DISABLED(final Integer aFlag, final Integer aResourceId) {
		flag = aFlag;
		resourceId = aResourceId;
		}
		@Override
		public Integer getFlag() {
			return flag;
		}
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
		return name();
		}
		/**
		 * Delegates to FlaggedEnumUtility.getForFlag with this enum class and UNDEF; getDisabled
		 * calls it on each read of the raw column value.
		 */
		public static BdeWfProcessPosDO.DISABLED getForFlag(final Integer aFlag) {
		return FlaggedEnumUtility.getForFlag(BdeWfProcessPosDO.DISABLED.class, aFlag, UNDEF);
		}
	}
public BdeWfProcessPosDO.DISABLED getDisabled() {
		return BdeWfProcessPosDO.DISABLED.getForFlag(disabled) ;
	}
public BdeWfProcessPosDO setDisabled(BdeWfProcessPosDO.DISABLED aValue) {
		// null clears the column, but UNDEF is skipped and the previous flag stays, since UNDEF
		// has no flag to store. Example: after setDisabled(DISABLED_USER) the field holds 10, and
		// a following setDisabled(UNDEF) keeps 10.
		if (null == aValue) {
			disabled = null;
		} else if (BdeWfProcessPosDO.DISABLED.UNDEF != aValue) {
			disabled = aValue.getFlag();
		}
		return this;
	}
public Long getLastPosNr() {
		return lastPosNr ;
	}
public BdeWfProcessPosDO setLastPosNr(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"LAST_POS_NR",
		10,
		0,
		false);
		lastPosNr = aValue;
		return this;
	}
public Long getPersId() {
		return persId ;
	}
public BdeWfProcessPosDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"PERS_ID",
		19,
		0,
		false);
		persId = aValue;
		return this;
	}
public Long getPosLfdNr() {
		return posLfdNr ;
	}
public BdeWfProcessPosDO setPosLfdNr(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"POS_LFD_NR",
		10,
		0,
		false);
		posLfdNr = aValue;
		return this;
	}
public Long getPosNr() {
		return posNr ;
	}
public BdeWfProcessPosDO setPosNr(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"POS_NR",
		10,
		0,
		false);
		posNr = aValue;
		return this;
	}
/**
 * The REQUIRED, SIGNUP and STATE accessors follow the same rules as DISABLED: the getter maps the
 * stored flag, and the setter stores null for null and skips UNDEF.
 */
public BdeWfPosDO.REQUIRED getRequired() {
		return BdeWfPosDO.REQUIRED.getForFlag(required) ;
	}
public BdeWfProcessPosDO setRequired(BdeWfPosDO.REQUIRED aValue) {
		if (null == aValue) {
			required = null;
		} else if (BdeWfPosDO.REQUIRED.UNDEF != aValue) {
			required = aValue.getFlag();
		}
		return this;
	}
public BdeWfPosDO.SIGNUP getSignup() {
		return BdeWfPosDO.SIGNUP.getForFlag(signup) ;
	}
public BdeWfProcessPosDO setSignup(BdeWfPosDO.SIGNUP aValue) {
		if (null == aValue) {
			signup = null;
		} else if (BdeWfPosDO.SIGNUP.UNDEF != aValue) {
			signup = aValue.getFlag();
		}
		return this;
	}
public Date getStamp() {
		return (null != stamp) ? new Date(stamp.getTime()) : null;
		}
public BdeWfProcessPosDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"STAMP",
		11,
		3,
		false);
		stamp = (null != aValue) ? new Date(aValue.getTime()) : null;
	return this;
		}
public State getState() {
		return State.getForFlag(state) ;
	}
public BdeWfProcessPosDO setState(State aValue) {
		if (null == aValue) {
			state = null;
		} else if (State.UNDEF != aValue) {
			state = aValue.getFlag();
		}
		return this;
	}
public Date getStateStamp() {
		return (null != stateStamp) ? new Date(stateStamp.getTime()) : null;
		}
/**
 * STATE_STAMP is the only nullable Date column, so the check gets true here, unlike CREATED and
 * STAMP.
 */
public BdeWfProcessPosDO setStateStamp(Date aValue) {
		DataObjectUtility.testFormat(
		aValue,
		true,
		"WF_PROCESS_POS",
		"STATE_STAMP",
		11,
		3,
		false);
		stateStamp = (null != aValue) ? new Date(aValue.getTime()) : null;
	return this;
		}
public Long getStateWfTxtId() {
		return stateWfTxtId ;
	}
public BdeWfProcessPosDO setStateWfTxtId(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		true,
		"WF_PROCESS_POS",
		"STATE_WF_TXT_ID",
		19,
		0,
		false);
		stateWfTxtId = aValue;
		return this;
	}
public Long getUserId() {
		return userId ;
	}
public BdeWfProcessPosDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"USER_ID",
		19,
		0,
		false);
		userId = aValue;
		return this;
	}
public Long getWfProcessId() {
		return wfProcessId ;
	}
public BdeWfProcessPosDO setWfProcessId(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		false,
		"WF_PROCESS_POS",
		"WF_PROCESS_ID",
		19,
		0,
		false);
		wfProcessId = aValue;
		return this;
	}
public Long getWfUserGrpId() {
		return wfUserGrpId ;
	}
public BdeWfProcessPosDO setWfUserGrpId(Long aValue) {
		DataObjectUtility.testFormat(
		aValue,
		true,
		"WF_PROCESS_POS",
		"WF_USER_GRP_ID",
		19,
		0,
		false);
		wfUserGrpId = aValue;
		return this;
	}
@Id
@Column(name="POS_LFD_NR",precision=0,
    length=10,table="WF_PROCESS_POS",nullable=false)
private Long posLfdNr;
@Id
@Column(name="POS_NR",precision=0,
    length=10,table="WF_PROCESS_POS",nullable=false)
private Long posNr;

@Column(name="CREATED",precision=3,
    length=11,table="WF_PROCESS_POS",nullable=false)
@Temporal(javax.persistence.TemporalType.TIMESTAMP)
private Date created;

/**
 * Flag columns hold the enum's Integer flag, not the enum itself, which is why their getters and
 * setters convert.
 */
@Column(name="DISABLED",precision=0,
    length=5,table="WF_PROCESS_POS",nullable=true)
private Integer disabled;

@Column(name="LAST_POS_NR",precision=0,
    length=10,table="WF_PROCESS_POS",nullable=false)
private Long lastPosNr;

@Column(name="PERS_ID",precision=0,
    length=19,table="WF_PROCESS_POS",nullable=false)
private Long persId;

@Column(name="REQUIRED",precision=0,
    length=2,table="WF_PROCESS_POS",nullable=true)
private Integer required;

@Column(name="SIGNUP",precision=0,
    length=1,table="WF_PROCESS_POS",nullable=true)
private Integer signup;

@Column(name="STAMP",precision=3,
    length=11,table="WF_PROCESS_POS",nullable=false)
@Temporal(javax.persistence.TemporalType.TIMESTAMP)
private Date stamp;

@Column(name="STATE",precision=0,
    length=5,table="WF_PROCESS_POS",nullable=true)
private Integer state;

@Column(name="STATE_STAMP",precision=3,
    length=11,table="WF_PROCESS_POS",nullable=true)
@Temporal(javax.persistence.TemporalType.TIMESTAMP)
private Date stateStamp;

@Column(name="STATE_WF_TXT_ID",precision=0,
    length=19,table="WF_PROCESS_POS",nullable=true)
@TextReference(table = BdeWfTxtDO.class)
private Long stateWfTxtId;

@Column(name="USER_ID",precision=0,
    length=19,table="WF_PROCESS_POS",nullable=false)
private Long userId;
@Id
@Column(name="WF_PROCESS_ID",precision=0,
    length=19,table="WF_PROCESS_POS",nullable=false)
private Long wfProcessId;

@Column(name="WF_USER_GRP_ID",precision=0,
    length=19,table="WF_PROCESS_POS",nullable=true)
private Long wfUserGrpId;

/**
 * CREATED and STAMP get the current time, and the flag and id columns get 0, except REQUIRED,
 * which gets 1. The key fields and LAST_POS_NR, PERS_ID and USER_ID stay null.
 */
public BdeWfProcessPosDO() {
	created = new Date();
	// 0 is the ENABLED flag, so getDisabled returns ENABLED on a fresh object.
	disabled = 0;
	required = 1;
	signup = 0;
	stamp = new Date();
	state = 0;
	stateWfTxtId = 0L;
	wfUserGrpId = 0L;
	}
/**
 * Equality depends only on the three key fields, with null matching only null; state, timestamps
 * and all other columns are ignored, so two objects with unset keys are equal.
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

	final BdeWfProcessPosDO other = (BdeWfProcessPosDO)aObject;

	if (posLfdNr == null) {
		if (other.posLfdNr != null) {
			return false;
		}
	} else if (!posLfdNr.equals(other.posLfdNr)) {
		return false;
	}

	if (posNr == null) {
		if (other.posNr != null) {
			return false;
		}
	} else if (!posNr.equals(other.posNr)) {
		return false;
	}

	if (wfProcessId == null) {
		if (other.wfProcessId != null) {
			return false;
		}
	} else if (!wfProcessId.equals(other.wfProcessId)) {
		return false;
	}

	return true;
	}

/**
 * A missing key field throws IllegalStateException instead of being hashed, so an entity with an
 * unset key cannot go into a hash-based collection although equals accepts it.
 */
@Override
public int hashCode() {
	int hashCode = 1;
	final int PRIME = 31;
	if (posLfdNr == null) {
		throw new IllegalStateException("Identifier posLfdNr is null!");
	}

	// With posLfdNr 1, posNr 2 and wfProcessId 3 the steps give 31*1+1=32, 32*31+2=994 and
	// 994*31+3=30817; the branch key uses the same order and formula, so entity and key hash
	// alike.
	hashCode = PRIME * hashCode + posLfdNr.hashCode();

	if (posNr == null) {
		throw new IllegalStateException("Identifier posNr is null!");
	}

	hashCode = PRIME * hashCode + posNr.hashCode();

	if (wfProcessId == null) {
		throw new IllegalStateException("Identifier wfProcessId is null!");
	}

	hashCode = PRIME * hashCode + wfProcessId.hashCode();

	return hashCode;
	}

@Override
public String toString() {
	return toString(true);
	}

/**
 * trace goes straight to DataObjectUtility.toString; the no-argument toString passes true.
 */
public String toString(final boolean trace) {
	return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

/**
 * Transient, so it is not mapped to a column; it starts empty, getUsers hands out the live list,
 * and only setUsers replaces it.
 */
@Transient
private java.util.List<BdePersStammDO> users = new java.util.ArrayList<>();
public java.util.List<BdePersStammDO> getUsers() {
     return users;
   }
public BdeWfProcessPosDO setUsers(java.util.List<BdePersStammDO> aUsers ) {
     // Keeps the given reference without copying; null is accepted, after which getUsers returns
     // null.
     users = aUsers;
     return this;
}
}
