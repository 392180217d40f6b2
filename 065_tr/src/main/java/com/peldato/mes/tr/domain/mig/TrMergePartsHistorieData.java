/*
 * Serializable history row for a merge between a serial number and a slave serial number. It holds
 * the same station, part, work order and BOM details as TrMergePartsData, plus an unMergedDate and
 * APTYP values for the master, the slave and the row itself. Unlike TrMergePartsData it has no
 * ImsApiKey mapping; only the i18n annotations link ids to translation holders, and the three
 * boolean getters pick plain or translated text.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class TrMergePartsHistorieData implements Serializable {
    
    private static final long serialVersionUID = 8368492342817960874L;
   
    public String stationNr = null;
    public String stationDesc = null;
    public String serialNumber = null;
    public String serialNumberPos = null;
    public String serialType = null;
    public String werkBez = null;
    public String werkBezSlave = null;
    public long werkIdSlave;
    public String parentSerialNumber = null;
    public String slaveSerialNumber = null;
    public String slaveSerialType = null;
    /**
     * level is held as text here, unlike the numeric level in the other merge classes.
     */
    public String level = null;
    public String workOrder = null;
    public String partNr = null;
    public String partDesc = null;
    public int bomVersion = 0;
    public String bomIndex = null;
    public String cadPartNr = null;
    public long mergedDate = 0;
    public long unMergedDate = 0;
    public String info = null;
    public String workOrderSlave = null;
    public String partNrSlave = null;
    public String partDescSlave = null;
    public long snrId = 0;
    public long parentSnrId = 0;
    public long slaveSnrId = 0;
    public String masterSerialType;
    public BdeWdupRefDO.APTYP masterApTyp;
    public BdeWdupRefDO.APTYP slaveApTyp;
    public BdeWdupRefDO.APTYP apTyp;
    public int mdaElementCnt = 0;
    
    @I18nColumn(name = "id", i18nField = "i18nKast")
    public Long kapId;
    
    @I18nColumn(name = "id", i18nField = "i18nAdis")
    public Long objectId;
    
    @I18nColumn(name = "id", i18nField = "i18nAdisSlave")
    public Long objectIdSlave;
    
    /**
     * Being transient, these holders are not written when the object is serialized. After
     * deserialization they are null, and every getter returns the plain stored text until they are
     * set again.
     */
    @I18nTranslatable
    private transient BdeKastI18nDO i18nKast;
    
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;
    
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdisSlave;
    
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
