/*
 * Holds one failure slip record: mapped fields for index, component name, test step name and
 * value, update flag and error code, plus internal ids that stay outside the key mapping. isValid
 * checks the three text fields against length limits.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/*
 * This is the data about a failure slip
 */
public class FailureSlip implements ImsApiKeyMapper {
	@KeyParameter(key = ImsApiKey.INDEX)
	private long index;

	@KeyParameter(key = ImsApiKey.COMP_NAME)
	private String compName;

	/**
	 * Marked required, as errorCode is; the test step value mapped below goes into testStepdesc.
	 */
	@KeyParameter(key = ImsApiKey.TEST_STEP_NAME, required = true)
	private String testStepName;

	@KeyParameter(key = ImsApiKey.TEST_STEP_VALUE)
	private String testStepdesc;

	@KeyParameter(key = ImsApiKey.UPDATE_FLAG)
	private int updateFlag = 0;

	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode;

	// internal data, not used for mapping
	private long testStepId = -1;
	/**
	 * Like testStepId above, seqNo and qsHauptId start at -1 and keep that value until their
	 * setters run.
	 */
	private int seqNo = -1;
	private long qsHauptId = -1;

	private static final int MAX_COMP_LENGTH = 20;
	private static final int MAX_NAME_LENGTH = 40;
	private static final int MAX_DESC_LENGTH = 1000;


	public long getTestStepId() {
		return testStepId;
	}

	public void setTestStepId(long a_testStepId) {
		this.testStepId = a_testStepId;
	}

	public String getCompName() {
		return compName;
	}

	public void setCompName(String a_compName) {
		this.compName = a_compName;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int a_errorCode) {
		this.errorCode = a_errorCode;
	}

	public long getIndex() {
		return index;
	}

	public void setIndex(long a_index) {
		this.index = a_index;
	}

	public String getTestStepName() {
		return testStepName;
	}

	public void setTestStepName(String a_testStepName) {
		this.testStepName = a_testStepName;
	}

	public String getTestStepdesc() {
		return testStepdesc;
	}

	public void setTestStepdesc(String a_testStepdesc) {
		this.testStepdesc = a_testStepdesc;
	}

	public int getUpdateFlag() {
		return updateFlag;
	}

	public void setUpdateFlag(int a_updateFlag) {
		this.updateFlag = a_updateFlag;
	}

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int a_seqNo) {
		this.seqNo = a_seqNo;
	}

	public long getQsHauptId() {
		return qsHauptId;
	}

	public void setQsHauptId(long a_qsHauptId) {
		this.qsHauptId = a_qsHauptId;
	}

	/**
	 * Returns false at the first text over its limit, checking compName against 20, then
	 * testStepdesc against 1000, then testStepName against 40 characters; a 41-character step name
	 * fails only the last check. A null in any field that is reached throws NullPointerException
	 * instead of returning false.
	 */
	public boolean isValid() {
		if (compName.length() > MAX_COMP_LENGTH) {
			return false;
		} else if (testStepdesc.length() > MAX_DESC_LENGTH) {
			return false;
		} else if (testStepName.length() > MAX_NAME_LENGTH) {
			return false;
		}
		return true;
	}
}
