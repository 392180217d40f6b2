/*
 * Copies a plant entity's number, description and external number into a serializable value
 * object, alongside the attribute code and record stored by the superclass. Each field carries a
 * SITE ImsApiKey constant through @KeyParameter. setData fills them in one call, and toString
 * prints the inherited state first.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeWerkAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeWerkAttribDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class PlantAttribute extends AttributeImsApiKeyMapper<BdeWerkDO> implements IAttributeImsApiKeyMapper<BdeWerkDO, BdeWerkAttribCodeDO,
    BdeWerkAttribDO>
{

  private static final long serialVersionUID = -9045164822823042497L;

  @KeyParameter(key = ImsApiKey.SITE_NUMBER)
  private String plantNumber;

  @KeyParameter(key = ImsApiKey.SITE_DESC)
  private String plantDesc;

  /**
   * This is a separate value from plantNumber. setData reads it from getExtWerkNr, not from
   * getWerkNr, and it is exposed under its own key.
   */
  @KeyParameter(key = ImsApiKey.SITE_NUMBER_EXT)
  private String plantNumberExt;

  public String getPlantNumber()
  {
    return plantNumber;
  }

  public void setPlantNumber(String plantNumber)
  {
    this.plantNumber = plantNumber;
  }

  public String getPlantDesc()
  {
    return plantDesc;
  }

  public void setPlantDesc(String plantDesc)
  {
    this.plantDesc = plantDesc;
  }

  public String getPlantNumberExt()
  {
    return plantNumberExt;
  }

  public void setPlantNumberExt(String plantNumberExt)
  {
    this.plantNumberExt = plantNumberExt;
  }

  @Override
  public String toString()
  {
    //@formatter:off
    return "PlantAttribute{" + 
              super.toString()
              +
              ", plantNumber=" + plantNumber + 
              ", plantDesc=" + plantDesc + 
              ", plantNumberExt=" + plantNumberExt + 
            '}';
    //@formatter:on
  }

  @Override
  public void setData(BdeWerkDO aHasAttributes, BdeWerkAttribCodeDO aCode, BdeWerkAttribDO aAttrib)
  {
    // The inherited setData runs before any plant getter, so the code and attribute record are
    // stored even if aHasAttributes is null and the next line throws.
    super.setData(aCode, aAttrib);
    plantNumber = aHasAttributes.getWerkNr();
    plantDesc = aHasAttributes.getWerkBez();
    plantNumberExt = aHasAttributes.getExtWerkNr();
  }

}
