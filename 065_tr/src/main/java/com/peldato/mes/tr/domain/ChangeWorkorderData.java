/*
 * Describes a work order together with its part, BOM and routing position, with each such field
 * tied to an ImsApiKey through a KeyParameter annotation. Three more fields, chargeBeenden,
 * oldChargeId and oldChargeMe, have no key and are reached only through their getters and setters.
 * The class is Serializable, and all accessors read or write fields directly.
 */
package com.peldato.mes.tr.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;

public class ChangeWorkorderData implements Serializable, ImsApiKeyMapper {

  // serial version
  private static final long serialVersionUID = -1297477166054519301L;

  private @KeyParameter(key = ImsApiKey.PART_NUMBER) String partNr;
  private @KeyParameter(key = ImsApiKey.PART_DESC) String partDesc;
  private @KeyParameter(key = ImsApiKey.BOM_VERSION) int bomVersion;
  private @KeyParameter(key = ImsApiKey.BOM_INDEX) String bomIndex;
  /**
   * Starts as an empty string rather than null, so getBomVariant returns a non-null value until
   * setBomVariant is called with null.
   */
  private @KeyParameter(key = ImsApiKey.BOM_VARIANT) String bomVariant = "";

  private @KeyParameter(key = ImsApiKey.CAD_PART_NUMBER) String cadPartNr;
  private @KeyParameter(key = ImsApiKey.PROCESS_LAYER) int processLayer;
  /**
   * Kept as an int under WORKSTEP_NUMBER, while the avo field below is a String under
   * WORKSTEP_AVO, which ActivityDataResult stores as an int.
   */
  private @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER) int workStep;
  private @KeyParameter(key = ImsApiKey.WORKSTEP_AVO) String avo;
  private @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER) String workOrder;
  /**
   * The only field in this class marked ignoreTypeCheckFailure.
   */
  private @KeyParameter(key = ImsApiKey.QUANTITY, ignoreTypeCheckFailure = true) int quantity;
  private @KeyParameter(key = ImsApiKey.WORKORDER_STATE) String state;
  private @KeyParameter(key = ImsApiKey.CUSTOMER_NAME) String customerName;
  private @KeyParameter(key = ImsApiKey.CUSTOMER_PART_NUMBER) String customerPartNr;
  private @KeyParameter(key = ImsApiKey.ATTRIBUTE_1) String attribut1;
  /**
   * These three fields start at false, 0 and 0 when unset, since they are primitives with no
   * initializer.
   */
  private boolean chargeBeenden;
  private long oldChargeId;
  private int oldChargeMe;

  public String getPartNr() {
    return partNr;
  }

  public void setPartNr(final String partNr) {
    this.partNr = partNr;
  }

  public String getPartDesc() {
    return partDesc;
  }

  public void setPartDesc(final String partDesc) {
    this.partDesc = partDesc;
  }

  public int getBomVersion() {
    return bomVersion;
  }

  public void setBomVersion(final int bomVersion) {
    this.bomVersion = bomVersion;
  }

  public String getBomIndex() {
    return bomIndex;
  }

  public void setBomIndex(final String bomInde) {
    this.bomIndex = bomInde;
  }

  public String getBomVariant() {
    return bomVariant;
  }

  public void setBomVariant(String bomVariant) {
    this.bomVariant = bomVariant;
  }

  public String getCadPartNr() {
    return cadPartNr;
  }

  public void setCadPartNr(final String cadPartNr) {
    this.cadPartNr = cadPartNr;
  }

  public int getProcessLayer() {
    return processLayer;
  }

  /**
   * The parameter is named processingLayer but is stored in processLayer.
   */
  public void setProcessLayer(int processingLayer) {
    this.processLayer = processingLayer;
  }

  public String getWorkOrder() {
    return workOrder;
  }

  public void setWorkOrder(String workOrder) {
    this.workOrder = workOrder;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(final int quantity) {
    this.quantity = quantity;
  }

  public String getState() {
    return state;
  }

  public void setState(final String state) {
    this.state = state;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public String getCustomerPartNr() {
    return customerPartNr;
  }

  public void setCustomerPartNr(String customerPartNr) {
    this.customerPartNr = customerPartNr;
  }

  public String getAttribut1() {
    return attribut1;
  }

  public void setAttribut1(String attribut1) {
    this.attribut1 = attribut1;
  }

  public boolean isChargeBeenden() {
    return chargeBeenden;
  }

  public void setChargeBeenden(boolean chargeBeenden) {
    this.chargeBeenden = chargeBeenden;
  }

  public long getOldChargeId() {
    return oldChargeId;
  }

  public void setOldChargeId(long oldChargeId) {
    this.oldChargeId = oldChargeId;
  }

  public int getOldChargeMe() {
    return oldChargeMe;
  }

  public void setOldChargeMe(int oldChargeMe) {
    this.oldChargeMe = oldChargeMe;
  }

  public int getWorkStep() {
    return workStep;
  }

  public void setWorkStep(int workStep) {
    this.workStep = workStep;
  }

  public String getAvo() {
    return avo;
  }

  public void setAvo(String avo) {
    this.avo = avo;
  }


}
