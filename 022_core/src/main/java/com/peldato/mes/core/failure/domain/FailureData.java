/*
 * Collects one recorded failure: string codes and free texts bound by @KeyParameter to ImsApiKey
 * entries, alongside unannotated numeric codes, ids and entity references such as GloQsFehlerDO
 * and GloLockGrpDO. Every setter except setForceScrap returns this, so values can be filled in one
 * chain. The int repairFlag is translated into the REPAIR_FLAG enum by getRepairFlag(), and
 * getBearbeitet derives a one-letter string from that enum. getCompName substitutes "-" for a
 * missing component name and writes it back.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FailureData implements ImsApiKeyMapper {

    private static final long serialVersionUID = -5265560569448290598L;

    /**
     * Has the same value, "-", that getCompName writes into a null or empty component name; this
     * class does not itself read the constant.
     */
    public static final String DEFAULT_FEHLER_ORT = "-";

    /**
     * Primitive long, so an unset index reads as 0.
     */
    @KeyParameter(key = ImsApiKey.INDEX)
    private long index;

    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String compName = "";

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber = "";

    /**
     * Marked required on its key, as is errorCode; it has no initial value, so it stays null until
     * setFailureType is called.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE, required = true)
    private String failureType;

    /**
     * compName, partNumber and the cause, image, measure, action, risk and object part strings
     * start as "", so their getters return an empty string when nothing was set; infoTxt,
     * infoTxtRepair, imageName and the type and cause info texts start null instead.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
    private String failureCause = "";

    @KeyParameter(key = ImsApiKey.FAILURE_IMAGE_CODE)
    private String failureImage = "";

    @KeyParameter(key = ImsApiKey.INFO)
    private String infoTxt;

    @KeyParameter(key = ImsApiKey.INFO_TXT_REPAIR)
    private String infoTxtRepair;

    /**
     * -1 is the initial value here and for failSeq, while seqNo, repairFlag, majorFailure and
     * updateFlag start at 0.
     */
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private int processLayer = -1;

    @KeyParameter(key = ImsApiKey.REPAIRED)
    private int repairFlag;

    @KeyParameter(key = ImsApiKey.MAJOR_FAILURE)
    private int majorFailure;

    @KeyParameter(key = ImsApiKey.UPDATE_FLAG)
    private int updateFlag;

    @KeyParameter(key = ImsApiKey.FAILURE_SEQUENCE_NUMBER)
    private int failSeq = -1;

    @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
    private int seqNo;

    @KeyParameter(key = ImsApiKey.FAILURE_MEASURE_CODE)
    private String failureMeasure = "";

    /**
     * The annotation declares a maxLength of 120 for this and the other info texts; the setters
     * themselves do not shorten or check the value.
     */
    @KeyParameter(key = ImsApiKey.FAILURE_MEASURE_INFO, maxLength = 120)
    private String failureMeasureInfo = "";

    @KeyParameter(key = ImsApiKey.FAILURE_ACTION_CODE)
    private String failureAction = "";

    @KeyParameter(key = ImsApiKey.FAILURE_ACTION_INFO, maxLength = 120)
    private String failureActionInfo = "";

    @KeyParameter(key = ImsApiKey.FAILURE_RISK_CODE)
    private String failureRisk = "";

    @KeyParameter(key = ImsApiKey.FAILURE_RISK_INFO, maxLength = 120)
    private String failureRiskInfo = "";

    @KeyParameter(key = ImsApiKey.FAILURE_OBJECTPART_CODE)
    private String failureObjectPart = "";

    /**
     * Required like failureType, but a primitive int, so an unset error code reads as 0 rather
     * than null.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private int errorCode;


    @KeyParameter(key = ImsApiKey.QUANTITY_SOLDERING_POINT_FAILURE)
    private int qtySolderingPointFailure = 0;


    @KeyParameter(key = ImsApiKey.IMAGE_NAME)
    private String imageName;


    /**
     * Boxed Integer, unlike the primitive fields, so a grid position can be absent (null) rather
     * than 0.
     */
    @KeyParameter(key = ImsApiKey.GRID_X)
    private Integer gridX;

    @KeyParameter(key = ImsApiKey.GRID_Y)
    private Integer gridY;


    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_INFO, maxLength = 120)
    private String failureTypInfo;


    @KeyParameter(key = ImsApiKey.FAILURE_CAUSE_INFO, maxLength = 120)
    private String failureCauseInfo;

    private int failureTypeCode;

    private int failureCauseCode;

    private long failureImageCode;

    /**
     * The measure, action, risk and object part codes start at -1, whereas the type, cause and
     * image codes start at 0.
     */
    private long failureMeasureCode = -1;

    private long failureActionCode = -1;

    private long failureRiskCode = -1;

    private long failureObjectPartCode = -1;

    /**
     * componentId, componentType, testStepGrpId and qsTpaId are primitives and read as 0 until
     * set.
     */
    private long componentId;

    private long componentType;

    private boolean pseudo;

    private long testStepGrpId;

    private long qsTpaId;


    /**
     * The entity references start null and are set only through their setters.
     */
    private GloQsFehlerDO qsFehlerDO;

    private GloLockGrpDO lockGrpDO;

    private boolean forceScrap;

    /**
     * Starts false and changes only through setFehlerCodeKeysUploaded; it is read with
     * fehlerCodeKeysUploaded(), which has no get or is prefix.
     */
    private boolean fehlerCodeKeysUploaded = false;


    /**
     * Boxed Long, so a missing image id is represented by null.
     */
    private Long adisImageId;


    /**
     * The declared order differs from the numeric flags: CHANGE_TO_REPAIRED has ordinal 2 but flag
     * 3, and CHANGE_TO_UNREPAIRED has ordinal 3 but flag 2, so code that stores a constant must
     * use getFlag(), not ordinal().
     */
    public enum REPAIR_FLAG {
        UNREPAIRED(0), REPAIRED(1), CHANGE_TO_REPAIRED(3), CHANGE_TO_UNREPAIRED(2);

        private int flag = 0;

        private REPAIR_FLAG(int val) {
            flag = val;
        }

        public int getFlag() {
            return flag;
        }
    }

    public int getFailureCauseCode() {
        return failureCauseCode;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * FailureData().setErrorCode(5).setFailureTypeCode(12); the other setters returning
     * FailureData follow the same pattern.
     */
    public FailureData setFailureCauseCode(int failureCauseCode) {
        this.failureCauseCode = failureCauseCode;
        return this;
    }

    public long getFailureImageCode() {
        return failureImageCode;
    }

    public FailureData setFailureImageCode(long failureImageCode) {
        this.failureImageCode = failureImageCode;
        return this;
    }

    public long getIndex() {
        return index;
    }

    public int getFailureTypeCode() {
        return failureTypeCode;
    }

    public FailureData setFailureTypeCode(int failureTypeCode) {
        this.failureTypeCode = failureTypeCode;
        return this;
    }

    public FailureData setIndex(long index) {
        this.index = index;
        return this;
    }

    /**
     * A null or empty name is replaced by "-" and stored back into the field, so the first call
     * changes the object's state; a name of a single space is not empty and is returned unchanged.
     */
    public String getCompName() {
        if ((compName == null) || (compName.length() == 0)) {
            compName = "-";
        }
        return compName;
    }

    public FailureData setCompName(String compName) {
        this.compName = compName;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public FailureData setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getFailureCause() {
        return failureCause;
    }

    public FailureData setFailureCause(String failureCause) {
        this.failureCause = failureCause;
        return this;
    }

    public String getFailureImage() {
        return failureImage;
    }

    public FailureData setFailureImage(String failureImage) {
        this.failureImage = failureImage;
        return this;
    }

    public String getFailureType() {
        return failureType;
    }

    public FailureData setFailureType(String failureType) {
        this.failureType = failureType;
        return this;
    }


    public String getInfoTxt() {
        return infoTxt;
    }

    public FailureData setInfoTxt(String infoTxt) {
        this.infoTxt = infoTxt;
        return this;
    }

    public String getInfoTxtRepair() {
        return infoTxtRepair;
    }

    public FailureData setInfoTxtRepair(String infoTxtRepair) {
        this.infoTxtRepair = infoTxtRepair;
        return this;
    }


    public String getPartNumber() {
        return partNumber;
    }

    public FailureData setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public int getProcessLayer() {
        return processLayer;
    }

    public FailureData setProcessLayer(int processLayer) {
        this.processLayer = processLayer;
        return this;
    }

    /**
     * Raw stored value, which may lie outside 0 to 3; getRepairFlag() maps it to an enum constant.
     */
    public int getRepairFlagInt() {
        return repairFlag;
    }

    /**
     * Maps the stored int to the constant whose getFlag() equals it, so 2 gives
     * CHANGE_TO_UNREPAIRED and 3 gives CHANGE_TO_REPAIRED.
     */
    public REPAIR_FLAG getRepairFlag() {
        switch (repairFlag) {
            case 0:
                return REPAIR_FLAG.UNREPAIRED;

            case 1:
                return REPAIR_FLAG.REPAIRED;

            case 2:
                return REPAIR_FLAG.CHANGE_TO_UNREPAIRED;

            case 3:
                return REPAIR_FLAG.CHANGE_TO_REPAIRED;

            // Any value outside 0 to 3, e.g. -1 or 7, is treated as UNREPAIRED.
            default:
                return REPAIR_FLAG.UNREPAIRED;
        }
    }



    /**
     * Neither reads nor changes the stored flag; it only parses its argument, where "N" or "n"
     * gives UNREPAIRED and any other string, including "", gives REPAIRED. The argument must not
     * be null because equalsIgnoreCase is called on it.
     */
    public REPAIR_FLAG getRepairFlag(String in) {
        if (in.equalsIgnoreCase("N")) {
            return REPAIR_FLAG.UNREPAIRED;
        } else
            return REPAIR_FLAG.REPAIRED;

    }

    /**
     * Returns "N" when the flag maps to UNREPAIRED or CHANGE_TO_UNREPAIRED and "J" otherwise; for
     * example, a stored 2 gives "N", a stored 3 gives "J", and an out-of-range 9 falls back to
     * UNREPAIRED and gives "N".
     */
    public String getBearbeitet() {
        String result = "";
        if (getRepairFlag() == REPAIR_FLAG.UNREPAIRED
                || getRepairFlag() == REPAIR_FLAG.CHANGE_TO_UNREPAIRED) {
            result = "N";
        } else {
            result = "J";
        }
        return result;
    }

    /**
     * Stores the value unchecked; passing a REPAIR_FLAG's getFlag() keeps getRepairFlag() from
     * falling back to UNREPAIRED.
     */
    public FailureData setRepairFlag(int repairFlag) {
        this.repairFlag = repairFlag;
        return this;
    }


    public long getComponentId() {
        return componentId;
    }

    public FailureData setComponentId(long componentId) {
        this.componentId = componentId;
        return this;
    }

    public long getComponentType() {
        return componentType;
    }

    public FailureData setComponentType(long componentType) {
        this.componentType = componentType;
        return this;
    }

    public boolean isPseudo() {
        return pseudo;
    }

    public FailureData setPseudo(boolean pseudo) {
        this.pseudo = pseudo;
        return this;
    }


    public int getMajorFailure() {
        return majorFailure;
    }


    public FailureData setMajorFailure(int majorFailure) {
        this.majorFailure = majorFailure;
        return this;
    }

    public long getTestStepGrpId() {
        return testStepGrpId;
    }

    public FailureData setTestStepGrpId(long testStepGrpId) {
        this.testStepGrpId = testStepGrpId;
        return this;
    }


    public GloQsFehlerDO getQsFehlerDO() {
        return qsFehlerDO;
    }

    public FailureData setQsFehlerDO(GloQsFehlerDO qsFehlerDO) {
        this.qsFehlerDO = qsFehlerDO;
        return this;
    }

    public long getQsTpaId() {
        return qsTpaId;
    }

    public FailureData setQsTpaId(long qsTpaId) {
        this.qsTpaId = qsTpaId;
        return this;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public FailureData setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
        return this;
    }

    public int getFailSeq() {
        return failSeq;
    }

    public FailureData setFailSeq(int failSeq) {
        this.failSeq = failSeq;
        return this;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public FailureData setSeqNo(int seqNo) {
        this.seqNo = seqNo;
        return this;
    }

    public String getFailureMeasure() {
        return failureMeasure;
    }

    public FailureData setFailureMeasure(String failureMeasure) {
        this.failureMeasure = failureMeasure;
        return this;
    }

    public String getFailureMeasureInfo() {
        return failureMeasureInfo;
    }

    public FailureData setFailureMeasureInfo(String failureMeasureInfo) {
        this.failureMeasureInfo = failureMeasureInfo;
        return this;
    }

    public String getFailureAction() {
        return failureAction;
    }

    public FailureData setFailureAction(String failureAction) {
        this.failureAction = failureAction;
        return this;
    }

    public String getFailureActionInfo() {
        return failureActionInfo;
    }

    public FailureData setFailureActionInfo(String failureActionInfo) {
        this.failureActionInfo = failureActionInfo;
        return this;
    }

    public String getFailureRisk() {
        return failureRisk;
    }

    public FailureData setFailureRisk(String failureRisk) {
        this.failureRisk = failureRisk;
        return this;
    }

    public String getFailureRiskInfo() {
        return failureRiskInfo;
    }

    public FailureData setFailureRiskInfo(String failureRiskInfo) {
        this.failureRiskInfo = failureRiskInfo;
        return this;
    }

    public String getFailureObjectPart() {
        return failureObjectPart;
    }

    public FailureData setFailureObjectPart(String failureObjectPart) {
        this.failureObjectPart = failureObjectPart;
        return this;
    }

    /**
     * Returns -1 until a code is set, per the field's initial value.
     */
    public long getFailureMeasureCode() {
        return failureMeasureCode;
    }

    public FailureData setFailureMeasureCode(long failureMeasureCode) {
        this.failureMeasureCode = failureMeasureCode;
        return this;
    }

    public long getFailureActionCode() {
        return failureActionCode;
    }

    public FailureData setFailureActionCode(long failureActionCode) {
        this.failureActionCode = failureActionCode;
        return this;
    }


    public long getFailureObjectPartCode() {
        return failureObjectPartCode;
    }

    public FailureData setFailureObjectPartCode(long failureObjectPartCode) {
        this.failureObjectPartCode = failureObjectPartCode;
        return this;
    }

    public boolean fehlerCodeKeysUploaded() {
        return fehlerCodeKeysUploaded;
    }


    public FailureData setFehlerCodeKeysUploaded(boolean fehlerCodeKeysUploaded) {
        this.fehlerCodeKeysUploaded = fehlerCodeKeysUploaded;
        return this;
    }

    public int getQtySolderingPointFailure() {
        return qtySolderingPointFailure;
    }

    public FailureData setQtySolderingPointFailure(int qtySolderingPointFailure) {
        this.qtySolderingPointFailure = qtySolderingPointFailure;
        return this;
    }


    public FailureData setLockGrpDO(GloLockGrpDO lockGrpDO) {
        this.lockGrpDO = lockGrpDO;
        return this;
    }

    public GloLockGrpDO getLockGrpDO() {
        return lockGrpDO;
    }

    public String getImageName() {
        return imageName;
    }

    public FailureData setImageName(String imageName) {
        this.imageName = imageName;
        return this;
    }

    /**
     * May return null when no grid position was set.
     */
    public Integer getGridX() {
        return gridX;
    }

    public FailureData setGridX(Integer gridX) {
        this.gridX = gridX;
        return this;
    }

    public Integer getGridY() {
        return gridY;
    }

    public FailureData setGridY(Integer gridY) {
        this.gridY = gridY;
        return this;
    }


    public Long getAdisImageId() {
        return adisImageId;
    }

    public FailureData setAdisImageId(Long adisImageId) {
        this.adisImageId = adisImageId;
        return this;
    }

    public long getFailureRiskCode() {
        return failureRiskCode;
    }

    /**
     * Takes a boxed Long that is unboxed into the primitive field, so the argument must not be
     * null.
     */
    public FailureData setFailureRiskCode(Long failureRiskCode) {
        this.failureRiskCode = failureRiskCode;
        return this;
    }

    public String getFailureTypInfo() {
        return failureTypInfo;
    }

    public FailureData setFailureTypInfo(String failureTypInfo) {
        this.failureTypInfo = failureTypInfo;
        return this;
    }

    public String getFailureCauseInfo() {
        return failureCauseInfo;
    }

    public FailureData setFailureCauseInfo(String failureCauseInfo) {
        this.failureCauseInfo = failureCauseInfo;
        return this;
    }

    public boolean isForceScrap() {
        return forceScrap;
    }

    /**
     * Returns void, unlike the other setters, so it must be called as a separate statement rather
     * than inside a setter chain.
     */
    public void setForceScrap(boolean forceScrap) {
        this.forceScrap = forceScrap;
    }

}
