/*
 * Maps one row of BDE.PERS_KAP_SELECTION to a mutable bean. The row is keyed by the four columns
 * PARENT, PERS_ID, SAVENAME and WERK_ID, and BdePersKapSelectionDOBranchKey mirrors that key
 * through @IdClass. The nested COLUMN enum repeats each column's nullability, length and Java type
 * for code that works from column metadata rather than from the annotations. Each setter passes
 * the value and that column's metadata to DataObjectUtility.testFormat before storing it, then
 * returns this so calls can be chained. Identity rests only on the four key fields: equals
 * compares them, and hashCode works only once all four are set.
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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity-Klasse mit den Feldern
 * <ul>
 * <li>AUTOINFOTEXT</li>
 * <li>CREATED</li>
 * <li>KEYS</li>
 * <li>PARENT</li>
 * <li>PERS_ID</li>
 * <li>SAVENAME</li>
 * <li>STAMP</li>
 * <li>USER_ID</li>
 * <li>USERINFOTEXT</li>
 * <li>WERK_ID</li>
 * </ul>
 */
@Entity
@Table( name    = "PERS_KAP_SELECTION",
        schema  = "BDE" )
@IdClass(BdePersKapSelectionDOBranchKey.class)
public class BdePersKapSelectionDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = -178066504L;

  public enum COLUMN implements ColumnInfo
  {
    AUTOINFOTEXT(0, true, 4000, String.class),
    CREATED(0, true, 11, Date.class),
    KEYS(0, true, 4000, String.class),
    PARENT(0, false, 50, String.class),
    PERS_ID(0, false, 19, Long.class),
    SAVENAME(0, false, 50, String.class),
    STAMP(0, true, 11, Date.class),
    USER_ID(0, true, 19, Long.class),
    USERINFOTEXT(0, true, 250, String.class),
    WERK_ID(0, false, 19, Long.class);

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

    /**
     * Every constant here has resource id 0, so the ResourcePool branch is never taken and each
     * constant prints as its own name, for example USER_ID.
     */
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

  @Column( name        = "AUTOINFOTEXT",
           precision   = 0,
           length      = 4000,
           table       = "PERS_KAP_SELECTION",
           nullable    = true )
  private String autoinfotext;

  /**
   * Set to the time the object is constructed, so a new row carries a creation time unless
   * setCreated replaces or clears it. Callers only ever see copies of this Date through
   * getCreated.
   */
  @Column( name        = "CREATED",
           precision   = 3,
           length      = 11,
           table       = "PERS_KAP_SELECTION",
           nullable    = true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column( name        = "KEYS",
           precision   = 0,
           length      = 4000,
           table       = "PERS_KAP_SELECTION",
           nullable    = true )
  private String keys;

  /**
   * Key field with default "all", so a new object already has one of its four key parts. PERS_ID,
   * SAVENAME and WERK_ID start as null and must be set before hashCode can run.
   */
  @Column( name        = "PARENT",
           precision   = 0,
           length      = 50,
           table       = "PERS_KAP_SELECTION",
           nullable    = false )
  @Id
  private String parent = "all";

  @Column( name        = "PERS_ID",
           precision   = 0,
           length      = 19,
           table       = "PERS_KAP_SELECTION",
           nullable    = false )
  @Id
  private Long persId;

  @Column( name        = "SAVENAME",
           precision   = 0,
           length      = 50,
           table       = "PERS_KAP_SELECTION",
           nullable    = false )
  @Id
  private String savename;

  /**
   * Like created, this starts at the construction time and is only exposed as a copy.
   */
  @Column( name        = "STAMP",
           precision   = 3,
           length      = 11,
           table       = "PERS_KAP_SELECTION",
           nullable    = true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column( name        = "USER_ID",
           precision   = 0,
           length      = 19,
           table       = "PERS_KAP_SELECTION",
           nullable    = true )
  private Long userId;

  @Column( name        = "USERINFOTEXT",
           precision   = 0,
           length      = 250,
           table       = "PERS_KAP_SELECTION",
           nullable    = true )
  private String userinfotext;

  @Column( name        = "WERK_ID",
           precision   = 0,
           length      = 19,
           table       = "PERS_KAP_SELECTION",
           nullable    = false )
  @Id
  private Long werkId;

  public BdePersKapSelectionDO()
  {
  }

  public String getAutoinfotext()
  {
    return autoinfotext;
  }

  public BdePersKapSelectionDO setAutoinfotext(String aValue)
  {
    // The check receives the same nullable flag, table, column, length and precision as the
    // @Column annotation. It runs before the assignment, so if it throws, the old value stays in
    // place.
    DataObjectUtility.testFormat(aValue, true, "PERS_KAP_SELECTION", "AUTOINFOTEXT", 4000, 0, false);
    autoinfotext = aValue;
    return this;
  }

  public Date getCreated()
  {
    // Returns a copy, so a caller changing the returned Date cannot alter the entity's timestamp;
    // null stays null.
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdePersKapSelectionDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KAP_SELECTION", "CREATED", 11, 3, false);
    // Stores a copy of the caller's Date, so later changes to the argument do not reach the
    // entity.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getKeys()
  {
    return keys;
  }

  public BdePersKapSelectionDO setKeys(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KAP_SELECTION", "KEYS", 4000, 0, false);
    keys = aValue;
    return this;
  }

  public String getParent()
  {
    return parent;
  }

  public BdePersKapSelectionDO setParent(String aValue)
  {
    // The false flag matches PARENT being a non-nullable key column; the PERS_ID, SAVENAME and
    // WERK_ID setters pass false for the same reason.
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "PARENT", 50, 0, false);
    parent = aValue;
    return this;
  }

  public Long getPersId()
  {
    return persId;
  }

  public BdePersKapSelectionDO setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }

  public String getSavename()
  {
    return savename;
  }

  public BdePersKapSelectionDO setSavename(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "SAVENAME", 50, 0, false);
    savename = aValue;
    return this;
  }

  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdePersKapSelectionDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KAP_SELECTION", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }

  public BdePersKapSelectionDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KAP_SELECTION", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public String getUserinfotext()
  {
    return userinfotext;
  }

  public BdePersKapSelectionDO setUserinfotext(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "PERS_KAP_SELECTION", "USERINFOTEXT", 250, 0, false);
    userinfotext = aValue;
    return this;
  }

  public Long getWerkId()
  {
    return werkId;
  }

  public BdePersKapSelectionDO setWerkId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }

  /**
   * Two objects are equal when their four key fields match, with null matching null. Non-key
   * columns such as KEYS, STAMP or USERINFOTEXT are ignored.
   */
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

    // Requires the exact class rather than instanceof, so an instance of a subclass is never equal
    // to an instance of this class.
    if (getClass() != aObject.getClass())
    {
      return false;
    }

    final BdePersKapSelectionDO other = (BdePersKapSelectionDO)aObject;

    // Each key field is compared null-safely: both null counts as a match, and only one null
    // counts as a mismatch.
    if (parent == null)
    {
      if (other.parent != null)
      {
        return false;
      }
    }
    else if (!parent.equals(other.parent) )
    {
      return false;
    }

    if (persId == null)
    {
      if (other.persId != null)
      {
        return false;
      }
    }
    else if (!persId.equals(other.persId) )
    {
      return false;
    }

    if (savename == null)
    {
      if (other.savename != null)
      {
        return false;
      }
    }
    else if (!savename.equals(other.savename) )
    {
      return false;
    }

    if (werkId == null)
    {
      if (other.werkId != null)
      {
        return false;
      }
    }
    else if (!werkId.equals(other.werkId) )
    {
      return false;
    }

    return true;
  }

  /**
   * Unlike equals, which accepts null keys, this throws IllegalStateException as soon as one key
   * field is null. A new object holding only the default parent therefore cannot go into a HashSet
   * or serve as a HashMap key until persId, savename and werkId are set.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    if (parent == null)
    {
      throw new IllegalStateException("Identifier parent is null!");
    }
    // Key fields are folded in the same order equals checks them, each step being 31 times the
    // running value plus the field's hash. Int overflow simply wraps.
    hashCode = PRIME * hashCode + parent.hashCode();

    if (persId == null)
    {
      throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + persId.hashCode();

    if (savename == null)
    {
      throw new IllegalStateException("Identifier savename is null!");
    }
    hashCode = PRIME * hashCode + savename.hashCode();

    if (werkId == null)
    {
      throw new IllegalStateException("Identifier werkId is null!");
    }
    hashCode = PRIME * hashCode + werkId.hashCode();

    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * Formatting is left to DataObjectUtility with the given trace flag; the no-argument toString
   * passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
