/*
 * Carries the data shown for one serial number record: identity and position, part, work order,
 * bill of materials, shipping, lock and batch details. Most fields are tagged with an ImsApiKey
 * through @KeyParameter; snrId, serialNumberPosDesc, objectId, chargeNr and packStationId carry no
 * tag. Setters mostly store values unchanged, but two members convert. The batch quantity is
 * stored as a Double and read back truncated to an Integer. The serial number type is set from a
 * String and kept as its first character.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * Repräsentiert Daten für GloChargeSnr
 */
public class SerialUnitChargeKast implements ImsApiKeyMapper {

	private static final long serialVersionUID = 8574680625427897660L;

	/**
	 * No key tag, unlike the fields mapped to ImsApiKey below.
	 */
	private long snrId;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String serialNumber;
	
	/**
	 * Numeric position; serialNumberPosDesc is a separate, untagged text field.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private int serialNumberPos;

	private String serialNumberPosDesc;

	private long objectId;

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;

	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String partDesc;
	
	private long chargeNr;
	
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderDesc;

	@KeyParameter(key = ImsApiKey.BOM_VERSION)
	private int bomVersion;

	@KeyParameter(key = ImsApiKey.BOM_INDEX)
	private String bomInfo;

	@KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
	private String bomVersionErp;

	@KeyParameter(key = ImsApiKey.BOM_VARIANT)
	private String bomVariant;

	/**
	 * Stored by reference; later changes to the passed Date object show here too.
	 */
	@KeyParameter(key = ImsApiKey.SHIPPING_DATE)
	private Date shippingDate;

	private long packStationId;

	@KeyParameter(key = ImsApiKey.SHIPPING_STATION_NUMBER)
	private String packStationNumber;

	@KeyParameter(key = ImsApiKey.SHIPPING_STATION_DESC)
	private String packStationDesc;
	
	@KeyParameter(key = ImsApiKey.LOCK_STATE)
	private int gesperrt;
	
	/**
	 * Lock group and class as text, next to the numeric lock state in gesperrt.
	 */
	@KeyParameter(key = ImsApiKey.LOCKGROUP_NAME)
	private String lockGrp;
	
	@KeyParameter(key = ImsApiKey.LOCK_CLASS)
	private String lockClass;
	
	/**
	 * Holds one character; until setSerialNumberType receives a non-empty string it is the char
	 * default, code point zero.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_TYPE)
	private char serialNumberType;
	
	/**
	 * Kept as a Double so fractional quantities survive storage; only the getter truncates.
	 */
	@KeyParameter(key = ImsApiKey.BATCH_QUANTITY_CURRENT)
	private Double batchQty;
	
	@KeyParameter(key = ImsApiKey.PACK_POSITION)
	private String packPosition;	
	
	public int getGesperrt() {
		return gesperrt;
	}

	public void setGesperrt(int gesperrt) {
		this.gesperrt = gesperrt;
	}

	public String getBomInfo() {
		return bomInfo;
	}

	public void setBomInfo(String bomInfo) {
		this.bomInfo = bomInfo;
	}

	public int getBomVersion() {
		return bomVersion;
	}

	public void setBomVersion(int bomVersion) {
		this.bomVersion = bomVersion;
	}

	public String getBomVersionErp() {
		return bomVersionErp;
	}

	public void setBomVersionErp(String bomVersionErp) {
		this.bomVersionErp = bomVersionErp;
	}

	public String getBomVariant() {
		return bomVariant;
	}

	public void setBomVariant(String bomVariant) {
		this.bomVariant = bomVariant;
	}
	
	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public String getPackStationDesc() {
		return packStationDesc;
	}

	public void setPackStationDesc(String packStationDesc) {
		this.packStationDesc = packStationDesc;
	}

	public long getPackStationId() {
		return packStationId;
	}

	public void setPackStationId(long packStationId) {
		this.packStationId = packStationId;
	}

	public String getPackStationNumber() {
		return packStationNumber;
	}

	public void setPackStationNumber(String packStationNumber) {
		this.packStationNumber = packStationNumber;
	}

	public String getPartDesc() {
		return partDesc;
	}

	public void setPartDesc(String artikelBez) {
		this.partDesc = artikelBez;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String artikelNumber) {
		this.partNumber = artikelNumber;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public int getSerialNumberPos() {
		return serialNumberPos;
	}

	public void setSerialNumberPos(int serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

	public String getSerialNumberPosDesc() {
		return serialNumberPosDesc;
	}

	public void setSerialNumberPosDesc(String serialNumberPosDesc) {
		this.serialNumberPosDesc = serialNumberPosDesc;
	}

	public Date getShippingDate() {
		return shippingDate;
	}

	public void setShippingDate(Date shippingDate) {
		this.shippingDate = shippingDate;
	}

	public long getSnrId() {
		return snrId;
	}

	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	public String getWorkorderDesc() {
		return workorderDesc;
	}
	
	public void setWorkorderDesc(String workorderDesc) {
		this.workorderDesc = workorderDesc;
	}

	public String getLockGrp() {
		return lockGrp;
	}

	public void setLockGrp(String lockGrp) {
		this.lockGrp = lockGrp;
	}
	
	public String getLockClass() {
		return lockClass;
	}

	public void setLockClass(String lockClass) {
		this.lockClass = lockClass;
	}
	
	public char getSerialNumberType() {
		return serialNumberType;
	}
	
	/**
	 * Converts with Double.intValue, which drops the fraction toward zero: 3.9 becomes 3 and -2.7
	 * becomes -2. Values beyond the int range are clamped to its limits. Null stays null, so
	 * callers that unbox the result must check for it.
	 */
	public Integer getBatchQty() {
		if (batchQty == null) {
			return null;
		}
		return batchQty.intValue();
	}

	public void setBatchQty(Double batchQty) {
		this.batchQty = batchQty;
	}

	/**
	 * Keeps only the first character, so "AB" stores 'A'; null or an empty string is ignored and
	 * the previous value stays. The getter returns a char while this setter takes a String.
	 */
	public void setSerialNumberType(String serialNoType) {
		if (serialNoType != null && !serialNoType.isEmpty()) {
			this.serialNumberType = serialNoType.charAt(0);
		}
	}

	public String getPackPosition() {
		return packPosition;
	}

	public void setPackPosition(String packPosition) {
		this.packPosition = packPosition;
	}
	
}
