/*
 * Maps one row of GLO.QS_FEHLURS and exposes it to the REST layer as StationFailureCause. The row
 * is keyed by the pair fehlurs and kapId, which GloQsFehlursDOBranchKey repeats as its IdClass.
 * Every setter passes its value, with the column's table, name, length and precision, to
 * DataObjectUtility.testFormat before storing it, then returns this so calls can be chained. Date
 * fields are copied on the way in and out, so a caller never holds the stored Date. The nested
 * COLUMN enum describes the same six columns through ColumnInfo, and equals and hashCode use only
 * the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "StationFailureCause", description = "Failure cause in the MES", since = "9.50.00")
@Entity
@Table(name="QS_FEHLURS", schema="GLO")
@IdClass(GloQsFehlursDOBranchKey.class)
public class GloQsFehlursDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 1401258077L;

  public static enum COLUMN implements ColumnInfo
  {
    CREATED(0, true, 11, Date.class),
    FEHLURS(0, false, 19, Long.class),
    KAP_ID(0, false, 19, Long.class),
    STAMP(0, true, 11, Date.class),
    USER_ID(0, true, 19, Long.class),
    /**
     * Typed as Boolean, the type that isInherited and setInherited expose, while the field itself
     * holds an Integer.
     */
    INHERITED(0, true, 1, Boolean.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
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
      // Every constant has resourceId 0, so this branch is not taken and each one prints its own
      // name, e.g. KAP_ID; a positive id would fetch a label from ResourcePool instead.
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

  @Column(name="CREATED", precision=3, length=11, table="QS_FEHLURS", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "created", type = ClientApiDateTime.class, description = "Creation-date of the StationFailureCause", since = "9.50.00")
  @Null(groups = {POST.class, PUT.class})
  private Date created = new Date();

  @Column(name="FEHLURS", precision=0, length=19, table="QS_FEHLURS", nullable=false)
  @Id
  @MappedField(name = "failureCauseId", description = "Id of the failure cause", since = "9.50.00")
  private Long fehlurs;

  @Column(name="KAP_ID", precision=0, length=19, table="QS_FEHLURS", nullable=false)
  @Id
  @MappedField(name = "stationId", description = "Id of the station the failure cause is assigned to", since = "9.50.00")
  private Long kapId;

  @Column(name="STAMP", precision=3, length=11, table="QS_FEHLURS", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "stamp", type = ClientApiDateTime.class, description = "Last change-stamp of the StationFailureCause", since = "9.50.00")
  @Null(groups = {POST.class, PUT.class})
  private Date stamp = new Date();

  @Column(name="USER_ID", precision=0, length=19, table="QS_FEHLURS", nullable=true)
  @MappedField(name = "userId", type = Long.class, description = "The id of the user editing the failure cause", since = "9.50.00")
  private Long userId;

  @Column(name="INHERITED", precision=0, length=1, table="QS_FEHLURS", nullable=true)
  private Integer inherited = 0;

  /**
   * Get the value of created.
   * @return Attribut created
   */
  public Date getCreated()
  {
    // Returns a fresh copy, so changing the returned Date does not alter the entity.
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * Set the value of created.
   * @param aValue
   */
  public GloQsFehlursDO setCreated(Date aValue)
  {
    // The true flag marks CREATED as nullable, matching its annotation; a null value is stored as
    // null rather than copied.
    DataObjectUtility.testFormat(aValue, true, "QS_FEHLURS", "CREATED", 11, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get the value of fehlurs.
   * @return Attribut fehlurs
   */
  public Long getFehlurs()
  {
    return fehlurs;
  }

  /**
   * Set the value of fehlurs.
   * @param aValue
   */
  public GloQsFehlursDO setFehlurs(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_FEHLURS", "FEHLURS", 19, 0, false);
    this.fehlurs = aValue;
    return this;
  }

  /**
   * Get the value of kapId.
   * @return Attribut kapId
   */
  public Long getKapId()
  {
    return kapId;
  }

  /**
   * Set the value of kapId.
   * @param aValue
   */
  public GloQsFehlursDO setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QS_FEHLURS", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  /**
   * Get the value of stamp.
   * @return Attribut stamp
   */
  public Date getStamp()
  {
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * Set the value of stamp.
   * @param aValue
   */
  public GloQsFehlursDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_FEHLURS", "STAMP", 11, 3, false);
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get the value of userId.
   * @return Attribut userId
   */
  public Long getUserId()
  {
    return userId;
  }

  /**
   * Set the value of userId.
   * @param aValue
   */
  public GloQsFehlursDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "QS_FEHLURS", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Get the value of inherited.
   * @return Attribut inherited
   */
  public Boolean isInherited()
  {
    // Reads through the string form of the Integer: 1 becomes "1" and 0 becomes "0", and a null
    // field reaches the parser as the text "null", since String.valueOf returns that for a null
    // object.
    return ValueParser.format(Boolean.class, String.valueOf(inherited));
  }

  /**
   * Set the value of inherited.
   * @param aValue
   */
  public GloQsFehlursDO setInherited(Boolean aValue)
  {
    Integer temp = null;
    if (aValue != null)
    {
      // true maps to 1 and false to 0; only a non-null value is checked, and null clears the
      // field.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "QS_FEHLURS", "INHERITED", 1, 0, false);
    }
    this.inherited = temp;
    return this;
  }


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
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    GloQsFehlursDO other = (GloQsFehlursDO)aObject;
    // Only the two key fields count, so rows with the same fehlurs and kapId are equal whatever
    // their dates or user; null keys compare equal to each other.
    if (fehlurs == null)
    {
      if (other.fehlurs != null)
      {
        return false;
      }
    }
    else if (!fehlurs.equals(other.fehlurs))
    {
      return false;
    }
    if (kapId == null)
    {
      if (other.kapId != null)
      {
        return false;
      }
    }
    else if (!kapId.equals(other.kapId))
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Unlike equals, this refuses null keys: fehlurs 5 and kapId 7 give 31*1+5 = 36, then 31*36+7
    // = 1123, but an object with no keys set throws here.
    if (fehlurs == null)
    {
      throw new IllegalStateException("Identifier fehlurs is null!");
    }
    hashCode = PRIME*hashCode + fehlurs.hashCode();
    if (kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME*hashCode + kapId.hashCode();

    return hashCode;
  }


  /**
   * The model name.
   */
  public static final String STATION_FAILURECAUSE = "StationFailureCause";

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * trace goes straight to DataObjectUtility.toString; the no-argument toString passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);

  }

}
