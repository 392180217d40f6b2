/*
 * Collects filter criteria for looking up failure tally cards: a date range, a row limit, and the
 * part, station, tester, work order and sequence number. Each field is tagged through
 * @KeyParameter with its ImsApiKey, and only maxRows is declared required, so the other criteria
 * may stay null. toString prints every field, including the unset ones as null.
 */
package com.peldato.mes.pm.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class GetFailureTallyCardFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = -6267874762970896559L;

	/**
	 * fromDate and toDate are plain Long values with no ordering enforced between them, so a range
	 * whose fromDate comes after its toDate is accepted as set.
	 */
	@KeyParameter(key = ImsApiKey.DATE_FROM)
	private Long fromDate;

	@KeyParameter(key = ImsApiKey.DATE_TO)
	private Long toDate;

	/**
	 * The annotation declares maxRows required and bounded to 1..10000 inclusive, with one error
	 * constant for values below the minimum and another for values above the maximum; for example,
	 * 0 falls below the minimum and 10001 falls above the maximum.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer maxRows;

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;

	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;

	@KeyParameter(key = ImsApiKey.TESTER)
	private String tester;

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber;

	@KeyParameter(key = ImsApiKey.FAILURE_TALLY_CARD_SEQUENCE_NUMBER)
	private Integer failureTallyCardSequenceNumber;

	public Long getFromDate() {
		return fromDate;
	}

	public void setFromDate(Long fromDate) {
		this.fromDate = fromDate;
	}

	public Long getToDate() {
		return toDate;
	}

	public void setToDate(Long toDate) {
		this.toDate = toDate;
	}

	/**
	 * Unboxes the Integer field, so maxRows must be set first; calling this while it is null
	 * throws NullPointerException.
	 */
	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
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

    public String getTester() {
		return tester;
	}

	public void setTester(String tester) {
		this.tester = tester;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}
	public Integer getFailureTallyCardSequenceNumber() {
		return failureTallyCardSequenceNumber;
	}

	public void setFailureTallyCardSequenceNumber(Integer failureTallyCardSequenceNumber) {
		this.failureTallyCardSequenceNumber = failureTallyCardSequenceNumber;
	}

    @Override
    public String toString() {
        return "GetFailureTallyCardFilter{" + "fromDate=" + fromDate + ", toDate=" + toDate + ", maxRows=" + maxRows + ", partNumber=" + partNumber + ", stationNumber=" + stationNumber + ", tester=" + tester + ", "
                + "workorderNumber=" + workorderNumber + ", failureTallyCardSequenceNumber=" + failureTallyCardSequenceNumber + '}';
    }
}
