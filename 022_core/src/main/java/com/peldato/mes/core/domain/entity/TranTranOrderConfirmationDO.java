/*
 * Maps one row of the TRAN.TRAN_ORDER_CONFIRMATION table onto a JPA entity and carries, in the
 * nested COLUMN enum, each column's nullability, maximum length, Java type and resource id for
 * code that works with columns generically. Every setter first hands the new value to
 * DataObjectUtility.testFormat together with the table name, column name, nullable flag, length
 * and scale, and only then stores it and returns this, so setters can be chained. Date fields are
 * copied on the way in and out, so a caller never shares the stored Date instance. Equality and
 * hashing rest solely on tranId, the generated primary key, and hashCode throws while that key is
 * still null.
 */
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
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object for the table "TRAN"."TRAN_ORDER_CONFIRMATION", one order confirmation record.
 */
@Entity
@Table(
    schema = "TRAN",
    name = "TRAN_ORDER_CONFIRMATION"
)
public class TranTranOrderConfirmationDO implements Serializable, DO
{
  //**********************************************************************************************

  /**
  *
  * Enumeration of columns of table TRAN_ORDER_CONFIRMATION.
  *
  */
  public enum COLUMN implements ColumnInfo
  {
    CLIENT_NO(0,false,20,String.class),
    COMPANY_NO(0,false,20,String.class),
    CREATED(0,true,11,Date.class),
    CYCLE_TIME(0,true,13,Double.class),
    DATE_FROM(0,false,11,Date.class),
    DATE_TO(0,false,11,Date.class),
    ERROR_CODE(0,true,120,String.class),
    FEHL_TXT_STAT(0,true,80,String.class),
    MATERIAL_NO(0,true,80,String.class),
    PERS_NUM(0,true,8,Integer.class),
    PLANT_NO(0,false,20,String.class),
    QTY_PASS(0,false,15,Double.class),
    QTY_PASS_TOTAL(0,false,15,Double.class),
    QTY_SCRAP(0,false,15,Double.class),
    QTY_SCRAP_TOTAL(0,false,15,Double.class),
    SOURCE(0,false,1,Integer.class),
    STAMP(0,true,11,Date.class),
    STATION_NO(0,false,20,String.class),
    STATUS(0,true,3,Integer.class),
    TRAN_ID(0,false,19,Long.class),
    TRANSACTION_TYPE(0,false,2,String.class),
    WORKORDER_NO(0,false,80,String.class),
    WORKSTEP_ERP(0,false,10,String.class),
    WORKSTEP_NO(0,false,4,Integer.class),
    ZEIT_M(0,true,15,Double.class),
    ZEIT_P(0,true,15,Double.class),
    IDOC_ID(0,true,19,Long.class),
    ERP_STATUS(0,true,20,String.class),
    ERP_ERROR_TXT(0,true,80,String.class),
    RUECKMELDE_ID(0,true,19,Long.class),
    PERS_NO(0,true,20,String.class),
    ATTRIB_ID(0,true,19,Long.class),
    SPLIT_WORKORDER(0,true,40,String.class),
    WORKORDER_SEQUENCE(0,true,19,Long.class),
    CONFIRMATION_NUMBER(0,true,25,String.class),
    QTY_FAIL(0,true,9,Integer.class),
    QTY_FAIL_TOTAL(0,true,9,Integer.class),
    QTY_IN_PROCESS(0,true,9,Integer.class),
    QTY_IN_PROCESS_TOTAL(0,true,9,Integer.class),
    QTY_INVALID(0,true,9,Integer.class),
    QTY_INVALID_TOTAL(0,true,9,Integer.class),
    WORKSTEP_STATE(0,true,1,String.class),
    WORKPLAN_TYPE(0,true,3,String.class),
    ERROR_GRP_CODE(0,true,20,String.class),
    ERROR_GRP_DESC(0,true,120,String.class);

    /** Maximum length. */
    private final int        maxLen;
    /** Nullable or not. */
    private final boolean    nullable;
    /** Resource Id */
    private final int        resourceId;
    /** Associated Java type. */
    private final Class      type;

    /**
    * Constructor.
    *
    * @param aResourceId Resource Id of the column
    * @param isNullable  Whether the column is nullable.
    * @param aMaxLen     Maximum length of the column.
    * @param aType       Java type of the column.
    */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      // Fields are final and set once per constant at class initialisation, so the metadata cannot
      // change at runtime.
      this.maxLen     = aMaxLen;
      this.nullable   = isNullable;
      this.type       = aType;
      this.resourceId = aResourceId;
    }

    /**
    * Get Java type.
    *
    * @return Java type.
    */
    @Override
    public Class getType()
    {
      return type;
    }

    /**
    * Get maximum length.
    *
    * @return Maximum length or 0.
    */
    @Override
    public int getMaxLength()
    {
      // For Date, Double, Integer and Long columns the value is the same length figure as in the
      // @Column annotation, not a character count; for example CYCLE_TIME reports 13 and QTY_FAIL
      // reports 9.
      return maxLen;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public String toString()
    {
      // Only a positive id is looked up; zero or a negative id falls back to the constant name.
      // Every constant in this enum is built with resource id 0, so QTY_PASS.toString() gives
      // "QTY_PASS" without touching the resource pool.
      if (resourceId > 0)
      {
        // Goes through the ResourcePool singleton, so a positive id turns the display text into
        // whatever string the pool holds for that id rather than the column name.
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  //**********************************************************************************************
  
  /** Serial UID */
  @Transient
  private static final long serialVersionUID = 450484445L;
  /**
   * Starts as "01", as does companyNo below; these defaults are set directly by the field
   * initialiser and never pass through testFormat.
   */
  @Column(name = "CLIENT_NO", nullable = false, length = 20)
  private String clientNo = "01";
  @Column(name = "COMPANY_NO", nullable = false, length = 20)
  private String companyNo = "01";
  /**
   * Holds the time the Java object was constructed, not the time the row is written, unless a
   * caller replaces it with setCreated.
   */
  @Column(name = "CREATED", precision = 3, length = 11, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  @Column(name = "CYCLE_TIME", precision = 3, length = 13, nullable = true)
  private Double cycleTime;
  /**
   * Marked non-nullable in the mapping but left null on construction, like dateTo, plantNo and the
   * other required columns without initialisers; callers must set them before the row is written.
   */
  @Column(name = "DATE_FROM", precision = 3, length = 11, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date dateFrom;
  @Column(name = "DATE_TO", precision = 3, length = 11, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date dateTo;
  @Column(name = "ERROR_CODE", length = 120, nullable = true)
  private String errorCode;
  @Column(name = "FEHL_TXT_STAT", length = 80, nullable = true)
  private String fehlTxtStat;
  @Column(name = "MATERIAL_NO", length = 80, nullable = true)
  private String materialNo;
  @Column(name = "PERS_NUM", length = 8, nullable = true)
  private Integer persNum;
  @Column(name = "PLANT_NO", nullable = false, length = 20)
  private String plantNo;
  @Column(name = "QTY_PASS", precision = 3, length = 15, nullable = false)
  private Double qtyPass;
  @Column(name = "QTY_PASS_TOTAL", precision = 3, length = 15, nullable = false)
  private Double qtyPassTotal;
  @Column(name = "QTY_SCRAP", precision = 3, length = 15, nullable = false)
  private Double qtyScrap;
  @Column(name = "QTY_SCRAP_TOTAL", precision = 3, length = 15, nullable = false)
  private Double qtyScrapTotal;
  @Column(name = "SOURCE", length = 1, nullable = false)
  private Integer source;
  @Column(name = "STAMP", precision = 3, length = 11, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "STATION_NO", nullable = false, length = 20)
  private String stationNo;
  /**
   * Starts at 0 even though the column accepts null; setStatus(null) is the only way to clear it.
   */
  @Column(name = "STATUS", length = 3, nullable = true)
  private Integer status = 0;
  /**
   * Primary key filled in by the persistence provider through the generator
   * "SEQ_TRANORDERCONFIRM"; it stays null on a new instance until then, which matters for hashCode
   * below.
   */
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator = "SEQ_TRANORDERCONFIRM")
  @Column(name = "TRAN_ID", nullable = false, length = 19)
  private Long tranId;
  @Column(name = "TRANSACTION_TYPE", nullable = false, length = 2)
  private String transactionType;
  @Column(name = "WORKORDER_NO", nullable = false, length = 80)
  private String workorderNo;
  @Column(name = "WORKSTEP_ERP", nullable = false, length = 10)
  private String workstepErp;
  @Column(name = "WORKSTEP_NO", nullable = false, length = 4)
  private Integer workstepNo;
  /**
   * Both this field and zeitP start at 0.0 instead of null, so a freshly built object reports zero
   * rather than an absent value.
   */
  @Column(name = "ZEIT_M", precision = 3, length = 15, nullable = true)
  private Double zeitM = 0.0;
  @Column(name = "ZEIT_P", precision = 3, length = 15, nullable = true)
  private Double zeitP = 0.0;
  @Column(name = "IDOC_ID", length = 19, nullable = true)
  private Long idocId;
  @Column(name = "ERP_STATUS", length = 20, nullable = true)
  private String erpStatus;
  @Column(name = "ERP_ERROR_TXT", length = 80, nullable = true)
  private String erpErrorTxt;
  @Column(name = "RUECKMELDE_ID", length = 19, nullable = true)
  private Long rueckmeldeId;
  @Column(name = "PERS_NO", length = 20, nullable = true)
  private String persNo;
  @Column(name = "ATTRIB_ID", length = 19, nullable = true)
  private Long attribId;
  @Column(name = "SPLIT_WORKORDER", length = 40, nullable = true)
  private String splitWorkorder;
  @Column(name = "WORKORDER_SEQUENCE", length = 19, nullable = true)
  private Long workorderSequence;
  @Column(name = "CONFIRMATION_NUMBER", length = 25, nullable = true)
  private String confirmationNumber;
  @Column(name = "QTY_FAIL", length = 9, nullable = true)
  private Integer qtyFail;
  @Column(name = "QTY_FAIL_TOTAL", length = 9, nullable = true)
  private Integer qtyFailTotal;
  @Column(name = "QTY_IN_PROCESS", length = 9, nullable = true)
  private Integer qtyInProcess;
  @Column(name = "QTY_IN_PROCESS_TOTAL", length = 9, nullable = true)
  private Integer qtyInProcessTotal;
  @Column(name = "QTY_INVALID", length = 9, nullable = true)
  private Integer qtyInvalid;
  @Column(name = "QTY_INVALID_TOTAL", length = 9, nullable = true)
  private Integer qtyInvalidTotal;
  @Column(name = "WORKSTEP_STATE", length = 1, nullable = true)
  private String workstepState;
  @Column(name = "WORKPLAN_TYPE", length = 3, nullable = true)
  private String workplanType;
  @Column(name = "ERROR_GRP_CODE", length = 20, nullable = true)
  private String errorGrpCode;
  @Column(name = "ERROR_GRP_DESC", length = 120, nullable = true)
  private String errorGrpDesc;
  
  
  
  public String getClientNo()
  {
    return clientNo;
  }
  
  
  /**
   * Same shape as every setter here: validate with testFormat, assign, return this, so calls chain
   * as in setClientNo("01").setPlantNo(p).setStationNo(s).
   */
  public TranTranOrderConfirmationDO setClientNo(String aValue)
  {
    // Arguments read as value, nullable flag (false here), table, column, maximum length 20 and
    // scale 0; the last boolean is false in every setter of this class.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","CLIENT_NO",20,0,false);

    // Assignment happens only after testFormat returns, so a value it rejects by throwing leaves
    // the previous clientNo in place.
    this.clientNo = aValue;    
    return this;
  }

  
  public String getCompanyNo()
  {
    return companyNo;
  }
  
  
  public TranTranOrderConfirmationDO setCompanyNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","COMPANY_NO",20,0,false);

    this.companyNo = aValue;    
    return this;
  }

  
  public Date getCreated()
  {
    // this method returns a copy in order not to expose internal date instances to the outside
    return created != null ? new Date(created.getTime()) : null;
  }
  
  
  public TranTranOrderConfirmationDO setCreated(Date aValue)
  {
    // Date columns pass scale 3, matching precision = 3 in the @Column annotation of the field;
    // text and integer columns pass 0.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","CREATED",11,3,false);
    // this implementation stores a copy of the value in order not to depend from source instances
    this.created = aValue != null ? new Date(aValue.getTime()) : null;    
    return this;
  }

  
  public Double getCycleTime()
  {
    return cycleTime;
  }
  
  
  public TranTranOrderConfirmationDO setCycleTime(Double aValue)
  {
    // Double column checked with length 13 and scale 3, the same pair given in the enum entry and
    // the annotation.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","CYCLE_TIME",13,3,false);

    this.cycleTime = aValue;    
    return this;
  }

  
  public Date getDateFrom()
  {
    // this method returns a copy in order not to expose internal date instances to the outside
    return dateFrom != null ? new Date(dateFrom.getTime()) : null;
  }
  
  
  public TranTranOrderConfirmationDO setDateFrom(Date aValue)
  {
    // Passed with nullable false, unlike created and stamp; the null test on the copy below still
    // guards the copy step if a null gets past the check.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","DATE_FROM",11,3,false);
    // this implementation stores a copy of the value in order not to depend from source instances
    this.dateFrom = aValue != null ? new Date(aValue.getTime()) : null;    
    return this;
  }

  
  public Date getDateTo()
  {
    // this method returns a copy in order not to expose internal date instances to the outside
    return dateTo != null ? new Date(dateTo.getTime()) : null;
  }
  
  
  public TranTranOrderConfirmationDO setDateTo(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","DATE_TO",11,3,false);
    // this implementation stores a copy of the value in order not to depend from source instances
    this.dateTo = aValue != null ? new Date(aValue.getTime()) : null;    
    return this;
  }

  
  public String getErrorCode()
  {
    return errorCode;
  }
  
  
  public TranTranOrderConfirmationDO setErrorCode(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ERROR_CODE",120,0,false);

    this.errorCode = aValue;    
    return this;
  }

  
  public String getFehlTxtStat()
  {
    return fehlTxtStat;
  }
  
  
  public TranTranOrderConfirmationDO setFehlTxtStat(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","FEHL_TXT_STAT",80,0,false);

    this.fehlTxtStat = aValue;    
    return this;
  }

  
  public String getMaterialNo()
  {
    return materialNo;
  }
  
  
  /**
   * Material number is optional here, so null is passed to testFormat with nullable true and
   * stored as is.
   */
  public TranTranOrderConfirmationDO setMaterialNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","MATERIAL_NO",80,0,false);

    this.materialNo = aValue;    
    return this;
  }

  
  public Integer getPersNum()
  {
    return persNum;
  }
  
  
  public TranTranOrderConfirmationDO setPersNum(Integer aValue)
  {
    // Integer column with length 8; Integer setters pass scale 0.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","PERS_NUM",8,0,false);

    this.persNum = aValue;    
    return this;
  }

  
  public String getPlantNo()
  {
    return plantNo;
  }
  
  
  /**
   * Required column with no default value, so it remains null until this setter runs.
   */
  public TranTranOrderConfirmationDO setPlantNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","PLANT_NO",20,0,false);

    this.plantNo = aValue;    
    return this;
  }

  
  public Double getQtyPass()
  {
    return qtyPass;
  }
  
  
  public TranTranOrderConfirmationDO setQtyPass(Double aValue)
  {
    // Pass and scrap quantities are Double with length 15 and scale 3, whereas the fail,
    // in-process and invalid quantities further down are Integer with length 9 and scale 0; keep
    // the types apart when copying counts between them.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","QTY_PASS",15,3,false);

    this.qtyPass = aValue;    
    return this;
  }

  
  public Double getQtyPassTotal()
  {
    return qtyPassTotal;
  }
  
  
  public TranTranOrderConfirmationDO setQtyPassTotal(Double aValue)
  {
    // Paired with setQtyPass; nothing in this class computes the total from the single value, so
    // callers keep the two consistent themselves.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","QTY_PASS_TOTAL",15,3,false);

    this.qtyPassTotal = aValue;    
    return this;
  }

  
  public Double getQtyScrap()
  {
    return qtyScrap;
  }
  
  
  public TranTranOrderConfirmationDO setQtyScrap(Double aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","QTY_SCRAP",15,3,false);

    this.qtyScrap = aValue;    
    return this;
  }

  
  public Double getQtyScrapTotal()
  {
    return qtyScrapTotal;
  }
  
  
  public TranTranOrderConfirmationDO setQtyScrapTotal(Double aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","QTY_SCRAP_TOTAL",15,3,false);

    this.qtyScrapTotal = aValue;    
    return this;
  }

  
  public Integer getSource()
  {
    return source;
  }
  
  
  public TranTranOrderConfirmationDO setSource(Integer aValue)
  {
    // Length 1 and not nullable, so the value must be supplied on every new record.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","SOURCE",1,0,false);

    this.source = aValue;    
    return this;
  }

  
  public Date getStamp()
  {
    // this method returns a copy in order not to expose internal date instances to the outside
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  
  public TranTranOrderConfirmationDO setStamp(Date aValue)
  {
    // Optional timestamp with the same scale 3 as the required dateFrom and dateTo.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","STAMP",11,3,false);
    // this implementation stores a copy of the value in order not to depend from source instances
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;    
    return this;
  }

  
  public String getStationNo()
  {
    return stationNo;
  }
  
  
  public TranTranOrderConfirmationDO setStationNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","STATION_NO",20,0,false);

    this.stationNo = aValue;    
    return this;
  }

  
  public Integer getStatus()
  {
    return status;
  }
  
  
  public TranTranOrderConfirmationDO setStatus(Integer aValue)
  {
    // Accepts null although the field defaults to 0; after setStatus(null) getStatus returns null.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","STATUS",3,0,false);

    this.status = aValue;    
    return this;
  }

  
  public Long getTranId()
  {
    return tranId;
  }
  
  
  public TranTranOrderConfirmationDO setTranId(Long aValue)
  {
    // Changing the key alters equals and hashCode, so an instance already stored in a HashSet or
    // used as a HashMap key will no longer be found after this call.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","TRAN_ID",19,0,false);

    this.tranId = aValue;    
    return this;
  }

  
  public String getTransactionType()
  {
    return transactionType;
  }
  
  
  public TranTranOrderConfirmationDO setTransactionType(String aValue)
  {
    // Length 2 and required; a longer code is passed to testFormat with that limit.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","TRANSACTION_TYPE",2,0,false);

    this.transactionType = aValue;    
    return this;
  }

  
  public String getWorkorderNo()
  {
    return workorderNo;
  }
  
  
  public TranTranOrderConfirmationDO setWorkorderNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","WORKORDER_NO",80,0,false);

    this.workorderNo = aValue;    
    return this;
  }

  
  public String getWorkstepErp()
  {
    return workstepErp;
  }
  
  
  public TranTranOrderConfirmationDO setWorkstepErp(String aValue)
  {
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","WORKSTEP_ERP",10,0,false);

    this.workstepErp = aValue;    
    return this;
  }

  
  public Integer getWorkstepNo()
  {
    return workstepNo;
  }
  
  
  public TranTranOrderConfirmationDO setWorkstepNo(Integer aValue)
  {
    // Integer of length 4 and required, unlike the text column WORKSTEP_ERP checked just above
    // with length 10.
    DataObjectUtility.testFormat(aValue,false,"TRAN_ORDER_CONFIRMATION","WORKSTEP_NO",4,0,false);

    this.workstepNo = aValue;    
    return this;
  }

  
  public Double getZeitM()
  {
    return zeitM;
  }
  
  
  public TranTranOrderConfirmationDO setZeitM(Double aValue)
  {
    // Nullable, so null here replaces the 0.0 default instead of being kept.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ZEIT_M",15,3,false);

    this.zeitM = aValue;    
    return this;
  }

  
  public Double getZeitP()
  {
    return zeitP;
  }
  
  
  public TranTranOrderConfirmationDO setZeitP(Double aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ZEIT_P",15,3,false);

    this.zeitP = aValue;    
    return this;
  }

  
  public Long getIdocId()
  {
    return idocId;
  }
  
  
  public TranTranOrderConfirmationDO setIdocId(Long aValue)
  {
    // Long columns, like the other ids below, pass length 19 and scale 0.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","IDOC_ID",19,0,false);

    this.idocId = aValue;    
    return this;
  }

  
  public String getErpStatus()
  {
    return erpStatus;
  }
  
  
  public TranTranOrderConfirmationDO setErpStatus(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ERP_STATUS",20,0,false);

    this.erpStatus = aValue;    
    return this;
  }

  
  public String getErpErrorTxt()
  {
    return erpErrorTxt;
  }
  
  
  public TranTranOrderConfirmationDO setErpErrorTxt(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ERP_ERROR_TXT",80,0,false);

    this.erpErrorTxt = aValue;    
    return this;
  }

  
  public Long getRueckmeldeId()
  {
    return rueckmeldeId;
  }
  
  
  public TranTranOrderConfirmationDO setRueckmeldeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","RUECKMELDE_ID",19,0,false);

    this.rueckmeldeId = aValue;    
    return this;
  }

  
  public String getPersNo()
  {
    return persNo;
  }
  
  
  public TranTranOrderConfirmationDO setPersNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","PERS_NO",20,0,false);

    this.persNo = aValue;    
    return this;
  }

  
  public Long getAttribId()
  {
    return attribId;
  }
  
  
  public TranTranOrderConfirmationDO setAttribId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ATTRIB_ID",19,0,false);

    this.attribId = aValue;    
    return this;
  }

  
  public String getSplitWorkorder()
  {
    return splitWorkorder;
  }
  
  
  public TranTranOrderConfirmationDO setSplitWorkorder(String aValue)
  {
    // Text column of length 40, half the 80 allowed for workorderNo.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","SPLIT_WORKORDER",40,0,false);

    this.splitWorkorder = aValue;    
    return this;
  }

  
  public Long getWorkorderSequence()
  {
    return workorderSequence;
  }
  
  
  public TranTranOrderConfirmationDO setWorkorderSequence(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","WORKORDER_SEQUENCE",19,0,false);

    this.workorderSequence = aValue;    
    return this;
  }

  
  public String getConfirmationNumber()
  {
    return confirmationNumber;
  }
  
  
  public TranTranOrderConfirmationDO setConfirmationNumber(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","CONFIRMATION_NUMBER",25,0,false);

    this.confirmationNumber = aValue;    
    return this;
  }

  
  public Integer getQtyFail()
  {
    return qtyFail;
  }
  
  
  public TranTranOrderConfirmationDO setQtyFail(Integer aValue)
  {
    // Nullable Integer; a null value is stored unchanged.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","QTY_FAIL",9,0,false);

    this.qtyFail = aValue;    
    return this;
  }

  
  public Integer getQtyFailTotal()
  {
    return qtyFailTotal;
  }
  
  
  public TranTranOrderConfirmationDO setQtyFailTotal(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","QTY_FAIL_TOTAL",9,0,false);

    this.qtyFailTotal = aValue;    
    return this;
  }

  
  public Integer getQtyInProcess()
  {
    return qtyInProcess;
  }
  
  
  public TranTranOrderConfirmationDO setQtyInProcess(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","QTY_IN_PROCESS",9,0,false);

    this.qtyInProcess = aValue;    
    return this;
  }

  
  public Integer getQtyInProcessTotal()
  {
    return qtyInProcessTotal;
  }
  
  
  public TranTranOrderConfirmationDO setQtyInProcessTotal(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","QTY_IN_PROCESS_TOTAL",9,0,false);

    this.qtyInProcessTotal = aValue;    
    return this;
  }

  
  public Integer getQtyInvalid()
  {
    return qtyInvalid;
  }
  
  
  public TranTranOrderConfirmationDO setQtyInvalid(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","QTY_INVALID",9,0,false);

    this.qtyInvalid = aValue;    
    return this;
  }

  
  public Integer getQtyInvalidTotal()
  {
    return qtyInvalidTotal;
  }
  
  
  public TranTranOrderConfirmationDO setQtyInvalidTotal(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","QTY_INVALID_TOTAL",9,0,false);

    this.qtyInvalidTotal = aValue;    
    return this;
  }

  
  public String getWorkstepState()
  {
    return workstepState;
  }
  
  
  public TranTranOrderConfirmationDO setWorkstepState(String aValue)
  {
    // Length 1, so only a single-character state passes the length given to testFormat.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","WORKSTEP_STATE",1,0,false);

    this.workstepState = aValue;    
    return this;
  }

  
  public String getWorkplanType()
  {
    return workplanType;
  }
  
  
  public TranTranOrderConfirmationDO setWorkplanType(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","WORKPLAN_TYPE",3,0,false);

    this.workplanType = aValue;    
    return this;
  }

  
  public String getErrorGrpCode()
  {
    return errorGrpCode;
  }
  
  
  public TranTranOrderConfirmationDO setErrorGrpCode(String aValue)
  {
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ERROR_GRP_CODE",20,0,false);

    this.errorGrpCode = aValue;    
    return this;
  }

  
  public String getErrorGrpDesc()
  {
    return errorGrpDesc;
  }
  
  
  public TranTranOrderConfirmationDO setErrorGrpDesc(String aValue)
  {
    // Length 120 matches ERROR_CODE, the other long optional text column.
    DataObjectUtility.testFormat(aValue,true,"TRAN_ORDER_CONFIRMATION","ERROR_GRP_DESC",120,0,false);

    this.errorGrpDesc = aValue;    
    return this;
  }

  
  /**
  * {@inheritDoc}
  */
  @Override
  public boolean equals(Object aObject)
  {
    // Same reference means equal without looking at the key.
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to a plain
    // instance even when both carry the same tranId.
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }

    // The cast cannot fail because the class check above already rejected every other runtime
    // type.
    TranTranOrderConfirmationDO other = (TranTranOrderConfirmationDO)aObject;

    // both identifiers null counts as equal
    if (tranId == null)
    {
      // Two unsaved objects, both with tranId null, pass this test and compare equal, yet calling
      // hashCode on either of them throws, so they cannot be kept in a hash-based collection until
      // ids are assigned.
      if (other.tranId != null)
      {
        return false;
      }
    }
    // compare identifiers
    else if (!tranId.equals(other.tranId))
    {
      return false;
    }
    // No other field takes part: two instances with tranId 7 but different qtyPass or status are
    // still equal.
    return true;
  }

  
  /**
  * {@inheritDoc}
  */
  @Override
  public int hashCode()
  {
    // The classic 31-based scheme, started at 1 and applied to the single key field.
    int hashCode     = 1;
    int PRIME        = 31;

   // Refuses to hash an instance without a key instead of returning a placeholder, so putting a
   // new unsaved object into a HashSet or HashMap fails at once.
   if (tranId == null)
   {
     throw new IllegalStateException("Identifier tranId is null!");
   }
   // Long.hashCode folds the two 32-bit halves with XOR; for tranId 5 it gives 5, and 31 * 1 + 5
   // yields 36.
   hashCode = (PRIME * hashCode) + tranId.hashCode();

   return hashCode;
  }

  
  /**
  * {@inheritDoc}
  */
  @Override
  public String toString()
  {
    // Calls the overload below with true, so the plain toString always uses the trace form that
    // DataObjectUtility produces.
    return toString(true);
  }

  
  /**
   * Passes this object and the flag straight through; the text and its detail level are decided
   * entirely by DataObjectUtility.toString.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }

}
