/*
 * Holds the seven Long values that together identify one MRP_RESULT row, as a JPA @Embeddable
 * composite key. The seven-argument constructor and the fluent setters each pass a value to
 * DataObjectUtility.testFormat before storing it. The call carries the MRP_RESULT table name, the
 * column name, the length and precision 0, and declares every column not nullable. equals and
 * hashCode cover all seven fields in the same order, and hashCode rejects any null field. A key
 * made with the empty constructor must therefore have every setter called before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 *
 * This Key contains 7 columns ({@link MlMrpResultDO.COLUMN#BEDARF_ID},
 * {@link MlMrpResultDO.COLUMN#CHARGE_NR},
 * {@link MlMrpResultDO.COLUMN#CHILD_OBJECT_ID},
 * {@link MlMrpResultDO.COLUMN#CUST_ID},
 * {@link MlMrpResultDO.COLUMN#KOMPONENTE_ID},
 * {@link MlMrpResultDO.COLUMN#KOMP_STK_VERS},
 * {@link MlMrpResultDO.COLUMN#WA_NR}) of the table {@link MlMrpResultDO}.
 *
 *
 */

@Embeddable
public class MlMrpResultDOBranchKey implements Serializable{

	@Transient
	private static final long serialVersionUID = 1444370312L;

	/**
	 * All seven key parts are null until set by the value constructor or the setters.
	 */
	private Long	bedarfId;
	private Long	chargeNr;
	private Long	childObjectId;
	private Long	custId;
	private Long	komponenteId;
	private Long	kompStkVers;
	private Long	waNr;
	/**
	 * Empty constructor required by JPA
	 */
	public MlMrpResultDOBranchKey(){
		super();
	}
	/**
	 * Constructor with values for key
	 */
	public MlMrpResultDOBranchKey(
		final Long aBedarfId,
		final Long aChargeNr,
		final Long aChildObjectId,
		final Long aCustId,
		final Long aKomponenteId,
		final Long aKompStkVers,
		final Long aWaNr
	){
		super();
		// Each argument is checked and then assigned, in declaration order from bedarfId to waNr.
		// If a check throws, construction stops and no key object is returned.
		DataObjectUtility.testFormat(aBedarfId,
										false,
										"MRP_RESULT",
										"BEDARF_ID",
										19,
										0,
										false);
		this.bedarfId=aBedarfId;
		DataObjectUtility.testFormat(aChargeNr,
										false,
										"MRP_RESULT",
										"CHARGE_NR",
										19,
										0,
										false);
		this.chargeNr=aChargeNr;
		DataObjectUtility.testFormat(aChildObjectId,
										false,
										"MRP_RESULT",
										"CHILD_OBJECT_ID",
										19,
										0,
										false);
		this.childObjectId=aChildObjectId;
		DataObjectUtility.testFormat(aCustId,
										false,
										"MRP_RESULT",
										"CUST_ID",
										19,
										0,
										false);
		this.custId=aCustId;
		DataObjectUtility.testFormat(aKomponenteId,
										false,
										"MRP_RESULT",
										"KOMPONENTE_ID",
										19,
										0,
										false);
		this.komponenteId=aKomponenteId;
		// KOMP_STK_VERS is checked with length 10, while the six other key columns use 19. The
		// same 10 appears in setKompStkVers.
		DataObjectUtility.testFormat(aKompStkVers,
										false,
										"MRP_RESULT",
										"KOMP_STK_VERS",
										10,
										0,
										false);
		this.kompStkVers=aKompStkVers;
		DataObjectUtility.testFormat(aWaNr,
										false,
										"MRP_RESULT",
										"WA_NR",
										19,
										0,
										false);
		this.waNr=aWaNr;
	}


	/**
	 * Accessor: BEDARF_ID
	 *
	 * @return Long
	 */
	public Long getBedarfId() {
		return this.bedarfId;
	}
	/**
	 * Mutator: BEDARF_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultDOBranchKey setBedarfId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT",
										"BEDARF_ID",
										19,
										0,
										false);
		this.bedarfId=aValue;
		return this;
	}

	/**
	 * Accessor: CHARGE_NR
	 *
	 * @return Long
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}
	/**
	 * Mutator: CHARGE_NR
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultDOBranchKey setChargeNr(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT",
										"CHARGE_NR",
										19,
										0,
										false);
		this.chargeNr=aValue;
		return this;
	}

	/**
	 * Accessor: CHILD_OBJECT_ID
	 *
	 * @return Long
	 */
	public Long getChildObjectId() {
		return this.childObjectId;
	}
	/**
	 * Mutator: CHILD_OBJECT_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultDOBranchKey setChildObjectId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT",
										"CHILD_OBJECT_ID",
										19,
										0,
										false);
		this.childObjectId=aValue;
		return this;
	}


	/**
	 * Accessor: CUST_ID
	 *
	 * @return Long
	 */
	public Long getCustId() {
		return this.custId;
	}
	/**
	 * Mutator: CUST_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultDOBranchKey setCustId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT",
										"CUST_ID",
										19,
										0,
										false);
		this.custId=aValue;
		return this;
	}

	/**
	 * Accessor: KOMPONENTE_ID
	 *
	 * @return Long
	 */
	public Long getKomponenteId() {
		return this.komponenteId;
	}
	/**
	 * Mutator: KOMPONENTE_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultDOBranchKey setKomponenteId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT",
										"KOMPONENTE_ID",
										19,
										0,
										false);
		this.komponenteId=aValue;
		return this;
	}

	/**
	 * Accessor: KOMP_STK_VERS
	 *
	 * @return Long
	 */
	public Long getKompStkVers() {
		return this.kompStkVers;
	}
	/**
	 * Mutator: KOMP_STK_VERS
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultDOBranchKey setKompStkVers(final Long aValue) {
		// Length 10 here must stay equal to the length used for this column in the constructor.
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT",
										"KOMP_STK_VERS",
										10,
										0,
										false);
		this.kompStkVers=aValue;
		return this;
	}

	/**
	 * Accessor: WA_NR
	 *
	 * @return Long
	 */
	public Long getWaNr() {
		return this.waNr;
	}
	/**
	 * Mutator: WA_NR
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultDOBranchKey setWaNr(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT",
										"WA_NR",
										19,
										0,
										false);
		this.waNr=aValue;
		return this;
	}
	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Checks fields in the fixed order bedarfId, chargeNr, childObjectId, custId,
		// komponenteId, kompStkVers, waNr. The exception names the first null field in that order.
		if (this.bedarfId == null) {
			throw new IllegalStateException("Identifier bedarfId is null!");
		}
		// Each step multiplies the running value by 31 and adds the next field's hash. For
		// example, bedarfId 1 and chargeNr 2 give 31 * (31 * 1 + 1) + 2 = 994 after two steps.
		// Reordering the steps changes every key's hash.
		hashCode = PRIME * hashCode + this.bedarfId.hashCode();
		
		if (this.chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + this.chargeNr.hashCode();
		
		if (this.childObjectId == null) {
			throw new IllegalStateException("Identifier childObjectId is null!");
		}
		hashCode = PRIME * hashCode + this.childObjectId.hashCode();
		
		if (this.custId == null) {
			throw new IllegalStateException("Identifier custId is null!");
		}
		hashCode = PRIME * hashCode + this.custId.hashCode();
		
		if (this.komponenteId == null) {
			throw new IllegalStateException("Identifier komponenteId is null!");
		}
		hashCode = PRIME * hashCode + this.komponenteId.hashCode();
		
		if (this.kompStkVers == null) {
			throw new IllegalStateException("Identifier kompStkVers is null!");
		}
		hashCode = PRIME * hashCode + this.kompStkVers.hashCode();
		
		if (this.waNr == null) {
			throw new IllegalStateException("Identifier waNr is null!");
		}
		// Later steps exceed the int range for most inputs, and Java int arithmetic then wraps
		// silently rather than failing.
		hashCode = PRIME * hashCode + this.waNr.hashCode();
		
		return hashCode;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class comparison means only keys of this very class can be equal.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final MlMrpResultDOBranchKey other = (MlMrpResultDOBranchKey) aObject;
		// Null fields never throw here: two nulls count as a match, and a null against a value
		// counts as a mismatch. This differs from hashCode, which throws on any null.
		if (this.bedarfId == null) {
			if (other.bedarfId != null) {
				return false;
			}
		} else if (!this.bedarfId.equals(other.bedarfId)) {
			return false;
		}
		if (this.chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!this.chargeNr.equals(other.chargeNr)) {
			return false;
		}
		if (this.childObjectId == null) {
			if (other.childObjectId != null) {
				return false;
			}
		} else if (!this.childObjectId.equals(other.childObjectId)) {
			return false;
		}
		if (this.custId == null) {
			if (other.custId != null) {
				return false;
			}
		} else if (!this.custId.equals(other.custId)) {
			return false;
		}
		if (this.komponenteId == null) {
			if (other.komponenteId != null) {
				return false;
			}
		} else if (!this.komponenteId.equals(other.komponenteId)) {
			return false;
		}
		if (this.kompStkVers == null) {
			if (other.kompStkVers != null) {
				return false;
			}
		} else if (!this.kompStkVers.equals(other.kompStkVers)) {
			return false;
		}
		if (this.waNr == null) {
			if (other.waNr != null) {
				return false;
			}
		} else if (!this.waNr.equals(other.waNr)) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Always uses trace mode true; unlike the entity classes, this key has no
		// toString(boolean) overload.
		return DataObjectUtility.toString(this, true);
	}
}
