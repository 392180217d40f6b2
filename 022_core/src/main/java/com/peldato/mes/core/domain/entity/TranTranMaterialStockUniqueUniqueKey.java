/*
 * Holds the six column values IDOC_ID, LOCATION, MATERIAL_NO, PLANT_NO, COMPANY_NO and CLIENT_NO
 * of TRAN_MATERIAL_STOCK that the @UniqueKeys annotation on TranTranMaterialStockDO names as its
 * unique key. The six-argument constructor and each setter pass a value to
 * DataObjectUtility.testFormat with the same arguments the entity's setter for that column uses,
 * while the no-argument constructor leaves every field null. equals and hashCode cover all six
 * fields and handle nulls, so keys can serve as map keys or set elements.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.util.Objects;

import javax.persistence.Transient;

/**
 * Holds unique composite keys.
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
public class TranTranMaterialStockUniqueUniqueKey implements UniqueKey, java.io.Serializable {

  @Transient
  private static final long serialVersionUID = -676698499L;

  private Long idocId;

  private String location;

  private String materialNo;

  private String plantNo;

  private String companyNo;

  private String clientNo;
  
  // Leaves all six fields null and runs no check; the setters can fill them afterwards.
  public TranTranMaterialStockUniqueUniqueKey() {
  }

  // Checks and assigns the arguments one by one in parameter order; if a check throws, the
  // constructor does not complete and the caller receives no key.
  public TranTranMaterialStockUniqueUniqueKey(
    Long aIdocId,
    String aLocation,
    String aMaterialNo,
    String aPlantNo,
    String aCompanyNo,
    String aClientNo
  ) {
    DataObjectUtility.testFormat(aIdocId, false, "TRAN_MATERIAL_STOCK", "IDOC_ID", 19, 0, false);
    idocId = aIdocId;

    DataObjectUtility.testFormat(aLocation, false, "TRAN_MATERIAL_STOCK", "LOCATION", 20, 0, false);
    location = aLocation;

    DataObjectUtility.testFormat(aMaterialNo, false, "TRAN_MATERIAL_STOCK", "MATERIAL_NO", 80, 0, false);
    materialNo = aMaterialNo;

    DataObjectUtility.testFormat(aPlantNo, false, "TRAN_MATERIAL_STOCK", "PLANT_NO", 20, 0, false);
    plantNo = aPlantNo;

    DataObjectUtility.testFormat(aCompanyNo, false, "TRAN_MATERIAL_STOCK", "COMPANY_NO", 20, 0, false);
    companyNo = aCompanyNo;

    DataObjectUtility.testFormat(aClientNo, false, "TRAN_MATERIAL_STOCK", "CLIENT_NO", 20, 0, false);
    clientNo = aClientNo;
  }

  public Long getIdocId() {
    return idocId;
  }
  
  // Uses the same column name, not-nullable flag and length 19 as
  // TranTranMaterialStockDO.setIdocId.
  public TranTranMaterialStockUniqueUniqueKey setIdocId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }

  public String getLocation() {
    return location;
  }
  
  public TranTranMaterialStockUniqueUniqueKey setLocation(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "LOCATION", 20, 0, false);
    location = aValue;
    return this;
  }

  public String getMaterialNo() {
    return materialNo;
  }
  
  public TranTranMaterialStockUniqueUniqueKey setMaterialNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "MATERIAL_NO", 80, 0, false);
    materialNo = aValue;
    return this;
  }

  public String getPlantNo() {
    return plantNo;
  }
  
  public TranTranMaterialStockUniqueUniqueKey setPlantNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "PLANT_NO", 20, 0, false);
    plantNo = aValue;
    return this;
  }

  public String getCompanyNo() {
    return companyNo;
  }
  
  public TranTranMaterialStockUniqueUniqueKey setCompanyNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "COMPANY_NO", 20, 0, false);
    companyNo = aValue;
    return this;
  }

  public String getClientNo() {
    return clientNo;
  }
  
  public TranTranMaterialStockUniqueUniqueKey setClientNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "CLIENT_NO", 20, 0, false);
    clientNo = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds in the six fields in the same order that equals compares them and counts a null field
    // as 0; the int arithmetic wraps on overflow. Keys that are equal under equals get the same
    // result, because both methods use exactly these fields.
    int hash = 7;
    hash = 37 * hash + (this.idocId != null ? this.idocId.hashCode() : 0);
    hash = 37 * hash + (this.location != null ? this.location.hashCode() : 0);
    hash = 37 * hash + (this.materialNo != null ? this.materialNo.hashCode() : 0);
    hash = 37 * hash + (this.plantNo != null ? this.plantNo.hashCode() : 0);
    hash = 37 * hash + (this.companyNo != null ? this.companyNo.hashCode() : 0);
    hash = 37 * hash + (this.clientNo != null ? this.clientNo.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
  
    TranTranMaterialStockUniqueUniqueKey other = (TranTranMaterialStockUniqueUniqueKey) aObject;
    // Objects.equals counts two nulls as equal, so two keys built with the no-argument constructor
    // and never filled compare equal.
    if (!Objects.equals(this.idocId, other.idocId)) {
      return false;
    }
    if (!Objects.equals(this.location, other.location)) {
      return false;
    }
    if (!Objects.equals(this.materialNo, other.materialNo)) {
      return false;
    }
    if (!Objects.equals(this.plantNo, other.plantNo)) {
      return false;
    }
    if (!Objects.equals(this.companyNo, other.companyNo)) {
      return false;
    }
    if (!Objects.equals(this.clientNo, other.clientNo)) {
      return false;
    }
    return true;
  }
  
  @Override
  public String toString() {
    // Always traces; unlike the entities, this class has no toString(boolean) overload.
    return DataObjectUtility.toString(this, true);
  }
}
