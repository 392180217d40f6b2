package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_OBJECT_ATTRIB", schema = "TRAN")
public class TranTranObjectAttribDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 446968362L;

  public enum COLUMN implements ColumnInfo {
    TRAN_ID(0, false, 19, Long.class),
    CREATED(0, false, 14, Date.class),
    STAMP(0, false, 14, Date.class), IDOC_ID(0, false, 19, Long.class),
    SOURCE(0, false, 2, Integer.class),
    STATUS(0, false, 5, Integer.class),
    CLIENT_NO(0, false, 20, String.class),
    COMPANY_NO(0, false, 20, String.class),
    PLANT_NO(0, false, 20, String.class),
    ATTRIB_CODE(0, false, 100, String.class),
    ATTRIB_DESC(0, true, 256, String.class),
    ATTRIB_UNIQUE(0, false, 1, Integer.class),
    ATTRIB_VALUE(0, true, 1024, String.class),
    ATTRIB_TYPE(0, true, 20, String.class),
    ATTRIB_DATA_TYPE(0, true, 10, String.class),
    ATTRIB_CLASS_NAME(0, false, 80, String.class),
    DELETE_FLAG(0, true, 1, Boolean.class),
    OBJECT_TYPE(0, false, 2, Integer.class),
    OBJECT_NUMBER(0, false, 80, String.class),
    OBJECT_DETAIL(0, true, 40, String.class),
    ATTRIB_OBJECT_KEY(0, true, 80, String.class),
    ERP_TRANSFER(0, true, 1, Integer.class),
    APS_TRANSFER(0, true, 1, Integer.class),
    SCT_TRANSFER(0, true, 1, Integer.class),
    EDITABLE_BY(0, true, 10, String.class),
    PUB_SUB_MESSAGE_SENDER(0, true, 1, Integer.class),
    TRANSLATE_ID(0, true, 19, Long.class),
    ATTRIB_VALUE_DESC(0,true, 80, String.class),
    MATERIAL_NO(0,true, 80, String.class),
    WORKPLAN_TYPE(0,true, 3, String.class),
    WORKPLAN_VERS_ERP(0,true, 30, String.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    @SuppressWarnings("rawtypes")
    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     *  {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
    public Class getType() {
      return type;
    }

    /**
     *  {@inheritDoc}
     */
    public int getMaxLength() {
      return maxLen;
    }
    /**
     *  {@inheritDoc}
     */
    @Override
    public String toString() {
      // Only a positive id triggers the ResourcePool lookup. A zero id avoids touching the pool at
      // all.
      return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
    }

    /**
     *  {@inheritDoc}
     */
    public boolean isNullable() {
      return nullable;
    }
   /**
    *  {@inheritDoc}
    */
    public int getResourceId() {
      return resourceId;
    }
}
    /**
     * TRAN_ID is generated, so a new entity normally carries null here until it is persisted.
     * hashCode treats a null value as 0.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_OBJECT_ATTRIB")
  private Long tranId;


  /**
   *  Getter of attribute tranId
   */
  public Long getTranId()
  {
    return tranId;
  }

  /**
   *  Setter for attribute tranId.
   *
   * @param  aValue  value to set as new value for attribute attibute tranId .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setTranId(final Long aValue)
  {
    // Every setter validates nullability and length through testFormat before assigning. The field
    // keeps its old value if the check throws. TRAN_ID is checked with up to 19 digits, which is
    // the width of a Long.
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "TRAN_ID", 19, 0, false);

    tranId = aValue;

    return this;
  }
  /**
   * CREATED and STAMP default to the time the object is constructed, not the time it is inserted.
   * precision 3 keeps millisecond resolution.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   *  Getter of attribute created
   */
  public Date getCreated()
  {
    // A copy is returned, so callers cannot change the stored timestamp through the Date they get
    // back.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   *  Setter for attribute created.
   *
   * @param  aValue  value to set as new value for attribute attibute created .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setCreated(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "CREATED", 14, 3, false);

    // The incoming Date is copied, so later changes by the caller to that Date do not leak into
    // this entity.
    created = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }
  @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   *  Getter of attribute stamp
   */
  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   *  Setter for attribute stamp.
   *
   * @param  aValue  value to set as new value for attribute attibute stamp .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setStamp(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "STAMP", 14, 3, false);

    stamp = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }
  @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private Long idocId;

  /**
   *  Getter of attribute idocId
   */
  public Long getIdocId()
  {
    return idocId;
  }

  /**
   *  Setter for attribute idocId.
   *
   * @param  aValue  value to set as new value for attribute attibute idocId .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setIdocId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "IDOC_ID", 19, 0, false);

    idocId = aValue;

    return this;
  }
  @Column(name = "SOURCE", precision = 0, length = 2, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private Integer source;

  /**
   *  Getter of attribute source
   */
  public Integer getSource()
  {
    return source;
  }

  /**
   *  Setter for attribute source.
   *
   * @param  aValue  value to set as new value for attribute attibute source .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setSource(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "SOURCE", 2, 0, false);

    source = aValue;

    return this;
  }
  @Column(name = "STATUS", precision = 0, length = 5, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private Integer status;

  /**
   *  Getter of attribute status
   */
  public Integer getStatus()
  {
    return status;
  }

  /**
   *  Setter for attribute status.
   *
   * @param  aValue  value to set as new value for attribute attibute status .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setStatus(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "STATUS", 5, 0, false);

    status = aValue;

    return this;
  }
  @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private String clientNo;

  /**
   *  Getter of attribute clientNo
   */
  public String getClientNo()
  {
    return clientNo;
  }

  /**
   *  Setter for attribute clientNo.
   *
   * @param  aValue  value to set as new value for attribute attibute clientNo .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setClientNo(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "CLIENT_NO", 20, 0, false);

    clientNo = aValue;

    return this;
  }
  @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private String companyNo;

  /**
   *  Getter of attribute companyNo
   */
  public String getCompanyNo()
  {
    return companyNo;
  }

  /**
   *  Setter for attribute companyNo.
   *
   * @param  aValue  value to set as new value for attribute attibute companyNo .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setCompanyNo(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "COMPANY_NO", 20, 0, false);

    companyNo = aValue;

    return this;
  }
  @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private String plantNo;

  /**
   *  Getter of attribute plantNo
   */
  public String getPlantNo()
  {
    return plantNo;
  }

  /**
   *  Setter for attribute plantNo.
   *
   * @param  aValue  value to set as new value for attribute attibute plantNo .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setPlantNo(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "PLANT_NO", 20, 0, false);

    plantNo = aValue;

    return this;
  }
  @Column(name = "ATTRIB_CODE", precision = 0, length = 100, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private String attribCode;

  /**
   *  Getter of attribute attribCode
   */
  public String getAttribCode()
  {
    return attribCode;
  }

  /**
   *  Setter for attribute attribCode.
   *
   * @param  aValue  value to set as new value for attribute attibute attribCode .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribCode(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "ATTRIB_CODE", 100, 0, false);

    attribCode = aValue;

    return this;
  }
  @Column(name = "ATTRIB_DESC", precision = 0, length = 256, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String attribDesc;

  /**
   *  Getter of attribute attribDesc
   */
  public String getAttribDesc()
  {
    return attribDesc;
  }

  /**
   *  Setter for attribute attribDesc.
   *
   * @param  aValue  value to set as new value for attribute attibute attribDesc .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribDesc(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "ATTRIB_DESC", 256, 0, false);

    attribDesc = aValue;

    return this;
  }
  /**
   * attribUnique starts at 0 because the column is non-null. Its length of 1 allows a single digit
   * only.
   */
  @Column(name = "ATTRIB_UNIQUE", precision = 0, length = 1, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private Integer attribUnique = 0;

  /**
   *  Getter of attribute attribUnique
   */
  public Integer getAttribUnique()
  {
    return attribUnique;
  }

  /**
   *  Setter for attribute attribUnique.
   *
   * @param  aValue  value to set as new value for attribute attibute attribUnique .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribUnique(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "ATTRIB_UNIQUE", 1, 0, false);

    attribUnique = aValue;

    return this;
  }
  @Column(name = "ATTRIB_VALUE", precision = 0, length = 1024, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String attribValue;

  /**
   *  Getter of attribute attribValue
   */
  public String getAttribValue()
  {
    return attribValue;
  }

  /**
   *  Setter for attribute attribValue.
   *
   * @param  aValue  value to set as new value for attribute attibute attribValue .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribValue(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "ATTRIB_VALUE", 1024, 0, false);

    attribValue = aValue;

    return this;
  }
  @Column(name = "ATTRIB_TYPE", precision = 0, length = 20, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String attribType;

  /**
   *  Getter of attribute attribType
   */
  public String getAttribType()
  {
    return attribType;
  }

  /**
   *  Setter for attribute attribType.
   *
   * @param  aValue  value to set as new value for attribute attibute attribType .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribType(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "ATTRIB_TYPE", 20, 0, false);

    attribType = aValue;

    return this;
  }
  @Column(name = "ATTRIB_DATA_TYPE", precision = 0, length = 10, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String attribDataType;

  /**
   *  Getter of attribute attribDataType
   */
  public String getAttribDataType()
  {
    return attribDataType;
  }

  /**
   *  Setter for attribute attribDataType.
   *
   * @param  aValue  value to set as new value for attribute attibute attribDataType .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribDataType(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "ATTRIB_DATA_TYPE", 10, 0, false);

    attribDataType = aValue;

    return this;
  }
  /**
   * The default "-" satisfies the non-null column when no class name is given. A null assigned
   * through the setter fails the testFormat check instead.
   */
  @Column(name = "ATTRIB_CLASS_NAME", precision = 0, length = 80, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private String attribClassName = "-";

  /**
   *  Getter of attribute attribClassName
   */
  public String getAttribClassName()
  {
    return attribClassName;
  }

  /**
   *  Setter for attribute attribClassName.
   *
   * @param  aValue  value to set as new value for attribute attibute attribClassName .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribClassName(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);

    attribClassName = aValue;

    return this;
  }
  /**
   * The column is declared nullable and the field starts at 0. Only a row read from the table or
   * an explicit null given to the setter leaves it null.
   */
  @Column(name = "DELETE_FLAG", precision = 0, length = 1, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private Integer deleteFlag = 0;

    
  /**
   * The column stores the flag as Integer 1/0, but callers see a Boolean. The stored number is
   * turned into text and parsed by ValueParser. A null column becomes the text "null" before
   * parsing, so this getter does not return null directly for that case.
   */
  public Boolean isDeleteFlag()
  {
    return ValueParser.format(Boolean.class,String.valueOf(deleteFlag));
  }

  /**
   *  Setter for attribute deleteFlag.
   *
   * @param  aValue  value to set as new value for attribute attibute deleteFlag .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setDeleteFlag(final Boolean aValue)
  {
    // A null Boolean stores null, which the nullable DELETE_FLAG column allows. The format test
    // then runs only for a real 1/0 value. true stores 1 and false stores 0, so the getter can
    // read the value back through the same 1/0 encoding.
    Integer temp = null;
    if(aValue != null){
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "TRAN_OBJECT_ATTRIB", "DELETE_FLAG", 1, 0, false);
    }

    deleteFlag = temp;

    return this;
  }
  @Column(name = "OBJECT_TYPE", precision = 0, length = 2, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private Integer objectType;

  /**
   *  Getter of attribute objectType
   */
  public Integer getObjectType()
  {
    return objectType;
  }

  /**
   *  Setter for attribute objectType.
   *
   * @param  aValue  value to set as new value for attribute attibute objectType .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setObjectType(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "OBJECT_TYPE", 2, 0, false);

    objectType = aValue;

    return this;
  }
  @Column(name = "OBJECT_NUMBER", precision = 0, length = 80, table = "TRAN_OBJECT_ATTRIB", nullable = false)
  private String objectNumber;

  /**
   *  Getter of attribute objectNumber
   */
  public String getObjectNumber()
  {
    return objectNumber;
  }

  /**
   *  Setter for attribute objectNumber.
   *
   * @param  aValue  value to set as new value for attribute attibute objectNumber .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setObjectNumber(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_OBJECT_ATTRIB", "OBJECT_NUMBER", 80, 0, false);

    objectNumber = aValue;

    return this;
  }
  @Column(name = "OBJECT_DETAIL", precision = 0, length = 40, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String objectDetail;

  /**
   *  Getter of attribute objectDetail
   */
  public String getObjectDetail()
  {
    return objectDetail;
  }

  /**
   *  Setter for attribute objectDetail.
   *
   * @param  aValue  value to set as new value for attribute attibute objectDetail .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setObjectDetail(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "OBJECT_DETAIL", 40, 0, false);

    objectDetail = aValue;

    return this;
  }
  @Column(name = "ATTRIB_OBJECT_KEY", precision = 0, length = 80, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String attribObjectKey;

  /**
   *  Getter of attribute attribObjectKey
   */
  public String getAttribObjectKey()
  {
    return attribObjectKey;
  }

  /**
   *  Setter for attribute attribObjectKey.
   *
   * @param  aValue  value to set as new value for attribute attibute attribObjectKey .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribObjectKey(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "ATTRIB_OBJECT_KEY", 80, 0, false);

    attribObjectKey = aValue;

    return this;
  }
  /**
   * ERP_TRANSFER starts at 0, while APS_TRANSFER and SCT_TRANSFER start as null, although all
   * three are nullable one-digit columns.
   */
  @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private Integer erpTransfer = 0;

  /**
   *  Getter of attribute erpTransfer
   */
  public Integer getErpTransfer()
  {
    return erpTransfer;
  }

  /**
   *  Setter for attribute erpTransfer.
   *
   * @param  aValue  value to set as new value for attribute attibute erpTransfer .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setErpTransfer(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "ERP_TRANSFER", 1, 0, false);

    erpTransfer = aValue;

    return this;
  }
  @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private Integer apsTransfer;

  /**
   *  Getter of attribute apsTransfer
   */
  public Integer getApsTransfer()
  {
    return apsTransfer;
  }

  /**
   *  Setter for attribute apsTransfer.
   *
   * @param  aValue  value to set as new value for attribute attibute apsTransfer .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setApsTransfer(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "APS_TRANSFER", 1, 0, false);

    apsTransfer = aValue;

    return this;
  }
  @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private Integer sctTransfer;

  /**
   *  Getter of attribute sctTransfer
   */
  public Integer getSctTransfer()
  {
    return sctTransfer;
  }

  /**
   *  Setter for attribute sctTransfer.
   *
   * @param  aValue  value to set as new value for attribute attibute sctTransfer .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setSctTransfer(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "SCT_TRANSFER", 1, 0, false);

    sctTransfer = aValue;

    return this;
  }
  @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String editableBy;

  /**
   *  Getter of attribute editableBy
   */
  public String getEditableBy()
  {
    return editableBy;
  }

  /**
   *  Setter for attribute editableBy.
   *
   * @param  aValue  value to set as new value for attribute attibute editableBy .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setEditableBy(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "EDITABLE_BY", 10, 0, false);

    editableBy = aValue;

    return this;
  }
  @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private Integer pubSubMessageSender;

  /**
   *  Getter of attribute pubSubMessageSender
   */
  public Integer getPubSubMessageSender()
  {
    return pubSubMessageSender;
  }

  /**
   *  Setter for attribute pubSubMessageSender.
   *
   * @param  aValue  value to set as new value for attribute attibute pubSubMessageSender .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setPubSubMessageSender(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);

    pubSubMessageSender = aValue;

    return this;
  }
  @Column(name = "TRANSLATE_ID", precision = 0, length = 19, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private Long translateId;

  /**
   *  Getter of attribute translateId
   */
  public Long getTranslateId()
  {
    return translateId;
  }

  /**
   *  Setter for attribute translateId.
   *
   * @param  aValue  value to set as new value for attribute attibute translateId .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setTranslateId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "TRANSLATE_ID", 19, 0, false);

    translateId = aValue;

    return this;
  }
  @Column(name = "ATTRIB_VALUE_DESC", precision = 0, length = 80, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String attribValueDesc;

  /**
   *  Getter of attribute attribValueDesc
   */
  public String getAttribValueDesc()
  {
    return attribValueDesc;
  }

  /**
   *  Setter for attribute attribValueDesc.
   *
   * @param  aValue  value to set as new value for attribute attibute attribValueDesc .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setAttribValueDesc(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "ATTRIB_VALUE_DESC", 80, 0, false);

    attribValueDesc = aValue;

    return this;
  }
  @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String materialNo;

  /**
   *  Getter of attribute materialNo
   */
  public String getMaterialNo()
  {
    return materialNo;
  }

  /**
   *  Setter for attribute materialNo.
   *
   * @param  aValue  value to set as new value for attribute attibute materialNo .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setMaterialNo(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "MATERIAL_NO", 80, 0, false);

    materialNo = aValue;

    return this;
  }
  @Column(name = "WORKPLAN_TYPE", precision = 0, length = 3, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String workplanType;

  /**
   *  Getter of attribute workplanType
   */
  public String getWorkplanType()
  {
    return workplanType;
  }

  /**
   *  Setter for attribute workplanType.
   *
   * @param  aValue  value to set as new value for attribute attibute workplanType .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setWorkplanType(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "WORKPLAN_TYPE", 3, 0, false);

    workplanType = aValue;

    return this;
  }
  @Column(name = "WORKPLAN_VERS_ERP", precision = 0, length = 30, table = "TRAN_OBJECT_ATTRIB", nullable = true)
  private String workplanVersErp;

  /**
   *  Getter of attribute workplanVersErp
   */
  public String getWorkplanVersErp()
  {
    return workplanVersErp;
  }

  /**
   *  Setter for attribute workplanVersErp.
   *
   * @param  aValue  value to set as new value for attribute attibute workplanVersErp .
   * @return Returns this object for method chaining.
   */
  public TranTranObjectAttribDO setWorkplanVersErp(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_OBJECT_ATTRIB", "WORKPLAN_VERS_ERP", 30, 0, false);

    workplanVersErp = aValue;

    return this;
  }

  /**
   *  The equals-method checks, if two objects, both of type TranTranObjectAttribDO, have the same tranId. Not, if
   *  they are the same object!
   *
   * @param  aObject  aObject - Object that is compared with
   * @return <code>boolean</code> true - if this object is the same as the aObject argument;
   *         otherwise false.
   */
  @Override
  public boolean equals(final Object aObject)
  {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    // The exact class is compared rather than instanceof, so a subclass instance is never equal to
    // a base instance even when the ids match.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final TranTranObjectAttribDO other = (TranTranObjectAttribDO) aObject;

    // Identity rests only on tranId. Two rows with different attribute data but the same id are
    // equal. Two unsaved rows, both with a null id, are also equal.
    if (tranId == null) {
      if (other.tranId != null) {
        return false;
      }
    } else if (!tranId.equals(other.tranId)) {
      return false;
    }

    return true;
  }

  /**
   *  The hashCode-method calculates the hashCode out of the identifier tranId.
   *
   * @return <code>int</code> hash code
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    // A row that has no identifier yet hashes as if its id were 0, matching equals, which treats
    // two null ids as equal. The hash changes once tranId is assigned.
    hashCode = PRIME * hashCode + (tranId == null ? 0 : tranId.hashCode());

    return hashCode;
  }

  /**
   *  Returns the text representation of this object.
   *
   * @return <code>String</code> text representation of this object
   */
  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * Passing trace=true makes the no-argument toString produce the traced form through
   * DataObjectUtility.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }

  /**
   * The transient fields below are not persisted to the table. They are lost on reload and are not
   * part of equals or hashCode.
   */
  @Transient
  private Long companyId;
  @Transient
  private Long clientId;
  @Transient
  private Long plantId;

  /**
   * A primitive long parameter is taken, so these setters cannot clear the field back to null. The
   * getters still return null until a setter has been called.
   */
  public void setCompanyId(long companyId){
    this.companyId = companyId;
  }
  public void setClientId(long clientId){
    this.clientId = clientId;
  }
  public void setPlantId(long plantId){
    this.plantId = plantId;
  }

  public Long getCompanyId(){
    return this.companyId;
  }
  public Long getClientId(){
    return this.clientId;
  }
  public Long getPlantId(){
    return this.plantId;
  }

  /**
   * Only a delete-flagged row whose attribute code is "*" or "-1" counts as deleting all
   * attributes. A null attribute code throws NullPointerException here. isDeleteFlag() unboxes, so
   * the result also rests on what ValueParser returns for a null or unmatched flag.
   */
  public boolean isDeleteAllAttribs(){
    return (this.getAttribCode().equals("*") || this.getAttribCode().equals("-1")) && this.isDeleteFlag();
  }

  /**
   * OBJECT_TYPE is read as an IMS API key. The mapping to a MesAttributeType lives in that enum,
   * not in this table.
   */
  public MesAttributeType getMesAttributeType(){
    return MesAttributeType.getForImsApiKey(this.getObjectType());
  }

  /**
   * ATTRIB_DATA_TYPE holds a flag string, not a type name. It is resolved through
   * AttributeData.Typ.
   */
  public AttributeData.Typ getAttributeDataTyp(){
    return AttributeData.Typ.getForFlag(this.getAttribDataType());
  }

  /**
   * A null or empty EDITABLE_BY value falls back to ANY. Only a non-empty flag is mapped through
   * getForFlag.
   */
  public AttributeEditableBy getAttributeEditableBy(){
    AttributeEditableBy attributeEditableBy = AttributeEditableBy.ANY;
    if(this.getEditableBy() != null && !this.getEditableBy().isEmpty()){
      attributeEditableBy = AttributeEditableBy.getForFlag(this.getEditableBy());
    }
    return attributeEditableBy;
  }

  /**
   * This is a runtime-only link to the owning entity. It is not stored, not serialized specially
   * and not compared in equals.
   */
  @Transient
  private HasAttributes hasAttributesEntity;
  public HasAttributes getHasAttributesEntity() {
    return hasAttributesEntity;
  }
  public void setHasAttributesEntity(HasAttributes hasAttributesEntity) {
    this.hasAttributesEntity = hasAttributesEntity;
  }

  /**
   * chargeNr is transient, so it is never written to TRAN_OBJECT_ATTRIB and does not survive a
   * reload.
   */
  @Transient
  private Long chargeNr;
  public Long getChargeNr() {
    return chargeNr;
  }
  public void setChargeNr(Long chargeNr) {
    this.chargeNr = chargeNr;
  }
}
