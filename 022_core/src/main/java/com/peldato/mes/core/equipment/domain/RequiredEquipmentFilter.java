/*
 * Holds key-mapped criteria made of an order number, a serial number, a layer, a group, two
 * version keys and a part number. Only the layer is marked required, so the other keys may be
 * absent and their fields left null or given their annotation default.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class RequiredEquipmentFilter implements ImsApiKeyMapper {

  private static final long serialVersionUID = -4613280856330125773L;

  /**
   * The order and serial keys are both optional, and this class does not require either one.
   */
  @KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
  private String workorderNumber;
  
  @KeyParameter(key=ImsApiKey.SERIAL_NUMBER)
  private String serialNumber;
  
  /**
   * The only required key. It is a boxed Integer, so an unset value reads as null.
   */
  @KeyParameter(key=ImsApiKey.PROCESS_LAYER, required = true)
  private Integer processLayer;
  
  /**
   * The annotation default is the empty string; the field itself starts null when the object is
   * built directly.
   */
  @KeyParameter(key=ImsApiKey.PM_GROUP, defaultValue="")
  private String pmGroup;
  
  /**
   * A string version, kept apart from the Integer version in workplanVers below; each maps to its
   * own key.
   */
  @KeyParameter(key=ImsApiKey.WORKPLAN_VERS_ERP)
  private String workplanVersErp;
  
  @KeyParameter(key=ImsApiKey.WORKPLAN_VERS)
  private Integer workplanVers;
  
  @KeyParameter(key=ImsApiKey.PART_NUMBER)
  private String partNumber;

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public void setWorkorderNumber(String workorderNumber) {
    this.workorderNumber = workorderNumber;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public Integer getProcessLayer() {
    return processLayer;
  }

  public void setProcessLayer(Integer processLayer) {
    this.processLayer = processLayer;
  }

  public String getPmGroup() {
    return pmGroup;
  }

  public void setPmGroup(String pmGroup) {
    this.pmGroup = pmGroup;
  }

  public String getWorkplanVersErp() {
    return workplanVersErp;
  }

  public void setWorkplanVersErp(String workplanVersErp) {
    this.workplanVersErp = workplanVersErp;
  }

  public Integer getWorkplanVers() {
    return workplanVers;
  }

  public void setWorkplanVers(Integer workplanVers) {
    this.workplanVers = workplanVers;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

}
