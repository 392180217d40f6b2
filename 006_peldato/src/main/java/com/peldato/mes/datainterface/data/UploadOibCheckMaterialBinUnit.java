/*
 * Turns setup-center packaging units into SMT container records for a material-bin check upload,
 * and stamps each container with quantity-update and setup flags just before the values are built.
 * Callers add packaging units one at a time through addPackagingUnit, which also copies the line's
 * check settings into the inherited upload state and records OK or PARSE_ERROR. They then set the
 * action and the current material setup, and optionally the create flag, before calling
 * getImsApiValues. That method reads the action, the adjustment mode and the current setup to set
 * each container's flags, then hands off to the superclass. The packaging units are kept in a
 * separate list in the order they were added.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.LineSettings;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitTool;
import com.peldato.oib.setupcenter.service.MaterialMoveDataAction;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

public class UploadOibCheckMaterialBinUnit extends UploadSmtCheckMaterialBinUnit {
    private List<PackagingUnit> packUnitList;
    private MaterialMoveDataAction action;
    /**
     * Keys returned by getImsApiKeySet; they include QUANTITY_UPDATE and SETUP_FLAG, whose
     * per-container values getImsApiValues sets before delegating to the superclass.
     */
    private ImsApiKey[] extendedImsApiKeys = new ImsApiKey[] { ImsApiKey.ERROR_CODE, ImsApiKey.MATERIAL_BIN_NUMBER,
            ImsApiKey.EXPIRATION_DATE, ImsApiKey.EXPIRATION_DATE_FINAL, ImsApiKey.MATERIAL_BIN_DATE_CODE,
            ImsApiKey.MATERIAL_BIN_PART_NUMBER, ImsApiKey.MATERIAL_BIN_QTY_ACTUAL, ImsApiKey.MATERIAL_BIN_QTY_TOTAL,
            ImsApiKey.MATERIAL_BIN_STATE, ImsApiKey.SUPPLIER_CHARGE_NUMBER, ImsApiKey.PART_COST,
            ImsApiKey.PART_COST_BASE, ImsApiKey.STORAGE_DESC, ImsApiKey.STORAGE_NUMBER, ImsApiKey.RECEIVING_NUMBER,
            ImsApiKey.SUPPLIER_NAME, ImsApiKey.SUPPLIER_NUMBER, ImsApiKey.CREATE_MATERIAL_BIN,
            ImsApiKey.QUANTITY_UPDATE, ImsApiKey.SETUP_FLAG, ImsApiKey.TRANSACTION_CODE, ImsApiKey.CLASSIFICATION,
            ImsApiKey.MSL_STATE, ImsApiKey.MSL_LEVEL, ImsApiKey.MSL_DRY_END_DATE, ImsApiKey.MSL_OPEN_DATE };
    /**
     * Material bin numbers currently set up, used only in MES_SUITE_MASTER_NEW mode to suppress
     * quantity updates; may stay null.
     */
    private Set<String> currentSetup;

    private Set<Station> possibleStations;

    /**
     * @return action or MaterialMoveDataAction#UNSET
     */
    public MaterialMoveDataAction getAction() {
        // Mapping null to UNSET means the action comparisons in getImsApiValues never see null.
        return action == null ? MaterialMoveDataAction.UNSET : action;
    }

    /**
     * @return the extended imsApi keys
     */
    public ImsApiKey[] getImsApiKeySet() {
        return extendedImsApiKeys;
    }

    /**
     * @param action to set
     */
    public void setAction(MaterialMoveDataAction action) {
        this.action = action;
    }

    /**
     * @return the packUnitList
     */
    public List<PackagingUnit> getPackagingUnits() {
        // Created lazily, so callers always get a non-null list that holds what addPackagingUnit
        // appended.
        if (packUnitList == null) {
            packUnitList = new ArrayList<PackagingUnit>();
        }
        return packUnitList;
    }

    public void addPackagingUnit(@NotNull PackagingUnit packUnit, @NotNull LineSettings lineSettings,
            @NotNull SearchReplacePattern componentPattern, @NotNull SearchReplacePattern containerPattern) {
        if (packUnit == null)
            throw new NullPointerException("parameter packagingUnit is null");
        if (lineSettings == null)
            throw new NullPointerException("parameter lineSettings is null");
        if (componentPattern == null)
            throw new NullPointerException("parameter componentPattern is null");
        if (containerPattern == null)
            throw new NullPointerException("parameter containerPattern is null");
        // Any exception is logged and becomes PARSE_ERROR instead of propagating; if it occurs
        // before add, neither the container nor the unit is recorded. The last call decides the
        // parse code, so a later successful add resets it to OK.
        try {
            SmtContainerData smtContainer = new SmtContainerData();
            smtContainer.setMaterialBinNr(containerPattern.applyPattern(packUnit.uid));
            // Dummy units use batchId as the bin number, overwriting the uid-based value set just
            // above.
            if (PackagingUnitTool.isDummy(packUnit)) {
                smtContainer.setMaterialBinNr(containerPattern.applyPattern(packUnit.batchId));
            }

            // The adjustment mode and the check flags are stored on the upload as a whole, not on
            // the container, so each call replaces them with the latest line settings.
            setContainerQtyAdjust(lineSettings.getContainerQuantityAdjustment());

            smtContainer.setProductNr(componentPattern.applyPattern(packUnit.componentName));
            smtContainer.setSupplierName(packUnit.manufacturer);
            // The manufacturer is used as both the supplier name and the supplier number.
            smtContainer.setSupplierNo(packUnit.manufacturer);

            setCheckPart(lineSettings.isCheckContainerPart());
            setCheckQuantity(lineSettings.isCheckContainerQuantity());
            setCheckExpiration(lineSettings.isCheckContainerExpiration());
            setCheckState(lineSettings.isCheckContainerState());
            smtContainer.setCreateContainer(lineSettings.isCreateContainer());
            // Negative quantities are clamped, so -5 becomes 0; the original quantity is passed on
            // unchanged.
            smtContainer.setQuantity(Math.max(0, packUnit.quantity));
            smtContainer.setOriginalQuantity(packUnit.originalQuantity);
            smtContainer.setDatecode(packUnit.extra1);
            smtContainer.setChargeNr(packUnit.batchId);
            smtContainer.setExpirationDate(packUnit.expiryDate);
            // Expiry dates later than Datum.getLastDateTime() are capped to it; a null date stays
            // null.
            if (packUnit.expiryDate != null && packUnit.expiryDate.after(Datum.getLastDateTime())) {
                smtContainer.setExpirationDate(Datum.getLastDateTime());
            }
            add(smtContainer);
            getPackagingUnits().add(packUnit);
            setParseCode(IParser.Code.OK);
        }
        catch (Exception e) {
            LogHandler.log(UploadOibCheckMaterialBinUnit.class.getSimpleName(), LogLevel.ERROR,
                    "Set Packaging Unit failed", e);
            setParseCode(IParser.Code.PARSE_ERROR);
        }
    }

    @Override
    public String[] getImsApiValues() {
        // A quantity update is requested in MES_SUITE_MASTER and MES_SUITE_MASTER_NEW mode only on
        // tear-down or hardware removal. In EXTERN_MASTER mode it is also requested on set and on
        // hardware insertion. Every other mode or action leaves it false.
        boolean qtyUpdate = false;
        if ((getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER || getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER_NEW)
                && (getAction() == MaterialMoveDataAction.TEAR_DOWN_PACKAGING_UNIT || getAction() == MaterialMoveDataAction.HARDWARE_REMOVED)) {
            qtyUpdate = true;
        }

        else if (getAdjustmentMode() == ContainerQuantityAdjustment.EXTERN_MASTER && (getAction() == MaterialMoveDataAction.SET_PACKAGING_UNIT || getAction() == MaterialMoveDataAction.HARDWARE_INSERTED || getAction() == MaterialMoveDataAction.TEAR_DOWN_PACKAGING_UNIT || getAction() == MaterialMoveDataAction.HARDWARE_REMOVED)) {
            qtyUpdate = true;
        }
        // The setup flag is 1 for tear-down, hardware removal or external create, and 0 otherwise;
        // every container gets the same value.
        int setupFlag = 0;
        if (getAction() == MaterialMoveDataAction.TEAR_DOWN_PACKAGING_UNIT
                || getAction() == MaterialMoveDataAction.HARDWARE_REMOVED
                || getAction() == MaterialMoveDataAction.EXTERNAL_CONTROL_CREATE) {
            setupFlag = 1;
        }

        for (SmtContainerData item : getSmtCheckContainerData()) {
            item.setQuantityUpdate(qtyUpdate);

            // In MES_SUITE_MASTER_NEW mode, a bin still in the current setup gets no quantity
            // update even on tear-down. For example, on TEAR_DOWN_PACKAGING_UNIT a bin listed in
            // the setup gets false, while one not listed keeps true.
            if (getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER_NEW
                    && getCurrentMaterialSetup().contains(item.getMaterialBinNr())) {

                item.setQuantityUpdate(false);
            }
            item.setSetupFlag(setupFlag);
        }

        // The flags must be written into the containers before this call, because the superclass
        // builds the values from them.
        return super.getImsApiValues();
    }

    /**
     * Overrides the per-container create flag taken from the line settings; only containers that
     * have already been added are affected.
     */
    public void setCreateContainer(boolean createFlag) {
        for (SmtContainerData item : getSmtCheckContainerData()) {
            item.setCreateContainer(createFlag);
        }
    }

    public void setCurrentMaterialSetup(Set<String> currentSetup) {
        this.currentSetup = currentSetup;
    }

    public Set<String> getCurrentMaterialSetup() {
        // On null a new empty set is returned, so anything added to it is not kept.
        return currentSetup == null ? new HashSet<>() : currentSetup;
    }

    public void setStationSet(Set<Station> possibleStations) {
        this.possibleStations = possibleStations;
    }

    /**
     * May return null; unlike getCurrentMaterialSetup, there is no empty default.
     */
    public Set<Station> getPossibleStations() {
        return possibleStations;
    }

}
