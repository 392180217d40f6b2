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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Native lookup by CODE. FETCH_FOR_CODE below must keep the same name string for callers to find
 * this query.
 */
@NamedNativeQueries({@NamedNativeQuery(
                      name  ="com.peldato.mes.core.domain.entity.GloPmFailureDO.FETCH_FOR_CODE",
                      query ="SELECT * FROM GLO.PM_FAILURE where CODE = ?")})
@Entity
@Table(name = "PM_FAILURE", schema = "GLO")
public class GloPmFailureDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = -281122370L;
  public static final String FETCH_FOR_CODE = "com.peldato.mes.core.domain.entity.GloPmFailureDO.FETCH_FOR_CODE";

  // Column metadata used by the persistence utilities. Length and nullability here mirror the
  // @Column annotations and the testFormat calls below.
  public enum COLUMN implements ColumnInfo
  {
    /**
     * A resource id of 0 means there is no localized label, so toString falls back to the enum
     * name.
     */
    ID             ( 0, false, 19, Long.class),
    CODE           ( 0, false, 50, String.class),
    DESCRIPTION    ( 0, true , 80, String.class),
    STAMP          ( 0, false, 14, Date.class );
    private final int  maxLen;
    private final boolean  nullable;
    private final int  resourceId;
    private final Class    type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Only positive ids are looked up in the ResourcePool. Zero or negative ids use name(), for
      // example "CODE".
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  // The id is generated on persist from SEQ_PM_FAILURE, so a new, unsaved entity has a null id.
  @Column(name = "ID", table = "PM_FAILURE", nullable = false, length = 19)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_FAILURE")
  private Long id;
  @Column(name = "CODE", table = "PM_FAILURE", nullable = false, length = 50)
  private String code;
  @Column(name = "DESCRIPTION", table = "PM_FAILURE", nullable = true, length = 80)
  private String description;
  @Column(name = "STAMP", table = "PM_FAILURE", nullable = false, precision=3, length = 14)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /**
   * Returns the current value of the field id.
   *
   * @return Value of the field id.
   */
  public Long getId()
  {
    return id;
  }

  /**
   * Method setId.
   *
   * @param aValue New value of the field id.
   * @return GloPmFailureDO
   */
  public GloPmFailureDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "ID", 19, 0, false);

    id = aValue;

    return this;
  }

  /**
   * Returns the current value of the field code.
   *
   * @return Value of the field code.
   */
  public String getCode()
  {
    return code;
  }

  /**
   * Method setCode.
   *
   * @param aValue New value of the field code.
   * @return GloPmFailureDO
   */
  public GloPmFailureDO setCode(String aValue)
  {
    // The nullable flag false rejects a null code. The limit of 50 matches the CODE column length.
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "CODE", 50, 0, false);
    code = aValue;

    return this;
  }

  /**
   * Returns the current value of the field description.
   *
   * @return Value of the field description.
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * Method setDescription.
   *
   * @param aValue New value of the field description.
   * @return GloPmFailureDO
   */
  public GloPmFailureDO setDescription(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "DESCRIPTION", 80, 0, false);
    description = aValue;

    return this;
  }

  /**
   * Returns the current value of the field stamp.
   *
   * @return Value of the field stamp.
   */
  public Date getStamp()
  {
    // A copy is returned so callers cannot change the stored stamp through the returned Date.
    return stamp != null ? (new Date(stamp.getTime())) : null;
  }

  /**
   * Method setStamp.
   *
   * @param aValue New value of the field stamp.
   * @return GloPmFailureDO
   */
  public GloPmFailureDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "STAMP", 14, 3, false);

    // The null branch applies only if testFormat accepts null despite the false nullable flag.
    stamp = aValue != null ? (new Date(aValue.getTime())) : null;

    return this;
  }

  /**
   * This method overrides the method equals() of Object class. It compares the
   * primary key components id.
   */
  @Override
  public boolean equals(Object aObject)
  {
    // Equality uses only the generated id, so two unsaved instances with null ids compare equal.
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    final GloPmFailureDO other = (GloPmFailureDO) aObject;
    if (id == null)
    {
      if (other.id != null)
        return false;
    }
    else if (!id.equals(other.id))
    {
      return false;
    }
    return true;
  }

  /**
   * This method overrides the method hashCode() of Object class. It computes the
   * hash code from the primary key components id.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // hashCode throws for an unsaved entity. Do not put new instances into hash-based sets or maps
    // before the id is assigned.
    if (id == null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString()
  {
    // This delegates with trace set to true, the same default the key class uses.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }

}
