/*
 * Holds the values of the Uk1 unique key that BdeWfProcessPosDO names in its @UniqueKeys
 * annotation: WF_PROCESS_ID, PERS_ID and POS_NR. Each value goes through
 * DataObjectUtility.testFormat with its column's length and a false nullable flag before it is
 * stored. Unlike the primary key classes, equals and hashCode here accept null fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Transient;

public class BdeWfProcessPosUk1UniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {
@Transient
private static final long serialVersionUID = -677260641;

private Long wfProcessId;

private Long persId;

private Long posNr;

public BdeWfProcessPosUk1UniqueKey() {
	}

/**
 * Argument order is WF_PROCESS_ID, PERS_ID, POS_NR, which differs from the primary key's order.
 */
public BdeWfProcessPosUk1UniqueKey(final Long aWfProcessId,
            final Long aPersId,
            final Long aPosNr) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(
		aWfProcessId,
		false,
		"WF_PROCESS_POS",
		"WF_PROCESS_ID",
		19,
		0,
		false);
	wfProcessId = aWfProcessId;
	com.peldato.util.persistence.DataObjectUtility.testFormat(
		aPersId,
		false,
		"WF_PROCESS_POS",
		"PERS_ID",
		19,
		0,
		false);
	persId = aPersId;
	com.peldato.util.persistence.DataObjectUtility.testFormat(
		aPosNr,
		false,
		"WF_PROCESS_POS",
		"POS_NR",
		10,
		0,
		false);
	posNr = aPosNr;
	}

public Long getWfProcessId() {
	return wfProcessId;
	}

public BdeWfProcessPosUk1UniqueKey setWfProcessId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(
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

public Long getPersId() {
	return persId;
	}

public BdeWfProcessPosUk1UniqueKey setPersId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(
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

public Long getPosNr() {
	return posNr;
	}

public BdeWfProcessPosUk1UniqueKey setPosNr(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(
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
 * Seeds with 7 and multiplies by 37, and a null field adds 0. With all fields null the result is
 * 7*37*37*37=354571; for 1, 2, 3 the steps give 260, 9622, then 356017. No exception is thrown for
 * missing values.
 */
@Override
public int hashCode() {
	int hash = 7;
	hash = 37 * hash + ( null != wfProcessId ? wfProcessId.hashCode() : 0);
	hash = 37 * hash + ( null != persId ? persId.hashCode() : 0);
	hash = 37 * hash + ( null != posNr ? posNr.hashCode() : 0);

	return hash;
	}

/**
 * java.util.Objects.equals treats two nulls as equal, so the fields compare one by one without
 * separate null branches.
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

	final BdeWfProcessPosUk1UniqueKey other = (BdeWfProcessPosUk1UniqueKey)aObject;

	if (!java.util.Objects.equals(this.wfProcessId, other.wfProcessId)) {
		return false;
	}

	if (!java.util.Objects.equals(this.persId, other.persId)) {
		return false;
	}

	if (!java.util.Objects.equals(this.posNr, other.posNr)) {
		return false;
	}

	return true;
	}

@Override
public String toString() {
	return DataObjectUtility.toString(this, true);
	}
}
