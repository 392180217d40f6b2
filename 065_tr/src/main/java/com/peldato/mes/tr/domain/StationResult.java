/*
 * Carries one measurement result. It holds the measured value with its name, unit and nominal
 * value, and the limits and capability thresholds around it. It also holds fail and function-step
 * codes, a time range, and the work order, part, BOM, detection point and resource context. Every
 * field except componentId and detectionPointId is bound to an ImsApiKey through @KeyParameter,
 * and the class implements ImsApiKeyMapper. The accessors store and return values unchanged:
 * nothing is parsed, converted or validated, so each value stays exactly as the caller supplied
 * it.
 */
package com.peldato.mes.tr.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class StationResult implements ImsApiKeyMapper {
	
	private static final long serialVersionUID = 1466214019145318850L;
	
	@KeyParameter(key = ImsApiKey.CONFIDENCE_INTERVAL)
	private Integer confidenceInterval; 
	/**
	 * Field names do not match their keys. cpGruen and cpkGruen map to CP_GREEN and CPK_GREEN,
	 * while cpRot and cpkRot map to CP_RED and CPK_RED, so a search by key must go through the
	 * annotations.
	 */
	@KeyParameter(key = ImsApiKey.CP_GREEN)
	private Double cpGruen;
	@KeyParameter(key = ImsApiKey.CPK_GREEN)
	private Double cpkGruen;
	@KeyParameter(key = ImsApiKey.CPK_RED)
	private Double cpkRot;
	@KeyParameter(key = ImsApiKey.CP_RED)
	private Double cpRot; 
	@KeyParameter(key = ImsApiKey.DISTRIBUTION_TYPE)
	private Integer distributionType; 
	/**
	 * All six limits are Strings and are never parsed here, so a non-numeric text is kept as
	 * given, and comparing a measured value against them needs parsing first. The mapping is:
	 * maxVal to UPPER_LIMIT, maxValEgAus to UPPER_SCRAP_LIMIT, maxValEgOk to UPPER_ACTION_LIMIT,
	 * and the three minVal fields to the matching LOWER keys.
	 */
	@KeyParameter(key = ImsApiKey.UPPER_LIMIT)
	private String maxVal;
	@KeyParameter(key = ImsApiKey.UPPER_SCRAP_LIMIT)
	private String maxValEgAus;
	@KeyParameter(key = ImsApiKey.UPPER_ACTION_LIMIT)
	private String maxValEgOk;
	/**
	 * messtyp maps to MEASURE_TYPE, unlike typ further down, which maps to the separate TYPE key;
	 * the two must not be swapped.
	 */
	@KeyParameter(key = ImsApiKey.MEASURE_TYPE)
	private String messtyp;	
	@KeyParameter(key = ImsApiKey.LOWER_LIMIT)
	private String minVal;
	@KeyParameter(key = ImsApiKey.LOWER_SCRAP_LIMIT)
	private String minValEgAus; 
	@KeyParameter(key = ImsApiKey.LOWER_ACTION_LIMIT)
	private String minValEgOk;
	@KeyParameter(key = ImsApiKey.MEASURE_NAME)
	private String name;
	/**
	 * The measured value is a String, like the nominal value and tolerance, so its numeric form
	 * and precision are whatever the supplier wrote.
	 */
	@KeyParameter(key = ImsApiKey.MEASURE_VALUE)
	private String value;	
	@KeyParameter(key = ImsApiKey.NOMINAL)
	private String nomVal;
	/**
	 * nr maps to SEQUENCE_NUMBER, and rauschfaktor below maps to NOISE_FIGURE.
	 */
	@KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
	private Integer nr;
	@KeyParameter(key = ImsApiKey.NOISE_FIGURE)
	private Double rauschfaktor; 
	@KeyParameter(key = ImsApiKey.REMARK)
	private String remark;
	@KeyParameter(key = ImsApiKey.TOLERANCE)
	private String toleranz;
	@KeyParameter(key = ImsApiKey.TYPE)
	private String typ;
	@KeyParameter(key = ImsApiKey.UNIT)
	private String unit;
	@KeyParameter(key = ImsApiKey.VISIBLE)
	private String visible;
	@KeyParameter(key = ImsApiKey.WEIGHTING)
	private Integer weighting; 
	/**
	 * cleanupMode maps to DUTY_DOCUMENTATION; the field name does not follow the key.
	 */
	@KeyParameter(key = ImsApiKey.DUTY_DOCUMENTATION)
	private Integer cleanupMode;
	/**
	 * The explicit null is the same default every other wrapper field here gets, and null means no
	 * fail code has been set.
	 */
	@KeyParameter(key = ImsApiKey.MEASURE_FAIL_CODE)
	private Long failcode = null;	
	/**
	 * The four rc fields map to FUNCTION_STEP, FUNCTION_STEP_DESC, FUNCTION and FUNCTION_DESC, in
	 * that order.
	 */
	@KeyParameter(key = ImsApiKey.FUNCTION_STEP)
	private String rcFuncstep;
	@KeyParameter(key = ImsApiKey.FUNCTION_STEP_DESC)
	private String rcFuncstepDesc; 
	@KeyParameter(key = ImsApiKey.FUNCTION)
	private String rcFunction;
	@KeyParameter(key = ImsApiKey.FUNCTION_DESC)
	private String rcFunctionDesc;
	/**
	 * fromDate, toDate and bookDate are plain Long numbers with no conversion in this class, so
	 * their meaning depends entirely on what the caller stores.
	 */
	@KeyParameter(key = ImsApiKey.DATE_FROM)
	private Long fromDate; 
	@KeyParameter(key = ImsApiKey.DATE_TO)
	private Long toDate;
	@KeyParameter(key = ImsApiKey.BOOK_DATE)
	private Long bookDate;
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber;
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;
	@KeyParameter(key = ImsApiKey.BOM_VERSION)
	private Integer bomVersion;
	@KeyParameter(key = ImsApiKey.BOM_VARIANT)
	private String bomVariant;
	@KeyParameter(key = ImsApiKey.DETECTION_POINT_NAME)
	private String detectionPointName;
	@KeyParameter(key = ImsApiKey.RESOURCE_NAME)
	private String resourceName;
	@KeyParameter(key = ImsApiKey.RESOURCE_DESC)
	private String resourceDesc;
	private Long componentId;
	private Long detectionPointId;
	
	
	/**
	 * Every getter returns null for a field never set; unboxing one, e.g. getConfidenceInterval()
	 * into an int, then throws NullPointerException.
	 */
	public Integer getConfidenceInterval() {
		return confidenceInterval;
	}
	public void setConfidenceInterval(Integer confidenceInterval) {
		this.confidenceInterval = confidenceInterval;
	}
	public Double getCpGruen() {
		return cpGruen;
	}
	public void setCpGruen(Double cpGruen) {
		this.cpGruen = cpGruen;
	}
	public Double getCpkGruen() {
		return cpkGruen;
	}
	public void setCpkGruen(Double cpkGruen) {
		this.cpkGruen = cpkGruen;
	}
	public Double getCpkRot() {
		return cpkRot;
	}
	public void setCpkRot(Double cpkRot) {
		this.cpkRot = cpkRot;
	}
	public Double getCpRot() {
		return cpRot;
	}
	public void setCpRot(Double cpRot) {
		this.cpRot = cpRot;
	}
	public Integer getDistributionType() {
		return distributionType;
	}
	public void setDistributionType(Integer distributionType) {
		this.distributionType = distributionType;
	}
	public String getMaxVal() {
		return maxVal;
	}
	public void setMaxVal(String maxVal) {
		this.maxVal = maxVal;
	}
	public String getMaxValEgAus() {
		return maxValEgAus;
	}
	public void setMaxValEgAus(String maxValEgAus) {
		this.maxValEgAus = maxValEgAus;
	}
	public String getMaxValEgOk() {
		return maxValEgOk;
	}
	public void setMaxValEgOk(String maxValEgOk) {
		this.maxValEgOk = maxValEgOk;
	}
	public String getMesstyp() {
		return messtyp;
	}
	public void setMesstyp(String messtyp) {
		this.messtyp = messtyp;
	}
	public String getMinVal() {
		return minVal;
	}
	public void setMinVal(String minVal) {
		this.minVal = minVal;
	}
	public String getMinValEgAus() {
		return minValEgAus;
	}
	public void setMinValEgAus(String minValEgAus) {
		this.minValEgAus = minValEgAus;
	}
	public String getMinValEgOk() {
		return minValEgOk;
	}
	public void setMinValEgOk(String minValEgOk) {
		this.minValEgOk = minValEgOk;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNomVal() {
		return nomVal;
	}
	public void setNomVal(String nomVal) {
		this.nomVal = nomVal;
	}
	public Integer getNr() {
		return nr;
	}
	public void setNr(Integer nr) {
		this.nr = nr;
	}
	public Double getRauschfaktor() {
		return rauschfaktor;
	}
	public void setRauschfaktor(Double rauschfaktor) {
		this.rauschfaktor = rauschfaktor;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getToleranz() {
		return toleranz;
	}
	public void setToleranz(String toleranz) {
		this.toleranz = toleranz;
	}
	public String getTyp() {
		return typ;
	}
	public void setTyp(String typ) {
		this.typ = typ;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getVisible() {
		return visible;
	}
	public void setVisible(String visible) {
		this.visible = visible;
	}
	public Integer getWeighting() {
		return weighting;
	}
	public void setWeighting(Integer weighting) {
		this.weighting = weighting;
	}
	public Integer getCleanupMode() {
		return cleanupMode;
	}
	public void setCleanupMode(Integer cleanupMode) {
		this.cleanupMode = cleanupMode;
	}
	public Long getFailcode() {
		return failcode;
	}
	public void setFailcode(Long failcode) {
		this.failcode = failcode;
	}
	public String getRcFuncstep() {
		return rcFuncstep;
	}
	public void setRcFuncstep(String rcFuncstep) {
		this.rcFuncstep = rcFuncstep;
	}
	public String getRcFuncstepDesc() {
		return rcFuncstepDesc;
	}
	public void setRcFuncstepDesc(String rcFuncstepDesc) {
		this.rcFuncstepDesc = rcFuncstepDesc;
	}
	public String getRcFunction() {
		return rcFunction;
	}
	public void setRcFunction(String rcFunction) {
		this.rcFunction = rcFunction;
	}
	public String getRcFunctionDesc() {
		return rcFunctionDesc;
	}
	public void setRcFunctionDesc(String rcFunctionDesc) {
		this.rcFunctionDesc = rcFunctionDesc;
	}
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
	public Long getBookDate() {
		return bookDate;
	}
	public void setBookDate(Long bookDate) {
		this.bookDate = bookDate;
	}
	public String getWorkorderNumber() {
		return workorderNumber;
	}
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}
	public String getPartNumber() {
		return partNumber;
	}
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	public Integer getBomVersion() {
		return bomVersion;
	}
	public void setBomVersion(Integer bomVersion) {
		this.bomVersion = bomVersion;
	}
	/**
	 * value's accessors sit after the BOM fields even though the field is declared among the
	 * measure fields; their position has no effect.
	 */
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getBomVariant() {
		return bomVariant;
	}
	public void setBomVariant(String bomVariant) {
		this.bomVariant = bomVariant;
	}
	public String getDetectionPointName() {
		return detectionPointName;
	}
	public void setDetectionPointName(String detectionPointName) {
		this.detectionPointName = detectionPointName;
	}
	public String getResourceName() {
		return resourceName;
	}
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	public String getResourceDesc() {
		return resourceDesc;
	}
	public void setResourceDesc(String resourceDesc) {
		this.resourceDesc = resourceDesc;
	}	
	public Long getComponentId() {
		return componentId;
	}
	public void setComponentId(Long componentId) {
		this.componentId = componentId;
	}
	/**
	 * Like componentId, this id is only read and written through these accessors.
	 */
	public Long getDetectionPointId() {
		return detectionPointId;
	}
	public void setDetectionPointId(Long detectionPointId) {
		this.detectionPointId = detectionPointId;
	}	
}
