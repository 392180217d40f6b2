/*
 * Carries one equipment storage entry as a serializable bean. It holds identifiers and texts
 * grouped under the pm, art, lager, lagerGrp and line prefixes, plus usage counters, expiration
 * limits and dates. Every field is a boxed type, a Date or an enum, so null marks a value that was
 * never filled. Two transient i18n objects, linked through @I18nColumn to pmId and objectId, let
 * getPmDesc(boolean) and getArtBez(boolean) return translated text, falling back to the raw values
 * when those objects are absent.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.GloPmRefI18nDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

public class EquipmentStorageUnit implements Serializable {

	private static final long serialVersionUID = -1445443608943323541L;

	/**
	 * transient keeps both translation objects out of serialization. A deserialized copy therefore
	 * has them as null, and the boolean getters then return the raw texts.
	 */
	@I18nTranslatable
	private transient GloPmRefI18nDO i18nPm;

	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	@I18nColumn(name = "id", i18nField = "i18nPm")
	private Long pmId;
	private String pmNr;
	private String pmNrExt;
	private String pmDesc;
	private String pmIndex;
	@I18nColumn(name = "id", i18nField = "i18nAdis")
	private Long objectId;
	private String artikel;
	private String artbez;
	private Long artgrpId;
	private String artgrp;
	private Long lagerId;
	private String lagerNr;
	private String lagerBez;
	private Long lagerGrpId;
	private String lagerGrpNr;
	private String lagerGrpBez;
	private Long lineId;
	private String lineNr;
	private String lineBez;
	private Long pmLogId;
	private String storeIdentifier;

	/**
	 * Counters come in pairs such as cntUsageTotal and cntUsageTotalSum, and limits in pairs such
	 * as expireAfterCntTotal and expireAfterCntTotalFinal. Nothing in this class derives one value
	 * from another; each setter stores its value exactly as given, so any consistency between the
	 * pairs depends on whoever fills the entry.
	 */
	private Date anlauf;
	private Date auslauf;
	private Date firstUsageDate;
	private Date lastUsageDate;
	private Long cntUsageTotal;
	private Long cntUsageTotalSum;
	private Long expireAfterCntTotal;
	private Long cntUsageFailSum;
	private Long cntUsageFail;
	private Long expireAfterCntFail;
	private Long expireAfterCntTotalFinal;
	private Long expireAfterCntFailFinal;
	private Long timeUsageSec;
	private Long timeUsageSecSum;
	private Date expirationDate;
	private Date expirationDateFinal;
	private Long expireAfterTimeUsa;
	private Long expireAfterTimeFin;

	private Long kapId;
	private Long defaultStorageId;
	/**
	 * pmSatus is a plain boxed Integer, not an EquipmentStateEnum, so no flag lookup or range
	 * check happens here. pmClass uses the PMCLASS enum from GloPmTypeDO.
	 */
	private Integer pmSatus;
	private GloPmTypeDO.PMCLASS pmClass;
	private Long parentPmId;

	/**
	 * getArtbez() always returns the raw artbez; getArtBez(boolean) further down is the variant
	 * that can translate it.
	 */
	public String getArtbez() {
		return artbez;
	}

	public void setArtbez(String artbez) {
		this.artbez = artbez;
	}

	public String getArtgrp() {
		return artgrp;
	}

	public void setArtgrp(String artgrp) {
		this.artgrp = artgrp;
	}

	public Long getArtgrpId() {
		return artgrpId;
	}

	public void setArtgrpId(Long artgrpId) {
		this.artgrpId = artgrpId;
	}

	public String getArtikel() {
		return artikel;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public String getLagerBez() {
		return lagerBez;
	}

	public void setLagerBez(String lagerBez) {
		this.lagerBez = lagerBez;
	}

	public String getLagerGrpBez() {
		return lagerGrpBez;
	}

	public void setLagerGrpBez(String lagerGrpBez) {
		this.lagerGrpBez = lagerGrpBez;
	}

	public Long getLagerGrpId() {
		return lagerGrpId;
	}

	public void setLagerGrpId(Long lagerGrpId) {
		this.lagerGrpId = lagerGrpId;
	}

	public String getLagerGrpNr() {
		return lagerGrpNr;
	}

	public void setLagerGrpNr(String lagerGrpNr) {
		this.lagerGrpNr = lagerGrpNr;
	}

	public Long getLagerId() {
		return lagerId;
	}

	public void setLagerId(Long lagerId) {
		this.lagerId = lagerId;
	}

	public String getLagerNr() {
		return lagerNr;
	}

	public void setLagerNr(String lagerNr) {
		this.lagerNr = lagerNr;
	}

	public String getLineBez() {
		return lineBez;
	}

	public void setLineBez(String lineBez) {
		this.lineBez = lineBez;
	}

	public Long getLineId() {
		return lineId;
	}

	public void setLineId(Long lineId) {
		this.lineId = lineId;
	}

	public String getLineNr() {
		return lineNr;
	}

	public void setLineNr(String lineNr) {
		this.lineNr = lineNr;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	/**
	 * getPmDesc() always returns the raw pmDesc, even when a translation object is present; use
	 * getPmDesc(boolean) for translated text.
	 */
	public String getPmDesc() {
		return pmDesc;
	}

	public void setPmDesc(String pmDesc) {
		this.pmDesc = pmDesc;
	}

	public Long getPmId() {
		return pmId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public String getPmIndex() {
		return pmIndex;
	}

	public void setPmIndex(String pmIndex) {
		this.pmIndex = pmIndex;
	}

	public Long getPmLogId() {
		return pmLogId;
	}

	public void setPmLogId(Long pmLogId) {
		this.pmLogId = pmLogId;
	}

	public String getPmNr() {
		return pmNr;
	}

	public void setPmNr(String pmNr) {
		this.pmNr = pmNr;
	}

	public String getPmNrExt() {
		return pmNrExt;
	}

	public void setPmNrExt(String pmNrExt) {
		this.pmNrExt = pmNrExt;
	}

	public String getStoreIdentifier() {
		return storeIdentifier;
	}

	public void setStoreIdentifier(String storeIdentifier) {
		this.storeIdentifier = storeIdentifier;
	}

	/**
	 * The Date setters and getters hand over the same Date object they receive or hold, so
	 * changing a passed-in or returned Date also changes this entry.
	 */
	public void setAnlauf(Date anlauf) {
		this.anlauf = anlauf;
	}

	public void setAuslauf(Date auslauf) {
		this.auslauf = auslauf;
	}

	public void setFirstUsageDate(Date firstUsageDate) {
		this.firstUsageDate = firstUsageDate;
	}

	public void setLastUsageDate(Date lastUsageDate) {
		this.lastUsageDate = lastUsageDate;
	}

	public void setCntUsageTotalSum(Long cntUsageTotalSum) {
		this.cntUsageTotalSum = cntUsageTotalSum;
	}

	public void setCntUsageTotal(Long cntUsageTotal) {
		this.cntUsageTotal = cntUsageTotal;
	}

	public void setCntUsageFailSum(Long cntUsageFailSum) {
		this.cntUsageFailSum = cntUsageFailSum;
	}

	public void setCntUsageFail(Long cntUsageFail) {
		this.cntUsageFail = cntUsageFail;
	}

	public void setExpireAfterCntTotal(Long expireAfterCntTotal) {
		this.expireAfterCntTotal = expireAfterCntTotal;
	}

	public void setExpireAfterCntFail(Long expireAfterCntFail) {
		this.expireAfterCntFail = expireAfterCntFail;
	}

	public void setExpireAfterCntFailFinal(Long expireAfterCntFailFinal) {
		this.expireAfterCntFailFinal = expireAfterCntFailFinal;
	}

	public void setExpireAfterCntTotalFinal(Long expireAfterCntTotalFinal) {
		this.expireAfterCntTotalFinal = expireAfterCntTotalFinal;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setExpirationDateFinal(Date expirationDateFinal) {
		this.expirationDateFinal = expirationDateFinal;
	}

	public void setExpireAfterTimeUsa(Long expireAfterTimeUsa) {
		this.expireAfterTimeUsa = expireAfterTimeUsa;
	}

	public void setExpireAfterTimeFin(Long expireAfterTimeFin) {
		this.expireAfterTimeFin = expireAfterTimeFin;
	}

	public void setTimeUsageSec(Long timeUsageSec) {
		this.timeUsageSec = timeUsageSec;
	}

	public void setTimeUsageSecSum(Long timeUsageSecSum) {
		this.timeUsageSecSum = timeUsageSecSum;
	}

	public void setKapId(Long kapId) {
		this.kapId = kapId;
	}

	/**
	 * The usage and expiration getters return the stored boxed values, so callers must expect null
	 * wherever the entry was never filled before unboxing or comparing.
	 */
	public Date getAnlauf() {
		return anlauf;
	}

	public Date getAuslauf() {
		return auslauf;
	}

	public Long getCntUsageFail() {
		return cntUsageFail;
	}

	public Long getCntUsageFailSum() {
		return cntUsageFailSum;
	}

	public Long getCntUsageTotal() {
		return cntUsageTotal;
	}

	public Long getCntUsageTotalSum() {
		return cntUsageTotalSum;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public Date getExpirationDateFinal() {
		return expirationDateFinal;
	}

	public Long getExpireAfterCntFail() {
		return expireAfterCntFail;
	}

	public Long getExpireAfterCntFailFinal() {
		return expireAfterCntFailFinal;
	}

	public Long getExpireAfterCntTotal() {
		return expireAfterCntTotal;
	}

	public Long getExpireAfterCntTotalFinal() {
		return expireAfterCntTotalFinal;
	}

	public Long getExpireAfterTimeFin() {
		return expireAfterTimeFin;
	}

	public Long getExpireAfterTimeUsa() {
		return expireAfterTimeUsa;
	}

	public Date getFirstUsageDate() {
		return firstUsageDate;
	}

	public Date getLastUsageDate() {
		return lastUsageDate;
	}

	public Long getTimeUsageSec() {
		return timeUsageSec;
	}

	public Long getTimeUsageSecSum() {
		return timeUsageSecSum;
	}

	public Long getKapId() {
		return kapId;
	}

	public Long getDefaultStorageId() {
		return defaultStorageId;
	}

	public void setDefaultStorageId(Long defaultStorageId) {
		this.defaultStorageId = defaultStorageId;
	}

	public Integer getPmSatus() {
		return pmSatus;
	}

	public void setPmSatus(Integer pmSatus) {
		this.pmSatus = pmSatus;
	}

	public GloPmTypeDO.PMCLASS getPmClass() {
		return pmClass;
	}

	public void setPmClass(GloPmTypeDO.PMCLASS pmClass) {
		this.pmClass = pmClass;
	}

	/**
	 * Translates only when asked and when i18nPm is present, passing pmDesc to i18nPm.getPmDesc.
	 * With false, or with a null i18nPm such as after deserialization, the stored pmDesc comes
	 * back as is.
	 */
	public String getPmDesc(boolean i18nTranslated) {
		return (i18nTranslated && i18nPm != null) ? i18nPm.getPmDesc(pmDesc) : pmDesc;
	}

	/**
	 * Follows the same pattern for artbez through i18nAdis, so getArtBez(false) returns artbez
	 * even when i18nAdis is set.
	 */
	public String getArtBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(artbez) : artbez;
	}

	/**
	 * parentPmId is a plain id value; this class neither loads nor checks the parent it refers to.
	 */
	public Long getParentPmId() {
		return parentPmId;
	}

	public void setParentPmId(Long parentPmId) {
		this.parentPmId = parentPmId;
	}

}
