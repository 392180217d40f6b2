/*
 * Holds header values for process data as a serializable bean: ids, the kap number and
 * description, a routing revision, a created-date range, a booking count and two attached entity
 * objects. Its only logic is getKapBez(boolean), which may return a translated description through
 * the attached BdeKastI18nDO.
 */
package com.peldato.mes.tr.processdata.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

public class ProcessDataHeader implements Serializable {

    @I18nTranslatable
    private transient BdeKastI18nDO i18nKast;
    /**
     * Marked with I18nColumn under the name id, alongside the I18nTranslatable field above.
     */
    @I18nColumn(name = "id")
    private Long kapId;
    private Long rcRevId;
    private String kapNr;
    private String kapBez;
    private String rcRev;
    /**
     * minCreated and maxCreated are stored as given; nothing here checks that minCreated is not
     * after maxCreated.
     */
    private Date minCreated;
    private Date maxCreated;
    private Long objectId;
    private Long chargeNr;
    private Integer cntBookings;
    private Integer bomVersion;
    /**
     * These entity objects are not transient, so when they are set, serializing a header
     * serializes them as well.
     */
    private GloAdisDO gloAdisDO;
    private BdeChargeDO bdeChargeDO;

    public String getKapBez() {
        return kapBez;
    }

    public void setKapBez(String kapBez) {
        this.kapBez = kapBez;
    }

    public BdeChargeDO getBdeChargeDO() {
        return bdeChargeDO;
    }

    public void setBdeChargeDO(BdeChargeDO bdeChargeDO) {
        this.bdeChargeDO = bdeChargeDO;
    }

    public GloAdisDO getGloAdisDO() {
        return gloAdisDO;
    }

    public void setGloAdisDO(GloAdisDO gloAdisDO) {
        this.gloAdisDO = gloAdisDO;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public void setChargeNr(Long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public Integer getCntBookings() {
        return cntBookings;
    }

    public void setCntBookings(Integer cntBookings) {
        this.cntBookings = cntBookings;
    }

    public Long getKapId() {
        return kapId;
    }

    public void setKapId(Long kapId) {
        this.kapId = kapId;
    }

    public Integer getBomVersion() {
        return bomVersion;
    }

    public void setBomVersion(Integer bomVersion) {
        this.bomVersion = bomVersion;
    }

    public String getKapNr() {
        return kapNr;
    }

    public void setKapNr(String kapNr) {
        this.kapNr = kapNr;
    }

    public Date getMaxCreated() {
        return maxCreated;
    }

    public void setMaxCreated(Date maxCreated) {
        this.maxCreated = maxCreated;
    }

    public Date getMinCreated() {
        return minCreated;
    }

    public void setMinCreated(Date minCreated) {
        this.minCreated = minCreated;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public String getRcRev() {
        return rcRev;
    }

    public void setRcRev(String rcRev) {
        this.rcRev = rcRev;
    }

    public Long getRcRevId() {
        return rcRevId;
    }

    public void setRcRevId(Long rcRevId) {
        this.rcRevId = rcRevId;
    }

    /**
     * Returns the translation only when the caller asks for it and an i18nKast is attached,
     * passing the stored kapBez to it. In every other case, including after deserialization, it
     * returns the stored kapBez.
     */
    public String getKapBez(boolean i18nTranslated) {
        return (i18nTranslated && i18nKast != null) ? i18nKast.getKapBez(kapBez) : kapBez;
    }

}
