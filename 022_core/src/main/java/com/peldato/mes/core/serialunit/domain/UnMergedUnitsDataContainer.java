/*
 * Extends the merged-units container with an unmerge date and an unmerge flag, each bound to an
 * ImsApiKey. One constructor builds an empty container for a resolve direction and level and sets
 * the flag to 1. The other passes an existing MergedUnitsDataContainer's direction and level to
 * the parent constructor, then copies its remaining fields one by one through getters and setters.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class UnMergedUnitsDataContainer extends MergedUnitsDataContainer implements ImsApiKeyMapper {

  @KeyParameter(key = ImsApiKey.DATE_UNMERGED)
  private long unMergeDate = -1;
  
  @KeyParameter(key = ImsApiKey.UNMERGED)
  private int unMergeFlag = 0;

  public UnMergedUnitsDataContainer(int aResolveDirection, int aLevel) {
    super(aResolveDirection, aLevel);
    // Runs after the field initializers, so this 1 replaces the initial 0.
    unMergeFlag = 1;
  }
  
  public UnMergedUnitsDataContainer(MergedUnitsDataContainer aContainer) {
    super(aContainer.getResolveDirection(), aContainer.getLevel());
     
    // Only the fields listed below are carried over from the source; a field added to the parent
    // keeps its default here unless a line is added for it. Unlike the other constructor, this one
    // leaves unMergeFlag at 0 and unMergeDate at -1.
    this.setChargeNr(aContainer.getChargeNr());
    this.setMasterSerialNumber(aContainer.getMasterSerialNumber());
    this.setMasterSerialNumberPos(aContainer.getMasterSerialNumberPos());
    this.setMergeDate(aContainer.getMergeDate());
    this.setParentSnrId(aContainer.getParentSnrId());
    this.setSctManufactorCode(aContainer.getSctManufactorCode());
    this.setSctManufacturerName(aContainer.getSctManufacturerName());          
    this.setSctSupplierCode(aContainer.getSctSupplierCode());
    this.setSctSupplierName(aContainer.getSctSupplierName());
    this.setSerialNumber(aContainer.getSerialNumber());
    this.setSerialNumberPos(aContainer.getSerialNumberPos());
    this.setSlaveSerialNumber(aContainer.getSlaveSerialNumber());
    this.setSlaveSerialNumberPos(aContainer.getSlaveSerialNumberPos());
    this.setSnrId(aContainer.getSnrId());
    this.setStationNr(aContainer.getStationNr());   
    this.setStationDesc(aContainer.getStationDesc());
    this.setPlantNr(aContainer.getPlantNr());
    this.setWorkOrder(aContainer.getWorkOrder());
    this.setPartNr(aContainer.getPartNr());
    this.setPartDesc(aContainer.getPartDesc());
    this.setBomVersion(aContainer.getBomVersion());
    this.setBomIndex(aContainer.getBomIndex());
    this.setBomInfo(aContainer.getBomInfo());
    this.setCadPartNr(aContainer.getCadPartNr());
    this.setInfo1(aContainer.getInfo1());
    this.setInfo2(aContainer.getInfo2());
    this.setInfo3(aContainer.getInfo3());    
    this.setObject_id(aContainer.getObject_id());
    this.setArtikel(aContainer.getArtikel());
    this.setSctState(aContainer.getSctState());
    this.setSupplierId(aContainer.getSupplierId());
    this.setManufactorId(aContainer.getManufactorId());
    this.setLockState(aContainer.getLockState());    
    this.setLockGrp(aContainer.getLockGrp());
    this.setLockClass(aContainer.getLockClass());
    this.setBomVariant(aContainer.getBomVariant());
    
  }

  public long getUnMergeDate() {
    return unMergeDate;
  }

  public void setUnMergeDate(long unMergeDate) {
    this.unMergeDate = unMergeDate;
  }

  public int getUnMergeFlag() {
    return unMergeFlag;
  }

  public void setUnMergeFlag(int unMergeFlag) {
    this.unMergeFlag = unMergeFlag;
  }
  
}
