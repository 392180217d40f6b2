/*
 * Captures a material order's purchase order number, quantity and type alongside the attribute
 * code and record held by the superclass, tagging each field with a purchase-order ImsApiKey
 * constant. setData fills everything in one call, and toString prints the inherited state first.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.MlMatorderAttribCodeDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class MatOrderAttribute extends AttributeImsApiKeyMapper<MlMatorderDO> implements IAttributeImsApiKeyMapper<MlMatorderDO,
    MlMatorderAttribCodeDO, MlMatorderAttribDO>
{

  private static final long serialVersionUID = 5963998939370940357L;

  /**
   * The keys for order number and order type are the same ones used by the incoming goods position
   * attribute, so both classes expose these values under one key.
   */
  @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_NUMBER)
  private String puOrderNo;

  /**
   * This is a primitive double, so before setData runs the quantity reads 0.0 rather than null and
   * toString prints it as "0.0". An unset quantity therefore cannot be told apart from a zero one.
   */
  @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_QUANTITY)
  private double puOrderQty;

  @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_TYPE)
  private String puOrderType;

  public String getPuOrderNo()
  {
    return puOrderNo;
  }

  public void setPuOrderNo(String puOrderNo)
  {
    this.puOrderNo = puOrderNo;
  }

  public double getPuOrderQty()
  {
    return puOrderQty;
  }

  public void setPuOrderQty(double puOrderQty)
  {
    this.puOrderQty = puOrderQty;
  }

  public String getPuOrderType()
  {
    return puOrderType;
  }

  public void setPuOrderType(String puOrderType)
  {
    this.puOrderType = puOrderType;
  }

  @Override
  public String toString()
  {
    //@formatter:off
    return "MatOrderAttribute{" + 
              super.toString()
              +
              ", puOrderNo=" + puOrderNo + 
              ", puOrderQty=" + puOrderQty + 
              ", puOrderType=" + puOrderType + 
            '}';
    //@formatter:on
  }

  @Override
  public void setData(MlMatorderDO aHasAttributes, MlMatorderAttribCodeDO aCode, MlMatorderAttribDO aAttrib)
  {
    super.setData(aCode, aAttrib);
    puOrderNo = aHasAttributes.getPurordnum();
    puOrderQty = aHasAttributes.getPurquantity();
    puOrderType = aHasAttributes.getPurordtype();
  }
}
