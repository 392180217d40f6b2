/*
 * Maps one row of the TRAN.TRAN_MATERIALORDER table as a JPA entity holding an imported purchase
 * order item with its material, vendor, contract and ERP confirmation data. The nested COLUMN enum
 * lists each mapped column with its Java type, maximum length and nullability, matching the
 * @Column annotations on the fields. Every persisted setter first passes the value to
 * DataObjectUtility.testFormat with that column's nullability, length and precision, then stores
 * it and returns the entity so calls can be chained. Identity rests on the generated tranId alone:
 * equals and hashCode both use it, and hashCode requires it to be set. Five transient long ids
 * travel with the object but are not mapped to any column.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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

@UniqueKeys(TranTranMaterialorderUniqueUniqueKey.class)
@Entity
@Table(
  name   = "TRAN_MATERIALORDER",
  schema = "TRAN"
)

public class TranTranMaterialorderDO implements Serializable, DO {

  @Transient
  private final static long serialVersionUID = 1 * - 1842924337;

  public enum COLUMN implements ColumnInfo {
    /**
     * Every constant passes resource id 0, so toString returns the plain constant name for all of
     * them. For example, PURORDNUM prints as PURORDNUM, and its limit of 30 is the same length its
     * setter checks.
     */
    TRAN_ID(0, false, 19, Long.class)
    , IDOC_ID(0, false, 19, Long.class)
    , SOURCE(0, false, 1, Integer.class) 
    , STATUS(0, false, 3, Integer.class)
    , CREATED(0, false, 14, Date.class)
    , STAMP(0, false, 14, Date.class)
    , PLANT_NO(0, false, 20, String.class)
    , COMPANY_NO(0, false, 20, String.class)
    , CLIENT_NO(0, false, 20, String.class)
    , PURDELIVERYDATE(0, false, 14, Date.class)
    , PURORDTYPE(0, false, 3, String.class)
    , PURORDNUM(0, false, 30, String.class)
    , PURORDITEM(0, false, 10, String.class)
    , PURQUANTITY(0, false, 15, Double.class)
    , PURSTATUS(0, false, 4, Integer.class)
    , MATERIAL_NO(0, false, 80, String.class)
    , VENDOR_MATERIAL_DESC(0, true, 80, String.class)
    , LOWERTOL(0, true, 6, Double.class)
    , UPPERTOL(0, true, 6, Double.class)
    , CONTRACTAVAIL(0, false, 15, Integer.class)
    , CONTRACTTYPE(0, true, 2, String.class)
    , CONTRACTNO(0, true, 20, String.class)
    , CONTRACTITEM(0, true, 10, Long.class)
    , ECCN_NO(0, true, 25, String.class)
    , ERPORDERCONFIRMNO(0, true, 40, String.class)
    , ERPORDERCONFIRMTEXT(0, true, 80, String.class)
    , ERPORDERSTATE(0, true, 3, Integer.class)
    , FROMDELIVERYFRAME(0, true, 14, Date.class)
    , TODELIVERYFRAME(0, true, 14, Date.class)
    , VENDOR_CODE(0, false, 20, String.class)
    , VENDOR_NAME(0, false, 40, String.class)
    , LTEXT(0, true, 2000, String.class)
    , STAT_GOOD_CODE(0, true, 15, String.class)
    , VENDOR_MATERIAL_NO(0, true, 40, String.class)
    , VENDOR_DESC(0, true, 80, String.class)
    , ATTRIB_ID(0, false, 19, Long.class)
    ;

    /**
     * Largest length for the column, as given in the constant's third argument.
     */
    private final int maxLen;
    private final boolean nullable;
    /**
     * Key for a label in ResourcePool; only a positive value triggers a lookup.
     */
    private final int resourceId;
    /**
     * Raw Class, so callers get no generic type checking when they use it.
     */
    private final Class type;

    /**
     * The resource id comes first even though getResourceId is declared last; swapping the first
     * two arguments in a new constant would not compile, because one is int and the other boolean.
     */
    private COLUMN(int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      maxLen     = aMaxLen;
      nullable   = isNullable;
      type       = aType;
      resourceId = aResourceId;
    }
    public Class getType() {
      return type;
    }

    public int getMaxLength() {
        return maxLen;
    }

    /**
     * Returns the ResourcePool text for a positive resource id and otherwise the enum name. With
     * every constant at 0, the pool is never consulted here.
     */
    public String toString() {
    	if (resourceId > 0)
    	{
    		return ResourcePool.getInstance().getString(resourceId);
    	}
        return name();
    }

    /**
     * Same flag that the matching setter passes as the second argument to testFormat.
     */
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Primary key, produced by the persistence provider with the AUTO strategy and the generator
   * named SEQ_TRAN_MATERIALORDER. It stays null until it is assigned or generated, and hashCode
   * throws while it is null.
   */
  @Column(
    name      = "TRAN_ID",
    precision = 0,
    length    = 19,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  @Id
  @GeneratedValue(
    strategy  = GenerationType.AUTO,
    generator = "SEQ_TRAN_MATERIALORDER"
  )
  private Long tranId;
  
  /**
   * Required reference id, checked against 19 digits in its setter.
   */
  @Column(
    name      = "IDOC_ID",
    precision = 0,
    length    = 19,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private Long idocId;
  
  /**
   * source of the imported record
   */
  @Column(
    name      = "SOURCE",
    precision = 0,
    length    = 1,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private Integer source;
  
  /**
   * Required status code of up to 3 digits; the values it may hold are not defined in this class.
   */
  @Column(
    name      = "STATUS",
    precision = 0,
    length    = 3,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private Integer status;
  
  /**
   * Set to the current time when the object is constructed, so a new entity already has a non-null
   * value for this non-nullable column. Loading from the database or calling setCreated replaces
   * it.
   */
  @Column(
    name      = "CREATED",
    precision = 3,
    length    = 14,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  @Temporal(
    TemporalType.TIMESTAMP
  )
  private Date created = new Date();
  
  /**
   * Also starts at construction time, so created and stamp are equal to within a few milliseconds
   * on a fresh object until one of them is set.
   */
  @Column(
    name      = "STAMP",
    precision = 3,
    length    = 14,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  @Temporal(
    TemporalType.TIMESTAMP
  )
  private Date stamp = new Date();
  
  @Column(
    name      = "PLANT_NO",
    precision = 0,
    length    = 20,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String plantNo;
  
  @Column(
    name      = "COMPANY_NO",
    precision = 0,
    length    = 20,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String companyNo;
  
  @Column(
    name      = "CLIENT_NO",
    precision = 0,
    length    = 20,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String clientNo;
  
  /**
   * Unlike created and stamp, this has no default and stays null until setPurdeliverydate is
   * called.
   */
  @Column(
    name      = "PURDELIVERYDATE",
    precision = 3,
    length    = 14,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  @Temporal(
    TemporalType.TIMESTAMP
  )
  private Date purdeliverydate;
  
  @Column(
    name      = "PURORDTYPE",
    precision = 0,
    length    = 3,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String purordtype;
  
  @Column(
    name      = "PURORDNUM",
    precision = 0,
    length    = 30,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String purordnum;
  
  @Column(
    name      = "PURORDITEM",
    precision = 0,
    length    = 10,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String purorditem;
  
  /**
   * Declared with length 15 and precision 3, the pair its setter passes to testFormat.
   */
  @Column(
    name      = "PURQUANTITY",
    precision = 3,
    length    = 15,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private Double purquantity;
  
  /**
   * status of purchase order item (is it open or closed)
   */
  @Column(
    name      = "PURSTATUS",
    precision = 0,
    length    = 4,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private Integer purstatus;
  
  /**
   * Material number of up to 80 characters, the widest required string column.
   */
  @Column(
    name      = "MATERIAL_NO",
    precision = 0,
    length    = 80,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String materialNo;
  
  @Column(
    name      = "VENDOR_MATERIAL_DESC",
    precision = 0,
    length    = 80,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String vendorMaterialDesc;
  
  /**
   * Tolerance columns are nullable with length 6 and precision 2, checked the same way in their
   * setters.
   */
  @Column(
    name      = "LOWERTOL",
    precision = 2,
    length    = 6,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private Double lowertol;
  
  @Column(
    name      = "UPPERTOL",
    precision = 2,
    length    = 6,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private Double uppertol;
  
  /**
   * describe what is available from contracted quantity of purchase order item
   */
  @Column(
    name      = "CONTRACTAVAIL",
    precision = 3,
    length    = 15,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private Integer contractavail = 0;
  
  @Column(
    name      = "CONTRACTTYPE",
    precision = 0,
    length    = 2,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String contracttype;
  
  @Column(
    name      = "CONTRACTNO",
    precision = 0,
    length    = 20,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String contractno;
  
  @Column(
    name      = "CONTRACTITEM",
    precision = 0,
    length    = 10,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private Long contractitem;
  
  @Column(
    name      = "ECCN_NO",
    precision = 0,
    length    = 25,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String eccnNo;
  
  @Column(
    name      = "ERPORDERCONFIRMNO",
    precision = 0,
    length    = 40,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String erporderconfirmno;
  
  @Column(
    name      = "ERPORDERCONFIRMTEXT",
    precision = 0,
    length    = 80,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String erporderconfirmtext;
  
  /**
   * order state as known in the ERP
   */
  @Column(
    name      = "ERPORDERSTATE",
    precision = 0,
    length    = 3,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private Integer erporderstate;
  
  @Column(
    name      = "FROMDELIVERYFRAME",
    precision = 3,
    length    = 14,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  @Temporal(
    TemporalType.TIMESTAMP
  )
  private Date fromdeliveryframe;
  
  @Column(
    name      = "TODELIVERYFRAME",
    precision = 3,
    length    = 14,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  @Temporal(
    TemporalType.TIMESTAMP
  )
  private Date todeliveryframe;
  
  @Column(
    name      = "VENDOR_CODE",
    precision = 0,
    length    = 20,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String vendorCode;
  
  @Column(
    name      = "VENDOR_NAME",
    precision = 0,
    length    = 40,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private String vendorName;
  
  /**
   * Free text of up to 2000 characters, the largest limit in the class.
   */
  @Column(
    name      = "LTEXT",
    precision = 0,
    length    = 2000,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String ltext;
  
  @Column(
    name      = "STAT_GOOD_CODE",
    precision = 0,
    length    = 15,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String statGoodCode;
  
  @Column(
    name      = "VENDOR_MATERIAL_NO",
    precision = 0,
    length    = 40,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String vendorMaterialNo;
  
  @Column(
    name      = "VENDOR_DESC",
    precision = 0,
    length    = 80,
    table     = "TRAN_MATERIALORDER",
    nullable  = true
  )
  private String vendorDesc;
  
  @Column(
    name      = "ATTRIB_ID",
    precision = 0,
    length    = 19,
    table     = "TRAN_MATERIALORDER",
    nullable  = false
  )
  private Long attribId;
  
  /**
   * Transient ids are not mapped to columns: after a load they hold the primitive default 0 until
   * a caller sets them, and their setters skip testFormat.
   */
  @Transient
  private long werkId;
  @Transient
  private long clientId;
  @Transient
  private long companyId;
  @Transient
  private long objectId;
  @Transient
  private long vendorId;
  
  public Long getTranId() {
    return tranId;
  } 
  
  /**
   * testFormat runs before the assignment, so if it throws, tranId keeps its previous value.
   * Returning this lets setters be chained, as in new
   * TranTranMaterialorderDO().setIdocId(1L).setSource(0).
   */
  public TranTranMaterialorderDO setTranId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "TRAN_ID", 19, 0, false);
    tranId = aValue;
    return this;
  }
  
  public Long getIdocId() {
    return idocId;
  } 
  
  public TranTranMaterialorderDO setIdocId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }
  
  public Integer getSource() {
    return source;
  } 
  
  /**
   * Source is checked against a single digit, matching length 1 in the COLUMN entry.
   */
  public TranTranMaterialorderDO setSource(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "SOURCE", 1, 0, false);
    source = aValue;
    return this;
  }
  
  public Integer getStatus() {
    return status;
  } 
  
  public TranTranMaterialorderDO setStatus(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "STATUS", 3, 0, false);
    status = aValue;
    return this;
  }
  
  /**
   * Hands out a fresh Date with the same millisecond value, so changes the caller makes to the
   * result do not reach the entity. Null is returned as null.
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  } 
  
  /**
   * Stores a copy of the argument rather than the caller's instance, for the same reason the
   * getter copies. A null argument is kept as null after testFormat has seen it.
   */
  public TranTranMaterialorderDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) :null;
    return this;
  }
  
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  } 
  
  public TranTranMaterialorderDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "STAMP", 14, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) :null;
    return this;
  }
  
  public String getPlantNo() {
    return plantNo;
  } 
  
  public TranTranMaterialorderDO setPlantNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "PLANT_NO", 20, 0, false);
    plantNo = aValue;
    return this;
  }
  
  public String getCompanyNo() {
    return companyNo;
  } 
  
  public TranTranMaterialorderDO setCompanyNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "COMPANY_NO", 20, 0, false);
    companyNo = aValue;
    return this;
  }
  
  public String getClientNo() {
    return clientNo;
  } 
  
  public TranTranMaterialorderDO setClientNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "CLIENT_NO", 20, 0, false);
    clientNo = aValue;
    return this;
  }
  
  public Date getPurdeliverydate() {
    return purdeliverydate != null ? new Date(purdeliverydate.getTime()) : null;
  } 
  
  /**
   * Like the other Date setters, this checks length 14 and precision 3 before copying.
   */
  public TranTranMaterialorderDO setPurdeliverydate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "PURDELIVERYDATE", 14, 3, false);
    purdeliverydate = aValue != null ? new Date(aValue.getTime()) :null;
    return this;
  }
  
  public String getPurordtype() {
    return purordtype;
  } 
  
  public TranTranMaterialorderDO setPurordtype(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "PURORDTYPE", 3, 0, false);
    purordtype = aValue;
    return this;
  }
  
  public String getPurordnum() {
    return purordnum;
  } 
  
  public TranTranMaterialorderDO setPurordnum(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "PURORDNUM", 30, 0, false);
    purordnum = aValue;
    return this;
  }
  
  public String getPurorditem() {
    return purorditem;
  } 
  
  public TranTranMaterialorderDO setPurorditem(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "PURORDITEM", 10, 0, false);
    purorditem = aValue;
    return this;
  }
  
  public Double getPurquantity() {
    return purquantity;
  } 
  
  /**
   * Passes length 15 and precision 3, so the check sees the same numeric limits as the PURQUANTITY
   * column.
   */
  public TranTranMaterialorderDO setPurquantity(Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "PURQUANTITY", 15, 3, false);
    purquantity = aValue;
    return this;
  }
  
  public Integer getPurstatus() {
    return purstatus;
  } 
  
  public TranTranMaterialorderDO setPurstatus(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "PURSTATUS", 4, 0, false);
    purstatus = aValue;
    return this;
  }
  
  public String getMaterialNo() {
    return materialNo;
  } 
  
  public TranTranMaterialorderDO setMaterialNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "MATERIAL_NO", 80, 0, false);
    materialNo = aValue;
    return this;
  }
  
  public String getVendorMaterialDesc() {
    return vendorMaterialDesc;
  } 
  
  /**
   * The second argument is true here, which is how the nullable columns tell testFormat that null
   * is allowed. Non-nullable columns pass false.
   */
  public TranTranMaterialorderDO setVendorMaterialDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "VENDOR_MATERIAL_DESC", 80, 0, false);
    vendorMaterialDesc = aValue;
    return this;
  }
  
  public Double getLowertol() {
    return lowertol;
  } 
  
  /**
   * Checks length 6 and precision 2 for this nullable Double.
   */
  public TranTranMaterialorderDO setLowertol(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "LOWERTOL", 6, 2, false);
    lowertol = aValue;
    return this;
  }
  
  public Double getUppertol() {
    return uppertol;
  } 
  
  public TranTranMaterialorderDO setUppertol(Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "UPPERTOL", 6, 2, false);
    uppertol = aValue;
    return this;
  }
  
  public Integer getContractavail() {
    return contractavail;
  } 
  
  public TranTranMaterialorderDO setContractavail(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "CONTRACTAVAIL", 15, 3, false);
    contractavail = aValue;
    return this;
  }
  
  public String getContracttype() {
    return contracttype;
  } 
  
  public TranTranMaterialorderDO setContracttype(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "CONTRACTTYPE", 2, 0, false);
    contracttype = aValue;
    return this;
  }
  
  public String getContractno() {
    return contractno;
  } 
  
  public TranTranMaterialorderDO setContractno(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "CONTRACTNO", 20, 0, false);
    contractno = aValue;
    return this;
  }
  
  public Long getContractitem() {
    return contractitem;
  } 
  
  public TranTranMaterialorderDO setContractitem(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "CONTRACTITEM", 10, 0, false);
    contractitem = aValue;
    return this;
  }
  
  public String getEccnNo() {
    return eccnNo;
  } 
  
  public TranTranMaterialorderDO setEccnNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "ECCN_NO", 25, 0, false);
    eccnNo = aValue;
    return this;
  }
  
  public String getErporderconfirmno() {
    return erporderconfirmno;
  } 
  
  public TranTranMaterialorderDO setErporderconfirmno(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "ERPORDERCONFIRMNO", 40, 0, false);
    erporderconfirmno = aValue;
    return this;
  }
  
  public String getErporderconfirmtext() {
    return erporderconfirmtext;
  } 
  
  public TranTranMaterialorderDO setErporderconfirmtext(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "ERPORDERCONFIRMTEXT", 80, 0, false);
    erporderconfirmtext = aValue;
    return this;
  }
  
  public Integer getErporderstate() {
    return erporderstate;
  } 
  
  public TranTranMaterialorderDO setErporderstate(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "ERPORDERSTATE", 3, 0, false);
    erporderstate = aValue;
    return this;
  }
  
  public Date getFromdeliveryframe() {
    return fromdeliveryframe != null ? new Date(fromdeliveryframe.getTime()) : null;
  } 
  
  /**
   * Both delivery frame bounds are nullable Dates, copied in and out like created and stamp.
   */
  public TranTranMaterialorderDO setFromdeliveryframe(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "FROMDELIVERYFRAME", 14, 3, false);
    fromdeliveryframe = aValue != null ? new Date(aValue.getTime()) :null;
    return this;
  }
  
  public Date getTodeliveryframe() {
    return todeliveryframe != null ? new Date(todeliveryframe.getTime()) : null;
  } 
  
  public TranTranMaterialorderDO setTodeliveryframe(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "TODELIVERYFRAME", 14, 3, false);
    todeliveryframe = aValue != null ? new Date(aValue.getTime()) :null;
    return this;
  }
  
  public String getVendorCode() {
    return vendorCode;
  } 
  
  public TranTranMaterialorderDO setVendorCode(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "VENDOR_CODE", 20, 0, false);
    vendorCode = aValue;
    return this;
  }
  
  public String getVendorName() {
    return vendorName;
  } 
  
  public TranTranMaterialorderDO setVendorName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "VENDOR_NAME", 40, 0, false);
    vendorName = aValue;
    return this;
  }
  
  public String getLtext() {
    return ltext;
  } 
  
  /**
   * Checked against the 2000-character limit.
   */
  public TranTranMaterialorderDO setLtext(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "LTEXT", 2000, 0, false);
    ltext = aValue;
    return this;
  }
  
  public String getStatGoodCode() {
    return statGoodCode;
  } 
  
  public TranTranMaterialorderDO setStatGoodCode(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "STAT_GOOD_CODE", 15, 0, false);
    statGoodCode = aValue;
    return this;
  }
  
  public String getVendorMaterialNo() {
    return vendorMaterialNo;
  } 
  
  public TranTranMaterialorderDO setVendorMaterialNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "VENDOR_MATERIAL_NO", 40, 0, false);
    vendorMaterialNo = aValue;
    return this;
  }
  
  public String getVendorDesc() {
    return vendorDesc;
  } 
  
  public TranTranMaterialorderDO setVendorDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIALORDER", "VENDOR_DESC", 80, 0, false);
    vendorDesc = aValue;
    return this;
  }
  
  public Long getAttribId() {
    return attribId;
  } 
  
  /**
   * Last of the checked setters; every mapped column has one with a matching testFormat call.
   */
  public TranTranMaterialorderDO setAttribId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIALORDER", "ATTRIB_ID", 19, 0, false);
    attribId = aValue;
    return this;
  }
  
  /**
   * Equality depends only on tranId. Two entities with the same id are equal even if every other
   * field differs.
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // getClass is used instead of instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    TranTranMaterialorderDO other = (TranTranMaterialorderDO) aObject;
    // When both ids are null the method falls through to true, so two unsaved entities compare
    // equal.
    if (tranId == null) {
      if (other.tranId != null) {
        return false;
      }
    }
    else
    if (!tranId.equals(other.tranId)) {
      return false;
    }
    return true;
  }
  
  /**
   * Result is 31 * 1 + tranId.hashCode(). For tranId 5L, Long.hashCode gives 5, so the result is
   * 36, which is consistent with equals because both depend only on tranId.
   */
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Throws instead of hashing a null id, so an entity must have its tranId before it is put into
    // a HashSet or used as a HashMap key.
    if ( tranId==null ) {
      throw new IllegalStateException("Identifier tranId is null!");
    }
    hashCode = PRIME * hashCode + tranId.hashCode();
    return hashCode;
  }

  /**
   * Delegates with trace set to true.
   */
  public String toString() {
    return toString(true);
  }
 
   /**
    * Formatting is done by DataObjectUtility; the trace flag is passed through unchanged.
    */
   public String toString(boolean trace) {
     return DataObjectUtility.toString(this,trace);
   }

  /**
   * These accessors for the transient ids return void from their setters, so unlike the persisted
   * setters they cannot be chained.
   */
  public long getVendorId() {
    return vendorId;
  }

  /**
   * Stores the value without a testFormat check.
   */
  public void setVendorId(long vendorId) {
    this.vendorId = vendorId;
  }


  public long getObjectId() {
    return objectId;
  }

  public void setObjectId(long objectId) {
    this.objectId = objectId;
  }

  /**
   * Plant-level id held only in memory alongside the persisted plantNo string.
   */
  public long getWerkId() {
    return werkId;
  }

  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }

  public long getClientId() {
    return clientId;
  }

  /**
   * Stores the value without a testFormat check and leaves clientNo unchanged.
   */
  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public long getCompanyId() {
    return companyId;
  }

  /**
   * Stores the value without a testFormat check and leaves companyNo unchanged.
   */
  public void setCompanyId(long companyId) {
    this.companyId = companyId;
  }

}
