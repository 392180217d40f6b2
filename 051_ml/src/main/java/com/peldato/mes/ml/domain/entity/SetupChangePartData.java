/*
 * A mutable carrier for one part entry of a setup change, with each field bound through
 * @KeyParameter to an ImsApiKey name so it can be read or filled by key. SetupChangeSerialData
 * gathers these in its part list, and SetupChangeResultData copies the part number and component
 * name from one.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class SetupChangePartData implements ImsApiKeyMapper {
  /**
   * Has the same value as the serialVersionUID in SetupChangeSerialData.
   */
  private static final long serialVersionUID = 4781950290056250442L;
  @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
  private String            materialBinNumber;
  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String            partNumber;
  @KeyParameter(key = ImsApiKey.COMP_NAME)
  private String            compName;
  /**
   * Mapped to COMP_REFERENCE and marked required; as a primitive it is 0 until it is set.
   */
  @KeyParameter(key = ImsApiKey.COMP_REFERENCE, required = true)
  private long              index;

  public String getMaterialBinNumber() {
    return materialBinNumber;
  }

  public void setMaterialBinNumber(String materialBinNumber) {
    this.materialBinNumber = materialBinNumber;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public String getCompName() {
    return compName;
  }

  public void setCompName(String compName) {
    this.compName = compName;
  }

  public long getIndex() {
    return index;
  }

  public void setIndex(long index) {
    this.index = index;
  }
}
