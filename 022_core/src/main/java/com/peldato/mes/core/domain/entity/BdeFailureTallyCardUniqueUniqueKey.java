/*
 * Bundles kapId, chargeNr, asNr, failureTallyCardSeq and userIdTester of a FAILURE_TALLY_CARD row
 * into one UniqueKey value object. The constructor and the fluent setters hand each value to
 * DataObjectUtility.testFormat with its column name and size before storing it. Only userIdTester
 * is checked with the nullable flag set. Equality and hashing cover all five fields and accept
 * nulls, so a partly filled key can still be compared and placed in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Eindeutig der Prüflisten
 * 
 * Nachfolgende Schlüssel müssen für den Datensatz Eindeutig sein.
 * Die ganze Gruppe wird als Schlüssel für den Datensatz verwendet.
 */
public class BdeFailureTallyCardUniqueUniqueKey implements UniqueKey, Serializable
{
	@Transient
	private static final long serialVersionUID = -510649926L;
	// Fields
	private Long kapId;
	private Long chargeNr;
	private Integer asNr;
	private Integer failureTallyCardSeq;	
	private Long userIdTester;


	/** Default constructor */
	public BdeFailureTallyCardUniqueUniqueKey()
	{
	}


	/**
	 * Bequemlichkeitskonstruktor für Quickkeys
	 * 
	 */
	public BdeFailureTallyCardUniqueUniqueKey(final Long aKapId, final Long aChargeNr,final Integer aAsNr,final Integer aFailureTallyCardSeq,final Long aUserIdTester)
	{
		super();			


		// The arguments after the value are the nullable flag, table, column, length and
		// precision; kapId and chargeNr use length 19, while asNr and failureTallyCardSeq use 9.
		DataObjectUtility.testFormat(
														aKapId,
														false,
														"FAILURE_TALLY_CARD",
														"KAP_ID",
														19,
														0,
														false);
		kapId = aKapId;
		
		DataObjectUtility.testFormat(
														aChargeNr,
														false,
														"FAILURE_TALLY_CARD",
														"CHARGE_NR",
														19,
														0,
														false);
		chargeNr = aChargeNr;
		
		DataObjectUtility.testFormat(
														aAsNr,
														false,
														"FAILURE_TALLY_CARD",
														"AS_NR",
														9,
														0,
														false);
		asNr = aAsNr;
		
		DataObjectUtility.testFormat(
														aFailureTallyCardSeq,
														false,
														"FAILURE_TALLY_CARD",
														"FAILURE_TALLY_CARD_SEQ",       
														9,
														0,
														false);
		failureTallyCardSeq = aFailureTallyCardSeq;
		
		// userIdTester is the only field checked with the second argument true; the other four
		// pass false.
		DataObjectUtility.testFormat(
														aUserIdTester,
														true,
														"FAILURE_TALLY_CARD",
														"USER_ID_TESTER",
														19,
														0,
														false);
		userIdTester = aUserIdTester;		
		
	}


	/**
	 * Euindeutige Prüfliste (KAP_ID,CHARGE_NR,AS_NR, FAILURE_TALLY_CARD_SEQ, USER_ID)
	 *
	 * @return  kapId
	 */
	public Long getKapId()
	{
		return this.kapId;
	}

    /**
     * Each setter repeats the constructor's check for its column and returns this, so calls chain,
     * e.g. new BdeFailureTallyCardUniqueUniqueKey().setKapId(1L).setChargeNr(2L).
     */
    public BdeFailureTallyCardUniqueUniqueKey setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FAILURE_TALLY_CARD",
														"KAP_ID",
														19,
														0,
														false);
		this.kapId = aValue;
		return this;
	}
	
	
	/**
	 * Euindeutige Prüfliste (KAP_ID,CHARGE_NR,AS_NR, FAILURE_TALLY_CARD_SEQ, USER_ID)
	 *
	 * @return  chargeNr
	 */
	public Long getChargeNr()
	{
		return this.chargeNr;
	}

    public BdeFailureTallyCardUniqueUniqueKey setChargeNr(Long aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FAILURE_TALLY_CARD",
														"CHARGE_NR",
														19,
														0,
														false);
		this.chargeNr = aValue;
		return this;
	}
	
	/**
	 * Euindeutige Prüfliste (KAP_ID,CHARGE_NR,AS_NR, FAILURE_TALLY_CARD_SEQ, USER_ID)
	 *
	 * @return  AsNr
	 */
	public Integer getAsNr()
	{
		return this.asNr;
	}

    public BdeFailureTallyCardUniqueUniqueKey setAsNr(Integer aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FAILURE_TALLY_CARD",
														"AS_NR",
														9,
														0,
														false);
		this.asNr = aValue;
		return this;
	}
	
	/**
	 * Laufende Nummer für die Prüflisten (KAP_ID,CHARGE_NR,AS_NR)
	 *
	 * @return  failureTallyCardSeq
	 */
	public Integer getFailureTallyCardSeq()
	{
		return this.failureTallyCardSeq;
	}

    public BdeFailureTallyCardUniqueUniqueKey setFailureTallyCardSeq(Integer aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														false,
														"FAILURE_TALLY_CARD",
														"FAILURE_TALLY_CARD_SEQ",
														9,
														0,
														false);
		this.failureTallyCardSeq = aValue;
		return this;
	}
	
		
	/**
	 * Wer führte die Prüfung durch
	 *
	 * @return  userIdTester
	 */
	public Long getUserIdTester()
	{
		return this.userIdTester;
	}

    /**
     * Like the constructor, this setter passes true as the nullable flag, unlike the four setters
     * above.
     */
    public BdeFailureTallyCardUniqueUniqueKey setUserIdTester(Long aValue)
	{
		DataObjectUtility.testFormat(
														aValue,
														true,
														"FAILURE_TALLY_CARD",
														"USER_ID_TESTER",
														19,
														0,
														false);
		this.userIdTester = aValue;
		return this;
	}

	
    @Override
    public int hashCode() {
        // Null fields contribute 0, so hashing never throws. With all five fields null the result
        // is 7*37^5 = 485407699, which stays within int range.
        int hash = 7;
        hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
        hash = 37 * hash + (this.failureTallyCardSeq != null ? this.failureTallyCardSeq.hashCode() : 0);
        hash = 37 * hash + (this.userIdTester != null ? this.userIdTester.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeFailureTallyCardUniqueUniqueKey other = (BdeFailureTallyCardUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys with null userIdTester match when
        // the other four fields agree.
        if (!Objects.equals(this.kapId, other.kapId)) {
            return false;
        }
        if (!Objects.equals(this.chargeNr, other.chargeNr)) {
            return false;
        }
        if (!Objects.equals(this.asNr, other.asNr)) {
            return false;
        }
        if (!Objects.equals(this.failureTallyCardSeq, other.failureTallyCardSeq)) {
            return false;
        }
        if (!Objects.equals(this.userIdTester, other.userIdTester)) {
            return false;
        }
        return true;
    }

	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
