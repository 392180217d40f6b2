/*
 * Holds the input for creating one equipment record as a flat bean whose fields are tagged with
 * API keys, some of them marked required, and turns it into a GloPmRefDO through toPmRefDo.
 * Callers fill it through setters that each return the same instance, so calls can be chained, and
 * then call toPmRefDo. That method copies the identifying fields as they are and each optional
 * field only when it is set. The equipment state is the only value it checks, and an unrecognised
 * state id aborts with an ItacMesException. The part number, supplier number, storage fields and
 * error code stay on this object and are not copied.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class EquipmentCreateData implements ImsApiKeyMapper {
	private static final long serialVersionUID = 4695980693221490172L;

	/**
	 * Starts at 0. Unlike the other required keys it is a primitive, so it can never be null; only
	 * setErrorCode changes it here.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
	private int errorCode = 0;

	/**
	 * The five string keys from here down to equipmentDescription are flagged required, but
	 * toPmRefDo does not check them. It copies number, extension and type even when they are null,
	 * and it skips the description when that is null or empty.
	 */
	@KeyParameter(key = ImsApiKey.PART_NUMBER, required = true)
	private String partNumber;
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String equipmentNumber;
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT, required = true)
	private String equipmentNumberExt;
	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE, required = true)
	private String equipmentType;
	@KeyParameter(key = ImsApiKey.EQUIPMENT_DESCRIPTION, required = true)
	private String equipmentDescription;

	/**
	 * Optional keys stay null when absent, and toPmRefDo treats null as "do not set on the
	 * target". The exception is equipmentState, which falls back to the AVAILABLE flag.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	private Integer equipmentState;
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex;
	/**
	 * Only the presence of a group matters to toPmRefDo. A non-empty value sets hasEquGrp to TRUE,
	 * and the group text itself is not carried over.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP_MASTER_DATA)
	private String equipmentGroup;
	@KeyParameter(key = ImsApiKey.VALID_FROM)
	private Date validFrom;
	@KeyParameter(key = ImsApiKey.VALID_TO)
	private Date validTo;
	@KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
	private String supplierNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_DEFAULT_FACTOR)
	private Double equipmentDefaultFactor;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_FACTOR)
	private Double equipmentFactor;

	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
	private Date expirationDate;
	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
	private Date expirationDateFinal;
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_TOTAL)
	private Long expireAfterCntTotal;
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_TOTAL_FINAL)
	private Long expireAfterCntTotalFinal;
	@KeyParameter(key = ImsApiKey.EXPIRE_CNT_THRESHOLD_PERCENT)
	private Double expireCntThresholdPercent;
	/**
	 * This is kept as an Integer here, while the target setter in toPmRefDo takes a long.
	 */
	@KeyParameter(key = ImsApiKey.EXPIRE_TIME_THRESHOLD_HOUR)
	private Integer expireTimeThresholdHour;
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_FAIL)
	private Long expireAfterCntFail;
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_CNT_FAIL_FINAL)
	private Long expireAfterCntFailFinal;
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_TIME_USAGE)
	private Long expireAfterTimeUsage;
	@KeyParameter(key = ImsApiKey.EXPIRE_AFTER_TIME_FINAL)
	private Long expireAfterTimeFinal;

	@KeyParameter(key = ImsApiKey.CALIBRATION_INTERVAL)
	private Integer calibrationInterval;

	@KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
	private String storageNumber;
	@KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
	private String storageBarcode;

	public EquipmentCreateData() {
	}

	/**
	 * Builds a new GloPmRefDO on each call, so repeated calls return independent objects. Fields
	 * of this bean are only read and never changed. The state check is the only place this method
	 * throws.
	 */
	public GloPmRefDO toPmRefDo() throws ItacMesException {
		GloPmRefDO result = new GloPmRefDO();

		result.setPmNr(equipmentNumber);
		result.setPmNrExt(equipmentNumberExt);
		result.setPmType(equipmentType);

		// Null and empty text are treated alike: with "" the description is simply not set, the
		// same as with null.
		if (equipmentDescription != null && !equipmentDescription.isEmpty()) {
			result.setPmDesc(equipmentDescription);
		}

		// A supplied state must resolve to an EquipmentStateEnum entry. The raw integer is then
		// stored, not a value read back from the enum. With no state, the AVAILABLE flag is used,
		// so a returned object always carries a status.
		if (equipmentState != null) {
			EquipmentStateEnum ese = EquipmentStateEnum.getEnumForId(equipmentState);
			if (ese == null) {
				// unknown equipment state
				throw new ItacMesException(Module.API, 20960267);
			}
			result.setPmStatus(equipmentState);
		} else {
			result.setPmStatus(EquipmentStateEnum.AVAILABLE.getFlag());
		}

		if (equipmentIndex != null && !equipmentIndex.isEmpty()) {
			result.setPmIndex(equipmentIndex);
		}

		// Example: a group of "G1" gives hasEquGrp TRUE, while null or "" leaves the flag
		// untouched.
		if (equipmentGroup != null && !equipmentGroup.isEmpty()) {
			result.setHasEquGrp(Boolean.TRUE);
		}

		// validFrom and validTo go to the anlauf and auslauf setters respectively.
		if (validFrom != null) {
			result.setAnlauf(validFrom);
		}
		if (validTo != null) {
			result.setAuslauf(validTo);
		}

		if (equipmentDefaultFactor != null) {
			result.setDefaultFactor(equipmentDefaultFactor);
		}
		if (equipmentFactor != null) {
			result.setFactor(equipmentFactor);
		}

		if (expirationDate != null) {
			result.setExpirationDate(expirationDate);
		}
		if (expirationDateFinal != null) {
			result.setExpirationDateFinal(expirationDateFinal);
		}
		if (expireAfterCntTotal != null) {
			result.setExpireAfterCntTotal(expireAfterCntTotal);
		}
		if (expireAfterCntTotalFinal != null) {
			result.setExpireAfterCntTotalFinal(expireAfterCntTotalFinal);
		}
		if (expireCntThresholdPercent != null) {
			result.setExpireCntThresholdPercent(expireCntThresholdPercent);
		}
		if (expireTimeThresholdHour != null) {
			// The value is widened with longValue(), so 48 becomes 48L; no range is checked.
			result.setExpireTimeThresholdHour(expireTimeThresholdHour.longValue());
		}
		if (expireAfterCntFail != null) {
			result.setExpireAfterCntFail(expireAfterCntFail);
		}
		if (expireAfterCntFailFinal != null) {
			result.setExpireAfterCntFailFinal(expireAfterCntFailFinal);
		}
		if (expireAfterTimeUsage != null) {
			result.setExpireAfterTimeUsa(expireAfterTimeUsage);
		}
		if (expireAfterTimeFinal != null) {
			result.setExpireAfterTimeFin(expireAfterTimeFinal);
		}

		if (calibrationInterval != null) {
			result.setCalInterval(calibrationInterval);
		}

		return result;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	/**
	 * Like every setter in this class, this returns this for chaining, e.g. new
	 * EquipmentCreateData().setEquipmentNumber(n).setEquipmentType(t).
	 */
	public EquipmentCreateData setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
		return this;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public EquipmentCreateData setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
		return this;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public EquipmentCreateData setPartNumber(String partNumber) {
		this.partNumber = partNumber;
		return this;
	}

	public String getEquipmentNumberExt() {
		return equipmentNumberExt;
	}

	public EquipmentCreateData setEquipmentNumberExt(String equipmentNumberExt) {
		this.equipmentNumberExt = equipmentNumberExt;
		return this;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	public EquipmentCreateData setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
		return this;
	}

	public String getEquipmentDescription() {
		return equipmentDescription;
	}

	public EquipmentCreateData setEquipmentDescription(String equipmentDescription) {
		this.equipmentDescription = equipmentDescription;
		return this;
	}

	public Integer getEquipmentState() {
		return equipmentState;
	}

	public EquipmentCreateData setEquipmentState(Integer equipmentState) {
		this.equipmentState = equipmentState;
		return this;
	}

	public String getEquipmentGroup() {
		return equipmentGroup;
	}

	public EquipmentCreateData setEquipmentGroup(String equipmentGroup) {
		this.equipmentGroup = equipmentGroup;
		return this;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public EquipmentCreateData setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
		return this;
	}

	public Date getValidTo() {
		return validTo;
	}

	public EquipmentCreateData setValidTo(Date validTo) {
		this.validTo = validTo;
		return this;
	}

	public String getSupplierNumber() {
		return supplierNumber;
	}

	public EquipmentCreateData setSupplierNumber(String supplierNumber) {
		this.supplierNumber = supplierNumber;
		return this;
	}

	public Double getEquipmentDefaultFactor() {
		return equipmentDefaultFactor;
	}

	public EquipmentCreateData setEquipmentDefaultFactor(Double equipmentDefaultFactor) {
		this.equipmentDefaultFactor = equipmentDefaultFactor;
		return this;
	}

	/**
	 * The getter and setter names drop the "equipment" prefix, but they read and write the
	 * equipmentFactor field bound to EQUIPMENT_FACTOR, not equipmentDefaultFactor.
	 */
	public Double getFactor() {
		return equipmentFactor;
	}

	public EquipmentCreateData setFactor(Double factor) {
		this.equipmentFactor = factor;
		return this;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public EquipmentCreateData setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
		return this;
	}

	public Date getExpirationDateFinal() {
		return expirationDateFinal;
	}

	public EquipmentCreateData setExpirationDateFinal(Date expirationDateFinal) {
		this.expirationDateFinal = expirationDateFinal;
		return this;
	}

	public Long getExpireAfterCntTotal() {
		return expireAfterCntTotal;
	}

	public EquipmentCreateData setExpireAfterCntTotal(Long expireAfterCntTotal) {
		this.expireAfterCntTotal = expireAfterCntTotal;
		return this;
	}

	public Long getExpireAfterCntTotalFinal() {
		return expireAfterCntTotalFinal;
	}

	public EquipmentCreateData setExpireAfterCntTotalFinal(Long expireAfterCntTotalFinal) {
		this.expireAfterCntTotalFinal = expireAfterCntTotalFinal;
		return this;
	}

	public Double getExpireCntThresholdPercent() {
		return expireCntThresholdPercent;
	}

	public EquipmentCreateData setExpireCntThresholdPercent(Double expireCntThresholdPercent) {
		this.expireCntThresholdPercent = expireCntThresholdPercent;
		return this;
	}

	public Integer getExpireTimeThresholdHour() {
		return expireTimeThresholdHour;
	}

	public EquipmentCreateData setExpireTimeThresholdHour(Integer expireTimeThresholdHour) {
		this.expireTimeThresholdHour = expireTimeThresholdHour;
		return this;
	}

	public Long getExpireAfterCntFail() {
		return expireAfterCntFail;
	}

	public EquipmentCreateData setExpireAfterCntFail(Long expireAfterCntFail) {
		this.expireAfterCntFail = expireAfterCntFail;
		return this;
	}

	public Long getExpireAfterCntFailFinal() {
		return expireAfterCntFailFinal;
	}

	public EquipmentCreateData setExpireAfterCntFailFinal(Long expireAfterCntFailFinal) {
		this.expireAfterCntFailFinal = expireAfterCntFailFinal;
		return this;
	}

	public Long getExpireAfterTimeUsage() {
		return expireAfterTimeUsage;
	}

	public EquipmentCreateData setExpireAfterTimeUsage(Long expireAfterTimeUsage) {
		this.expireAfterTimeUsage = expireAfterTimeUsage;
		return this;
	}

	public Long getExpireAfterTimeFinal() {
		return expireAfterTimeFinal;
	}

	public EquipmentCreateData setExpireAfterTimeFinal(Long expireAfterTimeFinal) {
		this.expireAfterTimeFinal = expireAfterTimeFinal;
		return this;
	}

	public Integer getCalibrationInterval() {
		return calibrationInterval;
	}

	public EquipmentCreateData setCalibrationInterval(Integer calibrationInterval) {
		this.calibrationInterval = calibrationInterval;
		return this;
	}

	public String getStorageNumber() {
		return storageNumber;
	}

	/**
	 * Despite its name, this setter writes storageNumber, the field bound to STORAGE_NUMBER, which
	 * getStorageNumber reads back.
	 */
	public EquipmentCreateData setLocation(String location) {
		this.storageNumber = location;
		return this;
	}

	/**
	 * No method of this class assigns storageBarcode, so this returns whatever the field holds,
	 * null by default.
	 */
	public String getStorageBarcode() {
		return storageBarcode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public EquipmentCreateData setErrorCode(int errorCode) {
		this.errorCode = errorCode;
		return this;
	}
}
