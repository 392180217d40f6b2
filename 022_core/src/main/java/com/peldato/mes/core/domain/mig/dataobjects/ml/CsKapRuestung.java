/*
 * Holds one setup or removal request for a station position: station, product, setup position,
 * supplier, supplier batch, part, material bin label, dates, quantity, classification and an array
 * of component entries. Fields with @KeyParameter are linked to IMSApi keys, and four of them are
 * marked required: position, error code, material bin and setup state. The component array is
 * either set directly or built from a list of MlCsLogKompDO records, and getKompNames and
 * hasPanelPositions read it. getImsApiErrorCode turns an internal return code into two IMSApi
 * codes: an item-level code stored in ret_code and a call-level code returned to the caller.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.MlCsLogKompDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.List;

public final class CsKapRuestung implements ImsApiKeyMapper {

    private static final long serialVersionUID = -8299695243163481399L;
    private int iNumber = 0;
    private long lKapId = 0;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String sKapNr = null;
    @KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
    private String sBaugruppeNr = "";
    private long lBaugruppeId = 0;
    @KeyParameter(
            key = ImsApiKey.SETUP_POSITION,
            required = true)
    private String sPosition = "";
    private long lHerstId = 0;
    @KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
    private String sHerstellerCode = "";
    @KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
    private String sHerstellerName = "";
    public long lCsChargeId = 0;
    @KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
    private String sChargeExt = "";
    private long lObjectId = 0;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String sPartNr = null;
    @KeyParameter(key = ImsApiKey.COMP_REFERENCE)
    private long lKompIndex = 0;
    /**
     * Null until one of the setaKomp overloads runs; getKompNames and hasPanelPositions both
     * handle the null case.
     */
    private CsKapRuestung.KompInfoStruct[] aKomp = null;
    private long lRuestDate = 0;
    @KeyParameter(key = ImsApiKey.SETUP_START_DATE)
    private long lControlDate = 0;
    @KeyParameter(
            key = ImsApiKey.ERROR_CODE,
            required = true)
    private int ret_code = 0;
    private String ret_comment = null;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
    private String sDateCode = "";
    @KeyParameter(
            key = ImsApiKey.MATERIAL_BIN_NUMBER,
            required = true)
    private String sMatLabel = null;
    @KeyParameter(
            key = ImsApiKey.SETUP_STATE,
            required = true)
    private int setupState = 0; // 0 = rüsten, 1 = entrüsten
    @KeyParameter(key = ImsApiKey.SETUP_NAME)
    private String sPlacementName = "";
    @KeyParameter(key = ImsApiKey.PART_PARENT_NUMBER)
    private String parentPartNo = "";
    private long parentObjectId;
    /**
     * Starts at -1, unlike the other date fields here, which start at 0.
     */
    @KeyParameter(key = ImsApiKey.SETUP_END_DATE)
    private long setupEndDate = -1;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
    private double matBinTottalQty = 0;
    @KeyParameter(key = ImsApiKey.CLASSIFICATION)
    private String classification = "";
    /**
     * A boxed Long, so it stays null until set; unboxing it without a check throws a
     * NullPointerException.
     */
    private Long preSetupItemSectionId;

    /**
     * Returns the internal array itself, so changes a caller makes to its elements also change
     * this object.
     */
    public CsKapRuestung.KompInfoStruct[] getaKomp() {
        return aKomp;
    }

    public void setaKomp(CsKapRuestung.KompInfoStruct[] aKomp) {
        this.aKomp = aKomp;
    }

    /**
     * Returns an empty array, never null, when aKomp is null or empty. Otherwise the names come in
     * array order and may be null where a name was never set. Each array element must be non-null,
     * or reading its name throws.
     */
    public String[] getKompNames() {
        String[] kompNames = new String[0];
        if (this.getaKomp() != null && this.getaKomp().length > 0) {
            kompNames = new String[this.getaKomp().length];
            for (int j = 0; j < kompNames.length; j++) {
                kompNames[j] = this.getaKomp()[j].getsKompName();
            }
        }
        return kompNames;
    }

    /**
     * True as soon as any component has nutzenPos of 0 or more. The default -1 means no panel
     * position, so a null or empty array, or one where every entry is still -1, gives false.
     */
    public boolean hasPanelPositions() {
        if (aKomp == null) {
            return false;
        }
        for (CsKapRuestung.KompInfoStruct kompInfo : aKomp) {
            if (kompInfo.getNutzenPos() > -1) {
                return true;
            }
        }
        return false;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public int getiNumber() {
        return iNumber;
    }

    public void setiNumber(int iNumber) {
        this.iNumber = iNumber;
    }

    public long getlBaugruppeId() {
        return lBaugruppeId;
    }

    public void setlBaugruppeId(long lBaugruppeId) {
        this.lBaugruppeId = lBaugruppeId;
    }

    public long getlControlDate() {
        return lControlDate;
    }

    public void setlControlDate(long lControlDate) {
        this.lControlDate = lControlDate;
    }

    public long getlCsChargeId() {
        return lCsChargeId;
    }

    public void setlCsChargeId(long lCsChargeId) {
        this.lCsChargeId = lCsChargeId;
    }

    public long getlHerstId() {
        return lHerstId;
    }

    public void setlHerstId(long lHerstId) {
        this.lHerstId = lHerstId;
    }

    public long getlKapId() {
        return lKapId;
    }

    public void setlKapId(long lKapId) {
        this.lKapId = lKapId;
    }

    public long getlKompIndex() {
        return lKompIndex;
    }

    public void setlKompIndex(long lKompIndex) {
        this.lKompIndex = lKompIndex;
    }

    public long getlObjectId() {
        return lObjectId;
    }

    public void setlObjectId(long lObjectId) {
        this.lObjectId = lObjectId;
    }

    public long getlRuestDate() {
        return lRuestDate;
    }

    public void setlRuestDate(long lRuestDate) {
        this.lRuestDate = lRuestDate;
    }

    public double getMatBinTottalQty() {
        return matBinTottalQty;
    }

    public void setMatBinTottalQty(double me) {
        this.matBinTottalQty = me;
    }

    public long getParentObjectId() {
        return parentObjectId;
    }

    public void setParentObjectId(long _parentObjectId) {
        this.parentObjectId = _parentObjectId;
    }

    public String getParentPartNo() {
        return parentPartNo;
    }

    public void setParentPartNo(String parentPartNo) {
        this.parentPartNo = parentPartNo;
    }

    /**
     * Only the value 1 counts as removal; setSetupState accepts any int, and every other value
     * reads as false here.
     */
    public boolean isRemoveRuestung() {
        return this.setupState == 1;
    }

    /**
     * Cannot be undone by itself; going back to setup requires setSetupState(0).
     */
    public void setRemoveRuestung() {
        this.setupState = 1;
    }

    public void setSetupState(int setupState) {
        this.setupState = setupState;
    }

    public int getSetupState() {
        return setupState;
    }

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public String getRet_comment() {
        return ret_comment;
    }

    public void setRet_comment(String ret_comment) {
        this.ret_comment = ret_comment;
    }

    public String getsBaugruppeNr() {
        return sBaugruppeNr;
    }

    public void setsBaugruppeNr(String sBaugruppeNr) {
        this.sBaugruppeNr = sBaugruppeNr;
    }

    public String getsChargeExt() {
        return sChargeExt;
    }

    public void setsChargeExt(String sChargeExt) {
        this.sChargeExt = sChargeExt;
    }

    public String getsDateCode() {
        return sDateCode;
    }

    public void setsDateCode(String sDateCode) {
        this.sDateCode = sDateCode;
    }

    public String getsHerstellerCode() {
        return sHerstellerCode;
    }

    public void setsHerstellerCode(String sHerstellerCode) {
        this.sHerstellerCode = sHerstellerCode;
    }

    public String getsHerstellerName() {
        return sHerstellerName;
    }

    public void setsHerstellerName(String sHerstellerName) {
        this.sHerstellerName = sHerstellerName;
    }

    public String getsKapNr() {
        return sKapNr;
    }

    public void setsKapNr(String sKapNr) {
        this.sKapNr = sKapNr;
    }

    public String getsMatLabel() {
        return sMatLabel;
    }

    public void setsMatLabel(String matLabel) {
        this.sMatLabel = matLabel;
    }

    public String getsPartNr() {
        return sPartNr;
    }

    public void setsPartNr(String sPartNr) {
        this.sPartNr = sPartNr;
    }

    public String getsPlacementName() {
        return this.sPlacementName;
    }

    public void setsPlacementName(String name) {
        this.sPlacementName = name;
    }

    public String getsPosition() {
        return sPosition;
    }

    public void setsPosition(String sPosition) {
        this.sPosition = sPosition;
    }

    public long getSetupEndDate() {
        return setupEndDate;
    }

    public void setSetupEndDate(long setupEndDate) {
        this.setupEndDate = setupEndDate;
    }

    public Long getPreSetupItemSectionId() {
        return preSetupItemSectionId;
    }

    public void setPreSetupItemSectionId(Long preSetupItemId) {
        this.preSetupItemSectionId = preSetupItemId;
    }

    // Maps an internal return code to an IMSApi error code and stores the item-level code in ret_code
    public int getImsApiErrorCode(int retCode) {
        int returnValue = 0;
        switch (retCode) {
            // For -10, -7 and -386 the item gets a specific code while the call returns
            // COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED. For example, -7 stores ML_CONTAINER_NOT_FOUND
            // in ret_code and reports a partial failure.
            case -10:
                this.setRet_code(ItacMesErrorCodeIMSApi.SETUP_DATE_RANGE_INVALID.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue();
                break;
            // For -11, -1 and -2 the same specific code goes to both ret_code and the return
            // value.
            case -11:
                this.setRet_code(ItacMesErrorCodeIMSApi.SETUP_POSITION_INVALID.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.SETUP_POSITION_INVALID.getReturnValue();
                break;
            case -1:
                this.setRet_code(ItacMesErrorCodeIMSApi.COMMON_STATION_NOT_FOUND.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_STATION_NOT_FOUND.getReturnValue();
                break;
            case -2:
                this.setRet_code(ItacMesErrorCodeIMSApi.COMMON_WORKORDER_NOT_FOUND.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_WORKORDER_NOT_FOUND.getReturnValue();
                break;
            case -7:
                this.setRet_code(ItacMesErrorCodeIMSApi.ML_CONTAINER_NOT_FOUND.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue();
                break;
            case -386:
                this.setRet_code(ItacMesErrorCodeIMSApi.SETUP_FLAG_INVALID.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue();
                break;
            // -101, 2 and 3 all map both codes to COMMON_SERVER_ERROR.
            case -101:
                this.setRet_code(ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
                break;
            case 2:
                this.setRet_code(ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
                break;
            case 3:
                this.setRet_code(ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
                returnValue = ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
                break;
            // Any other input, 0 included, returns COMMON_SERVER_ERROR but leaves ret_code at
            // whatever value it held before.
            default:
                returnValue = ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
                break;
        }
        return returnValue;
    }

    /**
     * Overload that replaces the array with a new one the size of the list, filled in list
     * iteration order. An empty list gives a zero-length array, not null, and a null list throws
     * at size(). Only the four values are copied; the MlCsLogKompDO objects themselves are not
     * kept.
     */
    public void setaKomp(List<MlCsLogKompDO> csLogKomps) {
        this.aKomp = new KompInfoStruct[csLogKomps.size()];
        int n = 0;
        for (MlCsLogKompDO csLogKomp : csLogKomps) {
            this.aKomp[n] = new KompInfoStruct();
            this.aKomp[n].setlKompIndex(csLogKomp.getKompIndex());
            this.aKomp[n].setsKompName(csLogKomp.getKompName());
            this.aKomp[n].setNutzenPos(csLogKomp.getNutzenPos());
            // The increment is postfix and placed on the last setter, so all four setters write to
            // the same element before n moves on.
            this.aKomp[n++].setsKompArt(csLogKomp.getKompArt());
        }
    }

    /**
     * A mutable holder for one component entry; lKompIndex has no access modifier, so code in the
     * same package can also reach it directly.
     */
    public static class KompInfoStruct {
        long lKompIndex = 0;
        private String sKompName = null;
        private String sKompArt = null;
        /**
         * A default of -1 is what hasPanelPositions reads as no panel position, so an entry that
         * never gets setNutzenPos does not count.
         */
        private int nutzenPos = -1;

        public String getsKompArt() {
            return sKompArt;
        }

        public void setsKompArt(String sKompArt) {
            this.sKompArt = sKompArt;
        }

        public String getsKompName() {
            return sKompName;
        }

        public void setsKompName(String sKompName) {
            this.sKompName = sKompName;
        }

        public long getlKompIndex() {
            return lKompIndex;
        }

        public void setlKompIndex(long lKompIndex) {
            this.lKompIndex = lKompIndex;
        }

        public int getNutzenPos() {
            return nutzenPos;
        }

        public void setNutzenPos(int nutzenPos) {
            this.nutzenPos = nutzenPos;
        }
    }
}
