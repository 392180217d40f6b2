/*
 * Holds the three-part identifier of a USER_APP_REG_REQUEST row as an embeddable, serializable
 * key: person id, app type and TAN. The full constructor and each setter pass the value, with its
 * column's length and precision, to DataObjectUtility.testFormat before storing it. Setters return
 * this so calls can be chained. Equality and hashing use all three parts, and hashCode requires
 * every part to be set.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeUserAppRegRequestDOBranchKey implements Serializable {
	/**
	 * This variable specifies the serialVersionUID of the class
	 */
	@Transient
	private static final long serialVersionUID = -895227245L;

	/**
	 * The PERS_ID field corresponds to the DB column USER_APP_REG_REQUEST.PERS_ID and is of type java.lang.Long
	 */
	private Long persId;

	/**
	 * The APP_TYPE field corresponds to the DB column USER_APP_REG_REQUEST.APP_TYPE and is of type java.lang.String
	 */
	private String appType;

	/**
	 * The TAN field corresponds to the DB column USER_APP_REG_REQUEST.TAN and is of type java.lang.String
	 */
	private String tan;

	/**
	 * Leaves all three parts null. Set each one before the key is hashed, since hashCode throws on
	 * any null part.
	 */
	public BdeUserAppRegRequestDOBranchKey() {
	}

	/**
	 * Each testFormat call gets the value, false for a column that may not be null, the table and
	 * column names, and then the length and precision (19/0, 80/0 and 4000/0).
	 */
	public BdeUserAppRegRequestDOBranchKey(Long aPersId, String aAppType, String aTan) {
		DataObjectUtility.testFormat(aPersId, false, "USER_APP_REG_REQUEST", "PERS_ID", 19, 0, false);
		persId = aPersId;
		DataObjectUtility.testFormat(aAppType, false, "USER_APP_REG_REQUEST", "APP_TYPE", 80, 0, false);
		appType = aAppType;
		DataObjectUtility.testFormat(aTan, false, "USER_APP_REG_REQUEST", "TAN", 4000, 0, false);
		tan = aTan;
	}

	public Long getPersId() {
		return persId;
	}

	public BdeUserAppRegRequestDOBranchKey setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}

	public String getAppType() {
		return appType;
	}

	public BdeUserAppRegRequestDOBranchKey setAppType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "APP_TYPE", 80, 0, false);
		appType = aValue;
		return this;
	}

	public String getTan() {
		return tan;
	}

	public BdeUserAppRegRequestDOBranchKey setTan(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "TAN", 4000, 0, false);
		tan = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		// Combines the parts in a fixed order with factor 31. For persId 5, appType "A" and tan
		// "B" the steps are 31*1+5=36, then 31*36+65=1181, then 31*1181+66=36677. A null part
		// throws IllegalStateException instead of being hashed.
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
		BdeUserAppRegRequestDOBranchKey other = (BdeUserAppRegRequestDOBranchKey) aObject;
		// Unlike hashCode, this method accepts null parts: two keys that both have the same part
		// null still count as equal.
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
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
