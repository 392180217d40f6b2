/*
 * Holds one attributive measured value as a serializable bean. It carries the kap identity and
 * description, the serial number, the test parameter and chosen value with their ids and names,
 * the test result, a timestamp and several flags. Its only logic is an optionally translated kap
 * description and a toString that renders just the pass flag.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

public class AttributiveMeasuredValue implements Serializable {

    @I18nTranslatable
    private transient BdeKastI18nDO i18nKast;
    /**
     * Marked with I18nColumn under the name id, next to the I18nTranslatable field.
     */
    @I18nColumn(name = "id")
    private Long kapId;
    private String kapNr;
    private String kapBez;
    private String snrExt;
    private Long snrId;
    private Integer seqNr;
    private Long tpaParamId;
    private String tpaParamName;
    private Long tpaParamValueId;
    private String tpaParamValueName;
    private Long tpResultId;
    private String tpResultName;
    /**
     * Primitive booleans default to false, so an unset value reads as not passed, no failure
     * assigned and criterion not uploaded.
     */
    private boolean tpaResultPass;
    private Date created;
    private Long qsHauptId;
    private Integer asNr;
    private boolean hasFailureAssigned;
    /**
     * Set only through setQsTpaId; it is a separate field from tpaParamId and qsHauptId.
     */
    private Long qsTpaId;
    private boolean tpCriterionUploaded;

    public AttributiveMeasuredValue() {
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    public void setQsHauptId(Long qsHauptId) {
        this.qsHauptId = qsHauptId;
    }

    public Integer getSeqNr() {
        return seqNr;
    }

    public void setSeqNr(Integer seqNr) {
        this.seqNr = seqNr;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    public Long getSnrId() {
        return snrId;
    }

    public void setSnrId(Long snrId) {
        this.snrId = snrId;
    }

    public Long getTpResultId() {
        return tpResultId;
    }

    public void setTpResultId(Long tpResultId) {
        this.tpResultId = tpResultId;
    }

    public String getTpResultName() {
        return tpResultName;
    }

    public void setTpResultName(String tpResultName) {
        this.tpResultName = tpResultName;
    }

    public Long getTpaParamId() {
        return tpaParamId;
    }

    public void setTpaParamId(Long tpaParamId) {
        this.tpaParamId = tpaParamId;
    }

    public String getTpaParamName() {
        return tpaParamName;
    }

    public void setTpaParamName(String tpaParamName) {
        this.tpaParamName = tpaParamName;
    }

    public Long getTpaParamValueId() {
        return tpaParamValueId;
    }

    public void setTpaParamValueId(Long tpaParamValueId) {
        this.tpaParamValueId = tpaParamValueId;
    }

    public String getTpaParamValueName() {
        return tpaParamValueName;
    }

    public void setTpaParamValueName(String tpaParamValueName) {
        this.tpaParamValueName = tpaParamValueName;
    }

    public boolean isTpaResultPass() {
        return tpaResultPass;
    }

    public void setTpaResultPass(boolean tpaResultPass) {
        this.tpaResultPass = tpaResultPass;
    }

    /**
     * Returns the stored description without translation, the same as getKapBez(false).
     */
    public String getKapBez() {
        return kapBez;
    }

    /**
     * Translates only when the flag is true and an i18nKast is attached, passing the stored kapBez
     * to it; otherwise it returns kapBez unchanged.
     */
    public String getKapBez(boolean i18nTranslated) {
        return (i18nTranslated && i18nKast != null) ? i18nKast.getKapBez(kapBez) : kapBez;
    }

    public void setKapBez(String kapBez) {
        this.kapBez = kapBez;
    }

    public Long getKapId() {
        return kapId;
    }

    public void setKapId(Long kapId) {
        this.kapId = kapId;
    }

    public String getKapNr() {
        return kapNr;
    }

    public void setKapNr(String kapNr) {
        this.kapNr = kapNr;
    }

    public Integer getAsNr() {
        return asNr;
    }

    public void setAsNr(Integer asNr) {
        this.asNr = asNr;
    }

    /**
     * @return the hasFailureAssigned
     */
    public boolean isHasFailureAssigned() {
        return hasFailureAssigned;
    }

    /**
     * @param hasFailureAssigned the hasFailureAssigned to set
     */
    public void setHasFailureAssigned(boolean hasFailureAssigned) {
        this.hasFailureAssigned = hasFailureAssigned;
    }

    /**
     * @return the TpaId
     */
    public Long getQsTpaId() {
        return qsTpaId;
    }

    /**
     * @param aTpaId the TpaId to set
     */
    public void setQsTpaId(Long aTpaId) {
        this.qsTpaId = aTpaId;
    }

    /**
     * @return the tpCriterionUploaded
     */
    public boolean isTpCriterionUploaded() {
        return tpCriterionUploaded;
    }

    /**
     * @param aTpCriterionUploaded the tpCriterionUploaded to set
     */
    public void setTpCriterionUploaded(boolean aTpCriterionUploaded) {
        this.tpCriterionUploaded = aTpCriterionUploaded;
    }

    @Override
    public String toString() {
        // Renders only the pass flag: "Y" when tpaResultPass is true, otherwise the empty string.
        // No other field appears, so this text cannot tell two values apart.
        return "" + (tpaResultPass ? "Y" : "");
    }

}
