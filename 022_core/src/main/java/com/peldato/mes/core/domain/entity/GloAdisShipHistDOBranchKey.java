package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisShipHistDOBranchKey implements Serializable {
	/**
	 * Changing this value makes previously serialized keys unreadable by this class.
	 */
	@Transient private static final long serialVersionUID = 977508264L;
	
	private java.lang.Long custId;
	private java.lang.Long objectId;
	private java.lang.Long werkId;
	private Date changeStamp;
	
	/**
	 * No-argument constructor needed for persistence. It leaves changeStamp null, so
	 * hashCode throws until the setters run.
	 */
	public GloAdisShipHistDOBranchKey(){}
	
	/**
	 * Each value is checked against its column rules before being assigned, in key order.
	 */
	public GloAdisShipHistDOBranchKey(java.lang.Long aCustId, java.lang.Long aObjectId, java.lang.Long aWerkId, Date aChangeStamp){
		DataObjectUtility.testFormat(aCustId, false, "ADIS_SHIP_HIST", "CUST_ID", 19, 0, false);
		custId = aCustId;
		DataObjectUtility.testFormat(aObjectId, false, "ADIS_SHIP_HIST", "OBJECT_ID", 19, 0, false);
		objectId = aObjectId;
		DataObjectUtility.testFormat(aWerkId, false, "ADIS_SHIP_HIST", "WERK_ID", 19, 0, false);
		werkId = aWerkId;
		DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_SHIP_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the Date so the caller cannot change the key afterwards. A null aChangeStamp that
		// passes testFormat causes a NullPointerException here.
		changeStamp = new Date(aChangeStamp.getTime());
	}
	
	/**
	 * Retourneaza proprietatea custId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	public java.lang.Long getCustId(){
		return custId;
	}

	/**
	 * Seteaza proprietatea custId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	public GloAdisShipHistDOBranchKey setCustId(java.lang.Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CUST_ID",19, 0, false);
		custId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea objectId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	public java.lang.Long getObjectId(){
		return objectId;
	}

	/**
	 * Seteaza proprietatea objectId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	public GloAdisShipHistDOBranchKey setObjectId(java.lang.Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "OBJECT_ID",19, 0, false);
		objectId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea werkId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	public java.lang.Long getWerkId(){
		return werkId;
	}

	/**
	 * Seteaza proprietatea werkId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	public GloAdisShipHistDOBranchKey setWerkId(java.lang.Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "WERK_ID",19, 0, false);
		werkId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea changeStamp fara sa altereze componenta
	 * @return valoarea de tipul java.util.Date
	 */
	public Date getChangeStamp(){
		// Like the entity's getter, this returns null
		// while changeStamp is unset.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Seteaza proprietatea changeStamp dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.util.Date
	 * @return referinta curenta
	 */
	public GloAdisShipHistDOBranchKey setChangeStamp(Date aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CHANGE_STAMP",11, 3, false);
		// Stores a copy. A null argument ends in a NullPointerException once testFormat returns.
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	
	/**
	 * Uses the same formula and field order as GloAdisShipHistDO.hashCode, so an entity and its
	 * key with equal ids produce equal hash codes. Any null field throws IllegalStateException.
	 */
	@Override
	public int hashCode(){
		final int PRIME = 31;
		int hashCode = 1;
		if (custId == null) throw new IllegalStateException("Identifier custId is null!");
		hashCode = PRIME * hashCode + custId.hashCode();
		if (objectId == null) throw new IllegalStateException("Identifier objectId is null!");
		hashCode = PRIME * hashCode + objectId.hashCode();
		if (werkId == null) throw new IllegalStateException("Identifier werkId is null!");
		hashCode = PRIME * hashCode + werkId.hashCode();
		if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	
	/**
	 * Compares the four key fields with null-tolerant logic. Classes must match exactly.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this==aObject) return true;
		if (aObject==null) return false;
		if (getClass()!=aObject.getClass()) return false;
		final GloAdisShipHistDOBranchKey other = (GloAdisShipHistDOBranchKey)aObject;
		if (custId == null) {
			if (other.custId != null) return false;
		}
		else if (!custId.equals(other.custId)) return false;
		if (objectId == null) {
			if (other.objectId != null) return false;
		}
		else if (!objectId.equals(other.objectId)) return false;
		if (werkId == null) {
			if (other.werkId != null) return false;
		}
		else if (!werkId.equals(other.werkId)) return false;
		if (changeStamp == null) {
			if (other.changeStamp != null) return false;
		}
		else if (!changeStamp.equals(other.changeStamp)) return false;
		return true;
	}

	@Override
	public String toString() {
		// Always traced output. There is no toString(boolean) overload here.
		return DataObjectUtility.toString(this, true);
	}
}
