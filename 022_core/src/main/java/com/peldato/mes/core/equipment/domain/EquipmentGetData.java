package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloAdisPmDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.date.Datum;

import java.util.Date;

/**
 * Flat result record for one equipment, built from its reference entity plus the part and storage
 * values the caller supplies. Each annotated field is exported under its ImsApiKey; the
 * unannotated pmRefDO is only carried along for callers.
 */
public class EquipmentGetData implements ImsApiKeyMapper {

	private static final long serialVersionUID = -8442491325302647811L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String equipmentNumber = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	private String equipmentNoExt = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_DESCRIPTION)
	private String equipmentDesc = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String equipmentType = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private String equipmentState = "";

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNo = "";

	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String partDesc = "";

	@KeyParameter(key = ImsApiKey.PART_GROUP)
	private String partGrp = "";

	@KeyParameter(key = ImsApiKey.VALID_FROM)
	private Date validFrom;

	@KeyParameter(key = ImsApiKey.VALID_TO)
	private Date validTo;

	@KeyParameter(key = ImsApiKey.CALIBRATION_DATE)
	private Date created;

	@KeyParameter(key = ImsApiKey.CALIBRATION_COMMENT)
	private String calibrationComment = "";

	@KeyParameter(key = ImsApiKey.CALIBRATION_INTERVAL)
	private int calibrationInterval;

	@KeyParameter(key = ImsApiKey.CAVITY_ASSIGNED)
	private Integer cavityAssigned;

	@KeyParameter(key = ImsApiKey.CAVITY_REQUIRED)
	private Integer cavityRequired;

	@KeyParameter(key = ImsApiKey.CNT_USAGE_FAIL)
	private long cntUsageFail;

	@KeyParameter(key = ImsApiKey.CNT_USAGE_FAIL_TOTAL)
	private long cntUsageFailTotal;

	@KeyParameter(key = ImsApiKey.CNT_USAGE)
	private long cntUsage;

	@KeyParameter(key = ImsApiKey.CNT_USAGE_TOTAL)
	private long cntUsageTotal;

	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
	private Date expirationDate;

	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
	private Date expirationDateFinal;

	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_FAIL)
	private long expireAfterCntFail;

	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_FAIL_FINAL)
	private long expireAfterCntFailFinal;

	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_TOTAL)
	private long expireAfterCntTotal;

	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_TOTAL_FINAL)
	private long expireAfterCntTotalFinal;

	@KeyParameter(key = ImsApiKey.EXPIRE_CNT_THRESHOLD_PERCENT)
	private double expireCntThreshholdPerc;

	@KeyParameter(key = ImsApiKey.EXPIRE_TIME_THRESHOLD_HOUR)
	private int expireTimeThreshholdHour;

	@KeyParameter(key = ImsApiKey.IN_MAINT_SINCE)
	private Date inMaintSince;

	@KeyParameter(key = ImsApiKey.LAST_USAGE_DATE)
	private Date lastUsageDate;

	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_TIME_USAGE)
	private long expireAfterTimeUsage;

	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_TIME_FINAL)
	private long expireAfterTimeFinal;

	@KeyParameter(key = ImsApiKey.TIME_USAGE_SEC)
	private long tiemeUsageSec;

	@KeyParameter(key = ImsApiKey.TIME_USAGE_SEC_TOTAL)
	private long timeUsageSecTotal;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP)
	private String equipmentGroup;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_REMAINING_USAGE)
	private int remainingUsage;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_FACTOR)
	private double factor;

	/**
	 * Marked required and starts at 0; it is never set in the constructor, so it stays 0 unless
	 * setErrorCode is called.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode = 0;

	/**
	 * Never filled from the entity; it stays 0 unless setCheckState is called.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_CHECKSTATE)
	private int checkState;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_CLASS)
	private String equipmentClass;

	@KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
	private String storageNo;

	@KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
	private String storageBarcode;

	private GloPmRefDO pmRefDO;

	/**
	 * aEquipment and aPartPm must not be null; both are read unconditionally. The part, group and
	 * storage arguments are stored as given, so a null here replaces the empty-string field
	 * default.
	 */
	public EquipmentGetData(final GloPmRefDO aEquipment, final GloAdisPmDO aPartPm, final String aEquipmentGroup,
			final String aPartNumber, final String aPartDesc, final String aPartGroupNumber, final String storageNo,
			final String storageBarcode) {
		// Assigning from the entity overwrites the empty-string defaults, so any of these fields
		// can end up null if the entity returns null.
		this.calibrationComment = aEquipment.getCalComment();
		this.pmRefDO = aEquipment;
		this.calibrationInterval = aEquipment.getCalInterval();
		// cntUsage takes the entity's total count and cntUsageTotal the summed count; the names do
		// not line up one to one, so keep this pairing when changing the mapping.
		this.cntUsage = aEquipment.getCntUsageTotal();
		this.cntUsageFail = aEquipment.getCntUsageFail();
		this.cntUsageFailTotal = aEquipment.getCntUsageFailSum();
		this.cntUsageTotal = aEquipment.getCntUsageTotalSum();
		this.created = aEquipment.getCreated();
		this.equipmentDesc = aEquipment.getPmDesc();
		this.equipmentGroup = aEquipmentGroup;
		this.equipmentIndex = aEquipment.getPmIndex();
		this.equipmentNoExt = aEquipment.getPmNrExt();
		this.equipmentNumber = aEquipment.getPmNr();
		// The status is turned into its text form because the exported state field is a String.
		this.equipmentState = String.valueOf(aEquipment.getPmStatus());
		this.equipmentType = aEquipment.getPmType();
		this.expirationDate = aEquipment.getExpirationDate();
		this.expirationDateFinal = aEquipment.getExpirationDateFinal();
		this.expireAfterCntFail = aEquipment.getExpireAfterCntFail();
		this.expireAfterCntFailFinal = aEquipment.getExpireAfterCntFailFinal();
		this.expireAfterCntTotal = aEquipment.getExpireAfterCntTotal();
		this.expireAfterCntTotalFinal = aEquipment.getExpireAfterCntTotalFinal();
		this.expireAfterTimeFinal = aEquipment.getExpireAfterTimeFin();
		this.expireAfterTimeUsage = aEquipment.getExpireAfterTimeUsa();
		this.expireCntThreshholdPerc = aEquipment.getExpireCntThresholdPercent();
		// intValue() throws when the entity returns a null threshold, so the constructor expects
		// that threshold to be set.
		this.expireTimeThreshholdHour = aEquipment.getExpireTimeThresholdHour().intValue();
		this.inMaintSince = aEquipment.getInMaintSince();
		this.lastUsageDate = aEquipment.getLastUsageDate();
		// The class is optional on the entity; without this check getFlag() would throw, and
		// equipmentClass stays null when no class is set.
		if (aEquipment.getPmClass() != null) {
			this.equipmentClass = aEquipment.getPmClass().getFlag();
		}
		this.partDesc = aPartDesc;
		this.partGrp = aPartGroupNumber;
		this.partNo = aPartNumber;
		this.storageNo = storageNo;
		this.storageBarcode = storageBarcode;
		this.tiemeUsageSec = aEquipment.getTimeUsageSec();
		this.timeUsageSecTotal = aEquipment.getTimeUsageSecSum();
		this.validFrom = aEquipment.getAnlauf();
		this.validTo = aEquipment.getAuslauf();
		// Whole days from now until the expiration date, truncated toward zero by the long
		// division before the int cast. Example: 2.5 days ahead gives 2, and 0.5 days past gives
		// 0, so the value goes negative only once a full day has passed. A null expiration date
		// throws here.
		remainingUsage = (int) ((aEquipment.getExpirationDate().getTime() - System.currentTimeMillis()) / Datum.getMillisForDays(1));
		this.factor = aEquipment.getFactorValue();
		// Stored as 1 or 0 rather than a Boolean, matching the integer form used for
		// cavityRequired.
		this.cavityAssigned = aEquipment.isCavityAssigned() ? 1 : 0;
		// The part's cavity flag is a nullable Boolean; null maps to 0, the same as false, so the
		// exported value is always 0 or 1.
		this.cavityRequired = ((aPartPm.isCavityRequired() == null) ? 0 : (aPartPm.isCavityRequired() ? 1 : 0));
	}

	/**
	 * @return Returns the equipmentNumber.
	 */
	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	/**
	 * @param aEquipmentNumber
	 *            The equipmentNumber to set.
	 */
	public void setEquipmentNumber(final String aEquipmentNumber) {
		this.equipmentNumber = aEquipmentNumber;
	}

	/**
	 * @return Returns the equipmentIndex.
	 */
	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	/**
	 * @param aEquipmentIndex
	 *            The equipmentIndex to set.
	 */
	public void setEquipmentIndex(final String aEquipmentIndex) {
		this.equipmentIndex = aEquipmentIndex;
	}

	/**
	 * @return Returns the equipmentNoExt.
	 */
	public String getEquipmentNoExt() {
		return equipmentNoExt;
	}

	/**
	 * @param aEquipmentNoExt
	 *            The equipmentNoExt to set.
	 */
	public void setEquipmentNoExt(final String aEquipmentNoExt) {
		this.equipmentNoExt = aEquipmentNoExt;
	}

	/**
	 * @return Returns the equipmentDesc.
	 */
	public String getEquipmentDesc() {
		return equipmentDesc;
	}

	/**
	 * @param aEquipmentDesc
	 *            The equipmentDesc to set.
	 */
	public void setEquipmentDesc(final String aEquipmentDesc) {
		this.equipmentDesc = aEquipmentDesc;
	}

	/**
	 * @return Returns the equipmentType.
	 */
	public String getEquipmentType() {
		return equipmentType;
	}

	/**
	 * @param aEquipmentType
	 *            The equipmentType to set.
	 */
	public void setEquipmentType(final String aEquipmentType) {
		this.equipmentType = aEquipmentType;
	}

	/**
	 * @return Returns the equipmentState.
	 */
	public String getEquipmentState() {
		return equipmentState;
	}

	/**
	 * @param aEquipmentState
	 *            The equipmentState to set.
	 */
	public void setEquipmentState(final String aEquipmentState) {
		this.equipmentState = aEquipmentState;
	}

	/**
	 * @return Returns the partNo.
	 */
	public String getPartNo() {
		return partNo;
	}

	/**
	 * @param aPartNo
	 *            The partNo to set.
	 */
	public void setPartNo(final String aPartNo) {
		this.partNo = aPartNo;
	}

	/**
	 * @return Returns the partDesc.
	 */
	public String getPartDesc() {
		return partDesc;
	}

	/**
	 * @param aPartDesc
	 *            The partDesc to set.
	 */
	public void setPartDesc(final String aPartDesc) {
		this.partDesc = aPartDesc;
	}

	/**
	 * @return Returns the partGrp.
	 */
	public String getPartGrp() {
		return partGrp;
	}

	/**
	 * @param aPartGrp
	 *            The partGrp to set.
	 */
	public void setPartGrp(final String aPartGrp) {
		this.partGrp = aPartGrp;
	}

	/**
	 * @return Returns the validFrom.
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	/**
	 * @param aValidFrom
	 *            The validFrom to set.
	 */
	public void setValidFrom(final Date aValidFrom) {
		this.validFrom = aValidFrom;
	}

	/**
	 * @return Returns the validTo.
	 */
	public Date getValidTo() {
		return validTo;
	}

	/**
	 * @param aValidTo
	 *            The validTo to set.
	 */
	public void setValidTo(final Date aValidTo) {
		this.validTo = aValidTo;
	}

	/**
	 * @return Returns the created.
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * @param aCreated
	 *            The created to set.
	 */
	public void setCreated(final Date aCreated) {
		this.created = aCreated;
	}

	/**
	 * @return Returns the calibrationComment.
	 */
	public String getCalibrationComment() {
		return calibrationComment;
	}

	/**
	 * @param aCalibrationComment
	 *            The calibrationComment to set.
	 */
	public void setCalibrationComment(final String aCalibrationComment) {
		this.calibrationComment = aCalibrationComment;
	}

	/**
	 * @return Returns the calibrationInterval.
	 */
	public long getCalibrationInterval() {
		return calibrationInterval;
	}

	/**
	 * @param aCalibrationInterval
	 *            The calibrationInterval to set.
	 */
	public void setCalibrationInterval(final int aCalibrationInterval) {
		this.calibrationInterval = aCalibrationInterval;
	}

	/**
	 * @return Returns the cntUsageFail.
	 */
	public long getCntUsageFail() {
		return cntUsageFail;
	}

	/**
	 * @param aCntUsageFail
	 *            The cntUsageFail to set.
	 */
	public void setCntUsageFail(final long aCntUsageFail) {
		this.cntUsageFail = aCntUsageFail;
	}

	/**
	 * @return Returns the cntUsageFailTotal.
	 */
	public long getCntUsageFailTotal() {
		return cntUsageFailTotal;
	}

	/**
	 * @param aCntUsageFailTotal
	 *            The cntUsageFailTotal to set.
	 */
	public void setCntUsageFailTotal(final long aCntUsageFailTotal) {
		this.cntUsageFailTotal = aCntUsageFailTotal;
	}

	/**
	 * @return Returns the cntUsage.
	 */
	public long getCntUsage() {
		return cntUsage;
	}

	/**
	 * @param aCntUsage
	 *            The cntUsage to set.
	 */
	public void setCntUsage(final long aCntUsage) {
		this.cntUsage = aCntUsage;
	}

	/**
	 * @return Returns the cntUsageTotal.
	 */
	public long getCntUsageTotal() {
		return cntUsageTotal;
	}

	/**
	 * @param aCntUsageTotal
	 *            The cntUsageTotal to set.
	 */
	public void setCntUsageTotal(final long aCntUsageTotal) {
		this.cntUsageTotal = aCntUsageTotal;
	}

	/**
	 * @return Returns the expirationDate.
	 */
	public Date getExpirationDate() {
		return expirationDate;
	}

	/**
	 * @param aExpirationDate
	 *            The expirationDate to set.
	 */
	public void setExpirationDate(final Date aExpirationDate) {
		this.expirationDate = aExpirationDate;
	}

	/**
	 * @return Returns the expirationDateFinal.
	 */
	public Date getExpirationDateFinal() {
		return expirationDateFinal;
	}

	/**
	 * @param aExpirationDateFinal
	 *            The expirationDateFinal to set.
	 */
	public void setExpirationDateFinal(final Date aExpirationDateFinal) {
		this.expirationDateFinal = aExpirationDateFinal;
	}

	/**
	 * @return Returns the expireAfterCntFail.
	 */
	public long getExpireAfterCntFail() {
		return expireAfterCntFail;
	}

	/**
	 * @param aExpireAfterCntFail
	 *            The expireAfterCntFail to set.
	 */
	public void setExpireAfterCntFail(final long aExpireAfterCntFail) {
		this.expireAfterCntFail = aExpireAfterCntFail;
	}

	/**
	 * @return Returns the expireAfterCntFailFinal.
	 */
	public long getExpireAfterCntFailFinal() {
		return expireAfterCntFailFinal;
	}

	/**
	 * @param aExpireAfterCntFailFinal
	 *            The expireAfterCntFailFinal to set.
	 */
	public void setExpireAfterCntFailFinal(final long aExpireAfterCntFailFinal) {
		this.expireAfterCntFailFinal = aExpireAfterCntFailFinal;
	}

	/**
	 * @return Returns the expireAfterCntTotal.
	 */
	public long getExpireAfterCntTotal() {
		return expireAfterCntTotal;
	}

	/**
	 * @param aExpireAfterCntTotal
	 *            The expireAfterCntTotal to set.
	 */
	public void setExpireAfterCntTotal(final long aExpireAfterCntTotal) {
		this.expireAfterCntTotal = aExpireAfterCntTotal;
	}

	/**
	 * @return Returns the expireAfterCntTotalFinal.
	 */
	public long getExpireAfterCntTotalFinal() {
		return expireAfterCntTotalFinal;
	}

	/**
	 * @param aExpireAfterCntTotalFinal
	 *            The expireAfterCntTotalFinal to set.
	 */
	public void setExpireAfterCntTotalFinal(final long aExpireAfterCntTotalFinal) {
		this.expireAfterCntTotalFinal = aExpireAfterCntTotalFinal;
	}

	/**
	 * @return Returns the expireCntThreshholdPerc.
	 */
	public double getExpireCntThreshholdPerc() {
		return expireCntThreshholdPerc;
	}

	/**
	 * @param aExpireCntThreshholdPerc
	 *            The expireCntThreshholdPerc to set.
	 */
	public void setExpireCntThreshholdPerc(final double aExpireCntThreshholdPerc) {
		this.expireCntThreshholdPerc = aExpireCntThreshholdPerc;
	}

	/**
	 * @return Returns the expireTimeThreshholdHour.
	 */
	public int getExpireTimeThreshholdHour() {
		return expireTimeThreshholdHour;
	}

	/**
	 * @param aExpireTimeThreshholdHour
	 *            The expireTimeThreshholdHour to set.
	 */
	public void setExpireTimeThreshholdHour(final int aExpireTimeThreshholdHour) {
		this.expireTimeThreshholdHour = aExpireTimeThreshholdHour;
	}

	/**
	 * @return Returns the inMaintSince.
	 */
	public Date getInMaintSince() {
		return inMaintSince;
	}

	/**
	 * @param aInMaintSince
	 *            The inMaintSince to set.
	 */
	public void setInMaintSince(final Date aInMaintSince) {
		this.inMaintSince = aInMaintSince;
	}

	/**
	 * @return Returns the lastUsageDate.
	 */
	public Date getLastUsageDate() {
		return lastUsageDate;
	}

	/**
	 * @param aLastUsageDate
	 *            The lastUsageDate to set.
	 */
	public void setLastUsageDate(final Date aLastUsageDate) {
		this.lastUsageDate = aLastUsageDate;
	}

	/**
	 * @return Returns the expireAfterTimeUsage.
	 */
	public long getExpireAfterTimeUsage() {
		return expireAfterTimeUsage;
	}

	/**
	 * @param aExpireAfterTimeUsage
	 *            The expireAfterTimeUsage to set.
	 */
	public void setExpireAfterTimeUsage(final long aExpireAfterTimeUsage) {
		this.expireAfterTimeUsage = aExpireAfterTimeUsage;
	}

	public long getExpireAfterTimeFinal() {
		return expireAfterTimeFinal;
	}

	public void setExpireAfterTimeFinal(final long aExpireAfterTimeFinal) {
		this.expireAfterTimeFinal = aExpireAfterTimeFinal;
	}

	/**
	 * @return Returns the tiemeUsageSec.
	 */
	public long getTiemeUsageSec() {
		return tiemeUsageSec;
	}

	/**
	 * @param aTiemeUsageSec
	 *            The tiemeUsageSec to set.
	 */
	public void setTiemeUsageSec(final long aTiemeUsageSec) {
		this.tiemeUsageSec = aTiemeUsageSec;
	}

	/**
	 * @return Returns the timeUsageSecTotal.
	 */
	public long getTimeUsageSecTotal() {
		return timeUsageSecTotal;
	}

	/**
	 * @param aTimeUsageSecTotal
	 *            The timeUsageSecTotal to set.
	 */
	public void setTimeUsageSecTotal(final long aTimeUsageSecTotal) {
		this.timeUsageSecTotal = aTimeUsageSecTotal;
	}

	/**
	 * @return Returns the equipmentGroup.
	 */
	public String getEquipmentGroup() {
		return equipmentGroup;
	}

	/**
	 * @param aEquipmentGroup
	 *            The equipmentGroup to set.
	 */
	public void setEquipmentGroup(final String aEquipmentGroup) {
		this.equipmentGroup = aEquipmentGroup;
	}

	/**
	 * @return Returns the remainingUsage.
	 */
	public int getRemainingUsage() {
		return remainingUsage;
	}

	/**
	 * @param aRemainingUsage
	 *            The remainingUsage to set.
	 */
	public void setRemainingUsage(final int aRemainingUsage) {
		this.remainingUsage = aRemainingUsage;
	}

	/**
	 * @return Returns the factor.
	 */
	public double getFactor() {
		return factor;
	}

	/**
	 * @param aFactor
	 *            The factor to set.
	 */
	public void setFactor(final double aFactor) {
		this.factor = aFactor;
	}

	/**
	 * @return Returns the errorCode.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param aErrorCode
	 *            The errorCode to set.
	 */
	public void setErrorCode(final int aErrorCode) {
		this.errorCode = aErrorCode;
	}

	/**
	 * @return Returns the checkState.
	 */
	public int getCheckState() {
		return checkState;
	}

	/**
	 * @param aCheckState
	 *            The checkState to set.
	 */
	public void setCheckState(final int aCheckState) {
		this.checkState = aCheckState;
	}

	public GloPmRefDO getPmRefDO() {
		return this.pmRefDO;
	}

	public void setPmRefDO(final GloPmRefDO aPmRefDO) {
		this.pmRefDO = aPmRefDO;
	}

	public String getEquipmentClass() {
		return equipmentClass;
	}

	public void setEquipmentClass(final String aEquipmentClass) {
		equipmentClass = aEquipmentClass;
	}

	public String getStorageNo() {
		return storageNo;
	}

	public void setStorageNo(final String aStorageNo) {
		storageNo = aStorageNo;
	}

	public String getStorageBarcode() {
		return storageBarcode;
	}

	public void setStorageBarcode(final String aStorageBarcode) {
		storageBarcode = aStorageBarcode;
	}

	/**
	 * @return Returns the cavityAssigned.
	 */
	public Integer getCavityAssigned() {
		return cavityAssigned;
	}

	/**
	 * @param aCavityAssigned
	 *            The cavityAssigned to set.
	 */
	public void setCavityAssigned(final Integer aCavityAssigned) {
		this.cavityAssigned = aCavityAssigned;
	}

	/**
	 * @return Returns the cavityRequired.
	 */
	public Integer getCavityRequired() {
		return cavityRequired;
	}

	/**
	 * @param aCavityRequired
	 *            The cavityRequired to set.
	 */
	public void setCavityRequired(final Integer aCavityRequired) {
		this.cavityRequired = aCavityRequired;
	}

}
