/*
 * Maps one row of the TRAN.TRAN_PFDC_BOOKING table to a JPA entity whose fields hold a booking's
 * keys, timestamps, quantities and descriptive codes. Each mapped field has a getter and a
 * chaining setter. Every setter first hands the value, together with the column's nullable flag,
 * table, column name, length and precision, to DataObjectUtility.testFormat, and only then assigns
 * it. The nested COLUMN enum repeats each column's nullability, maximum length and Java type as
 * ColumnInfo metadata for code that works on columns generically. Identity rests only on tranId:
 * equals compares it, and hashCode refuses to run until it is set.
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
 * Implements both Serializable and the project's DO interface. JPA needs the public no-argument
 * constructor further down. Because the setters return this, a booking can be filled in one
 * chained expression, such as new TranTranPfdcBookingDO().setIdocId(7L).setSource(1).setStatus(0).
 */
@Entity
@Table(name = "TRAN_PFDC_BOOKING", schema = "TRAN")
public class TranTranPfdcBookingDO implements Serializable, DO {

  /**
   * This static value only versions the serialized form. Changing it makes instances serialized
   * under the old value fail to deserialize with InvalidClassException.
   */
  @Transient private static final long serialVersionUID = -174183978L;

  /**
   * Primary key, declared nullable=false but null on a new instance. With GenerationType.AUTO and
   * the named generator, the persistence provider normally supplies it when the entity is
   * persisted; until then hashCode throws.
   */
  @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING", nullable = false)
  @Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_PFDC_BOOKING")
  private Long tranId;

  /**
   * Required Long column. Like every Long column in this class it uses length 19, which is the
   * number of decimal digits in Long.MAX_VALUE (9223372036854775807).
   */
  @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING", nullable = false)
  private Long idocId;

  /**
   * SOURCE and STATUS are required Integer columns of length 3. The setters attach no meaning to
   * particular numbers; any check on the value is left to testFormat.
   */
  @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_PFDC_BOOKING", nullable = false)
  private Integer source;

  @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_PFDC_BOOKING", nullable = false)
  private Integer status;

  /**
   * Holds one constant per mapped column, in the same order as the fields are declared, with
   * CREATED and STAMP listed right after STATUS. A caller can ask any column for its nullability,
   * maximum length, Java type and resource id without reflecting over the annotations.
   */
  public static enum COLUMN implements ColumnInfo {
    TRAN_ID(0, false, 19, Long.class), 
    IDOC_ID(0, false, 19, Long.class),
    SOURCE(0, false, 3, Integer.class),
    STATUS(0, false, 3, Integer.class),
    CREATED(0, false, 14, java.util.Date.class),
    STAMP(0, false, 14, java.util.Date.class),
    PLANT_NO(0, false, 20, String.class),
    COMPANY_NO(0, false, 20, String.class),
    CLIENT_NO(0, false, 20, String.class),
    DATE_FROM(0, true, 14, java.util.Date.class),
    DATE_TO(0, true, 14, java.util.Date.class),
    USER_NAME(0, true, 50, String.class),
    USER_TOKEN(0, true, 250, String.class),
    COST_CENTER_NUMBER(0, true, 20, String.class),
    WAGE_TYPE_NUMBER(0, false, 40, String.class),
    COST_CENTER_NUMBER_ORIGIN(0, true, 20, String.class),
    WORKORDER_NUMBER(0, true, 80, String.class),
    ACTIVITY_TYPE(0, false, 1, String.class),
    QUANTITY_PASS(0, true, 9, Integer.class),
    QUANTITY_FAIL(0, true, 9, Integer.class),
    QUANTITY_SCRAP(0, true, 9, Integer.class),
    TIME_CONSUMPTION(0, true, 19, Long.class),
    QUANTITY_FIRST_PASS(0, true, 9, Integer.class),
    QUANTITY_FIRST_FAIL(0, true, 9, Integer.class),
    QUANTITY_FIRST_SCRAP(0, true, 9, Integer.class),
    BOOK_CODE_EXTERNAL_SYSTEM(0, false, 80, String.class),
    BOOK_MODE(0, false, 1, String.class),
    /**
     * A_COMMENT is the column behind the Java field named comment and the getComment/setComment
     * pair. Generic code keyed on these constant names must therefore use A_COMMENT, not COMMENT.
     */
    A_COMMENT(0, true, 250, String.class),
    WORKSTEP_NUMBER(0, true, 9, Integer.class),
    STATION_NO(0, true, 20, String.class),
    BOOK_DATE(0, true, 14, java.util.Date.class),
    TERMINAL(0, true, 200, String.class),
    PART_NUMBER(0, true, 80, String.class),
    WORKSTEP_ERP(0, true, 19, Long.class),
    COST_CENTER_EXTERNAL(0, true, 40, String.class),
    WAGE_TYPE_ERP(0, true, 10, String.class),
    COST_TYPE_ERP(0, true, 10, String.class),
    WAGE_TYPE_EXTERNAL_SYSTEM(0, true, 10, String.class),
    COST_TYPE_EXTERNAL_SYSTEM(0, true, 10, String.class),
    COST_CENTER_EXT_ORIGIN(0, true, 40, String.class),
    TEAM_NUMBER(0, true, 20, String.class),
    TEAM_DESC(0, true, 60, String.class),
    SHIFTMODEL_NAME(0, true, 80, String.class),
    EXT_USER_NUMBER(0, true, 120, String.class),
    UNIT(0, true, 20, String.class),
    EQU_USAGE_ID(0, true, 19, Long.class),
    ATTRIB_ID(0, true, 19, Long.class),
    CONFIRMATION_NUMBER(0, true, 25, String.class),
    TRANSACTION_TYPE(0, true, 4, Integer.class),
    /**
     * Adding a column means adding a constant here as well as a field, a getter and a validating
     * setter.
     */
    WORKSTEP_STATE(0, true, 1, String.class);

    /**
     * Returns the raw Class given at construction, for example Long.class for TRAN_ID and
     * java.util.Date.class for CREATED. It always matches the Java type of the corresponding
     * field.
     */
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      // For TERMINAL this returns 200 and for ACTIVITY_TYPE it returns 1. For numeric columns it
      // is the same digit figure the setter passes to testFormat, for example 9 for QUANTITY_PASS.
      return this.maxLen;
    }

    /**
     * A label comes from ResourcePool only when resourceId is positive; a zero or negative id
     * falls back to name(). Every constant here is built with 0, so each prints its enum name;
     * QUANTITY_SCRAP.toString() yields "QUANTITY_SCRAP".
     */
    public String toString() {
      int resourceId = getResourceId();
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    @Override
    public boolean isNullable() {
      // True for columns the mapping allows to be NULL, such as DATE_FROM, and false for required
      // ones, such as PLANT_NO.
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

    /**
     * These are immutable per-constant values, assigned once by the private constructor below.
     */
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    /**
     * The parameter order differs from the field order above: resource id comes first, then
     * nullable, length and type. Every constant line follows this parameter order.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }
  }

  /**
   * CREATED and STAMP both start at the construction time, so a fresh object already fills these
   * required columns without any setter call. Rows loaded by JPA have the stored values written
   * over these defaults.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PFDC_BOOKING", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * Gets the same default as created. A later setStamp call may replace it, or clear it to null if
   * testFormat lets a null through.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PFDC_BOOKING", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * PLANT_NO, COMPANY_NO and CLIENT_NO are required strings of up to 20 characters. The transient
   * werkId, companyId and clientId fields further down are separate numeric values, and no code
   * here keeps them consistent with these strings.
   */
  @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = false)
  private String plantNo;
  
  @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = false)
  private String companyNo;
  
  @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = false)
  private String clientNo;
  
  /**
   * DATE_FROM and DATE_TO are optional timestamps with precision 3. No code in this class compares
   * the two, so any ordering between them is up to the caller.
   */
  @Column(name = "DATE_FROM", precision = 3, length = 14, table = "TRAN_PFDC_BOOKING", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date dateFrom;
  
  @Column(name = "DATE_TO", precision = 3, length = 14, table = "TRAN_PFDC_BOOKING", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date dateTo;
  
  @Column(name = "USER_NAME", precision = 0, length = 50, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String userName;
  
  /**
   * USER_TOKEN is an optional string of up to 250 characters. That is the longest limit in the
   * table, shared only with A_COMMENT.
   */
  @Column(name = "USER_TOKEN", precision = 0, length = 250, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String userToken;
  
  @Column(name = "COST_CENTER_NUMBER", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String costCenterNumber;
  
  /**
   * WAGE_TYPE_NUMBER is a required string among the optional cost fields around it. Its setter
   * therefore passes false as the nullable flag.
   */
  @Column(name = "WAGE_TYPE_NUMBER", precision = 0, length = 40, table = "TRAN_PFDC_BOOKING", nullable = false)
  private String wageTypeNumber;
  
  @Column(name = "COST_CENTER_NUMBER_ORIGIN", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String costCenterNumberOrigin;
  
  @Column(name = "WORKORDER_NUMBER", precision = 0, length = 80, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String workorderNumber;
  
  /**
   * ACTIVITY_TYPE and BOOK_MODE are required single-character codes of length 1. The code here
   * gives no meaning to their values.
   */
  @Column(name = "ACTIVITY_TYPE", precision = 0, length = 1, table = "TRAN_PFDC_BOOKING", nullable = false)
  private String activityType;
  
  /**
   * The three QUANTITY_* and three QUANTITY_FIRST_* columns are independent optional Integer
   * counts of up to 9 digits. Null is distinct from 0, and nothing here sums or cross-checks them.
   * A 9-digit count of at most 999999999 stays below Integer.MAX_VALUE (2147483647).
   */
  @Column(name = "QUANTITY_PASS", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer quantityPass;
  
  @Column(name = "QUANTITY_FAIL", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer quantityFail;

  @Column(name = "QUANTITY_SCRAP", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer quantityScrap;
  
  /**
   * TIME_CONSUMPTION is an optional Long of length 19. The code defines no unit for it.
   */
  @Column(name = "TIME_CONSUMPTION", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Long timeConsumption;
  
  @Column(name = "QUANTITY_FIRST_PASS", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer quantityFirstPass;
  
  @Column(name = "QUANTITY_FIRST_FAIL", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer quantityFirstFail;
  
  @Column(name = "QUANTITY_FIRST_SCRAP", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer quantityFirstScrap;

  /**
   * BOOK_CODE_EXTERNAL_SYSTEM is a required string of up to 80 characters; its setter passes false
   * as the nullable flag.
   */
  @Column(name = "BOOK_CODE_EXTERNAL_SYSTEM", precision = 0, length = 80, table = "TRAN_PFDC_BOOKING", nullable = false)
  private String bookCodeExternalSystem;
  
  @Column(name = "BOOK_MODE", precision = 0, length = 1, table = "TRAN_PFDC_BOOKING", nullable = false)
  private String bookMode;
  
  @Column(name = "A_COMMENT", precision = 0, length = 250, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String comment;
  
  @Column(name = "WORKSTEP_NUMBER", precision = 0, length = 9, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer workstepNumber;

  @Column(name = "STATION_NO", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String stationNo;
  
  /**
   * BOOK_DATE is optional and, unlike created and stamp, has no default, so it stays null until
   * setBookDate is called.
   */
  @Column(name = "BOOK_DATE", precision = 3, length = 14, table = "TRAN_PFDC_BOOKING", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date bookDate;

  @Column(name = "TERMINAL", precision = 0, length = 200, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String terminal;

  @Column(name = "PART_NUMBER", precision = 0, length = 80, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String partNumber;

  @Column(name = "WORKSTEP_ERP", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Long workstepErp;
  
  @Column(name = "COST_CENTER_EXTERNAL", precision = 0, length = 40, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String costCenterExternal;
  
  @Column(name = "WAGE_TYPE_ERP", precision = 0, length = 10, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String wageTypeErp;
  
  @Column(name = "COST_TYPE_ERP", precision = 0, length = 10, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String costTypeErp;
  
  @Column(name = "WAGE_TYPE_EXTERNAL_SYSTEM", precision = 0, length = 10, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String wageTypeExternalSystem;
  
  @Column(name = "COST_TYPE_EXTERNAL_SYSTEM", precision = 0, length = 10, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String costTypeExternalSystem;
  
  @Column(name = "COST_CENTER_EXT_ORIGIN", precision = 0, length = 40, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String costCenterExtOrigin;
  
  @Column(name = "TEAM_NUMBER", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String teamNumber;
  
  @Column(name = "TEAM_DESC", precision = 0, length = 60, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String teamDesc;
  
  @Column(name = "SHIFTMODEL_NAME", precision = 0, length = 80, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String shiftmodelName;
  
  @Column(name = "EXT_USER_NUMBER", precision = 0, length = 120, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String extUserNumber;
  
  @Column(name = "UNIT", precision = 0, length = 20, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String unit;
  
  /**
   * EQU_USAGE_ID and ATTRIB_ID are optional Long ids of 19 digits. They are plain column values
   * with no JPA relationship mapping to other entities.
   */
  @Column(name = "EQU_USAGE_ID", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Long equUsageId;
  
  @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Long attribId;
  
  @Column(name = "CONFIRMATION_NUMBER", precision = 0, length = 25, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String confirmationNumber;
  
  /**
   * TRANSACTION_TYPE allows 4 digits, so an in-range value is at most 9999.
   */
  @Column(name = "TRANSACTION_TYPE", precision = 0, length = 4, table = "TRAN_PFDC_BOOKING", nullable = true)
  private Integer transactionType;
  
  @Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "TRAN_PFDC_BOOKING", nullable = true)
  private String workstepState;

  @Transient
  private long werkId;

  @Transient
  private long clientId;

  @Transient
  private long companyId;

  // null constructor is required for persistence definition
  public TranTranPfdcBookingDO() {
  }

  public Long getTranId() {
    return tranId;
  }

  /**
   * The generated key can also be set by hand, and the value still goes through testFormat with
   * nullable false. Changing it on an object held in a hash-based collection changes its hashCode
   * and strands it in the wrong bucket.
   */
  public TranTranPfdcBookingDO setTranId(Long aValue) {
    // testFormat runs before the assignment, so if it throws, the field keeps its previous value.
    // Every setter passes the same argument order: value, nullable flag, table, column, length,
    // precision, then a trailing false.
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "TRAN_ID", 19, 0, false);
    this.tranId = aValue;
    return this;
  }

  public Long getIdocId() {
    return idocId;
  }

  public TranTranPfdcBookingDO setIdocId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "IDOC_ID", 19, 0, false);
    this.idocId = aValue;
    return this;
  }
  
  public Integer getSource() {
    return source;
  }

  public TranTranPfdcBookingDO setSource(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "SOURCE", 3, 0, false);
    this.source = aValue;
    return this;
  }
  
  public Integer getStatus() {
    return status;
  }

  public TranTranPfdcBookingDO setStatus(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "STATUS", 3, 0, false);
    this.status = aValue;
    return this;
  }
  
  public Date getCreated() {
    // Returns a copy, so a caller cannot change the stored instant by mutating the returned Date;
    // null stays null.
    return created == null ? null : new Date(created.getTime());
  }

  public TranTranPfdcBookingDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "CREATED", 14, 3, false);
    // Stores a copy of the caller's Date, so later changes to aValue do not reach this object. If
    // testFormat returns normally, a null argument is stored as null.
    this.created = aValue == null ? null : new Date(aValue.getTime());
    return this;
  }

  public Date getStamp() {
    return stamp == null ? null : new Date(stamp.getTime());
  }

  public TranTranPfdcBookingDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "STAMP", 14, 3, false);
    // Copies the Date in the same way as setCreated, so the caller keeps no handle on the stored
    // stamp.
    this.stamp = aValue == null ? null : new Date(aValue.getTime());
    return this;
  }
  
  public String getPlantNo() {
    return plantNo;
  }

  public TranTranPfdcBookingDO setPlantNo(String aValue) {
    // Strings are stored exactly as given, with no trimming or case change. The 20 passed here
    // matches the @Column length.
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "PLANT_NO", 20, 0, false);
    this.plantNo = aValue;
    return this;
  }
  
  public String getCompanyNo() {
    return companyNo;
  }

  public TranTranPfdcBookingDO setCompanyNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "COMPANY_NO", 20, 0, false);
    this.companyNo = aValue;
    return this;
  }
  
  public String getClientNo() {
    return clientNo;
  }

  public TranTranPfdcBookingDO setClientNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "CLIENT_NO", 20, 0, false);
    this.clientNo = aValue;
    return this;
  }
  
  public Date getDateFrom() {
    return dateFrom == null ? null : new Date(dateFrom.getTime());
  }

  public TranTranPfdcBookingDO setDateFrom(Date aValue) {
    // Passes true as the nullable flag, as every optional column's setter does. After the copy
    // step, a null argument leaves dateFrom null.
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "DATE_FROM", 14, 3, false);
    this.dateFrom = aValue == null ? null : new Date(aValue.getTime());
    return this;
  }
  
  public Date getDateTo() {
    return dateTo == null ? null : new Date(dateTo.getTime());
  }

  public TranTranPfdcBookingDO setDateTo(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "DATE_TO", 14, 3, false);
    this.dateTo = aValue == null ? null : new Date(aValue.getTime());
    return this;
  }
  
  public String getUserName() {
    return userName;
  }

  public TranTranPfdcBookingDO setUserName(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "USER_NAME", 50, 0, false);
    this.userName = aValue;
    return this;
  }
  
  public String getUserToken() {
    return userToken;
  }

  public TranTranPfdcBookingDO setUserToken(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "USER_TOKEN", 250, 0, false);
    this.userToken = aValue;
    return this;
  }
  
  public String getCostCenterNumber() {
    return costCenterNumber;
  }

  public TranTranPfdcBookingDO setCostCenterNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "COST_CENTER_NUMBER", 20, 0, false);
    this.costCenterNumber = aValue;
    return this;
  }
  
  public String getWageTypeNumber() {
    return wageTypeNumber;
  }

  public TranTranPfdcBookingDO setWageTypeNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "WAGE_TYPE_NUMBER", 40, 0, false);
    this.wageTypeNumber = aValue;
    return this;
  }
  
  public String getCostCenterNumberOrigin() {
    return costCenterNumberOrigin;
  }

  public TranTranPfdcBookingDO setCostCenterNumberOrigin(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "COST_CENTER_NUMBER_ORIGIN", 20, 0, false);
    this.costCenterNumberOrigin = aValue;
    return this;
  }
  
  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public TranTranPfdcBookingDO setWorkorderNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "WORKORDER_NUMBER", 80, 0, false);
    this.workorderNumber = aValue;
    return this;
  }
  
  public String getActivityType() {
    return activityType;
  }

  public TranTranPfdcBookingDO setActivityType(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "ACTIVITY_TYPE", 1, 0, false);
    this.activityType = aValue;
    return this;
  }
  
  public Integer getQuantityPass() {
    return quantityPass;
  }

  public TranTranPfdcBookingDO setQuantityPass(Integer aValue) {
    // The declared 9-digit length admits counts up to 999999999. Integer itself also holds
    // 10-digit values such as 1000000000, so what such a value meets is decided by testFormat.
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "QUANTITY_PASS", 9, 0, false);
    this.quantityPass = aValue;
    return this;
  }
  
  public Integer getQuantityFail() {
    return quantityFail;
  }

  public TranTranPfdcBookingDO setQuantityFail(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "QUANTITY_FAIL", 9, 0, false);
    this.quantityFail = aValue;
    return this;
  }
  
  public Integer getQuantityScrap() {
    return quantityScrap;
  }

  public TranTranPfdcBookingDO setQuantityScrap(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "QUANTITY_SCRAP", 9, 0, false);
    this.quantityScrap = aValue;
    return this;
  }
  
  public Long getTimeConsumption() {
    return timeConsumption;
  }

  public TranTranPfdcBookingDO setTimeConsumption(Long aValue) {
    // Checked against 19 digits, the same length used for every Long column in this class.
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "TIME_CONSUMPTION", 19, 0, false);
    this.timeConsumption = aValue;
    return this;
  }
  
  public Integer getQuantityFirstPass() {
    return quantityFirstPass;
  }

  public TranTranPfdcBookingDO setQuantityFirstPass(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "QUANTITY_FIRST_PASS", 9, 0, false);
    this.quantityFirstPass = aValue;
    return this;
  }
  
  public Integer getQuantityFirstFail() {
    return quantityFirstFail;
  }

  public TranTranPfdcBookingDO setQuantityFirstFail(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "QUANTITY_FIRST_FAIL", 9, 0, false);
    this.quantityFirstFail = aValue;
    return this;
  }
  
  public Integer getQuantityFirstScrap() {
    return quantityFirstScrap;
  }

  public TranTranPfdcBookingDO setQuantityFirstScrap(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "QUANTITY_FIRST_SCRAP", 9, 0, false);
    this.quantityFirstScrap = aValue;
    return this;
  }
  
  public String getBookCodeExternalSystem() {
    return bookCodeExternalSystem;
  }

  public TranTranPfdcBookingDO setBookCodeExternalSystem(String aValue) {
    // BOOK_CODE_EXTERNAL_SYSTEM is passed false as its nullable flag and 80 as its length.
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "BOOK_CODE_EXTERNAL_SYSTEM", 80, 0, false);
    this.bookCodeExternalSystem = aValue;
    return this;
  }
  
  public String getBookMode() {
    return bookMode;
  }

  public TranTranPfdcBookingDO setBookMode(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_PFDC_BOOKING", "BOOK_MODE", 1, 0, false);
    this.bookMode = aValue;
    return this;
  }
  
  public String getComment() {
    return comment;
  }

  public TranTranPfdcBookingDO setComment(String aValue) {
    // The value is checked under the column name A_COMMENT, not the field name, with the same 250
    // limit as USER_TOKEN.
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "A_COMMENT", 250, 0, false);
    this.comment = aValue;
    return this;
  }

  public Integer getWorkstepNumber() {
    return workstepNumber;
  }

  public TranTranPfdcBookingDO setWorkstepNumber(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "WORKSTEP_NUMBER", 9, 0, false);
    this.workstepNumber = aValue;
    return this;
  }
  
  public String getStationNo() {
    return stationNo;
  }

  public TranTranPfdcBookingDO setStationNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "STATION_NO", 20, 0, false);
    this.stationNo = aValue;
    return this;
  }
  
  public Date getBookDate() {
    // Like the other Date getters, this returns a fresh copy or null.
    return bookDate == null ? null : new Date(bookDate.getTime());
  }

  public TranTranPfdcBookingDO setBookDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "BOOK_DATE", 14, 3, false);
    // Copies the incoming Date, so the stored bookDate cannot be changed through the caller's
    // reference.
    this.bookDate = aValue == null ? null : new Date(aValue.getTime());
    return this;
  }
  
  public String getTerminal() {
    return terminal;
  }

  public TranTranPfdcBookingDO setTerminal(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "TERMINAL", 200, 0, false);
    this.terminal = aValue;
    return this;
  }
  
  public String getPartNumber() {
    return partNumber;
  }

  public TranTranPfdcBookingDO setPartNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "PART_NUMBER", 80, 0, false);
    this.partNumber = aValue;
    return this;
  }
  
  public Long getWorkstepErp() {
    return workstepErp;
  }

  public TranTranPfdcBookingDO setWorkstepErp(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "WORKSTEP_ERP", 19, 0, false);
    this.workstepErp = aValue;
    return this;
  }
  
  public String getCostCenterExternal() {
    return costCenterExternal;
  }

  public TranTranPfdcBookingDO setCostCenterExternal(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "COST_CENTER_EXTERNAL", 40, 0, false);
    this.costCenterExternal = aValue;
    return this;
  }
  
  public String getWageTypeErp() {
    return wageTypeErp;
  }

  public TranTranPfdcBookingDO setWageTypeErp(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "WAGE_TYPE_ERP", 10, 0, false);
    this.wageTypeErp = aValue;
    return this;
  }
  
  public String getCostTypeErp() {
    return costTypeErp;
  }

  public TranTranPfdcBookingDO setCostTypeErp(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "COST_TYPE_ERP", 10, 0, false);
    this.costTypeErp = aValue;
    return this;
  }
  
  public String getWageTypeExternalSystem() {
    return wageTypeExternalSystem;
  }

  public TranTranPfdcBookingDO setWageTypeExternalSystem(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "WAGE_TYPE_EXTERNAL_SYSTEM", 10, 0, false);
    this.wageTypeExternalSystem = aValue;
    return this;
  }
  
  public String getCostTypeExternalSystem() {
    return costTypeExternalSystem;
  }

  public TranTranPfdcBookingDO setCostTypeExternalSystem(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "COST_TYPE_EXTERNAL_SYSTEM", 10, 0, false);
    this.costTypeExternalSystem = aValue;
    return this;
  }
  
  public String getCostCenterExtOrigin() {
    return costCenterExtOrigin;
  }

  public TranTranPfdcBookingDO setCostCenterExtOrigin(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "COST_CENTER_EXT_ORIGIN", 40, 0, false);
    this.costCenterExtOrigin = aValue;
    return this;
  }
  
  public String getTeamNumber() {
    return teamNumber;
  }

  public TranTranPfdcBookingDO setTeamNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "TEAM_NUMBER", 20, 0, false);
    this.teamNumber = aValue;
    return this;
  }
  
  public String getTeamDesc() {
    return teamDesc;
  }

  public TranTranPfdcBookingDO setTeamDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "TEAM_DESC", 60, 0, false);
    this.teamDesc = aValue;
    return this;
  }
  
  public String getShiftmodelName() {
    return shiftmodelName;
  }

  public TranTranPfdcBookingDO setShiftmodelName(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "SHIFTMODEL_NAME", 80, 0, false);
    this.shiftmodelName = aValue;
    return this;
  }
  
  public String getExtUserNumber() {
    return extUserNumber;
  }

  public TranTranPfdcBookingDO setExtUserNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "EXT_USER_NUMBER", 120, 0, false);
    this.extUserNumber = aValue;
    return this;
  }
  
  public String getUnit() {
    return unit;
  }

  public TranTranPfdcBookingDO setUnit(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "UNIT", 20, 0, false);
    this.unit = aValue;
    return this;
  }
  
  public Long getEquUsageId() {
    return equUsageId;
  }

  public TranTranPfdcBookingDO setEquUsageId(Long aValue) {
    // Plain Long assignment after the check; no lookup verifies that the id refers to an existing
    // row.
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "EQU_USAGE_ID", 19, 0, false);
    this.equUsageId = aValue;
    return this;
  }
  
  public Long getAttribId() {
    return attribId;
  }

  public TranTranPfdcBookingDO setAttribId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "ATTRIB_ID", 19, 0, false);
    this.attribId = aValue;
    return this;
  }

  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public TranTranPfdcBookingDO setConfirmationNumber(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "CONFIRMATION_NUMBER", 25, 0, false);
    this.confirmationNumber = aValue;
    return this;
  }
  
  public Integer getTransactionType() {
    return transactionType;
  }

  public TranTranPfdcBookingDO setTransactionType(Integer aValue) {
    // With length 4, the checked range covers values of up to four digits, such as 9999.
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "TRANSACTION_TYPE", 4, 0, false);
    this.transactionType = aValue;
    return this;
  }
  
  public String getWorkstepState() {
    return workstepState;
  }

  public TranTranPfdcBookingDO setWorkstepState(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_PFDC_BOOKING", "WORKSTEP_STATE", 1, 0, false);
    this.workstepState = aValue;
    return this;
  }
  
  /**
   * Equality is by primary key only: two bookings with the same tranId are equal whatever their
   * other fields hold. Two objects whose tranId are both null are also equal, for example two
   * freshly constructed instances. Because getClass() is used instead of instanceof, a subclass
   * instance never equals a plain instance.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (this.getClass() != aObject.getClass())
      return false;

    TranTranPfdcBookingDO other = (TranTranPfdcBookingDO) aObject;

    if (tranId == null) {
      if (other.tranId != null)
        return false;
    } else if (!tranId.equals(other.tranId))
      return false;

    return true; // everything matches so objects are equal
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Starts at 1 and folds in tranId with the multiplier 31. For tranId 5 the result is 31 * 1 +
    // Long.hashCode(5) = 31 + 5 = 36. Only tranId is used, so objects that are equal under equals
    // always share a hash.
    int hashCode = 1;
    final int PRIME = 31;

    // An instance whose key has not been set cannot go into a HashSet or serve as a HashMap key:
    // the hash lookup throws IllegalStateException. equals, by contrast, accepts null ids.
    if (tranId == null) {
      throw new IllegalStateException("Identifier tranId is null!");

    } else {
      hashCode = PRIME * hashCode + tranId.hashCode();
    }

    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates with trace set to true. What the trace flag adds to the text is decided by
    // DataObjectUtility.toString.
    return toString(true);
  }

  public String toString(boolean trace) {
    // This public overload lets a caller choose the trace flag instead of the default true used by
    // toString().
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * This getter and the pairs below read and write the transient ids. Nothing in this class
   * derives them from clientNo, companyNo or plantNo, so they are 0 unless a caller sets them.
   */
  public long getClientId() {
    return clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public long getCompanyId() {
    return companyId;
  }

  /**
   * Plain assignment with no testFormat check. Because it returns void, it cannot be chained like
   * the column setters.
   */
  public void setCompanyId(long companyId) {
    this.companyId = companyId;
  }

  public long getWerkId() {
    return werkId;
  }

  /**
   * Same pattern as setClientId and setCompanyId: any long is accepted, and the value is never
   * written to the table.
   */
  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }
	
}
