/*
 * Maps one row of table BDE.MASCH_BELEGT_APS to a JPA entity whose composite key class is
 * BdeMaschBelegtApsDOBranchKey. Only kapId and qtySplit are declared here; waNr, asNr, wdupAgNr,
 * activityId, splitId, fromDate, stamp and created are inherited from BdeApsBaseDO. equals and
 * hashCode use the same seven key fields as the key class, in the same order. Four transient
 * references to related objects are carried only in memory for callers that set them.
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
import javax.persistence.Transient;

@Entity
@Table(name="MASCH_BELEGT_APS", schema="BDE")
@IdClass(BdeMaschBelegtApsDOBranchKey.class)
public class BdeMaschBelegtApsDO extends BdeApsBaseDO   implements Serializable, DO
{

    @Transient
    private static final long serialVersionUID = -592563391L;

    /**
     * Metadata for the thirteen table columns, including those held in the base class;
     * INTERVAL_TYPE and TO_DATE are the only nullable ones, and neither is part of the key.
     */
    public static enum COLUMN implements ColumnInfo
    {
        KAP_ID(0,false,19,Long.class),
        QTY_SPLIT(0,false,19,Long.class),
        STAMP(0,false,14,Date.class),
        CREATED(0,false,14,Date.class),
        USER_ID(0,false,19,Long.class),
        WA_NR(0,false,19,Long.class),
        AS_NR(0,false,9,Integer.class),
        WDUP_AG_NR(0,false,9,Integer.class),
        ACTIVITY_ID(0,false,9,Integer.class),
        SPLIT_ID(0,false,9,Integer.class),
        INTERVAL_TYPE(0,true,9,Integer.class),
        FROM_DATE(0,false,14,Date.class),
        TO_DATE(0,true,14,Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType)
        {
          maxLen=aMaxLen;
          nullable=isNullable;
          type = aType;
          resourceId=aResourceId;
        }
        @Override
        public Class getType()
        {
            return type;
        }
        @Override
        public int getMaxLength() {
            return maxLen;
        }
        @Override
        public String toString()
        {
          if (resourceId > 0)
          {
            return ResourcePool.getInstance().getString(resourceId);
          }
          else
          {
            return name();
          }
        }
        @Override
        public boolean isNullable() {
            return nullable;
        }
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * The only key field declared in this class; the remaining six key fields are inherited.
     */
    @Column(name= "KAP_ID"
            ,precision = 0
        ,length = 19
        ,table = "MASCH_BELEGT_APS" ,nullable = false)
    @Id
    private Long kapId;
    /**
     * Starts at 0 so the non-nullable column has a value before any setter is called.
     */
    @Column(name= "QTY_SPLIT"
            ,precision = 0
        ,length = 19
        ,table = "MASCH_BELEGT_APS" ,nullable = false)
    private Long qtySplit = 0L;


    /**
     * Fills the inherited stamp and created fields with the current time, so a new instance has
     * both timestamps set.
     */
    public BdeMaschBelegtApsDO()
    {
        this.stamp = new Date();
        this.created = new Date();
    }

    /**
     *
     * @return the kapId
     */
    public Long getKapId()
    {
        return this.kapId;
    }

    /**
     *
     * @param aValue the kapId to set
     */
    public BdeMaschBelegtApsDO setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","KAP_ID",19,0,false);
        this.kapId = aValue;
        return this;
    }

    /**
     *
     * @return the qtySplit
     */
    public Long getQtySplit()
    {
        return this.qtySplit;
    }

    /**
     *
     * @param aValue the qtySplit to set
     */
    public BdeMaschBelegtApsDO setQtySplit(Long aValue)
    {
        // Passes the value to testFormat with table MASCH_BELEGT_APS, column QTY_SPLIT and length
        // 19 before assigning, then returns this so calls can be chained.
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","QTY_SPLIT",19,0,false);
        this.qtySplit = aValue;
        return this;
    }


    /**
     * Not persisted; it holds whatever a caller passes to setKast and is null until then.
     */
    @Transient
    private BdeKastDO kast;

    /**
     * Compares the seven key fields one after another, with null matching only null; qtySplit,
     * intervalType, toDate, the timestamps and the transient references play no part.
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
      if (getClass() != aObject.getClass())
      {
        return false;
      }
      final BdeMaschBelegtApsDO other = (BdeMaschBelegtApsDO) aObject;
      if (this.kapId == null)
      {
        if (other.kapId != null)
        {
          return false;
        }
      }
      else if (!this.kapId.equals(other.kapId))
      {
        return false;
      }
      // waNr and the key fields that follow are inherited from BdeApsBaseDO and read directly
      // here.
      if (this.waNr == null)
      {
        if (other.waNr != null)
        {
          return false;
        }
      }
      else if (!this.waNr.equals(other.waNr))
      {
        return false;
      }
      if (this.asNr == null)
      {
        if (other.asNr != null)
        {
          return false;
        }
      }
      else if (!this.asNr.equals(other.asNr))
      {
        return false;
      }
      if (this.wdupAgNr == null)
      {
        if (other.wdupAgNr != null)
        {
          return false;
        }
      }
      else if (!this.wdupAgNr.equals(other.wdupAgNr))
      {
        return false;
      }
      if (this.activityId == null)
      {
        if (other.activityId != null)
        {
          return false;
        }
      }
      else if (!this.activityId.equals(other.activityId))
      {
        return false;
      }
      if (this.splitId == null)
      {
        if (other.splitId != null)
        {
          return false;
        }
      }
      else if (!this.splitId.equals(other.splitId))
      {
        return false;
      }
      // Date.equals compares millisecond values, so two from-dates only a millisecond apart make
      // the rows unequal.
      if (this.fromDate == null)
      {
        if (other.fromDate != null)
        {
          return false;
        }
      }
      else if (!this.fromDate.equals(other.fromDate))
      {
        return false;
      }
      return true;
    }

    /**
     * Combines the key fields as hashCode = 31 * hashCode + field, in the order kapId, waNr, asNr,
     * wdupAgNr, activityId, splitId, fromDate. With kapId 1 and waNr 2, the first two steps give
     * 32 and 994.
     */
    @Override
    public int hashCode()
    {
      final int PRIME = 31;
      int hashCode = 1;
      // Each missing key field throws IllegalStateException instead of hashing, so every key field
      // must be set before the entity is placed in a hash-based collection.
      if (this.kapId == null)
      {
        throw new IllegalStateException("Identifier kapId is null!");
      }
      hashCode = PRIME * hashCode + this.kapId.hashCode();
      if (this.waNr == null)
      {
        throw new IllegalStateException("Identifier waNr is null!");
      }
      hashCode = PRIME * hashCode + this.waNr.hashCode();
      if (this.asNr == null)
      {
        throw new IllegalStateException("Identifier asNr is null!");
      }
      hashCode = PRIME * hashCode + this.asNr.hashCode();
      if (this.wdupAgNr == null)
      {
        throw new IllegalStateException("Identifier wdupAgNr is null!");
      }
      hashCode = PRIME * hashCode + this.wdupAgNr.hashCode();
      if (this.activityId == null)
      {
        throw new IllegalStateException("Identifier activityId is null!");
      }
      hashCode = PRIME * hashCode + this.activityId.hashCode();
      if (this.splitId == null)
      {
        throw new IllegalStateException("Identifier splitId is null!");
      }
      hashCode = PRIME * hashCode + this.splitId.hashCode();
      if (this.fromDate == null)
      {
        throw new IllegalStateException("Identifier fromDate is null!");
      }
      hashCode = PRIME * hashCode + this.fromDate.hashCode();
      return hashCode;
    }

    @Override
    public String toString()
    {
        return this.toString(true);
    }

    /**
     * Delegates to DataObjectUtility.toString; the no-argument toString passes true.
     */
    @Override
    public String toString(boolean trace)
    {
      return DataObjectUtility.toString(this,trace);
    }


    public BdeKastDO getKast()
    {
        return kast;
    }

    public void setKast(BdeKastDO kast)
    {
        this.kast = kast;
    }
    @Transient
    private BdeWdupPosDO wdupPos;

    public BdeWdupPosDO getWdupPos()
    {
        return wdupPos;
    }

    public void setWdupPos(BdeWdupPosDO wdupPos)
    {
        this.wdupPos = wdupPos;
    }
    /**
     * Transient like kast and wdupPos; the getter returns only what setMaschBelegt last stored.
     */
    @Transient
    private BdeMaschBelegtDO maschBelegt;

    /**
     * Returns the masch_belegt assigned to this masch_belegt_aps
     *
     *
     * @return the maschBelegt the assigned set
     */
    public BdeMaschBelegtDO getMaschBelegt()
    {
        return maschBelegt;
    }

    public void setMaschBelegt(
        BdeMaschBelegtDO maschBelegt)
    {
      this.maschBelegt = maschBelegt;
    }
    @Transient
    private BdeMaschBelegtSplitqtyDO maschBelegtSplitqty;

    /**
     * Returns the masch_belegt_splitqty assigned to this masch_belegt_aps
     *
     *
     * @return the maschBelegtSplitqty the assigned set
     */
    public BdeMaschBelegtSplitqtyDO getMaschBelegtSplitqty()
    {
        return maschBelegtSplitqty;
    }

    public void setMaschBelegtSplitqty(
        BdeMaschBelegtSplitqtyDO maschBelegtSplitqty)
    {
      this.maschBelegtSplitqty = maschBelegtSplitqty;
    }

}
