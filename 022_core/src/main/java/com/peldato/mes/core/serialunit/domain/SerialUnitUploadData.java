/*
 * Gathers serial unit booking entries plus failure data, measurement data (held as RecipeData),
 * failure slips and recipe version settings. filterErrorStructures copies selected entries from
 * another instance into this one. getTotalErrorCode folds the error codes of all entries into one
 * IMS API result code, and on the way rewrites the codes of failure, measurement and slip entries.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.core.failure.domain.FailureData;
import com.peldato.mes.core.failure.domain.FailureSlip;
import com.peldato.mes.core.mda.recipe.domain.RecipeData;
import com.peldato.mes.core.measurement.domain.MeasurementBase;
import com.peldato.mes.core.measurement.domain.MeasurementData;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class SerialUnitUploadData {

    private List<RecipeData> measurementDatas = new ArrayList<RecipeData>();
    private List<FailureData> failureDatas = new ArrayList<FailureData>();
    private List<FailureSlip> failureSlips = new ArrayList<FailureSlip>();
    private List<SerialUnitBookData> serialUnitBookInfos;
    private long recipeVersionId = -1;
    private int recipeVersionMode;
    private boolean recipeRequired = false;

    public boolean isRecipeRequired() {
        return recipeRequired;
    }

    public void setRecipeRequired(boolean recipeRequired) {
        this.recipeRequired = recipeRequired;
    }

    public SerialUnitUploadData() {
    }

    public SerialUnitUploadData(List<SerialUnitBookData> serialUnitBookInfos) {
        this.serialUnitBookInfos = serialUnitBookInfos;
    }

    /**
     * Copies the references of the other instance's failure, measurement and slip lists, so both
     * instances share and change the same lists. Recipe version id, mode and required flag are not
     * copied and keep their defaults.
     */
    public SerialUnitUploadData(List<SerialUnitBookData> serialUnitBookInfos, SerialUnitUploadData serialUnitUploadData) {
        this.serialUnitBookInfos = serialUnitBookInfos;
        this.failureDatas = serialUnitUploadData.failureDatas;
        this.measurementDatas = serialUnitUploadData.measurementDatas;
        this.failureSlips = serialUnitUploadData.failureSlips;
    }

    /**
     * @return the failureDatas
     */
    public List<FailureData> getFailureDatas() {
        return failureDatas;
    }

    /**
     * @param failureDatas the failureDatas to set
     */
    public void setFailureDatas(List<FailureData> failureDatas) {
        // A null argument is ignored and the current list is kept.
        if (null != failureDatas) {
            this.failureDatas = failureDatas;
        }
    }

    public List<FailureSlip> getFailureSlips() {
        return failureSlips;
    }

    public void setFailureSlips(List<FailureSlip> failureSlips) {
        this.failureSlips = failureSlips;
    }

    /**
     * @return the measurementDatas
     */
    public List<RecipeData> getMeasurementDatas() {
        return measurementDatas;
    }

    /**
     * Replaces the whole measurement list, whereas setMeasurementDatas appends to it.
     */
    public void setRecipeMeasDatas(final List<RecipeData> measurementDatas) {
        this.measurementDatas = measurementDatas;
    }

    /**
     * @param measurementDatas the measurementDatas to set
     */
    public void setMeasurementDatas(final List<MeasurementData> measurementDatas) {

        // Appends a RecipeData wrapper for each MeasurementData to the existing list instead of
        // replacing it. Calling it twice with two items each leaves four entries.
        for (MeasurementData measurementData : measurementDatas) {
            this.measurementDatas.add(new RecipeData(measurementData));
        }
    }

    public boolean isEmpty() {
        // A null list counts as empty; the booking entries are not considered.
        return ((null == getMeasurementDatas() || getMeasurementDatas().isEmpty()) && (null == getFailureDatas() || getFailureDatas().isEmpty()) && (null == getFailureSlips() || getFailureSlips().isEmpty()));
    }

    /**
     * @return the serialUnitBookInfos
     */
    public List<SerialUnitBookData> getSnrInfos() {
        return serialUnitBookInfos;
    }

    /**
     * @param serialUnitBookInfos the serialUnitBookInfos to set
     */
    public void setSnrInfos(List<SerialUnitBookData> serialUnitBookInfos) {
        this.serialUnitBookInfos = serialUnitBookInfos;
    }

    /**
     * Appends to this instance's lists. Failure and measurement entries are taken when their error
     * code is non-zero or when the include flag is set; failure slips are taken only when their
     * code is non-zero, whatever the flag. Example: with the flag set, entries with codes 0 and 5
     * are both copied, without it only the one with 5.
     */
    public void filterErrorStructures(SerialUnitUploadData aUploadedData, boolean aIncludeAllFailureAndMeasurementDatas) {

        for (FailureData failureData : aUploadedData.getFailureDatas()) {
            if (failureData.getErrorCode() != 0 || aIncludeAllFailureAndMeasurementDatas) {
                getFailureDatas().add(failureData);
            }
        }

        for (RecipeData mesData : aUploadedData.getMeasurementDatas()) {
            if (mesData.getErrorCode() != 0 || aIncludeAllFailureAndMeasurementDatas) {
                getMeasurementDatas().add(mesData);
            }
        }

        for (FailureSlip failureSlip : aUploadedData.getFailureSlips()) {
            if (failureSlip.getErrorCode() != 0) {
                getFailureSlips().add(failureSlip);
            }
        }
    }

    public long getRecipeVersionId() {
        return recipeVersionId;
    }

    public void setRecipeVersionId(long recipeVersionId) {
        this.recipeVersionId = recipeVersionId;
    }

    public int getRecipeVersionMode() {
        return recipeVersionMode;
    }

    public void setRecipeVersionMode(int recipeVersionMode) {
        this.recipeVersionMode = recipeVersionMode;
    }

    /**
     * Creates the list on first use, then adds a clone of each given entry. If cloning throws
     * CloneNotSupportedException, the clones added so far stay and the remaining entries are
     * skipped silently.
     */
    public void addSnrInfosClone(List<SerialUnitBookData> serialUnitBookDatas) {
        if (serialUnitBookInfos == null) {
            serialUnitBookInfos = new ArrayList<SerialUnitBookData>();
        }
        try {
            for (SerialUnitBookData serialUnitBookData : serialUnitBookDatas) {
                serialUnitBookInfos.add((SerialUnitBookData) serialUnitBookData.clone());
            }
        } catch (CloneNotSupportedException e) {
        }
    }

    /**
     * Starts with success and lets each later non-zero entry overwrite the result, so the last
     * erroneous entry decides, in the order booking entries, failures, measurements, slips.
     * Example: an erroneous booking entry followed by a failure entry with a negative code yields
     * TR_UPLOAD_FAILED; a positive code in a later measurement changes that to
     * COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.
     */
    public ItacMesErrorCodeIMSApi getTotalErrorCode() {
        ItacMesErrorCodeIMSApi ret = ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED;
        List<SerialUnitBookData> snrInfos = getSnrInfos();
        for (SerialUnitBookData sn : snrInfos != null ? snrInfos : new ArrayList<SerialUnitBookData>()) {
            if (sn.getErrorCode() != 0) {
                ItacMesErrorCodeIMSApi code = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(sn.getErrorCode());
                // A booking entry with the scrap-at-last-workstep code and a negative return value
                // is reported as the at-least-one-serial-number-is-scrap code.
                if (code.getReturnValue() < 0 && code == ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_SCRAP_LAST_WORKSTEP) {
                    code = ItacMesErrorCodeIMSApi.TR_AT_LEAST_ONE_SERIALNUMBER_IS_SCRAP;
                }
                ret = code;
            }
        }

        // A negative code is left as it is. A positive code is read as a resource id and replaced
        // in the entry by the matching return value, so a second call looks up codes that were
        // already converted. An unknown id is logged and kept, but still sets
        // COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.
        for (FailureData af : getFailureDatas()) {
            if (af.getErrorCode() < 0) {
                ret = ItacMesErrorCodeIMSApi.TR_UPLOAD_FAILED;
            }
            else if (af.getErrorCode() > 0) {
                ItacMesErrorCodeIMSApi errorCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(af.getErrorCode());
                if (errorCode != null) {
                  af.setErrorCode(errorCode.getReturnValue());
                } else {
                  LogHandler.warn("failureData error code not found: " + af.getErrorCode());
                }
                ret = ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED;
            }
        }
        // Measurement entries, and then failure slips, follow the same rules as the failure
        // entries above.
        for (MeasurementBase mb : getMeasurementDatas()) {
            if (mb.getErrorCode() < 0) {
                ret = ItacMesErrorCodeIMSApi.TR_UPLOAD_FAILED;
            }
            else if (mb.getErrorCode() > 0) {
                ItacMesErrorCodeIMSApi errorCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(mb.getErrorCode());
                if (errorCode != null) {
                  mb.setErrorCode(errorCode.getReturnValue());
                } else {
                  LogHandler.warn("measurementData error code not found: " + mb.getErrorCode());
                }
                ret = ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED;
            }
        }
        for (FailureSlip fs : getFailureSlips()) {
            if (fs.getErrorCode() < 0) {
               ret = ItacMesErrorCodeIMSApi.TR_UPLOAD_FAILED;
            }
            else if (fs.getErrorCode() > 0) {
              ItacMesErrorCodeIMSApi errorCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(fs.getErrorCode());
              if (errorCode != null) {
                fs.setErrorCode(errorCode.getReturnValue());
              } else {
                LogHandler.warn("failureSlip error code not found: " + fs.getErrorCode());
              }
              ret = ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED;
            }
        }
        return ret;
    }
}
