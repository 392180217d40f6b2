/*
 * Maps one row of the BDE.MES_SESSION table to a JPA entity whose columns hold person, KAP, plant
 * and client ids, client info, host and locale, a logon type and two timestamps. Each setter
 * passes its value, with the column's table, name, length and precision, to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. The
 * COLUMN enum repeats each column's nullability, maximum length and Java type as ColumnInfo
 * metadata. LOGONTYPE translates between the one-character flag held in the logonType field and
 * enum constants. Identity for equals and hashCode rests on the id alone, and
 * getHistoryDataObjectClass ties the entity to BdeMesSessionHistDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "MES_SESSION", schema = "BDE")
public class BdeMesSessionDO
  implements Serializable, HasHistory
{

  @Transient
  private static final long serialVersionUID = -2009841419L;
  /**
   * The key comes from the SEQ_MES_SESSION generator under GenerationType.AUTO; it stays null
   * until set or generated, and hashCode refuses to run while it is null.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "MES_SESSION", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MES_SESSION")
  private Long id;
  @Column(name = "PERS_ID", precision = 0, length = 19, table = "MES_SESSION", nullable = true)
  private Long persId;
  @Column(name = "KAP_ID", precision = 0, length = 19, table = "MES_SESSION", nullable = true)
  private Long kapId;

  public static enum COLUMN
    implements ColumnInfo
  {

    ID(0, false, 19, java.lang.Long.class),
    PERS_ID(0, true, 19, java.lang.Long.class),
    KAP_ID(0, true, 19, java.lang.Long.class),
    LOGON_STAMP(0, false, 14, java.util.Date.class),
    CLIENT_INFO(0, true, 250, java.lang.String.class),
    CLIENT_HOST(0, true, 120, java.lang.String.class),
    STAMP(0, false, 14, java.util.Date.class),
    CLIENT_LOCALE(0, true, 40, java.lang.String.class),
    PLANT_ID(0, false, 19, java.lang.Long.class),
    CLIENT_ID(0, false, 19, java.lang.Long.class),
    /**
     * Reports the LOGONTYPE enum as its type although the mapped field is a one-character String,
     * matching what getLogonType returns.
     */
    LOGON_TYPE(0, true, 1, com.peldato.mes.core.domain.entity.BdeMesSessionDO.LOGONTYPE.class);
    private final int maxLen;
    private final boolean nullable;
    private final java.lang.Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public java.lang.Class getType()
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
      // Only a positive resource id is looked up in the ResourcePool; zero or a negative id yields
      // the constant's name.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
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
  /**
   * Both timestamps default to the construction time, so a new instance holds non-null values for
   * these non-nullable columns before any setter is called.
   */
  @Column(name = "LOGON_STAMP", precision = 3, length = 14, table = "MES_SESSION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date logonStamp = new Date();
  @Column(name = "CLIENT_INFO", precision = 0, length = 250, table = "MES_SESSION", nullable = true)
  private String clientInfo;
  @Column(name = "CLIENT_HOST", precision = 0, length = 120, table = "MES_SESSION", nullable = true)
  private String clientHost;
  @Column(name = "STAMP", precision = 3, length = 14, table = "MES_SESSION", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  @Column(name = "CLIENT_LOCALE", precision = 0, length = 40, table = "MES_SESSION", nullable = true)
  private String clientLocale;
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "MES_SESSION", nullable = false)
  private Long plantId;
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MES_SESSION", nullable = false)
  private Long clientId;
  @Column(name = "LOGON_TYPE", precision = 0, length = 1, table = "MES_SESSION", nullable = true)
  private String logonType;

  /**
   * Names the class that mirrors this entity's columns plus change-tracking fields, returned here
   * for the HasHistory contract.
   */
  public Class<BdeMesSessionHistDO> getHistoryDataObjectClass()
  {
    return BdeMesSessionHistDO.class;
  }

  public Long getId()
  {
    return this.id;
  }

  public BdeMesSessionDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Long getPersId()
  {
    return this.persId;
  }

  public BdeMesSessionDO setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  public Long getKapId()
  {
    return this.kapId;
  }

  public BdeMesSessionDO setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  public Date getLogonStamp()
  {
    // Returns a copy, so a caller that mutates the Date cannot change the entity's field; the
    // setter copies its argument for the same reason.
    return this.logonStamp != null ? new Date(this.logonStamp.getTime()) : null;
  }

  public BdeMesSessionDO setLogonStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION", "LOGON_STAMP", 14, 3, false);
    this.logonStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getClientInfo()
  {
    return this.clientInfo;
  }

  public BdeMesSessionDO setClientInfo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION", "CLIENT_INFO", 250, 0, false);
    this.clientInfo = aValue;
    return this;
  }

  public String getClientHost()
  {
    return this.clientHost;
  }

  public BdeMesSessionDO setClientHost(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION", "CLIENT_HOST", 120, 0, false);
    this.clientHost = aValue;
    return this;
  }

  public Date getStamp()
  {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public BdeMesSessionDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getClientLocale()
  {
    return this.clientLocale;
  }

  public BdeMesSessionDO setClientLocale(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MES_SESSION", "CLIENT_LOCALE", 40, 0, false);
    this.clientLocale = aValue;
    return this;
  }

  public Long getPlantId()
  {
    return this.plantId;
  }

  public BdeMesSessionDO setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  public Long getClientId()
  {
    return this.clientId;
  }

  public BdeMesSessionDO setClientId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MES_SESSION", "CLIENT_ID", 19, 0, false);
    this.clientId = aValue;
    return this;
  }

  /**
   * Maps each logon kind to the one-character flag stored in LOGON_TYPE. UNDEF has no flag and has
   * a resource id, so its toString is read from the ResourcePool while the others print their
   * names.
   */
  public static enum LOGONTYPE
    implements FlaggedEnum<LOGONTYPE, String>
  {

    STATION("S", null),
    USER_ITAC("U", null),
    USER_LDAP("L", null),
    USER_TOKEN("T", null),
    @Deprecated
    UNDEF(null, Integer.valueOf(75008));
    private final String flag;
    private final Integer resourceId;

    private LOGONTYPE(String aFlag, Integer aResourceId)
    {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public String getFlag()
    {
      return this.flag;
    }

    @Override
    public String toString()
    {
      if (this.resourceId != null) {
        return ResourcePool.getInstance().getString(this.resourceId.intValue());
      }
      return name();
    }

    public static LOGONTYPE getForFlag(String aFlag)
    {
      // Unknown or null flags map to UNDEF.
      return FlaggedEnumUtility.getForFlag(LOGONTYPE.class, aFlag, UNDEF);
    }
  }

  /**
   * Decodes the stored flag on each call, so the field itself never holds an enum constant.
   */
  public LOGONTYPE getLogonType()
  {
    return LOGONTYPE.getForFlag(this.logonType);
  }

  /**
   * A null argument clears the flag, and any defined constant stores its flag, so USER_LDAP stores
   * "L". UNDEF is ignored and leaves the previously stored flag unchanged. No format check is made
   * here.
   */
  public BdeMesSessionDO setLogonType(LOGONTYPE aValue)
  {
    if (aValue == null) {
      this.logonType = null;
    }
    else if (aValue != LOGONTYPE.UNDEF) {
      this.logonType = aValue.getFlag();
    }
    return this;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMesSessionDO other = (BdeMesSessionDO)aObject;
    // Equality uses only the id, so two sessions with different data but the same id are equal,
    // and two sessions whose ids are both null are also equal.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Throws rather than hash a null id, so an instance must have its id before it is put into a
    // hash-based collection; with id 5 the result is 31*1+5 = 36.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = 31 * hashCode + this.id.hashCode();
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Delegates with trace set to true; both forms build the text in DataObjectUtility.toString.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
