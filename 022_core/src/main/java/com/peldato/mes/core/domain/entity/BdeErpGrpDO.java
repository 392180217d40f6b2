package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * This class is a DataObject for the database table "ERP_GRP" in the schema "BDE".
 *
 * @since 9.10.00
 */
@NamedNativeQueries({
    // The query uses one positional parameter, the KAP_ID. It returns every item of that station
    // across all ERP groups and time ranges.
    @NamedNativeQuery
    (
        name = BdeErpGrpDO.FETCH_BY_KAP_ID,
        query = "SELECT * FROM BDE.ERP_GRP WHERE kap_id = ?"
    )
    })
@MappedClass(name = "ErpGroupItem", since = "9.10.00")
@Entity
@Table(name="ERP_GRP", schema="BDE")
@IdClass(BdeErpGrpDOBranchKey.class)
public class BdeErpGrpDO implements Serializable, DO
{
  /**
   * generated serial version UID
   */
  @Transient
  private static final long serialVersionUID = 1371155445L;

  // This constant is the registered query name. Callers must use it exactly as given, or the named
  // query will not be found.
  @Transient
  public static final String FETCH_BY_KAP_ID = "com.peldato.mes.core.domain.entity.BdeErpGrpDO.fetchByKapId";

  /**
   * All columns in the database table "ERP_GRP" in the schema "BDE".
   */
  public enum COLUMN implements ColumnInfo
  {
    CREATED(0, true, 11, java.util.Date.class),
    ERP_GRP_ID(0, false, 10, java.lang.Long.class),
    KAP_ANLAUF(0, false, 11, java.util.Date.class),
    KAP_AUSLAUF(0, false, 11, java.util.Date.class),
    KAP_ID(0, false, 10, java.lang.Long.class),
    STAMP(0, true, 11, java.util.Date.class),
    USER_ID(0, false, 19, java.lang.Long.class),
    DELTA_FACTOR(0, true, 10, java.lang.Double.class),
    ;

    private final Class type;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return this.type;
    }

    @Override
    public int getMaxLength()
    {
      return this.maxLen;
    }

    @Override
    public String toString()
    {
      // Only positive ids are looked up in the ResourcePool. Zero or negative ids print the
      // constant name.
      if (this.resourceId > 0)
      {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else
      {
        return this.name();
      }
    }

    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }

    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  // The @Null groups reject a client-supplied value on POST and PUT. The field initializer still
  // sets the current time, so the server owns this value.
  @Column(name="CREATED", precision=3, length=11, table="ERP_GRP", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="created", description="Creation-date of the ErpGroupItem", since="9.10.00")
  @Null(groups={POST.class, PUT.class})
  private java.util.Date created = new java.util.Date();

  @Column(name="ERP_GRP_ID", precision=0, length=10, table="ERP_GRP", nullable=false)
  @Id
  @MappedField(name="erpGroupId", description="ID of the belonging ErpGroup", since="9.10.00")
  private java.lang.Long erpGrpId;

  @Column(name="KAP_ANLAUF", precision=3, length=11, table="ERP_GRP", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date kapAnlauf;

  @Column(name="KAP_AUSLAUF", precision=3, length=11, table="ERP_GRP", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date kapAuslauf = new Date(32535212399000L);

  // The REST API exposes this as stationId. The named query FETCH_BY_KAP_ID selects every row for
  // one value.
  @Column(name="KAP_ID", precision=0, length=10, table="ERP_GRP", nullable=false)
  @Id
  @MappedField(name="stationId", description="ID of the belonging station", since="9.10.00")
  private java.lang.Long kapId;

  @Column(name="STAMP", precision=3, length=11, table="ERP_GRP", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="stamp", description="Last change-stamp of the ErpGroupItem", since="9.10.00")
  @Null(groups={POST.class, PUT.class})
  private java.util.Date stamp = new java.util.Date();

  // @NotNull applies only to POST. The Java default of 0 already satisfies it, so a missing user
  // ends up as 0 and is not rejected.
  @Column(name="USER_ID", precision=0, length=19, table="ERP_GRP", nullable=false)
  @MappedField(name="userId", description="Internal Id of the user that created the ErpGroupItem", since="9.10.00")
  @NotNull(groups={POST.class})
  private java.lang.Long userId = 0L;

  // This column has a precision of 2. testFormat checks values against length 10 with scale 2, and
  // a null value is allowed.
  @Column(name="DELTA_FACTOR", precision=2, length=10, table="ERP_GRP", nullable=true)
  private java.lang.Double deltaFactor;

  // This field is not persisted and is left out of equals and hashCode. It is empty after a load
  // unless a caller fills it in.
  @Transient
  @MappedField(name="stationNumber", since="9.10.00")
  private transient String stationNumber;

  public BdeErpGrpDO()
  {
    // This is a public default constructor
  }

  /**
   * getCreated<br>
   * Mutable attributes become copied to avoid exposing internal representation
   *
   * @return Creation-date of the ErpGroupItem
   */
  public java.util.Date getCreated()
  {
    // This returns a copy so callers cannot change the stored date through the returned reference.
    // A null date stays null.
    return this.created != null ? new java.util.Date(this.created.getTime()) : null;
  }

  /**
   * setCreated
   *
   * @param aValue Creation-date of the ErpGroupItem
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setCreated(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP", "CREATED", 11, 3, false);
    // The value is copied on the way in for the same reason. The nullable flag passed to
    // testFormat must match the column, which is true here.
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * getErpGrpId
   *
   * @return ID of the belonging ErpGroup
   */
  public java.lang.Long getErpGrpId()
  {
    return this.erpGrpId;
  }

  /**
   * setErpGrpId
   *
   * @param aValue ID of the belonging ErpGroup
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setErpGrpId(java.lang.Long aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "ERP_GRP_ID", 10, 0, false);
    this.erpGrpId = aValue;
    return this;
  }

  /**
   * getKapAnlauf<br>
   * Mutable attributes become copied to avoid exposing internal representation
   */
  public java.util.Date getKapAnlauf()
  {
    return this.kapAnlauf != null ? new java.util.Date(this.kapAnlauf.getTime()) : null;
  }

  /**
   * setKapAnlauf
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setKapAnlauf(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "KAP_ANLAUF", 11, 3, false);
    // The false nullable flag means testFormat is expected to reject a null date. The null branch
    // only guards the copy.
    this.kapAnlauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * getKapAuslauf<br>
   * Mutable attributes become copied to avoid exposing internal representation
   */
  public java.util.Date getKapAuslauf()
  {
    return this.kapAuslauf != null ? new java.util.Date(this.kapAuslauf.getTime()) : null;
  }

  /**
   * setKapAuslauf
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setKapAuslauf(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "KAP_AUSLAUF", 11, 3, false);
    this.kapAuslauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * getKapId
   *
   * @return ID of the belonging station
   */
  public java.lang.Long getKapId()
  {
    return this.kapId;
  }

  /**
   * setKapId
   *
   * @param aValue ID of the belonging station
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setKapId(java.lang.Long aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "KAP_ID", 10, 0, false);
    this.kapId = aValue;
    return this;
  }

  /**
   * getStamp<br>
   * Mutable attributes become copied to avoid exposing internal representation
   *
   * @return Last change-stamp of the ErpGroupItem
   */
  public java.util.Date getStamp()
  {
    return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
  }

  /**
   * setStamp
   *
   * @param aValue Last change-stamp of the ErpGroupItem
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setStamp(java.util.Date aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * getUserId
   *
   * @return Internal Id of the user that created the ErpGroupItem
   */
  public java.lang.Long getUserId()
  {
    return this.userId;
  }

  /**
   * setUserId
   *
   * @param aValue Internal Id of the user that created the ErpGroupItem
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setUserId(java.lang.Long aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public java.lang.Double getDeltaFactor()
  {
    return this.deltaFactor;
  }

  /**
   * setDeltaFactor
   *
   * @return The DataObject to allow fluent design pattern
   */
  public BdeErpGrpDO setDeltaFactor(java.lang.Double aValue)
  {
    // check nullable and length
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP", "DELTA_FACTOR", 10, 2, false);
    this.deltaFactor = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
        return true;
    }

    if (aObject == null)
    {
        return false;
    }

    // The check uses exact class equality rather than instanceof, so a subclass instance never
    // equals a base instance.
    if (this.getClass() != aObject.getClass())
    {
        return false;
    }

    BdeErpGrpDO other = (BdeErpGrpDO) aObject;

    // Equality uses only the four @Id fields, the same ones as BdeErpGrpDOBranchKey. Two items
    // with the same key but a different user, stamp or delta factor are equal.
    if (this.erpGrpId == null)
    {
      if (other.erpGrpId != null)
      {
          return false;
      }
    } else
      if (!this.erpGrpId.equals(other.erpGrpId))
      {
        return false;
      }

    if (this.kapAnlauf == null)
    {
      if (other.kapAnlauf != null)
      {
          return false;
      }
    } else
      if (!this.kapAnlauf.equals(other.kapAnlauf))
      {
        return false;
      }

    if (this.kapAuslauf == null)
    {
      if (other.kapAuslauf != null)
      {
          return false;
      }
    } else
      if (!this.kapAuslauf.equals(other.kapAuslauf))
      {
        return false;
      }

    if (this.kapId == null)
    {
      if (other.kapId != null)
      {
          return false;
      }
    } else
      if (!this.kapId.equals(other.kapId))
      {
        return false;
      }

    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    if (this.erpGrpId == null)
    {
      throw new IllegalStateException("Identifier erpGrpId is null!");
    }

    // hashCode throws IllegalStateException while any of the four key fields is null. Do not put
    // an unsaved object without a full key into a hash-based collection.
    hashCode = PRIME * hashCode + this.erpGrpId.hashCode();

    if (this.kapAnlauf == null)
    {
      throw new IllegalStateException("Identifier kapAnlauf is null!");
    }

    hashCode = PRIME * hashCode + this.kapAnlauf.hashCode();

    if (this.kapAuslauf == null)
    {
      throw new IllegalStateException("Identifier kapAuslauf is null!");
    }

    hashCode = PRIME * hashCode + this.kapAuslauf.hashCode();

    if (this.kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }

    hashCode = PRIME * hashCode + this.kapId.hashCode();

    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    // The default string form includes trace output. Call toString(false) for the shorter form.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * The transient field <b>stationNumber</b> holds the number of the station.
   */
  public String getStationNumber() {
    return stationNumber;
  }

  /**
   * The transient field <b>stationNumber</b> holds the number of the station.
   */
  public void setStationNumber(String stationNumber) {
    // This setter does no format check and returns void, unlike the persisted setters.
    this.stationNumber = stationNumber;
  }

}
