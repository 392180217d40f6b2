/*
 * Holds the result of one TPA test step as read under IMS API keys: where and in which function it
 * ran, its sampling rules, the last measurement and its criteria. Every field is read and written
 * through plain accessors; only tpCriterionGroupId and tpaValuesList carry no key. toString joins
 * most fields into one debug line.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;
import java.util.List;

/**
 * Class will contain the result information of a TPA test step.
 */
public class TpaResultData implements ImsApiKeyMapper {
	private static final long serialVersionUID = 7175342663165639373L;
	/**
	 * Named stationNr here, while the upload classes use stationNumber for the same STATION_NUMBER
	 * key.
	 */
	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNr;
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
	private int workstepNumber;
	@KeyParameter(key = ImsApiKey.FUNCTION)
	private String functionName;
	@KeyParameter(key = ImsApiKey.FUNCTION_DESC)
	private String functionDesc;
	@KeyParameter(key = ImsApiKey.FUNCTION_STEP)
	private String functionStepName;
	@KeyParameter(key = ImsApiKey.FUNCTION_STEP_DESC)
	private String functionStepDesc;
	/**
	 * The test step number is kept as a boxed Double, so it can hold fractional numbers and is
	 * null until set.
	 */
	@KeyParameter(key = ImsApiKey.TEST_STEP_NUMBER)
	private Double sequentialNumber;
	@KeyParameter(key = ImsApiKey.TEST_STEP_NAME)
	private String teststepName;
	@KeyParameter(key = ImsApiKey.TEST_STEP_DESC)
	private String teststepDesc;
	@KeyParameter(key = ImsApiKey.TEST_STEP_INFO_TEXT)
	private String teststepInfoText;
	/**
	 * Primitive long, so an unset id reads as 0.
	 */
	@KeyParameter(key = ImsApiKey.TEST_STEP_ID)
	private long teststepId;
	/**
	 * sampleMode and numberOfTestsToBeDone are primitives that read 0 until set, whereas
	 * sampleName, sampleType and sampleReason stay null.
	 */
	@KeyParameter(key = ImsApiKey.SAMPLE_MODE)
	private int sampleMode;
	@KeyParameter(key = ImsApiKey.SAMPLE_NAME)
	private String sampleName;
	@KeyParameter(key = ImsApiKey.SAMPLE_TYPE)
	private String sampleType;
	@KeyParameter(key = ImsApiKey.SAMPLE_REASON)
	private String sampleReason;
	@KeyParameter(key = ImsApiKey.SAMPLE_NUMBER_OF_TESTS_TO_BE_DONE)
	private int numberOfTestsToBeDone;
	/**
	 * This and the four last-measurement fields after it are package-private, so other classes in
	 * this package can reach them without the accessors.
	 */
	@KeyParameter(key = ImsApiKey.SAMPLE_TO_BE_DONE_UNTIL)
	Date testsToBeDoneUntil;
	@KeyParameter(key = ImsApiKey.LAST_MEASUREMENT_VALUE)
	String lastMeasurementValue;
	@KeyParameter(key = ImsApiKey.LAST_MEASUREMENT_VALUE_ID)
	long lastMeasurementValueId;
	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	@KeyParameter(key = ImsApiKey.LAST_MEASUREMENT_PASS)
	Boolean lastMeasurementPass;
	@KeyParameter(key = ImsApiKey.LAST_MEASUREMENT_STATION)
	String lastMeasurementStation;
	@KeyParameter(key = ImsApiKey.LAST_MEASUREMENT_DATE)
	Date lastMeasurementDate;
	/**
	 * Raw '#'-separated criteria id string; this class stores it as given and never parses it.
	 */
	@KeyParameter(key = ImsApiKey.TP_CRITERIA)
	private String tpCritera;
	/**
	 * Has no KeyParameter annotation, so only setTpCriterionGroupId assigns it; it is null until
	 * then.
	 */
	private Long tpCriterionGroupId;

	/**
	 * TPA-Value
	 */
	private List<TpaValueResultData> tpaValuesList;
	/**
	 * Boxed Boolean that isMdaAttached returns as is, so a caller that unboxes it in a condition
	 * gets a NullPointerException when it was never set.
	 */
	@KeyParameter(key = ImsApiKey.HAS_MDA)
	private Boolean mdaAttached;

	/**
	 * Method getFunctionDesc.
	 * 
	 * @return String
	 */
	public String getFunctionDesc() {
		return functionDesc;
	}

	/**
	 * Method setFunctionDesc.
	 * 
	 * @param functionDesc
	 */
	public void setFunctionDesc(String functionDesc) {
		this.functionDesc = functionDesc;
	}

	/**
	 * Method getFunctionName.
	 * 
	 * @return String
	 */
	public String getFunctionName() {
		return functionName;
	}

	/**
	 * Method setFunctionName.
	 * 
	 * @param functionName
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	/**
	 * Method getFunctionStepDesc.
	 * 
	 * @return String
	 */
	public String getFunctionStepDesc() {
		return functionStepDesc;
	}

	/**
	 * Method setFunctionStepDesc.
	 * 
	 * @param functionStepDesc
	 */
	public void setFunctionStepDesc(String functionStepDesc) {
		this.functionStepDesc = functionStepDesc;
	}

	/**
	 * Method getFunctionStepName.
	 * 
	 * @return String
	 */
	public String getFunctionStepName() {
		return functionStepName;
	}

	/**
	 * Method setFunctionStepName.
	 * 
	 * @param functionStepName
	 */
	public void setFunctionStepName(String functionStepName) {
		this.functionStepName = functionStepName;
	}

	/**
	 * Method getSampleMode.
	 * 
	 * @return int
	 */
	public int getSampleMode() {
		return sampleMode;
	}

	/**
	 * Method setSampleMode.
	 * 
	 * @param sampleMode
	 */
	public void setSampleMode(int sampleMode) {
		this.sampleMode = sampleMode;
	}

	/**
	 * Method getSequentialNumber.
	 * 
	 * @return Double
	 */
	public Double getSequentialNumber() {
		// Returns the boxed value, which is null until set; unboxing it to double without a check
		// throws.
		return sequentialNumber;
	}

	/**
	 * Method setSequentialNumber.
	 * 
	 * @param sequentialNumber
	 */
	public void setSequentialNumber(Double sequentialNumber) {
		this.sequentialNumber = sequentialNumber;
	}

	/**
	 * Method getStationNr.
	 * 
	 * @return String
	 */
	public String getStationNr() {
		return stationNr;
	}

	/**
	 * Method setStationNr.
	 * 
	 * @param stationNr
	 */
	public void setStationNr(String stationNr) {
		this.stationNr = stationNr;
	}

	/**
	 * Method getTeststepDesc.
	 * 
	 * @return String
	 */
	public String getTeststepDesc() {
		return teststepDesc;
	}

	/**
	 * Method setTeststepDesc.
	 * 
	 * @param teststepDesc
	 */
	public void setTeststepDesc(String teststepDesc) {
		this.teststepDesc = teststepDesc;
	}

	/**
	 * Method getTeststepId.
	 * 
	 * @return long
	 */
	public long getTeststepId() {
		// Returns 0 when no id was set, since the field is a primitive.
		return teststepId;
	}

	/**
	 * Method setTeststepId.
	 * 
	 * @param teststepId
	 */
	public void setTeststepId(long teststepId) {
		this.teststepId = teststepId;
	}

	/**
	 * Method getTeststepInfoText.
	 * 
	 * @return String
	 */
	public String getTeststepInfoText() {
		return teststepInfoText;
	}

	/**
	 * Method setTeststepInfoText.
	 * 
	 * @param teststepInfoText
	 */
	public void setTeststepInfoText(String teststepInfoText) {
		this.teststepInfoText = teststepInfoText;
	}

	/**
	 * Method getTeststepName.
	 * 
	 * @return String
	 */
	public String getTeststepName() {
		return teststepName;
	}

	/**
	 * Method setTeststepName.
	 * 
	 * @param teststepName
	 */
	public void setTeststepName(String teststepName) {
		this.teststepName = teststepName;
	}

	/**
	 * @return the workstepNumber
	 */
	public int getWorkstepNumber() {
		return workstepNumber;
	}

	/**
	 * @param workstepNumber the workstepNumber to set
	 */
	public void setWorkstepNumber(int workstepNumber) {
		this.workstepNumber = workstepNumber;
	}

	/**
	 * Method getSampleName.
	 * 
	 * @return String
	 */
	public String getSampleName() {
		return sampleName;
	}

	/**
	 * Method setSampleName.
	 * 
	 * @param sampleName
	 */
	public void setSampleName(String sampleName) {
		this.sampleName = sampleName;
	}

	public String getSampleReason() {
		// Like sampleName and sampleType, a String that stays null until set.
		return sampleReason;
	}

	public void setSampleReason(String sampleReason) {
		this.sampleReason = sampleReason;
	}

	/**
	 * Method getSampleType.
	 * 
	 * @return String
	 */
	public String getSampleType() {
		return sampleType;
	}

	/**
	 * Method setSampleType.
	 * 
	 * @param sampleType
	 */
	public void setSampleType(String sampleType) {
		this.sampleType = sampleType;
	}

	/**
	 * Method getNumberOfTestsToBeDone.
	 * 
	 * @return int
	 */
	public int getNumberOfTestsToBeDone() {
		return numberOfTestsToBeDone;
	}

	/**
	 * Method setNumberOfTestsToBeDone.
	 * 
	 * @param numberOfTestsToBeDone
	 */
	public void setNumberOfTestsToBeDone(int numberOfTestsToBeDone) {
		this.numberOfTestsToBeDone = numberOfTestsToBeDone;
	}

	/**
	 * Method getTestsToBeDoneUntil.
	 * 
	 * @return Date
	 */
	public Date getTestsToBeDoneUntil() {
		// Hands out the stored Date object itself, so changing it through the returned reference
		// changes this result as well.
		return testsToBeDoneUntil;
	}

	/**
	 * Method setTestsToBeDoneUntil.
	 * 
	 * @param testsToBeDoneUntil
	 */
	public void setTestsToBeDoneUntil(Date testsToBeDoneUntil) {
		// Keeps the caller's Date reference, so later changes the caller makes to that object show
		// up here.
		this.testsToBeDoneUntil = testsToBeDoneUntil;
	}

	public List<TpaValueResultData> getTpaValuesList() {
		// Returns the stored list, which is null until setTpaValuesList runs; changes made to it
		// change this result.
		return tpaValuesList;
	}

	public void setTpaValuesList(List<TpaValueResultData> tpaValuesList) {
		// Stores the caller's list reference as the field value.
		this.tpaValuesList = tpaValuesList;
	}

	/**
	 * Liefert den letzten Messwert.<br>
	 * 
	 * @return String letzter Messwert
	 */
	public String getLastMeasurementValue() {
		return lastMeasurementValue;
	}

	public void setLastMeasurementValue(String lastMeasurementValue) {
		this.lastMeasurementValue = lastMeasurementValue;
	}

	/**
	 * Liefert das Pass der letzten Messung.<br>
	 * 
	 * @return Boolean letztes Pass
	 */
	public Boolean getLastMeasurementPass() {
		// May return null, which is distinct from false.
		return lastMeasurementPass;
	}

	public void setLastMeasurementPass(Boolean aLastMeasurementPass) {
		this.lastMeasurementPass = aLastMeasurementPass;
	}

	/**
	 * Liefert die Station, an der als letztes ein Messwert erfasst wurde.<br>
	 * 
	 * @return String letzte Station
	 */
	public String getLastMeasurementStation() {
		return lastMeasurementStation;
	}

	public void setLastMeasurementStation(String lastMeasurementStation) {
		this.lastMeasurementStation = lastMeasurementStation;
	}

	/**
	 * Liefert die ID des letzten TestStep-Values.<br>
	 * 
	 * @return long ID
	 */
	public long getLastMeasurementValueId() {
		// Reads 0 until set, since the field is a primitive long.
		return lastMeasurementValueId;
	}

	public void setLastMeasurementValueId(long lastMeasurementValueId) {
		this.lastMeasurementValueId = lastMeasurementValueId;
	}

	/**
	 * Gibt das Datum der letzten Messung zurück.<br>
	 * 
	 * @return Datum der letzten Messung
	 */
	public Date getLastMeasurementDate() {
		// Returns the stored Date object itself, so the caller shares it with this result.
		return lastMeasurementDate;
	}

	/**
	 * Hinterlegt das Datum der letzten Messung.<br>
	 * 
	 * @param lastMeasurementDate Datum der letzten Messung
	 */
	public void setLastMeasurementDate(Date lastMeasurementDate) {
		this.lastMeasurementDate = lastMeasurementDate;
	}

	/**
	 * Gibt einen String mit den IDs der TpCriterien zurück; getrennt durch '#'<br>
	 * 
	 * @return String mit den Criterien
	 */
	public String getTpCritera() {
		// Returns the unparsed string; a caller that needs the ids must split on '#' itself, as
		// TpUploadDataBase.getTpCriteria does for its own field.
		return tpCritera;
	}

	/**
	 * Hinterlegt einen String mit den IDs der TpCriterien; getrennt durch '#'<br>
	 * 
	 * @param aTpCritera String mit den Criterien
	 */
	public void setTpCritera(String aTpCritera) {
		// No check of the '#' format happens here, so malformed ids are kept exactly as given.
		this.tpCritera = aTpCritera;
	}

	/**
	 * Gibt die ID der TpCriterion-Gruppe zurück<br>
	 * 
	 * @return ID der TpCriterion-Gruppe
	 */
	public Long getTpCriterionGroupId() {
		// Null until setTpCriterionGroupId is called.
		return tpCriterionGroupId;
	}

	public void setTpCriterionGroupId(Long aTpCriterionGroupId) {
		this.tpCriterionGroupId = aTpCriterionGroupId;
	}

	/**
	 * Gibt zurück, ob ein MDA an diesen Teststep gebunden ist.<br>
	 * 
	 * @return <b>true</b> wenn ein MDA angebunden ist.
	 */
	public Boolean isMdaAttached() {
		// Returns null, not false, when no value was set.
		return mdaAttached;
	}

	public void setMdaAttached(Boolean aMdaAttached) {
		this.mdaAttached = aMdaAttached;
	}

	@Override
	public String toString() {
		// Builds one line with each listed field as name=value using String.valueOf, so null
		// references print as null. tpaValuesList prints through the list's toString, which calls
		// toString on each TpaValueResultData, and testsToBeDoneUntil prints through
		// Date.toString.
		StringBuilder result = new StringBuilder();
		result.append("TpaResultData{");
		result.append(", stationNr=");
		result.append(String.valueOf(stationNr));
		result.append(", workstepNumber=");
		result.append(String.valueOf(workstepNumber));
		result.append(", functionName=");
		result.append(String.valueOf(functionName));
		result.append(", functionDesc=");
		result.append(String.valueOf(functionDesc));
		result.append(", functionStepName=");
		result.append(String.valueOf(functionStepName));
		result.append(", functionStepDesc=");
		result.append(String.valueOf(functionStepDesc));
		result.append(", sequentialNumber=");
		result.append(String.valueOf(sequentialNumber));
		result.append(", teststepName=");
		result.append(String.valueOf(teststepName));
		result.append(", teststepDesc=");
		result.append(String.valueOf(teststepDesc));
		result.append(", teststepInfoText=");
		result.append(String.valueOf(teststepInfoText));
		result.append(", teststepId=");
		result.append(String.valueOf(teststepId));
		result.append(", sampleMode=");
		result.append(String.valueOf(sampleMode));
		result.append(", sampleName=");
		result.append(String.valueOf(sampleName));
		result.append(", sampleType=");
		result.append(String.valueOf(sampleType));
		result.append(", sampleReason=");
		result.append(String.valueOf(sampleReason));
		result.append(", numberOfTestsToBeDone=");
		result.append(String.valueOf(numberOfTestsToBeDone));
		result.append(", testsToBeDoneUntil=");
		result.append(String.valueOf(testsToBeDoneUntil));
		result.append(", lastMeasurementValue=");
		result.append(String.valueOf(lastMeasurementValue));
		result.append(", lastMeasurementValueId=");
		result.append(String.valueOf(lastMeasurementValueId));
		result.append(", lastMeasurementPass=");
		result.append(String.valueOf(lastMeasurementPass));
		result.append(", lastMeasurementStation=");
		result.append(String.valueOf(lastMeasurementStation));
		result.append(", tpaValuesList=");
		result.append(String.valueOf(tpaValuesList));
		result.append(", tpCriterionGroupId=");
		result.append(String.valueOf(tpCriterionGroupId));
		// The label printed here is tpCriteria, while the field is named tpCritera.
		result.append(", tpCriteria=");
		result.append(String.valueOf(tpCritera));
		result.append(", mdaAttached=");
		result.append(String.valueOf(mdaAttached));
		result.append('}');
		return result.toString();
	}

}
