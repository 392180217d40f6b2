/*
 * Maps one row of BDE.REMOTE_TARGET to a JPA entity with a sequence-generated id, chained setters
 * and a history class reported through HasHistory. Most setters pass the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * it. TYP and ACTIVE are instead converted between an enum or Boolean and the String or Integer
 * held in the column. A transient list of BdeRemoteUriDO objects travels with the entity without
 * being mapped. Equality and hashing rest only on id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys({BdeRemoteTargetUniqueUniqueKey.class})
@Entity
@Table(name="REMOTE_TARGET", schema="BDE")
public class BdeRemoteTargetDO
  implements Serializable, HasHistory
{
  @Transient
  private static final long serialVersionUID = 541980340L;
  
  // TYP is listed with the nested enum as its type although the field stores a String flag, and
  // ACTIVE with Boolean although the field holds an Integer.
  public static enum COLUMN
    implements ColumnInfo
  {
    ID(0, false, 19, Long.class), 
    STAMP(0, false, 14, Date.class), 
    CREATED(0, false, 14, Date.class), 
    USER_ID(0, false, 19, Long.class), 
    NAME(0, false, 80, String.class), 
    TYP(0, false, 1, BdeRemoteTargetDO.TYP.class), 
    PROTOCOL_VERSION(0, true, 80, String.class), 
    
    ACTIVE(0, false, 1, Boolean.class);
    
    private final Class type;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType; this.resourceId = aResourceId;
    }
    

    public Class getType()
    {
      return this.type;
    }
    
    public int getMaxLength()
    {
      return this.maxLen;
    }
    
    /**
     * Every constant passes resource id 0, so this returns the constant name.
     */
    public String toString()
    {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }
    
    public boolean isNullable()
    {
      return this.nullable;
    }
    
    public int getResourceId()
    {
      return this.resourceId;
    }
  }
  








  // The value comes from the SEQ_REMOTE_TARGET generator under the AUTO strategy.
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_REMOTE_TARGET")
  @Column(name="ID", precision=0, length=19, table="REMOTE_TARGET", nullable=false)
  private Long id;
  
  @Column(name="STAMP", precision=3, length=14, table="REMOTE_TARGET", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  
  @Column(name="CREATED", precision=3, length=14, table="REMOTE_TARGET", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  
  @Column(name="USER_ID", precision=0, length=19, table="REMOTE_TARGET", nullable=false)
  private Long userId;
  
  @Column(name="NAME", precision=0, length=80, table="REMOTE_TARGET", nullable=false)
  private String name;
  
  @Column(name="TYP", precision=0, length=1, table="REMOTE_TARGET", nullable=false)
  private String typ;
  
  @Column(name="PROTOCOL_VERSION", precision=0, length=80, table="REMOTE_TARGET", nullable=true)
  private String protocolVersion;
  
  // Held as 1 or 0 in a one-digit column; isActive and setActive translate to and from Boolean.
  @Column(name="ACTIVE", precision=0, length=1, table="REMOTE_TARGET", nullable=false)
  private Integer active;
  


  // Only this constructor initializes stamp, created and active; the id-taking constructors below
  // leave all three null.
  public BdeRemoteTargetDO()
  {
    this.stamp = new Date();
    this.created = new Date();
    this.active = Integer.valueOf(1);
  }
  




  public Class<BdeRemoteTargetHistDO> getHistoryDataObjectClass()
  {
    return BdeRemoteTargetHistDO.class;
  }
  

  public Long getId()
  {
    return this.id;
  }
  
  public BdeRemoteTargetDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }
  
  public Date getStamp()
  {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }
  
  public BdeRemoteTargetDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET", "STAMP", 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }
  
  public Date getCreated()
  {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }
  
  public BdeRemoteTargetDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }
  
  public Long getUserId()
  {
    return this.userId;
  }
  
  public BdeRemoteTargetDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public BdeRemoteTargetDO setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_TARGET", "NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }
  
  // Each constant carries the one-character flag stored in the TYP column, e.g. ARCHIV is stored
  // as "A". UNDEF has no flag but has a resource id, so its toString goes through ResourcePool
  // while the others return their names.
  public static enum TYP
    implements FlaggedEnum<TYP, String>
  {
    ACKNOWLEDGE("Q", null), 
    ARCHIV("A", null), 
    SCT("S", null), 
    @Deprecated UNDEF(null, Integer.valueOf(75008));
    
    private final String flag;
    private final Integer resourceId;
    

    private TYP(String aFlag, Integer aResourceId)
    {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }
    
    public String getFlag()
    {
      return this.flag;
    }
    
    public String toString()
    {
      if (this.resourceId != null) {
        return ResourcePool.getInstance().getString(this.resourceId.intValue());
      }
      return name();
    }
    
    /**
     * Looks up the constant whose flag matches aFlag. An unknown flag returns UNDEF.
     */
    public static TYP getForFlag(String aFlag)
    {
      return FlaggedEnumUtility.getForFlag(TYP.class, aFlag, UNDEF);
    }
  }
  
  public TYP getTyp()
  {
    return TYP.getForFlag(this.typ);
  }
  
  // null clears the column, while UNDEF is ignored and the current flag stays as it was. Any other
  // constant stores its flag. Unlike most setters, no testFormat check is made here.
  public BdeRemoteTargetDO setTyp(TYP aValue)
  {
    if (aValue == null) {
      this.typ = null;
    } else if (aValue != TYP.UNDEF) {
      this.typ = aValue.getFlag(); }
    return this;
  }
  
  public String getProtocolVersion()
  {
    return this.protocolVersion;
  }
  
  public BdeRemoteTargetDO setProtocolVersion(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "REMOTE_TARGET", "PROTOCOL_VERSION", 80, 0, false);
    this.protocolVersion = aValue;
    return this;
  }
  
  public Boolean isActive()
  {
    // active is first turned into text, e.g. 1 becomes "1", and ValueParser converts that text to
    // a Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(this.active));
  }
  
  public BdeRemoteTargetDO setActive(Boolean aValue)
  {
    // true maps to 1 and false to 0; null is stored as it is and skips the format check.
    Integer temp = null;
    if (aValue != null) {
      temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
      DataObjectUtility.testFormat(temp, false, "REMOTE_TARGET", "ACTIVE", 1, 0, false);
    }
    this.active = temp;
    return this;
  }
  
  // Only id is compared, and two null ids count as equal; getClass makes subclasses unequal.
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
    BdeRemoteTargetDO other = (BdeRemoteTargetDO)aObject;
    if (this.id == null)
    {
      if (other.id != null) {
        return false; }
    } else if (!this.id.equals(other.id)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int hashCode = 1;
    int PRIME = 31;
    // An entity without an id cannot be hashed and throws IllegalStateException. For id 7 the
    // result is 31 * 1 + 7 = 38.
    if (this.id == null)
    {

      throw new IllegalStateException("Identifier id is null!");
    }
    

    hashCode = 31 * hashCode + this.id.hashCode();
    return hashCode;
  }
  
  public String toString()
  {
    return toString(true);
  }
  
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
  






  // The list is transient, so it is neither read from nor written to the row. getUris returns this
  // list itself, so callers who add to it change the entity's own list.
  @Transient
  List<BdeRemoteUriDO> uris = new ArrayList<BdeRemoteUriDO>();
  
  // Sets the id directly, bypassing the testFormat check in setId.
  public BdeRemoteTargetDO(Long id) {
    this.id = id;
  }
  
  // The name is also assigned without the 80-character check in setName.
  public BdeRemoteTargetDO(Long id, String name) {
    this.id = id;
    this.name = name;
  }
  
  public List<BdeRemoteUriDO> getUris()
  {
    return this.uris;
  }
  
  // Replaces the list reference; after a null argument, getUris returns null.
  public void setUris(List<BdeRemoteUriDO> uris)
  {
    this.uris = uris;
  }
}
