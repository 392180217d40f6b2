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
 * This class represents the columns of the BDE table MASCH_BELEGT_SPLITQTY.
 *
 * It contains column descriptions and max lengths for the columns of the BDE
 * table MASCH_BELEGT_SPLITQTY.
 *
 * {@link #toString()} and {@link #toString(boolean)} can be used to print
 * DO informations for e.g. trace messages.
 */
@Entity
@Table(name="MASCH_BELEGT_SPLITQTY", schema="BDE")
@IdClass(BdeMaschBelegtSplitqtyDOBranchKey.class)
public class BdeMaschBelegtSplitqtyDO implements Serializable, DO
{
  /**
   * The serial version UID.
   */
  @Transient
  private static final long serialVersionUID = -264421118L;
  
  /**
   * Column metadata in table order: each constant gives a resource id, whether the column is
   * nullable, its maximum length and its Java type.
   */
  public static enum COLUMN implements ColumnInfo
  {
    STAMP(0, false, 14, java.util.Date.class),
    CREATED(0, false, 14, java.util.Date.class),
    USER_ID(0, false, 19, java.lang.Long.class),
    AS_NR(0, false, 9, java.lang.Integer.class),
    KAP_ID(0, false, 19, java.lang.Long.class),
    SPLIT_ID(0, false, 9, java.lang.Integer.class),
    WA_NR(0, false, 19, java.lang.Long.class),
    WDUP_AG_NR(0, false, 9, java.lang.Integer.class),
    QTY_PASS(0, false, 10, java.lang.Long.class),
    QTY_FAIL(0, false, 10, java.lang.Long.class),
    QTY_SCRAP(0, false, 10, java.lang.Long.class),
    /**
     * WORKSTEP_STATE is the only nullable column; its type is the state enum, while the field
     * itself stores the one-character flag.
     */
    WORKSTEP_STATE(0, true, 1, BdeMaschBelegtStationDO.WORKSTEPSTATE.class);
  
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    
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
      // A resource id of 0, which every constant here uses, falls back to the enum constant name
      // instead of a lookup in ResourcePool.
      if (this.resourceId > 0)
      {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      else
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
      return resourceId;
    }
  }
  
  @Column(name="STAMP", precision=3, length=14, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  
  @Column(name="CREATED", precision=3, length=14, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  
  @Column(name="USER_ID", precision=0, length=19, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  private Long userId;
  
  /**
   * AS_NR, KAP_ID, SPLIT_ID, WA_NR and WDUP_AG_NR together form the primary key and must match the
   * fields of BdeMaschBelegtSplitqtyDOBranchKey.
   */
  @Column(name="AS_NR", precision=0, length=9, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  @Id
  private Integer asNr;
  
  @Column(name="KAP_ID", precision=0, length=19, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  @Id
  private Long kapId;
  
  @Column(name="SPLIT_ID", precision=0, length=9, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  @Id
  private Integer splitId;
  
  @Column(name="WA_NR", precision=0, length=19, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  @Id
  private Long waNr;
  
  @Column(name="WDUP_AG_NR", precision=0, length=9, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  @Id
  private Integer wdupAgNr;
  
  /**
   * The quantities start at 0 rather than null, matching their non-nullable columns.
   */
  @Column(name="QTY_PASS", precision=0, length=10, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  private Long qtyPass = 0L;
  
  @Column(name="QTY_FAIL", precision=0, length=10, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  private Long qtyFail = 0L;
  
  @Column(name="QTY_SCRAP", precision=0, length=10, table="MASCH_BELEGT_SPLITQTY", nullable=false)
  private Long qtyScrap = 0L;
  
  @Column(name="WORKSTEP_STATE", precision=0, length=1, table="MASCH_BELEGT_SPLITQTY", nullable=true)
  private String workstepState;
  
  
 
  /**
   * Gets the value for column stamp.
   * @return the value
   */
  public Date getStamp()
  {
    // Returns a defensive copy, or null if the field was cleared; unlike the branch keys, this
    // class copes with null dates.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  /**
   * Sets the value for column stamp.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setStamp(Date aValue)
  {
    // The STAMP check uses length 14 and 3 fractional digits, matching the COLUMN entry and the
    // column annotation.
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Gets the value for column created.
   * @return the value
   */
  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  
    
 
  
  /**
   * Sets the value for column created.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  
  /**
   * Gets the value for column userId.
   * @return the value
   */
  public Long getUserId()
  {
    return userId;
  }

  
  /**
   * Sets the value for column userId.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }
  
  /**
   * Gets the value for key part asNr.
   * @return the value
   */
  public Integer getAsNr()
  {
    return asNr;
  }

  
  /**
   * Sets the value for key part asNr.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setAsNr(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "AS_NR", 9, 0, false);
    this.asNr = aValue;
    return this;
  }
  
  /**
   * Gets the value for key part kapId.
   * @return the value
   */
  public Long getKapId()
  {
    return kapId;
  }

  
  /**
   * Sets the value for key part kapId.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }
  
  /**
   * Gets the value for key part splitId.
   * @return the value
   */
  public Integer getSplitId()
  {
    return splitId;
  }

  
  /**
   * Sets the value for key part splitId.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setSplitId(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "SPLIT_ID", 9, 0, false);
    this.splitId = aValue;
    return this;
  }
  
  /**
   * Gets the value for key part waNr.
   * @return the value
   */
  public Long getWaNr()
  {
    return waNr;
  }

  
  /**
   * Sets the value for key part waNr.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setWaNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "WA_NR", 19, 0, false);
    this.waNr = aValue;
    return this;
  }
  
  /**
   * Gets the value for key part wdupAgNr.
   * @return the value
   */
  public Integer getWdupAgNr()
  {
    return wdupAgNr;
  }

  
  /**
   * Sets the value for key part wdupAgNr.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setWdupAgNr(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "WDUP_AG_NR", 9, 0, false);
    this.wdupAgNr = aValue;
    return this;
  }
  
  /**
   * Gets the value for column qtyPass.
   * @return the value
   */
  public Long getQtyPass()
  {
    return qtyPass;
  }

  
  /**
   * Sets the value for column qtyPass.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setQtyPass(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "QTY_PASS", 10, 0, false);
    this.qtyPass = aValue;
    return this;
  }
  
  /**
   * Gets the value for column qtyFail.
   * @return the value
   */
  public Long getQtyFail()
  {
    return qtyFail;
  }

  
  /**
   * Sets the value for column qtyFail.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setQtyFail(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "QTY_FAIL", 10, 0, false);
    this.qtyFail = aValue;
    return this;
  }
  
  /**
   * Gets the value for column qtyScrap.
   * @return the value
   */
  public Long getQtyScrap()
  {
    return qtyScrap;
  }

  
  /**
   * Sets the value for column qtyScrap.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setQtyScrap(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "QTY_SCRAP", 10, 0, false);
    this.qtyScrap = aValue;
    return this;
  }
  
  /**
   * Gets the value for column workstepState.
   * @return the value
   */
  public BdeMaschBelegtStationDO.WORKSTEPSTATE getWorkstepState()
  {
    // The stored flag is converted on every call, so getWorkstepState reflects the current value
    // of workstepState.
    return BdeMaschBelegtStationDO.WORKSTEPSTATE.getForFlag(workstepState);
  }

  
  /**
   * Sets the value for column workstepState.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDO setWorkstepState(BdeMaschBelegtStationDO.WORKSTEPSTATE aValue)
  {
    // Null clears the state, which isChangeStateValid treats as permitting any next state; UNDEF
    // keeps the flag already stored.
    if (aValue == null)
    {
      this.workstepState = null;
    }
    else if (aValue != BdeMaschBelegtStationDO.WORKSTEPSTATE.UNDEF)
    {
      this.workstepState = aValue.getFlag();
    }
    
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
    
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    
    BdeMaschBelegtSplitqtyDO other = (BdeMaschBelegtSplitqtyDO) aObject;

    // Only the five key columns take part in equality, so two rows with the same key but different
    // quantities or states compare equal.
    if (asNr == null)
    {
      if (other.asNr != null)
      {
        return false;
      }
    }
    else if (!asNr.equals(other.asNr))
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
    
    if (splitId == null)
    {
      if (other.splitId != null)
      {
        return false;
      }
    }
    else if (!splitId.equals(other.splitId))
    {
      return false;
    }
    
    if (waNr == null)
    {
      if (other.waNr != null)
      {
        return false;
      }
    }
    else if (!waNr.equals(other.waNr))
    {
      return false;
    }
    
    if (wdupAgNr == null)
    {
      if (other.wdupAgNr != null)
      {
        return false;
      }
    }
    else if (!wdupAgNr.equals(other.wdupAgNr))
    {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;
    
    // Hashing needs every key column set and throws otherwise; do not put an entity into a
    // hash-based collection before its key is assigned.
    if (asNr == null)
    {
      throw new IllegalStateException("Identifier asNr is null!");
    }
    
    hashCode = PRIME * hashCode + asNr.hashCode();
    
    if (kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    
    hashCode = PRIME * hashCode + kapId.hashCode();
    
    if (splitId == null)
    {
      throw new IllegalStateException("Identifier splitId is null!");
    }
    
    hashCode = PRIME * hashCode + splitId.hashCode();
    
    if (waNr == null)
    {
      throw new IllegalStateException("Identifier waNr is null!");
    }
    
    hashCode = PRIME * hashCode + waNr.hashCode();
    
    if (wdupAgNr == null)
    {
      throw new IllegalStateException("Identifier wdupAgNr is null!");
    }
    
    hashCode = PRIME * hashCode + wdupAgNr.hashCode();
    
    return hashCode;
  }
  
  /**
   * Returns the DO as string.
   *
   * @return the DO as string.
   */
  @Override
  public String toString()
  {
    // Prints all attributes by default rather than only the primary key.
    return toString(true);
  }

  /**
   * Returns the DO as string.
   *
   * @param trace if <code>true</code> all attributes are printed, otherwise only the primary key.
   * @return the DO as string.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
  /**
   * Checks if state change for an order operation is valid.
   *
   * Here also the old states PLANED and FINISHED are checked.
   *
   * @param aState the new state
   * @return <code>true</code> if the change is valid, <code>false</code> otherwise.
   */
  public boolean isChangeStateValid(BdeMaschBelegtStationDO.WORKSTEPSTATE aState)
  {
    // Any state may follow a missing state, so the first assignment is always valid.
    BdeMaschBelegtStationDO.WORKSTEPSTATE oldState = getWorkstepState();
    
    if (oldState == null)
    {
      return true;
    }
    
    switch (oldState)
    {
      // Transition table, for example RELEASED may return to PLANED, STARTED may only pause or
      // finish, and LOCKED may only be released again.
      case PLANED   : return (aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.RELEASED || aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.LOCKED);
      case RELEASED : return (aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.PLANED || aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.STARTED || aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.LOCKED|| aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.FINISHED);			
      case STARTED  : return (aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.PAUSED || aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.FINISHED);
      case PAUSED   : return (aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.STARTED || aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.LOCKED || aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.FINISHED);
      case LOCKED 	: return (aState == BdeMaschBelegtStationDO.WORKSTEPSTATE.RELEASED);
      // FINISHED is terminal; it admits no transition, not even to FINISHED again.
      case FINISHED : return false;
      // Any other state, and any aState not listed for the current state, is rejected.
      default       : return false;
    }
  }
}
