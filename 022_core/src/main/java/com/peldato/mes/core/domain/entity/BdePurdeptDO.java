/*
 * Maps one row of the BDE.PURDEPT table to a JPA entity whose setters return the entity, so calls
 * can be chained. Each setter first hands the value to DataObjectUtility.testFormat with the same
 * nullability, length and precision as the field's @Column annotation. The nested COLUMN enum
 * repeats that metadata for code that works on columns generically. Equality and hashing rest only
 * on purdeptId, which has no generator and no default.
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
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "PURDEPT", schema = "BDE")
public class BdePurdeptDO implements Serializable, DO 
{
  public static enum COLUMN
    implements ColumnInfo
  {
    CLIENT_ID(0, true, 19, Long.class), 
    COMPANY_ID(0, true, 19, Long.class), 
    CREATED(0, true, 11, Date.class), 
    
    PURDEPT_BEZ(0, false, 20, String.class), 
    PURDEPT_CODE(0, false, 3, String.class), 
    PURDEPT_ID(0, false, 19, Long.class), 
    STAMP(0, true, 11, Date.class), 
    USER_ID(0, false, 10, Long.class), 
    WERK_ID(0, true, 19, Long.class);
    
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
     * A label comes from ResourcePool only for a positive resource id; every constant passes 0, so
     * this returns the constant name, e.g. PURDEPT_CODE.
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
  
  @Transient
  private static final long serialVersionUID = -636259676L;
  /**
   * Id columns other than PURDEPT_ID start at 0 rather than null.
   */
  @Column(name="CLIENT_ID", precision=0, length=19, table="PURDEPT", nullable=true)
  private Long clientId = Long.valueOf(0L);
  
  @Column(name="COMPANY_ID", precision=0, length=19, table="PURDEPT", nullable=true)
  private Long companyId = Long.valueOf(0L);
  
  /**
   * Both timestamps default to the moment the instance is constructed, not the moment it is
   * persisted.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="CREATED", precision=3, length=11, table="PURDEPT", nullable=true)
  private Date created = new Date();
  
  /**
   * The non-nullable text columns get placeholder defaults short enough for their columns; "X"
   * fits the 3-character PURDEPT_CODE.
   */
  @Column(name="PURDEPT_BEZ", precision=0, length=20, table="PURDEPT", nullable=false)
  private String purdeptBez = "no_def";
  
  @Column(name="PURDEPT_CODE", precision=0, length=3, table="PURDEPT", nullable=false)
  private String purdeptCode = "X";
  
  /**
   * This stays null until setPurdeptId is called, and both equals and hashCode depend on it.
   */
  @Id
  @Column(name="PURDEPT_ID", precision=0, length=19, table="PURDEPT", nullable=false)
  private Long purdeptId;
  
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="STAMP", precision=3, length=11, table="PURDEPT", nullable=true)
  private Date stamp = new Date();
  
  @Column(name="USER_ID", precision=0, length=10, table="PURDEPT", nullable=false)
  private Long userId = Long.valueOf(0L);
  
  @Column(name="WERK_ID", precision=0, length=19, table="PURDEPT", nullable=true)
  private Long werkId = Long.valueOf(0L);
  

  public BdePurdeptDO() {}
  
  public Long getClientId()
  {
    return this.clientId;
  }
  
  public BdePurdeptDO setClientId(Long aValue)
  {
    // The arguments mirror the column: nullable true, length 19, precision 0; every setter below
    // follows this pattern with its own column's values.
    DataObjectUtility.testFormat(aValue, true, "PURDEPT", "CLIENT_ID", 19, 0, false);
    this.clientId = aValue;
    return this;
  }
  
  public Long getCompanyId()
  {
    return this.companyId;
  }
  
  public BdePurdeptDO setCompanyId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PURDEPT", "COMPANY_ID", 19, 0, false);
    this.companyId = aValue;
    return this;
  }
  
  /**
   * Returns a copy, so a caller who changes the returned Date cannot alter the stored timestamp;
   * null stays null.
   */
  public Date getCreated()
  {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }
  
  public BdePurdeptDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PURDEPT", "CREATED", 11, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }
  
  public String getPurdeptBez()
  {
    return this.purdeptBez;
  }
  
  public BdePurdeptDO setPurdeptBez(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PURDEPT", "PURDEPT_BEZ", 20, 0, false);
    this.purdeptBez = aValue;
    return this;
  }
  
  public String getPurdeptCode()
  {
    return this.purdeptCode;
  }
  
  public BdePurdeptDO setPurdeptCode(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PURDEPT", "PURDEPT_CODE", 3, 0, false);
    this.purdeptCode = aValue;
    return this;
  }
  
  public Long getPurdeptId()
  {
    return this.purdeptId;
  }
  
  public BdePurdeptDO setPurdeptId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PURDEPT", "PURDEPT_ID", 19, 0, false);
    this.purdeptId = aValue;
    return this;
  }
  
  public Date getStamp()
  {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }
  
  public BdePurdeptDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PURDEPT", "STAMP", 11, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }
  
  public Long getUserId()
  {
    return this.userId;
  }
  
  public BdePurdeptDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PURDEPT", "USER_ID", 10, 0, false);
    this.userId = aValue;
    return this;
  }
  
  public Long getWerkId()
  {
    return this.werkId;
  }
  
  public BdePurdeptDO setWerkId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PURDEPT", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }
  
  /**
   * Only purdeptId is compared, and two null ids count as equal; getClass rather than instanceof
   * makes subclasses unequal.
   */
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
    BdePurdeptDO other = (BdePurdeptDO)aObject;
    if (this.purdeptId == null)
    {
      if (other.purdeptId != null) {
        return false; }
    } else if (!this.purdeptId.equals(other.purdeptId)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int hashCode = 1;
    int PRIME = 31;
    // An unassigned key throws IllegalStateException even though equals accepts it, so the id must
    // be set before the object goes into a hash-based set or map.
    if (this.purdeptId == null)
    {

      throw new IllegalStateException("Identifier purdeptId is null!");
    }
    

    // For purdeptId 5 this gives 31 * 1 + 5 = 36.
    hashCode = 31 * hashCode + this.purdeptId.hashCode();
    return hashCode;
  }
  
  public String toString()
  {
    return toString(true);
  }
  
  /**
   * The no-argument toString always passes true for trace.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
