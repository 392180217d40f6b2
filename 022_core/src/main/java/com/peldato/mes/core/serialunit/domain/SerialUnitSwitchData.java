/*
 * Serializable record linking one serial unit (snrId, snrExt) to a second one (switchSnrId,
 * switchSnrExt), together with its log fields, batch and part data, all filled through setters.
 * The part description can be read raw or translated through the attached i18nAdis object.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

public class SerialUnitSwitchData implements Serializable {

    private static final long serialVersionUID = -4864569823539722365L;

    /**
     * Transient, so it is not serialized; after deserialization it is null and getPartDesc(true)
     * falls back to the stored description.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;

    private Long snrId;
    private String snrExt;
    private Long switchSnrId;
    private String switchSnrExt;
    private Integer gesperrt;
    private Integer lfdNr;
    private Integer logtyp;
    private Long qsHauptId;
    private Date stamp;
    private Long txtCode;
    private Long userId;

    private String chargeExt;

    @I18nColumn(name = "id")
    private Long objectId;
    private String partNo;
    private String partDesc;

    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public Long getSnrId() {
        return snrId;
    }

    public void setSnrId(Long snrId) {
        this.snrId = snrId;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    public Long getSwitchSnrId() {
        return switchSnrId;
    }

    public void setSwitchSnrId(Long switchSnrId) {
        this.switchSnrId = switchSnrId;
    }

    public String getSwitchSnrExt() {
        return switchSnrExt;
    }

    public void setSwitchSnrExt(String switchSnrExt) {
        this.switchSnrExt = switchSnrExt;
    }

    public Integer getGesperrt() {
        return gesperrt;
    }

    public void setGesperrt(Integer gesperrt) {
        this.gesperrt = gesperrt;
    }

    public Integer getLfdNr() {
        return lfdNr;
    }

    public void setLfdNr(Integer lfdNr) {
        this.lfdNr = lfdNr;
    }

    public Integer getLogtyp() {
        return logtyp;
    }

    public void setLogtyp(Integer logtyp) {
        this.logtyp = logtyp;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    public void setQsHauptId(Long qsHauptId) {
        this.qsHauptId = qsHauptId;
    }

    public Date getStamp() {
        return stamp;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    public Long getTxtCode() {
        return txtCode;
    }

    public void setTxtCode(Long txtCode) {
        this.txtCode = txtCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setPartId(Long partId) {
        this.objectId = partId;
    }

    /**
     * Takes no argument and returns the part id stored by setPartId(Long).
     */
    public Long setPartId() {
        return this.objectId;
    }

    /**
     * Returns what i18nAdis.getArtbez produces for partDesc only when translation is requested and
     * an i18nAdis object is attached. In every other case, including a deserialized copy, the
     * stored partDesc is returned unchanged.
     */
    public String getPartDesc(boolean i18nTranslated) {
        return i18nTranslated && this.i18nAdis != null ? this.i18nAdis.getArtbez(partDesc) : partDesc;
    }
}
