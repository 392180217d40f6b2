/*
 * Copies values from the parts of a ShippingLot into public fields, each tagged with an ImsApiKey
 * through @KeyParameter so they can be read as key/value pairs. The constructor is the only logic:
 * it fills each group of fields only when its source part (Adis, Charge, AdisShip, ChargeSnrMat,
 * ChargeMatLot, SkslVer) is non-null, so a missing part leaves its fields null, or 0 for the two
 * long date fields. The same material-bin number is published under both a material-bin key and a
 * shipping-lot key.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Mapper to encapsulate the different DOs of a shipping lot as IMSAPI key values.
 */
public class ShippingLotMapper implements ImsApiKeyMapper {
    private static final long serialVersionUID = -7442166567048859001L;

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    public String partNumber; // Adis.artikel

    @KeyParameter(key = ImsApiKey.SHIPPING_LOT_PART_NUMBER)
    public String shippingLotPartNumber;

    @KeyParameter(key = ImsApiKey.PART_DESC)
    public String partDesc; // Adis.artbez

    @KeyParameter(key = ImsApiKey.QUANTITY_UNIT)
    public Long quantityUnit; // Adis.meh

    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    public String workorderNumber; // Charge.chargeExt

    @KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
    public String supplierNumber; // AdisShip.supplierNo

    @KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
    public String supplierName; // AdisShip.supplierDesc

    @KeyParameter(key = ImsApiKey.CUSTOMER_CODE)
    public String customerNumber; // CustHerstData.extNr

    public long materialBinDateFrom; // ChargeSnrMat.startDate
    public long materialBinDateTo; // ChargeSnrMat.endDate

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
    public String materialBinNumber; // ChargeSnrMat.snrMatExt

    /**
     * Receives the same snrMatExt value as materialBinNumber, so both keys report one number.
     */
    @KeyParameter(key = ImsApiKey.SHIPPING_LOT_NUMBER)
    public String shippingLotNumber; // ChargeSnrMat.snrMatExt

    @KeyParameter(key = ImsApiKey.HU_NUMBER)
    public String materialBinNumber2; // ChargeSnrMat.snrMatExt2

    @KeyParameter(key = ImsApiKey.SHIPPING_LOT_NUMBER2)
    public String shippingLotNumber2; // ChargeSnrMat.snrMatExt2

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
    public Double materialBinQtyTotal; // ChargeSnrMat.meTotal

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
    public Double materialBinQtyActual; // ChargeSnrMat.meRest

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
    public String materialBinState; // ChargeSnrMat.beaStatus

    @KeyParameter(key = ImsApiKey.SHIPPING_LOT_SNO_QTY_TOTAL)
    public Double shippingLotSnoQtyTotal; // ChargeMatLot.meSnrTotal

    @KeyParameter(key = ImsApiKey.SHIPPING_LOT_SNO_QTY_ACTUAL)
    public Double shippingLotSnoQtyActual; // ChargeMatLot.meSnrAct

    @KeyParameter(key = ImsApiKey.SHIPPING_LOT_SNO_PART_DESCRIPTION)
    public String shippingLotSnoPartDescription; // SkslVer.skslVer.artBez

    @KeyParameter(key = ImsApiKey.SHIPPING_LOT_SNO_PART_NUMBER)
    public String shippingLotSnoPartNumber; // SkslVer.skslVer.artikel

    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    public Integer bomVersion; // SkslVer.skslVer.stkVers

    @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
    public String bomVersionErp; // SkslVer.skslVer.stkHost

    @KeyParameter(key = ImsApiKey.BOM_INDEX)
    public String bomIndex; // SkslVer.skslVer.stkInfo

    @KeyParameter(key = ImsApiKey.BOM_VARIANT)
    public String bomVariant; // SkslVer.skslVer.APTYP

    @KeyParameter(key = ImsApiKey.LOCK_STATE)
    public Integer gesperrt;

    /**
     * shippingLot itself must not be null, since its getters are called before any check.
     */
    public ShippingLotMapper(final ShippingLot shippingLot) {

        if (shippingLot.getAdis() != null) {
            partNumber = shippingLot.getAdis().getArtikel();
            partDesc = shippingLot.getAdis().getArtBez();
            quantityUnit = shippingLot.getAdis().getMeh();
        }

        if (shippingLot.getCharge() != null) {
            workorderNumber = shippingLot.getCharge().getChargeExt();
        }

        if (shippingLot.getAdisShip() != null) {
            supplierNumber = shippingLot.getAdisShip().getSupplierNo();
            supplierName = shippingLot.getAdisShip().getSupplierDesc();
            // Only AdisShip is checked, so its customer data must be present whenever AdisShip is.
            customerNumber = shippingLot.getAdisShip().getCustHerstData().getExtNr();
        }

        if (shippingLot.getChargeSnrMat() != null) {
            // Start and end dates must be set on the ChargeSnrMat; getTime turns them into
            // milliseconds since the epoch.
            materialBinDateFrom = shippingLot.getChargeSnrMat().getStartDate().getTime();
            materialBinDateTo = shippingLot.getChargeSnrMat().getEndDate().getTime();
            materialBinNumber = shippingLot.getChargeSnrMat().getSnrMatExt();
            shippingLotNumber = shippingLot.getChargeSnrMat().getSnrMatExt();
            materialBinNumber2 = shippingLot.getChargeSnrMat().getSnrMatExt2();
            shippingLotNumber2 = shippingLot.getChargeSnrMat().getSnrMatExt2();
            materialBinQtyTotal = shippingLot.getChargeSnrMat().getMeTotal();
            materialBinQtyActual = shippingLot.getChargeSnrMat().getMeRest();
            // The bin state is published as the status flag string, so beaStatus must be set too.
            materialBinState = shippingLot.getChargeSnrMat().getBeaStatus().getFlag();
            // Set only inside this block, so the lock state stays null without a ChargeSnrMat.
            gesperrt = shippingLot.getChargeSnrMat().getGesperrt();
        }

        if (shippingLot.getChargeMatLot() != null) {
            shippingLotSnoQtyTotal = shippingLot.getChargeMatLot().getMeSnrTotal();
            shippingLotSnoQtyActual = shippingLot.getChargeMatLot().getMeSnrAct();
        }

        // Both the wrapper and the inner version object must be present before any BOM field is
        // read.
        if ((shippingLot.getSkslVer() != null) && (shippingLot.getSkslVer().getSkslVer()) != null) {
            shippingLotSnoPartDescription = shippingLot.getSkslVer().getSkslVer().getArtBez();
            shippingLotSnoPartNumber = shippingLot.getSkslVer().getSkslVer().getArtikel();
            // stkVers is narrowed to int to fit the Integer field.
            bomVersion = (int) shippingLot.getSkslVer().getSkslVer().getStkVers();
            bomVersionErp = shippingLot.getSkslVer().getSkslVer().getStkHost();
            bomIndex = shippingLot.getSkslVer().getSkslVer().getStkInfo();

            final BdeWdupRefDO.APTYP bomType = shippingLot.getSkslVer().getSkslVer().getBomType();

            // Null or UNDEF bom types leave bomVariant null, so no variant value is published for
            // them.
            if ((bomType != null) && (bomType != BdeWdupRefDO.APTYP.UNDEF)) {
                bomVariant = bomType.getFlag();
            }
        }
    }

}
