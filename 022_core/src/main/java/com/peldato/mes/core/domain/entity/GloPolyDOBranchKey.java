/*
 * Holds the two-part primary key, POLY_CODE and POLY_LFD, that GloPolyDO names in @IdClass; its
 * field names match the entity's @Id fields so the persistence provider can pair them. Key values
 * pass through the same DataObjectUtility.testFormat checks as in the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloPolyDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -892628442L;

	private Long polyCode;

	private Long polyLfd;

	/**
	 * JPA needs a no-argument constructor; both fields stay null until the setters run, and
	 * hashCode throws until both are set.
	 */
	public GloPolyDOBranchKey() {
	}

	/**
	 * Builds a complete key in one step, checking each part with the same arguments its setter
	 * uses.
	 */
	public GloPolyDOBranchKey(final Long aPolyCode, final Long aPolyLfd) {
		DataObjectUtility.testFormat(aPolyCode, false, "POLY", "POLY_CODE", 10,
				0, false);
		this.polyCode = aPolyCode;
		DataObjectUtility.testFormat(aPolyLfd, false, "POLY", "POLY_LFD", 10,
				0, false);
		this.polyLfd = aPolyLfd;
	}

	public Long getPolyCode() {
		return this.polyCode;
	}

	public GloPolyDOBranchKey setPolyCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "POLY", "POLY_CODE", 10, 0,
				false);
		this.polyCode = aValue;
		return this;
	}

	public Long getPolyLfd() {
		return this.polyLfd;
	}

	public GloPolyDOBranchKey setPolyLfd(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "POLY", "POLY_LFD", 10, 0,
				false);
		this.polyLfd = aValue;
		return this;
	}

	/**
	 * Gives the same value as GloPolyDO.hashCode for the same pair, for example 1118 for polyCode
	 * 5 and polyLfd 2, and throws IllegalStateException when either part is null.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.polyCode != null) {
			result = PRIME * result + this.polyCode.hashCode();
		} else {
			throw new IllegalStateException("Identifier polyCode is null!");
		}
		if (this.polyLfd != null) {
			result = PRIME * result + this.polyLfd.hashCode();
		} else {
			throw new IllegalStateException("Identifier polyLfd is null!");
		}
		return result;
	}

	/**
	 * Equal when both parts match, with null equal to null, so two unset keys are equal even
	 * though neither can be hashed.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final GloPolyDOBranchKey other = (GloPolyDOBranchKey) aObject;
		if (this.polyCode == null) {
			if (other.polyCode != null) {
				return false;
			}
		} else if (!this.polyCode.equals(other.polyCode)) {
			return false;
		}
		if (this.polyLfd == null) {
			if (other.polyLfd != null) {
				return false;
			}
		} else if (!this.polyLfd.equals(other.polyLfd)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
