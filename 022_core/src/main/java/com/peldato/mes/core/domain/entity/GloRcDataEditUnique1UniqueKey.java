package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique-key value over revision, catalog and catalog version. Unlike the branch key, it hashes
 * null parts as 0 instead of throwing.
 */
public class GloRcDataEditUnique1UniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 693310050L;

	private Long rcRevId;

	private Long rcCatalogId;

	private Integer rcCatalogVersion;

	/**
	 * Constructor 
	 */
	public GloRcDataEditUnique1UniqueKey() {
	}

	/**
	 * Constructor 
	 * @param aRcRevId
	 * @param aRcCatalogId
	 * @param aRcCatalogVersion
	 */
	public GloRcDataEditUnique1UniqueKey(Long aRcRevId, Long aRcCatalogId, Integer aRcCatalogVersion) {
		// Each part is format-checked before it is assigned; revision and catalog allow 19 digits,
		// the version 9.
		DataObjectUtility.testFormat(aRcRevId, false, "RC_DATA_EDIT", "RC_REV_ID", 19, 0, false);
		rcRevId = aRcRevId;
		DataObjectUtility.testFormat(aRcCatalogId, false, "RC_DATA_EDIT", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aRcCatalogId;
		DataObjectUtility.testFormat(aRcCatalogVersion, false, "RC_DATA_EDIT", "RC_CATALOG_VERSION", 9, 0, false);
		rcCatalogVersion = aRcCatalogVersion;
	}

	/**
	 * Column RcRevId
	 * @return current value of RcRevId
	 */
	public Long getRcRevId() {
		return rcRevId;
	}

	/**
	 * Changes value for column RcRevId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataEditUnique1UniqueKey setRcRevId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_EDIT", "RC_REV_ID", 19, 0, false);
		rcRevId = aValue;
		return this;
	}
	
	/**
	 * Column RcCatalogId
	 * @return current value of RcCatalogId
	 */
	public Long getRcCatalogId() {
		return rcCatalogId;
	}

	/**
	 * Changes value for column RcCatalogId
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataEditUnique1UniqueKey setRcCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_EDIT", "RC_CATALOG_ID", 19, 0, false);
		rcCatalogId = aValue;
		return this;
	}
	
	/**
	 * Column RcCatalogVersion
	 * @return current value of RcCatalogVersion
	 */
	public Integer getRcCatalogVersion() {
		return rcCatalogVersion;
	}

	/**
	 * Changes value for column RcCatalogVersion
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataEditUnique1UniqueKey setRcCatalogVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_EDIT", "RC_CATALOG_VERSION", 9, 0, false);
		rcCatalogVersion = aValue;
		return this;
	}
	
	/**
	 * Null-tolerant hash with seed 7 and multiplier 37; a null part counts as 0. For example, all
	 * parts null gives ((7*37)*37)*37 = 354571.
	 */
	@Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + ( this.rcRevId != null ? this.rcRevId.hashCode() : 0 );
		hash = 37 * hash + ( this.rcCatalogId != null ? this.rcCatalogId.hashCode() : 0 );
		hash = 37 * hash + ( this.rcCatalogVersion != null ? this.rcCatalogVersion.hashCode() : 0 );
        return hash;
    }

	/**
	 * Objects.equals treats two nulls as equal, which matches hashCode mapping null to 0, so equal
	 * keys always hash alike.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final GloRcDataEditUnique1UniqueKey other = (GloRcDataEditUnique1UniqueKey) aObject;
		if (!Objects.equals(this.rcRevId, other.rcRevId)) {
			return false;
		}
		if (!Objects.equals(this.rcCatalogId, other.rcCatalogId)) {
			return false;
		}
		if (!Objects.equals(this.rcCatalogVersion, other.rcCatalogVersion)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the state of all columns as a String.
	 * 
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this,true);
	}
}
