/*
 * Holds the three values of the UNIQUE key on EMAIL_ADDRESS as one value object behind the
 * UniqueKey interface: the address text and the KOMMUNIKATION_ID and PERS_ID numbers. Every part
 * may be null. Each part is checked by DataObjectUtility.testFormat with the nullable flag set to
 * true and its column length. equals and hashCode both treat null as an ordinary value instead of
 * throwing. The setters return the instance, so the parts can be filled by chaining calls.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/** This class represents the key of the unique class UNIQUE. */
public class AmsEmailAddressUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -1244998177L;
	
	/** Idenitifer ADDRESS. */
	private String address;
	/** Idenitifer KOMMUNIKATION_ID. */
	private Long kommunikationId;
	/** Idenitifer PERS_ID. */
	private Long persId;

	/** Creates an instance without any value or reference. */
	public AmsEmailAddressUniqueUniqueKey() {
		super();
	}

	/**
	* Creates an instance with the required attributes. Warning: the attributes are not
	* copied, they stay references.
	*/
	public AmsEmailAddressUniqueUniqueKey(String aAddress, Long aKommunikationId, Long aPersId) {
		super();
		// ADDRESS is checked against length 128, while both numeric ids use length 19 and scale 0,
		// the same arguments the setters below use.
		DataObjectUtility.testFormat(aAddress, true, "EMAIL_ADDRESS", "ADDRESS", 128, 0, false);
		this.address = aAddress;
		DataObjectUtility.testFormat(aKommunikationId, true, "EMAIL_ADDRESS", "KOMMUNIKATION_ID", 19, 0, false);
		this.kommunikationId = aKommunikationId;
		DataObjectUtility.testFormat(aPersId, true, "EMAIL_ADDRESS", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
	}

	/** Returns the ADDRESS. */
	public String getAddress() {
		return address;
	}

	/** Sets the ADDRESS. */
	public AmsEmailAddressUniqueUniqueKey setAddress(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS", "ADDRESS", 128, 0, false);
		this.address = aValue;
		return this;
	}

	/** Returns the KOMMUNIKATION_ID. */
	public Long getKommunikationId() {
		return kommunikationId;
	}

	/** Sets the KOMMUNIKATION_ID. */
	public AmsEmailAddressUniqueUniqueKey setKommunikationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS", "KOMMUNIKATION_ID", 19, 0, false);
		this.kommunikationId = aValue;
		return this;
	}

	/** Returns the PERS_ID. */
	public Long getPersId() {
		return persId;
	}

	/** Sets the PERS_ID. */
	public AmsEmailAddressUniqueUniqueKey setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int hash = 7;
		// A null part adds 0, so a key with no parts set hashes to 7 * 37 * 37 * 37 = 354571. The
		// order is address, then kommunikationId, then persId, and it matters because each step
		// multiplies the previous hash by 37.
		hash = 37 * hash + (this.address != null ? this.address.hashCode() : 0);
		hash = 37 * hash + (this.kommunikationId != null ? this.kommunikationId.hashCode() : 0);
		hash = 37 * hash + (this.persId != null ? this.persId.hashCode() : 0);
		return hash;
	}

	/** {@inheritDoc} */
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
		final AmsEmailAddressUniqueUniqueKey other = (AmsEmailAddressUniqueUniqueKey) aObject;
		// Objects.equals treats two nulls as equal, so two keys whose parts are all unset compare
		// equal, which matches the hashCode above.
		if (!Objects.equals(this.address, other.address)) {
			return false;
		}
		if (!Objects.equals(this.kommunikationId, other.kommunikationId)) {
			return false;
		}
		if (!Objects.equals(this.persId, other.persId)) {
			return false;
		}
		return true;
	}

	/** Converts object to String. */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
