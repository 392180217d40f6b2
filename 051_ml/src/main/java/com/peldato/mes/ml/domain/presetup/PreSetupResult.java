/*
 * Holds the header of one pre-setup together with the per-position check results collected for it,
 * and turns them into a single header error code. The constructor copies the header fields from an
 * MlPreSetupDO, storing type and state as their flag strings. Callers then add each
 * PreSetupPositionCheck through addPosition. Last, they call prepareResults once: it derives the
 * header error code from the lowest position code and trims the position list to the requested
 * result mode. Fields carrying a KeyParameter annotation are tied to their ImsApiKey; errorCode
 * and positionList carry none.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.ml.domain.entity.MlPreSetupDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.OptionalInt;
import java.util.stream.Collectors;

public class PreSetupResult implements ImsApiKeyMapper {

    private static final long serialVersionUID = -3330261279846655224L;
    @KeyParameter(key = ImsApiKey.PRESETUP_ID)
    private Long presetupId;
    @KeyParameter(key = ImsApiKey.PRESETUP_NAME)
    private String preSetupName;
    @KeyParameter(key = ImsApiKey.PRESETUP_INDEX)
    private Integer preSetupIndex;
    @KeyParameter(key = ImsApiKey.PRESETUP_TYPE)
    private String preSetupType;
    @KeyParameter(key = ImsApiKey.PRESETUP_DESC)
    private String preSetupDesc;
    @KeyParameter(key = ImsApiKey.PRESETUP_STATE)
    private String preSetupState;
    @KeyParameter(key = ImsApiKey.CREATION_DATE)
    private Date creationDate;
    @KeyParameter(key = ImsApiKey.COMPLETION_DATE)
    private Date completionDate;
    // Nicht aus der Datenbank geholt sondern berechnet und ergänzt wird hier der Error Code
    private int errorCode;
    /**
     * Stays null until the first addPosition call creates it, so a result that never received a
     * position has no list at all.
     */
    private List<PreSetupPositionCheck> positionList;

    public PreSetupResult() {
    }

    /**
     * Reads every header field from the entity and resets the error code to 0; positions are not
     * taken from the entity and must be added afterwards.
     */
    public PreSetupResult(MlPreSetupDO aPreSetup) {
        presetupId = aPreSetup.getId();
        preSetupName = aPreSetup.getName();
        preSetupIndex = aPreSetup.getIndex();
        preSetupType = aPreSetup.getTyp().getFlag();
        preSetupDesc = aPreSetup.getDescription();
        preSetupState = aPreSetup.getState().getFlag();
        creationDate = aPreSetup.getCreated();
        completionDate = aPreSetup.getCompleteDate();
        errorCode = 0;
    }

    public Long getPresetupId() {
        return presetupId;
    }

    public void setPresetupId(Long presetupId) {
        this.presetupId = presetupId;
    }

    public String getPreSetupName() {
        return preSetupName;
    }

    public void setPreSetupName(String preSetupName) {
        this.preSetupName = preSetupName;
    }

    public Integer getPreSetupIndex() {
        return preSetupIndex;
    }

    public void setPreSetupIndex(Integer preSetupIndex) {
        this.preSetupIndex = preSetupIndex;
    }

    public String getPreSetupType() {
        return preSetupType;
    }

    public void setPreSetupType(String preSetupType) {
        this.preSetupType = preSetupType;
    }

    public String getPreSetupDesc() {
        return preSetupDesc;
    }

    public void setPreSetupDesc(String preSetupDesc) {
        this.preSetupDesc = preSetupDesc;
    }

    public String getPreSetupState() {
        return preSetupState;
    }

    public void setPreSetupState(String preSetupState) {
        this.preSetupState = preSetupState;
    }

    /**
     * The getters and setters of both dates work on copies, so changing a returned or passed-in
     * Date later does not change the stored value.
     */
    public Date getCreationDate() {
        return creationDate != null ? new Date(creationDate.getTime()) : null;
    }

    public void setCreationDate(Date aValue) {
        this.creationDate = aValue != null ? new Date(aValue.getTime()) : null;
    }

    public Date getCompletionDate() {
        return completionDate != null ? new Date(completionDate.getTime()) : null;
    }

    public void setCompletionDate(Date aValue) {
        this.completionDate = aValue != null ? new Date(aValue.getTime()) : null;
    }
    
    /**
     * Creates the list lazily on first use. Positions keep their call order, and duplicates are
     * kept as well.
     */
    public void addPosition(PreSetupPositionCheck position) {
        if (positionList == null) {
            positionList = new ArrayList<>();
        }
        positionList.add(position);
    }

    public List<PreSetupPositionCheck> getPositionList() {
        return positionList;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
   
 /**
  * Basierend auf dem aufgetretenen niedrigsten Code wird der Fehler Code des Headers bestimmt
  * 
  * @param resultMode bestimmt, welche Positionen in der positionList verbleiben
  */
  public void prepareResults(PreSetupHeadCheckFilter.RESULT_MODE resultMode) {
     if (positionList == null) {
         return;
     }
     // Fehler Code des Headers bestimmen
     OptionalInt minPosition = getPositionList().stream()
                                                .mapToInt(PreSetupPositionCheck::getErrorCode)
                                                .min();
     // With an empty position list there is no minimum, so the header error code keeps its current
     // value while the list is still trimmed below.
     if (minPosition.isPresent()) {
         int minErrorCode = minPosition.getAsInt();
         // The branches are tested in order against two IMS API thresholds: a minimum at or below
         // the no-setup-data code maps to not-all-parts-setup. A minimum between that code and the
         // material-bin-not-found code maps to the at-least-one-bin-empty code.
         if (minErrorCode <= ItacMesErrorCodeIMSApi.SETUP_NO_SETUP_DATA_FOUND.getReturnValue()) {
             setErrorCode(ItacMesErrorCodeIMSApi.SETUP_NOT_ALL_PARTS_SETUP.getReturnValue());
         } else if (minErrorCode <= ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_NOT_FOUND.getReturnValue()) {
            setErrorCode(ItacMesErrorCodeIMSApi.ML_AT_LEAST_ONE_MATERIAL_BIN_IS_EMPTY_FINISHED_OR_LOCKED.getReturnValue());
         } else if (minErrorCode == 0) {
             setErrorCode(0);
         } else {
             // Any other nonzero minimum is copied unchanged; for position codes 0 and 7, for
             // example, the minimum is 0 and the header gets 0.
             setErrorCode(minErrorCode);
         }
     }
     // Schlüssel auswerten und positionList ggf. bereinigen
    switch (resultMode) {
        case NOTHING:
            // Empties the existing list object in place, so a caller already holding it from
            // getPositionList also sees it empty.
            getPositionList().clear();
            break;
        case ERROR:
            // Replaces the field with a new list that keeps only positions with a nonzero code; a
            // list fetched before this call still holds every position.
            positionList = getPositionList().stream().filter(p -> p.getErrorCode().intValue() != 0).collect(Collectors.toList());
            break;
        case ALL:
            break;
        }
 }

    @Override
    public String toString() {
        // Leaves out errorCode and positionList, so log output shows only the header fields.
        return "PreSetupResult{" + "presetupId=" + presetupId + ", preSetupName=" + preSetupName + ", preSetupIndex=" + preSetupIndex + ", preSetupType=" + preSetupType + ", preSetupDesc=" + preSetupDesc + ", preSetupState=" + preSetupState + ", creationDate=" + creationDate + ", completionDate=" + completionDate + '}';
    }

}
