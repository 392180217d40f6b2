/*
 * Serves as the @IdClass of GloAdisCustDO, holding the same three key fields with the same names
 * and types as that entity's @Id fields. The constructor and setters run the same testFormat
 * checks as the entity's setters. equals and hashCode use the same fields in the same order, so a
 * key and an entity with equal values yield equal hash codes.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisCustDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 770613939L;

	/**
	 * All three fields start null when the no-argument constructor is used, so hashCode throws
	 * until each is set, while equals accepts nulls.
	 */
	private String artikel;

	private Long custId;

	private Long objectId;

	/**
	 * Default constructor.
	 */
	public GloAdisCustDOBranchKey() {
	}

	/**
	 * Checks and assigns the parts in key order, artikel, custId, objectId; each field is set only
	 * after its own check returns.
	 */
	public GloAdisCustDOBranchKey(String aArtikel, Long aCustId, Long aObjectId) {

		com.peldato.util.persistence.DataObjectUtility.testFormat(aArtikel, false, "ADIS_CUST", "ARTIKEL", 80, 0, false);
		artikel = aArtikel;

		com.peldato.util.persistence.DataObjectUtility.testFormat(aCustId, false, "ADIS_CUST", "CUST_ID", 19, 0, false);
		custId = aCustId;

		com.peldato.util.persistence.DataObjectUtility.testFormat(aObjectId, false, "ADIS_CUST", "OBJECT_ID", 19, 0, false);
		objectId = aObjectId;

	}

	public String getArtikel() {
		return artikel;
	}

	public GloAdisCustDOBranchKey setArtikel(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "ARTIKEL", 80, 0, false);
		this.artikel = aValue;
		return this;
	}

	public Long getCustId() {
		return custId;
	}

	public GloAdisCustDOBranchKey setCustId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "CUST_ID", 19, 0, false);
		this.custId = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public GloAdisCustDOBranchKey setObjectId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	/**
	 * Same formula as GloAdisCustDO.hashCode; any null part throws IllegalStateException, whereas
	 * equals treats two nulls as equal.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (artikel == null) {
			throw new IllegalStateException("Identifier artikel is null!");
		}
		hashCode = PRIME * hashCode + artikel.hashCode();

		if (custId == null) {
			throw new IllegalStateException("Identifier custId is null!");
		}
		hashCode = PRIME * hashCode + custId.hashCode();

		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + objectId.hashCode();

		return hashCode;
	}

	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		GloAdisCustDOBranchKey other = (GloAdisCustDOBranchKey) aObject;
		if (artikel == null) {
			if (other.artikel != null)
				return false;
		} else if (!artikel.equals(other.artikel))
			return false;
		if (custId == null) {
			if (other.custId != null)
				return false;
		} else if (!custId.equals(other.custId))
			return false;
		if (objectId == null) {
			if (other.objectId != null)
				return false;
		} else if (!objectId.equals(other.objectId))
			return false;
		return true;
	}

	/**
	 * Always traces, unlike the entity, whose toString(boolean) lets the caller choose.
	 */
	public String toString() {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}
}
