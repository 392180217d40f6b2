/*
 * Holds the request and reply of one SMT material bin check for the IMS API. Callers set the
 * station, the check flags and the quantity adjustment mode, and add one SmtContainerData row per
 * bin. The rows are flattened into a value array by getImsApiValues. The reply values are parsed
 * back into rows by setResult. Both conversions, and the key names from getImsApiKeys, use the key
 * set picked by getImsApiKeySet, which depends on the rows added so far. So the rows should not
 * change between building the request and storing its result, or the reply is parsed with a
 * different set of columns.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class UploadSmtCheckMaterialBinUnit extends BasicUploadUnit {

    private String station;

    private boolean checkPart;
    private boolean checkQuantity;
    private boolean checkExpiration;
    private boolean checkState;
    /**
     * Null until setContainerQtyAdjust is called; getAdjustmentMode reports that case as OFF.
     */
    private ContainerQuantityAdjustment adjustmentMode;
    /**
     * Created lazily by add, so it stays null while no row has been added.
     */
    private List<SmtContainerData> smtContainerDataList;
    private Result_smtCheckMaterialBin imsApiResult;
    /**
     * Rows parsed from the last usable result; it stays null until a conversion succeeds.
     */
    private SmtContainerData[] smtResultData;

    /**
     * Returns "" instead of null when no station has been set.
     */
    public String getStation() {

        return station == null ? "" : station;
    }

    public void setStation(String station) {

        this.station = station;
    }

    /**
     * The standard 22 keys; their order fixes the column order used for both the outgoing values
     * and the parsed result.
     */
    private ImsApiKey[] imsapiKeys = new ImsApiKey[] {
                ImsApiKey.ERROR_CODE, ImsApiKey.MATERIAL_BIN_NUMBER, ImsApiKey.EXPIRATION_DATE,
                ImsApiKey.MATERIAL_BIN_DATE_CODE, ImsApiKey.MATERIAL_BIN_PART_NUMBER,
                ImsApiKey.MATERIAL_BIN_QTY_ACTUAL, ImsApiKey.MATERIAL_BIN_QTY_TOTAL, ImsApiKey.MATERIAL_BIN_STATE,
                ImsApiKey.SUPPLIER_CHARGE_NUMBER, ImsApiKey.PART_COST, ImsApiKey.PART_COST_BASE,
                ImsApiKey.STORAGE_DESC, ImsApiKey.STORAGE_NUMBER, ImsApiKey.RECEIVING_NUMBER, ImsApiKey.SUPPLIER_NAME,
                ImsApiKey.SUPPLIER_NUMBER, ImsApiKey.CREATE_MATERIAL_BIN, ImsApiKey.QUANTITY_UPDATE,
                ImsApiKey.SETUP_FLAG, ImsApiKey.TRANSACTION_CODE, ImsApiKey.CLASSIFICATION,
                ImsApiKey.EXPIRATION_DATE_FINAL };

    /**
     * The same keys with five MSL keys placed before EXPIRATION_DATE_FINAL, 27 in all.
     */
    private ImsApiKey[] imsapiKeysMsl = new ImsApiKey[] {
                ImsApiKey.ERROR_CODE, ImsApiKey.MATERIAL_BIN_NUMBER, ImsApiKey.EXPIRATION_DATE,
                ImsApiKey.MATERIAL_BIN_DATE_CODE, ImsApiKey.MATERIAL_BIN_PART_NUMBER,
                ImsApiKey.MATERIAL_BIN_QTY_ACTUAL, ImsApiKey.MATERIAL_BIN_QTY_TOTAL, ImsApiKey.MATERIAL_BIN_STATE,
                ImsApiKey.SUPPLIER_CHARGE_NUMBER, ImsApiKey.PART_COST, ImsApiKey.PART_COST_BASE,
                ImsApiKey.STORAGE_DESC, ImsApiKey.STORAGE_NUMBER, ImsApiKey.RECEIVING_NUMBER, ImsApiKey.SUPPLIER_NAME,
                ImsApiKey.SUPPLIER_NUMBER, ImsApiKey.CREATE_MATERIAL_BIN, ImsApiKey.QUANTITY_UPDATE,
                ImsApiKey.SETUP_FLAG, ImsApiKey.TRANSACTION_CODE, ImsApiKey.CLASSIFICATION, ImsApiKey.MSL_LEVEL,
                ImsApiKey.MSL_STATE, ImsApiKey.MSL_DRY_END_DATE, ImsApiKey.MSL_OPEN_DATE,
                ImsApiKey.MSL_FLOOR_LIFETIME_REMAIN, ImsApiKey.EXPIRATION_DATE_FINAL };

    /**
     * Picks the MSL set as soon as any one row has a non-empty MSL level. For example, rows with
     * MSL levels "" and "A" give the 27-key set, while rows with "" and "" give the 22-key set.
     * With no rows, the 22-key set is returned.
     */
    public ImsApiKey[] getImsApiKeySet() {

        boolean isMsl = false;
        if (!getSmtCheckContainerData().isEmpty()) {
            for (SmtContainerData item : getSmtCheckContainerData()) {
                if (!item.getMslLevel().isEmpty()) {
                    isMsl = true;
                }
            }
        }

        if (!isMsl) {
            return imsapiKeys;
        } else {
            return imsapiKeysMsl;
        }
    }

    /**
     * Key names come from the same choice as the values, so the names and values line up column by
     * column.
     */
    public String[] getImsApiKeys() {

        return ImsApiTools.getKeys(getImsApiKeySet());
    }

    public UploadSmtCheckMaterialBinUnit() {

    }

    public boolean isCheckQuantity() {

        return checkQuantity;
    }

    public boolean isCheckExpiration() {

        return checkExpiration;
    }

    public boolean isCheckState() {

        return checkState;
    }

    public boolean isCheckPart() {

        return checkPart;
    }

    public void setCheckQuantity(boolean checkQuantity) {

        this.checkQuantity = checkQuantity;
    }

    public void setCheckExpiration(boolean checkExpiration) {

        this.checkExpiration = checkExpiration;
    }

    public void setCheckPart(boolean checkPart) {

        this.checkPart = checkPart;
    }

    public void setCheckState(boolean checkState) {

        this.checkState = checkState;
    }

    public void setContainerQtyAdjust(ContainerQuantityAdjustment adjustmentMode) {

        this.adjustmentMode = adjustmentMode;
    }

    public ContainerQuantityAdjustment getAdjustmentMode() {

        // A null mode is reported as OFF, so callers never get null.
        return adjustmentMode == null ? ContainerQuantityAdjustment.OFF : adjustmentMode;
    }

    /**
     * Add an entry to the list for the basic values
     * 
     * @param smtContainerData
     */
    public void add(SmtContainerData smtContainerData) {

        // Lazy creation on the first add.
        if (this.smtContainerDataList == null) {
            this.smtContainerDataList = new ArrayList<SmtContainerData>();
        }

        this.smtContainerDataList.add(smtContainerData);
    }

    /**
     * When no row has been added, a new empty list is returned, so adding to it does not change
     * this unit. Otherwise the internal list itself is returned, and changes to it are seen here.
     */
    public List<SmtContainerData> getSmtCheckContainerData() {

        if (this.smtContainerDataList == null || this.smtContainerDataList.size() == 0) {
            return new ArrayList<SmtContainerData>();
        } else {
            return smtContainerDataList;
        }
    }

    /**
     * Gives an empty array when there are no rows. It also gives an empty array when conversion
     * throws; the error is logged and the exception is not rethrown.
     */
    public String[] getImsApiValues() {

        if (this.smtContainerDataList == null || this.smtContainerDataList.size() == 0) {
            return new String[0];
        }

        try {
            return new ImsApiMapTool<SmtContainerData>().getValueArray(this.smtContainerDataList,
                        this.getImsApiKeySet());
        } catch (Exception e) {
            LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR,
                        "converting SmtContainerData values to String[] failed", e);
            return new String[0];
        }
    }

    /**
     * Stores the result first, so getResult returns it, even null, whatever happens to the parsing
     * below.
     */
    public void setResult(Result_smtCheckMaterialBin result) {

        imsApiResult = result;

        if (imsApiResult == null) {
            return;
        }

        // No values means nothing to parse, and smtResultData is left as it was.
        if (result.materialBinResultValues == null || result.materialBinResultValues.length == 0) {
            return;
        }

        try {
            // Parses with the key set chosen from the current rows. This only matches the reply if
            // the rows are the ones that were sent.
            this.smtResultData = new ImsApiMapTool<SmtContainerData>().getArray(SmtContainerData.class,
                        this.getImsApiKeySet(), result.materialBinResultValues);
        } catch (Exception e) {
            LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR,
                        "converting String[] to SmtContainerData values failed", e);
            return;
        }
    }

    public Result_smtCheckMaterialBin getResult() {

        return imsApiResult;
    }

    /**
     * Returns an empty array instead of null when nothing has been parsed.
     */
    public SmtContainerData[] getResultContainerData() {

        return smtResultData == null ? new SmtContainerData[0] : smtResultData;
    }
}
