/*
 * Keeps a priority's code and integer value next to the attribute code and record held by the
 * superclass, with both fields tagged by ImsApiKey constants. setData fills everything in one
 * call.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdePriorityAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdePriorityAttribDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class PriorityAttribute extends AttributeImsApiKeyMapper<BdePriorityDO> implements IAttributeImsApiKeyMapper<BdePriorityDO,
    BdePriorityAttribCodeDO, BdePriorityAttribDO>
{

  private static final long serialVersionUID = -655743546811138511L;

  @KeyParameter(key = ImsApiKey.PRIORITY_CODE)
  private String code;

  @KeyParameter(key = ImsApiKey.PRIORITY_VALUE)
  private Integer value;

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public Integer getValue()
  {
    return value;
  }

  public void setValue(Integer value)
  {
    this.value = value;
  }

  @Override
  public void setData(BdePriorityDO aHasAttributes, BdePriorityAttribCodeDO aCode, BdePriorityAttribDO aAttributeData)
  {
    // The third parameter is named aAttributeData here, but it plays the same role as aAttrib in
    // the sibling classes and goes straight to the inherited setData.
    super.setData(aCode, aAttributeData);
    code = aHasAttributes.getCode();
    value = aHasAttributes.getValue();

  }

  /**
   * Unlike the sibling classes, this omits super.toString() and uses square brackets, so output
   * such as "PriorityAttribute [code=A, value=3]" shows no inherited state.
   */
  @Override
  public String toString()
  {
    //@formatter:off
    return "PriorityAttribute [" +
            "code=" + code +
            ", value=" + value + 
            "]";
    //@formatter:on
  }

}
