/*
 * Maps one row of the TRAN.TRAN_MATERIAL_STOCK table to a JPA entity whose identity is the
 * generated TRAN_ID. It also carries a transient locationId that belongs to no column. Each column
 * setter first hands its value to DataObjectUtility.testFormat with the table name, the column
 * name, a not-nullable flag and the maximum length declared in the @Column annotation, then stores
 * the value and returns this so calls can be chained. The nested COLUMN enum repeats that
 * per-column metadata for code that works through ColumnInfo. Equality and hashing rest on tranId
 * alone, so an instance needs its id before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
@Entity
@UniqueKeys(value = {TranTranMaterialStockUniqueUniqueKey.class})
@Table(schema = "TRAN", name = "TRAN_MATERIAL_STOCK")
public class TranTranMaterialStockDO implements java.io.Serializable, DO {

  /* 
   * columns
   */
  @Column(name = "IDOC_ID" , table = "TRAN_MATERIAL_STOCK" , length = 19 , nullable = false)
  private Long idocId;

  // Filled from the SEQ_TRAN_MATERIAL_STOCK generator, so a freshly constructed instance has a
  // null tranId unless setTranId is called, and hashCode throws until it is set.
  @Column(name = "TRAN_ID" , table = "TRAN_MATERIAL_STOCK" , length = 19 , nullable = false )
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO , generator = "SEQ_TRAN_MATERIAL_STOCK")
  private Long tranId;

  @Column(name = "LOCATION" , table = "TRAN_MATERIAL_STOCK" , length = 20 , nullable = false)
  private String location;

  // Starts at 0, so a new row already has a value for the NOT NULL PRIORITY column without a call
  // to setPriority.
  @Column(name = "PRIORITY" , table = "TRAN_MATERIAL_STOCK" , length = 9 , nullable = false)
  private Integer priority = 0;

  @Column(name = "MATERIAL_NO" , table = "TRAN_MATERIAL_STOCK" , length = 80 , nullable = false)
  private String materialNo;

  @Column(name = "SOURCE" , table = "TRAN_MATERIAL_STOCK" , length = 3 , nullable = false)
  private Integer source;

  @Column(name = "STATUS" , table = "TRAN_MATERIAL_STOCK" , length = 3 , nullable = false)
  private Integer status;

  // Both timestamps default to the moment the object is constructed; an entity loaded from the
  // table gets the stored values instead.
  @Column(name = "CREATED" , table = "TRAN_MATERIAL_STOCK" , precision = 3 , length = 14 , nullable = false )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "STAMP" , table = "TRAN_MATERIAL_STOCK" , precision = 3 , length = 14 , nullable = false )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "PLANT_NO" , table = "TRAN_MATERIAL_STOCK" , length = 20 , nullable = false)
  private String plantNo;

  @Column(name = "CLIENT_NO" , table = "TRAN_MATERIAL_STOCK" , length = 20 , nullable = false)
  private String clientNo;

  @Column(name = "COMPANY_NO" , table = "TRAN_MATERIAL_STOCK" , length = 20 , nullable = false)
  private String companyNo;
  
  // Maps to no column, so it is neither written nor read back; it only holds what setlocationId
  // put there while the object lives.
  @Transient
  private Long locationId;

  @Transient
  private static final long serialVersionUID = 2003799197L;

  // Mirrors each mapped column as resource id, nullable flag, maximum length and Java type. Every
  // constant here has resource id 0 and nullable false, matching the nullable = false annotations,
  // and locationId has no constant because it is not a column.
  public static enum COLUMN implements ColumnInfo {

    IDOC_ID(0, false, 19, java.lang.Long.class),
    TRAN_ID(0, false, 19, java.lang.Long.class),
    LOCATION(0, false, 20, java.lang.String.class),
    PRIORITY(0, false, 9, java.lang.Integer.class),
    MATERIAL_NO(0, false, 80, java.lang.String.class),
    SOURCE(0, false, 3, java.lang.Integer.class),
    STATUS(0, false, 3, java.lang.Integer.class),
    CREATED(0, false, 14, java.util.Date.class),
    STAMP(0, false, 14, java.util.Date.class),
    PLANT_NO(0, false, 20, java.lang.String.class),
    CLIENT_NO(0, false, 20, java.lang.String.class),
    COMPANY_NO(0, false, 20, java.lang.String.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;
    

    private COLUMN(int resourceId, boolean aNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = aNullable;
      type = aType;
      this.resourceId = resourceId;
    }
    
    @Override
    public Class getType() {
      return type;
    }
    
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Every constant here has resourceId 0, so this returns the constant name, for example
      // MATERIAL_NO.toString() gives "MATERIAL_NO"; only a positive id would fetch a label from
      // ResourcePool.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else {
        return this.name();
      }
    }
    
    @Override
    public boolean isNullable() {
      return nullable;
    }
    
    @Override
    public int getResourceId()
    {
        return resourceId;
    }
  }

  /*
   * accessor
   */

  public Long getIdocId() {
    return idocId;
  }
  
  public TranTranMaterialStockDO setIdocId(Long aValue) {
    // Every column setter follows this pattern: the check gets the value, false for not nullable,
    // table and column name, the length from the annotation (19 here), 0 and false. The field is
    // assigned only after the check returns normally.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }

  public Long getTranId() {
    return tranId;
  }
  
  public TranTranMaterialStockDO setTranId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "TRAN_ID", 19, 0, false);
    tranId = aValue;
    return this;
  }

  public String getLocation() {
    return location;
  }
  
  public TranTranMaterialStockDO setLocation(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "LOCATION", 20, 0, false);
    location = aValue;
    return this;
  }

  public Integer getPriority() {
    return priority;
  }
  
  public TranTranMaterialStockDO setPriority(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "PRIORITY", 9, 0, false);
    priority = aValue;
    return this;
  }

  public String getMaterialNo() {
    return materialNo;
  }
  
  public TranTranMaterialStockDO setMaterialNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "MATERIAL_NO", 80, 0, false);
    materialNo = aValue;
    return this;
  }

  public Integer getSource() {
    return source;
  }
  
  public TranTranMaterialStockDO setSource(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "SOURCE", 3, 0, false);
    source = aValue;
    return this;
  }

  public Integer getStatus() {
    return status;
  }
  
  public TranTranMaterialStockDO setStatus(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "STATUS", 3, 0, false);
    status = aValue;
    return this;
  }

  public Date getCreated() {
    // Returns a copy, so a caller who changes the returned Date does not change the entity's
    // timestamp.
    return created != null ? new Date(created.getTime()) : null;
  }
  
  public TranTranMaterialStockDO setCreated(Date aValue) {
    // Date columns pass 14 and 3, the annotation's length and precision, in place of the length
    // and 0 used for other columns. The argument is copied before it is stored, so later changes
    // to the caller's Date do not reach the entity.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  public TranTranMaterialStockDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "STAMP", 14, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getPlantNo() {
    return plantNo;
  }
  
  public TranTranMaterialStockDO setPlantNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "PLANT_NO", 20, 0, false);
    plantNo = aValue;
    return this;
  }

  public String getClientNo() {
    return clientNo;
  }
  
  public TranTranMaterialStockDO setClientNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "CLIENT_NO", 20, 0, false);
    clientNo = aValue;
    return this;
  }

  public String getCompanyNo() {
    return companyNo;
  }
  
  public TranTranMaterialStockDO setCompanyNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_STOCK", "COMPANY_NO", 20, 0, false);
    companyNo = aValue;
    return this;
  }

  /*
   * methods
   */

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
  
    TranTranMaterialStockDO other = (TranTranMaterialStockDO) aObject;
    // Compares only tranId and ignores every other column, so two instances that both have a null
    // tranId count as equal.
    if (tranId == null) {
      if (other.tranId != null) {
        return false;
      }
    }
    else if (!tranId.equals(other.tranId)) {
      return false;
    }

    return true;
  }
  
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    
    // Example: tranId 5 gives 31 * 1 + 5 = 36. A null id throws IllegalStateException, so an
    // entity without a tranId cannot be placed in a hash-based set or map.
    if (tranId != null) {
      hashCode = PRIME * hashCode + tranId.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier tranId is null!");
    }
    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates with trace set to true; the text layout comes from DataObjectUtility.
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

    // Sets the transient field with no testFormat call, unlike the column setters, and returns
    // void, so it cannot be chained with them.
    public void setlocationId(Long locationId) {
        this.locationId = locationId;
    }

    public Long getLocationId() {
        return locationId;
    }

}
