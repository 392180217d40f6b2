/*
 * Maps one row of TRAN.TRAN_ERP_GROUP_STATION to a persistent object, keyed by the generated
 * TRAN_ID. Each chainable setter hands the value, the column name, its length, its precision and
 * its nullable flag to DataObjectUtility.testFormat before storing it. The nested COLUMN enum
 * repeats the same nullability, length and Java type per column for code that works from column
 * metadata. Identity in equals and hashCode rests on tranId alone. Three transient ids (werk,
 * company, client) travel with the object but are not mapped to columns.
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

@Entity
@Table(name = "TRAN_ERP_GROUP_STATION", schema = "TRAN")
public class TranTranErpGroupStationDO
  implements Serializable, DO
{
  /**
   * Marked transient as well as static, so it is never treated as a mapped column.
   */
  @Transient
  private static final long serialVersionUID = -1977392375L;

  /**
   * Primary key, filled from the SEQ_TRAN_ERP_GROUP_STATION generator on persist, and the only
   * field equals and hashCode look at.
   */
  @Column(name="TRAN_ID", precision=0, length=19, table="TRAN_ERP_GROUP_STATION", nullable=false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_ERP_GROUP_STATION")
  private Long tranId;

  @Column(name="IDOC_ID", precision=0, length=19, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private Long idocId;

  @Column(name="SOURCE", precision=0, length=3, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private Integer source;

  @Column(name="STATUS", precision=0, length=4, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private Integer status;

  /**
   * Both timestamps default to the moment the object is built, so a new row has non-null values
   * for these NOT NULL columns without any setter call.
   */
  @Column(name="CREATED", precision=3, length=14, table="TRAN_ERP_GROUP_STATION", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name="STAMP", precision=3, length=14, table="TRAN_ERP_GROUP_STATION", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name="CLIENT_NO", precision=0, length=20, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private String clientNo;

  @Column(name="COMPANY_NO", precision=0, length=20, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private String companyNo;

  @Column(name="PLANT_NO", precision=0, length=20, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private String plantNo;

  @Column(name="ERP_GROUP_NUMBER", precision=0, length=20, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private String erpGroupNumber;

  @Column(name="STATION_NUMBER", precision=0, length=100, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private String stationNumber;

  @Column(name="STATION_TYPE", precision=0, length=1, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private String stationType;

  /**
   * Defaults to 1 and WORKORDER_UPDATE to 0, so these NOT NULL columns have values even when the
   * caller never sets them.
   */
  @Column(name="STATE", precision=0, length=1, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private Integer state = Integer.valueOf(1);

  @Column(name="WORKORDER_UPDATE", precision=0, length=1, table="TRAN_ERP_GROUP_STATION", nullable=false)
  private Integer workorderUpdate = Integer.valueOf(0);

  /**
   * The only nullable mapped column here, and the only setter that passes true as testFormat's
   * second argument.
   */
  @Column(name="DELTA_FACTOR", precision=2, length=10, table="TRAN_ERP_GROUP_STATION", nullable=true)
  private Double deltaFactor;

  /**
   * Not persisted; stays at 0 until setWerkId is called.
   */
  @Transient
  long werkId;

  @Transient
  long companyId;

  @Transient
  long clientId;

  public Long getTranId()
  {
    return this.tranId;
  }

  /**
   * Returns this so setters can be chained; the literal 19 and 0 passed to testFormat match the
   * column's length and precision.
   */
  public TranTranErpGroupStationDO setTranId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "TRAN_ID", 19, 0, false);
    this.tranId = aValue;
    return this;
  }

  public Long getIdocId() {
    return this.idocId;
  }

  public TranTranErpGroupStationDO setIdocId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "IDOC_ID", 19, 0, false);
    this.idocId = aValue;
    return this;
  }

  public Integer getSource() {
    return this.source;
  }

  public TranTranErpGroupStationDO setSource(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "SOURCE", 3, 0, false);
    this.source = aValue;
    return this;
  }

  public Integer getStatus() {
    return this.status;
  }

  public TranTranErpGroupStationDO setStatus(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "STATUS", 4, 0, false);
    this.status = aValue;
    return this;
  }

  /**
   * Returns a new Date each time, so a caller changing the returned value leaves the stored
   * timestamp untouched.
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Stores a copy of the argument instead of the caller's instance, which keeps later changes to
   * that Date from leaking into the entity.
   */
  public TranTranErpGroupStationDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public TranTranErpGroupStationDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "STAMP", 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public String getClientNo() {
    return this.clientNo;
  }

  public TranTranErpGroupStationDO setClientNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "CLIENT_NO", 20, 0, false);
    this.clientNo = aValue;
    return this;
  }

  public String getCompanyNo() {
    return this.companyNo;
  }

  public TranTranErpGroupStationDO setCompanyNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "COMPANY_NO", 20, 0, false);
    this.companyNo = aValue;
    return this;
  }

  public String getPlantNo() {
    return this.plantNo;
  }

  public TranTranErpGroupStationDO setPlantNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "PLANT_NO", 20, 0, false);
    this.plantNo = aValue;
    return this;
  }

  public String getErpGroupNumber() {
    return this.erpGroupNumber;
  }

  public TranTranErpGroupStationDO setErpGroupNumber(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "ERP_GROUP_NUMBER", 20, 0, false);
    this.erpGroupNumber = aValue;
    return this;
  }

  public String getStationNumber() {
    return this.stationNumber;
  }

  public TranTranErpGroupStationDO setStationNumber(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "STATION_NUMBER", 100, 0, false);
    this.stationNumber = aValue;
    return this;
  }

  public String getStationType() {
    return this.stationType;
  }

  public TranTranErpGroupStationDO setStationType(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "STATION_TYPE", 1, 0, false);
    this.stationType = aValue;
    return this;
  }

  public Integer getState() {
    return this.state;
  }

  public TranTranErpGroupStationDO setState(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "STATE", 1, 0, false);
    this.state = aValue;
    return this;
  }

  public Integer getWorkorderUpdate() {
    return this.workorderUpdate;
  }

  public TranTranErpGroupStationDO setWorkorderUpdate(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP_STATION", "WORKORDER_UPDATE", 1, 0, false);
    this.workorderUpdate = aValue;
    return this;
  }

  public Double getDeltaFactor() {
    return this.deltaFactor;
  }

  public TranTranErpGroupStationDO setDeltaFactor(Double aValue)
  {
    // Passes true as the nullable flag and precision 2, matching DELTA_FACTOR's nullable=true and
    // precision=2.
    DataObjectUtility.testFormat(aValue, true, "TRAN_ERP_GROUP_STATION", "DELTA_FACTOR", 10, 2, false);
    this.deltaFactor = aValue;
    return this;
  }

  /**
   * Compares only tranId, so two objects with the same id are equal whatever their other fields
   * hold, and two objects whose tranId are both null also compare equal.
   */
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass()) {
      return false;
    }
    TranTranErpGroupStationDO other = (TranTranErpGroupStationDO)aObject;
    if (this.tranId == null) {
      if (other.tranId != null)
        return false;
    } else if (!this.tranId.equals(other.tranId)) {
      return false;
    }return true;
  }

  /**
   * Throws IllegalStateException while tranId is null, so an object must have its id before it is
   * put into a HashSet or used as a HashMap key. For tranId 5L, Long.hashCode gives 5 and the
   * result is 31 * 1 + 5 = 36.
   */
  public int hashCode()
  {
    int PRIME = 31;
    int result = 1;
    if (this.tranId == null) {
      throw new IllegalStateException("Identifier tranId is null!");
    }
    result = 31 * result + this.tranId.hashCode();

    return result;
  }

  public String toString()
  {
    return toString(true);
  }

  /**
   * trace is passed unchanged to DataObjectUtility.toString; the no-argument toString always
   * passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

  public static enum COLUMN
    implements ColumnInfo
  {
    TRAN_ID(0, false, 19, Long.class), 
    IDOC_ID(0, false, 19, Long.class), 
    SOURCE(0, false, 3, Integer.class), 
    STATUS(0, false, 4, Integer.class), 
    CREATED(0, false, 14, Date.class), 
    STAMP(0, false, 14, Date.class), 
    CLIENT_NO(0, false, 20, String.class), 
    COMPANY_NO(0, false, 20, String.class), 
    PLANT_NO(0, false, 20, String.class), 
    ERP_GROUP_NUMBER(0, false, 20, String.class), 
    STATION_NUMBER(0, false, 100, String.class), 
    STATION_TYPE(0, false, 1, String.class), 
    STATE(0, false, 1, Integer.class), 
    WORKORDER_UPDATE(0, false, 1, Integer.class), 
    /**
     * Every constant has resourceId 0.
     */
    DELTA_FACTOR(0, true, 10, Double.class);

    private final int resourceId;
    private final int maxLen;
    private final boolean nullable;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return this.type;
    }

    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     * Resource lookup happens only for a positive resourceId; with every constant at 0, each one
     * prints its own name, such as "STATION_NUMBER".
     */
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    public boolean isNullable() {
      return this.nullable;
    }

    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * Unlike the mapped setters, these transient accessors do no format check and setters return
   * void, so they cannot be chained.
   */
  public long getCompanyId()
  {
    return this.companyId;
  }

  public void setCompanyId(long companyId) {
    this.companyId = companyId;
  }

  public long getClientId() {
    return this.clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public long getWerkId() {
    return this.werkId;
  }

  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }
}
