/*
 * Holds the four-part identifier of a USER_APP_REG_REQUEST_HIST row: person id, app type, TAN and
 * change stamp. The field names match the @Id fields of BdeUserAppRegRequestHistDO, which names
 * this class in @IdClass. The full constructor and the setters check each value with
 * DataObjectUtility.testFormat and return this for chaining. The change stamp is always stored and
 * returned as a copy, so the key's Date cannot be changed from outside. Equality and hashing use
 * all four parts.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeUserAppRegRequestHistDOBranchKey implements Serializable {
	/**
	 * This variable specifies the serialVersionUID of the class
	 */
	@Transient
	private static final long serialVersionUID = -830823024L;

	/**
	 * The PERS_ID field corresponds to the DB column USER_APP_REG_REQUEST_HIST.PERS_ID and is of type java.lang.Long
	 */
	private Long persId;

	/**
	 * The APP_TYPE field corresponds to the DB column USER_APP_REG_REQUEST_HIST.APP_TYPE and is of type java.lang.String
	 */
	private String appType;

	/**
	 * The TAN field corresponds to the DB column USER_APP_REG_REQUEST_HIST.TAN and is of type java.lang.String
	 */
	private String tan;

	/**
	 * The CHANGE_STAMP field corresponds to the DB column USER_APP_REG_REQUEST_HIST.CHANGE_STAMP and is of type java.util.Date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Leaves every part null. hashCode fails until every part is set.
	 */
	public BdeUserAppRegRequestHistDOBranchKey() {
	}

	public BdeUserAppRegRequestHistDOBranchKey(Long aPersId, String aAppType, String aTan, Date aChangeStamp) {
		DataObjectUtility.testFormat(aPersId, false, "USER_APP_REG_REQUEST_HIST", "PERS_ID", 19, 0, false);
		persId = aPersId;
		DataObjectUtility.testFormat(aAppType, false, "USER_APP_REG_REQUEST_HIST", "APP_TYPE", 80, 0, false);
		appType = aAppType;
		DataObjectUtility.testFormat(aTan, false, "USER_APP_REG_REQUEST_HIST", "TAN", 4000, 0, false);
		tan = aTan;
		DataObjectUtility.testFormat(aChangeStamp, false, "USER_APP_REG_REQUEST_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied with no null test: a null aChangeStamp that gets past the format check fails here
		// with NullPointerException.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getPersId() {
		return persId;
	}

	public BdeUserAppRegRequestHistDOBranchKey setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}

	public String getAppType() {
		return appType;
	}

	public BdeUserAppRegRequestHistDOBranchKey setAppType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "APP_TYPE", 80, 0, false);
		appType = aValue;
		return this;
	}

	public String getTan() {
		return tan;
	}

	public BdeUserAppRegRequestHistDOBranchKey setTan(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "TAN", 4000, 0, false);
		tan = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Like the entity's getter, this one returns null on a key whose stamp was never set.
		if (changeStamp == null) {
			return null;
		}
		return new Date(changeStamp.getTime());
	}

	public BdeUserAppRegRequestHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy, so later changes to the caller's Date do not move the key.
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// Four-part hash with factor 31. Once the first three parts give h, the result is 31*h +
		// changeStamp.hashCode(), and a Date's hash depends only on its millisecond time. A null
		// part throws IllegalStateException.
		int hashCode = 1;
		final int PRIME = 31;
		if (persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		} else {
			hashCode = PRIME * hashCode + persId.hashCode();
		}
		if (appType == null) {
			throw new IllegalStateException("Identifier appType is null!");
		} else {
			hashCode = PRIME * hashCode + appType.hashCode();
		}
		if (tan == null) {
			throw new IllegalStateException("Identifier tan is null!");
		} else {
			hashCode = PRIME * hashCode + tan.hashCode();
		}
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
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
		BdeUserAppRegRequestHistDOBranchKey other = (BdeUserAppRegRequestHistDOBranchKey) aObject;
		if (persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}
		if (appType == null) {
			if (other.appType != null) {
				return false;
			}
		} else if (!appType.equals(other.appType)) {
			return false;
		}
		if (tan == null) {
			if (other.tan != null) {
				return false;
			}
		} else if (!tan.equals(other.tan)) {
			return false;
		}
		// Date.equals compares millisecond times, so two keys whose stamps differ by one
		// millisecond are different keys.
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
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
