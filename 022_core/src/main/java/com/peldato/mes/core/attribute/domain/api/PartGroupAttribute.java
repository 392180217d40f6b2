/*
 * Turns a part group entity into a serializable value object holding its group key, description
 * and type, each tagged with an ImsApiKey constant, while the attribute code and record go to the
 * superclass. setData is the single fill step, and toString prints the inherited state followed by
 * the three fields.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloArtgrpAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloArtgrpAttribDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class PartGroupAttribute extends AttributeImsApiKeyMapper<GloArtgrpDO> implements IAttributeImsApiKeyMapper<GloArtgrpDO,
    GloArtgrpAttribCodeDO, GloArtgrpAttribDO>
{

  private static final long serialVersionUID = 3301001219476283733L;

  @KeyParameter(key = ImsApiKey.PART_GROUP)
  private String partGroup;

  @KeyParameter(key = ImsApiKey.PART_GROUP_DESC)
  private String partGroupDesc;

  /**
   * This holds only the flag of the group's type object, not the type itself, so it stays a plain
   * String when serialized or printed.
   */
  @KeyParameter(key = ImsApiKey.PART_GROUP_TYPE)
  private String partGroupType;

  public String getPartGroup()
  {
    return partGroup;
  }

  public void setPartGroup(String partGroup)
  {
    this.partGroup = partGroup;
  }

  public String getPartGroupDesc()
  {
    return partGroupDesc;
  }

  public void setPartGroupDesc(String partGroupDesc)
  {
    this.partGroupDesc = partGroupDesc;
  }

  public String getPartGroupType()
  {
    return partGroupType;
  }

  public void setPartGroupType(String partGroupType)
  {
    this.partGroupType = partGroupType;
  }

  @Override
  public String toString()
  {
    //@formatter:off
    return "PartGroupAttribute{" + 
              super.toString()
              +
              ", partGroup=" + partGroup + 
              ", partGroupDesc=" + partGroupDesc + 
              ", partGroupType=" + partGroupType + 
            '}';
    //@formatter:on
  }

  @Override
  public void setData(GloArtgrpDO aHasAttributes, GloArtgrpAttribCodeDO aCode, GloArtgrpAttribDO aAttrib)
  {
    super.setData(aCode, aAttrib);
    partGroup = aHasAttributes.getArtgrp();
    partGroupDesc = aHasAttributes.getBezeichnung();
    // The type object is read without a null check, so setData needs getArtgrpTyp() to return an
    // object. Otherwise it throws NullPointerException after partGroup and partGroupDesc have
    // already been set.
    partGroupType = aHasAttributes.getArtgrpTyp().getFlag();
  }
}
