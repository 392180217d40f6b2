/*
 * Wraps a part entity's number and description in a serializable object, next to the attribute
 * code and record managed by the superclass, with each field tagged by its ImsApiKey constant.
 * setData fills it in one call, and toString builds its text with a StringBuilder.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloAdisAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloAdisAttribDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute for Part, {@link GloAdisDO}.
 * <p>
 * 
 * Value between {@link ImsApiKey} starting with PART.
 */
public class PartAttribute extends AttributeImsApiKeyMapper<GloAdisDO> implements IAttributeImsApiKeyMapper<GloAdisDO, GloAdisAttribCodeDO,
    GloAdisAttribDO>
{

  private static final long serialVersionUID = -9172833080781894092L;

  /**
   * The part number and description keys match those of the incoming goods position attribute,
   * which reads the same two values through the position and its part.
   */
  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String partNumber;

  @KeyParameter(key = ImsApiKey.PART_DESC)
  private String partDesc;

  public String getPartNumber()
  {
    return partNumber;
  }

  public void setPartNumber(String partNumber)
  {
    this.partNumber = partNumber;
  }

  public String getPartDesc()
  {
    return partDesc;
  }

  public void setPartDesc(String partDesc)
  {
    this.partDesc = partDesc;
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder("PartAttribute{");
    //@formatter:off
    sb.append(super.toString());
    // Output looks like "PartAttribute{<inherited>, partNumber=4711, partDesc=Bolt}". Null fields
    // print as "null", because StringBuilder.append renders a null String that way.
    sb.append(", partNumber=").append(partNumber).append(", partDesc=").append(partDesc);
    sb.append('}');
    //@formatter:on
    return sb.toString();
  }

  /**
   * copy all primitve Data.
   */
  @Override
  public void setData(GloAdisDO aHasAttributes, GloAdisAttribCodeDO aCode, GloAdisAttribDO aAttrib)
  {
    super.setData(aCode, aAttrib);
    partNumber = aHasAttributes.getArtikel();
    partDesc = aHasAttributes.getArtbez();
  }

}
