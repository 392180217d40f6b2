/*
 * Carries the criteria for a part search as key-bound values: part number, description, second
 * part number, group number, group type and a row limit. The class declares getters only.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PartMasterFilter implements ImsApiKeyMapper {

  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String partNumber;
  @KeyParameter(key = ImsApiKey.PART_DESC)
  private String partDesc;
  @KeyParameter(key = ImsApiKey.CUSTOMER_PART_NUMBER)
  private String secPartNumber;
  @KeyParameter(key = ImsApiKey.PART_GROUP)
  private String partGroupNumber;
  @KeyParameter(key = ImsApiKey.PART_GROUP_TYPE)
  private String partGroupType;
  /**
   * -1 is given both as the annotation's defaultValue and as the field initializer, so an instance
   * nothing fills reads -1.
   */
  @KeyParameter(key = ImsApiKey.MAX_ROWS, defaultValue = "-1")
  private int maxRows = -1;

  public String getPartDesc() {
    return partDesc;
  }

  public String getPartGroupNumber() {
    return partGroupNumber;
  }

  /**
   * The group type is stored as a String and converted on each call through ARTGRPTYP.getForFlag;
   * a null string returns null without calling it.
   */
  public GloArtgrpDO.ARTGRPTYP getPartGroupType() {
    if (partGroupType != null) {
      return GloArtgrpDO.ARTGRPTYP.getForFlag(partGroupType);
    } else {
      return null;
    }
  }

  public String getPartNumber() {
    return partNumber;
  }

  public String getSecPartNumber() {
    return secPartNumber;
  }

  public int getMaxRows() {
    return maxRows;
  }
}
