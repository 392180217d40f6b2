/*
 * Holds an artikel string and a werkId as a value object implementing UniqueKey. Constructor and
 * setters check each value through DataObjectUtility.testFormat, labelled ADIS with lengths 80 and
 * 19, before storing it, and setters return this for chaining. Unlike the branch-key classes, both
 * equals and hashCode here accept null parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloAdisUniqueKey1UniqueKey implements UniqueKey, Serializable {

    /**
     * Serial Version UID
     */
    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = 495167601L;

    private String artikel;
    private Long werkId;

    /**
     * Default Ctor
     */
    public GloAdisUniqueKey1UniqueKey() {
    }

    public GloAdisUniqueKey1UniqueKey(String aArtikel, Long aWerkId) {

        DataObjectUtility.testFormat(aArtikel, false, "ADIS", "ARTIKEL", 80, 0, false);
        this.artikel = aArtikel;
        DataObjectUtility.testFormat(aWerkId, false, "ADIS", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }

    public String getArtikel() {
        return this.artikel;
    }

    public GloAdisUniqueKey1UniqueKey setArtikel(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS", "ARTIKEL", 80, 0, false);
        this.artikel = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public GloAdisUniqueKey1UniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }
    
	/**
	 * A null part counts as 0. Example: artikel null and werkId 3 give 37*7+0 = 259, then 37*259+3
	 * = 9586.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash + (artikel != null ? artikel.hashCode() : 0);
		hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
		return hash;
	}

	/**
	 * Objects.equals treats two nulls as equal, which matches hashCode's 0 for null, so keys with
	 * missing parts still agree with their hash codes.
	 */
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

		GloAdisUniqueKey1UniqueKey other = (GloAdisUniqueKey1UniqueKey) aObject;
		if (!Objects.equals(this.artikel, other.artikel)) {
			return false;
		}
		if (!Objects.equals(this.werkId, other.werkId)) {
			return false;
		}
		return true;
	}    
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
