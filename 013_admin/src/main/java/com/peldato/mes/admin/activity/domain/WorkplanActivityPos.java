/*
 * Holds one workplan position for activity handling as a flat set of values, each field but
 * wdupPosId tagged with an ImsApiKey through KeyParameter for the ImsApiKeyMapper contract. An
 * instance is built either empty and filled through setters, or from a WorkplanPosition by the
 * copying constructor; duplicate then yields a separate copy. Only activityCount is changed by
 * logic rather than a plain setter, through addActivityCount. No method checks ranges, nulls or
 * codes, so every value is stored exactly as given.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.mes.core.workplan.domain.WorkplanPosition;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class WorkplanActivityPos  implements ImsApiKeyMapper {
	
	private static final long serialVersionUID = -1481215004669189727L;
	
	/**
	 * activityCount and workstepNumber are the only keys marked required; as primitives they read
	 * 0 rather than null until set, so even an empty instance holds a value for both.
	 */
	@KeyParameter(key = ImsApiKey.ACTIVITY_COUNT, required=true)
	private int activityCount;
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER, required=true)
	private int workstepNumber;
	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;
	@KeyParameter(key = ImsApiKey.STATION_DESC)
	private String stationDesc;
	@KeyParameter(key = ImsApiKey.ERP_GROUP_NUMBER)
	private String erpGroupNumber;
	@KeyParameter(key = ImsApiKey.ERP_GROUP_DESC)
	private String erpGroupDesc;
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER_ALT)
	private int workstepNumberAlt;
	@KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
	private Long avo;
	@KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
	private String workStepDesc;
	@KeyParameter(key = ImsApiKey.WORKSTEP_INFO)
	private String workStepInfo;
	@KeyParameter(key = ImsApiKey.VOUCHER_NUMBER)
	private String voucherNumber;
	@KeyParameter(key = ImsApiKey.WORKSTEP_AG)
	private int threadNumber;
	@KeyParameter(key = ImsApiKey.MULTIPLE_COUNT)
	private int multipleCount;
	@KeyParameter(key = ImsApiKey.ERP_CHANGE_NUMBER)
	private String erpChangeNumber;
	/**
	 * The availability, flag and relevance values from here on are stored as int, not boolean, so
	 * whatever numeric codes are passed in are kept unchanged and never checked.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_AVAILABLE)
	private int hasEquipment;
	@KeyParameter(key = ImsApiKey.MDA_DOCUMENT_AVAILABLE)
	private int hasMdaDocument;
	@KeyParameter(key = ImsApiKey.PROCESS_LAYER)
	private int processLayer;
	@KeyParameter(key = ImsApiKey.SEPARATION_FLAG)
	private int separationFlag;
	@KeyParameter(key = ImsApiKey.OBLIGATORY_CONFIRM_FLAG)
	private int obligatoryConfirmFlag;
	@KeyParameter(key = ImsApiKey.SETUP_FLAG)
	private int setupFlag;
	@KeyParameter(key = ImsApiKey.MAX_TEST_COUNT)
	private int maxTestCount;
	/**
	 * The setup, cycle, transporting and resting times are long values with no unit fixed in this
	 * class; they are copied and returned as given.
	 */
	@KeyParameter(key = ImsApiKey.SETUP_TIME_USER)
	private long setupTimeUser;
	@KeyParameter(key = ImsApiKey.CYCLE_TIME_USER)
	private long cycleTimeUser;
	@KeyParameter(key = ImsApiKey.SETUP_TIME_MACHINE)
	private long setupTimeMachine;
	@KeyParameter(key = ImsApiKey.CYCLE_TIME_MACHINE)
	private long cycleTimeMachine;
	@KeyParameter(key = ImsApiKey.MSL_RELEVANT)
	private int mslRelevant;
	@KeyParameter(key = ImsApiKey.MSL_OFFSET)
	private int mslOffset;
	@KeyParameter(key = ImsApiKey.SKILL_LEVEL)
	private String skillLevel;
	@KeyParameter(key = ImsApiKey.SKILL_DESC)
	private String skillDescription;
	
	@KeyParameter(key = ImsApiKey.WORKPLAN_ID)
	private long wdupId;
	/**
	 * partNumber, workplanAlt and workplanVers are not filled by the WorkplanPosition constructor,
	 * so after that constructor they stay null, null and 0 until their setters are called.
	 */
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;
	@KeyParameter(key = ImsApiKey.WORKPLAN_ALT)
	private String workplanAlt;
	@KeyParameter(key = ImsApiKey.WORKPLAN_VERS)
	private int workplanVers;
	
	@KeyParameter(key = ImsApiKey.TRANSPORTING_TIME)
	private long transportingTime;
	@KeyParameter(key = ImsApiKey.RESTING_TIME)
	private long restingTime;
	/**
	 * The two worker counts are likewise not read from WorkplanPosition and stay 0 after that
	 * constructor unless set.
	 */
	@KeyParameter(key = ImsApiKey.NUMBER_OF_WORKER_PRODUCTION)
	private int numberOfWorkerProduction;
	@KeyParameter(key = ImsApiKey.NUMBER_OF_WORKER_SETUP)
	private int numberOfWorkerSetup;
	
	@KeyParameter(key = ImsApiKey.COST_CENTER_NUMBER)
	private String costCenterNumber;
	@KeyParameter(key = ImsApiKey.COST_CENTER_DESC)
	private String costCenterDesc;
	@KeyParameter(key = ImsApiKey.WAGE_TYPE_NUMBER)
	private String wageTypeNumber;
	@KeyParameter(key = ImsApiKey.WAGE_TYPE_DESC)
	private String wageTypeDesc;
	@KeyParameter(key = ImsApiKey.WAGE_GROUP_NUMBER)
	private String wageGroupNumber;
	@KeyParameter(key = ImsApiKey.WAGE_GROUP_DESC)
	private String wageGroupDesc;
	@KeyParameter(key = ImsApiKey.WORKSTEP_TEXT)
	private String workstepText;
	@KeyParameter(key = ImsApiKey.WORKSTEP_TYPE)
	private String workstepType;
	
	/**
	 * Unlike every other field, wdupPosId carries no KeyParameter key; it is still taken from
	 * WorkplanPosition and carried over by duplicate.
	 */
	private long wdupPosId;
	
	
	/**
	 * Leaves every field at its Java default: null for the Strings and avo, 0 for the numbers,
	 * including the two required keys.
	 */
	public WorkplanActivityPos() {
		super();
	}
	
	public long getWdupPosId() {
		return wdupPosId;
	}

	public void setWdupPosId(long wdupPosId) {
		this.wdupPosId = wdupPosId;
	}

	public long getWdupId() {
		return wdupId;
	}

	public void setWdupId(long wdupId) {
		this.wdupId = wdupId;
	}

	public int getMslOffset() {
		return mslOffset;
	}

	public void setMslOffset(int mslOffset) {
		this.mslOffset = mslOffset;
	}

	public int getMslRelevant() {
		return mslRelevant;
	}

	public void setMslRelevant(int mslRelevant) {
		this.mslRelevant = mslRelevant;
	}

	/**
	 * Returns null when avo was never set or was copied as null from a WorkplanPosition.
	 */
	public Long getAvo() {
		return avo;
	}

	public void setAvo(Long avo) {
		this.avo = avo;
	}

	public long getCycleTimeMachine() {
		return cycleTimeMachine;
	}

	public void setCycleTimeMachine(long cycleTimeMachine) {
		this.cycleTimeMachine = cycleTimeMachine;
	}

	public long getCycleTimeUser() {
		return cycleTimeUser;
	}

	public void setCycleTimeUser(long cycleTimeUser) {
		this.cycleTimeUser = cycleTimeUser;
	}

	public String getErpChangeNumber() {
		return erpChangeNumber;
	}

	public void setErpChangeNumber(String erpChangeNumber) {
		this.erpChangeNumber = erpChangeNumber;
	}

	public String getErpGroupDesc() {
		return erpGroupDesc;
	}

	public void setErpGroupDesc(String erpGroupDesc) {
		this.erpGroupDesc = erpGroupDesc;
	}

	public String getErpGroupNumber() {
		return erpGroupNumber;
	}

	public void setErpGroupNumber(String erpGroupNumber) {
		this.erpGroupNumber = erpGroupNumber;
	}

	public int getHasEquipment() {
		return hasEquipment;
	}

	public void setHasEquipment(int hasEquipment) {
		this.hasEquipment = hasEquipment;
	}

	public int getHasMdaDocument() {
		return hasMdaDocument;
	}

	public void setHasMdaDocument(int hasMdaDocument) {
		this.hasMdaDocument = hasMdaDocument;
	}

	public int getMaxTestCount() {
		return maxTestCount;
	}

	public void setMaxTestCount(int maxTestCount) {
		this.maxTestCount = maxTestCount;
	}

	public int getMultipleCount() {
		return multipleCount;
	}

	public void setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
	}

	public int getObligatoryConfirmFlag() {
		return obligatoryConfirmFlag;
	}

	public void setObligatoryConfirmFlag(int obligatoryConfirmFlag) {
		this.obligatoryConfirmFlag = obligatoryConfirmFlag;
	}

	public int getProcessLayer() {
		return processLayer;
	}

	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	public int getSeparationFlag() {
		return separationFlag;
	}

	public void setSeparationFlag(int separationFlag) {
		this.separationFlag = separationFlag;
	}

	public int getSetupFlag() {
		return setupFlag;
	}

	public void setSetupFlag(int setupFlag) {
		this.setupFlag = setupFlag;
	}

	public long getSetupTimeMachine() {
		return setupTimeMachine;
	}

	public void setSetupTimeMachine(long setupTimeMachine) {
		this.setupTimeMachine = setupTimeMachine;
	}

	public long getSetupTimeUser() {
		return setupTimeUser;
	}

	public void setSetupTimeUser(long setupTimeUser) {
		this.setupTimeUser = setupTimeUser;
	}

	public String getStationDesc() {
		return stationDesc;
	}

	public void setStationDesc(String stationDesc) {
		this.stationDesc = stationDesc;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	public int getThreadNumber() {
		return threadNumber;
	}

	public void setThreadNumber(int threadNumber) {
		this.threadNumber = threadNumber;
	}

	public String getVoucherNumber() {
		return voucherNumber;
	}

	public void setVoucherNumber(String voucherNumber) {
		this.voucherNumber = voucherNumber;
	}

	public String getWorkStepDesc() {
		return workStepDesc;
	}

	public void setWorkStepDesc(String workStepDesc) {
		this.workStepDesc = workStepDesc;
	}

	public String getWorkStepInfo() {
		return workStepInfo;
	}

	public void setWorkStepInfo(String workStepInfo) {
		this.workStepInfo = workStepInfo;
	}

	public int getWorkstepNumber() {
		return workstepNumber;
	}

	public void setWorkstepNumber(int workstepNumber) {
		this.workstepNumber = workstepNumber;
	}

	public int getWorkstepNumberAlt() {
		return workstepNumberAlt;
	}

	public void setWorkstepNumberAlt(int workstepNumberAlt) {
		this.workstepNumberAlt = workstepNumberAlt;
	}

	public String getSkillDescription() {
		return skillDescription;
	}

	public void setSkillDescription(String skillDescription) {
		this.skillDescription = skillDescription;
	}

	public String getSkillLevel() {
		return skillLevel;
	}

	public void setSkillLevel(String skillLevel) {
		this.skillLevel = skillLevel;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getWorkplanAlt() {
		return workplanAlt;
	}

	public void setWorkplanAlt(String workplanAlt) {
		this.workplanAlt = workplanAlt;
	}

	public int getWorkplanVers() {
		return workplanVers;
	}

	public void setWorkplanVers(int workplanVers) {
		this.workplanVers = workplanVers;
	}

	public long getTransportingTime() {
		return transportingTime;
	}

	public void setTransportingTime(long transportingTime) {
		this.transportingTime = transportingTime;
	}

	public long getRestingTime() {
		return restingTime;
	}

	public void setRestingTime(long restingTime) {
		this.restingTime = restingTime;
	}

	public int getNumberOfWorkerProduction() {
		return numberOfWorkerProduction;
	}

	public void setNumberOfWorkerProduction(int numberOfWorkerProduction) {
		this.numberOfWorkerProduction = numberOfWorkerProduction;
	}

	public int getNumberOfWorkerSetup() {
		return numberOfWorkerSetup;
	}

	public void setNumberOfWorkerSetup(int numberOfWorkerSetup) {
		this.numberOfWorkerSetup = numberOfWorkerSetup;
	}

	public int getActivityCount() {
		return activityCount;
	}

	public void setActivityCount(int activityCount) {
		this.activityCount = activityCount;
	}
	
	/**
	 * Raises the count by one in place, e.g. 3 becomes 4; no bound is checked, so
	 * Integer.MAX_VALUE wraps to Integer.MIN_VALUE. The starting value comes from
	 * setActivityCount, the WorkplanPosition constructor or duplicate.
	 */
	public void addActivityCount() {
		this.activityCount += 1;
	}

	public String getCostCenterNumber() {
		return costCenterNumber;
	}

	public void setCostCenterNumber(String costCenterNumber) {
		this.costCenterNumber = costCenterNumber;
	}

	public String getCostCenterDesc() {
		return costCenterDesc;
	}

	public void setCostCenterDesc(String costCenterDesc) {
		this.costCenterDesc = costCenterDesc;
	}

	public String getWageTypeNumber() {
		return wageTypeNumber;
	}

	public void setWageTypeNumber(String wageTypeNumber) {
		this.wageTypeNumber = wageTypeNumber;
	}

	public String getWageTypeDesc() {
		return wageTypeDesc;
	}

	public void setWageTypeDesc(String wageTypeDesc) {
		this.wageTypeDesc = wageTypeDesc;
	}

	public String getWageGroupNumber() {
		return wageGroupNumber;
	}

	public void setWageGroupNumber(String wageGroupNumber) {
		this.wageGroupNumber = wageGroupNumber;
	}

	public String getWageGroupDesc() {
		return wageGroupDesc;
	}

	public void setWageGroupDesc(String wageGroupDesc) {
		this.wageGroupDesc = wageGroupDesc;
	}

	public String getWorkstepText() {
		return workstepText;
	}

	public void setWorkstepText(String workstepText) {
		this.workstepText = workstepText;
	}

	public String getWorkstepType() {
		return workstepType;
	}

	public void setWorkstepType(String workstepType) {
		this.workstepType = workstepType;
	}

	/**
	 * Copies values from the given WorkplanPosition field by field; wpPos must not be null, since
	 * the first getter call would then throw a NullPointerException. partNumber, workplanAlt,
	 * workplanVers, numberOfWorkerProduction and numberOfWorkerSetup are not read from wpPos, so
	 * they keep null or 0 and must be set afterwards where they are needed.
	 */
	public WorkplanActivityPos(WorkplanPosition wpPos) {
		super();
		this.avo = wpPos.getAvo();
		this.cycleTimeMachine = wpPos.getCycleTimeMachine();
		this.cycleTimeUser = wpPos.getCycleTimeUser();
		this.erpChangeNumber = wpPos.getErpChangeNumber();
		this.erpGroupDesc = wpPos.getErpGroupDesc();
		this.erpGroupNumber = wpPos.getErpGroupNumber();
		this.hasEquipment = wpPos.getHasEquipment();
		this.hasMdaDocument = wpPos.getHasMdaDocument();
		this.maxTestCount = wpPos.getMaxTestCount();
		this.mslRelevant = wpPos.getMslRelevant();
		this.mslOffset = wpPos.getMslOffset();
		this.multipleCount = wpPos.getMultipleCount();
		this.obligatoryConfirmFlag = wpPos.getObligatoryConfirmFlag();
		this.processLayer = wpPos.getProcessLayer();
		this.separationFlag = wpPos.getSeparationFlag();
		this.setupFlag = wpPos.getSetupFlag();
		this.setupTimeMachine = wpPos.getSetupTimeMachine();
		this.setupTimeUser = wpPos.getSetupTimeUser();
		this.stationDesc = wpPos.getStationDesc();
		this.stationNumber = wpPos.getStationNumber();
		this.threadNumber = wpPos.getThreadNumber();
		this.voucherNumber = wpPos.getVoucherNumber();
		this.workStepDesc = wpPos.getWorkStepDesc();
		this.workStepInfo = wpPos.getWorkStepInfo();
		this.workstepNumber = wpPos.getWorkstepNumber();
		this.workstepNumberAlt = wpPos.getWorkstepNumberAlt();
		this.skillLevel = wpPos.getSkillLevel();
		this.skillDescription = wpPos.getSkillDescription();
		this.wdupId = wpPos.getWdupId();
		// wdupPosId is taken over here even though it has no key annotation, so the new object
		// keeps the source position's id.
		this.wdupPosId = wpPos.getWdupPosId();
		// The source getter is getActivityCnt, named unlike the field; its value seeds the counter
		// that addActivityCount later raises.
		this.activityCount = wpPos.getActivityCnt();
		this.transportingTime = wpPos.getTransportingTime();
		this.restingTime = wpPos.getRestingTime();
		this.costCenterNumber = wpPos.getCostCenterNumber();
		this.costCenterDesc = wpPos.getCostCenterDesc();
		this.wageTypeNumber = wpPos.getWageTypeNumber();
		this.wageTypeDesc = wpPos.getWageTypeDesc();
		this.wageGroupNumber = wpPos.getWageGroupNumber();
		this.wageGroupDesc = wpPos.getWageGroupDesc();
		this.workstepText = wpPos.getWorkstepText();
		this.workstepType = wpPos.getWorkstepType();
	}
	
	/**
	 * Builds a new instance through the no-arg constructor and copies every field through the
	 * setters, including wdupPosId and the five values the WorkplanPosition constructor skips.
	 * String and Long values are shared references, and since those types are immutable, a later
	 * setter call on either object never changes the other.
	 */
	public WorkplanActivityPos duplicate() {
		WorkplanActivityPos ret = new WorkplanActivityPos();
		ret.setActivityCount(this.activityCount);
		// avo is passed as the same Long reference without unboxing, so a null avo is copied as
		// null instead of throwing.
		ret.setAvo(this.avo); 
		ret.setCycleTimeMachine(this.cycleTimeMachine);
		ret.setCycleTimeUser(this.cycleTimeUser);
		ret.setErpChangeNumber(this.erpChangeNumber);
		ret.setErpGroupDesc(this.erpGroupDesc);
		ret.setErpGroupNumber(this.erpGroupNumber);
		ret.setHasEquipment(this.hasEquipment);
		ret.setHasMdaDocument(this.hasMdaDocument);
		ret.setMaxTestCount(this.maxTestCount);
		ret.setMslRelevant(this.mslRelevant);
		ret.setMslOffset(this.mslOffset);
		ret.setMultipleCount(this.multipleCount);
		ret.setObligatoryConfirmFlag(this.obligatoryConfirmFlag);
		ret.setProcessLayer(this.processLayer);
		ret.setSeparationFlag(this.separationFlag);
		ret.setSetupFlag(this.setupFlag);
		ret.setSetupTimeMachine(this.setupTimeMachine);
		ret.setSetupTimeUser(this.setupTimeUser);
		ret.setStationDesc(this.stationDesc);
		ret.setStationNumber(this.stationNumber);
		ret.setThreadNumber(this.threadNumber);
		ret.setVoucherNumber(this.voucherNumber);
		ret.setWorkStepDesc(this.workStepDesc);
		ret.setWorkStepInfo(this.workStepInfo);
		ret.setWorkstepNumber(this.workstepNumber);
		ret.setWorkstepNumberAlt(this.workstepNumberAlt);
		ret.setSkillLevel(this.skillLevel);
		ret.setSkillDescription(this.skillDescription);
		ret.setWdupId(this.wdupId);
		// wdupPosId is copied too, so the duplicate refers to the same position id as the original
		// until setWdupPosId is called on it.
		ret.setWdupPosId(this.wdupPosId);
		ret.setPartNumber(this.partNumber);
		ret.setWorkplanAlt(this.workplanAlt);
		ret.setWorkplanVers(this.workplanVers);
		ret.setTransportingTime(this.transportingTime);
		ret.setRestingTime(this.restingTime);
		ret.setNumberOfWorkerProduction(this.numberOfWorkerProduction);
		ret.setNumberOfWorkerSetup(this.numberOfWorkerSetup);
		ret.setCostCenterNumber(this.costCenterNumber);
		ret.setCostCenterDesc(this.costCenterDesc);
		ret.setWageTypeNumber(this.wageTypeNumber);
		ret.setWageTypeDesc(this.wageTypeDesc);
		ret.setWageGroupNumber(this.wageGroupNumber);
		ret.setWageGroupDesc(this.wageGroupDesc);
		ret.setWorkstepText(this.workstepText);
		ret.setWorkstepType(this.workstepType);
		return ret;
	}
}
