package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * MlMatorderUniqueUniqueKey is the class with the unique key columns of the table MATORDER. 
 */
public class MlMatorderUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -1001438050L;

	private java.lang.String purordnum;

	private java.lang.String purorditem;

	private java.lang.String purordtype;

	private java.lang.Long werkId;

	/** Constructor */
	public MlMatorderUniqueUniqueKey() {
		super();
	}
	/** Constructor with all non null members */
	public MlMatorderUniqueUniqueKey(java.lang.String aPurordnum, java.lang.String aPurorditem, java.lang.String aPurordtype,
			java.lang.Long aWerkId) {
		super();
		// All four unique key columns are checked as non-nullable here, while the no-argument
		// constructor leaves every member null.
		DataObjectUtility.testFormat(aPurordnum, false, "MATORDER", "PURORDNUM", 30, 0, false);
		purordnum = aPurordnum;
		DataObjectUtility.testFormat(aPurorditem, false, "MATORDER", "PURORDITEM", 10, 0, false);
		purorditem = aPurorditem;
		DataObjectUtility.testFormat(aPurordtype, false, "MATORDER", "PURORDTYPE", 3, 0, false);
		purordtype = aPurordtype;
		DataObjectUtility.testFormat(aWerkId, false, "MATORDER", "WERK_ID", 19, 0, false);
		werkId = aWerkId;
	}
	/** Returns the member purordnum
	 * @return the purordnum
	 */
	public java.lang.String getPurordnum() {
		return purordnum;
	}
	/** Sets the member purordnum, does a check for min and max length. 
	 * @param aValue the purordnum to set
	 * @return the current object, for own use
	 */
	public MlMatorderUniqueUniqueKey setPurordnum(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER", "PURORDNUM", 30, 0, false);
		this.purordnum = aValue;
		return this;
	}
	/** Returns the member purorditem
	 * @return the purorditem
	 */
	public java.lang.String getPurorditem() {
		return purorditem;
	}
	/** Sets the member purorditem, does a check for min and max length. 
	 * @param aValue the purorditem to set
	 * @return the current object, for own use
	 */
	public MlMatorderUniqueUniqueKey setPurorditem(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER", "PURORDITEM", 10, 0, false);
		this.purorditem = aValue;
		return this;
	}
	/** Returns the member purordtype
	 * @return the purordtype
	 */
	public java.lang.String getPurordtype() {
		return purordtype;
	}
	/** Sets the member purordtype, does a check for min and max length. 
	 * @param aValue the purordtype to set
	 * @return the current object, for own use
	 */
	public MlMatorderUniqueUniqueKey setPurordtype(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER", "PURORDTYPE", 3, 0, false);
		this.purordtype = aValue;
		return this;
	}
	/** Returns the member werkId
	 * @return the werkId
	 */
	public java.lang.Long getWerkId() {
		return werkId;
	}
	/** Sets the member werkId, does a check for min and max length. 
	 * @param aValue the werkId to set
	 * @return the current object, for own use
	 */
	public MlMatorderUniqueUniqueKey setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}
	/** Is called from a collection to build a hash value.
	 * @return the hash
	 */
	public int hashCode() {
		// Seed 7 and multiplier 37, with 0 for a null member, so a partly filled key can still be
		// hashed, unlike the primary key classes that throw.
		int hash = 7;
		// Member order matters: keys that hold the same values in different members usually get
		// different hashes.
		hash = 37 * hash + (purordnum != null ? purordnum.hashCode() : 0);
		hash = 37 * hash + (purorditem != null ? purorditem.hashCode() : 0);
		hash = 37 * hash + (purordtype != null ? purordtype.hashCode() : 0);
		hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
		return hash;
	}
	/**
	 * Checks if the unique key values are equal.
	 * @param aObject to check
	 * @return true, if they are equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class match keeps equals symmetric if this class is ever subclassed.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlMatorderUniqueUniqueKey other = (MlMatorderUniqueUniqueKey) aObject;
		
		// purordnum
		if (!Objects.equals(purordnum, other.purordnum)) {
			return false;
		}
		
		// purorditem
		if (!Objects.equals(purorditem, other.purorditem)) {
			return false;
		}
		
		// purordtype
		if (!Objects.equals(purordtype, other.purordtype)) {
			return false;
		}
		
		// werk_id
		if (!Objects.equals(werkId, other.werkId)) {
			return false;
		}
		
	return true;
	}
	/** Converts this to a string.
	 * @return the string
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
