/*
 * Holds the composite primary key for WF_PROCESS_POS rows, with the same three fields as the @Id
 * fields of BdeWfProcessPosDO, matched to them by name. The argument constructor and each setter
 * pass the value to DataObjectUtility.testFormat with the column's table, name, length and a false
 * nullable flag before storing it. equals and hashCode follow the entity's logic over the same
 * fields in the same order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeWfProcessPosDOBranchKey implements Serializable {
@Transient
private static final long serialVersionUID = -546091711;

private Long posLfdNr;

private Long posNr;

private Long wfProcessId;

/**
 * Leaves all three fields null; they have to be set before hashCode is called.
 */
public BdeWfProcessPosDOBranchKey() {
	}

/**
 * Arguments follow the order used by hashCode: posLfdNr, posNr, then wfProcessId.
 */
public BdeWfProcessPosDOBranchKey(final Long aPosLfdNr,
            final Long aPosNr,
            final Long aWfProcessId) {
	DataObjectUtility.testFormat(
		aPosLfdNr,
		false,
		"WF_PROCESS_POS",
		"POS_LFD_NR",
		10,
		0,
		false);
	posLfdNr = aPosLfdNr;
	DataObjectUtility.testFormat(
		aPosNr,
		false,
		"WF_PROCESS_POS",
		"POS_NR",
		10,
		0,
		false);
	posNr = aPosNr;
	DataObjectUtility.testFormat(
		aWfProcessId,
		false,
		"WF_PROCESS_POS",
		"WF_PROCESS_ID",
		19,
		0,
		false);
	wfProcessId = aWfProcessId;
	}

public Long getPosLfdNr() {
	return posLfdNr;
	}

public BdeWfProcessPosDOBranchKey setPosLfdNr(final Long aValue) {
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
	return posNr;
	}

public BdeWfProcessPosDOBranchKey setPosNr(final Long aValue) {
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

public Long getWfProcessId() {
	return wfProcessId;
	}

public BdeWfProcessPosDOBranchKey setWfProcessId(final Long aValue) {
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

/**
 * Same 31-based formula and order as BdeWfProcessPosDO.hashCode, so a key built from an entity's
 * values hashes to the same number, e.g. 30817 for 1, 2, 3. A null field throws
 * IllegalStateException instead.
 */
@Override
public int hashCode() {
	int hashCode = 1;
	final int PRIME = 31;
	if (posLfdNr == null) {
		throw new IllegalStateException("Identifier posLfdNr is null!");
	}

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

/**
 * A null field equals only null, so two default-constructed keys are equal even though neither can
 * be hashed.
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

	final BdeWfProcessPosDOBranchKey other = (BdeWfProcessPosDOBranchKey)aObject;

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

@Override
public String toString() {
	return DataObjectUtility.toString(this, true);
	}
}
