package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * MlMatsalesuniquekey1UniqueKey is the class with the unique key columns of the table MATSALES. 
 */
public class MlMatsalesuniquekey1UniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -539926139L;

	private java.lang.String saldocnum;

	private java.lang.Long saldocitem;

	private java.lang.String saldoctype;

	private java.lang.Long werkId;

	private java.lang.Long companyId;

	private java.lang.Long clientId;

	/** Constructor */
	public MlMatsalesuniquekey1UniqueKey() {
		super();
	}
	/** Constructor with all members */
	public MlMatsalesuniquekey1UniqueKey(java.lang.String aSaldocnum, java.lang.Long aSaldocitem, java.lang.String aSaldoctype,
			java.lang.Long aWerkId, java.lang.Long aCompanyId, java.lang.Long aClientId) {
		super();
		// Every member is checked as nullable, so a key with any null part can be built and
		// compared.
		DataObjectUtility.testFormat(aSaldocnum, true, "MATSALES", "SALDOCNUM", 20, 0, false);
		saldocnum = aSaldocnum;
		DataObjectUtility.testFormat(aSaldocitem, true, "MATSALES", "SALDOCITEM", 19, 0, false);
		saldocitem = aSaldocitem;
		DataObjectUtility.testFormat(aSaldoctype, true, "MATSALES", "SALDOCTYPE", 3, 0, false);
		saldoctype = aSaldoctype;
		DataObjectUtility.testFormat(aWerkId, true, "MATSALES", "WERK_ID", 19, 0, false);
		werkId = aWerkId;
		DataObjectUtility.testFormat(aCompanyId, true, "MATSALES", "COMPANY_ID", 19, 0, false);
		companyId = aCompanyId;
		DataObjectUtility.testFormat(aClientId, true, "MATSALES", "CLIENT_ID", 19, 0, false);
		clientId = aClientId;
	}
	/** Returns the member saldocnum
	 * @return the saldocnum
	 */
	public java.lang.String getSaldocnum() {
		return saldocnum;
	}
	/** Sets the member saldocnum, does a check for min and max length. 
	 * @param aValue the saldocnum to set
	 * @return the current object, for own use
	 */
	public MlMatsalesuniquekey1UniqueKey setSaldocnum(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MATSALES", "SALDOCNUM", 20, 0, false);
		this.saldocnum = aValue;
		return this;
	}
	/** Returns the member saldocitem
	 * @return the saldocitem
	 */
	public java.lang.Long getSaldocitem() {
		return saldocitem;
	}
	/** Sets the member saldocitem, does a check for min and max length. 
	 * @param aValue the saldocitem to set
	 * @return the current object, for own use
	 */
	public MlMatsalesuniquekey1UniqueKey setSaldocitem(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MATSALES", "SALDOCITEM", 19, 0, false);
		this.saldocitem = aValue;
		return this;
	}
	/** Returns the member saldoctype
	 * @return the saldoctype
	 */
	public java.lang.String getSaldoctype() {
		return saldoctype;
	}
	/** Sets the member saldoctype, does a check for min and max length. 
	 * @param aValue the saldoctype to set
	 * @return the current object, for own use
	 */
	public MlMatsalesuniquekey1UniqueKey setSaldoctype(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MATSALES", "SALDOCTYPE", 3, 0, false);
		this.saldoctype = aValue;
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
	public MlMatsalesuniquekey1UniqueKey setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MATSALES", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}
	/** Returns the member companyId
	 * @return the companyId
	 */
	public java.lang.Long getCompanyId() {
		return companyId;
	}
	/** Sets the member companyId, does a check for min and max length. 
	 * @param aValue the companyId to set
	 * @return the current object, for own use
	 */
	public MlMatsalesuniquekey1UniqueKey setCompanyId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MATSALES", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}
	/** Returns the member clientId
	 * @return the clientId
	 */
	public java.lang.Long getClientId() {
		return clientId;
	}
	/** Sets the member clientId, does a check for min and max length. 
	 * @param aValue the clientId to set
	 * @return the current object, for own use
	 */
	public MlMatsalesuniquekey1UniqueKey setClientId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MATSALES", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}
	/** Is called from a collection to build a hash value.
	 * @return the hash
	 */
	public int hashCode() {
		// A null member adds 0, so keys differing only by which member is null may share a hash
		// but still differ under equals.
		int hash = 7;
		// Members are combined in the order of the table's unique key; keep hashCode and equals
		// over the same six members when changing the key.
		hash = 37 * hash + (saldocnum != null ? saldocnum.hashCode() : 0);
		hash = 37 * hash + (saldocitem != null ? saldocitem.hashCode() : 0);
		hash = 37 * hash + (saldoctype != null ? saldoctype.hashCode() : 0);
		hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
		hash = 37 * hash + (companyId != null ? companyId.hashCode() : 0);
		hash = 37 * hash + (clientId != null ? clientId.hashCode() : 0);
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
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlMatsalesuniquekey1UniqueKey other = (MlMatsalesuniquekey1UniqueKey) aObject;
		
		// saldocnum
		if (!Objects.equals(saldocnum, other.saldocnum)) {
			return false;
		}
		
		// saldocitem
		if (!Objects.equals(saldocitem, other.saldocitem)) {
			return false;
		}
		
		// saldoctype
		if (!Objects.equals(saldoctype, other.saldoctype)) {
			return false;
		}
		
		// werk_id
		if (!Objects.equals(werkId, other.werkId)) {
			return false;
		}
		
		// company_id
		if (!Objects.equals(companyId, other.companyId)) {
			return false;
		}
		
		// client_id
		if (!Objects.equals(clientId, other.clientId)) {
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
