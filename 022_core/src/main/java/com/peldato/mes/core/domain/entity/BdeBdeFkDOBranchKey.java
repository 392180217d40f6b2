/*
 * Holds the four key values of a BDE_FK row as the JPA id class of BdeBdeFkDO. The public
 * constructor and the setters check each value with DataObjectUtility.testFormat as not nullable
 * before storing it. equals compares all four fields, while hashCode combines belegnr, buchLfdNr
 * and chargeNr.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeBdeFkDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -703801890L;
	private Long belegnr;
	private Long buchLfdNr;
	private Long chargeNr;
	private Long kapId;
	
	/**
	 * JPA requires a public no-argument constructor for an id class. An instance built this way
	 * has all four fields null, so hashCode throws until the key fields are set.
	 */
	public BdeBdeFkDOBranchKey() {
	}
	
	/**
	 * The parameter order is belegnr, chargeNr, buchLfdNr, kapId, which differs from the field
	 * order. For example, new BdeBdeFkDOBranchKey(1L, 3L, 2L, 4L) stores chargeNr 3 and buchLfdNr
	 * 2.
	 */
	public BdeBdeFkDOBranchKey( Long aBelegnr, Long aChargeNr, Long aBuchLfdNr, Long aKapId ) {
		DataObjectUtility.testFormat( aBelegnr, false, "BDE_FK", "BELEGNR", 15, 0, false);
		this.belegnr = aBelegnr;
		DataObjectUtility.testFormat( aBuchLfdNr, false, "BDE_FK", "BUCH_LFD_NR", 10, 0, false);
		this.buchLfdNr = aBuchLfdNr;
		DataObjectUtility.testFormat( aChargeNr, false, "BDE_FK", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr;
		DataObjectUtility.testFormat( aKapId, false, "BDE_FK", "KAP_ID", 19, 0, false);
		this.kapId = aKapId;
	}
	
	public Long getBelegnr() {
		return belegnr;
	}
	
	public BdeBdeFkDOBranchKey setBelegnr(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "BELEGNR", 15, 0, false);
		this.belegnr = aValue;
		return this;
	}
	
	public Long getBuchLfdNr() {
		return buchLfdNr;
	}
	
	public BdeBdeFkDOBranchKey setBuchLfdNr(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "BUCH_LFD_NR", 10, 0, false);
		this.buchLfdNr = aValue;
		return this;
	}
	
	public Long getChargeNr() {
		return chargeNr;
	}
	
	public BdeBdeFkDOBranchKey setChargeNr(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}
	
	public BdeBdeFkDOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	/**
	 * Starts at 1 and multiplies by 31 for each field, throwing on any null among the three. With
	 * belegnr 1, buchLfdNr 2 and chargeNr 3, the running value goes 32, then 994, then 30817.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if( this.belegnr != null)
			hashCode = PRIME * hashCode + belegnr.hashCode();
		else
			throw new IllegalStateException( "Identifier belegnr is null!");
		if( this.buchLfdNr != null)
			hashCode = PRIME * hashCode + buchLfdNr.hashCode();
		else
			throw new IllegalStateException( "Identifier buchLfdNr is null!");
		if( this.chargeNr != null)
			hashCode = PRIME * hashCode + chargeNr.hashCode();
		else
			throw new IllegalStateException( "Identifier chargeNr is null!");
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeBdeFkDOBranchKey other = (BdeBdeFkDOBranchKey) aObject;
		if (belegnr == null) {
			if (other.belegnr != null)
				return false;
		} else if (!belegnr.equals(other.belegnr))
			return false;
		if (buchLfdNr == null) {
			if (other.buchLfdNr != null)
				return false;
		} else if (!buchLfdNr.equals(other.buchLfdNr))
			return false;
		if (chargeNr == null) {
			if (other.chargeNr != null)
				return false;
		} else if (!chargeNr.equals(other.chargeNr))
			return false;
		if (kapId == null) {
			if (other.kapId != null)
				return false;
		} else if (!kapId.equals(other.kapId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString( this, true );
	}
}
