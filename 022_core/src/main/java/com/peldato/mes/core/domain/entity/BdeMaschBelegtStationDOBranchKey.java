package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class represents the primary key of the MASCH_BELEGT_STATION table.<br>
 */

@Embeddable
public class BdeMaschBelegtStationDOBranchKey implements Serializable {

	/** serialVersionUID */
	@Transient
	private static final long serialVersionUID = -1277367165L; 

	/**
	 * The column KAP_NR.<br>
	 */
	private String kapNr;

	/**
	 * The column CHARGE_NR.<br>
	 */
	private Long chargeNr;

	/**
	 * The column AS_NR.<br>
	 */
	private Integer asNr;

	/**
	 * Creates a new instance.
	 */
	public BdeMaschBelegtStationDOBranchKey(){

	}

	/**
	 * Creates a new instance.
	 * @param aKapNr The value of the column KAP_NR.
	 * @param aChargeNr The value of the column CHARGE_NR.
	 * @param aAsNr The value of the column AS_NR.
	 */
	public BdeMaschBelegtStationDOBranchKey(String aKapNr, Long aChargeNr, Integer aAsNr){
		// Each key part is checked before it is stored, so a null or oversized value stops
		// construction at the first failing field.
		DataObjectUtility.testFormat(aKapNr, false, "MASCH_BELEGT_STATION", "KAP_NR", 80, 0, false);
		this.kapNr = aKapNr ;
		DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr ;
		DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
		this.asNr = aAsNr ;

	}

	/**
	 * Returns the stored {@link String} value.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is VARCHAR(80).
	 * @return The stored {@link String} value.
	 */
	public String getKapNr(){
		return this.kapNr;
	}

	/**
	 * Sets the new {@link String} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is VARCHAR(80).
	 * @param aValue The new {@link String} value.
	 * @return The class reference.
	 */
	public com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDOBranchKey setKapNr(String aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "KAP_NR", 80, 0, false);
		this.kapNr = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Long} value.<br>
	 * Identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @return The stored {@link Long} value.
	 */
	public Long getChargeNr(){
		return this.chargeNr;
	}

	/**
	 * Sets the new {@link Long} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @param aValue The new {@link Long} value.
	 * @return The class reference.
	 */
	public com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDOBranchKey setChargeNr(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Integer} value.<br>
	 * Laufnummer<br>
	 * The columns SQL data type is NUMBER(9).
	 * @return The stored {@link Integer} value.
	 */
	public Integer getAsNr(){
		return this.asNr;
	}

	/**
	 * Sets the new {@link Integer} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Laufnummer<br>
	 * The columns SQL data type is NUMBER(9).
	 * @param aValue The new {@link Integer} value.
	 * @return The class reference.
	 */
	public com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDOBranchKey setAsNr(Integer aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
		this.asNr = aValue;
		return this;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 * @return The objects hash code.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Like the entity, hashing requires all three key fields set, and it folds them in the
		// same order with the same multiplier, so an entity and its key produce the same hash for
		// the same values.
		if(this.kapNr == null) throw new IllegalStateException("Identifier kapNr is null!");
		hashCode = PRIME * hashCode + this.kapNr.hashCode();
		if(this.chargeNr == null) throw new IllegalStateException("Identifier chargeNr is null!");
		hashCode = PRIME * hashCode + this.chargeNr.hashCode();
		if(this.asNr == null) throw new IllegalStateException("Identifier asNr is null!");
		hashCode = PRIME * hashCode + this.asNr.hashCode();
		return hashCode ;
	}

	/**
	 * Returns <b>true</b> if <b>aObject</b> is the same as this object; otherwise it
	 * returns <b>false</b>.
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @param aObject The object to compare with.
	 * @return <b>true</b> if the object is the same as this object.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		// A key never equals an entity instance, because the classes differ, even when the key
		// values match.
		if (getClass() != aObject.getClass()) return false;
		BdeMaschBelegtStationDOBranchKey other = (BdeMaschBelegtStationDOBranchKey)aObject;
		
		// Equality covers the three key fields only and treats two null fields as equal, even
		// though hashCode rejects nulls.
		if (this.kapNr == null) {
			if (other.kapNr != null) return false;
		} else if (!this.kapNr.equals(other.kapNr)) return false;
		if (this.chargeNr == null) {
			if (other.chargeNr != null) return false;
		} else if (!this.chargeNr.equals(other.chargeNr)) return false;
		if (this.asNr == null) {
			if (other.asNr != null) return false;
		} else if (!this.asNr.equals(other.asNr)) return false;
		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 * @return String representation of the object, never <b>null</b>.
	 */
	@Override
	public String toString(){
		return DataObjectUtility.toString(this, true);
	}
}
