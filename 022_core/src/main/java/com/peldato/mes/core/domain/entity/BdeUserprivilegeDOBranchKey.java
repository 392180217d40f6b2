/*
 * Holds the persId, privId and werkId values that together name one user privilege row, and
 * compares and hashes keys by them. Each value, whether given to the three-argument constructor or
 * to a setter, goes through DataObjectUtility.testFormat with the table and column names before it
 * is stored. A key built with the no-arg constructor needs all three parts set before hashCode is
 * called, since hashCode rejects null parts while equals accepts them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The primary key for the BDE.USERPRIVILEGE database table.
 * 
 */
@Embeddable
public class BdeUserprivilegeDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -140125961L;

	private Long persId;

	private Long privId;

	private Long werkId;

	public BdeUserprivilegeDOBranchKey() {
	}

	public BdeUserprivilegeDOBranchKey(final Long aPersId, final Long aPrivId, final Long aWerkId) {
		DataObjectUtility.testFormat(aPersId, false, "USERPRIVILEGE", "PERS_ID", 19, 0, false);
		this.persId = aPersId;

		DataObjectUtility.testFormat(aPrivId, false, "USERPRIVILEGE", "PRIV_ID", 19, 0, false);
		this.privId = aPrivId;

		DataObjectUtility.testFormat(aWerkId, false, "USERPRIVILEGE", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
	}

	public Long getPersId() {
		return this.persId;
	}

	public BdeUserprivilegeDOBranchKey setPersId(final Long aPersId) {
		DataObjectUtility.testFormat(aPersId, false, "USERPRIVILEGE", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		return this;
	}

	public Long getPrivId() {
		return this.privId;
	}

	public BdeUserprivilegeDOBranchKey setPrivId(final Long aPrivId) {
		DataObjectUtility.testFormat(aPrivId, false, "USERPRIVILEGE", "PRIV_ID", 19, 0, false);
		this.privId = aPrivId;
		return this;
	}

	public Long getWerkId() {
		return this.werkId;
	}

	public BdeUserprivilegeDOBranchKey setWerkId(final Long aWerkId) {
		DataObjectUtility.testFormat(aWerkId, false, "USERPRIVILEGE", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
		return this;
	}

	/**
	 * Combines persId, privId and werkId in that order with the multiplier 31, and throws
	 * IllegalStateException at the first null part. For example, 1, 2 and 3 give 32, then 994,
	 * then 994*31+3 = 30817.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.persId == null) {
			throw new IllegalStateException ("Identifier persId is null!");
		}
		result = PRIME * result + this.persId.hashCode();

		if (this.privId == null) {
			throw new IllegalStateException ("Identifier privId is null!");
		}
		result = PRIME * result + this.privId.hashCode();

		if (this.werkId == null) {
			throw new IllegalStateException ("Identifier werkId is null!");
		}
		result = PRIME * result + this.werkId.hashCode();
		return result;
	}

	/**
	 * Equal only for exactly the same class with all three parts equal or null in both. This
	 * agrees with hashCode whenever hashCode does not throw.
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
		final BdeUserprivilegeDOBranchKey other = (BdeUserprivilegeDOBranchKey) aObject;

		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}
		if (this.privId == null) {
			if (other.privId != null) {
				return false;
			}
		} else if (!this.privId.equals(other.privId)) {
			return false;
		}
		if (this.werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!this.werkId.equals(other.werkId)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the text built by DataObjectUtility.toString with its flag set to true.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
