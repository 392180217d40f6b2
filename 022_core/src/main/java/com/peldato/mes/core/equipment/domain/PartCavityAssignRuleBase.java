/*
 * Shared base for the filter and result types. It has two key-mapped fields, a cavity part number
 * and a cavity type, plus three fields with no KeyParameter annotation, which are set only through
 * code and not from keys.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PartCavityAssignRuleBase implements ImsApiKeyMapper {
  private static final long serialVersionUID = 1L;
  /**
   * Neither annotated field is marked required here.
   */
  @KeyParameter(key=ImsApiKey.CAVITY_PART_NUMBER)
  private String cavityPartNumber;
  
  @KeyParameter(key=ImsApiKey.CAVITY_TYPE)
  private String cavityType;

  // Internal
  private Long siteId;
  /**
   * Set by PartCavityAssignRuleResult's constructor from the reference entity's getObjectIdCavity,
   * alongside objectId below.
   */
  private Long objectIdCavity;
  /**
   * Also copied from the reference entity in the result constructor; siteId is not set by any code
   * shown here.
   */
  private Long objectId;

  public String getCavityPartNumber() {
    return cavityPartNumber;
  }

  public void setCavityPartNumber(String cavityPartNumber) {
    this.cavityPartNumber = cavityPartNumber;
  }

  public String getCavityType() {
    return cavityType;
  }

  public void setCavityType(String cavityType) {
    this.cavityType = cavityType;
  }

  public Long getSiteId() {
    return siteId;
  }

  public void setSiteId(Long siteId) {
    this.siteId = siteId;
  }

  public Long getObjectIdCavity() {
    return objectIdCavity;
  }

  public void setObjectIdCavity(Long objectIdCavity) {
    this.objectIdCavity = objectIdCavity;
  }

  public Long getObjectId() {
    return objectId;
  }

  public void setObjectId(Long objectId) {
    this.objectId = objectId;
  }
}
