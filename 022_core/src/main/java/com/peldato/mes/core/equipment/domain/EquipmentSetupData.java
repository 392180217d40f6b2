/*
 * Holds one equipment setup record as plain fields, each tagged with @KeyParameter naming the
 * ImsApiKey it corresponds to. The first ten fields are public and also reachable through getters
 * and setters, so both paths read and write the same value. The last four are private and
 * reachable only through their accessors. No method computes or checks anything: every accessor
 * stores or returns its value unchanged, so any validation has to happen wherever these records
 * are filled or read.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class EquipmentSetupData implements ImsApiKeyMapper {

	/**
	 * The identifying strings and the three info texts are initialised to empty strings, so
	 * reading them before any setter runs gives a non-null value.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	public String equipmentNumber = "";
	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	public String equipmentIndex = "";
	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER_EXT)
	public String equipmentNumberExt = "";

	@KeyParameter(key = ImsApiKey.EQUIPMENT_DESCRIPTION)
	public String equipmentDescription = "";

	@KeyParameter(key = ImsApiKey.INFO_TXT_1)
	public String info1 = "";
	@KeyParameter(key = ImsApiKey.INFO_TXT_2)
	public String info2 = "";
	@KeyParameter(key = ImsApiKey.INFO_TXT_3)
	public String info3 = "";

	/**
	 * status is a raw int that reads 0 until set. EquipmentStateEnum.getEnumForId can map such a
	 * value to a constant, for example 10 to IN_USE and 0 to AVAILABLE. It returns null for an
	 * unmatched value such as 15, and nothing here prevents storing one.
	 */
	@KeyParameter(key = ImsApiKey.EQUIPMENT_STATE)
	public int status;

	/**
	 * The three expiration limits are primitives, so an unset limit reads as 0 and cannot be told
	 * apart from an explicitly stored 0.
	 */
	@KeyParameter(key = ImsApiKey.SECONDS_BEFORE_EXPIRATION)
	public int secondsBeforeExpiration;

	@KeyParameter(key = ImsApiKey.USAGES_BEFORE_EXPIRATION)
	public int usagesBeforeExpiration;

	@KeyParameter(key = ImsApiKey.FAILURES_BEFORE_EXPIRATION)
	public int failuresBeforeExpiration;

	/**
	 * setupPosition and equipmentType have no initialiser and stay null until their setters run,
	 * unlike the string fields above.
	 */
	@KeyParameter(key = ImsApiKey.SETUP_POSITION)
	private String setupPosition;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String equipmentType;

	/**
	 * The cavity counts are boxed Integers, so null marks a value that was never set; the int
	 * fields above cannot express that.
	 */
	@KeyParameter(key = ImsApiKey.CAVITY_ASSIGNED)
	private Integer cavityAssigned;

	@KeyParameter(key = ImsApiKey.CAVITY_REQUIRED)
	private Integer cavityRquired;

	public String getEquipmentDescription() {
		return equipmentDescription;
	}

	public void setEquipmentDescription(String equipmentDescription) {
		this.equipmentDescription = equipmentDescription;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getEquipmentNumberExt() {
		return equipmentNumberExt;
	}

	public void setEquipmentNumberExt(String equipmentNumberExt) {
		this.equipmentNumberExt = equipmentNumberExt;
	}

	public int getFailuresBeforeExpiration() {
		return failuresBeforeExpiration;
	}

	public void setFailuresBeforeExpiration(int failuresBeforeExpiration) {
		this.failuresBeforeExpiration = failuresBeforeExpiration;
	}

	public String getInfo1() {
		return info1;
	}

	public void setInfo1(String info1) {
		this.info1 = info1;
	}

	public String getInfo2() {
		return info2;
	}

	public void setInfo2(String info2) {
		this.info2 = info2;
	}

	public String getInfo3() {
		return info3;
	}

	public void setInfo3(String info3) {
		this.info3 = info3;
	}

	public int getSecondsBeforeExpiration() {
		return secondsBeforeExpiration;
	}

	public void setSecondsBeforeExpiration(int secondsBeforeExpiration) {
		this.secondsBeforeExpiration = secondsBeforeExpiration;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getUsagesBeforeExpiration() {
		return usagesBeforeExpiration;
	}

	public void setUsagesBeforeExpiration(int usagesBeforeExpiration) {
		this.usagesBeforeExpiration = usagesBeforeExpiration;
	}

	public String getSetupPosition() {
		return setupPosition;
	}

	public void setSetupPosition(String setupPosition) {
		this.setupPosition = setupPosition;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public Integer getCavityAssigned() {
		return cavityAssigned;
	}

	public void setCavityAssigned(Integer cavityAssigned) {
		this.cavityAssigned = cavityAssigned;
	}

	public Integer getCavityRquired() {
		return cavityRquired;
	}

	public void setCavityRquired(Integer cavityRquired) {
		this.cavityRquired = cavityRquired;
	}

}
