package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * <B>Description:</B> UniqueKey
 *
 * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
 * <B>Bundle:</B> BDE
 */
public class BdeProductionVersionUniqueUniqueKey implements UniqueKey, Serializable {

	/**
	 * This key mirrors the entity's unique constraint: OBJECT_ID, VERSION and VALID_FROM together.
	 */
	@Transient
	private static final long serialVersionUID = 495370039;

	/**
	 * The no-argument constructor leaves all three parts null. getValidFrom then returns null until
	 * setValidFrom is called.
	 */
	public BdeProductionVersionUniqueUniqueKey() { }

	/**
	 * Each argument is checked before it is stored. aValidFrom is copied through getTime, so a
	 * null date fails here with a NullPointerException rather than being stored.
	 */
	public BdeProductionVersionUniqueUniqueKey(Long aObjectId, String aVersion, Date aValidFrom) {
		DataObjectUtility.testFormat(aObjectId, false, "PRODUCTION_VERSION", "OBJECT_ID", 19, 0, false);
		objectId = aObjectId;
		DataObjectUtility.testFormat(aVersion, false, "PRODUCTION_VERSION", "VERSION", 20, 0, false);
		version = aVersion;
		DataObjectUtility.testFormat(aValidFrom, false, "PRODUCTION_VERSION", "VALID_FROM", 14, 3, false);
		validFrom = new Date(aValidFrom.getTime());
	}

	private Long objectId;

	private String version;

	private Date validFrom;

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>OBJECT_ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Long getObjectId() {
		return objectId;
	}

	public BdeProductionVersionUniqueUniqueKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>VERSION</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public String getVersion() {
		return version;
	}

	public BdeProductionVersionUniqueUniqueKey setVersion(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "VERSION", 20, 0, false);
		this.version = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>VALID_FROM</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Date getValidFrom() {
		// Like the entity, this getter returns null when validFrom is unset.
		return validFrom == null ? null : new Date(validFrom.getTime());
	}

	public BdeProductionVersionUniqueUniqueKey setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "VALID_FROM", 14, 3, false);
		// Null is dereferenced for the defensive copy, so a null date is never stored through this
		// setter.
		this.validFrom = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// All three parts take part in the hash, with null counted as 0. This keeps the hash
		// consistent with equals, which compares the same fields null-safely.
		hash = 37 * hash + (objectId != null ? objectId.hashCode() : 0);
		hash = 37 * hash + (version != null ? version.hashCode() : 0);
		hash = 37 * hash + (validFrom != null ? validFrom.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeProductionVersionUniqueUniqueKey other = (BdeProductionVersionUniqueUniqueKey) aObject;
		if (!Objects.equals(this.objectId, other.objectId)) {
			return false;
		}
		if (!Objects.equals(this.version, other.version)) {
			return false;
		}
		if (!Objects.equals(this.validFrom, other.validFrom)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
