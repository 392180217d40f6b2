/*
 * Holds the composite primary key of the ADIS_ATTRIB_CODE_HIST entity, the pair of id and
 * changeStamp, which JPA uses through @IdClass to look up and compare history rows. Its
 * constructor and setters run the same DataObjectUtility.testFormat checks as the entity, and its
 * equals and hashCode follow the same rules, so a key built from an entity's fields compares and
 * hashes like that entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloAdisAttribCodeHistDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -1728278288L;
	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	public GloAdisAttribCodeHistDOBranchKey() {
		super();
	}
	/**
	 * Validates id first and then the stamp, and copies the stamp so the key keeps its own Date.
	 */
	public GloAdisAttribCodeHistDOBranchKey(
			final Long aId,
			final Date aChangeStamp) {
		super();

		DataObjectUtility.testFormat(aId, false, "ADIS_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Unlike the entity's setter, this cannot store a null stamp, because getTime is called on
		// it directly.
		this.changeStamp = new Date(aChangeStamp.getTime());

	}

	public Long getId() {
		return this.id;
	}
	public GloAdisAttribCodeHistDOBranchKey setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns null if no change stamp was set, for example after the no-argument
	 * constructor.
	 */
	public Date getChangeStamp() {
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}
	public GloAdisAttribCodeHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Same direct getTime call as the constructor, so null is not accepted here either.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// As in the entity, hashCode refuses a key with a null part, so only fully built keys
		// belong in hash-based collections; the no-argument constructor leaves both parts null.
		if(this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		if(this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();	

		return hashCode;
	}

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

		final GloAdisAttribCodeHistDOBranchKey other = (GloAdisAttribCodeHistDOBranchKey) aObject;
		if(this.id == null) {
			if(other.id != null) {
				return false;
			}
		} else if(!this.id.equals(other.id)) {
			return false;
		}
		if(this.changeStamp == null) {
			if(other.changeStamp != null) {
				return false;
			}
		} else if(!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return  DataObjectUtility.toString(this, true);
	}
}
