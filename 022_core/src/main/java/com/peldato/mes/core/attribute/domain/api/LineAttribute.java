/*
 * Copies a line entity's number and description into a serializable value object, after passing
 * the attribute code and attribute record to the inherited setData. toString prints the inherited
 * state and then both values.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeLineAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeLineAttribDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class LineAttribute extends AttributeImsApiKeyMapper<BdeLineDO> implements IAttributeImsApiKeyMapper<BdeLineDO,
    BdeLineAttribCodeDO, BdeLineAttribDO>
{

  private static final long serialVersionUID = -7379665811087655592L;

  @KeyParameter(key = ImsApiKey.LINE_NUMBER)
  private String lineNumber;

  @KeyParameter(key = ImsApiKey.LINE_DESC)
  private String lineDesc;

  public String getLineNumber()
  {
    return lineNumber;
  }

  public void setLineNumber(String lineNumber)
  {
    this.lineNumber = lineNumber;
  }

  public String getLineDesc()
  {
    return lineDesc;
  }

  public void setLineDesc(String lineDesc)
  {
    this.lineDesc = lineDesc;
  }

  @Override
  public String toString()
  {
    //@formatter:off
    return "LineAttribute{" + 
              super.toString()
              +
              ", lineNumber=" + lineNumber + 
              ", lineDesc=" + lineDesc + 
            '}';
    //@formatter:on
  }

  @Override
  public void setData(BdeLineDO aHasAttributes, BdeLineAttribCodeDO aCode, BdeLineAttribDO aAttrib)
  {
    // The inherited state is set first, so a null aHasAttributes throws NullPointerException only
    // after the code and attribute record have been stored. The two string references are then
    // shared with the entity rather than copied.
    super.setData(aCode, aAttrib);
    lineNumber = aHasAttributes.getLineNr();
    lineDesc = aHasAttributes.getLineBez();
  }

}
