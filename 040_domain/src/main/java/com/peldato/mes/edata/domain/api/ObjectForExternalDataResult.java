/*
 * Describes one assignment of an external-data value to an object, here always a serial number,
 * along with the type and list details. The three-argument constructor fills the type and list
 * fields from their entities. The serial-number constructors first delegate to it and then set the
 * object type to the SERIAL_NUMBER flag, plus number, detail and level, taken from either a
 * merged-unit container or a charge serial-number entity. A separate constructor builds an error
 * entry that holds only the number, detail and error code. errorCode is left out of equals,
 * hashCode and toString.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.core.serialunit.domain.MergedUnitsDataContainer;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ObjectForExternalDataResult implements ImsApiKeyMapper {

	private static final long serialVersionUID = -7262530695252540698L;

	@KeyParameter(key = ImsApiKey.EDA_TYPE)
	private String edaTypeName;

	@KeyParameter(key = ImsApiKey.EDA_LIST_NAME)
	private String edaListName;

	@KeyParameter(key = ImsApiKey.EDA_LIST_DESCRIPTION)
	private String edaListDescription;

	@KeyParameter(key = ImsApiKey.EDA_FIRST_VALUE)
	private String firstEdaValue;

	@KeyParameter(key = ImsApiKey.EDA_LAST_VALUE)
	private String lastEdaValue;

	@KeyParameter(key = ImsApiKey.EDA_VALUE)
	private String edaValue;

	@KeyParameter(key = ImsApiKey.EDA_OBJECT_TYPE)
	private Integer objectType;

	@KeyParameter(key = ImsApiKey.OBJECT_NUMBER)
	private String objectNumber;

	@KeyParameter(key = ImsApiKey.OBJECT_DETAIL)
	private String objectDetail;

	@KeyParameter(key = ImsApiKey.LEVEL)
	private Integer objectLevel;

	/**
	 * A primitive int, so it reads 0 unless the error constructor or the setter assigns it.
	 * Because equals and hashCode ignore it, two results that differ only in error code compare
	 * equal.
	 */
	@KeyParameter(key = ImsApiKey.ERROR_CODE)
	private int errorCode;

	/**
	 * All reference fields stay null and errorCode stays 0 until the setters run.
	 */
	public ObjectForExternalDataResult() {
	}

	/**
	 * The this(...) call fills the type and list fields first. The level, serial number and
	 * serial-number position are then copied from the top unit container, which must be non-null.
	 */
	public ObjectForExternalDataResult(
			MergedUnitsDataContainer aTopSnr,
			GloExternalDataTypeDO aExternalDataType,
			GloExternalDataListDO aExternalDataList,
			String aExternalDataValue) {
		this(
				aExternalDataType,
				aExternalDataList,
				aExternalDataValue);
		this.objectLevel = aTopSnr.getLevel();
		this.objectType = EdaAssignObjectType.SERIAL_NUMBER.getFlag();
		this.objectNumber = aTopSnr.getSerialNumber();
		this.objectDetail = aTopSnr.getSerialNumberPos();
	}

	public ObjectForExternalDataResult(
			GloChargeSnrDO aChargeSnr,
			GloExternalDataTypeDO aExternalDataType,
			GloExternalDataListDO aExternalDataList,
			String aExternalDataValue) {

		this(
				aExternalDataType,
				aExternalDataList,
				aExternalDataValue);
		// active serial numbers are on level 0, inactive ones on level -1
		if (aChargeSnr.getAktiv().equalsIgnoreCase("J")) {
			this.objectLevel = 0;
		} else {
			this.objectLevel = -1;
		}
		this.objectType = EdaAssignObjectType.SERIAL_NUMBER.getFlag();
		this.objectNumber = aChargeSnr.getSnrExt();
		// String.valueOf turns the position into text, so a position of 3 is stored as "3".
		this.objectDetail = String.valueOf(aChargeSnr.getNutzenPos());
	}

	/**
	 * Same as the constructor above, except that the level comes from the caller instead of being
	 * derived from the active flag.
	 */
	public ObjectForExternalDataResult(
			GloChargeSnrDO aChargeSnr,
			GloExternalDataTypeDO aExternalDataType,
			GloExternalDataListDO aExternalDataList,
			String aExternalDataValue,
			int aObjectLvl) {
		this(
				aExternalDataType,
				aExternalDataList,
				aExternalDataValue);
		this.objectLevel = aObjectLvl;
		this.objectType = EdaAssignObjectType.SERIAL_NUMBER.getFlag();
		this.objectNumber = aChargeSnr.getSnrExt();
		this.objectDetail = String.valueOf(aChargeSnr.getNutzenPos());
	}

	/**
	 * Reads names and list data straight from both entities, so neither may be null. The object
	 * type, number, detail and level stay null here and are set by the constructors that chain to
	 * this one.
	 */
	public ObjectForExternalDataResult(
			GloExternalDataTypeDO aExternalDataType,
			GloExternalDataListDO aExternalDataList,
			String aExternalDataValue) {
		this.edaTypeName = aExternalDataType.getName();
		this.edaListName = aExternalDataList.getName();
		this.edaListDescription = aExternalDataList.getDescription();
		this.firstEdaValue = aExternalDataList.getFirstValue();
		this.lastEdaValue = aExternalDataList.getLastValue();
		this.edaValue = aExternalDataValue;
	}

	/**
	 * Builds an entry that holds only the serial number, its position and an error code. All
	 * external-data fields, the object type and the level stay null.
	 */
	public ObjectForExternalDataResult(String aSnrExt, String aSnrPos, int resourceId) {
		this.setObjectNumber(aSnrExt);
		this.setObjectDetail(aSnrPos);
		this.setErrorCode(resourceId);
	}

	public String getEdaListDescription() {
		return edaListDescription;
	}

	public void setEdaListDescription(String edaListDescription) {
		this.edaListDescription = edaListDescription;
	}

	public String getEdaListName() {
		return edaListName;
	}

	public void setEdaListName(String edaListName) {
		this.edaListName = edaListName;
	}

	public String getEdaTypeName() {
		return edaTypeName;
	}

	public void setEdaTypeName(String edaTypeName) {
		this.edaTypeName = edaTypeName;
	}

	public String getEdaValue() {
		return edaValue;
	}

	public void setEdaValue(String edaValue) {
		this.edaValue = edaValue;
	}

	public String getFirstEdaValue() {
		return firstEdaValue;
	}

	public void setFirstEdaValue(String firstEdaValue) {
		this.firstEdaValue = firstEdaValue;
	}

	public String getLastEdaValue() {
		return lastEdaValue;
	}

	public void setLastEdaValue(String lastEdaValue) {
		this.lastEdaValue = lastEdaValue;
	}

	public String getObjectDetail() {
		return objectDetail;
	}

	public void setObjectDetail(String objectDetail) {
		this.objectDetail = objectDetail;
	}

	public Integer getObjectLevel() {
		return objectLevel;
	}

	public void setObjectLevel(Integer objectLevel) {
		this.objectLevel = objectLevel;
	}

	public String getObjectNumber() {
		return objectNumber;
	}

	public void setObjectNumber(String objectNumber) {
		this.objectNumber = objectNumber;
	}

	public Integer getObjectType() {
		return objectType;
	}

	public void setObjectType(Integer objectType) {
		this.objectType = objectType;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ObjectForExternalDataResult other = (ObjectForExternalDataResult) obj;
		if (this.edaTypeName == null ? other.edaTypeName != null : !this.edaTypeName.equals(other.edaTypeName)) {
			return false;
		}
		if (this.edaListName == null ? other.edaListName != null : !this.edaListName.equals(other.edaListName)) {
			return false;
		}
		if (this.edaListDescription == null ? other.edaListDescription != null : !this.edaListDescription.equals(other.edaListDescription)) {
			return false;
		}
		if (this.firstEdaValue == null ? other.firstEdaValue != null : !this.firstEdaValue.equals(other.firstEdaValue)) {
			return false;
		}
		if (this.lastEdaValue == null ? other.lastEdaValue != null : !this.lastEdaValue.equals(other.lastEdaValue)) {
			return false;
		}
		if (this.edaValue == null ? other.edaValue != null : !this.edaValue.equals(other.edaValue)) {
			return false;
		}
		// objectType and objectLevel are Integers. They pass when they are the same reference or
		// both null, and otherwise Integer.equals decides. A null on this side against a value is
		// unequal.
		if (this.objectType != other.objectType && (this.objectType == null || !this.objectType.equals(other.objectType))) {
			return false;
		}
		if (this.objectNumber == null ? other.objectNumber != null : !this.objectNumber.equals(other.objectNumber)) {
			return false;
		}
		if (this.objectDetail == null ? other.objectDetail != null : !this.objectDetail.equals(other.objectDetail)) {
			return false;
		}
		if (this.objectLevel != other.objectLevel && (this.objectLevel == null || !this.objectLevel.equals(other.objectLevel))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Seed 7 and multiplier 31 run over the same ten fields equals compares, in the same
		// order, and leave out errorCode. This keeps hashCode consistent with equals.
		int hash = 7;
		hash = 31 * hash + (edaTypeName != null ? edaTypeName.hashCode() : 0);
		hash = 31 * hash + (edaListName != null ? edaListName.hashCode() : 0);
		hash = 31 * hash + (edaListDescription != null ? edaListDescription.hashCode() : 0);
		hash = 31 * hash + (firstEdaValue != null ? firstEdaValue.hashCode() : 0);
		hash = 31 * hash + (lastEdaValue != null ? lastEdaValue.hashCode() : 0);
		hash = 31 * hash + (edaValue != null ? edaValue.hashCode() : 0);
		hash = 31 * hash + (objectType != null ? objectType.hashCode() : 0);
		hash = 31 * hash + (objectNumber != null ? objectNumber.hashCode() : 0);
		hash = 31 * hash + (objectDetail != null ? objectDetail.hashCode() : 0);
		hash = 31 * hash + (objectLevel != null ? objectLevel.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// errorCode does not appear in this text, so log output for an error entry shows only the
		// object number and detail, with the other fields null.
		return "ObjectForExternalDataResult{" + "edaTypeName=" + edaTypeName + ", edaListName=" + edaListName + ", edaListDescription=" + edaListDescription + ", firstEdaValue=" + firstEdaValue + ", lastEdaValue=" + lastEdaValue + ", edaValue=" + edaValue + ", objectType=" + objectType + ", objectNumber=" + objectNumber + ", objectDetail=" + objectDetail + ", objectLevel=" + objectLevel + '}';
	}
}
