package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique-key value over revision and name; both parts may be null when hashed or compared.
 */
public class GloRcDataEditUnique2UniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 985974722L;

	private Long rcRevId;

	private String name;

	/**
	 * Constructor 
	 */
	public GloRcDataEditUnique2UniqueKey() {
	}

	/**
	 * Constructor 
	 * @param aRcRevId
	 * @param aName
	 */
	public GloRcDataEditUnique2UniqueKey(Long aRcRevId, String aName) {
		DataObjectUtility.testFormat(aRcRevId, false, "RC_DATA_EDIT", "RC_REV_ID", 19, 0, false);
		rcRevId = aRcRevId;
		// The name is checked against an 80-character column before it is stored.
		DataObjectUtility.testFormat(aName, false, "RC_DATA_EDIT", "NAME", 80, 0, false);
		name = aName;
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
	public GloRcDataEditUnique2UniqueKey setRcRevId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_EDIT", "RC_REV_ID", 19, 0, false);
		rcRevId = aValue;
		return this;
	}
	
	/**
	 * Column Name
	 * @return current value of Name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Changes value for column Name
	 * @param aValue 
	 * @return Builder object 
	 */
	public GloRcDataEditUnique2UniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_EDIT", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}
	
	/**
	 * Null parts count as 0, so all-null gives (7*37)*37 = 9583, and no exception is thrown.
	 */
	@Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + ( this.rcRevId != null ? this.rcRevId.hashCode() : 0 );
		hash = 37 * hash + ( this.name != null ? this.name.hashCode() : 0 );
        return hash;
    }

	/**
	 * Name comparison uses String.equals, so it is case-sensitive.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final GloRcDataEditUnique2UniqueKey other = (GloRcDataEditUnique2UniqueKey) aObject;
		if (!Objects.equals(this.rcRevId, other.rcRevId)) {
			return false;
		}
		if (!Objects.equals(this.name, other.name)) {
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
