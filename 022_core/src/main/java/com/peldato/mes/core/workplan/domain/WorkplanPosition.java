/*
 * Holds the data of one work-plan position as declared through the IMS API, with every value in a
 * private field reached through plain getters and setters. Each field carrying a KeyParameter
 * annotation is paired with an ImsApiKey constant. The two fields without one, wdupPosId and
 * activityCnt, are filled only through their setters. The overall work-step state is kept as a raw
 * string flag but handed out as a BdeWdupPosDO.BEASTATUS value, converted on every read. duplicate
 * builds a field-by-field copy through the setters, and toString prints every field, with the
 * overall state shown as its raw flag.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * javabean to hold data from IMS-API-Declaration of WorkPlan.
 *
 */
public class WorkplanPosition implements ImsApiKeyMapper {
    /**
     * Keep this value unchanged when editing the class: Java serialization compares it when
     * reading stored objects back and rejects a mismatch.
     */
    private static final long serialVersionUID = 7486756220143809371L;

    /**
     * Station and ERP group identifiers and descriptions are kept as strings and stay null until a
     * setter or the key binding assigns them; nothing here trims or checks them.
     */
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;

    @KeyParameter(key = ImsApiKey.STATION_DESC)
    private String stationDesc;

    @KeyParameter(key = ImsApiKey.ERP_GROUP_NUMBER)
    private String erpGroupNumber;

    @KeyParameter(key = ImsApiKey.ERP_GROUP_DESC)
    private String erpGroupDesc;

    /**
     * The primary and alternative work-step numbers are primitives, so a position that never
     * received them reports 0, which cannot be told apart from a real 0.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private int workstepNumber;

    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER_ALT)
    private int workstepNumberAlt;

    /**
     * The only boxed numeric field, so unlike the primitive numbers it can be null; getAvo then
     * returns null, and a caller that unboxes it into a long gets a NullPointerException.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
    private Long avo;

    /**
     * Description, info and state of the step are plain strings copied as they are; workStepState
     * is stored and copied verbatim, unlike the overall state below.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
    private String workStepDesc;

    @KeyParameter(key = ImsApiKey.WORKSTEP_INFO)
    private String workStepInfo;

    @KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
    private String workStepState;

    /**
     * Stores the raw flag string, not the enum: getWorkStepOverallState converts it on each call,
     * and the enum setter writes an empty string, not null, when given null.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_OVERALL_STATE)
    private String workStepOverallState;

    /**
     * A mutable Date held by reference; the getter hands out this same object, so changing it
     * through the getter's result also changes this position.
     */
    @KeyParameter(key = ImsApiKey.ACTIVATE_DATE)
    private Date activateDate;

    @KeyParameter(key = ImsApiKey.VOUCHER_NUMBER)
    private String voucherNumber;

    /**
     * Bound to the WORKSTEP_AG key although the field and its accessors are called threadNumber;
     * search by key name, not field name, when tracing where the value comes from.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_AG)
    private int threadNumber;

    @KeyParameter(key = ImsApiKey.MULTIPLE_COUNT)
    private int multipleCount;

    @KeyParameter(key = ImsApiKey.ERP_CHANGE_NUMBER)
    private String erpChangeNumber;

    /**
     * These confirmation, equipment, document, layer, separation and setup markers are ints, not
     * booleans; any int is accepted and kept, and an unset one reads 0.
     */
    @KeyParameter(key = ImsApiKey.ERP_CONFIRMATION_FLAG)
    private int erpConfirmationFlag;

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
     * Setup and cycle times for user and machine are longs passed through unchanged; no unit
     * conversion or range check happens in this class.
     */
    @KeyParameter(key = ImsApiKey.SETUP_TIME_USER)
    private long setupTimeUser;

    @KeyParameter(key = ImsApiKey.CYCLE_TIME_USER)
    private long cycleTimeUser;

    @KeyParameter(key = ImsApiKey.SETUP_TIME_MACHINE)
    private long setupTimeMachine;

    @KeyParameter(key = ImsApiKey.CYCLE_TIME_MACHINE)
    private long cycleTimeMachine;

    /**
     * Both MSL values are ints with the same pass-through behaviour; an unset position reads 0 for
     * each.
     */
    @KeyParameter(key = ImsApiKey.MSL_RELEVANT)
    private int mslRelevant;

    @KeyParameter(key = ImsApiKey.MSL_OFFSET)
    private int mslOffset;

    @KeyParameter(key = ImsApiKey.SKILL_LEVEL)
    private String skillLevel;

    @KeyParameter(key = ImsApiKey.SKILL_DESC)
    private String skillDescription;

    /**
     * Named wdupId but bound to the WORKPLAN_ID key; it is separate from wdupPosId, which has no
     * key binding.
     */
    @KeyParameter(key = ImsApiKey.WORKPLAN_ID)
    private long wdupId;

    /**
     * Part number, alternative and version are bound to their own keys; the version is an int and
     * reads 0 when absent, while the other two stay null.
     */
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;

    @KeyParameter(key = ImsApiKey.WORKPLAN_ALT)
    private String workplanAlt;

    @KeyParameter(key = ImsApiKey.WORKPLAN_VERS)
    private int workplanVers;

    /**
     * Transporting and resting times are longs like the other time values and are copied unchanged
     * by duplicate.
     */
    @KeyParameter(key = ImsApiKey.TRANSPORTING_TIME)
    private long transportingTime;

    @KeyParameter(key = ImsApiKey.RESTING_TIME)
    private long restingTime;

    @KeyParameter(key = ImsApiKey.CONFIRMATION_NUMBER)
    private String confirmationNumber;

    /**
     * Worker counts for production and setup are ints with no lower bound enforced, so negative
     * values are kept if supplied.
     */
    @KeyParameter(key = ImsApiKey.NUMBER_OF_WORKER_PRODUCTION)
    private int numberOfWorkerProduction;

    @KeyParameter(key = ImsApiKey.NUMBER_OF_WORKER_SETUP)
    private int numberOfWorkerSetup;

    /**
     * Cost-centre, wage-type and wage-group values are number and description string pairs, each
     * bound to its own key and copied by reference.
     */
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
     * The only boolean field in the class; its getter is named getParallelFlag, and unset it reads
     * false.
     */
    @KeyParameter(key = ImsApiKey.PARALLEL_FLAG)
    private boolean parallelFlag;

    /**
     * The six earliest-start dates and the six latest-start dates that follow are nullable Date
     * references, stored and returned without copying.
     */
    @KeyParameter(key = ImsApiKey.EARLIEST_START_LAY)
    private Date earliestStartLay;

    @KeyParameter(key = ImsApiKey.EARLIEST_START_PRODUCTION)
    private Date earliestStartProduction;

    @KeyParameter(key = ImsApiKey.EARLIEST_START_SETUP)
    private Date earliestStartSetup;

    @KeyParameter(key = ImsApiKey.EARLIEST_START_STRIPDOWN)
    private Date earliestStartStripdown;

    @KeyParameter(key = ImsApiKey.EARLIEST_START_TRANSPORT)
    private Date earliestStartTransport;

    @KeyParameter(key = ImsApiKey.EARLIEST_START_WAIT)
    private Date earliestStartWait;


    @KeyParameter(key = ImsApiKey.LATEST_START_LAY)
    private Date latestStartLay;

    @KeyParameter(key = ImsApiKey.LATEST_START_PRODUCTION)
    private Date latestStartProduction;

    @KeyParameter(key = ImsApiKey.LATEST_START_SETUP)
    private Date latestStartSetup;

    @KeyParameter(key = ImsApiKey.LATEST_START_STRIPDOWN)
    private Date latestStartStripdown;

    @KeyParameter(key = ImsApiKey.LATEST_START_TRANSPORT)
    private Date latestStartTransport;

    @KeyParameter(key = ImsApiKey.LATEST_START_WAIT)
    private Date latestStartWait;

    /**
     * Carries no key binding, so the value is set only through setWdupPosId; duplicate copies it,
     * so a copy keeps the same position id unless the caller resets it.
     */
    private long wdupPosId;
    private int activityCnt; //actual number of included activities

    /**
     * Leaves every field at its Java default: null for objects, 0 for numbers, false for the
     * boolean. duplicate starts from this state before copying.
     */
    public WorkplanPosition() {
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
     * May return null, since the field is a Long that starts as null.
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

    /**
     * Returns the int marker as stored; callers that need a yes or no must choose the rule
     * themselves, as none is applied here.
     */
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

    /**
     * Returns the value bound to the WORKSTEP_AG key.
     */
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

    /**
     * The count is whatever a caller last set; nothing in this class derives it from other fields.
     */
    public int getActivityCnt() {
        return activityCnt;
    }

    public void setActivityCnt(int activityCnt) {
        this.activityCnt = activityCnt;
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

    /**
     * Despite the parameter name, this writes the wage group number field.
     */
    public void setWageGroupNumber(String wageGroup) {
        this.wageGroupNumber = wageGroup;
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
     * Reads the boolean field directly; default false.
     */
    public boolean getParallelFlag() {
        return parallelFlag;
    }

    public void setParallelFlag(boolean parallelFlag) {
        this.parallelFlag = parallelFlag;
    }

    public String getWorkStepState() {
        return workStepState;
    }

    public void setWorkStepState(String workStepState) {
        this.workStepState = workStepState;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(Date activateDate) {
        this.activateDate = activateDate;
    }

    /**
     * Converts the raw flag through getForFlag on every call, so the result for an empty, null or
     * unrecognized flag depends entirely on getForFlag.
     */
    public BdeWdupPosDO.BEASTATUS getWorkStepOverallState() {
        return BdeWdupPosDO.BEASTATUS.getForFlag(workStepOverallState);
    }

    /**
     * A null enum is stored as an empty string, not null; a later getWorkStepOverallState then
     * passes that empty string to getForFlag.
     */
    public void setWorkStepOverallState(BdeWdupPosDO.BEASTATUS aWorkStepOverallState) {
        this.workStepOverallState = aWorkStepOverallState!=null ? aWorkStepOverallState.getFlag() : "";
    }

    /**
     * Sets the overall state from its raw flag value.
     * @param workStepState the state flag as string
     */
    public void setWorkStepOverallState(String workStepState) {
        // Stores the string unchanged, with no check that it matches any BEASTATUS flag.
        this.workStepOverallState = workStepState;
    }


    /**
     * All twelve start-date getters return the stored Date object, so a caller that mutates the
     * result changes this position too.
     */
    public Date getEarliestStartLay() {
		return earliestStartLay;
	}

	public Date getEarliestStartProduction() {
		return earliestStartProduction;
	}

	public Date getEarliestStartSetup() {
		return earliestStartSetup;
	}

	public Date getEarliestStartStripdown() {
		return earliestStartStripdown;
	}

	public Date getEarliestStartTransport() {
		return earliestStartTransport;
	}

	public Date getEarliestStartWait() {
		return earliestStartWait;
	}

	public Date getLatestStartLay() {
		return latestStartLay;
	}

	public Date getLatestStartProduction() {
		return latestStartProduction;
	}

	public Date getLatestStartSetup() {
		return latestStartSetup;
	}

	public Date getLatestStartStripdown() {
		return latestStartStripdown;
	}

	public Date getLatestStartTransport() {
		return latestStartTransport;
	}

	public Date getLatestStartWait() {
		return latestStartWait;
	}

	/**
	 * All twelve start-date setters keep the caller's Date reference without copying, so later
	 * changes to that Date show through here.
	 */
	public void setEarliestStartLay(Date earliestStartLay) {
		this.earliestStartLay = earliestStartLay;
	}

	public void setEarliestStartProduction(Date earliestStartProduction) {
		this.earliestStartProduction = earliestStartProduction;
	}

	public void setEarliestStartSetup(Date earliestStartSetup) {
		this.earliestStartSetup = earliestStartSetup;
	}

	public void setEarliestStartStripdown(Date earliestStartStripdown) {
		this.earliestStartStripdown = earliestStartStripdown;
	}

	public void setEarliestStartTransport(Date earliestStartTransport) {
		this.earliestStartTransport = earliestStartTransport;
	}

	public void setEarliestStartWait(Date earliestStartWait) {
		this.earliestStartWait = earliestStartWait;
	}

	public void setLatestStartLay(Date latestStartLay) {
		this.latestStartLay = latestStartLay;
	}

	public void setLatestStartProduction(Date latestStartProduction) {
		this.latestStartProduction = latestStartProduction;
	}

	public void setLatestStartSetup(Date latestStartSetup) {
		this.latestStartSetup = latestStartSetup;
	}

	public void setLatestStartStripdown(Date latestStartStripdown) {
		this.latestStartStripdown = latestStartStripdown;
	}

	public void setLatestStartTransport(Date latestStartTransport) {
		this.latestStartTransport = latestStartTransport;
	}

	public void setLatestStartWait(Date latestStartWait) {
		this.latestStartWait = latestStartWait;
	}

	/**
	 * Confirmation number is a plain string bound to its own key; the separate ERP confirmation
	 * marker below is an int.
	 */
	public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public int getErpConfirmationFlag() {
        return erpConfirmationFlag;
    }

    public void setErpConfirmationFlag(int erpConfirmationFlag) {
        this.erpConfirmationFlag = erpConfirmationFlag;
    }

    /**
     * Builds a new position through the no-arg constructor and copies each field through its
     * setter. Strings and Dates are shared with the original, not cloned. The overall state goes
     * through the enum, not the raw string: the copy stores getForFlag(flag).getFlag(), or an
     * empty string if getForFlag returns null. A raw flag that does not survive that round trip
     * therefore differs in the copy.
     */
    public WorkplanPosition duplicate() {
        WorkplanPosition ret = new WorkplanPosition();
        ret.setAvo(avo);
        ret.setCycleTimeMachine(cycleTimeMachine);
        ret.setCycleTimeUser(cycleTimeUser);
        ret.setErpChangeNumber(erpChangeNumber);
        ret.setErpGroupDesc(erpGroupDesc);
        ret.setErpGroupNumber(erpGroupNumber);
        ret.setErpConfirmationFlag(erpConfirmationFlag);
        ret.setHasEquipment(hasEquipment);
        ret.setHasMdaDocument(hasMdaDocument);
        ret.setMaxTestCount(maxTestCount);
        ret.setMslRelevant(mslRelevant);
        ret.setMslOffset(mslOffset);
        ret.setMultipleCount(multipleCount);
        ret.setObligatoryConfirmFlag(obligatoryConfirmFlag);
        ret.setProcessLayer(processLayer);
        ret.setSeparationFlag(separationFlag);
        ret.setSetupFlag(setupFlag);
        ret.setSetupTimeMachine(setupTimeMachine);
        ret.setSetupTimeUser(setupTimeUser);
        ret.setStationDesc(stationDesc);
        ret.setStationNumber(stationNumber);
        ret.setThreadNumber(threadNumber);
        ret.setVoucherNumber(voucherNumber);
        ret.setWorkStepDesc(workStepDesc);
        ret.setWorkStepInfo(workStepInfo);
        ret.setWorkstepNumber(workstepNumber);
        ret.setWorkstepNumberAlt(workstepNumberAlt);
        ret.setSkillLevel(skillLevel);
        ret.setSkillDescription(skillDescription);
        ret.setWdupId(wdupId);
        // wdupPosId and activityCnt are copied too, although neither has a key binding.
        ret.setWdupPosId(wdupPosId);
        ret.setActivityCnt(activityCnt);
        ret.setPartNumber(partNumber);
        ret.setWorkplanAlt(workplanAlt);
        ret.setWorkplanVers(workplanVers);
        ret.setTransportingTime(transportingTime);
        ret.setRestingTime(restingTime);
        ret.setNumberOfWorkerProduction(numberOfWorkerProduction);
        ret.setNumberOfWorkerSetup(numberOfWorkerSetup);
        ret.setCostCenterNumber(costCenterNumber);
        ret.setCostCenterDesc(costCenterDesc);
        ret.setWageTypeNumber(wageTypeNumber);
        ret.setWageTypeDesc(wageTypeDesc);
        ret.setWageGroupNumber(wageGroupNumber);
        ret.setWageGroupDesc(wageGroupDesc);
        ret.setWorkstepText(workstepText);
        ret.setWorkstepType(workstepType);
        ret.setParallelFlag(parallelFlag);

        // The plain work-step state string is copied verbatim, so unlike the overall state it
        // always matches the original exactly.
        ret.setWorkStepState(workStepState);
        ret.setActivateDate(activateDate);
        ret.setConfirmationNumber(confirmationNumber);
        // getWorkStepOverallState returns BEASTATUS, so the enum overload of the setter is chosen
        // here, not the String one; that choice causes the round trip described above.
        ret.setWorkStepOverallState(getWorkStepOverallState());


        // Earliest-start dates are copied by reference, so the original and the copy share the
        // same Date objects.
        ret.setEarliestStartLay(earliestStartLay);
        ret.setEarliestStartProduction(earliestStartProduction);
        ret.setEarliestStartSetup(earliestStartSetup);
        ret.setEarliestStartStripdown(earliestStartStripdown);
        ret.setEarliestStartTransport(earliestStartTransport);
        ret.setEarliestStartWait(earliestStartWait);


        // Latest-start dates are shared the same way; mutating one through either object affects
        // both.
        ret.setLatestStartLay(latestStartLay);
        ret.setLatestStartProduction(latestStartProduction);
        ret.setLatestStartSetup(latestStartSetup);
        ret.setLatestStartStripdown(latestStartStripdown);
        ret.setLatestStartTransport(latestStartTransport);
        ret.setLatestStartWait(latestStartWait);

        return ret;
    }

    /**
     * Lists every field, null ones printed as null and Dates in Date's default string form. The
     * overall state appears as its raw flag, not as the enum, so an empty string shows as nothing
     * after the equals sign.
     */
    @Override
    public String toString() {
        return "WorkplanPosition{" +
                "stationNumber=" + stationNumber +
                ", stationDesc=" + stationDesc +
                ", erpGroupNumber=" + erpGroupNumber +
                ", erpGroupDesc=" + erpGroupDesc +
                ", workstepNumber=" + workstepNumber +
                ", workstepNumberAlt=" + workstepNumberAlt +
                ", avo=" + avo +
                ", workStepDesc=" + workStepDesc +
                ", workStepInfo=" + workStepInfo +
                ", workStepState=" + workStepState +
                ", workStepOverallState=" + workStepOverallState +
                ", activateDate=" + activateDate +
                ", voucherNumber=" + voucherNumber +
                ", threadNumber=" + threadNumber +
                ", multipleCount=" + multipleCount +
                ", erpChangeNumber=" + erpChangeNumber +
                ", erpConfirmationFlag=" + erpConfirmationFlag +
                ", hasEquipment=" + hasEquipment +
                ", hasMdaDocument=" + hasMdaDocument +
                ", processLayer=" + processLayer +
                ", separationFlag=" + separationFlag +
                ", obligatoryConfirmFlag=" + obligatoryConfirmFlag +
                ", setupFlag=" + setupFlag +
                ", maxTestCount=" + maxTestCount +
                ", setupTimeUser=" + setupTimeUser +
                ", cycleTimeUser=" + cycleTimeUser +
                ", setupTimeMachine=" + setupTimeMachine +
                ", cycleTimeMachine=" + cycleTimeMachine +
                ", mslRelevant=" + mslRelevant +
                ", mslOffset=" + mslOffset +
                ", skillLevel=" + skillLevel +
                ", skillDescription=" + skillDescription +
                ", wdupId=" + wdupId +
                ", partNumber=" + partNumber +
                ", workplanAlt=" + workplanAlt +
                ", workplanVers=" + workplanVers +
                ", transportingTime=" + transportingTime +
                ", restingTime=" + restingTime +
                ", numberOfWorkerProduction=" + numberOfWorkerProduction +
                ", numberOfWorkerSetup=" + numberOfWorkerSetup +
                ", costCenterNumber=" + costCenterNumber +
                ", costCenterDesc=" + costCenterDesc +
                ", wageTypeNumber=" + wageTypeNumber +
                ", wageTypeDesc=" + wageTypeDesc +
                ", wageGroupNumber=" + wageGroupNumber +
                ", wageGroupDesc=" + wageGroupDesc +
                ", workstepText=" + workstepText +
                ", workstepType=" + workstepType +
                ", parallelFlag=" + parallelFlag +
                ", wdupPosId=" + wdupPosId +
                ", activityCnt=" + activityCnt +
                ", earliestStartLay=" + earliestStartLay +
                ", earliestStartProduction=" + earliestStartProduction +
                ", earliestStartSetup=" + earliestStartSetup +
                ", earliestStartStripdown=" + earliestStartStripdown +
                ", earliestStartTransport=" + earliestStartTransport +
                ", earliestStartWait=" + earliestStartWait +
                ", latestStartLay=" + latestStartLay +
                ", latestStartProduction=" + latestStartProduction +
                ", latestStartSetup=" + latestStartSetup +
                ", latestStartStripdown=" + latestStartStripdown +
                ", latestStartTransport=" + latestStartTransport +
                ", latestStartWait=" + latestStartWait +
                '}';
    }

}
