/*
 * Data row describing one merged part relation between a serial number and a slave serial number,
 * with station, work order, part, BOM and site details for both sides. Most public fields carry
 * @KeyParameter, which ties each one to an ImsApiKey constant as part of the ImsApiKeyMapper
 * contract. The @I18nColumn ids name the transient i18n holder that each translated text belongs
 * to. The getters that take a boolean choose between the stored plain text and the translated text
 * from those holders.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.serialunit.domain.TrZusatzInfo;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public final class TrMergePartsData implements ImsApiKeyMapper {
    
    public TrMergePartsData() {
    }
    
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    public String stationNr = null;
    @KeyParameter(key = ImsApiKey.STATION_DESC)
    public String stationDesc = null;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
    public String serialNumber = null;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    public String serialNumberPos = null;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_TYPE)
    public String serialType = null;
    @KeyParameter(key = ImsApiKey.SERIAL_PARENT_NUMBER)
    public String parentSerialNumber = null;
    @KeyParameter(key = ImsApiKey.SERIAL_SLAVE_NUMBER)
    public String slaveSerialNumber = null;
    @KeyParameter(key = ImsApiKey.SERIAL_SLAVE_NUMBER_TYPE)
    public String slaveSerialType = null;
    /**
     * Boxed Integer, so level may be null here, whereas TrMergeTraceData uses an int and
     * TrMergePartsHistorieData a String.
     */
    @KeyParameter(key = ImsApiKey.LEVEL)
    public Integer level = null;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    public String workOrder = null;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    public String partNr = null;
    @KeyParameter(key = ImsApiKey.PART_DESC)
    public String partDesc = null;
    @KeyParameter(key = ImsApiKey.SITE_DESC)
    public String werkBez = null;
    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    public int bomVersion = 0;
    @KeyParameter(key = ImsApiKey.BOM_INDEX)
    public String bomIndex = null;
    @KeyParameter(key = ImsApiKey.CAD_PART_NUMBER)
    public String cadPartNr = null;
    @KeyParameter(key = ImsApiKey.DATE_MERGED)
    public long mergedDate = 0;
    @KeyParameter(key = ImsApiKey.INFO)
    public String info = null;
    @KeyParameter(key = ImsApiKey.WORKORDER_SLAVE_NUMBER)
    public String workOrderSlave = null;
    @KeyParameter(key = ImsApiKey.WORKORDER_SLAVE_ID)
    public long chargeNrSlave = 0;
    @KeyParameter(key = ImsApiKey.PART_SLAVE_NUMBER)
    public String partNrSlave = null;
    @KeyParameter(key = ImsApiKey.PART_SLAVE_DESC)
    public String partDescSlave = null;
    @KeyParameter(key = ImsApiKey.SITE_SLAVE_DESC)
    public String werkBezSlave = null;
    public long werkIdSlave;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_ID)
    public long snrId = 0;
    @KeyParameter(key = ImsApiKey.SERIAL_PARENT_NUMBER_ID)
    public long parentSnrId = 0;
    @KeyParameter(key = ImsApiKey.SERIAL_SLAVE_NUMBER_ID)
    public long slaveSnrId = 0;
    public TrZusatzInfo[] zusInfo = null;
    
    
    /**
     * Translation holders that no code in this class assigns. While they stay null, every getter
     * taking a boolean returns the plain stored text.
     */
    @I18nTranslatable
    private transient BdeKastI18nDO i18nKast;
    
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;
    
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdisSlave;
    
    /**
     * The i18nField value names the holder field as a string, so renaming i18nAdis, i18nAdisSlave
     * or i18nKast requires updating the matching annotation too.
     */
    @I18nColumn(name = "id", i18nField = "i18nAdis")
    @KeyParameter(key = ImsApiKey.PART_ID)
    public long objectId = 0;
    
    @I18nColumn(name = "id", i18nField = "i18nAdisSlave")
    public Long objectIdSlave;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_WP_TYPE)
    public String serialApTyp;
    @KeyParameter(key = ImsApiKey.SERIAL_SLAVE_NUMBER_WP_TYPE)
    public String slaveSerialApTyp;

    private GloChargeSnrDO.SCTSTATE sctState;
    private GloChargeSnrDO.SCTSTATE sctStateMaster;
    public int mdaElementCnt = 0;
    
    @I18nColumn(name = "id", i18nField = "i18nKast")
    public Long kapId;

    public GloChargeSnrDO.SCTSTATE getSctState() {
        return sctState;
    }

    public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
        this.sctState = sctState;
    }

    public GloChargeSnrDO.SCTSTATE getSctStateMaster() {
        return sctStateMaster;
    }

    public void setSctStateMaster(GloChargeSnrDO.SCTSTATE sctStateMaster) {
        this.sctStateMaster = sctStateMaster;
    }
    
    /**
     * Uses the holder only when the flag is true and i18nKast is non-null. For example,
     * getStationDesc(false) returns stationDesc even with a holder set, and getStationDesc(true)
     * with no holder also returns stationDesc.
     */
    public String getStationDesc(boolean i18nTranslated) {
        return i18nTranslated && i18nKast != null ? i18nKast.getKapBez(stationDesc) : stationDesc;
    }
    
    public String getPartDesc(boolean i18nTranslated) {
        return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(partDesc) : partDesc;
    }
    
    public String getPartDescSlave(boolean i18nTranslated) {
        return i18nTranslated && i18nAdisSlave != null ? i18nAdisSlave.getArtbez(partDescSlave) : partDescSlave;
    }
}
