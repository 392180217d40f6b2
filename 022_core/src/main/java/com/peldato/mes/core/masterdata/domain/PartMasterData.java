/*
 * Holds one part's master data as a mutable bean: numbers, descriptions, group, type, unit, cost,
 * consumption, storage and expiration values. Most fields carry a @KeyParameter naming the
 * ImsApiKey they correspond to, which ties the bean to the ImsApiKeyMapper type it implements.
 * partTypeId, partGrpId, unitId and objectId carry no key. Every setter returns this, so values
 * can be filled in one chained expression, and no method checks a value or relates one field to
 * another. Only productFlag and apsTransfer are primitives; every other field starts as null.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PartMasterData implements ImsApiKeyMapper {

  /**
   * Bound to PART_NUMBER, the same key that PartMasterFilter and ProductInfo use for their part
   * number fields.
   */
  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String partNumber;
  @KeyParameter(key = ImsApiKey.PART_DESC)
  private String partDesc;
  @KeyParameter(key = ImsApiKey.CUSTOMER_PART_NUMBER)
  private String secondPartNumber;
  @KeyParameter(key = ImsApiKey.ATTRIBUTE_1)
  private String attribute1;
  @KeyParameter(key = ImsApiKey.ATTRIBUTE_2)
  private String attribute2;
  @KeyParameter(key = ImsApiKey.ATTRIBUTE_3)
  private String attribute3;
  @KeyParameter(key = ImsApiKey.INFO)
  private String infoTxt;
  @KeyParameter(key = ImsApiKey.SETUP_FLAG)
  private Integer setupFlag;
  @KeyParameter(key = ImsApiKey.WEIGHT)
  private Double weight;
  @KeyParameter(key = ImsApiKey.QUANTITY_TRANSPORT)
  private Double transportQty;
  @KeyParameter(key = ImsApiKey.QUANTITY_MULTIPLE_BOARD)
  private Integer multipleBoardQty;

  /**
   * The cost is kept as a Double and its base as a Long under separate keys; each is set and read
   * on its own, and the class never combines them.
   */
  @KeyParameter(key = ImsApiKey.PART_COST)
  private Double calcCost;
  @KeyParameter(key = ImsApiKey.PART_COST_BASE)
  private Long calcCostBase;
  /**
   * The part type id has no key and sits beside the keyed type number and description, with
   * nothing in this class keeping the three in step; partGrpId and unitId follow the same pattern.
   */
  private Long partTypeId;
  @KeyParameter(key = ImsApiKey.PART_TYPE_NUMBER)
  private String partType;
  @KeyParameter(key = ImsApiKey.PART_TYPE_DESC)
  private String partTypeDesc;

  private Long partGrpId;
  @KeyParameter(key = ImsApiKey.PART_GROUP)
  private String partGrp;
  @KeyParameter(key = ImsApiKey.PART_GROUP_DESC)
  private String partGrpDesc;
  @KeyParameter(key = ImsApiKey.PART_GROUP_TYPE)
  private String partGrpType;

  /** 
   *  Percentage for additional consumption
   */
  @KeyParameter(key = ImsApiKey.ADDITIONAL_CONSUMPTION_PERCENT)
  private Double additionalConsumptionPercent;
  /** 
   *  Absolute additional consumption
   */
  @KeyParameter(key = ImsApiKey.ADDITIONAL_CONSUMPTION_ABSOLUTE)
  private Double additionalConsumptionAbsolute;
  private Long unitId;
  @KeyParameter(key = ImsApiKey.UNIT)
  private String unit;
  /**
   * A primitive int, so it reads 0 until set and can never be null, whereas setupFlag can.
   */
  @KeyParameter(key = ImsApiKey.PRODUCT_FLAG)
  private int productFlag;
  @KeyParameter(key = ImsApiKey.PART_INDEX)
  private String partIndex;

  @KeyParameter(key = ImsApiKey.DRAWING_NUMBER)
  private String drawingNumber;
  @KeyParameter(key = ImsApiKey.STORAGE_NUMBER_DEFAULT)
  private String storageNumberDefault;
  @KeyParameter(key = ImsApiKey.STORAGE_DESC_DEFAULT)
  private String storageDescDefault;

  private Long objectId;

  /**
   * Starts as true, so an instance reads true here unless setApsTransfer(false) is called.
   */
  @KeyParameter(key = ImsApiKey.APS_TRANSFER)
  private boolean apsTransfer = true;

  /**
   * Bound to the MSL_LEVEL key though named expirationLevel; it is held as a String, while the
   * paired expirationTime is a Long.
   */
  @KeyParameter(key = ImsApiKey.MSL_LEVEL)
  private String expirationLevel;
  @KeyParameter(key = ImsApiKey.EXPIRATION_TIME)
  private Long expirationTime;

  public boolean isApsTransfer() {
	return apsTransfer;
}

/**
 * Returns this, as every setter in the class does, so new
 * PartMasterData().setPartNumber("P1").setApsTransfer(false) yields one instance with both values
 * set.
 */
public PartMasterData setApsTransfer(boolean apsTransfer) {
	this.apsTransfer = apsTransfer;
	return this;
}

public Long getObjectId() {
	return objectId;
}

public PartMasterData setObjectId(Long objectId) {
	this.objectId = objectId;
	return this;
}

public Double getAdditionalConsumptionAbsolute() {
    return additionalConsumptionAbsolute;
  }

  /**
   * Stored as given; the class neither combines it with the percent value nor checks its sign.
   */
  public PartMasterData setAdditionalConsumptionAbsolute(Double additionalConsumptionAbsolute) {
    this.additionalConsumptionAbsolute = additionalConsumptionAbsolute;
    return this;
  }

  public Double getAdditionalConsumptionPercent() {
    return additionalConsumptionPercent;
  }

  public PartMasterData setAdditionalConsumptionPercent(Double additionalConsumptionPercent) {
    this.additionalConsumptionPercent = additionalConsumptionPercent;
    return this;
  }

  public String getAttribute1() {
    return attribute1;
  }

  public PartMasterData setAttribute1(String attribute1) {
    this.attribute1 = attribute1;
    return this;
  }

  public String getAttribute2() {
    return attribute2;
  }

  public PartMasterData setAttribute2(String attribute2) {
    this.attribute2 = attribute2;
    return this;
  }

  public String getAttribute3() {
    return attribute3;
  }

  public PartMasterData setAttribute3(String attribute3) {
    this.attribute3 = attribute3;
    return this;
  }

  public Double getCalcCost() {
    return calcCost;
  }

  public PartMasterData setCalcCost(Double calcCost) {
    this.calcCost = calcCost;
    return this;
  }

  public Long getCalcCostBase() {
    return calcCostBase;
  }

  public PartMasterData setCalcCostBase(Long calcCostBase) {
    this.calcCostBase = calcCostBase;
    return this;
  }

  public String getDrawingNumber() {
    return drawingNumber;
  }

  public PartMasterData setDrawingNumber(String drawingNumber) {
    this.drawingNumber = drawingNumber;
    return this;
  }

  public String getInfoTxt() {
    return infoTxt;
  }

  public PartMasterData setInfoTxt(String infoTxt) {
    this.infoTxt = infoTxt;
    return this;
  }

  public Integer getMultipleBoardQty() {
    return multipleBoardQty;
  }

  public PartMasterData setMultipleBoardQty(Integer multipleBoardQty) {
    this.multipleBoardQty = multipleBoardQty;
    return this;
  }

  public String getPartDesc() {
    return partDesc;
  }

  public PartMasterData setPartDesc(String partDesc) {
    this.partDesc = partDesc;
    return this;
  }

  public String getPartGrp() {
    return partGrp;
  }

  public PartMasterData setPartGrp(String partGrp) {
    this.partGrp = partGrp;
    return this;
  }

  public String getPartGrpDesc() {
    return partGrpDesc;
  }

  public PartMasterData setPartGrpDesc(String partGrpDesc) {
    this.partGrpDesc = partGrpDesc;
    return this;
  }

  public Long getPartGrpId() {
    return partGrpId;
  }

  public PartMasterData setPartGrpId(Long partGrpId) {
    this.partGrpId = partGrpId;
    return this;
  }

  public String getPartGrpType() {
    return partGrpType;
  }

  public PartMasterData setPartGrpType(String partGrpType) {
    this.partGrpType = partGrpType;
    return this;
  }

  public String getPartIndex() {
    return partIndex;
  }

  public PartMasterData setPartIndex(String partIndex) {
    this.partIndex = partIndex;
    return this;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public PartMasterData setPartNumber(String partNumber) {
    this.partNumber = partNumber;
    return this;
  }

  public Long getPartTypeId() {
    return partTypeId;
  }

  public PartMasterData setPartTypeId(Long partTypeId) {
    this.partTypeId = partTypeId;
    return this;
  }

  public String getPartTypeDesc() {
    return partTypeDesc;
  }

  public PartMasterData setPartTypeDesc(String partTypeDesc) {
    this.partTypeDesc = partTypeDesc;
    return this;
  }

  /**
   * Returns the primitive, so an unset flag reads 0.
   */
  public int getProductFlag() {
    return productFlag;
  }

  public PartMasterData setProductFlag(int productFlag) {
    this.productFlag = productFlag;
    return this;
  }

  public String getSecondPartNumber() {
    return secondPartNumber;
  }

  public PartMasterData setSecondPartNumber(String secondPartNumber) {
    this.secondPartNumber = secondPartNumber;
    return this;
  }

  public Integer getSetupFlag() {
    return setupFlag;
  }

  public PartMasterData setSetupFlag(Integer setupFlag) {
    this.setupFlag = setupFlag;
    return this;
  }

  public Double getTransportQty() {
    return transportQty;
  }

  public PartMasterData setTransportQty(Double transportQty) {
    this.transportQty = transportQty;
    return this;
  }

  public String getUnit() {
    return unit;
  }

  public PartMasterData setUnit(String unit) {
    this.unit = unit;
    return this;
  }

  public Long getUnitId() {
    return unitId;
  }

  public PartMasterData setUnitId(Long unitId) {
    this.unitId = unitId;
    return this;
  }

  public Double getWeight() {
    return weight;
  }

  public PartMasterData setWeight(Double weight) {
    this.weight = weight;
    return this;
  }

  public String getPartType() {
    return partType;
  }

  public PartMasterData setPartType(String partType) {
    this.partType = partType;
    return this;
  }

  public String getStorageNumberDefault() {
    return storageNumberDefault;
  }

  public PartMasterData setStorageNumberDefault(String storageNumberDefault) {
    this.storageNumberDefault = storageNumberDefault;
    return this;
  }

  public String getStorageDescDefault() {
    return storageDescDefault;
  }

  public PartMasterData setStorageDescDefault(String storageDescDefault) {
    this.storageDescDefault = storageDescDefault;
    return this;
  }

  public String getExpirationLevel() {
        return expirationLevel;
    }

  public PartMasterData setExpirationLevel(String aExpirationLevel) {
        expirationLevel = aExpirationLevel;
        return this;
    }

  public Long getExpirationTime() {
        return expirationTime;
    }

  public PartMasterData setExpirationTime(Long aExpirationTime) {
      expirationTime = aExpirationTime;
      return this;
  }


  /**
   * Lists every field, keyed or not, in declaration order; string concatenation prints unset
   * references as null, so a bean with only partNumber "P1" set begins
   * PartMasterData{partNumber=P1, partDesc=null, and shows productFlag=0 and apsTransfer=true.
   */
  @Override
  public String toString() {
    return "PartMasterData{" + "partNumber=" + partNumber + ", partDesc=" + partDesc
        + ", secondPartNumber=" + secondPartNumber + ", attribute1=" + attribute1 + ", attribute2="
        + attribute2 + ", attribute3=" + attribute3 + ", infoTxt=" + infoTxt + ", setupFlag="
        + setupFlag + ", weight=" + weight + ", transportQty=" + transportQty
        + ", multipleBoardQty=" + multipleBoardQty + ", calcCost=" + calcCost
        + ", calcCostBase=" + calcCostBase + ", partTypeId=" + partTypeId + ", partType=" + partType
        + ", partTypeDesc=" + partTypeDesc + ", partGrpId=" + partGrpId + ", partGrp=" + partGrp
        + ", partGrpDesc=" + partGrpDesc + ", partGrpType=" + partGrpType
        + ", additionalConsumptionPercent=" + additionalConsumptionPercent
        + ", additionalConsumptionAbsolute=" + additionalConsumptionAbsolute + ", unitId=" + unitId
        + ", unit=" + unit + ", productFlag=" + productFlag + ", partIndex=" + partIndex
        + ", drawingNumber=" + drawingNumber + ", storageNumberDefault=" + storageNumberDefault
        + ", storageDescDefault=" + storageDescDefault
        + ", objectId=" + objectId + ", apsTransfer=" + apsTransfer
    	+ ", expirationLevel=" + expirationLevel + ", expirationTime=" + expirationTime + '}';
  }

}
