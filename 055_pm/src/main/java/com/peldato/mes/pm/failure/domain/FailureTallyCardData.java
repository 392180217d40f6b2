/*
 * Carries the pass, fail and scrap counts, the tester and the sequence number of one failure tally
 * card, each field tagged through @KeyParameter with the ImsApiKey it corresponds to.
 */
package com.peldato.mes.pm.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FailureTallyCardData implements ImsApiKeyMapper {

	/**
	 * Counts are boxed Integers, so an unset count reads as null rather than zero;
	 * GetFailureTallyCardResultData uses the same keys for these fields alongside its booking
	 * details.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_PASS)
	private Integer qtyPass;
	
	@KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
	private Integer qtyFail;
	
	@KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
	private Integer qtyScrap;
	
	@KeyParameter(key = ImsApiKey.TESTER)
	private String tester;
	
	/**
	 * Tagged with the same sequence-number key that GetFailureTallyCardFilter uses to select
	 * cards.
	 */
	@KeyParameter(key = ImsApiKey.FAILURE_TALLY_CARD_SEQUENCE_NUMBER)
	private Integer failureTallyCardSequenceNumber;

	public Integer getQtyPass() {
		return qtyPass;
	}

	public void setQtyPass(Integer qtyPass) {
		this.qtyPass = qtyPass;
	}

	public Integer getQtyFail() {
		return qtyFail;
	}

	public void setQtyFail(Integer qtyFail) {
		this.qtyFail = qtyFail;
	}

	public Integer getQtyScrap() {
		return qtyScrap;
	}

	public void setQtyScrap(Integer qtyScrap) {
		this.qtyScrap = qtyScrap;
	}

	public String getTester() {
		return tester;
	}

	public void setTester(String tester) {
		this.tester = tester;
	}

	public Integer getFailureTallyCardSequenceNumber() {
		return failureTallyCardSequenceNumber;
	}

	public void setFailureTallyCardSequenceNumber(Integer failureTallyCardSequenceNumber) {
		this.failureTallyCardSequenceNumber = failureTallyCardSequenceNumber;
	}

}
