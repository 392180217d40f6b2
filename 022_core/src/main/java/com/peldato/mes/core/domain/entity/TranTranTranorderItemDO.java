package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The entity class representing table TRAN_TRANORDER_ITEM and store
 * for transfer between the different layers. It provides the enum
 */
@Entity
@Table(name = "TRAN_TRANORDER_ITEM", schema = "TRAN")
public class TranTranTranorderItemDO implements Serializable, DO 
{
  @Transient
  private static final long serialVersionUID = 613853751;

  @Column(name = "TRANSPORT_ORDER_ITEM_ID", precision = 0, length = 19, table = "TRAN_TRANORDER_ITEM", nullable = false)
  @Id
  @GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_TRAN_TRANORDER_ITEM")
  private Long transportOrderItemId;

  // Definition of all members (literal) of the enum class..
  public enum COLUMN implements ColumnInfo 
  {
    /**
     * The order of the entries follows the table columns. The first argument is a resource id, and
     * 0 means toString falls back to the constant name. The third argument is the maximum length
     * and matches length on the field mapping.
     */
    TRANSPORT_ORDER_ITEM_ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    TRANSPORT_ORDER_ID(0, false, 19, Long.class),
    STATUS(0, false, 4, Integer.class),
    SOURCE(0, false, 3, Integer.class),
    TRANSPORT_ORDER_POS(0, false, 9, Integer.class),
    MATERIAL_NO(0, true, 80, String.class),
    SERIAL_NUMBER(0, true, 30, String.class),
    QTY(0, false, 19, Double.class),
    ATTRIB_ID(0, true, 19, Long.class),
    BATCHNUMBER(0, true, 80, String.class),
    UPDATE_FLAG(0, false, 1, Integer.class),
    COMMISSION_NUMBER(0, false, 9, Integer.class),
    ;
    
    private final int    maxLen;
    private final boolean nullable;
    private final Class  type;
    private final int    resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen     = aMaxLen;
      nullable   = isNullable;
      type       = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() 
    {
      return type;
    }

    @Override
    public int getMaxLength() 
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Only a positive resource id is looked up in the resource pool; otherwise the enum name is
      // shown.
      if( resourceId > 0)
      {
        return ResourcePool.getInstance().getString( resourceId);
      }
      return name();
    }
    
    @Override
    public boolean isNullable() 
    {
      return nullable;
    }

    @Override
    public int getResourceId() 
    {
      return resourceId;
    }
  } // COLUMN

  @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_TRANORDER_ITEM", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new java.util.Date();
  @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_TRANORDER_ITEM", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new java.util.Date();
  @Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "TRAN_TRANORDER_ITEM", nullable = false)
  private Long transportOrderId;
  @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_TRANORDER_ITEM", nullable = false)
  private Integer status;
  @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_TRANORDER_ITEM", nullable = false)
  private Integer source = 0;
  @Column(name = "TRANSPORT_ORDER_POS", precision = 0, length = 9, table = "TRAN_TRANORDER_ITEM", nullable = false)
  private Integer transportOrderPos;
  @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_TRANORDER_ITEM", nullable = true)
  private String materialNo;
  @Column(name = "SERIAL_NUMBER", precision = 0, length = 30, table = "TRAN_TRANORDER_ITEM", nullable = true)
  private String serialNumber;
  @Column(name = "QTY", precision = 5, length = 19, table = "TRAN_TRANORDER_ITEM", nullable = false)
  private Double qty;
  @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_TRANORDER_ITEM", nullable = true)
  private Long attribId;
  @Column(name = "BATCHNUMBER", precision = 0, length = 80, table = "TRAN_TRANORDER_ITEM", nullable = true)
  private String batchnumber;
  @Column(name = "UPDATE_FLAG", precision = 0, length = 1, table = "TRAN_TRANORDER_ITEM", nullable = false)
  private Integer updateFlag = 0;
  @Column(name = "COMMISSION_NUMBER", precision = 0, length = 9, table = "TRAN_TRANORDER_ITEM", nullable = false)
  private Integer commissionNumber;

  
  public Long getTransportOrderItemId()
  {
    return transportOrderItemId;
  } // getTransportOrderItemId

  /**
   * Set the item attribute transportOrderItemId. Not null
   *
   * @param aValue
   *          The value of the item attribute transportOrderItemId to be set.
   */
  public TranTranTranorderItemDO setTransportOrderItemId(Long aValue)
  {
    // Checks the value against the column rules before it is stored: not nullable, at most 19
    // digits and no decimals; the last argument is false for every column of this table.
    DataObjectUtility.testFormat(aValue, false,  "TRAN_TRANORDER_ITEM", "TRANSPORT_ORDER_ITEM_ID", 19, 0, false);
    transportOrderItemId = aValue;
    return this;
  } // setTransportOrderItemId
  
  /**
   * Return the value of the item attribute stamp of type date.
   *
   * @return Value of item attribute stamp. Can be -null-
   */
  public Date getStamp()
  {
    // A fresh copy is returned so a caller changing the Date cannot change the value held by this
    // object.
    return stamp != null ? new Date(stamp.getTime()) : null;
  } // getStamp

  /**
   * Set the item attribute stamp. Not null
   *
   * @param aValue
   *          The value of the item attribute stamp to be set.
   */
  public TranTranTranorderItemDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "STAMP", 14, 3, false);
    // The value is copied on the way in for the same reason, so later changes to the caller's Date
    // do not reach this object; null passes the copy and is left to the format test.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  } // setStamp

  /**
   * Return the value of the item attribute created of type date.
   *
   * @return Value of item attribute created. Can be -null-
   */
  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  } // getCreated

  /**
   * Set the item attribute created. Not null
   *
   * @param aValue
   *          The value of the item attribute created to be set.
   */
  public TranTranTranorderItemDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  } // setCreated

  /**
   * Return the value of the item attribute transportOrderId of type number.
   *
   * @return Value of item attribute transportOrderId. Can be -null-
   */
  public Long getTransportOrderId()
  {
    return transportOrderId;
  } // getTransportOrderId

  /**
   * Set the item attribute transportOrderId. Not null
   *
   * @param aValue
   *          The value of the item attribute transportOrderId to be set.
   */
  public TranTranTranorderItemDO setTransportOrderId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "TRANSPORT_ORDER_ID", 19, 0, false);
    transportOrderId = aValue;
    return this;
  } // setTransportOrderId

  /**
   * Return the value of the item attribute status of type number.
   *
   * @return Value of item attribute status. Can be -null-
   */
  public Integer getStatus()
  {
    return status;
  } // getStatus

  /**
   * Set the item attribute status. Not null
   *
   * @param aValue
   *          The value of the item attribute status to be set.
   */
  public TranTranTranorderItemDO setStatus(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "STATUS", 4, 0, false);
    status = aValue;
    return this;
  } // setStatus

  /**
   * Return the value of the item attribute source of type number.
   *
   * @return Value of item attribute source. Can be -null-
   */
  public Integer getSource()
  {
    return source;
  } // getSource

  /**
   * Set the item attribute source. Not null
   *
   * @param aValue
   *          The value of the item attribute source to be set.
   */
  public TranTranTranorderItemDO setSource(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "SOURCE", 3, 0, false);
    source = aValue;
    return this;
  } // setSource

  /**
   * Return the value of the item attribute transportOrderPos of type number.
   *
   * @return Value of item attribute transportOrderPos. Can be -null-
   */
  public Integer getTransportOrderPos()
  {
    return transportOrderPos;
  } // getTransportOrderPos

  /**
   * Set the item attribute transportOrderPos. Not null
   *
   * @param aValue
   *          The value of the item attribute transportOrderPos to be set.
   */
  public TranTranTranorderItemDO setTransportOrderPos(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "TRANSPORT_ORDER_POS", 9, 0, false);
    transportOrderPos = aValue;
    return this;
  } // setTransportOrderPos

  /**
   * Return the value of the item attribute materialNo of type string.
   *
   * @return Value of item attribute materialNo. Can be -null-
   */
  public String getMaterialNo()
  {
    return materialNo;
  } // getMaterialNo

  /**
   * Set the item attribute materialNo. Can be null
   *
   * @param aValue
   *          The value of the item attribute materialNo to be set.
   */
  public TranTranTranorderItemDO setMaterialNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_ITEM", "MATERIAL_NO", 80, 0, false);
    materialNo = aValue;
    return this;
  } // setMaterialNo

  /**
   * Return the value of the item attribute serialNumber of type string.
   *
   * @return Value of item attribute serialNumber. Can be -null-
   */
  public String getSerialNumber()
  {
    return serialNumber;
  } // getSerialNumber

  /**
   * Set the item attribute serialNumber. Can be null
   *
   * @param aValue
   *          The value of the item attribute serialNumber to be set.
   */
  public TranTranTranorderItemDO setSerialNumber(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_ITEM", "SERIAL_NUMBER", 30, 0, false);
    serialNumber = aValue;
    return this;
  } // setSerialNumber

  /**
   * Return the value of the item attribute qty of type number.
   *
   * @return Value of item attribute qty. Can be -null-
   */
  public Double getQty()
  {
    return qty;
  } // getQty

  /**
   * Set the item attribute qty. Not null
   *
   * @param aValue
   *          The value of the item attribute qty to be set.
   */
  public TranTranTranorderItemDO setQty(Double aValue)
  {
    // QTY allows 19 digits with 5 of them decimal places, matching precision 5 on its column
    // mapping; it is the only column here that allows decimals.
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "QTY", 19, 5, false);
    qty = aValue;
    return this;
  } // setQty

  /**
   * Return the value of the item attribute attribId of type number.
   *
   * @return Value of item attribute attribId. Can be -null-
   */
  public Long getAttribId()
  {
    return attribId;
  } // getAttribId

  /**
   * Set the item attribute attribId. Can be null
   *
   * @param aValue
   *          The value of the item attribute attribId to be set.
   */
  public TranTranTranorderItemDO setAttribId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_ITEM", "ATTRIB_ID", 19, 0, false);
    attribId = aValue;
    return this;
  } // setAttribId

  /**
   * Return the value of the item attribute batchnumber of type string.
   *
   * @return Value of item attribute batchnumber. Can be -null-
   */
  public String getBatchnumber()
  {
    return batchnumber;
  } // getBatchnumber

  /**
   * Set the item attribute batchnumber. Can be null
   *
   * @param aValue
   *          The value of the item attribute batchnumber to be set.
   */
  public TranTranTranorderItemDO setBatchnumber(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_ITEM", "BATCHNUMBER", 80, 0, false);
    batchnumber = aValue;
    return this;
  } // setBatchnumber

  /**
   * Return the value of the item attribute updateFlag of type number.
   *
   * @return Value of item attribute updateFlag. Can be -null-
   */
  public Integer getUpdateFlag()
  {
    return updateFlag;
  } // getUpdateFlag

  /**
   * Set the item attribute updateFlag. Not null
   *
   * @param aValue
   *          The value of the item attribute updateFlag to be set.
   */
  public TranTranTranorderItemDO setUpdateFlag(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "UPDATE_FLAG", 1, 0, false);
    updateFlag = aValue;
    return this;
  } // setUpdateFlag

  /**
   * Return the value of the item attribute commissionNumber of type number.
   *
   * @return Value of item attribute commissionNumber. Can be -null-
   */
  public Integer getCommissionNumber()
  {
    return commissionNumber;
  } // getCommissionNumber

  /**
   * Set the item attribute commissionNumber. Not null
   *
   * @param aValue
   *          The value of the item attribute commissionNumber to be set.
   */
  public TranTranTranorderItemDO setCommissionNumber(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_ITEM", "COMMISSION_NUMBER", 9, 0, false);
    commissionNumber = aValue;
    return this;
  } // setCommissionNumber

  /**
   * Test this to another object for equality comparison. This has implemented
   * based on the primary key.
   *
   * @param aObject
   *          The object to compare with this.
   * @return True on equality otherwise false.
   */
  @Override
  public boolean equals(Object aObject)
  {
    if( this == aObject)
    {
      return true;
    }

    if( aObject == null)
    {
      return false;
    }
    
    // The exact class is compared rather than instanceof, so a subclass instance is never equal to
    // this class.
    if( getClass() != aObject.getClass())
    {
      return false;
    }
    
    TranTranTranorderItemDO other = (TranTranTranorderItemDO)aObject;
    // Two items with no id yet compare equal, even though hashCode would throw for both of them.
    if( transportOrderItemId == null)
    {
      if( other.transportOrderItemId != null)
      {
        return false;
      }
    }
    else if( !transportOrderItemId.equals( other.transportOrderItemId))
    {
      return false;
    }

    return true;
  } // equals

  /**
   * Return the hashcode of this object. This implementation based on the
   * primariy key.
   *
   * @return Hash code of this object.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // Hashing needs the primary key, so an item that has not yet received its generated id throws
    // here; putting it in a hash-based collection before it is persisted fails.
    if( transportOrderItemId == null)
    {
      throw new IllegalStateException( "Identifier transportOrderItemId is null!");
    }
    
    hashCode = PRIME * hashCode + transportOrderItemId.hashCode();
    return hashCode;
  } // hashCode

  /**
   * Return a string representation(display of all attributes) of this object.
   *
   * @return The string representation of this object.
   */
  @Override
  public String toString()
  {
    // The no-argument form always passes true on to DataObjectUtility.toString.
    return toString( true);
  } // toString

  /**
   * Return a string represenation(display of all attributes) of this object.
   *
   * @param     trace Passed on to DataObjectUtility.toString.
   * @return The string representation of this object.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * These linked objects are marked transient, so they are not persisted and are not part of
   * equals or hashCode.
   */
  @Transient
  MlChargeSnrMatDO snrMatDO;
  @Transient
  GloAdisDO        adisDO;
  @Transient
  GloChargeSnrDO   gloChargeSnrDO;

  public void setMlChargeSnrMatDO(MlChargeSnrMatDO snrMatDO)
  {
    this.snrMatDO = snrMatDO;
  }

  public void setGloAdisDO(GloAdisDO adisDO)
  {
    this.adisDO = adisDO;
  }
  
  public MlChargeSnrMatDO getSnrMatDO()
  {
    return snrMatDO;
  }
  
  public GloAdisDO getAdisDO()
  {
    return adisDO;
  }

  public void setGloChargeSnrDO( GloChargeSnrDO snrDO)
  {
    gloChargeSnrDO = snrDO;
  }
  
  public GloChargeSnrDO getGloChargeSnrDO()
  {
    return gloChargeSnrDO;
  }

} // TranTranTranorderItemDO
