/*
 * Forms a composite value key for a failure record from a source and eleven numeric or text
 * fields. The constructor passes each argument through ValueParser.format with a fallback (0 for
 * numbers, "-" for kompName) and stores the results in primitive fields. equals and hashCode cover
 * the same twelve fields, so equal keys hash alike and the class can serve as a HashMap or HashSet
 * key. The key has no setters, so its fields cannot change after construction and a stored key
 * keeps its hash.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.mes.core.domain.entity.DwhPmFailureDO.SOURCE;
import com.peldato.util.tool.ValueParser;

public class PmFailureKey {

	private SOURCE source;

	private long kapId;

	private long chargeNr;

	private long objectId;

	private int asNr;

	private String kompName;

	private long kompId;

	private long failureClass;

	private long failureType;

	private long failureCause;

	private int majorFailure;

	private long wdupId;

	/**
	 * kapId is a primitive long and is boxed for the format call, while the other numeric
	 * parameters are boxed types that may arrive empty.
	 */
	public PmFailureKey(SOURCE aSource, long kapId, Long chargeNr, Long objectId, Integer asNr,
			String kompName, Long kompId, Long failureClass, Long failureType, Long failureCause,
			Integer majorFailure, Long wdupId) {
		this.source = aSource;

		this.kapId = ValueParser.format(Long.class, kapId, 0l);
		this.chargeNr = ValueParser.format(Long.class, chargeNr, 0l);

		this.objectId = ValueParser.format(Long.class, objectId, 0l);

		this.asNr = ValueParser.format(Integer.class, asNr, 0);
		// The fallback "-" is used instead of 0 because kompName is text; two keys resolving to
		// "-" compare equal on this field.
		this.kompName = ValueParser.format(String.class, kompName, "-");
		this.kompId = ValueParser.format(Long.class, kompId, 0l);

		this.failureClass = ValueParser.format(Long.class, failureClass, 0l);
		this.failureType = ValueParser.format(Long.class, failureType, 0l);
		this.failureCause = ValueParser.format(Long.class, failureCause, 0l);

		this.majorFailure = ValueParser.format(Integer.class, majorFailure, 0);

		this.wdupId = ValueParser.format(Long.class, wdupId, 0l);
	}

	/**
	 * Checks every field in declaration order and returns at the first mismatch. Instances of a
	 * subclass never equal a PmFailureKey because getClass must match exactly.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PmFailureKey other = (PmFailureKey) obj;
		// source is compared by reference with !=, not with equals.
		if (this.source != other.source) {
			return false;
		}
		if (this.kapId != other.kapId) {
			return false;
		}
		if (this.chargeNr != other.chargeNr) {
			return false;
		}
		if (this.objectId != other.objectId) {
			return false;
		}
		if (this.asNr != other.asNr) {
			return false;
		}
		// The null branch covers a kompName that is null after formatting; otherwise String.equals
		// compares the text.
		if (this.kompName == null ? other.kompName != null : !this.kompName
			.equals(other.kompName)) {
			return false;
		}
		if (this.kompId != other.kompId) {
			return false;
		}
		if (this.failureClass != other.failureClass) {
			return false;
		}
		if (this.failureType != other.failureType) {
			return false;
		}
		if (this.failureCause != other.failureCause) {
			return false;
		}
		if (this.majorFailure != other.majorFailure) {
			return false;
		}
		if (this.wdupId != other.wdupId) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses seed 3 and multiplier 59 over the same fields that equals checks. Each long is
		// folded to int by XORing its high and low halves. For example, kapId = 2^32 + 1 folds to
		// 0, since (2^32 + 1) ^ 1 = 2^32 and the int cast drops that bit. With a null source the
		// first step gives 59 * 3 + 0 = 177.
		int hash = 3;
		hash = 59 * hash + (this.source != null ? this.source.hashCode() : 0);
		hash = 59 * hash + (int) (this.kapId ^ (this.kapId >>> 32));
		hash = 59 * hash + (int) (this.chargeNr ^ (this.chargeNr >>> 32));
		hash = 59 * hash + (int) (this.objectId ^ (this.objectId >>> 32));
		hash = 59 * hash + this.asNr;
		hash = 59 * hash + (this.kompName != null ? this.kompName.hashCode() : 0);
		hash = 59 * hash + (int) (this.kompId ^ (this.kompId >>> 32));
		hash = 59 * hash + (int) (this.failureClass ^ (this.failureClass >>> 32));
		hash = 59 * hash + (int) (this.failureType ^ (this.failureType >>> 32));
		hash = 59 * hash + (int) (this.failureCause ^ (this.failureCause >>> 32));
		hash = 59 * hash + this.majorFailure;
		hash = 59 * hash + (int) (this.wdupId ^ (this.wdupId >>> 32));
		return hash;
	}

	public int getAsNr() {
		return this.asNr;
	}

	public long getChargeNr() {
		return this.chargeNr;
	}

	public long getFailureCause() {
		return this.failureCause;
	}

	public long getFailureClass() {
		return this.failureClass;
	}

	public long getFailureType() {
		return this.failureType;
	}

	public long getKapId() {
		return this.kapId;
	}

	public long getKompId() {
		return this.kompId;
	}

	public String getKompName() {
		return this.kompName;
	}

	public int getMajorFailure() {
		return this.majorFailure;
	}

	public long getObjectId() {
		return this.objectId;
	}

	public SOURCE getSource() {
		return this.source;
	}

	public long getWdupId() {
		return this.wdupId;
	}

	/**
	 * String.valueOf prints a null source as "null"; the other fields are primitives or the
	 * formatted kompName.
	 */
	@Override
	public String toString() {
		return "PmFailureKey{"
			+ "source="
			+ String.valueOf(this.source)
			+ ", kapId="
			+ String.valueOf(this.kapId)
			+ ", chargeNr="
			+ String.valueOf(this.chargeNr)
			+ ", objectId="
			+ String.valueOf(this.objectId)
			+ ", asNr="
			+ String.valueOf(this.asNr)
			+ ", kompName="
			+ String.valueOf(this.kompName)
			+ ", kompId="
			+ String.valueOf(this.kompId)
			+ ", failureClass="
			+ String.valueOf(this.failureClass)
			+ ", failureType="
			+ String.valueOf(this.failureType)
			+ ", failureCause="
			+ String.valueOf(this.failureCause)
			+ ", majorFailure="
			+ String.valueOf(this.majorFailure)
			+ ", wdupId="
			+ String.valueOf(this.wdupId)
			+ '}';
	}

}
