/*
 * Flattens an incoming goods position entity into one serializable value object, together with
 * data from its parent goods receipt, its producer and its part. Each field is tagged with an
 * ImsApiKey constant through @KeyParameter. setData is the fill step: it first hands the attribute
 * code and attribute record to the inherited setData, then copies up to fourteen values from the
 * position and its related objects into plain fields. Getters and setters expose the fields one by
 * one, and toString prints the inherited state followed by every field. Between construction and
 * setData, all fields are null.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.MlWePosAttribCodeDO;
import com.peldato.mes.core.domain.entity.MlWePosAttribDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;

/**
 * The generic arguments fix the entity, attribute code and attribute record types that setData
 * accepts, while the superclass is parameterised by the entity alone.
 */
public class IncomingGoodsPositionAttribute extends AttributeImsApiKeyMapper<MlWePosDO> implements IAttributeImsApiKeyMapper<MlWePosDO,
    MlWePosAttribCodeDO, MlWePosAttribDO>
{

  private static final long serialVersionUID = -7598223461396983189L;

  @KeyParameter(key = ImsApiKey.INCOMING_GOODS_POSITION)
  private Integer igPositionNumber;

  @KeyParameter(key = ImsApiKey.INCOMING_GOODS_NUMBER)
  private String igNumber;

  @KeyParameter(key = ImsApiKey.RECEIVING_DATE)
  private Date receivingDate;

  @KeyParameter(key = ImsApiKey.DELIVERY_DATE)
  private Date deliveryDate;

  @KeyParameter(key = ImsApiKey.DELIVERY_NOTE)
  private String deliveryNote;

  /**
   * The field is named manufacturerNumber, but its accessors are getManufacturerNo and
   * setManufacturerNo, so bean-style property access sees the name manufacturerNo.
   */
  @KeyParameter(key = ImsApiKey.MANUFACTURER_CODE)
  private String manufacturerNumber;

  @KeyParameter(key = ImsApiKey.MANUFACTURER_NAME)
  private String manufacturerName;

  @KeyParameter(key = ImsApiKey.DELIVERY_STATE)
  private String deliveryState;

  @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_TYPE)
  private String orderType;

  @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_NUMBER)
  private String orderNumber;

  @KeyParameter(key = ImsApiKey.PURCHASE_ORDER_ITEM)
  private String orderItem;

  @KeyParameter(key = ImsApiKey.DELIVERY_QUANTITY)
  private Double deliveryQuantity;

  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String partNumber;

  @KeyParameter(key = ImsApiKey.PART_DESC)
  private String partDesc;

  public Integer getIgPositionNumber()
  {
    return igPositionNumber;
  }

  public void setIgPositionNumber(Integer igPositionNumber)
  {
    this.igPositionNumber = igPositionNumber;
  }

  public String getIgNumber()
  {
    return igNumber;
  }

  public void setIgNumber(String igNumber)
  {
    this.igNumber = igNumber;
  }

  public Date getReceivingDate()
  {
    return receivingDate;
  }

  public void setReceivingDate(Date receivingDate)
  {
    this.receivingDate = receivingDate;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public void setDeliveryDate(Date deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }

  public String getDeliveryNote()
  {
    return deliveryNote;
  }

  public void setDeliveryNote(String deliveryNote)
  {
    this.deliveryNote = deliveryNote;
  }

  public String getManufacturerNo()
  {
    return manufacturerNumber;
  }

  public void setManufacturerNo(String manufacturerNo)
  {
    manufacturerNumber = manufacturerNo;
  }

  public String getManufacturerName()
  {
    return manufacturerName;
  }

  public void setManufacturerName(String manufacturerName)
  {
    this.manufacturerName = manufacturerName;
  }

  public String getDeliveryState()
  {
    return deliveryState;
  }

  public void setDeliveryState(String deliveryState)
  {
    this.deliveryState = deliveryState;
  }

  public String getOrderType()
  {
    return orderType;
  }

  public void setOrderType(String orderType)
  {
    this.orderType = orderType;
  }

  public String getOrderNumber()
  {
    return orderNumber;
  }

  public void setOrderNumber(String orderNumber)
  {
    this.orderNumber = orderNumber;
  }

  public String getOrderItem()
  {
    return orderItem;
  }

  public void setOrderItem(String orderItem)
  {
    this.orderItem = orderItem;
  }

  public Double getDeliveryQuantity()
  {
    return deliveryQuantity;
  }

  public void setDeliveryQuantity(Double deliveryQuantity)
  {
    this.deliveryQuantity = deliveryQuantity;
  }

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

  /**
   * The label printed for partNumber is "partNo", not the field name, so searches in log output
   * must use that label.
   */
  @Override
  public String toString()
  {
    //@formatter:off
    return "IncomingGoodsPositionAttribute{" + 
              super.toString()
              +
              ", igPositionNumber=" + igPositionNumber + 
              ", igNumber=" + igNumber + 
              ", receivingDate=" + receivingDate + 
              ", deliveryDate=" + deliveryDate +
              ", deliveryNote=" + deliveryNote + 
              ", manufacturerNumber=" + manufacturerNumber +
              ", manufacturerName=" + manufacturerName +
              ", deliveryState=" + deliveryState +
              ", orderType=" + orderType +
              ", orderNumber=" + orderNumber +
              ", orderItem=" + orderItem +
              ", deliveryQuantity=" + deliveryQuantity +
              ", partNo=" + partNumber +
              ", partDesc=" + partDesc +
            '}';
    //@formatter:on
  }

  @Override
  public void setData(MlWePosDO aHasAttributes, MlWePosAttribCodeDO aCode, MlWePosAttribDO aAttrib)
  {
    // The inherited state is set before any entity field is read, so it is already in place even
    // if a later getter call throws.
    super.setData(aCode, aAttrib);
    igPositionNumber = aHasAttributes.getWePos();
    // This line and the next three each call getWeDO() again, so the position must carry its goods
    // receipt object or the first call here throws NullPointerException.
    igNumber = aHasAttributes.getWeDO().getWeNr();
    receivingDate = aHasAttributes.getWeDO().getWeDatum();
    deliveryDate = aHasAttributes.getWeDO().getLieferscheinDatum();
    deliveryNote = aHasAttributes.getWeDO().getLieferscheinNr();
    // Producer data is optional. When getProducer() returns null, both manufacturer fields are
    // left untouched: they stay null on a fresh object, but keep their earlier values if setData
    // is called twice on the same instance.
    if (aHasAttributes.getProducer() != null)
    {
      manufacturerNumber = aHasAttributes.getProducer().getCustHerstNr();
      manufacturerName = aHasAttributes.getProducer().getName();
    }
    deliveryState = aHasAttributes.getLieferStatus();
    orderType = aHasAttributes.getPurordtype();
    orderNumber = aHasAttributes.getPurordnum();
    orderItem = aHasAttributes.getPurorditem();
    deliveryQuantity = aHasAttributes.getMe();
    partNumber = aHasAttributes.getArtikel();
    // Unlike the producer, the part is read without a null check, so setData requires getPart() to
    // return an object, and all earlier fields are already overwritten when that requirement
    // fails.
    partDesc = aHasAttributes.getPart().getArtbez();
  }

}
