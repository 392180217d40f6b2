/*
 * Represents one failure tally card returned by a lookup: its id, booking date, part, station,
 * work order, work step, tester, pass/fail/scrap counts and sequence number, plus the failures
 * booked on it. Scalar fields are tagged through @KeyParameter with their ImsApiKey, but the
 * nested failure list is not, so it has no key of its own. The card id links this object to each
 * GetFailureTallyCardFailureResultData in that list.
 */
package com.peldato.mes.pm.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;
import java.util.List;

public class GetFailureTallyCardResultData implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.FAILURE_TALLY_CARD_ID)
	private Long failureTallyCardId;

	/**
	 * java.util.Date is mutable and both accessors pass the same instance, so changing the
	 * returned Date changes this object's booking date.
	 */
	@KeyParameter(key = ImsApiKey.BOOK_DATE)
	private Date bookDate;

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;

	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber;

	/**
	 * An Integer, unlike the string-valued part, station and work order numbers, so it stays null
	 * when absent.
	 */
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
	private Integer workStepNumber;

	@KeyParameter(key = ImsApiKey.TESTER)
	private String tester;

	/**
	 * Same keys as the counts in FailureTallyCardData; they are boxed, so null marks a count that
	 * was not supplied.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY_PASS)
	private Integer qtyPass;

	@KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
	private Integer qtyFail;

	@KeyParameter(key = ImsApiKey.QUANTITY_SCRAP)
	private Integer qtyScrap;

	@KeyParameter(key = ImsApiKey.FAILURE_TALLY_CARD_SEQUENCE_NUMBER)
	private Integer failureTallyCardSequenceNumber;

	/**
	 * Holds the card's failure rows and is null until the setter is called; the setter keeps the
	 * caller's list reference, so later changes to that list show through the getter.
	 */
	private List<GetFailureTallyCardFailureResultData> failureTallyCardFailureResultDataList;

	public Long getFailureTallyCardId() {
		return failureTallyCardId;
	}

	public void setFailureTallyCardId(Long failureTallyCardId) {
		this.failureTallyCardId = failureTallyCardId;
	}

	public Date getBookDate() {
		return bookDate;
	}

	public void setBookDate(Date bookDate) {
		this.bookDate = bookDate;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	public Integer getWorkStepNumber() {
		return workStepNumber;
	}

	public void setWorkStepNumber(Integer workStepNumber) {
		this.workStepNumber = workStepNumber;
	}

	public String getTester() {
		return tester;
	}

	public void setTester(String tester) {
		this.tester = tester;
	}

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

	public Integer getFailureTallyCardSequenceNumber() {
		return failureTallyCardSequenceNumber;
	}

	public void setFailureTallyCardSequenceNumber(Integer failureTallyCardSequenceNumber) {
		this.failureTallyCardSequenceNumber = failureTallyCardSequenceNumber;
	}

	public List<GetFailureTallyCardFailureResultData> getFailureTallyCardFailureResultDataList() {
		return failureTallyCardFailureResultDataList;
	}

	public void setFailureTallyCardFailureResultDataList(
			List<GetFailureTallyCardFailureResultData> failureTallyCardFailureResultDataList) {
		this.failureTallyCardFailureResultDataList = failureTallyCardFailureResultDataList;
	}

}
