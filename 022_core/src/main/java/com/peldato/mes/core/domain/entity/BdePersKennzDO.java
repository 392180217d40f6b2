/*
 * Maps a row of BDE.PERS_KENNZ, keyed by the one-character PERS_KENNZ column, to a mutable bean.
 * Besides the key it holds a description, a numeric FIX_VAL, a one-character USE_LOHNABRECHNUNG
 * value, a user id and two timestamps. It also declares the native query named FETCH_ALL, which
 * reads every row ordered by PERS_KENNZ ascending. The COLUMN enum, checked chainable setters,
 * copying Date accessors and key-only equals and hashCode follow the same pattern as the other
 * entities here, with persKennz as the single key.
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity-Klasse mit den Feldern
 * <ul>
 * <li>BEZ</li>
 * <li>CREATED</li>
 * <li>FIX_VAL</li>
 * <li>PERS_KENNZ</li>
 * <li>STAMP</li>
 * <li>USE_LOHNABRECHNUNG</li>
 * <li>USER_ID</li>
 * </ul>
 */
@NamedNativeQueries( value = { @NamedNativeQuery(name = BdePersKennzDO.FETCH_ALL, query = "select * from bde.pers_kennz order by pers_kennz asc" )} )
@Entity
@Table( name    = "PERS_KENNZ",
        schema  = "BDE" )
public class BdePersKennzDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 528135995L;
  // Name under which the native query above is registered. Callers pass this constant, not the SQL
  // text, to look the query up through JPA, and it returns every row ordered by the key.
  @Transient
  public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdePersKennzDO.FetchAll";

  // All resource ids are 0, so toString always yields the constant name. FIX_VAL's 126 is the same
  // figure its @Column gives as both length and precision.
  public enum COLUMN implements ColumnInfo
  {
    BEZ(0, true, 40, String.class),
    CREATED(0, true, 11, Date.class),
    FIX_VAL(0, true, 126, Double.class),
    PERS_KENNZ(0, false, 1, String.class),
    STAMP(0, true, 11, Date.class),
    USE_LOHNABRECHNUNG(0, true, 1, String.class),
    USER_ID(0, false, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    public Class getType()
    {
      return type;
    }

    public int getMaxLength()
    {
      return maxLen;
    }

    public String toString()
    {
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public boolean isNullable()
    {
      return nullable;
    }

    public int getResourceId()
    {
      return resourceId;
    }
  };

  @Column( name        = "BEZ",
           precision   = 0,
           length      = 40,
           table       = "PERS_KENNZ",
           nullable    = true )
  private String bez;

  @Column( name        = "CREATED",
           precision   = 3,
           length      = 11,
           table       = "PERS_KENNZ",
           nullable    = true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  // Starts at 0.0 rather than null, even though the column is nullable.
  @Column( name        = "FIX_VAL",
           precision   = 126,
           length      = 126,
           table       = "PERS_KENNZ",
           nullable    = true )
  private Double fixVal = 0.0;

  @Column( name        = "PERS_KENNZ",
           precision   = 0,
           length      = 1,
           table       = "PERS_KENNZ",
           nullable    = false )
  @Id
  private String persKennz;

  @Column( name        = "STAMP",
           precision   = 3,
           length      = 11,
           table       = "PERS_KENNZ",
           nullable    = true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  // Defaults to "J"; the column holds a single character, and the setter passes length 1 to the
  // check.
  @Column( name        = "USE_LOHNABRECHNUNG",
           precision   = 0,
           length      = 1,
           table       = "PERS_KENNZ",
           nullable    = true )
  private String useLohnabrechnung = "J";

  // Defaults to 0L, so the non-nullable USER_ID column has a value even if setUserId is never
  // called. The setter passes false as its nullable flag.
  @Column( name        = "USER_ID",
           precision   = 0,
           length      = 19,
           table       = "PERS_KENNZ",
           nullable    = false )
  private Long userId = 0L;

  public BdePersKennzDO()
  {
  }

  public String getBez()
  {
    return bez;
  }

  public BdePersKennzDO setBez(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KENNZ", "BEZ", 40, 0, false);
    bez = aValue;
    return this;
  }

  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdePersKennzDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KENNZ", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Double getFixVal()
  {
    return fixVal;
  }

  public BdePersKennzDO setFixVal(Double aValue)
  {
    // Length and precision are both passed as 126, the same pair the @Column annotation carries.
    DataObjectUtility.testFormat(aValue, true, "PERS_KENNZ", "FIX_VAL", 126, 126, false);
    fixVal = aValue;
    return this;
  }

  public String getPersKennz()
  {
    return persKennz;
  }

  public BdePersKennzDO setPersKennz(String aValue)
  {
    // The key must fit in one character, as the length 1 passed here and in @Column states.
    DataObjectUtility.testFormat(aValue, false, "PERS_KENNZ", "PERS_KENNZ", 1, 0, false);
    persKennz = aValue;
    return this;
  }

  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdePersKennzDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KENNZ", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getUseLohnabrechnung()
  {
    return useLohnabrechnung;
  }

  public BdePersKennzDO setUseLohnabrechnung(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KENNZ", "USE_LOHNABRECHNUNG", 1, 0, false);
    useLohnabrechnung = aValue;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }

  public BdePersKennzDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KENNZ", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }

    if (aObject == null)
    {
      return false;
    }

    if (getClass() != aObject.getClass())
    {
      return false;
    }

    final BdePersKennzDO other = (BdePersKennzDO)aObject;

    // Only persKennz decides equality, so two objects with the same key but different BEZ, FIX_VAL
    // or USER_ID are equal.
    if (persKennz == null)
    {
      if (other.persKennz != null)
      {
        return false;
      }
    }
    else if (!persKennz.equals(other.persKennz) )
    {
      return false;
    }

    return true;
  }

  // With a single key the result is 31 + persKennz.hashCode(); for the key "A" that is 31 + 65 =
  // 96. It throws while persKennz is null, which is its state right after construction.
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    if (persKennz == null)
    {
      throw new IllegalStateException("Identifier persKennz is null!");
    }
    hashCode = PRIME * hashCode + persKennz.hashCode();

    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  // Formatting is left to DataObjectUtility; the no-argument toString passes true.
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
